// Stand-in for a Play services API token (Games.API).
package com.google.android.gms.common.api;

public final class Api {
}
