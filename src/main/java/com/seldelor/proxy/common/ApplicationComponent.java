package com.seldelor.proxy.common;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;

/**
 * One component of an application (a member of one of its functional groups, or a component of
 * the application itself), as the business service screens list it.
 */
public class ApplicationComponent implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Guid objectId_;

    public ApplicationComponent(Guid objectId)
    {
        objectId_ = objectId;
    }

    public Guid getObjectId()
    {
        return objectId_;
    }

    public String toString()
    {
        return "ApplicationComponent[" + objectId_ + "]";
    }
}
