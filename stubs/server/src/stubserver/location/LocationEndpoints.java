// Stand-in server: the location API (https://location.example/): the caller's place by its IP
// address (geolocation/v1/iplocate), the cities near a point, nearest first (geocoding/v1/cities),
// and the cities whose name starts with a prefix, largest first (autocomplete/v1/cities), over
// stubs/server/data/location/places.tsv.
package stubserver.location;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.DataFiles;
import stubserver.Router;
import stubserver.Router.Request;
import stubserver.Router.Response;

public final class LocationEndpoints {
    private static final double RADIUS_KM = 100;
    private static final int MAX_LIMIT = 50;

    private final List<String[]> places;

    private LocationEndpoints(Path data) {
        places = DataFiles.rows(data.resolve("places.tsv"));
    }

    public static void register(Router router, Path data) {
        LocationEndpoints endpoints = new LocationEndpoints(data);
        router.add("GET", "/geolocation/v1/iplocate", endpoints::ipLocate);
        router.add("GET", "/geocoding/v1/cities", endpoints::cities);
        router.add("GET", "/autocomplete/v1/cities", endpoints::autocomplete);
    }

    /** GET geolocation/v1/iplocate: the place whose networks hold the caller's IPv4 address. */
    private Response ipLocate(Request request) throws UnknownHostException {
        byte[] ip = InetAddress.getByName(request.client()).getAddress();
        for (String[] row : places) {
            if (row[6].equals("-")) continue;
            for (String block : row[6].split(",")) {
                String[] cidr = block.split("/");
                byte[] network = InetAddress.getByName(cidr[0]).getAddress();
                if (network.length == ip.length && prefix(ip) >>> (32 - Integer.parseInt(cidr[1]))
                        == prefix(network) >>> (32 - Integer.parseInt(cidr[1]))) {
                    return Response.ok(result(row, 1.0));
                }
            }
        }
        return Response.error(404, "no place for " + request.client());
    }

    private static long prefix(byte[] address) {
        long value = 0;
        for (int i = 0; i < 4 && i < address.length; i++) value = value << 8 | (address[i] & 0xff);
        return value;
    }

    /** GET geocoding/v1/cities: the places within RADIUS_KM of the point, scored 1 at the point to 0 at the radius. */
    private Response cities(Request request) {
        double lat = Double.parseDouble(required(request, "latitude"));
        double lon = Double.parseDouble(required(request, "longitude"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] row : places) {
            double km = distanceKm(lat, lon, num(row[3]), num(row[4]));
            if (km <= RADIUS_KM) found.add(result(row, Math.round((1 - km / RADIUS_KM) * 100) / 100.0));
        }
        found.sort(Comparator.comparingDouble(m -> -(double) m.get("score")));
        return Response.ok(found);
    }

    /** GET autocomplete/v1/cities: up to `limit` places whose name starts with `prefix` (case and accents aside). */
    private Response autocomplete(Request request) {
        String prefix = fold(required(request, "prefix"));
        int limit = Math.min(MAX_LIMIT, Math.max(1, request.intParam("limit", 10)));
        List<String[]> matching = new ArrayList<>();
        for (String[] row : places) if (fold(row[0]).startsWith(prefix)) matching.add(row);
        matching.sort(Comparator.comparingDouble(row -> -num(row[5])));
        List<Object> found = new ArrayList<>();
        for (String[] row : matching.subList(0, Math.min(limit, matching.size()))) {
            found.add(result(row, Math.round(100.0 * prefix.length() / row[0].length()) / 100.0));
        }
        return Response.ok(found);
    }

    private static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, Object> result(String[] row, double score) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("locality", row[0]);
        place.put("region", row[1]);
        place.put("country", row[2]);
        place.put("latitude", num(row[3]));
        place.put("longitude", num(row[4]));
        place.put("score", score);
        return place;
    }

    private static String required(Request request, String name) {
        String value = request.query().get(name);
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(name + " is required");
        return value;
    }

    private static double num(String value) {
        return Double.parseDouble(value);
    }
}
