// Stand-in for an emoji library's glyph metadata: only the members this project calls.
package ads.session;

import flatdata.MetadataTable;

public class GlyphMetadata {
    public MetadataTable getTable() {
        return null;
    }

    public int getCodepointAt(int index) {
        return 0;
    }
}
