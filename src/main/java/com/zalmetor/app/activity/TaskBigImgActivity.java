/*
 * Full-screen image viewer: initData turns the "paths" extra into absolute URLs in paths, backs a
 * ViewPager with a PagerAdapter that creates one Glide-loaded ImageView per page, and jumps to the
 * "position" extra. The save button loads the current page's URL again as a bitmap and passes it
 * to ImgUtils.saveImageToGallery, toasting the outcome. paths is filled once and then only read,
 * so the pager count and the save lookup by current item index refer to the same list.
 */
package com.zalmetor.app.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.T;
import com.zalmetor.app.utils.ImgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 查看大图（素材图片），extra paths 图片地址，title 标题，position 先显示第几张
 */
public class TaskBigImgActivity extends BaseActivity {
    TextView headerTitle;
    TextView headerLeftImg;
    ViewPager bigImgVp;
    Button btn_save;

    /**
     * Filled in initData before the adapter is set, so getCount does not change after the pager
     * first reads it.
     */
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_task_big_img);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        headerTitle.setText(getIntent().getStringExtra("title"));
        // A missing extra leaves paths empty: the pager has no pages and the save button returns
        // at once.
        ArrayList<String> list = getIntent().getStringArrayListExtra("paths");
        if (list != null) {
            for (String path : list) {
                paths.add(toUrl(path));
            }
        }
        bigImgVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(TaskBigImgActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(TaskBigImgActivity.this).load(paths.get(position)).dontAnimate().into(imageView);
                // The adapter itself must add the view to the container; destroyItem removes the
                // same object when the page leaves the pager's kept range.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager clamps an out-of-range position to the first or last page.
        bigImgVp.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected void initListener() {
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avoids paths.get on an empty list, where index 0 would throw.
                if (paths.isEmpty()) {
                    return;
                }
                // The image is requested again as a Bitmap instead of being taken from the
                // ImageView; SimpleTarget's default size asks Glide for the original dimensions.
                Glide.with(TaskBigImgActivity.this).load(paths.get(bigImgVp.getCurrentItem())).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (ImgUtils.saveImageToGallery(TaskBigImgActivity.this, resource)) {
                            T.showShort(TaskBigImgActivity.this, "保存成功");
                        } else {
                            T.showShort(TaskBigImgActivity.this, "保存失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * 素材里的图片地址可能带引号、反斜杠，也可能是站内路径（同 GridVIewAdapter）
     */
    private String toUrl(String path) {
        // Values starting with "http" (including https) pass through; others lose every double
        // quote and backslash and get the fixed host prepended, e.g. "\"/upload/a.jpg\"" becomes
        // the host followed by /upload/a.jpg.
        if (path.startsWith("http")) {
            return path;
        }
        return "http://api.shop.example" + path.replace("\"", "").replace("\\", "");
    }

    void onClick() {
        finish();
    }
}
