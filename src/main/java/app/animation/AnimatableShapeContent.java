/*
 * Holds the animatable properties of a shape-like content model, each stored once in a public
 * final field that is never reassigned. The two constructors differ only in whether the values
 * come from the caller or are all null. The properties use three types: one AnimatableValue for
 * position, AnimatableValueFactory for valueFactory and opacity, and SplitDimensionPathFactory for
 * the remaining five. createContent is the ContentModel entry point and receives a view, a
 * composition and a layer.
 */
package app.animation;

import androidx.fragment.app.n_2;

import com.airbnb.lottie.b_2;
import com.airbnb.lottie.l_2;

import content.Content;
import layer.Layer;
import model.ContentModel;

public final class AnimatableShapeContent implements ContentModel {
    public final n_2 path;
    public final AnimatableValue position;
    public final AnimatableValueFactory valueFactory;
    public final SplitDimensionPathFactory rotation;
    public final AnimatableValueFactory opacity;
    public final SplitDimensionPathFactory scale;
    public final SplitDimensionPathFactory startOpacity;
    public final SplitDimensionPathFactory endOpacity;
    public final SplitDimensionPathFactory trim;
    /**
     * Starts false and is the only mutable field; it is public, so any holder of the instance can
     * change it.
     */
    public boolean dirty = false;

    /**
     * Passes nine nulls, one per property, so every final field of an instance built this way is
     * null.
     */
    public AnimatableShapeContent() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each argument is stored as given with no null checks, so a null argument leaves that
     * property null.
     */
    public AnimatableShapeContent(n_2 path, AnimatableValue position, AnimatableValueFactory valueFactory, SplitDimensionPathFactory rotation, AnimatableValueFactory opacity, SplitDimensionPathFactory scale, SplitDimensionPathFactory startOpacity, SplitDimensionPathFactory endOpacity, SplitDimensionPathFactory trim) {
        this.path = path;
        this.position = position;
        this.valueFactory = valueFactory;
        this.rotation = rotation;
        this.opacity = opacity;
        this.scale = scale;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.trim = trim;
    }

    @Override
    public final Content createContent(l_2 view, b_2 composition, Layer layer) {
        return null;
    }
}
