// Stand-in for the Tapjoy mediation adapter's ad loader: only the members this project calls.
package adapters;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

import java.util.HashMap;

public class AdLoader {
    public static HashMap pendingLoads;
    public MediationAdLoadCallback callback;
}
