// Stand-in server: the sponsored-articles feed (https://sponsored.example/), the article content
// service (https://articles.example/), the click redirect (https://adserver.example/redirect) and the
// articles' pictures (https://cdn.images.example/news/),
// computed over the data files in stubs/server/data/news.
package stubserver.news;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.DataFiles;
import stubserver.Router;
import stubserver.Router.Request;
import stubserver.Router.Response;

public final class NewsEndpoints {
    private static final int PAGE_SIZE = 10;

    private final List<String[]> articles;
    private final List<String[]> content;

    private NewsEndpoints(Path data) {
        articles = DataFiles.rows(data.resolve("articles.tsv"));
        content = DataFiles.rows(data.resolve("content.tsv"));
    }

    public static void register(Router router, Path data) {
        NewsEndpoints endpoints = new NewsEndpoints(data);
        router.add("GET", "/api/v1/sponsored/targeted", endpoints::sponsored);
        router.add("GET", "/api/dan/([^/]+)/article", endpoints::contentByName);
        router.add("GET", "/api/dan/(\\d+)", endpoints::contentById);
        router.add("GET", "/redirect", endpoints::redirect);
        router.add("GET", "/news/(\\d+)/(\\d+)(|-small)\\.png", NewsEndpoints::image);
        router.add("GET", "/news/icon\\.png", request -> Response.solidPng(16, 16, Color.GRAY.getRGB()));
    }

    /** GET news/{id}/{n}.png and -small.png (cdn.images.example): the article's n-th picture, solid in a colour of its own. */
    private static Response image(Request request) throws IOException {
        int id = Integer.parseInt(request.pathParams().get(0)) * 7 + Integer.parseInt(request.pathParams().get(1));
        int width = request.pathParams().get(2).isEmpty() ? 600 : 120;
        return Response.solidPng(width, width * 2 / 3, Color.HSBtoRGB((id * 0.137f) % 1f, 0.5f, 0.85f));
    }

    /**
     * GET api/v1/sponsored/targeted: one page of articles from the one-based startFrom, newest
     * first, or by rpm (highest first) when sort is "rpm".
     */
    private Response sponsored(Request request) {
        int start;
        try {
            start = Integer.parseInt(request.query().getOrDefault("startFrom", "1"));
        } catch (NumberFormatException e) {
            return Response.error(400, "startFrom is not a number");
        }
        if (start < 1) return Response.error(400, "startFrom starts at 1");
        List<String[]> sorted = new ArrayList<>(articles);
        if ("rpm".equalsIgnoreCase(request.query().get("sort"))) {
            sorted.sort(Comparator.comparingDouble((String[] row) -> Double.parseDouble(row[2])).reversed());
        } else {
            sorted.sort(Comparator.comparing((String[] row) -> row[3]).reversed());
        }
        List<Object> page = new ArrayList<>();
        int end = Math.min(sorted.size(), start - 1 + PAGE_SIZE);
        for (int i = start - 1; i < end; i++) page.add(article(sorted.get(i), i + 1));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errors", List.of());
        body.put("resultId", "sponsored-" + request.query().getOrDefault("sort", "new") + "-" + start);
        body.put("validFor", 3600);
        body.put("totalResults", sorted.size());
        body.put("startResult", start);
        body.put("endResult", end);
        body.put("articles", page);
        return Response.ok(body);
    }

    private static Map<String, Object> article(String[] row, int slot) {
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("headline", row[4]);
        article.put("description", row[5]);
        article.put("slot", slot);
        article.put("rpm", Double.parseDouble(row[2]));
        article.put("link", "https://articles.example/read/" + row[0]);
        article.put("image", "https://cdn.images.example/news/" + row[0] + "/1.png");
        article.put("image_scaled", "https://cdn.images.example/news/" + row[0] + "/1-small.png");
        article.put("icon", "https://cdn.images.example/news/icon.png");
        article.put("tags", List.of());
        article.put("pubDate", row[3]);
        article.put("uid", row[0]);
        article.put("target", row[1]);
        article.put("affiliate", "spoco");
        return article;
    }

    /** GET api/dan/{id}: the article with that uid, as its elements. */
    private Response contentById(Request request) {
        String id = request.pathParams().get(0);
        for (String[] row : articles) {
            if (row[0].equals(id)) return content(row);
        }
        return Response.error(404, "no article " + id);
    }

    /** GET api/dan/{name}/article: the article whose name (its headline's words joined by "-") matches. */
    private Response contentByName(Request request) {
        String name = request.pathParams().get(0);
        for (String[] row : articles) {
            if (name(row).equalsIgnoreCase(name)) return content(row);
        }
        return Response.error(404, "no article " + name);
    }

    private static String name(String[] row) {
        return row[4].toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private Response content(String[] row) {
        List<Object> entities = new ArrayList<>();
        for (String[] element : content) {
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("type", element[0]);
            entity.put("content", element[1].replace("{id}", row[0]).replace("{title}", row[4]));
            entity.put("listContent", null);
            entities.add(entity);
        }
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("id", Integer.parseInt(row[0]));
        article.put("name", name(row));
        article.put("title", row[4]);
        article.put("description", row[5]);
        article.put("entities", entities);
        article.put("featuredImage", "https://cdn.images.example/news/" + row[0] + "/1.png");
        article.put("metaData", Map.of("erpm", row[2]));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultId", "content-" + row[0]);
        body.put("validFor", 3600);
        body.put("content", article);
        return Response.ok(body);
    }

    /** GET redirect: records a click on an article (url and id required) and names where it leads. */
    private Response redirect(Request request) {
        String url = request.query().get("url");
        String id = request.query().get("id");
        if (url == null || url.isBlank() || id == null || id.isBlank()) {
            return Response.error(400, "url and id are required");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("clicked", id);
        body.put("position", request.query().get("pos"));
        body.put("location", url);
        return Response.ok(body);
    }
}
