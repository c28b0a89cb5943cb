package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Controls;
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

/**
 * The ControlsJdo class is the JDO implementation of the 'Controls' model object. It inherits from RelationshipJdo to manage the Controls relationship of the Configuration Item object.
 */
public class ControlsJdo
	extends RelationshipJdo
	implements Controls, PersistenceCapable
{

    /**
     * Expose this object's class name.
     */
    public String getClassName()
	{
        // Must stay equal to OBJECT_CLASS_NAME.
        return("com.seldelor.platform.model.topology.relation.Controls");
    }



    /**
     * Logger handle for logging requests to the Topology Manager.
     */
    private static Logger log_ = LogFactory.getLogger(ControlsJdo.class);



	/**
	 * The object class name for this class.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Controls";



	/**
	 * Default constructor.
	 */
    public ControlsJdo()
	{
		// Also reached through jdoNewInstance and the class registration below.
		setAttrPrioCache();
	}



	/**
	 * Use this constructor when persisting obj.
	 */
	public ControlsJdo(Guid g, TopologyActionContext ctx)
	{
		try
		{
			if (g == null)
			{
				// A null guid gets a freshly generated unique id.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(g);
			}

			// The pk is built from the guid and the context version. Version, run id and priority
			// also come from the request context.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The creator is the session user name only for a regular user. Otherwise it is
			// "system", and lastModifiedBy copies whichever was chosen.
			if (
				ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser()
			)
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

		catch(Exception ex)
		{
			ex.printStackTrace();

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}



	/**
	 * Return all persistent instances of class.  If excludeSubclass is true, then do not
	 * return instances of subclasses.
	 */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
        PersistenceManager pm = ctx.getPersistenceManager();
		return(getAll(ControlsJdo.class, ctx.getVersion(), excludeSubclass, pm));
	}



	/**
	 * Return persistent instances of class for the run id of the request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return(getAllWithRunId(ControlsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
	}



	/**
	 * Delete all persistent instances of class.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(ControlsJdo.class, ctx.getVersion(), ctx);
	}



	/**
	 * Return Map with all attributes in this class and its ancestors.  The Map keys are Strings representing the names of the Java fields, and the Map values are the field contents and are instances of either java.lang.String or classes in the com.seldelor.platform.model package.
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();

		return(m);
	}



	/**
	 * Return a String which is some type of display name for the object.  This name might not be unique across the system.  AttributeNotSetException is thrown if no name can be generated.
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");

		//string value for display name
		String name = "";

		//string values for individual naming attributes
		String str = "";

		boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;

		//type has a valid value
		if (hasType())
		{
			str = "" + getType();
		}

		//type is not available - attribute not set
		else
		{
			attrNotSet = true;
		}

		//type not usable, fall back to the naming rule
		if (disabled || attrNotSet || (str == null) || (str.equals("")))
		{
			log_.debug("attribute type not set");
			// The naming rule contributes only the type, which was found unusable above. An empty
			// result leads to AttributeNotSetException.
			name = generateDisplayNameWithNamingRule0();
			if ((name == null) || (name.equals("")))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else
		{
			name = name + str;
		}

		// Type is purified with the same 192 argument in getJdoKeys and sameJdoTest. Keep these
		// equal so names and keys are compared in the same form.
		return(purifyString(name, 192));
	}



	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");

		//string value for display name
		String name = "";

		//string values for individual naming attributes
		String str = "";

		boolean attrNotSet = false;

		//type is the first element in the naming struct.
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;

		//type has a valid value
		if (hasType())
		{
			str = "" + getType();
		}

		//type is not available - attribute not set
		else
		{
			attrNotSet = true;
		}

		if ((disabled && !disabledExist))
		{
			log_.debug("attribute type is disabled and not set");
		}

		else if (
			(disabled && disabledExist) || attrNotSet
			|| (str == null) || (str.equals(""))
		)
		{
			log_.debug("attribute type not set or null value");

			log_.info("unexpected error: cannot generate displayName");
		}

		else
		{
			name = name + str;
		}

		//source is the second element in the naming struct.
		disabled = true;

		//source has a valid value
		if (hasSource())
		{
			str = "" + getSource().getGuid();
		}

		//source is not available - attribute not set
		else
		{
			attrNotSet = true;
		}

		if ((disabled && !disabledExist))
		{
			log_.debug("attribute source is disabled and not set");
		}

		else if (
			(disabled && disabledExist) || attrNotSet
			|| (str == null) || (str.equals(""))
		)
		{
			log_.debug("attribute source not set or null value");

			log_.info("unexpected error: cannot generate displayName");
		}

		else
		{
			name = name + ":" + str;
		}

		//target is the third element in the naming struct.
		disabled = true;

		//target has a valid value
		if (hasTarget())
		{
			str = "" + getTarget().getGuid();
		}

		//target is not available - attribute not set
		else
		{
			attrNotSet = true;
		}

		if ((disabled && !disabledExist))
		{
			log_.debug("attribute target is disabled and not set");
		}

		else if (
			(disabled && disabledExist) || attrNotSet
			|| (str == null) || (str.equals(""))
		)
		{
			log_.debug("attribute target not set or null value");

			log_.info("unexpected error: cannot generate displayName");
		}

		else
		{
			name = name + ":" + str;
		}

		return(name);
	}



	/**
	 * Persist the object to the topology manager.
	 */
	public static ControlsJdo persistJdo
	    (Controls obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Controls, TopologyActionContext)");

		ControlsJdo returnValue = null;

		// Each call gets a new token map, so source-token guids are not returned to the caller.
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Controls, TopologyActionContext)");

		return(returnValue);
	}



	/**
	 * Packaged version of persistJdo()
	 */
	public static ControlsJdo persistJdo
	    (Controls obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Controls, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			//if reconciliation and merging are enabled, existing records are merged
			if (props.getReconciliationEnhancementsEnabled()
				&& props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);

				// Merging happens only when two or more masters are found. With zero or one
				// master, nothing is merged.
				if ((masterGuids != null) && (masterGuids.size() > 1))
				{
					//there are multiple objects to merge

					//populate masterJdos List
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); ++i)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Each lookup may return null. Null entries are kept in the list so
						// indexes stay aligned, and the merge loop skips them.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					//choose master jdo
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {

					//remove the master jdo from the masterJdos list
					masterJdos.remove(durableJdo);

					//remove the durableGuid from guids, then reprepend it (to make sure
					//it's at the front of the list)
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// List.remove drops only the first occurrence of the durable guid. The add
					// then puts it at index 0 whether or not it was present, so the durable guid
					// always leads the guid list.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					//merge the remaining jdos into the durable one
					for (int i = 0;
						 i < masterJdos.size();
						 ++i)
					{
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null)
						{
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			// Guid correlation before persisting and updateGuids after the store write are
			// switched on by the same property.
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

		ControlsJdo jdo = null;

		jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// The update map is written only after the recursive persist has queued every change. The
		// guid update below runs after that write.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			// The connection is closed in finally even if updateGuids fails. A failure during
			// close is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn);
			}
			finally
			{
				try
				{
					conn.close();
				}
				catch (Exception ex)
				{
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Controls, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Persist the object to the topology manager packaged version.
	 */
	public static ControlsJdo persistJdo
	    (Controls obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null)
		{
			Guid g = getTopGuid(guidMap, obj);

			if (g == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
						new Object[] { obj }));
				throw new MissingKeyException();
			}

			final ControlsJdo jdo = new ControlsJdo(g, ctx);

			//deferred update on refs
			try
			{
				if (obj.hasSourceToken())
				{
					// Objects that have a source token map that token to their guid. Token-less
					// objects collect their guids in one shared Set stored under the key "". The
					// set is changed in place, so the remove and put that follow leave the same
					// set under the same key.
					stknGuidMap.put(obj.getSourceToken(), g);
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(g);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(g);
						stknGuidMap.put("", s);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new record is queued before updateJdoByObj runs. This lets findJdo, which scans
			// updateMap by guid, find it during the update and again at the lookup below.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + g);
			try
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

				throw ex;
			}
		}

		//reconcile fields of existingJdo with fields of incoming obj
		else
		{
			// The no-op entry puts the existing record into updateMap.getJdos(), so later findJdo
			// calls in this request return it from there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

	    if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
	      attrPriosFromDb = existingJdo.getAttrPrios();

	      if (attrPriosFromDb != null)
	      {
	    	  log_.debug("Prioritization: attrPriosFromDb is: " +
	    			     attrPriosFromDb);
	      }
	    }


			//deferred update on refs
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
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

			if (existingJdo.getDeleted())
			{
				//this is persistJdo, so we'll want to undelete as necessary
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			//determine priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			if (ControlsJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try
				{
					((ControlsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

					throw ex;
				}
				// runId is queued only after updateJdoByObj succeeds. A GuidExistsException above
				// skips this step.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
						new Long(ctx.getRequestContext().getRunId())));
				}
			}
			//existing class is super class and new class is child class, will "morph"
			else if (existingJdo.getClass().isAssignableFrom(ControlsJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				ControlsJdo jdo;
				try
				{
					jdo = new ControlsJdo(existingJdo.getGuid(), ctx);
					// The replacement reuses the stored pk instead of the one the constructor
					// built from the context version.
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex1)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

					throw ex;
				}
			}
			else
			{
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[] {existingJdo.getGuid().toString(), "ControlsJdo", existingJdo.getClass().getName()}));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		ControlsJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// Lookup repeats after the updates. A record of another class fails the cast, and that
			// failure is turned into GuidExistsException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (ControlsJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

				throw iex;
			}
		}
		if (objToReturn == null || !(objToReturn instanceof ControlsJdo))
		{
			// The return value is ignored. The only effect here is the mismatch logging done by
			// sameJdoTest.
			findJdoTest(obj, ctx, updateMap);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ControlsJdo"}));
		}
		return objToReturn;
	}



	/**
	 * Persist the object to the topology manager packaged version.
	 */
	public static ControlsJdo persistJdo3
	    (Controls obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Controls, TopologyActionContext, Map");

		ControlsJdo returnValue = null;

		// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Controls, TopologyActionContext, Map");
		return returnValue;
	}



	/**
	  * return the jdo object that represents this guid
	  */
	public static BaseJdo getJdoByGuid(Controls obj, TopologyActionContext ctx)
	{
		try
		{
			// An object without a guid gives null, and so does an unset guid attribute.
			if (obj.hasGuid() && obj.getGuid() != null)
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			else
			{
				return null;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}



	/**
	 * Fetch from the cache the object, if it exists.
	 */
	public static BaseJdo getJdo
	    (Controls obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
		// With no master guid, a missing top guid means the keys are absent and
		// MissingKeyException is thrown. Otherwise the object has keys but no stored master, so
		// the result is null.
		Guid g = getMasterGuid(guidMap, obj);
		if (g == null)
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
			return getJdoByGuidInternal(g, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}



	/**
	 * Check the session cache first, then find the specified Guid
	 */
	public static BaseJdo findJdo
	    (Controls obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// A top guid is required. Queued records are matched by guid first, in set iteration
		// order, and only then is the master guid looked up in the store.
		Guid g = getTopGuid(guidMap, obj);
		if (g == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
				new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + g);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext())
		{
			j = (BaseJdo) iter.next();
			try
			{
				if (j.getGuid().equals(g))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + g);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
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
	 * Check the session cache first, then find the specified Guid
	 */
	public static BaseJdo findJdo
	    (Controls obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// A MissingKeyException propagates only when both lookups lack keys. If only the parent
		// lookup lacks them, the result is null.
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

		try
		{
			// Reached when the specific lookup finds nothing, and also after it throws
			// MissingKeyException.
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
			{
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			return null;
		}
	}



	/**
	 * Search cache for exactly this JDO
	 */
	public static BaseJdo findSpecificJdo(Controls obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();

		Map objKeys = null;
		try
		{
		objKeys = getJdoKeys(obj, ctx, updateMap);

		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext())
		{
			j = (BaseJdo) iter.next();
			if ((j instanceof ControlsJdo) &&
				((ControlsJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
			{
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		return null;
		}
		finally
		{
			// The keys map is cleared whether the search returns or throws.
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}



	/**
	 * Check the session cache first, then find the specified Guid
	 */
	public static BaseJdo findJdoTest
	    (Controls obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}



	/**
	 * Search cache for exactly this JDO
	 */
	public static BaseJdo findSpecificJdoTest(Controls obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext())
		{
			j = (BaseJdo) iter.next();
			if ((j instanceof Controls) &&
				((ControlsJdo) j).sameJdoTest(obj, ctx, updateMap))
			{
				return j;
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
	 * Query info on the underlying keys for the JDO
	 */
	public static Map getJdoKeys(Controls obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);

		try
		{
			if (obj.hasType())
			{
				keys.put("type", purifyString(obj.getType(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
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
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());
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
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());
		}

		return keys;
	}




	/**
	 * Check for business equivalence of two objects. 
	 */
	public boolean sameJdo(Controls obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		//these two objects can't be the same if the values of attribute 'type' do not coincide
		boolean notSame = false;

		if (!notSame)
		{
			if (objKeys.get("type") != null)
			{
				String objVal = (String) objKeys.get("type");
				// The stored field is passed as the default. The comparison uses whatever value
				// findLatestValue gives for "type" against updateMap.
				String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				// A key missing from objKeys counts as a mismatch, so an incoming object without
				// type, target or source never matches here.
				notSame = true;
			}
		}

		//these two objects can't be the same if the guid of attribute 'target' do not coincide
		if (!notSame)
		{
			if (objKeys.get("target") != null)
			{
				Guid objVal = (Guid) objKeys.get("target");
				Guid defaultVal = null;
				try
				{
					defaultVal = getTarget().getGuid();
				}
				catch (AttributeNotSetException ex) {}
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

		//these two objects can't be the same if the guid of attribute 'source' do not coincide
		if (!notSame)
		{
			if (objKeys.get("source") != null)
			{
				Guid objVal = (Guid) objKeys.get("source");
				Guid defaultVal = null;
				try
				{
					defaultVal = getSource().getGuid();
				}
				catch (AttributeNotSetException ex) {}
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



	/**
	 * Check for business equivalence of two objects TEST
	 */
	public boolean sameJdoTest(Controls obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		//these two objects can't be the same if the values of attribute 'type' do not coincide
		boolean notSame = false;
		
		// Unlike sameJdo, an attribute that obj does not have is skipped rather than counted as a
		// mismatch. Only an AttributeNotSetException or a different value counts.
		if (!notSame)
		{
			try
			{
				if (obj.hasType())
				{
					String objVal = purifyString(obj.getType(), 192);
					String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
							new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
				notSame = true;
			}
		}

		//these two objects can't be the same if the guid of attribute 'target' do not coincide
		try
		{
			if (!notSame)
			{
				if (obj.hasTarget())
				{
					Guid objVal = obj.getTarget().getGuid();
					Guid defaultVal = null;
					try
					{
						defaultVal = getTarget().getGuid();
					}
					catch (AttributeNotSetException ex) {}
					Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
					if (!objVal.equals(jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
							new Exception());
					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());
			notSame = true;
		}

		//these two objects can't be the same if the guid of attribute 'source' do not coincide
		try
		{
			if (!notSame)
			{
				if (obj.hasSource())
				{
					Guid objVal = obj.getSource().getGuid();
					Guid defaultVal = null;
					try
					{
						defaultVal = getSource().getGuid();
					}
					catch (AttributeNotSetException ex) {}
					Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
					if (!objVal.equals(jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
							new Exception());
					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());
			notSame = true;
		}

		if (!notSame)
		{
			return true;
		}
		return false;
	}



	/**
	 * check to see if two objects are equivalent (but not same)
	 */
	public boolean similarJdo(ControlsJdo obj)
	{
		if (obj == null)
		{
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar)
		{
			if (!(RelationshipJdo.jdoGettype_(this) == null
				|| RelationshipJdo.jdoGettype_(obj) == null))
			{
				if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}

		try
		{
			if (!notSimilar)
			{
				if (!(RelationshipJdo.jdoGettarget_(this) == null
					|| RelationshipJdo.jdoGettarget_(obj) == null))
				{
					if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			notSimilar = true;
		}

		try
		{
			if (!notSimilar)
			{
				if (!(RelationshipJdo.jdoGetsource_(this) == null
					|| RelationshipJdo.jdoGetsource_(obj) == null))
				{
					if (!getSource().getGuid().equals(obj.getSource().getGuid()))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			notSimilar = true;
		}

		if (!notSimilar)
		{
			return true;
		}
		return false;
	}



	/**
	* Update the JDO fields with the information from the Object.
	*/
	public void updateJdoByObj
			(Controls obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException
			{

		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// This is appended on every call, including calls that return early below.
		classNames.add(OBJECT_CLASS_NAME);
		
//		 This is added for Prioritization purpose
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999; 
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

	// An object already in processedObjs is not updated again.
	if (processedObjs.contains(obj))
	{
		return;
	}
	try
	{
		//figure out which bidi format to use
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;

		//highest priority check, is the value already set? we don't change it if it's set
		if (hasBidiFormat())
		{
			bidiFormat = getBidiFormat();
		}

		//second highest check: is the value set in the data?
		if (obj.hasBidiFlag())
		{
			int bidiFlag = obj.getBidiFlag();
			// Flag 2 takes obj's own format and flag 1 auto-detects one, but both only when no
			// stored format exists. Flags 3 and 4 turn off the transform. Any other value falls
			// through to the context.
			if (bidiFlag == 2)
			{
				endLookup = true;
				if (bidiFormat == null)
				{
					if (obj.hasBidiFormat())
					{
						bidiFormat = obj.getBidiFormat();
					}
				}
			}
			else if (bidiFlag == 1)
			{
				endLookup = true;
				if (bidiFormat == null)
				{
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			}
			else if (bidiFlag == 3 || bidiFlag == 4)
			{
				endLookup = true;
				bidiTransform = false;
			}
		}

		//third highest check: if it isn't explicitly stated, check if the request context has anything
		if (!endLookup)
		{
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

			//if the bidi format of the request context is null this means we're not transforming
			if (ctxBidiFormat == null)
			{
				bidiTransform = false;
			}

			//if bidiFormat is null we're assuming that the context's bidi format should apply.
			else
			{
				if (bidiFormat == null)
				{
					bidiFormat = ctxBidiFormat;
				}
			}
		}

		//set the bidi format field
		if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
		{
			obj.setBidiFormat(bidiFormat);
		}
		else
		{
			//if the bidiFormat is bad, ignore it
			obj.setBidiFormat(null);
		}

		log_.debug("Prioritization: updateJdoByObj calling super update.");
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		return;
	}
	catch(Exception ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

		// MissingKeyException and GuidExistsException keep their type. Any other failure becomes a
		// MissingKeyException.
		if (ex instanceof MissingKeyException)
		{
			throw (MissingKeyException) ex;
		}
		if (ex instanceof GuidExistsException)
		{
			throw (GuidExistsException) ex;
		}
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
}



    /**
	 * Copy the fields from this instance into copyToObj.  Primarily utilized by the morphing methods.
	 */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);

		// The parent fields are always copied first. A target that is not a ControlsJdo only gets
		// an error logged, and this class has no own fields to copy.
		if (!(copyToJdo instanceof ControlsJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		ControlsJdo jdo = (ControlsJdo) copyToJdo;
	}



	/**
	 * Remove any references in this object to other objects, used for graph garbage collection.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}



	/**
	 * Remove any references in this object to other objects, used for graph garbage collection.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}



	/**
	 * Remove and delete any references in this object to other objects, used for graph garbage collection.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}



	/**
	 * Remove and delete any references in this object to other objects, used for graph garbage collection.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}



	/**
	 * Unset the deleted flag for this object.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();
	}



	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}



    /**
	 * Provides results for the difference between this and another object.  Generally this is used to validate equality between the two objects.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already recorded in refMap returns empty results instead of comparing again.
		if (refMap.get(this, o) != null)
		{
			//already compared
			return (new ObjectCompareResults(this, o));
		}

		// This class adds no fields to compare, so the parent's results are returned as they are.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		try
		{
			ControlsJdo obj = (ControlsJdo) o;
		}

		catch (Exception ex)
		{
			//results of the super comparison are returned regardless
		}

		return(results);
	}



	/**
	 * Comparison variant used for merging.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}



    /**
	 * Provides results for the difference between this and another object.  Generally this is used to validate equality between the two objects.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		if (refMap.get(this, o) != null)
		{
			//already compared
			return (new ObjectCompareResults(this, o));
		}

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		try
		{
			ControlsJdo obj = (ControlsJdo) o;
		}

		catch (Exception ex)
		{
			//results of the super comparison are returned regardless
		}

		return(results);
	}



	/**
	 * Checks if there is a Jdo that represents the passed object that has a version number not 0
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Matches records with this guid and any version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(RelationshipJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, ControlsJdo.class, ctx.getPersistenceManager(), true)
			!= null;
	}



	//JDO enhancement and serialization support

	static Class class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$relation$ControlsJdo;

	/**
	 * Changing this breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 1301081297865009859L;

	private static int jdoInheritedFieldCount;

	private static String[] jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * A missing class is raised as NoClassDefFoundError. The two class fields above cache the
	 * results lazily.
	 */
	static Class class$(String className)
	{
		Class result;
		try
		{
			result = Class.forName(className);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
	{
		// The key fields are copied from objectId after the state manager is attached.
		ControlsJdo jdo = new ControlsJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager stateManager)
	{
		ControlsJdo jdo = new ControlsJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Adds zero because jdoFieldNames, jdoFieldTypes and jdoFieldFlags are all empty. If a
		// managed field is added here, this count, the three arrays and the switch logic in
		// jdoReplaceField, jdoProvideField and jdoCopyField must all change together.
		return 0 + RelationshipJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldNumber)
	{
		// Field numbers are absolute across the hierarchy. This class declares no managed fields
		// of its own, so only numbers below the inherited count are valid, and they go to
		// RelationshipJdo. For example, if the parent manages 20 fields, then 0 to 19 are
		// delegated and 20 or more throws IllegalArgumentException.
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if(relativeField < 0)
		{
			super.jdoReplaceField(fieldNumber);
			return;
		} else
		{
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers)
	{
		for(int i = 0; i < fieldNumbers.length; ++i)
		{
			this.jdoReplaceField(fieldNumbers[i]);
		}

	}

	public void jdoProvideField(int fieldNumber)
	{
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if(relativeField < 0)
		{
			super.jdoProvideField(fieldNumber);
			return;
		} else
		{
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers)
	{
		for(int i = 0; i < fieldNumbers.length; ++i)
		{
			this.jdoProvideField(fieldNumbers[i]);
		}

	}

	protected void jdoCopyField(ControlsJdo other, int fieldNumber)
	{
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if(relativeField < 0)
		{
			super.jdoCopyField(other, fieldNumber);
		} else
		{
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object source, int[] fieldNumbers)
	{
		ControlsJdo other = (ControlsJdo)source;
		// Copying is only allowed between instances managed by the same non-null state manager. A
		// different manager gives IllegalArgumentException, and both being unmanaged gives
		// IllegalStateException.
		if(other.jdoStateManager != this.jdoStateManager)
		{
			throw new IllegalArgumentException();
		} else if(this.jdoStateManager == null)
		{
			throw new IllegalStateException();
		} else
		{
			for(int i = 0; i < fieldNumbers.length; ++i)
			{
				this.jdoCopyField(other, fieldNumbers[i]);
			}

		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// Managed fields are loaded through the state manager before default serialization writes
		// them.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}

	static
	{
		// The inherited count must be read before registration, because jdoReplaceField and
		// jdoProvideField depend on it to split parent fields from this class's fields.
		jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo != null?class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo:(class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo = class$("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
		jdoFieldNames = new String[0];
		jdoFieldTypes = new Class[0];
		jdoFieldFlags = new byte[0];
		// Registration passes a prototype built with the default constructor, so setAttrPrioCache
		// runs during class initialisation.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$relation$ControlsJdo != null?class$Lcom$collation$topomgr$jdo$topology$relation$ControlsJdo:(class$Lcom$collation$topomgr$jdo$topology$relation$ControlsJdo = class$("com.seldelor.topomgr.jdo.topology.relation.ControlsJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ControlsJdo());
	}
}
