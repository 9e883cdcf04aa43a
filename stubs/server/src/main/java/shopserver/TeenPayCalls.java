// Stand-in for the shop's server: the teen pay links between a teen and the adults (sponsors) who pay the teen's orders.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A link is kept in the teen's "teenSponsors" (TeenPaySponsorDTO plus the notification types the sponsor chose); the teen names it
 * by its id, the sponsor by the teen's user id (as the orders do in teenUserId). Status: 1 accepted, -4 asked by the teen, -3 asked by the
 * sponsor, -2 deleted, -1 rejected.
 */
final class TeenPayCalls {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String ACCEPTED = "1";
    private static final String TEEN_REQUESTED = "-4";
    private static final String SPONSOR_REQUESTED = "-3";
    private static final String DELETED = "-2";
    private static final String REJECTED = "-1";
    /** The order's status while it waits for the sponsor's payment (OrderStatus.IN_REPAY), and once rejected (CANCELLED). */
    private static final String AWAITING_SPONSOR = "PQ";
    private static final String CANCELLED = "X";

    private final ShopData data;
    private final Users users;
    private final OrderCalls orders;
    private final CheckoutCalls checkout;
    /** The orders that a teen asked a sponsor to pay, by id. */
    private final Map<Long, JsonObject> requested = new HashMap<>();
    private long lastLinkId = 8_500L;

    TeenPayCalls(ShopData data, Users users, OrderCalls orders, CheckoutCalls checkout) {
        this.data = data;
        this.users = users;
        this.orders = orders;
        this.checkout = checkout;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        String user = ShopServer.API + "user/store/{store}/";
        router.add("GET", user + "teenSponsor", this::sponsors)
                .add("POST", user + "teenSponsor", this::inviteSponsor)
                .add("POST", user + "teenSponsor/{id}", this::answerSponsor)
                .add("DELETE", user + "teenSponsor/{id}", this::deleteSponsor)
                .add("GET", user + "teen", this::teens)
                .add("POST", user + "teen", this::inviteTeen)
                .add("POST", user + "teen/{id}", this::answerTeen)
                .add("PUT", user + "teen/{id}", this::updateTeen)
                .add("DELETE", user + "teen/{id}", this::deleteTeen);
        String order = ShopServer.API + "order/store/{store}/order/{order}/";
        router.add("POST", order + "payment-request/{sponsor}", this::requestPayment)
                .add("POST", order + "payment-reject", this::rejectPayment);
    }

    /** GET user/store/{store}/teenSponsor: the sponsors linked to the user (TeenPaySponsorListResponseDTO), each with its link's status. */
    synchronized Router.Reply sponsors(Router.Request request) {
        JsonObject reply = new JsonObject();
        reply.add("teenSponsor", links(user(request)));
        return Router.Reply.ok(reply);
    }

    /** POST user/store/{store}/teenSponsor: the teen asks an adult (TeenPaySponsorVinculationRequestDTO) to be a sponsor; pending his answer. */
    synchronized Router.Reply inviteSponsor(Router.Request request) {
        Users.User teen = user(request);
        JsonObject body = request.bodyObject();
        String email = UserCalls.text(body, "email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The email is not valid");
        }
        if (email.equalsIgnoreCase(teen.person.get("email").getAsString())) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "You can't be your own sponsor");
        }
        for (JsonElement element : links(teen)) {
            JsonObject link = element.getAsJsonObject();
            if (email.equalsIgnoreCase(UserCalls.text(link, "email")) && !DELETED.equals(status(link)) && !REJECTED.equals(status(link))) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is already a request for " + email);
            }
        }
        JsonObject link = new JsonObject();
        link.addProperty("id", ++lastLinkId);
        link.addProperty("firstName", UserCalls.text(body, "firstName"));
        link.addProperty("lastName", UserCalls.text(body, "lastName"));
        link.addProperty("email", email);
        link.addProperty("status", TEEN_REQUESTED);
        links(teen).add(link);
        return success();
    }

    /** POST user/store/{store}/teenSponsor/{id}: the teen accepts or rejects (TeenPayRequestDTO) an adult's offer to be the sponsor. */
    synchronized Router.Reply answerSponsor(Router.Request request) {
        JsonObject link = link(links(user(request)), request.pathLong("id"));
        if (!SPONSOR_REQUESTED.equals(status(link))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is no request to answer");
        }
        JsonObject body = request.bodyObject();
        boolean accepted = body.has("accepted") && body.get("accepted").getAsBoolean();
        link.addProperty("status", accepted ? ACCEPTED : REJECTED);
        if (accepted) {
            becomesSponsor(users.registered(user(request).storeId, UserCalls.text(link, "email")));
        }
        return success();
    }

    /** DELETE user/store/{store}/teenSponsor/{id}: the teen ends the link or withdraws the request. */
    synchronized Router.Reply deleteSponsor(Router.Request request) {
        link(links(user(request)), request.pathLong("id")).addProperty("status", DELETED);
        return success();
    }

    /** GET user/store/{store}/teen: the teens linked to the user as sponsor (TeenPayTeenagerListResponseDTO). */
    synchronized Router.Reply teens(Router.Request request) {
        Users.User sponsor = user(request);
        JsonArray teens = new JsonArray();
        List<Users.User> registered = users.registered(sponsor.storeId);
        registered.sort(Comparator.comparingLong(user -> user.userId));
        for (Users.User teen : registered) {
            for (JsonElement element : teen.person.has("teenSponsors") ? teen.person.getAsJsonArray("teenSponsors") : new JsonArray()) {
                JsonObject link = element.getAsJsonObject();
                if (sponsor.person.get("email").getAsString().equalsIgnoreCase(UserCalls.text(link, "email"))) {
                    teens.add(teen(teen, link));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("teens", teens);
        return Router.Reply.ok(reply);
    }

    /** POST user/store/{store}/teen: an adult offers (TeenPayTeenagerVinculationRequestDTO) to be the sponsor of a teen of the shop; pending the teen's answer. */
    synchronized Router.Reply inviteTeen(Router.Request request) {
        Users.User sponsor = user(request);
        JsonObject body = request.bodyObject();
        String email = UserCalls.text(body, "email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The email is not valid");
        }
        Users.User teen = users.registered(sponsor.storeId, email);
        if (teen == null || !"teenUser".equals(UserCalls.text(teen.person, "teenUserType"))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is no teen account with the email " + email);
        }
        String sponsorEmail = sponsor.person.get("email").getAsString();
        for (JsonElement element : links(teen)) {
            JsonObject link = element.getAsJsonObject();
            if (sponsorEmail.equalsIgnoreCase(UserCalls.text(link, "email")) && !DELETED.equals(status(link)) && !REJECTED.equals(status(link))) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is already a request for " + email);
            }
        }
        JsonObject address = UserCalls.primaryAddress(sponsor);
        JsonObject link = new JsonObject();
        link.addProperty("id", ++lastLinkId);
        link.addProperty("firstName", address != null ? UserCalls.text(address, "firstName") : null);
        link.addProperty("lastName", address != null ? UserCalls.text(address, "lastName") : null);
        link.addProperty("email", sponsorEmail);
        link.addProperty("status", SPONSOR_REQUESTED);
        link.add("notificationType", body.has("notificationType") ? body.get("notificationType") : new JsonArray());
        links(teen).add(link);
        return success();
    }

    /** POST user/store/{store}/teen/{id}: the sponsor accepts or rejects a teen's request (accepted, notificationType). */
    synchronized Router.Reply answerTeen(Router.Request request) {
        JsonObject link = teenLink(request);
        if (!TEEN_REQUESTED.equals(status(link))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is no request to answer");
        }
        JsonObject body = request.bodyObject();
        boolean accepted = body.has("accepted") && body.get("accepted").getAsBoolean();
        link.addProperty("status", accepted ? ACCEPTED : REJECTED);
        if (accepted) {
            becomesSponsor(user(request));
        }
        if (body.has("notificationType")) {
            link.add("notificationType", body.get("notificationType"));
        }
        return success();
    }

    /** PUT user/store/{store}/teen/{id}: the sponsor changes how a linked teen's orders go: notifications, shipping method and data, card. */
    synchronized Router.Reply updateTeen(Router.Request request) {
        JsonObject link = teenLink(request);
        if (!ACCEPTED.equals(status(link))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The teen is not linked");
        }
        JsonObject body = request.bodyObject();
        String[][] members = {{"notificationType", "notificationType"}, {"shippingMethodId", "shipmode"}, {"shippingData", "shippingData"}, {"cardHash", "cardGuid"}};
        for (String[] member : members) {
            if (body.has(member[0]) && !body.get(member[0]).isJsonNull()) {
                link.add(member[1], body.get(member[0]));
            }
        }
        return success();
    }

    /** DELETE user/store/{store}/teen/{id}: the sponsor ends the link with the teen or withdraws the offer. */
    synchronized Router.Reply deleteTeen(Router.Request request) {
        teenLink(request).addProperty("status", DELETED);
        return success();
    }

    /** The (latest) link between the user (the sponsor) and the teen whose user id the path names. */
    private JsonObject teenLink(Router.Request request) {
        Users.User sponsor = user(request);
        long id = request.pathLong("id");
        JsonObject found = null;
        for (Users.User teen : users.registered(sponsor.storeId)) {
            for (JsonElement element : teen.userId == id ? links(teen) : new JsonArray()) {
                if (sponsor.person.get("email").getAsString().equalsIgnoreCase(UserCalls.text(element.getAsJsonObject(), "email"))) {
                    found = element.getAsJsonObject();
                }
            }
        }
        if (found == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "There is no teen " + id);
        }
        return found;
    }

    /**
     * POST order/store/{store}/order/{order}/payment-request/{sponsor}: the teen asks a sponsor (an accepted link) to pay the cart;
     * the cart becomes an order waiting for the sponsor, listed among the teen's and the sponsor's orders, and the teen starts a new cart.
     */
    synchronized Router.Reply requestPayment(Router.Request request) {
        Users.User teen = user(request);
        JsonObject link = link(links(teen), request.pathLong("sponsor"));
        if (!ACCEPTED.equals(status(link))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, UserCalls.text(link, "firstName") + " is not your sponsor");
        }
        JsonObject cart = CartCalls.cart(teen);
        if (request.pathLong("order") != teen.cartId || cart.getAsJsonArray("items").isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is no cart " + request.path("order") + " to pay");
        }
        if (!cart.has("shipping")) {
            // Asked from the cart, before any shipping: the order goes by the store's delivery to the teen's address.
            JsonObject store = data.store(request.pathLong("store"));
            JsonObject body = new JsonObject();
            body.addProperty("shippingMethodId", checkout.methodOfKind(store, "delivery"));
            JsonObject shippingData = new JsonObject();
            shippingData.add("addressId", UserCalls.primaryAddress(teen).get("id"));
            body.add("shippingData", shippingData);
            checkout.ship(store, teen, body, data.requestLanguage(store, request).get("code").getAsString());
            cart = CartCalls.cart(teen);
        }
        JsonObject order = new JsonObject();
        order.add("id", cart.get("id"));
        order.addProperty("status", AWAITING_SPONSOR);
        order.add("items", cart.get("items"));
        order.add("shipping", cart.get("shipping"));
        order.add("shippingPrice", cart.get("shippingPrice"));
        order.add("totalOrder", cart.get("totalOrder"));
        order.addProperty("teenUserId", teen.userId);
        order.add("teenSponsorId", link.get("id"));
        JsonObject placed = orders.addOrder(teen, order);
        requested.put(teen.cartId, placed);
        Users.User sponsor = users.registered(teen.storeId, UserCalls.text(link, "email"));
        if (sponsor != null) {
            orders.addSponsoredOrder(sponsor, placed);
        }
        while (!teen.cartItems.isEmpty()) {
            teen.cartItems.remove(0);
        }
        while (!teen.promoCodes.isEmpty()) {
            teen.promoCodes.remove(0);
        }
        CheckoutCalls.clear(teen);
        users.newCart(teen);
        return success();
    }

    /** POST order/store/{store}/order/{order}/payment-reject: the teen withdraws, or the sponsor refuses, the payment; the order is cancelled. */
    synchronized Router.Reply rejectPayment(Router.Request request) {
        Users.User user = user(request);
        JsonObject order = requested.get(request.pathLong("order"));
        boolean allowed = order != null && (order.get("teenUserId").getAsLong() == user.userId || sponsors(user, order));
        if (!allowed || !AWAITING_SPONSOR.equals(UserCalls.text(order, "status"))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is no payment to reject for the order " + request.path("order"));
        }
        order.addProperty("status", CANCELLED);
        return success();
    }

    /** Whether the user is the sponsor the order's teen asked to pay it. */
    private boolean sponsors(Users.User user, JsonObject order) {
        for (Users.User teen : users.registered(user.storeId)) {
            if (teen.userId == order.get("teenUserId").getAsLong()) {
                JsonObject link = link(links(teen), order.get("teenSponsorId").getAsLong());
                return user.person.get("email").getAsString().equalsIgnoreCase(UserCalls.text(link, "email"));
            }
        }
        return false;
    }

    /** The teen as its sponsor sees it (TeenPayTeenagerDTO): names and phone of the teen's billing address, the link's status. */
    private static JsonObject teen(Users.User teen, JsonObject link) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id", teen.userId);
        JsonObject address = UserCalls.primaryAddress(teen);
        if (address != null) {
            reply.add("firstName", address.get("firstName"));
            reply.add("lastName", address.get("lastName"));
            if (address.has("phones") && address.getAsJsonArray("phones").size() > 0) {
                JsonObject phone = address.getAsJsonArray("phones").get(0).getAsJsonObject().deepCopy();
                phone.addProperty("prefixCode", "+" + UserCalls.text(phone, "countryCode"));
                reply.add("phone", phone);
            }
        }
        reply.add("email", teen.person.get("email"));
        reply.add("status", link.get("status"));
        reply.add("notificationType", link.has("notificationType") ? link.get("notificationType") : new JsonArray());
        for (String member : new String[] {"shipmode", "shippingData", "cardGuid"}) {
            if (link.has(member)) {
                reply.add(member, link.get(member));
            }
        }
        return reply;
    }

    private Users.User user(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        return users.required(store.get("id").getAsLong(), request);
    }

    /** An adult whose link is accepted is a sponsor user from then on, as the seeded sponsors are. */
    private static void becomesSponsor(Users.User adult) {
        if (adult != null && UserCalls.text(adult.person, "teenUserType") == null) {
            adult.person.addProperty("teenUserType", "teenSponsorUser");
        }
    }

    /** The teen's links to its sponsors (kept in its person data). */
    private static JsonArray links(Users.User teen) {
        if (!teen.person.has("teenSponsors")) {
            teen.person.add("teenSponsors", new JsonArray());
        }
        return teen.person.getAsJsonArray("teenSponsors");
    }

    private static JsonObject link(JsonArray links, long id) {
        for (JsonElement element : links) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "There is no sponsor " + id);
    }

    private static String status(JsonObject link) {
        return UserCalls.text(link, "status");
    }

    /** TeenPaySuccessDTO. */
    private static Router.Reply success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("isEmptyResponse", true);
        return Router.Reply.ok(reply);
    }
}
