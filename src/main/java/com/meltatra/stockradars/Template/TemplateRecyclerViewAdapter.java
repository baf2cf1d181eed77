/*
 * Inflates the header-row layout into a holder that caches its text view; bind only casts the
 * holder. Because getItemCount returns 0, RecyclerView never asks this adapter to create or bind a
 * row.
 */
package com.meltatra.stockradars.Template;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;

public class TemplateRecyclerViewAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the root's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking_topshare_header,parent,false);
        return new TopShareHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type, whatever the
        // viewType.
        TopShareHeaderHolder topShareHolder = (TopShareHeaderHolder)holder;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    static class TopShareHeaderHolder extends RecyclerView.ViewHolder {
        // Looked up once at construction so binding does not repeat findViewById.
        private TextView txtTopHeader;

        public TopShareHeaderHolder(View itemView) {
            super(itemView);

            txtTopHeader = itemView.findViewById(R.id.txtTopHeader);
        }
    }
}
