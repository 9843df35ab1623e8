/*
 * Holds a listener with an executor made from a Looper and delivers notifications by posting a
 * DispatchRunnable with opcode 0 to that executor. The volatile listener is read only when that
 * runnable runs, so setting it to null beforehand turns the delivery into onNotifyFailed.
 */
package api.internal;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListenerHolder<L> {
    public final Executor executor;
    public volatile L listener;
    public volatile ListenerKey<L> key;



    /**
     * Keys compare the listener by reference and the tag by equals, so the same listener object
     * with equal tags matches even if the listener overrides equals. A null tag throws in equals
     * and hashCode.
     */
    public static final class ListenerKey<L>{
        public final L listener;
        public final String tag;


        public ListenerKey(L listener, String tag){
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if(this == o){
                return true;
            }
            if(!(o instanceof ListenerKey)){
                return false;
            }
            ListenerKey listenerKey = (ListenerKey)o;
            return this.listener == listenerKey.listener && this.tag.equals(listenerKey.tag);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.listener)*31 + this.tag.hashCode();
        }
    } // end of ListenerKey

    public interface ListenerNotifier<L>{
        void onNotify(L listener);
        void onNotifyFailed();
    }

    public ListenerHolder(Looper looper, L listener, String tag){
        this.executor = new LooperExecutor(looper);
        this.listener = listener;
        c4.p_2.e(tag);
        this.key = new ListenerKey<>(listener, tag);
    }


    public void notifyListener(final ListenerNotifier<? super L> notifier){
        this.executor.execute(new DispatchRunnable(this, notifier, 0));
    }
}
