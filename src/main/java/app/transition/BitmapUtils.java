package app.transition;

import android.graphics.Bitmap;
import android.graphics.Picture;

/**
 * Converts a Picture to a Bitmap through Bitmap.createBitmap.
 */
public abstract class BitmapUtils {

    public static Bitmap pictureToBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }
}
