package app.imageloader;

import a7.h_2;

import android.content.Context;
import android.net.Uri;

import g7.o_2;
import g7.p_2;
import g7.s_2;

import java.io.InputStream;

public class UriLoader implements o_2<Uri, InputStream> {

    /**
     * Factory for {@link UriLoader}s.
     */
    public static class UriLoaderFactory implements p_2<Uri, InputStream> {
        private final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public o_2<Uri, InputStream> d(s_2 multiFactory) {
            // The loader keeps only the application context of this context.
            return new UriLoader(context);
        }

    }

    private final Context context;

    public UriLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public a_2<InputStream> b(Uri uri, int width, int height, h_2 options) {
        // Returns null when b7.b_2.d rejects the size, so no load happens.
        if (b7.b_2.d(width, height)) {
            return new a_2<>(new v7.d_2(uri), b7.c_2.f(context, uri));
        }
        return null;
    }

    @Override
    public boolean a(Uri uri) {
        return b7.b_2.a(uri);
    }

}
