// Stand-in for the Qiniu Android SDK (not served by the registry): a storage region, here the address its uploads are
// sent to: the app's qiniu_upload_url setting, unless upload is set.
package com.qiniu.android.common;

import android.content.Context;

public final class FixedZone {
    public static final FixedZone zone0 = new FixedZone();

    /** The upload address; null for the app's qiniu_upload_url string. */
    public volatile String upload;

    private FixedZone() {
    }

    public String upload(Context app) {
        return upload != null ? upload
                : app.getString(app.getResources().getIdentifier("qiniu_upload_url", "string", app.getPackageName()));
    }
}
