/*
 * Immutable event carrying two change strings and a push id, with field-wise equality, a lazily
 * cached hash and a toString of the non-null fields.
 */
package app.content;

public final class MetaInfo extends BaseEvent {

	public static final MessageCodec TYPE = new MessageCodec(3, 10, MetaInfo.class);
	public final String fq7Change;
	public final String fq30Change;
	public final String pushId;

	public MetaInfo(String fq7Change, String fq30Change, String pushId, Callback callback) {
		super(callback);
		this.fq7Change = fq7Change;
		this.fq30Change = fq30Change;
		this.pushId = pushId;
	}

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof MetaInfo)) {
			return false;
		} else {
			MetaInfo sub = (MetaInfo)o;
			// unknownFields is compared first, then each field via Objects2.equal.
			return this.unknownFields().equals(sub.unknownFields()) && Objects2.equal(this.fq7Change, sub.fq7Change) && Objects2.equal(this.fq30Change, sub.fq30Change) && Objects2.equal(this.pushId, sub.pushId);
		}
	}

	public int hashCode() {
		int hash = this.cachedHashCode;
		if (hash == 0) {
			// The hash is ((37*u + a)*37 + b)*37 + c, with 0 for null fields; if it comes out 0 it
			// is recomputed on each call.
			hash = (hash = (hash = 37 * (this.unknownFields()).hashCode() + (this.fq7Change != null ? this.fq7Change.hashCode() : 0)) * 37 + (this.fq30Change != null ? this.fq30Change.hashCode() : 0)) * 37 + (this.pushId != null ? this.pushId.hashCode() : 0);
			this.cachedHashCode = hash;
		}

		return hash;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (this.fq7Change != null) {
			builder.append(", fq7Change=").append(this.fq7Change);
		}

		if (this.fq30Change != null) {
			builder.append(", fq30Change=").append(this.fq30Change);
		}

		if (this.pushId != null) {
			builder.append(", pushId=").append(this.pushId);
		}

		// With only pushId="p" set, ", pushId=p" becomes "Meta{pushId=p}"; with nothing set the
		// result is "Meta{}".
		return builder.replace(0, 2, "Meta{").append('}').toString();
	}
}
