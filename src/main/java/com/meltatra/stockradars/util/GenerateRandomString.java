/*
 * Builds strings of the requested length from 62 letters and digits, each picked independently by
 * one shared SecureRandom.
 */
package com.meltatra.stockradars.util;

import java.security.SecureRandom;

/**
 * Random text of letters and digits, e.g. the 16-character iv sent with the sign-on parameters.
 */
public class GenerateRandomString {

    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        // nextInt(62) gives an index from 0 to 61, so each character is equally likely; a length
        // of 0 returns an empty string.
        for (int i = 0; i < length; i++) {
            builder.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        return builder.toString();
    }
}
