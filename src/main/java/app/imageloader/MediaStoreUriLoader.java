package app.imageloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

/**
 * Loads {@link Uri}s accepted by {@code MediaStoreUtil.isMediaStoreVideoUri} when the
 * {@link VideoDecoder#TARGET_FRAME} option is -1.
 */
public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {

    /**
     * Factory for {@link MediaStoreUriLoader}s.
     */
    public static class MediaStoreUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public MediaStoreUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreUriLoader(context);
        }

        @Override
        public void teardown() {
        }

    }

    private final Context context;

    public MediaStoreUriLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // A load is made only when the size passes MediaStoreUtil.isThumbnailSize and the option is -1.
        // Otherwise the result is null.
        boolean canLoad = MediaStoreUtil.isThumbnailSize(width, height)
                && hasNoTargetFrame(options);
        // Same as UriLoader apart from the option check and using ThumbFetcher.buildVideoFetcher in place
        // of buildImageFetcher.
        return canLoad
                ? new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri))
                : null;
    }

    /**
     * Returns whether the {@link VideoDecoder#TARGET_FRAME} option is set to -1.
     */
    private boolean hasNoTargetFrame(Options options) {
        // May be null when the option is absent.
        Long value = options.get(VideoDecoder.TARGET_FRAME);

        // The null check avoids unboxing a missing value.
        return value != null && value == VideoDecoder.DEFAULT_FRAME;
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }
}
