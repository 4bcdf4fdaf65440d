// Stand-in for the two public IP services of the location lookup (api.ipify.org and ipinfo.io): a small HTTP server
// on loopback doing their work. "/" answers the caller's own address ({"ip": "..."} with ?format=json, else the bare
// address); "/<ip>/json" answers the country and region of that address from the table ip-locations.csv beside this
// file (read from the working folder, or the file named by the system property "lookup.locations"), or
// {"ip": ..., "bogon": true} when the table has no range for it. The app is pointed here by its lookup-base setting
// (net.HttpClientHolder).
package lookup.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the location table once when built, then answers each request from it. The first row whose
 * range holds the address wins, so row order settles overlaps. Unlike ipinfo.io, an answer carries
 * only ip, region and country. An address that isn't IPv4 gets a 500 here, not a result.
 */
public final class IpLookupServer {
    private final HttpServer server;
    private final List<String[]> table = new ArrayList<>();

    private IpLookupServer(HttpServer server) throws IOException {
        this.server = server;
        String path = System.getProperty("lookup.locations", "stubs/lookup/server/ip-locations.csv");
        for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            table.add(line.split("\\s*,\\s*"));
        }
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port). */
    public static IpLookupServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        IpLookupServer s = new IpLookupServer(http);
        http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        try {
            if (path.equals("/") || path.isEmpty()) {
                String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
                if (query != null && query.contains("format=json")) {
                    send(exchange, 200, new JSONObject().put("ip", caller).toString(), "application/json");
                } else {
                    send(exchange, 200, caller, "text/plain");
                }
                return;
            }
            String[] parts = path.substring(1).split("/");
            if (parts.length == 2 && parts[1].equals("json")) {
                send(exchange, 200, info(parts[0]).toString(), "application/json");
                return;
            }
            send(exchange, 404, "{\"error\":\"Wrong path\"}", "application/json");
        } catch (Exception e) {
            send(exchange, 500, "{\"error\":\"" + e.getMessage() + "\"}", "application/json");
        }
    }

    private JSONObject info(String ip) throws Exception {
        JSONObject answer = new JSONObject().put("ip", ip);
        long address = ipv4(ip);
        for (String[] row : table) {
            String[] range = row[0].split("/");
            long network = ipv4(range[0]);
            int bits = Integer.parseInt(range[1]);
            long mask = bits == 0 ? 0 : (0xFFFFFFFFL << (32 - bits)) & 0xFFFFFFFFL;
            if ((address & mask) == (network & mask)) {
                return answer.put("region", row[2]).put("country", row[1]);
            }
        }
        return answer.put("bogon", true);
    }

    private static long ipv4(String ip) {
        String[] octets = ip.split("\\.");
        if (octets.length != 4) throw new IllegalArgumentException(ip + " is not an IPv4 address");
        long value = 0;
        for (String o : octets) value = (value << 8) | Integer.parseInt(o);
        return value;
    }

    private static void send(HttpExchange exchange, int code, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
