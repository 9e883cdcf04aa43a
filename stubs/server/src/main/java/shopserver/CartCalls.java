// Stand-in for the shop's server: the cart, wishlist and checkout calls.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CartCalls {

    private final ShopData data;
    private final Users users;

    CartCalls(ShopData data, Users users) {
        this.data = data;
        this.users = users;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        router.add("GET", ShopServer.API + "order/store/{store}/cart", this::cart)
                .add("GET", ShopServer.API + "wish/store/{store}/wishlist", this::wishlist);
    }

    /** GET order/store/{store}/cart: the cart of the user the headers name; with no user yet, an empty cart. */
    Router.Reply cart(Router.Request request) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        Users.User user = users.current(storeId, request);
        if (user == null) {
            JsonObject empty = new JsonObject();
            empty.add("items", new JsonArray());
            return Router.Reply.ok(empty);
        }
        return Router.Reply.ok(cart(user));
    }

    /** GET wish/store/{store}/wishlist: the wishlist of the user the headers name (WishCartDTO); with no user yet, an empty one. */
    Router.Reply wishlist(Router.Request request) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        Users.User user = users.current(storeId, request);
        JsonObject wishlist = new JsonObject();
        if (user != null) {
            wishlist.add("identity", user.identity());
        }
        wishlist.add("items", user != null ? user.wishlistItems.deepCopy() : new JsonArray());
        return Router.Reply.ok(wishlist);
    }

    /** ShopCartDTO: the user's cart, its totals (cents) summed from its items. */
    static JsonObject cart(Users.User user) {
        long total = 0;
        for (var item : user.cartItems) {
            JsonObject line = item.getAsJsonObject();
            if (line.has("unitPrice") && line.has("quantity")) {
                total += line.get("unitPrice").getAsLong() * line.get("quantity").getAsLong();
            }
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("id", user.cartId);
        cart.add("identity", user.identity());
        cart.add("items", user.cartItems.deepCopy());
        cart.addProperty("totalProduct", total);
        cart.addProperty("totalAdjustment", 0);
        cart.addProperty("totalTax", 0);
        cart.addProperty("shippingPrice", 0);
        cart.addProperty("totalOrder", total);
        return cart;
    }
}
