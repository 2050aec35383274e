/*
 * Binds each home row to an inner two-column grid of goods: every bind gives the row's
 * RecyclerView a fresh GridLayoutManager and a new HomeGoodsAdapter filled from that row's
 * HomeGoodsBeans list.
 */
package com.zalmetor.app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.HomeGoodsBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeAdapter.HomeGoodsBeans, BaseViewHolder> {


    public HomeAdapter(int layoutResId, List<HomeGoodsBeans> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBeans item) {
        RecyclerView recycler_view = helper.getView(R.id.home_goods_list);
        // Layout manager and adapter are recreated on every bind, so a recycled row never keeps
        // the previous row's items.
        recycler_view.setLayoutManager(new GridLayoutManager(recycler_view.getContext(), 2));
        HomeGoodsAdapter adapter = new HomeGoodsAdapter();
        adapter.setItems(item.getList());
        recycler_view.setAdapter(adapter);
    }

    /**
     * Holder for one row's goods list; the list stays null until setList is called.
     */
    public static class HomeGoodsBeans {

        private List<HomeGoodsBean> list;

        public List<HomeGoodsBean> getList() {
            return list;
        }

        public void setList(List<HomeGoodsBean> list) {
            this.list = list;
        }
    }
}
