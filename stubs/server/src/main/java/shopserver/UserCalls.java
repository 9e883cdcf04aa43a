// Stand-in for the shop's server: the user calls (current user with its cart, log in and out, register, password, email, address book, newsletter), for the users of Users.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

final class UserCalls {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /** Error code the app reads as "wrong email or password". */
    static final int INVALID_CREDENTIALS = 5;

    private final ShopData data;
    private final Users users;
    /** Newsletter choice per store and email (also for emails of no user). */
    private final Map<String, String> newsletters = new HashMap<>();
    private long lastAddressId = 7_000_000L;

    UserCalls(ShopData data, Users users) {
        this.data = data;
        this.users = users;
        for (JsonElement element : data.array("users")) {
            JsonObject seed = element.getAsJsonObject().deepCopy();
            Users.User user = users.create(seed.remove("store").getAsLong());
            JsonElement addresses = seed.remove("addresses");
            JsonElement cards = seed.remove("walletCards");
            seed.entrySet().forEach(entry -> user.person.add(entry.getKey(), entry.getValue()));
            if (addresses != null) {
                addresses.getAsJsonArray().forEach(address -> saveAddress(user, address.getAsJsonObject()));
            }
            if (cards != null) {
                user.walletCards.addAll(cards.getAsJsonArray());
                // A seeded card names its trusted addresses by their place in the seed's addresses.
                user.walletCards.forEach(card -> {
                    JsonArray trusted = card.getAsJsonObject().getAsJsonArray("trustedAddresses");
                    for (int i = 0; trusted != null && i < trusted.size(); i++) {
                        trusted.set(i, user.addresses.get(trusted.get(i).getAsInt()).getAsJsonObject().get("id"));
                    }
                });
            }
        }
    }

    void routes(Router router) {
        String user = ShopServer.API + "user/store/{store}/";
        router.add("POST", user + "current-user", this::currentUser)
                .add("POST", user + "identity", this::login)
                .add("DELETE", user + "identity", this::logout)
                .add("POST", user + "user", this::register)
                .add("POST", user + "email", this::updateEmail)
                .add("POST", user + "password", this::updatePassword)
                .add("GET", user + "newsletter", this::newsletterState)
                .add("POST", user + "newsletter-request", this::subscribeNewsletter)
                .add("PUT", user + "newsletter-request", this::subscribeNewsletter)
                .add("DELETE", user + "newsletter-request", this::dropOutNewsletter)
                .add("GET", user + "address", this::addressBook)
                .add("POST", user + "address", this::saveAddress)
                .add("GET", user + "address/{addressId}", this::address)
                .add("DELETE", user + "address/{addressId}", this::deleteAddress)
                .add("GET", ShopServer.API + "bam/store/{store}/cities", this::cities)
                .add("GET", ShopServer.API + "bam/store/{store}/districts", this::districts);
    }

    /**
     * POST user/store/{store}/current-user: the user that the userId and WCToken headers name in
     * this store, or a new guest user; with its cart.
     */
    synchronized Router.Reply currentUser(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User user = users.current(store.get("id").getAsLong(), request);
        if (user == null) {
            user = users.create(store.get("id").getAsLong());
        }
        JsonObject reply = account(store, user, request);
        reply.add("shopCart", CartCalls.cart(user));
        return Router.Reply.ok(reply);
    }

    /** LoginResponseDTO: the user's identity, its account data and its names (from the billing address). */
    private JsonObject account(JsonObject store, Users.User user, Router.Request request) {
        JsonObject reply = new JsonObject();
        reply.add("identity", user.identity());
        reply.addProperty("userType", user.isRegistered() ? "R" : "G");
        reply.addProperty("userLanguage", data.requestLanguage(store, request).get("id").getAsLong());
        reply.addProperty("personalDataLevel", personalDataLevel(user));
        reply.addProperty("hasSecurePassword", user.isRegistered());
        reply.addProperty("isWalletUser", user.walletCards.size() > 0);
        reply.addProperty("isBuyer", false);
        reply.addProperty("isSubscribedComingBackSoon", false);
        reply.addProperty("isTicketless", user.person.has("isTicketless") && user.person.get("isTicketless").getAsBoolean());
        reply.addProperty("showPrivateSale", CmsCalls.inPrivateSale(data, user) ? 1 : 0);
        if (user.isRegistered()) {
            reply.add("email", user.person.get("email"));
            copy(user.person, "phoneLogon", reply, "logon");
            copy(user.person, "is360", reply, "is360");
            copy(user.person, "crmAccepted", reply, "crmAccepted");
            copy(user.person, "teenUserType", reply, "teenUserType");
            JsonObject billing = primaryAddress(user);
            if (billing != null) {
                reply.add("primaryAddressId", billing.get("id"));
                copy(billing, "firstName", reply, "firstName");
                copy(billing, "middleName", reply, "middleName");
                copy(billing, "lastName", reply, "lastName");
            }
        }
        return reply;
    }

    /** How complete the user's personal data is: 0 none, 1 names in the billing address, 2 also its street, zip code and city. */
    private static int personalDataLevel(Users.User user) {
        JsonObject billing = primaryAddress(user);
        if (billing == null || text(billing, "firstName") == null) {
            return 0;
        }
        boolean street = billing.has("addressLines") && billing.get("addressLines").isJsonArray() && billing.getAsJsonArray("addressLines").size() > 0;
        return street && text(billing, "zipCode") != null && text(billing, "city") != null ? 2 : 1;
    }

    /** POST user/store/{store}/identity: logs in with email (or phone logon) and password; the headers then name that user. */
    synchronized Router.Reply login(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject body = request.bodyObject();
        String logon = text(body, "email") != null ? text(body, "email") : text(body, "phoneLogon");
        Users.User user = users.registered(store.get("id").getAsLong(), logon);
        if (user == null || !user.person.get("password").getAsString().equals(text(body, "password"))) {
            throw new Router.ShopError(400, INVALID_CREDENTIALS, "The email or the password is not right");
        }
        JsonElement validated = user.person.get("phoneValidated");
        if (validated != null && !validated.getAsBoolean()) {
            JsonObject phone = body.has("phone") && body.get("phone").isJsonObject() ? body.getAsJsonObject("phone") : null;
            String code = text(body, "smsCode");
            if (!CodeCalls.phoneCodeMatches(users, store.get("id").getAsLong(), phone, code)) {
                Router.Reply reply = Router.Reply.error(400, ShopData.INVALID_FIELD,
                        code == null ? "The phone of the account must be validated with an SMS code" : "The SMS code is not valid");
                ((JsonObject) reply.json).addProperty("key", code == null ? "_ERR_PHONE_NO_VALIDATE" : "ERR_CODE_SMS_VALIDATION");
                return reply;
            }
            user.person.add("phone", phone);
            user.person.addProperty("phoneValidated", true);
        }
        return Router.Reply.ok(account(store, user, request));
    }

    /** DELETE user/store/{store}/identity: ends the session of the user the headers name (none named: nothing to end). */
    synchronized Router.Reply logout(Router.Request request) {
        Users.User user = users.current(request.pathLong("store"), request);
        if (user != null) {
            users.logout(user);
        }
        return Router.Reply.empty(200);
    }

    /**
     * POST user/store/{store}/user: registers the guest the headers name (or a new user) with the
     * email, password and primary (billing) address sent; the email must be free.
     */
    synchronized Router.Reply register(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        long storeId = store.get("id").getAsLong();
        JsonObject body = request.bodyObject();
        String email = text(body, "email");
        String password = text(body, "password");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The email is not valid");
        }
        if (password == null || password.length() < 6) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The password must have at least 6 characters");
        }
        if (users.registered(storeId, email) != null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is already an account with the email " + email);
        }
        Users.User user = users.current(storeId, request);
        if (user == null || user.isRegistered()) {
            user = users.create(storeId);
        }
        user.person.addProperty("email", email);
        user.person.addProperty("password", password);
        copy(body, "phoneLogon", user.person, "phoneLogon");
        String newsletter = text(body, "newsLetter");
        if (newsletter != null) {
            newsletters.put(storeId + ":" + email.toLowerCase(), newsletter.isEmpty() ? "ALL" : newsletter);
        }
        if (body.has("primaryAddress") && body.get("primaryAddress").isJsonObject()) {
            JsonObject address = body.getAsJsonObject("primaryAddress").deepCopy();
            address.addProperty("primaryAddress", true);
            address.addProperty("email", email);
            saveAddress(user, address);
        }
        return Router.Reply.ok(account(store, user, request));
    }

    /** POST user/store/{store}/email: a new email for the user, when the password is the user's and the email is free. */
    synchronized Router.Reply updateEmail(Router.Request request) {
        long storeId = request.pathLong("store");
        Users.User user = users.required(storeId, request);
        JsonObject body = request.bodyObject();
        String email = text(body, "newEmail");
        checkPassword(user, text(body, "password"));
        if (email == null || !EMAIL.matcher(email).matches() || !email.equals(text(body, "newEmailConfirm"))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The new email is not valid or does not match its confirmation");
        }
        Users.User owner = users.registered(storeId, email);
        if (owner != null && owner != user) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is already an account with the email " + email);
        }
        user.person.addProperty("email", email);
        return Router.Reply.empty(200);
    }

    /**
     * POST user/store/{store}/password: a new password for the user, when the characters of the
     * caller's last captcha, the old password and the new one's confirmation are right.
     */
    synchronized Router.Reply updatePassword(Router.Request request) {
        long storeId = request.pathLong("store");
        Users.User user = users.required(storeId, request);
        JsonObject body = request.bodyObject();
        String captcha = text(body, "captchaResponse");
        String expected = users.takeCode(CodeCalls.captchaKey(storeId, request));
        if ((captcha != null || expected != null) && (captcha == null || !captcha.trim().equalsIgnoreCase(expected))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The characters do not match the image");
        }
        checkPassword(user, text(body, "oldPassword"));
        setPassword(user, text(body, "newPassword"), text(body, "newPasswordConfirm"));
        return Router.Reply.empty(200);
    }

    private static void checkPassword(Users.User user, String password) {
        if (!user.isRegistered() || !user.person.get("password").getAsString().equals(password)) {
            throw new Router.ShopError(400, INVALID_CREDENTIALS, "The password is not right");
        }
    }

    static void setPassword(Users.User user, String password, String confirmation) {
        if (password == null || password.length() < 6) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The password must have at least 6 characters");
        }
        if (confirmation != null && !confirmation.equals(password)) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The passwords do not match");
        }
        user.person.addProperty("password", password);
    }

    /** GET user/store/{store}/newsletter: the newsletter choice of the user's email ("" when none). */
    synchronized Router.Reply newsletterState(Router.Request request) {
        long storeId = request.pathLong("store");
        Users.User user = users.required(storeId, request);
        JsonObject reply = new JsonObject();
        reply.addProperty("newsletter", user.isRegistered()
                ? newsletters.getOrDefault(storeId + ":" + user.person.get("email").getAsString().toLowerCase(), "") : "");
        return Router.Reply.ok(reply);
    }

    /** POST (subscribe) and PUT (change sections) user/store/{store}/newsletter-request: the email's newsletter choice. */
    synchronized Router.Reply subscribeNewsletter(Router.Request request) {
        long storeId = request.pathLong("store");
        JsonObject body = request.bodyObject();
        JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : new JsonObject();
        Users.User user = users.current(storeId, request);
        String email = text(address, "email") != null ? text(address, "email")
                : user != null && user.isRegistered() ? user.person.get("email").getAsString() : null;
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The email is not valid");
        }
        String value = text(body, "newsletter");
        newsletters.put(storeId + ":" + email.toLowerCase(), value == null || value.isEmpty() ? "ALL" : value);
        return Router.Reply.empty(200);
    }

    /** DELETE user/store/{store}/newsletter-request?email=: drops the email out of the newsletter. */
    synchronized Router.Reply dropOutNewsletter(Router.Request request) {
        String email = request.query("email");
        newsletters.remove(request.pathLong("store") + ":" + (email == null ? "" : email.toLowerCase()));
        return Router.Reply.empty(200);
    }

    /** GET user/store/{store}/address: the address book of the user the headers name (none for a new guest). */
    synchronized Router.Reply addressBook(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        Users.User guest = users.current(store.get("id").getAsLong(), request);
        JsonObject reply = new JsonObject();
        reply.add("addresses", guest == null ? new JsonArray() : guest.addresses.deepCopy());
        return Router.Reply.ok(reply);
    }

    /** GET user/store/{store}/address/{addressId}: one address of the user's book. */
    synchronized Router.Reply address(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        return Router.Reply.ok(findAddress(user, request.path("addressId")).deepCopy());
    }

    /**
     * POST user/store/{store}/address: adds the address (no id) or replaces the user's address of
     * that id; the first address, or one sent as primaryAddress, becomes the primary (billing) one.
     */
    synchronized Router.Reply saveAddress(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        JsonObject address = request.bodyObject();
        String id = text(address, "id");
        if (id != null && !id.isEmpty()) {
            findAddress(user, id);
        }
        if (text(address, "firstName") == null || text(address, "lastName") == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The name and the last name are needed");
        }
        checkState(data.store(request.pathLong("store")), address);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", saveAddress(user, address));
        return Router.Reply.ok(reply);
    }

    /**
     * The address check: an address whose zip code is of another of the store's states (its
     * zipPrefix) than the one chosen is kept unchecked (checkedAddress 0) with that state suggested;
     * one the user chose to keep as it is (2) stays so.
     */
    private static void checkState(JsonObject store, JsonObject address) {
        address.remove("addressSuggestions");
        if (address.has("checkedAddress") && !address.get("checkedAddress").isJsonNull() && address.get("checkedAddress").getAsInt() == 2) {
            return;
        }
        address.remove("checkedAddress");
        String zipCode = text(address, "zipCode");
        for (JsonElement element : store.getAsJsonArray("states")) {
            JsonObject state = element.getAsJsonObject();
            if (zipCode != null && text(address, "stateCode") != null && state.has("zipPrefix") && zipCode.startsWith(state.get("zipPrefix").getAsString())
                    && !state.get("code").getAsString().equals(text(address, "stateCode"))) {
                JsonObject suggestion = new JsonObject();
                suggestion.add("stateCode", state.get("code"));
                suggestion.add("stateName", state.get("name"));
                suggestion.addProperty("zipCode", zipCode);
                JsonArray suggestions = new JsonArray();
                suggestions.add(suggestion);
                address.addProperty("checkedAddress", 0);
                address.add("addressSuggestions", suggestions);
            }
        }
    }

    /** DELETE user/store/{store}/address/{addressId}: removes an address; the primary (billing) one stays. */
    synchronized Router.Reply deleteAddress(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        JsonObject address = findAddress(user, request.path("addressId"));
        if (address.get("primaryAddress").getAsBoolean()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The billing address cannot be deleted");
        }
        user.addresses.remove(address);
        return Router.Reply.empty(200);
    }

    /** GET bam/store/{store}/cities?stateCode=: the cities of a state of the store, as {"cities": [{id, name}]}. */
    Router.Reply cities(Router.Request request) {
        JsonArray cities = new JsonArray();
        for (JsonElement state : data.store(request.pathLong("store")).getAsJsonArray("states")) {
            if (state.getAsJsonObject().get("code").getAsString().equals(request.query("stateCode")) && state.getAsJsonObject().has("cities")) {
                cities = places(state.getAsJsonObject().getAsJsonArray("cities"));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("cities", cities);
        return Router.Reply.ok(reply);
    }

    /** GET bam/store/{store}/districts?cityId=: the districts of a city of the store, as {"districts": [{id, name}]}. */
    Router.Reply districts(Router.Request request) {
        JsonArray districts = new JsonArray();
        for (JsonElement state : data.store(request.pathLong("store")).getAsJsonArray("states")) {
            for (JsonElement city : state.getAsJsonObject().has("cities") ? state.getAsJsonObject().getAsJsonArray("cities") : new JsonArray()) {
                if (city.getAsJsonObject().get("id").getAsString().equals(request.query("cityId")) && city.getAsJsonObject().has("districts")) {
                    districts = places(city.getAsJsonObject().getAsJsonArray("districts"));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("districts", districts);
        return Router.Reply.ok(reply);
    }

    /** IdNameDTO entries: id and name of each place. */
    private static JsonArray places(JsonArray places) {
        JsonArray reply = new JsonArray();
        for (JsonElement place : places) {
            JsonObject entry = new JsonObject();
            entry.add("id", place.getAsJsonObject().get("id"));
            entry.add("name", place.getAsJsonObject().get("name"));
            reply.add(entry);
        }
        return reply;
    }

    private String saveAddress(Users.User user, JsonObject address) {
        String id = text(address, "id");
        JsonObject old = id == null || id.isEmpty() ? null : findAddress(user, id);
        if (old == null) {
            id = String.valueOf(++lastAddressId);
            address.addProperty("id", id);
        }
        boolean primary = primaryAddress(user) == null || primaryAddress(user) == old
                || address.has("primaryAddress") && !address.get("primaryAddress").isJsonNull() && address.get("primaryAddress").getAsBoolean();
        if (primary) {
            user.addresses.forEach(other -> {
                other.getAsJsonObject().addProperty("primaryAddress", false);
                other.getAsJsonObject().addProperty("addressType", "S");
            });
        }
        address.addProperty("primaryAddress", primary);
        if (primary) {
            address.addProperty("addressType", "SB");
        } else if (text(address, "addressType") == null || "SB".equals(text(address, "addressType"))) {
            address.addProperty("addressType", "S");
        }
        if (old != null) {
            user.addresses.set(indexOf(user.addresses, old), address);
        } else {
            user.addresses.add(address);
        }
        return id;
    }

    private static JsonObject findAddress(Users.User user, String id) {
        for (JsonElement address : user.addresses) {
            if (address.getAsJsonObject().get("id").getAsString().equals(id)) {
                return address.getAsJsonObject();
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The user has no address " + id);
    }

    /** The user's primary (billing) address, or null. */
    static JsonObject primaryAddress(Users.User user) {
        for (JsonElement address : user.addresses) {
            JsonElement primary = address.getAsJsonObject().get("primaryAddress");
            if (primary != null && !primary.isJsonNull() && primary.getAsBoolean()) {
                return address.getAsJsonObject();
            }
        }
        return null;
    }

    private static int indexOf(JsonArray array, JsonElement element) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == element) {
                return i;
            }
        }
        return -1;
    }

    /** The text value of a member, or null when absent or null. */
    static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static void copy(JsonObject from, String name, JsonObject to, String as) {
        if (from.has(name) && !from.get(name).isJsonNull()) {
            to.add(as, from.get(name));
        }
    }
}
