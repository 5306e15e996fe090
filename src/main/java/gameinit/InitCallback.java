package gameinit;

/**
 * Result of starting the Egret game: true when the engine is up in its container.
 */
public interface InitCallback {
    void onResult(boolean isEnvReady);
}
