// Stand-in for kotlin.jvm.functions.Function1 under another name. ProviderLambda implements it raw;
// R's bound makes Kotlin read that raw type as a function returning a ServiceConnection, which is
// what Kotlin passes a ProviderLambda as (ServiceBindingLambda's connection factory).
package functions;

import android.content.ServiceConnection;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P, R extends ServiceConnection> extends Function1<P, R> {
}
