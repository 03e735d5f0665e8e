/*
 * Holds one static helper, d, which hands the key, the block and the caller's composer to
 * rememberComposableLambda and returns the remembered lambda.
 */
package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Bridge for decompiled callers that hold an explicit composer: remembers a tracked composable
 * lambda (Compose's rememberComposableLambda), which Kotlin can't call with a composer itself.
 */
public final class k_2 {

    private k_2() {
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        // The true marks the lambda as tracked, and the trailing 0 passes no changed bits.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
