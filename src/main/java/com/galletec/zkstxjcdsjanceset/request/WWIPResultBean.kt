/*
 * Plain mutable holder for a return code, region, city, country and IP string.
 */
package com.galletec.zkstxjcdsjanceset.request

data class WWIPResultBean(
    var ret_code: String,
    var region:String,
    var city: String,
    var country: String,
    var ip: String
)
