package app.imageloader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import g7.h_2;
import g7.n_2;
import g7.o_2;
import g7.p_2;
import g7.s_2;

import java.io.InputStream;

/**
 * Loads {@link InputStream}s for {@link h_2} models, reusing equal models through an optional cache.
 */
public class HttpGlideUrlLoader implements o_2<h_2, InputStream> {

    /**
     * Timeout option passed to the fetcher, 2500 by default.
     */
    public static final a7.g_2<Integer> TIMEOUT = a7.g_2.f("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    private final n_2<h_2, h_2> urlCache;

    public HttpGlideUrlLoader(n_2<h_2, h_2> urlCache) {
        this.urlCache = urlCache;
    }

    @Override
    public a_2<InputStream> b(h_2 model, int width, int height, a7.h_2 options) {
        // Use the cached equal model if there is one, otherwise cache this one.
        n_2<h_2, h_2> cache = urlCache;
        if (cache != null) {
            // Both the lookup and the store pass 0, 0, so one entry serves every requested size.
            h_2 cachedUrl = cache.a(model, 0, 0);
            if (cachedUrl == null) {
                cache.b(model, 0, 0, model);
            } else {
                model = cachedUrl;
            }
        }

        // Falls back to the TIMEOUT default of 2500 when the option is not set.
        Integer timeout = options.c(TIMEOUT);
        return new a_2<>(model, new HttpUrlFetcher(model, timeout));
    }

    @Override
    public boolean a(h_2 model) {
        // Every model is accepted.
        return true;
    }


    /**
     * Factory whose loaders share one url cache.
     */
    public static class HttpGlideUrlLoaderFactory implements p_2<h_2, InputStream> {
        /**
         * Built with 500 once per factory and shared by every loader that factory creates.
         */
        private final n_2<h_2, h_2> urlCache = new n_2<>(500);

        @Override
        public o_2<h_2, InputStream> d(s_2 multiFactory) {
            return new HttpGlideUrlLoader(urlCache);
        }

    }
}
