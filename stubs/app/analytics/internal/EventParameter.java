/*
 * Replaces play-services-measurement's event parcel (EventParcel), an obfuscated internal class of the served
 * AAR, with what app/analytics/internal/ConditionalProperty.java and its creator use: a safe
 * parcelable with a CREATOR. Its fields are not rebuilt.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventParameter extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParameter> CREATOR = new Parcelable.Creator<EventParameter>() {
        @Override
        public EventParameter createFromParcel(Parcel parcel) {
            return new EventParameter();
        }

        @Override
        public EventParameter[] newArray(int size) {
            return new EventParameter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
