// Stand-in for the shop's server: the wallet's saved payment cards of a user (list, delete, make one the default) and the quick-buy order preview.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WalletCalls {

    private final ShopData data;
    private final Users users;
    private final CheckoutCalls checkout;

    WalletCalls(ShopData data, Users users, CheckoutCalls checkout) {
        this.data = data;
        this.users = users;
        this.checkout = checkout;
    }

    void routes(Router router) {
        String wallet = ShopServer.API + "wallet/store/{store}/";
        router.add("GET", wallet + "cards", this::cards)
                .add("DELETE", wallet + "card/{hash}", this::deleteCard)
                .add("DELETE", wallet + "card", this::deleteCard)
                .add("PUT", wallet + "make-default", this::makeDefault)
                .add("GET", wallet + "order-preview", this::orderPreview)
                .add("GET", ShopServer.API + "wallet/address/{address}", this::address);
    }

    /** GET wallet/store/{store}/cards: the user's saved cards, as WalletCardResponseDTO. */
    synchronized Router.Reply cards(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        JsonObject reply = new JsonObject();
        reply.add("walletCards", user.walletCards.deepCopy());
        return Router.Reply.ok(reply);
    }

    /**
     * DELETE wallet/store/{store}/card/{hash} and wallet/store/{store}/card?cardGuid=: removes the
     * card; when it was the default one, the first card left becomes the default.
     */
    synchronized Router.Reply deleteCard(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        JsonObject card = card(user, request.path("hash") != null ? request.path("hash") : request.query("cardGuid"));
        user.walletCards.remove(card);
        if (card.get("defaultCard").getAsBoolean() && user.walletCards.size() > 0) {
            user.walletCards.get(0).getAsJsonObject().addProperty("defaultCard", true);
        }
        return Router.Reply.empty(200);
    }

    /** PUT wallet/store/{store}/make-default {"hash"}: that card becomes the user's default card. */
    synchronized Router.Reply makeDefault(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        JsonObject card = card(user, UserCalls.text(request.bodyObject(), "hash"));
        user.walletCards.forEach(other -> other.getAsJsonObject().addProperty("defaultCard", false));
        card.addProperty("defaultCard", true);
        return Router.Reply.empty(200);
    }

    /**
     * GET wallet/store/{store}/order-preview: the cart ready to buy in one step (OrderPreviewResponseDTO,
     * an array: the cart, the default card, {"isTrustedShipping"}), shipped to the first address
     * (walletAddressId) or pick-up store the default card is trusted for, which the checkout then holds.
     * An empty cart, no default card or a card trusted for no shipping: an error.
     */
    synchronized Router.Reply orderPreview(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        if (user.cartItems.isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The cart is empty");
        }
        JsonObject card = null;
        for (JsonElement element : user.walletCards) {
            if (element.getAsJsonObject().get("defaultCard").getAsBoolean()) {
                card = element.getAsJsonObject();
            }
        }
        JsonArray addresses = card == null ? null : card.getAsJsonArray("trustedAddresses");
        JsonArray stores = card == null ? null : card.getAsJsonArray("trustedPhysicalStores");
        JsonObject body = new JsonObject();
        JsonObject shippingData = new JsonObject();
        if (addresses != null && addresses.size() > 0) {
            body.addProperty("shippingMethodId", checkout.methodOfKind(store, "delivery"));
            shippingData.add("addressId", addresses.get(0));
        } else if (stores != null && stores.size() > 0) {
            body.addProperty("shippingMethodId", checkout.methodOfKind(store, "pickup"));
            shippingData.add("physicalStoreId", stores.get(0));
        } else {
            throw new Router.ShopError(404, 17, "The wallet has no default card trusted for a shipping");
        }
        body.add("shippingData", shippingData);
        checkout.ship(store, user, body, data.requestLanguage(store, request).get("code").getAsString());
        JsonObject cart = CartCalls.cart(user);
        JsonObject shipped = cart.getAsJsonObject("shipping").getAsJsonObject("shippingData");
        if (shipped.has("addressId")) {
            shipped.add("walletAddressId", shipped.get("addressId"));
        }
        JsonObject trusted = new JsonObject();
        trusted.addProperty("isTrustedShipping", "1");
        JsonArray reply = new JsonArray();
        reply.add(cart);
        reply.add(card.deepCopy());
        reply.add(trusted);
        return Router.Reply.ok(reply);
    }

    /** GET wallet/address/{address}: that address of the user the headers name (AddressDTO). */
    synchronized Router.Reply address(Router.Request request) {
        Users.User user = users.current(request);
        if (user == null) {
            throw new Router.ShopError(401, 401, "The session has expired");
        }
        for (JsonElement address : user.addresses) {
            if (address.getAsJsonObject().get("id").getAsString().equals(request.path("address"))) {
                return Router.Reply.ok(address.deepCopy());
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The user has no address " + request.path("address"));
    }

    private static JsonObject card(Users.User user, String hash) {
        for (JsonElement card : user.walletCards) {
            if (card.getAsJsonObject().get("hash").getAsString().equals(hash)) {
                return card.getAsJsonObject();
            }
        }
        throw new Router.ShopError(404, 17, "The wallet has no card " + hash);
    }
}
