// Stand-in for the ads SDK's mediation adapter type.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
