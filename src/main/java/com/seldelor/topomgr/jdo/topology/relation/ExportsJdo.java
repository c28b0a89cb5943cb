/*
 * Maps an Exports relationship model object onto a persistent Kodo JDO record and keeps that
 * record in step with later submissions. The persistJdo overloads chain from the public entry
 * points down to the six-argument form. That chain computes guid results with the naming utility,
 * optionally merges several master records, then finds the record (first among pending JDOs in the
 * JdoUpdateMap, then in the store) and creates it, keeps and updates it, or morphs it from a
 * superclass record. Changes are queued in the shared JdoUpdateMap and written by
 * updatePersistentStore only after the chain returns, while stknGuidMap collects the guid chosen
 * for each source token. Records are matched on type, target guid and source guid, and the JDO
 * PersistenceCapable methods hand every field to RelationshipJdo because this class declares no
 * persistent fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Exports;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

public class ExportsJdo extends RelationshipJdo implements Exports, PersistenceCapable
{

	private static final long serialVersionUID = -1761919483094005872L;

	/**
	 * Shared by all static and instance methods; most failures below are logged here and then
	 * either swallowed or rethrown as MissingKeyException.
	 */
	private static Logger log_ = LogFactory
			.getLogger(ExportsJdo.class);

	// KODO PersistenceCapable metadata
	private static int jdoInheritedFieldCount;
	/**
	 * These three arrays are set to empty arrays in the static initializer, which tells
	 * JDOImplHelper that this class adds no managed fields beyond those of RelationshipJdo.
	 */
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Class caches filled lazily through class$ in the static initializer, so each Class.forName
	 * lookup runs at most once.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$relation$ExportsJdo;

	public String getClassName()
	{
			return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a fresh record for the context's version: a null guid gets a newly generated one, and
	 * the primary key is derived from guid plus version, so the same guid in two versions yields
	 * two distinct keys.
	 */
	public ExportsJdo(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);

			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			
			// Only a session that reports a regular user is recorded by name; a missing session or
			// a non-regular user is recorded as "system", and lastModifiedBy starts equal to
			// createdBy.
			if (ctx.getSessionContext() != null  && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
			    setCreatedBy("system");
			}
			
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			//Populate the attrPrios cache.
			setAttrPrioCache();
		} catch (Exception ex)
		{
			// Any failure is printed and logged but not rethrown, so the caller receives an object
			// that may be only partly initialised (for example, with no pk if constructPk failed).
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/** OBJECT_CLASS_NAME is used in Localized messages to reference this class*/
	static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.relation.Exports";



	/**
	 * No-argument form used by jdoNewInstance and by the static JDO registration; it sets no guid
	 * or pk, only the attribute-priority cache.
	 */
	public ExportsJdo()
	{
		super();
		//Populate the attrPrios cache.
		setAttrPrioCache();
	}

	/**
	 * Returns all stored ExportsJdo records for the context's version; excludeSubclass is passed
	 * through to the inherited query.
	 */
	public static Collection getAll(
		TopologyActionContext ctx,
		boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ExportsJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	/**
	 * Like getAll, but additionally narrowed to the run id of the current request.
	 */
	public static Collection getAllWithRunId(
		TopologyActionContext ctx,
		boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(
			ExportsJdo.class,
			ctx.getVersion(),
			ctx.getRequestContext().getRunId(),
			excludeSubclass,
			pm);
	}

	/**
	 * Runs the inherited garbage collection for ExportsJdo records of the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(ExportsJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		return m;
	}

		
	/**
	 * Uses the type alone when it is set and non-empty; otherwise falls back to naming rule 0, and
	 * throws AttributeNotSetException if that also gives an empty name. Both outcomes pass through
	 * purifyString with 192.
	 */
	public String generateDisplayName()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");

		String name = "";
		String str = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;

		disabled = false;
		// str is built by string concatenation, so it can never be null here; only an unset type
		// or an empty type string leads to the fallback.
		if (hasType())
		{
			str = "" + getType();
		}
		else
		{
			attrNotSet = true;
		}

		if (attrNotSet || str == null || str.equals(""))
		{
			log_.debug("attribute type not set");
			name = this.generateDisplayNameWithNamingRule0();
			if (name == null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new com.seldelor.platform.model.AttributeNotSetException(
					"DisplayName cannot be generated.");
			}
			else
			{
				return purifyString(name, 192);
			}
		}
		else
		{
			name = name + str;
		}

		return purifyString(name, 192);
	}

	/**
	 * Tests type, source and target in turn, each with a disabled flag, appending with ":"
	 * separators. disabled is false for type but true for source and target while disabledExist
	 * stays false.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;

		boolean disabledExist = false;

		disabled = false;
		if (hasType())
		{
			str = "" + getType();
		}
		else
		{
			attrNotSet = true;
		}
		// For type (disabled false) this reduces to "type unset or empty": log and skip, otherwise
		// the type starts the name.
		if ((disabled && disabledExist)
			|| ((attrNotSet || str == null || str.equals(""))
			&& !(disabled && !disabledExist)))
		{
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else if (disabled && !disabledExist)
		{
			log_.debug("attribute type is disabled and not set");
		}
		else
		{
			name = name + str;
		}

		disabled = true;
		if (hasSource())
		{
			str = "" + getSource().getGuid();
		}
		else
		{
			attrNotSet = true;
		}
		// With disabled true and disabledExist false, the first test fails and the else-if always
		// matches, so the source guid is only logged and never appended; the same holds for target
		// below. Example: type "X" with source and target set gives just "X".
		if ((disabled && disabledExist)
			|| ((attrNotSet || str == null || str.equals(""))
			&& !(disabled && !disabledExist)))
		{
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else if (disabled && !disabledExist)
		{
			log_.debug("attribute source is disabled and not set");
		}
		else
		{
			name = name + ":" + str;
		}

		disabled = true;
		if (hasTarget())
		{
			str = "" + getTarget().getGuid();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled && disabledExist)
			|| ((attrNotSet || str == null || str.equals(""))
			&& !(disabled && !disabledExist)))
		{
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else if (disabled && !disabledExist)
		{
			log_.debug("attribute target is disabled and not set");
		}
		else
		{
			name = name + ":" + str;
		}

		return name;
	}

	/**
	 * persistJDO persists all JDO objects related to the Exports object obj.  If an Exports having the
	 * same key is found, it is updated with the data in obj; otherwise a new ExportsJdo is created.
	 *
	 * @param obj The object to persist
	 * @param ctx The topology action context to utilize
	 * @return an ExportsJdo object
	 * @throws GuidExistsException
	 *         MissingKeyException
	 *         AccessException
	 */
	public static ExportsJdo persistJdo(Exports obj, TopologyActionContext ctx)
		throws 
			java.rmi.AccessException,
            com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException 

	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Exports, TopologyActionContext)");
		ExportsJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Exports, TopologyActionContext)");

		return returnValue;
	}

	/**
	* persistJdo persists all JDO objects related to the Exports object obj.  If an Exports having the
	* same key is found, it is updated with the data in obj; otherwise a new ExportsJdo is created.
	* stknGuidMap stores the pairs of <SourceToken, guid>
	*
	* @param obj The object to persist
	* @param ctx The topology action context to utilize
	* @return an ExportsJdo object
	*/
	public static ExportsJdo persistJdo(
		Exports obj,
		Map stknGuidMap,
		TopologyActionContext ctx)
		throws 
		     java.rmi.AccessException,
		     com.ibm.cdb.topomgr.MissingKeyException,
		     com.ibm.cdb.topomgr.GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Exports, Map, TopologyActionContext)");

		// dependencyMap is handed to computeGuidResults; guidMap receives the result list, which
		// every later step in this method and the six-argument persistJdo read.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		Map dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();		

		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Merging runs only when both reconciliation flags are on and more than one master
			// guid matches. Example: masters g1, g2, g3 with g2 chosen as durable gives g2 at the
			// front of the guid list, and g1 and g3 merged into g2 through updateMap.
			if(props.getReconciliationEnhancementsEnabled()&&props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);
				
				if((masterGuids != null) && (masterGuids.size() > 1))
				{
					//MULTIPLE MASTERS EXIST: MERGE!
					ArrayList masterJdos = new ArrayList();

					for( int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Each master guid is loaded from the store; a guid with no stored record
						// adds a null entry, which the merge loop below skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}				
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					
					// The durable record is taken out of the list so it is never merged into
					// itself.
					masterJdos.remove(durableJdo);

					// move the durable guid to the front of the guid list
					GuidResult gResult = getGuidResult(guidMap, obj);				
					List guids = gResult.getGuidList();							
					Guid durableGuid = durableJdo.getGuid();
					// Removing first and then inserting at index 0 keeps the durable guid from
					// appearing twice, and it becomes the top guid that later lookups use.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);					

					for( int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
						{
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			// With aliasing on, the computed guids are correlated before any record is looked up
			// or created.
			if (props.getTopomgrGuidAliasing())
				correlateGuids(guidMap, ctx.getVersion());

		}
		catch (Throwable th)
		{
			// Every failure above, including runtime errors, becomes MissingKeyException, so
			// nothing is persisted from a null or partially processed guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Only queues creates and updates in updateMap; updatePersistentStore then applies them,
		// so the returned record reflects the store only after that call.
		ExportsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		//generate any GUID Aliases and store them
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
	       // The JDBC connection is taken from the Kodo persistence manager and closed in the
	       // finally block whether updateGuids succeeds or fails; a close failure is only logged.
	       Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();			
		   try
	 	      {
				updateGuids(guidMap,conn);				
		      }
	      finally
		     {
	            try
			       {
				      conn.close();
				   }
			    catch (Exception e )
			      {			
		            log_.error("Unexpected error", e);
                  }
		     }
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Exports, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * persistJDO persists all JDO objects related to the Exports object obj.  If an Exports having the
	 * same key is found, it is updated with the data in obj (morphing a super class JDO if needed);
	 * otherwise a new ExportsJdo is created.
	 * @param guidMap derived from NamingUtility.computeGuidResults(obj, dependencyMap, version)
	 * @param obj The object to persist
	 * @param ctx The topology action context to utilize
	 * @return an ExportsJdo object
	 */
	public static ExportsJdo persistJdo(
		Exports obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap)
		throws
     java.rmi.AccessException,
     com.ibm.cdb.topomgr.MissingKeyException,
     com.ibm.cdb.topomgr.GuidExistsException
	{
                // Stays null for a new record; for an existing one it carries the stored attribute
                // priorities into updateJdoByObj.
                String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Pending JDOs in updateMap are searched before the store, so a record created earlier in
		// the same batch is reused instead of being created a second time.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null)
		{
			// A new record takes the top guid of the result list; with no guid at all the object
			// cannot be keyed and MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			}

			ExportsJdo jdo = new ExportsJdo(masterGuid, ctx);

			try
			{
				// An object with a source token maps that token to its guid. Objects without one
				// share a single empty-string key whose value is a Set of guids, not a Guid, so
				// readers of this map must expect both value types.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey(""))
					{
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
			} catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			//ADD
			updateMap.add(jdo, new JdoNewUpdate(jdo)); // log it here
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try
			{
								 jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex)
			{
								 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								 throw ex;
			}

		}
		else
		{
		    //KEEP
		    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); // log it here

		    //Obtain attrPrios for prioritization from the JDO found in the
		    //DB.
                    if((existingJdo != null) && (existingJdo.hasAttrPrios()))
		    {
		      // The stored priorities are read before updateJdoByObj so that incoming values can
		      // be weighed against the data sources already recorded for each attribute.
		      attrPriosFromDb = existingJdo.getAttrPrios();
		      if(attrPriosFromDb != null)
		      {
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		      }
		    }

		    try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey(""))
					{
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
			} catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			//if delete flag is true, set it false
            if (existingJdo.getDeleted())
			{
                // A record found in a deleted state is revived by queueing deleted=false instead
                // of creating a new one.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // if update priority is lower, overwrite priority to new value
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // A smaller number replaces the stored priority, never a larger one. Example:
                // stored 5, request 3 gives a queued update to 3; request 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));          
            }

			// Three cases: the found record is ExportsJdo or a subclass (update in place), a
			// superclass of ExportsJdo (morph), or an unrelated class (log only, nothing updated).
			if (ExportsJdo.class
				.isAssignableFrom(existingJdo.getClass()))
			{
				//KEEP
				//EXISTING
				try
				{
                                    ((ExportsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// The run id is refreshed only when it differs, so records seen again in the same
				// run get no extra update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
				    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} 
			else if (
				existingJdo.getClass().isAssignableFrom(
					ExportsJdo.class))
			{
				/*
				 * Turn existingJdo into a super class.
				 * Move all fields into this class.
				 */
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				//MORPH
				ExportsJdo jdo;
				try
				{
					// The replacement keeps both the guid and the exact pk of the superclass
					// record, so it takes the same identity; copyJdo moves the inherited field
					// values across and morphJdo queues the swap in updateMap.
					jdo = new ExportsJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex1)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
					throw new com.ibm.cdb.topomgr.MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try
				{
					//ADD
                                         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex1)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
					throw ex1;
				}
			} 
			else
			{
				// SHOULD NEVER GET THIS ERROR
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[] {
							existingJdo.getGuid().toString(),
							"ExportsJdo",
							existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex2)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
				}
			}
		}

		ExportsJdo objToReturn = null;
		BaseJdo bjdo = null;   
		try {
			// Looks up again after the updates are queued. A record found there that is not an
			// ExportsJdo makes the cast fail, and that case is reported as GuidExistsException for
			// the existing record.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (ExportsJdo) bjdo;
		}catch (ClassCastException ex1) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(
                    existingJdo.getGuid(),
                    existingJdo);
			} catch (AttributeNotSetException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
			} catch (GuidExistsException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
				throw ex2;
			}
		}

		// When nothing of this class is found, findJdoTest runs for the mismatch details it logs,
		// its result is discarded, and null is returned.
		if (objToReturn == null || !(objToReturn instanceof ExportsJdo))
		{
			//do deep an exhaustive search
			findJdoTest(obj, ctx, updateMap);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ExportsJdo"}));
		}

		return (ExportsJdo) objToReturn;
	}

	/**
	 * persistJDO3 persists all JDO objects related to the Exports object obj by delegating to
	 * persistJdo(obj, stknGuidMap, ctx).
	 * stknGuidMap stores the pairs of <SourceToken, guid>
	 *
	 * @param obj The object to persist
	 * @param ctx The topology action context to utilize
	 * @return an ExportsJdo object
	 */
	public static ExportsJdo persistJdo3(Exports obj, TopologyActionContext ctx, Map stknGuidMap)
		throws 
	      AccessException,
	      com.ibm.cdb.topomgr.MissingKeyException,
          com.ibm.cdb.topomgr.GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Exports, TopologyActionContext, Map");
		ExportsJdo returnValue = null;
		// Same as the two-argument-plus-map form, with the arguments in a different order.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Exports, TopologyActionContext, Map");

		return returnValue;
	}

	/**
	 * getJdoByGuid(Exports obj, TopologyActionContext ctx)
	 * @param obj an Exports whose Guid will be used to retrieve the desired JDO.
	 * @return the JDO object, or null if obj has no Guid
	 */
	public static BaseJdo getJdoByGuid(Exports obj, TopologyActionContext ctx) {
		try {
			// Returns null both when no guid is set and when reading it fails, so callers cannot
			// tell those cases apart.
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			} else {
				return null;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(Exports obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		BaseJdo retObj = null;

		List guidMap = null;
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		Map dependencyMap = new HashMap(13);

		try
		{
			guidMap =
				namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable th)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
			return null;
		}

		// With no master guid, a top guid still present means the object is keyed but not yet
		// stored, so null is returned; no guid at all throws MissingKeyException.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
			{
					throw new com.ibm.cdb.topomgr.MissingKeyException();
			}
			else
			{
						return null;
			}

		}

		try
		{
			// Store lookup failures are logged and turned into null, never thrown.
			retObj = getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable th)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
			return null;
		}
		return retObj;
	}

	//		This is a static utility function used by several other static utility functions
	public static BaseJdo findJdo(Exports obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws com.ibm.cdb.topomgr.MissingKeyException
	{
		// Pending records are matched on the top guid, while the store is queried by the master
		// guid; the two can differ, for example when only the top guid is new.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// If we've already created it
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex1)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
		{
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * findJDO looks for a JDO matching obj, first among the JDOs in the update map and the datastore
	 * by this class's keys, then through the super class search.
	 */
	public static BaseJdo findJdo(Exports obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	         throws MissingKeyException
	{
		//do a fast search for a Specifc JDO
		boolean missingKey = false;

		try
		{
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

		// Falls back to the superclass search; MissingKeyException reaches the caller only when
		// both this search and the specific one threw it, and otherwise the result is null.
		try
		{
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		} 
		catch (MissingKeyException mkex)
		{
			if (missingKey)
			{
				throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.relation.Exports");
			}
		}

		return null;
	}

	public static BaseJdo findSpecificJdo(Exports obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Map objKeys = null;
		
		try
		{
    		// Keys are gathered once and reused for every pending record; only pending ExportsJdo
    		// instances are compared, then the store is tried through getJdo.
    		objKeys = getJdoKeys(obj, ctx, updateMap);

    		Iterator iter = updatedJdos.iterator();
    		while (iter.hasNext())
    		{
    			BaseJdo j = (BaseJdo) iter.next();
    			if (j instanceof ExportsJdo)
    			{
    				if (((ExportsJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
    				{
    					return j;
    				}
    			}
    		}
    
    		BaseJdo jdo = getJdo(obj, ctx, updateMap);
    		if (jdo != null)
    		{
    			return jdo;
    		}
		}
		finally
		{
		    // The keys map is cleared in finally so it is released whether or not a match was
		    // found or an exception was thrown.
		    if (objKeys != null)
		    {
		        objKeys.clear();
		        objKeys = null;
		    }
		}
		
		return null;
	}

	/**
	 * Same search order as findJdo, but matching through sameJdoTest, which logs the reason for
	 * each key mismatch.
	 */
	public static BaseJdo findJdoTest(Exports obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException 
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if( jdo != null)
        {
        	return jdo;
        }

		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(Exports obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof Exports) {
				if (((ExportsJdo) j).sameJdoTest(obj, ctx, updateMap))
				{
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}

        return null;
    }
 
	/**
	 * Compares the key values in objKeys (type, target, source) with the latest values of this JDO.
	 */
	public boolean sameJdo(Exports obj,  Map objKeys,TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;

		// Checks run in order type, target, source and stop at the first mismatch. A key absent
		// from objKeys counts as a mismatch, so an object with any key unset never matches here.
		if (!notSame)
		{
			if (objKeys.get("type") != null)
			{
				String objVal = (String) objKeys.get("type");
				// findLatestValue looks for a pending value for "type" in updateMap, with the
				// stored field passed as the default, so a change queued earlier in this batch is
				// what gets compared.
				String jdoVal =
					(String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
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
			if (objKeys.get("target") != null)
			{
				Guid objVal = (Guid) objKeys.get("target");
				Guid defaultVal = null;

				// An unset target on this record leaves the default null, so a pending value, if
				// any, decides the comparison.
				try {
					defaultVal = getTarget().getGuid();
				} catch( AttributeNotSetException ex1 ) {}

				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
				if (!objVal.equals(jdoVal))
				{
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
			if (objKeys.get("source") != null)
			{
				Guid objVal = (Guid) objKeys.get("source");
				Guid defaultVal = null;

				try {
					defaultVal = getSource().getGuid();
				} catch( AttributeNotSetException ex1 ) {}

				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
				if (!objVal.equals(jdoVal))
				{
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

		return false;
	}

	public boolean sameJdoTest(Exports obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

		if (!notSame)
		  {
		    try
		      {
			// Unlike sameJdo, an attribute that is unset on obj is skipped rather than counted as
			// a mismatch; only differing values or a failed read give false.
			if ( obj.hasType() )
			  {	
			 	  String objVal = purifyString(obj.getType(), 192);

					String jdoVal = 
						(String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						// The new Exception() is passed only so the log entry carries a stack
						// trace of the call path.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception() );
					}
 	      }
	 }
	 catch ( com.seldelor.platform.model.AttributeNotSetException ex1 )
	   {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception() );
		notSame = true;
	      }
		  }	

		try
		{
			if (!notSame && obj.hasTarget())
			{
                com.seldelor.platform.model.Guid objVal = obj.getTarget().getGuid();

                Guid defaultVal = null;

                try {
            		defaultVal = getTarget().getGuid();
                } catch( AttributeNotSetException ex1 ) {}

                com.seldelor.platform.model.Guid jdoVal =
					   (com.seldelor.platform.model.Guid) findLatestValue(this, "target", defaultVal,
					                                              updateMap);

					if (!objVal.equals(jdoVal))
					{
                                           notSame = true;
                                           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception() );
					}
 	      }
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex1 )
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target" }), new Exception() );
          notSame = true;
        }


		try
		{
			if (!notSame && obj.hasSource())
			{
				com.seldelor.platform.model.Guid objVal = obj.getSource().getGuid();

                Guid defaultVal = null;

                try {
            		defaultVal = getSource().getGuid();
                } catch( AttributeNotSetException ex1 ) {}

                com.seldelor.platform.model.Guid jdoVal =
					   (com.seldelor.platform.model.Guid) findLatestValue(this, "source", defaultVal,
					                                              updateMap);

					if (!objVal.equals(jdoVal))
					{
                                           notSame = true;
                                           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception() );
					}
 	      }
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex1 )
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source" }), new Exception() );
          notSame = true;
        }


		if (!notSame)
		{
			return true;
		}

		return false;
	}

	

	/**
	 * Extracts the primary key values from the object for use in the object version
	 * of findJDO.
	 */
	public static Map getJdoKeys(Exports obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	    // Only attributes that are set are put into the map, so absent keys mark unset attributes.
	    // The type goes through purifyString with 192, as display names do, and target and source
	    // are stored as their guids.
	    Map keys = new HashMap(13);
	    
		try
		{
			if (obj.hasType())
			{
				keys.put("type",
					purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type"}),
				new Exception());
		}
		try
		{
			if (obj.hasTarget())
			{
				keys.put("target", obj.getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target"}),
				new Exception());
		}
		try
		{
			if (obj.hasSource())
			{
				keys.put("source", obj.getSource().getGuid());
			}
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source" }),
				new Exception() );
		}
		return keys;
	}

	/**
	 * similarJdo checks whether the key attributes (type, target, source) of the passed JDO object
	 * match those of this one.
	 *
	 * @param obj  the passed JDO object
	 *
	 * @return true if all key attributes are set and equal, otherwise false.
	 */
	public boolean similarJdo(ExportsJdo obj)
	{
		// Compares stored fields directly with no look at pending updates; type by value, target
		// and source by guid, and any field unset on either side makes the records not similar.
		if (obj == null)
		{
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar) {
			if (jdoGettype_(this) != null && jdoGettype_(obj) != null)
			{
				if (!jdoGettype_(this).equals(jdoGettype_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			try {
				if (jdoGettarget_(this) != null && jdoGettarget_(obj) != null) {
					if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
						notSimilar = true;
					}
				}
				else
				{
	                notSimilar = true;
				}

			} catch (AttributeNotSetException aex) {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			try {
				if (jdoGetsource_(this) != null && jdoGetsource_(obj) != null) {
					if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
						notSimilar = true;
					}
				}
				else
				{
	                notSimilar = true;
				}

			} catch (AttributeNotSetException aex) {
				notSimilar = true;
			}
		}

		if (!notSimilar)
		{
				return true;
		}

		return false;
	}



	/**
	 * updates the ExportsJdo with data from the Exports java object obj
	 * will throw a MissingKeyException if required fields during construction of the object are not available,
	 * such as Guid.  will throw a GuidExistsException if there is a guid collision
	 * @param obj  the passed Exports object
	 * @param ctx the topology action context that the op is requested from.
	 * @throws com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException
	 *
	 */

	public void updateJdoByObj(
		Exports obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb)
		throws  com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
	{
		// The class name is added before the processedObjs check, so it is recorded even when the
		// object has already been handled and the method returns early.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();        

        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        
		// This starting value stays in place when apc_ is null, and then no stored data-source
		// information is parsed either.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb=new HashMap();
          
        if(apc_ != null)
		{
		  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		} 
		
		if (processedObjs.contains(obj))
		{
			return;
		}

		try
		{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			//use existing if hasBidiFormat
			if( hasBidiFormat() )
			{
				bidiFormat = getBidiFormat();
			}

			if( obj.hasBidiFlag() )
			{
				//check bidi flag on the entity
			  	int bidiFlag = obj.getBidiFlag();
				// 1 - auto detect the format
				// 2 - use the fixed format of the entity
				// 3, 4 - no transform

				if( bidiFlag == 2 )
				{
					endLookup = true;

					if( bidiFormat == null )
					{
						if( obj.hasBidiFormat() )
						{
							bidiFormat = obj.getBidiFormat();
						}
					}
				}
				else if( bidiFlag == 1 )
				{
					endLookup = true;

					if( bidiFormat == null )
					{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
					
				}
				else if( bidiFlag == 3 )
				{
					endLookup = true;
					bidiTransform = false;
				}
				else if( bidiFlag == 4 )
				{
					endLookup = true;
					bidiTransform = false;
				}
			}


			// With no flag, or a flag outside 1 to 4, the request context's format is used; a
			// context without one turns the transform off.
			if( endLookup == false )
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

				if( ctxBidiFormat == null )
				{
					//no transaction default
					bidiTransform = false;
				}
				else
				{
					//Set bidiFormat, if null
					if( bidiFormat == null )
					{
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// A format that is null or fails verification is cleared on obj before the superclass
			// update, so an invalid format is never passed on.
			if( bidiFormat != null  && BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
			{
				//set format in obj
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				//clear format
                obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
    	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException pass through unchanged; any other
			// exception is wrapped as MissingKeyException, so callers see only these two types.
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException) ex;
			}
			if (ex instanceof GuidExistsException)
			{
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// All copied state belongs to the superclass; the type check only logs when the target is
		// not an ExportsJdo.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof ExportsJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		ExportsJdo jdo = (ExportsJdo) copyToJdo;
	}

	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring clears the deleted state through undelete; the context is not used.
		undelete();
	}

	public ObjectCompareResults compareJdo(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// refMap records pairs already compared; meeting the same pair again returns empty
		// results, which stops endless recursion through cyclic references in deep comparisons.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try
		{
			// The cast adds no comparisons of its own, and both paths return the superclass
			// results unchanged.
			ExportsJdo obj = (ExportsJdo) o;

			return results;
		} catch (Exception ex)
		{

			return results;
		}
	}

	public ObjectCompareResults compareJdoForMerge(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// Same cycle guard as compareJdo, applied to the merge comparison.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results =
			super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		try
		{
			ExportsJdo obj = (ExportsJdo) o;

			return results;
		} catch (Exception ex)
		{

			return results;
		}
	}

	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// look for a non-zero version of this guid
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, ExportsJdo.class, ctx.getPersistenceManager(), true) != null;
	}
	
	/**
	 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so the
	 * static initializer fails with an error instead of a checked exception.
	 */
	static Class class$(String className)
	{
		try
		{
			return Class.forName(className);
		} catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// ----------------- KODO static initializer ----------------------
	static
	{
	  // register persistence lifecycle class

      jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

      // Registers this class with JDOImplHelper, giving RelationshipJdo as the persistence-capable
      // superclass, empty field metadata, and a template instance built with the no-argument
      // constructor.
      jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo!=null)?class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo:(class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo=class$("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));jdoFieldNames = new String[]{};jdoFieldTypes = new Class[]{};jdoFieldFlags = new byte[]{};JDOImplHelper.registerClass(
			(class$Lcom$collation$topomgr$jdo$topology$relation$ExportsJdo==null)? (class$Lcom$collation$topomgr$jdo$topology$relation$ExportsJdo= class$("com.seldelor.topomgr.jdo.topology.relation.ExportsJdo")):class$Lcom$collation$topomgr$jdo$topology$relation$ExportsJdo, jdoFieldNames,
			jdoFieldTypes,  jdoFieldFlags, jdoPersistenceCapableSuperclass,
			new com.seldelor.topomgr.jdo.topology.relation.ExportsJdo());
	}
	// --------------- KODO PersistenceCapable interface methods -----------
	public PersistenceCapable  jdoNewInstance(StateManager sm, Object oid)
	{
		// Used by the state manager: the new instance is bound to sm with flag value 1, and its
		// key fields are taken from the object id.
		ExportsJdo result = new ExportsJdo();
		result.jdoStateManager  = sm;
		result.jdoFlags   = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		ExportsJdo result = new ExportsJdo();
		result.jdoStateManager  = sm;
		result.jdoFlags   = 1;
		return result;
	}
	
	 protected static int  jdoGetManagedFieldCount()
	{
		// This class adds no managed fields, so the count equals the superclass count.
		return  0
		+ RelationshipJdo.jdoGetManagedFieldCount();
	}
	
	public void jdoReplaceField(int index)
	{
		// Indices below the inherited count belong to RelationshipJdo and go to super. Example:
		// with 40 inherited fields, index 12 goes to super and any index of 40 or more throws,
		// since no field of this class exists at those positions.
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0)
		{
			super.jdoReplaceField(index);
		}
		else
		{
			switch (relativeIndex)
			{
				case 0 : throw new IllegalArgumentException();
				default : throw new IllegalArgumentException();
			}
		}
	}
	
	public void jdoReplaceFields(int[] indices)
	{
		// Each index is handled on its own, so an out-of-range index partway through the array
		// throws after the earlier ones have already been replaced.
		for (int i = 0; i < indices.length; i++)
		{
			this.jdoReplaceField(indices[i]);
		}
	}
	
	public void jdoProvideField(int index)
	{
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0)
		{
			super.jdoProvideField(index);
		}
		else
		{
			switch (relativeIndex)
			{
				case 0 : throw new IllegalArgumentException();
				default : throw new IllegalArgumentException();
			}
		}
	}
	
	public void jdoProvideFields(int[] indices)
	{
		for (int i = 0; i < indices.length; i++)
		{
			this.jdoProvideField(indices[i]);
		}
	}
	
	protected void jdoCopyField(ExportsJdo obj, int index)
	{
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0)
		{
			super.jdoCopyField(obj, index);
		}
		else
		{
			switch (relativeIndex)
			{
				case 0 : throw new IllegalArgumentException();
				default : throw new IllegalArgumentException();
			}
		}
	}
	
	public void jdoCopyFields(Object obj, int[] indices)
	{
		// Both objects must share the same state manager, and that manager must be non-null,
		// before any field is copied.
		if (((ExportsJdo)obj).jdoStateManager != this.jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		else if (this.jdoStateManager == null)
		{
			throw new IllegalStateException();
		}
		
		for (int i = 0; i < indices.length; i++)
		{
			this.jdoCopyField((ExportsJdo)obj, indices[i]);
		}
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// jdoPreSerialize runs before the default write so the state manager can load fields that
		// are not yet loaded into the serialized copy.
		this.jdoPreSerialize();
		out.defaultWriteObject();
	}
	private void readObject(ObjectInputStream in)
	throws IOException, ClassNotFoundException
	{
		// Only the default read is done; the restored object is not attached to any state manager.
		in.defaultReadObject();
	}
}
