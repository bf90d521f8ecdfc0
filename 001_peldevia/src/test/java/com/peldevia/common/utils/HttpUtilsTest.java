/*
 * Drives HttpUtils against a JDK HttpServer started on a free loopback port before each test and
 * stopped after it. The server echoes the request method, the decoded query and the URL-decoded
 * body, and answers 404 under /missing, so each assertion shows what a call sent, and that PUT and
 * DELETE give null on a 404 answer.
 */
package com.peldevia.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class HttpUtilsTest {

    private HttpServer server;

    private String url;

    /**
     * Answers "METHOD query body" with 200, or 404 under /missing.
     */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back into url below; backlog 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) > 0;) {
                    body.write(buffer, 0, n);
                }
                // getQuery decodes percent escapes, so the encoded name in the PUT and DELETE URLs
                // comes back as text, and a request with no query gives null, as in the POST case.
                byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                        + URLDecoder.decode(body.toString("UTF-8"), "UTF-8")).getBytes("UTF-8");
                int status = exchange.getRequestURI().getPath().startsWith("/missing") ? 404 : 200;
                exchange.sendResponseHeaders(status, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void sendsEachMethodAndReadsTheBody() throws Exception {
        assertEquals("GET a=1 ", HttpUtils.getGetResponse(url + "/get?a=1"));
        assertEquals("POST null name=a b",
                HttpUtils.getPostResponse(url + "/post", Collections.singletonMap("name", "a b")));
        assertEquals("PUT name=客户 {\"a\":1}", HttpUtils.doPut(url + "/put?name=%E5%AE%A2%E6%88%B7", "{\"a\":1}"));
        assertEquals("DELETE name=客户 ", HttpUtils.doDelete(url + "/book/1?name=%E5%AE%A2%E6%88%B7"));
        assertNull(HttpUtils.doPut(url + "/missing", "{}"));
        assertNull(HttpUtils.doDelete(url + "/missing/1"));
        // pickerInterface is expected to return the base URL plus !stopTasks for 3, and an empty
        // string for 5.
        assertEquals(url + "!stopTasks", HttpUtils.pickerInterface(url, 3));
        assertEquals("", HttpUtils.pickerInterface(url, 5));
    }
}
