// Stand-in for the shop's server: the stock calls beyond the catalogue's (back-in-stock alerts, the stock of the physical stores).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

final class StockCalls {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final ShopData data;
    private final Users users;
    private final CatalogCalls catalog;
    /** The alerts asked for and not yet sent: {sku, email, name, language}. */
    private final List<JsonObject> alerts = new ArrayList<>();

    StockCalls(ShopData data, Users users, CatalogCalls catalog) {
        this.data = data;
        this.users = users;
        this.catalog = catalog;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        router.add("POST", ShopServer.API + "catalog/store/{store}/{catalog}/category/{category}/product/{product}/stocknotification", this::requestAlert)
                .add("GET", ShopServer.API + "stock/physical-store/{partNumber}/{campaign}", this::physicalStock)
                .add("GET", "/integration/bamservices/v1/physicalStore/{physicalStoreId}/product/pickup", this::pickup);
    }

    /**
     * GET /integration/bamservices/v1/physicalStore/{physicalStoreId}/product/pickup?languageId=..&appId=.. (asked of
     * the store's host; PickupResponseDTO): the sizes that the physical store has units of, to be picked up there, each
     * named as a cart line's reference is up to its season ("C" + part number).
     */
    Router.Reply pickup(Router.Request request) {
        JsonObject stockByStore = data.object("physicalStoreStock");
        String storeId = request.path("physicalStoreId");
        JsonArray skus = new JsonArray();
        for (JsonObject product : stockByStore.has(storeId) ? catalog.products() : List.<JsonObject>of()) {
            for (JsonElement c : product.getAsJsonArray("colors")) {
                String partNumber = CatalogCalls.mocaca(product) + c.getAsJsonObject().get("id").getAsString();
                JsonObject units = stockByStore.getAsJsonObject(storeId).getAsJsonObject(partNumber);
                JsonArray sizes = c.getAsJsonObject().getAsJsonArray("sizes");
                for (int i = 0; i < sizes.size(); i++) {
                    if (units != null && units.has(sizes.get(i).getAsString()) && units.get(sizes.get(i).getAsString()).getAsInt() > 0) {
                        skus.add("C" + partNumber + String.format("%02d", i + 1));
                    }
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("skus", skus);
        return Router.Reply.ok(reply);
    }

    /**
     * POST .../product/{product}/stocknotification {sku, quantity, email, name}: the shop mails the
     * email when that size of the product is in stock again. Refused for an invalid email, a SKU
     * of another product, or a size that is in stock.
     */
    synchronized Router.Reply requestAlert(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject product = catalog.product(request.pathLong("product"));
        JsonObject body = request.bodyObject();
        String email = body.has("email") && !body.get("email").isJsonNull() ? body.get("email").getAsString().trim() : "";
        if (!EMAIL.matcher(email).matches()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The email '" + email + "' is not valid");
        }
        long sku = body.has("sku") ? body.get("sku").getAsLong() : -1;
        String[] size = size(product, sku);
        if (size == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The product " + product.get("id") + " has no size " + sku);
        }
        String state = CatalogCalls.stockOf(color(product, size[0]), size[1]);
        if ("in_stock".equals(state) || "low".equals(state)) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The size " + size[1] + " is in stock");
        }
        alerts.removeIf(alert -> alert.get("sku").getAsLong() == sku && alert.get("email").getAsString().equalsIgnoreCase(email));
        JsonObject alert = new JsonObject();
        alert.addProperty("sku", sku);
        alert.addProperty("email", email);
        alert.addProperty("language", data.requestLanguage(store, request).get("code").getAsString());
        alerts.add(alert);
        return Router.Reply.empty(200);
    }

    /** The size is in stock again (or not): each alert waiting for it is mailed and done. */
    synchronized void restocked(long productId, String colorId, String sizeName, String state) {
        if (!"in_stock".equals(state) && !"low".equals(state)) {
            return;
        }
        JsonObject product = catalog.product(productId);
        for (JsonObject alert : new ArrayList<>(alerts)) {
            String[] size = size(product, alert.get("sku").getAsLong());
            if (size != null && size[0].equals(colorId) && size[1].equals(sizeName)) {
                String language = alert.get("language").getAsString();
                users.send(alert.get("email").getAsString(), ShopData.textIn(product.getAsJsonObject("names"), language) + ", "
                        + ShopData.textIn(color(product, colorId).getAsJsonObject("names"), language) + ", " + sizeName + ": in stock again");
                alerts.remove(alert);
            }
        }
    }

    /**
     * GET stock/physical-store/{partNumber}/{campaign}?physicalStoreId=..: the units that each of
     * those stores has of each size of the colour the part number names (the setting
     * REST_STOCK_PRODUCT_PHSTORE_URL leads here); a size is named by its position.
     */
    Router.Reply physicalStock(Router.Request request) {
        String partNumber = request.path("partNumber");
        JsonObject product = null;
        JsonObject color = null;
        for (JsonObject candidate : catalog.products()) {
            for (JsonElement c : candidate.getAsJsonArray("colors")) {
                if (partNumber.startsWith(CatalogCalls.mocaca(candidate) + c.getAsJsonObject().get("id").getAsString())) {
                    product = candidate;
                    color = c.getAsJsonObject();
                }
            }
        }
        if (product == null) {
            throw new Router.ShopError(404, CatalogCalls.PRODUCT_NOT_FOUND, "No product has the part number " + partNumber);
        }
        JsonObject stockByStore = data.object("physicalStoreStock");
        JsonArray stocks = new JsonArray();
        for (String id : request.queryAll("physicalStoreId")) {
            JsonObject units = stockByStore.has(id) ? stockByStore.getAsJsonObject(id)
                    .getAsJsonObject(CatalogCalls.mocaca(product) + color.get("id").getAsString()) : null;
            JsonArray sizeStocks = new JsonArray();
            JsonArray sizes = color.getAsJsonArray("sizes");
            for (int i = 0; i < sizes.size(); i++) {
                JsonObject sizeStock = new JsonObject();
                sizeStock.addProperty("size", i + 1);
                sizeStock.addProperty("quantity", units != null && units.has(sizes.get(i).getAsString()) ? units.get(sizes.get(i).getAsString()).getAsInt() : 0);
                sizeStocks.add(sizeStock);
            }
            JsonObject stock = new JsonObject();
            stock.addProperty("datatype", "physicalStoreStock");
            stock.addProperty("physicalStoreId", Long.parseLong(id));
            stock.add("sizeStocks", sizeStocks);
            stocks.add(stock);
        }
        JsonObject reply = new JsonObject();
        reply.add("stocks", stocks);
        return Router.Reply.ok(reply);
    }

    /** The colour id and size name of the product's size with that SKU, or null. */
    private static String[] size(JsonObject product, long sku) {
        JsonArray colors = product.getAsJsonArray("colors");
        for (int c = 0; c < colors.size(); c++) {
            JsonArray sizes = colors.get(c).getAsJsonObject().getAsJsonArray("sizes");
            for (int s = 0; s < sizes.size(); s++) {
                if (CatalogCalls.sku(product, c, s) == sku) {
                    return new String[]{colors.get(c).getAsJsonObject().get("id").getAsString(), sizes.get(s).getAsString()};
                }
            }
        }
        return null;
    }

    private static JsonObject color(JsonObject product, String colorId) {
        for (JsonElement color : product.getAsJsonArray("colors")) {
            if (color.getAsJsonObject().get("id").getAsString().equals(colorId)) {
                return color.getAsJsonObject();
            }
        }
        throw new Router.ShopError(404, CatalogCalls.PRODUCT_NOT_FOUND, "The product " + product.get("id") + " has no colour " + colorId);
    }
}
