/*
 * Turns numeric text into display strings: signed changes padded toward two decimals, grouped
 * prices with two decimals, and large values shortened to millions with " M".
 */
package com.meltatra.stockradars.Model;

import java.text.DecimalFormat;

public class StringsFormatter {


    /**
     * Public and not final, so any code that changes these affects every later call.
     */
    public static String DEFAULT_PRICE_FORMAT = "#,##0.00";
    public static int DECIMAL_SIZE = 2;

    /**
     * The number is parsed only to choose the sign; the original text is kept. "0.9" becomes
     * "+0.90", "-1.5" becomes "-1.50", zero gets no "+", and non-numeric text throws
     * NumberFormatException. At most one "0" is appended.
     */
    public static String changeFormatStyle(String change) {
        StringBuilder stringBuilder = new StringBuilder();
        float floatChange = Float.parseFloat(change);

        if (floatChange > 0)
            stringBuilder.append("+");

        stringBuilder.append(change);

        if (isDecimalSizeLessThanDeault(stringBuilder.toString()))
            stringBuilder.append("0");

        return stringBuilder.toString();

    }

    /**
     * Example: "1.5" and "2.25" give "+1.50 (+2.25%)".
     */
    public static String changeWithPercentChange(String change, String perChange) {

        return changeFormatStyle(change) + " (" + changeFormatStyle(perChange) + "%)";
    }

    /**
     * Counts the characters after the first dot. With no dot, indexOf gives -1, so the whole
     * string is measured.
     */
    public static boolean isDecimalSizeLessThanDeault(String strings) {

        int indexOfDot = strings.indexOf(".");

        // EX: +0.9 => get 9 => length is 1
        // so decimal size is less than default (2).

        String afterDot = strings.substring(strings.indexOf(".") + 1);
        int decimalSize = afterDot.length();
        if (decimalSize < DECIMAL_SIZE) {
            return true;
        }

        return false;
    }


    /**
     * "1234.5" becomes "1,234.50". Any failure to parse, including null, returns the input
     * unchanged.
     */
    public static String priceFormatStyle(String value) {

        String lastPriceStyle;
        DecimalFormat formatter = new DecimalFormat(DEFAULT_PRICE_FORMAT);
        try {
            lastPriceStyle = formatter.format(Double.parseDouble(value));
        } catch (Exception e) {
            lastPriceStyle = value;
        }

        return lastPriceStyle;
    }

    /**
     * Only the integer part goes through grouping or the million path. The decimal part is dropped
     * on the million path, and on the grouping path "00" is dropped and a single digit is padded,
     * so "123456.5" becomes "123,456.50".
     */
    public static String bigPriceFormatStyle(String value) {
        int seperationCounter = 3; // count for add separator

        String result;
        String newValue;
        String decimalValue = null;

        //if value is decimal format
        if (value.indexOf(".") > -1) {

            String temp[] = value.split("\\.");
            newValue = temp[0];
            decimalValue = temp[1];

        } else {
            newValue = value;
        }

        if (newValue.length() > 6) {

            // Cutting 4 digits and putting a dot before the last 2 divides by 1,000,000 and
            // truncates: "12345678" gives "1234", then "12.34", then "12.34 M".
            String afterCutByMega = newValue.substring(0, newValue.length() - 4);

            // put a decimal point before the last two digits
            String lastPriceForRecursive = afterCutByMega.substring(0, afterCutByMega.length() - 2) + "." + afterCutByMega.substring(afterCutByMega.length() - 2, afterCutByMega.length());

            lastPriceForRecursive = bigPriceFormatStyle(lastPriceForRecursive);
            result = lastPriceForRecursive + " M";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            int constantLength = newValue.length() - 1;
            int counter = 0;
            // Walks the digits right to left, adding a comma after every third digit. The builder
            // ends up reversed and is flipped back below.
            for (int i = constantLength; i >= 0; i--) {


                if (counter == seperationCounter) {
                    stringBuilder.append(",");
                    counter = 0;
                }

                char ch = newValue.charAt(i);
                stringBuilder.append(ch);
                counter++;
            }


            // Here a decimal part of "00" is dropped, so "1000.00" becomes "1,000".
            if (decimalValue != null && !decimalValue.equals("00")) {

                if (isDecimalSizeLessThanDeault(decimalValue)) {
                    decimalValue = decimalValue + "0";
                }

                result = stringBuilder.reverse().append(".").append(decimalValue).toString();


            } else {
                result = stringBuilder.reverse().toString();
            }
        }


        return result;
    }

}
