/*
 * Renders a list of ITStockDetail quotes as rows, reusing inflated rows through a ViewHolder kept
 * in each row's tag. getView binds the stock at a position through updateData and shades alternate
 * rows. It wires a tap on the symbol to the quote screen, and in builds whose application id
 * contains "znet" it wires bid and offer taps to ZnetTradeActivity. The style and blink fields are
 * read on every bind, so they choose which values the two middle columns show and whether prices
 * flash.
 */
package com.meltatra.stockradars.MarketMover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.BuildConfig;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.Trade.Znet.ZnetTradeActivity;
import com.meltatra.stockradars.View.BlinkTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import timber.log.Timber;

public class MarketMoverAdapter extends ArrayAdapter<ITStockDetail> {
	Context context;

	LayoutInflater mInflater;
	int layoutResourceId;
	/**
	 * Backing list read directly by getCount, getView and the click listeners.
	 */
	ArrayList<ITStockDetail> stocklist;
	DecimalFormat df = new DecimalFormat("#,##0.00");
	DecimalFormat pf = new DecimalFormat("#,##0");
	/**
	 * Passed to every BlinkTextView update, and also read by style 0 for the last price.
	 */
	boolean blink = false;
	boolean isScroll = false;
	/**
	 * Values 0 to 4 pick the middle columns in setDataByStyle. Any other value leaves val1 and
	 * val2 as the recycled row last showed them.
	 */
	int style = 0;


	public MarketMoverAdapter(Context context, int layoutResourceId,	ArrayList<ITStockDetail> stocklist) {
		super(context, layoutResourceId, stocklist);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.stocklist = stocklist;

	}
	public void setStyle(int style){
		this.style = style;
	}
	public void setScroll(boolean isScroll) {
		this.isScroll = isScroll;
	}
	public void setBlink(boolean blink) {
		this.blink = blink;
	}

	@Override
	public int getCount() {

		return stocklist.size();
	}

	@Override
	public ITStockDetail getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		// A fresh holder is only kept for newly inflated rows; recycled rows swap it for the one
		// stored in their tag.
		ViewHolder holder = new ViewHolder();
		if (row == null)
		{
			// The cast needs the adapter's context to be an Activity.
			mInflater = ((Activity)context).getLayoutInflater();
			row = mInflater.inflate(layoutResourceId, parent, false);

			holder.setUp(row);

			row.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)row.getTag();
		}
		ITStockDetail stock = stocklist.get(position);
		holder.updateData(stock,blink);
		// Even positions get the shaded colour and odd ones are reset to transparent, so a
		// recycled row never keeps its old shade. For example, position 0 is shaded and position 1
		// is clear.
		if(position%2 == 0){
			row.setBackgroundColor(ContextCompat.getColor(
					Contextor.getInstance().getContext(),
					R.color.odd_cell));
		}
		else row.setBackgroundColor(Color.TRANSPARENT);
		// Listeners are reset on every bind so they capture the row's current position. The stock
		// is looked up from stocklist at click time.
		holder.symbol.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The quote screen opens only when the symbol is found in the stock data zip;
				// otherwise the tap does nothing.
				boolean findSymbol = StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(stocklist.get(position).getSymbol());
				if (findSymbol) {
					PageNavigator.INSTANCE.gotoQuoteActivity(context, stocklist.get(position).getSymbol());
				}
				
			}
		});
		// In other builds the bid and offer views get no listeners here.
		if(BuildConfig.APPLICATION_ID.contains("znet")) {
			holder.bidprice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Timber.d("MarketMoverPrice", stocklist.get(position).getSymbol() + stocklist.get(position).getBid1());
					openTrade(stocklist.get(position).getSymbol(), stocklist.get(position).getBid1(), stocklist.get(position).getBid1String());

				}
			});
			holder.offerprice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Timber.d("MarketMoverPrice", stocklist.get(position).getSymbol() + stocklist.get(position).getOffer1());
					openTrade(stocklist.get(position).getSymbol(), stocklist.get(position).getOffer1(), stocklist.get(position).getOffer1String());

				}
			});
		}
		return row;
	}


	private class ViewHolder
	{
		LinearLayout powerbar;
		BlinkTextView symbol;
		BlinkTextView flag;
		BlinkTextView val1;
		BlinkTextView val2;
		BlinkTextView bidprice;
		BlinkTextView bidvol;
		BlinkTextView offerprice;
		BlinkTextView offervol;
		FrameLayout bidbar;
		FrameLayout offerbar;
		public void updateData(ITStockDetail stock,boolean fillBlink)
		{
			// Recomputes the bid and offer percentages before setPowerbarSize reads them below.
			stock.updatePercentBidOfferVolume();
			symbol.setTextWithChange(stock.getSymbol(),stock.getPercentChange());
			setDataByStyle(stock);

			flag.setText(stock.getFlags());
			// An auction-style bid string or a bid that rounds to 0.00 is shown as its raw string
			// in white instead of a coloured price. For example, a bid of 0.004 formats as "0.00".
			if (stock.getBid1String().contains("A") || String.format("%.2f", stock.getBid1()).equals("0.00")) {
				bidprice.setTextColor(context.getResources().getColor(R.color.white));
				bidprice.setText(stock.getBid1String());
			} else
				bidprice.setPriceByDoubleAndBlink(stock.getBid1(),stock.getPrior(),fillBlink);
			if (stock.getOffer1String().contains("A") || String.format("%.2f", stock.getOffer1()).equals("0.00")) {
				offerprice.setTextColor(context.getResources().getColor(R.color.white));
				offerprice.setText(stock.getOffer1String());
			} else
				offerprice.setPriceByDoubleAndBlink(stock.getOffer1(),stock.getPrior(),fillBlink);
			bidvol.setVolumeByDoubleAndBlink(stock.getBid1Vol(), fillBlink);
			offervol.setVolumeByDoubleAndBlink(stock.getOffer1Vol(), fillBlink);
			// Both backgrounds are reset first so a recycled row drops an earlier highlight.
			bidprice.setBackgroundResource(R.drawable.bg_transparent_rounded);
			offerprice.setBackgroundResource(R.drawable.bg_transparent_rounded);
			// Uses exact double equality, and only one side is highlighted. If the last price
			// equals both bid and offer, the bid wins.
			if(stock.getLastPrice() == stock.getBid1()){
				bidprice.setBackgroundResource(R.drawable.bg_znet_blue_rounded);
			}else if(stock.getLastPrice() == stock.getOffer1()){
				offerprice.setBackgroundResource(R.drawable.bg_znet_blue_rounded);
			}
			setPowerbarSize(bidbar, stock.getPercentBid1());
			setPowerbarSize(offerbar, stock.getPercentOffer1());
		}
		/**
		 * Style 0 shows last price and change, 1 change and percent change, 2 accumulated value
		 * and volume in white, 3 high and low, 4 prior and projected price.
		 */
		public void setDataByStyle(ITStockDetail stock){
			if(style == 0) {
				val1.setPriceByDoubleAndBlink(stock.getLastPrice(),stock.getPrior(),blink);
				val2.setChangeWithColor(stock.getChange());
			}
			else if(style == 1) {
				val1.setChangeWithColor(stock.getChange());
				val2.setPercentChangeWithColor(stock.getPercentChange());
			}
			else  if(style == 2) {
				val1.setTextBigFormathStyle(stock.getAcc_Val());
				val2.setTextBigFormathStyle(stock.getAcc_Vol());
				val1.setTextColor(Color.WHITE);
				val2.setTextColor(Color.WHITE);
			}
			else  if(style == 3) {
				val1.setPriceByDouble(stock.getHigh(),stock.getPrior());
				val2.setPriceByDouble(stock.getLow(),stock.getPrior());
			}
			else  if (style == 4) {
				val1.setPriceByDouble(stock.getPrior(), stock.getPrior());
				val2.setPriceByDouble(stock.getPrjPrice(), stock.getPrior());
			}

		}
		/**
		 * Each bar can fill up to half the power bar. For example, a 400 px bar with size 0.25
		 * gives 400/2 × 0.25 = 50 px. Before layout getWidth() is 0, so the bar is 0 wide on a
		 * first bind.
		 */
		public void setPowerbarSize(FrameLayout fl,double size){
			int flwidth = (int) (powerbar.getWidth()/2 *size);
			fl.setLayoutParams(new LinearLayout.LayoutParams(
					flwidth, LinearLayout.LayoutParams.MATCH_PARENT));
		}
		/**
		 * Runs once per newly inflated row; the found views are then reused through the row tag.
		 */
		public void setUp(View v)
		{
			symbol = (BlinkTextView) v.findViewById(R.id.symbol);
			flag = v.findViewById(R.id.flag);
			val1 = v.findViewById(R.id.val1);
			val2 = v.findViewById(R.id.val2);
			bidprice = v.findViewById(R.id.pricebid);
			offerprice = v.findViewById(R.id.priceoffer);
			bidvol = v.findViewById(R.id.volbid);
			offervol = v.findViewById(R.id.voloffer);
			powerbar = v.findViewById(R.id.powerbar);
			bidbar = v.findViewById(R.id.barbid);
			offerbar = v.findViewById(R.id.baroffer);

		}
	}

	/**
	 * Puts symbol, price and state in the extras, where state is either the auction string or
	 * "Normal", then starts the trade screen from the adapter's context.
	 */
	private void openTrade(String symbol, double price, String state) {
		Intent tradeActivity = new Intent(context,ZnetTradeActivity.class);
		Bundle bun = new Bundle();
		bun.putString("symbol",symbol);
		bun.putDouble("price", price);

		// Auction states such as ATO/ATC are passed through; anything else trades as normal
		if(state.contains("A")) {
			bun.putString("state", state);
		}else{
			bun.putString("state", "Normal");
		}
		tradeActivity.putExtras(bun);
		context.startActivity(tradeActivity);
	}
}
