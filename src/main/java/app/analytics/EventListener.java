package app.analytics;

/**
 * The app's privacy listener handed to the ad layer by AdSdk.setPrivacyListener; the ad layer
 * keeps it for the SDKs.
 */
public interface EventListener {
}
