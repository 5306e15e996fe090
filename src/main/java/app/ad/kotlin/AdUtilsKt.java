/*
 * A final class that only its own code can create; it adds nothing to AdUtilsPart.
 */
package app.ad.kotlin;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u3436/\u0909", "\u3436/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class AdUtilsKt extends AdUtilsPart {
    private AdUtilsKt() {
    }
}
