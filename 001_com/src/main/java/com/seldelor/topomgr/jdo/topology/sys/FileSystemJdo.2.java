package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.FileSystem;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;

/** Persistence object for a file system. Holds the bidi format accessors,
 * collection and attribute map helpers, display name generation, and the
 * persist routines that create or update the stored object and its GUID
 * and source token mappings.
 */
public class FileSystemJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, FileSystem {

	private static Logger log_;

	/**
	 * Returns the bidi format.
	 *
	 * @throws AttributeNotSetException - if attribute not set
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		// A null value counts as unset, so setting null makes hasBidiFormat false and this getter
		// throw.
		if (jdoGetbidiFormat_(this) == null) throw new AttributeNotSetException();
		return jdoGetbidiFormat_(this);
	}

	/**
	 * Sets the bidi format.
	 *
	 * @param value The new bidi format
	 */
	public void setBidiFormat(String value){
		jdoSetbidiFormat_(this, value);
	}

	/**
	 * Check if the bidi format is set.
	 *
	 * @return true if set, false if not
	 */
	public boolean hasBidiFormat() {
		return jdoGetbidiFormat_(this) != null;
	}

	/**
	 * Limited to the context's version. excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(FileSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Further limited to the run ID of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(FileSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Acts on the context's version only.
	 */
	public static void gcJdo(TopologyActionContext ctx){
		gcJdo(FileSystemJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always present. Other
	 * keys appear only when set. Primitive values are boxed, and a getter failure is logged and
	 * the key is skipped rather than the call failing.
	 */
	public Map getAllAttributes() {
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			if (hasType())
				m.put("type", getType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasMountPoint())
				m.put("mountPoint", getMountPoint());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCapacity())
				m.put("capacity", new Long(getCapacity()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent())
				m.put("parent", getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasMountedFileSystem())
				m.put("mountedFileSystem", getMountedFileSystem());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasInheritedFileSystem())
				m.put("inheritedFileSystem", getInheritedFileSystem());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAvailableSpace())
				m.put("availableSpace", new Long(getAvailableSpace()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasRoles())
				m.put("roles", getRoles());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName())
				m.put("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasObjectType())
				m.put("objectType", getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDisplayName())
				m.put("displayName", getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasExtendedAttributes())
				m.put("extendedAttributes", getExtendedAttributes());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag())
				m.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription())
				m.put("description", getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCmdbSource())
				m.put("cmdbSource", getCmdbSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid())
				m.put("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource())
				m.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try {
            if (hasAdminState())
                m.put("adminState", Integer.valueOf(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try {
			if (hasContextIp())
				m.put("contextIp", getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel())
				m.put("label", getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat())
				m.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedTime", new Long(getLastModifiedTime()));
		return m;
	}
	
	/**
	 * Uses mountPoint alone when it is set and non-empty. Otherwise it falls back to the naming
	 * rules, and throws if they also give an empty name.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name  = "", str = "";
		boolean attrNotSet = false;
		boolean checkRule = true;
		log_.debug("temporary hack");
		checkRule = false;
		if (!checkRule) {
			if (hasMountPoint())
				str += (getMountPoint());
			else
				attrNotSet = true;
			if (((!attrNotSet) && str != null && (!str.equals("")))) {
				name += str;
			} else {
				log_.debug("attribute mountPoint not set");
				name = generateDisplayNameWithNamingRule0();
				if ((name == null) || (name.equals(""))) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		}
		return purifyString(name, 192);
	}
	
	/**
	 * Reached only when mountPoint is unset or empty, so the mountPoint step below always falls
	 * back to rule 1. The parent's generateDisplayName still runs first, and its
	 * AttributeNotSetException propagates.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name  = "", str = "";
		boolean attrNotSet = false;
		boolean checkRule = true;
		boolean exist = false;
		checkRule = false;
		checkRule = false;
		if (!checkRule) {
			if (hasParent())
				str += (((BaseJdo) getParent()).generateDisplayName());
			else
				attrNotSet = true;
			if ((checkRule) && (!exist)) {
				log_.debug("attribute parent is disabled and not set" );
			} else if (((checkRule) && (exist)) || (attrNotSet || (str == null || str.equals("")))) {
				log_.debug("attribute parent not set or null value" );
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				// With a parent display name of "host1" and a mountPoint of "/data", the result
				// would be "host1:/data".
				name += str;
			}
			checkRule = false;
			if (hasMountPoint())
				str = "" + getMountPoint();
			else
				attrNotSet = true;
			if ((checkRule) && (!exist)) {
				log_.debug("attribute mountPoint is disabled and not set" );
			} else if (((checkRule) && (exist)) || (attrNotSet || (str == null || str.equals("")))) {
				log_.debug("attribute mountPoint not set or null value" );
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				name += ":" + str;
			}
		}
		return name;
	}
	
	/**
	 * Returns managedSystemName, or an empty string when it is unset or empty. In that case
	 * generateDisplayName throws.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name  = "", str = "";
		boolean attrNotSet = false;
		boolean checkRule = true;
		boolean exist = false;
		checkRule = false;
		if (!checkRule) {
			if (hasManagedSystemName())
				str += (getManagedSystemName());
			else
				attrNotSet = true;
			if ((checkRule) && (!exist)) {
				log_.debug("attribute managedSystemName is disabled and not set" );
			} else if (((checkRule) && (exist)) || (attrNotSet || (str == null || str.equals("")))) {
				log_.debug("attribute managedSystemName not set or null value" );
				log_.info("unexpected error: cannot generate displayName" );
			} else {
				name += str;
			}
		}
		return name;
	}
	

	/** Persist a new <code>FileSystem</code> object to the database. */
	public static FileSystemJdo persistJdo(FileSystem obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.FileSystem, TopologyActionContext)");
		FileSystemJdo returnValue = null;
		// The token-to-GUID map built here is discarded after the call.
		returnValue = persistJdo( obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.FileSystem, TopologyActionContext)");
		return returnValue;
	}

	/** Persist a new <code>FileSystem</code> object to the database. */
	public static FileSystemJdo persistJdo(FileSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.FileSystem, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13); //name is dependent on parent and mountPoint
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	
			// Looking for instances which need to be merged
			if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
				List masterGuids = getGuidMasters(obj, guidMap);

				// A merge happens only when more than one stored instance matches. A single match
				// needs no reconciliation.
				if ( masterGuids != null && masterGuids.size() > 1 ) {
					// we found >1 instance that need to be merged...at this point so far we don't know which is the master
					ArrayList masterJdos = new ArrayList();

					for ( int i = 0; i < masterGuids.size(); i++ ) {
						Guid aMasterGuid =  (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// determine which guid of all is the master
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );

					// remove the durable jdo from the masterJdos array list since we don't need to process it below
					masterJdos.remove(durableJdo);
					
					// Since we computed a new durable master jdo and master guid we need to update our global guid arrays to use the new master guid
					GuidResult gResult = getGuidResult( guidMap, obj );
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();

					// Moving the durable GUID to the front makes the durable master the first GUID
					// for this object in later lookups.
					guids.remove(durableGuid);
					guids.add(0, durableGuid); // force head of list
					
					for ( int i = 0; i < masterJdos.size(); i++ ) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

						// reconciliation merge
						if ( transientJdo != null ) {
							// transientJdo is merged into the master jdo durableJdo
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
				}
			}
			
			if ( props.getTopomgrGuidAliasing() ) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		// The recursive persist only fills updateMap and stknGuidMap. Nothing is written until
		// updatePersistentStore runs on the line after.
		FileSystemJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		// GUID aliases are written after the store update, on the persistence manager's
		// connection. That connection is always closed, and a failure to close is logged rather
		// than thrown.
		if ( props.getTopomgrGuidAliasing() ) {
			java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection(); 
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {conn.close();}catch(Exception ex){log_.error("Unexpected error", ex);}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.FileSystem, Map, TopologyActionContext)");
		return jdo;
	}
	
	/** Recursively persist a <code>FileSystem</code> object. */
	public static FileSystemJdo persistJdo(FileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException{
		String attrPriosFromDb = null;
        // recurse to root of object hierarchy
        try {
            // The parent chain is persisted first, up to the root. A missing attribute is only
            // logged, but a GUID conflict aborts the whole persist.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
		if ( existingJdo == null ) {
			// A new object needs a GUID from guidMap. Without one nothing is created and
			// MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			} else {
				FileSystemJdo jdo = new FileSystemJdo(masterGuid, ctx);
				try {
					// Objects with a source token map token to GUID. Objects without one share a
					// single Set under the empty-string key, so two tokenless objects give one
					// entry holding both GUIDs.
					if (obj.hasSourceToken())
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					else
		        		if (stknGuidMap.containsKey("")) {
		        			Set s = (Set) stknGuidMap.get("");
		        			s.add(masterGuid);
		    				stknGuidMap.remove("");
		        			stknGuidMap.put("", s);
		        		}
		        		else {
		        			Set s = new java.util.HashSet();
		        			s.add(masterGuid);
		        			stknGuidMap.put("", s);
		        		}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
				// The new object is registered as a new update before its attributes are filled
				// in.
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				try {
				    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
		} else { //object already exists
            // Registers the existing object in updateMap even if no attribute ends up changing.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// attrPriosFromDb stays null for new objects. For existing ones it carries the stored
			// attribute priorities into updateJdoByObj.
			if (existingJdo != null && existingJdo.hasAttrPrios()){
			    attrPriosFromDb = existingJdo.getAttrPrios();
			    if (attrPriosFromDb != null) {
	                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	            }
			}
			try {
				// Same token bookkeeping as for a new object, using the existing object's GUID.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
		        		if (stknGuidMap.containsKey("")) {
		        			Set s = (Set) stknGuidMap.get("");
		        			s.add(existingJdo.getGuid());
		    				stknGuidMap.remove("");
		        			stknGuidMap.put("", s);
		        		}
		        		else {
		        			Set s = new java.util.HashSet();
		        			s.add(existingJdo.getGuid());
		        			stknGuidMap.put("", s);
		        		}
			} catch (AttributeNotSetException ex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Seeing the object again clears its deleted flag.
			if ( existingJdo.getDeleted() ) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false)));
			}
			// A lower number means a higher priority, so the stored priority is only ever lowered
			// to the request's value, never raised.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				// The higher the priority number value the less importance it has to us. 
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() )));
			}
			if (FileSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
				    ((FileSystemJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// runId is written only when it differs, which avoids a redundant update.
				if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long(ctx.getRequestContext().getRunId() )));
				}
			} else if (existingJdo.getClass().isAssignableFrom(FileSystemJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				FileSystemJdo jdo;
				try {	
					// Without a GUID the replacement cannot be keyed, so this becomes a
					// MissingKeyException.
					jdo = new FileSystemJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
				    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}	else {
			    try {
			        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "FileSystemJdo", existingJdo.getClass().getName() }));
			    } catch (AttributeNotSetException ex) {
			        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
	    FileSystemJdo objToReturn = null;
		BaseJdo bjdo=null;
		try
		{
			// Looks the object up again after the update steps, so the returned instance is the
			// one now held in updateMap: the new object, the existing one, or the morphed
			// replacement.
			bjdo = findJdo( obj, guidMap, ctx, updateMap );
			objToReturn =  (FileSystemJdo) bjdo;
		}
		catch(ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			// The object stored under this GUID is not a FileSystemJdo, so the conflict is
			// reported as GuidExistsException and rethrown to the caller.
			try
			{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
		    catch (AttributeNotSetException iex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// Reached when the lookup finds nothing or the cast fails. findJdoTest runs and an error
		// is logged, but no exception is thrown, so callers can get null back.
		if( objToReturn == null || !(objToReturn instanceof FileSystemJdo)) // error handling when we can't find the jdo
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "FileSystemJdo" }));
		}
		return objToReturn;
	}

	/** Persist a new <code>FileSystem</code> object to the database. */
	public static FileSystemJdo persistJdo3(FileSystem obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.FileSystem, TopologyActionContext, Map");
		FileSystemJdo returnValue = null;
		// Same as the two-argument form, but the caller supplies stknGuidMap and so can read the
		// token mappings afterwards.
		returnValue = persistJdo( obj, stknGuidMap, ctx );
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.FileSystem, TopologyActionContext, Map");
		return returnValue;
	}
}
