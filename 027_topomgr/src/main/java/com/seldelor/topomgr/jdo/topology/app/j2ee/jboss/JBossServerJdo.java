/*
 * Maps a JBossServer model object onto a persistent JDO record. persistJdo resolves GUIDs through
 * the naming utility, then looks for an existing record, first among the JDOs already queued in a
 * shared JdoUpdateMap and then in the store. It creates a new record or updates, morphs or
 * replaces the existing one, and updatePersistentStore then applies the queued changes in one
 * step. Attribute changes made by updateJdoByObj are queued as update entries, and fields are
 * written directly only when updateNow is true. Lookup runs from findJdo through findSpecificJdo's
 * parent-and-name comparison and getJdo's master-GUID query, then falls back to J2EEServerJdo's
 * finder.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Persistent form of JBossServer. J2EEServerJdo supplies the common server columns, and this class
 * adds listening ports, web container name, bind address and cluster. Each of these is null while
 * unset.
 */
public class JBossServerJdo
    extends
        J2EEServerJdo
    implements JBossServer
{

    /**
     * Shared by all instances. Many failures in this class are logged here and swallowed, so
     * callers often get null or unchanged state instead of an exception.
     */
    private static Logger
        log_ = LogFactory.getLogger(JBossServerJdo.class);

    /******************************************************************************
     * class constants
     *******************************************************************************/
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer";

    /*******************************************************************************
     * attributes
     *******************************************************************************/
    public String
        listeningPorts_;

    /**
     * Holds the value after purifyString and optional BiDi transformation in updateJdoByObj. Null
     * means unset, which makes getWebContainerName throw.
     */
    public String
        webContainerName_;

    /**
     * Link to the persisted bind address. updateJdoByObj records it through a JdoObjectUpdate that
     * carries the AccessedVia relation class.
     */
    public BindAddressJdo
        bindAddress_;

    /**
     * Link to the persisted cluster, recorded with the Federates relation class. compareJdo
     * recurses into it through the shared refMap.
     */
    public JBossClusterJdo
        cluster_;

    /*******************************************************************************
     * methods
     *******************************************************************************/
    public String getClassName()
    {
        // Reports the model interface name, not this JDO class's name.
        return
            (OBJECT_CLASS_NAME);

    }

    // constructor
    public JBossServerJdo(
        Guid guid,
        TopologyActionContext
            ctx
    )
    {
        // Fills the bookkeeping columns from the action context: the GUID (freshly generated when
        // none is given), a primary key built from GUID plus context version, run id, priority,
        // context IP, and a cleared deleted flag. Any exception is only logged, so a failure
        // leaves the object partly initialised instead of aborting the caller.
        try {
            if (guid == null) {
                this.setGuid(
                    constructGuid(IdGenerator.generateUniqueId()));

            } else {
                setGuid(guid);
            }

            // The key is derived from the GUID, so it has to be built after the GUID is set above.
            setPk(
                constructPk(
                    getGuid(),
                    ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a session flagged as a regular user is recorded by user name. A missing
            // session, or any other kind of session, records the literal system. Last-modified
            // starts equal to the creator.
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());

            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form that JDO implementations need to instantiate records loaded from the store.
     * It sets none of the bookkeeping fields.
     */
    public JBossServerJdo(

    )
    {
    }

    /*******************************************************************************
     * attribute getter / setter methods
     *******************************************************************************/

    public String getListeningPorts()
        throws
            AttributeNotSetException
    {
        // Throws AttributeNotSetException instead of returning null. Call hasListeningPorts first
        // to test without an exception. The other getters below follow the same rule.
        if (listeningPorts_ == null) {
            throw (new AttributeNotSetException());

        } else {
            return
                (listeningPorts_);

        }
    }

    public void setListeningPorts(
        String listeningPorts
    )
    {
        listeningPorts_ = listeningPorts;
    }

    public boolean hasListeningPorts()
    {
        return (listeningPorts_ != null);
    }

    public String getWebContainerName()
        throws
            AttributeNotSetException
    {
        if (webContainerName_ == null) {
            throw (new AttributeNotSetException());

        } else {
            return
                (webContainerName_);

        }
    }

    public void setWebContainerName(
        String webContainerName
    )
    {
        webContainerName_ = webContainerName;
    }

    public boolean hasWebContainerName()
    {
        return (webContainerName_ != null);
    }

    public BindAddress getBindAddress()
        throws
            AttributeNotSetException
    {
        if (bindAddress_ == null) {
            throw (new AttributeNotSetException());

        } else {
            return
                (bindAddress_);

        }
    }

    public void setBindAddress(
        BindAddress bindAddress
    )
    {
        // The cast requires the persistent BindAddressJdo form. Any other BindAddress
        // implementation fails with ClassCastException.
        bindAddress_ = (BindAddressJdo)bindAddress;
    }

    public boolean hasBindAddress()
    {
        return (bindAddress_ != null);
    }

    public JBossCluster getCluster()
        throws
            AttributeNotSetException
    {
        if (cluster_ == null) {
            throw (new AttributeNotSetException());

        } else {
            return
                (cluster_);

        }
    }

    public void setCluster(
        JBossCluster cluster
    )
    {
        // As with setBindAddress, only a JBossClusterJdo is accepted; another JBossCluster
        // implementation fails the cast.
        cluster_ = (JBossClusterJdo)cluster;
    }

    public boolean hasCluster()
    {
        return (cluster_ != null);
    }

    /*******************************************************************************
     * static finders
     *******************************************************************************/
    public static Collection getAll(
        TopologyActionContext ctx,
        boolean excludeSubclass
    )
    {
        // Delegates to the generic base finder for this class at the context's version.
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return
            (getAll(
                JBossServerJdo.class,
                ctx.getVersion(),
                excludeSubclass,
                pm));

    }

    public static Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass 
    )
    {
        // Same as getAll, but also filtered by the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return
            (getAllWithRunId(
                JBossServerJdo.class,
                ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm));

    }

    public static void gcJdo(
        TopologyActionContext ctx
    )
    {
        // Runs the base garbage collection for this class at the context version.
        gcJdo(
            JBossServerJdo.class,
            ctx.getVersion(),
            ctx);

    }

    /*******************************************************************************
     * other methods
     *******************************************************************************/
    public Map getAllAttributes()
    {
        // Starts from the superclass map and adds only the attributes that are set, under
        // bean-style keys. An unset attribute is simply absent from the map. Each getter is
        // guarded by its has check, so the catch blocks fire only if a getter throws despite that
        // check.
        Map attributes = super.getAllAttributes();
        //get persistent attributes
        try
        {
        	if(hasListeningPorts())
        		attributes.put("listeningPorts",getListeningPorts());
        }
        catch(AttributeNotSetException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
        	if(hasWebContainerName())
        		attributes.put("webContainerName",getWebContainerName());
        }
        catch(AttributeNotSetException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
        	if(hasBindAddress())
        		attributes.put("bindAddress",getBindAddress());
        }
        catch(AttributeNotSetException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
        	if(hasCluster())
        		attributes.put("cluster",getCluster());
        }
        catch(AttributeNotSetException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }

    public String generateDisplayName()
        throws
            AttributeNotSetException
    {
        // Joins the host's display name, a colon and the primary SAP's display name, using an
        // empty string for either when it is absent. For example, host h1 with no SAP gives h1:,
        // and a record with neither gives just the colon. The result goes through purifyString
        // with the same 192 argument used for the attribute strings.
        String name = "";
        String part = "";
        if(this.getHost() != null)
        {
        	part += ((BaseJdo) this.getHost()).generateDisplayName();
        }

        name += part;
        part = "";
        if(this.getPrimarySAP() != null)
        {
        	part = "" + ((BaseJdo) this.getPrimarySAP()).generateDisplayName();
        }

        name += (":" + part);
        return purifyString(name, 192);
    }

    /*******************************************************************************
     * JDO method
     *******************************************************************************/
    public static JBossServerJdo
        persistJdo(
            JBossServer obj,
            TopologyActionContext
                ctx
        )
        throws
            AccessException,
            MissingKeyException
    {
        // Convenience entry that starts with an empty source-token map and discards it afterwards.
        // Use persistJdo2 to get that map back.
        return
            (persistJdo(
                obj,
                new HashMap(),
                ctx));

    }

    public static JBossServerJdo
        persistJdo(
            JBossServer obj,
            Map stknGuidMap,
            TopologyActionContext
                ctx
        )
        throws
            AccessException,
            MissingKeyException
    {
        // Top-level persist. It computes the GUID list for obj and its dependencies and optionally
        // correlates aliases. It then gathers inserts and changes into one JdoUpdateMap through
        // the recursive overload and applies them with a single updatePersistentStore call.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // build dependency map (names to objects)
        try {
            // A failure here is only logged and guidMap stays null. That null is then passed on to
            // getTopGuid inside the recursive call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        JBossServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The updates queued during the recursive pass are applied here, before the GUID cache is
        // refreshed.
        updatePersistentStore(updateMap, ctx);

        // update GUID search cache
        log_.debug("Updating GUIDs");
        // The same property guards correlation before the pass and cache update after it, so both
        // run together whenever the property is set.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return (jdo);

     }

    public static JBossServerJdo
        persistJdo(
            JBossServer obj,
            List guidMap,
            TopologyActionContext
                ctx,
            Set processedObjs,
            JdoUpdateMap
                updateMap,
            Map stknGuidMap
        )
        throws
            AccessException,
            MissingKeyException
    {
        // process parent object
        try {
            // Recursive worker, also reached through persistOther. The parent domain is persisted
            // first, so its record is already queued in updateMap before this server is looked up.
            if (obj.hasParent()) {
                persistOther(
                    obj.getParent(),
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // check for existence
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // persist object
        if (existingJdo == null) {

            // stub does not exist; create one
            Guid masterGuid = getTopGuid(guidMap, obj);
            // No existing record was found, so the top GUID becomes the new record's GUID. Without
            // a top GUID no key can be formed, and MissingKeyException is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw (new MissingKeyException());
            }
            // The new JDO takes the master GUID and is queued as a JdoNewUpdate before its
            // attributes are filled. Because of this order, later findJdo calls in the same pass
            // find it by GUID in updateMap.
            JBossServerJdo jdo = new JBossServerJdo(masterGuid, ctx);

             try {
 	            // The token map keeps one GUID per source token, so a later object with the same
 	            // token replaces the entry. Objects without a token add their GUIDs to a Set
 	            // stored under the empty-string key, and that Set is created on first use.
 	            if(obj.hasSourceToken()) {
		            stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);

                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            }
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A new record is filled with updateNow false and overwrite true. Each attribute obj
            // supplies is therefore queued, and no field is written directly.
            jdo.updateJdoByObj(
                obj,
                guidMap,
                ctx,
                processedObjs,
                updateMap,
                stknGuidMap,
                false,
                true);

        } else {

            // stub exists; check priority and update
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //stub exists; update stknguid map
            try
            {
				// The existing record is first registered with a no-op update, so it sits in
				// updateMap for later lookups in this pass. The token map is then filled the same
				// way as for a new record.
				if(obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    }
                    else
                    {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }

                }
            }
            catch(AttributeNotSetException ex)
            {
 				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }

            // overwrite is true when the stored record is deleted or the request priority is
            // numerically less than or equal to the stored one. For example, a stored 5 is
            // overwritten by a request at 3 or 5. A request at 7 only fills attributes that are
            // still null.
            boolean overwrite =
                ((existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));

            // update Deleted flag is needed
            if (existingJdo.getDeleted()) {
                // A deleted record is revived by queuing deleted=false.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // update priority if needed
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Only a strictly lower request number replaces the stored priority. For example,
                // stored 5 with request 3 queues priority 3, while an equal value leaves it as is.
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            }


            // Three cases by class. If the stored record is this class or a subclass, it is
            // updated in place. If it is a superclass record, it is morphed into a new
            // JBossServerJdo. Otherwise it is marked deleted and a fresh record is built with the
            // same GUID.
            if(JBossServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // update
                ((JBossServerJdo)existingJdo).updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    false,
                    overwrite);

                // A run id different from the request's is replaced, so getAllWithRunId for this
                // run includes the record.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

                }
            } else if (existingJdo.getClass().isAssignableFrom(JBossServerJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                JBossServerJdo jdo = null;
                try {
                    // The replacement keeps the old GUID and primary key. copyJdo then carries the
                    // stored values across before morphJdo runs and obj's data is applied with the
                    // computed overwrite.
                    jdo = new JBossServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());

               } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                   throw (new MissingKeyException());
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    false,
                    overwrite);
            } else {
                // A record of an unrelated class holds this GUID. The old record is queued as
                // deleted, and a new JBossServerJdo with the same GUID is filled from obj.
                log_.debug("Want class JBossServerJdo, got " + existingJdo.getClass().getName());
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                try {
                    JBossServerJdo jdo = new JBossServerJdo(existingJdo.getGuid(), ctx);
                    // update
                    jdo.updateJdoByObj(
                        obj,
                        guidMap,
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap,
                        false,
                        overwrite);

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // stub exists; set return value
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The record is looked up again after the updates are queued, and the caller gets whatever
        // findJdo now resolves for the GUID. A result that is not a JBossServerJdo becomes null,
        // after findJdoTest runs to log its comparisons.
        JBossServerJdo objToReturn = (foundJdo instanceof JBossServerJdo) ? (JBossServerJdo)foundJdo : null;
        if (objToReturn == null || objToReturn instanceof JBossServerJdo == false) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "JBossServerJdo" }));
        }
        return (objToReturn);

    }


    public static Map
        persistJdo2(
            JBossServer obj,
            TopologyActionContext
                ctx
        )
        throws
            AccessException,
            MissingKeyException
    {
        // Runs the same persistence but returns the source-token map. That map holds token to GUID
        // entries, plus a Set of GUIDs under the empty-string key for objects that had no token.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return (stknGuidMap);

     }

    // get by GUID
    public static BaseJdo
        getJdoByGuid(
            JBossServer obj,
            TopologyActionContext
                ctx
        )
    {

        // Returns null when obj carries no GUID. Otherwise it loads directly by that GUID, without
        // name resolution or any updateMap search.
        try {
            if ((obj.hasGuid() == false) || (obj.getGuid() == null)) {
                return (null);

            } else {
                return (getJdoByGuid(obj.getGuid(), ctx));
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return (null);

    }

    // get by GUID
    public static BaseJdo
        getJdo(
            JBossServer obj,
            TopologyActionContext
                ctx,
            JdoUpdateMap
                updateMap
        )
        throws
            MissingKeyException
    {
        // Resolves GUIDs through the naming utility and loads the record by master GUID from the
        // store. A naming failure is logged and yields null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // build dependency map (names to objects)
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }

        // A missing master GUID is handled two ways. If the top GUID is missing too, the object
        // has no identifying key and MissingKeyException is thrown. If only the master is missing,
        // there is nothing to load and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw (new MissingKeyException());

            } else {
                return (null);
            }
        }
        try {
            return (getJdoByGuidInternal(masterGuid, ctx));

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }
    }

    // find JDO by object data
    public static BaseJdo
        findJdo(
            JBossServer obj,
            List guidMap,
            TopologyActionContext
                ctx,
            JdoUpdateMap
                updateMap
        )
        throws
            MissingKeyException
    {
        // get GUID for top object; it is used for query
        Guid guid = getTopGuid(guidMap,obj);
        // A top GUID is required for the search, and its absence raises MissingKeyException
        // instead of returning null.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw (new MissingKeyException());
        }

        // look through changed objects first
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Queued JDOs are checked first by exact GUID equality, so an object created earlier in
        // this run but not yet stored is still found. A queued JDO whose GUID is unset is logged
        // and skipped.
        BaseJdo j;
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            j = (BaseJdo)iter.next();
            try {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }

                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return (j);

            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // all query objects by master GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Only after that is the store queried, and by master GUID rather than by the top GUID
        // used above.
        if (masterGuid == null) {
            return (null);

        } else {
            return (getJdoByGuidInternal(masterGuid, ctx));
        }
     }

    // find JDO by object data when MissingKeyException needs to be thrown
    // Call sequence is findSpecific, find(super), getJdoByGuid
    public static BaseJdo
        findJdo(
            JBossServer obj,
            TopologyActionContext
                ctx,
            JdoUpdateMap
                updateMap
        )
        throws
            MissingKeyException
    {
        // Tries the subclass-specific match first, then J2EEServerJdo's lookup.
        // MissingKeyException escapes only when both steps threw it. If just one step threw, the
        // result is the other step's match or null.
        BaseJdo j;
        boolean missingKey = false;

        try {
            // 1. look for the object with the same subclass type
            if ((j = findSpecificJdo(obj, ctx, updateMap)) != null) {
                return (j);
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            // 2. look for the parent object in the super class
            if ((j = J2EEServerJdo.findJdo(obj, ctx, updateMap)) != null) {
                return (j);
            }
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                // still missing
                throw (new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer"));
            } else {
                return (null);
            }
        }

        // default, either the object does not exist
        // or an exception condition occured
        return (null);

    }

    // find a specific JDO
    public static BaseJdo
        findSpecificJdo(
            JBossServer obj,
            TopologyActionContext
                ctx,
            JdoUpdateMap
                updateMap
        )
        throws
            MissingKeyException
    {
        // Keys are computed once and compared against each queued JBossServerJdo through sameJdo,
        // and the first match wins. With no match, the search falls back to getJdo's master-GUID
        // lookup in the store.
        BaseJdo j;
        BaseJdo o;
        Map objKeys = null;

        try {
            // look through changed objects and compare with JDO
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                j = (BaseJdo)iter.next();
                // if the object is of the same type, compare
                if ((j instanceof JBossServerJdo)
                    && ((JBossServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return (j);

                }
            }

            // look through DB values
            o = getJdo(obj, ctx, updateMap);

            if (o != null) {
                return o;
            }

            return (null);

        } finally {
            // Runs on every exit, including when getJdo throws, so the key map is cleared before
            // it is released.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    // find JDO by object data when MissingKeyException needs to be thrown
    public static BaseJdo
        findJdoTest(
            JBossServer obj,
            TopologyActionContext
                ctx,
            JdoUpdateMap
                updateMap
        )
        throws
            MissingKeyException
    {
        // Diagnostic variant without exception handling, so a MissingKeyException from either step
        // propagates. In this class it is called from persistJdo when the final lookup does not
        // yield a JBossServerJdo.
        BaseJdo j;

        // 1. look for the object with the same subclass type
        if ((j = findSpecificJdoTest(obj, ctx, updateMap)) != null) {
            return (j);
        }

        // 2. look for the parent object in the super class
        if ((j = J2EEServerJdo.findJdoTest(obj, ctx, updateMap)) != null) {
            return (j);
        }

        // default, either the object does not exist
        // or an exception condition occurred
        return null;
    }

    // find a specific JDO
    // ?change to use getJdoKeys?
    // called by findJdoTest()
    public static BaseJdo
        findSpecificJdoTest(
            JBossServer obj,
            TopologyActionContext
                ctx,
            JdoUpdateMap
                updateMap
        )
        throws
            MissingKeyException
    {
        // Like findSpecificJdo, but it compares through sameJdoTest, which resolves the parent
        // itself and logs each mismatch. It falls back to the same getJdo store lookup.
        BaseJdo j;
        BaseJdo o;

        // look through changed objects and compare with JDO
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            j = (BaseJdo)iter.next();
            // if the object is of the same type, compare
            if ((j instanceof JBossServer)
                && ((JBossServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {

                return (j);
            }
        }

        // look through DB values
        o = getJdo(obj, ctx, updateMap);
        if (o != null) {
            return o;
        }

        return (null);

    }

    // check if the JDO is the same
    public boolean sameJdo(
        JBossServer obj,
        Map objKeys,
        TopologyActionContext
          ctx,
        JdoUpdateMap
           updateMap
    )

    {
        // A match needs both keys to be present and equal: parentJ2EEServer against the parent
        // value from findLatestValue, and name against the name value from findLatestValue. A key
        // that is missing or null in objKeys counts as a mismatch, so an object with no name never
        // matches a queued JDO here.
        boolean notSame = false;

        // query using: parent when set to non-null value
        if (!notSame) {
            if (objKeys.get("parentJ2EEServer") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEServer");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentJ2EEServer_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }

        // query using: name when set to non-null value
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }

        if (!notSame)
            return true;
        else
            return false;

    }

    // check if the JDO is the same, fetching values from the DB as needed
    // ?change to use getJdoKeys?
    // called by findSpecificJdoTest()
    public boolean sameJdoTest(
        JBossServer obj,
        TopologyActionContext
           ctx,
        JdoUpdateMap
            updateMap
    )
        throws
            MissingKeyException
    {
        // Unlike sameJdo, this check does not require an attribute that obj lacks. Only a parent
        // or name that is present and differs causes a mismatch. Each mismatch is logged with a
        // new Exception so its stack trace shows the caller. An attribute that cannot be read also
        // counts as a mismatch.
        boolean notSame = false;

        // look for: parent
        // neighbor JDOs must be looked up and/or process.
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentJ2EEServer_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", jdoVal, objVal }),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", "parent" }),
                    new Exception());
                notSame = true;
            }
        }

        // look for: name
        try {
            if (notSame == false && obj.hasName()) {
                // Purified with the same call getJdoKeys uses, so both comparison paths see the
                // same form of the name.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", jdoVal, objVal }),
                        new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", "name" }),
                new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;
        else
            return false;

    }

    // populate keys for query - used in sameJdo()
    // ?change to use getByKeys?
    public static Map getJdoKeys(
        JBossServer obj,
        TopologyActionContext
            ctx,
        JdoUpdateMap
            updateMap
    )
    {
        // Builds the keys that sameJdo reads: parentJ2EEServer, resolved through
        // J2EEDomainJdo.findJdo, and the purified name. A failed lookup is logged and leaves its
        // key out. A parent that resolves to null is stored as null. sameJdo treats both of these
        // as no match.
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                keys.put("parentJ2EEServer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", "parent" }),
                new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", "name" }),
                new Exception());
        }
        return (keys);

    }

    // check if the JDO is similar: primary SAP and key name, or else managed system name
    public boolean similarJdo(
        JBossServerJdo obj
    )
    {
        // Two routes lead to similar. The first needs both primary SAPs set and similar, and equal
        // non-null keyName values. Failing that, the second needs equal non-null managedSystemName
        // values. For example, the same SAP with a different keyName still counts as similar when
        // managedSystemName matches.
        if (obj == null) {
            return (false);
        }

        boolean notSimilar = false;

        if (!notSimilar) {

            if(primarySAP_ != null && obj.primarySAP_ != null)
            {
                if(!primarySAP_.similarJdo(obj.primarySAP_))
                    notSimilar = true;
            }
            else
            {
                notSimilar = true;
            }
        }

        if (!notSimilar) {

            if((keyName_ != null) && (obj.keyName_ != null)) {
                if (!keyName_.equals(obj.keyName_)) {
                    notSimilar = true;
                }

            } else {
                notSimilar = true;
            }
        }

        // Reset the flag before trying the managed system name route.
        if (!notSimilar)
         return true;

        else
         notSimilar = false;


        if (!notSimilar) {

            if((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }

            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar)
         return true;

        else
         return false;

    }

    // compare the values with JdoBase values and update JDO
    public void
        updateJdoByObj(
            JBossServer obj,
            List guidMap,
            TopologyActionContext
                ctx,
            Set processedObjs,
            JdoUpdateMap
                updateMap,
            Map stknGuidMap,
            boolean updateNow,
            boolean overwrite
        )
        throws
            MissingKeyException
    {
        // skip an already processed objs
        if (processedObjs.contains(obj) == true) {
            // An object already in processedObjs is left untouched, including its superclass
            // attributes.
            return;
        }

        try {
            // determine the BiDi format to apply
            String bidiFormat = null;
            // The BiDi format is chosen in order: this JDO's stored format, then the request's,
            // then a fixed default. The chosen format is set on obj, and the transforms below read
            // it back through obj.getBidiFormat.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            if (bidiFormat == null)
                bidiFormat = "ILYNN";
            // The request's flag is read before obj's flag is set to 3. The transform tests below
            // therefore depend on the request's flag, not on obj's.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            //update base class
            super.updateJdoByObj(
                obj,
                guidMap,
                ctx,
                processedObjs,
                updateMap,
                stknGuidMap,
                updateNow,
                overwrite);

             // Superclass attributes are handled first. Each string attribute here applies only
             // when obj supplies it and this field is null or overwrite is set. The value is
             // purified, BiDi-transformed when obj has a format and the request flag is not 3,
             // then queued. The field itself changes only when updateNow is true.
             try
            {
                if(obj.hasListeningPorts())
                {
                    if((listeningPorts_ == null) || overwrite)
                    {
                        String strVal = purifyString(obj.getListeningPorts(), 192);
                        // transform the data ...
                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "listeningPorts");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "listeningPorts", strVal));
                        if (updateNow)
                        {
                            listeningPorts_ = strVal;
                        }

                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            // Same steps as listening ports: supplied by obj, then null-or-overwrite, purify,
            // optional transform, queue, and write only when updateNow is true.
            try
            {
                if(obj.hasWebContainerName())
                {
                    if((webContainerName_ == null) || overwrite)
                    {
                        String strVal = purifyString(obj.getWebContainerName(), 192);
                        // transform the data ...
                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "webContainerName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "webContainerName", strVal));
                        if (updateNow)
                        {
                            webContainerName_ = strVal;
                        }

                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try
            {
                if(obj.hasBindAddress())
                {
                    // The bind address is persisted through persistOther whenever obj has one,
                    // even when overwrite is false. Only the link from this record is guarded by
                    // the null-or-overwrite rule.
                    BaseJdo persistedJdo =
                        (BindAddressJdo) persistOther(
                            obj.getBindAddress(),
                            guidMap,
                            ctx,
                            processedObjs,
                            updateMap,
                            stknGuidMap);
                    if((bindAddress_ == null) || overwrite)
                    {
                        updateMap.add(
                            this,
                            new JdoObjectUpdate(
                                this,
                                "bindAddress",
                                persistedJdo,
                                false,
                                AccessedVia.class,
                                false));
                        if (updateNow)
                        {
                            bindAddress_ = (BindAddressJdo) persistedJdo;
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try
            {
                if(obj.hasCluster())
                {
                    // The cluster follows the same rule. It is always persisted when present,
                    // linked only when unset or when overwriting, and recorded with the Federates
                    // relation class.
                    BaseJdo persistedJdo =
                        (JBossClusterJdo) persistOther(
                            obj.getCluster(),
                            guidMap,
                            ctx,
                            processedObjs,
                            updateMap,
                            stknGuidMap);
                    if((cluster_ == null) || overwrite)
                    {
                        updateMap.add(
                            this,
                            new JdoObjectUpdate(
                                this,
                                "cluster",
                                persistedJdo,
                                false,
                                Federates.class,
                                true));
                        if (updateNow)
                        {
                            cluster_ = (JBossClusterJdo) persistedJdo;
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

         } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // Any other exception, including a ClassCastException from the casts above, is turned
            // into MissingKeyException, so callers handle one checked type.
            if (ex instanceof MissingKeyException) {
                throw ((MissingKeyException)ex);

            } else {
                throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
            }
        }
    }

    // copy self into a new object
    public void
        copyJdo(
            BaseJdo copyToJdo,
            JdoUpdateMap
                updateMap
        )
    {
        // Superclass fields are copied first. Only non-null values are copied, so a field already
        // set on the target survives when this one is null. Relationships copy the reference, so
        // both JDOs then point at the same neighbour object. A target that is not a JBossServerJdo
        // gets only the superclass fields and an error log.
        super.copyJdo(copyToJdo, updateMap);
        if (copyToJdo instanceof JBossServerJdo == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        JBossServerJdo jdo = (JBossServerJdo)copyToJdo;

        try {
            // copy attributes
            if (listeningPorts_ != null) {
                jdo.listeningPorts_ = (listeningPorts_);
            }
            if (webContainerName_ != null) {
                jdo.webContainerName_ = (webContainerName_);
            }

            // copy object relationships
            if (bindAddress_ != null) {
                jdo.bindAddress_ = (bindAddress_);
            }
            if (cluster_ != null) {
                jdo.cluster_ = (cluster_);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    // remove neighbor refs on marked-for-deletion objects
    public void
        removeJdoRefs(
            TopologyActionContext
                ctx
        )
    {
        // remove neighbors of super class type
        super.removeJdoRefs(ctx);
    }

    /**
     * Adds no neighbour handling of its own; each overload of removeJdoRefs and deleteJdoRefs goes
     * straight to the J2EEServerJdo version.
     */
    public void
        removeJdoRefs(
            TopologyActionContext
                ctx,
            Set removedGuidSet
        )
        throws
            AttributeNotSetException
    {
        // remove neighbors of super class type
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    // delete neighbor refs on marked-for-deletion objects
    public void
        deleteJdoRefs(
            TopologyActionContext
                ctx
        )
    {
        // delete neighbors of super class type
        super.deleteJdoRefs(ctx);
    }

    public void
        deleteJdoRefs(
            TopologyActionContext
                ctx,
            Set removedGuidSet
        )
        throws
            AttributeNotSetException
    {
        // delete neighbors of super class type
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring consists only of the undelete call.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    public ObjectCompareResults
        compareJdo(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep
        )
    {
        // Starts a fresh pair map, so each top-level comparison tracks its own compared pairs.
        return (compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()));

    }

    public ObjectCompareResults
        compareJdo(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap
        )
    {
        // check if comparison has been done
        if (refMap.get(this, o) != null) {
            // A pair already present in refMap yields empty results instead of being compared
            // again.
            return (new ObjectCompareResults(this, o));
        }

        // compare super object's attributes
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // RTTI on argument
        JBossServerJdo obj = null;
        // If o is not a JBossServerJdo, only the superclass differences are returned.
        try {
            obj = (JBossServerJdo)o;

        } catch (Exception ex) {
            return (results);
        }

        // compare attributes
        if  (listeningPorts_ != null || obj.listeningPorts_ != null) {
            // A string attribute reports a difference when exactly one side is null or when the
            // values differ. When both sides are null, no difference is reported.
            if (listeningPorts_ == null) {
                results.addNestedResults("listeningPorts", new PrimitiveCompareResults(null, obj.listeningPorts_));

            } else if (obj.listeningPorts_ == null) {
                results.addNestedResults("listeningPorts", new PrimitiveCompareResults(listeningPorts_, null));

            } else if (!listeningPorts_.equals(obj.listeningPorts_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo" + " - Diff = " + "listeningPorts");
                results.addNestedResults("listeningPorts", new PrimitiveCompareResults(listeningPorts_, obj.listeningPorts_));
            }
        }
        if  (webContainerName_ != null || obj.webContainerName_ != null) {
            if (webContainerName_ == null) {
                results.addNestedResults("webContainerName", new PrimitiveCompareResults(null, obj.webContainerName_));

            } else if (obj.webContainerName_ == null) {
                results.addNestedResults("webContainerName", new PrimitiveCompareResults(webContainerName_, null));

            } else if (!webContainerName_.equals(obj.webContainerName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo" + " - Diff = " + "webContainerName");
                results.addNestedResults("webContainerName", new PrimitiveCompareResults(webContainerName_, obj.webContainerName_));
            }
        }

        // compare object relationships
        if  (cluster_ == null && obj.cluster_ != null) {
            // The cluster differs when only one side has a link. When both have one, the nested
            // comparison is added only if it is non-empty, and refMap is passed on so pairs
            // already present in it are not compared again.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo" + " - Diff = " + "cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(null, obj.cluster_));

        } else if (cluster_ != null && obj.cluster_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo" + " - Diff = " + "cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(cluster_, null));

        } else if (cluster_ != null || obj.cluster_ != null) {
            ObjectCompareResults nested = cluster_.compareJdo(obj.cluster_, includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("cluster", nested);
            }
        }
        // return results
        return (results);

    }

    public boolean
        versionedJdoExists(
            TopologyActionContext
                ctx
        )
    {
        // JDOQL filter for records with the same GUID at any version other than 0. The method
        // returns true when the single-result query finds such a record.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return runQuerySingle(
            filter,
            paramDecl,
            paramList,
            JBossServerJdo.class,
            ctx.getPersistenceManager(),
            true) != null;

    }

}
