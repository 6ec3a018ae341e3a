package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app market's server. Form POSTs to /market pick their operation with the field
 * "type" (1 login, 2 register, 3 news lists, 4 and 6 categories, 5 rating lists, 7 apps of a
 * category, 8 detail, 9 search, 10 screenshots, 11 error report, 12 comment, 13 apps of a topic,
 * 14 download address, 15 comments) and get JSON back. GETs of /upload/icon/, /upload/photo/ give
 * plain PNG pictures, and /market/soft/&lt;id&gt;.apk the app's package. Apps, categories and
 * comments are seeded from market.json and kept in memory with users, comments and reports added
 * through the calls.
 */
public final class MarketService implements HttpHandler {

	private static MarketService instance;

	private final List<JsonObject> apps = new ArrayList<JsonObject>();
	private final List<JsonObject> types = new ArrayList<JsonObject>();
	private final List<JsonObject> comments = new ArrayList<JsonObject>();
	private final List<JsonObject> users = new ArrayList<JsonObject>();
	private final List<JsonObject> reports = new ArrayList<JsonObject>();

	private MarketService() {
		JsonObject seed;
		try {
			seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/market.json"))).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		for (String key : new String[] { "apps", "types", "comments", "users" }) {
			for (JsonElement e : seed.getAsJsonArray(key)) {
				list(key).add(e.getAsJsonObject());
			}
		}
	}

	/** The one market of the process, shared by its endpoints. */
	public static synchronized MarketService get() {
		if (instance == null) {
			instance = new MarketService();
		}
		return instance;
	}

	private List<JsonObject> list(String key) {
		return key.equals("apps") ? apps : key.equals("types") ? types : key.equals("comments") ? comments : users;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.startsWith("/upload/")) {
				send(ex, "image/png", picture(path));
			} else if (path.startsWith("/market/soft/")) {
				JsonObject app = app(Integer.parseInt(path.substring(13, path.length() - 4)));
				if (app == null) {
					ex.sendResponseHeaders(404, -1);
					return;
				}
				synchronized (this) {
					app.addProperty("count", app.get("count").getAsInt() + 1);
				}
				send(ex, "application/vnd.android.package-archive", apk(app));
			} else {
				Map<String, String> form = form(ex.getRequestBody());
				JsonObject reply = answer(Integer.parseInt(form.get("type")), form);
				send(ex, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
			}
		} finally {
			ex.close();
		}
	}

	private synchronized JsonObject answer(int type, Map<String, String> f) throws IOException {
		switch (type) {
		case 1: {
			JsonObject user = user(f.get("loginName"));
			if (user == null || !user.get("password").getAsString().equals(f.get("password"))) {
				return result(0, "Wrong login name or password");
			}
			JsonObject data = new JsonObject();
			data.add("id", user.get("id"));
			data.add("email", user.get("email"));
			data.add("niceName", user.get("niceName"));
			return result(1, data);
		}
		case 2: {
			if (user(f.get("loginName")) != null) {
				return result(0, "The login name is taken");
			}
			JsonObject user = new JsonObject();
			user.addProperty("id", users.size() + 1);
			for (String key : new String[] { "loginName", "password", "niceName", "email" }) {
				user.addProperty(key, f.get(key));
			}
			users.add(user);
			return result(1, "Registered");
		}
		case 3: {
			int flag = num(f, "flag");
			if (flag == 2) {
				return page(f, apps(a -> a.get("recommend").getAsBoolean(), null));
			}
			return page(f, apps(a -> true, by(flag == 3 ? "avg" : "count")));
		}
		case 4:
			return page(f, rows(types, t -> t.get("flag").getAsInt() == 3));
		case 5: {
			int sort = num(f, "sort");
			return page(f, apps(a -> true, sort == 1 ? by("count") : sort == 2 ? by("avg") : by("time")));
		}
		case 6:
			return page(f, rows(types, t -> t.get("flag").getAsInt() == num(f, "flag")));
		case 7:
			return page(f, apps(a -> a.get("typeId").getAsInt() == num(f, "typeId"), null));
		case 8: {
			JsonObject app = app(num(f, "softId"));
			if (app == null) {
				return result(0, "No such app");
			}
			JsonObject data = app.deepCopy();
			data.addProperty("size", (apk(app).length + 1023) / 1024 + " KB");
			data.addProperty("comment", rows(comments, c -> c.get("softId").equals(app.get("id"))).size());
			data.remove("photos");
			return result(1, data);
		}
		case 9: {
			String keyword = f.get("keyword").toLowerCase();
			return page(f, apps(a -> (a.get("name").getAsString() + " " + a.get("develope").getAsString())
					.toLowerCase().contains(keyword), null));
		}
		case 10: {
			JsonObject app = app(num(f, "softId"));
			return result(1, app == null ? new JsonArray() : app.get("photos"));
		}
		case 11: {
			JsonObject report = new JsonObject();
			for (String key : new String[] { "userId", "softId", "message" }) {
				report.addProperty(key, f.get(key));
			}
			reports.add(report);
			return result(1, "Reported");
		}
		case 12: {
			int score = num(f, "avg");
			if (app(num(f, "softId")) == null || score < 1 || score > 5 || f.get("message") == null) {
				return result(0, "The comment was not accepted");
			}
			JsonObject user = f.get("userId") == null ? null : user(num(f, "userId"));
			JsonObject comment = new JsonObject();
			comment.addProperty("softId", num(f, "softId"));
			comment.addProperty("niceName", user == null ? "Guest" : user.get("niceName").getAsString());
			comment.addProperty("info", f.get("message"));
			comment.addProperty("score", score);
			comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			comments.add(comment);
			return result(1, "Posted");
		}
		case 13:
			return page(f, apps(a -> a.get("resId").getAsInt() == num(f, "resId"), null));
		case 14: {
			JsonObject app = app(num(f, "softId"));
			if (app == null) {
				return result(0, "No such app");
			}
			return result(1, new JsonPrimitive("http://api.appstore.example/market/soft/" + app.get("id").getAsInt() + ".apk"));
		}
		case 15: {
			List<JsonObject> list = rows(comments, c -> c.get("softId").getAsInt() == num(f, "softId"));
			Collections.reverse(list);
			return page(f, list);
		}
		default:
			return result(0, "Unknown type " + type);
		}
	}

	private JsonObject app(int id) {
		for (JsonObject a : apps) {
			if (a.get("id").getAsInt() == id) {
				return a;
			}
		}
		return null;
	}

	private JsonObject user(String loginName) {
		for (JsonObject u : users) {
			if (u.get("loginName").getAsString().equals(loginName)) {
				return u;
			}
		}
		return null;
	}

	private JsonObject user(int id) {
		for (JsonObject u : users) {
			if (u.get("id").getAsInt() == id) {
				return u;
			}
		}
		return null;
	}

	/** Highest first; "time" (yyyy-MM-dd) newest first. */
	private static Comparator<JsonObject> by(String key) {
		if (key.equals("time")) {
			return (a, b) -> b.get(key).getAsString().compareTo(a.get(key).getAsString());
		}
		return (a, b) -> Integer.compare(b.get(key).getAsInt(), a.get(key).getAsInt());
	}

	/** App rows (id, name, icon, develope, avg) of the apps that match, in the given order. */
	private List<JsonObject> apps(Predicate<JsonObject> match, Comparator<JsonObject> order) {
		List<JsonObject> list = rows(apps, match);
		if (order != null) {
			list.sort(order);
		}
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject a : list) {
			JsonObject row = new JsonObject();
			for (String key : new String[] { "id", "name", "icon", "develope", "avg" }) {
				row.add(key, a.get(key));
			}
			out.add(row);
		}
		return out;
	}

	private static List<JsonObject> rows(List<JsonObject> from, Predicate<JsonObject> match) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject o : from) {
			if (match.test(o)) {
				out.add(o);
			}
		}
		return out;
	}

	private static JsonObject page(Map<String, String> f, List<JsonObject> all) {
		int size = num(f, "pageSize");
		int from = Math.min(all.size(), (num(f, "pageNo") - 1) * size);
		JsonArray data = new JsonArray();
		for (JsonObject o : all.subList(from, Math.min(all.size(), from + size))) {
			data.add(o);
		}
		JsonObject reply = new JsonObject();
		reply.addProperty("size", all.size());
		reply.add("data", data);
		return reply;
	}

	private static JsonObject result(int result, Object data) {
		JsonObject reply = new JsonObject();
		reply.addProperty("result", result);
		if (data instanceof JsonElement) {
			reply.add("data", (JsonElement) data);
		} else {
			reply.addProperty("msg", (String) data);
		}
		return reply;
	}

	private static int num(Map<String, String> f, String key) {
		return Integer.parseInt(f.get(key));
	}

	private static Map<String, String> form(InputStream in) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	/** A 48x48 PNG in one colour taken from the file name. */
	static byte[] picture(String path) throws IOException {
		BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
		for (int y = 0; y < 48; y++) {
			for (int x = 0; x < 48; x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	/**
	 * The app's package: a zip holding its name and version, about 1 MB, so that a download (10 KB
	 * every 10 ms) lasts long enough to be paused.
	 */
	private static byte[] apk(JsonObject app) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.setLevel(0);
		zip.putNextEntry(new ZipEntry("assets/app.txt"));
		for (int i = 0; i < 48000; i++) {
			zip.write((app.get("package").getAsString() + " " + app.get("version").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
		}
		zip.closeEntry();
		zip.close();
		return bytes.toByteArray();
	}

	private static void send(HttpExchange ex, String contentType, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", contentType);
		ex.sendResponseHeaders(200, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}
}
