package app.workout2;

/**
 * Stores a plan identifier and marks its option as selected.
 */
public final class PlanSelectionAction2 implements ri.a_2 {
  public final int variant;
  public final androidx.compose.runtime.i1_2 planState;
  public final androidx.compose.runtime.i1_2 selectedState;
  public final androidx.compose.runtime.i1_2 firstOtherState;
  public final androidx.compose.runtime.i1_2 secondOtherState;

  public PlanSelectionAction2(androidx.compose.runtime.i1_2 mutableState, androidx.compose.runtime.i1_2 mutableState2, androidx.compose.runtime.i1_2 mutableState3, androidx.compose.runtime.i1_2 mutableState4, int i) {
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
        // Both branches set selectedState to true and the other two states to false. This leaves
        // exactly one of the three flags true.
        this.selectedState.setValue(Boolean.TRUE);
        // One Boolean.FALSE instance is reused for both of the other states.
        Boolean bool = Boolean.FALSE;
        this.firstOtherState.setValue(bool);
        this.secondOtherState.setValue(bool);
        return ei.b0_2.a;
      default:
        // Yearly plan
        this.planState.setValue("2025_one_year_subscription");
        this.selectedState.setValue(Boolean.TRUE);
        Boolean bool2 = Boolean.FALSE;
        this.firstOtherState.setValue(bool2);
        this.secondOtherState.setValue(bool2);
        return ei.b0_2.a;
    }
  }
}
