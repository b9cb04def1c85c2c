// Stand-in for kotlin.jvm.functions.Function1 under a shrunk name (j = invoke). The first commit
// implements it raw; R's bound makes Kotlin read that raw type as a function returning a
// ServiceConnection, which is what Kotlin uses an l_2 for (UpdateFlowFactory as a connection factory).
package d2;

import android.content.ServiceConnection;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R extends ServiceConnection> extends Function1<P, R> {
    Object j(Object argument);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P argument) {
        return (R) j(argument);
    }
}
