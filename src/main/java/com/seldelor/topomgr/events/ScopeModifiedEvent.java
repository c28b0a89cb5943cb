package com.seldelor.topomgr.events;

/**
 * Fired by TopologyManager when a change is made to the topology model. Event
 * includes information about the version of the updated topology.
 *
 */
public class ScopeModifiedEvent extends TopologyEvent
{
   /**
    * Create a new ScopeModifiedEvent
    * @param version - topology version of the updated topology
    */
   public ScopeModifiedEvent(long version)
   {
      // The version is stored as given, with no range check, so zero or negative values pass
      // through.
      version_ = version;
   }

   /**
    * Get the topology version of the updated topology
    * @return
    */
   public long getVersion()
   {
      return version_;
   }

   // private fields
   private long version_;
}
