/*
 * DiffUtil callback that compares an old and a new TimeLine list so a RecyclerView update can be
 * worked out as moves and changes. Items match when their headings are equal. A matched item
 * counts as unchanged only when equals holds for the whole object.
 */
package com.meltatra.stockradars.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.meltatra.stockradars.QuoteV2.Model.TimeLine;

import java.util.List;

public class TimelineDiffCallback extends DiffUtil.Callback {

    List<TimeLine> oldPersons;
    List<TimeLine> newPersons;

    /**
     * Takes the new list first, then the old one.
     */
    public TimelineDiffCallback(List<TimeLine> newPersons, List<TimeLine> oldPersons) {
        this.newPersons = newPersons;
        this.oldPersons = oldPersons;
    }

    @Override
    public int getOldListSize() {
        return oldPersons.size();
    }

    @Override
    public int getNewListSize() {
        return newPersons.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldPersons.get(oldItemPosition).getHeading().equals(newPersons.get(newItemPosition).getHeading());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldPersons.get(oldItemPosition).equals(newPersons.get(newItemPosition));

    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base callback returns null, so changed items carry no partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
