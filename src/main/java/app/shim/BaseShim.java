package app.shim;

/**
 * Base of the Kotlin file-facade class beside it; it adds nothing.
 */
public class BaseShim {
}
