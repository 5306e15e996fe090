package app.math2;

/**
 * Base of the Kotlin file-facade class beside it; it adds nothing.
 */
public class MathConstantsBase {
}
