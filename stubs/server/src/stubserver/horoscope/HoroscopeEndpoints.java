// Stand-in server: the horoscope backend (https://api.backend.example/). Daily predictions by
// sign and date, compatibility of two signs, and the personal-year prediction, computed over the
// data files in stubs/server/data/horoscope.
package stubserver.horoscope;

import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.DataFiles;
import stubserver.Router;
import stubserver.Router.Request;
import stubserver.Router.Response;

public final class HoroscopeEndpoints {
    private static final String[] CATEGORIES = {"health", "emotions", "profession", "luck", "personal_life", "travel"};
    private static final String[] DAYS = {"yesterday", "today", "tomorrow"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final int[] SCORE_BY_DISTANCE = {75, 55, 85, 50, 90, 45, 70};
    private static final List<Integer> PERSONAL_YEAR_NUMBERS = List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 22, 33);

    private final List<String[]> signs;
    private final Map<String, List<String>> phrases = new LinkedHashMap<>();
    private final List<String[]> compatibility;
    private final Map<Integer, String[]> personalYears = new LinkedHashMap<>();

    private HoroscopeEndpoints(Path data) {
        signs = DataFiles.rows(data.resolve("signs.tsv"));
        for (String[] row : DataFiles.rows(data.resolve("daily.tsv"))) {
            phrases.computeIfAbsent(row[0], k -> new ArrayList<>()).add(row[1]);
        }
        compatibility = DataFiles.rows(data.resolve("compatibility.tsv"));
        for (String[] row : DataFiles.rows(data.resolve("personal_year.tsv"))) {
            personalYears.put(Integer.parseInt(row[0]), row);
        }
    }

    public static void register(Router router, Path data) {
        HoroscopeEndpoints endpoints = new HoroscopeEndpoints(data);
        router.add("GET", "/api/horoscope/([^/]+)", endpoints::daily);
        router.add("POST", "/api/horoscope/compatibility/romantic_forecast_couple", endpoints::compatibility);
        router.add("POST", "/api/horoscope/personal/personal_year_prediction", endpoints::personalYear);
    }

    /** GET api/horoscope/{sign}: yesterday's, today's and tomorrow's predictions for the sign. */
    private Response daily(Request request) {
        String sign = request.pathParams().get(0);
        int index = signIndex(sign);
        if (index < 0) return Response.error(404, "unknown sign: " + sign);
        LocalDate today = LocalDate.now();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("mineBex", sign);
        for (int d = 0; d < DAYS.length; d++) {
            body.put(DAYS[d], dayPrediction(index, DAYS[d], today.plusDays(d - 1)));
        }
        return Response.ok(body);
    }

    private Map<String, Object> dayPrediction(int signIndex, String day, LocalDate date) {
        String[] sign = signs.get(signIndex);
        Map<String, Object> prediction = new LinkedHashMap<>();
        for (String category : CATEGORIES) {
            List<String> pool = phrases.get(category);
            int pick = Math.floorMod((sign[0] + date + category).hashCode(), pool.size());
            prediction.put(category, pool.get(pick)
                    .replace("{sign}", capitalize(sign[0]))
                    .replace("{element}", sign[1])
                    .replace("{planet}", sign[2])
                    .replace("{quality}", sign[3])
                    .replace("{weekday}", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", true);
        result.put("sun_sign", capitalize(sign[0]));
        result.put("prediction_day", day);
        result.put("prediction_date", date.format(DATE));
        result.put("prediction", prediction);
        return result;
    }

    /** POST romantic_forecast_couple: romantic and friendship texts for sSign and pSign. */
    private Response compatibility(Request request) {
        Map<String, Object> body = request.jsonBody();
        String s = (String) body.get("sSign");
        String p = (String) body.get("pSign");
        int si = s == null ? -1 : signIndex(s);
        int pi = p == null ? -1 : signIndex(p);
        if (si < 0 || pi < 0) return Response.error(400, "sSign and pSign must be zodiac signs");
        String se = signs.get(si)[1];
        String pe = signs.get(pi)[1];
        int distance = Math.abs(si - pi);
        int score = SCORE_BY_DISTANCE[Math.min(distance, 12 - distance)];
        for (String[] row : compatibility) {
            if ((row[0].equals(se) && row[1].equals(pe)) || (row[0].equals(pe) && row[1].equals(se))) {
                String romantic = fill(row[2], s, p, score);
                String friendship = fill(row[3], s, p, score);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("romantic_forecast", List.of(romantic, friendship));
                result.put("friendship_report", List.of(friendship));
                result.put("sSign", s);
                result.put("pSign", p);
                result.put("responseType", body.getOrDefault("mode", "ROMANTIC"));
                return Response.ok(result);
            }
        }
        return Response.error(500, "no text for " + se + " and " + pe);
    }

    /**
     * POST personal_year_prediction: the personal-year number from the birth day and month and
     * the considered year (digits summed until 1-9, 11, 22 or 33), and its report.
     */
    private Response personalYear(Request request) {
        Map<String, Object> body = request.jsonBody();
        int day = number(body, "date");
        int month = number(body, "month");
        int year = number(body, "considered_year");
        if (day < 1 || day > 31 || month < 1 || month > 12 || year < 1) {
            return Response.error(400, "date, month and considered_year are required");
        }
        int n = day + month + year;
        do {
            int sum = 0;
            for (char c : Integer.toString(n).toCharArray()) sum += c - '0';
            n = sum;
        } while (!PERSONAL_YEAR_NUMBERS.contains(n));
        String[] row = personalYears.get(n);
        Object name = body.get("full_name");
        List<String> report = new ArrayList<>();
        for (int i = 1; i < row.length; i++) {
            report.add(row[i].replace("{year}", Integer.toString(year))
                    .replace("{number}", Integer.toString(n))
                    .replace("{name}", name == null ? "" : name.toString()));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("personal_year_number", n);
        result.put("considered_year", year);
        result.put("report", report);
        return Response.ok(result);
    }

    private int signIndex(String sign) {
        for (int i = 0; i < signs.size(); i++) {
            if (signs.get(i)[0].equalsIgnoreCase(sign.trim())) return i;
        }
        return -1;
    }

    private static int number(Map<String, Object> body, String key) {
        Object value = body.get(key);
        return value instanceof Number number ? number.intValue() : 0;
    }

    private static String fill(String text, String s, String p, int score) {
        return text.replace("{s}", capitalize(s)).replace("{p}", capitalize(p)).replace("{score}", Integer.toString(score));
    }

    private static String capitalize(String sign) {
        String t = sign.trim().toLowerCase(Locale.ENGLISH);
        return t.isEmpty() ? t : Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }
}
