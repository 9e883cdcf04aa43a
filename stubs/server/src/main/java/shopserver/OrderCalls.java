// Stand-in for the shop's server: the order calls (orders, cancelling, invoices, in-store receipts, returns and refunds, drop-off providers, click & collect).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrderCalls {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    /** The receipt calls carry Api_version 1, which the app puts in the path in place of the 2. */
    static final String API_1 = "/itxrest/1/";
    /** The drop-off providers' pages (their hosts), served here. */
    static final String DROP_OFF = "/dropoff";
    /** Days after the order during which its items can be returned. */
    private static final int RETURN_DAYS = 30;

    /** What the order calls keep for one user of a store: orders, in-store receipts and returns. */
    static final class Purchases {
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> receipts = new ArrayList<>();
        final List<JsonObject> returns = new ArrayList<>();
        final List<JsonObject> rmas = new ArrayList<>();
        /** Orders of others this user may return, found by the barcode of their gift ticket. */
        final List<JsonObject> giftOrders = new ArrayList<>();
    }

    private final ShopData data;
    private final Users users;
    /** "store/email" for registered users, "store#userId" for guests. */
    private final Map<String, Purchases> purchases = new HashMap<>();
    private long lastId = 42_000_000L;

    OrderCalls(ShopData data, Users users) {
        this.data = data;
        this.users = users;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        String api = ShopServer.API;
        router.add("GET", api + "order/store/{store}/order", this::orderList)
                .add("GET", api + "order/store/{store}/order/{order}", this::orderDetail)
                .add("GET", api + "order/store/{store}/{catalog}/order/{order}", this::orderDetail)
                .add("DELETE", api + "order/store/{store}/order/{order}", this::cancelOrder)
                .add("DELETE", api + "order/store/{store}/order/{order}/suborder/{suborder}", this::cancelSuborder)
                .add("GET", api + "order/store/{store}/order/{order}/annulment", this::annulment)
                .add("POST", api + "order/store/{store}/order/{order}/annulment", this::nullify)
                .add("GET", api + "order/store/{store}/order/{order}/paymentselected", this::paymentSelected)
                .add("GET", api + "user/store/{store}/invoices", this::invoices)
                .add("GET", api + "order/store/{store}/order/{order}/invoice/{invoice}", this::invoicePdf)
                .add("GET", api + "order/store/{store}/order/{order}/qr/image", this::orderCodeImage)
                .add("GET", api + "order/store/{store}/order/{order}/barcode/image", this::orderCodeImage)
                .add("POST", api + "order/store/{store}/order/{order}/clickAndCollect", this::collectOrder)
                .add("GET", api + "catalog/store/{store}/return-reason", this::returnReasons)
                .add("POST", api + "order/store/{store}/order/{order}/return-request", this::returnRequest)
                .add("GET", api + "order/store/{store}/order/{order}/rmareq", this::orderReturnRequests)
                .add("GET", api + "order/store/{store}/rmareq-list", this::returnRequests)
                .add("GET", api + "order/store/{store}/rmareq/{rmareq}", this::returnRequests)
                .add("GET", api + "order/store/{store}/order/{order}/rma", this::orderRmas)
                .add("GET", api + "order/store/{store}/rma-list", this::rmaList)
                .add("POST", api + "order/store/{store}/order/{order}/refund", this::refundData)
                .add("GET", api + "order/store/{store}/barcode/{barcode}/captcha/{captcha}", this::orderByBarcode)
                .add("GET", api + "bam/store/{store}/drop-off-lists", this::dropOffProviders)
                .add("GET", DROP_OFF + "/{provider}", this::dropOffPage)
                .add("GET", API_1 + "bam/receipt/store/{store}/user/{user}/receipts", this::receipts)
                .add("GET", API_1 + "bam/receipt/{receipt}/store/{store}/detail/live", this::receiptDetail)
                .add("GET", API_1 + "bam/receipt/{receipt}/store/{store}/detail/pdf", this::receiptPdf)
                .add("GET", "/data/sfi/select", this::sfiBank);
    }

    /**
     * GET /data/sfi/select?wt=json&fl={field}&q={field}:{query}: the search index of the refund banks (shop-data.json
     * "sfiBanks", each name per name_{lang}_{country} field), a Solr reply whose docs hold the field asked of each
     * bank whose name in the queried field holds the query.
     */
    Router.Reply sfiBank(Router.Request request) {
        String q = request.query("q") == null ? "" : request.query("q");
        String field = q.contains(":") ? q.substring(0, q.indexOf(':')) : "";
        String query = q.substring(q.indexOf(':') + 1).replace("*", "").trim().toLowerCase();
        String shown = request.query("fl") == null ? field : request.query("fl");
        JsonArray docs = new JsonArray();
        for (JsonElement element : data.array("sfiBanks")) {
            JsonObject bank = element.getAsJsonObject();
            if (!query.isEmpty() && bank.has(field) && bank.get(field).getAsString().toLowerCase().contains(query) && bank.has(shown)) {
                JsonObject doc = new JsonObject();
                doc.add(shown, bank.get(shown));
                docs.add(doc);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("numFound", docs.size());
        // Every matching bank is returned and start is always 0, since the start and rows
        // parameters are not read, unlike Solr, which skips the first start matches and returns at
        // most rows of them (10 when rows is not given).
        response.addProperty("start", 0);
        response.add("docs", docs);
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        return Router.Reply.ok(reply);
    }

    /** Adds an order placed by the user (an OrderDTO as the cart calls build it); it gets an id, a date and a status if it has none. */
    synchronized JsonObject addOrder(Users.User user, JsonObject order) {
        JsonObject placed = order.deepCopy();
        if (!placed.has("id")) {
            placed.addProperty("id", ++lastId);
        }
        if (!placed.has("status")) {
            placed.addProperty("status", "M");
        }
        if (!placed.has("date") || !placed.has("lastUpdate")) {
            stamp(placed, LocalDateTime.now());
        }
        purchasesOf(user).orders.add(placed);
        return placed;
    }

    /** Adds a store ticket scanned into the user's wallet (shop-data.json "storeTickets") to the user's in-store receipts, its code as the receipt's uid. */
    synchronized void addReceipt(Users.User user, JsonObject ticket) {
        JsonObject receipt = new JsonObject();
        receipt.add("uid", ticket.get("code"));
        receipt.addProperty("date", LocalDateTime.parse(ticket.get("date").getAsString()).format(SECONDS));
        receipt.add("physicalStoreId", ticket.get("physicalStoreId"));
        receipt.add("lines", ticket.get("lines"));
        purchasesOf(user).receipts.add(receipt);
    }

    /** Lists a teen's order that asks the user, its sponsor, to pay among the user's orders (the same order: both see its status). */
    synchronized void addSponsoredOrder(Users.User sponsor, JsonObject order) {
        purchasesOf(sponsor).orders.add(order);
    }

    /** The teen's order of that id that waits for the user, the sponsor the teen asked to pay it (listed among the user's orders), or null. */
    synchronized JsonObject awaitingSponsor(Users.User user, long id) {
        for (JsonObject order : purchasesOf(user).orders) {
            if (order.get("id").getAsLong() == id && order.has("teenUserId") && order.get("teenUserId").getAsLong() != user.userId
                    && "PQ".equals(order.get("status").getAsString())) {
                return order;
            }
        }
        return null;
    }

    // region orders

    /** GET order/store/{store}/order?index&howMany: a page of the user's orders, newest first, and their total. */
    synchronized Router.Reply orderList(Router.Request request) {
        List<JsonObject> orders = new ArrayList<>(purchases(request).orders);
        orders.sort(Comparator.comparing((JsonObject o) -> o.get("date").getAsString()).thenComparing(o -> o.get("id").getAsLong()).reversed());
        int from = (int) Math.min(number(request.query("index"), 0), orders.size());
        int to = (int) Math.min(orders.size(), from + number(request.query("howMany"), orders.size()));
        JsonArray page = new JsonArray();
        for (JsonObject order : orders.subList(from, to)) {
            page.add(view(order));
        }
        JsonObject reply = new JsonObject();
        reply.add("orders", page);
        reply.addProperty("totalResults", orders.size());
        return Router.Reply.ok(reply);
    }

    /** GET order/store/{store}/order/{order} and order/store/{store}/{catalog}/order/{order}: the whole order. */
    synchronized Router.Reply orderDetail(Router.Request request) {
        return Router.Reply.ok(view(order(request)));
    }

    /** DELETE order/store/{store}/order/{order}: cancels the order while the store allows it in its status. */
    synchronized Router.Reply cancelOrder(Router.Request request) {
        JsonObject order = order(request);
        requireCancelable(request, order.get("status").getAsString());
        requireNotShipped(order);
        order.addProperty("status", "X");
        touch(order);
        if (order.has("suborders")) {
            for (JsonElement suborder : order.getAsJsonArray("suborders")) {
                suborder.getAsJsonObject().addProperty("status", "X");
            }
        }
        return Router.Reply.ok(view(order));
    }

    /** DELETE .../suborder/{suborder}: cancels one suborder; the order is cancelled when all of them are. */
    synchronized Router.Reply cancelSuborder(Router.Request request) {
        JsonObject order = order(request);
        long id = request.pathLong("suborder");
        JsonObject suborder = null;
        for (JsonElement element : order.has("suborders") ? order.getAsJsonArray("suborders") : new JsonArray()) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                suborder = element.getAsJsonObject();
            }
        }
        if (suborder == null) {
            throw new Router.ShopError(404, 0, "The order " + order.get("id") + " has no suborder " + id);
        }
        requireCancelable(request, suborder.get("status").getAsString());
        if (order.has("orderTracking") && order.getAsJsonObject("orderTracking").has(String.valueOf(id))) {
            throw new Router.ShopError(400, 0, "This suborder can no longer be cancelled: it has already been handed to the carrier");
        }
        suborder.addProperty("status", "X");
        boolean all = true;
        for (JsonElement element : order.getAsJsonArray("suborders")) {
            all &= "X".equals(element.getAsJsonObject().get("status").getAsString());
        }
        if (all) {
            order.addProperty("status", "X");
        }
        touch(order);
        return Router.Reply.ok(view(order));
    }

    /** GET .../annulment: whether the order has been nullified. */
    synchronized Router.Reply annulment(Router.Request request) {
        JsonObject reply = new JsonObject();
        reply.addProperty("isAnnulled", "NULLIFIED".equals(order(request).get("status").getAsString()));
        return Router.Reply.ok(reply);
    }

    /** POST .../annulment: nullifies an order that is still in process. */
    synchronized Router.Reply nullify(Router.Request request) {
        JsonObject order = order(request);
        requireCancelable(request, order.get("status").getAsString());
        requireNotShipped(order);
        order.addProperty("status", "NULLIFIED");
        touch(order);
        return Router.Reply.empty(200);
    }

    /** GET .../paymentselected: the description of the order's payment. */
    synchronized Router.Reply paymentSelected(Router.Request request) {
        JsonObject order = order(request);
        JsonObject reply = new JsonObject();
        JsonArray payment = order.has("payment") ? order.getAsJsonArray("payment") : new JsonArray();
        if (payment.size() > 0) {
            reply.addProperty("description", payment.get(0).getAsJsonObject().get("name").getAsString());
        }
        return Router.Reply.ok(reply);
    }

    /** POST .../clickAndCollect: the user collects an order waiting in the store; it becomes delivered. */
    synchronized Router.Reply collectOrder(Router.Request request) {
        JsonObject order = order(request);
        if (!"U".equals(order.get("status").getAsString())) {
            throw new Router.ShopError(400, 0, "The order " + order.get("id") + " is not waiting in the store");
        }
        order.addProperty("status", "K");
        touch(order);
        return Router.Reply.empty(200);
    }

    // endregion

    // region returns

    /** GET catalog/store/{store}/return-reason: the reasons a user can give, in the language asked. */
    Router.Reply returnReasons(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        String language = data.requestLanguage(store, request).get("code").getAsString();
        JsonArray reasons = new JsonArray();
        for (JsonElement element : data.array("returnReasons")) {
            JsonObject reason = new JsonObject();
            reason.add("id", element.getAsJsonObject().get("id"));
            reason.addProperty("description", ShopData.textIn(element.getAsJsonObject().getAsJsonObject("description"), language));
            reasons.add(reason);
        }
        JsonObject reply = new JsonObject();
        reply.add("returnReasons", reasons);
        return Router.Reply.ok(reply);
    }

    /**
     * POST .../return-request (ReturnRequestDTO): a return request of some of the order's items, each no more
     * than what is left to return of its line; its reply is the new request's id (ReturnSuccessDTO). The refund
     * form sent with it (the bank account) is kept with the request.
     */
    synchronized Router.Reply returnRequest(Router.Request request) {
        JsonObject order = order(request);
        JsonObject body = request.bodyObject();
        if (!"K".equals(order.get("status").getAsString()) || view(order).get("isReturnableDate").getAsInt() != 1) {
            throw new Router.ShopError(400, 0, "The return period of the order " + order.get("id") + " is over");
        }
        JsonArray lines = body.has("returnLines") ? body.getAsJsonArray("returnLines") : new JsonArray();
        if (lines.size() == 0) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "Choose the items to return");
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject item = itemBySku(order, line.get("sku").getAsLong());
            long quantity = line.get("quantity").getAsLong();
            long left = item.get("quantity").getAsLong() - requested(item);
            if (quantity < 1 || quantity > left) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "Only " + left + " of " + item.get("name").getAsString() + " can be returned");
            }
            JsonObject returned = new JsonObject();
            returned.addProperty("id", ++lastId);
            returned.addProperty("orderItemId", item.get("id").getAsString());
            returned.add("catentryId", item.get("sku"));
            returned.addProperty("quantity", quantity);
            returned.addProperty("reasonId", line.has("reasonId") && !line.get("reasonId").isJsonNull() ? line.get("reasonId").getAsString() : "");
            returned.add("reason", line.get("reasonDescription"));
            items.add(returned);
        }
        for (JsonElement returned : items) {
            JsonObject item = itemBySku(order, returned.getAsJsonObject().get("catentryId").getAsLong());
            item.addProperty("returnableRequestQuantity", requested(item) + returned.getAsJsonObject().get("quantity").getAsLong());
        }
        order.addProperty("hasReturnRequest", true);
        String now = LocalDateTime.now().format(SECONDS);
        JsonObject sod = new JsonObject();
        sod.addProperty("id", ++lastId);
        sod.add("orderId", order.get("id"));
        JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : new JsonObject();
        copy(address, "firstName", sod, "name");
        copy(address, "lastName", sod, "lastName");
        if (address.has("addressLines") && address.getAsJsonArray("addressLines").size() > 0) {
            sod.add("address", address.getAsJsonArray("addressLines").get(0));
        }
        copy(address, "city", sod, "city");
        copy(address, "stateName", sod, "province");
        copy(address, "countryName", sod, "country");
        copy(address, "zipCode", sod, "postCode");
        copy(address, "email", sod, "email");
        if (address.has("phones") && address.getAsJsonArray("phones").size() > 0) {
            JsonObject phone = address.getAsJsonArray("phones").get(0).getAsJsonObject();
            sod.addProperty("phone", phone.get("countryCode").getAsString() + " " + phone.get("subscriberNumber").getAsString());
        }
        sod.addProperty("rmaReqStatus", "P");
        JsonObject chrono = new JsonObject();
        chrono.addProperty("rmaReqStatus", "P");
        chrono.addProperty("createdAt", now);
        JsonArray chronos = new JsonArray();
        chronos.add(chrono);
        sod.add("rmaReqChronos", chronos);
        sod.addProperty("createdAt", now);
        sod.addProperty("numBoxes", body.has("numBoxes") && !body.get("numBoxes").isJsonNull() ? body.get("numBoxes").getAsInt() : 1);
        sod.addProperty("barcode", "R" + sod.get("id").getAsLong());
        sod.add("rmaReqItems", items);
        String type = body.has("returnType") && !body.get("returnType").isJsonNull() ? body.get("returnType").getAsString() : "STORERETURN";
        sod.addProperty("returnType", type);
        if (body.has("idCarrier") && !body.get("idCarrier").isJsonNull()) {
            for (JsonElement provider : data.array("dropOffProviders")) {
                if (provider.getAsJsonObject().get("id").getAsLong() == body.get("idCarrier").getAsLong()) {
                    sod.add("destination", provider.getAsJsonObject().get("description"));
                }
            }
        }
        sod.addProperty("isStoreReturn", "STORERETURN".equals(type));
        if (body.has("dateTime") && !body.get("dateTime").isJsonNull()) {
            sod.addProperty("fechaSolicitadaRecogida", java.time.Instant.ofEpochMilli(body.get("dateTime").getAsLong()).atZone(java.time.ZoneId.systemDefault()).format(DAY));
        }
        if (body.has("cashReturnForm") && body.get("cashReturnForm").isJsonObject()) {
            sod.add("cashReturnForm", body.get("cashReturnForm"));
        }
        purchases(request).returns.add(sod);
        JsonObject reply = new JsonObject();
        reply.add("rmaId", sod.get("id"));
        return Router.Reply.ok(reply);
    }

    /** GET .../order/{order}/rmareq: the order's return requests (SodResponseDTO). */
    synchronized Router.Reply orderReturnRequests(Router.Request request) {
        long orderId = order(request).get("id").getAsLong();
        JsonArray sods = new JsonArray();
        for (JsonObject sod : purchases(request).returns) {
            if (sod.get("orderId").getAsLong() == orderId) {
                sods.add(sod.deepCopy());
            }
        }
        return Router.Reply.ok(sods(sods));
    }

    /** GET rmareq-list, and GET rmareq/{rmareq} for one: the user's return requests, newest first. */
    synchronized Router.Reply returnRequests(Router.Request request) {
        String one = request.path("rmareq");
        JsonArray sods = new JsonArray();
        List<JsonObject> all = new ArrayList<>(purchases(request).returns);
        all.sort(Comparator.comparing((JsonObject sod) -> sod.get("createdAt").getAsString()).reversed());
        for (JsonObject sod : all) {
            if (one == null || one.equals(sod.get("id").getAsString())) {
                sods.add(sod.deepCopy());
            }
        }
        if (one != null && sods.size() == 0) {
            throw new Router.ShopError(404, 0, "There is no return request " + one);
        }
        return Router.Reply.ok(sods(sods));
    }

    /** GET .../order/{order}/rma: the returns the shop has received of the order (RmaResponseDTO). */
    synchronized Router.Reply orderRmas(Router.Request request) {
        JsonObject order = order(request);
        JsonArray rmas = new JsonArray();
        for (JsonObject rma : rmas(purchases(request))) {
            if (rma.get("orderId").getAsLong() == order.get("id").getAsLong()) {
                JsonObject dto = new JsonObject();
                dto.add("id", rma.get("id"));
                dto.addProperty("rmaDate", rma.get("date").getAsString());
                dto.addProperty("status", rma.get("rmaStatus").getAsString());
                dto.addProperty("totalCredit", Long.parseLong(rma.get("total").getAsString()));
                JsonArray items = new JsonArray();
                for (JsonElement element : rma.getAsJsonArray("orderRmaItems")) {
                    JsonObject item = new JsonObject();
                    item.add("catentryId", element.getAsJsonObject().get("catentryId"));
                    item.add("orderItemsId", element.getAsJsonObject().get("orderItemsId"));
                    item.add("quantity", element.getAsJsonObject().get("quantity"));
                    item.addProperty("totalCredit", Long.parseLong(element.getAsJsonObject().get("totalAmount").getAsString()));
                    items.add(item);
                }
                dto.add("rmaItems", items);
                rmas.add(dto);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("rmas", rmas);
        return Router.Reply.ok(reply);
    }

    /** GET rma-list?status=: the user's received returns (OrderRmaListDTO), all of them or those in the status asked. */
    synchronized Router.Reply rmaList(Router.Request request) {
        String status = request.query("status");
        JsonArray rmas = new JsonArray();
        for (JsonObject rma : rmas(purchases(request))) {
            if (status == null || "ALL".equals(status) || status.equals(rma.get("rmaStatus").getAsString())) {
                rmas.add(rma);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("orderRmas", rmas);
        return Router.Reply.ok(reply);
    }

    /** POST .../refund (RefundDTO): the bank account where the order's refund goes; its holder and a valid IBAN are needed. */
    synchronized Router.Reply refundData(Router.Request request) {
        JsonObject order = order(request);
        JsonObject body = request.bodyObject();
        JsonObject account = body.has("bankAccount") && body.get("bankAccount").isJsonObject() ? body.getAsJsonObject("bankAccount") : new JsonObject();
        String iban = account.has("accountCode") && !account.get("accountCode").isJsonNull() ? account.get("accountCode").getAsString().replace(" ", "").toUpperCase() : "";
        if (!account.has("firstName") || account.get("firstName").isJsonNull() || account.get("firstName").getAsString().isBlank()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The account holder is missing");
        }
        if (!validIban(iban)) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The account " + iban + " is not a valid IBAN");
        }
        JsonObject refund = account.deepCopy();
        refund.addProperty("accountCode", iban);
        order.add("refundAccount", refund);
        order.addProperty("isRefundDataNeeded", false);
        return Router.Reply.empty(200);
    }

    /** The returns the shop has received (OrderRmaDTO): the seeded ones with their totals (in cents, as text) and the items' skus. */
    private List<JsonObject> rmas(Purchases purchases) {
        List<JsonObject> rmas = new ArrayList<>();
        for (JsonObject rma : purchases.rmas) {
            JsonObject dto = rma.deepCopy();
            JsonObject order = null;
            for (JsonObject candidate : purchases.orders) {
                if (candidate.get("id").getAsLong() == rma.get("orderId").getAsLong()) {
                    order = candidate;
                }
            }
            long total = 0;
            for (JsonElement element : dto.getAsJsonArray("orderRmaItems")) {
                JsonObject item = element.getAsJsonObject();
                for (JsonElement line : order != null ? order.getAsJsonArray("items") : new JsonArray()) {
                    if (line.getAsJsonObject().get("id").getAsLong() == item.get("orderItemsId").getAsLong()) {
                        long amount = line.getAsJsonObject().get("unitPrice").getAsLong() * item.get("quantity").getAsLong();
                        item.add("catentryId", line.getAsJsonObject().get("sku"));
                        item.addProperty("totalAmount", String.valueOf(amount));
                        total += amount;
                    }
                }
            }
            dto.addProperty("total", String.valueOf(total));
            rmas.add(dto);
        }
        return rmas;
    }

    private static JsonObject sods(JsonArray sods) {
        JsonObject reply = new JsonObject();
        reply.add("rmareqInfo", sods);
        return reply;
    }

    /** How many of the order line are already asked back. */
    private static long requested(JsonObject item) {
        return item.has("returnableRequestQuantity") ? item.get("returnableRequestQuantity").getAsLong() : 0;
    }

    private static JsonObject itemBySku(JsonObject order, long sku) {
        for (JsonElement item : order.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("sku").getAsLong() == sku) {
                return item.getAsJsonObject();
            }
        }
        throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The order " + order.get("id") + " has no item " + sku);
    }

    private static void copy(JsonObject from, String name, JsonObject to, String as) {
        if (from.has(name) && !from.get(name).isJsonNull()) {
            to.add(as, from.get(name));
        }
    }

    /** ISO 13616: two letters, two check digits and up to 30 letters or digits, whose mod 97 (letters as 10..35, the first four moved last) is 1. */
    static boolean validIban(String iban) {
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) {
            return false;
        }
        String moved = iban.substring(4) + iban.substring(0, 4);
        int mod = 0;
        for (char c : moved.toCharArray()) {
            int value = Character.isDigit(c) ? c - '0' : c - 'A' + 10;
            mod = (int) ((value > 9 ? mod * 100L + value : mod * 10L + value) % 97);
        }
        return mod == 1;
    }

    /**
     * GET barcode/{barcode}/captcha/{captcha}: the order whose gift ticket has that barcode (GiftOrderDTO), when the
     * captcha is the one of the last captcha image (CodeCalls) shown to the user, or to the app before it had a user;
     * the user may then return it.
     */
    synchronized Router.Reply orderByBarcode(Router.Request request) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        Users.User user = users.required(storeId, request);
        String shown = users.takeCode("captcha:" + storeId + ":" + user.userId);
        if (shown == null) {
            shown = users.takeCode("captcha:" + storeId + ":-");
        }
        if (shown == null || !shown.equalsIgnoreCase(request.path("captcha").trim())) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The characters do not match the image");
        }
        for (JsonElement element : data.array("purchases")) {
            String email = element.getAsJsonObject().get("email").getAsString();
            if (element.getAsJsonObject().get("storeId").getAsLong() != storeId) {
                continue;
            }
            for (JsonObject order : seeded(storeId, email.toLowerCase()).orders) {
                if (order.has("giftTicketBarcode") && order.get("giftTicketBarcode").getAsString().equalsIgnoreCase(request.path("barcode").trim())) {
                    Purchases purchases = purchasesOf(user);
                    if (!purchases.orders.contains(order) && !purchases.giftOrders.contains(order)) {
                        purchases.giftOrders.add(order);
                    }
                    JsonObject reply = new JsonObject();
                    reply.add("orderId", order.get("id"));
                    reply.addProperty("userId", user.userId);
                    reply.add("order", view(order));
                    return Router.Reply.ok(reply);
                }
            }
        }
        throw new Router.ShopError(404, 0, "No order has a gift ticket with the barcode " + request.path("barcode"));
    }

    /** GET bam/store/{store}/drop-off-lists: the providers where a return can be left in the store's country, with their pages. */
    Router.Reply dropOffProviders(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonArray providers = new JsonArray();
        for (JsonElement element : data.array("dropOffProviders")) {
            JsonObject provider = element.getAsJsonObject();
            if (provider.get("countryCode").getAsString().equals(store.get("countryCode").getAsString())) {
                JsonObject dto = new JsonObject();
                dto.add("id", provider.get("id"));
                dto.add("description", provider.get("description"));
                dto.addProperty("url", request.baseUrl + DROP_OFF + "/" + provider.get("id").getAsLong());
                providers.add(dto);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("dropoffInfoList", providers);
        return Router.Reply.ok(reply);
    }

    /** GET /dropoff/{provider}: the provider's page, listing its drop-off points. */
    Router.Reply dropOffPage(Router.Request request) {
        for (JsonElement element : data.array("dropOffProviders")) {
            JsonObject provider = element.getAsJsonObject();
            if (provider.get("id").getAsString().equals(request.path("provider"))) {
                StringBuilder html = new StringBuilder("<html><head><title>").append(provider.get("description").getAsString())
                        .append("</title></head><body><h1>").append(provider.get("description").getAsString()).append("</h1><ul>");
                for (JsonElement point : provider.getAsJsonArray("points")) {
                    html.append("<li>").append(point.getAsString()).append("</li>");
                }
                html.append("</ul></body></html>");
                return Router.Reply.file("text/html; charset=UTF-8", html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        throw new Router.ShopError(404, 0, "There is no drop-off provider " + request.path("provider"));
    }

    // endregion

    // region in-store receipts

    /** GET bam/receipt/store/{store}/user/{user}/receipts?fromDate&toDate&offset&limit: a page of the user's in-store receipts in the dates (ReceiptsResponseDTO). */
    synchronized Router.Reply receipts(Router.Request request) {
        Purchases purchases = purchases(request);
        String from = request.query("fromDate");
        String to = request.query("toDate");
        List<JsonObject> inDates = new ArrayList<>();
        for (JsonObject receipt : purchases.receipts) {
            String day = receipt.get("date").getAsString().substring(0, 10);
            if ((from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                inDates.add(receipt);
            }
        }
        inDates.sort(Comparator.comparing((JsonObject r) -> r.get("date").getAsString()).reversed());
        int offset = (int) Math.min(number(request.query("offset"), 0), inDates.size());
        int limit = (int) number(request.query("limit"), inDates.size());
        JsonArray page = new JsonArray();
        for (JsonObject receipt : inDates.subList(offset, Math.min(inDates.size(), offset + limit))) {
            JsonObject summary = new JsonObject();
            summary.add("ReceiptUID", receipt.get("uid"));
            summary.addProperty("Date", LocalDateTime.parse(receipt.get("date").getAsString(), SECONDS).atZone(java.time.ZoneId.systemDefault()).format(ISO));
            summary.addProperty("Type", 0);
            int articles = 0;
            for (JsonElement line : receipt.getAsJsonArray("lines")) {
                articles += line.getAsJsonObject().get("quantity").getAsInt();
            }
            summary.addProperty("NumberOfArticles", articles);
            summary.add("Store", receiptStore(receipt));
            summary.addProperty("Total", receiptTotal(receipt));
            summary.add("QRCode", receipt.get("uid"));
            page.add(summary);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("FromDate", from);
        reply.addProperty("ToDate", to);
        reply.addProperty("NumberOfElements", inDates.size());
        reply.addProperty("Offset", offset);
        reply.addProperty("Limit", limit);
        reply.add("ListReceiptSummary", page);
        return Router.Reply.ok(reply);
    }

    /** GET bam/receipt/{receipt}/store/{store}/detail/live: the receipt's lines (ReceiptDetailResponseDTO). */
    synchronized Router.Reply receiptDetail(Router.Request request) {
        JsonObject receipt = receipt(request);
        JsonArray lines = new JsonArray();
        for (JsonElement element : receipt.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject article = new JsonObject();
            article.add("Description", line.get("description"));
            article.add("Size", line.get("size"));
            article.add("Color", line.get("color"));
            JsonObject dto = new JsonObject();
            dto.add("Code", line.get("code"));
            // The line's code is its reference, model/quality ("2211/340").
            String[] reference = line.get("code").getAsString().split("/");
            dto.addProperty("Model", Integer.parseInt(reference[0]));
            dto.addProperty("Quality", Integer.parseInt(reference[1]));
            dto.add("Quantity", line.get("quantity"));
            dto.add("UnitGross", line.get("unitGross"));
            dto.addProperty("TotalGross", line.get("unitGross").getAsDouble() * line.get("quantity").getAsInt());
            dto.addProperty("Sign", 1);
            dto.add("ArticleData", article);
            lines.add(dto);
        }
        JsonObject document = new JsonObject();
        document.add("QRCode", receipt.get("uid"));
        document.add("HumanReadableListDocumentLine", lines);
        document.addProperty("TotalAmount", receiptTotal(receipt));
        JsonObject readable = new JsonObject();
        readable.add("Document", document);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("Date", LocalDateTime.parse(receipt.get("date").getAsString(), SECONDS).atZone(java.time.ZoneId.systemDefault()).format(ISO));
        metadata.add("Store", receipt.get("physicalStoreId"));
        JsonObject reply = new JsonObject();
        reply.add("HumanReadableData", readable);
        reply.add("Metadata", metadata);
        return Router.Reply.ok(reply);
    }

    /** GET bam/receipt/{receipt}/store/{store}/detail/pdf: the receipt as a PDF. */
    synchronized Router.Reply receiptPdf(Router.Request request) {
        JsonObject receipt = receipt(request);
        List<String> lines = new ArrayList<>();
        lines.add("Receipt " + receipt.get("uid").getAsString());
        lines.add(receiptStore(receipt).get("Name").getAsString() + "  " + receipt.get("date").getAsString());
        for (JsonElement element : receipt.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            lines.add(line.get("quantity").getAsInt() + " x " + line.get("description").getAsString() + "  " + String.format("%.2f EUR", line.get("unitGross").getAsDouble()));
        }
        lines.add(String.format("Total %.2f EUR", receiptTotal(receipt)));
        return Router.Reply.file("application/pdf", OrderFiles.pdf(lines));
    }

    private JsonObject receipt(Router.Request request) {
        for (JsonObject receipt : purchases(request).receipts) {
            if (receipt.get("uid").getAsString().equals(request.path("receipt"))) {
                return receipt;
            }
        }
        throw new Router.ShopError(404, 0, "There is no receipt " + request.path("receipt"));
    }

    /** The physical store of the receipt (ReceiptPhysicalStoreInfoDTO), from shop-data.json "physicalStores". */
    private JsonObject receiptStore(JsonObject receipt) {
        JsonObject store = new JsonObject();
        for (JsonElement element : data.array("physicalStores")) {
            JsonObject physical = element.getAsJsonObject();
            if (physical.get("id").getAsLong() == receipt.get("physicalStoreId").getAsLong()) {
                JsonObject address = new JsonObject();
                address.add("Address", physical.getAsJsonArray("addressLines").get(0));
                address.add("City", physical.get("city"));
                address.add("ZipCode", physical.get("zipCode"));
                store.add("Name", physical.get("name"));
                store.add("Address", address);
            }
        }
        return store;
    }

    static double receiptTotal(JsonObject receipt) {
        double total = 0;
        for (JsonElement line : receipt.getAsJsonArray("lines")) {
            total += line.getAsJsonObject().get("unitGross").getAsDouble() * line.getAsJsonObject().get("quantity").getAsInt();
        }
        return Math.round(total * 100) / 100.0;
    }

    // endregion

    // region invoices and files

    /** GET user/store/{store}/invoices: the invoices of the user's orders. */
    synchronized Router.Reply invoices(Router.Request request) {
        JsonArray invoices = new JsonArray();
        for (JsonObject order : purchases(request).orders) {
            for (JsonElement invoice : order.has("invoices") ? order.getAsJsonArray("invoices") : new JsonArray()) {
                JsonObject copy = invoice.getAsJsonObject().deepCopy();
                copy.add("ordersId", order.get("id"));
                copy.add("date", order.get("date"));
                copy.add("totalInvoice", view(order).get("totalOrder"));
                copy.addProperty("invoiceNamePDF", copy.get("invoiceNumber").getAsString() + ".pdf");
                invoices.add(copy);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("invoices", invoices);
        return Router.Reply.ok(reply);
    }

    /** GET .../invoice/{invoice}: the invoice as a PDF listing the order's lines. */
    synchronized Router.Reply invoicePdf(Router.Request request) {
        JsonObject order = order(request);
        long invoiceId = request.pathLong("invoice");
        for (JsonElement invoice : order.has("invoices") ? order.getAsJsonArray("invoices") : new JsonArray()) {
            if (invoice.getAsJsonObject().get("invoiceId").getAsLong() == invoiceId) {
                List<String> lines = new ArrayList<>();
                lines.add("Invoice " + invoice.getAsJsonObject().get("invoiceNumber").getAsString());
                lines.add("Order " + order.get("id").getAsLong() + " of " + order.get("date").getAsString());
                for (JsonElement item : order.getAsJsonArray("items")) {
                    JsonObject line = item.getAsJsonObject();
                    lines.add(line.get("quantity").getAsLong() + " x " + line.get("name").getAsString() + "  " + money(line.get("unitPrice").getAsLong()));
                }
                lines.add("Total " + money(view(order).get("totalOrder").getAsLong()));
                return Router.Reply.file("application/pdf", OrderFiles.pdf(lines));
            }
        }
        throw new Router.ShopError(404, 0, "The order " + order.get("id") + " has no invoice " + invoiceId);
    }

    /** GET .../qr/image and .../barcode/image: the order's code as a picture. */
    synchronized Router.Reply orderCodeImage(Router.Request request) {
        JsonObject order = order(request);
        return Router.Reply.file("image/png", OrderFiles.barcode(order.get("id").getAsString(), "true".equals(request.query("square"))));
    }

    // endregion

    // region state

    private Purchases purchases(Router.Request request) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        return purchasesOf(users.required(storeId, request));
    }

    /** The user's purchases, seeded on first use from shop-data.json "purchases" (by email and store) for a registered user. */
    private Purchases purchasesOf(Users.User user) {
        String email = user.isRegistered() ? user.person.get("email").getAsString().toLowerCase() : null;
        return email != null ? seeded(user.storeId, email) : purchases.computeIfAbsent(user.storeId + "#" + user.userId, k -> new Purchases());
    }

    /** The purchases of the email in the store: on first use, its orders and received returns in shop-data.json "purchases", dated from now. */
    private Purchases seeded(long storeId, String email) {
        Purchases kept = purchases.get(storeId + "/" + email);
        if (kept == null) {
            kept = new Purchases();
            for (JsonElement element : data.array("purchases")) {
                JsonObject seed = element.getAsJsonObject();
                if (email.equalsIgnoreCase(seed.get("email").getAsString()) && seed.get("storeId").getAsLong() == storeId) {
                    for (JsonElement order : seed.getAsJsonArray("orders")) {
                        JsonObject copy = order.getAsJsonObject().deepCopy();
                        LocalDateTime date = LocalDateTime.now().minusDays(copy.remove("daysAgo").getAsLong());
                        stamp(copy, date);
                        for (Map.Entry<String, JsonElement> tracking : copy.has("orderTracking") ? copy.getAsJsonObject("orderTracking").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
                            int day = 0;
                            for (JsonElement step : tracking.getValue().getAsJsonObject().getAsJsonArray("statusTracking")) {
                                step.getAsJsonObject().addProperty("fechaActualizacion", date.plusDays(day++).format(TIME));
                            }
                        }
                        kept.orders.add(copy);
                    }
                    for (JsonElement receipt : seed.has("receipts") ? seed.getAsJsonArray("receipts") : new JsonArray()) {
                        JsonObject copy = receipt.getAsJsonObject().deepCopy();
                        copy.addProperty("date", LocalDateTime.now().minusDays(copy.remove("daysAgo").getAsLong()).format(SECONDS));
                        kept.receipts.add(copy);
                    }
                    for (JsonElement rma : seed.has("rmas") ? seed.getAsJsonArray("rmas") : new JsonArray()) {
                        JsonObject copy = rma.getAsJsonObject().deepCopy();
                        copy.addProperty("date", LocalDateTime.now().minusDays(copy.remove("daysAgo").getAsLong()).format(SECONDS));
                        kept.rmas.add(copy);
                    }
                }
            }
            purchases.put(storeId + "/" + email, kept);
        }
        return kept;
    }

    private JsonObject order(Router.Request request) {
        long id = request.pathLong("order");
        Purchases purchases = purchases(request);
        List<JsonObject> orders = new ArrayList<>(purchases.orders);
        orders.addAll(purchases.giftOrders);
        for (JsonObject order : orders) {
            if (order.get("id").getAsLong() == id) {
                return order;
            }
        }
        throw new Router.ShopError(404, 0, "The order " + id + " does not exist");
    }

    /** The order as the app reads it (OrderDTO): totals from its lines and whether it can still be returned. */
    private static JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("invoices");
        for (String flag : new String[] {"giftPacking", "repay", "repayable"}) {
            if (!view.has(flag)) {
                view.addProperty(flag, false);
            }
        }
        if (!view.has("totalAdjustment")) {
            view.addProperty("totalAdjustment", 0);
        }
        long total = 0;
        for (JsonElement item : order.getAsJsonArray("items")) {
            total += item.getAsJsonObject().get("unitPrice").getAsLong() * item.getAsJsonObject().get("quantity").getAsLong();
        }
        long shipping = order.has("shippingPrice") ? order.get("shippingPrice").getAsLong() : 0;
        view.addProperty("totalProduct", total);
        view.addProperty("totalOrder", total + shipping);
        view.addProperty("isEnabledReturnableDateLimit", 1);
        LocalDateTime date = LocalDateTime.parse(order.get("lastUpdate").getAsString(), TIME);
        boolean inTime = "K".equals(order.get("status").getAsString()) && date.plusDays(RETURN_DAYS).isAfter(LocalDateTime.now());
        view.addProperty("isReturnableDate", inTime ? 1 : 0);
        return view;
    }

    /** The store's detail lists the statuses in which an order can be cancelled. */
    private void requireCancelable(Router.Request request, String status) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject details = data.object("storeDetails").deepCopy();
        if (store.has("details")) {
            store.getAsJsonObject("details").entrySet().forEach(e -> details.add(e.getKey(), e.getValue()));
        }
        for (JsonElement allowed : details.has("allowedCancelStatus") ? details.getAsJsonArray("allowedCancelStatus") : new JsonArray()) {
            if (allowed.getAsString().equals(status)) {
                return;
            }
        }
        throw new Router.ShopError(400, 0, "This order can no longer be cancelled in its current status");
    }

    /** An order whose parcel has been handed to the carrier (it has a tracking) can't be cancelled. */
    private static void requireNotShipped(JsonObject order) {
        if (order.has("orderTracking") && order.getAsJsonObject("orderTracking").size() > 0) {
            throw new Router.ShopError(400, 0, "This order can no longer be cancelled: it has already been handed to the carrier");
        }
    }

    private static void stamp(JsonObject order, LocalDateTime date) {
        order.addProperty("date", date.format(DAY));
        order.addProperty("lastUpdate", date.format(TIME));
    }

    private static void touch(JsonObject order) {
        order.addProperty("lastUpdate", LocalDateTime.now().format(TIME));
    }

    private static long number(String value, long otherwise) {
        try {
            return value == null ? otherwise : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The value '" + value + "' is not a number");
        }
    }

    private static String money(long cents) {
        return String.format("%d,%02d EUR", cents / 100, cents % 100);
    }

    // endregion
}
