package com.seldelor.topomgr.events;

/**
 * Base class of Version History update events.
 */
public  class VersionUpdateEvent extends TopologyEvent 
{
   public VersionUpdateEvent(long version) 
   {
	   version_ = version;
   }
   
   public long getVersion() 
   {
	   return version_;
   }
   
   /**
    * Package-private and not final, so same-package code can change it after construction.
    */
   long version_;
}
