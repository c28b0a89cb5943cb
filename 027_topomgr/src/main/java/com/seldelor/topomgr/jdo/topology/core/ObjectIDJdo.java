package com.seldelor.topomgr.jdo.topology.core;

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
public class ObjectIDJdo extends BaseJdo implements ObjectID {
    private static Logger log_ = LogFactory.getLogger(ObjectIDJdo.class);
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
		// Any exception is logged and swallowed, leaving the Jdo with only the fields set before
		// the failure.
		try {
			if (guid == null) {
				// A null GUID gets a newly generated unique one.
				setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is built from the GUID and the context version, so the same GUID has
			// a distinct row for each version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Without a session, or when the session is not a regular user, the creator is
			// recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new Jdo starts with its last modifier equal to its creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}


	public ObjectIDJdo() { }


	public long version_;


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


	public String displayName_;

	public long getVersion() { return version_; }
	public void setVersion(long version) { version_ = version; }

	public String getPk() { return pk_; }
	public void setPk(String pk) { pk_ = pk; }

	public boolean getDeleted() { return deleted_; }
	public void setDeleted(boolean deleted) { deleted_ = deleted; }
    public void delete() { deleted_ = true; }
    /**
     * Besides marking this Jdo deleted, this records its GUID in removedGuidSet. getGuid is called
     * before the log line, so an unset GUID throws after the Jdo is already flagged.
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

	public Guid getCmdbSource()
		throws GuidFormatException {
		// An unset source returns null. A malformed stored value is logged and the
		// GuidFormatException is thrown again.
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
	 * The GUID is kept in string form and parsed again on every read.
	 */
	public void setCmdbSource(Guid cmdbSource) { cmdbSource_ = cmdbSource.toString(); }

	public String getCreatedBy() { return createdBy_; }

	public long getLastModifiedTime() { return lastModifiedTime_; }

	public String getLastModifiedBy() { return lastModifiedBy_; }

	public void setCreatedBy(String createdBy) { createdBy_ = createdBy; }

	public void setLastModifiedTime(long time) { lastModifiedTime_ = new Long(time); }

	public void setLastModifiedBy(String lastModifiedBy) { lastModifiedBy_ = lastModifiedBy; }

	public String getDisplayName()
		throws AttributeNotSetException {
		// The display name is generated lazily. If this Jdo is attached to a PersistenceManager,
		// the generated name is also written back to the stored object.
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


	public Long objectId_;


	public String contextIp_;


	public String objectType_;


	public String bidiFormat_;


	public String CDMSource_;


	public String label_;


	public Integer bidiFlag_;


	public String description_;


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


	public Guid getGuid() throws AttributeNotSetException {
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
		try {
			// A stored GUID string that does not parse is reported as not set.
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


	public static Collection getAll(TopologyActionContext ctx, 
		boolean excludeSubclass) {
		// Only Jdos at the context's version are returned.
		PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class,
                ctx.getVersion(), excludeSubclass, pm);
    }

	public static Collection getAllWithRunId(TopologyActionContext ctx, 
		boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
        // This is limited to Jdos last updated by the current request's runId.
        return BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
    }

	public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class,
                ctx.getVersion(), ctx);
    }


    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        attributes.put( "deleted", new Boolean(getDeleted()) );
        attributes.put( "version", new Long(getVersion()) );
		try {
            // cmdbSource is always put into the map, and its value is null when unset.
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
        attributes.put( "lastModifiedTime", new Long(getLastModifiedTime()) );
        try {
            if (hasSourceToken()) {
                attributes.put( "sourceToken", getSourceToken() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
		    // Reading the display name only when it is already set keeps this from generating and
		    // persisting one.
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
		String name = "";
		String idString = "";
		// The display name is just the objectId in decimal, so objectId 42 gives "42". An unset
		// objectId throws AttributeNotSetException.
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
		// This starts a fresh source-token map, which is discarded when the call ends. Use
		// persistJdo2 to get the map back.
		return persistJdo(obj, new HashMap(), ctx);
	}


	public static ObjectIDJdo persistJdo(ObjectID obj, 
		Map stknGuidMap, TopologyActionContext ctx)  
		throws AccessException, MissingKeyException {
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);

		// Get GUIDs for all relevant objects...
		List guidMap = null;
        try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With GUID aliasing enabled, GUIDs are correlated before the lookup and updated only
            // after the store is written, so the alias mapping refers to Jdos that have already
            // been persisted.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		// Get the dirty Jdo Objects
		// This is done by going updating from objects down to attributes,
		// discovering and updating the corresponding Jdos in turn
		JdoUpdateMap updateMap = new JdoUpdateMap();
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
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			} else {
				jdo = new ObjectIDJdo(masterGuid, ctx);
				try {
					// stknGuidMap maps each source token to the GUID of its object. Objects
					// without a source token are collected under the key "" as a Set of GUIDs, so
					// values under "" have a different type from all the others.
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
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), 
						existingJdo.getGuid());
				} else {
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

			boolean overwrite = false;
			// Lower priority numbers take precedence. A request whose priority is equal to or
			// lower than the stored one may overwrite existing attribute values, and so may any
			// request against a Jdo marked deleted. Otherwise only attributes that are still null
			// get filled in.
			if (existingJdo.getDeleted() ||
				ctx.getRequestContext().getPriority() <= 
				existingJdo.getPriority()) {
				overwrite = true;
			}
			// A matched Jdo that was marked deleted is revived by this request through a queued
			// update, not by changing the field directly.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "deleted", 
						new Boolean(false)));
			}
			// The stored priority is lowered only on a strictly lower request priority, so an
			// equal-priority request overwrites values but leaves the priority as it is.
			if (ctx.getRequestContext().getPriority() < 
				existingJdo.getPriority()) {
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "priority", 
						new Integer(ctx.getRequestContext().getPriority())));
			}
			// There are three cases. The existing Jdo is this class or a subclass and is updated
			// in place. It is a superclass and is morphed into this class. Or it is an unrelated
			// class sharing the GUID, which is then marked deleted and replaced.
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
				try {
					// The morphed Jdo reuses the existing GUID and primary key, so it takes the
					// place of the same stored row instead of adding a second one. copyJdo does
					// not copy the key, which is why it is set here.
					jdo = new ObjectIDJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// copyJdo copies only non-null fields, and it runs before updateJdoByObj, so the
				// request's values are applied on top of the copied state.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
					updateMap, stknGuidMap, false, overwrite);
			} else {
				// A different object has the same GUID. Need
				// to delete the GUID'ed object and create a new one
				log_.debug("Want class ObjectIDJdo, got " + existingJdo.getClass().getName());
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "deleted", 
						new Boolean(true)));
				try {
					// The replacement keeps the GUID of the Jdo just marked deleted, so GUID
					// lookups resolve to the new object.
					jdo = new ObjectIDJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
								updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// The lookup is repeated so the caller gets the Jdo actually held in the update map. In
		// the morph case that is the new instance rather than existingJdo. findJdoTest runs only
		// as a diagnostic before the error is logged.
		ObjectIDJdo objToReturn = 
			(ObjectIDJdo)findJdo(obj, guidMap, ctx, updateMap);
		if (objToReturn == null || 
			!(objToReturn instanceof ObjectIDJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ObjectIDJdo" }));
		}
		return objToReturn;
 	}


 	public static Map persistJdo2(ObjectID obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException {
		// This returns the source-token-to-GUID map filled in during the persist, not the Jdo.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}


	public static BaseJdo getJdoByGuid(ObjectID obj, TopologyActionContext ctx) {
        try {
		   // A null return covers both an object without a GUID and a GUID with no stored Jdo.
		   if (!obj.hasGuid() || obj.getGuid() == null) {
			    return null;
		   }
           return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
    	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    return null;
        }
	}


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
		// There are three outcomes. A master GUID leads to a store lookup. Only a non-master top
		// GUID returns null. No GUID at all throws MissingKeyException.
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


	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
		    // The query is limited to the context's version, so only the row for this GUID at that
		    // version matches.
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
		// If there is a top GUID but no master GUID, the GUID is treated as an old one. Null is
		// returned, and the caller then creates a new Jdo.
		if (masterGuid == null) {
			// Object has an old GUID
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}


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


	public static BaseJdo findSpecificJdo(ObjectID obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {

		Map objKeys = null;
		try {
			// First, check dirty Jdo objects
			Set updatedJdos = updateMap.getJdos();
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
			// The key map is cleared on every exit, including when MissingKeyException is thrown.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}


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


	public boolean sameJdo(ObjectID obj, Map objKeys,
		TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		
		
		if (notSame == false) {
			// Identity is decided by objectId alone. A key map without objectId never matches.
			// findLatestValue returns the pending value from updateMap when there is one, so
			// updates queued earlier in the request count.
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


	public boolean sameJdoTest(ObjectID obj,TopologyActionContext ctx, 
		JdoUpdateMap updateMap)
		throws MissingKeyException {
		boolean notSame = false;
		if (notSame == false) {
			try {
				// An obj without objectId counts as the same Jdo here. A mismatch is logged
				// together with a stack trace.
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


	public static Map getJdoKeys(ObjectID obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			// Only objectId is a key. If it is absent, an empty map is returned, and sameJdo then
			// matches nothing.
			if (obj.hasObjectId()) {
				keys.put("objectId", new Long(obj.getObjectId()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { com.seldelor.platform.model.topology.core.ObjectID.class.getName(), "objectId" }), new Exception());
		}
		return keys;
	}


	public boolean similarJdo(ObjectIDJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (notSimilar == false) {
			// A null objectId on either side means not similar, even when both are null.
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


	public void updateJdoByObj(ObjectID obj, List guidMap, 
		TopologyActionContext ctx, Set processedObjs, 
		JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, 
		boolean overwrite) 
		throws MissingKeyException {
		// Each model object is processed at most once per request. This stops repeated or cyclic
		// references from applying the same update twice.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			// The BiDi format is taken from this Jdo's stored value, then from the request, then
			// from the default "ILYNN".
			String bidiFormat = null;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}
			// The request's flag is read before obj's flag is forced to 3 below. The
			// transformations later in this method depend on this request value, not on obj's.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();

			// Override the passed-in BiDi format info with our own;
			// the BiDi format and bidiFlag are always saved
			obj.setBidiFormat(bidiFormat);
			// This overwrites the caller's object, so after this method obj always carries this
			// BiDi format and a flag of 3.
			obj.setBidiFlag(3);
			
			// Attributes
			try {
				// Every attribute follows the same rule. It is written only when obj has it and
				// either this Jdo's value is still null or overwrite is set. objectType is the one
				// exception: it is written whenever obj has it.
				if (obj.hasObjectId() && (objectId_ == null || overwrite == true)) {
					updateMap.add(this, 
						new JdoPrimitiveUpdate(this, "objectId", 
							new Long(obj.getObjectId())));
					// Without updateNow the change is only queued in updateMap, and this Jdo's
					// field keeps its old value until the map is applied.
					if (updateNow) {
						objectId_ = new Long(obj.getObjectId());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			// The object is marked as processed only after objectId has been queued.
			processedObjs.add(obj);
			
			try {
				if (obj.hasContextIp() && (contextIp_ == null || overwrite == true)) {
					// String attributes are cut to 192 characters before the BiDi transformation.
					// The transformation is applied only when the request's flag is not 3.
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
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}


	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of another class is logged and left unchanged.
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
	 * Restoring only clears the deleted flag. No attribute values are changed.
	 */
	public void restoreJdo(TopologyActionContext ctx) { undelete(); }


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, 
			new TwoDimensionalMap());
	}


	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap) {
		// This check allows us in advance figure out if we've been here
		// already
		ObjectCompareResults results;
		// Each pair of Jdos already in refMap gets a fresh, empty result on a second visit. This
		// stops comparisons of cyclic references from recursing forever.
		if (refMap.get(this, o) != null) {
			results = new ObjectCompareResults(this, o);
			return results;
		}

		results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);

		ObjectIDJdo obj;
		try {
			// When o is not an ObjectIDJdo, the result is returned without any attribute
			// differences.
			obj = (ObjectIDJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// For every field the pattern is the same. Null on both sides is no difference, null on
		// one side is reported, and otherwise equals() decides.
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


	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// This matches the same GUID at any non-zero version, whatever the context's version is.
		final String filter = "guid_ == guidParam && version_ != 0";
		final String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList,
			com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo.class, 
			ctx.getPersistenceManager(), true) != null;
	}
}
