/*
 * Shows mall categories in one container and, when the keyboard's search action fires, hides the
 * category fragment and adds or re-shows a search-result fragment, so both keep their state. The
 * activity and its fragments share one MallCategoryViewModel: the activity starts the category
 * load and posts the typed keyword. Back first returns from search to categories. A login or
 * logout event reopens the screen as a fresh instance.
 */
package com.zalmetor.app.modules.mallcate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider

import com.zalmetor.app.R
import com.zalmetor.app.base.BaseActivity
import com.zalmetor.app.bean.MessageEvent
import com.zalmetor.app.modules.mallcate.category.MallCategoryFragment
import com.zalmetor.app.modules.mallcate.search.MallSearchResultFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallCategoryActivity : BaseActivity() {
    /**
     * Assigned in initData; the search listener reads it, so it must be set before any search
     * action fires.
     */
    lateinit var viewModel: MallCategoryViewModel

    companion object {
        const val TAG_FRAGMENT_CATEGORY = "category"
        const val TAG_FRAGMENT_SEARCH = "search"

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MallCategoryActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy so the event bus keeps no reference once
        // the activity is gone.
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onEvent(event: MessageEvent) {
        // A new instance is started before this one finishes, so the screen is rebuilt from
        // scratch for the new session.
        if ("login" == event.message || "logout" == event.message) {
            start(this)
            finish()
        }
    }

    override fun initUI() {
        setTranslucentStatus(true)

        setContentView(R.layout.activity_mall_category)

        // commitNow makes the category fragment findable by tag at once; switchFragment
        // dereferences it with !! and needs it to exist.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, MallCategoryFragment.newInstance(), TAG_FRAGMENT_CATEGORY)
                .commitNow()
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(MallCategoryViewModel::class.java)
        viewModel.loadMallCate()
    }

    override fun initListener() {
        findViewById<Button>(R.id.btnBack)!!.setOnClickListener {
            onBackPressed()
        }

        findViewById<AppCompatEditText>(R.id.inputSearch)!!.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val text: CharSequence? = v.text
                    // Null or empty input only shows a toast, and the visible fragment stays as it
                    // is.
                    if (text.isNullOrEmpty()) {
                        showToast("请输入商场关键词")
                    } else {
                        // Switching first puts the search fragment in place before the keyword
                        // arrives, since postValue delivers on a later main-thread pass.
                        switchFragment(TAG_FRAGMENT_SEARCH)
                        viewModel.keyword.postValue(text.toString())
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     *
     * @param tag String
     * @return Boolean 是否切换成功
     */
    private fun switchFragment(tag: String): Boolean {
        // True only when a transaction actually changed which fragment is visible; onBackPressed
        // relies on this result.
        var result = false

        val fragment = supportFragmentManager.findFragmentByTag(tag)

        when (tag) {
            TAG_FRAGMENT_SEARCH -> {
                // The first search adds the result fragment, a later search re-shows it if hidden,
                // and nothing happens if it is already visible.
                if (null == fragment) {
                    supportFragmentManager.beginTransaction()
                            .hide(supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_CATEGORY)!!)
                            .add(R.id.container, MallSearchResultFragment.newInstance(null), TAG_FRAGMENT_SEARCH)
                            .commitNow()
                    result = true

                } else if (fragment.isHidden) {
                    supportFragmentManager.beginTransaction()
                            .hide(supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_CATEGORY)!!)
                            .show(fragment)
                            .commitNow()
                    result = true

                }
            }

            TAG_FRAGMENT_CATEGORY -> {
                // Categories are hidden only by the search branch, so whenever this is true the
                // search fragment exists for the !! below.
                if (true == fragment?.isHidden) {
                    supportFragmentManager.beginTransaction()
                            .hide(supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_SEARCH)!!)
                            .show(fragment)
                            .commitNow()
                    result = true

                }
            }
        }

        return result
    }

    override fun onBackPressed() {
        // With results visible, back shows categories and returns true, so the activity stays
        // open; a second back finds categories visible, gets false and falls through.
        if (switchFragment(TAG_FRAGMENT_CATEGORY)) {
            // 从搜索结果页面返回到商场分类页面
            return
        }

        super.onBackPressed()
    }
}
