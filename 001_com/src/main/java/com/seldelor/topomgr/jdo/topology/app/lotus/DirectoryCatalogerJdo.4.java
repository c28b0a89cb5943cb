package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * JDO counterpart of DirectoryCataloger. updateJdoByObj merges an incoming model object into a
 * JdoUpdateMap instead of writing fields directly.
 */
public class DirectoryCatalogerJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements DirectoryCataloger, javax.jdo.spi.PersistenceCapable {

  private static Logger log_;

  // Copies the attributes of a directory cataloger object into the JDO update map, applying BiDi
  // normalization and attribute prioritization to each one.
  public void updateJdoByObj(DirectoryCataloger obj, List guidMap, TopologyActionContext ctx,
                             java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb)
  throws MissingKeyException, GuidExistsException {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    boolean bidiTransform = true;
    String bidiFormat = null;
    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    // This stays -99999 when apc_ is null, and that value is then what gets recorded for each
    // attribute that is set.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    boolean endLookup = false;

    // This runs before the processed check, so the class name is appended even when the method
    // returns early. The list is passed to every prioritization check and to buildAttrPrioString.
    classNames.add("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger");
    if( apc_!=null ) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        // Without apc_, this map stays empty and every attribute is accepted.
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Repeated visits to the same object are ignored, which stops recursion through related
    // objects.
    if (processedObjs.contains(obj))
      return;

    try {

      // A format stored on this JDO wins over anything the incoming object or the request offers.
      // Flag 2 fills a still-missing format from obj, and flag 1 fills it by automatic detection.
      // Flags 3 and 4 switch normalization off.
      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null) {
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (bidiFlag == 1) {
        	endLookup = true;
        	if(bidiFormat == null) {
        		bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        	}
        }
        else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // This is reached only when the flag is absent or is not 1 to 4. If the request context has
      // no format, transform is turned off even when this JDO or obj already supplied one.
      // Otherwise the context format is used only when no format was found yet.
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // Only a format that passes verification is written back into obj; otherwise obj's format is
      // set to null. The local bidiFormat keeps the value as found, and that is what normalization
      // below receives.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {

    	  obj.setBidiFormat(bidiFormat);
      }
      else {
    	  obj.setBidiFormat(null);
      }
      try {

        if (obj.hasParent()) {
          DominoServerJdo tx = null;

          tx = (DominoServerJdo) DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          if (tx != null) {

            // Linking is two-sided. This JDO gets the parent reference, and the server gets this
            // JDO as its directoryCataloger under a Contains relation. If no server is found, no
            // link is made and nothing is logged.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", tx, null, false));
            updateMap.add(tx, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(tx, "directoryCataloger", this, true,
                          com.seldelor.platform.model.topology.relation.Contains.class, false));

            // The cataloger the server already references, if any, is added with a no-op update so
            // that it is part of the same update map.
            BaseJdo xJdo = DominoServerJdo.jdoGetdirectoryCataloger_(tx);
            if (xJdo != null)
              updateMap.add(xJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(xJdo));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        // Each attribute block follows one pattern: purify, normalize when bidiTransform is on,
        // then write and record the value only if prioritization allows it. An
        // AttributeNotSetException is logged, and the remaining attributes are still processed.
        if (obj.hasManagedSystemName()) {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            String tmp = "managedSystemName";
            // Keys are stored lower-cased. For example, "managedSystemName" is recorded as
            // "managedsystemname", mapped to the incoming data source id. The same holds for every
            // attribute below.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // The object is marked processed only here: after the parent lookup and managedSystemName,
      // but before roles are persisted. Any recursion through persistOther for roles that reaches
      // this object hits the early return at the top.
      processedObjs.add(obj);
      try {

        if (obj.hasCatalogSchedule()) {
          String strVal = purifyString(obj.getCatalogSchedule(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of catalogSchedule");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"catalogSchedule",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "catalogSchedule");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "catalogSchedule", strVal));
            String tmp = "catalogSchedule";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        // Numeric attributes skip purification and BiDi normalization.
        if (obj.hasInterval()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "interval");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "interval", new Integer(obj.getInterval())));
            String tmp = "interval";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasDirectoryCatalogFileNames()) {
          String strVal = purifyString(obj.getDirectoryCatalogFileNames(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of directoryCatalogFileNames");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"directoryCatalogFileNames",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "directoryCatalogFileNames");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "directoryCatalogFileNames", strVal));
            String tmp = "directoryCatalogFileNames";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasCatalogInterval()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "catalogInterval");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "catalogInterval", new Integer(obj.getCatalogInterval())));
            String tmp = "catalogInterval";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasSchedule()) {
          String strVal = purifyString(obj.getSchedule(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of schedule");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"schedule",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schedule");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "schedule", strVal));
            String tmp = "schedule";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasRoles()) {
          com.seldelor.platform.model.topology.process.Role[] array = obj.getRoles();
          // Roles are persisted before prioritization is checked, so they are written even when
          // the roles attribute itself is rejected. Null entries are logged and skipped, so the
          // stored array can be shorter than the incoming one, or empty. A GuidExistsException
          // aborts the whole update through the outer catch.
          java.util.List newSet = new java.util.Vector();
          if (array != null)
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null)
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
              else {

                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((RoleJdo) bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }
            }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", (Role[]) newSet.toArray(new Role[0]), false,
                          com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        // objectType bypasses prioritization and is not recorded in attrsThatWereSet, so it has no
        // effect on attrPrios.
        if (obj.hasObjectType()) {
          updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasExtendedAttributes()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          byte[] newByte = new byte[1];
          if (setAttr == true) {
            // The bytes are cloned so that later changes to obj's array do not reach the queued
            // update. The one-byte array above is never stored.
            newByte = (byte[]) obj.getExtendedAttributes().clone();
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The flag is forced to 3 on the caller's object before it is stored. So hasBidiFlag is true
      // here, and the saved value is always 3 when prioritization allows it. If the same object
      // later passes through this method again, it takes the flag 3 branch and skips BiDi
      // normalization.
      obj.setBidiFlag(3);
      try {

        if (obj.hasBidiFlag()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasDescription()) {
          // Description goes through purifyBlob with no 192 argument, unlike the other string
          // attributes.
          String strVal = purifyBlob(obj.getDescription());
          if (bidiTransform) {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasCmdbSource()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          if (setAttr == true) {
            // This is stored as the Guid's string form through a GUID update, without
            // normalization.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasCDMSource()) {
          String strVal = purifyString(obj.getCDMSource(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasAdminState()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasSourceToken()) {
          String strVal = purifyString(obj.getSourceToken(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasContextIp()) {
          String strVal = purifyString(obj.getContextIp(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasLabel()) {
          String strVal = purifyString(obj.getLabel(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasBidiFormat()) {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of bidiFormat");
            // The bidiFormat attribute itself is normalized using the resolved format.
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        boolean updateTimestamp = ctx.getUpdateTimestamp();

        if (updateTimestamp) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // Unlike the other entries, this key keeps its mixed case. Its value is the time in
          // milliseconds as a String, not an Integer data source id.
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      } catch (Exception ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // now that the attributes in this class have been normalized and added to the update map, write
      // out a new entry for attrPrios for this class.
      try {
        // This must stay after every attribute block, since it reads attrsThatWereSet. Nothing is
        // written unless both feature flags are on, apc_ is present and a non-null string comes
        // back. A failure here is only logged.
        if ( recFeaturesEnabled && recAttrPrioEnabled ) {
          String attrPriosTmp = null;
          if( apc_!=null ) {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          }
          if( attrPriosTmp!=null ) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          }
        }
      } catch( Exception ex ) {
          String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
          errorMsg += " attrPrios";
          log_.error(errorMsg, ex);
      }
      
    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException pass through unchanged. Any other failure
      // becomes a MissingKeyException. Updates already added to updateMap are not removed.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      if (ex instanceof GuidExistsException)
        throw (GuidExistsException) ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

}
