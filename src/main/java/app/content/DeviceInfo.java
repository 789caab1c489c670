/*
 * Immutable value object holding device, display, locale, package and network identifiers; only
 * the callback goes to BaseEvent. Equality and hashing cover every field plus unknownFields, and
 * toString lists only the non-null fields.
 */
package app.content;

public final class DeviceInfo extends BaseEvent {

	/**
	 * Shared codec descriptor bound to DeviceInfo.class, created once when the class loads.
	 */
	public static final MessageCodec TYPE = new MessageCodec(3, 9, DeviceInfo.class);
	/**
	 * All fields are public final and may be null; none is derived from another.
	 */
	public final String mac;
	public final String deviceId;
	public final String deviceMaker;
	public final String deviceModel;
	public final String osName;
	public final String osVersion;
	/**
	 * The display values are boxed Integers, so null marks an absent value and toString leaves it
	 * out.
	 */
	public final Integer displayDensity;
	public final Integer displayWidth;
	public final Integer displayHeight;
	public final String locale;
	public final String timezone;
	public final String pkgId;
	public final String pkgSign;
	public final String sdk;
	public final String countrySim;
	public final String countryNet;
	public final String imei;
	public final String androidId;

	/**
	 * Stores each argument as given, with no null checks or validation.
	 */
	public DeviceInfo(String mac, String deviceId, String deviceMaker, String deviceModel, String osName, String osVersion, Integer displayDensity, Integer displayWidth, Integer displayHeight, String locale, String timezone, String pkgId, String pkgSign, String sdk, String countrySim, String countryNet, String imei, String androidId, Callback callback) {
		super(callback);
		this.mac = mac;
		this.deviceId = deviceId;
		this.deviceMaker = deviceMaker;
		this.deviceModel = deviceModel;
		this.osName = osName;
		this.osVersion = osVersion;
		this.displayDensity = displayDensity;
		this.displayWidth = displayWidth;
		this.displayHeight = displayHeight;
		this.locale = locale;
		this.timezone = timezone;
		this.pkgId = pkgId;
		this.pkgSign = pkgSign;
		this.sdk = sdk;
		this.countrySim = countrySim;
		this.countryNet = countryNet;
		this.imei = imei;
		this.androidId = androidId;
	}

	/**
	 * unknownFields is compared first, then each field in declaration order via Objects2.equal;
	 * the && chain stops at the first difference.
	 */
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof DeviceInfo)) {
			return false;
		}

		DeviceInfo sub = (DeviceInfo)o;
		return unknownFields().equals(sub.unknownFields()) && Objects2.equal(this.mac, sub.mac) && Objects2.equal(this.deviceId, sub.deviceId) && Objects2.equal(this.deviceMaker, sub.deviceMaker) && Objects2.equal(this.deviceModel, sub.deviceModel) && Objects2.equal(this.osName, sub.osName) && Objects2.equal(this.osVersion, sub.osVersion) && Objects2.equal(this.displayDensity, sub.displayDensity) && Objects2.equal(this.displayWidth, sub.displayWidth) && Objects2.equal(this.displayHeight, sub.displayHeight) && Objects2.equal(this.locale, sub.locale) && Objects2.equal(this.timezone, sub.timezone) && Objects2.equal(this.pkgId, sub.pkgId) && Objects2.equal(this.pkgSign, sub.pkgSign) && Objects2.equal(this.sdk, sub.sdk) && Objects2.equal(this.countrySim, sub.countrySim) && Objects2.equal(this.countryNet, sub.countryNet) && Objects2.equal(this.imei, sub.imei) && Objects2.equal(this.androidId, sub.androidId);
	}

	public int hashCode() {
		// A cachedHashCode of 0 means not yet computed, so a hash that is itself 0 is recomputed
		// on every call.
		int hash = this.cachedHashCode;
		if (hash == 0) {
			// Folds unknownFields and then each field in declaration order as h = 37*h +
			// fieldHash, using 0 for a null field; int arithmetic wraps silently on overflow. For
			// example, with only mac set and an unknownFields hash of 0, the value after mac is
			// mac.hashCode(), and each later null field multiplies the running value by 37.
			hash = (hash = (hash = (hash = (hash = (hash = (hash = (hash = (hash = (hash = (hash = (hash = (hash = (hash = (hash = (hash = ((37 * (unknownFields().hashCode()) + (this.mac != null ? this.mac.hashCode() : 0)) * 37 + (this.deviceId != null ? this.deviceId.hashCode() : 0)) * 37 + (this.deviceMaker != null ? this.deviceMaker.hashCode() : 0)) * 37 + (this.deviceModel != null ? this.deviceModel.hashCode() : 0)) * 37 + (this.osName != null ? this.osName.hashCode() : 0)) * 37 + (this.osVersion != null ? this.osVersion.hashCode() : 0)) * 37 + (this.displayDensity != null ? this.displayDensity.hashCode() : 0)) * 37 + (this.displayWidth != null ? this.displayWidth.hashCode() : 0)) * 37 + (this.displayHeight != null ? this.displayHeight.hashCode() : 0)) * 37 + (this.locale != null ? this.locale.hashCode() : 0)) * 37 + (this.timezone != null ? this.timezone.hashCode() : 0)) * 37 + (this.pkgId != null ? this.pkgId.hashCode() : 0)) * 37 + (this.pkgSign != null ? this.pkgSign.hashCode() : 0)) * 37 + (this.sdk != null ? this.sdk.hashCode() : 0)) * 37 + (this.countrySim != null ? this.countrySim.hashCode() : 0)) * 37 + (this.countryNet != null ? this.countryNet.hashCode() : 0)) * 37 + (this.imei != null ? this.imei.hashCode() : 0)) * 37 + (this.androidId != null ? this.androidId.hashCode() : 0);
			this.cachedHashCode = hash;
		}

		return hash;
	}

	/**
	 * Appends a ", name=value" piece for each non-null field; osVersion and the display fields use
	 * the shorter labels osVer, displayD, displayW and displayH.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (this.mac != null) {
			builder.append(", mac=").append(this.mac);
		}

		if (this.deviceId != null) {
			builder.append(", deviceId=").append(this.deviceId);
		}

		if (this.deviceMaker != null) {
			builder.append(", deviceMaker=").append(this.deviceMaker);
		}

		if (this.deviceModel != null) {
			builder.append(", deviceModel=").append(this.deviceModel);
		}

		if (this.osName != null) {
			builder.append(", osName=").append(this.osName);
		}

		if (this.osVersion != null) {
			builder.append(", osVer=").append(this.osVersion);
		}

		if (this.displayDensity != null) {
			builder.append(", displayD=").append(this.displayDensity);
		}

		if (this.displayWidth != null) {
			builder.append(", displayW=").append(this.displayWidth);
		}

		if (this.displayHeight != null) {
			builder.append(", displayH=").append(this.displayHeight);
		}

		if (this.locale != null) {
			builder.append(", locale=").append(this.locale);
		}

		if (this.timezone != null) {
			builder.append(", timezone=").append(this.timezone);
		}

		if (this.pkgId != null) {
			builder.append(", pkgId=").append(this.pkgId);
		}

		if (this.pkgSign != null) {
			builder.append(", pkgSign=").append(this.pkgSign);
		}

		if (this.sdk != null) {
			builder.append(", sdk=").append(this.sdk);
		}

		if (this.countrySim != null) {
			builder.append(", countrySim=").append(this.countrySim);
		}

		if (this.countryNet != null) {
			builder.append(", countryNet=").append(this.countryNet);
		}

		if (this.imei != null) {
			builder.append(", imei=").append(this.imei);
		}

		if (this.androidId != null) {
			builder.append(", androidId=").append(this.androidId);
		}

		// replace swaps the leading ", " for the prefix: with only mac="aa", ", mac=aa" becomes
		// "Info{mac=aa}". With every field null, replace on the empty builder gives "Info{}".
		return builder.replace(0, 2, "Info{").append('}').toString();
	}
}
