package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the shop's backend server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that answers the app's actions from stubs/products.tsv and serves the
 * pictures in stubs/, scaled to the size asked. Run it alone with `java stubs/stub/BackendStub.java`
 * from the project's root; tests and the start run it themselves on 127.0.0.1:18123.
 */
public class BackendStub implements HttpHandler {

	public static final int PORT = 18123;
	static final int PAGE_SIZE = 3;
	// columns of products.tsv
	static final int ID = 0, NAME = 1, CATEGORY = 7, COLORS = 8, SIZES = 9, PICTURE = 10;
	static final String[] KEYS = { "id", "productName", "price", "currency", "unit", "unit_text", "rating", "categoryCode" };

	private final List<String[]> products = new ArrayList<String[]>();

	public static void main(String[] args) throws IOException {
		start();
	}

	/**
	 * Starts the server; false when the port is taken, as by a stub that already runs.
	 */
	public static boolean start() throws IOException {
		HttpServer server;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		} catch (BindException e) {
			return false;
		}
		server.createContext("/", new BackendStub());
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return true;
	}

	BackendStub() throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/products.tsv"), StandardCharsets.UTF_8)) {
			if (!line.startsWith("#")) {
				products.add(line.split("\t", -1));
			}
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
		for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) {
				params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
			}
		}
		String path = exchange.getRequestURI().getPath();
		String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
		if (path.startsWith("/upload/")) {
			picture(exchange, path.substring(8), params);
			return;
		}
		List<String[]> found = new ArrayList<String[]>();
		String json = null;
		if (path.endsWith("/tabs_getZXProductListByCategory.action")) {
			for (String[] p : products) {
				if (matches(p[CATEGORY], params.get("bigCateGoryCode")) && p[NAME].contains(value(params, "productName"))) {
					found.add(p);
				}
			}
			json = page(found, params, host);
		} else if (path.endsWith("/tabs_getProductListByAttribute.action")) {
			String[] keys = value(params, "attributekey").split(",");
			String[] values = value(params, "attributeValue").split(",");
			for (String[] p : products) {
				boolean match = matches(p[CATEGORY], params.get("categoryCode"));
				for (int i = 0; i < keys.length && i < values.length; i++) {
					String[] own = p["size".equals(keys[i]) ? SIZES : COLORS].split(",");
					match &= "@".equals(values[i]) || Arrays.asList(own).contains(values[i]);
				}
				if (match) {
					found.add(p);
				}
			}
			json = page(found, params, host);
		} else if (path.endsWith("/tabs_getProductDetail.action")) {
			for (String[] p : products) {
				if (p[ID].equals(params.get("id"))) {
					json = "{\"product\":" + product(p, host) + "}";
				}
			}
		} else if (path.endsWith("/tabs_getProductAttributeList.action")) {
			json = "{\"attributeList\":[" + attribute(COLORS, "color", "颜色", params) + ","
					+ attribute(SIZES, "size", "尺码", params) + "]}";
		}
		String callback = params.get("jsoncallback");
		if (json != null && callback != null) {
			json = callback + "(" + json + ")";
		}
		send(exchange, json == null ? 404 : 200, "text/javascript; charset=UTF-8",
				(json == null ? "{\"error\":\"not found\"}" : json).getBytes(StandardCharsets.UTF_8));
	}

	private static String value(Map<String, String> params, String key) {
		return params.get(key) == null ? "" : params.get(key);
	}

	private static boolean matches(String category, String wanted) {
		return wanted == null || wanted.isEmpty() || wanted.equals(category);
	}

	private String page(List<String[]> found, Map<String, String> params, String host) {
		int current = Integer.parseInt(params.get("current") == null ? "1" : params.get("current"));
		StringBuilder list = new StringBuilder();
		for (int i = (current - 1) * PAGE_SIZE; i < Math.min(found.size(), current * PAGE_SIZE); i++) {
			list.append(list.length() > 0 ? "," : "").append(product(found.get(i), host));
		}
		return "{\"current\":" + current + ",\"pageCount\":" + (found.size() + PAGE_SIZE - 1) / PAGE_SIZE
				+ ",\"pageList\":[" + list + "]}";
	}

	private static String product(String[] p, String host) {
		StringBuilder json = new StringBuilder("{");
		for (int i = 0; i < KEYS.length; i++) {
			json.append('"').append(KEYS[i]).append("\":\"").append(p[i]).append("\",");
		}
		json.append("\"colors\":").append(array(p[COLORS])).append(",\"sizes\":").append(array(p[SIZES]));
		json.append(",\"productImageList\":[");
		if (!p[PICTURE].isEmpty()) {
			json.append("{\"id\":\"").append(p[ID]).append("\",\"imageURL\":\"").append(host).append("/upload/")
					.append(p[PICTURE]).append("\",\"productId\":\"").append(p[ID]).append("\"}");
		}
		return json.append("]}").toString();
	}

	private static String array(String list) {
		return list.isEmpty() ? "[]" : "[\"" + list.replace(",", "\",\"") + "\"]";
	}

	private String attribute(int column, String key, String name, Map<String, String> params) {
		Set<String> values = new LinkedHashSet<String>();
		for (String[] p : products) {
			if (matches(p[CATEGORY], params.get("categoryCode")) && !p[column].isEmpty()) {
				values.addAll(Arrays.asList(p[column].split(",")));
			}
		}
		return "{\"attributeKey\":\"" + key + "\",\"attributeName\":\"" + name + "\",\"values\":"
				+ array(String.join(",", values)) + "}";
	}

	private static void picture(HttpExchange exchange, String name, Map<String, String> params) throws IOException {
		File file = new File("stubs", name);
		if (name.contains("/") || !file.isFile()) {
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		BufferedImage image = ImageIO.read(file);
		if (params.containsKey("width") && params.containsKey("height")) {
			BufferedImage scaled = new BufferedImage(Integer.parseInt(params.get("width")),
					Integer.parseInt(params.get("height")), BufferedImage.TYPE_INT_RGB);
			scaled.createGraphics().drawImage(image, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
			image = scaled;
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		send(exchange, 200, "image/png", png.toByteArray());
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int len; (len = in.read(buffer)) != -1;) {
			data.write(buffer, 0, len);
		}
		return data.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
