/*
 * Shows one shop article. The article id and title arrive as intent extras, the id is posted to
 * the article endpoint, and the returned HTML is rendered in a WebView while its title fills the
 * header. A scroll listener swaps the in-page header title for the toolbar title once the page
 * scrolls past 45dp. The WebView client opens in-article article links as a new instance of this
 * screen, loads http and https pages in place, and hands other schemes to outside apps. initData
 * and initListener use the views bound in initUI, so initUI has to run first.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.ShopActicleBean;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.MyScrollView;
import com.zalmetor.app.utils.UIUtils;

import cz.msebera.android.httpclient.Header;

public class NewsActivity extends BaseActivity {

	@BindView(com.tehuimai.tky.R.id.tv_left)
	TextView tvLeft;
	@BindView(com.zalmetor.app.R.id.bg_head)
	View bg_head;
	@BindView(com.zalmetor.app.R.id.titleOne)
	TextView titleOne;
	@BindView(com.zalmetor.app.R.id.scroll_view)
	MyScrollView scrollView;
	@BindView(com.zalmetor.app.R.id.web_arg)
	WebView browser;
	@BindView(com.tehuimai.tky.R.id.tv_title)
	TextView tvTitle;

	/**
	 * Both values come from intent extras and stay null if the screen is started without them.
	 */
	private String article_id;
	private String title;

	@Override
	protected void initUI() {
		setContentView(com.zalmetor.app.R.layout.activity_news);
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		tvLeft.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		if (null != intent) {
			Bundle extras = intent.getExtras();
			if (null != extras) {
				article_id = extras.getString("article_id");
				title = extras.getString("title");
			}
		}

		// An empty or missing title leaves tvTitle's text unchanged; in-article links start this
		// screen with an empty title.
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		}
		// Without an id no request is made and the page stays blank.
		if (!TextUtils.isEmpty(article_id)) {
			requestShopData(article_id);
		}

		// tvTitle starts hidden whatever the title extra held; only the scroll listener shows it.
		tvTitle.setVisibility(View.GONE);
		browser.setWebViewClient(webViewClient);
	}

	@Override
	protected void initListener() {
		// The threshold is computed once. For example, if dp2px(45) gives 135, then scrollY 134
		// keeps the header title and scrollY 135 switches to the toolbar title.
		int tabHeight = UIUtils.dp2px(45);
		// Swap the header title for the toolbar title once the header has scrolled out of view
		scrollView.setScrolListener(new MyScrollView.OnScrollListener() {
			@Override
			public void onScroll(int scrollY) {
				if (scrollY >= tabHeight) {
					tvTitle.setVisibility(View.VISIBLE);
					titleOne.setVisibility(View.GONE);
				} else {
					tvTitle.setVisibility(View.GONE);
					titleOne.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Both values travel as string extras and are read back in initData.
	 */
	public static void actionStart(Context context, String article_id, String title) {
		Intent intent = new Intent(context, NewsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("article_id", article_id);
		bundle.putString("title", title);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * For each URL this decides whether the WebView loads it itself (false) or the activity
	 * handles it (true).
	 */
	private WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The marker check runs before the scheme check, so even an https URL containing it
			// opens natively. For example, ...?tky_app_toarticle&id=12 starts a new screen for id
			// 12 with an empty title. A marker URL with no id falls through to the rules below.
			if (url.contains("tky_app_toarticle")) {
				final Uri actionIntent = Uri.parse(url);
				String id = actionIntent.getQueryParameter("id");
				if (null != id && !"".equals(actionIntent.getQueryParameter("id"))) {
					NewsActivity.actionStart(NewsActivity.this,
							actionIntent.getQueryParameter("id"), "");
					return true;
				}
			}
			view.getHitTestResult();
			// The default super result is false, which lets the WebView load web pages in place.
			if (url.startsWith("http://") || url.startsWith("https://")) {
				return super.shouldOverrideUrlLoading(view, url);
			} else {
				try {
					final Uri actionIntent = Uri.parse(url);
					String host = actionIntent.getHost();
					String scheme = actionIntent.getScheme();
					// A URL with both a host and a scheme becomes a browsable VIEW intent.
					// Clearing the component and selector means only browsable handlers can
					// receive it. A URL without a host or scheme is simply swallowed.
					if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(scheme)) {
						final Intent intent = new Intent(Intent.ACTION_VIEW, actionIntent);
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
						startActivity(intent);
						return true;
					} else {
						return true;
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "未安装对应客户端",
							Toast.LENGTH_LONG).show();
				}
				return true;
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public void onPageFinished(WebView view, String url) {
		}
	};

	/**
	 * The back arrow closes the screen.
	 */
	@OnClick({com.tehuimai.tky.R.id.tv_left})
	public void onViewClicked() {
		this.finish();
	}

	/**
	 * The loading dialog spans the request from onStart to onFinish, and onFinish runs after both
	 * success and failure.
	 */
	private void requestShopData(String articleId) {
		RequestParams params = new RequestParams();
		params.put("article_id", articleId);
		onOKJsonHttpResponseHandler<ShopActicleBean> handler =
				new onOKJsonHttpResponseHandler<ShopActicleBean>(
						new TypeToken<Response<ShopActicleBean>>() {
						}) {

					@Override
					public void onStart() {
						super.onStart();
						showLoadingDialog();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString,
										  Throwable throwable) {
						showToast(responseString);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						closeLoadingDialog();
					}

					@Override
					public void onSuccess(int statusCode, Response<ShopActicleBean> response) {
						// A successful HTTP exchange can still carry a failed result, in which
						// case its message is shown instead.
						if (response.isSuccess()) {
							ShopActicleBean.ArticleAsg articleMsg = response.getData()
									.getArticle_msg();
							// A missing article_msg leaves the page empty with no message.
							if (articleMsg != null) {
								titleOne.setText(articleMsg.getTitle());
								// The HTML is loaded with a null base URL, so relative links in
								// the content have no site to resolve against.
								browser.loadDataWithBaseURL(null, articleMsg.getContent(),
										"text/html", "utf-8", null);
							}
						} else {
							showToast(response.getMsg());
						}
					}
				};
		HttpUtils.post("http://api.shop.example/app.php?c=Article&a=getArticleMsg", params, handler);
	}
}
