package com.pelbenor.uibase.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

object YbLog {


    private const val LOG_TAG = "NBT-TY"

    fun initMyLog() {
        // LOG_TAG is passed into this configuration.
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(2)
            .tag(LOG_TAG)// 全局日志 TAG
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(config))
    }

    /**
     * info 日志接口
     *
     * @param info 日志内容
     */
    fun info(info: String) {
        Logger.i(info)
    }

    /**
     * info 日志接口
     *
     * @param info 日志内容
     */
    fun info(tag: String, info: String) {
        // This overload passes the caller's tag instead of relying on the configured LOG_TAG.
        Logger.t(tag).i(info)
    }

    /**
     * 调试日志接口
     *
     *
     * @param debugInfo 日志内容
     */
    fun debug(debugInfo: String) {
        Logger.d(debugInfo)
    }

    /**
     * 异常日志接口
     *
     * @param error 日志内容
     * @param t     异常
     */
    fun error(error: String, t: Throwable) {
        Logger.e(t, error)
    }

    /**
     * 异常日志接口
     *
     * @param error 日志内容
     */
    fun error(error: String) {
        Logger.e(error)
    }

    /**
     * 异常日志接口
     *
     * @param t 异常
     */
    fun error(t: Throwable) {
        // Same call as error(error, t), with an empty message.
        Logger.e(t, "")
    }

    fun json(json: String) {
        Logger.json(json)
    }
}
