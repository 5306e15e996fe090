package app.reward.popup;

/**
 * The take-reward popup (window types 4 and 5) is the pack reward popup under the name AppRouter
 * opens.
 */
public class TakeRewardPopup extends PackRewardPopActivity {
}
