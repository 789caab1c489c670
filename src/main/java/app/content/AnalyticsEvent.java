/*
 * Holds one immutable analytics event: a required type, name and time, many optional fields, and
 * callback data passed to BaseEvent. equals and hashCode cover every declared field together with
 * unknownFields(), so two events match only when all of them agree, and the hash is kept after its
 * first computation. toString prints only the fields that are set, and prints values only when it
 * is not empty. type, name and time are dereferenced directly in equals and hashCode, so an event
 * built with any of them null throws there, while the other fields may be null.
 */
package app.content;

import java.util.List;

import text.StringUtils;

public final class AnalyticsEvent extends BaseEvent {
    /**
     * Single codec shared by every event of this class, created once when the class loads and
     * bound to the class object itself.
     */
    public static final MessageCodec ADAPTER = new MessageCodec(3, 0, AnalyticsEvent.class);
    public final Long elapsedRealtime;
    public final String p2;
    public final String exception;
    public final String name;
    public final PurchaseInfo purchase;
    public final DeviceInfo info;
    public final Long duration;
    public final Integer count;
    public final String instanceId;
    public final String p1;
    public final Options user;
    public final Long time;
    public final MetaInfo meta;
    public final String metaBase;
    public final Long lastTime;
    public final Long systemTime;
    public final String category;
    public final AppInfo app;
    public final EventType type;
    public final String dimensions;
    public final EventPrev eventPrev;
    public final Integer sessionSeq;
    /**
     * Raw List built by Objects2.listOf from the constructor's ValueList; equals, hashCode and
     * toString call it without a null check.
     */
    public final List values;
    public final Integer eventSeq;
    public final Long firstTime;

    /**
     * Arguments arrive in a different order from the field declarations; callback goes to the
     * BaseEvent constructor, and every other argument is stored as given except list, which passes
     * through Objects2.listOf under the label values.
     */
    public AnalyticsEvent(final EventType type, final String name, final Long time, final Long systemTime, final String instanceId, final Long elapsedRealtime, final Long duration, final DeviceInfo info, final AppInfo app, final Options user, final Integer sessionSeq, final Integer eventSeq, final EventPrev eventPrev, final PurchaseInfo purchase, final String exception, final String metaBase, final MetaInfo meta, final String category, final String p1, final String p2, final ValueList list, final String dimensions, final Integer count, final Long firstTime, final Long lastTime, final Callback callback) {
        super(callback);
        this.type = type;
        this.name = name;
        this.time = time;
        this.systemTime = systemTime;
        this.instanceId = instanceId;
        this.elapsedRealtime = elapsedRealtime;
        this.duration = duration;
        this.info = info;
        this.app = app;
        this.user = user;
        this.sessionSeq = sessionSeq;
        this.eventSeq = eventSeq;
        this.eventPrev = eventPrev;
        this.purchase = purchase;
        this.exception = exception;
        this.metaBase = metaBase;
        this.meta = meta;
        this.category = category;
        this.p1 = p1;
        this.p2 = p2;
        this.values = Objects2.listOf("values", list);
        this.dimensions = dimensions;
        this.count = count;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and other types, and because the class is final no subclass
        // instance can make the comparison one-sided.
        if (!(o instanceof AnalyticsEvent)) {
            return false;
        }
        final AnalyticsEvent obj = (AnalyticsEvent) o;
        // Comparison stops at the first field that differs, with unknownFields checked first; the
        // required fields use equals directly and the optional ones go through Objects2.equal.
        return this.unknownFields().equals(obj.unknownFields())
                && this.type.equals(obj.type)
                && this.name.equals(obj.name)
                && this.time.equals(obj.time)
                && Objects2.equal(this.systemTime, obj.systemTime)
                && Objects2.equal(this.instanceId, obj.instanceId)
                && Objects2.equal(this.elapsedRealtime, obj.elapsedRealtime)
                && Objects2.equal(this.duration, obj.duration)
                && Objects2.equal(this.info, obj.info)
                && Objects2.equal(this.app, obj.app)
                && Objects2.equal(this.user, obj.user)
                && Objects2.equal(this.sessionSeq, obj.sessionSeq)
                && Objects2.equal(this.eventSeq, obj.eventSeq)
                && Objects2.equal(this.eventPrev, obj.eventPrev)
                && Objects2.equal(this.purchase, obj.purchase)
                && Objects2.equal(this.exception, obj.exception)
                && Objects2.equal(this.metaBase, obj.metaBase)
                && Objects2.equal(this.meta, obj.meta)
                && Objects2.equal(this.category, obj.category)
                && Objects2.equal(this.p1, obj.p1)
                && Objects2.equal(this.p2, obj.p2)
                && this.values.equals(obj.values)
                && Objects2.equal(this.dimensions, obj.dimensions)
                && Objects2.equal(this.count, obj.count)
                && Objects2.equal(this.firstTime, obj.firstTime)
                && Objects2.equal(this.lastTime, obj.lastTime);
    }

    /**
     * The hash is cached in cachedHashCode, where 0 means not yet computed. A true hash of 0 is
     * recomputed on every call. Racing callers compute the same value because every field is
     * final.
     */
    public int hashCode() {
        // Reading the cache into a local once means a value stored by another thread between the
        // check and the return cannot change what this call returns.
        int hashCode = this.cachedHashCode;
        if (hashCode == 0) {
            // Starts from unknownFields times 37 plus type, times 37; that value, 37 and name go
            // to a helper whose result continues the chain.
            int result = com.mbridge.msdk.activity.a_2.b((this.type.hashCode() + this.unknownFields().hashCode() * 37) * 37, 37, this.name);
            result = (this.time.hashCode() + result) * 37;
            // Each optional field adds its hash, or 0 when null, and the sum is multiplied by 37;
            // a running result of 5 with systemTime null becomes (5 + 0) * 37 = 185, and int
            // overflow simply wraps.
            result = (result + (this.systemTime != null ? this.systemTime.hashCode() : 0)) * 37;
            result = (result + (this.instanceId != null ? this.instanceId.hashCode() : 0)) * 37;
            result = (result + (this.elapsedRealtime != null ? this.elapsedRealtime.hashCode() : 0)) * 37;
            result = (result + (this.duration != null ? this.duration.hashCode() : 0)) * 37;
            result = (result + (this.info != null ? this.info.hashCode() : 0)) * 37;
            result = (result + (this.app != null ? this.app.hashCode() : 0)) * 37;
            result = (result + (this.user != null ? this.user.hashCode() : 0)) * 37;
            result = (result + (this.sessionSeq != null ? this.sessionSeq.hashCode() : 0)) * 37;
            result = (result + (this.eventSeq != null ? this.eventSeq.hashCode() : 0)) * 37;
            result = (result + (this.eventPrev != null ? this.eventPrev.hashCode() : 0)) * 37;
            result = (result + (this.purchase != null ? this.purchase.hashCode() : 0)) * 37;
            result = (result + (this.exception != null ? this.exception.hashCode() : 0)) * 37;
            result = (result + (this.metaBase != null ? this.metaBase.hashCode() : 0)) * 37;
            result = (result + (this.meta != null ? this.meta.hashCode() : 0)) * 37;
            result = (result + (this.category != null ? this.category.hashCode() : 0)) * 37;
            result = (result + (this.p1 != null ? this.p1.hashCode() : 0)) * 37;
            result = (result + (this.p2 != null ? this.p2.hashCode() : 0)) * 37;
            // values is folded in without a null check, the same way as the required fields.
            result = (this.values.hashCode() + result) * 37;
            result = (result + (this.dimensions != null ? this.dimensions.hashCode() : 0)) * 37;
            result = (result + (this.count != null ? this.count.hashCode() : 0)) * 37;
            result = (result + (this.firstTime != null ? this.firstTime.hashCode() : 0)) * 37;
            // The last field is added without the trailing multiply, and the sum is stored so
            // later calls skip the whole chain.
            hashCode = (this.lastTime != null ? this.lastTime.hashCode() : 0) + result;
            this.cachedHashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        // The builder starts with a leading separator before type, so the first field is appended
        // in the same ", name=" style as all the others.
        final StringBuilder builder = StringUtils.newBuilder(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", time=");
        builder.append(this.time);
        // Optional fields are printed only when non-null, so an event carrying just the required
        // fields prints only type, name and time.
        if (this.systemTime != null) {
            builder.append(", systemTime=");
            builder.append((Object) this.systemTime);
        }
        if (this.instanceId != null) {
            builder.append(", instanceId=");
            builder.append(this.instanceId);
        }
        if (this.elapsedRealtime != null) {
            builder.append(", elapsedRealtime=");
            builder.append((Object) this.elapsedRealtime);
        }
        if (this.duration != null) {
            builder.append(", duration=");
            builder.append((Object) this.duration);
        }
        if (this.info != null) {
            builder.append(", info=");
            builder.append((Object) this.info);
        }
        if (this.app != null) {
            builder.append(", app=");
            builder.append((Object) this.app);
        }
        if (this.user != null) {
            builder.append(", user=");
            builder.append((Object) this.user);
        }
        if (this.sessionSeq != null) {
            // sessionSeq appears in the output under this label rather than under its field name.
            builder.append(", xxx_session_seq=");
            builder.append((Object) this.sessionSeq);
        }
        if (this.eventSeq != null) {
            builder.append(", eventSeq=");
            builder.append((Object) this.eventSeq);
        }
        if (this.eventPrev != null) {
            builder.append(", eventPrev=");
            builder.append((Object) this.eventPrev);
        }
        if (this.purchase != null) {
            builder.append(", purchase=");
            builder.append(this.purchase);
        }
        if (this.exception != null) {
            builder.append(", exception=");
            builder.append(this.exception);
        }
        if (this.metaBase != null) {
            builder.append(", metaBase=");
            builder.append(this.metaBase);
        }
        if (this.meta != null) {
            builder.append(", meta=");
            builder.append((Object) this.meta);
        }
        if (this.category != null) {
            builder.append(", category=");
            builder.append(this.category);
        }
        if (this.p1 != null) {
            builder.append(", p1=");
            builder.append(this.p1);
        }
        if (this.p2 != null) {
            builder.append(", p2=");
            builder.append(this.p2);
        }
        // An empty values list is left out of the output, just like a null optional field.
        if (!this.values.isEmpty()) {
            builder.append(", values=");
            builder.append((Object) this.values);
        }
        if (this.dimensions != null) {
            builder.append(", dimensions=");
            builder.append(this.dimensions);
        }
        if (this.count != null) {
            builder.append(", count=");
            builder.append((Object) this.count);
        }
        if (this.firstTime != null) {
            builder.append(", firstTime=");
            builder.append((Object) this.firstTime);
        }
        if (this.lastTime != null) {
            builder.append(", lastTime=");
            builder.append((Object) this.lastTime);
        }
        // The first two characters, the leading ", ", become "Event{"; for type T, name a, time 1
        // and nothing else set, the result is Event{type=T, name=a, time=1}.
        return builder.replace(0, 2, "Event{").append('}').toString();
    }
}
