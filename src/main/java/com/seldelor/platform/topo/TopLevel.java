package com.seldelor.platform.topo;

import com.seldelor.platform.model.ModelObject;

/**
 * Any other top-level model object: only its reference is kept in the topology.
 */
public class TopLevel extends AbstractTopoObject
{
  public TopLevel(ModelObject object)
  {
    super(object);
  }
}
