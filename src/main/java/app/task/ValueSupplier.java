/*
 * Produces a value in the background; LoadTask turns a thrown exception into null.
 */
package app.task;

public interface ValueSupplier<T> {

    T call() throws Exception;

}
