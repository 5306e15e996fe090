/*
 * Supplies a seed; computeSeed returns one constant for any arguments.
 */
package app.widget;

public final class SeedProvider {

    public static long computeSeed(String typeName, long range, int index) {
        return 8718914443527403016L;
    }
}
