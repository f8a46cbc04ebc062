/*
 * Holds one measured data item: its type code and numeric value, the width and height it takes up,
 * and a drawing offset that is set separately after construction.
 */
package com.lorradex.model;

import com.lorradex.annotation.ProviderInfo;

/**
 * 数据测量对象
 *
 */
@ProviderInfo(value = {0X00, 0X01, 0XD1, 0X36D})
public class Measurement {
    // 类型
    public int code;

    // 对应数据的数值
    public double value;

    //对应数据的宽度
    public int width;
    //对应数据的高度
    public int height;

    //绘制偏移量
    public int offset;


    // The constructor leaves offset at its default of zero until setOffset or a direct field write
    // changes it.
    public Measurement(int code, double value, int width, int height) {
        this.code = code;
        this.value = value;
        this.width = width;
        this.height = height;
    }

    public double getValue() {
        return value;
    }

    public int getWidth() {
        return width;
    }

    public int getCode() {
        return code;
    }

    public int getHeight() {
        return height;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
