/*
 * Turns a GlideUrl into Glide load data whose fetcher reads that url over HTTP, using a timeout
 * taken from the request options. Loaders built by the nested factory share one model cache, so
 * equal urls resolve to a single cached GlideUrl instance. That instance serves as both the load
 * key and the fetcher's source.
 */
package app.glide.loaders;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/**
 * A {@link ModelLoader} for translating
 * {@link GlideUrl GlideUrls} into
 * InputStreams.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * An integer option handed to the fetcher as its timeout, in ms. Defaults to 2500.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory(
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl glideUrl, int width, int height,
                                              Options options) {
        return buildLoadDataForUrl(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(GlideUrl glideUrl) {
        return handlesUrl(glideUrl);
    }

    public ModelLoader.LoadData<InputStream> buildLoadDataForUrl(
            GlideUrl glideUrl, int width, int height,
            Options options) {
        // Reuse an equal url from the cache, or cache this one.
        GlideUrl url = glideUrl;
        // With a null cache, reuse is skipped and the given url is used directly.
        if (modelCache != null) {
            // Width and height are passed as 0 so the cache is keyed on the url alone, not on the
            // requested size.
            url = modelCache.get(glideUrl, 0, 0);
            if (url == null) {
                // On a miss the url caches itself, so a later equal url gets this same instance
                // back.
                modelCache.put(glideUrl, 0, 0, glideUrl);
                url = glideUrl;
            }
        }
        // Options.get falls back to the option's default of 2500 ms when the request did not set a
        // timeout.
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData (url, new HttpUrlFetcher(url, timeout));
    }

    /**
     * Accepts every GlideUrl; no scheme or host check is done here.
     */
    public boolean handlesUrl(GlideUrl url) {
        return true;
    }

    /**
     * Factory for {@link HttpGlideUrlLoader}s that share one model cache.
     */
    public static class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Holds up to 500 entries and is shared by every loader this factory builds.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }
        @Override public void teardown() {}
    }
}
