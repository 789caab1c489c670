// Stand-in for AppCompat's cascading menu popup under its obfuscated name: only the members this project calls.
package m;

import android.os.Handler;
import java.util.List;

public class d_2 {
    public Handler h;
    public List<c_2> j;
}
