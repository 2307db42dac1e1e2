// Stand-in for a Play services OAuth scope (Games.SCOPE_GAMES).
package com.google.android.gms.common.api;

public final class Scope {
}
