package app.workout2;

/**
 * a() has no body, so calling it has no effect.
 */
public final class EmptyRememberObserver implements androidx.compose.runtime.n0_2 {
  @Override
  public final void a() {
  }
}
