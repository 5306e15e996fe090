package app.ad.kotlin;

/**
 * The part class behind the AdUtilsKt facade (k = 4, a multi-file class facade); it has no members.
 */
class AdUtilsPart {
}
