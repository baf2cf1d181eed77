/*
 * Binds each favourite group to a row with its name and an on/off switch. The rows use the
 * Favorite objects of the caller's list, so a toggle writes the new flag into that model and then
 * passes the same object to the listener; later binds read the updated flag back.
 */
package com.meltatra.stockradars.Controller.Setting.Notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.HttpManager.Response.NotificationResponse;
import com.meltatra.stockradars.databinding.FavoriteSettingItemBinding;

import java.util.List;

/**
 * One row per favourite group with its notification switch. A toggle stores the flag (1 or 0) in
 * the shared response model and hands the item to the listener, which saves it.
 */
public class FavoriteSettingAdapter extends RecyclerView.Adapter<FavoriteSettingAdapter.ViewHolder> {

    /**
     * Called once per user toggle, after the item's enable flag already holds the new value.
     */
    public interface SettingFavoriteInterface {
        void OnFavoriteClickListener(NotificationResponse.Favorite bean);
    }

    private final List<NotificationResponse.Favorite> list;
    private final SettingFavoriteInterface listener;

    public FavoriteSettingAdapter(List<NotificationResponse.Favorite> list, SettingFavoriteInterface listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FavoriteSettingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NotificationResponse.Favorite bean = list.get(position);
        holder.binding.txtFavorite.setText(bean.getName());
        // The listener is cleared first so setting the recycled switch does not save anything.
        holder.binding.swtFavorite.setOnCheckedChangeListener(null);
        // Only an enable of exactly 1 shows as on; any other value shows as off.
        holder.binding.swtFavorite.setChecked(bean.getEnable() == 1);
        holder.binding.swtFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writing to the bean before notifying keeps the list, and any rebind of this row,
                // in step with what the listener saves.
                bean.setEnable(b ? 1 : 0);
                listener.OnFavoriteClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FavoriteSettingItemBinding binding;

        ViewHolder(FavoriteSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
