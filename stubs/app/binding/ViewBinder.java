// Stand-in for a JSON item factory of the merged SDK copies, as ValueWrapper implements it.
package app.binding;

import app.json.JsonItem;
import org.json.JSONObject;

public interface ViewBinder {
    JsonItem createItem(String key, JSONObject json);

    JsonItem get(String name);
}
