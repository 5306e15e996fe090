/*
 * Empty final class with no members.
 */
package app.auth;

public final class Toggles {
}
