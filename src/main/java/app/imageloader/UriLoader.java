/*
 * Turns media-store image Uris into thumbnail stream loads. The factory hands its context to each
 * loader it builds, and handles accepts only Uris that MediaStoreUtil.isMediaStoreImageUri
 * approves. buildLoadData pairs an ObjectKey of the Uri with ThumbFetcher's image fetcher when the
 * requested size is a thumbnail size.
 */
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

import java.io.InputStream;

public class UriLoader implements ModelLoader<Uri, InputStream> {

    /**
     * Factory for {@link UriLoader}s.
     */
    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader(context);
        }

        @Override
        public void teardown() {
        }

    }

    private final Context context;

    public UriLoader(Context context) {
        // Keeps the application context rather than the one passed in, so a loader never holds on
        // to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Returns null when MediaStoreUtil.isThumbnailSize rejects the size, so no load happens.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The ObjectKey built from the Uri is the load's source key, so equal Uris map to the
            // same cached result.
            return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri));
        }
        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

}
