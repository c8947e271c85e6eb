/*
 * Measures a file, or a folder's whole contents, in bytes and converts the total to the requested
 * unit, rounded half up to two places. sizeOf walks folders recursively and adds up the lengths of
 * the files inside them.
 */
package com.galvalin.policy.utilcode.util;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FileSizeUtil {

    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    private FileSizeUtil() {
    }

    /**
     * The size of a file, or of everything in a folder, in the given unit (1 B, 2 KB, 3 MB,
     * 4 GB), to two decimals.
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        // A path that doesn't exist is neither a folder nor a file with content, so File.length
        // gives 0 and the result is 0.0.
        long bytes = sizeOf(new File(path));
        double size;
        switch (sizeType) {
            case SIZETYPE_KB:
                // For example, 1500 bytes is 1.46484375 KB, which the last step rounds to 1.46.
                size = bytes / 1024d;
                break;
            case SIZETYPE_MB:
                size = bytes / (1024d * 1024);
                break;
            case SIZETYPE_GB:
                size = bytes / (1024d * 1024 * 1024);
                break;
            default:
                // Any value other than 2, 3 or 4 returns bytes, so 1572864 becomes 1572864.0,
                // while type 3 gives 1.5.
                size = bytes;
        }
        return BigDecimal.valueOf(size).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        // A folder that can't be listed gives null and adds nothing to the total.
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
