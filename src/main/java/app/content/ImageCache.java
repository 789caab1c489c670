/*
 * Stores and fetches bitmaps keyed by URL; load returns an untyped Object.
 */
package app.content;

import android.graphics.Bitmap;

import java.net.URL;

public interface ImageCache {
	void store(URL url, Bitmap bitmap);

	Object load(URL url);
}
