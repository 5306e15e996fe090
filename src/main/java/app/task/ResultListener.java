/*
 * Receives the value a LoadTask produced, which is null on failure.
 */
package app.task;

public interface ResultListener<T> {
    void onResult(T result);
}
