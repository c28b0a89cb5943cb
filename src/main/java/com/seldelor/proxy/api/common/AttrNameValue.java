package com.seldelor.proxy.api.common;

import java.io.Serializable;

/**
 * One extended attribute of an object: its category, name and value, as the API server reads
 * and writes them.
 */
public class AttrNameValue implements Serializable
{
    public String category;
    public String name;
    public String value;

    public String toString()
    {
        return category + ":" + name + "=" + value;
    }
}
