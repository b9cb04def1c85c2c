// Stand-in for ConstraintLayout's styleable ids (index 0 an id, index 1 a layout reference).
package constraint;

public final class StyleableIds {
    public static final int[] variantAttrs = {android.R.attr.id, android.R.attr.layout};
}
