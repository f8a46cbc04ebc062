// Stand-in for AutoSize (not served by any registry): the list of activities that screen
// adaptation leaves alone, which is what the app asks of it.
package me.jessyan.autosize

class ExternalAdaptManager {
    private val cancelled = mutableListOf<Class<*>>()

    @Synchronized
    fun addCancelAdaptOfActivity(activityClass: Class<*>): ExternalAdaptManager {
        // Only listed here; AutoSize skips adapting listed activities.
        if (activityClass !in cancelled) cancelled += activityClass
        return this
    }
}

class AutoSizeConfig private constructor() {
    val externalAdaptManager = ExternalAdaptManager()

    companion object {
        private val instance = AutoSizeConfig()
        @JvmStatic fun getInstance() = instance
    }
}
