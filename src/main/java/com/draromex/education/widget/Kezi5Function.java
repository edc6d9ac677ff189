/*
 * Callbacks Kezi5 invokes from its gallery, save and delete buttons.
 */
package com.draromex.education.widget;

public interface Kezi5Function {
    void gallary();

    void save();

    void delete();
}
