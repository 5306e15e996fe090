package app.config7;

/**
 * Tag put on an ad container: the ad is shown `delay` seconds after it has loaded.
 */
public class DelayConfig {
    public int delay;
}
