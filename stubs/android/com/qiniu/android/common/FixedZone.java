// Stand-in for the Qiniu Android SDK (not served by the registry): a storage region; uploads here stay local whatever the region.
package com.qiniu.android.common;

public final class FixedZone {
    public static final FixedZone zone0 = new FixedZone();

    private FixedZone() {
    }
}
