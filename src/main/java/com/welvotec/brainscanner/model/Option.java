/*
 * Holds a displayed option number and its drawable resource id; Serializable so option lists fit
 * in fragment argument bundles.
 */
package com.welvotec.brainscanner.model;

import java.io.Serializable;

public class Option implements Serializable {

    private int index;
    private int res;

    public int getIndex() {
        return index;
    }

    public int getRes() {
        return res;
    }

    public Option(int index, int res) {
        this.index = index;
        this.res = res;
    }
}
