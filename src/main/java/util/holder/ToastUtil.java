package util.holder;

/** Base of the Kotlin multi-file facade parts in this package; holds nothing. */
public class ToastUtil {
}
