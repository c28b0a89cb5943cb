package com.seldelor.topomgr.util;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;

/**
 * An application that a business service is defined with, and the components of that application
 * it takes in.
 */
public class ApplicationIdContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Guid applicationId_;
    private Guid[] componentIds_;

    public ApplicationIdContext(Guid applicationId, Guid[] componentIds)
    {
        applicationId_ = applicationId;
        componentIds_ = componentIds;
    }

    public Guid getApplicationId()
    {
        return applicationId_;
    }

    public Guid[] getComponentIds()
    {
        return componentIds_;
    }
}
