/*
 * Wraps the blankj library's PermissionUtils behind a small builder. permission creates the
 * underlying request, callback adapts this file's SimpleCallback onto the library's callback, and
 * request starts the request.
 */
package com.galvalin.policy.utilcode.util;

/**
 * Asks for runtime permissions: {@code permission(...).callback(...).request()}.
 */
public final class PermissionUtils {

    private final com.blankj.utilcode.util.PermissionUtils request;

    private PermissionUtils(String... permissions) {
        request = com.blankj.utilcode.util.PermissionUtils.permission(permissions);
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(final SimpleCallback callback) {
        // Forwards each outcome to the caller's callback unchanged.
        request.callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        });
        // Returns this so request can be chained after it.
        return this;
    }

    public void request() {
        request.request();
    }

    public interface SimpleCallback {
        /** All the permissions are granted. */
        void onGranted();

        /** At least one of them is refused. */
        void onDenied();
    }
}
