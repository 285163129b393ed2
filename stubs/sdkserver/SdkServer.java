// Stand-in for the SDK's own web server: a small HTTP server on 127.0.0.1 (JDK only) that answers
// the app list (code 101) from a JSON file it is given, serves each app's page and records every
// report it receives. Run: java stubs/sdkserver/SdkServer.java <apps.json> <port>
package sdkserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves, under the base URL "http://127.0.0.1:<port>/":
 * "api?code=<code>&data=<url-encoded json>" - every such request is recorded as "<code> <json>";
 * code 101 is answered with {"apps":<the file's array>}, the other codes (102..106) with {};
 * "app/<id>.html" - a plain page with that app's name.
 * App list file: [{"id":1,"packname":"com.example.other","name":"Other","maxshow":3}, ...].
 */
public class SdkServer {
    public final List<String> reports = new CopyOnWriteArrayList<String>();
    private final File appListJson;
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        SdkServer server = new SdkServer(Integer.parseInt(args[1]), new File(args[0]));
        server.start();
        System.out.println("SdkServer on http://127.0.0.1:" + server.getPort() + "/");
    }

    public SdkServer(int port, File appListJson) throws IOException {
        this.appListJson = appListJson;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api", this::api);
        server.createContext("/app/", this::page);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void api(HttpExchange exchange) throws IOException {
        String code = null;
        String data = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            if (kv[0].equals("code")) {
                code = value;
            } else if (kv[0].equals("data")) {
                data = value;
            }
        }
        if (code == null) {
            answer(exchange, 400, "no code", "text/plain");
            return;
        }
        String report = code + " " + data;
        reports.add(report);
        System.out.println("report " + report);
        String body = code.equals("101") ? "{\"apps\":" + appList() + "}" : "{}";
        answer(exchange, 200, body, "application/json");
    }

    private void page(HttpExchange exchange) throws IOException {
        Matcher path = Pattern.compile("/app/(\\d+)\\.html").matcher(exchange.getRequestURI().getPath());
        String name = null;
        if (path.matches()) {
            Matcher app = Pattern.compile("\\{[^{}]*\\}").matcher(appList());
            while (app.find()) {
                Matcher id = Pattern.compile("\"id\"\\s*:\\s*(\\d+)").matcher(app.group());
                Matcher appName = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]*)\"").matcher(app.group());
                if (id.find() && id.group(1).equals(path.group(1)) && appName.find()) {
                    name = appName.group(1);
                }
            }
        }
        if (name == null) {
            answer(exchange, 404, "no such app", "text/plain");
            return;
        }
        answer(exchange, 200, "<html><head><title>" + name + "</title></head><body><h1>" + name
                + "</h1></body></html>", "text/html; charset=utf-8");
    }

    private String appList() throws IOException {
        return new String(Files.readAllBytes(appListJson.toPath()), StandardCharsets.UTF_8).trim();
    }

    private static void answer(HttpExchange exchange, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
