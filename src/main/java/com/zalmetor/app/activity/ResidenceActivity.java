/*
 * Collects a personal merchant application: contact number, name, ID number and two ID photos,
 * each chosen into its own grid. A click on a grid stores 1 or 2 in the shared type field and
 * calls permision. permision opens an image picker once storage and camera permissions are
 * granted, and asks for them if not. The picked path is added to the list that matches type. OK
 * validates the fields in order and then posts them with is_company "2". This version stops with a
 * toast when a photo file is missing or the reply cannot be parsed.
 */
package com.zalmetor.app.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.GridViewAddImgesAdpter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.widget.ImageSelectDialog;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class ResidenceActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    private MaterialDialog materialDialog;
    @BindView(R.id.grid_view)
    GridView gridView;
    /**
     * datas holds the ID front and datas2 the ID back. Each entry maps "path" to a picked file
     * path, and only the first entry of each list is sent.
     */
    private List<Map<String, Object>> datas = new ArrayList<>();
    private List<Map<String, Object>> datas2 = new ArrayList<>();
    private GridViewAddImgesAdpter addImgesAdpter,addImgesAdpter2;
    private Unbinder unbinder;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id)
    EditText et_id;
    /**
     * 标识所获取图片是哪边的
     */
    int type=0;
    @BindView(R.id.grid_view2)
    GridView gridView2;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // setContentView must come before ButterKnife.bind, because the binding searches the decor
        // view.
        setContentView(R.layout.activity_residence);
        unbinder=ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("商家入驻");
        addImgesAdpter = new GridViewAddImgesAdpter(datas,this);
        // The cap of two goes to the adapter, but only one image per side is uploaded.
        addImgesAdpter.setMaxImages(2);
        gridView.setAdapter(addImgesAdpter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // type must be set before permision so that the picker result goes into datas and
                // not datas2.
                type =1;
                permision(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA});
            }
        });
        /**
         * 反面
         */
        addImgesAdpter2 = new GridViewAddImgesAdpter(datas2,this);
        addImgesAdpter2.setMaxImages(2);
        gridView2.setAdapter(addImgesAdpter2);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type =2;
                permision(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA});
            }
        });
    }
    /**
     * Both grids share this method, and the value of type is read only later, in the picker
     * callback.
     */
    private void permision(String[] perms){
        if(EasyPermissions.hasPermissions(this,perms)){
            //调用系统的相机获取
            new ImageSelectDialog(getComeActivity(), R.style.ActionSheetDialogStyle).setOnImageSelectDialogListener(new ImageSelectDialog.onImageSelectDialogListener() {
                @Override
                public void onImageSelectResult(String selectResult) {
                    // An empty or null selection adds nothing.
                    if(selectResult==null||"".equals(selectResult)) return;
                    Map<String,Object> map = new HashMap<>();
                    map.put("path",selectResult);
                    // type is 1 or 2 here, because each grid click sets it first, so exactly one
                    // list receives the map.
                    if (type ==1){
                        datas.add(map);
                        addImgesAdpter.notifyDataSetChanged();
                    }
                    if (type ==2){
                        datas2.add(map);
                        addImgesAdpter2.notifyDataSetChanged();
                    }
                }
            }).show();
        }else{
            //请求该权限
            EasyPermissions.requestPermissions(this,"此操作需要获取手机的权限",1,perms);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy() clears the bound fields and listeners; it must happen
        // only once.
        unbinder.unbind();
    }
    @OnClick({R.id.btn_ok, com.tehuimai.tky.R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The fields are checked in order, phone, name, ID number, front photo and back
                // photo, and only the first gap gets a toast.
                if(TextUtils.isEmpty(et_phone.getText().toString().trim())){
                    showToast("请输入联系方式");
                    return;
                }
                if(TextUtils.isEmpty(et_name.getText().toString().trim())){
                    showToast("请输入真实姓名");
                    return;
                }
                if(TextUtils.isEmpty(et_id.getText().toString().trim())){
                    showToast("请输入身份证号码");
                    return;
                }
                // These size checks ensure that get(0) in requestCancle finds an entry.
                if(datas.size()<=0){
                    showToast("请输上传身份证正面照片");
                    return;
                }
                if(datas2.size()<=0){
                    showToast("请输上传身份证反面照片");
                    return;
                }
                // Reached only after every field is non-blank and both photo lists hold a path.
                requestCancle();
                break;
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
        }
    }

    /**
     * Builds the multipart form from the trimmed fields and the first photo path of each side,
     * then posts it with loading-dialog callbacks.
     */
    private void requestCancle() {
        RequestParams params = new RequestParams();
        params.put("mobile", et_phone.getText().toString().trim());
        // "2" marks the personal application, against "1" in QyResidenceActivity.
        params.put("is_company", "2");
        params.put("seller_name",et_name.getText().toString().trim() );
        params.put("seller_code",et_id.getText().toString().trim() );
        try {
            params.put("id_card_front",new File(datas.get(0).get("path").toString()));
            params.put("id_card_backend",new File(datas2.get(0).get("path").toString()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The return skips the post, so nothing is sent while either photo file is missing.
            showToast("身份证照片文件不存在，请重新选择");
            return;
        }
        HttpUtils.postUpload("https://api.store.example/app.php?c=StoreReview&a=check", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in onFinish, which runs after both success and
                // failure.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The form stays filled in, so the user can press OK again.
                showToast("提交失败，请检查网络后重试");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    String msg = jsonObject.optString("msg");
                    // "msg" is shown for any code; optString yields an empty string when it is
                    // absent.
                    showToast(msg);
                    // Only code 0 finishes the activity. Any other code leaves the form open for
                    // correction.
                    if(jsonObject.getInt("code")==0){
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reached when the body is not JSON or "code" is missing or not an integer;
                    // the screen stays open.
                    showToast("服务器返回数据异常，请稍后重试");
                }
            }
        });
    }
}
