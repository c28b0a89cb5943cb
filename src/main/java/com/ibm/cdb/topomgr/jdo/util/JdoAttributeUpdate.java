package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A change that gives one attribute of an object a new value; the last one queued for an
 * attribute is its latest value.
 */
public abstract class JdoAttributeUpdate extends JdoUpdate
{
    private String name_;
    private Object value_;

    protected JdoAttributeUpdate(BaseJdo jdo, String name, Object value)
    {
        super(jdo);
        name_ = name;
        value_ = value;
    }

    /** The attribute name, as its bean property is called (e.g. "displayName"). */
    public String getName()
    {
        return name_;
    }

    public Object getValue()
    {
        return value_;
    }
}
