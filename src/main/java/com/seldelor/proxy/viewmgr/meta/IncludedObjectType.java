package com.seldelor.proxy.viewmgr.meta;

/**
 * A model class whose objects a view shows, named by its class name.
 */
public interface IncludedObjectType {

    String getClassName();

    void setClassName(String value);

}
