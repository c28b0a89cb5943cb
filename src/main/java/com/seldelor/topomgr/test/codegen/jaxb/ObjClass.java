package com.seldelor.topomgr.test.codegen.jaxb;

import java.util.List;

public interface ObjClass {

    /**
     * Gets the value of the fields property.
     * 
     */
    public List getFields();

    public boolean isIgnore();

    public void setIgnore(boolean value);

    public String getName();

    public void setName(String value);

}
