/*
 * Reads a buffer size once at class load, then wraps this instance in new objects, each passed
 * through d.a.x.a_2.k.
 */
package d.a;

public abstract class e_2 {

    static final int a;

    static {
        // An unset property gives 128; zero or negative values become 1.
        a = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }

    public static int a() {
        return a;
    }

    public final e_2 b() {
        return c(a(), false, true);
    }

    final public e_2 c(int bufferSize, boolean skipLast, boolean eagerTruncate){
        d.a.u.b.b_2.e(bufferSize, "bufferSize");
        return d.a.x.a_2.k(new d.a.u.e.a.c_2<>(this, bufferSize, eagerTruncate, skipLast, d.a.u.b.a_2.c));
    }

    public final e_2 d() {
        return d.a.x.a_2.k(new d.a.u.e.a.d_2<>(this));
    }

    public final e_2 e() {
        return d.a.x.a_2.k(new d.a.u.e.a.f_2<>(this));
    }

}
