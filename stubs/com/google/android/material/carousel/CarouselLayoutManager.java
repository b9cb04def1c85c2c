// Stand-in for material's CarouselLayoutManager.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void l0() {
    }
}
