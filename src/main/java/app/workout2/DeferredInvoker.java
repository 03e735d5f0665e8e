/*
 * Wraps a two-argument handler into a no-argument callback that, when run, calls the handler with
 * the stored WorkoutGroup and the index boxed as an Integer; all four variant branches do exactly
 * this and return Unit.
 */
package app.workout2;

import app.music.WorkoutGroup;

public final class DeferredInvoker implements kotlin.jvm.functions.Function0 {
  public final int variant;
  public final kotlin.jvm.functions.Function2 handler;
  public final WorkoutGroup group;
  public final int index;

  /**
   * Note the argument order: the index is third and the variant last.
   */
  public DeferredInvoker(kotlin.jvm.functions.Function2 function, WorkoutGroup workoutGroup, int i, int i2) {
    this.variant = i2;
    this.handler = function;
    this.group = workoutGroup;
    this.index = i;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        // The index is fixed at construction, so every run passes the same group and position.
        Integer boxedIndex = this.index;
        this.handler.invoke(this.group, boxedIndex);
        return kotlin.Unit.INSTANCE;
      case 1:
        Integer boxedIndex2 = this.index;
        this.handler.invoke(this.group, boxedIndex2);
        return kotlin.Unit.INSTANCE;
      case 2:
        Integer boxedIndex3 = this.index;
        this.handler.invoke(this.group, boxedIndex3);
        return kotlin.Unit.INSTANCE;
      default:
        Integer boxedIndex4 = this.index;
        this.handler.invoke(this.group, boxedIndex4);
        return kotlin.Unit.INSTANCE;
    }
  }
}
