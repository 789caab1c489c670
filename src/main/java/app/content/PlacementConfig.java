/*
 * Builds placement settings from one JSON object read through JsonReader. It takes a buttons list
 * parsed with AdInfo.READER, an optional window aspect ratio built from width and height, and an
 * orientation. Unknown keys are skipped, as are buttons or window_aspect_ratio values whose token
 * kind is not the expected one, so extra or odd fields do not stop parsing.
 */
package app.content;

import android.graphics.PointF;

import java.net.MalformedURLException;
import java.util.ArrayList;

public final class PlacementConfig {
    public final PointF windowAspectRatio;
    public Orientation orientation = Orientation.UNSPECIFIED;
    public final ArrayList buttons = new ArrayList();

    public PlacementConfig(final JsonReader reader) throws MalformedURLException {
        super();
        PointF windowAspectRatio = null;
        reader.expect(3);
        while (reader.hasNext()) {
            final String nextName = reader.nextName();
            if ("buttons".equals(nextName)) {
                if (reader.peek() == 1) {
                    reader.readList(this.buttons, AdInfo.READER);
                } else {
                    reader.skipValue();
                }
            } else if ("window_aspect_ratio".equals(nextName)) {
                if (reader.peek() == 3) {
                    final PointF ratio = new PointF();
                    reader.expect(3);
                    while (reader.hasNext()) {
                        final String nextName2 = reader.nextName();
                        if ("width".equals(nextName2)) {
                            ratio.x = (float) reader.nextDouble();
                        } else if ("height".equals(nextName2)) {
                            ratio.y = (float) reader.nextDouble();
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.expect(4);
                    // only a ratio with both sides set replaces the current one
                    if (ratio.x != 0.0f && ratio.y != 0.0f) {
                        windowAspectRatio = ratio;
                    }
                } else {
                    reader.skipValue();
                }
            } else if ("orientation".equals(nextName)) {
                final String nextString = reader.nextString();
                // Any orientation string other than these two leaves the current value in place,
                // which is UNSPECIFIED unless an earlier key set it.
                if ("landscape".equals(nextString)) {
                    this.orientation = Orientation.LANDSCAPE;
                } else if ("portrait".equals(nextString)) {
                    this.orientation = Orientation.PORTRAIT;
                }
            } else {
                reader.skipValue();
            }
        }
        reader.expect(4);
        // windowAspectRatio stays null when the key is absent or no ratio was accepted; with a
        // repeated key the last accepted ratio wins. For example, width 16 and height 9 give (16,
        // 9), while width 16 alone leaves y at 0 and is dropped.
        this.windowAspectRatio = windowAspectRatio;
    }
}
