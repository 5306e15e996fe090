/*
 * Final subclass of ToastUtil carrying Kotlin metadata, adding nothing but a private constructor.
 */
package util.holder;

import kotlin.Metadata;

@Metadata(bv={1, 0, 3}, d1={"\u04e9/\u3cd5", "\u04e9/\u3ab7", "\u04e9/\u1740", "\u04e9/\u13ce"}, d2={}, k=4, mv={1,
        4, 0})
public final class HelperHolder extends ToastUtil {

    private HelperHolder() {
    }
}
