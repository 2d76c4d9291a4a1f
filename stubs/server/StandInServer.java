/*
 * Stand-in for the app's own servers, which can't be had: the ad-config server that the splash asks
 * (serves the config file data/adconfig.json as it is) and the content API (template categories
 * and the Pixabay-shaped image search), whose answers it builds from the files under data/: every
 * template is a folder templates/<id>_<Category>/<id>_<Name>_<New|Hot|Pro>/ with thumb, background
 * and overlay images, every searchable image a file images/<category>/<tags>.png. It listens on
 * 127.0.0.1 only. Run: java server.StandInServer [port] [data dir] (defaults 8089, stubs/server/data).
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StandInServer {
    private final HttpServer http;
    private final File data;

    private StandInServer(int port, File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0: any free one) and serves from the data folder. */
    public static StandInServer start(int port, File data) throws IOException {
        return new StandInServer(port, data);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                new File(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("stand-in server at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            if (path.equals("/adconfig")) {
                send(exchange, 200, "application/json", Files.readAllBytes(new File(data, "adconfig.json").toPath()));
            } else if (path.equals("/categories")) {
                sendJson(exchange, categories(query.get("type")));
            } else if (path.equals("/api/")) {
                sendJson(exchange, search(query));
            } else if (path.startsWith("/files/") && !path.contains("..")) {
                File file = new File(data, path.substring("/files/".length()));
                if (file.isFile()) send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
                else send(exchange, 404, "text/plain", "not found".getBytes());
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes());
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes());
        }
    }

    private static File[] sorted(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    /** Every category folder with its templates; "allcategorypic" is the one list there is. */
    private Map<String, Object> categories(String type) {
        List<Object> results = new ArrayList<>();
        // Home keeps its one-item "More" entry ahead of these, at flat place 0.
        int flatIndex = 1;
        if ("allcategorypic".equals(type)) {
            for (File categoryDir : sorted(new File(data, "templates"))) {
                String[] category = categoryDir.getName().split("_", 2);
                List<Object> items = new ArrayList<>();
                for (File templateDir : sorted(categoryDir)) {
                    String[] template = templateDir.getName().split("_", 3);
                    String files = url() + "files/templates/" + categoryDir.getName() + "/" + templateDir.getName() + "/";
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", Integer.parseInt(template[0]));
                    item.put("id_key", String.valueOf(flatIndex++));
                    item.put("name", template[1].replace('-', ' '));
                    item.put("type", template[2]);
                    item.put("thumb_url", files + "thumb.png");
                    item.put("background_url", files + "background.png");
                    item.put("overlay_url", files + "overlay.png");
                    item.put("category", category[1].replace('-', ' '));
                    items.add(item);
                }
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", category[0]);
                entry.put("name", category[1].replace('-', ' '));
                entry.put("items", items);
                results.add(entry);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("results", results);
        return answer;
    }

    /**
     * The image search: files of the category (all when it is empty) whose tags hold every word of
     * q, then the requested page (page from 1, per_page 3..200 as Pixabay allows).
     */
    private Map<String, Object> search(Map<String, String> query) {
        // The key parameter that Pixabay requires is never read here, so a search without a key
        // still gets results.
        String category = query.getOrDefault("category", "");
        String[] words = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "20"));
        if (page < 1 || perPage < 3 || perPage > 200) throw new IllegalArgumentException("[ERROR 400] page or per_page is out of valid range.");
        List<Map<String, Object>> found = new ArrayList<>();
        for (File categoryDir : sorted(new File(data, "images"))) {
            if (!category.isEmpty() && !category.equals(categoryDir.getName())) continue;
            for (File image : sorted(categoryDir)) {
                String tags = image.getName().replaceFirst("\\.png$", "").replace('-', ' ');
                boolean match = true;
                for (String word : words) match &= word.isEmpty() || tags.contains(word);
                if (!match) continue;
                String link = url() + "files/images/" + categoryDir.getName() + "/" + image.getName();
                Map<String, Object> hit = new LinkedHashMap<>();
                // Ids here count the hits from 1 in the order they were found, so they shift with
                // each query, unlike Pixabay, where an id belongs to the image itself.
                hit.put("id", found.size() + 1);
                hit.put("tags", tags);
                hit.put("previewURL", link);
                // All three links lead to the same file, whereas Pixabay gives a small preview, a
                // mid-sized web image and a large one as separate images.
                hit.put("webformatURL", link);
                hit.put("largeImageURL", link);
                found.add(hit);
            }
        }
        int from = Math.min((page - 1) * perPage, found.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total", found.size());
        // totalHits always equals total here, while Pixabay limits totalHits to the hits its API
        // will return for a query, so it can be smaller.
        answer.put("totalHits", found.size());
        answer.put("hits", found.subList(from, Math.min(from + perPage, found.size())));
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private void sendJson(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
