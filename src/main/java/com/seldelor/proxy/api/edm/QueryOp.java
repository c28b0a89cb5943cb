package com.seldelor.proxy.api.edm;

import java.io.Serializable;

/**
 * An operator of a parsed query, by code: 1 and 10 equal, 2 and 20 not equal, 3 starts with,
 * 4 ends with, 5 contains, 7 is null, 8 is not null, 30 greater, 40 greater or equal, 50 less,
 * 60 less or equal, 100 not, 200 lower case, 300 upper case, 1000 or, 2000 and, and 10000 an
 * array member whose elements of the given class match the right-hand filter. The views render
 * each code in their own query language.
 */
public class QueryOp implements Serializable
{
    private int op_;
    private String arrayClass_;

    public QueryOp(int op)
    {
        this(op, null);
    }

    public QueryOp(int op, String arrayClass)
    {
        op_ = op;
        arrayClass_ = arrayClass;
    }

    public int getOp()
    {
        return op_;
    }

    /** The element class of an array-contains operator. */
    public String getArrayClass()
    {
        return arrayClass_;
    }

    public String toString()
    {
        switch (op_) {
            case 1:
            case 10: return "==";
            case 2:
            case 20: return "!=";
            case 3: return "starts with";
            case 4: return "ends with";
            case 5: return "contains";
            case 7: return "is null";
            case 8: return "is not null";
            case 30: return ">";
            case 40: return ">=";
            case 50: return "<";
            case 60: return "<=";
            case 100: return "not";
            case 200: return "Lower";
            case 300: return "Upper";
            case 1000: return "or";
            case 2000: return "and";
            case 10000: return "[class: " + arrayClass_ + ", array contains]";
            default: return "op " + op_;
        }
    }
}
