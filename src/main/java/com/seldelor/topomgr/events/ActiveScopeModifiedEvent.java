package com.seldelor.topomgr.events;

/**
 * Fired by TopologyManager when a change is made that affects the active scope.
 */
public class ActiveScopeModifiedEvent extends TopologyEvent
{

}
