/*
 * Serves fixed byte bodies from a map, either at its own address or as the HTTP proxy for the
 * app's URLs, and lets tests wait for main looper work. Call proxy and stop as a pair, because the
 * proxy settings are process-wide system properties.
 */
package com.evvator.apps.mobile.childrensrhyme.character;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

import org.robolectric.shadows.ShadowLooper;

/**
 * An HTTP server on 127.0.0.1 for the tests: a path gets the body put under it in files, else 404.
 */
final class TestServer {

	static HttpServer start(final Map<String, byte[]> files) throws IOException {
		// Port 0 lets the system pick a free port; read it back from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = files.get(exchange.getRequestURI().getPath());
			// A length of -1 sends no body, which the 404 needs.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	/** Makes the server the app's HTTP proxy, so the app's own server URLs reach it. */
	static HttpServer proxy(Map<String, byte[]> files) throws IOException {
		HttpServer server = start(files);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	static void stop(HttpServer server) {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	/** Waits for something to be posted to the main looper, then runs it. */
	static void awaitMainLooper() throws InterruptedException {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Sleeps 10 ms per round while the looper has nothing queued, and fails after 10 seconds.
		for (long end = System.currentTimeMillis() + 10000; looper.isIdle(); Thread.sleep(10)) {
			assertTrue("nothing was posted to the main looper", System.currentTimeMillis() < end);
		}
		looper.idle();
	}

}
