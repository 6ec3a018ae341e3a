package server;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's server and the market's server: one JDK HTTP server, holding its state in
 * memory, on port 80 of the address that the code's host names map to (stubs/hosts, given to the JVM
 * as -Djdk.net.hosts.file), and WeChat's web sign-in API and the market's login and register on port 443
 * (HTTPS, with the key made at build time that the JVM trusts, -Djavax.net.ssl.trustStore). Tests start
 * it in-process; by hand: see the README.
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
		// WeChat's web sign-in API, and the market's login and register
		HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("api.weixin.qq.com"), 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(tls()));
		https.createContext("/sns/", new WeChatService());
		https.createContext("/market", MarketService.get());
		https.start();
	}

	private static SSLContext tls() throws IOException {
		try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
			KeyStore keys = KeyStore.getInstance("PKCS12");
			keys.load(in, password);
			KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			factory.init(keys, password);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(factory.getKeyManagers(), null, null);
			return context;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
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
		System.out.println("server stand-in listening on ports 80 and 443");
		Thread.currentThread().join();
	}
}
