package com.seldelor.topomgr.jdo.topology.dev;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Accesses;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Persistence-side counterpart of a StorageExtent model object. It turns an incoming StorageExtent
 * into queued updates on a JdoUpdateMap rather than writing fields directly.
 */
public class StorageExtentJdo extends BaseJdo implements PersistenceCapable, StorageExtent{

  private static Logger log_;

  /**
   * Copies the attributes of an incoming storage extent into the update map,
   * applying BiDi normalization and data source prioritization to each one.
   */
  public void updateJdoByObj(StorageExtent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    
    // Maps each written attribute name, lowercased, to the data source id that wrote it. For
    // example, "managedSystemName" is stored as "managedsystemname". buildAttrPrioString consumes
    // this map at the end.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.dev.StorageExtent");
       
    Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 when apc_ is null. That value is still recorded in attrsThatWereSet for every
    // written attribute.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    // Without apc_ there is no prioritization, and every attribute that is set gets written.
    if (apc_!=null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // A repeat visit returns here. The class name has already been appended to classNames and the
    // apc_ lookups have already run before this check.
    if (processedObjs.contains(obj)) {
      return;
    }
    
    // Each attribute below has its own catch for AttributeNotSetException, which logs and moves on
    // to the next attribute. Only the other exceptions reach the outer catch.
    try {
    
    String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;
    
    // This JDO's stored format takes precedence. The object's own format or the context format is
    // used only when nothing is stored.
    if (this.hasBidiFormat())
    {
    	bidiFormat = this.getBidiFormat();
    }
    
    // Flag 2 uses the object's declared format. Flag 1 detects the format automatically. Flags 3
    // and 4 switch normalization off. A missing flag or any other value falls through to the
    // context lookup below.
    if (obj.hasBidiFlag())
    {
      int bidiFlag = obj.getBidiFlag();
      if (bidiFlag == 2)
      {
      	endLookup = true;
      	
      	if (bidiFormat == null && obj.hasBidiFormat())
        {
          bidiFormat = obj.getBidiFormat();
        }
      }
      else if (bidiFlag == 1)
      {
      	endLookup = true;
      	
      	if (bidiFormat == null)
      	{
          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
      }
      else if (bidiFlag == 3 || bidiFlag == 4)
      {
      	endLookup = true;
      	bidiTransform= false;
      }
    }
    
    // wenn die Info aus dem Objekt nicht zum Ziel fuehrt kann in der Kontext
    // geschaut werden
    if (!endLookup)
    {
    	// With no format on the request context, normalization is switched off. Otherwise the
    	// context format fills in only when no format has been found yet.
    	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    	
    	if (ctxBidiFormat == null)
    	{
    		bidiTransform = false;
    	}
    	else
    	{
    		if (bidiFormat == null)
    		{
    		  bidiFormat = ctxBidiFormat;
    		}
    	}
    }
    
    // The object keeps the format only when it passes verification; otherwise its format is set to
    // null. The bidiFormat block near the end reads this value back from obj. The local bidiFormat
    // used for normalization is not changed here.
    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
    {
    	obj.setBidiFormat(bidiFormat);
    }
    else
    {
    	obj.setBidiFormat(null);
    }
    
    //parent
    try {

      // The parent is written without a prioritization check and is not recorded in
      // attrsThatWereSet. If findJdo returns null, nothing is queued.
      if (obj.hasParent()) {
        ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
        if (parentJdo != null) {            
          updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
        }
      }

    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // name
    try {
      if (obj.hasName()) {
        // Purification runs before BiDi normalization, so normalization sees the purified value.
        String strVal = purifyString(obj.getName(), 192);
                
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of name");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          // A lower-priority source leaves the stored value in place and adds no attrsThatWereSet
          // entry for this attribute.
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
          String tmp = "name";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // managedSystemName
    try {
      if (obj.hasManagedSystemName()) {
        String strVal = purifyString(obj.getManagedSystemName(), 192);
                
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of managedSystemName");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
          String tmp = "managedSystemName";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // initially mark the processed obj
    processedObjs.add(obj);
    
    // controller
    try {

      if (obj.hasController()) {

        BaseJdo bj = null;
        try {
          // persistOther runs before the prioritization check, so the controller is persisted even
          // when this attribute ends up not being written.
          bj = (ProtocolControllerJdo) persistOther(obj.getController(),
              guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
          throw ex1;
        }

        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "controller");
        }
        if (shouldWrite) {
          // The controller link is created with Accesses as its relationship class. realizedBy and
          // basedOn are written with none.
          updateMap.add(this, new JdoObjectUpdate(this, "controller", bj, false, Accesses.class, true));
          String tmp = "controller";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // realizedBy
    try {

      if (obj.hasRealizedBy()) {

        BaseJdo bj = null;
        try {
          bj = (RealizesExtentJdo) persistOther(obj.getRealizedBy(), guidMap, ctx,
              processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
          throw ex1;
        }

        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "realizedBy");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoObjectUpdate(this, "realizedBy", bj, false, null, false));
          String tmp = "realizedBy";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // blockSize
    try {
      if (obj.hasBlockSize()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "blockSize");
        }
        if (shouldWrite) {
          // Numeric values are boxed as Long. adminState and bidiFlag are boxed as Integer.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "blockSize", new Long(obj.getBlockSize())));
          String tmp = "blockSize";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // capacity
    try {
      if (obj.hasCapacity()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "capacity");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "capacity", new Long(obj.getCapacity())));
          String tmp = "capacity";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // deviceID
    try {
      if (obj.hasDeviceID()) {
        String strVal = purifyString(obj.getDeviceID(), 192);
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of deviceID");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "deviceID", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "deviceID");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "deviceID", strVal));
          String tmp = "deviceID";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // basedOn

    try {

      if (obj.hasBasedOn()) {

        BasedOnExtent[] array = obj.getBasedOn();
        List newSet = new Vector();

        // A null array still writes an empty basedOn array when prioritization allows it. Null
        // elements are skipped with a warning.
        if (array != null) {

          for (int i = 0; i < array.length; i++) {
            
            if (array[i] == null) {
              log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent"}));
              continue;
            }
            
            // find JDO counterpart or build a new one
            try {
              BaseJdo bj;
              bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
              // A persisted object that is not a BasedOnExtentJdo throws ClassCastException here,
              // which the outer catch turns into MissingKeyException.
              newSet.add((BasedOnExtentJdo) bj);
            } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
          }
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "basedOn");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoArrayUpdate(this, "basedOn", newSet.toArray(new BasedOnExtent[0]), false, null, false));
          String tmp = "basedOn";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }

    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // virtual

    try {

      if (obj.hasVirtual()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtual");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "virtual", new Boolean(obj.getVirtual())));
          String tmp = "virtual";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // numOfBlocks
    try {
      if (obj.hasNumOfBlocks()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "numOfBlocks");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "numOfBlocks", new Long(obj.getNumOfBlocks())));
          String tmp = "numOfBlocks";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // freeSpace
	try {
      if (obj.hasFreeSpace()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "freeSpace");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "freeSpace", new Long(obj.getFreeSpace())));
          String tmp = "freeSpace";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // roles
    try {
      if (obj.hasRoles()) {
        Role[] array = obj.getRoles();
        List newSet = new Vector();

        if (array != null) {
          for (int i = 0; i < array.length; i++) {

            if (array[i] == null) {
              log_.
                  warning(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.W.15",
                new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
              continue;
            }

            // find JDO counterpart or build a new one
            BaseJdo bj;
            try {
              bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
              newSet.add((RoleJdo) bj);
            } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
          }
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
        }
        if (shouldWrite) {
          // Roles are linked with ControlsAccess as the relationship class.
          updateMap.add(this, 
                  new JdoArrayUpdate(this, 
                  "roles", 
                  newSet.toArray(new Role[0]), 
                  false, 
                  ControlsAccess.class, 
                  true));
          String tmp = "roles";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // objectType
    try {
      if (obj.hasObjectType()) {
        // objectType skips prioritization and is not recorded in attrsThatWereSet, so it never
        // appears in attrPrios.
        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // extendedAttributes
    try {
      if (obj.hasExtendedAttributes()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
        }
        
        // The one-byte array is replaced before use and is never written. The clone gives the
        // update map its own copy of the bytes. A null array from getExtendedAttributes would
        // throw here and end up as MissingKeyException.
        byte[] newByte = new byte[1];
        if (shouldWrite) {
          newByte = (byte[])obj.getExtendedAttributes().clone();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
          String tmp = "extendedAttributes";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // bidiFlag - set the flag back again

    	
    obj.setBidiFlag(3);
    	
    try {
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if (apc_!=null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    
    
    // description
    try {
      if (obj.hasDescription()) {
        // The description goes through purifyBlob with no length argument, unlike the purifyString
        // fields.
        String strVal = purifyBlob(obj.getDescription());
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of description");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
          String tmp = "description";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // cmdbSource
    try {
      if (obj.hasCmdbSource()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
        }
        if (shouldWrite) {
          // cmdbSource is queued as the Guid's string form through a JdoGuidUpdate.
          updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
          String tmp = "cmdbSource";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // cdmSource
    try {
      if (obj.hasCDMSource()) {
        String strVal = purifyString(obj.getCDMSource(), 192);
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of CDMSource");
          // The attribute name is spelled "CDMSource" for normalization, prioritization and the
          // update. It is recorded in attrsThatWereSet as "cdmsource".
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
          String tmp = "CDMSource";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // adminState

    try {

      if (obj.hasAdminState()) {
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
          String tmp = "adminState";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }

    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // sourceToken
    try {
      if (obj.hasSourceToken()) {
        String strVal = purifyString(obj.getSourceToken(), 192);
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of sourceToken");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
          String tmp = "sourceToken";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // contextIp
    try {
      if (obj.hasContextIp()) {
        String strVal = purifyString(obj.getContextIp(), 192);
        
        if (bidiTransform)
        {
          log_.debug("BiDi Transf of contextIp");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
        }
        
        boolean shouldWrite = true;
        if (apc_!=null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
          String tmp = "contextIp";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // label
    try {
    	if (obj.hasLabel())
    	{
    		String strVal = purifyString(obj.getLabel(), 192);
                
    		if (bidiTransform)
    		{
    	        log_.debug("BiDi Transf of label");
    	        
    	        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
    		}
    		
    		boolean shouldWrite = true;
    		
    		if (apc_!=null)
    		{
    			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
    		}
    		
    		if (shouldWrite)
    		{
    			updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
    			String tmp = "label";
    			tmp = tmp.toLowerCase();
    			Integer tmpInt = new Integer(incomingDataSourceId);
    			attrsThatWereSet.put(tmp, tmpInt);
    	  }
    	}
    } catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // bidiFormat
    try {
    	if (obj.hasBidiFormat())
    	{
    		String strVal = purifyString(obj.getBidiFormat(), 192);
                
            if (bidiTransform)
            {
              log_.debug("BiDi Transf of bidiFormat");
              // The format string itself is normalized, using the resolved format.
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
            }
    		
    		boolean shouldWrite = true;
    		
    		if (apc_!=null)
    		{
    			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
    		}
    		
    		if (shouldWrite)
    		{
    			updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
    			String tmp = "bidiFormat";
    			tmp = tmp.toLowerCase();
    			Integer tmpInt = new Integer(incomingDataSourceId);
    			attrsThatWereSet.put(tmp, tmpInt);
            }
      }
    } catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
        
    //**********************************************
    // lastModifiedTime: set the current time
    try {
        
        // lastModifiedTime skips prioritization. Its attrsThatWereSet key is not lowercased, and
        // its value is the time as a String rather than a data source id. For example,
        // 1700000000000L is stored as "1700000000000".
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp) {
            log_.info("Set lastModifiedTime to current time.");
            long timeMillis = System.currentTimeMillis();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
            
            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
            
            attrsThatWereSet.put("lastModifiedTime", tmp);
        }
        
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    //******************************************************
    // refactor attrPrios-String after all attributes are processed
    try {
      // attrPrios is rebuilt only when both feature flags are on and apc_ exists. It is built
      // after every attribute so that attrsThatWereSet is complete.
      if (recFeaturesEnabled && recAttrPrioEnabled) {
        String attrPriosTmp = null;
        if(apc_!=null){
          attrPriosTmp=apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
        }
        if(attrPriosTmp != null){
          updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
    } catch (Exception ex) {
      String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
      errorMsg += " attrPrios";
      log_.error(errorMsg, ex);
    }
    //**********************************************
    
    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException pass through unchanged. Anything else, such as
      // a ClassCastException from the JDO casts below or a NullPointerException, becomes a new
      // MissingKeyException, and the original cause is only logged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      else if (ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      else
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

}
