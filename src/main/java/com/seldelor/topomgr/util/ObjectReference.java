/*
 * Serializable holder of an object id, class name and display name, set by the constructor and
 * read through getters; the class has no setters.
 */
package com.seldelor.topomgr.util;

import java.io.Serializable;

public class ObjectReference implements Serializable
{
    long objId_;
    String clsName_;
    String displayName_;

    public ObjectReference(long objId, String clsName, String displayName)
    {
        objId_ = objId;
        clsName_ = clsName;
        displayName_ = displayName;
    }

    public long getObjId()
    {
        return objId_;
    }

    public String getClsName()
    {
        return clsName_;
    }

    public String getDisplayName()
    {
        return displayName_;
    }
}
