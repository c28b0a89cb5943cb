package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class OperatingSystemJdo extends BaseJdo 
                       implements PersistenceCapable, OperatingSystem {
   
   private static Logger log_;
    
   
//-----------------------------------------------------------------------------------------
   public static BaseJdo findSpecificJdo(OperatingSystem obj, TopologyActionContext ctx, 
                                         JdoUpdateMap updateMap)
                                           throws MissingKeyException {
//-----------------------------------------------------------------------------------------
   Map objKeys = null;
   
   try {
      // JDOs already pending in updateMap are searched before the stored ones. An object added
      // earlier in the same update is therefore found even if it is not yet visible to getJdo.
      Set updatedJdos = updateMap.getJdos();
      // The keys are built once per lookup and reused for every candidate, so the parent lookup
      // through ComputerSystemJdo is not repeated for each pending JDO.
      objKeys = getJdoKeys(obj,  ctx,  updateMap);
      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext()) {
         // The entries in updateMap.getJdos() are assumed to be BaseJdo. Any other type would fail
         // this cast.
         BaseJdo j = (BaseJdo)iter.next();
         if( j instanceof OperatingSystemJdo ) {
            // Only OperatingSystemJdo instances are compared. Other JDO types in the update set
            // are passed over.
            if( ((OperatingSystemJdo)j).sameJdo( obj,  objKeys,  ctx,  updateMap )) {
               return j;
             }
          }
       }
      // This fallback runs only when no pending JDO matched. It returns null when getJdo finds
      // nothing.
      BaseJdo jdo = getJdo( obj, ctx, updateMap);
      if( jdo != null) return jdo;
      return null;
    } finally {
   	  // objKeys is cleared on every exit, including when getJdoKeys or sameJdo throws, because it
   	  // may hold references to other JDOs.
   	  if (objKeys != null) {
   	    objKeys.clear();
   	    objKeys = null;
   	  }
    }
  }

   
   /**
    * Looks up a matching JDO through findSpecificJdoTest.
    */
   public static BaseJdo findJdoTest(OperatingSystem obj, TopologyActionContext ctx, 
                                     JdoUpdateMap updateMap)
                                       throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if( jdo != null) return jdo;
      return null;
   }
 
   
   /**
    * Searches the updated JDOs with sameJdoTest, then falls back to getJdo.
    */
   public static BaseJdo findSpecificJdoTest(OperatingSystem obj, TopologyActionContext ctx, 
                                             JdoUpdateMap updateMap)
                                               throws MissingKeyException {
    // Unlike findSpecificJdo, this method reads attribute values straight from obj for each
    // candidate instead of building a key map first. Each comparison may repeat the parent lookup.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while( iter.hasNext()) {
       BaseJdo j = (BaseJdo)iter.next();
       if( j instanceof OperatingSystem ) {
          if( ((OperatingSystemJdo)j).sameJdoTest( obj, ctx, updateMap )) {
             return j;
           }
        }
     } 
    BaseJdo jdo = getJdo( obj, ctx, updateMap);
    if( jdo != null) return jdo;
    return null;
   }

 
//-----------------------------------------------------------------------------------------
public boolean sameJdo(OperatingSystem obj, Map objKeys, TopologyActionContext ctx, 
		                 JdoUpdateMap updateMap
                        ) {
// this assumes that this object is in the updateMap. If it is it has the
// latest values that we need, if not then it's old values are correct.
// We will be comparing the Jdo values to the object values. If they are the
// same then we return true.
// we check each unique key looking for a match between this jdo and the obj
//-----------------------------------------------------------------------------------------
boolean notSame;
// start with first key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      // Six unique keys are tried in turn: (parent, name), (parent, osId), (systemGuid), (parent,
      // OSName), (managedSystemName) and (FQDN). One fully matching key is enough to return true.
      // A key entry missing from objKeys fails only that key's group. For example, if only FQDN is
      // set, groups one to five fail and the FQDN comparison alone decides.
      if( objKeys.get( "parentOperatingSystem") != null) {
         BaseJdo objVal = (BaseJdo)objKeys.get( "parentOperatingSystem");
         // The parent key is stored in objKeys as "parentOperatingSystem", but findLatestValue is
         // asked for the field named "parent". A pending update to the parent in updateMap takes
         // priority over the stored value.
         BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
         if( ! jdoCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
      if( objKeys.get( "name") != null) {
         String objVal = (String)objKeys.get( "name");
         String jdoVal = (String) findLatestValue( this, "name", this.jdoGetname_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  // Reaching this point means that every part of the current key was present and equal.
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the second unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "parentOperatingSystem") != null) {
         BaseJdo objVal = (BaseJdo)objKeys.get( "parentOperatingSystem");
         BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
         if( ! jdoCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
      if( objKeys.get( "osId") != null) {
         Integer objVal = (Integer)objKeys.get( "osId");
         Integer jdoVal = (Integer) findLatestValue( this, "osId", this.jdoGetosId_(this), updateMap);
         // A null stored osId never matches, so an unset value on this JDO cannot equal a set
         // value on obj.
         if( jdoVal == null || ( ! jdoVal.equals( objVal ))) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the third unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "systemGuid") != null) {
         String objVal = (String)objKeys.get( "systemGuid");
         String jdoVal = (String) findLatestValue( this, "systemGuid", this.jdoGetsystemGuid_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the fourth unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "parentOperatingSystem") != null) {
         BaseJdo objVal = (BaseJdo)objKeys.get( "parentOperatingSystem");
         BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
         if( ! jdoCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
      if( objKeys.get( "OSName") != null) {
         String objVal = (String)objKeys.get( "OSName");
         String jdoVal = (String) findLatestValue( this, "OSName", this.jdoGetOSName_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the fifth unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "managedSystemName") != null) {
         String objVal = (String)objKeys.get( "managedSystemName");
         String jdoVal = (String) findLatestValue( this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the sixth unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "FQDN") != null) {
         String objVal = (String)objKeys.get( "FQDN");
         String jdoVal = (String) findLatestValue( this, "FQDN", this.jdoGetFQDN_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// none of the keys were the same so this cannot be the jdo they are looking for

  return false;
  }
  
  /**
   * Compares this JDO with obj key by key, reading the values from obj directly
   * and logging each mismatch.
   */
public boolean sameJdoTest(OperatingSystem obj, TopologyActionContext ctx, 
                       JdoUpdateMap updateMap)
       throws MissingKeyException {
//-----------------------------------------------------------------------------------------
// this assumes that this object is in the updateMap. If it is it has the
// latest values that we need, if not then it's old values are correct.
// We will be comparing the Jdo values to the object values. If they are the
// same then we return true.
// we check each unique key looking for a match between this jdo and the obj
//-----------------------------------------------------------------------------------------
boolean notSame;
// start with first key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            // Unlike sameJdo, an attribute that obj does not have is skipped rather than counted
            // as a mismatch. So a key group in which obj sets none of the attributes returns true.
            if( obj.hasParent()) {
               // A MissingKeyException from this lookup is not caught here and propagates to the
               // caller. getJdoKeys catches the same exception and only logs it.
               BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
               if( ! jdoCompare( objVal, jdoVal )) {
                  notSame = true;
                  // The new Exception() adds a stack trace to each mismatch log entry. Nothing is
                  // thrown.
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
           notSame = true;
        }
    }
    try {
        // The name is compared only if the parent check left notSame false. The parent and name
        // must match together for this key.
        if( ! notSame && obj.hasName()) {
         // Strings are trimmed with purifyString to 192 in the same way as in getJdoKeys, so both
         // lookup paths compare the same form of each value.
         String objVal = purifyString( obj.getName(), 192);
         String jdoVal = (String) findLatestValue( this, "name", this.jdoGetname_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
         }
        }
     } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "name"}), new Exception());
        notSame = true;
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the second unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasParent()) {
               BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
               if( ! jdoCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
           notSame = true;
        }
    }
    try {
    if( ! notSame && obj.hasOsId()) {
         // getOsId returns a primitive int, so it is compared with intValue rather than equals. It
         // is boxed again only for the log message.
         int objVal = obj.getOsId();
         Integer jdoVal = (Integer) findLatestValue( this, "osId", this.jdoGetosId_(this), updateMap);
         if( jdoVal == null || ( jdoVal.intValue() != objVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , Integer.valueOf( objVal)} ), new Exception());
         }
    }
} catch( AttributeNotSetException ex) {
    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "osId"}), new Exception());
    notSame = true;
}
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the third unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasSystemGuid()) {
               String objVal = purifyString( obj.getSystemGuid(), 192);
               String jdoVal = (String) findLatestValue( this, "systemGuid", this.jdoGetsystemGuid_(this), updateMap);
               if( ! stringCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "systemGuid"}), new Exception());
           notSame = true;
        }
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the fourth unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasParent()) {
               BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
               if( ! jdoCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
           notSame = true;
        }
    }
    try {
        if( ! notSame && obj.hasOSName()) {
         String objVal = purifyString( obj.getOSName(), 192);
         String jdoVal = (String) findLatestValue( this, "OSName", this.jdoGetOSName_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
         }
        }
     } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "OSName"}), new Exception());
        notSame = true;
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the fifth unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasManagedSystemName()) {
               String objVal = purifyString( obj.getManagedSystemName(), 192);
               String jdoVal = (String) findLatestValue( this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
               if( ! stringCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "managedSystemName"}), new Exception());
           notSame = true;
        }
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the sixth unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasFQDN()) {
               String objVal = purifyString( obj.getFQDN(), 192);
               String jdoVal = (String) findLatestValue( this, "FQDN", this.jdoGetFQDN_(this), updateMap);
               if( ! stringCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "FQDN"}), new Exception());
           notSame = true;
        }
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// none of the keys were the same so this cannot be the jdo they are looking for

return false;
}
  
//-----------------------------------------------------------------------------------------
   public static Map getJdoKeys(OperatingSystem obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap) {
//-----------------------------------------------------------------------------------------
Map m = new HashMap( 13);

        try {
            if( obj.hasParent()) {
               // A parent that cannot be resolved, whether through AttributeNotSetException or
               // MissingKeyException, is logged and left out of the map. The three key groups that
               // include the parent then cannot match in sameJdo.
               m.put( "parentOperatingSystem", ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
        } catch( MissingKeyException mkex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
        }
        try {
            if( obj.hasName()) {
               m.put( "name", purifyString( obj.getName(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "name"}), new Exception());
        }
        try {
            // Each parent put stores the same lookup result under the same key, so the map holds
            // one parent entry at most.
            if( obj.hasParent()) {
               m.put( "parentOperatingSystem", ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
        } catch( MissingKeyException mkex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
        }
        try {
            if( obj.hasOsId()) {
               // osId is stored boxed as an Integer because sameJdo reads it back with an Integer
               // cast and compares it with equals.
               m.put( "osId", new Integer( obj.getOsId()));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "osId"}), new Exception());
        }
        try {
            if( obj.hasSystemGuid()) {
               m.put( "systemGuid", purifyString( obj.getSystemGuid(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "systemGuid"}), new Exception());
        }
        try {
            if( obj.hasParent()) {
               m.put( "parentOperatingSystem", ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
        } catch( MissingKeyException mkex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
        }
        try {
            if( obj.hasOSName()) {
               m.put( "OSName", purifyString( obj.getOSName(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "OSName"}), new Exception());
        }
        try {
            if( obj.hasManagedSystemName()) {
               m.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "managedSystemName"}), new Exception());
        }
        try {
            if( obj.hasFQDN()) {
               m.put( "FQDN", purifyString( obj.getFQDN(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "FQDN"}), new Exception());
        }

// The map holds only attributes that obj has set and that were read without error. Failures are
// logged, never thrown.
return m;
}

}
