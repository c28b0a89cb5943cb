/*
 * Stores a BasedOnExtent model object as a persistent record. It adds a nullable startingAddress
 * to the relation fields inherited from BasedOnJdo. The public persistJdo computes GUIDs with the
 * naming utility and looks for an existing record, first among records already queued in a
 * JdoUpdateMap and then in the store. It then queues a new record, updates the found one, morphs a
 * superclass record into this class, or marks a record of another class deleted and builds a fresh
 * one. All changes gather in one JdoUpdateMap that only the outer persistJdo writes, while a
 * source-token map records which GUID each incoming object resolved to.
 */
package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.relation.BasedOnJdo;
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

/**
 * BasedOnExtentJdo - Java Data Object class for persistence to database.
 * BasedOnExtent class.
 *
 */

public class BasedOnExtentJdo extends BasedOnJdo implements BasedOnExtent
{
    /**
     * One logger shared by every instance; all failures in this class are reported through it with
     * localized message keys.
     */
    private static Logger log_ = LogFactory.getLogger ( BasedOnExtentJdo.class ) ;
    /**
     * Interface name returned by getClassName and used as the message of the MissingKeyException
     * that findJdo raises when both key lookups fail.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.BasedOnExtent";

    /**
     * Returns the model interface name rather than the JDO class name, so callers see the model
     * type this record stands for.
     */
    public String
    getClassName ( ) { return OBJECT_CLASS_NAME ; }

// Attributes

    public Long startingAddress_ ;

    /**
     * Builds a new record stamped from the context: version, run id, priority and context IP come
     * from the request, and the record starts undeleted. Any exception is logged and swallowed, so
     * the caller can receive a partly filled object whose later fields were never set.
     */
    public BasedOnExtentJdo ( Guid guid, TopologyActionContext ctx )
    {
        //equivalent to calling "super()" as the first statement of a java constructor
        //super() is called by default
        try
        {
            // A null guid means a brand-new object, so a GUID is built from a freshly generated
            // unique id.
            if ( guid == null )
                this.setGuid ( constructGuid ( IdGenerator.generateUniqueId() ) ) ;
            else
                this.setGuid ( guid ) ;
            // The primary key combines the GUID and the context version, so it must be built after
            // setGuid; a guid for another version yields a different key.
            this.setPk ( constructPk ( getGuid(), ctx.getVersion() ) ) ;
            this.setVersion ( ctx.getVersion() ) ;
            this.setRunId ( ctx.getRequestContext().getRunId() ) ;
            this.setPriority ( ctx.getRequestContext().getPriority() ) ;
            this.setContextIp ( ctx.getRequestContext().getContextIp() ) ;
            this.setDeleted ( false ) ;
            // The creator is the session user only when a session exists and belongs to a regular
            // user; background or non-user requests are attributed to "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy ( ctx.getSessionContext().getUserName()) ;
            } else {
                this.setCreatedBy ( "system" );
            }
            // At creation the last modifier is the creator and the modification time is the
            // current clock in milliseconds.
            this.setLastModifiedBy ( getCreatedBy() ) ;
            this.setLastModifiedTime ( System.currentTimeMillis() ) ;
        }
        catch ( Exception ex )
        {
            // Logged only; the constructor still returns, so fields after the failing step keep
            // their defaults.
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.0"), ex ) ;
        }
    }

    /**
     * Leaves every field at its default; nothing is stamped from a context, so callers must set
     * GUID, key and version themselves.
     */
    public BasedOnExtentJdo ( )
    {
        //equivalent to calling "super()" as the first statement of a java constructor
        //super() is called by default
    }

    //implement interface default methods

    public long getStartingAddress ( )
        throws AttributeNotSetException
    {
        // A null field means the attribute was never set; the getter throws instead of returning
        // 0, so callers check hasStartingAddress first.
        if ( startingAddress_ == null )
            throw new AttributeNotSetException ( ) ;
        return startingAddress_.longValue() ;
    }

    public void setStartingAddress ( long startingAddress_ )
    {
        // The value is boxed so that null stays free to mean "unset", which hasStartingAddress,
        // getAllAttributes and compareJdo all rely on.
        this.startingAddress_ = new Long ( startingAddress_ ) ;
    }

    public boolean hasStartingAddress ( )
    {
        return ( this.startingAddress_ != null ) ;
    }

    /**
     * Delegates to the inherited query restricted to this class and the context version;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll ( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager() ;
        return getAll ( BasedOnExtentJdo.class, ctx.getVersion(), excludeSubclass, pm ) ;
    }

    /**
     * Same as getAll but also filtered by the run id of the current request, so only records
     * touched in this run are returned.
     */
    public static Collection getAllWithRunId ( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager() ;
        return getAllWithRunId ( BasedOnExtentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm ) ;
    }

    /**
     * Delegates inherited cleanup for this class at the context version.
     */
    public static void gcJdo ( TopologyActionContext ctx )
    {
        gcJdo ( BasedOnExtentJdo.class, ctx.getVersion(), ctx ) ;
    }

//methods not originally in interfaces

    public Map getAllAttributes ( )
    {
        // Starts from the inherited attribute map so relation fields come first and this class
        // only adds its own entry.
        Map attributes = super.getAllAttributes ( ) ;
        try
        {
            // The key is added only when set, so an unset address is absent from the map rather
            // than mapped to null.
            if ( hasStartingAddress ( ) )
                attributes.put ( "startingAddress", new Long ( getStartingAddress() )  ) ;
        }
        catch ( AttributeNotSetException ex )
        // impossible throw exception
        {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1"), ex ) ;
        }
        return attributes ;
    }

    /**
     * The display name is only the type text; when the type is null the concatenation yields the
     * literal text "null".
     */
    public String generateDisplayName ( )
        throws AttributeNotSetException
    {
        // the display name is built from the type
        String name = "" ;
        String typeText = "" ;
        typeText = "" + getType() ;
        name += typeText ;
        // Trimmed to 192 characters, the same limit getJdoKeys and sameJdoTest apply to the type,
        // so display names and keys stay consistent.
        return ( purifyString ( name, 192 ) ) ;
    }

    /**
     * Convenience overload that passes a fresh source-token map; the token-to-GUID results are
     * dropped, and persistJdo2 exists to return them instead.
     */
    public static BasedOnExtentJdo persistJdo ( BasedOnExtent obj,
                          TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        return persistJdo ( obj, new HashMap(), ctx ) ;
    }

    /**
     * Outer entry point: computes GUIDs, queues every change in one update map through the inner
     * persistJdo, writes the map once, then refreshes GUID aliases.
     */
    public static BasedOnExtentJdo persistJdo ( BasedOnExtent obj,
                          Map stknGuidMap,
                          TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        // dependencyMap is scratch space for computeGuidResults; only the returned guidMap list is
        // used afterwards.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // guidMap holds the naming results from which getTopGuid and getMasterGuid later pick
            // this object's GUIDs.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // GUID aliasing is controlled by a property; when on, computed GUIDs are correlated
            // with known aliases before any lookup uses them.
            if ( Props.getTopomgrGuidAliasing() )
                correlateGuids(guidMap);
        }
        catch (Throwable ex)
        {
            // Any Throwable from naming is logged and persistence continues with whatever guidMap
            // holds, which may still be null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        // One update map for the whole call collects new, no-op and field updates for this object
        // and anything reached from it.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A new empty processedObjs set lets updateJdoByObj skip objects already handled during
        // this call.
        BasedOnExtentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Writes all queued updates at once; this must come before updateGuids so alias refresh
        // sees the stored records.
        updatePersistentStore ( updateMap, ctx ) ;

        log_.debug("Updating GUIDs");
        // Runs only when aliasing is on, mirroring the correlateGuids step above.
        if (Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        return jdo ;
    }

    /**
     * Inner persist that only queues changes in updateMap and never writes the store, so it can be
     * called for nested objects sharing one map. It returns the queued record found under the
     * object's GUID, or null if that record is not of this class.
     */
    public static BasedOnExtentJdo persistJdo ( BasedOnExtent obj,
                          List guidMap,
                          TopologyActionContext ctx,
                          Set processedObjs,
                          JdoUpdateMap updateMap,
                          Map stknGuidMap )
        throws AccessException, MissingKeyException
        {
        ctx.getAuditLog();
        ctx.getPersistenceManager() ;
        // Looks first in updateMap by top GUID and then in the store by master GUID, so a record
        // queued earlier in the same call is reused.
        BaseJdo existingJdo = findJdo ( obj, guidMap, ctx, updateMap ) ;

        if ( existingJdo == null )
        {
            // A new record takes the top GUID; without one the object cannot be keyed and
            // MissingKeyException is thrown.
            Guid guid_ = getTopGuid ( guidMap, obj ) ;
            if ( guid_ == null ) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            BasedOnExtentJdo jdoObj = new BasedOnExtentJdo ( guid_, ctx ) ;
            try
            {
                // Objects with a source token map token to GUID; tokenless objects are gathered
                // under the "" key as a Set, so values are either a Guid or a Set. Example:
                // tokenless A then B give "" mapped to the set of both GUIDs.
                if (obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), guid_);
                else if(stknGuidMap.containsKey("")){
                    // The cast assumes the "" entry always holds a Set, which holds as long as
                    // only these branches write that key.
                    Set<Guid> guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(guid_);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else{
                    Set<Guid> guidSet = new HashSet<Guid>();
                    guidSet.add(guid_);
                    stknGuidMap.put("", guidSet);
                }
            }
            catch ( AttributeNotSetException ex )
            // impossible throw exception
            {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3"), ex ) ;
            }

            // Registering the new record before updateJdoByObj makes it visible to findJdo, so
            // nested references and the final lookup resolve to it.
            updateMap.add ( jdoObj, new JdoNewUpdate ( jdoObj ) ) ;
            log_.debug ( "Adding object " + jdoObj + " to updateMap with GUID " + guid_ ) ;
            // updateNow false queues field values instead of assigning them; overwrite true
            // because a new record has no stored values to protect.
            jdoObj.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true ) ;
        }

        else    // existing JDO
        {
            // A no-op entry puts the existing record into updateMap so the final findJdo and later
            // lookups in this call find it there.
            updateMap.add ( existingJdo, new JdoNoOpUpdate ( existingJdo ) ) ;
            try
            {
                if(obj.hasSourceToken()) 
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else if(stknGuidMap.containsKey("")){
                    Set<Guid> guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else{
                    Set<Guid> guidSet = new HashSet<Guid>();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                    }
            } catch (AttributeNotSetException ex){
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3"), ex ) ;
            }
            // Lower priority numbers win: the request may overwrite when it is equal or better, or
            // when the record was deleted. Example: request 2, existing 5 gives true; request 5,
            // existing 2 gives false, so only unset fields are filled.
            boolean overwrite =
                existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority() ? true : false ;
            // A deleted record is revived by queuing deleted=false rather than creating a new one.
            if ( existingJdo.getDeleted() )
            {
                updateMap.add ( existingJdo, new JdoPrimitiveUpdate ( existingJdo, "deleted", new Boolean ( false ) ) ) ;
            }
            // Strictly lower only, so an equal priority queues no change while still allowing
            // overwrite above.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                updateMap.add ( existingJdo, new JdoPrimitiveUpdate ( existingJdo, "priority", new Integer ( ctx.getRequestContext().getPriority() ) ) ) ;
            }
            // Same class or a subclass: the stored record is updated in place.
            if ( BasedOnExtentJdo.class.isAssignableFrom ( existingJdo.getClass() ) )
            {
                ((BasedOnExtentJdo)existingJdo).updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite ) ;
                // keep the run id current so the object matches the current reconciliation run
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    updateMap.add ( existingJdo, new JdoPrimitiveUpdate ( existingJdo, "runId", new Long ( ctx.getRequestContext().getRunId() ) ) ) ;
                }
            }
            else
            if ( existingJdo.getClass().isAssignableFrom ( BasedOnExtentJdo.class ) )
            {
                // The stored record is a superclass of this one, so it is morphed: a new record of
                // this class takes its GUID and key, receives its values, and replaces it.
                log_.debug ( "Need to morph - Object exists with super class " + existingJdo.getClass() ) ;

                BasedOnExtentJdo jdoObj ;
                try
                {
                    jdoObj = new BasedOnExtentJdo ( existingJdo.getGuid(), ctx ) ;
                    // Reusing the stored primary key keeps the morphed record on the same key
                    // instead of the version-based key the constructor built.
                    jdoObj.setPk ( existingJdo.getPk() ) ;
                }
                catch ( AttributeNotSetException ex )
                // impossible throw exception
                {
                    log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3"), ex ) ;
                    throw new MissingKeyException() ;
                }
                // Copies the stored record's values onto the new object before morphJdo swaps them
                // in the update map.
                existingJdo.copyJdo ( jdoObj, updateMap ) ;
                morphJdo ( existingJdo, jdoObj, updateMap ) ;

                jdoObj.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite ) ;
            }
            else {

                // The stored record has an unrelated class: it is marked deleted and a fresh
                // record of this class is built under the same GUID.
                log_.debug("Want class BasedOnExtentJdo, got " + existingJdo.getClass().getName());

                updateMap.add ( existingJdo, new JdoPrimitiveUpdate ( existingJdo, "deleted", new Boolean ( true ) ) ) ;
                try {
                    BasedOnExtentJdo jdoObj = new BasedOnExtentJdo ( existingJdo.getGuid(), ctx ) ;
                    jdoObj.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite ) ;
                } catch ( AttributeNotSetException ex ) {
                    log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3"), ex ) ;
                }
            }
        }
        //need to return the jdo that's associated with the guid in obj
        BaseJdo foundJdo = findJdo ( obj, guidMap, ctx, updateMap ) ;
        // A second lookup returns whichever queued record now holds the GUID, which after a morph
        // is the new one; a record of another class yields null.
        BasedOnExtentJdo objToReturn = ( foundJdo instanceof BasedOnExtentJdo ) ? (BasedOnExtentJdo) foundJdo : null ;
        if ( objToReturn == null || ! ( objToReturn instanceof BasedOnExtentJdo ) )
        {
            // Run for its diagnostics: the test lookups log each key mismatch with a stack trace,
            // and the result is ignored.
            findJdoTest ( obj, ctx, updateMap ) ;
            log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"BasedOnExtentJdo"})) ;
        }

        return objToReturn ;
    }

    /**
     * Persists like persistJdo but returns the source-token map, linking each incoming token (or
     * "" for tokenless objects) to the GUIDs assigned.
     */
    public static Map persistJdo2 ( BasedOnExtent obj,
                          TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo ( obj, stknGuidMap, ctx ) ;
        return stknGuidMap ;
    }

    /**
     * Store lookup by the GUID already on the object; an object without a GUID yields null instead
     * of computing one.
     */
    public static BaseJdo getJdoByGuid ( BasedOnExtent obj, TopologyActionContext ctx )
    {
        try
        {
            if ( ! obj.hasGuid()|| obj.getGuid() == null ) return null ;
            return getJdoByGuid ( obj.getGuid(), ctx ) ;
        }
        catch ( AttributeNotSetException ex )
        // impossible throw exception
        {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3"), ex ) ;
            return null ;
        }
    }

    /**
     * Store-only lookup by master GUID. Naming failures and lookup failures are logged and give
     * null; MissingKeyException is thrown only when neither a master nor a top GUID exists.
     */
    public static BaseJdo getJdo ( BasedOnExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // retrieve the master guid from guidMap
        Guid masterGuid = getMasterGuid ( guidMap, obj ) ;
        // No master GUID but a top GUID means the object is keyable yet not stored, so null
        // signals "create it".
        if ( masterGuid == null )
        {
            Guid topGuid = getTopGuid ( guidMap, obj ) ;
            if ( topGuid == null )
                throw new MissingKeyException() ;
            else
                return null ;
        }
        try
        {
            return getJdoByGuidInternal ( masterGuid, ctx ) ;
        }
        catch ( Throwable ex )
        {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.4"), ex ) ;
            return null ;
        }
    }

    /**
     * Two-stage lookup: a linear scan of the queued records by top GUID, then a store query by
     * master GUID.
     */
    public static BaseJdo findJdo ( BasedOnExtent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Guid guid_ = getTopGuid ( guidMap, obj ) ;
        if ( guid_ == null )
        {
            log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})) ;
            throw new MissingKeyException() ;
        }

        log_.debug ( "Looking for object " + obj + " with GUID " + guid_);

        // we should actually search updateMap for the JDO

///////////////////////////////////////////////////////////////////////////////

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo)iter.next();

            try
            {
                // Records whose GUID is unset are logged and skipped, so one bad entry does not
                // stop the scan.
                if ( j.getGuid().equals ( guid_ ) )
                {
                    log_.debug ( "Found jdo " + j + " for object " + obj + " with GUID " + guid_);
                    return j;
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3"), ex ) ;
            }
        }

///////////////////////////////////////////////////////////////////////////////
        
        Guid masterGuid = getMasterGuid ( guidMap, obj ) ;
        // Without a master GUID there is nothing to look up in the store, so an unqueued object
        // reads as new.
        if ( masterGuid == null ) {
            return null ;
        }
        return getJdoByGuidInternal ( masterGuid, ctx ) ;
    }

    /**
     * Tries the key-based lookup for this class, then the parent relation lookup. If both report
     * missing keys, the exception carries this class name; if only the parent does, the result is
     * null.
     */
    public static BaseJdo findJdo ( BasedOnExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        BaseJdo jdo;
        boolean missingKey = false;
        
        try
        {
            jdo = findSpecificJdo ( obj, ctx, updateMap );
            
            if ( jdo != null )
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            // The failure is only remembered so the parent lookup still gets a chance to match.
            missingKey = true;
        }
        
        try
        {
            return BasedOnJdo.findJdo ( obj, ctx, updateMap );
        }
        catch (MissingKeyException mkex)
        {
            if ( missingKey )
                throw new MissingKeyException ( OBJECT_CLASS_NAME ) ;
            else
                return null;
        }
    }

    /**
     * Matches queued records of this class by type, target and source keys, then falls back to the
     * store through getJdo.
     */
    public static BaseJdo findSpecificJdo ( BasedOnExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
        Map objKeys = null;
        
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();
            
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                
                if ((j instanceof BasedOnExtentJdo) &&
                    ((BasedOnExtentJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            
            if ( jdo != null )
            {
                return jdo;
            }
            
            return null;
        }
        finally
        {
            // Clears the key map on every exit path, including when sameJdo or getJdo throws.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Mirrors findJdo using the logging test comparisons, but a MissingKeyException from either
     * stage propagates unchanged.
     */
    public static BaseJdo findJdoTest ( BasedOnExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        
        if ( jdo != null )
        {
            return jdo;
        }
        else
        {
            return BasedOnJdo.findJdoTest(obj, ctx, updateMap);
        }
    }

    public static BaseJdo findSpecificJdoTest ( BasedOnExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Set updatedJdos;
        Iterator iter;
        
        updatedJdos = updateMap.getJdos();
        iter = updatedJdos.iterator();
        
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            
            if (j instanceof BasedOnExtent)
            {
                // sameJdoTest logs each differing attribute, which is why persistJdo calls this
                // path after a failed final lookup.
                if (((BasedOnExtentJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        
        if ( jdo != null )
        {
            return jdo;
        }
        else
        {
            return null;
        }
    }

    /**
     * Every key (type, target, source) must be present in objKeys and equal to this record's
     * latest value; a missing key counts as a mismatch. Checks stop at the first difference.
     */
    public boolean sameJdo(BasedOnExtent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        
        if (! notSame)
        {
            if ( objKeys.get("type") != null )
            {
                String objVal = ( String ) objKeys.get ( "type" );
                // findLatestValue prefers a value queued in updateMap over the field, so updates
                // pending in this call count as current.
                String jdoVal = ( String ) findLatestValue(this, "type", type_, updateMap);
                if ( ! stringCompare ( objVal, jdoVal ) )
                {
                    notSame = true ;
                }
            }
            else
            {
                notSame = true ;
            }
        }
        
        if (! notSame)
        {
            if ( objKeys.get("target") != null )
            {
                Guid objVal = ( Guid ) objKeys.get ( "target" );
                Guid defaultVal = null;
                try {
                    // An unset target leaves the default null, so unless a queued value exists,
                    // equals fails and the records differ.
                    defaultVal = this.getTarget().getGuid();
                } catch (AttributeNotSetException e) {}
                Guid jdoVal = ( Guid ) findLatestValue(this, "target", defaultVal, updateMap);
                if ( ! objVal.equals ( jdoVal ) )
                {
                    notSame = true ;
                }
            }
            else
            {
                notSame = true ;
            }
        }
        
        if (! notSame)
        {
            if ( objKeys.get("source") != null )
            {
                Guid objVal = ( Guid ) objKeys.get ( "source" );
                Guid defaultVal = null;
                try {
                    // As with target, an unset source on this record only matches if updateMap
                    // holds a queued source value.
                    defaultVal = this.getSource().getGuid();
                } catch (AttributeNotSetException e) {}
                Guid jdoVal = ( Guid ) findLatestValue(this, "source", defaultVal, updateMap);
                if ( ! objVal.equals ( jdoVal ) )
                {
                    notSame = true ;
                }
            }
            else
            {
                notSame = true ;
            }
        }
        
        if (! notSame) return true;
        else return false;
    }

    /**
     * Unlike sameJdo, an attribute unset on obj is skipped rather than treated as a mismatch, and
     * each mismatch or read failure is logged with a stack trace.
     */
    public boolean sameJdoTest(BasedOnExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        
        if (! notSame)
        {
            try
            {
                if ( obj.hasType() )
                {
                    // The type is trimmed the same way as when stored, so a long type still
                    // compares equal to its stored form.
                    String objVal = purifyString(obj.getType(), 192);
                    String thisVal = (String)findLatestValue(this, "type", this.type_, updateMap);
                    
                    if ( ! stringCompare ( objVal, thisVal ) )
                    {
                        notSame = true ;
                        log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent", thisVal, objVal} ), new Exception() );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1"), ex ) ;
                log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent", "type"} ), new Exception() );
                notSame = true;
            }
        }
        
        try
        {
            if (! notSame)
            {
                if (obj.hasTarget())
                {
                    Guid objVal = obj.getTarget().getGuid();
                    Guid jdoVal, defaultVal = null;
                    try {
                        defaultVal = this.getTarget().getGuid();
                    } catch (AttributeNotSetException e) {}
                    jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                    if (!objVal.equals(jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent", jdoVal, objVal}), new Exception() );
                    }
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1"), ex ) ;
            log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent", "target"}), new Exception() );
            notSame = true;
        }
        
        try
        {
            if (! notSame)
            {
                if (obj.hasSource())
                {
                    Guid objVal = obj.getSource().getGuid();
                    Guid jdoVal, defaultVal = null;
                    try {
                        defaultVal = this.getSource().getGuid();
                    } catch (AttributeNotSetException e) {}
                    jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                    if (!objVal.equals(jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent", jdoVal, objVal}), new Exception() );
                    }
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1"), ex ) ;
            log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent", "source"}), new Exception() );
            notSame = true;
        }
        
        if (! notSame) return true;
        else return false;
    }

    /**
     * Builds the identity keys sameJdo compares; only set attributes get a key, and read failures
     * are logged and leave that key out, so such objects match nothing.
     */
    public static Map getJdoKeys(BasedOnExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        
        try
        {
            if (obj.hasType())
            {
                // Stored trimmed to 192 characters to match the stored type field.
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString ( "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent", "type"}), new Exception());
        }

        try
        {
            if (obj.hasTarget())
            {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent", "target"}), new Exception());
        }

        try
        {
            if (obj.hasSource())
            {
                keys.put("source", obj.getSource().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.BasedOnExtent", "source"}), new Exception());
        }

        return keys;
    }

    /**
     * Compares stored fields directly, ignoring queued updates; null on either side of any of the
     * three attributes makes the records dissimilar.
     */
    public boolean similarJdo ( BasedOnExtentJdo obj )
    {
        if ( obj == null ) return false ;

        boolean notSimilar = false ;

        if ( ! notSimilar )
        {
            if ( ( this.type_ != null ) && ( obj.type_ != null ) )
            {
                if ( ! this.type_.equals ( obj.type_ ) )
                {
                    notSimilar = true ;
                }
            }
            else
            {
                notSimilar = true ;
            }
        }

        if ( ! notSimilar )
        {
            if ( ( this.target_ != null ) && ( obj.target_ != null ) )
            {
                try
                {
                    if ( ! this.getTarget().getGuid().equals ( obj.getTarget().getGuid() ) )
                    {
                        notSimilar = true ;
                    }
                }
                catch ( AttributeNotSetException ex )
                // impossible throw exception
                {
                    notSimilar = true ;
                }

            }
            else
            {
                notSimilar = true ;
            }
        }
        if ( ! notSimilar )
        {
            if ( ( this.source_ != null ) && ( obj.source_ != null ) )
            {
                try
                {
                    if ( ! this.getSource().getGuid().equals ( obj.getSource().getGuid() ) )
                    {
                        notSimilar = true ;
                    }
                }
                catch ( AttributeNotSetException ex )
                // impossible throw exception
                {
                    notSimilar = true ;
                }
            }
            else
            {
                notSimilar = true ;
            }
        }

        if ( ! notSimilar ) return true ;
        else return false ;
    }

    /**
     * Applies obj's values to this record by queuing updates, after the inherited update handles
     * the relation fields. overwrite decides whether set values may be replaced, and updateNow
     * also assigns fields immediately.
     */
    public void updateJdoByObj ( BasedOnExtent obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap, 
                             boolean updateNow,
                             boolean overwrite )
        throws MissingKeyException
    {
        // Guards against visiting the same object twice in one persist call, as happens when
        // references loop back.
        if ( processedObjs.contains ( obj ) ) return ;

        try
        {
            String bidiFormat = null;

            // The bidi format comes from this record if set, else from the request, else from a
            // fixed default.
            if ( hasBidiFormat() ) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if ( bidiFormat == null ) {
                bidiFormat = "ILYNN";
            }

            ctx.getRequestContext().getBidiFlag() ;

            // Set on the incoming object before the inherited update runs.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // The inherited update must run first; it handles every attribute except
            // startingAddress.
            super.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite ) ;

            try
            {
                if ( obj.hasStartingAddress() )
                {
                    // Without overwrite, only an unset address is filled; a stored value is kept
                    // when the request has a worse priority.
                    if ( startingAddress_ == null || overwrite )
                    {
                        updateMap.add ( this, new JdoPrimitiveUpdate ( this, "startingAddress", new  Long  (obj.getStartingAddress()) ) ) ;
                        // With updateNow the field is also changed at once, so later reads on this
                        // object need not wait for the store write.
                        if ( updateNow ) this.startingAddress_ = new  Long  (obj.getStartingAddress()) ;
                    }
                }
            }
            catch ( AttributeNotSetException ex ) {
                log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1"), ex ) ;
            }
        }
        catch ( Exception ex )
        {
            // Every failure becomes a MissingKeyException, so callers handle one exception type;
            // an existing one is rethrown as is.
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.10"), ex ) ;
            if ( ex instanceof MissingKeyException )
                throw ( MissingKeyException ) ex ;
            else
                throw new MissingKeyException( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ) ) ;
        }
    }

    /**
     * Copies inherited fields, then the address, onto another record; a target of another class
     * gets only the inherited copy.
     */
    public void copyJdo ( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        super.copyJdo ( copyToJdo, updateMap ) ;
        if ( ! ( copyToJdo instanceof BasedOnExtentJdo ) )
        {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.11")) ;
            return ;
        }
        BasedOnExtentJdo jdo = ( BasedOnExtentJdo ) copyToJdo ;

        try
        {
            // A null address is not copied, so the target keeps its own value instead of being
            // cleared.
            if ( startingAddress_ != null )
                jdo.startingAddress_ = startingAddress_ ;
        }
        catch ( Exception ex )
        {
            log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.12"), ex ) ;
        }
    }

    /**
     * Adds nothing to the inherited reference removal.
     */
    public void removeJdoRefs ( TopologyActionContext ctx )
    {
        super.removeJdoRefs(ctx);
    }

    /**
     * Passes the set of removed GUIDs through to the inherited removal.
     */
    public void removeJdoRefs ( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Adds nothing to the inherited reference deletion.
     */
    public void deleteJdoRefs ( TopologyActionContext ctx )
    {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Passes the set of removed GUIDs through to the inherited deletion.
     */
    public void deleteJdoRefs ( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring clears the deleted state through undelete; no other field is touched.
     */
    public void restoreJdo ( TopologyActionContext ctx )
    {
        this.undelete() ;
    }

//Compare
    public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Starts a fresh pair map that records compared pairs, so reference cycles stop during
        // deep comparison.
        return compareJdo ( o, includeDynamic, includeDeep, new TwoDimensionalMap() ) ;
    }

    public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // A pair already in refMap returns empty results, which ends recursion through mutual
        // references.
        if ( refMap.get ( this, o ) != null )
            return new ObjectCompareResults ( this, o ) ;
        
        ObjectCompareResults results = super.compareJdo ( o, includeDynamic, includeDeep, refMap ) ;

        BasedOnExtentJdo obj ;
        try
        {
            // When o is not of this class, the cast fails and only the inherited results are
            // returned.
            obj = ( BasedOnExtentJdo ) o ;
        }
        catch ( Exception ex )
        {
            return results ;
        }

        //Primitive Compare
         if ( ( startingAddress_ != null ) || ( obj.startingAddress_ != null ) )
        {
            // A set value against an unset one is reported with null on the unset side; two equal
            // values add nothing.
            if ( startingAddress_ == null )
                results.addNestedResults ( "startingAddress", new PrimitiveCompareResults ( null, obj.startingAddress_ ) );
            else
            if ( obj.startingAddress_ == null )
                results.addNestedResults ( "startingAddress", new PrimitiveCompareResults ( startingAddress_, null ) ) ;
            else
            if ( ! startingAddress_.equals ( obj.startingAddress_ ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.BasedOnExtentJdo - Diff = startingAddress");
                results.addNestedResults ( "startingAddress", new PrimitiveCompareResults ( startingAddress_, obj.startingAddress_ ) );
            }
        }

        return results ;
    }

    // returns true if a JDO with the same guid and version != 0 exists
    public boolean versionedJdoExists ( TopologyActionContext ctx )
    {
        // JDOQL filter matching this GUID on any non-zero version; records with version 0 are
        // excluded.
        String filter = "guid_ == guidParam && version_ != 0" ;
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add ( guid_ ) ;

        return runQuerySingle ( filter, paramDecl, paramList, BasedOnExtentJdo.class, ctx.getPersistenceManager(), true ) != null ;
    }
}
