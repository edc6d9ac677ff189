package com.draromex.education.widget;

/**
 * Callback Kezi1 runs through gallary() when its ivKeziGallary button is pressed.
 */
public interface Kezi1Function {

    void gallary();

}
