/*
 * Turns one server reply string into updates on the stock detail object returned for a symbol,
 * then posts a change notice on the default EventBus. parseXML parses the text with Jsoup and
 * takes one of two paths. If an IndexValue element is present, it rebuilds the symbol's intraday
 * chart series. Otherwise it copies quote fields from individually named elements: prices, ten bid
 * and offer levels, ten recent trades and totals. Both paths look the stock up through
 * StockRadarsAPI.INSTANCE, write into it, raise a property change, and only then post a
 * MessageStockUpdate carrying the symbol.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.TimeSeriesModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Each parseXML call is independent. The only instance state is the event bus and the constant
 * element names, plus marketTimeSeries, which the chart path reads as the list of expected time
 * slots.
 */
public class StockByPriceParser extends BaseParser {
	/**
	 * Uses the process-wide default greenrobot bus, so subscribers registered on
	 * EventBus.getDefault() receive the MessageStockUpdate posts.
	 */
	private EventBus bus = EventBus.getDefault();
	private final String TAG = "stockbypriceResult";
	/**
	 * Element names passed to document.select. A tag selector matches only an element with exactly
	 * that name, so Open does not pick up Open0 or Open2, and Last does not pick up Last1.
	 */
	private final String _GetStock = "GetStock";
	private final String _IndexValue = "IndexValue";
	private final String _Symbol = "Symbol";
	private final String _SycurityName = "SycurityName";
	private final String _Ceiling = "Ceiling";
	private final String _Floor = "Floor";
	private final String _Prior = "Prior";
	private final String _High = "High";
	private final String _Low = "Low";
	private final String _Avg = "Avg";
	private final String _Open0 = "Open0";
	private final String _Open = "Open";
	private final String _Open2 = "Open2";
	private final String _ProjectedOpen = "ProjectedOpen";
	private final String _BuyVolume = "BuyVolume";
	private final String _SellVolume = "SellVolume";
	private final String _UnKnownVolume = "UnKnownVolume";
	private final String _Bid1 = "Bid1";
	private final String _Bid1Vol = "Bid1Vol";
	private final String _Bid2 = "Bid2";
	private final String _Bid2Vol = "Bid2Vol";
	private final String _Bid3 = "Bid3";
	private final String _Bid3Vol = "Bid3Vol";
	private final String _Bid4 = "Bid4";
	private final String _Bid4Vol = "Bid4Vol";
	private final String _Bid5 = "Bid5";
	private final String _Bid5Vol = "Bid5Vol";
	private final String _Bid6 = "Bid6";
	private final String _Bid6Vol = "Bid6Vol";
	private final String _Bid7 = "Bid7";
	private final String _Bid7Vol = "Bid7Vol";
	private final String _Bid8 = "Bid8";
	private final String _Bid8Vol = "Bid8Vol";
	private final String _Bid9 = "Bid9";
	private final String _Bid9Vol = "Bid9Vol";
	private final String _Bid10 = "Bid10";
	private final String _Bid10Vol = "Bid10Vol";
	private final String _Offer1 = "Offer1";
	private final String _Offer1Vol = "Offer1Vol";
	private final String _Offer2 = "Offer2";
	private final String _Offer2Vol = "Offer2Vol";
	private final String _Offer3 = "Offer3";
	private final String _Offer3Vol = "Offer3Vol";
	private final String _Offer4 = "Offer4";
	private final String _Offer4Vol = "Offer4Vol";
	private final String _Offer5 = "Offer5";
	private final String _Offer5Vol = "Offer5Vol";
	private final String _Offer6 = "Offer6";
	private final String _Offer6Vol = "Offer6Vol";
	private final String _Offer7 = "Offer7";
	private final String _Offer7Vol = "Offer7Vol";
	private final String _Offer8 = "Offer8";
	private final String _Offer8Vol = "Offer8Vol";
	private final String _Offer9 = "Offer9";
	private final String _Offer9Vol = "Offer9Vol";
	private final String _Offer10 = "Offer10";
	private final String _Offer10Vol = "Offer10Vol";
	private final String _Vol1 = "Vol1";
	private final String _Last1 = "Last1";
	private final String _Time1 = "Time1";
	private final String _Side1 = "Side1";
	private final String _Vol2 = "Vol2";
	private final String _Last2 = "Last2";
	private final String _Time2 = "Time2";
	private final String _Side2 = "Side2";
	private final String _Vol3 = "Vol3";
	private final String _Last3 = "Last3";
	private final String _Time3 = "Time3";
	private final String _Side3 = "Side3";
	private final String _Vol4 = "Vol4";
	private final String _Last4 = "Last4";
	private final String _Time4 = "Time4";
	private final String _Side4 = "Side4";
	private final String _Vol5 = "Vol5";
	private final String _Last5 = "Last5";
	private final String _Time5 = "Time5";
	private final String _Side5 = "Side5";
	private final String _Vol6 = "Vol6";
	private final String _Last6 = "Last6";
	private final String _Time6 = "Time6";
	private final String _Side6 = "Side6";
	private final String _Vol7 = "Vol7";
	private final String _Last7 = "Last7";
	private final String _Time7 = "Time7";
	private final String _Side7 = "Side7";
	private final String _Vol8 = "Vol8";
	private final String _Last8 = "Last8";
	private final String _Time8 = "Time8";
	private final String _Side8 = "Side8";
	private final String _Vol9 = "Vol9";
	private final String _Last9 = "Last9";
	private final String _Time9 = "Time9";
	private final String _Side9 = "Side9";
	private final String _Vol10 = "Vol10";
	private final String _Last10 = "Last10";
	private final String _Time10 = "Time10";
	private final String _Side10 = "Side10";
	private final String _Flags = "Flags";
	private final String _Acc_Val = "Acc_Val";
	private final String _Acc_Vol = "Acc_Vol";
	private final String _PrjPrice = "PrjPrice";
	// Projected volume
	private final String _PrjVol = "PrjVol";
	private final String _Par = "Par";
	private final String _Last = "Last";
	private final String _Chg = "Chg";
	private final String _PChg = "PChg";

	/**
	 * Only NullPointerException is caught, and it is dropped silently. A missing element makes
	 * first() return null and the next text() call throw, which ends parsing: setters that already
	 * ran stay applied, and no property change or event follows. Other failures propagate to the
	 * caller, such as NumberFormatException from Double.parseDouble or Integer.parseInt, or an
	 * index past the end of the split array.
	 */
	public void parseXML(String doc) {
		try {
			Document document = Jsoup.parse(doc);
			final MessageStockUpdate event = new MessageStockUpdate();
			// The presence of IndexValue selects the chart path; any other reply is treated as a
			// quote update.
			if (document.select(_IndexValue).first() != null) {

				// Exclamation marks are stripped before splitting, so they never end up inside a
				// parsed field.
				String data = document.select(_IndexValue).first().text()
						.replace("!", "");
				// Fields by position: 1 is the symbol, 3 high, 4 low, 5 the prior value, and from
				// 6 onward one comma-separated chart point per field. Indexes 0 and 2 are not
				// read.
				String[] ar = data.split("\\|");
				ITStockDetail stockDetail = StockRadarsAPI.INSTANCE
						.getStockBySymbol(ar[1]);
				stockDetail.setHigh(Double.parseDouble(ar[3]));
				stockDetail.setLow(Double.parseDouble(ar[4]));
				double sumValue = 0;
				// Kept as the raw string because it also becomes the second field of a placeholder
				// inserted before the first chart point.
				String base_value = ar[5];
				stockDetail.setPrior(Double.parseDouble(base_value));
				int last_check = ar.length;
				int first_check = 6;
				// Caps the points read at marketTimeSeries.length. For example, 400 fields with
				// 240 slots reads indexes 6 through 245, and anything beyond is ignored.
				if ((ar.length - first_check) > marketTimeSeries.length) {
					last_check = marketTimeSeries.length + first_check;
				}
				ArrayList<String[]> chartArray = new ArrayList<String[]>();
				ArrayList<TimeSeriesModel> chartArrayModel = new ArrayList<TimeSeriesModel>();
				// Each point keeps its first two fields unchanged and is stored twice, as a String
				// array and as a TimeSeriesModel. The two lists are kept at the same index
				// throughout, including in the fill loop below.
				for (int i = first_check; i < last_check; i++) {
					String[] chartItem = ar[i].split(",");
					// The third field is treated as a running total. Dividing by 1000 and
					// subtracting sumValue gives the increase since the previous point, and
					// sumValue then equals the latest total over 1000. For example, 5000 then 8000
					// yield 5 and 3.
					double currentValue = (Double.parseDouble(chartItem[2]) / 1000)
							- sumValue;
					sumValue += currentValue;
					chartArray.add(new String[] { chartItem[0], chartItem[1],
							String.valueOf(currentValue) });
					chartArrayModel.add(new TimeSeriesModel(chartItem[0],
							chartItem[1], currentValue));
				}

				// fill in market time slots that the chart data does not cover
				for (int i = 0; i < marketTimeSeries.length; i++) {

					// Once the chart entries run out, each remaining slot is appended with zeros,
					// so the lists end with at least marketTimeSeries.length entries.
					if (chartArray.size() == i) {
						chartArray
								.add(new String[] { marketTimeSeries[i], "0",
										"0" });
						chartArrayModel.add(new TimeSeriesModel(
								marketTimeSeries[i], "0", 0));
					} else {
						// Times are compared as integers, so every time string, both in the data
						// and in marketTimeSeries, must be a plain integer or Integer.parseInt
						// throws.
						String[] temp = chartArray.get(i);
						int ts = Integer.parseInt(temp[0]);
						int st = Integer.parseInt(marketTimeSeries[i]);
						// A slot earlier than the entry at this index gets a placeholder inserted
						// in front of that entry, with a zero third field. When the slot time is
						// equal or later, nothing is inserted and the entry keeps its place.
						if (st < ts) {
							// before chart data
							String prevVolumeValue;
							// The placeholder's second field is the prior value for the very first
							// slot. Otherwise it is the second field of the entry that was at
							// index i and is now shifted right.
							if (i == 0) {
								prevVolumeValue = base_value;
							} else {
								prevVolumeValue = temp[1];
							}
							chartArray.add(i, new String[] { marketTimeSeries[i],
									prevVolumeValue, "0" });
							chartArrayModel.add(i, new TimeSeriesModel(
									marketTimeSeries[i], prevVolumeValue, 0));
							// Revisits index i after the insert; the inserted slot matches its own
							// time, so the next pass leaves it and moves on. Trace with slots
							// 1000, 1001, 1002 and one point at 1001: a placeholder is inserted
							// for 1000, the point stays at 1001, and a zero entry is appended for
							// 1002.
							i--;
						}
					}
				}
				// Both lists are stored before the flag and the property change, so anything
				// reacting to chartUpdate sees the new series.
				stockDetail.setChartTimeSeries(chartArray);
				stockDetail.setChartTimeSeriesModel(chartArrayModel);
				stockDetail.setChartUpdate(true);
				stockDetail.firePropertyChange("chartUpdate", false, true);
				event.setSymbol(stockDetail.getSymbol());
				// Posted only after the stock object is updated; the event carries just the
				// symbol.
				bus.post(event);
			} else {
				// A reply with neither IndexValue nor Symbol is ignored without touching any stock
				// or posting anything.
				if (document.select(_Symbol).size() == 0)
					return;
				// Only the first Symbol element counts, and every later lookup likewise uses the
				// first match of each name.
				ITStockDetail stockDetail = StockRadarsAPI.INSTANCE
						.getStockBySymbol(document.select(_Symbol).first()
								.text());
				stockDetail
						.setSycurityName(document.select(_SycurityName).first()
								.text());
				stockDetail.setCeiling(parseDoubleIfCantRetunZero(document
						.select(_Ceiling).first().text()));
				stockDetail.setFloor(parseDoubleIfCantRetunZero(document
						.select(_Floor).first().text()));
				stockDetail.setPrior(parseDoubleIfCantRetunZero(document
						.select(_Prior).first().text()));
				stockDetail.setHigh(parseDoubleIfCantRetunZero(document
						.select(_High).first().text()));
				stockDetail.setLow(parseDoubleIfCantRetunZero(document
						.select(_Low).first().text()));
				stockDetail.setAvg(parseDoubleIfCantRetunZero(document
						.select(_Avg).first().text()));
				stockDetail.setOpen0(parseDoubleIfCantRetunZero(document
						.select(_Open0).first().text()));
				stockDetail.setOpen(parseDoubleIfCantRetunZero(document
						.select(_Open).first().text()));
				stockDetail.setOpen2(parseDoubleIfCantRetunZero(document
						.select(_Open2).first().text()));
				// ProjectedOpen feeds the same PrjPrice property that the PrjPrice element sets
				// further down, so the later PrjPrice value is the one that remains.
				stockDetail.setPrjPrice(parseDoubleIfCantRetunZero(document
						.select(_ProjectedOpen).first().text()));
				stockDetail.setBuyVolume(parseDoubleIfCantRetunZero(document
						.select(_BuyVolume).first().text()));
				stockDetail.setSellVolume(parseDoubleIfCantRetunZero(document
						.select(_SellVolume).first().text()));
				stockDetail.setUnKnowVolume(parseDoubleIfCantRetunZero(document
						.select(_UnKnownVolume).first().text()));

				// The first bid goes through the helper because it may arrive as text rather than
				// a number; levels 2 to 10 go straight through parseDoubleIfCantRetunZero.
				bidPricemarketStatusCode(stockDetail, document.select(_Bid1)
						.first().text());
				stockDetail.setBid1Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid1Vol).first().text()));
				stockDetail.setBid2(parseDoubleIfCantRetunZero(document
						.select(_Bid2).first().text()));
				stockDetail.setBid2Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid2Vol).first().text()));
				stockDetail.setBid3(parseDoubleIfCantRetunZero(document
						.select(_Bid3).first().text()));
				stockDetail.setBid3Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid3Vol).first().text()));
				stockDetail.setBid4(parseDoubleIfCantRetunZero(document
						.select(_Bid4).first().text()));
				stockDetail.setBid4Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid4Vol).first().text()));
				stockDetail.setBid5(parseDoubleIfCantRetunZero(document
						.select(_Bid5).first().text()));
				stockDetail.setBid5Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid5Vol).first().text()));
				stockDetail.setBid6(parseDoubleIfCantRetunZero(document
						.select(_Bid6).first().text()));
				stockDetail.setBid6Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid6Vol).first().text()));
				stockDetail.setBid7(parseDoubleIfCantRetunZero(document
						.select(_Bid7).first().text()));
				stockDetail.setBid7Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid7Vol).first().text()));
				stockDetail.setBid8(parseDoubleIfCantRetunZero(document
						.select(_Bid8).first().text()));
				stockDetail.setBid8Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid8Vol).first().text()));
				stockDetail.setBid9(parseDoubleIfCantRetunZero(document
						.select(_Bid9).first().text()));
				stockDetail.setBid9Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid9Vol).first().text()));
				stockDetail.setBid10(parseDoubleIfCantRetunZero(document
						.select(_Bid10).first().text()));
				stockDetail.setBid10Vol(parseDoubleIfCantRetunZero(document
						.select(_Bid10Vol).first().text()));

				// The first offer level is handled the same way, through its own helper.
				offerPricemarketStatusCode(stockDetail, document
						.select(_Offer1).first().text());

				stockDetail.setOffer1Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer1Vol).first().text()));
				stockDetail.setOffer2(parseDoubleIfCantRetunZero(document
						.select(_Offer2).first().text()));
				stockDetail.setOffer2Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer2Vol).first().text()));
				stockDetail.setOffer3(parseDoubleIfCantRetunZero(document
						.select(_Offer3).first().text()));
				stockDetail.setOffer3Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer3Vol).first().text()));
				stockDetail.setOffer4(parseDoubleIfCantRetunZero(document
						.select(_Offer4).first().text()));
				stockDetail.setOffer4Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer4Vol).first().text()));
				stockDetail.setOffer5(parseDoubleIfCantRetunZero(document
						.select(_Offer5).first().text()));
				stockDetail.setOffer5Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer5Vol).first().text()));
				stockDetail.setOffer6(parseDoubleIfCantRetunZero(document
						.select(_Offer6).first().text()));
				stockDetail.setOffer6Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer6Vol).first().text()));
				stockDetail.setOffer7(parseDoubleIfCantRetunZero(document
						.select(_Offer7).first().text()));
				stockDetail.setOffer7Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer7Vol).first().text()));
				stockDetail.setOffer8(parseDoubleIfCantRetunZero(document
						.select(_Offer8).first().text()));
				stockDetail.setOffer8Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer8Vol).first().text()));
				stockDetail.setOffer9(parseDoubleIfCantRetunZero(document
						.select(_Offer9).first().text()));
				stockDetail.setOffer9Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer9Vol).first().text()));
				stockDetail.setOffer10(parseDoubleIfCantRetunZero(document
						.select(_Offer10).first().text()));
				stockDetail.setOffer10Vol(parseDoubleIfCantRetunZero(document
						.select(_Offer10Vol).first().text()));

				// Last transaction
				stockDetail.setVol1(parseDoubleIfCantRetunZero(document
						.select(_Vol1).first().text()));
				stockDetail.setVol2(parseDoubleIfCantRetunZero(document
						.select(_Vol2).first().text()));
				stockDetail.setVol3(parseDoubleIfCantRetunZero(document
						.select(_Vol3).first().text()));
				stockDetail.setVol4(parseDoubleIfCantRetunZero(document
						.select(_Vol4).first().text()));
				stockDetail.setVol5(parseDoubleIfCantRetunZero(document
						.select(_Vol5).first().text()));
				stockDetail.setVol6(parseDoubleIfCantRetunZero(document
						.select(_Vol6).first().text()));
				stockDetail.setVol7(parseDoubleIfCantRetunZero(document
						.select(_Vol7).first().text()));
				stockDetail.setVol8(parseDoubleIfCantRetunZero(document
						.select(_Vol8).first().text()));
				stockDetail.setVol9(parseDoubleIfCantRetunZero(document
						.select(_Vol9).first().text()));
				stockDetail.setVol10(parseDoubleIfCantRetunZero(document
						.select(_Vol10).first().text()));

				stockDetail.setLast1(parseDoubleIfCantRetunZero(document
						.select(_Last1).first().text()));
				stockDetail.setLast2(parseDoubleIfCantRetunZero(document
						.select(_Last2).first().text()));
				stockDetail.setLast3(parseDoubleIfCantRetunZero(document
						.select(_Last3).first().text()));
				stockDetail.setLast4(parseDoubleIfCantRetunZero(document
						.select(_Last4).first().text()));
				stockDetail.setLast5(parseDoubleIfCantRetunZero(document
						.select(_Last5).first().text()));
				stockDetail.setLast6(parseDoubleIfCantRetunZero(document
						.select(_Last6).first().text()));
				stockDetail.setLast7(parseDoubleIfCantRetunZero(document
						.select(_Last7).first().text()));
				stockDetail.setLast8(parseDoubleIfCantRetunZero(document
						.select(_Last8).first().text()));
				stockDetail.setLast9(parseDoubleIfCantRetunZero(document
						.select(_Last9).first().text()));
				stockDetail.setLast10(parseDoubleIfCantRetunZero(document
						.select(_Last10).first().text()));

				// Trade times and sides are stored as raw text, with no parsing.
				stockDetail.setTime1(document.select(_Time1).first().text());
				stockDetail.setTime2(document.select(_Time2).first().text());
				stockDetail.setTime3(document.select(_Time3).first().text());
				stockDetail.setTime4(document.select(_Time4).first().text());
				stockDetail.setTime5(document.select(_Time5).first().text());
				stockDetail.setTime6(document.select(_Time6).first().text());
				stockDetail.setTime7(document.select(_Time7).first().text());
				stockDetail.setTime8(document.select(_Time8).first().text());
				stockDetail.setTime9(document.select(_Time9).first().text());
				stockDetail.setTime10(document.select(_Time10).first().text());

				stockDetail.setSide1(document.select(_Side1).first().text());
				stockDetail.setSide2(document.select(_Side2).first().text());
				stockDetail.setSide3(document.select(_Side3).first().text());
				stockDetail.setSide4(document.select(_Side4).first().text());
				stockDetail.setSide5(document.select(_Side5).first().text());
				stockDetail.setSide6(document.select(_Side6).first().text());
				stockDetail.setSide7(document.select(_Side7).first().text());
				stockDetail.setSide8(document.select(_Side8).first().text());
				stockDetail.setSide9(document.select(_Side9).first().text());
				stockDetail.setSide10(document.select(_Side10).first().text());
				// Runs only after all ten volume, last, time and side values for this update have
				// been set.
				stockDetail.addDataToTickerArray();
				// Commas in the flags text become spaces, so a,b is stored as a b.
				stockDetail.setFlags(document.select(_Flags).first().text()
						.replace(",", " "));
				// Acc_Val and Acc_Vol are each read twice, giving the accumulated properties and
				// the total properties the same numbers.
				stockDetail.setAcc_Val(parseDoubleIfCantRetunZero(document
						.select(_Acc_Val).first().text()));
				stockDetail.setAcc_Vol(parseDoubleIfCantRetunZero(document
						.select(_Acc_Vol).first().text()));
				stockDetail.setTotalVolume(parseDoubleIfCantRetunZero(document
						.select(_Acc_Vol).first().text()));
				stockDetail.setTotalValue(parseDoubleIfCantRetunZero(document
						.select(_Acc_Val).first().text()));
				stockDetail.setPrjPrice(parseDoubleIfCantRetunZero(document
						.select(_PrjPrice).first().text()));
				stockDetail.setPrjVol(parseDoubleIfCantRetunZero(document
						.select(_PrjVol).first().text()));
				stockDetail.setPar(parseDoubleIfCantRetunZero(document
						.select(_Par).first().text()));
				stockDetail.setLastPrice(parseDoubleIfCantRetunZero(document
						.select(_Last).first().text()));
				// A last price of zero or below falls back to the prior price. Last 0 with Prior
				// 12.5 sets the price to 12.5, while Last 13 sets it to 13.
				if (stockDetail.getLastPrice() <= 0) {
					stockDetail.setPrice(stockDetail.getPrior());
				} else {
					stockDetail.setPrice(stockDetail.getLastPrice());
				}
				stockDetail.setChange(parseDoubleIfCantRetunZero(document
						.select(_Chg).first().text()));
				stockDetail.setPercentChange(parseDoubleIfCantRetunZero(document
						.select(_PChg).first().text()));
				// Called only after every bid and offer volume and the totals above have been set.
				stockDetail.updatePercentBidOfferVolume();
				// The flag and property change come after all setters, so listeners see the
				// finished quote before the bus event is posted.
				stockDetail.setHasUpdate(true);
				stockDetail
						.firePropertyChange("hasUpdate",
								false, true);
				event.setSymbol(stockDetail.getSymbol());
				bus.post(event);
			}

		} catch (NullPointerException err) {

		}
	}

	/**
	 * Stores the first bid either as a number with an empty text field, or as 0 with the raw text
	 * kept in the text field. For example, 12.5 becomes the number 12.5 with an empty string, and
	 * an empty value or one containing A becomes 0 with its original text.
	 */
	public void bidPricemarketStatusCode(ITStockDetail stockDetail,
			String bid1) {
		StockRadarsAPI.INSTANCE.getMarketSatusCode();
		StockRadarsAPI.INSTANCE.getMarketSatusCode();
		try {
			stockDetail.setBid1(Double.parseDouble(bid1));
			stockDetail.setBid1String("");
		} catch (Exception e) {
			// Reached only when the first parse has failed. Input that is null, empty or contains
			// A goes to the else branch, which keeps the text.
			if (bid1 != null && !bid1.equals("")
					&& !bid1.contains("A")) {
				stockDetail.setBid1(Double.parseDouble(bid1));
				stockDetail.setBid1String("");
			} else {
				stockDetail.setBid1(0);
				stockDetail.setBid1String(bid1);

			}
		}
	}

	/**
	 * Applies the same rules as bidPricemarketStatusCode to the first offer, filling setOffer1 and
	 * setOffer1String.
	 */
	public void offerPricemarketStatusCode(ITStockDetail stockDetail,
			String offer1) {
		StockRadarsAPI.INSTANCE.getMarketSatusCode();
		StockRadarsAPI.INSTANCE.getMarketSatusCode();
		try {
			stockDetail.setOffer1(Double.parseDouble(offer1));
			stockDetail.setOffer1String("");
		} catch (Exception e) {
			if (offer1 != null && !offer1.equals("")
					&& !offer1.contains("A")) {
				stockDetail.setOffer1(Double.parseDouble(offer1));
				stockDetail.setOffer1String("");
			} else {
				// The number is set to 0 and the raw text kept, so a value containing A, or an
				// empty one, is preserved as text.
				stockDetail.setOffer1(0);
				stockDetail.setOffer1String(offer1);
			}
		}
	}

}
