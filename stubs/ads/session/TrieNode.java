// Stand-in for a node of an emoji library's code point trie: only the member this project reads.
package ads.session;

public class TrieNode {
    public GlyphMetadata metadata;
}
