// Stand-in for OpenCV (native, not served by the registry): an 8-bit image matrix held in Java memory.
package org.opencv.core;

import java.util.concurrent.atomic.AtomicLong;

public class Mat {
    private static final AtomicLong NEXT_ADDR = new AtomicLong(1);

    public final long nativeObj = NEXT_ADDR.getAndIncrement();
    private int rows;
    private int cols;
    private int type;
    /** rows * cols * channels values, 0..255, row by row */
    private byte[] data = new byte[0];

    public Mat() {
    }

    public Mat(int rows, int cols, int type) {
        create(rows, cols, type);
    }

    public void create(int rows, int cols, int type) {
        this.rows = rows;
        this.cols = cols;
        this.type = type;
        this.data = new byte[rows * cols * CvType.channels(type)];
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    public int channels() {
        return CvType.channels(type);
    }

    public boolean empty() {
        return rows == 0 || cols == 0;
    }

    /** Copies values starting at (row, col) into buf; returns how many were copied. */
    public int get(int row, int col, byte[] buf) {
        int start = (row * cols + col) * channels();
        int n = Math.min(buf.length, data.length - start);
        System.arraycopy(data, start, buf, 0, n);
        return n;
    }

    /** Writes values starting at (row, col); returns how many were written. */
    public int put(int row, int col, byte... buf) {
        int start = (row * cols + col) * channels();
        int n = Math.min(buf.length, data.length - start);
        System.arraycopy(buf, 0, data, start, n);
        return n;
    }

    public Mat clone() {
        Mat copy = new Mat(rows, cols, type);
        System.arraycopy(data, 0, copy.data, 0, data.length);
        return copy;
    }

    public long getNativeObjAddr() {
        return nativeObj;
    }

    public void release() {
        rows = 0;
        cols = 0;
        data = new byte[0];
    }
}
