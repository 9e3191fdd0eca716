/*
 * Builds and sends one HTTP request per invokeAPI call and returns the body as text, while
 * serialize and deserialize convert between models and JSON through JsonUtil. The singleton's
 * default headers, such as a token set through addDefaultHeader, go into every request. JSON,
 * connection and HTTP-status failures all surface as ApiException, with 500 used when there is no
 * real status.
 */
package io.swagger.client;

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
 * Sends the API calls over HttpURLConnection; one shared instance holds the default headers.
 */
public class ApiInvoker {
  private static ApiInvoker INSTANCE = new ApiInvoker();
  private Map<String, String> defaultHeaderMap = new HashMap<String, String>();

  public static ApiInvoker getInstance() {
    return INSTANCE;
  }

  /** A null value removes the header (e.g. the token after logout). */
  public void addDefaultHeader(String key, String value) {
    if (value == null) defaultHeaderMap.remove(key);
    else defaultHeaderMap.put(key, value);
  }

  public String escapeString(String str) {
    try {
      // URLEncoder writes spaces as "+" (form encoding); the replace turns them into "%20", so "a
      // b" becomes "a%20b".
      return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
    } catch (UnsupportedEncodingException e) {
      return str;
    }
  }

  /** A null value or empty name gives no pair. */
  public static List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
    List<Pair> params = new ArrayList<Pair>();
    if (name == null || name.isEmpty() || value == null) return params;
    // String.valueOf gives the text form; for example, 5 becomes "5".
    params.add(new Pair(name, String.valueOf(value)));
    return params;
  }

  public static String serialize(Object obj) throws ApiException {
    try {
      return obj == null ? null : JsonUtil.serialize(obj);
    } catch (Exception e) {
      throw new ApiException(500, e.getMessage());
    }
  }

  /** containerType "list"/"array" gives a List of cls, anything else a single cls. */
  public static Object deserialize(String json, String containerType, Class cls) throws ApiException {
    try {
      if ("list".equalsIgnoreCase(containerType) || "array".equalsIgnoreCase(containerType)) {
        return JsonUtil.deserializeToList(json, cls);
      } else if (String.class.equals(cls)) {
        // A String response arrives as a JSON string literal, so only its outer quotes are
        // stripped; "\"ok\"" gives ok, and any escapes inside are left as sent.
        return json != null && json.length() > 1 && json.startsWith("\"") && json.endsWith("\"") ? json.substring(1, json.length() - 1) : json;
      } else {
        return JsonUtil.deserializeToObject(json, cls);
      }
    } catch (Exception e) {
      throw new ApiException(500, e.getMessage());
    }
  }

  /**
   * Returns the response body, or null when it is empty. A status of 300 or more throws
   * ApiException(status, body); a failed connection throws ApiException(500, reason).
   */
  public String invokeAPI(String host, String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams, Map<String, String> formParams, String contentType) throws ApiException {
    // Joining avoids a doubled slash: host "h/" with path "/p" gives "h/p".
    StringBuilder url = new StringBuilder(host.endsWith("/") && path.startsWith("/") ? host + path.substring(1) : host + path);
    for (Pair param : queryParams) {
      // Pairs with a null value are skipped; the first kept pair opens the query with "?" and
      // later ones use "&".
      if (param.getValue() != null) {
        url.append(url.indexOf("?") < 0 ? "?" : "&").append(escapeString(param.getName())).append("=").append(escapeString(param.getValue()));
      }
    }
    HttpURLConnection conn = null;
    try {
      conn = (HttpURLConnection) new URL(url.toString()).openConnection();
      conn.setRequestMethod(method);
      conn.setRequestProperty("Accept", "application/json");
      Map<String, String> headers = new HashMap<String, String>(defaultHeaderMap);
      // Per-call headers are applied after the defaults, so a header named in both takes the
      // per-call value.
      headers.putAll(headerParams);
      for (Map.Entry<String, String> header : headers.entrySet()) {
        conn.setRequestProperty(header.getKey(), header.getValue());
      }
      // An HttpEntity is streamed as-is with its own content type; any other body is serialized to
      // JSON and labelled with the given contentType.
      if (body instanceof HttpEntity) {
        HttpEntity entity = (HttpEntity) body;
        conn.setDoOutput(true);
        if (entity.getContentType() != null) conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
        OutputStream out = conn.getOutputStream();
        entity.writeTo(out);
        out.close();
      } else if (body != null) {
        byte[] data = serialize(body).getBytes("UTF-8");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", contentType + "; charset=UTF-8");
        OutputStream out = conn.getOutputStream();
        out.write(data);
        out.close();
      }
      int code = conn.getResponseCode();
      // Statuses of 400 and up keep their body in the error stream, where getInputStream would
      // throw instead; a null error stream leaves the response null.
      InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
      String response = null;
      if (in != null) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
        in.close();
        response = buffer.toString("UTF-8");
      }
      if (code >= 300) throw new ApiException(code, response);
      // An empty body, for example from a 204, is reported as null, the same as a missing one.
      return response == null || response.isEmpty() ? null : response;
    } catch (IOException e) {
      throw new ApiException(500, e.getMessage());
    } finally {
      // Disconnecting here runs on success and on every exception path, releasing the connection.
      if (conn != null) conn.disconnect();
    }
  }
}
