package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-side form of an OracleServer. updateJdoByObj does not write fields directly. It
 * queues one update per attribute on a JdoUpdateMap. When apc_ is set, each attribute is written
 * only if the incoming data source passes the prioritization check for it.
 */
public class OracleServerJdo
        extends BaseJdo implements PersistenceCapable, OracleServer {
   // Declare the <tt>Logger</tt> for this class.
   private static Logger log_;

   /**
    * Performs the actual work of creating a JDO object given an object, adding any
    * persistence relationships as a result of Guids in the source object attributes.
    * Update the passed-in JdoUpdateMap with any dependencies or associations along the way.
    *
    * @param obj The Topology object that will be converted.
    * @param guidMap The GuidMap that will be filled with Guid-JDO associations
    * @param ctx The TopologyActionContext.
    * @param processedObjs A Set to hold objects already processed.
    *                      This map prevents infinite loops when processing recursive object relationships.
    * @param updateMap The JdoUpdateMap to be updated with any dependencies for persisting this JDO. This
    *                  variable also holds the incoming data source Id and the new attribute priorities 
    *                  to be updated in the attrPrios CSV field of the CIT being created 
    * @param stknGuidMap The mapping between an stForeignKeyName attribute value of an Association and the
    *        Guid given to it by the reconciliation engine
    * @param attrPriosFromDb A String containing a CSV representation of the data sources that previously updated
    *    this managed object instance. Each instance has this information in the 'attrPrios' field of the CIT table. 
    *    Only the stored attribute data coming from data sources with priority in this list can be updated
    * @throws MissingKeyException An error occurred resolving key attributes of objects contained
    * (directly or indirectly) in this object to JDO objects.
    * @throws GuidExistsException This object already exists in the database collaboration data store.
    */
   public void updateJdoByObj(OracleServer obj,
         List guidMap,
         TopologyActionContext ctx,
         Set processedObjs,
         JdoUpdateMap updateMap,
         Map stknGuidMap,
         String attrPriosFromDb)
         throws MissingKeyException, GuidExistsException {

      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // The name is appended on every call, including repeat calls that return at the
      // processed-object check. The list comes from updateMap and is handed to every
      // checkPrioritization call below, so it can hold other names besides this class's.
      classNames.add("com.seldelor.platform.model.topology.app.db.oracle.OracleServer");

      //get info for MSS
      Guid mssGuid = ctx.getMssGuid();
      // If apc_ is null this placeholder is never replaced, and every entry recorded in
      // attrsThatWereSet carries it. The attrPrios string is then never built at the end, because
      // that step also needs apc_.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      // These lookups run before the processed-object check below, so they also happen on a repeat
      // call that then returns early.
      if (apc_ != null) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         // Set the map containing a CSV representation of the data sources that previously
         // updated this managed object instance
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // Check to see if this object has already been processed
      if(processedObjs.contains(obj)) {
         // Do nothing here, the JDO object for this has already been added
         return;
      }

      // Everything below runs inside this try. Any failure, checked or not, leaves the method only
      // as MissingKeyException or GuidExistsException through the catch at the end.
      try {
         /********************************************************************
          * BiDi
          ********************************************************************/
         // Start BEGIN BiDi

         String bidiFormat = null;

         boolean endLookup = false;
         boolean bidiTransform = true;

         // Format precedence: a format already stored on this JDO wins over every other source.
         // Only when none is stored do the object's own format (flag 2), auto-detection (flag 1)
         // or the request context supply one.
         if ( hasBidiFormat() ) {
            bidiFormat = getBidiFormat();
         }

         if ( obj.hasBidiFlag() ) {
            int bidiFlag = obj.getBidiFlag();

            // Flags 1 and 2 choose where the format comes from, and flags 3 and 4 switch
            // transformation off. Any other value, like an unset flag, falls through to the
            // request context below.
            if ( bidiFlag == 2 ) {
               endLookup = true;

               // A manully set bidiFormat has more priority
               if ( bidiFormat == null && obj.hasBidiFormat() ) {
                  bidiFormat = obj.getBidiFormat();
               }
            }
            else if ( bidiFlag == 1 ) {
               endLookup = true;

               if ( bidiFormat == null ) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
            }
            else if ( bidiFlag == 3 ||
                  bidiFlag == 4 ) {
               endLookup = true;
               bidiTransform = false;
            }
         }

         // With no context format, transformation is switched off even if a stored format was
         // found above. That stored format is still written back to obj below.
         if (!endLookup) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if ( ctxBidiFormat == null ) {
               bidiTransform = false;
            }
            else {
               // A bidi Format already config has more priority
               if (bidiFormat == null) bidiFormat = ctxBidiFormat;
            }
         }

         // Only a format that passes verification is kept on obj; anything else, including null,
         // clears it there. bidiTransform is not touched here. The normalization calls below
         // receive bidiFormat as computed above, not the value set on obj.
         if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            // The incoming object is modified here. The bidiFormat attribute written near the end
            // of this method reads this resolved value back from obj, not the value the source
            // sent.
            obj.setBidiFormat(bidiFormat);
         }
         else {
            obj.setBidiFormat(null);
         }

         // END BiDi

         /************************* MAPPED ATTRIBUTES **********************/

         // Map the mapped attributes first

         // host
         try {
            if ( obj.hasHost() ) {
               // call this method to get the JDO object from the incoming object
               // it will recursively start the process of creating JDO objects from all children
               // It will fill the passed guidMap with the Guid->Jdo associations it creates.
               BaseJdo bj = null;
               try {
                  // The referenced object is persisted before the prioritization check. It is
                  // built and its updates are queued even when the host reference itself is then
                  // not written.
                  bj =
                        (ComputerSystemJdo)persistOther(obj.getHost(),
                              guidMap,
                              ctx,
                              processedObjs,
                              updateMap,
                              stknGuidMap );
               }
               catch(GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  // Rethrown after logging. The outer catch logs it a second time and then passes
                  // it on unchanged.
                  throw gee;
               }
               // append to our field.
               // add this request to the map

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               // With apc_ null there is no prioritization: every attribute the object has is
               // written.
               if (apc_ != null) {
                  String nameOfAttribute = "host";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate( this,
                        "host", bj, false, RunsOn.class, false ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "host";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  // Keys hold only the attribute name, so a put for a name already in the map
                  // replaces the earlier data source id.
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            // A missing attribute only skips this one attribute; processing continues with the
            // next.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // configFile
         try {
            if ( obj.hasConfigFile() ) {
               // call this method to get the JDO object from the incoming object
               // it will recursively start the process of creating JDO objects from all children
               // It will fill the passed guidMap with the Guid->Jdo associations it creates.
               BaseJdo bj = null;
               try {
                  bj =
                        (ConfigFileJdo)persistOther(obj.getConfigFile(),
                              guidMap,
                              ctx,
                              processedObjs,
                              updateMap,
                              stknGuidMap );
               }
               catch(GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
               }
               // append to our field.
               // add this request to the map

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "configFile";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate( this,
                        "configFile", bj, false, ConfiguredUsing.class, false ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "configFile";
                  // Keys are stored in lower case. For example, "configFile" is recorded as
                  // "configfile" and "CICategory" as "cicategory". Code reading attrsThatWereSet
                  // must use the lower-case form.
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }

         /************************* REGULAR ATTRIBUTES ********************/

         // Now do regular attributes.
         String strVal;

         // Check for optional values.
         // managedSystemName is String
         try {
            if ( obj.hasManagedSystemName() ) {
               // Every string attribute in this method passes through purifyString with the same
               // 192 limit.
               strVal = purifyString(obj.getManagedSystemName(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of managedSystemName");
                  // Normalization runs before the prioritization check, so it happens even when
                  // the value is then not written.
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"managedSystemName"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "managedSystemName";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "managedSystemName", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "managedSystemName";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }

         // Mark that we've processed this object
         processedObjs.add(obj);

         /*************************** AUTO-PERSIST OBJECTS *****************/

         // configContents
         try {
            // This server was added to processedObjs just above, after host, configFile and
            // managedSystemName but before any child array. A call for this same server reached
            // again while its children are persisted therefore returns at the check at the top.
            // Host and configFile are persisted before the mark, so this check does not cover
            // them.
            if(obj.hasConfigContents()) {
               LogicalContent[] array = obj.getConfigContents();
               List newSet = new Vector();

               BaseJdo bj;

               // Null elements are logged and dropped, and a null array adds nothing. The queued
               // array can therefore be shorter than the input: [a, null, b] is written as a
               // two-element array. A null array still queues an update with zero elements
               // whenever shouldWrite holds.
               if(array != null) {
                  for(int i=0; i<array.length; i++) {
                     if( array[i] == null ) {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
                     }
                     else {
                        try {
                           bj = persistOther(array[i],
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap );
                           // If persistOther returns a different JDO type, this cast throws
                           // ClassCastException. That is not a GuidExistsException, so it reaches
                           // the outer catch and surfaces as MissingKeyException.
                           newSet.add((LogicalContentJdo)bj);
                        }
                        catch(GuidExistsException gee) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                           throw gee;
                        }
                     }
                  }
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "configContents";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  // The zero-length typed array only fixes the element type; toArray sizes the
                  // result to newSet. An empty newSet yields an empty LogicalContent array.
                  updateMap.add(this, new JdoArrayUpdate(
                        this, "configContents",(LogicalContent[]) newSet.toArray(new LogicalContent[0]),
                        false, null, false));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "configContents";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // instances
         try {
            if(obj.hasInstances()) {
               OracleInstance[] array = obj.getInstances();
               List newSet = new Vector();

               BaseJdo bj;

               if(array != null) {
                  for(int i=0; i<array.length; i++) {
                     if( array[i] == null ) {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance"}));
                     }
                     else {
                        // set this server as parent in case none was set
                        try {
                           // The parent is set before persistOther, so the child already carries
                           // this server as parent when it is persisted. If hasParent itself
                           // throws, the error is logged and the parent is set anyway, so both
                           // paths leave the child with a parent.
                           if(! array[i].hasParent() || array[i].getParent() == null) {
                              array[i].setParent(obj);
                           }
                        }
                        catch(AttributeNotSetException anse) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
                           array[i].setParent(obj);
                        }
                        try {
                           bj = persistOther(array[i],
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap );
                           // Only the instances actually returned by persistOther are kept.
                           // Skipped null elements leave no gap in the queued array.
                           newSet.add((OracleInstanceJdo)bj);
                        }
                        catch(GuidExistsException gee) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                           throw gee;
                        }
                     }
                  }
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "instances";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoArrayUpdate(
                        this, "instances",(OracleInstance[]) newSet.toArray(new OracleInstance[0]),
                        true, Contains.class, false));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "instances";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // listeners
         try {
            if(obj.hasListeners()) {
               OracleListener[] array = obj.getListeners();
               List newSet = new Vector();

               BaseJdo bj;

               if(array != null) {
                  for(int i=0; i<array.length; i++) {
                     if( array[i] == null ) {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener"}));
                     }
                     else {
                        // set this server as parent in case none was set
                        try {
                           if(! array[i].hasParent() || array[i].getParent() == null) {
                              array[i].setParent(obj);
                           }
                        }
                        catch(AttributeNotSetException anse) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
                           array[i].setParent(obj);
                        }
                        try {
                           bj = persistOther(array[i],
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap );
                           newSet.add((OracleListenerJdo)bj);
                        }
                        catch(GuidExistsException gee) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                           throw gee;
                        }
                     }
                  }
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "listeners";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoArrayUpdate(
                        this, "listeners",(OracleListener[]) newSet.toArray(new OracleListener[0]),
                        true, Contains.class, false));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "listeners";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // roles
         try {
            if(obj.hasRoles()) {
               Role[] array = obj.getRoles();
               List newSet = new Vector();

               BaseJdo bj;

               if(array != null) {
                  for(int i=0; i<array.length; i++) {
                     if( array[i] == null ) {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                     }
                     else {
                        try {
                           bj = persistOther(array[i],
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap );
                           newSet.add((RoleJdo)bj);
                        }
                        catch(GuidExistsException gee) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                           throw gee;
                        }
                     }
                  }
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "roles";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoArrayUpdate(
                        this, "roles",(Role[]) newSet.toArray(new Role[0]),
                        false, ControlsAccess.class, true));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "roles";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // objectType
         //if not set, will not do anything
         try {
            if ( obj.hasObjectType() ) {
               // objectType skips the prioritization check and is not recorded in
               // attrsThatWereSet. It is written whenever the object has it and never contributes
               // to attrPrios.
               updateMap.add(this, new JdoPrimitiveUpdate( this,
                     "objectType", obj.getObjectType() ));
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // extendedAttributes
         try {
            if ( obj.hasExtendedAttributes() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "extendedAttributes";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               // This one-byte placeholder is replaced only when shouldWrite holds; otherwise it
               // is not used.
               byte[] newByte = new byte[1];

               if (shouldWrite) {
                  // force our own clone
                  newByte = (byte[])obj.getExtendedAttributes().clone();

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "extendedAttributes", newByte ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "extendedAttributes";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         //Disable BiDi change from ncom
         obj.setBidiFlag(3);

         // bidiFlag
         //if not set, will not do anything
         try {
            // The flag was just set to 3 above, so the value queued here is 3. The change comes
            // after the BiDi decision at the top, so it does not affect this call. Flag 3 is one
            // of the values that switches transformation off when obj is processed again.
            if ( obj.hasBidiFlag() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "bidiFlag";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "bidiFlag", new Integer(obj.getBidiFlag()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "bidiFlag";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // description
         try {
            if ( obj.hasDescription() ) {
               // purifyBlob takes no length argument, unlike the 192 passed to purifyString. The
               // value is held in tmp, which is why the key below uses tmp1.
               String tmp = purifyBlob(obj.getDescription());

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of description");
                  tmp = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( tmp,"description"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "description";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "description", tmp ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp1 = "description";
                  tmp1 = tmp1.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp1, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // cmdbSource
         try {
            if ( obj.hasCmdbSource() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "cmdbSource";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  // The Guid is queued in its toString form.
                  updateMap.add(this, new JdoGuidUpdate( this,
                        "cmdbSource", obj.getCmdbSource().toString(), null, false));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "cmdbSource";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // CDMSource
         try {
            if ( obj.hasCDMSource() ) {
               strVal = purifyString(obj.getCDMSource(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of CDMSource");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"CDMSource"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "CDMSource";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "CDMSource", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "CDMSource";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // adminState
         try {
            if ( obj.hasAdminState() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "adminState";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "adminState", new Integer(obj.getAdminState()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "adminState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // sourceToken
         try {
            if ( obj.hasSourceToken() ) {
               strVal = purifyString(obj.getSourceToken(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of sourceToken");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"sourceToken"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "sourceToken";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "sourceToken", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "sourceToken";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // contextIp
         try {
            if ( obj.hasContextIp() ) {
               strVal = purifyString(obj.getContextIp(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of contextIp");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"contextIp"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "contextIp";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "contextIp", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "contextIp";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // label
         try {
            if ( obj.hasLabel() ) {
               strVal = purifyString(obj.getLabel(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of label");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"label"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "label";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "label", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "label";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // bidiFormat
         try {
            if ( obj.hasBidiFormat() ) {
               // The value read here is the one resolved and set on obj at the top of this method,
               // or null if verification failed there.
               strVal = purifyString(obj.getBidiFormat(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of bidiFormat");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"bidiFormat"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "bidiFormat";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "bidiFormat", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "bidiFormat";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lastModifiedTime
         //if not set, will not do anything
         try {
		    // Need to determine if the cit object needs to update its lastModifiedTime
		    boolean updateTimestamp = ctx.getUpdateTimestamp();
            // This block depends only on the context flag, not on obj, and skips the
            // prioritization check. Its key keeps its mixed case. Its value is the millisecond
            // count as a String, not an Integer data source id like every other entry: 1500 ms is
            // stored as "1500".
            if (updateTimestamp) {
            	log_.info("Set lastModifiedTime to current time.");
                long timeMillis = System.currentTimeMillis();
                updateMap.add(this, new JdoPrimitiveUpdate( this,
                      "lastModifiedTime", timeMillis ));
                // Create a string with the given information and add it to the map
                Long tmpTime = new Long(timeMillis);
                String tmp = tmpTime.toString();
                attrsThatWereSet.put("lastModifiedTime", tmp);
             }
          }
          catch(Exception e) {
             // This catch takes any Exception, so a failure while stamping the time is logged and
             // the remaining attributes are still processed.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          }
         // configLastUpdate
         try {
            if ( obj.hasConfigLastUpdate() ) {
               // Although its name suggests a time, configLastUpdate is a String here. It gets the
               // same purify, normalization and prioritization steps as the other string
               // attributes.
               strVal = purifyString(obj.getConfigLastUpdate(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of configLastUpdate");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"configLastUpdate"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "configLastUpdate";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "configLastUpdate", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "configLastUpdate";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // assetTag
         try {
            if ( obj.hasAssetTag() ) {
               strVal = purifyString(obj.getAssetTag(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of assetTag");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"assetTag"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "assetTag";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "assetTag", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "assetTag";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lifecycleState
         try {
            if ( obj.hasLifecycleState() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "lifecycleState";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "lifecycleState", new Integer(obj.getLifecycleState()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "lifecycleState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lastAuditTime
         try {
            if ( obj.hasLastAuditTime() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "lastAuditTime";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  // Time attributes are queued as boxed Long and state attributes as boxed
                  // Integer. The whole number taken from obj is written as is, with no purifying
                  // or BiDi step.
                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "lastAuditTime", new Long(obj.getLastAuditTime()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "lastAuditTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // assetID
         try {
            if ( obj.hasAssetID() ) {
               strVal = purifyString(obj.getAssetID(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of assetID");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"assetID"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "assetID";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "assetID", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "assetID";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // CICategory
         try {
            if ( obj.hasCICategory() ) {
               strVal = purifyString(obj.getCICategory(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of CICategory");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"CICategory"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "CICategory";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "CICategory", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "CICategory";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lastLifecycleStateTime
         try {
            if ( obj.hasLastLifecycleStateTime() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "lastLifecycleStateTime";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "lastLifecycleStateTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // primaryOwner
         try {
            if ( obj.hasPrimaryOwner() ) {
               BaseJdo bj = null;
               try {
                  // As with host, the owner is persisted before the prioritization check. Its
                  // updates are queued even when the primaryOwner reference is then not written.
                  bj =
                        (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(),
                              guidMap,
                              ctx,
                              processedObjs,
                              updateMap,
                              stknGuidMap );
               }
               catch(GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
               }
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "primaryOwner";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate( this,
                        "primaryOwner", bj, false, Owns.class, true ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "primaryOwner";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lastAuditState
         try {
            if ( obj.hasLastAuditState() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "lastAuditState";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "lastAuditState", new Integer(obj.getLastAuditState()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "lastAuditState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }

         // Everything for the AttributePriorities string should have been added to the HashMap above.
         // All there is left to do is process the map with the apc_ object and build the final String
         // to be set to the updateMap. 
         try {
            // Check to see if both the regular NCOM migration reconciliation and reconciliation of
            // attribute priorities are enabled
            if (recFeaturesEnabled && recAttrPrioEnabled) { // Both boolean flags are set to 'true'
               // Built last, so attrsThatWereSet already holds every attribute recorded above,
               // including the lastModifiedTime entry.
               String attrPriosTmp = null; // Initial value is null, but it will be replaced with
               // the final string when built
               if (apc_ != null) {
                  // This method verifies all the attributes contained in the HashMap argument and
                  // builds the value of the 'attrPrios' attribute accordingly
                  attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
               }

               // Set the final attrPrios string in the updateMap
               if (attrPriosTmp != null) {
                  // attrPrios is queued only when both reconciliation flags are on, apc_ exists
                  // and buildAttrPrioString returned a non-null string. In every other case no
                  // attrPrios update is added by this call.
                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "attrPrios", attrPriosTmp ));
               }
            }
         }
         catch(Exception e) {
            // A failure while building attrPrios is logged with "attrPrios" appended and does not
            // abort the method. The attribute updates already queued remain in updateMap.
            String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
            errorMsg += " " + "attrPrios";
            log_.error(errorMsg, e);
         }
      } catch (Exception ex) {
		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
         // MissingKeyException and GuidExistsException pass through unchanged. Any other exception
         // becomes a MissingKeyException with the Jdo.E.3 message, including a ClassCastException
         // from a child cast or a NullPointerException from a null getter result. Its original
         // cause is kept only in the log. Updates already added to updateMap before the failure
         // are not removed here.
         if (ex instanceof MissingKeyException) {
            throw (MissingKeyException)ex;
         } else if (ex instanceof GuidExistsException) {
            throw (GuidExistsException)ex;
         } else {
            throw new MissingKeyException(
                  TopomgrLocalizedMessages.getString("Jdo.E.3"));
         }
      }
   }
}
