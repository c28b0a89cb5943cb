package com.seldelor.topomgr.events;

/**
 * Fired when a version is cleared.
 */
public class VersionClearedEvent extends VersionUpdateEvent
{
   public VersionClearedEvent(long version) 
   {
	   // Carries only the version id; the event class itself names the action.
	   super(version);
   }
}
