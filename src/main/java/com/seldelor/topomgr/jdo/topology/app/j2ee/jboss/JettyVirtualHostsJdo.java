package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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

public class JettyVirtualHostsJdo extends WebVirtualHostJdo implements JettyVirtualHosts, PersistenceCapable
{

    /**
     * for logging
     */
    private static Logger log_ = LogFactory.getLogger(JettyVirtualHostsJdo.class);

    /**
     * className provides a string representation of this class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts";

    public String deployedObjects_;


	/** Default constructor used by JDO */
	public JettyVirtualHostsJdo() {
		super();		
		setAttrPrioCache();
	}

    /**
     * Get the fully qualified class name represented by this object
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a JDO with the given GUID (or a newly generated one) for the
     * version, run id and priority held by the context.
     */
    public JettyVirtualHostsJdo(Guid guid, TopologyActionContext ctx)
    {
        // assign Guid or create a new one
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

			// generate pk
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}

			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

		    // create the cache for attributer prioritization data
		    setAttrPrioCache();

        }
        catch (Exception ex)
        {
        	ex.printStackTrace();
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * A null field is reported as AttributeNotSetException rather than returned, and setting null
     * makes hasDeployedObjects false again.
     */
    public String getDeployedObjects() throws AttributeNotSetException
    {
    	if (jdoGetdeployedObjects_(this) == null)
    	{
			throw new AttributeNotSetException();
    	}

    	return (String)jdoGetdeployedObjects_(this);
    }

    public void setDeployedObjects(String deployedObjects)
    {
		jdoSetdeployedObjects_(this, deployedObjects);
	}

    /**
     * checks whether the field deployedObjects has been set.
     */
	public boolean hasDeployedObjects()
    {
    	return jdoGetdeployedObjects_(this) != null ;
    }


	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(JettyVirtualHostsJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();		

		return getAllWithRunId(JettyVirtualHostsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);	
	}

	public static void gcJdo(TopologyActionContext ctx) 
	{
		gcJdo(JettyVirtualHostsJdo.class, ctx.getVersion(), ctx);
	}

    public Map getAllAttributes()
    {
		Map m = super.getAllAttributes();

		try
		{
			// The key is added only when the value is set.
			if (hasDeployedObjects())
			{
				m.put("deployedObjects", getDeployedObjects());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

        return m;
    }

	/**
	 * Generate a display name for this object using the naming rules defined for this class.
	 * 
	 * @throws AttributeNotSetException if the display name cannot be generated
	 * due to null attributes
	 */
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
		
		String name = ""; // the return value
		String str = "";
		boolean attrNotSet = false; // if attr not set or disabled
		boolean disabledExist = false; // if there exist disabled attr
		
		log_.debug("temporary hack");
		attrNotSet = false;
		
		disabledExist = false;
		if (hasServerName())
			str = "" + getServerName();
		else
			attrNotSet = true;
	
		if (! attrNotSet && str != null && !str.equals(""))
		{
			name += str;
	
			disabledExist = false;
			if (hasPrimarySAP())
				str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
			else
				attrNotSet = true;
		
			if (! attrNotSet && str != null && !str.equals(""))
				name += ":" + str;
			else
			{
				log_.debug("attribute primarySAP not set");
				// try NamingRule0
				name = generateDisplayNameWithNamingRule0();
				if (name ==  null || name.equals(""))
				{
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		}
		else
		{
			log_.debug("attribute serverName not set");
			// try NamingRule0
			name = generateDisplayNameWithNamingRule0();
			if (name ==  null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
	
	
		return purifyString(name, 192);
	}
	
	/**
	 * Rule 0 joins the parent display name, serverName and the primarySAP display name with
	 * colons. If any one is missing or empty, it falls back to rule 1 entirely rather than
	 * returning a partial name.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		String name = ""; // the return value
		String str = "";
		boolean attrNotSet = false; // if attr not set or disabled
		boolean disabledExist = false; // if there exist disabled attr
	
		
		disabledExist = false;
		if (hasParent())
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		else
			attrNotSet = true;
	
	
		if (disabledExist && ! attrNotSet)
		{
			// disabled
			log_.debug("attribute parent is disabled and not set");
		}
		else if ((disabledExist && attrNotSet) || attrNotSet || str == null || str.equals(""))
		{
			// not disabled
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
			name = str; // not disabled, set name equal to str
	
		
		disabledExist = false;
		if (hasServerName())
			str = "" + getServerName();
		else
			attrNotSet = true;
	
	
		if (disabledExist && ! attrNotSet)
		{
			// disabled
			log_.debug("attribute serverName is disabled and not set");
		}
		else if ((disabledExist && attrNotSet) || attrNotSet || str == null || str.equals(""))
		{
			// not disabled
			log_.debug("attribute serverName not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
			name = name + ":" + str; // not disabled, add str to name
	
		
		disabledExist = false;
		if (hasPrimarySAP())
			str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		else
			attrNotSet = true;
	
	
		if (disabledExist && ! attrNotSet)
		{
			// disabled
			log_.debug("attribute primarySAP is disabled and not set");
		}
		else if ((disabledExist && attrNotSet) || attrNotSet || str == null || str.equals(""))
		{
			// not disabled
			log_.debug("attribute primarySAP not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
			name = name + ":" + str; // not disabled, add str to name
	
	
		return name;
	}
	
	/**
	 * Rule 1 returns managedSystemName, or an empty string when it is unset, which makes
	 * generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		
		String name = ""; // the return value
		String str = "";
		boolean attrNotSet = false; // if attr not set or disabled
		boolean disabledExist = false; // if there exist disabled attr
	
		
		disabledExist = false;
		if (hasManagedSystemName())
			str = "" + getManagedSystemName();
		else
			attrNotSet = true;
	
	
		if (disabledExist && ! attrNotSet)
		{
			// disabled
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ((disabledExist && attrNotSet) || attrNotSet || str == null || str.equals(""))
		{
			// not disabled
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
			name = name + str; // not disabled, add str to name
	
	
		return name;
	}
	
// ----------------------------------------------------------------------------
	
    public static JettyVirtualHostsJdo persistJdo(JettyVirtualHosts obj, TopologyActionContext ctx)
    		throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts, TopologyActionContext)");
        JettyVirtualHostsJdo returnValue = null;

		/// call core populator
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts, TopologyActionContext)");
        return returnValue;
    }

	/**
	 * Overloaded persistJdo to support a stknGuidMap.
	 */
    public static JettyVirtualHostsJdo persistJdo(JettyVirtualHosts obj, Map stknGuidMap, TopologyActionContext ctx)
    		throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts, Map, TopologyActionContext)");
		// declare and initialize a NamingUtility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();                  
	
	
		// A dependency map
		HashMap dependencyMap = new HashMap(13);
	
	
		// call NamingUtility.computeGuidResults
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
	
		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
		    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Enhanced Reconciliation support is enabled - try to merge multiple top-level GUID masters...
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				// get the master GUID separately so we can check for multiple top-level GUID masters...
				List masterGuids = getGuidMasters(obj, guidMap);
				
				// check if we have multiple top-level GUID masters...
				if (masterGuids != null && masterGuids.size() > 1)
				{
					//  okay, we have multiple masters, so we have to retrieve the master JDOs and merge them...
					ArrayList masterJdos = new ArrayList();
					Guid aMasterGuid = null;
					BaseJdo durableJdo = null;
					BaseJdo transientJdo = null;
					
					// for each master GUID, retrieve its master JDO...
					for (int i = 0; i < masterGuids.size(); i++)
					{
						aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// determine the "durable" master JDO, from among all the masters...
					durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable master is taken out of the list so it is never merged into
					// itself.
					masterJdos.remove(durableJdo);
										
					// update the guidResult object so that this "durable" JDO is the one that we access subsequently...
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable GUID is removed first and then inserted at the head, so it
					// appears exactly once and is the one resolved afterwards.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					// for each of the master JDOs (except for the "durable" one), merge its state with the durable master
					for (int i = 0; i < masterJdos.size(); i++)
					{
						transientJdo = (BaseJdo)masterJdos.get(i);
						
						// Masters that could not be loaded are skipped.
						if (transientJdo != null)
						{
							// merge this "transientJdo" with the "durableJdo"...
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}			
			}
			// End Enhanced Reconciliation support
	
			// check if aliasing is enabled - if so, provide guidAlias info...
			if (props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
			// End aliasing support
		}
		catch(Throwable ex)
		{
		    // Unexpected error - log it and continue
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
	
		/// call core populator
		JettyVirtualHostsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	
		//  update the objects that require it
		updatePersistentStore(updateMap, ctx, stknGuidMap);


		// Check if aliasing is enabled - if so, update Guid aliases
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{			
			// The connection is closed in finally even if updateGuids fails. A failure while
			// closing is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try
			{
				// This method call may access the database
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
					log_.error("Unexpected error",ex);
				}	
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts, Map, TopologyActionContext)");

		//  return the JDO for the top-level entity
		return jdo;
    }

    public static JettyVirtualHostsJdo persistJdo(JettyVirtualHosts obj, List guidMap, 
    	TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        BaseJdo existingJdo = null;
        String attrPriosFromDb = null;
    	
		// persist any superclasses
		try
		{
			if (obj.hasParent())
			{
	    		persistOther(obj.getParent(), 
					guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}	

		ctx.getAuditLog();
		ctx.getPersistenceManager();
	
		// This lookup checks the JDOs already queued in updateMap by top GUID before it goes to
		// the store by master GUID. A null result means the object is new.
		existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	
		if (existingJdo == null)
		{
		    Guid masterGuid = getTopGuid(guidMap, obj);
	
		    // If master guid and the processed object is null, we are in trouble
		    if (masterGuid == null )
		    {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
		    }
	
			// Create a new JDO
			JettyVirtualHostsJdo jdo = new JettyVirtualHostsJdo(masterGuid, ctx);
	
			// Store the source token to guid mapping and store in the map
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					// Objects without a source token all share one map key whose value is a Set of
					// GUIDs, while token keys map to a single Guid. Readers of stknGuidMap must
					// handle both value types.
					if ( stknGuidMap.containsKey("") )
					{
			    		// Add the GUID to the set of GUIDS clustered with the value ""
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
				// This is expected behavior from the Java API
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
	
			// The new JDO is queued before updateJdoByObj runs, so recursive lookups during
			// population, and the findJdo at the end of this method, resolve to it instead of
			// creating a second JDO for the same GUID.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	
			try
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
				// This is expected behavior from the Java API
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else
		{
			// The existing JDO is queued with a no-op update so later updateMap scans in this run
			// find it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// retrieve attribute priorites from existingJdo, to be used in updateJdoByObj...
			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			  
			// Store the source token to guid mapping and store in the map
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					if ( stknGuidMap.containsKey("") )
					{
			    		// Add the GUID to the set of GUIDS clustered with the value ""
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
				// This is expected behavior from the Java API
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
	
			// Set deleted to false
			if (existingJdo.getDeleted() )
			{
		    	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
	
			// update the priority if necessary
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
					"priority", new Integer(ctx.getRequestContext().getPriority())));
			}
	
		    // The existing JDO is this class or a subclass, so it is updated in place and its
		    // runId is moved to the current run.
		    if ( JettyVirtualHostsJdo.class.isAssignableFrom(existingJdo.getClass()) )
		    {
				try
				{
			    	((JettyVirtualHostsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					// This is expected behavior from the Java API
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
		
				// update the runId
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"runId", new Long(ctx.getRequestContext().getRunId())));
				}        	
			}
			// Check if the existing JDO is of a superclass
		    else if ( existingJdo.getClass().isAssignableFrom(JettyVirtualHostsJdo.class) )
		    {
				// Need to migrate the existing JDO to the type of the passed object
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
		
				JettyVirtualHostsJdo jdo = null;
				try
				{
					jdo = new JettyVirtualHostsJdo(existingJdo.getGuid(), ctx);
					// The constructor derives the key from the GUID and the context version.
					// Overwriting it with the existing key keeps the morphed JDO on the same
					// identity.
					jdo.setPk(existingJdo.getPk());   
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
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
					// This is expected behavior from the Java API
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
		    }
		    else
		    {
				// This should never happen
				try
				{
				    log_.error(TopomgrLocalizedMessages.getFormattedString(
				    	"Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),
				    	"JettyVirtualHostsJdo",
				    	existingJdo.getClass().getName()} ));	
				}
				catch (AttributeNotSetException ex)
				{
					// This is expected behavior from the Java API
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
		    }
		}
	
		JettyVirtualHostsJdo objToReturn = null;
		BaseJdo jdo = null;
		try
		{
			// This re-lookup returns whatever JDO now owns the top GUID. If that JDO is of another
			// type, the cast throws and the caller sees a GuidExistsException.
			jdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (JettyVirtualHostsJdo)jdo;
		}
		catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				jdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex)
			{
				// This is expected behavior from the Java API
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex)
			{
				// This is expected behavior from the Java API
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
	
		// A null result still returns null. findJdoTest runs only for its logging of attribute
		// mismatches.
		if ( objToReturn == null || !(objToReturn instanceof JettyVirtualHostsJdo) )
		{
			findJdoTest(obj, ctx, updateMap);
	    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "JettyVirtualHostsJdo" } ));
		}
	
		return objToReturn;
    }

	/**
	 * Overloaded persistJdo to support a stknGuidMap.
	 */
    public static JettyVirtualHostsJdo persistJdo3(JettyVirtualHosts obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts, TopologyActionContext, Map");
        JettyVirtualHostsJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts, TopologyActionContext, Map");
        return returnValue;
	}

    /**
     * Looks up the JDO by the GUID of the given object, if it has one.
     */
    public static BaseJdo getJdoByGuid(JettyVirtualHosts obj, TopologyActionContext ctx)
    {
    	try {
			// check if guid is set and not null
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			} 
			else
			{
				return getJdoByGuid(obj.getGuid(), ctx); 
			}
    	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
    }

    public static BaseJdo getJdo(JettyVirtualHosts obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		// declare and initialize a NamingUtility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();        
        
		// A dependency map
		HashMap dependencyMap = new HashMap(13);
		
		// call NamingUtility.computeGuidResults
		List guidMap = null;
		try
		{
		    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex)
		{
		    // Unexpected error - log it and give up
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    return null;
		}

		// A null master GUID with a valid top GUID means the object has not been stored yet, so
		// null is returned. Without either GUID, MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
		    // Check if we have a valid guid
	            if (getTopGuid(guidMap, obj) == null )
	            {
	        	throw new MissingKeyException();
	            }
		    else
		    {
		        return null;
		    }
		}

		BaseJdo jdo = null;

		try
		{
			jdo = getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable ex)
		{
		    // Unexpected error - log it and give up
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    return null;
		}

		return jdo;        

    }

    /**
     * The graph is searched by top GUID, and the store by master GUID. A missing top GUID throws
     * MissingKeyException, while a missing master GUID just returns null.
     */
    public static BaseJdo findJdo(JettyVirtualHosts obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		Guid guid = getTopGuid(guidMap, obj);
	
		if (guid == null)
		{
	    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
	
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
	
		while (iter.hasNext())
		{
		    BaseJdo j = (BaseJdo) iter.next();
		    
		    try
		    {
			if ( !j.getGuid().equals(guid) )
				continue;
			else
			{
		    	    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    	    return (BaseJdo) j;
			}
		    }
		    catch (AttributeNotSetException ex)
		    {
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }
		}
		
		// Not found in graph, need to lookup the master Guid
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		    return null;
		else
		    return getJdoByGuidInternal(masterGuid, ctx);
	}

    /**
     * A MissingKeyException reaches the caller only when both the specific and the superclass
     * lookups lack keys. If only the superclass lookup does, null is returned.
     */
    public static BaseJdo findJdo(JettyVirtualHosts obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    	BaseJdo ret = null;

		boolean missingKey = false;
		
		try {
		    
	    	// first look at the JdoUpdateMap so we can skip unnecessary iterations through the JDO graph
	    	// call findSpecificJdo
	    	ret = findSpecificJdo(obj, ctx, updateMap);
	    	if (ret != null)
	    	{
				return ret;
	    	}
	    }
	    catch (MissingKeyException mkex)
	    {
	    	missingKey = true;
	    }	    

		try {
		    
	    	// fall back to the superclass lookup
	    	return WebVirtualHostJdo.findJdo(obj, ctx, updateMap);
	    }
	    catch (MissingKeyException mkex)
	    {
			if (missingKey)
			{
		    	// both lookups failed on missing keys; name the class so the caller can report it
		    	throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts");
			}
			else
			{
				return null;
			}
	    }
	}

    public static BaseJdo findSpecificJdo(JettyVirtualHosts obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        	throws MissingKeyException
    {

		BaseJdo jdo;
		Map objKeys = null;
	    
	    try {    
			Set updatedJdos = updateMap.getJdos();
	
			//first make map of attribute values from obj    
		    objKeys = getJdoKeys(obj, ctx, updateMap);
	
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) 
			{
			    BaseJdo j = (BaseJdo) iter.next();
			    if (j instanceof JettyVirtualHostsJdo && ((JettyVirtualHostsJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
				return j;
			}
	
			jdo = getJdo(obj, ctx, updateMap);    
			if (jdo != null)
			{
				return jdo;
			}
	    }
	    finally
	    {
    		// The key map is cleared in finally so the looked-up JDOs it holds are released on
    		// every exit path.
    		if (objKeys != null)
	    	{
				objKeys.clear();
				objKeys= null;
	    	}
	    }
	    
		return null;
    }

    public static BaseJdo findJdoTest(JettyVirtualHosts obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    	BaseJdo ret = null;

    	// first look at the JdoUpdateMap so we can skip unnecessary iterations through the JDO graph
    	ret = findSpecificJdoTest(obj, ctx, updateMap);
    	if (ret != null)
    	{
			return ret;
    	}

    	ret = WebVirtualHostJdo.findJdoTest(obj, ctx, updateMap);    	
    	if (ret != null)
    	{
			return ret;
    	}

    	// don't throw missing key exception here...this is for testing purposes
	    return ret;
	}

    public static BaseJdo findSpecificJdoTest(JettyVirtualHosts obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

		Set updatedJdos = updateMap.getJdos();

		// now test for value equality
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) 
		{
		    BaseJdo j = (BaseJdo) iter.next();
		    if (j instanceof JettyVirtualHosts && ((JettyVirtualHostsJdo)j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}

		return null;
    }

	/**
	 * A match requires serverName, primarySAP and parent to be present in objKeys and equal to the
	 * latest values. Otherwise managedSystemName alone decides. A key missing from objKeys, or
	 * present with a null value, counts as a mismatch.
	 */
	public boolean sameJdo(JettyVirtualHosts obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		String objVal, jdoVal;
		BaseJdo objJdoVal, jdoJdoVal;

		//set default return value to true and look for a disqualifying attribute

		// check the value of serverName
		if (!notSame)
		{
			if (objKeys.get("serverName") != null)
			{
				objVal = (String)objKeys.get("serverName");
				jdoVal = (String) findLatestValue(this,"serverName",jdoGetserverName_(this),updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			}
			else
			{
				notSame = true;
			}
		}

		// check the value of primarySAP
		if (!notSame)
		{
			if (objKeys.get("primarySAP") != null)
			{
				objJdoVal = (BaseJdo)objKeys.get("primarySAP");
				jdoJdoVal = (BaseJdo) findLatestValue(this,"primarySAP",jdoGetprimarySAP_(this),updateMap);
				if (!jdoCompare(objJdoVal, jdoJdoVal))
					notSame = true;
			}
			else
			{
				notSame = true;
			}
		}

		// check the value of parent
		if (!notSame)
		{
			// The map key parentWebVirtualHost must match the key getJdoKeys writes, while the
			// value is read under the attribute name parent.
			if (objKeys.get("parentWebVirtualHost") != null)
			{
				objJdoVal = (BaseJdo)objKeys.get("parentWebVirtualHost");
				jdoJdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebVirtualHost_(this),updateMap);
				if (!jdoCompare(objJdoVal, jdoJdoVal))
					notSame = true;
			}
			else
			{
				notSame = true;
			}
		}

		if (!notSame)
		{
			return (true);
		}

		// otherwise match on managedSystemName alone
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("managedSystemName") != null)
			{
				objVal = (String)objKeys.get("managedSystemName");
				jdoVal = (String) findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			}
			else
			{
				notSame = true;
			}
		}

		if (notSame)
		{
			return (false);
		}
		else
		{
			return (true);
		}


    }

	/**
	 * Unlike sameJdo, an attribute unset on the incoming object does not disqualify it. An object
	 * with none of the first three attributes set therefore matches on the first rule.
	 */
	public boolean sameJdoTest(JettyVirtualHosts obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	        throws MissingKeyException
	{
		boolean notSame = false;
		String objVal, jdoVal;
		BaseJdo objJdoVal, jdoJdoVal;

		//set default return value to true and look for a disqualifying attribute

		// check the value of serverName
		try
		{
			if (!notSame)
			{
				if (obj.hasServerName())
				{
					objVal = purifyString(obj.getServerName(), 192);
						jdoVal = (String) findLatestValue(this,"serverName",jdoGetserverName_(this),updateMap);						
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						// A fresh Exception is logged only to capture the stack of the mismatch.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
							jdoVal, objVal}), new Exception() );
					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
				"serverName"}), new Exception() );
			notSame = true;
		}

		// check the value of primarySAP
		try
		{
			if (!notSame)
			{
				if (obj.hasPrimarySAP())
				{
					objJdoVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
					jdoJdoVal = (BaseJdo) findLatestValue(this,"primarySAP",jdoGetprimarySAP_(this),updateMap);
					if (!jdoCompare(objJdoVal, jdoJdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
							jdoJdoVal, objJdoVal}), new Exception() );
					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
				"primarySAP"}), new Exception() );
			notSame = true;
		}

		// check the value of parent
		try
		{
			if (!notSame)
			{
				if (obj.hasParent())
				{
					objJdoVal = WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
					jdoJdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebVirtualHost_(this),updateMap);
					if (!jdoCompare(objJdoVal, jdoJdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
							jdoJdoVal, objJdoVal}), new Exception() );
					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
				"parent"}), new Exception() );
			notSame = true;
		}

		if (!notSame)
		{
			return (true);
		}

		// otherwise match on managedSystemName alone
		notSame = false;
		try
		{
			if (!notSame)
			{
				if (obj.hasManagedSystemName())
				{
					objVal = purifyString(obj.getManagedSystemName(), 192);
					jdoVal = (String) findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
							jdoVal, objVal}), new Exception() );
					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
				"managedSystemName"}), new Exception() );
			notSame = true;
		}

		if (notSame)
		{
			return (false);
		}
		else
		{
			return (true);
		}

	}

    //need to tweak this for equality not just null finding
    public static Map getJdoKeys(JettyVirtualHosts obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {

		Map keys;

		keys = new HashMap(13);

		try
		{
			if (obj.hasServerName())
			{
				keys.put("serverName", purifyString(obj.getServerName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
				"serverName"}), new Exception() );
		}

		try
		{
			if (obj.hasPrimarySAP())
			{
				keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
				"primarySAP"}), new Exception() );
		}
		catch (MissingKeyException mkex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try
		{
			if (obj.hasParent())
			{
				keys.put("parentWebVirtualHost", WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
				"parent"}), new Exception() );
		}
		catch (MissingKeyException mkex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try
		{
			if (obj.hasManagedSystemName())
			{
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			// This is expected behavior from the Java API
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts",
				"managedSystemName"}), new Exception() );
		}

		return keys;
		
    }

    /**
     * serverName and primarySAP are compared here, but parent is not. If either side lacks a
     * value, only managedSystemName is considered, and a null there on either side means not
     * similar.
     */
    public boolean similarJdo(JettyVirtualHostsJdo obj) {

		if (obj == null)
			return false;

		// set default returnValue to true and search for a disqualifying attribute
		boolean notSimilar = false;

		// compare the values of the WebVirtualHostJdo serverName_ attribute
		if (!notSimilar)
		{
			if (WebVirtualHostJdo.jdoGetserverName_(this) != null && WebVirtualHostJdo.jdoGetserverName_(obj) != null)
			{
				if (!(WebVirtualHostJdo.jdoGetserverName_(this).equals(WebVirtualHostJdo.jdoGetserverName_(obj))))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

		// compare the values of the WebVirtualHostJdo primarySAP_ attribute
		if (!notSimilar)
		{
			if (WebVirtualHostJdo.jdoGetprimarySAP_(this) != null && WebVirtualHostJdo.jdoGetprimarySAP_(obj) != null)
			{
				if (!((WebVirtualHostJdo.jdoGetprimarySAP_(this)).similarJdo(WebVirtualHostJdo.jdoGetprimarySAP_(obj))))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

		if (!notSimilar)
			return true;

		// otherwise compare on the WebVirtualHostJdo managedSystemName_ attribute alone
		notSimilar = false;
		if (!notSimilar)
		{
			if (WebVirtualHostJdo.jdoGetmanagedSystemName_(this) != null && WebVirtualHostJdo.jdoGetmanagedSystemName_(obj) != null)
			{
				if (!(WebVirtualHostJdo.jdoGetmanagedSystemName_(this).equals(WebVirtualHostJdo.jdoGetmanagedSystemName_(obj))))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

		if (notSimilar)
			return false;
		else
			return true;
    }

	public void updateJdoByObj(JettyVirtualHosts obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
		JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
		throws MissingKeyException, GuidExistsException
	{

		// For Attribute Prioritization...
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();		
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts");
		Guid mssGuid = ctx.getMssGuid();
		// This value stays at its initial setting when apc_ is null, and then no prioritization
		// check is made.
		int incomingDataSourceId = -99999;			
				
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		if (apc_  != null)
		{
			// actual MSS guid is used to determine MSS guid...
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);		
			
			// parse the string from the DB before doing the update...
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already processed in this run is not applied a second time.
		if (processedObjs.contains(obj))
			return;

	    try
	    {

			String bidiFormat = null;
			String strVal = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
	
			// First obtain any bidiFormat from this Jdo (discovered in prior call)...
			if (hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
	
			// Next, check to see if the incoming object has a bidiFlag...
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2)
				{
					endLookup = true;
					// overwrite with incoming data, if necessary...
					if (bidiFormat == null && obj.hasBidiFormat())
					{
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1)
				{
					endLookup = true;
					if (bidiFormat == null)
					{
						// BiDiSupport utility and logic in BiDiEngine
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if (bidiFlag == 3 || bidiFlag == 4)
				{
					endLookup = true;
					// don't perform any BiDi transformation...
					bidiTransform = false;
				}
				// any other flag falls through to the context check...
			}
	
			// Next, we have to check the RequestContextImpl - but only if necessary...
			if (!endLookup)
			{
				// retrieve the field from the RequestContextImpl...
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
				{
					// don't perform any BiDi transformation...
					bidiTransform = false;
				}
				else
				{
					// if BiDiTransform is true, then we're good to go (below) - but --> update outgoing value with the context, if necessary...
					if (bidiFormat == null)
					{
						bidiFormat = ctxBidiFormat;
					}
				}
			}
	
			// Finally, set the bidiFormat...
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				obj.setBidiFormat(null);
			}
	
			// finally, continue processing the core JDO populator logic...
	
			// populate superclass attributes
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Superclass attributes are applied before deployedObjects, using the same bidi format
			// that was just set on obj.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	
			try
			{
				if (obj.hasDeployedObjects())
				{
					strVal = purifyString(obj.getDeployedObjects(), 192);
	
					// call the BiDi RH
					if (bidiTransform)
					{
						log_.debug("BiDi Transf of deployedObjects");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "deployedObjects", getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;
					
					if (apc_  != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
							attrsAndDataSourcesInDb, classNames, "deployedObjects");
					}
														
					if (shouldWrite)
					{					
						//Update the data source info for this attr...
						updateMap.add(this, new JdoPrimitiveUpdate(this, "deployedObjects", strVal));
						// Update incoming data source info map...
						String tmp = "deployedObjects";
						// Keys in attrsThatWereSet are lower-case attribute names mapped to the
						// data source that wrote them.
						tmp = tmp.toLowerCase();									
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}				
				}
			}
			catch (AttributeNotSetException ex)
			{
				// This is expected behavior from the Java API
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}
		catch(Exception ex)
		{
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	        // Callers only ever see MissingKeyException or GuidExistsException. Any other failure
	        // is wrapped as a MissingKeyException.
	        if (ex instanceof MissingKeyException)
	            throw (MissingKeyException) ex;
	        else if (ex instanceof GuidExistsException)
	            throw (GuidExistsException) ex;
	        else
		    throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
	            
		}

    }
	
	/**
	 * This method copies atributes from one Jdo object to another JDO object
	 * @param copyToJdo Jdo to be copied to
	 * @param updateMap the update map when performing the copy
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The superclass fields are copied even when the type check below fails. A null
		// deployedObjects on this JDO leaves the target's value unchanged.
		super.copyJdo(copyToJdo, updateMap);		
				
		// check that types match
		if (!(copyToJdo instanceof JettyVirtualHostsJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		JettyVirtualHostsJdo jdo = (JettyVirtualHostsJdo)copyToJdo;		
		
		// now copy atributes from this Jdo to destination Jdo
		try 
		{
			if (jdoGetdeployedObjects_(this) != null)
			{
			    jdoSetdeployedObjects_(jdo, jdoGetdeployedObjects_(this));			
			}
		}
		catch (Exception ex)
		{
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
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

    /**
     * Reverts the deletion of this object.
     */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// for all objects here, simply revert the isDeleted flag
		undelete();

	}

	/**
	 * This method compares two CI objects for differences.  This is used to determine which
	 * objects have changed so we can determine if objects are dirty.
	 * 
	 * @param o - BaseJdo which represents the CI being compared to.  The comparison will be
	 * done from this (parent) object to the BaseJdo object passed in.
	 * 
	 * @return ObjectCompareResults - object that contains results of the CI comparison
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Recursive implementation of compareJdo.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Check if the objects have already been compared...
		if (refMap.get(this, o) != null)
		{
			// Return empty results
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		JettyVirtualHostsJdo obj = null;
		
		try
		{
			// If o is not of this class, only the superclass differences are returned.
			obj = (JettyVirtualHostsJdo)o;
		}
		catch(Exception ex)
		{
			return results;
		}
		
		// A value present on only one side is reported with null for the other side. Two nulls
		// report nothing.
		if ((jdoGetdeployedObjects_(this) != null) || (jdoGetdeployedObjects_(obj) != null))
		{
			if (jdoGetdeployedObjects_(this) == null)
			{
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(null, jdoGetdeployedObjects_(obj)));
			}
			else if (jdoGetdeployedObjects_(obj) == null)
			{
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(jdoGetdeployedObjects_(this), null));
			}
			else
			{		
				if (!(jdoGetdeployedObjects_(this).equals(jdoGetdeployedObjects_(obj)))) 
				{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyVirtualHostsJdo" + " - Diff = " + "deployedObjects");
					results.addNestedResults("deployedObjects", new PrimitiveCompareResults(jdoGetdeployedObjects_(this), jdoGetdeployedObjects_(obj)));
				}
			}
		}
		
		return results;
	}
	
	/**
	 * This method compares two CI objects for differences for a merge.
	 * 
	 * @param o - BaseJdo which represents the CI being compared to.  The comparison will be
	 * done from this (parent) object to the BaseJdo object passed in.
	 * 
	 * @return ObjectCompareResults - object that contains results of the CI comparison
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Recursive implementation of compareJdoForMerge.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Check if the objects have already been compared...
		if (refMap.get(this, o) != null)
		{
			// Return empty results
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		JettyVirtualHostsJdo obj = null;
		
		try
		{
			obj = (JettyVirtualHostsJdo)o;
		}
		catch(Exception ex)
		{
			return results;
		}
		
		if ((jdoGetdeployedObjects_(this) != null) || (jdoGetdeployedObjects_(obj) != null))
		{
			if (jdoGetdeployedObjects_(this) == null)
			{
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(null, jdoGetdeployedObjects_(obj)));
			}
			else if (jdoGetdeployedObjects_(obj) == null)
			{
				results.addNestedResults("deployedObjects", new PrimitiveCompareResults(jdoGetdeployedObjects_(this), null));
			}
			else
			{		
				if (!(jdoGetdeployedObjects_(this).equals(jdoGetdeployedObjects_(obj)))) 
				{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyVirtualHostsJdo" + " - Diff = " + "deployedObjects");
					results.addNestedResults("deployedObjects", new PrimitiveCompareResults(jdoGetdeployedObjects_(this), jdoGetdeployedObjects_(obj)));
				}
			}
		}
		
		return results;
	}		
	
	/**
	 * Check if there is a version of this JDO with a non-zero version.  
	 * This method runs a query with current value of guid, and a constraint on
	 * verison.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// The query matches any stored row of this GUID with a non-zero version.
		String filter = "guid_ == guidParam && version_ != 0";
		
		String paramDecl = "java.lang.String guidParam";
		
		List paramList = new Vector();
		
		paramList.add(WebVirtualHostJdo.jdoGetguid_(this));
		
		return (runQuerySingle(
	  		filter,
	  		paramDecl,
	  		paramList,
	  		JettyVirtualHostsJdo.class,
	  		ctx.getPersistenceManager(), true) != null);
	}
	

	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		// This turns the checked exception into an Error so the method can be used in static field
		// initializers. A missing class then fails class initialization.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

 	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		JettyVirtualHostsJdo result = new JettyVirtualHostsJdo();
		result.jdoStateManager = jdoStateManager;
		// A new instance starts with a flag of 1, so its first field reads and writes go through
		// the state manager rather than the raw field.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		JettyVirtualHostsJdo result = new JettyVirtualHostsJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		return result;
	}
	
	/**
	 * Static initializers run in textual order, so this count and the field arrays below are set
	 * before the static block registers the class. Every index calculation in the field methods
	 * depends on this value.
	 */
	private static int jdoInheritedFieldCount = WebVirtualHostJdo.jdoGetManagedFieldCount ();
	
	/**
	 * These three arrays are parallel, with one entry per field declared in this class, in
	 * field-number order. Adding a field means extending all three and raising the constant in
	 * jdoGetManagedFieldCount.
	 */
	private static String[] jdoFieldNames = {
		"deployedObjects_", 
	};
	
	private static Class[] jdoFieldTypes = {
		classForName("java.lang.String"), 
	};
	
	private static byte[] jdoFieldFlags = {
		21, 
	};
	
	private static Class jdoPersistenceCapableSuperclass = classForName ("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo");
	
	/**
	 * This must equal the number of entries in jdoFieldNames plus the superclass count, or
	 * subclasses will compute wrong field offsets.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 1 
		+ WebVirtualHostJdo.jdoGetManagedFieldCount();
	}
	
	static {
		// Registration builds a throwaway instance through the default constructor, so that
		// constructor must not need a context or a GUID.
		JDOImplHelper.registerClass(classForName ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyVirtualHostsJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JettyVirtualHostsJdo());
	}
	
	public void jdoReplaceField(int index) {
		// Field numbers are absolute across the class hierarchy. For example, if WebVirtualHostJdo
		// manages 20 fields, deployedObjects_ is field 20, index 19 is handed to the superclass,
		// and index 21 throws IllegalArgumentException.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (i) {
			case 0:
				deployedObjects_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	
	public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (i) {
			case 0:
				jdoStateManager.providedStringField(this, index, deployedObjects_);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}
	
	protected void jdoCopyField(JettyVirtualHostsJdo other, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(other, index);
			return;
		}
		switch (i) {
			case 0:
				deployedObjects_ = other.deployedObjects_;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void jdoCopyFields(Object other, int[] fieldNumbers) {

		JettyVirtualHostsJdo o = (JettyVirtualHostsJdo) other;
		// Fields are copied only between instances that share one state manager. Passing an object
		// of another class fails earlier, in the cast.
		if (o.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(o, fieldNumbers[i]);
		}
	}
	
	/**
	 * Under the JDO flag convention, a flag of zero or below lets the field be read directly.
	 * Otherwise the state manager is asked whether the field is loaded and, if it is not, supplies
	 * the value.
	 */
	public static final String jdoGetdeployedObjects_(JettyVirtualHostsJdo objPC) 
	{
		if (objPC.jdoFlags <= 0) 
		{
			return objPC.deployedObjects_;
		}
		if (objPC.jdoStateManager == null) 
		{
			return objPC.deployedObjects_;
		}
		int i = jdoInheritedFieldCount + 0;
		if (objPC.jdoStateManager.isLoaded(objPC, i))
		{
			return objPC.deployedObjects_;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC, i, objPC.deployedObjects_);
	}
		
	/**
	 * Writes go straight to the field only when jdoFlags is 0 or no state manager is attached. Any
	 * other flag value, including the 1 set by jdoNewInstance, routes the write through the state
	 * manager, which receives both the old and the new value so the change can be tracked.
	 */
	public static final void jdoSetdeployedObjects_(JettyVirtualHostsJdo objPC, String param) 
	{
		if (objPC.jdoFlags == 0) 
		{
			objPC.deployedObjects_ = param;
			return;
		}
		if (objPC.jdoStateManager == null) 
		{
			objPC.deployedObjects_ = param;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.deployedObjects_, param);
	}
		
	private void writeObject (ObjectOutputStream __out) throws IOException {
		// jdoPreSerialize runs before default serialization so the state manager can prepare the
		// fields before they are written.
		jdoPreSerialize ();
		__out.defaultWriteObject ();
	}
	
	private void readObject (ObjectInputStream __in) throws IOException,
	ClassNotFoundException {
		__in.defaultReadObject ();
	}
		
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 8912016133636016457L;
		
}
