/*
 * Final class carrying only Kotlin metadata; its private constructor prevents instantiation from
 * outside.
 */
package meta;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u4073/\u0f5c", "\u4073/\u0909"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class DeviceInfo extends MetadataBase {
    private DeviceInfo() {
    }
}
