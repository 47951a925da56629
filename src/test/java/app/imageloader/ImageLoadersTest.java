/*
 * Robolectric tests for the app's Glide model loaders, registered into a bare Registry rather than
 * a full Glide setup. Each test asks the registry which loaders handle a model and requires
 * exactly one. It then calls buildLoadData to see whether that loader accepts the request and what
 * source key it produces.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadersTest {
    private static final Uri IMAGE = Uri.parse("content://media/external/images/media/12");
    private static final Uri VIDEO = Uri.parse("content://media/external/video/media/34");

    private Registry registry() {
        Context context = RuntimeEnvironment.getApplication();
        // Two loaders are registered for Uri; which one a content Uri reaches depends on each
        // loader's handles check, as the thumbnail test shows.
        return new Registry()
                .append(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.HttpGlideUrlLoaderFactory())
                .append(URL.class, InputStream.class, new UrlLoader.UrlLoaderFactory())
                .append(Uri.class, InputStream.class, new UriLoader.UriLoaderFactory(context))
                .append(Uri.class, InputStream.class, new MediaStoreUriLoader.MediaStoreUriLoaderFactory(context));
    }

    @SuppressWarnings("unchecked")
    private static <M> ModelLoader<M, InputStream> onlyLoader(Registry registry, M model) {
        // Exactly one loader must claim the model; the unchecked cast relies on every loader here
        // being registered for InputStream.
        List<ModelLoader<M, ?>> loaders = registry.getModelLoaders(model);
        assertEquals(1, loaders.size());
        return (ModelLoader<M, InputStream>) loaders.get(0);
    }

    @Test
    public void urlLoaderFetchesThroughTheGlideUrlLoaderAndEqualUrlsShareOneModel() throws Exception {
        ModelLoader<URL, InputStream> loader = onlyLoader(registry(), new URL("https://example.org/a.png"));

        // first and second ask for different sizes, yet both must get the identical GlideUrl
        // instance, so equal URLs map to one model and the size plays no part.
        ModelLoader.LoadData<InputStream> first =
                loader.buildLoadData(new URL("https://example.org/a.png"), 100, 100, new Options());
        ModelLoader.LoadData<InputStream> second =
                loader.buildLoadData(new URL("https://example.org/a.png"), 300, 200, new Options());
        ModelLoader.LoadData<InputStream> other =
                loader.buildLoadData(new URL("https://example.org/b.png"), 100, 100, new Options());

        // A URL goes through the GlideUrl loader, whose fetcher is an HttpUrlFetcher.
        assertTrue(first.fetcher instanceof HttpUrlFetcher);
        assertEquals(new GlideUrl("https://example.org/a.png"), first.sourceKey);
        assertSame(first.sourceKey, second.sourceKey);
        assertEquals(new GlideUrl("https://example.org/b.png"), other.sourceKey);
    }

    @Test
    public void thumbnailLoadersRefuseSizesAndUrisTheyDoNotHandle() {
        Registry registry = registry();
        ModelLoader<Uri, InputStream> images = onlyLoader(registry, IMAGE);
        ModelLoader<Uri, InputStream> videos = onlyLoader(registry, VIDEO);
        assertTrue(images instanceof UriLoader);
        assertTrue(videos instanceof MediaStoreUriLoader);
        // A file Uri is claimed by neither Uri loader, so the registry throws.
        assertThrows(Registry.NoModelLoaderAvailableException.class,
                () -> registry.getModelLoaders(Uri.parse("file:///sdcard/a.jpg")));

        // Image thumbnails are accepted up to 512 by 384 and keyed by the Uri itself; one pixel
        // wider is refused with null.
        assertEquals(new ObjectKey(IMAGE), images.buildLoadData(IMAGE, 512, 384, new Options()).sourceKey);
        assertNull(images.buildLoadData(IMAGE, 513, 384, new Options()));

        // Video thumbnails accept 96 by 96 but not 96 by 400, and any request that names a target
        // frame is refused.
        assertNotNull(videos.buildLoadData(VIDEO, 96, 96, new Options()));
        assertNull(videos.buildLoadData(VIDEO, 96, 400, new Options()));
        Options frame = new Options().set(VideoDecoder.TARGET_FRAME, 1000L);
        assertNull(videos.buildLoadData(VIDEO, 96, 96, frame));
    }
}
