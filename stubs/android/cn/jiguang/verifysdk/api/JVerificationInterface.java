// Stand-in for JVerification (not served by the registry): one-tap carrier login is not available, so callers take their
// SMS fallback, unless a test's own call sets the token the carrier would grant (carrierToken).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int CODE_LOGIN_FAILED = 6001;

    private static final int CODE_LOGIN_SUCCESS = 6000;

    static volatile JVerifyUIConfig uiConfig;
    /** The token the next loginAuth grants once (a test sets it); null: one-tap is not available. */
    public static volatile String carrierToken;

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return carrierToken != null;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        final String token = carrierToken;
        carrierToken = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token != null) listener.onResult(CODE_LOGIN_SUCCESS, token, "CM");
                else listener.onResult(CODE_LOGIN_FAILED, "stand-in: no carrier one-tap login", null);
            }
        });
    }

    public static void dismissLoginAuthActivity() {
    }
}
