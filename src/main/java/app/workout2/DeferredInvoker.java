package app.workout2;

import app.music.WorkoutGroup;

/**
 * Every variant makes the same call: the handler receives the group and the index boxed as
 * Integer.
 */
public final class DeferredInvoker implements ri.a_2 {
  public final int variant;
  public final ri.e_2 handler;
  public final WorkoutGroup group;
  public final int index;

  public DeferredInvoker(ri.e_2 function, WorkoutGroup workoutGroup, int i, int i2) {
    this.variant = i2;
    this.handler = function;
    this.group = workoutGroup;
    this.index = i;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        // The index is boxed here because the handler takes Object arguments.
        Integer boxedIndex = this.index;
        this.handler.invoke(this.group, boxedIndex);
        return ei.b0_2.a;
      case 1:
        Integer boxedIndex2 = this.index;
        this.handler.invoke(this.group, boxedIndex2);
        return ei.b0_2.a;
      case 2:
        Integer boxedIndex3 = this.index;
        this.handler.invoke(this.group, boxedIndex3);
        return ei.b0_2.a;
      default:
        Integer boxedIndex4 = this.index;
        this.handler.invoke(this.group, boxedIndex4);
        return ei.b0_2.a;
    }
  }
}
