/*
 * Replaces play-services-measurement's user property value (UserAttributeParcel), an obfuscated internal class of the served
 * AAR, with what app/analytics/internal/ConditionalProperty.java and its creator use: a safe
 * parcelable with a CREATOR. Its fields are not rebuilt.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserPropertyValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserPropertyValue> CREATOR = new Parcelable.Creator<UserPropertyValue>() {
        @Override
        public UserPropertyValue createFromParcel(Parcel parcel) {
            return new UserPropertyValue();
        }

        @Override
        public UserPropertyValue[] newArray(int size) {
            return new UserPropertyValue[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
