// Stand-in for EmojiCompat's font-request metadata loader: only the members this project calls.
package emoji;

import com.bumptech.glide.c_2;
import java.util.concurrent.Executor;

public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    /**
     * Empty here, while EmojiCompat's font loader calls back with loaded or failed.
     */
    @Override
    public void load(c_2 callback) {
    }
}
