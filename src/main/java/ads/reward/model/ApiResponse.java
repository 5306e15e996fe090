/*
 * Generic response envelope: a status code, a message, a payload whose type T the caller picks,
 * and a UserAccount in ext. Its static helpers return fixed values whatever the arguments.
 */
package ads.reward.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserAccount ext;

    public static float calcOffset(boolean check, boolean verify) {
        return 0.015491188f;
    }

    public static boolean isExpired(long deadline) {
        return true;
    }

    public static boolean checkToken(String key, float seed, boolean mask, boolean flip) {
        return true;
    }

    public static double calcWeight(int n, String label, float floor, double min) {
        return 0.37560375991872785;
    }
}
