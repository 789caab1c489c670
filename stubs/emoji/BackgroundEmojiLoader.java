// Stand-in for EmojiCompat's background loader: only the members this project calls.
package emoji;

import android.content.Context;

public class BackgroundEmojiLoader {
    public Context context;
}
