package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** 拍立淘 (RouterUtils 149): take a photo, crop it, search goods by it; the backend finds no match. */
@RunWith(RobolectricTestRunner.class)
public class PaiLiTaoActivityTest {

    @Test
    public void searchesByAPhotoAndShowsThatNothingMatches() throws Exception {
        Backend.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RouterUtils.navigateFromTools(home, "149", "", "");

        // Camera
        ShadowDialog.getLatestDialog().findViewById(R.id.image_select_camera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));

        // Crop
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        CropActivity cropScreen = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.tv_ok).performClick();
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());

        // Search
        Intent search = shadowOf(home).getNextStartedActivity();
        PaiLiTaoActivity activity = Robolectric.buildActivity(PaiLiTaoActivity.class, search).setup().get();
        View empty = activity.findViewById(R.id.pailitao_empty);
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.pailitao_recyclerview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }
}
