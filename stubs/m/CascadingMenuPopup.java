// Stand-in for AppCompat's cascading menu popup (CascadingMenuPopup): only the members this project calls.
package m;

import android.os.Handler;
import java.util.List;

public class CascadingMenuPopup {
    public Handler subMenuHoverHandler;
    public List<CascadingMenuInfo> showingMenus;
}
