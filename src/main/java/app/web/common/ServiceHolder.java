/*
 * Holds a process-wide InfoLoader, created eagerly as a ChargeManager when the class loads and
 * returned by getInstance.
 */
package app.web.common;

import app.recharge.ChargeManager;

public class ServiceHolder {

    private static InfoLoader instance = new ChargeManager();

    public static InfoLoader getInstance(){
        return instance;
    }

    public static void logMessage(String message){}
    public static void reportEvent(long videoId, String from){}
}
