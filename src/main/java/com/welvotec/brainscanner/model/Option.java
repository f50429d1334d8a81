package com.welvotec.brainscanner.model;

/**
 * index is the number shown beside the option; res is a drawable resource id.
 */
public class Option {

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
