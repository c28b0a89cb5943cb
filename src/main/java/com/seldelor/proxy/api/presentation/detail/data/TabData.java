package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * The table a tab shows, named after a tableContent of screencontent.xml (a <tabdata> element of screenlayout.xml).
 */
public class TabData implements Serializable
{
    private String name_;

    public String getName()
    {
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }
}
