/*
 * Shows a list of brokers that repeats without end in a RecyclerView. Once a non-empty list is
 * given, getItemCount reports Integer.MAX_VALUE rows, and both binding and tapping reduce the row
 * position modulo the list size to pick a broker. setBrokerList replaces the list and redraws it.
 * Each bound row shows the broker's full name and loads a logo built from the image server URL and
 * the broker name. A tap goes to the BrokerListInterface given to the constructor, with the
 * broker's index in the list.
 */
package com.meltatra.stockradars.Login.Register;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.BrokerDetail;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BrokerListAdapter extends RecyclerView.Adapter {

    /**
     * Null until setBrokerList is first called. getItemCount returns 0 in that state, so no row is
     * bound and the modulo in onBindViewHolder never sees a null list.
     */
    private List<BrokerDetail> brokerList;
    private BrokerListInterface onItemClickListener;

    /**
     * Receives taps. The position is already reduced to an index into the broker list, from 0 to
     * size - 1, not the raw row position.
     */
    public interface BrokerListInterface{
        void brokerPressed(int position);
    }

    public BrokerListAdapter(BrokerListInterface onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    public void setBrokerList(List<BrokerDetail> brokerList) {
        this.brokerList = brokerList;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout broker_layout;
        TextView txtBroker;
        ImageView imgBroker;

        public ViewHolder(View itemView) {
            super(itemView);
            this.broker_layout = itemView.findViewById(R.id.broker_layout);
            this.txtBroker= itemView.findViewById(R.id.txtBroker);
            this.imgBroker= itemView.findViewById(R.id.imgBroker);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.broker_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Must come before the get calls, because raw positions run far past the list. Example:
        // with 4 brokers, row 9 becomes 9 % 4 = 1, the second broker.
        position = position % brokerList.size();
        viewHolder.txtBroker.setText(this.brokerList.get(position).getBrokerFullname());

        // The logo URL is the image server base + "/images/broker/" + broker name + ".png". The
        // app logo shows while the image loads and stays if the load fails.
        Picasso.with(Contextor.getInstance().getContext()).load(StockRadarsAPI.INSTANCE.urlImageServer() + "/images/broker/" + this.brokerList.get(position).getBrokerName() + ".png").placeholder(R.drawable.logoappstockradars).error(R.drawable.logoappstockradars).into(viewHolder.imgBroker);

        viewHolder.broker_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BrokerListAdapter.this.onItemClickListener != null) {

                    // The position is read when the tap happens, not when the row is bound,
                    // because the holder may be rebound to another row. NO_POSITION means the row
                    // is not in the current layout, so the tap is ignored.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // the list repeats endlessly, so map the row back to its broker
                        BrokerListAdapter.this.onItemClickListener.brokerPressed(holder.getAdapterPosition() % brokerList.size());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (brokerList != null && !brokerList.isEmpty()) {
            // A non-empty list makes the list scroll without end. An empty or missing list shows
            // no rows.
            return  Integer.MAX_VALUE; // set to max  to loop
        } else {
            return 0;
        }
    }

}
