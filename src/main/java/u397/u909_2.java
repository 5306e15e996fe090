package u397;

/** Base of the Kotlin multi-file facade parts in this package; holds nothing. */
public class u909_2 {
}
