package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.model.ModelObject;

import java.util.Collection;

/**
 * Storage operations given to a PortableAgent. The agent works only with ModelObjects and filter
 * strings.
 */
public interface PersistenceProvider {

  /**
   * Queries for lists of ModelObjects of the given class matching the filter.
   */
  public Collection query(Class cls, String filter);

  /**
   * Persists a new ModelObject and returns the persisted instance.
   */
  public ModelObject create(ModelObject obj);

  /**
   * Persists an existing ModelObject.
   */
  public void persist(ModelObject obj);


}
