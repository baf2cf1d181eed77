/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the brokers' trading
 * services that a broker customer signed in to the app trades through (Krungsri's and Globlex's,
 * one REST/JSON API at each broker's host). It keeps each customer's trading accounts (trade.json),
 * and the orders placed on them: an order matches at once when the trade date's book has a price
 * for it (a buy at or above the best offer, a sale at or below the best bid, or a market order),
 * else it stays open until cancelled. Credit, positions and the deal summary are worked out of the
 * orders and their deals.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

final class BrokerTrade {

    /** A customer's trading account and the orders placed on it, oldest first. */
    private static final class Account {
        String broker, username, investorName, pin, accountNo, type, status;
        double creditLimit, cash;
        final List<Order> orders = new ArrayList<>();
    }

    /** One order; status O (open), M (matched) or X (cancelled); a matched order is its deal. */
    private static final class Order {
        int orderNo;
        String stock, side, trustId, conditionPrice, condition, status, time;
        long volume;
        double price, matchedPrice;
    }

    private final MarketData market;
    private final Function<String, String> brokerAccountOf;
    private final double commissionRate, vatRate;
    /** By account number, and the account numbers of each customer ("globlex/gbx0001"). */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, List<Account>> customers = new ConcurrentHashMap<>();
    private final AtomicInteger lastOrderNo = new AtomicInteger(100000);

    BrokerTrade(Path dataDir, MarketData market, Function<String, String> brokerAccountOf) throws IOException {
        this.market = market;
        this.brokerAccountOf = brokerAccountOf;
        JsonObject data = StubServer.readJson(dataDir.resolve("trade.json"));
        commissionRate = data.get("commissionRate").getAsDouble();
        vatRate = data.get("vatRate").getAsDouble();
        for (JsonElement e : data.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            String customer = c.get("broker").getAsString() + "/" + c.get("username").getAsString();
            for (JsonElement a : c.getAsJsonArray("accounts")) {
                JsonObject o = a.getAsJsonObject();
                Account account = new Account();
                account.broker = c.get("broker").getAsString();
                account.username = c.get("username").getAsString();
                account.investorName = c.get("investorName").getAsString();
                account.pin = c.get("pin").getAsString();
                account.accountNo = o.get("accountNo").getAsString();
                account.type = o.get("type").getAsString();
                account.status = o.get("status").getAsString();
                account.creditLimit = o.get("creditLimit").getAsDouble();
                account.cash = o.get("cash").getAsDouble();
                accounts.put(account.accountNo, account);
                customers.computeIfAbsent(customer, k -> new ArrayList<>()).add(account);
            }
        }
    }

    void addRoutes(Store.Routes routes) {
        routes.add("api/account/userinfo", this::userInfo);
        routes.add("api/portfolio/[^/]*/(?:credit|order|position|deal)", this::portfolio);
        routes.add("api/order", this::order);
    }

    /** POST …/api/account/userinfo (username): {InvestorName, Accounts: [{AccountNo, AccountType, AccountStatus}]}. */
    private void userInfo(Request r) throws IOException {
        List<Account> mine = customer(r);
        if (mine == null) {
            denied(r);
            return;
        }
        JsonArray list = new JsonArray();
        for (Account a : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("AccountNo", a.accountNo);
            o.addProperty("AccountType", a.type);
            o.addProperty("AccountStatus", a.status);
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("InvestorName", mine.get(0).investorName);
        reply.add("Accounts", list);
        r.json(200, reply);
    }

    /** GET …/api/portfolio/{account}/credit, …/order, …/position, …/deal of one of the customer's accounts. */
    private void portfolio(Request r) throws IOException {
        List<Account> mine = customer(r);
        if (mine == null) {
            denied(r);
            return;
        }
        String[] parts = r.path.split("/");
        Account a = accounts.get(parts[parts.length - 2]);
        if (a == null || !mine.contains(a)) {
            r.json(400, message("Account " + parts[parts.length - 2] + " not found"));
            return;
        }
        synchronized (a) {
            switch (parts[parts.length - 1]) {
                case "credit": r.json(200, credit(a)); break;
                case "order": r.json(200, orders(a)); break;
                case "position": r.json(200, positions(a)); break;
                default: r.json(200, deals(a)); break;
            }
        }
    }

    /** POST …/api/order places an order, DELETE …/api/order cancels one. */
    private void order(Request r) throws IOException {
        List<Account> mine = customer(r);
        if (mine == null) {
            denied(r);
            return;
        }
        Account a = accounts.get(String.valueOf(r.param("AccountNo")));
        if (a == null || !mine.contains(a)) {
            r.json(400, message("Account " + r.param("AccountNo") + " not found"));
            return;
        }
        synchronized (a) {
            if ("DELETE".equals(r.method)) {
                r.json(200, cancel(a, r.param("OrderNo"), r.param("Pin")));
            } else {
                String problem = place(a, r);
                r.json(problem == null ? 200 : 400, message(problem == null ? String.valueOf(a.orders.get(a.orders.size() - 1).orderNo) : problem));
            }
        }
    }

    /**
     * Form AccountNo, Stock, Side (B/S), Volume, Publish, Price, TrustId, ConditionPrice ("_" a
     * limit price, else a market order), Condition, Pin: the order, matched at once where the book
     * has a price for it; null, else why it is refused.
     */
    private String place(Account a, Request r) {
        Order o = new Order();
        o.stock = String.valueOf(r.param("Stock")).trim().toUpperCase();
        o.side = String.valueOf(r.param("Side"));
        o.trustId = r.param("TrustId") == null ? "0" : r.param("TrustId");
        o.conditionPrice = String.valueOf(r.param("ConditionPrice"));
        o.condition = String.valueOf(r.param("Condition"));
        MarketData.Symbol s = market.symbols.get(o.stock);
        try {
            o.volume = Long.parseLong(String.valueOf(r.param("Volume")));
            o.price = o.conditionPrice.equals("_") ? Double.parseDouble(String.valueOf(r.param("Price"))) : 0;
        } catch (NumberFormatException e) {
            return "Volume and price must be numbers";
        }
        if (!a.pin.equals(r.param("Pin"))) {
            return "Invalid PIN";
        } else if (!a.status.equals("A")) {
            return "Account " + a.accountNo + " cannot trade";
        } else if (s == null) {
            return "Unknown stock " + o.stock;
        } else if (!o.side.equals("B") && !o.side.equals("S")) {
            return "Side " + o.side + " is not open to a cash account";
        } else if (o.volume <= 0 || o.volume % 100 != 0) {
            return "Volume must be a multiple of 100 shares";
        } else if (o.conditionPrice.equals("_") && o.price <= 0) {
            return "Price must be more than 0";
        }
        double best = o.side.equals("B") ? (s.offers.length > 0 ? s.offers[0][0] : 0) : (s.bids.length > 0 ? s.bids[0][0] : 0);
        boolean matches = best > 0 && (!o.conditionPrice.equals("_") || (o.side.equals("B") ? o.price >= best : o.price <= best));
        if (o.side.equals("B") && o.volume * (o.conditionPrice.equals("_") ? o.price : best) > buyLimit(a)) {
            return "Insufficient buying limit";
        }
        if (o.side.equals("S") && o.volume > sellable(a, o.stock)) {
            return "Insufficient shares of " + o.stock;
        }
        o.orderNo = lastOrderNo.incrementAndGet();
        o.time = LocalTime.now().format(DateTimeFormatter.ofPattern("HHmmss"));
        // Validity "I" (IOC) or "F" (FOK): what doesn't match at once is cancelled
        o.status = matches ? "M" : o.condition.equals("I") || o.condition.equals("F") ? "X" : "O";
        o.matchedPrice = matches ? best : 0;
        a.orders.add(o);
        return null;
    }

    /** {Result "YES"/"NO", Message}: only an open order of the account is cancelled, with its PIN. */
    private JsonObject cancel(Account a, String orderNo, String pin) {
        Order o = null;
        for (Order each : a.orders) {
            if (String.valueOf(each.orderNo).equals(orderNo)) {
                o = each;
            }
        }
        String problem = !a.pin.equals(pin) ? "Invalid PIN"
                : o == null ? "Order " + orderNo + " not found"
                : o.status.equals("M") ? "Order " + orderNo + " is matched and cannot be cancelled"
                : !o.status.equals("O") ? "Order " + orderNo + " is already cancelled" : null;
        if (problem == null) {
            o.status = "X";
        }
        JsonObject reply = message(problem == null ? "Order " + orderNo + " has been cancelled" : problem);
        reply.addProperty("Result", problem == null ? "YES" : "NO");
        return reply;
    }

    /** [{BuyLimit, CreditLimit, CashAmount}]. */
    private JsonArray credit(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("BuyLimit", String.format("%.2f", buyLimit(a)));
        o.addProperty("CreditLimit", String.format("%.2f", a.creditLimit));
        o.addProperty("CashAmount", String.format("%.2f", a.cash - paid(a)));
        JsonArray reply = new JsonArray();
        reply.add(o);
        return reply;
    }

    /** The credit limit less what open buy orders would cost and what the deals paid, net. */
    private double buyLimit(Account a) {
        double open = 0;
        for (Order o : a.orders) {
            if (o.status.equals("O") && o.side.equals("B")) {
                open += o.volume * o.price;
            }
        }
        return a.creditLimit - open - paid(a);
    }

    /** What the account's deals paid: buys with their fees, less sales after theirs. */
    private double paid(Account a) {
        double paid = 0;
        for (Order o : a.orders) {
            if (o.status.equals("M")) {
                paid += o.side.equals("B") ? net(o) : -net(o);
            }
        }
        return paid;
    }

    /** [{OrderNo, Stock, Side, OrderDate, OrderTime, TrustId, Volume, Price, AveragePrice, Status, MatchedVolume}], oldest first. */
    private JsonArray orders(Account a) {
        JsonArray list = new JsonArray();
        for (Order o : a.orders) {
            JsonObject j = new JsonObject();
            j.addProperty("OrderNo", String.valueOf(o.orderNo));
            j.addProperty("Stock", o.stock);
            j.addProperty("Side", o.side);
            j.addProperty("OrderDate", market.tradeDate.format(DateTimeFormatter.BASIC_ISO_DATE));
            j.addProperty("OrderTime", o.time);
            j.addProperty("TrustId", o.trustId);
            j.addProperty("Volume", String.valueOf(o.volume));
            j.addProperty("Price", o.conditionPrice.equals("_") ? String.valueOf(o.price) : marketOrderName(o.conditionPrice));
            j.addProperty("AveragePrice", String.valueOf(o.matchedPrice));
            j.addProperty("Status", o.status);
            j.addProperty("MatchedVolume", String.valueOf(o.status.equals("M") ? o.volume : 0));
            list.add(j);
        }
        return list;
    }

    private static String marketOrderName(String conditionPrice) {
        switch (conditionPrice) {
            case "A": return "ATO";
            case "C": return "ATC";
            case "L": return "MTL";
            default: return "MKT";
        }
    }

    /** [{Stock, OnHand, Sellable, Cost, AveragePrice, MarketPrice, TotalMarketValue, Unrealized, Realized, Type, TrustId}] by average cost of the deals. */
    private JsonArray positions(Account a) {
        JsonArray list = new JsonArray();
        for (Portfolios.Holding h : Portfolios.holdings(dealsOf(a, null)).values()) {
            double last = market.symbols.get(h.symbol).last;
            JsonObject o = new JsonObject();
            o.addProperty("Stock", h.symbol);
            o.addProperty("OnHand", String.valueOf((long) h.volume));
            o.addProperty("Sellable", String.valueOf((long) sellable(a, h.symbol)));
            o.addProperty("Cost", String.format("%.2f", h.cost));
            o.addProperty("AveragePrice", String.format("%.4f", h.avgPrice()));
            o.addProperty("MarketPrice", String.valueOf(last));
            o.addProperty("TotalMarketValue", String.format("%.2f", last * h.volume));
            o.addProperty("Unrealized", String.format("%.2f", last * h.volume - h.cost));
            o.addProperty("Realized", String.format("%.2f", h.realized));
            o.addProperty("Type", a.type);
            o.addProperty("TrustId", "0");
            list.add(o);
        }
        return list;
    }

    /** The account's deals in Portfolios' terms, all or of one stock. */
    private List<Portfolios.Deal> dealsOf(Account a, String stock) {
        List<Portfolios.Deal> deals = new ArrayList<>();
        for (Order o : a.orders) {
            if (o.status.equals("M") && (stock == null || o.stock.equals(stock))) {
                Portfolios.Deal d = new Portfolios.Deal();
                d.symbol = o.stock;
                d.side = o.side.equals("B") ? "buy" : "sell";
                d.volume = o.volume;
                d.price = o.matchedPrice;
                d.date = market.tradeDate.toString();
                deals.add(d);
            }
        }
        return deals;
    }

    /** Shares held of the stock less those open sale orders offer. */
    private double sellable(Account a, String stock) {
        Portfolios.Holding h = Portfolios.holdings(dealsOf(a, stock)).get(stock);
        double held = h == null ? 0 : h.volume;
        for (Order o : a.orders) {
            if (o.status.equals("O") && o.side.equals("S") && o.stock.equals(stock)) {
                held -= o.volume;
            }
        }
        return held;
    }

    /**
     * {MajorShareholder: [{AccountNo, Stock, TrustNo, Side, ServiceType, Volume, Price, DealTime,
     * OrderNo, ConfirmNo, Amount, XAmount, commission, Vat, TotalFee, Net}], TotalAmount}: the
     * deals of the day, the commission on the amount and the VAT on it, the net paid (a buy) or
     * received (a sale); TotalAmount is the net paid in all.
     */
    private JsonObject deals(Account a) {
        JsonArray list = new JsonArray();
        for (Order o : a.orders) {
            if (!o.status.equals("M")) {
                continue;
            }
            double amount = o.volume * o.matchedPrice, commission = round(amount * commissionRate), vat = round(commission * vatRate);
            JsonObject d = new JsonObject();
            d.addProperty("AccountNo", a.accountNo);
            d.addProperty("Stock", o.stock);
            d.addProperty("TrustNo", o.trustId);
            d.addProperty("Side", o.side);
            d.addProperty("ServiceType", a.type);
            d.addProperty("Volume", o.volume);
            d.addProperty("Price", o.matchedPrice);
            d.addProperty("DealTime", o.time);
            d.addProperty("OrderNo", String.valueOf(o.orderNo));
            d.addProperty("ConfirmNo", "C" + o.orderNo);
            d.addProperty("Amount", amount);
            d.addProperty("XAmount", amount);
            d.addProperty("commission", commission);
            d.addProperty("Vat", vat);
            d.addProperty("TotalFee", round(commission + vat));
            d.addProperty("Net", net(o));
            list.add(d);
        }
        JsonObject reply = new JsonObject();
        reply.add("MajorShareholder", list);
        reply.addProperty("TotalAmount", round(paid(a)));
        return reply;
    }

    /** A deal's amount with its commission and VAT: added to a buy, taken from a sale. */
    private double net(Order o) {
        double amount = o.volume * o.matchedPrice, commission = round(amount * commissionRate), fee = commission + round(commission * vatRate);
        return round(o.side.equals("B") ? amount + fee : amount - fee);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The accounts of the customer the request's "Authorization" signs in, else null. */
    private List<Account> customer(Request r) {
        String key = brokerAccountOf.apply(r.header("Authorization"));
        return key == null ? null : customers.get(key);
    }

    private static void denied(Request r) throws IOException {
        r.json(401, message("Authorization has been denied for this request."));
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", message);
        return o;
    }
}
