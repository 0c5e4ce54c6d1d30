// Stand-in for the stats collector at collector.example (/stats/collect): accepts uploads on this machine and keeps what it received.
package collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Run: java collector.StatsCollector [port] [file]; then point the app at it with the system
 * property collector.host=localhost:port. Each upload's body is kept in memory and, when a file is
 * given, appended to it as one line.
 */
public class StatsCollector {
    public static final String PATH = "/stats/collect";

    private final HttpServer server;
    private final File file;
    private final List<String> received = new ArrayList<>();

    public StatsCollector(int port, File file) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized List<String> getReceived() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = read(exchange.getRequestBody());
            synchronized (this) {
                received.add(body);
                if (file != null) {
                    try (OutputStream out = new FileOutputStream(file, true)) {
                        out.write((body + "\n").getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            code = 200;
        }
        byte[] answer = (code == 200 ? "ok" : "POST only").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        File file = new File(args.length > 1 ? args[1] : "collected.jsonl");
        StatsCollector collector = new StatsCollector(port, file);
        System.out.println("collector on http://localhost:" + collector.getPort() + PATH + ", keeping uploads in " + file);
    }
}
