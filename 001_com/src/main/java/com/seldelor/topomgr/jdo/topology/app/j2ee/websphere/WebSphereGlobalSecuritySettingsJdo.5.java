package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Persistent form of WebSphereGlobalSecuritySettings. updateJdoByObj does not change fields
 * directly. It queues updates in a JdoUpdateMap for this object, its parent cell and its child
 * objects.
 */
public class WebSphereGlobalSecuritySettingsJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements PersistenceCapable,
        WebSphereGlobalSecuritySettings
{
   private static Logger log_;


   /**
    * Copies each attribute that obj has set into updateMap; unset attributes are skipped, so
    * stored values for them are left alone. An AttributeNotSetException for one attribute is
    * logged and the next attribute is still handled. obj itself is changed: its bidiFormat and
    * bidiFlag are assigned, and user registry and SSL settings entries without a parent get obj as
    * parent.
    */
   public void updateJdoByObj(WebSphereGlobalSecuritySettings obj, java.util.List guidMap,
                                   TopologyActionContext ctx, java.util.Set processedObjs,
                                   JdoUpdateMap updateMap,
                                   Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
   {
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // checkPrioritization and buildAttrPrioString receive this list. The entry is appended on
      // every call, including calls that return early.
      classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings");
      Guid mssGuid = ctx.getMssGuid();
      // This stays -99999 when apc_ is null, and that value is then what gets recorded in
      // attrsThatWereSet for every written attribute.
      int incomingDataSourceId = -99999;
      // This map stays empty when apc_ is null. It is only used through apc_, so it is not
      // consulted in that case.
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if (apc_ != null)
      {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
      // Already processed objects return here, but only after the class name was appended to
      // classNames and the data source lookup ran. A repeated call therefore still grows
      // classNames.
      if (processedObjs.contains(obj))
      {
         return;
      }
      try
      {
         /**
          * 'obj' represents the object that is to be used to update our Jdo object
          */

         //--------------------------------------------------------------------------------------
         // UNICODE
         // Automatic BIDI Format detection.
         //--------------------------------------------------------------------------------------
         String bidiFormat = null;
         boolean endLookup = false;
         boolean bidiTransform = true;
         
         // Get the bidiformat for the current object...
         if (this.hasBidiFormat())
         {
            // A format already stored on this JDO is taken first and is never replaced by the flag
            // or the context lookup below.
            bidiFormat = this.getBidiFormat();
         }
         
         // Did a bidiflag get previously set on the incoming object?
         if (obj.hasBidiFlag())
         {
             // Flag precedence: 2 takes obj's format if this JDO has none, and 1 runs automatic
             // detection if this JDO has none. 3 and 4 switch transforms off. Any other value is
             // treated like no flag and falls through to the request context.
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
             else if (bidiFlag == 3 ||
                      bidiFlag == 4)
             {
                 endLookup = true;   
                 bidiTransform = false;
             }
         }
         
         // Don't have a bidiflag - lookup the bidiformat with the request context
         if (!endLookup)
         {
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
         
         // Keep the found bidiFormat on the incoming object only if it is valid.
         if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
         {
             obj.setBidiFormat(bidiFormat);
         }
         else
         {
             // No valid bidiFormat was found, so clear it on the incoming object.
             obj.setBidiFormat(null);
         }

         /* parent: Cell
          *
          */
         try
         {
            if (obj.hasParent())
            {
               // The parent must be a WebSphereCellJdo. If findJdo returns null, the parent link
               // is skipped without a log. Unlike the other attributes, the link is queued in both
               // directions with no prioritization check and no attrsThatWereSet entry.
               WebSphereCellJdo parentJdo = (WebSphereCellJdo)WebSphereCellJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

               if (parentJdo != null)
               {
                  updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                  updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "globalSecuritySettings", this, true, ConfiguredUsing.class, false));
                  
                  // Whatever globalSecuritySettings object the cell currently refers to is also
                  // registered in updateMap, with a no-op update.
                  BaseJdo xJdo = WebSphereCellJdo.jdoGetglobalSecuritySettings_(parentJdo);
                  if (xJdo != null)
                  {
                    updateMap.add(xJdo,new JdoNoOpUpdate(xJdo));
                  }
                  
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         // Marking obj processed only here, after the parent link and before any child is
         // persisted, means a recursive persistOther call from a child that reaches obj again
         // returns at the processedObjs check instead of repeating the work. If the parent step
         // throws anything other than AttributeNotSetException, obj is never marked.
         processedObjs.add(obj);

         /* userRegistries - WebSphereUserRegistry[]
          *
          */
         try
         {
            if (obj.hasUserRegistries())
            {
               // A null array while hasUserRegistries is true leaves newSet empty, so an empty
               // userRegistries array is queued, subject to prioritization. Null entries are
               // logged with Jdo.W.15 and dropped, so the queued array can be shorter than the
               // incoming one. For example, three entries with one null give two.
               WebSphereUserRegistry[] array = obj.getUserRegistries();
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null)
                     {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry"}));
                        continue;
                     }

                     try
                     {
                        // A child keeps a parent it already has; only a missing or null parent is
                        // replaced by obj. If hasParent or getParent throws
                        // AttributeNotSetException, the parent is set anyway after logging.
                        if (!array[i].hasParent() || array[i].getParent() == null)
                        {
                           array[i].setParent(obj);
                        }
                     }
                     catch (AttributeNotSetException ex)
                     {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        array[i].setParent(obj);
                     }

                     try
                     {
                        // Each child is persisted before the prioritization check below, so child
                        // objects are stored even when the userRegistries link itself is not
                        // written. The cast fails for any result that is not a
                        // WebSphereUserRegistryJdo, and that ClassCastException ends up as
                        // MissingKeyException in the outer handler.
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((WebSphereUserRegistryJdo) bj);
                     }
                     catch (GuidExistsException ex)
                     {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        // The exception is logged here and again by the outer handler, which
                        // rethrows it unchanged. The remaining children and attributes are not
                        // processed.
                        throw ex;
                     }
                  }
               }

               // When apc_ is null, every set attribute is written. Otherwise checkPrioritization
               // decides, per attribute name, whether the incoming data source may overwrite,
               // using the sources parsed from attrPriosFromDb. The same pattern repeats for each
               // attribute below.
               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "userRegistries");
               }     
               if (shouldWrite == true)
               {
                 updateMap.add(this, new JdoArrayUpdate(this, "userRegistries", newSet.toArray(new WebSphereUserRegistry[0]), true, GivesDetails.class, false));
                 // Set DataSource for attribute after we got it here
                 String tmp = "userRegistries";
                 // Keys in attrsThatWereSet are lower-cased attribute names mapped to the incoming
                 // data source id. For example, "userRegistries" is stored as "userregistries".
                 // buildAttrPrioString receives this map at the end.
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

         /* enforceJava2Security - boolean
          *
          */
         try
         {
            if (obj.hasEnforceJava2Security())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enforceJava2Security");
              }     
              if (shouldWrite == true)
              {
                // This is written only when hasEnforceJava2Security is true. An unset flag leaves
                // the stored value untouched rather than writing false. The other boolean and int
                // attributes follow the same rule.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "enforceJava2Security", new Boolean(obj.getEnforceJava2Security())));
                // Set DataSource for attribute after we got it here
                String tmp = "enforceJava2Security";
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

         /* defaultSslSetting - WebSphereSSLSettings
          *
          */
         try
         {
            if (obj.hasDefaultSslSetting())
            {
               BaseJdo bj = null;

               try
               {
                  // The SSL settings object is persisted before the prioritization check, so it is
                  // stored even when the link is not written. Unlike the sslSettings array
                  // entries, it is not given obj as its parent.
                  bj = (WebSphereSSLSettingsJdo) persistOther(obj.getDefaultSslSetting(),
                                                                       guidMap, ctx, processedObjs, updateMap, stknGuidMap);
               }
               catch (GuidExistsException ex)
               {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
               }

               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "defaultSslSetting");
               }     
               if (shouldWrite == true)
               {
                 updateMap.add(this, new JdoObjectUpdate(this, "defaultSslSetting", bj, false, ConfiguredUsing.class, false));
                 
                 // Set DataSource for attribute after we got it here
                 String tmp = "defaultSslSetting";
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

         /* cacheTimeoutMsecs - int
          *
          */
         try
         {
            if (obj.hasCacheTimeoutMsecs())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheTimeoutMsecs");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheTimeoutMsecs", new Integer(obj.getCacheTimeoutMsecs())));
                // Set DataSource for attribute after we got it here
                String tmp = "cacheTimeoutMsecs";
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

         /* activeIIOPProtocol - String
          *
          */
         try
         {
            if (obj.hasActiveIIOPProtocol())
            {
              // The string is purified before BiDi normalization, and both happen before the
              // prioritization check. The queued value is therefore the transformed one.
              String strVal = purifyString(obj.getActiveIIOPProtocol(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of activeIIOPProtocol");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "activeIIOPProtocol", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeIIOPProtocol");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "activeIIOPProtocol", strVal));
                // Set DataSource for attribute after we got it here
                String tmp = "activeIIOPProtocol";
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

         /* useDomainQualifiedUserNames - boolean
          *
          */
         try
         {
            if (obj.hasUseDomainQualifiedUserNames())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "useDomainQualifiedUserNames");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "useDomainQualifiedUserNames", new Boolean(obj.getUseDomainQualifiedUserNames())));
                // Set DataSource for attribute after we got it here
                String tmp = "useDomainQualifiedUserNames";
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

         /* activeUserRegistry - WebSphereUserRegistry
          *
          */
         try
         {
            if (obj.hasActiveUserRegistry())
            {
               BaseJdo bj = null;

               try
               {
                  // This uses the same order as defaultSslSetting: persist first, then write the
                  // link only if prioritization allows. The registry is not given obj as its
                  // parent here.
                  bj = (WebSphereUserRegistryJdo) persistOther(obj.getActiveUserRegistry(),
                                                                    guidMap, ctx, processedObjs, updateMap, stknGuidMap);
               }
               catch (GuidExistsException ex)
               {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
               }

               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeUserRegistry");
               }     
               if (shouldWrite == true)
               {
                 updateMap.add(this, new JdoObjectUpdate(this, "activeUserRegistry", bj, false, Uses.class, false));
                 
                 // Set DataSource for attribute after we got it here
                 String tmp = "activeUserRegistry";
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

         /* sslSettings - WebSphereSSLSettings[]
          *
          */
         try
         {
            if (obj.hasSslSettings())
            {
               WebSphereSSLSettings[] array = obj.getSslSettings();
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null)
                     {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings"}));
                        continue;
                     }

                     try
                     {
                        if (!array[i].hasParent() || array[i].getParent() == null)
                        {
                           array[i].setParent(obj);
                        }
                     }
                     catch (AttributeNotSetException ex)
                     {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        array[i].setParent(obj);
                     }

                     try
                     {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((WebSphereSSLSettingsJdo) bj);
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
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sslSettings");
               }     
               if (shouldWrite == true)
               {
                 // Child handling is the same as for userRegistries, but the link uses the Uses
                 // relation instead of GivesDetails.
                 updateMap.add(this, new JdoArrayUpdate(this, "sslSettings", newSet.toArray(new WebSphereSSLSettings[0]), true, Uses.class, false));
                 
                 // Set DataSource for attribute after we got it here
                 String tmp = "sslSettings";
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

         /* issuePermissionWarning - boolean
          *
          */
         try
         {
            if (obj.hasIssuePermissionWarning())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "issuePermissionWarning");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "issuePermissionWarning", new Boolean(obj.getIssuePermissionWarning())));
                // Set DataSource for attribute after we got it here
                String tmp = "issuePermissionWarning";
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

         /* useLocalSecurityServer - boolean
          *
          */
         try
         {
            if (obj.hasUseLocalSecurityServer())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "useLocalSecurityServer");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "useLocalSecurityServer", new Boolean(obj.getUseLocalSecurityServer())));
                // Set DataSource for attribute after we got it here
                String tmp = "useLocalSecurityServer";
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

         /* enableJava2SecRuntimeFiltering - boolean
          *
          */
         try
         {
            if (obj.hasEnableJava2SecRuntimeFiltering())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enableJava2SecRuntimeFiltering");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "enableJava2SecRuntimeFiltering", new Boolean(obj.getEnableJava2SecRuntimeFiltering())));
                // Set DataSource for attribute after we got it here
                String tmp = "enableJava2SecRuntimeFiltering";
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

         /* enabled - boolean
          *
          */
         try
         {
            if (obj.hasEnabled())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enabled");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled", new Boolean(obj.getEnabled())));
                // Set DataSource for attribute after we got it here
                String tmp = "enabled";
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

         /* roles - Role[]
          *
          */
         try
         {
            if (obj.hasRoles())
            {
               // Roles are persisted without being given obj as their parent, unlike the entries
               // of the other two child arrays.
               Role[] array = obj.getRoles();
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null)
                     {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                  new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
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
               if (shouldWrite == true)
               {
                 updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
                 
                 // Set DataSource for attribute after we got it here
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

         /* managedSystemName - String
          *
          */
         try
         {
            if (obj.hasManagedSystemName())
            {
              String strVal = purifyString(obj.getManagedSystemName(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of managedSystemName");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                // Set DataSource for attribute after we got it here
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
               // objectType is written whenever it is set, with no prioritization check and no
               // attrsThatWereSet entry.
               updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* extendedAttributes - byte[]
          *
          */
         try
         {
            if (obj.hasExtendedAttributes())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
              }     
              byte newByte[] = new byte[1];
              if (shouldWrite == true)
              {
                // The clone gives the queued update its own array, so later changes to obj's array
                // do not reach it. A null from getExtendedAttributes fails here and ends as
                // MissingKeyException.
                newByte = (byte[])obj.getExtendedAttributes().clone();
                updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                // Set DataSource for attribute after we got it here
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

         //--------------------------------------------------------------------------------------------
         // The following fields are set here whether or not they are present on the incoming
         // object. bidiFlag gets a default.
         //--------------------------------------------------------------------------------------------
         obj.setBidiFlag(3);

         /* bidiFlag - int
          *
          */
         try
         {
            if (obj.hasBidiFlag())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                // Set DataSource for attribute after we got it here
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

         /* description - String
          *
          */
         try
         {
            if (obj.hasDescription())
            {
              // description goes through purifyBlob rather than purifyString with 192, the call
              // used for every other string attribute here.
              String strVal = purifyBlob(obj.getDescription());
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of description");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                // Set DataSource for attribute after we got it here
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

         /* cmdbSource - Guid
          *
          */
         try
         {
            if (obj.hasCmdbSource())
            {
               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
               }     
               if (shouldWrite == true)
               {
                 // The Guid is queued in its string form. A null cmdbSource Guid throws here and
                 // ends as MissingKeyException.
                 updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                 // Set DataSource for attribute after we got it here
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

         /* CDMSource - String
          *
          */
         try
         {
            if (obj.hasCDMSource())
            {
              String strVal = purifyString(obj.getCDMSource(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of CDMSource");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                // Set DataSource for attribute after we got it here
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

         /* adminState - int
          *
          */
         try
         {
            if (obj.hasAdminState())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                // Set DataSource for attribute after we got it here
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

         /* sourceToken - String
          *
          */
         try
         {
            if (obj.hasSourceToken())
            {
              String strVal = purifyString(obj.getSourceToken(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of sourceToken");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                // Set DataSource for attribute after we got it here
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

         /* contextIp - String
          *
          */
         try
         {
            if (obj.hasContextIp())
            {
              String strVal = purifyString(obj.getContextIp(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of contextIp");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                // Set DataSource for attribute after we got it here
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

         /* label - String
          *
          */
         try
         {
            if (obj.hasLabel())
            {
              String strVal = purifyString(obj.getLabel(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of label");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                // Set DataSource for attribute after we got it here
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

         /* bidiFormat - String
          *
          */
         try
         {
            if (obj.hasBidiFormat())
            {
              // The format read here is the value assigned to obj in the BiDi block above, not the
              // one obj arrived with. It is normalized like the other strings when transforms are
              // on.
              String strVal = purifyString(obj.getBidiFormat(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of bidiFormat");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                // Set DataSource for attribute after we got it here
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
            // Unlike the other attributes, lastModifiedTime is recorded under its mixed-case name,
            // with the time as a decimal string instead of a data source id. For example,
            // 1234567890123 ms is stored as "1234567890123". Any failure in this block is only
            // logged.
            boolean updateTimestamp = ctx.getUpdateTimestamp();
            if (updateTimestamp)
            {
              log_.info("Set lastModifiedTime to current time.");
              long timeMillis = System.currentTimeMillis();
              updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
              Long tmpTime = new Long(timeMillis);
              String tmp = tmpTime.toString(); 
              attrsThatWereSet.put("lastModifiedTime", tmp);
            }
         }
         catch (Exception ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // This runs last because buildAttrPrioString is given attrsThatWereSet, so it must follow
         // every attribute that can add to that map. attrPrios is written only when apc_ is set
         // and the built string is non-null. A failure is logged with " attrPrios" appended and
         // does not stop the method.
         if (recFeaturesEnabled && recAttrPrioEnabled)
         {
           try
           {
              String attrPriosTmp = null;
              if (apc_ != null)
              {
                attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
              }
              if (attrPriosTmp != null)
              {
                 updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
              }   
           }
           catch (Exception ex)
           {
             String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
             errorMsg = errorMsg + " attrPrios";
             log_.error(errorMsg, ex);
           } 
         } 
      }
      catch (Exception ex)
      {
         // Only MissingKeyException and GuidExistsException leave this method unchanged. Any other
         // exception, including runtime ones such as a failed cast of a persistOther result or a
         // null returned by a getter, is logged and replaced by a new MissingKeyException carrying
         // Jdo.E.3. Callers therefore see only the two declared types. Updates already queued in
         // updateMap before the failure are not removed here.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

         if (ex instanceof MissingKeyException)
         {
            throw (MissingKeyException) ex;
         }

         if (ex instanceof GuidExistsException)
         {
            throw (GuidExistsException) ex;
         }

         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

   }

}
