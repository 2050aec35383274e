/*
 * Drives SearchResultActivity with a keyword extra and checks each mall tab, the sort orders,
 * refresh, a new keyword with its history entry, tapping a result, and advanced search from
 * HighSearchActivity. open starts the backend and stores the activity and its list in fields that
 * item and awaitResults read, so those fields must be set before either is called. awaitResults
 * checks both the row count and the source of the first item, which tells one mall's results from
 * the list shown before.
 */
package com.zalmetor.app.modules;

import static com.zalmetor.app.modules.Views.click;
import static com.zalmetor.app.modules.Views.count;
import static com.zalmetor.app.modules.Views.row;
import static com.zalmetor.app.modules.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.HighSearchActivity;
import com.zalmetor.app.bean.SearchHistoryBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.MallType;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zalmetor.app.modules.search.result.SearchResultActivity;
import com.zalmetor.app.modules.search.result.SearchResultAdapter;
import com.zalmetor.app.modules.search.result.SearchResultViewModel;
import com.zalmetor.app.modules.search.result.bean.SearchResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 搜索结果: the four malls, the sort orders, refresh and the last page, a new keyword, a tap on a result, advanced search. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    private SearchResultActivity activity;
    private RecyclerView list;

    private void open(String keyword) {
        Backend.start();
        activity = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("keyword", keyword)).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    /**
     * Reads the bean from the adapter directly, so no layout is needed, unlike row.
     */
    private SearchResultBean item(int position) {
        return ((SearchResultAdapter) list.getAdapter()).getItem(position);
    }

    /** Waits until the list holds that many results of the mall. */
    private void awaitResults(MallType mall, int size) throws Exception {
        // The count alone is not enough: JD and PDD both give 2 results, so after switching from
        // one to the other the old list would already pass.
        Backend.await(() -> count(list) == size && item(0).getSource() == mall);
    }

    @Test
    public void searchesEachMallAndOpensATaobaoResult() throws Exception {
        open("店");
        awaitResults(MallType.TB, 3);
        assertEquals("99.00", text(row(list, 0), R.id.item_valid_price));
        assertEquals("30元券", text(row(list, 0), R.id.item_coupon));
        // Each row holds a tab view id, the expected source and the result count. The loop ends on
        // the TB tab, so the row tapped below is a TB result.
        Object[][] malls = {{R.id.tv_jd, MallType.JD, 2}, {R.id.tv_pdd, MallType.PDD, 2},
                {R.id.tv_vip, MallType.VIP, 3}, {R.id.tv_tb, MallType.TB, 3}};
        for (Object[] mall : malls) {
            click(activity.findViewById((Integer) mall[0]));
            awaitResults((MallType) mall[1], (Integer) mall[2]);
            // Only the VIP results show a discount label, checked on the first row.
            if (mall[1] == MallType.VIP) {
                assertEquals("4.6折", text(row(list, 0), R.id.item_discount));
            }
        }
        click(row(list, 0));
        Intent detail = Views.started();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("640321858012", detail.getStringExtra("extra_goods_id"));
    }

    @Test
    public void sortsByPriceBothWaysAndBySales() throws Exception {
        open("店");
        awaitResults(MallType.TB, 3);
        // The first tap on tv_one sorts by price with 49.9 first.
        click(activity.findViewById(R.id.tv_one));
        Backend.await(() -> count(list) == 3 && item(0).getValidPrice() == 49.9);
        // A second tap reverses the order, so 99.0 comes first.
        click(activity.findViewById(R.id.tv_one));
        Backend.await(() -> count(list) == 3 && item(0).getValidPrice() == 99.0);
        // tv_two sorts by sales: 3562 first and 56021 last.
        click(activity.findViewById(R.id.tv_two));
        Backend.await(() -> count(list) == 3 && item(2).getSaleAmount() == 56021L);
        assertEquals(3562L, (long) item(0).getSaleAmount());
    }

    @Test
    public void refreshSearchesAgainFromTheFirstPage() throws Exception {
        open("店");
        awaitResults(MallType.TB, 3);
        SearchResultViewModel viewModel = new ViewModelProvider(activity).get(SearchResultViewModel.class);
        List<SearchResultBean> before = viewModel.getSearchResults().getValue();
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoRefresh();
        // Refresh counts as done once LiveData holds a different list object and three rows; the
        // page index must then be back at 1.
        Backend.await(() -> viewModel.getSearchResults().getValue() != before && count(list) == 3);
        assertEquals(1, viewModel.getPageIndex());
    }

    @Test
    public void aNewKeywordIsSearchedAndRemembered() throws Exception {
        open("店");
        awaitResults(MallType.TB, 3);
        // The title field is emptied first to check the toast that blocks a search without text.
        activity.<android.widget.EditText>findViewById(com.tehuimai.tky.R.id.tv_title).setText("");
        click(activity.findViewById(R.id.tv_search));
        assertEquals("你未输入搜索内容", Views.toast());
        activity.<android.widget.EditText>findViewById(com.tehuimai.tky.R.id.tv_title).setText("旗舰店");
        click(activity.findViewById(R.id.tv_search));
        awaitResults(MallType.TB, 2);
        @SuppressWarnings("unchecked")
        List<SearchHistoryBean> history = (List<SearchHistoryBean>) ACache.get(activity).getAsObject("HISTORICAL_RECORDS");
        assertEquals("旗舰店", history.get(0).getContent());
        assertTrue(text(row(list, 1), R.id.title).contains("三只松鼠"));
    }

    /**
     * Fills the keyword, checks cb_tm and cb_bm, and sets 50 to 100 in et_start and et_end and 10
     * to 15 in et_start1 and et_end1. Only one result must match.
     */
    @Test
    public void advancedSearchShowsOnlyTheGoodsThatMatch() throws Exception {
        Backend.start();
        HighSearchActivity high = Robolectric.buildActivity(HighSearchActivity.class).setup().get();
        high.<EditText>findViewById(R.id.et_keyword).setText("店");
        high.<CheckBox>findViewById(R.id.cb_tm).setChecked(true);
        high.<CheckBox>findViewById(R.id.cb_bm).setChecked(true);
        high.<EditText>findViewById(R.id.et_start).setText("50");
        high.<EditText>findViewById(R.id.et_end).setText("100");
        high.<EditText>findViewById(R.id.et_start1).setText("10");
        high.<EditText>findViewById(R.id.et_end1).setText("15");
        click(high.findViewById(R.id.tv_search));
        // open is not used here, so the activity and list fields are set by hand from the intent
        // HighSearchActivity started.
        activity = Robolectric.buildActivity(SearchResultActivity.class, Views.started()).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        awaitResults(MallType.TB, 1);
        assertTrue(text(row(list, 0), R.id.title).contains("三只松鼠"));
    }
}
