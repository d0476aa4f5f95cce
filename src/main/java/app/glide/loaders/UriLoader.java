/*
 * Builds Glide load data for MediaStore image Uris when a thumbnail-sized load is requested,
 * fetching the platform's stored image thumbnail keyed by the Uri. Other sizes get null load data.
 * Unlike MediaStoreThumbLoader, no target-frame option is consulted.
 */
package app.glide.loaders;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A Uri ModelLoader that loads thumbnails for image Uris when a thumbnail size is requested.
 */
public class UriLoader implements ModelLoader <Uri, InputStream> {
	private final Context appContext;

	public UriLoader(Context context) {
		// Only the application context is kept, so the loader does not retain a short-lived
		// context.
		appContext = context.getApplicationContext();
	}

	@Override
	public ModelLoader.LoadData <InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
		return buildLoadDataForUri(uri, width, height, options);
	}

	@Override
	public boolean handles(Uri uri) {
		return handlesUri(uri);
	}

	public ModelLoader.LoadData <InputStream> buildLoadDataForUri(
			Uri uri, int width, int height, Options options) {
		// Any size that MediaStoreUtil does not treat as thumbnail sized yields null, leaving the
		// load to other loaders.
		if (!MediaStoreUtil.isThumbnailSize(width, height)) {
			return null;
		}
		// Keyed by the Uri only, so thumbnail-sized requests for the same image share a cache key
		// whatever their exact dimensions.
		return new ModelLoader.LoadData (new ObjectKey(uri),
				ThumbFetcher.buildImageFetcher(appContext, uri));
	}

	public boolean handlesUri(Uri uri) {
		// Only MediaStore image Uris are accepted; this loader never sees other Uris.
		return MediaStoreUtil.isMediaStoreImageUri(uri);
	}

	/**
	 * Factory for {@link UriLoader}s.
	 */
	public static class UriLoaderFactory implements ModelLoaderFactory <Uri, InputStream> {
		private final Context appContext;

		public UriLoaderFactory(Context appContext) {
			this.appContext = appContext;
		}

		@Override
		public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
			return new UriLoader(appContext);
		}
		@Override public void teardown() {}
	}
}
