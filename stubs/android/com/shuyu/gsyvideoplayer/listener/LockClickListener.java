// Stand-in for GSYVideoPlayer (not served by the registry): told when the player's screen lock is switched.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
