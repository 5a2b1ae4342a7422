package mu.prevoir.sdkhttp;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * @description: This is a class defining the structure of all responses returned by the API to the initiator of the
 * {@link APIRequest}.
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class APIResponse {
    private final String statusLine;
    private final int statusCode;
    private final String reason;
    /**
     * result keeps the raw reply text without line breaks, and body is null when that text is
     * empty.
     */
    private final String result;
    private final Map<String, String> body;
}
