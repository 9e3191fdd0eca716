package io.swagger.client31;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared HTTP invoker of this client (HttpURLConnection); default headers set by any API class
 * are sent with every later request.
 */
public class ApiInvoker {
	/**
	 * One instance serves every API class, so a header added through any of them is sent with all
	 * later requests from all of them.
	 */
	private static final ApiInvoker INSTANCE = new ApiInvoker();
	private final Map<String, String> defaultHeaderMap = new HashMap<String, String>();

	public static ApiInvoker getInstance() {
		return INSTANCE;
	}

	/**
	 * Synchronized with the copy made in invokeAPI. A second put for the same key replaces the
	 * earlier value.
	 */
	public synchronized void addDefaultHeader(String key, String value) {
		defaultHeaderMap.put(key, value);
	}

	public String escapeString(String str) {
		try {
			// URLEncoder writes a space as '+', which a path reads literally, so it becomes %20. A
			// real '+' is already %2B, so the two cannot clash. Example: "a b+c" gives
			// "a%20b%2Bc".
			return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	/** A null value gives no pair. */
	public static List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
		List<Pair> params = new ArrayList<Pair>();
		// An empty name also gives no pair. The value is sent as String.valueOf, so Integer 20
		// becomes "20".
		if (name != null && !name.isEmpty() && value != null) {
			params.add(new Pair(name, String.valueOf(value)));
		}
		return params;
	}

	public static String serialize(Object obj) throws ApiException {
		try {
			return obj == null ? null : JsonUtil.serialize(obj);
		} catch (Exception e) {
			// Any serializer failure is reported as status 500, though no request was sent.
			throw new ApiException(500, e.getMessage());
		}
	}

	/** containerType "array" or "list" gives a List of cls, anything else one cls. */
	public static Object deserialize(String json, String containerType, Class cls) throws ApiException {
		try {
			// The match ignores case. The API classes pass "" to get a single object.
			if ("array".equalsIgnoreCase(containerType) || "list".equalsIgnoreCase(containerType)) {
				return JsonUtil.deserializeToList(json, cls);
			}
			if (Object.class.equals(JsonUtil.getTypeForDeserialization(cls))) {
				// a model JsonUtil does not list (PageFolder) is read as its own class
				return JsonUtil.getGson().fromJson(json, cls);
			}
			return JsonUtil.deserializeToObject(json, cls);
		} catch (Exception e) {
			// A parse failure also becomes status 500, even after a 2xx reply.
			throw new ApiException(500, e.getMessage());
		}
	}

	/**
	 * Sends the request to host + path (joined as given) and returns the response body, or null
	 * when it is empty. A model body goes as JSON, an HttpEntity body (multipart) as its own bytes
	 * and content type. A status of 300 or more throws ApiException(status, body).
	 */
	public String invokeAPI(String host, String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams, Map<String, String> formParams, String contentType) throws ApiException {
		StringBuilder url = new StringBuilder(host).append(path);
		for (Pair p : queryParams) {
			// Only the first pair gets '?' and the rest get '&'. With pageNumber 1 and pageSize 20
			// the URL ends "?pageNumber=1&pageSize=20". Names and values must be non-null, as
			// URLEncoder rejects null.
			url.append(url.indexOf("?") < 0 ? "?" : "&").append(escapeString(p.getName())).append("=").append(escapeString(p.getValue()));
		}
		Map<String, String> headers;
		// The map is copied under the same lock as addDefaultHeader, so a concurrent put cannot
		// change it while it is iterated below.
		synchronized (this) {
			headers = new HashMap<String, String>(defaultHeaderMap);
		}
		// Added after the defaults, so a per-call header wins over a default with the same key.
		// headerParams must not be null.
		headers.putAll(headerParams);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url.toString()).openConnection();
			// Times are in milliseconds: 30 s to connect, 60 s between reads.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(60000);
			conn.setRequestMethod(method);
			// Set before the other headers, so an Accept entry among them replaces this value.
			conn.setRequestProperty("Accept", "application/json");
			for (Map.Entry<String, String> h : headers.entrySet()) {
				// A header with a null value is not sent at all.
				if (h.getValue() != null) {
					conn.setRequestProperty(h.getKey(), h.getValue());
				}
			}
			// Checked before the JSON branch, so a multipart entity is never serialized as a
			// model.
			if (body instanceof HttpEntity) {
				HttpEntity entity = (HttpEntity) body;
				conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				entity.writeTo(out);
				out.close();
			} else if (body != null || "POST".equals(method) || "PUT".equals(method)) {
				// POST and PUT always send a body, zero bytes when there is no model. Other
				// methods with no model send no body and no Content-Type.
				byte[] data = body == null ? new byte[0] : serialize(body).getBytes("UTF-8");
				// With "application/json" this sends "application/json; charset=utf-8", matching
				// the bytes encoded above.
				conn.setRequestProperty("Content-Type", contentType + "; charset=utf-8");
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(data);
				out.close();
			}
			// This call sends the request, so the output stream must already be closed.
			int code = conn.getResponseCode();
			// For 400 and up getInputStream throws, so the error stream is read instead. It may be
			// null, which gives a null response.
			String response = read(code >= 400 ? conn.getErrorStream() : conn.getInputStream());
			if (code >= 300) {
				// With no body, the status text is used, so the message is not null.
				throw new ApiException(code, response != null ? response : conn.getResponseMessage());
			}
			return response;
		} catch (IOException e) {
			// Connection and read failures, timeouts included, are reported as status 500.
			throw new ApiException(500, e.getMessage());
		} finally {
			if (conn != null) {
				// Runs on every path, including a thrown ApiException.
				conn.disconnect();
			}
		}
	}

	private static String read(InputStream in) throws IOException {
		// No stream means no body. Callers treat this the same as an empty one.
		if (in == null) {
			return null;
		}
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) != -1; ) {
			buf.write(b, 0, n);
		}
		in.close();
		// Decoded as UTF-8 whatever charset the reply declares.
		String s = buf.toString("UTF-8");
		// An empty body becomes null, so typed getters return null instead of parsing "".
		return s.isEmpty() ? null : s;
	}
}
