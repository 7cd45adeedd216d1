/*
 * Decodes an ActivityTransitionResult from a safe-parcel Parcel. Its only known field, id 1, is a
 * typed list of ActivityTransitionEvent built with that class's CREATOR. Other fields are skipped,
 * and events stays null when field 1 is absent.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements
        Parcelable.Creator<ActivityTransitionResult> {

    @Override
    public final ActivityTransitionResult createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList events = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    events = SafeParcelReader.createTypedList(parcel, readHeader, ActivityTransitionEvent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // The loop exits once the position reaches or passes the end; this throws if it passed it,
        // rejecting a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ActivityTransitionResult(events);
    }


    @Override
    public final ActivityTransitionResult[] newArray(int i) {
        return new ActivityTransitionResult[i];
    }
}
