/*
 * Builds a title bar: it inflates its layout into this FrameLayout, pads the bar by the status-bar
 * height, makes the back button finish the host Activity and sends right-container clicks to a
 * stored action, then applies XML attributes through the same public setters callers use. The
 * right side holds one kind of content at a time, because setting text, an icon or a custom view
 * first clears the container through resetRightContainer. setRightVisible only shows the container
 * when some content is present. The click action is stored on its own, so it survives content
 * changes.
 */
package com.pelbenor.uibase.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pelbenor.uibase.R
import com.pelbenor.uibase.databinding.BaseViewTitleBinding
import com.pelbenor.uibase.utils.DisplayUtils
import com.pelbenor.uibase.utils.ScreenAdapterUtils
import com.pelbenor.uibase.utils.setOnSingleClickListener

/**
 * 自定义标题栏布局，支持设置标题、左右按钮等
 */
@SuppressLint("CustomViewStyleable")
class BaseTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set, so the title layout becomes this view's child; every
     * setter below works on the views of this binding.
     */
    private val viewBinding: BaseViewTitleBinding =
        BaseViewTitleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read only when the right container is clicked, so it may be set before or after the right
     * content; null makes clicks do nothing.
     */
    private var rightClickAction: (() -> Unit)? = null

    init {
        // 获取状态栏高度，设置顶部
        var statusHeight = ScreenAdapterUtils.getMarginTopHeight(context)
        // When the helper reports zero, 25dp is used instead, so the bar still gets top padding.
        if (statusHeight == 0) {
            statusHeight = DisplayUtils.dpToPx(25f)
        }

        // 初始化返回按钮，点击关闭当前页面
        viewBinding.btBack.setOnClickListener {
            (context as? Activity)?.finish()
        }
        // 初始化右侧按钮点击，做了防重处理
        viewBinding.customRightFl.setOnSingleClickListener {
            // Looked up at click time, so a later setRightClick takes effect without registering
            // the listener again.
            rightClickAction?.invoke()
        }

        // 标题栏高度配置
        viewBinding.baseTitle.layoutParams.height = statusHeight + DisplayUtils.dpToPx(50f)
        // The height is the top inset plus 50dp, and the inset becomes top padding, so the 50dp
        // content area sits below it; with the 25dp fallback the bar is 75dp tall.
        viewBinding.baseTitle.setPadding(0, statusHeight, 0, 0)

        // 读取自定义属性，并设置
        attrs?.let {
            (context.obtainStyledAttributes(
                attrs,
                R.styleable.BaseTitleLayout,
                defStyleAttr,
                0
            )).apply {
                // 标题
                val title = getString(R.styleable.BaseTitleLayout_customTitle)
                // Colors fall back to one fixed value when the attribute is absent; sizes fall
                // back to each TextView's current size in px, so an absent size attribute leaves
                // the size unchanged.
                val titleColor = getColor(
                    R.styleable.BaseTitleLayout_customTitleColor,
                    Color.parseColor("#333333")
                )
                val titleTextSize = getDimension(
                    R.styleable.BaseTitleLayout_customTitleTextSize,
                    viewBinding.tvTitle.textSize
                )
                // 返回Icon，文本
                val backImg = getResourceId(R.styleable.BaseTitleLayout_customBackImg, -1)
                val backText = getString(R.styleable.BaseTitleLayout_customBackText)
                val backTextColor = getColor(
                    R.styleable.BaseTitleLayout_customBackTextColor,
                    Color.parseColor("#333333")
                )
                val backTextSize = getDimension(
                    R.styleable.BaseTitleLayout_customBackTextSize,
                    viewBinding.tvBack.textSize
                )
                // Both visibility flags default to true when the attribute is absent.
                val isBackVisible = getBoolean(R.styleable.BaseTitleLayout_customBackVisible, true)
                val isRightVisible =
                    getBoolean(R.styleable.BaseTitleLayout_customRightVisible, true)
                val rightImg = getResourceId(R.styleable.BaseTitleLayout_customRightImg, -1)
                val rightText = getString(R.styleable.BaseTitleLayout_customRightText)
                val rightTextColor = getColor(
                    R.styleable.BaseTitleLayout_customRightTextColor,
                    Color.parseColor("#333333")
                )
                val rightTextSize = getDimension(
                    R.styleable.BaseTitleLayout_customRightTextSize,
                    viewBinding.tvRight.textSize
                )
                // A missing title attribute leaves tvTitle's text unchanged.
                title?.let { setTitle(it) }

                setTitleColor(titleColor)
                setTitleTextSizePx(titleTextSize)
                setBackVisible(isBackVisible)
                // getResourceId returns the -1 default when the attribute is absent, so -1 leaves
                // ivBack untouched.
                if (backImg != -1) {
                    setBackRes(backImg)
                }
                // Text is applied only when non-empty, so an empty attribute leaves tvBack's
                // visibility unchanged.
                if (!backText.isNullOrEmpty()) {
                    setBackText(backText)
                }
                setBackTextColor(backTextColor)
                setBackTextSizePx(backTextSize)

                if (!rightText.isNullOrEmpty()) {
                    setRightText(rightText)
                }

                setRightTextColor(rightTextColor)
                setRightTextSizePx(rightTextSize)

                // Order matters: setRightText and setRightImageRes each reset the container, which
                // hides both tvRight and ivRight, so when both attributes are given the icon,
                // applied last, wins and the text stays hidden.
                if (rightImg != -1) {
                    setRightImageRes(rightImg)
                }
                // An explicit false with no content hides the container; every other case goes
                // through setRightVisible, which shows it only when true and some content is
                // visible. For example, customRightText with customRightVisible false ends GONE,
                // and the text stays set for a later showRightView.
                if (!isRightVisible && rightText.isNullOrEmpty() && rightImg == -1) {
                    hideRightView()
                } else {
                    setRightVisible(isRightVisible)
                }
                // Recycled only after every attribute has been read; the TypedArray must not be
                // used afterwards.
                recycle()
            }
        }
    }

    /**
     * 重置右侧视图（移除自定义视图，并隐藏 TextView 和 ImageView）
     */
    private fun resetRightContainer() {
        // Keeps the first two children and removes every later one, which are the views added by
        // addCustomRightView; removing at index 2 repeatedly avoids index shifts. With fewer than
        // three children nothing is removed.
        while (viewBinding.customRightFl.childCount > 2) {
            viewBinding.customRightFl.removeViewAt(2)
        }
        // Both built-in views are hidden so that the caller can show exactly one; the container's
        // own visibility is left to the caller.
        viewBinding.tvRight.visibility = GONE
        viewBinding.ivRight.visibility = GONE
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }

    /**
     * 设置标题文字颜色
     */
    fun setTitleColor(@ColorInt colorInt: Int) {
        viewBinding.tvTitle.setTextColor(colorInt)
    }

    /**
     * 设置标题字体大小 px
     */
    fun setTitleTextSizePx(textSize: Float) {
        // The px value passes through as is, while the sp variant below is scaled by the user's
        // font setting.
        viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * 设置标题字体大小 sp
     */
    fun setTitleTextSizeSp(textSize: Float) {
        viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * 隐藏返回按钮
     */
    fun hideBackView() {
        setBackVisible(false)
    }

    /**
     * 显示返回按钮
     */
    fun showBackView() {
        setBackVisible(true)
    }

    /**
     *  设置返回按钮是否可见
     */
    fun setBackVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        viewBinding.btBack.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * 设置返回按钮图片
     */
    fun setBackRes(@DrawableRes resId: Int) {
        viewBinding.ivBack.setImageResource(resId)
        viewBinding.ivBack.visibility = VISIBLE
    }


    /**
     * 设置返回按钮文字
     */
    fun setBackText(text: String) {
        viewBinding.tvBack.text = text
        viewBinding.tvBack.visibility = VISIBLE
    }

    /**
     * 设置返回按钮文字颜色
     */
    fun setBackTextColor(@ColorInt colorInt: Int) {
        viewBinding.tvBack.setTextColor(colorInt)
    }

    /**
     * 设置返回按钮文字颜色
     */
    fun setBackTextResColor(@ColorRes colorRes: Int) {
        // Resolves the color resource through the context first; the ColorInt variant above takes
        // an already resolved color.
        viewBinding.tvBack.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * 设置返回按钮文字字体大小 px
     */
    fun setBackTextSizePx(textSize: Float) {
        viewBinding.tvBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * 设置返回按钮文字字体大小 sp
     */
    fun setBackTextSizeSp(textSize: Float) {
        viewBinding.tvBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * 设置返回按钮点击事件
     */
    fun setBackClick(action: () -> Unit) {
        // Wraps the action with setOnSingleClickListener on btBack, the same view that init gave
        // the finish listener.
        viewBinding.btBack.setOnSingleClickListener { action.invoke() }
    }

    /**
     * 隐藏右侧视图
     */
    fun hideRightView() {
        // Hides the container directly, without the content check that setRightVisible makes; the
        // content is kept for a later showRightView.
        viewBinding.customRightFl.visibility = GONE
    }

    /**
     * 显示右侧视图
     */
    fun showRightView() {
        setRightVisible(true)
    }

    /**
     * 设置右侧按钮是否可见
     * 只有设置了右侧视图（图标/文字）后，调用 visible=true 才有意义
     */
    fun setRightVisible(visible: Boolean) {
        // Content counts as present when either built-in view is visible or a custom view sits
        // past the first two children. After setRightText, tvRight is VISIBLE, so visible=true
        // shows the container; on an empty container it stays GONE.
        val hasRightContent =
            viewBinding.tvRight.visibility == VISIBLE
                    || viewBinding.ivRight.visibility == VISIBLE
                    || viewBinding.customRightFl.childCount > 2

        viewBinding.customRightFl.visibility =
            if (visible && hasRightContent) VISIBLE else GONE
    }

    /**
     * 添加右侧文本
     */
    fun setRightText(text: String) {
        // Clears any icon or custom view first, so the text is the only right content.
        resetRightContainer()
        viewBinding.tvRight.text = text
        viewBinding.tvRight.visibility = VISIBLE
        setRightVisible(true)
    }

    /**
     * 设置右侧按钮文字颜色
     */
    fun setRightTextColor(@ColorInt colorInt: Int) {
        viewBinding.tvRight.setTextColor(colorInt)
    }

    /**
     * 设置右侧按钮文字颜色
     */
    fun setRightTextResColor(@ColorRes colorRes: Int) {
        viewBinding.tvRight.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * 设置右侧按钮文字字体大小 px
     */
    fun setRightTextSizePx(textSize: Float) {
        viewBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * 设置右侧按钮文字字体大小 sp
     */
    fun setRightTextSizeSp(textSize: Float) {
        viewBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * 添加右侧图标
     */
    fun setRightImageRes(@DrawableRes resId: Int) {
        // Replaces any text or custom view, so the icon is the only right content.
        resetRightContainer()
        viewBinding.ivRight.setImageResource(resId)
        viewBinding.ivRight.visibility = VISIBLE
        setRightVisible(true)
    }

    /**
     * 设置右侧按钮点击事件
     */
    fun setRightClick(action: (() -> Unit)?) {
        // Only stores the action; passing null makes later clicks do nothing.
        rightClickAction = action
    }

    /**
     * 添加自定义右侧视图，例如添加一个带icon的View+Text等
     */
    fun addCustomRightView(view: View) {
        resetRightContainer()
        viewBinding.customRightFl.addView(view)
        // Made visible directly; setRightVisible's content check would also pass once the view is
        // the third child.
        viewBinding.customRightFl.visibility = VISIBLE
    }

    /**
     * 添加自定义右侧icon视图
     */
    fun addCustomRightImageView(
        @DrawableRes resId: Int,
        action: (() -> Unit)? = null
    ) {
        setRightImageRes(resId)
        // Replaces any earlier action, so the default null clears a click action set before.
        setRightClick(action)
    }
}
