// Stand-in for EmojiCompat's default config factory (DefaultEmojiCompatConfig): only the members this project calls.
package emoji;

import android.content.Context;

public final class DefaultEmojiCompatConfig {
    private DefaultEmojiCompatConfig() {
    }

    public static EmojiConfig create(Context context) {
        // Always null here, while AndroidX returns a config when a font provider is found.
        return null;
    }
}
