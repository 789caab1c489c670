// Stand-in for an emoji library's manager: only the members this project calls.
package ads.session;

public class EmojiManager {
    public static volatile EmojiManager instance;

    public static EmojiManager get() {
        return instance;
    }

    public void load() {
    }
}
