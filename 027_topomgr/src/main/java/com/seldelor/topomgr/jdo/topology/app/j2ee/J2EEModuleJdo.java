/*
 * Keeps the persistent record of a J2EE module in the topology store: a deployment-descriptor
 * reference and a list of component records, added to the inherited deployed-object attributes.
 * Incoming model objects enter through persistJdo. The outer forms compute GUIDs, optionally
 * correlate aliases, run the recursive persistJdo, write everything with updatePersistentStore and
 * then update aliased GUIDs. The recursive form takes a shared guid list, processed-object set and
 * JdoUpdateMap from its caller. It finds an existing record with findJdo, then creates, undeletes,
 * morphs or replaces it, and calls updateJdoByObj. That method persists the descriptor and
 * components through persistOther and queues updates instead of writing fields directly. Key
 * lookup (getJdoKeys, sameJdo, findSpecificJdo) matches on fileName, domain and name; compareJdo
 * diffs two records, and the remove and delete methods cascade to the components.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.DeployedUsing;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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

public class J2EEModuleJdo extends J2EEDeployedObjectJdo implements J2EEModule
  {
    
    /**
     * One logger shared by all instances; most failures below are logged here and then either
     * swallowed or turned into a MissingKeyException.
     */
    private static Logger log_ = LogFactory.getLogger ( J2EEModuleJdo.class );

    /**
     * Returned by getClassName and used as the class label in MissingKeyException and in the
     * mismatch messages logged by sameJdoTest and getJdoKeys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEModule";

    
    public String getClassName() { return OBJECT_CLASS_NAME; }
    
    //
    // LogicalContentJdo
    //
    
    public LogicalContentJdo deploymentDescriptor_;
    
    //
    // J2EEComponentJdo
    //
    
    public List components_;
    
    //
    // Constructors
    //
    
    public J2EEModuleJdo ( Guid guid, TopologyActionContext ctx )
      {
        // Fills the bookkeeping attributes from the context. Any exception is logged rather than
        // thrown, so fields after the failing step stay unset and the caller still receives the
        // object.
        try
          {
            // A null guid means a brand-new record with a generated id; the morph and replace
            // paths in persistJdo pass the existing record's GUID so the new instance stands for
            // the same topology object.
            if ( guid == null )
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else setGuid(guid);
            // The primary key combines GUID and context version, so one GUID stored under
            // different versions yields different keys.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // The creator is the session user only when a session exists and belongs to a regular
            // user; otherwise it is "system". The last-modified user starts equal to the creator.
            if ( ctx.getSessionContext() != null &&
                 ctx.getSessionContext().isRegularUser() )
                setCreatedBy(ctx.getSessionContext().getUserName());
            else setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
          }
        catch ( Exception ex )
          {
            log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
          }
      }
    
    /**
     * Leaves every attribute unset; a public no-argument constructor is what JDO needs to
     * instantiate records loaded from the store.
     */
    public J2EEModuleJdo ()
      {
      }

    //
    // deploymentDescriptor
    //
    
    public LogicalContent getDeploymentDescriptor () throws AttributeNotSetException
      {
        // Throws instead of returning null so callers can tell "unset" apart; call
        // hasDeploymentDescriptor first to avoid the exception.
        if ( deploymentDescriptor_ == null )
            throw new AttributeNotSetException();
        return deploymentDescriptor_;
      }
    
    public void setDeploymentDescriptor ( LogicalContent deploymentDescriptor )
      {
        // The cast means only a LogicalContentJdo (or null) is accepted; any other LogicalContent
        // implementation raises ClassCastException.
        deploymentDescriptor_ = (LogicalContentJdo)deploymentDescriptor;
      }   
    
    public boolean hasDeploymentDescriptor ()
      {
        return deploymentDescriptor_ != null;
      }
    
    //
    // components
    //
    
    public J2EEComponent [] getComponents () throws AttributeNotSetException 
      {
        // Builds a new array in list order holding the same element references, so resizing the
        // returned array never changes components_.
        if ( components_ == null )
            throw new AttributeNotSetException();
        else
          {
            J2EEComponent [] result = new J2EEComponent[components_.size()];
            Iterator iter = components_.iterator();
            int i = 0;
            while ( iter.hasNext() )
              {
                result[i] = (J2EEComponent)iter.next();
                i++;
              }
            return result;
          }
      }
      
    public void setComponents ( J2EEComponent [] components ) 
      {
        // Replaces the whole list with a new Vector; unlike addComponents it keeps duplicates, and
        // a null array throws NullPointerException.
        components_ = new Vector ();
        for ( int i = 0 ; i < components.length ; i++ )
            components_.add ( components[i] );
      }
      
    public boolean hasComponents ()
      {
        return components_ != null;
      }
          
    /**
     * Creates the list on first use and rejects an element already present by equals, returning
     * false for the duplicate.
     */
    public boolean addComponents ( J2EEComponent obj )
      {
        if ( components_ == null )
            components_ = new Vector();
        if ( !components_.contains(obj) )
          {
            components_.add(obj);
            return true;
          }
        else return false;
      }
    
    /**
     * Even a removal from an unset list creates an empty one, so afterwards hasComponents returns
     * true although nothing was removed.
     */
    public boolean removeComponents ( J2EEComponent obj )
      {
        if ( components_ == null )
            components_ = new Vector();
        if ( components_.contains(obj) )
          {
            components_.remove(obj);
            return true;
          }
        else return false;
      }  
        
    //
    // Helper functions
    //
    
    public static Collection getAll ( TopologyActionContext ctx, boolean excludeSubclass )
      {
        // Queries all module records of the context's version through the inherited getAll;
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(J2EEModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
      }
    
    public static Collection getAllWithRunId ( TopologyActionContext ctx, boolean excludeSubclass )
      {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query as getAll, further limited to the run id of the current request.
        return getAllWithRunId(J2EEModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),excludeSubclass, pm);
      }
    
    public static void gcJdo ( TopologyActionContext ctx )
      {
        // Delegates to the inherited gcJdo for this class and the context's version.
        gcJdo(J2EEModuleJdo.class, ctx.getVersion(), ctx);
      }

    public Map getAllAttributes ()
      {
        // Starts from the superclass attribute map and adds each own attribute only when set, so a
        // missing key means the attribute is unset.
        Map m = super.getAllAttributes();
        
        try
          {
            if ( hasDeploymentDescriptor() )
              {
                m.put("deploymentDescriptor",getDeploymentDescriptor());
              }
          }
        catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        try
          {
            if ( hasComponents() )
              {
                // Stored as the fresh array from getComponents, not as the live list.
                m.put("components",getComponents());
              }
          }
        catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        return m;
      }
    
    public String generateDisplayName ()
      throws AttributeNotSetException
      {
        
        // Build the display name from the constituent parts
        String name = "";
        String value = "";
        
        // The display name is just the name; string concatenation turns a null name into the text
        // "null" before purifyString trims it to the same limit of 192 used for key strings.
        value = ""+getName();
        name += value;

        return purifyString ( name, 192 );
      }

    //
    // Topomgr support
    //
    
    /**
     Convert IDL objects to JDO objects.
     
     @param obj The IDL object
     @param ctx The topology action context
     @throws AccessException
     @return Returns a Jdo of the passed in IDL object
     */
    public static J2EEModuleJdo persistJdo ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException
      {
        // Convenience form that supplies a fresh token map and discards it; use persistJdo2 when
        // the token-to-GUID map is needed.
        return persistJdo(obj, new HashMap(), ctx);
      }

    /**
     Convert IDL objects to JDO objects.
     
     @param obj The IDL object
     @param stknGuidMap Map of source tokens to guids
     @param ctx The topology action context
     @throws AccessException
     @return Returns a Jdo of the passed in IDL object
     */
    public static J2EEModuleJdo persistJdo ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, Map stknGuidMap, TopologyActionContext ctx ) throws AccessException, MissingKeyException
      {
        // Top-level entry: it owns one update map for the whole object graph, so every nested
        // persist call queues into it and the store is written once at the end.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
          {
            // computeGuidResults fills guidMap from the object's identifying attributes; any
            // Throwable is logged, leaving guidMap null, and the recursive persist still runs with
            // it.
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
            // If using aliases, correlate the GUIDs
            if ( Props.getTopomgrGuidAliasing() )
                correlateGuids(guidMap);
          }
        catch ( Throwable ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          }
        // Nothing reaches the store until updatePersistentStore runs; the recursive call only
        // records new, changed and no-op records here.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        J2EEModuleJdo jdo = persistJdo ( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        updatePersistentStore(updateMap, ctx);
        // If using aliases, update the guids
        log_.debug("Updating GUIDs");
        // Aliased GUIDs are updated only after the store update, matching the correlateGuids call
        // made before persisting.
        if ( Props.getTopomgrGuidAliasing() )
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        return jdo;
      }

    /**
     Convert IDL objects to JDO objects.
     
     @param obj The IDL object
     @param ctx The topology action context
     @throws AccessException
     @return Returns a Jdo of the passed in IDL object
     */
    public static J2EEModuleJdo persistJdo ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException
      {
        // Check for a parent
        try
          {
            // The parent is persisted first so it is already in the update map, and marked in
            // processedObjs, when this module and its children look it up.
            if ( obj.hasParent() )
                persistOther ( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
          }
        catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // This overload searches the pending update map by top GUID, then the store by master
        // GUID; null means no existing record.
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
        if ( existingJdo == null )
          {
            // A new record takes the top GUID of the computed list; without one there is no key at
            // all and the object cannot be stored.
            Guid masterGuid = getTopGuid(guidMap,obj);
            if ( masterGuid == null )
              {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));
		throw new MissingKeyException();
              }
            J2EEModuleJdo jdo = new J2EEModuleJdo(masterGuid,ctx);
            
            // Token management
            try
              {
                // Records which GUID each incoming object ended up with. With a source token the
                // token maps to the GUID; token-less objects share one Set under the empty-string
                // key, e.g. two such modules give that key the set {g1, g2}.
                if ( obj.hasSourceToken() )
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                // For objects that do not have a source token, use a set of GUIDs as the key
                else if ( stknGuidMap.containsKey("") )
                  {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                  }
                else
                  {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                  }
              }
            catch ( AttributeNotSetException ex )
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
            
            // Queued as new before its attributes are filled, so later findJdo calls during this
            // same pass find this instance in the update map instead of creating a second one.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            // A new record has nothing to protect, so overwrite is passed as true and every
            // incoming attribute is applied.
            jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,true);
          }
        else
          {
            // A no-op entry puts the existing record into the update map so later lookups in this
            // pass find it there.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

            // Token management
            try
              {
                if ( obj.hasSourceToken() )
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                // For objects that do not have a source token, use a set of GUIDs as the key
                else if ( stknGuidMap.containsKey("") )
                  {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                  }
                else
                  {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("",s);
                  }
              }
            catch ( AttributeNotSetException ex )
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
                        
            // Lower priority numbers win. With existing priority 5, a request at 3 overwrites and
            // lowers the stored priority to 3; at 5 it overwrites without changing priority; at 7
            // it only fills unset attributes.
            boolean overwrite = ( existingJdo.getDeleted() ||
                                  ( ctx.getRequestContext().getPriority() 
                                    <= existingJdo.getPriority() // lower is better
                                  )
                                );
            // An incoming object revives a deleted record, and a deleted record is always
            // overwritten.
            if ( existingJdo.getDeleted() ) // Undelete the object
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            // Update the Priority if needed
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) // lower is better
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority", new Integer(ctx.getRequestContext().getPriority())));
            // The existing object is the same class(or a subclass) as the received object
            if ( (J2EEModuleJdo.class).isAssignableFrom(existingJdo.getClass()) )
              {
                ((J2EEModuleJdo)existingJdo).updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
                // The run id records which request last touched the record; it is queued only when
                // it differs.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
              }
            // The existing object is a superclass of the object we are trying to create
            else if ( existingJdo.getClass().isAssignableFrom(J2EEModuleJdo.class) )
              {
                // Morph the object
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                // Morph case: the stored record is a superclass of this one. A module instance
                // with the same GUID and primary key takes its place, copyJdo carries the old
                // attributes over, and morphJdo queues the replacement before the new values are
                // applied.
                J2EEModuleJdo jdo = null;
                try
                  {
                    jdo = new J2EEModuleJdo(existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());
                  }
                catch ( AttributeNotSetException ex )
                  {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                  }
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo,jdo,updateMap);
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
              }
            // Errors, delete the old object
            else
              {
                // The stored record has an unrelated class, so it is marked deleted and a fresh
                // module instance with the same GUID receives the incoming attributes.
                log_.debug("Want class J2EEModuleJdo, got "+existingJdo.getClass ().getName());
                updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(true)));
                try
                  {
                    J2EEModuleJdo jdo = new J2EEModuleJdo(existingJdo.getGuid(),ctx);
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
                  }
                catch ( AttributeNotSetException ex )
                   {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                   }
              }
          }
        // Looks the record up again after all updates are queued, so the returned value is
        // whatever the update map now holds for the top GUID; a non-module result becomes null.
        BaseJdo foundJdo = findJdo(obj,guidMap,ctx,updateMap);
        J2EEModuleJdo objToReturn = ( foundJdo instanceof J2EEModuleJdo ) ? (J2EEModuleJdo)foundJdo : null;
        if ( objToReturn == null || !( objToReturn instanceof J2EEModuleJdo ) )
          {
            // findJdoTest is run here only for the mismatch messages its sameJdoTest checks log;
            // its result is not used.
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "J2EEModuleJdo" } ));
          }
        return objToReturn; 
      }
    
    /**
     Convert IDL objects to JDO objects.
     
     @param obj The IDL object
     @param ctx The topology action context
     @throws AccessException
     @return Returns a Map of source tokens to guids
     */
    public static Map persistJdo2 ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException
      {
        // Same as persistJdo but returns the filled source-token map, letting callers learn the
        // GUID assigned to each incoming object.
        Map stknGuidMap = new HashMap();
        persistJdo ( obj, stknGuidMap, ctx );
        return stknGuidMap;
      }
    
    public static BaseJdo getJdoByGuid ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx )
      {
        try
          {
            // An object without a GUID returns null without touching the store.
            if ( !obj.hasGuid() || obj.getGuid() == null )
                return null;
            return getJdoByGuid(obj.getGuid(),ctx);
          }
        catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
          }
      }

    public static BaseJdo getJdo ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
      {
        // Unlike persistJdo this computes GUIDs without alias correlation and only reads the
        // store, never the update map.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
          {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
          }
        catch ( Throwable ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
          }
        // A missing master GUID throws MissingKeyException only when the top GUID is missing too;
        // with a top GUID but no master GUID the answer is simply null.
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if ( masterGuid == null )
          {
            if ( getTopGuid(guidMap,obj) == null )
                throw new MissingKeyException();
            return null;
          }
        try
          {
            // Any failure of the store lookup is logged and reported as null, the same result as
            // "not found".
            return getJdoByGuidInternal(masterGuid,ctx);
          }
        catch ( Throwable ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
          }
      }

    public static BaseJdo findJdo ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
      {
        // The top GUID is required; without it the object cannot be matched at all, so this throws
        // instead of returning null.
        Guid guid = getTopGuid(guidMap,obj);
        if ( guid == null )
          {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));
		throw new MissingKeyException();
          }
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
          {
            BaseJdo j = (BaseJdo)iter.next();
            try
              {
                // Linear scan of pending records; a record without a GUID is logged and skipped
                // rather than stopping the search.
                if ( j.getGuid().equals(guid) )
                  {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                  }
              }
            catch ( AttributeNotSetException ex )
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
          }
        // Only records not already pending are looked up in the store, and that lookup uses the
        // master GUID rather than the top GUID.
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if ( masterGuid == null )
            return null;
        return getJdoByGuidInternal(masterGuid,ctx);
      }

    public static BaseJdo findJdo ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
      {
        // Tries the module's own keys first, then the superclass lookup. MissingKeyException is
        // raised only when both searches raised it; if only the superclass search did, the result
        // is null.
        boolean missingKey = false;
        try
          {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if ( jdo != null )
                return jdo;
          }
        catch ( MissingKeyException mkex )
          {
            missingKey = true;
          }
        try
          {
            return J2EEDeployedObjectJdo.findJdo(obj, ctx,updateMap);
          }
        catch ( MissingKeyException mkex )
          {
            if ( missingKey )
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            return null;
          }
      }

    public static BaseJdo findSpecificJdo ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
      {
        Map objKeys = null;
        try
          {
            Set updatedJdos = updateMap.getJdos();
            // See if it exists as a JDO by a specific key
            objKeys = getJdoKeys(obj,ctx,updateMap);
            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() )
              {
                BaseJdo j = (BaseJdo)iter.next();
                if ( j instanceof J2EEModuleJdo &&
                     ((J2EEModuleJdo)j).sameJdo(obj,objKeys,ctx,updateMap) )
                  {
                    return j;
                  }
              }
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if ( jdo != null )
              {
                return jdo;
              }
            return null;
          }
        finally
          {
            if ( objKeys != null )
              {
                objKeys.clear();
                objKeys = null;
              }
          }
      }

    public static BaseJdo findJdoTest ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
      {
        // Diagnostic twin of findJdo: it uses sameJdoTest, which logs each mismatching attribute,
        // and propagates MissingKeyException instead of combining the two searches.
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if ( jdo != null )
            return jdo;
        return J2EEDeployedObjectJdo.findJdoTest(obj, ctx,updateMap);
      }

    public static BaseJdo findSpecificJdoTest ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
      {
        // Same order as findSpecificJdo: pending records first, then the store via getJdo.
        Set updatedJdos = updateMap.getJdos();
	// See if it exists as a JDO by a specific key
	// If it was instantiated by a key, we can guarantee that it is now valid
	Iterator iter = updatedJdos.iterator();
	while ( iter.hasNext() )
	  {
	    BaseJdo j = (BaseJdo)iter.next();
	    if ( (j instanceof J2EEModule) &&
		 ((J2EEModuleJdo)j).sameJdoTest(obj,ctx,updateMap) )
	      {
		return j;
	      }
	  }
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if ( jdo != null )
          {
            return jdo;
          }
	return null;
      }

    public boolean sameJdo ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
      {
        // Every key must be present in objKeys and equal to this record's latest value, checked in
        // order fileName, domain, name and stopping at the first mismatch. For example keys with
        // fileName and name but no domain give false.
        boolean notSame = false;
        if ( !notSame )
            if ( objKeys.get("fileName") != null )
              {
                String objVal = (String)objKeys.get("fileName");
                String jdoVal = (String)findLatestValue(this,"fileName",fileName_,updateMap);
                if ( !stringCompare(objVal,jdoVal) )
		    notSame = true;
              }
            else notSame = true;
        if ( !notSame )
            if ( objKeys.get("domain") != null )
              {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                // Domain is compared as a record via jdoCompare, so both sides must resolve to the
                // same domain record, not just equal names.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"domain",domain_,updateMap);
                if ( !jdoCompare(objVal,jdoVal) )
		    notSame = true;
              }
            else notSame = true;
        if ( !notSame )
            if ( objKeys.get("name") != null )
              {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this,"name",name_,updateMap);
                if ( !stringCompare(objVal,jdoVal) )
		    notSame = true;
              }
            else notSame = true;
        if ( notSame )
            return false;
        else return true;
      }

    public boolean sameJdoTest ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
      {
        // Unlike sameJdo, an attribute not set on obj is skipped rather than counted as a
        // mismatch, so an object with only a name set is compared by name alone; a getter failure
        // still counts as a mismatch.
        boolean notSame = false;
        if ( !notSame )
            try
              {
                if ( obj.hasFileName() )
                  {
                    String objVal = purifyString(obj.getFileName(),192);
                    String jdoVal = (String)findLatestValue(this,"fileName",fileName_,updateMap);
                    if ( !stringCompare(objVal,jdoVal) )
                      {
                        notSame = true;
                        // The new Exception is logged only to capture a stack trace showing where
                        // the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
                      }
                  }
              }
            catch ( AttributeNotSetException ex )
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "fileName" } ), new Exception());
                notSame = true;
              }
        try
          {
            if ( !notSame && obj.hasDomain() )
              {
                // The domain is resolved through J2EEDomainJdo.findJdo; a MissingKeyException from
                // it is not caught here and leaves this method.
                BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"domain",domain_,updateMap);
                if ( !jdoCompare(objVal,jdoVal) )
                  {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
                  }
              }
          }
        catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "domain" } ), new Exception());
            notSame = true;
          }
        // Name check
        try
          {
            if ( !notSame && obj.hasName() )
              {
                String objVal = purifyString(obj.getName(),192);
                String jdoVal = (String)findLatestValue(this,"name",name_,updateMap);
                if ( !stringCompare(objVal,jdoVal) )
                  {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
                  }
              }
          }
        catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"name" } ), new Exception());
            notSame = true;
          }
        if ( !notSame )
            return true;
        return false;
      }

    public static Map getJdoKeys ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      {
        // Collects the key attributes that are set on obj: strings trimmed with purifyString to
        // 192, domain as its resolved record. Each failure is logged and that key left out.
        Map keys = new HashMap(13);
        try
          {
            if ( obj.hasFileName() )
                keys.put("fileName",purifyString(obj.getFileName(),192));
          }
        
        catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "fileName" } ), new Exception());
          }
        try
          {
            if ( obj.hasDomain() )
                keys.put("domain",J2EEDomainJdo.findJdo(obj.getDomain(),ctx, updateMap));
          }
        catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "domain" } ), new Exception());
          }
        catch ( MissingKeyException mkex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
          }
        try
          {
            if ( obj.hasName() )
                keys.put("name",purifyString(obj.getName(),192));
          }
        catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,"name" } ), new Exception());
          }
        return keys;
      }

    /**
     Returns true if this object is similar to the one passed in.     
     @param obj The object to compare this one to
     */
    public boolean similarJdo ( J2EEModuleJdo obj )
      {
        // Similarity looks only at name; when either name is null the two records are never
        // similar.
        if ( obj == null )
            return false;
        boolean notSimilar = false;
        if ( !notSimilar )
            if ( name_ != null && obj.name_ != null )
              {
                if ( !name_.equals(obj.name_) )
                    notSimilar = true;
              }
            else notSimilar = true;

        if ( !notSimilar )
            return true;
        return false;
      }

    public void updateJdoByObj ( com.seldelor.platform.model.topology.app.j2ee.J2EEModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite ) throws MissingKeyException
      {
        // Cycle check
        if ( processedObjs.contains(obj) )
          {
            return;
          }

        try
          {
            // Bidi
            String bidiFormat = null;
            // The record's own bidi format wins, then the request's, then the default string; the
            // chosen format and flag 3 are written onto the incoming object itself before the
            // superclass copies its attributes.
            if (hasBidiFormat()) {
              bidiFormat = getBidiFormat();
            } else {
              bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
        
            // Default as necessary
            String defaultOrder = "ILYNN";
            if (bidiFormat == null) {
              bidiFormat = defaultOrder;
            }
        
            ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            // Inherited attributes are handled by the superclass before this class's own two
            // attributes.
            super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,updateNow,overwrite);
            // Deal with deploymentDescriptor, not a collection
            try
              {
                if ( obj.hasDeploymentDescriptor() )
                  {
                    // The descriptor object is persisted even when this record's reference will
                    // not be replaced, so its own attributes are still updated.
                    BaseJdo bj = (LogicalContentJdo)persistOther(obj.getDeploymentDescriptor(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    if ( deploymentDescriptor_ == null ||
                         overwrite )
                      {
                        // Queued as a single reference with the DeployedUsing relation class; the
                        // field itself changes only when updateNow is set.
                        updateMap.add(this,new JdoObjectUpdate(this,"deploymentDescriptor",bj,false, DeployedUsing.class, false));
                        if ( updateNow )
                            deploymentDescriptor_ = (LogicalContentJdo)bj;
                      }
                  }
              }
            catch ( AttributeNotSetException ex )
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
              }
            try
              {
                if ( obj.hasComponents() )
                  {
                    com.seldelor.platform.model.topology.app.j2ee.J2EEComponent [] array = obj.getComponents();
                    // Use a temporary list for setting the collection so we don't interrupt normal operations
                    
                    List newSet = new Vector();
                    
                    if ( array != null )
                        for ( int i = 0 ; i < array.length ; i++ )
                          {
                            // Null entries in the incoming array are warned about and skipped, so
                            // the new list can be shorter than the array.
                            if ( array[i] == null )
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEComponent" } ));
                            else
                              {
                                // Fill in the parent information
                                try
                                  {
                                    // A component without a parent gets this module as parent,
                                    // also when reading the parent fails, so the component's own
                                    // persist ties it to this module.
                                    if ( !array[i].hasParent() ||
                                         array[i].getParent() == null )
                                        array[i].setParent(obj);
                                  }
                                catch ( AttributeNotSetException ex )
                                  {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                    array[i].setParent(obj);
                                  }
                                
                                BaseJdo bj = persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                                newSet.add((J2EEComponentJdo)bj);
                              }
                          }

                    // The list is replaced as a whole through one JdoArrayUpdate with the Contains
                    // relation. With overwrite false and an existing list of three, two incoming
                    // components are persisted but the existing list is kept.
                    if ( components_ == null ||
                         overwrite )
                      {
                        // Signal to set the array all at once
                        updateMap.add(this,new JdoArrayUpdate(this,"components",newSet.toArray(new J2EEComponent[0]),true, Contains.class, false));
                        if ( updateNow )
                          {
                            log_.debug("Updating Now components");
                            components_ = newSet;
                          }
                      }
                  }
              }
            catch ( AttributeNotSetException ex )
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
              }
          }
        catch ( Exception ex )
          {
            // Every failure leaves as MissingKeyException: an existing one is rethrown unchanged,
            // anything else is wrapped with a fixed message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if ( ex instanceof MissingKeyException )
              {
                throw (MissingKeyException)ex;
              }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }
      }

    public void copyJdo ( BaseJdo copyToJdo, JdoUpdateMap updateMap )
      {
        // Inherited attributes are copied first; a target that is not a module gets only those and
        // an error is logged.
        super.copyJdo(copyToJdo,updateMap);
        if ( !( copyToJdo instanceof J2EEModuleJdo ) )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
          }
        J2EEModuleJdo jdo = (J2EEModuleJdo)copyToJdo;
        try
          {
            // Copy each of the data members manually
            if ( deploymentDescriptor_ != null )
              {
                jdo.deploymentDescriptor_ = deploymentDescriptor_;
              }
            if ( components_ != null )
              {
                // The target receives the same list instance, not a copy, and each component gets
                // a queued parent update pointing at the target, which is how the morph path moves
                // children to the new record.
                jdo.components_ = components_;
                // Update the parent
                if ( jdo.components_ != null )
                    for ( Iterator iter = jdo.components_.iterator() ; iter.hasNext() ; )
                      {
                        J2EEComponentJdo child = (J2EEComponentJdo)iter.next();
                        updateMap.add(child,new JdoParentUpdate(child,"parent",jdo,null,false));
                      }
                
              }
          }
        catch ( Exception ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
          }
      }
    
    public void removeJdoRefs ( TopologyActionContext ctx )
      {
        super.removeJdoRefs(ctx);
        // Inherited references are removed first, then the removal cascades to each component
        // record.
        removeOthers(components_,ctx);
      }
    
    public void removeJdoRefs ( TopologyActionContext ctx, Set removedGuidSet ) 
    throws AttributeNotSetException
      {
        super.removeJdoRefs(ctx,removedGuidSet);
        // Same cascade as above, restricted through removedGuidSet as the inherited removeOthers
        // defines.
        removeOthers(components_,ctx,removedGuidSet);
      }
    
    public void deleteJdoRefs ( TopologyActionContext ctx )
      {
        super.deleteJdoRefs(ctx);
        // Deletion cascades to the component records after the inherited references are deleted.
        deleteOthers(components_,ctx);
      }
    
    public void deleteJdoRefs ( TopologyActionContext ctx, Set removedGuidSet ) 
    throws AttributeNotSetException
      {
        super.deleteJdoRefs(ctx,removedGuidSet);
        // Same deletion cascade, passing removedGuidSet through to deleteOthers.
        deleteOthers(components_,ctx,removedGuidSet);
      }
    
    public void restoreJdo(TopologyActionContext ctx) {
      // Restoring only clears the deleted state; the context argument is not used.
      undelete();
    }
    
    public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, 
                                             boolean includeDeep )
      {
        // Starts a comparison with an empty map of already compared pairs, shared by all nested
        // comparisons.
        return compareJdo ( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
      }
    
    public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, 
                                             boolean includeDeep, 
                                             TwoDimensionalMap refMap )
      {
        // check if object has been compared already (has an instance in the input)
        if ((refMap.get(this, o) != null)) {
          return new ObjectCompareResults ( this, o);
        }
        ObjectCompareResults results = super.compareJdo ( o, includeDynamic,
                                                          includeDeep, refMap);
        J2EEModuleJdo obj;
        try {
          // If the other record is not a module, only the superclass differences are returned.
          obj = (J2EEModuleJdo) o;
        }
        catch ( Exception ex )
          {
            return results;
          }
        
        // LogicalContentJdo - deploymentDescriptor_
        if ( deploymentDescriptor_ == null &&
             obj.deploymentDescriptor_ != null )
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                            new ObjectCompareResults(null,obj.deploymentDescriptor_));
          }
        else if ( deploymentDescriptor_ != null &&
             obj.deploymentDescriptor_ == null )
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                            new ObjectCompareResults(deploymentDescriptor_,null));
          }
        else if ( deploymentDescriptor_ != null ||
                  obj.deploymentDescriptor_ != null )
          {
            ObjectCompareResults r = deploymentDescriptor_.
                             compareJdo ( obj.deploymentDescriptor_, 
                                          includeDynamic, includeDeep,
                                          refMap);
            if ( !r.isEmpty() )
              {
                results.addNestedResults("deploymentDescriptor",r);
              }
          }
        
        // J2EEComponentJdo - components_
          {
            // Components are paired by similarJdo, not by position. With left {A, B}, right {B2,
            // C} and B similar to B2, B is compared with B2, A is reported as left-only and C as
            // right-only.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = components_,
              right = obj.components_;
            if ( (left != null && left.size() != 0) ||
                 (right != null && right.size() != 0) )
              {
                if ( left != null )
                    for (Iterator leftIter = left.iterator() ;
                         leftIter.hasNext() ; )
                      {
                        J2EEComponentJdo jdoLeft =
                           (J2EEComponentJdo)leftIter.next();
                        // Each left component pairs with the first similar right one, so two left
                        // components similar to the same right component are both compared against
                        // it.
                        boolean matchFound = false;
                        if (right != null)
                            for (Iterator rightIter = right.iterator() ;
                                 rightIter.hasNext() ; )
                              {
                                J2EEComponentJdo jdoRight =
                                   (J2EEComponentJdo)rightIter.next();
                                if ( jdoLeft.similarJdo(jdoRight) )
                                  {
                                    ObjectCompareResults r =
                                                  jdoLeft.compareJdo(
                                                    jdoRight,
                                                    includeDynamic,
                                                    includeDeep,
                                                    refMap);
                                    if ( !r.isEmpty() )
                                      {
                                        arrayCmp.addNestedResultsMatch(r);
                                      }
                                    matchFound = true;
                                    break;
                                  }
                              }
                        if (!matchFound)
                          {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = components, left missing");
                            arrayCmp.addNestedResultsLeft (
                                             new ObjectCompareResults(jdoLeft,null));
                          }
                      }
            
            if (right != null) {
              for (Iterator rightIter = right.iterator() ;
                   rightIter.hasNext() ; ) {
                J2EEComponentJdo jdoRight = (J2EEComponentJdo)rightIter.next();
                // The second pass only detects right components with no similar left component;
                // pairs were already compared in the first pass.
                boolean matchFound = false;
                if (left != null) {
                  for (Iterator leftIter = left.iterator() ;
                       leftIter.hasNext() ; ) {
                    J2EEComponentJdo jdoLeft =
                       (J2EEComponentJdo)leftIter.next();
                    if ( jdoRight.similarJdo(jdoLeft) ) {
                      matchFound=true;
                      break;
                    }
                  }
                }
                if (!matchFound) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = components, right missing");
                  arrayCmp.addNestedResultsRight (
                                   new ObjectCompareResults(null,jdoRight));
                }
              }
            }
              }
            // The components entry appears in the results only when at least one difference was
            // recorded.
            if ( !arrayCmp.isEmpty() )
                results.addNestedResults("components",arrayCmp);
          }
        return results;
      }

    public boolean versionedJdoExists ( TopologyActionContext ctx )
      {
        // JDOQL filter matching any stored row with this record's GUID and a non-zero version; the
        // method returns true when such a row is found.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return (runQuerySingle(filter,paramDecl,paramList,J2EEModuleJdo.class,ctx.getPersistenceManager(),true) != null);
      }



  }
