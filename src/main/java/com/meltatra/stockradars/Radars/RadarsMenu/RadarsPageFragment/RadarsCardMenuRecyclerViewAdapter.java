/*
 * Adapter for the radars page: each Radar in the list becomes a card with a title, an optional
 * subtitle and a header coloured by section. Cards that carry sub-radars also get a nested
 * horizontal RecyclerView driven by RadarsCardSubMenuRecyclerViewAdapter. getItemViewType reads
 * each radar's service type, onCreateViewHolder inflates the card layout, and onBindViewHolder
 * fills the holder from the same list position. The list is replaced wholesale through
 * setRadarsList.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.RadarsPageFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.util.ArrayList;
import java.util.List;

public class RadarsCardMenuRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * The only view type this adapter binds; getItemViewType maps the service type "list_card" to
     * it and returns 0 for anything else.
     */
    private final int LIST_CARD_TYPE = 1;
    private List<Radar> radarsList;

    public RadarsCardMenuRecyclerViewAdapter() {
        radarsList = new ArrayList<>();
    }

    /**
     * Stores the given list by reference and sends no change notification. A null list is allowed
     * here, and getItemCount then reports 0.
     */
    public void setRadarsList(List<Radar> radarsList) {
        this.radarsList = radarsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The default label falls through to the card case, so every view type, 0 included,
        // inflates radars_card_layout.
        switch (viewType) {
            default:
            case LIST_CARD_TYPE:
                itemView = layoutInflater.inflate(R.layout.radars_card_layout, parent, false);
                return new OnRadarsHolder(itemView);

        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The radar is fetched before the type check, so the position must be valid for the
        // current list even for rows that are not bound.
        Radar radar = radarsList.get(position);

        switch (viewHolder.getItemViewType()) {
            case LIST_CARD_TYPE:
                OnRadarsHolder onRadarsHolder = (OnRadarsHolder) viewHolder;
                onRadarsHolder.txtTitle.setText(radar.getName());
                onRadarsHolder.txtSubtitle.setText(radar.getDesc());
                onRadarsHolder.sectionHeader.setBackgroundResource(getBgBySection(radar.getType()));
                // An empty description collapses the subtitle with GONE so it takes no space. The
                // else branch restores it, because a recycled holder may still be hidden from an
                // earlier row.
                if (radar.getDesc().equals("")) {
                    onRadarsHolder.txtSubtitle.setVisibility(View.GONE);
                } else {
                    onRadarsHolder.txtSubtitle.setVisibility(View.VISIBLE);
                }
                // The section icon is hidden on every card.
                onRadarsHolder.imgIcon.setVisibility(View.GONE);

                //setup recycleview
                onRadarsHolder.recyclerView.setAdapter(null);
                // The adapter is cleared just before this, so a recycled card from a radar with
                // sub-radars shows nothing for a radar without them. Each bind creates a new
                // horizontal layout manager and a sub-adapter that receives the sub-radar list,
                // the item context and the card's name as its header.
                if (radar.getSubRadars() != null) {
                    if (radar.getSubRadars().size() > 0) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.itemView.getContext());
                        RadarsCardSubMenuRecyclerViewAdapter subAdapter = new RadarsCardSubMenuRecyclerViewAdapter(radar.getSubRadars(), viewHolder.itemView.getContext(), radar.getName());
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        onRadarsHolder.recyclerView.setLayoutManager(layoutManager);
                        onRadarsHolder.recyclerView.setAdapter(subAdapter);
                    }
                }
        }
    }

    /**
     * Maps the section ids "0" to "5" to the six radar button backgrounds in order; for example
     * "3" gives rounded_corner_radar4_button. Any other id gets the theme background.
     */
    private int getBgBySection(String sectionId) {
        switch (sectionId) {
            case "0":
                return R.drawable.rounded_corner_radar1_button;
            case "1":
                return R.drawable.rounded_corner_radar2_button;
            case "2":
                return R.drawable.rounded_corner_radar3_button;
            case "3":
                return R.drawable.rounded_corner_radar4_button;
            case "4":
                return R.drawable.rounded_corner_radar5_button;
            case "5":
                return R.drawable.rounded_corner_radar6_button;
            default:
                return R.drawable.rounded_theme_corner_button;
        }
    }

    @Override
    public int getItemCount() {
        if (radarsList != null) {
            return radarsList.size();
        }else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A radar whose service type is not "list_card" gets 0, which onBindViewHolder's switch
        // has no case for.
        String type = radarsList.get(position).getServicetype();

        switch (type) {
            case "list_card":
                return LIST_CARD_TYPE;
            default:
                return 0;
        }
    }

    /**
     * Looks up the card's child views once per holder, so binding only sets their values.
     */
    static class OnRadarsHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtSubtitle;
        private TypefaceTextView txtTitle;
        private AppCompatImageView imgIcon;
        private RecyclerView recyclerView;
        private LinearLayout sectionHeader;

        public OnRadarsHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtSubtitle = itemView.findViewById(R.id.txtSubtitle);
            imgIcon = itemView.findViewById(R.id.radar_section_icon);
            sectionHeader = itemView.findViewById(R.id.section_header);

        }
    }
}
