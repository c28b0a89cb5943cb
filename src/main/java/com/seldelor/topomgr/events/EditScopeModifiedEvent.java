package com.seldelor.topomgr.events;

/**
 * Fired by TopologyManager when a change is made that affects the build environment.
 */
public class EditScopeModifiedEvent extends TopologyEvent
{
}
