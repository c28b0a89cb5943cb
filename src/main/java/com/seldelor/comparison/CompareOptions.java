package com.seldelor.comparison;

import java.io.Serializable;

/**
 * How a comparison runs: shallow (the objects and their own attributes), the default, or deep
 * (also the objects their attributes refer to).
 */
public class CompareOptions implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean deep_;

    public boolean isDeep() {
        return deep_;
    }
}
