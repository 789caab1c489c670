// Stand-in for the Tapjoy mediation adapter's RTB adapter: only the members this project calls.
package rtb;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

import java.util.HashMap;

public class RtbAdapter {
    public static HashMap requests;
    public String requestKey;
    public MediationAdLoadCallback loadCallback;
}
