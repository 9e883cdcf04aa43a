// Stand-in for the shop's server: the chat, help, contact, policy file, ticket help and deep-link calls, and the ticket-to-invoice (T2F) requests.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SupportCalls {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9 ]{6,15}$");
    /** "privacy-policy-es_ES.pdf": the document and the language of its locale. */
    private static final Pattern DOCUMENT_FILE = Pattern.compile("(.+)-([a-z]{2})(?:_[A-Za-z]{2})?\\.pdf");
    /** "ticketEcommerce_es_mobile.jpg": the kind of ticket (online or in-store) and the store's country. */
    private static final Pattern TICKET_HELP_FILE = Pattern.compile("ticket(Ecommerce|Shop)_([A-Za-z]{2})_mobile\\.jpg");

    private final ShopData data;
    private final Users users;
    /** What customer service received: contact forms and call-back requests, in arrival order. */
    final List<JsonObject> contactMessages = new ArrayList<>();
    final List<JsonObject> callBackRequests = new ArrayList<>();
    /** The invoices asked for a ticket (CreateInvoiceRequestDTO) that the T2F service took, in arrival order. */
    final List<JsonObject> invoiceRequests = new ArrayList<>();
    final ChatServer chat;

    SupportCalls(ShopData data, Users users) {
        this.data = data;
        this.users = users;
        this.chat = new ChatServer(data);
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        router.add("POST", ShopServer.API + "user/store/{store}/contact", this::contact)
                .add("POST", "/clicktocall/store/{store}/request", this::clickToCall)
                .add("GET", "/integration/chat/2/store/{store}/workgroup", this::workgroups)
                .add("GET", "/itxwebstandard/pdfs/{country}/{document}/{file}", this::policyFile)
                .add("GET", "/itxwebstandard/pdf/privacy_policy/{store}/{file}", this::storePrivacyPolicy)
                .add("GET", "/itxwebstandard/TC/WW/{file}", this::worldWideTerms)
                .add("GET", "/itxwebstandard/images/ticket2factura/{file}", this::ticketHelp)
                .add("GET", "/{country}/{language}/page/help.html", this::helpPage)
                .add("POST", CodeCalls.BILLE + "t2f/createInvoice", this::createInvoice)
                .add("GET", ShopServer.API + "bam/store/{store}/country", this::countries);
    }

    /** GET bam/store/{store}/country: the countries the shop sells in (GetCountriesResponseDTO), named in the request's language: where an invoice's foreign customer is from. */
    Router.Reply countries(Router.Request request) {
        String language = data.requestLanguage(data.store(request.pathLong("store")), request).get("code").getAsString();
        java.util.Map<String, JsonObject> byCode = new java.util.TreeMap<>();
        for (JsonObject store : data.stores()) {
            JsonObject country = new JsonObject();
            country.add("code", store.get("countryCode"));
            country.addProperty("name", data.countryName(store, language));
            country.add("phonePrefix", store.get("phonePrefix"));
            byCode.putIfAbsent(store.get("countryCode").getAsString(), country);
        }
        JsonArray list = new JsonArray();
        byCode.values().forEach(list::add);
        JsonObject reply = new JsonObject();
        reply.add("countries", list);
        return Router.Reply.ok(reply);
    }

    /** POST user/store/{store}/contact: a contact form (ContactDTO) for customer service, its fields checked. */
    synchronized Router.Reply contact(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonObject form = request.bodyObject();
        for (String field : new String[] {"firstName", "lastName", "email", "message"}) {
            if (text(form, field).isBlank()) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The field " + field + " is required");
            }
        }
        if (!EMAIL.matcher(text(form, "email")).matches()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The email " + text(form, "email") + " is not valid");
        }
        if (!form.has("privacyPolicy") || !form.get("privacyPolicy").getAsBoolean()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The privacy policy must be accepted");
        }
        Users.User user = users.current(store.get("id").getAsLong(), request);
        form.addProperty("storeId", store.get("id").getAsLong());
        form.addProperty("userId", user == null ? null : user.userId);
        form.addProperty("ticket", contactMessages.size() + 1);
        contactMessages.add(form);
        return Router.Reply.empty(200);
    }

    /** POST URL_CLICK_TO_CALL?type=&language=&name=&phoneNumber=&email=: a call-back request. */
    synchronized Router.Reply clickToCall(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        String phone = request.query("phoneNumber");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The phone number " + phone + " is not valid");
        }
        String email = request.query("email");
        if (email != null && !EMAIL.matcher(email).matches()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The email " + email + " is not valid");
        }
        JsonObject call = new JsonObject();
        call.addProperty("storeId", store.get("id").getAsLong());
        for (String name : new String[] {"type", "language", "name", "phoneNumber", "email"}) {
            call.addProperty(name, request.query(name));
        }
        callBackRequests.add(call);
        return Router.Reply.empty(200);
    }

    /** GET integration/chat/2/store/{store}/workgroup: the store's chat workgroups (WorkgroupDTO), one a language. */
    Router.Reply workgroups(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        JsonArray list = new JsonArray();
        for (JsonElement element : data.array("chatWorkgroups")) {
            JsonObject workgroup = element.getAsJsonObject().deepCopy();
            if (contains(workgroup.remove("stores").getAsJsonArray(), store.get("id").getAsLong())) {
                list.add(workgroup);
            }
        }
        return Router.Reply.ok(list);
    }

    /**
     * GET https://{store host}/{country}/{language}/page/help.html: the help page of the country's store in one of its
     * languages: its customer service in that language (the chat workgroups) and how to reach it (email, phone).
     */
    Router.Reply helpPage(Router.Request request) {
        JsonObject store = data.storeByCountry(request.path("country"));
        JsonObject language = null;
        for (JsonObject candidate : data.languages(store)) {
            if (candidate.get("code").getAsString().equalsIgnoreCase(request.path("language"))) {
                language = candidate;
            }
        }
        if (language == null) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "The store " + store.get("id") + " has no language " + request.path("language"));
        }
        String code = language.get("code").getAsString();
        String country = data.countryName(store, code);
        StringBuilder html = new StringBuilder("<html lang=\"").append(code).append("\"><head><title>").append(country)
                .append("</title></head><body><h1>").append(country).append("</h1>");
        for (JsonElement element : data.array("chatWorkgroups")) {
            JsonObject workgroup = element.getAsJsonObject();
            if (contains(workgroup.getAsJsonArray("stores"), store.get("id").getAsLong())
                    && workgroup.get("languageId").getAsLong() == language.get("id").getAsLong()) {
                html.append("<h2>").append(workgroup.get("name").getAsString()).append("</h2>");
            }
        }
        html.append("<p><a href=\"mailto:").append(store.get("supportEmail").getAsString()).append("\">")
                .append(store.get("supportEmail").getAsString()).append("</a></p><p>").append(store.get("supportPhone").getAsString())
                .append("</p></body></html>");
        return Router.Reply.html(200, html.toString());
    }

    /** GET {static}/itxwebstandard/pdfs/{country}/{document}/{document}-{locale}.pdf: a policy of a country the shop sells in, as PDF. */
    Router.Reply policyFile(Router.Request request) {
        data.storeByCountry(request.path("country"));
        Matcher file = DOCUMENT_FILE.matcher(request.path("file"));
        if (!file.matches() || !file.group(1).equals(request.path("document"))) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No file " + request.path("file"));
        }
        return document(request.path("document"), file.group(2));
    }

    /** GET {static}/itxwebstandard/pdf/privacy_policy/{store}/privacy_policy-{n}.pdf: a store's privacy policy, in its default language. */
    Router.Reply storePrivacyPolicy(Router.Request request) {
        JsonObject store = data.store(request.pathLong("store"));
        if (!request.path("file").matches("privacy_policy-[0-9]+\\.pdf")) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No file " + request.path("file"));
        }
        return document("privacy-policy", data.defaultLanguage(store).get("code").getAsString());
    }

    /** GET {static}/itxwebstandard/TC/WW/{language}.pdf: the worldwide terms and conditions. */
    Router.Reply worldWideTerms(Router.Request request) {
        String file = request.path("file");
        if (!file.endsWith(".pdf")) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No file " + file);
        }
        return document("terms-and-conditions", file.substring(0, file.length() - 4));
    }

    /** GET {static}/itxwebstandard/images/ticket2factura/ticket{Ecommerce|Shop}_{country}_mobile.jpg: where an online order's or a store ticket's data is, to ask for its invoice; a PDF in the store's language. */
    Router.Reply ticketHelp(Router.Request request) {
        Matcher file = TICKET_HELP_FILE.matcher(request.path("file"));
        if (!file.matches()) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No file " + request.path("file"));
        }
        JsonObject store = data.storeByCountry(file.group(2));
        String document = "Shop".equals(file.group(1)) ? "ticket-shop" : "ticket-ecommerce";
        return document(document, data.defaultLanguage(store).get("code").getAsString());
    }

    /**
     * POST {T2F_SERVER}bille/t2f/createInvoice (CreateInvoiceRequestDTO): the invoice of a ticket, when the captcha is
     * the one of the caller's last T2F image (good once) and the ticket is one of the brand's: an online order (its
     * number and store) or a store receipt (its physical store, workstation and transaction, which begin its QR code: "TK30101-0007-0412-2397"), of
     * that day and amount.
     */
    synchronized Router.Reply createInvoice(Router.Request request) {
        JsonObject body = request.bodyObject();
        String shown = users.takeCode(CodeCalls.billeCaptchaKey(request));
        if (shown == null || !shown.equalsIgnoreCase(text(body, "captchaCode").trim())) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The characters do not match the image");
        }
        if (!body.has("brandId") || body.get("brandId").getAsLong() != data.root.get("brandId").getAsLong()) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The brand " + text(body, "brandId") + " is not this shop's");
        }
        JsonObject header = body.has("ticket") ? body.getAsJsonObject("ticket").getAsJsonObject("ticketHeader") : new JsonObject();
        String receiptPrefix = String.format("TK%s-%04d-%04d-", text(header, "storeId"), header.has("idWorkStation") ? header.get("idWorkStation").getAsInt() : 0,
                text(header, "operationNumber").matches("[0-9]{1,9}") ? Integer.parseInt(text(header, "operationNumber")) : -1);
        for (JsonElement element : data.array("purchases")) {
            JsonObject purchases = element.getAsJsonObject();
            List<JsonObject> tickets = new ArrayList<>();
            for (JsonElement order : purchases.getAsJsonArray("orders")) {
                if (order.getAsJsonObject().get("id").getAsString().equals(text(header, "operationNumber"))
                        && purchases.get("storeId").getAsString().equals(text(header, "storeId"))) {
                    long cents = order.getAsJsonObject().get("shippingPrice").getAsLong();
                    for (JsonElement item : order.getAsJsonObject().getAsJsonArray("items")) {
                        cents += item.getAsJsonObject().get("unitPrice").getAsLong() * item.getAsJsonObject().get("quantity").getAsLong();
                    }
                    JsonObject ticket = order.getAsJsonObject().deepCopy();
                    ticket.addProperty("total", cents / 100.0);
                    tickets.add(ticket);
                }
            }
            for (JsonElement receipt : purchases.has("receipts") ? purchases.getAsJsonArray("receipts") : new JsonArray()) {
                if (receipt.getAsJsonObject().get("uid").getAsString().startsWith(receiptPrefix)) {
                    JsonObject ticket = receipt.getAsJsonObject().deepCopy();
                    ticket.addProperty("total", OrderCalls.receiptTotal(ticket));
                    tickets.add(ticket);
                }
            }
            if (!tickets.isEmpty()) {
                JsonObject ticket = tickets.get(0);
                String day = java.time.LocalDate.now().minusDays(ticket.get("daysAgo").getAsLong()).toString();
                if (!day.equals(text(header, "ticketDate")) || !header.has("amount") || Math.abs(header.get("amount").getAsDouble() - ticket.get("total").getAsDouble()) > 0.005) {
                    throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The date or the amount is not the ticket's");
                }
                invoiceRequests.add(body);
                return Router.Reply.empty(200);
            }
        }
        throw new Router.ShopError(404, ShopData.INVALID_FIELD, "There is no ticket with these data");
    }

    private Router.Reply document(String name, String language) {
        JsonObject policies = data.object("policies");
        if (!policies.has(name)) {
            throw new Router.ShopError(404, ShopData.INVALID_FIELD, "No document " + name);
        }
        JsonObject document = policies.getAsJsonObject(name);
        List<String> lines = new ArrayList<>();
        lines.add(ShopData.textIn(document.getAsJsonObject("title"), language));
        lines.add("");
        for (JsonElement paragraph : document.getAsJsonArray("paragraphs")) {
            lines.add(ShopData.textIn(paragraph.getAsJsonObject(), language));
        }
        return Router.Reply.file("application/pdf", OrderFiles.pdf(lines));
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static boolean contains(JsonArray ids, long id) {
        for (JsonElement element : ids) {
            if (element.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }
}
