package com.rilixtech.materialfancybutton;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/** Stand-in for MaterialFancyButton: a plain button. */
public class MaterialFancyButton extends AppCompatButton {

    /**
     * Reads only standard button attributes, not the library's own.
     */
    public MaterialFancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
