package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's server and the market's server: one JDK HTTP server, holding its state in
 * memory, on port 80 of the address that the code's host names map to (stubs/hosts, given to the JVM
 * as -Djdk.net.hosts.file). Tests start it in-process; by hand: see the README.
 */
public final class StubServer {

	private static StubServer running;

	private final HttpServer http;

	private StubServer(InetSocketAddress address) throws IOException {
		http = HttpServer.create(address, 0);
		// the app's endpoints
		http.createContext("/", new AppService());
		// the market's endpoints
		http.createContext("/market", MarketService.get());
		http.createContext("/upload/icon/", MarketService.get());
		http.createContext("/upload/photo/", MarketService.get());
		http.start();
	}

	/** Starts the server once per process; later calls return the running one. */
	public static synchronized StubServer start() throws IOException {
		if (running == null) {
			InetAddress host = InetAddress.getByName("app.service.example");
			running = new StubServer(new InetSocketAddress(host, 80));
		}
		return running;
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("server stand-in listening on port 80");
		Thread.currentThread().join();
	}
}
