package ads.sdk.lib.core.popwindow.reward;

import app.reward.popup.PackRewardPopActivity;

/**
 * The simple reward popup (window type 3) is the pack reward popup under the name AppRouter opens.
 */
public class SimpleRewardActivity extends PackRewardPopActivity {
}
