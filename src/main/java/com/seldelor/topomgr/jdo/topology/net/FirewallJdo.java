/*
 * Stores a firewall topology model object as a JDO-persistent record and reconciles incoming model
 * objects with records already stored. It adds six firewall attributes to the inherited
 * VIP-function record. The outer persistJdo computes GUID results for the model object. It may
 * merge several stored master records into one and alias GUIDs, then calls the inner persistJdo.
 * The inner persistJdo persists the parent first and looks for an existing record, first in the
 * pending JdoUpdateMap and then in the database. It then queues a new record, updates the existing
 * one in place, or morphs a superclass record into this type. updateJdoByObj turns each set model
 * attribute into a queued JdoPrimitiveUpdate after BiDi normalization and per-source priority
 * checks. The lower part implements the JDO PersistenceCapable contract, where field access goes
 * through jdoStateManager when one is attached and this class's field numbers follow the
 * superclass's managed fields.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.Firewall;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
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
 * Persistent counterpart of the Firewall model interface. It follows the interface's convention
 * that a getter throws AttributeNotSetException for an unset attribute, and a null backing field
 * is what "unset" means here.
 */
public class FirewallJdo
extends VipFunctionJdo
implements Firewall, PersistenceCapable
{
    private static final long serialVersionUID = -1890615526984457916L;
	private static Logger log_ = LogFactory.getLogger(FirewallJdo.class);
	
	/**
	 * Name of the model interface rather than of this class. getClassName returns it to BiDi
	 * normalization, and updateJdoByObj appends it to the update map's class-name list that
	 * prioritization checks receive.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.Firewall";

	
	
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}
	
	 /**
	  * Backing fields for the six firewall attributes, where null means the attribute is unset.
	  * The code reads and writes them through the static jdoGet/jdoSet accessors, because with a
	  * state manager attached a field may not be loaded yet and writes must be reported for change
	  * tracking.
	  */
	 public String fwFilterName_;
     public Integer fwMinor_;
     public String fwModuleState_;
     public Integer fwMajor_;
     public String fwVersionInfo_;
     public String fwProduct_;
	
	/**
	 * The new object constructor
	 */
	public FirewallJdo( 
			Guid guid, TopologyActionContext ctx )
	{
		// All initialisation sits in one try block. If any step throws, the exception is printed
		// and logged and the constructor returns normally, leaving the later fields at their
		// defaults. The order matters because the primary key is built from the GUID, so the GUID
		// must be set first.
		try
		{
			// A null GUID means a brand-new identity, built from a freshly generated unique id. A
			// non-null GUID is reused, which is how the morph path in persistJdo keeps the
			// identity of the record it replaces.
			if ( guid == null ) 
			{
				long myRand = IdGenerator.generateUniqueId();
				setGuid( constructGuid( myRand ) );
			} else
				setGuid( guid );
			
			// The primary key combines the GUID with the context version, so the same GUID in two
			// versions yields two distinct keys.
			setPk( constructPk( getGuid(), ctx.getVersion() ) );
			
            setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			
			setPriority (
					ctx.getRequestContext().getPriority() );
			
			// A new record starts undeleted, and priority and run id are taken from the current
			// request so later runs can compare against them.
			setDeleted( false );

			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) 
			{    			
			    // A regular user requested this change.
			    // Set the CreatedBy and LastModifiedBy fields accordingly.
			    setCreatedBy(ctx.getSessionContext().getUserName());
			} 
			else 
			{
			    // Otherwise the change is attributed to the system.
			    // Set the CreatedBy and LastModifiedBy fields accordingly.
			    setCreatedBy("system");
			}
			// On creation the last modifier is the creator, whichever of the two branches above
			// chose the name.
			setLastModifiedBy(getCreatedBy());
			
			setLastModifiedTime(
				System.currentTimeMillis() );
			
			// Both constructors finish with this call, including the prototype instance built
			// during class registration.
			setAttrPrioCache();
		}
		catch(  Exception ex )
		{
		       ex.printStackTrace();
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), //$NON-NLS-1$
					ex );
		}
	}
	
	/**
	 * No-argument constructor used by jdoNewInstance and by the static registration block. It sets
	 * no GUID, key, version or audit fields; the state manager fills persistent fields afterwards.
	 */
	public FirewallJdo()
	{
		super();
		setAttrPrioCache();
	}
	
	/**
	 * Each attribute has a getter, a setter and a has-method that form one pattern. The getter
	 * throws AttributeNotSetException when the backing value is null, and the has-method is the
	 * matching non-throwing null test.
	 */
	public String getFwFilterName() 
		throws AttributeNotSetException
	{
		if( jdoGetfwFilterName_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetfwFilterName_(this);
	}
	
	public void setFwFilterName( String value )
	{
		jdoSetfwFilterName_(this, value);
	}
	
	public boolean hasFwFilterName()
	{
		if( jdoGetfwFilterName_(this) == null ) return false;
		return true;
	}
	
	public int getFwMinor() 
		throws AttributeNotSetException
	{
		// The null test comes before unboxing, so the Integer-to-int conversion on the next return
		// cannot meet a null.
		if( jdoGetfwMinor_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetfwMinor_(this);
	}
	
	/**
	 * The int setters box their argument, so they cannot clear the attribute back to unset. The
	 * String setters accept null, which makes the matching has-method return false.
	 */
	public void setFwMinor( int value )
	{
		jdoSetfwMinor_(this, new Integer(value));
	}
	
	public boolean hasFwMinor()
	{
		if( jdoGetfwMinor_(this) == null ) return false;
		return true;
	}
	
	public String getFwModuleState() 
		throws AttributeNotSetException
	{
		if( jdoGetfwModuleState_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetfwModuleState_(this);
	}
	
	public void setFwModuleState( String value )
	{
		jdoSetfwModuleState_(this, value);
	}
	
	public boolean hasFwModuleState()
	{
		if( jdoGetfwModuleState_(this) == null ) return false;
		return true;
	}
	
	public int getFwMajor() 
		throws AttributeNotSetException
	{
		if( jdoGetfwMajor_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetfwMajor_(this);
	}
	
	public void setFwMajor( int value )
	{
		jdoSetfwMajor_(this, new Integer(value));
	}
	
	public boolean hasFwMajor()
	{
		if( jdoGetfwMajor_(this) == null ) return false;
		return true;
	}
	
	public String getFwVersionInfo() 
		throws AttributeNotSetException
	{
		if( jdoGetfwVersionInfo_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetfwVersionInfo_(this);
	}
	
	public void setFwVersionInfo( String value )
	{
		jdoSetfwVersionInfo_(this, value);
	}
	
	public boolean hasFwVersionInfo()
	{
		if( jdoGetfwVersionInfo_(this) == null ) return false;
		return true;
	}
	
	public String getFwProduct() 
		throws AttributeNotSetException
	{
		if( jdoGetfwProduct_(this) == null )
			throw new AttributeNotSetException();
		return jdoGetfwProduct_(this);
	}
	
	public void setFwProduct( String value )
	{
		jdoSetfwProduct_(this, value);
	}
	
	public boolean hasFwProduct()
	{
		if( jdoGetfwProduct_(this) == null ) return false;
		return true;
	}
	
	
	/**
	 * Use parents method for all queries
	 * 
	 */

	public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
	{
		// Delegates to the inherited query with this class and the context's version.
		// excludeSubclass is passed through to decide whether subclass records are included.
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll( FirewallJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}


	public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
	{
		// Same query as getAll, further narrowed to records carrying the current request's run id.
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAllWithRunId( FirewallJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
	}


	public static void gcJdo( TopologyActionContext ctx )
	{
		// Delegates collection of records of this class for the context's version to the inherited
		// implementation.
		gcJdo( FirewallJdo.class, ctx.getVersion(), ctx );
	}


	public Map getAllAttributes()
	{
		// Starts from the superclass's attribute map and adds only attributes that are set. Keys
		// are the attribute names without the trailing underscore, and int values are boxed, e.g.
		// fwMajor 3 becomes "fwMajor" mapped to Integer 3.
		Map appendTo = super.getAllAttributes();

		try{if( hasFwFilterName() )
				appendTo.put( "fwFilterName", getFwFilterName() );
		} catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$

		try{if( hasFwMinor() )
				appendTo.put( "fwMinor", new Integer( getFwMinor() ) );
		} catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$

		try{if( hasFwModuleState() )
				appendTo.put( "fwModuleState", getFwModuleState() );
		} catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$

		try{if( hasFwMajor() )
				appendTo.put( "fwMajor", new Integer( getFwMajor() ) );
		} catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$

		try{if( hasFwVersionInfo() )
				appendTo.put( "fwVersionInfo", getFwVersionInfo() );
		} catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$

		try{if( hasFwProduct() )
				appendTo.put( "fwProduct", getFwProduct() );
		} catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$
		return appendTo;
	}


	/**
	 * Builds "parentDisplayName:name" and passes the result through purifyString with a limit of
	 * 192. For example, parent "host1" and name "fw1" give "host1:fw1". If the parent part or the
	 * name part is missing or empty, the naming-rule-0 fallback builds the name instead, and an
	 * empty fallback result raises AttributeNotSetException.
	 */
	public String generateDisplayName() 
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start"); //$NON-NLS-1$
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		
			log_.debug("temporary hack"); //$NON-NLS-1$
			disabled = false;
		
		
		// The parent's display name comes from its own generateDisplayName, so naming recurses up
		// the parent chain, and an exception from a parent propagates out of this method.
		if (hasParent())
			part += ((BaseJdo) getParent()).generateDisplayName();
		else attrNotSet = true;
		// A parent whose display name is null or empty counts the same as no parent.
		if (attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute parent not set"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
				throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
			}
		} else {
			name += part;
			disabled = false;
		
			
			if (hasName())
				part = "" + getName();
			else attrNotSet = true;
			if (attrNotSet || part == null || part.equals("")) {
				log_.debug("attribute name not set"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
					throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
				}
			} else {
				// The colon separates the parent part from this record's name.
				name +=":"+  part;
			}
		}
		// Both the direct path and the fallback path end here, so the fallback result is also
		// passed through purifyString with the 192 limit.
		return super.purifyString(name, 192);
	}
	
	/**
	 * With a parent but no name, the result is the parent's display name alone.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{
		// Builds the same two parts independently and logs and skips any missing one instead of
		// throwing. With no parent and name "fw1" the result is ":fw1", because the colon is added
		// with the name part. With neither part set it returns "", which makes the caller throw.
		log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		
			disabled = false;
		
		
		// The parent's generateDisplayName is evaluated again here, so an exception from it still
		// propagates even though the missing-part case does not throw.
		if (hasParent()) // for Naming Rule Parts[0]
			part += ((BaseJdo) getParent()).generateDisplayName();
		else attrNotSet = true;
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set"); //$NON-NLS-1$
		} else if (!disabled || (disabled && disabledExist)){
			if (attrNotSet || part == null || part.equals("")) {
				log_.debug("attribute parent not set or null value"); //$NON-NLS-1$
				log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
			} else {
				name += part;
			}
		}
		
			disabled = false;
			// attrNotSet is reset so that a missing parent does not also mark the name part as
			// missing.
			attrNotSet = false;
		
		
		if (hasName()) // for Naming Rule Parts[1]
			part = "" + getName();
		else attrNotSet = true;
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
		} else if (!disabled || (disabled && disabledExist)){
			if (attrNotSet || part == null || part.equals("")) {
				log_.debug("attribute name not set or null value"); //$NON-NLS-1$
				log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
			} else {
				// The separator is added even when no parent part was appended, which is what
				// produces the leading colon for a parentless firewall.
				name +=":"+  part;
			}
		}
		return name;
	}
	
	public static FirewallJdo persistJdo(
			Firewall obj, TopologyActionContext ctx) 
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Convenience entry point that passes a fresh, empty source-token-to-GUID map, so callers
		// that do not need that map never see it.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Firewall, TopologyActionContext)"); //$NON-NLS-1$
		FirewallJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Firewall, TopologyActionContext)"); //$NON-NLS-1$
		return returnValue;
	}
	
	public static FirewallJdo persistJdo(
			Firewall obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Firewall, Map, TopologyActionContext)"); //$NON-NLS-1$
		// Outer entry point. It runs GUID computation and the optional master merge once, then
		// calls the recursive inner persistJdo, and finally hands the shared update map to
		// updatePersistentStore.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Holds dependencies gathered during GUID computation; only this method uses it.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// One update map is shared by the merge step, the inner persist and the final store
		// update, so all queued changes are applied together.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
					ctx.getVersion());
			
			// Merging runs only when both the reconciliation-enhancements property and the merge
			// property are on. With more than one master GUID, the code loads each master record
			// and picks the durable one. It moves that record's GUID to the front of the object's
			// GUID list and merges the other masters into it.
			if ((props.getReconciliationEnhancementsEnabled()) &&
					(props.getReconciliationMergeEnabled())) {

				List masterGuids = getGuidMasters(obj, guidMap);

				if (( masterGuids != null ) &&
						(masterGuids.size() > 1)) {

					ArrayList masterJdos = new ArrayList();

					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// The list position of each loaded record matches the master GUID list. A
						// GUID with no stored record may give a null entry, and the merge loop
						// skips nulls.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
                
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable record is taken out of the list so it is not merged into itself.
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting keeps one copy of the GUID. For example, masters
					// g2 and g1 with durable g1 turn a list g2, g1 into g1, g2, so later lookups
					// resolve to g1 first.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
	
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    
						if (transientJdo != null) {
							MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
						}
					}
					}
				}
                
			}

			// GUID aliasing is optional and correlates the computed GUIDs with the context version
			// before anything is persisted.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
		}
		
		// A new empty processed-object set starts the recursive persist, and the same update map
		// and source-token map are passed through to every nested call.
		FirewallJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// This must follow the inner persist, because the new, no-op and primitive updates for
		// this record and its parent are only queued there.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
        // BEGIN GUID ALIASING //
        log_.debug("Updating GUIDs"); //$NON-NLS-1$
		// With aliasing on, the computed GUIDs are written through the JDBC connection obtained
		// from the Kodo persistence manager. The finally block closes that connection whether or
		// not updateGuids fails, and a failure to close is only logged.
		if (props.getTopomgrGuidAliasing()) {
		    Connection conn = 
		        (Connection) 
		        ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
		    try
		    {
		        updateGuids(guidMap, conn);
		    } finally
		    {
		        try {
		            conn.close();
		        } catch (Exception ex) { 
		            log_.error("Unexpected error", ex); //$NON-NLS-1$
		        }
		    }
		}
		log_.debug("Updating GUIDs - done"); //$NON-NLS-1$
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Firewall, Map, TopologyActionContext)"); //$NON-NLS-1$
		return jdo;
	}
	
	public static FirewallJdo persistJdo(
				Firewall obj, List guidMap, 
				TopologyActionContext ctx, Set processedObjs, 
				JdoUpdateMap updateMap, Map stknGuidMap) 
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Stays null for a new record; for an existing one it carries the attribute-priority
		// string read from the database into updateJdoByObj.
		String attrPriosFromDb = null;
		
		// Update any objects that this object
		// is dependent on.
		
		try{
			// The parent is persisted first so that its record is already in the update map when
			// this record's keys and parent reference are resolved. An unset parent is only
			// logged, but GuidExistsException is rethrown.
			if( obj.hasParent() )
				persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		}catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$
		catch( GuidExistsException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; } //$NON-NLS-1$
		
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// Find the persistent store JDO object base on 
		// some matching values
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		// If none exists, create a new one
		if ( existingJdo == null )
		{
			// A new record takes the top GUID from the computed results; without one the object
			// cannot be stored, so MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if( masterGuid == null ){
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } )); //$NON-NLS-1$
				throw new MissingKeyException();
			}
			FirewallJdo jdo = new FirewallJdo(masterGuid, ctx);
				
			// Make sure to add this object to the Stkn / GUID Map
			try{
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else { 
					// add to a set with an empty key so we know there is an
					// object with a GUID but no source token
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}

			// The record is added to the update map as new before its attributes are applied. That
			// way findJdo calls made during the update and the re-lookup below find it by GUID in
			// the map instead of querying the database.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid); //$NON-NLS-1$ //$NON-NLS-2$
			try{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
						updateMap, stknGuidMap, attrPriosFromDb);
			}catch( GuidExistsException ex )
			{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; } //$NON-NLS-1$
		} else 
		{
			// A no-op entry puts the existing record into the update map's record set, so the
			// re-lookup below finds it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// BEGIN STATE PRIORITIZATION
			if (existingJdo != null) {
				// The stored attribute priorities are read once here and passed down, so
				// prioritization compares against the values from the database and not against
				// updates queued in this run.
				if (existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); //$NON-NLS-1$
					}
				}
			}
			// END STATE PRIORITIZATION
			
			// Make sure to add this object to the Stkn / GUID Map
			try{
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					// add to a set with an empty key so we know there is an
					// object with a GUID but no source token
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}

			
			// Update jdo properties based 
			// on incoming object
			if ( existingJdo.getDeleted() )
			{
				// A matching deleted record is revived by queuing deleted=false instead of
				// creating a second record.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); //$NON-NLS-1$
			}
			// A smaller priority number replaces the stored one. For example, stored 5 and
			// incoming 3 queue priority 3, while incoming 7 leaves 5 in place.
			if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); //$NON-NLS-1$

			// There are three cases. A record of this class or a subclass is updated in place. A
			// record of a superclass is morphed into a FirewallJdo. A record of an unrelated class
			// is only logged, and then the re-lookup below raises GuidExistsException.
			if (FirewallJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try{
					((FirewallJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}catch( GuidExistsException ex )
				{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; } //$NON-NLS-1$
				
				// The run id is refreshed only in the in-place branch, after the attribute updates
				// have been queued.
				if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))); //$NON-NLS-1$
			} else if (existingJdo.getClass().isAssignableFrom(FirewallJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$
				// Need to morph object into correct type!
				// Create the new FirewallJdo
				FirewallJdo jdo = null;
				try {
					jdo = new FirewallJdo(existingJdo.getGuid(), ctx);
					// The constructor derives a primary key from the GUID and the current version,
					// and this line overrides it with the existing record's key so the morphed
					// record keeps the same key.
					jdo.setPk( existingJdo.getPk() );
				}  catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
					throw new MissingKeyException();
				}
				
				// Copy all attributes from the original class
				existingJdo.copyJdo(jdo, updateMap);
				// Replace the existing jdo with the morphed one
				morphJdo(existingJdo, jdo, updateMap);
				
				// update the object with the freshly copies values from the existing one
				try{
					// Incoming values are applied after the copy, so they are queued over the
					// copied ones.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}catch( GuidExistsException ex )
				{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; } //$NON-NLS-1$
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "FirewallJdo", existingJdo.getClass().getName() })); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
				}
			}
		}
	
		// The record is looked up again because the branch taken above may have produced a new,
		// existing or morphed record. findJdo returns whichever record in the update map carries
		// the top GUID.
		FirewallJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			// findJdo matches records by GUID without checking their class, so a record of an
			// unrelated class makes this cast throw ClassCastException.
			objToReturn = (FirewallJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			try {
				// getGuid is called first so that an unset GUID ends in a log entry. Otherwise the
				// cast failure is turned into GuidExistsException carrying the existing record,
				// which is rethrown to the caller.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch ( AttributeNotSetException iex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
			} catch ( GuidExistsException iex ) { 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
				throw iex; 
			}
		}
		// When no FirewallJdo came back, the diagnostic lookup is run for its logging and an error
		// is logged. The method then returns null.
		if (objToReturn == null || !(objToReturn instanceof FirewallJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"FirewallJdo"})); //$NON-NLS-1$
		}
		return objToReturn;
	}
	
	public static FirewallJdo persistJdo3(
			Firewall obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.Firewall, TopologyActionContext, Map"); //$NON-NLS-1$
		FirewallJdo returnValue = null;
		// Same as the two-argument-map form with the parameters in another order; the source-token
		// map is filled in by the call.
		returnValue = persistJdo( obj, stknGuidMap, ctx );
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.Firewall, TopologyActionContext, Map"); //$NON-NLS-1$
		return returnValue;
	}
	
	public static BaseJdo getJdoByGuid(
			Firewall obj, TopologyActionContext ctx )
		
	{
		try{
			// A model object without a GUID, or with a null one, gives null instead of a lookup.
			if ( !obj.hasGuid() || obj.getGuid() == null ) return null;
			return getJdoByGuid( obj.getGuid(), ctx );
		} catch ( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); } //$NON-NLS-1$
		return null;
	}
	
	/**
	 * Uses figure out the persitent object corresponding to the
	 * argument object.  This method simply retrieves the information
	 * from the db - updates are done separately.
	 * @throws MissingKeyException 
	 */
	public static BaseJdo getJdo(
			Firewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{	
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		
		// Create a guidMap from the object that was passed in
		try{
			// Any failure while computing GUIDs is logged and reported as "not found" with a null
			// result, not as an exception.
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
		} catch ( Throwable ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}
	
		// There are three outcomes. A master GUID leads to a database load. No master and no top
		// GUID means the object cannot be identified, so MissingKeyException is thrown. A top GUID
		// without a master means the object is not stored yet, so the result is null.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		// If that fails, there is not an appropriate master
		if ( masterGuid == null )
		{
			// no master, check to see if the top level exists
			if ( getTopGuid( guidMap, obj ) == null ) throw new MissingKeyException();
			// the object has a top level guid but no master
			return null;
		}
	
		// If it works, get the object explicitly from the database
		try{
			return getJdoByGuidInternal( masterGuid, ctx );
		} catch ( Throwable ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}
	}
	
	
	/**
	 * Search the update map and then the database for a jdo matching the
	 * object's GUIDs; returns null if none corresponding is found
	 * @throws MissingKeyException 
	 */
	public static BaseJdo findJdo(
			Firewall obj, List guidMap, TopologyActionContext ctx,
			JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// Without a top GUID the object cannot be matched at all, so this is treated as a missing
		// key and not as "not found".
		Guid guid = getTopGuid(guidMap, obj);
		
		if( guid == null ){
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } )); //$NON-NLS-1$
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		// Pending records are searched first, so records queued earlier in this run are found
		// before any database query. Records whose GUID is unset are logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
		}
		
		// The database fallback uses the master GUID, not the top GUID used for the pending-record
		// search.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if ( masterGuid == null )
		{
			return null; // return null if search fails
		}
		
		// If it works, get the object explicitly from the database
		return getJdoByGuidInternal( masterGuid, ctx );
}
	
	
	
	public static BaseJdo findJdo(
            Firewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// Tries the firewall-specific key match first and then the inherited lookup.
		// MissingKeyException escapes only when both lookups report missing keys. If only one of
		// them does, a failed search gives null.
		boolean missingKey = false;
		try{
			BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
			if ( jdo != null ) return jdo;
		} catch ( MissingKeyException mkex ) { missingKey = true; }
		try{
			return VipFunctionJdo.findJdo( obj, ctx, updateMap );
		} catch ( MissingKeyException mkex )
		{
			if ( missingKey ) throw new MissingKeyException("com.seldelor.platform.model.topology.net.Firewall" );
			return null;
		}
	}
	
	
	public static BaseJdo findSpecificJdo(
            Firewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// Built once per call from the model object and cleared in the finally block, whether the
		// search finds a record, finds none or throws.
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys( obj, ctx, updateMap );
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				// Only FirewallJdo records in the update map are compared by key. The first record
				// whose parent and name both match is returned.
				BaseJdo j = (BaseJdo) iter.next();
				
				if (j instanceof FirewallJdo) {
					if ( ( (FirewallJdo) j).sameJdo( obj, objKeys, ctx, updateMap) )
						return j;
				}
			}
			
			// Did not find it in the update map
			// Do the more expensive database query stuff
			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if ( jdo != null ) return jdo;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		
		return null;
	}
	
	
	public static BaseJdo findJdoTest(
            Firewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// Same search order as findJdo, but it uses sameJdoTest, which logs each mismatch it
		// finds. The inner persistJdo calls this only to produce diagnostics.
		BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
		if ( jdo != null ) return jdo;
		return VipFunctionJdo.findJdoTest( obj, ctx, updateMap );
	}
	
	
	public static BaseJdo findSpecificJdoTest(
            Firewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			
			if (j instanceof Firewall)
			if ( ( (FirewallJdo) j).sameJdoTest( obj, ctx, updateMap) )
				return j;
		}
		
		// Did not find it in the update map
		// Do the more expensive database query stuff
		BaseJdo jdo = getJdo( obj, ctx, updateMap );
		if ( jdo != null ) return jdo;
		return null;
	}
	
	public boolean sameJdo( 
            Firewall obj, Map objKeys, TopologyActionContext ctx,
			JdoUpdateMap updateMap ) 
	{
		// A record matches only when both the parent key and the name key are present and equal to
		// the latest values. If either key is absent from objKeys, notSame is set, so an object
		// without a parent or without a name never matches by key.
		boolean notSame = false;
	
		if ( !notSame )
        {
            if( objKeys.get( "parentFunction" ) != null ) //$NON-NLS-1$
            {
                BaseJdo objVal = (BaseJdo)objKeys.get( "parentFunction" ); //$NON-NLS-1$
				// findLatestValue is given the update map, so a pending change to the parent
				// counts against the value from the database.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentFunction_(this), //$NON-NLS-1$
                        updateMap);
                if (!jdoCompare(objVal, jdoVal)) { 
					notSame = true;
				}
            } else notSame = true;
        } // end if
		if ( !notSame )
        {
            if( objKeys.get( "name" ) != null ) //$NON-NLS-1$
            {
                String objVal = (String)objKeys.get( "name" ); //$NON-NLS-1$
				// The name key was passed through purifyString in getJdoKeys, so it is compared to
				// the latest name in the same form it is stored.
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), //$NON-NLS-1$
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) { 
					notSame = true;
				}
            } else notSame = true;
        } // end if
		
		if (!notSame) return true;
		return false;
	}
	
	public boolean sameJdoTest( 
            Firewall obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap ) 
		throws MissingKeyException
	{
		// Unlike sameJdo, an attribute missing on the model object is skipped and treated as a
		// match. Mismatches are logged with a new Exception so the log shows the calling stack.
		boolean notSame = false;
	
		if ( !notSame )
        {
			try{
				if( obj.hasParent() )
				{
					// The model parent is resolved to its record through the ComputerSystemJdo
					// lookup, so the comparison is between records and not between model objects.
					BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap );
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentFunction_(this), //$NON-NLS-1$
	                        updateMap);
					if (!jdoCompare(objVal, jdoVal)) { 
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.Firewall", jdoVal, objVal } ), new Exception()); //$NON-NLS-1$
					}
				}
			} catch( AttributeNotSetException ex )
			{ 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$ 
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.Firewall", "parent" }), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
				notSame = true; 
			}
        } // end if
		if ( !notSame )
        {
			try{
				if( obj.hasName() )
				{
					// The name is purified with the 192 limit before comparison so it matches how
					// stored names are written.
					String objVal = super.purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), //$NON-NLS-1$
	                        updateMap);
					if (!stringCompare(objVal, jdoVal)) { 
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.Firewall", jdoVal, objVal } ), new Exception()); //$NON-NLS-1$
					}
				}
			} catch( AttributeNotSetException ex )
			{ 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$ 
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.Firewall", "name" }), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
				notSame = true; 
			}
        } // end if
		
		if (!notSame) return true;
		return false;
	}
	
	public static Map getJdoKeys( 
            Firewall obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap ) 
	{
		// Keys are "parentFunction", holding the parent's record, and "name", holding the purified
		// name. A failure resolving either one is logged and leaves its key out. A parent lookup
		// that returns null also leaves no usable key, because sameJdo treats a null entry as
		// absent.
		Map keys = new HashMap( 13 );
		
		try{
			if( obj.hasParent() )
				keys.put( "parentFunction", ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap ) ); //$NON-NLS-1$
		} catch( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.Firewall", "parent" }), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch( MissingKeyException mkex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
		}
		try{
			if( obj.hasName() )
				keys.put( "name", purifyString(obj.getName(), 192) ); //$NON-NLS-1$
		} catch( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.Firewall", "name" }), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return keys;
	}
	
	public boolean similarJdo( FirewallJdo obj )
	{
		// Only the stored names are compared. If either name is null the records are not similar,
		// even when both are null.
		if ( obj == null ) return false;
		
		boolean notSimilar = false;
		
		
		if ( !notSimilar)
		{
			if ( (jdoGetname_(this) == null) || (jdoGetname_(obj) == null) ) notSimilar = true;
			else if ( ! jdoGetname_(this).equals( jdoGetname_(obj) )) notSimilar = true;
		}
			
		if (!notSimilar) return true;
		
		return false;
	}
	
	public void updateJdoByObj(
            Firewall obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
		throws MissingKeyException, GuidExistsException{
		// These structures belong to the update map and are shared by the whole update pass.
		// attrsThatWereSet maps a lowercased attribute name to the data source id that wrote it,
		// and this class appends its class name before the superclass update runs.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add( OBJECT_CLASS_NAME );
		
		Guid mssGuid = ctx.getMssGuid ();
    			
    	// This value stays as the data source id when no prioritization helper is present, and it
    	// is what gets recorded in attrsThatWereSet in that case.
    	int incomingDataSourceId = -99999;
    	HashMap attrsAndDataSourcesInDb = new HashMap();
		
		// BEGIN STATE PRIORITIZATION
		if ( apc_ != null ) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// END STATE PRIORITIZATION
		
		// Just return if this object is in the processed set
		if (processedObjs.contains(obj)) return;
		
		// BEGIN BiDi Support
		// Use the BiDi flag to determine what tranformations to perform (or not)
		try{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
	        // A format already stored on this record takes precedence over the incoming object's
	        // format in every branch below.
	        if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
	        }
			// Flag 2 uses the incoming object's format only when none is stored. Flag 1
			// auto-detects a format from the incoming object when none is stored. Flags 3 and 4
			// turn transformation off. Any other flag, or no flag, falls through to the request
			// context.
			if (obj.hasBidiFlag()) {
		        int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					// Use the incoming object's format unless one is already stored
					endLookup = true;
					if ((bidiFormat == null) && (obj.hasBidiFormat())) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if ( bidiFormat == null ) {
						// Attempt to autodetect the format from the object to be updated
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) ||
					(bidiFlag == 4)) {
					// No BiDi transformation
					endLookup = true;
					bidiTransform = false;
				}
			}
			// Without a decision from the flag, a missing context format turns transformation off.
			// Otherwise the context format is used unless this record already has one.
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					// Use context format
					bidiFormat = ctxBidiFormat;
				}
				// else bidiFormat is left unchanged and object format is used
			}
			// The resolved format is written back onto the incoming model object only when it
			// verifies; otherwise the object's format is cleared. This happens before the
			// superclass update, so inherited attributes see the same format.
			if ((bidiFormat != null) && 				
					(BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
		//END BiDi Support
		
		log_.debug("Prioritization: updateJdoByObj calling super update."); //$NON-NLS-1$
		// Superclass attributes are queued before this class's own attributes, and all of them go
		// into the same update map.
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap
		, stknGuidMap, attrPriosFromDb);
	
		try{
			if( obj.hasFwFilterName() )
			{
				// String attributes follow the same steps: purify to 192, apply BiDi normalization
				// when enabled, check priority, then queue the update and record the source. For
				// example, fwFilterName "abc" with no prioritization helper queues
				// fwFilterName="abc" and records "fwfiltername" with the default source id.
				String strVal = super.purifyString(obj.getFwFilterName(), 192);	
				
				// Perform BiDi transformations
				if (bidiTransform) {
					log_.debug("BiDi Transf of fwFilterName"); //$NON-NLS-1$
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "fwFilterName", getClassName(), bidiFormat);
				}
				
				// BEGIN STATE PRIORITIZATION
				boolean shouldWrite = true; // default to true (the trivial case)
				if ( apc_ != null ) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fwFilterName"); //$NON-NLS-1$
				}
				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fwFilterName", strVal)); //$NON-NLS-1$
					String tmp = "fwFilterName"; //$NON-NLS-1$
					// Keys in attrsThatWereSet are lowercased, so "fwFilterName" is recorded as
					// "fwfiltername".
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put( tmp, tmpInt );
				}
				// END STATE PRIORITIZATION
			}
		}catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$
		
		
		try{
			// Integer attributes skip purification and BiDi normalization and go straight to the
			// priority check.
			if( obj.hasFwMinor() )
			{
				// BEGIN STATE PRIORITIZATION
				boolean shouldWrite = true; // default to true (the trivial case)
				if ( apc_ != null ) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fwMinor"); //$NON-NLS-1$
				}
				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fwMinor", new Integer(obj.getFwMinor()))); //$NON-NLS-1$
					String tmp = "fwMinor"; //$NON-NLS-1$
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put( tmp, tmpInt );
				}
				// END STATE PRIORITIZATION
			}
		}catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$
		
		
		try{
			if( obj.hasFwModuleState() )
			{
				String strVal = super.purifyString(obj.getFwModuleState(), 192);	
				
				// Perform BiDi transformations
				if (bidiTransform) {
					log_.debug("BiDi Transf of fwModuleState"); //$NON-NLS-1$
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "fwModuleState", getClassName(), bidiFormat);
				}
				
				// BEGIN STATE PRIORITIZATION
				boolean shouldWrite = true; // default to true (the trivial case)
				if ( apc_ != null ) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fwModuleState"); //$NON-NLS-1$
				}
				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fwModuleState", strVal)); //$NON-NLS-1$
					String tmp = "fwModuleState"; //$NON-NLS-1$
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put( tmp, tmpInt );
				}
				// END STATE PRIORITIZATION
			}
		}catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$
		
		
		try{
			if( obj.hasFwMajor() )
			{
				// BEGIN STATE PRIORITIZATION
				boolean shouldWrite = true; // default to true (the trivial case)
				if ( apc_ != null ) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fwMajor"); //$NON-NLS-1$
				}
				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fwMajor", new Integer(obj.getFwMajor()))); //$NON-NLS-1$
					String tmp = "fwMajor"; //$NON-NLS-1$
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put( tmp, tmpInt );
				}
				// END STATE PRIORITIZATION
			}
		}catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$
		
		
		try{
			if( obj.hasFwVersionInfo() )
			{
				String strVal = super.purifyString(obj.getFwVersionInfo(), 192);	
				
				// Perform BiDi transformations
				if (bidiTransform) {
					log_.debug("BiDi Transf of fwVersionInfo"); //$NON-NLS-1$
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "fwVersionInfo", getClassName(), bidiFormat);
				}
				
				// BEGIN STATE PRIORITIZATION
				boolean shouldWrite = true; // default to true (the trivial case)
				if ( apc_ != null ) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fwVersionInfo"); //$NON-NLS-1$
				}
				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fwVersionInfo", strVal)); //$NON-NLS-1$
					String tmp = "fwVersionInfo"; //$NON-NLS-1$
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put( tmp, tmpInt );
				}
				// END STATE PRIORITIZATION
			}
		}catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$
		
		
		try{
			if( obj.hasFwProduct() )
			{
				String strVal = super.purifyString(obj.getFwProduct(), 192);	
				
				// Perform BiDi transformations
				if (bidiTransform) {
					log_.debug("BiDi Transf of fwProduct"); //$NON-NLS-1$
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "fwProduct", getClassName(), bidiFormat);
				}
				
				// BEGIN STATE PRIORITIZATION
				boolean shouldWrite = true; // default to true (the trivial case)
				if ( apc_ != null ) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fwProduct"); //$NON-NLS-1$
				}
				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fwProduct", strVal)); //$NON-NLS-1$
					String tmp = "fwProduct"; //$NON-NLS-1$
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put( tmp, tmpInt );
				}
				// END STATE PRIORITIZATION
			}
		}catch( AttributeNotSetException ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //$NON-NLS-1$
		
		} catch (Exception ex) {
			// Exceptions from BiDi resolution, the superclass update or the attribute blocks end
			// here. MissingKeyException and GuidExistsException are rethrown unchanged, and any
			// other exception is wrapped in a MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
			}
		} // END BiDi Support		
	}
	
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The superclass copies its part first, so even when the type check below fails, the
		// inherited attributes have already been copied.
		super.copyJdo(copyToJdo, updateMap);
		
		// Do type check
		if( !(copyToJdo instanceof FirewallJdo) )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		
		// Cast it
		FirewallJdo jdo = (FirewallJdo) copyToJdo;
		
		// Copy all attributes
		try{	if ( jdoGetfwFilterName_(this) != null)
				jdoSetfwFilterName_(jdo, jdoGetfwFilterName_(this) );
		
			if ( jdoGetfwMinor_(this) != null)
				jdoSetfwMinor_(jdo, jdoGetfwMinor_(this) );
		
			if ( jdoGetfwModuleState_(this) != null)
				jdoSetfwModuleState_(jdo, jdoGetfwModuleState_(this) );
		
			if ( jdoGetfwMajor_(this) != null)
				jdoSetfwMajor_(jdo, jdoGetfwMajor_(this) );
		
			if ( jdoGetfwVersionInfo_(this) != null)
				jdoSetfwVersionInfo_(jdo, jdoGetfwVersionInfo_(this) );
		
			if ( jdoGetfwProduct_(this) != null)
				jdoSetfwProduct_(jdo, jdoGetfwProduct_(this) );
		}catch( Exception ex )
		{ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); } //$NON-NLS-1$
		
	}

	/**
	 * These overrides add no firewall-specific references and delegate to the superclass
	 * unchanged.
	 */
	public void removeJdoRefs( TopologyActionContext ctx )
	{
		super.removeJdoRefs( ctx );
	}

	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		super.removeJdoRefs( ctx, removedGuidSet);
	}

	public void deleteJdoRefs( TopologyActionContext ctx )
	{
		super.deleteJdoRefs( ctx );
	}

	public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		super.deleteJdoRefs( ctx, removedGuidSet);
	}

	public void restoreJdo( TopologyActionContext ctx )
	{
		// Restoring amounts to clearing the deleted state; no attributes are touched.
		undelete();
	}
	
	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
		return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
    }
	
	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// refMap guards against cycles in deep comparisons. A pair that is already being compared
		// gives a fresh result object, to which this method adds no nested entries.
		if (refMap.get (this, o)!=null)
			return new ObjectCompareResults (this, o);
		ObjectCompareResults results = super.compareJdo (o, includeDynamic, includeDeep, refMap);
		FirewallJdo obj;
		try
		{
			// When the other record is not a FirewallJdo, only the superclass differences are
			// returned.
			obj = (FirewallJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}
		// Each attribute follows the same three cases. If one side is null, an entry with null on
		// that side is added. If both are set and unequal, an entry with both values is added. If
		// they are equal or both null, nothing is added. For example, fwMajor 3 against 4 adds a
		// fwMajor entry holding 3 and 4.
		if (jdoGetfwFilterName_(this)!=null||jdoGetfwFilterName_(obj)!=null)
		{
			if (jdoGetfwFilterName_(this)==null)
				results.addNestedResults ("fwFilterName", new PrimitiveCompareResults (null, jdoGetfwFilterName_(obj)));
			else if (jdoGetfwFilterName_(obj)==null)
				results.addNestedResults ("fwFilterName", new PrimitiveCompareResults (jdoGetfwFilterName_(this), null));
			else if (!jdoGetfwFilterName_(this).equals(jdoGetfwFilterName_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwFilterName");
				results.addNestedResults ("fwFilterName", new PrimitiveCompareResults (jdoGetfwFilterName_(this), jdoGetfwFilterName_(obj)));
			}
		}
		if (jdoGetfwMinor_(this)!=null||jdoGetfwMinor_(obj)!=null)
		{
			if (jdoGetfwMinor_(this)==null)
				results.addNestedResults ("fwMinor", new PrimitiveCompareResults (null, jdoGetfwMinor_(obj)));
			else if (jdoGetfwMinor_(obj)==null)
				results.addNestedResults ("fwMinor", new PrimitiveCompareResults (jdoGetfwMinor_(this), null));
			else if (!jdoGetfwMinor_(this).equals(jdoGetfwMinor_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwMinor");
				results.addNestedResults ("fwMinor", new PrimitiveCompareResults (jdoGetfwMinor_(this), jdoGetfwMinor_(obj)));
			}
		}
		if (jdoGetfwModuleState_(this)!=null||jdoGetfwModuleState_(obj)!=null)
		{
			if (jdoGetfwModuleState_(this)==null)
				results.addNestedResults ("fwModuleState", new PrimitiveCompareResults (null, jdoGetfwModuleState_(obj)));
			else if (jdoGetfwModuleState_(obj)==null)
				results.addNestedResults ("fwModuleState", new PrimitiveCompareResults (jdoGetfwModuleState_(this), null));
			else if (!jdoGetfwModuleState_(this).equals(jdoGetfwModuleState_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwModuleState");
				results.addNestedResults ("fwModuleState", new PrimitiveCompareResults (jdoGetfwModuleState_(this), jdoGetfwModuleState_(obj)));
			}
		}
		if (jdoGetfwMajor_(this)!=null||jdoGetfwMajor_(obj)!=null)
		{
			if (jdoGetfwMajor_(this)==null)
				results.addNestedResults ("fwMajor", new PrimitiveCompareResults (null, jdoGetfwMajor_(obj)));
			else if (jdoGetfwMajor_(obj)==null)
				results.addNestedResults ("fwMajor", new PrimitiveCompareResults (jdoGetfwMajor_(this), null));
			else if (!jdoGetfwMajor_(this).equals(jdoGetfwMajor_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwMajor");
				results.addNestedResults ("fwMajor", new PrimitiveCompareResults (jdoGetfwMajor_(this), jdoGetfwMajor_(obj)));
			}
		}
		if (jdoGetfwVersionInfo_(this)!=null||jdoGetfwVersionInfo_(obj)!=null)
		{
			if (jdoGetfwVersionInfo_(this)==null)
				results.addNestedResults ("fwVersionInfo", new PrimitiveCompareResults (null, jdoGetfwVersionInfo_(obj)));
			else if (jdoGetfwVersionInfo_(obj)==null)
				results.addNestedResults ("fwVersionInfo", new PrimitiveCompareResults (jdoGetfwVersionInfo_(this), null));
			else if (!jdoGetfwVersionInfo_(this).equals(jdoGetfwVersionInfo_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwVersionInfo");
				results.addNestedResults ("fwVersionInfo", new PrimitiveCompareResults (jdoGetfwVersionInfo_(this), jdoGetfwVersionInfo_(obj)));
			}
		}
		if (jdoGetfwProduct_(this)!=null||jdoGetfwProduct_(obj)!=null)
		{
			if (jdoGetfwProduct_(this)==null)
				results.addNestedResults ("fwProduct", new PrimitiveCompareResults (null, jdoGetfwProduct_(obj)));
			else if (jdoGetfwProduct_(obj)==null)
				results.addNestedResults ("fwProduct", new PrimitiveCompareResults (jdoGetfwProduct_(this), null));
			else if (!jdoGetfwProduct_(this).equals(jdoGetfwProduct_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwProduct");
				results.addNestedResults ("fwProduct", new PrimitiveCompareResults (jdoGetfwProduct_(this), jdoGetfwProduct_(obj)));
			}
		}
		return results;
    }
	
	public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
		return compareJdoForMerge (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
    }
	
	/**
	 * The attribute rules are the same as in compareJdo; only the superclass call differs, so the
	 * inherited part of the result comes from the merge comparison.
	 */
	public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		if (refMap.get (this, o)!=null)
			return new ObjectCompareResults (this, o);
		ObjectCompareResults results = super.compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
		FirewallJdo obj;
		try
		{
			obj = (FirewallJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}
		if (jdoGetfwFilterName_(this)!=null||jdoGetfwFilterName_(obj)!=null)
		{
			if (jdoGetfwFilterName_(this)==null)
				results.addNestedResults ("fwFilterName", new PrimitiveCompareResults (null, jdoGetfwFilterName_(obj)));
			else if (jdoGetfwFilterName_(obj)==null)
				results.addNestedResults ("fwFilterName", new PrimitiveCompareResults (jdoGetfwFilterName_(this), null));
			else if (!jdoGetfwFilterName_(this).equals(jdoGetfwFilterName_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwFilterName");
				results.addNestedResults ("fwFilterName", new PrimitiveCompareResults (jdoGetfwFilterName_(this), jdoGetfwFilterName_(obj)));
			}
		}
		if (jdoGetfwMinor_(this)!=null||jdoGetfwMinor_(obj)!=null)
		{
			if (jdoGetfwMinor_(this)==null)
				results.addNestedResults ("fwMinor", new PrimitiveCompareResults (null, jdoGetfwMinor_(obj)));
			else if (jdoGetfwMinor_(obj)==null)
				results.addNestedResults ("fwMinor", new PrimitiveCompareResults (jdoGetfwMinor_(this), null));
			else if (!jdoGetfwMinor_(this).equals(jdoGetfwMinor_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwMinor");
				results.addNestedResults ("fwMinor", new PrimitiveCompareResults (jdoGetfwMinor_(this), jdoGetfwMinor_(obj)));
			}
		}
		if (jdoGetfwModuleState_(this)!=null||jdoGetfwModuleState_(obj)!=null)
		{
			if (jdoGetfwModuleState_(this)==null)
				results.addNestedResults ("fwModuleState", new PrimitiveCompareResults (null, jdoGetfwModuleState_(obj)));
			else if (jdoGetfwModuleState_(obj)==null)
				results.addNestedResults ("fwModuleState", new PrimitiveCompareResults (jdoGetfwModuleState_(this), null));
			else if (!jdoGetfwModuleState_(this).equals(jdoGetfwModuleState_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwModuleState");
				results.addNestedResults ("fwModuleState", new PrimitiveCompareResults (jdoGetfwModuleState_(this), jdoGetfwModuleState_(obj)));
			}
		}
		if (jdoGetfwMajor_(this)!=null||jdoGetfwMajor_(obj)!=null)
		{
			if (jdoGetfwMajor_(this)==null)
				results.addNestedResults ("fwMajor", new PrimitiveCompareResults (null, jdoGetfwMajor_(obj)));
			else if (jdoGetfwMajor_(obj)==null)
				results.addNestedResults ("fwMajor", new PrimitiveCompareResults (jdoGetfwMajor_(this), null));
			else if (!jdoGetfwMajor_(this).equals(jdoGetfwMajor_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwMajor");
				results.addNestedResults ("fwMajor", new PrimitiveCompareResults (jdoGetfwMajor_(this), jdoGetfwMajor_(obj)));
			}
		}
		if (jdoGetfwVersionInfo_(this)!=null||jdoGetfwVersionInfo_(obj)!=null)
		{
			if (jdoGetfwVersionInfo_(this)==null)
				results.addNestedResults ("fwVersionInfo", new PrimitiveCompareResults (null, jdoGetfwVersionInfo_(obj)));
			else if (jdoGetfwVersionInfo_(obj)==null)
				results.addNestedResults ("fwVersionInfo", new PrimitiveCompareResults (jdoGetfwVersionInfo_(this), null));
			else if (!jdoGetfwVersionInfo_(this).equals(jdoGetfwVersionInfo_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwVersionInfo");
				results.addNestedResults ("fwVersionInfo", new PrimitiveCompareResults (jdoGetfwVersionInfo_(this), jdoGetfwVersionInfo_(obj)));
			}
		}
		if (jdoGetfwProduct_(this)!=null||jdoGetfwProduct_(obj)!=null)
		{
			if (jdoGetfwProduct_(this)==null)
				results.addNestedResults ("fwProduct", new PrimitiveCompareResults (null, jdoGetfwProduct_(obj)));
			else if (jdoGetfwProduct_(obj)==null)
				results.addNestedResults ("fwProduct", new PrimitiveCompareResults (jdoGetfwProduct_(this), null));
			else if (!jdoGetfwProduct_(this).equals(jdoGetfwProduct_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.FirewallJdo - Diff = fwProduct");
				results.addNestedResults ("fwProduct", new PrimitiveCompareResults (jdoGetfwProduct_(this), jdoGetfwProduct_(obj)));
			}
		}
		return results;
    }

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// The JDOQL filter finds a FirewallJdo with this record's GUID and a non-zero version. The
		// method returns true when the single-result query finds one.
		String filter = "guid_ == guidParam && version_ != 0"; //$NON-NLS-1$
		String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$
		List paramList = new Vector();
		paramList.add( FunctionJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, 
				paramList, 
				FirewallJdo.class, ctx.getPersistenceManager(), true) != null;
	}
	
	
	static Class classForName(String className) {
		try {
			// A ClassNotFoundException is rethrown as NoClassDefFoundError, so a missing class
			// during static initialisation fails class loading instead of leaving a null class.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(
			StateManager jdoStateManager, Object oid) {
		// JDO implementations create managed instances through this method on the registered
		// prototype. Setting jdoFlags to a non-zero value makes the jdoGet and jdoSet accessors
		// consult the state manager, and the key fields are copied from the object id.
		FirewallJdo result = new FirewallJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(
			StateManager jdoStateManager) {
		// Same as the form above, but no object id is given, so the key fields are left as the
		// no-argument constructor set them.
		FirewallJdo result = new FirewallJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// The superclass's fields come first and this class adds six, so the fields of a subclass
		// would be numbered after both.
		return 6 + VipFunctionJdo.jdoGetManagedFieldCount();
	}

	
	/**
	 * Offset that turns this class's local field indices 0 to 5 into absolute field numbers. With
	 * N inherited fields, fwFilterName_ is field N and fwVersionInfo_ is field N+5.
	 */
	private static int jdoInheritedFieldCount = VipFunctionJdo.jdoGetManagedFieldCount();
	static Class vipFunctionJdoClass;
	private static Class jdoPersistenceCapableSuperclass = (vipFunctionJdoClass != null) ? vipFunctionJdoClass : (vipFunctionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo")); 
	/**
	 * The names are in alphabetical order, and that order defines the local indices used by every
	 * switch and accessor below. Reordering them would require the same change in those places.
	 */
	private static String[] jdoFieldNames = {
			"fwFilterName_", "fwMajor_", "fwMinor_", "fwModuleState_", "fwProduct_", "fwVersionInfo_"
		};
	static Class stringClass;
	static Class integerClass;
	/**
	 * Parallel to jdoFieldNames: String, Integer, Integer, String, String, String, matching
	 * fwFilterName_ through fwVersionInfo_.
	 */
	private static Class[] jdoFieldTypes = {
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
		};
	/**
	 * One flag entry per field, in the same order as the names.
	 */
	private static byte[] jdoFieldFlags = {
			21, 21, 21, 21, 21, 21
		};
	static Class firewallJdoClass;
	static {
		// Registers this class's field metadata, its persistent superclass and a prototype
		// instance with JDOImplHelper when the class is initialised. jdoNewInstance is later
		// called on that prototype.
		JDOImplHelper.registerClass(
			(firewallJdoClass != null) ? firewallJdoClass : (firewallJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.FirewallJdo")),
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
			jdoPersistenceCapableSuperclass, new FirewallJdo());
	}

	public void jdoReplaceField(int fieldNumber) {
		// The absolute field number is converted to a local index. Negative indices belong to the
		// superclass, and indices of 6 or more throw IllegalArgumentException. For example, with N
		// inherited fields, field N+1 replaces fwMajor_.
		switch (fieldNumber - jdoInheritedFieldCount) {
		case 0:
			fwFilterName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 1:
			fwMajor_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 2:
			fwMinor_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 3:
			fwModuleState_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 4:
			fwProduct_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 5:
			fwVersionInfo_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		default:
			if (fieldNumber - jdoInheritedFieldCount < 0) {
				super.jdoReplaceField(fieldNumber);
				return;
			}
			break;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}

	public void jdoProvideField(int fieldNumber) {
		// Hands the current value of the requested field to the state manager, using the same
		// numbering as jdoReplaceField.
		switch (fieldNumber - jdoInheritedFieldCount) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, fwFilterName_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, fwMajor_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber, fwMinor_);
			return;
		case 3:
			jdoStateManager.providedStringField(this, fieldNumber, fwModuleState_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, fieldNumber, fwProduct_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, fwVersionInfo_);
			return;
		default:
			if (fieldNumber - jdoInheritedFieldCount < 0) {
				super.jdoProvideField(fieldNumber);
				return;
			}
			break;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

	protected void jdoCopyField(FirewallJdo obj, int fieldNumber) {
		// Copies a field value directly between instances, bypassing the state manager and change
		// tracking.
		switch (fieldNumber - jdoInheritedFieldCount) {
		case 0:
			fwFilterName_ = obj.fwFilterName_;
			return;
		case 1:
			fwMajor_ = obj.fwMajor_;
			return;
		case 2:
			fwMinor_ = obj.fwMinor_;
			return;
		case 3:
			fwModuleState_ = obj.fwModuleState_;
			return;
		case 4:
			fwProduct_ = obj.fwProduct_;
			return;
		case 5:
			fwVersionInfo_ = obj.fwVersionInfo_;
			return;
		default:
			if (fieldNumber - jdoInheritedFieldCount < 0) {
				super.jdoCopyField(obj, fieldNumber);
				return;
			}
			break;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		FirewallJdo other = (FirewallJdo) obj;
		// Both instances must share the same state manager, and that manager must be non-null; the
		// mismatch is checked first.
		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(other, fieldNumbers[i]);
	}

	public static final String jdoGetfwFilterName_(FirewallJdo pc) {
		// Reads the field directly when the flags are not positive or no state manager is
		// attached, and also when the state manager reports it loaded. Otherwise the state manager
		// supplies the value, getting the current field value as its argument.
		if (pc.jdoFlags <= 0)
			return pc.fwFilterName_;
		if (pc.jdoStateManager == null)
			return pc.fwFilterName_;
		int fieldNumber = 0 + jdoInheritedFieldCount;
		if (pc.jdoStateManager.isLoaded(pc, fieldNumber))
			return pc.fwFilterName_;
		return (String) pc.jdoStateManager.getStringField(pc, fieldNumber, pc.fwFilterName_);
	}

	public static final Integer jdoGetfwMajor_(FirewallJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.fwMajor_;
		if (pc.jdoStateManager == null)
			return pc.fwMajor_;
		int fieldNumber = 1 + jdoInheritedFieldCount;
		if (pc.jdoStateManager.isLoaded(pc, fieldNumber))
			return pc.fwMajor_;
		return (Integer) pc.jdoStateManager.getObjectField(pc, fieldNumber, pc.fwMajor_);
	}

	public static final Integer jdoGetfwMinor_(FirewallJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.fwMinor_;
		if (pc.jdoStateManager == null)
			return pc.fwMinor_;
		int fieldNumber = 2 + jdoInheritedFieldCount;
		if (pc.jdoStateManager.isLoaded(pc, fieldNumber))
			return pc.fwMinor_;
		return (Integer) pc.jdoStateManager.getObjectField(pc, fieldNumber, pc.fwMinor_);
	}

	public static final String jdoGetfwModuleState_(FirewallJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.fwModuleState_;
		if (pc.jdoStateManager == null)
			return pc.fwModuleState_;
		int fieldNumber = 3 + jdoInheritedFieldCount;
		if (pc.jdoStateManager.isLoaded(pc, fieldNumber))
			return pc.fwModuleState_;
		return (String) pc.jdoStateManager.getStringField(pc, fieldNumber, pc.fwModuleState_);
	}

	public static final String jdoGetfwProduct_(FirewallJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.fwProduct_;
		if (pc.jdoStateManager == null)
			return pc.fwProduct_;
		int fieldNumber = 4 + jdoInheritedFieldCount;
		if (pc.jdoStateManager.isLoaded(pc, fieldNumber))
			return pc.fwProduct_;
		return (String) pc.jdoStateManager.getStringField(pc, fieldNumber, pc.fwProduct_);
	}

	public static final String jdoGetfwVersionInfo_(FirewallJdo pc) {
		if (pc.jdoFlags <= 0)
			return pc.fwVersionInfo_;
		if (pc.jdoStateManager == null)
			return pc.fwVersionInfo_;
		int fieldNumber = 5 + jdoInheritedFieldCount;
		if (pc.jdoStateManager.isLoaded(pc, fieldNumber))
			return pc.fwVersionInfo_;
		return (String) pc.jdoStateManager.getStringField(pc, fieldNumber, pc.fwVersionInfo_);
	}

	public static final void jdoSetfwFilterName_(FirewallJdo pc, String val) {
		// Writes directly when the flags are zero or no state manager is attached. Otherwise the
		// state manager receives both the old and the new value, so the change can be tracked and
		// persisted.
		if (pc.jdoFlags == 0) {
			pc.fwFilterName_ = val;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.fwFilterName_ = val;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 0, pc.fwFilterName_, val);
	}

	public static final void jdoSetfwMajor_(FirewallJdo pc, Integer val) {
		if (pc.jdoFlags == 0) {
			pc.fwMajor_ = val;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.fwMajor_ = val;
			return;
		}
		pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 1, pc.fwMajor_, val);
	}

	public static final void jdoSetfwMinor_(FirewallJdo pc, Integer val) {
		if (pc.jdoFlags == 0) {
			pc.fwMinor_ = val;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.fwMinor_ = val;
			return;
		}
		pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 2, pc.fwMinor_, val);
	}

	public static final void jdoSetfwModuleState_(FirewallJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.fwModuleState_ = val;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.fwModuleState_ = val;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 3, pc.fwModuleState_, val);
	}

	public static final void jdoSetfwProduct_(FirewallJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.fwProduct_ = val;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.fwProduct_ = val;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 4, pc.fwProduct_, val);
	}

	public static final void jdoSetfwVersionInfo_(FirewallJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.fwVersionInfo_ = val;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.fwVersionInfo_ = val;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 5, pc.fwVersionInfo_, val);
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		// jdoPreSerialize runs before default serialization so the JDO implementation can prepare
		// persistent fields before they are written.
		jdoPreSerialize(); 
		out.defaultWriteObject();
	}
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		// Fields are restored by default deserialization alone, with no extra JDO step.
		in.defaultReadObject();
	}
}
