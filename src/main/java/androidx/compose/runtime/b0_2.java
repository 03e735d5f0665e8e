// Bridge to Updater.set (mangled), currentCompositeKeyHash, mutableStateOf, LaunchedEffect, the composition coroutine scope of rememberCoroutineScope and updateChangedFlags (Kotlin-internal) (members R8 merged into one class).
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class b0_2 {

    private b0_2() {
    }

    /** Updater(composer).set(value, block): applies block to the node when value differs from the remembered one. */
    public static <T, V> void H(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        // The block always runs while the node is being inserted. After that it runs only when
        // value is not equal to the remembered one, so two recompositions that both pass 5 apply
        // it once.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // The value is stored before applying, so the next call compares against this value.
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** currentCompositeKeyHash. */
    public static int s(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static <T> MutableState<T> C(T value) {
        // With the structural policy, writing a value equal by equals to the current one counts as
        // no change, so readers are not invalidated.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(Composer composer, Object key, Function2 block) {
        // The trailing 0 passes no stability facts about key or block. The effect's coroutine
        // restarts when key changes and is cancelled when the call leaves the composition.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The scope rememberCoroutineScope() remembers: bound to the composition, on its default context. */
    public static CoroutineScope o(Composer composer) {
        // Each call builds a fresh scope; keeping one across recompositions needs the caller to
        // remember it.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** updateChangedFlags(flags), as a restart lambda passes its caller's flags on. */
    public static int K(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
