/*
 * Stores and updates one IP-interface propagator configuration as a persistence-capable entity. On
 * top of its inherited attributes it adds two optional values: an Integer threshold percentage and
 * a Boolean computer-system propagation flag. persistJdo computes GUID results for an incoming
 * model object and may first merge several master records into one durable master. It then finds
 * the matching entity in the pending JdoUpdateMap or the store, and either creates it, updates it,
 * or morphs a superclass row into this class. Changes are queued in the JdoUpdateMap and written
 * by updatePersistentStore. Field reads and writes go through the static jdoGet/jdoSet accessors,
 * which defer to the JDO StateManager once one is attached.
 */
package com.seldelor.topomgr.jdo.casm.monitor.propagator;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent entity for the model's IpInterfacePropagatorConfiguration. Its two fields are held as
 * wrapper objects, so null means the attribute was never set, and the has/get pairs below rely on
 * that.
 */
public class IpInterfacePropagatorConfigurationJdo extends PropagatorConfigurationJdo 
    implements PersistenceCapable, IpInterfacePropagatorConfiguration {

    /**
     * One logger is shared by every instance and by the static persistence helpers.
     */
    private static Logger log_ = LogFactory.getLogger( IpInterfacePropagatorConfigurationJdo.class );

    /**
     * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this entity
     * class.
     */
    public String getClassName() {
 
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new entity for the given context. A null guid gets a freshly generated unique id.
     * Any Exception thrown while the fields are filled is printed and logged rather than rethrown,
     * so the constructor itself never fails on one.
     */
    public IpInterfacePropagatorConfigurationJdo( Guid guid, TopologyActionContext ctx ) {

        try {

            if ( guid == null ) {
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else {
                setGuid( guid );
            }

            // The primary key is built from the guid and the context version, so the guid has to
            // be assigned before this line.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user only for a regular user with a session; every other
            // caller is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // A new entity starts with its last modifier equal to its creator and its modification
            // time set to the current clock.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors end with this call.
            setAttrPrioCache();
        }
        catch ( Exception ex ) {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    }
     

    /**
     * No-argument form, used by jdoNewInstance and by the static registration block, where the
     * state manager is attached afterwards.
     */
    public IpInterfacePropagatorConfigurationJdo( ) { 
         setAttrPrioCache();
    }

    /**
     * Reads the boxed value through the JDO accessor, so a state manager may load it first. A null
     * value means never set and throws AttributeNotSetException instead of unboxing.
     */
    public int getThresholdPercentage( ) throws AttributeNotSetException {
        if ( jdoGetthresholdPercentage_(this) == null ) 
            throw new AttributeNotSetException();
        return jdoGetthresholdPercentage_(this).intValue();
    }

    /**
     * Boxes the int and writes it through the JDO setter, so an attached state manager sees the
     * change.
     */
    public void setThresholdPercentage( int thresholdPercentage )  {
        jdoSetthresholdPercentage_(this, new Integer(thresholdPercentage) );
    }

    /**
     * Returns true when a value has been stored, even if that value is zero.
     */
    public boolean hasThresholdPercentage() {
        return ( jdoGetthresholdPercentage_(this) != null );
    }

    /**
     * Same pattern as getThresholdPercentage: null throws AttributeNotSetException, otherwise the
     * Boolean is unboxed.
     */
    public boolean getComputerSystemPropagation( ) throws AttributeNotSetException {
        if ( jdoGetcomputerSystemPropagation_(this) == null ) 
            throw new AttributeNotSetException();
        return jdoGetcomputerSystemPropagation_(this).booleanValue();
    }

    /**
     * Boxes the flag and routes the write through the JDO setter.
     */
    public void setComputerSystemPropagation( boolean computerSystemPropagation )  {
        jdoSetcomputerSystemPropagation_(this, new Boolean(computerSystemPropagation) );
    }

    /**
     * Returns true once either true or false has been stored.
     */
    public boolean hasComputerSystemPropagation() {
        return ( jdoGetcomputerSystemPropagation_(this) != null );
    }

    // standard extension methods

  
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass) {
        // Returns every entity of this class at the context's version; excludeSubclass is passed
        // through to the inherited query.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( IpInterfacePropagatorConfigurationJdo.class, ctx.getVersion(), 
                       excludeSubclass, pm);
 
    }


    /**
     * Like getAll, but narrowed to entities that carry the run id of the current request.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( IpInterfacePropagatorConfigurationJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);

    }


    /**
     * Passes this class and the context version to the inherited garbage-collection routine.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
 
        gcJdo(IpInterfacePropagatorConfigurationJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Extends the parent's attribute map with this class's two attributes, each boxed under its
     * own name. Unset attributes are left out of the map. The has-check comes before each getter,
     * so the catch blocks only log if the value changes between the two calls.
     */
    public Map getAllAttributes ( ) {

        Map m = super.getAllAttributes();

        try {
            if ( hasThresholdPercentage() ) m.put(  "thresholdPercentage", new Integer( getThresholdPercentage() ) );
        }
        catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if ( hasComputerSystemPropagation() ) m.put(  "computerSystemPropagation", new Boolean( getComputerSystemPropagation() ) );
        }
        catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

    	return m;
 
    }

    /**
     * Uses the name attribute when it is set and non-empty. Otherwise it falls back to naming rule
     * 0 and throws when that rule also yields nothing. Either result is passed through
     * purifyString with 192, the same treatment the key comparisons give to familyName and name.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasName())
            str = "" + getName() ;
        else
        {
            attrNotSet = true;
        }

        // attrNotSet and an empty string both send control to the naming-rule fallback.
        if (!attrNotSet && str != null && !str.equals(""))
        {
            name = name + str ;
        }
        else
        {

            log_.debug("attribute name not set");
        	// On this path name is unset or empty, so rule 0's name segment adds nothing. The
        	// result is just familyName; for example, familyName "eth" with no name gives "eth".
        	name = generateDisplayNameWithNamingRule0();
        	if (name == null || name.equals(""))
        	{
        		log_.debug("name is null or empty str.  throw AttributeNotSetException");
        		// With neither name nor familyName set, no display name can be made and the caller
        		// gets the exception.
        		throw new AttributeNotSetException("DisplayName cannot be generated.");
        	}
        }

        return ConfigurationJdo.purifyString(name, 192);
    }

	/**
	 * Builds "familyName:name" from whichever parts are set and non-empty. For example, familyName
	 * "a" and name "b" give "a:b". An unset part is logged at info level and adds nothing.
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
        // getFamilyName is read only after hasFamilyName succeeds, so an unset value only raises
        // the attrNotSet flag.
        if (hasFamilyName())
        {
            str = str + getFamilyName();
        }
        else
        {
            attrNotSet = true;
        }

        if ((disabled &&  !disabledExist) )
        {
            log_.debug("attribute familyName is disabled and not set");
        }
        else if ((disabled &&  disabledExist) ||
                 attrNotSet ||
                 str == null || str.equals("") )
         {
            log_.debug("attribute familyName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
         }
         else
         {
            // The first segment is appended with no separator.
            name = name + str ;

         }


        // The per-attribute state is reset so the name check does not inherit the familyName
        // result.
        disabled = false;
        str = "";
        attrNotSet=false;
        if (hasName())
        {
            str = str + getName();
        }
        else
        {
            attrNotSet = true;
        }

        if ((disabled &&  !disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled &&  disabledExist) ||
                 attrNotSet ||
                 str == null || str.equals("") )
         {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
         }
         else
         {
            // The colon is added even when no familyName came before it, so name "b" alone gives
            // ":b".
            name = name + ":" + str ;

         }

         return name;
	}
     
    /**
     * Convenience entry that starts with an empty source-token map and discards it afterwards.
     */
    public static IpInterfacePropagatorConfigurationJdo persistJdo( IpInterfacePropagatorConfiguration obj, TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration, TopologyActionContext)" );

        IpInterfacePropagatorConfigurationJdo returnValue = null;

        // Delegates to the three-argument form, which performs the store write and the GUID
        // update.
        returnValue = persistJdo( obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration, TopologyActionContext)" );
        return returnValue;
    }

    /**
     * Top-level persist. It computes GUID results, optionally merges duplicate masters, builds all
     * changes in one JdoUpdateMap, writes them, and then, under GUID aliasing, updates the stored
     * GUIDs. stknGuidMap is filled with source-token-to-guid entries for the caller.
     */
    public static IpInterfacePropagatorConfigurationJdo persistJdo( IpInterfacePropagatorConfiguration obj, 
                                                                    Map stknGuidMap, TopologyActionContext ctx ) 
        throws AccessException, MissingKeyException, GuidExistsException { 
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration, Map, TopologyActionContext)" );

        // obj must not be null!

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Scratch map that the naming utility fills while it resolves dependencies for the GUID
        // computation.
        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;

        // Collects every pending change of this persist call, including merges, so that one
        // updatePersistentStore call applies them together.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // guidMap is a List of GuidResult entries. Each entry carries the candidate guids of
            // one object, and later steps treat the first guid as the master.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, 
                                                     ctx.getVersion() );

            // perform instance merge here
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {

                // Merging applies only when both reconciliation flags are on and the naming
                // results point to more than one existing master.
                List masterGuids = getGuidMasters( obj, guidMap );
                if ( masterGuids != null && masterGuids.size() > 1 )
                {
                    // if there are more than one master found
                    // 1) decide which is the durable master
                    // 2) make the durable master guid the first guid of this object
                    // 3) merge all the other masters into the durable master

                    // 1)
                    ArrayList masterJdos = new ArrayList();
                    // Loads each master without resolving it, so a master that has since become a
                    // slave is still returned as itself.
                    for (int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // getJdoByGuidInternal will not resolve
                        // so it will return the master even if it is slave
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // When no durable master can be chosen, the merge is skipped entirely and
                    // guidMap is left unchanged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if ( durableJdo != null ) {

                    // The durable master is taken out of the list, so the loop below merges only
                    // the others into it.
                    masterJdos.remove(durableJdo);
                    
                    // 2) update guidMap to make sure that the master guid for this object is
                    // the durable one instead of the one generated from the naming utility.

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The guid list is changed in place so the durable guid comes first. For
                    // example, [g2, g1] with durable g1 becomes [g1, g2]; later lookups then
                    // resolve to g1.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // 3)
                    for (int i=0; i<masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        if ( transientJdo != null )
                        {
                            // Each other master is merged into the durable one. The changes go
                            // into updateMap and are not written immediately; null entries are
                            // skipped.
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // GUID aliasing correlates the computed guids at the context version before the lookup
            // phase.
            if ( props.getTopomgrGuidAliasing( ) )  correlateGuids( guidMap, ctx.getVersion() );
        } 
        catch (Throwable ex ) {
            // Any Throwable here, even an Error, is logged and replaced by a MissingKeyException,
            // so the original cause appears only in the log.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"),  ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Builds or finds the entity and queues its changes. Nothing has been written to the store
        // at this point.
        IpInterfacePropagatorConfigurationJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // Applies every queued change, including the merges above, in one pass.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if ( props.getTopomgrGuidAliasing() )
        {
            // get connection from ctx...
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                // Stored guids are updated over the persistence manager's own JDBC connection, and
                // only after the store update.
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    // The connection is closed in the finally block even when updateGuids throws.
                    // A failure to close is logged and does not hide the earlier exception.
                    conn.close();
                }
                catch(Exception e)
                {
                    log_.error("Unexpected error", e);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration, Map, TopologyActionContext)" );
        return jdo;
    }

    /**
     * Core persist step with no store write. It locates the entity by top guid, first in updateMap
     * and then in the store. It then creates a new entity, updates an existing one of this class
     * or a subclass, morphs a superclass row, or only logs for an unrelated class. Finally it
     * looks the entity up again and returns it, or null.
     */
    public static IpInterfacePropagatorConfigurationJdo persistJdo( IpInterfacePropagatorConfiguration obj, 
                                                                    List guidMap,
                                                                    TopologyActionContext ctx,
                                                                    Set processedObjs,
                                                                    JdoUpdateMap updateMap,
                                                                    Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // assume obj is not null....
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        // No match in updateMap or the store, so a new entity is created.
        if ( existingJdo == null ) {

	    // A new entity takes the top guid from the naming results. Without one, the object cannot
	    // be keyed and MissingKeyException is thrown.
	    Guid masterGuid = getTopGuid( guidMap, obj );

            if (masterGuid == null) {
                log_.error(
                           TopomgrLocalizedMessages.getFormattedString(
                                                                       "Jdo.E.5",
                                                                       new Object[] {obj}));
                throw new MissingKeyException();
            }

            // The constructor sets pk, version, run id, priority and creator from the context.
            IpInterfacePropagatorConfigurationJdo jdo = new IpInterfacePropagatorConfigurationJdo( masterGuid, ctx );
            
            // insert the result into stknGuid map for RelObject support
            try {
                // Objects with a source token map token to guid. Objects without one share the ""
                // key, whose value is a Set of guids; for example, two untokened objects give ""
                // to {gA, gB}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                    
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                        
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) { 
                 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
            
            // The entity is registered as new before its attributes are filled, so recursive
            // lookups and the final findJdo find it by guid in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                // For a new entity attrPriosFromDb is still null, so no stored data-source
                // priorities limit which attributes are written.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch (GuidExistsException geex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), geex );
                throw geex;
            }

        } // end "new" object

        else         // existing jdo found, run update on existing jdo
            {
		// A no-op update puts the existing entity into updateMap, so the final findJdo finds it
		// there even when nothing else changes.
		updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

		if ((existingJdo != null) && existingJdo.hasAttrPrios())
                {
			// Stored per-attribute data-source information, which updateJdoByObj parses to decide
			// which incoming attributes may overwrite stored ones.
			attrPriosFromDb = existingJdo.getAttrPrios();
			if (attrPriosFromDb != null)
			{
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}        
                }

            // insert the existing result into stknGuid map for RelObject support
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                    
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                        
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) { 
                 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }

                // An entity marked deleted is brought back by queuing deleted=false.
                if (existingJdo.getDeleted()) {            // resurrect only if object marked
                    // deleted
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                }

                // Priority is overwritten only by a numerically lower request value. A request at
                // 2 against a stored 5 queues 2; a request at 7 leaves 5 in place.
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                                                                                                           .getRequestContext().getPriority())));
                }
                
            // The stored entity is this class or a subclass of it, so it can be updated in place.
            if (IpInterfacePropagatorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try
                {
                    ((IpInterfacePropagatorConfigurationJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, 
                                                                                         updateMap, stknGuidMap, attrPriosFromDb );   
                }
                catch (GuidExistsException geex)
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), geex );
                    throw geex;
                }

                // update run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run id is queued only when it differs, so entities seen in this run are
                    // marked with it.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                                      new Long(ctx.getRequestContext().getRunId())));
                }
                
            } else
                if (existingJdo.getClass().isAssignableFrom(IpInterfacePropagatorConfigurationJdo.class)) {
                    // object exists as a super class: morph it into this class
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );
                    IpInterfacePropagatorConfigurationJdo jdo = null;
                    try
                    {

                        // A stored superclass row is replaced by an instance of this class with
                        // the same guid and primary key, so the row keeps its identity.
                        jdo = new IpInterfacePropagatorConfigurationJdo(existingJdo.getGuid(), ctx);
                        // copy PK as well...
                        jdo.setPk( existingJdo.getPk() );

                    }
                    catch ( AttributeNotSetException ex )
                    {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                        throw new MissingKeyException( );

                    }
                    
                    // copy the fields so that the delete/insert acts like an update
                    existingJdo.copyJdo(jdo, updateMap);
                    
                    // The superclass fields were copied into the new instance just above, so after
                    // morphJdo the delete and insert behave like an update. updateJdoByObj then
                    // overwrites them with the incoming values.
                    morphJdo(existingJdo, jdo, updateMap);
                    
                    try
                    {
                        // overwrite these values
                        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, 
                                            stknGuidMap, attrPriosFromDb );
                    }
                    catch (GuidExistsException geex)
                    {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), geex );
                        throw geex;
                    }

                } else {
                    // object exists with an unrelated class
                    try
                    {

                        // A different, unrelated class already holds this guid. The conflict is
                        // only logged and nothing is queued; the lookup below then fails the cast.
                        log_.error(
                                                      TopomgrLocalizedMessages.getFormattedString(
                                                                                                  "Jdo.E.19",
                                                                                                  new Object[] 
                                                                                                  {
                                                                                                      existingJdo.getGuid().toString(),
                                                                                                      "IpInterfacePropagatorConfigurationJdo",
                                                                                                      existingJdo.getClass().getName()
                                                                                                  }));
                    }
                    catch ( AttributeNotSetException ex )
                    {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                    }
                }
        }
        
        // return the Jdo for the object we are working on.
        IpInterfacePropagatorConfigurationJdo objToReturn = null;
        BaseJdo bjdo = null;
        // by this time all jdo should be "found" in updateMap either already existing or put into there
        try {
            // Second lookup after the updates. Every path above has put the entity into updateMap,
            // so the guid search there should find it.
            bjdo = findJdo( obj, guidMap, ctx, updateMap );
            objToReturn = (IpInterfacePropagatorConfigurationJdo)bjdo;
        } catch (ClassCastException cex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), cex );
            
            try {
                bjdo.getGuid();
                // A wrong-typed entity under this guid is reported to the caller as a
                // GuidExistsException.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                
            } catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                
            } catch (GuidExistsException gex) { // as above
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), gex );
                throw gex;
            }
            
        }
        
        
        // A null result triggers findJdoTest only for its logged key mismatches, followed by an
        // error log. The method then returns null rather than throwing.
        if ((objToReturn == null) || ( !(objToReturn instanceof IpInterfacePropagatorConfigurationJdo)) )
        {
            findJdoTest( obj, ctx, updateMap );
            log_.error(
                       TopomgrLocalizedMessages.getFormattedString(
                                                                   "Jdo.E.6",
                                                                   new Object[] { "IpInterfacePropagatorConfigurationJdo" } ) );
        }
        return objToReturn;
    }

     
    /**
     * Same as the two-argument persist, but the caller's source-token map is filled; note the
     * different argument order.
     */
    public static IpInterfacePropagatorConfigurationJdo persistJdo3( IpInterfacePropagatorConfiguration obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration, TopologyActionContext, Map" );

        IpInterfacePropagatorConfigurationJdo returnValue = null;

        returnValue = persistJdo( obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration, TopologyActionContext, Map" );
        return returnValue;
    }


    /**
     * Looks up by the object's own guid when it carries one and returns null otherwise. An
     * AttributeNotSetException is logged and also yields null.
     */
    public static BaseJdo getJdoByGuid( IpInterfacePropagatorConfiguration obj, TopologyActionContext ctx ) {

        try {

            if ( obj.hasGuid() &&  obj.getGuid() != null ) 
                return getJdoByGuid( obj.getGuid(), ctx );

            else
            {
                return null;
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                return null;
        }
    }
   
    /**
     * Recomputes the GUID results and loads the entity by master guid. A missing master with a top
     * guid present returns null, meaning not yet stored. When both are missing,
     * MissingKeyException is thrown. Computation or lookup failures are logged and return null.
     */
    public static BaseJdo getJdo( IpInterfacePropagatorConfiguration obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap ) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"),  ex );
            return null;
        }
        Guid masterGuid = getMasterGuid( guidMap, obj );
            
        if ( masterGuid == null  )
        {

            if ( getTopGuid( guidMap, obj ) != null )
                return null;
            else
            {

                throw new MissingKeyException();
            }
        }
        try
        {
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        catch (Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"),  ex );

        }
        return null;

    }
   /*
    *
    * ThresholdPercentage is not a key....
    */
    public static BaseJdo findJdo( IpInterfacePropagatorConfiguration obj, List guidMap, 
                                   TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

	// The top guid is required, and the error log names the object that lacks it.
	Guid guid = getTopGuid( guidMap, obj );

	 if ( guid == null )
        {
 	    log_.error(
               TopomgrLocalizedMessages.getFormattedString(
                                                           "Jdo.E.5",
                                                           new Object[] { obj } ) );
            throw new MissingKeyException();
        }
	 log_.debug("Looking for object " + obj + " with GUID "  + guid);

        // Pending entities are checked first, so ones created or morphed earlier in this call are
        // found before they reach the store.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
        	BaseJdo j = (BaseJdo)iter.next();
          	try
                {

                    // Entities whose guid is not set throw here, are logged, and are skipped.
                    if ( j.getGuid( ).equals( guid ) )
                    {
			log_.debug("Found jdo " + j + " for object " + obj + " with GUID "  + guid);
                        return j;
                    }
            	}
            	catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            	} 
        } // not found
        

	    // Not pending, so the store is searched by master guid; without one the result is null.
	    Guid masterGuid = getMasterGuid( guidMap, obj );
	    
            if (masterGuid == null)
            {
                return null;
            }

	    
            return getJdoByGuidInternal(masterGuid, ctx);
           
    }


    /*
     * Finds the object without knowing which class it is.
     * It looks for this class first, then for the parent class.
     */
    public static BaseJdo findJdo(IpInterfacePropagatorConfiguration obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException {
        
        // Records whether the search for this class lacked key values, so the parent-class search
        // below can tell the two failures apart.
        boolean missingKey = false;
        
        // look for this class first....
        try
        {
            // A match of this class is preferred over any parent-class match.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        
        try
        {
            // The parent-class search finds rows stored under the superclass. MissingKeyException
            // is rethrown only when both searches lacked keys; otherwise the result is null.
            return PropagatorConfigurationJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException( 
                        "com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration");
            }
            else
            {
                return null;
            }
        }
        
    }
    

    /*
     * Looks in updateMap for a jdo of this class with the same key values,
     * then falls back to the lookup by master guid.
     */
    public static BaseJdo findSpecificJdo(IpInterfacePropagatorConfiguration obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException {
        // Key values are extracted once and reused for every candidate comparison. The finally
        // block empties the map.
        Map objKeys = null;
        
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                // look for THIS class only
                BaseJdo j = (BaseJdo)iter.next();
                // Only entities of this class are compared here; the parent class is searched
                // separately in findJdo.
                if (j instanceof IpInterfacePropagatorConfigurationJdo)
                {
                   if (// a full comparison, short circuit on not same
                        ((IpInterfacePropagatorConfigurationJdo)j).sameJdo( obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                } 
            }
            // not found
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // No pending match was found, so the store is searched by master guid.
            if (jdo != null)
            {
                return jdo;
            }
            else
            {
                return null;
            }
        }
        finally
        {
            // The map is cleared even when an exception is thrown.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }                   
    }
    
    /**
     * Diagnostic variant of findJdo. Its comparisons log every key mismatch, and it is called when
     * persist could not return an entity.
     */
    public static BaseJdo findJdoTest(IpInterfacePropagatorConfiguration obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        
        return PropagatorConfigurationJdo.findJdoTest(obj, ctx, updateMap);
    }
 
    public static BaseJdo findSpecificJdoTest(IpInterfacePropagatorConfiguration obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            // Pending entries are selected by the model interface before sameJdoTest is called on
            // them.
            if (j instanceof IpInterfacePropagatorConfiguration)
            {
                if (((IpInterfacePropagatorConfigurationJdo)j).sameJdoTest( obj, ctx, updateMap))
                {
                    return j;
                }
            } 
        }
        // not found
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        else
        {
            return null;
        }   
    }
    
    /**
     * True only when familyName and name are both present in objKeys and each equals the entity's
     * latest value, which findLatestValue takes from pending updates in updateMap. A key missing
     * from objKeys counts as a mismatch. The familyName check short-circuits the name check.
     */
    public boolean sameJdo(IpInterfacePropagatorConfiguration obj,  Map objKeys, 
                                       TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        
        if (!notSame)
        {
                if (objKeys.get("familyName") != null)
                {
                    String objVal = (String)objKeys.get("familyName");
                    String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
                    
                    if (!stringCompare(objVal, jdoVal))
                    {
                        // no error message here for performance 
                        notSame = true;
                    }
                }
                else
                {
                    notSame = true;
                }
        }
        if (!notSame)
        {
                if (objKeys.get("name") != null)
                {
                    String objVal = (String)objKeys.get("name");
                    String jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
                    
                    if (!stringCompare(objVal, jdoVal))
                    {
                        // no error message here for performance 
                        notSame = true;
                    }
                }
                else
                {
                    notSame = true;
                }
        }
        
        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }

    }
    
    /**
     * Unlike sameJdo, a key the object does not have is skipped, not counted as a mismatch. Each
     * mismatch is logged with a new Exception so the log shows the calling stack; purification
     * matches getJdoKeys.
     */
    public boolean sameJdoTest(IpInterfacePropagatorConfiguration obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        
        if (!notSame)
        {
            try
            {
                if (obj.hasFamilyName())
                {
                    String objVal = ConfigurationJdo.purifyString(obj.getFamilyName(), 192);
                    String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
                    
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration", jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                        new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration", "familyName"}), new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame)
            {

                if (obj.hasName())
                {
                    String objVal = ConfigurationJdo.purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
                    
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration", jdoVal, objVal }), new Exception());
                    }
                }
            }
        }
        catch (AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration", "name"}), new Exception());
            notSame = true;
        }
        
        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /*
     * Returns the non-null purified key values in String form 
     * of the IpInterfacePropagatorConfiguration object.
     * 
     * This is used by findXXX() calls so the values need not be
     * re-extracted for each comparison.
     */
    public static Map getJdoKeys(IpInterfacePropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Holds only the set keys, purified with 192. A missing key here later makes sameJdo
        // report not-same.
        Map keys = new HashMap(13);
        try
        {
        	if (obj.hasFamilyName())
        	    keys.put("familyName", ConfigurationJdo.purifyString(obj.getFamilyName(), 192));
        }
        catch (AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration", "familyName"}), new Exception());
        } 
        try
        {
            if (obj.hasName())
                keys.put("name", ConfigurationJdo.purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration", "name"}), new Exception());
        } 
        
        return keys;
    }
    

    /*
     * meant to return true if jdos have the same key values!
     */
    public boolean similarJdo(IpInterfacePropagatorConfigurationJdo obj) {

        // Compares the raw stored fields of two entities with no purification and no
        // pending-update lookup. A null on either side of a key makes them not similar, so two
        // entities that both lack familyName are still not similar.
        if (obj == null) return false;

        boolean notSimilar = false;
        
        if (!notSimilar)
        {
            
            if (ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null)
            {
                
                if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj)))
                {
                    notSimilar = true;
                }
            }
            else 
                notSimilar = true;
        }
        
        if (!notSimilar)
        {
            
            if (ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null)
            {
                
                if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj)))
                {
                    notSimilar = true;
                }
            }
            else 
                notSimilar = true;
        }
        
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    
    public void updateJdoByObj( IpInterfacePropagatorConfiguration obj, 
                                List guidMap,
                                TopologyActionContext ctx, 
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap, String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException {

        // Shared across the whole persist call. Each attribute written is recorded in lower case
        // with the data source that wrote it.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // put this object's classname into updateMap's list of classnames
        // for prioritization logic
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, before the processed check below, so
        // prioritization sees each class in the chain.
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // Stays at this value when no attribute priority cache exists; checkPrioritization is then
        // never consulted.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // without an attribute priority cache nothing is checked (everything is written)
        if (apc_ != null)
        {
		    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parses the stored priority string into attribute-to-data-source pairs, against which
            // each incoming attribute is checked.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Objects already handled in this call return at this point, after the class name was
        // appended.
        if ( processedObjs.contains( obj ) )
            return;
	

        try {
            // do bidi stuff
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // The entity's stored bidi format takes precedence. The object's flag and the request
            // context only fill it in when it is missing.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the object's own format. Flag 1 tries automatic detection. Flags 3
                // and 4 stop the lookup with the transform off. Any other value, or no flag, falls
                // through to the request context.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // With no flag decision and no context format, the transform is switched off. A
                // context format fills bidiFormat only when nothing set it earlier.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null){
                    bidiFormat = ctxBidiFormat;
                }
            }


            // if bidiFormat is not valid or null, leave it null
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {

                // Only a format that passes verifyBiDiFormatValue is written back to the incoming
                // object; anything else sets it to null.
                obj.setBidiFormat(bidiFormat);

            } else 
                obj.setBidiFormat(null);

	    log_.debug("Prioritization: updateJdoByObj calling super update.");
	    // Inherited attributes are processed first, with the same guid map, priorities and shared
	    // maps.
	    super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, 
                                  stknGuidMap, attrPriosFromDb );
                       
            
            try {
                // use incoming dataSourceId to determine update
                if ( obj.hasThresholdPercentage()) {
                    
                    // Without a priority cache every set attribute is written. With one,
                    // checkPrioritization compares the incoming data source against the stored one
                    // for this attribute across the class-name chain.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "thresholdPercentage");
                    }

                    if ( shouldWrite ) 
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "thresholdPercentage", new Integer(obj.getThresholdPercentage() )));
                        // Recorded as "thresholdpercentage" in lower case, mapped to the incoming
                        // data-source id, for example -99999 when no cache exists.
                        String tmp = "thresholdPercentage";
	                tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
	                attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }
            try {
                // use incoming dataSourceId to determine update
                if ( obj.hasComputerSystemPropagation()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "computerSystemPropagation");
                    }
                    if ( shouldWrite ) 
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "computerSystemPropagation", new Boolean(obj.getComputerSystemPropagation() )));
                        // Recorded as "computersystempropagation" in lower case alongside the
                        // incoming data-source id.
                        String tmp = "computerSystemPropagation";
	                tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
	                attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

        }
        catch( Exception ex ) {
            log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception becomes a MissingKeyException after the log.
            if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }


    }
    
    /**
     * Copies inherited fields first, then this class's non-null fields. An unset field here leaves
     * the target's value as it was. A target of another class gets only the parent's fields, and
     * the mismatch is logged.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        super.copyJdo( copyToJdo, updateMap );
        if (!(copyToJdo instanceof IpInterfacePropagatorConfigurationJdo))
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        	return;
        }
        IpInterfacePropagatorConfigurationJdo jdo = (IpInterfacePropagatorConfigurationJdo)copyToJdo;
        
        try {
            // only copy the attributes of this jdo that are set
            
            if (jdoGetthresholdPercentage_(this) != null)
            {
	        jdoSetthresholdPercentage_(jdo, jdoGetthresholdPercentage_(this));
            }
            
            if (jdoGetcomputerSystemPropagation_(this) != null)
            {
	        jdoSetcomputerSystemPropagation_(jdo, jdoGetcomputerSystemPropagation_(this));
            }
            
        }
        catch ( Exception ex )
            {
                log_.error(
                           TopomgrLocalizedMessages.getString("Jdo.E.12"),
                           ex );
            }
    }

   /**
    * Adds nothing to the parent's handling. This class's own fields are an Integer and a Boolean,
    * not references to other objects.
    */
   public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs( ctx );

    }

    /**
     * Delegates entirely, including the parent's AttributeNotSetException.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet );
    }

    /**
     * Delegates to the parent; this class holds no references of its own to delete.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs( ctx );

    }

    /**
     * Delegates entirely to the parent with the removed-guid set.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
    }
    
    /**
     * Restoring clears the deleted state through undelete; the context is not consulted.
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        undelete( );
    }

    /**
     * Starts a comparison with an empty pair map.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    
    /**
     * A pair already in refMap returns an empty result, which stops cycles in deep comparisons. If
     * o cannot be cast to this class, only the parent's results come back. A field differs when
     * exactly one side is null, or both are set and unequal; for example, 50 against null records
     * (50, null).
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	if ( refMap.get( this, o ) != null )
            return new ObjectCompareResults( this, o );
    	
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
        IpInterfacePropagatorConfigurationJdo obj;
        try
        {
        	obj = (IpInterfacePropagatorConfigurationJdo)o;
        }
        catch ( Exception ex )
        {
        	return results;
        }
        
        if ( jdoGetthresholdPercentage_(this) != null || jdoGetthresholdPercentage_(obj) != null )
        {
        	if ( jdoGetthresholdPercentage_(this) == null )
                results.addNestedResults( "thresholdPercentage", new PrimitiveCompareResults( null, jdoGetthresholdPercentage_(obj) ) );
        	else if ( jdoGetthresholdPercentage_(obj) == null )
                results.addNestedResults( "thresholdPercentage", new PrimitiveCompareResults( jdoGetthresholdPercentage_(this), null ) );
            else if ( ! ( jdoGetthresholdPercentage_(this).equals( jdoGetthresholdPercentage_(obj) ) ) )
            {
            	log_.debug( "com.seldelor.topomgr.jdo.casm.monitor.propagator.IpInterfacePropagatorConfigurationJdo - Diff = thresholdPercentage" );
                results.addNestedResults( "thresholdPercentage", new PrimitiveCompareResults( jdoGetthresholdPercentage_(this), jdoGetthresholdPercentage_(obj) ) );
            }
        }
        
        if ( jdoGetcomputerSystemPropagation_(this) != null || jdoGetcomputerSystemPropagation_(obj) != null )
        {
        	if ( jdoGetcomputerSystemPropagation_(this) == null )
                results.addNestedResults( "computerSystemPropagation", new PrimitiveCompareResults( null, jdoGetcomputerSystemPropagation_(obj) ) );
        	else if ( jdoGetcomputerSystemPropagation_(obj) == null )
                results.addNestedResults( "computerSystemPropagation", new PrimitiveCompareResults( jdoGetcomputerSystemPropagation_(this), null ) );
            else if ( ! ( jdoGetcomputerSystemPropagation_(this).equals( jdoGetcomputerSystemPropagation_(obj) ) ) )
            {
            	log_.debug( "com.seldelor.topomgr.jdo.casm.monitor.propagator.IpInterfacePropagatorConfigurationJdo - Diff = computerSystemPropagation" );
                results.addNestedResults( "computerSystemPropagation", new PrimitiveCompareResults( jdoGetcomputerSystemPropagation_(this), jdoGetcomputerSystemPropagation_(obj) ) );
            }
        }
        
        return results;
    }

    /**
     * Merge-oriented comparison, started with an empty pair map.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
    	return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    
    /**
     * Same pair guard and per-field rules as compareJdo, layered on the parent's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	if ( refMap.get( this, o ) != null )
            return new ObjectCompareResults( this, o );
    	
        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
        IpInterfacePropagatorConfigurationJdo obj;
        try
        {
        	obj = (IpInterfacePropagatorConfigurationJdo)o;
        }
        catch ( Exception ex )
        {
        	return results;
        }
        
        if ( jdoGetthresholdPercentage_(this) != null || jdoGetthresholdPercentage_(obj) != null )
        {
        	if ( jdoGetthresholdPercentage_(this) == null )
                results.addNestedResults( "thresholdPercentage", new PrimitiveCompareResults( null, jdoGetthresholdPercentage_(obj) ) );
        	else if ( jdoGetthresholdPercentage_(obj) == null )
                results.addNestedResults( "thresholdPercentage", new PrimitiveCompareResults( jdoGetthresholdPercentage_(this), null ) );
            else if ( ! ( jdoGetthresholdPercentage_(this).equals( jdoGetthresholdPercentage_(obj) ) ) )
            {
            	log_.debug( "com.seldelor.topomgr.jdo.casm.monitor.propagator.IpInterfacePropagatorConfigurationJdo - Diff = thresholdPercentage" );
                results.addNestedResults( "thresholdPercentage", new PrimitiveCompareResults( jdoGetthresholdPercentage_(this), jdoGetthresholdPercentage_(obj) ) );
            }
        }
        
        if ( jdoGetcomputerSystemPropagation_(this) != null || jdoGetcomputerSystemPropagation_(obj) != null )
        {
        	if ( jdoGetcomputerSystemPropagation_(this) == null )
                results.addNestedResults( "computerSystemPropagation", new PrimitiveCompareResults( null, jdoGetcomputerSystemPropagation_(obj) ) );
        	else if ( jdoGetcomputerSystemPropagation_(obj) == null )
                results.addNestedResults( "computerSystemPropagation", new PrimitiveCompareResults( jdoGetcomputerSystemPropagation_(this), null ) );
            else if ( ! ( jdoGetcomputerSystemPropagation_(this).equals( jdoGetcomputerSystemPropagation_(obj) ) ) )
            {
            	log_.debug( "com.seldelor.topomgr.jdo.casm.monitor.propagator.IpInterfacePropagatorConfigurationJdo - Diff = computerSystemPropagation" );
                results.addNestedResults( "computerSystemPropagation", new PrimitiveCompareResults( jdoGetcomputerSystemPropagation_(this), jdoGetcomputerSystemPropagation_(obj) ) );
            }
        }
        
        return results;
    }
    
    /*
     * Should return true if there is the same object with a version that is not the base version!
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
     {
         // select this class object with version != 0 and same guid
        String filter = "guid_ == guidParam && version_ != 0";
        // The filter matches an entity with this guid at any version other than 0. The method
        // returns true when the single-result query finds one.
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(ConfigurationJdo.jdoGetguid_(this));
        
        return ( runQuerySingle(filter, paramDecl, paramList, 
                        IpInterfacePropagatorConfigurationJdo.class, ctx.getPersistenceManager(), true) 
                != null );
     }
    
    
     /**
      * Class lookup used by the static block. A missing class becomes NoClassDefFoundError, so
      * class initialisation fails.
      */
     static Class classForName(String className) {

         try {
             return Class.forName(className);
         }
         catch (ClassNotFoundException e) {
             throw new NoClassDefFoundError(e.getMessage());
         }
     }
     
    /**
     * Per-field metadata registered in the static block. Array positions 0 and 1 match the
     * relative indexes used by the replace, provide, copy and accessor methods.
     */
    private static byte[] jdoFieldFlags;
    private static Class jdoFieldTypes[];
    private static String[] jdoFieldNames;
    private static Class jdoPersistenceCapableSuperclass;
    static Class booleanClass;
    static Class integerClass;
    
    /**
     * Number of fields the superclass chain manages. Absolute field index = this count + relative
     * index.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Class references are looked up once and then cached in these fields.
     */
    static Class propagatorConfigurationJdoClass;
    static Class ipInterfacePropagatorConfigurationJdoClass;
    /**
     * Creates a managed instance: the state manager and jdoFlags are set directly, then the key
     * fields are filled from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
        IpInterfacePropagatorConfigurationJdo jdo = new IpInterfacePropagatorConfigurationJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }
    /**
     * Same as above, but no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        IpInterfacePropagatorConfigurationJdo jdo = new IpInterfacePropagatorConfigurationJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }
    /**
     * Two fields of its own plus the parent's count. If the parent manages 10, this class's fields
     * are 10 and 11.
     */
    protected static int jdoGetManagedFieldCount() {
        return 2 + PropagatorConfigurationJdo.jdoGetManagedFieldCount();
    }
    static {
        // The inherited count must be read before registration, because every field index computed
        // in this class is offset by it.
        jdoInheritedFieldCount = PropagatorConfigurationJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = propagatorConfigurationJdoClass != null ? propagatorConfigurationJdoClass
                : (propagatorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo"));
        // This order fixes relative index 0 to computerSystemPropagation_ and 1 to
        // thresholdPercentage_; reordering it would mismatch every switch below.
        jdoFieldNames = new String[] { "computerSystemPropagation_",
                "thresholdPercentage_" };
        jdoFieldTypes = new Class[] {
                booleanClass != null ? booleanClass
                        : (booleanClass = classForName("java.lang.Boolean")),
                integerClass != null ? integerClass
                        : (integerClass = classForName("java.lang.Integer")) };
        jdoFieldFlags = new byte[] { 21, 21 };
        // Registers the metadata and a prototype instance with JDOImplHelper, under the
        // persistence-capable superclass found above.
        JDOImplHelper.registerClass(
                ipInterfacePropagatorConfigurationJdoClass != null ? ipInterfacePropagatorConfigurationJdoClass
                        : (ipInterfacePropagatorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.propagator.IpInterfacePropagatorConfigurationJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new IpInterfacePropagatorConfigurationJdo());
    }
    /**
     * Indexes below the inherited count go to the parent. Otherwise the value comes from the state
     * manager; with an inherited count of 10, field 11 gives relative 1, so thresholdPercentage_
     * is replaced.
     */
    public void jdoReplaceField(int field) {
        int relative = field - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoReplaceField(field);
            return;
        }
        switch (relative) {
            case 0:
                this.computerSystemPropagation_ = ((java.lang.Boolean)jdoStateManager
                        .replacingObjectField(this, field));
                break;
            case 1:
                this.thresholdPercentage_ = ((java.lang.Integer)jdoStateManager
                        .replacingObjectField(this, field));
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    /**
     * Applies jdoReplaceField to each index in order.
     */
    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }
    /**
     * Hands the current field value to the state manager, using the same index split as
     * jdoReplaceField.
     */
    public void jdoProvideField(int field) {
        int relative = field - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoProvideField(field);
            return;
        }
        switch (relative) {
            case 0:
                jdoStateManager.providedObjectField(this, field,
                        this.computerSystemPropagation_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, field,
                        this.thresholdPercentage_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    /**
     * Applies jdoProvideField to each index.
     */
    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }
    /**
     * Copies one field from another instance of this class, with the same inherited and relative
     * split.
     */
    protected void jdoCopyField(IpInterfacePropagatorConfigurationJdo jdo,
            int field) {
        int relative = field - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoCopyField(jdo,
                    field);
            return;
        }
        switch (relative) {
            case 0:
                this.computerSystemPropagation_ = jdo.computerSystemPropagation_;
                break;
            case 1:
                this.thresholdPercentage_ = jdo.thresholdPercentage_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    /**
     * Both instances must share the same non-null state manager before any field is copied.
     */
    public void jdoCopyFields(Object other, int[] fields) {
        IpInterfacePropagatorConfigurationJdo jdo = (IpInterfacePropagatorConfigurationJdo) other;
        if (jdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(jdo, fields[i]);
        }
    }
    /**
     * Returns the field directly when jdoFlags is 0 or less, when no state manager is attached, or
     * when the field is loaded. Otherwise the state manager supplies the value.
     */
    public static final Boolean jdoGetcomputerSystemPropagation_(
            IpInterfacePropagatorConfigurationJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.computerSystemPropagation_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.computerSystemPropagation_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 0)) {
            return jdo.computerSystemPropagation_;
        }
        return (java.lang.Boolean) stateManager.getObjectField(
                jdo, jdoInheritedFieldCount + 0,
                jdo.computerSystemPropagation_);
    }
    /**
     * Writes directly only when jdoFlags is exactly 0 or no state manager exists. Unlike the
     * getter, a negative flag still routes the write through the state manager, which receives the
     * old and new values.
     */
    public static final void jdoSetcomputerSystemPropagation_(
            IpInterfacePropagatorConfigurationJdo jdo,
            Boolean computerSystemPropagation) {
        if (jdo.jdoFlags == 0) {
            jdo.computerSystemPropagation_ = computerSystemPropagation;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.computerSystemPropagation_ = computerSystemPropagation;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 0,
                jdo.computerSystemPropagation_,
                computerSystemPropagation);
    }
    /**
     * Same read path as the Boolean accessor, at relative index 1.
     */
    public static final Integer jdoGetthresholdPercentage_(
            IpInterfacePropagatorConfigurationJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.thresholdPercentage_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.thresholdPercentage_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 1)) {
            return jdo.thresholdPercentage_;
        }
        return (java.lang.Integer) stateManager.getObjectField(
                jdo, jdoInheritedFieldCount + 1,
                jdo.thresholdPercentage_);
    }
    /**
     * Same write path as the Boolean setter, at relative index 1.
     */
    public static final void jdoSetthresholdPercentage_(
            IpInterfacePropagatorConfigurationJdo jdo,
            Integer thresholdPercentage) {
        if (jdo.jdoFlags == 0) {
            jdo.thresholdPercentage_ = thresholdPercentage;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.thresholdPercentage_ = thresholdPercentage;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 1,
                jdo.thresholdPercentage_,
                thresholdPercentage);
    }

    /**
     * Fixed serialization id, so serialized forms stay compatible across builds of this class.
     */
    private static final long serialVersionUID = 7992653744722280140L;

    /**
     * jdoPreSerialize runs before the default write, so the state manager can prepare the fields
     * first.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Plain default deserialization, with no state manager attached.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    /**
     * Model interface name returned by getClassName and appended to the prioritization class-name
     * list.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration";

    
    /**
     * Null means unset. Writing these fields directly bypasses the state manager, so code should
     * use the jdoGet/jdoSet accessors instead.
     */
    public Integer thresholdPercentage_;
    public Boolean computerSystemPropagation_;
}
