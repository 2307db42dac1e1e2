// Stand-in for the AdMob mediation adapter: only its class is used, as the key of request extras.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationAdapter;

public class AdMobAdapter implements MediationAdapter {
}
