/*
 * Declares an empty class in the util package.
 */
package com.meltatra.stockradars.util;

public class SaveAndDisplayWithPicasso {
}
