// Stand-in for the shop's server: the physical store calls (store locator, favourite store, drop points, bookings, scans, wallet).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class PhysicalStoreCalls {

    private final ShopData data;
    private final Users users;
    private final CatalogCalls catalog;
    private final MarketingCalls marketing;
    private final OrderCalls orders;
    /** The card kinds in the order of their payment codes (1 Visa, 2 Mastercard, 3 Amex). */
    private static final List<String> CARD_CODES = List.of("VISA", "MASTERCARD", "AMEX");

    /** The favourite physical stores of each user, by user id. */
    private final Map<Long, Set<Long>> favourites = new HashMap<>();
    /** The wallet devices of each user, by user id and device id. */
    private final Map<Long, Map<String, JsonObject>> wallets = new HashMap<>();
    /** The store tickets in each user's wallet, by user id. */
    private final Map<Long, List<JsonObject>> tickets = new HashMap<>();
    /** The bookings made (BookingResponseDTO), oldest first, each with the user id that made it. */
    private final List<JsonObject> bookings = new ArrayList<>();
    private final Map<JsonObject, Long> bookingUser = new IdentityHashMap<>();

    PhysicalStoreCalls(ShopData data, Users users, CatalogCalls catalog, MarketingCalls marketing, OrderCalls orders) {
        this.data = data;
        this.users = users;
        this.catalog = catalog;
        this.marketing = marketing;
        this.orders = orders;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        String bam = ShopServer.API + "bam/store/{storeId}/";
        router.add("GET", bam + "physical-store", this::physicalStores)
                .add("GET", bam + "physical-stores-by-country", this::physicalStoresByCountry)
                .add("GET", bam + "physical-store/{physicalStoreId}", this::physicalStore)
                .add("GET", bam + "drop-point", this::dropPoints)
                .add("GET", bam + "packstation", this::packStations)
                .add("POST", bam + "favourite-store", this::addFavourite)
                .add("DELETE", bam + "favourite-store/{physicalStoreId}", this::removeFavourite);
        String wallet = ShopServer.API + "wallet/store/{storeId}/";
        router.add("POST", wallet + "purchase-token-off", this::registerDevice)
                .add("PUT", wallet + "purchase-token-off", this::removeDevice)
                .add("GET", wallet + "cards-by-device-off", this::cardsByDevice)
                .add("POST", wallet + "active-card", this::activateCard)
                .add("POST", wallet + "delete-wallet-data", this::deleteWallet)
                .add("POST", wallet + "ticket", this::addTicket)
                .add("GET", wallet + "movement", this::movements);
        String booking = ShopServer.API + "booking/store/{storeId}";
        router.add("POST", booking, this::addBooking)
                .add("GET", booking, this::userBookings)
                .add("GET", booking + "/{bookingId}", this::booking)
                .add("DELETE", booking + "/{bookingId}", this::deleteBooking);
    }

    // --- store locator

    /**
     * GET physical-store: the country's stores nearest the latitude/longitude first (all of them
     * without a location), within radioMax km but at least min of them, at most max; with
     * favouriteStores=true also the user's favourites.
     */
    Router.Reply physicalStores(Router.Request request) {
        JsonObject store = data.store(request.pathLong("storeId"));
        String country = request.query("countryCode") != null ? request.query("countryCode") : store.get("countryCode").getAsString();
        Double latitude = number(request, "latitude");
        Double longitude = number(request, "longitude");
        boolean pickupOnly = "true".equals(request.query("receiveEcommerce"));

        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject physical : physicalStores()) {
            if (physical.get("countryCode").getAsString().equalsIgnoreCase(country)
                    && (!pickupOnly || physical.get("isPickupAllowed").getAsBoolean())) {
                stores.add(physical);
            }
        }
        if (latitude != null && longitude != null) {
            stores.sort(Comparator.comparingDouble(s -> distanceKm(s, latitude, longitude)));
            Double radius = number(request, "radioMax");
            Double min = number(request, "min");
            if (radius != null) {
                int keep = 0;
                while (keep < stores.size() && (distanceKm(stores.get(keep), latitude, longitude) <= radius || (min != null && keep < min))) {
                    keep++;
                }
                stores = new ArrayList<>(stores.subList(0, keep));
            }
        }
        Double max = number(request, "max");
        if (max != null && stores.size() > max) {
            stores = new ArrayList<>(stores.subList(0, max.intValue()));
        }

        JsonObject reply = new JsonObject();
        reply.add("closerStores", list(stores));
        if ("true".equals(request.query("favouriteStores"))) {
            List<JsonObject> favouriteStores = new ArrayList<>();
            for (Long id : favouritesOf(users.current(store.get("id").getAsLong(), request))) {
                favouriteStores.add(physicalStore(id));
            }
            reply.add("favouriteStores", list(favouriteStores));
        }
        return Router.Reply.ok(reply);
    }

    /** GET physical-stores-by-country?countryCode= */
    Router.Reply physicalStoresByCountry(Router.Request request) {
        data.store(request.pathLong("storeId"));
        String country = request.query("countryCode");
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject physical : physicalStores()) {
            if (physical.get("countryCode").getAsString().equalsIgnoreCase(country)) {
                stores.add(physical);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("stores", list(stores));
        return Router.Reply.ok(reply);
    }

    /**
     * GET drop-point?latitude=&longitude=&postalCode=&city=&countryCode= (DropPointResponseDTO):
     * the country's drop points (shop-data.json "dropPoints"): with a latitude/longitude all of them, the nearest
     * first; else those of the postal code or city given ("-1" is none), else all of them.
     */
    Router.Reply dropPoints(Router.Request request) {
        JsonObject store = data.store(request.pathLong("storeId"));
        String country = request.query("countryCode") != null ? request.query("countryCode") : store.get("countryCode").getAsString();
        Double latitude = number(request, "latitude");
        Double longitude = number(request, "longitude");
        boolean near = latitude != null && longitude != null;
        String postalCode = near || "-1".equals(request.query("postalCode")) ? null : request.query("postalCode");
        String city = near ? null : request.query("city");
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement element : data.array("dropPoints")) {
            JsonObject point = element.getAsJsonObject();
            if (point.get("countryCode").getAsString().equalsIgnoreCase(country)
                    && (postalCode == null || postalCode.equals(point.get("zipCode").getAsString()))
                    && (city == null || city.equalsIgnoreCase(point.get("city").getAsString()))) {
                points.add(point);
            }
        }
        if (near) {
            points.sort(Comparator.comparingDouble(p -> distanceKm(p, latitude, longitude)));
        }
        JsonObject reply = new JsonObject();
        reply.add("dropPoints", list(points));
        return Router.Reply.ok(reply);
    }

    /**
     * GET packstation?postalCode=&countryCode= (PackStationDTO): the country's lockers (shop-data.json
     * "packStations") whose postal code or city is the one given ("-1" is none: all of them).
     */
    Router.Reply packStations(Router.Request request) {
        JsonObject store = data.store(request.pathLong("storeId"));
        String country = request.query("countryCode") != null ? request.query("countryCode") : store.get("countryCode").getAsString();
        String wanted = request.query("postalCode") == null ? "-1" : request.query("postalCode").trim();
        List<JsonObject> lockers = new ArrayList<>();
        for (JsonElement element : data.array("packStations")) {
            JsonObject locker = element.getAsJsonObject();
            if (locker.get("countryCode").getAsString().equalsIgnoreCase(country)
                    && ("-1".equals(wanted) || wanted.equals(locker.get("zipCode").getAsString())
                    || wanted.equalsIgnoreCase(locker.get("city").getAsString()))) {
                lockers.add(locker);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("packStations", list(lockers));
        return Router.Reply.ok(reply);
    }

    /** GET physical-store/{physicalStoreId} */
    Router.Reply physicalStore(Router.Request request) {
        data.store(request.pathLong("storeId"));
        return Router.Reply.ok(physicalStore(request.pathLong("physicalStoreId")).deepCopy());
    }

    /** POST favourite-store {"id": n}: the store becomes one of the signed-in user's favourites. */
    Router.Reply addFavourite(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        JsonElement id = request.bodyObject().get("id");
        if (id == null || id.isJsonNull()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The physical store is missing");
        }
        physicalStore(id.getAsLong());
        synchronized (favourites) {
            favourites.computeIfAbsent(user.userId, k -> new LinkedHashSet<>()).add(id.getAsLong());
        }
        return Router.Reply.empty(200);
    }

    /** DELETE favourite-store/{physicalStoreId} */
    Router.Reply removeFavourite(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        synchronized (favourites) {
            favourites.getOrDefault(user.userId, new LinkedHashSet<>()).remove(request.pathLong("physicalStoreId"));
        }
        return Router.Reply.empty(200);
    }

    // --- bookings: a size kept in a physical store for the signed-in user

    /**
     * POST booking/store/{storeId} (BookingRequestDTO): books the units of each size in its store,
     * which must take bookings and have that many units left (the store's stock less the units
     * its pending bookings keep); the booking, pending, as BookingResponseDTO.
     */
    synchronized Router.Reply addBooking(Router.Request request) {
        JsonObject store = data.store(request.pathLong("storeId"));
        Users.User user = users.required(request.pathLong("storeId"), request);
        JsonObject body = request.bodyObject();
        JsonArray wanted = body.has("bookingStoreItems") && body.get("bookingStoreItems").isJsonArray() ? body.getAsJsonArray("bookingStoreItems") : new JsonArray();
        if (wanted.isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The booking holds no item");
        }
        String now = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        long id = 7001 + bookings.size();
        JsonArray items = new JsonArray();
        for (JsonElement element : wanted) {
            JsonObject wish = element.getAsJsonObject();
            JsonObject physical = physicalStore(wish.has("bamStoreId") && !wish.get("bamStoreId").isJsonNull() ? wish.get("bamStoreId").getAsLong() : -1);
            if (!physical.get("receiveBooking").getAsBoolean()) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The store " + physical.get("name").getAsString() + " takes no bookings");
            }
            long sku = wish.has("catentryId") && !wish.get("catentryId").isJsonNull() ? wish.get("catentryId").getAsLong() : -1;
            JsonObject line = catalog.cartLine(store, data.requestLanguage(store, request).get("code").getAsString(), sku);
            if (line == null) {
                throw new Router.ShopError(404, CatalogCalls.PRODUCT_NOT_FOUND, "No size has the SKU " + sku);
            }
            int units = wish.has("unitsOrdered") ? wish.get("unitsOrdered").getAsInt() : 0;
            int left = unitsInStore(physical, line) - unitsBooked(physical.get("id").getAsLong(), sku);
            if (units < 1 || units > left) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The store " + physical.get("name").getAsString() + " has " + left + " units of that size to book");
            }
            line.addProperty("quantity", units);
            line.add("price", line.get("unitPrice"));
            JsonObject bamStore = new JsonObject();
            for (String key : List.of("name", "addressLines", "city", "zipCode", "state", "phones", "latitude", "longitude", "receiveBooking")) {
                bamStore.add(key, physical.get(key).deepCopy());
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", id * 10 + items.size() + 1);
            item.addProperty("bookingStatus", 0);
            item.addProperty("dateBookingStatus", now);
            item.add("bamStoreId", physical.get("id"));
            item.add("bamStore", bamStore);
            item.addProperty("catentryId", sku);
            item.addProperty("unitsBooked", units);
            item.addProperty("unitsOrdered", units);
            item.add("catentry", line);
            items.add(item);
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("id", id);
        booking.addProperty("locator", "R" + store.get("countryCode").getAsString() + id);
        booking.addProperty("startDate", now);
        booking.addProperty("customerName", UserCalls.text(body, "fullName"));
        booking.addProperty("customerEmail", UserCalls.text(body, "email"));
        booking.addProperty("customerPhone", UserCalls.text(body, "phoneNumber"));
        booking.addProperty("customerObservations", UserCalls.text(body, "customerObservations"));
        booking.add("bookingStoreItems", items);
        bookings.add(booking);
        bookingUser.put(booking, user.userId);
        return Router.Reply.ok(booking.deepCopy());
    }

    /** GET booking/store/{storeId}: the signed-in user's bookings. */
    synchronized Router.Reply userBookings(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        JsonArray reply = new JsonArray();
        for (JsonObject booking : bookings) {
            if (bookingUser.get(booking) == user.userId) {
                reply.add(booking.deepCopy());
            }
        }
        return Router.Reply.ok(reply);
    }

    /** GET booking/store/{storeId}/{bookingId}: one of the user's bookings. */
    synchronized Router.Reply booking(Router.Request request) {
        return Router.Reply.ok(bookingOf(request).deepCopy());
    }

    /** DELETE booking/store/{storeId}/{bookingId}: a pending booking is cancelled and its units are free again. */
    synchronized Router.Reply deleteBooking(Router.Request request) {
        JsonObject booking = bookingOf(request);
        for (JsonElement item : booking.getAsJsonArray("bookingStoreItems")) {
            if (item.getAsJsonObject().get("bookingStatus").getAsInt() != 0) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The booking " + booking.get("locator").getAsString() + " can no longer be cancelled");
            }
        }
        String now = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (JsonElement item : booking.getAsJsonArray("bookingStoreItems")) {
            item.getAsJsonObject().addProperty("bookingStatus", 3);
            item.getAsJsonObject().addProperty("dateBookingStatus", now);
        }
        return Router.Reply.empty(200);
    }

    private JsonObject bookingOf(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        long id = request.pathLong("bookingId");
        for (JsonObject booking : bookings) {
            if (booking.get("id").getAsLong() == id && bookingUser.get(booking) == user.userId) {
                return booking;
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The booking " + id + " does not exist");
    }

    /** The units of the cart line's size that the physical store has (shop-data.json "physicalStoreStock"). */
    private int unitsInStore(JsonObject physical, JsonObject line) {
        JsonObject stock = data.object("physicalStoreStock");
        String store = physical.get("id").getAsString();
        String colour = CatalogCalls.mocaca(catalog.product(line.get("productId").getAsLong())) + line.get("colorId").getAsString();
        if (!stock.has(store) || !stock.getAsJsonObject(store).has(colour)) {
            return 0;
        }
        JsonElement units = stock.getAsJsonObject(store).getAsJsonObject(colour).get(line.get("size").getAsString());
        return units == null ? 0 : units.getAsInt();
    }

    /** The units of the SKU that the store's pending bookings keep. */
    private int unitsBooked(long physicalStoreId, long sku) {
        int units = 0;
        for (JsonObject booking : bookings) {
            for (JsonElement element : booking.getAsJsonArray("bookingStoreItems")) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("bookingStatus").getAsInt() == 0 && item.get("bamStoreId").getAsLong() == physicalStoreId && item.get("catentryId").getAsLong() == sku) {
                    units += item.get("unitsOrdered").getAsInt();
                }
            }
        }
        return units;
    }

    // --- wallet: the user's devices (each with its purchase token and the cards active on it) and store tickets

    /** POST purchase-token-off (WalletDeviceDetailDTO): registers the device for the signed-in user; a new purchase token. */
    synchronized Router.Reply registerDevice(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        JsonObject device = request.bodyObject();
        String deviceId = UserCalls.text(device, "deviceId");
        if (deviceId == null || deviceId.isEmpty() || UserCalls.text(device, "publicKey") == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The device id and its public key are needed");
        }
        JsonObject known = devices(user).get(deviceId);
        device.add("activeCards", known != null ? known.get("activeCards") : new JsonArray());
        device.addProperty("registered", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S")));
        device.addProperty("cardSignKey", known != null ? known.get("cardSignKey").getAsLong() : devices(user).size() + 1);
        device.addProperty("purchaseToken", Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)));
        devices(user).put(deviceId, device);
        JsonObject reply = new JsonObject();
        reply.addProperty("purchaseToken", device.get("purchaseToken").getAsString());
        return Router.Reply.ok(reply);
    }

    /** PUT purchase-token-off (WalletDeviceDetailDTO): the device is no longer registered. */
    synchronized Router.Reply removeDevice(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        devices(user).remove(UserCalls.text(request.bodyObject(), "deviceId"));
        return Router.Reply.empty(200);
    }

    /**
     * GET cards-by-device-off?deviceId=: the user's saved cards (WalletCardByDeviceDTO), active if
     * activated on or added from that device (gift cards also with their balance), with the device's
     * signing key and registration time; the user's score is 0 (no payment incidents are kept).
     */
    synchronized Router.Reply cardsByDevice(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        JsonObject device = device(user, request.query("deviceId"));
        JsonArray cards = new JsonArray();
        for (JsonElement element : user.walletCards) {
            JsonObject card = element.getAsJsonObject();
            String[] expiry = UserCalls.text(card, "expiredDate") != null ? card.get("expiredDate").getAsString().split("/") : new String[]{"", ""};
            String method = UserCalls.text(card, "paymentMethod");
            JsonObject json = new JsonObject();
            json.add("hash", card.get("hash"));
            json.addProperty("cardGuid", guid(card));
            json.add("alias", card.get("alias"));
            json.add("printablePan", card.get("printablePan"));
            json.add("holderName", card.get("holderName"));
            json.add("paymentCodeName", card.get("paymentCodeName"));
            json.addProperty("paymentCode", UserCalls.text(card, "paymentCode") != null ? UserCalls.text(card, "paymentCode") : String.valueOf(CARD_CODES.indexOf(method) + 1));
            json.addProperty("expireMonth", expiry[0]);
            json.addProperty("expireYear", expiry[1]);
            json.add("defaultCard", card.get("defaultCard"));
            json.addProperty("active", device.getAsJsonArray("activeCards").contains(card.get("hash")) || request.query("deviceId").equals(UserCalls.text(card, "deviceId")));
            if ("GIFT_CARD".equals(method)) {
                json.addProperty("giftCardBalance", String.valueOf(MarketingCalls.balanceOf(marketing.cardByNumber(data.store(request.pathLong("storeId")), card.get("number").getAsString())) / 100.0));
            }
            json.addProperty("attempts", card.has("attempts") ? card.get("attempts").getAsLong() : 0);
            cards.add(json);
        }
        JsonObject reply = new JsonObject();
        reply.add("walletCards", cards);
        reply.addProperty("validated", true);
        reply.addProperty("cardSignKey", device.get("cardSignKey").getAsLong());
        reply.add("lastCardSignUpdate", device.get("registered"));
        reply.addProperty("userScode", 0);
        return Router.Reply.ok(reply);
    }

    /**
     * POST active-card {deviceId, paymentData: [{cardGuid, month, year (two digits), cvv2}]}: a card becomes
     * active on the device when the expiry date given is the card's; otherwise result is false and
     * the card counts one more failed attempt.
     */
    synchronized Router.Reply activateCard(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        JsonObject body = request.bodyObject();
        JsonObject device = device(user, UserCalls.text(body, "deviceId"));
        boolean result = body.has("paymentData") && body.getAsJsonArray("paymentData").size() > 0;
        for (JsonElement element : body.has("paymentData") ? body.getAsJsonArray("paymentData") : new JsonArray()) {
            JsonObject data = element.getAsJsonObject();
            JsonObject card = savedCard(user, UserCalls.text(data, "cardGuid"));
            int year = data.has("year") ? data.get("year").getAsInt() : 0;
            String given = (data.has("month") ? data.get("month").getAsInt() : 0) + "/" + (year < 100 ? 2000 + year : year);
            String[] expiry = card.get("expiredDate").getAsString().split("/");
            if (given.equals(Integer.parseInt(expiry[0]) + "/" + Integer.parseInt(expiry[1]))) {
                if (!device.getAsJsonArray("activeCards").contains(card.get("hash"))) {
                    device.getAsJsonArray("activeCards").add(card.get("hash"));
                }
            } else {
                card.addProperty("attempts", card.has("attempts") ? card.get("attempts").getAsLong() + 1 : 1);
                result = false;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("personalizationId", UserCalls.text(body, "deviceId"));
        return Router.Reply.ok(reply);
    }

    /** POST delete-wallet-data: the user's devices and their active cards are dropped. */
    synchronized Router.Reply deleteWallet(Router.Request request) {
        devices(users.required(request.pathLong("storeId"), request)).clear();
        return Router.Reply.empty(200);
    }

    /** POST ticket {purchaseToken, hashCode}: the store ticket of that code becomes the user's (the token names the device) and one of the user's in-store receipts. */
    synchronized Router.Reply addTicket(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        JsonObject body = request.bodyObject();
        String token = UserCalls.text(body, "purchaseToken");
        if (token == null || devices(user).values().stream().noneMatch(d -> token.equals(UserCalls.text(d, "purchaseToken")))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The device is not registered in the wallet");
        }
        String code = UserCalls.text(body, "hashCode");
        for (JsonElement element : data.array("storeTickets")) {
            JsonObject ticket = element.getAsJsonObject();
            if (ticket.get("code").getAsString().equals(code)) {
                for (List<JsonObject> owned : tickets.values()) {
                    if (owned.contains(ticket)) {
                        throw new Router.ShopError(409, ShopData.INVALID_FIELD, "The ticket " + code + " is already in a wallet");
                    }
                }
                tickets.computeIfAbsent(user.userId, k -> new ArrayList<>()).add(ticket);
                orders.addReceipt(user, ticket);
                return Router.Reply.empty(200);
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No store ticket has the code " + code);
    }

    /** GET movement?deviceId=: the store tickets in the user's wallet, as WalletMovementDTO. */
    synchronized Router.Reply movements(Router.Request request) {
        Users.User user = users.required(request.pathLong("storeId"), request);
        JsonArray movements = new JsonArray();
        for (JsonObject ticket : ticketsOf(user)) {
            JsonObject movement = new JsonObject();
            movement.add("movementCode", ticket.get("code"));
            movement.add("ticketDigitalCode", ticket.get("code"));
            movement.addProperty("description", physicalStore(ticket.get("physicalStoreId").getAsLong()).get("name").getAsString());
            movement.add("totalAmount", ticket.get("total"));
            movement.add("currency", ticket.get("currency"));
            movement.addProperty("movementType", 1);
            movement.add("shopCode", ticket.get("physicalStoreId"));
            movements.add(movement);
        }
        JsonObject reply = new JsonObject();
        reply.add("movements", movements);
        reply.addProperty("numberOfOrders", movements.size());
        return Router.Reply.ok(reply);
    }

    /** The store tickets in the user's wallet. */
    synchronized List<JsonObject> ticketsOf(Users.User user) {
        return new ArrayList<>(tickets.getOrDefault(user.userId, List.of()));
    }

    /** The registered devices of the user, by device id. */
    synchronized Map<String, JsonObject> devices(Users.User user) {
        return wallets.computeIfAbsent(user.userId, k -> new HashMap<>());
    }

    private JsonObject device(Users.User user, String deviceId) {
        JsonObject device = devices(user).get(deviceId);
        if (device == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The device " + deviceId + " is not registered in the wallet");
        }
        return device;
    }

    /** The card's guid as the wallet hands it out: its hash in hexadecimal (the app reads guids as hex). */
    static String guid(JsonObject card) {
        StringBuilder hex = new StringBuilder();
        for (byte b : card.get("hash").getAsString().getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The saved card with that guid. */
    private static JsonObject savedCard(Users.User user, String guid) {
        for (JsonElement card : user.walletCards) {
            if (guid(card.getAsJsonObject()).equals(guid)) {
                return card.getAsJsonObject();
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The wallet has no card " + guid);
    }

    /** The favourite physical store ids of the user (none for no user). */
    List<Long> favouritesOf(Users.User user) {
        synchronized (favourites) {
            return user == null ? List.of() : new ArrayList<>(favourites.getOrDefault(user.userId, Set.of()));
        }
    }

    // --- the data

    private List<JsonObject> physicalStores() {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement store : data.array("physicalStores")) {
            stores.add(store.getAsJsonObject());
        }
        return stores;
    }

    /** The physical store with that id; a 404 in the app's error form when there is none. */
    JsonObject physicalStore(long id) {
        for (JsonObject store : physicalStores()) {
            if (store.get("id").getAsLong() == id) {
                return store;
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The physical store " + id + " does not exist");
    }

    private static JsonArray list(List<JsonObject> stores) {
        JsonArray list = new JsonArray();
        stores.forEach(store -> list.add(store.deepCopy()));
        return list;
    }

    private static Double number(Router.Request request, String name) {
        String value = request.query(name);
        try {
            return value == null || value.isEmpty() ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The value '" + value + "' of " + name + " is not a number");
        }
    }

    /** Great-circle distance in km. */
    private static double distanceKm(JsonObject store, double latitude, double longitude) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(store.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(store.get("longitude").getAsDouble() - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
