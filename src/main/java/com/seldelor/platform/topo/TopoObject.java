package com.seldelor.platform.topo;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

/**
 * An object of the in-memory topology: a named wrapper around one model object, known to the
 * {@link Topology} by the model object's guid.
 */
public interface TopoObject
{
  /** Guid of the wrapped model object; the key under which the topology holds this object. */
  Guid getGuid();

  String getName();

  ModelObject getModelObject();
}
