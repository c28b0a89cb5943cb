/*
 * Maps a logical connection in the topology model to a JDO-persisted row and merges incoming model
 * objects into the store. The static persistJdo entry points compute the object's GUIDs through
 * the naming utility. They then find an existing row, first among the pending entries of a
 * JdoUpdateMap and then by a versioned JDOQL query. The row is created, updated in place, morphed
 * or replaced, and every field change is queued as an update that updatePersistentStore applies at
 * the end. Existing values are overwritten only when the stored row is deleted or the request's
 * priority value is no larger than the stored one; otherwise only empty fields are filled. The
 * four endpoint attributes (fromIp, fromPort, toIp, toPort) serve as the matching key and also
 * form the generated display name.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.LogicalConnection;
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
 * Implements the LogicalConnection model interface itself, so a stored row can be handed out
 * wherever a model object is expected, and every attribute accessor works directly on the
 * persistent fields.
 */
public class LogicalConnectionJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements LogicalConnection {
	private static Logger log_ = LogFactory.getLogger(LogicalConnectionJdo.class);

	/**
	 * Returned by getClassName and used in debug messages and in the MissingKeyException built by
	 * findJdo; it names the model interface rather than this JDO class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.LogicalConnection";


	/**
	 * Bookkeeping fields: version_ selects the topology version a row belongs to and appears in
	 * the lookup filters, pk_ is built from GUID and version, and deleted_, runId_ and priority_
	 * drive soft deletion, run tracking and the overwrite rule in persistJdo.
	 */
	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String cmdbSource_;
	public String createdBy_;
	/**
	 * Kept boxed so that an unset time is null; getLastModifiedTime unboxes it, so on an instance
	 * made with the no-argument constructor it throws NullPointerException until a time is set.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	/**
	 * Optional attributes are stored as nullable objects: null means not set, which is what every
	 * has-method tests and what makes the matching get-method throw AttributeNotSetException.
	 */
	public Integer toPort_;
	public String toIp_;
	public String fromIp_;
	public Integer fromPort_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	/**
	 * Held as the GUID's string form so it can be compared with a String query parameter; getGuid
	 * parses it back into a Guid on each call.
	 */
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;

        public String getClassName() {
          return  OBJECT_CLASS_NAME;
        }

	/**
	 * Builds a fresh row for the given context. It sets the GUID (generated when null) and a
	 * primary key derived from GUID and context version, and copies run id, priority and context
	 * IP from the request context. Any exception is logged and swallowed, so a failure partway
	 * leaves the later fields at their defaults rather than reaching the caller.
	 */
	public LogicalConnectionJdo(Guid guid, TopologyActionContext ctx) {
		super();

		try {
			if (guid == null) {
				// A null guid means the object has no identity yet, so a unique one is generated
				// here.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// The pk is built from the GUID, so setGuid must run first; otherwise getGuid would
			// throw AttributeNotSetException.
			setPk(constructPk(this.getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);

			// Only a session flagged as a regular user is credited by name; a missing session, or
			// one that is not a regular user, is recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// Creator and last modifier start out equal, and the timestamp is the current
			// wall-clock time in milliseconds.
			setLastModifiedBy(getCreatedBy());			
			setLastModifiedTime(System.currentTimeMillis());		

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Constructor.
	 */
	public LogicalConnectionJdo() {
		// Leaves every field at its default, including a null guid_ and lastModifiedTime_; the
		// persistence layer needs a no-argument constructor to instantiate rows itself.
		super();
	}


	/**
	 * Returns the version number of the entry.
	 */
	public long getVersion() {
		return version_;
	}

	/**
	 * Sets the version number of the entry.
	 */
	public void setVersion(long version) {
		this.version_ = version;
	}

	// Primary key accessors.
	public String getPk() {
		return this.pk_;
	}

	public void setPk(String pk) {
		this.pk_ = pk;
	}

   /**
	* {@inheritDoc}
	*/
	public boolean getDeleted() {
		return deleted_;
	}

	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

   /**
	* {@inheritDoc}
	*/
	public void delete() {
		// Soft delete only: the row stays in the store with deleted_ set, and persistJdo clears
		// the flag again when the same object is persisted later.
		deleted_ = true;
	}

   /**
	* {@inheritDoc}
	*/
        public void delete(final Set removedGuidSet) throws AttributeNotSetException {
                // The flag is set before the GUID is read. If guid_ is unset, the object ends up
                // marked deleted, but the AttributeNotSetException stops it from being recorded in
                // removedGuidSet.
                deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
        }


   /**
	* {@inheritDoc}
	*/
	public void undelete() {
		deleted_ = false;
	}

   /**
	* {@inheritDoc}
	*/
	public long getRunId() {
		return runId_;
	}

   /**
	* {@inheritDoc}
	*/
	public void setRunId(long id) {
		runId_ = id;
	}

   /**
	* {@inheritDoc}
	*/
	public int getPriority() {
		return priority_;
	}

   /**
	* {@inheritDoc}
	*/
	public void setPriority(int priority) {
		this.priority_ = priority;
	}

        /** Returns the GUID that represents the source of this object.
         * <br>
         * @return the GUID of the source cmdb, or null if not set.
         */
        public Guid getCmdbSource() throws GuidFormatException {
		// Returns null rather than throwing when unset; a stored string that does not parse is
		// logged, and the GuidFormatException is passed on to the caller.
		if (cmdbSource_ == null) {
			return null;
		}

		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
			throw ex;
		}
        }


        /** Sets the GUID that represents the source of this object.
         * <br>
         * @param cmdbSource the GUID of the source cmdb.
         */
        public void setCmdbSource(Guid cmdbSource) {
                // Stores the string form; a null argument causes a NullPointerException here.
                cmdbSource_ = cmdbSource.toString();
        }

	public String getCreatedBy() {
		return createdBy_;
	}

   /**
	* {@inheritDoc}
	*/
	public long getLastModifiedTime() {
		// Unboxes the stored Long, so it must not be called before a time has been set.
		return lastModifiedTime_.longValue();
	}

   /**
	* {@inheritDoc}
	*/
	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

   /**
	* {@inheritDoc}
	*/
	public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

   /**
	* {@inheritDoc}
	*/
	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * Accessor for DisplayName attribute. Generates and stores the name if it is not set.
	 * 
	 * @return the DisplayName attribute.
	 */
	public String getDisplayName() throws AttributeNotSetException {
	    // Builds the name lazily from the four endpoint attributes the first time it is asked for,
	    // so it throws AttributeNotSetException when any of them is missing.
	    if( !hasDisplayName( ) ) {
		    displayName_ = generateDisplayName( );

		    // Only a row attached to a persistence manager writes the generated name back; a
		    // transient instance keeps it in memory only. The cast relies on the class being
		    // JDO-enhanced, since enhancement is what makes a class implement PersistenceCapable.
		    if(  ((PersistenceCapable) this).jdoGetPersistenceManager( ) != null  ) {
			    updatePersistentObjectJdoName( ((PersistenceCapable) this).jdoGetPersistenceManager( ),
											   	   this.getGuid( ),
												   displayName_ );
		    }
	    }
	    return displayName_;
	}

	/**
	 * Mutator for DisplayName attribute.
	 * 
	 * @param displayName : DisplayName value to be set.
	 */
	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	/**
	 * Accessor for DisplayName attribute.
	 * 
	 * @return true if DisplayName exists, otherwise returns false.
	 */
	public boolean hasDisplayName( ) {
		return displayName_ != null;
	}


	/** toPort_ accessors */
	/**
	 * Returns the To-port attribute.
	 * @return an int with the To-port.
	 * @exception AttributeNotSetException if the To-port has not been set.
	 */
	public int getToPort() throws AttributeNotSetException {
		// Every optional getter follows this pattern: null means the attribute was never set and
		// is reported by exception rather than a default value, so callers check the has-method
		// first.
		if (toPort_ == null) {
			throw new AttributeNotSetException();
		}
    
		return toPort_.intValue();
	}
    
	/**
	 * Sets the To-port.
	 * @param toPort an int with the To-port.
	 */
	public void setToPort(final int toPort) {
		toPort_ = new Integer(toPort);
	}
    
	/**
	 * Returns if the To-port has been set.
	 * @return a boolean true if the To-port has been set, false if not.
	 */
	public boolean hasToPort() {
		return toPort_ != null;
	}


	/** toIp_ accessors */
	/**
	 * Returns the To-IP attribute.
	 * @return a String with the To-IP.
	 * @exception AttributeNotSetException if the To-IP has not been set.
	 */
	public String getToIp() throws AttributeNotSetException {
		if (toIp_ == null) {
			throw new AttributeNotSetException();
		}
    
		return toIp_;
	}
    
	/**
	 * Sets the To-IP.
	 * @param toIp a String with the To-IP.
	 */
	public void setToIp(final String toIp) {
		toIp_ = toIp;
	}
    
	/**
	 * Returns if the To-IP has been set.
	 * @return a boolean true if the To-IP has been set, false if not.
	 */
	public boolean hasToIp() {
		return toIp_ != null;
	}


	/** fromIp_ accessors */
	/**
	 * Returns the From-IP attribute.
	 * @return a String with the From-IP.
	 * @exception AttributeNotSetException if the From-IP has not been set.
	 */
	public String getFromIp() throws AttributeNotSetException {
		if (fromIp_ == null) {
			throw new AttributeNotSetException();
		}
    
		return fromIp_;
	}
    
	/**
	 * Sets the From-IP.
	 * @param fromIp a String with the From-IP.
	 */
	public void setFromIp(final String fromIp) {
		fromIp_ = fromIp;
	}
    
	/**
	 * Returns if the From-IP has been set.
	 * @return a boolean true if the From-IP has been set, false if not.
	 */
	public boolean hasFromIp() {
		return fromIp_ != null;
	}


	/** fromPort_ accessors */
	/**
	 * Returns the From-port attribute.
	 * @return an int with the From-port.
	 * @exception AttributeNotSetException if the From-port has not been set.
	 */
	public int getFromPort() throws AttributeNotSetException {
		if (fromPort_ == null) {
			throw new AttributeNotSetException();
		}
    
		return fromPort_.intValue();
	}
    
	/**
	 * Sets the From-port.
	 * @param fromPort an int with the From-port.
	 */
	public void setFromPort(final int fromPort) {
		fromPort_ = new Integer(fromPort);
	}
    
	/**
	 * Returns if the From-port has been set.
	 * @return a boolean true if the From-port has been set, false if not.
	 */
	public boolean hasFromPort() {
		return fromPort_ != null;
	}


	/** managedSystemName_ accessors */
	/**
	 * Returns the Managed-system-name attribute.
	 * @return a String with the Managed-system-name.
	 * @exception AttributeNotSetException if the Managed-system-name has not been set.
	 */
	public String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
    
		return managedSystemName_;
	}
    
	/**
	 * Sets the Managed-system-name.
	 * @param managedSystemName a String with the Managed-system-name.
	 */
	public void setManagedSystemName(final String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}
    
	/**
	 * Returns if the Managed-system-name has been set.
	 * @return a boolean true if the Managed-system-name has been set, false if not.
	 */
	public boolean hasManagedSystemName() {
		return managedSystemName_ != null;
	}


	/** contextIp_ accessors */
	/**
	 * Returns the Context-IP attribute.
	 * @return a String with the Context-IP.
	 * @exception AttributeNotSetException if the Context-IP has not been set.
	 */
	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
    
		return contextIp_;
	}
    
	/**
	 * Sets the Context-IP.
	 * @param contextIp a String with the Context-IP.
	 */
	public void setContextIp(final String contextIp) {
		contextIp_ = contextIp;
	}
    
	/**
	 * Returns if the Context-IP has been set.
	 * @return a boolean true if the Context-IP has been set, false if not.
	 */
	public boolean hasContextIp() {
		return contextIp_ != null;
	}


	/** objectType_ accessors */
	/**
	 * Returns the Object-type attribute.
	 * @return a String with the Object-type.
	 * @exception AttributeNotSetException if the Object-type has not been set.
	 */
	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
    
		return objectType_;
	}
    
	/**
	 * Sets the Object-type.
	 * @param objectType a String with the Object-type.
	 */
	public void setObjectType(final String objectType) {
		objectType_ = objectType;
	}
    
	/**
	 * Returns if the Object-type has been set.
	 * @return a boolean true if the Object-type has been set, false if not.
	 */
	public boolean hasObjectType() {
		return objectType_ != null;
	}


	/** bidiFormat_ accessors */
	/**
	 * Returns the Bidi-format attribute.
	 * @return a String with the Bidi-format.
	 * @exception AttributeNotSetException if the Bidi-format has not been set.
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
    
		return bidiFormat_;
	}
    
	/**
	 * Sets the Bidi-format.
	 * @param bidiFormat a String with the Bidi-format.
	 */
	public void setBidiFormat(final String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}
    
	/**
	 * Returns if the Bidi-format has been set.
	 * @return a boolean true if the Bidi-format has been set, false if not.
	 */
	public boolean hasBidiFormat() {
		return bidiFormat_ != null;
	}


	/** CDMSource_ accessors */
	/**
	 * Returns the CDM-source attribute.
	 * @return a String with the CDM-source.
	 * @exception AttributeNotSetException if the CDM-source has not been set.
	 */
	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
    
		return CDMSource_;
	}
    
	/**
	 * Sets the CDM-source.
	 * @param CDMSource a String with the CDM-source.
	 */
	public void setCDMSource(final String CDMSource) {
		CDMSource_ = CDMSource;
	}
    
	/**
	 * Returns if the CDM-source has been set.
	 * @return a boolean true if the CDM-source has been set, false if not.
	 */
	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}


	/** label_ accessors */
	/**
	 * Returns the Label attribute.
	 * @return a String with the Label.
	 * @exception AttributeNotSetException if the Label has not been set.
	 */
	public String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
    
		return label_;
	}
    
	/**
	 * Sets the Label.
	 * @param label a String with the Label.
	 */
	public void setLabel(final String label) {
		label_ = label;
	}
    
	/**
	 * Returns if the Label has been set.
	 * @return a boolean true if the Label has been set, false if not.
	 */
	public boolean hasLabel() {
		return label_ != null;
	}


	/** bidiFlag_ accessors */
	/**
	 * Returns the Bidi-flag attribute.
	 * @return an int with the Bidi-flag.
	 * @exception AttributeNotSetException if the Bidi-flag has not been set.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
    
		return bidiFlag_.intValue();
	}
    
	/**
	 * Sets the Bidi-flag.
	 * @param bidiFlag an int with the Bidi-flag.
	 */
	public void setBidiFlag(final int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}
    
	/**
	 * Returns if the Bidi-flag has been set.
	 * @return a boolean true if the Bidi-flag has been set, false if not.
	 */
	public boolean hasBidiFlag() {
		return bidiFlag_ != null;
	}


	/** description_ accessors */
	/**
	 * Returns the Description attribute.
	 * @return a String with the Description.
	 * @exception AttributeNotSetException if the Description has not been set.
	 */
	public String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
    
		return description_;
	}
    
	/**
	 * Sets the Description.
	 * @param description a String with the Description.
	 */
	public void setDescription(final String description) {
		description_ = description;
	}
    
	/**
	 * Returns if the Description has been set.
	 * @return a boolean true if the Description has been set, false if not.
	 */
	public boolean hasDescription() {
		return description_ != null;
	}


	/** guid_ accessors */
	/**
	 * Returns the GUID.
	 * @return a Guid with the object's globally-unique id.
	 * @exception AttributeNotSetException if the guid has not been set.
	 */
	public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException {
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}

		// A stored string that fails to parse is logged and then reported as if the GUID were
		// unset, so callers only need to handle AttributeNotSetException.
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * Sets the globally-unique id (GUID).  It should be set before
	 * the object is pushed the the database.
	 * @param guid a Guid with the object's globally-unique id.
	 */
	public void setGuid(final com.seldelor.platform.model.Guid guid) {
		// A null guid throws NullPointerException; the constructor only calls this with a non-null
		// value.
		guid_ = guid.toString();
	}

	public boolean hasGuid() {
		return guid_ != null;
	}


	/** adminState_ accessors */
	/**
	 * Returns the AdminState attribute.
	 * @return an int with the AdminState.
	 * @exception AttributeNotSetException if the AdminState has not been set.
	 */
	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
    
		return adminState_.intValue();
	}
    
	/**
	 * Sets the AdminState.
	 * @param adminState an int with the AdminState.
	 */
	public void setAdminState(final int adminState) {
		adminState_ = new Integer(adminState);
	}
    
	/**
	 * Returns if the AdminState has been set.
	 * @return a boolean true if the AdminState has been set, false if not.
	 */
	public boolean hasAdminState() {
		return adminState_ != null;
	}


    /** sourceToken_ accessors */
    /**
     * Returns the SourceToken attribute.
     * @return a String with the SourceToken.
     * @exception AttributeNotSetException if the SourceToken has not been set.
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }

        return sourceToken_;
    }

    /**
     * Sets the SourceToken.
     * @param sourceToken a String with the SourceToken.
     */
    public void setSourceToken(final String sourceToken) {
            sourceToken_ = sourceToken;
    }

    /**
     * Returns if the SourceToken has been set.
     * @return a boolean true if the SourceToken has been set, false if not.
     */
    public boolean hasSourceToken() {
            return sourceToken_ != null;
    }


	/**
	 * Returns all LogicalConnection in the persistence manager.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Delegates to BaseJdo with this class and the context's version; excludeSubclass is
		// passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(LogicalConnectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}


	/**
	 * Like getAll, but additionally passes the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclss) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(LogicalConnectionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), 
									   excludeSubclss, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {		
		// Delegates cleanup for this class and the context's version to BaseJdo.
		BaseJdo.gcJdo(LogicalConnectionJdo.class, ctx.getVersion(), ctx);
	}

	/** Returns a list of attributes and values for this object, excluding
	 * Lists. Supported types. 
	 * @return a Map of attribute name/value pairs.
	 */
	public Map getAllAttributes() {
		// Builds a flat map from attribute name to boxed value. deleted, version, createdBy,
		// lastModifiedTime and lastModifiedBy are always present; the optional attributes appear
		// only when set. The try blocks around has-guarded getters only log, since the has-check
		// already rules out the unset case.
		Map attributes = new HashMap(13);

		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));

		try {
			// getCmdbSource returns null when unset, so "cmdbSource" is always a key, possibly
			// mapped to null; a malformed stored value is logged and the key is left out.
			attributes.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try {
			if (hasToPort()) {
				attributes.put("toPort", new Integer(getToPort()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasToIp()) {
				attributes.put("toIp", getToIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasFromIp()) {
				attributes.put("fromIp", getFromIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasFromPort()) {
				attributes.put("fromPort", new Integer(getFromPort()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasManagedSystemName()) {
				attributes.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasContextIp()) {
				attributes.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		attributes.put("createdBy", getCreatedBy());

		try {
			if (hasObjectType()) {
				attributes.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFormat()) {
				attributes.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCDMSource()) {
				attributes.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLabel()) {
				attributes.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFlag()) {
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasDescription()) {
				attributes.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasGuid()) {
				attributes.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasAdminState()) {
				attributes.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Unboxes lastModifiedTime_, so a row without a time makes this method throw
		// NullPointerException instead of returning a map.
		attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

		try {
			if (hasSourceToken()) {
				attributes.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			// Guarded by hasDisplayName, so building the map never triggers the lazy name
			// generation or the write-back in getDisplayName.
			if (hasDisplayName()) {
				attributes.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		attributes.put("lastModifiedBy", getLastModifiedBy());

		return attributes;
	}

	/**
	 * Builds the display name as fromIp:fromPort:toIp:toPort.
	 */
	public String generateDisplayName( ) throws AttributeNotSetException {
	    String name = "";
	    String part = "";

	    part = "" + getFromIp();
	    name += part;
	    part = "" + getFromPort();
	    name += ":" + part;
	    part = "" + getToIp();
	    name += ":" + part;
	    part = "" + getToPort();
	    name += ":" + part;

	    // The joined string goes through purifyString with 192, the same second argument used for
	    // the other string attributes.
	    return purifyString( name,
                             192 );
	}

	/**
	 * Loads a Jdo from a LogicalConnection.
	 */
	public static LogicalConnectionJdo persistJdo(LogicalConnection obj, 
													TopologyActionContext ctx) throws AccessException, MissingKeyException {
		// Convenience form that discards the source-token map; persistJdo2 returns it instead.
		return persistJdo(obj, new HashMap(), ctx);
	}

	public static LogicalConnectionJdo persistJdo(LogicalConnection obj, 
								   Map stknGuidMap,
								   TopologyActionContext ctx) throws AccessException, MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap;
		LogicalConnectionJdo jdo;

		try {
			// The guid results list, computed from obj and its dependencies, is what the later
			// lookups use for the top and master GUIDs. If computing it fails, the error is only
			// logged and guidMap stays null for the following persistJdo call.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

			// GUID aliasing is switched by Props. When it is on, the computed GUIDs are correlated
			// before any lookup, and updateGuids runs once the update map has been written to the
			// store.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}


		// All changes for this call are collected in one fresh update map and handed to
		// updatePersistentStore together, after the whole object has been processed.
		updateMap = new JdoUpdateMap();
		jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx);
		
		log_.debug("Updating GUIDs");		
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		

		return jdo;
	}

	/**
	 * Core merge step, called with an update map that can be shared across a batch. It finds the
	 * existing row for obj and then creates a new one, updates it in place, morphs a superclass
	 * row into this class, or marks a row of an unrelated class deleted and creates a replacement
	 * with the same GUID. Every branch records obj's source token in stknGuidMap and queues
	 * changes in updateMap. The returned row is looked up again afterwards.
	 */
	public static LogicalConnectionJdo persistJdo(LogicalConnection obj, 
								   List guidMap,
								   TopologyActionContext ctx,
								   Set processedObjs,
								   JdoUpdateMap updateMap,
								   Map stknGuidMap) throws AccessException, MissingKeyException {
		LogicalConnectionJdo jdo;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo;
		
		// Checks the pending update map before the store, so an object already handled in this
		// batch is not created twice.
		existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {	
			// A new row takes the top GUID from the guid results; without one the object cannot be
			// keyed, and the call fails with MissingKeyException.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

			jdo = new LogicalConnectionJdo(masterGuid, ctx);

			try {
				// stknGuidMap holds two kinds of values: a source token maps to the single GUID of
				// its object, while the empty-string key collects a Set of GUIDs for every object
				// without a token. Readers must expect both a Guid and a Set.
				if  (obj.hasSourceToken())  {
					stknGuidMap.put(obj.getSourceToken(),  masterGuid);
				} else {
					// The existing set is extended and stored back under the same key; the first
					// token-less object starts a new set.
					if (stknGuidMap.containsKey("")) {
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
			} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Registering the new row as a new-object update is what lets findJdo find it among
			// updateMap's rows later in the batch.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// A new row has no values to protect, so overwrite is true and every attribute obj
			// carries is queued. updateNow is false, so this row's fields are not assigned here,
			// and the values travel only in the queued updates.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

		} else {
			// enforce priority rules... only allow higher priority (lower value) to change an existing value
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// The existing row was registered just above with a no-op update, so later lookups in
			// this batch find it through updateMap even if no field changes. Its GUID is recorded
			// here the same way as for a new row.
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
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
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The lower priority value wins. With a stored priority of 5, a request at 3 or 5
			// overwrites and a request at 7 only fills empty fields. A deleted row is overwritten
			// whatever its priority.
			boolean overwrite = existingJdo.getDeleted() || 
			                     ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
			// deleted and priority must be reset even if overwrite == false;
			// the data itself is not overwritten.

			if (existingJdo.getDeleted()) {
				// A row being persisted again is revived, even when its data is not overwritten.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// The stored priority only moves to a strictly smaller value: a request at 3 against a
			// stored 5 queues 3, while a request at 5 against 5 queues nothing.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// A row of this class or a subclass is updated in place, and its run id is queued to
			// match the current request's run id when they differ.
			if (LogicalConnectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
				LogicalConnectionJdo l = (LogicalConnectionJdo)existingJdo;
				l.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				if  (existingJdo.getRunId() != ctx.getRequestContext().getRunId())  {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else {
				if (existingJdo.getClass().isAssignableFrom(LogicalConnectionJdo.class)) {
					// The existing jdo's class is a superclass of this one, so it
					// can be morphed. Otherwise the only option is to set
					// deleted = true and rewrite everything.
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

					// add in the fields of the existing one to the new one
					LogicalConnectionJdo newJdo;
					try {
						// The morphed row keeps the old GUID and primary key. The constructor
						// assigns a pk, which is then replaced by the existing one.
						newJdo = new LogicalConnectionJdo(existingJdo.getGuid(), ctx);
						newJdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {  // shouldn't throw
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						throw new MissingKeyException();
					}
					// The existing row's own copyJdo is called with the new row, then morphJdo
					// gets both rows and the update map. Only after that are obj's values applied
					// under the same overwrite rule, so they are queued last.
					existingJdo.copyJdo(newJdo, updateMap);
					morphJdo(existingJdo, newJdo, updateMap);
					// do the stuff from obj
					newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} else {
					// The existing row belongs to an unrelated class and cannot be converted, so
					// it is queued as deleted and a fresh row with the same GUID receives obj's
					// values.
					log_.debug("Want class LogicalConnectionJdo, got " + existingJdo.getClass().getName());

					// set deleted flag of old guy
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

					// create a replacement jdo with the same guid
					try {
						// The replacement is built from the existing row's GUID, so an unreadable
						// GUID skips it after logging, and no new row is created in that case.
						LogicalConnectionJdo newJdo = new LogicalConnectionJdo(existingJdo.getGuid(), ctx);
						newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
					} catch (AttributeNotSetException ex) {  // shouldn't throw
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
			}
		}

		// The result is looked up again because, depending on the branch, it may be the new row,
		// the existing one or a replacement. The row returned is whichever pending entry carrying
		// obj's top GUID the scan meets first.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		LogicalConnectionJdo objToReturn = (foundJdo instanceof LogicalConnectionJdo) ? (LogicalConnectionJdo)foundJdo : null;

		// When the row found is not of this class, findJdoTest runs only for its logging, then the
		// error is logged and null is returned.
		if (objToReturn == null || !(objToReturn instanceof LogicalConnectionJdo)) {
			// just for DEBUG
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"LogicalConnectionJdo"}));			
		}

		return objToReturn;
	}

	/**
	 * Loads a Jdo from an LogicalConnection.
	 */
	public static Map persistJdo2(LogicalConnection obj, 
					   TopologyActionContext ctx) throws AccessException, MissingKeyException {
		// Same as persistJdo, but returns the filled source-token map: the GUID for each source
		// token, plus the empty-string set of token-less GUIDs.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/* This method is used by other classes to get the Jdo for an
	 * LogicalConnection based on the GUID alone.
	 */
	public static BaseJdo getJdoByGuid(LogicalConnection obj, TopologyActionContext ctx) {
		try {
			// Returns null when obj carries no GUID; otherwise the GUID is resolved through
			// aliasing in getJdoByGuid(Guid). An AttributeNotSetException is logged and also
			// yields null.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			} else {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Looks up the stored row for obj by its master GUID, without consulting updateMap. It returns
	 * null when the guid results cannot be computed, when the query fails, or when obj has a top
	 * GUID but no master GUID. It throws MissingKeyException only when obj has neither.
	 */
	public static BaseJdo getJdo(LogicalConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = null;
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		Guid masterGuid;

		try {
			// Any Throwable from the naming utility is logged and turned into a null result rather
			// than passed on.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();  // bad key (non-persistent)
			} else {
				return jdo;
			}
		}

		try {
			// Queries by the master GUID directly, bypassing the aliasing step of
			// getJdoByGuid(Guid).
			jdo = getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		return jdo;
	}


	/* This method is used by other classes to get the Jdo for an
	 * LogicalConnection based on the GUID alone.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			// translates the guid, looks for any merges (into this guid),
			// and returns that guy.
			Guid master = GuidAliasing.findMaster(guid);
			// A null master ends the lookup with null; any exception, from aliasing or the query,
			// is logged and also yields null.
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " not found : " + guid);
				return null;
			} else {
				return getJdoByGuidInternal(master, ctx);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}


	/* This method is used by other classes to get the Jdo for an
	 * LogicalConnection based on the GUID alone.
	 * Do not do the aliasing map in this one. This guarantees we get the same
	 * value we feed in.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		BaseJdo result;

		try {
			// The version is concatenated into the filter as a literal, while the GUID is bound as
			// the String parameter param1. For a context at version 4 the filter reads guid_ ==
			// param1 && version_ == 4, so only rows of that version can match.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			// A null from runQuerySingle and any exception both lead to a null return; the former
			// is logged at debug level, the latter as an error.
			result = runQuerySingle(filter, paramDecl, paramList, LogicalConnectionJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}


	/**
	 * Finds the row for obj by GUID, first among the rows already queued in updateMap and then in
	 * the store by master GUID. A missing top GUID throws MissingKeyException. A missing master
	 * GUID returns null, which persistJdo treats as a request to create a new row.
	 */
	public static BaseJdo findJdo(LogicalConnection obj, 
							   List guidMap,
							   TopologyActionContext ctx,
							   JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// In case the object has already been processed
		Set updatedJdos = updateMap.getJdos();
		// The scan compares GUIDs only, not classes, so a pending row of any JDO type with the
		// same GUID is returned; the morph and replace branches in persistJdo handle such rows.
		// Rows whose GUID cannot be read are logged and skipped.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// Only when no pending row matches is the store queried, and then by the master GUID
		// rather than the top GUID.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			return null;
		}
		else {
			jdo = getJdoByGuidInternal(masterGuid, ctx);
			return jdo;
		}
	}

	/**
	 * Key-based lookup that needs no guid list. A MissingKeyException from the search is replaced
	 * by one carrying the model class name; otherwise the found row or null is returned.
	 */
	public static BaseJdo findJdo(LogicalConnection obj, 
							   TopologyActionContext ctx,
							   JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		BaseJdo jdoToCheck = null;
		
		try {
			jdoToCheck = findSpecificJdo(obj, ctx, updateMap);
			if (jdoToCheck != null) {
				return jdoToCheck;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey) {
			throw new MissingKeyException(OBJECT_CLASS_NAME);
		}
		
		return null;
	}

	/**
	 * Searches updateMap for a pending row of this class whose four endpoint keys match obj, then
	 * falls back to the GUID-based store lookup in getJdo.
	 */
	public static BaseJdo findSpecificJdo(LogicalConnection obj, 
							   TopologyActionContext ctx,
							   JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// The keys are extracted from obj once, before the loop, so every pending row is
			// compared against the same purified values.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// The instanceof check guards the cast and limits matches to rows of this class or
				// its subclasses.
				if (j instanceof LogicalConnectionJdo &&
			        ((LogicalConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			// getJdo computes obj's guid results itself and may throw MissingKeyException, which
			// findJdo(obj, ctx, updateMap) converts.
			jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} finally {
			// The key map is cleared in finally, whether the search returns a row, finds nothing,
			// or getJdo throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	/**
	 * Same search as findJdo(obj, ctx, updateMap), but through sameJdoTest, which logs every key
	 * mismatch with a stack trace. No MissingKeyException conversion happens here; persistJdo
	 * calls it only for the logging, when its result is of the wrong class.
	 */
	public static BaseJdo findJdoTest(LogicalConnection obj, 
							   TopologyActionContext ctx,
							   JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdoToCheck = null;
		
		jdoToCheck = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdoToCheck != null) {
			return jdoToCheck;
		}		
		
		return null;
	}

	public static BaseJdo findSpecificJdoTest(LogicalConnection obj, 
							   TopologyActionContext ctx,
							   JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();

			if (j instanceof LogicalConnection &&
		        ((LogicalConnectionJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		// Falls back to the GUID-based store lookup, as findSpecificJdo does.
		jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/** This is used to see if an obj in the topology model matches the current jdo
	 * to the level that match should invoke. This function compares only
	 * key attribute values. */
	public boolean sameJdo(LogicalConnection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// All four endpoint keys must be present in objKeys and equal to this row's latest values.
		// A key absent from objKeys counts as a mismatch, so an object lacking any endpoint never
		// matches a pending row. Each check runs only while no mismatch has been found.
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("toIp") != null) {
				String objVal = (String)objKeys.get("toIp");
				// findLatestValue receives this row, the attribute name, the field's value and the
				// update map, so values queued earlier in the batch can take part in the
				// comparison. The key side was already purified in getJdoKeys.
				String jdoVal = (String)findLatestValue(this, "toIp", this.toIp_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("toPort") != null) {
				Integer objVal = (Integer)objKeys.get("toPort");
				Integer jdoVal = (Integer)findLatestValue(this, "toPort", this.toPort_, updateMap);
				// Ports compare as boxed Integers, and a null latest value counts as a mismatch.
				// For example, objKeys toPort 443 against a latest toPort of 8443 sets notSame.
				if (jdoVal == null || !jdoVal.equals(objVal)) {
			            notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("fromIp") != null) {
				String objVal = (String)objKeys.get("fromIp");
				String jdoVal = (String)findLatestValue(this, "fromIp", this.fromIp_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("fromPort") != null) {
				Integer objVal = (Integer)objKeys.get("fromPort");
				Integer jdoVal = (Integer)findLatestValue(this, "fromPort", this.fromPort_, updateMap);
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

	public boolean sameJdoTest(LogicalConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Diagnostic variant of sameJdo that reads obj directly. An endpoint obj does not have is
		// skipped rather than counted as a mismatch. Each mismatch or unreadable attribute is
		// logged with a freshly created exception, so the log carries the calling stack.
		boolean notSame = false;
	
		if (!notSame) {
			try {
				if  (obj.hasToIp())  {
					// Purified the same way as in getJdoKeys, so both sides of the comparison went
					// through the same step.
					String objVal = purifyString(obj.getToIp(), 192);
					String jdoVal = (String)findLatestValue(this, "toIp", this.toIp_, updateMap);

					if (!stringCompare(objVal, jdoVal)) {
							notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", jdoVal, objVal}),
									   new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", "toIp"}),
						   new Exception());
				notSame = true;
			}
		}
	
		try {
			// The !notSame guard sits in the condition from here on, so after a mismatch the later
			// attributes are neither read nor logged.
			if (!notSame && obj.hasToPort()) {
				int objVal = obj.getToPort();
				Integer jdoVal = (Integer)findLatestValue(this, "toPort", this.toPort_, updateMap);
				if (jdoVal == null || jdoVal.intValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", jdoVal, new Integer(objVal)}),
								   new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", "toPort"}),
					   new Exception());
			notSame = true;
		}
	
		try {
			if (!notSame && obj.hasFromIp()) {
				String objVal = purifyString(obj.getFromIp(), 192);
				String jdoVal = (String)findLatestValue(this, "fromIp", this.fromIp_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", jdoVal, objVal}),
							   new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", "fromIp"}),
					   new Exception());
			notSame = true;
		}
	
		try {
			if (!notSame && obj.hasFromPort()) {
				int objVal = obj.getFromPort();
				Integer jdoVal = (Integer)findLatestValue(this, "fromPort", this.fromPort_, updateMap);
				if (jdoVal == null || jdoVal.intValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", jdoVal, new Integer(objVal)}),
								   new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", "fromPort"}),
					   new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}

	public static Map getJdoKeys(LogicalConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Collects the endpoint attributes obj has into a map for sameJdo: strings purified with
		// 192, ports boxed. Unset attributes are left out. An AttributeNotSetException despite a
		// true has-check is logged, and that key is omitted.
		Map keys = new HashMap(13);

		try {
			if  (obj.hasToIp())  {
				String objVal = obj.getToIp();
				keys.put("toIp", purifyString(objVal, 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", "toIp"}),
					   new Exception());
		}

		try {
			if  (obj.hasToPort())  {
				keys.put("toPort", new Integer(obj.getToPort()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", "toPort"}),
					   new Exception());
		}

		try {
			if  (obj.hasFromIp())  {
				String objVal = obj.getFromIp();
				keys.put("fromIp", purifyString(objVal, 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", "fromIp"}),
					   new Exception());
		}

		try {
			if  (obj.hasFromPort())  {
				keys.put("fromPort", new Integer(obj.getFromPort()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.LogicalConnection", "fromPort"}),
					   new Exception());
		}

		return keys;
	}

	/** This is used to see if a Jdo matches another Jdo to the level that match
	 * should invoke. This function compares JDO attributes. */
	public boolean similarJdo(LogicalConnectionJdo obj) {

		// Compares the raw stored endpoint fields of two rows, without purification or pending
		// updates. A null endpoint on either side makes them not similar, so two rows that both
		// lack a port are never similar.
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar) {
			if ((this.toIp_ == null) || (obj.toIp_ == null)) {
				notSimilar = true;
			} else {
				if (!this.toIp_.equals(obj.toIp_)) {
					notSimilar = true;
				}
			}
		}

		if (!notSimilar) {
			if ((this.toPort_ == null) || (obj.toPort_ == null)) {
				notSimilar = true;
			} else {
				if (!this.toPort_.equals(obj.toPort_)) {
					notSimilar = true;
				}
			}
		}

		if (!notSimilar) {
			if ((this.fromIp_ == null) || (obj.fromIp_ == null)) {
				notSimilar = true;
			} else {
				if (!this.fromIp_.equals(obj.fromIp_)) {
					notSimilar = true;
				}
			}
		}

		if (!notSimilar) {
			if ((this.fromPort_ == null) || (obj.fromPort_ == null)) {
				notSimilar = true;
			} else {
				if (!this.fromPort_.equals(obj.fromPort_)) {
					notSimilar = true;
				}
			}
		}

		// True only when all four endpoints are non-null and equal on both rows.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Updates an LogicalConnectionJdo from an LogicalConnection.
	 */
	public void updateJdoByObj(LogicalConnection obj, 
								List guidMap,
								TopologyActionContext ctx,
								Set processedObjs,
								JdoUpdateMap updateMap,
								Map stknGuidMap,
								boolean updateNow,
								boolean overwrite) throws MissingKeyException {
		// processedObjs stops the same model object from being handled twice in one batch; obj is
		// added after the four endpoint fields are queued. Each attribute is queued only when obj
		// has it and this row's field is either still null or overwrite is true. With updateNow
		// the field is also set at once. Any exception not caught per attribute is logged and
		// rethrown as MissingKeyException.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			String bidiFormat = null;

		    // The row's stored BiDi format takes precedence over the request's; the fixed default
		    // below applies when neither is set.
		    if( this.hasBidiFormat( ) ) {
				bidiFormat = this.getBidiFormat( );
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}

            if( bidiFormat == null ) {
            	bidiFormat = "ILYNN"; 
            }

		
			// The request's flag decides below whether string values are transformed: only when
			// obj has a BiDi format and this flag is not 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			
			// obj itself is modified: it receives the chosen format and a flag of 3 before its
			// values are read, so the later bidiFormat and bidiFlag steps read what obj reports
			// after these calls.
			obj.setBidiFormat( bidiFormat );
			
			obj.setBidiFlag( 3 );

        	try {
				// Take a row whose fromIp_ is already set: with overwrite false it is kept, and
				// with overwrite true obj's purified value is queued. A row whose fromIp_ is null
				// receives obj's value in either case.
				if  (obj.hasFromIp() && (this.fromIp_ == null || overwrite))  {
					String strVal = purifyString(obj.getFromIp(), 192);

					if (obj.hasBidiFormat()) {
		            	if( bidiFlag != 3 ) {
							log_.debug("BiDi Transf offromIp");
				    		strVal = BiDiEngine.BiDiStringTransformation( strVal, 
				    													    obj.getBidiFormat( ),
				    													    null );
						}
					}
	
					// Always queued in the update map; without updateNow this call leaves the
					// field itself unchanged.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fromIp", strVal));
					if (updateNow) {
							this.fromIp_ = strVal;
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }
	        try {
				// Ports are queued as Integers, without purification or BiDi transformation.
				if  (obj.hasFromPort() && (this.fromPort_ == null || overwrite))  {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fromPort", new Integer(obj.getFromPort())));
					if (updateNow) {
							this.fromPort_ = new Integer(obj.getFromPort());
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }
	        try {
				if  (obj.hasToIp() && (this.toIp_ == null || overwrite))  {
					String strVal = purifyString(obj.getToIp(), 192);

					if (obj.hasBidiFormat()) {
		            	if( bidiFlag != 3 ) {
				    		log_.debug("BiDi Transf oftoIp");
				    		strVal = BiDiEngine.BiDiStringTransformation( strVal, 
				    													    obj.getBidiFormat( ),
				    													    null );
						}
					}
	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "toIp", strVal));
					if (updateNow) {
							this.toIp_ = strVal;
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }
	        try {
				if  (obj.hasToPort() && (this.toPort_ == null || overwrite))  {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "toPort", new Integer(obj.getToPort())));
					if (updateNow) {
							this.toPort_ = new Integer(obj.getToPort());
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }

			// Marking obj processed here, after the key fields and before the rest, means a
			// repeated call for the same obj in this batch returns at the top without queuing
			// anything.
			processedObjs.add(obj);

        	try {
				if  (obj.hasManagedSystemName() && (this.managedSystemName_ == null || overwrite))  {
						String strVal = purifyString(obj.getManagedSystemName(), 192);

						if (obj.hasBidiFormat()) {
			            	if( bidiFlag != 3 ) {
			            		log_.debug("BiDi Transf ofmanagedSystemName");
			            		strVal = BiDiEngine.BiDiStringTransformation( strVal, 
			            												   	        obj.getBidiFormat( ),
			            												   	        null );
			            	}
		            	}
			
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

						if (updateNow) {
							this.managedSystemName_ = strVal;
						}
					}
	        } catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }

        	try {
				if  (obj.hasContextIp() && (this.contextIp_ == null || overwrite))  {
						String strVal = purifyString(obj.getContextIp(), 192);

						if (obj.hasBidiFormat()) {
			            	if( bidiFlag != 3 ) {
			            		log_.debug("BiDi Transf ofcontextIp");
			            		strVal = BiDiEngine.BiDiStringTransformation( strVal, 
			            												   	        obj.getBidiFormat( ),
			            												   	        null );
			            	}
		            	}
			
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

						if (updateNow) {
							this.contextIp_ = strVal;
						}
					}
	        } catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }

        	try {
				// objectType is queued whenever obj has one, whatever the row's current value or
				// the overwrite flag. An AttributeNotSetException here is ignored without logging.
				if  (obj.hasObjectType())  {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));

					if (updateNow) {
						this.objectType_ = obj.getObjectType();
					}
				}
	        } catch (AttributeNotSetException ex) {
	        }

        	try {
				// The format string itself also goes through purification and, when the request
				// flag is not 3, through the BiDi transformation.
				if  (obj.hasBidiFormat() && (this.bidiFormat_ == null || overwrite))  {
					String strVal = purifyString(obj.getBidiFormat(), 192);

					if (obj.hasBidiFormat()) {
		            	if( bidiFlag != 3 ) {
							log_.debug("BiDi Transf ofbidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation( strVal, 
							   											    obj.getBidiFormat( ),
							   											    null );
						}
					}
	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

					if (updateNow) {
							this.bidiFormat_ = strVal;
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }

        	try {
				if  (obj.hasCDMSource() && (this.CDMSource_ == null || overwrite))  {
					String strVal = purifyString(obj.getCDMSource(), 192);

					if (obj.hasBidiFormat()) {
		            	if( bidiFlag != 3 ) {
				            log_.debug("BiDi Transf ofCDMSource");
				    		strVal = BiDiEngine.BiDiStringTransformation( strVal, 
				    														    obj.getBidiFormat( ),
				    														    null );
						}
					}
	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

					if (updateNow) {
							this.CDMSource_ = strVal;
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }

        	try {
				if  (obj.hasLabel() && (this.label_ == null || overwrite))  {
					String strVal = purifyString(obj.getLabel(), 192);

					if (obj.hasBidiFormat()) {
		            	if( bidiFlag != 3 ) {
				            log_.debug("BiDi Transf oflabel");
				    		strVal = BiDiEngine.BiDiStringTransformation( strVal, 
				    														    obj.getBidiFormat( ),
				    														    null );
						}
					}
	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

					if (updateNow) {
							this.label_ = strVal;
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }

        	try {
				// obj's flag was set to 3 at the start of this method, so what is queued here is
				// whatever obj's getBidiFlag returns after that call, not the request's flag.
				if  (obj.hasBidiFlag() && (this.bidiFlag_ == null || overwrite))  {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

					if (updateNow) {
							this.bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }

        	try {
				if  (obj.hasDescription() && (this.description_ == null || overwrite))  {
					// The description goes through purifyBlob rather than purifyString with 192,
					// unlike the other string attributes.
					String strVal = purifyBlob(obj.getDescription());

					if (obj.hasBidiFormat()) {
		            	if( bidiFlag != 3 ) {
							log_.debug("BiDi Transf ofdescription");
							strVal = BiDiEngine.BiDiStringTransformation( strVal, 
							   											    obj.getBidiFormat( ),
							   											    null );
						}
					}
	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

					if (updateNow) {
							this.description_ = strVal;
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }
	        try {
				// Queued like the ports, as an Integer with no string processing.
				if  (obj.hasAdminState() && (this.adminState_ == null || overwrite))  {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

					if (updateNow) {
							this.adminState_ = new Integer(obj.getAdminState());
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }

        	try {
				if  (obj.hasSourceToken() && (this.sourceToken_ == null || overwrite))  {
					String strVal = purifyString(obj.getSourceToken(), 192);

					if (obj.hasBidiFormat()) {
		            	if( bidiFlag != 3 ) {
				            log_.debug("BiDi Transf ofsourceToken");
				    		strVal = BiDiEngine.BiDiStringTransformation( strVal, 
				    														    obj.getBidiFormat( ),
				    														    null );
						}
					}
	
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

					if (updateNow) {
							this.sourceToken_ = strVal;
					}
				}
	        } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        }
}  catch (Exception ex  ) {
			// Anything not caught per attribute, such as a failure in the BiDi transformation or
			// in reading the request context, is logged and rethrown as MissingKeyException. An
			// original MissingKeyException is kept as it is.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Copies this row's attribute values into another row of this class. A target of another
		// class is logged and left untouched.
		if (!(copyToJdo instanceof LogicalConnectionJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}		

		LogicalConnectionJdo jdo = (LogicalConnectionJdo)copyToJdo;

		// Only non-null fields are copied, so an unset source field never clears a target value.
		// version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied. Assignments
		// go straight to the target's fields, not through updateMap.
		try {
	        if  (this.fromIp_ != null)  {
				jdo.fromIp_ = this.fromIp_;
			}
	        if  (this.fromPort_ != null)  {
				jdo.fromPort_ = this.fromPort_;
			}
	        if  (this.toIp_ != null)  {
				jdo.toIp_ = this.toIp_;
			}
	        if  (this.toPort_ != null)  {
				jdo.toPort_ = this.toPort_;
			}
	        if  (this.managedSystemName_ != null)  {
				jdo.managedSystemName_ = this.managedSystemName_;
			}
	        if  (this.contextIp_ != null)  {
				jdo.contextIp_ = this.contextIp_;
			}
	        if  (this.createdBy_ != null)  {
				jdo.createdBy_ = this.createdBy_;
			}
	        if  (this.objectType_ != null)  {
				jdo.objectType_ = this.objectType_;
			}
	        if  (this.bidiFormat_ != null)  {
				jdo.bidiFormat_ = this.bidiFormat_;
			}
	        if  (this.CDMSource_ != null)  {
				jdo.CDMSource_ = this.CDMSource_;
			}
	        if  (this.label_ != null)  {
				jdo.label_ = this.label_;
			}
	        if  (this.bidiFlag_ != null)  {
				jdo.bidiFlag_ = this.bidiFlag_;
			}
	        if  (this.description_ != null)  {
				jdo.description_ = this.description_;
			}
	        if  (this.guid_ != null)  {
				jdo.guid_ = this.guid_;
			}
	        if  (this.adminState_ != null)  {
				jdo.adminState_ = this.adminState_;
			}
	        if  (this.lastModifiedTime_ != null)  {
				jdo.lastModifiedTime_ = this.lastModifiedTime_;
			}
	        if  (this.sourceToken_ != null)  {
				jdo.sourceToken_ = this.sourceToken_;
			}
	        if  (this.displayName_ != null)  {
				jdo.displayName_ = this.displayName_;
			}
	        if  (this.lastModifiedBy_ != null)  {
				jdo.lastModifiedBy_ = this.lastModifiedBy_;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

    /**
     * The reference hooks of this type, both removal and deletion variants, return at once and
     * change no other rows or sets.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        return;
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        return;
    }

	public void deleteJdoRefs(TopologyActionContext ctx) {
		return;
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		return;
	}

	/**
	 * Clears only the deleted flag; no other field is reset.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean onlyDynamic, boolean nested) {
		// Starts a comparison with an empty reference map.
		return compareJdo( o,
						   onlyDynamic,
						   nested,
						   new TwoDimensionalMap( ) );
	}

	/**
	 * Compares this row field by field with another and records each differing attribute as a
	 * nested result, with this row's value first. contextIp, objectType, CDMSource, displayName
	 * and the bookkeeping fields are not compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo( BaseJdo o, 
																     boolean onlyDynamic, 
																	 boolean nested, 
																	 TwoDimensionalMap refMap
																	 ) {
		// A pair already present in refMap returns a new, empty result instead of comparing again,
		// which stops repeated visits to the same pair.
		if( refMap.get( this, o ) != null ) {
			return new ObjectCompareResults( this, o );
		}
		
		com.seldelor.comparison.ObjectCompareResults results =  
			   new ObjectCompareResults( this, o );

		// The results are registered before any field is compared, so a comparison that reaches
		// this pair again finds it already handled.
		refMap.put( this, o, results );

		LogicalConnectionJdo obj;
		
		// A row of another class makes the cast throw ClassCastException, and the empty results
		// are returned.
		try {
			obj = (LogicalConnectionJdo) o;
		} catch (Exception ex) {
			// o is of the wrong class
			return results;
		}

	    // A difference is recorded when exactly one side is null, or when both are set and
	    // unequal; both null records nothing. For example, toPort 443 against 8443 records (443,
	    // 8443), and 443 against null records (443, null).
	    if( toPort_ != null ||
	        obj.toPort_ != null ) {
			if( toPort_ == null ) {
			    results.addNestedResults( "toPort", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.toPort_ ) );
			} else if( obj.toPort_ == null ) {
				results.addNestedResults( "toPort", 
				    	                  new PrimitiveCompareResults( toPort_, 
				    			                                       null ) );
			} else if( !toPort_.equals( obj.toPort_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "toPort" );
				results.addNestedResults( "toPort", 
				    	                  new PrimitiveCompareResults( toPort_, 
			    			                                           obj.toPort_ ) );
			}
	    }
	    if( toIp_ != null ||
	        obj.toIp_ != null ) {
			if( toIp_ == null ) {
			    results.addNestedResults( "toIp", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.toIp_ ) );
			} else if( obj.toIp_ == null ) {
				results.addNestedResults( "toIp", 
				    	                  new PrimitiveCompareResults( toIp_, 
				    			                                       null ) );
			} else if( !toIp_.equals( obj.toIp_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "toIp" );
				results.addNestedResults( "toIp", 
				    	                  new PrimitiveCompareResults( toIp_, 
			    			                                           obj.toIp_ ) );
			}
	    }
	    if( fromIp_ != null ||
	        obj.fromIp_ != null ) {
			if( fromIp_ == null ) {
			    results.addNestedResults( "fromIp", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.fromIp_ ) );
			} else if( obj.fromIp_ == null ) {
				results.addNestedResults( "fromIp", 
				    	                  new PrimitiveCompareResults( fromIp_, 
				    			                                       null ) );
			} else if( !fromIp_.equals( obj.fromIp_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "fromIp" );
				results.addNestedResults( "fromIp", 
				    	                  new PrimitiveCompareResults( fromIp_, 
			    			                                           obj.fromIp_ ) );
			}
	    }
	    if( fromPort_ != null ||
	        obj.fromPort_ != null ) {
			if( fromPort_ == null ) {
			    results.addNestedResults( "fromPort", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.fromPort_ ) );
			} else if( obj.fromPort_ == null ) {
				results.addNestedResults( "fromPort", 
				    	                  new PrimitiveCompareResults( fromPort_, 
				    			                                       null ) );
			} else if( !fromPort_.equals( obj.fromPort_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "fromPort" );
				results.addNestedResults( "fromPort", 
				    	                  new PrimitiveCompareResults( fromPort_, 
			    			                                           obj.fromPort_ ) );
			}
	    }
	    if( managedSystemName_ != null ||
	        obj.managedSystemName_ != null ) {
			if( managedSystemName_ == null ) {
			    results.addNestedResults( "managedSystemName", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.managedSystemName_ ) );
			} else if( obj.managedSystemName_ == null ) {
				results.addNestedResults( "managedSystemName", 
				    	                  new PrimitiveCompareResults( managedSystemName_, 
				    			                                       null ) );
			} else if( !managedSystemName_.equals( obj.managedSystemName_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "managedSystemName" );
				results.addNestedResults( "managedSystemName", 
				    	                  new PrimitiveCompareResults( managedSystemName_, 
			    			                                           obj.managedSystemName_ ) );
			}
	    }
	    if( createdBy_ != null ||
	        obj.createdBy_ != null ) {
			if( createdBy_ == null ) {
			    results.addNestedResults( "createdBy", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.createdBy_ ) );
			} else if( obj.createdBy_ == null ) {
				results.addNestedResults( "createdBy", 
				    	                  new PrimitiveCompareResults( createdBy_, 
				    			                                       null ) );
			} else if( !createdBy_.equals( obj.createdBy_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "createdBy" );
				results.addNestedResults( "createdBy", 
				    	                  new PrimitiveCompareResults( createdBy_, 
			    			                                           obj.createdBy_ ) );
			}
	    }
	    if( bidiFormat_ != null ||
	        obj.bidiFormat_ != null ) {
			if( bidiFormat_ == null ) {
			    results.addNestedResults( "bidiFormat", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.bidiFormat_ ) );
			} else if( obj.bidiFormat_ == null ) {
				results.addNestedResults( "bidiFormat", 
				    	                  new PrimitiveCompareResults( bidiFormat_, 
				    			                                       null ) );
			} else if( !bidiFormat_.equals( obj.bidiFormat_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "bidiFormat" );
				results.addNestedResults( "bidiFormat", 
				    	                  new PrimitiveCompareResults( bidiFormat_, 
			    			                                           obj.bidiFormat_ ) );
			}
	    }
	    if( label_ != null ||
	        obj.label_ != null ) {
			if( label_ == null ) {
			    results.addNestedResults( "label", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.label_ ) );
			} else if( obj.label_ == null ) {
				results.addNestedResults( "label", 
				    	                  new PrimitiveCompareResults( label_, 
				    			                                       null ) );
			} else if( !label_.equals( obj.label_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "label" );
				results.addNestedResults( "label", 
				    	                  new PrimitiveCompareResults( label_, 
			    			                                           obj.label_ ) );
			}
	    }
	    if( bidiFlag_ != null ||
	        obj.bidiFlag_ != null ) {
			if( bidiFlag_ == null ) {
			    results.addNestedResults( "bidiFlag", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.bidiFlag_ ) );
			} else if( obj.bidiFlag_ == null ) {
				results.addNestedResults( "bidiFlag", 
				    	                  new PrimitiveCompareResults( bidiFlag_, 
				    			                                       null ) );
			} else if( !bidiFlag_.equals( obj.bidiFlag_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "bidiFlag" );
				results.addNestedResults( "bidiFlag", 
				    	                  new PrimitiveCompareResults( bidiFlag_, 
			    			                                           obj.bidiFlag_ ) );
			}
	    }
	    if( description_ != null ||
	        obj.description_ != null ) {
			if( description_ == null ) {
			    results.addNestedResults( "description", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.description_ ) );
			} else if( obj.description_ == null ) {
				results.addNestedResults( "description", 
				    	                  new PrimitiveCompareResults( description_, 
				    			                                       null ) );
			} else if( !description_.equals( obj.description_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "description" );
				results.addNestedResults( "description", 
				    	                  new PrimitiveCompareResults( description_, 
			    			                                           obj.description_ ) );
			}
	    }
	    if( guid_ != null ||
	        obj.guid_ != null ) {
			if( guid_ == null ) {
			    results.addNestedResults( "guid", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.guid_ ) );
			} else if( obj.guid_ == null ) {
				results.addNestedResults( "guid", 
				    	                  new PrimitiveCompareResults( guid_, 
				    			                                       null ) );
			} else if( !guid_.equals( obj.guid_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "guid" );
				results.addNestedResults( "guid", 
				    	                  new PrimitiveCompareResults( guid_, 
			    			                                           obj.guid_ ) );
			}
	    }
	    if( adminState_ != null ||
	        obj.adminState_ != null ) {
			if( adminState_ == null ) {
			    results.addNestedResults( "adminState", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.adminState_ ) );
			} else if( obj.adminState_ == null ) {
				results.addNestedResults( "adminState", 
				    	                  new PrimitiveCompareResults( adminState_, 
				    			                                       null ) );
			} else if( !adminState_.equals( obj.adminState_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "adminState" );
				results.addNestedResults( "adminState", 
				    	                  new PrimitiveCompareResults( adminState_, 
			    			                                           obj.adminState_ ) );
			}
	    }
	    if( lastModifiedTime_ != null ||
	        obj.lastModifiedTime_ != null ) {
			if( lastModifiedTime_ == null ) {
			    results.addNestedResults( "lastModifiedTime", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.lastModifiedTime_ ) );
			} else if( obj.lastModifiedTime_ == null ) {
				results.addNestedResults( "lastModifiedTime", 
				    	                  new PrimitiveCompareResults( lastModifiedTime_, 
				    			                                       null ) );
			} else if( !lastModifiedTime_.equals( obj.lastModifiedTime_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "lastModifiedTime" );
				results.addNestedResults( "lastModifiedTime", 
				    	                  new PrimitiveCompareResults( lastModifiedTime_, 
			    			                                           obj.lastModifiedTime_ ) );
			}
	    }
	    if( sourceToken_ != null ||
	        obj.sourceToken_ != null ) {
			if( sourceToken_ == null ) {
			    results.addNestedResults( "sourceToken", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.sourceToken_ ) );
			} else if( obj.sourceToken_ == null ) {
				results.addNestedResults( "sourceToken", 
				    	                  new PrimitiveCompareResults( sourceToken_, 
				    			                                       null ) );
			} else if( !sourceToken_.equals( obj.sourceToken_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "sourceToken" );
				results.addNestedResults( "sourceToken", 
				    	                  new PrimitiveCompareResults( sourceToken_, 
			    			                                           obj.sourceToken_ ) );
			}
	    }
	    if( lastModifiedBy_ != null ||
	        obj.lastModifiedBy_ != null ) {
			if( lastModifiedBy_ == null ) {
			    results.addNestedResults( "lastModifiedBy", 
			    	                      new PrimitiveCompareResults( null, 
			    			                                           obj.lastModifiedBy_ ) );
			} else if( obj.lastModifiedBy_ == null ) {
				results.addNestedResults( "lastModifiedBy", 
				    	                  new PrimitiveCompareResults( lastModifiedBy_, 
				    			                                       null ) );
			} else if( !lastModifiedBy_.equals( obj.lastModifiedBy_ ) ) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo" + " - Diff = " + "lastModifiedBy" );
				results.addNestedResults( "lastModifiedBy", 
				    	                  new PrimitiveCompareResults( lastModifiedBy_, 
			    			                                           obj.lastModifiedBy_ ) );
			}
	    }
		return results;
	}

	/**
	 *
     * @pre ctx != null
	 */
	public boolean versionedJdoExists( final TopologyActionContext ctx ) {
		// True when a row with this GUID exists at any version other than 0, regardless of the
		// current context version. The GUID string is bound as a query parameter rather than
		// concatenated.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector( );

		paramList.add( guid_ );

		// runQuerySingle receives an extra true argument here that the lookup in
		// getJdoByGuidInternal does not pass.
		return runQuerySingle( filter,
							   paramDecl,
							   paramList,
							   LogicalConnectionJdo.class,
							   ctx.getPersistenceManager( ), true ) != null;
	}	

}
