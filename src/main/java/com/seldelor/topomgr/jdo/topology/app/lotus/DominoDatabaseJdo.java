/*
 * Turns discovered DominoDatabase model objects into JDO rows keyed by guid and context version,
 * and finds them again. The static persistJdo entry points compute guids through the naming
 * utility and look for a match, first among pending objects in a JdoUpdateMap and then in the
 * store. They then create a new object, update the found one, morph a superclass row or replace an
 * unrelated one, and queue every change in the shared updateMap for a single write. Identity
 * checks compare fileName together with the parent server, or else managedSystemName alone.
 * Instances implement PersistenceCapable, so the JDO state manager reads, replaces and copies each
 * managed field by number.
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
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.relation.Provides;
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
 * Persistent form of DominoDatabase. Optional attributes are held in nullable wrapper fields,
 * where null means unset. During persistence, changes are queued in a JdoUpdateMap and written
 * together rather than set on the fields directly.
 */
public class DominoDatabaseJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements DominoDatabase, PersistenceCapable {
    /**
     * Logging support.
     */
    private static Logger log_ = LogFactory.getLogger(DominoDatabaseJdo.class);

    /**
     * The full class name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DominoDatabase";

    /**
     * version_ and guid_ are named in JDOQL filter strings in this class by field name, so
     * renaming either breaks those queries.
     */
    public long version_;
    /**
     * Primary key of the row. jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move it
     * to and from a DominoDatabaseJdoKey. The constructor derives it from the guid and the context
     * version, and the morph branch of persistJdo then replaces it with the stored pk.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete and undelete change only this in-memory value, while persistJdo
     * queues deleted updates through updateMap. A true value also makes a rediscovery overwrite
     * the stored attributes.
     */
    public boolean deleted_;
    /**
     * Run id of the request that created the object or last refreshed it in place. persistJdo
     * queues a runId update when it differs from the current request's, and getAllWithRunId passes
     * the request's run id to the shared query.
     */
    public long runId_;
    /**
     * Priority of the source that last won. A request with a smaller or equal number may overwrite
     * attributes, and persistJdo only queues a change to this field when the request's number is
     * smaller.
     */
    public int priority_;
    /**
     * Guid of the source record, held in string form. setCmdbSource stores the Guid's toString,
     * and getCmdbSource parses it again on every call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that null can mean never stamped. The Guid-taking constructor sets it to the
     * current time in milliseconds, and the no-argument constructor leaves it null.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display name. A null value makes getDisplayName build one from the parent and
     * fileName. copyJdo carries it to a morph target, while compareJdo leaves it out.
     */
    public String displayName_;
    public Boolean clusterReplication_;
    public String fileName_;
    /**
     * Held as a Double wrapper. compareJdo compares it with Double.equals, and copyJdo copies it
     * only when it is non-null.
     */
    public Double sizeQuota_;
    public String title_;
    public Double sizeWarning_;
    public String template_;
    public Double percentUsed_;
    public String filePath_;
    public Double size_;
    /**
     * Holds the parent server. Its attribute name is "parent" in queued updates and
     * findLatestValue, but "parentDominoDatabase" in the key map from getJdoKeys.
     */
    public DominoServerJdo parentDominoDatabase_;
	public String httpURL_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	/**
	 * When this is set, updateJdoByObj uses it rather than the request's format for the incoming
	 * strings. So the stored format decides how later merges into this object are transformed.
	 */
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	/**
	 * The guid is held in string form. Queries bind it as a String parameter, and getGuid parses
	 * it back into a Guid on each call.
	 */
	public String guid_;
	public Integer adminState_;
	/**
	 * copyJdo carries this to a morph target, and compareJdo leaves it out. updateJdoByObj stores
	 * it after purifyString and, when BiDi applies, after transformation.
	 */
	public String sourceToken_;

    /**
     * Returns the model interface's name, not the name of this persistent class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
        
    /**
     * Builds a new persistent object for the current context, and a null guid gets a freshly
     * generated one. The pk is derived from the guid and the context version, so it must be set
     * after the guid. createdBy is the session user only for a regular user and "system"
     * otherwise, and lastModifiedBy copies it. Any exception is logged and not rethrown, so the
     * object can come back partly initialised.
     */
    public DominoDatabaseJdo(Guid guid, TopologyActionContext ctx) {
        // Everything below runs in one try block, so the first failure skips the rest. For
        // example, a null request context stops at setRunId. That leaves runId, priority,
        // contextIp, createdBy, lastModifiedBy and lastModifiedTime at their defaults, while pk
        // and version are already set.
        try {
            if ( guid == null) {
                // constructGuid turns a fresh id from IdGenerator into a Guid, so each call
                // without a guid gives the object a new identity.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }

            setPk(constructPk(getGuid(), ctx.getVersion()));
            // version_ is what getJdoByGuidInternal matches in its filter, so that query finds
            // this object only under the same context version.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field at its default, so wrapper attributes start null and read as unset.
     */
    public DominoDatabaseJdo() {
    }

    /**
     * Together with guid_, this value selects a row in getJdoByGuidInternal. versionedJdoExists
     * tests it against 0 instead.
     */
    public long getVersion() {
        return version_;
    }

    public void setVersion(long  version )  {
        version_ = version;
    }


    public String getPk() {
        return pk_;
    }

    /**
     * Called after construction in the morph branch of persistJdo to keep the stored key. Changing
     * pk changes the object id that jdoCopyKeyFieldsToObjectId produces.
     */
    public void setPk(String  pk )  {
        pk_ = pk;
    }


    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean  deleted )  {
        deleted_ = deleted;
    }

    /**
     * Sets only the in-memory flag and queues nothing in a JdoUpdateMap, unlike the deleted
     * updates that persistJdo queues.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * deleted_ is set before getGuid is read. An object without a guid therefore stays marked
     * deleted while the exception escapes and nothing is added. removedGuidSet must not be null.
     */
    public void delete( Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add( getGuid() );
        // getGuid parses guid_ a second time here. The parse succeeded just above, so the same
        // string parses again.
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the flag in memory only. restoreJdo relies on this.
     */
    public void undelete() {
        deleted_ = false;
    }


    public long getRunId() {
        return runId_;
    }

    public void setRunId(long id)  {
        runId_ = id;
    }


    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority)  {
        priority_ = priority;
    }


    /**
     * Unlike the other optional attributes, an unset cmdbSource returns null instead of throwing.
     * A stored string that is not a valid guid is logged and the GuidFormatException is rethrown.
     */
    public Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException {
        if ( cmdbSource_ == null) {
            return null;
        }

        try {
            // A new Guid is parsed on every call, so callers get separate instances for the same
            // stored string.
            return new Guid(cmdbSource_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object [] {cmdbSource_}));
            throw ex;
        }
    }

    /**
     * The argument must not be null, since toString is called on it.
     */
    public void setCmdbSource(Guid cmdbSource)  {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }

    /**
     * Unboxes the Long field, so lastModifiedTime_ must be set. On an object from the no-arg
     * constructor this throws NullPointerException.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime_;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }


    public void setCreatedBy(String  createdBy )  {
        createdBy_ = createdBy;
    }


    public void setLastModifiedTime(long time)  {
        // Boxes the time so that lastModifiedTime_ becomes non-null and getLastModifiedTime can
        // unbox it.
        lastModifiedTime_ = new Long(time);
    }


    public void setLastModifiedBy(String  lastModifiedBy )  {
        lastModifiedBy_ = lastModifiedBy;
    }


    /**
     * Generates the name on first use. When this object is attached to a persistence manager, it
     * also writes the name through updatePersistentObjectJdoName, so a read can cause a store
     * update. Throws AttributeNotSetException when generation needs a parent or fileName that is
     * unset.
     */
    public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (! hasDisplayName()) {
            // If generateDisplayName throws, displayName_ stays null and the next call tries
            // again.
            displayName_ = generateDisplayName();
            // The cast reaches the JDO accessor, which returns null when no state manager is
            // attached. So on an unmanaged object the name is only cached in memory.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // If getGuid throws here, displayName_ has already been assigned, so the name
                // stays cached in memory but no store update is made.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }
        return displayName_;
    }


    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }


    public boolean hasDisplayName() {
        return (displayName_ != null);
    }


    /**
     * This is the pattern for each optional attribute. A null field means unset, and the getter
     * throws AttributeNotSetException instead of returning a default. The has method tests for
     * this without throwing.
     */
    public boolean getClusterReplication() throws com.seldelor.platform.model.AttributeNotSetException {
        if (clusterReplication_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // The Boolean is auto-unboxed here. The null check above keeps this from throwing
        // NullPointerException.
        return clusterReplication_;
    }


    public void setClusterReplication(boolean  clusterReplication )  {
        // A new Boolean is boxed on each call. compareJdo uses equals, so which instance is held
        // does not matter.
        clusterReplication_ = new Boolean(clusterReplication);
    }


    public boolean hasClusterReplication() {
        return (clusterReplication_ != null);
    }


    public String getFileName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (fileName_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return fileName_;
    }


    public void setFileName(String  fileName )  {
        // fileName is an identity key in sameJdo and similarJdo and forms half of the generated
        // display name. Changing it can therefore change which object later lookups match.
        fileName_ = fileName;
    }


    public boolean hasFileName() {
        return (fileName_ != null);
    }


    public double getSizeQuota() throws com.seldelor.platform.model.AttributeNotSetException {
        if (sizeQuota_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return sizeQuota_;
    }


    public void setSizeQuota(double  sizeQuota )  {
        sizeQuota_ = new Double( sizeQuota);
    }


    public boolean hasSizeQuota() {
        return (sizeQuota_ != null);
    }


    public String getTitle() throws com.seldelor.platform.model.AttributeNotSetException {
        if (title_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return title_;
    }


    public void setTitle(String  title )  {
        title_ = title;
    }


    public boolean hasTitle() {
        return (title_ != null);
    }


    public double getSizeWarning() throws com.seldelor.platform.model.AttributeNotSetException {
        if (sizeWarning_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return sizeWarning_;
    }


    public void setSizeWarning(double  sizeWarning )  {
        sizeWarning_ = new Double( sizeWarning);
    }


    public boolean hasSizeWarning() {
        return (sizeWarning_ != null);
    }


    public String getTemplate() throws com.seldelor.platform.model.AttributeNotSetException {
        if (template_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return template_;
    }


    public void setTemplate(String  template )  {
        template_ = template;
    }


    public boolean hasTemplate() {
        return (template_ != null);
    }


    public double getPercentUsed() throws com.seldelor.platform.model.AttributeNotSetException {
        if (percentUsed_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return percentUsed_;
    }


    public void setPercentUsed(double  percentUsed )  {
        percentUsed_ = new Double( percentUsed);
    }


    public boolean hasPercentUsed() {
        return (percentUsed_ != null);
    }


    public String getFilePath() throws com.seldelor.platform.model.AttributeNotSetException {
        if (filePath_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return filePath_;
    }


    public void setFilePath(String  filePath )  {
        filePath_ = filePath;
    }


    public boolean hasFilePath() {
        return (filePath_ != null);
    }


    public double getSize() throws com.seldelor.platform.model.AttributeNotSetException {
        if (size_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return size_;
    }


    public void setSize(double  size )  {
        size_ = new Double( size);
    }


    public boolean hasSize() {
        return (size_ != null);
    }


    /**
     * Throws rather than returning null when no parent is set.
     */
    public DominoServer getParent() throws com.seldelor.platform.model.AttributeNotSetException {
        if (parentDominoDatabase_ == null) {

            throw new com.seldelor.platform.model.AttributeNotSetException();

        }
        // Returns the persistent DominoServerJdo itself, typed as the model interface.
        return parentDominoDatabase_;

    }


    /**
     * Only a DominoServerJdo is accepted, and another DominoServer implementation throws
     * ClassCastException. Null clears the parent.
     */
    public void setParent(DominoServer parent)  {
        parentDominoDatabase_ = (DominoServerJdo) parent;
    }


    public boolean hasParent() {
    	return (parentDominoDatabase_ != null);
	}


    public String getHttpURL() throws com.seldelor.platform.model.AttributeNotSetException {
        if (httpURL_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return httpURL_;
    }


    public void setHttpURL(String  httpURL )  {
        httpURL_ = httpURL;
    }


    public boolean hasHttpURL() {
        return (httpURL_ != null);
    }


    public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return managedSystemName_;
    }


    public void setManagedSystemName(String  managedSystemName )  {
        // managedSystemName is the fallback identity key in sameJdo, findSpecificJdo and
        // similarJdo.
        managedSystemName_ = managedSystemName;
    }


    public boolean hasManagedSystemName() {
        return (managedSystemName_ != null);
    }


    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
        if (contextIp_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return contextIp_;
    }


    public void setContextIp(String  contextIp )  {
        // The constructor fills this from the request's context IP. compareJdo leaves it out.
        contextIp_ = contextIp;
    }


    public boolean hasContextIp() {
        return (contextIp_ != null);
    }


    public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
        if (objectType_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return objectType_;
    }


    public void setObjectType(String  objectType )  {
        // updateJdoByObj queues this from the incoming object whatever its priority or the current
        // value.
        objectType_ = objectType;
    }


    public boolean hasObjectType() {
        return (objectType_ != null);
    }


    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return bidiFormat_;
    }


    public void setBidiFormat(String  bidiFormat )  {
        bidiFormat_ = bidiFormat;
    }


    public boolean hasBidiFormat() {
        return (bidiFormat_ != null);
    }


    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return CDMSource_;
    }


    public void setCDMSource(String  CDMSource )  {
        CDMSource_ = CDMSource;
    }


    public boolean hasCDMSource() {
        return (CDMSource_ != null);
    }


    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if (label_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return label_;
    }


    public void setLabel(String  label )  {
        label_ = label;
    }


    public boolean hasLabel() {
        return (label_ != null);
    }


    public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return bidiFlag_;
    }


    public void setBidiFlag(int  bidiFlag )  {
        bidiFlag_ = new Integer(bidiFlag);
    }


    public boolean hasBidiFlag() {
        return (bidiFlag_ != null);
    }


    public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException {
        if (description_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return description_;
    }


    public void setDescription(String  description )  {
        description_ = description;
    }


    public boolean hasDescription() {
        return (description_ != null);
    }


    /**
     * A stored string that does not parse as a guid is logged and reported as
     * AttributeNotSetException, not as GuidFormatException as in getCmdbSource.
     */
    public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
        if (guid_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        try {
            // The stored string is parsed into a new Guid on each call, so findJdo parses again
            // for every pending object it checks.
            return new Guid(guid_);
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object [] {guid_}));
            // The parse failure becomes AttributeNotSetException. So hasGuid can return true while
            // getGuid still throws.
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }


    /**
     * The argument must not be null.
     */
    public void setGuid(Guid guid)  {
        guid_ = guid.toString();
    }


    public boolean hasGuid() {
        return (guid_ != null);
    }


    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {
        if (adminState_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return adminState_;
    }


    public void setAdminState(int  adminState )  {
        adminState_ = new Integer(adminState);
    }


    public boolean hasAdminState() {
        return (adminState_ != null);
    }


    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return sourceToken_;
    }


    public void setSourceToken(String  sourceToken )  {
        sourceToken_ = sourceToken;
    }


    public boolean hasSourceToken() {
        return (sourceToken_ != null);
    }


    /**
     * Returns objects of the context's version. excludeSubclass is passed through to the shared
     * query.
     */
    static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // The persistence manager is read from the context on each call, and this class keeps no
        // query state between calls.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( DominoDatabaseJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }


    /**
     * Also limited to the request's run id.
     */
    static public Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Passes the current request's run id, so the result depends on which request context is
        // active when this is called.
        return getAllWithRunId( DominoDatabaseJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }


    static public void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the context version to the shared gcJdo, which does the work.
        gcJdo( DominoDatabaseJdo.class,ctx.getVersion(),ctx);
    }


    /**
     * Keys are the attribute names without the trailing underscore. deleted, version, cmdbSource,
     * createdBy, lastModifiedTime and lastModifiedBy are always present, cmdbSource possibly as
     * null. Every other attribute is present only when set. pk, runId and priority are not
     * included.
     */
    public Map getAllAttributes() {
        // The initial capacity of 13 only sizes the table. Up to 29 entries can be added, so the
        // map grows as needed.
        Map m = new HashMap(13);


        // deleted and version are primitives. They are boxed and put in unconditionally.
        m.put("deleted", new Boolean(getDeleted()));

        m.put("version", new Long(getVersion()));

        try {
            // getCmdbSource returns null when the value is unset, so the key is put with a null
            // value. Only a parse failure leaves the key out.
            m.put("cmdbSource", getCmdbSource());
        }
        catch ( GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }


        try {
            // Each optional block checks has before get, so the AttributeNotSetException handler
            // runs only when the two disagree.
            if (hasClusterReplication()) {
                m.put( "clusterReplication", new Boolean(getClusterReplication()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasFileName()) {
                m.put( "fileName", getFileName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasSizeQuota()) {
                m.put( "sizeQuota", new Double(getSizeQuota()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasTitle()) {
                m.put( "title", getTitle());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasSizeWarning()) {
                m.put( "sizeWarning", new Double(getSizeWarning()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasTemplate()) {
                m.put( "template", getTemplate());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasPercentUsed()) {
                m.put( "percentUsed", new Double(getPercentUsed()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasFilePath()) {
                m.put( "filePath", getFilePath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasSize()) {
                m.put( "size", new Double(getSize()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasParent()) {
            // The value put here is the DominoServerJdo object, not its guid, so callers of the
            // map get the persistent reference itself.
            m.put( "parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasHttpURL()) {
                m.put( "httpURL", getHttpURL());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasManagedSystemName()) {
                m.put( "managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasContextIp()) {
                m.put( "contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        m.put("createdBy", getCreatedBy());


        try {
            if (hasObjectType()) {
                m.put( "objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasBidiFormat()) {
                m.put( "bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasCDMSource()) {
                m.put( "CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasLabel()) {
                m.put( "label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasBidiFlag()) {
                m.put( "bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasDescription()) {
                m.put( "description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasGuid()) {
                // hasGuid only tests for null. A stored string that fails to parse still throws
                // from getGuid, lands in the handler below and leaves guid out of the map.
                m.put( "guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if (hasAdminState()) {
                m.put( "adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        // Read through the static JDO accessor, which may ask the state manager to load the field.
        // The Long can be null and is put as it is.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));


        try {
            if (hasSourceToken()) {
                m.put( "sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        // The has check leaves an unset name out rather than generating it, so this method never
        // triggers the store update that getDisplayName can make.
        try {
            if (hasDisplayName()) {
                m.put( "displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        // createdBy and lastModifiedBy are put without a has check, so their keys appear even when
        // the value is null.
        m.put("lastModifiedBy", getLastModifiedBy());


        return m;
    }


    /**
     * Needs both parent and fileName, and their getters throw AttributeNotSetException rather than
     * return null. Example: a parent display name "srv1" and fileName "mail.nsf" give
     * "srv1:mail.nsf" before purifyString applies its limit of 192. The parent's part comes from
     * its generateDisplayName, not from its stored displayName.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        String name = "";
        String str = "";

        // getParent throws when no parent is set, so a missing parent ends the method here with
        // AttributeNotSetException.
        if (getParent() != null) {
            // getParent returns a DominoServerJdo, which is cast to BaseJdo here to reach
            // generateDisplayName.
            str = ""+ ( (BaseJdo) getParent()).generateDisplayName() ;
        } 
        name = name + str;
        str = ""+ getFileName() ;
        name = name +":"+ str;
        // purifyString gets the limit 192, the same limit updateJdoByObj uses for stored strings.
        return purifyString(name, 192);
    }

    /**
     * Starts with an empty source token map, which is dropped after the call.
     */
    static public DominoDatabaseJdo persistJdo(DominoDatabase obj,TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException,MissingKeyException {
		return persistJdo( obj,  (Map) new HashMap(),ctx);
    }

    // used from above
    static public DominoDatabaseJdo persistJdo(DominoDatabase obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException,MissingKeyException {
		// do guid out here
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// The steps run in this order. First the guid results are computed and, when aliasing is
		// on, aliases are correlated. Then every change is collected into one updateMap and
		// written with updatePersistentStore. Only after that are the alias guids recorded. Any
		// failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// computeGuidResults returns the guid results list that getTopGuid, getMasterGuid,
			// correlateGuids and updateGuids later receive. dependencyMap is passed for it to
			// fill.
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
			if (Props.getTopomgrGuidAliasing()) {
				// Aliasing is read from Props twice in this method. The same setting governs
				// correlation before the write and updateGuids after it.
				correlateGuids(guidMap);
			}
		} catch (java.lang.Throwable ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// Throwable is caught, so even an Error raised in the naming utility comes out as
			// MissingKeyException.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
        // One JdoUpdateMap collects the changes for this object, its parent and the objects they
        // reference, so the single updatePersistentStore call below writes all of them.
        JdoUpdateMap updateMap = new JdoUpdateMap();
		// A fresh processed set per top-level call means each model object is merged at most once
		// in that call.
		DominoDatabaseJdo jdo = persistJdo( obj, guidMap,ctx, (Set) new HashSet(),updateMap,stknGuidMap);
        // If this throws, updateGuids is skipped, because it runs only after the write returns.
        updatePersistentStore(updateMap, ctx);
        // finally update the guid map
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
		return jdo;
    }

    // the "real" persistJdo method
    static public DominoDatabaseJdo persistJdo(DominoDatabase obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, java.rmi.AccessException,MissingKeyException {
        // The parent is persisted first, into the same updateMap, so the parent lookup inside
        // updateJdoByObj can find it before anything has been written. A parent that cannot be
        // read is logged and persistence goes on without it.
        try {
            if ( obj.hasParent()) {
                // persistOther handles the parent with the same guidMap, processedObjs, updateMap
                // and stknGuidMap. The parent's guid results and source tokens therefore end up in
                // the shared structures.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = null;
        // This guid lookup checks pending objects in updateMap before the store. An object created
        // earlier in the same call is therefore reused rather than created twice.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // not persistent? create one
            DominoDatabaseJdo jdo;
            Guid masterGuid;
            // create the master obj, and the alias objs all map to it
            masterGuid = getTopGuid(guidMap, obj);
            if ( masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
                throw new MissingKeyException();
            }
            // The constructor stamps version, run id, priority, createdBy and the time from ctx,
            // so updateJdoByObj only has the discovered attributes left to fill.
            jdo = new DominoDatabaseJdo(masterGuid, ctx);
            try {
                // stknGuidMap maps each source token to the master guid. Objects without a token
                // are gathered under the empty-string key, whose value is a Set of guids, so a
                // value in this map is either a Guid or a Set. A repeated token keeps only the
                // last guid.
                if (obj.hasSourceToken()) {
		            stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        // The Set is changed in place, so the remove and put that follow leave the
                        // same Set under the empty key.
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new object is registered before its attributes are queued. Nothing is written
            // yet, so the final findJdo below can find this object only through updateMap, by its
            // guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            
            // overwrite is true because the new object has no stored values to protect. updateNow
            // false leaves its attribute fields null until the write.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,false, true);
        }
        else {
            // Registering the existing object even with no change puts it in updateMap, so later
            // lookups in the same call find it there before querying the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
		            // existingJdo.getGuid is the guid already stored, so the source token of a
		            // rediscovered object maps to that guid and not to a newly computed one.
		            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // check on when we should overwrite attrs
            boolean overwrite = existingJdo.getDeleted() || ( ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // The overwrite flag computed above is true when the stored object was deleted or when
            // the request priority number is less than or equal to the stored one; the smaller
            // number wins. A deleted object is brought back by queuing deleted=false.
            if ( existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Example: the stored priority is 5. A request at 3 overwrites attributes and lowers
            // the stored priority to 3. A request at 5 overwrites but leaves priority at 5. A
            // request at 7 fills only attributes that are still null.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three cases, decided by class. If the stored object is this class or a
            // subclass, it is updated in place. If it is a superclass, it is morphed into a new
            // object of this class. If it is of an unrelated class, it is marked deleted and a new
            // object of this class takes its guid.
            if ( DominoDatabaseJdo.class.isAssignableFrom(existingJdo.getClass()))  {
                // update existing jdo
                ((DominoDatabaseJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, false, overwrite);
                // runId is refreshed only in the in-place branch. The new objects in the other two
                // branches get the request's run id from the constructor.
                if ((existingJdo.getRunId() != ctx.getRequestContext().getRunId())) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if ( existingJdo.getClass().isAssignableFrom( DominoDatabaseJdo.class)) {
                // must morph - the existing object is of a super class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                DominoDatabaseJdo jdo;
                try {
                    // The constructor derives a pk from the guid and the current version. The
                    // stored pk is put back so the morphed object keeps the existing identity in
                    // the store.
                    jdo = new DominoDatabaseJdo(existingJdo.getGuid(),ctx);
                    // keep the existing pk
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Attributes are copied before morphJdo runs. updateJdoByObj runs last, so the
                // discovered values are applied over the copied ones, subject to overwrite.
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo is given both objects and updateMap, so whatever it queues is written
                // together with the other changes from this call.
                morphJdo(existingJdo, jdo, updateMap);

                // Uses the overwrite value computed from the old object's deleted flag and
                // priority, although the new object was built with the request's priority.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, false, overwrite);
            }
            else {
                // want a com.seldelor.platform.model.topology.app.lotus.DominoDatabase, found some other sub-tree class
                log_.debug("Want class DominoDatabaseJdo, got " + existingJdo.getClass().getName());
                // delete existing object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted", new Boolean(true)));

                try {
                    // create a new object
                    DominoDatabaseJdo jdo = new DominoDatabaseJdo(existingJdo.getGuid(),ctx);
                    // The new object shares the old object's guid. Its attributes come only from
                    // updateJdoByObj, because nothing is copied across from the unrelated class.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // When the guid cannot be read, this is logged and no replacement is built.
                    // The deleted update queued above stays in updateMap.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
    
        }
        // The object is looked up again so the caller gets the instance that updateMap now holds
        // for the guid; after a morph that is the new object.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // findJdo can return an object of another class, such as a superclass row found by guid,
        // and in that case the result here is null.
        DominoDatabaseJdo objToReturn = (foundJdo instanceof DominoDatabaseJdo) ? (DominoDatabaseJdo) foundJdo : null;
        if ( (objToReturn == null) || !(objToReturn instanceof DominoDatabaseJdo)) {
            // The result is not used. This lookup runs for the errors that sameJdoTest logs, which
            // name the key attribute that did not match.
            findJdoTest(obj, ctx, updateMap);
            // Jdo.E.6 is logged with the class name whenever no DominoDatabaseJdo is found. The
            // method then returns null rather than throwing.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DominoDatabaseJdo"}));
        }
        return objToReturn;
    }


    /**
     * Same as persistJdo, but returns the source token map it filled instead of the persistent
     * object.
     */
    static public Map persistJdo2(DominoDatabase obj,TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException,MissingKeyException {
        // A fresh map is made on each call, so entries from earlier calls do not carry over.
        Map stknGuidMap = new HashMap();
        persistJdo( obj,stknGuidMap,ctx);
        return stknGuidMap;
    }

	/**
	 * Returns null when obj has no guid. The guid may be an alias and is resolved by getJdoByGuid.
	 */
	static public BaseJdo getJdoByGuid(DominoDatabase obj, TopologyActionContext ctx) {
		try {
			// getGuid can still throw after hasGuid returns true. That exception is logged below
			// and null is returned.
			if ( obj.hasGuid() && (obj.getGuid() != null)) {
				return getJdoByGuid(obj.getGuid(), ctx);
			} 
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}
	
	// call this when we need the jdo, but need to check for MissingKeyException
	// this will do no updates, and so is a simple query
	static public BaseJdo getJdo(DominoDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// No alias correlation runs here, unlike persistJdo, so the guid results are used as
			// computed.
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
		} catch (java.lang.Throwable ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// Unlike persistJdo, a failing guid computation or store query here returns null instead
		// of throwing.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if ( masterGuid == null) {
			// not null in getTopGuid means we should be able to get a masterGuid - throw exception
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			else {
				return null;
			}
		}
		try {
			// Only the store is queried, by master guid. Pending objects in updateMap are not
			// examined here, although updateMap is a parameter.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (java.lang.Throwable ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Resolves an alias to its master guid first, and a guid with no master is reported as not
	 * found. Exceptions are logged and give null.
	 */
	static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			// determine if this GUID is a master or not
			Guid master = GuidAliasing.findMaster(guid);
			if ( master == null) {
				// A guid without a master is logged at debug level, not as an error, and is
				// treated as not found.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo not found : " + guid);
				return null;
			}
			else {
				return getJdoByGuidInternal(master, ctx);
			}
		} catch (java.lang.Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		}
		return null;
	}

	/**
	 * Only rows in the context's version match, so the same guid in another version is ignored.
	 * The guid is bound as param1, while the version, a long, is placed in the filter text. The
	 * filter names the fields guid_ and version_ directly.
	 */
	static protected BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// Example: with context version 7 the filter reads guid_ == param1 && version_ == 7.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			// The guid is bound in string form, which matches how guid_ stores it.
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			// An empty result is logged at debug level and an exception is logged as an error
			// under Jdo.E.18. Both give null to the caller.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,  DominoDatabaseJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.lotus.DominoDatabase found : " + guid);
                return result;
			}
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo not found - " + filter);
			return null;
		} catch (java.lang.Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}
		return null;
	}


    /**
     * Looks up by guid, and the top guid must exist or MissingKeyException is thrown. Pending
     * objects in updateMap are checked first by exact guid, whatever their class. Only then is the
     * store queried by master guid. A pending object without a guid is logged and skipped.
     */
    static public BaseJdo findJdo(DominoDatabase obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {        
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // first search the update map
        Set updatedJdos  = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            // look for guid match
			BaseJdo j = (BaseJdo) iter.next();
			try {
                // Guid.equals decides the match. The first pending object with an equal guid wins,
                // in the set's iteration order.
                if ( j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
        // The pending search above matches the top guid, while the store query below uses
        // getMasterGuid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Any MissingKeyException from the lookup is replaced by one carrying the model class name.
     */
    static public BaseJdo findJdo(DominoDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;

        try {
            // findSpecificJdo does the key-based search, and its null result is passed on as null.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if ( jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

   		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DominoDatabase");
		}
		return null;
    }


    /**
     * In this key-based lookup, a pending DominoDatabaseJdo in updateMap that sameJdo accepts wins
     * over the store. The key map is emptied in the finally block on every path, including when
     * getJdo throws.
     */
    static public BaseJdo findSpecificJdo(DominoDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
    		Set updatedJdos  = updateMap.getJdos();
            // Attempt to find a reference to the DominoDatabase object in the updateMap.
            objKeys = getJdoKeys(obj, ctx, updateMap);
		    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
    			BaseJdo j = (BaseJdo) iter.next();
                // first search the update map
			     if ( (j instanceof DominoDatabaseJdo) && ((DominoDatabaseJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
	    		      return j;
   				}
		    }

		    // now look in the database
		    BaseJdo jdo = getJdo(obj, ctx, updateMap);
		    if (jdo != null ) {
			    return jdo;
    		}
        } finally {
            if ( objKeys != null) {
                // The map is local, so clearing it only drops its references sooner.
                objKeys.clear();
                objKeys = null;
            }
        }
		return null;

    }

    static public BaseJdo findJdoTest(DominoDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Same search as findSpecificJdo, but it goes through sameJdoTest, which logs each
        // mismatch. persistJdo calls it only to log why no match was found.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if ( jdo != null) {
            return jdo;
        }
		return null;
    }

    static public BaseJdo findSpecificJdoTest(DominoDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Unlike findSpecificJdo, no key map is built. sameJdoTest resolves the keys from obj on
		// every iteration, including a parent lookup for each pending object.
		Set updatedJdos  = updateMap.getJdos();
        // Attempt to find a reference to the DominoDatabase object in the updateMap.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
            // first search the update map
			if ( (j instanceof DominoDatabase) && ((DominoDatabaseJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		// now look in the database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null ) {
			return jdo;
		}
		return null;
    }
    
    /**
     * The identity rule is as follows. A match on both fileName and parent counts as the same
     * object; failing that, a match on managedSystemName alone does. A key missing from objKeys
     * counts as a mismatch. Stored values are read through findLatestValue, so a value already
     * queued in updateMap wins over the field.
     */
    public boolean sameJdo( DominoDatabase obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Determine if "this" jdo represents the same object as "obj".
        boolean notSame = false;

        //  primitive attrs
        if (notSame == false) {

            // Both sides have passed through purifyString with limit 192: the key in getJdoKeys
            // and the stored value in updateJdoByObj.
            if (objKeys.get("fileName") != null) {
                String objVal = (String) objKeys.get("fileName");
                // findLatestValue takes this object, the attribute name, the current field and
                // updateMap. The name must match the one used in the queued JdoPrimitiveUpdate,
                // here fileName.
                String jdoVal = (String) findLatestValue(this, "fileName", fileName_, updateMap);
                // The key value is non-null at this point, while the stored side from
                // findLatestValue may be null.
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        
        // check the parent
        if (notSame == false) {

            if (objKeys.get("parentDominoDatabase")!= null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentDominoDatabase");
                // The attribute name parent matches the JdoParentUpdate that updateJdoByObj
                // queues, although the key map uses a different name.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",parentDominoDatabase_, updateMap);                
                // jdoCompare compares the persistent parent found for obj with this object's
                // latest parent, queued or stored.
                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        
        // check if we're done
        
        if (notSame == false) {
            return true;
        }
        else {
            // The flag is cleared so the secondary check is judged on its own, not on the primary
            // result.
            notSame = false;
        }

        // second set of attrs for distinguishing


        if (notSame == false) {

            // Example: two databases with fileName "a.nsf" on different servers fail the primary
            // check. They are still treated as the same object if both have managedSystemName "x".
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                // Read under the name managedSystemName, the same name updateJdoByObj uses when it
                // queues this value.
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);                
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
    
                }
            }
            else {
                notSame = true;
            }
        }
        
        if (notSame == false) {
            return true;
        }
        
        return false; 
    }

    /**
     * Diagnostic twin of sameJdo that logs each mismatch with a stack trace. Unlike sameJdo, an
     * attribute that obj does not have is skipped instead of failing, so an obj with neither
     * fileName nor parent matches on the primary set. Values are resolved here from obj rather
     * than taken from a prepared key map.
     */
    public boolean sameJdoTest( DominoDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Determine if "this" jdo represents the same object as "obj".
        boolean notSame = false;

        //  primitive attrs
        try {
            if ((notSame == false) && (obj.hasFileName())) {

                // The same purifyString form with limit 192 that is used when storing is compared
                // here.
                String objVal = purifyString(obj.getFileName(), 192);
                // Reads the latest value through findLatestValue as sameJdo does. Only the source
                // of the incoming value and the logging differ between the two methods.
                String jdoVal = (String) findLatestValue(this, "fileName", fileName_, updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                         notSame = true;
                         // The new Exception is passed only so the log entry carries a stack trace
                         // at the mismatch. It is not thrown.
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
            // A missing attribute after has returned true counts as a mismatch here. It also logs
            // Jdo.E.9 naming the attribute.
            notSame = true;
        }
        
        // check the parent
        try {
            if ((notSame == false) && (obj.hasParent())) {

                // Resolving the parent can throw MissingKeyException, which this method declares
                // and passes on.
                BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",parentDominoDatabase_, updateMap);                
                if (jdoCompare(objVal, jdoVal) == false) {
                         notSame = true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
            notSame = true;
        }
        
        // check if we're done
        
        if (notSame == false) {
            return true;
        }
        else {
            notSame = false;
        }

        // second set of attrs for distinguishing


        try {
            if ((notSame == false) && (obj.hasManagedSystemName())) {

                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);                
                if (stringCompare(objVal, jdoVal) == false) {
                         notSame = true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
    
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
            notSame = true;
        }
        
        if (notSame == false) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Builds the key map used by sameJdo. fileName and managedSystemName go in as purified
     * strings, and the parent goes in as its persistent object under "parentDominoDatabase". An
     * attribute that obj lacks is left out. A parent whose lookup throws MissingKeyException is
     * logged and left out. A lookup that returns null stores null, which sameJdo also treats as a
     * mismatch.
     */
    static public Map getJdoKeys( DominoDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Capacity 13 is ample for the three keys this method can add.
        Map keys = new HashMap(13);

        // set primitive attrs

        try {
            if ((  obj.hasFileName())) {

                // Purified here so that the key matches the form updateJdoByObj stores, with the
                // limit 192.
                keys.put("fileName", purifyString(obj.getFileName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
        }
        
        // set the parent

        try {
            if ( obj.hasParent()) {

                    try {
                        // DominoServerJdo's own three-argument lookup resolves the parent model
                        // object, given the same ctx and updateMap.
                        BaseJdo jdo = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                        keys.put("parentDominoDatabase", jdo);
                    }
                    catch (MissingKeyException mkex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                    }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
        }

        // now set secondary attrs

        try {
            if ((  obj.hasManagedSystemName())) {

                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
        return keys;
    }

    // compare two of "this" objects to see if they represent same real-world object

    public boolean similarJdo( DominoDatabaseJdo obj) {

        // Compares two persistent objects by their stored fields only: equal fileName on both
        // sides, or else equal managedSystemName on both sides. Unlike sameJdo, the parent is not
        // considered and values are compared exactly without purifying. An unset field on either
        // side counts as not similar, and a null argument is never similar.
        if ( obj == null) {
            return false;
        }

        boolean notSimilar = false;

        // primitive attrs

        if (notSimilar == false) {

            if ((  fileName_ != null) && (obj.fileName_ != null)) {
                // String.equals is exact and case sensitive. For example, a.nsf and A.nsf are not
                // similar.
                if  (! fileName_.equals(obj.fileName_)) {
                    notSimilar = true;

                }
            }
            else {
                // fileName_ not set
                notSimilar = true;
            }
        }

        // check if we're done
        
        if (notSimilar == false) {
            return true;
        }
        else {
            // Reset so that the managedSystemName test decides on its own, as in sameJdo.
            notSimilar = false;
        }

        // second set of attrs for distinguishing


        if (notSimilar == false) {

            // Example: fileNames a.nsf and b.nsf fail the first test. If both objects have
            // managedSystemName x, this second test returns true.
            if ((  managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                if  (! managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;

                }
            }
            else {
                // managedSystemName_ not set
                notSimilar = true;
            }
        }

        // check if we're done
        
        if (notSimilar == false) {
            return true;
        }
        
        return false;
    }

    /**
     * Merges the discovered model object into this persistent object by queuing updates in
     * updateMap. Identifying attributes (parent, fileName, managedSystemName) are queued before
     * obj is marked processed, the rest after. An attribute is queued only when obj has it and
     * this object's field is still null or overwrite is true. objectType is the one exception and
     * is queued whenever present. Any failure other than a missing attribute ends as a
     * MissingKeyException, so callers see a single exception type.
     */
    public void updateJdoByObj(DominoDatabase obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite ) throws MissingKeyException {
        // The check relies on the model object's equals and hashCode. obj is added only after the
        // identifying attributes below have been queued.
        if (processedObjs.contains(obj)) {
            // this is a catch-all for if we end up w/map cycles, which
            // should never occur, but this is a nice safety measure
            // to keep things from spinning out of control
            return;
        }
        try {
            // The format is resolved in three steps: the format already stored on this object,
            // then the request's format, then a fixed default string. The result is written onto
            // obj itself, so this method changes the caller's model object.
            String bidiFormat = null;
            // hasBidiFormat reads this object's in-memory field. The persistJdo paths leave that
            // field unchanged, because they pass updateNow false.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            else {
                // getRequestContext must be non-null. A NullPointerException here is caught by the
                // outer handler and becomes MissingKeyException.
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                // Used only when both the stored format and the request's format are null.
                bidiFormat = "ILYNN";
            }
            // The flag that decides BiDi transformation comes from the request, not from obj,
            // since obj's own flag is overwritten on the next line. With a request flag of 3 no
            // string is transformed. With any other value every string attribute below is
            // transformed, because obj always has a format by then.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            // Because of this assignment, the bidiFlag update further down always records 3 when
            // it is applied, whatever flag obj arrived with.
            obj.setBidiFlag(3);

        try {
                // When obj has no parent, this object's parent is left as it is, and nothing here
                // clears parentDominoDatabase_.
                if ( obj.hasParent()) {

                    {
                        // A parent that is not found is skipped without a log entry, and no parent
                        // update is queued.
                        DominoServerJdo parentJdo = (DominoServerJdo) DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                        if ( parentJdo != null ) {
                            // The parent link update is queued whenever the parent is found, even
                            // when overwrite is false. Only the in-memory assignment and the entry
                            // in the parent's databases list depend on the field being unset or
                            // overwrite being true.
                            updateMap.add(this, new JdoParentUpdate(this,"parent", parentJdo, (String) null, false));
                            if (parentDominoDatabase_ == null || overwrite) {
                                if (updateNow) {
                                    log_.debug("Updating Now parentDominoDatabase");
                                    parentDominoDatabase_ = parentJdo;
                                }
                                // Registers this object in the parent's databases list with the
                                // Provides relationship type.
                                updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "databases", this, Provides.class, false));
                                // must add all ref'd objects
                                List xl = parentJdo.databases_;
                                if (xl != null) {
                                    for ( Iterator xlIter = xl.iterator(); xlIter.hasNext(); ) {
                                        BaseJdo xlJdo = (BaseJdo) xlIter.next();
                                        // Each current member is registered with a no-op update,
                                        // so it is in updateMap when the new entry is written.
                                        updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // primitive attrs

            try {
                // Example: stored a.nsf, incoming b.nsf. With overwrite false nothing is queued,
                // and with overwrite true b.nsf is queued. With nothing stored, b.nsf is queued
                // either way.
                if (( obj.hasFileName()) && (( fileName_ == null) || overwrite ) ) {

                    // The string is purified before it is transformed, so the 192 limit applies to
                    // the text before any BiDi transformation.
                    String strVal = purifyString(obj.getFileName(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "fileName");
                        // The format comes from obj, which was set above to the resolved format,
                        // and the third argument is null.
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"fileName", strVal));
                    // Fields change in memory only when updateNow is true. Every call in this
                    // class passes false, so on those paths the new values exist only in updateMap
                    // until the persistent store is updated.
                    if (updateNow) {
                    fileName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (( obj.hasManagedSystemName()) && (( managedSystemName_ == null) || overwrite ) ) {

                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
                    if (updateNow) {
                    managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // mark this object as processed
            processedObjs.add(obj);
            
            // non-identifying primitive attrs

            try {
                if (( obj.hasClusterReplication()) && (( clusterReplication_ == null) || overwrite ) ) {

                    // Non-string attributes are queued without purifying and are not
                    // BiDi-transformed.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"clusterReplication", new Boolean(obj.getClusterReplication())));
                    if (updateNow) {
                    // The getter is called again for the in-memory copy and reads the same value
                    // from obj.
                    clusterReplication_ = new Boolean(obj.getClusterReplication());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasSizeQuota()) && (( sizeQuota_ == null) || overwrite ) ) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"sizeQuota", new Double(obj.getSizeQuota())));
                    if (updateNow) {
                    sizeQuota_ = new Double(obj.getSizeQuota());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasTitle()) && (( title_ == null) || overwrite ) ) {

                    String strVal = purifyString(obj.getTitle(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "title");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"title", strVal));
                    if (updateNow) {
                    title_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasSizeWarning()) && (( sizeWarning_ == null) || overwrite ) ) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"sizeWarning", new Double(obj.getSizeWarning())));
                    if (updateNow) {
                    sizeWarning_ = new Double(obj.getSizeWarning());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasTemplate()) && (( template_ == null) || overwrite ) ) {

                    String strVal = purifyString(obj.getTemplate(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "template");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"template", strVal));
                    if (updateNow) {
                    template_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasPercentUsed()) && (( percentUsed_ == null) || overwrite ) ) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"percentUsed", new Double(obj.getPercentUsed())));
                    if (updateNow) {
                    percentUsed_ = new Double(obj.getPercentUsed());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasFilePath()) && (( filePath_ == null) || overwrite ) ) {

                    String strVal = purifyString(obj.getFilePath(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "filePath");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"filePath", strVal));
                    if (updateNow) {
                    filePath_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasSize()) && (( size_ == null) || overwrite ) ) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"size", new Double(obj.getSize())));
                    if (updateNow) {
                    size_ = new Double(obj.getSize());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasHttpURL()) && (( httpURL_ == null) || overwrite ) ) {

                    String strVal = purifyString(obj.getHttpURL(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "httpURL");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"httpURL", strVal));
                    if (updateNow) {
                    httpURL_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasContextIp()) && (( contextIp_ == null) || overwrite ) ) {

                    String strVal = purifyString(obj.getContextIp(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"contextIp", strVal));
                    if (updateNow) {
                    contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                // objectType ignores both overwrite and the current value, so even a
                // lower-priority discovery replaces it. A missing value is not logged.
                if ( obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
                    if (updateNow) {
                    objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
                // objectType is optional, nothing to update
            }


            try {
                // obj always has a format here, since it was set above. So this records the
                // resolved format whenever bidiFormat_ is null or overwrite is true.
                if (( obj.hasBidiFormat()) && (( bidiFormat_ == null) || overwrite ) ) {

                    // The format string itself is purified and, when bidiFlag is not 3,
                    // transformed with itself as the format.
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
                    if (updateNow) {
                    bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasCDMSource()) && (( CDMSource_ == null) || overwrite ) ) {

                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource", strVal));
                    if (updateNow) {
                    CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasLabel()) && (( label_ == null) || overwrite ) ) {

                    String strVal = purifyString(obj.getLabel(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"label", strVal));
                    if (updateNow) {
                    label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasBidiFlag()) && (( bidiFlag_ == null) || overwrite ) ) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                    bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasDescription()) && (( description_ == null) || overwrite ) ) {

                    // description goes through purifyBlob instead of purifyString, so it is not
                    // given the 192 limit used for the other strings.
                    String strVal = purifyBlob(obj.getDescription());
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"description", strVal));
                    if (updateNow) {
                    description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasAdminState()) && (( adminState_ == null) || overwrite ) ) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
                    if (updateNow) {
                    adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (( obj.hasSourceToken()) && (( sourceToken_ == null) || overwrite ) ) {

                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if ( (obj.hasBidiFormat()) && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken", strVal));
                    if (updateNow) {
                    sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        } catch (Exception ex) {
            // The per-attribute handlers catch only AttributeNotSetException. This outer handler
            // therefore receives runtime failures, such as ones from the parent lookup or the BiDi
            // transformation.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException is rethrown unchanged and keeps its message. Any other
            // exception is replaced by a new one carrying Jdo.E.3.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }


    /**
     * Copies only fields that are set, so the target keeps its own value wherever this object has
     * none. pk, version, runId, priority, deleted and cmdbSource are not copied and stay as the
     * target's constructor set them. A target of another class is logged and left unchanged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if ( !(copyToJdo instanceof DominoDatabaseJdo )) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DominoDatabaseJdo jdo = (DominoDatabaseJdo) copyToJdo;

        try {

            {
                if (parentDominoDatabase_ != null) {
                    // The parent goes through updateMap.checkForMorphTarget, and its result, cast
                    // to DominoServerJdo, becomes the target's parent.
                    jdo.parentDominoDatabase_ = (DominoServerJdo) updateMap.checkForMorphTarget(parentDominoDatabase_);
                }

            }

            // copy all primitive attrs that are set

            if (fileName_ != null) {
                // These are direct field assignments with no queued updates, so the copied values
                // live in the target's fields only.
                jdo.fileName_ =  fileName_;
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ =  managedSystemName_;
            }
            // cmdbSource is copied here when it is set, like the other optional strings.
            if (cmdbSource_ != null) {
                jdo.cmdbSource_ =  cmdbSource_;
            }
            if (clusterReplication_ != null) {
                jdo.clusterReplication_ =  clusterReplication_;
            }
            if (sizeQuota_ != null) {
                jdo.sizeQuota_ =  sizeQuota_;
            }
            if (title_ != null) {
                jdo.title_ =  title_;
            }
            if (sizeWarning_ != null) {
                jdo.sizeWarning_ =  sizeWarning_;
            }
            if (template_ != null) {
                jdo.template_ =  template_;
            }
            if (percentUsed_ != null) {
                jdo.percentUsed_ =  percentUsed_;
            }
            if (filePath_ != null) {
                jdo.filePath_ =  filePath_;
            }
            if (size_ != null) {
                jdo.size_ =  size_;
            }
            if (httpURL_ != null) {
                jdo.httpURL_ =  httpURL_;
            }
            if (contextIp_ != null) {
                jdo.contextIp_ =  contextIp_;
            }
            // createdBy is copied, which replaces the value the target's constructor took from the
            // current session.
            if (createdBy_ != null) {
                jdo.createdBy_ =  createdBy_;
            }
            if (objectType_ != null) {
                jdo.objectType_ =  objectType_;
            }
            if (bidiFormat_ != null) {
                jdo.bidiFormat_ =  bidiFormat_;
            }
            if (CDMSource_ != null) {
                jdo.CDMSource_ =  CDMSource_;
            }
            if (label_ != null) {
                jdo.label_ =  label_;
            }
            if (bidiFlag_ != null) {
                jdo.bidiFlag_ =  bidiFlag_;
            }
            if (description_ != null) {
                jdo.description_ =  description_;
            }
            if (guid_ != null) {
                // guid_ is copied as well. The morph target is built with this same guid, so the
                // value does not change on that path.
                jdo.guid_ =  guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ =  adminState_;
            }
            if (lastModifiedTime_ != null) {
                // lastModifiedTime and lastModifiedBy come from the source object and replace the
                // fresh stamp the target's constructor set.
                jdo.lastModifiedTime_ =  lastModifiedTime_;
            }
            if (sourceToken_ != null) {
                jdo.sourceToken_ =  sourceToken_;
            }
            if (displayName_ != null) {
                jdo.displayName_ =  displayName_;
            }
            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ =  lastModifiedBy_;
            }
        } catch (Exception ex) {
            // Any exception stops the copying at that point. Fields that were already copied keep
            // their new values.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * The body is empty, so a call changes nothing. The three overloads below are empty as well.
     */
    public void removeJdoRefs( TopologyActionContext ctx)
    {
    }

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
    }

    public void deleteJdoRefs( TopologyActionContext ctx)
    {
    }

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
    }

    /**
     * Only clears the deleted flag.
     */
    public void restoreJdo( TopologyActionContext ctx)
    {
		undelete();
    }


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty visited-pair map.
        return compareJdo(o, includeDynamic, includeDeep, (TwoDimensionalMap) new TwoDimensionalMap());
    }


    /**
     * refMap records each pair compared, and the pair is recorded before any field is compared. A
     * pair seen again returns fresh empty results, which stops recursion on cycles. An argument of
     * another class returns the empty results. Each attribute is reported when exactly one side is
     * null or the values are not equal. contextIp, objectType, CDMSource, sourceToken and
     * displayName are skipped as marked below. The parent, pk, version, runId, priority and
     * deleted are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if ( refMap.get(this, o ) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);

        DominoDatabaseJdo obj;
        
        try {
            obj = (DominoDatabaseJdo) o;
        } catch (Exception ex) {
            return results;
        }
        
        
        // compare of primitive-type fields

        // clusterReplication_

        if ((clusterReplication_ != null) || (obj.clusterReplication_ != null)) {
            // Example: this side null and the other Boolean.TRUE gives a clusterReplication entry
            // of null and TRUE. Equal values add no entry.
            if (clusterReplication_ == null) {
                results.addNestedResults("clusterReplication", new PrimitiveCompareResults((Boolean) null, obj.clusterReplication_));
            }
            else if (obj.clusterReplication_ == null) {
                results.addNestedResults("clusterReplication", new PrimitiveCompareResults(clusterReplication_, (Boolean) null));
            }
            else if ( clusterReplication_.equals(obj.clusterReplication_) != true) {
                // Only the case where both sides are set writes a debug line. Differences with one
                // null side are added without logging.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "clusterReplication");
                results.addNestedResults("clusterReplication", new PrimitiveCompareResults(clusterReplication_, obj.clusterReplication_));
            }
        }

        // fileName_

        if ((fileName_ != null) || (obj.fileName_ != null)) {
            if (fileName_ == null) {
                results.addNestedResults("fileName", new PrimitiveCompareResults((String) null, obj.fileName_));
            }
            else if (obj.fileName_ == null) {
                results.addNestedResults("fileName", new PrimitiveCompareResults(fileName_, (String) null));
            }
            else if ( fileName_.equals(obj.fileName_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "fileName");
                results.addNestedResults("fileName", new PrimitiveCompareResults(fileName_, obj.fileName_));
            }
        }

        // sizeQuota_

        if ((sizeQuota_ != null) || (obj.sizeQuota_ != null)) {
            if (sizeQuota_ == null) {
                results.addNestedResults("sizeQuota", new PrimitiveCompareResults((Double) null, obj.sizeQuota_));
            }
            else if (obj.sizeQuota_ == null) {
                results.addNestedResults("sizeQuota", new PrimitiveCompareResults(sizeQuota_, (Double) null));
            }
            else if ( sizeQuota_.equals(obj.sizeQuota_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "sizeQuota");
                results.addNestedResults("sizeQuota", new PrimitiveCompareResults(sizeQuota_, obj.sizeQuota_));
            }
        }

        // title_

        if ((title_ != null) || (obj.title_ != null)) {
            if (title_ == null) {
                results.addNestedResults("title", new PrimitiveCompareResults((String) null, obj.title_));
            }
            else if (obj.title_ == null) {
                results.addNestedResults("title", new PrimitiveCompareResults(title_, (String) null));
            }
            else if ( title_.equals(obj.title_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "title");
                results.addNestedResults("title", new PrimitiveCompareResults(title_, obj.title_));
            }
        }

        // sizeWarning_

        if ((sizeWarning_ != null) || (obj.sizeWarning_ != null)) {
            if (sizeWarning_ == null) {
                results.addNestedResults("sizeWarning", new PrimitiveCompareResults((Double) null, obj.sizeWarning_));
            }
            else if (obj.sizeWarning_ == null) {
                results.addNestedResults("sizeWarning", new PrimitiveCompareResults(sizeWarning_, (Double) null));
            }
            else if ( sizeWarning_.equals(obj.sizeWarning_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "sizeWarning");
                results.addNestedResults("sizeWarning", new PrimitiveCompareResults(sizeWarning_, obj.sizeWarning_));
            }
        }

        // template_

        if ((template_ != null) || (obj.template_ != null)) {
            if (template_ == null) {
                results.addNestedResults("template", new PrimitiveCompareResults((String) null, obj.template_));
            }
            else if (obj.template_ == null) {
                results.addNestedResults("template", new PrimitiveCompareResults(template_, (String) null));
            }
            else if ( template_.equals(obj.template_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "template");
                results.addNestedResults("template", new PrimitiveCompareResults(template_, obj.template_));
            }
        }

        // percentUsed_

        if ((percentUsed_ != null) || (obj.percentUsed_ != null)) {
            if (percentUsed_ == null) {
                results.addNestedResults("percentUsed", new PrimitiveCompareResults((Double) null, obj.percentUsed_));
            }
            else if (obj.percentUsed_ == null) {
                results.addNestedResults("percentUsed", new PrimitiveCompareResults(percentUsed_, (Double) null));
            }
            else if ( percentUsed_.equals(obj.percentUsed_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "percentUsed");
                results.addNestedResults("percentUsed", new PrimitiveCompareResults(percentUsed_, obj.percentUsed_));
            }
        }

        // filePath_

        if ((filePath_ != null) || (obj.filePath_ != null)) {
            if (filePath_ == null) {
                results.addNestedResults("filePath", new PrimitiveCompareResults((String) null, obj.filePath_));
            }
            else if (obj.filePath_ == null) {
                results.addNestedResults("filePath", new PrimitiveCompareResults(filePath_, (String) null));
            }
            else if ( filePath_.equals(obj.filePath_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "filePath");
                results.addNestedResults("filePath", new PrimitiveCompareResults(filePath_, obj.filePath_));
            }
        }

        // size_

        if ((size_ != null) || (obj.size_ != null)) {
            if (size_ == null) {
                results.addNestedResults("size", new PrimitiveCompareResults((Double) null, obj.size_));
            }
            else if (obj.size_ == null) {
                results.addNestedResults("size", new PrimitiveCompareResults(size_, (Double) null));
            }
            else if ( size_.equals(obj.size_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "size");
                results.addNestedResults("size", new PrimitiveCompareResults(size_, obj.size_));
            }
        }

        // httpURL_

        if ((httpURL_ != null) || (obj.httpURL_ != null)) {
            if (httpURL_ == null) {
                results.addNestedResults("httpURL", new PrimitiveCompareResults((String) null, obj.httpURL_));
            }
            else if (obj.httpURL_ == null) {
                results.addNestedResults("httpURL", new PrimitiveCompareResults(httpURL_, (String) null));
            }
            else if ( httpURL_.equals(obj.httpURL_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "httpURL");
                results.addNestedResults("httpURL", new PrimitiveCompareResults(httpURL_, obj.httpURL_));
            }
        }

        // managedSystemName_

        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults((String) null, obj.managedSystemName_));
            }
            else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, (String) null));
            }
            else if ( managedSystemName_.equals(obj.managedSystemName_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }

        // contextIp_
        // DO NOT COMPARE

        // createdBy_

        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            // createdBy is compared, so objects created for different session users show a
            // difference here.
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults((String) null, obj.createdBy_));
            }
            else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, (String) null));
            }
            else if ( createdBy_.equals(obj.createdBy_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }

        // objectType_
        // DO NOT COMPARE

        // bidiFormat_

        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults((String) null, obj.bidiFormat_));
            }
            else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, (String) null));
            }
            else if ( bidiFormat_.equals(obj.bidiFormat_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }

        // CDMSource_
        // DO NOT COMPARE

        // label_

        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults((String) null, obj.label_));
            }
            else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, (String) null));
            }
            else if ( label_.equals(obj.label_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        }

        // bidiFlag_

        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer) null, obj.bidiFlag_));
            }
            else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, (Integer) null));
            }
            else if ( bidiFlag_.equals(obj.bidiFlag_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }

        // description_

        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults((String) null, obj.description_));
            }
            else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, (String) null));
            }
            else if ( description_.equals(obj.description_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        }

        // guid_

        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults((String) null, obj.guid_));
            }
            else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, (String) null));
            }
            else if ( guid_.equals(obj.guid_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }

        // adminState_

        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults((Integer) null, obj.adminState_));
            }
            else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, (Integer) null));
            }
            else if ( adminState_.equals(obj.adminState_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }

        // lastModifiedTime_

        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            // lastModifiedTime is compared, so two objects stamped at different milliseconds
            // differ here even when their attributes are equal.
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults((Long) null, obj.lastModifiedTime_));
            }
            else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, (Long) null));
            }
            else if ( lastModifiedTime_.equals(obj.lastModifiedTime_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }

        // sourceToken_
        // DO NOT COMPARE

        // displayName_
        // DO NOT COMPARE

        // lastModifiedBy_

        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((String) null, obj.lastModifiedBy_));
            }
            else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, (String) null));
            }
            else if ( lastModifiedBy_.equals(obj.lastModifiedBy_) != true) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

        return results;
    }


    /**
     * True when a row with this guid exists in any version other than 0, regardless of the
     * context's version.
     */
    public boolean versionedJdoExists( TopologyActionContext ctx ) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // guid_ is read from the field directly rather than through getGuid, so the string is not
        // parsed.
        paramList.add(guid_);

        return (runQuerySingle(filter, paramDecl, paramList,  DominoDatabaseJdo.class, ctx.getPersistenceManager(), true) != null);
    }




    /**
     * A missing class becomes NoClassDefFoundError. Thrown from the static field setup, that fails
     * the initialisation of this class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an empty instance and attaches the state manager. Flags 1 sends later reads of
     * unloaded fields through the manager. The pk is then loaded from oid, which must be a
     * DominoDatabaseJdoKey.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        DominoDatabaseJdo result = new DominoDatabaseJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DominoDatabaseJdo result = new DominoDatabaseJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in alphabetical order. Each position is the field's number and matches the cases
     * in jdoReplaceField, jdoProvideField and jdoCopyField. For example, pk_ is at 22, the number
     * the key-copy methods use.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "clusterReplication_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "fileName_", "filePath_", "guid_", "httpURL_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentDominoDatabase_", "percentUsed_", "pk_", "priority_", "runId_", "sizeQuota_", "sizeWarning_", "size_", "sourceToken_", "template_", "title_", "version_" };
    /**
     * Types in the same order as the names. deleted_, priority_, runId_ and version_ appear as
     * Boolean.TYPE, Integer.TYPE and Long.TYPE, because they are primitives.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.Double"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.Double"), class$("java.lang.Double"), class$("java.lang.Double"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as the names. The three arrays must keep the same
     * length.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Left null here, so no persistence-capable superclass is passed at registration.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Left at 0, so the field numbers the state manager passes are the array positions themselves.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata and a prototype instance with JDOImplHelper when the class
        // loads. The no-argument constructor builds that prototype.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoDatabaseJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 32.
     */
    protected static int jdoGetManagedFieldCount() { return 32; }

    public void jdoReplaceField(int fieldNumber) {
        // Example: fieldNumber 11 with no inherited fields gives case 11, which is fileName_.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative relative number would belong to a superclass, which this class does not
        // handle.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: clusterReplication_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: fileName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: filePath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: httpURL_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: parentDominoDatabase_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: percentUsed_ = (Double) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 24: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 25: sizeQuota_ = (Double) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: sizeWarning_ = (Double) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: size_ = (Double) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: template_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: title_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced one by one. An unknown number throws partway through, after the
        // earlier fields have already been replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of one field to the state manager, through the call that fits its
     * kind: String, Object, boolean, int or long.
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
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, clusterReplication_);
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
        case 11: jdoStateManager.providedStringField(this, fieldNumber, fileName_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, filePath_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, httpURL_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, parentDominoDatabase_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, percentUsed_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 23: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, sizeQuota_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, sizeWarning_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, size_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, template_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, title_);
        return;
        case 31: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field directly from another instance of this class. jdoCopyFields loops over it.
     */
    protected void jdoCopyField(DominoDatabaseJdo objPC, int fieldNumber) {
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
        case 4: clusterReplication_ = objPC.clusterReplication_;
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
        case 11: fileName_ = objPC.fileName_;
        return;
        case 12: filePath_ = objPC.filePath_;
        return;
        case 13: guid_ = objPC.guid_;
        return;
        case 14: httpURL_ = objPC.httpURL_;
        return;
        case 15: label_ = objPC.label_;
        return;
        case 16: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 17: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 18: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 19: objectType_ = objPC.objectType_;
        return;
        case 20: parentDominoDatabase_ = objPC.parentDominoDatabase_;
        return;
        case 21: percentUsed_ = objPC.percentUsed_;
        return;
        case 22: pk_ = objPC.pk_;
        return;
        case 23: priority_ = objPC.priority_;
        return;
        case 24: runId_ = objPC.runId_;
        return;
        case 25: sizeQuota_ = objPC.sizeQuota_;
        return;
        case 26: sizeWarning_ = objPC.sizeWarning_;
        return;
        case 27: size_ = objPC.size_;
        return;
        case 28: sourceToken_ = objPC.sourceToken_;
        return;
        case 29: template_ = objPC.template_;
        return;
        case 30: title_ = objPC.title_;
        return;
        case 31: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        DominoDatabaseJdo other = (DominoDatabaseJdo) obj;
        // Both instances must share one state manager, and it must be non-null. The identity test
        // runs first, so two unmanaged instances pass it and then throw IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // With no state manager attached, this and the status queries below return null or false
        // without any further work.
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

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized, so two threads cannot replace the manager at the same time. An attached
     * manager decides the replacement itself. Otherwise, an installed security manager must grant
     * JDOPermission.SET_STATE_MANAGER.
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

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        DominoDatabaseJdoKey o = (DominoDatabaseJdoKey) oid;
        // Relative field 22 is pk_, so the supplier's pk value becomes the key of the id.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 22);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DominoDatabaseJdoKey o = (DominoDatabaseJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        DominoDatabaseJdoKey o = (DominoDatabaseJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 22, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DominoDatabaseJdoKey o = (DominoDatabaseJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Wraps the key string in a new DominoDatabaseJdoKey.
        return new DominoDatabaseJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new DominoDatabaseJdoKey();
    }

    public final static String jdoGetCDMSource_(DominoDatabaseJdo objPC) {
        // Reads come straight from the field when the flags are 0 or less, or when no manager is
        // attached. Otherwise an unloaded field is fetched from the state manager, which gets the
        // current value. Each getter below follows this pattern.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(DominoDatabaseJdo objPC, String val) {
        // Writes go straight to the field only when the flags are exactly 0 or no manager is
        // attached. Any other flag value sends the change through the state manager, which
        // receives the old and new values. The setters below follow this pattern.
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

    public final static Integer jdoGetadminState_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(DominoDatabaseJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(DominoDatabaseJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(DominoDatabaseJdo objPC, String val) {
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

    public final static Boolean jdoGetclusterReplication_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.clusterReplication_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.clusterReplication_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.clusterReplication_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.clusterReplication_);
    }

    public final static void jdoSetclusterReplication_(DominoDatabaseJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.clusterReplication_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.clusterReplication_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.clusterReplication_, val);
    }

    public final static String jdoGetcmdbSource_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(DominoDatabaseJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(DominoDatabaseJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(DominoDatabaseJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(DominoDatabaseJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(DominoDatabaseJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(DominoDatabaseJdo objPC, String val) {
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

    public final static String jdoGetfileName_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.fileName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.fileName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.fileName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.fileName_);
    }

    public final static void jdoSetfileName_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.fileName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.fileName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.fileName_, val);
    }

    public final static String jdoGetfilePath_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.filePath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.filePath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.filePath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.filePath_);
    }

    public final static void jdoSetfilePath_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.filePath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.filePath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.filePath_, val);
    }

    public final static String jdoGetguid_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
    }

    public final static String jdoGethttpURL_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.httpURL_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.httpURL_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.httpURL_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.httpURL_);
    }

    public final static void jdoSethttpURL_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.httpURL_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.httpURL_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.httpURL_, val);
    }

    public final static String jdoGetlabel_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_);
    }

    public final static void jdoSetlabel_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this accessor, so its value can come from
     * the state manager.
     */
    public final static Long jdoGetlastModifiedTime_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(DominoDatabaseJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_, val);
    }

    public final static DominoServerJdo jdoGetparentDominoDatabase_(DominoDatabaseJdo objPC) {
        // Unlike the other static getters, this one has no flags test. With a manager attached, it
        // asks isLoaded first.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentDominoDatabase_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.parentDominoDatabase_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentDominoDatabase_);
    }

    public final static void jdoSetparentDominoDatabase_(DominoDatabaseJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentDominoDatabase_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentDominoDatabase_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentDominoDatabase_, val);
    }

    public final static Double jdoGetpercentUsed_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.percentUsed_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.percentUsed_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.percentUsed_;
        return (Double) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.percentUsed_);
    }

    public final static void jdoSetpercentUsed_(DominoDatabaseJdo objPC, Double val) {
        if (objPC.jdoFlags == 0) {
            objPC.percentUsed_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.percentUsed_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.percentUsed_, val);
    }

    public final static String jdoGetpk_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_);
    }

    public final static void jdoSetpk_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_);
    }

    public final static void jdoSetpriority_(DominoDatabaseJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_);
    }

    public final static void jdoSetrunId_(DominoDatabaseJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_, val);
    }

    public final static Double jdoGetsizeQuota_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sizeQuota_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sizeQuota_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sizeQuota_;
        return (Double) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.sizeQuota_);
    }

    public final static void jdoSetsizeQuota_(DominoDatabaseJdo objPC, Double val) {
        if (objPC.jdoFlags == 0) {
            objPC.sizeQuota_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sizeQuota_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.sizeQuota_, val);
    }

    public final static Double jdoGetsizeWarning_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sizeWarning_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sizeWarning_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.sizeWarning_;
        return (Double) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.sizeWarning_);
    }

    public final static void jdoSetsizeWarning_(DominoDatabaseJdo objPC, Double val) {
        if (objPC.jdoFlags == 0) {
            objPC.sizeWarning_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sizeWarning_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.sizeWarning_, val);
    }

    public final static Double jdoGetsize_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.size_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.size_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.size_;
        return (Double) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.size_);
    }

    public final static void jdoSetsize_(DominoDatabaseJdo objPC, Double val) {
        if (objPC.jdoFlags == 0) {
            objPC.size_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.size_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.size_, val);
    }

    public final static String jdoGetsourceToken_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_, val);
    }

    public final static String jdoGettemplate_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.template_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.template_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.template_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.template_);
    }

    public final static void jdoSettemplate_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.template_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.template_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.template_, val);
    }

    public final static String jdoGettitle_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.title_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.title_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.title_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.title_);
    }

    public final static void jdoSettitle_(DominoDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.title_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.title_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.title_, val);
    }

    public final static long jdoGetversion_(DominoDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_);
    }

    public final static void jdoSetversion_(DominoDatabaseJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Returns false on every call.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is turned into text with String.valueOf. For example, Integer 42 becomes
	 * the key string 42.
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
        // compareJdo records the pair itself, so the put below stores the same results object a
        // second time.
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
        // Kept in memory only. jdoFieldNames does not list attrPrios_, so the state manager
        // neither loads nor stores it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(DominoDatabase obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // updateNow is false, so this object's fields stay as they are and only updateMap changes.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
