// Stand-in for androidx.lifecycle's ViewModelProvider.Factory (b = create).
package androidx.lifecycle;

public interface T_2 {
    P_2 b(Class cls);
}
