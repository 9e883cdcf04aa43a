// Stand-in for the outside services the catalogue reaches through settings: the search engine (Empathy, which the app calls Colbenson) and the recommendation hosts (Meccano, wide-eyes), answering from the catalogue.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class EngineCalls {

    /** Where the settings point the search engine (XConf COLBENSON_URL_SEARCH_BROKER_V1 and friends). */
    static final String ENGINE = "/empathy";
    static final String QUERY = ENGINE + "/search/v1/query/lefties/";
    static final String TAGGING = ENGINE + "/tagging/services/";
    /** Where the store configuration points Meccano (MECC_RECOMENDATIONS_URL). */
    static final String MECCANO = "/meccano/recommendation";

    private final CatalogCalls catalog;
    private final ShopData data;
    /** The searches the engine was told of (track/query), the events Meccano was told of, and the product pages opened, per product id. */
    private final List<String> trackedQueries = new ArrayList<>();
    private final List<JsonObject> meccanoEvents = new ArrayList<>();
    private final Map<Long, Integer> views = new HashMap<>();

    EngineCalls(CatalogCalls catalog, ShopData data) {
        this.catalog = catalog;
        this.data = data;
    }

    void routes(Router router) {
        router.add("GET", QUERY + "search", this::search)
                .add("GET", QUERY + "searchApp", this::search)
                .add("GET", QUERY + "searchv3", this::search)
                .add("GET", QUERY + "empathize", this::empathize)
                .add("GET", QUERY + "topclicked", this::topClicked)
                .add("GET", QUERY + "relatedtags", this::relatedTags)
                .add("GET", QUERY + "nextqueries", this::relatedTags)
                .add("GET", TAGGING + "ping", this::ping)
                .add("GET", TAGGING + "track/{event}", this::track)
                .add("GET", MECCANO, this::meccano)
                .add("PUT", MECCANO + "/t", this::meccanoEvent)
                .add("GET", "/relateds/products_{hash}.json", this::wideEyes)
                .add("GET", "/relateds/related_buyed.json", this::boughtTogether)
                .add("POST", "/v4/SearchById", this::searchById)
                .add("POST", "/v2/RecommendById", this::recommendById)
                .add("POST", "/v4/DetectAndFeatures", this::detectAndFeatures)
                .add("POST", "/v4/SearchByFeature", this::searchByFeature);
    }

    /** A product page was opened in the shop: the engine ranks its top clicked products by these. */
    synchronized void viewed(long productId) {
        views.merge(productId, 1, Integer::sum);
    }

    synchronized List<String> trackedQueries() {
        return new ArrayList<>(trackedQueries);
    }

    /** The shop the engine is asked about: store (the "store" parameter), its language and currency. */
    private CatalogCalls.Shop shop(Router.Request request) {
        String store = request.query("store");
        String catalogue = request.query("catalogue");
        if (store == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The store parameter is missing");
        }
        if (catalogue == null) {
            JsonElement first = data.store(Long.parseLong(store)).getAsJsonArray("catalogs").get(0);
            catalogue = first.getAsJsonObject().get("id").getAsString();
        }
        Router.Request shopRequest = new Router.Request("GET", "", null, request.baseUrl, "");
        shopRequest.pathParams.put("store", store);
        shopRequest.pathParams.put("catalog", catalogue);
        String lang = request.query("lang");
        if (lang != null) {
            for (JsonElement language : data.array("languages")) {
                JsonObject l = language.getAsJsonObject();
                if (lang.startsWith(l.get("code").getAsString()) || lang.equalsIgnoreCase(l.get("localCode").getAsString())) {
                    shopRequest = new Router.Request("GET", "", "languageId=" + l.get("id").getAsString(), request.baseUrl, "");
                    shopRequest.pathParams.put("store", store);
                    shopRequest.pathParams.put("catalog", catalogue);
                    break;
                }
            }
        }
        return catalog.new Shop(shopRequest);
    }

    /**
     * GET {engine}/search?q=&rows=&starts=&filter=&section=: the products matching the words, a page
     * of them as documents, with the root categories they fall in as facets (filter "rootCategories:id").
     */
    Router.Reply search(Router.Request request) {
        CatalogCalls.Shop shop = shop(request);
        String q = request.query("q") == null ? "" : request.query("q");
        List<JsonObject> found = q.isBlank() ? new ArrayList<>() : catalog.find(shop, q);
        String section = request.query("section");
        if (section != null && !section.isBlank()) {
            found.removeIf(p -> !CatalogCalls.plain(p.get("section").getAsString()).equals(CatalogCalls.plain(section)));
        }
        Map<JsonObject, List<JsonObject>> byRoot = new LinkedHashMap<>();
        for (JsonElement root : data.array("categories")) {
            List<JsonObject> inRoot = new ArrayList<>(catalog.productsIn(root.getAsJsonObject()));
            inRoot.retainAll(found);
            if (!inRoot.isEmpty()) {
                byRoot.put(root.getAsJsonObject(), inRoot);
            }
        }
        String filter = request.query("filter");
        if (filter != null && filter.startsWith("rootCategories:")) {
            List<JsonObject> inRoot = byRoot.get(catalog.findCategory(Long.parseLong(filter.substring(15))));
            found = inRoot == null ? new ArrayList<>() : inRoot;
        }
        int rows = intQuery(request, "rows", 24);
        int starts = intQuery(request, "starts", 0);
        JsonArray docs = new JsonArray();
        for (int i = starts; i < found.size() && i < starts + rows; i++) {
            docs.add(doc(shop, found.get(i)));
        }
        JsonArray values = new JsonArray();
        for (Map.Entry<JsonObject, List<JsonObject>> root : byRoot.entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("facet", "rootCategories");
            value.addProperty("identifier", root.getKey().get("id").getAsString());
            value.addProperty("value", shop.text(root.getKey().getAsJsonObject("names")));
            value.addProperty("filter", "rootCategories:" + root.getKey().get("id").getAsString());
            value.addProperty("count", root.getValue().size());
            value.addProperty("selected", ("rootCategories:" + root.getKey().get("id").getAsString()).equals(filter));
            values.add(value);
        }
        JsonObject facet = new JsonObject();
        facet.addProperty("facet", "rootCategories");
        facet.add("values", values);
        JsonArray facets = new JsonArray();
        facets.add(facet);
        JsonObject content = new JsonObject();
        content.addProperty("numFound", found.size());
        content.add("docs", docs);
        content.add("facets", facets);
        content.add("suggestions", new JsonArray());
        JsonObject reply = new JsonObject();
        reply.add("content", content);
        return Router.Reply.ok(reply);
    }

    /** A search document: the product with its first colour, prices in the currency's units. */
    private JsonObject doc(CatalogCalls.Shop shop, JsonObject product) {
        JsonObject full = catalog.productJson(shop, product, null, false);
        JsonObject detail = full.getAsJsonObject("detail");
        JsonObject color = detail.getAsJsonArray("colors").get(0).getAsJsonObject();
        JsonObject doc = new JsonObject();
        doc.addProperty("id", full.get("id").getAsString());
        doc.addProperty("type", "ProductBean");
        doc.addProperty("name", full.get("name").getAsString());
        doc.addProperty("reference", detail.get("displayReference").getAsString());
        doc.addProperty("internalReference", detail.get("reference").getAsString());
        String price = units(shop, color.getAsJsonArray("sizes").get(0).getAsJsonObject().get("price").getAsString());
        doc.addProperty("minPrice", price);
        doc.addProperty("maxPrice", price);
        JsonElement oldPrice = color.getAsJsonArray("sizes").get(0).getAsJsonObject().get("oldPrice");
        if (oldPrice != null) {
            doc.addProperty("minOldPrice", units(shop, oldPrice.getAsString()));
            doc.addProperty("maxOldPrice", units(shop, oldPrice.getAsString()));
        }
        doc.add("img", color.get("image").deepCopy());
        doc.addProperty("section", product.get("section").getAsString());
        doc.addProperty("sectionName", product.get("section").getAsString());
        doc.addProperty("family", product.get("family").getAsString());
        doc.addProperty("familyName", product.get("family").getAsString());
        doc.addProperty("subFamily", product.get("subFamily").getAsString());
        doc.addProperty("subFamilyName", product.get("subFamily").getAsString());
        doc.addProperty("longDescription", detail.get("longDescription").getAsString());
        doc.addProperty("colorId", color.get("id").getAsString());
        JsonArray categories = new JsonArray();
        for (JsonElement id : product.getAsJsonArray("categories")) {
            JsonObject category = new JsonObject();
            category.addProperty("id", id.getAsLong());
            categories.add(category);
        }
        doc.add("categoriesId", categories);
        JsonObject docColor = new JsonObject();
        docColor.addProperty("id", color.get("id").getAsString());
        JsonArray names = new JsonArray();
        names.add(color.get("name").getAsString());
        docColor.add("name", names);
        docColor.add("image", color.get("image").deepCopy());
        docColor.add("sizes", color.get("sizes").deepCopy());
        JsonArray inStock = new JsonArray();
        for (JsonElement size : color.getAsJsonArray("sizes")) {
            String name = size.getAsJsonObject().get("name").getAsString();
            JsonObject colorData = colorData(product, color.get("id").getAsString());
            String state = CatalogCalls.stockOf(colorData, name);
            if ("in_stock".equals(state) || "low".equals(state)) {
                inStock.add(name);
            }
        }
        docColor.add("sizesByStock", inStock);
        doc.add("colors", docColor);
        return doc;
    }

    private static JsonObject colorData(JsonObject product, String colorId) {
        for (JsonElement color : product.getAsJsonArray("colors")) {
            if (color.getAsJsonObject().get("id").getAsString().equals(colorId)) {
                return color.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** Cents as the currency's units, e.g. 2599 -> "25.99". */
    private static String units(CatalogCalls.Shop shop, String cents) {
        int decimals = shop.store.getAsJsonObject("currency").get("decimals").getAsInt();
        return new BigDecimal(cents).movePointLeft(decimals).toPlainString();
    }

    /**
     * GET {engine}/empathize?q=&rows=: the product names holding what was typed; with nothing typed,
     * the names of the categories products are in (the trends), as {"topTrends": [{"title"}]}.
     */
    Router.Reply empathize(Router.Request request) {
        CatalogCalls.Shop shop = shop(request);
        String q = request.query("q") == null ? "" : CatalogCalls.plain(request.query("q"));
        int rows = intQuery(request, "rows", 5);
        Set<String> titles = new LinkedHashSet<>();
        for (JsonObject product : catalog.products()) {
            String name = shop.text(product.getAsJsonObject("names"));
            if (q.isEmpty()) {
                JsonObject category = catalog.findCategory(product.getAsJsonArray("categories").get(0).getAsLong());
                titles.add(shop.text(category.getAsJsonObject("names")).toLowerCase());
            } else if (CatalogCalls.plain(name).contains(q)) {
                titles.add(name.toLowerCase());
            }
        }
        JsonArray trends = new JsonArray();
        for (String title : titles) {
            if (trends.size() < rows) {
                JsonObject trend = new JsonObject();
                trend.addProperty("title", title);
                trends.add(trend);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("topTrends", trends);
        return Router.Reply.ok(reply);
    }

    /** GET {engine}/topclicked?rows=: the products whose pages were opened most, as documents. */
    Router.Reply topClicked(Router.Request request) {
        CatalogCalls.Shop shop = shop(request);
        int rows = intQuery(request, "rows", 10);
        List<JsonObject> products = catalog.products();
        synchronized (this) {
            products.removeIf(p -> !views.containsKey(p.get("id").getAsLong()));
            products.sort((a, b) -> views.get(b.get("id").getAsLong()) - views.get(a.get("id").getAsLong()));
        }
        JsonArray docs = new JsonArray();
        for (int i = 0; i < products.size() && i < rows; i++) {
            docs.add(doc(shop, products.get(i)));
        }
        JsonObject topClicked = new JsonObject();
        topClicked.add("docs", docs);
        JsonObject reply = new JsonObject();
        reply.add("topclicked", topClicked);
        return Router.Reply.ok(reply);
    }

    /** GET {engine}/relatedtags?q= (and nextqueries): the colours of the products found, as narrower queries. */
    Router.Reply relatedTags(Router.Request request) {
        CatalogCalls.Shop shop = shop(request);
        String q = request.query("q") == null ? "" : request.query("q").trim();
        int rows = intQuery(request, "rows", 5);
        Set<String> tags = new LinkedHashSet<>();
        if (!q.isEmpty()) {
            for (JsonObject product : catalog.find(shop, q)) {
                for (JsonElement color : product.getAsJsonArray("colors")) {
                    tags.add(shop.text(color.getAsJsonObject().getAsJsonObject("names")).toLowerCase());
                }
            }
        }
        JsonArray reply = new JsonArray();
        for (String tag : tags) {
            if (reply.size() < rows && !CatalogCalls.plain(q).contains(CatalogCalls.plain(tag))) {
                JsonObject json = new JsonObject();
                json.addProperty("tag", tag);
                json.addProperty("query", q + " " + tag);
                reply.add(json);
            }
        }
        return Router.Reply.ok(reply);
    }

    /** GET {tagging}/ping?createUser=&createSession=: a new user and session for the engine's tracking. */
    Router.Reply ping(Router.Request request) {
        JsonObject reply = new JsonObject();
        reply.addProperty("userId", "true".equals(request.query("createUser")) ? UUID.randomUUID().toString() : request.query("user"));
        reply.addProperty("sessionId", UUID.randomUUID().toString());
        return Router.Reply.ok(reply);
    }

    /** GET {tagging}/track/{query|click|conversion}?q=&...: the engine notes the event. */
    Router.Reply track(Router.Request request) {
        String event = request.path("event");
        if (!List.of("query", "click", "conversion").contains(event)) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The engine tracks no " + event);
        }
        if ("query".equals(event) && request.query("q") != null) {
            synchronized (this) {
                trackedQueries.add(request.query("q"));
            }
        }
        return Router.Reply.empty(200);
    }

    /**
     * GET {meccano}?key=&tmocacoca=&rectype=&storeid=&count=&exclude=: products to show with the
     * one the part number (model, quality, colour) names: those it is related to, then others of its
     * categories, less the excluded ones.
     */
    Router.Reply meccano(Router.Request request) {
        String storeId = request.query("storeid");
        if (storeId == null || !storeId.equals(request.query("key"))) {
            throw new Router.ShopError(401, 401, "The key does not open the recommendations of store " + storeId);
        }
        String partNumber = request.query("tmocacoca");
        JsonObject product = null;
        for (JsonObject p : catalog.products()) {
            if (partNumber != null && partNumber.startsWith(CatalogCalls.mocaca(p))) {
                product = p;
            }
        }
        if (product == null) {
            throw new Router.ShopError(404, CatalogCalls.PRODUCT_NOT_FOUND, "No product has the part number " + partNumber);
        }
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonElement id : product.getAsJsonArray("related")) {
            ids.add(id.getAsLong());
        }
        for (JsonElement category : product.getAsJsonArray("categories")) {
            for (JsonObject other : catalog.productsIn(catalog.findCategory(category.getAsLong()))) {
                ids.add(other.get("id").getAsLong());
            }
        }
        ids.remove(product.get("id").getAsLong());
        for (String excluded : request.queryAll("exclude")) {
            for (JsonObject p : catalog.products()) {
                if (excluded.startsWith(CatalogCalls.mocaca(p))) {
                    ids.remove(p.get("id").getAsLong());
                }
            }
        }
        int count = intQuery(request, "count", 4);
        JsonArray items = new JsonArray();
        for (long id : ids) {
            if (items.size() < count) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("type", "ProductBean");
                item.addProperty("colorId", catalog.product(id).getAsJsonArray("colors").get(0).getAsJsonObject().get("id").getAsString());
                items.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("recommendationId", UUID.randomUUID().toString());
        reply.add("recommendation", items);
        return Router.Reply.ok(reply);
    }

    /** The uid wide-eyes knows a product colour by: its reference without the slash, and the colour. */
    private static List<String> uids(JsonObject product) {
        List<String> uids = new ArrayList<>();
        for (JsonElement color : product.getAsJsonArray("colors")) {
            uids.add(CatalogCalls.mocaca(product).substring(1) + color.getAsJsonObject().get("id").getAsString());
        }
        return uids;
    }

    /**
     * GET /relateds/products_{hash}.json (wide-eyes' static file): for each product colour whose uid's
     * MD5 ends in the hash, the similar products (its categories) and the looks (related products).
     */
    Router.Reply wideEyes(Router.Request request) {
        String hash = request.path("hash");
        JsonObject reply = new JsonObject();
        for (JsonObject product : catalog.products()) {
            for (String uid : uids(product)) {
                if (!md5(uid).endsWith(hash)) {
                    continue;
                }
                JsonArray similars = new JsonArray();
                for (JsonElement category : product.getAsJsonArray("categories")) {
                    for (JsonObject other : catalog.productsIn(catalog.findCategory(category.getAsLong()))) {
                        if (other != product) {
                            similars.add(wideEyesProduct(other));
                        }
                    }
                }
                JsonArray recommendations = new JsonArray();
                for (JsonElement id : product.getAsJsonArray("related")) {
                    JsonArray result = new JsonArray();
                    result.add(wideEyesProduct(catalog.product(id.getAsLong())));
                    JsonObject recommendation = new JsonObject();
                    recommendation.add("result", result);
                    recommendations.add(recommendation);
                }
                JsonObject relateds = new JsonObject();
                relateds.add("similars", similars);
                relateds.add("recommendations", recommendations);
                reply.add(uid, relateds);
            }
        }
        return Router.Reply.ok(reply);
    }

    /**
     * POST /v4/SearchById (wide-eyes' search, asked by the uid "productId-colourId"): the products
     * similar to that one, those of its categories, each by the same kind of uid.
     */
    Router.Reply searchById(Router.Request request) {
        JsonObject reply = new JsonObject();
        reply.add("results", similarsById(productById(request)));
        return Router.Reply.ok(reply);
    }

    /**
     * POST /v2/RecommendById (wide-eyes' looks): the products that go with that one (its related
     * ones), each with its own similar products to stand in for it.
     */
    Router.Reply recommendById(Router.Request request) {
        JsonArray results = new JsonArray();
        for (JsonElement id : productById(request).getAsJsonArray("related")) {
            JsonObject related = catalog.product(id.getAsLong());
            JsonObject look = byId(related);
            look.add("similars", similarsById(related));
            results.add(look);
        }
        JsonObject reply = new JsonObject();
        reply.add("results", results);
        return Router.Reply.ok(reply);
    }

    /**
     * POST /v4/DetectAndFeatures {country, image: "data:image/jpeg;base64,..."} (wide-eyes' garment
     * detection). A plain stand-in: it recognises nothing in the photo. It reads the picture's size and
     * mean brightness and reports one detection covering the whole picture, its point at the centre;
     * the brightness picks one of the catalogue's woman and man garment categories (dark: the first),
     * which the feature names (featureId: the category id; label: its products' family, as wide-eyes
     * names garments; gender: female under WOMAN, male under MAN). A request with no picture is a 400.
     */
    Router.Reply detectAndFeatures(Router.Request request) {
        String image = request.bodyObject().has("image") ? request.bodyObject().get("image").getAsString() : "";
        java.awt.image.BufferedImage picture;
        try {
            picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                    java.util.Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1))));
        } catch (IllegalArgumentException | java.io.IOException e) {
            picture = null;
        }
        if (picture == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The request holds no picture");
        }
        long brightness = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                brightness += ((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3;
            }
        }
        List<JsonObject> garments = new ArrayList<>();
        Map<JsonObject, String> genders = new HashMap<>();
        for (JsonElement root : data.array("categories")) {
            String gender = Map.of("WOMAN", "female", "MAN", "male").get(root.getAsJsonObject().get("key").getAsString());
            for (JsonElement sub : gender == null ? new JsonArray() : root.getAsJsonObject().getAsJsonArray("subcategories")) {
                List<JsonObject> products = catalog.productsIn(sub.getAsJsonObject());
                if (!products.isEmpty() && !"LOOK".equals(products.get(0).get("family").getAsString())) {
                    garments.add(sub.getAsJsonObject());
                    genders.put(sub.getAsJsonObject(), gender);
                }
            }
        }
        JsonObject category = garments.get((int) (brightness / ((long) picture.getWidth() * picture.getHeight()) * garments.size() / 256));
        JsonObject detection = new JsonObject();
        detection.addProperty("label", catalog.productsIn(category).get(0).get("family").getAsString().toLowerCase(java.util.Locale.ROOT));
        detection.addProperty("featureId", category.get("id").getAsString());
        detection.addProperty("gender", genders.get(category));
        JsonObject bbox = new JsonObject();
        bbox.addProperty("x1", 0);
        bbox.addProperty("y1", 0);
        bbox.addProperty("x2", picture.getWidth());
        bbox.addProperty("y2", picture.getHeight());
        detection.add("bbox", bbox);
        JsonObject point = new JsonObject();
        point.addProperty("x", picture.getWidth() / 2);
        point.addProperty("y", picture.getHeight() / 2);
        detection.add("point", point);
        JsonArray detections = new JsonArray();
        detections.add(detection);
        JsonObject results = new JsonObject();
        results.add("detections", detections);
        JsonObject reply = new JsonObject();
        reply.add("results", results);
        return Router.Reply.ok(reply);
    }

    /**
     * POST /v4/SearchByFeature {featureId, gender, label}: the products of the feature's category in
     * the gender's section (female: WOMAN, male: MAN), as one group of wide-eyes products (uid of
     * their first colour, page address "c{category}p{product}.html"); none in that gender, no group.
     */
    Router.Reply searchByFeature(Router.Request request) {
        JsonObject feature = request.bodyObject();
        JsonObject category;
        try {
            category = catalog.findCategory(Long.parseLong(feature.has("featureId") ? feature.get("featureId").getAsString() : ""));
        } catch (NumberFormatException e) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The feature names no category");
        }
        String gender = feature.has("gender") ? feature.get("gender").getAsString() : "";
        String section = "male".equals(gender) ? "MAN" : "female".equals(gender) ? "WOMAN" : null;
        JsonArray products = new JsonArray();
        for (JsonObject product : catalog.productsIn(category)) {
            if (product.get("section").getAsString().equals(section)) {
                JsonObject json = wideEyesProduct(product);
                json.addProperty("id", product.get("id").getAsLong());
                json.addProperty("productUrl", "c" + category.get("id").getAsString() + "p" + product.get("id").getAsString() + ".html");
                json.addProperty("name", ShopData.textIn(product.getAsJsonObject("names"), "en"));
                json.addProperty("gender", gender);
                products.add(json);
            }
        }
        JsonArray results = new JsonArray();
        if (products.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("category", feature.has("label") ? feature.get("label").getAsString() : "");
            group.add("products", products);
            results.add(group);
        }
        JsonObject reply = new JsonObject();
        reply.add("results", results);
        return Router.Reply.ok(reply);
    }

    private JsonObject productById(Router.Request request) {
        String uid = request.bodyObject().get("uid").getAsString();
        try {
            return catalog.product(Long.parseLong(uid.split("-")[0]));
        } catch (NumberFormatException e) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The uid '" + uid + "' names no product");
        }
    }

    private JsonArray similarsById(JsonObject product) {
        JsonArray similars = new JsonArray();
        for (JsonElement category : product.getAsJsonArray("categories")) {
            for (JsonObject other : catalog.productsIn(catalog.findCategory(category.getAsLong()))) {
                if (other != product) {
                    similars.add(byId(other));
                }
            }
        }
        return similars;
    }

    /** A product as wide-eyes' search by id knows it: "productId-colourId" of its first colour, also in its custom data. */
    private static JsonObject byId(JsonObject product) {
        String uid = product.get("id").getAsString() + "-"
                + product.getAsJsonArray("colors").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject json = new JsonObject();
        json.addProperty("uid", uid);
        JsonObject custom = new JsonObject();
        custom.addProperty("catentryIdColor", uid);
        json.addProperty("customData", custom.toString());
        return json;
    }

    /** GET /relateds/related_buyed.json: for each product colour's uid, the products bought with it (its related ones). */
    Router.Reply boughtTogether(Router.Request request) {
        JsonObject reply = new JsonObject();
        for (JsonObject product : catalog.products()) {
            JsonArray list = new JsonArray();
            for (JsonElement id : product.getAsJsonArray("related")) {
                JsonObject related = new JsonObject();
                related.addProperty("uid", uids(catalog.product(id.getAsLong())).get(0));
                related.addProperty("product_id", id.getAsLong());
                list.add(related);
            }
            for (String uid : uids(product)) {
                JsonObject floren = new JsonObject();
                floren.add("floren", list);
                reply.add(uid, floren);
            }
        }
        return Router.Reply.ok(reply);
    }

    /** PUT {meccano}/t: Meccano notes an event of the app (a page shown, a product seen). */
    Router.Reply meccanoEvent(Router.Request request) {
        JsonObject event = request.bodyObject();
        synchronized (this) {
            meccanoEvents.add(event);
        }
        return Router.Reply.empty(200);
    }

    synchronized List<JsonObject> meccanoEvents() {
        return new ArrayList<>(meccanoEvents);
    }

    private static JsonObject wideEyesProduct(JsonObject product) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", uids(product).get(0));
        json.addProperty("productId", product.get("id").getAsString());
        return json;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int intQuery(Router.Request request, String name, int fallback) {
        try {
            return request.query(name) == null ? fallback : Integer.parseInt(request.query(name));
        } catch (NumberFormatException e) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The value of " + name + " is not a number");
        }
    }
}
