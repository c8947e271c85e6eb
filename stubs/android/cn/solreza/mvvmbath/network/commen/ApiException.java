// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): a failed request, with its code and a message to show.
package cn.solreza.mvvmbath.network.commen;

public class ApiException extends Exception {
    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
