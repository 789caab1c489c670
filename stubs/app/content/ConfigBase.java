// Stand-in for the content SDK copy's configuration base: only the members this project calls.
package app.content;

public class ConfigBase {
    public final ConfigEntry newEntry() {
        return new ConfigEntry();
    }
}
