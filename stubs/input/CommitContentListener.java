// Stand-in for an internal of AndroidX core's content-receiving API: only the members this project calls.
package input;

import android.os.Bundle;

import app.adapter.MultiAdapter;

public interface CommitContentListener {
    boolean commitContent(MultiAdapter contentInfo, int flags, Bundle opts);
}
