/*
 * Unpacks a zip archive into the folder that holds it, using zip4j. Every entry name is checked
 * first, so that none resolves outside that folder; if any does, nothing is extracted and a
 * ZipException is thrown. Encrypted archives get the supplied password before the check.
 */
package com.meltatra.stockradars.util;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class ExtractFile {

    public void extractZipFile(String path, String zipFileName, String passwordZipFile) throws ZipException, IOException {

        Timber.e("", path + " " + zipFileName);
        try {
            // The archive path is a plain concatenation, so path must already end with a
            // separator.
            ZipFile zipFile = new ZipFile(path + zipFileName);
            // if password protected ZIP file
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(passwordZipFile);
            }

            // Canonical form resolves ".." and links, matching the form computed for each entry.
            String basePath = new File(path).getAbsoluteFile().getCanonicalPath();
            for (Object header : zipFile.getFileHeaders()) {
                String entryName = ((FileHeader) header).getFileName();
                if (!isInsideDirectory(basePath, entryName)) {
                    throw new ZipException("Entry is outside of the target directory: " + entryName);
                }
            }

            zipFile.extractAll(path);
        } catch (ZipException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

    }

    private boolean isInsideDirectory(String basePath, String entryName) throws IOException {
        String targetPath = new File(basePath, entryName).getCanonicalPath();
        // The added separator stops a sibling such as /data/out2 passing for base /data/out; an
        // entry named ../x canonicalises to /data/x and fails.
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }
}
