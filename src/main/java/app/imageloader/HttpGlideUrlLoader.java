package app.imageloader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Loads {@link InputStream}s for {@link GlideUrl} models, reusing equal models through an optional cache.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Timeout option passed to the fetcher, 2500 by default.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    private final ModelCache<GlideUrl, GlideUrl> urlCache;

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> urlCache) {
        this.urlCache = urlCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // Use the cached equal model if there is one, otherwise cache this one.
        ModelCache<GlideUrl, GlideUrl> cache = urlCache;
        if (cache != null) {
            // Both the lookup and the store pass 0, 0, so one entry serves every requested size.
            GlideUrl cachedUrl = cache.get(model, 0, 0);
            if (cachedUrl == null) {
                cache.put(model, 0, 0, model);
            } else {
                model = cachedUrl;
            }
        }

        // Falls back to the TIMEOUT default of 2500 when the option is not set.
        Integer timeout = options.get(TIMEOUT);
        return new LoadData<>(model, new HttpUrlFetcher(model, timeout));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Every model is accepted.
        return true;
    }


    /**
     * Factory whose loaders share one url cache.
     */
    public static class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Built with 500 once per factory and shared by every loader that factory creates.
         */
        private final ModelCache<GlideUrl, GlideUrl> urlCache = new ModelCache<>(500);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(urlCache);
        }

        @Override
        public void teardown() {
        }

    }
}
