/*
 * Suspension frame for ImageRequest.decode, keeping the decoding step's locals alive across
 * suspension points.
 */
package app.image2;

import ki.ContinuationImpl;
import decoding.CacheKey;
import decoding.Decoder;
import requests.ImageSink;
import requests.ImageSource;

public final class DecodeContinuation extends ContinuationImpl {

    public ImageRequest savedRequest;

    public Decoder decoder;

    public ImageSource source;

    public Object data;

    public ImageSink sink;

    public CacheKey cacheKey;

    /**
     * Position in a sequence, restored when the frame resumes.
     */
    public int index;

    public Object result;

    public int label;

    public final ImageRequest owner;

    public DecodeContinuation(ImageRequest imageRequest, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed frame, so decode ignores the null arguments and reads the saved
        // fields instead.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(null, null, null, null, null, this);
    }
}
