/*
 * Supplies banner pages to a ViewPager. Each page inflates ads_item, loads the banner image with
 * Glide from a fixed host prefix plus the bean's image path, and forwards taps to an optional
 * listener along with that banner. The page object handed to the pager is the inflated layout
 * itself, so isViewFromObject compares by identity and destroyItem removes that object directly.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.BannerBean;

import java.util.List;

public class AdsAdatper extends PagerAdapter {
    /**
     * May be null, in which case getCount reports zero pages and instantiateItem is not asked for
     * any position.
     */
    private List<BannerBean> banners;
    private Context context;
    private OnClickBannerListener listener;

    public AdsAdatper(Context context, List<BannerBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        if (banners == null) {
            return 0;
        } else {
            return banners.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with a null parent, so the root's layout_ attributes in ads_item are not
        // applied when the page is added to the container.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.ads_item, null);
        ImageView imageView = layout.findViewById(R.id.image);
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
        // reloading a page that was destroyed and re-created can skip the network.
        Glide.with(context).load("http://api.shop.example"+banners.get(position).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        container.addView(layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after pages were created still
                // receives taps.
                if(listener!=null) {
                    // Looks up the banner at click time, using the position captured when this
                    // page was instantiated.
                    BannerBean bannerBean = banners.get(position);
                    listener.onClick(bannerBean);
                }
            }
        });
        return layout;
    }


    public void setOnClickBannerListener(OnClickBannerListener listener){
        this.listener = listener;
    }

    public interface OnClickBannerListener{
       void onClick(BannerBean bannerBean);
    }
}
