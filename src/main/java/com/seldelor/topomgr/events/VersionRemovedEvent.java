package com.seldelor.topomgr.events;

/**
 * Fired when a version is removed.
 */
public class VersionRemovedEvent extends VersionUpdateEvent
{
   public VersionRemovedEvent(long version) 
   {
	   // Carries only the version id; the event class itself names the action.
	   super(version);
   }
}
