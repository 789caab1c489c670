// Stand-in for EmojiCompat's loader callback that shuts its executor down: only the constructor this project calls.
package emoji;

import com.bumptech.glide.c_2;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorLoaderCallback extends c_2 {
    public ExecutorLoaderCallback(c_2 callback, ThreadPoolExecutor executor) {
    }
}
