/*
 * Binds radar categories to grid cells inflated from open_radars_item. Each cell shows the
 * category name followed by its promo text, plus a background image loaded with Glide from the
 * image server. Taps are forwarded to the AdapterOpenRadarsInterface given at construction.
 * setRadars swaps the list, and the caller must then call notifyDataSetChanged itself.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.OpenRadars;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Category;

import java.util.ArrayList;

public class OpenRadarsRecyclerViewAdapter extends RecyclerView.Adapter {

    Context context;

    ArrayList<Category> radars ;

    AdapterOpenRadarsInterface openRadarsClick;

    /**
     * The listener may be null; in that case taps on cells do nothing.
     */
    public OpenRadarsRecyclerViewAdapter(Context context, ArrayList<Category> radars, AdapterOpenRadarsInterface openRadarsClick)
    {
        this.radars = radars;
        this.context = context;
        this.openRadarsClick = openRadarsClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.open_radars_item, parent, false);
        return new OpenRadarsHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OpenRadarsHolder openRadarsHolder = (OpenRadarsHolder) holder;
        final Category radar = radars.get(position);

        // Name and promo are joined with one space; for example, name "A" and promo "B" shows "A
        // B".
        openRadarsHolder.txtName.setText(radar.getName() + " " + radar.getPromo());

        String urlImgService = StockRadarsAPI.INSTANCE.urlImageServer();
        urlImgService += "/images/sub_radars_bg/";

        RequestOptions options = new RequestOptions().error(R.color.black);

        // For radar id 12 the URL is the server base + "/images/sub_radars_bg/12.png". If the
        // image fails to load, it is shown black.
        Glide.with(context)
                .load(
                        urlImgService + radar.getRadar_id() + ".png"
                ).apply(options)
                .into(openRadarsHolder.imageView);

        // The listener is set again on every bind because holders are recycled. It captures the
        // radar for this position.
        openRadarsHolder.open_radars_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (openRadarsClick != null) {
                    openRadarsClick.openRadarsClick(radar);
                }
            }
        });

    }

    /**
     * Only swaps the reference; the caller has to trigger a redraw.
     */
    public void setRadars(ArrayList<Category> radars) {
        this.radars = radars;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (radars == null){
            return 0;
        }
        return radars.size();
    }

    public interface  AdapterOpenRadarsInterface{

        void openRadarsClick(Category radar);
    }

    /**
     * Looks up the item's views once per inflated cell so that binding does not search the view
     * tree again.
     */
    static class OpenRadarsHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView txtName;
        private TextView txtView;
        private TextView txtAlpha;

        RelativeLayout open_radars_layout;

        public OpenRadarsHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            txtName = itemView.findViewById(R.id.txtName);
            txtAlpha = itemView.findViewById(R.id.txtAlpha);
            txtView = itemView.findViewById(R.id.txtView);
            open_radars_layout = itemView.findViewById(R.id.open_radars_layout);
        }
    }
}
