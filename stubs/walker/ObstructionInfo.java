// Stand-in for an ad-measurement SDK's friendly-obstruction info: only the members this project calls.
package walker;

import java.util.ArrayList;

import registry.ObstructionEntry;

public class ObstructionInfo {
    public ArrayList sessionIds;

    public ObstructionInfo(ObstructionEntry entry, String sessionId) {
    }
}
