// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): a response whose code tells of a failure.
package cn.solreza.mvvmbath.network.api;

public class ResultException extends RuntimeException {
    private final int errorCode;

    public ResultException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
