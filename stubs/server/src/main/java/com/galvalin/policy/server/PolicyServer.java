// Stand-in for the app's server (not available): starts the HTTP server (by main for the start command,
// or in-process by tests on a free port) with its in-memory store and the routes of each area.
package com.galvalin.policy.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PolicyServer {
    public static final int DEFAULT_PORT = 8080;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;

    private PolicyServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public static PolicyServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Store store = new Store();
        Router router = new Router(store);
        StartRoutes.register(router, store);
        LoginRoutes.register(router, store);
        VipRoutes.register(router, store);
        HomeRoutes.register(router, store);
        MessageRoutes.register(router, store);
        StrategyRoutes.register(router, store);
        ProductRoutes.register(router, store);
        HelpRoutes.register(router, store);
        CustomerRoutes.register(router, store);
        PolicyRoutes.register(router, store);
        ScanRoutes.register(router, store);
        MediaRoutes.register(router, store);
        ReportRoutes.register(router, store);
        PaperRoutes.register(router, store);

        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", router);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
        return new PolicyServer(http, executor, store);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (its base_url setting), ending in "/". */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        PolicyServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server listening on " + server.baseUrl());
        System.out.println("审核账号 " + server.store.reviewerName() + "，密码 " + server.store.reviewerPassword());
    }
}
