package app.ads;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n0_2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdDisposer implements n0_2 {

    public final int kind;

    public final MutableState state;

    public NativeAdDisposer(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // androidx.compose.runtime.n0_2
    public final void a() {
        switch (this.kind) {
            case 0:
                // kind 0 tolerates a state that holds no ad yet; a null value is skipped.
                NativeAd nativeAd = (NativeAd) this.state.getValue();
                if (nativeAd != null) {
                    nativeAd.a();
                    return;
                }
                return;
            default:
                // Any other kind writes false to the state instead of touching an ad.
                this.state.setValue(Boolean.FALSE);
                return;
        }
    }
}
