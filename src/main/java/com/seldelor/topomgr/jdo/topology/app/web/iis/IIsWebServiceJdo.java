/*
 * Stores an IIs web service configuration item as a JDO persistence-capable record and maps
 * incoming IIsWebService model objects onto it. It adds five fields to those inherited from
 * WebServerJdo: image path, run-as account, a raw parameter string, and lists of contained web
 * servers and parameters. The persistJdo overloads first compute naming GUIDs and, when enabled,
 * merge equivalent stored masters. They then find, create or morph the matching record and call
 * updateJdoByObj, which queues attribute changes in a JdoUpdateMap that updatePersistentStore
 * applies afterwards. Every access to the five fields goes through static jdoGet/jdoSet accessors
 * that defer to the JDO StateManager, indexed after the superclass's managed fields.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iis;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * Implements both the model interface and PersistenceCapable, so one instance serves as the model
 * view callers read and the record the persistence manager manages.
 */
public class IIsWebServiceJdo extends WebServerJdo implements PersistenceCapable, IIsWebService {
	private static final long serialVersionUID = 2491633493768933886L;

	// logger
	private static Logger log_ = LogFactory.getLogger(IIsWebServiceJdo.class);

	 // classname constant 
	static final java.lang.String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.app.web.iis.IIsWebService";

	// persistent fields
	public java.lang.String imagePath_;
	/**
	 * Holds IIsWebServer elements; getWebServers casts each element, so anything else stored here
	 * makes that getter throw ClassCastException.
	 */
	public java.util.List webServers_;
	/**
	 * Holds IIsParameter elements, read back by getIIsParameters with a cast on each element.
	 */
	public java.util.List IIsParameters_;
	public java.lang.String runAs_;
	/**
	 * Unlike imagePath_ and runAs_, updateJdoByObj fills this through purifyBlob rather than
	 * purifyString with the 192 limit.
	 */
	public java.lang.String IIsParametersRaw_;

	// JDO metadata of the persistent fields declared in this class
	private static int jdoInheritedFieldCount;
	/**
	 * The five metadata arrays are parallel, and a name's position in jdoFieldNames is the
	 * relative index used by every switch and jdoGet/jdoSet accessor below, so reordering one
	 * means reordering all of them together.
	 */
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;

	static {
		// This class's absolute field indices start right after the superclass's managed fields,
		// so relative index 0 maps to absolute index jdoInheritedFieldCount.
		jdoInheritedFieldCount = WebServerJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = WebServerJdo.class;
		// The names are listed in sorted string order, with upper-case letters before lower-case
		// ones, which is why IIsParametersRaw_ comes first and webServers_ last.
		jdoFieldNames = new String[] {"IIsParametersRaw_", "IIsParameters_", "imagePath_", "runAs_", "webServers_"};
		jdoFieldTypes = new Class[] {String.class, List.class, String.class, String.class, List.class};
		jdoFieldFlags = new byte[] {21, 10, 21, 21, 10};
		// The prototype made with the default constructor is registered together with the
		// metadata, so the JDO helper can create new instances of this class through
		// jdoNewInstance.
		JDOImplHelper.registerClass(IIsWebServiceJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new IIsWebServiceJdo());
	}

	 // class name of the model object 
	public java.lang.String getClassName() { 	
		// Returns the same text as OBJECT_CLASS_NAME; updateJdoByObj passes it to the BiDi
		// normalizer as the class name of each attribute.
		return "com.seldelor.platform.model.topology.app.web.iis.IIsWebService";
	}

	 // Constructor  
	public IIsWebServiceJdo(Guid g,TopologyActionContext ctx) {
			// Every step runs inside one try block, so a failure part-way, such as a context
			// without a request context, is only logged, and the object is returned with just the
			// earlier setters applied.
			try{
				// With no GUID supplied, a fresh one is built from a generated unique id, so each
				// call without a GUID yields a new identity.
				if(g == null) {
					setGuid(constructGuid(IdGenerator.generateUniqueId()));
				}
				else {	
					setGuid(g);
				}
				// The primary key combines the GUID with the context version, and it must be set
				// after setGuid because getGuid is read here.
				setPk(constructPk(getGuid(), ctx.getVersion()));
				setVersion(ctx.getVersion());
				setRunId(ctx.getRequestContext().getRunId());
				setPriority(ctx.getRequestContext().getPriority());
				setDeleted(false);
				// The creator is the session user only for a regular user; a missing session or
				// any other user records "system", and lastModifiedBy starts as the same value.
				if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
					setCreatedBy(ctx.getSessionContext().getUserName());
				}	
				else {
					setCreatedBy("system");
				}	

				setLastModifiedBy(getCreatedBy());
				setLastModifiedTime(System.currentTimeMillis());
				// Both constructors end by calling setAttrPrioCache, so every instance has its
				// attribute priority cache prepared before use.
				setAttrPrioCache();
			} 
			catch (Exception ex) {			
				ex.printStackTrace();
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
			}
		}
	
	// Default Constructor  
	public IIsWebServiceJdo() {
	
		// Used by the JDO registration and by jdoNewInstance; it leaves guid, pk and version
		// unset, so callers must fill them or let the state manager load them.
		setAttrPrioCache();
		
	}
	 // Methods imagePath  
	public java.lang.String getImagePath() throws AttributeNotSetException {
		// Like every getter here, this throws AttributeNotSetException on null instead of
		// returning null, so callers test hasImagePath first, as getAllAttributes does.
		if (jdoGetimagePath_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetimagePath_(this);
	}
	public void setImagePath(java.lang.String imagePath) {		
		jdoSetimagePath_(this, imagePath);
	}
	public boolean hasImagePath() {
		if (jdoGetimagePath_(this) == null) {
			return false;
		}
		else {
			return true;
		}
	}
	// Methods webServers  
	public IIsWebServer[] getWebServers() throws AttributeNotSetException {
		if (jdoGetwebServers_(this) == null) {
			throw new AttributeNotSetException();
		}
		// Copies the list into a new array in iteration order, so replacing entries in the
		// returned array does not change the stored list.
		IIsWebServer[] servers = new IIsWebServer[jdoGetwebServers_(this).size()];
		Iterator iter = jdoGetwebServers_(this).iterator();
		int i=0;
		while (iter.hasNext()) 	{
			servers[i] = (IIsWebServer) iter.next();
			i++;
		}
		return servers;
	}
	public void setWebServers(IIsWebServer[] webServers) {
		// The list is always replaced with a fresh Vector before copying, so an empty array leaves
		// an empty but non-null list and hasWebServers then returns true.
		jdoSetwebServers_(this, new Vector());
		for (int i=0; i<webServers.length; i++) {
			jdoGetwebServers_(this).add(webServers[i]);
		}
	}
	public boolean hasWebServers() {
		if (jdoGetwebServers_(this) == null) {
			return false;
		}
		else {
			return true;
		}
	}
	/**
	 * Creates the list on first use and adds only when contains reports no equal element, so a
	 * duplicate returns false and the list keeps one copy.
	 */
	public boolean addWebServers(IIsWebServer obj) {
		  if (jdoGetwebServers_(this) == null) {
			  jdoSetwebServers_(this, new Vector());
		  }
		  if (!jdoGetwebServers_(this).contains(obj)) {
			  jdoGetwebServers_(this).add(obj);
			  return true;
		  }
		  return false;
	  }
	  /**
	   * Returns false when the element is absent; when the field was null, an empty list is still
	   * installed, so hasWebServers turns true afterwards.
	   */
	  public boolean removeWebServers(IIsWebServer obj) {
		  if (jdoGetwebServers_(this) == null) {
			  jdoSetwebServers_(this, new Vector());
		  }
		  if (jdoGetwebServers_(this).contains(obj)) {
			  jdoGetwebServers_(this).remove(obj);
			  return true;
		  }
		  return false;
	  }
	// Methods IIsParameters  
	public IIsParameter[] getIIsParameters() throws AttributeNotSetException {
		if (jdoGetIIsParameters_(this) == null) {
			throw new AttributeNotSetException();
		}
		// Same copy-out as getWebServers: a new array sized to the list, filled in iteration
		// order.
		IIsParameter[] parameters = new IIsParameter[jdoGetIIsParameters_(this).size()];
		Iterator iter = jdoGetIIsParameters_(this).iterator();
		int i=0;
		while (iter.hasNext()) 	{
			parameters[i] = (IIsParameter) iter.next();
			i++;
		}
		return parameters;
	}
	/**
	 * Same replace-then-copy rule as setWebServers: the old list is dropped and an empty array
	 * leaves an empty, non-null list.
	 */
	public void setIIsParameters(IIsParameter[] iisParameters) {
		jdoSetIIsParameters_(this, new Vector());
		for (int i=0; i<iisParameters.length; i++) {
			jdoGetIIsParameters_(this).add(iisParameters[i]);
		}
	}
	public boolean hasIIsParameters() {
		if (jdoGetIIsParameters_(this) == null) {
			return false;
		}
		else {
			return true;
		}
	}
	/**
	 * Lazily creates the list and refuses duplicates by equals, returning false for an element
	 * already present.
	 */
	public boolean addIIsParameters(IIsParameter obj) {
		  if (jdoGetIIsParameters_(this) == null) {
			  jdoSetIIsParameters_(this, new Vector());
		  }
		  if (!jdoGetIIsParameters_(this).contains(obj)) {
			  jdoGetIIsParameters_(this).add(obj);
			  return true;
		  }
		  return false;
	  }
	  /**
	   * Returns true only when an equal element was found and removed; a null field becomes an
	   * empty list even when nothing is removed.
	   */
	  public boolean removeIIsParameters(IIsParameter obj) {
		  if (jdoGetIIsParameters_(this) == null) {
			  jdoSetIIsParameters_(this, new Vector());
		  }
		  if (jdoGetIIsParameters_(this).contains(obj)) {
			  jdoGetIIsParameters_(this).remove(obj);
			  return true;
		  }
		  return false;
	  }
	// Methods runAs  
	public java.lang.String getRunAs() throws AttributeNotSetException {
		if (jdoGetrunAs_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetrunAs_(this);
	}
	public void setRunAs(java.lang.String runAs) {		
		jdoSetrunAs_(this, runAs);
	}
	public boolean hasRunAs() {
		if (jdoGetrunAs_(this) == null) {
			return false;
		}
		else {
			return true;
		}
	}
	// Methods IIsParametersRaw  
	public java.lang.String getIIsParametersRaw() throws AttributeNotSetException {
		if (jdoGetIIsParametersRaw_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetIIsParametersRaw_(this);
	}
	public void setIIsParametersRaw(java.lang.String iisParametersRaw) {		
		jdoSetIIsParametersRaw_(this, iisParametersRaw);
	}
	public boolean hasIIsParametersRaw() {
		if (jdoGetIIsParametersRaw_(this) == null) {
			return false;
		}
		else {
			return true;
		}
	}
	// Query related methods 	
	/**
	 *  get all objects of this class 
	 *  @return Collection of objects of this class 
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
		// Delegates to the inherited generic query with this class and the context version;
		// excludeSubclass is passed through unchanged to that query.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(IIsWebServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	} 

	/**
	 *  get all objects of this class with the run id of the request
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
		// Narrows the same query to rows whose run id equals the run id of the current request.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(IIsWebServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	} 

	/** 
	 * Garbage collect the jdo instances
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// Delegates garbage collection for this class at the context version to the inherited
		// helper.
		gcJdo(IIsWebServiceJdo.class, ctx.getVersion(), ctx);
	}
		
	/**
	 * Get all attribute values for this object, including the attributes of the super classes.
	 * @return Map with key: Attribute name, value: attribute value of Object type.
	 */
	 
	public Map getAllAttributes() {
		// Starts from the superclass map and adds each own attribute under its name without the
		// trailing underscore; unset attributes are left out, and list attributes are added as
		// arrays.
		Map attributes = super.getAllAttributes();
		try {
			if (hasImagePath()) 
				attributes.put("imagePath",getImagePath());
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasWebServers()) 
				attributes.put("webServers",getWebServers());
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasIIsParameters()) 
				attributes.put("IIsParameters",getIIsParameters());
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasRunAs()) 
				attributes.put("runAs",getRunAs());
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasIIsParametersRaw()) 
				attributes.put("IIsParametersRaw",getIIsParametersRaw());
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		return attributes;
	}
	/**
	 * Builds the display name from host and primarySAP, falling back to the naming rules.
	 */
	// Generate the display Name
	public String generateDisplayName() throws AttributeNotSetException {
		// Tries host and primarySAP first: host display "H" and primarySAP display "S" give "H:S".
		// If either is missing or empty, the name comes from naming rule 0 instead; an empty
		// result from the rules throws AttributeNotSetException.
		log_.debug("generateDisplayName() start");
		
		String name="";
		String str="";
		boolean attrNotSet=false;
			
		log_.debug("temporary hack");
		boolean disabled=false;

		disabled=false;
		if(hasHost())
		{
			str=""+((BaseJdo)getHost()).generateDisplayName();
		}
		else
		{
			attrNotSet=true;
		}
		// Only a non-empty host display name starts the name; otherwise the whole result comes
		// from the naming rules.
		if(!attrNotSet && str!=null && !str.equals(""))
		{
			name=name+str;

			disabled=false;
			if(hasPrimarySAP())
			{
				str=""+((BaseJdo)getPrimarySAP()).generateDisplayName();
			}
			else
			{
				attrNotSet=true;
			}
			if(!attrNotSet && str!=null && !str.equals(""))
			{
				name=name+":"+str;
			}
			else
			{
				log_.debug("attribute primarySAP not set");
				// The rule result replaces the partly built name, so a host prefix already
				// appended is discarded.
				name=generateDisplayNameWithNamingRule0();
				if(name==null||name.equals(""))
				{
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		}
		else
		{
			log_.debug("attribute host not set");
			name=generateDisplayNameWithNamingRule0();
			if(name==null||name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// Every successful path passes the result through purifyString with the limit 192.
		return purifyString(name,192);
	}

	/**
	 * Rule 0 builds primarySAP display plus ":" plus keyName, for example "S" and "K" giving
	 * "S:K". If either part is missing or empty, it returns rule 1's result whole instead of the
	 * partial name.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name="";
		String str="";
		boolean attrNotSet=false;
		boolean disabled=false;
		boolean disabledExist=false;
			// NamingRule0 on IIsWebService 
disabled=false;
if(hasPrimarySAP())
{
str=""+((BaseJdo)getPrimarySAP()).generateDisplayName();
}
else
{
attrNotSet=true;
}
if(disabled&&!disabledExist)
{
log_.debug("attribute primarySAP is disabled and not set");
}
else
if((disabled&&disabledExist) || attrNotSet|| str==null || str.equals(""))
{
log_.debug("attribute primarySAP not set or null value");
		// Returns rule 1's result directly, so nothing from this rule reaches the caller.
		name=generateDisplayNameWithNamingRule1();		
				log_.debug("name0="+name);
			return name;

}
else
{name=name+str;
}

disabled=false;
if(hasKeyName())
{
// Reached only after primarySAP succeeded, so name already holds the primarySAP part and keyName
// is appended after a colon.
str=""+getKeyName();
}
else
{
attrNotSet=true;
}
if(disabled&&!disabledExist)
{
log_.debug("attribute keyName is disabled and not set");
}
else
if((disabled&&disabledExist) || attrNotSet|| str==null || str.equals(""))
{
log_.debug("attribute keyName not set or null value");
		name=generateDisplayNameWithNamingRule1();		
				log_.debug("name0="+name);
			return name;

}
else
{name=name+":"+str;
			}

		return name;
	}
		    
/**
 * Rule 1 uses managedSystemName alone, for example "M" giving "M". When it is missing or empty it
 * only logs and returns "", which both callers turn into AttributeNotSetException.
 */
private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name="";
		String str="";
		boolean attrNotSet=false;
		boolean disabled=false;
		boolean disabledExist=false;
			// NamingRule1 on IIsWebService 
disabled=false;
if(hasManagedSystemName())
{
str=""+getManagedSystemName();
}
else
{
attrNotSet=true;
}
if(disabled&&!disabledExist)
{
log_.debug("attribute managedSystemName is disabled and not set");
}
else
if((disabled&&disabledExist) || attrNotSet|| str==null || str.equals(""))
{
log_.debug("attribute managedSystemName not set or null value");
	log_.info("unexpected error: cannot generate displayName");
			
}
else
{name=name+str;
			}

		return name;
	}
	
	/**
	 * Convenience entry that starts with an empty source-token map, so the token-to-GUID mappings
	 * collected during persistence are not returned to the caller.
	 */
	public static IIsWebServiceJdo persistJdo(IIsWebService obj, TopologyActionContext ctx) 
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebService, TopologyActionContext)");
		IIsWebServiceJdo returnValue = null;
		returnValue = IIsWebServiceJdo.persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebService, TopologyActionContext)");
		return returnValue;
	}


	/** persist a IIsWebService 
	 */
	public static IIsWebServiceJdo persistJdo(IIsWebService obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebService, Map, TopologyActionContext)");

		// do namingRules and correlation
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// dependencyMap is filled by computeGuidResults and is not read again in this method.
		HashMap dependencyMap = new HashMap(13);
		List guidMap=null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

		/*---------------------------------------------
		Attempt to find or create the master object
		for this CI from the persistent store.
		---------------------------------------------*/
		try {

			// guidMap holds the naming-rule GUID results. Any failure in guid computation,
			// merging or correlation is logged and reported as a MissingKeyException, so nothing
			// is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging runs only when both reconciliation flags are on, and only when more than one
			// stored master GUID matches the object.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// take all equivalent objects and merge them together
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
							// need to merge
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Each master GUID is resolved to its stored JDO at the same index; a GUID
						// whose lookup yields null leaves a null entry, which the merge loop
						// skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// The JDO chosen to survive is taken out of the list so that only the
					// remaining masters are merged into it.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);

					//  move the durable master to the top of the guid results
					//	so that the in-memory values are correlated to 
					//	the guid of the persistent result 
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
				
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting at index 0 keeps the durable GUID in the list
					// exactly once.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
									//  merge the key attribute values 
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			// correlate the guids, if aliasing is enabled.
			if (props.getTopomgrGuidAliasing())
			{
				// Correlation runs on the final guidMap, after any reordering done by the merge
				// step.
				correlateGuids(guidMap, ctx.getVersion());
			}
			
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A new empty processed set is passed in, so the object graph reached from obj is walked
		// from scratch in this call.
		IIsWebServiceJdo jdo = IIsWebServiceJdo.persistJdo(obj,
														  guidMap, 
														  ctx, 
														  new HashSet(),
														  updateMap,
														  stknGuidMap);

		// Must run after the inner persistJdo has filled updateMap, because nothing is written to
		// the store before this call.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// update the guid tables if aliasing is enabled
		log_.debug("Updating GUIDs");
	
		if (props.getTopomgrGuidAliasing())
		{
	    	// A raw JDBC connection is taken from the persistence manager for the GUID tables and
	    	// closed in the finally block; a failure while closing is only logged.
	    	Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try{
				updateGuids(guidMap, conn);
			}
			finally
			{
				try {conn.close();} catch (Exception ex2) { log_.error("Unexpected error",ex2);}
			}
		}
		
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebService, Map, TopologyActionContext)");
		return jdo;
	}
	/**
	 * Works out which JDO represents obj: an existing one found by GUID, a new one, or a morphed
	 * copy of a superclass record. Changes go only into updateMap, and the JDO is looked up again
	 * at the end so that the returned object is the one registered there.
	 */
	public static IIsWebServiceJdo persistJdo( IIsWebService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
		throws  java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;
		
		// note - obj update map must be added to persistence manager by calling function
		//  no need to commit in this function
	
		java.util.List auditLog = ctx.getAuditLog();
		PersistenceManager pm = ctx.getPersistenceManager();
		// Throws MissingKeyException when the naming results give no top GUID, so a new record is
		// never created without a natural key.
		BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);

		if(existingJdo==null)
		{
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				// no natural key for this object - error 
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			// The constructor builds the primary key from masterGuid and the context version.
			IIsWebServiceJdo jdo = new IIsWebServiceJdo(masterGuid, ctx);
			try
			{
			// Records which GUID a source token resolved to. Objects without a token are gathered
			// in one Set under the empty-string key, so the map's values are either a Guid or a
			// Set of Guids.
			if(obj.hasSourceToken())
			{
				stknGuidMap.put(obj.getSourceToken(), masterGuid);				
			}
			else
			{
			    if (stknGuidMap.containsKey(""))
			    {
			         Set guidSet = (Set)stknGuidMap.get("");
			         guidSet.add(masterGuid);
			         stknGuidMap.remove("");
			         stknGuidMap.put("", guidSet);
			    }
			    else
			    {
					Set guidSet = new HashSet();
					guidSet.add(masterGuid);
					stknGuidMap.put("", guidSet);
				}
			}

			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			} 
			// The JdoNewUpdate is queued before updateJdoByObj so that child persistence and the
			// later findJdo scan of updateMap find this instance instead of creating another one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try { 
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
			}
			catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}
		}
		else
		{
			// Registering the existing JDO with a no-op update puts it into updateMap, so the
			// final findJdo call returns it from there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// if the existing jdo is not null and the object has
			//  attrPrios already set, retrieve those attrPrios
			//  so that the field comparisons can be attrPrio based. 
			
			if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
			{
				// The stored priorities are passed into updateJdoByObj, where apc_ parses them to
				// decide whether each incoming attribute may overwrite the stored one.
				attrPriosFromDb = existingJdo.getAttrPrios();
				
				if (attrPriosFromDb != null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try
			{

				if(obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());				
				}
				else
				{
				    if (stknGuidMap.containsKey(""))
				    {
				         Set guidSet = (Set)stknGuidMap.get("");
				         guidSet.add(existingJdo.getGuid());
				         stknGuidMap.remove("");
				         stknGuidMap.put("", guidSet);
				    }
				    else
				    {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);						
					}
				}

			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			} 

			// A soft-deleted record is revived through a queued update rather than a direct write.
			if(existingJdo.getDeleted()) 
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// The priority only ever moves to the smaller number: request 2 against stored 5
			// queues 2, while request 7 against stored 5 changes nothing.
			if(ctx.getRequestContext().getPriority()<existingJdo.getPriority()) 
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			
			// Three cases follow. A record of this class or a subclass is updated in place. A
			// record of a superclass is morphed into this class. A record of an unrelated class is
			// only logged, and the cast at the end reports it.
			if (IIsWebServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try { 
					((IIsWebServiceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
				}
				catch (GuidExistsException ex)
				{	
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex; 
				}
				// The run id is refreshed only in the in-place case, after the attribute updates
				// have been queued.
				if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) 
					updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));		
			}
			else if (existingJdo.getClass().isAssignableFrom(IIsWebServiceJdo.class)) {
				// need to morph 
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				IIsWebServiceJdo jdo = null;
				try {
					// copy super class
					jdo = new IIsWebServiceJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				} 
				// Inherited field values are copied before morphJdo and the attribute update, so
				// values not carried by obj survive the morph.
				existingJdo.copyJdo(jdo, updateMap);
				
				morphJdo(existingJdo, jdo, updateMap);
				try { 
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
			}
			else {
					try
					{
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "IIsWebServiceJdo", existingJdo.getClass().getName()}));
					}
					catch(AttributeNotSetException ex)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					}
			}
		}
		

		// if the object returned is not of the correct
		// type, the cast fails
		IIsWebServiceJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// The second lookup finds whichever JDO was registered in updateMap above; a JDO of an
			// unrelated class makes the cast throw ClassCastException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (IIsWebServiceJdo) bjdo;
		}
		catch(ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			
			try 
			{
				bjdo.getGuid();
				// This leaves the method with GuidExistsException built from the existing record's
				// GUID; when the GUID cannot be read, the error is only logged and null is
				// returned.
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

    	// On a null result, findJdoTest runs only for its logging, which reports the key
    	// attributes that failed to match, before the error message.
    	if(objToReturn == null || !(objToReturn instanceof IIsWebServiceJdo))
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IIsWebServiceJdo"}));
		}
	
		return objToReturn;
	}
	/** persist a IIsWebService 
	 */
	public static IIsWebServiceJdo persistJdo3(IIsWebService obj, TopologyActionContext ctx, Map stknGuidMap)
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		// Same as the two-argument persistJdo but with a caller-supplied source-token map, so the
		// caller receives the token-to-GUID mappings.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.iis.IIsWebService, TopologyActionContext, Map");
		IIsWebServiceJdo returnValue = null;
		returnValue = IIsWebServiceJdo.persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.iis.IIsWebService, TopologyActionContext, Map");
		return returnValue;
	}

	
	/**
	 * Returns null, without consulting the naming rules, when obj carries no GUID or its GUID
	 * cannot be read.
	 */
	public static BaseJdo getJdoByGuid(IIsWebService obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);		
			}
			else {
				return null;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}
	
	/**
	 * Resolves the stored master through the naming GUIDs. A failure computing them gives null. No
	 * top GUID at all raises MissingKeyException, while a top GUID without a stored master gives
	 * null.
	 */
	public static BaseJdo getJdo( IIsWebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap=null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
        Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
			    throw new MissingKeyException();
			}
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	// find the Jdo 
	public static BaseJdo findJdo(IIsWebService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// JDOs already queued in this batch are checked first by GUID equality, so a record
		// created earlier in the same run is found before the store is queried.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			// no natural key for this object - error 
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();				
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try { 
				// A queued JDO whose GUID cannot be read is logged and skipped, and the scan goes
				// on with the next one.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}			
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}


	// find the Jdo given the obj, which is an IIsWebService
	public static BaseJdo findJdo(IIsWebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Tries an exact key match for this class first and then the superclass lookup.
		// MissingKeyException is raised only when both report missing keys; a missing key in the
		// superclass alone yields null.
		boolean missingKey = false;
		try { 
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		try {
			return WebServerJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.iis.IIsWebService");
			}
		}
		return null;
	}

	// find an exact match of Jdo 
	public static BaseJdo findSpecificJdo(IIsWebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// The key map is built once and reused for every candidate, then cleared in the finally
		// block whether or not a match was found.
		Map objKeys=null;
		try {
			Set updatedJdos = updateMap.getJdos();	
			
			// must make sure all objects are of the right subClass
			// create a map containing the keys for obj
			objKeys = getJdoKeys(obj, ctx, updateMap);
			// check updateMap for query result
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
        		// Only queued JDOs of this class are compared, so a superclass record in updateMap
        		// never matches here.
        		if (j instanceof IIsWebServiceJdo) {
         			if (((IIsWebServiceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
							return j;
					}
				}
			}

	 		// With no match among the queued JDOs, the lookup falls back to the naming-rule GUIDs
	 		// through getJdo.
	 		BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
  		}
		finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;	
			}
		}
	}
			 
	/**
	 * Same order as findJdo, but uses the logging test comparisons and does not catch
	 * MissingKeyException from the specific lookup.
	 */
	public static BaseJdo findJdoTest(IIsWebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return WebServerJdo.findJdoTest(obj, ctx, updateMap);
	}

	// find an exact match of Jdo 
	public static BaseJdo findSpecificJdoTest(IIsWebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();	
	
		// check updateMap for query result
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof IIsWebService) {
				if (((IIsWebServiceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
 		// Falls back to the naming-rule GUID lookup, as findSpecificJdo does.
 		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}


	/**
	 * Return true if Jdo instance is found to be the same as the parameter (persistent object).
	 */
	public boolean sameJdo(IIsWebService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)  {
		// Matching has two stages. primarySAP and keyName must both be present in objKeys and
		// equal; failing that, managedSystemName alone decides. For example, a different keyName
		// with an equal managedSystemName still returns true, and a key absent from objKeys counts
		// as a mismatch.
		boolean notSame=false;

	// match primarySAP
	if(!notSame)
	{
		if (objKeys.get("primarySAP") != null)
		{
			BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
			// The JDO side is read through findLatestValue with updateMap and the stored field,
			// and compared with jdoCompare against the JDO resolved in getJdoKeys.
			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
			if (!jdoCompare(objVal, jdoVal))
			{
				notSame=true;
			}
		}
		else
		{
			notSame = true;
		}
	}

	// match keyName
	if(!notSame)
	{
		if (objKeys.get("keyName") != null)
		{
			String objVal = (String)objKeys.get("keyName");
			String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
			{
				notSame=true;
			}
		}
		else
		{
			notSame = true;
		}
	}

		// if same return true
		// primary key exact match 
		if(!notSame)
			return true;

		// else check if object matches on natural key 
		notSame=false;

	// match managedSystemName
	if(!notSame)
	{
		if (objKeys.get("managedSystemName") != null)
		{
			String objVal =(String)objKeys.get("managedSystemName");
			String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
			if(!stringCompare(objVal,jdoVal))
			{
				notSame=true;
			}
		}
		else
		{
			notSame = true;
		}
	}

		// if same return true
		if(!notSame)
			return true;

		return false;
	}

	// matching the object and the jdo
	public boolean sameJdoTest(IIsWebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame=false;

	// match primarySAP	
	if(!notSame)
	{
	try 
	{
		if(obj.hasPrimarySAP())
		{

			// Resolves obj's primarySAP to its JDO here instead of taking it from a prepared key
			// map.
			BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
			if (!jdoCompare(objVal, jdoVal))
			{
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebService",jdoVal ,objVal}), new Exception());
			}
		}
	} 
	catch(AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebService", "primarySAP"}), new Exception());
		notSame=true;
	}

	}
	// match keyName	
	if(!notSame)
	{
	try 
	{
		if(obj.hasKeyName())
		{

			// Purified with the limit 192, the same way getJdoKeys prepares the value, before it
			// is compared with the JDO's value.
			String objVal = purifyString(obj.getKeyName(), 192);
			String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
			{
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebService",jdoVal ,objVal}), new Exception());
			}
		}
	} 
	catch(AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebService", "keyName"}), new Exception());
		notSame=true;
	}

	}

		// if same return true
		// primary key exact match 
		if(!notSame)
			return true;

		// else check if object matches on natural key 
		notSame=false;

	// match managedSystemName	
	if(!notSame)
	{
	try 
	{
		if(obj.hasManagedSystemName())
		{

			String objVal = purifyString(obj.getManagedSystemName(), 192);
			String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
			{
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebService",jdoVal ,objVal}), new Exception());
			}
		}
	} 
	catch(AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebService", "managedSystemName"}), new Exception());
		notSame=true;
	}

	}

		// if same return true
		if(!notSame)
			return true;

		return false;
	}

	
	// helper function that builds a map containing the keys of obj
	public static Map getJdoKeys(IIsWebService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		
		// Only attributes obj carries are put in the map; a failed lookup is logged and its key
		// left out, which sameJdo then treats as a mismatch.
		Map keys = new HashMap(13);

		// check primarySAP 
		try {
			if (obj.hasPrimarySAP()) {
				// Stores the resolved BindAddress JDO rather than the model object, so sameJdo can
				// compare JDOs with jdoCompare.
				keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
			}
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebService", "primarySAP"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
		}

		//check keyName	
		try	{
			if(obj.hasKeyName()) {
				// Key strings are purified with the limit 192 here, once, and the result is reused
				// for every candidate compared in findSpecificJdo.
				keys.put("keyName", purifyString(obj.getKeyName(), 192));
			}
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebService", "keyName"}), new Exception());
		}

		// check managedSystemName	
		try	{
			if(obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebService", "managedSystemName"}), new Exception());
		}

		return keys;

	}


        // similarJdo for two Jdo objects.
	public boolean similarJdo(IIsWebServiceJdo obj) {
		// Compares two JDOs' raw fields with the same two-stage rule as sameJdo: primarySAP
		// through its own similarJdo, strings by equals, and a null on either side counts as a
		// mismatch. A null argument returns false at once.
		boolean notSimilar=false;
	    if (obj == null) return false;

	// match primarySAP
	if(!notSimilar)
	{

		if(AppServerJdo.jdoGetprimarySAP_(this)!=null&&AppServerJdo.jdoGetprimarySAP_(obj)!=null)
		{
			if(!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)))
			{
				notSimilar=true;
			}
		}
		else
			notSimilar=true;
	}

	// match keyName
	if(!notSimilar)
	{

		if(AppServerJdo.jdoGetkeyName_(this)!=null&&AppServerJdo.jdoGetkeyName_(obj)!=null)
		{
			// String equality is exact here, without purifyString, because both sides are values
			// already stored in JDOs.
			if(!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj)))
			{
				notSimilar=true;
			}
		}
		else
			notSimilar=true;
	}

		// if same return true
		// primary key exact match 
		if(!notSimilar)
			return true;

		// else check if object matches on natural key 
		notSimilar=false;

	// match managedSystemName
	if(!notSimilar)
	{

		if(AppServerJdo.jdoGetmanagedSystemName_(this)!=null&&AppServerJdo.jdoGetmanagedSystemName_(obj)!=null)
		{
			if(!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj)))
			{
				notSimilar=true;
			}
		}
		else
			notSimilar=true;
	}

		// if same return true
		if(!notSimilar)
			return true;

		return false;
	
	}

	// create childJDOs and update attributes  	
	public void updateJdoByObj( 
		IIsWebService obj, 
		List guidMap, 
		TopologyActionContext ctx, 
		Set processedObjs, 
		JdoUpdateMap updateMap, 
		Map stknGuidMap, 
		String attrPriosFromDb
	) throws MissingKeyException, GuidExistsException {	  

		// Each attribute this class writes is recorded in attrsThatWereSet under its lower-cased
		// name together with the incoming data source id, and this class name is added to
		// classNames for the prioritization checks.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList   classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.web.iis.IIsWebService");

		// get the datasource, used for dataSource attribute prioritization.
		Guid mssGuid  = ctx.getMssGuid();
		// This initial value is kept, and recorded against each written attribute, whenever apc_
		// is null.
		int incomingDataSourceId = -99999;
		
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		if ( apc_ != null )
		{
			incomingDataSourceId   	 = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb  = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs is skipped, but only after its class name has been
		// added to classNames.
		if(processedObjs.contains(obj))
			return;

		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			if (hasBidiFormat())
				bidiFormat = getBidiFormat();

			// The BiDi format is chosen in a fixed order. Flag 2 keeps the JDO's format, else
			// takes obj's format. Flag 1 keeps the JDO's format, else detects one. Flags 3 and 4
			// turn transformation off. Any other or absent flag falls back to the request context,
			// where a null context format turns transformation off.
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				}
				else
				if (bidiFlag == 1)
				{
					endLookup = true;
					if (bidiFormat == null)
					{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else
				if (bidiFlag == 3 ||
				    bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}
			}
			
			if (!endLookup)
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
					bidiTransform = false;
				else
				if (bidiFormat == null)
					bidiFormat = ctxBidiFormat;
			}	
				
			// Only a format that passes verification is stored on obj; any other value is cleared,
			// so the superclass update sees the same choice.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass attributes are handled first, using the BiDi format already stored on
			// obj.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	
			try	{
				if(obj.hasImagePath()) {
					// Truncation to 192 happens before BiDi normalization, so the normalizer
					// always receives the purified string.
					String strVal  = purifyString(obj.getImagePath(), 192); 
					if (bidiTransform) {
						log_.debug("BiDi Transf of imagePath");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "imagePath", getClassName(), bidiFormat);
					}
	
					boolean shouldWrite=true;
					
					// attribute prioritization
					if ( apc_ != null )
					{
						// With apc_ present, the incoming data source may lose to the priorities
						// stored for this attribute, in which case nothing is queued or recorded.
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId,  attrsAndDataSourcesInDb, classNames,"imagePath");
					}	
					
					if(shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "imagePath", strVal));
						String tmp = "imagePath";
						// The attribute is recorded in lower case, for example "imagePath" becomes
						// "imagepath" in attrsThatWereSet.
						tmp = tmp.toLowerCase(); 
						Integer tmpInt = new Integer(incomingDataSourceId); 
						attrsThatWereSet.put(tmp, tmpInt);
					}
					
				} 
			}	
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			} 

			try	{
			   // Each non-null server is persisted recursively with the shared guidMap, processed
			   // set and updateMap, and the returned JDO is cast to IIsWebServerJdo. Null entries
			   // are warned about and skipped, and the whole list is then replaced through a
			   // single JdoArrayUpdate with the Contains relation.
			   if(obj.hasWebServers()) {
				   IIsWebServer[] array = obj.getWebServers();
				   List newSet = new Vector();
				   // set array if it exists
				   if(array!=null) {
				   		for(int i=0;i<array.length;i++) {
							if (array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer"}));
							}
							else {
					   		try {
							   	BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((IIsWebServerJdo) bj);							
								} 
								catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
									// GuidExistsException from a child stops the whole update; the
									// outer handler rethrows it unchanged.
									throw ex;
								}
							}
			   			}
			   		}
			  	// An empty or all-null array still reaches this point, so an empty list update can
			  	// be queued and replace the stored list.
			  	boolean shouldWrite=true;
			  	
					// attribute prioritization.
					if ( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId,  attrsAndDataSourcesInDb, classNames,"webServers");
					}	
					
					if(shouldWrite)
					{	
				    updateMap.add(this, new JdoArrayUpdate(this, "webServers", (IIsWebServer[])newSet.toArray(new IIsWebServer[0]), false, Contains.class, false));
						String tmp = "webServers";
						tmp = tmp.toLowerCase(); 
						Integer tmpInt = new Integer(incomingDataSourceId); 
						attrsThatWereSet.put(tmp, tmpInt);
					}
						} 
			}	
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			} 

			try	{
			   // Same flow as webServers: each non-null parameter is persisted and cast to
			   // IIsParameterJdo, and the list is replaced as a whole through a Contains-relation
			   // array update.
			   if(obj.hasIIsParameters()) {
				   IIsParameter[] array = obj.getIIsParameters();
				   List newSet = new Vector();
				   // set array if it exists
				   if(array!=null) {
				   		for(int i=0;i<array.length;i++) {
							if (array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsParameter"}));
							}
							else {
					   		try {
							   	BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((IIsParameterJdo) bj);							
								} 
								catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
									throw ex;
								}
							}
			   			}
			   		}
			  	boolean shouldWrite=true;
			  	
					// attribute prioritization.
					if ( apc_ != null )
					{
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId,  attrsAndDataSourcesInDb, classNames,"IIsParameters");
					}	
					
					if(shouldWrite)
					{	
				    updateMap.add(this, new JdoArrayUpdate(this, "IIsParameters", (IIsParameter[])newSet.toArray(new IIsParameter[0]), false, Contains.class, false));
						String tmp = "IIsParameters";
						tmp = tmp.toLowerCase(); 
						Integer tmpInt = new Integer(incomingDataSourceId); 
						attrsThatWereSet.put(tmp, tmpInt);
					}
						} 
			}	
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			} 

			try	{
				if(obj.hasRunAs()) {
						// Same steps as imagePath: purify to 192, optionally normalize for BiDi,
						// then pass the prioritization check before queuing.
						String strVal  = purifyString(obj.getRunAs(), 192); 
						
						if (bidiTransform) {	
							log_.debug("BiDi Transf of runAs");
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "runAs", getClassName(), bidiFormat);
						}
	
						boolean shouldWrite=true;
						
						// attribute prioritization
						if ( apc_ != null )
						{
							shouldWrite = apc_.checkPrioritization( incomingDataSourceId,  attrsAndDataSourcesInDb, classNames,    "runAs");
						}	
						
						if(shouldWrite)
						{
							updateMap.add(this, new JdoPrimitiveUpdate(this, "runAs", strVal));			
							String tmp = "runAs";
							tmp = tmp.toLowerCase(); 
							Integer tmpInt = new Integer(incomingDataSourceId); 
							attrsThatWereSet.put(tmp, tmpInt);
						}
					
				} 
			}	
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			} 

			try	{
				if(obj.hasIIsParametersRaw()) {
						// The raw string goes through purifyBlob with no length argument, unlike
						// the other string attributes in this method.
						String strVal  = purifyBlob(obj.getIIsParametersRaw());
						
						if (bidiTransform) {
							log_.debug("BiDi Transf of IIsParametersRaw");
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "IIsParametersRaw", getClassName(), bidiFormat);
						}
	
						
						boolean shouldWrite=true;
						
						// attribute prioritization
						if ( apc_ != null )
						{
							shouldWrite = apc_.checkPrioritization( incomingDataSourceId,  attrsAndDataSourcesInDb, classNames,    "IIsParametersRaw");
						}	
						
						if(shouldWrite)
						{
							updateMap.add(this, new JdoPrimitiveUpdate(this, "IIsParametersRaw", strVal));			
							String tmp = "IIsParametersRaw";
							tmp = tmp.toLowerCase(); 
							Integer tmpInt = new Integer(incomingDataSourceId); 
							attrsThatWereSet.put(tmp, tmpInt);
						}
					
				} 
			}	
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			} 

		}	
		catch(Exception ex)
		{
			// Both declared exception types are rethrown as they are; anything else, including
			// runtime exceptions, is logged and turned into MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			if(ex instanceof MissingKeyException)
			{
			throw (MissingKeyException) ex;
			}
			else
			if(ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}				
	}
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Inherited fields are copied first; a target of another class keeps only those, and the
		// error is logged.
		super.copyJdo(copyToJdo, updateMap);
		if(!(copyToJdo instanceof IIsWebServiceJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		IIsWebServiceJdo jdo = (IIsWebServiceJdo)copyToJdo;
		
		try
		{
			// primitive
			if(jdoGetimagePath_(this)!=null)
				jdoSetimagePath_(jdo, jdoGetimagePath_(this));

			// object lists
			if(jdoGetwebServers_(this)!=null)
				jdoSetwebServers_(jdo, jdoGetwebServers_(this));
			if(jdoGetIIsParameters_(this)!=null)
				jdoSetIIsParameters_(jdo, jdoGetIIsParameters_(this));

			// primitive
			if(jdoGetrunAs_(this)!=null)
				jdoSetrunAs_(jdo, jdoGetrunAs_(this));

			// primitive
			if(jdoGetIIsParametersRaw_(this)!=null)
				jdoSetIIsParametersRaw_(jdo, jdoGetIIsParametersRaw_(this));
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}

	}
	/**
	 * Only delegates to the superclass; this class adds nothing of its own to remove.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
		}
	/**
	 * Only delegates to the superclass for the given set of removed GUIDs.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Only delegates to the superclass.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
		}
	/**
	 * Only delegates to the superclass for the given set of removed GUIDs.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only calls undelete and does not touch the attributes.
		undelete();
	}

	/**
	 * Compare with another ObjectJdo that is not null and return the differences as ObjectCompareResults.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// A fresh TwoDimensionalMap tracks the pairs already compared during this one comparison.
		return compareJdo(o,includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already recorded in refMap returns a new result object at once instead of
		// comparing again, which stops recursion through cyclic references.
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		
		ObjectCompareResults results =super.compareJdo(o, includeDynamic, includeDeep, refMap);
		IIsWebServiceJdo obj;
		try {
				// When o is not of this class, only the superclass differences are returned.
				obj = (IIsWebServiceJdo)o;
		}
		catch (Exception ex) {
				return results;
		}
		// A difference is reported when exactly one side is null or when both are set and not
		// equal; two nulls report nothing.
		if(jdoGetimagePath_(this)!=null||jdoGetimagePath_(obj)!=null)
		{
			if(jdoGetimagePath_(this)==null)results.addNestedResults("imagePath",new PrimitiveCompareResults(null,jdoGetimagePath_(obj)));
			else if(jdoGetimagePath_(obj)==null)results.addNestedResults("imagePath",new PrimitiveCompareResults(jdoGetimagePath_(this),null));
			else if(!jdoGetimagePath_(this).equals(jdoGetimagePath_(obj))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = imagePath");
				results.addNestedResults("imagePath",new PrimitiveCompareResults(jdoGetimagePath_(this),jdoGetimagePath_(obj)));
			}
		}
		// Each left server is paired with the first similar right server, and a non-empty deep
		// comparison of the pair is added as a match. Unpaired servers are reported on their side.
		// For example, left {A, B} against right {A'}, with A similar to A', gives a possible A–A'
		// entry and B as left only.
		ArrayCompareResults webServersCmp = new ArrayCompareResults();
		Collection left = jdoGetwebServers_(this);
		Collection right = jdoGetwebServers_(obj);
    // When both lists are null or empty, the comparison is skipped and nothing is added for
    // webServers.
    if((left!=null&&left.size()!=0)||(right!=null&&right.size()!=0)) {
			if(left!=null) {
				Iterator leftIter = left.iterator();
				while(leftIter.hasNext()) {
					IIsWebServerJdo jdoLeft = (IIsWebServerJdo)leftIter.next();
					boolean matchFound=false;
					if(right!=null) {
						Iterator rightIter = right.iterator();
						while(rightIter.hasNext()) {
							IIsWebServerJdo jdoRight = (IIsWebServerJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									 webServersCmp.addNestedResultsMatch(r);
								matchFound=true;
								break;
							}
						}
					}
					if(!matchFound) {
				 	    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = webServers, left missing");
						webServersCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
					}
				}
			}
			// The right pass only checks that some similar left element exists; matched pairs were
			// already compared in the left pass and are not compared again.
			if(right!=null) {
				Iterator rightIter = right.iterator();
				while(rightIter.hasNext()) {
					IIsWebServerJdo jdoRight = (IIsWebServerJdo)rightIter.next();
					boolean matchFound=false;
					if(left!=null) {
						Iterator leftIter = left.iterator();
						while(leftIter.hasNext()) {
							IIsWebServerJdo jdoLeft = (IIsWebServerJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound=true;
								break;
							}
						}
					}
					if(!matchFound) {
				 		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = webServers, right missing");
						webServersCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
					}
				}
			}
		}
		if(!webServersCmp.isEmpty()) 
			results.addNestedResults("webServers",webServersCmp);
		// Same pairing for parameters as for webServers, using IIsParameterJdo.similarJdo to match
		// elements.
		ArrayCompareResults parametersCmp = new ArrayCompareResults();
		Collection leftParameters = jdoGetIIsParameters_(this);
		Collection rightParameters = jdoGetIIsParameters_(obj);
    if((leftParameters!=null&&leftParameters.size()!=0)||(rightParameters!=null&&rightParameters.size()!=0)) {
			if(leftParameters!=null) {
				Iterator leftIter = leftParameters.iterator();
				while(leftIter.hasNext()) {
					IIsParameterJdo jdoLeft = (IIsParameterJdo)leftIter.next();
					boolean matchFound=false;
					if(rightParameters!=null) {
						Iterator rightIter = rightParameters.iterator();
						while(rightIter.hasNext()) {
							IIsParameterJdo jdoRight = (IIsParameterJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									 parametersCmp.addNestedResultsMatch(r);
								matchFound=true;
								break;
							}
						}
					}
					if(!matchFound) {
				 	    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = IIsParameters, left missing");
						parametersCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
					}
				}
			}
			if(rightParameters!=null) {
				Iterator rightIter = rightParameters.iterator();
				while(rightIter.hasNext()) {
					IIsParameterJdo jdoRight = (IIsParameterJdo)rightIter.next();
					boolean matchFound=false;
					if(leftParameters!=null) {
						Iterator leftIter = leftParameters.iterator();
						while(leftIter.hasNext()) {
							IIsParameterJdo jdoLeft = (IIsParameterJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound=true;
								break;
							}
						}
					}
					if(!matchFound) {
				 		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = IIsParameters, right missing");
						parametersCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
					}
				}
			}
		}
		if(!parametersCmp.isEmpty()) 
			results.addNestedResults("IIsParameters",parametersCmp);
		// runAs follows the same three-case null and equality rule as imagePath.
		if(jdoGetrunAs_(this)!=null||jdoGetrunAs_(obj)!=null)
		{
			if(jdoGetrunAs_(this)==null)results.addNestedResults("runAs",new PrimitiveCompareResults(null,jdoGetrunAs_(obj)));
			else if(jdoGetrunAs_(obj)==null)results.addNestedResults("runAs",new PrimitiveCompareResults(jdoGetrunAs_(this),null));
			else if(!jdoGetrunAs_(this).equals(jdoGetrunAs_(obj))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = runAs");
				results.addNestedResults("runAs",new PrimitiveCompareResults(jdoGetrunAs_(this),jdoGetrunAs_(obj)));
			}
		}
		// The raw parameter string is compared with exact equality, without any normalization.
		if(jdoGetIIsParametersRaw_(this)!=null||jdoGetIIsParametersRaw_(obj)!=null)
		{
			if(jdoGetIIsParametersRaw_(this)==null)results.addNestedResults("IIsParametersRaw",new PrimitiveCompareResults(null,jdoGetIIsParametersRaw_(obj)));
			else if(jdoGetIIsParametersRaw_(obj)==null)results.addNestedResults("IIsParametersRaw",new PrimitiveCompareResults(jdoGetIIsParametersRaw_(this),null));
			else if(!jdoGetIIsParametersRaw_(this).equals(jdoGetIIsParametersRaw_(obj))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = IIsParametersRaw");
				results.addNestedResults("IIsParametersRaw",new PrimitiveCompareResults(jdoGetIIsParametersRaw_(this),jdoGetIIsParametersRaw_(obj)));
			}
		}
		return results;
	}

	/**
	 * Compare with another ObjectJdo that is not null and return the differences relevant for merging.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Same structure as compareJdo, except that matched list elements are compared with
	 * compareJdoForMerge and the superclass part comes from its merge comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		
		ObjectCompareResults results =super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		IIsWebServiceJdo obj;
		try {
				obj = (IIsWebServiceJdo)o;
		}
		catch (Exception ex) {
				return results;
		}
		if(jdoGetimagePath_(this)!=null||jdoGetimagePath_(obj)!=null)
		{
			if(jdoGetimagePath_(this)==null)results.addNestedResults("imagePath",new PrimitiveCompareResults(null,jdoGetimagePath_(obj)));
			else if(jdoGetimagePath_(obj)==null)results.addNestedResults("imagePath",new PrimitiveCompareResults(jdoGetimagePath_(this),null));
			else if(!jdoGetimagePath_(this).equals(jdoGetimagePath_(obj))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = imagePath");
				results.addNestedResults("imagePath",new PrimitiveCompareResults(jdoGetimagePath_(this),jdoGetimagePath_(obj)));
			}
		}
		ArrayCompareResults webServersCmp = new ArrayCompareResults();
		Collection left = jdoGetwebServers_(this);
		Collection right = jdoGetwebServers_(obj);
    if((left!=null&&left.size()!=0)||(right!=null&&right.size()!=0)) {
			if(left!=null) {
				Iterator leftIter = left.iterator();
				while(leftIter.hasNext()) {
					IIsWebServerJdo jdoLeft = (IIsWebServerJdo)leftIter.next();
					boolean matchFound=false;
					if(right!=null) {
						Iterator rightIter = right.iterator();
						while(rightIter.hasNext()) {
							IIsWebServerJdo jdoRight = (IIsWebServerJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								// The recursion stays in merge mode for the nested elements, so
								// only differences relevant to merging are collected.
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									 webServersCmp.addNestedResultsMatch(r);
								matchFound=true;
								break;
							}
						}
					}
					if(!matchFound) {
				 	    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = webServers, left missing");
						webServersCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
					}
				}
			}
			if(right!=null) {
				Iterator rightIter = right.iterator();
				while(rightIter.hasNext()) {
					IIsWebServerJdo jdoRight = (IIsWebServerJdo)rightIter.next();
					boolean matchFound=false;
					if(left!=null) {
						Iterator leftIter = left.iterator();
						while(leftIter.hasNext()) {
							IIsWebServerJdo jdoLeft = (IIsWebServerJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound=true;
								break;
							}
						}
					}
					if(!matchFound) {
				 		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = webServers, right missing");
						webServersCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
					}
				}
			}
		}
		if(!webServersCmp.isEmpty()) 
			results.addNestedResults("webServers",webServersCmp);
		ArrayCompareResults parametersCmp = new ArrayCompareResults();
		Collection leftParameters = jdoGetIIsParameters_(this);
		Collection rightParameters = jdoGetIIsParameters_(obj);
    if((leftParameters!=null&&leftParameters.size()!=0)||(rightParameters!=null&&rightParameters.size()!=0)) {
			if(leftParameters!=null) {
				Iterator leftIter = leftParameters.iterator();
				while(leftIter.hasNext()) {
					IIsParameterJdo jdoLeft = (IIsParameterJdo)leftIter.next();
					boolean matchFound=false;
					if(rightParameters!=null) {
						Iterator rightIter = rightParameters.iterator();
						while(rightIter.hasNext()) {
							IIsParameterJdo jdoRight = (IIsParameterJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									 parametersCmp.addNestedResultsMatch(r);
								matchFound=true;
								break;
							}
						}
					}
					if(!matchFound) {
				 	    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = IIsParameters, left missing");
						parametersCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
					}
				}
			}
			if(rightParameters!=null) {
				Iterator rightIter = rightParameters.iterator();
				while(rightIter.hasNext()) {
					IIsParameterJdo jdoRight = (IIsParameterJdo)rightIter.next();
					boolean matchFound=false;
					if(leftParameters!=null) {
						Iterator leftIter = leftParameters.iterator();
						while(leftIter.hasNext()) {
							IIsParameterJdo jdoLeft = (IIsParameterJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound=true;
								break;
							}
						}
					}
					if(!matchFound) {
				 		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = IIsParameters, right missing");
						parametersCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
					}
				}
			}
		}
		if(!parametersCmp.isEmpty()) 
			results.addNestedResults("IIsParameters",parametersCmp);
		if(jdoGetrunAs_(this)!=null||jdoGetrunAs_(obj)!=null)
		{
			if(jdoGetrunAs_(this)==null)results.addNestedResults("runAs",new PrimitiveCompareResults(null,jdoGetrunAs_(obj)));
			else if(jdoGetrunAs_(obj)==null)results.addNestedResults("runAs",new PrimitiveCompareResults(jdoGetrunAs_(this),null));
			else if(!jdoGetrunAs_(this).equals(jdoGetrunAs_(obj))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = runAs");
				results.addNestedResults("runAs",new PrimitiveCompareResults(jdoGetrunAs_(this),jdoGetrunAs_(obj)));
			}
		}
		if(jdoGetIIsParametersRaw_(this)!=null||jdoGetIIsParametersRaw_(obj)!=null)
		{
			if(jdoGetIIsParametersRaw_(this)==null)results.addNestedResults("IIsParametersRaw",new PrimitiveCompareResults(null,jdoGetIIsParametersRaw_(obj)));
			else if(jdoGetIIsParametersRaw_(obj)==null)results.addNestedResults("IIsParametersRaw",new PrimitiveCompareResults(jdoGetIIsParametersRaw_(this),null));
			else if(!jdoGetIIsParametersRaw_(this).equals(jdoGetIIsParametersRaw_(obj))) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo - Diff = IIsParametersRaw");
				results.addNestedResults("IIsParametersRaw",new PrimitiveCompareResults(jdoGetIIsParametersRaw_(this),jdoGetIIsParametersRaw_(obj)));
			}
		}
		return results;
	}
	/**
	 * Asks whether a record of this class exists with the same GUID and a version other than 0,
	 * passing the GUID as the only query parameter.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(AppServerJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, IIsWebServiceJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	// JDO persistence capable support
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// Setting jdoFlags to 1 makes the string getters skip their shortcut for flags at or below
		// 0, so reads go through the state manager's isLoaded check.
		IIsWebServiceJdo jdo = new IIsWebServiceJdo();
		jdo.jdoStateManager = sm;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		IIsWebServiceJdo jdo = new IIsWebServiceJdo();
		jdo.jdoStateManager = sm;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// The 5 matches the number of entries in jdoFieldNames.
		return 5 + WebServerJdo.jdoGetManagedFieldCount();
	}

	// field indices below jdoInheritedFieldCount belong to the super classes
	public void jdoReplaceField(int index) {
		// Absolute indices are made relative to this class: with, say, 40 inherited fields, index
		// 42 gives 2 and replaces imagePath_, while index 12 gives a negative value and goes to
		// the superclass.
		int relIndex = index - jdoInheritedFieldCount;
		if (relIndex < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (relIndex) {
			case 0:
				IIsParametersRaw_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				IIsParameters_ = (List) jdoStateManager.replacingObjectField(this, index);
				return;
			case 2:
				imagePath_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				runAs_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				webServers_ = (List) jdoStateManager.replacingObjectField(this, index);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Each index is handled in order by jdoReplaceField, which routes it to this class or to the
	 * superclass.
	 */
	public void jdoReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoReplaceField(indices[i]);
		}
	}

	public void jdoProvideField(int index) {
		int relIndex = index - jdoInheritedFieldCount;
		if (relIndex < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (relIndex) {
			case 0:
				jdoStateManager.providedStringField(this, index, IIsParametersRaw_);
				return;
			case 1:
				jdoStateManager.providedObjectField(this, index, IIsParameters_);
				return;
			case 2:
				jdoStateManager.providedStringField(this, index, imagePath_);
				return;
			case 3:
				jdoStateManager.providedStringField(this, index, runAs_);
				return;
			case 4:
				jdoStateManager.providedObjectField(this, index, webServers_);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Each index is handed to jdoProvideField in order.
	 */
	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoProvideField(indices[i]);
		}
	}

	/**
	 * Copies the field value from jdo into this instance using the same relative indices as the
	 * other switches.
	 */
	protected void jdoCopyField(IIsWebServiceJdo jdo, int index) {
		int relIndex = index - jdoInheritedFieldCount;
		if (relIndex < 0) {
			super.jdoCopyField(jdo, index);
			return;
		}
		switch (relIndex) {
			case 0:
				IIsParametersRaw_ = jdo.IIsParametersRaw_;
				return;
			case 1:
				IIsParameters_ = jdo.IIsParameters_;
				return;
			case 2:
				imagePath_ = jdo.imagePath_;
				return;
			case 3:
				runAs_ = jdo.runAs_;
				return;
			case 4:
				webServers_ = jdo.webServers_;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int[] indices) {
		IIsWebServiceJdo jdo = (IIsWebServiceJdo) other;
		// Copying is allowed only between instances managed by the same, non-null state manager.
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
			jdoCopyField(jdo, indices[i]);
		}
	}

	// field accessors mediated by the state manager
	public static final String jdoGetIIsParametersRaw_(IIsWebServiceJdo jdo) {
		// The stored field is returned directly when flags are at or below 0, when there is no
		// state manager, or when the field is loaded; otherwise the state manager supplies the
		// value.
		if (jdo.jdoFlags <= 0) {
			return jdo.IIsParametersRaw_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.IIsParametersRaw_;
		}
		int index = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, index)) {
			return jdo.IIsParametersRaw_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, index, jdo.IIsParametersRaw_);
	}

	public static final void jdoSetIIsParametersRaw_(IIsWebServiceJdo jdo, String value) {
		// Writes directly only while flags are exactly 0 or no state manager is attached;
		// otherwise the state manager receives both the old and the new value.
		if (jdo.jdoFlags == 0) {
			jdo.IIsParametersRaw_ = value;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.IIsParametersRaw_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.IIsParametersRaw_, value);
	}

	public static final List jdoGetIIsParameters_(IIsWebServiceJdo jdo) {
		// The list accessors skip the flag check and go straight to the state manager whenever one
		// is attached.
		if (jdo.jdoStateManager == null) {
			return jdo.IIsParameters_;
		}
		int index = jdoInheritedFieldCount + 1;
		if (jdo.jdoStateManager.isLoaded(jdo, index)) {
			return jdo.IIsParameters_;
		}
		return (List) jdo.jdoStateManager.getObjectField(jdo, index, jdo.IIsParameters_);
	}

	public static final void jdoSetIIsParameters_(IIsWebServiceJdo jdo, List list) {
		// Without a state manager the list is stored directly; with one, the state manager
		// receives the old and new lists.
		if (jdo.jdoStateManager == null) {
			jdo.IIsParameters_ = list;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.IIsParameters_, list);
	}

	public static final String jdoGetimagePath_(IIsWebServiceJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.imagePath_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.imagePath_;
		}
		int index = jdoInheritedFieldCount + 2;
		if (jdo.jdoStateManager.isLoaded(jdo, index)) {
			return jdo.imagePath_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, index, jdo.imagePath_);
	}

	public static final void jdoSetimagePath_(IIsWebServiceJdo jdo, String imagePath_) {
		if (jdo.jdoFlags == 0) {
			jdo.imagePath_ = imagePath_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.imagePath_ = imagePath_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.imagePath_, imagePath_);
	}

	public static final String jdoGetrunAs_(IIsWebServiceJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.runAs_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.runAs_;
		}
		int index = jdoInheritedFieldCount + 3;
		if (jdo.jdoStateManager.isLoaded(jdo, index)) {
			return jdo.runAs_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, index, jdo.runAs_);
	}

	public static final void jdoSetrunAs_(IIsWebServiceJdo jdo, String runAs_) {
		if (jdo.jdoFlags == 0) {
			jdo.runAs_ = runAs_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.runAs_ = runAs_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.runAs_, runAs_);
	}

	public static final List jdoGetwebServers_(IIsWebServiceJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.webServers_;
		}
		int index = jdoInheritedFieldCount + 4;
		if (jdo.jdoStateManager.isLoaded(jdo, index)) {
			return jdo.webServers_;
		}
		return (List) jdo.jdoStateManager.getObjectField(jdo, index, jdo.webServers_);
	}

	public static final void jdoSetwebServers_(IIsWebServiceJdo jdo, List webServers_) {
		if (jdo.jdoStateManager == null) {
			jdo.webServers_ = webServers_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.webServers_, webServers_);
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// jdoPreSerialize runs before default serialization so the persistent state is prepared
		// before the fields are written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// Reading uses only default deserialization, with no extra steps.
		stream.defaultReadObject();
	}

}
