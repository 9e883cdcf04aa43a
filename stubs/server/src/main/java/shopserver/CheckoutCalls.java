// Stand-in for the shop's server: the checkout being built over the user's cart (shipping method and its address, store or point, delivery date, gift options, payment method; the banks of the bank-paid methods; the store's address settings).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.WeakHashMap;

final class CheckoutCalls {

    /** What a user's checkout holds so far; placing the order reads it. */
    static final class Checkout {
        /** The shipping bundle set (ShippingBundleDTO as the cart shows it), or null. */
        JsonObject shipping;
        /** Its method (shop-data.json "shippingMethods"), or null. */
        JsonObject method;
        boolean giftPacking;
        boolean giftTicket;
        String giftMessage;
        /** The payment methods chosen (PaymentMethodDTO), or none. */
        final JsonArray payment = new JsonArray();
    }

    /** The users still queued in a store's waiting room: how many are ahead of each. */
    private final Map<Users.User, Integer> queued = new WeakHashMap<>();

    /** Each user's checkout (the users are those of one server). */
    private static final Map<Users.User, Checkout> CHECKOUTS = new WeakHashMap<>();

    private final ShopData data;
    private final Users users;
    private final OrderCalls orders;

    CheckoutCalls(ShopData data, Users users, OrderCalls orders) {
        this.data = data;
        this.users = users;
        this.orders = orders;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        String order = ShopServer.API + "order/store/{store}/";
        router.add("GET", order + "shipping/unique", this::shippingMethods)
                .add("GET", order + "order/{order}/shipping", this::shippingMethods)
                .add("GET", order + "{catalog}/shipping", this::shippingMethods)
                .add("POST", order + "order/{order}/checkout/shipping", this::setShipping)
                .add("GET", order + "order/{order}/payment", this::paymentMethods)
                .add("GET", order + "ideal-banks", this::idealBanks)
                .add("GET", ShopServer.API + "store/{store}/config/address", this::addressConfig)
                .add("GET", order + "order/{order}/paymentmethod/{name}/banks", this::banks)
                .add("POST", order + "order/{order}/giftTicket", this::giftTicket)
                .add("POST", order + "order/{order}/giftpacking", this::addGiftPacking)
                .add("DELETE", order + "order/{order}/giftpacking", this::deleteGiftPacking)
                .add("GET", ShopServer.API + "order/store/{store}/definedRanges", this::definedRanges)
                .add("GET", ShopServer.API + "user/store/{store}/availableData", this::availableData)
                .add("GET", "/payment/{image}.png", this::paymentLogo);
    }

    /** The checkout of the user (created empty). */
    static Checkout checkout(Users.User user) {
        synchronized (CHECKOUTS) {
            return CHECKOUTS.computeIfAbsent(user, k -> new Checkout());
        }
    }

    /** Ends the user's checkout (the order was placed): the next one starts empty. */
    static void clear(Users.User user) {
        synchronized (CHECKOUTS) {
            CHECKOUTS.remove(user);
        }
    }

    /** Adds the checkout to the cart (ShopCartDTO): its shipping and price, gift options and payment; the shipping goes into the total. */
    static void addTo(JsonObject cart, Users.User user) {
        Checkout checkout;
        synchronized (CHECKOUTS) {
            checkout = CHECKOUTS.get(user);
        }
        if (checkout == null) {
            return;
        }
        long price = shippingPrice(checkout.method, cart.get("totalProduct").getAsLong());
        if (checkout.shipping != null) {
            cart.add("shipping", checkout.shipping.deepCopy());
            cart.addProperty("shippingPrice", price);
            cart.addProperty("totalOrder", cart.get("totalOrder").getAsLong() + price);
        }
        cart.addProperty("giftPacking", checkout.giftPacking);
        cart.addProperty("isCartGiftPacking", checkout.giftPacking);
        cart.addProperty("giftTicket", checkout.giftTicket ? "1" : "0");
        if (checkout.giftMessage != null) {
            cart.addProperty("message", checkout.giftMessage);
        }
        cart.add("payment", checkout.payment.deepCopy());
    }

    /**
     * GET order/store/{store}/shipping/unique, order/{order}/shipping and {catalog}/shipping: the
     * store's shipping methods (ShippingMethodsResponseDTO) with their price for the user's cart
     * (free from the method's "freeFrom" total), those that go to the zip code asked for (or the
     * address's); asked with "shippingTypes", grouped by kind.
     */
    Router.Reply shippingMethods(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.current(store.get("id").getAsLong(), request);
        JsonObject room = data.object("waitingRooms").getAsJsonObject(store.get("id").getAsString());
        if (room != null && user != null) {
            Router.Reply wait = waitingRoom(room, user);
            if (wait != null) {
                return wait;
            }
        }
        long total = user == null ? 0 : CartCalls.cart(user).get("totalProduct").getAsLong();
        String language = data.requestLanguage(store, request).get("code").getAsString();
        JsonArray methods = new JsonArray();
        JsonArray filtered = new JsonArray();
        JsonObject hazardous = data.object("hazardousGoods");
        JsonArray refused = user == null ? new JsonArray() : hazardousItems(hazardous, user);
        String zipCode = zipCode(request, user);
        for (JsonObject method : methods(store)) {
            if (!offeredTo(method, zipCode)) {
                continue;
            }
            JsonObject json = methodJson(method, language, total);
            if (!refused.isEmpty() && hazardous.getAsJsonArray("refusedBy").contains(method.get("id"))) {
                json.addProperty("isShipMethodEnabled", false);
                JsonObject excluded = json.deepCopy();
                excluded.add("orderItems", refused);
                filtered.add(excluded);
            }
            methods.add(json);
        }
        JsonObject reply = new JsonObject();
        if (request.query("shippingTypes") != null) {
            // The grouped form of shipping/unique (ShippingUniqueResponseDTO): the methods by their kind.
            JsonArray groups = new JsonArray();
            java.util.Map<String, JsonObject> byKind = new java.util.LinkedHashMap<>();
            for (JsonElement element : methods) {
                String kind = element.getAsJsonObject().get("kind").getAsString();
                JsonObject group = byKind.computeIfAbsent(kind, name -> {
                    JsonObject created = new JsonObject();
                    created.addProperty("shippingTypeId", byKind.size() + 1);
                    created.addProperty("shippingTypeName", name);
                    created.add("shippingMethods", new JsonArray());
                    groups.add(created);
                    return created;
                });
                group.getAsJsonArray("shippingMethods").add(element);
            }
            reply.add("shippingUnique", groups);
            return Router.Reply.ok(reply);
        }
        reply.add("shippingMethods", methods);
        reply.add("shippingMethodsFiltered", filtered);
        return Router.Reply.ok(reply);
    }

    /** The zip code the methods are asked for: the request's "zipCode", else that of the user's address "addressId" names; null for none. */
    private static String zipCode(Router.Request request, Users.User user) {
        String zipCode = request.query("zipCode");
        if ((zipCode == null || zipCode.isEmpty()) && user != null && request.query("addressId") != null) {
            zipCode = UserCalls.text(address(user, request.query("addressId")), "zipCode");
        }
        return zipCode;
    }

    /** Whether the method goes to that zip code: not to one starting with any of its "excludedZipPrefixes" (every method for no zip code). */
    private static boolean offeredTo(JsonObject method, String zipCode) {
        if (zipCode != null && method.has("excludedZipPrefixes")) {
            for (JsonElement prefix : method.getAsJsonArray("excludedZipPrefixes")) {
                if (zipCode.trim().startsWith(prefix.getAsString())) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The cart lines of hazardous products (OrderItemShippingDTO), each under the exclusion rule that names its part number. */
    private static JsonArray hazardousItems(JsonObject hazardous, Users.User user) {
        JsonArray items = new JsonArray();
        for (JsonElement element : user.cartItems) {
            JsonObject line = element.getAsJsonObject();
            if (line.has("productId") && hazardous.getAsJsonArray("products").contains(line.get("productId"))) {
                JsonObject reason = new JsonObject();
                reason.addProperty("type", "PARTNUMBER");
                reason.add("value", line.get("reference"));
                JsonObject rule = new JsonObject();
                rule.add("idExclusionRule", hazardous.get("exclusionRule"));
                rule.add("exclusionReasons", new JsonArray());
                rule.getAsJsonArray("exclusionReasons").add(reason);
                JsonObject item = new JsonObject();
                item.add("orderItemId", line.get("id"));
                item.add("exclusionRules", new JsonArray());
                item.getAsJsonArray("exclusionRules").add(rule);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The store's queue: a user's first call finds "usersAhead" users ahead of it, each call after
     * it one fewer (one is served), until none is left and the call goes on; while queued, a 429
     * with the position, the retries allowed and the seconds to wait.
     */
    private synchronized Router.Reply waitingRoom(JsonObject room, Users.User user) {
        int ahead = queued.getOrDefault(user, room.get("usersAhead").getAsInt());
        queued.put(user, Math.max(ahead - 1, 0));
        if (ahead == 0) {
            return null;
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("datatype", "queue");
        detail.addProperty("operation", "shipping");
        detail.addProperty("queueUserPosition", ahead);
        detail.add("maxRetries", room.get("maxRetries"));
        detail.add("retryAfter", room.get("retryAfter"));
        JsonObject reply = new JsonObject();
        reply.addProperty("action", 1);
        reply.add("detail", detail);
        return new Router.Reply(429, reply);
    }

    /**
     * POST order/store/{store}/order/{order}/checkout/shipping (ShippingBundleDTO): the method
     * chosen for the cart, with the user's address (addressId) or the pick-up store
     * (physicalStoreId) it takes; the cart with it (ShopCartDTO).
     */
    synchronized Router.Reply setShipping(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        if (request.pathLong("order") != user.cartId) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The user has no cart " + request.path("order"));
        }
        if (user.cartItems.isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The cart is empty");
        }
        ship(store, user, request.bodyObject(), data.requestLanguage(store, request).get("code").getAsString());
        return Router.Reply.ok(CartCalls.cart(user));
    }

    /** Sets the user's checkout shipping from a ShippingBundleDTO body (its method, address or pick-up store). */
    void ship(JsonObject store, Users.User user, JsonObject body, String language) {
        Checkout checkout = checkout(user);
        checkout.shipping = shipping(store, user, body, language);
        checkout.method = method(store, checkout.shipping.get("shippingMethodId").getAsLong());
    }

    /** The shipping (ShippingBundleDTO as the cart shows it) that a ShippingBundleDTO body names: its method, the user's address or the pick-up store. */
    JsonObject shipping(JsonObject store, Users.User user, JsonObject body, String language) {
        JsonObject method = method(store, body.has("shippingMethodId") && !body.get("shippingMethodId").isJsonNull() ? body.get("shippingMethodId").getAsLong() : -1);
        JsonObject given = body.has("shippingData") && body.get("shippingData").isJsonObject() ? body.getAsJsonObject("shippingData") : new JsonObject();
        JsonObject shippingData = new JsonObject();
        if ("pickup".equals(method.get("kind").getAsString())) {
            JsonObject physical = physicalStore(store, UserCalls.text(given, "physicalStoreId"));
            shippingData.addProperty("physicalStoreId", physical.get("id").getAsString());
            shippingData.add("physicalStoreInfo", physical.deepCopy());
        } else {
            JsonObject address = address(user, UserCalls.text(given, "addressId"));
            shippingData.add("addressId", address.get("id"));
            shippingData.add("addressInfo", address.deepCopy());
        }
        JsonObject shipping = new JsonObject();
        shipping.add("shippingMethodId", method.get("id"));
        shipping.addProperty("name", ShopData.textIn(method.getAsJsonObject("names"), language));
        shipping.add("kind", method.get("kind"));
        shipping.addProperty("description", ShopData.textIn(method.getAsJsonObject("descriptions"), language));
        shipping.addProperty("maxDeliveryDays", method.get("maxDeliveryDays").getAsInt());
        shipping.add("shippingData", shippingData);
        for (String name : new String[]{"datetime", "idTimeRange", "requestDeliveryInfoTO"}) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                shipping.add(name, body.get(name));
            }
        }
        return shipping;
    }

    /** The id of the store's first shipping method of that kind ("delivery", "pickup"). */
    long methodOfKind(JsonObject store, String kind) {
        for (JsonObject method : methods(store)) {
            if (kind.equals(method.get("kind").getAsString())) {
                return method.get("id").getAsLong();
            }
        }
        throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The store has no " + kind + " shipping");
    }

    /**
     * GET user/store/{store}/availableData?shippingMethodId=: what the method needs of the user's
     * primary address (AddressShippingResponseDTO): the fields it holds and those still missing.
     */
    synchronized Router.Reply availableData(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        JsonObject method = method(store, Long.parseLong(request.query("shippingMethodId")));
        JsonObject primary = new JsonObject();
        for (JsonElement address : user.addresses) {
            if (address.getAsJsonObject().has("primaryAddress") && address.getAsJsonObject().get("primaryAddress").getAsBoolean()) {
                primary = address.getAsJsonObject();
            }
        }
        String[] needed = "pickup".equals(method.get("kind").getAsString())
                ? new String[]{"firstName", "lastName", "phones"}
                : new String[]{"firstName", "lastName", "addressLines", "city", "zipCode", "phones"};
        JsonArray available = new JsonArray();
        JsonArray required = new JsonArray();
        for (String name : needed) {
            JsonElement value = primary.get(name);
            boolean held = value != null && !value.isJsonNull()
                    && !(value.isJsonArray() && value.getAsJsonArray().size() == 0)
                    && !(value.isJsonPrimitive() && value.getAsString().trim().isEmpty());
            (held ? available : required).add(name);
        }
        JsonObject reply = new JsonObject();
        reply.add("availableData", available);
        reply.add("requiredData", required);
        return Router.Reply.ok(reply);
    }

    /**
     * GET order/store/{store}/order/{order}/payment: the store's payment methods
     * (PaymentMethodResponseDTO) that take the shipping chosen for the cart (shop-data.json
     * "paymentMethods"; one with "shippingKinds" only for those kinds of shipping). Asked for a gift
     * list (isEventList, order 0: a purchase with no cart nor shipping), those that need no kind of shipping.
     */
    synchronized Router.Reply paymentMethods(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        boolean giftList = "true".equals(request.query("isEventList"));
        JsonObject sponsored = orders.awaitingSponsor(user, request.pathLong("order"));
        if (!giftList && request.pathLong("order") != user.cartId && sponsored == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The user has no cart " + request.path("order"));
        }
        JsonObject shipping = giftList ? null : sponsored != null ? sponsored.getAsJsonObject("shipping") : checkout(user).shipping;
        if (shipping == null && !giftList) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The order has no shipping method");
        }
        JsonArray methods = new JsonArray();
        for (JsonElement element : data.array("paymentMethods")) {
            JsonObject method = element.getAsJsonObject();
            if (method.getAsJsonArray("stores").contains(store.get("id"))
                    && (!method.has("shippingKinds") || shipping != null && method.getAsJsonArray("shippingKinds").contains(shipping.get("kind")))) {
                JsonObject json = new JsonObject();
                for (String name : new String[]{"id", "name", "kind", "type", "code", "is3dSecure"}) {
                    if (method.has(name)) {
                        json.add(name, method.get(name));
                    }
                }
                methods.add(json);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("paymentMethods", methods);
        return Router.Reply.ok(reply);
    }

    /** The banks (shop-data.json "banks": id, name) of the store's payment method whose field has that value. */
    static JsonArray banks(ShopData data, JsonObject store, String field, String value) {
        for (JsonElement element : data.array("paymentMethods")) {
            JsonObject method = element.getAsJsonObject();
            if (method.getAsJsonArray("stores").contains(store.get("id")) && value.equals(UserCalls.text(method, field)) && method.has("banks")) {
                return method.getAsJsonArray("banks");
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The store has no payment method " + value + " paid through a bank");
    }

    /** GET store/{store}/config/address: the store's address form settings (StoreAddressConfigDTO), its identity documents from shop-data.json "addressConfigs". */
    Router.Reply addressConfig(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject config = data.object("addressConfigs").has(store.get("id").getAsString())
                ? data.object("addressConfigs").getAsJsonObject(store.get("id").getAsString()).deepCopy() : new JsonObject();
        config.add("code", store.get("countryCode"));
        JsonObject reply = new JsonObject();
        reply.add("addressConfig", config);
        return Router.Reply.ok(reply);
    }

    /** GET order/store/{store}/ideal-banks: the banks of the store's iDEAL method (BankResponseDTO: key, name). */
    Router.Reply idealBanks(Router.Request request) {
        return bankList(banks(data, data.store(request.pathLong("store")), "kind", "ideal"), "key", "name");
    }

    /** GET order/store/{store}/order/{order}/paymentmethod/{name}/banks: the banks of the user's order's method of that name (PaymentBankResponseDTO: bankId, bankName). */
    synchronized Router.Reply banks(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        if (request.pathLong("order") != user.cartId) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The user has no cart " + request.path("order"));
        }
        return bankList(banks(data, store, "name", request.path("name")), "bankId", "bankName");
    }

    private static Router.Reply bankList(JsonArray banks, String id, String name) {
        JsonArray list = new JsonArray();
        for (JsonElement element : banks) {
            JsonObject bank = new JsonObject();
            bank.add(id, element.getAsJsonObject().get("id"));
            bank.add(name, element.getAsJsonObject().get("name"));
            list.add(bank);
        }
        JsonObject reply = new JsonObject();
        reply.add("banks", list);
        return Router.Reply.ok(reply);
    }

    /**
     * GET {static}/payment/{code}[@3x|_IL].png: the logo of the payment method of that code
     * (shop-data.json "paymentMethods"), a plain PNG in its "logoColor" (dark grey without one).
     */
    Router.Reply paymentLogo(Router.Request request) {
        String code = request.path("image").replaceFirst("(@3x|_IL)$", "");
        for (JsonElement element : data.array("paymentMethods")) {
            JsonObject method = element.getAsJsonObject();
            if (code.equals(UserCalls.text(method, "code"))) {
                return Router.Reply.file("image/png", CmsCalls.png(96, 64, method.has("logoColor") ? java.awt.Color.decode(method.get("logoColor").getAsString()) : java.awt.Color.DARK_GRAY));
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No payment method has the code " + code);
    }

    /**
     * GET order/store/{store}/definedRanges?shipmodeId=: the days a method with a defined delivery
     * date (isDDDAllowed) can deliver on (DefinedDeliveryDateInfoRootDTO): its "deliveryDays"
     * working days from today plus its minDeliveryDays, Sundays left out, each with the method's
     * hour ranges.
     */
    Router.Reply definedRanges(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        String language = data.requestLanguage(store, request).get("code").getAsString();
        JsonObject method = method(store, Long.parseLong(request.query("shipmodeId")));
        if (!method.has("isDDDAllowed") || !method.get("isDDDAllowed").getAsBoolean()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The shipping method " + method.get("id") + " has no defined delivery date");
        }
        java.util.Locale locale = java.util.Locale.forLanguageTag(language);
        JsonArray days = new JsonArray();
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(method.get("minDeliveryDays").getAsLong());
        while (days.size() < method.get("deliveryDays").getAsInt()) {
            if (day.getDayOfWeek() != java.time.DayOfWeek.SUNDAY) {
                JsonArray ranges = new JsonArray();
                for (JsonElement range : method.getAsJsonArray("deliveryRanges")) {
                    JsonObject json = new JsonObject();
                    json.add("rangeCode", range.getAsJsonObject().get("code"));
                    json.addProperty("rangeDescription", ShopData.textIn(range.getAsJsonObject().getAsJsonObject("descriptions"), language));
                    ranges.add(json);
                }
                JsonObject json = new JsonObject();
                json.addProperty("dateTime", day.toString());
                json.addProperty("weekDayDescription", day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, locale));
                json.addProperty("dateTimeFormat", "yyyy-MM-dd");
                json.add("allowedRanges", ranges);
                days.add(json);
            }
            day = day.plusDays(1);
        }
        JsonObject info = new JsonObject();
        info.add("shipmodeId", method.get("id"));
        info.addProperty("shippingType", 1);
        info.addProperty("isGuaranteed", true);
        info.add("allowedDays", days);
        JsonArray infos = new JsonArray();
        infos.add(info);
        JsonObject reply = new JsonObject();
        reply.add("definedDeliveryDateInfo", infos);
        return Router.Reply.ok(reply);
    }

    /** POST order/{order}/giftTicket?gifticket=1|0: the order goes with a gift ticket, or without. */
    synchronized Router.Reply giftTicket(Router.Request request) {
        checkout(cartUser(request)).giftTicket = "1".equals(request.query("gifticket"));
        return Router.Reply.empty(200);
    }

    /** POST order/{order}/giftpacking?message=&onlyMessage=: the order gift-wrapped with the message (only the message when onlyMessage). */
    synchronized Router.Reply addGiftPacking(Router.Request request) {
        Checkout checkout = checkout(cartUser(request));
        if (!"true".equals(request.query("onlyMessage"))) {
            checkout.giftPacking = true;
        }
        String message = request.query("message");
        checkout.giftMessage = message == null || message.isEmpty() ? null : message;
        return Router.Reply.empty(200);
    }

    /** DELETE order/{order}/giftpacking?onlyMessage=&onlyGiftPacking=: drops the gift message, the wrap, or both (both flags, or neither). */
    synchronized Router.Reply deleteGiftPacking(Router.Request request) {
        Checkout checkout = checkout(cartUser(request));
        boolean message = "true".equals(request.query("onlyMessage"));
        boolean packing = "true".equals(request.query("onlyGiftPacking"));
        if (message || !packing) {
            checkout.giftMessage = null;
        }
        if (packing || !message) {
            checkout.giftPacking = false;
        }
        return Router.Reply.empty(200);
    }

    /** The user the headers name, whose cart the path names. */
    private Users.User cartUser(Router.Request request) {
        Users.User user = users.required(data.store(request.pathLong("store")).get("id").getAsLong(), request);
        if (request.pathLong("order") != user.cartId) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The user has no cart " + request.path("order"));
        }
        return user;
    }

    /** The store's shipping methods (shop-data.json "shippingMethods"). */
    private java.util.List<JsonObject> methods(JsonObject store) {
        java.util.List<JsonObject> methods = new java.util.ArrayList<>();
        for (JsonElement element : data.array("shippingMethods")) {
            if (element.getAsJsonObject().getAsJsonArray("stores").contains(store.get("id"))) {
                methods.add(element.getAsJsonObject());
            }
        }
        return methods;
    }

    private JsonObject method(JsonObject store, long id) {
        for (JsonObject method : methods(store)) {
            if (method.get("id").getAsLong() == id) {
                return method;
            }
        }
        throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The store has no shipping method " + id);
    }

    /** ShippingMethodDTO: the method in the language, priced for a cart of that total. */
    private static JsonObject methodJson(JsonObject method, String language, long total) {
        JsonObject json = new JsonObject();
        for (String name : new String[]{"id", "kind", "code", "dbcode", "minDeliveryDays", "maxDeliveryDays", "isDDDAllowed"}) {
            if (method.has(name)) {
                json.add(name, method.get(name));
            }
        }
        json.addProperty("name", ShopData.textIn(method.getAsJsonObject("names"), language));
        json.addProperty("description", ShopData.textIn(method.getAsJsonObject("descriptions"), language));
        json.addProperty("price", method.get("price").getAsLong());
        json.addProperty("priceWithDiscounts", shippingPrice(method, total));
        json.addProperty("isShipMethodEnabled", true);
        return json;
    }

    /** The price of the method for a cart of that total: free from its "freeFrom" total. */
    static long shippingPrice(JsonObject method, long total) {
        if (method == null) {
            return 0;
        }
        return method.has("freeFrom") && total >= method.get("freeFrom").getAsLong() ? 0 : method.get("price").getAsLong();
    }

    private static JsonObject address(Users.User user, String id) {
        for (JsonElement address : user.addresses) {
            if (address.getAsJsonObject().get("id").getAsString().equals(id)) {
                return address.getAsJsonObject();
            }
        }
        throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The user has no address " + id);
    }

    private JsonObject physicalStore(JsonObject store, String id) {
        for (JsonElement element : data.array("physicalStores")) {
            JsonObject physical = element.getAsJsonObject();
            if (physical.get("id").getAsString().equals(id)
                    && physical.get("countryCode").getAsString().equals(store.get("countryCode").getAsString())
                    && physical.get("isPickupAllowed").getAsBoolean()) {
                return physical;
            }
        }
        throw new Router.ShopError(400, ShopData.INVALID_FIELD, "No store of the country takes orders for pick-up with the id " + id);
    }
}
