// Stand-in for OpenCV (native, not served by the registry): the Java camera view as the app's OpenCV copy had it, with a torch switch; no camera is opened.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;

public class JavaCameraView extends CameraBridgeViewBase {
    private boolean flashOn;

    public JavaCameraView(Context context, int cameraId) {
        super(context, cameraId);
    }

    public JavaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void turnOnTheFlash() {
        flashOn = true;
    }

    public void turnOffTheFlash() {
        flashOn = false;
    }
}
