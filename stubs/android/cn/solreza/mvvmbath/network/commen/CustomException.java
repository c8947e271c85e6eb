// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): turns a failure of a request into an ApiException.
package cn.solreza.mvvmbath.network.commen;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class CustomException {
    /** Anything not recognised below. */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1006;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(((HttpException) e).code(), "网络错误");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败");
        }
        return new ApiException(UNKNOWN, e.getMessage() == null ? "未知错误" : e.getMessage());
    }
}
