// Stand-in for the book server (not to be had): pages the books of a data file over HTTP.
package bookserver;

import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class BookServer implements HttpHandler {

    public JSONObject data;
    public List<String> queries = new ArrayList<>();
    private HttpServer server;

    public BookServer(String url, String dataFile) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), "UTF-8"));
        server = HttpServer.create(new InetSocketAddress("localhost", Uri.parse(url).getPort()), 0);
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Uri request = Uri.parse(exchange.getRequestURI().toString());
        queries.add(request.getQuery());
        int offset = Integer.parseInt(request.getQueryParameter("offset"));
        int end = offset + Integer.parseInt(request.getQueryParameter("limit"));
        try {
            JSONArray books = data.getJSONArray("list");
            JSONArray page = new JSONArray();
            for (int i = offset; i < Math.min(end, books.length()); i++) {
                page.put(books.get(i));
            }
            byte[] body = new JSONObject().put("next", end < books.length() ? 1 : 0).put("version",
                    data.get("version")).put("list", page).toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
