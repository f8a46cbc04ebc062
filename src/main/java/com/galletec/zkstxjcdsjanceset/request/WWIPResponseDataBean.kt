/*
 * Gson-mapped IP lookup reply with a nested result body.
 */
package com.galletec.zkstxjcdsjanceset.request

data class WWIPResponseDataBean(
    var showapi_res_code: String,
    var showapi_res_body: WWIPResultBean?,
) {

    /**
     * True only when both codes parse to 0 and the city is non-empty; a non-numeric code throws
     * NumberFormatException.
     */
    var requestSuccess: Boolean = false
        get() = Integer.parseInt(showapi_res_code) == 0 && showapi_res_body != null
                && Integer.parseInt(showapi_res_body!!.ret_code) == 0 && showapi_res_body!!.city != null
                && showapi_res_body!!.city!!.isNotEmpty()
}
