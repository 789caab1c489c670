/*
 * Builds configuration entries through the base class's newEntry for placement, cache, retry and
 * timeout settings.
 */
package app.content;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigStore extends ConfigBase {

    public final ConfigEntry placementConfig;

    public final ConfigEntry cache;

    public final ConfigEntry retryConfig;

    public final ConfigEntry timeoutConfig;

    public ConfigStore() {
        newEntry();
        this.placementConfig = newEntry();
        this.cache = newEntry();
        // The cache entry's values are a ConcurrentHashMap, so they can be read and written from
        // several threads without outside locking.
        cache.values = new ConcurrentHashMap<>();
        this.retryConfig = newEntry();
        this.timeoutConfig = newEntry();

        ConfigEntry defaultRetryPolicy = newEntry();
        Map<String, Object> defaultPolicy = new HashMap<>();
        defaultPolicy.put("placement_request_content_retry_timeout", -1);
        defaultPolicy.put("placement_request_content_retry_backoff",
                Arrays.asList(0L, 500L, 10000L, 2.0));
        defaultRetryPolicy.values = defaultPolicy;
    }

    /**
     * DEFAULTS is empty and unmodifiable; any put throws UnsupportedOperationException.
     */
    public static final Map<String, Object> DEFAULTS = Collections.unmodifiableMap(new HashMap<>());
}
