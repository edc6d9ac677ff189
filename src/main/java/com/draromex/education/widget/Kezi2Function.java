/*
 * Callbacks that Kezi2 and Kezi4 fire from their gallery and s buttons.
 */
package com.draromex.education.widget;

public interface Kezi2Function {
    void gallary();

    void s();
}
