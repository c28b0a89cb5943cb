package com.seldelor.platform.topo;

import com.seldelor.platform.model.topology.net.IpNetwork;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An IP network, named by the classless notation of its subnet, with the computers and
 * interfaces on it.
 */
public class Network extends AbstractTopoObject
{
  private ArrayList systems_ = new ArrayList();
  private ArrayList interfaces_ = new ArrayList();
  private String defaultRouter_;

  public Network(String name, IpNetwork network)
  {
    super(name, network);
  }

  public IpNetwork getIpNetwork()
  {
    return (IpNetwork)getModelObject();
  }

  public Collection getSystems()
  {
    return systems_;
  }

  public Collection getInterfaces()
  {
    return interfaces_;
  }

  public String getDefaultRouter()
  {
    return defaultRouter_;
  }

  public void setDefaultRouter(String router)
  {
    defaultRouter_ = router;
  }
}
