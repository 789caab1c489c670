// Stand-in for the content SDK copy's settings holder: only the members this project calls.
package app.content;

import android.os.Bundle;

public final class Config {
    public static final Config INSTANCE = new Config();

    public final Bundle settings = new Bundle();
}
