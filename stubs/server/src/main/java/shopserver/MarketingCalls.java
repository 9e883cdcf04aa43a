// Stand-in for the shop's server: the gift card, loyalty club, newsletter and gallery calls.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

final class MarketingCalls {

    /** Error code the app reads as "the card number or the PIN is not right". */
    static final int INVALID_CARD = 1010;
    /** Error code of a captcha that is missing or not the one shown. */
    static final int INVALID_CAPTCHA = 1020;
    /** Where the photo gallery API (the store setting OLAPIC_API_URL) is served. */
    static final String GALLERY = "/olapic";

    private final ShopData data;
    private final Users users;
    /** The gift cards of every store (shop-data.json "giftCards" "cards"), with their movements; activation changes them. */
    private final List<JsonObject> cards = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long lastItemId = 8_100_000L;

    MarketingCalls(ShopData data, Users users) {
        this.data = data;
        this.users = users;
        for (JsonElement card : data.object("giftCards").getAsJsonArray("cards")) {
            cards.add(card.getAsJsonObject().deepCopy());
        }
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        String gift = ShopServer.API + "giftcard/store/{store}/";
        String user = ShopServer.API + "user/store/{store}/";
        router.add("GET", gift + "{catalog}/physicalgiftcard", request -> giftCardProduct(request, "physical"))
                .add("GET", gift + "{catalog}/virtualgiftcard", request -> giftCardProduct(request, "virtual"))
                .add("POST", gift + "cart/physicalgiftcard", request -> addToCart(request, "physical"))
                .add("POST", gift + "cart/virtualgiftcard", request -> addToCart(request, "virtual"))
                .add("GET", gift + "virtualgiftcard/{item}/data", this::virtualCardData)
                .add("PUT", gift + "activate", this::activate)
                .add("PUT", gift + "balance", this::balance)
                .add("POST", ShopServer.API + "wallet/store/{store}/giftcardmovements", this::movements)
                .add("POST", ShopServer.API + "wallet/store/{store}/card", this::addToWallet)
                .add("POST", user + "guest-identity", this::guestIdentity)
                .add("PUT", user + "crm", this::shareClubData)
                .add("POST", user + "crm", request -> clubMembership(request, true))
                .add("DELETE", user + "crm", request -> clubMembership(request, false))
                .add("PUT", user + "ticketless", this::ticketless)
                .add("POST", user + "validationCode", this::validationCode)
                .add("GET", ShopServer.API + "catalog/store/{store}/newsletter-origins", this::newsletterOrigins)
                .add("GET", GALLERY + "/streams/{stream}/media/{sort}", this::streamMedia)
                .add("GET", GALLERY + "/media/{media}", this::media)
                .add("GET", GALLERY + "/media/{media}/streams", this::mediaStreams);
    }

    // region gift cards

    /** GET giftcard/store/{store}/{catalog}/physicalgiftcard (or virtualgiftcard): the card as a product, one size per amount. */
    synchronized Router.Reply giftCardProduct(Router.Request request, String kind) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject product = giftCard(kind);
        String language = data.requestLanguage(store, request).get("code").getAsString();
        String name = ShopData.textIn(product.getAsJsonObject("names"), language);
        JsonArray sizes = new JsonArray();
        JsonArray amounts = product.getAsJsonArray("amounts");
        for (int i = 0; i < amounts.size(); i++) {
            JsonObject size = new JsonObject();
            size.addProperty("sku", sku(product, i));
            size.addProperty("name", String.valueOf(amounts.get(i).getAsLong() / 100));
            size.addProperty("price", amounts.get(i).getAsString());
            size.addProperty("isBuyable", true);
            size.addProperty("position", i + 1);
            sizes.add(size);
        }
        JsonObject color = new JsonObject();
        color.addProperty("id", "001");
        color.addProperty("name", name);
        color.add("sizes", sizes);
        JsonArray colors = new JsonArray();
        colors.add(color);
        JsonObject detail = new JsonObject();
        detail.add("reference", product.get("reference"));
        detail.add("displayReference", product.get("reference"));
        detail.addProperty("description", name);
        detail.add("colors", colors);
        JsonObject reply = new JsonObject();
        reply.add("id", product.get("id"));
        reply.addProperty("type", "ProductBean");
        reply.addProperty("name", name);
        reply.addProperty("nameEn", ShopData.textIn(product.getAsJsonObject("names"), "en"));
        reply.addProperty("isBuyable", true);
        reply.add("productType", product.get("productType"));
        reply.add("detail", detail);
        reply.add("bundleProductSummaries", new JsonArray());
        return Router.Reply.ok(reply);
    }

    /**
     * POST giftcard/store/{store}/cart/physicalgiftcard (or virtualgiftcard): a GiftCardRequestDTO
     * whose sku names an amount of that card; a line (CartItemDTO) is added to the user's cart.
     */
    synchronized Router.Reply addToCart(Router.Request request, String kind) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        Users.User user = users.required(storeId, request);
        JsonObject body = request.bodyObject();
        JsonObject product = giftCard(kind);
        JsonArray amounts = product.getAsJsonArray("amounts");
        long sku = body.has("sku") && !body.get("sku").isJsonNull() ? body.get("sku").getAsLong() : 0;
        int index = -1;
        for (int i = 0; i < amounts.size(); i++) {
            if (sku(product, i) == sku) {
                index = i;
            }
        }
        if (index < 0) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The gift card has no amount " + sku);
        }
        require(body, "senderName", "receiverName");
        if ("virtual".equals(kind)) {
            require(body, "receiverEmail");
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", ++lastItemId);
        item.add("productId", product.get("id"));
        item.addProperty("sku", sku);
        item.addProperty("quantity", body.has("quantity") && !body.get("quantity").isJsonNull() ? body.get("quantity").getAsLong() : 1);
        item.addProperty("name", ShopData.textIn(product.getAsJsonObject("names"), "en"));
        item.addProperty("nameEn", ShopData.textIn(product.getAsJsonObject("names"), "en"));
        item.add("unitPrice", amounts.get(index));
        item.add("reference", product.get("reference"));
        item.addProperty("size", String.valueOf(amounts.get(index).getAsLong() / 100));
        item.add("productType", product.get("productType"));
        for (String field : new String[]{"senderName", "receiverName", "receiverPhone", "message", "receiverEmail",
                "year", "month", "day", "hour", "minute"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                item.add(field, body.get(field));
            }
        }
        if (body.has("virtualStyle") && !body.get("virtualStyle").isJsonNull()) {
            item.add("style", body.get("virtualStyle"));
        }
        user.cartItems.add(item);
        JsonObject cart = new JsonObject();
        cart.addProperty("id", user.cartId);
        cart.add("identity", user.identity());
        cart.add("items", user.cartItems.deepCopy());
        return Router.Reply.ok(cart);
    }

    /** GET giftcard/store/{store}/virtualgiftcard/{item}/data: the request data of a virtual card line of the user's cart. */
    synchronized Router.Reply virtualCardData(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        for (JsonElement element : user.cartItems) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").getAsString().equals(request.path("item")) && "Virtual Card".equals(UserCalls.text(item, "productType"))) {
                JsonObject reply = new JsonObject();
                for (String field : new String[]{"sku", "quantity", "senderName", "receiverName", "receiverPhone", "message",
                        "receiverEmail", "year", "month", "day", "hour", "minute"}) {
                    if (item.has(field)) {
                        reply.add(field, item.get(field));
                    }
                }
                if (item.has("style")) {
                    reply.add("virtualStyle", item.get("style"));
                }
                return Router.Reply.ok(reply);
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The cart has no virtual gift card " + request.path("item"));
    }

    /** PUT giftcard/store/{store}/activate: activates the card the number and PIN name with its activation code. */
    synchronized Router.Reply activate(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject body = request.bodyObject();
        checkCaptcha(store, request, body, "REQUEST_CAPTCHA_GIFTCARD_ACTIVATION");
        JsonObject card = card(store, body);
        if (card.get("active").getAsBoolean()) {
            throw new Router.ShopError(400, INVALID_CARD, "The gift card is already active");
        }
        if (!card.get("activationCode").getAsString().equalsIgnoreCase(String.valueOf(UserCalls.text(body, "activationCode")).trim())) {
            throw new Router.ShopError(400, INVALID_CARD, "The activation code is not right");
        }
        card.addProperty("active", true);
        return Router.Reply.empty(200);
    }

    /** PUT giftcard/store/{store}/balance: the balance, expiry date and movements of an active card (PaymentGiftCardDTO). */
    synchronized Router.Reply balance(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject body = request.bodyObject();
        checkCaptcha(store, request, body, "REQUEST_CAPTCHA_GIFTCARD_BALANCE");
        JsonObject card = card(store, body);
        if (!card.get("active").getAsBoolean()) {
            throw new Router.ShopError(400, INVALID_CARD, "The gift card is not active yet");
        }
        JsonArray transactions = new JsonArray();
        for (JsonElement movement : card.getAsJsonArray("movements")) {
            transactions.add(movement.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("number", card.get("number"));
        reply.add("expirationDate", card.get("expirationDate"));
        reply.addProperty("balance", String.valueOf(balanceOf(card)));
        reply.add("transactions", transactions);
        return Router.Reply.ok(reply);
    }

    /**
     * POST wallet/store/{store}/giftcardmovements: the movements (date yyyyMMdd, amount in units of
     * the currency) of the gift card that the user's wallet card of that guid holds.
     */
    synchronized Router.Reply movements(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        String guid = UserCalls.text(request.bodyObject(), "cardGuid");
        for (JsonElement element : user.walletCards) {
            JsonObject walletCard = element.getAsJsonObject();
            if (walletCard.has("hash") && PhysicalStoreCalls.guid(walletCard).equals(guid)) {
                JsonObject card = cardByNumber(store, UserCalls.text(walletCard, "number"));
                JsonArray movements = new JsonArray();
                for (JsonElement movement : card.getAsJsonArray("movements")) {
                    JsonObject copy = new JsonObject();
                    copy.addProperty("date", movement.getAsJsonObject().get("date").getAsString().replace("-", ""));
                    copy.addProperty("amount", String.valueOf(movement.getAsJsonObject().get("amount").getAsLong() / 100.0));
                    movements.add(copy);
                }
                JsonObject reply = new JsonObject();
                reply.add("giftCardMovements", movements);
                return Router.Reply.ok(reply);
            }
        }
        throw new Router.ShopError(404, INVALID_CARD, "The wallet has no gift card " + guid);
    }

    /**
     * POST wallet/store/{store}/card (AddCardRequestDTO): the gift card that the payment data's number
     * and PIN name, active, joins the user's wallet cards (paymentMethod GIFT_CARD) with the payment code
     * sent, bound to the request's device.
     */
    synchronized Router.Reply addToWallet(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.required(store.get("id").getAsLong(), request);
        JsonArray payments = request.bodyObject().getAsJsonArray("paymentData");
        JsonObject card = card(store, payments == null || payments.size() == 0 ? new JsonObject() : payments.get(0).getAsJsonObject());
        if (!card.get("active").getAsBoolean()) {
            throw new Router.ShopError(400, INVALID_CARD, "The gift card is not active yet");
        }
        String number = card.get("number").getAsString();
        String[] expiry = card.get("expirationDate").getAsString().split("-");
        JsonObject walletCard = new JsonObject();
        walletCard.addProperty("hash", "g-" + number);
        walletCard.addProperty("number", number);
        walletCard.addProperty("alias", "Gift card");
        walletCard.addProperty("paymentCodeName", "Gift card");
        walletCard.addProperty("paymentMethod", "GIFT_CARD");
        walletCard.add("paymentCode", payments.get(0).getAsJsonObject().get("paymentCode"));
        walletCard.add("deviceId", request.bodyObject().get("deviceId"));
        walletCard.addProperty("printablePan", "************" + number.substring(number.length() - 4));
        walletCard.addProperty("holderName", "");
        walletCard.addProperty("expiredDate", expiry[1] + "/" + expiry[0]);
        walletCard.addProperty("defaultCard", user.walletCards.size() == 0);
        for (int i = user.walletCards.size() - 1; i >= 0; i--) {
            if (user.walletCards.get(i).getAsJsonObject().get("hash").getAsString().equals("g-" + number)) {
                user.walletCards.remove(i);
            }
        }
        user.walletCards.add(walletCard);
        return Router.Reply.empty(200);
    }

    /** The gift card of the store with that number (in use by the wallet calls), or a 404. */
    synchronized JsonObject cardByNumber(JsonObject store, String number) {
        for (JsonObject card : cards) {
            if (card.get("store").getAsLong() == store.get("id").getAsLong() && card.get("number").getAsString().equals(number)) {
                return card;
            }
        }
        throw new Router.ShopError(404, INVALID_CARD, "There is no gift card " + number);
    }

    /** A card's balance in cents: the sum of its movements. */
    static long balanceOf(JsonObject card) {
        long balance = 0;
        for (JsonElement movement : card.getAsJsonArray("movements")) {
            balance += movement.getAsJsonObject().get("amount").getAsLong();
        }
        return balance;
    }

    /** The card that the body's number and PIN (cvv or cvv2) name. */
    /** The balance of the active card given (number, cvv or cvv2); an error for a card that is not right or not active. */
    synchronized long balance(JsonObject store, JsonObject given) {
        JsonObject card = card(store, given);
        if (!card.get("active").getAsBoolean()) {
            throw new Router.ShopError(400, INVALID_CARD, "The gift card is not active yet");
        }
        return balanceOf(card);
    }

    /** An order paid with the card (a PaymentGiftCardDTO: number, cvv): the amount comes off its balance as a movement; an error if it is not active or too low. */
    synchronized void charge(JsonObject store, JsonObject payment, long amount) {
        JsonObject card = card(store, payment);
        if (balance(store, payment) < amount) {
            throw new Router.ShopError(400, INVALID_CARD, "The gift card's balance does not cover the order");
        }
        JsonObject movement = new JsonObject();
        movement.addProperty("date", java.time.LocalDate.now().toString());
        movement.addProperty("amount", -amount);
        card.getAsJsonArray("movements").add(movement);
    }

    private JsonObject card(JsonObject store, JsonObject body) {
        String number = UserCalls.text(body, "number");
        String pin = UserCalls.text(body, "cvv") != null ? UserCalls.text(body, "cvv") : UserCalls.text(body, "cvv2");
        for (JsonObject card : cards) {
            if (card.get("store").getAsLong() == store.get("id").getAsLong() && card.get("number").getAsString().equals(number)
                    && card.get("pin").getAsString().equals(pin)) {
                return card;
            }
        }
        throw new Router.ShopError(400, INVALID_CARD, "The card number or the PIN is not right");
    }

    private JsonObject giftCard(String kind) {
        return data.object("giftCards").getAsJsonObject("products").getAsJsonObject(kind);
    }

    private static long sku(JsonObject product, int index) {
        return product.get("id").getAsLong() * 100 + index + 1;
    }

    private static void require(JsonObject body, String... fields) {
        for (String field : fields) {
            String value = UserCalls.text(body, field);
            if (value == null || value.trim().isEmpty()) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The field " + field + " is needed");
            }
        }
    }

    /** POST user/store/{store}/guest-identity: a new guest user of the store (LoginResponseDTO). */
    synchronized Router.Reply guestIdentity(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User guest = users.create(store.get("id").getAsLong());
        JsonObject reply = new JsonObject();
        reply.add("identity", guest.identity());
        reply.addProperty("userType", "G");
        reply.addProperty("userLanguage", data.requestLanguage(store, request).get("id").getAsLong());
        reply.addProperty("showPrivateSale", 0);
        return Router.Reply.ok(reply);
    }

    // endregion

    // region captcha

    /**
     * When the store's XConf asks a captcha for the call, the body's captcha must be the text of the
     * captcha (CodeCalls) last shown to the caller, or of the captcha id sent; a captcha is good once.
     */
    private void checkCaptcha(JsonObject store, Router.Request request, JsonObject body, String xconfKey) {
        String asked = store.has("xconf") && store.getAsJsonObject("xconf").has(xconfKey)
                ? store.getAsJsonObject("xconf").get(xconfKey).getAsString() : UserCalls.text(data.object("xconf"), xconfKey);
        if (!"1".equals(asked)) {
            return;
        }
        String answer = UserCalls.text(body, "captchaResponse") != null
                ? UserCalls.text(body, "captchaResponse") : UserCalls.text(body, "captchaValue");
        String id = UserCalls.text(body, "captchaId");
        String text = users.takeCode(id != null ? "captcha-id:" + id : CodeCalls.captchaKey(store.get("id").getAsLong(), request));
        if (text == null || answer == null || !text.equalsIgnoreCase(answer.trim())) {
            throw new Router.ShopError(400, INVALID_CAPTCHA, "The captcha is not right");
        }
    }

    // endregion

    // region club and newsletter

    /** PUT user/store/{store}/crm: whether the registered user shares its data with the club (AcceptShowClubFeelDTO). */
    synchronized Router.Reply shareClubData(Router.Request request) {
        Users.User user = registered(request);
        JsonElement accepted = request.bodyObject().get("accepted");
        user.person.addProperty("crmAccepted", accepted != null && !accepted.isJsonNull() && accepted.getAsBoolean());
        return Router.Reply.empty(200);
    }

    /** POST (join) and DELETE (leave) user/store/{store}/crm: the registered user's club membership. */
    synchronized Router.Reply clubMembership(Router.Request request, boolean member) {
        Users.User user = registered(request);
        if (member && isMember(user)) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The user is already a member of the club");
        }
        user.person.addProperty("is360", member);
        if (!member) {
            user.person.remove("clubCode");
        }
        return Router.Reply.empty(200);
    }

    /** PUT user/store/{store}/ticketless: whether the registered user gets its store receipts only in the app. */
    synchronized Router.Reply ticketless(Router.Request request) {
        Users.User user = registered(request);
        JsonElement ticketless = request.bodyObject().get("isTicketless");
        user.person.addProperty("isTicketless", ticketless != null && !ticketless.isJsonNull() && ticketless.getAsBoolean());
        return Router.Reply.empty(200);
    }

    /** POST user/store/{store}/validationCode: a new code identifying the club member in the stores (its member QR). */
    synchronized Router.Reply validationCode(Router.Request request) {
        Users.User user = registered(request);
        if (!isMember(user)) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The user is not a member of the club");
        }
        String code = "360" + user.userId + String.format("%06d", random.nextInt(1_000_000));
        user.person.addProperty("clubCode", code);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        return Router.Reply.ok(reply);
    }

    /** GET catalog/store/{store}/newsletter-origins: where a newsletter subscription may come from. */
    Router.Reply newsletterOrigins(Router.Request request) {
        data.store(request.pathLong("store"));
        JsonObject reply = new JsonObject();
        reply.add("newsletterOrigins", data.array("newsletterOrigins").deepCopy());
        return Router.Reply.ok(reply);
    }

    static boolean isMember(Users.User user) {
        return user.person.has("is360") && user.person.get("is360").getAsBoolean();
    }

    private Users.User registered(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        if (!user.isRegistered()) {
            throw new Router.ShopError(401, 401, "Log in to use the club");
        }
        return user;
    }

    // endregion

    // region gallery

    /** GET /olapic/streams/{stream}/media/{sort}?count: the photos of the gallery stream, or of a product's stream (OlapicMediaResponseDTO). */
    Router.Reply streamMedia(Router.Request request) {
        String stream = request.path("stream");
        boolean gallery = stream.equals(data.object("gallery").get("streamId").getAsString());
        if (!gallery && galleryItem("streams", stream) == null) {
            throw new Router.ShopError(404, 0, "There is no stream " + stream);
        }
        int count = request.query("count") != null ? Integer.parseInt(request.query("count")) : Integer.MAX_VALUE;
        JsonArray media = new JsonArray();
        for (JsonElement element : data.object("gallery").getAsJsonArray("media")) {
            JsonObject photo = element.getAsJsonObject();
            if (media.size() < count && (gallery || photo.getAsJsonArray("streams").contains(new JsonPrimitive(stream)))) {
                media.add(mediaJson(request, photo));
            }
        }
        return Router.Reply.ok(data(embedded("media", media)));
    }

    /** GET /olapic/media/{media}: one photo, with its uploader and the link to its streams (OlapicMediaDataResponseDTO). */
    Router.Reply media(Router.Request request) {
        return Router.Reply.ok(data(mediaJson(request, photo(request.path("media")))));
    }

    /** GET /olapic/media/{media}/streams: the products the photo shows, one stream each (OlapicStreamResponseDTO). */
    Router.Reply mediaStreams(Router.Request request) {
        JsonObject photo = photo(request.path("media"));
        JsonArray streams = new JsonArray();
        for (JsonElement id : photo.getAsJsonArray("streams")) {
            JsonObject stream = galleryItem("streams", id.getAsString());
            JsonObject json = new JsonObject();
            json.add("_links", links(request, "/streams/" + stream.get("id").getAsString()));
            json.add("id", stream.get("id"));
            json.addProperty("type", "stream");
            json.add("tag_based_key", stream.get("partNumber"));
            json.addProperty("product_url", request.baseUrl + "/" + stream.get("partNumber").getAsString());
            json.add("images", images(request, stream.get("image").getAsString()));
            JsonObject embedded = new JsonObject();
            embedded.add("base_image", mediaJson(request, photo));
            json.add("_embedded", embedded);
            streams.add(json);
        }
        return Router.Reply.ok(data(embedded("stream", streams)));
    }

    private JsonObject mediaJson(Router.Request request, JsonObject photo) {
        String id = photo.get("id").getAsString();
        JsonObject json = new JsonObject();
        json.add("_links", links(request, "/media/" + id));
        json.addProperty("id", id);
        json.addProperty("type", "image");
        json.add("source", photo.get("source"));
        json.add("caption", photo.get("caption"));
        json.add("date_submitted", photo.get("date"));
        json.add("date_published", photo.get("date"));
        json.add("username", photo.get("username"));
        json.add("images", images(request, photo.get("image").getAsString()));
        JsonObject uploader = new JsonObject();
        uploader.add("username", photo.get("username"));
        JsonObject streams = new JsonObject();
        streams.add("_links", links(request, "/media/" + id + "/streams"));
        JsonObject embedded = new JsonObject();
        embedded.add("streams:all", streams);
        embedded.add("uploader", uploader);
        json.add("_embedded", embedded);
        return json;
    }

    /** A link as the gallery API gives it: without the scheme ("//host/path"). */
    private static JsonObject links(Router.Request request, String path) {
        JsonObject self = new JsonObject();
        self.addProperty("href", request.baseUrl.substring(request.baseUrl.indexOf("//")) + GALLERY + path);
        JsonObject links = new JsonObject();
        links.add("self", self);
        return links;
    }

    private static JsonObject images(Router.Request request, String path) {
        JsonObject images = new JsonObject();
        for (String size : new String[]{"mobile", "normal", "original", "square", "thumbnail"}) {
            images.addProperty(size, request.baseUrl + path);
        }
        return images;
    }

    private JsonObject photo(String id) {
        JsonObject photo = galleryItem("media", id);
        if (photo == null) {
            throw new Router.ShopError(404, 0, "There is no photo " + id);
        }
        return photo;
    }

    private JsonObject galleryItem(String list, String id) {
        for (JsonElement element : data.object("gallery").getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject embedded(String name, JsonArray list) {
        JsonObject inner = new JsonObject();
        inner.add(name, list);
        JsonObject embedded = new JsonObject();
        embedded.add("_embedded", inner);
        return embedded;
    }

    private static JsonObject data(JsonObject content) {
        JsonObject reply = new JsonObject();
        reply.add("data", content);
        return reply;
    }

    // endregion
}
