/*
 * Holds one conditional user property and flattens it into a Parcel in SafeParcel form.
 * ConditionalPropertyCreator rebuilds it from the same field ids, so both classes must change
 * together. Strings and nested parcelables go through SafeParcelWriter, while the three longs and
 * the boolean are written by hand as a raw header int followed by the value.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConditionalProperty extends AbstractSafeParcelable {
    /**
     * Android finds this field by name when it unparcels the class, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ConditionalPropertyCreator();

    public ConditionalProperty(
            final String appId,
            final String name,
            final UserPropertyValue value,
            final long timestamp,
            final boolean active,
            final String triggerEventName,
            final EventParameter triggerEvent,
            final long triggerTimeout,
            final EventParameter timedOutEvent,
            final long createdTime,
            final EventParameter expiredEvent) {
        this.appId = appId;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.createdTime = createdTime;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Shallow copy: value, triggerEvent, timedOutEvent and expiredEvent are shared with the source
     * object, so a change made through one copy shows in the other.
     */
    public ConditionalProperty(final ConditionalProperty conditionalProperty) {
        this.appId = conditionalProperty.appId;
        this.name = conditionalProperty.name;
        this.value = conditionalProperty.value;
        this.timestamp = conditionalProperty.timestamp;
        this.active = conditionalProperty.active;
        this.triggerEventName = conditionalProperty.triggerEventName;
        this.triggerEvent = conditionalProperty.triggerEvent;
        this.triggerTimeout = conditionalProperty.triggerTimeout;
        this.timedOutEvent = conditionalProperty.timedOutEvent;
        this.createdTime = conditionalProperty.createdTime;
        this.expiredEvent = conditionalProperty.expiredEvent;
    }

    /**
     * Only triggerEvent, createdTime and expiredEvent are final; every other field is public and
     * can be changed after construction.
     */
    public String appId;
    public String name;
    public UserPropertyValue value;
    public long timestamp;
    public boolean active;
    public String triggerEventName;
    public final EventParameter triggerEvent;
    public long triggerTimeout;
    public EventParameter timedOutEvent;
    public final long createdTime;
    public final EventParameter expiredEvent;

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(out);
        // With the last argument false, SafeParcelWriter writes no field for a null string or
        // parcelable, and the creator then leaves that field at its null default.
        SafeParcelWriter.writeString(out, 2, this.appId, false);
        SafeParcelWriter.writeString(out, 3, this.name, false);
        SafeParcelWriter.writeParcelable(out, 4, this.value, flags, false);
        long l = this.timestamp;
        // The header int before each long or boolean is written by hand, so it must stay
        // consistent with the ids the creator switches on for timestamp, active, triggerTimeout
        // and createdTime.
        out.writeInt(524293);
        out.writeLong(l);
        final boolean isActive = this.active;
        out.writeInt(262150);
        // The boolean goes into the parcel as an int, 1 for true and 0 for false, which
        // SafeParcelReader.readBoolean reads back.
        out.writeInt(isActive ? 1 : 0);
        SafeParcelWriter.writeString(out, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(out, 8, this.triggerEvent, flags, false);
        l = this.triggerTimeout;
        out.writeInt(524297);
        out.writeLong(l);
        SafeParcelWriter.writeParcelable(out, 10, this.timedOutEvent, flags, false);
        l = this.createdTime;
        out.writeInt(524299);
        out.writeLong(l);
        SafeParcelWriter.writeParcelable(out, 12, this.expiredEvent, flags, false);
        // Writes the total size into the header opened by beginObjectHeader, so that
        // validateObjectHeader on the reading side knows where the object ends.
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
