/*
 * Single-method predicate that decides whether a string matches, so it can be written as a lambda.
 */
package app.ui.popup;

public interface StringMatcher {
    boolean matches(String text);
}
