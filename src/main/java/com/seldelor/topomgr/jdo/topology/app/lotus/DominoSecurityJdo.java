/*
 * Maps one discovered set of security settings, a group of string attributes tied to a
 * DominoServerJdo parent, onto a JDO-persistent row that also carries bookkeeping such as version,
 * pk, run id, priority and a soft-delete flag. persistJdo computes guid results for a model object
 * and persists the parent first. It then looks for a matching jdo in the pending JdoUpdateMap and
 * then in the store, and creates, updates, morphs or replaces the jdo, queueing every change
 * before updatePersistentStore writes the whole map. updateJdoByObj decides field by field what to
 * queue, and the request priority decides whether stored values may be overwritten. compareJdo and
 * compareJdoForMerge report field differences between two jdos and share a pair map so that cycles
 * end, while the methods at the end let a JDO StateManager read, write and copy fields by number,
 * each number being that field's position in jdoFieldNames.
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
import com.seldelor.platform.model.topology.app.lotus.DominoSecurity;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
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
 * Jdo class representing DominoSecurity.DominoSecurityJdo
 *
 * @see DominoSecurity
 */
public class DominoSecurityJdo extends BaseJdo implements DominoSecurity, PersistenceCapable {

    /**
     * One logger shared by every instance and by the static lookup and persist methods. Most
     * failures swallowed below are reported through it with a localized message key, so the log is
     * often the only trace of a skipped attribute or a failed lookup.
     */
    private static Logger log_ = LogFactory.getLogger(DominoSecurityJdo.class);

    /*
     ********************************************************************************************************************
     * Static methods
     **************************************************************************************************************** */

    /**
     * Corresponding platform model class name. 
     */

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DominoSecurity";


    /**
     * Returns query results containing all jdos of the specific version in the persistent store.
     * If onlyThisExtent = true, return only jdos of this exact class.
     *
     * @param ctx TopologyActionContext
     * @param onlyThisExtent boolean
     *
     */
    public static Collection getAll(TopologyActionContext ctx, boolean onlyThisExtent) {
        // Covers only jdos of the context's version.
        PersistenceManager pm = ctx.getPersistenceManager();
        // The version and the persistence manager both come from ctx, so a caller that needs jdos
        // of another version has to pass a different context rather than a different argument.
        return getAll(DominoSecurityJdo.class, ctx.getVersion(), onlyThisExtent, pm);
    }


    /**
     * Returns query results containing all jdos of the specific version in the persistent store
     * that were updated during the specified runId.
     * If onlyThisExtent = true, return only jdos of this exact class.
     *
     * @param ctx TopologyActionContext
     * @param onlyThisExtent boolean
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean onlyThisExtent) {
        // Limited to the context's version and to the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run id is read through ctx.getRequestContext(), so the context must carry a request
        // context; if it is null, calling getRunId on it throws NullPointerException here.
        return getAllWithRunId(DominoSecurityJdo.class, ctx.getVersion(),
          ctx.getRequestContext().getRunId(), onlyThisExtent, pm);
    }


    /**
     * Performs garbage collection on all jdos of this class and the context's version number.
     *
     * @param ctx TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Applies only to jdos of this class under the context's version.
        gcJdo(DominoSecurityJdo.class, ctx.getVersion(), ctx);
    }




    /*
     ********************************************************************************************************************
     * End of Static methods
     **************************************************************************************************************** */




    public long version_;
    /**
     * These fields are public, and their names appear verbatim in query filters such as guid_ and
     * version_ below, so renaming a field changes those queries.
     */
    public String pk_;
    /**
     * Soft-delete flag. A deleted jdo stays in the store, persistJdo revives it by queueing a
     * "deleted" update of false, and a stored jdo that is deleted always lets the incoming request
     * overwrite its values regardless of priority.
     */
    public boolean deleted_;
    /**
     * Run id of the request that created this jdo or last matched it; persistJdo queues a "runId"
     * update whenever the stored value differs from the request's, which is the value
     * getAllWithRunId filters on.
     */
    public long runId_;
    /**
     * Smaller numbers take precedence. A request whose priority is less than or equal to this
     * value may overwrite stored attributes, and only a strictly smaller request priority replaces
     * this value.
     */
    public int priority_;
    /**
     * Holds a Guid in its string form. getCmdbSource parses it again on every call, while copyJdo
     * carries the string across without parsing it.
     */
    public String cmdbSource_;
    /**
     * Set once by the constructor to the session user name or "system". During a morph, copyJdo
     * replaces it with the stored jdo's creator, so the replacement keeps the original creator.
     */
    public String createdBy_;
    /**
     * Stays null on a jdo made with the default constructor until a time is set.
     * getLastModifiedTime and getAllAttributes unbox it.
     */
    public Long lastModifiedTime_;
    /**
     * The constructor starts it equal to createdBy_, and copyJdo replaces it with the stored value
     * during a morph.
     */
    public String lastModifiedBy_;
    /**
     * Cached display name. Null means it has not been generated yet; getDisplayName then builds it
     * from the parent's generated name on first use and caches it here.
     */
    public String displayName_;

    /**
     * The security setting strings from here through createNewReplicas_, and the two declared
     * after parentDominoSecurity_, are all filled by updateJdoByObj after purifyString with a
     * limit of 192 and an optional BiDi transform, and each one is compared separately in
     * compareJdo.
     */
    public String notAccessServer_;
    public String administrators_;
    public String allowedToUseMonitors_;
    public String fullAccessAdministrators_;
    public String accessServer_;
    public String runUnrestrictedMethodsAndOperations_;
    public String createNewReplicas_;

    /**
     * The only identity key of this class. Its name is the basis of the "parentDominoSecurity" key
     * in getJdoKeys and sameJdo.
     */
    public DominoServerJdo parentDominoSecurity_;


    public String createDatabasesAndTemplates_;
    public String runRestrictedLotusScript_;
    /**
     * Follows the same purify and BiDi path in updateJdoByObj as the security settings, and takes
     * part in compareJdo.
     */
    public String managedSystemName_;
    /**
     * The constructor seeds this from the request context, so a new jdo already holds the
     * request's ip before updateJdoByObj runs. compareJdo leaves this field out.
     */
    public String contextIp_;
    /**
     * Queued from obj whenever obj has a value, without the overwrite test, the purify step or the
     * BiDi transform that the other strings get.
     */
    public String objectType_;
    /**
     * Read first when updateJdoByObj chooses the BiDi format, so a format stored once keeps being
     * used for later requests on this jdo.
     */
    public String bidiFormat_;
    /**
     * Purified and transformed like the other strings in updateJdoByObj, but compareJdo does not
     * compare it.
     */
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null can stand for unset; getBidiFlag unboxes it only after its null check.
     */
    public Integer bidiFlag_;
    /**
     * Goes through purifyBlob in updateJdoByObj instead of the 192-limit purifyString used for the
     * other strings.
     */
    public String description_;
    /**
     * Guid in string form. getJdoByGuidInternal and versionedJdoExists match this field by exact
     * string in their query filters, and compareJdo compares the strings, not parsed Guids.
     */
    public String guid_;
    /**
     * Boxed for the same reason as bidiFlag_: null means no admin state has been recorded.
     */
    public Integer adminState_;
    /**
     * updateJdoByObj stores the purified and possibly BiDi-transformed token here, while
     * persistJdo keys stknGuidMap by the raw token read from obj, so the two can differ whenever a
     * transform applies.
     */
    public String sourceToken_;


    /**
     * Returns class name for this object.
     */

    public String getClassName() {
        // Returns the model interface name, not this jdo class's name; callers that need the
        // persistent class must use getClass instead.
        return OBJECT_CLASS_NAME; 
    }


    /**
     * Creates a new object with the given guid and the version associated with
     * the context. If the guid is null, a newly generated guid will be used.
     */

    public DominoSecurityJdo(Guid guid, TopologyActionContext ctx) {
        // Initialises identity and bookkeeping fields from the context. The object's attributes
        // are set later through updateJdoByObj or copyJdo.
        try {
            // The id from IdGenerator.generateUniqueId is passed through constructGuid, and the
            // resulting Guid goes through the same setGuid call as a given guid would.
            if (guid == null) {
                // A null guid gets a newly generated unique id.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                // setGuid keeps only the string form, so a later getGuid returns a new Guid parsed
                // from that string rather than this instance.
                this.setGuid(guid);
            }

            // Must follow setGuid, because getGuid throws AttributeNotSetException while the guid
            // is unset. The pk is built from the guid and the context version.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            // The version comes from the same ctx as the pk above, so pk_ and version_ agree for
            // every jdo this constructor completes.
            this.setVersion(ctx.getVersion());
            // Run id, priority and context ip all come from the request context, so
            // ctx.getRequestContext() must not be null; if it is, the catch below logs the failure
            // and these and all later fields stay unset.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            this.setDeleted(false);

            // The user name is recorded only for a regular user session. With no session, or any
            // other session, the creator is "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            else
                this.setCreatedBy("system");

            // A new object starts with its modifier equal to its creator, and the current time in
            // milliseconds.
            setLastModifiedBy(this.getCreatedBy());
            // Boxed into lastModifiedTime_, so a jdo that this constructor completes can be read
            // through getLastModifiedTime without the null unboxing failure, unless an earlier
            // step threw.
            setLastModifiedTime(System.currentTimeMillis());

        } catch (Exception ex) {
            // Failures are only logged, so the object may be left partly initialised.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * Default constructor. Needed by JDO.
     */

    public DominoSecurityJdo() {
    }


    /**
     * Returns current version number.
     *
     */
    public long getVersion() {
        return version_;
    }

    /**
     * Set the version number.
     *
     * @param version long
     */
    public void setVersion(long version) {
        version_ = version;
    }

    /**
     * Returns the primary key associated with this object.
     *
     */
    public String getPk() {
        // pk_ is the only field copied into DominoSecurityJdoKey by the jdoCopyKeyFields methods,
        // so it serves as this jdo's JDO object id.
        return pk_;
    }

    /**
     * Set the primary key associated with this object.
     *
     * @param pk String
     */
    public void setPk(String pk) {
        // In the morph branch of persistJdo this is called right after the constructor to put back
        // the stored pk in place of the one the constructor built from guid and context version.
        pk_ = pk;
    }

    /**
     * Returns true if this object has been deleted.
     *
     */
    public boolean getDeleted() {
        return deleted_;
    }

    /**
     * Set an object as deleted.
     *
     * @param deleted boolean
     */
    public void setDeleted(boolean deleted) {
        // Writes the field directly, as delete and undelete do; persistJdo instead changes the
        // flag through a queued JdoPrimitiveUpdate so that the change is written with the rest of
        // the update map.
        deleted_ = deleted;
    }

    /**
     * Mark an object as deleted.
     */
    public void delete() {
        // Same direct write as setDeleted(true); unlike the overload below, no guid is recorded
        // anywhere.
        deleted_ = true;
    }

    /**
     * Mark an object as deleted and add associated guid to removedGuidSet.
	 *
     * @param removedGuidSet Set
	 * @throws AttributeNotSetException
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the guid is read, so the object stays marked deleted even when
        // getGuid throws and nothing is added to the set.
        deleted_ = true;
        // getGuid parses guid_ again on each call, so the log line below parses it a second time;
        // a guid that fails to parse throws before anything is added.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }


    /**
     * Undelete this object.
     *
     */
    public void undelete() {
        deleted_ = false;
    }

    /**
     * Get the runId for this object.
     */
    public long getRunId() {
        return runId_;
    }

    /**
     * Set the runId for this object.
	 *
     * @param id long
     */
    public void setRunId(long id) {
        runId_ = id;
    }

    /**
     * Get an objects priority.
     */
    public int getPriority() {
        return priority_;
    }

    /**
     * Set an object priority.
	 *
     * @param priority int
     */
    public void setPriority(int priority) {
        priority_ = priority;
    }


    /**
     * Get source for this object.
	 *
     * @throws com.seldelor.platform.model.GuidFormatException
     * @return Guid
     */
    public Guid getCmdbSource() throws GuidFormatException {

        // Unlike the attribute getters, an unset source gives null instead of an exception.
        if (cmdbSource_ == null)
			return null;
			
		// Each call builds a new Guid from the stored string, so callers receive a fresh object
		// every time and changes to it do not reach this jdo.
		try { 
	        return new Guid(cmdbSource_);
		
		} catch (GuidFormatException ex) {
			// The message key is formatted with the raw stored string as its only argument, so the
			// log shows exactly what failed to parse.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] 
			        {cmdbSource_}));
			// A malformed stored value is logged and then rethrown to the caller.
			throw ex;
		}
    }

    /**
     * Set the source for this object.
	 *
     * @param cmdbSource Guid
     */
    public void setCmdbSource(Guid cmdbSource) {
        // The Guid is stored in string form. A null argument throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }

    /**
     * Get the string indicating who entered this information into the cmdb
     */
    public String getCreatedBy() {
        return createdBy_;
    }


    /**
     * Get the last time this object was modified. The returned object is a
     * Date.getTime() value - use this to construct the Date or Calendar.
	 *
     * @return long
     */
    public long getLastModifiedTime() {
        // Unboxing throws NullPointerException when no time was ever set.
        return lastModifiedTime_.longValue();
    }

    /**
     * Get the last person who modified this information in the cmdb
     * @return String
     */
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }


    /**
     * Set the person who entered this information into the cmdb
	 *
     * @param createdBy String
     */
    public void setCreatedBy(String createdBy) {
        // The constructor calls this once; copyJdo may later replace the value directly through
        // the field without going through this setter.
        createdBy_ = createdBy;
    }


    /**
     * Set the last time this object was modified.
	 *
     * @param lastModifiedTime long
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        // Boxing lets "never set" be told apart from zero. getAllAttributes reads the field
        // through jdoGetlastModifiedTime_ and may therefore see null where getLastModifiedTime
        // would throw.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    /**
     * Set the last person who modified this information in the cmdb.
	 *
     * @param lastModifiedBy String
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Return the display name, generating and storing it if it is not set.
	 *
	 * @throws AttributeNotSetException
     */
    public String getDisplayName() throws AttributeNotSetException {
        // The name is generated on first use. It is written back through the persistence manager
        // only when this jdo is managed by one; otherwise it is kept only in memory.
        if (! hasDisplayName()) {
            // If generateDisplayName throws, displayName_ stays null and the exception reaches the
            // caller, so the next call tries again from scratch.
            displayName_ = generateDisplayName();

            // The cast reaches jdoGetPersistenceManager, which returns null when no StateManager
            // is attached, as for a jdo built by a constructor and not yet managed.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
        }
        // Later calls return the cached value without touching the parent, so a renamed parent
        // does not change a name already generated.
        return displayName_;
    }

    /**
     * Set an objects display name.
	 *
     * @param displayName String
     */
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    /**
     * Check if an object has a display name.
     */
    public boolean hasDisplayName() {
        return displayName_ != null;
    }


/*
 ********************************************************************************************************************
 * Attribute getters/setters
 **************************************************************************************************************** */

    public String getNotAccessServer() throws AttributeNotSetException {
        // Each attribute getter below throws AttributeNotSetException for a null field instead of
        // returning null. Use the matching has method to test first.
        if (notAccessServer_ == null)
            throw new AttributeNotSetException();
        return notAccessServer_;
    }


    /**
     * Each String setter in this section stores its argument as given; passing null clears the
     * attribute, after which the matching has method returns false and the getter throws
     * AttributeNotSetException.
     */
    public void setNotAccessServer(String notAccessServer) {
        this.notAccessServer_ = notAccessServer;
    }

    public boolean hasNotAccessServer() {
        return notAccessServer_ != null;
    }

    public String getAdministrators() throws AttributeNotSetException {
        if (administrators_ == null)
            throw new AttributeNotSetException();
        return administrators_;
    }


    public void setAdministrators(String administrators) {
        this.administrators_ = administrators;
    }

    public boolean hasAdministrators() {
        return administrators_ != null;
    }

    public String getAllowedToUseMonitors() throws AttributeNotSetException {
        if (allowedToUseMonitors_ == null)
            throw new AttributeNotSetException();
        return allowedToUseMonitors_;
    }


    public void setAllowedToUseMonitors(String allowedToUseMonitors) {
        this.allowedToUseMonitors_ = allowedToUseMonitors;
    }

    public boolean hasAllowedToUseMonitors() {
        return allowedToUseMonitors_ != null;
    }

    public String getFullAccessAdministrators() throws AttributeNotSetException {
        if (fullAccessAdministrators_ == null)
            throw new AttributeNotSetException();
        return fullAccessAdministrators_;
    }


    public void setFullAccessAdministrators(String fullAccessAdministrators) {
        this.fullAccessAdministrators_ = fullAccessAdministrators;
    }

    public boolean hasFullAccessAdministrators() {
        return fullAccessAdministrators_ != null;
    }

    public String getAccessServer() throws AttributeNotSetException {
        if (accessServer_ == null)
            throw new AttributeNotSetException();
        return accessServer_;
    }


    public void setAccessServer(String accessServer) {
        this.accessServer_ = accessServer;
    }

    public boolean hasAccessServer() {
        return accessServer_ != null;
    }

    public String getRunUnrestrictedMethodsAndOperations() throws AttributeNotSetException {
        if (runUnrestrictedMethodsAndOperations_ == null)
            throw new AttributeNotSetException();
        return runUnrestrictedMethodsAndOperations_;
    }


    public void setRunUnrestrictedMethodsAndOperations(String runUnrestrictedMethodsAndOperations) {
        this.runUnrestrictedMethodsAndOperations_ = runUnrestrictedMethodsAndOperations;
    }

    public boolean hasRunUnrestrictedMethodsAndOperations() {
        return runUnrestrictedMethodsAndOperations_ != null;
    }

    public String getCreateNewReplicas() throws AttributeNotSetException {
        if (createNewReplicas_ == null)
            throw new AttributeNotSetException();
        return createNewReplicas_;
    }


    public void setCreateNewReplicas(String createNewReplicas) {
        this.createNewReplicas_ = createNewReplicas;
    }

    public boolean hasCreateNewReplicas() {
        return createNewReplicas_ != null;
    }


    public DominoServer getParent() throws AttributeNotSetException {
        if (parentDominoSecurity_ == null)
            throw new AttributeNotSetException();
        // The field holds the concrete parent jdo, and callers see it through the DominoServer
        // type.
        return (DominoServer) parentDominoSecurity_;
    }

    public void setParent(DominoServer parent) {
        // The argument must be a DominoServerJdo; any other DominoServer implementation throws
        // ClassCastException.
        this.parentDominoSecurity_ = (DominoServerJdo) parent;
    }

    public boolean hasParent() {
        return parentDominoSecurity_ != null;
    }


    public String getCreateDatabasesAndTemplates() throws AttributeNotSetException {
        if (createDatabasesAndTemplates_ == null)
            throw new AttributeNotSetException();
        return createDatabasesAndTemplates_;
    }


    public void setCreateDatabasesAndTemplates(String createDatabasesAndTemplates) {
        this.createDatabasesAndTemplates_ = createDatabasesAndTemplates;
    }

    public boolean hasCreateDatabasesAndTemplates() {
        return createDatabasesAndTemplates_ != null;
    }

    public String getRunRestrictedLotusScript() throws AttributeNotSetException {
        if (runRestrictedLotusScript_ == null)
            throw new AttributeNotSetException();
        return runRestrictedLotusScript_;
    }


    public void setRunRestrictedLotusScript(String runRestrictedLotusScript) {
        this.runRestrictedLotusScript_ = runRestrictedLotusScript;
    }

    public boolean hasRunRestrictedLotusScript() {
        return runRestrictedLotusScript_ != null;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();
        return managedSystemName_;
    }


    public void setManagedSystemName(String managedSystemName) {
        this.managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return managedSystemName_ != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null)
            throw new AttributeNotSetException();
        return contextIp_;
    }


    public void setContextIp(String contextIp) {
        this.contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return contextIp_ != null;
    }

    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null)
            throw new AttributeNotSetException();
        return objectType_;
    }


    public void setObjectType(String objectType) {
        this.objectType_ = objectType;
    }

    public boolean hasObjectType() {
        return objectType_ != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null)
            throw new AttributeNotSetException();
        return bidiFormat_;
    }


    public void setBidiFormat(String bidiFormat) {
        this.bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null)
            throw new AttributeNotSetException();
        return CDMSource_;
    }


    public void setCDMSource(String CDMSource) {
        this.CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }

    public String getLabel() throws AttributeNotSetException {
        if (label_ == null)
            throw new AttributeNotSetException();
        return label_;
    }


    public void setLabel(String label) {
        this.label_ = label;
    }

    public boolean hasLabel() {
        return label_ != null;
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null)
            throw new AttributeNotSetException();
        // Unboxes the stored Integer; the null check just above keeps this from throwing
        // NullPointerException.
        return bidiFlag_.intValue();
    }


    /**
     * Takes a primitive, so this setter can never clear the flag; bidiFlag_ returns to null only
     * through direct field writes or the JDO field methods below.
     */
    public void setBidiFlag(int bidiFlag) {
        this.bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (description_ == null)
            throw new AttributeNotSetException();
        return description_;
    }


    public void setDescription(String description) {
        this.description_ = description;
    }

    public boolean hasDescription() {
        return description_ != null;
    }

    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null)
            throw new AttributeNotSetException();
        try {
            // A malformed stored guid is logged and reported as AttributeNotSetException, so
            // callers cannot tell it apart from an unset guid.
            return new Guid( guid_ );
        }
        catch ( GuidFormatException ex ) {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
           throw new AttributeNotSetException();
        }
    }


    public void setGuid(Guid guid) {
        // The Guid is stored in string form. A null argument throws NullPointerException.
        this.guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return guid_ != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null)
            throw new AttributeNotSetException();
        // Same unboxing as getBidiFlag, protected by the same null check.
        return adminState_.intValue();
    }


    public void setAdminState(int adminState) {
        // As with setBidiFlag, a primitive argument means this setter cannot clear adminState_.
        this.adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return adminState_ != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null)
            throw new AttributeNotSetException();
        return sourceToken_;
    }


    public void setSourceToken(String sourceToken) {
        this.sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }

/*
 ********************************************************************************************************************
 * Other methods
 **************************************************************************************************************** */

    /**
     * Return a Map of all the attributes associated with an object and their values.
     *
     */
    public Map getAllAttributes() {
        // Keys are the attribute names without the trailing underscore. Optional attributes appear
        // only when set. deleted, version, cmdbSource, createdBy, lastModifiedTime and
        // lastModifiedBy are always put, and cmdbSource may map to null.
        Map attributes = new HashMap(13);
        // deleted and version are primitives, so they are boxed and present in every map this
        // method returns.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // A malformed cmdbSource is logged, and the key is then absent from the map.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            // Each optional attribute is guarded by its has method, so its getter runs only on a
            // non-null field, and the catch is reached only if the getter still throws.
            if (hasNotAccessServer())
                attributes.put("notAccessServer", getNotAccessServer());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdministrators())
                attributes.put("administrators", getAdministrators());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAllowedToUseMonitors())
                attributes.put("allowedToUseMonitors", getAllowedToUseMonitors());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFullAccessAdministrators())
                attributes.put("fullAccessAdministrators", getFullAccessAdministrators());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAccessServer())
                attributes.put("accessServer", getAccessServer());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRunUnrestrictedMethodsAndOperations())
                attributes.put("runUnrestrictedMethodsAndOperations", getRunUnrestrictedMethodsAndOperations());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCreateNewReplicas())
                attributes.put("createNewReplicas", getCreateNewReplicas());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The parent is put as the DominoServerJdo object itself, not as its guid or its
            // display name.
            if (hasParent())
                attributes.put("parent", (getParent()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCreateDatabasesAndTemplates())
                attributes.put("createDatabasesAndTemplates", getCreateDatabasesAndTemplates());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRunRestrictedLotusScript())
                attributes.put("runRestrictedLotusScript", getRunRestrictedLotusScript());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a has check, so the key is present even when createdBy_ is null, for example
        // on a jdo built with the default constructor and never filled.
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The primitive from getBidiFlag is boxed again into a new Integer for the map.
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            // Here the catch can fire: a non-null guid_ that fails to parse makes getGuid throw
            // AttributeNotSetException, the failure is logged, and the map then has no guid key.
            if (hasGuid())
                attributes.put("guid", getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the static get mediator instead of getLastModifiedTime, so a null time is
        // put as null instead of throwing; with a StateManager attached and the field not yet
        // loaded, the mediator asks the StateManager for it.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Only an already present name is returned, so building this map never triggers name
            // generation or a write-back.
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Like createdBy, always put and possibly null.
        attributes.put("lastModifiedBy", getLastModifiedBy());
        // The map itself is new on each call, so callers may add or remove entries without
        // affecting this jdo.
        return attributes;
    }

    /**
     * Build the display name from the parent's display name.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The display name is the parent's generated display name, passed through purifyString
        // with a limit of 192.
        String name = "";
        String parentName = "";

        

            // Without a parent, getParent throws AttributeNotSetException, which propagates to the
            // caller instead of yielding an empty name.
            if (getParent() != null)
                parentName = "" + ((BaseJdo) getParent()).generateDisplayName();

        // Example: a parent whose generated name is "srv1" gives name "srv1", which purifyString
        // then limits before it is returned.
        name += parentName;


        // purifyString is inherited; 192 is the same limit updateJdoByObj applies to the string
        // attributes.
        return purifyString(name, 192);
    }
/*
 ********************************************************************************************************************
 * JavaGen methods
 **************************************************************************************************************** */



    public static DominoSecurityJdo persistJdo(DominoSecurity obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException {
        // Uses a fresh token map that the caller never sees.
        return persistJdo(obj,new HashMap(), ctx);
    }

    /**
     * Computes the guid results for obj, queues all changes in a fresh JdoUpdateMap, writes them,
     * and then updates guid aliases. stknGuidMap is filled with source token to guid entries as
     * described in the overload below.
     */
    public static DominoSecurityJdo persistJdo(DominoSecurity obj, Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException {
		// The naming utility is fetched on each call; it computes the guid results that every
		// later lookup and nested persist in this request uses.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Only passed into computeGuidResults; this method does not read it afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // The resulting list is passed unchanged to every nested persist call and to
            // getTopGuid and getMasterGuid, so all lookups in this request agree on the same
            // guids.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Guid correlation runs before any lookup, and only when guid aliasing is enabled in
            // Props.
            if (Props.getTopomgrGuidAliasing())
			    correlateGuids(guidMap);

        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The new exception carries only the localized message; the cause is logged just above
            // but not chained to it.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));

        }
        // A fresh update map per top-level call, so every change queued for obj and for its parent
        // chain is written together by the single updatePersistentStore call below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The new HashSet is the processedObjs set shared by all nested calls, which stops
        // updateJdoByObj from applying the same model object twice in this request.
        DominoSecurityJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The queued updates are written to the store here.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        // Aliases are updated only after the store update, and only when aliasing is enabled.
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        // The jdo returned is the one found again after queueing; it is null when that final
        // lookup does not yield a DominoSecurityJdo, and the caller gets no exception in that
        // case.
        return jdo;
    }

    /**
     * Recursive form: callers supply the guid results, the processed set, the update map and the
     * token map. This method itself never calls updatePersistentStore; the three-argument form
     * does that once at the end.
     */
    public static DominoSecurityJdo persistJdo(DominoSecurity obj, List guidMap,
    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
    Map stknGuidMap)
    throws GuidExistsException, AccessException, MissingKeyException {
        
            
        // The parent is persisted first so that its jdo is already in the update map when
        // updateJdoByObj and getJdoKeys look it up through DominoServerJdo.findJdo. A parent that
        // cannot be read is logged, and persistence continues without it.
        try {
            // persistOther receives the same guid results, processed set, update map and token
            // map, so the parent's queued changes land in this request's map.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // The four-argument findJdo checks pending jdos by top guid first and then queries the
        // store by master guid. A pending match may belong to another class, which the class tests
        // in the else branch sort out.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // No stored or pending object matches, so a new jdo is created under the top guid of the
        // computed guid results.
        if (existingJdo == null) {
            // The same top guid that findJdo has just searched the update map with, so a jdo
            // created here is found by that guid in the final lookup below.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // we should not get a null guid here if we are persisting Jdos
          if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[] {obj}));
                // A null top guid means the object carries no identifying key, and nothing is
                // created.
                throw new MissingKeyException();
             }

            // Besides the guid, the constructor sets version, pk, run id, priority, context ip,
            // creator and modification time from ctx.
            DominoSecurityJdo jdo = new DominoSecurityJdo(masterGuid, ctx);
            
            // stknGuidMap maps a source token to the object's guid. Objects without a token are
            // gathered into a Set stored under the empty-string key, so a value in this map is
            // either a Guid or a Set of Guids.
            try {
            	// Example: a token "t1" maps "t1" to masterGuid; a second object with token "t1"
            	// in the same map replaces the earlier guid, since put overwrites the existing
            	// entry.
            	if (obj.hasSourceToken())
	            	stknGuidMap.put(obj.getSourceToken(), masterGuid);
	            else {
	            	if (stknGuidMap.containsKey("")) {
	            		Set tokenGuids = (Set)stknGuidMap.get("");
	            		tokenGuids.add(masterGuid);
	            		stknGuidMap.remove("");
	            		stknGuidMap.put("",tokenGuids);
	            	}
					else {
						// The first object without a token starts a new Set under the empty-string
						// key; later ones are added to that same Set through the branch above.
						Set tokenGuids = new HashSet();
						tokenGuids.add(masterGuid);
						stknGuidMap.put("",tokenGuids);
					}
				}
            } catch (AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Queued as new before its attributes are applied. From here on, findJdo calls in this
            // request find it by guid in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            // A new jdo always takes every discovered value, so overwrite is true.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
               
        } else {
        	
            // The stored jdo is added as a no-op so that it sits in the update map even if nothing
            // changes, and later findJdo calls in this request find it there by guid.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // Same token bookkeeping as for a new object, using the guid of the stored jdo.
            try {
            	// Same as for a new object but using existingJdo.getGuid(), which throws
            	// AttributeNotSetException for a missing or malformed guid; the catch then skips
            	// only the token entry.
            	if (obj.hasSourceToken())
	            	stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	            else {
	            	if (stknGuidMap.containsKey("")) {
	            		Set tokenGuids = (Set)stknGuidMap.get("");
	            		tokenGuids.add(existingJdo.getGuid());
	            		stknGuidMap.remove("");
	            		stknGuidMap.put("",tokenGuids);
	            	}
					else {
						Set tokenGuids = new HashSet();
						tokenGuids.add(existingJdo.getGuid());
						stknGuidMap.put("",tokenGuids);
					}
				}
            } catch (AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // Stored values may be replaced only when the stored object is deleted or the
            // request's priority number is less than or equal to the stored one, so a lower number
            // wins. For example, stored 5 and request 3 gives overwrite and the priority drops to
            // 3. Request 5 against stored 5 also overwrites, with the priority left as is. Request
            // 7 against stored 5 only fills fields that are still null.
            boolean overwrite = (existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

            // A deleted object that is found again is revived through the update map, not by
            // setting the field directly.
            if (existingJdo.getDeleted()) {
                // Queued before the attribute updates. The overwrite flag above was computed while
                // the jdo was still deleted, so a revived jdo takes every discovered value.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(false)));
            }
            //Update priority if object's priority is higher than current priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // This priority update and the deleted update above are queued against existingJdo
                // in all three branches below, including the morph and replace branches.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));

            }
            // The stored object is this class or a subclass, so it is updated in place and keeps
            // its own concrete class.
            if (DominoSecurityJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((DominoSecurityJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
                // The run id is refreshed only in this branch. In the morph and replace branches
                // the new jdo already carries the request's run id from its constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Compared by value with the request's run id, so a jdo already touched by
                    // this run queues nothing here.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DominoSecurityJdo.class)) {
                // The stored object is an instance of a superclass. A new jdo of this class takes
                // over its guid and pk, receives its non-null attributes, and replaces it through
                // morphJdo before the discovered values are applied.
                log_.debug("Need to morph - Object exists with super class " +
                        existingJdo.getClass());
                // Starts as null; if the constructor or getPk fails, the catch below throws, so
                // later lines only ever see a constructed replacement.
                DominoSecurityJdo jdo = null;
                
                try {
                    // existingJdo.getGuid() throws AttributeNotSetException for a missing or
                    // malformed guid, which this branch turns into a MissingKeyException.
                    jdo = new DominoSecurityJdo(existingJdo.getGuid(), ctx);
                    // The replacement keeps the stored pk instead of the one its constructor built
                    // from the guid and the context version.
                    jdo.setPk(existingJdo.getPk());
                    
                } catch (AttributeNotSetException ex) {
                   	// Logged before the rethrow because the MissingKeyException thrown next
                   	// carries no message or cause.
                   	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                   	throw new MissingKeyException();
				}

                // Copying must come before updateJdoByObj. updateJdoByObj only writes a field that
                // is null or when overwrite is true, so a copied value survives whenever overwrite
                // is false.
                existingJdo.copyJdo(jdo, updateMap);
                // Called after copyJdo, so the replacement already holds the stored values when
                // morphJdo receives it together with the old jdo and the update map.
                morphJdo(existingJdo, jdo, updateMap);
                // Uses the overwrite flag computed for the stored jdo, so a lower-priority request
                // only fills fields that the copy left null.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

			} else {
                // The stored object has an unrelated class under the same guid. It is marked
                // deleted, and a new jdo with the same guid is built. The new jdo is not queued
                // with a JdoNewUpdate here; it enters the update map only through what
                // updateJdoByObj queues for it.
                log_.debug("Want class DominoSecurityJdo, got " +
                        existingJdo.getClass().getName());

                // mark the existing jdo as deleted and create a new one

               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

               try {
                	// Built with the stored guid but, unlike the morph branch, it keeps the pk the
                	// constructor derived from guid and context version.
                	DominoSecurityJdo jdo = new DominoSecurityJdo(existingJdo.getGuid(), ctx);
                    // A MissingKeyException from updateJdoByObj leaves persistJdo from here; the
                    // catch below handles only AttributeNotSetException from getGuid.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
          		} catch (AttributeNotSetException ex) {
                    	// After this logged failure the method still goes on to the final lookup.
                    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

				}

			}
        }

        // The result is looked up again, pending update map first, so the caller gets the jdo that
        // the queued updates refer to.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A pending jdo of another class found by guid gives null here rather than a
        // ClassCastException.
        DominoSecurityJdo objToReturn = (foundJdo instanceof DominoSecurityJdo) ? (DominoSecurityJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof DominoSecurityJdo)) {

            // The diagnostic lookup runs only for its logging; null is still returned to the
            // caller.
            findJdoTest(obj, ctx, updateMap);
            // The message is formatted with the class's simple name as its only argument.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] {"DominoSecurityJdo"}));
        }

        return objToReturn;

    }


    /**
     * Same as persistJdo, but returns the source token map, whose values are a Guid per token or a
     * Set under the empty-string key.
     */
    public static Map persistJdo2(DominoSecurity obj, TopologyActionContext ctx)
                throws GuidExistsException, AccessException, MissingKeyException {
    	
		
    	// A new map per call, so the returned map holds only the entries produced by this one
    	// persist.
    	Map stknGuidMap = new HashMap();
    	persistJdo(obj,stknGuidMap,ctx);
    	    	
    	// Values are Guid objects keyed by source token, plus at most one Set of Guids under the
    	// empty-string key.
    	return stknGuidMap;
    }

    /**
     * Returns null when obj has no guid. A guid that cannot be read is logged and also gives null.
     */
    public static BaseJdo getJdoByGuid(DominoSecurity obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;

            // Goes through the alias resolution in the Guid overload below instead of querying
            // with obj's guid directly.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * With no master guid, a missing top guid throws MissingKeyException, while a present top guid
     * returns null because the object is not yet stored. Guid computation or query errors are
     * logged and also give null.
     */
    public static BaseJdo getJdo(DominoSecurity obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Unlike persistJdo, no guid correlation runs here before the master guid is taken.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Any failure while computing guid results gives null instead of an exception, so
            // callers cannot tell it apart from a jdo that is not stored.
            return null;
        }
        // The store is queried with the master guid, not the top guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
        	// Example outcomes: no master guid and no top guid throws MissingKeyException; no
        	// master guid but a top guid returns null; a master guid leads to the query below.
        	Guid temp = getTopGuid(guidMap, obj);
        	if (temp == null)
            	throw new MissingKeyException();
        	else
            	return null;
		}
        try {
            // Queries with the master guid directly, without the alias lookup that
            // getJdoByGuid(Guid, ctx) performs first.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * The guid is first resolved to its alias master, and only the master is queried. An unknown
     * guid gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // A null from findMaster is treated as an unknown guid and logged at debug level only,
            // not as an error.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo not found : " +
                        guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            // Exceptions from the alias lookup or from the query are logged and swallowed, so the
            // caller sees null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        return null;
    }

    /**
     * Matches only rows of the context's version; rows with the same guid under other versions are
     * not returned.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The match is on the exact guid string and the context version only. For version 4
            // the filter reads "guid_ == param1 && version_ == 4".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            // Parameter values in the order their names appear in paramDecl; here there is just
            // one.
            List paramList = new Vector();
            // Bound as a string because guid_ is stored as a String, so the filter compares
            // strings.
            paramList.add(guid.toString());
            // The name param1 declared here must match the name used in the filter string above,
            // or the query cannot bind it.
            String paramDecl = "java.lang.String param1";
            // runQuerySingle is inherited and is given this class and the context's persistence
            // manager.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                    DominoSecurityJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.DominoSecurity found : " +
                        guid);
                return result;
            }
            // Reached when the query returns nothing; logged at debug level, not as an error, and
            // null is returned below.
            log_.debug("Unexpected error - " +
                    "com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo not found - " + filter);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    /**
     * The pending update map is searched by top guid before the store, so objects created earlier
     * in this request are found without a query.
     */
    public static BaseJdo findJdo(DominoSecurity obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // The top guid comes from the computed guid results, not from obj's own guid attribute.
        Guid guid = getTopGuid(guidMap, obj);

        // A missing top guid means obj has no identifying key, and the caller gets a
        // MissingKeyException.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        BaseJdo j;
        // Pending jdos of every class are scanned, and the first whose guid equals the top guid is
        // returned even when it is not a DominoSecurityJdo.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            j = (BaseJdo) iter.next();
            try {
                // Each pending jdo's guid is parsed from its stored string again for this
                // comparison.
                if (j.getGuid().equals(guid)) {


                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                     return j;


                }
            } catch (AttributeNotSetException ex) {
                // A pending jdo whose guid cannot be read is logged and skipped.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		// look for previously persisted object in db using master guid
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// Without a master guid the object has never been stored.
		if (masterGuid == null)
			return null;

        // A master guid goes straight to the query, without the alias step that getJdoByGuid(Guid,
        // ctx) performs.
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * A MissingKeyException from the specific lookup is replaced by one carrying this class's
     * model name.
     */
    public static BaseJdo findJdo(DominoSecurity obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;

        try {
            // A null result falls through to the final check and ends as a null return.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // The new exception names the model class so callers see which type lacked a key; the
        // original exception is dropped.
        if (missingKey)
            throw new MissingKeyException(DominoSecurityJdo.OBJECT_CLASS_NAME);
        else
            return null;

    }

    /**
     * Pending jdos of this class are first matched by their parent key. After that the store is
     * searched by master guid through getJdo.
     */
    public static BaseJdo findSpecificJdo(DominoSecurity obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo j;
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Resolving the parent key can itself look up or query the parent through
            // DominoServerJdo.findJdo before any pending jdo is compared.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                j = (BaseJdo) iter.next();
                // Only pending jdos of this class or a subclass are compared; pending jdos of
                // other classes are skipped.
                if (j instanceof DominoSecurityJdo) {
                    if (((DominoSecurityJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }
            // getJdo recomputes guid results from scratch, independent of any guid results the
            // caller may already hold.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

        } finally {
            // The key map is cleared on every path, including when an exception leaves the method.
            if (objKeys != null) {
                // Clearing the map is all that happens here; the parent jdo held in it is left
                // untouched.
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Diagnostic lookup that persistJdo calls when its final lookup fails; it follows the same two
     * steps as findJdo but uses sameJdoTest, which logs each mismatch.
     */
    public static BaseJdo findJdoTest(DominoSecurity obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    public static BaseJdo findSpecificJdoTest(DominoSecurity obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo j;
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            j = (BaseJdo) iter.next();
            if (j instanceof DominoSecurity) {
                if (((DominoSecurityJdo) j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        // The same store lookup through getJdo as in findSpecificJdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }


    /**
     * Identity rule: a pending jdo matches when the "parentDominoSecurity" key from getJdoKeys
     * refers to the same jdo as this jdo's parent, with pending updates in updateMap taken into
     * account. Without that key the result is always false, so an object without a resolvable
     * parent is never matched here.
     */
    public boolean sameJdo(DominoSecurity obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // notSame starts false and is set true by any failed check; the method returns its
        // negation.
        boolean notSame = false;
		        BaseJdo objVal = null;
        BaseJdo jdoVal = null;

        if (!notSame) {
            // The key is present only when getJdoKeys found the parent's jdo, and a null value is
            // treated the same as a missing key.
            if (objKeys.get("parentDominoSecurity") != null) {
                objVal = (BaseJdo) objKeys.get("parentDominoSecurity");
					                // The attribute name "parent" is the same name updateJdoByObj
					                // gives its JdoParentUpdate, so the two must stay in step.
					                jdoVal = (BaseJdo) findLatestValue(this, "parent", parentDominoSecurity_, updateMap);

                // jdoCompare is inherited and decides whether the two parent references denote the
                // same jdo.
                if (!jdoCompare(objVal, jdoVal)) {

                    notSame = true;
                }
            } else {

                // Example: an obj without a parent, or whose parent lookup failed, leaves no key
                // and makes this method false for every pending jdo.
                notSame = true;
            }
        }
 






        if (!notSame)
            return true;
        return false;

    }

    /**
     * Diagnostic counterpart of sameJdo that resolves the parent itself. Unlike sameJdo, an obj
     * without a parent counts as the same. A mismatch is logged with a stack trace.
     */
    public boolean sameJdoTest(DominoSecurity obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        boolean notSame = false;
		        BaseJdo jdoVal = null;


        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent is looked up on every call, unlike sameJdo, which receives it
                    // already resolved in objKeys.
                    BaseJdo objVal = DominoServerJdo.findJdo((DominoServer)obj.getParent(), ctx, updateMap);
                    jdoVal = (BaseJdo) findLatestValue(this, "parent", parentDominoSecurity_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {

                        notSame = true;
                        // The new Exception is passed only so the log carries a stack trace
                        // showing where the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
                                new Exception());


                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] {OBJECT_CLASS_NAME, "parent"}),
                        new Exception());
                // An unreadable parent counts as a mismatch.
                notSame = true;
            }
        }




        if (!notSame)
            return true;

        return false;
    }

    /**
     * The key name must stay "parentDominoSecurity" to match sameJdo. If obj has no parent or the
     * lookup fails, the key is left out (the failure is logged), and sameJdo then reports no
     * match.
     */
    public static Map getJdoKeys(DominoSecurity obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // The value may be null when the parent has no jdo yet; sameJdo treats a null
                // value like a missing key and reports no match.
                keys.put("parentDominoSecurity", DominoServerJdo.findJdo((DominoServer)obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "parent"}),
                    new Exception());
        } catch (MissingKeyException mkex) {
            // A parent without an identifying key is logged and leaves the key out of the map.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }



        return keys;
    }

    public boolean similarJdo(DominoSecurityJdo obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;
        if (!notSimilar) {
            return true;
        }
        return false;
    }

	/**
	 * Applies the discovered object to this jdo, mostly by queueing updates in updateMap. A field
	 * is written only when obj has a value and this jdo's field is null or overwrite is true.
	 * Fields are assigned directly only when updateNow is true; otherwise they change when the
	 * update map is written. Every failure leaves this method as a MissingKeyException.
	 */
	public void updateJdoByObj(DominoSecurity obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

        // The set is shared by all calls made for one request, so each discovered object is
        // applied at most once.
        if (processedObjs.contains (obj)) return;
	    // Everything below sits in one try, so any exception not caught by a per-attribute block
	    // ends the method through the catch at the bottom.
	    try {
			// The format used is this jdo's stored one, else the request's, else a fixed default.
			// The chosen format is written into obj itself, together with a bidiFlag of 3, so this
			// call modifies obj.
			String bidiFormat = null;
            
            // Use this jdo's BiDi format, else the request's
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            
  
            // If bidiFormat is NULL -> always set it to ILYNN
            if (bidiFormat == null)
                bidiFormat = "ILYNN";
            // This flag is the request's, not obj's. Every BiDi transform below runs only when obj
            // has a format and this request flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            
            // Always set bidiFlag to 3 for all objects
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            

            try {
                if (obj.hasParent()) {
                    // Uses the parent class's four-argument lookup with this request's guid
                    // results and update map.
                    DominoServerJdo parentJdo = (DominoServerJdo) DominoServerJdo.
                            findJdo((DominoServer)obj.getParent(), guidMap, ctx, updateMap);
                    // When the parent cannot be found, no parent link is queued and the jdo keeps
                    // whatever parent it already had.
                    if (parentJdo != null) {
                        // The parent update is queued whenever the parent jdo is found, even when
                        // overwrite is false. Only the direct assignment and the reverse link
                        // depend on overwrite.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        // For an existing jdo that already has a parent and overwrite false, the
                        // reverse link is not queued, although the JdoParentUpdate above still is.
                        if (parentDominoSecurity_ == null || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentDominoSecurity");
                                // Direct assignment happens only with updateNow; persistJdo always
                                // passes false, so there the field changes only when the update
                                // map is written.
                                this.parentDominoSecurity_ = parentJdo;
                            }
                            // Reverse link: the parent's dominoSecurity reference is set to this
                            // jdo, carrying the ConfiguredUsing relation class.
                            updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "dominoSecurity",this,true,ConfiguredUsing.class,false));
						// The jdo the parent references at the moment is put into the update map
						// as a no-op, so it is tracked alongside the new link.
						BaseJdo xJdo = parentJdo.dominoSecurity_;
						// The old jdo is read straight from the parent's dominoSecurity_ field
						// rather than through a StateManager mediator.
						if (xJdo != null)
							updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
						}
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Marked as processed only after the parent has been handled.
            processedObjs.add(obj);

            try {
                // Rule for each string below: obj must have a value, and this jdo's field must be
                // null or overwrite true. Example: stored "x", incoming "y", overwrite false
                // queues nothing and "x" stays.
                if (obj.hasNotAccessServer() && (this.notAccessServer_ == null || overwrite)) {
                    // String values go through purifyString with a limit of 192 before any BiDi
                    // transform, and are stored as the result.
                    String strVal = purifyString(((DominoSecurity)obj).getNotAccessServer(), 192);
                    // The BiDi test uses the request's flag, read before obj's flag was set to 3,
                    // together with obj's own format.
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofnotAccessServer");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
                    }
                    // The attribute name given to the update is the same key getAllAttributes uses
                    // for this field.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "notAccessServer", strVal));
                    if (updateNow) {
                        this.notAccessServer_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                // A failing getter is logged and only this attribute is skipped; the remaining
                // blocks still run.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // Same rule and steps as notAccessServer, applied to administrators.
                if (obj.hasAdministrators() && (this.administrators_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getAdministrators(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofadministrators");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "administrators", strVal));
                    if (updateNow) {
                        this.administrators_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // Same rule and steps, applied to allowedToUseMonitors.
                if (obj.hasAllowedToUseMonitors() && (this.allowedToUseMonitors_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getAllowedToUseMonitors(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofallowedToUseMonitors");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "allowedToUseMonitors", strVal));
                    if (updateNow) {
                        this.allowedToUseMonitors_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // Same rule and steps, applied to fullAccessAdministrators.
                if (obj.hasFullAccessAdministrators() && (this.fullAccessAdministrators_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getFullAccessAdministrators(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf offullAccessAdministrators");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "fullAccessAdministrators", strVal));
                    if (updateNow) {
                        this.fullAccessAdministrators_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // Same rule and steps, applied to accessServer.
                if (obj.hasAccessServer() && (this.accessServer_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getAccessServer(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofaccessServer");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "accessServer", strVal));
                    if (updateNow) {
                        this.accessServer_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // Same rule and the same purifyString limit of 192 as every other security
                // setting.
                if (obj.hasRunUnrestrictedMethodsAndOperations() && (this.runUnrestrictedMethodsAndOperations_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getRunUnrestrictedMethodsAndOperations(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofrunUnrestrictedMethodsAndOperations");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "runUnrestrictedMethodsAndOperations", strVal));
                    if (updateNow) {
                        this.runUnrestrictedMethodsAndOperations_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // Same rule and steps, applied to createNewReplicas.
                if (obj.hasCreateNewReplicas() && (this.createNewReplicas_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getCreateNewReplicas(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofcreateNewReplicas");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "createNewReplicas", strVal));
                    if (updateNow) {
                        this.createNewReplicas_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // Same rule and steps, applied to createDatabasesAndTemplates.
                if (obj.hasCreateDatabasesAndTemplates() && (this.createDatabasesAndTemplates_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getCreateDatabasesAndTemplates(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofcreateDatabasesAndTemplates");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "createDatabasesAndTemplates", strVal));
                    if (updateNow) {
                        this.createDatabasesAndTemplates_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // Same rule and steps, applied to runRestrictedLotusScript.
                if (obj.hasRunRestrictedLotusScript() && (this.runRestrictedLotusScript_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getRunRestrictedLotusScript(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofrunRestrictedLotusScript");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "runRestrictedLotusScript", strVal));
                    if (updateNow) {
                        this.runRestrictedLotusScript_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // managedSystemName follows the same path as the security settings.
                if (obj.hasManagedSystemName() && (this.managedSystemName_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getManagedSystemName(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofmanagedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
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
                // For a new jdo contextIp_ already holds the request's ip from the constructor, so
                // with overwrite true obj's value is queued over it, while with updateNow false
                // the field keeps the request's ip until the map is written.
                if (obj.hasContextIp() && (this.contextIp_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getContextIp(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofcontextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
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
                if (obj.hasObjectType()) {
                    // objectType is queued whenever obj has one, regardless of overwrite and the
                    // current value. It gets no purify or BiDi step, and AttributeNotSetException
                    // is ignored here without logging.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", ((DominoSecurity)obj).getObjectType()));
                    if (updateNow) {
                        // getObjectType is called again for the direct assignment rather than
                        // reusing the value already queued.
                        this.objectType_ = ((DominoSecurity)obj).getObjectType();
                    }
                }

            } catch (AttributeNotSetException ex) {
            }


            try {
                // The format read here comes after the setBidiFormat call at the top of this
                // method, so the value stored is the chosen format rather than the one obj arrived
                // with.
                if (obj.hasBidiFormat() && (this.bidiFormat_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getBidiFormat(), 192);
                    // The BiDi step is applied to the format string itself as well, under the same
                    // condition as the other strings.
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofbidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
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
                // CDMSource follows the same string path as the security settings.
                if (obj.hasCDMSource() && (this.CDMSource_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getCDMSource(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofCDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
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
                if (obj.hasLabel() && (this.label_ == null || overwrite)) {
                    String strVal = purifyString(((DominoSecurity)obj).getLabel(), 192);
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf oflabel");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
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
                // The flag is stored as an Integer, with no transform.
                if (((DominoSecurity)obj).hasBidiFlag() && (this.bidiFlag_ == null || overwrite)) {
                    // obj's flag read here is the one set at the top of this method, so with an
                    // unset field or overwrite true that value is what gets stored.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(((DominoSecurity)obj).getBidiFlag())));
                    if (updateNow) {
                        this.bidiFlag_ = new Integer(((DominoSecurity)obj).getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                if (((DominoSecurity)obj).hasDescription() && (this.description_ == null || overwrite)) {
                    // description goes through purifyBlob instead of the 192-character
                    // purifyString.
                    String strVal = purifyBlob(((DominoSecurity)obj).getDescription());
                    if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
                        log_.debug("BiDi Transf ofdescription");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,((DominoSecurity)obj).getBidiFormat(), null );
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
                // Unlike bidiFlag, the admin state comes from obj exactly as it was discovered,
                // with no value written into obj first.
                if ((obj.hasAdminState()) &&
                       (this.adminState_ == null || overwrite)) {
                    // adminState is copied as an Integer, with no transform.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) {
                        this.adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            try {
                // The source token stored here is the same value used as the key in stknGuidMap by
                // persistJdo.
                if (obj.hasSourceToken() && (this.sourceToken_ == null || overwrite)) {
                	String strVal = purifyString(obj.getSourceToken(), 192);
                	if ( obj.hasBidiFormat() && bidiFlag != 3 ) {
	                	log_.debug("BiDi Transf ofsourceToken");
	                	strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null );
	                }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) {
                        this.sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }





            // Explicit return inside the try; the catch below runs only when an exception escapes
            // the blocks above.
            return;


        } catch (Exception ex) {
            // Runtime exceptions are wrapped as well. A MissingKeyException is rethrown unchanged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Example: a NullPointerException from a missing request context becomes a
            // MissingKeyException with the Jdo.E.3 message, and its original type is visible only
            // in the log.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }



    /**
     * Copies values from current jdo to jdo object passed in.
     * This is required for jdo morphing where a jdo of superclass type
     * should be morphed to subclass type. This jdo's attributes are copied
     * to the new jdo.
     *
     * @param copyToJdo BaseJdo
     * @param updateMap JdoUpdateMap
     */

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another class is logged, and nothing is copied.
        if (! (copyToJdo instanceof DominoSecurityJdo)) {
            // The method returns without throwing, so the caller cannot tell that nothing was
            // copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        DominoSecurityJdo jdo = (DominoSecurityJdo) copyToJdo;

        try {
            // The parent goes through checkForMorphTarget, so the copy refers to the jdo the
            // update map records for that parent. Only non-null values are copied, so the target
            // keeps its own value wherever this jdo has null. version, pk, deleted, runId,
            // priority and cmdbSource are not copied at all.
            if (this.parentDominoSecurity_ != null)
                jdo.parentDominoSecurity_ = (DominoServerJdo) updateMap.checkForMorphTarget(parentDominoSecurity_);
            // Fields are read and written directly on both objects; no StateManager mediator is
            // involved, so only the in-memory fields of the target change.
            if (this.notAccessServer_ != null)
                jdo.notAccessServer_ = notAccessServer_;
            if (this.administrators_ != null)
                jdo.administrators_ = administrators_;
            if (this.allowedToUseMonitors_ != null)
                jdo.allowedToUseMonitors_ = allowedToUseMonitors_;
            if (this.fullAccessAdministrators_ != null)
                jdo.fullAccessAdministrators_ = fullAccessAdministrators_;
            if (this.accessServer_ != null)
                jdo.accessServer_ = accessServer_;
            if (this.runUnrestrictedMethodsAndOperations_ != null)
                jdo.runUnrestrictedMethodsAndOperations_ = runUnrestrictedMethodsAndOperations_;
            if (this.createNewReplicas_ != null)
                jdo.createNewReplicas_ = createNewReplicas_;
            if (this.createDatabasesAndTemplates_ != null)
                jdo.createDatabasesAndTemplates_ = createDatabasesAndTemplates_;
            if (this.runRestrictedLotusScript_ != null)
                jdo.runRestrictedLotusScript_ = runRestrictedLotusScript_;
            if (this.managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            // The stored cmdbSource string is carried across unparsed when present.
            if (this.cmdbSource_ != null)
                jdo.cmdbSource_ = cmdbSource_;
            if (this.contextIp_ != null)
                jdo.contextIp_ = contextIp_;
            // The target keeps the stored jdo's creator instead of the user its constructor
            // recorded.
            if (this.createdBy_ != null)
                jdo.createdBy_ = createdBy_;
            if (this.objectType_ != null)
                jdo.objectType_ = objectType_;
            if (this.bidiFormat_ != null)
                jdo.bidiFormat_ = bidiFormat_;
            if (this.CDMSource_ != null)
                jdo.CDMSource_ = CDMSource_;
            if (this.label_ != null)
                jdo.label_ = label_;
            if (this.bidiFlag_ != null)
                jdo.bidiFlag_ = bidiFlag_;
            if (this.description_ != null)
                jdo.description_ = description_;
            // In persistJdo the target was built with this same guid, so there this assignment
            // leaves guid_ unchanged.
            if (this.guid_ != null)
                jdo.guid_ = guid_;
            if (this.adminState_ != null)
                jdo.adminState_ = adminState_;
            // The target's constructor time is replaced by the stored time, so the morphed jdo
            // keeps the old modification time.
            if (this.lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = lastModifiedTime_;
            if (this.sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;
            if (this.displayName_ != null)
                jdo.displayName_ = displayName_;
            // Like createdBy, the stored modifier replaces the one the target's constructor set.
            if (this.lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = lastModifiedBy_;



        } catch (Exception ex) {
            // A failure partway through leaves the fields copied so far in place on the target.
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

    public void restoreJdo(TopologyActionContext ctx) {
        // Only the deleted flag is cleared; no other state is restored.
        this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map per top-level call, so cycle detection covers only this one comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {


        // A pair already compared yields a new, empty result rather than the one stored in refMap.
        if (refMap.get(this, other) != null) { // if already did comparison, use objectSimilarity from ref
                                               //  for perf gain, and to avoid infinite recursion
          return new ObjectCompareResults(this, other);
       }

        // The result is registered before any field is compared, so a recursive comparison of the
        // same pair returns at once.
        ObjectCompareResults results = new ObjectCompareResults(this, other);
        refMap.put(this, other, results);

        DominoSecurityJdo obj;

        try {
            // A non-matching class ends the comparison with a result that holds no nested
            // differences.
            obj = (DominoSecurityJdo) other;
        } catch (Exception ex) { // incorrect cast
          // Example: comparing against a jdo of another class returns the registered result with
          // no nested entries.
          return results;
        }



        
        

        // For each field, null against a value and two unequal values are both recorded, while two
        // nulls or two equal values add nothing. parent, contextIp, objectType, CDMSource and
        // displayName take no part in the comparison.
        if (notAccessServer_ != null || obj.notAccessServer_ != null) {
            // Example: this jdo null and the other "b" records (null, "b"); this "a" and the other
            // null records ("a", null); "a" against "b" records ("a", "b").
            if (notAccessServer_ == null) {
                results.addNestedResults("notAccessServer" ,
                                         new PrimitiveCompareResults(null,obj.notAccessServer_ ));
            } else if (obj.notAccessServer_ == null) {
                results.addNestedResults("notAccessServer" ,
                                         new PrimitiveCompareResults(notAccessServer_,null ));
            } else if (!notAccessServer_.equals(obj.notAccessServer_ )) {
                // Only the case of two unequal values is logged at debug level; the null cases are
                // recorded without logging.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = notAccessServer");
                results.addNestedResults("notAccessServer",
                                          new PrimitiveCompareResults(notAccessServer_,obj.notAccessServer_ ));
            }
        }


        // Same three cases for administrators, with this jdo's value always first in the pair.
        if (administrators_ != null || obj.administrators_ != null) {
            if (administrators_ == null) {
                results.addNestedResults("administrators" ,
                                         new PrimitiveCompareResults(null,obj.administrators_ ));
            } else if (obj.administrators_ == null) {
                results.addNestedResults("administrators" ,
                                         new PrimitiveCompareResults(administrators_,null ));
            } else if (!administrators_.equals(obj.administrators_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = administrators");
                results.addNestedResults("administrators",
                                          new PrimitiveCompareResults(administrators_,obj.administrators_ ));
            }
        }


        // Same three cases for allowedToUseMonitors.
        if (allowedToUseMonitors_ != null || obj.allowedToUseMonitors_ != null) {
            if (allowedToUseMonitors_ == null) {
                results.addNestedResults("allowedToUseMonitors" ,
                                         new PrimitiveCompareResults(null,obj.allowedToUseMonitors_ ));
            } else if (obj.allowedToUseMonitors_ == null) {
                results.addNestedResults("allowedToUseMonitors" ,
                                         new PrimitiveCompareResults(allowedToUseMonitors_,null ));
            } else if (!allowedToUseMonitors_.equals(obj.allowedToUseMonitors_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = allowedToUseMonitors");
                results.addNestedResults("allowedToUseMonitors",
                                          new PrimitiveCompareResults(allowedToUseMonitors_,obj.allowedToUseMonitors_ ));
            }
        }


        // Same three cases for fullAccessAdministrators.
        if (fullAccessAdministrators_ != null || obj.fullAccessAdministrators_ != null) {
            if (fullAccessAdministrators_ == null) {
                results.addNestedResults("fullAccessAdministrators" ,
                                         new PrimitiveCompareResults(null,obj.fullAccessAdministrators_ ));
            } else if (obj.fullAccessAdministrators_ == null) {
                results.addNestedResults("fullAccessAdministrators" ,
                                         new PrimitiveCompareResults(fullAccessAdministrators_,null ));
            } else if (!fullAccessAdministrators_.equals(obj.fullAccessAdministrators_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = fullAccessAdministrators");
                results.addNestedResults("fullAccessAdministrators",
                                          new PrimitiveCompareResults(fullAccessAdministrators_,obj.fullAccessAdministrators_ ));
            }
        }


        // Same three cases for accessServer.
        if (accessServer_ != null || obj.accessServer_ != null) {
            if (accessServer_ == null) {
                results.addNestedResults("accessServer" ,
                                         new PrimitiveCompareResults(null,obj.accessServer_ ));
            } else if (obj.accessServer_ == null) {
                results.addNestedResults("accessServer" ,
                                         new PrimitiveCompareResults(accessServer_,null ));
            } else if (!accessServer_.equals(obj.accessServer_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = accessServer");
                results.addNestedResults("accessServer",
                                          new PrimitiveCompareResults(accessServer_,obj.accessServer_ ));
            }
        }


        // Same three cases for runUnrestrictedMethodsAndOperations.
        if (runUnrestrictedMethodsAndOperations_ != null || obj.runUnrestrictedMethodsAndOperations_ != null) {
            if (runUnrestrictedMethodsAndOperations_ == null) {
                results.addNestedResults("runUnrestrictedMethodsAndOperations" ,
                                         new PrimitiveCompareResults(null,obj.runUnrestrictedMethodsAndOperations_ ));
            } else if (obj.runUnrestrictedMethodsAndOperations_ == null) {
                results.addNestedResults("runUnrestrictedMethodsAndOperations" ,
                                         new PrimitiveCompareResults(runUnrestrictedMethodsAndOperations_,null ));
            } else if (!runUnrestrictedMethodsAndOperations_.equals(obj.runUnrestrictedMethodsAndOperations_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = runUnrestrictedMethodsAndOperations");
                results.addNestedResults("runUnrestrictedMethodsAndOperations",
                                          new PrimitiveCompareResults(runUnrestrictedMethodsAndOperations_,obj.runUnrestrictedMethodsAndOperations_ ));
            }
        }


        // Same three cases for createNewReplicas.
        if (createNewReplicas_ != null || obj.createNewReplicas_ != null) {
            if (createNewReplicas_ == null) {
                results.addNestedResults("createNewReplicas" ,
                                         new PrimitiveCompareResults(null,obj.createNewReplicas_ ));
            } else if (obj.createNewReplicas_ == null) {
                results.addNestedResults("createNewReplicas" ,
                                         new PrimitiveCompareResults(createNewReplicas_,null ));
            } else if (!createNewReplicas_.equals(obj.createNewReplicas_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = createNewReplicas");
                results.addNestedResults("createNewReplicas",
                                          new PrimitiveCompareResults(createNewReplicas_,obj.createNewReplicas_ ));
            }
        }


        // Same three cases for createDatabasesAndTemplates.
        if (createDatabasesAndTemplates_ != null || obj.createDatabasesAndTemplates_ != null) {
            if (createDatabasesAndTemplates_ == null) {
                results.addNestedResults("createDatabasesAndTemplates" ,
                                         new PrimitiveCompareResults(null,obj.createDatabasesAndTemplates_ ));
            } else if (obj.createDatabasesAndTemplates_ == null) {
                results.addNestedResults("createDatabasesAndTemplates" ,
                                         new PrimitiveCompareResults(createDatabasesAndTemplates_,null ));
            } else if (!createDatabasesAndTemplates_.equals(obj.createDatabasesAndTemplates_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = createDatabasesAndTemplates");
                results.addNestedResults("createDatabasesAndTemplates",
                                          new PrimitiveCompareResults(createDatabasesAndTemplates_,obj.createDatabasesAndTemplates_ ));
            }
        }


        // Same three cases for runRestrictedLotusScript.
        if (runRestrictedLotusScript_ != null || obj.runRestrictedLotusScript_ != null) {
            if (runRestrictedLotusScript_ == null) {
                results.addNestedResults("runRestrictedLotusScript" ,
                                         new PrimitiveCompareResults(null,obj.runRestrictedLotusScript_ ));
            } else if (obj.runRestrictedLotusScript_ == null) {
                results.addNestedResults("runRestrictedLotusScript" ,
                                         new PrimitiveCompareResults(runRestrictedLotusScript_,null ));
            } else if (!runRestrictedLotusScript_.equals(obj.runRestrictedLotusScript_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = runRestrictedLotusScript");
                results.addNestedResults("runRestrictedLotusScript",
                                          new PrimitiveCompareResults(runRestrictedLotusScript_,obj.runRestrictedLotusScript_ ));
            }
        }


        // Same three cases for managedSystemName.
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName" ,
                                         new PrimitiveCompareResults(null,obj.managedSystemName_ ));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName" ,
                                         new PrimitiveCompareResults(managedSystemName_,null ));
            } else if (!managedSystemName_.equals(obj.managedSystemName_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                                          new PrimitiveCompareResults(managedSystemName_,obj.managedSystemName_ ));
            }
        }


        // The creator is compared, so jdos created by different users differ here even with
        // identical settings.
        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy" ,
                                         new PrimitiveCompareResults(null,obj.createdBy_ ));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy" ,
                                         new PrimitiveCompareResults(createdBy_,null ));
            } else if (!createdBy_.equals(obj.createdBy_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                                          new PrimitiveCompareResults(createdBy_,obj.createdBy_ ));
            }
        }


        // The stored BiDi format is compared like any other string.
        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat" ,
                                         new PrimitiveCompareResults(null,obj.bidiFormat_ ));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat" ,
                                         new PrimitiveCompareResults(bidiFormat_,null ));
            } else if (!bidiFormat_.equals(obj.bidiFormat_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                                          new PrimitiveCompareResults(bidiFormat_,obj.bidiFormat_ ));
            }
        }


        // Same three cases for label.
        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label" ,
                                         new PrimitiveCompareResults(null,obj.label_ ));
            } else if (obj.label_ == null) {
                results.addNestedResults("label" ,
                                         new PrimitiveCompareResults(label_,null ));
            } else if (!label_.equals(obj.label_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = label");
                results.addNestedResults("label",
                                          new PrimitiveCompareResults(label_,obj.label_ ));
            }
        }


        // The Integers are compared with equals, so two boxed flags with the same number count as
        // equal.
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag" ,
                                         new PrimitiveCompareResults(null,obj.bidiFlag_ ));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag" ,
                                         new PrimitiveCompareResults(bidiFlag_,null ));
            } else if (!bidiFlag_.equals(obj.bidiFlag_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                                          new PrimitiveCompareResults(bidiFlag_,obj.bidiFlag_ ));
            }
        }


        // The description is compared as stored, after purifyBlob and any BiDi transform were
        // applied when it was written.
        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description" ,
                                         new PrimitiveCompareResults(null,obj.description_ ));
            } else if (obj.description_ == null) {
                results.addNestedResults("description" ,
                                         new PrimitiveCompareResults(description_,null ));
            } else if (!description_.equals(obj.description_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = description");
                results.addNestedResults("description",
                                          new PrimitiveCompareResults(description_,obj.description_ ));
            }
        }


        // Guids are compared as their stored strings, not as parsed Guid objects.
        if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid" ,
                                         new PrimitiveCompareResults(null,obj.guid_ ));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid" ,
                                         new PrimitiveCompareResults(guid_,null ));
            } else if (!guid_.equals(obj.guid_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = guid");
                results.addNestedResults("guid",
                                          new PrimitiveCompareResults(guid_,obj.guid_ ));
            }
        }


        // Same comparison as bidiFlag, for the boxed admin state.
        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState" ,
                                         new PrimitiveCompareResults(null,obj.adminState_ ));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState" ,
                                         new PrimitiveCompareResults(adminState_,null ));
            } else if (!adminState_.equals(obj.adminState_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = adminState");
                results.addNestedResults("adminState",
                                          new PrimitiveCompareResults(adminState_,obj.adminState_ ));
            }
        }


        // The modification time is compared too, so two jdos that differ only in when they were
        // last modified still report a difference.
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime" ,
                                         new PrimitiveCompareResults(null,obj.lastModifiedTime_ ));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime" ,
                                         new PrimitiveCompareResults(lastModifiedTime_,null ));
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                                          new PrimitiveCompareResults(lastModifiedTime_,obj.lastModifiedTime_ ));
            }
        }


        // Same three cases for sourceToken.
        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken" ,
                                         new PrimitiveCompareResults(null,obj.sourceToken_ ));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken" ,
                                         new PrimitiveCompareResults(sourceToken_,null ));
            } else if (!sourceToken_.equals(obj.sourceToken_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                                          new PrimitiveCompareResults(sourceToken_,obj.sourceToken_ ));
            }
        }


        // Same three cases for lastModifiedBy.
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy" ,
                                         new PrimitiveCompareResults(null,obj.lastModifiedBy_ ));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy" ,
                                         new PrimitiveCompareResults(lastModifiedBy_,null ));
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_ )) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                                          new PrimitiveCompareResults(lastModifiedBy_,obj.lastModifiedBy_ ));
            }
        }

        // The same object that was registered in refMap at the start of the comparison.
        return results;

    }

    /**
     * True when a row with this guid exists under any version other than 0. The current context
     * version is not part of the filter.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Example: a jdo stored under versions 0 and 3 matches through its version 3 row, while
        // one stored only under version 0 does not.
        String filter = "guid_ == guidParam" + " && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // guid_ is read directly from the field, not through getGuid.
        paramList.add(guid_);
        // The result of the inherited runQuerySingle is only tested for null.
        return BaseJdo.runQuerySingle(filter, paramDecl,
                                      paramList, DominoSecurityJdo.class, ctx.getPersistenceManager(), true) != null;
    }


    /**
     * Fills the static type tables during class initialization; a missing class becomes
     * NoClassDefFoundError, which fails initialization of this class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds the instance through the default constructor, so none of the bookkeeping the other
     * constructor sets is present until the StateManager supplies the fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        DominoSecurityJdo result = new DominoSecurityJdo();
        result.jdoStateManager = sm;
        // With jdoFlags at 1, the get mediators below consult the StateManager, because they read
        // fields directly only when jdoFlags is 0 or less.
        result.jdoFlags = 1;
        // Fills pk_ from the object id, which must be a DominoSecurityJdoKey.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above without an object id, so pk_ stays null here.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DominoSecurityJdo result = new DominoSecurityJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field numbers are positions in this array, which is sorted in String order with uppercase
     * first. Every switch below, the key field number 24 and jdoGetManagedFieldCount depend on
     * this order and length, so adding or renaming a field means updating all of them together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "accessServer_", "adminState_", "administrators_", "allowedToUseMonitors_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createDatabasesAndTemplates_", "createNewReplicas_", "createdBy_", "deleted_", "description_", "displayName_", "fullAccessAdministrators_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "notAccessServer_", "objectType_", "parentDominoSecurity_", "pk_", "priority_", "runId_", "runRestrictedLotusScript_", "runUnrestrictedMethodsAndOperations_", "sourceToken_", "version_" };
    /**
     * One Class per name, in the same order; primitive fields use the TYPE constants and boxed
     * fields their wrapper classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order, passed unchanged to registerClass.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither this nor jdoInheritedFieldCount is assigned in this class, so they keep null and 0,
     * and this class's field numbers start at 0.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class is initialized; registerClass receives the three parallel
        // tables and a prototype instance built with the default constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoSecurityJdo());
    }

    /**
     * 31 equals the length of each of the three tables above.
     */
    protected static int jdoGetManagedFieldCount() { return 31; }

    public void jdoReplaceField(int fieldNumber) {
        // With jdoInheritedFieldCount at 0 the relative number equals fieldNumber; for example,
        // field 16 is guid_.
        int i = fieldNumber - jdoInheritedFieldCount;
        // Negative relative numbers belong to no field of this class and are rejected.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case asks the StateManager for the new value through the typed method that matches
        // the field's declared type.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: accessServer_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Boxed Integer fields go through replacingObjectField and need a cast.
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: administrators_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: allowedToUseMonitors_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createDatabasesAndTemplates_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: createNewReplicas_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Primitive fields use the matching primitive method, so no cast is needed.
        case 12: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 13: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: fullAccessAdministrators_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: notAccessServer_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // The parent reference is handled as an object field, like the boxed numbers.
        case 23: parentDominoSecurity_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        // Case 24 is pk_, the key field.
        case 24: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 26: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 27: runRestrictedLotusScript_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: runUnrestrictedMethodsAndOperations_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // Numbers past 30 match no field and are rejected.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced one at a time in the order given; an invalid number stops the loop
        // with the fields before it already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands the current value of the numbered field to the
     * StateManager through the typed method for its type.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, accessServer_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, administrators_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, allowedToUseMonitors_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, createDatabasesAndTemplates_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, createNewReplicas_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 12: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, fullAccessAdministrators_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, notAccessServer_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, parentDominoSecurity_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 25: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 26: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, runRestrictedLotusScript_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, runUnrestrictedMethodsAndOperations_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 30: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        // Numbers past 30 match no field and are rejected.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Fields are provided one at a time in the order given.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies the raw field value from another instance of this class using the same numbering; no
     * StateManager call is made.
     */
    protected void jdoCopyField(DominoSecurityJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: accessServer_ = objPC.accessServer_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: administrators_ = objPC.administrators_;
        return;
        case 4: allowedToUseMonitors_ = objPC.allowedToUseMonitors_;
        return;
        case 5: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 6: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: contextIp_ = objPC.contextIp_;
        return;
        case 9: createDatabasesAndTemplates_ = objPC.createDatabasesAndTemplates_;
        return;
        case 10: createNewReplicas_ = objPC.createNewReplicas_;
        return;
        case 11: createdBy_ = objPC.createdBy_;
        return;
        case 12: deleted_ = objPC.deleted_;
        return;
        case 13: description_ = objPC.description_;
        return;
        case 14: displayName_ = objPC.displayName_;
        return;
        case 15: fullAccessAdministrators_ = objPC.fullAccessAdministrators_;
        return;
        case 16: guid_ = objPC.guid_;
        return;
        case 17: label_ = objPC.label_;
        return;
        case 18: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 19: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 20: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 21: notAccessServer_ = objPC.notAccessServer_;
        return;
        case 22: objectType_ = objPC.objectType_;
        return;
        case 23: parentDominoSecurity_ = objPC.parentDominoSecurity_;
        return;
        case 24: pk_ = objPC.pk_;
        return;
        case 25: priority_ = objPC.priority_;
        return;
        case 26: runId_ = objPC.runId_;
        return;
        case 27: runRestrictedLotusScript_ = objPC.runRestrictedLotusScript_;
        return;
        case 28: runUnrestrictedMethodsAndOperations_ = objPC.runUnrestrictedMethodsAndOperations_;
        return;
        case 29: sourceToken_ = objPC.sourceToken_;
        return;
        case 30: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // A non-DominoSecurityJdo argument throws ClassCastException here, before the checks
        // below.
        DominoSecurityJdo other = (DominoSecurityJdo) obj;
        // Both instances must share the same StateManager, otherwise IllegalArgumentException is
        // thrown.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        // An instance without a StateManager cannot take part in field copying.
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a StateManager the instance is not managed and has no persistence manager;
        // getDisplayName relies on this null.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        // No object id can be given without a StateManager.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // This and the other life-cycle queries below answer false for an instance with no
        // StateManager.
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
        // Without a StateManager there is nothing to load before serialization.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Marking a field dirty needs a StateManager; without one the call is ignored.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The StateManager supplies the new flags value, which the mediators then consult.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the StateManager nor the flags are written by Java serialization.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized so two threads cannot attach state managers to this instance at the same time.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An attached StateManager decides what replaces it.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            // With a Java security manager installed, attaching the first StateManager needs
            // JDOPermission.SET_STATE_MANAGER; without one no check is made.
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * Field number jdoInheritedFieldCount + 24 is pk_, so the supplier is asked for the key value.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        DominoSecurityJdoKey o = (DominoSecurityJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 24);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DominoSecurityJdoKey o = (DominoSecurityJdoKey) oid;
        // Only pk_ is copied, because it is the only key field.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        DominoSecurityJdoKey o = (DominoSecurityJdoKey) oid;
        // The same number 24 as above, in the opposite direction.
        fc.storeStringField(jdoInheritedFieldCount + 24, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DominoSecurityJdoKey o = (DominoSecurityJdoKey) oid;
        // The cast fails with ClassCastException for any other id type.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key string is handed to the DominoSecurityJdoKey constructor.
        return new DominoSecurityJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new DominoSecurityJdoKey();
    }

    /**
     * Get mediator: with jdoFlags 0 or less, no StateManager, or the field already loaded, the
     * field is read directly; otherwise the StateManager is asked and given the current value.
     * Field 0 is CDMSource_.
     */
    public final static String jdoGetCDMSource_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(DominoSecurityJdo objPC, String val) {
        // Set mediator: with jdoFlags exactly 0 or no StateManager the field is written directly;
        // otherwise the StateManager receives the old and new value and performs the write.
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
     * Field 1, accessServer_, by the same get rule.
     */
    public final static String jdoGetaccessServer_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.accessServer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.accessServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.accessServer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.accessServer_);
    }

    public final static void jdoSetaccessServer_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.accessServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.accessServer_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.accessServer_, val);
    }

    /**
     * Field 2, adminState_, uses the object-field call and a cast because it is a boxed Integer.
     */
    public final static Integer jdoGetadminState_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(DominoSecurityJdo objPC, Integer val) {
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

    /**
     * Field 3, administrators_.
     */
    public final static String jdoGetadministrators_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.administrators_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.administrators_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.administrators_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.administrators_);
    }

    public final static void jdoSetadministrators_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.administrators_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.administrators_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.administrators_, val);
    }

    public final static String jdoGetallowedToUseMonitors_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.allowedToUseMonitors_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.allowedToUseMonitors_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.allowedToUseMonitors_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.allowedToUseMonitors_);
    }

    public final static void jdoSetallowedToUseMonitors_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.allowedToUseMonitors_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.allowedToUseMonitors_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.allowedToUseMonitors_, val);
    }

    /**
     * Field 5, bidiFlag_, another boxed Integer read as an object field.
     */
    public final static Integer jdoGetbidiFlag_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(DominoSecurityJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    /**
     * Field 7, cmdbSource_.
     */
    public final static String jdoGetcmdbSource_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public final static String jdoGetcreateDatabasesAndTemplates_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createDatabasesAndTemplates_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createDatabasesAndTemplates_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createDatabasesAndTemplates_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createDatabasesAndTemplates_);
    }

    public final static void jdoSetcreateDatabasesAndTemplates_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createDatabasesAndTemplates_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createDatabasesAndTemplates_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createDatabasesAndTemplates_, val);
    }

    public final static String jdoGetcreateNewReplicas_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createNewReplicas_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createNewReplicas_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.createNewReplicas_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.createNewReplicas_);
    }

    public final static void jdoSetcreateNewReplicas_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createNewReplicas_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createNewReplicas_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.createNewReplicas_, val);
    }

    public final static String jdoGetcreatedBy_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_, val);
    }

    /**
     * Field 12, deleted_, uses the boolean calls, so no cast is needed.
     */
    public final static boolean jdoGetdeleted_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(DominoSecurityJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_);
    }

    public final static void jdoSetdescription_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(DominoSecurityJdo objPC, String val) {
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

    public final static String jdoGetfullAccessAdministrators_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.fullAccessAdministrators_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.fullAccessAdministrators_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.fullAccessAdministrators_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.fullAccessAdministrators_);
    }

    public final static void jdoSetfullAccessAdministrators_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.fullAccessAdministrators_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.fullAccessAdministrators_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.fullAccessAdministrators_, val);
    }

    /**
     * Field 16, guid_, the field the guid query filters match.
     */
    public final static String jdoGetguid_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_);
    }

    public final static void jdoSetguid_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_);
    }

    public final static void jdoSetlabel_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_, val);
    }

    /**
     * Field 19; this is the mediator getAllAttributes uses for lastModifiedTime, so it may return
     * null.
     */
    public final static Long jdoGetlastModifiedTime_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(DominoSecurityJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_, val);
    }

    public final static String jdoGetnotAccessServer_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.notAccessServer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.notAccessServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.notAccessServer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.notAccessServer_);
    }

    public final static void jdoSetnotAccessServer_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.notAccessServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.notAccessServer_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.notAccessServer_, val);
    }

    public final static String jdoGetobjectType_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.objectType_, val);
    }

    /**
     * Unlike the other get mediators there is no jdoFlags test: any instance with a StateManager
     * asks isLoaded before reading the parent directly.
     */
    public final static DominoServerJdo jdoGetparentDominoSecurity_(DominoSecurityJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentDominoSecurity_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.parentDominoSecurity_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.parentDominoSecurity_);
    }

    public final static void jdoSetparentDominoSecurity_(DominoSecurityJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentDominoSecurity_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentDominoSecurity_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.parentDominoSecurity_, val);
    }

    /**
     * Field 24, pk_, the key field.
     */
    public final static String jdoGetpk_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.pk_);
    }

    public final static void jdoSetpk_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.pk_, val);
    }

    /**
     * Field 25, priority_, read with the int call.
     */
    public final static int jdoGetpriority_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 25, objPC.priority_);
    }

    public final static void jdoSetpriority_(DominoSecurityJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 25, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.runId_);
    }

    public final static void jdoSetrunId_(DominoSecurityJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 26, objPC.runId_, val);
    }

    public final static String jdoGetrunRestrictedLotusScript_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runRestrictedLotusScript_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runRestrictedLotusScript_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.runRestrictedLotusScript_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.runRestrictedLotusScript_);
    }

    public final static void jdoSetrunRestrictedLotusScript_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.runRestrictedLotusScript_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runRestrictedLotusScript_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.runRestrictedLotusScript_, val);
    }

    public final static String jdoGetrunUnrestrictedMethodsAndOperations_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runUnrestrictedMethodsAndOperations_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runUnrestrictedMethodsAndOperations_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.runUnrestrictedMethodsAndOperations_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.runUnrestrictedMethodsAndOperations_);
    }

    public final static void jdoSetrunUnrestrictedMethodsAndOperations_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.runUnrestrictedMethodsAndOperations_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runUnrestrictedMethodsAndOperations_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.runUnrestrictedMethodsAndOperations_, val);
    }

    public final static String jdoGetsourceToken_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(DominoSecurityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_, val);
    }

    /**
     * Field 30, version_, the last entry in jdoFieldNames.
     */
    public final static long jdoGetversion_(DominoSecurityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 30, objPC.version_);
    }

    public final static void jdoSetversion_(DominoSecurityJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 30, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Writes the non-transient fields only; jdoStateManager, jdoFlags and attrPrios_ are left
        // out of the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	/**
	 * Example: an Integer 42 becomes the key string "42", and null becomes "null" through
	 * String.valueOf.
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
        // A pair already compared gives an empty result, as in compareJdo.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already registered this same result object under the pair, so this put
        // only repeats that entry.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Held only in memory: the field is not listed in jdoFieldNames, so the StateManager never
     * reads or writes it.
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
}
