/*
 * Lists followed shareholders, each row with a follow button that can be toggled.
 * setFollowingDataList replaces the list and redraws every row. onBindViewHolder shows the name, a
 * photo with a placeholder chosen by type, a type icon and the net worth. A tap on the follow
 * button flips the item's following flag in the list itself, reports the follow or unfollow to the
 * listener, then rebinds the row, so CheckFollow redraws the button. A tap elsewhere on the row
 * reports the shareholder's id.
 */
package com.meltatra.stockradars.TopShareholders.Following;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.FollowingData;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.squareup.picasso.Picasso;

import java.util.List;

import me.grantland.widget.AutofitHelper;

public class FollowingRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Stored as passed; the follow click handler changes the following flag on items in this list.
     */
    List<FollowingData> followingDataList;
    private ShareholderFollowingInterface listener;

    public FollowingRecyclerViewAdapter(ShareholderFollowingInterface listener) {
        this.listener = listener;
    }

    public void setFollowingDataList(List<FollowingData> followingDataList) {
        this.followingDataList = followingDataList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shareholder_following_item,parent,false);
        return new FollowShareHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FollowShareHeaderHolder viewHolder = (FollowShareHeaderHolder) holder;

        FollowingData data = followingDataList.get(position);

        // CheckFollow draws the follow button from the item's flag, and the rebind after a toggle
        // runs this line again to show the new state.
        TopShareholder.INSTANCE.CheckFollow(data.getFollowing(),viewHolder.txtFollow);

        int defaultIcon;

        // The type must be non-null here, since equals is called on it directly; for an
        // institution, title and name are joined with no space, so "A" and "B" give "AB".
        if (data.getType().equals("institution"))
        {
            viewHolder.txtShareholderName.setText(String.format("%s%s", data.getTitle(), data.getName()));
            defaultIcon = R.drawable.ic_instutition_placeholder;
        }
        else
        {
            viewHolder.txtShareholderName.setText(data.getName());
            defaultIcon = R.drawable.ic_placeholder;
        }

        // The photo URL ends with the item's image field as is, with no extension added.
        Picasso.with(Contextor.getInstance().getContext()).load(StockRadarsAPI.INSTANCE.urlImageServer()+TopShareholder.INSTANCE.getIMAGE_URL()+ data.getImage())
                .placeholder(defaultIcon)
                .into(viewHolder.imgShareholder);

        // The shareholder type doubles as the name of its drawable icon
        int imageResource = Contextor.getInstance().getContext().getResources().getIdentifier(data.getType()+"","drawable",Contextor.getInstance().getContext().getPackageName());

        // getIdentifier returns 0 when no drawable matches the type, and the catch keeps any
        // exception from the icon load from stopping the bind.
        try {
            Picasso.with(Contextor.getInstance().getContext()).load(imageResource).into(viewHolder.shareholderIcon);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The net worth must be a numeric string, since Double.valueOf throws on null or on text
        // that is not a number.
        double value = Double.valueOf(data.getNetworth());
        viewHolder.txtValue.setText(UtilFormater.formatValueWithMillion(value));

        // Shrinks the value text to fit its width, with no minimum size set.
        AutofitHelper.create(viewHolder.txtValue);

        viewHolder.txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the listener is called, so the list changes even when
                // the listener is null; a non-numeric id makes parseInt throw after the flag has
                // already changed.
                if (followingDataList.get(viewHolder.getAdapterPosition()).getFollowing())
                {
                    followingDataList.get(viewHolder.getAdapterPosition()).setFollowing(false);
                    if (listener!=null)
                        listener.onClickUnFollow(Integer.parseInt(followingDataList.get(viewHolder.getAdapterPosition()).getId()));
                }
                else
                {
                    followingDataList.get(viewHolder.getAdapterPosition()).setFollowing(true);
                    if (listener!=null)
                        listener.onClickFollow(Integer.parseInt(followingDataList.get(viewHolder.getAdapterPosition()).getId()));
                }
                // Rebinds only this row, which redraws the button through CheckFollow.
                notifyItemChanged(viewHolder.getAdapterPosition());
            }
        });

        // Row taps report the shareholder id, with no catch, so a non-numeric id throws here.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null)
                {
                    listener.onClickShareholder(Integer.parseInt(followingDataList.get(viewHolder.getAdapterPosition()).getId()));
                }
            }
        });
    }

    /**
     * A null list counts as empty, so the adapter can be attached before any data arrives.
     */
    @Override
    public int getItemCount() {
        if (followingDataList!=null)
        {
            return followingDataList.size();
        }
        else
        {
            return 0;
        }
    }

    /**
     * Each callback receives the shareholder's id parsed as an int.
     */
    public interface ShareholderFollowingInterface
    {
        void onClickShareholder(int id);
        void onClickFollow(int id);
        void onClickUnFollow(int id);
    }

    /**
     * Holds the row's views so that each bind reuses them instead of searching the layout again.
     */
    static class FollowShareHeaderHolder extends RecyclerView.ViewHolder{

        private ImageView imgShareholder;
        private TextView txtShareholderName;
        private ImageView shareholderIcon;
        private TextView txtFollow;
        private TextView txtValue;
        private LinearLayout layout;

        public FollowShareHeaderHolder(@NonNull View itemView) {
            super(itemView);
            imgShareholder = itemView.findViewById(R.id.shareholderImg);
            txtShareholderName = itemView.findViewById(R.id.txtShareholderName);
            shareholderIcon = itemView.findViewById(R.id.shareholderIcon);
            txtFollow = itemView.findViewById(R.id.txtFollow);
            txtValue = itemView.findViewById(R.id.txtValue);
            layout = itemView.findViewById(R.id.layout_following);
        }
    }
}
