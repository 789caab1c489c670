/*
 * Declares a matcher tested on a text range with glyph metadata, exposing a result object.
 */
package ads.session;

public interface TextMatcher {
    boolean matches(CharSequence charSequence, int start, int end, GlyphMetadata metadata);

    Object getResult();
}
