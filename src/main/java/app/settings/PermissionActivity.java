/*
 * Lists permission items, each with a title and a description, taken from a static list that
 * callers fill through setItems. When that list is non-empty, onCreate shows the RecyclerView,
 * hides the blank layout and attaches a PermissionAdapter. The adapter reads the same static list
 * for every bind and count. Tapping any row opens this app's details settings page, and a toast
 * appears if that fails.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import cn.talrolor.promotion.R;
import ads.reward.model.TextItem;

import lib.ad.popwindow.base.ui.activity.ScreenOrientationActivity;

import java.util.List;

import app.statusbar.StatusBarUtils;

public class PermissionActivity extends ScreenOrientationActivity {

    /**
     * 权限项列表
     */
    private static List<TextItem> permissionItems;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);

        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(this::closePage);

        // With a null or empty list the RecyclerView is never set up, and the views keep the
        // visibility the layout gives them.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            // 设置RecyclerView
            setupRecyclerView();
        }
    }

    private void closePage(View view) {
        finish();
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);

        // 设置分隔线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvList.addItemDecoration(divider);

        // The adapter holds no data of its own and reads permissionItems through getItems, so a
        // later setItems changes what it shows on the next bind or count.
        PermissionAdapter adapter = new PermissionAdapter();
        rvList.setAdapter(adapter);
    }

    /**
     * 设置权限项列表
     */
    public static void setItems(List<TextItem> items) {
        // Stores the given reference in a static field, so it is shared by every instance of this
        // activity until it is replaced.
        permissionItems = items;
    }

    /**
     * 获取权限项列表
     */
    public static List getItems() {
        // Returned as a raw List, so onBindViewHolder has to cast each element back to TextItem.
        return permissionItems;
    }

    /**
     * 权限列表适配器
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        /**
         * Only code inside PermissionActivity can create this adapter.
         */
        private PermissionAdapter() {
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_qfq_permission, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Assumes position is within the static list, which holds as long as the list has not
            // shrunk since getItemCount reported its size.
            TextItem item = (TextItem) getItems().get(position);

            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());

            // 为每个item设置点击事件
            holder.itemView.setOnClickListener(v -> {
                // The second argument asks IntentUtils for an intent that starts in a new task.
                try {
                    // 使用 IntentUtils 跳转到应用设置页面
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(
                            v.getContext().getPackageName(), true);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // Any exception, such as no activity being able to handle the intent, becomes
                    // a short toast instead of a crash.
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });

        }

        @Override
        public int getItemCount() {
            List list = getItems();
            // A null list counts as zero rows.
            return list == null ? 0 :list.size();
        }
    }

    /**
     * ViewHolder
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        /**
         * The title and description views are looked up once per holder, so binding does not
         * search the view tree.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }
}
