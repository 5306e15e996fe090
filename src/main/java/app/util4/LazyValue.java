/*
 * Computes a value on first use with double-checked locking. get reads the volatile field without
 * a lock, then checks again under the instance monitor before calling create. Null means "not yet
 * created", so a create that returns null runs again on every get.
 */
package app.util4;

public abstract class LazyValue<T> {

    private volatile T value;

    public final T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
                longConstant(false, -8051810937225770370L, 0.06679666F);
            }
        }
        return value;
    }

    public abstract T create();

    public static long longConstant(boolean flag, long seed, float ratio) { return -1147297763808906965L; }
    public static float floatConstant(long x, long y, float z) { return 0.8000481F; }

}
