// Stand-in for one entry of the content SDK copy's configuration: only the members this project calls.
package app.content;

import java.util.Map;

public final class ConfigEntry {
    public Map<String, Object> values;
}
