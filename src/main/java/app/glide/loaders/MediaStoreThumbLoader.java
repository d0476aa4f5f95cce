/*
 * Gives MediaStore video Uris a shortcut that loads the platform's stored video thumbnail. It
 * applies only when the request is thumbnail sized and asks for the default frame, and the load
 * data is keyed by the Uri. Any other request returns null load data, leaving the Uri to other
 * loaders. The handles check only tests whether the Uri is a MediaStore video Uri.
 */
package app.glide.loaders;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A Uri ModelLoader that loads thumbnails for video Uris when a thumbnail size and the default
 * frame are requested.
 */
public class MediaStoreThumbLoader implements ModelLoader<Uri, InputStream> {
	private final Context appContext;

	public MediaStoreThumbLoader(Context context) {
		// The application context is kept rather than the caller's, so a loader does not hold on
		// to a short-lived context such as an Activity.
		appContext = context.getApplicationContext();
	}

	private boolean isDefaultFrame(Options options) {
		// A target frame of -1 stands for the default frame.
		final Long frameTimeMicros = options.get(VideoDecoder.TARGET_FRAME);
		// A missing option (null) does not count as the default frame, so a request that never set
		// TARGET_FRAME skips the thumbnail shortcut.
		return frameTimeMicros != null && frameTimeMicros == -1;
	}

	@Override
	public LoadData <InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
		return buildLoadDataForUri(uri, width, height, options);
	}

	@Override
	public boolean handles(Uri uri) {
		return handlesUri(uri);
	}

	public ModelLoader.LoadData <InputStream> buildLoadDataForUri(
		Uri uri, int width, int height, Options options) {
		// Both checks must pass; for example, a thumbnail-sized request with TARGET_FRAME set to
		// 1000 microseconds still returns null.
		if (!MediaStoreUtil.isThumbnailSize(width, height) || !isDefaultFrame(options)) {
			return null;
		}

		// Only the Uri forms the cache key, so every thumbnail-sized request for the same video
		// shares one key.
		return new ModelLoader.LoadData (new ObjectKey(uri),
				ThumbFetcher.buildVideoFetcher(appContext, uri));
	}

	public boolean handlesUri(Uri uri) {
		return MediaStoreUtil.isMediaStoreVideoUri(uri);
	}

	/**
	 * Factory for {@link MediaStoreThumbLoader}s.
	 */
	public static class MediaStoreThumbLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
		private final Context appContext;

		public MediaStoreThumbLoaderFactory(Context appContext) {
			// Stores the context as given; each loader it builds converts it to the application
			// context.
			this.appContext = appContext;
		}

		@Override
		public ModelLoader <Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
			return new MediaStoreThumbLoader(appContext);
		}
		@Override public void teardown() {}
	}
}
