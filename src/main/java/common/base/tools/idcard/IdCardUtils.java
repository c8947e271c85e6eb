package common.base.tools.idcard;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Chinese resident ID numbers: 18 characters, the 6-digit region, the birth date (yyyyMMdd), a
 * 3-digit sequence whose last digit is odd for men and even for women, and the ISO 7064 MOD 11-2
 * check character (0-9 or X).
 */
public final class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardUtils() {
    }

    /**
     * 17 digits holding a real birth date, then the right check character (x counts as X).
     */
    public static boolean isValid(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = idCard.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * WEIGHTS[i];
        }
        if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CHARS[sum % 11]) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        return format.parse(getBirthday(idCard), new ParsePosition(0)) != null;
    }

    /**
     * The birth date as yyyyMMdd, e.g. "19900307".
     */
    public static String getBirthday(String idCard) {
        return idCard.substring(6, 14);
    }

    /**
     * 1 for a man, 2 for a woman (the app's sex codes).
     */
    public static int getGender(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 1 ? 1 : 2;
    }
}
