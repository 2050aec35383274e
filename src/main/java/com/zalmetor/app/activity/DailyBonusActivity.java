/*
 * Shows a daily sign-in screen with a seven-day streak strip, the award for each day, three extra
 * tasks and a sign-in button, all filled from server responses. initData starts getData, which
 * restyles the strip from the streak count, and getSignMsg, which writes award and task texts and
 * then calls getUserMsg and isAttend. Those two calls overwrite the task and sign-in texts with
 * their completed state, so they must run after the texts are set. onResume repeats them on every
 * resume after the first. A successful attend() refreshes the streak and sign state and opens
 * SignInDialog. Every request ignores network failures, so the views keep whatever they last
 * showed.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.SignMessageBean;
import com.zalmetor.app.bean.UserInfoBean;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.my.MyInformationActivity;
import com.zalmetor.app.my.MyShareUrlActivity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view below is bound in initUI. The response callbacks write to these views directly, so no
 * callback may run before binding.
 */
public class DailyBonusActivity extends BaseActivity {
    /**
     * Text of the sign-in task. getSignMsg sets it to the server's every_sign text, and isAttend
     * replaces it with the signed state.
     */
    @BindView(R.id.txt_qd)
    TextView txtQd;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_tuijian)
    TextView txtTuijian;
    @BindView(R.id.txt_gw)
    TextView txtGw;

    /**
     * The shopping, recommend, sign-in and profile task rows. Their clicks go to onViewClicked,
     * and disabling a row stops its click.
     */
    @BindView(R.id.txt_gw_layout)
    FrameLayout gwLayout;
    @BindView(R.id.txt_tuijian_layout)
    FrameLayout tuijianLayout;
    @BindView(R.id.txt_qd_layout)
    FrameLayout qdLayout;
    @BindView(R.id.txt_info_layout)
    FrameLayout txtInfoLayout;

    @BindView(R.id.txtRule)
    TextView txtRule;

    /**
     * Second sign-in control. Both it and qdLayout call attend(), and isAttend switches its text
     * and enabled state.
     */
    @BindView(R.id.txt_qdone)
    TextView txtQdOne;

    /**
     * 连续签到
     */
    String continuous_day = null;
    /**
     * The seven day labels. getSignMsg writes their award text and getData only changes their
     * colour, so the two responses may arrive in either order.
     */
    @BindView(R.id.txt_one)
    TextView txtOne;
    @BindView(R.id.txt_two)
    TextView txtTwo;
    @BindView(R.id.txt_three)
    TextView txtThree;
    @BindView(R.id.txt_four)
    TextView txtFour;
    @BindView(R.id.txt_five)
    TextView txtFive;
    @BindView(R.id.txt_six)
    TextView txtSix;
    @BindView(R.id.txt_seven)
    TextView txtSeven;
    /**
     * Per-day icons. getData swaps them between the signed (ic_qd_w) and unsigned (ic_qd_u)
     * images, and the seventh unsigned icon uses qd_liwu instead.
     */
    @BindView(R.id.iv_one)
    ImageView lineOne;
    @BindView(R.id.iv_two)
    ImageView lineTwo;
    @BindView(R.id.iv_three)
    ImageView lineThree;
    @BindView(R.id.iv_four)
    ImageView lineFour;
    @BindView(R.id.iv_five)
    ImageView lineFive;
    @BindView(R.id.iv_six)
    ImageView lineSix;
    @BindView(R.id.iv_seven)
    ImageView lineseven;
    /**
     * Per-day backgrounds. getData sets their alpha to 1 and switches bg_btn_qd1 and bg_btn_qd2 to
     * mark streak progress.
     */
    @BindView(R.id.iv_one_bg)
    LinearLayout bgOne;
    @BindView(R.id.iv_two_bg)
    LinearLayout bgTwo;
    @BindView(R.id.iv_three_bg)
    LinearLayout bgThree;
    @BindView(R.id.iv_four_bg)
    LinearLayout bgFour;
    @BindView(R.id.iv_five_bg)
    LinearLayout bgFive;
    @BindView(R.id.iv_six_bg)
    LinearLayout bgSix;
    @BindView(R.id.iv_seven_bg)
    LinearLayout bgSeven;

    /**
     * Profile-task reward line, built in getSignMsg from user_info with its leading plus sign
     * removed.
     */
    @BindView(R.id.txt_info_personal_tips)
    TextView txtPersonalTips;

    /**
     * Binding has to follow setContentView, because ButterKnife looks the ids up in the inflated
     * layout. Every field above is null until this runs.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_daily_bonus);
        ButterKnife.bind(this);
        setStatusBar(0XFFFB3F1B);

    }

    /**
     * Starts two independent requests. getSignMsg chains the user-info and sign-state requests
     * itself once its texts are in place.
     */
    @Override
    protected void initData() {

        getData();

        getSignMsg();

    }

    @Override
    protected void initListener() {

    }

    /**
     * False until the first onResume has run. It keeps the first resume from sending requests that
     * the getSignMsg chain already covers.
     */
    private boolean isInit = false;

    /**
     * Coming back from the task screens (profile, share, shopping) refreshes task completion and
     * sign state here. The streak strip and award texts are not reloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isInit) {
            getUserMsg();
            isAttend();
        }
        isInit = true;
    }

    /**
     * 获取连续签到天数
     */
    private void getData() {
        RequestParams params = new RequestParams();
        // Posts empty params, so the request carries nothing that identifies the user in the shown
        // code. The reply is read as JSON with code, msg and data.continuous_day.
        HttpUtils.post("https://api.app.example/app.php?c=UserSign&a=getContinuousDay", params, new TextHttpResponseHandler() {

            // A network failure leaves the strip in its layout or previous style with no message.
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                LogUtils.d("签到数据：" + s);

                try {
                    JSONObject object = new JSONObject(s);
                    // optInt gives 0 when code is absent, so a reply without code is treated as
                    // success. The following getJSONObject then throws and is caught below.
                    int optInt = object.optInt("code");
                    String msg = object.optString("msg");

                    if (optInt == 0) {
                        // getString throws JSONException if data or continuous_day is missing.
                        // That lands in the catch at the end and leaves the strip untouched.
                        continuous_day = object.getJSONObject("data").getString("continuous_day");

                        // The switch matches the exact string, so "0", "8" or "03" all go to
                        // default. Case n gives days 1..n the signed look (white text, ic_qd_w,
                        // bg_btn_qd2) and sets alpha 1 on backgrounds 1..n+1, at most seven. For
                        // "3" that means days 1–3 styled and bgOne–bgFour opaque.
                        switch (continuous_day) {

                            // Streak of one: day one is styled as signed, and day two is made
                            // opaque as the next day to sign.
                            case "1":

                                bgOne.setAlpha(1f);
                                bgTwo.setAlpha(1f);

                                txtOne.setTextColor(getResources().getColor(R.color.white));
                                lineOne.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgOne.setBackgroundResource(R.drawable.bg_btn_qd2);
                                break;
                            // Each higher case repeats every assignment of the cases below it and
                            // adds one more day, so a change to the signed style must be made in
                            // all seven cases.
                            case "2":

                                bgOne.setAlpha(1f);
                                bgTwo.setAlpha(1f);
                                bgThree.setAlpha(1f);

                                txtOne.setTextColor(getResources().getColor(R.color.white));
                                lineOne.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgOne.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtTwo.setTextColor(getResources().getColor(R.color.white));
                                lineTwo.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgTwo.setBackgroundResource(R.drawable.bg_btn_qd2);
                                break;
                            case "3":

                                bgOne.setAlpha(1f);
                                bgTwo.setAlpha(1f);
                                bgThree.setAlpha(1f);
                                bgFour.setAlpha(1f);

                                txtOne.setTextColor(getResources().getColor(R.color.white));
                                lineOne.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgOne.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtTwo.setTextColor(getResources().getColor(R.color.white));
                                lineTwo.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgTwo.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtThree.setTextColor(getResources().getColor(R.color.white));
                                lineThree.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgThree.setBackgroundResource(R.drawable.bg_btn_qd2);
                                break;
                            case "4":

                                bgOne.setAlpha(1f);
                                bgTwo.setAlpha(1f);
                                bgThree.setAlpha(1f);
                                bgFour.setAlpha(1f);
                                bgFive.setAlpha(1f);

                                txtOne.setTextColor(getResources().getColor(R.color.white));
                                lineOne.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgOne.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtTwo.setTextColor(getResources().getColor(R.color.white));
                                lineTwo.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgTwo.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtThree.setTextColor(getResources().getColor(R.color.white));
                                lineThree.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgThree.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtFour.setTextColor(getResources().getColor(R.color.white));
                                lineFour.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgFour.setBackgroundResource(R.drawable.bg_btn_qd2);
                                break;
                            case "5":

                                bgOne.setAlpha(1f);
                                bgTwo.setAlpha(1f);
                                bgThree.setAlpha(1f);
                                bgFour.setAlpha(1f);
                                bgFive.setAlpha(1f);
                                bgSix.setAlpha(1f);

                                txtOne.setTextColor(getResources().getColor(R.color.white));
                                lineOne.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgOne.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtTwo.setTextColor(getResources().getColor(R.color.white));
                                lineTwo.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgTwo.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtThree.setTextColor(getResources().getColor(R.color.white));
                                lineThree.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgThree.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtFour.setTextColor(getResources().getColor(R.color.white));
                                lineFour.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgFour.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtFive.setTextColor(getResources().getColor(R.color.white));
                                lineFive.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgFive.setBackgroundResource(R.drawable.bg_btn_qd2);
                                break;
                            // Streak of six: bgSeven is already at full alpha here, so the seventh
                            // day looks reachable before it is signed.
                            case "6":

                                bgOne.setAlpha(1f);
                                bgTwo.setAlpha(1f);
                                bgThree.setAlpha(1f);
                                bgFour.setAlpha(1f);
                                bgFive.setAlpha(1f);
                                bgSix.setAlpha(1f);
                                bgSeven.setAlpha(1f);

                                txtOne.setTextColor(getResources().getColor(R.color.white));
                                lineOne.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgOne.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtTwo.setTextColor(getResources().getColor(R.color.white));
                                lineTwo.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgTwo.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtThree.setTextColor(getResources().getColor(R.color.white));
                                lineThree.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgThree.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtFour.setTextColor(getResources().getColor(R.color.white));
                                lineFour.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgFour.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtFive.setTextColor(getResources().getColor(R.color.white));
                                lineFive.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgFive.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtSix.setTextColor(getResources().getColor(R.color.white));
                                lineSix.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgSix.setBackgroundResource(R.drawable.bg_btn_qd2);
                                break;

                            // A full week styles all seven days as signed. No day is left to mark
                            // as the next one.
                            case "7":

                                bgOne.setAlpha(1f);
                                bgTwo.setAlpha(1f);
                                bgThree.setAlpha(1f);
                                bgFour.setAlpha(1f);
                                bgFive.setAlpha(1f);
                                bgSix.setAlpha(1f);
                                bgSeven.setAlpha(1f);

                                txtOne.setTextColor(getResources().getColor(R.color.white));
                                lineOne.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgOne.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtTwo.setTextColor(getResources().getColor(R.color.white));
                                lineTwo.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgTwo.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtThree.setTextColor(getResources().getColor(R.color.white));
                                lineThree.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgThree.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtFour.setTextColor(getResources().getColor(R.color.white));
                                lineFour.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgFour.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtFive.setTextColor(getResources().getColor(R.color.white));
                                lineFive.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgFive.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtSix.setTextColor(getResources().getColor(R.color.white));
                                lineSix.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgSix.setBackgroundResource(R.drawable.bg_btn_qd2);

                                txtSeven.setTextColor(getResources().getColor(R.color.white));
                                lineseven.setBackgroundResource(R.mipmap.ic_qd_w);
                                bgSeven.setBackgroundResource(R.drawable.bg_btn_qd2);
                                break;

                            // Any streak outside "1"–"7" resets all seven days to the unsigned
                            // style: red text, unsigned icons, the gift icon on day seven and
                            // bg_btn_qd1. Only the first two backgrounds are made opaque. Cases
                            // 1–7 never reset days past the streak, so only this branch clears
                            // earlier signed styling.
                            default:
                                bgOne.setAlpha(1f);
                                bgTwo.setAlpha(1f);

                                txtOne.setTextColor(0XFFE1251B);
                                txtTwo.setTextColor(0XFFE1251B);
                                txtThree.setTextColor(0XFFE1251B);
                                txtFour.setTextColor(0XFFE1251B);
                                txtFive.setTextColor(0XFFE1251B);
                                txtSix.setTextColor(0XFFE1251B);
                                txtSeven.setTextColor(0XFFE1251B);

                                lineOne.setBackgroundResource(R.mipmap.ic_qd_u);
                                lineTwo.setBackgroundResource(R.mipmap.ic_qd_u);
                                lineThree.setBackgroundResource(R.mipmap.ic_qd_u);
                                lineFour.setBackgroundResource(R.mipmap.ic_qd_u);
                                lineFive.setBackgroundResource(R.mipmap.ic_qd_u);
                                lineSix.setBackgroundResource(R.mipmap.ic_qd_u);
                                lineseven.setBackgroundResource(R.mipmap.qd_liwu);

                                bgOne.setBackgroundResource(R.drawable.bg_btn_qd1);
                                bgTwo.setBackgroundResource(R.drawable.bg_btn_qd1);
                                bgThree.setBackgroundResource(R.drawable.bg_btn_qd1);
                                bgFour.setBackgroundResource(R.drawable.bg_btn_qd1);
                                bgFive.setBackgroundResource(R.drawable.bg_btn_qd1);
                                bgSix.setBackgroundResource(R.drawable.bg_btn_qd1);
                                bgSeven.setBackgroundResource(R.drawable.bg_btn_qd1);
                                break;
                        }

                    } else {
                        // A non-zero code shows the server's msg as a short toast, and the strip
                        // is left unchanged.
                        T.showShort(DailyBonusActivity.this, msg);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only printed, and no view changes.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 用户信息
     */
    private void getUserMsg() {
        RequestParams params = new RequestParams();
        // Fetches the user's task-completion flags, updates the three task rows and stores the
        // parsed user in CaiNiaoApplication.
        HttpUtils.post("https://api.app.example/app.php?c=User&a=getUserMsg", params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {

                try {

                    JSONObject object = new JSONObject(s);
                    int optInt = object.optInt("code");
                    String msg = object.optString("msg");
                    // optString gives an empty string when data is absent, which the isEmpty check
                    // below treats as nothing to update.
                    String data = object.optString("data");

                    if (optInt == 0) {

                        if (!TextUtils.isEmpty(data)) {
                            Gson gson = new Gson();
                            // trim removes surrounding whitespace before Gson parses the data text
                            // into UserInfoBean.
                            UserInfoBean result = gson.fromJson(data.trim(), UserInfoBean.class);
                            // Each flag equal to "Y" turns its row into the completed style: grey
                            // "已完成" text, no compound drawables, a disabled row and the
                            // bg_btn_qiandao2 background. Any other value, or null, leaves the row
                            // as it was. No branch here re-enables a row.
                            if ("Y".equals(result.user_msg.is_complete_info)) {
                                txtInfo.setText("已完成");
                                txtInfo.setTextColor(0XFF999999);
                                txtInfo.setCompoundDrawables(null, null, null, null);
                                txtInfoLayout.setEnabled(false);
                                txtInfoLayout.setBackgroundResource(R.drawable.bg_btn_qiandao2);
                            }
                            if ("Y".equals(result.user_msg.is_complete_invitebuy)) {
                                txtTuijian.setText("已完成");
                                txtTuijian.setTextColor(0XFF999999);
                                txtTuijian.setCompoundDrawables(null, null, null, null);
                                tuijianLayout.setEnabled(false);
                                tuijianLayout.setBackgroundResource(R.drawable.bg_btn_qiandao2);
                            }
                            if ("Y".equals(result.user_msg.is_complete_buy)) {
                                txtGw.setText("已完成");
                                txtGw.setTextColor(0XFF999999);
                                txtGw.setCompoundDrawables(null, null, null, null);
                                gwLayout.setEnabled(false);
                                gwLayout.setBackgroundResource(R.drawable.bg_btn_qiandao2);
                            }
                            // Stored only after the rows are updated, and only when data was
                            // non-empty and parsed, so the cached user is not replaced when the
                            // reply is empty.
                            CaiNiaoApplication.setUserInfoBean(result);
                        }
                    } else {
                        // Unlike the other requests, this one reports errors through
                        // BaseActivity's showToast rather than T.showShort.
                        showToast(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 获取签到信息
     */
    private void getSignMsg() {
        RequestParams params = new RequestParams();
        // Fetches the award rules, the per-day award amounts, the task texts and the rule
        // description, then chains getUserMsg and isAttend.
        HttpUtils.post("https://api.app.example/app.php?c=UserSign&a=getSignMsg", params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                LogUtils.d("签到数据：" + s);

                try {

                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // The whole reply, not just data, is mapped onto SignMessageBean. A null data
                    // with a code of 0 throws in the next lines and is caught by the broad catch
                    // below.
                    SignMessageBean result = gson.fromJson(s, SignMessageBean.class);
                    if (result.getCode() == 0) {

                        String pointName = "";
                        // The award type picks the unit shown before each per-day amount. "1"
                        // gives 积分, "2" gives 余额 and "3" gives 经验值, and any other value leaves it
                        // empty. A null type makes the switch throw, and the catch below then
                        // skips everything after it, including getUserMsg and isAttend.
                        String type = result.getData().getSign_award_type();

                        switch (type) {

                            case "1":
                                pointName = "积分";
                                break;

                            case "2":
                                pointName = "余额";
                                break;

                            case "3":
                                pointName = "经验值";
                                break;
                        }

                        // Model "1" writes the same fixed amount to all seven days, with no unit
                        // prefix. Model "2" writes per-day amounts. Any other model leaves the
                        // labels as they were.
                        if ("1".equals(result.getData().getSign_award_model())) {

                            String sign_award_fixed_num = result.getData().getSign_award_fixed_num();
                            txtOne.setText(sign_award_fixed_num);
                            txtTwo.setText(sign_award_fixed_num);
                            txtThree.setText(sign_award_fixed_num);
                            txtFour.setText(sign_award_fixed_num);
                            txtFive.setText(sign_award_fixed_num);
                            txtSix.setText(sign_award_fixed_num);
                            txtSeven.setText(sign_award_fixed_num);
                        } else if ("2".equals(result.getData().getSign_award_model())) {

                            // Model "2" needs at least seven entries. Fewer throws
                            // IndexOutOfBoundsException, which the catch below swallows, so the
                            // texts, rules and chained calls further down are skipped. With unit
                            // 积分 and an entry of "5", the label becomes "积分+5".
                            List<String> continuous_point = result.getData().getContinuous_point();

                            txtOne.setText(pointName + "+" + continuous_point.get(0));
                            txtTwo.setText(pointName + "+" + continuous_point.get(1));
                            txtThree.setText(pointName + "+" + continuous_point.get(2));
                            txtFour.setText(pointName + "+" + continuous_point.get(3));
                            txtFive.setText(pointName + "+" + continuous_point.get(4));
                            txtSix.setText(pointName + "+" + continuous_point.get(5));
                            txtSeven.setText(pointName + "+" + continuous_point.get(6));
                        }

                    } else {
                        // A non-zero code shows the server msg, but the code still goes on to fill
                        // the task texts when data is present.
                        T.showShort(DailyBonusActivity.this, result.getMsg());
                    }

                    // These texts are written before getUserMsg and isAttend are started, so a
                    // completed task or a finished sign-in can overwrite them with "已完成" or "已签到".
                    // Reversing the order would let these server texts hide that state.
                    if (result.getData() != null) {
                        txtGw.setText(result.getData().getUser_myself_buy());
                        txtInfo.setText(result.getData().getUser_info());
                        txtTuijian.setText(result.getData().getUser_friend_buy());
                        txtQd.setText(result.getData().getEvery_sign());

                        // The regex escapes "+" because it is a quantifier, and only the first
                        // plus is removed. A user_info of "+10" gives "赚10积分". A null user_info
                        // throws here and is caught below, skipping the rule text and the chained
                        // calls.
                        txtPersonalTips.setText("赚" + result.getData().getUser_info().replaceFirst("\\+", "") + "积分");

                        StringBuilder builder = new StringBuilder();

                        // Every rule line ends with a newline, including the last, so the rule
                        // text has one trailing blank line.
                        for (String s1 : result.getData().getRule_description()) {
                            builder.append(s1);
                            builder.append("\n");
                        }
                        txtRule.setText(builder);
                    }

                    // Started only after every view above is filled. Any exception earlier in the
                    // try block skips both calls, which leaves the task rows and sign button in
                    // their layout state until the next onResume.
                    getUserMsg();
                    isAttend();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Dispatches every clickable view by id. A disabled row never reaches here, which is how
     * completed tasks stop responding.
     */
    @OnClick({R.id.img_back, R.id.txt_gw_layout, R.id.txt_tuijian_layout, R.id.txt_qd_layout, R.id.txt_info_layout, R.id.txt_qdone, R.id.txt_record})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.txt_record: //签到记录
                openActivity(AttendRecordActivity.class);
                break;
            case R.id.img_back:
                finish();
                break;

            // Both the sign-in row and the second sign-in control call attend(). Whether sign-in
            // is allowed is left to the server's code and msg.
            case R.id.txt_qd_layout:
                attend();
                break;
            case R.id.txt_qdone:
                attend();
                break;
            case R.id.txt_gw_layout:
                Intent intent1 = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and closes the
                // activities above it, this one included, instead of stacking a new copy. NEW_TASK
                // has no effect when MainActivity already lives in this task.
                intent1.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
                break;

            case R.id.txt_info_layout:
                openActivity(MyInformationActivity.class);
                break;

            case R.id.txt_tuijian_layout:
                openActivity(MyShareUrlActivity.class);
                break;
        }
    }

    /**
     * Asks the server whether the user has signed today and sets the sign-in controls to match. It
     * runs after getSignMsg, on later resumes and after a successful attend().
     */
    private void isAttend() {
        HttpUtils.post("https://api.app.example/app.php?c=UserSign&a=isSignToday", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {

                // Writes the raw reply to logcat under a fixed tag before parsing.
                Log.d("dfasd", s);

                try {
                    JSONObject object = new JSONObject(s);
                    int optInt = object.optInt("code");
                    String msg = object.optString("msg");

                    if (optInt == 0) {
                        // Throws JSONException when data is missing. The catch then leaves the
                        // controls unchanged.
                        JSONObject jsonObject = object.getJSONObject("data");

                        // "Y" locks sign-in: it greys txtQd, removes its drawables, disables
                        // qdLayout and txtQdOne, and shows "已签到" on both. Any other value sets the
                        // prompt text and enables txtQd and txtQdOne, but not qdLayout.
                        if ("Y".equals(jsonObject.getString("is_sign"))) {
                            txtQd.setText("已签到");
                            txtQd.setTextColor(0XFF999999);
                            txtQd.setCompoundDrawables(null, null, null, null);
                            qdLayout.setEnabled(false);
                            txtQdOne.setText("已签到");
                            txtQdOne.setEnabled(false);
                            qdLayout.setBackgroundResource(R.drawable.bg_btn_qiandao2);
                        } else {
                            txtQdOne.setText("签到领奖励");
                            txtQd.setEnabled(true);
                            txtQdOne.setEnabled(true);
                        }
                    } else {
                        // A non-zero code shows the server msg and leaves the controls as they
                        // were.
                        T.showShort(DailyBonusActivity.this, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void attend() {
        // Posts the sign-in itself. The server decides whether it is accepted, and this method
        // only reacts to its code.
        HttpUtils.post("https://api.app.example/app.php?c=UserSign&a=singin", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {


                try {
                    JSONObject object = new JSONObject(s);
                    int optInt = object.optInt("code");
                    String msg = object.optString("msg");

                    if (optInt == 0) {

                        // After a successful sign-in, the streak strip and the sign-in state are
                        // refetched rather than updated locally. Since cases 1–7 only add signed
                        // styling, the new day is painted on top of the current strip.
                        getData();
                        isAttend();

                        // SignInDialog is opened right away with the server msg as the "msg"
                        // extra, without waiting for the two refresh requests above to finish.
                        Intent intent = new Intent(DailyBonusActivity.this, SignInDialog.class);
                        intent.putExtra("msg", msg);
                        startActivity(intent);

                    } else {
                        // A rejected sign-in only shows the server msg. The streak and the
                        // controls are not refreshed.
                        T.showShort(DailyBonusActivity.this, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
