// Stand-in server: Firebase Installations (https://firebaseinstallations.googleapis.com/), which
// registers an installation and gives it its tokens, and Remote Config
// (https://firebaseremoteconfig.googleapis.com/), which answers a fetch with the values listed for
// the project and namespace in stubs/server/data/config/values.tsv.
package stubserver.config;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubserver.DataFiles;
import stubserver.Router;
import stubserver.Router.Request;
import stubserver.Router.Response;

public final class ConfigEndpoints {
    private static final String TOKEN_LIFETIME = "604800s";

    private final List<String[]> values;

    private ConfigEndpoints(Path data) {
        values = DataFiles.rows(data.resolve("values.tsv"));
    }

    public static void register(Router router, Path data) {
        ConfigEndpoints endpoints = new ConfigEndpoints(data);
        router.add("POST", "/v1/projects/([^/]+)/installations", ConfigEndpoints::createInstallation);
        router.add("POST", "/v1/projects/([^/]+)/namespaces/([^/:]+):fetch", endpoints::fetch);
    }

    /** POST v1/projects/{project}/installations: registers the installation id (fid) the app made. */
    private static Response createInstallation(Request request) {
        Map<String, Object> body = request.jsonBody();
        Object fid = body.get("fid");
        if (fid == null || body.get("appId") == null) throw new IllegalArgumentException("fid and appId required");
        Map<String, Object> authToken = new LinkedHashMap<>();
        authToken.put("token", UUID.randomUUID().toString());
        authToken.put("expiresIn", TOKEN_LIFETIME);
        Map<String, Object> installation = new LinkedHashMap<>();
        installation.put("name", "projects/" + request.pathParams().get(0) + "/installations/" + fid);
        installation.put("fid", fid);
        installation.put("refreshToken", UUID.randomUUID().toString());
        installation.put("authToken", authToken);
        return Response.ok(installation);
    }

    /** POST v1/projects/{project}/namespaces/{namespace}:fetch: the values of that project's namespace. */
    private Response fetch(Request request) {
        Map<String, Object> entries = new LinkedHashMap<>();
        for (String[] row : values) {
            if (row[0].equals(request.pathParams().get(0)) && row[1].equals(request.pathParams().get(1))) {
                entries.put(row[2], row[3]);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("entries", entries);
        answer.put("state", entries.isEmpty() ? "NO_TEMPLATE" : "UPDATE");
        return Response.ok(answer);
    }
}
