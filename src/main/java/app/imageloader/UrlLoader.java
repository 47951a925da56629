package app.imageloader;

import g7.h_2;
import g7.o_2;
import g7.p_2;
import g7.s_2;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader  implements o_2<URL, InputStream> {

    /**
     * Factory for {@link UrlLoader}s.
     */
    public static class UrlLoaderFactory implements p_2<URL, InputStream> {

        @Override
        public o_2<URL, InputStream> d(s_2 multiFactory) {
            // Delegates to whichever loader multiFactory provides for h_2 to InputStream.
            return new UrlLoader(multiFactory.d(h_2.class, InputStream.class));
        }

    }

    private final o_2<h_2, InputStream> uriLoader;

    public UrlLoader(o_2<h_2, InputStream> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public a_2<InputStream> b(URL model, int width, int height, a7.h_2 options) {
        // Wraps the URL in h_2 and passes size and options through unchanged.
        return uriLoader.b(new h_2(model), width, height, options);
    }

    @Override
    public boolean a(URL model) {
        // Every URL is accepted.
        return true;
    }

}
