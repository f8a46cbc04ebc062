/*
 * Builds a YbApi implementation from a Retrofit client whose base URL YbAppTool reads from the
 * given context.
 */
package com.pelbenor.uibase.ybkj.net

import android.content.Context
import com.pelbenor.uibase.basenet.BaseRetrofitServiceProvider
import com.pelbenor.uibase.ybkj.YbAppTool

class YbServiceProvider : BaseRetrofitServiceProvider() {

    fun getYbApi(context:Context): YbApi {
        return genRetrofitClient(YbAppTool.getBaseUrl(context)).create(YbApi::class.java)
    }



}
