package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * One element of a link: the attribute followed to reach the linked object (a <linkelem> element of screencontent.xml).
 */
public class LinkElem implements Serializable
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
