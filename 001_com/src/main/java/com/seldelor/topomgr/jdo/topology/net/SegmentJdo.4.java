package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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
 * Persisted form of a Segment; updateJdoByObj queues changes in a JdoUpdateMap rather than writing
 * fields directly.
 */
public class SegmentJdo extends BaseJdo implements Segment, PersistenceCapable
{
  // Logger
  private static Logger log_;

  /**
   * Copies the attributes of an incoming segment into update entries, applying BiDi
   * normalization and data source prioritization, and records which attributes were written.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.net.Segment obj, 
      List guidMap, TopologyActionContext ctx, Set processedObjs, 
      JdoUpdateMap updateMap, 
      Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      //Add class name
      classNames.add("com.seldelor.platform.model.topology.net.Segment");
      Guid mssGuid = ctx.getMssGuid();
  
      /** used by checkPrioritization **/
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
  
      // Without apc_ every set attribute is written, and the data source id recorded for each
      // stays at -99999.
      if (apc_ != null)
      {
      // leverage token from context
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
  
      // parse extended attributes from db
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
  
    // Returns before any attribute is queued if this object was already handled in this pass, so a
    // recursive persistOther that comes back here writes nothing twice. The class name at 46 is
    // added even on this early return.
    if(processedObjs.contains(obj)) return;
    try
    {
    String bidiFormat = null;
    boolean endLookup = false;
 // This flag indicates whether BiDi Normalization should be applied
    boolean bidiTransform = true;
    // First get default format from current instance if there is one
    bidiFormat = hasBidiFormat() ? getBidiFormat() : null;
//  If there is a specified flag in the incoming object, it's given
    // precedence over any request context flag
    if ( obj.hasBidiFlag() )  {
      int bidiFlag = obj.getBidiFlag();
      // Flag 2: a format already on this instance wins, and the incoming object's format is used
      // only when the instance has none.
      if ( bidiFlag == 2 )  {
        endLookup = true;
        // If there is a BidiFormat defined in current instance, it's given
        // precedence over the given bidiFormat
        if ( bidiFormat == null && obj.hasBidiFormat() ) {
          bidiFormat = obj.getBidiFormat();
        }
      // If this is set (or not set) from TKN,  BiDiNormalization should proceed
      } else if ( bidiFlag == 1 )  {
        endLookup = true;
        // Assignment of bidiFormat is only done at the point of writing
        if ( bidiFormat == null )  {
          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
      // If this is set, no BiDiNormalization should be done
      } else if ( bidiFlag == 3 ||
                  bidiFlag == 4 )  {
        endLookup = true;
        bidiTransform = false;
      }
    }
  // Now look in the request context for a valid BiDi format and the flag
    if ( !endLookup )  {
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if ( ctxBidiFormat == null)  {
        bidiTransform = false;
      } else if ( bidiFormat == null )  {
        bidiFormat = ctxBidiFormat;
      }
    }
  // Ultimately, BiDiFormat should be set only if it is a valid one
    if ( bidiFormat == null ||
         !BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
      obj.setBidiFormat(null);
    } else  {
      obj.setBidiFormat(bidiFormat);
    }  
    
    try
    {
    if(obj.hasName())
    {
      // Purifying happens before normalization, so normalization works on the value already
      // limited by purifyString.
      String strVal = purifyString(obj.getName(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of name");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), 
            bidiFormat);
  }
      
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "name", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "name";
      // Keys are lowercased, e.g. "MTU" becomes "mtu" and "CDMSource" becomes "cdmsource"; values
      // are the incoming data source id as an Integer.
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    // A missing attribute is logged and skipped; the remaining attributes are still processed.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasManagedSystemName())
    {
      String strVal = purifyString(obj.getManagedSystemName(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of managedSystemName");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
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
    
    // Marking the object processed must stay before the L2Interface and Role loops; persistOther
    // may recurse back into this object, and this entry is what stops that loop at the check
    // above.
    processedObjs.add(obj);
    try {                 
if(obj.hasL2Interfaces()){
  com.seldelor.platform.model.topology.net.L2Interface[] array =
obj.getL2Interfaces();

  // set
  List newSet = (List) new Vector();

  // A set but null array is handled like an empty one, so an update with zero elements is still
  // queued when prioritization allows it.
  if(array == null)
array = new com.seldelor.platform.model.topology.net.L2Interface[0];

  for(int i=0; i<array.length; i++){

// Null elements are skipped with a warning, so the queued array can be shorter than the incoming
// one.
if(array[i] == null){

  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
           new Object[]{"com.seldelor.platform.model.topology.net.L2Interface"}));

  continue;
}
try {
  //It will possibly recurse back and "get" or "create" this object eg L2Interface.          
  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

  // A result of another type throws ClassCastException, which is caught by the outer handler and
  // rethrown as MissingKeyException.
  newSet.add((L2InterfaceJdo) bj);
} catch(GuidExistsException ex) {
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  // Rethrown so the whole update stops; the outer handler passes GuidExistsException through
  // unchanged.
  throw ex;
}
  }

  boolean shouldWrite = true;

  //Data source prioritization
  if (apc_ != null)
  {
      // invoke prioritization method
      shouldWrite = apc_.checkPrioritization(
              incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "l2Interfaces");
  }

  if (shouldWrite)
  {
      updateMap.add(this, 
          new JdoArrayUpdate(
                  this,
                  "l2Interfaces", 
                  newSet.toArray(new com.seldelor.platform.model.topology.net.L2Interface[0]), 
                  false,
                  com.seldelor.platform.model.topology.relation.Networks.class,
                  false));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "l2Interfaces";

      tmp = tmp.toLowerCase();

      Integer tmpInt = new Integer(incomingDataSourceId);

      attrsThatWereSet.put(tmp, tmpInt);
  }
}
} catch (AttributeNotSetException ex){
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
    
    // Set primitive fields
    try
    {
    if(obj.hasLayer1Type())
    {
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "layer1Type");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "layer1Type", new Integer(obj.getLayer1Type())));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "layer1Type";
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
    if(obj.hasMTU())
    {
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "MTU");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "MTU", new Integer(obj.getMTU())));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "MTU";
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
    
    try {                 
if(obj.hasRoles()){
  com.seldelor.platform.model.topology.process.Role[] array =
obj.getRoles();

  // set
  List newSet = (List) new Vector();

  if(array == null)
array = new com.seldelor.platform.model.topology.process.Role[0];

  for(int i=0; i<array.length; i++){

if(array[i] == null){

  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
           new Object[]{"com.seldelor.platform.model.topology.process.Role"}));

  continue;
}
try {
  //It will possibly recurse back and "get" or "create" this object eg L2Interface.          
  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

  // Same element handling as the L2Interface loop; a non-RoleJdo result ends in
  // MissingKeyException.
  newSet.add((RoleJdo) bj);
} catch(GuidExistsException ex) {
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  throw ex;
}
  }

  boolean shouldWrite = true;

  //Data source prioritization
  if (apc_ != null)
  {
      // invoke prioritization method
      shouldWrite = apc_.checkPrioritization(
              incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
  }

  if (shouldWrite)
  {
      updateMap.add(this, 
          new JdoArrayUpdate(
                  this,
                  "roles", 
                  newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]), 
                  false,
                  com.seldelor.platform.model.topology.relation.ControlsAccess.class,
                  true));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "roles";

      tmp = tmp.toLowerCase();

      Integer tmpInt = new Integer(incomingDataSourceId);

      attrsThatWereSet.put(tmp, tmpInt);
  }
}
} catch (AttributeNotSetException ex){
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
    
    try
    {
    // objectType is always queued when set: it skips prioritization and is not recorded in
    // attrsThatWereSet.
    if(obj.hasObjectType())
    {
      
        updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasExtendedAttributes())
    {
      
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
    }
    byte[] newByte = new byte[1];
    if (shouldWrite)
    {
        // The clone keeps later changes to the incoming array out of the queued update. A null
        // array here throws a NullPointerException, which is not caught per attribute and ends up
        // as a MissingKeyException at 867.
        newByte = (byte[]) obj.getExtendedAttributes().clone();
    
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "extendedAttributes";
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

//  modifying the flag passed by TKN here to suit the current enabledness
    obj.setBidiFlag(3);

    try
    {
    if(obj.hasBidiFlag())
    {
      
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "bidiFlag";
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
    if(obj.hasDescription())
    {
      // Description goes through purifyBlob, which takes no length argument, unlike the other
      // string fields.
      String strVal = purifyBlob(obj.getDescription());
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of description");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "description", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "description";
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
    if(obj.hasCmdbSource()) {
    
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
    }

    if (shouldWrite)
    {
      // The cmdbSource GUID is queued as its string form and gets neither purification nor BiDi
      // normalization.
      updateMap.add(this, 
              new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

  //add lowercase(fieldname), datasourceid to the hash map.
  String tmp = "cmdbSource";
  tmp = tmp.toLowerCase();
  Integer tmpInt = new Integer(incomingDataSourceId);
  attrsThatWereSet.put(tmp, tmpInt);
}
}
}catch (AttributeNotSetException ex)
{
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
    
    try
    {
    if(obj.hasCDMSource())
    {
      String strVal = purifyString(obj.getCDMSource(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of CDMSource");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), 
            bidiFormat);
  }
      
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "CDMSource", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "CDMSource";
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
    if(obj.hasAdminState())
    {
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "adminState";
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
    if(obj.hasSourceToken())
    {
      String strVal = purifyString(obj.getSourceToken(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of sourceToken");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "sourceToken", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "sourceToken";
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
    if(obj.hasContextIp())
    {
      String strVal = purifyString(obj.getContextIp(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of contextIp");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "contextIp", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "contextIp";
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
    if(obj.hasLabel())
    {
      String strVal = purifyString(obj.getLabel(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of label");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "label", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "label";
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
    // Reads the format set on the object at 108 or 110, so the stored value is the verified one.
    if(obj.hasBidiFormat())
    {
      String strVal = purifyString(obj.getBidiFormat(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of bidiFormat");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "bidiFormat";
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
    // update the timestamp only if it is still set to true
    boolean updateTimestamp = ctx.getUpdateTimestamp();
    // Timestamp failures are caught on their own so they cannot abort the other updates already
    // queued.
    if ( updateTimestamp )  {
      log_.info("Set lastModifiedTime to current time.");
      long timeMillis = System.currentTimeMillis();
      updateMap.add(this,
          new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
      Long tmpTime = new Long(timeMillis);
        String tmp = tmpTime.toString();
        // Unlike the other keys, this one keeps its mixed case and stores the time as a String,
        // e.g. "1700000000000".
        attrsThatWereSet.put("lastModifiedTime", tmp);
    }
    }
    catch (Exception ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
    // Must run after every attrsThatWereSet.put, because the priority string is built from the
    // attributes recorded as written in this call.
    if (recFeaturesEnabled && recAttrPrioEnabled)
    {      
            // if we are recFeaturesEnabled, and recFeaturesAttrPrioEnabled
            // then we need to save the attrs that were petitioned in this action

            String attrPriosTmp = null;
            if (apc_ != null)
            {
                  attrPriosTmp = apc_.buildAttrPrioString(classNames, 
                         attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
            }
            // Nothing is queued when apc_ is null or the builder returns null, leaving the stored
            // attrPrios as it was.
            if (attrPriosTmp != null)
            {
                  updateMap.add(this, 
                         new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
            }

    }
}
catch (Exception ex){
    
    // A failure building attrPrios is only logged, with " attrPrios" appended to the message; the
    // rest of the update stands.
    String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
    errorMsg += " attrPrios";
    log_.error(errorMsg, ex);

}
    
  }
  catch(Exception ex)
  {
        // Every other exception is turned into MissingKeyException with a generic message; the
        // original cause is only in the log.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      
        if(ex instanceof MissingKeyException)
        {
            throw (MissingKeyException)ex;
        }
        else if(ex instanceof GuidExistsException)
        {
            throw (GuidExistsException)ex;
        }
        else
        {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
   } 
   return;
  }

}
