/*
 * Rebuilds a ConnectionTelemetryConfiguration from a parcel written in the safe-parcel format.
 * Fields are read by id in whatever order they appear. Any field not present keeps its default of
 * false, 0 or null, and unknown ids are skipped, so parcels that carry extra fields still decode.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Returns the end position of this object's data; the loop reads headers until the parcel
        // reaches it.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        boolean method = false;
        boolean callers = false;
        int[] interval = null;
        int sampling = 0;
        int[] variation = null;

        RootTelemetryConfiguration telemetry = null;

        while (parcel.dataPosition() < size)
        {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id taken from the header decides which constructor argument the value
            // fills.
            switch (SafeParcelReader.getFieldId(header))
            {
                case 1:
                    telemetry = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    method = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    callers = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    interval = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    sampling = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    variation = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // Moves past a field this reader does not know, keeping the position aligned
                    // on the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }

        }
        // Fails if reading stopped anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new ConnectionTelemetryConfiguration( telemetry,
                                                     method,
                                                     callers,
                                                     interval,
                                                     sampling,
                                                     variation );
    }

    /**
     * Typed array, so the parcel framework gets ConnectionTelemetryConfiguration elements.
     */
    @Override
    public final Object[] newArray(int size) { return new ConnectionTelemetryConfiguration[size]; }
}
