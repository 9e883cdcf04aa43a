// Stand-in for the shop's server: the catalogue calls (categories, products, stock, search, recommendations, size guides, customizations).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class CatalogCalls {

    /** The threshold type the app reads as "few units left" of an in-stock size. */
    static final String LOW_STOCK = "LEFTIES_UMBRAL_BAJO";
    /** Error code the app reads as "the product was not found". */
    static final int PRODUCT_NOT_FOUND = 7;

    private final ShopData data;
    private final Users users;
    final EngineCalls engine;

    CatalogCalls(ShopData data, Users users) {
        this.data = data;
        this.users = users;
        this.engine = new EngineCalls(this, data);
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        String catalog = ShopServer.API + "catalog/store/{store}/{catalog}/";
        router.add("GET", catalog + "category", this::categoryList)
                .add("GET", catalog + "category/{category}", this::category)
                .add("GET", catalog + "category/{category}/product", this::categoryProducts)
                .add("GET", catalog + "category/{category}/stock", this::categoryStock)
                .add("GET", catalog + "category/{category}/product/{product}/detail", this::productDetail)
                .add("GET", catalog + "category/{category}/product/{product}/mocacos", this::mocacos)
                .add("GET", catalog + "product/stock", this::productStock)
                .add("GET", catalog + "product", this::search)
                .add("GET", catalog + "productsArray", this::productsArray)
                .add("GET", catalog + "product/{partNumber}", this::byPartNumber)
                .add("GET", catalog + "product/{partNumber}/bundleColors", this::bundleColors)
                .add("GET", "/2/photos/2024/V/0/1/p/{model}/{quality}/{color}/{file}.jpg", this::photo)
                .add("GET", "/filters/colors/{color}.png", this::swatch);
        engine.routes(router);
    }

    /** What every catalogue call names: the store (open, with that catalogue), its language and currency. */
    final class Shop {
        final JsonObject store;
        final String language;
        final String currency;
        /** This server's address, which "{base}" in a category's attachment paths stands for. */
        String base = "";

        Shop(Router.Request request) {
            base = request.baseUrl;
            store = data.store(request.pathLong("store"));
            String catalog = request.path("catalog");
            boolean known = false;
            for (JsonElement c : store.getAsJsonArray("catalogs")) {
                known |= c.getAsJsonObject().get("id").getAsString().equals(catalog);
            }
            if (!known || !store.get("isOpenForSale").getAsBoolean()) {
                throw new Router.ShopError(404, ShopData.STORE_DOES_NOT_EXIST, "The store " + store.get("id") + " sells no catalogue " + catalog);
            }
            language = data.requestLanguage(store, request).get("code").getAsString();
            currency = store.getAsJsonObject("currency").get("code").getAsString();
        }

        Shop(JsonObject store, String language) {
            this.store = store;
            this.language = language;
            currency = store.getAsJsonObject("currency").get("code").getAsString();
        }

        String text(JsonObject texts) {
            return ShopData.textIn(texts, language);
        }
    }

    // --- categories

    /** GET catalog/store/{store}/{catalog}/category: the category tree, named in the store's language. */
    Router.Reply categoryList(Router.Request request) {
        Shop shop = new Shop(request);
        JsonArray categories = new JsonArray();
        for (JsonElement category : data.array("categories")) {
            categories.add(category(shop, category.getAsJsonObject()));
        }
        JsonObject reply = new JsonObject();
        reply.add("categories", categories);
        return Router.Reply.ok(reply);
    }

    /** GET .../category/{category}: one category (at any level) with its subcategories. */
    Router.Reply category(Router.Request request) {
        Shop shop = new Shop(request);
        return Router.Reply.ok(category(shop, findCategory(request.pathLong("category"))));
    }

    JsonObject findCategory(long id) {
        for (JsonObject category : allCategories()) {
            if (category.get("id").getAsLong() == id) {
                return category;
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The category " + id + " does not exist");
    }

    private List<JsonObject> allCategories() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement top : data.array("categories")) {
            all.add(top.getAsJsonObject());
            if (top.getAsJsonObject().has("subcategories")) {
                for (JsonElement sub : top.getAsJsonObject().getAsJsonArray("subcategories")) {
                    all.add(sub.getAsJsonObject());
                }
            }
        }
        return all;
    }

    /** CategoryDTO: the category and its subcategories, with the number of products under it. */
    private JsonObject category(Shop shop, JsonObject category) {
        JsonObject json = new JsonObject();
        json.addProperty("id", category.get("id").getAsLong());
        json.addProperty("identifier", category.get("key").getAsString());
        json.addProperty("key", category.get("key").getAsString());
        json.addProperty("type", category.has("type") ? category.get("type").getAsString() : "0");
        json.addProperty("name", shop.text(category.getAsJsonObject("names")));
        json.addProperty("nameEn", ShopData.textIn(category.getAsJsonObject("names"), "en"));
        json.addProperty("numberOfProducts", productsIn(category).size());
        JsonArray subcategories = new JsonArray();
        if (category.has("subcategories")) {
            for (JsonElement sub : category.getAsJsonArray("subcategories")) {
                subcategories.add(category(shop, sub.getAsJsonObject()));
            }
        }
        json.add("subcategories", subcategories);
        JsonArray attachments = category.has("attachments") ? category.getAsJsonArray("attachments").deepCopy() : new JsonArray();
        for (JsonElement attachment : attachments) {
            JsonObject file = attachment.getAsJsonObject();
            if (file.has("path")) {
                file.addProperty("path", file.get("path").getAsString().replace("{base}", shop.base));
            }
        }
        json.add("attachments", attachments);
        return json;
    }

    /** The products of a category and of its subcategories, in the order of the data file. */
    List<JsonObject> productsIn(JsonObject category) {
        Set<Long> ids = new LinkedHashSet<>();
        ids.add(category.get("id").getAsLong());
        if (category.has("subcategories")) {
            for (JsonElement sub : category.getAsJsonArray("subcategories")) {
                ids.add(sub.getAsJsonObject().get("id").getAsLong());
            }
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : products()) {
            for (JsonElement id : product.getAsJsonArray("categories")) {
                if (ids.contains(id.getAsLong())) {
                    products.add(product);
                    break;
                }
            }
        }
        return products;
    }

    // --- products

    List<JsonObject> products() {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement product : data.array("products")) {
            products.add(product.getAsJsonObject());
        }
        return products;
    }

    /** The product with that id; a 404 in the app's error form when there is none. */
    JsonObject product(long id) {
        for (JsonObject product : products()) {
            if (product.get("id").getAsLong() == id) {
                return product;
            }
        }
        throw new Router.ShopError(404, PRODUCT_NOT_FOUND, "The product " + id + " does not exist");
    }

    /** GET .../category/{category}/product: the products of the category, each with its detail. */
    Router.Reply categoryProducts(Router.Request request) {
        Shop shop = new Shop(request);
        return productList(shop, productsIn(findCategory(request.pathLong("category"))));
    }

    /** GET .../productsArray?productIds=1,2: those products, in the order asked, with their detail. */
    Router.Reply productsArray(Router.Request request) {
        Shop shop = new Shop(request);
        List<JsonObject> products = new ArrayList<>();
        for (long id : ids(request.query("productIds"))) {
            products.add(product(id));
        }
        return productList(shop, products);
    }

    /** GET .../product?searchTerm=: the products whose name, colours, family or categories hold every word of the term. */
    Router.Reply search(Router.Request request) {
        Shop shop = new Shop(request);
        String term = request.query("searchTerm");
        if (term == null || term.isBlank()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The search term is empty");
        }
        return productList(shop, find(shop, term));
    }

    /** The products matching every word of the term, in the language of the shop or in English. */
    List<JsonObject> find(Shop shop, String term) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : products()) {
            String words = plain(searchText(shop, product));
            boolean all = true;
            for (String word : plain(term).split("\\s+")) {
                all &= word.isEmpty() || words.contains(word);
            }
            if (all) {
                found.add(product);
            }
        }
        return found;
    }

    private String searchText(Shop shop, JsonObject product) {
        StringBuilder text = new StringBuilder();
        text.append(shop.text(product.getAsJsonObject("names"))).append(' ')
                .append(ShopData.textIn(product.getAsJsonObject("names"), "en")).append(' ')
                .append(product.get("family").getAsString()).append(' ').append(product.get("subFamily").getAsString());
        for (JsonElement color : product.getAsJsonArray("colors")) {
            text.append(' ').append(shop.text(color.getAsJsonObject().getAsJsonObject("names")));
        }
        for (JsonElement id : product.getAsJsonArray("categories")) {
            text.append(' ').append(shop.text(findCategory(id.getAsLong()).getAsJsonObject("names")));
        }
        return text.toString();
    }

    /** Lower case, without accents, for matching typed words. */
    static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private Router.Reply productList(Shop shop, List<JsonObject> products) {
        JsonArray list = new JsonArray();
        for (JsonObject product : products) {
            list.add(productJson(shop, product, null, true));
        }
        JsonObject reply = new JsonObject();
        reply.add("products", list);
        return Router.Reply.ok(reply);
    }

    /** GET .../category/{category}/product/{product}/detail: the product with its detail and related products. */
    Router.Reply productDetail(Router.Request request) {
        Shop shop = new Shop(request);
        JsonObject product = product(request.pathLong("product"));
        engine.viewed(product.get("id").getAsLong());
        return Router.Reply.ok(productJson(shop, product, null, true));
    }

    /** GET .../category/{category}/product/{product}/mocacos: each colour of the product as a product of its own. */
    Router.Reply mocacos(Router.Request request) {
        Shop shop = new Shop(request);
        JsonObject product = product(request.pathLong("product"));
        JsonArray mocacos = new JsonArray();
        for (JsonElement color : product.getAsJsonArray("colors")) {
            mocacos.add(productJson(shop, product, color.getAsJsonObject().get("id").getAsString(), false));
        }
        JsonObject reply = new JsonObject();
        reply.add("mocacos", mocacos);
        return Router.Reply.ok(reply);
    }

    /**
     * GET .../product/{partNumber}: the product a part number names, led by the colour it names. A
     * part number is "0" + model + quality (all colours), then + colour, then + the size's position
     * (two digits); a "-season" suffix is left aside.
     */
    Router.Reply byPartNumber(Router.Request request) {
        Shop shop = new Shop(request);
        String partNumber = request.path("partNumber").split("-")[0];
        for (JsonObject product : products()) {
            String mocaca = mocaca(product);
            if (!partNumber.startsWith(mocaca)) {
                continue;
            }
            String rest = partNumber.substring(mocaca.length());
            if (rest.isEmpty()) {
                return Router.Reply.ok(productJson(shop, product, null, true));
            }
            for (JsonElement color : product.getAsJsonArray("colors")) {
                String colorId = color.getAsJsonObject().get("id").getAsString();
                if (rest.startsWith(colorId) && sizeAt(color.getAsJsonObject(), rest.substring(colorId.length()))) {
                    return Router.Reply.ok(productJson(shop, product, colorId, true));
                }
            }
        }
        throw new Router.ShopError(404, PRODUCT_NOT_FOUND, "No product has the part number " + request.path("partNumber"));
    }

    private static boolean sizeAt(JsonObject color, String position) {
        if (position.isEmpty()) {
            return true;
        }
        try {
            int index = Integer.parseInt(position);
            return position.length() == 2 && index >= 1 && index <= color.getAsJsonArray("sizes").size();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** GET .../product/{partNumber}/bundleColors: the colours of the product the part number names (a look's, with the look as their bundle). */
    Router.Reply bundleColors(Router.Request request) {
        JsonObject product = byPartNumber(request).json.getAsJsonObject();
        JsonArray colors = product.getAsJsonObject("detail").getAsJsonArray("colors");
        if ("BundleBean".equals(product.get("type").getAsString())) {
            for (JsonElement color : colors) {
                color.getAsJsonObject().addProperty("bundleId", product.get("id").getAsString());
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("colors", colors);
        return Router.Reply.ok(reply);
    }

    static String mocaca(JsonObject product) {
        return "0" + product.get("model").getAsString() + product.get("quality").getAsString();
    }

    /**
     * ProductBundleDTO (a ProductBean, or a BundleBean with its pieces for a product made of
     * others) in the shop's language and currency: the colour asked for first (else the first), its
     * detail with colours, sizes, prices, composition and care, and with withRelated the products it
     * is related to.
     */
    JsonObject productJson(Shop shop, JsonObject product, String colorId, boolean withRelated) {
        JsonObject names = product.getAsJsonObject("names");
        JsonArray colors = new JsonArray();
        for (JsonElement color : product.getAsJsonArray("colors")) {
            JsonObject colorJson = colorJson(shop, product, color.getAsJsonObject());
            if (color.getAsJsonObject().get("id").getAsString().equals(colorId)) {
                JsonArray first = new JsonArray();
                first.add(colorJson);
                first.addAll(colors);
                colors = first;
            } else {
                colors.add(colorJson);
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", product.get("id").getAsLong());
        json.addProperty("type", product.has("bundle") ? "BundleBean" : "ProductBean");
        json.addProperty("name", shop.text(names));
        json.addProperty("nameEn", ShopData.textIn(names, "en"));
        json.addProperty("isBuyable", true);
        json.addProperty("onSpecial", false);
        json.addProperty("isSales", product.has("oldPrices"));
        json.addProperty("unitsLot", 1);
        json.addProperty("isTop", 0);
        json.addProperty("family", product.get("family").getAsString());
        json.addProperty("familyNameEN", product.get("family").getAsString());
        json.addProperty("subFamily", product.get("subFamily").getAsString());
        json.addProperty("section", sectionId(product));
        json.addProperty("productType", "Clothing");
        json.addProperty("colorId", colors.get(0).getAsJsonObject().get("id").getAsString());
        json.add("image", colors.get(0).getAsJsonObject().get("image").deepCopy());
        JsonArray related = new JsonArray();
        for (JsonElement id : product.getAsJsonArray("categories")) {
            JsonObject category = findCategory(id.getAsLong());
            JsonObject relatedCategory = new JsonObject();
            relatedCategory.addProperty("id", id.getAsLong());
            relatedCategory.addProperty("name", shop.text(category.getAsJsonObject("names")));
            relatedCategory.addProperty("key", category.get("key").getAsString());
            related.add(relatedCategory);
        }
        json.add("relatedCategories", related);
        JsonArray attributes = product.has("attributes") ? product.getAsJsonArray("attributes").deepCopy() : new JsonArray();
        // Each colour is also an attribute of the colour filter (XCOLFILTER), which the list's filter matches by id.
        for (JsonElement color : product.getAsJsonArray("colors")) {
            JsonObject attribute = new JsonObject();
            attribute.addProperty("id", color.getAsJsonObject().get("id").getAsString());
            attribute.addProperty("name", shop.text(color.getAsJsonObject().getAsJsonObject("names")));
            attribute.addProperty("type", "XCOLFILTER");
            attribute.addProperty("value", shop.text(color.getAsJsonObject().getAsJsonObject("names")));
            attributes.add(attribute);
        }
        json.add("attributes", attributes);
        JsonArray pieces = new JsonArray();
        if (product.has("bundle")) {
            for (JsonElement id : product.getAsJsonArray("bundle")) {
                pieces.add(productJson(shop, product(id.getAsLong()), null, false));
            }
        }
        json.add("bundleProductSummaries", pieces);
        json.add("detail", detailJson(shop, product, colors, withRelated));
        return json;
    }

    private JsonObject detailJson(Shop shop, JsonObject product, JsonArray colors, boolean withRelated) {
        JsonObject detail = new JsonObject();
        String model = product.get("model").getAsString();
        String quality = product.get("quality").getAsString();
        detail.addProperty("reference", mocaca(product) + "-V2024");
        detail.addProperty("displayReference", model + "/" + quality);
        detail.addProperty("description", shop.text(product.getAsJsonObject("descriptions")));
        detail.addProperty("longDescription", shop.text(product.getAsJsonObject("descriptions")));
        detail.add("colors", colors);
        JsonArray composition = new JsonArray();
        for (JsonElement part : product.getAsJsonArray("composition")) {
            JsonObject partJson = new JsonObject();
            partJson.addProperty("part", shop.text(part.getAsJsonObject().getAsJsonObject("part")));
            JsonArray materials = new JsonArray();
            for (JsonElement material : part.getAsJsonObject().getAsJsonArray("materials")) {
                JsonObject materialJson = new JsonObject();
                String name = shop.text(material.getAsJsonObject());
                materialJson.addProperty("id", plain(ShopData.textIn(material.getAsJsonObject(), "en")));
                materialJson.addProperty("name", name);
                materialJson.addProperty("description", name);
                materialJson.addProperty("percentage", material.getAsJsonObject().get("percentage").getAsString());
                materials.add(materialJson);
            }
            partJson.add("composition", materials);
            composition.add(partJson);
        }
        detail.add("composition", composition);
        JsonArray care = new JsonArray();
        for (JsonElement id : product.getAsJsonArray("care")) {
            JsonObject careJson = new JsonObject();
            careJson.addProperty("id", id.getAsString());
            careJson.addProperty("name", id.getAsString());
            careJson.addProperty("description", shop.text(data.object("care").getAsJsonObject(id.getAsString())));
            care.add(careJson);
        }
        detail.add("care", care);
        if (product.has("xmedia")) {
            detail.add("xmediaDefaultSet", product.get("xmediaDefaultSet"));
            detail.add("xmedia", product.get("xmedia").deepCopy());
        }
        if (product.has("joinLife")) {
            detail.addProperty("joinLife", shop.text(product.getAsJsonObject("joinLife")));
        }
        JsonObject family = new JsonObject();
        family.addProperty("familyCode", Integer.parseInt(quality));
        family.addProperty("familyId", Integer.parseInt(quality));
        family.addProperty("familyName", product.get("family").getAsString());
        detail.add("familyInfo", family);
        JsonObject subFamily = new JsonObject();
        subFamily.addProperty("subFamilyCode", Integer.parseInt(model));
        subFamily.addProperty("subFamilyId", Integer.parseInt(model));
        subFamily.addProperty("subFamilyName", product.get("subFamily").getAsString());
        detail.add("subfamilyInfo", subFamily);
        JsonArray relatedProducts = new JsonArray();
        if (withRelated && product.has("related")) {
            for (JsonElement id : product.getAsJsonArray("related")) {
                JsonObject relatedProduct = productJson(shop, product(id.getAsLong()), null, false);
                relatedProduct.addProperty("relationType", "RELATED");
                relatedProducts.add(relatedProduct);
            }
        }
        detail.add("relatedProducts", relatedProducts);
        return detail;
    }

    /** GET a photo of a colour (its image url with the app's type, index and size): a plain picture in a shade of that colour; 404 for a colour the catalogue lacks. */
    Router.Reply photo(Router.Request request) {
        String colorId = request.path("color");
        for (JsonObject product : products()) {
            for (JsonElement color : product.getAsJsonArray("colors")) {
                if (color.getAsJsonObject().get("id").getAsString().equals(colorId) && product.get("model").getAsString().equals(request.path("model"))
                        && product.get("quality").getAsString().equals(request.path("quality")) && request.path("file").startsWith(mocaca(product).substring(1) + colorId)) {
                    return Router.Reply.file("image/png", CmsCalls.png(300, 450, Color.getHSBColor(Math.floorMod(colorId.hashCode(), 36) / 36f, 0.5f, 0.8f)));
                }
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "There is no photo " + request.path);
    }

    /** GET {static}/filters/colors/{color}.png: the colour filter's swatch of a colour of the catalogue, in the shade of its photos; 404 for another. */
    Router.Reply swatch(Router.Request request) {
        String colorId = request.path("color");
        for (JsonObject product : products()) {
            for (JsonElement color : product.getAsJsonArray("colors")) {
                if (color.getAsJsonObject().get("id").getAsString().equals(colorId)) {
                    return Router.Reply.file("image/png", CmsCalls.png(48, 48, Color.getHSBColor(Math.floorMod(colorId.hashCode(), 36) / 36f, 0.5f, 0.8f)));
                }
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "There is no swatch " + request.path);
    }

    /** ColorDTO: its image and sizes (SKU = product id * 100 + colour index * 10 + size index). */
    private JsonObject colorJson(Shop shop, JsonObject product, JsonObject color) {
        String colorId = color.get("id").getAsString();
        int colorIndex = indexOf(product.getAsJsonArray("colors"), color);
        String partNumber = mocaca(product) + colorId;
        JsonObject json = new JsonObject();
        json.addProperty("id", colorId);
        json.addProperty("name", shop.text(color.getAsJsonObject("names")));
        JsonObject image = new JsonObject();
        image.addProperty("url", "/2/photos/2024/V/0/1/p/" + product.get("model").getAsString() + "/"
                + product.get("quality").getAsString() + "/" + colorId + "/" + partNumber.substring(1));
        image.addProperty("timestamp", "1700000000000");
        JsonArray aux = new JsonArray();
        aux.add("1");
        aux.add("2");
        image.add("aux", aux);
        json.add("image", image);
        JsonArray sizes = new JsonArray();
        JsonArray sizeNames = color.getAsJsonArray("sizes");
        for (int i = 0; i < sizeNames.size(); i++) {
            String name = sizeNames.get(i).getAsString();
            JsonObject size = new JsonObject();
            size.addProperty("sku", sku(product, colorIndex, i));
            size.addProperty("name", name);
            size.addProperty("description", name);
            size.addProperty("partnumber", partNumber + String.format("%02d", i + 1) + "-V2024");
            size.addProperty("isBuyable", true);
            size.addProperty("position", i + 1);
            size.addProperty("mastersSizeId", String.valueOf(i + 1));
            size.addProperty("price", price(shop, product, "prices"));
            if (product.has("oldPrices")) {
                size.addProperty("oldPrice", price(shop, product, "oldPrices"));
            }
            size.addProperty("sizeType", "Standard");
            String state = stockOf(color, name);
            if ("back_soon".equals(state) || "coming_soon".equals(state)) {
                size.addProperty("backSoon", "1");
            }
            sizes.add(size);
        }
        json.add("sizes", sizes);
        if (product.has("joinLife")) {
            JsonObject joinLife = new JsonObject();
            joinLife.addProperty("descJoinLife", shop.text(product.getAsJsonObject("joinLife")));
            joinLife.addProperty("isJoinLife", true);
            json.add("joinLifeInfo", joinLife);
        }
        return json;
    }

    /**
     * The product fields of a cart line (CartItemDTO) for the size the SKU names, in the store's
     * language and currency, with its stock; null when no size has that SKU.
     */
    JsonObject cartLine(JsonObject store, String language, long sku) {
        Shop shop = new Shop(store, language);
        for (JsonObject product : products()) {
            JsonArray colors = product.getAsJsonArray("colors");
            for (int c = 0; c < colors.size(); c++) {
                JsonObject color = colors.get(c).getAsJsonObject();
                for (int s = 0; s < color.getAsJsonArray("sizes").size(); s++) {
                    if (sku(product, c, s) != sku) {
                        continue;
                    }
                    JsonObject colorJson = colorJson(shop, product, color);
                    JsonObject size = colorJson.getAsJsonArray("sizes").get(s).getAsJsonObject();
                    String state = stockOf(color, size.get("name").getAsString());
                    JsonObject line = new JsonObject();
                    line.addProperty("sku", sku);
                    line.add("productId", product.get("id"));
                    line.add("categoryId", product.getAsJsonArray("categories").get(0));
                    line.addProperty("name", shop.text(product.getAsJsonObject("names")));
                    line.addProperty("nameEn", ShopData.textIn(product.getAsJsonObject("names"), "en"));
                    line.addProperty("unitPrice", size.get("price").getAsLong());
                    if (size.has("oldPrice")) {
                        line.add("oldPrice", size.get("oldPrice"));
                    }
                    line.addProperty("reference", "C" + size.get("partnumber").getAsString());
                    line.addProperty("displayReference", product.get("model").getAsString() + "/" + product.get("quality").getAsString());
                    line.add("size", size.get("name"));
                    line.add("color", colorJson.get("name"));
                    line.add("colorId", colorJson.get("id"));
                    line.add("image", colorJson.get("image"));
                    JsonArray colorList = new JsonArray();
                    for (JsonElement other : colors) {
                        colorList.add(colorJson(shop, product, other.getAsJsonObject()));
                    }
                    line.add("colors", colorList);
                    line.addProperty("availability", availability(state));
                    line.add("family", product.get("family"));
                    line.add("subFamily", product.get("subFamily"));
                    line.addProperty("section", sectionId(product));
                    line.addProperty("productType", "Clothing");
                    return line;
                }
            }
        }
        return null;
    }

    static long sku(JsonObject product, int colorIndex, int sizeIndex) {
        return product.get("id").getAsLong() * 100 + colorIndex * 10L + sizeIndex;
    }

    private static String price(Shop shop, JsonObject product, String key) {
        JsonObject prices = product.getAsJsonObject(key);
        if (!prices.has(shop.currency)) {
            throw new Router.ShopError(500, 0, "The product " + product.get("id") + " has no price in " + shop.currency);
        }
        return prices.get(shop.currency).getAsString();
    }

    private static int indexOf(JsonArray array, JsonElement element) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == element) {
                return i;
            }
        }
        return -1;
    }

    // --- stock

    /** GET .../category/{category}/stock: the stock of each size of the category's products. */
    Router.Reply categoryStock(Router.Request request) {
        new Shop(request);
        return stock(productsIn(findCategory(request.pathLong("category"))));
    }

    /** GET .../product/stock?productIds=1,2: the stock of each size of those products. */
    Router.Reply productStock(Router.Request request) {
        new Shop(request);
        List<JsonObject> products = new ArrayList<>();
        for (long id : ids(request.query("productIds"))) {
            products.add(product(id));
        }
        return stock(products);
    }

    private Router.Reply stock(List<JsonObject> products) {
        JsonArray stocks = new JsonArray();
        for (int p = 0; p < products.size(); p++) {
            JsonObject product = products.get(p);
            JsonArray units = new JsonArray();
            JsonArray colors = product.getAsJsonArray("colors");
            for (int c = 0; c < colors.size(); c++) {
                JsonObject color = colors.get(c).getAsJsonObject();
                JsonArray sizes = color.getAsJsonArray("sizes");
                for (int s = 0; s < sizes.size(); s++) {
                    String state = stockOf(color, sizes.get(s).getAsString());
                    JsonObject unit = new JsonObject();
                    unit.addProperty("id", sku(product, c, s));
                    unit.addProperty("availability", availability(state));
                    unit.addProperty("typeThreshold", "low".equals(state) ? LOW_STOCK : "");
                    units.add(unit);
                }
            }
            JsonObject stock = new JsonObject();
            stock.addProperty("productId", product.get("id").getAsLong());
            stock.addProperty("sequence", p + 1);
            stock.add("stocks", units);
            stocks.add(stock);
        }
        JsonObject reply = new JsonObject();
        reply.add("stocks", stocks);
        return Router.Reply.ok(reply);
    }

    /** The availability the app reads for a stock state: few units left are in stock, coming soon is not known yet, back soon is out of stock. */
    static String availability(String state) {
        return "low".equals(state) ? "in_stock" : "coming_soon".equals(state) ? "unknown" : "back_soon".equals(state) ? "out_of_stock" : state;
    }

    /** The section's id in the catalogue's replies (1 woman, 2 man, 3 kids); the search engine names it. */
    static String sectionId(JsonObject product) {
        return String.valueOf(List.of("WOMAN", "MAN", "KIDS").indexOf(product.get("section").getAsString()) + 1);
    }

    /** in_stock unless the colour's stock names the size. */
    static String stockOf(JsonObject color, String size) {
        JsonObject stock = color.getAsJsonObject("stock");
        return stock != null && stock.has(size) ? stock.get(size).getAsString() : "in_stock";
    }

    private static List<Long> ids(String list) {
        List<Long> ids = new ArrayList<>();
        if (list != null) {
            for (String id : list.split(",")) {
                if (!id.isBlank()) {
                    try {
                        ids.add(Long.parseLong(id.trim()));
                    } catch (NumberFormatException e) {
                        throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The product id '" + id + "' is not a number");
                    }
                }
            }
        }
        return ids;
    }
}
