/*
 * Keeps an app-wide list of switch entries that is fetched as soon as a network with internet
 * capability becomes available. onCreate stores the instance and registers a connectivity
 * callback; its onAvailable sets networkReady and calls loadSwitchDates, which runs the request on
 * the IO dispatcher and stores the returned list. koinModules hands the two modules from
 * AppModules to the base application.
 */
package com.galletec.zkstxjcdsjanceset

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.galletec.zkstxjcdsjanceset.request.NetworkClient
import com.galletec.zkstxjcdsjanceset.request.SwitchDateBean
import com.pelbenor.uibaseads.YbAdApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module

class App : YbAdApplication(){
    companion object{
        private var instance: Application? = null
    }

    // 将modules存放在里面
    override fun koinModules(): List<Module> {
        // The two modules are returned in a fixed order, the first module and then the second.
        return listOf(
            AppModules.getFirstModule(),
            AppModules.getSecondModule()
        )
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Registering here lets the first onAvailable start loading without any screen asking for
        // it.
        registerNetworkCallback();
    }

    private var switchDates: MutableList<SwitchDateBean>?=null
    private var networkReady: Boolean = false
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private lateinit var connectivityManager: ConnectivityManager
    fun loadSwitchDates() {
        // Both checks make this a no-op while no network is ready or once a list has been stored.
        // A request still in flight leaves switchDates null, so another call can start a second
        // request.
        if (!networkReady) return
        if (switchDates == null) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val bodyBean = NetworkClient.getInstance().appSwitchInfoListRequest()
                    // A null code, or any code other than 200, leaves switchDates unchanged. A
                    // null data list stores null, so a later onAvailable tries again.
                    if (bodyBean.code?.toInt() == 200) {
                        setSwitchDates(bodyBean.data?.toMutableList())
                    }
                } catch (e: Exception) {
                    // a failed request is ignored
                }
            }
        }
    }

    fun registerNetworkCallback() {
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networkReady = true
                loadSwitchDates()
            }

            override fun onLost(network: Network) {
                // Clearing the flag makes loadSwitchDates return early until the next onAvailable.
                networkReady = false
            }
        }
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }


    fun setSwitchDates(dates: MutableList<SwitchDateBean>?) {
        switchDates = dates
    }

}
