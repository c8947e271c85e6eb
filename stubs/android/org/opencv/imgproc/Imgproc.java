// Stand-in for OpenCV (native, not served by the registry): colour conversion, only RGB(A) to 8-bit HSV.
package org.opencv.imgproc;

import org.opencv.core.CvException;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

/**
 * Only RGB or RGBA to 8-bit HSV is converted here, and any other conversion code throws, unlike
 * OpenCV, whose cvtColor supports many conversions.
 */
public class Imgproc {
    public static final int COLOR_RGB2HSV = 41;

    public static void cvtColor(Mat src, Mat dst, int code) {
        if (code != COLOR_RGB2HSV || (src.channels() != 3 && src.channels() != 4)) {
            throw new CvException("cvtColor: conversion " + code + " from " + src.channels() + " channels is not supported");
        }
        int ch = src.channels();
        int pixels = src.rows() * src.cols();
        byte[] in = new byte[pixels * ch];
        src.get(0, 0, in);
        byte[] out = new byte[pixels * 3];
        for (int i = 0; i < pixels; i++) {
            int r = in[i * ch] & 0xff, g = in[i * ch + 1] & 0xff, b = in[i * ch + 2] & 0xff;
            int max = Math.max(r, Math.max(g, b));
            int min = Math.min(r, Math.min(g, b));
            int delta = max - min;
            double h = 0;
            if (delta != 0) {
                if (max == r) h = 60.0 * (g - b) / delta;
                else if (max == g) h = 120 + 60.0 * (b - r) / delta;
                else h = 240 + 60.0 * (r - g) / delta;
                if (h < 0) h += 360;
            }
            out[i * 3] = (byte) Math.round(h / 2);
            out[i * 3 + 1] = (byte) (max == 0 ? 0 : Math.round(255.0 * delta / max));
            out[i * 3 + 2] = (byte) max;
        }
        int rows = src.rows(), cols = src.cols();
        dst.create(rows, cols, CvType.CV_8UC3);
        dst.put(0, 0, out);
    }
}
