// Stand-in for NiceSpinner (org.angmarch.views): only the members this app calls.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app uses it only as the text view of a screen title (no list of choices is ever attached). */
public class NiceSpinner extends AppCompatTextView {

    public NiceSpinner(Context context) {
        super(context);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
