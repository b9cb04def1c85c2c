package a0;

import androidx.lifecycle.P_2;
import androidx.lifecycle.T_2;

/** Stand-in for androidx.navigation's NavControllerViewModel; e is the factory that makes it. */
public final class p_2 extends P_2 {
    public static final T_2 e = new T_2() {
        @Override
        public P_2 b(Class cls) {
            return new p_2();
        }
    };
}
