/*
 * Keeps an in-memory log of recent lines beside Logcat, reads the app's version and manifest
 * meta-data, and opens the agreement, privacy, about and feedback screens. Meta-data is read fresh
 * from the PackageManager on every call, and missing keys become null or empty strings. The
 * feedback dialog hands its text to YbAppNet and toasts the outcome.
 */
package com.pelbenor.uibase.ybkj

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.pelbenor.uibase.ybkj.about.YbAboutFragment
import com.pelbenor.uibase.utils.YbToast
import com.pelbenor.uibase.ybkj.net.YbAppNet
import com.pelbenor.uibase.ybkj.web.YbWebFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * App-wide values and entry points. Values come from the manifest's meta-data: the ext_ keys are
 * the app's own parameters (channel, email, page urls, backend url).
 */
object YbAppTool {
    private const val MAX_LOG_LINES = 500
    /**
     * Every access holds this deque's lock, so log and getLogs can run on different threads.
     */
    private val logLines = ArrayDeque<String>()

    var useTransparentDarkStatusBar = false
    var isLogEnabled = true

    fun log(tag: String, msg: String) {
        // When disabled, the line goes neither to Logcat nor to the buffer.
        if (!isLogEnabled) return
        Log.d(tag, msg)
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())
        synchronized(logLines) {
            logLines.addLast("$time $tag: $msg")
            // Keeps the newest 500 lines: the 501st line pushes out the first.
            if (logLines.size > MAX_LOG_LINES) logLines.removeFirst()
        }
    }

    fun getLogs(): String = synchronized(logLines) { logLines.joinToString("\n") }

    /**
     * metaData is null when the manifest declares none, which callers turn into null or an empty
     * map.
     */
    private fun metaData(context: Context) =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    /**
     * toString turns meta-data stored as numbers or booleans into text, e.g. a value parsed as the
     * integer 5 comes back as "5".
     */
    fun getMetaData(context: Context, key: String): String? = metaData(context)?.get(key)?.toString()

    fun getAllExtValues(context: Context): Map<String, String> {
        val metaData = metaData(context) ?: return emptyMap()
        // Sorted keys go into associateWith's insertion-ordered map, so iteration is alphabetical;
        // null values become "".
        return metaData.keySet().filter { it.startsWith("ext_") }.sorted()
            .associateWith { metaData.get(it)?.toString() ?: "" }
    }

    fun getAppChannel(context: Context): String = getMetaData(context, "ext_channel") ?: ""

    fun getAppEmail(context: Context): String = getMetaData(context, "ext_email") ?: ""

    fun getBaseUrl(context: Context): String = getMetaData(context, "ext_base_url") ?: ""

    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getAppVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }

    fun showUserAgreementWeb(context: Context, onReadListener: (() -> Unit)? = null) {
        // A missing page url is passed on as an empty string rather than skipping the screen.
        YbWebFragment.start(context, "用户协议", getMetaData(context, "ext_user_agreement") ?: "", onReadListener)
    }

    fun showPrivacyPolicyWeb(context: Context, onReadListener: (() -> Unit)? = null) {
        YbWebFragment.start(context, "隐私政策", getMetaData(context, "ext_privacy_policy") ?: "", onReadListener)
    }

    fun showAbout(activity: Activity) {
        YbAboutFragment.start(activity)
    }

    /** Feedback: the user types a text, which goes to the backend; the outcome is toasted. */
    fun showFeedBack(activity: Activity) {
        val input = EditText(activity).apply { hint = "请输入您的意见或建议"; minLines = 4 }
        AlertDialog.Builder(activity)
            .setTitle("意见反馈")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("提交") { _, _ ->
                val content = input.text.toString().trim()
                // Blank or whitespace-only text toasts and sends nothing; the builder's button
                // still closes the dialog.
                if (content.isEmpty()) {
                    YbToast.show("请输入反馈内容")
                    return@setPositiveButton
                }
                // The loading toast goes up before the request, and the completion toasts success
                // or failure.
                YbToast.showLoading("提交中", activity)
                YbAppNet.addFeedback(activity, content) { success ->
                    YbToast.show(if (success) "提交成功，感谢您的反馈" else "提交失败，请稍后重试")
                }
            }
            .show()
    }
}
