/*
 * Shows profile data fetched from the user-info endpoint. initData sends the request with no
 * parameters of its own, and the response fills the nickname field, the phone field and the
 * avatar. A loading dialog covers the request from start to finish. A server error or unreadable
 * reply ends in a toast, while a network failure only produces a log line.
 */
package com.zalmetor.app.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.widget.AutoClearEditText;
import com.zalmetor.app.widget.CircleImageView;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息：头像、昵称、手机号（User&a=getUserMsg）
 */
public class MyInformationActivity extends BaseActivity {
    @BindView(R.id.bg_head)
    LinearLayout bg_head;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tv_left;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_avater)
    CircleImageView iv_avater;
    /**
     * Receives user_msg.nickname.
     */
    @BindView(R.id.et_one)
    AutoClearEditText et_one;
    @BindView(R.id.et_two)
    AutoClearEditText et_two;
    /**
     * Receives user_msg.phone.
     */
    @BindView(R.id.et_three)
    AutoClearEditText et_three;
    @BindView(R.id.et_four)
    AutoClearEditText et_four;
    @BindView(R.id.et_five)
    AutoClearEditText et_five;
    @BindView(R.id.et_six)
    AutoClearEditText et_six;
    @BindView(R.id.et_seven)
    AutoClearEditText et_seven;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_address)
    AutoClearEditText et_adress;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.cb_sex_man)
    RadioButton cb_sex_man;
    @BindView(R.id.cb_sex_woman)
    RadioButton cb_sex_woman;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_my_information);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("个人信息");
    }

    @Override
    protected void initData() {
        getUserMsg();
    }

    @Override
    protected void initListener() {
    }

    @OnClick({com.tehuimai.tky.R.id.tv_left, R.id.tv_right, R.id.tv_four, R.id.tv_address, R.id.ll_avater, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
        }
    }

    private void getUserMsg() {
        RequestParams params = new RequestParams();
        HttpUtils.post("https://api.app.example/app.php?c=User&a=getUserMsg", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after either onSuccess or onFailure, so the dialog closes on every
                // outcome.
                closeLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Network errors are only logged; the user just sees the dialog close.
                LogUtils.e("MyInformationActivity", "onFailure()--" + responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // A body that is not JSON throws JSONException and shows the server-error
                    // toast.
                    JSONObject object = new JSONObject(responseString);
                    // A non-zero code shows the server's msg and leaves the fields unchanged.
                    if (object.optInt("code") != 0) {
                        showToast(object.optString("msg"));
                        return;
                    }
                    // getJSONObject throws when data or user_msg is missing, which lands in the
                    // catch and shows the server-error toast. The optString reads below give empty
                    // text for absent keys instead.
                    JSONObject user = object.getJSONObject("data").getJSONObject("user_msg");
                    et_one.setText(user.optString("nickname"));
                    et_three.setText(user.optString("phone"));
                    String avatar = user.optString("avatar");
                    // An empty avatar leaves the layout's image in place. dontAnimate makes Glide
                    // set the image without a transition.
                    if (!TextUtils.isEmpty(avatar)) {
                        Glide.with(MyInformationActivity.this).load(avatar).dontAnimate().into(iv_avater);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("服务器错误");
                }
            }
        });
    }
}
