// Stand-in server: the in-house banner API (https://app.service.example/ api/v2/ads/banner and
// its -dev twin), over stubs/server/data/ads/banners.tsv: the banner listed for the asking app's
// screen and size, or 404 when none is.
package stubserver.ads;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.DataFiles;
import stubserver.Router;
import stubserver.Router.Request;
import stubserver.Router.Response;

public final class AdsEndpoints {
    private final List<String[]> banners;

    private AdsEndpoints(Path data) {
        banners = DataFiles.rows(data.resolve("banners.tsv"));
    }

    public static void register(Router router, Path data) {
        router.add("GET", "/api/v2/ads/banner", new AdsEndpoints(data)::banner);
    }

    /** GET api/v2/ads/banner?packageName&screenName&adSize: the matching banner, else 404. */
    private Response banner(Request request) {
        for (String[] row : banners) {
            if (row[0].equals(request.query().get("screenName")) && row[1].equals(request.query().get("adSize"))) {
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("adSize", row[1]);
                ad.put("assetUrl", row[2]);
                ad.put("clickUrl", row[3]);
                ad.put("impressionUrl", row[4]);
                return Response.ok(ad);
            }
        }
        return Response.error(404, "no banner for " + request.query().get("screenName"));
    }
}
