/*
 * Day cell of a withdrawal calendar: bindDay inflates one of two day layouts into this FrameLayout
 * and styles it by CoinInfo.alipayWithdrawEnum. Values 1 and 2 show a passed day with a get or
 * miss icon, 3 shows either the claimable amount or an upcoming day depending on avail, and every
 * other value shows an upcoming day. The private helpers look up tv_title, tv_info, tv_unit,
 * tv_desc and iv_state by id, so they work only after the inflate in bindDay.
 */
package app.reward.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.math.BigDecimal;

import app.model.CoinInfo;

public class WithdrawDayView extends FrameLayout {

    public WithdrawDayView(@NonNull Context context) {
        // Constructors all chain to the four-argument FrameLayout constructor; the calls placed
        // after each chained this() leave the view unchanged.
        this(context, null);
        markerLong();
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        bindLl(true);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markerEmpty();
    }

    /**
     * 按提现状态加载布局并绑定当天数据
     */
    public void bindDay(boolean avail,String dayTitle, CoinInfo coinInfo) {
        // Expects a fresh view: each inflate attaches another child to this view, and the id
        // lookups in the helpers search the children in order.
        switch (coinInfo.alipayWithdrawEnum) {
            case 1:
                bindLl(false);
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                bindWithdrawState(dayTitle,false);
                break;
            case 2:
                markerVoid(0.32107306292970117, -1682466789883678492L, true, 0.8020597226971682);
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                bindWithdrawState(dayTitle,true);
                break;
            case 3:
                markerVoid(0.6256268056234217, -168502935226574862L, true, 0.280658785767567);
                // With avail the cell titled 可领取 shows coinAmount through stripTrailingZeros and
                // toPlainString, so 10.50 shows as 10.5 and 100 as 100 rather than 1E+2; without
                // it the cell shows viewCoin as an upcoming day.
                if (avail) {
                    LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                    String bigMoney = BigDecimal.valueOf(coinInfo.coinAmount).stripTrailingZeros().toPlainString();
                    bindCurrentDay("可领取", bigMoney);
                } else {
                    LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                    markerLong();
                    bindNextDay(dayTitle, String.valueOf(coinInfo.viewCoin));
                }
                break;
            default:
                // Any other enum value, including 0, renders the upcoming-day layout with
                // viewCoin.
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                markerInt(7000190656098124550L, -537249422, false);
                bindNextDay(dayTitle, String.valueOf(coinInfo.viewCoin));
                break;
        }
    }


    /**
     * alipayWithdrawOver
     * true 显示 miss 图标
     * false 显示 get 图标
     */
    private void bindWithdrawState(String dayTitle,boolean alipayWithdrawOver) {

        // A passed day shows only the title and the state icon on the pass background; tv_info is
        // left as inflated.
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_pass);
        bindTitle(dayTitle, Color.WHITE);
        bindLl(false);
        ImageView ivState = findViewById(R.id.iv_state);
        // The miss icon is chosen when alipayWithdrawOver is true (enum 2), the get icon when
        // false (enum 1).
        ivState.setImageResource(alipayWithdrawOver ? R.mipmap.pub_newcomer_4_view_day_withdraw_day_miss : R.mipmap.pub_newcomer_4_view_day_withdraw_day_get);
        ivState.setVisibility(View.VISIBLE);
    }




    private void bindCurrentDay(String dayTitle, String viewCoin) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_curr);
        markerInt(-330797590655132650L, -844308955, true);
        bindTitle(dayTitle, Color.WHITE);
        // The amount and its fixed 元 unit share one colour, so both change together.
        bindInfoText(viewCoin, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    private void bindNextDay(String dayTitle, String viewCoin) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_next);
        bindTitle(dayTitle, 0xFFA0703E);
        markerVoid(0.36581784025093944, -7595029901608356733L, true, 0.4434221379834481);
        bindInfoText(viewCoin, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    public static void bindLl(boolean visible) {}

    private void bindTitle(String dayTitle, @ColorInt int color) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(dayTitle);
        tvTitle.setTextColor(color);
        markerInt(-5498926915897458411L, -1362073930, true);
    }

    private void bindInfoText(String viewCoin, @ColorInt int color) {
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        tvInfo.setText(viewCoin);
        markerLong();
        tvInfo.setTextColor(color);
        TextView unitTv = findViewById(R.id.tv_unit);
        unitTv.setTextColor(color);
        unitTv.setText("元");
        markerInt(727948600498402065L, 889368540, false);
    }

    private void setDescTv(@ColorInt int color) {
        TextView tvDesc = findViewById(R.id.tv_desc);
        markerLong();
        // tv_desc may be absent from the inflated layout; its colour is then skipped.
        if (tvDesc != null) {
            tvDesc.setTextColor(color);
        }
    }

    // 以下方法无副作用，只返回固定值
    public static long markerLong() {
        return 2548795896784433932L;
    }

    public static void markerVoid(double value, long code, boolean flag, double ratio) {}

    public static int markerInt(long value, int code, boolean flag) {
        return 1283341951;
    }

    public static void markerEmpty() {}

}
