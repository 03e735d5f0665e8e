/*
 * Builds a footer section for a composable screen from a selection callback and an int state. The
 * default variant opens a replace group, passes a cached title block and a nested
 * PaywallFooterLambda of variant 0 to v0.q_2.a with the background colour, and then closes the
 * group. Variant 0 is that nested button content: it caches a StateDoubleAction over the same
 * callback and state and hands it to v0.r_2.f.
 */
package app.workout2;

import com.norvitia.valrotec.R;

public final class PaywallFooterLambda implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final kotlin.jvm.functions.Function1 onSelect;
  public final androidx.compose.runtime.o2_2 intState;

  public PaywallFooterLambda(kotlin.jvm.functions.Function1 valueCallback, androidx.compose.runtime.o2_2 mutableIntState, int i) {
    this.variant = i;
    this.onSelect = valueCallback;
    this.intState = mutableIntState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
          kotlin.jvm.functions.Function1 valueCallback = this.onSelect;
          androidx.compose.runtime.o2_2 mutableIntState = this.intState;
          boolean changed = composer.changed(valueCallback);
          Object remembered = composer.rememberedValue();
          // The cache is keyed on onSelect alone through equality, so intState is captured only
          // when the action is first built or when onSelect changes.
          if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new StateDoubleAction(valueCallback, mutableIntState, 0);
            composer.updateRememberedValue(remembered);
          }
          v0.r_2.f((kotlin.jvm.functions.Function0) remembered, null, false, null, null, ComposeScreens.cachedContent04, composer, 1572864, 62);
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      default:
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        int flags2 = ((Integer) obj2).intValue();
        if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
          // startReplaceGroup and endReplaceGroup must stay paired on this path; the skip path
          // opens no group.
          composer2.startReplaceGroup(-1365167885);
          g1.e_2 titleContent = ComposeScreens.cachedContent03;
          g1.e_2 buttonContent = g1.k_2.d(-1116539911, new PaywallFooterLambda(this.onSelect, this.intState, 0), composer2);
          float defaultValue = v0.w7_2.a;
          v0.q_2.a(titleContent, null, buttonContent, null, 0.0f, null, v0.w7_2.a(ek.g_2.Q(R.color.backgroundColor, composer2), composer2), composer2, 390, 186);
          composer2.endReplaceGroup();
        } else {
          composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
  }
}
