package com.seldelor.proxy.viewmgr.meta;

/**
 * A model class (and optionally one subtype of it) whose objects a class type filter leaves out.
 */
public interface ExcludeType {

    String getTargetClassName();

    void setTargetClassName(String value);

    String getTargetClassSubtype();

    void setTargetClassSubtype(String value);

    boolean isExcludeSubtypes();

    void setExcludeSubtypes(boolean value);

}
