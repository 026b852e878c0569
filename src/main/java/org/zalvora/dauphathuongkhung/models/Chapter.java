/*
 * Holds a chapter's id and title, read from the id and chap JSON keys.
 */
package org.zalvora.dauphathuongkhung.models;

public class Chapter {
    private String id;
    private String chap;

    public String getId() {
        return id;
    }

    public String getChap() {
        return chap;
    }
}
