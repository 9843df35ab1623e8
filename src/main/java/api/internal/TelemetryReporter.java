/*
 * When a task completes, builds a c4.m_2 record of the method call, its status codes and optional
 * timing, and posts it with three sampling values as message 18 to the manager's handler.
 * Reporting is skipped if telemetry is disabled, if a global configuration has b false, or if no
 * c4.c_2 connection exists for the key. It is also skipped when per-method configuration rejects
 * the method.
 */
package api.internal;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class TelemetryReporter<T> implements g5.f_2<T> {

    public final HomeContentViewModel manager;


    public final int methodKey;
    public final ApiKey<?> apiKey;
    public final long intervalMs;
    /**
     * Baseline taken from SystemClock.elapsedRealtime; the reported duration is measured against
     * it.
     */
    public final long startElapsedRealtime;


    public TelemetryReporter(HomeContentViewModel homeContentViewModel, int methodKey, ApiKey apiKey, long intervalMs, long startElapsedRealtime) {
        this.manager = homeContentViewModel;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.intervalMs = intervalMs;
        this.startElapsedRealtime = startElapsedRealtime;
    }



    /**
     * Returns the client's per-method configuration only when its b is true, the method passes its
     * lists, and the connection's invocationCount is below e. A non-null d is an allow list: with
     * d {3, 7}, method 5 gets null. With d null, a non-null f is a deny list: f {5} rejects method
     * 5. With e 100, a count of 99 passes and 100 does not.
     */
    public static c4.f_2 findMethodConfiguration(ClientConnection<?> connection, c4.c_2<?> cClient, int methodkey) {
        int[] iArr;
        int[] iArr2;
        c4.b1_2 connectionInfo = cClient.v;
        c4.f_2 fVar;
        if(connectionInfo == null){
            fVar = null;
        }
        else{
            fVar = connectionInfo.d;
        }
        if(fVar != null && fVar.b){
            iArr = fVar.d;
            if(iArr == null){
                iArr2 = fVar.f;
                if (iArr2 != null && g4.b_2.a(iArr2, methodkey)){
                    return null;
                }
            }
            else if (!g4.b_2.a(iArr, methodkey)){
                return null;
            }
            if (connection.invocationCount < fVar.e) {
                return fVar;
            }
        }
        return null;
    }



    @Override
    public final void onComplete(g5.l_2<T> lT) {
        if(!this.manager.isTelemetryEnabled()){
            return;
        }

        c4.r_2 config = c4.q_2.a().a;
        if(config != null && !config.b){
            return;
        }
        HomeContentViewModel homeContentViewModel = this.manager;
        ApiKey<?> key = this.apiKey;
        ClientConnection connection = homeContentViewModel.connections.get(key);
        if(connection != null){
            z3.a_2.f_2 client = connection.client;
            if((client instanceof c4.c_2)){
                c4.c_2 cVar = (c4.c_2)client;
                // Timing is recorded only when intervalMs is positive, and then only if the global
                // and per-method c flags also allow it.
                long j = this.intervalMs;
                boolean z2 = true;
                boolean z3;
                if (j > 0L) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                int clientVersion = cVar.q;
                int i;
                int i2;
                int i3;
                if(config != null){
                    z3 &= config.c;
                    i2 = config.d;
                    i3 = config.e;
                    i = config.a;
                    // The per-method lookup applies only when the client has v and i() is false. A
                    // null lookup result drops the report; a found one replaces the timing flag
                    // and i3.
                    if((cVar.v != null ? 1 : 0) != 0 && !cVar.i()){
                        c4.f_2 fVarC = findMethodConfiguration(connection, cVar, this.methodKey);
                        if (fVarC == null) {
                            return;
                        }
                        z3 = !fVarC.c || this.intervalMs <= 0L ? false : z2;
                        i3 = fVarC.e;
                    }
                }
                else{
                    i = 0;
                    i3 = 100;
                    i2 = 5000;
                }

                HomeContentViewModel homeContentViewModel1 = this.manager;
                int statusCode;
                int errorCode;

                // n() is checked before l(), so a task for which both hold reports status 0.
                if(lT.n()){
                    statusCode = 0;
                    errorCode = 0;
                }
                else if(lT.l()){
                    statusCode = 100;
                    errorCode = -1;
                }

                else{
                    Exception excI= lT.i();
                    // Only z3.b_2 failures carry a Status; any other exception gets the fixed
                    // status 101.
                    if(excI instanceof z3.b_2) {
                        Status status = ((z3.b_2)excI).a;
                        statusCode = status.b;
                        y3.b_2 result = status.e;
                        errorCode = result == null ? -1 : result.b;
                    }
                    else {
                        statusCode = 101;
                        errorCode = -1;
                    }
                } //end of else

                long currentTimeMillis;
                long startTime;
                int duration;
                // startTime holds intervalMs, not a clock reading. duration is elapsed realtime
                // since startElapsedRealtime narrowed to int, so a start of 10000 and a current
                // 10250 give 250. Without timing, the three values are 0, 0 and -1.
                if (z3) {
                    startTime = this.intervalMs;
                    currentTimeMillis = System.currentTimeMillis();
                    duration = (int) (SystemClock.elapsedRealtime() - this.startElapsedRealtime);
                } else {
                    currentTimeMillis = 0L;
                    startTime = 0L;
                    duration = -1;
                }
                c4.m_2 invocation = new c4.m_2(this.methodKey, statusCode, errorCode, startTime, currentTimeMillis, null, null, clientVersion, duration);
                Handler handler = homeContentViewModel1.handler;
                // obtainMessage ties the message to this handler with what set to 18, so it is
                // processed on the handler's Looper rather than on the thread that completed the
                // task.
                handler.sendMessage(handler.obtainMessage(18, new TelemetryMessage(invocation, i, i2, i3)));
            }
        }
    }
}
