/*
 * Collects a cooperation request form and posts it to the server. onSubmit checks the fields in a
 * fixed order and stops at the first problem with a toast. Only when every check passes does
 * httpSubmitRequest read the trimmed values and the spinner's selected item, then send them with
 * cat_id 2. The response's code decides between a success toast and the server's own message.
 */
package com.zalmetor.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合作意向界面
 */

public class BussinessActivity extends BaseActivity {

    @BindView(com.zalmetor.app.R.id.bussiness_company)   //公司名称
            EditText mCompany;

    @BindView(com.zalmetor.app.R.id.bussiness_name)  //我的姓名
            EditText mName;

    @BindView(com.zalmetor.app.R.id.bussiness_title) //我的岗位
            EditText mTitle;

    @BindView(com.zalmetor.app.R.id.bussiness_phone) //联系电话
            EditText mPhone;

    @BindView(com.zalmetor.app.R.id.bussiness_shop)  //下拉的店铺类型
            Spinner mShop;

    @BindView(com.zalmetor.app.R.id.bussiness_shop_name) //店铺名称
            EditText mShopName;

    @BindView(com.zalmetor.app.R.id.bussiness_shop_url)
    EditText mShopUrl;

    /**
     * These two ids come from a different R class than the form fields.
     */
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;

    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;

    @OnClick(com.zalmetor.app.R.id.bunniness_submit) //提交
    void onSubmit(){
        // Emptiness checks use the untrimmed text. A field holding only spaces passes here and is
        // later sent as an empty string after the trim in httpSubmitRequest.
        if(TextUtils.isEmpty(mCompany.getText().toString())){
            showToast("请输入公司名称");
            return;
        }

        if(TextUtils.isEmpty(mName.getText().toString())){
            showToast("请输入您的姓名");
            return;
        }

        if(TextUtils.isEmpty(mTitle.getText().toString())){
            showToast("请输入您的岗位");
            return;
        }

        if(TextUtils.isEmpty(mPhone.getText().toString())){
            showToast("请输入您的联系电话");
            return;
        }

        // The trimmed length must be exactly 11. For example, " 12345678901 " passes with 11
        // characters after trim, while a 10-digit entry is rejected.
        if(mPhone.getText().toString().trim().length() != 11){
            showToast("请输入正确的联系电话");
            return;
        }

        if(TextUtils.isEmpty(mShopName.getText().toString())){
            showToast("请输入店铺名称");
            return;
        }

        if(TextUtils.isEmpty(mShopUrl.getText().toString())){
            showToast("请粘贴您的店铺链接地址");
            return;
        }
        //进行网络请求
        httpSubmitRequest();
    }

    @OnClick(com.tehuimai.tky.R.id.tv_left)
    void onFinish(){
        onBackPressed();
    }
    @Override
    protected void initUI() {
        // Must run before initData, which uses tvLeft and tvTitle bound here.
        setContentView(com.zalmetor.app.R.layout.activity_bussiness);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Shows the back button, whose click onFinish turns into onBackPressed.
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("合作意向");
    }


    /**
     * 网络请求
     */

    private void httpSubmitRequest() {
        String company = mCompany.getText().toString().trim();  //公司
        String linkman = mName.getText().toString().trim();  //姓名
        String job = mTitle.getText().toString().trim(); //岗位
        String phone = mPhone.getText().toString().trim(); //电话
        // store_type is the text of the spinner's selected item, not its position.
        String storeType = mShop.getSelectedItem().toString().trim(); //店铺类型
        String store = mShopName.getText().toString().trim();  //店铺名称
        String shopUrl = mShopUrl.getText().toString().trim(); //店铺链接地址
         //进行参数的添加
        RequestParams requestParams = new RequestParams();
        requestParams.put("cat_id","2");
        requestParams.put("company",company);
        requestParams.put("linkman",linkman);
        requestParams.put("job",job);
        requestParams.put("phone",phone);
        requestParams.put("store_type",storeType);
        requestParams.put("store",store);
        requestParams.put("shopUrl",shopUrl);

        HttpUtils.post("https://api.app-backend.example/app.php?c=Message&a=online", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // optInt returns 0 when code is missing or not a number, so such a response is
                    // also reported as a success.
                    int opt = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    String data=jsonObject.optString("data");
                    if(opt == 0){
                        showToast("提交成功");
                    }else{
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            // On a network or HTTP error, a fixed retry message is shown without inspecting the
            // status or body.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast("提交失败，请稍后重试");
            }
        });
    }

}
