/*
 * Decides whether to show ads and starts them, through TopOn-based managers. Most public show
 * methods first check readiness (TopOn init flag plus an internet-capable network) and a per-key
 * switch via checkADOpen, then log a skip reason or hand the activity to a shared manager along
 * with a completion listener. Cold-start splash and insert ads run as chains of a first key then a
 * second key. Native ads are tracked by container view with per-parent request tokens, a
 * pending-retry set and lifecycle observers that release controllers when their activity is
 * destroyed. Secondary-page insert events fan out to the activity and its current fragment.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.pelbenor.uibase.base.BaseActivity
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibase.ybkj.YbUserTool
import com.pelbenor.uibase.ybkj.net.YbAppNet
import com.pelbenor.uibaseads.toponad.FullScreenAdManager
import com.pelbenor.uibaseads.toponad.InsertAdManager
import com.pelbenor.uibaseads.toponad.NativeAdController
import com.pelbenor.uibaseads.toponad.RewardVideoController
import com.pelbenor.uibaseads.toponad.SplashAdManager
import com.pelbenor.uibaseads.toponad.SplashAdManager2
import com.pelbenor.uibaseads.toponad.YbAdSplashShowActivity
import com.pelbenor.uibaseads.toponad.YbAdTopOnConfig
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Process-wide singleton: every map, set, counter and callback below is shared by all callers and
 * lives as long as the process.
 */
object YbAdTool {
    /**
     * Intent extras read by YbAdSplashShowActivity; startColdSplashActivity always puts the mode
     * and adds the skip flag only when it is true.
     */
    const val SPLASH_MODE_KEY = "splash_mode"
    const val SPLASH_MODE_COLD = "cold"
    const val SPLASH_SKIP_FIRST_KEY = "skip_first"

    /**
     * Keys passed to checkADOpen; code_insert_key is tried first by showCodeFInsert and falls
     * through to code_insert_two_key via showCodeTInsert when its switch is off.
     */
    const val code_insert_key = "codeInsertOne" //代码插屏key
    const val code_insert_two_key = "codeInsertTwo"
    const val tab_insert_key = "tabInsert" //Tab切换插屏key
    const val tab_insert_detail_key = "tabInsertDetail" //二级页面切换插屏key
    /**
     * showSplashWithRetry routes this exact key to SplashAdManager and any other key to
     * SplashAdManager2.
     */
    const val code_splash_key = "codeSplashOne"//代码开屏key
    const val code_splash_two_key = "codeSplashTwo"
    const val mine_native = "mineNavtive" //我的页面信息流key
    const val hot_splash_key = "hotSplash"//热启动开屏key

    var showOaidOverlay: Boolean = true

    /** 开屏重试次数（默认2次） */
    var splashRetryCount: Int = 2

    /** 插屏重试次数（默认2次） */
    var insertRetryCount: Int = 2

    /**
     * Per-key call counter used only by the frequency overload of showADInsertComplete; it is
     * never reset, so the count keeps growing across screens until the process ends.
     */
    private val insertCountMap = mutableMapOf<String, Int>()

    private const val TAG = "YbAdTool"

    /** 冷启动开屏流程的完成回调 */
    var codeSplashCompletion: (() -> Unit)? = null

    // ==================== 广告环境（内部工具） ====================
    /** 广告环境是否就绪（TopOn 已初始化成功 且 有网络） */
    internal fun isAdReady(context: Context): Boolean {
        // Both conditions must hold; adReadyReason reports which of them failed.
        return YbAdTopOnConfig.isInitSuccess && isNetworkAvailable(context)
    }

    /**
     * Collects one reason per failing condition, so with both failing the result is
     * "TopOn未初始化成功，当前无可用网络", and with none it is the normal-status text.
     */
    internal fun adReadyReason(context: Context): String {
        val reasons = mutableListOf<String>()
        if (!YbAdTopOnConfig.isInitSuccess) reasons.add("TopOn未初始化成功")
        if (!isNetworkAvailable(context)) reasons.add("当前无可用网络")
        return if (reasons.isEmpty()) "广告环境正常" else reasons.joinToString("，")
    }

    /**
     * Returns false when the service, the active network or its capabilities are unavailable; it
     * checks only NET_CAPABILITY_INTERNET, so a network that is connected but unvalidated still
     * counts as available.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false

        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    // ==================== 工具方法 ====================

    private var tabDetailInsertEventToken = 0L

    /**
     * Remembers, per activity or fragment, the last event token whose end was already delivered;
     * weak keys let destroyed screens be collected.
     */
    private val tabDetailInsertEndTokenMap = WeakHashMap<Any, Long>()
    /**
     * Installs the shared handler as BaseActivity's static listener; a second call simply assigns
     * the same instance again.
     */
    fun initTabDetailAdListener() {
        BaseActivity.onActivityEnterListener = TabDetailInsertHandler.instance
    }

    /** 当前 Activity 及其当前 Fragment 是否允许展示二级页面插屏 */
    internal fun canShowTabDetailInsert(activity: Activity): Boolean {
        // Only the BaseActivity and BaseFragment opt-out flags are consulted; both must allow it
        // for a true result.
        val baseActivity = activity as? BaseActivity<*>
        if (baseActivity != null && !baseActivity.enableTabDetailInsertAd) return false
        val fragment: Fragment? = baseActivity?.currFragment
        return fragment !is BaseFragment<*> || fragment.enableTabDetailInsertAd
    }

    /**
     * Pre-increment, so the first token is 1; each insert event gets a distinct value that
     * notifyTabDetailInsertEndOnce compares against.
     */
    internal fun nextTabDetailInsertEventToken(): Long {
        return ++tabDetailInsertEventToken
    }

    /**
     * Activities get their own callback, or the listener interface if they are not BaseActivity;
     * the fragment is found only through BaseActivity.currFragment, so a plain activity never
     * reaches its fragments. Showing does not count as an end event.
     */
    internal fun notifyTabDetailInsertShow(activity: Activity) {
        val baseActivity = activity as? BaseActivity<*>
        val currFragment: Fragment? = baseActivity?.currFragment
        if (baseActivity != null) {
            baseActivity.onTabDetailInsertAdShow()
        } else {
            (activity as? TabDetailInsertAdListener)?.onTabDetailInsertAdShow()
        }
        if (currFragment is BaseFragment<*>) {
            currFragment.onTabDetailInsertAdShow()
        } else {
            (currFragment as? TabDetailInsertAdListener)?.onTabDetailInsertAdShow()
        }
    }

    /**
     * Close, fail and not-show all run the same pair of notifications and then deliver the end
     * event for the same token.
     */
    internal fun notifyTabDetailInsertClose(activity: Activity, eventToken: Long) {
        val baseActivity = activity as? BaseActivity<*>
        val currFragment: Fragment? = baseActivity?.currFragment
        if (baseActivity != null) {
            baseActivity.onTabDetailInsertAdClose()
        } else {
            (activity as? TabDetailInsertAdListener)?.onTabDetailInsertAdClose()
        }
        if (currFragment is BaseFragment<*>) {
            currFragment.onTabDetailInsertAdClose()
        } else {
            (currFragment as? TabDetailInsertAdListener)?.onTabDetailInsertAdClose()
        }
        // End is sent after the specific close callback, so receivers see close before end.
        notifyTabDetailInsertEnd(activity, eventToken)
    }

    /**
     * Same fan-out as close, but for a failed insert.
     */
    internal fun notifyTabDetailInsertFail(activity: Activity, eventToken: Long) {
        val baseActivity = activity as? BaseActivity<*>
        val currFragment: Fragment? = baseActivity?.currFragment
        if (baseActivity != null) {
            baseActivity.onTabDetailInsertAdFail()
        } else {
            (activity as? TabDetailInsertAdListener)?.onTabDetailInsertAdFail()
        }
        if (currFragment is BaseFragment<*>) {
            currFragment.onTabDetailInsertAdFail()
        } else {
            (currFragment as? TabDetailInsertAdListener)?.onTabDetailInsertAdFail()
        }
        notifyTabDetailInsertEnd(activity, eventToken)
    }

    /**
     * Same fan-out for an insert that was skipped; it also ends the event so waiting screens can
     * continue.
     */
    internal fun notifyTabDetailInsertNotShow(activity: Activity, eventToken: Long) {
        val baseActivity = activity as? BaseActivity<*>
        val currFragment: Fragment? = baseActivity?.currFragment
        if (baseActivity != null) {
            baseActivity.onTabDetailInsertAdNotShow()
        } else {
            (activity as? TabDetailInsertAdListener)?.onTabDetailInsertAdNotShow()
        }
        if (currFragment is BaseFragment<*>) {
            currFragment.onTabDetailInsertAdNotShow()
        } else {
            (currFragment as? TabDetailInsertAdListener)?.onTabDetailInsertAdNotShow()
        }
        notifyTabDetailInsertEnd(activity, eventToken)
    }

    /**
     * baseActivity ?: activity resolves to the same object either way; the fragment, if any, gets
     * its own end notification.
     */
    private fun notifyTabDetailInsertEnd(activity: Activity, eventToken: Long) {
        val baseActivity = activity as? BaseActivity<*>
        val fragment: Fragment? = baseActivity?.currFragment
        notifyTabDetailInsertEndOnce(baseActivity ?: activity, eventToken)
        notifyTabDetailInsertEndOnce(fragment, eventToken)
    }

    /** 同一事件对同一目标只通知一次结束 */
    private fun notifyTabDetailInsertEndOnce(target: Any?, eventToken: Long) {
        if (target == null) return
        // Example: token 5 ends by close, then a fail for token 5 arrives; the map already holds 5
        // for this target, so the second end is suppressed.
        if (tabDetailInsertEndTokenMap[target] == eventToken) return
        tabDetailInsertEndTokenMap[target] = eventToken
        // The token is recorded even when the target matches none of the branches, such as a plain
        // Activity without the listener interface.
        when (target) {
            is BaseActivity<*> -> target.onTabDetailInsertAdEnd()
            is BaseFragment<*> -> target.onTabDetailInsertAdEnd()
            is TabDetailInsertAdListener -> target.onTabDetailInsertAdEnd()
        }
    }

    /**@suppress - 内部调用，用于检查广告开关*/
    fun checkADOpen(adKey: String, context: Context): Boolean {
        // Every show path treats a false result here as the ad switch for that key being off.
        return YbUserTool.appSingleOpen(context, adKey)
    }
    /**@suppress - 内部方法，打印非展示原因*/
    internal fun logAdSkip(adType: String, adKey: String = "", pageName: String = "", reason: String) {
        val parts = mutableListOf<String>()
        parts.add(adType)
        if (adKey.isNotBlank()) parts.add("adKey=$adKey")
        if (pageName.isNotBlank()) parts.add("页面=$pageName")
        YbAppTool.log("YbAdTool", "${parts.joinToString(", ")} 未显示, 原因=$reason")
    }

    /**@suppress - 内部方法，统一处理广告收益上报*/
    fun appAdUploadCount(context: Context, adInfo: ATAdInfo?) {
        //总收益上报
        val ecpm = adInfo?.ecpm ?: 0.0
        // A null adInfo reports zero for both values instead of skipping the upload.
        val price = adInfo?.publisherRevenue ?: 0.0
        // Revenue is scaled by 100 before being added, e.g. 0.012 becomes 1.2.
        YbUserTool.addAppUserEcpm(context, price * 100)
        // Starts with a budget of 3 attempts.
        uploadRevenue(context, ecpm.toString(), price, 3)
    }
    /**
     * count is the remaining-attempt budget; at 0 or below nothing is sent.
     */
    internal fun uploadRevenue(context: Context, ecpm: String, value: Double, count: Int) {
        if (count < 1) return

        // 失败时重试
        YbAppNet.uploadRevenue(context, ecpm, value, RevenueUploadRetry(context, ecpm, value, count))
    }

    /**@suppress - 内部方法，获取当前 Activity*/
    internal fun currentActivity(): Activity? {
        // Returns whatever the application tracks as current; callers must handle null.
        return YbAdApplication.getActivity()
    }
    /**@suppress - 内部方法，从 Activity 获取根 ContentView*/
    private fun rootContentView(activity: Activity): ViewGroup? {
        // Falls back to the decor view when no content frame is found, and gives null when the
        // window is missing or its decor is not a ViewGroup.
        val rootView = activity.window?.decorView as? ViewGroup ?: return null
        return rootView.findViewById<View>(android.R.id.content) as? ViewGroup ?: rootView
    }

    /**@suppress - 内部方法，在主线程执行*/
    internal fun dispatchOnMainThread(activity: Activity, block: () -> Unit) {
        // On the main thread the block runs immediately and synchronously; from any other thread
        // it is posted to the activity's UI queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            activity.runOnUiThread(block)
        }
    }

    // ==================== 原生广告管理 ====================

    /**@suppress - 内部方法，原生广告管理器映射*/
    internal val nativeManagerMap = mutableMapOf<ViewGroup, NativeAdController>()

    /**@suppress - 内部方法，原生广告叠加层主机映射*/
    private val nativeOverlayHostMap = mutableMapOf<ViewGroup, ViewGroup>()

    /**@suppress - 内部方法，等待重试的父容器集合*/
    internal val nativePendingRetryParents = mutableSetOf<ViewGroup>()
    /**
     * Per-parent counter, bumped each time the ViewGroup path of showADNative creates a new ad
     * view; pending retries compare against it.
     */
    private val nativeParentRequestTokens = mutableMapOf<ViewGroup, Long>()

    /**@suppress - 内部方法，已绑定的 lifecycle owner 集合*/
    internal val boundLifecycleOwners = mutableSetOf<LifecycleOwner>()

    /**
     * Set.add returns false for an owner already bound, so each activity gets at most one destroy
     * observer.
     */
    private fun bindLifecycle(activity: Activity) {
        val owner = activity as? LifecycleOwner ?: return
        if (!boundLifecycleOwners.add(owner)) return
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                boundLifecycleOwners.remove(owner)
                // Dropping the parent here makes the pending result listener's remove() return
                // false, so no re-show is dispatched to the destroyed activity.
                nativePendingRetryParents.removeAll { it.context === activity }
                // filter copies matching keys into a new list before destroyNativeAd mutates the
                // map; only views whose context is that exact activity object match.
                nativeManagerMap.keys.filter { it.context === activity }.forEach { destroyNativeAd(it) }
            }
        })
    }

    /**
     * Does nothing when the view has no controller.
     */
    fun destroyNativeAd(view: ViewGroup) {
        nativeManagerMap.remove(view)?.release()
    }

    /**
     * Releases every controller, then empties the map.
     */
    fun destroyAllNativeAds() {
        nativeManagerMap.values.forEach { it.release() }
        nativeManagerMap.clear()
    }

    /**
     * A parent seen for the first time gets token 1.
     */
    private fun nextNativeRequestToken(parent: ViewGroup): Long {
        val nextToken = (nativeParentRequestTokens[parent] ?: 0L) + 1L
        nativeParentRequestTokens[parent] = nextToken
        return nextToken
    }

    /**
     * 0 means no request has been made for this parent.
     */
    internal fun currentNativeRequestToken(parent: ViewGroup): Long {
        return nativeParentRequestTokens[parent] ?: 0L
    }

    /**
     * Depth-first walk that collects every ViewGroup tagged as a native ad, including nested ones
     * and the root itself.
     */
    private fun collectNativeAdViews(root: View, result: MutableList<ViewGroup>) {
        val group = root as? ViewGroup ?: return
        if (group.tag == NATIVE_AD_TAG) {
            result.add(group)
        }
        repeat(group.childCount) { index ->
            collectNativeAdViews(group.getChildAt(index), result)
        }
    }

    private fun findNativeOverlayHost(parent: ViewGroup): ViewGroup? {
        // The map entry wins; the tag search is the fallback.
        return nativeOverlayHostMap[parent] ?: parent.findViewWithTag<View>(NATIVE_AD_OVERLAY_TAG) as? ViewGroup
    }

    /**
     * distinct() removes duplicates when the overlay host also sits inside the parent's tree and
     * is walked twice.
     */
    private fun findNativeAdViews(parent: ViewGroup): List<ViewGroup> {
        val result = mutableListOf<ViewGroup>()
        collectNativeAdViews(parent, result)
        val overlayHost = findNativeOverlayHost(parent)
        if (overlayHost != null) {
            collectNativeAdViews(overlayHost, result)
        }
        return result.distinct()
    }

    /**
     * Also cancels any pending retry for the parent, so a load finishing later will not re-show
     * into a cleared container.
     */
    private fun clearNativeOverlayHost(parent: ViewGroup) {
        nativePendingRetryParents.remove(parent)
        nativeOverlayHostMap.remove(parent)?.let {
            parent.overlay.remove(it)
        }
        parent.findViewWithTag<View>(NATIVE_AD_OVERLAY_TAG)?.let {
            parent.overlay.remove(it)
        }
    }

    /**
     * First pass releases controllers; the second pass rescans after those releases and detaches
     * every ad view left without a controller, then the overlay host is removed.
     */
    private fun clearNativeContainerState(parent: ViewGroup) {
        findNativeAdViews(parent).forEach { adView ->
            nativeManagerMap.remove(adView)?.release()
        }
        findNativeAdViews(parent).forEach { adView ->
            if (!nativeManagerMap.containsKey(adView)) {
                (adView.parent as? ViewGroup)?.removeView(adView)
            }
        }
        clearNativeOverlayHost(parent)
    }

    /**
     * Tags used to find ad views and the overlay host in a container's tree.
     */
    private const val NATIVE_AD_TAG: String = "yb_native_ad"
    private const val NATIVE_AD_OVERLAY_TAG: String = "yb_native_ad_overlay"

    /**@suppress - 内部方法，冷启动第二次插屏*/
    internal fun showCodeTInsert(completion: (() -> Unit)? = null) {
        val activity = currentActivity()
        YbAppTool.log(TAG, "冷启动插屏, 第二次插屏, 页面=${activity?.javaClass?.simpleName}")
        if (activity == null) {
            logAdSkip("冷启动插屏", code_insert_two_key, reason = "第二次插屏时当前 Activity 为空")
            completion?.invoke()
            return
        }
        if (!checkADOpen(code_insert_two_key, activity)) {
            YbAppTool.log(TAG, "冷启动插屏, 第二次插屏未开启")
            logAdSkip("冷启动插屏", code_insert_two_key, activity.javaClass.simpleName, "第二次插屏广告开关关闭")
            completion?.invoke()
            return
        }
        // A new main-dispatcher scope is created for each call and is not tied to any lifecycle.
        CoroutineScope(Dispatchers.Main).launch { secondSplashInsertCoroutine(completion) }
    }
    /**@suppress - 内部方法，冷启动第二次开屏(ViewGroup)*/
    internal fun showCodeTSplashByView(activity: Activity, viewGroup: ViewGroup?, onAdShow: (() -> Unit)?, completion: () -> Unit) {
        // Second link of the ViewGroup splash chain; the second key's switch is checked here
        // before the retry loop starts.
        YbAppTool.log(TAG, "冷启动开屏(ViewGroup), 第二次开屏, 页面=${activity.javaClass.simpleName}")
        if (!checkADOpen(code_splash_two_key, activity)) {
            YbAppTool.log(TAG, "冷启动开屏(ViewGroup), 第二次开屏未开启")
            logAdSkip("冷启动开屏(ViewGroup)", code_splash_two_key, activity.javaClass.simpleName, "第二次开屏广告开关关闭")
            completion()
            return
        }
        // Starts with the full splashRetryCount budget; completion is handed on as the final
        // onNext.
        CoroutineScope(Dispatchers.Main).launch {
            showSplashWithRetry(activity, viewGroup, code_splash_two_key, onAdShow, splashRetryCount, completion)
        }
    }

    /**
     * 冷启动开屏（Activity 方式）
     */
    fun showCodeFSplash(activity: Activity, completion: () -> Unit) {
        // Activity-based cold start: splashes run in YbAdSplashShowActivity and completion is
        // saved for that flow.
        YbAppTool.log(TAG, "冷启动开屏(Activity), 第一次开屏, 页面=${activity.javaClass.simpleName}")
        if (!isAdReady(activity)) {
            logAdSkip("冷启动开屏(Activity)", code_splash_key, activity.javaClass.simpleName, adReadyReason(activity))
            completion()
            return
        }
        // Both switches are read once up front; the callback below uses these captured values, so
        // switch changes during loading are not seen.
        val codeSplashOneAdOpen = checkADOpen(code_splash_key, activity)
        val codeSplashTwoAdOpen = checkADOpen(code_splash_two_key, activity)
        if (!codeSplashOneAdOpen && !codeSplashTwoAdOpen) {
            logAdSkip("冷启动开屏(Activity)", "$code_splash_key/$code_splash_two_key", activity.javaClass.simpleName, "第一次和第二次开屏广告开关都关闭")
            completion()
            return
        }
        // Saved before any load so the splash activity flow can finish the chain; only the path
        // with the first load failing and the second switch off calls completion directly.
        codeSplashCompletion = completion
        if (codeSplashOneAdOpen) {
            // Load result cases: success starts the activity with the first splash and preloads
            // the second if its switch is on; failure with the second switch on starts the
            // activity skipping the first; failure otherwise completes immediately.
            SplashAdManager.getInstance().loadSplashForResult(activity) { success: Boolean ->
                if (success) {
                    startColdSplashActivity(activity, skipFirst = false)
                    if (codeSplashTwoAdOpen) {
                        SplashAdManager2.instance.preload(activity)
                    }
                } else if (codeSplashTwoAdOpen) {
                    // 第一次开屏加载失败，尝试第二次开屏
                    startColdSplashActivity(activity, skipFirst = true)
                } else {
                    completion()
                }
            }
        } else {
            YbAppTool.log(TAG, "冷启动开屏(Activity), 第一次开屏未开启, 直接进入第二次开屏")
            startColdSplashActivity(activity, skipFirst = true)
        }
    }

    /**
     * 冷启动开屏（ViewGroup 方式），第一次开屏结束后进入第二次开屏
     */
    fun showCodeFSplashByView(activity: Activity, viewGroup: ViewGroup?, onAdShow: (() -> Unit)? = null, completion: () -> Unit) {
        // Chains first splash then second splash in the given container; only readiness is checked
        // here, since showSplashWithRetry checks each key's switch.
        YbAppTool.log(TAG, "冷启动开屏(ViewGroup), 第一次开屏, 页面=${activity.javaClass.simpleName}")
        if (!isAdReady(activity)) {
            logAdSkip("冷启动开屏(ViewGroup)", code_splash_key, activity.javaClass.simpleName, adReadyReason(activity))
            completion()
            return
        }
        // Whatever the first splash's outcome, its onNext hands control to the second splash,
        // which then calls completion.
        showSplashWithRetry(activity, viewGroup, code_splash_key, onAdShow, splashRetryCount) {
            showCodeTSplashByView(activity, viewGroup, onAdShow, completion)
        }
    }

    /**
     * The skip flag is added only when true, so its absence means the first splash should be
     * shown.
     */
    internal fun startColdSplashActivity(activity: Activity, skipFirst: Boolean) {
        activity.startActivity(Intent(activity, YbAdSplashShowActivity::class.java).apply {
            putExtra(SPLASH_MODE_KEY, SPLASH_MODE_COLD)
            if (skipFirst) {
                putExtra(SPLASH_SKIP_FIRST_KEY, true)
            }
        })
    }

    //region ===== 开屏预加载 =====

    /**
     * 预加载开屏广告
     */
    fun preloadSplashAds(context: Context) {
        // Requires only a successful init, not network; preloads the hot-start splash and the
        // second splash.
        if (!YbAdTopOnConfig.isInitSuccess) return
        SplashAdManager.getInstance().preloadHotSplash(context)
        SplashAdManager2.instance.preload(context)
    }

    /**@suppress - 内部方法，开屏重试逻辑入口，code_splash_key 为第一次开屏，其余为第二次开屏*/
    internal fun showSplashWithRetry(
        activity: Activity,
        viewGroup: ViewGroup?,
        adKey: String,
        onAdShow: (() -> Unit)?,
        retryLeft: Int,
        onNext: () -> Unit,
    ) {
        // Any key other than code_splash_key is labelled as the second splash.
        val splashName = if (adKey == code_splash_key) "第一次开屏" else "第二次开屏"
        // Example with splashRetryCount 2: retryLeft 2 gives request 1, retryLeft 1 gives request
        // 2.
        val retryIndex = splashRetryCount - retryLeft + 1
        YbAppTool.log(TAG, "开屏请求, $splashName, 第${retryIndex}次请求, key=$adKey")

        // A closed switch skips straight to onNext without using any retries.
        if (!checkADOpen(adKey, activity)) {
            logAdSkip("开屏广告", adKey, activity.javaClass.simpleName, "$splashName 开关关闭")
            onNext()
            return
        }

        // Exactly one of the two managers is non-null, which is what makes the !! below hold.
        val isCodeSplashOne = adKey == code_splash_key
        val manager: SplashAdManager? = if (isCodeSplashOne) SplashAdManager.getInstance() else null
        val manager2: SplashAdManager2? = if (!isCodeSplashOne) SplashAdManager2.instance else null

        // The listener carries the remaining budget and every argument needed to repeat this call,
        // plus onNext for when the chain moves on.
        val completeListener = RetryAdListener(retryLeft, splashName, retryIndex, onNext, activity, viewGroup, adKey, onAdShow)

        if (manager != null) {
            // The listener is set before loading because the manager is a shared singleton; a
            // later call replaces it.
            manager.showCompleteListener = completeListener
            manager.loadAndShowSplash(activity, viewGroup)
        } else {
            manager2!!.showCompleteListener = completeListener
            manager2.loadSplash(activity, viewGroup)
        }
    }
    //endregion

    //region ===== 插屏广告 =====
    /**
     * 展示插全屏广告
     */
    fun showADFullInsert(adKey: String, activity: Activity, completion: () -> Unit) {
        // Completion is called on every skip path; on the show path it is called through the
        // adapter.
        YbAppTool.log(TAG, "插全屏广告, adKey=$adKey, 页面=${activity.javaClass.simpleName}")
        if (!isAdReady(activity)) { logAdSkip("插全屏广告", adKey, activity.javaClass.simpleName, adReadyReason(activity)); completion(); return }
        if (checkADOpen(adKey, activity)) {
            FullScreenAdManager.getInstance().run {
                completeListener = RewardCompleteAdapter { completion() }
                showFull(activity)
            }
        } else {
            logAdSkip("插全屏广告", adKey, activity.javaClass.simpleName, "广告开关关闭")
            completion()
        }
    }

    /**
     * 展示插屏广告，每 [frequency] 次调用触发1次。
     */
    fun showADInsertComplete(adKey: String, activity: Activity, frequency: Int, completion: () -> Unit) {
        // The count is advanced only after the readiness check, so offline calls do not count.
        // With frequency 3, calls 1 and 2 skip and call 3 shows; frequency must not be 0, since
        // the modulo would throw.
        YbAppTool.log(TAG, "插屏广告(按次数), adKey=$adKey, frequency=$frequency, 页面=${activity.javaClass.simpleName}")
        if (!isAdReady(activity)) { logAdSkip("插屏广告(按次数)", adKey, activity.javaClass.simpleName, adReadyReason(activity)); completion(); return }
        val count = (insertCountMap[adKey] ?: 0) + 1
        insertCountMap[adKey] = count
        if (count % frequency == 0) {
            // The single-shot overload repeats the readiness check and then checks the key's
            // switch.
            showADInsertComplete(adKey, activity, completion)
        } else {
            logAdSkip("插屏广告(按次数)", adKey, activity.javaClass.simpleName, "未达到触发次数，当前第${count}次，要求每${frequency}次触发1次")
            completion()
        }
    }

    /**
     * 展示插屏广告，每次调用都展示。
     */
    fun showADInsertComplete(adKey: String, activity: Activity, completion: () -> Unit) {
        YbAppTool.log(TAG, "插屏广告, adKey=$adKey, 页面=${activity.javaClass.simpleName}")
        if (!isAdReady(activity)) { logAdSkip("插屏广告", adKey, activity.javaClass.simpleName, adReadyReason(activity)); completion(); return }
        if (checkADOpen(adKey, activity)) {
            InsertAdManager.getInstance().run {
                // The callback is replaced on the shared manager for each call, so only the latest
                // caller's completion is attached.
                callback = DelegatingAdCallback { completion() }
                showInsert(activity)
            }
        } else {
            logAdSkip("插屏广告", adKey, activity.javaClass.simpleName, "广告开关关闭")
            completion()
        }
    }
    /**
     * 展示Tab切换插屏广告
     */
    fun showTabChangeInsert(activity: Activity) {
        YbAppTool.log(TAG, "Tab切换插屏广告, 页面=${activity.javaClass.simpleName}")
        if (!isAdReady(activity)) { logAdSkip("Tab切换插屏广告", tab_insert_key, activity.javaClass.simpleName, adReadyReason(activity)); return }
        // No callback is assigned here; the shared manager keeps whichever callback it already
        // holds.
        if (checkADOpen(tab_insert_key, activity)) InsertAdManager.getInstance().showInsert(activity)
        else logAdSkip("Tab切换插屏广告", tab_insert_key, activity.javaClass.simpleName, "广告开关关闭")
    }

    /**
     * 展示二级页面插屏广告
     */
    fun showTabDetailInsert(activity: Activity) {
        YbAppTool.log(TAG, "二级页面插屏广告, 页面=${activity.javaClass.simpleName}")
        if (!isAdReady(activity)) { logAdSkip("二级页面插屏广告", tab_insert_detail_key, activity.javaClass.simpleName, adReadyReason(activity)); return }
        // Same flow as tab switching but with the secondary-page key.
        if (checkADOpen(tab_insert_detail_key, activity)) { InsertAdManager.getInstance().showInsert(activity) }
        else logAdSkip("二级页面插屏广告", tab_insert_detail_key, activity.javaClass.simpleName, "广告开关关闭")
    }

    //冷启动插屏 = codeInsertOne + codeInsertTwo
    /**
     * 冷启动插屏，第一次插屏开关关闭时直接进入第二次插屏
     */
    fun showCodeFInsert(completion: (() -> Unit)? = null) {
        // Completion is optional; every skip path still invokes it if present.
        val activity = currentActivity()
        YbAppTool.log(TAG, "冷启动插屏, 第一次插屏, 页面=${activity?.javaClass?.simpleName}")
        if (activity == null) { logAdSkip("冷启动插屏", code_insert_key, reason = "当前 Activity 为空"); completion?.invoke(); return }
        if (!isAdReady(activity)) { logAdSkip("冷启动插屏", code_insert_key, activity.javaClass.simpleName, adReadyReason(activity)); completion?.invoke(); return }
        if (checkADOpen(code_insert_key, activity)) {
            InsertAdManager.getInstance().run {
                // The first insert's callback receives the completion.
                callback = ColdStartInsertCallback { completion?.invoke() }
                showInsert(activity)
            }
        } else {
            YbAppTool.log(TAG, "冷启动插屏, 第一次插屏未开启, 进入第二次插屏")
            logAdSkip("冷启动插屏", code_insert_key, activity.javaClass.simpleName, "第一次插屏广告开关关闭")
            // With the first switch off, the second insert is attempted without an extra readiness
            // check.
            showCodeTInsert(completion)
        }
    }

    /**
     * When not ready or switched off, the listener is told the reward succeeded, so callers grant
     * the reward without any ad.
     */
    fun showReward(adKey: String, activity: Activity, listen: YbAdShowCompleteInterface) {
        YbAppTool.log(TAG, "激励视频(无弹框), adKey=$adKey, 页面=${activity.javaClass.simpleName}")
        //广告环境未就绪
        if (!isAdReady(activity)) { logAdSkip("激励视频(无弹框)", adKey, activity.javaClass.simpleName, adReadyReason(activity)); listen.adRewardSuccess(true); return }
        //广告开关关闭直接回调成功
        if (!checkADOpen(adKey, activity)) { logAdSkip("激励视频(无弹框)", adKey, activity.javaClass.simpleName, "广告开关关闭"); listen.adRewardSuccess(true); return }
        RewardVideoController.getInstance().apply {
            // Results are delivered through a wrapper built with the activity, which suggests
            // main-thread delivery.
            completeListener = MainThreadAdListener(activity, listen)
            showReward(activity)
        }
    }
    /**
     * Same gating as showReward, but the ad starts only through the tip dialog's confirm handler.
     */
    fun showADRewardWithTip(adKey: String, activity: Activity, listen: YbAdShowCompleteInterface, tipConfig: (YbAdRewardTipDialog.() -> Unit)? = null) {
        YbAppTool.log(TAG, "激励视频(带弹框), adKey=$adKey, 页面=${activity.javaClass.simpleName}")
        //广告环境未就绪
        if (!isAdReady(activity)) { logAdSkip("激励视频(带弹框)", adKey, activity.javaClass.simpleName, adReadyReason(activity)); listen.adRewardSuccess(true); return }
        //广告开关关闭直接回调成功
        if (!checkADOpen(adKey, activity)) { logAdSkip("激励视频(带弹框)", adKey, activity.javaClass.simpleName, "广告开关关闭"); listen.adRewardSuccess(true); return }
        val dialog = YbAdRewardTipDialog(activity)
        // Caller configuration runs first; rewardTipComplete is then overwritten, so a value set
        // in tipConfig does not survive.
        tipConfig?.invoke(dialog)
        dialog.rewardTipComplete = RewardSureHandler(activity, listen)
        dialog.show()
    }
    //endregion

    //region ===== 原生广告 =====
    /**
     * 展示原生信息流广告（ViewGroup 版本，内部自动创建 ATNativeAdView）
     * @param parent 广告容器，必须是 FrameLayout 或其子类，广告视图置于容器底部
     * @param isWhiteBg 是否使用白色背景
     */
    fun showADNative(adKey: String, activity: Activity, parent: ViewGroup?, bottomDp: Int = 10, isWhiteBg: Boolean = false) {
        // The ad view is created here and placed in parent; repeat calls are deduplicated per
        // parent.
        YbAppTool.log(TAG, "信息流广告(ViewGroup), adKey=$adKey, 页面=${activity.javaClass.simpleName}")
        if (!isAdReady(activity)) { logAdSkip("信息流广告(ViewGroup)", adKey, activity.javaClass.simpleName, adReadyReason(activity)); return }
        if (parent == null) {
            logAdSkip("信息流广告(ViewGroup)", adKey, activity.javaClass.simpleName, "parent 为 null，无法挂载广告容器")
            return
        }
        // A non-FrameLayout throws even when the ad switch is off, because this check comes first.
        if (parent !is FrameLayout) {
            YbAppTool.log(TAG, "信息流广告(ViewGroup) 调用错误, adKey=$adKey, 页面=${activity.javaClass.simpleName}, parent=${parent.javaClass.name}, 仅支持 FrameLayout")
            throw IllegalArgumentException("showADNative(parent) 仅支持 FrameLayout，当前传入: ${parent.javaClass.name}")
        }
        if (!checkADOpen(adKey, activity)) {
            logAdSkip("信息流广告(ViewGroup)", adKey, activity.javaClass.simpleName, "广告开关关闭")
            return
        }

        // Map membership, the overlay lookup and the ad view scan are taken before any cleanup, so
        // they describe the existing state.
        val hasMapHost = nativeOverlayHostMap.containsKey(parent)
        val hasOverlayHost = findNativeOverlayHost(parent) != null
        val adViews = findNativeAdViews(parent)
        // A view counts as displayed only if it has a controller, is VISIBLE and has children; a
        // hidden or empty ad does not block a new request.
        val displayedAdView = adViews.firstOrNull { nativeManagerMap[it] != null && it.visibility == View.VISIBLE && it.childCount > 0 }
        if (displayedAdView != null) {
            logAdSkip(
                "信息流广告(ViewGroup)",
                adKey,
                activity.javaClass.simpleName,
                "parent 中已存在已显示的信息流广告(adViews=${adViews.size}, hasMapHost=$hasMapHost, hasOverlayHost=$hasOverlayHost, childCount=${displayedAdView.childCount})",
            )
            return
        }
        // While a load is in progress, this call is deferred instead of starting a second request.
        val loadingAdView = adViews.firstOrNull { nativeManagerMap[it]?.isLoading == true }
        if (loadingAdView != null) {
            val loadingManager = nativeManagerMap[loadingAdView] ?: return
            // add() fails when a retry is already pending, so at most one result listener is
            // registered per parent.
            if (nativePendingRetryParents.add(parent)) {
                // On the ViewGroup path requestToken holds the per-parent request token set below,
                // so it can be compared with currentNativeRequestToken later.
                val token = loadingManager.requestToken
                // 本次加载结束后，若请求未被新的请求替代，则在主线程重新展示
                loadingManager.addResultListener {
                    // Example: token 4 captured; if a newer request has moved the parent to token
                    // 5, or the pending entry was cleared, nothing is re-shown.
                    if (nativePendingRetryParents.remove(parent) && currentNativeRequestToken(parent) == token) {
                        dispatchOnMainThread(activity) {
                            showADNative(adKey, activity, parent, bottomDp, isWhiteBg)
                        }
                    }
                }
            }
            logAdSkip(
                "信息流广告(ViewGroup)",
                adKey,
                activity.javaClass.simpleName,
                "adView 正在加载中，等待本次加载完成后重试(adViews=${adViews.size}, hasMapHost=$hasMapHost, hasOverlayHost=$hasOverlayHost)"
            )
            return
        }
        // Anything left from earlier attempts (views, overlay host, map entry) is released and
        // detached before a fresh view is added.
        if (adViews.isNotEmpty() || hasOverlayHost || hasMapHost) {
            clearNativeContainerState(parent)
        }

        // Each new request advances the token, which cancels any older pending retry for this
        // parent.
        val token = nextNativeRequestToken(parent)
        val adView = ATNativeAdView(activity)
        adView.id = View.generateViewId()
        adView.tag = NATIVE_AD_TAG
        adView.visibility = View.GONE // 加载前隐藏

        // 底部对齐，距下方留出 bottomDp 的空白
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        // dp to px: 10dp at density 3.0 gives 30 pixels of bottom margin.
        lp.bottomMargin = (bottomDp * activity.resources.displayMetrics.density).toInt()
        adView.layoutParams = lp
        // The view is attached before registration, so the controller receives a view already in
        // the hierarchy.
        parent.addView(adView)

        val controller = NativeAdController()
        // Stamping the token lets a later pending retry confirm this is still the latest request.
        controller.requestToken = token
        controller.whiteBackground = isWhiteBg
        registerNativeManager(activity, adView, controller)
    }
    /**
     * 展示原生信息流广告（ATNativeAdView 版本）
     * @param adView 广告容器，必须是 ATNativeAdView 实例
     * @param isWhiteBg 是否使用白色背景
     */
    fun showADNative(adKey: String, activity: Activity, adView: ATNativeAdView, isWhiteBg: Boolean = false) {
        // Caller-owned view: no token is assigned and no cleanup runs; the view is only refused
        // when it already has children or a controller.
        YbAppTool.log(TAG, "信息流广告(ATNativeAdView), adKey=$adKey, 页面=${activity.javaClass.simpleName}")
        if (!isAdReady(activity)) { logAdSkip("信息流广告(ATNativeAdView)", adKey, activity.javaClass.simpleName, adReadyReason(activity)); return }
        if (!checkADOpen(adKey, activity)) {
            logAdSkip("信息流广告(ATNativeAdView)", adKey, activity.javaClass.simpleName, "广告开关关闭")
            return
        }
        if (adView.childCount > 0) { logAdSkip("信息流广告(ATNativeAdView)", adKey, activity.javaClass.simpleName, "adView 已有子 View，疑似已经渲染过广告"); return }
        if (nativeManagerMap.containsKey(adView)) { logAdSkip("信息流广告(ATNativeAdView)", adKey, activity.javaClass.simpleName, "当前 adView 已存在广告管理器"); return }
        val controller = NativeAdController()
        controller.whiteBackground = isWhiteBg
        registerNativeManager(activity, adView, controller)
    }

    /**
     * 注册原生广告管理器，统一处理绑定、生命周期、展示
     * @param onDestroyView 广告销毁后的回调
     */
    private fun registerNativeManager(activity: Activity, adView: ViewGroup, controller: NativeAdController, onDestroyView: (() -> Unit)? = null) {
        // The map entry is made first so the close and release callbacks can find and remove it.
        nativeManagerMap[adView] = controller
        // Closing removes the entry and releases the controller; the release callback then removes
        // the already-removed entry again, which does nothing.
        controller.onCloseCallback = { destroyNativeAd(adView) }
        controller.onReleaseCallback = {
            nativeManagerMap.remove(adView)
            onDestroyView?.invoke()
        }
        // The destroy observer is attached before loading, so an activity destroyed mid-load still
        // releases this controller.
        bindLifecycle(activity)
        controller.showAd(activity, adView)
    }

    /**
     * 展示我的页面原生广告
     */
    fun showMineADNative(activity: Activity, view: ViewGroup?, bottomDp: Int = 0, isWhiteBg: Boolean = false) {
        // The mine-page feed uses the ViewGroup path, so the same FrameLayout rule and per-parent
        // deduplication apply.
        YbAppTool.log(TAG, "我的页信息流广告, 页面=${activity.javaClass.simpleName}")
        showADNative(mine_native, activity, view, bottomDp, isWhiteBg)
    }
    //endregion
}
