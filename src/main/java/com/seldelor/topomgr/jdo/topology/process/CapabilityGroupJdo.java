/*
 * Stores a capability group, meaning a capability with an ordered list of member capabilities, as
 * a JDO-persistent record that extends CapabilityJdo with one extra managed field. persistJdo
 * turns an incoming CapabilityGroup model object into queued changes. It resolves GUIDs and, when
 * enabled, merges duplicate masters into one durable record. It then finds a matching record in
 * the pending JdoUpdateMap or the store, and creates, updates or morphs it. updateJdoByObj queues
 * attribute and member updates in the shared JdoUpdateMap, which updatePersistentStore then
 * applies. The trailing members implement the PersistenceCapable contract, so members_ is read and
 * written through the state manager whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.process.CapabilityGroup;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

public class CapabilityGroupJdo 
	extends com.seldelor.topomgr.jdo.topology.process.CapabilityJdo
	implements PersistenceCapable, CapabilityGroup
{
	private static Logger log_ = LogFactory.getLogger(CapabilityGroupJdo.class);

	/**
	 * Returned by getClassName, added to the attrPrios class list in updateJdoByObj, and used in
	 * error messages.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.CapabilityGroup";

	public String getClassName() { return OBJECT_CLASS_NAME; }

	/**
	 * Null means the attribute is unset: hasMembers returns false and getMembers throws. An empty
	 * list counts as set. Read and write it through jdoGetmembers_ and jdoSetmembers_ so a managed
	 * instance loads and tracks the field. Direct access can see an unloaded value.
	 */
	public List /*com.seldelor.topomgr.jdo.topology.process.CapabilityJdo*/ members_;

	/**
	 * Creation constructor: a null guid gets a freshly generated one. Any exception is logged and
	 * swallowed, so a failure part way leaves the later fields unset.
	 */
	public CapabilityGroupJdo(Guid guid, TopologyActionContext ctx) // use for create behavior
	{
		try
		{
			if (guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			// The primary key is built from the GUID, so this must follow setGuid.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session whose user is a regular user is recorded as creator; otherwise,
			// including when there is no session, "system" is used.
			if ((ctx.getSessionContext()!=null) && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * No-argument constructor used by jdoNewInstance and by the prototype passed to
	 * JDOImplHelper.registerClass.
	 */
	public CapabilityGroupJdo() // use only for jdo db retrieval behavior
	{
		setAttrPrioCache();
	}

	/**
	 * Copies the list into a new array in iteration order, so an empty list gives a zero-length
	 * array. Each element is cast to Capability.
	 */
	public Capability[] getMembers() throws AttributeNotSetException
	{
		if (jdoGetmembers_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			Capability[] r = new com.seldelor.platform.model.topology.process.Capability[jdoGetmembers_(this).size()];
			Iterator iter = jdoGetmembers_(this).iterator(); 
			int i=0;
			while (iter.hasNext())
			{
				r[i++]=(Capability)iter.next();
			}
			return r;
		}
	}

	/**
	 * Replaces any existing list with a fresh Vector and keeps duplicates, unlike addMembers. A
	 * null array throws NullPointerException after the list has already been reset.
	 */
	public void setMembers(Capability[] a)
	{
		jdoSetmembers_(this, new Vector());
		for (int i=0; i<a.length; i++)
		{
			jdoGetmembers_(this).add(a[i]);
		}
	}

	public boolean hasMembers()
	{
		return (jdoGetmembers_(this) != null);
	}

	/**
	 * Creates the list on first use. Membership is tested with equals, so a duplicate is not added
	 * and the method returns false.
	 */
	public boolean addMembers(Capability obj)
	{
		if (jdoGetmembers_(this) == null)
		{ 
			jdoSetmembers_(this, new Vector()); 
		}
		if (!jdoGetmembers_(this).contains(obj))
		{
			jdoGetmembers_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * An unset list is replaced by an empty one even though nothing can be removed, so hasMembers
	 * is true afterwards. Only the first equal element is removed.
	 */
	public boolean removeMembers(Capability obj) 
	{
		if (jdoGetmembers_(this) == null)
		{ 
			jdoSetmembers_(this, new Vector()); 
		}
		if (jdoGetmembers_(this).contains(obj))
		{
			jdoGetmembers_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * Delegates to the inherited query, restricted to this class at the context's version.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(CapabilityGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll but also filtered by the request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, 
		boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(CapabilityGroupJdo.class, ctx.getVersion(),
			ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(CapabilityGroupJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Adds "members" only when the list is set. The value is the array from getMembers, not the
	 * list itself.
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		try
		{
			if (hasMembers())
			{
				m.put("members", getMembers());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}

    /**
     * The display name is the capabilityName passed through purifyString. Example: "Payroll" gives
     * purifyString("Payroll", 192). When the name is unset or empty, the fallback reads the same
     * attribute and returns "", so the method ends with AttributeNotSetException.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
		boolean attrNotSet = false;
		
		//temporary hack
		log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
		
		if (hasCapabilityName())
		{
            // Concatenating with "" turns a null name into the text "null", which passes the
            // emptiness check below.
            str = getCapabilityName() + "";
		}
		else 
		{
			attrNotSet = true;
		}
		if (!attrNotSet && str != null && !str.equals(""))
		{
			name = name + str;
        }
        else
        {
            log_.debug("attribute capabilityName not set");
            name = this.generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException( "DisplayName cannot be generated." );
            }
        }
        
        // The same purifyString call with 192 is used for key values in getJdoKeys and
        // sameJdoTest, so a name is treated alike in all three places.
        return purifyString(name, 192);
    }

    /**
     * Returns "" instead of throwing when no name is available. Because disabled is fixed to
     * false, only the branch with a non-empty name produces text.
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
		
        if (hasCapabilityName())
        {
            str = getCapabilityName() + "";
        }
        else 
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute capabilityName is disabled and not set");
        }
        else if ( 
             (disabled && disabledExist)
             || 
             (attrNotSet || str == null || str.equals("")) )
        {
            log_.debug("attribute capabilityName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }
        return name;
    }

	/**
	 * Convenience entry that starts with an empty source-token-to-GUID map.
	 */
	public static CapabilityGroupJdo persistJdo(CapabilityGroup obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.CapabilityGroup, TopologyActionContext)");
		CapabilityGroupJdo returnValue = null;
		returnValue = CapabilityGroupJdo.persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.CapabilityGroup, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Main entry. It computes GUID results and, if reconciliation merge is on, collapses several
	 * master records into one durable record. It then optionally correlates aliases, queues every
	 * change through the recursive persistJdo, applies the queue once with updatePersistentStore,
	 * and finally rewrites GUIDs over a direct connection. Any Throwable in the first phase
	 * becomes MissingKeyException.
	 */
	public static CapabilityGroupJdo persistJdo(CapabilityGroup obj, Map stknGuidMap, 
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.CapabilityGroup, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		{		
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);
				// Merging only happens when more than one master GUID was found; with zero or one,
				// the GUID results are left as computed.
				if ( (masterGuids != null) && (masterGuids.size() > 1) )
				{
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); ++i)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Indexes stay aligned with masterGuids. An entry may be null, which the
						// merge loop skips.
						masterJdos.add(i, CapabilityGroupJdo.getJdoByGuidInternal(aMasterGuid, ctx)); //add it here, so we have it ready 
					}
					
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable record is removed so the merge loop below only visits the other
					// records.
					masterJdos.remove(durableJdo); // remove that durable master
					// Now re-order the GUID results, so the guid of the durable one is first
					// and will become the master Guid.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting at the front avoids a duplicate. Example: [g2, g1,
					// g3] with durable g1 becomes [g1, g2, g3], so g1 becomes the master GUID.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
				
					// Now, perform a merge of the "other" equivalent CIs into the durable CI
					for (int i = 0; i < masterJdos.size(); ++i)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
						{
							// Merge changes go into the same updateMap, so they are applied
							// together with this object's own updates at updatePersistentStore.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			if (props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		CapabilityGroupJdo jdo = 
			persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Runs only after the whole object graph has queued its changes, so every update is
		// applied in one pass.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
	        // The connection is always closed in the finally block. A failure while closing is
	        // only logged.
	        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	        try
	        {
	        	updateGuids(guidMap, conn);
	        }
	        finally 
	        {
	            try { conn.close(); } catch (Exception ex) 
	            { log_.error("Unexpected error", ex); }
	        }
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.CapabilityGroup, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Recursive worker. It looks for an existing record, then either creates one, updates it in
	 * place, or morphs a superclass record into this class. It then looks the object up again so
	 * the caller gets the record that now sits in the updateMap.
	 */
	public static CapabilityGroupJdo persistJdo(CapabilityGroup obj, List guidMap, 
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// findJdo checks the records already queued in updateMap before the store, so an object
		// seen earlier in this request is reused.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) // create behavior -> construct new object
		{
			// The top GUID becomes the new record's GUID. Without one, no record can be created.
			Guid masterGuid = getTopGuid(guidMap, obj); 
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			//we need to create a new obj/record in the db
			CapabilityGroupJdo jdo = new CapabilityGroupJdo(masterGuid, ctx);
			try
			{
				// stknGuidMap maps each source token to its GUID. Objects without a token have
				// their GUIDs collected in a Set under the key "".
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}//if
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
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
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new record must be queued before updateJdoByObj and the final lookup. It is not
			// in the store yet, so the findJdo at the end can only find it in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try 
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}//if 
		else // update behavior -> just update jdo with the members' attributes
		{
			// Queuing a no-op update puts the existing record into updateMap, so later lookups in
			// this request find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
				}
			}
			// record this jdo in stknGuidMap
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}//if
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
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
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// A previously deleted record is revived by queuing deleted = false.
			if (existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Set priority on Jdo to the highest priority value encountered during update
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
					new Integer(ctx.getRequestContext().getPriority())));
			}
			// Check if the type of the existing jdo is the same as the incoming obj
			if (CapabilityGroupJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try
				{
					((CapabilityGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// The run id is refreshed only in the in-place branch.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) 
				{
					updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}//if
			else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.process.CapabilityGroupJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				//need to morph
				CapabilityGroupJdo jdo;
				try //update behavior
				{
					// The replacement keeps the existing record's GUID and primary key. copyJdo
					// and CapabilityJdo.morphJdo then carry the old record's state over through
					// the updateMap.
					jdo=new CapabilityGroupJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) 
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				CapabilityJdo.morphJdo(existingJdo, jdo, updateMap);
				try 
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}//else
			else 
			{
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString(
			    		"Jdo.E.19",
			    		new Object[] {existingJdo.getGuid().toString(), "CapabilityGroupJdo", existingJdo.getClass().getName()} ));
			    }
			    catch (AttributeNotSetException ex)
			    {
			    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			    }
			}//else
		}//else
		
		CapabilityGroupJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
		// The second lookup returns the created, updated or morphed record from updateMap. If that
		// record is not a CapabilityGroupJdo, the cast fails and GuidExistsException is thrown
		// with the existing record's GUID.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (CapabilityGroupJdo)bjdo;
		}
		catch (ClassCastException ex)
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			try
			{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex)
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
			}
			catch (GuidExistsException iex)
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
				throw iex;
			}
		}
		// When nothing usable was found, findJdoTest repeats the search with logging of each key
		// mismatch before the error is logged. null is then returned.
		if (objToReturn == null || !(objToReturn instanceof CapabilityGroupJdo))
		{
			//debug
			findJdoTest(obj, ctx, updateMap); 
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"CapabilityGroupJdo"}));
		}
		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	 */
	public static CapabilityGroupJdo persistJdo3(CapabilityGroup obj, 
		TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.CapabilityGroup, TopologyActionContext, Map");
		CapabilityGroupJdo returnValue = null;
		returnValue = CapabilityGroupJdo.persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.CapabilityGroup, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Returns null when the object has no GUID, when the GUID is null, or when reading it fails.
	 */
	public static BaseJdo getJdoByGuid(CapabilityGroup obj, TopologyActionContext ctx)
	{
		try
		{	
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			}
			else
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Looks up by the master GUID only, ignoring pending updates. When there is no master GUID, it
	 * throws MissingKeyException if there is no top GUID either, and returns null otherwise.
	 * Failures to compute or load GUIDs are logged and give null.
	 */
	public static BaseJdo getJdo(CapabilityGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try 
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null)
			{
				throw new MissingKeyException();
			}
			else
			{
				return null;
			}
		}
		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Matches the top GUID against records already queued in updateMap first. Only if none matches
	 * does it load by master GUID, and it returns null when there is no master GUID.
	 */
	public static BaseJdo findJdo(CapabilityGroup obj, List guidMap, 
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj); 
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) return null;
		return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries this class first, then CapabilityJdo. MissingKeyException is raised only when both
	 * searches raised it; a missing key in one and no match in the other gives null.
	 */
	public static BaseJdo findJdo(CapabilityGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Recursive deep search through inheritance tree of CapabilityGroup.
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		try
		{
			BaseJdo jdo = CapabilityJdo.findJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey) 
				{ throw new MissingKeyException("com.seldelor.platform.model.topology.process.CapabilityGroup"); }
		}
		return null;
	}
	
	/**
	 * Builds the key map once, then compares it with every queued CapabilityGroupJdo through
	 * sameJdo. If none matches, it falls back to getJdo. The finally block clears the key map even
	 * when getJdo throws.
	 */
	public static BaseJdo findSpecificJdo(CapabilityGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			Set updatedJdos = updateMap.getJdos();
			BaseJdo j;
			objKeys = getJdoKeys(obj, ctx, updateMap); // compute once per search as performance optimization
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				j = (BaseJdo)iter.next();
				if (j instanceof CapabilityGroupJdo)
				{
					if (((CapabilityGroupJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) 
					{
						return j;
					}
				}
			}
			j = getJdo(obj, ctx, updateMap);
			if (j != null)
			{
				return j;
			}
		}
		finally
		{
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/**
	 * Diagnostic search with the same order as findJdo, used after a failed lookup in persistJdo.
	 */
	public static BaseJdo findJdoTest(CapabilityGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Recursive deep search through inheritance tree of CapabilityGroup.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		jdo = CapabilityJdo.findJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return null;
	}
	
	/**
	 * Same walk as findSpecificJdo, but uses sameJdoTest, which logs every mismatching record.
	 */
	public static BaseJdo findSpecificJdoTest(CapabilityGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		BaseJdo j;
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			j = (BaseJdo)iter.next();
			if (j instanceof CapabilityGroup)
			{
				if (((CapabilityGroupJdo)j).sameJdoTest(obj, ctx, updateMap)) 
				{
					return j;
				}
			}
		}
		j = getJdo(obj, ctx, updateMap);
		if (j != null)
		{
			return j;
		}
	    return null;
	}

	/**
	 * Same only when objKeys holds a capabilityName that stringCompare accepts against
	 * findLatestValue for this record. An object whose key map has no name never matches a queued
	 * record.
	 */
	public boolean sameJdo(CapabilityGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		if (!notSame)
		{
			if ( objKeys.get("capabilityName") != null )
			{
				String objVal = (String)objKeys.get("capabilityName"); 
				String jdoVal = (String)findLatestValue(this, "capabilityName", CapabilityJdo.jdoGetcapabilityName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}//if
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame) 
		{
			return true;
		}//if
		else 
		{
			return false;
		}//else
	}

	/**
	 * Unlike sameJdo, an incoming object without a capabilityName counts as the same record. Only
	 * a differing name or a failure to read it makes it different, and either case is logged with
	 * a stack trace.
	 */
	public boolean sameJdoTest(CapabilityGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;
		if (!notSame)
		{
			try
			{
				if (obj.hasCapabilityName())
				{
					String objVal = purifyString(obj.getCapabilityName(), 192); 
					String jdoVal = (String)findLatestValue(this, "capabilityName", CapabilityJdo.jdoGetcapabilityName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}//if
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "capabilityName"}), new Exception());
				notSame = true;
			}
		}
		if (!notSame) 
		{
			return true;
		}//if
		else 
		{
			return false;
		}//else
	}

	/**
	 * Holds at most one entry, "capabilityName", purified as in generateDisplayName. An unset name
	 * gives an empty map, which makes sameJdo return false.
	 */
	public static Map getJdoKeys(CapabilityGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		try
		{
			if (obj.hasCapabilityName()) 
			{ 
				keys.put("capabilityName", purifyString(obj.getCapabilityName(), 192)); 
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "capabilityName"}), new Exception());
		}
		return keys;
	}

	/**
	 * Similar only when both capabilityName values are non-null and equal by equals. A null
	 * argument is never similar. compareJdo uses this to pair members.
	 */
	public boolean similarJdo(CapabilityGroupJdo obj)
	{
		if (obj == null)
		{
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar)
		{
			if (((CapabilityJdo.jdoGetcapabilityName_(this) == null) || (CapabilityJdo.jdoGetcapabilityName_(obj) == null)))
			{ 
				notSimilar = true; 
			}
			else if (!(CapabilityJdo.jdoGetcapabilityName_(this).equals(CapabilityJdo.jdoGetcapabilityName_(obj))))
			{ 
				notSimilar = true; 
			}
		}
		if (!notSimilar) 
		{
			return true;
		}//if
		else 
		{
			return false;
		}//else
	}//similarJdo

	/**
	 * Applies the incoming object's attributes to this record as queued updates. It resolves the
	 * BiDi format, lets the superclass update inherited attributes, then persists each member and
	 * queues the members array if prioritization allows. An object already in processedObjs is
	 * skipped.
	 */
	public void updateJdoByObj(CapabilityGroup obj, List guidMap, TopologyActionContext ctx, 
		Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException 
	{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		
		// Add the object class name to the attrPrios info
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);
		
		Guid mssGuid = ctx.getMssGuid();
		// Stays at this value when apc_ is null, and is then recorded as the data source for
		// "members" in attrsThatWereSet.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb =  new HashMap();
		
		// Get DataSourceId for reconciliation (on prioritization)
		if (apc_ != null) 
		{ 
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			
			// Get attributes and data sources from DB (on prioritization)
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}		

		if (!processedObjs.contains(obj))
		{
			try
			{
				// Start of BiDi code
				String bidiFormat = null;
				boolean endLookup = false;
				boolean bidiTransform = true;

				// check to see if bidi format attribute has already been set if the JDO is being merged
				if ( hasBidiFormat() ) { bidiFormat = getBidiFormat(); }
				if ( obj.hasBidiFlag() )
				{
					int bidiFlag = obj.getBidiFlag();
					if ( bidiFlag == 2 )
					{
						endLookup = true;
						if ( bidiFormat == null && obj.hasBidiFormat() ) { bidiFormat = obj.getBidiFormat(); }
					}
					else if ( bidiFlag == 1 )
					{
						endLookup = true;
						if ( bidiFormat == null )
							{ bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj ); }
					}
					else if ( bidiFlag == 3 || bidiFlag == 4 )
					{
						endLookup = true;
						bidiTransform = false;
					}
				}
				if ( !endLookup )
				{
					String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
					if ( ctxBidiFormat == null ) { bidiTransform = false; }
					else if ( bidiFormat == null ) { bidiFormat = ctxBidiFormat; }
				}
				// The resolved format is written back onto the incoming object, or cleared when
				// invalid or unset, before the superclass update reads it.
				if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) )
					obj.setBidiFormat( bidiFormat );
				else	// invalid value for BiDi format was encountered or it was not set
					obj.setBidiFormat( null );
				
				log_.debug("Prioritization: updateJdoByObj calling super update.");
				super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				try
            	{
		            if (obj.hasMembers())
						{
						// persist each member and collect the resulting jdos
						Capability[] array = obj.getMembers();
							Vector newSet = new Vector(); 
						if (array != null)
							{
							// Member order is kept. Null elements are logged with a warning and
							// skipped, so they do not appear in the queued array.
							for (int i=0; i<array.length; i++)
							{								
								if (array[i] == null)
									{
										log_.warning(TopomgrLocalizedMessages.getFormattedString(
											"Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Capability"}));
								}
								else
								{
									try
									{
										// Each member is persisted recursively with the same
										// guidMap, processedObjs and updateMap. A returned record
										// that is not a CapabilityJdo fails the cast and ends up
										// as MissingKeyException in the outer catch.
										BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((com.seldelor.topomgr.jdo.topology.process.CapabilityJdo)bj);
									}//try
									catch (GuidExistsException ex)
									{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
										throw ex;
									}//catch
								}//else
							}//for
						}//if
							// Reconciliation (on prioritization)
							boolean shouldWrite = true;
							if (apc_ != null)
							{
								// Asks apc_ whether the incoming data source may overwrite
								// "members", given the sources recorded in the database. Without
								// apc_ the write always happens.
								shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "members");
							}

							if(shouldWrite)
							{
								// Replaces the whole members array with the newly persisted
								// records. An incoming empty array therefore queues an empty
								// array.
								updateMap.add(this, new JdoArrayUpdate(this, "members", 
									newSet.toArray(new Capability[0]), 
									false, Federates.class, false));

								// Reconciliation
								String tmp = "members";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);		
								attrsThatWereSet.put (tmp, tmpInt);
							}
					}//if
				}//try
					catch (AttributeNotSetException ex)
					{
						// Failing to read the incoming members is only logged. The inherited
						// updates from the superclass stay queued.
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					}//catch
		}//try
			catch (Exception ex)
			{
				// MissingKeyException and GuidExistsException pass through unchanged. Any other
				// exception becomes MissingKeyException.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
				if (ex instanceof MissingKeyException)
					{ throw (MissingKeyException)ex; }
				else if (ex instanceof GuidExistsException)
					{ throw (GuidExistsException)ex; }
				else 
				{ 
					throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
				}
			}//catch
		}//if
	}//updateJdoByObj
	
	//do NOT copy process specific attributes (like version, runid, guid)
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Inherited fields are copied first. A target that is not a CapabilityGroupJdo keeps those
		// and skips members.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof CapabilityGroupJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}//if
		
		CapabilityGroupJdo jdo = (CapabilityGroupJdo)copyToJdo;
		
		try
		{
		// Members are copied only when set, so a null list on the source leaves the target's list
		// unchanged.
		if (this.jdoGetmembers_(this) != null) { this.jdoSetmembers_(jdo, this.jdoGetmembers_(this)); }
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}//copyJDO

	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}//removeJdoRefs

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}//removeJdoRefs
	
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}//deleteJdoRefs
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}//deleteJdoRefs
	
	/**
	 * Only clears the deleted state; the context is not used.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		this.undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdo(o, includeDynamic, includeDeep, refMap);
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already present in refMap returns a new results object for the pair without
		// comparing again.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		CapabilityGroupJdo obj;
		try
		{
			// When the other record is not a CapabilityGroupJdo, only the inherited comparison is
			// returned.
			obj = (CapabilityGroupJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Iterator leftIter;
		Iterator rightIter;
		CapabilityJdo jdoLeft; 
		CapabilityJdo jdoRight; 
		Collection left = this.jdoGetmembers_(this); 
		Collection right = this.jdoGetmembers_(obj);
		// Each left member is paired with the first similar right member and compared deeply; left
		// members with no match are reported as left-only. The right pass only checks for a match,
		// so each pair is compared once. Example: left {A, B}, right {B, C} gives B compared, A
		// left-only and C right-only.
		if ((left != null && left.size() != 0) 
			|| (right != null && right.size() != 0))
		{
			if (left != null)
			{
				leftIter = left.iterator();
				while (leftIter.hasNext())
				{
					jdoLeft = (CapabilityJdo)leftIter.next();
					boolean matchFound = false;
					// the label ends the search at the first similar jdo
					matchLeftInRightLoop:
					if (right != null)
					{
						rightIter = right.iterator();
						while (rightIter.hasNext())
						{
							jdoRight = (CapabilityJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)==true)
							{ 
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()){ arrayCmp.addNestedResultsMatch(r); }
								matchFound = true;
								break matchLeftInRightLoop;
							}//if
						}//while
					}//if
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.process.CapabilityGroupJdo" + " - Diff = " + "members" + ", left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}//if
				}//while
			}//if
			if (right != null)
			{
				rightIter = right.iterator();
				while (rightIter.hasNext())
				{
					jdoRight = (CapabilityJdo)rightIter.next();
					boolean matchFound = false;
					// the label ends the search at the first similar jdo
					matchRightInLeftLoop:
					if (left != null)
					{
						leftIter = left.iterator();
						while (leftIter.hasNext())
						{
							jdoLeft = (CapabilityJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)==true)
							{ 
								matchFound = true;
								break matchRightInLeftLoop;
							}//if
						}//while 
					}//if
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.process.CapabilityGroupJdo" + " - Diff = " + "members" + ", right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}//if
				}//while
			}//if
		}//if
		// "members" is added to the results only when the member comparison found something.
		if (!arrayCmp.isEmpty()){ results.addNestedResults("members", arrayCmp); }

		return results;
	}

	/**
	 * Same pairing as compareJdo, but matched members are compared with compareJdoForMerge.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		CapabilityGroupJdo obj;
		try
		{
			obj = (CapabilityGroupJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Iterator leftIter;
		Iterator rightIter;
		CapabilityJdo jdoLeft; 
		CapabilityJdo jdoRight; 
		Collection left = this.jdoGetmembers_(this); 
		Collection right = this.jdoGetmembers_(obj);
		if ((left != null && left.size() != 0) 
			|| (right != null && right.size() != 0))
		{
			if (left != null)
			{
				leftIter = left.iterator();
				while (leftIter.hasNext())
				{
					jdoLeft = (CapabilityJdo)leftIter.next();
					boolean matchFound = false;
					// the label ends the search at the first similar jdo
					matchLeftInRightLoop:
					if (right != null)
					{
						rightIter = right.iterator();
						while (rightIter.hasNext())
						{
							jdoRight = (CapabilityJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)==true)
							{ 
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()){ arrayCmp.addNestedResultsMatch(r); }
								matchFound = true;
								break matchLeftInRightLoop;
							}//if
						}//while
					}//if
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.process.CapabilityGroupJdo" + " - Diff = " + "members" + ", left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}//if
				}//while
			}//if
			if (right != null)
			{
				rightIter = right.iterator();
				while (rightIter.hasNext())
				{
					jdoRight = (CapabilityJdo)rightIter.next();
					boolean matchFound = false;
					// the label ends the search at the first similar jdo
					matchRightInLeftLoop:
					if (left != null)
					{
						leftIter = left.iterator();
						while (leftIter.hasNext())
						{
							jdoLeft = (CapabilityJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)==true)
							{ 
								matchFound = true;
								break matchRightInLeftLoop;
							}//if
						}//while 
					}//if
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.process.CapabilityGroupJdo" + " - Diff = " + "members" + ", right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}//if
				}//while
			}//if
		}//if
		if (!arrayCmp.isEmpty()){ results.addNestedResults("members", arrayCmp); }

		return results;
	}

	/**
	 * True when the store holds a record of this class with the same GUID and a non-zero version.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(CapabilityJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, CapabilityGroupJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	//////////////////////////////////////////////////////////////////////////////
	//
	//  KODO INSTRUMENTATION
	//
	//////////////////////////////////////////////////////////////////////////////

	private static int jdoInheritedFieldCount;

	static 
	{
		// Field numbers below this count belong to CapabilityJdo. This class's fields start at it,
		// so members_ has absolute number jdoInheritedFieldCount + 0.
		jdoInheritedFieldCount = CapabilityJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError so the static initializers below need
	 * no checked-exception handling.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className); 
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
    	}
	}

	private static final long serialVersionUID = -2451572847659554946L;

	static Class capabilityJdoClass = null;

	/**
	 * Static fields initialize in textual order, so this is set before the registration block
	 * below uses it.
	 */
	private static Class jdoPersistenceCapableSuperclass = 
		(capabilityJdoClass != null) ? capabilityJdoClass : 
		(capabilityJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.CapabilityJdo"));

	/**
	 * Parallel arrays with one entry per managed field, index 0 being members_. They must stay in
	 * step with the switch cases and jdoGetManagedFieldCount.
	 */
	private static String[] jdoFieldNames = 
	{ 
		"members_"
	};

	static Class listClass = null;

	private static Class[] jdoFieldTypes = 
	{
		(listClass != null) ? listClass :
		(listClass = classForName("java.util.List"))
	};

	private static byte[] jdoFieldFlags = 
	{ 
		10
	};

	static Class capabilityGroupJdoClass = null;

	static 
	{
		// Registers this class's field metadata and a prototype instance built with the
		// no-argument constructor.
		JDOImplHelper.registerClass((capabilityGroupJdoClass != null) ? capabilityGroupJdoClass : 
		(capabilityGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.CapabilityGroupJdo")),
		jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
		new CapabilityGroupJdo());
	}

	/**
	 * Builds a managed instance for the state manager and fills its key fields from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) 
	{
		CapabilityGroupJdo jdo = new CapabilityGroupJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}
    
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) 
	{
		CapabilityGroupJdo jdo = new CapabilityGroupJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() 
	{
		// One own field (members_) on top of the inherited ones.
		return 1 + CapabilityJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Field numbers below the inherited count go to the superclass. Local index 0 reloads members_
	 * from the state manager, and any other index throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int i) 
	{
		int fieldIndex = i - jdoInheritedFieldCount;
		if (fieldIndex < 0)
		{
			super.jdoReplaceField(i);
			return;
		}
		switch (fieldIndex) 
		{
			case 0:
				this.members_ = (List)jdoStateManager.replacingObjectField(this, i);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) 
	{
		for (int i = 0; i < fieldNumbers.length; i++) 
		{
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/**
	 * Mirror of jdoReplaceField: hands the current members_ to the state manager.
	 */
	public void jdoProvideField(int i) 
	{
		int fieldIndex = i - jdoInheritedFieldCount;
		if (fieldIndex < 0)
		{
			super.jdoProvideField(i);
			return;
		}
		switch (fieldIndex) 
		{
			case 0:
				jdoStateManager.providedObjectField(this, i, this.members_);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) 
	{
		for (int i = 0; i < fieldNumbers.length; i++) 
		{
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies one field from another instance with the same numbering as jdoReplaceField.
	 */
	protected void jdoCopyField(CapabilityGroupJdo jdo, int i)
	{
		int fieldIndex = i - jdoInheritedFieldCount;
		if (fieldIndex < 0) 
		{
			super.jdoCopyField(jdo, i);
			return;
		}
		switch (fieldIndex) 
		{
			case 0:
				this.members_ = jdo.members_;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object o, int[] fieldNumbers) 
	{
		CapabilityGroupJdo jdo = (CapabilityGroupJdo)o;
		// Copying is allowed only between instances managed by the same non-null state manager.
		if (jdo.jdoStateManager != this.jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) 
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) 
		{
			this.jdoCopyField(jdo, fieldNumbers[i]);
		}
	}

	/**
	 * Unmanaged or already loaded instances return the field directly. Otherwise the state manager
	 * supplies the value, which lets it load the field on first access.
	 */
	public static final List jdoGetmembers_(CapabilityGroupJdo jdo)
	{
		if (jdo.jdoStateManager == null)
		{
			return jdo.members_;
		}
		int i = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, i))
		{
			return jdo.members_;
		}
		return (List)jdo.jdoStateManager.getObjectField(jdo, i, jdo.members_);
	}

	/**
	 * A managed instance routes the write through the state manager with the old and new values,
	 * so the change is tracked instead of only stored in the field.
	 */
	public static final void jdoSetmembers_(CapabilityGroupJdo jdo, List members_)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.members_ = members_;
		}
		else
		{
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.members_, members_);
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// jdoPreSerialize runs before default serialization so the state manager can prepare the
		// fields first.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}

}
