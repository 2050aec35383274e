/*
 * Runs a support-contact screen. It fetches a contact id and a banner image from the server, shows
 * the id in the phone text and the image as the screen background, and offers to copy the id and
 * open an external app. initData reads the bound fields, so the binding done in initUI has to
 * happen first. The two requests run independently, and the phone text stays empty until getWeiXin
 * succeeds. That text is the value the add button checks and copies.
 */
package com.zalmetor.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KfActivity extends BaseActivity {

    /**
     * Gets the downloaded banner as its background. Until that happens, it shows whatever the
     * layout gives it.
     */
    @BindView(com.zalmetor.app.R.id.kf_bg)
    View kf_bg;
    @BindView(com.zalmetor.app.R.id.phone)
    TextView phone;
    /**
     * These two ids resolve through com.tehuimai.tky.R, while the other views use
     * com.zalmetor.app.R.
     */
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initUI() {

        // The layout must be inflated before ButterKnife.bind, because binding looks the ids up in
        // the current content view.
        setContentView(com.zalmetor.app.R.layout.activity_kf);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // tvLeft acts as the back control: onViewClicked finishes the activity when it is tapped.
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的客服");

        getWeiXin();
        getBanner();
    }

    private void getWeiXin() {
        RequestParams params = new RequestParams();
        // Posts with no parameters and parses the raw text itself rather than through the typed
        // Response handler. On failure it toasts the response body.
        HttpUtils.post("http://api.kefu-app.example/app.php?c=User&a=getService", params,new TextHttpResponseHandler(){

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

                showToast(s);

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();


            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                // Stops early if getComeActivity reports the activity destroyed, so a late reply
                // never writes to the views.
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    // The body is parsed again for each key it needs. For example,
                    // {"code":0,"data":{"weixin":"abc"}} sets phone to "abc", and
                    // {"code":1,"msg":"x"} toasts "x". A missing key throws JSONException, which
                    // leaves phone unchanged.
                    if (new JSONObject(s).getInt("code") == 0) {
                        JSONObject json1 = new JSONObject(s);
                        JSONObject json2 = json1.getJSONObject("data");
                        phone.setText(json2.getString("weixin"));
                    } else {
                        T.showShort(KfActivity.this, new JSONObject(s).getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


        });
    }

    /**
     * Asks for banners of category 10 for this agent. Only the first item's img path is used: it
     * is appended to the API host and loaded as the background.
     */
    private void getBanner() {
        RequestParams params=new RequestParams();
        params.put("cat_id", 10);
        try{
            // Any exception from reading the stored agent_id is swallowed, and the request still
            // goes out. The stored value defaults to "".
            params.put("agent_id", SPUtils.getStringData(this, "agent_id",""));

        }catch (Exception e){

        }HttpUtils.post("http://api.kefu-app.example/app.php?c=Banner&a=getBannerList", params,new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>(){}){
            @Override
            public void onSuccess(int i, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    try {
                        // An empty list makes get(0) throw. The catch below absorbs that, as well
                        // as a null data, so the placeholder background simply stays.
                        List<BannerBean> data = response.getData().getList();
                        Glide.with(KfActivity.this)
                                .load("http://api.kefu-app.example" + data.get(0).getImg())
                                .asBitmap()
                                .placeholder(com.zalmetor.app.R.mipmap.kf_bg)
                                .error(com.zalmetor.app.R.mipmap.kf_bg)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // The bitmap is wrapped so it can be set as a view
                                        // background rather than an image source.
                                        BitmapDrawable bd = new BitmapDrawable(resource);
                                        // setBackground exists only from API 16. On older devices
                                        // the loaded image is silently not applied.
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                            kf_bg.setBackground(bd);
                                        }
                                    }
                                });
                    } catch (Exception e) {

                    }

                } else {
                    showToast(response.getMsg());
                }
            }

            // Network failures are ignored, so the layout's own background remains.
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

            }
        });
    }


    @OnClick({com.zalmetor.app.R.id.btn_add_wx, com.tehuimai.tky.R.id.tv_left})
    public void onViewClicked(View view) {
        // Both bound click targets come here, told apart by id.
        switch (view.getId()) {
            case com.zalmetor.app.R.id.btn_add_wx:
                // An empty phone text means getWeiXin has not yet filled in an id, or failed to.
                // In that case only a toast is shown.
                if(phone.getText().toString().equals("")){
                    T.showShort(this,"暂无客服微信");
                }else{
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("微信号已复制粘贴板，是否前往微信添加？");
                    builder.setTitle("");
                    // The positive button copies the id to the clipboard and hands the same text
                    // to CaiNiaoApplication.saveClipboardTbkToken. It then tries to launch the
                    // external app.
                    builder.setPositiveButton("去添加",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    //创建ClipData对象
                                    ClipData clipData = ClipData.newPlainText("Label", phone.getText().toString());
                                    //添加ClipData对象到剪切板中
                                    clipboardManager.setPrimaryClip(clipData);
                                    CaiNiaoApplication.saveClipboardTbkToken(phone.getText().toString());
                                    // getLaunchIntentForPackage returns null when the package is
                                    // not installed or has no launcher activity. That case is
                                    // handled just below with a toast.
                                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                    if (intent == null) {
                                        T.showShort(getComeActivity(), "您还未安装微信客户端");
                                    } else {
                                        startActivity(intent);
                                    }
                                }
                            });
                    builder.setNegativeButton("我再想想",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.create().show();
                }

                break;
            // Closes the screen.
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
        }
    }
}
