/*
 * Receives the ProcessResult produced by an Interceptor2 for a call made through a ProxyHandler
 * proxy.
 */
package app.proxy;

import app.result.ProcessResult;

public interface ResultHandler {
    void onResult(ProcessResult result);
}
