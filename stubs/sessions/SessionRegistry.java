// Stand-in for an ad-measurement SDK's session registry (second copy): only the members this project reads.
package sessions;

import java.util.ArrayList;

public class SessionRegistry {
    public static SessionRegistry instance;
    public ArrayList sessions;
}
