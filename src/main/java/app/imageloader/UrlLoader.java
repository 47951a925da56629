/*
 * Adapts java.net.URL models to the loader chain for GlideUrl. The factory asks multiFactory for
 * the GlideUrl-to-InputStream loader, and each URL is wrapped in a GlideUrl and passed to that
 * loader, so fetching, cache keys and size rules all come from the delegate.
 */
package app.imageloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader  implements ModelLoader<URL, InputStream> {

    /**
     * Factory for {@link UrlLoader}s.
     */
    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Delegates to whichever loader multiFactory provides for GlideUrl to InputStream.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }

    }

    /**
     * Set once by the constructor to whatever loader the factory received from multiFactory, which
     * need not be HttpGlideUrlLoader.
     */
    private final ModelLoader<GlideUrl, InputStream> glideUrlLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // Wraps the URL in GlideUrl and passes size and options through unchanged.
        return glideUrlLoader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        // Accepts every URL without consulting the delegate's handles method.
        return true;
    }

}
