package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class IpAddressJdo
	extends BaseJdo
	implements IpAddress, PersistenceCapable
{
	private static Logger log_;

	/**
	 * Returns all set attributes and the version info in a new Map.
	 */
	public Map getAllAttributes() {

		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put. Every
		// other attribute is put only when it is set.
		Map m = new HashMap(13);

		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));

		// Each optional attribute gets its own try, so one unreadable attribute is logged and
		// skipped without losing the rest.
		try {
			if (hasDotNotation()) 
			{
				m.put("dotNotation", getDotNotation());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasFqdns()) 
			{
				m.put("fqdns", getFqdns());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAddressSpace()) 
			{
				m.put("addressSpace", getAddressSpace());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasRoles()) 
			{
				m.put("roles", getRoles());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) 
			{
				m.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasObjectType()) 
			{
				m.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDisplayName()) 
			{
				m.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasExtendedAttributes()) 
			{
				m.put("extendedAttributes", getExtendedAttributes());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) 
			{
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription()) 
			{
				m.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCmdbSource()) 
			{
				m.put("cmdbSource", getCmdbSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid()) 
			{
				m.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) 
			{
				m.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) 
			{
				m.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSourceToken()) 
			{
				m.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) 
			{
				m.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) 
			{
				m.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) 
			{
				m.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("lastModifiedTime", new Long(getLastModifiedTime()));

		return m;
	}



	/*
	 * Name is built from dotNotation, falling back to the naming rules.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if (hasDotNotation()) 
		{
			str = "" + getDotNotation();
		} else {
			attrNotSet = true;
		}
		// A set, non-empty dotNotation is the whole name. Otherwise the naming rules are tried,
		// and an empty result throws.
		if (!attrNotSet && str != null && !str.equals("")) {
			name = name + str;
		} else {
			log_.debug("attribute dotNotation not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// The result is passed through purifyString with a limit of 192.
		return purifyString(name, 192);
	}
	
	/**
	 * Rule 0 uses dotNotation alone when addressSpace is unset. When addressSpace is set, or
	 * dotNotation is missing or empty, it hands over to rule 1. From generateDisplayName it is
	 * reached only with dotNotation unset or empty, so it ends in rule 1.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false; 
		disabled = true;
		if (hasAddressSpace()) 
		{
			disabledExist = true;
		}
		if( disabled && !disabledExist ) {
			log_.debug("attribute addressSpace is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet==true || str == null || str.equals("")) {
			log_.debug("attribute addressSpace not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		 else { 
			name = name + str;
		}
		disabled = false;
		if (hasDotNotation()) 
		{
			str = "" + getDotNotation();
		} else {
			 attrNotSet = true;
		}
		if( disabled && !disabledExist ) {
			log_.debug("attribute dotNotation is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet==true || str == null || str.equals("")) {
			log_.debug("attribute dotNotation not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		 else { 
			name = name + str;
		}

		return name;
	}
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false; 
		disabled = false;
		if (hasAddressSpace()) 
		{
			str = "" + getAddressSpace();
		} else {
			 attrNotSet = true;
		}
		if( disabled && !disabledExist ) {
			log_.debug("attribute addressSpace is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet==true || str == null || str.equals("")) {
			log_.debug("attribute addressSpace not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		 else { 
			name = name + str;
		}
		disabled = false;
		if (hasDotNotation()) 
		{
			str = "" + getDotNotation();
		} else {
		 attrNotSet = true;
		}
		if( disabled && !disabledExist ) {
			log_.debug("attribute dotNotation is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet==true || str == null || str.equals("")) {
			log_.debug("attribute dotNotation not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		 else { 
			name = name + ":" + str;
		}



		return name;
	}
	/**
	 * Handle the insert and update of the JDO object.
	 */
	public static IpAddressJdo persistJdo(IpAddress obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpAddress, TopologyActionContext)");

		IpAddressJdo returnValue=null;

		// The token-to-GUID map filled during persist is a fresh one here, so the caller never
		// sees it.
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpAddress, TopologyActionContext)");

		return returnValue;

	}
	
	/**
	 * Handle the insert and update of the JDO object.
	 */
	public static IpAddressJdo persistJdo(IpAddress obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpAddress, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new HashMap(13);
		java.util.List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) 
			{
            	java.util.List masterGuids = getGuidMasters(obj, guidMap);
				// Merging happens only when the naming rules match more than one stored master;
				// zero or one match needs no reconciliation.
				if ( (masterGuids != null) && (masterGuids.size() > 1) ) 
				{                
                	java.util.ArrayList masterJdos = new java.util.ArrayList();             
                	for ( int i = 0; i < masterGuids.size(); i++) 
                	{
                    	Guid aMasterGuid = (Guid) masterGuids.get(i);
                    	masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                	}             
                	
                	BaseJdo durableJdo =
                		MergeUtility.determineDurableMasterJdo(masterJdos);
                	// The durable JDO is taken out so it is never merged into itself. Its GUID is
                	// moved to the front of the GuidResult list so the persist step below sees it
                	// first.
                	masterJdos.remove(durableJdo);
                	GuidResult gResult = getGuidResult(guidMap, obj);
                	java.util.List guids = gResult.getGuidList();
                	Guid durableGuid = durableJdo.getGuid();
                	guids.remove(durableGuid);
                	guids.add(0, durableGuid);
                	for (int i = 0; i < masterJdos.size(); i++) 
                	{
                    	BaseJdo transientJdo =
                    		(BaseJdo) masterJdos.get(i); 
                    	// A master GUID with no stored JDO gives a null entry, which is skipped.
                    	if (transientJdo != null) 
                    	{
                        	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    	}
                	}
				}
			}        

			// With GUID aliasing on, alternate GUIDs are correlated here and written out after the
			// persist below.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		IpAddressJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// All updates collected in updateMap, including the merges above, are written in one pass
		// after the object graph is walked.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");

		if (props.getTopomgrGuidAliasing()) {
			Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				// The connection is always closed. A close failure is only logged, so it cannot
				// hide an exception from updateGuids.
				try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
			}
		}

		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpAddress, Map, TopologyActionContext)");

		return jdo;

	}

	


	public static IpAddressJdo persistJdo(IpAddress obj, java.util.List guidMap,
										  TopologyActionContext ctx, java.util.Set processedObjs,
										  JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
			{
				// the attribute priorities are read from the existing
				// database JDO object, when there is one
                String attrPriosFromDb = null;
                
				ctx.getAuditLog();
		
				ctx.getPersistenceManager();
				IpAddressJdo jdo = null;
				BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

				if (existingJdo == null) {
			  		// A new object needs a top GUID from the naming rules. Without one it cannot
			  		// be stored, and MissingKeyException is thrown.
			  		Guid masterGuid = getTopGuid(guidMap, obj);

					if (masterGuid == null) {
				  	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				  	throw new MissingKeyException();
					}

					jdo = new IpAddressJdo(masterGuid, ctx);
					try {
						if(obj.hasSourceToken())
						{
							// Records the GUID this source token resolved to. A repeated token
							// replaces the earlier GUID.
							stknGuidMap.put(obj.getSourceToken(), masterGuid);
						}
						else {
							// Objects without a source token cannot be keyed one by one, so their
							// GUIDs collect in one Set under the empty-string key. Other keys map
							// a token to a single Guid, so readers of this map must expect both
							// value types.
							if(stknGuidMap.containsKey("")) {
								Set s = (Set)stknGuidMap.get("");
								s.add(masterGuid);
								stknGuidMap.remove("");
								stknGuidMap.put("", s);
							} else {
								Set s = new HashSet();
								s.add(masterGuid);
								stknGuidMap.put("", s);
							}
							
						}
					} catch (AttributeNotSetException anse) {
                    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
                	}

					updateMap.add(jdo, new JdoNewUpdate(jdo));
			
					log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			  		try {
				  		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
			  		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			  		throw ex;
					}
				} else {
					// Registers the existing object in the batch even when no attribute changes.
					updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

					// before proceeding we need to get the attribute priorities
					// from the database (if any exist)
					if ((existingJdo != null) && (existingJdo.hasAttrPrios())) 
					{
						attrPriosFromDb = existingJdo.getAttrPrios();
						if (attrPriosFromDb != null) 
						{
							log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
						}
					}

					try {
						if(obj.hasSourceToken())
						{
							stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
						}
						else {
							if(stknGuidMap.containsKey("")) {
								Set s = (Set)stknGuidMap.get("");
								s.add(existingJdo.getGuid());
								stknGuidMap.remove("");
								stknGuidMap.put("", s);
							} else {
								Set s = new HashSet();
								s.add(existingJdo.getGuid());
								stknGuidMap.put("", s);
							}
							
						}
						
					} catch (AttributeNotSetException anse) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
					}
					if (existingJdo.getDeleted()) {
						// Rediscovering a deleted object undeletes it.
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
					}
			
					// The priority only moves to a smaller number; a request with a larger value
					// leaves it unchanged.
					if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
					}

					if (IpAddressJdo.class.isAssignableFrom(existingJdo.getClass())) {
						try {
							((IpAddressJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							throw ex;
						}

						// runId is written only when it differs, so the same run seeing the object
						// again adds no update.
						if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())  {
							updateMap.add(existingJdo, 
								new JdoPrimitiveUpdate(
									existingJdo,
									"runId", new Long(ctx.getRequestContext().getRunId())));
						}
					} 
			
					else if (existingJdo.getClass().isAssignableFrom(IpAddressJdo.class)) {
						log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
						try {
							jdo = new IpAddressJdo(existingJdo.getGuid(), ctx);
							jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException anse) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
						throw new MissingKeyException(); 
					}

                	existingJdo.copyJdo(jdo, updateMap);
              	
					morphJdo(existingJdo, jdo, updateMap);

					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                	} catch (GuidExistsException ex) {
                		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    	throw ex;	      	            	
                	}
             	} else {
					// The stored class is unrelated to IpAddressJdo, so only an error is logged
					// and none of obj's attributes are written.
					try {
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "IpAddressJdo", existingJdo.getClass().getName() }));
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
			}
		
        	IpAddressJdo objToReturn = null;
        	BaseJdo bjdo = null;
        	try {
            	// The object is looked up again after all updates are queued. If it is not an
            	// IpAddressJdo, the cast fails and objToReturn stays null.
            	bjdo = findJdo(obj, guidMap, ctx, updateMap);
            	objToReturn = (IpAddressJdo) bjdo;
        	} catch (ClassCastException ex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            	try {
                	bjdo.getGuid();              
					throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            	} catch (AttributeNotSetException iex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            	} catch (GuidExistsException iex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);                
                	throw iex;	         	            	
            	}
        	}

    		// Callers get null in this case; the failure is only logged.
    		if (objToReturn == null || !(objToReturn instanceof IpAddressJdo)) {
        		findJdoTest(obj, ctx, updateMap);
        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{ "IpAddressJdo" }));
    		}

        	return objToReturn;
		}

	/**
	 * Handle the insert and update of the JDO object.
	 */
	public static IpAddressJdo persistJdo3(IpAddress obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.IpAddress, TopologyActionContext, Map");

		IpAddressJdo returnValue=null;

		// Same as persistJdo(obj, stknGuidMap, ctx) with the map given last; the map is filled as
		// a side effect.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.IpAddress, TopologyActionContext, Map");

		return returnValue;

	}
	
	/**
	 * Locate a BaseJdo object by the object guid.
	 */
	public static BaseJdo getJdoByGuid (IpAddress obj, TopologyActionContext ctx) {
		try {
			// An object with no GUID, or a null one, gives null rather than an error.
			if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	
	public static BaseJdo getJdo (IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new HashMap(13);
		java.util.List guidMap = null;

		try {
			// A naming failure returns null, so callers cannot tell it from "not found".
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID but a top GUID returns null; when neither exists, MissingKeyException is
		// thrown.
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}
}
