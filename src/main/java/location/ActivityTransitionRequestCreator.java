/*
 * Decodes an ActivityTransitionRequest from a safe-parcel Parcel. It loops over tagged fields up
 * to the object's end and collects a typed list of ActivityTransition (field 1), a tag string
 * (field 2) and a typed list of ClientIdentity (field 3), then passes them to the constructor. Any
 * field missing from the parcel reaches the constructor as null.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements
        Parcelable.Creator<ActivityTransitionRequest> {

    @Override
    public final ActivityTransitionRequest createFromParcel(Parcel parcel) {
        ArrayList clientIdentities = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String tag = null;
        ArrayList transitions = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    // createTypedList rebuilds each element through the given CREATOR, here
                    // ActivityTransition's.
                    transitions = SafeParcelReader.createTypedList(parcel, readHeader, ActivityTransition.CREATOR);
                    break;
                case 2:
                    tag = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    clientIdentities = SafeParcelReader.createTypedList(parcel, readHeader, ClientIdentity.CREATOR);
                    break;
                default:
                    // Other ids are skipped by length, keeping the position aligned on the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // A loop that overran the declared end makes this throw rather than return a partly read
        // request.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ActivityTransitionRequest(transitions, tag, clientIdentities);
    }


    @Override
    public final ActivityTransitionRequest[] newArray(int i) {
        return new ActivityTransitionRequest[i];
    }
}
