/*
 * Drives the photo search end to end under Robolectric. Tool route "149" on MainActivity opens an
 * image-source dialog, and the chosen picture goes through CropActivity. The crop result then
 * makes MainActivity start PaiLiTaoActivity. confirmAndSearch holds that shared second half, so
 * the two tests differ only in how the picture is produced: a camera result bitmap, or an album
 * row backed by a downloaded file. They check opposite outcomes: the empty-state view for a blank
 * 8x8 picture, and a filled result list for the goods picture.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** 拍立淘 (RouterUtils 149): take or pick a photo, confirm it, search goods by it. */
@RunWith(RobolectricTestRunner.class)
public class PaiLiTaoActivityTest {

    /** Confirms the picked photo and opens the search by it. */
    private static PaiLiTaoActivity confirmAndSearch(MainActivity home) {
        // The crop screen was started for a result, so it is taken from the for-result queue;
        // reading it removes it, so each call of this helper expects one pending crop.
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        // The crop screen is built from the very intent MainActivity sent, so whatever extras that
        // intent carries reach it.
        CropActivity cropScreen = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.tv_ok).performClick();
        // Hands the crop screen's result back to MainActivity as a RESULT_OK onActivityResult;
        // without this step MainActivity never starts the search.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        // The search screen is a plain start, so it comes from the ordinary started-activity
        // queue, not the for-result one.
        Intent search = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(PaiLiTaoActivity.class, search).setup().get();
    }

    @Test
    public void searchesByAPhotoAndShowsThatNothingMatches() throws Exception {
        Backend.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RouterUtils.navigateFromTools(home, "149", "", "");

        // Camera
        ShadowDialog.getLatestDialog().findViewById(R.id.image_select_camera).performClick();
        // The camera choice starts an intent for a result; answering it with a bitmap under "data"
        // stands in for the thumbnail a camera returns.
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));

        PaiLiTaoActivity activity = confirmAndSearch(home);
        View empty = activity.findViewById(R.id.pailitao_empty);
        // The search reply arrives asynchronously, so the empty view is awaited before the other
        // views are checked.
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        // With no match the list and the progress bar must both be hidden, not only the empty view
        // shown.
        assertEquals(View.GONE, activity.findViewById(R.id.pailitao_recyclerview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aGoodsPictureFromTheAlbumFindsTheGoodsWithThatPicture() throws Exception {
        Backend.signIn();
        // a goods' picture saved to the phone's album
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "goods.jpg");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Inserting into MediaStore yields a row whose DATA column names a file path; that file
        // does not exist until it is written below.
        Uri saved = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        Cursor row = resolver.query(saved, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        File file = new File(row.getString(0));
        // Parent directories are made first, since Files.write does not create them.
        file.getParentFile().mkdirs();
        // The picture bytes are fetched over HTTP while the test runs, so the host must be
        // reachable.
        try (InputStream in = new URL("http://api.shop.example/Public/Uploads/goods/tb_640321858012.jpg").openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RouterUtils.navigateFromTools(home, "149", "", "");

        // The album choice opens another dialog holding a grid of pictures, so the latest dialog
        // is looked up again rather than reused.
        ShadowDialog.getLatestDialog().findViewById(R.id.image_select_album).performClick();
        GridView photos = ShadowDialog.getLatestDialog().findViewById(R.id.image_gridview);
        // Position 0 is the only picture inserted above; performItemClick accepts a null view.
        photos.performItemClick(null, 0, 0);

        PaiLiTaoActivity activity = confirmAndSearch(home);
        RecyclerView found = activity.findViewById(R.id.pailitao_recyclerview);
        // 13 is the number of results this picture is expected to find; waiting on the count also
        // waits for the reply.
        Backend.await(() -> found.getAdapter().getItemCount() == 13);
        assertEquals(View.GONE, activity.findViewById(R.id.pailitao_empty).getVisibility());
        // Robolectric does not lay views out by itself, so the list is measured and laid out on a
        // 1080 by 8000 area; without this, findViewHolderForAdapterPosition returns null.
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1080, 8000);
        TextView title = found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        // The leading spaces are part of the text the row shows, so they must match exactly.
        assertEquals("      法式复古碎花连衣裙女夏季新款收腰显瘦气质长裙", title.getText().toString());
    }
}
