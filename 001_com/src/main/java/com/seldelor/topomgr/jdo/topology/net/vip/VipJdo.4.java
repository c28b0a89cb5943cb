package com.seldelor.topomgr.jdo.topology.net.vip;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Exposes;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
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
 * Persistence class for VIPs.
 */
public class VipJdo
    extends BaseJdo
    implements Vip, PersistenceCapable {

  private static Logger log_;

  /**
   * Copies the VIP's attributes and linked objects into the update map,
   * recording which attributes were set and applying BiDi handling and
   * prioritisation checks.
   */
  public void updateJdoByObj(Vip obj, List guidMap,
      TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
      Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.net.vip.Vip");

      Guid mssGuid = ctx.getMssGuid();
      // This value is kept when there is no apc_, and it is still what gets recorded in
      // attrsThatWereSet for every written attribute.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
    // When apc_ is null, every shouldWrite below stays true, so all present attributes are
    // written. In that case the stored attribute priorities are never parsed.
    if(apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // This guard runs after the Vip class name has already been appended to classNames, so a
    // repeated call still adds that entry.
    if (processedObjs.contains(obj)) return;

    try {
      //Start from the BiDi format stored on this object, if any, since it's
      //going to be needed to correctly transform the BiDi-enabled attributes
      //of this object. If no transformation is needed bidiFormat may
      //remain null.
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // A format already stored on this JDO takes precedence over both the object's own format and
      // the request context's format.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      //Take a look at the object's BiDi flag to see if we need a bidi format
      //at all or whether the local pool format has to be looked up.
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag(); 
        if (bidiFlag == 2) {
          endLookup = true;
          // Flag 2 takes the object's format only when this JDO has none stored.
          if ((bidiFormat == null) && (obj.hasBidiFormat())) {
            //If the object itself has set a BiDi format, let's use that
            bidiFormat = obj.getBidiFormat();
          } 
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            // Automatic detection runs only when no format is stored, and it may still leave
            // bidiFormat null.
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if ((bidiFlag == 3) ||
                   (bidiFlag == 4)) {
          // Flags 3 and 4 turn normalization off, but bidiFormat can still be set from the stored
          // value.
          endLookup = true;
          bidiTransform = false;
        }
      }

      //Try to see if we can retrieve the local pool format, if endLookup == false
      //If there is no local format, bidiTransform will be set to false and
      //bidiFormat will remain equal to what it was set before (see
      //comment above.)
      if (!endLookup) {
        // The request context is consulted only when the flag is absent or is not 1 to 4. Without
        // a context format, normalization is off.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }

      //Finally, make sure the bidiFormat is a valid one and, if so, set the corresponding
      //attribute for this object.
      if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }

      try {
        if (obj.hasParent()) {
          // The parent is only looked up, never persisted from here. If it is not found, no parent
          // update is queued.
          VipFunctionJdo parentJdo = (VipFunctionJdo) VipFunctionJdo.findJdo(obj.getParent(), guidMap, ctx,
              updateMap);
          if (parentJdo != null) {
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));/*NON-NLS*/
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasVipAddress()) {
          BaseJdo bj = null;
          try {
            // The linked address is persisted before its reference is queued, so the update map
            // holds the JDO returned here.
            bj = (IpAddressJdo) persistOther(obj.getVipAddress(), guidMap, ctx, processedObjs, updateMap, 
                stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            // A duplicate GUID aborts the whole update rather than just skipping this attribute.
            throw ex;
          }
          //this is a singular update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vipAddress");
          if(shouldWrite){
            updateMap.add(this, new JdoObjectUpdate(this, "vipAddress", bj, false, Exposes.class, false));
            // attrsThatWereSet is keyed by the lower-cased name while checkPrioritization gets the
            // original case. For example, "IMask" is recorded as "imask". The value is the
            // incoming data-source id, or -99999 when apc_ is null.
            String tmp = "vipAddress";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      // The object is marked processed only after vipAddress has been persisted. From here on, a
      // persistOther call that reaches this object again returns at the guard at the top instead
      // of recursing.
      processedObjs.add(obj);
      try {
        if (obj.hasIMask()) {
          BaseJdo bj = null;
          try {
            bj = (IpAddressJdo) persistOther(obj.getIMask(), guidMap, ctx, processedObjs, updateMap, 
                stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
          }
          //this is a singular update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "IMask");
          if(shouldWrite){
            updateMap.add(this, new JdoObjectUpdate(this, "IMask", bj, false, Uses.class, false));
            String tmp = "IMask";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasVipNetmask()) {
          BaseJdo bj = null;
          try {
            bj = (IpAddressJdo) persistOther(obj.getVipNetmask(), guidMap, ctx, processedObjs, updateMap, 
                stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
          }
          //this is a singular update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vipNetmask");
          if(shouldWrite){
            updateMap.add(this, new JdoObjectUpdate(this, "vipNetmask", bj, false, Uses.class, false));
            String tmp = "vipNetmask";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasIpInterface()) {
          BaseJdo bj = null;
          try {
            bj = (IpInterfaceJdo) persistOther(obj.getIpInterface(), guidMap, ctx, processedObjs, updateMap, 
                stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
          }
          //this is a singular update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipInterface");
          if(shouldWrite){
            updateMap.add(this, new JdoObjectUpdate(this, "ipInterface", bj, false, AccessedVia.class, false));
            String tmp = "ipInterface";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasVirtualServices()) {
          VirtualService[] array = obj.getVirtualServices();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              // Null elements are skipped with a warning. If every element is null, or the array
              // itself is null, an empty array is still queued.
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", //$NON-NLS-1$
                    new Object[] { "com.seldelor.platform.model.topology.net.vip.VirtualService" })); 
                continue;
              }
              // Need to set parent if not set already. 
              try {
                // The parent is set before persisting, so the child is persisted with this Vip as
                // its parent. If reading the parent fails, it is set anyway.
                if (!array[i].hasParent() || array[i].getParent() == null) {
                  array[i].setParent(obj);
                }
              } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                array[i].setParent(obj);
              }
              try {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, 
                    stknGuidMap);
                // The cast fails if persistOther returns anything other than a VirtualServiceJdo.
                // The failure reaches the outer catch and becomes a MissingKeyException.
                newSet.add((VirtualServiceJdo) bj);
              } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
              }
            }
          }
          //this is a multiple update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtualServices");
          if(shouldWrite){
            updateMap.add(this, new JdoArrayUpdate(this, "virtualServices",
                newSet.toArray(new VirtualService[0]), true, Contains.class, false));
            String tmp = "virtualServices";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasRoles()) {
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", //$NON-NLS-1$
                    new Object[] { "com.seldelor.platform.model.topology.process.Role" })); 
                continue;
              }
              try {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, 
                    stknGuidMap);
                newSet.add((RoleJdo) bj);
              } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
              }
            }
          }
          //this is a multiple update
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          if(shouldWrite){
            updateMap.add(this, new JdoArrayUpdate(this, "roles",
                newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
            String tmp = "roles";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasManagedSystemName()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getManagedSystemName(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", 
                strVal)); 
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasObjectType()) {
          // objectType is written without a prioritisation check and is not recorded in
          // attrsThatWereSet, so it does not take part in attrPrios.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType())); 
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasExtendedAttributes()) {
          //Check the datasource prioritization before writing.
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          byte[] newByte= new byte[1];
          if(shouldWrite){
            // The copy keeps later changes to the caller's array from altering the queued update.
            // The one-byte initial array is never written.
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", 
              newByte)); 
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      // Whatever flag arrived, 3 is the value stored. It must be set after the BiDi branch logic
      // above, which reads the incoming flag. A later pass over this object with flag 3 takes the
      // no-transform branch.
      obj.setBidiFlag(3);
      try {
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      try {
        if (obj.hasDescription()) {
          //First, strip the forbidden characters
          String strVal = purifyBlob(obj.getDescription());
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", 
                strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasCmdbSource()) {
            boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          if(shouldWrite){
            // The Guid is stored in its string form.
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, 
                false));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasCDMSource()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getCDMSource(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", 
                strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasAdminState()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      try {
        if (obj.hasSourceToken()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getSourceToken(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", 
                strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasContextIp()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getContextIp(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          if(shouldWrite){
             updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", 
                strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        if (obj.hasLabel()) {
          //First, strip the forbidden characters
          String strVal = purifyString(obj.getLabel(), /*NON-NLS*/192);
          //Then, perform BiDi normalization, if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", 
                strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }
      try {
        // This reads the format chosen earlier in this method, not the one that arrived on the
        // object.
        if (obj.hasBidiFormat()) {
          //First,strip away unwanted characters
          String strVal = purifyString(obj.getBidiFormat(), /*NON-NLS*/192);
          //Then, perform BiDi normalization if needed
          if (bidiTransform) {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", 
                getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat",  strVal)); 
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase(); 
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        //we should never get this exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      //Set the lastModifiedTime attribute to the current time when the
      //context asks for it.
      try {
        // Failures here are logged, and the updates already queued above remain in the map.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", 
            timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // Unlike the other entries, this key keeps its mixed case and its value is the time as a
          // String rather than an Integer data-source id. For example, 1234 ms is stored as
          // "1234".
          attrsThatWereSet.put("lastModifiedTime", tmp); 
        }
      } catch (Exception ex) {
        //A failure here does not fail the whole update.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      }

      //Update the attrPrios string, if need be...
      try { 
        // This must stay after every attribute block, because buildAttrPrioString reads the
        // attrsThatWereSet entries those blocks added. Without apc_, attrPriosTmp stays null and
        // nothing is written.
        if(recFeaturesEnabled && recAttrPrioEnabled){
          String attrPriosTmp = null;
          if(apc_ != null)
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, 
              incomingDataSourceId);
          if(attrPriosTmp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios",  attrPriosTmp)); //$NON-NLS-1$
        }
      } catch (Exception ex) {
        // The attribute name is appended so this log entry can be told apart from the generic
        // Jdo.E.1 entries.
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        //A failure here does not fail the whole update.
        log_.error(errorMsg, ex); //$NON-NLS-1$ 
      }
    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException are rethrown unchanged. Any other exception is
      // rethrown as a MissingKeyException, including a ClassCastException from the casts on
      // persistOther results. The GuidExistsException paths are logged once in their inner catch
      // and again here.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
    }
  }
}
