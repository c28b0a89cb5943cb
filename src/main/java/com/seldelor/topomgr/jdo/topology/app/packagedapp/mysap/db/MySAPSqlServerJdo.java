/*
 * Maps the MySAPSqlServer model type onto a JDO-persisted record that extends SqlServerJdo with
 * four string attributes: systemHome, SAPSystemSID, SID and owner. The persistJdo entry points
 * compute guids through NamingUtility and look for an existing record, first among pending changes
 * in a JdoUpdateMap and then in the store. They then create, update, morph or replace that record,
 * queuing changes that updatePersistentStore applies in one step. Records match either by guid or
 * by naming keys (systemHome with SAPSystemSID, or managedSystemName). The lower part implements
 * PersistenceCapable, routing field reads and writes through a StateManager by field numbers
 * placed after the fields of SqlServerJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// MySAPSqlServer 
public class MySAPSqlServerJdo extends SqlServerJdo implements MySAPSqlServer, PersistenceCapable {
    // Logger
    static private Logger log_ = LogFactory.getLogger (MySAPSqlServerJdo.class);

    // Convenience variable
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer";

    // Attributes
    public String systemHome_ ;
    /**
     * Like systemHome_ above, these fields are meant to be reached through the static
     * jdoGet/jdoSet accessors further down, which consult the StateManager when one is attached; a
     * null value means the attribute is unset, which is what the has... methods test.
     */
    public String SAPSystemSID_ ;
    public String SID_ ;
    public String owner_ ;

    // Get class name
    public String getClassName () { return ( OBJECT_CLASS_NAME ); }

    // Constructor
    public MySAPSqlServerJdo (Guid guid, TopologyActionContext ctx) {
        // Any exception thrown while initializing is logged with Jdo.E.0 and swallowed, so the
        // caller still gets an instance whose later fields were never set.
        try {
            // Initialize guid
            if ( guid == null ) {
                // With no guid supplied, a fresh id from IdGenerator becomes the guid of a
                // brand-new object.
                setGuid ( constructGuid (IdGenerator.generateUniqueId()));
            } else {
                setGuid ( guid );
            }
            // The primary key combines the guid with the context version, so one guid can have a
            // separate key per version; it must follow setGuid because it reads getGuid().
            setPk ( constructPk (getGuid(),ctx.getVersion()));

            // Initialize jdo
            setVersion ( ctx.getVersion() );
            // Run id, priority and context ip come from the request context of the current action;
            // persistJdo later compares run id and priority against the values stored here.
            setRunId ( ctx.getRequestContext().getRunId() );
            setPriority ( ctx.getRequestContext().getPriority() );
            setContextIp ( ctx.getRequestContext().getContextIp() );
            setDeleted ( false );

            // Set created by
            if (( ctx.getSessionContext() != null ) && ( ctx.getSessionContext().isRegularUser())) {
                // Only a regular user from a session is recorded by name; a missing session or a
                // non-regular one both record the creator "system".
                setCreatedBy ( ctx.getSessionContext().getUserName() );
            } else {
                setCreatedBy ( "system" );
            }
            // A new record starts with lastModifiedBy equal to its creator and lastModifiedTime
            // set to the current time in milliseconds.
            setLastModifiedBy ( getCreatedBy() );
            setLastModifiedTime ( System.currentTimeMillis() );
        } catch ( Exception ex ) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.0" ), ex );
        }
    }

    // Blank constructor
    public MySAPSqlServerJdo() { }

    // Getter and setter
    public String getSystemHome() throws AttributeNotSetException {
        // Each get... throws AttributeNotSetException when the stored value is null, while has...
        // returns false in the same case, so callers test has... first, as getAllAttributes does;
        // calling set...(null) makes an attribute unset again.
        if (jdoGetsystemHome_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsystemHome_(this);
     }
    public void setSystemHome(String systemHome) { jdoSetsystemHome_(this,systemHome); }
    public boolean hasSystemHome() { return (jdoGetsystemHome_(this) != null); }
    public String getSAPSystemSID() throws AttributeNotSetException {
        if (jdoGetSAPSystemSID_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetSAPSystemSID_(this);
     }
    public void setSAPSystemSID(String sapSystemSID) { jdoSetSAPSystemSID_(this,sapSystemSID); }
    public boolean hasSAPSystemSID() { return (jdoGetSAPSystemSID_(this) != null); }
    public String getSID() throws AttributeNotSetException {
        if (jdoGetSID_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetSID_(this);
     }
    public void setSID(String sid) { jdoSetSID_(this,sid); }
    public boolean hasSID() { return (jdoGetSID_(this) != null); }
    public String getOwner() throws AttributeNotSetException {
        if (jdoGetowner_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetowner_(this);
     }
    public void setOwner(String owner) { jdoSetowner_(this,owner); }
    public boolean hasOwner() { return (jdoGetowner_(this) != null); }

    // Find all
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass)  {
        // Initialize persistence manager
        PersistenceManager pm = ctx.getPersistenceManager ();
        // Delegates to the inherited query with this class and the context version;
        // excludeSubclass is passed through unchanged.
        return ( getAll (MySAPSqlServerJdo.class, ctx.getVersion (), excludeSubclass, pm ));
    }

    // Find all jdos with matching runid
    public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) {
        // Initialize persistence manager
        PersistenceManager pm = ctx.getPersistenceManager ();
        // Same lookup, narrowed to records carrying the current request's run id.
        return ( getAllWithRunId (MySAPSqlServerJdo.class, ctx.getVersion (),
                ctx.getRequestContext().getRunId(),excludeSubclass, pm ));
    }

    // JDO GC
    public static void gcJdo (TopologyActionContext ctx) {
        // Garbage collection for this class is the inherited gcJdo, run with this class and the
        // context version.
        gcJdo (MySAPSqlServerJdo.class, ctx.getVersion (),ctx);
    }

    // Get attributes
    public Map getAllAttributes() {
        // Starts from the superclass map and adds only those local attributes that are set, under
        // the keys systemHome, SAPSystemSID, SID and owner; an unset attribute is left out rather
        // than mapped to null.
        Map attributes = super.getAllAttributes();
        // systemHome
        try {
            if (hasSystemHome())
                attributes.put ( "systemHome", getSystemHome());
        } catch ( AttributeNotSetException ex ) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
        }
        // SAPSystemSID
        try {
            if (hasSAPSystemSID())
                attributes.put ( "SAPSystemSID", getSAPSystemSID());
        } catch ( AttributeNotSetException ex ) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
        }
        // SID
        try {
            if (hasSID())
                attributes.put ( "SID", getSID());
        } catch ( AttributeNotSetException ex ) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
        }
        // Owner
        try {
            if (hasOwner())
                attributes.put ( "owner", getOwner());
        } catch ( AttributeNotSetException ex ) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
        }
        return ( attributes );
    }

    // Generate display name
    public String generateDisplayName()
            throws AttributeNotSetException {
        String name = "";
        String str = "";

        // Both getters throw AttributeNotSetException when unset, so a display name needs
        // SAPSystemSID and systemHome. For SAPSystemSID "PRD" and systemHome "/usr/x" the joined
        // name is "PRD:/usr/x", which is then passed to purifyString with 192.
        str = "" + getSAPSystemSID();
        name += str;
        str = "" + getSystemHome();
        name += ":" + str;

        return (purifyString(name, 192));
    }

    // Persist a JDO
    public static MySAPSqlServerJdo persistJdo(MySAPSqlServer obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {
        // Convenience form that starts with an empty source-token map; that map is not handed
        // back, unlike in persistJdo2, which returns it.
        return(persistJdo (obj, new HashMap (), ctx));
    }

    // Persist a JDO
    public static MySAPSqlServerJdo persistJdo(MySAPSqlServer obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {
        // Compute the guid's outside of the transaction
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // The guids are computed before any store update. Any failure in guid computation,
            // merging or correlation is logged and reported as a MissingKeyException, so nothing
            // is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // If guid aliasing turned on, correlate guids
            if (Props.getTopomgrGuidAliasing()) {
                // With guid aliasing on, correlateGuids runs on the computed guid list before any
                // lookup or store update takes place.
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.4" ), ex );
            // Any Throwable from guid computation or correlation, errors included, reaches the
            // caller as a MissingKeyException carrying the Jdo.E.4 message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // All changes for this object are collected in one JdoUpdateMap by the inner persistJdo
        // and only then written by updatePersistentStore, so lookups during the inner call must
        // consult the update map to see pending work.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        MySAPSqlServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // update updatemap to persistent store.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        // If guid aliasing turned on, update guids
        if (Props.getTopomgrGuidAliasing()) {
            // updateGuids runs only after the store update, with the same guid list that was
            // correlated before it.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return (jdo);
    }

    // Persist a JDO
    public static MySAPSqlServerJdo persistJdo(MySAPSqlServer obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException {
        /* Try to find an existing jdo for this object. If not found, add a new one.
                    * If an existing one is found, check if it can satisfy the object.
                    * If yes and the existing one is deleted/has smaller priority
                    * then undelete and reset priority. If no, morph it to the needed
                    * extended class (from perspectives). */
        ctx.getAuditLog ();
        ctx.getPersistenceManager ();
        MySAPSqlServerJdo objToReturn;
        // findJdo looks by the object's top guid, first among jdos already held in updateMap and
        // then in the store by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // No record exists, so the new one takes the top guid from the guid list as its own
            // guid.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                // If guid wasn't found in guid map, something is wrong
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] { obj }));
                throw new MissingKeyException();
            }
            // New object
            MySAPSqlServerJdo jdo = new MySAPSqlServerJdo(masterGuid, ctx);
            try {
                // stknGuidMap maps each source token to the guid it resolved to; an object without
                // a source token has its guid added to a Set kept under the key "", so that single
                // entry collects every token-less guid. An AttributeNotSetException here is logged
                // and skips only this bookkeeping.
                if ( obj.hasSourceToken()) {
                    stknGuidMap.put ( obj.getSourceToken(),masterGuid );
                } else {
                    if ( stknGuidMap.containsKey ( "" )) {
                        Set s = ( Set ) stknGuidMap.get ( "" );
                        s.add ( masterGuid );
                        stknGuidMap.remove ( "" );
                        stknGuidMap.put ( "",s );
                    } else {
                        Set s = new HashSet ();
                        s.add ( masterGuid );
                        stknGuidMap.put ( "",s );
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
            }
            // JdoNewUpdate is queued before the attributes are filled, and overwrite is true for a
            // new record, so every attribute the object has gets queued by updateJdoByObj.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Existing jdo found
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                // Same source-token bookkeeping as for a new record, but recording the guid of the
                // record that was found.
                if ( obj.hasSourceToken()) {
                    stknGuidMap.put ( obj.getSourceToken(),existingJdo.getGuid() );
                } else {
                    if ( stknGuidMap.containsKey ( "" )) {
                        Set s = ( Set ) stknGuidMap.get ( "" );
                        s.add ( existingJdo.getGuid() );
                        stknGuidMap.remove ( "" );
                        stknGuidMap.put ( "",s );
                    } else {
                        Set s = new HashSet ();
                        s.add ( existingJdo.getGuid() );
                        stknGuidMap.put ( "",s );
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
            }

            // If jdo is deleted or object has higher priority then needs to be overwritten
            boolean overwrite =
                    existingJdo.getDeleted() ||
                    (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // A lower priority number wins here. With the request at priority 2 and the record at
            // 5, overwrite is true and the record's priority is queued to drop to 2; at equal
            // priority 5, overwrite is true but no priority update is queued; at 7 against 5,
            // overwrite is true only if the record is deleted. A deleted record also gets an
            // undelete queued.
            if (existingJdo.getDeleted()) {
                // Undelete
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                    new Boolean(false)));
            }
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Priority increase
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }
            // The found record is this class or a subclass of it, so it is updated in place with
            // the computed overwrite flag; afterwards its run id is queued to change to the
            // current request's run id when the two differ.
            if (MySAPSqlServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Common case - update existing object
                ((MySAPSqlServerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, overwrite);

                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(MySAPSqlServerJdo.class)) {
                // We have an existing version of a super class.  We need to convert it,
                // morph it, to a more restrictive, sub class.
                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());
                // A superclass record is rebuilt as this class: copyJdo copies the old record's
                // values into the new instance, morphJdo is handed both records with updateMap,
                // and updateJdoByObj then applies the object's values on top under the same
                // overwrite rule.
                MySAPSqlServerJdo jdo;

                try {
                    jdo = new MySAPSqlServerJdo(existingJdo.getGuid(), ctx);
                    // Reusing the old primary key keeps the morphed record on that key instead of
                    // the one the constructor derived from guid and version.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // Only remaining possible exception are guid and pk not set
                    // and at this point we're sure these have already been set
                    // from the existingJdo.  asserting against this therefore.
                    log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }

                // copy to and morph and update
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                    false, overwrite);
            } else {
                // The found record shares the guid but belongs to an unrelated class, so it is
                // marked deleted and a fresh record of this class with the same guid receives the
                // object's values.
                log_.debug("Want class MySAPSqlServerJdo, got " +
                    existingJdo.getClass().getName());
                // Mark the existing jdo deleted and create a new one
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                    new Boolean(true)));

                try {
                    MySAPSqlServerJdo jdo = new MySAPSqlServerJdo(existingJdo.getGuid(),ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // Only remaining possible exception are guid and pk not set
                    // and at this point we're sure these have already been set
                    // from the existingJdo.  asserting against this therefore.
                    log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
                }
            }
        }

        // The result is looked up again by guid through findJdo, so what is returned is the record
        // that updateMap or the store now resolves for this object, or null when that record is
        // not a MySAPSqlServerJdo.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (foundJdo instanceof MySAPSqlServerJdo) ? (MySAPSqlServerJdo) foundJdo : null;

        // On a null result, findJdoTest runs for the mismatch errors that sameJdoTest logs, its
        // return value is not used, and Jdo.E.6 is logged; a MissingKeyException from findJdoTest
        // reaches the caller, otherwise null is returned.
        if ((objToReturn == null) ||
                !(objToReturn instanceof MySAPSqlServerJdo)) {
            // Test
            findJdoTest(obj, ctx, updateMap);
            log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.6", 
				new Object[] { "MySAPSqlServerJdo" } ) );
        }

        return (objToReturn);
    }

    // Persist a JDO
    public static Map persistJdo2(MySAPSqlServer obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {
        // Runs the full persist and hands back the filled source-token map: each source token
        // mapped to its Guid, plus a Set of guids under "" for objects that had none.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);

        return(stknGuidMap);
    }

    // Get an existing JDO by guid
    public static BaseJdo getJdoByGuid(MySAPSqlServer obj, TopologyActionContext ctx) {
        try {
            // An object with no guid, or a null one, yields null without any store lookup;
            // otherwise the lookup uses that guid alone, with no naming-attribute matching.
            if (!obj.hasGuid() ||
                    (obj.getGuid() == null)) {
                return (null);
            }

            return (getJdoByGuid(obj.getGuid(), ctx));
        } catch (AttributeNotSetException ex) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );

            return (null);
        }
    }

    // Get existing JDO in persistent store
    public static BaseJdo getJdo(MySAPSqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Compute the guid's
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // Unlike persistJdo, a failure to compute guids here is logged and yields null instead
            // of an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.4" ), ex );

            return (null);
        }

        // The store lookup uses the master guid. When there is none, a missing top guid as well
        // means the object cannot be identified and raises MissingKeyException, while a top guid
        // alone just means null is returned without a query.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw (new MissingKeyException());
            }

            return (null);
        }

        // Create query
        try {
            // Any Throwable from the query is logged and treated as not found.
            return (getJdoByGuidInternal(masterGuid, ctx));
        } catch (Throwable ex) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.4" ), ex );

            return (null);
        }
    }

    // Find an existing JDO by guid
    public static BaseJdo findJdo(MySAPSqlServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Search for object by guid in the guidMap
        Guid guid = getTopGuid(guidMap, obj);

        // A missing top guid is a hard error here: it is logged with the object and raised as
        // MissingKeyException.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                new Object[] { obj }));
            throw (new MissingKeyException());
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // First, search through the updateMap objects
        Set updatedJdos = updateMap.getJdos();
        // Pending jdos are searched first because a record created earlier in this run exists only
        // in updateMap until updatePersistentStore writes it; the first jdo whose guid equals the
        // top guid is returned.
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;

        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();

            // A jdo without a guid is logged and skipped, and the scan moves on to the next one.
            try {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }

                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " +
                    guid);

                return (j);
            } catch (AttributeNotSetException ex) {
                    // All jdo's should have guid attr set.
                    // !!! Assert against this !!!
                    log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
            }
        }

        // If not found in the update map, look in persistent store
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // The store is queried by the master guid, which can differ from the top guid used for the
        // in-memory scan; without a master guid there is nothing to query and null is returned.
        if (masterGuid == null) {
            return (null);
        }

        return (getJdoByGuidInternal(masterGuid, ctx));
    }

    // Find an existing JDO
    // It's done iteratively. First check for all the exteded objects from the current
    // class and if not found, check for the super class.
    public static BaseJdo findJdo(MySAPSqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // missingKey remembers a MissingKeyException from this class's own search. The superclass
        // search still runs; if it also throws, a MissingKeyException naming this class is raised,
        // and if only it throws, null is returned. A result from either search is returned as
        // found.
        boolean missingKey = false;

        // Check all extended objects first
        try {
            BaseJdo jdo;

            // Look for any jdos with the same naming attributes
            jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return (jdo);
            }
        } catch (MissingKeyException mkex) {
            // If this exception was thrown, ignore it so that we can still
            // check the super class, but store that to later throw
            missingKey = true;
        }

        // If class wasn't found, check the super class
        try {
            // The superclass search may return a record whose class is not MySAPSqlServerJdo, so
            // the returned BaseJdo can be of a wider class.
            return ( SqlServerJdo.findJdo (obj,ctx, updateMap ));
        } catch ( MissingKeyException mkex ) {
            if ( missingKey )
                throw new MissingKeyException ( OBJECT_CLASS_NAME );
            else
                return ( null );
        }
    }

    // Find an existing JDO of this class by the naming attributes
    public static BaseJdo findSpecificJdo (MySAPSqlServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        // objKeys holds the object's purified naming values from getJdoKeys; the finally block
        // clears it on every exit, including a MissingKeyException thrown by getJdo.
        Map objKeys = null;

        try {
            // First, search through the updateMap objects
            // (this is to determine if the object was found was already in the update map
            // so it would only be in the database after the transaction and not before hand)
            Set updatedJdos = updateMap.getJdos ();
            BaseJdo j;

            // Comparing naming attributes
            objKeys = getJdoKeys (obj,ctx,updateMap);

            // Check if there is a jdo in the update map with the same naming attributes
            Iterator iter = updatedJdos.iterator ();

            while ( iter.hasNext ()) {
                j = ( BaseJdo ) iter.next ();
                // Only pending jdos of this class are compared, using sameJdo against the keys: a
                // match needs systemHome and SAPSystemSID both equal, or else managedSystemName
                // equal.
                if (( j instanceof MySAPSqlServerJdo ) && ((( MySAPSqlServerJdo ) j ).sameJdo ( obj,objKeys,ctx,updateMap ))) {
                    return ( j );
                }
            }

            // Try to find the jdo based on the keys (guid/cmbId)
            BaseJdo jdo = getJdo ( obj,ctx,updateMap );
            if ( jdo != null ) {
                return ( jdo );
            } else {
                return ( null );
            }
        } finally {
            if ( objKeys != null ) {
                objKeys.clear ();
                objKeys = null;
            }
        }
    }

    // Find an existing JDO
    // It's done iteratively. First check for all the exteded objects from the current
    // class and if not found, check for the super class.
    public static BaseJdo findJdoTest (MySAPSqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Diagnostic counterpart of findJdo: it relies on sameJdoTest, which logs each mismatching
        // value, and it does not catch MissingKeyException from either search.
        BaseJdo jdo;

        // Look for any jdos with naming attributes for the obj passed in
        jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return (jdo);
        }

        return (SqlServerJdo.findJdoTest(obj, ctx, updateMap));
    }

    // Find an existing JDO of this class by the naming attributes
    public static BaseJdo findSpecificJdoTest(MySAPSqlServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // First, search through the updateMap objects
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;

        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();

            // The first pending jdo of this type that sameJdoTest accepts is returned, before any
            // store lookup.
            if ((j instanceof MySAPSqlServer) &&
                    ((MySAPSqlServerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return (j);
            }
        }

        // Try to find the jdo based on the keys (guid/cmbId)
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return (jdo);
        } else {
            return (null);
        }
    }

    // Compare the defining attributes
    public boolean sameJdo(MySAPSqlServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Two alternative identities are checked in turn. The first needs systemHome and
        // SAPSystemSID present in objKeys and equal to the value findLatestValue returns for this
        // record's field and updateMap; failing that, managedSystemName alone decides. A key
        // missing from objKeys fails its branch, so an object with no naming keys never matches.
        // Example: keys "/a" and "X" against a record holding "/a" and "Y" fail the first branch
        // and then depend on managedSystemName.
        boolean notSame = false;

        // systemHome
        if ( !notSame ) {
            if ( objKeys.get ( "systemHome" ) != null ) {
                String objVal = ( String ) objKeys.get ( "systemHome" );
                String jdoVal = ( String ) findLatestValue ( this,"systemHome",jdoGetsystemHome_ ( this ),updateMap );
                if ( !stringCompare ( objVal,jdoVal ))
                    notSame = true;
            } else {
                notSame = true;
            }
        }

        // Extra subclass attributes
        if ( !notSame ) {
            if ( objKeys.get ( "SAPSystemSID" ) != null ) {
                String objVal = ( String ) objKeys.get ( "SAPSystemSID" );
                String jdoVal = ( String ) findLatestValue ( this,"SAPSystemSID",jdoGetSAPSystemSID_ ( this ),updateMap );
                if ( !stringCompare ( objVal,jdoVal ))
                    notSame = true;
            } else {
                notSame = true;
            }
        }

        // Once both subclass keys match, the record is the same and managedSystemName is not
        // examined.
        if ( !notSame )
            return true;

        // Return for super class
        notSame = false;
        // Managedsystemname
        if ( !notSame ) {
            // With the subclass keys unmatched, managedSystemName alone decides, read through the
            // AppServerJdo accessor and findLatestValue like the other keys.
            if ( objKeys.get ( "managedSystemName" ) != null ) {
                String objVal = ( String ) objKeys.get ( "managedSystemName" );
                String jdoVal = ( String ) findLatestValue ( this,"managedSystemName",AppServerJdo.jdoGetmanagedSystemName_ ( this ),updateMap );
                if ( !stringCompare ( objVal,jdoVal ))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if ( !notSame )
            return true;

        return false;
    }

    // Compare the defining attributes
    public boolean sameJdoTest(MySAPSqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike sameJdo, an attribute the object does not have is skipped instead of failing, so
        // an object with neither systemHome nor SAPSystemSID matches at once. Each mismatch is
        // logged with Jdo.E.8, giving the record's value before the object's, and an unreadable
        // attribute is logged with Jdo.E.9 and counts as a mismatch.
        boolean notSame = false;

        // Make sure that the values for processing are the same

        // systemHome
        if (!notSame) {
            try {
                if (obj.hasSystemHome()) {
                    // Object values pass through purifyString with 192 before comparison, the same
                    // treatment getJdoKeys applies when building the keys for sameJdo.
                    String objVal = purifyString(obj.getSystemHome(),
                            192);
                    String jdoVal = (String) findLatestValue(this,
                            "systemHome", jdoGetsystemHome_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] {
                                    OBJECT_CLASS_NAME,
                                    jdoVal, objVal
                                }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
                log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", 
						new Object[] { OBJECT_CLASS_NAME, "systemHome"  } ),
                        new Exception() );

                notSame = true;
            }
        }

        // SAPSystemSID
        try {
            // A systemHome mismatch has already set notSame, which skips this check through its
            // condition.
            if (!notSame && obj.hasSAPSystemSID()) {
                String objVal = purifyString(obj.getSAPSystemSID(),
                        192);
                String jdoVal = (String) findLatestValue(this,
                        "SAPSystemSID", jdoGetSAPSystemSID_(this),
                        updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                OBJECT_CLASS_NAME,
                                jdoVal, objVal
                            }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
            log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", 
					new Object[] { OBJECT_CLASS_NAME, "SAPSystemSID" } ),
                new Exception());
            notSame = true;
        }
        // Both subclass values agreeing, or both being absent from the object, ends the test as a
        // match; otherwise managedSystemName gets its own chance.
        if ( !notSame ) return true;

        //Same super class
        notSame = false;

        // managed system name
        if ( !notSame ) {
            try {
                // managedSystemName follows the same rule: absent on the object counts as a match,
                // while a present value must equal the record's latest value.
                if ( obj.hasManagedSystemName()) {
                    String objVal = purifyString ( obj.getManagedSystemName(),192 );
                    String jdoVal = ( String ) findLatestValue ( this,"managedSystemName",AppServerJdo.jdoGetmanagedSystemName_ ( this ),updateMap );

                    if ( !stringCompare ( objVal,jdoVal )) {
                        notSame = true;
                        log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,jdoVal,objVal } ), new Exception ());
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
                log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"managedSystemName" }), new Exception ());
                notSame = true;
            }
        }

        if ( !notSame ) return true;

        return false;
    }

    // Get jdo keys
    public static Map getJdoKeys ( MySAPSqlServer obj, TopologyActionContext ctx,JdoUpdateMap updateMap ) {
        // Builds the naming keys that sameJdo reads. Only attributes the object has are put, each
        // passed through purifyString with 192, so an absent attribute becomes an absent key and
        // fails its branch in sameJdo. A read failure is logged with Jdo.E.1 and Jdo.E.9 and
        // leaves that key out.
        Map keys = new HashMap ( 13 );

        try {
            if ( obj.hasSystemHome())
                keys.put ( "systemHome",purifyString ( obj.getSystemHome(),192 ));
        } catch ( AttributeNotSetException ex ) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
            log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9",
					new Object[] { OBJECT_CLASS_NAME,"systemHome"  } ), new Exception ());
        }
        try {
            if ( obj.hasSAPSystemSID())
                keys.put ( "SAPSystemSID",purifyString ( obj.getSAPSystemSID(),192 ));
        } catch ( AttributeNotSetException ex ) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
            log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", 
					new Object[] { OBJECT_CLASS_NAME,"SAPSystemSID" } ), new Exception ());
        }
        try {
            if ( obj.hasManagedSystemName ())
                keys.put ( "managedSystemName",purifyString ( obj.getManagedSystemName (), 192 ));
        } catch ( AttributeNotSetException ex ) {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
            log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9",
					new Object[] { OBJECT_CLASS_NAME, "managedSystemName" } ), new Exception ());
        }
        return keys;
    }

    // Similar to function
    public boolean similarJdo(MySAPSqlServerJdo obj) {
        // Compares two records of this class field by field. They are similar when both have a
        // primarySAP that similarJdo accepts and equal non-null keyNames, or, failing that, equal
        // non-null managedSystemNames. Any null on either side fails its branch, so two records
        // with all these fields unset are not similar, and a null argument never is.
        if (obj == null) {
            return (false);
        }

        boolean notSimilar = false;

        // Primary SAP
        if (!notSimilar) {
            if ((AppServerJdo.jdoGetprimarySAP_(this) != null) &&
                    (AppServerJdo.jdoGetprimarySAP_(obj) != null)) {
                // primarySAP is compared recursively with its own similarJdo, while keyName and
                // managedSystemName use String.equals.
                if (!AppServerJdo.jdoGetprimarySAP_(this)
                                     .similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        // Key name
        if (!notSimilar) {
            if ((AppServerJdo.jdoGetkeyName_(this) != null) &&
                    (AppServerJdo.jdoGetkeyName_(obj) != null)) {
                if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return (true);
        }

        notSimilar = false;

        // Managed system name
        if (!notSimilar) {
            if ((AppServerJdo.jdoGetmanagedSystemName_(this) != null) &&
                    (AppServerJdo.jdoGetmanagedSystemName_(obj) != null)) {
                if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(
                            AppServerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return (true);
        }

        return (false);
    }

    // Update jdo with values from obj
    public void updateJdoByObj (MySAPSqlServer obj,List guidMap, TopologyActionContext ctx, 
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow,boolean overwrite) 
            throws MissingKeyException {
        // Check if already processed 
        if ( processedObjs.contains (obj))
            return;
        try {
            // Initialize bidi 
            String bidiFormat = null;
            // The bidi format comes from this record if it has one, else from the request context,
            // and falls back to the literal "ILYNN" when both give null.
            if ( hasBidiFormat ())
                bidiFormat = getBidiFormat ();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat ();
            if ( bidiFormat == null )
                bidiFormat = "ILYNN";
            // Update from context value if necessary
            int bidiFlag = ctx.getRequestContext ().getBidiFlag ();

            // Propagate bidi settings to the object
            obj.setBidiFormat ( bidiFormat );
            // The object's flag is set to 3 here, while the transform decision below reads the
            // request context's flag captured just before, so this assignment does not change
            // which branch runs.
            obj.setBidiFlag ( 3 );

            // SAPSystemSID
            try {
                // Each attribute follows the same rule: it is written only when the object has a
                // value and this record's current value is null or overwrite is set. Example:
                // record "A", object "B": with overwrite false nothing is queued and "A" stays;
                // with overwrite true a JdoPrimitiveUpdate to "B" is queued.
                if (obj.hasSAPSystemSID() &&
                        ((jdoGetSAPSystemSID_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getSAPSystemSID(),
                            192);

                    // The purified value is bidi-transformed with the object's format only when
                    // the object has a format and the request's flag differs from 3.
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug( "BiDi Transf ofSAPSystemSID");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "SAPSystemSID", strVal));

                    // The change is always queued in updateMap; with updateNow it is also written
                    // to this instance at once, so reads before updatePersistentStore already see
                    // the new value.
                    if (updateNow) {
                        jdoSetSAPSystemSID_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
            }

            // systemHome
            try {
                if (obj.hasSystemHome() &&
                        ((jdoGetsystemHome_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getSystemHome(),
                            192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofsystemHome");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "systemHome", strVal));

                    if (updateNow) {
                        jdoSetsystemHome_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
            }

            // Update super class attributes
            super.updateJdoByObj (obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,updateNow,overwrite);
            // SID
            try {
                // SID and owner are handled after the superclass update, while SAPSystemSID and
                // systemHome come before it; a MissingKeyException from the superclass skips these
                // two and propagates.
                if (obj.hasSID() && ((jdoGetSID_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getSID(),
                            192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofSID");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "SID", strVal));

                    if (updateNow) {
                        jdoSetSID_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
            }

            // Owner
            try {
                if (obj.hasOwner() && ((jdoGetowner_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getOwner(),
                            192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofowner");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "owner", strVal));

                    if (updateNow) {
                        jdoSetowner_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
            }
        } catch ( Exception ex ) {
            // Any other failure, a runtime exception included, is logged with Jdo.E.10 and turned
            // into a MissingKeyException, so callers see only that one checked type; an existing
            // MissingKeyException keeps its own message.
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.10" ), ex );
            if ( ex instanceof MissingKeyException )
                throw ( MissingKeyException ) ex;
            else
                throw new MissingKeyException ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ));
        }
    }

    // Copy all the attributes to supplied jdo
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // First, copy the superclass attributes
        super.copyJdo (copyToJdo,updateMap);

        // Verify that the jdo can be cast
        if ( !( copyToJdo instanceof MySAPSqlServerJdo )) {
            // A target of another class has still received the superclass attributes above; only
            // the four local ones are skipped.
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.11" ));
            return;
        }

        // Prepare the jdo 
        MySAPSqlServerJdo jdo = ( MySAPSqlServerJdo ) copyToJdo;

        // This has possible runtime exceptions
        try {
            // Copy the attributes
            if (jdoGetSAPSystemSID_(this) != null) {
                // Only non-null values are copied, so the target keeps its own value where this
                // record's is unset. Writes go through the jdoSet accessors, reaching the target's
                // StateManager when one is attached, and this block queues nothing in updateMap.
                jdoSetSAPSystemSID_(jdo, jdoGetSAPSystemSID_(this));
            }

            if (jdoGetsystemHome_(this) != null) {
                jdoSetsystemHome_(jdo, jdoGetsystemHome_(this));
            }

            if (jdoGetSID_(this) != null) {
                jdoSetSID_(jdo, jdoGetSID_(this));
            }

            if (jdoGetowner_(this) != null) {
                jdoSetowner_(jdo, jdoGetowner_(this));
            }
        } catch ( Exception ex ) {
            // A failure partway is logged and stops the copy, leaving the fields already copied in
            // place.
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.12" ), ex );
        }
    }

    // JDO remove
    public void removeJdoRefs (TopologyActionContext ctx) {
        // These four overrides only delegate to SqlServerJdo and add nothing of their own.
        super.removeJdoRefs (ctx);
    }

    // JDO remove
    public void removeJdoRefs (TopologyActionContext ctx,Set removedGuidSet)
            throws AttributeNotSetException {
        super.removeJdoRefs (ctx,removedGuidSet);
    }

    // JDO delete
    public void deleteJdoRefs (TopologyActionContext ctx) {
        super.deleteJdoRefs (ctx);
    }

    // JDO delete
    public void deleteJdoRefs (TopologyActionContext ctx,Set removedGuidSet)
            throws AttributeNotSetException  {
        super.deleteJdoRefs (ctx,removedGuidSet);
    }

    // JDO restore
    public void restoreJdo (TopologyActionContext ctx) {
        // Restoring is just undelete(); no superclass restore is invoked.
        undelete ();
    }

    // Compare two jdos and return the differences
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with an empty TwoDimensionalMap of visited pairs.
        return ( compareJdo (o,includeDynamic,includeDeep,new TwoDimensionalMap ()));
    }

    // Compare two jdos and return the differences, refMap version for recursive comparisons
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // See if we have ever compared these two objects before
        if ( refMap.get ( this,o ) != null ) {
            // A pair already present in refMap returns an empty result instead of comparing again;
            // this method does not add to refMap itself.
            return new ObjectCompareResults ( this,o );
        }

        // Superclass differences come first, and the local fields are then added as nested results
        // to that same object.
        ObjectCompareResults results = super.compareJdo ( o,includeDynamic,includeDeep, refMap );
        MySAPSqlServerJdo obj;

        // Compare local attributes
        // If the cast fails, only the superclass results are returned
        try {
            // An argument of another class raises ClassCastException here, which ends the
            // comparison with only the superclass differences.
            obj = (MySAPSqlServerJdo) o;
        } catch ( Exception ex ) {
            return ( results );
        }
        // SystemHome
        if ((jdoGetsystemHome_(this) != null) || (jdoGetsystemHome_(obj) != null)) {
            // At least one isn't null
            if (jdoGetsystemHome_(this) == null) {
                // Property has been set for other but not this
                results.addNestedResults("systemHome",
                    new PrimitiveCompareResults(null, jdoGetsystemHome_(obj)));
            } else if (jdoGetsystemHome_(obj) == null) {
                // Property has been set for this but not other
                results.addNestedResults("systemHome",
                    new PrimitiveCompareResults(jdoGetsystemHome_(this),
                        null));
            } else if (!jdoGetsystemHome_(this).equals(jdoGetsystemHome_(obj))) {
                // Property values differ between this and other
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPSqlServerJdo - Diff = systemHome");
                results.addNestedResults("systemHome",
                    new PrimitiveCompareResults(jdoGetsystemHome_(this),
                        jdoGetsystemHome_(obj)));
            }
        }

        // As for systemHome above, each local field has three outcomes: both null adds nothing;
        // one null adds a PrimitiveCompareResults with null on that side; two unequal strings add
        // both values. Example: "/a" here and null there yields ("/a", null).
        if ((jdoGetSAPSystemSID_(this) != null) || (jdoGetSAPSystemSID_(obj) != null)) {
            // At least one isn't null
            if (jdoGetSAPSystemSID_(this) == null) {
                // Property has been set for other but not this
                results.addNestedResults("SAPSystemSID",
                    new PrimitiveCompareResults(null, jdoGetSAPSystemSID_(obj)));
            } else if (jdoGetSAPSystemSID_(obj) == null) {
                // Property has been set for this but not other
                results.addNestedResults("SAPSystemSID",
                    new PrimitiveCompareResults(jdoGetSAPSystemSID_(this),
                        null));
            } else if (!jdoGetSAPSystemSID_(this).equals(jdoGetSAPSystemSID_(obj))) {
                // Property values differ between this and other
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPSqlServerJdo - Diff = SAPSystemSID");
                results.addNestedResults("SAPSystemSID",
                    new PrimitiveCompareResults(jdoGetSAPSystemSID_(this),
                        jdoGetSAPSystemSID_(obj)));
            }
        }

        if ((jdoGetSID_(this) != null) || (jdoGetSID_(obj) != null)) {
            // At least one isn't null
            if (jdoGetSID_(this) == null) {
                // Property has been set for other but not this
                results.addNestedResults("SID",
                    new PrimitiveCompareResults(null, jdoGetSID_(obj)));
            } else if (jdoGetSID_(obj) == null) {
                // Property has been set for this but not other
                results.addNestedResults("SID",
                    new PrimitiveCompareResults(jdoGetSID_(this), null));
            } else if (!jdoGetSID_(this).equals(jdoGetSID_(obj))) {
                // Property values differ between this and other
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPSqlServerJdo - Diff = SID");
                results.addNestedResults("SID",
                    new PrimitiveCompareResults(jdoGetSID_(this),
                        jdoGetSID_(obj)));
            }
        }

        // Values are compared with String.equals, so any difference in case or whitespace is
        // reported.
        if ((jdoGetowner_(this) != null) || (jdoGetowner_(obj) != null)) {
            // At least one isn't null
            if (jdoGetowner_(this) == null) {
                // Property has been set for other but not this
                results.addNestedResults("owner",
                    new PrimitiveCompareResults(null, jdoGetowner_(obj)));
            } else if (jdoGetowner_(obj) == null) {
                // Property has been set for this but not other
                results.addNestedResults("owner",
                    new PrimitiveCompareResults(jdoGetowner_(this), null));
            } else if (!jdoGetowner_(this).equals(jdoGetowner_(obj))) {
                // Property values differ between this and other
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPSqlServerJdo - Diff = owner");
                results.addNestedResults("owner",
                    new PrimitiveCompareResults(jdoGetowner_(this), jdoGetowner_(obj)));
            }
        }

        return ( results );
    }

    // Check if version jdo exists
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter matching this record's guid in any version other than 0; the guid is read
        // through AppServerJdo's accessor and bound as the String parameter guidParam.
        String filter = "guid_ == guidParam" + " && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(AppServerJdo.jdoGetguid_(this));

        // Only existence matters: a non-null single result means some non-zero version holds this
        // guid.
        return (runQuerySingle(filter, paramDecl, paramList,
                MySAPSqlServerJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    // JDO persistence-capable support

    static Class classForName(String className) {
    try {
        // Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so a
        // failure surfaces as an Error during static initialization.
        return Class.forName(className);
    } catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
    }

    /**
     * Field metadata registered with JDOImplHelper; the name, type and flag arrays run in
     * parallel, index i describing local field i.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Class caches that the static block below fills on first use.
     */
    static Class sqlServerJdoClass;
    static Class stringClass;
    static Class mySAPSqlServerJdoClass;
    static {
        // The inherited count must be known before any absolute field number is computed; local
        // field i has absolute number jdoInheritedFieldCount + i.
        jdoInheritedFieldCount = SqlServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = sqlServerJdoClass != null
                                         ? sqlServerJdoClass
                                         : (sqlServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo"));
        // The names are sorted by character code, SAPSystemSID_, SID_, owner_, systemHome_, and
        // that order fixes local numbers 0 to 3 in every switch and accessor below; changing it
        // without them would swap fields.
        jdoFieldNames = new String[] {"SAPSystemSID_", "SID_", "owner_", "systemHome_"};
        // The first element loads java.lang.String and stores it in stringClass; the later three
        // reuse the cached value.
        jdoFieldTypes = new Class[] {stringClass != null
                                     ? stringClass
                                     : (stringClass = classForName("java.lang.String")),
                                     stringClass != null
                                     ? stringClass
                                     : (stringClass = classForName("java.lang.String")),
                                     stringClass != null
                                     ? stringClass
                                     : (stringClass = classForName("java.lang.String")),
                                     stringClass != null
                                     ? stringClass
                                     : (stringClass = classForName("java.lang.String"))};

        jdoFieldFlags = new byte[]   {21, 21, 21, 21};
        
        // Registration pairs the class with its metadata, its persistence-capable superclass and a
        // blank instance that JDOImplHelper can use to create further instances.
        JDOImplHelper.registerClass(mySAPSqlServerJdoClass != null
                         ? mySAPSqlServerJdoClass
                         : (mySAPSqlServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPSqlServerJdo")), jdoFieldNames,
                         jdoFieldTypes, jdoFieldFlags,
                         jdoPersistenceCapableSuperclass,
                         new MySAPSqlServerJdo());
    }

    /**
     * Creates a blank instance, so no guid or key is generated, binds it to the given StateManager
     * with jdoFlags 1 and fills its key fields from the object id; the variant below skips the key
     * copy.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        MySAPSqlServerJdo jdo = new MySAPSqlServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
        }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        MySAPSqlServerJdo jdo = new MySAPSqlServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    private static int jdoInheritedFieldCount;

    /**
     * Subclasses build on this total; with SqlServerJdo managing N fields, this class manages N +
     * 4.
     */
    protected static int jdoGetManagedFieldCount() {
        return 4 + SqlServerJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int jdoFieldNumber) {
        // Absolute numbers below jdoInheritedFieldCount belong to superclasses and are forwarded.
        // Example: with 20 inherited fields, number 22 gives local 2 and replaces owner_, while
        // number 24 gives local 4 and throws IllegalArgumentException.
        int localFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
    if (localFieldNumber < 0) {
            super.jdoReplaceField(jdoFieldNumber);
    } else {
        switch (localFieldNumber) {
        case 0:
                    this.SAPSystemSID_ = (String) this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
        return;
        case 1:
                    this.SID_ = (String) this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
        return;
        case 2:
                    this.owner_ = (String) this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
        return;
        case 3:
                    this.systemHome_ = (String) this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
        return;
        default:
                throw new IllegalArgumentException();
        }
        }
    }

    public void jdoReplaceFields(int jdoFields[]) {
        // Applies jdoReplaceField to each number in order; an invalid number throws after the
        // earlier ones were already applied.
        for (int i = 0; i < jdoFields.length; ++i) {
            this.jdoReplaceField(jdoFields[i]);
        }
    }

    public void jdoProvideField(int jdoFieldNumber) {
        // Mirror of jdoReplaceField: it hands the current local value to the StateManager instead
        // of taking a new one.
        int localFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
    if (localFieldNumber < 0) {
                super.jdoProvideField(jdoFieldNumber);
    } else {
        switch (localFieldNumber) {
        case 0:
                    this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.SAPSystemSID_);
        return;
        case 1:
                    this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.SID_);
        return;
        case 2:
                    this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.owner_);
        return;
        case 3:
                    this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.systemHome_);
        return;
        default:
                throw new IllegalArgumentException();
        }
        }
    }

    public void jdoProvideFields(int jdoFields[]) {
        for (int i = 0; i < jdoFields.length; ++i) {
            this.jdoProvideField(jdoFields[i]);
        }
    }

    protected void jdoCopyField(MySAPSqlServerJdo original, int jdoFieldNumber) {
        // Copies straight from the other instance's field, bypassing the accessors, under the same
        // numbering.
        int localFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
    if (localFieldNumber < 0) {
                super.jdoCopyField(original, jdoFieldNumber);
    } else {
        switch (localFieldNumber) {
        case 0:
                    this.SAPSystemSID_ = original.SAPSystemSID_;
        return;
        case 1:
                    this.SID_ = original.SID_;
        return;
        case 2:
                    this.owner_ = original.owner_;
        return;
        case 3:
                    this.systemHome_ = original.systemHome_;
        return;
        default:
                throw new IllegalArgumentException();
        }
        }
    }

    public void jdoCopyFields(Object other, int jdoFields[]) {
        // A non-MySAPSqlServerJdo argument throws ClassCastException. Both instances must then
        // share one StateManager, else IllegalArgumentException, and it must be non-null, else
        // IllegalStateException, so two detached instances fail the second check; all checks
        // precede any copy.
        MySAPSqlServerJdo original = (MySAPSqlServerJdo)other;
        if (original.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        StateManager jdoStateManager = this.jdoStateManager;
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < jdoFields.length; ++i) {
            this.jdoCopyField(original, jdoFields[i]);
        }
    }

    public static final String jdoGetSAPSystemSID_(MySAPSqlServerJdo jdo) {
    // With jdoFlags 0 or below, no StateManager, or the field already loaded, the getter returns
    // the field as held; otherwise the StateManager supplies it from the absolute number and the
    // current value. The other three getters follow these steps with offsets 1 to 3.
    if (jdo.jdoFlags <= 0) {
            return jdo.SAPSystemSID_;
    }
        StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
            return jdo.SAPSystemSID_;
    }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
            return jdo.SAPSystemSID_;
    }
        return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.SAPSystemSID_);
    }

    public static final void jdoSetSAPSystemSID_(MySAPSqlServerJdo jdo, String SAPSystemSID_Value) {
    // The setter writes directly only when jdoFlags is exactly 0 or no StateManager is attached;
    // otherwise it passes old and new values to setStringField, which decides what ends up in the
    // field. The getter's test is <= 0, this one's == 0.
    if (jdo.jdoFlags == 0) {
        jdo.SAPSystemSID_ = SAPSystemSID_Value;
        return;
    }
        StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
        jdo.SAPSystemSID_ = SAPSystemSID_Value;
        return;
    }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.SAPSystemSID_, SAPSystemSID_Value);
    }
    /**
     * SID_ is local field 1, so its absolute number is jdoInheritedFieldCount + 1.
     */
    public static final String jdoGetSID_(MySAPSqlServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
            return jdo.SID_;
    }
        StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
            return jdo.SID_;
    }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) {
            return jdo.SID_;
    }
        return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 1, jdo.SID_);
    }

    public static final void jdoSetSID_(MySAPSqlServerJdo jdo, String SID_Value) {
    if (jdo.jdoFlags == 0) {
        jdo.SID_ = SID_Value;
        return;
    }
        StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
        jdo.SID_ = SID_Value;
        return;
    }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.SID_, SID_Value);
    }
    /**
     * owner_ is local field 2, so its absolute number is jdoInheritedFieldCount + 2.
     */
    public static final String jdoGetowner_(MySAPSqlServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
            return jdo.owner_;
    }
        StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
            return jdo.owner_;
    }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) {
            return jdo.owner_;
    }
        return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 2, jdo.owner_);
    }

    public static final void jdoSetowner_(MySAPSqlServerJdo jdo, String owner_Value) {
    if (jdo.jdoFlags == 0) {
        jdo.owner_ = owner_Value;
        return;
    }
        StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
        jdo.owner_ = owner_Value;
        return;
    }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.owner_, owner_Value);
    }
    /**
     * systemHome_ is local field 3, the last entry in jdoFieldNames.
     */
    public static final String jdoGetsystemHome_(MySAPSqlServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
            return jdo.systemHome_;
    }
        StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
            return jdo.systemHome_;
    }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) {
            return jdo.systemHome_;
    }
        return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.systemHome_);
    }

    public static final void jdoSetsystemHome_(MySAPSqlServerJdo jdo, String systemHome_Value) {
    if (jdo.jdoFlags == 0) {
        jdo.systemHome_ = systemHome_Value;
        return;
    }
        StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
        jdo.systemHome_ = systemHome_Value;
        return;
    }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.systemHome_, systemHome_Value);
    }

    private static final long serialVersionUID;
    static {
        // A fixed serialVersionUID keeps serialized instances readable across builds for as long
        // as this value is unchanged.
        serialVersionUID = -7631658301970318028L;
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize runs before default serialization so that an attached StateManager can
        // load the fields before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        return;
        }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The comparison itself is compareJdo with the same refMap; its result is then stored
        // under this pair.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // Storing the result lets any later call with this refMap and the same pair return early.
        refMap.put(this, obj, results);
        return results;
    }
}
