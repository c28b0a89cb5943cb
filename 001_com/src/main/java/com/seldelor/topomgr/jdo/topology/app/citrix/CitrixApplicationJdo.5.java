package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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

/**
 * Persistence-side counterpart of a CitrixApplication. updateJdoByObj turns each attribute the
 * incoming object has set into a queued update on updateMap. Related objects are persisted first
 * through persistOther. When apc_ is present, every attribute also passes through data-source
 * prioritization before it is queued.
 */
public class CitrixApplicationJdo extends SoftwareModuleJdo implements CitrixApplication, PersistenceCapable 
{
    private static Logger  log_;

	public void updateJdoByObj(CitrixApplication obj, 
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,// java.util.Set of objects
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	{
        HashMap attrsThatWereSet     = updateMap.getAttrsThatWereSet();
        ArrayList classNames         = updateMap.getClassNames();
        // The class name is appended before the processedObjs check. A call that returns early has
        // still added it. checkPrioritization and the superclass call both receive this same list.
        classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixApplication");
        Guid mssGuid                 = ctx.getMssGuid();

        // The id stays -99999 whenever apc_ is null. That same value is still recorded in
        // attrsThatWereSet for every attribute written.
        int incomingDataSourceId     = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ null, no prioritization happens at all: shouldWrite stays true and every
        // attribute the object has set is queued. attrsAndDataSourcesInDb is parsed once here and
        // reused by every check below.
        if ( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// Don't do anything if this has already been processed!
		if (processedObjs.contains(obj))
		{
			return;
		}
        
// Each attribute block catches its own AttributeNotSetException. One unset attribute is logged and
// skipped, and the remaining attributes are still processed.
try
{

            String bidiFormat         = null;
            boolean endLookup         = false;
            boolean bidiTransform     = true;
            // A format already stored on this JDO takes precedence. The flag branches below only
            // fill bidiFormat when it is still null.
            if ( hasBidiFormat() )
            {
                bidiFormat            = getBidiFormat();
            }
            if ( obj.hasBidiFlag() )
            {
                // Determine what to do w/ the bidiFormat vlaue:
                // It really depends on the value of the bidiFlag.
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes obj's own format, but only when nothing is stored on this JDO.
                // Lookup ends here even if obj has no format. In that case bidiFormat stays null
                // while bidiTransform remains true.
                if ( bidiFlag == 2 )
                {
                    endLookup           = true;
                    if ( bidiFormat == null && obj.hasBidiFormat() )
                    {
                        bidiFormat      = obj.getBidiFormat();
                    }
                }
                else if ( bidiFlag == 1 )
                {
                    // Flag 1 ends lookup and falls back to automatic detection only when no stored
                    // format exists. Whatever detection returns is still checked by
                    // verifyBiDiFormatValue below.
                    endLookup           = true;
                    if ( bidiFormat == null )
                    {
                        bidiFormat      = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ( bidiFlag == 3 || bidiFlag == 4 ) 
                {
                    // Flags 3 and 4 turn normalization off for every string attribute. A stored
                    // format, if any, is still written back to obj below.
                    endLookup           = true;
                    bidiTransform       = false;
                }
            }
            // Reached when obj has no flag or a flag other than 1 to 4. The request context
            // decides. If it carries no format, normalization is off, though a stored format is
            // still kept for obj.
            if (!endLookup )
            {
                String ctxBidiFormat =  ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat != null )
                {
                    // A stored format still wins over the request context's format.
                    if ( bidiFormat == null )
                        bidiFormat = ctxBidiFormat; // b/c bidiFormat not yet determined
                }
                else 
                {
                    bidiTransform     = false;
                }
            }
            // Make sure bidiFormat is valid and switch to null if necessary
            if ( bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
            {
                // obj is changed in place, and this happens before super.updateJdoByObj runs.
                // Anything the superclass reads from obj therefore sees the adjusted format, not
                // the one the caller sent.
                obj.setBidiFormat(null);
            } 
            else
            {
                obj.setBidiFormat(bidiFormat);
            }

            // Handle object-object relationship: citrixFarm
            try
            {
                if (obj.hasCitrixFarm())
                {
                    BaseJdo bj = null;
                    try
                    {
                        // The related farm is persisted before prioritization is consulted. It is
                        // saved even when shouldWrite later turns out false and the link itself is
                        // not queued. A result that is not a CitrixFarmJdo fails the cast and ends
                        // in the outer catch.
                        bj = (CitrixFarmJdo)persistOther(obj.getCitrixFarm(), 
                                                         guidMap, 
                                                         ctx, 
                                                         processedObjs, 
                                                         updateMap,
                                                         stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        // GuidExistsException is logged here and rethrown. The outer catch passes
                        // it through unchanged, so it aborts the remaining attributes.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                      ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        // The decision is made per attribute name against the data sources
                        // recorded in the database for it. Passing an attribute name that differs
                        // from the one used in attrPriosFromDb would make this check miss.
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "citrixFarm");
                    }

                    if ( shouldWrite )
                    {
                        // With appendUpdate false, the citrixFarm link is passed as a single
                        // MemberOf relation, not added to existing ones.
                        updateMap.add(this,
                                      new JdoObjectUpdate(this, 
                                                          "citrixFarm",
                                                          bj,
                                                          /*appendUpdate*/false,
                                                          MemberOf.class,
                                                          /*isOrderedRelation*/false));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "citrixFarm";
                        // Keys are stored lower-cased, e.g. "citrixFarm" becomes "citrixfarm" and
                        // "PNFolder" becomes "pnfolder". Anything reading attrsThatWereSet must
                        // look attributes up in lower case. Two attribute names that differ only
                        // in case would share one key.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // The value is the data source id of this incoming write. A later put for
                        // the same key replaces it.
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
			{
                // A getter reporting its attribute unset only skips this attribute; the remaining
                // blocks still run.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
			}

            // Handle property: applicationID       
            try
            {
                if (obj.hasApplicationID())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "applicationID");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "applicationID",
                                                             new Long(obj.getApplicationID())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "applicationID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle superclass

	log_.debug("Prioritization: updateJdoByObj calling super update.");

            // The superclass runs in the middle of this method, after citrixFarm and applicationID
            // and before every other attribute. Its updates are queued at that point in updateMap.
            // It receives the same processedObjs, classNames list and attrPriosFromDb. classNames
            // already holds this class's name at that point.
            super.updateJdoByObj(obj,
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap,
                                 attrPriosFromDb );

            // Handle property: distinguishedName
            try
            {
                if (obj.hasDistinguishedName())
                {
                    // truncate String
                    String strVal = purifyString(obj.getDistinguishedName(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of distinguishedName");                  
                        // Normalization gets the field name and this class's name alongside
                        // bidiFormat. bidiFormat may be null here when flag 1 or 2 ended the
                        // lookup without finding a format.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "distinguishedName", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "distinguishedName");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "distinguishedName",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "distinguishedName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-array relationship: citrixGroups
            try
            {
                if (obj.hasCitrixGroups())
                {
                    CitrixGroup[] array = obj.getCitrixGroups();
                    // The new member list is built from scratch each call. A null array gives an
                    // empty list, and with shouldWrite true that empty list is queued as the full
                    // citrixGroups value.
                    List newSet = new Vector();
                    if(array != null){
                        for(int i=0;i<array.length;i++)
                        {
                            // Null entries are only warned about and dropped. Order is kept for
                            // the rest: [g1, null, g2] yields two members, g1 then g2.
                            if(array[i] == null) 
                            {
                                log_.warning(
                                        TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                            new Object[] {
                                                "com.seldelor.platform.model.topology.app.citrix.CitrixGroup" }));
                            }
                            else 
                            {
                                try 
                                {
                                    BaseJdo bj = persistOther(array[i], 
                                                              guidMap, 
                                                              ctx, 
                                                              processedObjs, 
                                                              updateMap,
                                                              stknGuidMap);
                                    // Members are persisted one by one. A GuidExistsException on
                                    // any member stops the whole method, even though earlier
                                    // members have already been persisted.
                                    newSet.add((CitrixGroupJdo)bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                              ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    // Members are persisted before prioritization runs. A false shouldWrite leaves
                    // them saved but not linked.
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "citrixGroups");
                    }
                
                
                    if ( shouldWrite )
                    {
                        // toArray into a CitrixGroup[] requires every collected element to be a
                        // CitrixGroup at runtime. Otherwise Java throws ArrayStoreException, which
                        // the outer catch turns into MissingKeyException. The list is passed with
                        // appendUpdate false, as an ordered Uses relation.
                        updateMap.add(this,
                                      new JdoArrayUpdate(this, 
                                                         "citrixGroups",
                                                         newSet.toArray(new CitrixGroup[0]),
                                                         /*appendUpdate*/false,
                                                         Uses.class,
                                                         /*isOrderedRelation*/true));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "citrixGroups";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowColor
            try
            {
                if (obj.hasDefaultWindowColor())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowColor");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowColor",
                                                             new Integer(obj.getDefaultWindowColor())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowColor";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowHeight
            try
            {
                if (obj.hasDefaultWindowHeight())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowHeight");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowHeight",
                                                             new Integer(obj.getDefaultWindowHeight())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowHeight";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-array relationship: servers
            try
            {
                if (obj.hasServers())
                {
                    // Same rules as citrixGroups: a null array queues an empty list, and null
                    // entries are warned about and dropped.
                    CitrixServer[] array = obj.getServers();
                    List newSet = new Vector();
                    if(array != null){
                        for(int i=0;i<array.length;i++)
                        {
                            if(array[i] == null) 
                            {
                                log_.warning(
                                        TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                            new Object[] {
                                                "com.seldelor.platform.model.topology.app.citrix.CitrixServer" }));
                            }
                            else 
                            {
                                try 
                                {
                                    BaseJdo bj = persistOther(array[i], 
                                                              guidMap, 
                                                              ctx, 
                                                              processedObjs, 
                                                              updateMap,
                                                              stknGuidMap);
                                    // Members must come back as CitrixServerJdo; any other type
                                    // fails the cast and ends in the outer catch.
                                    newSet.add((CitrixServerJdo)bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                              ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "servers");
                    }
                
                
                    if ( shouldWrite )
                    {
                        // Servers are linked as an ordered Provides relation, unlike groups and
                        // users, which use Uses.
                        updateMap.add(this,
                                      new JdoArrayUpdate(this, 
                                                         "servers",
                                                         newSet.toArray(new CitrixServer[0]),
                                                         /*appendUpdate*/false,
                                                         Provides.class,
                                                         /*isOrderedRelation*/true));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "servers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: enableApp
            try
            {
                if (obj.hasEnableApp())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "enableApp");
                    }

                    if ( shouldWrite )
                    {
                        // enableApp is boxed as a Boolean. readOnly below is the only other
                        // Boolean attribute in this method.
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "enableApp",
                                                             new Boolean(obj.getEnableApp())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "enableApp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: desktopIntegrate
            try
            {
                if (obj.hasDesktopIntegrate())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "desktopIntegrate");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "desktopIntegrate",
                                                             new Integer(obj.getDesktopIntegrate())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "desktopIntegrate";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-object relationship: appFolder
            try
            {
                if (obj.hasAppFolder())
                {
                    BaseJdo bj = null;
                    try
                    {
                        // As with citrixFarm, the folder is persisted before prioritization. The
                        // link is a MemberOf relation passed with appendUpdate false.
                        bj = (CitrixAppFolderJdo)persistOther(obj.getAppFolder(), 
                                                              guidMap, 
                                                              ctx, 
                                                              processedObjs, 
                                                              updateMap,
                                                              stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                      ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "appFolder");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoObjectUpdate(this, 
                                                          "appFolder",
                                                          bj,
                                                          /*appendUpdate*/false,
                                                          MemberOf.class,
                                                          /*isOrderedRelation*/false));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "appFolder";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: readOnly
            try
            {
                if (obj.hasReadOnly())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "readOnly");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "readOnly",
                                                             new Boolean(obj.getReadOnly())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "readOnly";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowType
            try
            {
                if (obj.hasDefaultWindowType())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowType");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowType",
                                                             new Integer(obj.getDefaultWindowType())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowWidth
            try
            {
                if (obj.hasDefaultWindowWidth())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowWidth");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowWidth",
                                                             new Integer(obj.getDefaultWindowWidth())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowWidth";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultInitProg
            try
            {
                if (obj.hasDefaultInitProg())
                {
                    // truncate String
                    String strVal = purifyString(obj.getDefaultInitProg(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of defaultInitProg");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "defaultInitProg", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultInitProg");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultInitProg",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultInitProg";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultEncryption
            try
            {
                if (obj.hasDefaultEncryption())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultEncryption");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultEncryption",
                                                             new Integer(obj.getDefaultEncryption())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultEncryption";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: publishingFlags
            try
            {
                if (obj.hasPublishingFlags())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "publishingFlags");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "publishingFlags",
                                                             new Integer(obj.getPublishingFlags())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "publishingFlags";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: PNFolder
            try
            {
                if (obj.hasPNFolder())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "PNFolder");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "PNFolder",
                                                             new Integer(obj.getPNFolder())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "PNFolder";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWorkDir
            try
            {
                if (obj.hasDefaultWorkDir())
                {
                    // truncate String
                    String strVal = purifyString(obj.getDefaultWorkDir(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of defaultWorkDir");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "defaultWorkDir", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWorkDir");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWorkDir",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWorkDir";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: MFAttributes
            try
            {
                if (obj.hasMFAttributes())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "MFAttributes");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "MFAttributes",
                                                             new Integer(obj.getMFAttributes())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "MFAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: PNAttributes
            try
            {
                if (obj.hasPNAttributes())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "PNAttributes");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "PNAttributes",
                                                             new Integer(obj.getPNAttributes())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "PNAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: browserName
            try
            {
                if (obj.hasBrowserName())
                {
                    // truncate String
                    String strVal = purifyString(obj.getBrowserName(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of browserName");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "browserName", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "browserName");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "browserName",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "browserName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultSoundType
            try
            {
                if (obj.hasDefaultSoundType())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultSoundType");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultSoundType",
                                                             new Integer(obj.getDefaultSoundType())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultSoundType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: defaultWindowScale
            try
            {
                if (obj.hasDefaultWindowScale())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "defaultWindowScale");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "defaultWindowScale",
                                                             new Integer(obj.getDefaultWindowScale())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "defaultWindowScale";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-array relationship: users
            try
            {
                if (obj.hasUsers())
                {
                    // Same rules as citrixGroups: a null array queues an empty list, null entries
                    // are dropped with a warning, and the result is an ordered Uses relation.
                    CitrixUser[] array = obj.getUsers();
                    List newSet = new Vector();
                    if(array != null){
                        for(int i=0;i<array.length;i++)
                        {
                            if(array[i] == null) 
                            {
                                log_.warning(
                                        TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                            new Object[] {
                                                "com.seldelor.platform.model.topology.app.citrix.CitrixUser" }));
                            }
                            else 
                            {
                                try 
                                {
                                    BaseJdo bj = persistOther(array[i], 
                                                              guidMap, 
                                                              ctx, 
                                                              processedObjs, 
                                                              updateMap,
                                                              stknGuidMap);
                                    // Members must come back as CitrixUserJdo, and toArray below
                                    // needs each one to be a CitrixUser at runtime.
                                    newSet.add((CitrixUserJdo)bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                              ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "users");
                    }
                
                
                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this, 
                                                         "users",
                                                         newSet.toArray(new CitrixUser[0]),
                                                         /*appendUpdate*/false,
                                                         Uses.class,
                                                         /*isOrderedRelation*/true));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "users";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: release
            try
            {
                if (obj.hasRelease())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "release");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "release",
                                                             new Integer(obj.getRelease())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "release";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: majorVersion
            try
            {
                if (obj.hasMajorVersion())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "majorVersion");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "majorVersion",
                                                             new Integer(obj.getMajorVersion())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "majorVersion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: level
            try
            {
                if (obj.hasLevel())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "level");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "level",
                                                             new Integer(obj.getLevel())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "level";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: buildLevel
            try
            {
                if (obj.hasBuildLevel())
                {
                    // truncate String
                    String strVal = purifyString(obj.getBuildLevel(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of buildLevel");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "buildLevel", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "buildLevel");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "buildLevel",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "buildLevel";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: versionString
            try
            {
                if (obj.hasVersionString())
                {
                    // truncate String
                    String strVal = purifyString(obj.getVersionString(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of versionString");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "versionString", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "versionString");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "versionString",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "versionString";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: modifier
            try
            {
                if (obj.hasModifier())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "modifier");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "modifier",
                                                             new Integer(obj.getModifier())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "modifier";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: configLastUpdate
            try
            {
                if (obj.hasConfigLastUpdate())
                {
                    // truncate String
                    String strVal = purifyString(obj.getConfigLastUpdate(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of configLastUpdate");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "configLastUpdate");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "configLastUpdate",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "configLastUpdate";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: assetTag
            try
            {
                if (obj.hasAssetTag())
                {
                    // truncate String
                    String strVal = purifyString(obj.getAssetTag(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of assetTag");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "assetTag");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "assetTag",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "assetTag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: lifecycleState
            try
            {
                if (obj.hasLifecycleState())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "lifecycleState");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "lifecycleState",
                                                             new Integer(obj.getLifecycleState())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: lastAuditTime
            try
            {
                if (obj.hasLastAuditTime())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "lastAuditTime");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "lastAuditTime",
                                                             new Long(obj.getLastAuditTime())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: assetID
            try
            {
                if (obj.hasAssetID())
                {
                    // truncate String
                    String strVal = purifyString(obj.getAssetID(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of assetID");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "assetID");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "assetID",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "assetID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: CICategory
            try
            {
                if (obj.hasCICategory())
                {
                    // truncate String
                    String strVal = purifyString(obj.getCICategory(),192);
                    // BiDi transformation
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of CICategory");                  
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
                    }
                    // END BiDi transformation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "CICategory");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "CICategory",
                                                             strVal));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "CICategory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: lastLifecycleStateTime
            try
            {
                if (obj.hasLastLifecycleStateTime())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "lastLifecycleStateTime");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "lastLifecycleStateTime",
                                                             new Long(obj.getLastLifecycleStateTime())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle object-object relationship: primaryOwner
            try
            {
                if (obj.hasPrimaryOwner())
                {
                    BaseJdo bj = null;
                    try
                    {
                        // The owner must come back as an OrganizationalEntityJdo; other types fail
                        // the cast and end in the outer catch.
                        bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), 
                                                                   guidMap, 
                                                                   ctx, 
                                                                   processedObjs, 
                                                                   updateMap,
                                                                   stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                                      ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "primaryOwner");
                    }

                    if ( shouldWrite )
                    {
                        // primaryOwner is the only object link here passed with a null relation
                        // class. citrixFarm and appFolder pass MemberOf.
                        updateMap.add(this,
                                      new JdoObjectUpdate(this, 
                                                          "primaryOwner",
                                                          bj,
                                                          /*appendUpdate*/false,
                                                          null,
                                                          /*isOrderedRelation*/false));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
        
            // Handle property: lastAuditState
            try
            {
                if (obj.hasLastAuditState())
                {
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization ( incomingDataSourceId,
                                                                 attrsAndDataSourcesInDb,
                                                                 classNames,
                                                                 "lastAuditState");
                    }

                    if ( shouldWrite )
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, 
                                                             "lastAuditState",
                                                             new Integer(obj.getLastAuditState())));
                        // Prioritization
                        // Keep track of all attributes that were set.
                        String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt ); 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
            }
		
} // Closing try.
    catch (Exception ex) {
        // Every exception escaping the attribute blocks lands here, including runtime ones such as
        // a failed cast. MissingKeyException and GuidExistsException are rethrown unchanged.
        // Anything else is replaced by a new MissingKeyException built from Jdo.E.3, so its
        // original cause survives only in this log entry. Updates already added to updateMap
        // before the failure are not taken back here.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), 
                                                  ex);
       // MissingKeyException can reach this point from persistOther or the superclass call, and
       // keeps its original message.
       if (ex instanceof MissingKeyException) {
            throw (MissingKeyException)ex;
        }
        if (ex instanceof GuidExistsException) {
            throw (GuidExistsException)ex;
        }
        // The replacement carries only the Jdo.E.3 message. The original exception is not attached
        // to it.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
}
	}

}
