package com.pelbenor.uibaseads

/**
 * 广告事件监听器接口
 */
interface AdEventListener {
    /**
     * 广告加载成功
     */
    fun onAdLoaded()

    /**
     * 广告加载失败
     */
    fun onAdLoadFail()

    /**
     * 广告被点击
     */
    fun onAdClicked()

    /**
     * 广告被关闭
     */
    fun onAdClosed()

    /**
     * 广告展示
     */
    fun onAdImpression()
}
