/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): the other ways in. The
 * app's sign-up and password-reset pages (the app opens them in its web view and in the
 * browser), and a broker customer's registration on the app's own form (users/v6.0); a broker
 * customer's sign-in with the demo broker accounts of waysin.json: S2's broker sign-in, which
 * gives a session for the app user linked to the broker account, Krungsri's token service and
 * two-factor service (token, device check, device registration), Globlex's device check, and the
 * pages on which a device is confirmed. Facebook and LINE sign-ins are not
 * rebuilt: their stand-ins end cancelled in the app and never reach this server.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class WaysIn {

    /** A customer's account at a broker, and the app user it is linked to. */
    private static final class BrokerAccount {
        final String broker, username, password;
        final Accounts.User user;

        BrokerAccount(String broker, String username, String password, Accounts.User user) {
            this.broker = broker;
            this.username = username;
            this.password = password;
            this.user = user;
        }
    }

    private final Accounts accounts;
    private final Function<Accounts.Session, JsonObject> session;
    /** By broker and user name ("krungsri/kss0001"). */
    private final Map<String, BrokerAccount> brokerAccounts = new ConcurrentHashMap<>();
    /** The key of the AES parameters Krungsri's two-factor service takes. */
    private final SecretKeySpec kssKey;
    /** The devices confirmed for each broker account, by broker and user name. */
    private final Map<String, Set<String>> devices = new ConcurrentHashMap<>();
    /** Krungsri's two-factor tokens and the devices confirmations wait for: each to {account, device}. */
    private final Map<String, String[]> twoFactorTokens = new ConcurrentHashMap<>();
    private final Map<String, String[]> waiting = new ConcurrentHashMap<>();
    /** Krungsri's broker sessions (the password grant's access tokens): each to its account's key. */
    private final Map<String, String> brokerTokens = new ConcurrentHashMap<>();
    private final AtomicInteger lastUserId = new AtomicInteger(30000);
    private final SecureRandom random = new SecureRandom();

    WaysIn(Path dataDir, Accounts accounts, Function<Accounts.Session, JsonObject> session) throws IOException {
        this.accounts = accounts;
        this.session = session;
        JsonObject data = StubServer.readJson(dataDir.resolve("waysin.json"));
        kssKey = new SecretKeySpec(data.get("kss2faKey").getAsString().getBytes(StandardCharsets.UTF_8), "AES");
        for (JsonElement e : data.getAsJsonArray("brokers")) {
            JsonObject broker = e.getAsJsonObject();
            for (JsonElement a : broker.getAsJsonArray("accounts")) {
                JsonObject account = a.getAsJsonObject();
                String name = broker.get("broker").getAsString(), username = account.get("username").getAsString();
                // Linked to a user of users.json, or to an app user of its own that signs in through the broker only
                Accounts.User u = accounts.byId(account.get("userId").getAsString());
                if (u == null) {
                    u = new Accounts.User();
                    u.id = account.get("userId").getAsString();
                    u.username = username;
                    u.email = account.get("email").getAsString();
                    u.firstName = account.get("firstName").getAsString();
                    u.lastName = account.get("lastName").getAsString();
                    u.phone = "";
                    u.gender = "2";
                    u.type = "eod";
                    u.password = token();
                    accounts.add(u);
                }
                brokerAccounts.put(key(name, username), new BrokerAccount(name, username, account.get("password").getAsString(), u));
            }
        }
    }

    void addRoutes(Store.Routes routes) {
        routes.add("broker/[a-z]+/sign_in", this::brokerSignIn);
        routes.add("(?:uat-)?api\\.broker-two\\.example/token", this::krungsriToken);
        routes.add("api/Token/GetToken", this::krungsriTwoFactorToken);
        routes.add("api/Inquiry/CheckDevice", this::krungsriCheckDevice);
        routes.add("api/RegisterDevices/Register", this::krungsriRegisterDevice);
        routes.add("api/RegisterDevices/Confirm", this::confirmPage);
        routes.add("api/RegisterDevices/Confirm/success", this::confirmed);
        routes.add("2fa\\.broker-globlex\\.example/check", this::globlexCheck);
        routes.add("2fa\\.broker-globlex\\.example/verify", this::confirmPage);
        routes.add("2fa\\.broker-globlex\\.example/verify/success", this::confirmed);
        routes.add("signup", this::signUp);
        routes.add("reset-password", this::resetPassword);
    }

    // ---------------------------------------------------------------- sign-up, password reset

    /**
     * GET …/signup: the sign-up form (first_name, last_name, email, password). POST: an empty field,
     * a malformed e-mail or one already registered gives the form again with its message; else the
     * user is created (a free "eod" user) and the page hands the e-mail and password to the app
     * (the e-service screen's Android.registrationComplete).
     */
    private void signUp(Request r) throws IOException {
        if (!"POST".equals(r.method)) {
            html(r, 200, "Sign up", signUpForm(""));
            return;
        }
        String first = field(r, "first_name"), last = field(r, "last_name"), email = field(r, "email"), password = field(r, "password");
        String problem = first.isEmpty() || last.isEmpty() || email.isEmpty() || password.isEmpty() ? "Please fill in every field."
                : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid e-mail address."
                : newUser(email, email, password, first, last, "") == null ? "This e-mail is already registered." : null;
        if (problem != null) {
            html(r, 400, "Sign up", signUpForm(problem));
        } else {
            html(r, 200, "Registration complete", "<p>Registration complete: welcome, " + escape(first) + ".</p>"
                    + "<script>Android.registrationComplete('" + js(email) + "', '" + js(password) + "');</script>");
        }
    }

    /**
     * The user service's (StubServer's users/v6.0) check before a broker's customer registers:
     * form broker, username, email. Null when both are free, else why not (worded as the app's
     * register screen looks for it): the user name is an app user's or an account's at the broker,
     * or the e-mail is an app user's.
     */
    String brokerCustomerTaken(Request r) {
        String username = field(r, "username"), email = field(r, "email");
        return accounts.find(username) != null || brokerAccounts.containsKey(key(field(r, "broker"), username)) ? "Sorry, that username already exists."
                : accounts.find(email) != null ? "Sorry, that email already exists." : null;
    }

    /**
     * The user service's registration of a broker's customer: form broker, username, password,
     * fullname ("name surname"), email, mobile_no. Creates the app user (free, "eod") and its
     * account at the broker, through which it signs in as the demo accounts do, and gives its
     * session (S2AuthResponse layout) with status "no" and a reason asking to verify the e-mail,
     * as the app reads a created account; a name or e-mail taken: "no" and why, without a session.
     */
    JsonObject registerBrokerCustomer(Request r) {
        String broker = field(r, "broker").toLowerCase(), username = field(r, "username"), email = field(r, "email"), password = field(r, "password");
        String[] name = field(r, "fullname").split("\\s+", 2);
        String taken = brokerCustomerTaken(r);
        Accounts.User u = taken == null ? newUser(username, email, password, name[0], name.length > 1 ? name[1] : "", field(r, "mobile_no")) : null;
        if (u == null) {
            return StubServer.userReply(false, taken != null ? taken : "Sorry, that username already exists.");
        }
        brokerAccounts.put(key(broker, username), new BrokerAccount(broker, username, password, u));
        JsonObject reply = session.apply(accounts.sessionFor(u));
        reply.addProperty("status", "no");
        reply.addProperty("reason", "Your account " + username + " has been created. Please verify your email at " + email + ".");
        return reply;
    }

    /** Adds a free ("eod") app user; null when the user name or e-mail is taken. */
    private Accounts.User newUser(String username, String email, String password, String first, String last, String phone) {
        Accounts.User u = new Accounts.User();
        u.id = String.valueOf(lastUserId.incrementAndGet());
        u.username = username;
        u.email = email;
        u.password = password;
        u.firstName = first;
        u.lastName = last;
        u.phone = phone;
        u.gender = "2";
        u.type = "eod";
        return accounts.add(u) ? u : null;
    }

    private static String signUpForm(String message) {
        return (message.isEmpty() ? "" : "<p class=\"error\">" + escape(message) + "</p>")
                + "<form method=\"post\"><input name=\"first_name\" placeholder=\"First name\"><input name=\"last_name\" placeholder=\"Last name\">"
                + "<input name=\"email\" type=\"email\" placeholder=\"E-mail\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button>Sign up</button></form>";
    }

    /**
     * GET …/reset-password: the form asking for the e-mail. POST email: a known e-mail is sent the
     * link to reset its password (the page says so); an unknown or empty one gets the form again
     * with its message.
     */
    private void resetPassword(Request r) throws IOException {
        String form = "<form method=\"post\"><input name=\"email\" type=\"email\" placeholder=\"E-mail\"><button>Reset password</button></form>";
        if (!"POST".equals(r.method)) {
            html(r, 200, "Reset password", form);
            return;
        }
        String email = field(r, "email");
        Accounts.User u = email.isEmpty() ? null : accounts.find(email);
        if (u == null) {
            String message = email.isEmpty() ? "Please enter your e-mail." : "No account uses " + email + ".";
            html(r, 400, "Reset password", "<p class=\"error\">" + escape(message) + "</p>" + form);
        } else {
            // No mail is sent and the password is left as it was: unlike a live reset service,
            // this stub only shows the page saying that a link went out.
            html(r, 200, "Reset password", "<p>A link to reset your password was sent to " + escape(u.email) + ".</p>");
        }
    }

    // ---------------------------------------------------------------- brokers

    /**
     * POST auth …/broker/{country}/sign_in (identity, password, broker, deviceId, app, …): the
     * broker's customer signs in; the session of the linked app user (S2AuthResponse), or
     * 400 with the error body when the broker has no such account or the password is wrong.
     */
    private void brokerSignIn(Request r) throws IOException {
        BrokerAccount a = brokerAccount(r.param("broker"), r.param("identity"), r.param("password"));
        if (a == null) {
            r.json(400, StubServer.error("invalid_grant", "The user name or password is incorrect."));
        } else {
            r.json(200, session.apply(accounts.sessionFor(a.user)));
        }
    }

    /**
     * POST Krungsri …/token (username, password, grant_type "password"): the broker's session
     * {access_token, token_type, expires_in}; else 400 {error, error_description}.
     */
    private void krungsriToken(Request r) throws IOException {
        JsonObject reply = new JsonObject();
        if (!"password".equals(r.param("grant_type"))) {
            reply.addProperty("error", "unsupported_grant_type");
            reply.addProperty("error_description", "Unsupported grant_type");
            r.json(400, reply);
        } else if (brokerAccount("krungsri", r.param("username"), r.param("password")) == null) {
            reply.addProperty("error", "invalid_grant");
            reply.addProperty("error_description", "Invalid username or password");
            r.json(400, reply);
        } else {
            String token = token();
            // Broker tokens are never removed from brokerTokens, so the expires_in sent below is
            // not enforced here, unlike an OAuth password grant, whose access token stops working
            // once that lifetime has passed.
            brokerTokens.put(token, key("krungsri", r.param("username")));
            reply.addProperty("access_token", token);
            reply.addProperty("token_type", "bearer");
            reply.addProperty("expires_in", Accounts.TOKEN_LIFETIME);
            r.json(200, reply);
        }
    }

    /**
     * POST Krungsri 2FA …/api/Token/GetToken/ {param: hex of the AES parameters {Username, DeviceId,
     * Datetime}}: {statusCode "0", token} for this account and device; else statusCode and message.
     */
    private void krungsriTwoFactorToken(Request r) throws IOException {
        JsonObject p = twoFactorParam(r);
        String username = p == null ? null : string(p, "Username");
        if (p == null) {
            r.json(200, twoFactorReply("400", "The request could not be read", ""));
        } else if (!brokerAccounts.containsKey(key("krungsri", username))) {
            r.json(200, twoFactorReply("404", "Unknown user " + username, ""));
        } else {
            String token = token();
            twoFactorTokens.put(token, new String[]{key("krungsri", username), string(p, "DeviceId")});
            r.json(200, twoFactorReply("0", "", token));
        }
    }

    /**
     * GET Krungsri 2FA …/api/Inquiry/CheckDevice?username, Authorization "Bearer token": statusCode
     * "0" when the token's device is confirmed for the user, "11" when it has yet to be registered.
     */
    private void krungsriCheckDevice(Request r) throws IOException {
        String[] t = twoFactorToken(r, r.param("username"));
        if (t == null) {
            r.json(200, twoFactorReply("401", "Invalid token", ""));
        } else if (devices.getOrDefault(t[0], Set.of()).contains(t[1])) {
            r.json(200, twoFactorReply("0", "Device registered", ""));
        } else {
            r.json(200, twoFactorReply("11", "Device not registered", ""));
        }
    }

    /**
     * POST Krungsri 2FA …/api/RegisterDevices/Register {param: AES {Username, DeviceId}},
     * Authorization: statusCode "0" and, as its message, the address of the page on which the
     * customer confirms the device (…/api/RegisterDevices/Confirm?ref=…).
     */
    private void krungsriRegisterDevice(Request r) throws IOException {
        JsonObject p = twoFactorParam(r);
        String[] t = p == null ? null : twoFactorToken(r, string(p, "Username"));
        if (t == null || !t[1].equals(string(p, "DeviceId"))) {
            r.json(200, twoFactorReply("401", "Invalid token or device", ""));
            return;
        }
        String ref = token();
        waiting.put(ref, t);
        String prefix = r.path.substring(0, r.path.lastIndexOf("/Register"));
        r.json(200, twoFactorReply("0", base(r) + prefix.substring(1) + "/Confirm?ref=" + ref, ""));
    }

    /**
     * GET Globlex 2FA …/check?username&device_id&device_os&device_model: {isTwoFA} true while the
     * device is not confirmed for a Globlex account of that name (an unknown name: false, the
     * sign-in then refuses it).
     */
    private void globlexCheck(Request r) throws IOException {
        String key = key("globlex", r.param("username"));
        JsonObject reply = new JsonObject();
        reply.addProperty("isTwoFA", brokerAccounts.containsKey(key)
                && !devices.getOrDefault(key, Set.of()).contains(r.param("device_id")));
        r.json(200, reply);
    }

    /**
     * GET the confirmation page: Krungsri's …/Confirm?ref (a registration waiting), Globlex's
     * …/verify?username&device_id&device_os&deviceModel. Its button goes to …/success with the same
     * query; an unknown registration or account: 404.
     */
    private void confirmPage(Request r) throws IOException {
        String[] device = device(r);
        if (device == null) {
            html(r, 404, "Two-factor verification", "<p>This link is no longer valid.</p>");
        } else {
            html(r, 200, "Two-factor verification", "<p>Confirm this device for " + escape(device[0].substring(device[0].indexOf('/') + 1))
                    + ".</p><a href=\"" + r.path.substring(r.path.lastIndexOf('/') + 1) + "/success?"
                    + escape(r.exchange.getRequestURI().getRawQuery()) + "\">Confirm</a>");
        }
    }

    /** GET …/success of a confirmation page: the device is confirmed for the account. */
    private void confirmed(Request r) throws IOException {
        String[] device = device(r);
        if (device == null) {
            html(r, 404, "Two-factor verification", "<p>This link is no longer valid.</p>");
            return;
        }
        waiting.remove(String.valueOf(r.param("ref")));
        devices.computeIfAbsent(device[0], k -> ConcurrentHashMap.newKeySet()).add(device[1]);
        html(r, 200, "Two-factor verification", "<p>Your device is confirmed.</p>");
    }

    /** The {account, device} of a confirmation page's query: Krungsri's ref, or Globlex's user and device. */
    private String[] device(Request r) {
        if (r.param("ref") != null) {
            return waiting.get(r.param("ref"));
        }
        String key = key("globlex", r.param("username"));
        return brokerAccounts.containsKey(key) && r.param("device_id") != null ? new String[]{key, r.param("device_id")} : null;
    }

    private BrokerAccount brokerAccount(String broker, String username, String password) {
        BrokerAccount a = brokerAccounts.get(key(broker, username));
        return a != null && a.password.equals(password) ? a : null;
    }

    /**
     * The broker account ("krungsri/kss0001") an "Authorization" header signs in: a Krungsri broker
     * session, else the app session of a user linked to a broker account; null for none.
     */
    String brokerAccountOf(String authorization) {
        String token = authorization == null ? "" : authorization.trim().replaceFirst("(?i)^Bearer\\s+", "");
        if (brokerTokens.containsKey(token)) {
            return brokerTokens.get(token);
        }
        Accounts.User u = accounts.userForToken(authorization);
        for (Map.Entry<String, BrokerAccount> e : brokerAccounts.entrySet()) {
            if (u != null && e.getValue().user == u) {
                return e.getKey();
            }
        }
        return null;
    }

    /** The {account, device} of the request's "Bearer" two-factor token when it is the user's, else null. */
    private String[] twoFactorToken(Request r, String username) {
        String auth = r.header("Authorization");
        String[] t = auth == null ? null : twoFactorTokens.get(auth.replaceFirst("(?i)^Bearer\\s+", ""));
        return t != null && t[0].equals(key("krungsri", username)) ? t : null;
    }

    /** The JSON inside the body's "param": hex of AES/ECB with PKCS#7 padding, as the app makes it. */
    private JsonObject twoFactorParam(Request r) {
        try {
            String hex = JsonParser.parseString(r.body).getAsJsonObject().get("param").getAsString();
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, kssKey);
            return JsonParser.parseString(new String(cipher.doFinal(HexFormat.of().parseHex(hex)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException | GeneralSecurityException e) {
            return null;
        }
    }

    /** {statusCode, message, token}: the reply of Krungsri's two-factor service (KSS2FAResponse). */
    private static JsonObject twoFactorReply(String statusCode, String message, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        o.addProperty("token", token);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static String key(String broker, String username) {
        return (broker == null ? "" : broker.toLowerCase()) + "/" + (username == null ? "" : username.toLowerCase());
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String field(Request r, String name) {
        return r.param(name) == null ? "" : r.param(name).trim();
    }

    /** This server's address as the app reaches it, e.g. "http://127.0.0.1:PORT/". */
    private static String base(Request r) {
        return "http://" + r.exchange.getLocalAddress().getAddress().getHostAddress() + ":" + r.exchange.getLocalAddress().getPort() + "/";
    }

    private static void html(Request r, int status, String title, String body) throws IOException {
        r.send(status, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String js(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
