/*
 * Chooses which keyframe animation class to build from a list of keyframes, using an integer kind
 * that is fixed at construction.
 */
package app.animation;

import androidx.lifecycle.r_2;

import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.SingleTypeKeyframeAnimation;
import keyframe.TypedKeyframeAnimation;
import keyframe.ValueKeyframeAnimation;

public final class AnimatableValueFactory extends r_2 {
    /**
     * Kind code read by f(): values 0 to 5 select specific classes, and any other value takes the
     * default branch.
     */
    public final int kind;

    /**
     * Passes 2 and the list to the r_2 constructor and keeps kind separately for f().
     */
    public AnimatableValueFactory(List list, int kind) {
        super(2, list);
        this.kind = kind;
    }

    @Override
    public final KeyframeAnimation f() {
        // Kinds 0 and 2 give ValueKeyframeAnimation with 0 or 2, kinds 1, 3 and 4 give
        // TypedKeyframeAnimation with 0, 1 or 2, and kind 5 gives SingleTypeKeyframeAnimation. For
        // example, kind 7 or -1 reaches the default and yields ValueKeyframeAnimation with 3.
        // Every call builds a new object.
        switch (this.kind) {
            case 0:
                return new ValueKeyframeAnimation((List) this.H, 0);
                
            case 1:
                return new TypedKeyframeAnimation((List) this.H, 0);
                
            case 2:
                return new ValueKeyframeAnimation((List) this.H, 2);
                
            case 3:
                return new TypedKeyframeAnimation((List) this.H, 1);
                
            case 4:
                return new TypedKeyframeAnimation((List) this.H, 2);
                
            case 5:
                return new SingleTypeKeyframeAnimation((List) this.H);
                
            default:
                return new ValueKeyframeAnimation((List) this.H, 3);
        }
    }
}
