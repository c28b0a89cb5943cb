/*
 * Keeps one transaction-logging configuration of the topology model as a JDO record, keyed by the
 * string pk_ and tied to a DominoServerJdo parent. The static persistJdo chain works in four
 * steps: it computes GUIDs for an incoming model object, persists its parent first, looks for a
 * match among pending JdoUpdateMap entries and then by a versioned GUID query, and then creates,
 * updates, morphs or replaces the record. updateJdoByObj only queues attribute updates into the
 * shared JdoUpdateMap, under the request priority, and the outer persistJdo writes them to the
 * store afterwards. The remaining members implement the PersistenceCapable contract through a
 * registered field table and accessors that defer to the StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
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
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * DominoTransactionLoggingJdo is a JDO object to hold the information for DominoTransactionLogging objects.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DominoTransactionLoggingJdo extends BaseJdo implements DominoTransactionLogging, PersistenceCapable {
    // Shared by every instance and by the static lookup helpers. Errors carry localized messages
    // from TopomgrLocalizedMessages, while lookups and queued updates are traced at debug level.
    private static Logger log_ = LogFactory.getLogger(DominoTransactionLoggingJdo.class);

    // Name of the model interface this record stands for. getClassName returns it, and sameJdoTest
    // and getJdoKeys put it into their error messages, so a mismatch names the model type rather
    // than the JDO class.
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging";

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // Topology version the record belongs to. getJdoByGuidInternal only matches rows whose
    // version_ equals the context version, constructPk mixes it into pk_, and versionedJdoExists
    // looks for any row of the GUID whose version_ is not zero.
    public long   version_;
    // The sole identity field: jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move
    // only pk_ between the instance and DominoTransactionLoggingJdoKey. The context constructor
    // derives it from the GUID and the version. The morph path in persistJdo copies it from the
    // record being replaced, so the identity stays the same.
    public String pk_;
    // Soft-delete flag: the record stays in the store while it is true. persistJdo queues false
    // when incoming data matches a deleted record, and true when a record of an unrelated class
    // holds the GUID.
    public boolean deleted_;
    // Run ID of the last request that touched the record. getAllWithRunId filters on it, and
    // persistJdo refreshes it whenever an existing record of this class matches, whatever the
    // priority.
    public long   runId_;
    // Priority of the last request that wrote the record; a smaller number wins. persistJdo lets a
    // request overwrite attributes when its priority is less than or equal to this value, and
    // lowers this value when the request's priority is strictly less.
    public int    priority_;
    // GUID of the CMDB source, kept in string form. getCmdbSource parses it back into a Guid on
    // every call and returns null when it is unset.
    public String cmdbSource_;

    public String createdBy_;
	// Boxed so that null can mean never set: copyJdo skips a null source value, and compareJdo
	// reports a one-sided null as a difference. getLastModifiedTime unboxes it, so it needs a
	// value, which the context constructor supplies.
	public Long         lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
    // The attributes from here down use null for unset. Each has* method tests for null, and each
    // get* method throws AttributeNotSetException instead of returning null. Integer wrappers play
    // the same role for the numeric attributes, so a stored zero still counts as set.
    public String logPath_;
	public Integer automaticFixupOfCorruptDatabases_;
	public Integer quotaEnforcement_;
	public String loggingStyle_;
	public Integer runtimeRestartPerformance_;
	public Integer transactionLogging_;
    // The containing DominoServerJdo, and the only key field this class compares in sameJdo.
    // updateJdoByObj links it through a JdoParentUpdate and, in the same step, points the parent's
    // transactionLogging_ back at this record with a Contains relation.
    public DominoServerJdo	parentDominoTransactionLogging_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	// String form of this record's GUID. getGuid parses it on each call, while
	// getJdoByGuidInternal and versionedJdoExists match on the string itself.
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;

    // Builds a new record and fills its bookkeeping from the action context; attribute values come
    // later through updateJdoByObj. Any exception inside is logged and swallowed, so the caller
    // still gets an instance. Fields set before the failure keep their values, and the rest stay
    // null or zero.
    public DominoTransactionLoggingJdo(Guid guid, TopologyActionContext ctx) {
        try {
            // Set the GUID
            if (guid == null) {
                // With no GUID given, a fresh one is generated. The persistJdo paths shown here
                // always pass either the master GUID or the GUID of the record being replaced.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // Set the default required attributes
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run ID, priority and context IP come from the request. A new record therefore starts
            // out with the values that persistJdo compares against when the same object arrives
            // again.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // Set the default optional attributes
            // By default everything originates from the system
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Reads back createdBy_, so it has to run after the branch above; a new record starts
            // with creator and last modifier equal.
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds at construction. compareJdo treats this field like any
            // other, so records built at different milliseconds differ on it.
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // Leaves every field null or zero. jdoNewInstance and the JDOImplHelper registration use it,
    // and the state manager then fills the fields.
    public DominoTransactionLoggingJdo() {
    }

    @Override
    public long getVersion() {
        return version_;
    }

    public void setVersion(long version) {
        version_ = version;
    }

    @Override
    public String getPk() {
        return pk_;
    }

    public void setPk(String pk) {
        pk_ = pk;
    }

    @Override
    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    // Sets only the flag in memory; no update is queued, and restoreJdo reverses it through
    // undelete.
    @Override public void delete() {
        deleted_ = true;
    }


    /**
     * This method is used to set the deleted attribute to true and keep track of
     * removed objects by adding them to a removed Guid Set in the case of dominoTransactionLogging.
     */
    @Override public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the GUID is read. If guid_ is unset, the record still ends up
        // deleted, while getGuid's AttributeNotSetException leaves removedGuidSet unchanged.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug ("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override public void undelete() {
        deleted_ = false;
    }

   /**
     * Get the Run ID of the last run where this object was updated.
     * @return                  Run ID of last run updating this object.
     */
    @Override public long getRunId() {
        return runId_;
    }

    /**
     * Set the Run ID of the last run where this object was updated.
     * @param runId             Run ID
     */
    @Override public void setRunId(long runId) {
        runId_ = runId;
    }

    /**
     * Get the priority of the last run where this object was updated.
     * @return                  Priority
     */
    @Override public int getPriority() {
        return priority_;
    }

    /**
     * Set the priority of the last run where this object was updated.
     * @param priority          Priority
     */
    @Override public void setPriority(int priority) {
        priority_ = priority;
    }

    /**
	 * Get the GUID of the CMDB source
	 *
     * @return cmdbSource                  Guid
	 * @throws GuidFormatException              If the cmdbSource_ attribute could not be generated correctly
     */
    @Override public Guid getCmdbSource() throws GuidFormatException {
        // Unlike the other getters, an unset source yields null rather than
        // AttributeNotSetException. Only a stored string that Guid cannot parse raises an
        // exception, which is logged with the raw value and then rethrown.
        if (cmdbSource_ == null) {
            return null;
        } else {
            try {
                return new Guid(cmdbSource_);
            } catch (GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
                throw ex;
            }
        }
    }

    /**
	 * Set the GUID of the CMDB source
     * @param cmdbSource             Guid
     */
    @Override public void setCmdbSource(Guid cmdbSource) {
        // Stores the string form, so cmdbSource must not be null: toString on a null argument
        // throws NullPointerException before anything is stored.
        cmdbSource_ = cmdbSource.toString();
    }

	/**
	 * Get the creator of this object
	 *
	 * @return createdBy_
	*/
	
	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * Get the last modified time
	 *
	 * @return lastModifiedTime_
	*/
	
	@Override public long getLastModifiedTime() {
		// Unboxes lastModifiedTime_, so it relies on a value being present, as the context
		// constructor and setLastModifiedTime provide.
		return lastModifiedTime_;
	}

	/**
	 * Get the last modified by
	 *
	 * @return lastModifiedBy_
	*/
	
	@Override public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

   /**
     * Set the creator of this object
	 *
     * @param createdBy
     */
	
	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	/**
	 * Set the last modified time
	 *
	 * @param lastModifiedTime
	*/
	
	@Override public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	/**
	 * Set the last modified by
	 *
	 * @param lastModifiedBy
	*/
	
	@Override public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * Get the displayName
	 *
	 * @return displayName_
	 * @throws AttributeNotSetException
	*/
	
	@Override public String getDisplayName() throws AttributeNotSetException {
		// Generates the name on the first read when none is stored. If a PersistenceManager
		// manages the instance, the new name is also written through
		// updatePersistentObjectJdoName; a transient instance keeps it only in memory. Without a
		// parent, generateDisplayName throws AttributeNotSetException and nothing is stored.
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
            // jdoGetPersistenceManager returns null while no state manager is attached, which is
            // the transient case.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
			    updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
		}
		return displayName_;
	}

	/**
	 * Set the displayName
	 *
	 * @param displayName
	*/
	
	@Override public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	/**
	 * Check if the object has the displayName attribute set
	 *
	 * @return true if displayName is set
	*/
	
	@Override public boolean hasDisplayName() {
		return displayName_ != null;
	}
   
    /**
	 * Get the logPath
	 * @return logPath_
	 * @throws AttributeNotSetException
    */
	
	public String getLogPath() throws AttributeNotSetException {
		// Every getter of this family throws rather than returning null, so callers test the
		// matching has* method first, as getAllAttributes does.
		if (logPath_ == null) {
			throw new AttributeNotSetException();
		}
		return logPath_;
	}
	
   /**
	 * Set the logPath
	 * @param logPath
    */
	
	public void setLogPath(String logPath) {
		logPath_ = logPath;
	}

   /**
	 * Check if the object has the logPath attribute set
	 * @return true if logPath is set
    */
	
	public boolean hasLogPath() {
		return (logPath_ != null);
	}

	/**
	 * Get the automaticFixupOfCorruptDatabases
	 * @return automaticFixupOfCorruptDatabases_
	 * @throws AttributeNotSetException
    */
	
	public int getAutomaticFixupOfCorruptDatabases() throws AttributeNotSetException {
		if (automaticFixupOfCorruptDatabases_ == null) {
			throw new AttributeNotSetException();
		}
		// The null case has returned above, so intValue always has a value to unbox here.
		return automaticFixupOfCorruptDatabases_.intValue();
	}
	
   /**
	 * Set the automaticFixupOfCorruptDatabases
	 * @param automaticFixupOfCorruptDatabases
    */
	
	public void setAutomaticFixupOfCorruptDatabases(int automaticFixupOfCorruptDatabases) {
		// Boxes on every call, so any int, zero included, makes
		// hasAutomaticFixupOfCorruptDatabases true. This setter cannot clear the attribute; the
		// same holds for the other int setters below.
		automaticFixupOfCorruptDatabases_ = new Integer(automaticFixupOfCorruptDatabases);
	}

   /**
	 * Check if the object has the automaticFixupOfCorruptDatabases attribute set
	 * @return true if automaticFixupOfCorruptDatabases is set
    */
	
	public boolean hasAutomaticFixupOfCorruptDatabases() {
		return (automaticFixupOfCorruptDatabases_ != null);
	}

	/**
	 * Get the quotaEnforcement
	 * @return quotaEnforcement_
	 * @throws AttributeNotSetException
    */
	
	public int getQuotaEnforcement() throws AttributeNotSetException {
		if (quotaEnforcement_ == null) {
			throw new AttributeNotSetException();
		}
		return quotaEnforcement_.intValue();
	}
	
   /**
	 * Set the quotaEnforcement
	 * @param quotaEnforcement
    */
	
	public void setQuotaEnforcement(int quotaEnforcement) {
		quotaEnforcement_ = new Integer(quotaEnforcement);
	}

   /**
	 * Check if the object has the quotaEnforcement attribute set
	 * @return true if quotaEnforcement is set
    */
	
	public boolean hasQuotaEnforcement() {
		return (quotaEnforcement_ != null);
	}

	/**
	 * Get the loggingStyle
	 * @return loggingStyle_
	 * @throws AttributeNotSetException
    */
	
	public String getLoggingStyle() throws AttributeNotSetException {
		if (loggingStyle_ == null) {
			throw new AttributeNotSetException();
		}
		return loggingStyle_;
	}
	
   /**
	 * Set the loggingStyle
	 * @param loggingStyle
    */
	
	public void setLoggingStyle(String loggingStyle) {
		loggingStyle_ = loggingStyle;
	}

   /**
	 * Check if the object has the loggingStyle attribute set
	 * @return true if loggingStyle is set
    */
	
	public boolean hasLoggingStyle() {
		return (loggingStyle_ != null);
	}

	/**
	 * Get the runtimeRestartPerformance
	 * @return runtimeRestartPerformance_
	 * @throws AttributeNotSetException
    */
	
	public int getRuntimeRestartPerformance() throws AttributeNotSetException {
		if (runtimeRestartPerformance_ == null) {
			throw new AttributeNotSetException();
		}
		return runtimeRestartPerformance_.intValue();
	}
	
   /**
	 * Set the runtimeRestartPerformance
	 * @param runtimeRestartPerformance
    */
	
	public void setRuntimeRestartPerformance(int runtimeRestartPerformance) {
		runtimeRestartPerformance_ = new Integer(runtimeRestartPerformance);
	}

   /**
	 * Check if the object has the runtimeRestartPerformance attribute set
	 * @return true if runtimeRestartPerformance is set
    */
	
	public boolean hasRuntimeRestartPerformance() {
		return (runtimeRestartPerformance_ != null);
	}

	/**
	 * Get the transactionLogging
	 * @return transactionLogging_
	 * @throws AttributeNotSetException
    */
	
	public int getTransactionLogging() throws AttributeNotSetException {
		if (transactionLogging_ == null) {
			throw new AttributeNotSetException();
		}
		return transactionLogging_.intValue();
	}
	
   /**
	 * Set the transactionLogging
	 * @param transactionLogging
    */
	
	public void setTransactionLogging(int transactionLogging) {
		transactionLogging_ = new Integer(transactionLogging);
	}

   /**
	 * Check if the object has the transactionLogging attribute set
	 * @return true if transactionLogging is set
    */
	
	public boolean hasTransactionLogging() {
		return (transactionLogging_ != null);
	}

    /**
	 * Get the parentDominoTransactionLogging
	 * @return parentDominoTransactionLogging_
	 * @throws AttributeNotSetException
    */
	
	public DominoServer getParent() throws AttributeNotSetException {
		if (parentDominoTransactionLogging_ == null) {
			throw new AttributeNotSetException();
		}
		// Returns the stored DominoServerJdo, typed as the model interface DominoServer.
		return parentDominoTransactionLogging_;
	}
	
   /**
	 * Set the parentDominoTransactionLogging
	 * @param parent
    */
	
	public void setParent(DominoServer parent) {
		// The cast requires a DominoServerJdo or null; passing another DominoServer implementation
		// throws ClassCastException.
		parentDominoTransactionLogging_ = (DominoServerJdo)parent;
	}

   /**
	 * Check if the object has the parentDominoTransactionLogging attribute set
	 * @return true if parentDominoTransactionLogging is set
    */
	
	public boolean hasParent() {
		return (parentDominoTransactionLogging_ != null);
	}

    /**
	 * Get the managedSystemName
	 * @return managedSystemName_
	 * @throws AttributeNotSetException
    */
	
	public String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}
	
   /**
	 * Set the managedSystemName
	 * @param managedSystemName
    */
	
	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}

   /**
	 * Check if the object has the managedSystemName attribute set
	 * @return true if managedSystemName is set
    */
	
	public boolean hasManagedSystemName() {
		return (managedSystemName_ != null);
	}

    /**
	 * Get the contextIp
	 * @return contextIp_
	 * @throws AttributeNotSetException
    */
	
	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}
	
   /**
	 * Set the contextIp
	 * @param contextIp
    */
	
	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}

   /**
	 * Check if the object has the contextIp attribute set
	 * @return true if contextIp is set
    */
	
	public boolean hasContextIp() {
		return (contextIp_ != null);
	}

	/**
	 * Get the objectType
	 * @return objectType_
	 * @throws AttributeNotSetException
    */
	@Override
	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}

   /**
	 * Set the objectType
	 * @param objectType
    */
	@Override
	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}

   /**
	 * Check if the object has the objectType attribute set
	 * @return true if objectType is set
    */
	@Override
	public boolean hasObjectType() {
		return (objectType_ != null);
	}

	/**
	 * Get the bidiFormat
	 * @return bidiFormat_
	 * @throws AttributeNotSetException
    */
	
	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}

   /**
	 * Set the bidiFormat
	 * @param bidiFormat
    */
	
	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}

   /**
	 * Check if the object has the bidiFormat attribute set
	 * @return true if bidiFormat is set
    */
	
	public boolean hasBidiFormat() {
		return (bidiFormat_ != null);
	}

	/**
	 * Get the CDMSource
	 * @return CDMSource_
	 * @throws AttributeNotSetException
    */
	@Override
	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}

   /**
	 * Set the CDMSource
	 * @param CDMSource
    */
	@Override
	public void setCDMSource(String CDMSource) {
		CDMSource_ = CDMSource;
	}

   /**
	 * Check if the object has the CDMSource attribute set
	 * @return true if CDMSource is set
    */
	
	public boolean hasCDMSource() {
		return (CDMSource_ != null);
	}

	/**
	 * Get the label
	 * @return label_
	 * @throws AttributeNotSetException
    */
	
	public String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}

   /**
	 * Set the label
	 * @param label
    */
	
	public void setLabel(String label) {
		label_ = label;
	}

   /**
	 * Check if the object has the label attribute set
	 * @return true if label is set
    */
	
	public boolean hasLabel() {
		return (label_ != null);
	}

	/**
	 * Get the bidiFlag
	 * @return bidiFlag_
	 * @throws AttributeNotSetException
    */
	
	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFlag_.intValue();
	}
	
   /**
	 * Set the bidiFlag
	 * @param bidiFlag
    */
	
	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}

   /**
	 * Check if the object has the bidiFlag attribute set
	 * @return true if bidiFlag is set
    */
	
	public boolean hasBidiFlag() {
		return (bidiFlag_ != null);
	}

	/**
	 * Get the description
	 * @return description_
	 * @throws AttributeNotSetException
    */
	
	public String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}
	
   /**
	 * Set the description
	 * @param description
    */
	
	public void setDescription(String description) {
		description_ = description;
	}

   /**
	 * Check if the object has the description attribute set
	 * @return true if description is set
    */
	
	public boolean hasDescription() {
		return (description_ != null);
	}

	/**
	 * Get the guid
	 * @return guid_
	 * @throws AttributeNotSetException
    */
	@Override
	public Guid getGuid() throws AttributeNotSetException {
		// An unset guid_ and a stored string that Guid cannot parse both end in
		// AttributeNotSetException, so callers cannot tell the two apart. The parse case is also
		// logged with the raw value.
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
		try
    	{
			return new Guid(guid_);
    	}
		catch (GuidFormatException ex)
		{
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException();
    	}
	}
	
   /**
	 * Set the guid
	 * @param guid
    */
	public void setGuid(Guid guid)
	{
		// Stores the string form; a null guid throws NullPointerException from toString.
		guid_ = guid.toString();
	}

   /**
	 * Check if the object has the guid attribute set
	 * @return true if guid is set
    */
	
	public boolean hasGuid() {
		return (guid_ != null);
	}

	/**
	 * Get the adminState
	 * @return adminState_
	 * @throws AttributeNotSetException
    */
	
	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
		return adminState_.intValue();
	}

   /**
	 * Set the adminState
	 * @param adminState
    */
	
	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}

   /**
	 * Check if the object has the adminState attribute set
	 * @return true if adminState is set
    */
	
	public boolean hasAdminState() {
		return (adminState_ != null);
	}

   /**
	 * Get the sourceToken
	 * @return sourceToken_
	 * @throws AttributeNotSetException
    */
	
	public String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}

   /**
	 * Set the sourceToken
	 * @param sourceToken
    */
	
	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}

   /**
	 * Check if the object has the sourceToken attribute set
	 * @return true if sourceToken is set
    */
	
	public boolean hasSourceToken() {
		return (sourceToken_ != null);
	}

    // Lists the records of this class in the context's version through the inherited getAll;
    // excludeSubclass is passed on unchanged.
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(DominoTransactionLoggingJdo.class,
						ctx.getVersion(),
                        excludeSubclass,
						pm);
    }

    // The same query as getAll, further limited to the run ID of the current request.
    public static Collection getAllWithRunId(TopologyActionContext ctx,
											 boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

		return getAllWithRunId(DominoTransactionLoggingJdo.class,
								ctx.getVersion(),
								ctx.getRequestContext().getRunId(),
								excludeSubclass,
								pm);

    }

    // Hands this class and the context version to the inherited gcJdo.
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(DominoTransactionLoggingJdo.class, ctx.getVersion(), ctx);
    }

    // Builds a name-to-value map of up to 25 attributes. deleted, version, cmdbSource, createdBy,
    // lastModifiedTime and lastModifiedBy are always present, possibly with a null value; the rest
    // appear only when set. Each optional getter runs only after its has* check, so a catch block
    // is reached only when a stored GUID or CMDB source cannot be parsed, and that key is then
    // left out. pk, runId and priority are never included.
    @Override public Map getAllAttributes() {
		// 13 is only the starting capacity; the HashMap grows as the up to 25 entries are added.
		Map attributes = new HashMap(13);
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try
		{
			// getCmdbSource returns null when the source is unset, so this key is present even for
			// records without a source.
			attributes.put("cmdbSource", getCmdbSource());
		}
        catch (GuidFormatException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
		try
		{
			if (hasLogPath())
			{
				attributes.put("logPath", getLogPath());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasAutomaticFixupOfCorruptDatabases())
			{
				attributes.put("automaticFixupOfCorruptDatabases", new Integer(getAutomaticFixupOfCorruptDatabases()));
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasQuotaEnforcement())
			{
				attributes.put("quotaEnforcement", new Integer(getQuotaEnforcement()));
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasLoggingStyle())
			{
				attributes.put("loggingStyle", getLoggingStyle());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasRuntimeRestartPerformance())
			{
				attributes.put("runtimeRestartPerformance", new Integer(getRuntimeRestartPerformance()));
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasTransactionLogging())
			{
				attributes.put("transactionLogging", new Integer(getTransactionLogging()));
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasParent())
			{
				// The value is the parent DominoServerJdo itself, not its GUID.
				attributes.put("parent", getParent());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasManagedSystemName())
			{
				attributes.put("managedSystemName", getManagedSystemName());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasContextIp())
			{
				attributes.put("contextIp", getContextIp());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		attributes.put("createdBy", getCreatedBy());
		try
		{
			if (hasObjectType())
			{
				attributes.put("objectType", getObjectType());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasBidiFormat())
			{
				attributes.put("bidiFormat", getBidiFormat());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasCDMSource())
			{
				attributes.put("CDMSource", getCDMSource());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasLabel())
			{
				attributes.put("label", getLabel());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasBidiFlag())
			{
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasDescription())
			{
				attributes.put("description", getDescription());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasGuid())
			{
				attributes.put("guid", getGuid());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasAdminState())
			{
				attributes.put("adminState", new Integer(getAdminState()));
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		// Read through the JDO static accessor rather than the getter. For a managed instance
		// whose field is not loaded, the state manager supplies the value, and the entry is a Long
		// that may be null.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try
		{
			if (hasSourceToken())
			{
				attributes.put("sourceToken", getSourceToken());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try
		{
			if (hasDisplayName())
			{
				// Guarded by hasDisplayName, so getDisplayName only returns the stored name here
				// and never generates or writes one.
				attributes.put("displayName", getDisplayName());
			}
		}
        catch (AttributeNotSetException ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		attributes.put("lastModifiedBy", getLastModifiedBy());
		return attributes;
    }

    // The name is just the parent's own generated display name, passed through purifyString with a
    // limit of 192. For a parent that generates "srv01", the result is "srv01" after purification.
    // With no parent, getParent throws AttributeNotSetException, and this method passes it on.
    @Override public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";
        // Parents
        if (getParent() != null)
        {
            // The parent is cast to BaseJdo to reach its generateDisplayName.
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        name += str;
        return purifyString(name, 192);
    }

	// Convenience form: it supplies a fresh source-token map and keeps only the returned record.
	// persistJdo2 does the reverse and returns the map.
	public static DominoTransactionLoggingJdo persistJdo(DominoTransactionLogging obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
	{
		return persistJdo(obj, new HashMap(), ctx);
	}
	

    // Entry point for one model object. It computes the GUID list, lets the recursive overload
    // queue every create and update into one JdoUpdateMap, writes that map with
    // updatePersistentStore, and only then runs updateGuids when Props switches GUID aliasing on.
    // The returned record is whatever the recursive overload found, and it may be null.
    public static DominoTransactionLoggingJdo persistJdo(DominoTransactionLogging obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap);
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();

        // A new empty processedObjs set is passed, so within this call each model object is
        // applied to its record at most once, even if it is reached more than once.
        DominoTransactionLoggingJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
            
        // Until here nothing has touched the store: creations, attribute changes and parent links
        // are all only queued in updateMap.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        // Runs after the store update, on the same guidMap that correlateGuids received before
        // anything was persisted.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        return jdo;
    }

    // stknGuidMap collects the GUIDs assigned per source token
    public static DominoTransactionLoggingJdo persistJdo(DominoTransactionLogging obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap , Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException
    {
        // Recursive worker; processedObjs, updateMap and stknGuidMap are shared by every call made
        // for one top-level persist. The parent goes first, so that when this record is matched
        // and linked, DominoServerJdo.findJdo can find the parent among the pending updates. A
        // failure to read the parent is only logged, and the record is persisted without it.
        try
        {
            if (obj.hasParent()) {
                // Recursively persist the parent
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
	    }
		catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Find a jdo object matching the data
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // If object doesn't exist create a new one
        if (existingJdo == null) {
            // Find a GUID
            Guid masterGuid = getTopGuid(guidMap, obj);
            // getTopGuid gave no GUID for the object, so there is nothing to create the record
            // under, and the call fails with MissingKeyException.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            else
            {
                // instantiate the JDO model
                DominoTransactionLoggingJdo jdo = new DominoTransactionLoggingJdo(masterGuid, ctx);
                // Records which GUID this object received. An object with a source token maps that
                // token to the GUID, and a later object with the same token replaces the entry.
                // Objects without a token share one catch-all key whose value is a Set of GUIDs.
                // For example, tokenless objects with GUIDs A and B, followed by token t1 with
                // GUID C, give one entry holding {A, B} and t1 mapped to C. A failed token read is
                // only logged.
                try
                {
                    if (obj.hasSourceToken())
                    {
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    }
                    else if (stknGuidMap.containsKey(""))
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
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                // The creation is queued before the attributes. updateMap then already holds the
                // new record when updateJdoByObj adds its updates and when findJdo looks for the
                // result at the end. overwrite is passed as true below, so every attribute the
                // object carries is applied to the new record.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                                                
                // updateNow is false on every path in persistJdo. The record's attributes are only
                // queued in updateMap, and this instance's own fields are left unchanged.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
            }
        }
        else
        {
            // Add the object to update map if we have a jdo object
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // The JdoNoOpUpdate above puts the existing record into updateMap even if nothing
            // changes, so later lookups in this request find it there before querying the store.
            // The source-token bookkeeping below mirrors the creation branch, using the stored
            // record's GUID.
            try
        	{
                // Populate the source token
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey(""))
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
        	catch (AttributeNotSetException ex)
        	{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	}

            // Priority only applies when assigning attributes
            boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // A deleted object is undeleted regardless of priority
            if (existingJdo.getDeleted())
            {
                // Undeleting is queued even when the request's priority would not allow attribute
                // changes; a deleted record always gets overwrite set above, so its attributes are
                // replaced too.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean(false)));
            }
            // this gets updated only if higher priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // A smaller number wins. With a stored priority of 5, a request at 3 overwrites
                // and lowers the stored priority to 3. A request at 5 overwrites and leaves the
                // priority. At 7, overwrite is false unless the record was deleted, so only
                // attributes still null on the record get filled.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three outcomes by class. A record of this class or a subclass is updated
            // in place. A record of a superclass is morphed into a new instance of this class. A
            // record of an unrelated class is marked deleted, and a new record with the same GUID
            // is built.
            if (DominoTransactionLoggingJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // Same or sub objects
                ((DominoTransactionLoggingJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // the run id is updated regardless of priority
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // Only the in-place branch queues a run ID change; the morphed and replacement
                    // records take their run ID from the context constructor.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate (existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(DominoTransactionLoggingJdo.class))
            {
                // going from parent class to subclass
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                DominoTransactionLoggingJdo jdo = null;
                try
                {
                    // The new instance keeps the old record's GUID and pk_, so the morphed record
                    // keeps its identity. If the old record has no readable GUID, the morph is
                    // abandoned with MissingKeyException.
                    jdo = new DominoTransactionLoggingJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Order matters here. The old record's values are copied first, so when overwrite
                // is false, updateJdoByObj sees those attributes as already set and leaves them
                // alone. morphJdo comes after the copy and before the incoming data is applied.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                // No correlation
                log_.debug("Want class DominoTransactionLoggingJdo, got " + existingJdo.getClass().getName());
                // The record holding the GUID is of an unrelated class: it is queued as deleted,
                // and a record of this class is built under the same GUID. A missing GUID is only
                // logged here, and then no replacement is built.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                DominoTransactionLoggingJdo jdo = null;
                try 
                {
                    jdo = new DominoTransactionLoggingJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Get the object to return
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The result is looked up again by GUID, scanning updateMap first, so it comes from the
        // records this call queued or found. Anything that is not an instance of this class yields
        // null.
        DominoTransactionLoggingJdo objToReturn =(foundJdo instanceof DominoTransactionLoggingJdo) ? (DominoTransactionLoggingJdo)foundJdo : null;
        
        // Check that the object exists
        if (objToReturn == null) 
        {
            // findJdoTest is run only for its logging, and its result is dropped. sameJdoTest logs
            // each parent that failed to match, so the log shows why no record was returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DominoTransactionLoggingJdo"}));
        }
        else if (!(objToReturn instanceof DominoTransactionLoggingJdo)) 
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DominoTransactionLoggingJdo"}));
        }

        // Return 
        return objToReturn;
    }
    
    // Persists like persistJdo but returns the source-token map instead of the record. For an
    // object whose source token is t1, the map holds t1 mapped to the GUID it received.
    public static Map persistJdo2( DominoTransactionLogging obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo( obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    // Looks up the stored record only through the object's own GUID, which the Guid overload
    // resolves to its master. An object without a GUID, or whose GUID cannot be read, gives null.
    public static BaseJdo getJdoByGuid(DominoTransactionLogging obj, TopologyActionContext ctx)
    {
        // Find a GUID
        try
        {
            Guid guid = null;
            // The assignment inside the test reads the GUID with a single call.
            if (obj.hasGuid() && ((guid = obj.getGuid()) != null))
            {
                return getJdoByGuid(guid, ctx);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    // Finds the stored record from the GUIDs the naming utility computes, with no aliasing
    // correlation applied. A master GUID leads to a versioned query. With no master but a top
    // GUID, null is returned; with neither, MissingKeyException is thrown. Failures to compute the
    // GUIDs or to run the query are logged and also give null.
    public static BaseJdo getJdo(DominoTransactionLogging obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid (guidMap, obj);
        if (masterGuid == null)
        {
            Guid guid = getTopGuid (guidMap, obj);
            if (guid == null)
            {
                throw new MissingKeyException();
            }
        }
        else
        {
            try
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
        }
        return null;
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The input GUID is first turned into its master GUID through GuidAliasing. When no
            // master exists, the record is reported as not found without querying.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) 
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo not found : " + guid);
                return null;
            }
            else
            {
                return getJdoByGuidInternal(master, ctx);
            }
        }
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		}
		return null;
	}

    // Runs a single-result JDOQL query for the GUID in the context's version. It returns null both
    // when no row matches and when the query throws; the latter is logged as an error.
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The version, a long, is written into the filter text, while the GUID goes in as the
            // declared String parameter param1. For version 7 the filter reads guid_ == param1 &&
            // version_ == 7.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // With no matching row the result is null, which is logged at debug level below.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, DominoTransactionLoggingJdo.class, ctx.getPersistenceManager());
            if (result != null) 
            {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging found : " + guid);
                return result;
            }
            else
            {
                log_.debug ("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo not found - " + filter);
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }
    
    // Resolves the record for an object whose GUID list is already known. Pending updates are
    // searched first by top GUID, so records created earlier in this request are found before they
    // reach the store; only then is the store queried by master GUID. No top GUID throws
    // MissingKeyException, and no master GUID gives null. Pending records whose GUID cannot be
    // read are skipped.
    public static BaseJdo findJdo(DominoTransactionLogging obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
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
                // Matches on the object's top GUID through Guid.equals, not on its master GUID.
                if (j.getGuid().equals(guid)) 
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                continue;
            }
        }
        
        Guid masterGuid = getMasterGuid (guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    // Key-based lookup for callers that hold no GUID list. A MissingKeyException from
    // findSpecificJdo is replaced by one whose message is the model class name; otherwise the
    // match, or null, is returned.
    public static BaseJdo findJdo(DominoTransactionLogging obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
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

        if (missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging");
        }
        
        return null;
    }

    
    // Searches in two stages: first pending records of this class in updateMap whose keys match,
    // then the store through getJdo and the computed GUIDs. The object's keys are computed once
    // before the scan instead of once per candidate. The finally block clears them whether the
    // scan returns a match, finds nothing or throws.
    public static BaseJdo findSpecificJdo(DominoTransactionLogging obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();

            // Get the key values of the object once instead of per compared jdo
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
				// Only pending records of this class are compared; others in updateMap are passed
				// over.
				BaseJdo j = (BaseJdo) iter.next();
				// Compare
                if ((j instanceof DominoTransactionLoggingJdo) && ((DominoTransactionLoggingJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }        

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        
        return null;
    }
        

    // Diagnostic twin of findJdo. It runs the same two-stage search, but compares candidates with
    // sameJdoTest, which logs each mismatch. persistJdo calls it only when no record came back.
    public static BaseJdo findJdoTest(DominoTransactionLogging obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        
        if (jdo != null)
        {
            return jdo;
        }

		return null;
    }

    // Like findSpecificJdo, but it resolves the object's parent afresh for each pending candidate
    // inside sameJdoTest, rather than once up front.
    public static BaseJdo findSpecificJdoTest(DominoTransactionLogging obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
			BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof DominoTransactionLogging) && ((DominoTransactionLoggingJdo)j).sameJdoTest(obj, ctx, updateMap))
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

	    // Compare all keyed fields of this Jdo to the keyed fields of the object
    public boolean sameJdo(DominoTransactionLogging obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
        // The parent is the only key of this class. A candidate matches only when objKeys holds a
        // resolved parent record that jdoCompare finds equal to the parent findLatestValue reports
        // for this record. When the object's parent could not be resolved, no candidate matches,
        // and findSpecificJdo falls through to the GUID lookup.
        boolean notSame = false;

		// check if someone has parent defined
		if (!notSame) {
			// check if the other one has parent 
			if (objKeys.get("parentDominoTransactionLogging") != null) {
				// compare both
				BaseJdo objVal = (BaseJdo)objKeys.get("parentDominoTransactionLogging");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentDominoTransactionLogging_, updateMap);
				// compare pk's
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				// then they are not same
				notSame = true;
			}
		}

        if (notSame)
        {
            return false;
        }
        
        return true;
    }

    // Diagnostic variant of sameJdo. An object with no parent counts as matching here, where
    // sameJdo would reject it. A parent that fails to match, or cannot be read, is logged together
    // with a new Exception so that the log shows the calling stack.
    public boolean sameJdoTest(DominoTransactionLogging obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;

		// check if someone has parent defined
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					// compare both
					BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentDominoTransactionLogging_, updateMap);
					// compare pk's
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
                        // The Exception is created only to carry a stack trace into the log;
                        // nothing throws it.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}				
				}
			} catch (AttributeNotSetException ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME , "parent"}), new Exception());
				notSame = true;
			}
		}	
        
        if (notSame)
        {
            return false;
        }
        
        return true;
    }
    
    // Get the Jdo objects of key fields 
    public static Map getJdoKeys(DominoTransactionLogging obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
        // Returns the resolved key records of the object, under the name sameJdo reads. The parent
        // entry is added only when the object has a parent and the DominoServerJdo lookup does not
        // throw, and even then its value may be null. On failure the error is logged and an empty
        // map comes back, which makes sameJdo reject every candidate.
        Map keys = new HashMap(13);
        
		try {
			if (obj.hasParent()) {
				keys.put("parentDominoTransactionLogging", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME , "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
        
        return keys;
    }

    // Returns false only for null; any other record counts as similar, because no attribute is
    // compared.
    public boolean similarJdo(DominoTransactionLoggingJdo obj)
    {
        if (obj == null)
        {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) 
        {
            return true;
        }
        
        return false;
    }

    // Applies the incoming object's values to this record by queueing updates in updateMap; with
    // updateNow it also writes them straight into the fields. Each attribute is handled only when
    // the object has it and the field is still null or overwrite is set. Strings go through
    // purifyString with a limit of 192, then through the BiDi transformation when the request's
    // BiDi flag is not 3. Any unexpected exception ends the update as a MissingKeyException.
    public void updateJdoByObj(DominoTransactionLogging obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
    {
        // A model object already applied during this persist is skipped. processedObjs is filled
        // further down, after the parent link is queued and before the primitive attributes.
        if (processedObjs.contains(obj))
        {
            return;
        }
        
        try
        {
			String bidiFormat = null;
			// The BiDi format is taken from this record's stored format, else from the request's
			// format, else from the fixed fallback below.
			if (hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
			else
			{
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			// Reached only when neither the record nor the request gives a format. The fallback
			// literal is then also set on obj and, through the bidiFormat step below, stored on a
			// record that has none.
			if (bidiFormat == null)
			{
				bidiFormat = "ILYNN";
			}
			// The request's flag, not obj's, decides the BiDi transformations below, since obj's
			// flag is overwritten next.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // Writes into the incoming model object, not this record: from here on obj reports the
            // resolved format. Since obj now always has a format, the BiDi checks below depend
            // only on bidiFlag.
            obj.setBidiFormat(bidiFormat);
			// the object's BiDi flag is always stored as 3
			obj.setBidiFlag(3);

            // Process objects dependencies 
            try
        	{
				if (obj.hasParent()) {
					// Found with the GUID list, so a parent persisted earlier in this call is
					// picked up from updateMap. When no parent record is found, the link is left
					// out without an error.
					DominoServerJdo parentJdo = (DominoServerJdo)DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					// the parent lookup may return null
					if (parentJdo != null) 
					{
						// The parent link itself is queued whenever the parent is found, whatever
						// overwrite says; only the back-reference below depends on it.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null,false));
                        
                        // update parent 
                        if (parentDominoTransactionLogging_ == null || overwrite) {
							// updateNow is the only case in which this instance's field changes at
							// once; otherwise the change exists only as the queued
							// JdoParentUpdate.
							if (updateNow) 
							{
								log_.debug("Updating Now parentDominoTransactionLogging");
								parentDominoTransactionLogging_ = parentJdo;
							}

    						// Points the parent's transactionLogging attribute at this record,
    						// with Contains as the relation class.
    						updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "transactionLogging", this, true, Contains.class, false));
							// keep the previously contained object in the update map
							BaseJdo xJdo = parentJdo.transactionLogging_;
							// The record the parent held before, if any, is kept in updateMap with
							// a no-op update, so it stays part of this request's set.
							if (xJdo != null)
							{
								updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
							}
                        }
					}
				}
		    }
			catch(AttributeNotSetException ex)
        	{
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	}

            processedObjs.add(obj);
            
            // Update the primitives
            try
            {
                // A typical attribute step: with obj's logPath "/x" and this record's logPath_
                // null, the update is queued even when overwrite is false. If logPath_ already
                // holds "/y", it stays unless overwrite is true.
                if (obj.hasLogPath()) {
                    if (logPath_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getLogPath(), 192);
						// purifyString runs before the transformation, so the 192 limit applies to
						// the text before BiDi conversion.
						if (obj.hasBidiFormat() && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf of" + "logPath");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logPath", strVal));
                        if (updateNow)
                        {
                            logPath_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAutomaticFixupOfCorruptDatabases()) {
                    if (automaticFixupOfCorruptDatabases_ == null || overwrite)
                    {
                        // Numeric attributes are boxed and queued without any purification or BiDi
                        // step.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "automaticFixupOfCorruptDatabases", new Integer(obj.getAutomaticFixupOfCorruptDatabases())));
                        if (updateNow)
                        {
                            automaticFixupOfCorruptDatabases_ = new Integer(obj.getAutomaticFixupOfCorruptDatabases());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasQuotaEnforcement()) {
                    if (quotaEnforcement_ == null || overwrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "quotaEnforcement", new Integer(obj.getQuotaEnforcement())));
                        if (updateNow)
                        {
                            quotaEnforcement_ = new Integer(obj.getQuotaEnforcement());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasLoggingStyle()) {
                    if (loggingStyle_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getLoggingStyle(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf of" + "loggingStyle");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "loggingStyle", strVal));
                        if (updateNow)
                        {
                            loggingStyle_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasRuntimeRestartPerformance()) {
                    if (runtimeRestartPerformance_ == null || overwrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "runtimeRestartPerformance", new Integer(obj.getRuntimeRestartPerformance())));
                        if (updateNow)
                        {
                            runtimeRestartPerformance_ = new Integer(obj.getRuntimeRestartPerformance());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasTransactionLogging()) {
                    if (transactionLogging_ == null || overwrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "transactionLogging", new Integer(obj.getTransactionLogging())));
                        if (updateNow)
                        {
                            transactionLogging_ = new Integer(obj.getTransactionLogging());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasManagedSystemName()) {
                    if (managedSystemName_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf of" + "managedSystemName");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow)
                        {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasContextIp()) {
                    if (contextIp_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getContextIp(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf of" + "contextIp");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow)
                        {
                            contextIp_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try 
            {
				// objectType is written whenever the object has one, regardless of overwrite and
				// of the current value. A failure to read it is dropped without logging.
				if (obj.hasObjectType())
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "objectType", obj.getObjectType()));
                    if (updateNow)
                    {
                        objectType_ = obj.getObjectType();
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
            }
            try
            {
                // obj always has a BiDi format by now, so this step stores the resolved format
                // whenever bidiFormat_ is null or overwrite holds. A record that had none receives
                // the request's format or the fallback.
                if (obj.hasBidiFormat()) {
                    if (bidiFormat_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getBidiFormat(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf of" + "bidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow)
                        {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCDMSource()) {
                    if (CDMSource_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getCDMSource(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf of" + "CDMSource");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow)
                        {
                            CDMSource_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasLabel()) {
                    if (label_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getLabel(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf of" + "label");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow)
                        {
                            label_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasBidiFlag()) {
                    if (bidiFlag_ == null || overwrite)
                    {
                        // obj's flag was forced to 3 at the start, so the value queued here is
                        // always 3.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow)
                        {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasDescription()) {
                    if (description_ == null || overwrite)
                    {
						// The description uses purifyBlob instead of purifyString with the 192
						// limit that the other strings get.
						String strVal = purifyBlob(obj.getDescription());
						if (obj.hasBidiFormat() && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf of" + "description");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow)
                        {
                            description_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAdminState()) {
                    if (adminState_ == null || overwrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if (updateNow)
                        {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasSourceToken()) {
                    if (sourceToken_ == null || overwrite)
                    {
                        // stknGuidMap was keyed with the raw token from obj, while the token
                        // stored here has been through purifyString and possibly the BiDi
                        // transformation.
                        String strVal = purifyString(obj.getSourceToken(), 192);
						if (obj.hasBidiFormat() && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf of" + "sourceToken");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow)
                        {
                            sourceToken_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex)
        {
            // Any other exception is logged and rethrown as a MissingKeyException; updates queued
            // before the failure stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) 
            {
                throw ((MissingKeyException)ex);
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    // Copies this record's values into another record of this class during a morph, writing fields
    // directly without queueing updates. Only non-null values are copied, so a field the target
    // already holds survives where this record has nothing. pk_, version_, runId_, priority_,
    // deleted_ and cmdbSource_ are not copied. A target of another class is rejected with a logged
    // error.
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        if (!(copyToJdo instanceof DominoTransactionLoggingJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        DominoTransactionLoggingJdo jdo = (DominoTransactionLoggingJdo)copyToJdo;
        
        try
        {
            // copy values to the other object
			if (parentDominoTransactionLogging_ != null) {
				// The parent reference goes through updateMap.checkForMorphTarget instead of being
				// copied as it is, and the result is cast back to DominoServerJdo.
				jdo.parentDominoTransactionLogging_ = (DominoServerJdo)updateMap.checkForMorphTarget(parentDominoTransactionLogging_);
			} 
            if (logPath_ != null) {
                jdo.logPath_ = logPath_;
            } 
            if (automaticFixupOfCorruptDatabases_ != null) {
                jdo.automaticFixupOfCorruptDatabases_ = automaticFixupOfCorruptDatabases_;
            } 
            if (quotaEnforcement_ != null) {
                jdo.quotaEnforcement_ = quotaEnforcement_;
            } 
            if (loggingStyle_ != null) {
                jdo.loggingStyle_ = loggingStyle_;
            } 
            if (runtimeRestartPerformance_ != null) {
                jdo.runtimeRestartPerformance_ = runtimeRestartPerformance_;
            } 
            if (transactionLogging_ != null) {
                jdo.transactionLogging_ = transactionLogging_;
            } 
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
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
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
	}

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet) throws AttributeNotSetException
    {
    }

    // Only clears the deleted flag in memory; no update is queued.
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
												boolean includeDeep)
    {
		// Starts a fresh pair map for one top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


    // Compares field by field and lists each difference as nested results under the attribute
    // name. The pair is recorded in refMap before comparing, so a repeated pair returns an empty
    // result and cycles end. A record of another class gives an empty result. The compared fields
    // are logPath, the four Integer settings, loggingStyle, managedSystemName, createdBy,
    // bidiFormat, label, bidiFlag, description, guid, adminState, lastModifiedTime, sourceToken
    // and lastModifiedBy; other fields yield no entry.
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, 
										   TwoDimensionalMap refMap)
    {
		if (refMap.get(this, o) != null)
		{
			// The empty result for a repeated pair is a new object, not the one stored in refMap.
			return new ObjectCompareResults(this, o);
		}

        // Create results record - empty
        ObjectCompareResults results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);
                
        // Cast to this Jdo class
        DominoTransactionLoggingJdo obj = null;
        
        try 
        {
            // The cast throws ClassCastException for a record of another class, and the catch
            // turns that into the empty result.
            obj = (DominoTransactionLoggingJdo)o;
        }
        catch (Exception ex) 
        {
            return results;
        }
        
        // compare logPath_
        if (logPath_ != null || obj.logPath_ != null) {
            // Every field follows the same pattern. Both null gives no entry; one null gives an
            // entry with null on that side; two unequal values give an entry with both. For
            // example, logPath_ "/a" against null records ("/a", null).
            if (logPath_ == null) {
                results.addNestedResults("logPath", new PrimitiveCompareResults(null, obj.logPath_));
            } else if (obj.logPath_ == null) {
                results.addNestedResults("logPath", new PrimitiveCompareResults(logPath_, null));
            } else if (!logPath_.equals(obj.logPath_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = logPath");
                results.addNestedResults("logPath", new PrimitiveCompareResults(logPath_, obj.logPath_));
            }
        }
        // compare automaticFixupOfCorruptDatabases_
        if (automaticFixupOfCorruptDatabases_ != null || obj.automaticFixupOfCorruptDatabases_ != null) {
            if (automaticFixupOfCorruptDatabases_ == null) {
                results.addNestedResults("automaticFixupOfCorruptDatabases", new PrimitiveCompareResults(null, obj.automaticFixupOfCorruptDatabases_));
            } else if (obj.automaticFixupOfCorruptDatabases_ == null) {
                results.addNestedResults("automaticFixupOfCorruptDatabases", new PrimitiveCompareResults(automaticFixupOfCorruptDatabases_, null));
            } else if (!automaticFixupOfCorruptDatabases_.equals(obj.automaticFixupOfCorruptDatabases_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = automaticFixupOfCorruptDatabases");
                results.addNestedResults("automaticFixupOfCorruptDatabases", new PrimitiveCompareResults(automaticFixupOfCorruptDatabases_, obj.automaticFixupOfCorruptDatabases_));
            }
        }
        // compare quotaEnforcement_
        if (quotaEnforcement_ != null || obj.quotaEnforcement_ != null) {
            if (quotaEnforcement_ == null) {
                results.addNestedResults("quotaEnforcement", new PrimitiveCompareResults(null, obj.quotaEnforcement_));
            } else if (obj.quotaEnforcement_ == null) {
                results.addNestedResults("quotaEnforcement", new PrimitiveCompareResults(quotaEnforcement_, null));
            } else if (!quotaEnforcement_.equals(obj.quotaEnforcement_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = quotaEnforcement");
                results.addNestedResults("quotaEnforcement", new PrimitiveCompareResults(quotaEnforcement_, obj.quotaEnforcement_));
            }
        }
        // compare loggingStyle_
        if (loggingStyle_ != null || obj.loggingStyle_ != null) {
            if (loggingStyle_ == null) {
                results.addNestedResults("loggingStyle", new PrimitiveCompareResults(null, obj.loggingStyle_));
            } else if (obj.loggingStyle_ == null) {
                results.addNestedResults("loggingStyle", new PrimitiveCompareResults(loggingStyle_, null));
            } else if (!loggingStyle_.equals(obj.loggingStyle_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = loggingStyle");
                results.addNestedResults("loggingStyle", new PrimitiveCompareResults(loggingStyle_, obj.loggingStyle_));
            }
        }
        // compare runtimeRestartPerformance_
        if (runtimeRestartPerformance_ != null || obj.runtimeRestartPerformance_ != null) {
            if (runtimeRestartPerformance_ == null) {
                results.addNestedResults("runtimeRestartPerformance", new PrimitiveCompareResults(null, obj.runtimeRestartPerformance_));
            } else if (obj.runtimeRestartPerformance_ == null) {
                results.addNestedResults("runtimeRestartPerformance", new PrimitiveCompareResults(runtimeRestartPerformance_, null));
            } else if (!runtimeRestartPerformance_.equals(obj.runtimeRestartPerformance_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = runtimeRestartPerformance");
                results.addNestedResults("runtimeRestartPerformance", new PrimitiveCompareResults(runtimeRestartPerformance_, obj.runtimeRestartPerformance_));
            }
        }
        // compare transactionLogging_
        if (transactionLogging_ != null || obj.transactionLogging_ != null) {
            if (transactionLogging_ == null) {
                results.addNestedResults("transactionLogging", new PrimitiveCompareResults(null, obj.transactionLogging_));
            } else if (obj.transactionLogging_ == null) {
                results.addNestedResults("transactionLogging", new PrimitiveCompareResults(transactionLogging_, null));
            } else if (!transactionLogging_.equals(obj.transactionLogging_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = transactionLogging");
                results.addNestedResults("transactionLogging", new PrimitiveCompareResults(transactionLogging_, obj.transactionLogging_));
            }
        }
        // compare managedSystemName_
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }
        // compare createdBy_
        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            } else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }
        // compare bidiFormat_
        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }
        // compare label_
        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            } else if (!label_.equals(obj.label_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        }
        // compare bidiFlag_
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }
        // compare description_
        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            } else if (!description_.equals(obj.description_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        }
        // compare guid_
        if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            } else if (!guid_.equals(obj.guid_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }
        // compare adminState_
        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            } else if (!adminState_.equals(obj.adminState_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }
        // compare lastModifiedTime_
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            // Time values count too, so two records whose lastModifiedTime_ differ by one
            // millisecond are reported as different.
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        // compare sourceToken_
        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            } else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }
        // compare lastModifiedBy_
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
        
        return results;
    }
    
    // Reports whether a row with this GUID exists in any version other than zero, whatever this
    // record's own version is.
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                                 DominoTransactionLoggingJdo.class, ctx.getPersistenceManager(), true);
        if (result != null) 
        {
            return true;
        }
		return false;
	}

    // Looks up a class by name for the static tables below. It turns the checked
    // ClassNotFoundException into NoClassDefFoundError, so it can run inside a static initializer.
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Creates an instance bound to sm with jdoFlags 1; any positive flag sends the static getters
    // to the state manager for fields not yet loaded. The key field pk_ is then copied from oid.
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        DominoTransactionLoggingJdo result = new DominoTransactionLoggingJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the overload above, but with no object ID, so pk_ stays null until the state manager
    // fills it.
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DominoTransactionLoggingJdo result = new DominoTransactionLoggingJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    // Field tables indexed by relative field number, with names in sorted order. jdoFieldTypes,
    // jdoFieldFlags, every switch below, the static accessors' offsets and jdoGetManagedFieldCount
    // all follow the same numbering. Adding or removing a persistent field means changing all of
    // them together; otherwise values land in the wrong fields.
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "automaticFixupOfCorruptDatabases_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "logPath_", "loggingStyle_", "managedSystemName_", "objectType_", "parentDominoTransactionLogging_", "pk_", "priority_", "quotaEnforcement_", "runId_", "runtimeRestartPerformance_", "sourceToken_", "transactionLogging_", "version_" };
    // Primitive fields use the TYPE classes; boxed fields use their wrapper classes.
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), Long.TYPE, class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    // One flag byte per field, in the same order; the entries for the parent (19) and pk_ (20)
    // differ from the rest.
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21 };
    // Neither field is assigned, so the superclass is registered as null and
    // jdoInheritedFieldCount stays zero. Absolute field numbers are therefore the table indexes.
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the tables and a prototype instance with JDOImplHelper when the class loads.
        // Static initializers run in textual order, so the tables above are already filled.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoTransactionLoggingJdo());
    }

    // Must equal the length of the tables above.
    protected static int jdoGetManagedFieldCount() { return 28; }

    // Loads one field's value from the state manager into the instance, using the typed replacing
    // method for that field. Numbers below the inherited count or past 27 throw
    // IllegalArgumentException; for example, 20 stores a String into pk_.
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: automaticFixupOfCorruptDatabases_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: logPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: loggingStyle_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: parentDominoTransactionLogging_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 22: quotaEnforcement_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: runtimeRestartPerformance_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: transactionLogging_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    // The reverse of jdoReplaceField: hands the current value of one field to the state manager
    // through the typed provided method.
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, automaticFixupOfCorruptDatabases_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, logPath_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, loggingStyle_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, parentDominoTransactionLogging_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 21: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, quotaEnforcement_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, runtimeRestartPerformance_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, transactionLogging_);
        return;
        case 27: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    // Copies one field straight from another instance. jdoCopyFields calls it after checking that
    // both share the state manager.
    protected void jdoCopyField(DominoTransactionLoggingJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: automaticFixupOfCorruptDatabases_ = objPC.automaticFixupOfCorruptDatabases_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: logPath_ = objPC.logPath_;
        return;
        case 16: loggingStyle_ = objPC.loggingStyle_;
        return;
        case 17: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: parentDominoTransactionLogging_ = objPC.parentDominoTransactionLogging_;
        return;
        case 20: pk_ = objPC.pk_;
        return;
        case 21: priority_ = objPC.priority_;
        return;
        case 22: quotaEnforcement_ = objPC.quotaEnforcement_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: runtimeRestartPerformance_ = objPC.runtimeRestartPerformance_;
        return;
        case 25: sourceToken_ = objPC.sourceToken_;
        return;
        case 26: transactionLogging_ = objPC.transactionLogging_;
        return;
        case 27: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    // Both instances must share one state manager, and it must not be null. A mismatch throws
    // IllegalArgumentException; two instances without a manager pass that check and then throw
    // IllegalStateException.
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        DominoTransactionLoggingJdo other = (DominoTransactionLoggingJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    // This method and the status methods below give null or false for an instance with no state
    // manager, that is, a transient one.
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

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    // Refreshes jdoFlags from the state manager, which changes whether the static accessors read
    // fields directly.
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    // Transient, so serialization never writes the state manager or the flags; a deserialized copy
    // starts with no state manager.
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    // Synchronized, so two attachments cannot interleave. The first attachment requires
    // JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed; once a manager is
    // attached, its replacingStateManager decides the new value.
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    // pk_ is the only key field; its absolute number is the inherited count plus 20, matching its
    // index in jdoFieldNames.
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        DominoTransactionLoggingJdoKey o = (DominoTransactionLoggingJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 20);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DominoTransactionLoggingJdoKey o = (DominoTransactionLoggingJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        DominoTransactionLoggingJdoKey o = (DominoTransactionLoggingJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 20, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DominoTransactionLoggingJdoKey o = (DominoTransactionLoggingJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new DominoTransactionLoggingJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new DominoTransactionLoggingJdoKey();
    }

    // Static read accessor, the pattern shared by all fields below. The field is read directly
    // when jdoFlags is zero or negative, when no state manager is attached, or when the manager
    // reports it loaded. Otherwise the manager returns the value, given the current one as the
    // default.
    public final static String jdoGetCDMSource_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    // Static write accessor, the pattern shared by all fields below. Assignment is direct when
    // jdoFlags is zero or no manager is attached; otherwise the old and new values go to the
    // manager, which handles the write.
    public final static void jdoSetCDMSource_(DominoTransactionLoggingJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(DominoTransactionLoggingJdo objPC, Integer val) {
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

    public final static Integer jdoGetautomaticFixupOfCorruptDatabases_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.automaticFixupOfCorruptDatabases_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.automaticFixupOfCorruptDatabases_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.automaticFixupOfCorruptDatabases_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.automaticFixupOfCorruptDatabases_);
    }

    public final static void jdoSetautomaticFixupOfCorruptDatabases_(DominoTransactionLoggingJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.automaticFixupOfCorruptDatabases_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.automaticFixupOfCorruptDatabases_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.automaticFixupOfCorruptDatabases_, val);
    }

    public final static Integer jdoGetbidiFlag_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(DominoTransactionLoggingJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(DominoTransactionLoggingJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    // getAllAttributes reads the time through this accessor.
    public final static Long jdoGetlastModifiedTime_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(DominoTransactionLoggingJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetlogPath_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.logPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.logPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.logPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.logPath_);
    }

    public final static void jdoSetlogPath_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.logPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.logPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.logPath_, val);
    }

    public final static String jdoGetloggingStyle_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.loggingStyle_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.loggingStyle_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.loggingStyle_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.loggingStyle_);
    }

    public final static void jdoSetloggingStyle_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.loggingStyle_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.loggingStyle_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.loggingStyle_, val);
    }

    public final static String jdoGetmanagedSystemName_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_, val);
    }

    // Unlike the other getters there is no jdoFlags test. With a manager attached, the parent is
    // taken from the manager unless it reports the field loaded.
    public final static DominoServerJdo jdoGetparentDominoTransactionLogging_(DominoTransactionLoggingJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentDominoTransactionLogging_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.parentDominoTransactionLogging_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentDominoTransactionLogging_);
    }

    public final static void jdoSetparentDominoTransactionLogging_(DominoTransactionLoggingJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentDominoTransactionLogging_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentDominoTransactionLogging_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentDominoTransactionLogging_, val);
    }

    public final static String jdoGetpk_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.pk_);
    }

    public final static void jdoSetpk_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_);
    }

    public final static void jdoSetpriority_(DominoTransactionLoggingJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_, val);
    }

    public final static Integer jdoGetquotaEnforcement_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.quotaEnforcement_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.quotaEnforcement_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.quotaEnforcement_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.quotaEnforcement_);
    }

    public final static void jdoSetquotaEnforcement_(DominoTransactionLoggingJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.quotaEnforcement_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.quotaEnforcement_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.quotaEnforcement_, val);
    }

    public final static long jdoGetrunId_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(DominoTransactionLoggingJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_, val);
    }

    public final static Integer jdoGetruntimeRestartPerformance_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runtimeRestartPerformance_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runtimeRestartPerformance_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.runtimeRestartPerformance_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.runtimeRestartPerformance_);
    }

    public final static void jdoSetruntimeRestartPerformance_(DominoTransactionLoggingJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.runtimeRestartPerformance_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runtimeRestartPerformance_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.runtimeRestartPerformance_, val);
    }

    public final static String jdoGetsourceToken_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(DominoTransactionLoggingJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_, val);
    }

    public final static Integer jdoGettransactionLogging_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.transactionLogging_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.transactionLogging_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.transactionLogging_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.transactionLogging_);
    }

    public final static void jdoSettransactionLogging_(DominoTransactionLoggingJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.transactionLogging_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.transactionLogging_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.transactionLogging_, val);
    }

    public final static long jdoGetversion_(DominoTransactionLoggingJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_);
    }

    public final static void jdoSetversion_(DominoTransactionLoggingJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Writes every non-transient field, so attrPrios_, jdoStateManager and jdoFlags are left
        // out of the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	// Instances are never reported as detached.
	public boolean jdoIsDetached() { return false; }
	// Accepts any key object by its string form; a null argument becomes the string "null" through
	// String.valueOf.
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Merge comparison with a fresh pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Checked before compareJdo, which records the same pair itself; the put below then
        // replaces that entry with the same results object.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    // The value is transient and has no entry in jdoFieldNames, so it is neither serialized nor
    // persisted, and a reloaded instance starts without it.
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
