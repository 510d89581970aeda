package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads fields by id in any order; unknown ids are skipped, so newer writers stay readable.
 * Missing fields keep their defaults of null, 0 or false.
 */
public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = a5.b_2.r(parcel);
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
            // The low 16 bits of the header hold the field id; the cast to char extracts them.
            switch ((char)readInt) {
                case 12: {
                    expiredEvent = a5.b_2.d(parcel, readInt, EventParameter.CREATOR);
                    break;
                }
                case 11: {
                    createdTime = a5.b_2.o(parcel, readInt);
                    break;
                }
                case 10: {
                    timedOutEvent = a5.b_2.d(parcel, readInt, EventParameter.CREATOR);
                    break;
                }
                case 9: {
                    triggerTimeout = a5.b_2.o(parcel, readInt);
                    break;
                }
                case 8: {
                    triggerEvent = a5.b_2.d(parcel, readInt, EventParameter.CREATOR);
                    break;
                }
                case 7: {
                    triggerEventName = a5.b_2.e(parcel, readInt);
                    break;
                }
                case 6: {
                    active = a5.b_2.k(parcel, readInt);
                    break;
                }
                case 5: {
                    timestamp = a5.b_2.o(parcel, readInt);
                    break;
                }
                case 4: {
                    userPropertyValue = a5.b_2.d(parcel, readInt, UserPropertyValue.CREATOR);
                    break;
                }
                case 3: {
                    name = a5.b_2.e(parcel, readInt);
                    break;
                }
                case 2: {
                    appId = a5.b_2.e(parcel, readInt);
                    break;
                }
                default: {
                    // Skips an unknown field using the size in its header.
                    a5.b_2.q(parcel, readInt);
                    break;
                }
            }
        }
        // Fails if reading did not end exactly at the block end.
        a5.b_2.j(parcel, end);
        return new ConditionalProperty(appId, name, userPropertyValue, timestamp, active, triggerEventName, triggerEvent, triggerTimeout, timedOutEvent, createdTime, expiredEvent);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ConditionalProperty[size];
    }
}
