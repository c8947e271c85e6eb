package com.jalvinor.ocrdemo;

import android.graphics.Bitmap;
import android.util.Log;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvException;
import org.opencv.core.Mat;

/**
 * OpenCV ocr detect工具类。
 * 图片检测有两个步骤：1. 设置要检测的图片。2. 进行检测
 */

public class OcrDetectHelper {

    /**
     * Holds the caller's Mat as given; it is read by native code through its address.
     */
    private Mat sourceMat;
    private Mat resultMat;
    /**
     * Only set here and in the constructor, so timing output stays off.
     */
    private boolean timingEnabled;
    /**
     * Stays -1 until recognize() has run a detection.
     */
    private int detectResult;

    /* ocr 检测核心 */
    public native int DetectImg(long nSrcData, long nDestData);

    public native void GetTxtImg(long nDestData);

    private native void RotateAntiClockWise90(long nSrcData);

    private native void RotateClockWise90(long nSrcData);

    private native int SetPtImgToSdk(long nSrcData, long nDestData);

    private native void yod_set_minDefinition(double val);

    private native void yod_set_noCtnDefinition(double val);

    static {
        //加载库文件到虚拟机。
        System.loadLibrary("skkj-ocr");
        // Native libraries are loaded once when the class loads, before any native method can be
        // called.
        System.loadLibrary("opencv_java3");
        //初始化opencv
        OpenCVLoader.initDebug();
    }


    public OcrDetectHelper() {
        timingEnabled = false;
        detectResult = -1;
    }

    /**
     * Returns null if OpenCV throws while converting, so callers must check the result.
     */
    private Bitmap toBitmap(Mat image) {
        Bitmap bmp = null;
        try {
            //创建空的bmp
            bmp = Bitmap.createBitmap(image.cols(), image.rows(), Bitmap.Config.RGB_565);
            //将mat传递给bmp
            Utils.matToBitmap(image, bmp);
        } catch (CvException e) {
            Log.d("Exception", e.getMessage());
            if (bmp != null) {
                bmp.recycle();
            }
            bmp = null;
        }
        return bmp;
    }

    /**
     * detect image in this object.
     *
     * @return result
     */
    public int detect() {
        // Requires recognize() to have run first, otherwise resultMat is null. The same Mat is
        // passed as source and destination.
        return DetectImg(resultMat.getNativeObjAddr(), resultMat.getNativeObjAddr());
    }


    /**
     * transform Mat object to bitmap object
     *
     * @param image  mat object want to transform
     * @param rotate rotate image anticlockwise 90 or not
     * @return bitmap object
     */
    public Bitmap matToBitmap(Mat image, boolean rotate) {
        // The rotation is applied through the caller's own Mat address before conversion.
        if (rotate)
            RotateAntiClockWise90(image.getNativeObjAddr());
        return toBitmap(image);
    }

    /**
     * get detect result
     *
     * @return detect result
     */
    public int getResult() {
        return detectResult;
    }


    /**
     * get detect image result
     */
    public Mat getTextImage() {
        // A fresh Mat for native code to fill. The caller owns the returned object.
        Mat outImg = new Mat();
        GetTxtImg(outImg.getNativeObjAddr());
        return outImg;
    }


    /**
     * set image we want to detect and detect it.
     *
     * @param src    mat object want to be detect.
     * @param rotate rotate image clockwise 90 or not.
     * @return detected text image
     */
    public Mat recognize(Mat src, boolean rotate) {

        long time = System.nanoTime();

        sourceMat = src;
        time = logTime(time, "bitmapToMat");
        //transform java object to c++ object.
        resultMat = new Mat();
        //set image into c++ object.
        SetPtImgToSdk(sourceMat.getNativeObjAddr(), resultMat.getNativeObjAddr());
        time = logTime(time, "SetPtImgToSdk");
        // Rotation is applied to the SDK copy, after SetPtImgToSdk, not to src.
        if (rotate)
            RotateClockWise90(resultMat.getNativeObjAddr());
        time = logTime(time, "RotateClockWise90");
        detectResult = detect();
        time = logTime(time, "DetectImg");
        //get detect txt image
        Mat mat = getTextImage();
        logTime(time, "GetTxtImg");
        return mat == null ? resultMat : mat;
    }

    /**
     * prints the milliseconds elapsed since time when timing is enabled.
     *
     * @return the current time when timing is enabled, else 0
     */
    public long logTime(long time, String str) {
        if (timingEnabled) {
            long newTime = System.nanoTime();
            // Integer division truncates, for example 2,500,000 ns gives 2 ms.
            long ms = (newTime - time) / 1000 / 1000;
            time = newTime;
            System.out.println(str + "--hd time:" + ms);
            return time;
        }
        // Returning 0 makes later calls measure from zero, but they print nothing while timing is
        // off.
        return 0L;
    }

    public void setMinDefinition(double defnition) {
        yod_set_minDefinition(defnition);
    }

    public void setNoCtnDefinition(double defnition) {
        yod_set_noCtnDefinition(defnition);
    }

}
