/*
 * Rebuilds a DeviceOrientationRequestInternal from a SafeParcel. The object header gives where the
 * data ends, each field header's id selects a reader, and the values collected go to the
 * constructor.
 */
package orientation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.List;

// Reads back the three fields DeviceOrientationRequestInternal.writeToParcel writes; a field
// that is absent keeps its default.
public final class DeviceOrientationRequestInternalCreator
    implements Parcelable.Creator<DeviceOrientationRequestInternal>
{

    @Override
    public final DeviceOrientationRequestInternal createFromParcel(Parcel parcel)
    {
        // Returns the position where this object's data ends; the loop stops there, so data after
        // this object is not consumed.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DeviceOrientationRequest request = DeviceOrientationRequestInternal.defaultRequest;
        List<ClientIdentity> clients = DeviceOrientationRequestInternal.emptyClients;
        String tag = null;
        while(parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header))
            {
            default:
                // Unknown ids are skipped by their stored length, so a parcel with extra field ids
                // still parses.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                break;

            case 2: // '\002'
                clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                break;

            case 3: // '\003'
                tag = SafeParcelReader.createString(parcel, header);
                break;
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceOrientationRequestInternal(request, clients, tag);
    }

    @Override
    public final DeviceOrientationRequestInternal[] newArray(int i)
    {
        // Returns an array of size i with all slots null, as Parcelable.Creator requires.
        return new DeviceOrientationRequestInternal[i];
    }
}
