// Stand-in for the shop's server: the push notification service (device sign-up, a notification's content, marking notifications read), with devices kept in memory.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

final class PushCalls {

    private static final long OFFER_LIFETIME = TimeUnit.DAYS.toMillis(7);

    private final ShopData data;
    /** Device key to the device as last sent. */
    final Map<String, JsonObject> devices = new HashMap<>();
    /** Device key to the notification keys it has read. */
    final Map<String, Set<String>> read = new HashMap<>();

    PushCalls(ShopData data) {
        this.data = data;
    }

    /** POST {push}/2/app/{app}/device: signs a device up (or updates the one its "key" names) and answers its key. */
    synchronized Router.Reply addUpdateDevice(Router.Request request) {
        JsonObject device = request.bodyObject();
        String key = device.has("key") && !device.get("key").isJsonNull() ? device.get("key").getAsString() : null;
        if (key == null || !devices.containsKey(key)) {
            key = UUID.randomUUID().toString();
        }
        device.addProperty("key", key);
        device.addProperty("app", request.path("app"));
        devices.put(key, device);
        read.computeIfAbsent(key, k -> new HashSet<>());

        JsonObject reply = new JsonObject();
        reply.addProperty("deviceKey", key);
        return Router.Reply.ok(reply);
    }

    /** PUT {push}/2/app/{app}/device/{device}/notification?notificationKey=: marks it read for the device. */
    synchronized Router.Reply readNotification(Router.Request request) {
        String device = knownDevice(request);
        String key = request.query("notificationKey");
        if (key == null || key.isEmpty()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "notificationKey is missing");
        }
        read.get(device).add(key);
        return Router.Reply.empty(204);
    }

    /** GET {push}/2/app/{app}/device/{device}/notification/{code}: the notification's content, as NotificationDTO. */
    synchronized Router.Reply notification(Router.Request request) {
        knownDevice(request);
        String code = request.path("code");
        for (JsonElement element : data.array("notifications")) {
            JsonObject notification = element.getAsJsonObject();
            if (!notification.get("code").getAsString().equals(code)) {
                continue;
            }
            JsonObject content = new JsonObject();
            content.addProperty("datatype", "notificationContent");
            content.add("imageUrl", notification.get("imageUrl"));
            content.add("identifier", notification.get("identifier"));

            JsonObject reply = new JsonObject();
            reply.add("link", notification.get("link"));
            reply.add("content", content);
            if (notification.has("extraContent")) {
                JsonObject extra = notification.getAsJsonObject("extraContent").deepCopy();
                extra.addProperty("expirationTime", System.currentTimeMillis() + OFFER_LIFETIME);
                reply.add("extraContent", extra);
            }
            return Router.Reply.ok(reply);
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The notification " + code + " does not exist");
    }

    private String knownDevice(Router.Request request) {
        String device = request.path("device");
        if (!devices.containsKey(device)) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The device " + device + " is not signed up");
        }
        return device;
    }
}
