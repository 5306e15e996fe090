/*
 * Declares a final class extending u397.u909_2 whose only constructor is private.
 */
package u397;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0397/\u0f5c", "\u0397/\u0909"}, d2 = {}, k = 4, mv = {1, 4, 0}, pn = "kotlin.collections")
public final class ud25 extends u397.u909_2 {
    private ud25() {
    }
}
