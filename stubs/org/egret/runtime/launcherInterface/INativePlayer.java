// Stand-in for the Egret native runtime's player interface (org.egret.runtime.launcherInterface), a host engine that is not rebuilt here.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    /** A native function that the game calls by name with one string. */
    interface INativeInterface {
        void callback(String message);
    }
}
