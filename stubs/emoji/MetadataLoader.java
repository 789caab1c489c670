// Stand-in for EmojiCompat's metadata loader.
package emoji;

import com.bumptech.glide.c_2;

public interface MetadataLoader {
    void load(c_2 callback);
}
