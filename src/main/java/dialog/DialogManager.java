package dialog;

import ads.reward.model.CheckInInfo;

/**
 * Receives the check-in setting once it has been fetched; null when it could not be.
 */
public interface DialogManager {
    void onResult(CheckInInfo setting);
}
