package com.github.javiersantos.materialstyleddialogs.enums;

/** Stand-in for MaterialStyledDialogs' header styles. */
public enum Style {
    /**
     * The library also has HEADER_WITH_ICON.
     */
    HEADER_WITH_TITLE
}
