/*
 * Renders a list of Shareholder records as search_shareholder_item rows showing the name, a remote
 * picture, a type icon and a formatted net worth. The picture URL is built from the image server
 * base, the TopShareholder image path and the shareholder's image, and Picasso loads it. The type
 * icon is looked up as a drawable by name. The list passed in is the same reference handed to
 * ArrayAdapter and read by getCount, getItem and getView. The filter never narrows anything: it
 * hands back the current list, and publishResults swaps it in and notifies the view.
 */
package com.meltatra.stockradars.TopShareholders.Search;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.Shareholder;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AutoSearchShareholderAdapter extends ArrayAdapter implements Filterable {

        Context context;
        /**
         * Source for every row; publishResults replaces this reference only when the result count
         * is non-zero.
         */
        List<Shareholder> shareholderList;
        /**
         * Created lazily by getFilter, so each adapter keeps a single filter instance.
         */
        private Filter filter;

    StockRadarsAPI stockRadarsAPI;

        public AutoSearchShareholderAdapter(Context context, int resource, List<Shareholder> items) {
            super(context, resource, items);
            this.context = context;
            this.shareholderList = items;
        }

        @Override
        public int getCount() {
            return shareholderList.size();
        }
        @Override
        public Object getItem(int i) {
            return shareholderList.get(i);
        }


        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids move whenever the list is replaced.
            return position;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
            ViewHolder holder;

            // A fresh row is inflated and its views cached in a ViewHolder tag only when no
            // recycled view is offered, so the typeface work runs once per inflated row.
            if (view == null) {
                view = mInflater.inflate(R.layout.search_shareholder_item, viewGroup, false);
                holder = new ViewHolder();
                holder.imgShareholder = view.findViewById(R.id.shareholderImg);
                holder.txtShareholderName = view.findViewById(R.id.txtShareholderName);
                holder.shareholderIcon = view.findViewById(R.id.shareholderIcon);
                holder.txtValue = view.findViewById(R.id.txtValue);

                holder.txtValue.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
                holder.txtShareholderName.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            Shareholder shareholder = shareholderList.get(i);

            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            holder.txtShareholderName.setText("" + shareholder.getName());

            // The placeholder drawable shows until Picasso finishes loading the remote picture
            // into the row.
            Picasso.with(context).load(StockRadarsAPI.INSTANCE.urlImageServer()+TopShareholder.INSTANCE.getIMAGE_URL()+shareholder.getImage()).placeholder(R.drawable.ic_placeholder).into(holder.imgShareholder);

            // the type names a drawable resource
            int imagePathInt = context.getResources().getIdentifier("" + shareholder.getType(), "drawable", context.getPackageName());
            // getIdentifier yields 0 when no drawable matches the type, and the try keeps a
            // failing icon load from breaking the row.
            try {
                Picasso.with(context).load(imagePathInt).into(holder.shareholderIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Net worth is converted to a Double and shortened by formatValueWithMillion before
            // display.
            holder.txtValue.setText("" + UtilFormater.formatValueWithMillion(Double.valueOf(shareholder.getNetworth())));

            return view;
        }

        private class ViewHolder {
            ImageView imgShareholder;
            TextView txtShareholderName;
            ImageView shareholderIcon;
            TextView txtValue;
        }


        @Override
        public Filter getFilter() {
            if (filter == null)
                filter = new ShareholderFilter();
            return filter;
        }
    private class ShareholderFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The constraint is ignored; the result is always the whole current list with its size
            // as the count.
            FilterResults results = new FilterResults();
            results.values = shareholderList;
            results.count =shareholderList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // An empty result only invalidates the view and keeps the old list reference;
            // otherwise the list is swapped and observers redraw.
            if (results.count == 0) {
                notifyDataSetInvalidated();
            } else {
                shareholderList = (List<Shareholder>) results.values;
                notifyDataSetChanged();
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A chosen suggestion converts to an empty string, so a host text view would receive
            // no text for it.
            return "";
        }

    }
    }
