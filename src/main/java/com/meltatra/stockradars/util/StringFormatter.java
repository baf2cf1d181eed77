/*
 * Turns prices, volumes and price changes into display strings, using fixed DecimalFormat patterns
 * for doubles and digit-by-digit handling for numbers given as text. Positive changes get a
 * leading plus and are padded to DECIMAL_SIZE decimals. Amounts of at least one million are shown
 * in millions with two decimals plus the localized MILLION text, which needs Contextor to already
 * hold a context.
 */
package com.meltatra.stockradars.util;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.R;

import java.math.BigInteger;
import java.text.DecimalFormat;

public class StringFormatter {

    private static StringFormatter instance;
    /**
     * Target decimal count for padding; it is public and mutable, so a change affects every
     * caller.
     */
    public static int DECIMAL_SIZE = 2;
    public static DecimalFormat df = new DecimalFormat("#,##0.00");// 2 decimal places
    public static DecimalFormat pf = new DecimalFormat("#,##0");// zero decimal places
    public static DecimalFormat nf = new DecimalFormat("###0");// plain format, no grouping

    public static StringFormatter getInstance() {
        if (instance == null) {
            instance = new StringFormatter();
        }
        return instance;
    }

    private StringFormatter() {

    }

    public static String priceStyle(double value) {
        return df.format(value);
    }
    public static String normalStyle(double value) {
        return nf.format(value);
    }
    public static String volumeStyle(double value) {
        return pf.format(value);
    }

    /**
     * Parses only to pick the sign, then appends the original text unchanged, so "1.5" becomes
     * "+1.50" and "-2.25" stays as is; zero gets no plus, and non-numeric text throws
     * NumberFormatException.
     */
    public static String changeFormatStyle(String value) {
        float change = Float.parseFloat(value);
        StringBuilder builder = new StringBuilder();

        if(change > 0) {
            builder.append("+");
        }

        builder.append(value);

        if(isDecimalSizeLessThanDeault(builder.toString())) {
            builder.append("0");
        }

        return builder.toString();
    }

    /**
     * Goes through the two-decimal grouped pattern first, so 1234.5 gives "+1,234.50".
     */
    public static String changeFormatStyle(double value) {
        StringBuilder builder = new StringBuilder();

        if(value > 0) {
            builder.append("+");
        }

        builder.append(priceStyle(value));

        if(isDecimalSizeLessThanDeault(builder.toString())) {
            builder.append("0");
        }

        return builder.toString();
    }

    public static String changeWithPercentChange(String change, String percent) {
        return changeFormatStyle(change) + " (" + changeFormatStyle(percent) + "%)";
    }

    /**
     * Counts the characters after the first dot against DECIMAL_SIZE; "+1.5" has one, so this
     * returns true.
     */
    public static boolean isDecimalSizeLessThanDeault(String value) {
        int idx = value.indexOf(".");
        String decimalStr = value.substring(value.indexOf(".") + 1);

        return decimalStr.length() < DECIMAL_SIZE;
    }

    public static String bigPriceFormatStyle(double value) {

        String valueStr = "";
        boolean isMillion = false;

        // Example: 2500000 gives "2.50" plus the MILLION text, while 999999.6 rounds to
        // "1,000,000" with no suffix.
        if(value >= 1000000) {
            valueStr = df.format(value/1000000);

            isMillion = true;
        } else {
            valueStr = pf.format(value);
        }

        if(isMillion) {
            valueStr += " " + Contextor.getInstance().getContext().getString(R.string.MILLION);
        }

        return valueStr;
    }

    public static String bigPriceFormatStyle(String value) {

        String valueStr = value;
        String decimalValueStr = null;
        boolean isMillion = false;

        if(valueStr.indexOf(".") > -1) {
            String[] splitStr = valueStr.split("\\.");

            valueStr = splitStr[0];
            decimalValueStr = splitStr[1];
        }

        if(valueStr.length() > 6) {
            // drop the last four digits, keeping two digits for the million fraction
            String millionValue = valueStr.substring(0, valueStr.length() - 4);

            isMillion = true;

            String tmpStr = millionValue.substring(0, millionValue.length() - 2);
            String millionStr = millionValue.substring(millionValue.length() - 2, millionValue.length());

            // The first dropped digit decides rounding, which is applied only when the whole part
            // has more than seven digits; "12345678" checks 5 and becomes "12.35", and "12999500"
            // carries to "13.00".
            if(valueStr.length() > 7 && Integer.parseInt(valueStr.substring(valueStr.length()-4, valueStr.length()-3)) >= 5) {
                // The kept digits are incremented as a whole, so "99" carries into the whole part.
                BigInteger rounded = new BigInteger(millionValue);
                rounded = rounded.add(rounded.signum() < 0 ? BigInteger.ONE.negate() : BigInteger.ONE);
                millionValue = rounded.toString();
                tmpStr = millionValue.substring(0, millionValue.length() - 2);
                millionStr = millionValue.substring(millionValue.length() - 2, millionValue.length());
            }

            valueStr = tmpStr + "." + millionStr;
        }

        // Splits again because the million branch wrote a new fraction, which replaces the input's
        // own decimals.
        if(valueStr.indexOf(".") > -1) {
            String[] splitStr = valueStr.split("\\.");

            valueStr = splitStr[0];
            decimalValueStr = splitStr[1];
        }

        StringBuilder formatBuilder = new StringBuilder();
        int count = 0;

        // Walks the digits from right to left, adding a comma after each group of three, then
        // reverses, so "1234567" becomes "1,234,567".
        for(int i = valueStr.length() - 1;i >= 0; i--) {
            if(count == 3) {
                formatBuilder.append(",");

                count = 0;
            }

            formatBuilder.append(valueStr.charAt(i));

            count++;
        }

        valueStr = formatBuilder.reverse().toString();

        // A fraction of "00" is dropped, so "13.00" shows as "13", and a single digit is padded,
        // so "5" becomes "50".
        if(decimalValueStr != null && !decimalValueStr.equals("00")) {

            if(isDecimalSizeLessThanDeault(decimalValueStr)) {
                decimalValueStr += "0";
            }

            valueStr += "." + decimalValueStr;
        }

        if(isMillion) {
            valueStr += " " + Contextor.getInstance().getContext().getString(R.string.MILLION);
        }

        return valueStr;
    }
}
