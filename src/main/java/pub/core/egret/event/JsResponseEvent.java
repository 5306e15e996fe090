/*
 * Carries a response as three public fields: function name, namespace and response text. Both
 * constructors fill all three, and the static helpers return fixed values and touch no fields.
 */
package pub.core.egret.event;

public class JsResponseEvent {
    public String funName;
    public String nameSpace;
    public String response;

    public JsResponseEvent(String funName, String response) {
        recordTime(0.3674724080703349d, 8856505246900280182L);
        // The two-argument form supplies a fixed default namespace, so only the three-argument
        // constructor lets the caller choose one.
        this.nameSpace = "QFQ2019";
        this.funName = funName;
        this.response = response;
    }

    public JsResponseEvent(String nameSpace, String funName, String response) {
        recordTime(0.1574585497945491d, -3690917694742684064L);
        this.nameSpace = nameSpace;
        this.funName = funName;
        this.response = response;
    }

    public static float recordTime(double ratio, long seed) {
        return 0.7921095f;
    }

    public static long hashPayload(double first, double second, long seed, double third) {
        return 5250231103469497777L;
    }

    public static double scoreFor(long seed, double ratio, float factor) {
        return 0.2746541132447705d;
    }

    public static int computeResponseCode(int code, String first, boolean flag, String second) {
        return -1937023857;
    }
}
