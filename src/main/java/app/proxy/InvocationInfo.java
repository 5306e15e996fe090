/*
 * Mutable record of one proxied call, holding the object it was made on, the Method and the
 * argument array; ProxyHandler builds it and passes it to an Interceptor2. Setters replace fields
 * freely, and the scoring helpers return constants without affecting any field.
 */
package app.proxy;

import java.lang.reflect.Method;

public class InvocationInfo {

    private Object target;
    private Method method;
    private Object[] args;

    public InvocationInfo(Object target, Method method, Object[] args) {
        defaultScore();
        this.target = target;
        this.method = method;
        // The array is kept by reference, not copied, and when built from InvocationHandler.invoke
        // it is null for a method with no parameters.
        this.args = args;
    }

    public static double scoreCall(boolean enabled, int code, int count) {

        return 0.8014253970559907;
    }

    public static double defaultScore() {

        return 0.3797200167439677;
    }

    public Method getMethod() {
        return method;
    }

    public Object getTarget() {
        return target;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setArgs(Object[] args) {
        this.args = args;
        scoreCall(true, -15895390, 1397030588);
    }

    public void setTarget(Object target) {
        this.target = target;
        scoreCall(false, 1166853776, 417497288);
    }

    public void setMethod(Method method) {
        this.method = method;
    }
}
