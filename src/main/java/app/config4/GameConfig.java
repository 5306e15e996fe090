/*
 * Declares a final Kotlin-annotated subclass of ConfigBase whose private constructor blocks
 * instantiation.
 */
package app.config4;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u34c7/\u3d66", "\u34c7/\u4030"},
   d2 = {},
   k = 4,
   mv = {1, 4, 0}
)
public final class GameConfig extends ConfigBase {

   private GameConfig() {
   }
}
