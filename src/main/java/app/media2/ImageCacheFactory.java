/*
 * Supplies an image cache for the application. Variant 0 builds a CacheBundle in the "image_cache"
 * folder of the app cache directory with a fixed size limit. Any other variant builds through
 * q9.b_2 with b set to 0.15 and returns what a() gives. The result is returned as Object, so
 * callers cast it to the type their variant yields.
 */
package app.media2;

import android.content.Context;
import android.os.StatFs;

import app.cache.CacheBundle;

import com.norvitia.valrotec.HomeFitnessMenApplication;

import java.io.File;

import jk.n_2;
import jk.u_2;
import jk.x_2;

/**
 * Provides the image disk cache or the image memory cache, depending on the variant.
 */
public final class ImageCacheFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final HomeFitnessMenApplication application;

    public ImageCacheFactory(HomeFitnessMenApplication homeFitnessMenApplication, int variant) {
        this.variant = variant;
        this.application = homeFitnessMenApplication;
    }

    @Override
    public final Object invoke() {
        Context context = this.application;
        switch (this.variant) {
            case 0:
                u_2 fileSystem = n_2.G;
                ij.d_2 dispatcher = ij.d_2.I;
                File file = new File(context.getCacheDir(), "image_cache");
                x_2 path = pg.b_2.l(file);
                // maxSize ends up as 52428800, which is 50 × 1024 × 1024.
                long maxSize;
                // the size ratio is zero, so the fixed size is used
                if (0.0d > 0.0d) {
                    maxSize = 10485760L;
                    try {
                        File directory = path.toFile();
                        directory.mkdir();
                        StatFs statFs = new StatFs(directory.getAbsolutePath());
                        // This path passes the volume's block count times block size to ig.b_2.k
                        // with the bounds 10485760 and 262144000, and keeps 10485760 if anything
                        // in the try throws.
                        maxSize = ig.b_2.k((long) (0.0d * statFs.getBlockCountLong() * statFs.getBlockSizeLong()),
                                10485760L, 262144000L);
                    } catch (Exception e) {
                    }
                } else {
                    maxSize = 52428800L;
                }
                return new CacheBundle(maxSize, dispatcher, fileSystem, path);
            default:
                q9.b_2 builder = new q9.b_2(context);
                builder.b = 0.15d;
                return builder.a();
        }
    }
}
