/*
 * Formats numbers as display text and picks color resources for price moves, all through static
 * methods. Prices follow a two- or three-decimal setting read from StockRadarsAPI, other values
 * use two decimals, and volumes print as whole numbers. The scaled variants divide by a thousand,
 * million, billion or trillion and append the matching localized word, read through the app
 * context that Contextor holds. Signed variants add "+" only to positive numbers; negatives keep
 * the formatter's own minus sign.
 */
package com.meltatra.stockradars.Model;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

public class UtilFormater {


    /**
     * Created lazily by getInstance; every formatter below is static, so the instance carries no
     * state.
     */
    private static UtilFormater instance = null;
    private UtilFormater(){

    }


    public static UtilFormater getInstance() {
        if(instance == null) {
            instance = new UtilFormater();
        }
        return instance;
    }
    /**
     * A new formatter is built on each call, so a change to the decimal setting applies to the
     * next format. With setting "3", 1234.5 gives "1,234.500", otherwise "1,234.50". Separators
     * follow the device's default locale.
     */
    public static DecimalFormat getPriceDecimal() {
        if(StockRadarsAPI.INSTANCE.getDecimal().equals("3")){
            return new DecimalFormat("###,###,###,##0.000");
        }
        return new DecimalFormat("###,###,###,##0.00");
    }

    public static String formatPriceNotMillion(Double price){
        if(price != null)
        {
            DecimalFormat formatter = getPriceDecimal();
            return formatter.format(price);
        }
        else
        {
            return "-";
        }
    }

    /**
     * Same output as formatPriceNotMillion except that null yields "N/A" instead of "-".
     */
    public static String formatPriceNotMillionNA(Double price){
        DecimalFormat formatter = getPriceDecimal();
        if(price != null)
        {

            return formatter.format(price.doubleValue());
        }
        else
        {
            return "N/A";
        }
    }

    /**
     * Always two decimals whatever the price setting, e.g. 0.5 gives "0.50"; null gives "-".
     */
    public static String formatValueNotMillion(Double value){
        if(value != null)
        {
            DecimalFormat formatter = new DecimalFormat("###,###,###,##0.00");
            return formatter.format(value);
        }
        else
        {
            return "-";
        }
    }
    /**
     * A magnitude of a million or more in either direction is divided by a million and suffixed,
     * so -2,340,000 gives "-2.34" plus the MILLION word. Smaller values print unscaled with two
     * decimals.
     */
    public static String formatValueWithMillion(Double value){
        DecimalFormat formatter = new DecimalFormat("###,###,###,##0.00");
        if(value >= 1000000){
            return formatter.format(value / 1000000) + " "+Contextor.getInstance().getContext().getString(R.string.MILLION);
        }else if(value <= -1000000){
            return formatter.format(value / 1000000) + " "+Contextor.getInstance().getContext().getString(R.string.MILLION);
        }
        return formatter.format(value);

    }
    public static String formatValueWithMillionFloat(float value){
        DecimalFormat formatter = new DecimalFormat("###,###,###,##0.00");
        if(value >= 1000000){
            return formatter.format(value / 1000000) + " "+Contextor.getInstance().getContext().getString(R.string.MILLION);
        }else if(value <= -1000000){
            return formatter.format(value / 1000000) + " "+Contextor.getInstance().getContext().getString(R.string.MILLION);
        }
        return formatter.format(value);

    }

    /**
     * Parses the text and prints four decimals, e.g. "1.5" gives "1.5000"; null gives an empty
     * string.
     */
    public static String formatCurrencies(String price){
        DecimalFormat formatter = new DecimalFormat("###,##0.0000");
        if(price != null)
        {
            return formatter.format(Double.valueOf(price));
        }
        else
        {
            return "";
        }
    }
    /**
     * Only values above zero get "+", so "0" prints "0.0000" and "-0.25" prints "-0.2500".
     */
    public static String formatCurrenciesOperation(String price){
        DecimalFormat formatter = new DecimalFormat("###,##0.0000");
        if(price != null)
        {
            if(Double.valueOf(price)>0){
                return "+"+formatter.format(Double.valueOf(price));
            }
            return formatter.format(Double.valueOf(price));
        }
        else
        {
            return "";
        }
    }

    /**
     * The pattern has no fraction digits, so fractions round half-even, e.g. 1234.5 gives "1,234".
     */
    public static String formatVolumeNotMillion( Double volume){
        DecimalFormat format = new DecimalFormat("###,###,###,###,###");
        return format.format(volume);
    }
    public static String formatVolumeNotMillion( int volume){
        return formatVolumeNotMillion(Double.valueOf(volume));
    }
    /**
     * Commas are stripped before parsing, so grouped text such as "1,234,567.8" reformats to
     * "1,234,568".
     */
    public static String formatVolumeNotMillion( String volume){
        DecimalFormat format = new DecimalFormat("###,###,###,###,###");

        return  format.format(Double.parseDouble(volume.replace(",","")));
    }
    public static String formatVolumeNotMillionDecimal( String volume){
        DecimalFormat format = new DecimalFormat("###,###,###,###,##0.00");

        return  format.format(Double.parseDouble(volume.replace(",","")));
    }
    /**
     * Scaled millions use the whole-number pattern, so the quotient becomes an integer, e.g.
     * 3,400,000 gives "3" plus the MILLION word.
     */
    public static String formatVolumeWithMillion( Double volume){
        DecimalFormat format = new DecimalFormat("###,###,###,###,###");
        if(volume >= 1000000){
            return format.format(volume / 1000000)+ " "+Contextor.getInstance().getContext().getString(R.string.MILLION);
        }else if(volume < -1000000){
            return format.format(volume / 1000000) + " "+ Contextor.getInstance().getContext().getString(R.string.MILLION);
        }
        return format.format(volume);

    }

    /**
     * Checks tiers from trillion down to million and prints the quotient with two decimals. For
     * example, "2,500,000,000" misses both trillion checks and matches the billion one, giving
     * "2.50" plus the BILLION word. Below a million it prints a whole number.
     */
    public static String formatVolumeWithMillion( String volume){
        DecimalFormat format = new DecimalFormat("###,###,###,###,###");
        DecimalFormat formmilion = new DecimalFormat("###,###,###,###,##0.00");

        try {
            Double volumeDouble = Double.parseDouble(volume.replace(",",""));

            if(volumeDouble >= 1000000000000l){
                return formmilion.format(volumeDouble / 1000000000000l) + " "+Contextor.getInstance().getContext().getString(R.string.TRILLION);
            }else if(volumeDouble <= -1000000000000l){
                return formmilion.format(volumeDouble / 1000000000000l) + " "+Contextor.getInstance().getContext().getString(R.string.TRILLION);
            }else if(volumeDouble >= 1000000000l){
                return formmilion.format(volumeDouble / 1000000000) +  " "+Contextor.getInstance().getContext().getString(R.string.BILLION);
            }else if(volumeDouble <= -1000000000l){
                return formmilion.format(volumeDouble / 1000000000) +  " "+Contextor.getInstance().getContext().getString(R.string.BILLION);
            }else if(volumeDouble >= 1000000l){
                return formmilion.format(volumeDouble / 1000000) + " "+Contextor.getInstance().getContext().getString(R.string.MILLION);
            }else if(volumeDouble <= -1000000l){
                return formmilion.format(volumeDouble / 1000000) + " "+Contextor.getInstance().getContext().getString(R.string.MILLION);
            }


            return format.format(volumeDouble);

        } catch (NumberFormatException nfe) {
            // Unparseable text yields "N/A"; the NullPointerException branch catches a null input,
            // which fails at replace.
            return "N/A";
        }catch(NullPointerException e){
            return "N/A";
        }

    }
    /**
     * Adds a thousand tier below the million one, so 1,500 gives "1.50" plus the THOUSAND word;
     * only magnitudes under a thousand print as plain whole numbers.
     */
    public static String formatVolumeWithThousandAndMillion( String volume){
        DecimalFormat format = new DecimalFormat("###,###,###,###,###");
        DecimalFormat formmilion = new DecimalFormat("###,###,###,###,##0.00");

        try {
            Double volumeDouble = Double.parseDouble(volume.replace(",",""));

            if(volumeDouble >= 1000000000000l){
                return formmilion.format(volumeDouble / 1000000000000l) + " "+Contextor.getInstance().getContext().getString(R.string.TRILLION);
            }else if(volumeDouble <= -1000000000000l){
                return formmilion.format(volumeDouble / 1000000000000l) + " "+Contextor.getInstance().getContext().getString(R.string.TRILLION);
            }else if(volumeDouble >= 1000000000l){
                return formmilion.format(volumeDouble / 1000000000) +  " "+Contextor.getInstance().getContext().getString(R.string.BILLION);
            }else if(volumeDouble <= -1000000000l){
                return formmilion.format(volumeDouble / 1000000000) +  " "+Contextor.getInstance().getContext().getString(R.string.BILLION);
            }else if(volumeDouble >= 1000000l){
                return formmilion.format(volumeDouble / 1000000) + " "+Contextor.getInstance().getContext().getString(R.string.MILLION);
            }else if(volumeDouble <= -1000000l){
                return formmilion.format(volumeDouble / 1000000) + " "+Contextor.getInstance().getContext().getString(R.string.MILLION);
            }else if(volumeDouble >= 1000){
                return formmilion.format(volumeDouble / 1000) + " "+Contextor.getInstance().getContext().getString(R.string.THOUSAND);
            }else if(volumeDouble <= -1000){
                return formmilion.format(volumeDouble / 1000) + " "+Contextor.getInstance().getContext().getString(R.string.THOUSAND);
            }


            return format.format(volumeDouble);

        } catch (NumberFormatException nfe) {
            return "N/A";
        }catch(NullPointerException e){
            return "N/A";
        }

    }

    /**
     * Follows the price decimal setting, so at two decimals 0.5 gives "+0.50" and -0.5 gives
     * "-0.50".
     */
    public static  String formatChange( double change){
        if(change == 0){

            return formatPriceNotMillion(change);
        }
        if(change > 0){
            return "+"+formatPriceNotMillion(change);
        }
        return formatPriceNotMillion(change);

    }

    /**
     * Same sign rule as formatChange with "%" appended, e.g. 1.234 gives "+1.23%".
     */
    public static  String formatPercent( double percent){
        if(percent == 0){

            return formatPriceNotMillion(percent) + "%";
        }
        if(percent > 0){
            return "+"+formatPriceNotMillion(percent) + "%";
        }
        return formatPriceNotMillion(percent) + "%";

    }
    /**
     * Each branch yields the formatted value plus "%" with no "+", e.g. 1.234 gives "1.23%".
     */
    public static  String formatPercentNoSign( double percent){
        if(percent == 0){

            return formatPriceNotMillion(percent) + "%";
        }
        if(percent > 0){
            return formatPriceNotMillion(percent) + "%";
        }
        return formatPriceNotMillion(percent) + "%";

    }

    /**
     * Quotes each non-null element and joins them with commas, so a and b become ["a","b"]. Null
     * elements are dropped, and a null list, an empty list or one holding only nulls gives "[]".
     */
    public static String convertListToJsonArray(List<String> list){
        StringBuilder builder = new StringBuilder();


        if(list!= null && !list.isEmpty()){

            builder.append("[");

            builder.append(list.stream().filter(Objects::nonNull)
                    .map(p -> "\"" + p + "\"")
                    .collect(Collectors.joining(",")));

            builder.append("]");
            return builder.toString();
        }else{
            return "[]";
        }



    }

    /**
     * Prints with Locale.US so that the decimal point is "." and Double.parseDouble can read it
     * back. For example, 3.14159 at precision 2 becomes "3.14", then 3.14. Null returns 0.
     */
    public static double getRoundedNumber(Double value,int percision){
        if(value == null){
            return 0;
        }
     return Double.parseDouble(String.format(Locale.US, "%."+percision+"f", value));
    }
    public static double getRoundedNumber(Double value){
        return getRoundedNumber(value,2);
    }
    /**
     * Returns a color resource id, not a color value: equal points give no_change_color, higher
     * give up_color and lower give down_color.
     */
    public static int formatColorByPrior(double points,double priorPoints){
        if(points == priorPoints){
            return R.color.no_change_color;

        }else if(points > priorPoints)
        {
            return R.color.up_color;
        }
        else
        {
            return R.color.down_color;
        }

    }

    /**
     * Chooses the same three colors by the sign of the percentage alone.
     */
    public static int formatPercentColor(double percent){
        if(percent == 0){
            return R.color.no_change_color;
        }
        if(percent > 0){
            return R.color.up_color;
        }
        return R.color.down_color;

    }
}
