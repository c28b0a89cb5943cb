package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Authorizes;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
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

public class MQAuthInfoJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo
                            implements PersistenceCapable,
                            com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo
{
  //~ Static fields --------------------------------------------------------------------------------------------------------

  private static Logger log_;

  // Copies the attributes of an MQ authorization record into the update map,
  // applying BiDi normalization and data-source prioritization where configured.
  public void updateJdoByObj(MQAuthInfo obj,
	List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
    String attrPriosFromDb) throws MissingKeyException, GuidExistsException 
  {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add( "com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo" );
    
    //Determine which data source is the highest for the attribute.
    Guid mssGuid = ctx.getMssGuid();
    // This value stays in place when apc_ is null, and it is still what attrsThatWereSet records
    // for every attribute written below.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // With no apc_, the prioritization map stays empty and every checkPrioritization guard below
    // is skipped, so each attribute that is set gets written.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
    }

    // Already-processed objects return before any update is queued. By this point the class name
    // has already been appended to classNames and the stored priorities parsed, so a repeat call
    // still changes classNames.
    if (processedObjs.contains(obj)) return;

    try {

      //variables used when updating the attributes
	  String strVal = null;
      BaseJdo bj = null;
      
	  //variables used for BiDi normalization
      String bidiFormat = null;
      String ctxBidiFormat = null;
      boolean transformBiDi = true;
      boolean bidiFormatAlreadyCovered = false;
      
	  // BiDi format precedence: the format already stored on this JDO comes first. Next comes the
	  // format carried by obj (flag 2) or automatic detection (flag 1). Last comes the request
	  // context. Flags 3 and 4 switch transformation off entirely.
	  if ( hasBidiFormat() ) { bidiFormat = getBidiFormat(); }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // With flag 1 or 2, transformBiDi stays true even if no format is found. The context is
        // never consulted in that case.
        if (bidiFlag == 2) { // BiDi data in obj with bidiFormat
          bidiFormatAlreadyCovered = true;
          if ( bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) { // BiDi data in obj without bidiFormat
          bidiFormatAlreadyCovered = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {    // no BiDi transformation
          bidiFormatAlreadyCovered = true;
          transformBiDi = false;
        }
      }

      // Reached for an absent flag or any value other than 1 to 4. If the request context also has
      // no format, nothing is transformed.
      if (!bidiFormatAlreadyCovered) { // check context
        ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          transformBiDi = false;
        } else if (bidiFormat == null ) {
          bidiFormat = ctxBidiFormat;
        }
      }
      // Only a format that passes verification is left on obj. Any other value, including one
      // taken from this JDO or the context, is cleared from obj here. The local bidiFormat is
      // still passed to normalization below.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat( bidiFormat );
      } else {
        obj.setBidiFormat( null );
      }

      //Update object (updateJdoByObj)
      //
      //To ensure that object is not processed more than once,
      //add obj to the list of processed objects passed to this
      //method
      
      try {
        // The queue manager is persisted through persistOther before the priority check. It is
        // therefore stored even when the queueManager link itself is not written.
        if ( obj.hasQueueManager() ) {
          try {
            bj = (MQQueueManagerJdo)persistOther(obj.getQueueManager(),
              guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
            throw e;
          }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "queueManager");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoObjectUpdate (this, "queueManager", bj, false, Authorizes.class, false));
            String tmp = "queueManager";
            // attrsThatWereSet keys are lower-cased attribute names. For example, "LDAPServerName"
            // is recorded as "ldapservername" together with the incoming data source id.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            
          }
        } // if has queue manager
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }
      
      
      
      
      //Set the primitive non-relationship attributes
      //
      //Here we explicitly assemble the update statement
      //That is all relevant data is placed in the updateMap
      
      try {
        if (obj.hasName()) {
          // Strings pass through purifyString with a limit of 192 before BiDi normalization.
          // Normalization therefore works on the purified value.
          strVal = purifyString ( obj.getName (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of name");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "name", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "name");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "name", strVal) );
            String tmp = "name";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      // obj is marked processed only here, after the queue manager and name. Anything reached
      // through persistOther above this line does not yet see obj in processedObjs.
      processedObjs.add(obj);
      
      try {
        if (obj.hasType()) {
          strVal = purifyString ( obj.getType (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of type");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "type", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "type");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "type", strVal) );
            String tmp = "type";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasUserName()) {
          strVal = purifyString ( obj.getUserName (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of userName");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "userName", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "userName");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "userName", strVal) );
            String tmp = "userName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasLDAPServerName()) {
          strVal = purifyString ( obj.getLDAPServerName (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of LDAPServerName");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "LDAPServerName", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "LDAPServerName");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "LDAPServerName", strVal) );
            String tmp = "LDAPServerName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasRoles()) {
          // Null role entries are skipped with a warning rather than failing the update. A null
          // array, or one holding only nulls, still queues a roles update with an empty array when
          // shouldWrite is true.
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null) {
            for (int i=0; i<array.length; i++) {
              if (array[i]==null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
              } else {
                try {
                  bj = persistOther(
                    array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // persistOther is expected to return a RoleJdo here. Any other BaseJdo fails the
                  // cast, and the outer catch turns that into a MissingKeyException.
                  newSet.add((RoleJdo)bj);
                } catch (GuidExistsException e) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                  throw e;
                }
              }
            }
          }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "roles");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoArrayUpdate (this, "roles", newSet.toArray(new Role[0]),
                  false, ControlsAccess.class, true));
            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasManagedSystemName()) {
          strVal = purifyString ( obj.getManagedSystemName (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of managedSystemName");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "managedSystemName");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "managedSystemName", strVal) );
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        // objectType bypasses prioritization and is never recorded in attrsThatWereSet. It is
        // written whenever obj has it.
        if (obj.hasObjectType()) {
          updateMap.add(this,
              new JdoPrimitiveUpdate (this, "objectType", obj.getObjectType()) );
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasExtendedAttributes()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "extendedAttributes");
          } 
          // The one-byte placeholder is only replaced when the attribute is written. The clone
          // keeps later changes to obj's array out of the queued update.
          byte[] newByte = new byte[1];
          if (shouldWrite) {
            newByte = (byte [])obj.getExtendedAttributes().clone ();
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "extendedAttributes", newByte) );
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }
      
      // The flag is forced to 3 before it is stored, whatever value came in. A later pass over
      // this object therefore takes the no-transformation branch, because the values were already
      // normalized here.
      obj.setBidiFlag(3);
      try {
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "bidiFlag");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "bidiFlag", new Integer(obj.getBidiFlag() )) );
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }
      
      try {
        if (obj.hasDescription()) {
          // description uses purifyBlob instead of purifyString, so the 192 limit applied to the
          // other strings does not apply here.
          strVal = purifyBlob ( obj.getDescription () );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of description");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "description");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "description", strVal) );
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasCmdbSource()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "cmdbSource");
          } 
          if (shouldWrite) {
            updateMap.add(this,
              new JdoGuidUpdate (this, "cmdbSource", obj.getCmdbSource().toString(), null, false) );
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasCDMSource()) {
          strVal = purifyString ( obj.getCDMSource (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of CDMSource");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "CDMSource");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "CDMSource", strVal) );
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasAdminState()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "adminState");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "adminState", new Integer(obj.getAdminState() )) );
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasSourceToken()) {
          strVal = purifyString ( obj.getSourceToken (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of sourceToken");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "sourceToken");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "sourceToken", strVal) );
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasContextIp()) {
          strVal = purifyString ( obj.getContextIp (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of contextIp");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "contextIp");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "contextIp", strVal) );
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasLabel()) {
          strVal = purifyString ( obj.getLabel (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of label");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "label");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "label", strVal) );
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasBidiFormat()) {
          // The bidiFormat text itself is also run through normalization when transformBiDi is
          // true.
          strVal = purifyString ( obj.getBidiFormat (), 192 );
		  if ( transformBiDi ) {
			log_.debug("BiDi Transf of bidiFormat");
		    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", getClassName(), bidiFormat);
		  }
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "bidiFormat");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "bidiFormat", strVal) );
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        // lastModifiedTime is not subject to prioritization. Unlike the other entries, its
        // attrsThatWereSet key keeps its mixed case and its value is the timestamp as a String,
        // not a data source id.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
         if (updateTimestamp) {
            log_.info("Set lastModifiedTime to current time.");
            long timeMillis = System.currentTimeMillis();
            updateMap.add (this,
                           new JdoPrimitiveUpdate (this, "lastModifiedTime",
                                                   timeMillis));
            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
            attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      } catch ( Exception e ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasDefault()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "default");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "default", new Boolean(obj.getDefault() )) );
            String tmp = "default";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasSystem()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "system");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "system", new Boolean(obj.getSystem() )) );
            String tmp = "system";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
        if (obj.hasIsValid()) {
          boolean shouldWrite = true;
          if ( apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb, classNames,
                "isValid");
          } 
          if (shouldWrite) {
            updateMap.add(this,
                new JdoPrimitiveUpdate (this, "isValid", new Boolean(obj.getIsValid() )) );
            String tmp = "isValid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
      }

      try {
      /* 
      * attrPrios is updated only if recFeaturesEnabled and recAttrPrioEnabled
      * are set to true.
      */
      String attrPriosTmp = null;
      // attrPrios is rebuilt only when both flags are on and apc_ exists. It is built from
      // attrsThatWereSet, so it must come after every attribute above.
      if (recFeaturesEnabled && recAttrPrioEnabled) {
        if (apc_ != null) {
          attrPriosTmp = apc_.buildAttrPrioString(classNames, 
                       attrsAndDataSourcesInDb, attrsThatWereSet,
                 incomingDataSourceId );
        }
        if (attrPriosTmp != null) {
          updateMap.add(this, 
            new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
      } catch (Exception e) {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, e);
      }
      return;
    } catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),e);
      if (e instanceof MissingKeyException)
        throw (MissingKeyException)e;
      else if (e instanceof GuidExistsException)
        throw (GuidExistsException)e;
      else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

}
// End of MQAuthInfoJdo
