/*
 * Holds a RemoteService and returns its remote object cast to ServiceInterface, which may throw
 * DeadObjectException.
 */
package orientation;

import android.os.DeadObjectException;

public final class ServiceWrapper
{

    public final RemoteService service;

    public final ServiceInterface getService()
        throws DeadObjectException
    {
        return (ServiceInterface)service.getRemote();
    }

    public ServiceWrapper(RemoteService remoteservice)
    {
        service = remoteservice;
    }
}
