// Stand-in for the shop's server: the users of each store (guests and registered ones), named by the userId and WCToken headers the app sends.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Users {

    /** One user of a store: its identity, its person data (empty for a guest) and what the calls keep for it. */
    static final class User {
        final long storeId;
        final long userId;
        /** Renewed when the user logs out, so the old session no longer names the user. */
        String token = UUID.randomUUID().toString();
        final String trustedToken = UUID.randomUUID().toString();
        long cartId;
        /** Registered users: email, password and the personal data the account calls keep; empty for a guest. */
        final JsonObject person = new JsonObject();
        final JsonArray cartItems = new JsonArray();
        final JsonArray addresses = new JsonArray();
        /** The items of the wishlist (CartItemDTO). */
        final JsonArray wishlistItems = new JsonArray();
        /** The saved payment cards of the wallet (WalletCardDTO). */
        final JsonArray walletCards = new JsonArray();
        /** The promo codes applied to the cart: the shop's promo code data and its description. */
        final JsonArray promoCodes = new JsonArray();
        /** The backup of cart and wishlist kept by the safe-cart service (SafeCartDTO). */
        final JsonObject safeCart = new JsonObject();
        /** The user's named lists of the servcart service (WishlistDTO: wishlists and gift lists). */
        final JsonArray wishlists = new JsonArray();

        User(long storeId, long userId, long cartId) {
            this.storeId = storeId;
            this.userId = userId;
            this.cartId = cartId;
        }

        boolean isRegistered() {
            return person.has("email");
        }

        JsonObject identity() {
            JsonObject identity = new JsonObject();
            identity.addProperty("userId", userId);
            identity.addProperty("WCToken", token);
            identity.addProperty("WCTrustedToken", trustedToken);
            return identity;
        }
    }

    private final Map<Long, Map<Long, User>> byStore = new HashMap<>();
    /** What the shop sent by mail or SMS, oldest first: {recipient, text}. */
    private final List<String[]> outbox = new ArrayList<>();
    /** The codes the shop made and checks later (SMS codes, password reset hashes, captchas), by key. */
    private final Map<String, String> codes = new HashMap<>();
    /** The characters of the last captcha image made. */
    volatile String lastCaptcha;
    private long lastUserId = 5_000_000L;
    private long lastCartId = 9_000_000L;

    /** The user that the userId and WCToken headers name in that store, or null. */
    synchronized User current(long storeId, Router.Request request) {
        String userId = request.header("userId");
        String token = request.header("WCToken");
        Map<Long, User> users = byStore.get(storeId);
        if (userId == null || token == null || users == null) {
            return null;
        }
        try {
            User user = users.get(Long.parseLong(userId.trim()));
            return user != null && user.token.equals(token) ? user : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The user that the userId and WCToken headers name in any store (for the calls without a store), or null. */
    synchronized User current(Router.Request request) {
        for (long storeId : byStore.keySet()) {
            User user = current(storeId, request);
            if (user != null) {
                return user;
            }
        }
        return null;
    }

    /** The user the headers name, or a 401 in the app's error form. */
    User required(long storeId, Router.Request request) {
        User user = current(storeId, request);
        if (user == null) {
            throw new Router.ShopError(401, 401, "The session has expired");
        }
        return user;
    }

    /** A new user of the store (a guest until the account calls give it person data). */
    synchronized User create(long storeId) {
        User user = new User(storeId, ++lastUserId, ++lastCartId);
        byStore.computeIfAbsent(storeId, k -> new HashMap<>()).put(user.userId, user);
        return user;
    }

    /** The user's order was placed from the cart: a new, empty cart with its own id. */
    synchronized void newCart(User user) {
        user.cartId = ++lastCartId;
    }

    /** The registered user of the store with that email (any case) or phone logon, or null. */
    synchronized User registered(long storeId, String logon) {
        for (User user : registered(storeId)) {
            if (logon != null && (logon.equalsIgnoreCase(user.person.get("email").getAsString())
                    || user.person.has("phoneLogon") && logon.equals(user.person.get("phoneLogon").getAsString()))) {
                return user;
            }
        }
        return null;
    }

    /** Ends the user's session: its token changes. */
    synchronized void logout(User user) {
        user.token = UUID.randomUUID().toString();
    }

    /** Sends a mail or an SMS: it is kept in the outbox. */
    synchronized void send(String recipient, String text) {
        outbox.add(new String[]{recipient, text});
    }

    /** The last text sent to that recipient, or null. */
    synchronized String lastMessageTo(String recipient) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equalsIgnoreCase(recipient)) {
                return outbox.get(i)[1];
            }
        }
        return null;
    }

    synchronized void putCode(String key, String value) {
        codes.put(key, value);
    }

    /** The code kept under the key, or null. */
    synchronized String code(String key) {
        return codes.get(key);
    }

    /** The code kept under the key, which is then used up; or null. */
    synchronized String takeCode(String key) {
        return codes.remove(key);
    }

    /** The list shared with that token by a user of the store (one whose "shared" is not false), or null. */
    synchronized JsonObject sharedList(long storeId, String token) {
        for (User user : byStore.getOrDefault(storeId, Map.of()).values()) {
            for (var element : user.wishlists) {
                JsonObject list = element.getAsJsonObject();
                if (list.get("sharedToken").getAsString().equals(token)
                        && !(list.has("shared") && !list.get("shared").getAsBoolean())) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The gift lists of the users of a store. */
    synchronized List<JsonObject> giftLists(long storeId) {
        List<JsonObject> lists = new ArrayList<>();
        for (User user : byStore.getOrDefault(storeId, Map.of()).values()) {
            for (var element : user.wishlists) {
                if (WishlistCalls.GIFT_LIST.equals(UserCalls.text(element.getAsJsonObject(), "wishlistType"))) {
                    lists.add(element.getAsJsonObject());
                }
            }
        }
        return lists;
    }

    /** The registered users of a store. */
    synchronized List<User> registered(long storeId) {
        List<User> users = new ArrayList<>();
        for (User user : byStore.getOrDefault(storeId, Map.of()).values()) {
            if (user.isRegistered()) {
                users.add(user);
            }
        }
        return users;
    }
}
