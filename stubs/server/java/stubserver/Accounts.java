/*
 * Stand-in server for the app's back ends (see stubs/server/README.md): accounts and sessions.
 * A plain sign-in stand-in: the users of users.json, tokens issued on sign-in and kept in memory,
 * each user's favourite lists and user type kept in memory. Billing is not served: every user is
 * what the data says (the demo user is a free "eod" user) until a test calls setUserType or the
 * store (Store.java) records a purchase that a test's billing answer led the app to verify.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {

    /** Access tokens live this long (seconds); the app refreshes its token every 8 hours. */
    static final int TOKEN_LIFETIME = 8 * 60 * 60;

    static final class FavoriteList {
        String name;
        List<String> symbols;

        FavoriteList(String name, List<String> symbols) {
            this.name = name;
            this.symbols = symbols;
        }
    }

    static final class User {
        String id, username, email, password, firstName, lastName, phone, gender, type;
        List<Integer> purchased;
        List<FavoriteList> favorites;
    }

    static final class Session {
        final User user;
        final String accessToken;
        final String refreshToken;
        final long issued;

        Session(User user, String accessToken, String refreshToken, long issued) {
            this.user = user;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.issued = issued;
        }

        long expires() {
            return issued + TOKEN_LIFETIME * 1000L;
        }
    }

    private final Map<String, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, Session> byAccessToken = new ConcurrentHashMap<>();
    private final Map<String, Session> byRefreshToken = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(Path dir) throws IOException {
        Gson gson = new Gson();
        for (JsonElement e : StubServer.readJson(dir.resolve("users.json")).getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            if (u.purchased == null) {
                u.purchased = new ArrayList<>();
            }
            if (u.favorites == null) {
                u.favorites = new ArrayList<>();
            }
            usersById.put(u.id, u);
        }
    }

    /** The user whose user name or email (either case) is the identity, or null. */
    User find(String identity) {
        if (identity == null) {
            return null;
        }
        for (User u : usersById.values()) {
            if (identity.equalsIgnoreCase(u.username) || identity.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    User byId(String id) {
        return id == null ? null : usersById.get(id);
    }

    /** A new session when the password is right, else null. */
    Session signIn(String identity, String password) {
        User u = find(identity);
        return u != null && u.password.equals(password) ? newSession(u) : null;
    }

    /** Sign-in of the older user service, which sends the MD5 hex of the password. */
    Session signInWithMd5(String identity, String passwordMd5) {
        User u = find(identity);
        return u != null && md5(u.password).equalsIgnoreCase(passwordMd5) ? newSession(u) : null;
    }

    /**
     * Adds a user (a sign-up, or the StockRadars user of a broker's account); false, and nothing
     * added, when the id, user name or email is taken.
     */
    synchronized boolean add(User u) {
        if (usersById.containsKey(u.id) || find(u.username) != null || find(u.email) != null) {
            return false;
        }
        u.purchased = new ArrayList<>();
        u.favorites = new ArrayList<>();
        usersById.put(u.id, u);
        return true;
    }

    /** A new session for a user whose identity another service checked (the broker's sign-in). */
    Session sessionFor(User u) {
        return newSession(u);
    }

    /**
     * A new access token for the refresh token's session, which keeps its refresh token (the app
     * keeps it in more than one place); earlier access tokens stay valid until they expire. Null
     * when the token is unknown or not the user's.
     */
    Session refresh(String refreshToken, String userId) {
        Session old = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        if (old == null || (userId != null && !userId.isEmpty() && !userId.equals(old.user.id))) {
            return null;
        }
        return add(new Session(old.user, token(), old.refreshToken, System.currentTimeMillis()));
    }

    /** Ends the session of the refresh token; false when there is none. */
    boolean revoke(String refreshToken) {
        Session s = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        if (s == null) {
            return false;
        }
        end(s);
        return true;
    }

    boolean isCurrent(String userId, String refreshToken) {
        Session s = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        return s != null && s.user.id.equals(userId);
    }

    /**
     * The user of an access token, as the app sends it in "Authorization" (with or without
     * "Bearer ") or "Token"; null when unknown or expired.
     */
    User userForToken(String header) {
        if (header == null) {
            return null;
        }
        String token = header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        Session s = byAccessToken.get(token);
        return s == null || s.expires() < System.currentTimeMillis() ? null : s.user;
    }

    List<FavoriteList> favorites(User u) {
        synchronized (u) {
            List<FavoriteList> copy = new ArrayList<>();
            for (FavoriteList f : u.favorites) {
                copy.add(new FavoriteList(f.name, new ArrayList<>(f.symbols)));
            }
            return copy;
        }
    }

    /** For tests: the user type and purchased radar ids the store answers for the user. */
    void setUserType(String identity, String type, Collection<Integer> purchased) {
        User u = find(identity);
        if (u == null) {
            throw new IllegalArgumentException("No user " + identity);
        }
        synchronized (u) {
            u.type = type;
            u.purchased = new ArrayList<>(purchased);
        }
    }

    /** Replaces the user's profile fields and password with those given; a null one stays. */
    void update(User u, String firstName, String lastName, String password, String gender, String phone) {
        synchronized (u) {
            u.firstName = firstName != null ? firstName : u.firstName;
            u.lastName = lastName != null ? lastName : u.lastName;
            u.password = password != null ? password : u.password;
            u.gender = gender != null ? gender : u.gender;
            u.phone = phone != null ? phone : u.phone;
        }
    }

    private Session newSession(User u) {
        return add(new Session(u, token(), token(), System.currentTimeMillis()));
    }

    private Session add(Session s) {
        byAccessToken.put(s.accessToken, s);
        byRefreshToken.put(s.refreshToken, s);
        return s;
    }

    private void end(Session s) {
        byRefreshToken.remove(s.refreshToken);
        byAccessToken.values().removeIf(a -> a.refreshToken.equals(s.refreshToken));
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return String.format("%048x", new BigInteger(1, b));
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
