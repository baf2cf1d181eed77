/*
 * Shows a list of clinic detail items as rows, each with a status icon, a header and an author
 * line. Each row slides in from the left the first time its position is reached. The owning screen
 * swaps in a new list with setClinicDetails, then calls resetAnimation and notifyDataSetChanged so
 * that the new rows animate again. lastPosition is the only state that binding and resetAnimation
 * share.
 */
package com.meltatra.stockradars.Portfolio.NewPortClinic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Model.ClinicDetail;
import com.meltatra.stockradars.R;

import java.util.ArrayList;

public class ClinicDetailRecyclerViewAdapter extends RecyclerView.Adapter<ClinicDetailRecyclerViewAdapter.ClinicDetailViewHolder> {

    private Context mContext;
    private ArrayList<ClinicDetail> clinicDetails;
    /**
     * Highest position animated so far. The starting value of -1 lets position 0 animate on its
     * first bind.
     */
    private int lastPosition = -1;

    public class ClinicDetailViewHolder extends RecyclerView.ViewHolder {

        public ImageView mImg;
        public TextView mTxtHead;
        public TextView mTxtSubHead;

        public ClinicDetailViewHolder(View view) {
            super(view);

            mTxtHead = view.findViewById(R.id.text_clinic_detail_header);
            mTxtSubHead = view.findViewById(R.id.text_clinic_detail_subheader);
            mImg = view.findViewById(R.id.image_clinic_detail);

        }
    }

    public ClinicDetailRecyclerViewAdapter(Context mContext, ArrayList<ClinicDetail> clinicDetails) {
        this.mContext = mContext;
        this.clinicDetails = clinicDetails;
    }

    /**
     * Only the reference is replaced. Nothing is redrawn until the caller calls
     * notifyDataSetChanged.
     */
    public void setClinicDetails(ArrayList<ClinicDetail> clinicDetails) {
        this.clinicDetails = clinicDetails;
    }

    /**
     * Lets the next binds of positions 0 and up animate again, as they would for a fresh list.
     */
    public void resetAnimation() {
        lastPosition = -1;
    }

    @Override
    public ClinicDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clinic_detail, parent, false);
        return new ClinicDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClinicDetailViewHolder holder, int position) {

        // position always lies below getItemCount, so a null list (count 0) never gets here.
        ClinicDetail clinicDetail = clinicDetails.get(position);

        RequestOptions cropMaintainRatio = new RequestOptions()
                .error(R.drawable.icon_radar);

        // A state of 0 picks the caution icon and any other value picks the pass icon. The radar
        // icon replaces it if the load fails.
        Glide.with(mContext)
                .load((clinicDetail.getState() == 0) ? R.drawable.ic_clinic_caution : R.drawable.ic_clinic_pass)
                .apply(cropMaintainRatio)
                .into(holder.mImg);
        holder.mTxtHead.setText(clinicDetail.getHeader());
        holder.mTxtSubHead.setText(clinicDetail.getAuthor());
        setAnimation(holder.itemView, position);
    }

    /**
     * Rebinding a recycled row while scrolling back does not replay the slide. For example, after
     * positions 0 to 5 are bound, lastPosition is 5, so rebinding 3 is skipped while binding 6
     * animates and raises lastPosition to 6.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows rather than failing.
        if (clinicDetails == null) return 0;
        else return clinicDetails.size();
    }

}
