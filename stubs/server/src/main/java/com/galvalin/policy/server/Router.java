// Stand-in for the app's server (not available): maps (method, path) to handlers, checks the token header,
// and turns an ApiError into the app's error shape.
package com.galvalin.policy.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Router implements HttpHandler {
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean needsLogin;
        final Handler handler;

        Route(String method, String pattern, boolean needsLogin, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.needsLogin = needsLogin;
            this.handler = handler;
        }

        boolean matches(String[] path, Call call) {
            if (path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                boolean param = segments[i].startsWith("{") && segments[i].endsWith("}");
                if (!param && !segments[i].equals(path[i])) return false;
            }
            if (call != null) {
                for (int i = 0; i < path.length; i++) {
                    if (segments[i].startsWith("{")) {
                        call.pathParams.put(segments[i].substring(1, segments[i].length() - 1),
                                URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8));
                    }
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** A call that needs a valid token header; {name} in the pattern is a path parameter. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    /** A call open without login (start-up, sign-in, pages). */
    public void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            reply = dispatch(call);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Json.error(ApiError.FAILED, "服务器开小差了，请稍后再试");
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Call call) throws Exception {
        String[] path = split(call.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.matches(path, null)) continue;
            pathKnown = true;
            if (!route.method.equals(call.method)) continue;
            route.matches(path, call);
            // One request at a time touches the store
            synchronized (store) {
                try {
                    if (route.needsLogin) {
                        call.user = store.userByToken(call.header("token"));
                        if (call.user == null) throw new ApiError(ApiError.NOT_LOGGED_IN, "登录已失效，请重新登录");
                    }
                    return route.handler.handle(call);
                } catch (ApiError e) {
                    return Json.error(e.code, e.getMessage());
                }
            }
        }
        return pathKnown ? Reply.json(405, Json.GSON.toJson(Json.map("code", 405, "errorMsg", "请求方式不支持")))
                : Reply.json(404, Json.GSON.toJson(Json.map("code", 404, "errorMsg", "接口不存在")));
    }

    private static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
