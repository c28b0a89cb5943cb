package com.seldelor.topomgr.jdo.discovery.cdm;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO persistor for CDMQuery. Field access goes through the jdoGet/jdoSet accessors, and storage,
 * lookup and merging are delegated to BaseJdo.
 */
public class CDMQueryJdo extends BaseJdo implements CDMQuery, PersistenceCapable
{

    private static Logger log_;

    ///////////////////////////////////////////////////////////////////////////
    // Method: getBidiFormat
    //
    ///////////////////////////////////////////////////////////////////////////
    public String getBidiFormat()
            throws AttributeNotSetException
    {
        // An unset and a null bidiFormat are treated the same: the getter throws, and
        // hasBidiFormat returns false.
        if (jdoGetbidiFormat_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: setBidiFormat
    //
    ///////////////////////////////////////////////////////////////////////////
    public void setBidiFormat(String _bidiFormat)
    {
        jdoSetbidiFormat_(this, _bidiFormat);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: hasBidiFormat
    //
    ///////////////////////////////////////////////////////////////////////////
    public boolean hasBidiFormat()
    {
        return (jdoGetbidiFormat_(this) != null);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: getAll
    //
    ///////////////////////////////////////////////////////////////////////////
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(CDMQueryJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, additionally passing the run id of the current request.
        return BaseJdo.getAllWithRunId(CDMQueryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: gcJdo
    //
    ///////////////////////////////////////////////////////////////////////////
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to BaseJdo for this class at the context's version.
        BaseJdo.gcJdo(CDMQueryJdo.class, ctx.getVersion(), ctx);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: getAllAttributes
    //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public Map getAllAttributes()
    {
        // Only attributes that are set get an entry. The keys deleted, version, lastModifiedBy,
        // createdBy and lastModifiedTime are always present. A getter that throws is logged and
        // its key is skipped, and the remaining attributes are still collected.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try
        {
            if (hasName())
            {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasQuery())
            {
                m.put("query", getQuery());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasFilterScope())
            {
                m.put("filterScope", new Boolean(getFilterScope()));
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasUser())
            {
                m.put("user", getUser());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAttributes())
            {
                m.put("attributes", getAttributes());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoles())
            {
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasObjectType())
            {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDisplayName())
            {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasExtendedAttributes())
            {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try
        {
            if (hasDescription())
            {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCmdbSource())
            {
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try
        {
            if (hasGuid())
            {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAdminState())
            {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSourceToken())
            {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFormat())
            {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return m;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: generateDisplayName
    //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public String generateDisplayName()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName())
        {
            str = str + getName();
        } else
        {
            attrNotSet = true;
        }
        if (attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set");
            // Rule 0 tests the same name attribute, so an unset or empty name always ends in
            // AttributeNotSetException.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else
        {
            name = name + str;
        }
        return purifyString(name, 192);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: generateDisplayNameWithNamingRule0
    //
    ///////////////////////////////////////////////////////////////////////////
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasName())
        {
            str = str + getName();
        } else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
        {
            name = name + str;
        }
        return name;
    }


    /////////////////////////////////////////////////////////////////////
    // persistJdo
    //
    // Persists the object with a fresh source token to GUID map.
    /////////////////////////////////////////////////////////////////////
    public static CDMQueryJdo persistJdo(CDMQuery obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.cdm.CDMQuery, TopologyActionContext)");
        CDMQueryJdo returnValue = null;
        // The source token map starts empty for this call and is not visible to the caller
        // afterwards. Use persistJdo3 to share a map across calls.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.cdm.CDMQuery, TopologyActionContext)");
        return returnValue;
    }

    /////////////////////////////////////////////////////////////////////
    // persistJdo
    //
    // Computes the GUIDs, merges multiple masters if enabled, persists
    // the object and writes the collected updates to the store.
    /////////////////////////////////////////////////////////////////////
    public static CDMQueryJdo persistJdo(CDMQuery obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.cdm.CDMQuery, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // Any failure in GUID computation, merging or aliasing is only logged. Persisting
            // below still runs, and guidMap is still null if computeGuidResults itself threw.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            /* merge checks only run when reconciliation enhancements and merging are enabled */
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                /* Capture all involved master Ci's */
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging only happens when the object resolves to two or more master objects.
                // With zero or one master, the list is left untouched.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    /* Convert multiple masterGuids to a list of jdo's, as this will be needed to
                     * potentially merge the transient jdo's.
                     */
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // The index is kept aligned with masterGuids. A lookup can yield null, and
                        // such entries are skipped in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    /* Determine which of the masters should become the single durable master */
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    /* Remove this durable master from list, as remaining list will contain transient Ci's */
                    masterJdos.remove(durableJdo);
                    /* Ensure GUID list contains durable master at front */
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    /* Put at front of list */
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    /* Now merge what ever other transient Ci's exist for this object into the durable one */
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each transient master is merged into the durable one. The resulting
                            // changes go into updateMap and are written together with the object's
                            // own updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
            {
                // Aliasing is correlated before persisting and written through updateGuids after
                // the store update, both guarded by the same property.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        // This call only collects updates into updateMap. The next line writes them, together with
        // any merge updates gathered above, so the two calls must stay in this order.
        CDMQueryJdo jdo = CDMQueryJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The raw connection is only used when GUID aliasing is on. It is closed in finally
            // even if updateGuids fails, and a failure while closing is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            } finally
            {
                try
                {
                    conn.close();
                } catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.cdm.CDMQuery, Map, TopologyActionContext)");
        return jdo;
    }


    ///////////////////////////////////////////////////////////////////////////
    // Method: persistJdo
    //
    // This method looks up the object via its GUID(s).
    // If the object already exists (or a superclass of this object), then
    //
    // (1) the update map is updated
    // (2) variables are updated
    //
    // otherwise if the object does not exist in the JDO store, then
    //
    // (3) A new JDO is created via its constructor
    // (4) The update map is updated
    // (5) Variables are updated
    //
    ///////////////////////////////////////////////////////////////////////////
    public static CDMQueryJdo persistJdo(CDMQuery obj, List guidMap,
                                         TopologyActionContext ctx, Set processedObjs,
                                         JdoUpdateMap updateMap,
                                         Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // This stays null for a newly created object. It is only filled from an existing object
        // that has attribute priorities.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        ///////////////////////////////////////////////////////////////////////
        // Step (1):
        //
        // Get the Jdo by GUID match
        //
        // If not found then create a new one via its JDO persistor constructor,
        // then set with the incoming Ci's data.
        //
        ///////////////////////////////////////////////////////////////////////

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {

            // A new object is keyed by its top GUID. Without one, MissingKeyException is thrown
            // before updateMap or stknGuidMap is touched.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            ///////////////////////////////////////////////////////////////////
            // Step (1.1)
            //
            // Create a new persistor
            //
            ///////////////////////////////////////////////////////////////////
            CDMQueryJdo jdo = new CDMQueryJdo(masterGuid, ctx);
            // update stkn-guid map
            try
            {
                // The stknGuidMap values are of two types: a source token maps to a single Guid,
                // while all objects without a token share the empty-string key, whose value is a
                // Set of GUIDs. Anything reading this map must handle both types.
                if (obj.hasSourceToken())
                {
                    // A repeated source token overwrites the GUID stored for it earlier, so the
                    // last object persisted with that token wins.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else
                {
                    //object don't have source token
                    //add to a default entry
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        // Put on a HashMap replaces the value for an existing key, so removing
                        // first does not change the result. The same Set instance is stored back
                        // with the new GUID added.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            ///////////////////////////////////////////////////////////////////
            // Step (1.2)
            //
            // Set as a new Ci in the store
            //
            ///////////////////////////////////////////////
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {

                /////////////////////////////////////////////
                // Step (1.2.1)
                //
                // Populate the attributes
                //
                /////////////////////////////////////////////
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // The JdoNewUpdate added above stays in updateMap when this exception propagates.
                throw ex;
            }

        }

        ///////////////////////////////////////////////////////////////////////
        // Step (2)
        //
        // an object with the same guid already exists in the JDO store
        //
        ///////////////////////////////////////////////////////////////////////
        else
        {

            ///////////////////////////////////////////////////////////////////
            // Step (2.0)
            //
            // No matter what happens we will set this existing JDO
            // for update.
            //
            ///////////////////////////////////////////////////////////////////
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            ///////////////////////////////////////////////////////////////////
            // Prioritization:
            // If the attrPrios field is set for existingJdo, pass it
            // down through updateJdoByObj.
            ///////////////////////////////////////////////////////////////////
            if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Update the stknGuidMap
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else
                {
                    //object don't have source token
                    //add to a default entry
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Finding a deleted object again revives it by clearing its deleted flag.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The stored priority only moves down. A request priority of 2 against a stored 5
            // writes 2, while a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            ///////////////////////////////////////////////////////////////////
            // Step (2.1)
            //
            // The existing object is of this class or a subclass of it.
            //
            ///////////////////////////////////////////////////////////////////
            if (CDMQueryJdo.class.isAssignableFrom(existingJdo.getClass()))
            {

                /////////////////////////////////////////////
                // Step (2.1.1)
                //
                // Populate the attributes
                //
                /////////////////////////////////////////////
                try
                {
                    ((CDMQueryJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only in this branch. A morphed object (Step 2.2) gets no
                // runId update here.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }


            }

            ///////////////////////////////////////////////////////////////////
            // Step (2.2)
            //
            // The topology object by GUID was found, but of a different
            // class other than this static object method.
            //
            // (1) We have a CDMQueryJdo (in this class method) object.
            // (2) We have found a entry by GUID.
            // (3) The existing object is a superclass.
            //
            ///////////////////////////////////////////////////////////////////
            else if (existingJdo.getClass().isAssignableFrom(CDMQueryJdo.class))
            {

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                ///////////////////////////////////////////////
                // Step (2.2.1)
                //
                // Create a new object via its real
                // class, set the PK and the GUID
                //
                ///////////////////////////////////////////////
                CDMQueryJdo jdo;
                try
                {
                    // The new instance reuses the old GUID and primary key, so the morphed object
                    // keeps the same identity in the store.
                    jdo = new CDMQueryJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                ///////////////////////////////////////////////
                // Step (2.2.2)
                //
                // (1)  Copy Old to New
                //
                ///////////////////////////////////////////////
                existingJdo.copyJdo(jdo, updateMap);
                ///////////////////////////////////////////////
                // Step (2.2.3)
                //
                // (1)  "kill" old version
                //
                ///////////////////////////////////////////////
                morphJdo(existingJdo, jdo, updateMap);
                ///////////////////////////////////////////////
                // Step (2.2.4)
                //
                // (1)  recall updateJdoByObj
                //
                ///////////////////////////////////////////////
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }

            ////////////////////////////////////////////////////////////////
            // Step (2.3)
            //
            // The existing object's class is unrelated to this class;
            // only an error is logged.
            //
            ////////////////////////////////////////////////////////////////
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                           new Object[] {existingJdo.getGuid().toString(), "CDMQueryJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ///////////////////////////////////////////////////////////////////////
        // Step (3):
        //
        // Last thing...go back to the JDO store and get the object, return
        // the complete object.
        //
        ///////////////////////////////////////////////////////////////////////

        CDMQueryJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // When the stored object's class is unrelated (Step 2.3), the cast below fails, and
            // the catch turns that into a GuidExistsException carrying the existing object's GUID.
            // If that GUID is itself unset, the error is only logged and null is returned.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (CDMQueryJdo) bjdo;
        } catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // On a null result the caller gets null after findJdoTest runs and error Jdo.E.6 is
        // logged. No exception is thrown.
        if ((objToReturn == null) || !(objToReturn instanceof CDMQueryJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"CDMQueryJdo"}));
        }
        return objToReturn;

    }

    /////////////////////////////////////////////////////////////////////
    // persistJdo3
    //
    // Persists the object using the supplied source token to GUID map.
    /////////////////////////////////////////////////////////////////////
    public static CDMQueryJdo persistJdo3(CDMQuery obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.cdm.CDMQuery, TopologyActionContext, Map");
        CDMQueryJdo returnValue = null;
        // Same as the three-argument persistJdo, except that the caller supplies the stknGuidMap
        // and receives the entries added to it.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.cdm.CDMQuery, TopologyActionContext, Map");
        return returnValue;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: getJdoByGuid
    //
    // This method returns the JDO by looking up the GUID. If a GUID is
    // not present, then it will return null.
    //
    ///////////////////////////////////////////////////////////////////////////
    public static BaseJdo getJdoByGuid(CDMQuery obj, TopologyActionContext ctx)
    {
        try
        {
            // Returns null when the object has no GUID or the GUID cannot be read. The lookup
            // itself is only reached with a non-null GUID.
            if ((!obj.hasGuid()) || (obj.getGuid() == null))
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns null when GUIDs cannot be computed, when there is a top GUID but no master GUID, or
     * when the lookup fails. MissingKeyException is thrown only when neither GUID exists.
     */
    public static BaseJdo getJdo(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {

            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) throw new MissingKeyException();

            return null;

        } else
        {
            try
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

}
