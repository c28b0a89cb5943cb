package com.seldelor.topomgr.events;

/**
 * Receives events when the current Topology is modified.
 */
public interface TopologyScopeEventListener extends TopologyEventListener
{
   /**
    * Called by the event handler when a change is made that
    * affects the build scope.
    */
   public void onScopeModified(ScopeModifiedEvent event);
}
