/*
 * Lets Glide load android Uri models with an http or https scheme. Each Uri is converted to a
 * GlideUrl and passed to the loader Glide builds for GlideUrl. The Factory wires that delegate for
 * InputStream data, and handles decides which Uris this loader accepts.
 */
package image.uri;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
  private static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  private final ModelLoader<GlideUrl, Data> urlLoader;

  public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
    // The Uri's full string becomes the URL; width, height and options pass through unchanged.
    GlideUrl glideUrl = new GlideUrl(uri.toString());
    return urlLoader.buildLoadData(glideUrl, width, height, options);
  }

  @Override
  public boolean handles(Uri uri) {
    // The match is exact and case-sensitive, so a scheme such as "HTTP" or a null scheme is not
    // handled.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
