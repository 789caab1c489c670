// Stand-in for a layout kit's measured text label in the merged copies: only the members this project reads.
package drawable;

import android.graphics.Paint;
import style.DrawableConfig;

public class TextLabel {
    public final DrawableConfig config;
    public final Paint paint = new Paint();
    public String text;
    public float textOffsetX;
    public float textOffsetY;

    public TextLabel(DrawableConfig config) {
        this.config = config;
    }
}
