// Stand-in for EmojiCompat's config: only the members this project calls.
package emoji;

public class EmojiConfig {
    public MetadataLoader metadataLoader;
}
