// Stand-in for the Qiniu Android SDK (not served by the registry): upload cancellation signal type.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
