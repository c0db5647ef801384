// Stand-in server: the Unsplash API the share screen calls (https://api.unsplash.com/ collections,
// collections/{id}/, collections/{id}/photos, photos/random; client_id required) over
// stubs/server/data/unsplash, and the photos themselves (https://cdn.images.example/ unsplash/{id}-thumb.png
// and -regular.png): solid images in the photo's colour, a twentieth (regular) or a hundredth (thumb) of its size.
// The same host's image catalogue (catalogue-v2.json) lists every photo under "all".
package stubserver.unsplash;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import stubserver.DataFiles;
import stubserver.Router;
import stubserver.Router.Request;
import stubserver.Router.Response;

public final class UnsplashEndpoints {
    private static final String IMAGES = "https://cdn.images.example/unsplash/";
    private static final int DEFAULT_PER_PAGE = 10;
    private static final int MAX_PER_PAGE = 30;

    private final List<String[]> collections;
    private final List<String[]> photos;

    private UnsplashEndpoints(Path data) {
        collections = DataFiles.rows(data.resolve("collections.tsv"));
        photos = DataFiles.rows(data.resolve("photos.tsv"));
    }

    public static void register(Router router, Path data) {
        UnsplashEndpoints endpoints = new UnsplashEndpoints(data);
        router.add("GET", "/collections/?", endpoints::collections);
        router.add("GET", "/collections/([0-9]+)/?", endpoints::collection);
        router.add("GET", "/collections/([0-9]+)/photos/?", endpoints::collectionPhotos);
        router.add("GET", "/photos/random/?", endpoints::random);
        router.add("GET", "/unsplash/([A-Za-z0-9_-]+)-(thumb|regular)\\.png", endpoints::image);
        router.add("GET", "/catalogue-v2\\.json", endpoints::catalogue);
    }

    /** GET collections?page&per_page: one page of all collections. */
    private Response collections(Request request) {
        if (!authorized(request)) return unauthorized();
        List<Object> list = new ArrayList<>();
        for (String[] row : page(request, collections)) list.add(collection(row));
        return Response.ok(list);
    }

    /** GET collections/{id}/: the collection, 404 when unknown. */
    private Response collection(Request request) {
        if (!authorized(request)) return unauthorized();
        String[] row = findCollection(request.pathParams().get(0));
        return row == null ? notFound("Collection") : Response.ok(collection(row));
    }

    /** GET collections/{id}/photos?page&per_page: one page of the collection's photos. */
    private Response collectionPhotos(Request request) {
        if (!authorized(request)) return unauthorized();
        String id = request.pathParams().get(0);
        if (findCollection(id) == null) return notFound("Collection");
        List<String[]> matching = new ArrayList<>();
        for (String[] row : photos) if (row[1].equals(id)) matching.add(row);
        List<Object> list = new ArrayList<>();
        for (String[] row : page(request, matching)) list.add(photo(row));
        return Response.ok(list);
    }

    /** GET photos/random?collections=a,b&orientation: a random photo of those collections in that orientation. */
    private Response random(Request request) {
        if (!authorized(request)) return unauthorized();
        List<String> wanted = List.of(request.query().getOrDefault("collections", "").split(","));
        String orientation = request.query().get("orientation");
        List<String[]> matching = new ArrayList<>();
        for (String[] row : photos) {
            boolean inCollection = wanted.equals(List.of("")) || wanted.contains(row[1]);
            if (inCollection && (orientation == null || orientation.equals(orientation(row)))) matching.add(row);
        }
        if (matching.isEmpty()) return notFound("Photo");
        // A count parameter is ignored here, so the reply is always a single photo object, whereas
        // Unsplash returns an array of that many photos when count is given.
        return Response.ok(photo(matching.get(ThreadLocalRandom.current().nextInt(matching.size()))));
    }

    /** GET unsplash/{id}-thumb.png or -regular.png: the photo as a solid image in its colour. */
    private Response image(Request request) throws IOException {
        String[] row = null;
        for (String[] photo : photos) if (photo[0].equals(request.pathParams().get(0))) row = photo;
        if (row == null) return notFound("Photo");
        int scale = request.pathParams().get(1).equals("thumb") ? 100 : 20;
        int width = Math.max(1, Integer.parseInt(row[2]) / scale);
        int height = Math.max(1, Integer.parseInt(row[3]) / scale);
        return Response.solidPng(width, height, Color.decode(row[6]).getRGB());
    }

    /** GET catalogue-v2.json: every photo's thumb (t) and full (j) file, relative to serverBaseURL. */
    private Response catalogue(Request request) {
        List<Object> all = new ArrayList<>();
        for (String[] row : photos) {
            Map<String, Object> set = new LinkedHashMap<>();
            set.put("t", row[0] + "-thumb.png");
            set.put("j", row[0] + "-regular.png");
            all.add(set);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("serverBaseURL", IMAGES.substring(0, IMAGES.length() - 1));
        body.put("version", photos.size());
        body.put("liveWallpapers", Map.of("all", all));
        return Response.ok(body);
    }

    private String[] findCollection(String id) {
        for (String[] row : collections) if (row[0].equals(id)) return row;
        return null;
    }

    private static String orientation(String[] row) {
        int width = Integer.parseInt(row[2]);
        int height = Integer.parseInt(row[3]);
        return width > height ? "landscape" : width < height ? "portrait" : "squarish";
    }

    /** The rows of the 1-based page, per_page (default 10) capped at 30 as the real API does. */
    private static List<String[]> page(Request request, List<String[]> rows) {
        int perPage = Math.min(MAX_PER_PAGE, Math.max(1, request.intParam("per_page", DEFAULT_PER_PAGE)));
        int page = Math.max(1, request.intParam("page", 1));
        int from = Math.min(rows.size(), (page - 1) * perPage);
        return rows.subList(from, Math.min(rows.size(), from + perPage));
    }

    private static Map<String, Object> collection(String[] row) {
        Map<String, Object> ancestry = new LinkedHashMap<>();
        ancestry.put("type", slug(row[2]));
        ancestry.put("category", slug(row[3]));
        ancestry.put("subcategory", slug(row[4]));
        Map<String, Object> collection = new LinkedHashMap<>();
        collection.put("id", Integer.parseInt(row[0]));
        collection.put("title", row[1]);
        collection.put("ancestry", ancestry);
        return collection;
    }

    private static Map<String, Object> slug(String slug) {
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("slug", slug);
        level.put("pretty_slug", Character.toUpperCase(slug.charAt(0)) + slug.substring(1));
        return level;
    }

    private static Map<String, Object> photo(String[] row) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("name", row[4]);
        user.put("portfolio_url", row[5].isEmpty() ? null : row[5]);
        // Only thumb and regular are filled in, where Unsplash's urls object also holds raw, full
        // and small; the photo and user maps here likewise carry just a few of the fields Unsplash
        // sends.
        Map<String, Object> urls = new LinkedHashMap<>();
        urls.put("thumb", IMAGES + row[0] + "-thumb.png");
        urls.put("regular", IMAGES + row[0] + "-regular.png");
        Map<String, Object> photo = new LinkedHashMap<>();
        photo.put("id", row[0]);
        photo.put("width", Integer.parseInt(row[2]));
        photo.put("height", Integer.parseInt(row[3]));
        photo.put("color", row[6]);
        photo.put("user", user);
        photo.put("urls", urls);
        return photo;
    }

    /**
     * Any non-empty client_id passes, and the key is read only from the query string, while
     * Unsplash answers 401 to an unknown access key and also accepts the key in an Authorization:
     * Client-ID header.
     */
    private static boolean authorized(Request request) {
        return !request.query().getOrDefault("client_id", "").isEmpty();
    }

    private static Response unauthorized() {
        return new Response(401, Map.of("errors", List.of("OAuth error: The access token is invalid")));
    }

    private static Response notFound(String what) {
        return new Response(404, Map.of("errors", List.of("Couldn't find " + what)));
    }
}
