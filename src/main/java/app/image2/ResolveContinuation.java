/*
 * Suspension frame for ImageStep.resolve, carrying the saved step and request.
 */
package app.image2;

import ki.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {

    public ImageStep savedStep;

    public ImageRequest request;

    public Object result;

    public int label;

    public final ImageStep owner;

    public ResolveContinuation(ImageStep imageStep, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Signals resumption, so resolve reads this frame instead of its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
