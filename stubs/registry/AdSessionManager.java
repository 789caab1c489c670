// Stand-in for an ad-measurement SDK's session registry: only the members this project reads.
package registry;

import java.util.ArrayList;

public class AdSessionManager {
    public static AdSessionManager instance;
    public ArrayList sessions;
}
