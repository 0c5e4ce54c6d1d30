// Stand-in for the config host (config.example): answers a page list request with the stored pages asked for, as quoted Base64 JSON.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * Answers {"status":"ok","time":ms,"data":"{\"pages\":[{\"id\":id,\"items\":[...]}]}"} for the ids in
 * the query parameter "ids"; the pages are given as {"id": [items...], ...}.
 * Run: java configserver.ConfigServer [port] [pages.json]
 */
public class ConfigServer {
    private final JSONObject pages;
    private HttpServer server;

    public ConfigServer(JSONObject pages) {
        this.pages = pages;
    }

    /** Listens on this machine only; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ad/management/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int code = 200;
        try {
            body = ("\"" + Base64.getEncoder().encodeToString(answer(exchange.getRequestURI().getRawQuery())
                    .getBytes(StandardCharsets.UTF_8)) + "\"").getBytes(StandardCharsets.UTF_8);
        } catch (JSONException | NumberFormatException e) {
            code = 400;
            body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    String answer(String query) throws JSONException, IOException {
        JSONArray list = new JSONArray();
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (!param.startsWith("ids=")) {
                continue;
            }
            for (String id : URLDecoder.decode(param.substring(4), "UTF-8").split(",")) {
                JSONArray items = pages.optJSONArray(id.trim());
                if (items != null) {
                    list.put(new JSONObject().put("id", Integer.parseInt(id.trim())).put("items", items));
                }
            }
        }
        JSONObject data = new JSONObject().put("pages", list);
        return new JSONObject().put("status", "ok").put("time", System.currentTimeMillis())
                .put("data", data.toString()).toString();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        JSONObject pages = args.length > 1
                ? new JSONObject(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8))
                : new JSONObject();
        System.out.println("config server on localhost:" + new ConfigServer(pages).start(port));
    }
}
