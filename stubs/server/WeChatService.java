package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for WeChat's web sign-in API (api.weixin.qq.com, HTTPS in StubServer): trades a code that
 * the WeChat SDK stand-in issued for a token, once, and a token for the profile that came with it.
 * Anything else gets WeChat's error shape (errcode, errmsg).
 */
public final class WeChatService implements HttpHandler {

	private static final Map<String, JsonObject> codes = new HashMap<>();
	private static final Map<String, JsonObject> tokens = new HashMap<>();

	/** Called by the WeChat SDK stand-in: the code it hands to the app, and the profile behind it. */
	public static synchronized void issue(String code, String profile) {
		codes.put(code, JsonParser.parseString(profile).getAsJsonObject());
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? kv[1] : "");
		}
		JsonObject reply = new JsonObject();
		synchronized (WeChatService.class) {
			String path = ex.getRequestURI().getPath();
			if (path.equals("/sns/oauth2/access_token")) {
				// Only grant_type and code are read. This stub does not check appid and secret,
				// unlike WeChat, which requires a valid pair.
				JsonObject user = "authorization_code".equals(query.get("grant_type")) ? codes.remove(query.get("code")) : null;
				if (user == null) {
					error(reply, 40029, "invalid code");
				} else {
					String token = UUID.randomUUID().toString();
					// Tokens never expire in this stub, although expires_in says 7200 seconds;
					// WeChat rejects a token once that time has passed.
					tokens.put(token, user);
					reply.addProperty("access_token", token);
					reply.addProperty("expires_in", 7200);
					reply.add("openid", user.get("openid"));
					reply.addProperty("scope", "snsapi_userinfo");
				}
			} else if (path.equals("/sns/userinfo")) {
				JsonObject user = tokens.get(query.get("access_token"));
				if (user == null || !user.get("openid").getAsString().equals(query.get("openid"))) {
					error(reply, 40014, "invalid access_token");
				} else {
					reply = user;
				}
			} else {
				ex.sendResponseHeaders(404, -1);
				return;
			}
		}
		AppService.send(ex, 200, reply);
	}

	private static void error(JsonObject reply, int code, String message) {
		reply.addProperty("errcode", code);
		reply.addProperty("errmsg", message);
	}
}
