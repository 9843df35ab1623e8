/*
 * Wraps a DeviceOrientationRequest with a list of client identities and a tag so they can travel
 * through a Parcel in safe-parcel format. writeToParcel emits the three values under field ids 1
 * to 3 inside an object header, and CREATOR is the matching reader. equals compares all three
 * values while hashCode uses only the request, which stays consistent because equal instances have
 * equal requests. The static fields provide an empty client list and a request built with the
 * default output period.
 */
package orientation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.DeviceOrientationRequest;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable
{

    public static final List<ClientIdentity> emptyClients;
    public static final DeviceOrientationRequest defaultRequest;
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();
    public final DeviceOrientationRequest deviceOrientationRequest;
    public final List<ClientIdentity> clients;
    public final String tag;

    public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceorientationrequest, List<ClientIdentity> list, String s)
    {
        deviceOrientationRequest = deviceorientationrequest;
        clients = list;
        tag = s;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(!(other instanceof DeviceOrientationRequestInternal))
        {
            return false;
        } else
        {
            DeviceOrientationRequestInternal deviceorientationrequestinternal = (DeviceOrientationRequestInternal)other;
            return Objects.equal(deviceOrientationRequest, deviceorientationrequestinternal.deviceOrientationRequest) && Objects.equal(clients, deviceorientationrequestinternal.clients) && Objects.equal(tag, deviceorientationrequestinternal.tag);
        }
    }

    @Override
    public final int hashCode()
    {
        // Requires a non-null request. Instances that differ only in clients or tag share a hash
        // but are not equal.
        return deviceOrientationRequest.hashCode();
    }

    @Override
    public final String toString()
    {
        String s = String.valueOf(deviceOrientationRequest);
        String s1 = String.valueOf(clients);
        String s2 = tag;
        // 77 is the length of the fixed text appended below (58 + 10 + 7 + 2 characters). A null
        // tag counts as the four characters of "null", which is what append writes.
        StringBuilder stringbuilder = new StringBuilder(s.length() + 77 + s1.length() + String.valueOf(s2).length());
        stringbuilder.append("DeviceOrientationRequestInternal{deviceOrientationRequest=").append(s).append(", clients=").append(s1);
        return stringbuilder.append(", tag='").append(s2).append("'}").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // Marks where the header starts; finishObjectHeader fills in the total length so readers
        // can skip the object.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, deviceOrientationRequest, i, false);
        // With false, a null value writes no field rather than an explicit null.
        SafeParcelWriter.writeTypedList(parcel, 2, clients, false);
        SafeParcelWriter.writeString(parcel, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    static 
    {
        // Immutable empty list for callers with no clients.
        emptyClients = Collections.emptyList();
        defaultRequest = new DeviceOrientationRequest.Builder(DeviceOrientationRequest.OUTPUT_PERIOD_DEFAULT).build();
    }
}
