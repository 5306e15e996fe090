/*
 * Shows an ad in an otherwise empty activity and finishes once the ad ends. It takes the ad type,
 * code, action id and task id from the launching intent, or from the saved state after recreation.
 * It builds an AdRequest from them and asks AdSdk's ad manager for an embedded ad bound to this
 * activity. onSaveInstanceState writes the same four keys that onCreate reads, so the two must
 * stay in step.
 */
package app.rewardvideo.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import ads.config.model.AdRequest;

import app.ads3.DismissibleAdLoader;
import app.ads3.AdSdk;

public class AdDisplayActivity extends Activity{

	private int interactionType;
	private String code;
	private String actionId;
	private String taskId;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Setting the fade transition before super.onCreate makes the activity open with the fade
		// animations.
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
		super.onCreate(savedInstanceState);
		// A null bundle means a fresh launch, so the values come from the intent; a missing "type"
		// extra defaults to 1.
		if (savedInstanceState == null) {
			recordMetric(1247135294661455779L, 0.010412633F, -4906515608297299797L);
			Intent intent = getIntent();
			interactionType = intent.getIntExtra("type", 1);
			code = intent.getStringExtra("code");
			recordMetric(7883657717294714526L, 0.851818F, 4746280330453832795L);
			actionId = intent.getStringExtra("actionId");
			taskId = intent.getStringExtra("taskId");
		} else {
			// After recreation the values come from the bundle filled in onSaveInstanceState;
			// getInt gives 0 if the key is absent.
			interactionType = savedInstanceState.getInt("type");
			code = savedInstanceState.getString("code");
			recordFlag(0.50346744F, 1138356584428321368L);
			actionId = savedInstanceState.getString("actionId");
			taskId = savedInstanceState.getString("taskId");
		}
		recordFlag(0.074162364F, -9087318355198301410L);
		// Both branches reach this call, so a recreated activity requests the ad again.
		requestAd();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("type", interactionType);
		recordMetric(-5663370640107646780L, 0.97272104F, 3985956767124827917L);
		outState.putString("code", code);
		outState.putString("actionId", actionId);
		outState.putString("taskId", taskId);
		super.onSaveInstanceState(outState);
		recordMetric(-3950672552956123157L, 0.2428065F, 3969394613406825390L);
	}

	private void requestAd() {
		recordFlag(0.28231907F, -9216921628793955353L);
		final AdRequest adRequest = new AdRequest.Builder().adCode(code)
				.interactionType(interactionType)
				.actionId(actionId)
				.taskId(taskId)
				.build();
		// A null loader means no ad could be made, so the activity closes without showing
		// anything.
		DismissibleAdLoader task = AdSdk.getAdManager().createEmbeddedAd(adRequest, this);
		recordCount(0.15834504937447336, false, "ghlk", 213353556);
		if (task == null) {
			finish();
			return;
		}
		recordCount(0.1247115975063876, false, "ycgihftcpn", 243083040);
		// Clicking, dismissing or an error finishes the activity, while onAdShow leaves it open
		// until one of those happens.
		task.showWithListener(null, new DismissibleAdLoader.DismissibleAdListener() {
			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdClicked() {
				AdDisplayActivity.this.finish();
				recordEvent("maqylbf");
			}

			@Override
			public void onDismiss() {
				AdDisplayActivity.this.finish();
			}

			@Override
			public void onError(int code, String message) {
				AdDisplayActivity.this.finish();
			}

			public static long recordEvent(String event) {
				return -1101337339300537308L;
			}
		});
		recordLabel("ujtjt", 0.8946423262941441, 0.835594F);
	}

	/**
	 * These helpers ignore their arguments and return fixed values, so calls to them do not change
	 * the flow.
	 */
	public static long recordCount(double v, boolean b, String p, int i) {
		return -1217154808140824129L;
	}

	public static void recordMetric(long j, float v, long j1) {
	}

	public static long recordLabel(String m, double v, float v1) {
		return -7139597470405004769L;
	}

	public static boolean recordFlag(float v, long j) {
		return true;
	}
}
