// Stand-in for an ad SDK's Glide target that hands a loaded bitmap to a text view as a drawable.
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.request.target.CustomTarget;

public abstract class DrawableTarget extends CustomTarget<Bitmap> {
}
