/*
 * Runs APIRequest against a local HttpServer on a free loopback port, then checks both what the
 * server received and the APIResponse that came back. Each test builds an APIContext through
 * context(), executes it, and reads the server's record in seen alongside the response. The
 * handler picks its reply by path: /broken gives 500 with no body, /missing gives 404 with an
 * error JSON, /created gives 201, and any other path gives 200 with a status JSON. The RSA pair
 * made before each test lets one test decrypt the bearer token with the private half.
 */
package mu.prevoir.sdkhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class APIRequestTest {
    private HttpServer server;
    /**
     * The server thread fills this with the method, raw query, Content-Type, Authorization and
     * body of the last request; every entry is put before any reply is sent.
     */
    private final Map<String, String> seen = new HashMap<>();
    private KeyPair keys;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh pair: the public half goes into the context as Base64 of its
        // X.509 encoding, and the private half decrypts the token.
        keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // Port 0 lets the system choose a free port, which context() reads back through
        // getAddress(); a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.put("method", exchange.getRequestMethod());
            seen.put("query", exchange.getRequestURI().getRawQuery());
            seen.put("contentType", exchange.getRequestHeaders().getFirst("Content-Type"));
            seen.put("authorization", exchange.getRequestHeaders().getFirst("Authorization"));
            // The body is read on every path, /broken included, before any response headers go
            // out.
            seen.put("body", readAll(exchange.getRequestBody()));
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/broken")) {
                // A length of -1 sends the 500 with no body at all, which is the case where the
                // test expects a null body.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            boolean missing = path.equals("/missing");
            byte[] reply = (missing ? "{\"error\":\"not found\"}" : "{\"status\":\"ok\"}").getBytes(StandardCharsets.UTF_8);
            // A positive length is sent as a fixed Content-Length; for example, {"status":"ok"} is
            // 15 bytes.
            exchange.sendResponseHeaders(missing ? 404 : path.equals("/created") ? 201 : 200, reply.length);
            // Closing the response stream here is what ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 waits for no open exchange, so each test's server is gone before the next
        // one starts.
        server.stop(0);
    }

    private APIContext context(APIMethodType type, String path) {
        APIContext context = APIContext.builder().apiMethodType(type).address("127.0.0.1")
                .port(server.getAddress().getPort()).path(path).apiKey("secret-api-key")
                .publicKey(Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())).build();
        // Every context starts with name=value, so both the GET query and the POST JSON begin with
        // it.
        context.addParameter("name", "value");
        return context;
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void getSendsParametersInTheQueryAndReadsTheReply() {
        APIResponse response = new APIRequest(context(APIMethodType.GET, "/jobs")).execute();

        assertEquals("GET", seen.get("method"));
        assertEquals("name=value", seen.get("query"));
        assertEquals(200, response.getStatusCode());
        assertEquals("ok", response.getBody().get("status"));
        assertEquals("{\"status\":\"ok\"}", response.getResult());
    }

    @Test
    public void getEncodesParameterValuesSoTheyArriveWhole() {
        APIContext context = context(APIMethodType.GET, "/jobs");
        context.addParameter("note", "fish & chips=yes");
        new APIRequest(context).execute();

        // The space becomes +, & becomes %26 and = becomes %3D, so the value cannot split into
        // extra pairs; the second parameter must also follow the first in insertion order.
        assertEquals("name=value&note=fish+%26+chips%3Dyes", seen.get("query"));
    }

    @Test
    public void postSendsParametersAsJsonWithTheDefaultHeaders() {
        APIResponse response = new APIRequest(context(APIMethodType.POST, "/jobs")).execute();

        assertEquals("POST", seen.get("method"));
        assertEquals("{\"name\":\"value\"}", seen.get("body"));
        assertEquals("application/json", seen.get("contentType"));
        // Only the prefix is checked here, because the token depends on the key pair made for this
        // run.
        assertTrue(seen.get("authorization").startsWith("Bearer "));
        assertEquals(200, response.getStatusCode());
    }

    @Test
    public void bearerTokenDecryptsToTheApiKey() throws Exception {
        APIRequest request = new APIRequest(context(APIMethodType.POST, "/jobs"));
        // The header is read without executing the request, so the constructor is expected to have
        // set it already.
        String token = request.getContext().getHeaders().get("Authorization").substring("Bearer ".length());

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        assertEquals("secret-api-key", new String(cipher.doFinal(Base64.getDecoder().decode(token)), StandardCharsets.UTF_8));
    }

    @Test
    public void errorStatusIsReadFromTheErrorStream() {
        // The body of the 404 must still be parsed into getBody rather than dropped.
        APIResponse response = new APIRequest(context(APIMethodType.GET, "/missing")).execute();

        assertEquals(404, response.getStatusCode());
        assertEquals("not found", response.getBody().get("error"));
    }

    @Test
    public void anotherSuccessCodeAndAnErrorWithoutBodyAreAnswered() {
        // A 201 must count as success like a 200, with its body parsed the same way.
        APIResponse created = new APIRequest(context(APIMethodType.POST, "/created")).execute();
        assertEquals(201, created.getStatusCode());
        assertEquals("ok", created.getBody().get("status"));

        APIResponse broken = new APIRequest(context(APIMethodType.GET, "/broken")).execute();
        assertEquals(500, broken.getStatusCode());
        // A 500 with no body must give a null body, not an exception.
        assertNull(broken.getBody());
    }
}
