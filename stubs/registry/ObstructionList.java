// Stand-in for an ad-measurement SDK's friendly-obstruction list of a session: only the member this project reads.
package registry;

import java.util.ArrayList;

public class ObstructionList {
    public ArrayList entries;
}
