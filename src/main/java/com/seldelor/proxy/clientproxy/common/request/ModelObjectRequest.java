/*
 * Wraps one ModelObject, an IpSet and a list of application component Guids, with manual and
 * create flags, for model-object operations. All instances share the fixed model-object command
 * class name, and both flags are false until set.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * ModelObjectRequest extends Request
 */
public class ModelObjectRequest extends Request
{
    private ModelObject modelObject;
    private IpSet ipSet;  
    private boolean manual = false;
    /**
     * Stored as the caller's array reference, not a copy.
     */
    private Guid[] appComponentIds;
    /**
     * Defaults to false, so a request is treated as not-create unless setCreate(true) is called.
     */
    private boolean create = false;
    
    public boolean isCreate()
    {
      return create;
    }

    public void setCreate(boolean value)
    {
      create = value;
    }
    public Guid[] getAppComponentIds()
    {
      return appComponentIds;
    }

    public void setAppComponentIds(Guid[] value)
    {
      appComponentIds = value;
    }

  
    public boolean isManual()
    {
      return manual;
    }

    public void setManual(boolean value)
    {
      manual = value;
    }
 
    public IpSet getIpSet()
    {
      return ipSet;
    }

    public void setIpSet(IpSet value)
    {
      ipSet = value;
    }

    public ModelObject getModelObject()
    {
      return modelObject;
    }

    public void setModelObject(ModelObject value)
    {
      modelObject = value;
    }

    public ModelObjectRequest(String operationName)
    {
      super("com.seldelor.proxy.clientproxy.server.action.ModelObjectProxyCommand",operationName);
    }
}
