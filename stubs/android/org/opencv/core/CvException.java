// Stand-in for OpenCV (native, not served by the registry): the error OpenCV calls throw.
package org.opencv.core;

public class CvException extends RuntimeException {
    public CvException(String msg) {
        super(msg);
    }
}
