package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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

import kodo.runtime.KodoPersistenceManager;

public class JBossRMIInvocationLayerJdo extends JBossILJdo implements JBossRMIInvocationLayer, javax.jdo.spi.PersistenceCapable
{
	// class name
	public String getClassName(){ return OBJECT_CLASS_NAME; }

	/* the class name for the object giving rise to this JDO */
	final static String OBJECT_CLASS_NAME =
			"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer";

	private static final Logger log_ =
			LogFactory.getLogger(JBossRMIInvocationLayerJdo.class);

	// constructor
	public JBossRMIInvocationLayerJdo(
			Guid guid,
			TopologyActionContext ctx)
					{
		super();
		try
		{
			// A null guid gets a freshly generated unique id. The primary key is then derived from
			// the guid and the context version.
			if (guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The creator is recorded as the session user only for a regular user. Otherwise it is
			// "system". The last modifier starts equal to the creator.
			if (ctx.getSessionContext() != null &&
					ctx.getSessionContext().isRegularUser())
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
			// Any failure here is logged and swallowed, so the constructor can return a partly
			// initialized jdo.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
					}
	/* constructor */
	public JBossRMIInvocationLayerJdo()
	{
		// Used by JDO registration and jdoNewInstance, which fill the fields afterwards.
		super();
		setAttrPrioCache();
	}

	/**
	 * getting all jdos
	 * @param ctx the current TopologyActionContext
	 * @param excludeSubclass a flag to exclude subclasses
	 * @return: a Collection containing all jdo objects of the given class
	 */
	public static Collection getAll(
			TopologyActionContext ctx,
			boolean excludeSubclass)
					{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(
				JBossRMIInvocationLayerJdo.class,
				ctx.getVersion(),
				excludeSubclass,
				pm);
					}
	public static Collection getAllWithRunId(
			TopologyActionContext ctx,
			boolean excludeSubclass)
					{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Like getAll, but restricted to jdos carrying the current request's run id.
		return getAllWithRunId(
				JBossRMIInvocationLayerJdo.class,
				ctx.getVersion(),
				ctx.getRequestContext().getRunId(),
				excludeSubclass,
				pm);
					}

	/**
	 * gc one version of jdo
	 * @param ctx the current TopologyActionContext
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(JBossRMIInvocationLayerJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * get all attributes in a HashMap
	 * 
	 * override the method of the BaseJdo
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		return m;
	}


	// override method generateDisplayName
	public String generateDisplayName()
	throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
		String name = "";

		String str = "";
		// dictate that name cannot be applied
		boolean attrNotSet = false;

		/* begin temporary hack */
		log_.debug("temporary hack");
		boolean disabled = false;
		/* end temporary hack */

		return purifyString(name, 192);
	}


	private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";

		String str = "";
		// dictate that name cannot be applied
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		// check to see if we need to set a value to name
		disabled = false;
		if (hasName())
		{
			str = "" + getName();
		}
		else
		{
			attrNotSet = true;
		}
		if (disabled == true && disabledExist == false)
		{
			// treat is disabled and not set
			log_.debug("attribute name is disabled and not set");
		}
		else if ((disabled == true && disabledExist == true) ||
				attrNotSet == true ||
				str == null ||
				str.equals(""))
				{
			// name is currently disabled/not set/blank
			// attempt to get a name with the next rule
			log_.debug("attribute name not set or null value");
			// Any missing or blank part abandons this rule entirely and falls back to rule 1. No
			// partial name is returned.
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
				}
		else
		{
			name = name + str;
		}

		disabled = false;
		if (hasConnectionFactoryJNDIRef())
		{
			str = "" + getConnectionFactoryJNDIRef();
		}
		else
		{
			attrNotSet = true;
		}
		if (disabled == true && disabledExist == false)
		{
			// treat is disabled and not set
			log_.debug("attribute connectionFactoryJNDIRef is disabled and not set");
		}
		else if ((disabled == true && disabledExist == true) ||
				attrNotSet == true ||
				str == null ||
				str.equals(""))
				{
			// connectionFactoryJNDIRef is currently disabled/not set/blank
			// attempt to get a name with the next rule
			log_.debug("attribute connectionFactoryJNDIRef not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
				}
		else
		{
			name = name + ":" + str;
		}

		disabled = false;
		if (hasParent())
		{
			// The parent's display name is generated recursively, so the parent's own naming rules
			// apply.
			str = "" + ((BaseJdo) getParent()).generateDisplayName();
		}
		else
		{
			attrNotSet = true;
		}
		if (disabled == true && disabledExist == false)
		{
			// treat is disabled and not set
			log_.debug("attribute parent is disabled and not set");
		}
		else if ((disabled == true && disabledExist == true) ||
				attrNotSet == true ||
				str == null ||
				str.equals(""))
				{
			// parent is currently disabled/not set/blank
			// attempt to get a name with the next rule
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
				}
		else
		{
			// The result joins name, connectionFactoryJNDIRef and the parent's display name with
			// ":". For example, "A", "B" and a parent named "P" give "A:B:P".
			name = name + ":" + str;
		}

		return name;
	}

	private String generateDisplayNameWithNamingRule1()
	throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";

		String str = "";
		// dictate that name cannot be applied
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		// check to see if we need to set a value to name
		disabled = false;
		if (hasManagedSystemName())
		{
			str = "" + getManagedSystemName();
		}
		else
		{
			attrNotSet = true;
		}
		if (disabled == true && disabledExist == false)
		{
			// treat is disabled and not set
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ((disabled == true && disabledExist == true) ||
				attrNotSet == true ||
				str == null ||
				str.equals(""))
				{
			// managedSystemName is currently disabled/not set/blank
			log_.debug("attribute managedSystemName not set or null value");
			// If managedSystemName is not set or is blank, the result is an empty string rather
			// than an exception.
			log_.info("unexpected error: cannot generate displayName");
				}
		else
		{
			name = name + str;
		}

		return name;
	}


	/**
	 * converting JBossRMIInvocationLayer Object to JBossRMIInvocationLayerJdo (both in, and persist into store)
	 * @param: obj: JBossRMIInvocationLayer object which is to be converted
	 * @param: ctx: TopologyActionContext
	 * 
	 * @return JBossRMIInvocationLayerJdo
	 */
	public static JBossRMIInvocationLayerJdo persistJdo(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx)
	throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer, TopologyActionContext)");

		JBossRMIInvocationLayerJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer, TopologyActionContext)");

		return returnValue;
	}

	/**
	 * converting JBossRMIInvocationLayer Object to JBossRMIInvocationLayerJdo (both in, and persist into store)
	 * @param: obj: JBossRMIInvocationLayer object which is to be converted
	 * @param: stknGuidMap: map from source tokens to guids
	 * @param: ctx: TopologyActionContext
	 * 
	 * @return JBossRMIInvocationLayerJdo
	 */
	public static JBossRMIInvocationLayerJdo persistJdo(
			JBossRMIInvocationLayer obj,
			Map stknGuidMap,
			TopologyActionContext ctx)
	throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		{
			// compute the guids for all objs contained within obj
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// do merge, if it is available and enabled
			if ( props.getReconciliationEnhancementsEnabled() &&
					props.getReconciliationMergeEnabled() )
					{
				// attempt to find all the durable masters
				List masterGuids = getGuidMasters(obj, guidMap);
				// if more than one master found
				// then we must merge
				if ( masterGuids != null && masterGuids.size() > 1 )
				{
					List masterJdos = new ArrayList();

					// convert the masterGuids to jdos
					for ( int i = 0 ; i < masterGuids.size() ; i++ )
					{
						Guid aMasterGuid = (Guid)masterGuids.get( i );
						BaseJdo bjdo =
								getJdoByGuidInternal( aMasterGuid, ctx );
						masterJdos.add(i, bjdo);
					}

					// what is the most durable of all the jdos
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
					if ( durableJdo != null ) {

					// the remaining jdos are merged into the durableJdo
					masterJdos.remove( durableJdo );

					GuidResult gResult = getGuidResult( guidMap, obj );

					// put the durableJdo master guid
					// as the very first element of the guid list
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable master's guid is first removed and then inserted at index 0, so
					// the list holds it exactly once and at the front. For example, [B, A, C] with
					// durable A becomes [A, B, C].
					guids.remove( durableGuid );
					guids.add( 0, durableGuid );

					// merge each of the jdos into the durableJdo
					for ( int i = 0 ; i < masterJdos.size() ; i++ )
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get( i );
						// getJdoByGuidInternal may have produced null for some guids, and those
						// entries are skipped.
						if ( transientJdo != null )
						{
							MergeUtility.mergeCIs(
									durableJdo, transientJdo, updateMap, 0, ctx );
						}
					}
					}
				}
					}

			// correlate the guids if guid aliasing is enabled
			if ( props.getTopomgrGuidAliasing() )
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		JBossRMIInvocationLayerJdo jdo = persistJdo(
				obj,
				guidMap,
				ctx,
				new HashSet(),
				updateMap,
				stknGuidMap
		);

		// write the collected jdo updates to the persistent store
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// update the GUID entry for each object
		log_.debug("Updating GUIDs");
		if ( props.getTopomgrGuidAliasing() )
		{
			// This connection is used only for the guid update and is always closed in the finally
			// block. A failure to close is logged, not thrown.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids( guidMap, conn );
			}
			finally
			{
				try { conn.close(); } catch ( Exception ex ) { log_.error( "Unexpected error", ex ); }
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer, Map, TopologyActionContext)");

		return jdo;
	}



	/**
	 * @param obj         JBossRMIInvocationLayer, object to be converted
	 * @param guidMap     List,    matches objects to their guids.
	 * @param ctx         TopologyActionContext
	 * @param processedObjs Set     set of DomainObjects that were already processed
	 * @param updateMap    JdoUpdateMap Map from JDO to JDO Update.
	 * @return JBossRMIInvocationLayerJdo
	 */
	public static JBossRMIInvocationLayerJdo persistJdo(
			JBossRMIInvocationLayer obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap
	)
	throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;
		// convert all objs pointed to by this one
		try
		{
			// The parent is persisted first so that its jdo is already in updateMap when this
			// object's keys look the parent up by updateMap.
			if (obj.hasParent() == true)
			{
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// GuidExistsException is passed on to the caller, while a parent attribute that is not
			// set is only logged.
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// try to find an existing JBossRMIInvocationLayerJdo in persistent store
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		// update the jdos
		if (existingJdo == null)
		{
			// no existing jdo, so create one with the top guid of this JBossRMIInvocationLayer
			Guid masterGuid = getTopGuid( guidMap, obj );
			// Without a top guid no new jdo can be keyed, so this is treated as a missing key.
			if ( masterGuid == null )
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			else
			{
				// persist an object for jdo
				JBossRMIInvocationLayerJdo jdo = new JBossRMIInvocationLayerJdo(masterGuid, ctx);

				try
				{
					if (obj.hasSourceToken())
					{
						// put in the token-to-stkn-map
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					}
					else
					{
						// Objects without a source token are collected under the empty-string key,
						// whose value is a Set of guids. Every other key maps to a single Guid.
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



				// add to the updateMap
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


				// update the jdo attr obj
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
		}
		else
		{
			// The existing jdo is registered with a no-op update so it is part of updateMap even
			// when no attribute changes. The final findJdo below relies on finding it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// The stored attribute priorities are read before updateJdoByObj because they are
			// passed into it.
			if ( existingJdo != null && existingJdo.hasAttrPrios() )
      {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }

			// put in the token-to-stkn-map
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


			// see if this object has been deleted, and now appears back in scancfg
			if (existingJdo.getDeleted() == true)
			{
				// undelete existingJdo
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// adjust priority if required
			if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
			{
				updateMap.add(existingJdo,
						new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// is the existing object the right kind
			if (JBossRMIInvocationLayerJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				// need to update the object
				try
				{
					((JBossRMIInvocationLayerJdo) existingJdo).updateJdoByObj(
							obj,
							guidMap,
							ctx,
							processedObjs,
							updateMap,
							stknGuidMap,
							attrPriosFromDb);
				}
		    catch (GuidExistsException ex)
		    {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		      throw ex;
		    }

				// update the run ID if it differs from the current one
				if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
				{
					// change the run ID
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(JBossRMIInvocationLayerJdo.class) )
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// a jdo of a super class exists and is morphing
				// create a new jdo for the morph target, and update its attributes
				JBossRMIInvocationLayerJdo jdo = null;

				// select the jdo based on guid
				try
				{
					// The morph target takes the existing guid and then the existing primary key.
					// The pk the constructor built from guid and version is replaced, so the new
					// jdo stands in for the stored one.
					jdo = new JBossRMIInvocationLayerJdo((Guid)existingJdo.getGuid(), ctx);
					// use the pk of the existing jdo
					jdo.setPk( existingJdo.getPk() );
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// copy the new jdo from the existing one
				existingJdo.copyJdo(jdo, updateMap);

				// set attributes on jdo that are set on existingJdo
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
							new Object[] {existingJdo.getGuid().toString(),"JBossRMIInvocationLayerJdo",
							existingJdo.getClass().getName()}));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// retrieve the jdo that now corresponds to obj
		JBossRMIInvocationLayerJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// The jdo is looked up again so the caller receives what updateMap now holds for obj.
			// If that jdo is not of this class, the cast fails and a GuidExistsException carrying
			// existingJdo is thrown.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (JBossRMIInvocationLayerJdo)bjdo;
		}
		catch (ClassCastException ex )
		{
			// could not cast a jdo  - BaseJdo
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				// If the found jdo's guid cannot be read, the error is logged and null is returned
				// instead of throwing.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo );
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
		// When nothing is found, findJdoTest runs only for its diagnostic logging. Its result is
		// ignored and null is returned.
		if (objToReturn == null ||
				!(objToReturn instanceof JBossRMIInvocationLayerJdo))
		{
			// no jdo found
			// invoke the diagnostic method to figure out what was going on
			findJdoTest(obj, ctx, updateMap);

			log_.error(
					TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.6",
							new Object[] {"JBossRMIInvocationLayerJdo"}));
		}
		return objToReturn;
	}

	/**
	 * Persist a JBossRMIInvocationLayerJdo using the given source token map.
	 * 
	 */
	public static JBossRMIInvocationLayerJdo persistJdo3(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx,
			Map stknGuidMap)
	throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer, TopologyActionContext, Map");

		JBossRMIInvocationLayerJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer, TopologyActionContext, Map");

		return returnValue;
	}


	/**
	 * get JBossRMIInvocationLayerJdo object with a object, using guid as key
	 * 
	 * @param: JBossRMIInvocationLayer obj: incoming JBossRMIInvocationLayer object with a guid within
	 * 
	 * @returns: JBossRMIInvocationLayerJdo object
	 */
	public static BaseJdo getJdoByGuid(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx)
	{
		// use guid of the incoming obj to single out the object
		try
		{
			// check that the obj has a guid first
      if (obj.hasGuid() == true && obj.getGuid() != null)
      {
    	  BaseJdo jdo = getJdoByGuid((Guid)obj.getGuid(), ctx);
    	  return jdo;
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
	 * get JBossRMIInvocationLayerJdo object
	 * @param obj the JBossRMIInvocationLayer object to look up
	 * @return JBossRMIInvocationLayerJdo
	 */
	public static BaseJdo getJdo(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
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

		// With no master guid but a top guid, the object is new and null is returned. With
		// neither, the key is missing. A failure while computing guids also yields null.
		Guid masterGuid = getMasterGuid( guidMap, obj );
		if ( masterGuid == null )
		{
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
			{
				throw new MissingKeyException();
			}
		}
		else
		{
			// found master guid, we can find the jdo
			try
			{
				return getJdoByGuidInternal( masterGuid, ctx );
			}
			catch (Throwable ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}

		return null;
	}


	/**
	 * Find the Jdo that corresponds the the JBossRMIInvocationLayer.
	 * 
	 * 1. find a jdo in the updateMap with the top guid
	 * 2. find a jdo with the master guid
	 * 3. return null
	 * 
	 * @param obj the object to match
	 * @param updateMap JdoUpdateMap to get the toplevel jdo if available
	 * @return the found jdo or null
	 */
	public static BaseJdo findJdo(
			JBossRMIInvocationLayer obj,
			List guidMap,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// Lookup order: first a jdo already in updateMap with the top guid, then the store by
		// master guid. Entries whose guid is not set are logged and skipped.
		Guid guid = getTopGuid( guidMap, obj) ;
		if ( guid == null )
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// check updateMap (this run for current jdo)
		Set updatedJdos = updateMap.getJdos();
		for ( Iterator iter = updatedJdos.iterator() ; iter.hasNext() ; )
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if ( j.getGuid().equals( guid ) )
				{
					log_.debug("Found jdo " + j + " for object "+ obj +" with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		// next try to find the jdo with the master guid
		Guid masterGuid = getMasterGuid( guidMap, obj );
		// No master guid means the object has never been stored, so null means "create new" here.
		if ( masterGuid == null )
		{
			// not found any master tokens
			return null;
		}
		else
		{
			// found master guid, we can find the jdo
			return getJdoByGuidInternal( masterGuid, ctx );
		}
	}

	/**
	 * find the Jdo corresponding to this obj
	 * 
	 * 1. look for a matching JBossRMIInvocationLayerJdo
	 * 2. look for a matching JBossILJdo
	 * 
	 * @param: JBossRMIInvocationLayer obj: obj to which a jdo is searched
	 * @param: TopologyActionContext ctx: TopologyActionContext
	 * @param: JdoUpdateMap updateMap: Map that keeps the updates
	 * 
	 * @return: JBossRMIInvocationLayerJdo;  returns null if jdo not found
	 */
	public static BaseJdo findJdo(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// The specific lookup runs first, then the JBossILJdo lookup. MissingKeyException is
		// raised only when both lookups raise it. If just one does, null is returned.
		boolean missingKey = false;

		// perform find JBossRMIInvocationLayer on JBossRMIInvocationLayerJdo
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

		// now perform find on JBossILJdo
		try
		{
			return JBossILJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey == true)
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer");
			}
		}

		return null;
	}

	/**
	 * find the Jdo corresponding to this obj
	 * 
	 * @param: JBossRMIInvocationLayer obj: obj to which a jdo is searched
	 * @param: TopologyActionContext ctx: TopologyActionContext
	 * @param: JdoUpdateMap updateMap: Map that keeps the updates
	 * 
	 * @return: JBossRMIInvocationLayerJdo;  returns null if jdo not found
	 */
	public static BaseJdo findSpecificJdo(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Map objKeys = null;

		try
		{
			// check updateMap
			Set updatedJdos = updateMap.getJdos();
			// get all keys for the object
			objKeys = getJdoKeys(obj, ctx, updateMap);

			for ( Iterator iter = updatedJdos.iterator() ; iter.hasNext() ; )
			{
				BaseJdo j = (BaseJdo)iter.next();
				if ( j instanceof JBossRMIInvocationLayerJdo )
				{
					if ( ( (JBossRMIInvocationLayerJdo)j ).sameJdo(
							obj, objKeys, ctx, updateMap) )
							{
						return j;
							}
				}
			}

			// at this point, check based on keys, and extensible
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null)
			{
				return jdo;
			}
		}
		finally
		{
			// The key map is cleared in finally whether a match was found or an exception was
			// thrown.
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	/**
	 * This is a step-down find that uses the top level find JdoTest
	 * to call a local findSpecificJdo test.
	 * See findJdoTest and findSpecificJdoTest.
	 */
	public static BaseJdo findJdoTest(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// perform find JBossRMIInvocationLayer on JBossRMIInvocationLayerJdo
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null)
		{
			return jdo;
		}

		// now perform find on JBossILJdo
		return JBossILJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * It is assumed that when this method is called, no jdo with
	 * matching guid has been found.
	 *   
	 * 1. search in the updateMap for a jdo that matches based on attributes supported by sameJdoTest
	 * 2. search against the db using the master guid
	 */
	public static BaseJdo findSpecificJdoTest(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// check updateMap
		Set updatedJdos = updateMap.getJdos();

		for ( Iterator iter = updatedJdos.iterator() ; iter.hasNext() ; )
		{
			BaseJdo j = (BaseJdo)iter.next();
			if ( j instanceof JBossRMIInvocationLayer)
			{
				if ( ( (JBossRMIInvocationLayerJdo)j ).sameJdoTest( obj, ctx, updateMap ) )
				{
					return j;
				}
			}
		}

		// at this point, check based on keys, and extensible
		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null)
		{
			return jdo;
		}

		return null;
	}

	/**
	 * check if this jdo matches any of its subclasses
	 * @param: objKeys: keys for obj
	 * @return true if this JBossRMIInvocationLayerJdo matches objKeys
	 */
	public boolean sameJdo(
			JBossRMIInvocationLayer obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;

		// check all current keys for JBossILJdo
		if (notSame == false)
		{
			// get key #0
			if (objKeys.get("connectionFactoryJNDIRef") != null)
			{
				String objVal = (String)objKeys.get("connectionFactoryJNDIRef");
				String jdoVal = (String)findLatestValue(this, "connectionFactoryJNDIRef", JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this), updateMap);

				if (stringCompare(objVal, jdoVal) == false)
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (notSame == false)
		{
			// get key #1
			if (objKeys.get("name") != null)
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", JBossInvocationLayerJdo.jdoGetname_(this), updateMap);

				if (stringCompare(objVal, jdoVal) == false)
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (notSame == false)
		{
			// get key #2
			if (objKeys.get("parentJBossInvocationLayer") != null)
			{
				// The key name "parentJBossInvocationLayer" must match the one getJdoKeys writes.
				BaseJdo objVal = (BaseJdo)objKeys.get("parentJBossInvocationLayer");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", JBossInvocationLayerJdo.jdoGetparentJBossInvocationLayer_(this), updateMap);

				if (jdoCompare(objVal, jdoVal) == false)
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		if (notSame == false)
		{
			// no other keys
			return true;
		}

		// one of the current keys differed...
		// see which ones matched....

		notSame = false;

		// get key #3
		if (notSame == false)
		{
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this), updateMap);

				if (stringCompare(objVal, jdoVal) == false)
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		if (notSame == false)
		{
			// keys do not conflict beyond set(Keys1), set(Keys2)
			// keys do not conflict beyond set(Keys2)
			return true;
		}

		// not same
		return false;

	}

	/**
	 * It assumes that the passed JBossRMIInvocationLayer obj is partially filled.
	 * 
	 * check if this jdo matches any of its subclasses
	 */
	public boolean sameJdoTest(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		boolean notSame = false;

		// test keys
		// get key #0
		if (notSame == false)
		{
			try
			{
				if (obj.hasConnectionFactoryJNDIRef() == true)
				{
					// Incoming values are cut by purifyString to 192 before comparing, the same as
					// in getJdoKeys.
					String objVal = purifyString((String)obj.getConnectionFactoryJNDIRef(), 192);
					String jdoVal = (String)findLatestValue(this, "connectionFactoryJNDIRef", JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this), updateMap);

					if (stringCompare(objVal, jdoVal) == false)
					{
						notSame = true;
						log_.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.8",
										new Object[] {
												"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
												jdoVal,objVal}),
												new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(
						TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.9",
								new Object[] {
										"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
								"connectionFactoryJNDIRef"}),
								new Exception());
				notSame = true;
			}
		}
		// get key #1
		try
		{
			if ( notSame == false &&
					obj.hasName() == true)
			{
				String objVal = purifyString((String)obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", JBossInvocationLayerJdo.jdoGetname_(this), updateMap);

				if (stringCompare(objVal, jdoVal) == false)
				{
					notSame = true;
					log_.error(
							TopomgrLocalizedMessages.getFormattedString(
									"Jdo.E.8",
									new Object[] {
											"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
											jdoVal,objVal}),
											new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
							"name"}),
							new Exception());
			notSame = true;
		}
		// get key #2
		try
		{
			if ( notSame == false &&
					obj.hasParent() == true)
			{
				BaseJdo objVal = J2EEDomainJdo.findJdo(
						obj.getParent(),
						ctx,
						updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", JBossInvocationLayerJdo.jdoGetparentJBossInvocationLayer_(this), updateMap);

				if (jdoCompare(objVal, jdoVal) == false)
				{
					notSame = true;
					log_.error(
							TopomgrLocalizedMessages.getFormattedString(
									"Jdo.E.8",
									new Object[] {
											"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
											jdoVal,objVal}),
											new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
							"parent"}),
							new Exception());
			notSame = true;
		}

		if ( notSame == false )
		{
			// keys do not conflict beyond set(Keys1), set(Keys2)
			// keys do not conflict beyond set(Keys2)
			return true;
		}

		// then check for key #3
		{
			// one of the current keys differed...
			// see which ones matched....

			notSame = false;
			// get key #3
			try
			{
				if ( notSame == false &&
						obj.hasManagedSystemName() == true)
				{
					String objVal = purifyString((String)obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this), updateMap);

					if (stringCompare(objVal, jdoVal) == false)
					{
						notSame = true;
						log_.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.8",
										new Object[] {
												"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
												jdoVal,objVal}),
												new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(
						TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.9",
								new Object[] {
										"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
								"managedSystemName"}),
								new Exception());
				notSame = true;
			}

			if ( notSame == false )
			{
				// keys do not conflict beyond set(Keys1), set(Keys2)
				// keys do not conflict beyond set(Keys2)
				return true;
			}

			// not same
			return false;

		}
	}

	/**
	 * get map of JBossRMIInvocationLayerJdo attributes that match the JBossRMIInvocationLayer's attributes
	 * @param: JBossRMIInvocationLayer obj: from which a jdo is searched
	 * @param: TopologyActionContext ctx: TopologyActionContext
	 * @param: JdoUpdateMap updateMap: Map that keeps the updates
	 * 
	 * @return Map of matching attributes, i.e. keys
	 */
	public static Map getJdoKeys(
			JBossRMIInvocationLayer obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
	{
		// Each key is read independently. A failure to read one is logged and that key is simply
		// left out. Key names must match those read in sameJdo.
		Map keys = new HashMap(13);

		try
		{
			if ( obj.hasConnectionFactoryJNDIRef() == true )
			{
				keys.put("connectionFactoryJNDIRef", (String)purifyString(obj.getConnectionFactoryJNDIRef(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
							"connectionFactoryJNDIRef"}),
							new Exception());
		}
		try
		{
			if ( obj.hasName() == true )
			{
				keys.put("name", (String)purifyString(obj.getName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
							"name"}),
							new Exception());
		}
		try
		{
			if ( obj.hasParent() == true )
			{
				// The parent is stored as its jdo, found through J2EEDomainJdo with the same
				// updateMap, so sameJdo compares jdos rather than model objects.
				BaseJdo jdo = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
				keys.put("parentJBossInvocationLayer", jdo);
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
							"parent"}),
							new Exception());
		}
		catch (MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try
		{
			if ( obj.hasManagedSystemName() == true )
			{
				keys.put("managedSystemName", (String)purifyString(obj.getManagedSystemName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer",
							"managedSystemName"}),
							new Exception());
		}

		return keys;
	}

	/**
	 * check if this jdo matches the parameter jdo
	 * @param: JBossRMIInvocationLayerJdo obj: jdo being compared to
	 * @return true if this JBossRMIInvocationLayerJdo matches JBossRMIInvocationLayerJdo
	 */
	public boolean similarJdo(JBossRMIInvocationLayerJdo obj)
	{
		// A null jdo is never similar.
		if (obj == null)
		{
			return false;
		}

		// Stage one compares connectionFactoryJNDIRef and name only, not parent. A null on either
		// side counts as not similar. If stage one fails, an equal non-null managedSystemName on
		// both sides still makes the jdos similar.
		boolean notSimilar = false;

		// check all current keys for JBossILJdo
		if (notSimilar == false)
		{
			// get key #0
			if (JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this) != null &&
					JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(obj) != null)
					{
				if (JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this).equals(JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(obj)) == false)
				{
					notSimilar = true;
				}
					}
			else
			{
				notSimilar = true;
			}
		}
		if (notSimilar == false)
		{
			// get key #1
			if (JBossInvocationLayerJdo.jdoGetname_(this) != null &&
					JBossInvocationLayerJdo.jdoGetname_(obj) != null)
					{
				if (JBossInvocationLayerJdo.jdoGetname_(this).equals(JBossInvocationLayerJdo.jdoGetname_(obj)) == false)
				{
					notSimilar = true;
				}
					}
			else
			{
				notSimilar = true;
			}
		}

		if (notSimilar == false)
		{
			// keys do not conflict beyond set(Keys1), set(Keys2)
			// keys do not conflict beyond set(Keys2)
			return true;
		}

		// one of the current keys differed...
		// see which ones matched....

		notSimilar = false;

		// get key #3
		if (notSimilar == false)
		{
			if (JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this) != null &&
					JBossInvocationLayerJdo.jdoGetmanagedSystemName_(obj) != null)
					{
				if (JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this).equals(JBossInvocationLayerJdo.jdoGetmanagedSystemName_(obj)) == false)
				{
					notSimilar = true;
				}
					}
			else
			{
				notSimilar = true;
			}
		}

		if (notSimilar == false)
		{
			// keys do not conflict beyond set(Keys1), set(Keys2)
			// keys do not conflict beyond set(Keys2)
			return true;
		}

		// not same
		return false;
	}

	/**
	 * updating JBossRMIInvocationLayerJdo, whose type is specified(JBossRMIInvocationLayer) by updateJdoByObj, with a topology object, specified by the second parameter
	 * @param: JBossRMIInvocationLayer obj: obj, in topology format, that will be used to update this jdo's attributes
	 * @param: updateMap: Map that keeps the updates
	 * 
	 * @return: NONE
	 */
	public void updateJdoByObj(
			JBossRMIInvocationLayer obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap,
			String attrPriosFromDb
	)
	throws MissingKeyException, GuidExistsException
	{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer");
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null)
		{
			// When apc_ is null, incomingDataSourceId stays -99999 and the map of data sources in
			// the database stays empty.
			incomingDataSourceId =   apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// check for circular references
		if (processedObjs.contains(obj))
		{
			// Object has already been processed, so return
			return;
		}

		try
		{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// Bidi format precedence: the format already stored on this jdo wins. Otherwise obj's
			// flag decides. Flag 2 takes obj's format, flag 1 auto-detects it, and flags 3 and 4
			// disable the transform. With no flag or any other value, the request context's format
			// is used.
			if ( this.hasBidiFormat() )
			{
				bidiFormat = this.getBidiFormat();
			}
			if ( obj.hasBidiFlag() )
			{
				// obj's BidiFlag is set
				// check its BidiFlag setting, and act accordingly
				int bidiFlag = obj.getBidiFlag();
				if ( bidiFlag == 2 )
				{
					// Bidi data transform will take place
					// check for a Bidi format value
					endLookup = true;
					if ( bidiFormat == null &&
							obj.hasBidiFormat() )
					{
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if ( bidiFlag == 1 )
				{
					// attempt to obtain actual format of the data in the object
					endLookup = true;
					if ( bidiFormat == null )
					{
						bidiFormat =
								BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
					}
				}
				else if ( bidiFlag == 3 ||
						bidiFlag == 4 )
					{
					// Bidi/Non-Bidi data transform will not take place
					endLookup = true;
					bidiTransform = false;
					}
			}
			if ( endLookup == false )
			{
				// obj's BidiFlag is not set
				// check the Bidi format value stored in the RequestContext
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if ( ctxBidiFormat == null )
				{
					bidiTransform = false;
				}
				else if ( bidiFormat == null )
				{
					// obtain one from the RequestContext
					bidiFormat = ctxBidiFormat;
				}
			}

			// obj leaves with the resolved format, or null when none was found or it fails
			// verification. The super update below then sees only a verified format.
			if ( bidiFormat == null ||
					BiDiEngine.verifyBiDiFormatValue( bidiFormat ) == false )
					{
				obj.setBidiFormat( null );
					}
			else
			{
				obj.setBidiFormat( bidiFormat );
			}

			// Call super class
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj,
					guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Only MissingKeyException and GuidExistsException propagate unchanged. Any other
			// exception is rethrown as a MissingKeyException.
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException)ex;
			}
			else if (ex instanceof GuidExistsException)
			{
				throw (GuidExistsException)ex;
			}
			else
			{
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

	/**copying fields from this JBossRMIInvocationLayerJdo to the specified jdo
	  * @param: copyToJdo: BaseJdo to which this jdo is copied - it must be a JBossRMIInvocationLayerJdo
	  * @return:         NONE
		 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Superclass fields are copied first. This class adds no fields of its own, so a target of
		// another class is only logged.
		super.copyJdo(copyToJdo, updateMap);

		// check that copyToJdo is an JBossRMIInvocationLayerJdo
		if (!(copyToJdo instanceof JBossRMIInvocationLayerJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		JBossRMIInvocationLayerJdo jdo = (JBossRMIInvocationLayerJdo)copyToJdo;

		// this class has no own attributes to copy
	}

	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(
			TopologyActionContext ctx, Set removedGuidSet)
	throws com.seldelor.platform.model.AttributeNotSetException
	{
    super.removeJdoRefs( ctx, removedGuidSet );
	}

	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(
			TopologyActionContext ctx, Set removedGuidSet)
	throws com.seldelor.platform.model.AttributeNotSetException
	{
    super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx)
	{
		// undelete
		undelete();
	}

	// compare the jdo versions of com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRMIInvocationLayer
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check if have already looked at this object
		if ( refMap.get(this, o) != null )
		{
			// circular dependency
			return new ObjectCompareResults(this,o);
		}

		// compare parent fields
		ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

		// try to cast
		JBossRMIInvocationLayerJdo obj = null;
		try
		{
			// This class has no fields of its own to compare, so the superclass result is returned
			// whether or not the cast succeeds.
			obj = (JBossRMIInvocationLayerJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		return results;
	}

	// compare the jdo versions of com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRMIInvocationLayer for a merge
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check if have already looked at this object
		if ( refMap.get(this, o) != null )
		{
			// circular dependency
			return new ObjectCompareResults(this,o);
		}

		// compare parent fields
		ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

		// try to cast
		JBossRMIInvocationLayerJdo obj = null;
		try
		{
			obj = (JBossRMIInvocationLayerJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// True when the store holds a row with this guid and a version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";

		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();
		paramList.add(JBossInvocationLayerJdo.jdoGetguid_(this));

		Object result = runQuerySingle(filter, paramDecl, paramList, JBossRMIInvocationLayerJdo.class, ctx.getPersistenceManager(), true);

		return (result != null);
	}


	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A class missing at static-init time becomes a NoClassDefFoundError, so registration
			// fails at class load instead of later.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class jbossRMIInvocationLayerJdoClass;

	static Class jbossILJdoClass;

	private static Class jdoPersistenceCapableSuperclass;

	private static String []jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	private static int jdoInheritedFieldCount;

	static
	{
		// This block must stay textually above the registration block. Static initializers run in
		// order, so the count and the empty field arrays are set before they are passed to
		// JDOImplHelper.registerClass.
		jdoInheritedFieldCount = JBossILJdo.jdoGetManagedFieldCount();
		jdoFieldNames = new String[]{};
		jdoFieldTypes = new Class[]{};
		jdoFieldFlags = new byte[]{};
	}

	// register this class with the JDO implementation helper
	static
	{
		// The Class reference is resolved by name only once and cached in the static field.
		jbossILJdoClass = jbossILJdoClass != null
        ? jbossILJdoClass
    : (jbossILJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo"));

		jdoPersistenceCapableSuperclass = jbossILJdoClass;

		// Registers the class with its empty field arrays and JBossILJdo as its
		// persistence-capable superclass. It also passes a prototype built by the no-arg
		// constructor, which the JDO helper can use to create new instances.
		javax.jdo.spi.JDOImplHelper.registerClass(jbossRMIInvocationLayerJdoClass != null
        ? jbossRMIInvocationLayerJdoClass : (jbossRMIInvocationLayerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRMIInvocationLayerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossRMIInvocationLayerJdo());
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
		JBossRMIInvocationLayerJdo result = new JBossRMIInvocationLayerJdo();
		result.jdoStateManager = sm;
		// LOAD_REQUIRED marks the fields of an instance made by the state manager as not yet
		// loaded, so reads go through the state manager first.
		result.jdoFlags = LOAD_REQUIRED;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
		JBossRMIInvocationLayerJdo result = new JBossRMIInvocationLayerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}

	/**
	 * This class declares no managed fields, so its count equals the inherited one.
	 */
	protected static int jdoGetManagedFieldCount(){
		return 0 + JBossILJdo.jdoGetManagedFieldCount();

	}

	public void jdoReplaceField(int index) {
		// Indexes below the inherited count belong to JBossILJdo and are handed up. This class
		// declares no managed fields, so every index at or above that count falls to the default
		// branch and throws IllegalArgumentException.
		if (index - jdoInheritedFieldCount < 0){
			super.jdoReplaceField(index);
			return;
		}
		switch (index - jdoInheritedFieldCount) {
			default: throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoReplaceField(fields[i]);
		}
	}

	public void jdoProvideField(int index) {
		if (index - jdoInheritedFieldCount < 0){
			super.jdoProvideField(index);
			return;
		}
		switch (index - jdoInheritedFieldCount) {
			default: throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoProvideField(fields[i]);
		}
	}

	protected void jdoCopyField(JBossRMIInvocationLayerJdo obj, int index) {
		if (index - jdoInheritedFieldCount < 0){
			super.jdoCopyField(obj, index);
			return;
		}
		switch (index - jdoInheritedFieldCount) {
			default: throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object obj, int[] fields) {
		JBossRMIInvocationLayerJdo objJdo = (JBossRMIInvocationLayerJdo)obj;
		// Fields may only be copied between two instances managed by the same state manager. An
		// unmanaged instance, one with a null state manager, is rejected.
		if (objJdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
		if (jdoStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++) {
			jdoCopyField(objJdo, fields[i]);
		}
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		// jdoPreSerialize runs before defaultWriteObject so the state manager can load the managed
		// fields before they are written.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
	}

	private static final long serialVersionUID = -3636629047093550806L;

}
