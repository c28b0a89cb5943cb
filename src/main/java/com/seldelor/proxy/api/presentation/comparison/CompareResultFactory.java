package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.CompareResults;

import java.io.Serializable;

/**
 * Makes the rows below a row, of the kind the tree table was built with: 0 for the plain
 * master-and-others layout, 1 for an application comparison's layout.
 */
public class CompareResultFactory implements Serializable
{
    private static final long serialVersionUID = 1L;

    private short type_;

    public CompareResultFactory(short type)
    {
        type_ = type;
    }

    public CompareResultRow createRow(String displayName, CompareResults[] results, boolean array, int level,
        long version)
    {
        if (type_ == 1) {
            return new AppCompareResultRow(displayName, results, array, this, level, version);
        }
        return new CompareResultRow(displayName, results, array, this, level, version);
    }
}
