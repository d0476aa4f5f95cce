package app.glide.loaders;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;

/**
 * A wrapper loader that turns URLs into {@link GlideUrl GlideUrls} and hands them to the
 * GlideUrl loader.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
	/**
	 * Whatever loader the factory resolved for GlideUrl to InputStream.
	 */
	private final ModelLoader<GlideUrl, InputStream> urlLoader;

	public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
		this.urlLoader = urlLoader;
	}

	@Override
	public ModelLoader.LoadData<InputStream> buildLoadData(URL url, int width, int height, Options options) {
		return buildLoadDataForUrl(url, width, height, options);
	}

	@Override
	public boolean handles(URL url) {
		return handlesUrl(url);
	}

	public ModelLoader.LoadData<InputStream> buildLoadDataForUrl(
			URL url, int width, int height, Options options) {
		// Wraps the URL in a new GlideUrl on every call; any caching is left to the delegate.
		return urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
	}

	public boolean handlesUrl(URL url) {
		// Accepts every URL; the delegate's handles() is never consulted.
		return true;
	}

	/**
	 * Factory for translating a {@link URL} to a {@link InputStream} for loading.
	 */
	public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

		@Override
		public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
			// Resolved once per build, from the loaders registered for GlideUrl to InputStream.
			return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
		}
		@Override public void teardown() {}
	}
}
