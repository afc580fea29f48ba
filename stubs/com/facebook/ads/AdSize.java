// Stand-in for the Audience Network ad service, which no registry serves: a banner's height in dp.
package com.facebook.ads;

public class AdSize {

    /**
     * This is the only size here; the SDK also defines BANNER_HEIGHT_90 and RECTANGLE_HEIGHT_250.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
