/*
 * Suspension frame for the static ImageRequest.load. It saves the target, decoder, source, data,
 * sink, cache key and index so load can continue after suspending.
 */
package app.image2;

import ki.ContinuationImpl;
import decoding.CacheKey;
import decoding.Decoder;
import requests.ImageSink;
import requests.ImageSource;
import targets.ImageTarget;

public final class LoadContinuation extends ContinuationImpl {

    public ImageRequest savedRequest;

    public ImageTarget target;

    public Decoder decoder;

    public ImageSource source;

    public Object data;

    public ImageSink sink;

    public CacheKey cacheKey;

    public int index;

    public Object result;

    public int label;

    public final ImageRequest owner;

    public LoadContinuation(ImageRequest imageRequest, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With this bit set, load treats the call as a resume and reads state from this frame,
        // since every other argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return ImageRequest.load(this.owner, null, null, null, null, null, null, this);
    }
}
