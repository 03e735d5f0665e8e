/*
 * Listener with two modes. Kind 0 runs a target transition's animators once the listened
 * transition ends. Kind 1 tracks the children of a TransitionSet, starting the set on the first
 * child start and ending it when the last child ends.
 */
package app.transition;

public final class TransitionListenerAdapter extends TransitionListener {

    public final int kind;

    public Transition mTransition;

    public TransitionListenerAdapter() {
        // The no-argument form is kind 1, and mTransition must then be assigned a TransitionSet
        // before any callback arrives.
        this.kind = 1;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.kind) {
            case 0:
                this.mTransition.runAnimators();
                transition.removeListener(this);
                break;
            default:
                TransitionSet transitionSet = (TransitionSet) this.mTransition;
                // Counts finished children. With activeCount 3, the set ends only on the third end
                // callback.
                int remaining = transitionSet.activeCount - 1;
                transitionSet.activeCount = remaining;
                if (remaining == 0) {
                    transitionSet.started = false;
                    transitionSet.end();
                }
                // Each listener detaches itself after one end event, so a child is not counted
                // twice.
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.kind) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.mTransition;
                // The started flag ensures the set's start runs once, even when several children
                // start.
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                }
                break;
        }
    }

    public TransitionListenerAdapter(Transition transition) {
        this.kind = 0;
        this.mTransition = transition;
    }
}
