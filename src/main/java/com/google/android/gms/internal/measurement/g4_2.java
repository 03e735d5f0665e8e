package com.google.android.gms.internal.measurement;

import com.google.android.gms.ads.AdView;

/**
 * A class that R8 merged several unrelated static members into; the app reaches each member under
 * this name. So far: the shared rest-screen banner, built once by MainDeferredAction and reused by
 * the rest screen.
 */
public final class g4_2 {

    public static AdView b;

    private g4_2() {
    }
}
