/*
 * Work run before loading starts; LoadTask logs any exception it throws.
 */
package app.task;

public interface PreAction<T> {
    void runAction() throws Exception;
}
