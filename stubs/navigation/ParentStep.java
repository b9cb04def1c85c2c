// Stand-in for androidx.navigation's "parent of a destination" step lambda.
package navigation;

public final class ParentStep {
    public static final ParentStep INSTANCE = new ParentStep();
}
