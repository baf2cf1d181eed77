/*
 * Wraps the JDK's MIME Base64 decoder behind a decode(String, int) signature; the private
 * constructor keeps the class from being instantiated.
 */
package ru.taltenia.encoder;

/**
 * Base64 decoding of text such as data URLs' payloads; line breaks and other characters outside
 * the Base64 alphabet are skipped.
 */
public class Base64 {

    private Base64() {
    }

    /**
     * Decoding
     *
     * @param input - Base64 text
     * @param flags - 0 (default decoding)
     * @return - decoded bytes
     */
    public static byte[] decode(String input, int flags) {
        return java.util.Base64.getMimeDecoder().decode(input);
    }
}
