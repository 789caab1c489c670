/*
 * Decodes a URL connection's response body into a Bitmap, through one shared static instance. The
 * stream is wrapped in FullyReadInputStream unless it already is one, and it is closed whatever
 * the outcome.
 */
package app.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.ContentHandler;
import java.net.URLConnection;

public final class BitmapContentHandler extends ContentHandler {
	public static final BitmapContentHandler INSTANCE = new BitmapContentHandler();

	public Object getContent(URLConnection con) throws IOException {
		InputStream in = con.getInputStream();

		try {
			Bitmap bitmap = null;
			int maxTries = 10;
			int tryCount = 1;

			// retry the decode after a garbage collection when memory runs out
			while (true) {
				try {
					bitmap = BitmapFactory.decodeStream(in instanceof FullyReadInputStream ? in : new FullyReadInputStream(in));
					break;
				} catch (OutOfMemoryError e) {
					// On the tenth failed attempt the error is rethrown and caught by the outer
					// handler, so the caller gets null instead of an OutOfMemoryError.
					if (tryCount >= maxTries) {
						throw e;
					}

					System.gc();
					++tryCount;
				}
			}

			return bitmap;
		} catch (OutOfMemoryError e) {
			return null;
		} finally {
			in.close();
		}
	}
}
