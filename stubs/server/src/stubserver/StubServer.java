// Stand-in server for the backends the app calls, which can't be reached here. It serves HTTPS on
// port 443 with the self-signed certificate in stubs/server/tls/server.p12; the app's JVM maps the
// hosts in stubs/server/hosts to it (-Djdk.net.hosts.file) and trusts the certificate
// (-Djavax.net.ssl.trustStore=stubs/server/tls/truststore.p12). Answers are computed from each
// request over the data files in stubs/server/data. See README.md, "Stand-in server".
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import stubserver.horoscope.HoroscopeEndpoints;
import stubserver.news.NewsEndpoints;

public final class StubServer {
    private static final char[] PASSWORD = "stubserver".toCharArray();
    private static final String READY = "stand-in server on https://";

    private final HttpsServer server;

    private StubServer(HttpsServer server) {
        this.server = server;
    }

    /** Each feature adds its endpoints here, with its data files under data/<feature>/. */
    private static void registerFeatures(Router router, Path data) {
        HoroscopeEndpoints.register(router, data.resolve("horoscope"));
        stubserver.market.MarketEndpoints.register(router, data.resolve("market"));
        NewsEndpoints.register(router, data.resolve("news"));
        stubserver.weather.WeatherEndpoints.register(router, data.resolve("weather"));
        stubserver.ads.AdsEndpoints.register(router, data.resolve("ads"));
        stubserver.unsplash.UnsplashEndpoints.register(router, data.resolve("unsplash"));
        stubserver.location.LocationEndpoints.register(router, data.resolve("location"));
        stubserver.config.ConfigEndpoints.register(router, data.resolve("config"));
    }

    /** Starts the server on the address, with stubs/server as {@code dir}. */
    public static StubServer start(InetSocketAddress address, Path dir) throws IOException {
        Router router = new Router();
        registerFeatures(router, dir.resolve("data"));
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(dir.resolve("tls/server.p12"))));
        server.createContext("/", router);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return new StubServer(server);
    }

    public InetSocketAddress address() {
        return server.getAddress();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The test JVM's server, started once as its own process (under Robolectric, Conscrypt is the
     * first security provider and the JDK's TLS classes fail to load in the test JVM): on a
     * random 127.x.y.z address, so parallel builds on one machine don't meet on port 443, with
     * the hosts file named by jdk.net.hosts.file written to point the app's hosts there. The
     * surefire argLine in pom.xml sets the properties. The process ends when the test JVM does.
     */
    public static synchronized String startForTests() throws IOException {
        String started = System.getProperty("stub.server.address");
        if (started != null) return started;
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        if (hostsFile == null) throw new IllegalStateException("jdk.net.hosts.file is not set");
        String dir = System.getProperty("stub.server.dir", "stubs/server");
        String port = System.getProperty("stub.server.port", "443");
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        String failure = null;
        for (int attempt = 0; attempt < 5; attempt++) {
            ThreadLocalRandom random = ThreadLocalRandom.current();
            String ip = "127." + random.nextInt(1, 255) + "." + random.nextInt(1, 255) + "." + random.nextInt(1, 255);
            Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                    "-Dstub.server.dir=" + dir, "-Dstub.server.untilStdinCloses=true",
                    StubServer.class.getName(), ip, port).redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = out.readLine();
            if (line != null && line.startsWith(READY)) {
                List<String> lines = new ArrayList<>();
                for (String host : hosts(Path.of(dir, "hosts"))) lines.add(ip + " " + host);
                Files.write(Path.of(hostsFile), lines);
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                Thread drain = new Thread(() -> out.lines().forEach(System.out::println), "stub-server-output");
                drain.setDaemon(true);
                drain.start();
                System.setProperty("stub.server.address", ip + ":" + port);
                return ip + ":" + port;
            }
            failure = line;
            process.destroy();
        }
        throw new IOException("stand-in server did not start: " + failure);
    }

    /** The host names listed in a hosts file. */
    static List<String> hosts(Path hostsFile) throws IOException {
        List<String> hosts = new ArrayList<>();
        for (String line : Files.readAllLines(hostsFile)) {
            String entry = line.replaceAll("#.*", "").trim();
            if (entry.isEmpty()) continue;
            String[] fields = entry.split("\\s+");
            for (int i = 1; i < fields.length; i++) hosts.add(fields[i]);
        }
        return hosts;
    }

    private static SSLContext sslContext(Path keyStoreFile) {
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Usage: StubServer [bind address, default 127.0.0.1] [port, default 443]; run from the repository root. */
    public static void main(String[] args) throws IOException {
        String bind = args.length > 0 ? args[0] : "127.0.0.1";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        StubServer server = start(new InetSocketAddress(InetAddress.getByName(bind), port),
                Path.of(System.getProperty("stub.server.dir", "stubs/server")));
        System.out.println(READY + bind + ":" + port + "/");
        System.out.flush();
        if (Boolean.getBoolean("stub.server.untilStdinCloses")) {
            while (System.in.read() != -1) {
                // Runs until the starting process closes the pipe or ends.
            }
            server.stop();
            System.exit(0);
        }
    }
}
