package com.pelbenor.uibase.ybkj

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.pelbenor.uibase.base.BaseFragment
import com.pelbenor.uibase.databinding.FragmentExtParamsBinding
import com.pelbenor.uibase.utils.IntentStarter
import com.pelbenor.uibase.utils.ScreenAdapterUtils
import com.pelbenor.uibase.utils.YbToast

/**
 * ext_xx 参数面板：展示所有自定义参数 + 最近运行日志。
 */
class YbExtParamsFragment : BaseFragment<FragmentExtParamsBinding>() {

    private val logHandler = Handler(Looper.getMainLooper())
    private val logRefreshTask = object : Runnable {
        override fun run() {
            if (isAdded && view != null) {
                val content = YbAppTool.getLogs()
                if (mViewBinding.logContent.text.toString() != content) {
                    mViewBinding.logContent.text = content
                }
                logHandler.postDelayed(this, 500)
            }
        }
    }

    override fun onFragmentCreated() {
        val activity = requireActivity()
        ScreenAdapterUtils.transparentDark(activity)

        mViewBinding.titleview.setTitle("App参数")

        val context = requireContext()

        // 复制日志
        mViewBinding.copyLog.setOnClickListener {
            val logText = YbAppTool.getLogs()
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            clipboard?.setPrimaryClip(ClipData.newPlainText("运行日志", logText))
            YbToast.show("日志已复制")
        }

        // 启动定时刷新
        logHandler.post(logRefreshTask)

        // 构建参数列表：VERSION_NAME + VERSION_CODE + PACKAGE + ext_xx
        val container = mViewBinding.paramsContainer
        val density = resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val padH = (16 * density).toInt()

        // 获取所有 ext_xx 参数
        val extParams = YbAppTool.getAllExtValues(context)
        val versionName = YbAppTool.getAppVersionName(context)
        val versionCode = YbAppTool.getAppVersionCode(context)

        // 构建完整的键值列表
        val allParams = mutableListOf<Pair<String, String>>()
        allParams.add("VERSION_NAME" to versionName)
        allParams.add("VERSION_CODE" to versionCode.toString())
        allParams.add("PACKAGE" to context.packageName)
        for ((key, value) in extParams) {
            allParams.add(key to value)
        }

        for ((key, value) in allParams) {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(padH, padding, padH, padding)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = (1 * density).toInt()
                }
                setBackgroundColor(Color.WHITE)
            }

            row.addView(TextView(context).apply {
                text = key
                setTextColor(Color.parseColor("#333333"))
                textSize = 13f
                typeface = android.graphics.Typeface.DEFAULT_BOLD
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f)
            })

            row.addView(TextView(context).apply {
                text = value.ifEmpty { "(empty)" }
                setTextColor(Color.parseColor(if (value.isEmpty()) "#999999" else "#666666"))
                textSize = 13f
                gravity = Gravity.END
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f)
            })

            container.addView(row)
        }
    }

    override fun onDestroyView() {
        logHandler.removeCallbacks(logRefreshTask)
        super.onDestroyView()
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(YbExtParamsFragment::class.java)
        }
    }
}
