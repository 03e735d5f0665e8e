/*
 * Adapts a Kotlin one-argument function to ChallengeManager. With code 0 each value goes to
 * handleChallenge, and with any other code it goes to handleChallengeResult, together with the
 * stored context and callback. The handler's return value is returned unchanged.
 */
package com.norvitia.valrotec.models.friendchallenges;

import android.content.Context;

public final class PendingBroCodeAdapter implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, so every call on one instance goes to the same handler.
     */
    public final int arg;
    public final Context context;
    public final kotlin.jvm.functions.Function1 callback;

    public PendingBroCodeAdapter(Context context, kotlin.jvm.functions.Function1 callback, int i) {
        this.arg = i;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a NorteVik, or the cast throws ClassCastException.
        switch (this.arg) {
            case 0:
                Context context = this.context;
                kotlin.jvm.functions.Function1 callback = this.callback;
                return ChallengeManager.handleChallenge(context, callback, (NorteVik) obj);
            default:
                Context context2 = this.context;
                kotlin.jvm.functions.Function1 callback2 = this.callback;
                return ChallengeManager.handleChallengeResult(context2, callback2, (NorteVik) obj);
        }
    }
}
