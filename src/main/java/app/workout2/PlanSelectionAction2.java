/*
 * Records a chosen plan when run: it writes a plan identifier into planState, sets selectedState
 * to true and clears the two other Boolean states, so only this option stays flagged. Variant 0
 * and every other value differ only in which identifier they write.
 */
package app.workout2;

public final class PlanSelectionAction2 implements kotlin.jvm.functions.Function0 {
  public final int variant;
  public final androidx.compose.runtime.MutableState planState;
  public final androidx.compose.runtime.MutableState selectedState;
  public final androidx.compose.runtime.MutableState firstOtherState;
  public final androidx.compose.runtime.MutableState secondOtherState;

  /**
   * The variant is the last argument; the four states follow the field order.
   */
  public PlanSelectionAction2(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, int i) {
    this.variant = i;
    this.planState = mutableState;
    this.selectedState = mutableState2;
    this.firstOtherState = mutableState3;
    this.secondOtherState = mutableState4;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        // Monthly plan
        this.planState.setValue("one_month");
        this.selectedState.setValue(Boolean.TRUE);
        // One FALSE instance is shared for both writes; swapping the order of these two setValue
        // calls does not change the final state.
        Boolean bool = Boolean.FALSE;
        this.firstOtherState.setValue(bool);
        this.secondOtherState.setValue(bool);
        return kotlin.Unit.INSTANCE;
      default:
        // Yearly plan
        this.planState.setValue("2025_one_year_subscription");
        this.selectedState.setValue(Boolean.TRUE);
        Boolean bool2 = Boolean.FALSE;
        this.firstOtherState.setValue(bool2);
        this.secondOtherState.setValue(bool2);
        return kotlin.Unit.INSTANCE;
    }
  }
}
