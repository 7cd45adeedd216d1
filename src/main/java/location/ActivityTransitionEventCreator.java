/*
 * Rebuilds an ActivityTransitionEvent from a safe-parcel encoded Parcel by reading field-tagged
 * values up to the object's end position. Field 1 is the activity type, field 2 the transition
 * type and field 3 the elapsed realtime in nanoseconds. Any field absent from the parcel keeps
 * zero.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements
        Parcelable.Creator<ActivityTransitionEvent> {

    @Override
    public final ActivityTransitionEvent createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object's payload, which bounds the
        // read loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int activityType = 0;
        long elapsedRealtimeNanos = 0;
        int transitionType = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    activityType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    transitionType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    elapsedRealtimeNanos = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    // Unknown field ids are skipped by their encoded length, so parcels written
                    // with extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ActivityTransitionEvent(activityType, transitionType, elapsedRealtimeNanos);
    }


    @Override
    public final ActivityTransitionEvent[] newArray(int i) {
        return new ActivityTransitionEvent[i];
    }
}
