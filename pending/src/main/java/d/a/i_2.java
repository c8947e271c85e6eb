/*
 * Extends d_2 with hooks for attaching a disposable or cancellable and for checking disposal.
 */
package d.a;

public interface i_2<T> extends d_2<T> {

    void setDisposable(d.a.r.b_2 d);

    void setCancellable(d.a.t.d_2 c);

    boolean isDisposed();
}
