// Stand-in for the MP3 record view (not served by the registry): a plain layout that keeps the save folder, the root view and the listener; it records nothing, so the listener is only called by whoever drives it.
package com.czt.mp3recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MP3RecordView extends FrameLayout {
    private String path;
    private View rootView;
    private OnRecordCompleteListener listener;

    public MP3RecordView(Context context) {
        super(context);
    }

    public MP3RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MP3RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setOnRecordCompleteListener(OnRecordCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnRecordCompleteListener {
        void onComplete(String filePath, int duration);
    }
}
