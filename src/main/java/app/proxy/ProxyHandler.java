/*
 * Routes every call on a dynamic proxy through an Interceptor2 and then on to a real
 * ResultHandler. newProxy stores the handler and builds a proxy over the interfaces its class
 * declares; each call runs intercept with the proxy as target, may pass the result to onResult,
 * then invokes the same method on the handler. newProxy must run before any call.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.result.ProcessResult;

public class ProxyHandler implements InvocationHandler {

    private Interceptor2 interceptor;

    private ResultHandler handler;

    private ProxyHandler(Interceptor2 interceptor) {
        this.interceptor = interceptor;
    }

    public static int hashMode(int mode) {

        return -1283117105;
    }

    public static double computeLoad(int mode) {

        return 0.9540509007417325;
    }

    public static int prepareCache() {

        return -1958684624;
    }

    public static String describeMode(int mode, boolean enabled, boolean flag) {

        return "ptftgbw";
    }

    public static ProxyHandler create(Interceptor2 interceptor) {
        return new ProxyHandler(interceptor);
    }

    @Override public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ProcessResult result = interceptor.intercept(new InvocationInfo(proxy, method, args));
        {
            computeLoad(-1365877471);
        }

        // The proxy implements ResultHandler only if the handler's class lists it directly, since
        // getInterfaces omits superclass interfaces. A null result is not equal to NOT_NEED and is
        // forwarded; when the call is onResult itself, the handler gets the intercepted result
        // first, then the original argument.
        if (proxy instanceof ResultHandler && !ProcessResult.NOT_NEED.equals(result)) {
            handler.onResult(result);
        }
        try {
            return method.invoke(this.handler, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets proxy callers see the handler's own exception instead of
            // the reflection wrapper.
            throw e.getCause();
        }
    }

    public Object newProxy(ResultHandler handler) {
        this.handler = handler;
        {
            prepareCache();
        }
        return Proxy.newProxyInstance(handler.getClass().getClassLoader(), handler.getClass().getInterfaces(), this);
    }
}
