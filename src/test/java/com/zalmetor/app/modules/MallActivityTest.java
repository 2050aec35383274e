/*
 * Opens MallActivity through RouterUtils.navigate with the type codes 101, 104 and 107 and checks
 * what each mall shows and where its goods lead. route lets the router start the screen from a
 * plain activity and builds MallActivity from that very intent, so its extras are the router's.
 * Banner, tools and goods arrive asynchronously, so every check waits through Backend.await. The
 * refresh test reads the activity-scoped MallViewModel to see the list object and page counter
 * behind the rows.
 */
package com.zalmetor.app.modules;

import static com.zalmetor.app.modules.Views.click;
import static com.zalmetor.app.modules.Views.count;
import static com.zalmetor.app.modules.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.GoodsResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.JdDetailsActivity;
import com.zalmetor.app.activity.PddDetailsActivity;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.bean.PDDBean;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zalmetor.app.modules.mall.MallActivity;
import com.zalmetor.app.modules.mall.MallViewModel;
import com.zalmetor.app.modules.search.SearchActivity;
import com.zalmetor.app.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 淘宝 / 京东 / 拼多多首页 (RouterUtils 101, 104, 107): banner, DIY icons, goods, refresh, search, goods detail. */
@RunWith(RobolectricTestRunner.class)
public class MallActivityTest {

    /** Opens the mall the way a banner or tool of that type does. */
    private MallActivity route(String type) {
        RouterUtils.Data data = new RouterUtils.Data();
        data.setType(type);
        data.setTitle("");
        // The router needs a set-up activity to start from; its intent is then taken from the
        // application's record of started screens.
        RouterUtils.navigate(Robolectric.buildActivity(Activity.class).setup().get(), data);
        Intent intent = Views.started();
        assertEquals(MallActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MallActivity.class, intent).setup().get();
    }

    @Test
    public void eachMallShowsItsBannerToolsAndGoodsAndOpensTheDetail() throws Exception {
        Backend.start();
        String[][] malls = {{"101", "2", "3"}, {"104", "2", "3"}, {"107", "2", "3"}};
        // Parallel to malls: index 0 (101) expects GoodsDetailActivity, 1 (104) JdDetailsActivity
        // and 2 (107) PddDetailsActivity.
        String[] details = {GoodsDetailActivity.class.getName(), JdDetailsActivity.class.getName(),
                PddDetailsActivity.class.getName()};
        for (int i = 0; i < malls.length; i++) {
            MallActivity activity = route(malls[i][0]);
            RecyclerView goods = activity.findViewById(R.id.recyclerViewGoods);
            RecyclerView tools = activity.findViewById(R.id.recyclerViewDiy);
            Banner banner = activity.findViewById(R.id.bannerHead);
            // Ready means three goods rows, at least two tools and a banner with one page. The
            // banner adapter is null until its data arrives, hence the null check before getCount.
            Backend.await(() -> count(goods) == 3 && count(tools) >= 2
                    && banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
            // row lays the list out first, so the view holder for position 0 exists to be clicked.
            click(row(goods, 0));
            Intent[] detail = new Intent[1];
            Backend.await(() -> (detail[0] = Views.started()) != null);
            assertEquals(details[i], detail[0].getComponent().getClassName());
        }
    }

    /**
     * The detail intent carries the goods object itself, in a bundle under "goods". For 104 the
     * second row is a GoodsResp with sku 100008348542; for 107 the first row is a PDDBean with id
     * 215637890123.
     */
    @Test
    public void detailsCarryTheGoodsTheyShow() throws Exception {
        Backend.start();
        MallActivity jd = route("104");
        RecyclerView goods = jd.findViewById(R.id.recyclerViewGoods);
        Backend.await(() -> count(goods) == 3);
        click(row(goods, 1));
        Intent[] detail = new Intent[1];
        Backend.await(() -> (detail[0] = Views.started()) != null);
        GoodsResp sku = (GoodsResp) detail[0].getBundleExtra("goods").get("goods");
        assertEquals(100008348542L, (long) sku.getSkuId());

        MallActivity pdd = route("107");
        RecyclerView pddGoods = pdd.findViewById(R.id.recyclerViewGoods);
        Backend.await(() -> count(pddGoods) == 3);
        click(row(pddGoods, 0));
        // getNextStartedActivity removes each intent it returns, and route already took the
        // MallActivity start, so this picks up the PDD detail.
        Backend.await(() -> (detail[0] = Views.started()) != null);
        assertEquals("215637890123", ((PDDBean) detail[0].getBundleExtra("goods").get("goods")).getGoods_id());
    }

    @Test
    public void pullToRefreshLoadsTheFirstPageAgainWithoutDuplicates() throws Exception {
        Backend.start();
        MallActivity activity = route("101");
        RecyclerView goods = activity.findViewById(R.id.recyclerViewGoods);
        Backend.await(() -> count(goods) == 3);
        MallViewModel viewModel = new ViewModelProvider(activity).get(MallViewModel.class);
        // The first list object is kept, so the refresh counts as done once LiveData holds a
        // different object. Three rows afterwards show that the first page replaced the list
        // rather than being appended to it.
        List<HomeGoodsBean> first = viewModel.getGoodsList().getValue();
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        Backend.await(() -> viewModel.getGoodsList().getValue() != first);
        assertEquals(3, count(goods));

        // A drag from y 600 to y 100 asks for the next page. The counter must be at 2 at once, and
        // once loading ends the list must still hold 3 rows.
        Views.pullUp(activity.findViewById(R.id.refreshLayout));
        assertEquals(2, viewModel.getCurrentPage());
        Backend.await(() -> !viewModel.getLoading().getValue());
        assertEquals(3, count(goods));
    }

    /**
     * The search bar opens SearchActivity; the back button finishes the mall screen.
     */
    @Test
    public void theSearchBoxOpensTheSearchScreen() throws Exception {
        Backend.start();
        MallActivity activity = route("101");
        click(activity.findViewById(R.id.searchBar));
        assertEquals(SearchActivity.class.getName(), Views.startedClass());
        click(activity.findViewById(R.id.btnBack));
        assertTrue(activity.isFinishing());
    }
}
