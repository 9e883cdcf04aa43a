// Stand-in for the shop's server: the wishlist calls (the single wishlist, the lists of the servcart service, shared lists and gift lists).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WishlistCalls {

    /** The wishlistType of a gift list (WishlistTypeBO.GIFTLIST's key). */
    static final String GIFT_LIST = "Lista de regalos";

    private final ShopData data;
    private final Users users;
    private final CartCalls cart;
    private final OrderCalls orders;
    private final CheckoutCalls checkout;
    /** The gift-list events created (GiftlistEventDTO), by the share token of their list. */
    private final java.util.Map<String, JsonObject> events = new java.util.HashMap<>();

    WishlistCalls(ShopData data, Users users, CartCalls cart, OrderCalls orders, CheckoutCalls checkout) {
        this.data = data;
        this.users = users;
        this.cart = cart;
        this.orders = orders;
        this.checkout = checkout;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        String wish = ShopServer.API + "wish/store/{store}/wishlist";
        router.add("GET", wish, this::wishlist)
                .add("POST", wish, request -> change(request, true))
                .add("PUT", wish, request -> change(request, false))
                .add("POST", wish + "/addorder", this::addToCart)
                .add("POST", wish + "/sendemail", this::share)
                .add("POST", wish + "/event", this::createEvent)
                .add("GET", wish + "/event/{token}", this::event)
                .add("POST", wish + "/event-checkout", this::eventCheckout)
                .add("GET", "/itxwebstandard/giftlist/subtypes.json", request -> Router.Reply.ok(data.array("giftlistSubtypes")));
        String servCart = "/itxrestservcart/2/store/{store}/";
        router.add("GET", servCart + "wishlist", this::lists)
                .add("PUT", servCart + "wishlist", this::saveLists)
                .add("GET", servCart + "shared-wishlist/{token}", this::sharedList)
                .add("GET", servCart + "search-wishlist", this::searchGiftlists)
                .add("POST", servCart + "wishlist-validation", this::validateGiftlist);
    }

    /** GET wish/store/{store}/wishlist: the wishlist of the user the headers name (WishCartDTO); with no user yet, an empty one. */
    synchronized Router.Reply wishlist(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.current(store.get("id").getAsLong(), request);
        if (user != null) {
            String language = data.requestLanguage(store, request).get("code").getAsString();
            for (JsonElement item : user.wishlistItems) {
                JsonObject line = item.getAsJsonObject();
                JsonObject now = cart.catalogLine(store, language, line.get("sku").getAsLong());
                now.entrySet().forEach(field -> line.add(field.getKey(), field.getValue()));
            }
        }
        return Router.Reply.ok(wishCart(user));
    }

    /**
     * POST (add) or PUT (update) wish/store/{store}/wishlist: the sizes of the CartRequestDTO go
     * into the wishlist, once each; on update a quantity of 0 takes a size out. With no user yet
     * a guest is made, whose identity the reply carries.
     */
    synchronized Router.Reply change(Router.Request request, boolean add) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.current(store.get("id").getAsLong(), request);
        boolean created = user == null;
        if (created) {
            user = users.create(store.get("id").getAsLong());
        }
        String language = data.requestLanguage(store, request).get("code").getAsString();
        for (JsonObject item : CartCalls.items(request)) {
            long sku = CartCalls.sku(item);
            JsonObject line = null;
            for (JsonElement element : user.wishlistItems) {
                if (element.getAsJsonObject().get("sku").getAsLong() == sku) {
                    line = element.getAsJsonObject();
                }
            }
            long quantity = CartCalls.quantity(item, 1);
            if (!add && quantity <= 0) {
                if (line != null) {
                    user.wishlistItems.remove(line);
                }
            } else if (line == null) {
                line = cart.catalogLine(store, language, sku);
                line.addProperty("id", sku);
                line.addProperty("quantity", Math.max(quantity, 1));
                user.wishlistItems.add(line);
            }
        }
        JsonObject reply = wishCart(user);
        if (!created) {
            reply.remove("identity");
        }
        return Router.Reply.ok(reply);
    }

    /** POST wish/store/{store}/wishlist/addorder: the sizes named (CartRequestDTO) go from the wishlist into the cart. */
    synchronized Router.Reply addToCart(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        String language = data.requestLanguage(store, request).get("code").getAsString();
        for (JsonObject item : CartCalls.items(request)) {
            cart.addToCart(store, language, user, CartCalls.sku(item), Math.max(CartCalls.quantity(item, 1), 1));
        }
        return Router.Reply.empty(200);
    }

    /** POST wish/store/{store}/wishlist/sendemail: mails the user's wishlist to the recipient (ShareWishlistRequestDTO). */
    synchronized Router.Reply share(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        JsonObject body = request.bodyObject();
        String recipient = UserCalls.text(body, "mailRecipient");
        if (recipient == null || !recipient.contains("@")) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The recipient's email is not valid");
        }
        StringBuilder text = new StringBuilder();
        text.append(UserCalls.text(body, "nameSender") == null ? "" : UserCalls.text(body, "nameSender")).append(": ")
                .append(UserCalls.text(body, "message") == null ? "" : UserCalls.text(body, "message"));
        for (JsonElement item : user.wishlistItems) {
            text.append('\n').append(item.getAsJsonObject().get("name").getAsString())
                    .append(' ').append(item.getAsJsonObject().get("size").getAsString());
        }
        users.send(recipient, text.toString());
        return Router.Reply.empty(200);
    }

    /** GET itxrestservcart store/{store}/wishlist: the user's lists (WishlistRequestAndResponseDTO); none with no user yet. */
    synchronized Router.Reply lists(Router.Request request) {
        Users.User user = users.current(data.store(request.pathLong("store")).get("id").getAsLong(), request);
        JsonObject reply = new JsonObject();
        reply.add("wlArray", user == null ? new JsonArray() : user.wishlists.deepCopy());
        return Router.Reply.ok(reply);
    }

    /**
     * PUT itxrestservcart store/{store}/wishlist: the user's lists become those sent (each named,
     * its items with a SKU); a new list gets its share token and creation date, a new gift list its
     * PIN (what guests search it by) and the validation code its event is created with.
     */
    synchronized Router.Reply saveLists(Router.Request request) {
        Users.User user = users.required(data.store(request.pathLong("store")).get("id").getAsLong(), request);
        JsonObject body = request.bodyObject();
        if (!body.has("wlArray") || !body.get("wlArray").isJsonArray()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The request has no lists");
        }
        JsonArray lists = new JsonArray();
        String now = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        for (JsonElement element : body.getAsJsonArray("wlArray")) {
            JsonObject list = element.getAsJsonObject().deepCopy();
            if (UserCalls.text(list, "name") == null || UserCalls.text(list, "name").isBlank()) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "A list has no name");
            }
            JsonObject before = null;
            for (JsonElement kept : user.wishlists) {
                if (list.has("sharedToken") && kept.getAsJsonObject().get("sharedToken").equals(list.get("sharedToken"))) {
                    before = kept.getAsJsonObject();
                }
            }
            if (before == null) {
                list.addProperty("sharedToken", java.util.UUID.randomUUID().toString().replace("-", ""));
                list.addProperty("creationDate", now);
                if (GIFT_LIST.equals(UserCalls.text(list, "wishlistType"))) {
                    list.addProperty("pin", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
                    list.addProperty("validationCode", java.util.UUID.randomUUID().toString().substring(0, 8));
                }
            } else if (before.has("pin")) {
                list.add("pin", before.get("pin"));
                list.add("validationCode", before.get("validationCode"));
            }
            if (!list.has("items") || !list.get("items").isJsonArray()) {
                list.add("items", new JsonArray());
            }
            for (JsonElement item : list.getAsJsonArray("items")) {
                if (!item.getAsJsonObject().has("catentryId")) {
                    throw new Router.ShopError(400, ShopData.INVALID_FIELD, "An item of the list " + list.get("name") + " has no SKU");
                }
            }
            list.addProperty("modificationDate", now);
            lists.add(list);
        }
        while (!user.wishlists.isEmpty()) {
            user.wishlists.remove(0);
        }
        user.wishlists.addAll(lists);
        JsonObject reply = new JsonObject();
        reply.add("wlArray", lists.deepCopy());
        return Router.Reply.ok(reply);
    }

    /** GET itxrestservcart store/{store}/shared-wishlist/{token}: the shared list with that token, of any user of the store (WishlistDTO). */
    synchronized Router.Reply sharedList(Router.Request request) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        JsonObject list = users.sharedList(storeId, request.path("token"));
        if (list == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No list is shared with the token " + request.path("token"));
        }
        return Router.Reply.ok(list.deepCopy());
    }

    /** GET itxrestservcart store/{store}/search-wishlist: the store's gift lists with the PIN given whose name holds the text given, if any (WishlistRequestAndResponseDTO). */
    synchronized Router.Reply searchGiftlists(Router.Request request) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        String pin = request.query("pin");
        String name = request.query("name");
        JsonArray found = new JsonArray();
        for (JsonObject list : users.giftLists(storeId)) {
            boolean pinMatches = pin != null && !pin.isBlank() && pin.trim().equals(UserCalls.text(list, "pin"));
            boolean nameMatches = name == null || name.isBlank()
                    || list.get("name").getAsString().toLowerCase(java.util.Locale.ROOT).contains(name.trim().toLowerCase(java.util.Locale.ROOT));
            if (pinMatches && nameMatches) {
                JsonObject shown = list.deepCopy();
                shown.remove("validationCode");
                found.add(shown);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("wlArray", found);
        return Router.Reply.ok(reply);
    }

    /** POST itxrestservcart store/{store}/wishlist-validation: the gift list of that share token when the PIN (GiftlistCodeRequestDTO) is its own (WishlistDTO). */
    synchronized Router.Reply validateGiftlist(Router.Request request) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        JsonObject body = request.bodyObject();
        String token = UserCalls.text(body, "sharedToken");
        String pin = UserCalls.text(body, "pin");
        JsonObject list = token == null ? null : users.sharedList(storeId, token);
        if (list == null || pin == null || !pin.trim().equals(UserCalls.text(list, "pin"))) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No gift list has that code");
        }
        return Router.Reply.ok(list.deepCopy());
    }

    /**
     * POST wish/store/{store}/wishlist/event: the event of one of the user's gift lists
     * (CreateGiftlistEventRequestDTO: its share token and validation code); its id (CreateGiftlistEventResponseDTO).
     */
    synchronized Router.Reply createEvent(Router.Request request) {
        Users.User user = users.required(data.store(request.pathLong("store")).get("id").getAsLong(), request);
        JsonObject body = request.bodyObject();
        String token = UserCalls.text(body, "eventToken");
        JsonObject list = null;
        for (JsonElement kept : user.wishlists) {
            if (kept.getAsJsonObject().get("sharedToken").getAsString().equals(token)
                    && GIFT_LIST.equals(UserCalls.text(kept.getAsJsonObject(), "wishlistType"))) {
                list = kept.getAsJsonObject();
            }
        }
        if (list == null || !list.get("validationCode").getAsString().equals(UserCalls.text(body, "eventAccessCode"))) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "None of your gift lists has that token and code");
        }
        JsonObject event = event(token);
        event.addProperty("eventDate", UserCalls.text(body, "eventDate"));
        JsonObject reply = new JsonObject();
        reply.add("eventId", event.get("eventId"));
        return Router.Reply.ok(reply);
    }

    /** GET wish/store/{store}/wishlist/event/{token}: the event of the gift list with that share token (GiftlistEventDTO). */
    synchronized Router.Reply event(Router.Request request) {
        JsonObject event = events.get(request.path("token"));
        if (event == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No event has the token " + request.path("token"));
        }
        return Router.Reply.ok(event.deepCopy());
    }

    /**
     * POST wish/store/{store}/wishlist/event-checkout (GiftListCheckoutRequestDTO): the user buys presents of the shared
     * gift list of the event's token (each SKU one the list asks for, up to its quantity) and adds a free contribution;
     * the order (by the store's delivery to the user's address given, with the payment given) goes among the user's
     * orders and the purchase is kept against the list's event (who, what, the amounts). The payment provider has not confirmed it yet: the reply (PaymentStatusDTO) is PENDING-OK.
     */
    synchronized Router.Reply eventCheckout(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        JsonObject body = request.bodyObject();
        JsonObject eventInfo = body.has("eventInfo") && body.get("eventInfo").isJsonObject() ? body.getAsJsonObject("eventInfo") : new JsonObject();
        String token = UserCalls.text(eventInfo, "eventToken");
        JsonObject list = token == null ? null : users.sharedList(store.get("id").getAsLong(), token);
        if (list == null || !GIFT_LIST.equals(UserCalls.text(list, "wishlistType"))) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No gift list has the token " + token);
        }
        JsonArray payments = body.has("paymentBundle") && body.get("paymentBundle").isJsonObject()
                && body.getAsJsonObject("paymentBundle").has("paymentData") ? body.getAsJsonObject("paymentBundle").getAsJsonArray("paymentData") : new JsonArray();
        if (payments.isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The order has no payment method");
        }
        String language = data.requestLanguage(store, request).get("code").getAsString();
        long free = eventInfo.has("eventTotalFreeAmount") ? eventInfo.get("eventTotalFreeAmount").getAsLong() : 0;
        long itemsAmount = 0;
        JsonArray lines = new JsonArray();
        JsonArray bought = new JsonArray();
        for (JsonElement element : body.has("cartItems") ? body.getAsJsonArray("cartItems") : new JsonArray()) {
            long sku = element.getAsJsonObject().get("sku").getAsLong();
            long quantity = element.getAsJsonObject().get("quantity").getAsLong();
            boolean asked = false;
            for (JsonElement item : list.getAsJsonArray("items")) {
                asked |= item.getAsJsonObject().get("catentryId").getAsLong() == sku && item.getAsJsonObject().get("quantity").getAsLong() >= quantity;
            }
            if (!asked || quantity < 1) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The gift list does not ask for " + quantity + " of the SKU " + sku);
            }
            JsonObject line = cart.catalogLine(store, language, sku);
            line.addProperty("quantity", quantity);
            lines.add(line);
            long amount = line.get("unitPrice").getAsLong() * quantity;
            itemsAmount += amount;
            JsonObject gift = new JsonObject();
            gift.add("description", line.get("name"));
            gift.add("partNumber", line.get("reference"));
            gift.addProperty("quantity", quantity);
            gift.addProperty("amount", amount);
            bought.add(gift);
        }
        if (lines.isEmpty() && free <= 0) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "Nothing of the gift list was bought");
        }
        JsonObject order = new JsonObject();
        order.add("items", lines);
        order.addProperty("totalOrder", itemsAmount + free);
        JsonObject shipping = new JsonObject();
        shipping.addProperty("shippingMethodId", checkout.methodOfKind(store, "delivery"));
        JsonObject shippingData = new JsonObject();
        shippingData.addProperty("addressId", UserCalls.text(body, "addressId"));
        shipping.add("shippingData", shippingData);
        order.add("shipping", checkout.shipping(store, user, shipping, language));
        order.add("payment", PaymentCalls.orderPayment(payments));
        order.addProperty("eventToken", token);
        JsonObject placed = orders.addOrder(user, order);

        JsonObject event = event(token);
        if (!event.has("eventDate")) {
            event.add("eventDate", list.get("eventDate"));
        }
        JsonObject address = UserCalls.primaryAddress(user);
        JsonObject input = new JsonObject();
        input.addProperty("userName", address != null ? UserCalls.text(address, "firstName") + " " + UserCalls.text(address, "lastName")
                : user.person.get("email").getAsString());
        input.add("eventItems", bought);
        event.getAsJsonArray("eventInputs").add(input);
        String[][] totals = {{"eventTotalItemsAmount", String.valueOf(itemsAmount)}, {"eventTotalFreeAmount", String.valueOf(free)},
                {"eventTotalAmount", String.valueOf(itemsAmount + free)}, {"eventTotalAvailableAmount", String.valueOf(itemsAmount + free)}};
        for (String[] total : totals) {
            event.addProperty(total[0], event.get(total[0]).getAsLong() + Long.parseLong(total[1]));
        }
        JsonObject status = new JsonObject();
        status.add("orderId", placed.get("id"));
        status.addProperty("paymentStatus", "PENDING-OK");
        return Router.Reply.ok(status);
    }

    /** The event of the gift list with that share token (GiftlistEventDTO), made with no purchases if it has none yet. */
    private JsonObject event(String token) {
        JsonObject event = events.get(token);
        if (event == null) {
            event = new JsonObject();
            event.addProperty("eventId", events.size() + 1L);
            event.addProperty("eventToken", token);
            event.add("eventInputs", new JsonArray());
            for (String total : new String[] {"eventTotalAmount", "eventTotalItemsAmount", "eventTotalFreeAmount", "eventTotalAvailableAmount"}) {
                event.addProperty(total, 0);
            }
            events.put(token, event);
        }
        return event;
    }

    private static JsonObject wishCart(Users.User user) {
        JsonObject wishlist = new JsonObject();
        if (user != null) {
            wishlist.add("identity", user.identity());
        }
        wishlist.add("items", user != null ? user.wishlistItems.deepCopy() : new JsonArray());
        return wishlist;
    }
}
