package com.seldelor.proxy.api.presentation.common;

import com.seldelor.proxy.api.presentation.detail.data.Dependency;
import com.seldelor.proxy.api.presentation.detail.data.TabData;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of a detail panel (a <tab> element of screenlayout.xml): the tables it shows, its
 * dependencies and the tabs nested inside it.
 */
public class Tab implements Serializable
{
    private String name_;

    private final List tabs_ = new ArrayList();
    private final List tabData_ = new ArrayList();
    private final List dependencies_ = new ArrayList();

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

    public void addTabData(TabData tabData)
    {
        tabData_.add(tabData);
    }

    public void addDependency(Dependency dependency)
    {
        dependencies_.add(dependency);
    }

    public List getTabList()
    {
        return tabs_;
    }

    public List getTabDataList()
    {
        return tabData_;
    }
}
