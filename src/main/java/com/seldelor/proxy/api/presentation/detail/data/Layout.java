package com.seldelor.proxy.api.presentation.detail.data;

import com.seldelor.proxy.api.presentation.common.Tab;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail panel layout of one model class: its tabs in order (a <layout> element of screenlayout.xml, named by the class).
 */
public class Layout implements Serializable
{
    private String name_;

    private final List tabs_ = new ArrayList();

    public String getName()
    {
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public void addTab(Tab tab)
    {
        tabs_.add(tab);
    }

    public List getTabList()
    {
        return tabs_;
    }
}
