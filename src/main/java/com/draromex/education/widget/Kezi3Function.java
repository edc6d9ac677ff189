/*
 * Callback Kezi3 fires when its light button passes checkThings().
 */
package com.draromex.education.widget;

public interface Kezi3Function {
    void light();
}
