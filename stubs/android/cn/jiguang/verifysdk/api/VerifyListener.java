// Stand-in for JVerification (not served by the registry): the result callback of loginAuth.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
