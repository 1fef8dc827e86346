/*
 * Stand-in for the app's web API, which can't be had here: it serves on 127.0.0.1 the endpoints
 * that the requests call (User/Detail, User/Follower/Add and Cancel, User/Order/List), every answer
 * computed from its in-memory state. JDK only. Alone: java stubs/api/ApiServer.java 8080
 */
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiServer {
	/** userid -> nickname, introduce */
	private final Map<String, String[]> authors = new HashMap<>();
	/** userid -> user names of its followers */
	private final Map<String, Set<String>> fans = new HashMap<>();
	/** user name -> recharge records: orderid, money, time, status */
	private final Map<String, List<String[]>> orders = new HashMap<>();

	private ApiServer() {
		authors.put("1001", new String[] { "墨香", "擅长都市小说" });
		authors.put("1002", new String[] { "青山", "写仙侠的作者" });
		List<String[]> records = new ArrayList<>();
		for (int i = 1; i <= 12; i++) {
			records.add(new String[] { "R" + (1000 + i), "" + i * 5, "2026-11-" + (10 + i) + " 10:00:00", "yes" });
		}
		records.add(new String[] { "R2000", "30", "2026-11-30 09:00:00", "no" });
		orders.put("reader", records);
		orders.put("newbie", new ArrayList<String[]>());
	}

	public static HttpServer start(int port) throws IOException {
		final ApiServer api = new ApiServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ex -> api.handle(ex));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		System.out.println("API stand-in on http://127.0.0.1:" + start(Integer.parseInt(args[0])).getAddress().getPort() + "/");
	}

	private void handle(HttpExchange ex) throws IOException {
		String raw = "POST".equals(ex.getRequestMethod()) ? new String(ex.getRequestBody().readAllBytes(), "UTF-8")
				: ex.getRequestURI().getRawQuery();
		Map<String, String> q = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		String body = answer(ex.getRequestURI().getPath(), q);
		byte[] bytes = (body == null ? "{}" : "{" + body + "}").getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private synchronized String answer(String path, Map<String, String> q) {
		String un = q.containsKey("UN") ? q.get("UN") : "";
		String id = q.get("UserId");
		String[] author = authors.get(id);
		Set<String> followers = fans.get(id);
		switch (path) {
		case "/User/Detail.aspx":
			if (author == null) {
				return result(0, "用户不存在");
			}
			return result(1, "获取成功") + ",\"userinfo\":{" + str("userid", id) + "," + str("nickname", author[0]) + ","
					+ str("introduce", author[1]) + ",\"fanscount\":" + (followers == null ? 0 : followers.size()) + "}";
		case "/User/Follower/Add.aspx":
			if (un.isEmpty()) {
				return result(0, "请先登录");
			}
			if (author == null) {
				return result(0, "用户不存在");
			}
			if (followers == null) {
				fans.put(id, followers = new HashSet<>());
			}
			return followers.add(un) ? result(1, "关注成功") : result(0, "已关注");
		case "/User/Follower/Cancel.aspx":
			return followers != null && followers.remove(un) ? result(1, "取消关注成功") : result(0, "未关注");
		case "/User/Order/List.aspx":
			if (un.isEmpty()) {
				return result(0, "请先登录");
			}
			int index = q.containsKey("PageIndex") ? Integer.parseInt(q.get("PageIndex")) : 1;
			int size = q.containsKey("PageSize") ? Integer.parseInt(q.get("PageSize")) : 10;
			List<String[]> matching = new ArrayList<>();
			if (orders.containsKey(un)) {
				for (String[] record : orders.get(un)) {
					if (record[3].equals(q.get("Status"))) {
						matching.add(record);
					}
				}
			}
			StringBuilder items = new StringBuilder();
			for (int i = (index - 1) * size; i >= 0 && i < Math.min(index * size, matching.size()); i++) {
				String[] r = matching.get(i);
				items.append(items.length() == 0 ? "[" : ",").append("{").append(str("orderid", r[0])).append(",")
						.append(str("money", r[1])).append(",").append(str("time", r[2])).append("}");
			}
			return result(1, "获取成功") + ",\"list\":{\"pagecount\":" + (matching.size() + size - 1) / size
					+ ",\"item\":" + (items.length() == 0 ? "null" : items + "]") + "}";
		default:
			return null;
		}
	}

	private static String result(int code, String message) {
		return "\"ret_result\":{\"ret_code\":" + code + "," + str("ret_message", message) + "}";
	}

	private static String str(String key, String value) {
		return "\"" + key + "\":\"" + value + "\"";
	}
}
