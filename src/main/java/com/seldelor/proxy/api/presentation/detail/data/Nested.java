package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * A column holding objects of another class, shown by their plain values (a <nested> element of screencontent.xml).
 */
public class Nested implements Serializable
{
    private String className_;

    private final List plains_ = new ArrayList();

    public String getClassName()
    {
        return className_;
    }

    public void setClassName(String className)
    {
        className_ = className;
    }

    public void addPlain(Plain plain)
    {
        plains_.add(plain);
    }

    public List getPlainList()
    {
        return plains_;
    }
}
