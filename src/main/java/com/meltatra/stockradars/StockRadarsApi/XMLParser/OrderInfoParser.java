/*
 * Turns XML order responses into model objects and notifications. Order-list responses become
 * OrderInfo lists stored on the user, while place-order and cancel-order responses become a status
 * and a reason. Each response type has one overload for ZnetUser and one for SRUser. The Znet
 * order-list path also sorts with CustomComparator, hands the list to StockRadarsAPI's user model,
 * posts on the default EventBus and fires an orderStatus property change, whereas the SR
 * order-list path only fills the list. The place and cancel paths post a message to the bus and
 * call the user's callback, if set, once for each matching response element.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageOrderListUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate;
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetUser;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class OrderInfoParser {

    /**
     * Tag names looked up in the parsed response; each OrderInfo field comes from the first
     * matching child of its OrderInfo_Service element.
     */
    private final String _OrderInfo_Service = "OrderInfo_Service";
    private final String _ServiceStat = "ServiceStat";
    private final String _OrderNo = "OrderNo";
    private final String _Stock = "Stock";
    private final String _Side = "Side";
    private final String _NVDR = "NVDR";
    private final String _Qty = "Qty";
    private final String _Price = "Price";
    private final String _Status = "Status";
    private final String _Done = "Done";
    private final String _Update = "Update";
    private final String _Cancel = "Cancel";
    private final String _Senddate = "Senddate";
    private final String _Reject_desc = "reject_desc";
    private final String _Mdetail = "Mdetail";
    private final String _Description = "Description";

    /**
     * Root tag of a place-order reply; its ServiceStat and Desc children give the outcome and
     * reason.
     */
    private final String _PutOrderSign = "PutOrderSign";

    /**
     * Tags of a cancel-order reply, where the Order child, not ServiceStat, carries the yes/no
     * outcome and Desc the reason.
     */
    private final String _CancelOrder = "CancelOrder";
    private final String _PutOrder = "PutOrder";
    private final String _Order = "Order";
    private final String _Desc = "Desc";

    /**
     * The process-wide default bus, so posts reach every subscriber registered on
     * EventBus.getDefault().
     */
    private EventBus mBus = EventBus.getDefault();

    /**
     * Replaces the order list on each call, so orders from an earlier response never carry over.
     * Every OrderInfo_Service element must contain each tag read below: a missing one makes
     * first() return null and text() throw, and a non-numeric Qty or Done throws
     * NumberFormatException. Both exceptions leave the method after orderList has already been
     * reset.
     */
    public void parseXML(String xml, ZnetUser znetUser) {
        znetUser.orderList = new ArrayList<>();
        Document doc = Jsoup.parse(xml);
        Elements content = doc.getElementsByTag(_OrderInfo_Service);
        MessageOrderListUpdate result = new MessageOrderListUpdate();
        String fire = "Success";
        for (Element element : content) {
            boolean status;
            status = element.select(_ServiceStat).first().text().equals("yes");
            // A ServiceStat other than exactly "yes" clears the orders gathered so far and marks
            // the run as failed, but later entries are still parsed; with entries yes, no, yes the
            // list ends holding only the third order and fire is "Failure".
            if (!status) {
                znetUser.orderList.clear();
                fire = "Failure";
                continue;
            }
            OrderInfo aOrderInfo = new OrderInfo();
            aOrderInfo.orderNumber = element.select(_OrderNo).first().text();
            aOrderInfo.symbol = element.select(_Stock).first().text();
            aOrderInfo.side = element.select(_Side).first().text();
            // Exact, case-sensitive match: only the text "NVDR" sets the flag; any other value,
            // including empty, leaves it false.
            aOrderInfo.isNVDR = element.select(_NVDR).first().text().equals("NVDR");
            aOrderInfo.volume = Double.parseDouble(element.select(_Qty).first().text());
            // Price may be non-numeric text, so a parse failure falls back to 0 instead of
            // dropping the entry.
            try {
                aOrderInfo.priceNumber = Double.parseDouble(element.select(_Price).first().text());
            } catch (Exception e) {
                aOrderInfo.priceNumber = 0;
            }
            // A zero price keeps the raw text for display, so non-numeric text or a literal "0" is
            // shown unchanged, while "12.5" parses to 12.5 and goes through formatPriceNotMillion.
            if (aOrderInfo.priceNumber == 0) {
                aOrderInfo.priceString = element.select(_Price).first().text();
            } else {
                aOrderInfo.priceString = UtilFormater.formatPriceNotMillion(aOrderInfo.priceNumber);
            }
            aOrderInfo.status = element.select(_Status).first().text();
            aOrderInfo.matchedVolume = Double.parseDouble(element.select(_Done).first().text());
            aOrderInfo.updateDateTime = element.select(_Update).first().text();
            // Cancelable only when the text is exactly "Cancel"; any other value, including empty,
            // gives false.
            aOrderInfo.isCancelable = element.select(_Cancel).first().text().equals("Cancel");
            aOrderInfo.sendDate = element.select(_Senddate).first().text();
            aOrderInfo.rejectedDescription = element.select(_Reject_desc).first().text();
            aOrderInfo.matchDetail = element.select(_Mdetail).first().text();

            znetUser.orderList.add(aOrderInfo);
        }
        // Sorted before publishing so the model and listeners get the most recent update time
        // first.
        Collections.sort(znetUser.orderList, new CustomComparator());
        StockRadarsAPI.INSTANCE.getUserModel().setOrderList(znetUser.orderList);
        result.setStatus("Fail");
        mBus.post(result);
        Timber.e("Order List = ", "" + znetUser.orderList.size());
        // Listeners get "Success" unless some entry had a non-"yes" ServiceStat, in which case
        // they get "Failure"; a response with no OrderInfo_Service elements reports "Success" with
        // an empty list.
        znetUser.firePropertyChange("orderStatus", "Request order", fire);
    }

    /**
     * Builds the SR user's order list with the same field mapping as the ZnetUser overload.
     * Entries whose ServiceStat is not "yes" are logged and skipped without discarding earlier
     * orders. The list is left unsorted, and there is no event, model update or property change.
     */
    public void parseXML(String xml, SRUser srUser) {
        srUser.orderList = new ArrayList<>();
        Document doc = Jsoup.parse(xml);
        Elements content = doc.getElementsByTag(_OrderInfo_Service);
        for (Element element : content) {
            if (element.select(_ServiceStat).first().text().equals("yes")) {
                OrderInfo aOrderInfo = new OrderInfo();
                aOrderInfo.orderNumber = element.select(_OrderNo).first().text();
                aOrderInfo.symbol = element.select(_Stock).first().text();
                aOrderInfo.side = element.select(_Side).first().text();
                aOrderInfo.isNVDR = element.select(_NVDR).first().text().equals("NVDR");
                aOrderInfo.volume = Double.parseDouble(element.select(_Qty).first().text());
                try {
                    aOrderInfo.priceNumber = Double.parseDouble(element.select(_Price).first().text());
                } catch (Exception e) {
                    aOrderInfo.priceNumber = 0;
                }
                if (aOrderInfo.priceNumber == 0) {
                    aOrderInfo.priceString = element.select(_Price).first().text();
                } else {
                    aOrderInfo.priceString = UtilFormater.formatPriceNotMillion(aOrderInfo.priceNumber);
                }
                aOrderInfo.status = element.select(_Status).first().text();
                aOrderInfo.matchedVolume = Double.parseDouble(element.select(_Done).first().text());
                aOrderInfo.updateDateTime = element.select(_Update).first().text();
                aOrderInfo.isCancelable = element.select(_Cancel).first().text().equals("Cancel");
                aOrderInfo.sendDate = element.select(_Senddate).first().text();
                aOrderInfo.rejectedDescription = element.select(_Reject_desc).first().text();
                aOrderInfo.matchDetail = element.select(_Mdetail).first().text();

                srUser.orderList.add(aOrderInfo);
            } else {
                Timber.e("OrderInfoParser", element.select(_ServiceStat).first().text());
            }
        }
        Timber.e("Order List = ", "" + srUser.orderList.size());
    }

    /**
     * Each PutOrderSign element yields one bus post and one callback; a response with none of them
     * produces neither. The same MessagePutOrderUpdate instance is refilled and posted again on
     * every pass.
     */
    public void parseXMLForPutOrder(String xml, ZnetUser znetUser) {
        Document doc = Jsoup.parse(xml);
        Elements content = doc.getElementsByTag(_PutOrderSign);
        MessagePutOrderUpdate messagePutOrderUpdate = new MessagePutOrderUpdate();
        for (Element element : content) {
            // Lower-cased before comparing, so "YES" or "Yes" also count as success; a missing
            // ServiceStat makes first() return null and throws.
            boolean status = element.select(_ServiceStat).first().text().toLowerCase().equals("yes");
            // Elements.text() joins the text of every matching Desc tag and gives an empty string
            // when there is none, so a reply without Desc yields an empty reason.
            String desc = element.select(_Desc).text();
            String description = element.select(_Description).text();
            messagePutOrderUpdate.setStatus(status);
            messagePutOrderUpdate.setReason(desc);
            if (desc != null) {
                Timber.e("parseXMLForPutOrder", "OK " + status + " " + desc);
            } else {
                Timber.e("parseXMLForPutOrder", "Fail " + status + " " + description);
            }
            mBus.post(messagePutOrderUpdate);
            // The callback is optional and receives the same status and reason as the posted
            // message.
            if (znetUser.mPutOrderCallBack != null) {
                znetUser.mPutOrderCallBack.onPutOrderCallBack(status, desc);
            }
        }
    }

    /**
     * Same flow as the ZnetUser overload, but it reads no Description and delivers the callback
     * through srUser.
     */
    public void parseXMLForPutOrder(String xml, SRUser srUser) {
        Document doc = Jsoup.parse(xml);
        Elements content = doc.getElementsByTag(_PutOrderSign);
        MessagePutOrderUpdate messagePutOrderUpdate = new MessagePutOrderUpdate();
        for (Element element : content) {
            boolean status = element.select(_ServiceStat).first().text().toLowerCase().equals("yes");
            String desc = element.select(_Desc).text();
            messagePutOrderUpdate.setStatus(status);
            messagePutOrderUpdate.setReason(desc);
            Timber.e("parseXMLForPutOrder", status + " " + desc);
            mBus.post(messagePutOrderUpdate);
            if (srUser.mPutOrderCallBack != null) {
                srUser.mPutOrderCallBack.onPutOrderCallBack(status, desc);
            }
        }
    }


    /**
     * Reads each CancelOrder element: success comes from the Order child compared
     * case-insensitively with "yes", and Desc supplies the reason. Each element gives one bus post
     * and one optional callback.
     */
    public void parseXMLForCancelOrder(String xml, ZnetUser znetUser) {
        Document doc = Jsoup.parse(xml);
        Elements content = doc.getElementsByTag(_CancelOrder);
        MessageCancelOrderUpdate messageCancelOrderUpdate = new MessageCancelOrderUpdate();
        for (Element element : content) {
            boolean status = element.select(_Order).first().text().toLowerCase().equals("yes");
            String desc = element.select(_Desc).text();
            messageCancelOrderUpdate.setStatus(status);
            messageCancelOrderUpdate.setReason(desc);
            Timber.e("parseXMLForPutOrder", status + " " + desc);
            mBus.post(messageCancelOrderUpdate);
            if (znetUser.mCancelOrderCallBack != null) {
                znetUser.mCancelOrderCallBack.onCancelOrderCallBack(status, desc);
            }
        }
    }


    /**
     * Mirrors the ZnetUser overload, delivering the callback to srUser instead.
     */
    public void parseXMLForCancelOrder(String xml, SRUser srUser) {
        Document doc = Jsoup.parse(xml);
        Elements content = doc.getElementsByTag(_CancelOrder);
        MessageCancelOrderUpdate messageCancelOrderUpdate = new MessageCancelOrderUpdate();
        for (Element element : content) {
            boolean status = element.select(_Order).first().text().toLowerCase().equals("yes");
            String desc = element.select(_Desc).text();
            messageCancelOrderUpdate.setStatus(status);
            messageCancelOrderUpdate.setReason(desc);
            Timber.e("parseXMLForPutOrder", status + " " + desc);
            mBus.post(messageCancelOrderUpdate);
            if (srUser.mCancelOrderCallBack != null) {
                srUser.mCancelOrderCallBack.onCancelOrderCallBack(status, desc);
            }
        }
    }

    // Orders by update time, newest first
    public class CustomComparator implements Comparator<OrderInfo> {
        /**
         * Day/month/year with a 12-hour clock and an AM/PM marker; Locale.US makes "AM" and "PM"
         * parse whatever the device locale is.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("d/M/yyyy hh:mm:ss a", Locale.US);

        @Override
        public int compare(OrderInfo orderInfo1, OrderInfo orderInfo2) {
            int compare = 0;
            try {
                // The second order's time is compared against the first's, which reverses the
                // natural order into newest first. If either time fails to parse, compare stays 0
                // and the pair counts as equal.
                compare = dateFormat.parse(orderInfo2.updateDateTime).compareTo(dateFormat.parse(orderInfo1.updateDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return compare;
        }
    }


}
