// Stand-in for com.lmx.library.media.VideoPlayRecyclerView: only the members this app calls.
package com.lmx.library.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list of the video feed; the app only binds it as a RecyclerView. */
public class VideoPlayRecyclerView extends RecyclerView {

    public VideoPlayRecyclerView(Context context) {
        super(context);
    }

    public VideoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
