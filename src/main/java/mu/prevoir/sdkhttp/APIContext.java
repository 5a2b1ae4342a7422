/*
 * Holds everything needed to describe one HTTP call: the method type, host, port, path, keys,
 * timeouts, TLS flag, and ordered header and parameter maps. Callers configure the fixed parts
 * through APIContextBuilder, then fill headers and parameters afterwards with addHeader and
 * addParameter. getUrl assembles the request URL from these fields, and toString renders a request
 * line plus header lines from the same state. equals and hashCode cover every field, including the
 * mutable maps, timeouts and ssl flag.
 */
package mu.prevoir.sdkhttp;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class APIContext {
    private static final Logger logger = LoggerFactory.getLogger(APIContext.class);
    private final APIMethodType apiMethodType;
    private final String address;
    private final String apiKey;
    /**
     * Starts empty on every instance; the builder cannot set it, so entries arrive only through
     * addHeader or through the live map returned by getHeaders.
     */
    private final Map<String, String> headers;
    private final Map<String, String> parameters;
    private final String path;
    private final int port;
    private final String publicKey;
    /**
     * Unlike the fields above, the next three stay mutable after construction through their
     * setters.
     */
    private int requestTimeout;
    private boolean ssl;
    private int timeout;

    /**
     * Lets equals refuse a subclass that overrides this method, so that a.equals(b) and
     * b.equals(a) give the same answer.
     */
    protected boolean canEqual(Object other) {
        return other instanceof APIContext;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof APIContext)) {
            return false;
        }
        APIContext other = (APIContext) o;
        // Asks the other object rather than this one, so a subclass narrowing canEqual also
        // rejects a plain APIContext passed as the argument.
        if (!other.canEqual(this)) {
            return false;
        }
        APIMethodType this$apiMethodType = getApiMethodType();
        APIMethodType other$apiMethodType = other.getApiMethodType();
        if (this$apiMethodType == null) {
            if (other$apiMethodType != null) {
                return false;
            }
        } else if (!this$apiMethodType.equals(other$apiMethodType)) {
            return false;
        }
        String this$address = getAddress();
        String other$address = other.getAddress();
        if (this$address == null) {
            if (other$address != null) {
                return false;
            }
        } else if (!this$address.equals(other$address)) {
            return false;
        }
        if (getPort() != other.getPort()) {
            return false;
        }
        String this$path = getPath();
        String other$path = other.getPath();
        if (this$path == null) {
            if (other$path != null) {
                return false;
            }
        } else if (!this$path.equals(other$path)) {
            return false;
        }
        String this$apiKey = getApiKey();
        String other$apiKey = other.getApiKey();
        if (this$apiKey == null) {
            if (other$apiKey != null) {
                return false;
            }
        } else if (!this$apiKey.equals(other$apiKey)) {
            return false;
        }
        String this$publicKey = getPublicKey();
        String other$publicKey = other.getPublicKey();
        if (this$publicKey == null) {
            if (other$publicKey != null) {
                return false;
            }
        } else if (!this$publicKey.equals(other$publicKey)) {
            return false;
        }
        // Map.equals compares the entries only, so two contexts whose headers were added in a
        // different order still count as equal.
        Map<String, String> this$headers = getHeaders();
        Map<String, String> other$headers = other.getHeaders();
        if (this$headers == null) {
            if (other$headers != null) {
                return false;
            }
        } else if (!this$headers.equals(other$headers)) {
            return false;
        }
        Map<String, String> this$parameters = getParameters();
        Map<String, String> other$parameters = other.getParameters();
        if (this$parameters == null) {
            if (other$parameters != null) {
                return false;
            }
        } else if (!this$parameters.equals(other$parameters)) {
            return false;
        }
        return getTimeout() == other.getTimeout() && getRequestTimeout() == other.getRequestTimeout() && isSsl() == other.isSsl();
    }

    /**
     * Mixes the fields in the same order equals compares them, so equal contexts get equal hashes.
     * The headers, parameters, timeouts and ssl flag can change after construction, and the hash
     * changes with them.
     */
    @Override // java.lang.Object
    public int hashCode() {
        APIMethodType $apiMethodType = getApiMethodType();
        // Each step multiplies by 59 and adds the field's hash. A null field adds 43, and at the
        // end ssl adds 79 when true and 97 when false.
        int result = ($apiMethodType == null ? 43 : $apiMethodType.hashCode()) + 59;
        String $address = getAddress();
        result = (((result * 59) + ($address == null ? 43 : $address.hashCode())) * 59) + getPort();
        String $path = getPath();
        result = (result * 59) + ($path == null ? 43 : $path.hashCode());
        String $apiKey = getApiKey();
        result = (result * 59) + ($apiKey == null ? 43 : $apiKey.hashCode());
        String $publicKey = getPublicKey();
        result = (result * 59) + ($publicKey == null ? 43 : $publicKey.hashCode());
        Map<String, String> $headers = getHeaders();
        result = (result * 59) + ($headers == null ? 43 : $headers.hashCode());
        Map<String, String> $parameters = getParameters();
        return (((((((result * 59) + ($parameters != null ? $parameters.hashCode() : 43)) * 59) + getTimeout()) * 59) + getRequestTimeout()) * 59) + (isSsl() ? 79 : 97);
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Package-private, so code outside this package goes through builder(). Both maps are created
     * here as LinkedHashMap, so headers and parameters keep the order in which they were first
     * added.
     */
    APIContext(APIMethodType apiMethodType, String address, int port, String path, String apiKey, String publicKey, int timeout, int requestTimeout, boolean ssl) {
        this.headers = new LinkedHashMap<>();
        this.parameters = new LinkedHashMap<>();
        this.apiMethodType = apiMethodType;
        this.address = address;
        this.port = port;
        this.path = path;
        this.apiKey = apiKey;
        this.publicKey = publicKey;
        this.timeout = timeout;
        this.requestTimeout = requestTimeout;
        this.ssl = ssl;
    }

    public static APIContextBuilder builder() {
        return new APIContextBuilder();
    }

    public static class APIContextBuilder {
        private String address;
        private String apiKey;
        private APIMethodType apiMethodType;
        private String path;
        private int port;
        private String publicKey;
        private int requestTimeout;
        /**
         * Records whether timeout(...) was called, so that an explicit 0 is kept instead of being
         * replaced by the default.
         */
        private boolean requestTimeout$set;
        private boolean ssl;
        private int timeout;
        private boolean timeout$set;

        APIContextBuilder() {
        }

        public APIContextBuilder apiMethodType(APIMethodType apiMethodType) {
            this.apiMethodType = apiMethodType;
            return this;
        }

        public APIContextBuilder address(String address) {
            this.address = address;
            return this;
        }

        public APIContextBuilder port(int port) {
            this.port = port;
            return this;
        }

        public APIContextBuilder path(String path) {
            this.path = path;
            return this;
        }

        public APIContextBuilder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public APIContextBuilder publicKey(String publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        public APIContextBuilder timeout(int timeout) {
            this.timeout = timeout;
            this.timeout$set = true;
            return this;
        }

        public APIContextBuilder requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            this.requestTimeout$set = true;
            return this;
        }

        public APIContextBuilder ssl(boolean ssl) {
            this.ssl = ssl;
            return this;
        }

        /**
         * Unset timeouts fall back to 5000. Calling timeout(0) yields 0, while never calling
         * timeout yields 5000. Fields never set keep Java defaults: null strings, port 0 and ssl
         * false.
         */
        public APIContext build() {
            int timeout;
            int requestTimeout;
            if (this.timeout$set) {
                timeout = this.timeout;
            } else {
                timeout = APIContext.defaultTimeout();
            }
            if (this.requestTimeout$set) {
                requestTimeout = this.requestTimeout;
            } else {
                requestTimeout = APIContext.defaultRequestTimeout();
            }
            return new APIContext(this.apiMethodType, this.address, this.port, this.path, this.apiKey, this.publicKey, timeout, requestTimeout, this.ssl);
        }

        /**
         * Prints the builder's raw fields. An unset timeout shows as 0 here even though build()
         * would use 5000.
         */
        @Override
        public String toString() {
            return "APIContext.APIContextBuilder(apiMethodType=" + this.apiMethodType + ", address=" + this.address + ", port=" + this.port + ", path=" + this.path + ", apiKey=" + this.apiKey + ", publicKey=" + this.publicKey + ", timeout=" + this.timeout + ", requestTimeout=" + this.requestTimeout + ", ssl=" + this.ssl + ")";
        }
    }

    private static int defaultTimeout() {
        return 5000;
    }

    private static int defaultRequestTimeout() {
        return 5000;
    }

    public APIMethodType getApiMethodType() {
        return this.apiMethodType;
    }

    public String getAddress() {
        return this.address;
    }

    public int getPort() {
        return this.port;
    }

    public String getPath() {
        return this.path;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public Map<String, String> getParameters() {
        return this.parameters;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public int getRequestTimeout() {
        return this.requestTimeout;
    }

    public boolean isSsl() {
        return this.ssl;
    }

    /**
     * Putting an existing name replaces its value but keeps its original position in iteration
     * order.
     */
    public void addHeader(String name, String value) {
        this.headers.put(name, value);
        logger.debug("Added header [{}: {}]", name, value);
    }

    /**
     * Same replacement rule as addHeader, but logged at info level rather than debug.
     */
    public void addParameter(String name, String value) {
        this.parameters.put(name, value);
        logger.info("Added parameter [{}: {}]", name, value);
    }

    /**
     * Produces an HTTP/1.1-style request line followed by one "name: value" line per header, in
     * insertion order, each ending with the platform line separator.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder message = new StringBuilder();
        // Switching on a null apiMethodType throws NullPointerException, so a context built
        // without a method type cannot be printed.
        switch (this.apiMethodType) {
            case GET:
                // getUrl() already carries the query string for GET requests
                message.append(String.format("%s %s HTTP/1.1%n", APIMethodType.GET.name(), getUrl()));
                break;
            case POST:
                message.append(String.format("%s %s HTTP/1.1%n", APIMethodType.POST.name(), getUrl()));
                break;
            case PUT:
                message.append(String.format("%s %s HTTP/1.1%n", APIMethodType.PUT.name(), getUrl()));
                break;
            // Any other method type gets no request line, and the output holds only the header
            // lines.
            default:
                break;
        }
        headers.entrySet().stream().map(header -> {
            return String.format("%s: %s%n", header.getKey(), header.getValue());
        }).forEach(message::append);
        return message.toString();
    }

    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        // The scheme follows the ssl flag alone, so the port is never inferred from it.
        sb.append(this.ssl ? "https://" : "http://");
        sb.append(this.address);
        sb.append(this.port != 0 ? ":" + this.port : "");
        // The path is appended verbatim with no slash added, so it must begin with "/" to separate
        // it from the host or port. A null address or path is appended as the text "null".
        sb.append(this.path);
        // Only GET adds a query string, and it always begins with "?". Parameters a=1 and b=2 give
        // "?a=1&b=2", and with no parameters the URL simply ends with "?". Names and values are
        // URL-encoded, so "a b&c" is sent as "a+b%26c".
        sb.append(this.apiMethodType == APIMethodType.GET ? "?" + getParameters().entrySet().stream().map(parameter -> {
            return String.format("%s=%s", URLEncoder.encode(parameter.getKey(), StandardCharsets.UTF_8),
                    URLEncoder.encode(parameter.getValue(), StandardCharsets.UTF_8));
        }).collect(Collectors.joining("&")) : "");
        return sb.toString();
    }
}
