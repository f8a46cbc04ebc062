/*
 * Launch screen that, after the base class handles the user's agreement, starts MainActivity and
 * finishes itself so back navigation does not return here.
 */
package com.galletec.zkstxjcdsjanceset.lauch

import android.content.Intent
import com.galletec.zkstxjcdsjanceset.databinding.ActivityLauchBinding
import com.galletec.zkstxjcdsjanceset.view.MainActivity
import com.pelbenor.uibaseads.YbAdLauchActivity

class SplashActivity : YbAdLauchActivity<ActivityLauchBinding>() {



    override fun userDidAgree() {
        super.userDidAgree()
        val mainIntent = Intent(this, MainActivity::class.java)
        startActivity(mainIntent)
        finish() //结束启动界面,不会回退到该界面
    }
}
