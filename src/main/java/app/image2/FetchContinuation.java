/*
 * Suspension frame for ImageRequest.fetch, saving the request and step across a suspension.
 */
package app.image2;

import ki.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public ImageRequest savedRequest;

    public ImageStep step;

    public Object result;

    public int label;

    public final ImageRequest owner;

    public FetchContinuation(ImageRequest imageRequest, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumption, so fetch restores from this frame rather than from its null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
