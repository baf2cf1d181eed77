/*
 * Backs an autocomplete dropdown of stocks. getView draws rows from stocks, while StockFilter
 * searches allStocks and swaps the matches into stocks. A query matches symbols by prefix and full
 * names and aliases by substring, all case-insensitively. Each group is sorted by symbol length,
 * then merged in symbol, full-name, alias order and de-duplicated. A null or empty query restores
 * the whole set. A picked row converts to an empty string, so picking one puts no stock text into
 * the input; the choice is read through getSymbolAt or the row's tag.
 */
package com.meltatra.stockradars.View;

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

import com.bumptech.glide.Glide;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.util.ArrayDistincter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import timber.log.Timber;

public class AutoStockAdapter extends ArrayAdapter<ITStockDetail> implements Filterable{

    /**
     * Rows currently shown, replaced by every published filter result.
     */
    private ArrayList<ITStockDetail> stocks;
    /**
     * Search source for the filter, which reads it but never changes it.
     */
    private ArrayList<ITStockDetail> allStocks;
    private Filter filter;

    public AutoStockAdapter(Context c, int layoutResourceId, ArrayList<ITStockDetail> stocks) {
        super(c, layoutResourceId, stocks);
        // getCount and getView read this copy, not the list handed to the superclass.
        this.stocks = new ArrayList<ITStockDetail>(stocks);
        this.allStocks = new ArrayList<ITStockDetail>(stocks);

    }
    public void setAllStocks(ArrayList<ITStockDetail> allStocks) {
        // Kept by reference without copying; the shown rows stay as they are until the next filter
        // run.
        this.allStocks = allStocks;
    }

    public ArrayList<ITStockDetail> getStocks(){
        return this.stocks;
    }

    public String getSymbolAt(int p) {
        // p is a position in the last published result, not in allStocks.
        return this.stocks.get(p).getSymbol();
    }

    public int getCount() {
        return stocks.size();
    }

    public View getView(int p, View view, ViewGroup vg) {
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = vi.inflate(R.layout.stock_auto_row, null);
        }

        // A position past the end of stocks returns the view unfilled, so a recycled view keeps
        // its old content.
        if( !(stocks.isEmpty()) && p <= (stocks.size() - 1) ){
            ITStockDetail stockForm = stocks.get(p);
            if (stockForm != null) {
                TypefaceTextView warrantLogo = view.findViewById(R.id.warrant_logo);

                ImageView logo = view.findViewById(R.id.icon);
                TextView symbol = view.findViewById(R.id.symbol);
                TextView alias = view.findViewById(R.id.alias);

                Typeface type = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));

                String symbolForImage = stockForm.getSymbol();
                // The logo file is named after the part before '-'
                int indexOfChar = symbolForImage.indexOf("-");
                // For example, 'ABC-R' loads the logo 'ABC.png', while a symbol without '-' uses
                // the whole symbol.
                if (indexOfChar != -1) {
                    symbolForImage = symbolForImage.substring(0, indexOfChar);
                } else {
                    symbolForImage = stockForm.getSymbol();
                }
                System.out.println("symbolForImage : "+symbolForImage);
                // Types W and V get a text badge with the symbol instead of a downloaded logo. The
                // other view is set INVISIBLE rather than GONE, so the row keeps its layout space.
                if (stockForm.getType().equals("W") || stockForm.getType().equals("V")){
                    warrantLogo.setText(stockForm.getSymbol());
                    warrantLogo.setVisibility(View.VISIBLE);
                    logo.setVisibility(View.INVISIBLE);
                }else {
                    Glide.with(Contextor.getInstance().getContext())
                            .load(StockRadarsAPI.INSTANCE.getImageURL()+"/images/company_logo/" + symbolForImage + ".png")
                            .into(logo);
                    warrantLogo.setVisibility(View.INVISIBLE);
                    logo.setVisibility(View.VISIBLE);
                }

                symbol.setTypeface(type);
                alias.setTypeface(type);

                if (symbol != null) {
                    symbol.setText(stockForm.getSymbol());
                    // The tag carries the symbol, so a clicked row view identifies its stock.
                    view.setTag(stockForm.getSymbol());
                }

                if (alias != null) {
                    alias.setText(stockForm.getFullname());
                }
            }
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every search publishes into this adapter's fields.
        if (filter == null)
            filter = new StockFilter();

        return filter;
    }

    private class StockFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults result = new FilterResults();
            // Null and empty queries both return allStocks itself, not a copy, so stocks then
            // shares that list.
            if(constraint == null){
                result.values = allStocks;
                result.count = allStocks.size();
            }else if(constraint.length() == 0) {
                result.values = allStocks;
                result.count = allStocks.size();

            }else{

                final ArrayList<ITStockDetail> nStock = new ArrayList<>();
                final ArrayList<ITStockDetail> nSymbol = new ArrayList<>();
                final ArrayList<ITStockDetail> nFullName = new ArrayList<>();
                final ArrayList<ITStockDetail> nAlias = new ArrayList<>();

                // A stock can land in more than one group, for example when both its symbol prefix
                // and its alias match.
                for (ITStockDetail stockModel : allStocks ) {
                    if(stockModel.getSymbol() != null) {
                        if (stockModel.getSymbol().toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                            nSymbol.add(stockModel);
                        }
                    }
                    if(stockModel.getFullname() != null ){
                        if (stockModel.getFullname().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            nFullName.add(stockModel);
                        }
                    }

                    if(stockModel.getAlias() != null){
                        if (stockModel.getAlias().toUpperCase().contains(constraint.toString().toUpperCase())){
                            nAlias.add(stockModel);
                        }
                    }
                }

                // Each group is ordered shortest symbol first. For the query 'AB', a stock 'AB'
                // (length 2) comes before 'ABCD' (length 4).
                Collections.sort(nSymbol, new SortLengthComparator());
                Collections.sort(nFullName, new SortLengthComparator());
                Collections.sort(nAlias, new SortLengthComparator());

                Timber.d("nSymbol : %s", nSymbol.size());
                Timber.d("nFullName : %s", nFullName.size());
                Timber.d("nAlias : %s", nAlias.size());

                for (ITStockDetail symbol: nSymbol) {
                    Timber.d("nSymbol : %s", symbol.symbol);
                }
                for (ITStockDetail fullName: nFullName) {
                    Timber.d("nFullName : %s", fullName.symbol);
                }
                for (ITStockDetail alias: nAlias) {
                    Timber.d("nAlias : %s", alias.symbol);
                }

                nStock.addAll(nSymbol);
                nStock.addAll(nFullName);
                nStock.addAll(nAlias);



                Timber.e("nStock : %s", nStock.size());
                // The result is built by ArrayDistincter from the three groups, passed in symbol,
                // full-name, alias order.
                ArrayList<ITStockDetail> distinctList = ArrayDistincter.INSTANCE.distinctByArrays(nSymbol, nFullName, nAlias);

                Timber.e("distinct nStock : %s", distinctList.size());
                for (ITStockDetail stockModel : distinctList ) {
                    Timber.d("nStock : %s", stockModel.symbol);
                }

                result.values = distinctList;
                result.count = distinctList.size();
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            // With no matches, stocks holds the empty result list, so the dropdown shows nothing.
            stocks = (ArrayList<ITStockDetail>) results.values;
            // An empty result marks the data invalid, while any match refreshes the rows in place.
            if(results.count == 0)
                notifyDataSetInvalidated();
            else
            {
                notifyDataSetChanged();
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return "";
        }
    }

    /**
     * Compares symbol length only. Because Collections.sort is stable, symbols of equal length
     * keep their scan order.
     */
    public static class SortLengthComparator implements Comparator<ITStockDetail> {
        @Override
        public int compare(ITStockDetail stock0, ITStockDetail stock1) {
            return Integer.compare(stock0.getSymbol().length(), stock1.getSymbol().length());
        }
    }
}
