package app.config4;

/**
 * Base of the Kotlin file-facade class beside it; it adds nothing.
 */
public class ConfigBase {
}
