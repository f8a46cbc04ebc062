/*
 * Holds two Koin modules, both currently empty, that App returns as its module list.
 */
package com.galletec.zkstxjcdsjanceset

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    private val firstModule = module {
    }

    private val secondModule = module {
    }

    fun getFirstModule() = firstModule

    fun getSecondModule() = secondModule

}
