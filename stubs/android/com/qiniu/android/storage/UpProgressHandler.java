// Stand-in for the Qiniu Android SDK (not served by the registry): upload progress callback type.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
