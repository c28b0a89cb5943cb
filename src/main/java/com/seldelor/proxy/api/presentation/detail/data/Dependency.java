package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * A dependency shown on a tab (a <dependency> element of screenlayout.xml).
 */
public class Dependency implements Serializable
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
