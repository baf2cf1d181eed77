/*
 * Lists purchasable store items, binding each item's name, discount, price text and icon into a
 * row. Only the price button is clickable; it reports the row's current adapter position to the
 * listener given at construction. The list is supplied later through setPurchaseList.
 */
package com.meltatra.stockradars.RadarsStore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

import java.util.ArrayList;
import java.util.List;

public class StoreListRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so getItemCount returns 0 before any list is set.
     */
    private List<ItemPurchase> purchaseList = new ArrayList<>();
    private ItemPurchaseListInterface listener;

    /**
     * Receives the adapter position of the row whose price button was tapped.
     */
    public interface ItemPurchaseListInterface {
         void itemPressed(int position);
    }

    public StoreListRecyclerViewAdapter(ItemPurchaseListInterface listener) {
        this.listener = listener;
    }

    public void setPurchaseList(List<ItemPurchase> purchaseList) {
        // Stores the given list itself; this method sends no change notification.
        this.purchaseList = purchaseList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.radars_store_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ItemPurchase itemPurchase = purchaseList.get(position);

        viewHolder.mTextItemName.setText(itemPurchase.getName());
        viewHolder.mTextItemDiscount.setText(itemPurchase.getDiscount());
        viewHolder.mButtonPrice.setText(itemPurchase.getPrice());
        // getImage is used as a drawable resource id.
        viewHolder.mIconStore.setImageResource(itemPurchase.getImage());

        // A new listener is set on each bind, replacing the one from the holder's previous
        // position.
        viewHolder.mButtonPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The holder's live position stays correct after items move; it can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    listener.itemPressed(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list set through setPurchaseList counts as empty.
        if (purchaseList != null) {
            return purchaseList.size();
        }

        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIconStore;
        TextView mTextItemName;
        TextView mTextItemDiscount;
        Button mButtonPrice;

        public ViewHolder(View itemView) {
            super(itemView);

            mIconStore = itemView.findViewById(R.id.img_store_item);
            mTextItemName = itemView.findViewById(R.id.txt_store_name_item);
            mTextItemDiscount = itemView.findViewById(R.id.txt_store_discount_item);
            mButtonPrice = itemView.findViewById(R.id.btn_store_price);

        }
    }
}
