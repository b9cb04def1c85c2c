/*
 * A Transform that turns an AuthSession into its value wrapped in single quotes, shared as
 * INSTANCE.
 */
package app.core;

import app.functions.Transform;
import app.intrinsics.Checks;
import app.intrinsics.Lambda;

public final class QuoteWrapper extends Lambda implements Transform {
    public static final QuoteWrapper INSTANCE = new QuoteWrapper(1);

    public QuoteWrapper(int i) {
        super(i);
    }

    @Override
    public final Object transform(Object obj) {
        AuthSession authSession = (AuthSession) obj;
        Checks.checkParam(authSession, "it");
        // For the value abc the result is 'abc'; the value is inserted as it is.
        return "'" + authSession.value + "'";
    }
}
