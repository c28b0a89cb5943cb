/*
 * Carries a group name, the Guids of its member components and an access-collection flag for a
 * group operation. Each instance is sent with the fixed group command class name, and the flag
 * defaults to false.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * GroupRequest extends Request
 *
 */
public class GroupRequest extends Request 
{
  /**
   * The setter keeps the caller's array reference, so changes made later by the caller are seen
   * here.
   */
  private Guid[] groupComponents;
  private String name;
  /**
   * The field and its getter share the name isAccessCollection, which Java allows because fields
   * and methods live in separate namespaces.
   */
  private boolean isAccessCollection;
  
  public Guid[] getGroupComponents()
  {
    return groupComponents;
  }

  public void setGroupComponents(Guid[] groupComponents)
  {
    this.groupComponents = groupComponents;
  }
  
    public String getName()
    {
      return name;
    }
    
    public void setName(String name)
    {
      this.name = name;
    }
    public GroupRequest(String operation) 
	{
		super("com.seldelor.proxy.clientproxy.server.action.GroupProxyCommand",operation);
	}
    
    public boolean isAccessCollection(){
        return isAccessCollection;
    }

    public void setAccessCollection(boolean isAccessCollection){
        this.isAccessCollection = isAccessCollection;
    }

}
