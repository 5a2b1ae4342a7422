package mu.prevoir.sdkhttp;

/**
 * The HTTP methods an {@link APIContext} can describe.
 */
public enum APIMethodType {
    GET,
    POST,
    PUT
}
