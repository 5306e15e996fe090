package app.config.remote;

/**
 * Helper returning fixed values.
 */
public final class TextHelper {
    /**
     * Returns a fixed string value.
     */
    public static String getTag() {
        return "pppemdail";
    }

    /**
     * Ignores both arguments and always returns the same ratio.
     */
    public static double calculateRatio(String input, float seed) {
        return 0.8764711303057481d;
    }
}
