package com.seldelor.visual.graph.node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * The web server's image servlet, which the graph nodes load their SVG icons from: one loopback
 * server per test run, answering every icon name with a plain 50 by 40 box. The nodes find it
 * through java.naming.provider.url and com.seldelor.webport, as the client does.
 */
public class IconServer {

    private static final byte[] SVG =
        "<svg xmlns='http://www.w3.org/2000/svg'><rect width='50' height='40'/></svg>".getBytes();

    private static HttpServer server_;

    public static synchronized void start() throws IOException {
        if (server_ == null) {
            server_ = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server_.createContext("/images/servlet/ImageDownloadServlet", new HttpHandler() {
                public void handle(HttpExchange exchange) throws IOException {
                    exchange.sendResponseHeaders(200, SVG.length);
                    exchange.getResponseBody().write(SVG);
                    exchange.close();
                }
            });
            server_.start();
        }
        System.setProperty("java.naming.provider.url", "localhost");
        System.setProperty("com.seldelor.webport", String.valueOf(server_.getAddress().getPort()));
    }
}
