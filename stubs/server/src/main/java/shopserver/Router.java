// Stand-in for the shop's server: the router from method and path pattern to the call that answers, with the request and reply forms.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router {

    interface Handler {
        Reply handle(Request request);
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {
    }

    private static final Pattern PARAM = Pattern.compile("\\{(\\w+)}");

    private final List<Route> routes = new ArrayList<>();

    /** "{name}" in the path stands for one path segment or a part of one. */
    Router add(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher m = PARAM.matcher(path);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+?)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
        return this;
    }

    Reply route(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                request.pathParams.put(route.names.get(i), decode(m.group(i + 1)));
            }
            return route.handler.handle(request);
        }
        if (pathKnown) {
            return Reply.error(405, 0, request.method + " is not served on " + request.path);
        }
        return Reply.error(404, 0, "No call is served on " + request.path);
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One incoming call: method, path, its parameters, headers and body. */
    static final class Request {
        final String method;
        final String path;
        final String baseUrl;
        final String body;
        final Map<String, String> pathParams = new HashMap<>();
        private final Map<String, List<String>> query = new LinkedHashMap<>();
        private final Map<String, String> headers = new HashMap<>();

        Request(String method, String path, String rawQuery, String baseUrl, String body) {
            this.method = method;
            this.path = path;
            this.baseUrl = baseUrl;
            this.body = body == null ? "" : body;
            if (rawQuery != null && !rawQuery.isEmpty()) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
                }
            }
        }

        void addHeader(String name, String value) {
            headers.put(name.toLowerCase(java.util.Locale.ROOT), value);
        }

        String header(String name) {
            return headers.get(name.toLowerCase(java.util.Locale.ROOT));
        }

        String path(String name) {
            return pathParams.get(name);
        }

        long pathLong(String name) {
            String value = pathParams.get(name);
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new ShopError(400, ShopData.INVALID_FIELD, "The value '" + value + "' of " + name + " is not a number");
            }
        }

        /** The first value of the parameter, or null. */
        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** Every value of the parameter, in the order sent (a parameter may come more than once). */
        List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        JsonObject bodyObject() {
            if (body.isBlank()) {
                return new JsonObject();
            }
            try {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    return json.getAsJsonObject();
                }
            } catch (JsonSyntaxException e) {
                // answered below
            }
            throw new ShopError(400, ShopData.INVALID_FIELD, "The body is not a JSON object");
        }
    }

    /** The answer: a status and a JSON body (none for an empty reply). */
    static final class Reply {
        final int status;
        final JsonElement json;
        /** A reply that is a file (a PDF, an image): its bytes and content type; null for JSON. */
        byte[] bytes;
        String contentType;

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }

        static Reply file(String contentType, byte[] bytes) {
            Reply reply = new Reply(200, null);
            reply.contentType = contentType;
            reply.bytes = bytes;
            return reply;
        }

        /** An HTML page with that status. */
        static Reply html(int status, String html) {
            Reply reply = new Reply(status, null);
            reply.contentType = "text/html; charset=UTF-8";
            reply.bytes = html.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return reply;
        }

        static Reply ok(JsonElement json) {
            return new Reply(200, json);
        }

        static Reply empty(int status) {
            return new Reply(status, null);
        }

        /** The error form read by the app: {"code": n, "description": "..."}. */
        static Reply error(int status, int code, String description) {
            JsonObject json = new JsonObject();
            json.addProperty("code", code);
            json.addProperty("description", description);
            return new Reply(status, json);
        }
    }

    /** Thrown by a call to answer with the error form. */
    static final class ShopError extends RuntimeException {
        final int status;
        final int code;

        ShopError(int status, int code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }

        Reply reply() {
            return Reply.error(status, code, getMessage());
        }
    }
}
