/*
 * Maps an h_2 of Upstream into a k of Downstream.
 */
package d.a;

public interface l<Upstream, Downstream> {

    k<Downstream> apply(h_2<Upstream> upstream);
}
