package com.seldelor.topomgr.events;

/**
 * Fired when a version is created.
 */
public class VersionCreatedEvent extends VersionUpdateEvent
{
   public VersionCreatedEvent(long version) 
   {
	   // Carries only the version id; the event class itself names the action.
	   super(version);
   }
}
