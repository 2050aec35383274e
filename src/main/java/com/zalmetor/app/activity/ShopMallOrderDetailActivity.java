/*
 * Shows the details of one mall order and the actions allowed for its current status. initUI reads
 * the order id from the launch extras and builds the item list. Each onResume calls getDetail,
 * which posts that id, replaces orderDetailBean and the shared item list, fills in totals and
 * address on the UI thread and then calls change(). change() maps the status code to a label, an
 * icon and the set of visible action buttons. The click listeners set in initData read
 * orderDetailBean when clicked, so they always act on the most recently loaded order.
 */
package com.zalmetor.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.MyOrderDetailAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.OrderDetailBean;
import com.zalmetor.app.bean.OrderDetailBean2;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城订单详情
 */
public class ShopMallOrderDetailActivity extends BaseActivity {
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_apply_cancle)
    TextView txtApplyCancle;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.txt_danhao)
    TextView txtDanhao;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_pay_time)
    TextView txtPayTime;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_delivery_type)
    TextView txtDeliveryType;
    @BindView(R.id.txt_reason)
    TextView txtReason;
    @BindView(R.id.txt_mj_ok)
    TextView txtMjOk;
    @BindView(R.id.txt_ok_shouhuo)
    TextView txtOkShouhuo;
    @BindView(R.id.txt_wuliu)
    TextView txtWuLiu;
    @BindView(R.id.txt_cancle)
    TextView txtCancle;
    @BindView(R.id.txt_pay)
    TextView txtPay;
    @BindView(R.id.is_libao)
    TextView is_libao;
    private MyOrderDetailAdapter adapter;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.txt_order_num)
    TextView txtOrderNum;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_back_point)
    TextView txtBackPoint;
    @BindView(R.id.txt_use_point)
    TextView txtUsePoint;
    /**
     * Until the first load finishes this holds only the id taken from the launch extras. getDetail
     * later replaces the whole object, not just its fields.
     */
    private OrderDetailBean2 orderDetailBean = new OrderDetailBean2();
    /**
     * The adapter is given this same list instance, so getDetail clears and refills it in place
     * rather than assigning a new list.
     */
    private List<OrderDetailBean.OrderDetail2> list = new ArrayList<>();
    /**
     * Set to "Y" by the item loop in getDetail when any item is flagged, and read by change(). It
     * is only ever switched to "Y", so once set it stays set while this screen lives.
     */
    private String is_gift_goods="N";


    @Override
    protected void initUI() {
        setContentView(R.layout.activity_orderdetail);
        // Binding has to follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");
        // Only the id is copied from a passed order object; everything else comes from the server
        // in getDetail. Both checks assume the launching intent carries extras.
        if (getIntent().getExtras().get("order") != null) {
            OrderDetailBean orderDetailBean1 = new OrderDetailBean();
            orderDetailBean1 = (OrderDetailBean) getIntent().getExtras().get("order");
            orderDetailBean.id = orderDetailBean1.id;
        }
        // This runs second, so when both extras are present the plain "order_id" string wins over
        // the id from the "order" object.
        if (getIntent().getExtras().getString("order_id") != null) {
            orderDetailBean.id = getIntent().getExtras().getString("order_id");

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecy.setLayoutManager(layoutManager);
        adapter = new MyOrderDetailAdapter(this, R.layout.item_order_detail2, list);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter displays, so the goods id matches the
                // tapped row.
                bundle.putString("goods_id", list.get(position).goods_id);
                openActivity(MallGoodsDetailsActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        orderRecy.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status and buttons after returning from the pay,
        // refund or tracking screens.
        getDetail();
    }

    /**
     * Must run after getDetail has stored the new bean and the item loop has set is_gift_goods,
     * because both decide which buttons are shown.
     */
    public void change() {
        txtTime.setText(orderDetailBean.create_time);
        txtOrderNum.setText(orderDetailBean.order_num);
        txtPayTime.setText(orderDetailBean.pay_time);
        // Every action view is hidden first so each status case only turns on its own buttons.
        // change() runs on every reload, so without this reset the buttons from an earlier status
        // would stay visible.
        txtPay.setVisibility(View.GONE);
        txtCancle.setVisibility(View.GONE);
        txtApplyCancle.setVisibility(View.GONE);
        txtOkShouhuo.setVisibility(View.GONE);
        txtWuLiu.setVisibility(View.GONE);
        txtReason.setVisibility(View.GONE);
        txtDanhao.setVisibility(View.GONE);
        txtMjOk.setVisibility(View.GONE);
        is_libao.setVisibility(View.GONE);
        // status is a string code. A value outside "1" to "9" leaves every action hidden and the
        // status text as it was before.
        switch (orderDetailBean.status) {
            case "1":
                txtStatus.setText("待付款"); // 待 付款
                txtPay.setVisibility(View.VISIBLE);
                txtCancle.setVisibility(View.VISIBLE);
                break;
            case "2":
                txtStatus.setText("待发货"); // 待 发货
                // setCompoundDrawables draws with the bounds already on the drawable, so the
                // bounds are set to the drawable's minimum size before it is placed above the
                // text.
                Drawable drawable = getResources().getDrawable(R.mipmap.daishouhuo);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable, null, null);
                txtApplyCancle.setVisibility(View.VISIBLE);

                    try {
                        // For gift orders the refund button that was just shown is hidden again,
                        // and the gift notice view is shown in its place.
                        if("Y".equals(is_gift_goods))
                        {
                            txtApplyCancle.setText("礼包商品不允许退款");
                            txtApplyCancle.setVisibility(View.GONE);
                            is_libao.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e)
                    {
                        txtApplyCancle.setText("礼包商品不允许退款");
                        txtApplyCancle.setVisibility(View.GONE);
                        is_libao.setVisibility(View.VISIBLE);
                    }

                break;
            case "3":
                txtStatus.setText("待收货"); // 待 收货
                Drawable drawable2 = getResources().getDrawable(R.mipmap.daishouhuo);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable2, null, null);
                txtOkShouhuo.setVisibility(View.VISIBLE);
                txtWuLiu.setVisibility(View.VISIBLE);
                txtApplyCancle.setVisibility(View.VISIBLE);

                try {
                    if("Y".equals(is_gift_goods))
                    {
                        txtApplyCancle.setText("礼包商品不允许退款");
                        txtApplyCancle.setVisibility(View.GONE);
                        is_libao.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e)
                {
                    txtApplyCancle.setText("礼包商品不允许退款");
                    txtApplyCancle.setVisibility(View.GONE);
                    is_libao.setVisibility(View.VISIBLE);
                }


                break;
            case "4":
                txtStatus.setText("已完成"); // 已经 完成
                Drawable drawable1 = getResources().getDrawable(R.mipmap.is_success);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable1, null, null);
                break;
            case "5":
                txtStatus.setText("已完成"); // 已经 完成
                Drawable drawable3 = getResources().getDrawable(R.mipmap.is_success);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable3, null, null);
                break;
            case "6":
                // 退款中
                txtMjOk.setVisibility(View.GONE);
                // A null or empty return tracking number means the refund has only been requested.
                // Once a number exists, the label changes and txtMjOk is shown.
                if("".equals(orderDetailBean.refund_express_number) || orderDetailBean.refund_express_number == null)
                {
                    txtStatus.setText("申请退款中...");
                }else
                {
                    txtStatus.setText("退款中...");
                    txtMjOk.setVisibility(View.VISIBLE);
                }
                txtReason.setText("退款原因: "+orderDetailBean.drawback_reason);
                txtReason.setVisibility(View.VISIBLE);
                Drawable drawableTK = getResources().getDrawable(R.mipmap.tuikuan);
                drawableTK.setBounds(0, 0, drawableTK.getMinimumWidth(), drawableTK.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawableTK, null, null);
                // The tracking-number entry button appears only while no return tracking number is
                // recorded. It opens OrderNumberActivity for this order.
                if(orderDetailBean.refund_express_number == null || "".equals(orderDetailBean.refund_express_number))
                {
                    txtDanhao.setVisibility(View.VISIBLE);
                }

                break;
            case "7":
                Drawable drawableTK2 = getResources().getDrawable(R.mipmap.tuikuan);
                drawableTK2.setBounds(0, 0, drawableTK2.getMinimumWidth(), drawableTK2.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawableTK2, null, null);
                txtStatus.setText("退货中，待退款..."); // 退货中，待退款
                break;
            case "8":
                // 拒绝退款
                txtStatus.setText("拒绝退款");
                Drawable drawableJJ = getResources().getDrawable(R.mipmap.tuikuan);
                drawableJJ.setBounds(0, 0, drawableJJ.getMinimumWidth(), drawableJJ.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawableJJ, null, null);
                // After a refused refund the refund button is offered again, unless the order is a
                // gift order, and the refusal reason is shown in txtReason.
                txtApplyCancle.setVisibility(View.VISIBLE);
                try {
                    if("Y".equals(is_gift_goods))
                    {
                        txtApplyCancle.setText("礼包商品不允许退款");
                        txtApplyCancle.setVisibility(View.GONE);
                        is_libao.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e)
                {
                    txtApplyCancle.setText("礼包商品不允许退款");
                    txtApplyCancle.setVisibility(View.GONE);
                    is_libao.setVisibility(View.VISIBLE);
                }
                txtReason.setText("拒绝原因: "+orderDetailBean.drawback_refuse_reason);
                txtReason.setVisibility(View.VISIBLE);
                break;
            case "9":
                txtStatus.setText("已退款"); // 已经 退款
                Drawable drawableTK3 = getResources().getDrawable(R.mipmap.tuikuan);
                drawableTK3.setBounds(0, 0, drawableTK3.getMinimumWidth(), drawableTK3.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawableTK3, null, null);
                break;
        }

    }

    @OnClick({R.id.txt_cancle, R.id.txt_pay, R.id.txt_apply_cancle, R.id.txt_wuliu, R.id.txt_danhao, R.id.txt_ok_shouhuo})
    public void onViewClicked(View view) {
        if (view.getId() == com.tehuimai.tky.R.id.tv_left) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // Cancelling asks for confirmation first. requestCancle is called only from the positive
        // button.
        txtCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取消订单
                CustomDialog.Builder builder = new CustomDialog.Builder(getComeActivity());
                builder.setMessage("确认已收到商品吗？");
                builder.setTitle("");
                builder.setPositiveButton("立即取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestCancle();
                    }
                });
                builder.setNegativeButton("再想想", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        txtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 支付订单
                Intent intent = new Intent(ShopMallOrderDetailActivity.this, PayOrderMoneyActivity.class);
                // The extra keys are the ones PayOrderMoneyActivity reads: the order id goes under
                // "order_num" and the order number under "order_num1".
                intent.putExtra("money", orderDetailBean.allprice);
                intent.putExtra("order_num", orderDetailBean.id);
                intent.putExtra("order_num1", orderDetailBean.order_num);
                startActivity(intent);
            }
        });
        txtApplyCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This checks the order-level is_gift_goods field from the server, not the
                // activity field derived from the items. Any value other than "N", including null,
                // makes the click do nothing.
                if ("N".equals(orderDetailBean.is_gift_goods)) {
                    // 申请退款
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("order_num", orderDetailBean.order_num);
                    bundle1.putString("order_detail_id", orderDetailBean.id);
                    Intent i = new Intent(ShopMallOrderDetailActivity.this, ApplyDrawBackActivity.class);
                    i.putExtras(bundle1);
                    startActivity(i);
                }
            }
        });
        txtWuLiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iw = new Intent(ShopMallOrderDetailActivity.this, ExpressActivity.class);
                // Tracking uses the delivery express number and carrier from the last loaded
                // order.
                iw.putExtra("number", orderDetailBean.express_number);
                iw.putExtra("logistics", orderDetailBean.logistics);
                startActivity(iw);
            }
        });
        txtDanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderDetailBean.id);
                openActivity(OrderNumberActivity.class, bundle);
            }
        });
        txtOkShouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.Builder builder1 = new CustomDialog.Builder(getComeActivity());
                builder1.setMessage("确认已收到商品吗？");
                builder1.setTitle("");
                builder1.setPositiveButton("确认收货", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The receipt confirmation is posted only after the user accepts the
                        // dialog.
                        okShouHuo();
                    }
                });
                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder1.create().show();
            }
        });
    }


    /**
     * 收货
     */
    private void okShouHuo() {
        // Posts the order id to confirm receipt. On success the screen is patched in place instead
        // of reloaded: the status text changes, the refund button appears and the confirm button
        // is hidden.
        RequestParams params = new RequestParams();
        params.put("order_id", orderDetailBean.id);
        HttpUtils.post("https://api.shop.example/app.php?c=Order&a=confirmOrder", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject res = new JSONObject(responseString);
                    String msg = res.optString("msg");
                    // getInt throws JSONException when "code" is missing or is not a number. That
                    // case is only logged, with no toast. The loading dialog is still closed in
                    // onFinish.
                    if (res.getInt("code") == 0) {
                        showToast("收货成功");
                        txtStatus.setText("已收货");
                        txtApplyCancle.setVisibility(View.VISIBLE);
                        txtOkShouhuo.setVisibility(View.GONE);
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Network or HTTP failures show the same generic retry message whatever the cause.
                showToast("操作失败，请重试");
            }
        });
    }

    /**
     * 取消订单
     */
    private void requestCancle() {
        // Posts the order id to cancel the order. On code 0 the activity finishes, so the user
        // returns to the previous screen instead of seeing a stale status.
        RequestParams params = new RequestParams();
        params.put("order_id", orderDetailBean.id);
        HttpUtils.post("https://api.shop.example/app.php?c=Order&a=cancel", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject res = new JSONObject(responseString);
                    String msg = res.optString("msg");
                    if (res.getInt("code") == 0) {
                        showToast("取消成功");
                        finish();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast("操作失败，请重试");
            }
        });
    }

    private void getDetail() {
        // Loads the full order for orderDetailBean.id. Because onResume calls this, it runs on
        // first show and again after every return to this screen.
        String url = "https://api.shop.example/app.php?c=Order&a=getOrderMsg";
        RequestParams params1 = new RequestParams();
        params1.put("order_id", orderDetailBean.id);
        // The TypeToken tells the handler to parse the body as Response<OrderDetailBean2>, so
        // onSuccess receives typed data.
        HttpUtils.post(url, params1, new onOKJsonHttpResponseHandler<OrderDetailBean2>(new TypeToken<Response<OrderDetailBean2>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String error_msg, Throwable throwable) {
                showToast(error_msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Response<OrderDetailBean2> response) {
                // When the response is not a success, only its message is shown. The previous
                // bean, list and screen stay as they were.
                if (response.isSuccess()) {
                    // Replacing the reference means every click listener from now on reads this
                    // new order.
                    orderDetailBean = response.getData().orderMsg;
                    // the detail is reloaded on every resume
                    list.clear();
                    list.addAll(response.getData().orderMsg.detail);
                    // The views are touched inside runOnUiThread. If the callback is already on
                    // the main thread, the Runnable runs immediately.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtRemark.setText(orderDetailBean.remark);
                            double backpoint = 0, price = 0;
                            // Sums points and prices over the items, so each all_give_point and
                            // allprice must be a numeric string or parseDouble throws. For
                            // example, points "10" and "5.5" add up to 15.5, which "%.0f" shows as
                            // "16".
                            for (int i = 0; i < orderDetailBean.detail.size(); i++) {
                                backpoint += Double.parseDouble(orderDetailBean.detail.get(i).all_give_point);
                                price += Double.parseDouble(orderDetailBean.detail.get(i).allprice);
                                if("Y".equals(orderDetailBean.detail.get(i).is_gift_goods))
                                {
                                    is_gift_goods = "Y";
                                }
                            }
                            txtBackPoint.setText(String.format("%.0f", backpoint));
                            // Missing deduction values show as "0" rather than "null" in the
                            // points line.
                            txtUsePoint.setText((orderDetailBean.deduction_point_value == null ? "0" : orderDetailBean.deduction_point_value) + "积分抵扣" + (orderDetailBean.deduction_point == null ? "0" : orderDetailBean.deduction_point) + "元");
                            // The double is concatenated as is, so item prices "10" and "20"
                            // display as "¥30.0". The total below uses the server's allprice
                            // string unchanged.
                            txtPrice.setText("¥" + price);
                            txtTotalPrice.setText("¥" + orderDetailBean.allprice);
                            // Only null or the exact string "0.00" counts as free shipping. Other
                            // spellings of zero, such as "0", are shown as a postage amount.
                            if (orderDetailBean.postage == null || "0.00".equals(orderDetailBean.postage)) {
                                txtDeliveryType.setText("包邮");
                            } else {
                                txtDeliveryType.setText("¥" + orderDetailBean.postage);
                            }
                            // Concatenating with "" turns a null contact number into the text
                            // "null" instead of throwing in replaceAll.
                            String phone = orderDetailBean.contact_number + "";
                            // Any run of 11 digits keeps its first 3 and last 4 digits, so
                            // "12345678901" becomes "123****8901". Shorter numbers are left
                            // unmasked.
                            phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****" + "$2");
                            // The name, a non-breaking space and the masked phone go on the first
                            // line. The address goes on a second line in grey. The fields are
                            // inserted without escaping, so any markup in them is rendered.
                            txtAddress.setText(Html.fromHtml(orderDetailBean.consignee + "&nbsp;" + phone + "<br/><font size='12px'" + "color='#999999'" + ">" + orderDetailBean.address + "</font>"));
                            // The adapter already holds the refilled list, so it only needs to be
                            // told that the data changed.
                            adapter.notifyDataSetChanged();
                            // Called last so that is_gift_goods has been set by the loop above
                            // before change() decides which buttons to show.
                            change();
                        }
                    });

                } else {
                    showToast(response.getMsg());
                }

            }
        });
    }

    /**
     * Intentionally empty; all click handling is wired up in initData.
     */
    @Override
    protected void initListener() {

    }
}
