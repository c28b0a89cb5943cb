package com.seldelor.topomgr.jdo.topology.soa;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.relation.DefinedUsing;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.soa.WSPort;
import com.seldelor.platform.model.topology.soa.WebService;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.DocumentJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceJdo;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class WebServiceJdo extends ServiceJdo implements PersistenceCapable, WebService
{
	private static Logger log_ = LogFactory.getLogger(WebServiceJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.soa.WebService";
	public String namespace_;
	public List ports_;
	public List definingDocs_;



	public String getClassName() { return OBJECT_CLASS_NAME; }

 	/**
	 * constructor
	 * @param guid
	 * @param ctx
	 */
	public WebServiceJdo(Guid guid, TopologyActionContext ctx)
	{
		// Any failure while building the object is logged and not rethrown. The caller receives an
		// instance holding only the fields set before the failure.
		try
		{
			// A null GUID means a new identity is generated here.
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			// The primary key is derived from the GUID and the version, so setGuid must run first.
			setPk(constructPk(getGuid(),ctx.getVersion()));

			// Set the system managed fields.
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user's name is recorded. Every other caller, including one with no
			// session context, is recorded as "system". lastModifiedBy copies this value, so it
			// must be set afterwards.
			if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/**
	 * constructor
	 */
	public WebServiceJdo()
	{
		// Only the attribute priority cache is set here; the GUID, primary key and other system
		// fields stay unset.
		setAttrPrioCache();
	}



	// These are the field of our entity
	/**
	 * 
	 * Get the namespace field.
	 */
	public String getNamespace() throws AttributeNotSetException
	{
		// A null field means the attribute is unset. hasNamespace is the check that does not
		// throw.
		if (jdoGetnamespace_(this)==null)
			throw new AttributeNotSetException();
		return jdoGetnamespace_(this);
	}

	/**
	 * 
	 * Set the namespace field.
	 */
	public void setNamespace(String namespace)
	{
		jdoSetnamespace_(this,namespace);
	}

	/**
	 * 
	 * Check if namespace has been set.
	 */
	public boolean hasNamespace()
	{
		return jdoGetnamespace_(this)!=null;
	}

	/**
	 * 
	 * Get the ports field.
	   *If there is a value set for this field, the size will be >=0 and the colletion containing the value will be returned.  Otherwise, AttributeNotSetException is thrown.
	 */
	public WSPort[] getPorts() throws AttributeNotSetException
	{
		if (jdoGetports_(this)==null)
			throw new AttributeNotSetException();
		// This returns a new array, so changes to the array do not reach the stored list. A set
		// but empty list gives a zero-length array.
		com.seldelor.platform.model.topology.soa.WSPort []r = new com.seldelor.platform.model.topology.soa.WSPort[jdoGetports_(this).size()];;
		Iterator iter = jdoGetports_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			r[i] = (WSPort)iter.next();
			i++;
		}
		return r;
	}

	/**
	 * 
	 * Set all values of the ports field.
	 */
	public void setPorts(WSPort[] ports)
	{
		// The list is replaced, not cleared. A null argument leaves an empty list in place and
		// then throws NullPointerException.
		jdoSetports_(this,new java.util.Vector<WSPortJdo>());
		for (int i = 0; i < ports.length; i++)
			jdoGetports_(this).add(ports[i]);
	}

	/**
	 * 
	 * Check if ports has been set.
	 */
	public boolean hasPorts()
	{
		return jdoGetports_(this)!=null;
	}

	/**
	 * add a value to ports field
	 *Error if not success;
          
	 * @return true if successful
	 * @param obj value to add
	 */
	public boolean addPorts(WSPort obj)
	{
		if (jdoGetports_(this)==null)
			jdoSetports_(this, new java.util.Vector<WSPortJdo>());
		// Duplicates are detected with contains, which uses equals. Adding an element that is
		// already present returns false and changes nothing.
		if (!jdoGetports_(this).contains(obj))
		{
			jdoGetports_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * remove a value in ports field
	 *Error if not success;
          
	 * @return true if successful
	 * @param obj value to remove
	 */
	public boolean removePorts(WSPort obj)
	{
		// Removing from an unset list creates an empty one, so hasPorts returns true afterwards
		// even though nothing was removed.
		if (jdoGetports_(this)==null)
			jdoSetports_(this, new java.util.Vector<WSPortJdo>());
		if (jdoGetports_(this).contains(obj))
		{
			jdoGetports_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * 
	 * Get the definingDocs field.
	   *If there is a value set for this field, the size will be >=0 and the colletion containing the value will be returned.  Otherwise, AttributeNotSetException is thrown.
	 */
	public Document[] getDefiningDocs() throws AttributeNotSetException
	{
		if (jdoGetdefiningDocs_(this)==null)
			throw new AttributeNotSetException();
		com.seldelor.platform.model.topology.process.Document []r = new com.seldelor.platform.model.topology.process.Document[jdoGetdefiningDocs_(this).size()];;
		Iterator iter = jdoGetdefiningDocs_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			r[i] = (Document)iter.next();
			i++;
		}
		return r;
	}

	/**
	 * 
	 * Set all values of the definingDocs field.
	 */
	public void setDefiningDocs(Document[] definingDocs)
	{
		// The same replace-then-fill rules as setPorts apply, including the behaviour on a null
		// array.
		jdoSetdefiningDocs_(this,new java.util.Vector<DocumentJdo>());
		for (int i = 0; i < definingDocs.length; i++)
			jdoGetdefiningDocs_(this).add(definingDocs[i]);
	}

	/**
	 * 
	 * Check if definingDocs has been set.
	 */
	public boolean hasDefiningDocs()
	{
		return jdoGetdefiningDocs_(this)!=null;
	}

	/**
	 * add a value to definingDocs field
	 *Error if not success;
          
	 * @return true if successful
	 * @param obj value to add
	 */
	public boolean addDefiningDocs(Document obj)
	{
		if (jdoGetdefiningDocs_(this)==null)
			jdoSetdefiningDocs_(this, new java.util.Vector<DocumentJdo>());
		if (!jdoGetdefiningDocs_(this).contains(obj))
		{
			jdoGetdefiningDocs_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * remove a value in definingDocs field
	 *Error if not success;
          
	 * @return true if successful
	 * @param obj value to remove
	 */
	public boolean removeDefiningDocs(Document obj)
	{
		if (jdoGetdefiningDocs_(this)==null)
			jdoSetdefiningDocs_(this, new java.util.Vector<DocumentJdo>());
		if (jdoGetdefiningDocs_(this).contains(obj))
		{
			jdoGetdefiningDocs_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * return a set of all WebServices in the system if they exist.   If inputted arg parameter excludeSubclass is ture, only those WebServices that are actually of type WebServiceJdo are returned.   If excludeSubclass is false, then those that are of subtype classes are returned as well.   It is the caller's responsibility to determine the proper value for the argument.
	 * @param ctx - save context.
	 * @param excludeSubclass
	 * @return set of all WebServices in DB
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(WebServiceJdo.class,ctx.getVersion(),excludeSubclass,pm);
	}

	/**
	 * return a set of all WebServices in the system if they exist that have a runId matching the run ID in the request context.   If inputted arg parameter excludeSubclass is ture, only those WebServices that are actually of type WebServiceJdo are returned.   If excludeSubclass is false, then those that are of subtype classes are returned as well.   It is the caller's responsibility to determine the proper value for the argument.
	 * @param ctx
	 * @param excludeSubclass
	 * @return set of all WebService owhose runId matches the run ID in the request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(WebServiceJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
	}

	/**
	 * perform garbage collections on the set of this type of objects in the system.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(WebServiceJdo.class,ctx.getVersion(),ctx);
	}

	/**
	 * returns a Map of Key/Value pairs. Key is either attribute or tag name
	 * @return the HashMap of all attributes and tags
	 */
	public Map getAllAttributes()
	{
        // Only attributes that are set are added, under their field names without the trailing
        // underscore, on top of the superclass map.
        Map m = super.getAllAttributes();
		try
		{
			if (hasNamespace() )
				m.put("namespace", getNamespace());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasPorts() )
				m.put("ports", getPorts());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasDefiningDocs() )
				m.put("definingDocs", getDefiningDocs());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		return m;
	}

	/**
	 * generateDisplayName() produces a displayName used to uniquely identify the object.
	 * @return String name.
	 * @throws AttributeNotSetException if unable to generate a name. 
	 *
	 */
	public String generateDisplayName() throws AttributeNotSetException{
	
		log_.debug("generateDisplayName() start");

	    // Names are built in this order. First comes namespace:name, for example "urn:x" and "Svc"
	    // give "urn:x:Svc". Then the primarySAP display name, then the host display name plus ":"
	    // plus name, then managedSystemName. The result passes through purifyString with a limit
	    // of 192.
	    String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
	    boolean disabled = false;
		disabled = false;

        if(this.hasNamespace())
        	str = "" + this.getNamespace();
		else
			attrNotSet = true;

		if(attrNotSet != true && (!(str==null || str.equals(""))))
		{
			name += str;

			disabled = false;
	        if(this.hasName())
	        	str = "" + this.getName();
			else
				attrNotSet = true;

			if(attrNotSet != true && (!(str==null || str.equals(""))))
			{
				name += ":" + str;
			}
			else
			{
				log_.debug("attribute name not set");
				// Rule 0 repeats the namespace:name test that just failed, so from here the chain
				// always continues with rule 1.
				name = generateDisplayNameWithNamingRule0();
				if(name == null || name.equals(""))
				{
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated."); 
				}
			}
		}
		else
		{
			log_.debug("attribute namespace not set");
			name = generateDisplayNameWithNamingRule0();
			if(name == null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated."); 
			}
		}

	    return purifyString(name,192);
	}

	/**
	 * generateDisplayNameWithNamingRule0 produces a displayName using naming rule 0.
	 * @return String Name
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

        if(this.hasNamespace())
        	str = "" + this.getNamespace();
		else
			attrNotSet = true;

		if((disabled == true && disabledExist != true))
		{
			log_.debug("attribute namespace is disabled and not set");
		}
		else if((disabled == true && disabledExist == true) || attrNotSet == true || (str==null || str.equals("")))
		{
			log_.debug( "attribute namespace not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		disabled = false;

        if(this.hasName())
        	str = "" + this.getName();
		else
			attrNotSet = true;

		if((disabled == true && disabledExist != true))
		{
			log_.debug("attribute name is disabled and not set");
		}
		else if((disabled == true && disabledExist == true) || attrNotSet == true || (str==null || str.equals("")))
		{
			log_.debug( "attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
		{
			name += ":" + str;
		}

	    return name;

	}
	/**
	 * generateDisplayNameWithNamingRule1 produces a displayName using naming rule 1.
	 * @return String Name
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException 
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		
	    String name = "";
		String str = "";
		boolean attrNotSet = false;
	    boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;

        if(this.hasPrimarySAP())
        	str = "" + ((BaseJdo)this.getPrimarySAP()).generateDisplayName();
		else
			attrNotSet = true;

		if((disabled == true && disabledExist != true))
		{
			log_.debug("attribute primarySAP is disabled and not set");
		}
		else if((disabled == true && disabledExist == true) || attrNotSet == true || (str==null || str.equals("")))
		{
			log_.debug( "attribute primarySAP not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			name += str;
		}

	    return name;

	}
	/**
	 * generateDisplayNameWithNamingRule2 produces a displayName using naming rule 2.
	 * @return String Name
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException 
	{
		log_.debug("generateDisplayNameWithNamingRule2() start");
		
	    String name = "";
		String str = "";
		boolean attrNotSet = false;
	    boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;

        if(this.hasHost())
        	str = "" + ((BaseJdo)this.getHost()).generateDisplayName();
		else
			attrNotSet = true;

		if((disabled == true && disabledExist != true))
		{
			log_.debug("attribute host is disabled and not set");
		}
		else if((disabled == true && disabledExist == true) || attrNotSet == true || (str==null || str.equals("")))
		{
			log_.debug( "attribute host not set or null value");
			// When the host is set but name is missing, the host part is dropped and rule 3 is
			// used alone.
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		disabled = false;

        if(this.hasName())
        	str = "" + this.getName();
		else
			attrNotSet = true;

		if((disabled == true && disabledExist != true))
		{
			log_.debug("attribute name is disabled and not set");
		}
		else if((disabled == true && disabledExist == true) || attrNotSet == true || (str==null || str.equals("")))
		{
			log_.debug( "attribute name not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		}
		else
		{
			name += ":" + str;
		}

	    return name;

	}
	/**
	 * generateDisplayNameWithNamingRule3 produces a displayName using naming rule 3.
	 * @return String Name
	 */
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException 
	{
		log_.debug("generateDisplayNameWithNamingRule3() start");
		
	    String name = "";
		String str = "";
		boolean attrNotSet = false;
	    boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;

        if(this.hasManagedSystemName())
        	str = "" + this.getManagedSystemName();
		else
			attrNotSet = true;

		if((disabled == true && disabledExist != true))
		{
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if((disabled == true && disabledExist == true) || attrNotSet == true || (str==null || str.equals("")))
		{
			log_.debug( "attribute managedSystemName not set or null value");
			log_.info( "unexpected error: cannot generate displayName");
			// cannot generate displayName
		}
		else
		{
			name += str;
		}

	    // This returns "" when managedSystemName is missing or empty. generateDisplayName then
	    // throws AttributeNotSetException.
	    return name;

	}

	/**
	 * saves WebService object in DB and returns Jdo object
	 * @param obj either new object or object already in DB and needs update
	 * @param ctx - save context
	 */
	static public WebServiceJdo persistJdo(WebService obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.WebService, TopologyActionContext)");
		WebServiceJdo returnValue = null;
		
		// A fresh source token map is used, so the caller cannot see which GUIDs were assigned.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.WebService, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * saves WebService object in DB and returns Jdo object
	 * @param obj either new object or object already in DB and needs update
	 * @param ctx - save context
	 * @param stknGuidMap - HashMap
	 */
	static public WebServiceJdo persistJdo(WebService obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.WebService, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ){
				
				// check for multiple masters
				
				List masterGuids = getGuidMasters(obj, guidMap);
				
				// More than one master means the computed identity of obj matches several stored
				// objects. One durable object is kept and the others are merged into it.
				if(masterGuids != null && masterGuids.size() > 1){
				
					// loop through master GUIDs and gather up JDO objects
					ArrayList masterJdos = new ArrayList();
					for(int i=0; i <masterGuids.size(); i++){
					
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo != null){
					
					// remove durableJdo from masterJdos list
					masterJdos.remove(durableJdo);
					
					// Make 'durableJdo' the 'master' and add to guidMap.
					
					GuidResult gResult = getGuidResult(guidMap, obj);
						
			    	List guids = gResult.getGuidList();
			    	
			    	Guid durableGuid = durableJdo.getGuid();
			    	
			    	// The durable GUID is removed and then re-inserted at index 0, so it appears
			    	// once and first in the guid list. This makes it the GUID that the later
			    	// lookups in persistJdo treat as the object's own.
			    	guids.remove(durableGuid);
			    	
			    	guids.add(0, durableGuid);
			    	
				    // merge remaining jdos into durableJdo

					for(int i=0; i < masterJdos.size(); i++){

						BaseJdo transientJdo  = (BaseJdo)masterJdos.get(i);

						if(transientJdo != null){
							// Merges are only queued into updateMap. They reach the store in
							// updatePersistentStore after persistJdo has run. Null entries from
							// the lookup are skipped.
							MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0, ctx);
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
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// The updates from merging and from persisting obj share one updateMap, so they are
		// written together by the next call.
		WebServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
	    updatePersistentStore(updateMap, ctx, stknGuidMap);
	    
    	log_.debug("Updating GUIDs");
    	if (props.getTopomgrGuidAliasing())
    	{
    		// The connection is always closed in the finally block, even if updateGuids fails. A
    		// failure while closing is logged and not rethrown.
    		Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
	    			log_.error("Unexpected error",ex);
	    		}
	    	}
    	}
    	log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.WebService, Map, TopologyActionContext)");
		return jdo;
	}
	
	/**
	 * This is the method to find all objects that should be persisted and persist them.
	 * @param obj WebService object that needs Jdo
	 * @param guidMap Map of GuidResults objects for this processing 
	 * @param ctx TopologyActionContext for this processing
	 * @param processedObjs Set of all objects that have been processed
	 * @param updateMap jdoUpdateMap to be used during this processing
	 * @param stknGuidMap Map of source token to Guid mapping
	 * @return WebService Jdo object
	 * @throws AccessException 
	 * @throws GuidExistsException    (subclasses of this object may have same Guid though they should be different.)
	 * @throws MissingKeyException    (not able to find a way to uniquely identify a record)
	 */
	static public WebServiceJdo persistJdo(WebService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{	
		String attrPriosFromDb = null;
		BaseJdo existingJdo = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null)
		{
			//first instance to reference the guid
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top GUID there is no key to create the object under, so persisting stops
			// here.
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
				throw new MissingKeyException();
			}
			
			WebServiceJdo jdo = new WebServiceJdo(masterGuid, ctx);
			try
			{
				if(obj.hasSourceToken())
				{
					// stknGuidMap mixes value types. A source token maps to one Guid, while all
					// objects without a source token are collected as a Set of Guids under the key
					// "".
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					if(stknGuidMap.containsKey(""))
					{
						// if stknGuidMap has source token '', then pull out set of guids and add this to that set
						Set s = (Set)stknGuidMap.get("");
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// The new jdo is registered before updateJdoByObj runs. Nested persists that reach
			// this object again then find it by GUID in updateMap, where findJdo looks first, and
			// do not create a second one.
			updateMap.add( jdo, new JdoNewUpdate(jdo) );
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}
		}
		else
		{
			// The no-op update puts the stored jdo into updateMap, so later lookups in this run
			// find it there.
			updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo) );
			
			// Get the AttrPrios from the existingJdo and pass them into updateJdoByObj.
			
			if(existingJdo != null && existingJdo.hasAttrPrios())
			{ 
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			
			try
			{
				if(obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					if(stknGuidMap.containsKey(""))
					{
						// if stknGuidMap has source token '', then pull out set of guids and add this to that set
						Set s = (Set)stknGuidMap.get("");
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}

			// if we have a deleted jdo, we may have a restore, make sure we set it back to non-deleted
			if (existingJdo.getDeleted())
				updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// Update object with lower priority (larger value) with the priorty that we have
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			// The stored object is this class or a subclass, so it is updated in place.
			if (WebServiceJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try
				{
					((WebServiceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
				// always update the last runId
				if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
					updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
			else if (existingJdo.getClass().isAssignableFrom(WebServiceJdo.class))
			{
				//need to morph object
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// The stored object is a superclass instance. A WebServiceJdo is built with the
				// same GUID and primary key, the old fields are copied onto it, and morphJdo swaps
				// it in before the update.
				WebServiceJdo jdo;
				try
				{
					jdo = new WebServiceJdo(existingJdo.getGuid(), ctx);				
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				}
				//copy the fields to new object
				existingJdo.copyJdo(jdo, updateMap);
				//morph to new object
				morphJdo(existingJdo, jdo, updateMap);					
				//now do the update
				
				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);				
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
			}
			else
			{
				// The stored object has an unrelated class. It is only logged and not updated, and
				// the re-lookup below then fails the cast.
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(),"WebServiceJdo",existingJdo.getClass().getName()}));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
		}
        
		// let's see if they really added the object. if they didn't then maybe duplicate guids or other procesing issue
		WebServiceJdo objToReturn = null;
		// The object is looked up again after all updates are queued, to confirm the result is a
		// WebServiceJdo.
		BaseJdo bjdo = null;
		try
		{
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebServiceJdo)bjdo;
		}
		catch (ClassCastException ex) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			//if the object they were looking for was in the update map
			//and it was a BaseJdo causing the cast problem. 
			try
			{
				// A ClassCastException means a jdo with this GUID exists under another type, and
				// it is reported as GuidExistsException.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			}
			catch (GuidExistsException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}
		
		// A null result is logged with extra lookup output and returned as null; no exception is
		// thrown.
		if (objToReturn == null || !(objToReturn instanceof WebServiceJdo))
		{
			findJdoTest(obj, ctx, updateMap); //for debug purposes
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"WebServiceJdo"}));			

		}		
		
		return objToReturn;
	}
	
	static public WebServiceJdo persistJdo3(WebService obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.soa.WebService, TopologyActionContext, Map");
		WebServiceJdo returnValue = null;
		// This is the same as persistJdo with a caller-supplied source token map.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.soa.WebService, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * query method to return a jdo when a object does not have enough key field but guid
	 * @param obj
	 * @param ctx
	 * @return WebServiceJdo
	 */
	static public BaseJdo getJdoByGuid(WebService obj, TopologyActionContext ctx)
	{
		try
		{
			// Only the object's own GUID is used, with no key computation. An unset or null GUID
			// gives null.
			if (obj.hasGuid() && obj.getGuid()!=null)
				return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		}
		return null;
	}

	/**
	 * query method to return a jdo when a object does not have enough key field but guid
	 * @param obj
	 * @param ctx
	 * @return WebServiceJdo
	 * @throws MissingKeyException
	 */
	static public BaseJdo getJdo(WebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		
		// A null master GUID with a top GUID present means the object is not stored yet, so null
		// is returned. Without a top GUID the object cannot be identified, so the method throws.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			//without a top level guid there is no key to identify the object
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else return null;
		}
		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
		}
		return null;
	}
	
	/**
	 * find the corresponding jdo if a similar object exists, otherwise, return null
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	static public BaseJdo findJdo(WebService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		//firstly, look for a Jdo that is the real location of this object
		Guid guid = getTopGuid(guidMap, obj);
		// A top GUID is required, and without one the lookup throws. Pending jdos in updateMap are
		// matched by GUID before the store is queried, so objects created earlier in this run are
		// found.
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}
	
		log_.debug("Looking for object "+obj+" with GUID "+guid);	
		
		//look for Jdo in updateMap
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);	
				 	return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		
		// Without a master GUID there is nothing stored to look up, which means the object is new.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			return null;
		}
		
		//now look in the persistent store
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	
	/**
	 * Look for JDO for specific object
	 * @param obj Object to look for
	 * @param ctx Context to use for this query
	 * @param updateMap
	 * @return BaseJdo Jdo that was found
	 * @throws MissingKeyException  
	 */
	static public BaseJdo findJdo(WebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// An exact WebServiceJdo match is tried first, then a ServiceJdo match.
		// MissingKeyException is thrown only when both lookups report a missing key.
		BaseJdo jdo = null;
		boolean missingKey = false;
		
		// first look for a matching WebServiceJdo
		try
		{
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo!=null)
				return jdo;
		}
		catch (MissingKeyException mkex)
		{
			// do nothing (save flag)
			missingKey = true;
		}
		
		// now look for obj's ServiceJdo object
		try
		{
			jdo = ServiceJdo.findJdo(obj, ctx, updateMap); 
			// Whatever the ServiceJdo lookup returns is returned as is, including null.
			return jdo;
		}
		catch (MissingKeyException mkex)
		{
			// set exception to be thrown
			if(missingKey)	throw new MissingKeyException("com.seldelor.platform.model.topology.soa.WebService");
		}

		if(missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.soa.WebService");
		else
			return null;
	}
	
	/**
	 * Utility method that searches JDO updateMap and then a query from the persistent store to locate a specific jdo.
	 * 
	 * @param obj Object to loook for
	 * @param ctx Context to use during this search
	 * @param updateMap
	 * @return the jdo for this obj
	 * @throws MissingKeyException 
	 */
	static public BaseJdo findSpecificJdo(WebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		//first check in the updateMap
		BaseJdo j = null;
		Map objKeys = null;
		
		try
		{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
	
			Iterator iter = updatedJdos.iterator();
			
			while (iter.hasNext())
			{
				j = (BaseJdo)iter.next();
				// DO NOT LOOK UP Superclasses for JDO
				if (j instanceof WebServiceJdo )
				{
					if (((WebServiceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
				}
				
			}

			j = getJdo(obj, ctx, updateMap);
			if(j!=null)
				return j;
		
		}
		finally
		{
			// The key map is cleared on every exit path, including exceptions.
			if(objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/**
	 * TEST *query method to return a similar object to the one specified from the context; throws MissingKeyException if missing value for key fields
	 * @ tests if exists both in collection and commited db
	 * @param obj
	 * @param ctx
	 * @return BaseJdo whose object proxy is inputted obj.
	 */
	static public BaseJdo findJdoTest(WebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		 throws MissingKeyException
	{
		BaseJdo jdo = null;
		
		// first look for a matching WebServiceJdo
		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		
		if(jdo!=null)
			return jdo;
		
		// now look for obj's ServiceJdo object
		jdo = ServiceJdo.findJdoTest(obj, ctx, updateMap);  

		return jdo;
	}
	
	/**
	 * TEST query method to return a Jdo of a subclass if matching JDO exists, but not for this class
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	static public BaseJdo findSpecificJdoTest(WebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		 throws MissingKeyException
	{
		BaseJdo j = null;
		Set updatedJdos = updateMap.getJdos();
		
		//get jdo from the update map
		Iterator iter = updatedJdos.iterator();
		
		while (iter.hasNext())
		{
			j = (BaseJdo)iter.next();
			// Update-map entries are filtered on the WebService interface before the cast to
			// WebServiceJdo.
			if ( j instanceof WebService)
			{		
				if (((WebServiceJdo)j).sameJdoTest(obj, ctx, updateMap))
					return j;	 		
			}
		}	

		j = getJdo(obj, ctx, updateMap);
		if (j!=null)
			return j;

		return null;
	}

	/**
	 * construct key fields for JDO
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return  hashMap key fields
	 */
	static public Map getJdoKeys(WebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Keys are cut to 192 characters, the same form written by updateJdoByObj, so comparisons
		// against stored values line up. Unset attributes are left out of the map.
		Map keys = new HashMap(13);
		

		try
		{
			if (obj.hasNamespace())
			{
				keys.put("namespace", purifyString(obj.getNamespace(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.soa.WebService","namespace"}),new Exception());
		}

		try
		{
			if (obj.hasName())
			{
				keys.put("name", purifyString(obj.getName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.soa.WebService","name"}),new Exception());
		}

		return keys;
	}

	/**
	 * TEST - does basic check if not the same
	 * @param obj
	 * @param objKeys
	 * @param ctx
	 * @param updateMap
	 * @return true if same Jdo
	 */
	public boolean sameJdo(WebService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Both namespace and name must be present in objKeys. A missing key counts as a mismatch,
		// so an object without either key never matches a pending jdo.
		boolean notSame = false;

		if (notSame==false && objKeys.get("namespace") != null)
		{
			String objVal = (String)objKeys.get("namespace");
			String jdoVal = (String)findLatestValue(this, "namespace", jdoGetnamespace_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
			{
				notSame = true;
			}
		}
		else notSame = true;

		if (notSame==false && objKeys.get("name") != null)
		{
			String objVal = (String)objKeys.get("name");
			String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
			{
				notSame = true;
			}
		}
		else notSame = true;

		if (notSame == false) return true;
		return false;
	}

	/**
	 * TEST does basic check if not the same, this is for getting JDO
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return true if same Jdo
	 */
	public boolean sameJdoTest(WebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		 throws MissingKeyException
	{
		// Unlike sameJdo, an attribute that is unset on obj is skipped and treated as a match.
		// Only an actual difference, or a failure to read the attribute, counts as a mismatch.
		boolean notSame = false;

		if (notSame==false)
		{
			try
			{
				if (obj.hasNamespace())
				{
					String objVal = purifyString(obj.getNamespace(), 192);
					String jdoVal = (String)findLatestValue(this, "namespace", jdoGetnamespace_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.soa.WebService",jdoVal,objVal}),new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.soa.WebService","namespace"}),new Exception());
				notSame = true;

			}
		}

		try
		{
			if (notSame==false && obj.hasName())
			{
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.soa.WebService",jdoVal,objVal}),new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.soa.WebService","name"}),new Exception());
			notSame = true;

		}

		if (notSame == false) return true;
		return false;
	}



	/**
	  * check to see if the JDO passed in has the same FWMI as this object
	  * @param obj Jdo to be compared to
	  * @return true if same Jdo
	  */
	public boolean similarJdo(WebServiceJdo obj)
	{
		// The same identity rules as the display name are tried in order: a similar primarySAP,
		// then an equal name together with a similar host, then an equal managedSystemName. The
		// first rule that holds returns true.
		if (obj==null)
			return false;
		boolean notSimilar = false;
		if (notSimilar==false)
	{
		if (jdoGetprimarySAP_(this)!=null && jdoGetprimarySAP_(obj)!=null)
		{
			if (jdoGetprimarySAP_(this)!=null && jdoGetprimarySAP_(obj)!=null)
			{
				if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj)))
				{
					notSimilar = true;
				}
			}
		}
	    else notSimilar = true;
	}
	if (notSimilar==false) return true;

	notSimilar = false;
	if (notSimilar==false)
	{
		if (jdoGetname_(this)!=null && jdoGetname_(obj)!=null)
		{
			if (!jdoGetname_(this).equals(jdoGetname_(obj)))
				notSimilar = true;
		}
	    else notSimilar = true;
	}
	if (notSimilar==false) 
		{
			if(jdoGethost_(this)!= null && jdoGethost_(obj) !=null)
			{
				if(!jdoGethost_(this).similarJdo(jdoGethost_(obj)))
					notSimilar=true;
			}
			else notSimilar=true;
		}
		if (notSimilar == false) return true;
		
		notSimilar = false;
		if (notSimilar==false) 
		{
			if(jdoGetmanagedSystemName_(this)!= null && jdoGetmanagedSystemName_(obj) !=null)
			{
				if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
					notSimilar=true;
			}
			else notSimilar=true;
		}
		if (notSimilar == false) return true;

	else return false;
	
	}

	/**
	 * updates Jdo contents from obj, the contents may be from another
	 * source, depending on priority
	 * @param obj WebService object used as input to populate Jdo contents
	 * @param ctx Context for transaction
	 * @param updateMap Map into which updated material is placed
	 * @param guidMap List of GuidResults
	 * @param stknGuidMap Map of source token to GUID mappings
	 * @param attrPriosFromDb String, contains information about how a jdo should be updated.
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public void updateJdoByObj(WebService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.soa.WebService");
		
		Guid mssGuid = ctx.getMssGuid(); 
		
		// This stays -99999 when apc_ is null, and that value is then stored as the source of
		// every attribute written below.
		int incomingDataSourceId = -99999;
		
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		if(apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// An object already in processedObjs is not updated again. This also breaks cycles through
		// ports and defining documents.
		if (processedObjs.contains(obj))
			return;
			
		try
		{
			//		 BI-DI Normalization
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			if (hasBidiFormat())
			{				
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				// flag 2: take the object's own format
				if (bidiFlag == 2)				  
				{
					endLookup = true;
					if ((bidiFormat == null) && obj.hasBidiFormat())					  
					{						
						bidiFormat = obj.getBidiFormat();					  
					}				  
				}				  
				// flag 1: detect the format from the object
				else if (bidiFlag == 1)				  
				{
					endLookup = true;					  
					if (bidiFormat == null)					  
					{						
						bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);					  
					}
				}
				// flags 3 and 4: no transformation
				else if (bidiFlag == 3 || bidiFlag == 4)				  
				{					  
					endLookup = true;					  
					// set bidiTransform to be false
					bidiTransform = false;
				}				
			}
			// When the object's flag did not settle the format, the request context decides it. A
			// context without a format turns the transformation off.
			if (endLookup == false)			
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)				  
				{
					// set bidiTransform to be false
					bidiTransform = false;
				}				  
				else if (bidiFormat == null)				  
				{
					bidiFormat = ctxBidiFormat;				  
				}
			}			
			// A format that is missing or fails verification is cleared on obj itself, so the
			// caller's object is changed.
			if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) 			 
			{				
				obj.setBidiFormat(bidiFormat);			  
			}
			else 			  
			{				  
				obj.setBidiFormat(null);			  
			}
		
			
		//update this object if newer
		try
		{
			if (obj.hasNamespace())
			{
				// The value is cut to the same 192-character form that getJdoKeys uses for
				// matching, then BiDi-normalized, then written only if prioritization allows it.
				String strVal = purifyString(obj.getNamespace(), 192);
				if(bidiTransform)
				{
					log_.debug("BiDi Transf of namespace");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "namespace", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null)
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"namespace");
					
				if(shouldWrite) {
					updateMap.add( this, new JdoPrimitiveUpdate(this, "namespace", strVal ) );
					String tmp = "namespace";
	   				// attrsThatWereSet is keyed by the lower-cased attribute name, for example
	   				// "definingDocs" becomes "definingdocs". Each value is the incoming data
	   				// source id.
	   				tmp = tmp.toLowerCase();
	   				Integer tmpInt = new Integer(incomingDataSourceId);
	   				attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		log_.debug("Prioritization: updateJdoByObj calling super update.");
		// The superclass update runs after namespace and before the list attributes, all within
		// the same updateMap.
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		try
		{
			if (obj.hasPorts())
			{
				WSPort[] array = obj.getPorts();
				// Each port is persisted first, so the list holds jdos. Null elements are warned
				// about and dropped. A set but empty array still writes an empty list.
				List newSet = new java.util.Vector<WSPortJdo>();
				if (array != null)
				{
					for (int i=0; i<array.length; i++)
					{
						if (array[i] == null)
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.soa.WSPort"}));
						else
						{
							BaseJdo bj;
							try
							{
								bj = BaseJdo.persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
							}
							catch (GuidExistsException ex)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
								throw ex;
							}
							newSet.add((WSPortJdo)bj);
						}
					}
				}
				boolean shouldWrite = true;
				 if(apc_ != null)
				 	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"ports");
				if(shouldWrite){
					// The whole list is written in one replace. Federates is passed as the
					// relation class for these links.
					updateMap.add( this, new JdoArrayUpdate(this, "ports", (WSPort[])newSet.toArray(new WSPort[0]),false, Federates.class, false) );	
					String tmp = "ports";
	   				tmp = tmp.toLowerCase();
	   				Integer tmpInt = new Integer(incomingDataSourceId);
	   				attrsThatWereSet.put(tmp, tmpInt);
				}

			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (obj.hasDefiningDocs())
			{
				Document[] array = obj.getDefiningDocs();
				List newSet = new java.util.Vector<DocumentJdo>();
				if (array != null)
				{
					for (int i=0; i<array.length; i++)
					{
						if (array[i] == null)
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.process.Document"}));
						else
						{
							BaseJdo bj;
							try
							{
								bj = BaseJdo.persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
							}
							catch (GuidExistsException ex)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
								throw ex;
							}
							newSet.add((DocumentJdo)bj);
						}
					}
				}
				boolean shouldWrite = true;
				 if(apc_ != null)
				 	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"definingDocs");
				if(shouldWrite){
					// The relation class passed for defining documents is DefinedUsing.
					updateMap.add( this, new JdoArrayUpdate(this, "definingDocs", (Document[])newSet.toArray(new Document[0]),false, DefinedUsing.class, false) );	
					String tmp = "definingDocs";
	   				tmp = tmp.toLowerCase();
	   				Integer tmpInt = new Integer(incomingDataSourceId);
	   				attrsThatWereSet.put(tmp, tmpInt);
				}

			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		
		return;
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
			if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * create the Jdo contents from obj in memory and not in persistent store.
	 * Used to copy from own type to a new type. Assumes the copyToJdo object
	 * will be deleted in the persistence store
	 * @param copyToJdo JDO object to copy to
	 * @param updateMap updated mapping of JDOs to new JDOs 
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// copy our own stuff here
		super.copyJdo(copyToJdo, updateMap);
		// Superclass fields are copied even when the target has the wrong type. Only this class's
		// own fields are skipped in that case.
		if (!(copyToJdo instanceof WebServiceJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		WebServiceJdo jdo = (WebServiceJdo)copyToJdo;
		try
		{
			if (jdoGetnamespace_(this) != null)
				jdoSetnamespace_(jdo, jdoGetnamespace_(this));
			// The list is assigned by reference, not copied, so both jdos hold the same List
			// instance afterwards.
			if (jdoGetports_(this) != null)
				jdoSetports_(jdo, jdoGetports_(this));
			if (jdoGetdefiningDocs_(this) != null)
				jdoSetdefiningDocs_(jdo, jdoGetdefiningDocs_(this));
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}
		return ;
	}
	
	/**
	 * remove all references of a jdo (keys and foreign keys are not touched)
	 * remove from the id set if the element id map referenced
	 * @param ctx
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		//first remove all references of the JDO
		super.removeJdoRefs(ctx);

		return;
	}
	
	/**
	 * remove all references ONLY  of a jdo (keys and foreign keys are not touched)
	 * remove from the id set if the elemt id map referenced
	 * @param ctx
	 * @param removedGuidSet
	 * @throws AttributeNotSetException
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		//first remove all references of the JDO
		super.removeJdoRefs(ctx, removedGuidSet);

		return;
	}
	
	/**
	 * delete all references of a jdo (keys and foreign keys are not touched)
	 * remove from the id set if the element id map referenced
	 * @param ctx
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		//first delete all references of the JDO
		super.deleteJdoRefs(ctx);

		return;
	}
	
	/**
	 * delete all references ONLY  of a jdo (keys and foreign keys are not touched)
	 * remove from the id set if the element id map referenced
	 * @param ctx
	 * @param removedGuidSet
	 * @throws AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		//first delete all references of the JDO
		super.deleteJdoRefs(ctx, removedGuidSet);

		return;
	}

	/**
	 * undelete the jdo
	 * @param ctx
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();

		return;
	}

	 /**
	  * comparison method
	  * @param o    object to compare against
	  * @param includeDynamic  true to compare dynamic attributes
	  * @param includeDeep     true to compare deep compare
	  * @return ObjectCompareResults object
	  */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdo(o, includeDynamic, includeDeep, refMap);
	}

	 /**
	  * comparison method
	  * @param o    object to compare against
	  * @param includeDynamic  true to compare dynamic attributes
	  * @param includeDeep     true to compare deep compare
	  * @param refMap   used for looping prevention
	  * @return ObjectCompareResults object
	  */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		//make sure we have not compared the two Jdo before
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o); //compared in the past

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		WebServiceJdo obj;
		try
		{
			obj = (WebServiceJdo)o;
		}
		catch (Exception ex)
		{
			// A target of another type yields only the superclass results.
			return results; //unable to cast
		}


		if (jdoGetnamespace_(this)!=null || jdoGetnamespace_(obj)!=null)
		{
			if (jdoGetnamespace_(this)==null)
				results.addNestedResults("namespace",new PrimitiveCompareResults(null, (Object)jdoGetnamespace_(obj)));
			else if (jdoGetnamespace_(obj)==null)
				results.addNestedResults("namespace",new PrimitiveCompareResults(jdoGetnamespace_(this), null));
			else if (! jdoGetnamespace_(this).equals(jdoGetnamespace_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = namespace");
				results.addNestedResults("namespace",new PrimitiveCompareResults(jdoGetnamespace_(this), (Object)jdoGetnamespace_(obj)));
			}
		}

	 	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	 	Collection left = (Collection)jdoGetports_(this);
	 	Collection right = (Collection)jdoGetports_(obj);
	 	// Lists that are both null or both empty are skipped. Each element matches the first
	 	// similar element on the other side. Elements that match are compared in depth in the left
	 	// pass only; the right pass reports only unmatched elements, so each difference appears
	 	// once.
	 	if ((left != null && left.size()!=0) || (right != null && right.size()!=0))
	 	{
	 		if (left != null)
	 		{
				//compare right against left to find values that are on left, but not right
	 			Iterator leftIter = left.iterator();
	 			while (leftIter.hasNext())
	 			{
	 				WSPortJdo jdoLeft = (WSPortJdo)leftIter.next();
	 				boolean matchFound = false;
	 				if (right!=null)
	 				{
	 					Iterator rightIter = right.iterator();
	 					while (rightIter.hasNext())
	 					{
	 						WSPortJdo jdoRight = (WSPortJdo)rightIter.next();
	 						if (jdoLeft.similarJdo(jdoRight))
	 						{
								matchFound = true; //determined that there are objects that match
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
								break;
							}
	 					}
	 				}
	 				if (!matchFound)
	 				{
						log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = ports, left missing");
	 					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
	 				}
	 			}
	 		}
	 		if (right != null)
	 		{
				//compare left against right to find values that are on right, but not left
	 			Iterator rightIter = right.iterator();
	 			while (rightIter.hasNext())
	 			{
	 				WSPortJdo jdoRight = (WSPortJdo)rightIter.next();
	 				boolean matchFound = false;
	 				if (left!=null)
	 				{
	 					Iterator leftIter = left.iterator();
	 					while (leftIter.hasNext())
	 					{
	 						WSPortJdo jdoLeft = (WSPortJdo)leftIter.next();
	 						if (jdoRight.similarJdo(jdoLeft))
	 						{
								matchFound = true; //determined that there are objects that match
								//do not double print the differences
								break;
							}
	 					}
	 				}
	 				if (!matchFound)
	 				{
						log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = ports, right missing");
	 					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
	 				}
	 			}
	 		}
	 	}
	 	if (!arrayCmp.isEmpty()) results.addNestedResults("ports",arrayCmp);

	 	arrayCmp = new ArrayCompareResults();
	 	left = (Collection)jdoGetdefiningDocs_(this);
	 	right = (Collection)jdoGetdefiningDocs_(obj);
	 	if ((left != null && left.size()!=0) || (right != null && right.size()!=0))
	 	{
	 		if (left != null)
	 		{
				//compare right against left to find values that are on left, but not right
	 			Iterator leftIter = left.iterator();
	 			while (leftIter.hasNext())
	 			{
	 				DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
	 				boolean matchFound = false;
	 				if (right!=null)
	 				{
	 					Iterator rightIter = right.iterator();
	 					while (rightIter.hasNext())
	 					{
	 						DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
	 						if (jdoLeft.similarJdo(jdoRight))
	 						{
								matchFound = true; //determined that there are objects that match
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
								break;
							}
	 					}
	 				}
	 				if (!matchFound)
	 				{
						log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = definingDocs, left missing");
	 					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
	 				}
	 			}
	 		}
	 		if (right != null)
	 		{
				//compare left against right to find values that are on right, but not left
	 			Iterator rightIter = right.iterator();
	 			while (rightIter.hasNext())
	 			{
	 				DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
	 				boolean matchFound = false;
	 				if (left!=null)
	 				{
	 					Iterator leftIter = left.iterator();
	 					while (leftIter.hasNext())
	 					{
	 						DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
	 						if (jdoRight.similarJdo(jdoLeft))
	 						{
								matchFound = true; //determined that there are objects that match
								//do not double print the differences
								break;
							}
	 					}
	 				}
	 				if (!matchFound)
	 				{
						log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = definingDocs, right missing");
	 					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
	 				}
	 			}
	 		}
	 	}
	 	if (!arrayCmp.isEmpty()) results.addNestedResults("definingDocs",arrayCmp);

		return results;

	}

	 /**
	  * comparison method
	  * @param o    object to compare against
	  * @param includeDynamic  true to compare dynamic attributes
	  * @param includeDeep     true to compare deep compare
	  * @return ObjectCompareResults object
	  */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{

		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	}
	/**
	  * comparison method
	  * @param o    object to compare against
	  * @param includeDynamic  true to compare dynamic attributes
	  * @param includeDeep     true to compare deep compare
	  * @param refMap   used for looping prevention
	  * @return ObjectCompareResults object
	  */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		//make sure we have not compared the two Jdo before
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o); //compared in the past

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		WebServiceJdo obj;
		try
		{
			obj = (WebServiceJdo)o;
		}
		catch (Exception ex)
		{
			return results; //unable to cast
		}




		if (jdoGetnamespace_(this)!=null || jdoGetnamespace_(obj)!=null)
		{
			if (jdoGetnamespace_(this)==null)
				results.addNestedResults("namespace",new PrimitiveCompareResults(null, (Object)jdoGetnamespace_(obj)));
			else if (jdoGetnamespace_(obj)==null)
				results.addNestedResults("namespace",new PrimitiveCompareResults(jdoGetnamespace_(this), null));
			else if (! jdoGetnamespace_(this).equals(jdoGetnamespace_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = namespace");
				results.addNestedResults("namespace",new PrimitiveCompareResults(jdoGetnamespace_(this), (Object)jdoGetnamespace_(obj)));
			}
		}

	 	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	 	Collection left = (Collection)jdoGetports_(this);
	 	Collection right = (Collection)jdoGetports_(obj);
	 	if ((left != null && left.size()!=0) || (right != null && right.size()!=0))
	 	{
	 		if (left != null)
	 		{
				//compare right against left to find values that are on left, but not right
	 			Iterator leftIter = left.iterator();
	 			while (leftIter.hasNext())
	 			{
	 				WSPortJdo jdoLeft = (WSPortJdo)leftIter.next();
	 				boolean matchFound = false;
	 				if (right!=null)
	 				{
	 					Iterator rightIter = right.iterator();
	 					while (rightIter.hasNext())
	 					{
	 						WSPortJdo jdoRight = (WSPortJdo)rightIter.next();
	 						if (jdoLeft.similarJdo(jdoRight))
	 						{
								matchFound = true; //determined that there are objects that match
								// This uses the merge comparison for nested ports, unlike
								// compareJdo, which compares them in full.
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
								break;
							}
	 					}
	 				}
	 				if (!matchFound)
	 				{
						log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = ports, left missing");
	 					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
	 				}
	 			}
	 		}
	 		if (right != null)
	 		{
				//compare left against right to find values that are on right, but not left
	 			Iterator rightIter = right.iterator();
	 			while (rightIter.hasNext())
	 			{
	 				WSPortJdo jdoRight = (WSPortJdo)rightIter.next();
	 				boolean matchFound = false;
	 				if (left!=null)
	 				{
	 					Iterator leftIter = left.iterator();
	 					while (leftIter.hasNext())
	 					{
	 						WSPortJdo jdoLeft = (WSPortJdo)leftIter.next();
	 						if (jdoRight.similarJdo(jdoLeft))
	 						{
								matchFound = true; //determined that there are objects that match
								//do not double print the differences
								break;
							}
	 					}
	 				}
	 				if (!matchFound)
	 				{
						log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = ports, right missing");
	 					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
	 				}
	 			}
	 		}
	 	}
	 	if (!arrayCmp.isEmpty()) results.addNestedResults("ports",arrayCmp);

	 	arrayCmp = new ArrayCompareResults();
	 	left = (Collection)jdoGetdefiningDocs_(this);
	 	right = (Collection)jdoGetdefiningDocs_(obj);
	 	if ((left != null && left.size()!=0) || (right != null && right.size()!=0))
	 	{
	 		if (left != null)
	 		{
				//compare right against left to find values that are on left, but not right
	 			Iterator leftIter = left.iterator();
	 			while (leftIter.hasNext())
	 			{
	 				DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
	 				boolean matchFound = false;
	 				if (right!=null)
	 				{
	 					Iterator rightIter = right.iterator();
	 					while (rightIter.hasNext())
	 					{
	 						DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
	 						if (jdoLeft.similarJdo(jdoRight))
	 						{
								matchFound = true; //determined that there are objects that match
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
								break;
							}
	 					}
	 				}
	 				if (!matchFound)
	 				{
						log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = definingDocs, left missing");
	 					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
	 				}
	 			}
	 		}
	 		if (right != null)
	 		{
				//compare left against right to find values that are on right, but not left
	 			Iterator rightIter = right.iterator();
	 			while (rightIter.hasNext())
	 			{
	 				DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
	 				boolean matchFound = false;
	 				if (left!=null)
	 				{
	 					Iterator leftIter = left.iterator();
	 					while (leftIter.hasNext())
	 					{
	 						DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
	 						if (jdoRight.similarJdo(jdoLeft))
	 						{
								matchFound = true; //determined that there are objects that match
								//do not double print the differences
								break;
							}
	 					}
	 				}
	 				if (!matchFound)
	 				{
						log_.debug("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo - Diff = definingDocs, right missing");
	 					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
	 				}
	 			}
	 		}
	 	}
	 	if (!arrayCmp.isEmpty()) results.addNestedResults("definingDocs",arrayCmp);

		return results;

	}

	 /**
	 * used to see if a versioned record for this Jdo exists in the persistent store
	 * @param ctx
	 * @return  true if the versioned record exists
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// This matches any record with this GUID whose version is not 0. The GUID is bound as a
		// String parameter, and any single hit counts as existing.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new java.util.Vector<Object>();
		paramList.add(jdoGetguid_(this));

		Object result = runQuerySingle(filter, paramDecl, paramList, WebServiceJdo.class, ctx.getPersistenceManager(), true);
		return result!=null;
	}

	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	static Class webServiceJdoClass;
	static Class serviceJdoClass; 
	static Class listClass; 
	static Class stringClass; 

	private static int jdoInheritedFieldCount;

	private static final long serialVersionUID = 7123488925486851027L;

	static Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error, so a failure inside the static initializer
			// stops the class from loading instead of leaving null metadata.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// This class's fields take absolute indices after the fields managed by ServiceJdo. If
		// ServiceJdo manages N fields, then definingDocs_ is N, namespace_ is N+1 and ports_ is
		// N+2.
		jdoInheritedFieldCount = ServiceJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (serviceJdoClass != null 
											? serviceJdoClass 
											: (serviceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo")));
		// The position of each name here fixes that field's relative index: 0 is definingDocs_, 1
		// is namespace_ and 2 is ports_. The accessors and the switch statements below rely on
		// those indices. jdoFieldTypes and jdoFieldFlags must stay aligned with this array by
		// position. Reordering or inserting a name shifts every index.
		jdoFieldNames = new String[] { "definingDocs_", "namespace_", "ports_" };
		jdoFieldTypes = new Class[] { 
			(listClass != null 
				? listClass 
				: (listClass = classForName("java.util.List")))
			,
			(stringClass != null 
				? stringClass 
				: (stringClass = classForName("java.lang.String")))
			,
			(listClass != null 
				? listClass 
				: (listClass = classForName("java.util.List")))
			
		};
		jdoFieldFlags = new byte[] { 10, 21, 10 };
		// This registers the field metadata with the JDO helper. The instance built here with the
		// no-argument constructor only carries the metadata, so its system fields are left unset.
		javax.jdo.spi.JDOImplHelper.registerClass((webServiceJdoClass != null 
														? webServiceJdoClass 
														: (webServiceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.soa.WebServiceJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebServiceJdo ());
	}

	static public final List jdoGetdefiningDocs_(WebServiceJdo _webServiceJdo_) {
		if (_webServiceJdo_.jdoStateManager == null)
			return _webServiceJdo_.definingDocs_;
		if (_webServiceJdo_.jdoStateManager.isLoaded(_webServiceJdo_, jdoInheritedFieldCount + 0) == true)
			return _webServiceJdo_.definingDocs_;
		return (List) _webServiceJdo_.jdoStateManager.getObjectField(_webServiceJdo_, jdoInheritedFieldCount + 0, _webServiceJdo_.definingDocs_);
	}
	static public final void jdoSetdefiningDocs_(WebServiceJdo _webServiceJdo_, List definingDocs_) {
		if (_webServiceJdo_.jdoStateManager == null) {
			_webServiceJdo_.definingDocs_ = definingDocs_;
		} else {
			_webServiceJdo_.jdoStateManager.setObjectField(_webServiceJdo_, jdoInheritedFieldCount + 0, _webServiceJdo_.definingDocs_, definingDocs_);
		}
	}

	static public final String jdoGetnamespace_(WebServiceJdo _webServiceJdo_) {
		// Reads go straight to the field while the flags are at or below READ_WRITE_OK, or while
		// no state manager is attached. In every other case the state manager is asked, and it may
		// load the value first.
		if (_webServiceJdo_.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
			return _webServiceJdo_.namespace_;
		if (_webServiceJdo_.jdoStateManager == null)
			return _webServiceJdo_.namespace_;
		if (_webServiceJdo_.jdoStateManager.isLoaded(_webServiceJdo_, jdoInheritedFieldCount + 1) == true)
			return _webServiceJdo_.namespace_;
		return (String) _webServiceJdo_.jdoStateManager.getStringField(_webServiceJdo_, jdoInheritedFieldCount + 1, _webServiceJdo_.namespace_);
	}
	static public final void jdoSetnamespace_(WebServiceJdo _webServiceJdo_, String namespace_) {
		// Writes bypass the state manager only when the flags are exactly READ_WRITE_OK or no
		// manager is attached. In every other case the manager receives both the old and the new
		// value, so it can record the change.
		if (_webServiceJdo_.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
			_webServiceJdo_.namespace_ = namespace_;
		} else if (_webServiceJdo_.jdoStateManager == null) {
			_webServiceJdo_.namespace_ = namespace_;
		} else {
			_webServiceJdo_.jdoStateManager.setStringField(_webServiceJdo_, jdoInheritedFieldCount + 1, _webServiceJdo_.namespace_, namespace_);
		}
	}

	static public final List jdoGetports_(WebServiceJdo _webServiceJdo_) {
		if (_webServiceJdo_.jdoStateManager == null)
			return _webServiceJdo_.ports_;
		if (_webServiceJdo_.jdoStateManager.isLoaded(_webServiceJdo_, jdoInheritedFieldCount + 2) == true)
			return _webServiceJdo_.ports_;
		return (List) _webServiceJdo_.jdoStateManager.getObjectField(_webServiceJdo_, jdoInheritedFieldCount + 2, _webServiceJdo_.ports_);
	}
	static public final void jdoSetports_(WebServiceJdo _webServiceJdo_, List ports_) {
		if (_webServiceJdo_.jdoStateManager == null) {
			_webServiceJdo_.ports_ = ports_;
		} else {
			_webServiceJdo_.jdoStateManager.setObjectField(_webServiceJdo_, jdoInheritedFieldCount + 2, _webServiceJdo_.ports_, ports_);
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		WebServiceJdo _webServiceJdo_ = new WebServiceJdo ();
		_webServiceJdo_.jdoStateManager=jdoStateManager;
		// New managed instances start as LOAD_REQUIRED, so field reads go through the state
		// manager until it marks them loaded.
		_webServiceJdo_.jdoFlags=javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
		// The key fields of the new instance are filled from the given object id.
		_webServiceJdo_.jdoCopyKeyFieldsFromObjectId(oid);
		return _webServiceJdo_;
	}
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		WebServiceJdo _webServiceJdo_ = new WebServiceJdo ();
		_webServiceJdo_.jdoStateManager=jdoStateManager;
		_webServiceJdo_.jdoFlags=javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
		return _webServiceJdo_;
	}
   /**
    * This returns the three fields of this class plus all inherited ones. A subclass uses the
    * total as its own starting offset, so it must grow whenever a field is added to jdoFieldNames.
    */
   protected static int jdoGetManagedFieldCount() {
     return 3 + ServiceJdo.jdoGetManagedFieldCount();
   }
    public void jdoReplaceField(int index) {
       // An index below the inherited count belongs to a superclass field and is passed up
       // unchanged. An offset past 2 is rejected.
       int fieldIndex = index - jdoInheritedFieldCount;
       if (fieldIndex < 0) {
           super.jdoReplaceField(index);      
            return;
       }
       switch (fieldIndex) {
            case 0:
              definingDocs_= (List)jdoStateManager.replacingObjectField(this, index);
            return;case 1:
              namespace_= (String)jdoStateManager.replacingStringField(this, index);
            return;case 2:
              ports_= (List)jdoStateManager.replacingObjectField(this, index);
            return;default:
              throw new IllegalArgumentException();
       }
     }
    public void jdoReplaceFields(int[] indices) {
       for (int i = 0; i < indices.length; i++) {
           jdoReplaceField(indices[i]);
       }
     }
    public void jdoProvideField(int index) {
       int fieldIndex = index - jdoInheritedFieldCount;
       if (fieldIndex < 0) {
           super.jdoProvideField(index);
           return;
       }
       switch (fieldIndex) {
            case 0:
              jdoStateManager.providedObjectField(this, index, definingDocs_);
            return;case 1:
              jdoStateManager.providedStringField(this, index, namespace_);
            return;case 2:
              jdoStateManager.providedObjectField(this, index, ports_);
            return;default:
              throw new IllegalArgumentException();
       }
     }
    public void jdoProvideFields(int[] indices) {
       for (int i = 0; i < indices.length; i++) {
           jdoProvideField(indices[i]);
       }
     }
   protected void jdoCopyField(WebServiceJdo _webServiceJdo_, int index) {
       int fieldIndex = index - jdoInheritedFieldCount;
       if (fieldIndex < 0) {
           super.jdoCopyField(_webServiceJdo_, index);
           return;
       }
       switch (fieldIndex) {
            case 0:
              this.definingDocs_=_webServiceJdo_.definingDocs_;
             return;case 1:
              this.namespace_=_webServiceJdo_.namespace_;
             return;case 2:
              this.ports_=_webServiceJdo_.ports_;
             return;default:
              throw new IllegalArgumentException();
       }
     }
   public void jdoCopyFields(Object jdoObject, int[] indices) {
       // Fields may be copied only between two instances held by the same state manager, and that
       // manager must not be null. The mismatch check runs first.
       if (((WebServiceJdo)jdoObject).jdoStateManager != jdoStateManager) {
           throw new IllegalArgumentException();
       }
       if (jdoStateManager == null) {
           throw new IllegalStateException();
       }
       for (int i = 0; i < indices.length; i++) {
           jdoCopyField((WebServiceJdo)jdoObject, indices[i]);
       }
    }

    private void writeObject(java.io.ObjectOutputStream _out)
        throws java.io.IOException 
    {
       // jdoPreSerialize runs before the default write, so whatever it does to the fields is
       // reflected in the stream.
       jdoPreSerialize();
       _out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream _in)
        throws java.io.IOException, ClassNotFoundException 
    {
       _in.defaultReadObject();
    }
 
}
