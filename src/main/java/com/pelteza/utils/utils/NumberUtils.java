package com.pelteza.utils.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

    /**
     * Groups thousands, e.g. "1200" gives "1,200"; null gives "0" and text that is not a number
     * comes back unchanged.
     */
    public static String getPoints(String points) {
        if (ValidationUtils.isNull(points)) return "0";
        try {
            // Locale.US gives comma grouping and a dot decimal on every device. At most three
            // decimals are kept, e.g. "1234.5678" gives "1,234.568".
            return NumberFormat.getNumberInstance(Locale.US).format(new BigDecimal(points.trim()));
        } catch (NumberFormatException e) {
            return points;
        }
    }

    /**
     * Short form with a K/M/B suffix and at most one decimal, e.g. "1500" gives "1.5K" and
     * "2000000" gives "2M"; below 1000 the number is kept.
     */
    public static String suffixFormat(String number) {
        if (ValidationUtils.isNull(number)) return "0";
        double value;
        try {
            value = Double.parseDouble(number.trim());
        } catch (NumberFormatException e) {
            return number;
        }
        String[] suffixes = {"", "K", "M", "B"};
        int index = 0;
        // Math.abs lets negatives shrink too, e.g. "-1500" gives "-1.5K". Scaling stops at B, so
        // "5000000000000" gives "5000B".
        while (Math.abs(value) >= 1000 && index < suffixes.length - 1) {
            value /= 1000;
            index++;
        }
        // Locale.US keeps the dot decimal, e.g. "1.5K" and not "1,5K".
        return new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US)).format(value) + suffixes[index];
    }
}
