// Stand-in for a map of tags of the merged SDK copies.
package app.tag;

import app.key.TagKey;
import java.util.HashMap;

public class TagMap extends HashMap<TagKey, Object> {
}
