// Stand-in for the shop's server: the user calls (current user with its cart, address book), with guest users and carts kept per store.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class UserCalls {

    /** A guest user of one store and its cart. */
    private static final class Guest {
        final long userId;
        final String token = UUID.randomUUID().toString();
        final String trustedToken = UUID.randomUUID().toString();
        final long cartId;
        final JsonArray cartItems = new JsonArray();
        final JsonArray addresses = new JsonArray();

        Guest(long userId, long cartId) {
            this.userId = userId;
            this.cartId = cartId;
        }
    }

    private final ShopData data;
    /** Store id to its guest users by user id. */
    private final Map<Long, Map<Long, Guest>> guests = new HashMap<>();
    private long lastUserId = 5_000_000L;
    private long lastCartId = 9_000_000L;

    UserCalls(ShopData data) {
        this.data = data;
    }

    /**
     * POST user/store/{store}/current-user: the user that the userId and WCToken headers name in
     * this store, or a new guest user; with its cart.
     */
    synchronized Router.Reply currentUser(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Guest guest = guest(store.get("id").getAsLong(), request);
        if (guest == null) {
            guest = new Guest(++lastUserId, ++lastCartId);
            guests.computeIfAbsent(store.get("id").getAsLong(), k -> new HashMap<>()).put(guest.userId, guest);
        }

        JsonObject reply = new JsonObject();
        reply.add("identity", identity(guest));
        reply.addProperty("userType", "G");
        reply.addProperty("userLanguage", data.requestLanguage(store, request).get("id").getAsLong());
        reply.addProperty("personalDataLevel", 0);
        reply.addProperty("hasSecurePassword", false);
        reply.addProperty("isWalletUser", false);
        reply.addProperty("isBuyer", false);
        reply.addProperty("isSubscribedComingBackSoon", false);
        reply.addProperty("isTicketless", false);
        reply.addProperty("showPrivateSale", 0);
        reply.add("shopCart", cart(guest));
        return Router.Reply.ok(reply);
    }

    /** GET user/store/{store}/address: the address book of the user the headers name (none for a new guest). */
    synchronized Router.Reply addressBook(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Guest guest = guest(store.get("id").getAsLong(), request);
        JsonObject reply = new JsonObject();
        reply.add("addresses", guest == null ? new JsonArray() : guest.addresses.deepCopy());
        return Router.Reply.ok(reply);
    }

    /** The guest that the userId and WCToken headers name in that store, or null. */
    private Guest guest(long storeId, Router.Request request) {
        String userId = request.header("userId");
        String token = request.header("WCToken");
        Map<Long, Guest> storeGuests = guests.get(storeId);
        if (userId == null || token == null || storeGuests == null) {
            return null;
        }
        try {
            Guest guest = storeGuests.get(Long.parseLong(userId.trim()));
            return guest != null && guest.token.equals(token) ? guest : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject identity(Guest guest) {
        JsonObject identity = new JsonObject();
        identity.addProperty("userId", guest.userId);
        identity.addProperty("WCToken", guest.token);
        identity.addProperty("WCTrustedToken", guest.trustedToken);
        return identity;
    }

    /** ShopCartDTO: the guest's cart (no call served here adds items yet, so its totals are 0). */
    private static JsonObject cart(Guest guest) {
        JsonObject cart = new JsonObject();
        cart.addProperty("id", guest.cartId);
        cart.add("identity", identity(guest));
        cart.add("items", guest.cartItems.deepCopy());
        cart.addProperty("totalProduct", 0);
        cart.addProperty("totalAdjustment", 0);
        cart.addProperty("totalTax", 0);
        cart.addProperty("shippingPrice", 0);
        cart.addProperty("totalOrder", 0);
        return cart;
    }
}
