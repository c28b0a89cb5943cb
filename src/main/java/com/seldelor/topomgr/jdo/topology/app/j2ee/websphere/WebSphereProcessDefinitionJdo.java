/*
 * Stores a topology process definition as a persistent JDO record and turns model objects into
 * queued changes to such records. Each attribute is a public field; optional ones use null for
 * "unset", and their getters throw AttributeNotSetException in that case. A save goes through
 * persistJdo in a fixed order. The naming utility computes GUIDs for the model object, the parent
 * server is persisted first, and an existing record is looked up among pending updates and then in
 * the store. updateJdoByObj then queues one update per attribute and child link, and
 * updatePersistentStore applies them all in one pass. The static tables and jdo* methods at the
 * end let a JDO StateManager read and write each field by number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Evaluates;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * This class corresponds to JDO representation of objects of type WebSphereProcessDefinitionJdo.
 */
public class WebSphereProcessDefinitionJdo extends BaseJdo implements WebSphereProcessDefinition, PersistenceCapable
{
	/**
	 * Shared by every instance and static method. Most catch blocks in this class log through it
	 * with a localized message key and then carry on instead of rethrowing.
	 */
	private static Logger log_ = LogFactory.getLogger(WebSphereProcessDefinitionJdo.class);
    /**
     * This matches the name returned by getClassName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition";

    // core members
    @SuppressWarnings("unused")
	public long version_;
    /**
     * The record's primary key. The two-argument constructor builds it from the GUID and the
     * context version, and jdoCopyKeyFieldsToObjectId copies it into the object id. It is
     * therefore the identity the store uses for this row.
     */
    @SuppressWarnings("unused")
	public String pk_;
    /**
     * Deletion is kept as a flag. delete, undelete and persistJdo change it rather than removing
     * the row, so a deleted record can be found by GUID and revived.
     */
    public boolean deleted_;
    /**
     * Set from the request in the two-argument constructor. persistJdo refreshes it when a request
     * with a different run id touches an existing record, and getAllWithRunId filters on it.
     */
    public long runId_;
    /**
     * Lower numbers take precedence. persistJdo compares the request priority with this value to
     * decide whether incoming attributes may overwrite stored ones.
     */
    public int priority_;
    /**
     * Held as the text form of a Guid. getCmdbSource parses it back on each call, and
     * setCmdbSource stores guid.toString().
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so the column can hold no value. The no-argument constructor used by jdoNewInstance
     * leaves it null until the state manager replaces the field. getLastModifiedTime unboxes it,
     * so reading it through that getter before then fails.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    // searchable member
    public String displayName_;

    /**
     * Returns the same text as OBJECT_CLASS_NAME. That is the model interface's qualified name,
     * not this JDO class's name, so callers see the model type.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition";
    } // getClassName

    /**
     * Every field keeps its default here, so lastModifiedTime_ stays null until it is set.
     */
    @SuppressWarnings("unused")
	public WebSphereProcessDefinitionJdo()
    {
        /* JDO Required Constructor */
    }

    /**
     * Constructs a <code>WebSphereProcessDefinitionJdo</code> with the provided guid.
     * If the GUID is not set as first argument, it is generated.
     *
     * @param guid - GUID of the object, or null
     * @param ctx - Persistence context
     */
    public WebSphereProcessDefinitionJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

				// Any failure below is logged and swallowed, so the constructor can return an
				// object with only some fields set.
				try {
        if (guid == null) {
            // A null guid is replaced by a newly generated unique id.
            setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
        }
        else {
            // setGuid keeps only guid.toString(), so the caller's Guid object itself is not held
            // by this record.
            setGuid(guid);
        }

        // The primary key is built from the GUID and the context version, so the GUID must be set
        // first.
        setPk(constructPk(getGuid(), ctx.getVersion()));
        // version_ is the same context version that went into the key. getJdoByGuidInternal
        // filters on the context version, so it finds this record only under that version.
        setVersion(ctx.getVersion());
        // runId and priority are both copied from the request context. persistJdo later compares
        // the stored priority with the priority of each new request for the same GUID.
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
				// The request's context IP is recorded at creation. updateJdoByObj may later queue
				// a different contextIp taken from the model object.
				setContextIp(ctx.getRequestContext().getContextIp());
        setDeleted(false);

				// Only a regular user's name is recorded; every other case is attributed to
				// "system".
				if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
					setCreatedBy(ctx.getSessionContext().getUserName());
				}
				else {
					setCreatedBy("system");
				}
        // lastModifiedBy starts equal to createdBy. lastModifiedTime is the wall-clock time in
        // milliseconds.
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());
				}
				catch (Exception ex) {
					// A null ctx, request context or GUID throws inside the try and ends here. The
					// object is then returned with only the fields set before the failure, for
					// example a GUID but no pk.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
				}
    } // WebSphereProcessDefinitionJdo

    // ----- Accessor methods for base/core info ----------------

    /**
     * Retrieve the version of the object.
     *
     * @return version - version of the object
     */
    public long getVersion() 
    {
        return version_;
    } // getVersion

    /**
     * Set the version of the object.
     *
     * @param version - version of the object
     */
	@SuppressWarnings("unused")
    public void setVersion(long version) 
    {
        version_ = version;
    } // setVersion

    /**
     * Retrieve the primary key of the object.
     *
     * @return primaryKey - primary key of the object.
     */
    public String getPk() 
    {
        return pk_;
    } // getPk

    /**
     * Set the primary key of the object.
     *
     * @param pk - primary key of the object.
     */
	@SuppressWarnings("unused")
    public void setPk(String pk) 
    {
        // persistJdo's morph branch calls this so that the replacement JDO takes over the key of
        // the record it replaces.
        pk_ = pk;
    } // setPk

    /**
     * Retrieve the value of the attribute deleted.
     *
     * @return deleted
     */
    public boolean getDeleted()
    {
        return deleted_;
    } // getDeleted

    /**
     *
     * Set the value of attribute deleted.
     *
     * @param deleted - value to set
     */
    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    } // setDeleted

    /**
     * Mark the object as deleted.
     */
    public void delete()
    {
        // Only the flag changes. Children stay as they are unless deleteJdoRefs is also called.
        deleted_ = true;
    } // delete

    /**
     * Mark the object as deleted.
     *
     * @param removedGuidSet Set to add GUIDs of objects about to be removed

     * @throws AttributeNotSetException 
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        // The flag is set before the GUID is read. If getGuid throws, the object stays marked
        // deleted and nothing is added to the set.
        deleted_ = true;
        
        // getGuid parses guid_ here and again for the debug message, so a malformed guid_ throws
        // from the first call and nothing is added.
        removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    } // delete

    public void undelete()
    {
        deleted_ = false;
    } // undelete

    public long getRunId()
    {
        return runId_;
    } // getRunId

    /**
     *
     * Set the discovery runId in which the object was created.
     *
     * @param id - value to set
     */
    public void setRunId(long id)
    {
        runId_ = id;
    } // setRunId

    /**
     * Retrieve the priority of the object.
     *
     * @return priority - priority of the object
     */
    public int getPriority()
    {
        return priority_;
    } // getPriority

    /**
     *
     * Set the priority of the object.
     *
     * @param priority - priority to set
     */
    public void setPriority(int priority)
    {
        priority_ = priority;
    } // setPriority

    /**
     * Get the source cmdb GUID
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
        // An unset source returns null rather than throwing AttributeNotSetException like the
        // other getters.
        if (cmdbSource_ == null) {
            return null;
        }

        try {
            // The stored string is parsed into a new Guid on every call, so each caller gets its
            // own instance.
            return new Guid(cmdbSource_);
        }
        catch (GuidFormatException ex) {
            // An unparsable stored value is logged and the format exception is passed on.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
            throw ex;
        }
    } // getCmdbSource

    public String getCreatedBy()
    {
        return createdBy_;
    } // getCreatedBy

    public long getLastModifiedTime()
    {
        // This unboxes the stored Long, so a null value throws NullPointerException.
        return lastModifiedTime_;
    } // getLastModifiedTime

    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    } // getLastModifiedBy

    /**
     *
     * Set the source cmdb GUID
     *
     * @param cmdbSource - source GUID
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        // A null argument throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    } // setCmdbSource

    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    } // setCreatedBy

    public void setLastModifiedTime(long time)
    {
        // The value is stored boxed, so it can be null in the store.
        lastModifiedTime_ = new Long(time);
    } // setLastModifiedTime

    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    } // setLastModifiedBy

    //------------ Accessor methods for displayName_ -------------
    /**
     * Retrieve the display name, generating and storing it if not yet set.
     */
    public String getDisplayName()
        throws AttributeNotSetException
    {
        // The name is generated on first read and cached in the field. For a persistent instance
        // the generated name is also written to the store.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // A transient instance has no persistence manager and keeps the name in memory only.
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
                // The generated name is written with this object's GUID. getGuid throws
                // AttributeNotSetException when guid_ is unset, and that propagates out of this
                // getter after displayName_ has already been cached.
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(),
                                              displayName_);
            }
        }

        return displayName_;
    } // getDisplayName

    public void setDisplayName(String displayName)
    {
        // Setting the name directly skips generation. hasDisplayName is then true, and
        // getDisplayName returns the value as it is without touching the store.
        displayName_ = displayName;
    } // setDisplayName

    public boolean hasDisplayName()
    {
        return (displayName_ != null);
    } // hasDisplayName

    /****************************************************************

                Getters and Setters for WebSphereProcessDefinition

     ****************************************************************/


    //------------ Accessor methods for runAsUser_ -------------
    public String getRunAsUser()
        throws AttributeNotSetException
    {
        // Throwing instead of returning null lets callers tell an unset attribute from a set one.
        // getAllAttributes and updateJdoByObj check hasRunAsUser first, so on those paths the
        // exception is not expected. The same pattern repeats for every optional attribute below.
        if (runAsUser_ == null) {
            throw new AttributeNotSetException();
        }

        return runAsUser_;
    } // getRunAsUser

	@SuppressWarnings("unused")
    public void setRunAsUser(String runAsUser)
    {
        // Assigns the field directly and accepts null, which makes the attribute unset again.
        runAsUser_ = runAsUser;
    } // setRunAsUser

    public boolean hasRunAsUser()
    {
        return (runAsUser_ != null);
    } // hasRunAsUser

    /**
     * Null means unset, as for every optional attribute here. getAllAttributes leaves the key out,
     * and compareJdo treats null on both sides as equal.
     */
    public String runAsUser_;

    //------------ Accessor methods for executableName_ -------------
    public String getExecutableName()
        throws AttributeNotSetException
    {
        if (executableName_ == null) {
            throw new AttributeNotSetException();
        }

        return executableName_;
    } // getExecutableName

	@SuppressWarnings("unused")
    public void setExecutableName(String executableName)
    {
        executableName_ = executableName;
    } // setExecutableName

    public boolean hasExecutableName()
    {
        return (executableName_ != null);
    } // hasExecutableName

    /**
     * Compared with String.equals in compareJdo and copied by reference in copyJdo when non-null.
     * updateJdoByObj purifies it to 192 before queueing it.
     */
    public String executableName_;

    //------------ Accessor methods for workingDirectory_ -------------
    public String getWorkingDirectory()
        throws AttributeNotSetException
    {
        if (workingDirectory_ == null) {
            throw new AttributeNotSetException();
        }

        return workingDirectory_;
    } // getWorkingDirectory

	@SuppressWarnings("unused")
    public void setWorkingDirectory(String workingDirectory)
    {
        workingDirectory_ = workingDirectory;
    } // setWorkingDirectory

    public boolean hasWorkingDirectory()
    {
        return (workingDirectory_ != null);
    } // hasWorkingDirectory

    public String workingDirectory_;

    //------------ Accessor methods for monitoringPolicy_ -------------
    public WebSphereProcessMonitoringPolicy getMonitoringPolicy()
        throws AttributeNotSetException
    {
        // Returns the stored child JDO itself, not a copy. Changes made through the returned
        // object affect this record's child.
        if (monitoringPolicy_ == null) {
            throw new AttributeNotSetException();
        }

        return monitoringPolicy_;
    } // getMonitoringPolicy

	@SuppressWarnings("unused")
    public void setMonitoringPolicy(WebSphereProcessMonitoringPolicy monitoringPolicy)
    {
        // The argument must be the JDO class; any other implementation throws ClassCastException.
        monitoringPolicy_ = (WebSphereProcessMonitoringPolicyJdo)monitoringPolicy;

    } // setMonitoringPolicy

    public boolean hasMonitoringPolicy()
    {
        return (monitoringPolicy_ != null);
    } // hasMonitoringPolicy

    /**
     * The single owned child. updateJdoByObj links it with an Evaluates relation, compareJdo
     * compares it in depth, and removeJdoRefs and deleteJdoRefs act on it.
     */
    public WebSphereProcessMonitoringPolicyJdo monitoringPolicy_;

    //------------ Accessor methods for JVMSettings_ -------------
    @SuppressWarnings("unchecked")
	public WebSphereJVMSettings[] getJVMSettings()
        throws AttributeNotSetException
    {
        if (JVMSettings_ == null) {
            throw new AttributeNotSetException();
        }

        // This returns a copy, so changing the array does not change the stored list.
        WebSphereJVMSettings[] result = new WebSphereJVMSettings[JVMSettings_.size()];
        Iterator iter = JVMSettings_.iterator();
        int i = 0;
        while(iter.hasNext())
        {
            // Each element is cast to WebSphereJVMSettings, so the list must only hold objects of
            // that type.
            result[i] = (WebSphereJVMSettings)iter.next();
            i++;
        }

        return result;
    } // getJVMSettings

	@SuppressWarnings("unused")
    public void setJVMSettings(WebSphereJVMSettings[] jvmSettings)
    {
        // The list is replaced, not merged. Duplicates in the array are kept, unlike
        // addJVMSettings. A null array throws NullPointerException.
        JVMSettings_ = new Vector();
        
        for(int i=0; i<jvmSettings.length; i++)
        {
            // Null entries in the array are added as they are. updateJdoByObj, by contrast, skips
            // null children when it builds the stored list.
            JVMSettings_.add(jvmSettings[i]);
        }

    } // setJVMSettings

    public boolean hasJVMSettings()
    {
        return (JVMSettings_ != null);
    } // hasJVMSettings

    /**
     * Keeps the current list and appends, unlike setJVMSettings. The first add on an unset list
     * creates the list.
     */
    public boolean addJVMSettings(WebSphereJVMSettings obj)
    {
        if(JVMSettings_ == null)
        {
            JVMSettings_ = new Vector();
        }

        // Entries equal to one already present are rejected. The return value tells whether the
        // list changed.
        if(!JVMSettings_.contains(obj))
        {
            JVMSettings_.add(obj);
            return true;
        }

        return false;
    } // addJVMSettings

    public boolean removeJVMSettings(WebSphereJVMSettings obj)
    {
        // Removing from an unset list leaves an empty list, so hasJVMSettings is true afterwards.
        if(JVMSettings_ == null)
        {
            JVMSettings_ = new Vector();
        }

        if(JVMSettings_.contains(obj))
        {
            // Vector.remove drops only the first equal element. Duplicates that setJVMSettings
            // allowed into the list stay after one removal.
            JVMSettings_.remove(obj);
            return true;
        }

        return false;
    } // removeJVMSettings

    /**
     * Owned children held as a List. compareJdo and copyJdo cast each element to
     * WebSphereJVMSettingsJdo, and updateJdoByObj links the list with a Uses relation.
     */
    public List JVMSettings_;

    //------------ Accessor methods for stdinFilename_ -------------
    public String getStdinFilename()
        throws AttributeNotSetException
    {
        if (stdinFilename_ == null) {
            throw new AttributeNotSetException();
        }

        return stdinFilename_;
    } // getStdinFilename

	@SuppressWarnings("unused")
    public void setStdinFilename(String stdinFilename)
    {
        stdinFilename_ = stdinFilename;
    } // setStdinFilename

    public boolean hasStdinFilename()
    {
        return (stdinFilename_ != null);
    } // hasStdinFilename

    public String stdinFilename_;

    //------------ Accessor methods for umask_ -------------
    public String getUmask()
        throws AttributeNotSetException
    {
        if (umask_ == null) {
            throw new AttributeNotSetException();
        }

        return umask_;
    } // getUmask

	@SuppressWarnings("unused")
    public void setUmask(String umask)
    {
        umask_ = umask;
    } // setUmask

    public boolean hasUmask()
    {
        return (umask_ != null);
    } // hasUmask

    /**
     * Stored as text, not a number, so compareJdo compares it with String.equals. For example,
     * "022" and "22" count as different.
     */
    public String umask_;

    //------------ Accessor methods for stdoutFilename_ -------------
    public String getStdoutFilename()
        throws AttributeNotSetException
    {
        if (stdoutFilename_ == null) {
            throw new AttributeNotSetException();
        }

        return stdoutFilename_;
    } // getStdoutFilename

	@SuppressWarnings("unused")
    public void setStdoutFilename(String stdoutFilename)
    {
        stdoutFilename_ = stdoutFilename;
    } // setStdoutFilename

    public boolean hasStdoutFilename()
    {
        return (stdoutFilename_ != null);
    } // hasStdoutFilename

    public String stdoutFilename_;

    //------------ Accessor methods for runAsGroup_ -------------
    public String getRunAsGroup()
        throws AttributeNotSetException
    {
        if (runAsGroup_ == null) {
            throw new AttributeNotSetException();
        }

        return runAsGroup_;
    } // getRunAsGroup

	@SuppressWarnings("unused")
    public void setRunAsGroup(String runAsGroup)
    {
        runAsGroup_ = runAsGroup;
    } // setRunAsGroup

    public boolean hasRunAsGroup()
    {
        return (runAsGroup_ != null);
    } // hasRunAsGroup

    public String runAsGroup_;

    //------------ Accessor methods for stderrFilename_ -------------
    public String getStderrFilename()
        throws AttributeNotSetException
    {
        if (stderrFilename_ == null) {
            throw new AttributeNotSetException();
        }

        return stderrFilename_;
    } // getStderrFilename

	@SuppressWarnings("unused")
    public void setStderrFilename(String stderrFilename)
    {
        stderrFilename_ = stderrFilename;
    } // setStderrFilename

    public boolean hasStderrFilename()
    {
        return (stderrFilename_ != null);
    } // hasStderrFilename

    public String stderrFilename_;

    //------------ Accessor methods for processPriority_ -------------
    public int getProcessPriority()
        throws AttributeNotSetException
    {
        // The Integer is unboxed only after the null check, so an unset value throws
        // AttributeNotSetException and never NullPointerException.
        if (processPriority_ == null) {
            throw new AttributeNotSetException();
        }

        return processPriority_.intValue();
    } // getProcessPriority

	@SuppressWarnings("unused")
    public void setProcessPriority(int processPriority)
    {
        // Stored as Integer so that an unset value can be told apart from 0.
        processPriority_ = new Integer(processPriority);
    } // setProcessPriority

    public boolean hasProcessPriority()
    {
        return (processPriority_ != null);
    } // hasProcessPriority

    /**
     * Separate from priority_. This is a model attribute that is updated only when the model
     * object carries it, while priority_ drives the overwrite decision in persistJdo.
     */
    public Integer processPriority_;

    //------------ Accessor methods for executableTarget_ -------------
    public String getExecutableTarget()
        throws AttributeNotSetException
    {
        if (executableTarget_ == null) {
            throw new AttributeNotSetException();
        }

        return executableTarget_;
    } // getExecutableTarget

	@SuppressWarnings("unused")
    public void setExecutableTarget(String executableTarget)
    {
        executableTarget_ = executableTarget;
    } // setExecutableTarget

    public boolean hasExecutableTarget()
    {
        return (executableTarget_ != null);
    } // hasExecutableTarget

    public String executableTarget_;

    //------------ Accessor methods for runInProcessGroup_ -------------
    public int getRunInProcessGroup()
        throws AttributeNotSetException
    {
        if (runInProcessGroup_ == null) {
            throw new AttributeNotSetException();
        }

        return runInProcessGroup_.intValue();
    } // getRunInProcessGroup

	@SuppressWarnings("unused")
    public void setRunInProcessGroup(int runInProcessGroup)
    {
        runInProcessGroup_ = new Integer(runInProcessGroup);
    } // setRunInProcessGroup

    public boolean hasRunInProcessGroup()
    {
        return (runInProcessGroup_ != null);
    } // hasRunInProcessGroup

    /**
     * Boxed so that 0 can be told apart from unset. compareJdo uses Integer.equals, so two stored
     * 0 values match, and 0 against null is reported as a difference.
     */
    public Integer runInProcessGroup_;

    //------------ Accessor methods for executableArguments_ -------------
    public String getExecutableArguments()
        throws AttributeNotSetException
    {
        if (executableArguments_ == null) {
            throw new AttributeNotSetException();
        }

        return executableArguments_;
    } // getExecutableArguments

	@SuppressWarnings("unused")
    public void setExecutableArguments(String executableArguments)
    {
        executableArguments_ = executableArguments;
    } // setExecutableArguments

    public boolean hasExecutableArguments()
    {
        return (executableArguments_ != null);
    } // hasExecutableArguments

    public String executableArguments_;

    //------------ Accessor methods for executableTargetKind_ -------------
    public String getExecutableTargetKind()
        throws AttributeNotSetException
    {
        if (executableTargetKind_ == null) {
            throw new AttributeNotSetException();
        }

        return executableTargetKind_;
    } // getExecutableTargetKind

	@SuppressWarnings("unused")
    public void setExecutableTargetKind(String executableTargetKind)
    {
        executableTargetKind_ = executableTargetKind;
    } // setExecutableTargetKind

    public boolean hasExecutableTargetKind()
    {
        return (executableTargetKind_ != null);
    } // hasExecutableTargetKind

    public String executableTargetKind_;

    //------------ Accessor methods for parentWebSphereProcessDefinition_ -------------
    public WebSphereServer getParent()
        throws AttributeNotSetException
    {
        // generateDisplayName relies on this throwing when no parent is set, so a parentless
        // record cannot get a generated name.
        if (parentWebSphereProcessDefinition_ == null) {
            throw new AttributeNotSetException();
        }

        return parentWebSphereProcessDefinition_;
    } // getParent

	@SuppressWarnings("unused")
    public void setParent(WebSphereServer parent)
    {
        // The parent must be a WebSphereServerJdo, or the cast throws ClassCastException.
        parentWebSphereProcessDefinition_ = (WebSphereServerJdo)parent;

    } // setParent

    public boolean hasParent()
    {
        return (parentWebSphereProcessDefinition_ != null);
    } // hasParent

    /**
     * Holds the parent WebSphereServerJdo. It is the only key that getJdoKeys and sameJdo use, and
     * copyJdo passes it through checkForMorphTarget.
     */
    public WebSphereServerJdo parentWebSphereProcessDefinition_;

    //------------ Accessor methods for managedSystemName_ -------------
    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }

        return managedSystemName_;
    } // getManagedSystemName

	@SuppressWarnings("unused")
    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    } // setManagedSystemName

    public boolean hasManagedSystemName()
    {
        return (managedSystemName_ != null);
    } // hasManagedSystemName

    public String managedSystemName_;

    //------------ Accessor methods for contextIp_ -------------
    public String getContextIp()
        throws AttributeNotSetException
    {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }

        return contextIp_;
    } // getContextIp

	@SuppressWarnings("unused")
    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    } // setContextIp

    public boolean hasContextIp()
    {
        return (contextIp_ != null);
    } // hasContextIp

    /**
     * The two-argument constructor fills it from the request. updateJdoByObj replaces it only when
     * the model object has its own value and the stored field is null or overwrite is set.
     */
    public String contextIp_;

    //------------ Accessor methods for objectType_ -------------
    public String getObjectType()
        throws AttributeNotSetException
    {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }

        return objectType_;
    } // getObjectType

	@SuppressWarnings("unused")
    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    } // setObjectType

    public boolean hasObjectType()
    {
        return (objectType_ != null);
    } // hasObjectType

    /**
     * Stored as given. updateJdoByObj queues it without purifyString trimming, unlike the other
     * string attributes.
     */
    public String objectType_;

    //------------ Accessor methods for bidiFormat_ -------------
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }

        return bidiFormat_;
    } // getBidiFormat

	@SuppressWarnings("unused")
    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    } // setBidiFormat

    public boolean hasBidiFormat()
    {
        return (bidiFormat_ != null);
    } // hasBidiFormat

    /**
     * updateJdoByObj reads this field first when it picks the BiDi format for an update. The
     * request's format is used only when this is unset.
     */
    public String bidiFormat_;

    //------------ Accessor methods for CDMSource_ -------------
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }

        return CDMSource_;
    } // getCDMSource

	@SuppressWarnings("unused")
    public void setCDMSource(String CDMSource)
    {
        CDMSource_ = CDMSource;
    } // setCDMSource

    public boolean hasCDMSource()
    {
        return (CDMSource_ != null);
    } // hasCDMSource

    public String CDMSource_;

    //------------ Accessor methods for label_ -------------
    public String getLabel()
        throws AttributeNotSetException
    {
        if (label_ == null) {
            throw new AttributeNotSetException();
        }

        return label_;
    } // getLabel

	@SuppressWarnings("unused")
    public void setLabel(String label)
    {
        label_ = label;
    } // setLabel

    public boolean hasLabel()
    {
        return (label_ != null);
    } // hasLabel

    public String label_;

    //------------ Accessor methods for bidiFlag_ -------------
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }

        return bidiFlag_.intValue();
    } // getBidiFlag

	@SuppressWarnings("unused")
    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    } // setBidiFlag

    public boolean hasBidiFlag()
    {
        return (bidiFlag_ != null);
    } // hasBidiFlag

    public Integer bidiFlag_;

    //------------ Accessor methods for description_ -------------
    public String getDescription()
        throws AttributeNotSetException
    {
        if (description_ == null) {
            throw new AttributeNotSetException();
        }

        return description_;
    } // getDescription

	@SuppressWarnings("unused")
    public void setDescription(String description)
    {
        description_ = description;
    } // setDescription

    public boolean hasDescription()
    {
        return (description_ != null);
    } // hasDescription

    /**
     * Copied through purifyBlob rather than purifyString when queued, so it is not held to the 192
     * limit used elsewhere.
     */
    public String description_;

    //------------ Accessor methods for guid_ -------------
    public Guid getGuid()
        throws AttributeNotSetException
    {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }

        try {
            // A new Guid is parsed from the stored string on every call. A malformed value is
            // logged and reported as unset.
            return new Guid(guid_);
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    } // getGuid

    public void setGuid(Guid guid)
    {
        // A null guid throws NullPointerException here. In the two-argument constructor that
        // exception is caught and logged.
        guid_ = guid.toString();
    } // setGuid

    public boolean hasGuid()
    {
        return (guid_ != null);
    } // hasGuid

    /**
     * The GUID in text form. getGuid parses it, findJdo compares parsed values, and
     * getJdoByGuidInternal and versionedJdoExists query on the string itself.
     */
    public String guid_;

    //------------ Accessor methods for adminState_ -------------
    public int getAdminState()
        throws AttributeNotSetException
    {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }

        return adminState_.intValue();
    } // getAdminState

	@SuppressWarnings("unused")
    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    } // setAdminState

    public boolean hasAdminState()
    {
        return (adminState_ != null);
    } // hasAdminState

    public Integer adminState_;

    //------------ Accessor methods for sourceToken_ -------------
    public String getSourceToken()
        throws AttributeNotSetException
    {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }

        return sourceToken_;
    } // getSourceToken

	@SuppressWarnings("unused")
    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    } // setSourceToken

    public boolean hasSourceToken()
    {
        return (sourceToken_ != null);
    } // hasSourceToken

    /**
     * persistJdo also uses the model object's token as the key in stknGuidMap, with this record's
     * GUID as the value.
     */
    public String sourceToken_;

    /****************************************************************

                Utility Functions

     ****************************************************************/

    /**
     * Utility method to get all objects of type WebSphereProcessDefinitionJdo
     * that exist in the database.
     */
	@SuppressWarnings("unchecked")
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // BaseJdo.getAll receives this class, the context version and the context's persistence
        // manager, and builds the query itself. excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects of the context's version are returned.
        return getAll(WebSphereProcessDefinitionJdo.class, ctx.getVersion(), excludeSubclass, pm);
    } // getAll

	@SuppressWarnings("unchecked")
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are further restricted to the request's run id.
        return getAllWithRunId(WebSphereProcessDefinitionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    } // getAllWithRunId

	@SuppressWarnings("unchecked")
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Only the context's version is covered.
        gcJdo(WebSphereProcessDefinitionJdo.class, ctx.getVersion(), ctx);
    } // gcJdo

    /**
     * This is an utility method for getting all attributes for this object
     */
    @Override
    public Map getAllAttributes()
    {
        // Keys are the field names without the trailing underscore. Int values are boxed. Optional
        // attributes appear only when set, while the core entries are always present.
        Map attributes = new HashMap(13);
    
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
    
        try {
            // cmdbSource is always put, as null when unset.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex) {
            // A malformed stored cmdbSource is logged here, and the cmdbSource key is then missing
            // from the map.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
    
        // Each attribute has its own try, so one failure does not drop the others.
        try {
            if (hasRunAsUser()) {
                attributes.put("runAsUser", getRunAsUser());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasExecutableName()) {
                attributes.put("executableName", getExecutableName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasWorkingDirectory()) {
                attributes.put("workingDirectory", getWorkingDirectory());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasMonitoringPolicy()) {
                // The child JDO itself goes into the map, not a map of its attributes.
                attributes.put("monitoringPolicy", getMonitoringPolicy());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasJVMSettings()) {
                attributes.put("JVMSettings", getJVMSettings());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasStdinFilename()) {
                attributes.put("stdinFilename", getStdinFilename());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasUmask()) {
                attributes.put("umask", getUmask());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasStdoutFilename()) {
                attributes.put("stdoutFilename", getStdoutFilename());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasRunAsGroup()) {
                attributes.put("runAsGroup", getRunAsGroup());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasStderrFilename()) {
                attributes.put("stderrFilename", getStderrFilename());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasProcessPriority()) {
                attributes.put("processPriority", new Integer(getProcessPriority()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasExecutableTarget()) {
                attributes.put("executableTarget", getExecutableTarget());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasRunInProcessGroup()) {
                attributes.put("runInProcessGroup", new Integer(getRunInProcessGroup()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasExecutableArguments()) {
                attributes.put("executableArguments", getExecutableArguments());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasExecutableTargetKind()) {
                attributes.put("executableTargetKind", getExecutableTargetKind());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasParent()) {
                // The value is the parent WebSphereServerJdo object, not its GUID.
                attributes.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        // Put without a has-check, so the key is present even when createdBy_ is null.
        attributes.put("createdBy", getCreatedBy());
    
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasGuid()) {
                // The value is a parsed Guid. A malformed guid_ makes getGuid throw, and the key
                // is then skipped with a log entry.
                attributes.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        // Read through jdoGetlastModifiedTime_ rather than getLastModifiedTime, so an unset time
        // is put as null instead of throwing NullPointerException on unboxing.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            // displayName is read only when already set, so building this map never triggers
            // generation or its store write.
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        // Like createdBy, this key is present even when its value is null.
        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    } // getAllAttributes

    /**
     * Function to construct the name
     *
     * @throws AttributeNotSetException
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        String name = "";
        String parentName = "";
        // getParent throws AttributeNotSetException when no parent is set, so a parent is
        // required. The name is the parent's generated display name.
        if (getParent() != null)
        {
            parentName = name + ((BaseJdo)getParent()).generateDisplayName();
        }

        // For example, if the parent's generated name is "node1/server1", this returns that text
        // after purifyString applies its 192 limit.
        name = name + parentName;
        
        // The result is passed through purifyString with a limit of 192.
        return purifyString(name, 192);
    } // generateDisplayName


    // ----- Persist method used while saving associated object ----------

    public static WebSphereProcessDefinitionJdo persistJdo(WebSphereProcessDefinition obj, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // The source-token map filled along the way is discarded. Use persistJdo2 to get it back.
        return persistJdo(obj, new HashMap(), ctx);
    } // persistJdo

    /**
     * Top-level save. It computes GUIDs for obj once, persists obj with its parent and children
     * into a fresh JdoUpdateMap, flushes that map, and then records GUID aliases. stknGuidMap is
     * filled for the caller along the way.
     */
    public static WebSphereProcessDefinitionJdo persistJdo(WebSphereProcessDefinition obj, Map stknGuidMap, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // computeGuidResults fills dependencyMap and returns the guidMap list. Every nested
        // persist and lookup in this call reuses that list.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // GUID aliases are correlated before any JDO is looked up. They are written only after
            // updatePersistentStore. Both steps are gated by the same property.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        }
        catch (java.lang.Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original cause appears only in the log. The thrown exception carries just the
            // localized message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // This one map collects every queued change for obj, its parent and its children. All
        // nested calls must add to it, not to maps of their own.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // processedObjs starts empty here and is shared by every nested call in this save.
        WebSphereProcessDefinitionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All updates queued for this object and the objects reached from it are written here in
        // one pass.
        updatePersistentStore(updateMap, ctx);
        
        // Update GUIDs
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }

        log_.debug("Updating GUIDs - done");
        // This is the JDO that the final findJdo of the recursive persist returned. It is null
        // when that lookup did not yield this class.
        return jdo;
    } // persistJdo

    /**
     * Recursive entry used for nested objects. It only queues updates and never writes to the
     * store, so the caller must run updatePersistentStore with the same updateMap afterwards.
     */
    public static WebSphereProcessDefinitionJdo persistJdo(WebSphereProcessDefinition obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        try {
            if (obj.hasParent()) {
                // The parent is persisted first. It is then already in updateMap when
                // updateJdoByObj resolves the parent link through WebSphereServerJdo.findJdo.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            // If hasParent is true but reading the parent throws, the error is logged. The object
            // is then persisted without first persisting the parent.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Pending updates are checked by top GUID before the store is checked by master GUID. Null
        // means no JDO with this identity exists yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new record takes the top GUID. findJdo searches updateMap with that same value, so
            // later lookups in this pass find the new JDO.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the object has no naming identity, so nothing can be created for
            // it.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                // Thrown without a message. The log line just above names the object.
                throw new MissingKeyException();
            }
            
            // The new JDO is registered as JdoNewUpdate before updateJdoByObj runs. The final
            // findJdo call can then find it in updateMap by GUID.
            WebSphereProcessDefinitionJdo jdo = new WebSphereProcessDefinitionJdo(masterGuid, ctx);
            
            // Add to STKN -> GUID map.
            try
            {
                // stknGuidMap holds two kinds of value. A source token maps to a single Guid.
                // Objects without a token are gathered in a Set of Guids stored under the
                // empty-string key. Readers of the map must handle both kinds.
                if(obj.hasSourceToken())
                {
                    // A later object with the same token replaces the earlier GUID under that key.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set set = (Set)stknGuidMap.get("");
                        set.add(masterGuid);
                        stknGuidMap.remove("");
                        // The Set is changed in place, so removing and re-putting it leaves the
                        // map as it was.
                        stknGuidMap.put("", set);
                    }
                    else
                    {
                        Set set = new HashSet();
                        set.add(masterGuid);
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);            

            // A new JDO always takes every incoming attribute, because overwrite is true.
            // updateNow is false, so no field is set here; only the queued updates in updateMap
            // carry the values.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else {
            // The no-op update enters the existing JDO in updateMap. Later lookups by GUID in this
            // pass then find it even if no attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // Add to STKN -> GUID map.
            try
            {
                if(obj.hasSourceToken())
                {
                    // For an existing record, the stored JDO's GUID is recorded. That is the GUID
                    // under which the record is found in the store.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set set = (Set)stknGuidMap.get("");
                        set.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    }
                    else
                    {
                        Set set = new HashSet();
                        set.add(existingJdo.getGuid());
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The incoming data overwrites stored values in two cases: the existing JDO is
            // deleted, or the request priority number is not greater than the stored one. Example:
            // with stored priority 5, a request at 3 overwrites and lowers the stored priority to
            // 3. A request at 5 overwrites but leaves the priority alone. A request at 7 only
            // fills attributes that are still null.
            boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

            if (existingJdo.getDeleted()) {
                // A deleted match is revived by queueing deleted=false. The same condition already
                // forced overwrite above.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Only a strictly smaller request priority is written back. Equal priorities still
            // overwrite attributes but keep the priority field unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                           new Integer(ctx.getRequestContext().getPriority())));
            }

            // The class of the stored JDO picks one of three paths. If it is this class or a
            // subclass, it is updated in place. If it is a superclass, it is morphed into this
            // class. If it is unrelated, it is marked deleted and a new JDO with the same GUID
            // takes its place.
            if (WebSphereProcessDefinitionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((WebSphereProcessDefinitionJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                
                // The run id is refreshed only after the attribute update, and only when it
                // differs from the request's run id.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(WebSphereProcessDefinitionJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                WebSphereProcessDefinitionJdo jdo;
                try {
                    // The morph target takes the existing GUID. Its generated primary key is then
                    // replaced by the existing one, so the morphed object keeps the same key in
                    // the store.
                    jdo = new WebSphereProcessDefinitionJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }    
                
                // Stored fields are copied into the target before morphJdo runs. updateJdoByObj
                // then layers the incoming values on top of those copies.
                existingJdo.copyJdo(jdo, updateMap);
                
                // morphJdo receives both JDOs and updateMap. Because of the copy just before, the
                // target already holds the stored values when it runs.
                morphJdo(existingJdo, jdo, updateMap);
            
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else {
                log_.debug("Want class WebSphereProcessDefinitionJdo, got " + existingJdo.getClass().getName());       
        
                // An existing JDO of an unrelated class is only marked deleted. The replacement
                // built below reuses its GUID.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                try {
                    WebSphereProcessDefinitionJdo jdo = new WebSphereProcessDefinitionJdo(existingJdo.getGuid(), ctx);

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex) {
                    // A missing GUID here is logged and the method carries on. The morph branch
                    // above throws MissingKeyException in the same situation.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The JDO is looked up again because the branches above may have entered a different
        // instance than existingJdo into updateMap for this GUID.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebSphereProcessDefinitionJdo objToReturn = (foundJdo instanceof WebSphereProcessDefinitionJdo) ? (WebSphereProcessDefinitionJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof WebSphereProcessDefinitionJdo))
        {
          // The key-based lookup is rerun only for the mismatches it logs. Its result is
          // discarded, and null is still returned.
          findJdoTest(obj, ctx, updateMap);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereProcessDefinitionJdo"}));
        }
        
        return objToReturn;
    } // persistJdo

    /**
     * Method persistJdo2.
     * @param obj
     * @param ctx
	 * @return Map Map of stkns to guids of objects added
     **/
    public static Map persistJdo2(WebSphereProcessDefinition obj, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // A fresh map on every call keeps tokens from earlier calls out of the result.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        
        // The returned map maps each source token to a Guid. The empty-string key maps to a Set of
        // Guids for objects without a token.
        return stknGuidMap;
    } // persistJdo2

    // ----- Get method to lookup the persistent reference ---------------

    public static BaseJdo getJdoByGuid(WebSphereProcessDefinition obj, TopologyActionContext ctx)
    {
        try {
            // Objects without a GUID are not looked up.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }

            // The model GUID may be an alias. The Guid overload resolves it to its master before
            // querying.
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            // hasGuid true followed by getGuid throwing ends here, and the method returns null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    } // getJdoByGuid
    
    /**
     * Retrieve a WebSphereProcessDefinition from the store
     */
    public static BaseJdo getJdo(WebSphereProcessDefinition obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Unlike persistJdo, this method runs no alias correlation. The GUIDs are used as
            // computed.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A naming failure returns null instead of throwing.
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // No master GUID but a top GUID means the object can be identified but is not stored
            // yet, so null is returned. Neither GUID means it cannot be identified at all, so an
            // exception is thrown.
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            
            return null;
        }

		try {
            // getJdoByGuidInternal already catches its own exceptions. This catch handles anything
            // else, and either way a failed lookup also returns null.
            return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (java.lang.Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
    } // getJdo
    
    /**
     * Retrieve a WebSphereProcessDefinition from the store
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
    	try {
            // An alias GUID is first resolved to its master. An unknown GUID gives null.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo not found : " + guid);
                return null;
            }

    		return getJdoByGuidInternal(master, ctx);
    	}
    	catch (Exception ex) {
    		// Any failure is logged and reported as not found.
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    		return null;
    	}
    } // getJdoByGuid

    /**
     * Retrieve a WebSphereProcessDefinition from the store
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try {
            // The GUID is bound as a query parameter while the version is written into the filter.
            // Only the JDO of the context's version can match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            // The GUID is passed in text form because guid_ is a String field.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // runQuerySingle receives the filter, the parameter declaration and values, this class
            // and the persistence manager, and returns one match or null.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebSphereProcessDefinitionJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition found : " + guid);
                return result;
            }
            else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    } // getJdoByGuidInternal

    /**
     * Retrieve a WebSphereProcessDefinition from the updateMap
     */
    public static BaseJdo findJdo(WebSphereProcessDefinition obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Pending updates are searched by top GUID and the store by master GUID.
        Guid guid = getTopGuid(guidMap, obj);
        // A top GUID is needed even to search updateMap. Without one the object cannot be looked
        // up at all.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // getJdos includes JDOs entered only through JdoNoOpUpdate, so records that were merely
        // looked up earlier in this pass are found too.
        Set updatedJdos = updateMap.getJdos();
        
        // Each call scans every pending JDO, so its cost grows with the size of updateMap.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            
            try {
                // A pending JDO without a GUID is logged and skipped.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // No master GUID means there is nothing stored to query, so the method returns null
            // without touching the store.
            return null;
        }
        
        return getJdoByGuidInternal(masterGuid, ctx);
	} // findJdo

    /**
     * Retrieve a WebSphereProcessDefinition from the updateMap
     */
    public static BaseJdo findJdo(WebSphereProcessDefinition obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // A MissingKeyException from the lookup is replaced by one that names this model class.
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
            // save this param and rethrow the exception later!  
            missingKey = true;
        }
        
        if ( missingKey )
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition");
        else
            return null;
                    
    } // findJdo

    /*
     * Looks up a matching JDO by its key attributes, first in the updateMap, then in the store.
     */ 
    public static BaseJdo findSpecificJdo( WebSphereProcessDefinition obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Set updatedJdos;
        Iterator iter;
       
        Map objKeys = null;
        try
        {
            updatedJdos = updateMap.getJdos();
            // Keys are resolved once and reused for every pending JDO.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            iter = updatedJdos.iterator();
            
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                
                // Only pending JDOs of this class are matched by key. The store is then searched
                // by GUID through getJdo.
                if ( j instanceof WebSphereProcessDefinitionJdo &&
                     ((WebSphereProcessDefinitionJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
                    return j;
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            
            return null;
         
        }
        finally 
        {
            if (objKeys != null)
            {
                // The key map is cleared in finally, so it is released even when a lookup throws.
                objKeys.clear();
                objKeys = null;
            }
        }
    } // findSpecificJdo

	/**
     * Retrieve a WebSphereProcessDefinition from the updateMap
     */
	public static BaseJdo findJdoTest(WebSphereProcessDefinition obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Unlike findJdo, this has no wrapper around the lookup. A MissingKeyException from the
		// lookup passes straight to the caller.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
		{
      		return jdo;
		}
        
      	return null;
	} // findJdoTest

	/*
     * Like findSpecificJdo, but logs each key mismatch found.
     */ 
    public static BaseJdo findSpecificJdoTest( WebSphereProcessDefinition obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // No key map is built here. sameJdoTest resolves obj's parent anew for every pending JDO
        // it checks, so the cost grows with the size of updateMap.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
		        
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
			if ( j instanceof WebSphereProcessDefinition &&
            	 ((WebSphereProcessDefinitionJdo)j).sameJdoTest( obj, ctx, updateMap ) )
                return j;
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
            
        return null;
    } // findSpecificJdoTest

	/**
	 * Decides whether this pending JDO is the record for obj. It uses keys precomputed by
	 * getJdoKeys rather than reading obj's fields again.
	 */
	public boolean sameJdo( WebSphereProcessDefinition obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {

        boolean notSame = false;

		// check to Parent relationship
        if ( !notSame )
        {
           // Identity rests on the parent alone. Without a resolved parent in objKeys, no JDO
           // matches.
           if( objKeys.get("parentWebSphereProcessDefinition") != null )
           { 
               BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereProcessDefinition");
               BaseJdo jdoVal =  (BaseJdo) findLatestValue( this, "parent", 
                                                            parentWebSphereProcessDefinition_, updateMap );
               // The parent from the key map is checked against the latest parent value
               // findLatestValue gives for this JDO.
               if ( !jdoCompare( objVal, jdoVal ) )
                   notSame = true;
           }
           else
               notSame = true;
        }

		if ( !notSame ) 
			return true;

		return false;
    } // sameJdo
    
	/**
	 * Diagnostic twin of sameJdo. It resolves obj's parent itself and logs both values whenever
	 * they do not match.
	 */
	public boolean sameJdoTest( WebSphereProcessDefinition obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
        boolean notSame = false;

		// check to Parent relationship
        if ( !notSame )
        {
        try {
            // Unlike sameJdo, an obj with no parent matches any JDO here.
            if ( obj.hasParent() )
            { 
            // WebSphereServerJdo.findJdo may throw MissingKeyException. That exception is not
            // caught here and leaves this method.
            BaseJdo objVal = WebSphereServerJdo.findJdo(obj.getParent(), ctx, updateMap);
            BaseJdo jdoVal =  (BaseJdo)findLatestValue( this, "parent", parentWebSphereProcessDefinition_, updateMap );
			if ( !jdoCompare( objVal, jdoVal ) )
            {
                notSame = true;
			// new Exception() is passed only so that the log carries a stack trace.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition",
				jdoVal, objVal}), new Exception());
            }
        }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// A missing parent attribute is logged twice, once with the cause and once with the
			// attribute name, and counts as a mismatch.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition", "parent"}), new Exception());
            notSame = true;
         }
        }

		if ( !notSame ) 
			return true;

		return false;
	} // sameJdoTest

    public static Map getJdoKeys(WebSphereProcessDefinition obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // The only key is the parent JDO. If it cannot be resolved it is left out, and sameJdo
        // then matches nothing.
        Map keys = new HashMap(13);
        
        try
        {
            if(obj.hasParent())
            {
                // A null result from findJdo is still stored, and sameJdo treats it as missing.
                keys.put("parentWebSphereProcessDefinition", WebSphereServerJdo.findJdo(obj.getParent(),
                                                                                        ctx, updateMap)); 
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent that cannot be keyed is logged and left out. findSpecificJdo then depends
            // on the store lookup through getJdo to find a match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    } // getJdoKeys
        


	// ---- Function for Finding Similarity in JDOs ----------------------
    public boolean similarJdo(WebSphereProcessDefinitionJdo obj)
    {
         // No attributes are compared, so any non-null JDO counts as similar.
         if ( obj == null )
             return false;
         
        boolean notSimilar = false;

        if (!notSimilar) 
        {
            return true;
        }
        
        return false;
    } // similarJdo

    /**
     * Utility method to initialize the persistence instance from the TopologyObjects
     * The obj is a WebSphereProcessDefinition and values
     * need to be copied from obj to the JdoObject if not null.
     */
    public void updateJdoByObj(WebSphereProcessDefinition obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException
    {
      // processedObjs stops an object from being updated twice when it is reached again through
      // parent and child links in one persist.
      if (processedObjs.contains(obj)) {
          // A repeat visit returns before the BiDi settings are applied, so obj is changed only on
          // its first visit.
          return;
      }
    
		try {
			String bidiFormat = null;
			// The BiDi format comes from this JDO if it has one, else from the request, else the
			// fallback "ILYNN".
			if ( hasBidiFormat() )
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			
			if ( bidiFormat == null )
				bidiFormat = "ILYNN";
			
			// This request flag, not the value 3 set on obj just below, decides whether string
			// attributes are transformed.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// The caller's object is changed here. Its BiDi format and flag are overwritten before
			// any of its attributes are read.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

        try {
            if (obj.hasParent()) {
                WebSphereServerJdo parentJdo = (WebSphereServerJdo) WebSphereServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                if (parentJdo != null) {
                    // The parent link update is always queued, even when overwrite is false. Only
                    // the back pointer below depends on overwrite.
                    updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                    
                    // Set back pointer to the new object
                    if (parentWebSphereProcessDefinition_ == null || overwrite) {
                        if ( updateNow ) {
                            log_.debug("Updating Now parentWebSphereProcessDefinition");
                            // Only with updateNow is the field changed immediately. The persistJdo
                            // overloads in this class pass false, so on those paths the parent
                            // reaches this field through the queued JdoParentUpdate.
                            parentWebSphereProcessDefinition_ = parentJdo;
                        }
                        // The parent's processDefinition reference is pointed at this JDO, with a
                        // ConfiguredUsing relation.
                        updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "processDefinition", this, true, ConfiguredUsing.class, false));
                        BaseJdo xJdo = parentJdo.processDefinition_;
                        // The JDO the parent held before gets a no-op entry, so it takes part in
                        // this update pass.
                        if (xJdo != null) {
                            updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
                        }
                    }
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The object is marked processed after the parent link and before the children. Children
        // whose parent is obj therefore do not re-enter this update.
        processedObjs.add(obj);

        // Set simple attributes
    
        try {
            // Each simple attribute is written only when obj has a value and the stored field is
            // null or overwrite is set. A value missing on obj never clears a stored one.
            if (obj.hasRunAsUser() && (runAsUser_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getRunAsUser(), 192);
                // The string is transformed only when obj carries a BiDi format and the request
                // flag is not 3.
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "runAsUser");
                    // The purified value is transformed, so trimming happens before the BiDi
                    // transform, not after it.
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "runAsUser", strVal));
                
                // With updateNow the field is set at once. Otherwise the value reaches the field
                // only when updateMap is applied.
                if ( updateNow ) {
                    runAsUser_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            // Follows the same pattern as runAsUser. Each string attribute through sourceToken
            // does the same, with objectType, description and the integer fields as the exceptions
            // noted at their blocks.
            if (obj.hasExecutableName() && (executableName_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getExecutableName(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "executableName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "executableName", strVal));
                
                if ( updateNow ) {
                    executableName_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasWorkingDirectory() && (workingDirectory_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getWorkingDirectory(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "workingDirectory");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "workingDirectory", strVal));
                
                if ( updateNow ) {
                    workingDirectory_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasMonitoringPolicy()) {
                if (obj.getMonitoringPolicy() != null)
                {
                    try {
                        // The child is given obj as its parent when it has none, so it can be
                        // named and matched under this definition.
                        if (!obj.getMonitoringPolicy().hasParent() || obj.getMonitoringPolicy().getParent() == null)
                        {
                            // setParent is called on the caller's child model object, so obj's
                            // object graph is changed in place.
                            obj.getMonitoringPolicy().setParent(obj);
                        }
                    }
                    catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        // If reading the child's parent fails, the parent is set anyway.
                        obj.getMonitoringPolicy().setParent(obj);
                    }
                }
                
            // This object has one child, persist it in case it has changed
                BaseJdo bj = (WebSphereProcessMonitoringPolicyJdo) persistOther(obj.getMonitoringPolicy(), guidMap, ctx, processedObjs, 
                                           updateMap, stknGuidMap );
            
                // The child is persisted on every call. The link to it is replaced only when unset
                // or when overwrite is on.
                if (monitoringPolicy_ == null || overwrite) {
                    updateMap.add(this, new JdoObjectUpdate(this, "monitoringPolicy",
                                                            bj, true, Evaluates.class, true));
                    if ( updateNow )
                        monitoringPolicy_ = (WebSphereProcessMonitoringPolicyJdo) bj;
                
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            // Children are persisted whatever overwrite says. Only the list link further down
            // depends on it.
            if (obj.hasJVMSettings()) {
                // The model object's array may hold null entries. The loop below skips them.
                WebSphereJVMSettings[] array = obj.getJVMSettings();
            
                // This object is an owner of the children, so persist all the children
                List newSet = new Vector();
                if (array != null) {
                    for (int i=0; i<array.length; i++) {
                        // Null entries are logged and skipped, so the stored list can be shorter
                        // than the incoming array.
                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings"}));
                        }
                        else {
                            try {
                                // Parent defaulting works as for the monitoring policy: a child
                                // without a parent gets obj.
                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                    array[i].setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }

                            // persistOther returns the child's JDO. It must be a
                            // WebSphereJVMSettingsJdo for the cast when it is added to newSet, or
                            // the outer catch turns the failure into MissingKeyException.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                            newSet.add((WebSphereJVMSettingsJdo)bj);
                        }
                    }
                }
            
                // The whole list is replaced, not merged, so children missing from obj drop out of
                // the link. An empty incoming array stores an empty list.
                if (JVMSettings_ == null || overwrite) {
            
                    updateMap.add(this, new JdoArrayUpdate(this, "JVMSettings", 
                                                           newSet.toArray(new WebSphereJVMSettings[0]),
                                                           true, Uses.class, false));
                    if ( updateNow ) {
                        log_.debug("Updating Now JVMSettings");
                        JVMSettings_ = newSet;
                    }
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasStdinFilename() && (stdinFilename_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getStdinFilename(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "stdinFilename");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "stdinFilename", strVal));
                
                if ( updateNow ) {
                    stdinFilename_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasUmask() && (umask_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getUmask(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "umask");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "umask", strVal));
                
                if ( updateNow ) {
                    umask_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasStdoutFilename() && (stdoutFilename_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getStdoutFilename(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "stdoutFilename");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "stdoutFilename", strVal));
                
                if ( updateNow ) {
                    stdoutFilename_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasRunAsGroup() && (runAsGroup_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getRunAsGroup(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "runAsGroup");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "runAsGroup", strVal));
                
                if ( updateNow ) {
                    runAsGroup_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasStderrFilename() && (stderrFilename_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getStderrFilename(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "stderrFilename");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "stderrFilename", strVal));
                
                if ( updateNow ) {
                    stderrFilename_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            // Integer attributes are copied as they are, with no purifying and no BiDi transform.
            if (obj.hasProcessPriority() && (processPriority_ == null || overwrite)) {
                // The value is boxed as given, with no purifying and no range check.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "processPriority", new Integer(obj.getProcessPriority())));
                
                if ( updateNow ) {
                    processPriority_ = new Integer(obj.getProcessPriority()); 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasExecutableTarget() && (executableTarget_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getExecutableTarget(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "executableTarget");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "executableTarget", strVal));
                
                if ( updateNow ) {
                    executableTarget_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasRunInProcessGroup() && (runInProcessGroup_ == null || overwrite)) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "runInProcessGroup", new Integer(obj.getRunInProcessGroup())));
                
                if ( updateNow ) {
                    runInProcessGroup_ = new Integer(obj.getRunInProcessGroup()); 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasExecutableArguments() && (executableArguments_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getExecutableArguments(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "executableArguments");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "executableArguments", strVal));
                
                if ( updateNow ) {
                    executableArguments_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasExecutableTargetKind() && (executableTargetKind_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getExecutableTargetKind(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "executableTargetKind");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "executableTargetKind", strVal));
                
                if ( updateNow ) {
                    executableTargetKind_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getManagedSystemName(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "managedSystemName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                
                if ( updateNow ) {
                    managedSystemName_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getContextIp(), 192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                	log_.debug("BiDi Transf of" + "contextIp");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                
                if ( updateNow ) {
                    contextIp_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            // objectType is written whenever obj has it, regardless of overwrite. A failure here
            // is ignored without logging.
            if (obj.hasObjectType()) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                
                if ( updateNow ) {
                    objectType_ = obj.getObjectType(); 
                }
            }
        }
        catch (AttributeNotSetException ex) {
        }
    
        // obj's format was set above, so this branch stores the resolved format whenever
        // bidiFormat_ is unset or overwrite is on.
        try {
            // Override default/inherit
	    if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
            // transform the purify string
            	String strVal = purifyString(obj.getBidiFormat(), 192);
            	if (obj.hasBidiFormat() && bidiFlag != 3) {
            	log_.debug("BiDi Transf of" + "bidiFormat");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	}
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                
                if ( updateNow ) bidiFormat_ = strVal; 
            }
        }
       
        catch (AttributeNotSetException ex) 
        { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        try {
            if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getCDMSource(), 192);
            	if (obj.hasBidiFormat() && bidiFlag != 3) {
	            log_.debug("BiDi Transf of" + "CDMSource");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	}
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                
                if ( updateNow ) {
                    CDMSource_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasLabel() && (label_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getLabel(), 192);
            	if (obj.hasBidiFormat() && bidiFlag != 3) {
            	log_.debug("BiDi Transf of" + "label");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	}
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                
                if ( updateNow ) {
                    label_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            // obj's flag was set to 3 above, so that value is stored here, not the request flag.
            if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                
                if ( updateNow ) {
                    bidiFlag_ = new Integer(obj.getBidiFlag()); 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            // description goes through purifyBlob, without the 192 limit used for the other
            // strings.
            if (obj.hasDescription() && (description_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyBlob(obj.getDescription());
            	if (obj.hasBidiFormat() && bidiFlag != 3) {
            	log_.debug("BiDi Transf of" + "description");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	}
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                
                if ( updateNow ) {
                    description_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                
                if ( updateNow ) {
                    adminState_ = new Integer(obj.getAdminState()); 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                // transform the purify string
            	String strVal = purifyString(obj.getSourceToken(), 192);
            	if (obj.hasBidiFormat() && bidiFlag != 3) {
            	log_.debug("BiDi Transf of" + "sourceToken");
                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	}
                
                updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                
                if ( updateNow ) {
                    sourceToken_ = strVal; 
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
			
		} // try
		catch (Exception ex) {
			// This outer catch also receives runtime failures, such as a ClassCastException from a
			// child JDO cast, and turns them into MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Any failure inside ends as MissingKeyException. An original MissingKeyException is
			// rethrown unchanged.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
    } // updateJdoByObj

    /**
     * Utility method to copy the persistence instance to the copyToJdo
     * The JDO class name of the object passed in must be the same as this one.
     *
     * @param copyToJdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
		// A target of another class is logged and left untouched.
		if ( !(copyToJdo instanceof WebSphereProcessDefinitionJdo ) ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		WebSphereProcessDefinitionJdo jdo = (WebSphereProcessDefinitionJdo)copyToJdo;

		// Only non-null fields are copied, so the target keeps its own values wherever this object
		// has none. version, pk, deleted, runId, priority and cmdbSource are never copied.
		try {
			// Set simple attributes

			if (parentWebSphereProcessDefinition_ != null) {
                // The parent goes through checkForMorphTarget, so a parent that is itself being
                // morphed is replaced by its target.
                jdo.parentWebSphereProcessDefinition_ = (WebSphereServerJdo) updateMap.checkForMorphTarget(parentWebSphereProcessDefinition_);
			}
    
			if (runAsUser_ != null) {
				jdo.runAsUser_ = runAsUser_;
			}
            
			if (executableName_ != null) {
				jdo.executableName_ = executableName_;
			}
            
			if (workingDirectory_ != null) {
				jdo.workingDirectory_ = workingDirectory_;
			}
            
			if (monitoringPolicy_ != null) {
				// The child is shared, not copied. It gets a queued parent update pointing at the
				// target.
				jdo.monitoringPolicy_ = monitoringPolicy_;
				if (monitoringPolicy_ != null) {
					updateMap.add(jdo.monitoringPolicy_, new JdoParentUpdate(jdo.monitoringPolicy_,
							"parent", jdo, null, false));
				}
			}
            
			if (JVMSettings_ != null) {
				// The list object itself is shared, so both JDOs refer to the same list. Each
				// child gets a queued parent update pointing at the target.
				jdo.JVMSettings_ = JVMSettings_;
				if (jdo.JVMSettings_ != null) { 
					Iterator iter = jdo.JVMSettings_.iterator();
					while (iter.hasNext()) {
						// Each element is cast to WebSphereJVMSettingsJdo. An element of another
						// class ends in the catch below and stops the copy part way.
						WebSphereJVMSettingsJdo child = (WebSphereJVMSettingsJdo)iter.next();
						updateMap.add(child, new JdoParentUpdate(child, "parent", 
								jdo, null, false));
					}
				}
			}
            
			if (stdinFilename_ != null) {
				jdo.stdinFilename_ = stdinFilename_;
			}
            
			if (umask_ != null) {
				jdo.umask_ = umask_;
			}
            
			if (stdoutFilename_ != null) {
				jdo.stdoutFilename_ = stdoutFilename_;
			}
            
			if (runAsGroup_ != null) {
				jdo.runAsGroup_ = runAsGroup_;
			}
            
			if (stderrFilename_ != null) {
				jdo.stderrFilename_ = stderrFilename_;
			}
            
			if (processPriority_ != null) {
				jdo.processPriority_ = processPriority_;
			}
            
			if (executableTarget_ != null) {
				jdo.executableTarget_ = executableTarget_;
			}
            
			if (runInProcessGroup_ != null) {
				jdo.runInProcessGroup_ = runInProcessGroup_;
			}
            
			if (executableArguments_ != null) {
				jdo.executableArguments_ = executableArguments_;
			}
            
			if (executableTargetKind_ != null) {
				jdo.executableTargetKind_ = executableTargetKind_;
			}
            
			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_;
			}
            
			// cmdbSource_ is copied here like the other fields whenever it is set.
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
            
			// The target takes the source's GUID string. In persistJdo's morph branch both already
			// match, because the target was built with the existing GUID.
			if (guid_ != null) {
				jdo.guid_ = guid_;
			}
            
			if (adminState_ != null) {
				jdo.adminState_ = adminState_;
			}
            
			// The source's timestamp replaces the one the target's constructor set.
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


		} // try
		catch (Exception ex) {
			// Fields copied before the failure stay copied, and queued parent updates stay queued.
			// Nothing is rolled back.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
    } // copyJdo


    /**
     * Utility method to remove refrences to this object from
     * it's children.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
              // Only the owned children are handled; the parent link is left as it is.
              removeOthers(JVMSettings_, ctx);
      removeOther(monitoringPolicy_, ctx);
	} // removeJdoRefs

    /**
     * Utility method to remove refrences to this object from
     * it's children.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
              removeOthers(JVMSettings_, ctx, removedGuidSet);
      removeOther(monitoringPolicy_, ctx, removedGuidSet);
	} // removeJdoRefs

    /**
     * Utility method to delete the children of this object.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
              // The owned children are deleted, JVM settings first, then the monitoring policy.
              deleteOthers(JVMSettings_, ctx);
      deleteOther(monitoringPolicy_, ctx);
	} // deleteJdoRefs

    /**
     * Utility method to delete the children of this object.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
              // Same order as the overload without the set: JVM settings first, then the
              // monitoring policy.
              deleteOthers(JVMSettings_, ctx, removedGuidSet);
      deleteOther(monitoringPolicy_, ctx, removedGuidSet);
	} // deleteJdoRefs

	/**
	 * Utility method to restore this object
	 */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only this object is undeleted. Children deleted through deleteJdoRefs stay deleted.
        undelete();
	} // restoreJdo

	/**
     * Function to compare different versions of the objects
     *
     * @param o
     * @param includeDynamic
     * @param includeDeep
     *
     * @return ObjectCompareResults
     */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh refMap on each top-level call limits cycle tracking to this one comparison run.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} // compareJdo

	/**
     * Function to compare different versions of the objects
     *
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     *
     * @return ObjectCompareResults
     */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check to see if we have compared these before, objects may have references to each other.
		if (refMap.get(this,o) != null)
		{
			// A pair that is already being compared returns empty results. This stops endless
			// recursion through objects that refer to each other.
			return new ObjectCompareResults(this, o);
		}

		// Not compared: contextIp, objectType, CDMSource, the parent, displayName, and the core
		// fields other than createdBy, lastModifiedTime and lastModifiedBy.
		ObjectCompareResults results = new ObjectCompareResults(this,o);
		// The pair is registered before any nested comparison, so a cycle back to it hits the
		// check above.
		refMap.put(this,o,results);

		WebSphereProcessDefinitionJdo obj;
		try
		{
			// An argument of another class gives empty results, meaning no differences.
			obj = (WebSphereProcessDefinitionJdo)o;
		}
		catch(Exception ex)
		{
			return results;
		}


    
		// Compare primitive datatypes and simple strings/blobs

			if (runAsUser_ != null || obj.runAsUser_ != null) {
				// A value on one side only counts as a difference. Both null counts as none. Two
				// non-null values are compared with equals.
				if ( runAsUser_ == null) {
					results.addNestedResults("runAsUser", new PrimitiveCompareResults(null, obj.runAsUser_));
				} else if ( obj.runAsUser_ == null) {
					results.addNestedResults("runAsUser", new PrimitiveCompareResults(runAsUser_, null));
				} else if  ( !runAsUser_.equals(obj.runAsUser_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "runAsUser");
					results.addNestedResults("runAsUser", new PrimitiveCompareResults(runAsUser_, obj.runAsUser_));
				}
			}

			if (executableName_ != null || obj.executableName_ != null) {
				if ( executableName_ == null) {
					results.addNestedResults("executableName", new PrimitiveCompareResults(null, obj.executableName_));
				} else if ( obj.executableName_ == null) {
					results.addNestedResults("executableName", new PrimitiveCompareResults(executableName_, null));
				} else if  ( !executableName_.equals(obj.executableName_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "executableName");
					results.addNestedResults("executableName", new PrimitiveCompareResults(executableName_, obj.executableName_));
				}
			}

			if (workingDirectory_ != null || obj.workingDirectory_ != null) {
				if ( workingDirectory_ == null) {
					results.addNestedResults("workingDirectory", new PrimitiveCompareResults(null, obj.workingDirectory_));
				} else if ( obj.workingDirectory_ == null) {
					results.addNestedResults("workingDirectory", new PrimitiveCompareResults(workingDirectory_, null));
				} else if  ( !workingDirectory_.equals(obj.workingDirectory_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "workingDirectory");
					results.addNestedResults("workingDirectory", new PrimitiveCompareResults(workingDirectory_, obj.workingDirectory_));
				}
			}

			// A policy on one side only is recorded with null on the other side. Only two non-null
			// policies get a deep compare.
			if (monitoringPolicy_ == null && obj.monitoringPolicy_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "monitoringPolicy");
				results.addNestedResults("monitoringPolicy", new ObjectCompareResults(null, obj.monitoringPolicy_));
			} else if (monitoringPolicy_ != null && obj.monitoringPolicy_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "monitoringPolicy");
				results.addNestedResults("monitoringPolicy", new ObjectCompareResults(monitoringPolicy_, null));
			} else if (monitoringPolicy_ != null && obj.monitoringPolicy_ != null) {
				// The monitoring policy is compared in depth with the shared refMap. Only a
				// non-empty result is recorded.
				ObjectCompareResults monitoringResults = monitoringPolicy_.compareJdo(obj.monitoringPolicy_, includeDynamic, includeDeep, refMap);
				if (!monitoringResults.isEmpty()) {
					results.addNestedResults("monitoringPolicy", monitoringResults);
				}
			}

            // Compare Collections 
            ArrayCompareResults arrayCmp = null;
			Collection leftCol = null;
			Collection rightCol = null;
            
            // arrayCmp is created even when both lists are empty. It is added to the results only
            // if it ends non-empty.
            arrayCmp = new ArrayCompareResults();
            leftCol = JVMSettings_;
            rightCol = obj.JVMSettings_;
            // Null and empty lists count as the same, so null against empty gives no difference.
            if ( !(leftCol == null || leftCol.size() == 0)
                 || !(rightCol == null || rightCol.size() == 0)) {
					if (leftCol != null) {
						Iterator leftIter = leftCol.iterator();
						while (leftIter.hasNext()) {
							// Elements are cast to WebSphereJVMSettingsJdo. The similarJdo and
							// compareJdo called on them are that class's own methods.
							WebSphereJVMSettingsJdo jdoLeft = (WebSphereJVMSettingsJdo)leftIter.next();
							boolean matchFound = false;
						if ( rightCol != null ) {
							Iterator rightIter = rightCol.iterator();
							while (rightIter.hasNext()) {
								WebSphereJVMSettingsJdo jdoRight = (WebSphereJVMSettingsJdo)rightIter.next();
								// Each left child is matched with the first similar right child,
								// and only matched pairs are compared in depth. Example: left {A,
								// B} against right {C}, with A similar to C, compares A with C and
								// records B as left-only.
								if (jdoLeft.similarJdo(jdoRight)) {
									matchFound = true;
									// The shared refMap is passed on, so a child pair already
									// being compared higher up returns empty results instead of
									// recursing.
									ObjectCompareResults jvmResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
									if (!jvmResults.isEmpty())
									{
									arrayCmp.addNestedResultsMatch(jvmResults);
									}
									break;
								}
							}
						}
						if (!matchFound) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "JVMSettings, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							jdoLeft, null));
							}
						}
					}
					// The second pass compares nothing. It only records right children that have
					// no similar left child.
					if (rightCol != null) {
						Iterator rightIter = rightCol.iterator();
						while (rightIter.hasNext()) {
							WebSphereJVMSettingsJdo jdoRight = (WebSphereJVMSettingsJdo)rightIter.next();
							boolean matchFound = false;
							if ( leftCol != null ) {
								Iterator leftIter = leftCol.iterator();
								while (leftIter.hasNext()) {
									WebSphereJVMSettingsJdo jdoLeft = (WebSphereJVMSettingsJdo)leftIter.next();
									if (jdoRight.similarJdo(jdoLeft)) {
										matchFound = true;
										break;
									}
								}
							}
							if (!matchFound) {
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "JVMSettings, right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}
            }
            if (!arrayCmp.isEmpty())
            {
            	results.addNestedResults("JVMSettings", arrayCmp);
            }


			if (stdinFilename_ != null || obj.stdinFilename_ != null) {
				if ( stdinFilename_ == null) {
					results.addNestedResults("stdinFilename", new PrimitiveCompareResults(null, obj.stdinFilename_));
				} else if ( obj.stdinFilename_ == null) {
					results.addNestedResults("stdinFilename", new PrimitiveCompareResults(stdinFilename_, null));
				} else if  ( !stdinFilename_.equals(obj.stdinFilename_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "stdinFilename");
					results.addNestedResults("stdinFilename", new PrimitiveCompareResults(stdinFilename_, obj.stdinFilename_));
				}
			}

			if (umask_ != null || obj.umask_ != null) {
				if ( umask_ == null) {
					results.addNestedResults("umask", new PrimitiveCompareResults(null, obj.umask_));
				} else if ( obj.umask_ == null) {
					results.addNestedResults("umask", new PrimitiveCompareResults(umask_, null));
				} else if  ( !umask_.equals(obj.umask_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "umask");
					results.addNestedResults("umask", new PrimitiveCompareResults(umask_, obj.umask_));
				}
			}

			if (stdoutFilename_ != null || obj.stdoutFilename_ != null) {
				if ( stdoutFilename_ == null) {
					results.addNestedResults("stdoutFilename", new PrimitiveCompareResults(null, obj.stdoutFilename_));
				} else if ( obj.stdoutFilename_ == null) {
					results.addNestedResults("stdoutFilename", new PrimitiveCompareResults(stdoutFilename_, null));
				} else if  ( !stdoutFilename_.equals(obj.stdoutFilename_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "stdoutFilename");
					results.addNestedResults("stdoutFilename", new PrimitiveCompareResults(stdoutFilename_, obj.stdoutFilename_));
				}
			}

			if (runAsGroup_ != null || obj.runAsGroup_ != null) {
				if ( runAsGroup_ == null) {
					results.addNestedResults("runAsGroup", new PrimitiveCompareResults(null, obj.runAsGroup_));
				} else if ( obj.runAsGroup_ == null) {
					results.addNestedResults("runAsGroup", new PrimitiveCompareResults(runAsGroup_, null));
				} else if  ( !runAsGroup_.equals(obj.runAsGroup_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "runAsGroup");
					results.addNestedResults("runAsGroup", new PrimitiveCompareResults(runAsGroup_, obj.runAsGroup_));
				}
			}

			if (stderrFilename_ != null || obj.stderrFilename_ != null) {
				if ( stderrFilename_ == null) {
					results.addNestedResults("stderrFilename", new PrimitiveCompareResults(null, obj.stderrFilename_));
				} else if ( obj.stderrFilename_ == null) {
					results.addNestedResults("stderrFilename", new PrimitiveCompareResults(stderrFilename_, null));
				} else if  ( !stderrFilename_.equals(obj.stderrFilename_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "stderrFilename");
					results.addNestedResults("stderrFilename", new PrimitiveCompareResults(stderrFilename_, obj.stderrFilename_));
				}
			}

			if (processPriority_ != null || obj.processPriority_ != null) {
				if ( processPriority_ == null) {
					results.addNestedResults("processPriority", new PrimitiveCompareResults(null, obj.processPriority_));
				} else if ( obj.processPriority_ == null) {
					results.addNestedResults("processPriority", new PrimitiveCompareResults(processPriority_, null));
				} else if  ( !processPriority_.equals(obj.processPriority_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "processPriority");
					results.addNestedResults("processPriority", new PrimitiveCompareResults(processPriority_, obj.processPriority_));
				}
			}

			if (executableTarget_ != null || obj.executableTarget_ != null) {
				if ( executableTarget_ == null) {
					results.addNestedResults("executableTarget", new PrimitiveCompareResults(null, obj.executableTarget_));
				} else if ( obj.executableTarget_ == null) {
					results.addNestedResults("executableTarget", new PrimitiveCompareResults(executableTarget_, null));
				} else if  ( !executableTarget_.equals(obj.executableTarget_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "executableTarget");
					results.addNestedResults("executableTarget", new PrimitiveCompareResults(executableTarget_, obj.executableTarget_));
				}
			}

			if (runInProcessGroup_ != null || obj.runInProcessGroup_ != null) {
				if ( runInProcessGroup_ == null) {
					results.addNestedResults("runInProcessGroup", new PrimitiveCompareResults(null, obj.runInProcessGroup_));
				} else if ( obj.runInProcessGroup_ == null) {
					results.addNestedResults("runInProcessGroup", new PrimitiveCompareResults(runInProcessGroup_, null));
				} else if  ( !runInProcessGroup_.equals(obj.runInProcessGroup_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "runInProcessGroup");
					results.addNestedResults("runInProcessGroup", new PrimitiveCompareResults(runInProcessGroup_, obj.runInProcessGroup_));
				}
			}

			if (executableArguments_ != null || obj.executableArguments_ != null) {
				if ( executableArguments_ == null) {
					results.addNestedResults("executableArguments", new PrimitiveCompareResults(null, obj.executableArguments_));
				} else if ( obj.executableArguments_ == null) {
					results.addNestedResults("executableArguments", new PrimitiveCompareResults(executableArguments_, null));
				} else if  ( !executableArguments_.equals(obj.executableArguments_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "executableArguments");
					results.addNestedResults("executableArguments", new PrimitiveCompareResults(executableArguments_, obj.executableArguments_));
				}
			}

			if (executableTargetKind_ != null || obj.executableTargetKind_ != null) {
				if ( executableTargetKind_ == null) {
					results.addNestedResults("executableTargetKind", new PrimitiveCompareResults(null, obj.executableTargetKind_));
				} else if ( obj.executableTargetKind_ == null) {
					results.addNestedResults("executableTargetKind", new PrimitiveCompareResults(executableTargetKind_, null));
				} else if  ( !executableTargetKind_.equals(obj.executableTargetKind_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "executableTargetKind");
					results.addNestedResults("executableTargetKind", new PrimitiveCompareResults(executableTargetKind_, obj.executableTargetKind_));
				}
			}

			if (managedSystemName_ != null || obj.managedSystemName_ != null) {
				if ( managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
				} else if ( obj.managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
				} else if  ( !managedSystemName_.equals(obj.managedSystemName_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
				}
			}

			// createdBy, lastModifiedTime and lastModifiedBy are compared, so two versions written
			// by different users are reported as different even when every other attribute
			// matches.
			if (createdBy_ != null || obj.createdBy_ != null) {
				if ( createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
				} else if ( obj.createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
				} else if  ( !createdBy_.equals(obj.createdBy_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
				}
			}

			if (bidiFormat_ != null || obj.bidiFormat_ != null) {
				if ( bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
				} else if ( obj.bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
				} else if  ( !bidiFormat_.equals(obj.bidiFormat_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
				}
			}

			if (label_ != null || obj.label_ != null) {
				if ( label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
				} else if ( obj.label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
				} else if  ( !label_.equals(obj.label_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "label");
					results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
				}
			}

			if (bidiFlag_ != null || obj.bidiFlag_ != null) {
				if ( bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
				} else if ( obj.bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
				} else if  ( !bidiFlag_.equals(obj.bidiFlag_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
				}
			}

			if (description_ != null || obj.description_ != null) {
				if ( description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
				} else if ( obj.description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
				} else if  ( !description_.equals(obj.description_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "description");
					results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
				}
			}

			// Two versions of one object share a GUID and show no difference here. Comparing two
			// distinct objects reports their GUIDs.
			if (guid_ != null || obj.guid_ != null) {
				if ( guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
				} else if ( obj.guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
				} else if  ( !guid_.equals(obj.guid_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
				}
			}

			if (adminState_ != null || obj.adminState_ != null) {
				if ( adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
				} else if ( obj.adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
				} else if  ( !adminState_.equals(obj.adminState_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
				}
			}

			// Saves at different milliseconds give different values, so this entry appears
			// whenever the two versions were written at different times.
			if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
				if ( lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
				} else if ( obj.lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
				} else if  ( !lastModifiedTime_.equals(obj.lastModifiedTime_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
				}
			}

			if (sourceToken_ != null || obj.sourceToken_ != null) {
				if ( sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
				} else if ( obj.sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
				} else if  ( !sourceToken_.equals(obj.sourceToken_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
				}
			}

			if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
				if ( lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
				} else if ( obj.lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
				} else if  ( !lastModifiedBy_.equals(obj.lastModifiedBy_) ) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo - Diff = " + "lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
				}
			}


		return results;
	} // compareJdo

	/**
     * Determines if versions of this JDO exist.
	 * 
	 * @param ctx
     *
     * @return true if versions of this JDO exist
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// This matches rows with this GUID in any version except 0. A stored copy of this object
		// with a non-zero version is enough.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();

		// The stored guid_ string is the only parameter value bound to guidParam.
		paramList.add(guid_);

		// Only whether a row comes back matters. The result itself is discarded.
		return runQuerySingle(filter, paramDecl, paramList, WebSphereProcessDefinitionJdo.class, ctx.getPersistenceManager(), true) != null;
	} // versionedJdoExists


    /**
     * Turns a class name into a Class. A missing class is rethrown as NoClassDefFoundError, so
     * building the static field tables fails when this class loads.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Called through the registered prototype to make a managed instance for an object id. It uses
     * the no-argument constructor, attaches the state manager and copies the key from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereProcessDefinitionJdo result = new WebSphereProcessDefinitionJdo();
        result.jdoStateManager = sm;
        // New managed instances start with jdoFlags 1. The guarded getters below return fields
        // directly only when jdoFlags is at most 0, so these instances ask the state manager until
        // it replaces the flags.
        result.jdoFlags = 1;
        // pk_ is the only key field, so this sets pk_ from the oid.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above without an object id, so the key is left unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereProcessDefinitionJdo result = new WebSphereProcessDefinitionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in sorted character order, with capitalized names first. A name's position is
     * its field number relative to jdoInheritedFieldCount, and every switch below uses the same
     * numbering. Adding a field means inserting it here and renumbering every case after it.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "JVMSettings_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "executableArguments_", "executableName_", "executableTargetKind_", "executableTarget_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "monitoringPolicy_", "objectType_", "parentWebSphereProcessDefinition_", "pk_", "priority_", "processPriority_", "runAsGroup_", "runAsUser_", "runId_", "runInProcessGroup_", "sourceToken_", "stderrFilename_", "stdinFilename_", "stdoutFilename_", "umask_", "version_", "workingDirectory_" };
    /**
     * Types line up with jdoFieldNames by position. Primitive fields use the TYPE constants, and
     * the other fields use their Class objects.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.util.List"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE, class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE, class$("java.lang.String") };
    /**
     * One entry per field, in the same order as the names. The values are passed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags = { 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned here, so it stays null and registration records no persistent superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and field numbers start at 0. Every switch and key method
     * still adds or subtracts it.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class loads. Besides the tables, it hands JDOImplHelper a prototype built
        // with the no-argument constructor, which later serves jdoNewInstance calls.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereProcessDefinitionJdo());
    }

    /**
     * 37 matches the length of jdoFieldNames and the cases 0 to 36 in each switch.
     */
    protected static int jdoGetManagedFieldCount() { return 37; }

    /**
     * The state manager pushes a value into one field, given by its absolute number. The case
     * number is that number minus the inherited count.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        // A number below this class's range belongs to no field here and is rejected.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: JVMSettings_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: executableArguments_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: executableName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: executableTargetKind_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: executableTarget_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: monitoringPolicy_ = (WebSphereProcessMonitoringPolicyJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: parentWebSphereProcessDefinition_ = (WebSphereServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 25: processPriority_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: runAsGroup_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: runAsUser_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 29: runInProcessGroup_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 30: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: stderrFilename_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 32: stdinFilename_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: stdoutFilename_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: umask_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 35: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 36: workingDirectory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Numbers above 36 are rejected the same way.
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in array order. An invalid number stops the loop with an exception after the
     * earlier fields were already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Works in the opposite direction: it hands one field's current value to the state manager,
     * using the provided method that matches the field's type.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, JVMSettings_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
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
        case 11: jdoStateManager.providedStringField(this, fieldNumber, executableArguments_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, executableName_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, executableTargetKind_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, executableTarget_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, monitoringPolicy_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, parentWebSphereProcessDefinition_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 24: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, processPriority_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, runAsGroup_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, runAsUser_);
        return;
        case 28: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 29: jdoStateManager.providedObjectField(this, fieldNumber, runInProcessGroup_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 31: jdoStateManager.providedStringField(this, fieldNumber, stderrFilename_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, stdinFilename_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, stdoutFilename_);
        return;
        case 34: jdoStateManager.providedStringField(this, fieldNumber, umask_);
        return;
        case 35: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 36: jdoStateManager.providedStringField(this, fieldNumber, workingDirectory_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides fields in array order and, like jdoReplaceFields, stops at the first invalid
     * number.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance of this class. Only jdoCopyFields calls it.
     */
    protected void jdoCopyField(WebSphereProcessDefinitionJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        // The list is shared by reference, not cloned, so both instances then hold the same List.
        case 1: JVMSettings_ = objPC.JVMSettings_;
        return;
        case 2: adminState_ = objPC.adminState_;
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
        case 11: executableArguments_ = objPC.executableArguments_;
        return;
        case 12: executableName_ = objPC.executableName_;
        return;
        case 13: executableTargetKind_ = objPC.executableTargetKind_;
        return;
        case 14: executableTarget_ = objPC.executableTarget_;
        return;
        case 15: guid_ = objPC.guid_;
        return;
        case 16: label_ = objPC.label_;
        return;
        case 17: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 18: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 19: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 20: monitoringPolicy_ = objPC.monitoringPolicy_;
        return;
        case 21: objectType_ = objPC.objectType_;
        return;
        case 22: parentWebSphereProcessDefinition_ = objPC.parentWebSphereProcessDefinition_;
        return;
        case 23: pk_ = objPC.pk_;
        return;
        case 24: priority_ = objPC.priority_;
        return;
        case 25: processPriority_ = objPC.processPriority_;
        return;
        case 26: runAsGroup_ = objPC.runAsGroup_;
        return;
        case 27: runAsUser_ = objPC.runAsUser_;
        return;
        case 28: runId_ = objPC.runId_;
        return;
        case 29: runInProcessGroup_ = objPC.runInProcessGroup_;
        return;
        case 30: sourceToken_ = objPC.sourceToken_;
        return;
        case 31: stderrFilename_ = objPC.stderrFilename_;
        return;
        case 32: stdinFilename_ = objPC.stdinFilename_;
        return;
        case 33: stdoutFilename_ = objPC.stdoutFilename_;
        return;
        case 34: umask_ = objPC.umask_;
        return;
        case 35: version_ = objPC.version_;
        return;
        case 36: workingDirectory_ = objPC.workingDirectory_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager. The first check rejects different
     * managers, and the second rejects a pair where both are null.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebSphereProcessDefinitionJdo other = (WebSphereProcessDefinitionJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * A transient instance has no state manager and reports no persistence manager. getDisplayName
     * uses that to skip the store write.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * Object id queries return null for an instance with no state manager.
     */
    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * Each status query answers false for an instance with no state manager and otherwise asks the
     * manager.
     */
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

    /**
     * writeObject calls this before default serialization, so the manager can prepare the instance
     * while it is still attached.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Without a state manager, marking a field dirty does nothing.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * jdoFlags is taken from the state manager. It decides which shortcuts the field accessors
     * below may use.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Marked transient so that neither the manager nor the flags are written when the object is
     * serialized.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Objects built by the two-argument constructor keep jdoFlags 0 and have no state manager, so
     * the jdoSet accessors below write their fields directly.
     */
    protected transient byte jdoFlags;

    /**
     * Synchronized so two threads cannot install managers at once. An existing manager decides on
     * its own replacement. Installing the first manager requires JDOPermission.SET_STATE_MANAGER
     * when a SecurityManager is present.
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
     * pk_ is field 23, so the key is read from the supplier at jdoInheritedFieldCount + 23.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebSphereProcessDefinitionJdoKey o = (WebSphereProcessDefinitionJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 23);
    }

    /**
     * Copies pk_ straight into the key object without going through a field supplier.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSphereProcessDefinitionJdoKey o = (WebSphereProcessDefinitionJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Reverse of the supplier method above: the key's pk_ goes to the consumer as field 23.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSphereProcessDefinitionJdoKey o = (WebSphereProcessDefinitionJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 23, o.pk_);
    }

    /**
     * Copies the key's pk_ directly into this instance's pk_.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSphereProcessDefinitionJdoKey o = (WebSphereProcessDefinitionJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key object from its text form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new WebSphereProcessDefinitionJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebSphereProcessDefinitionJdoKey();
    }

    /**
     * Read path for a managed field. The field is returned directly when jdoFlags is at most 0,
     * when there is no state manager, or when the field is loaded. Otherwise the state manager
     * supplies the value, passing the current one along.
     */
    public final static String jdoGetCDMSource_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write path. With jdoFlags 0 or no state manager the field is set directly. Otherwise the
     * manager receives the old and new values, so it can track the change.
     */
    public final static void jdoSetCDMSource_(WebSphereProcessDefinitionJdo objPC, String val) {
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

    /**
     * This getter has no jdoFlags shortcut. A managed instance therefore asks the state manager
     * whether the list is loaded even when the flags would allow a direct read.
     */
    public final static List jdoGetJVMSettings_(WebSphereProcessDefinitionJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.JVMSettings_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.JVMSettings_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.JVMSettings_);
    }

    public final static void jdoSetJVMSettings_(WebSphereProcessDefinitionJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.JVMSettings_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.JVMSettings_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.JVMSettings_, val);
    }

    /**
     * Integer fields use the object-field calls of the state manager, because they are stored
     * boxed.
     */
    public final static Integer jdoGetadminState_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSphereProcessDefinitionJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSphereProcessDefinitionJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSphereProcessDefinitionJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSphereProcessDefinitionJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSphereProcessDefinitionJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSphereProcessDefinitionJdo objPC, String val) {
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

    /**
     * deleted_ is a primitive boolean, so the boolean-typed state manager calls are used.
     */
    public final static boolean jdoGetdeleted_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSphereProcessDefinitionJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSphereProcessDefinitionJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSphereProcessDefinitionJdo objPC, String val) {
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

    public final static String jdoGetexecutableArguments_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.executableArguments_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.executableArguments_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.executableArguments_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.executableArguments_);
    }

    public final static void jdoSetexecutableArguments_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.executableArguments_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.executableArguments_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.executableArguments_, val);
    }

    public final static String jdoGetexecutableName_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.executableName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.executableName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.executableName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.executableName_);
    }

    public final static void jdoSetexecutableName_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.executableName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.executableName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.executableName_, val);
    }

    public final static String jdoGetexecutableTargetKind_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.executableTargetKind_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.executableTargetKind_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.executableTargetKind_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.executableTargetKind_);
    }

    public final static void jdoSetexecutableTargetKind_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.executableTargetKind_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.executableTargetKind_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.executableTargetKind_, val);
    }

    public final static String jdoGetexecutableTarget_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.executableTarget_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.executableTarget_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.executableTarget_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.executableTarget_);
    }

    public final static void jdoSetexecutableTarget_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.executableTarget_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.executableTarget_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.executableTarget_, val);
    }

    public final static String jdoGetguid_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this accessor rather than the unboxing
     * getter.
     */
    public final static Long jdoGetlastModifiedTime_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSphereProcessDefinitionJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_, val);
    }

    /**
     * Reference field without a jdoFlags shortcut, like JVMSettings_, so loading is always checked
     * when a state manager is present.
     */
    public final static WebSphereProcessMonitoringPolicyJdo jdoGetmonitoringPolicy_(WebSphereProcessDefinitionJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.monitoringPolicy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.monitoringPolicy_;
        return (WebSphereProcessMonitoringPolicyJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.monitoringPolicy_);
    }

    public final static void jdoSetmonitoringPolicy_(WebSphereProcessDefinitionJdo objPC, WebSphereProcessMonitoringPolicyJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.monitoringPolicy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.monitoringPolicy_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.monitoringPolicy_, val);
    }

    public final static String jdoGetobjectType_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_, val);
    }

    /**
     * The parent reference is treated like the other reference fields, with no flags shortcut on
     * read.
     */
    public final static WebSphereServerJdo jdoGetparentWebSphereProcessDefinition_(WebSphereProcessDefinitionJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebSphereProcessDefinition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.parentWebSphereProcessDefinition_;
        return (WebSphereServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentWebSphereProcessDefinition_);
    }

    public final static void jdoSetparentWebSphereProcessDefinition_(WebSphereProcessDefinitionJdo objPC, WebSphereServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebSphereProcessDefinition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebSphereProcessDefinition_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentWebSphereProcessDefinition_, val);
    }

    /**
     * pk_ is field 23, the key field that jdoCopyKeyFieldsToObjectId reads.
     */
    public final static String jdoGetpk_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_, val);
    }

    /**
     * int field, so getIntField is used, and the same value reaches the overwrite check in
     * persistJdo through getPriority.
     */
    public final static int jdoGetpriority_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSphereProcessDefinitionJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_, val);
    }

    public final static Integer jdoGetprocessPriority_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.processPriority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.processPriority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.processPriority_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.processPriority_);
    }

    public final static void jdoSetprocessPriority_(WebSphereProcessDefinitionJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.processPriority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.processPriority_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.processPriority_, val);
    }

    public final static String jdoGetrunAsGroup_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runAsGroup_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runAsGroup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.runAsGroup_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.runAsGroup_);
    }

    public final static void jdoSetrunAsGroup_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.runAsGroup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runAsGroup_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.runAsGroup_, val);
    }

    public final static String jdoGetrunAsUser_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runAsUser_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runAsUser_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.runAsUser_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.runAsUser_);
    }

    public final static void jdoSetrunAsUser_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.runAsUser_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runAsUser_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.runAsUser_, val);
    }

    /**
     * runId_ and version_ are the two long fields and use the long-typed state manager calls.
     */
    public final static long jdoGetrunId_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 28, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSphereProcessDefinitionJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 28, objPC.runId_, val);
    }

    public final static Integer jdoGetrunInProcessGroup_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runInProcessGroup_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runInProcessGroup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.runInProcessGroup_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 29, objPC.runInProcessGroup_);
    }

    public final static void jdoSetrunInProcessGroup_(WebSphereProcessDefinitionJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.runInProcessGroup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runInProcessGroup_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.runInProcessGroup_, val);
    }

    public final static String jdoGetsourceToken_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.sourceToken_, val);
    }

    public final static String jdoGetstderrFilename_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stderrFilename_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stderrFilename_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.stderrFilename_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 31, objPC.stderrFilename_);
    }

    public final static void jdoSetstderrFilename_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.stderrFilename_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stderrFilename_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 31, objPC.stderrFilename_, val);
    }

    public final static String jdoGetstdinFilename_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stdinFilename_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stdinFilename_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.stdinFilename_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.stdinFilename_);
    }

    public final static void jdoSetstdinFilename_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.stdinFilename_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stdinFilename_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.stdinFilename_, val);
    }

    public final static String jdoGetstdoutFilename_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stdoutFilename_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stdoutFilename_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.stdoutFilename_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.stdoutFilename_);
    }

    public final static void jdoSetstdoutFilename_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.stdoutFilename_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stdoutFilename_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.stdoutFilename_, val);
    }

    public final static String jdoGetumask_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.umask_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.umask_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.umask_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.umask_);
    }

    public final static void jdoSetumask_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.umask_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.umask_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.umask_, val);
    }

    public final static long jdoGetversion_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 35, objPC.version_);
    }

    public final static void jdoSetversion_(WebSphereProcessDefinitionJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 35, objPC.version_, val);
    }

    public final static String jdoGetworkingDirectory_(WebSphereProcessDefinitionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.workingDirectory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.workingDirectory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36)) return objPC.workingDirectory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 36, objPC.workingDirectory_);
    }

    public final static void jdoSetworkingDirectory_(WebSphereProcessDefinitionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.workingDirectory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.workingDirectory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 36, objPC.workingDirectory_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // After the pre-serialize hook, the non-transient fields are written. attrPrios_,
        // jdoStateManager and jdoFlags are left out because they are transient.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is turned into text with String.valueOf before the key is built. A null
	 * becomes the text "null".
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
        // This check runs before compareJdo's own. For a new pair, compareJdo registers the pair,
        // and this method then registers the same result again.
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

    /**
     * Stores the value only in this transient field. Nothing here queues it for the store.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
} // WebSphereProcessDefinitionJdo
