// Stand-in for the server's seckillLiveBroadcast function: an HTTP server on loopback that
// pages a list of floors by the request's offset and pageSize and answers the next offset and
// the page's list. Each request body is kept in requests, in order.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveListServer implements HttpHandler {
    private final JSONArray floors;
    private final HttpServer server;
    public final List<JSONObject> requests = new CopyOnWriteArrayList<>();

    /** Starts on a free loopback port, serving the floors of the given JSON array. */
    public LiveListServer(String floorsJson) throws IOException {
        floors = JSON.parseArray(floorsJson);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/seckillLiveBroadcast", this);
        server.start();
    }

    /** host:port, as the portal host setting takes it. */
    public String host() {
        return server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JSONObject request = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        requests.add(request);
        String offset = request.getString("offset");
        int from = Math.min(floors.size(), offset == null || offset.isEmpty() ? 0 : Integer.parseInt(offset));
        int to = Math.min(floors.size(), from + request.getIntValue("pageSize"));
        JSONObject answer = new JSONObject(true);
        answer.put("offset", String.valueOf(to));
        answer.put("list", floors.subList(from, to));
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
