/*
 * Opens a dialog-styled activity that fills its text view with the text of the first clipboard
 * item. The search button opens search results for that text and closes the dialog, and the close
 * button only closes it.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.modules.search.result.SearchResultActivity;

/**
 * 剪贴板搜索弹窗：显示剪贴板里的文字，点“搜索”按它搜索商品
 */
public class DialogActivity2 extends Activity {
    TextView searchContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog2);
        // Full width but only as tall as the content, so the window sits as a strip instead of
        // covering the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        this.setFinishOnTouchOutside(true);
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // No clip, an empty clip or a first item without text leaves the text view showing
        // whatever the layout gives it.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            searchContent.setText(clip.getItemAt(0).getText().toString().trim());
        }
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                // The dialog finishes right after starting the results screen, so Back from there
                // does not return to this dialog.
                SearchResultActivity.start(DialogActivity2.this, searchContent.getText().toString().trim());
                finish();
                break;
            case R.id.close_btn:
                finish();
                break;
        }
    }
}
