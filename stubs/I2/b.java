// Stand-in for androidx.core's receive-content listener holder (b is the target view).
package I2;

public final class b {
    public Object b;
}
