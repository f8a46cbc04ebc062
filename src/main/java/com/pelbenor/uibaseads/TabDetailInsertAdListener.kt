/*
 * Five abstract callbacks with no default bodies, so an implementer must override each one, even
 * those it ignores.
 */
package com.pelbenor.uibaseads

/**
 * Second-screen insert events for an Activity or Fragment that is not a uibase BaseActivity or
 * BaseFragment (those have the same hooks as open funs).
 */
interface TabDetailInsertAdListener {
    fun onTabDetailInsertAdShow()
    fun onTabDetailInsertAdClose()
    fun onTabDetailInsertAdFail()
    fun onTabDetailInsertAdNotShow()
    fun onTabDetailInsertAdEnd()
}
