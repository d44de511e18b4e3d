/*
 * Stand-in for the app's server, app.rhymes.example, which does not resolve here: a small file
 * server. The app reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT),
 * so each request names the whole URL; the answer is the file under FOLDER at that URL's path, the
 * query left aside, or 404.
 *
 * Run: java stubs/FileServer.java PORT FOLDER
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileServer {

	public static void main(String[] args) throws IOException {
		Path root = Paths.get(args[1]).toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Path file = root.resolve("." + exchange.getRequestURI().getPath()).normalize();
			System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
			if (file.startsWith(root) && Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.out.println("serving " + root + " on 127.0.0.1:" + args[0]);
	}

}
