package com.galletec.zkstxjcdsjanceset.request

import retrofit2.await

// IP查询
suspend fun NetworkClient.WWIPRequest(
): WWIPResponseDataBean = WWIPService.IPWWSearchRequest().await()
