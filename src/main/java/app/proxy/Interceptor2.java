/*
 * Inspects each proxied call, given as an InvocationInfo, and returns a ProcessResult that
 * ProxyHandler may pass on to the ResultHandler.
 */
package app.proxy;

import app.result.ProcessResult;

public interface Interceptor2 {

    ProcessResult intercept(InvocationInfo info);
}
