// Stand-in server: the OpenWeatherMap API (https://api.openweathermap.org/data/2.5/ and its
// pro.openweathermap.org twin), current weather, the one-call forecast, the 3-hourly and daily
// forecasts and the UV index, computed from the point, the time and the climate of the
// point's latitude band in stubs/server/data/weather/climate.tsv (season, time of day, sun); and
// the weather alerts of https://api.forecast-provider.example/weather/v3/alerts whose area holds
// the point (stubs/server/data/weather/alerts.tsv).
package stubserver.weather;

import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.DataFiles;
import stubserver.Router;
import stubserver.Router.Request;
import stubserver.Router.Response;

public final class WeatherEndpoints {
    private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final List<String[]> climate;
    private final List<String[]> alerts;

    private WeatherEndpoints(Path data) {
        climate = DataFiles.rows(data.resolve("climate.tsv"));
        alerts = DataFiles.rows(data.resolve("alerts.tsv"));
    }

    public static void register(Router router, Path data) {
        WeatherEndpoints endpoints = new WeatherEndpoints(data);
        router.add("GET", "/data/2.5/weather", endpoints::current);
        router.add("GET", "/data/2.5/onecall", endpoints::oneCall);
        router.add("GET", "/data/2.5/forecast", endpoints::forecast);
        router.add("GET", "/data/2.5/forecast/daily", endpoints::dailyForecast);
        router.add("GET", "/data/2.5/uvi", endpoints::uvIndex);
        router.add("GET", "/weather/v3/alerts", endpoints::alerts);
    }

    /** GET weather/v3/alerts: the alerts whose area holds the point; with active=true only those in force now. */
    private Response alerts(Request request) {
        double lat = Double.parseDouble(required(request, "latitude"));
        double lon = Double.parseDouble(required(request, "longitude"));
        boolean activeOnly = Boolean.parseBoolean(request.query().getOrDefault("active", "false"));
        long now = Instant.now().getEpochSecond();
        long hour = now - now % 3600;
        List<Object> found = new ArrayList<>();
        for (String[] row : alerts) {
            List<Object> ring = new ArrayList<>();
            for (String point : row[8].split(";")) {
                String[] xy = point.trim().split(" ");
                ring.add(List.of(num(xy[0]), num(xy[1])));
            }
            if (!contains(ring, lon, lat)) continue;
            long onset = hour + Math.round(num(row[9]) * 3600), expires = hour + Math.round(num(row[10]) * 3600);
            if (activeOnly && (now < onset || now >= expires)) continue;
            Map<String, Object> alert = map("id", row[0], "senderName", row[5], "headline", row[6],
                    "description", row[6] + ".", "areaDescription", row[7], "polygon", ring,
                    "dateSent", onset - 3600, "dateEffective", onset, "dateOnset", onset, "dateExpires", expires,
                    "severity", row[2], "certainty", row[3], "urgency", row[4], "event", row[1]);
            found.add(alert);
        }
        return Response.ok(map("alerts", found));
    }

    /** Ray casting over a ring of [longitude, latitude] points. */
    @SuppressWarnings("unchecked")
    private static boolean contains(List<Object> ring, double x, double y) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            List<Double> a = (List<Double>) ring.get(i), b = (List<Double>) ring.get(j);
            if ((a.get(1) > y) != (b.get(1) > y)
                    && x < (b.get(0) - a.get(0)) * (y - a.get(1)) / (b.get(1) - a.get(1)) + a.get(0)) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** The point, units and time of one request. */
    private record Point(double lat, double lon, String units, String[] band) {
    }

    private Point point(Request request) {
        double lat = Double.parseDouble(required(request, "lat"));
        double lon = Double.parseDouble(required(request, "lon"));
        if (lat < -90 || lat > 90 || lon < -180 || lon > 180) throw new IllegalArgumentException("wrong latitude or longitude");
        // Pressure, humidity, wind speed and direction, cloud cover and the weather condition come
        // from the latitude band's row alone, so in this stub they are the same at every longitude
        // and every hour, unlike the live service.
        String[] band = climate.get(climate.size() - 1);
        for (String[] row : climate) {
            if (lat >= Double.parseDouble(row[0]) && lat < Double.parseDouble(row[1])) {
                band = row;
                break;
            }
        }
        return new Point(lat, lon, request.query().getOrDefault("units", "standard"), band);
    }

    private static String required(Request request, String name) {
        String value = request.query().get(name);
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(name + " is required");
        return value;
    }

    private static Response unauthorized(Request request) {
        String key = request.query().get("appid");
        // Any non-blank appid passes in this stub, while OpenWeatherMap answers 401 for a key it
        // does not know; only a missing or blank key gets the 401 body here.
        if (key != null && !key.isBlank()) return null;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("cod", 401);
        body.put("message", "Invalid API key");
        return new Response(401, body);
    }

    /** GET data/2.5/weather: the weather at the point now. */
    private Response current(Request request) {
        Response refused = unauthorized(request);
        if (refused != null) return refused;
        Point p = point(request);
        long now = Instant.now().getEpochSecond();
        double t = tempC(p, now);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("coord", map("lon", p.lon, "lat", p.lat));
        body.put("weather", weather(p, now));
        body.put("base", "stations");
        body.put("main", map("temp", temp(p, t), "feels_like", temp(p, feelsC(p, t)),
                "temp_min", temp(p, t - 2), "temp_max", temp(p, t + 2),
                "pressure", num(p.band[5]), "humidity", num(p.band[4])));
        // Visibility is always 10000 in this stub, and the id and name below are 0 and empty,
        // where OpenWeatherMap reports measured visibility and the nearest city.
        body.put("visibility", 10000);
        body.put("wind", map("speed", wind(p), "deg", num(p.band[7])));
        body.put("clouds", map("all", num(p.band[8])));
        body.put("dt", now);
        long[] sun = sun(p, now);
        body.put("sys", map("sunrise", sun[0], "sunset", sun[1]));
        body.put("timezone", offset(p));
        body.put("id", 0);
        body.put("name", "");
        body.put("cod", 200);
        return Response.ok(body);
    }

    /** GET data/2.5/onecall: now, the next 48 hours and the next 8 days at the point. */
    private Response oneCall(Request request) {
        // This stub ignores the exclude parameter that OpenWeatherMap's one-call takes and gives
        // no minutely or alerts block; it always returns current, 48 hourly and 8 daily entries.
        Response refused = unauthorized(request);
        if (refused != null) return refused;
        Point p = point(request);
        long now = Instant.now().getEpochSecond();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("lat", p.lat);
        body.put("lon", p.lon);
        body.put("timezone_offset", offset(p));
        body.put("current", hour(p, now));
        List<Object> hourly = new ArrayList<>();
        long hourStart = now - now % 3600;
        for (int i = 0; i < 48; i++) hourly.add(hour(p, hourStart + i * 3600L));
        body.put("hourly", hourly);
        List<Object> daily = new ArrayList<>();
        long dayStart = now - now % 86400;
        for (int i = 0; i < 8; i++) daily.add(day(p, dayStart + i * 86400L));
        body.put("daily", daily);
        return Response.ok(body);
    }

    /** GET data/2.5/forecast: every third hour of the next five days (40 steps, fewer for `cnt`). */
    private Response forecast(Request request) {
        Response refused = unauthorized(request);
        if (refused != null) return refused;
        Point p = point(request);
        long now = Instant.now().getEpochSecond();
        int count = Math.max(1, Math.min(40, request.intParam("cnt", 40)));
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            long time = now - now % 10800 + i * 10800L;
            double t = tempC(p, time);
            list.add(map("dt", time, "main", map("temp", temp(p, t), "feels_like", temp(p, feelsC(p, t)),
                            "temp_min", temp(p, t - 1), "temp_max", temp(p, t + 1),
                            "pressure", num(p.band[5]), "humidity", num(p.band[4])),
                    "weather", weather(p, time), "clouds", map("all", num(p.band[8])),
                    "wind", map("speed", wind(p), "deg", num(p.band[7])),
                    "sys", map("pod", elevation(p, time) > 0 ? "d" : "n"),
                    "dt_txt", DT_TXT.format(Instant.ofEpochSecond(time))));
        }
        return Response.ok(forecastBody(p, list));
    }

    /** GET data/2.5/forecast/daily: the next `cnt` days (1 to 16, default 7). */
    private Response dailyForecast(Request request) {
        Response refused = unauthorized(request);
        if (refused != null) return refused;
        Point p = point(request);
        long now = Instant.now().getEpochSecond();
        int count = Math.max(1, Math.min(16, request.intParam("cnt", 7)));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Map<String, Object> d = day(p, now - now % 86400 + i * 86400L);
            d.put("speed", wind(p));
            d.put("deg", num(p.band[7]));
            list.add(d);
        }
        return Response.ok(forecastBody(p, list));
    }

    private static Map<String, Object> forecastBody(Point p, List<Object> list) {
        return map("cod", "200", "message", 0, "cnt", list.size(), "list", list,
                "city", map("id", 0, "name", "", "coord", map("lat", p.lat, "lon", p.lon), "country", ""));
    }

    /** GET data/2.5/uvi: the UV index at the point now. */
    private Response uvIndex(Request request) {
        Response refused = unauthorized(request);
        if (refused != null) return refused;
        Point p = point(request);
        long now = Instant.now().getEpochSecond();
        return Response.ok(map("lat", p.lat, "lon", p.lon, "date_iso", Instant.ofEpochSecond(now).toString(),
                "date", now, "value", uvi(p, now)));
    }

    private Map<String, Object> hour(Point p, long time) {
        double t = tempC(p, time);
        long[] sun = sun(p, time);
        Map<String, Object> h = map("dt", time, "sunrise", sun[0], "sunset", sun[1],
                "temp", temp(p, t), "feels_like", temp(p, feelsC(p, t)),
                "pressure", num(p.band[5]), "humidity", num(p.band[4]), "uvi", uvi(p, time),
                "clouds", num(p.band[8]), "visibility", 10000, "wind_speed", wind(p),
                "wind_deg", num(p.band[7]));
        h.put("weather", weather(p, time));
        // The chance of precipitation is fixed by the band's condition here (0.6 for Rain or Snow,
        // else 0.1), not forecast as in OpenWeatherMap.
        h.put("pop", p.band[10].equals("Rain") || p.band[10].equals("Snow") ? 0.6 : 0.1);
        return h;
    }

    private Map<String, Object> day(Point p, long dayStart) {
        long noon = dayStart + 43200 - Math.round(p.lon / 15 * 3600);
        long[] sun = sun(p, noon);
        double morn = tempC(p, noon - 5 * 3600), dayT = tempC(p, noon), eve = tempC(p, noon + 6 * 3600),
                night = tempC(p, noon + 10 * 3600);
        Map<String, Object> d = map("dt", noon, "sunrise", sun[0], "sunset", sun[1],
                "temp", map("day", temp(p, dayT), "min", temp(p, Math.min(morn, night)),
                        "max", temp(p, tempC(p, noon + 3 * 3600)), "night", temp(p, night),
                        "eve", temp(p, eve), "morn", temp(p, morn)),
                "feels_like", map("day", temp(p, feelsC(p, dayT)), "night", temp(p, feelsC(p, night)),
                        "eve", temp(p, feelsC(p, eve)), "morn", temp(p, feelsC(p, morn))),
                "pressure", num(p.band[5]), "humidity", num(p.band[4]), "wind_speed", wind(p),
                "wind_deg", num(p.band[7]), "clouds", num(p.band[8]), "uvi", uvi(p, noon));
        d.put("weather", weather(p, noon));
        return d;
    }

    private static List<Object> weather(Point p, long time) {
        String icon = p.band[12].substring(0, 2) + (elevation(p, time) > 0 ? "d" : "n");
        return List.of(map("id", (int) num(p.band[9]), "main", p.band[10], "description", p.band[11], "icon", icon));
    }

    /** The band's mean for the day of the year (January and July means, cosine between) plus the hour's swing. */
    private static double tempC(Point p, long time) {
        int day = Instant.ofEpochSecond(time).atZone(ZoneOffset.UTC).getDayOfYear();
        double january = num(p.band[2]), july = num(p.band[3]);
        double season = (1 + Math.cos(2 * Math.PI * (day - 15) / 365.0)) / 2;
        double localHour = ((time / 3600.0 + p.lon / 15) % 24 + 24) % 24;
        return july + (january - july) * season + 4 * Math.cos(2 * Math.PI * (localHour - 15) / 24);
    }

    private static double feelsC(Point p, double t) {
        return t - 0.7 * num(p.band[6]);
    }

    /** Kelvin by default, Celsius for metric, Fahrenheit for imperial. */
    private static double temp(Point p, double celsius) {
        double value = switch (p.units) {
            case "metric" -> celsius;
            case "imperial" -> celsius * 9 / 5 + 32;
            default -> celsius + 273.15;
        };
        return Math.round(value * 100) / 100.0;
    }

    /** m/s, or mph for imperial. */
    private static double wind(Point p) {
        double speed = num(p.band[6]);
        return Math.round((p.units.equals("imperial") ? speed * 2.23694 : speed) * 100) / 100.0;
    }

    /**
     * The offset is the longitude rounded to whole hours, so lon 100 gives round(6.67) * 3600 =
     * 25200; OpenWeatherMap uses the place's real time zone, daylight saving included, so the two
     * can differ.
     */
    private static long offset(Point p) {
        return Math.round(p.lon / 15) * 3600;
    }

    private static double declination(long time) {
        int day = Instant.ofEpochSecond(time).atZone(ZoneOffset.UTC).getDayOfYear();
        return Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + day) / 365.0));
    }

    /** The sun's elevation (sine) at the point and time. */
    private static double elevation(Point p, long time) {
        double lat = Math.toRadians(p.lat), decl = declination(time);
        double hourAngle = Math.toRadians(((time % 86400) / 3600.0 + p.lon / 15 - 12) * 15);
        return Math.sin(lat) * Math.sin(decl) + Math.cos(lat) * Math.cos(decl) * Math.cos(hourAngle);
    }

    private static double uvi(Point p, long time) {
        double clearSky = 12 * Math.max(0, elevation(p, time));
        return Math.round(clearSky * (1 - num(p.band[8]) / 200) * 100) / 100.0;
    }

    /** Sunrise and sunset (epoch seconds) of the time's UTC day; polar day and night clamp to the day's ends. */
    private static long[] sun(Point p, long time) {
        long midnight = time - time % 86400;
        double cosH = -Math.tan(Math.toRadians(p.lat)) * Math.tan(declination(time));
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15;
        double noon = 12 - p.lon / 15;
        return new long[] {midnight + Math.round((noon - halfDay) * 3600), midnight + Math.round((noon + halfDay) * 3600)};
    }

    private static double num(String value) {
        return Double.parseDouble(value);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }
}
