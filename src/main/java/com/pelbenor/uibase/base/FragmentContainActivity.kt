/*
 * Hosts one fragment named by the intent's "intent_fragment_name" extra. The fragment factory
 * creates it, and the intent's extras become its arguments when it has none. On first creation a
 * transaction puts it in appRoot; on restore the fragment manager's restored copy is looked up by
 * container id instead, and currFragment exposes whichever is current.
 */
package com.pelbenor.uibase.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelbenor.uibase.databinding.BaseFragmentContainLayoutBinding

/**
 * 容器Activity，仅用于承载Fragment
 */
class FragmentContainActivity :
    BaseActivity<BaseFragmentContainLayoutBinding>() {

    private var mFragment: Fragment? = null

    private fun addActivityIntentData(): Fragment? {
        this.mFragment = getFragment()
        this.mFragment.let {
            //fragment自身没有参数时，将intent携带的数据赋值给fragment
            if (it?.arguments == null && intent != null) {
                it?.arguments = intent.extras
            }
        }

        return mFragment
    }

    override val currFragment: Fragment?
        get() = mFragment

    /**
     * 根据当前的Activity的intent携带的数据拿到fragmentName实例化
     */
    private fun getFragment(): Fragment? {
        // The extra is a precondition: without it this line throws.
        val fragmentName = getFragmentName()!!
        val classLoader = FragmentContainActivity::class.java.classLoader
        return if (classLoader != null) supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            fragmentName,
        ) else null
    }

    /**
     * 获取Activity中intent中Fragment的名字
     */
    private fun getFragmentName(): String? {
        return intent.getStringExtra("intent_fragment_name")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // On restore, the fragment manager re-adds its fragments itself, so replacing again would
        // add a duplicate; the restored one is taken as the current fragment.
        if (savedInstanceState == null) {
            val fragment = addActivityIntentData()
            // Throws when no fragment could be created, for example when the class loader is null.
            fragment!!  //当前的fragment
            if (!fragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .replace(mViewBinding.appRoot.id, fragment).commit()
            }
        } else {
            mFragment = supportFragmentManager.findFragmentById(mViewBinding.appRoot.id)
        }
    }
}
