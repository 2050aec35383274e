/*
 * An anonymous TypeToken subclass that captures Response<VIPBean> so Gson can deserialize that
 * generic type.
 */
package com.zalmetor.app.modules.search.result

import com.google.gson.reflect.TypeToken
import com.zalmetor.app.bean.Response
import com.zalmetor.app.bean.VIPBean

class SearchResultViewModelSearch4VIPClosure2 internal constructor() : TypeToken<Response<VIPBean>>()
