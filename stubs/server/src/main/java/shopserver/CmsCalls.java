// Stand-in for the shop's server: the CMS and marketing calls (spots such as the home widgets, CMS pages and images, the private sales).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class CmsCalls {

    private final ShopData data;
    private final Users users;

    CmsCalls(ShopData data, Users users) {
        this.data = data;
        this.users = users;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        router.add("GET", ShopServer.API + "marketing/store/{store}/{catalog}/spot", this::spots)
                .add("GET", ShopServer.CMS + "/images/{image}.jpg", this::image)
                .add("GET", ShopServer.CMS + "/ar/{dataSet}.xml", this::arDataSetXml)
                .add("GET", ShopServer.CMS + "/ar/{dataSet}.dat", this::arDataSetDat)
                .add("GET", ShopServer.CMS + "/pages/{language}/{page}.html", this::page)
                .add("GET", ShopServer.CMS + "/{page}/mobile/{country}-{language}.json", this::document)
                .add("GET", ShopServer.CMS + "/contents/{page}/mobile/{country}-{language}.json", this::document)
                .add("GET", ShopServer.API + "user/store/{store}/showPrivateSales", this::showPrivateSales);
    }

    /**
     * GET marketing/store/{store}/{catalog}/spot?spot=A,B,...: {"spots": [{"name", "value"}]}, one
     * entry a spot name asked for that the store has, in the order asked. A spot's value kept as
     * JSON is sent as its text, each "text" or "title" kept per language given in the language
     * asked for, "{base}" this server and "{lang}" the language code; one kept as "texts" is the
     * text of that language; one kept as "json" is sent as written but for "{base}" (texts in
     * every language, the app picks its own).
     */
    Router.Reply spots(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        catalog(store, request.pathLong("catalog"));
        String languageCode = data.requestLanguage(store, request).get("code").getAsString();
        String asked = request.query("spot");
        JsonArray spots = new JsonArray();
        for (String name : asked == null ? new String[0] : asked.split(",")) {
            JsonObject spot = spot(store, name.trim());
            if (spot == null) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.addProperty("name", name.trim());
            if (spot.has("json")) {
                json.addProperty("value", spot.get("json").toString().replace("{base}", request.baseUrl));
            } else if (spot.has("value")) {
                json.addProperty("value", localized(spot.get("value").deepCopy(), languageCode).toString()
                        .replace("{base}", request.baseUrl).replace("{lang}", languageCode));
            } else {
                json.addProperty("value", ShopData.textIn(spot.getAsJsonObject("texts"), languageCode));
            }
            spots.add(json);
        }
        JsonObject reply = new JsonObject();
        reply.add("spots", spots);
        return Router.Reply.ok(reply);
    }

    /** GET {cms}/images/{image}.jpg: the CMS image of that name, a PNG of its size in its colour. */
    Router.Reply image(Router.Request request) {
        JsonObject image = data.object("cmsImages").getAsJsonObject(request.path("image"));
        if (image == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "There is no image " + request.path("image"));
        }
        return Router.Reply.file("image/png", png(image.get("width").getAsInt(), image.get("height").getAsInt(),
                Color.decode(image.get("color").getAsString())));
    }

    /** GET {cms}/ar/{dataSet}.xml: the Vuforia config of the AR data set, an ImageTarget per target (size in metres). */
    Router.Reply arDataSetXml(Router.Request request) {
        return Router.Reply.file("text/xml; charset=UTF-8", arConfig(request.path("dataSet")));
    }

    /** GET {cms}/ar/{dataSet}.dat: the AR data set's archive, a zip holding its config.xml (dated 1980, the same each time). */
    Router.Reply arDataSetDat(Router.Request request) {
        byte[] config = arConfig(request.path("dataSet"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("config.xml");
            entry.setTime(0L);
            zip.putNextEntry(entry);
            zip.write(config);
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Router.Reply.file("application/octet-stream", out.toByteArray());
    }

    private byte[] arConfig(String name) {
        JsonObject dataSet = data.object("arDataSets").getAsJsonObject(name);
        if (dataSet == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "There is no AR data set " + name);
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<QCARConfig><Tracking>\n");
        for (JsonElement element : dataSet.getAsJsonArray("targets")) {
            JsonObject target = element.getAsJsonObject();
            xml.append("<ImageTarget name=\"").append(target.get("name").getAsString()).append("\" size=\"")
                    .append(target.get("width").getAsString()).append(' ').append(target.get("height").getAsString()).append("\"/>\n");
        }
        return xml.append("</Tracking></QCARConfig>\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** GET {cms}/pages/{language}/{page}.html: the CMS page in that language, its title, text and images as HTML. */
    Router.Reply page(Router.Request request) {
        JsonObject page = data.object("cmsPages").getAsJsonObject(request.path("page"));
        if (page == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "There is no page " + request.path("page"));
        }
        String language = request.path("language");
        String title = ShopData.textIn(page.getAsJsonObject("title"), language);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"").append(language).append("\"><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1><p>")
                .append(ShopData.textIn(page.getAsJsonObject("text"), language)).append("</p>");
        for (JsonElement image : page.getAsJsonArray("images")) {
            html.append("<img src=\"").append(ShopServer.CMS).append("/images/").append(image.getAsString()).append(".jpg\">");
        }
        html.append("</body></html>");
        return Router.Reply.file("text/html; charset=UTF-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * GET {cms}/{page}/mobile/{country}-{language}.json (or {cms}/contents/...): the CMS document of a page (its widgets, each
     * text kept per language given in that language, "{base}" this server and "{lang}" the language
     * code) for a country whose store shows it ("stores" limits one to those stores); else a 404.
     */
    Router.Reply document(Router.Request request) {
        JsonObject page = data.object("cmsDocuments").getAsJsonObject(request.path("page"));
        JsonObject store = data.storeByCountry(request.path("country"));
        if (page == null || page.has("stores") && !page.getAsJsonArray("stores").contains(store.get("id"))) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD,
                    "There is no page " + request.path("page") + " for " + request.path("country"));
        }
        String language = request.path("language");
        JsonObject document = new JsonObject();
        document.add("widgets", localized(page.get("widgets").deepCopy(), language));
        return Router.Reply.file("application/json; charset=UTF-8", document.toString()
                .replace("{base}", request.baseUrl).replace("{lang}", language).getBytes(StandardCharsets.UTF_8));
    }

    /** GET user/store/{store}/showPrivateSales: 1 while the store's private sale is open to the user the headers name, else 0. */
    Router.Reply showPrivateSales(Router.Request request) {
        long storeId = data.store(request.pathLong("store")).get("id").getAsLong();
        JsonObject reply = new JsonObject();
        reply.addProperty("showPrivateSales", inPrivateSale(data, users.current(storeId, request)) ? 1 : 0);
        return Router.Reply.ok(reply);
    }

    /** Whether the user's store has its private sale open and the user is one of those invited to it. */
    static boolean inPrivateSale(ShopData data, Users.User user) {
        if (user == null || !user.isRegistered()) {
            return false;
        }
        for (JsonElement element : data.array("privateSales")) {
            JsonObject sale = element.getAsJsonObject();
            if (sale.get("store").getAsLong() == user.storeId && sale.get("open").getAsBoolean()
                    && sale.getAsJsonArray("users").contains(user.person.get("email"))) {
                return true;
            }
        }
        return false;
    }

    /** A PNG of one colour. */
    static byte[] png(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The store's catalogue of that id; a 404 in the app's error form when the store has none. */
    private static JsonObject catalog(JsonObject store, long catalogId) {
        for (JsonElement catalog : store.getAsJsonArray("catalogs")) {
            if (catalog.getAsJsonObject().get("id").getAsLong() == catalogId) {
                return catalog.getAsJsonObject();
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD,
                "The store " + store.get("id").getAsString() + " has no catalogue " + catalogId);
    }

    /** The spot of that name that the store shows (a spot naming no stores is every store's), or null. */
    private JsonObject spot(JsonObject store, String name) {
        for (JsonElement element : data.array("spots")) {
            JsonObject spot = element.getAsJsonObject();
            if (spot.get("name").getAsString().equals(name)
                    && (!spot.has("stores") || spot.getAsJsonArray("stores").contains(store.get("id")))) {
                return spot;
            }
        }
        return null;
    }

    /**
     * The value with each "text" and "title" kept per language code replaced by its text in that
     * language (a rich "text", with "blocks", keeps its form).
     */
    private static JsonElement localized(JsonElement value, String languageCode) {
        if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, localized(array.get(i), languageCode));
            }
        } else if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                boolean text = entry.getKey().equals("text") || entry.getKey().equals("title");
                if (text && entry.getValue().isJsonObject() && !entry.getValue().getAsJsonObject().has("blocks")) {
                    entry.setValue(new JsonPrimitive(ShopData.textIn(entry.getValue().getAsJsonObject(), languageCode)));
                } else {
                    entry.setValue(localized(entry.getValue(), languageCode));
                }
            }
        }
        return value;
    }
}
