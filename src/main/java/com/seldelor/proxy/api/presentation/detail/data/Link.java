package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * A column that links to other objects through its link elements (a <link> element of screencontent.xml).
 */
public class Link implements Serializable
{
    private String name_;

    private final List linkElems_ = new ArrayList();

    public String getName()
    {
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public void addLinkElem(LinkElem linkElem)
    {
        linkElems_.add(linkElem);
    }

    public List getLinkElemList()
    {
        return linkElems_;
    }
}
