package com.lorradex.model;

import com.lorradex.annotation.ProviderInfo;

/**
 * 状态基类
 *
 *
 */
@ProviderInfo(value = {0X00, 0X01, 0XD1, 0X6A})
public abstract class StateBase {
    // 状态值
    public int state;

    /**
     * 获取状态的总数
     *
     * @return 总数
     */
    public abstract int getCount();

    /**
     * 显示标签
     *
     * @return 显示
     */
    public abstract String getLabel();

    /**
     * 获取当前状态的种类
     *
     * @return 种类
     */
    public abstract int getKind();


    /**
     * 是否选中
     *
     * @return true：选中
     */
    public boolean isActive() {
        // Both 1 and 2 count as active; 0 and every other value, negatives included, count as
        // inactive.
        return state == 1 || state == 2;
    }

    public int getState() {
        return state;
    }
}
