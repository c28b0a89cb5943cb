package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * A field of a detail table: the model attribute shown in one column (a <field> element of screencontent.xml).
 */
public class Field implements Serializable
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
