/*
 * Decodes a LocationSettingsResult from a safe-parcel Parcel by reading tagged fields up to the
 * object's end. Field 1 is a Status and field 2 a LocationSettingsStates, each rebuilt through its
 * own CREATOR. Unrecognised ids are skipped, and a field missing from the parcel reaches the
 * constructor as null.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements
        Parcelable.Creator<LocationSettingsResult> {
    @Override
    public final LocationSettingsResult createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        LocationSettingsStates locationSettingsStates = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1: {
                    status = SafeParcelReader.createParcelable(parcel, readHeader, Status.CREATOR);
                    break;
                }
                case 2: {
                    locationSettingsStates = SafeParcelReader.createParcelable(parcel, readHeader, LocationSettingsStates.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
                }
            }
        }
        // Throws if the read position overran the declared end, so a malformed parcel is rejected
        // instead of yielding partial data.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LocationSettingsResult(status, locationSettingsStates);
    }


    @Override
    public final LocationSettingsResult[] newArray(int size) {
        // Lets Parcel allocate arrays of this type; every entry starts null.
        return new LocationSettingsResult[size];
    }
}
