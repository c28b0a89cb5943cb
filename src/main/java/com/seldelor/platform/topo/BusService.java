/*
 * Groups a business system's computers, servers, clusters and applications in four lists. The
 * object is named after the system's display name, or its guid when none is set.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.model.topology.sys.BusinessSystem;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A business service: the servers, applications, clusters and computers a business system is
 * made of.
 */
public class BusService extends AbstractTopoObject
{
  private ArrayList computers_ = new ArrayList();
  private ArrayList servers_ = new ArrayList();
  private ArrayList clusters_ = new ArrayList();
  private ArrayList apps_ = new ArrayList();

  public BusService(BusinessSystem system)
  {
    super(system);
  }

  /**
   * The getters return the live lists themselves, so callers fill and change them in place.
   */
  public Collection getComputers()
  {
    return computers_;
  }

  public Collection getServers()
  {
    return servers_;
  }

  public Collection getClusters()
  {
    return clusters_;
  }

  public Collection getApps()
  {
    return apps_;
  }
}
