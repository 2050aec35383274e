/*
 * Renders one row per SKU attribute group, each filled with a tappable text chip per value, and
 * tracks one chosen value per group. Chip views are kept in a per-group matrix so every bind or
 * click can restyle the chips of all bound groups: first all are disabled and greyed, then
 * re-enabled with select listeners, then the chosen ones are highlighted and given cancel
 * listeners. Selections go out through SKUInterface, selectedAttribute on select and
 * uncheckAttribute on cancel, so the interface must be set before any chip is tapped.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseRecyclerAdapter;
import com.zalmetor.app.bean.GoodsDetailBean;
import com.zalmetor.app.utils.RecyclerViewHolder;
import com.zalmetor.app.utils.SKUViewGroup;
import com.zalmetor.app.widget.indicator.buildins.UIUtil;

import java.util.List;

public class GoodsAttrsAdapter extends BaseRecyclerAdapter<GoodsDetailBean.SkuArr> {

    /**
     * Maps group index to the chosen chip index as a string; an empty string marks a cancelled
     * choice, and the focus listener compares against it.
     */
    private SimpleArrayMap<Integer, String> saveClick;
    /**
     * One array of chip views per group, filled in bindData; groups not yet bound keep their
     * zero-length array, so the restyling loops skip them.
     */
    private TextView[][] childrenViews;
    /**
     * Chosen value text per group, "" when nothing is chosen; passed whole to the callback on
     * every change.
     */
    private String[] selectedValue;
    private final int SELECTED = 0x100;
    private final int CANCEL = 0x101;
    private SKUInterface myInterface;
    /**
     * Group and chip index of the last clicked chip; both start at 0, so before any click the
     * first chip of the first group is the one that requests focus.
     */
    private int focusPositionG, focusPositionC;// 焦点
    private List<GoodsDetailBean.SkuArr> stockGoodsList;

    public GoodsAttrsAdapter(Context context, List<GoodsDetailBean.SkuArr> datas, List<GoodsDetailBean.SkuArr> stockGoodsList) {
        super(context, datas);
        this.stockGoodsList = stockGoodsList;
        saveClick = new SimpleArrayMap<>();
        // Both arrays are sized from the initial data, so the group count is fixed for this
        // adapter's life; bindData indexes them by group position.
        childrenViews = new TextView[datas.size()][0];
        selectedValue = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            selectedValue[i] = "";
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_skuattrs;
    }

    public void setSKUInterface(SKUInterface myInterface) {
        this.myInterface = myInterface;
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, final int groupPosition, GoodsDetailBean.SkuArr data) {
        TextView textView = viewHolder.getTextView(R.id.tv_ItemName);
        SKUViewGroup mViewGroup = (SKUViewGroup) viewHolder.getView(R.id.vg_skuItem);
        textView.setText(data.attribute_name);

        final List<String> childList = data.value_list;

        int childCount = childList.size();
        //保持所有的子View
        TextView[] childTVs = new TextView[childCount];

        // Clearing first lets a recycled row be rebuilt from scratch for this group's values.
        mViewGroup.removeAllViews();
        //遍历设置所有的子View
        for (int childPosition = 0; childPosition < childCount; childPosition++) {
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) lp;
            ll.setMargins(0, 0, UIUtil.dip2px(mContext, 10), 0);

            // 设置attribute
            String attrName = childList.get(childPosition);
            // 把每个attribute包在一个textView里
            TextView tv_attr = new TextView(mContext);
            tv_attr.setGravity(Gravity.CENTER);
            tv_attr.setPadding(UIUtil.dip2px(mContext, 15),
                    UIUtil.dip2px(mContext, 10),
                    UIUtil.dip2px(mContext, 15),
                    UIUtil.dip2px(mContext, 10));// pix
            tv_attr.setLayoutParams(ll);
            tv_attr.setText(attrName);
            tv_attr.setBackgroundResource(R.drawable.bg_sku_null);
            int color = ContextCompat.getColor(mContext, R.color.col_999);
            tv_attr.setTextColor(color);

            childTVs[childPosition] = tv_attr;
            mViewGroup.addView(childTVs[childPosition]);
        }
        // Storing the new chips before the three passes lets the passes reach this group; the
        // passes then restyle every bound group, not just this row.
        childrenViews[groupPosition] = childTVs;
        // Order matters: getSelected must run last, since canClickOptions installs select
        // listeners on every chip and getSelected replaces them with cancel listeners on the
        // chosen ones.
        initOptions();
        canClickOptions();
        getSelected();
    }

    /**
     * 初始化Option
     */
    private void initOptions() {
        for (int i = 0; i < childrenViews.length; i++) {
            for (int j = 0; j < childrenViews[i].length; j++) {
                TextView option = childrenViews[i][j];
                option.setEnabled(false);
                option.setFocusable(false);
                option.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            }
        }
    }

    /**
     * 让所有Option可以点击
     */
    private void canClickOptions() {
        for (int i = 0; i < childrenViews.length; i++) {
            for (int j = 0; j < childrenViews[i].length; j++) {
                TextView option = childrenViews[i][j];
                String op = option.getText().toString();
                option.setEnabled(true);
                option.setFocusable(true);
                option.setBackgroundResource(R.drawable.bg_sku_null);
                // Only the last clicked chip asks for focus, which triggers the focused styling in
                // MyOnFocusChangeListener.
                if (focusPositionG == i && focusPositionC == j) {
                    option.setTextColor(ContextCompat.getColor(mContext, R.color.col_999));
                    option.requestFocus();// 选择焦点
                } else {
                    option.setTextColor(ContextCompat.getColor(mContext, R.color.col_999));
                }
                option.setOnClickListener(new MyOnClickListener(SELECTED, i, j) {

                });
                option.setOnFocusChangeListener(new MyOnFocusChangeListener(i, j) {

                });
            }
        }
    }

    /**
     * Styles a chip on focus change: gold background when focused, dark otherwise. Its text turns
     * gray when focused and white when not, except on the chip recorded as chosen for its group in
     * saveClick, whose text color is left alone.
     */
    class MyOnFocusChangeListener implements View.OnFocusChangeListener {
        private int positionC; // AttributePosition
        private int positionG;// AttributeItemPosition

        public MyOnFocusChangeListener(int positionG, int positionC) {
            this.positionG = positionG;
            this.positionC = positionC;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String clickP = saveClick.get(this.positionG);

            if (hasFocus) {
                v.setBackgroundColor(ContextCompat
                        .getColor(mContext, R.color.gold));

                if (TextUtils.isEmpty(clickP)) {
                    ((TextView) v).setTextColor(ContextCompat.getColor(
                            mContext, R.color.gray));
                } else if (!clickP.equals("" + this.positionC)) { // 再除去已经选类的属性
                    ((TextView) v).setTextColor(ContextCompat.getColor(
                            mContext, R.color.gray));
                }
            } else {
                v.setBackgroundColor(ContextCompat
                        .getColor(mContext, R.color.col_333));

                if (TextUtils.isEmpty(clickP)) {
                    ((TextView) v).setTextColor(ContextCompat.getColor(
                            mContext, R.color.white));
                } else if (!clickP.equals("" + this.positionC)) { // 再除去已经选类的属性
                    ((TextView) v).setTextColor(ContextCompat.getColor(
                            mContext, R.color.white));
                }
            }
        }
    }

    private class MyOnClickListener implements View.OnClickListener {
        private int positionC;// AttributePosition
        private int positionG;// AttributeItemPosition
        private int operation;// 操作模式,选中、取消

        public MyOnClickListener(int operation, int positionG, int positionC) {
            this.operation = operation;
            this.positionG = positionG;
            this.positionC = positionC;
        }

        @Override
        public void onClick(View v) {
            // Remembering the clicked position makes canClickOptions give this chip focus during
            // the restyle below.
            focusPositionG = positionG;
            focusPositionC = positionC;

            TextView option = childrenViews[positionG][positionC];
            String op = option.getText().toString();
            switch (operation) {
                case SELECTED:
                    // Selecting replaces any earlier choice in this group. E.g. with groups [red,
                    // blue] and [S, M], tapping blue stores 0 → "1" and selectedValue becomes
                    // ["blue", ""].
                    saveClick.put(positionG, positionC + "");
                    selectedValue[positionG] = op;

                    selectedValue[positionG] = op;
                    myInterface.selectedAttribute(selectedValue);
                    break;
                case CANCEL:
                    saveClick.put(positionG, "");
                    // Only this group's entry is cleared, and only if it still holds this chip's
                    // text.
                    for (int i = 0; i < selectedValue.length; i++) {
                        if (i == positionG && selectedValue[i].equals(op)) {
                            selectedValue[i] = "";
                            break;
                        }
                    }
                    myInterface.uncheckAttribute(selectedValue);
                    break;
            }
            // Rebuilding every chip's state shows the change at once and flips the tapped chip's
            // listener between select and cancel.
            initOptions();
            canClickOptions();
            getSelected();
        }
    }

    /**
     * 找出所有筛选条件被选中的并让它颜色变化
     */
    private void getSelected() {
        for (int i = 0; i < childrenViews.length; i++) {
            for (int j = 0; j < childrenViews[i].length; j++) {
                TextView option = childrenViews[i][j];
                String op = option.getText().toString();
                // Only k == i can match, so this compares the chip's text with its own group's
                // choice; since chips are matched by text, every chip in a group whose text equals
                // the choice is highlighted.
                for (int k = 0; k < selectedValue.length; k++) {
                    if (k == i && selectedValue[k].equals(op)) {
                        // 找到选中的了，
                        option.setBackgroundResource(R.drawable.bg_sku_sel);
                        option.setTextColor(Color.parseColor("#FF6464"));
                        // The cancel listener makes a second tap on a chosen chip clear it.
                        option.setOnClickListener(new MyOnClickListener(CANCEL, i, j) {
                        });// 此处赋予新的监听器
                    }
                }
            }
        }
    }
}
