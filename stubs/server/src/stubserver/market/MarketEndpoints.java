// Stand-in server: the app and game market. CPA offers by category and page
// (https://deals.offer-net.example/ api/v2/cpa, api/cpadrawer, with an icon and an impression pixel per offer), the category list
// (https://blog.promo-hub.example/ wp-json/custom_data/v1/categories) and the ATA offers with
// their articles (https://data.promo-hub.example/ api/ata...), over stubs/server/data/market.
package stubserver.market;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.DataFiles;
import stubserver.Router;
import stubserver.Router.Request;
import stubserver.Router.Response;

public final class MarketEndpoints {
    private static final int CPA_PAGE_SIZE = 5;
    private static final int ICON_SIZE = 48;

    private final List<String[]> categories;
    private final List<String[]> offers;
    private final List<String[]> ata;

    private MarketEndpoints(Path data) {
        categories = DataFiles.rows(data.resolve("categories.tsv"));
        offers = DataFiles.rows(data.resolve("offers.tsv"));
        ata = DataFiles.rows(data.resolve("ata.tsv"));
    }

    public static void register(Router router, Path data) {
        MarketEndpoints endpoints = new MarketEndpoints(data);
        router.add("GET", "/api/v2/cpa", endpoints::cpaPage);
        router.add("GET", "/api/cpadrawer", endpoints::cpaDrawer);
        router.add("GET", "/icons/([0-9]+)\\.png", endpoints::icon);
        router.add("GET", "/pixel/([0-9]+)\\.png", endpoints::pixel);
        router.add("GET", "/wp-json/custom_data/v1/categories", endpoints::categories);
        router.add("GET", "/api/ata", endpoints::ataPage);
        router.add("GET", "/api/ata/([0-9]+)", endpoints::ataById);
        router.add("GET", "/api/ata/([^/]+)/article", endpoints::ataByName);
    }

    /** GET api/v2/cpa: the category's offers (0 = all) from the 1-based startFrom, one page. */
    private Response cpaPage(Request request) {
        int categoryId = request.intParam("categoryId", 0);
        List<String[]> matching = new ArrayList<>();
        for (String[] row : offers) {
            if (categoryId == 0 || Integer.parseInt(row[3]) == categoryId) matching.add(row);
        }
        int start = Math.max(1, request.intParam("startFrom", 1));
        int end = Math.min(matching.size(), start + CPA_PAGE_SIZE - 1);
        List<Object> page = new ArrayList<>();
        for (int i = start; i <= end; i++) page.add(offer(matching.get(i - 1), i));
        String resultId = request.query().getOrDefault("resultId", "");
        return Response.ok(offersResponse(resultId.isEmpty() ? "cpa-" + categoryId : resultId,
                start, end, matching.size(), page));
    }

    /** GET api/cpadrawer: the first `results` offers of all categories. */
    private Response cpaDrawer(Request request) {
        int results = Math.min(offers.size(), request.intParam("results", offers.size()));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < results; i++) list.add(offer(offers.get(i), i + 1));
        return Response.ok(offersResponse("drawer", 1, results, offers.size(), list));
    }

    /** GET icons/{id}.png: the offer's icon, a square in a colour of its own. */
    private Response icon(Request request) throws IOException {
        return square(Integer.parseInt(request.pathParams().get(0)), ICON_SIZE);
    }

    /** GET pixel/{id}.png: the offer's impression pixel, one pixel of the icon's colour. */
    private Response pixel(Request request) throws IOException {
        return square(Integer.parseInt(request.pathParams().get(0)), 1);
    }

    private static Response square(int id, int size) throws IOException {
        return Response.solidPng(size, size, Color.HSBtoRGB((id * 0.137f) % 1f, 0.6f, 0.8f));
    }

    private Response categories(Request request) {
        List<Object> list = new ArrayList<>();
        for (String[] row : categories) {
            int count = 0;
            for (String[] offer : offers) if (offer[3].equals(row[0])) count++;
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", Integer.parseInt(row[0]));
            category.put("name", row[1]);
            category.put("parent_id", Integer.parseInt(row[2]));
            category.put("parent_name", row[3]);
            category.put("count", count);
            list.add(category);
        }
        return Response.ok(list);
    }

    /** GET api/ata: page pageNo (1-based: the app asks for 1 first, ends at totalPages) of pageSize offers, sorted by name when sort=name. */
    private Response ataPage(Request request) {
        int pageSize = Math.max(1, request.intParam("pageSize", 50));
        int pageNo = Math.max(1, request.intParam("pageNo", 1));
        List<String[]> sorted = new ArrayList<>(ata);
        if ("name".equals(request.query().get("sort"))) sorted.sort((a, b) -> a[1].compareTo(b[1]));
        List<Object> content = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(sorted.size(), pageNo * pageSize); i++) {
            content.add(ataOffer(sorted.get(i)));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultId", "ata");
        body.put("validFor", 3600);
        body.put("pageSize", pageSize);
        body.put("pageNumber", pageNo);
        body.put("totalPages", (sorted.size() + pageSize - 1) / pageSize);
        body.put("totalElements", sorted.size());
        body.put("content", content);
        return Response.ok(body);
    }

    private Response ataById(Request request) {
        for (String[] row : ata) {
            if (row[0].equals(request.pathParams().get(0))) return ataResponse(row);
        }
        return Response.error(404, "no offer " + request.pathParams().get(0));
    }

    private Response ataByName(Request request) {
        for (String[] row : ata) {
            if (row[1].equals(request.pathParams().get(0))) return ataResponse(row);
        }
        return Response.error(404, "no offer " + request.pathParams().get(0));
    }

    private static Response ataResponse(String[] row) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultId", "ata-" + row[0]);
        body.put("validFor", 3600);
        body.put("content", ataOffer(row));
        return Response.ok(body);
    }

    private static Map<String, Object> ataOffer(String[] row) {
        List<Object> entities = new ArrayList<>();
        for (String block : row[6].split("\\|")) {
            String[] parts = block.split(":", 2);
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("type", parts[0]);
            if (parts[0].equals("ul")) {
                entity.put("listContent", List.of(parts[1].split(";")));
            } else {
                entity.put("content", parts[1]);
            }
            entities.add(entity);
        }
        Map<String, Object> metaData = new LinkedHashMap<>();
        metaData.put("googleAppId", row[3]);
        metaData.put("description", row[2]);
        metaData.put("stars", Double.parseDouble(row[4]));
        metaData.put("votes", 100);
        metaData.put("price", row[5]);
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("id", Integer.parseInt(row[0]));
        offer.put("name", row[1]);
        offer.put("title", row[2]);
        offer.put("description", row[2]);
        offer.put("entities", entities);
        offer.put("metaData", metaData);
        return offer;
    }

    private static Map<String, Object> offer(String[] row, int order) {
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("id", Integer.parseInt(row[0]));
        offer.put("appName", row[1]);
        offer.put("appId", row[2]);
        offer.put("appCategory", row[3]);
        offer.put("appDescription", row[7]);
        offer.put("link", row[4]);
        offer.put("icon", "https://deals.offer-net.example/icons/" + row[0] + ".png");
        offer.put("pixel", "https://deals.offer-net.example/pixel/" + row[0] + ".png");
        offer.put("rating_average", Double.parseDouble(row[6]));
        offer.put("order", order);
        offer.put("target", row[5]);
        return offer;
    }

    private static Map<String, Object> offersResponse(String resultId, int start, int end, int total, List<Object> list) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultId", resultId);
        body.put("startResult", start);
        body.put("endResult", end);
        body.put("totalResults", total);
        body.put("validFor", 3600);
        body.put("offers", list);
        return body;
    }
}
