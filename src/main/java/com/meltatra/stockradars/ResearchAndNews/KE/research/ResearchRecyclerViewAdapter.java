/*
 * Binds research items to rows showing a header, a date and a title, and reports taps to a
 * listener by row position. The list reference comes from the constructor and can be swapped with
 * setResearchList, which leaves redrawing to the caller.
 */
package com.meltatra.stockradars.ResearchAndNews.KE.research;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.ResearchAndNews.KE.model.Research;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.List;

public class ResearchRecyclerViewAdapter extends RecyclerView.Adapter {

    Context context;
    StockRadarsAPI stockRadarsAPI;
    ResearchItemListener listener;

    /**
     * Shown as is and read by getItemCount and onBindViewHolder; it may be null.
     */
    List<Research> researchList;

    public interface ResearchItemListener {
        void onSelectedResearch(int position);
    }

    public ResearchRecyclerViewAdapter(List<Research> researchList, Context context, ResearchItemListener listener) {
        this.researchList = researchList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the rows to redraw.
     */
    public void setResearchList(List<Research> researchList) {
        this.researchList = researchList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vIten = LayoutInflater.from(parent.getContext()).inflate(R.layout.research_item, parent, false);
        return new ViewHolder(vIten);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        // Loads the font named by the font_eng2 string from assets again on every bind.
        viewHolder.txtHeader.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));
        viewHolder.txtDate.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));
        viewHolder.txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_eng2)));

        Research research = researchList.get(position);
        viewHolder.txtTitle.setText(research.getTitle());
        viewHolder.txtHeader.setText(research.getHeader());
        // Adds a separator after the header, so a header "ABC" shows as "ABC : ".
        viewHolder.txtHeader.append(" : ");
        viewHolder.txtDate.setText(research.getDate());

        // A fresh click listener is set each time a row is bound, replacing the one from its
        // earlier item.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the position at tap time rather than using the bind-time position, so
                    // it matches the row's current place if items shifted since binding.
                    listener.onSelectedResearch(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind happens.
        return researchList != null ? researchList.size() : 0;
    }

    /**
     * Looks up each row's views once when the row is created; the view with id item is the tap
     * target.
     */
    private class ViewHolder  extends RecyclerView.ViewHolder {
        TextView txtHeader;
        TextView txtDate;
        TextView txtTitle;
        RelativeLayout layout;

        private ViewHolder(View itemView) {
            super(itemView);
            txtHeader = itemView.findViewById(R.id.txtHeader);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            layout = itemView.findViewById(R.id.item);
        }
    }
}
