/*
 * When an upload reports failure, calls uploadRevenue again with the same values and retryCount
 * lowered by one; success does nothing.
 */
package com.pelbenor.uibaseads

import android.content.Context

/** 上传收益的回调, 上传失败时重试. */
internal class RevenueUploadRetry(
    private val context: Context,
    private val ecpm: String,
    private val revenue: Double,
    private val retryCount: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            YbAdTool.uploadRevenue(context, ecpm, revenue, retryCount - 1)
        }
    }
}
