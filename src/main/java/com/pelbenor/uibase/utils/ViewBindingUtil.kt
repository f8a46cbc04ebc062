/*
 * Builds a screen's ViewBinding by reflection. The owner's generic superclasses are searched for a
 * ViewBinding type argument, and that class's static inflate is invoked with the inflater alone,
 * or with inflater, parent and false.
 */
package com.pelbenor.uibase.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named by the owner's type arguments, looked up the class hierarchy
 * (for example MainActivity -> TYMainActivity<ActivityMainBinding>).
 */
object ViewBindingUtil {

    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB =
        invokeInflate(owner, arrayOf(LayoutInflater::class.java), inflater)

    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB =
        invokeInflate(
            owner,
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
            inflater, parent, false
        )

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> invokeInflate(owner: Any, types: Array<Class<*>>, vararg args: Any?): VB =
        bindingClass(owner.javaClass).getMethod("inflate", *types).invoke(null, *args) as VB

    private fun bindingClass(ownerClass: Class<*>): Class<*> {
        var type: Class<*>? = ownerClass
        while (type != null) {
            val generic = type.genericSuperclass
            // Type arguments that are type variables, as in Base<VB>, are not Class objects and
            // are skipped, so the search moves up; interfaces are never examined.
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }?.let { return it }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${ownerClass.name}")
    }
}
