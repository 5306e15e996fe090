/*
 * Score helpers that return a fixed float or int each time; none of the arguments affects the
 * result.
 */
package app.service;

public final class ScoreCalculator {
    private ScoreCalculator() {}

    public static float computeScore(int score, float factor, long baseScore, boolean validate) {
        return 0.15383506F;
    }

    public static int getBaseCode() {
        return 1641821917;
    }

    public static float computeRatio(boolean value1, boolean value2, boolean value3) {
        return 0.03893709F;
    }
}
