/*
 * Compares an old and a new list of StockGainerLoser rows for DiffUtil. DiffUtil reads both sizes
 * first, then asks whether two positions hold the same row, and only for such pairs whether the
 * contents are unchanged. From those answers it works out which adapter items to insert, remove or
 * rebind.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.diffutil;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.meltatra.stockradars.Model.StockGainerLoser;

import java.util.List;

public class GainerLoserCallBack extends DiffUtil.Callback {
    private List<StockGainerLoser> oldList;
    private List<StockGainerLoser> newList;

    public GainerLoserCallBack(List<StockGainerLoser> oldList, List<StockGainerLoser> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so a null old list makes every new row an insertion and
        // neither list is indexed on that side.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        StockGainerLoser oldItem = oldList.get(oldItemPosition);
        StockGainerLoser newItem = newList.get(newItemPosition);
        // A row keeps its identity only while both its gainer and loser values match, so old (A,
        // B) against new (A, C) is reported as a removal plus an insertion rather than a change.
        return oldItem.getStock_Gainer().equals(newItem.getStock_Gainer())
                && oldItem.getStock_Loser().equals(newItem.getStock_Loser());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        StockGainerLoser oldItem = oldList.get(oldItemPosition);
        StockGainerLoser newItem = newList.get(newItemPosition);
        // Only the two percentages are compared, so a change in any other field of a matched row
        // does not trigger a rebind.
        return oldItem.getStock_GainerPercent() == newItem.getStock_GainerPercent()
                && oldItem.getStock_LoserPercent() == newItem.getStock_LoserPercent();
    }


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {

        // The default callback payload is null, so changed rows get a full rebind instead of a
        // partial one.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
