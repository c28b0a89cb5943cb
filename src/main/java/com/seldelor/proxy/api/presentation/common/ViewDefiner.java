package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;

/**
 * Names a graph or tree view to build: the view definition, the topology version, optionally
 * the component the view is opened from, and in an enterprise setup the domain server that
 * holds the view.
 */
public class ViewDefiner implements Serializable
{
    private String viewName_;
    private long version_;
    private Guid referringComponentId_;
    private String domainHostName_;
    private int domainPort_;

    public ViewDefiner(String viewName, long version)
    {
        viewName_ = viewName;
        version_ = version;
    }

    public String getViewName()
    {
        return viewName_;
    }

    public long getVersion()
    {
        return version_;
    }

    public Guid getReferringComponentId()
    {
        return referringComponentId_;
    }

    public void setReferringComponentId(Guid id)
    {
        referringComponentId_ = id;
    }

    public String getDomainHostName()
    {
        return domainHostName_;
    }

    public void setDomainHostName(String domainHostName)
    {
        domainHostName_ = domainHostName;
    }

    public int getDomainPort()
    {
        return domainPort_;
    }

    public void setDomainPort(int domainPort)
    {
        domainPort_ = domainPort;
    }

    public String toString()
    {
        return viewName_ + "@" + version_ + (referringComponentId_ == null ? "" : " from " + referringComponentId_);
    }
}
