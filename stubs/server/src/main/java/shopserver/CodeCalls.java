// Stand-in for the shop's server: the codes it makes, sends (to the outbox of Users) and checks: captchas, password recovery by mail or SMS, phone validation by SMS.
package shopserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

final class CodeCalls {

    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final ShopData data;
    private final Users users;
    private final Random random = new Random();

    CodeCalls(ShopData data, Users users) {
        this.data = data;
        this.users = users;
    }

    void routes(Router router) {
        String user = ShopServer.API + "user/store/{store}/";
        router.add("PUT", user + "password", this::recoverPassword)
                .add("POST", user + "validate", this::validateCode)
                .add("POST", user + "password-reset", this::resetPassword)
                .add("POST", user + "send-validation-code", this::sendPhoneCode)
                .add("PUT", user + "update-phone-validation", this::updatePhoneValidation)
                .add("POST", user + "logon", this::updatePhoneLogon)
                .add("GET", ShopServer.API + "secure/store/{store}/captcha/image", this::captchaImage)
                .add("GET", ShopServer.API + "secure/store/{store}/captcha", this::captcha)
                .add("GET", BILLE + "captcha", this::billeCaptcha);
    }

    /** The ticket-to-invoice (T2F) service's paths, under the store configuration T2F_SERVER ("{base}/rest/"). */
    static final String BILLE = "/rest/bille/";

    /** GET {T2F_SERVER}bille/captcha?width&height: a new captcha for the caller, as a PNG of that size (its check: SupportCalls.createInvoice). */
    Router.Reply billeCaptcha(Router.Request request) {
        String text = newCaptcha(billeCaptchaKey(request));
        String width = request.query("width");
        String height = request.query("height");
        return Router.Reply.file("image/png", png(text, width == null ? 160 : Integer.parseInt(width), height == null ? 50 : Integer.parseInt(height)));
    }

    /** The T2F service has no store in its paths: its captcha is the caller's (the user the userId header names, or the app before it had one). */
    static String billeCaptchaKey(Router.Request request) {
        String userId = request.header("userId");
        return "captcha:bille:" + (userId == null ? "-" : userId);
    }

    /** GET secure/store/{store}/captcha/image: a new captcha for the caller, as a PNG. */
    Router.Reply captchaImage(Router.Request request) {
        String text = newCaptcha(captchaKey(request.pathLong("store"), request));
        return Router.Reply.file("image/png", png(text));
    }

    /** GET secure/store/{store}/captcha: a new captcha as CaptchableDTO (its id and the PNG in Base64). */
    Router.Reply captcha(Router.Request request) {
        String id = UUID.randomUUID().toString();
        String text = newCaptcha(captchaKey(request.pathLong("store"), request));
        users.putCode("captcha-id:" + id, text);
        JsonObject reply = new JsonObject();
        reply.addProperty("captchaId", id);
        reply.addProperty("captchaValue", Base64.getEncoder().encodeToString(png(text)));
        return Router.Reply.ok(reply);
    }

    private String newCaptcha(String key) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            text.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        users.putCode(key, text.toString());
        users.lastCaptcha = text.toString();
        return text.toString();
    }

    static String captchaKey(long storeId, Router.Request request) {
        String userId = request.header("userId");
        return "captcha:" + storeId + ":" + (userId == null ? "-" : userId);
    }

    private static byte[] png(String text) {
        return png(text, 160, 50);
    }

    private static byte[] png(String text, int width, int height) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.MONOSPACED, Font.BOLD, height * 28 / 50));
        graphics.drawString(text, width * 18 / 160, height * 35 / 50);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * PUT user/store/{store}/password {email, captcha, type}: type SMS sends a code to the phone of
     * the account (the captcha of the caller's last image must be typed), else a mail with a link
     * to choose a new password; PhoneResponseDTO (the phone, masked, for SMS).
     */
    Router.Reply recoverPassword(Router.Request request) {
        long storeId = request.pathLong("store");
        JsonObject body = request.bodyObject();
        String email = UserCalls.text(body, "email");
        Users.User user = users.registered(storeId, email);
        if (user == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "There is no account with the email " + email);
        }
        email = user.person.get("email").getAsString();
        JsonObject reply = new JsonObject();
        if ("SMS".equals(UserCalls.text(body, "type"))) {
            String captcha = UserCalls.text(body, "captcha");
            String expected = users.takeCode(captchaKey(storeId, request));
            if (captcha == null || !captcha.trim().equalsIgnoreCase(expected)) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD,
                        captcha == null ? "Type the characters of the image" : "The characters do not match the image");
            }
            String phone = phone(user);
            if (phone == null) {
                throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The account has no phone");
            }
            String code = digits(6);
            users.putCode("reset:" + storeId + ":" + code, email.toLowerCase());
            users.send(phone, "Your code to choose a new password: " + code);
            reply.addProperty("subscriberNumber", "*****" + phone.substring(Math.max(0, phone.length() - 3)));
        } else {
            String hash = UUID.randomUUID().toString().replace("-", "");
            users.putCode("reset:" + storeId + ":" + hash, email.toLowerCase());
            JsonObject store = data.store(storeId);
            String link = String.format(data.object("accountLinks").get("passwordReset").getAsString(),
                    store.get("countryCode").getAsString().toLowerCase(),
                    data.requestLanguage(store, request).get("code").getAsString(), hash);
            users.send(email, "To choose a new password open " + link);
        }
        return Router.Reply.ok(reply);
    }

    /** POST user/store/{store}/validate {validationCode, data: {mail}}: whether the recovery code sent for that email is right. */
    Router.Reply validateCode(Router.Request request) {
        long storeId = request.pathLong("store");
        JsonObject body = request.bodyObject();
        JsonObject mail = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        recoveryOwner(storeId, UserCalls.text(body, "validationCode"), UserCalls.text(mail, "mail"));
        return Router.Reply.empty(200);
    }

    /**
     * POST user/store/{store}/password-reset {code, email, password, passwordConfirm}: the code
     * (the link's hash or the SMS code, with its email) sets the account's new password; once.
     */
    Router.Reply resetPassword(Router.Request request) {
        long storeId = request.pathLong("store");
        JsonObject body = request.bodyObject();
        String code = UserCalls.text(body, "code");
        Users.User user = users.registered(storeId, recoveryOwner(storeId, code, UserCalls.text(body, "email")));
        UserCalls.setPassword(user, UserCalls.text(body, "password"), UserCalls.text(body, "passwordConfirm"));
        users.takeCode("reset:" + storeId + ":" + code);
        return Router.Reply.empty(200);
    }

    private String recoveryOwner(long storeId, String code, String email) {
        String owner = code == null ? null : users.code("reset:" + storeId + ":" + code);
        if (owner == null || email != null && !email.equalsIgnoreCase(owner)) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The code is not valid or has already been used");
        }
        return owner;
    }

    /** POST user/store/{store}/send-validation-code {phone: {countryCode, subscriberNumber}}: sends a code by SMS to the phone. */
    Router.Reply sendPhoneCode(Router.Request request) {
        long storeId = request.pathLong("store");
        JsonObject body = request.bodyObject();
        String phone = body.has("phone") && body.get("phone").isJsonObject() ? number(body.getAsJsonObject("phone")) : null;
        if (phone == null) {
            Router.Reply reply = Router.Reply.error(400, ShopData.INVALID_FIELD, "The phone number is not valid");
            ((JsonObject) reply.json).addProperty("key", "_ERR_INVALID_PARAM");
            return reply;
        }
        String code = digits(6);
        users.putCode("phone:" + storeId + ":" + phone, code);
        users.send("+" + phone, "Your validation code: " + code);
        return Router.Reply.empty(200);
    }

    /** Whether the code is the last one sent by SMS to that phone ({countryCode, subscriberNumber}) in the store. */
    static boolean phoneCodeMatches(Users users, long storeId, JsonObject phone, String code) {
        String number = phone == null ? null : number(phone);
        return number != null && code != null && code.equals(users.code("phone:" + storeId + ":" + number));
    }

    /** PUT user/store/{store}/update-phone-validation {countryCode, subscriberNumber}: the user's new phone, which the next login validates with an SMS code. */
    Router.Reply updatePhoneValidation(Router.Request request) {
        Users.User user = users.required(request.pathLong("store"), request);
        JsonObject phone = request.bodyObject();
        if (number(phone) == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The phone number is not valid");
        }
        user.person.add("phone", phone);
        user.person.addProperty("phoneValidated", false);
        return Router.Reply.empty(200);
    }

    /** POST user/store/{store}/logon {newLogon, newLogonConfirm, password, code}: a new phone logon, with the SMS code sent to it; kept as the number the code went to (country code and digits), as logins send it. */
    Router.Reply updatePhoneLogon(Router.Request request) {
        long storeId = request.pathLong("store");
        Users.User user = users.required(storeId, request);
        JsonObject body = request.bodyObject();
        String logon = UserCalls.text(body, "newLogon");
        if (!user.isRegistered() || !user.person.get("password").getAsString().equals(UserCalls.text(body, "password"))) {
            throw new Router.ShopError(400, UserCalls.INVALID_CREDENTIALS, "The password is not right");
        }
        if (logon == null || !logon.equals(UserCalls.text(body, "newLogonConfirm"))) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The phone numbers do not match");
        }
        String digits = logon.replaceAll("[^0-9]", "");
        String prefix = data.store(storeId).get("phonePrefix").getAsString();
        String code = UserCalls.text(body, "code");
        String number = code == null ? null : code.equals(users.code("phone:" + storeId + ":" + digits)) ? digits
                : code.equals(users.code("phone:" + storeId + ":" + prefix + digits)) ? prefix + digits : null;
        if (number == null) {
            throw new Router.ShopError(400, ShopData.INVALID_FIELD, "The code is not valid");
        }
        user.person.addProperty("phoneLogon", number);
        return Router.Reply.empty(200);
    }

    /** The phone's digits with its country code, or null when it has no number. */
    private static String number(JsonObject phone) {
        String subscriber = UserCalls.text(phone, "subscriberNumber");
        if (subscriber == null || subscriber.replaceAll("[^0-9]", "").isEmpty()) {
            return null;
        }
        String country = UserCalls.text(phone, "countryCode");
        return (country == null ? "" : country.replaceAll("[^0-9]", "")) + subscriber.replaceAll("[^0-9]", "");
    }

    /** The first phone of the account's billing address, as "+" and its digits; or null. */
    private static String phone(Users.User user) {
        JsonObject billing = UserCalls.primaryAddress(user);
        if (billing == null || !billing.has("phones") || billing.getAsJsonArray("phones").size() == 0) {
            return null;
        }
        String number = number(billing.getAsJsonArray("phones").get(0).getAsJsonObject());
        return number == null ? null : "+" + number;
    }

    private String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }
}
