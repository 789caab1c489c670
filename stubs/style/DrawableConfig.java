// Stand-in for a layout kit's text-drawable settings in the merged copies: only the members this project reads.
package style;

public class DrawableConfig {
    public float baseHeight;
    public float offsetX;
    public float offsetY;
}
