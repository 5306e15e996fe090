/*
 * Generic read-write holder of a single value of type T.
 */
package app.math;

public interface ValueHolder<T> {

    T getValue();

    void setValue(T value);
}
