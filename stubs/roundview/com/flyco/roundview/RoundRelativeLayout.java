// Stand-in for FlycoRoundView (com.flyco.roundview): only the members this app calls.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Used by the app as a plain RelativeLayout (the app sets none of the round-corner attributes). */
public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
