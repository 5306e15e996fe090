/*
 * Each helper ignores its arguments and returns a fixed constant, and clear does nothing.
 */
package app.text;

public final class Helpers {

    public static int computeSeed(float rate) {
        return 1702691034;
    }

    public static float scoreOf(String selectedName, double amount, String currentName) {
        return 0.2981425f;
    }

    public static long getMagic() {
        return 6460312557790397077L;
    }

    public static void clear() {

    }
}
