/*
 * Final class whose only constructor is private, so no code outside it can create an instance.
 */
package facade.holder;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u2c57/\u1119", "\u2c57/\u0811"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class FacadeHolder extends FacadePart {

    private FacadeHolder() {
    }
}
