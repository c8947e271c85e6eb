// Stand-in for OpenCV (native, not served by the registry): told the result of loading OpenCV.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;

    void onManagerConnected(int status);
}
