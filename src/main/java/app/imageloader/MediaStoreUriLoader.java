package app.imageloader;

import a7.h_2;

import android.content.Context;
import android.net.Uri;

import g7.o_2;
import g7.p_2;
import g7.s_2;

import j7.k0_2;

import java.io.InputStream;

/**
 * Loads {@link Uri}s accepted by {@code b7.b_2.c} when the {@link k0_2#d} option is -1.
 */
public class MediaStoreUriLoader implements o_2<Uri, InputStream> {

    /**
     * Factory for {@link MediaStoreUriLoader}s.
     */
    public static class MediaStoreUriLoaderFactory implements p_2<Uri, InputStream> {
        private final Context context;

        public MediaStoreUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public o_2<Uri, InputStream> d(s_2 multiFactory) {
            return new MediaStoreUriLoader(context);
        }

    }

    private final Context context;

    public MediaStoreUriLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public a_2<InputStream> b(Uri uri, int width, int height, h_2 options) {
        // A load is made only when the size passes b7.b_2.d and the option is -1. Otherwise the
        // result is null.
        boolean canLoad = b7.b_2.d(width, height)
                && hasNoTargetFrame(options);
        // Same as UriLoader apart from the option check and using b7.b_2.c_2.g in place of f.
        return canLoad
                ? new a_2<>(new v7.d_2(uri), b7.c_2.g(context, uri))
                : null;
    }

    /**
     * Returns whether the {@link k0_2#d} option is set to -1.
     */
    private boolean hasNoTargetFrame(h_2 options) {
        // May be null when the option is absent.
        Long value = options.c(k0_2.d);

        // The null check avoids unboxing a missing value.
        return value != null && value == -1;
    }

    @Override
    public boolean a(Uri uri) {
        return b7.b_2.c(uri);
    }
}
