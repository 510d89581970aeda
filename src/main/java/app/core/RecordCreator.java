/*
 * Parcelable creator that rebuilds CodecStrings from a Parcel and allocates CodecStrings arrays
 * whose slots start null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

   public final class RecordCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new CodecStrings(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CodecStrings[size];
        }

}
