package com.seldelor.platform.topo;

/**
 * Told by the {@link ModelMgr} of model objects created, changed or removed in the topology
 * manager.
 */
public interface ModelChangeListener
{
  void modelObjectAdded(ModelChangeEvent evt);

  void modelObjectChanged(ModelChangeEvent evt);

  void modelObjectRemoved(ModelChangeEvent evt);
}
