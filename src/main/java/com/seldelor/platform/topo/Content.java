package com.seldelor.platform.topo;

import com.seldelor.platform.model.topology.core.LogicalContent;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A logical content (configuration) with the computer that holds it and the servers using it.
 */
public class Content extends AbstractTopoObject
{
  private Computer computer_;
  private ArrayList servers_ = new ArrayList();

  public Content(String name, LogicalContent content)
  {
    super(name, content);
  }

  public Computer getComputer()
  {
    return computer_;
  }

  public void setComputer(Computer computer)
  {
    computer_ = computer;
  }

  public Collection getServers()
  {
    return servers_;
  }
}
