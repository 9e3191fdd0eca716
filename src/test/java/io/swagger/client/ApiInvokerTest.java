/*
 * Tests both API clients exactly as ApiUtils.initialize builds them, talking to a JDK HttpServer
 * on a fixed loopback port. The server starts before each test and stops after it. Each request is
 * recorded as method, URI, token header and body into request. A login path gets a 200 reply with
 * a user JSON, and every other path gets a 404 with an error message. The tests check that the
 * request reached the server and that the reply came back as a model or as an ApiException.
 */
package io.swagger.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelteza.utils.utils.ApiUtils;
import com.sun.net.httpserver.HttpServer;
import io.swagger.client.api.UserAuthenticationApi;
import io.swagger.client.model.UserAuthenticationInfo;
import io.swagger.client.model.UserInfo;
import io.swagger.client31.api.FeedsApi;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both clients as the app builds them (ApiUtils.initialize) against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class ApiInvokerTest {

    private HttpServer server;
    /**
     * Overwritten by every request the server handles, so it always holds the latest one.
     */
    private String request;

    @Before
    public void start() throws Exception {
        // A backlog of 0 makes HttpServer use the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8089), 0);
        server.createContext("/", exchange -> {
            // getFirst returns null when the header is absent, which gives "token=null" in the
            // summary.
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " token=" + exchange.getRequestHeaders().getFirst("token") + " " + read(exchange.getRequestBody());
            boolean login = exchange.getRequestURI().getPath().endsWith("/authentication/login");
            byte[] body = (login ? "{\"Username\": \"alice\", \"AuthenticationToken\": \"t1\"}"
                    : "{\"Message\": \"Feed not found.\"}").getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as Content-Length before the body is written.
            exchange.sendResponseHeaders(login ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, which frees the port for the next test.
        server.stop(0);
    }

    @Test
    public void requestArrivesAndReplyComesBackAsModel() throws Exception {
        UserAuthenticationInfo info = new UserAuthenticationInfo();
        info.setUsername("alice");
        info.setPassword("secret");
        UserInfo user = ApiUtils.initialize(RuntimeEnvironment.getApplication(), UserAuthenticationApi.class).login(info);

        assertEquals("t1", user.getAuthenticationToken());
        // Runs of slashes are collapsed so a doubled slash in the path makes no difference; the
        // body is only checked by prefix because it goes on with more fields.
        assertTrue(request, request.replaceAll("//+", "/").startsWith(
                "POST /api/authentication/login token=null {\"Username\":\"alice\",\"Password\":\"secret\","));
    }

    @Test
    public void errorStatusReachesCallerAsClientException() throws Exception {
        FeedsApi feeds = ApiUtils.initialize(RuntimeEnvironment.getApplication(), FeedsApi.class);
        feeds.addHeader("token", "t1");
        try {
            feeds.getFeed("f9");
            fail("no exception");
        } catch (io.swagger.client31.ApiException e) {
            assertEquals(404, e.getCode());
            // The exception's message is the raw response body.
            assertEquals("{\"Message\": \"Feed not found.\"}", e.getMessage());
        }
        // A GET has an empty body, so the summary ends in a space.
        assertEquals("GET /api/feeds/f9 token=t1 ", request.replaceAll("//+", "/"));
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // Reads until read returns -1 at the end of the stream; the bytes are decoded as UTF-8 at
        // the end.
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        return out.toString("UTF-8");
    }
}
