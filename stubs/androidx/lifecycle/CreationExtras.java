// Stand-in for androidx.lifecycle's CreationExtras.
package androidx.lifecycle;

public class CreationExtras {
}
