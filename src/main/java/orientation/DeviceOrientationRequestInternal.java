package orientation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import common.Client;
import common.ObjectUtils;
import location.DeviceOrientationRequest;
import parcel.ParcelWriter;
import parcel.ParcelableBase;
import support.StringBuilderFactory;
import util.StringHelper;

public final class DeviceOrientationRequestInternal extends ParcelableBase
{

    public static final List<Client> emptyClients;
    public static final DeviceOrientationRequest defaultRequest;
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();
    public final DeviceOrientationRequest deviceOrientationRequest;
    public final List<Client> clients;
    public final String tag;

    public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceorientationrequest, List<Client> list, String s)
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
            return ObjectUtils.equal(deviceOrientationRequest, deviceorientationrequestinternal.deviceOrientationRequest) && ObjectUtils.equal(clients, deviceorientationrequestinternal.clients) && ObjectUtils.equal(tag, deviceorientationrequestinternal.tag);
        }
    }

    @Override
    public final int hashCode()
    {
        return deviceOrientationRequest.hashCode();
    }

    @Override
    public final String toString()
    {
        String s = String.valueOf(deviceOrientationRequest);
        String s1 = String.valueOf(clients);
        String s2 = tag;
        StringBuilder stringbuilder = new StringBuilder(s.length() + 77 + s1.length() + String.valueOf(s2).length());
        StringHelper.appendAll(stringbuilder, "DeviceOrientationRequestInternal{deviceOrientationRequest=", s, ", clients=", s1);
        return StringBuilderFactory.appendAndBuild(stringbuilder, ", tag='", s2, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int j = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, deviceOrientationRequest, i, false);
        ParcelWriter.writeTypedList(parcel, 2, clients, false);
        ParcelWriter.writeString(parcel, 3, tag, false);
        ParcelWriter.finishObjectHeader(parcel, j);
    }

    static 
    {
        emptyClients = Collections.emptyList();
        defaultRequest = new DeviceOrientationRequest();
    }
}
