package com.seldelor.topomgr.jdo.discovery.cdm;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.cdm.CDMAttribute;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.model.topology.process.Role;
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
 * JDO form of a CDMQuery. It turns an incoming model object into queued field updates, applying
 * BiDi normalization and attribute prioritization per data source.
 */
public class CDMQueryJdo extends BaseJdo implements CDMQuery, PersistenceCapable
  {

  private static Logger log_;

  /**
   * Copies the fields of a CDMQuery into the JDO update map, applying BiDi
   * handling and attribute prioritization.
   */
  public void updateJdoByObj(CDMQuery obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {

    //*** Attribute Prioritization

    //-----------------------------
    // the map of attributes that were set
    // by this update
    //-----------------------------
    // <key = lower-cased attribute name><value = data source id>
    //-----------------------------
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

    //-----------------------------
    // the list of class names
    //-----------------------------
    ArrayList classNames = updateMap.getClassNames();

    //-----------------------------
    // add the class of this object to the
    // list of class types (strings)
    //-----------------------------
    classNames.add("com.seldelor.platform.model.discovery.cdm.CDMQuery");

    //-----------------------------
    // mss guid
    //-----------------------------
    Guid mssGuid = ctx.getMssGuid();

    //-----------------------------
    // this is the data source id that corresponds to this
    // mss guid
    //-----------------------------
    int incomingDataSourceId = -99999;

    //-----------------------------
    // attributes and data sources in the db
    //-----------------------------
    HashMap attrsAndDataSourcesInDb = new HashMap();

    //-----------------------------
    // initialize
    //-----------------------------
    if (apc_ != null)
      {
      //-----------------------------
      // calculate datasource id
      //-----------------------------
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

      //-----------------------------
      // use attr prioritization class to parse the
      // incoming string from the database
      //-----------------------------
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

    // This check comes after the class name is appended to classNames. A repeated object therefore
    // still adds its class name once more before returning without writing anything.
    if (processedObjs.contains(obj))
      {
      // already processed
      return;
      }

    try
      {
      //--- Used only for BiDi ---
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The format already stored on this JDO wins over every other source. The object's own
      // format (flag 2), automatic detection (flag 1) and the request context's format are each
      // used only while bidiFormat is still null.
      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }
      //--------------------------
      if (obj.hasBidiFlag()) {
        final int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null) { // BIDI-SPEC: complex expressions should not be fully trusted, use only if this.format is not present
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) || (bidiFlag == 4)) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // This is reached when obj has no flag or a flag other than 1 to 4. A missing context format
      // then switches transformation off, even if this JDO holds a stored format. That stored
      // format is still written back to obj below.
      if (!endLookup) { // nothing found in the object flag
        final String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }
      // Only a format that passes verification is left on obj; any other value, including one the
      // caller supplied, is cleared. Transformation can still run with a null format when the flag
      // is 2 and neither this JDO nor obj carries a format.
      if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else { // in case the original object had a "bogus" bidiFormat value
        obj.setBidiFormat(null);
      }
      //--------------------------

      try
        {
        if (obj.hasName())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getName(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of name");
            // The normalization is given the attribute name and class name along with the chosen
            // format.
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          // When apc_ is null, every attribute obj has set is written. Otherwise
          // checkPrioritization compares the incoming data source with the one recorded in the
          // database for this attribute.
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "name";
            // Keys in attrsThatWereSet are lower-cased, for example "managedSystemName" becomes
            // "managedsystemname", to match the key form noted above.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        // A field whose getter reports it unset is logged and skipped. The remaining fields are
        // still processed.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      // obj is marked as processed only here, after the name has been handled but before the
      // nested attributes and roles go through persistOther with the same set. A nested call that
      // reaches obj again therefore returns at the processed check instead of recursing.
      processedObjs.add(obj);
      try
        {
        if (obj.hasQuery())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getQuery(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of query");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "query", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "query");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "query", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "query";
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
        if (obj.hasFilterScope())
          {
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "filterScope");

          if (shouldWrite)
            {
            // filterScope is not a string, so it gets no purifying and no BiDi transformation.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "filterScope", new Boolean(obj.getFilterScope())));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "filterScope";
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
        if (obj.hasUser())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getUser(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of user");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "user", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "user");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "user", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "user";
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
        if (obj.hasAttributes())
          {
          //--------------------------
          // make new list of objects to persist
          //--------------------------
          CDMAttribute[] array = obj.getAttributes();
          List newSet = new Vector();
          // A null array produces an empty list, so an empty attributes update is still written if
          // prioritization allows it. Null elements are skipped with a warning and leave no gap in
          // the list.
          if (array != null)
            {
            for( int i=0; i<array.length; i++)
              {
              if (array[i] == null)
                {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.discovery.cdm.CDMAttribute"}));
                }
              else
                {
                try
                  {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // The result of persistOther must be a CDMAttributeJdo. Any other type throws
                  // ClassCastException, which the outer catch turns into a MissingKeyException.
                  newSet.add((CDMAttributeJdo) bj);
                  }
                catch (GuidExistsException ex)
                  {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  // A duplicate GUID stops the whole update. The inner catch only handles
                  // AttributeNotSetException, so this passes to the outer catch, which rethrows it
                  // unchanged. Entries already added to updateMap are not removed.
                  throw ex;
                  }
                }
              }
            }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "attributes");

          if (shouldWrite)
            {
            //add information to the map
            updateMap.add(this, new JdoArrayUpdate(this, "attributes", newSet.toArray(new CDMAttribute[0]), false, null, false));

            String tmp = "attributes";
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
          //--------------------------
          // make new list of objects to persist
          //--------------------------
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null)
            {
            for( int i=0; i<array.length; i++)
              {
              if (array[i] == null)
                {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                }
              else
                {
                try
                  {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // The result of persistOther must be a RoleJdo. Any other type ends in a
                  // MissingKeyException from the outer catch.
                  newSet.add((RoleJdo) bj);
                  }
                catch (GuidExistsException ex)
                  {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                  }
                }
              }
            }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");

          if (shouldWrite)
            {
            //add information to the map
            updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));

            String tmp = "roles";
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
        if (obj.hasManagedSystemName())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getManagedSystemName(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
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

      try
        {
        if (obj.hasObjectType())
          {
          // objectType bypasses prioritization and is not recorded in attrsThatWereSet, so it is
          // always written when set and leaves no trace in attrPrios.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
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
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");

          byte[] newByte = new byte[1];
          if (shouldWrite)
            {
            // The array is cloned, so later changes to obj's array do not reach the queued update.
            // If the getter returns null, clone throws NullPointerException, which the outer catch
            // turns into a MissingKeyException.
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            //-----------------------
            // add information to the map
            //-----------------------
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

      {
        // The flag is forced to 3 on obj before it is persisted, so the block below always finds a
        // flag and stores 3. Flag 3 is one of the values that turns transformation off, so a later
        // pass over the same object skips the BiDi step.
        obj.setBidiFlag(3);
      }

      try
        {
        if (obj.hasBidiFlag())
          {
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            //-----------------------
            // add information to the map
            //-----------------------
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
        if (obj.hasDescription())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyBlob(obj.getDescription());

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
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
        if (obj.hasCmdbSource())
          {
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");

          if (shouldWrite)
            {
            // cmdbSource is written as the string form of its Guid through a GUID update, not as a
            // primitive value.
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "cmdbSource";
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
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getCDMSource(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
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
        if (obj.hasAdminState())
          {
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");

          if (shouldWrite)
            {
            // adminState is an int, so it skips purifying and BiDi transformation.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            //-----------------------
            // add information to the map
            //-----------------------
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
        if (obj.hasSourceToken())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getSourceToken(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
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
        if (obj.hasContextIp())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getContextIp(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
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
        if (obj.hasLabel())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getLabel(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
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
        // By this point obj's format holds the value chosen above, or null if it failed
        // verification. The format string itself also goes through normalization when
        // transformation is on.
        if (obj.hasBidiFormat())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getBidiFormat(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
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

      // overwrite the lastModifiedTime when the context asks for it
      try
        {
        // Any failure while stamping the time is only logged and does not stop the rest of the
        // update.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp)
          {
          log_.info("Set lastModifiedTime to current time.");

          // get the current system time and command the objects last modified time attribute to be
          // that reading
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // This entry keeps its mixed-case key and stores the time as a String, while every other
          // entry stores a lower-cased key and an Integer data source id.
          attrsThatWereSet.put("lastModifiedTime", tmp);
          }
        }
      catch (Exception ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      //*** Attribute Prioritization

      //--------------------------
      // update the attribute prioritization
      //--------------------------
      try
        {
        // This must run after every attribute block so that attrsThatWereSet is complete.
        // attrPrios is written only when both features are enabled, apc_ is set, and the built
        // string is non-null. Failures here are only logged.
        if (recFeaturesEnabled && recAttrPrioEnabled)
          {
          String attrPriosTmp = null;

          if (apc_ != null)
            {
            // build the string that represents attribute prioritization
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
            }

          if (attrPriosTmp != null)
            {
            // add attr prios to map
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));

            }
          }
        }
      catch (Exception ex)
        {

        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, ex);
        }

      //*** End of Attribute Prioritization
      }
    catch (Exception ex)
      {

      // Any other exception, including runtime ones from the casts or clone above, is reported to
      // the caller as a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      else if (ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

    }

  }
