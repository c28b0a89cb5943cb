package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

/**
 * JDO-backed form of ExchangeAdministrativeGroup; updateJdoByObj turns the attributes set on an
 * incoming model object into queued updates on this instance.
 */
public class ExchangeAdministrativeGroupJdo
    extends  com.ibm.cdb.topomgr.jdo.BaseJdo
    implements javax.jdo.spi.PersistenceCapable, ExchangeAdministrativeGroup {

//  ---- begin attributes ------------------------------------------------

  private static Logger log_;

//  ---- end attributes ------------------------------------------------
//  ---- begin Map persistence methods ---------------------------------------

  public void updateJdoByObj( ExchangeAdministrativeGroup p_obj, 
                                               java.util.List p_guidMap, 
                                               TopologyActionContext p_ctx,
                                               java.util.Set p_initializedObjs,
                                               JdoUpdateMap updateMap,
                                               java.util.Map stknGuidMap,
                                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {

    String strVal;
    java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    // classNames is shared through updateMap and passed to every checkPrioritization call and to
    // buildAttrPrioString, so it must hold this type's name before any attribute is checked.
    classNames.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup");

    Guid mssGuid = p_ctx.getMssGuid();
    // Kept when apc_ is null. It is then still stored as the source id of every attribute recorded
    // in attrsThatWereSet.
    int incomingDataSourceId = -99999;
    java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
    // Without apc_ there is no prioritization: prioResult stays true and every set attribute is
    // written.
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

    } //endif

    boolean   prioResult = false;

    // Check to see if we have already been initialized
    if (p_initializedObjs.contains(p_obj)) return;

    try {

      // Get the Bidi format if there is one

      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }

      if (p_obj.hasBidiFlag()) {
        int bidiFlag = p_obj.getBidiFlag();

        // Flag 2 uses the format chosen for the object and flag 1 detects one. In both, a format
        // already held by this JDO wins over the object's own. Flags 3 and 4 turn the transform
        // off.
        if (bidiFlag == 2) {

          // Format explicitly selected for object
          //
          endLookup = true;

          if (bidiFormat == null && p_obj.hasBidiFormat()) {
            bidiFormat = p_obj.getBidiFormat();
          } // endif
        } else if (bidiFlag == 1) {

          // Format unknown, run automatic detection.
          //
          endLookup = true;

          if (bidiFormat == null) {
            bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(p_obj);
          } // endif
        } else if (bidiFlag == 3 || bidiFlag == 4) {

          // Do NOT run through a transformation.
          //
          endLookup = true;
          bidiTransform = false;
        } // endif
      } // endif

      // No format found in object
      //
      if (endLookup == false) {
        String ctxBidiFormat = p_ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {

          // No context format found either so don't do any transform
          //
          bidiTransform = false;
        } else if (bidiFormat == null) {

          // Context format must be used
          //
          bidiFormat = ctxBidiFormat;
        } // endif
      } // endif

      // A missing or unverified format is cleared on p_obj, so the bidiFormat attribute persisted
      // further down holds only a verified value or nothing.
      if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        p_obj.setBidiFormat(bidiFormat);
      } else {
        p_obj.setBidiFormat(null);
      } // endif

      try {

        if (p_obj.hasDistinguishedName()) {

          strVal = purifyString( p_obj.getDistinguishedName(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of distinguishedName");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "distinguishedName" , this.getClassName(), bidiFormat);
          }

          // Reset for each attribute, so a refusal for one attribute never carries over to the
          // next.
          prioResult = true;
          if (apc_ != null)
          {
             // Decides from the data sources recorded in attrPrios whether the incoming source may
             // overwrite this attribute. If not, the value is dropped and the attribute keeps its
             // stored source.
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "distinguishedName");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "distinguishedName", strVal));
            java.lang.String tmp1 = "distinguishedName";
            // attrsThatWereSet keys are lower-cased, e.g. "distinguishedName" becomes
            // "distinguishedname", and the value is the incoming source id.
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasAdministrativeGroupName()) {

          strVal = purifyString( p_obj.getAdministrativeGroupName(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of administrativeGroupName");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "administrativeGroupName" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "administrativeGroupName");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "administrativeGroupName", strVal));
            java.lang.String tmp1 = "administrativeGroupName";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }

      // Marked after the scalar attributes but before the relationship arrays. A child whose
      // persistOther reaches this group again stops at the check above instead of recursing
      // without end.
      p_initializedObjs.add(p_obj);

      try {

        if (p_obj.hasServers()) {
          ExchangeServerJdo bj = null;
          com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer[] array = p_obj.getServers();
          java.util.List newSet = new java.util.Vector();

          // A null array with the flag set still leaves newSet empty. If prioritization passes, an
          // empty array is then written and the relationship is cleared.
          if (array != null) {
            for (int i=0;i<array.length;i++) {
              // Null entries are skipped with a warning, so the written array can be shorter than
              // the incoming one.
              if (array[i] == null) {
                String dummy = TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer"});
                log_.warning(dummy);
                continue;
              } else {
                try {

                  // Each child is persisted before the priority check. A child is therefore stored
                  // even when the link from this group is refused below.
                  bj = (ExchangeServerJdo) persistOther( (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer) array[i], p_guidMap, p_ctx, p_initializedObjs, updateMap, stknGuidMap);
                  newSet.add(bj);
                } catch (GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                } // endtry
              } // endif
            } // endfor i
          } // endif

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "servers");

          } //endif

          if (prioResult)
          {
            // Servers, folder trees and routing groups are linked through MemberOf; roles use
            // ControlsAccess.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "servers", (ExchangeServer[])newSet.toArray(new ExchangeServer[]{}), false, com.seldelor.platform.model.topology.relation.MemberOf.class, true));
            java.lang.String tmp1 = "servers";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasFolderTrees()) {
          ExchangeFolderTreeJdo bj = null;
          com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree[] array = p_obj.getFolderTrees();
          java.util.List newSet = new java.util.Vector();

          if (array != null) {
            for (int i=0;i<array.length;i++) {
              if (array[i] == null) {
                String dummy = TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree"});
                log_.warning(dummy);
                continue;
              } else {
                try {

                  bj = (ExchangeFolderTreeJdo) persistOther( (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree) array[i], p_guidMap, p_ctx, p_initializedObjs, updateMap, stknGuidMap);
                  newSet.add(bj);
                } catch (GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                } // endtry
              } // endif
            } // endfor i
          } // endif

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "folderTrees");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "folderTrees", (ExchangeFolderTree[])newSet.toArray(new ExchangeFolderTree[]{}), false, com.seldelor.platform.model.topology.relation.MemberOf.class, true));
            java.lang.String tmp1 = "folderTrees";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasRoutingGroups()) {
          ExchangeRoutingGroupJdo bj = null;
          com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup[] array = p_obj.getRoutingGroups();
          java.util.List newSet = new java.util.Vector();

          if (array != null) {
            for (int i=0;i<array.length;i++) {
              if (array[i] == null) {
                String dummy = TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup"});
                log_.warning(dummy);
                continue;
              } else {
                try {

                  bj = (ExchangeRoutingGroupJdo) persistOther( (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup) array[i], p_guidMap, p_ctx, p_initializedObjs, updateMap, stknGuidMap);
                  newSet.add(bj);
                } catch (GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                } // endtry
              } // endif
            } // endfor i
          } // endif

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "routingGroups");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "routingGroups", (ExchangeRoutingGroup[])newSet.toArray(new ExchangeRoutingGroup[]{}), false, com.seldelor.platform.model.topology.relation.MemberOf.class, true));
            java.lang.String tmp1 = "routingGroups";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasRoles()) {
          RoleJdo bj = null;
          com.seldelor.platform.model.topology.process.Role[] array = p_obj.getRoles();
          java.util.List newSet = new java.util.Vector();

          if (array != null) {
            for (int i=0;i<array.length;i++) {
              if (array[i] == null) {
                String dummy = TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"});
                log_.warning(dummy);
                continue;
              } else {
                try {

                  bj = (RoleJdo) persistOther( (com.seldelor.platform.model.topology.process.Role) array[i], p_guidMap, p_ctx, p_initializedObjs, updateMap, stknGuidMap);
                  newSet.add(bj);
                } catch (GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                } // endtry
              } // endif
            } // endfor i
          } // endif

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", (Role[])newSet.toArray(new Role[]{}), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
            java.lang.String tmp1 = "roles";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasManagedSystemName()) {

          strVal = purifyString( p_obj.getManagedSystemName(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of managedSystemName");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            java.lang.String tmp1 = "managedSystemName";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

       if (p_obj.hasObjectType()) {

          // objectType skips prioritization and is never put in attrsThatWereSet. It is written
          // whenever set and never appears in attrPrios.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", p_obj.getObjectType()));
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }

      try {

       if (p_obj.hasExtendedAttributes() ) {

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");

          } //endif

          // Placeholder only; it is replaced before use or not used at all.
          byte [] newByte = new byte[1];

          if (prioResult)
          {
            // The clone keeps later changes to the caller's array from altering the queued value.
            newByte = (byte[]) p_obj.getExtendedAttributes().clone();

            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            java.lang.String tmp1 = "extendedAttributes";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
       }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }

      // Set the bidi persist flag.

      p_obj.setBidiFlag(3);

      try {

        // True after the line above, so the flag is written whenever prioritization allows it.
        if (p_obj.hasBidiFlag()) {


          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(p_obj.getBidiFlag())));
            java.lang.String tmp1 = "bidiFlag";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      } // endtry
      try {

        if (p_obj.hasDescription()) {

          // description goes through purifyBlob, with no length argument, unlike the
          // purifyString(…, 192) used for the other string attributes.
          strVal = purifyBlob( p_obj.getDescription() );

          if (bidiTransform) {
              log_.debug("BiDi Transf of description");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            java.lang.String tmp1 = "description";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasCmdbSource()) {

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");

          } //endif

          if (prioResult)
          {
            // cmdbSource is queued as a Guid string through JdoGuidUpdate and gets no purification
            // or BiDi transform.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", p_obj.getCmdbSource().toString(), null, false));
            java.lang.String tmp1 = "cmdbSource";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasCDMSource()) {

          strVal = purifyString( p_obj.getCDMSource(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of CDMSource");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            java.lang.String tmp1 = "CDMSource";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasAdminState()) {

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(p_obj.getAdminState())));
            java.lang.String tmp1 = "adminState";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasSourceToken()) {

          strVal = purifyString( p_obj.getSourceToken(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of sourceToken");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            java.lang.String tmp1 = "sourceToken";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasContextIp()) {

          strVal = purifyString( p_obj.getContextIp(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of contextIp");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            java.lang.String tmp1 = "contextIp";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasLabel()) {

          strVal = purifyString( p_obj.getLabel(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of label");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            java.lang.String tmp1 = "label";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasBidiFormat()) {

          // This reads the format set on p_obj above, so it is the verified value or nothing.
          strVal = purifyString( p_obj.getBidiFormat(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of bidiFormat");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            java.lang.String tmp1 = "bidiFormat";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        // Only when the context asks for it. A failure here is logged and the remaining steps
        // still run.
        boolean updateTimestamp = p_ctx.getUpdateTimestamp();
        if (updateTimestamp == true) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis ();

          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // Unlike the other entries, this key keeps its mixed case and its value is the time as a
          // String, e.g. "1700000000000", rather than a source id.
          attrsThatWereSet.put("lastModifiedTime", tmp);
        } // endif
      } catch (Exception e) {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      } // endtry

      try {
        // attrPrios is rebuilt only when both flags are on and apc_ exists. Otherwise the stored
        // priorities stay as they were even if attributes changed.
        if ( recFeaturesEnabled == true &&
             recAttrPrioEnabled == true)
        {
          java.lang.String attrPriosTmp = null;

          //update attrPrios string after attribute synchronization
          if (apc_ != null)
          {
            // Built from attrsThatWereSet, so only attributes actually written get the incoming
            // source. Attributes refused above keep their recorded sources.
            attrPriosTmp = apc_.buildAttrPrioString (classNames, attrsAndDataSourcesInDb, attrsThatWereSet, 
                                                     incomingDataSourceId);

          } // endif

          if (attrPriosTmp != null)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          } //endif

        } // endif
      } catch (java.lang.Exception e) {

        // A failed rebuild is logged and the attribute updates already queued still stand.
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, e);
      } // endtry

    } catch (Exception ex) {
      // Only MissingKeyException and GuidExistsException leave as themselves, including a
      // GuidExistsException rethrown while persisting a child. Every other exception is replaced
      // by a new MissingKeyException, so its original type and cause reach only the log.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      } // endif
    } // endtry
  }
//  ---- end Map persistence methods -----------------------------------------
}
