/*
 * Turns data that is already loaded into a result without suspending. The continuation is ignored,
 * and every result reports DataSource.MEMORY. Kind 0 wraps a Bitmap, kind 1 copies a ByteBuffer
 * into a decode source, and any other kind takes a Drawable and rasterizes it when it is a vector.
 * The object in data must match the kind, or its cast throws ClassCastException.
 */
package image.result;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.image.ChallengeIcons;
import app.image.DataSource;
import app.image.DecoderOptions;

import bitmaps.BitmapConfigs;

import buffer.BufferSink;

import coroutines.Continuation;

import drawable.CompatVectorDrawable;

import request.RequestOptions;

import resources.StringResources;

import java.nio.ByteBuffer;

public final class ImageResultFactory implements ResultFactory {

    public final Object data;
    public final RequestOptions options;
    public final int kind;

    public ImageResultFactory(Object image, RequestOptions options, int kind) {
        this.kind = kind;
        this.data = image;
        this.options = options;
    }

    @Override
    public Object createResult(Continuation continuation) {

        Drawable drawable;
        Bitmap bitmap;
        RequestOptions requestOptions;
        boolean isVector;
        Context context1;

        switch(kind){

            case 0:
                bitmap = (Bitmap) data;
                requestOptions = options;
                // The resources come from the request's context, so the BitmapDrawable takes its
                // density from there.
                Context context = requestOptions.context;
                Resources resources = context.getResources(); // Get resources from context
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                // Passes false in the slot that the default branch sets to true only after
                // rasterizing a vector.
                return new DrawableResult(bitmapDrawable, false, DataSource.MEMORY);

            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                RequestOptions requestOptions2 = options;
                BufferSink bufferSink;
                try {
                    bufferSink = new BufferSink();
                    bufferSink.write(byteBuffer);
                } finally {
                    // Runs even when write throws and always moves the position to 0, not back to
                    // where it started. A buffer at position 10 is therefore left at 0.
                    byteBuffer.position(0);
                }
                Context applicationContext = requestOptions2.context;
                // DecoderOptions receives the request context and a flag of 1. ChallengeIcons then
                // reads from the sink copy, not from the ByteBuffer.
                int flags = 1;
                DecoderOptions decoderOptions2 = new DecoderOptions(applicationContext, flags);
                ChallengeIcons imageDecoderDecode = new ChallengeIcons(bufferSink, decoderOptions2, null);
                return new DecodeResult(imageDecoderDecode, null, DataSource.MEMORY);

            default:
                drawable = (Drawable) data;
                requestOptions = options;
                boolean isVectorDrawable = (drawable instanceof VectorDrawable);

                if (drawable instanceof CompatVectorDrawable) {
                    isVectorDrawable = true; // the compat vector drawable is rasterized like a vector drawable
                }
                Bitmap.Config[] configArray = BitmapConfigs.VALID_CONFIGS;

                isVector = isVectorDrawable || drawable instanceof CompatVectorDrawable;
                // Either vector type is replaced by a BitmapDrawable sized from the request's
                // width, height, addPadding and padding. Other drawables pass through untouched.
                if (isVector) {
                    bitmap = StringResources.toBitmap(drawable, requestOptions.width, requestOptions.height,
                            requestOptions.addPadding, requestOptions.padding);
                    context1 = requestOptions.context;
                    Resources resources1 = context1.getResources(); // Get resources from context
                    drawable = new BitmapDrawable(resources1, bitmap);
                }
                // isVector therefore tells whether drawable was replaced by a rasterized copy.
                return new DrawableResult(drawable, isVector, DataSource.MEMORY);


        }
    }
}
