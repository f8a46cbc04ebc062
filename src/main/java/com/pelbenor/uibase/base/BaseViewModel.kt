package com.pelbenor.uibase.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * 在Activity、Fragment使用
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
}
