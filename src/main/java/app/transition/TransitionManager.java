/*
 * Starts delayed transitions on a frame layout. It records the layout as pending, pauses
 * transitions already running on it, plays a clone of the requested or default transition, and
 * installs a listener that reacts to attach state and the next pre-draw. Running transitions are
 * kept per thread in a weakly held map that is rebuilt when collected. defaultTransition is a
 * sequential set, so its three children run one after another.
 */
package app.transition;

import android.widget.FrameLayout;

import com.norvitia.valrotec.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import collection.ViewTransitionMap;

public abstract class TransitionManager {

    public static final TransitionSet defaultTransition;

    public static final ThreadLocal runningTransitions;

    /**
     * Layouts with a transition already begun. A second call for the same layout returns early.
     */
    public static final ArrayList pendingTransitions;

    static {
        // Default transition: its children run one after another, not together.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.started = false;
        transitionSet.changeFlags = 0;
        transitionSet.playTogether = false;
        transitionSet.addTransition(new VisibilityTransition(2));
        transitionSet.addTransition(new BoundsTransition());
        transitionSet.addTransition(new VisibilityTransition(1));
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal();
        pendingTransitions = new ArrayList();
    }

    public static void beginDelayedTransition(FrameLayout frameLayout, Transition transition) {
        ArrayList arrayList = pendingTransitions;
        // Duplicate request for a pending layout: nothing happens.
        if (arrayList.contains(frameLayout)) {
            return;
        }
        // Layouts not yet laid out are ignored and are not added to the pending list.
        if (frameLayout.isLaidOut()) {
            arrayList.add(frameLayout);
            if (transition == null) {
                transition = defaultTransition;
            }
            // A clone is played, so the default or caller's transition object is not the instance
            // bound to this layout.
            Transition clone = transition.clone();
            ViewTransitionMap runningMap = getRunningTransitions();
            ArrayList arrayList2 = (ArrayList) runningMap.get(frameLayout);
            // Transitions already running on this layout are paused before the new one is played.
            if (arrayList2 != null && arrayList2.size() > 0) {
                int size = arrayList2.size();
                int i = 0;
                while (i < size) {
                    Object running = arrayList2.get(i);
                    i++;
                    ((Transition) running).pause(frameLayout);
                }
            }
            clone.playTransition(frameLayout, true);
            if (frameLayout.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            frameLayout.setTag(R.id.transition_current_scene, null);
            // The listener holds the clone and the layout. It is registered for attach changes and
            // for the next pre-draw.
            SceneRootListener sceneRootListener = new SceneRootListener();
            sceneRootListener.transition = clone;
            sceneRootListener.sceneRoot = frameLayout;
            frameLayout.addOnAttachStateChangeListener(sceneRootListener);
            frameLayout.getViewTreeObserver().addOnPreDrawListener(sceneRootListener);
        }
    }

    /**
     * Returns this thread's running-transition map, creating a new empty one when none exists or
     * the weak reference was cleared.
     */
    public static ViewTransitionMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        Reference reference = (WeakReference) threadLocal.get();
        ViewTransitionMap viewTransitionMap = reference != null ? (ViewTransitionMap) reference.get() : null;
        if (viewTransitionMap != null) {
            return viewTransitionMap;
        }
        ViewTransitionMap viewTransitionMap2 = new ViewTransitionMap(0);
        threadLocal.set(new WeakReference(viewTransitionMap2));
        return viewTransitionMap2;
    }
}
