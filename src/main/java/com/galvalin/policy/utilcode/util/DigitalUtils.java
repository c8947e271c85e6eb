package com.galvalin.policy.utilcode.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DigitalUtils {

    private DigitalUtils() {
    }

    /**
     * Two decimals, rounded half up: 12.5 gives "12.50", 3.456 gives "3.46".
     */
    public static String decimalFormat2point(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Like {@link #decimalFormat2point(double)} for a number in text; text that is not a number is
     * given back as it is.
     */
    public static String decimalFormat2point(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
