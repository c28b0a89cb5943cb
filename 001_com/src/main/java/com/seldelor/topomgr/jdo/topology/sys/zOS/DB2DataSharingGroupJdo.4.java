package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2BufferPoolJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

public class DB2DataSharingGroupJdo
    extends SysplexGroupJdo
    implements PersistenceCapable, DB2DataSharingGroup
{
    //--- Members

    private static Logger log_;

    /**
     * Update this JDO based on the values in the passed object
     */
    public void updateJdoByObj(DB2DataSharingGroup obj,  List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
         throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Set classNames for classname DB2DataSharingGroup to which this object refers
        // in the class model
        classNames.add("com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup");
        Guid mssGuid = ctx.getMssGuid();
        // Placeholder until a data source is resolved
        int incomingDataSourceId = -99999;
       
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        if (processedObjs.contains(obj))
        {
            // We've already processed this object...no need to do more so return
            return;
        }
        
        // check for errors
        try
        {

    // Handle bidi
    String bidiFormat = null;
    boolean endLookup = false;
    // Assume full bidi transformation unless told otherwise
    boolean bidiTransform = true;
    if (hasBidiFormat())
    {
        // Then someone has previously set this
        bidiFormat = getBidiFormat();
    }
    if (obj.hasBidiFlag())
    {
        int bidiFlag = obj.getBidiFlag();       
        if (bidiFlag == 2)
        {
            endLookup = true;
            // Can override format if not already set
            if (bidiFormat == null && obj.hasBidiFormat())
            {
                // Then we have a format available on incoming object
                bidiFormat = obj.getBidiFormat();
            }
        }
        else if ( bidiFlag == 1 )
        {
            endLookup = true;
            // Attempt to guess format and if found pass it along
            if (bidiFormat == null)
            {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
        }
        else if ( bidiFlag == 3 || bidiFlag == 4)
        {
            // No transformation for these flags
            endLookup = true;
            bidiTransform = false;
        }   
    }
    if (!endLookup)
    {
        // The flag did not decide it, so fall back to the request context
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null)
        {
            bidiTransform = false;
        }
        else if (bidiFormat == null)
        {
            // Then we have a value so pass it along.
            bidiFormat = ctxBidiFormat;
        }
    }
    // at this point we have all the information necessary to possibly transform
    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
    {
        obj.setBidiFormat(bidiFormat);
    }
    else
    {
        // No valid format so null it out
        obj.setBidiFormat(null);
    }

    log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Call superclass's update.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

  
  try{
      if (obj.hasSysDatabaseMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysDatabaseMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysDatabaseMaxAlteredTs", new Long(obj.getSysDatabaseMaxAlteredTs())));
                  String tmp = "sysDatabaseMaxAlteredTs";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasSysIndexesMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysIndexesMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysIndexesMaxAlteredTs", new Long(obj.getSysIndexesMaxAlteredTs())));
                  String tmp = "sysIndexesMaxAlteredTs";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
    if (obj.hasZReportfiles()){
        ZReportFile [] array = obj.getZReportfiles();  
        List newSet = new Vector();
        if (array != null) {
            for (int i=0; i < array.length; i++) {
            if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZReportFile"}));
                }
            else
                try {
                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        
                    newSet.add((ZReportFileJdo)bj);
                    } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                    throw e;
                    }
            }
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ZReportfiles");
        }
        
        if (shouldWrite){
                updateMap.add(this, new JdoArrayUpdate(this, "ZReportfiles", (ZReportFile[])newSet.toArray(new ZReportFile[0]), false, AppliesTo.class, true));
                String tmp = "ZReportfiles";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            } 
    }
 }catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
      if (obj.hasSysTableMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysTableMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysTableMaxAlteredTs", new Long(obj.getSysTableMaxAlteredTs())));
                  String tmp = "sysTableMaxAlteredTs";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasSysTableSpaceMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysTableSpaceMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysTableSpaceMaxAlteredTs", new Long(obj.getSysTableSpaceMaxAlteredTs())));
                  String tmp = "sysTableSpaceMaxAlteredTs";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
    if (obj.hasDb2bufferpool()){
        Db2BufferPool [] array = obj.getDb2bufferpool();  
        List newSet = new Vector();
        if (array != null) {
            for (int i=0; i < array.length; i++) {
            if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool"}));
                }
            else
                try {
                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        
                    newSet.add((Db2BufferPoolJdo)bj);
                    } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                    throw e;
                    }
            }
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "db2bufferpool");
        }
        
        if (shouldWrite){
                updateMap.add(this, new JdoArrayUpdate(this, "db2bufferpool", (Db2BufferPool[])newSet.toArray(new Db2BufferPool[0]), false, Contains.class, false));
                String tmp = "db2bufferpool";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            } 
    }
 }catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
      if (obj.hasGroupAttachName()){
            String strVal = obj.getGroupAttachName();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of groupAttachName");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "groupAttachName",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "groupAttachName");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "groupAttachName", strVal));
                  String tmp = "groupAttachName";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasSysColumnsMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysColumnsMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysColumnsMaxAlteredTs", new Long(obj.getSysColumnsMaxAlteredTs())));
                  String tmp = "sysColumnsMaxAlteredTs";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
    if (obj.hasDb2database()){
        Db2Database [] array = obj.getDb2database();  
        List newSet = new Vector();
        if (array != null) {
            for (int i=0; i < array.length; i++) {
            if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2Database"}));
                }
            else
                try {
                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        
                    newSet.add((Db2DatabaseJdo)bj);
                    } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                    throw e;
                    }
            }
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "db2database");
        }
        
        if (shouldWrite){
                updateMap.add(this, new JdoArrayUpdate(this, "db2database", (Db2Database[])newSet.toArray(new Db2Database[0]), false, Contains.class, false));
                String tmp = "db2database";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            } 
    }
 }catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
      if (obj.hasConfigLastUpdate()){
            String strVal = obj.getConfigLastUpdate();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of configLastUpdate");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "configLastUpdate",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));
                  String tmp = "configLastUpdate";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasAssetTag()){
            String strVal = obj.getAssetTag();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of assetTag");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "assetTag",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                  String tmp = "assetTag";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasLifecycleState()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                  String tmp = "lifecycleState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasLastAuditTime()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                  String tmp = "lastAuditTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasAssetID()){
            String strVal = obj.getAssetID();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of assetID");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "assetID",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                  String tmp = "assetID";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasCICategory()){
            String strVal = obj.getCICategory();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of CICategory");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "CICategory",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                  String tmp = "CICategory";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasLastLifecycleStateTime()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                  String tmp = "lastLifecycleStateTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
    if (obj.hasPrimaryOwner()){

            BaseJdo bj = null;
                
                try {
                    bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                    throw e;
                    }
        
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));
                  String tmp = "primaryOwner";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      if (obj.hasLastAuditState()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                  String tmp = "lastAuditState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
        } // try
        catch(Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),e);
            
            // Rethrow MissingKeyException and GuidExistsException.  Otherwise, throw a new MissingKeyException.
            if (e instanceof MissingKeyException)
                throw (MissingKeyException)e;
            else
                if (e instanceof GuidExistsException){
                    throw (GuidExistsException) e;
                }
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    } // end update


}
