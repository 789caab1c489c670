// Stand-in for EmojiCompat's default config factory under an obfuscated name: only the members this project calls.
package androidx.appcompat.app;

import android.content.Context;
import emoji.EmojiConfig;

public final class a_2 {
    private a_2() {
    }

    public static EmojiConfig n0(Context context) {
        return null;
    }
}
