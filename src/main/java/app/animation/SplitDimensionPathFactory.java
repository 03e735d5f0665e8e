/*
 * Each call to f() builds a new ValueKeyframeAnimation with second argument 1 from the inherited
 * H.
 */
package app.animation;

import androidx.lifecycle.r_2;

import java.util.List;

import keyframe.ValueKeyframeAnimation;

public final class SplitDimensionPathFactory extends r_2 {
    @Override
    public final ValueKeyframeAnimation f() {
        return new ValueKeyframeAnimation((List) this.H, 1);
    }

    /**
     * Both arguments go to r_2 unchanged.
     */
    public SplitDimensionPathFactory(int type, Object value) {
        super(type, value);
    }
}
