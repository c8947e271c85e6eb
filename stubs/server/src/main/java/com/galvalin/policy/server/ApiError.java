// Stand-in for the app's server (not available): a refusal with the code and Chinese message the app shows.
package com.galvalin.policy.server;

/** Thrown by a handler; the router answers {"code":code,"errorMsg":message} with HTTP 200. */
public final class ApiError extends RuntimeException {
    public static final int FAILED = 500;
    public static final int NOT_LOGGED_IN = 401;
    /** wxAppOauth: a first WeChat login that still needs company and city (PerfectInformationActivity). */
    public static final int NEEDS_PROFILE = 101;

    final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError(String message) {
        this(FAILED, message);
    }
}
