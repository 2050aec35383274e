/*
 * Opens the mall screen for a given MallType and hosts MallFragment in it. start() packs the type
 * into the launch intent, initUI sets the layout, fragment and status bar colour, and initData
 * reads the type back into the shared MallViewModel. initListener asks OAIDSDKHelper for device
 * ids, which come back through the AppIdsUpdater callbacks. onOAIDUpdate writes to the lateinit
 * viewModel, so it relies on initData having run first.
 */
package com.zalmetor.app.modules.mall

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalmetor.app.R
import com.zalmetor.app.base.BaseActivity
import com.zalmetor.app.common.LogUtils
import com.zalmetor.app.common.MallType
import com.zalmetor.app.utils.OAIDSDKHelper
import java.io.Serializable

class MallActivity : BaseActivity(), OAIDSDKHelper.AppIdsUpdater {
    companion object {
        const val TAG = "MallActivity"

        const val EXTRA_MALL_TYPE = "key_extra_mall_type"

        @JvmStatic
        fun start(context: Context, mallType: MallType) {
            val intent = Intent(context, MallActivity::class.java)
            // The cast picks the Serializable putExtra overload, which matches the
            // getSerializableExtra read in initData.
            intent.putExtra(EXTRA_MALL_TYPE, mallType as Serializable)
            context.startActivity(intent)
        }
    }

    lateinit var viewModel: MallViewModel

    override fun initUI() {
        setContentView(R.layout.activity_mall)
        // commitNow applies the replace at once, so the fragment is attached before initUI
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, MallFragment.newInstance())
            .commitNow()

        setTranslucentStatus(true)
        setStatusBar(ContextCompat.getColor(this, R.color.color_topic))
    }

    override fun initData() {
        val mallViewModel = ViewModelProvider(this).get(MallViewModel::class.java)
        // Falls back to Taobao when no mall type was passed
        val mallType: MallType =
            (intent.getSerializableExtra(
                EXTRA_MALL_TYPE
            ) ?: MallType.TB) as MallType
        mallViewModel.mallType = mallType
        viewModel = mallViewModel
    }

    override fun initListener() {
        val oaidSdkHelper = OAIDSDKHelper(this)
        oaidSdkHelper.getDeviceIds(this)
    }

    override fun onIdsUpdate(ids: String) {
        LogUtils.d(TAG, "onIdsUpdate: $ids")
    }

    override fun onOAIDUpdate(oaid: String?) {
        LogUtils.d(TAG, "onOAIDUpdate: $oaid")
        // A null OAID is stored as an empty string.
        viewModel.oaid = (oaid ?: "")
    }


}
