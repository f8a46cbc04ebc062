/*
 * Callback for an ad's outcome; start, end and dismiss hooks are optional.
 */
package com.pelbenor.uibaseads.toponad

interface AdShowCallback {
    fun onAdResult(success: Boolean)

    fun onAdStart() {}

    fun onAdEnd() {}

    fun onAdDismiss() {}
}
