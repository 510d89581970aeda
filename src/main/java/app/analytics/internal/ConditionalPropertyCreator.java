/*
 * Rebuilds a ConditionalProperty from a SafeParcel. It reads one header int per field until the
 * object's end position and uses the field id to pick which local the value goes into. Fields may
 * come in any order. Any field that is missing keeps its default of 0, false or null.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Returns the position where this object ends, so that the loop stops at that position and
        // does not read into data that follows it.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0L;
        long triggerTimeout = 0L;
        long createdTime = 0L;
        String appId = null;
        String name = null;
        UserPropertyValue userPropertyValue = null;
        String triggerEventName = null;
        EventParameter triggerEvent = null;
        EventParameter timedOutEvent = null;
        EventParameter expiredEvent = null;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int, which is where the
            // SafeParcel format stores the field id.
            switch ((char)readInt) {
                case 12: {
                    expiredEvent = SafeParcelReader.createParcelable(parcel, readInt, EventParameter.CREATOR);
                    break;
                }
                case 11: {
                    createdTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                }
                case 10: {
                    timedOutEvent = SafeParcelReader.createParcelable(parcel, readInt, EventParameter.CREATOR);
                    break;
                }
                case 9: {
                    triggerTimeout = SafeParcelReader.readLong(parcel, readInt);
                    break;
                }
                case 8: {
                    triggerEvent = SafeParcelReader.createParcelable(parcel, readInt, EventParameter.CREATOR);
                    break;
                }
                case 7: {
                    triggerEventName = SafeParcelReader.createString(parcel, readInt);
                    break;
                }
                case 6: {
                    active = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                }
                case 5: {
                    timestamp = SafeParcelReader.readLong(parcel, readInt);
                    break;
                }
                case 4: {
                    userPropertyValue = SafeParcelReader.createParcelable(parcel, readInt, UserPropertyValue.CREATOR);
                    break;
                }
                case 3: {
                    name = SafeParcelReader.createString(parcel, readInt);
                    break;
                }
                case 2: {
                    appId = SafeParcelReader.createString(parcel, readInt);
                    break;
                }
                // Skips a field with an id this code does not know by the size stored in its
                // header, instead of failing the whole read.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
                }
            }
        }
        // Checks that reading stopped exactly at the object's end, so a field whose length is
        // wrong makes the read fail here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConditionalProperty(appId, name, userPropertyValue, timestamp, active, triggerEventName, triggerEvent, triggerTimeout, timedOutEvent, createdTime, expiredEvent);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ConditionalProperty[size];
    }
}
