/*
 * Abstract call that runs doExecute against a client and a g5.m_2 task source, carrying the
 * features it needs, an autoResolve flag and a feature version. Builder assembles one through
 * BuiltTaskApiCall.
 */
package api.internal;

import android.os.RemoteException;

public abstract class TaskApiCall<A extends z3.a_2.b_2, ResultT> {
    public final y3.d_2[] features;
    public final boolean autoResolve;
    public final int featureVersion;


    public abstract void doExecute(A client, g5.m_2<ResultT> taskSource) throws RemoteException;


    @Deprecated
    public TaskApiCall() {
        this.features = null;
        this.autoResolve = false;
        this.featureVersion = 0;
    }


    public TaskApiCall(y3.d_2[] arr, boolean autoresolve, int fuVersion) {
        this.features = arr;
        // autoResolve holds only when features are present, so the arguments (null, true, 0) store
        // false.
        this.autoResolve = arr != null && autoresolve;
        this.featureVersion = fuVersion;
    }

    public static class Builder<A extends z3.a_2.b_2, ResultT> {
        public RemoteCall<A, g5.m_2<ResultT>> remoteCall;
        public y3.d_2[] features;
        public boolean autoResolve = true;
        public int featureVersion = 0;

        public TaskApiCall<A, ResultT> build() {
            // build passes the remoteCall non-null test, with its message, to c4.p_2.b before
            // creating the BuiltTaskApiCall.
            c4.p_2.b(remoteCall != null, "execute parameter required");
            return new BuiltTaskApiCall(this, features, autoResolve, featureVersion);
        }

        private Builder() {}

        // Accessor constructor for creation from outside this class.
        public Builder(ca.b_2 marker) {}
    }
}
