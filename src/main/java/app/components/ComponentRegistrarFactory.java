/*
 * Builds one object from a d_2 container per call, with four shared instances, each fixed to one
 * kind. Kinds 0 and 2 delegate to Firebase registrar helpers, kind 1 builds a b_2 from the
 * container's Context and its set of c_2 entries, and any other kind builds a j7.b_2 from a set of
 * j7.d_2 entries plus one j7.c_2 instance shared across calls and created on first use.
 */
package app.components;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Set;

import r6.d_2;
import r6.f_2;
import r6.s_2;

import y6.b_2;
import y6.c_2;

public final class ComponentRegistrarFactory implements f_2 {
    public static final ComponentRegistrarFactory transportRegistrar = new ComponentRegistrarFactory(0);
    public static final ComponentRegistrarFactory transportFactory = new ComponentRegistrarFactory(1);
    public static final ComponentRegistrarFactory installationsRegistrar = new ComponentRegistrarFactory(2);
    public static final ComponentRegistrarFactory heartBeatRegistrar = new ComponentRegistrarFactory(3);
    // Selects which component this instance creates
    public final int kind;

    public ComponentRegistrarFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object a(d_2 container) {
        switch (this.kind) {
            case 0:
                return TransportRegistrar.a(container);
            case 1:
                {
                    // Kind 1 and the default branch cast the container to s_2 to read from it; a
                    // container of another type throws ClassCastException.
                    s_2 restrictedContainer = (s_2) container;
                    Context context = restrictedContainer.a(Context.class);
                    Set set = restrictedContainer.b(c_2.class);
                    return new b_2(context, set);
                }
            case 2:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                {
                    Set set = ((s_2) container).b(j7.d_2.class);
                    // Lazily creates the shared registry instance
                    j7.c_2 registry = j7.c_2.b;
                    // The unlocked read skips the lock once the instance exists, and the second
                    // read inside the lock stops two threads from each creating one.
                    if (registry == null) {
                        synchronized (j7.c_2.class) {
                            registry = j7.c_2.b;
                            if (registry == null) {
                                registry = new j7.c_2();
                                j7.c_2.b = registry;
                            }
                        }
                    }
                    return new j7.b_2(set, registry);
                }
        }
    }
}
