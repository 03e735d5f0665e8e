/*
 * STAND-IN for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
 * serves. Only the members the app calls. No ad ever fills, so no native ad is ever handed out.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
