// Stand-in for the content SDK copy's in-app message (contextual button) config: only the members this project calls.
package app.content;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class Campaign {
    public ArrayList placements;
    public LinkedHashMap<String, Object> eventValues;
    public float closeTime;

    public Campaign(JsonReader reader) {
    }
}
