package com.seldelor.platform.topo;

/**
 * Told by the {@link Topology} when an App or BusService is added to or removed from it.
 */
public interface TopoChangeListener
{
  void added(TopoObject object);

  void removed(TopoObject object);
}
