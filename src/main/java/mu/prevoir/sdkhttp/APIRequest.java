package mu.prevoir.sdkhttp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

import lombok.extern.slf4j.Slf4j;

/**
 * @description: This is the core class of the SDK. It is responsible for authorisation of the user based on the API Key
 * and performing all the API requests to the API.
 */
@Slf4j
public class APIRequest {

    /**
     * The context of the {@code APIRequest}.
     *
     * @see APIContext
     * @return {APIContext}
     */
    public APIContext getContext() {
        return context;
    }

    private final APIContext context;

    /**
     * Constructor of the {@code APIRequest} Class.
     *
     * @see APIContext
     *
     * @param context instance of a {@code APIContext}
     */
    public APIRequest(final APIContext context) {
        this.context = context;
        // Headers are stored in the shared context once, so the bearer token is encrypted once per
        // request object and reused on every call to execute.
        this.setDefaultHeaders();
    }

    /**
     * This method is used to modify the default headers with values specific to this {@code APIRequest}.
     */
    private void setDefaultHeaders() {
        log.info("Adding default headers.");
        context.addHeader("Host", context.getAddress());
        context.addHeader("Content-Type", "application/json");
        context.addHeader("Origin", "*");
        context.addHeader("Authorization", "Bearer " +
                getBearerToken(context.getApiKey(), context.getPublicKey()));
    }

    /**
     * This method is used to create a POST, GET or PUT request to be sent to the API.
     *
     * @see APIResponse
     * @see APIContext
     *
     * @return {@code APIResponse}
     */
    public APIResponse execute(){
        log.info("Initialising request.");
        try {
            // Both timeouts are in milliseconds. Zero waits forever, and a negative value makes
            // the setter throw IllegalArgumentException, which is not caught here.
            final HttpURLConnection conn = (HttpURLConnection) new URL(context.getUrl()).openConnection();
            conn.setConnectTimeout(context.getTimeout());
            conn.setReadTimeout(context.getRequestTimeout());

            log.info("Determining request Type.");
            // An unsupported method type throws IllegalArgumentException to the caller instead of
            // returning null, since only IOException is caught.
            switch (context.getApiMethodType()){
                case POST:
                    return performPOST(conn);
                case GET:
                    return performGET(conn);
                case PUT:
                    return performPUT(conn);
                default:
                    throw new IllegalArgumentException("This API Method Type is not allowed.");
            }
        } catch (IOException e) {
            log.error("Error occurred while creating GET request", e);
            return null;
        }
    }

    /**
     * This method is used to perform the PUT requests to the API.
     *
     * @param conn an instance of {@link HttpURLConnection}
     *
     * @see APIResponse
     * @see APIContext
     *
     * @return {@code APIResponse}
     *
     * @throws IOException in case there is an error fetching request params from URL
     * or forwarding request on the server.
     */
    private APIResponse performPUT(HttpURLConnection conn) throws IOException {
        // The method and headers must be set before getOutputStream opens the connection, because
        // a connected HttpURLConnection rejects changes.
        conn.setRequestMethod(APIMethodType.PUT.name());
        conn.setDoInput(true);
        // Without doOutput, getOutputStream throws.
        conn.setDoOutput(true);

        setHeaders(conn);

        final Gson gson = new Gson();

        // The parameters are sent as one flat JSON object of string values.
        String data = gson.toJson(context.getParameters(),
                new TypeToken<Map<String, String>>() {}.getType());

        // Closing the writer ends the body before getResponse reads the status.
        try(BufferedWriter out = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(),
                StandardCharsets.UTF_8))) {

            out.write(data);
            out.flush();
        }

        return getResponse(conn);
    }

    /**
     * This method is used to perform POST requests to the API.
     *
     * @param conn an instance of {@link HttpURLConnection}
     *
     * @see APIResponse
     * @see APIContext
     *
     * @return {@code APIResponse}
     *
     * @throws IOException in case there is an error fetching request params from URL
     * or forwarding request on the server.
     */
    private APIResponse performPOST(HttpURLConnection conn) throws IOException {
        conn.setRequestMethod(APIMethodType.POST.name());
        conn.setDoInput(true);
        conn.setDoOutput(true);

        setHeaders(conn);

        final Gson gson = new Gson();

        String data = gson.toJson(context.getParameters(),
                new TypeToken<Map<String, String>>() {}.getType());

        try (BufferedWriter out = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(),
                StandardCharsets.UTF_8))) {

            out.write(data);
            out.flush();
        }

        return getResponse(conn);
    }

    /**
     * This method is used to perform GET requests to the API.
     *
     * @param conn an instance of {@link HttpURLConnection}
     *
     * @see APIResponse
     * @see APIContext
     *
     * @return {@code APIResponse}
     *
     * @throws IOException in case there is an error fetching request params from URL
     * or forwarding request on the server.
     */
    private APIResponse performGET(final HttpURLConnection conn) throws IOException {
        // GET sends no body, so context parameters are not sent here.
        conn.setRequestMethod(APIMethodType.GET.name());
        conn.setUseCaches(false);
        conn.setAllowUserInteraction(false);

        setHeaders(conn);

        return getResponse(conn);
    }

    /**
     * This method is used to modify the headers of the {@code APIRequest}.
     *
     * @param conn an instance of {@link HttpURLConnection}
     *
     * @see APIContext
     */
    private void setHeaders(HttpURLConnection conn) {
        context.getHeaders().forEach(conn::setRequestProperty);
    }

    /**
     * This method is used to execute the request to the API.
     *
     * @param conn an instance of {@link HttpURLConnection}
     *
     * @see APIResponse
     * @see APIContext
     *
     * @return {@code APIResponse}
     *
     * @throws IOException in case there is an error fetching request params from URL
     * or forwarding request on the server.
     */
    private APIResponse getResponse(HttpURLConnection conn) throws IOException {
        log.info("Performing Request.");

        // getResponseCode sends the request if it has not been sent yet, and returns -1 when the
        // reply is not valid HTTP.
        int status = conn.getResponseCode();

        // Codes from 200 to 399 read the normal stream. Every other code, such as 400 and above for
        // which getInputStream throws, is read from the error stream, which is null without a body.
        if(HttpURLConnection.HTTP_OK <= status && status < HttpURLConnection.HTTP_BAD_REQUEST){
            // The reply is decoded with the platform default charset. readLine drops line breaks,
            // so result holds the text joined without them.
            try(BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                String inputLine;
                StringBuilder result = new StringBuilder();

                while((inputLine = in.readLine()) != null){
                    result.append(inputLine);
                }

                String response = result.toString();
                Gson gson = new Gson();
                // A nested object or array makes Gson throw an unchecked exception that is not
                // caught here. Empty text gives a null body.
                Map<String, String> data = gson.fromJson(response, new TypeToken<Map<String, String>>() {}.getType());

                return APIResponse.builder()
                        .statusCode(status)
                        .reason(conn.getResponseMessage())
                        .result(response)
                        .body(data)
                        .build();
            } catch (IOException e){
                // A read failure is logged, and the method then falls through to return null.
                log.error("Error occurred due to", e);
            }
        }
        else {
            InputStream error = conn.getErrorStream();
            try(BufferedReader in = new BufferedReader(new InputStreamReader(error != null ? error : InputStream.nullInputStream()))) {
                String inputLine;
                StringBuilder result = new StringBuilder();

                while((inputLine = in.readLine()) != null){
                    result.append(inputLine);
                }

                String response = result.toString();
                Gson gson = new Gson();
                Map<String, String> data = gson.fromJson(response, new TypeToken<Map<String, String>>() {}.getType());

                return APIResponse.builder()
                        .statusCode(status)
                        .reason(conn.getResponseMessage())
                        .result(response)
                        .body(data)
                        .build();
            } catch (IOException e){
                log.error("Error occurred due to", e);
            }
        }
        return null;
    }

    /**
     * This method is used to generate the Bearer Token for any requests that should be made to the API.
     *
     * @param apiKey pass the API Key necessary to validate user identity
     * @param publicKey pass the public key provided to the customer
     *
     * @return {@code String} return the encrypted authentication bearer token
     */
    public String getBearerToken(String apiKey, String publicKey) {
        try {
            // publicKey is the Base64 form of a DER X.509 SubjectPublicKeyInfo, without PEM header
            // lines.
            byte[] keyBytes = Base64.getDecoder().decode(publicKey);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey pbKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);

            // PKCS#1 v1.5 padding is random, so the token differs on every call. It also caps the
            // API key at the key size minus 11 bytes. For example, a 2048-bit key allows 245 UTF-8
            // bytes and yields 256 bytes, which is 344 Base64 characters.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pbKey);
            byte[] encrypted = cipher.doFinal(apiKey.getBytes(StandardCharsets.UTF_8));

            return Base64.getEncoder().encodeToString(encrypted);
        } catch (Exception e) {
            log.error("Error occurred while encoding bearer token", e);
            return null;
        }
    }

}
