/*
 * Converts a float setting between minValue and maxValue to a whole percentage and back, keeping
 * the first percentage set as the default.
 */
package com.draromex.education.data;

public class AdjustData {
    /**
     * 当前值，百分比
     */
    public int currentIntValue;
    /**
     * 最小值
     */
    public float minValue;
    /**
     * 最大值
     */
    public float maxValue;
    /**
     * 默认值，百分比
     */
    public int defaultIntValue = Integer.MIN_VALUE;
    public String title;

    public int iconNormalResId;

    public int iconCheckedResId;

    public void setValue(float value) {
        // Truncates: min 0, max 2, value 0.51 gives 25, which getValue turns back into 0.5.
        currentIntValue = (int) ((value - minValue) * 100 / (maxValue - minValue));
        if (defaultIntValue == Integer.MIN_VALUE) {
            defaultIntValue = currentIntValue;
        }
    }

    public boolean isDefaultValue() {
        return defaultIntValue == currentIntValue;
    }

    public float getValue() {
        return minValue + (maxValue - minValue) / 100 * currentIntValue;
    }
}
