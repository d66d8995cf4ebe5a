// Stand-in for the app's backend, which can't be had here: answers the calls the app makes from the
// catalogue beside it. Start from the project root: java stubs/server/ApiServer.java PORT
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class ApiServer {
    static final Properties catalogue = new Properties();
    static final Map<String, Map<String, String>> claims = new HashMap<>(); // gift id -> uid -> code

    public static void main(String[] args) throws IOException {
        try (Reader in = Files.newBufferedReader(Path.of("stubs/server/catalogue.properties"))) {
            catalogue.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        System.out.println("listening on " + server.getAddress());
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath(), latest = catalogue.getProperty("latest.versionCode");
        byte[] body;
        if (path.equals("/apk/app-" + latest + ".apk")) {
            body = new byte[100_000]; // placeholder bytes of the APK
            Arrays.fill(body, (byte) 'A');
        } else if (!path.equals("/updateApp")) {
            body = path.equals("/getGift") ? claim(query.get("id"), query.getOrDefault("uid", "")) : error("未知请求 " + path);
        } else if (Long.parseLong(query.getOrDefault("versionCode", "0")) >= Long.parseLong(latest)) {
            body = error("已是最新版本");
        } else {
            body = ok("{\"apk_file_url\":" + quote("http://" + exchange.getRequestHeaders().getFirst("Host") + "/apk/app-" + latest + ".apk")
                + ",\"new_version\":" + quote(catalogue.getProperty("latest.version"))
                + ",\"update_log\":" + quote(catalogue.getProperty("latest.log")) + ",\"versionCode\":" + latest + "}");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The code of gift id that uid has, or else the next free one. */
    static byte[] claim(String id, String uid) {
        String codes = catalogue.getProperty("gift." + id);
        if (uid.isEmpty()) return error("请先登录");
        if (codes == null) return error("礼包不存在");
        Map<String, String> claimed = claims.computeIfAbsent(id, k -> new HashMap<>());
        List<String> all = codes.isEmpty() ? List.of() : List.of(codes.split(","));
        if (!claimed.containsKey(uid) && claimed.size() == all.size()) return error("礼包已领完");
        return ok(quote(claimed.computeIfAbsent(uid, k -> all.get(claimed.size()))));
    }

    static byte[] ok(String data) {
        return ("{\"code\":1,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
    }

    static byte[] error(String message) {
        return ("{\"code\":0,\"msg\":" + quote(message) + "}").getBytes(StandardCharsets.UTF_8);
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
