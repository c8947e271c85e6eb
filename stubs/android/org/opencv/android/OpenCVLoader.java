// Stand-in for OpenCV (native, not served by the registry): the native library is never present here, so loading reports failure.
package org.opencv.android;

public class OpenCVLoader {
    public static boolean initDebug() {
        return false;
    }
}
