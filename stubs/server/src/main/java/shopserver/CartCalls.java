// Stand-in for the shop's server: the cart, wishlist and checkout calls.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CartCalls {

    /** The status and code the app reads as "a line has no stock left" (CartUtils.CART_ERROR_OUT_OF_STOCK_CODE). */
    static final int OUT_OF_STOCK = 430;
    /** The code of an unknown or unusable promo code. */
    static final int INVALID_PROMO_CODE = 3;

    private final ShopData data;
    private final Users users;
    private final CatalogCalls catalog;
    private long lastItemId = 8_500_000L;

    CartCalls(ShopData data, Users users, CatalogCalls catalog) {
        this.data = data;
        this.users = users;
        this.catalog = catalog;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        String order = ShopServer.API + "order/store/{store}/";
        String safeCart = "/itxrestservcart/2/store/{store}/order/cart";
        router.add("GET", order + "cart", this::cart)
                .add("POST", order + "cart", this::add)
                .add("PUT", order + "cart", this::update)
                .add("POST", order + "order/{order}/promoCode", this::addPromoCode)
                .add("DELETE", order + "order/{order}/promoCode/{promo}", this::deletePromoCode)
                .add("GET", safeCart, this::safeCart)
                .add("PUT", safeCart, this::saveSafeCart)
                .add("DELETE", safeCart, this::deleteSafeCart);
    }

    /** GET order/store/{store}/cart: the cart of the user the headers name; with no user yet, an empty cart. */
    synchronized Router.Reply cart(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.current(store.get("id").getAsLong(), request);
        if (user == null) {
            JsonObject empty = new JsonObject();
            empty.add("items", new JsonArray());
            return Router.Reply.ok(empty);
        }
        refresh(store, request, user);
        return Router.Reply.ok(cart(user));
    }

    /**
     * POST order/store/{store}/cart: adds the sizes (CartRequestDTO) to the cart, a line per SKU;
     * a size with no stock is refused. With no user yet a guest is made, whose identity the reply
     * carries.
     */
    synchronized Router.Reply add(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.current(store.get("id").getAsLong(), request);
        boolean created = user == null;
        if (created) {
            user = users.create(store.get("id").getAsLong());
        }
        String language = data.requestLanguage(store, request).get("code").getAsString();
        java.util.List<JsonObject> items = items(request);
        for (JsonObject item : items) {
            JsonObject line = line(user, item, false);
            JsonObject size = line != null ? line : catalogLine(store, language, sku(item));
            if (!inStock(size)) {
                return outOfStock(size);
            }
        }
        for (JsonObject item : items) {
            JsonObject line = line(user, item, false);
            if (line == null) {
                line = catalogLine(store, language, sku(item));
                line.addProperty("id", ++lastItemId);
                line.addProperty("quantity", 0);
                copy(item, line, "style", "customization");
                user.cartItems.add(line);
            }
            line.addProperty("quantity", line.get("quantity").getAsLong() + quantity(item, 1));
        }
        JsonObject cart = cart(user);
        if (!created) {
            cart.remove("identity");
        }
        return Router.Reply.ok(cart);
    }

    /**
     * PUT order/store/{store}/cart: sets the quantity (0 removes the line) and the size of the
     * lines named by id or SKU.
     */
    synchronized Router.Reply update(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        String language = data.requestLanguage(store, request).get("code").getAsString();
        for (JsonObject item : items(request)) {
            JsonObject line = line(user, item, true);
            if (line == null) {
                throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The cart has no line " + item.get("id"));
            }
            long quantity = quantity(item, line.get("quantity").getAsLong());
            if (quantity <= 0) {
                user.cartItems.remove(line);
                continue;
            }
            boolean otherSize = item.has("sku") && !item.get("sku").isJsonNull() && sku(item) != line.get("sku").getAsLong();
            JsonObject size = otherSize ? catalogLine(store, language, sku(item)) : line;
            if ((otherSize || quantity > line.get("quantity").getAsLong()) && !inStock(size)) {
                return outOfStock(size);
            }
            if (otherSize) {
                size.entrySet().forEach(field -> line.add(field.getKey(), field.getValue()));
            }
            line.addProperty("quantity", quantity);
        }
        return Router.Reply.ok(cart(user));
    }

    /** POST order/store/{store}/order/{order}/promoCode: applies a promo code the store knows to the user's cart. */
    synchronized Router.Reply addPromoCode(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        checkCart(user, request);
        String code = UserCalls.text(request.bodyObject(), "promoCode");
        JsonObject promo = null;
        for (JsonElement known : data.array("promoCodes")) {
            JsonObject candidate = known.getAsJsonObject();
            if (code != null && candidate.get("code").getAsString().equalsIgnoreCase(code.trim())
                    && candidate.getAsJsonArray("stores").contains(store.get("id"))) {
                promo = candidate;
            }
        }
        if (promo == null) {
            throw new Router.ShopError(400, INVALID_PROMO_CODE, "The promotional code " + (code == null ? "" : code.trim()) + " does not exist");
        }
        if (user.cartItems.isEmpty()) {
            throw new Router.ShopError(400, INVALID_PROMO_CODE, "The cart is empty");
        }
        for (JsonElement applied : user.promoCodes) {
            if (applied.getAsJsonObject().get("code").equals(promo.get("code"))) {
                throw new Router.ShopError(400, INVALID_PROMO_CODE, "The promotional code " + code.trim() + " is already applied");
            }
        }
        String language = data.requestLanguage(store, request).get("code").getAsString();
        JsonObject applied = promo.deepCopy();
        applied.addProperty("description", ShopData.textIn(promo.getAsJsonObject("descriptions"), language));
        user.promoCodes.add(applied);
        return Router.Reply.empty(200);
    }

    /** DELETE order/store/{store}/order/{order}/promoCode/{promo}: takes the promo code off the cart. */
    synchronized Router.Reply deletePromoCode(Router.Request request) {
        Users.User user = users.required(data.store(request.pathLong("store")).get("id").getAsLong(), request);
        checkCart(user, request);
        for (JsonElement applied : user.promoCodes) {
            if (applied.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(request.path("promo"))) {
                user.promoCodes.remove(applied);
                return Router.Reply.empty(200);
            }
        }
        throw new Router.ShopError(404, INVALID_PROMO_CODE, "The promotional code " + request.path("promo") + " is not applied");
    }

    /** GET itxrestservcart store/{store}/order/cart: the user's backup cart and wishlist (SafeCartDTO). */
    synchronized Router.Reply safeCart(Router.Request request) {
        Users.User user = users.required(data.store(request.pathLong("store")).get("id").getAsLong(), request);
        return Router.Reply.ok(user.safeCart.deepCopy());
    }

    /** PUT itxrestservcart store/{store}/order/cart: keeps the backup cart and wishlist sent, stamped with the time. */
    synchronized Router.Reply saveSafeCart(Router.Request request) {
        Users.User user = users.required(data.store(request.pathLong("store")).get("id").getAsLong(), request);
        JsonObject body = request.bodyObject();
        for (String part : new String[]{"shopCart", "wishCart"}) {
            if (body.has(part) && body.get(part).isJsonObject()) {
                user.safeCart.add(part, body.get(part));
            }
        }
        user.safeCart.addProperty("timestamp", System.currentTimeMillis());
        return Router.Reply.ok(user.safeCart.deepCopy());
    }

    /** DELETE itxrestservcart store/{store}/order/cart: empties the backup cart. */
    synchronized Router.Reply deleteSafeCart(Router.Request request) {
        Users.User user = users.required(data.store(request.pathLong("store")).get("id").getAsLong(), request);
        user.safeCart.remove("shopCart");
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        return Router.Reply.ok(reply);
    }

    /** Adds the catalogue's size to the user's cart as a new line or more of an existing one (the wishlist's "add to cart"). */
    synchronized void addToCart(JsonObject store, String language, Users.User user, long sku, long quantity) {
        JsonObject item = new JsonObject();
        item.addProperty("sku", sku);
        JsonObject line = line(user, item, false);
        if (line == null) {
            line = catalogLine(store, language, sku);
            line.addProperty("id", ++lastItemId);
            line.addProperty("quantity", 0);
            user.cartItems.add(line);
        }
        line.addProperty("quantity", line.get("quantity").getAsLong() + quantity);
    }

    /** The line of the size in the catalogue (CartItemDTO fields, its product as the parent), in the store's language and currency; a 404 for an unknown SKU. */
    JsonObject catalogLine(JsonObject store, String language, long sku) {
        JsonObject line = catalog.cartLine(store, language, sku);
        if (line == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No size has the SKU " + sku);
        }
        line.add("parentId", line.get("productId"));
        return line;
    }

    /** The names, prices and stock of the catalogue's lines, as they are now. */
    private void refresh(JsonObject store, Router.Request request, Users.User user) {
        String language = data.requestLanguage(store, request).get("code").getAsString();
        for (JsonElement element : user.cartItems) {
            JsonObject line = element.getAsJsonObject();
            JsonObject now = line.has("sku") ? catalog.cartLine(store, language, line.get("sku").getAsLong()) : null;
            if (now != null) {
                now.entrySet().forEach(field -> line.add(field.getKey(), field.getValue()));
            }
        }
    }

    /**
     * ShopCartDTO: the user's cart and its totals (cents), the one place where they are summed:
     * the lines, then each promo code's discount (a percentage or an amount) as an adjustment.
     */
    static JsonObject cart(Users.User user) {
        long total = 0;
        for (JsonElement item : user.cartItems) {
            JsonObject line = item.getAsJsonObject();
            if (line.has("unitPrice") && line.has("quantity")) {
                total += line.get("unitPrice").getAsLong() * line.get("quantity").getAsLong();
            }
        }
        JsonArray promotions = new JsonArray();
        JsonArray adjustments = new JsonArray();
        long adjustment = 0;
        for (JsonElement element : user.promoCodes) {
            JsonObject promo = element.getAsJsonObject();
            long discount = promo.has("percent") ? Math.round(total * promo.get("percent").getAsDouble() / 100)
                    : Math.min(promo.get("amount").getAsLong(), total + adjustment);
            adjustment -= discount;
            JsonObject promotion = new JsonObject();
            promotion.add("code", promo.get("code"));
            promotion.add("promoCode", promo.get("code"));
            promotion.add("description", promo.get("description"));
            promotions.add(promotion);
            JsonObject line = new JsonObject();
            line.add("description", promo.get("description"));
            line.addProperty("amount", -discount);
            line.addProperty("type", "promotion");
            adjustments.add(line);
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("id", user.cartId);
        cart.add("identity", user.identity());
        cart.add("items", user.cartItems.deepCopy());
        cart.add("promotion", promotions);
        cart.add("adjustment", adjustments);
        cart.add("payment", new JsonArray());
        cart.add("taxArray", new JsonArray());
        cart.addProperty("totalProduct", total);
        cart.addProperty("totalAdjustment", adjustment);
        cart.addProperty("totalTax", 0);
        cart.addProperty("shippingPrice", 0);
        cart.addProperty("totalOrder", total + adjustment);
        CheckoutCalls.addTo(cart, user);
        return cart;
    }

    /** The cart items of a CartRequestDTO body. */
    static java.util.List<JsonObject> items(Router.Request request) {
        JsonObject body = request.bodyObject();
        if (!body.has("cartItems") || !body.get("cartItems").isJsonArray() || body.getAsJsonArray("cartItems").isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The request names no cart items");
        }
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement item : body.getAsJsonArray("cartItems")) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    static long sku(JsonObject item) {
        if (!item.has("sku") || item.get("sku").isJsonNull()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "A cart item has no SKU");
        }
        return item.get("sku").getAsLong();
    }

    static long quantity(JsonObject item, long otherwise) {
        return item.has("quantity") && !item.get("quantity").isJsonNull() ? item.get("quantity").getAsLong() : otherwise;
    }

    /**
     * The user's line that the item names by its line id (an update), else by its SKU; null when
     * none. An item to add names its product, not a line, by its id.
     */
    private static JsonObject line(Users.User user, JsonObject item, boolean byId) {
        for (JsonElement element : user.cartItems) {
            JsonObject line = element.getAsJsonObject();
            if (byId && item.has("id") && !item.get("id").isJsonNull() ? line.get("id").equals(item.get("id"))
                    : item.has("sku") && line.has("sku") && line.get("sku").equals(item.get("sku"))) {
                return line;
            }
        }
        return null;
    }

    private static void checkCart(Users.User user, Router.Request request) {
        if (request.pathLong("order") != user.cartId) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The user has no cart " + request.path("order"));
        }
    }

    /** Whether the line's size has stock (a line that the catalogue does not stock, a gift card say, always has). */
    private static boolean inStock(JsonObject line) {
        return !line.has("availability") || "in_stock".equals(line.get("availability").getAsString());
    }

    /**
     * The error form with the key the app reads as "no stock left" (CartUtils.isOutOfStockCartError)
     * and, as its params, the size's reference (up to the season) and the units left.
     */
    private static Router.Reply outOfStock(JsonObject size) {
        Router.Reply reply = Router.Reply.error(OUT_OF_STOCK, OUT_OF_STOCK, "The size has no stock left");
        ((JsonObject) reply.json).addProperty("key", "OUT_OF_STOCK");
        JsonArray params = new JsonArray();
        params.add(size.get("reference").getAsString().split("-")[0] + ",0");
        ((JsonObject) reply.json).add("params", params);
        return reply;
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            if (from.has(name) && !from.get(name).isJsonNull()) {
                to.add(name, from.get(name));
            }
        }
    }
}
