/*
 * The private constructor blocks instantiation from outside the class.
 */
package app.shim;

public final class Shim extends BaseShim {

    private Shim() {
    }
}
