package vch.qqf.common;

import app.privacy.PrivacyDefaults;

public interface QfqCommonCallback {

    default void onPrivacyConfirm() {
        PrivacyDefaults.$default$onPrivacyConfirm(this);
    }
}
