/*
 * Reports a change to an attribute that holds an array of primitive values, and carries no state
 * of its own. Each of the three constructors forwards all its arguments unchanged to the
 * superclass constructor of the same shape: a plain one, one with a parent chain for when the
 * object name is not known, and one with the object's type. Unlike the object-array event, no
 * element names are kept, so the old and new values are the only record of what changed.
 */
package com.seldelor.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

/**
 * Fired by the TopologyObjectTable when an array of primitives is modified.
 */
public class PrimitiveArrayModifiedEvent extends ObjectModifiedEvent
{
   /**
    * Constructor without a parent chain or object type. The arguments go to the superclass in the
    * order they are received.
    */
   public PrimitiveArrayModifiedEvent(Guid guid,
                                      String objectName,
                                      String className,
                                      String updatedBy,
                                      String attrName,
                                      Object oldVal,
                                      Object newVal,
                                      long topologyVersion)
   {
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
   public PrimitiveArrayModifiedEvent(Guid guid,
                                      String objectName,
                                      String className,
                                      String updatedBy,
                                      String attrName,
                                      Object oldVal,
                                      Object newVal,
                                      List parentChain,
                                      long topologyVersion)
   {
      super(guid, objectName, className, updatedBy, attrName, oldVal, newVal,
            parentChain, topologyVersion);
   }

   /**
    * Constructor with the object's type.
    */
   public PrimitiveArrayModifiedEvent(Guid guid,
                                      String objectName,
                                      String className,
                                      String updatedBy,
                                      String attrName,
                                      Object oldVal,
                                      Object newVal,
                                      long topologyVersion,
                                      String objectType)
   {
      // Here the object type follows the topology version. In the parent-chain constructor the
      // list comes before the version, so the two overloads take their arguments in different
      // orders.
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
