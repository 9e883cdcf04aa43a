package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What the shop's services received from the app (customer service, chat, push), for the tests. */
public final class ShopServices {

    private ShopServices() {
    }

    /** The contact forms received, as the app sent them (ContactDTO), in arrival order. */
    public static List<JsonObject> contactMessages(ShopServer server) {
        synchronized (server.support) {
            return new ArrayList<>(server.support.contactMessages);
        }
    }

    /** The call-back requests received (the parameters of the click-to-call call). */
    public static List<JsonObject> callBackRequests(ShopServer server) {
        synchronized (server.support) {
            return new ArrayList<>(server.support.callBackRequests);
        }
    }

    /** The invoices asked for a ticket that the ticket-to-invoice service took (CreateInvoiceRequestDTO), in arrival order. */
    public static List<JsonObject> invoiceRequests(ShopServer server) {
        synchronized (server.support) {
            return new ArrayList<>(server.support.invoiceRequests);
        }
    }

    /** The push tokens of the devices signed up with the push service. */
    public static List<String> pushTokens(ShopServer server) {
        synchronized (server.push) {
            List<String> tokens = new ArrayList<>();
            server.push.devices.values().forEach(device -> tokens.add(device.get("token").getAsString()));
            return tokens;
        }
    }

    /** The notifications that the devices marked read. */
    public static List<String> readNotifications(ShopServer server) {
        synchronized (server.push) {
            List<String> keys = new ArrayList<>();
            server.push.read.values().forEach(keys::addAll);
            return keys;
        }
    }

    /** The events the recommendation engine (Meccano) was told of by the app's tracking, in arrival order. */
    public static List<JsonObject> meccanoEvents(ShopServer server) {
        return server.catalog.engine.meccanoEvents();
    }

    /** What was said in the last chat room: {"from": "customer"|"agent", "body": ...} in order; empty without a room. */
    public static List<JsonObject> lastChat(ShopServer server) {
        synchronized (server.support.chat) {
            List<ChatServer.Room> rooms = server.support.chat.rooms;
            return rooms.isEmpty() ? new ArrayList<>() : new ArrayList<>(rooms.get(rooms.size() - 1).transcript);
        }
    }
}
