package com.galvalin.policy.utilcode.util;

import android.view.View;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Short notes about failed requests, shown over the screen that holds the given view.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /**
     * For a request that failed without an answer from the server: the text says why.
     */
    public static void showNetErrBar(View view, int code, Throwable e) {
        String message;
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            message = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            message = "网络连接超时，请稍后重试";
        } else if (e == null) {
            message = "网络错误（" + code + "）";
        } else {
            message = "服务器连接失败，请稍后重试";
        }
        showNetErrBar(view, message);
    }

    public static void showNetErrBar(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
