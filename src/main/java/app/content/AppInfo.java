/*
 * Holds four optional app metadata values, plus the unknown fields kept by BaseEvent, as an
 * immutable value. equals, hashCode and toString all read the same four fields and treat a null
 * field as absent. hashCode caches its result in the inherited cachedHashCode.
 */
package app.content;

/**
 * App metadata: package version and revision, installer and store.
 */
public final class AppInfo extends BaseEvent {

    public static final MessageCodec KEY = new MessageCodec(3, 11, AppInfo.class);

    public final String packageVersion;
    public final Integer packageRevision;
    public final String installer;
    public final String store;

    /**
     * Any argument may be null; the other methods treat a null field as missing rather than
     * failing.
     */
    public AppInfo(String packageVersion, Integer packageRevision, String installer,
        String store, Callback unknownFields) {
        super(unknownFields);
        this.packageVersion = packageVersion;
        this.packageRevision = packageRevision;
        this.installer = installer;
        this.store = store;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo that = (AppInfo) other;
        return unknownFields().equals(that.unknownFields()) && Objects2.equal(this.packageVersion,
            that.packageVersion) && Objects2.equal(this.packageRevision, that.packageRevision)
            && Objects2.equal(this.installer, that.installer) && Objects2.equal(this.store, that.store);
    }

    @Override
    public int hashCode() {
        // Zero marks a hash that has not been computed yet, so a hash that really comes out as 0
        // is recomputed on every call. The four fields are final, so each recomputation gives the
        // same value.
        int result = cachedHashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + (this.packageVersion != null ? this.packageVersion.hashCode()
                : 0);
            result = (result * 37) + (this.packageRevision != null ? this.packageRevision.hashCode()
                : 0);
            result = (result * 37) + (this.installer != null ? this.installer.hashCode() : 0);
            result = (result * 37) + (this.store != null ? this.store.hashCode() : 0);
            cachedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.packageVersion != null) {
            builder.append(", pkgVer=").append(this.packageVersion);
        }
        if (this.packageRevision != null) {
            builder.append(", pkgRev=").append(this.packageRevision);
        }
        if (this.installer != null) {
            builder.append(", installer=").append(this.installer);
        }
        if (this.store != null) {
            builder.append(", store=").append(this.store);
        }
        // Every appended part starts with ", ", so replacing the first two characters turns the
        // leading separator into "App{". For example, only packageVersion "1.0" gives
        // "App{pkgVer=1.0}", and all fields null give "App{}".
        return builder.replace(0, 2, "App{").append('}').toString();
    }
}
