// Stand-in for a flat-buffer table of an emoji metadata copy: only the members this project calls.
package flatdata;

public class MetadataTable {
    public Object buffer;
    public int position;

    public int fieldOffset(int field) {
        return 0;
    }
}
