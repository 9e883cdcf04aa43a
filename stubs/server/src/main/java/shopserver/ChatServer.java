// Stand-in for the shop's chat server: XMPP over BOSH (XEP-0124/0206) for guest customers, the workgroup queue (join-queue), one room a conversation (MUC) and an agent who answers from the data.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class ChatServer {

    static final String BIND = "/http-bind/";
    /** The domain the app puts after its guest user ids (ChatConfigurationBO). */
    static final String DOMAIN = "shop.example";
    static final String CONFERENCE = "conference." + DOMAIN;
    /** How long the agent takes to answer a customer in the queue. */
    private static final long AGENT_DELAY_MS = 1000;
    /** The password the app logs its guest users in with. */
    private static final String GUEST_PASSWORD = "anonymous";
    private static final String SASL = "urn:ietf:params:xml:ns:xmpp-sasl";
    private static final String MUC_USER = "http://jabber.org/protocol/muc#user";

    /** One customer's connection: its BOSH session, its address once bound and what waits to be sent to it. */
    private static final class Session {
        final String sid = UUID.randomUUID().toString();
        String user;
        String jid;
        String name = "";
        final List<String> out = new ArrayList<>();
        /** The invitation of the agent who takes the conversation, sent once its time has come. */
        String invitation;
        long invitationDue;
        Room room;
    }

    /** A conversation between one customer and the agent of a workgroup. */
    static final class Room {
        final String jid;
        final JsonObject workgroup;
        String nick;
        boolean joined;
        /** Each message said in the room: {"from": "customer"|"agent", "body": ...}. */
        final List<JsonObject> transcript = new ArrayList<>();

        Room(String jid, JsonObject workgroup) {
            this.jid = jid;
            this.workgroup = workgroup;
        }
    }

    private final ShopData data;
    private final Map<String, Session> sessions = new HashMap<>();
    final List<Room> rooms = new ArrayList<>();

    ChatServer(ShopData data) {
        this.data = data;
    }

    /** The HTTP side of /http-bind/: a POSTed BOSH body in, the BOSH body of the answer out. */
    void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply;
            try {
                reply = bind(body).getBytes(StandardCharsets.UTF_8);
            } catch (Router.ShopError e) {
                exchange.sendResponseHeaders(e.status, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        }
    }

    /** One BOSH request: its stanzas are handled and what waits for the session is answered at once (hold 0). */
    synchronized String bind(String request) {
        Element body = parse(request);
        Session session;
        String sid = body.getAttribute("sid");
        if (sid.isEmpty()) {
            session = new Session();
            sessions.put(session.sid, session);
            session.out.add("<stream:features><mechanisms xmlns='" + SASL + "'><mechanism>PLAIN</mechanism></mechanisms></stream:features>");
            return reply(session, " sid='" + session.sid + "' wait='" + Math.min(60, number(body.getAttribute("wait"), 60))
                    + "' requests='2' hold='0' inactivity='60' ver='1.6' from='" + DOMAIN + "' authid='" + session.sid + "' xmpp:version='1.0'");
        }
        session = sessions.get(sid);
        if (session == null) {
            return "<body xmlns='http://jabber.org/protocol/httpbind' type='terminate' condition='item-not-found'/>";
        }
        if ("terminate".equals(body.getAttribute("type"))) {
            sessions.remove(sid);
            return reply(session, " type='terminate'");
        }
        if ("true".equals(body.getAttributeNS("urn:xmpp:xbosh", "restart"))) {
            session.out.add("<stream:features><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/>"
                    + "<session xmlns='urn:ietf:params:xml:ns:xmpp-session'><optional/></session></stream:features>");
        }
        for (Node node = body.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                stanza(session, (Element) node);
            }
        }
        return reply(session, "");
    }

    private void stanza(Session session, Element stanza) {
        switch (stanza.getLocalName()) {
            case "auth" -> auth(session, stanza);
            case "iq" -> iq(session, stanza);
            case "presence" -> presence(session, stanza);
            case "message" -> message(session, stanza);
            default -> { }
        }
    }

    /** SASL PLAIN: a guest user id (digits) with the guest password. */
    private void auth(Session session, Element auth) {
        String[] parts = new String(Base64.getDecoder().decode(auth.getTextContent().trim()), StandardCharsets.UTF_8).split("\0", -1);
        if (parts.length == 3 && parts[1].matches("[0-9]+") && GUEST_PASSWORD.equals(parts[2])) {
            session.user = parts[1];
            session.out.add("<success xmlns='" + SASL + "'/>");
        } else {
            session.out.add("<failure xmlns='" + SASL + "'><not-authorized/></failure>");
        }
    }

    private void iq(Session session, Element iq) {
        String id = iq.getAttribute("id");
        Element child = firstElement(iq);
        String namespace = child == null ? "" : child.getNamespaceURI();
        String to = iq.getAttribute("to");
        if (session.user == null) {
            session.out.add(error(iq, "not-authorized"));
        } else if ("urn:ietf:params:xml:ns:xmpp-bind".equals(namespace)) {
            Element resource = firstElement(child);
            session.jid = session.user + "@" + DOMAIN + "/" + (resource == null ? "android" : resource.getTextContent().trim());
            session.out.add("<iq type='result' id='" + id + "'><bind xmlns='" + namespace + "'><jid>" + session.jid + "</jid></bind></iq>");
        } else if ("urn:ietf:params:xml:ns:xmpp-session".equals(namespace) || "jabber:iq:roster".equals(namespace)) {
            session.out.add(result(session, iq, namespace.equals("jabber:iq:roster") ? "<query xmlns='jabber:iq:roster'/>" : ""));
        } else if ("join-queue".equals(child == null ? "" : child.getLocalName())) {
            joinQueue(session, iq, child);
        } else if ("depart-queue".equals(child == null ? "" : child.getLocalName())) {
            session.out.add(result(session, iq, ""));
        } else if ("http://jabber.org/protocol/disco#info".equals(namespace) && to.equals(CONFERENCE)) {
            session.out.add(result(session, iq, "<query xmlns='" + namespace + "'><identity category='conference' type='text' name='Rooms'/>"
                    + "<feature var='http://jabber.org/protocol/muc'/></query>"));
        } else if ("http://jabber.org/protocol/muc#admin".equals(namespace) && session.room != null && to.equals(session.room.jid)) {
            session.out.add(result(session, iq, ""));
        } else {
            session.out.add(error(iq, "service-unavailable"));
        }
    }

    /** join-queue to a workgroup of the data: the customer waits, an agent takes the conversation and invites it to a new room. */
    private void joinQueue(Session session, Element iq, Element joinQueue) {
        String workgroupJid = iq.getAttribute("to");
        JsonObject workgroup = null;
        for (JsonElement element : data.array("chatWorkgroups")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(workgroupJid)) {
                workgroup = element.getAsJsonObject();
            }
        }
        if (workgroup == null || workgroup.get("isOutOfService").getAsBoolean() || workgroup.get("isClosed").getAsBoolean()) {
            session.out.add(error(iq, workgroup == null ? "item-not-found" : "service-unavailable"));
            return;
        }
        String contactName = joinQueue.getElementsByTagName("contactName").getLength() > 0
                ? joinQueue.getElementsByTagName("contactName").item(0).getTextContent().trim() : "";
        session.name = contactName;
        Room room = new Room("chat" + (rooms.size() + 1) + "@" + CONFERENCE, workgroup);
        rooms.add(room);
        session.room = room;
        session.out.add(result(session, iq, ""));
        session.invitation = "<message from='" + room.jid + "' to='" + session.jid + "'><x xmlns='" + MUC_USER + "'><invite from='" + agentJid()
                + "'><reason>" + escape(text("invitation", room, contactName, "")) + "</reason></invite></x></message>";
        session.invitationDue = System.currentTimeMillis() + AGENT_DELAY_MS;
    }

    /** Entering the room (the agent is in it already) and leaving it. */
    private void presence(Session session, Element presence) {
        String to = presence.getAttribute("to");
        Room room = session.room;
        if (room == null || !to.startsWith(room.jid + "/")) {
            return;
        }
        String nick = to.substring(room.jid.length() + 1);
        if ("unavailable".equals(presence.getAttribute("type"))) {
            room.joined = false;
            session.out.add("<presence from='" + to + "' to='" + session.jid + "' type='unavailable'><x xmlns='" + MUC_USER
                    + "'><item affiliation='none' role='none'/><status code='110'/></x></presence>");
            return;
        }
        room.nick = nick;
        room.joined = true;
        String agent = agentName();
        session.out.add("<presence from='" + room.jid + "/" + escape(agent) + "' to='" + session.jid + "'><x xmlns='" + MUC_USER
                + "'><item affiliation='owner' role='moderator'/></x></presence>");
        session.out.add("<presence from='" + to + "' to='" + session.jid + "'" + idOf(presence) + "><x xmlns='" + MUC_USER
                + "'><item affiliation='member' role='participant' jid='" + session.jid + "'/><status code='110'/></x></presence>");
        session.out.add("<message from='" + room.jid + "' to='" + session.jid + "' type='groupchat' id='" + UUID.randomUUID() + "'><subject>"
                + escape(room.workgroup.get("name").getAsString()) + "</subject></message>");
        say(session, text("greeting", room, session.name, ""));
    }

    /** A customer's message in its room: the room confirms it was sent and the agent answers it. */
    private void message(Session session, Element message) {
        Room room = session.room;
        // A message from a customer who is not in the room is dropped without any reply. Under
        // XEP-0045 a room service answers a non-occupant's groupchat message with an error.
        if (room == null || !room.joined || !message.getAttribute("to").equals(room.jid)) {
            return;
        }
        Node bodyNode = message.getElementsByTagName("body").item(0);
        String body = bodyNode == null ? "" : bodyNode.getTextContent();
        JsonObject said = new JsonObject();
        said.addProperty("from", "customer");
        said.addProperty("body", body);
        room.transcript.add(said);
        session.out.add("<message from='" + room.jid + "/" + escape(room.nick) + "' to='" + session.jid + "' type='groupchat'" + idOf(message)
                + "><body>" + escape(body) + "</body><sent xmlns='http://domain.com/jabber'/></message>");
        if (!body.isBlank()) {
            say(session, answer(room, session.name, body));
        }
    }

    private void say(Session session, String text) {
        Room room = session.room;
        JsonObject said = new JsonObject();
        said.addProperty("from", "agent");
        said.addProperty("body", text);
        room.transcript.add(said);
        session.out.add("<message from='" + room.jid + "/" + escape(agentName()) + "' to='" + session.jid + "' type='groupchat' id='"
                + UUID.randomUUID() + "'><body>" + escape(text) + "</body></message>");
    }

    /** The agent's answer: the first answer of the data whose keywords the message holds, else the default one quoting it. */
    private String answer(Room room, String name, String message) {
        String lower = message.toLowerCase(Locale.ROOT);
        for (JsonElement element : data.object("chatAgent").getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject();
            for (JsonElement keyword : answer.getAsJsonArray("keywords")) {
                if (lower.contains(keyword.getAsString())) {
                    return ShopData.textIn(answer.getAsJsonObject("text"), language(room)).replace("{name}", name);
                }
            }
        }
        return text("default", room, name, message);
    }

    private String text(String key, Room room, String name, String message) {
        return ShopData.textIn(data.object("chatAgent").getAsJsonObject(key), language(room))
                .replace("{name}", name).replace("{message}", message).replace("{agent}", agentName());
    }

    private String language(Room room) {
        JsonObject language = data.language(room.workgroup.get("languageId").getAsLong());
        return language == null ? "en" : language.get("code").getAsString();
    }

    private String agentName() {
        return data.object("chatAgent").get("name").getAsString();
    }

    private String agentJid() {
        return agentName().toLowerCase(Locale.ROOT) + "@" + DOMAIN;
    }

    private String reply(Session session, String attributes) {
        if (session.invitation != null && System.currentTimeMillis() >= session.invitationDue) {
            session.out.add(session.invitation);
            session.invitation = null;
        }
        StringBuilder xml = new StringBuilder("<body xmlns='http://jabber.org/protocol/httpbind' xmlns:xmpp='urn:xmpp:xbosh'"
                + " xmlns:stream='http://etherx.jabber.org/streams'").append(attributes).append('>');
        for (String stanza : session.out) {
            xml.append(stanza.replaceFirst("^<(message|presence|iq) ", "<$1 xmlns='jabber:client' "));
        }
        session.out.clear();
        return xml.append("</body>").toString();
    }

    private static String result(Session session, Element iq, String child) {
        String from = iq.getAttribute("to").isEmpty() ? "" : " from='" + iq.getAttribute("to") + "'";
        return "<iq type='result' id='" + iq.getAttribute("id") + "'" + from + " to='" + session.jid + "'>" + child + "</iq>";
    }

    private static String error(Element iq, String condition) {
        String from = iq.getAttribute("to").isEmpty() ? "" : " from='" + iq.getAttribute("to") + "'";
        return "<iq type='error' id='" + iq.getAttribute("id") + "'" + from + "><error type='cancel'><" + condition
                + " xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>";
    }

    private static String idOf(Element stanza) {
        return stanza.hasAttribute("id") ? " id='" + escape(stanza.getAttribute("id")) + "'" : "";
    }

    private static Element firstElement(Element parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        return null;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }

    private static Element parse(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        } catch (Exception e) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The BOSH body is not XML: " + e.getMessage());
        }
    }
}
