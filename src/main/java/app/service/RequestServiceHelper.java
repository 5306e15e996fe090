/*
 * Static helpers for RequestService returning fixed strings regardless of arguments, plus
 * resolveServiceName, which gives the RequestService lookup key for ServiceManager.
 */
package app.service;

public final class RequestServiceHelper {
    private RequestServiceHelper() {
    }

    public static String resolveServiceName(RequestService requestService) {
        return RequestService.class.getName();
    }

    public static String getRequestKey(boolean flag) {
        return "qcmtuhwdg";
    }

    public static String getRequestTag(boolean registered, boolean active, boolean enabled) {
        return "qweis";
    }
}
