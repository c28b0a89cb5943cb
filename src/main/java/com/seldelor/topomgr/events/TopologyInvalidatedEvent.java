package com.seldelor.topomgr.events;

/**
 * Fired whenever the topology is invalidated (either through user actions or active topology
 * refresh thread).
 */
public class TopologyInvalidatedEvent extends TopologyEvent
{
   public TopologyInvalidatedEvent(long version)
   {
      version_ = version;
   }
   
   public long getVersion() {return version_;}
   
   /**
    * Package-private and not final, so same-package code can change it.
    */
   long version_;
   
}
