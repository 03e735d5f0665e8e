/*
 * Cleanup run when a disposable effect leaves composition, chosen by kind.
 */
package app.ads;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdDisposer implements DisposableEffectResult {

    public final int kind;

    public final MutableState state;

    public NativeAdDisposer(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // Kind 0 destroys the native ad held in the state, if there is one. A null value is
            // left alone.
            case 0:
                NativeAd nativeAd = (NativeAd) this.state.getValue();
                if (nativeAd != null) {
                    nativeAd.destroy();
                    return;
                }
                return;
            // Every other kind just resets the state to false.
            default:
                this.state.setValue(Boolean.FALSE);
                return;
        }
    }
}
