// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout): only the members this app calls.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;

/**
 * Swipe-back with a parallax of the previous screen. No activity of this app gets that swipe-back here, so an
 * activity that turns it off has nothing to turn off.
 */
public class ParallaxHelper {

    public static void disableParallaxBack(Activity activity) {
    }
}
