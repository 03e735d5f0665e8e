/*
 * Keeps the local state of a suspended MotionState.animate call in public fields, so that the call
 * can continue where it stopped. On resumption it stores the incoming result and sets a flag bit,
 * then re-enters animate with itself as the continuation.
 */
package app.motion;

import anim.AnimationHandle;

/**
 * Holds the suspended state of a {@link MotionState#animate} call.
 */
public final class SuspendingContinuation extends ki.ContinuationImpl {
    public final MotionState owner;
    public float progress;
    public AnimationHandle animation;
    public int index;
    public MotionState sequence;
    public Object result;
    public int suspendFlags;

    public SuspendingContinuation(MotionState owner, ki.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of suspendFlags to record the resumption, then re-enters animate, which
        // reads its saved state from this continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.animate(null, 0, 0.0f, this);
    }
}
