/*
 * Exercises two picture share screens, each started with a Bundle under "bitmap" whose "urls" list
 * names picture files. The first test gives a path that was never written, so the sheet must
 * refuse first for want of the app and then for want of a picture. The second gives a real PNG
 * from picture() plus a poster saved through ImgUtils. It walks copy, the share panel, select-all
 * and save. installQq registers one package so its share path gets past the app check, while the
 * other target stays uninstalled.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.ImgUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Sharing pictures: the material share sheet (ShareUtilsActivity) and the Taobao goods share (NewShareActivity). */
@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A picture the screens load as they load the material pictures. */
    private static String picture() throws Exception {
        // A real 20x20 PNG is written to the cache dir so a readable file stands behind the url.
        File file = new File(app().getCacheDir(), "material.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void installQq() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        // Registering the package with the shadow PackageManager makes it appear installed to the
        // screens.
        shadowOf(app().getPackageManager()).installPackage(qq);
    }

    private static String clipboard() {
        // Reads the first item of the primary clip, so it fails if nothing was copied.
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void tap(View view) {
        // Idling before the click finishes earlier frames, so back-to-back taps each count.
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    @Test
    public void theMaterialSheetNeedsTheAppAndAPicture() throws Exception {
        Bundle urls = new Bundle();
        // The path names a cache file that is never written, so the sheet has no usable picture.
        urls.putStringArrayList("urls", new ArrayList<>(Collections.singletonList(app().getCacheDir() + "/gone.png")));
        Intent intent = new Intent().putExtra("bitmap", urls).putExtra("content", "今日好物推荐");
        ShareUtilsActivity activity = Robolectric.buildActivity(ShareUtilsActivity.class, intent).setup().get();

        tap(activity.findViewById(R.id.copy_friends_btn));
        // The first target's app is not installed, so its button only toasts.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        installQq();
        tap(activity.findViewById(R.id.copy_friends_qq));
        // With the package now installed the check moves on to the pictures, and the missing file
        // leaves none chosen.
        assertEquals("未选择分享图片", ShadowToast.getTextOfLatestToast());

        tap(activity.findViewById(R.id.share_box));
        // Tapping the surrounding box closes the sheet.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGoodsShareShowsItsTextAndSharesThePictures() throws Exception {
        // The poster is saved first so a file named poster.jpg exists when the screen looks it up
        // through its imgurl extra.
        ImgUtils.saveImageToGallery2(app(), Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), "poster.jpg");
        Bundle urls = new Bundle();
        urls.putStringArrayList("urls", new ArrayList<>(Collections.singletonList(picture())));
        Intent intent = new Intent().putExtra("shouyi", "1.20").putExtra("name", "法式复古碎花连衣裙")
                .putExtra("price", "129.00").putExtra("after_price", "99.00").putExtra("kouling", "￥AbCd1234￥")
                .putExtra("link", "https://s.click.taobao.com/abc").putExtra("bitmap", urls)
                .putExtra("mainUrl", "").putExtra("pin_open", "0").putExtra("imgurl", "poster.jpg");
        NewShareActivity activity = Robolectric.buildActivity(NewShareActivity.class, intent).setup().get();
        // The shown texts combine the shouyi and after_price extras with fixed prefixes.
        assertEquals("分享预估收益：¥1.20", ((TextView) activity.findViewById(R.id.txt_shouyi)).getText().toString());
        assertEquals("【券后价】¥99.00", ((TextView) activity.findViewById(R.id.txt_after_price)).getText().toString());

        tap(activity.findViewById(R.id.btn_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The copied text joins the name, original price, after-coupon price, link and the code
        // extra on separate lines.
        assertEquals("法式复古碎花连衣裙\n【原价】¥129.00\n【券后价】¥99.00\n【下单链接】https://s.click.taobao.com/abc\n"
                + "复制这条信息，￥AbCd1234￥，打开【手机淘宝】即可查看", clipboard());

        tap(activity.findViewById(R.id.btn_invite));
        // The invite button opens the share panel that holds the share targets.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_share).getVisibility());
        tap(activity.findViewById(R.id.copy_friends_cicle_btn));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Nothing chosen, then everything: the poster and the goods picture.
        installQq();
        CheckBox all = activity.findViewById(R.id.checks);
        // The select-all box starts with everything chosen, so this first tap clears all choices
        // and the second tap below selects them again.
        tap(all);
        tap(activity.findViewById(R.id.copy_friends_qq));
        assertEquals("未选择分享图片", ShadowToast.getTextOfLatestToast());
        tap(all);
        tap(activity.findViewById(R.id.copy_friends_qq));
        // Sharing starts the installed package's activity with the pictures as a Uri list under
        // EXTRA_STREAM; the first Uri is the saved poster.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", share.getComponent().getClassName());
        assertTrue(share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0).toString().endsWith("tkysave/poster.jpg"));
        // A completed share also hides the panel again.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_share).getVisibility());

        tap(activity.findViewById(R.id.copy_taobao_btn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
