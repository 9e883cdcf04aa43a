// Stand-in for the shop's server: placing the order over the user's checkout (asynccheckout, asyncrepay; a bank-paid method needs one of its banks) and its payment status, the payment modes of a card, the Klarna session of an order; outside payment providers answer "not authorised".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class PaymentCalls {

    /** Paid on delivery, in a shop: the shop takes the order without an outside provider. */
    private static final java.util.Set<String> PAID_LATER = java.util.Set.of("cod", "POD", "OXXO", "multibanco");
    /** The shop's own gift cards: the order is paid from their balance. */
    private static final java.util.Set<String> GIFT_CARD = java.util.Set.of("giftCard", "GiftCard", "gift_card", "GIFTCARD", "giftcard");

    private final ShopData data;
    private final Users users;
    private final OrderCalls orders;
    private final MarketingCalls giftCards;
    /** The gift cards applied to each order (cart) id: the card given (number, cvv) and the amount it pays. */
    private final Map<Long, java.util.List<JsonObject[]>> adjustments = new HashMap<>();
    /** The last payment status (PaymentStatusDTO) of each order (cart) id. */
    private final Map<Long, JsonObject> statuses = new HashMap<>();
    /** The payment modes last offered for each order (cart) id: the mode chosen at checkout must be one of them. */
    private final Map<Long, JsonArray> offeredModes = new HashMap<>();
    /** The Klarna session opened for each order (cart) id: session_id, client_token and the method's type. */
    private final Map<Long, JsonObject> klarnaSessions = new HashMap<>();

    PaymentCalls(ShopData data, Users users, OrderCalls orders, MarketingCalls giftCards) {
        this.data = data;
        this.users = users;
        this.orders = orders;
        this.giftCards = giftCards;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        String order = ShopServer.API + "order/store/{store}/order/{order}/";
        router.add("POST", order + "asynccheckout", this::checkout)
                .add("POST", order + "asyncrepay", this::checkout)
                .add("GET", order + "payment-status", this::paymentStatus)
                .add("PUT", order + "payment/{policy}/mode", this::paymentModes)
                .add("POST", order + "checkout/card-adjustments", this::addGiftCard)
                .add("POST", order + "klarna/session", this::klarnaSession)
                .add("POST", order + "klarna/authorisedata", this::klarnaAuthoriseData)
                .add("GET", "/provider/pay/{order}", this::providerPage)
                .add("GET", "/provider/punchout/{order}", this::punchout)
                .add("POST", "/provider/punchout/{order}", this::punchout);
    }

    /**
     * POST .../asynccheckout and .../asyncrepay (CheckoutRequestDTO): a method paid on delivery
     * places the order (the cart's id becomes the order's, the user gets a new cart); any other
     * method goes to its provider's page first (REDIRECT). The reply is a PaymentStatusDTO.
     */
    synchronized Router.Reply checkout(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        long id = request.pathLong("order");
        JsonObject cart = toPay(user, id);
        boolean sponsored = id != user.cartId;
        if (!sponsored && user.cartItems.isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The cart is empty");
        }
        CheckoutCalls.Checkout checkout = CheckoutCalls.checkout(user);
        if (!sponsored && checkout.shipping == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The order has no shipping method");
        }
        JsonObject body = request.bodyObject();
        JsonArray payments = body.has("paymentBundle") && body.get("paymentBundle").isJsonObject()
                && body.getAsJsonObject("paymentBundle").has("paymentData") ? body.getAsJsonObject("paymentBundle").getAsJsonArray("paymentData") : new JsonArray();
        if (payments.isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The order has no payment method");
        }
        JsonObject payment = payments.get(0).getAsJsonObject();
        String kind = UserCalls.text(payment, "paymentMethodKind");
        if (payment.has("paymentModeId") && !offered(id, payment.get("paymentModeId").getAsLong())) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The payment mode " + payment.get("paymentModeId") + " is not offered for the card");
        }
        if (governmentIdMandatory(method(store, UserCalls.text(payment, "paymentMethodType"))) && UserCalls.text(payment, "governmentId") == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The payment method needs the buyer's government id");
        }
        if ("ideal".equals(kind) || "PSE".equals(kind)) {
            String bank = UserCalls.text(payment, "ideal".equals(kind) ? "eShopperCode" : "bankId");
            boolean known = false;
            for (JsonElement element : CheckoutCalls.banks(data, store, "kind", kind)) {
                known |= element.getAsJsonObject().get("id").getAsString().equals(bank);
            }
            if (!known) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The bank " + bank + " does not take " + kind + " payments");
            }
        }
        java.util.List<JsonObject[]> applied = adjustments.getOrDefault(id, java.util.List.of());
        JsonObject status = new JsonObject();
        status.addProperty("orderId", id);
        if ((kind == null || GIFT_CARD.contains(kind)) && !applied.isEmpty()) {
            long paid = 0;
            for (JsonObject[] card : applied) {
                paid += card[1].get("cardAmount").getAsLong();
            }
            if (paid < cart.get("totalOrder").getAsLong()) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The gift cards do not cover the order");
            }
            for (JsonObject[] card : applied) {
                giftCards.charge(store, card[0], card[1].get("cardAmount").getAsLong());
            }
            adjustments.remove(id);
            place(user, cart, payments);
            status.addProperty("paymentStatus", "OK");
        } else if (kind != null && PAID_LATER.contains(kind)) {
            place(user, cart, payments);
            status.addProperty("paymentStatus", "OK");
        } else {
            JsonObject redirect = new JsonObject();
            JsonObject weChat = "Wechat_InApp".equals(kind) ? method(store, UserCalls.text(payment, "paymentMethodType")) : null;
            if (weChat != null) {
                // The WeChat app pays it: the order prepaid with WeChat and the signed request (the SDK's PayReq) it takes.
                redirect.add("paymentParameters", weChatRequest(weChat, id));
            } else {
                redirect.addProperty("url", request.baseUrl + "/provider/pay/" + id);
                redirect.addProperty("method", "GET");
                redirect.addProperty("new_tab", false);
                JsonObject parameters = new JsonObject();
                parameters.addProperty("TermUrl", request.baseUrl + "/provider/punchout/" + id);
                redirect.add("paymentParameters", parameters);
            }
            status.addProperty("paymentStatus", "REDIRECT");
            status.add("redirectContext", redirect);
            JsonObject refused = new JsonObject();
            refused.addProperty("orderId", id);
            refused.addProperty("paymentStatus", "NOOK");
            refused.addProperty("errorKey", "_ERR_PAYMENT_NOT_AUTHORISED");
            refused.addProperty("errorMessage", "The payment provider did not authorise the payment");
            statuses.put(id, refused);
            return Router.Reply.ok(status);
        }
        statuses.put(id, status);
        return Router.Reply.ok(status);
    }

    /**
     * POST .../checkout/card-adjustments (PaymentDataRequestDTO): the shop's gift card given pays
     * the order up to its balance; the reply (AdjustmentResponseDTO) tells the amount and balance.
     */
    synchronized Router.Reply addGiftCard(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        long id = request.pathLong("order");
        JsonObject toPay = toPay(user, id);
        JsonObject body = request.bodyObject();
        JsonArray given = body.has("paymentData") && body.get("paymentData").isJsonArray() ? body.getAsJsonArray("paymentData") : new JsonArray();
        if (given.isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "No gift card was given");
        }
        JsonObject card = given.get(0).getAsJsonObject();
        long balance = giftCards.balance(store, card);
        java.util.List<JsonObject[]> applied = adjustments.computeIfAbsent(id, k -> new java.util.ArrayList<>());
        long due = toPay.get("totalOrder").getAsLong();
        for (JsonObject[] other : applied) {
            if (!UserCalls.text(other[0], "number").equals(UserCalls.text(card, "number"))) {
                due -= other[1].get("cardAmount").getAsLong();
            }
        }
        applied.removeIf(other -> UserCalls.text(other[0], "number").equals(UserCalls.text(card, "number")));
        JsonObject adjustment = new JsonObject();
        adjustment.addProperty("cardNumber", UserCalls.text(card, "number"));
        adjustment.addProperty("cardBalance", String.valueOf(balance));
        adjustment.addProperty("cardAmount", String.valueOf(Math.max(0, Math.min(balance, due))));
        applied.add(new JsonObject[] {card, adjustment});
        JsonArray list = new JsonArray();
        list.add(adjustment);
        JsonObject reply = new JsonObject();
        reply.add("adjustments", list);
        return Router.Reply.ok(reply);
    }

    /**
     * PUT .../payment/{policy}/mode (PaymentModeRequestDTO: number, vatin, amount): the modes of the
     * store's payment method of that type (shop-data.json "modes") that the amount reaches
     * ("minAmount", cents); the reply is a PaymentModeResponseDTO.
     */
    synchronized Router.Reply paymentModes(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        long id = request.pathLong("order");
        if (id != user.cartId) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The user has no cart " + id);
        }
        JsonObject body = request.bodyObject();
        String number = UserCalls.text(body, "number");
        if (number == null || !number.matches("\\d{8,19}")) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The card number is not valid");
        }
        long amount = Math.round(Double.parseDouble(UserCalls.text(body, "amount").replace(',', '.')) * 100);
        JsonArray modes = new JsonArray();
        JsonObject method = method(store, request.path("policy"));
        if (method != null && method.has("modes")) {
            for (JsonElement mode : method.getAsJsonArray("modes")) {
                if (!mode.getAsJsonObject().has("minAmount") || mode.getAsJsonObject().get("minAmount").getAsLong() <= amount) {
                    JsonObject offered = mode.getAsJsonObject().deepCopy();
                    offered.remove("minAmount");
                    modes.add(offered);
                }
            }
        }
        offeredModes.put(id, modes);
        JsonObject reply = new JsonObject();
        reply.add("paymentModes", modes);
        reply.addProperty("employee", false);
        reply.addProperty("isGovernmentIdMandatory", governmentIdMandatory(method));
        return Router.Reply.ok(reply);
    }

    /**
     * POST .../klarna/session (KlarnaTypeDTO: type): opens a session for the order with the store's
     * Klarna method of that type; the reply (KlarnaSessionDataDTO) gives its id and the client token
     * that the app's payments SDK starts with.
     */
    synchronized Router.Reply klarnaSession(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        long id = request.pathLong("order");
        toPay(user, id);
        String type = UserCalls.text(request.bodyObject(), "type");
        JsonObject method = method(store, type);
        if (method == null || !"Klarna".equals(UserCalls.text(method, "kind"))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The store has no Klarna method " + type);
        }
        JsonObject session = new JsonObject();
        session.addProperty("session_id", java.util.UUID.randomUUID().toString());
        session.addProperty("client_token", java.util.UUID.randomUUID().toString().replace("-", ""));
        JsonObject kept = session.deepCopy();
        kept.addProperty("type", type);
        klarnaSessions.put(id, kept);
        return Router.Reply.ok(session);
    }

    /**
     * POST .../klarna/authorisedata (KlarnaTypeDTO: type): the user's order hands its data to its Klarna
     * session of that type, which the provider authorises against; no body in the reply.
     */
    synchronized Router.Reply klarnaAuthoriseData(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        long id = request.pathLong("order");
        toPay(user, id);
        JsonObject session = klarnaSessions.get(id);
        String type = UserCalls.text(request.bodyObject(), "type");
        if (session == null || !session.get("type").getAsString().equals(type)) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "No Klarna session " + type + " was opened for the order " + id);
        }
        return Router.Reply.empty(200);
    }

    /** The store's payment method of that type (shop-data.json "paymentMethods"), null if it has none. */
    private JsonObject method(JsonObject store, String type) {
        for (JsonElement element : data.array("paymentMethods")) {
            JsonObject method = element.getAsJsonObject();
            if (method.getAsJsonArray("stores").contains(store.get("id")) && method.get("type").getAsString().equals(type)) {
                return method;
            }
        }
        return null;
    }

    /**
     * The request that the WeChat app takes for the order (appid, partnerid, prepayid, noncestr, timestamp, package),
     * signed as WeChat Pay signs: the MD5 of the fields in name order and the merchant's key, in capitals.
     */
    private static JsonObject weChatRequest(JsonObject method, long id) {
        java.util.TreeMap<String, String> fields = new java.util.TreeMap<>();
        fields.put("appid", method.get("appId").getAsString());
        fields.put("partnerid", method.get("partnerId").getAsString());
        fields.put("prepayid", "wx" + id);
        fields.put("noncestr", java.util.UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        fields.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        fields.forEach((name, value) -> signed.append(name).append('=').append(value).append('&'));
        signed.append("key=").append(method.get("signKey").getAsString());
        JsonObject request = new JsonObject();
        fields.forEach(request::addProperty);
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            request.addProperty("sign", String.format("%032X", new java.math.BigInteger(1, digest)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return request;
    }

    /** Whether the payment method takes a payment only with the buyer's government id ("governmentIdMandatory"). */
    private static boolean governmentIdMandatory(JsonObject method) {
        return method != null && method.has("governmentIdMandatory") && method.get("governmentIdMandatory").getAsBoolean();
    }

    /** Whether the payment mode of that id was offered for the order's card. */
    private boolean offered(long order, long mode) {
        for (JsonElement offered : offeredModes.getOrDefault(order, new JsonArray())) {
            if (offered.getAsJsonObject().get("id").getAsLong() == mode) {
                return true;
            }
        }
        return false;
    }

    /** GET .../payment-status: the last status of the order's payment. */
    synchronized Router.Reply paymentStatus(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        users.required(store.get("id").getAsLong(), request);
        JsonObject status = statuses.get(request.pathLong("order"));
        if (status == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No payment was started for the order " + request.path("order"));
        }
        return Router.Reply.ok(status);
    }

    /** GET /provider/pay/{order}: the outside provider's page (3-D Secure, a redirect method): it does not authorise the payment; its link and form (POST) go back to the shop. */
    Router.Reply providerPage(Router.Request request) {
        long id = request.pathLong("order");
        return Router.Reply.html(200, "<html><body><h1>Payment not authorised</h1><p>The provider did not authorise the payment of order "
                + id + ".</p><a href=\"/provider/punchout/" + id + "\">Back to the shop</a><form method=\"post\" action=\"/provider/punchout/" + id
                + "\"><input type=\"hidden\" name=\"MD\" value=\"" + id + "\"><input type=\"hidden\" name=\"PaRes\" value=\"N\"><button>Back to the shop</button></form></body></html>");
    }

    /** GET or POST /provider/punchout/{order}: the provider hands the user back to the shop (PunchoutResponseDTO), an error for a payment it did not authorise. */
    synchronized Router.Reply punchout(Router.Request request) {
        JsonObject status = statuses.get(request.pathLong("order"));
        if (status == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No payment was started for the order " + request.path("order"));
        }
        if ("NOOK".equals(status.get("paymentStatus").getAsString())) {
            throw new Router.ShopError(402, ShopData.INVALID_FIELD, status.get("errorMessage").getAsString());
        }
        return Router.Reply.ok(new JsonObject());
    }

    /** The user's cart of that id, or the teen's order of that id that waits for the user, its sponsor. */
    private JsonObject toPay(Users.User user, long id) {
        JsonObject sponsored = orders.awaitingSponsor(user, id);
        if (id != user.cartId && sponsored == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The user has no cart " + id);
        }
        return sponsored != null ? sponsored : CartCalls.cart(user);
    }

    /** The payment methods of an order (PaymentMethodDTO) from the payment data of its checkout (PaymentDataDTO). */
    static JsonArray orderPayment(JsonArray payments) {
        JsonArray payment = new JsonArray();
        for (JsonElement element : payments) {
            JsonObject given = element.getAsJsonObject();
            JsonObject method = new JsonObject();
            method.addProperty("id", payment.size() + 1);
            method.addProperty("name", UserCalls.text(given, "paymentMethodType"));
            method.addProperty("kind", UserCalls.text(given, "paymentMethodKind"));
            method.addProperty("type", UserCalls.text(given, "paymentMethodKind"));
            payment.add(method);
        }
        return payment;
    }

    /** The order from the cart and the checkout, added to the user's orders; the user starts a new cart. */
    private void place(Users.User user, JsonObject cart, JsonArray payments) {
        // A teen's order that the sponsor pays is placed as it is; the sponsor's own cart stays.
        boolean sponsored = cart.has("teenUserId");
        JsonObject order = sponsored ? cart : new JsonObject();
        if (!sponsored) {
            order.add("id", cart.get("id"));
            order.add("items", cart.get("items"));
            order.add("shipping", cart.get("shipping"));
            order.add("shippingPrice", cart.get("shippingPrice"));
            order.add("adjustment", cart.get("adjustment"));
        }
        order.addProperty("status", "M");
        order.add("payment", orderPayment(payments));
        if (sponsored) {
            return;
        }
        order.addProperty("giftPacking", cart.has("giftPacking") && cart.get("giftPacking").getAsBoolean());
        orders.addOrder(user, order);
        for (JsonArray list : new JsonArray[] {user.cartItems, user.promoCodes}) {
            while (!list.isEmpty()) {
                list.remove(0);
            }
        }
        CheckoutCalls.clear(user);
        users.newCart(user);
    }
}
