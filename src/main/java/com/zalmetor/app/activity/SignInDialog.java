/*
 * Shows a sign-in message as a dialog-styled activity. onCreate inflates the layout, binds the
 * views, fills the message from the launching intent and starts two animations. A tap on the close
 * control or outside the window finishes it.
 */
package com.zalmetor.app.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.zalmetor.app.R;

public class SignInDialog extends Activity {

    @BindView(R.id.txt_msg) TextView txt_msg;
    @BindView(R.id.sun_icon) ImageView sun_icon;
    @BindView(R.id.sign_box) View sign_box;

    private String article_id = "1";
    private String type = "";
    private String token;

    private AlibcLogin alibcLogin;
    private ObjectAnimator anim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        // A touch outside the window finishes the activity. The window spans the full screen width
        // but is only as tall as its content.
        this.setFinishOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);

        // A missing "msg" extra just yields null text, and any exception here is swallowed so the
        // animations still start.
        try{
            type = getIntent().getStringExtra("msg");
            txt_msg.setText(type);
        }catch (Exception e){

        }

        // Rotating from 0 to 359 rather than 360 avoids showing the same angle twice where the
        // infinite loop wraps. One turn takes 3000 ms at constant speed.
        anim=ObjectAnimator.ofFloat(sun_icon,"rotation",0f,359f);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(3000);
        anim.start();

        // Four scale values give three evenly spaced segments of about 111 ms each within the 333
        // ms set. The box grows past full size, dips under it, then settles at 1.0 while fading
        // in.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(sign_box, "scaleX", 0.5f,1.1f,0.9f,1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(sign_box, "scaleY", 0.5f,1.1f,0.9f,1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(sign_box, "alpha", 0f,1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(333);
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

    }

    @Override
    protected void onDestroy() {
        // The rotation repeats forever, so it is cancelled here to stop it running against a
        // destroyed view.
        if (anim != null) {
            anim.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.txt_close})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.txt_close){
            finish();
        }
    }

}
