// Stand-in for XBanner androidx (com.stx.xhb.androidx): only the members this app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager with one page per model: an ImageView, or the given page layout. The XBannerAdapter puts
 * each model into its page, taps go to the OnItemClickListener with the model, and page changes to the
 * ViewPager's own OnPageChangeListener. Pages turn by themselves every 5 seconds.
 */
public class XBanner extends ViewPager {

    private static final int TURN_DELAY = 5000;

    private final List<SimpleBannerInfo> models = new ArrayList<>();
    private int pageLayoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;

    /**
     * Pages turn every 5 seconds, wrapping from the last page straight back to the first, and no
     * setter changes the delay or switches turning off; the real XBanner lets its auto-play be
     * turned off and its interval be set.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count);
                postDelayed(this, TURN_DELAY);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ModelPagerAdapter());
    }

    public void setBannerData(List<? extends SimpleBannerInfo> models) {
        setBannerData(0, models);
    }

    /** Each page is inflated from layoutResId and given to the XBannerAdapter with its model. */
    public void setBannerData(int layoutResId, List<? extends SimpleBannerInfo> models) {
        this.pageLayoutResId = layoutResId;
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        getAdapter().notifyDataSetChanged();
        setCurrentItem(0, false);
        restartTurning();
    }

    /** Space between pages, in dp (negative lets neighbouring pages overlap). */
    public void setViewPagerMargin(int margin) {
        setPageMargin((int) (margin * getResources().getDisplayMetrics().density));
    }

    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void restartTurning() {
        removeCallbacks(turnPage);
        if (models.size() > 1) {
            postDelayed(turnPage, TURN_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private class ModelPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View page;
            // With no page layout a page is a bare ImageView, and this stub draws no indicator
            // dots or tip text over the pages, which the real XBanner can show.
            if (pageLayoutResId != 0) {
                page = LayoutInflater.from(getContext()).inflate(pageLayoutResId, container, false);
            } else {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = imageView;
            }
            container.addView(page);
            final Object model = models.get(position);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, position);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(XBanner.this, model, page, position);
                    }
                }
            });
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
