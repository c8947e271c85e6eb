// Stand-in for JVerification (not served by the registry): one-tap carrier login is never available, so callers take their SMS fallback.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int CODE_LOGIN_FAILED = 6001;

    static volatile JVerifyUIConfig uiConfig;

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_LOGIN_FAILED, "stand-in: no carrier one-tap login", null);
            }
        });
    }

    public static void dismissLoginAuthActivity() {
    }
}
