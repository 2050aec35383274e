/*
 * Walks the two merchant application screens through their checks. Each submit returns the latest
 * toast, which names the first field still missing; the test then fills that field and submits
 * again. takePhoto adds a photo by tapping a grid's last cell, choosing the camera and answering
 * with an 8x8 bitmap. Storage and camera permissions are granted before the screens are built.
 * Once every check passes, the final submit goes to the backend, and the screen must close with
 * the success toast.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 商家入驻: the personal and the company application, each field checked in turn, with photos. */
@RunWith(RobolectricTestRunner.class)
public class ResidenceActivityTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    /** Taps the photo grid, chooses the camera and takes a picture. */
    private static void takePhoto(BaseActivity activity, int grid) {
        GridView photos = activity.findViewById(grid);
        // The last position is tapped so the helper keeps working as the grid's count changes with
        // each added photo.
        photos.performItemClick(null, photos.getCount() - 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.image_select_camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The for-result camera intent is answered directly with a small bitmap under "data", so
        // no camera app is involved.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    private static String submit(BaseActivity activity) {
        // Idling first runs whatever the previous click posted, so this click is taken as a new
        // one.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_ok).performClick();
        // This is the latest toast overall, so it can be an older one if this click showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void fill(BaseActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static void mayUseCameraAndPhotos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void aPersonApplies() throws Exception {
        SignedIn.as(SignedIn.XIAOMING);
        mayUseCameraAndPhotos();
        ResidenceActivity activity = Robolectric.buildActivity(ResidenceActivity.class).setup().get();
        // The expected toasts follow the order in which the screen checks its fields; filling them
        // in another order would change which complaint comes next.
        assertEquals("请输入联系方式", submit(activity));
        fill(activity, R.id.et_phone, "13800138001");
        assertEquals("请输入真实姓名", submit(activity));
        fill(activity, R.id.et_name, "小明");
        assertEquals("请输入身份证号码", submit(activity));
        fill(activity, R.id.et_id, "110101199003074518");
        assertEquals("请输上传身份证正面照片", submit(activity));
        takePhoto(activity, R.id.grid_view);
        assertEquals("请输上传身份证反面照片", submit(activity));
        takePhoto(activity, R.id.grid_view2);

        // Cleared so the null check below passes only once the backend reply produces a toast.
        ShadowToast.reset();
        submit(activity);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCompanyAppliesWithItsLicence() throws Exception {
        SignedIn.as(SignedIn.XIAOHONG);
        mayUseCameraAndPhotos();
        QyResidenceActivity activity = Robolectric.buildActivity(QyResidenceActivity.class).setup().get();
        fill(activity, R.id.et_phone, "13800138002");
        // The phone is filled before the first submit, so the company screen's first complaint is
        // the company name.
        assertEquals("请输入企业名称", submit(activity));
        fill(activity, R.id.et_qy_name, "深圳小红科技有限公司");
        assertEquals("请输入企业代码", submit(activity));
        fill(activity, R.id.et_qy_code, "91440300MA5XXXXXX1");
        assertEquals("请输上传营业执照照片", submit(activity));
        // The remaining fields and photos are filled with no submit in between, so only the
        // company-specific checks are asserted one by one.
        takePhoto(activity, R.id.grid_view3);
        fill(activity, R.id.et_name, "小红");
        fill(activity, R.id.et_id, "110101199203074527");
        takePhoto(activity, R.id.grid_view);
        takePhoto(activity, R.id.grid_view2);

        ShadowToast.reset();
        submit(activity);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        assertTrue(activity.isFinishing());
    }
}
