/*
 * Agent contract: takes a PersistenceProvider, then runs without other arguments.
 */
package com.seldelor.topomgr.topobuilder.agents;

public interface PortableAgent {

  public void setPersistenceProvider(PersistenceProvider provider);
  public void run();

}
