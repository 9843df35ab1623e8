/*
 * Reads a safe-parcel object back into a RequestResult. After the header gives the end position,
 * each field header is read and dispatched by id until that end is reached. Ids 1 to 6 fill the
 * version, a RequestData, a PendingIntent and three binders, and other ids are skipped. Fields
 * that never appear keep their defaults: version 1 and null for the rest.
 */
package orientation;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class RequestCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.readHeader(parcel);
        RequestData requestData = null;
        IBinder binder = null;
        PendingIntent pendingIntent = null;
        IBinder binder1 = null;
        IBinder binder2 = null;
        int version = 1;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which hold the field id.
            switch((char)header)
            {
            default:
                ParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                version = ParcelReader.readInt(parcel, header);
                break;

            case 2: // '\002'
                requestData = ParcelReader.readParcelable(parcel, header, RequestData.CREATOR);
                break;

            case 3: // '\003'
                binder = ParcelReader.readBinder(parcel, header);
                break;

            case 4: // '\004'
                pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                break;

            case 5: // '\005'
                binder1 = ParcelReader.readBinder(parcel, header);
                break;

            case 6: // '\006'
                binder2 = ParcelReader.readBinder(parcel, header);
                break;
            }
        } while(true);
        ParcelReader.finishObjectHeader(parcel, end);
        return new RequestResult(version, requestData, binder, pendingIntent, binder1, binder2);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // The array type matches the RequestResult that createFromParcel returns.
        return new RequestResult[i];
    }
}
