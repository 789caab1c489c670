/*
 * Mutable holder for one bitmap, null until it is set.
 */
package app.content;

import android.graphics.Bitmap;

public final class ImageHolder {

	public Bitmap bitmap = null;

}
