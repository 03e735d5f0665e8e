package app.workout2;

/**
 * dispose() has no body, so calling it has no effect.
 */
public final class EmptyRememberObserver implements androidx.compose.runtime.DisposableEffectResult {
  @Override
  public final void dispose() {
  }
}
