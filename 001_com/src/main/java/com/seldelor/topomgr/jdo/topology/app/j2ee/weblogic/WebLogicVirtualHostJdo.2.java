package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a WebLogic virtual host. It adds WebLogic-specific attributes, display-name
 * rules and the persist logic on top of WebVirtualHostJdo.
 */
public class WebLogicVirtualHostJdo
    extends WebVirtualHostJdo
    implements WebLogicVirtualHost, PersistenceCapable
{
    /**
     * Define log facility for this class.
     */
    private static Logger log_;
    
    /**
     * Adds this class's attributes to the superclass map. Only attributes that are set are added,
     * so an unset attribute is absent rather than mapped to null. Each attribute has its own try
     * block, so one failure is logged and the remaining attributes are still collected.
     */
    public  Map getAllAttributes ()
    {
        Map m = super.getAllAttributes();

        try
        {
            if (this.hasKeepAliveSecs())
            {
                m.put("keepAliveSecs", new Integer (this.getKeepAliveSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasMaxLogFileSizeKBytes())
            {
                m.put("maxLogFileSizeKBytes", new Integer (this.getMaxLogFileSizeKBytes()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasMaxPostTimeSecs())
            {
                m.put("maxPostTimeSecs", new Integer (this.getMaxPostTimeSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasClusteringEnabled())
            {
                m.put("clusteringEnabled", new Boolean (this.getClusteringEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasKeepAliveEnabled())
            {
                m.put("keepAliveEnabled", new Boolean (this.getKeepAliveEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogFileFormat())
            {
                m.put("logFileFormat", this.getLogFileFormat() );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasSingleSingonDisabled())
            {
                m.put("singleSingonDisabled", new Boolean (this.getSingleSingonDisabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasHTTPSKeepAliveSecs())
            {
                m.put("HTTPSKeepAliveSecs", new Integer (this.getHTTPSKeepAliveSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogFileFlushSecs())
            {
                m.put("logFileFlushSecs", new Integer (this.getLogFileFlushSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogRotationPeriodMins())
            {
                m.put("logRotationPeriodMins", new Integer (this.getLogRotationPeriodMins()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasWAPEnabled())
            {
                m.put("WAPEnabled", new Boolean (this.getWAPEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogFileBufferKBytes())
            {
                m.put("logFileBufferKBytes", new Integer (this.getLogFileBufferKBytes()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasWriteChunkBytes())
            {
                m.put("writeChunkBytes", new Integer (this.getWriteChunkBytes()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasSendServerHeaderEnabled())
            {
                m.put("sendServerHeaderEnabled", new Boolean (this.getSendServerHeaderEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogRotationTimeBegin())
            {
                m.put("logRotationTimeBegin", this.getLogRotationTimeBegin() );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasPostTimeoutSecs())
            {
                m.put("postTimeoutSecs", new Integer (this.getPostTimeoutSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasMaxPostSize())
            {
                m.put("maxPostSize", new Integer (this.getMaxPostSize()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogRotationType())
            {
                m.put("logRotationType", this.getLogRotationType() );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasDebugEnabled())
            {
                m.put("debugEnabled", new Boolean (this.getDebugEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLoggingEnabled())
            {
                m.put("loggingEnabled", new Boolean (this.getLoggingEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasEventsEnabled())
            {
                m.put("eventsEnabled", new Boolean (this.getEventsEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogFileName())
            {
                m.put("logFileName", this.getLogFileName() );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;


        disabled = false;
        
        if ( hasServerName() )
        {
            str = "" + ( getServerName() );
        }
        else
        {
            attrNotSet = true;
        }
        if ( !attrNotSet && str != null && !str.equals("") )
        {
            name = name + str;

            disabled = false;

            if ( hasPrimarySAP() )
            {
                str = "" + ( ((BaseJdo)getPrimarySAP()).generateDisplayName() );
            }
            else
            {
                attrNotSet = true;
            }
            if ( !attrNotSet && str != null && !str.equals("") )
            {
                name = name + ":" + str;
            }
            else
            {
                log_.debug("attribute primarySAP not set");
                // The server name already appended is discarded, because rule 0 builds its name
                // from scratch.
                name = generateDisplayNameWithNamingRule0();
                if ( name == null || name.equals("") )
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    // An empty result from the fallback rules means no naming rule could be
                    // satisfied.
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else
        {
            log_.debug("attribute serverName not set");
            name = generateDisplayNameWithNamingRule0();
            if ( name == null || name.equals("") )
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        return purifyString(name, 192);
    }

    /**
     * Naming rule 0 joins the parent's display name, serverName and the primary SAP's display name
     * with ":". The first missing or empty part switches to rule 1. An AttributeNotSetException
     * from the parent's or SAP's own naming is not caught and propagates.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        
        if ( hasParent() )
        {
            str = "" + ( ((BaseJdo)getParent()).generateDisplayName() );
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else if ( ( (disabled && disabledExist) ||
                  attrNotSet || str == null ) || str.equals("") )
        {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            name = name + str;
        }

        disabled = false;
        
        if ( hasServerName() )
        {
            str = "" + ( getServerName() );
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute serverName is disabled and not set");
        }
        else if ( ( (disabled && disabledExist) ||
                  attrNotSet || str == null ) || str.equals("") )
        {
            log_.debug("attribute serverName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            name = name + ":" + str;
        }

        disabled = false;
        
        if ( hasPrimarySAP() )
        {
            str = "" + ( ((BaseJdo)getPrimarySAP()).generateDisplayName() );
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute primarySAP is disabled and not set");
        }
        else if ( ( (disabled && disabledExist) ||
                  attrNotSet || str == null ) || str.equals("") )
        {
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Naming rule 1 uses managedSystemName alone. It returns "" when that is unset or empty, which
     * makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        
        if ( hasManagedSystemName() )
        {
            str = "" + ( getManagedSystemName() );
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ( ( (disabled && disabledExist) ||
                  attrNotSet || str == null ) || str.equals("") )
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }

        return name;
    }

    /**
     * Convenience entry point that starts with an empty source-token-to-GUID map.
     */
    public static WebLogicVirtualHostJdo persistJdo(WebLogicVirtualHost obj, TopologyActionContext ctx)
                                     throws AccessException,
                                            MissingKeyException,
                                            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, TopologyActionContext)");

        WebLogicVirtualHostJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, TopologyActionContext)");
        
        return returnValue;
    }

    /**
     * Computes this object's GUIDs and merges duplicate master records when reconciliation merging
     * is enabled. It then persists the object and its parent, flushes the queued updates, and
     * writes GUID aliases when aliasing is enabled.
     */
    public static WebLogicVirtualHostJdo persistJdo(WebLogicVirtualHost obj, Map stknGuidMap, TopologyActionContext ctx)
                                     throws AccessException,
                                            MissingKeyException,
                                            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
        {
            List masterGuids = getGuidMasters(obj, guidMap);
            //If this object has more than one master GUID, the Jdos of all those GUIDs
            //are merged into one Jdo.
            if (masterGuids != null && masterGuids.size() > 1)
            {
                ArrayList masterJdos = new ArrayList();
                
                //Retrieving the Jdo associated to each GUID on the list.
                for (int i = 0; i < masterGuids.size(); i++)
                {
                    Guid aMasterGuid = (Guid) masterGuids.get(i);
                    // Indexes stay aligned with masterGuids. An entry can be null when a GUID has
                    // no stored Jdo, and the merge loop below skips those entries.
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                //Selecting which Jdo would be the "Durable" Jdo.
                BaseJdo durableJdo =
                    com.seldelor.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);

                //The Durable Jdo is taken out of the Jdos to be merged into it.
                masterJdos.remove(durableJdo);
                //The Durable Jdo's GUID is moved to the front of the GUID list.
                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // The durable GUID is moved to index 0 of this object's GUID list, so it precedes
                // the GUIDs of the Jdos that were merged into it.
                guids.remove(durableGuid);
                guids.add(0, durableGuid);
                
                //Merging the attributes of all the other Jdos into the Durable Jdo.
                for (int i=0; i < masterJdos.size(); i++)
                {
                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    if (transientJdo != null)
                        com.seldelor.topomgr.util.MergeUtility.mergeCIs((BaseJdo) durableJdo, (BaseJdo) transientJdo, updateMap, 0, ctx);
                }
            }
        }

            if ( props.getTopomgrGuidAliasing() )
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch ( Throwable ex )
        {
            // Any failure while computing, merging or aliasing GUIDs is logged and swallowed, so
            // persistence still runs with whatever guidMap holds at that point, including null if
            // computeGuidResults threw.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
        }

        // The pending updates are applied only after the whole object graph has been walked. The
        // GUID aliases are written after that, on a connection taken from the Kodo persistence
        // manager.
        WebLogicVirtualHostJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if ( props.getTopomgrGuidAliasing() )
        {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                // The connection is closed in the finally block even when updateGuids throws. A
                // failure while closing is only logged.
                try
                {
                    conn.close();
                }
                catch( Exception ex )
                {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, Map, TopologyActionContext)");
        
        return jdo;
    }

    /**
     * Recursive worker. It finds or creates the stored object, queues its changes in updateMap and
     * records its GUID in stknGuidMap. processedObjs is handed on to updateJdoByObj and
     * persistOther.
     */
    public static WebLogicVirtualHostJdo persistJdo(WebLogicVirtualHost obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
                                     throws AccessException,
                                            MissingKeyException,
                                            GuidExistsException
    {
        String attrPriosFromDb = null;

        try
        {
            // The parent is persisted first, so it is in the update map before this object's own
            // lookup and update. A parent without a value is only logged, while a GUID clash is
            // rethrown.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        catch ( GuidExistsException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        //Check whether CI already exists in the persistent store.  If not, need to
        //add new CI.  Otherwise, update it.
        if ( existingJdo == null )
        {
            // A new object takes the top GUID of the computed list. Without one it cannot be
            // stored, so the request fails with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if ( masterGuid == null )
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                //Cannot proceed without VALID guid...
                throw new MissingKeyException();
            }
            WebLogicVirtualHostJdo jdo = new WebLogicVirtualHostJdo(masterGuid, ctx);
            try
            {
                // The source token maps to the object's GUID. Objects without a token have their
                // GUIDs collected in a single Set stored under the empty-string key; the remove
                // and put only re-store that same Set.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                //Objects without a SourceToken are collected in a Set under the empty key.
                else if (stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);                    
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch ( GuidExistsException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
            }

        }
        else
        {

            // The no-op entry registers the existing Jdo in the update map even when no attribute
            // changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if ( existingJdo != null && existingJdo.hasAttrPrios() )
            {
                // The stored attribute priorities are passed to updateJdoByObj so it can weigh new
                // values against stored ones. For a new object this stays null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if ( attrPriosFromDb != null )
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                //Objects without a SourceToken are collected in a Set under the empty key.
                else if (stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            //Check if instance was previously in what is now deleted list.
            if ( existingJdo.getDeleted() )
            {
                // An object seen again is taken out of the deleted state.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            //Keep the lower priority value of the request and the existing object.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three outcomes depending on how the stored class relates to this one. If the stored
            // object is this class or a subclass, it is updated in place. If it is a superclass,
            // it is morphed into a new instance of this class with the same GUID and primary key.
            // If it is unrelated, the mismatch is logged and nothing is updated, so the lookup
            // further down will not yield this class.
            if ( WebLogicVirtualHostJdo.class.isAssignableFrom(existingJdo.getClass()) )
            {
                //Existing object is of this class or a sub class: it is updated in place
                try
                {
                    ((WebLogicVirtualHostJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch ( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
                /*
                 * Update runId
                 */
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    // Only the in-place branch records the request's runId. The morph branch does
                    // not.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())) );
                }
            }
            else if ( existingJdo.getClass().isAssignableFrom(WebLogicVirtualHostJdo.class) )
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebLogicVirtualHostJdo jdo;
                try
                {
                    // The new instance reuses the stored GUID and primary key, so the morph
                    // replaces the existing row rather than adding a second one.
                    jdo = new WebLogicVirtualHostJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch ( AttributeNotSetException ex )
                {
                    // A missing GUID on the stored object makes the morph impossible, so it is
                    // reported as a missing key.
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch ( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{
                            existingJdo.getGuid().toString(),
                            "WebLogicVirtualHostJdo",
                            existingJdo.getClass().getName()}));
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                }
            }
        }

        //need to look up the JDO object for the return value
        WebLogicVirtualHostJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // The object is looked up again after the updates were queued, because on the morph
            // path the returned object is the new instance, not existingJdo.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebLogicVirtualHostJdo)bjdo;
        }
        catch ( ClassCastException ex )
        { //Object exists with different Class
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch ( AttributeNotSetException iex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            }
            catch ( GuidExistsException iex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex;
            }
        }
        if ( objToReturn == null
            || !(objToReturn instanceof WebLogicVirtualHostJdo) )
        {
            // This should never happen!!

            findJdoTest(obj, ctx, updateMap);

            /*Object exists with different Class*/
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                new Object[]{"WebLogicVirtualHostJdo"}));
        }
            
        // This can be null when no object of this class was found. Callers must handle that.
        return objToReturn;
    }

}
