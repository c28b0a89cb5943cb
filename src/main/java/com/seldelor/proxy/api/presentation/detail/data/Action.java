package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * An action offered on a detail table (an <action> element of screencontent.xml).
 */
public class Action implements Serializable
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
