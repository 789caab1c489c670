/*
 * Tracks one step of walking a code point trie: the code point being read, the read position, the
 * current and previous node, and an integer state that starts at 1. It also holds the root and an
 * optional sorted allow-list used to decide whether the current node's match is excluded.
 */
package ads.session;

import flatdata.MetadataTable;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class CodePointState {
    public int codePoint;
    public int readIndex;
    public TrieNode currentNode;
    public TrieNode lastNode;
    public final int[] allowedCodePoints;
    public final TrieNode rootNode;
    public int state;
    public final boolean useAllowList;

    public CodePointState(TrieNode rootNode, boolean useAllowList, int[] allowedCodePoints) {
        this.state = 1;
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.useAllowList = useAllowList;
        this.allowedCodePoints = allowedCodePoints;
    }

    /**
     * Rewinds the walk to the root with state 1 and read index 0; codePoint and lastNode keep
     * their old values.
     */
    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.readIndex = 0;
    }

    /**
     * A match is excluded when its metadata flag is set or the code point is U+FE0F. With the
     * allow-list on, it is also excluded when the array is null or lacks the node's first code
     * point. For example, with allowedCodePoints {0x1F600, 0x1F601}, 0x1F602 gives a negative
     * binarySearch result and is excluded.
     */
    public final boolean isExcluded() {
        MetadataTable table = this.currentNode.metadata.getTable();
        // Flag stored at vtable offset 6 of the metadata table
        int offset = table.fieldOffset(6);
        // A zero offset means the field is absent from the table, so the flag counts as unset.
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        // U+FE0F, the emoji presentation selector
        if (this.codePoint == 65039) {
            return true;
        }
        if (!this.useAllowList) {
            return false;
        }
        int[] iArr = this.allowedCodePoints;
        // binarySearch requires allowedCodePoints to be sorted ascending.
        return iArr == null || Arrays.binarySearch(iArr, this.currentNode.metadata.getCodepointAt(0)) < 0;
    }
}
