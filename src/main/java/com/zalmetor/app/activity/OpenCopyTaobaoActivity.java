/*
 * Shows the activity_open_copy_taobao layout and nothing else; it loads no data and registers no
 * listeners.
 */
package com.zalmetor.app.activity;

import com.zalmetor.app.base.BaseActivity;

public class OpenCopyTaobaoActivity extends BaseActivity {
	@Override
	protected void initUI() {
		setContentView(com.zalmetor.app.R.layout.activity_open_copy_taobao);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {

	}
}
