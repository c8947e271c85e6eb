/*
 * Single-method callback that receives an i_2 and may throw IOException.
 */
package d.a;

import java.io.IOException;

public interface j_2<T> {
    void a(i_2<T> e) throws IOException;
}
