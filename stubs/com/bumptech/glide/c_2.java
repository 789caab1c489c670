// Stand-in for EmojiCompat's metadata loader callback under an obfuscated name: only the members this project calls.
package com.bumptech.glide;

public class c_2 {
    public void onFailed(Throwable throwable) {
    }

    // An HTTP client's task-runner logging calls under the same obfuscated name.
    public static void log(Object task, Object queue, String message) {
    }

    public static String formatDuration(long nanos) {
        return null;
    }
}
