/*
 * Shows a pack-style reward popup by filling in the hooks of BaseRewardActivity. getLayoutId names
 * the layout. initViews binds the inherited text, ad-container and close views, plus this class's
 * second text line and open image. bindData sets the scale and copies text1 from dialogInfo. The
 * open image loops a breathing animation from initViews until onDestroy clears it, and taps on the
 * open and close images both go to this activity's click handler.
 */
package app.reward.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

public class PackRewardPopActivity extends BaseRewardActivity {
    private ImageView openImage;
    private TextView rewardText1;
    private Context activityContext;

    public PackRewardPopActivity() {
        activityContext = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // openImage is only set once initViews has run, so the null check covers the activity
        // being destroyed before its views were bound.
        if (openImage != null) {
            openImage.clearAnimation();
        }
    }

    @Override
    public void initViews() {
        rewardText = (TextView) this.findViewById(R.id.packRewardTv);
        rewardText1 = (TextView) this.findViewById(R.id.packRewardText1Tv);

        openImage = (ImageView) this.findViewById(R.id.packRewardOpenIv);

        adContainer = (RelativeLayout) findViewById(R.id.packRewardAdContainer);

        closeImage = (ImageView) this.findViewById(R.id.packRewardCloseIv);

        Animation shake = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openImage.startAnimation(shake);
        openImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void bindData() {
        super.setScale(1.8f, 265);

        if (dialogInfo != null) {
            if (dialogInfo.text1 != null) {
                rewardText1.setText(dialogInfo.text1);
            }
        }
    }
}
