// Stand-in for OpenCV (native, not served by the registry): the per-channel mean of a Mat.
package org.opencv.core;

public class Core {
    public static Scalar mean(Mat src) {
        int ch = src.channels();
        double[] sum = new double[4];
        int pixels = src.rows() * src.cols();
        byte[] data = new byte[pixels * ch];
        src.get(0, 0, data);
        for (int i = 0; i < pixels; i++) {
            for (int c = 0; c < ch && c < 4; c++) {
                sum[c] += data[i * ch + c] & 0xff;
            }
        }
        double n = Math.max(pixels, 1);
        return new Scalar(sum[0] / n, sum[1] / n, sum[2] / n, sum[3] / n);
    }
}
