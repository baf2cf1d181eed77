/*
 * Copies the body of the HTTP response at a URL into the given file. When the URL, the file or the
 * connection fails, it deletes that file, so a partial download is removed.
 */
package com.meltatra.stockradars.Quote.CompanyDocument;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Downloader {
    public static void DownloadFile(String fileURL, File directory) {
        try {

            URL url = new URL(fileURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // getInputStream throws for HTTP error statuses such as 404, and control then goes to
            // the catch blocks below.
            InputStream inputStream = connection.getInputStream();
            FileOutputStream outputStream = new FileOutputStream(directory);
            connection.getContentLength();

            byte[] buffer = new byte[1024*1024];
            int len1 = 0;

            // Each pass reads up to the 1 MiB buffer, and read returns -1 at the end of the
            // stream, which ends the loop.
            while ((len1 = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len1);
            }
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            directory.delete();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            directory.delete();
        } catch (IOException e) {
            e.printStackTrace();
            directory.delete();
        }
    }
}
