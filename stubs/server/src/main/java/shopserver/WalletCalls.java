// Stand-in for the shop's server: the wallet's saved payment cards of a user (list, delete, make one the default).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WalletCalls {

    private final Users users;

    WalletCalls(Users users) {
        this.users = users;
    }

    void routes(Router router) {
        String wallet = ShopServer.API + "wallet/store/{store}/";
        router.add("GET", wallet + "cards", this::cards)
                .add("DELETE", wallet + "card/{hash}", this::deleteCard)
                .add("DELETE", wallet + "card", this::deleteCard)
                .add("PUT", wallet + "make-default", this::makeDefault);
    }

    /** GET wallet/store/{store}/cards: the user's saved cards, as WalletCardResponseDTO. */
    synchronized Router.Reply cards(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        JsonObject reply = new JsonObject();
        reply.add("walletCards", user.walletCards.deepCopy());
        return Router.Reply.ok(reply);
    }

    /**
     * DELETE wallet/store/{store}/card/{hash} and wallet/store/{store}/card?cardGuid=: removes the
     * card; when it was the default one, the first card left becomes the default.
     */
    synchronized Router.Reply deleteCard(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        JsonObject card = card(user, request.path("hash") != null ? request.path("hash") : request.query("cardGuid"));
        user.walletCards.remove(card);
        if (card.get("defaultCard").getAsBoolean() && user.walletCards.size() > 0) {
            user.walletCards.get(0).getAsJsonObject().addProperty("defaultCard", true);
        }
        return Router.Reply.empty(200);
    }

    /** PUT wallet/store/{store}/make-default {"hash"}: that card becomes the user's default card. */
    synchronized Router.Reply makeDefault(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        JsonObject card = card(user, UserCalls.text(request.bodyObject(), "hash"));
        user.walletCards.forEach(other -> other.getAsJsonObject().addProperty("defaultCard", false));
        card.addProperty("defaultCard", true);
        return Router.Reply.empty(200);
    }

    private static JsonObject card(Users.User user, String hash) {
        for (JsonElement card : user.walletCards) {
            if (card.getAsJsonObject().get("hash").getAsString().equals(hash)) {
                return card.getAsJsonObject();
            }
        }
        throw new Router.ShopError(404, 17, "The wallet has no card " + hash);
    }
}
