package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;

/**
 * A plain value inside a nested table: the attribute of the nested objects shown (a <plain> element of screencontent.xml).
 */
public class Plain implements Serializable
{
    private String fieldName_;

    public String getFieldName()
    {
        return fieldName_;
    }

    public void setFieldName(String fieldName)
    {
        fieldName_ = fieldName;
    }
}
