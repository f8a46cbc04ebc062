package com.pelbenor.uibase.utils

import d3.a
import d3.f_2
import d3.h_2

object YbLog {


    private const val LOG_TAG = "NBT-TY"

    fun initMyLog() {
        // LOG_TAG is passed into this configuration.
        val config = h_2.k()
            .c(false)
            .b(2)
            .d(LOG_TAG)// 全局日志 TAG
            .a()
        f_2.a(a(config))
    }

    /**
     * info 日志接口
     *
     * @param info 日志内容
     */
    fun info(info: String) {
        f_2.d(info)
    }

    /**
     * info 日志接口
     *
     * @param info 日志内容
     */
    fun info(tag: String, info: String) {
        // This overload passes the caller's tag instead of relying on the configured LOG_TAG.
        f_2.f(tag).c(info)
    }

    /**
     * 调试日志接口
     *
     *
     * @param debugInfo 日志内容
     */
    fun debug(debugInfo: String) {
        f_2.b(debugInfo)
    }

    /**
     * 异常日志接口
     *
     * @param error 日志内容
     * @param t     异常
     */
    fun error(error: String, t: Throwable) {
        f_2.c(t,error)
    }

    /**
     * 异常日志接口
     *
     * @param error 日志内容
     */
    fun error(error: String) {
        f_2.g(error)
    }

    /**
     * 异常日志接口
     *
     * @param t 异常
     */
    fun error(t: Throwable) {
        // Same call as error(error, t), with an empty message.
        f_2.c(t,"")
    }

    fun json(json: String) {
        f_2.e(json)
    }
}
