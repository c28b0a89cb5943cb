package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AuthorizedBy;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Maps a DB2 system object onto its persistence form. The update routine
 * copies the system's attributes, instances, roles and related objects into
 * the update map, honouring BiDi handling and attribute prioritisation.
 */
public class Db2SystemJdo extends BaseJdo implements PersistenceCapable, Db2System
{
  private static Logger log_;

  /**
   * Copies each set attribute of obj into updateMap, once per object per run. Every block follows
   * the same rule: an AttributeNotSetException is logged and only that attribute is skipped. When
   * apc_ exists, an attribute is queued only if checkPrioritization allows it. Each queued
   * attribute is recorded in attrsThatWereSet under its lower-cased name, with the incoming data
   * source id as the value. A MissingKeyException or GuidExistsException reaches the caller
   * unchanged. Any other exception is logged and replaced by a new MissingKeyException.
   */
  public void updateJdoByObj(Db2System obj, List guidMap, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb)
      throws MissingKeyException,GuidExistsException
  {
    java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    // Added before any checkPrioritization or buildAttrPrioString call, since both receive
    // classNames. It is also added when obj turns out to be already processed.
    classNames.add("com.seldelor.platform.model.topology.app.db.db2.Db2System");
    
    //obtain MSSGuid from TopologyActionContext
    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 when apc_ is null. In that case no prioritization runs, every set attribute is
    // queued, and -99999 is the value recorded in attrsThatWereSet.
    int incomingDataSourceId = -99999;
    // An empty map stands for "no stored priorities" when apc_ is null.
    java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
    if (apc_ != null)
    {
      //transform it to a Data Source ID
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      
      //retrieve string describing attrs and data sources from DB(attrPriosFromDb)
      //  and parse it into a data structure
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    //return if this object has already been processed
    if (processedObjs.contains(obj))
    {
      // Returns after classNames was extended and the data source info was parsed, but before
      // anything is queued.
      return;
    }
    //update self
    try
    {
      // BiDi decision. A format already held by this JDO wins over any other. Flag 2 falls back to
      // obj's own format. Flag 1 falls back to automatic detection. Flags 3 and 4 disable the
      // transform. Other cases defer to the request context.
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {
        //  this is the authoritative source; use these results
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2)
        {
          //  if no format is known yet, take the object's embedded BiDiFormat

          endLookup = true;

          if (bidiFormat == null)
          {
            if (obj.hasBidiFormat())
            {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (bidiFlag == 1)
        {
          //  contains RtoL text, so the transform stays on

          endLookup = true;

          if (bidiFormat == null)
          {
            //  if we don't have an explicit bidi format from elsewhere,
            //  attempt to automatically derive one  

            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) ||
                 (bidiFlag == 4))
        {
          //  No RtoL; Turn off the need for 'transform'
          
          endLookup = true;
          bidiTransform = false;
        }
      }

      // Reached when obj has no flag, or has a flag other than 1 to 4. A null request-context
      // format turns the transform off, even if a format came from this JDO. A non-null one fills
      // bidiFormat only when no format is known yet.
      if (!endLookup)
      {
        //  take the 'current default' bidi value from the requestcontext
        
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else if (bidiFormat == null)
        {
          bidiFormat = ctxBidiFormat;
        }
      }

      //  Verify the bidiFormat string; an invalid format is stored as null
      
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }
      
      try
      {
        if (obj.hasHost())
        {
          BaseJdo bj = null;
          try
          {
            // A host that persists to another JDO type fails this cast. The ClassCastException
            // reaches the outer catch and becomes a MissingKeyException.
            bj = (ComputerSystemJdo) persistOther(obj.getHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
          catch (GuidExistsException ex)
          {
            // Rethrown because the inner catch handles only AttributeNotSetException. The outer
            // catch then rethrows it as GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           
            throw ex;
           
          }
          
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            // The host is persisted by persistOther before prioritization is asked. A losing
            // priority check therefore skips only the RunsOn link and its record, not the stored
            // host. The collection blocks below behave the same way.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "host");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "host", bj, false, RunsOn.class, false));
            
            String tmp = "host";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            // Keys are lower-cased, so "managedSystemName" is stored as "managedsystemname". The
            // value is the source id, not the attribute value.
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
        
      try
      {
        if (obj.hasManagedSystemName())
        {

          
          // Truncation and cleanup happen before BiDi normalization. Normalization therefore sees
          // the purified text, and its output is not purified again.
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          
            if (bidiTransform)
            {
              log_.debug("BiDi Transf of managedSystemName");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
            }
            
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }

      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      // The object is marked processed only here, after host has been persisted. A re-entry for
      // obj that arrives through any related object persisted below returns at the early check
      // instead of recursing. A re-entry that arrives through host does not.
      processedObjs.add(obj);
      try
      {
        if (obj.hasProfileRegistry())
        {
          // A null array still queues an empty array for this attribute when priority allows. The
          // stored profileRegistry links are then replaced with none.
          Db2SystemConfigValue[] array = obj.getProfileRegistry();
          //Create an empty vector
          List newSet = new java.util.Vector();

          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              // Null elements are logged and dropped. For example, three entries with one null
              // queue a two-element array.
              if (array[i] == null)
              {
                String [] args = new String [1];
                args[0] = "com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue";
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", args));
                continue;
              }
              try
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((Db2SystemConfigValueJdo) bj);
              }
              catch (GuidExistsException ex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               
                throw ex;
               
              }
              
            }
          }
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "profileRegistry");
          }
          if (shouldWrite)
          {
            // Array order follows the non-null input order. Each element is linked with
            // ConfiguredUsing.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "profileRegistry", newSet.toArray(new Db2SystemConfigValue[0]), false, ConfiguredUsing.class, false));
            
            String tmp = "profileRegistry";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasInstances())
        {
          Db2Instance[] array = obj.getInstances();
          //Create an empty vector
          List newSet = new java.util.Vector();

          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                String [] args = new String [1];
                args[0] = "com.seldelor.platform.model.topology.app.db.db2.Db2Instance";
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", args));
                continue;
              }
              try
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((Db2InstanceJdo) bj);
              }
              catch (GuidExistsException ex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               
                throw ex;
               
              }
              
            }
          }
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "instances");
          }
          if (shouldWrite)
          {
            // Instances are linked with Contains, the same relation used for adminServer below.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "instances", newSet.toArray(new Db2Instance[0]), false, Contains.class, false));
            
            String tmp = "instances";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if (obj.hasAdminServer())
        {
         
          BaseJdo bj = null;
          try
          {
            bj = (Db2AdminServerJdo) persistOther(obj.getAdminServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
          catch (GuidExistsException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           
            throw ex;
           
          }
          
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminServer");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "adminServer", bj, false, Contains.class, false));
            
            String tmp = "adminServer";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if (obj.hasLicenseInfo())
        {
          Db2SystemConfigValue[] array = obj.getLicenseInfo();
          //Create an empty vector
          List newSet = new java.util.Vector();

          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                String [] args = new String [1];
                args[0] = "com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue";
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", args));
                continue;
              }
              try
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((Db2SystemConfigValueJdo) bj);
              }
              catch (GuidExistsException ex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               
                throw ex;
               
              }
              
            }
          }
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "licenseInfo");
          }
          if (shouldWrite)
          {
            // License entries share the Db2SystemConfigValue type with profileRegistry but are
            // linked with AuthorizedBy.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "licenseInfo", newSet.toArray(new Db2SystemConfigValue[0]), false, AuthorizedBy.class, false));
            
            String tmp = "licenseInfo";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if (obj.hasRoles())
        {
          Role[] array = obj.getRoles();
          //Create an empty vector
          List newSet = new java.util.Vector();

          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                String [] args = new String [1];
                args[0] = "com.seldelor.platform.model.topology.process.Role";
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", args));
                continue;
              }
              try
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((RoleJdo) bj);
              }
              catch (GuidExistsException ex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               
                throw ex;
               
              }
              
            }
          }
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
          if (shouldWrite)
          {
            // Roles are linked with ControlsAccess. This is the only array update here that passes
            // true as the last argument.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
            
            String tmp = "roles";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // objectType bypasses prioritization and is never recorded in attrsThatWereSet, so it
        // plays no part in the attrPrios string.
        if (obj.hasObjectType())
        {
          
          java.lang.String newByte;
          newByte = obj.getObjectType();
          updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", newByte));
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasExtendedAttributes())
        {

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }

          // The one-byte array is only a placeholder and is never queued.
          byte[] newByte = new byte[1];
          if (shouldWrite)
          {
            // The clone keeps later changes to obj's array out of the queued update. A null array
            // throws NullPointerException, which ends the whole update as a MissingKeyException.
            newByte = (byte[])obj.getExtendedAttributes().clone(); 
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            String tmp = "extendedAttributes";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
        //  Store flag 3 (no RtoL text) for the entity, so later reads need no transform
        obj.setBidiFlag(3);
                
        // The incoming flag was already used for the BiDi decision above. From here obj reports 3,
        // so the value queued below is always 3, whatever the source sent.
        try
      {
        if (obj.hasBidiFlag())
        {

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasDescription())
        {
          // Remove any null characters from a BLOB/CLOB value
          String strVal = purifyBlob(obj.getDescription());
          
            if (bidiTransform)
            {
              log_.debug("BiDi Transf of description");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try
      {
        if (obj.hasCmdbSource())
        {
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          if (shouldWrite)
          {
            // Stored through a GUID update from the toString form. No BiDi transform is applied. A
            // null cmdbSource throws NullPointerException and aborts the update.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
            String tmp = "cmdbSource";
            // Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasCDMSource())
        {
          java.lang.String newByte;
          newByte = purifyString(obj.getCDMSource(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of CDMSource");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"CDMSource",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", newByte));
            String tmp = "CDMSource";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if (obj.hasAdminState())
        {
          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }
          if (shouldWrite)
          {
            // adminState is an int on obj and is boxed for the update map.
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasSourceToken())
        {
          java.lang.String newByte;
          newByte = purifyString(obj.getSourceToken(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of sourceToken");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"sourceToken",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", newByte));
            String tmp = "sourceToken";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasContextIp())
        {
          java.lang.String newByte;
          newByte = purifyString(obj.getContextIp(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of contextIp");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"contextIp",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", newByte));
            String tmp = "contextIp";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasLabel())
        {
          java.lang.String newByte;
          newByte = purifyString(obj.getLabel(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of label");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"label",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", newByte));
            String tmp = "label";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasBidiFormat())
        {
          java.lang.String newByte;
          // The stored format itself goes through purifyString and, when the transform is on,
          // through BiDi normalization like any other string.
          newByte = purifyString(obj.getBidiFormat(), 192);

            if (bidiTransform)
            {
              log_.debug("BiDi Transf of bidiFormat");
              newByte = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(newByte,"bidiFormat",getClassName(),bidiFormat);
            }

          boolean shouldWrite = true;
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
          if (shouldWrite)
          {
            updateMap.add(this,new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", newByte));
            String tmp = "bidiFormat";
            //Make the attribute all lower case
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
         // lastModifiedTime bypasses prioritization. It is recorded under its mixed-case key, with
         // the time as a String rather than a source id.
         boolean updateTimestamp = ctx.getUpdateTimestamp();
         
         if (updateTimestamp)
         {
            log_.info("Set lastModifiedTime to current time.");

            //Update the last modified time in Topology Manager
            long timeMillis = System.currentTimeMillis();
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime",timeMillis));

            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
            attrsThatWereSet.put("lastModifiedTime", tmp);
         }
      } 
      catch(Exception ex)
      {
        // Any failure setting the timestamp is logged and does not stop the update.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
  
      try
      {
        // Must run after every attribute block, since the string is built from attrsThatWereSet.
        // Nothing is written when either feature flag is off, when apc_ is null, or when the
        // builder returns null.
        if ((recFeaturesEnabled) && (recAttrPrioEnabled))
        {
          String attrPriosTmp = null;
          if (apc_ != null)
          {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          }
          if (attrPriosTmp != null)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          }
        }
      }
      catch(Exception ex)
      {
        // Failures building attrPrios are logged with the attribute name appended and are not
        // rethrown.
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, ex);
      }

      return;
    }
    
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
     
      if (ex instanceof MissingKeyException)
      {
        throw (MissingKeyException)ex;
      }
      else if (ex instanceof GuidExistsException)
      {
        throw (GuidExistsException)ex;
      }
      else
      {
        // Any other exception, including the ClassCastException and NullPointerException cases
        // above, surfaces only as this message. The original cause appears in the log alone.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
     
    }
    
  }
  
}
