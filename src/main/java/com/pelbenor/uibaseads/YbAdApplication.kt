/*
 * Provides an Application base that tracks the foreground Activity and shows a hot-start splash ad
 * when the app returns from the background. Lifecycle callbacks registered in onCreate keep a
 * count of started activities. When the count reaches zero they stamp the time and pre-cache a
 * splash, and on the next first start they may call onHotStart. onHotStart launches
 * YbAdSplashShowActivity at once if SplashAdManager reports splashState, or else loads a splash
 * and launches the activity from the listener's onAdShow. isShowingSplash and isLoadingHotSplash
 * stop a second splash from starting while one is pending or on screen.
 */
package com.pelbenor.uibaseads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.pelbenor.uibase.ybkj.YbApplication
import com.pelbenor.uibaseads.toponad.HotSplashListener
import com.pelbenor.uibaseads.toponad.SplashAdManager
import com.pelbenor.uibaseads.toponad.YbAdPreInitPrivacy
import com.pelbenor.uibaseads.toponad.YbAdSplashShowActivity
import com.pelbenor.uibaseads.toponad.YbAdTopOnConfig
import java.lang.ref.WeakReference

/**
 * 广告版 Application 基类
 * - 继承 YbApplication
 * - 跟踪当前前台 Activity
 * - 应用从后台切回前台时展示热启动开屏广告
 */
open class YbAdApplication: YbApplication() {

    companion object {
        /**
         * Weak reference to the running application, so the static getActivity can reach
         * currentActivity without a strong static reference.
         */
        private var _instance: WeakReference<YbAdApplication>? = null

        /** 获取当前 Activity：优先取应用记录的前台 Activity，否则通过反射查找 */
        fun getActivity(): Activity? {
            // The reflective call below runs when no instance is set, or repeats the lookup after
            // currentActivity's own reflective fallback has already returned null.
            _instance?.get()?.currentActivity?.let { return it }
            return findActivityByReflection()
        }

        /** 通过反射 ActivityThread 查找未暂停的 Activity，没有则返回最后一个存活的 Activity */
        private fun findActivityByReflection(): Activity? {
            // Any failure in the reflective lookup, such as a missing class, field or method or a
            // wrong type, is caught below and yields null.
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val currentActivityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null) ?: return null
                val mActivitiesField = currentActivityThread.javaClass.getDeclaredField("mActivities")
                mActivitiesField.isAccessible = true
                // mActivities is read as a map whose values are per-activity records; any value
                // that is not a map ends the lookup with null.
                val activities = mActivitiesField.get(currentActivityThread) as? Map<*, Any> ?: return null
                var fallbackActivity: Activity? = null
                for (activityRecord in activities.values) {
                    val activityField = activityRecord.javaClass.getDeclaredField("activity")
                    activityField.isAccessible = true
                    val activity = activityField.get(activityRecord) as? Activity ?: continue
                    // Records that hold no Activity, or hold a finishing or destroyed one, are
                    // skipped.
                    if (activity.isFinishing || activity.isDestroyed) continue
                    val pausedField = activityRecord.javaClass.getDeclaredField("paused")
                    pausedField.isAccessible = true
                    // The first record whose paused flag is false is returned at once. Otherwise
                    // the last live paused activity seen is kept as the fallback, so records [A
                    // paused, B paused] give B.
                    if (!pausedField.getBoolean(activityRecord)) {
                        return activity
                    }
                    fallbackActivity = activity
                }
                return fallbackActivity
            } catch (e: Exception) {
                return null
            }
        }
    }

    /**
     * Set on each onActivityResumed and cleared only when that same activity is destroyed.
     */
    private var _currentActivityRef: WeakReference<Activity>? = null
    /**
     * Number of started but not yet stopped activities; a change from 0 to 1 marks a return to the
     * foreground.
     */
    private var activityCount = 0
    /**
     * True from launching YbAdSplashShowActivity until that activity is destroyed; while it is
     * true, no new hot start is attempted.
     */
    private var isShowingSplash = false
    /**
     * Time in ms at which the app went to the background, or 0 when no background period is
     * pending.
     */
    private var backgroundTimestamp: Long = 0
    
    /** 获取当前前台 Activity（供其他类使用） */
    val currentActivity: Activity?
        get() {
            val ref = _currentActivityRef?.get()
            if (ref != null) return ref
            // 兜底：通过反射查找
            return findActivityByReflection()
        }

    override fun onCreate() {
        // Set before anything else, so getActivity resolves through this instance from here on.
        _instance = WeakReference(this)
        YbAdPreInitPrivacy()
        super.onCreate()

        // From API 28, WebView cannot share one data directory across processes. A secondary
        // process therefore gets a suffix, while the main process, whose name equals the package
        // name, keeps the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // 设置列表广告事件监听器
        YbAdTool.initTabDetailAdListener()

        // 注册 Activity 生命周期回调，跟踪前台 Activity
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                activityCount++
                // 热启动判定：从 background 切回前台，且 background 时间达到 10ms
                if (activityCount == 1 && backgroundTimestamp > 0) {
                    val elapsed = System.currentTimeMillis() - backgroundTimestamp
                    backgroundTimestamp = 0
                    if (elapsed >= 10L && !isShowingSplash) {
                        onHotStart(activity)
                    }
                }
            }
            override fun onActivityResumed(activity: Activity) {
                // Only resume updates the reference, so currentActivity can return a paused
                // activity until another one resumes or it is destroyed.
                _currentActivityRef = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount <= 0) {
                    // Clamped at 0 so a stop without a matching start cannot push the count
                    // negative and hide the next 0-to-1 change.
                    activityCount = 0
                    backgroundTimestamp = System.currentTimeMillis()
                    // 进入后台，预加载热启动广告
                    cacheHotSplashOnBackground()
                }
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Identity check, so destroying an older activity does not clear the reference to
                // a newer resumed one.
                if (_currentActivityRef?.get() === activity) {
                    _currentActivityRef = null
                }
                // SplashShowActivity 销毁后重置展示状态
                if (activity is YbAdSplashShowActivity) {
                    isShowingSplash = false
                }
            }
        })
    }
    
    /** 进入后台时预加载，提前缓存热启动 splash */
    private fun cacheHotSplashOnBackground() {
        if (!YbAdTopOnConfig.isInitSuccess) return
        if (YbAdTopOnConfig.toponOpenPlacementID.isEmpty()) return
        if (!YbAdTool.checkADOpen(YbAdTool.hot_splash_key, this)) return
        // The Application is the context here because every activity has stopped by the time this
        // runs.
        SplashAdManager.getInstance().cacheSplash(this)
    }

    /** 热启动：Activity 从后台切回前台 */
    private fun onHotStart(activity: Activity) {
        // SplashShowActivity 自身回到前台时不触发
        if (activity is YbAdSplashShowActivity) return
        if (!YbAdTool.checkADOpen(YbAdTool.hot_splash_key, activity)) return

        val manager = SplashAdManager.getInstance()
        // When splashState is true, the splash activity is launched directly with no load.
        if (manager.splashState) {
            // 缓存已就绪，直接展示
            showHotSplashActivity(activity)
            return
        }

        // 若已在加载中则跳过
        if (isLoadingHotSplash) return

        // Set before the listener is registered; onAdShow and onAdClick clear it, while onAdClose
        // leaves it unchanged.
        isLoadingHotSplash = true
        // Assigning splashCallback replaces any earlier listener on the shared manager. The new
        // listener captures this activity to launch the splash from once the ad shows.
        manager.splashCallback = object : HotSplashListener {
            override fun onAdShow() {
                isLoadingHotSplash = false
                showHotSplashActivity(activity)
            }
            override fun onAdClick() {
                isLoadingHotSplash = false
            }
            override fun onAdClose() {}
        }
        // 使用 applicationContext 进行加载
        manager.loadHotSplash(activity.applicationContext)
    }

    /**
     * Used only by onHotStart; true while a hot splash load is waiting for its listener.
     */
    private var isLoadingHotSplash = false

    private fun showHotSplashActivity(activity: Activity) {
        // Set before startActivity, so any hot start before the splash activity is destroyed is
        // skipped.
        isShowingSplash = true
        activity.startActivity(Intent(activity, YbAdSplashShowActivity::class.java))
    }
}
