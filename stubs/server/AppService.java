package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for the app's own server (all the *.example hosts of com.brarara.loverscamera): users and
 * logins, follows, activities, posts with praises and comments, personal and system messages,
 * feedback and FAQ, the upload config, the photo upload and the object store the OSS client writes
 * to. State lives in memory, seeded from stubs/server/app-data.json. Requests are POSTs of
 * {"dataType":"love","contentStream":"<JSON text>"}; replies are {"statusCode","message","data"},
 * "100" being success. Incremental lists answer rows changed after the client's cursor time (each
 * change gets a lastUpdateTime later than any before it), and deleted rows carry opernateStatus 3.
 * The seeded pictures are plain one-colour PNGs in the object store.
 */
public final class AppService implements HttpHandler {

	static final String DATA_FILE = "stubs/server/app-data.json";
	static final String FILES_HOST = "files.example";
	static final String BUCKET = "loverscamera";

	final Map<String, JsonObject> users = new LinkedHashMap<String, JsonObject>();
	final List<String[]> follows = new ArrayList<String[]>();
	final List<JsonObject> activities = new ArrayList<JsonObject>();
	final List<JsonObject> posts = new ArrayList<JsonObject>();
	final Map<String, Set<String>> praises = new HashMap<String, Set<String>>();
	final List<JsonObject> comments = new ArrayList<JsonObject>();
	final List<JsonObject> messages = new ArrayList<JsonObject>();
	final List<JsonObject> systemMessages = new ArrayList<JsonObject>();
	final Map<String, JsonArray> feedback = new HashMap<String, JsonArray>();
	final Map<String, byte[]> objects = new HashMap<String, byte[]>();
	JsonElement faq;
	int mark;
	int nextId = 1000;
	long lastStamp;

	public AppService() throws IOException {
		JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA_FILE).toPath()),
				StandardCharsets.UTF_8)).getAsJsonObject();
		for (JsonElement e : seed.getAsJsonArray("users")) {
			users.put(str(e.getAsJsonObject(), "userkey"), e.getAsJsonObject());
		}
		for (JsonElement e : seed.getAsJsonArray("follows")) {
			JsonArray f = e.getAsJsonArray();
			follows.add(new String[] {f.get(0).getAsString(), f.get(1).getAsString(), f.get(2).getAsString()});
		}
		addAll(activities, seed.getAsJsonArray("activities"));
		addAll(posts, seed.getAsJsonArray("posts"));
		addAll(comments, seed.getAsJsonArray("comments"));
		addAll(systemMessages, seed.getAsJsonArray("systemMessages"));
		faq = seed.get("faq");
		for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("feedback").entrySet()) {
			feedback.put(e.getKey(), e.getValue().getAsJsonArray());
		}
		for (String rows : new String[] {"users", "activities", "posts"}) {
			for (JsonElement row : seed.getAsJsonArray(rows)) {
				for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
					String url = field.getValue().getAsString();
					if (url.startsWith("http://" + FILES_HOST + "/")) {
						String key = url.substring(url.indexOf('/', 7));
						objects.put(key, MarketService.picture(key));
					}
				}
			}
		}
	}

	private static void addAll(List<JsonObject> list, JsonArray array) {
		for (JsonElement e : array) {
			list.add(e.getAsJsonObject());
		}
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			synchronized (this) {
				String path = ex.getRequestURI().getPath();
				if (path.startsWith("/" + BUCKET + "/")) {
					object(ex, path);
				} else if ("/ThemeRelease".equals(path)) {
					themeRelease(ex);
				} else {
					JsonObject in = request(ex);
					String name = path.substring(path.lastIndexOf('/') + 1);
					JsonElement data = answer(name, in);
					if (data == null) {
						send(ex, 404, envelope("101", "unknown endpoint " + path, null));
					} else {
						send(ex, 200, envelope("100", "ok", data));
					}
				}
			}
		} catch (BadRequest e) {
			send(ex, 200, envelope("101", e.getMessage(), null));
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, envelope("101", String.valueOf(e), null));
		}
	}

	/** The reply data of one endpoint, or null for a name the app doesn't call. */
	JsonElement answer(String name, JsonObject in) {
		switch (name) {
		case "CfgApp": {
			JsonObject cfg = new JsonObject();
			cfg.addProperty("uploadType", "oss");
			cfg.addProperty("accessKeyID", "stand-in-key");
			cfg.addProperty("accessKeySecret", "stand-in-secret");
			cfg.addProperty("bucket", BUCKET);
			cfg.addProperty("uploadUrl", FILES_HOST);
			cfg.addProperty("serviceUrl", "http://" + FILES_HOST + "/" + BUCKET + "/");
			return cfg;
		}
		case "loginServlet":
			return login(in);
		case "ModifyProfile":
			return modifyProfile(in);
		case "ViewHomePage":
			return userVo(user(need(in, "visitorID")), str(in, "userID"));
		case "PayAttentioToFans":
			return follow(need(in, "userID"), need(in, "visitorID"));
		case "NewAttentioToFansListUserIssue":
			return followList(in, true);
		case "NewPayAttentioToFansListUserFans":
			return followList(in, false);
		case "themeActive":
			return synced(pull(activities, in, "pullByTime", null), this::activityVo);
		case "NewEventList": {
			final String activity = need(in, "activityID");
			return list(changedSince(posts, str(in, "pullByTime"),
					p -> activity.equals(str(p, "activityID"))), this::themeVo);
		}
		case "ActivityInformation":
			return themeVo(post(need(in, "objId")));
		case "PayAttentionToFansList":
			return synced(pull(posts, in, "pullByTime", feedFilter(str(in, "userkey"))), this::attentionVo);
		case "UserPictureList": {
			final String owner = need(in, "userkey");
			return list(filter(posts, p -> owner.equals(str(p, "userID")) && live(p)), this::attentionVo);
		}
		case "ConcernedInformation":
			return attentionVo(post(need(in, "objId")));
		case "OssThemeRelease":
			return new JsonPrimitive(publish(in, need(in, "url")));
		case "ReadCommentList":
			return commentList(in);
		case "SomePraise":
			return praise(need(in, "userId"), need(in, "PraiseID"));
		case "IssueComment":
		case "ReplyComment":
			return comment(in);
		case "ReportServlet":
			post(need(in, "objId"));
			return new JsonPrimitive(1);
		case "deleteRelease": {
			JsonObject post = post(need(in, "objId"));
			post.addProperty("opernateStatus", 3);
			touch(post);
			return new JsonPrimitive(1);
		}
		case "MessageCenterReview": {
			final String owner = need(in, "userId");
			return list(changedSince(messages, str(in, "publishType"), m -> owner.equals(str(m, "ownerId"))),
					m -> m);
		}
		case "MessageCenterReadStatusUpdate": {
			Set<String> ids = new HashSet<String>(Arrays.asList(need(in, "id").split(",")));
			for (JsonObject m : messages) {
				if (ids.contains(str(m, "recordId"))) {
					m.addProperty("readStatus", 1);
				}
			}
			return new JsonPrimitive(1);
		}
		case "MessageCenterReviewUpdate": {
			String id = need(in, "id");
			for (JsonObject m : messages) {
				if (id.equals(str(m, "recordId"))) {
					m.addProperty("opernateStatus", 3);
					return new JsonPrimitive(0);
				}
			}
			throw new BadRequest("no message " + id);
		}
		case "MessageSystemInfo": {
			final String owner = str(in, "userId");
			return list(changedSince(systemMessages, str(in, "publishType"),
					m -> m.get("systemMessageType").getAsInt() == 0 || owner.equals(str(m, "userID"))), m -> m);
		}
		case "GetFeedbackList":
			return feedbackOf(need(in, "userId"));
		case "SendFeedback": {
			JsonObject item = new JsonObject();
			item.addProperty("content", need(in, "content"));
			item.addProperty("sendTime", now());
			item.add("replyList", new JsonArray());
			feedbackOf(need(in, "userId")).add(item);
			return new JsonPrimitive(1);
		}
		case "CommonErrors":
			return faq;
		default:
			return null;
		}
	}

	// ---- users and follows

	private JsonElement login(JsonObject in) {
		String key = need(in, "userkey");
		JsonObject user = users.get(key);
		if (user == null) {
			user = new JsonObject();
			user.addProperty("userkey", key);
			user.addProperty("regdate", now());
			user.addProperty("lovestatus", 1);
			users.put(key, user);
		}
		for (String field : new String[] {"usertype", "nickname", "headIcon", "sign", "prov", "city", "accessToken"}) {
			if (in.has(field)) {
				user.addProperty(field, str(in, field));
			}
		}
		if (in.has("sex")) {
			user.addProperty("sex", intOf(str(in, "sex")));
		}
		user.addProperty("lastdate", now());
		return userVo(user, key);
	}

	private JsonElement modifyProfile(JsonObject in) {
		JsonObject user = user(need(in, "userkey"));
		for (String field : new String[] {"nickname", "headIcon", "sign", "prov", "city", "LoveStartdate", "accessToken"}) {
			if (in.has(field)) {
				user.addProperty(field, str(in, field));
			}
		}
		for (String field : new String[] {"sex", "age", "lovestatus"}) {
			if (in.has(field)) {
				user.addProperty(field, intOf(str(in, field)));
			}
		}
		return userVo(user, str(user, "userkey"));
	}

	/** Follows or unfollows: the viewer's follow of the other user flips. */
	private JsonElement follow(String viewer, String other) {
		user(viewer);
		JsonObject target = user(other);
		String[] found = findFollow(viewer, other);
		if (found != null) {
			follows.remove(found);
		} else {
			follows.add(new String[] {viewer, other, now()});
		}
		return userVo(target, viewer);
	}

	private String[] findFollow(String from, String to) {
		for (String[] f : follows) {
			if (f[0].equals(from) && f[1].equals(to)) {
				return f;
			}
		}
		return null;
	}

	/** Whom the list owner follows (or who follows the owner), as the viewer sees them. */
	private JsonElement followList(JsonObject in, boolean following) {
		String viewer = need(in, "userID");
		String owner = str(in, "visitorID").isEmpty() ? viewer : str(in, "visitorID");
		String since = str(in, "pullByTime");
		JsonArray data = new JsonArray();
		for (String[] f : follows) {
			String other = following ? f[1] : f[0];
			if ((following ? f[0] : f[1]).equals(owner) && f[2].compareTo(since) >= 0 && users.containsKey(other)) {
				JsonObject vo = userVo(users.get(other), viewer);
				vo.addProperty("lastdate", f[2]);
				data.add(vo);
			}
		}
		JsonObject page = new JsonObject();
		page.addProperty("mark", mark);
		page.add("data", data);
		return page;
	}

	/** The user as UserVo/FansEntry JSON, with counts and the viewer's follow state (1, 2 mutual). */
	private JsonObject userVo(JsonObject user, String viewer) {
		JsonObject vo = user.deepCopy();
		String key = str(user, "userkey");
		int fans = 0;
		int concern = 0;
		for (String[] f : follows) {
			fans += f[1].equals(key) ? 1 : 0;
			concern += f[0].equals(key) ? 1 : 0;
		}
		vo.addProperty("Fans", fans);
		vo.addProperty("concern", concern);
		vo.addProperty("photo", filter(posts, p -> key.equals(str(p, "userID")) && live(p)).size());
		int state = 0;
		if (viewer != null && findFollow(viewer, key) != null) {
			state = findFollow(key, viewer) != null ? 2 : 1;
		}
		vo.addProperty("concernedState", state);
		vo.addProperty("loginstatus", 0);
		return vo;
	}

	private JsonObject user(String key) {
		JsonObject user = users.get(key);
		if (user == null) {
			throw new BadRequest("no user " + key);
		}
		return user;
	}

	// ---- activities and posts

	private JsonObject activityVo(JsonObject activity) {
		return activity;
	}

	private JsonObject themeVo(JsonObject post) {
		JsonObject author = users.containsKey(str(post, "userID")) ? users.get(str(post, "userID")) : new JsonObject();
		JsonObject vo = new JsonObject();
		vo.addProperty("objId", str(post, "id"));
		vo.addProperty("content", str(post, "content"));
		vo.addProperty("coverImage", str(post, "image"));
		vo.addProperty("narrowUrl", str(post, "image"));
		vo.addProperty("participants", 1);
		vo.addProperty("pariseCount", praisesOf(str(post, "id")).size());
		vo.addProperty("commenter", commentsOf(str(post, "id")).size());
		vo.addProperty("activityID", str(post, "activityID"));
		vo.addProperty("userID", str(post, "userID"));
		vo.add("opernateStatus", post.get("opernateStatus"));
		vo.addProperty("addTime", str(post, "addTime"));
		vo.addProperty("lastUpdateTime", str(post, "lastUpdateTime"));
		vo.addProperty("headIcon", str(author, "headIcon"));
		vo.addProperty("nickname", str(author, "nickname"));
		vo.addProperty("signature", str(author, "sign"));
		vo.addProperty("gender", author.has("sex") ? author.get("sex").getAsInt() : 0);
		return vo;
	}

	private JsonObject attentionVo(JsonObject post) {
		JsonObject theme = themeVo(post);
		JsonObject vo = new JsonObject();
		vo.addProperty("attentionId", str(post, "id"));
		vo.addProperty("headUrl", str(theme, "headIcon"));
		vo.addProperty("attentionImageUrl", str(post, "image"));
		vo.add("commentCount", theme.get("commenter"));
		for (String same : new String[] {"userID", "nickname", "gender", "pariseCount", "addTime", "lastUpdateTime",
				"opernateStatus", "signature", "content", "narrowUrl"}) {
			vo.add(same, theme.get(same));
		}
		return vo;
	}

	/** Posts the attention feed shows: everyone's without a user, else the user's and those followed. */
	private Predicate<JsonObject> feedFilter(final String viewer) {
		if (viewer.isEmpty()) {
			return p -> true;
		}
		return p -> viewer.equals(str(p, "userID")) || findFollow(viewer, str(p, "userID")) != null;
	}

	private String publish(JsonObject in, String image) {
		JsonObject post = new JsonObject();
		post.addProperty("id", String.valueOf(nextId++));
		post.addProperty("userID", user(need(in, "userkey")).get("userkey").getAsString());
		if (!"key_from_attention".equals(str(in, "publishType"))) {
			post.addProperty("activityID", str(in, "objId"));
		}
		post.addProperty("content", str(in, "content"));
		post.addProperty("image", image);
		post.addProperty("addTime", now());
		post.addProperty("opernateStatus", 1);
		touch(post);
		posts.add(post);
		return image;
	}

	private JsonObject post(String id) {
		for (JsonObject p : posts) {
			if (id.equals(str(p, "id"))) {
				return p;
			}
		}
		throw new BadRequest("no post " + id);
	}

	private Set<String> praisesOf(String postId) {
		Set<String> set = praises.get(postId);
		if (set == null) {
			set = new HashSet<String>();
			praises.put(postId, set);
		}
		return set;
	}

	private List<JsonObject> commentsOf(final String postId) {
		return filter(comments, c -> postId.equals(str(c, "postId")));
	}

	/** Flips the user's praise: [1, count] when added, [0, count] when taken back. */
	private JsonElement praise(String userId, String postId) {
		JsonObject post = post(postId);
		Set<String> set = praisesOf(postId);
		int state = set.remove(userId) ? 0 : 1;
		if (state == 1) {
			set.add(userId);
			notify(post, userId, "1", "");
		}
		touch(post);
		JsonArray result = new JsonArray();
		result.add(state);
		result.add(set.size());
		return result;
	}

	private JsonElement comment(JsonObject in) {
		JsonObject post = post(need(in, "coverImageID"));
		JsonObject c = new JsonObject();
		c.addProperty("id", String.valueOf(nextId++));
		c.addProperty("postId", str(post, "id"));
		c.addProperty("CommentatorId", user(need(in, "CommentatorId")).get("userkey").getAsString());
		c.addProperty("content", need(in, "content"));
		c.addProperty("addTime", now());
		comments.add(c);
		touch(post);
		notify(post, str(c, "CommentatorId"), "0", str(c, "content"));
		return new JsonPrimitive(1);
	}

	/** Comments newer than pullByTime, oldest first, at most Number of them, with the post's totals. */
	private JsonElement commentList(JsonObject in) {
		String postId = need(in, "UserAttentionId");
		String since = str(in, "pullByTime");
		int limit = in.has("Number") ? intOf(str(in, "Number")) : 40;
		JsonArray data = new JsonArray();
		for (JsonObject c : commentsOf(postId)) {
			if (str(c, "addTime").compareTo(since) > 0 && data.size() < limit) {
				data.add(c);
			}
		}
		JsonObject vo = new JsonObject();
		vo.addProperty("commenter", commentsOf(postId).size());
		vo.addProperty("pariseCount", praisesOf(postId).size());
		vo.add("data", data);
		return vo;
	}

	/**
	 * A personal message to the post's author about a comment ("0") or praise ("1") by someone else.
	 * Its lastUpdateTime, set here, stays when it is read or deleted: the app finds it by that time.
	 */
	private void notify(JsonObject post, String actorId, String replyType, String content) {
		String owner = str(post, "userID");
		if (owner.equals(actorId) || !users.containsKey(actorId)) {
			return;
		}
		JsonObject actor = users.get(actorId);
		JsonObject m = new JsonObject();
		m.addProperty("recordId", String.valueOf(nextId++));
		m.addProperty("objId", str(post, "id"));
		m.addProperty("activityType", str(post, "activityID").isEmpty() ? "2" : "3");
		m.addProperty("replyType", replyType);
		m.addProperty("userID", actorId);
		m.addProperty("nickname", str(actor, "nickname"));
		m.addProperty("headUrl", str(actor, "headIcon"));
		m.addProperty("replyTitle", str(post, "content"));
		m.addProperty("replyTime", now());
		m.addProperty("replyContent", content);
		m.addProperty("praiseCount", praisesOf(str(post, "id")).size());
		m.addProperty("addTime", now());
		m.addProperty("opernateStatus", 1);
		m.addProperty("readStatus", 0);
		m.addProperty("sex", actor.has("sex") ? actor.get("sex").getAsInt() : 0);
		m.addProperty("ownerId", owner);
		touch(m);
		messages.add(m);
	}

	// ---- incremental lists

	/** Newer rows (changed after pullByTime) for pullDownFromTop, else the next older ten. */
	private List<JsonObject> pull(List<JsonObject> rows, JsonObject in, String cursor, Predicate<JsonObject> scope) {
		Predicate<JsonObject> inScope = scope != null ? scope : r -> true;
		String time = str(in, cursor);
		if (!"pullUpFromBottom".equals(str(in, "action"))) {
			return changedSince(rows, time, inScope);
		}
		List<JsonObject> older = filter(rows, r -> inScope.test(r) && live(r) && str(r, "addTime").compareTo(time) < 0);
		older.sort(Comparator.comparing((JsonObject r) -> str(r, "addTime")).reversed());
		return older.subList(0, Math.min(10, older.size()));
	}

	private List<JsonObject> changedSince(List<JsonObject> rows, String time, Predicate<JsonObject> scope) {
		return filter(rows, r -> scope.test(r) && str(r, "lastUpdateTime").compareTo(time) > 0);
	}

	private JsonObject synced(List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> vo) {
		JsonObject page = new JsonObject();
		page.addProperty("mark", mark);
		page.add("data", list(rows, vo));
		return page;
	}

	private static JsonArray list(List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> vo) {
		JsonArray array = new JsonArray();
		for (JsonObject r : rows) {
			array.add(vo.apply(r));
		}
		return array;
	}

	private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject r : rows) {
			if (keep.test(r)) {
				out.add(r);
			}
		}
		return out;
	}

	private static boolean live(JsonObject row) {
		return !row.has("opernateStatus") || row.get("opernateStatus").getAsInt() != 3;
	}

	/** Stamps a change with a lastUpdateTime later than any before, so that no pull misses it. */
	private void touch(JsonObject row) {
		lastStamp = Math.max(System.currentTimeMillis() / 1000 * 1000, lastStamp + 1000);
		row.addProperty("lastUpdateTime", time(lastStamp));
		mark++;
	}

	private JsonArray feedbackOf(String userId) {
		JsonArray list = feedback.get(userId);
		if (list == null) {
			list = new JsonArray();
			feedback.put(userId, list);
		}
		return list;
	}

	// ---- uploads and the object store

	/** The OSS client's PUT, GET and DELETE of /<bucket>/<key>; writes must be signed. */
	private void object(HttpExchange ex, String path) throws IOException {
		String method = ex.getRequestMethod();
		if ("GET".equals(method)) {
			byte[] bytes = objects.get(path);
			ex.sendResponseHeaders(bytes != null ? 200 : 404, bytes != null ? bytes.length : -1);
			if (bytes != null) {
				ex.getResponseBody().write(bytes);
			}
		} else {
			String auth = ex.getRequestHeaders().getFirst("Authorization");
			// Only the Authorization prefix is checked here, so any signature after the key id
			// passes, whereas real OSS recomputes the request signature and rejects a mismatch.
			if (auth == null || !auth.startsWith("OSS stand-in-key:")) {
				ex.sendResponseHeaders(403, -1);
			} else if ("PUT".equals(method)) {
				objects.put(path, read(ex.getRequestBody()));
				// The answer here carries no ETag header, whereas real OSS returns the stored
				// object's ETag on a successful PUT.
				ex.sendResponseHeaders(200, -1);
			} else {
				objects.remove(path);
				ex.sendResponseHeaders(204, -1);
			}
		}
		ex.close();
	}

	/** The multipart photo publish: part "contentStream" (JSON) and part "file" (the picture). */
	private void themeRelease(HttpExchange ex) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
		String body = new String(read(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
		JsonObject in = null;
		byte[] file = null;
		for (String part : body.split(boundary)) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0) {
				continue;
			}
			String content = part.substring(split + 4, part.length() - 2);
			if (part.substring(0, split).contains("name=\"contentStream\"")) {
				in = JsonParser.parseString(new String(content.getBytes(StandardCharsets.ISO_8859_1),
						StandardCharsets.UTF_8)).getAsJsonObject();
			} else if (part.substring(0, split).contains("name=\"file\"")) {
				file = content.getBytes(StandardCharsets.ISO_8859_1);
			}
		}
		if (in == null || file == null) {
			send(ex, 200, envelope("101", "contentStream and file expected", null));
			return;
		}
		String key = "/" + BUCKET + "/release/" + (nextId++) + ".jpg";
		try {
			String url = publish(in, "http://" + FILES_HOST + key);
			objects.put(key, file);
			send(ex, 200, envelope("100", "ok", new JsonPrimitive(url)));
		} catch (BadRequest e) {
			send(ex, 200, envelope("101", e.getMessage(), null));
		}
	}

	// ---- protocol

	private static JsonObject request(HttpExchange ex) throws IOException {
		String body = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
		if (body.trim().isEmpty()) {
			return new JsonObject();
		}
		JsonObject outer = JsonParser.parseString(body).getAsJsonObject();
		if (!outer.has("contentStream")) {
			throw new BadRequest("contentStream missing");
		}
		JsonElement inner = outer.get("contentStream");
		return inner.isJsonObject() ? inner.getAsJsonObject() : JsonParser.parseString(inner.getAsString()).getAsJsonObject();
	}

	private static JsonObject envelope(String status, String message, JsonElement data) {
		JsonObject reply = new JsonObject();
		reply.addProperty("statusCode", status);
		reply.addProperty("message", message);
		if (data != null) {
			reply.add("data", data);
		}
		return reply;
	}

	static void send(HttpExchange ex, int code, JsonObject reply) throws IOException {
		byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(code, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	static String str(JsonObject o, String name) {
		JsonElement e = o.get(name);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static String need(JsonObject in, String name) {
		String value = str(in, name);
		if (value.isEmpty()) {
			throw new BadRequest(name + " missing");
		}
		return value;
	}

	private static int intOf(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String now() {
		return time(System.currentTimeMillis());
	}

	private static String time(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
	}

	/** A request the app's error branch gets: statusCode "101" with the reason. */
	static final class BadRequest extends RuntimeException {
		BadRequest(String message) {
			super(message);
		}
	}
}
