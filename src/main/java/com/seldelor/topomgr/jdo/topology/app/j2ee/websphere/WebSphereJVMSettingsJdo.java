/*
 * Stores WebSphere JVM settings in a JDO-managed class and merges incoming model objects into it.
 * persistJdo computes GUID results, persists the parent process definition first, then looks for a
 * matching JDO among pending entries of a shared JdoUpdateMap or in the store by GUID and version.
 * Depending on what it finds, it creates, updates, morphs or replaces a row. Field changes are
 * queued by updateJdoByObj and written by updatePersistentStore, and key lookups match on parent
 * plus number. The jdo-prefixed members let the JDO state manager read, write and track each of
 * the 38 fields by its index.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * This is the JDO-persisted form of the WebSphereJVMSettings model object. Each optional attribute
 * is held in a nullable field, and null means unset: get* then throws AttributeNotSetException and
 * has* returns false. The field names guid_ and version_ appear in query filter strings below, so
 * renaming fields means updating those strings too. Matching against pending JDOs uses parent plus
 * number as the key.
 */
public class WebSphereJVMSettingsJdo
        extends BaseJdo
        implements WebSphereJVMSettings, PersistenceCapable {
    /**
     * Shared by all instances. Most failures in this class, such as an unset attribute met while
     * building a map or merging fields, are written here at error level, and processing goes on
     * with the next step instead of throwing. The lookup paths also log their misses here at debug
     * level, so a lookup that returns null leaves a trace of the filter or GUID it tried.
     */
    private static Logger log_ = LogFactory.getLogger(WebSphereJVMSettingsJdo.class);

    /**
     * The model interface name, returned by getClassName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings";

    /**
     * Returns the name of the model class represented by this JDO.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a JDO for the current request. A null GUID gets a freshly generated one, and the pk
     * combines the GUID with the context version. Run id, priority and context IP come from the
     * request context. The creator is the session user only for a regular user, and "system"
     * otherwise. Any exception is logged, not rethrown, so the object may be left partly
     * initialised.
     */
    public WebSphereJVMSettingsJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            // The calls in persistJdo always pass a non-null GUID: either the top GUID already
            // checked for null, or the GUID read from an existing JDO, whose getter throws rather
            // than returning null. Only other callers reach the generated-GUID branch, where
            // IdGenerator supplies a unique id that constructGuid turns into a Guid.
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // getGuid is read back instead of using the argument, so when the argument was null
            // the newly generated GUID is the one built into the pk. Setting the GUID first is
            // required, because reading it back before that would throw AttributeNotSetException
            // and abandon the rest of the constructor through the catch below.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            // getAll and getJdoByGuidInternal filter on this version, so a JDO built here is found
            // only by contexts that carry the same version. Example: a JDO built under version 3
            // is invisible to a lookup made under version 4, even with the same GUID.
            this.setVersion(ctx.getVersion());
            // getAllWithRunId filters on this run id. For an existing row persistJdo queues a
            // runId update when the stored run differs from the request's, so both paths leave the
            // row tagged with the latest run that touched it.
            this.setRunId(ctx.getRequestContext().getRunId());
            // Stored so later requests can be weighed against it. In persistJdo a request whose
            // priority number is less than or equal to this one may overwrite fields, and a
            // strictly smaller number also replaces this stored value.
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            // The row starts live. Only delete, delete(Set) and queued deleted updates in
            // persistJdo set the flag, and a live row is what the overwrite rule in persistJdo
            // treats as protected by priority.
            this.setDeleted(false);
            // The null test comes first, so a request without a session context never calls
            // isRegularUser, and such a request is recorded as created by system rather than
            // failing with a NullPointerException.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // A new JDO starts with last-modified-by equal to created-by.
            this.setLastModifiedBy(this.getCreatedBy());
            // Set last, so when any earlier step throws, this time stays null and
            // getLastModifiedTime throws NullPointerException until a time is set.
            // getAllAttributes avoids that getter and reports such a missing time as a null value.
            this.setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Example: with a null request context the runId step throws a NullPointerException,
            // which is caught here. GUID, pk and version are already set at that point, while
            // priority, context IP, creator and both last-modified fields keep their defaults, and
            // the caller still receives the object.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor.
     */
    public WebSphereJVMSettingsJdo() {
        // Leaves lastModifiedTime_ null, so getLastModifiedTime throws NullPointerException
        // until a time is set.
        super();
    }

    /**
     * Context version of the row. The query strings in getJdoByGuidInternal and versionedJdoExists
     * name this field as version_, and versionedJdoExists looks for rows of the same GUID whose
     * version is not 0, so version 0 is set apart there.
     */
    public long version_;
    public long getVersion() {
        return this.version_;
    }
    public void setVersion(long version) {
        this.version_ = version;
    }

    /**
     * Primary key, and the only field copied to and from the WebSphereJVMSettingsJdoKey object id
     * by the key-copy methods further down. The morph branch of persistJdo replaces the value
     * derived in the constructor with the stored row's pk, so the morphed JDO stands for that row.
     */
    public String pk_;
    public String getPk() {
        return this.pk_;
    }
    public void setPk(String pk) {
        this.pk_ = pk;
    }

    /**
     * Soft-delete flag: deleting marks the row and leaves it in the store. persistJdo queues a
     * reset to false when the same object is seen again, and getAllAttributes always reports the
     * flag, deleted or not.
     */
    public boolean deleted_;

    public boolean getDeleted() {
        return this.deleted_;
    }

    public void setDeleted(boolean deleted) {
        this.deleted_ = deleted;
    }

    /**
     * Unlike delete(Set), it records nothing about the GUID and cannot throw, so callers that
     * collect removed GUIDs need the other overload.
     */
    public void delete() {
        this.deleted_ = true;
    }

    /**
     * deleted_ is set before the GUID is read. If the GUID is unset, the flag is already true when
     * AttributeNotSetException escapes, and nothing has been added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        this.deleted_ = true;
        // getGuid is called twice, once for the set and once for the log text; each call parses
        // guid_ again into a new Guid, and the Set's own equality test decides whether that GUID
        // was already present.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
        this.deleted_ = false;
    }

    /**
     * Run that last wrote this row. getAllWithRunId uses it to restrict listings to one run, and
     * persistJdo queues an update when a request from another run touches an existing row of this
     * class.
     */
    public long runId_;

    public long getRunId() {
        return runId_;
    }

    public void setRunId(long id) {
        this.runId_ = id;
    }

    /**
     * Lower numbers take precedence. persistJdo only ever lowers it, so a stored 2 stays 2 when a
     * later request arrives with 5, and that later request may then fill only fields that are
     * still null.
     */
    public int priority_;

    public int getPriority() {
        return priority_;
    }
    public void setPriority(int priority) {
        priority_ = priority;
    }

    /**
     * String form of a Guid, or null when no source is recorded. updateJdoByObj never writes it,
     * so it changes only through setCmdbSource, copyJdo or the state manager.
     */
    public String cmdbSource_;

    /**
     * Stored as a string. A value that does not parse is logged and the GuidFormatException is
     * rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        // Unlike the optional attribute getters, an unset source gives null rather than
        // AttributeNotSetException, which is why getAllAttributes can put the cmdbSource key
        // without a has check.
        if (cmdbSource_ == null) {
            return null;
        } else {
            try {
                return new Guid(cmdbSource_);
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
                throw ex;
            }
        }
    }

    /**
     * A null argument throws NullPointerException, since the GUID is stored through toString.
     */
    public void setCmdbSource(Guid cmdbSource) {
        this.cmdbSource_ = cmdbSource.toString();
    }

    /**
     * Set by the constructor. updateJdoByObj does not change it, though copyJdo carries it over to
     * a morph target, so a morphed row keeps its original creator.
     */
    public String createdBy_;

    public String getCreatedBy() {
        return this.createdBy_;
    }

    /**
     * Boxed so that a row without a time reads as null. getAllAttributes reads it through
     * jdoGetlastModifiedTime_ rather than the getter, so a missing time becomes a null map value
     * instead of an exception.
     */
    public Long lastModifiedTime_;

    /**
     * Unboxes lastModifiedTime_, so this throws NullPointerException when no time has been set.
     */
    public long getLastModifiedTime() {
        return this.lastModifiedTime_.longValue();
    }

    /**
     * The constructor starts it equal to createdBy_. updateJdoByObj does not change it, so it
     * records who built the JDO rather than who last merged attributes into it.
     */
    public String lastModifiedBy_;

    public String getLastModifiedBy() {
        return this.lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long time) {
        // Boxes the primitive; after this call getLastModifiedTime no longer throws for a missing
        // time.
        this.lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Cached display name; null means not generated yet. getDisplayName fills it on first read,
     * and getAllAttributes only reports it when already set.
     */
    public String displayName_;

    /**
     * The name is generated lazily on first read. When the JDO is already managed by a persistence
     * manager, the generated name is also pushed to the stored object. Exceptions from
     * generateDisplayName propagate.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            this.displayName_ = this.generateDisplayName();
            // jdoGetPersistenceManager returns null when no state manager is attached, so a
            // transient JDO built during persist keeps the generated name in memory only, and no
            // store update is attempted for it.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // displayName_ is assigned before getGuid runs here, so if the GUID is unset the
                // AttributeNotSetException escapes with the generated name already cached, and the
                // next call returns that name without retrying the store update.
                this.updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), this.displayName_);
            }
        }
        return this.displayName_;
    }
    public void setDisplayName(String displayName) {
        this.displayName_ = displayName;
    }
    public boolean hasDisplayName() {
        return this.displayName_ != null;
    }

    /**
     * Through updateJdoByObj this holds the incoming value after purifyString with limit 192 and,
     * when the request flag allows, a BiDi transformation. setBootClasspath itself stores its
     * argument unchanged, with no limit applied.
     */
    public String bootClasspath_;

    public String getBootClasspath() throws AttributeNotSetException {
        if (this.bootClasspath_ == null) {
            throw new AttributeNotSetException();
        }
        return this.bootClasspath_;
    }

    public void setBootClasspath(String bootClasspath) {
        this.bootClasspath_ = bootClasspath;
    }

    public boolean hasBootClasspath() {
        return this.bootClasspath_ != null;
    }

    public String osName_;

    public String getOsName() throws AttributeNotSetException {
        if (this.osName_ == null) {
            throw new AttributeNotSetException();
        }
        return this.osName_;
    }

    public void setOsName(String osName) {
        this.osName_ = osName;
    }

    public boolean hasOsName() {
        return this.osName_ != null;
    }

    /**
     * Boxed so that unset differs from 0. A stored 0 is reported as set by hasInitialHeapSizeMB
     * and returned by the getter, while only null makes the getter throw.
     */
    public Integer initialHeapSizeMB_;

    public int getInitialHeapSizeMB() throws AttributeNotSetException {
        if (this.initialHeapSizeMB_ == null) {
            throw new AttributeNotSetException();
        }
        return this.initialHeapSizeMB_.intValue();
    }

    public void setInitialHeapSizeMB(int initialHeapSizeMB) {
        this.initialHeapSizeMB_ = new Integer(initialHeapSizeMB);
    }

    public boolean hasInitialHeapSizeMB() {
        return this.initialHeapSizeMB_ != null;
    }

    /**
     * Boxed Boolean with three states: null for unset, true and false. The getter throws on unset
     * instead of defaulting to false, so callers must check hasDebugMode first when a missing
     * value is expected.
     */
    public Boolean debugMode_;

    public boolean getDebugMode() throws AttributeNotSetException {
        if (this.debugMode_ == null) {
            throw new AttributeNotSetException();
        }
        return this.debugMode_.booleanValue();
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode_ = new Boolean(debugMode);
    }

    public boolean hasDebugMode() {
        return this.debugMode_ != null;
    }

    /**
     * Merged as a string with the 192 limit. Nothing in this class ties it to classpath_ or
     * bootClasspath_; each of the three is merged, copied and compared on its own.
     */
    public String executableJarFileName_;

    public String getExecutableJarFileName() throws AttributeNotSetException {
        if (this.executableJarFileName_ == null) {
            throw new AttributeNotSetException();
        }
        return this.executableJarFileName_;
    }

    public void setExecutableJarFileName(String executableJarFileName) {
        this.executableJarFileName_ = executableJarFileName;
    }

    public boolean hasExecutableJarFileName() {
        return this.executableJarFileName_ != null;
    }

    /**
     * The same three-state Boolean as debugMode_. compareJdo reports a difference when only one
     * side holds a value, even when that value is false, because null and false are distinct here.
     */
    public Boolean disableJIT_;

    public boolean getDisableJIT() throws AttributeNotSetException {
        if (this.disableJIT_ == null) {
            throw new AttributeNotSetException();
        }
        return this.disableJIT_.booleanValue();
    }

    public void setDisableJIT(boolean disableJIT) {
        this.disableJIT_ = new Boolean(disableJIT);
    }

    public boolean hasDisableJIT() {
        return this.disableJIT_ != null;
    }

    /**
     * The whole classpath is held in one string, and when merged it passes through purifyString
     * with the same 192 limit used for short fields such as osName.
     */
    public String classpath_;

    public String getClasspath() throws AttributeNotSetException {
        if (this.classpath_ == null) {
            throw new AttributeNotSetException();
        }
        return this.classpath_;
    }

    public void setClasspath(String classpath) {
        this.classpath_ = classpath;
    }

    public boolean hasClasspath() {
        return this.classpath_ != null;
    }

    public Boolean verboseModeGarbageCollection_;

    public boolean getVerboseModeGarbageCollection() throws AttributeNotSetException {
        if (this.verboseModeGarbageCollection_ == null) {
            throw new AttributeNotSetException();
        }
        return this.verboseModeGarbageCollection_.booleanValue();
    }

    public void setVerboseModeGarbageCollection(boolean verboseModeGarbageCollection) {
        this.verboseModeGarbageCollection_ = new Boolean(verboseModeGarbageCollection);
    }

    public boolean hasVerboseModeGarbageCollection() {
        return this.verboseModeGarbageCollection_ != null;
    }

    /**
     * Independent of hprofArguments_: nothing in this class requires the arguments to be set when
     * this flag is true, or clears them when it is false.
     */
    public Boolean runHprof_;

    public boolean getRunHprof() throws AttributeNotSetException {
        if (this.runHprof_ == null) {
            throw new AttributeNotSetException();
        }
        return this.runHprof_.booleanValue();
    }

    public void setRunHprof(boolean runHprof) {
        this.runHprof_ = new Boolean(runHprof);
    }

    public boolean hasRunHprof() {
        return this.runHprof_ != null;
    }

    public String hprofArguments_;

    public String getHprofArguments() throws AttributeNotSetException {
        if (this.hprofArguments_ == null) {
            throw new AttributeNotSetException();
        }
        return this.hprofArguments_;
    }

    public void setHprofArguments(String hprofArguments) {
        this.hprofArguments_ = hprofArguments;
    }

    public boolean hasHprofArguments() {
        return this.hprofArguments_ != null;
    }

    public Boolean verboseModeJNI_;

    public boolean getVerboseModeJNI() throws AttributeNotSetException {
        if (this.verboseModeJNI_ == null) {
            throw new AttributeNotSetException();
        }
        return this.verboseModeJNI_.booleanValue();
    }

    public void setVerboseModeJNI(boolean verboseModeJNI) {
        this.verboseModeJNI_ = new Boolean(verboseModeJNI);
    }

    public boolean hasVerboseModeJNI() {
        return this.verboseModeJNI_ != null;
    }

    /**
     * Independent of debugMode_; each is merged, copied and compared on its own, so arguments may
     * be stored while debugMode_ is false or unset.
     */
    public String debugArgs_;

    public String getDebugArgs() throws AttributeNotSetException {
        if (this.debugArgs_ == null) {
            throw new AttributeNotSetException();
        }
        return this.debugArgs_;
    }

    public void setDebugArgs(String debugArgs) {
        this.debugArgs_ = debugArgs;
    }

    public boolean hasDebugArgs() {
        return this.debugArgs_ != null;
    }

    public Boolean verboseModeClass_;

    public boolean getVerboseModeClass() throws AttributeNotSetException {
        if (this.verboseModeClass_ == null) {
            throw new AttributeNotSetException();
        }
        return this.verboseModeClass_.booleanValue();
    }

    public void setVerboseModeClass(boolean verboseModeClass) {
        this.verboseModeClass_ = new Boolean(verboseModeClass);
    }

    public boolean hasVerboseModeClass() {
        return this.verboseModeClass_ != null;
    }

    /**
     * Held as the concrete JDO because it is a persistent reference. It is the first half of the
     * match key in sameJdo, and updateJdoByObj adds this JDO to that parent's JVMSettings list.
     */
    public WebSphereProcessDefinitionJdo parentWebSphereJVMSettings_;

    public WebSphereProcessDefinition getParent() throws AttributeNotSetException {
        if (this.parentWebSphereJVMSettings_ == null) {
            throw new AttributeNotSetException();
        }
        // Returns the parent JDO itself, typed as the model interface, so callers receive the
        // persistent object rather than a copy.
        return this.parentWebSphereJVMSettings_;
    }
    
	/**
	 * The parent must be a WebSphereProcessDefinitionJdo; any other implementation throws
	 * ClassCastException. Passing null clears it.
	 */
	public void setParent(WebSphereProcessDefinition parent) {
		this.parentWebSphereJVMSettings_ = (WebSphereProcessDefinitionJdo) parent;
	}
    public boolean hasParent() {
        return this.parentWebSphereJVMSettings_ != null;
    }

    /**
     * Stored as one string; merging does not split or parse the arguments before purifyString
     * applies the 192 limit.
     */
    public String genericJvmArguments_;

    public String getGenericJvmArguments() throws AttributeNotSetException {
        if (this.genericJvmArguments_ == null) {
            throw new AttributeNotSetException();
        }
        return this.genericJvmArguments_;
    }

    public void setGenericJvmArguments(String genericJvmArguments) {
        this.genericJvmArguments_ = genericJvmArguments;
    }

    public boolean hasGenericJvmArguments() {
        return this.genericJvmArguments_ != null;
    }

    /**
     * Not checked against initialHeapSizeMB_; any int is stored, including values smaller than the
     * initial size or negative values.
     */
    public Integer maximumHeapSizeMB_;

    public int getMaximumHeapSizeMB() throws AttributeNotSetException {
        if (this.maximumHeapSizeMB_ == null) {
            throw new AttributeNotSetException();
        }
        return this.maximumHeapSizeMB_.intValue();
    }

    public void setMaximumHeapSizeMB(int maximumHeapSizeMB) {
        this.maximumHeapSizeMB_ = new Integer(maximumHeapSizeMB);
    }

    public boolean hasMaximumHeapSizeMB() {
        return this.maximumHeapSizeMB_ != null;
    }

    /**
     * Second half of the match key next to the parent in sameJdo. similarJdo compares this field
     * alone, without the parent.
     */
    public Integer number_;

    public int getNumber() throws AttributeNotSetException {
        if (this.number_ == null) {
            throw new AttributeNotSetException();
        }
        return this.number_.intValue();
    }

    public void setNumber(int number) {
        this.number_ = new Integer(number);
    }

    public boolean hasNumber() {
        return this.number_ != null;
    }

    public String managedSystemName_;

    public String getManagedSystemName() throws AttributeNotSetException {
        if (this.managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return this.managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        this.managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return this.managedSystemName_ != null;
    }

    /**
     * The constructor fills it from the request context. updateJdoByObj replaces it with the
     * incoming object's value when that value is set and overwrite allows.
     */
    public String contextIp_;

    public String getContextIp() throws AttributeNotSetException {
        if (this.contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        return this.contextIp_;
    }

    public void setContextIp(String contextIp) {
        this.contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return this.contextIp_ != null;
    }

    /**
     * updateJdoByObj stores the incoming value as given, without purifyString or a BiDi
     * transformation, unlike the other string attributes it merges.
     */
    public String objectType_;

    public String getObjectType() throws AttributeNotSetException {
        if (this.objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return this.objectType_;
    }

    public void setObjectType(String objectType) {
        this.objectType_ = objectType;
    }

    public boolean hasObjectType() {
        return this.objectType_ != null;
    }

    /**
     * updateJdoByObj prefers this stored format over the request's when choosing the format for an
     * incoming object, so once set it decides the format used for later merges of this JDO.
     */
    public String bidiFormat_;

    public String getBidiFormat() throws AttributeNotSetException {
        if (this.bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return this.bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        this.bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return this.bidiFormat_ != null;
    }

    public String CDMSource_;

    public String getCDMSource() throws AttributeNotSetException {
        if (this.CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return this.CDMSource_;
    }

    public void setCDMSource(String CDMSource) {
        this.CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() {
        return this.CDMSource_ != null;
    }

    public String label_;

    public String getLabel() throws AttributeNotSetException {
        if (this.label_ == null) {
            throw new AttributeNotSetException();
        }
        return this.label_;
    }

    public void setLabel(String label) {
        this.label_ = label;
    }

    public boolean hasLabel() {
        return this.label_ != null;
    }

    /**
     * updateJdoByObj sets the incoming object's flag to 3 before its attribute steps and later
     * reads this attribute's value back from that same object to queue it.
     */
    public Integer bidiFlag_;

    public int getBidiFlag() throws AttributeNotSetException {
        if (this.bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return this.bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        this.bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return this.bidiFlag_ != null;
    }

    public String description_;

    public String getDescription() throws AttributeNotSetException {
        if (this.description_ == null) {
            throw new AttributeNotSetException();
        }
        return this.description_;
    }

    public void setDescription(String description) {
        this.description_ = description;
    }

    public boolean hasDescription() {
        return this.description_ != null;
    }

    /**
     * Stored as a string so the query filters can compare it with a java.lang.String parameter;
     * getGuid parses it into a Guid on every read.
     */
    public String guid_;

    /**
     * Unlike getCmdbSource, a stored value that does not parse is reported as
     * AttributeNotSetException.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (this.guid_ == null) {
            throw new AttributeNotSetException();
        } else {
            try {
                return new Guid(this.guid_);
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
                throw new AttributeNotSetException();
            }
        }
    }

    /**
     * A null argument throws NullPointerException.
     */
    public void setGuid(Guid guid) {
        this.guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return this.guid_ != null;
    }

    /**
     * Merged like the other Integer fields: the incoming value is boxed and queued with no
     * purification and no BiDi step.
     */
    public Integer adminState_;

    public int getAdminState() throws AttributeNotSetException {
        if (this.adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return this.adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        this.adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return this.adminState_ != null;
    }

    /**
     * persistJdo keys stknGuidMap by the incoming object's raw token, not by this stored copy,
     * which updateJdoByObj passes through purifyString first.
     */
    public String sourceToken_;

    public String getSourceToken() throws AttributeNotSetException {
        if (this.sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        return this.sourceToken_;
    }

    public void setSourceToken(String sourceToken) {
        this.sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return this.sourceToken_ != null;
    }

    /**
     * Returns JDOs stored under the context's version only.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The class literal selects this class's rows in BaseJdo, and excludeSubclass is passed
        // through unchanged.
        return BaseJdo.getAll(WebSphereJVMSettingsJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Further restricted to the request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Both the version and the request's run id restrict the result, so rows written by
        // earlier runs under the same version are left out.
        return BaseJdo.getAllWithRunId(WebSphereJVMSettingsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Cleanup for this class is done in BaseJdo, scoped to the context's version and given the
        // whole context.
        BaseJdo.gcJdo(WebSphereJVMSettingsJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map of the attributes. Unset optional attributes are left out rather
     * than stored as null. deleted, version, cmdbSource, createdBy, lastModifiedTime and
     * lastModifiedBy are always present, and cmdbSource may be null.
     */
    public Map getAllAttributes() {
        // 13 is only the starting capacity; up to 35 keys can be added, so the map resizes as it
        // fills. runId, priority and pk are never included in it.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));
        try {
            // A malformed stored source is logged and the key is left out, which is the only case
            // where cmdbSource is missing from the returned map.
            m.put("cmdbSource", this.getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            // Each attribute has its own try block, so a failure on one key does not stop the keys
            // after it from being added.
            if (this.hasBootClasspath()) {
                m.put("bootClasspath", this.getBootClasspath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasOsName()) {
                m.put("osName", this.getOsName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasInitialHeapSizeMB()) {
                // Numeric and boolean values are boxed again for the map, so the map holds new
                // wrapper objects, not the instances held in the fields.
                m.put("initialHeapSizeMB", new Integer(this.getInitialHeapSizeMB()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDebugMode()) {
                m.put("debugMode", new Boolean(this.getDebugMode()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasExecutableJarFileName()) {
                m.put("executableJarFileName", this.getExecutableJarFileName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDisableJIT()) {
                m.put("disableJIT", new Boolean(this.getDisableJIT()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasClasspath()) {
                m.put("classpath", this.getClasspath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasVerboseModeGarbageCollection()) {
                m.put("verboseModeGarbageCollection", new Boolean(this.getVerboseModeGarbageCollection()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasRunHprof()) {
                m.put("runHprof", new Boolean(this.getRunHprof()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasHprofArguments()) {
                m.put("hprofArguments", this.getHprofArguments());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasVerboseModeJNI()) {
                m.put("verboseModeJNI", new Boolean(this.getVerboseModeJNI()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDebugArgs()) {
                m.put("debugArgs", this.getDebugArgs());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasVerboseModeClass()) {
                m.put("verboseModeClass", new Boolean(this.getVerboseModeClass()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasParent()) {
                // The value is the parent JDO object itself, not its GUID or display name, so
                // callers receive a live persistent reference.
                m.put("parent", this.getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasGenericJvmArguments()) {
                m.put("genericJvmArguments", this.getGenericJvmArguments());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasMaximumHeapSizeMB()) {
                m.put("maximumHeapSizeMB", new Integer(this.getMaximumHeapSizeMB()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasNumber()) {
                m.put("number", new Integer(this.getNumber()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasManagedSystemName()) {
                m.put("managedSystemName", this.getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasContextIp()) {
                m.put("contextIp", this.getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a has check, so a JDO with no creator appears here with a null value rather
        // than a missing key.
        m.put("createdBy", this.getCreatedBy());
        try {
            if (this.hasObjectType()) {
                m.put("objectType", this.getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBidiFormat()) {
                m.put("bidiFormat", this.getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasCDMSource()) {
                m.put("CDMSource", this.getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasLabel()) {
                m.put("label", this.getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasBidiFlag()) {
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasDescription()) {
                m.put("description", this.getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasGuid()) {
                // The value is a parsed Guid. A malformed guid_ makes getGuid throw
                // AttributeNotSetException, and the key is then left out after logging.
                m.put("guid", this.getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasAdminState()) {
                m.put("adminState", new Integer(this.getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The static accessor returns null for a missing time where getLastModifiedTime would
        // throw, so a JDO built with the no-argument constructor still yields a map.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (this.hasSourceToken()) {
                m.put("sourceToken", this.getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // displayName is read only when already set, so building this map never triggers name
        // generation.
        try {
            if(this.hasDisplayName()) {
                m.put("displayName", this.getDisplayName());
            }
        }catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put unconditionally, like createdBy, so it may be a null value.
        m.put("lastModifiedBy", this.getLastModifiedBy());
        return m;
    }

    /**
     * The display name is the parent's generated display name, passed through purifyString with
     * limit 192. With no parent set, getParent throws AttributeNotSetException, which propagates.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String parentName = "";
        if(this.getParent() != null) {
        	// The cast holds because setParent only stores a WebSphereProcessDefinitionJdo.
        	// Nothing of this JDO is appended, so its name is exactly the parent's generated name
        	// before the limit is applied.
        	parentName = parentName + ((BaseJdo)this.getParent()).generateDisplayName();
        }
        name = name + parentName;
        return BaseJdo.purifyString(name, 192);
    }

    public static WebSphereJVMSettingsJdo persistJdo(WebSphereJVMSettings obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // Convenience form; the token map it fills is discarded.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Computes the GUID results for the object and, with aliasing on, correlates them before
     * anything is looked up. Queued updates are written by updatePersistentStore, and aliased
     * GUIDs are updated only after that. Any failure in guid computation, merging or correlation
     * is logged and reported as a MissingKeyException, so nothing is persisted from a null or
     * partial guidMap.
     */
    public static WebSphereJVMSettingsJdo persistJdo(WebSphereJVMSettings obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The same map is handed to every recursive persist of this call, so the parent's changes
        // and this object's changes are applied together in the single store update below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Each top-level call gets a fresh processed set. One update map collects every change of
        // the call, including the parent's.
        WebSphereJVMSettingsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Applies every queued change at once: new rows, field updates, the parent's array
        // addition and any deleted, priority or runId updates queued by the recursive call.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    public static WebSphereJVMSettingsJdo persistJdo(WebSphereJVMSettings obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
        try {
            // The parent is persisted first so that its JDO is already in the update map when
            // updateJdoByObj and getJdoKeys look it up. A missing parent attribute is logged and
            // persistence continues without it.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Throws MissingKeyException when the object has no top GUID, and that exception
        // propagates unchanged to the caller before anything is queued for this object.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // There is no stored or pending JDO, so one is created under the top GUID. Without a top
        // GUID there is nothing to key the new row on, and MissingKeyException is thrown.
        if (existingJdo == null) {
            // The new row uses the top GUID, the same one findJdo compares pending JDOs against,
            // so another object with that GUID later in this batch finds this JDO instead of
            // creating a second one.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            WebSphereJVMSettingsJdo jdo = new WebSphereJVMSettingsJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Objects without a source token share the "" key, whose value is a Set of
                    // GUIDs, while every other key maps to a single Guid. Readers of this map must
                    // handle both value types. The set is extended in place and put back under the
                    // same key.
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Registered before updateJdoByObj runs, so lookups made while its fields are being
            // queued, including the repeated findJdo at the end of this method, already find it in
            // the map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // overwrite is true because a new JDO has no values to protect. updateNow is false in
            // every call in this file, so changes are only queued and reach the fields when the
            // update map is applied.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Registered with a no-op update so later lookups in this batch find it in the update
            // map even when no attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                // This is the same token bookkeeping as for a new JDO, using the stored JDO's
                // GUID. A later object with the same token replaces the earlier GUID.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // An existing JDO is overwritten field by field when it is marked deleted or when the
            // request priority is numerically less than or equal to the stored one. Example:
            // request priority 2 against stored 5 gives overwrite true. Request 5 against stored 2
            // gives false, so only fields that are still null on the JDO are filled in.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            if (existingJdo.getDeleted()) {
                // A deleted JDO that is seen again is undeleted, and overwrite is always true for
                // it.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The stored priority moves only to a strictly smaller number, so in the example above
            // 5 becomes 2. An equal priority queues no change.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three cases, decided by class. If the stored JDO is this class or a
            // subclass, it is updated in place. If it is a superclass, a new JDO of this class
            // takes over its GUID and pk and is morphed in. Any other class is marked deleted, and
            // a fresh JDO with the same GUID replaces it.
            if (WebSphereJVMSettingsJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((WebSphereJVMSettingsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Only the in-place branch needs this. The other branches build a new JDO, and the
                // constructor already takes the current run id from the request context.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(WebSphereJVMSettingsJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebSphereJVMSettingsJdo jdo;
                try {
                    jdo = new WebSphereJVMSettingsJdo(existingJdo.getGuid(), ctx);
                    // Keep the stored row's pk rather than the one the constructor derived from
                    // the GUID and the context version, so the morphed JDO stands for the same
                    // row.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Stored values are copied into the new JDO before the morph and before the
                // incoming object is applied. Attributes the incoming object leaves unset
                // therefore survive, and incoming values land on top subject to overwrite.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class WebSphereJVMSettingsJdo, got " + existingJdo.getClass().getName());
                // The replaced JDO of an unrelated class is only marked deleted, never removed
                // here.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    // This JDO is not added to the update map here. It enters the map only through
                    // the updates that updateJdoByObj queues for it.
                    WebSphereJVMSettingsJdo jdo = new WebSphereJVMSettingsJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // The lookup is repeated because findJdo checks the update map first, so this returns the
        // pending new or morphed JDO rather than the stored row. If nothing is found, findJdoTest
        // runs only for its logged diagnostics and null is returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // When findJdo meets the superseded JDO of another class that shares the GUID, the
        // instanceof test yields null here and the diagnostic path below runs.
        WebSphereJVMSettingsJdo objToReturn = (foundJdo instanceof WebSphereJVMSettingsJdo) ? (WebSphereJVMSettingsJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof WebSphereJVMSettingsJdo)) {
            WebSphereJVMSettingsJdo.findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereJVMSettingsJdo"}));
        }
        return objToReturn;
    }

    /**
     * Returns the token map filled during the persist: each source token maps to a Guid, and ""
     * maps to a Set of GUIDs of objects without a token.
     */
    public static Map persistJdo2(WebSphereJVMSettings obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        WebSphereJVMSettingsJdo.persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Returns null when the object carries no GUID. The lookup goes through alias resolution.
     */
    public static BaseJdo getJdoByGuid(WebSphereJVMSettings obj, TopologyActionContext ctx) {
        try {
            // hasGuid guards against an unset GUID and the null test against a model object that
            // reports a GUID yet returns null, so neither reaches the alias lookup.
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
     * Resolves by the object's computed master GUID. Any failure computing GUIDs or querying is
     * logged and gives null.
     */
    public static BaseJdo getJdo(WebSphereJVMSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Returning null here makes findSpecificJdo treat the object as not stored, although
            // the cause was a failure while computing its GUIDs.
            return null;
        }
        // A null master with a known top GUID means no stored master exists yet, which yields
        // null. No top GUID at all is a missing key.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // The given GUID may be an alias, and only its master is queried. An unknown GUID
            // gives null.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            // Any failure, including one inside alias resolution, is logged and reported as not
            // found, so callers cannot tell an error from a missing row.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is appended to the filter as a literal, and the GUID is passed as the
            // query parameter. Returns null when nothing is found or when the query fails.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, WebSphereJVMSettingsJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo not found - " + filter);
            return null;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(WebSphereJVMSettings obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Pending JDOs in the update map are matched on the top GUID first, so an object created
        // earlier in this batch is found before it is stored. Only then is the store queried by
        // master GUID. A pending JDO whose GUID is unset is logged and skipped.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Reached only when no pending JDO has the top GUID. A null master means nothing is stored
        // yet, and null is returned without a query.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Key-based lookup. A MissingKeyException from below is rethrown with the model class name as
     * its message.
     */
    public static BaseJdo findJdo(WebSphereJVMSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = WebSphereJVMSettingsJdo.findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // The flag defers the rethrow so its message can be replaced by the model class name;
            // the original exception and its stack are dropped.
            missingKey = true;
        }
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings");
        }
        return null;
    }

    /**
     * Matches pending JDOs of this class by parent and number before falling back to the GUID
     * lookup in getJdo.
     */
    public static BaseJdo findSpecificJdo(WebSphereJVMSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // The parent key needs the parent's JDO, so a parent not yet found in the map or the
            // store gives a null key, and then no pending JDO can match in sameJdo.
            objKeys = WebSphereJVMSettingsJdo.getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Skips JDOs of other classes sharing the map, such as the parent process
                // definition, whose array update is queued in the same map.
                if (j instanceof WebSphereJVMSettingsJdo) {
                    if (((WebSphereJVMSettingsJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            // A MissingKeyException from getJdo passes through the finally block, which still
            // clears the keys, and reaches findJdo.
            BaseJdo jdo = WebSphereJVMSettingsJdo.getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // The key map is cleared whether or not a match was found.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(WebSphereJVMSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // persistJdo calls this only after a failed lookup and discards the result, so its effect
        // there is the logging done by sameJdoTest for each pending JDO it checks.
        BaseJdo jdo = WebSphereJVMSettingsJdo.findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Diagnostic counterpart of findSpecificJdo, called after a failed lookup. sameJdoTest logs
     * each key that differs.
     */
    public static BaseJdo findSpecificJdoTest(WebSphereJVMSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof WebSphereJVMSettings) {
                if (((WebSphereJVMSettingsJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        // Repeats the GUID lookup, so an object without a top GUID still ends in
        // MissingKeyException here too.
        BaseJdo jdo = WebSphereJVMSettingsJdo.getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Same only when both parent and number are present in objKeys and equal the JDO's latest
     * values. findLatestValue prefers a value queued in updateMap over the field. Example: objKeys
     * with parent P and number 2, against a JDO with parent P and a queued number 2, is a match.
     * objKeys without a number never matches.
     */
    public boolean sameJdo(WebSphereJVMSettings obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("parentWebSphereJVMSettings") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentWebSphereJVMSettings");
                // jdoCompare works on JDOs, which is why getJdoKeys stores the parent's JDO rather
                // than the model object under this key.
                BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", this.parentWebSphereJVMSettings_, updateMap);
                if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("number") != null) {
                Integer objVal = (Integer) objKeys.get("number");
                Integer jdoVal = (Integer) BaseJdo.findLatestValue(this, "number", this.number_, updateMap);
                // Integer.equals compares values, so two separate Integer instances both holding 2
                // match.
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
     * Unlike sameJdo, an attribute unset on obj skips that key check rather than failing it. Each
     * mismatch is logged with a fresh Exception so the stack trace shows the caller.
     */
    public boolean sameJdoTest(WebSphereJVMSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent is resolved afresh here instead of from a prepared key map, and a
                    // MissingKeyException from that lookup is not caught and leaves the method.
                    BaseJdo objVal = WebSphereProcessDefinitionJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", this.parentWebSphereJVMSettings_, updateMap);
                    if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings", "parent"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasNumber()) {
                    int objVal = obj.getNumber();
                    Integer jdoVal = (Integer) BaseJdo.findLatestValue(this, "number", this.number_, updateMap);
                    // Example: an object number 4 against a queued 4 matches; against a stored 3
                    // with nothing queued it logs the mismatch with both values and returns false.
                    if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings", jdoVal, Integer.valueOf(objVal)}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings", "number"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The parent key holds the parent's JDO as returned by WebSphereProcessDefinitionJdo.findJdo.
     * When that lookup fails or returns null, sameJdo treats the keys as not matching. Errors are
     * logged, never thrown.
     */
    public static Map getJdoKeys(WebSphereJVMSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // The value may be null when the parent has no JDO; the key is still put, and
                // sameJdo reads a null parent key as no match.
                keys.put("parentWebSphereJVMSettings", WebSphereProcessDefinitionJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent lookup that lacks a key is logged and the parent key left out, which
            // sameJdo treats the same way as a null value.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasNumber()) {
                keys.put("number", new Integer(obj.getNumber()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings", "number"}), new Exception());
        }
        return keys;
    }

    /**
     * Compares number only, and the parent is not considered. A null number on either side counts
     * as not similar.
     */
    public boolean similarJdo(WebSphereJVMSettingsJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            // Example: 3 and 3 are similar; 3 and 4, 3 and null, or two nulls are not.
            if (this.number_ != null && obj.number_ != null) {
                if (!this.number_.equals(obj.number_)) {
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
     * Queues one update per attribute the incoming object sets, skipping attributes this JDO
     * already holds unless overwrite is true. With updateNow true it also writes each field at
     * once instead of waiting for the map to be applied.
     */
    public void updateJdoByObj(WebSphereJVMSettings obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // Each model object is applied at most once per top-level persist. This also stops a
        // parent and child from updating each other in a loop.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // The format comes from this JDO if it has one, otherwise from the request, and falls
            // back to "ILYNN" when both are null. It is written onto the caller's object, so the
            // object passed in is modified.
            String bidiFormat = null;
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // Read from the request before the object's flag is forced to 3 below. Every string
            // attribute below goes through BiDiStringTransformation only when this request flag is
            // not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            try {
                if (obj.hasParent()) {
                    // Uses the same guidMap and update map as the caller, so the parent persisted
                    // earlier in this call is found among pending JDOs rather than only in the
                    // store.
                    WebSphereProcessDefinitionJdo parentJdo = (WebSphereProcessDefinitionJdo) WebSphereProcessDefinitionJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent link update is queued whenever the parent JDO is found, even
                        // when overwrite is false. Only the add to the parent's JVMSettings array
                        // is subject to the overwrite rule.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        if (this.parentWebSphereJVMSettings_ == null || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentWebSphereJVMSettings");
                                this.parentWebSphereJVMSettings_ = parentJdo;
                            }
                            // Adds this JDO to the parent's JVMSettings list as a Uses relation.
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "JVMSettings", this, Uses.class, false));
                            // Every sibling already in the parent's list is registered with a
                            // no-op update. Lookups that scan updateMap.getJdos(), such as
                            // findSpecificJdo, then see the siblings during this batch.
                            List jvmSettings = parentJdo.JVMSettings_;
                            // A parent with no list yet only skips the sibling registration; the
                            // array addition above is already queued and creates the link when
                            // applied.
                            if (jvmSettings != null) {
                                Iterator jvmSettingsIter = jvmSettings.iterator();
                                while (jvmSettingsIter.hasNext()) {
                                    BaseJdo jvmSettingJdo = (BaseJdo) jvmSettingsIter.next();
                                    updateMap.add(jvmSettingJdo, new JdoNoOpUpdate(jvmSettingJdo));
                                }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // parent and number are the identity keys that sameJdo compares, so they are queued
            // before the object is marked processed.
            try {
                if (obj.hasNumber()) {
                    if (this.number_ == null || overwrite) {
                        // Example: stored number 1 and incoming 2 with overwrite false keeps 1;
                        // with overwrite true an update to 2 is queued, and the JDO then matches
                        // objects with number 2 in sameJdo.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "number", new Integer(obj.getNumber())));
                        if (updateNow) {
                            this.number_ = new Integer(obj.getNumber());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // The object is marked here, after the key fields and before the remaining attributes.
            processedObjs.add(obj);

            try {
                if (obj.hasBootClasspath()) {
                    if (this.bootClasspath_ == null || overwrite) {
                        // String attributes pass through purifyString with a limit of 192 before
                        // any BiDi transformation is applied.
                        String strVal = purifyString(obj.getBootClasspath(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "bootClasspath"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        // The queued value is the purified and possibly transformed string, not
                        // the raw input, and the same value is written to the field when updateNow
                        // is true.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bootClasspath", strVal));
                        if (updateNow) {
                            this.bootClasspath_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasOsName()) {
                    // Example: with osName already stored and overwrite false, the incoming name
                    // is skipped even when it differs, because the check looks only at whether the
                    // field is null.
                    if (this.osName_ == null || overwrite) {
                        String strVal = purifyString(obj.getOsName(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "osName"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "osName", strVal));
                        if (updateNow) {
                            this.osName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasInitialHeapSizeMB()) {
                    if (this.initialHeapSizeMB_ == null || overwrite) {
                        // Integer attributes take the incoming value as is; only string attributes
                        // pass through purifyString and the BiDi step.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "initialHeapSizeMB", new Integer(obj.getInitialHeapSizeMB())));
                        if (updateNow) {
                            this.initialHeapSizeMB_ = new Integer(obj.getInitialHeapSizeMB());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDebugMode()) {
                    if (this.debugMode_ == null || overwrite) {
                        // false counts as a value: an incoming false replaces a stored true
                        // whenever overwrite is true, and fills the field when it is still null.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "debugMode", new Boolean(obj.getDebugMode())));
                        if (updateNow) {
                            this.debugMode_ = new Boolean(obj.getDebugMode());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExecutableJarFileName()) {
                    if (this.executableJarFileName_ == null || overwrite) {
                        String strVal = purifyString(obj.getExecutableJarFileName(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "executableJarFileName"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "executableJarFileName", strVal));
                        if (updateNow) {
                            this.executableJarFileName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDisableJIT()) {
                    if (this.disableJIT_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "disableJIT", new Boolean(obj.getDisableJIT())));
                        if (updateNow) {
                            this.disableJIT_ = new Boolean(obj.getDisableJIT());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasClasspath()) {
                    if (this.classpath_ == null || overwrite) {
                        String strVal = purifyString(obj.getClasspath(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "classpath"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "classpath", strVal));
                        if (updateNow) {
                            this.classpath_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVerboseModeGarbageCollection()) {
                    if (this.verboseModeGarbageCollection_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "verboseModeGarbageCollection", new Boolean(obj.getVerboseModeGarbageCollection())));
                        if (updateNow) {
                            this.verboseModeGarbageCollection_ = new Boolean(obj.getVerboseModeGarbageCollection());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRunHprof()) {
                    if (this.runHprof_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "runHprof", new Boolean(obj.getRunHprof())));
                        if (updateNow) {
                            this.runHprof_ = new Boolean(obj.getRunHprof());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasHprofArguments()) {
                    if (this.hprofArguments_ == null || overwrite) {
                        String strVal = purifyString(obj.getHprofArguments(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "hprofArguments"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "hprofArguments", strVal));
                        if (updateNow) {
                            this.hprofArguments_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVerboseModeJNI()) {
                    if (this.verboseModeJNI_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "verboseModeJNI", new Boolean(obj.getVerboseModeJNI())));
                        if (updateNow) {
                            this.verboseModeJNI_ = new Boolean(obj.getVerboseModeJNI());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDebugArgs()) {
                    if (this.debugArgs_ == null || overwrite) {
                        String strVal = purifyString(obj.getDebugArgs(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "debugArgs"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "debugArgs", strVal));
                        if (updateNow) {
                            this.debugArgs_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVerboseModeClass()) {
                    if (this.verboseModeClass_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "verboseModeClass", new Boolean(obj.getVerboseModeClass())));
                        if (updateNow) {
                            this.verboseModeClass_ = new Boolean(obj.getVerboseModeClass());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasGenericJvmArguments()) {
                    if (this.genericJvmArguments_ == null || overwrite) {
                        String strVal = purifyString(obj.getGenericJvmArguments(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "genericJvmArguments"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "genericJvmArguments", strVal));
                        if (updateNow) {
                            this.genericJvmArguments_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMaximumHeapSizeMB()) {
                    if (this.maximumHeapSizeMB_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumHeapSizeMB", new Integer(obj.getMaximumHeapSizeMB())));
                        if (updateNow) {
                            this.maximumHeapSizeMB_ = new Integer(obj.getMaximumHeapSizeMB());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasManagedSystemName()) {
                    if (this.managedSystemName_ == null || overwrite) {
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "managedSystemName"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow) {
                            this.managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContextIp()) {
                    // Replaces the request IP set by the constructor only when overwrite allows or
                    // when none was stored.
                    if (this.contextIp_ == null || overwrite) {
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "contextIp"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow) {
                            this.contextIp_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasObjectType()) {
                    // objectType is written on every pass, whatever overwrite says and whether or
                    // not a value is already stored. A missing value is ignored without logging.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        this.objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            }

            try {
                if (obj.hasBidiFormat()) {
                    if (this.bidiFormat_ == null || overwrite) {
                        // The BiDi format string itself goes through the same transformation rule
                        // as the other strings.
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "bidiFormat"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            this.bidiFormat_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCDMSource()) {
                    if (this.CDMSource_ == null || overwrite) {
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "CDMSource"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow) {
                            this.CDMSource_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLabel()) {
                    if (this.label_ == null || overwrite) {
                        String strVal = purifyString(obj.getLabel(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "label"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow) {
                            this.label_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBidiFlag()) {
                    if (this.bidiFlag_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            this.bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDescription()) {
                    if (this.description_ == null || overwrite) {
                        // The description uses purifyBlob rather than purifyString, so no 192
                        // limit is passed for it.
                        String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "description"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow) {
                            this.description_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAdminState()) {
                    if (this.adminState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            this.adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSourceToken()) {
                    if (this.sourceToken_ == null || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "sourceToken"); // NOI18N
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow) {
                            this.sourceToken_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Any other exception, such as a NullPointerException from a null request context,
            // becomes a MissingKeyException with a generic message, and the original is only
            // logged. Attributes queued before the failure stay in the update map.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies only non-null fields, so the target keeps its own value wherever this JDO has none.
     * version, pk, deleted, runId, priority and cmdbSource are not copied. A target of another
     * class is logged and left untouched.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Only an instanceof test guards, so a subclass of this class is accepted as the target
        // and receives these fields.
        if (!(copyToJdo instanceof WebSphereJVMSettingsJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereJVMSettingsJdo jdo = (WebSphereJVMSettingsJdo) copyToJdo;
        try {
            if (this.parentWebSphereJVMSettings_ != null) {
                // The parent reference goes through checkForMorphTarget, so the copy points at the
                // parent's replacement if the parent was morphed in this batch.
                jdo.parentWebSphereJVMSettings_ = (WebSphereProcessDefinitionJdo) updateMap.checkForMorphTarget(this.parentWebSphereJVMSettings_);
            }
            if (this.number_ != null) {
                // Wrapper values are shared, not cloned; both JDOs then refer to the same Integer,
                // which cannot be changed in place.
                jdo.number_ = this.number_;
            }
            if (this.bootClasspath_ != null) {
                jdo.bootClasspath_ = this.bootClasspath_;
            }
            if (this.osName_ != null) {
                jdo.osName_ = this.osName_;
            }
            if (this.initialHeapSizeMB_ != null) {
                jdo.initialHeapSizeMB_ = this.initialHeapSizeMB_;
            }
            if (this.debugMode_ != null) {
                jdo.debugMode_ = this.debugMode_;
            }
            if (this.executableJarFileName_ != null) {
                jdo.executableJarFileName_ = this.executableJarFileName_;
            }
            if (this.disableJIT_ != null) {
                jdo.disableJIT_ = this.disableJIT_;
            }
            if (this.classpath_ != null) {
                jdo.classpath_ = this.classpath_;
            }
            if (this.verboseModeGarbageCollection_ != null) {
                jdo.verboseModeGarbageCollection_ = this.verboseModeGarbageCollection_;
            }
            if (this.runHprof_ != null) {
                jdo.runHprof_ = this.runHprof_;
            }
            if (this.hprofArguments_ != null) {
                jdo.hprofArguments_ = this.hprofArguments_;
            }
            if (this.verboseModeJNI_ != null) {
                jdo.verboseModeJNI_ = this.verboseModeJNI_;
            }
            if (this.debugArgs_ != null) {
                jdo.debugArgs_ = this.debugArgs_;
            }
            if (this.verboseModeClass_ != null) {
                jdo.verboseModeClass_ = this.verboseModeClass_;
            }
            if (this.genericJvmArguments_ != null) {
                jdo.genericJvmArguments_ = this.genericJvmArguments_;
            }
            if (this.maximumHeapSizeMB_ != null) {
                jdo.maximumHeapSizeMB_ = this.maximumHeapSizeMB_;
            }
            if (this.managedSystemName_ != null) {
                jdo.managedSystemName_ = this.managedSystemName_;
            }
            if (this.cmdbSource_ != null) {
                // cmdbSource_ and createdBy_ are copied here as well when they are set, like the
                // attribute fields.
                jdo.cmdbSource_ = this.cmdbSource_;
            }
            if (this.contextIp_ != null) {
                jdo.contextIp_ = this.contextIp_;
            }
            if (this.createdBy_ != null) {
                jdo.createdBy_ = this.createdBy_;
            }
            if (this.objectType_ != null) {
                jdo.objectType_ = this.objectType_;
            }
            if (this.bidiFormat_ != null) {
                jdo.bidiFormat_ = this.bidiFormat_;
            }
            if (this.CDMSource_ != null) {
                jdo.CDMSource_ = this.CDMSource_;
            }
            if (this.label_ != null) {
                jdo.label_ = this.label_;
            }
            if (this.bidiFlag_ != null) {
                jdo.bidiFlag_ = this.bidiFlag_;
            }
            if (this.description_ != null) {
                jdo.description_ = this.description_;
            }
            if (this.guid_ != null) {
                // In the morph branch the target was built with the same GUID, so this copy leaves
                // its guid_ unchanged there.
                jdo.guid_ = this.guid_;
            }
            if (this.adminState_ != null) {
                jdo.adminState_ = this.adminState_;
            }
 
            // Replaces the time set by the target's constructor, so a morphed JDO keeps the stored
            // row's last-modified time.
            if (this.lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = this.lastModifiedTime_;
            }
            if (this.sourceToken_ != null) {
                jdo.sourceToken_ = this.sourceToken_;
            }
            if(this.displayName_ != null){
            	jdo.displayName_ = this.displayName_;
            }
            if (this.lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = this.lastModifiedBy_;
            }
        } catch (Exception ex) {
            // A failure partway leaves earlier fields copied and later ones untouched, for example
            // when the parent's morph target is not a WebSphereProcessDefinitionJdo and the cast
            // throws.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * Restoring only clears the deleted flag; nothing else is reset.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap starts cycle tracking for a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap records each pair compared, so a pair already in progress returns empty results
     * instead of recursing again. If o is not of this class, results with no nested entries are
     * returned. A field is reported when exactly one side is null, or when both are set and
     * differ. parent, contextIp, objectType, CDMSource, displayName, cmdbSource, version and the
     * deleted flag are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        WebSphereJVMSettingsJdo obj;
        try {
            // A JDO of another class throws ClassCastException, caught here. A null o casts
            // without error and then fails with NullPointerException at the first field read.
            obj = (WebSphereJVMSettingsJdo) o;
        } catch (Exception ex) {
            return results;
        }
        // Example: "a" against null gives a nested entry ("a", null); null against null adds
        // nothing; "a" against "a" adds nothing.
        if ((this.bootClasspath_ != null) || (obj.bootClasspath_ != null)) {
            if (this.bootClasspath_ == null) {
                results.addNestedResults("bootClasspath", new PrimitiveCompareResults(null, obj.bootClasspath_));
            } else if (obj.bootClasspath_ == null) {
                results.addNestedResults("bootClasspath", new PrimitiveCompareResults(this.bootClasspath_, null));
            } else if (!this.bootClasspath_.equals(obj.bootClasspath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = bootClasspath");
                results.addNestedResults("bootClasspath", new PrimitiveCompareResults(this.bootClasspath_, obj.bootClasspath_));
            }
        }
        if ((this.osName_ != null) || (obj.osName_ != null)) {
            if (this.osName_ == null) {
                results.addNestedResults("osName", new PrimitiveCompareResults(null, obj.osName_));
            } else if (obj.osName_ == null) {
                results.addNestedResults("osName", new PrimitiveCompareResults(this.osName_, null));
            } else if (!this.osName_.equals(obj.osName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = osName");
                results.addNestedResults("osName", new PrimitiveCompareResults(this.osName_, obj.osName_));
            }
        }
        if ((this.initialHeapSizeMB_ != null) || (obj.initialHeapSizeMB_ != null)) {
            if (this.initialHeapSizeMB_ == null) {
                results.addNestedResults("initialHeapSizeMB", new PrimitiveCompareResults(null, obj.initialHeapSizeMB_));
            } else if (obj.initialHeapSizeMB_ == null) {
                results.addNestedResults("initialHeapSizeMB", new PrimitiveCompareResults(this.initialHeapSizeMB_, null));
            } else if (!this.initialHeapSizeMB_.equals(obj.initialHeapSizeMB_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = initialHeapSizeMB");
                results.addNestedResults("initialHeapSizeMB", new PrimitiveCompareResults(this.initialHeapSizeMB_, obj.initialHeapSizeMB_));
            }
        }
        if ((this.debugMode_ != null) || (obj.debugMode_ != null)) {
            if (this.debugMode_ == null) {
                results.addNestedResults("debugMode", new PrimitiveCompareResults(null, obj.debugMode_));
            } else if (obj.debugMode_ == null) {
                results.addNestedResults("debugMode", new PrimitiveCompareResults(this.debugMode_, null));
            } else if (!this.debugMode_.equals(obj.debugMode_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = debugMode");
                results.addNestedResults("debugMode", new PrimitiveCompareResults(this.debugMode_, obj.debugMode_));
            }
        }
        if ((this.executableJarFileName_ != null) || (obj.executableJarFileName_ != null)) {
            if (this.executableJarFileName_ == null) {
                results.addNestedResults("executableJarFileName", new PrimitiveCompareResults(null, obj.executableJarFileName_));
            } else if (obj.executableJarFileName_ == null) {
                results.addNestedResults("executableJarFileName", new PrimitiveCompareResults(this.executableJarFileName_, null));
            } else if (!this.executableJarFileName_.equals(obj.executableJarFileName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = executableJarFileName");
                results.addNestedResults("executableJarFileName", new PrimitiveCompareResults(this.executableJarFileName_, obj.executableJarFileName_));
            }
        }
        if ((this.disableJIT_ != null) || (obj.disableJIT_ != null)) {
            if (this.disableJIT_ == null) {
                results.addNestedResults("disableJIT", new PrimitiveCompareResults(null, obj.disableJIT_));
            } else if (obj.disableJIT_ == null) {
                results.addNestedResults("disableJIT", new PrimitiveCompareResults(this.disableJIT_, null));
            } else if (!this.disableJIT_.equals(obj.disableJIT_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = disableJIT");
                results.addNestedResults("disableJIT", new PrimitiveCompareResults(this.disableJIT_, obj.disableJIT_));
            }
        }
        if ((this.classpath_ != null) || (obj.classpath_ != null)) {
            if (this.classpath_ == null) {
                results.addNestedResults("classpath", new PrimitiveCompareResults(null, obj.classpath_));
            } else if (obj.classpath_ == null) {
                results.addNestedResults("classpath", new PrimitiveCompareResults(this.classpath_, null));
            } else if (!this.classpath_.equals(obj.classpath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = classpath");
                results.addNestedResults("classpath", new PrimitiveCompareResults(this.classpath_, obj.classpath_));
            }
        }
        if ((this.verboseModeGarbageCollection_ != null) || (obj.verboseModeGarbageCollection_ != null)) {
            if (this.verboseModeGarbageCollection_ == null) {
                results.addNestedResults("verboseModeGarbageCollection", new PrimitiveCompareResults(null, obj.verboseModeGarbageCollection_));
            } else if (obj.verboseModeGarbageCollection_ == null) {
                results.addNestedResults("verboseModeGarbageCollection", new PrimitiveCompareResults(this.verboseModeGarbageCollection_, null));
            } else if (!this.verboseModeGarbageCollection_.equals(obj.verboseModeGarbageCollection_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = verboseModeGarbageCollection");
                results.addNestedResults("verboseModeGarbageCollection", new PrimitiveCompareResults(this.verboseModeGarbageCollection_, obj.verboseModeGarbageCollection_));
            }
        }
        if ((this.runHprof_ != null) || (obj.runHprof_ != null)) {
            if (this.runHprof_ == null) {
                results.addNestedResults("runHprof", new PrimitiveCompareResults(null, obj.runHprof_));
            } else if (obj.runHprof_ == null) {
                results.addNestedResults("runHprof", new PrimitiveCompareResults(this.runHprof_, null));
            } else if (!this.runHprof_.equals(obj.runHprof_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = runHprof");
                results.addNestedResults("runHprof", new PrimitiveCompareResults(this.runHprof_, obj.runHprof_));
            }
        }
        if ((this.hprofArguments_ != null) || (obj.hprofArguments_ != null)) {
            if (this.hprofArguments_ == null) {
                results.addNestedResults("hprofArguments", new PrimitiveCompareResults(null, obj.hprofArguments_));
            } else if (obj.hprofArguments_ == null) {
                results.addNestedResults("hprofArguments", new PrimitiveCompareResults(this.hprofArguments_, null));
            } else if (!this.hprofArguments_.equals(obj.hprofArguments_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = hprofArguments");
                results.addNestedResults("hprofArguments", new PrimitiveCompareResults(this.hprofArguments_, obj.hprofArguments_));
            }
        }
        if ((this.verboseModeJNI_ != null) || (obj.verboseModeJNI_ != null)) {
            if (this.verboseModeJNI_ == null) {
                results.addNestedResults("verboseModeJNI", new PrimitiveCompareResults(null, obj.verboseModeJNI_));
            } else if (obj.verboseModeJNI_ == null) {
                results.addNestedResults("verboseModeJNI", new PrimitiveCompareResults(this.verboseModeJNI_, null));
            } else if (!this.verboseModeJNI_.equals(obj.verboseModeJNI_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = verboseModeJNI");
                results.addNestedResults("verboseModeJNI", new PrimitiveCompareResults(this.verboseModeJNI_, obj.verboseModeJNI_));
            }
        }
        if ((this.debugArgs_ != null) || (obj.debugArgs_ != null)) {
            if (this.debugArgs_ == null) {
                results.addNestedResults("debugArgs", new PrimitiveCompareResults(null, obj.debugArgs_));
            } else if (obj.debugArgs_ == null) {
                results.addNestedResults("debugArgs", new PrimitiveCompareResults(this.debugArgs_, null));
            } else if (!this.debugArgs_.equals(obj.debugArgs_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = debugArgs");
                results.addNestedResults("debugArgs", new PrimitiveCompareResults(this.debugArgs_, obj.debugArgs_));
            }
        }
        if ((this.verboseModeClass_ != null) || (obj.verboseModeClass_ != null)) {
            if (this.verboseModeClass_ == null) {
                results.addNestedResults("verboseModeClass", new PrimitiveCompareResults(null, obj.verboseModeClass_));
            } else if (obj.verboseModeClass_ == null) {
                results.addNestedResults("verboseModeClass", new PrimitiveCompareResults(this.verboseModeClass_, null));
            } else if (!this.verboseModeClass_.equals(obj.verboseModeClass_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = verboseModeClass");
                results.addNestedResults("verboseModeClass", new PrimitiveCompareResults(this.verboseModeClass_, obj.verboseModeClass_));
            }
        }
        if ((this.genericJvmArguments_ != null) || (obj.genericJvmArguments_ != null)) {
            if (this.genericJvmArguments_ == null) {
                results.addNestedResults("genericJvmArguments", new PrimitiveCompareResults(null, obj.genericJvmArguments_));
            } else if (obj.genericJvmArguments_ == null) {
                results.addNestedResults("genericJvmArguments", new PrimitiveCompareResults(this.genericJvmArguments_, null));
            } else if (!this.genericJvmArguments_.equals(obj.genericJvmArguments_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = genericJvmArguments");
                results.addNestedResults("genericJvmArguments", new PrimitiveCompareResults(this.genericJvmArguments_, obj.genericJvmArguments_));
            }
        }
        if ((this.maximumHeapSizeMB_ != null) || (obj.maximumHeapSizeMB_ != null)) {
            if (this.maximumHeapSizeMB_ == null) {
                results.addNestedResults("maximumHeapSizeMB", new PrimitiveCompareResults(null, obj.maximumHeapSizeMB_));
            } else if (obj.maximumHeapSizeMB_ == null) {
                results.addNestedResults("maximumHeapSizeMB", new PrimitiveCompareResults(this.maximumHeapSizeMB_, null));
            } else if (!this.maximumHeapSizeMB_.equals(obj.maximumHeapSizeMB_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = maximumHeapSizeMB");
                results.addNestedResults("maximumHeapSizeMB", new PrimitiveCompareResults(this.maximumHeapSizeMB_, obj.maximumHeapSizeMB_));
            }
        }
        // number is compared, but the parent, the other half of the match key in sameJdo, is not.
        if ((this.number_ != null) || (obj.number_ != null)) {
            if (this.number_ == null) {
                results.addNestedResults("number", new PrimitiveCompareResults(null, obj.number_));
            } else if (obj.number_ == null) {
                results.addNestedResults("number", new PrimitiveCompareResults(this.number_, null));
            } else if (!this.number_.equals(obj.number_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = number");
                results.addNestedResults("number", new PrimitiveCompareResults(this.number_, obj.number_));
            }
        }
        if ((this.managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (this.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
            } else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
            }
        }
        if ((this.createdBy_ != null) || (obj.createdBy_ != null)) {
            if (this.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
            } else if (!this.createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
            }
        }
        if ((this.bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (this.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
            } else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
            }
        }
        if ((this.label_ != null) || (obj.label_ != null)) {
            if (this.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
            } else if (!this.label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
            }
        }
        if ((this.bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (this.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
            } else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
            }
        }
        if ((this.description_ != null) || (obj.description_ != null)) {
            if (this.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
            } else if (!this.description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
            }
        }
        // Compared as the stored strings, without parsing either side into a Guid.
        if ((this.guid_ != null) || (obj.guid_ != null)) {
            if (this.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
            } else if (!this.guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
            }
        }
        if ((this.adminState_ != null) || (obj.adminState_ != null)) {
            if (this.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
            } else if (!this.adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
            }
        }
        // Two rows with identical attributes but written at different milliseconds still report a
        // lastModifiedTime difference.
        if ((this.lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            if (this.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
            } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        if ((this.sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (this.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
            } else if (!this.sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
            }
        }
        if ((this.lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (this.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
            } else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
        return results;
    }

    /**
     * True when a row with this GUID exists under any version other than 0. The current JDO's own
     * version is not excluded.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        // guid_ is added as it stands; a null guid_ becomes a null parameter in the query.
        paramList.add(this.guid_);
        return BaseJdo.runQuerySingle(filter, paramDecl, paramList, WebSphereJVMSettingsJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so it is not caught by the catch
     * (Exception) blocks used elsewhere in this class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The state manager creates instances through the registered prototype; only pk_ is taken from
     * the object id, and other fields arrive later through jdoReplaceField.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereJVMSettingsJdo result = new WebSphereJVMSettingsJdo();
        result.jdoStateManager = sm;
        // A value above 0 sends the field accessors below past their direct-read shortcut and on
        // to the state manager checks.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereJVMSettingsJdo result = new WebSphereJVMSettingsJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Sorted by name, uppercase first, and a field's index here is its number in the switches: 17
     * is guid_, 29 is pk_, 37 is version_.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "bootClasspath_", "classpath_", "cmdbSource_", "contextIp_", "createdBy_", "debugArgs_", "debugMode_", "deleted_", "description_", "disableJIT_", "displayName_", "executableJarFileName_", "genericJvmArguments_", "guid_", "hprofArguments_", "initialHeapSizeMB_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "maximumHeapSizeMB_", "number_", "objectType_", "osName_", "parentWebSphereJVMSettings_", "pk_", "priority_", "runHprof_", "runId_", "sourceToken_", "verboseModeClass_", "verboseModeGarbageCollection_", "verboseModeJNI_", "version_" };
    /**
     * Parallel to jdoFieldNames. The primitive TYPE entries mark the four fields that cannot be
     * null: deleted_, priority_, runId_ and version_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Boolean"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Boolean"), Long.TYPE, class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.Boolean"), class$("java.lang.Boolean"), Long.TYPE };
    /**
     * One entry per field, 38 in all, in the same order as the names and types.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Not assigned in this class, so registration passes null here.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Not assigned, so it is 0 and each field number equals its index in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs at class load. The prototype is built with the no-argument constructor, so anything
        // that constructor does happens at load time.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJVMSettingsJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereJVMSettingsJdo());
    }

    /**
     * Must equal the 38 entries in each table; adding a field means extending the tables, every
     * switch and this count together.
     */
    protected static int jdoGetManagedFieldCount() { return 38; }

    public void jdoReplaceField(int fieldNumber) {
        // Example: field number 17 minus 0 inherited fields gives case 17, guid_.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative index is not a field of this class and is refused.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // String fields use the string callback, wrapper fields and the parent use the object
        // callback with a cast, and primitives use their typed callbacks.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bootClasspath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: classpath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: debugArgs_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: debugMode_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 11: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 12: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: disableJIT_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: executableJarFileName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: genericJvmArguments_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: hprofArguments_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: initialHeapSizeMB_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: maximumHeapSizeMB_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: number_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: osName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: parentWebSphereJVMSettings_ = (WebSphereProcessDefinitionJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 29: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 31: runHprof_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 33: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: verboseModeClass_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 35: verboseModeGarbageCollection_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 36: verboseModeJNI_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 37: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces each listed field in order; an invalid number stops the loop with
        // IllegalArgumentException after earlier fields were already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Same index mapping as jdoReplaceField in the other direction: the current value is
        // handed to the state manager.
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
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bootClasspath_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, classpath_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, debugArgs_);
        return;
        case 10: jdoStateManager.providedObjectField(this, fieldNumber, debugMode_);
        return;
        case 11: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, disableJIT_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, executableJarFileName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, genericJvmArguments_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, hprofArguments_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, initialHeapSizeMB_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, maximumHeapSizeMB_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, number_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, osName_);
        return;
        case 28: jdoStateManager.providedObjectField(this, fieldNumber, parentWebSphereJVMSettings_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 30: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 31: jdoStateManager.providedObjectField(this, fieldNumber, runHprof_);
        return;
        case 32: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 34: jdoStateManager.providedObjectField(this, fieldNumber, verboseModeClass_);
        return;
        case 35: jdoStateManager.providedObjectField(this, fieldNumber, verboseModeGarbageCollection_);
        return;
        case 36: jdoStateManager.providedObjectField(this, fieldNumber, verboseModeJNI_);
        return;
        case 37: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(WebSphereJVMSettingsJdo objPC, int fieldNumber) {
        // Copies the raw field with no state manager involved; jdoCopyFields checks the managers
        // before calling this.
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
        case 4: bootClasspath_ = objPC.bootClasspath_;
        return;
        case 5: classpath_ = objPC.classpath_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: contextIp_ = objPC.contextIp_;
        return;
        case 8: createdBy_ = objPC.createdBy_;
        return;
        case 9: debugArgs_ = objPC.debugArgs_;
        return;
        case 10: debugMode_ = objPC.debugMode_;
        return;
        case 11: deleted_ = objPC.deleted_;
        return;
        case 12: description_ = objPC.description_;
        return;
        case 13: disableJIT_ = objPC.disableJIT_;
        return;
        case 14: displayName_ = objPC.displayName_;
        return;
        case 15: executableJarFileName_ = objPC.executableJarFileName_;
        return;
        case 16: genericJvmArguments_ = objPC.genericJvmArguments_;
        return;
        case 17: guid_ = objPC.guid_;
        return;
        case 18: hprofArguments_ = objPC.hprofArguments_;
        return;
        case 19: initialHeapSizeMB_ = objPC.initialHeapSizeMB_;
        return;
        case 20: label_ = objPC.label_;
        return;
        case 21: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 22: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 23: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 24: maximumHeapSizeMB_ = objPC.maximumHeapSizeMB_;
        return;
        case 25: number_ = objPC.number_;
        return;
        case 26: objectType_ = objPC.objectType_;
        return;
        case 27: osName_ = objPC.osName_;
        return;
        case 28: parentWebSphereJVMSettings_ = objPC.parentWebSphereJVMSettings_;
        return;
        case 29: pk_ = objPC.pk_;
        return;
        case 30: priority_ = objPC.priority_;
        return;
        case 31: runHprof_ = objPC.runHprof_;
        return;
        case 32: runId_ = objPC.runId_;
        return;
        case 33: sourceToken_ = objPC.sourceToken_;
        return;
        case 34: verboseModeClass_ = objPC.verboseModeClass_;
        return;
        case 35: verboseModeGarbageCollection_ = objPC.verboseModeGarbageCollection_;
        return;
        case 36: verboseModeJNI_ = objPC.verboseModeJNI_;
        return;
        case 37: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebSphereJVMSettingsJdo other = (WebSphereJVMSettingsJdo) obj;
        // Both instances must share one state manager, so fields move only within one persistence
        // context, and an unmanaged pair is refused as well.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // null for a transient instance; getDisplayName relies on this to skip the store update.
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
        // An unmanaged instance reports false for every state query of this kind.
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

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The refreshed flags decide whether the accessors below read and write fields directly.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so serialization skips it and a deserialized copy starts unmanaged.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // Once a state manager is attached, it decides any replacement; only the first attach is
        // checked against the security manager.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebSphereJVMSettingsJdoKey o = (WebSphereJVMSettingsJdoKey) oid;
        // Offset 29 is pk_ in jdoFieldNames.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 29);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSphereJVMSettingsJdoKey o = (WebSphereJVMSettingsJdoKey) oid;
        // Only pk_ makes up the object id.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSphereJVMSettingsJdoKey o = (WebSphereJVMSettingsJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 29, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSphereJVMSettingsJdoKey o = (WebSphereJVMSettingsJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new WebSphereJVMSettingsJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebSphereJVMSettingsJdoKey();
    }

    public final static String jdoGetCDMSource_(WebSphereJVMSettingsJdo objPC) {
        // Read path: flags at 0 or below, no state manager, or an already loaded field return the
        // field directly; otherwise the state manager supplies the value, possibly loading it.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(WebSphereJVMSettingsJdo objPC, String val) {
        // Write path: flags exactly 0 or no state manager write directly; otherwise the state
        // manager gets the old and new values to track the change.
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

    public final static Integer jdoGetadminState_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        // Wrapper fields come back from getObjectField and are cast to their type.
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSphereJVMSettingsJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSphereJVMSettingsJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSphereJVMSettingsJdo objPC, String val) {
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

    public final static String jdoGetbootClasspath_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bootClasspath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bootClasspath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bootClasspath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bootClasspath_);
    }

    public final static void jdoSetbootClasspath_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bootClasspath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bootClasspath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bootClasspath_, val);
    }

    public final static String jdoGetclasspath_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.classpath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.classpath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.classpath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.classpath_);
    }

    public final static void jdoSetclasspath_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.classpath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.classpath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.classpath_, val);
    }

    public final static String jdoGetcmdbSource_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }

    public final static String jdoGetdebugArgs_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.debugArgs_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.debugArgs_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.debugArgs_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.debugArgs_);
    }

    public final static void jdoSetdebugArgs_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.debugArgs_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.debugArgs_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.debugArgs_, val);
    }

    public final static Boolean jdoGetdebugMode_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.debugMode_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.debugMode_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.debugMode_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.debugMode_);
    }

    public final static void jdoSetdebugMode_(WebSphereJVMSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.debugMode_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.debugMode_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.debugMode_, val);
    }

    public final static boolean jdoGetdeleted_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.deleted_;
        // deleted_ is a primitive, so it has a typed boolean call and can never be null.
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 11, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSphereJVMSettingsJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 11, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_, val);
    }

    public final static Boolean jdoGetdisableJIT_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.disableJIT_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.disableJIT_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.disableJIT_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.disableJIT_);
    }

    public final static void jdoSetdisableJIT_(WebSphereJVMSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.disableJIT_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.disableJIT_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.disableJIT_, val);
    }

    public final static String jdoGetdisplayName_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_, val);
    }

    public final static String jdoGetexecutableJarFileName_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.executableJarFileName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.executableJarFileName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.executableJarFileName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.executableJarFileName_);
    }

    public final static void jdoSetexecutableJarFileName_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.executableJarFileName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.executableJarFileName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.executableJarFileName_, val);
    }

    public final static String jdoGetgenericJvmArguments_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.genericJvmArguments_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.genericJvmArguments_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.genericJvmArguments_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.genericJvmArguments_);
    }

    public final static void jdoSetgenericJvmArguments_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.genericJvmArguments_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.genericJvmArguments_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.genericJvmArguments_, val);
    }

    public final static String jdoGetguid_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.guid_, val);
    }

    public final static String jdoGethprofArguments_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.hprofArguments_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.hprofArguments_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.hprofArguments_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.hprofArguments_);
    }

    public final static void jdoSethprofArguments_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.hprofArguments_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.hprofArguments_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.hprofArguments_, val);
    }

    public final static Integer jdoGetinitialHeapSizeMB_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.initialHeapSizeMB_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.initialHeapSizeMB_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.initialHeapSizeMB_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.initialHeapSizeMB_);
    }

    public final static void jdoSetinitialHeapSizeMB_(WebSphereJVMSettingsJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.initialHeapSizeMB_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.initialHeapSizeMB_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.initialHeapSizeMB_, val);
    }

    public final static String jdoGetlabel_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSphereJVMSettingsJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.managedSystemName_, val);
    }

    public final static Integer jdoGetmaximumHeapSizeMB_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maximumHeapSizeMB_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maximumHeapSizeMB_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.maximumHeapSizeMB_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.maximumHeapSizeMB_);
    }

    public final static void jdoSetmaximumHeapSizeMB_(WebSphereJVMSettingsJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maximumHeapSizeMB_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maximumHeapSizeMB_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.maximumHeapSizeMB_, val);
    }

    public final static Integer jdoGetnumber_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.number_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.number_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.number_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.number_);
    }

    public final static void jdoSetnumber_(WebSphereJVMSettingsJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.number_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.number_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.number_, val);
    }

    public final static String jdoGetobjectType_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_, val);
    }

    public final static String jdoGetosName_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.osName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.osName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.osName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.osName_);
    }

    public final static void jdoSetosName_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.osName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.osName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.osName_, val);
    }

    public final static WebSphereProcessDefinitionJdo jdoGetparentWebSphereJVMSettings_(WebSphereJVMSettingsJdo objPC) {
        // Unlike the other readers, this one has no flags shortcut and asks the state manager
        // whenever one is attached and the field is not loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebSphereJVMSettings_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.parentWebSphereJVMSettings_;
        return (WebSphereProcessDefinitionJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.parentWebSphereJVMSettings_);
    }

    public final static void jdoSetparentWebSphereJVMSettings_(WebSphereJVMSettingsJdo objPC, WebSphereProcessDefinitionJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebSphereJVMSettings_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebSphereJVMSettings_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.parentWebSphereJVMSettings_, val);
    }

    public final static String jdoGetpk_(WebSphereJVMSettingsJdo objPC) {
        // pk_ is read like any other string field; its index 29 matches the object-id copy
        // methods.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSphereJVMSettingsJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_, val);
    }

    public final static Boolean jdoGetrunHprof_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runHprof_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runHprof_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.runHprof_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.runHprof_);
    }

    public final static void jdoSetrunHprof_(WebSphereJVMSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.runHprof_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runHprof_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.runHprof_, val);
    }

    public final static long jdoGetrunId_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSphereJVMSettingsJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSphereJVMSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.sourceToken_, val);
    }

    public final static Boolean jdoGetverboseModeClass_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.verboseModeClass_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.verboseModeClass_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.verboseModeClass_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 34, objPC.verboseModeClass_);
    }

    public final static void jdoSetverboseModeClass_(WebSphereJVMSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.verboseModeClass_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.verboseModeClass_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.verboseModeClass_, val);
    }

    public final static Boolean jdoGetverboseModeGarbageCollection_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.verboseModeGarbageCollection_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.verboseModeGarbageCollection_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.verboseModeGarbageCollection_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 35, objPC.verboseModeGarbageCollection_);
    }

    public final static void jdoSetverboseModeGarbageCollection_(WebSphereJVMSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.verboseModeGarbageCollection_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.verboseModeGarbageCollection_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 35, objPC.verboseModeGarbageCollection_, val);
    }

    public final static Boolean jdoGetverboseModeJNI_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.verboseModeJNI_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.verboseModeJNI_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36)) return objPC.verboseModeJNI_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 36, objPC.verboseModeJNI_);
    }

    public final static void jdoSetverboseModeJNI_(WebSphereJVMSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.verboseModeJNI_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.verboseModeJNI_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.verboseModeJNI_, val);
    }

    public final static long jdoGetversion_(WebSphereJVMSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37)) return objPC.version_;
        // version_ uses the long callback, as runId_ does.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 37, objPC.version_);
    }

    public final static void jdoSetversion_(WebSphereJVMSettingsJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 37, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Writes the non-transient fields, so jdoStateManager, jdoFlags and attrPrios_ are not
        // serialized.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is turned into its string form first: an Integer 5 becomes the key "5".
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
        // includeDynamic and includeDeep are passed through; compareJdo compares only this class's
        // own fields.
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

    /**
     * copyJdo and compareJdo leave attrPrios_ out, so a morphed JDO starts without it.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
