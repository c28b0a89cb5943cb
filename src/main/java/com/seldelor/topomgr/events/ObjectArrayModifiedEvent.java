/*
 * Describes a change to an array-valued attribute of a model object. It adds the names of the old
 * and new elements to the modified-object data it inherits. Each of the three constructors passes
 * the object identity, class, updater, attribute, old and new values and topology version to the
 * matching superclass constructor, then stores the two names. The constructors differ only by an
 * optional parent chain or object type. The names are kept apart from the values, which the
 * superclass receives unchanged.
 */
package com.seldelor.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

/**
 * Fired by the TopologyObjectTable when a model object is modified
 * due to an array modification operation.
 */
public class ObjectArrayModifiedEvent extends ObjectModifiedEvent
{
   /**
    * Constructor without parent chain.
    * @param guid
    * @param objectName
    * @param attrName
    * @param oldVal
    * @param newVal
    */
   public ObjectArrayModifiedEvent(Guid guid,
                                   String objectName,
                                   String className,
                                   String updatedBy,
                                   String attrName,
                                   Object oldVal,
                                   String oldName,
                                   Object newVal,
                                   String newName,
                                   long topologyVersion)
   {
      // oldName and newName are not passed up. They are the only state this class adds, and they
      // are set after the superclass has stored everything else.
      super(guid, objectName, className, updatedBy, attrName, oldVal, newVal, topologyVersion);
      oldName_ = oldName;
      newName_ = newName;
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
   public ObjectArrayModifiedEvent(Guid guid,
                                   String objectName,
                                   String className,
                                   String updatedBy,
                                   String attrName,
                                   Object oldVal,
                                   String oldName,
                                   Object newVal,
                                   String newName,
                                   List parentChain,
                                   long topologyVersion)
   {
      // Used when the object name may not be known, so the parent chain is handed to the
      // superclass as well. The name fields are still set the same way.
      super(guid, objectName, className, updatedBy, attrName, oldVal, newVal, parentChain,
            topologyVersion);
      oldName_ = oldName;
      newName_ = newName;
   }

   /**
    * Constructor with the object's type.
    */
   public ObjectArrayModifiedEvent(Guid guid,
                                   String objectName,
                                   String className,
                                   String updatedBy,
                                   String attrName,
                                   Object oldVal,
                                   String oldName,
                                   Object newVal,
                                   String newName,
                                   long topologyVersion,
                                   String objectType)
   {
      // Here objectType comes last, after topologyVersion. In the parent-chain constructor the
      // list comes before the version, so callers must order their arguments differently for each.
      super(guid, objectName, className, updatedBy, attrName, oldVal, newVal, topologyVersion,
            objectType);
      oldName_ = oldName;
      newName_ = newName;
   }

   public String getOldName() {return oldName_;}
   public String getNewName() {return newName_;}

   /**
    * Package-private, so other classes in the events package can read or set them directly. Either
    * may be null, because no constructor checks them.
    */
   String oldName_;
   String newName_;
   private static final String COPYRIGHT =
       "\n\nLicensed Materials - Property of Example Vendor\n" +
       "5724-M19\n" +
       "(C)Copyright Example Vendor 2006.\n" +
       "All Rights Reserved.\n" +
       "US Government Users Restricted Rights - Use, duplication \n" +
       "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

}
