/*
 * Collects a feedback message with phone, name and gender, validates it, and posts it to a message
 * endpoint, using the intent's type as the category. Validation stops at the first failing field
 * and shows a toast. A response with code 0 closes the screen, other codes show the server's msg,
 * and a body that cannot be parsed shows a generic failure toast.
 */
package com.zalmetor.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈界面（留言分类 type，与合作意向同一接口）
 */
public class FeedBackActivity extends BaseActivity {
    TextView tvLeft;
    TextView tvTitle;
    EditText etQuestion;
    EditText etPhone;
    EditText etName;
    RadioGroup rgSex;
    Button tvTen;

    /**
     * Category sent as cat_id. It comes from the intent extra type and defaults to 1 when that
     * extra is absent.
     */
    private int type;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 1);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("意见反馈");
    }

    @Override
    protected void initListener() {
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case R.id.tv_ten:
                onSubmit();
                break;
        }
    }

    /**
     * The checks run in a fixed order, each returning early: content, phone present, phone length,
     * name.
     */
    private void onSubmit() {
        if (TextUtils.isEmpty(etQuestion.getText().toString().trim())) {
            showToast("请描述您的问题或建议");
            return;
        }
        // The emptiness test uses the untrimmed phone, while the length test trims it. Input of
        // three spaces therefore passes here, trims to length 0, which is not 11, and shows the
        // invalid-phone toast.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入您的联系电话");
            return;
        }
        if (etPhone.getText().toString().trim().length() != 11) {
            showToast("请输入正确的联系电话");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showToast("请输入您的姓名");
            return;
        }
        // getCheckedRadioButtonId returns -1 when nothing is checked, findViewById finds no view
        // for that id, and the sex parameter is then sent as an empty string.
        RadioButton sex = findViewById(rgSex.getCheckedRadioButtonId());
        RequestParams requestParams = new RequestParams();
        requestParams.put("cat_id", String.valueOf(type));
        requestParams.put("content", etQuestion.getText().toString().trim());
        requestParams.put("phone", etPhone.getText().toString().trim());
        requestParams.put("linkman", etName.getText().toString().trim());
        requestParams.put("sex", sex == null ? "" : sex.getText().toString());
        HttpUtils.post("http://api.app-backend.example/app.php?c=Message&a=online", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // optInt yields 0 when code is missing, so a JSON body without a code is
                    // treated as success.
                    if (jsonObject.optInt("code") == 0) {
                        showToast("提交成功");
                        finish();
                    } else {
                        showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("提交失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }
}
