/*
 * Parses a placement response into a ContentHolder, choosing an interstitial presenter, a
 * contextual button session or an empty adapter. The chosen object receives the provider, ad unit
 * id and context captured by the constructor.
 */
package app.content;

import android.content.Context;

import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;

public final class PlacementConfigParser extends BaseSdkComponent {
	public final ContentManager provider;
	public final String adUnitId;
	public final Context context;

	public PlacementConfigParser(ContentManager provider, DeviceInfo deviceInfo, AppInfo appInfo, Options options, String adUnitId, Context context) {
		this.provider = provider;
		this.adUnitId = adUnitId;
		this.context = context;
	}

	@Override
	public Object parse(JsonReader r) throws MalformedURLException {
		r.expect(3);
		ContentConfig interstitial = null;
		Campaign contextualButton = null;

		while (r.hasNext()) {
			String name = r.nextName();
			if ("interstitial".equals(name)) {
				// When skipNull returns true the value stays null; otherwise ContentConfig reads
				// the value from the reader.
				interstitial = r.skipNull() ? null : new ContentConfig(r);
			} else if ("contextual_button".equals(name)) {
				contextualButton = r.skipNull() ? null : new Campaign(r);
			} else if ("enabled_placements".equals(name)) {
				List<String> placements = new LinkedList<>();
				r.expect(1);

				while (r.hasNext()) {
					placements.add(r.nextString());
				}

				r.expect(2);
			} else {
				r.skipValue();
			}
		}

		r.expect(4);
		// An interstitial is chosen only when it has a main image plus either both a preferred
		// image and overlay or both a fallback image and overlay. A config with just a main image
		// falls through to the contextual button check.
		if (interstitial != null && interstitial.mainImage != null && interstitial.preferredImage != null && interstitial.preferredOverlay != null
				|| interstitial != null && interstitial.mainImage != null && interstitial.fallbackImage != null && interstitial.fallbackOverlay != null) {
			return new ContentHolder(new ContentPresenter(this.provider, this.adUnitId, interstitial, this.context));
		}
		if (contextualButton != null) {
			return new ContentHolder(new ContentSession(provider, adUnitId, contextualButton, context));
		}
		// When neither an interstitial nor a contextual button is usable, the holder wraps an
		// empty adapter.
		EmptyAdapter empty = new EmptyAdapter();
		System.currentTimeMillis();
		return new ContentHolder(empty);
	}

}
