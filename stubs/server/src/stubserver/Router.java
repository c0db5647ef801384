// Stand-in server: sends each request to the handler registered for its method and path.
// Each feature registers one handler per endpoint (see StubServer.registerFeatures).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import javax.imageio.ImageIO;

public final class Router implements HttpHandler {

    /** One endpoint: gets the parsed request, returns the answer. */
    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    /** A request: the path's captured groups, the query parameters, the body and the caller's address. */
    public record Request(String method, String host, List<String> pathParams,
                          Map<String, String> query, String body, String client) {
        /** The body as a JSON object; an empty body is an empty object. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> jsonBody() {
            if (body.isBlank()) return new LinkedHashMap<>();
            return (Map<String, Object>) Json.parse(body);
        }

        /** A query parameter as a number; absent or empty gives the fallback. */
        public int intParam(String name, int fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }

    /** An answer: status and a JSON value (or the bytes of a PNG image). */
    public record Response(int status, Object json) {
        public static Response ok(Object json) {
            return new Response(200, json);
        }

        /** A PNG image of one colour. */
        public static Response solidPng(int width, int height, int rgb) throws IOException {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return ok(png.toByteArray());
        }

        public static Response error(int status, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("error", message);
            return new Response(status, body);
        }
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();

    /** Registers a handler for a method and a path pattern (a regex over the whole path). */
    public void add(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = route(exchange);
        } catch (IllegalArgumentException e) {
            response = Response.error(400, e.getMessage());
        } catch (RuntimeException e) {
            response = Response.error(500, String.valueOf(e));
        }
        // A byte[] answer is an image and goes out as it is; anything else is written as JSON.
        boolean image = response.json() instanceof byte[];
        byte[] bytes = image ? (byte[]) response.json()
                : Json.write(response.json()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", image ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Response route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(method)) continue;
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) {
                params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            }
            InputStream in = exchange.getRequestBody();
            // Firebase Installations sends its JSON gzipped.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String host = exchange.getRequestHeaders().getFirst("Host");
            return route.handler().handle(new Request(method, host, params,
                    query(exchange.getRequestURI().getRawQuery()), body,
                    exchange.getRemoteAddress().getAddress().getHostAddress()));
        }
        return pathKnown ? Response.error(405, "method not allowed") : Response.error(404, "no such path: " + path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
