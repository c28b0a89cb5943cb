package com.seldelor.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

/**
 * Fired by the TopologyObjectTable when an object-valued attribute
 * of a model object is modified.
 */
public class ObjectObjectModifiedEvent extends ObjectModifiedEvent
{
   /**
    * Constructor without parent chain.
    * @param guid
    * @param objectName
    * @param attrName
    * @param oldVal
    * @param newVal
    */
   public ObjectObjectModifiedEvent(Guid guid,
                                    String objectName,
                                    String className,
                                    String updatedBy,
                                    String attrName,
                                    Object oldVal,
                                    Object newVal,
                                    long topologyVersion)
   {
      // Adds no state of its own. The subclass type alone marks the change as one to an
      // object-valued attribute, and all data lives in ObjectModifiedEvent.
      super(guid, objectName, className, updatedBy, attrName, oldVal, newVal,
           topologyVersion);
   }

   /**
    * Constructor with parent chain (in case objectName is not known).
    * @param guid
    * @param objectName
    * @param attrName
    * @param oldVal
    * @param newVal
    * @param parentChain
    */
   public ObjectObjectModifiedEvent(Guid guid,
                                    String objectName,
                                    String className,
                                    String updatedBy,
                                    String attrName,
                                    Object oldVal,
                                    Object newVal,
                                    List parentChain,
                                    long topologyVersion)
   {
      // Use this variant when objectName is not known. The parent chain list is handed to the base
      // class as given, so later changes to the list by the caller are not isolated here.
      super(guid, objectName, className, updatedBy, attrName, oldVal, newVal, parentChain,
            topologyVersion);
   }

   /**
    * Constructor with the object's type.
    */
   public ObjectObjectModifiedEvent(Guid guid,
                                    String objectName,
                                    String className,
                                    String updatedBy,
                                    String attrName,
                                    Object oldVal,
                                    Object newVal,
                                    long topologyVersion,
                                    String objectType)
   {
      super(guid, objectName, className, updatedBy, attrName, oldVal, newVal, topologyVersion,
            objectType);
   }

   private static final String COPYRIGHT =
       "\n\nLicensed Materials - Property of Example Vendor\n" +
       "5724-M19\n" +
       "(C)Copyright Example Vendor 2006.\n" +
       "All Rights Reserved.\n" +
       "US Government Users Restricted Rights - Use, duplication \n" +
       "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

}
