/*
 * Stores the topology ObjectID model type through JDO: each instance is one stored row, keyed by a
 * string primary key built from a GUID and a version, holding the object's attributes plus
 * bookkeeping such as a deletion flag, run id, source priority and creator and modifier names.
 * Storing starts at the static persistJdo methods, which resolve GUIDs with the naming utility,
 * look the object up first among Jdos already queued in a JdoUpdateMap and then in the store, and
 * either create a new Jdo or queue changes to the existing one through updateJdoByObj. The queued
 * updates are written by updatePersistentStore, and only after that are GUID aliases updated.
 * Lookup helpers match candidates by objectId, compareJdo reports field differences, and the
 * jdo-prefixed members at the end let a JDO StateManager read, write and lazily load each of the
 * 21 persistent fields by number.
 */
package com.seldelor.topomgr.jdo.topology.core;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.core.ObjectID;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO class for com.seldelor.platform.model.topology.core.ObjectID objects.
 */
public class ObjectIDJdo extends BaseJdo implements ObjectID, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(ObjectIDJdo.class);
    /**
     * Name of the model type this Jdo represents; getClassName returns it instead of the Jdo class
     * name, so callers see the model type.
     */
    static final String OBJECT_CLASS_NAME =
			"com.seldelor.platform.model.topology.core.ObjectID";


    public String getClassName() { return OBJECT_CLASS_NAME; }


    /** 
	 * This method is used to create a new Jdo from a corresponding 
	 * ObjectID. 
	 * 
	 * @param guid The object GUID
	 * @param ctx The container for information about the execution
	 *            context of the corresponding persistRequest()
	 **/
	public ObjectIDJdo(Guid guid, TopologyActionContext ctx) {
		// Every step runs inside one try, so if a context accessor fails, the error is logged and
		// the object keeps only the fields set before the failure; the caller gets no exception.
		try {
			if (guid == null) {
				// A null GUID means a brand-new object, so a fresh GUID is built from a generated
				// unique id.
				setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// setGuid must run first because constructPk reads getGuid; the key joins GUID and
			// request version, so one GUID can have one row per version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a session flagged as a regular user is recorded by name; with no session, or a
			// session that is not a regular user, the creator is the literal "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new object's last modifier is its creator, and its timestamp is wall-clock
			// milliseconds at construction.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}


	/**
	 * Used by jdoNewInstance and by the static registration below; it sets no fields, so every
	 * nullable attribute starts unset and every primitive starts at zero or false.
	 */
	public ObjectIDJdo() { }


	/**
	 * Store version this row belongs to; lookups filter on the context version, and
	 * versionedJdoExists looks for rows whose version is not 0.
	 */
	public long version_;


	/**
	 * String primary key, and the only field copied to and from ObjectIDJdoKey; it is field number
	 * 16 in the JDO tables below.
	 */
	public String pk_;


 	/** 
	 * Indicates whether the Jdo object has been marked deleted for later
	 * removal from the store
	 */
	public boolean deleted_;


 	/**
	 * The runId of the PersistRequest that last updated this object
	 */
	public long runId_;


 	/** 
	 * The source priority for this Jdo object
	 */
	public int priority_;


 	/**
	 * The source of this Jdo object
	 */
	public String cmdbSource_;


 	/**
	 * The user/system that created this Jdo object
	 */
	public String createdBy_;


 	/**
	 * The last modified time
	 */
	public Long lastModifiedTime_;


 	/**
	 * The user/system that last modified this Jdo object
	 */
	public String lastModifiedBy_;


	/**
	 * Cached display name; null means not generated yet, and getDisplayName fills it in on first
	 * use.
	 */
	public String displayName_;

	public long getVersion() { return version_; }
	public void setVersion(long version) { version_ = version; }

	public String getPk() { return pk_; }
	public void setPk(String pk) { pk_ = pk; }

	public boolean getDeleted() { return deleted_; }
	public void setDeleted(boolean deleted) { deleted_ = deleted; }
    /**
     * Only sets the flag; nothing is removed from the store here.
     */
    public void delete() { deleted_ = true; }
    /**
     * The flag is set before the GUID is read, so if the GUID is unset the exception escapes with
     * the object already marked deleted and nothing added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
      deleted_ = true; 
      removedGuidSet.add(getGuid());
      log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    public void undelete() { deleted_ = false; }

	public long getRunId() { return runId_; }
    public void setRunId(long id) { runId_ = id; }

	public int getPriority() { return priority_; }
    public void setPriority(int priority) { priority_ = priority; }

	/**
	 * Held as a string: null gives null, and a string that does not parse as a Guid is logged and
	 * the GuidFormatException is rethrown to the caller.
	 */
	public Guid getCmdbSource()
		throws GuidFormatException {
		if (cmdbSource_ == null) {
			return null;
		}
		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
				new Object[] { cmdbSource_}));
			throw ex;
		}
	}
	/**
	 * Keeps only the Guid's string form; getCmdbSource parses it again on every call.
	 */
	public void setCmdbSource(Guid cmdbSource) { cmdbSource_ = cmdbSource.toString(); }

	public String getCreatedBy() { return createdBy_; }

	/**
	 * The stored Long is unboxed for the primitive return type.
	 */
	public long getLastModifiedTime() { return lastModifiedTime_; }

	public String getLastModifiedBy() { return lastModifiedBy_; }

	public void setCreatedBy(String createdBy) { createdBy_ = createdBy; }

	/**
	 * Boxed on store so that copyJdo and compareJdo can treat null as unset.
	 */
	public void setLastModifiedTime(long time) { lastModifiedTime_ = new Long(time); }

	public void setLastModifiedBy(String lastModifiedBy) { lastModifiedBy_ = lastModifiedBy; }

	/**
	 * Generated on first call by generateDisplayName, which needs objectId, so an object without
	 * objectId throws AttributeNotSetException here. If the instance is attached to a
	 * PersistenceManager, the new name is also passed to updatePersistentObjectJdoName; a detached
	 * instance only caches it in the field.
	 */
	public String getDisplayName()
		throws AttributeNotSetException {
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
			}
		}
		return displayName_;
    }
	public void setDisplayName(String displayName) { displayName_ = displayName; }
	public boolean hasDisplayName() { return displayName_ != null; }


	/**
	 * The model attributes below are boxed or String so that null means unset: each getter throws
	 * AttributeNotSetException on null, and each has method just tests the field for null.
	 */
	public Long objectId_;


	public String contextIp_;


	public String objectType_;


	public String bidiFormat_;


	public String CDMSource_;


	public String label_;


	public Integer bidiFlag_;


	public String description_;


	/**
	 * GUID kept as its string form; store queries compare it as a string parameter.
	 */
	public String guid_;


	public Integer adminState_;


	public String sourceToken_;


	public long getObjectId() throws AttributeNotSetException {
		if (objectId_ == null) {
			throw new AttributeNotSetException();
		}
		return objectId_;
    }
    
    public void setObjectId(long objectId) {
        objectId_ = new Long(objectId);
    }

	public boolean hasObjectId() { return objectId_ != null; }


	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
    }
    
    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }

	public boolean hasContextIp() { return contextIp_ != null; }


	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
    }
    
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }

	public boolean hasObjectType() { return objectType_ != null; }


	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
    }
    
    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

	public boolean hasBidiFormat() { return bidiFormat_ != null; }


	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
    }
    
    public void setCDMSource(String cDMSource) {
        CDMSource_ = cDMSource;
    }

	public boolean hasCDMSource() { return CDMSource_ != null; }


	public String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
    }
    
    public void setLabel(String label) {
        label_ = label;
    }

	public boolean hasLabel() { return label_ != null; }


	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFlag_.intValue();
    }
    
    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

	public boolean hasBidiFlag() { return bidiFlag_ != null; }


	public String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
    }
    
    public void setDescription(String description) {
        description_ = description;
    }

	public boolean hasDescription() { return description_ != null; }


	/**
	 * Parsed on each call; a stored value that cannot be parsed is logged and reported as
	 * AttributeNotSetException, so callers treat it as missing rather than malformed.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
				new Object[] { guid_}));
			throw new AttributeNotSetException();
		}
    }
    
    public void setGuid(Guid guid) {
        guid_ = guid.toString();
    }

	public boolean hasGuid() { return guid_ != null; }


	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
		return adminState_.intValue();
    }
    
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

	public boolean hasAdminState() { return adminState_ != null; }


	public String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
    }
    
    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

	public boolean hasSourceToken() { return sourceToken_ != null; }


	/**
	 * Delegates to BaseJdo with this class, the context version and the context's
	 * PersistenceManager; excludeSubclass is passed on unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, 
		boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class,
                ctx.getVersion(), excludeSubclass, pm);
    }

	/**
	 * Same as getAll, but also narrows the result to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, 
		boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
    }

	/**
	 * Delegates garbage collection of this class's Jdos at the context version to BaseJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class,
                ctx.getVersion(), ctx);
    }


    /**
     * Builds a map of attribute name to value, using the field names without the trailing
     * underscore. deleted, version, createdBy, lastModifiedBy and lastModifiedTime are put even
     * when null; each optional attribute is put only when its has method is true, so an absent key
     * means unset. Primitives are boxed, for example bidiFlag 3 becomes Integer 3.
     */
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        attributes.put( "deleted", new Boolean(getDeleted()) );
        attributes.put( "version", new Long(getVersion()) );
		try {
            // cmdbSource is put even when it is null; a malformed stored value is logged and the
            // key is left out.
            attributes.put( "cmdbSource", getCmdbSource() );
		} catch (GuidFormatException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
            if (hasObjectId()) {
                attributes.put( "objectId", new Long(getObjectId()) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put( "contextIp", getContextIp() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put( "createdBy", getCreatedBy() );
        try {
            if (hasObjectType()) {
                attributes.put( "objectType", getObjectType() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put( "bidiFormat", getBidiFormat() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put( "CDMSource", getCDMSource() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put( "label", getLabel() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put( "bidiFlag", new Integer(getBidiFlag()) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                attributes.put( "description", getDescription() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
                attributes.put( "guid", getGuid() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put( "adminState", new Integer(getAdminState()) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the JDO field accessor instead of the field, so an unloaded value is first
        // fetched from the StateManager.
        attributes.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );
        try {
            if (hasSourceToken()) {
                attributes.put( "sourceToken", getSourceToken() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
		    // Guarded by hasDisplayName, so building this map never generates or stores a new
		    // display name.
		    if (hasDisplayName()) {
			    attributes.put( "displayName", getDisplayName() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        attributes.put( "lastModifiedBy", getLastModifiedBy() );
        return attributes;
    }


    /**
     * Generic string concatenation of object attributes
     *
     * @exception AttributeNotSetException Missing required attributes
     * @return Generated displayName string
     */
    public String generateDisplayName()
		throws AttributeNotSetException {
		// The name is just objectId in decimal, for example objectId 42 gives "42", passed to
		// BaseJdo.purifyString with 192 as its length argument; an unset objectId throws
		// AttributeNotSetException.
		String name = "";
		String idString = "";
		idString = "" + getObjectId();
	    name += idString;
        return BaseJdo.purifyString(name, 192);
    }

	//////////////////////////////////////////////////////////////////////////
	// Additional Code
	//////////////////////////////////////////////////////////////////////////
	public static ObjectIDJdo persistJdo(ObjectID obj, 
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException {
		// Convenience form: the source-token map it creates is thrown away, so callers that need
		// that map use persistJdo2.
		return persistJdo(obj, new HashMap(), ctx);
	}


	public static ObjectIDJdo persistJdo(ObjectID obj, 
		Map stknGuidMap, TopologyActionContext ctx)  
		throws AccessException, MissingKeyException {
    	// Entry point for one top-level object. The steps run in a fixed order: compute GUIDs,
    	// optionally correlate aliases, build the update map recursively, write it to the store,
    	// then update aliases. Alias updating runs only after the store write has returned without
    	// an exception.
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);

		// Get GUIDs for all relevant objects...
		List guidMap = null;
        try {
			// Any Throwable from GUID computation or alias correlation, errors included, becomes a
			// MissingKeyException with the same message, so nothing is created or queued when
			// GUIDs cannot be resolved.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Get the dirty Jdo Objects
		// This is done by going updating from objects down to attributes,
		// discovering and updating the corresponding Jdos in turn
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// A fresh processed-object set and update map scope the recursion to this call; the Jdo it
		// returns can be null if the final lookup fails.
		ObjectIDJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
			updateMap, stknGuidMap);
		
		// Now, persist all the corresponding Jdos to the appropriate
		// persistent store
		updatePersistentStore(updateMap, ctx);

		// Now, map the corresponding GUIDS
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

		return jdo;
	}


	/**
	 * Finds or creates the Jdo for one object and queues its changes without writing to the store.
	 * If nothing is found, a new Jdo is created under the top GUID. An existing ObjectIDJdo or
	 * subclass is updated in place. An existing instance of a superclass is morphed into a new
	 * ObjectIDJdo with the same key. Any other class holding the GUID is queued as deleted and
	 * replaced. The Jdo returned comes from a second lookup made after all updates are queued.
	 */
	public static ObjectIDJdo persistJdo(ObjectID obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, 
		JdoUpdateMap updateMap, Map stknGuidMap) 
		throws AccessException, MissingKeyException {
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// First, try to find object by GUID
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		ObjectIDJdo jdo;
		if (existingJdo == null) {
			// GUID doesn't match - create new object
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without any GUID the object cannot be identified, so creation is refused.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			} else {
				jdo = new ObjectIDJdo(masterGuid, ctx);
				try {
					// stknGuidMap holds two kinds of value: a source token maps to a single Guid,
					// while the empty-string key maps to a Set of the Guids of every object that
					// had no token. For example, two token-less objects give "" -> {g1, g2}, and
					// token "t" gives "t" -> g3. A later object with the same token replaces the
					// earlier Guid.
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), 
							masterGuid);
					} else {
						if (stknGuidMap.containsKey("")) {
							Set guids = (Set)stknGuidMap.get("");
							guids.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("", guids);
						} else {
							Set guids = new HashSet();
							guids.add(masterGuid);
							stknGuidMap.put("", guids);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}

				// Add the corresponding Jdo object to the update 
				// map so that future attempts will return this Jdo 
				// (or its descendants) rather than creating a new 
				// one
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

				// Start by updating this object's non-collection 
				// attributes
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
					updateMap, stknGuidMap, false, true);
			}
		} else {
			// A no-op entry is added first so that the existing Jdo is in the update map, and
			// later findJdo calls in this recursion return it instead of creating another.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), 
						existingJdo.getGuid());
				} else {
					// Same token bookkeeping as the creation branch, using the existing Jdo's
					// GUID.
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set)stknGuidMap.get("");
						guids.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {
						Set guids = new HashSet();
						guids.add(existingJdo.getGuid());
						stknGuidMap.put("", guids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Lower priority numbers win. With a stored priority of 5, a request at 3 overwrites
			// and lowers the stored priority to 3; a request at 5 overwrites but keeps the
			// priority; a request at 7 only fills attributes that are still null. A deleted Jdo is
			// always overwritten and is also undeleted.
			boolean overwrite = false;
			if (existingJdo.getDeleted() ||
				ctx.getRequestContext().getPriority() <= 
				existingJdo.getPriority()) {
				overwrite = true;
			}
			// The undelete is queued in updateMap as a primitive update rather than assigned to
			// the field here.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "deleted", 
						new Boolean(false)));
			}
			if (ctx.getRequestContext().getPriority() < 
				existingJdo.getPriority()) {
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "priority", 
						new Integer(ctx.getRequestContext().getPriority())));
			}
			// Exact class or a subclass: the Jdo is updated in place, and the current run id is
			// queued when it differs, so getAllWithRunId for this run includes the object.
			if (ObjectIDJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((ObjectIDJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, 
					processedObjs, updateMap, stknGuidMap, false, overwrite);
				if (existingJdo.getRunId() !=
					ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, 
						new JdoPrimitiveUpdate(existingJdo, "runId", 
							new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(
				com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class)) {
				// The existing object is of a super class. Morph the Jdo
				// into this class for update purposes
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// Morph path: the replacement keeps the old GUID and primary key and receives the
				// old non-null attribute values through copyJdo. It is then passed to morphJdo
				// with the update map before the incoming attributes are applied.
				try {
					jdo = new ObjectIDJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
					updateMap, stknGuidMap, false, overwrite);
			} else {
				// A different object has the same GUID. Need
				// to delete the GUID'ed object and create a new one
				log_.debug("Want class ObjectIDJdo, got " + existingJdo.getClass().getName());
				// Unrelated class under the same GUID: the old Jdo is queued as deleted, and a new
				// ObjectIDJdo is built under that GUID and filled from the object.
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "deleted", 
						new Boolean(true)));
				try {
					jdo = new ObjectIDJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
								updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// The result is looked up again instead of returning jdo, so the caller gets whichever Jdo
		// the update map now holds for the GUID. If that is not an ObjectIDJdo, findJdoTest runs
		// for its mismatch logging and null is returned.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		ObjectIDJdo objToReturn = (foundJdo instanceof ObjectIDJdo) ? (ObjectIDJdo)foundJdo : null;
		if (objToReturn == null || 
			!(objToReturn instanceof ObjectIDJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ObjectIDJdo" }));
		}
		return objToReturn;
 	}


 	/**
 	 * Same as the three-argument persistJdo, but returns the source-token to GUID map built along
 	 * the way instead of the Jdo.
 	 */
 	public static Map persistJdo2(ObjectID obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException {
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}


	/**
	 * Returns null without a lookup when the object carries no GUID; a GUID that cannot be read is
	 * logged and also gives null.
	 */
	public static BaseJdo getJdoByGuid(ObjectID obj, TopologyActionContext ctx) {
        try {
		   if (!obj.hasGuid() || obj.getGuid() == null) {
			    return null;
		   }
           return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
    	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    return null;
        }
	}


	/**
	 * Looks only in the store, by master GUID. A naming-utility failure gives null. No master GUID
	 * but a top GUID means the object carries an old GUID, which also gives null. Neither GUID
	 * throws MissingKeyException, and store failures are logged and give null.
	 */
	public static BaseJdo getJdo(ObjectID obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
		// Get GUIDs for all relevant objects...
		List guidMap = null;
        try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid != null) 
				// Object has an old GUID
				return null;
			else
				// Object has no GUID at all
				throw new MissingKeyException();
		} else {
			// Object has a master GUID
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}
	}


    /**
     * An alias GUID is first resolved to its master, so aliased and unaliased GUIDs find the same
     * row; an unknown GUID or any exception gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // Need to handle aliased AND unaliased GUIDs
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
        } 
	}


	/**
	 * Searches the current context version only. With version 3 the filter is guid_ == param1 &&
	 * version_ == 3, with the GUID string bound to param1. No matching row is logged at debug
	 * level and gives null, as does any exception.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
		    String filter = "guid_ == param1 && version_ == " +
			    ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class,
				ctx.getPersistenceManager());
			if (result != null) {
				log_.debug(com.seldelor.platform.model.topology.core.ObjectID.class.getName() + " found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - " + com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class.getName() + " not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}


 	/**
 	 * Checks Jdos already in updateMap by the object's top GUID first, so Jdos created earlier in
 	 * the same persist are reused before they reach the store; only then is the store queried by
 	 * master GUID. A missing top GUID throws MissingKeyException, and a queued Jdo whose GUID
 	 * cannot be read is logged and skipped.
 	 */
 	public static BaseJdo findJdo(ObjectID obj, List guidMap,
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		// First, try to find object by GUID
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// The GUID-based search includes checking previously updated Jdos
		// which match this GUID
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo jdo = (BaseJdo)iter.next();
			try {
				if (jdo.getGuid().equals(guid)) {
					log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + guid);
					return jdo;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// Now look for a PO with the given GUID
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			// Object has an old GUID
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}


	/**
	 * Wraps findSpecificJdo: a MissingKeyException from it is replaced by one naming the model
	 * class; otherwise its result, possibly null, is returned.
	 */
	public static BaseJdo findJdo(ObjectID obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) throws MissingKeyException {
		// First, try to find the object by attributes
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException(com.seldelor.platform.model.topology.core.ObjectID.class.getName());
		} else {
			return null;
		}
	}


	/**
	 * Matches by objectId: pending Jdos in updateMap are tried first through sameJdo, then getJdo
	 * checks the store by GUID. The key map is cleared in finally, whether a match is found or an
	 * exception escapes.
	 */
	public static BaseJdo findSpecificJdo(ObjectID obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {

		Map objKeys = null;
		try {
			// First, check dirty Jdo objects
			Set updatedJdos = updateMap.getJdos();
			// The key map holds only objectId; an object without objectId gives an empty map,
			// which sameJdo never matches.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof ObjectIDJdo) {
					if (((ObjectIDJdo)j).sameJdo(obj, objKeys, ctx,
						updateMap)) {
						return j;
					}
				}
			}

			// OK, now look for one in the DB
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			} else {
				return null;
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}


	/**
	 * Counterpart of findJdo used after the updates are queued; it checks the post-update state
	 * through sameJdoTest, which logs any objectId mismatch it sees.
	 */
	public static BaseJdo findJdoTest(ObjectID obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {

		// First, try to find the object by strong keys
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		} else {
			return null;
		}
	}


	public static BaseJdo findSpecificJdoTest(ObjectID obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {

		// First, check dirty Jdo objects
		// This is done here because this is checking the object's 
		// post-update state
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof com.seldelor.platform.model.topology.core.ObjectID) {
				if (((ObjectIDJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}

		// OK, now look for one in the DB
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		} else {
			return null;
		}
	}


	/**
	 * Compares the key map's objectId with the value findLatestValue returns for this Jdo, given
	 * updateMap and the stored field. A missing key or a null latest value counts as different.
	 * For example, key 42 against latest 42 matches, while key 42 against null does not.
	 */
	public boolean sameJdo(ObjectID obj, Map objKeys,
		TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		
		
		if (notSame == false) {
			if (objKeys.get("objectId") != null) {
				Long objVal = (Long)objKeys.get("objectId");			
				Long jdoVal = 
					(Long)findLatestValue(this, "objectId", objectId_, updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
				return true;
		} else {
			return false;
		}
	}


	/**
	 * Unlike sameJdo, an object with no objectId passes. Only a set objectId that differs from the
	 * latest value fails, and that mismatch is logged with both values and a stack trace.
	 */
	public boolean sameJdoTest(ObjectID obj,TopologyActionContext ctx, 
		JdoUpdateMap updateMap)
		throws MissingKeyException {
		boolean notSame = false;
		if (notSame == false) {
			try {
				if (obj.hasObjectId()) {
					long objVal = obj.getObjectId();
					Long jdoVal = 
						(Long)findLatestValue(this, "objectId", objectId_, updateMap);
					if (jdoVal == null || jdoVal.longValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { com.seldelor.platform.model.topology.core.ObjectID.class.getName(), jdoVal, new Long(objVal) }), new Exception());
					}
				}			
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { com.seldelor.platform.model.topology.core.ObjectID.class.getName(), "objectId" }), new Exception());
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Collects the keys used for matching, here objectId only, boxed as Long; a read failure is
	 * logged and leaves the map without the key.
	 */
	public static Map getJdoKeys(ObjectID obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasObjectId()) {
				keys.put("objectId", new Long(obj.getObjectId()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { com.seldelor.platform.model.topology.core.ObjectID.class.getName(), "objectId" }), new Exception());
		}
		return keys;
	}


	/**
	 * Compares stored fields directly, ignoring pending updates, and both objectIds must be set
	 * and equal. For example, 42 and 42 are similar; 42 and unset, both unset, or a null argument
	 * are not.
	 */
	public boolean similarJdo(ObjectIDJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (notSimilar == false) {
			if (objectId_ != null && obj.objectId_ != null) {
				if (!objectId_.equals(obj.objectId_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Queues one JdoPrimitiveUpdate for each attribute the object has, when the matching Jdo field
	 * is null or overwrite is true. With updateNow the field is also assigned at once; otherwise
	 * this Jdo is unchanged until the update map is applied. Any unexpected exception is logged
	 * and rethrown as MissingKeyException.
	 */
	public void updateJdoByObj(ObjectID obj, List guidMap, 
		TopologyActionContext ctx, Set processedObjs, 
		JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, 
		boolean overwrite) 
		throws MissingKeyException {
		// Stops the same object being processed twice in one persist; the object is added to the
		// set only after objectId has been handled.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			// Format choice in order: this Jdo's stored format, then the request's, then a fixed
			// default.
			String bidiFormat = null;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}
			// The request's flag, kept locally because the object's own flag is overwritten just
			// below.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();

			// Override the passed-in BiDi format info with our own;
			// the BiDi format and bidiFlag are always saved
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
			
			// Attributes
			try {
				// With overwrite false, a stored objectId is kept and only a null one is filled.
				if (obj.hasObjectId() && (objectId_ == null || overwrite == true)) {
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "objectId", 
							new Long(obj.getObjectId())));
					// updateNow also writes the field directly, so callers reading this Jdo before
					// the update map is applied see the new value.
					if (updateNow) {
						objectId_ = new Long(obj.getObjectId());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			processedObjs.add(obj);
			
			try {
				if (obj.hasContextIp() && (contextIp_ == null || overwrite == true)) {
					// Strings are purified with 192 as the length argument before any BiDi
					// transformation; the same order holds for the other string attributes.
					String value = BaseJdo.purifyString(obj.getContextIp(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "contextIp");
						value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
					}
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "contextIp", value));
					if (updateNow) {
						contextIp_ = value;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// objectType is queued whenever the object has it, without the null-or-overwrite
				// test the other attributes use, and a read failure here is not logged.
				if (obj.hasObjectType()) {
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "objectType", 
							obj.getObjectType()));
					if (updateNow) {
						objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException ex) {}

			try {
				if (obj.hasBidiFormat() && 
					(bidiFormat_ == null || overwrite == true)) {
					String value = 
						BaseJdo.purifyString(obj.getBidiFormat(), 192);
					// The stored format string is itself transformed under the same rule as the
					// other strings.
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "bidiFormat");
						value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
					}
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "bidiFormat", value));
					if (updateNow) {
						bidiFormat_ = value;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasCDMSource() && 
					(CDMSource_ == null || overwrite == true)) {
					String value = 
						BaseJdo.purifyString(obj.getCDMSource(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "CDMSource");
						value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
					}
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "CDMSource", value));
					if (updateNow) {
						CDMSource_ = value;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLabel() && 
					(label_ == null || overwrite == true)) {
					String value = 
						BaseJdo.purifyString(obj.getLabel(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "label");
						value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
					}
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "label", value));
					if (updateNow) {
						label_ = value;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// Queues whatever flag the object reports after the setBidiFlag call above, under
				// the usual null-or-overwrite test.
				if (obj.hasBidiFlag() &&
					(bidiFlag_ == null || overwrite == true)) {
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "bidiFlag", 
							new Integer(obj.getBidiFlag())));
					if (updateNow) {
						bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasDescription() && 
					(description_ == null || overwrite == true)) {
					// description goes through purifyBlob instead of purifyString, so the 192
					// length argument does not apply to it.
					String value = 
						BaseJdo.purifyBlob(obj.getDescription());
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "description");
						value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
					}
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "description", value));
					if (updateNow) {
						description_ = value;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAdminState() && 
					(adminState_ == null || overwrite == true)) {
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "adminState", 
							new Integer(obj.getAdminState())));
					if (updateNow) {
						adminState_ = new Integer(obj.getAdminState());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasSourceToken() && 
					(sourceToken_ == null || overwrite == true)) {
					String value = 
						BaseJdo.purifyString(obj.getSourceToken(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "sourceToken");
						value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
					}
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "sourceToken", value));
					if (updateNow) {
						sourceToken_ = value;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// A MissingKeyException keeps its own message; any other exception is replaced by a
			// generic MissingKeyException.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}


	/**
	 * Copies only the attribute fields that are not null, so target values survive wherever this
	 * Jdo has none. The primitives deleted, priority, runId, version and the key pk are not
	 * copied; the morph path in persistJdo sets pk separately. A target of another class is logged
	 * and left untouched.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		if (!(copyToJdo instanceof ObjectIDJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		ObjectIDJdo jdo = (ObjectIDJdo)copyToJdo;
		try {
			// Attributes
			if (objectId_ != null) {
				jdo.objectId_ = objectId_;
			}
			if (cmdbSource_ != null) {
				jdo.cmdbSource_ = cmdbSource_;
			}
			if (contextIp_ != null) {
				jdo.contextIp_ = contextIp_;
			}
			if (createdBy_ != null) {
				jdo.createdBy_ = createdBy_;
			}
			if (objectType_ != null) {
				jdo.objectType_ = objectType_;
			}
			if (bidiFormat_ != null) {
				jdo.bidiFormat_ = bidiFormat_;
			}
			if (CDMSource_ != null) {
				jdo.CDMSource_ = CDMSource_;
			}
			if (label_ != null) {
				jdo.label_ = label_;
			}
			if (bidiFlag_ != null) {
				jdo.bidiFlag_ = bidiFlag_;
			}
			if (description_ != null) {
				jdo.description_ = description_;
			}
			if (guid_ != null) {
				jdo.guid_ = guid_;
			}
			if (adminState_ != null) {
				jdo.adminState_ = adminState_;
			}
			if (lastModifiedTime_ != null) {
				jdo.lastModifiedTime_ = lastModifiedTime_;
			}
			if (sourceToken_ != null) {
				jdo.sourceToken_ = sourceToken_;
			}
			if (displayName_ != null) {
				   jdo.displayName_ = displayName_;
			}
			if (lastModifiedBy_ != null) {
				jdo.lastModifiedBy_ = lastModifiedBy_;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}


    public void removeJdoRefs(TopologyActionContext ctx) { 
        // Leaf object has no references to remove
    }


    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException { 
        // Leaf object has no references to remove
    }


	// Leaf object has no secondary objects to delete
    public void deleteJdoRefs(TopologyActionContext ctx) { }
    
    
    // Leaf object has no secondary objects to delete
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException { }
	
	
	/**
	 * Restoring only clears the deleted flag; attribute values are left as they are.
	 */
	public void restoreJdo(TopologyActionContext ctx) { undelete(); }


    /**
     * Starts a comparison with an empty map of pairs already compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, 
			new TwoDimensionalMap());
	}


	/**
	 * Compares the nullable attribute fields pair by pair and adds a nested
	 * PrimitiveCompareResults, with this Jdo's value first, for each difference. cmdbSource,
	 * contextIp, objectType, CDMSource, displayName and the primitive bookkeeping fields are not
	 * compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap) {
		// This check allows us in advance figure out if we've been here
		// already
		ObjectCompareResults results;
		// A pair already in refMap returns an empty result, so Jdos that refer to each other
		// cannot recurse without end.
		if (refMap.get(this, o) != null) {
			results = new ObjectCompareResults(this, o);
			return results;
		}

		results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);

		ObjectIDJdo obj;
		// An argument of another class fails the cast and returns the empty result already
		// registered in refMap.
		try {
			obj = (ObjectIDJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// Each block below follows this pattern: both unset is no difference, a value on one side
		// only is a difference, and two values are compared with equals. For example, label "a"
		// against unset gives ("a", null).
		if (objectId_ != null || obj.objectId_ != null) {
			if (objectId_ == null) {
				results.addNestedResults("objectId",
					new PrimitiveCompareResults(null, obj.objectId_));
			} else if (obj.objectId_ == null) {
				results.addNestedResults("objectId",
					new PrimitiveCompareResults(objectId_, null));
			} else if (!objectId_.equals(obj.objectId_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "objectId");	
				results.addNestedResults("objectId",
					new PrimitiveCompareResults(objectId_, obj.objectId_));
			}
		}
		if (createdBy_ != null || obj.createdBy_ != null) {
			if (createdBy_ == null) {
				results.addNestedResults("createdBy",
					new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy",
					new PrimitiveCompareResults(createdBy_, null));
			} else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "createdBy");	
				results.addNestedResults("createdBy",
					new PrimitiveCompareResults(createdBy_, obj.createdBy_));
			}
		}
		if (bidiFormat_ != null || obj.bidiFormat_ != null) {
			if (bidiFormat_ == null) {
				results.addNestedResults("bidiFormat",
					new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat",
					new PrimitiveCompareResults(bidiFormat_, null));
			} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "bidiFormat");	
				results.addNestedResults("bidiFormat",
					new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
			}
		}
		if (label_ != null || obj.label_ != null) {
			if (label_ == null) {
				results.addNestedResults("label",
					new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label",
					new PrimitiveCompareResults(label_, null));
			} else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "label");	
				results.addNestedResults("label",
					new PrimitiveCompareResults(label_, obj.label_));
			}
		}
		if (bidiFlag_ != null || obj.bidiFlag_ != null) {
			if (bidiFlag_ == null) {
				results.addNestedResults("bidiFlag",
					new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag",
					new PrimitiveCompareResults(bidiFlag_, null));
			} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "bidiFlag");	
				results.addNestedResults("bidiFlag",
					new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}
		if (description_ != null || obj.description_ != null) {
			if (description_ == null) {
				results.addNestedResults("description",
					new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description",
					new PrimitiveCompareResults(description_, null));
			} else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "description");	
				results.addNestedResults("description",
					new PrimitiveCompareResults(description_, obj.description_));
			}
		}
		if (guid_ != null || obj.guid_ != null) {
			if (guid_ == null) {
				results.addNestedResults("guid",
					new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid",
					new PrimitiveCompareResults(guid_, null));
			} else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "guid");	
				results.addNestedResults("guid",
					new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}
		if (adminState_ != null || obj.adminState_ != null) {
			if (adminState_ == null) {
				results.addNestedResults("adminState",
					new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState",
					new PrimitiveCompareResults(adminState_, null));
			} else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "adminState");	
				results.addNestedResults("adminState",
					new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}
		if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
			if (lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime",
					new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime",
					new PrimitiveCompareResults(lastModifiedTime_, null));
			} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "lastModifiedTime");	
				results.addNestedResults("lastModifiedTime",
					new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
			}
		}
		if (sourceToken_ != null || obj.sourceToken_ != null) {
			if (sourceToken_ == null) {
				results.addNestedResults("sourceToken",
					new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken",
					new PrimitiveCompareResults(sourceToken_, null));
			} else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "sourceToken");	
				results.addNestedResults("sourceToken",
					new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}
		if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
			if (lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",
					new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",
					new PrimitiveCompareResults(lastModifiedBy_, null));
			} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo - Diff = " + "lastModifiedBy");	
				results.addNestedResults("lastModifiedBy",
					new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}
			
		return results;
    }


	/**
	 * True when any row with this GUID exists at a version other than 0, whatever the current
	 * context version.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		final String filter = "guid_ == guidParam && version_ != 0";
		final String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList,
			com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class, 
			ctx.getPersistenceManager(), true) != null;
	}

    /**
     * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so it
     * can be used in the static field initializers below.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance bound to the given StateManager. The positive flag makes the
     * static field getters ask the StateManager whether a field is loaded, and the key field pk_
     * is taken from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ObjectIDJdo result = new ObjectIDJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above without an object id, so pk_ stays null until the StateManager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ObjectIDJdo result = new ObjectIDJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Parallel tables indexed by relative field number: names in alphabetical order, their types
     * and per-field flags, 21 entries each, matching the switch cases below. For example, index 14
     * is objectId_ of type Long. Reordering one table without the others and the switches would
     * route values into the wrong fields.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "objectId_", "objectType_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21 };
    /**
     * Never assigned, so the superclass is null and the inherited count is 0, which makes absolute
     * and relative field numbers equal.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field tables and a prototype instance with JDOImplHelper when the class
        // loads.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ObjectIDJdo());
    }

    /**
     * Must equal the length of each field table above.
     */
    protected static int jdoGetManagedFieldCount() { return 21; }

    /**
     * Asks the StateManager for a field's new value and stores it. The absolute number is shifted
     * by the inherited count, and anything below that count or above 20 throws
     * IllegalArgumentException. For example, 7 replaces deleted_ through replacingBooleanField.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: objectId_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 18: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 19: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in array order; an invalid number throws after the earlier fields have
     * already been replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Opposite direction: hands one field's current value to the StateManager, using the same
     * numbering.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, objectId_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 17: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 18: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides fields in array order, stopping at the first invalid number.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance, for jdoCopyFields; it uses the same numbering and
     * bounds as jdoReplaceField.
     */
    protected void jdoCopyField(ObjectIDJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: objectId_ = objPC.objectId_;
        return;
        case 15: objectType_ = objPC.objectType_;
        return;
        case 16: pk_ = objPC.pk_;
        return;
        case 17: priority_ = objPC.priority_;
        return;
        case 18: runId_ = objPC.runId_;
        return;
        case 19: sourceToken_ = objPC.sourceToken_;
        return;
        case 20: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null StateManager; a mismatch throws
     * IllegalArgumentException, and an unmanaged pair throws IllegalStateException, before any
     * field is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        ObjectIDJdo other = (ObjectIDJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * As in the state queries that follow, an instance without a StateManager is transient: no
     * manager, no id, and false for every status.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Ignored when unmanaged, since there is no StateManager to tell.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Flags are refreshed from the StateManager only while one is present; an unmanaged instance
     * keeps its current flags.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so serialization never carries the manager or the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * An existing StateManager decides whether it may be replaced. The first assignment instead
     * requires JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed. The method is
     * synchronized so two threads cannot both see no manager and both assign one.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * Only the primary key field pk_, number 16, makes up the object id.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        ObjectIDJdoKey o = (ObjectIDJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 16);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ObjectIDJdoKey o = (ObjectIDJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        ObjectIDJdoKey o = (ObjectIDJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 16, o.pk_);
    }

    /**
     * Used by jdoNewInstance to seed the key field of a new managed instance.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        ObjectIDJdoKey o = (ObjectIDJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Object ids are ObjectIDJdoKey instances built from the key string.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new ObjectIDJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new ObjectIDJdoKey();
    }

    /**
     * Read pattern shared by every jdoGet method below: with flags at or below 0, no StateManager,
     * or the field already loaded, the field is returned as it is; otherwise the StateManager
     * supplies the value, so an unloaded field is fetched on first access.
     */
    public final static String jdoGetCDMSource_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write pattern shared by every jdoSet method below: with flags equal to 0 or no StateManager,
     * the field is assigned directly; otherwise it is not assigned here, and the StateManager
     * receives both the old and the new value. Negative flags therefore read fields directly but
     * still route writes through the StateManager.
     */
    public final static void jdoSetCDMSource_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static Integer jdoGetadminState_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(ObjectIDJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(ObjectIDJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(ObjectIDJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this accessor rather than through the field.
     */
    public final static Long jdoGetlastModifiedTime_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(ObjectIDJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static Long jdoGetobjectId_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.objectId_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.objectId_);
    }

    public final static void jdoSetobjectId_(ObjectIDJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectId_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.objectId_, val);
    }

    public final static String jdoGetobjectType_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_, val);
    }

    /**
     * The key field goes through the same path as the other fields.
     */
    public final static String jdoGetpk_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.pk_);
    }

    public final static void jdoSetpk_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 17, objPC.priority_);
    }

    public final static void jdoSetpriority_(ObjectIDJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 17, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 18, objPC.runId_);
    }

    public final static void jdoSetrunId_(ObjectIDJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 18, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(ObjectIDJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(ObjectIDJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.version_);
    }

    public final static void jdoSetversion_(ObjectIDJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A key that is not a String is turned into its string form, for example a Long 7 becomes the
	 * key "7", and a null key becomes the string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo also records the pair in refMap, so the put that follows stores the same
        // result object again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
