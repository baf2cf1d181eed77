/*
 * Binds each notification condition to a row with its name and an on/off switch, and tints the one
 * row whose id matches the id given at construction. The rows use the same Setting objects the
 * caller holds, so a toggle updates that model in place before the listener hears of it, and later
 * binds read the updated flag back.
 */
package com.meltatra.stockradars.Controller.Setting.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.HttpManager.Response.NotificationResponse;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.databinding.ConditionSettingItemBinding;

import java.util.List;

/**
 * One row per notification condition with its switch. The row whose notiId is the condition the
 * screen was opened for (CONDITION_ID) is highlighted. A toggle stores the flag (1 or 0) in the
 * shared response model and hands the item to the listener, which saves it.
 */
public class ConditionSettingAdapter extends RecyclerView.Adapter<ConditionSettingAdapter.ViewHolder> {

    /**
     * Called once per user toggle with the item whose enable flag already holds the new value.
     */
    public interface SettingConditionInterface {
        void OnConditionClickListener(NotificationResponse.Setting bean);
    }

    private final Context context;
    private final List<NotificationResponse.Setting> list;
    private final SettingConditionInterface listener;
    /**
     * Compared with each row's notiId; a value that no row carries leaves every row untinted.
     */
    private final int conditionId;

    public ConditionSettingAdapter(Context context, List<NotificationResponse.Setting> list,
                                   SettingConditionInterface listener, int conditionId) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.conditionId = conditionId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ConditionSettingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NotificationResponse.Setting bean = list.get(position);
        holder.binding.txtCondition.setText(bean.getName());
        // Both branches set a colour because recycled rows keep their last background; with
        // conditionId 5, only the row whose notiId is 5 gets the selected colour.
        holder.binding.layoutCondition.setBackgroundColor(ContextCompat.getColor(context,
                bean.getNotiId() == conditionId ? R.color.theme_search_menu_selected_bg : R.color.transparent));
        // The listener is cleared first so setting the recycled switch does not save anything.
        holder.binding.swtCondition.setOnCheckedChangeListener(null);
        // Only an enable of exactly 1 shows as on; every other value shows as off.
        holder.binding.swtCondition.setChecked(bean.getEnable() == 1);
        holder.binding.swtCondition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The new state goes into the shared bean first, so the listener and any later
                // rebind of this row both see it.
                bean.setEnable(b ? 1 : 0);
                listener.OnConditionClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ConditionSettingItemBinding binding;

        ViewHolder(ConditionSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
