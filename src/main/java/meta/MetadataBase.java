package meta;

/** Base of the Kotlin multi-file facade parts in this package; holds nothing. */
public class MetadataBase {
}
