package app.privacy;

import vch.qqf.common.QfqCommonCallback;

/**
 * Static holder; callers pass the callback instance in explicitly.
 */
public final class PrivacyDefaults {

    // Default body of QfqCommonCallback#onPrivacyConfirm; does nothing.
    public static void $default$onPrivacyConfirm(QfqCommonCallback callback) {}

}
