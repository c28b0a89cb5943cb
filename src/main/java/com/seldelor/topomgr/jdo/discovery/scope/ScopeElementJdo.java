/*
 * Maps a scope element of the discovery model onto a JDO persistence-capable record. The record
 * holds a name, a key guid, a list of excluded elements and shared bookkeeping fields, and every
 * read or write goes through static accessors that defer to the JDO StateManager once the object
 * is managed. Persisting takes three steps. Guids are computed for the incoming model object;
 * persistJdo finds or creates the matching record, searching pending updates before the store, and
 * queues field changes in a JdoUpdateMap; the queued updates are then applied. Other methods
 * compare records field by field, list the set attributes and look records up by guid and version.
 */
package com.seldelor.topomgr.jdo.discovery.scope;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Because this class implements ScopeElement, a record can stand in for a model object.
 * getExcludes returns the stored ScopeElementJdo entries cast to ScopeElement, and addExcludes and
 * setExcludes accept ScopeElement arguments that end up in the same list.
 */
public class ScopeElementJdo extends BaseJdo implements PersistenceCapable, ScopeElement {
    
    static private Logger log_ = LogFactory.getLogger(ScopeElementJdo.class);
    
    /**
     * This is the model interface name. getClassName returns it, the three-argument findJdo puts
     * it in the MissingKeyException it throws, and sameJdoTest, getJdoKeys and updateJdoByObj pass
     * it as the class argument of their logged messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.scope.ScopeElement";
    
    // JDO attributes
    public long      version_;
    /**
     * The primary key. The constructor derives it from the guid and the context version via
     * constructPk, and it is the only field copied into and out of ScopeElementJdoKey object ids.
     * Unlike the other fields, jdoGetpk_ reads it straight from the instance with no StateManager
     * check.
     */
    public String    pk_;
    /**
     * Soft-delete flag. delete and undelete toggle it. persistJdo clears it on a deleted match and
     * treats a deleted match as open to overwrite, whatever the priorities.
     */
    public boolean   deleted_;
    public long      runId_;
    /**
     * Priority of the request that last wrote the record. persistJdo lets a request with an equal
     * or lower number overwrite fields that are already set, and it stores the request's number
     * only when that number is lower. A smaller value therefore wins.
     */
    public int       priority_;
    /**
     * Held as the string form of a Guid. getCmdbSource parses it back and returns null while it is
     * unset. setCmdbSource is the only writer shown, and copyJdo does not carry it across.
     */
    public String    cmdbSource_;
    public String    createdBy_;
    /**
     * A boxed Long so that it can be null. getLastModifiedTime unboxes it. getAllAttributes,
     * copyJdo and compareJdo work with the boxed value, so a null there is passed on instead of
     * failing.
     */
    public Long      lastModifiedTime_;
    public String    lastModifiedBy_;
    /**
     * Stays null until set or until getDisplayName first runs. getDisplayName then fills it from
     * generateDisplayName and, for a managed record, writes it back to the store.
     */
    public String    displayName_;
    /**
     * A Guid kept as a string. Together with name it forms the identity that sameJdo, sameJdoTest
     * and similarJdo compare.
     */
    public String    keyGuid_;
    public String    name_;
    /**
     * Null until it is set. getExcludes throws AttributeNotSetException while it is null, whereas
     * addExcludes and removeExcludes put an empty Vector in place first.
     */
    public List      excludes_; // of Jdo's only
    public String    managedSystemName_;
    public String    contextIp_;
    public String    objectType_;
    public String    bidiFormat_;
    public String    CDMSource_;
    public String    label_;
    /**
     * Boxed like adminState_, so null means unset and hasBidiFlag can test for it. getBidiFlag
     * unboxes it only after that null check.
     */
    public Integer   bidiFlag_;
    public String    description_;
    /**
     * The identity that every store lookup uses. getJdoByGuidInternal and versionedJdoExists query
     * on this string, and findJdo matches pending records by the Guid parsed from it.
     */
    public String    guid_;
    public Integer   adminState_;
    public String    sourceToken_;
    
    /*
     * (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getClassName()
     */
    public String getClassName() {
        return ScopeElementJdo.OBJECT_CLASS_NAME;
    }
    
    /**
     * Constructor creates a new object representing a
     * com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo and
     * takes the version, run id, priority and context ip from the context.
     * @param guid guid of com.seldelor.platform.model.discovery.scope.ScopeElement
     * @param ctx topology action context
     */
    public ScopeElementJdo(Guid guid, TopologyActionContext ctx)  {
        // Everything below runs inside one try, and any exception is only logged, so a failing
        // context leaves a half-filled record instead of failing the caller. For example, a null
        // request context leaves guid, pk and version set but runId, priority, contextIp, deleted
        // and the audit fields unset.
        try {
            if (guid == null) {
                // A null guid is replaced by a freshly generated unique id, so a caller without a
                // guid still gets a keyed record.
                setGuid( constructGuid( IdGenerator.generateUniqueId()) );
            } else {
                setGuid( guid );
            }
            // The pk combines guid and version, so one guid can have a separate record for each
            // version. This step must come after setGuid because it reads the guid back through
            // getGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            
            setDeleted(false);
            // A user is credited by name only when a session exists and reports a regular user. A
            // missing session or any other user records the literal system. lastModifiedBy then
            // copies whichever value was chosen.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy()); // same on creation
            setLastModifiedTime(System.currentTimeMillis()); // same on creation            
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * No-argument form used by JDO. jdoNewInstance and the class registration in the static block
     * create instances this way, with every field left at its Java default and jdoFlags at 0.
     */
    public ScopeElementJdo() {
    }
    
    public long getVersion() { return jdoGetversion_(this); }
    public void setVersion(long version) { jdoSetversion_(this, version); }
    
    public String getPk() { return jdoGetpk_(this); }
    public void setPk(String pk_) { jdoSetpk_(this, pk_); }
    
    public boolean getDeleted() { return jdoGetdeleted_(this); }
    public void setDeleted(boolean deleted_) { jdoSetdeleted_(this, deleted_); }
    
    /** Mark an object deleted by setting the deleted field. */
    public void delete() {
        jdoSetdeleted_(this, true);
    }
    
    /**
     * Mark an object deleted by setting the deleted field and
     * add its guid to the Set removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {        
        // The flag is set before the guid is read. If the guid is unset, the record is still
        // marked deleted when AttributeNotSetException escapes, and nothing is added to
        // removedGuidSet.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    
    /** Mark an object not deleted by resetting the deleted field. */
    public void undelete() {
        jdoSetdeleted_(this, false);
    }
    
    public long getRunId() {
        return jdoGetrunId_(this);
    }
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }
    
    public int getPriority() {
        return jdoGetpriority_(this);
    }
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }    
    
    public Guid getCmdbSource() throws GuidFormatException {
        // Unlike most getters here, an unset cmdbSource gives null instead of
        // AttributeNotSetException. Only a stored string that fails to parse raises
        // GuidFormatException, after the bad string has been logged.
        if (jdoGetcmdbSource_(this) == null) { 
            return null; 
        }
        try {            
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[]{jdoGetcmdbSource_(this)}));
            throw ex;
        }
    }
    /**
     * Stores the Guid's string form, so a null argument fails with NullPointerException at
     * toString before anything is written.
     */
    public void setCmdbSource(Guid cmdbSource_) { jdoSetcmdbSource_(this, cmdbSource_.toString()); } 
    
    public String getCreatedBy() { return jdoGetcreatedBy_(this); }
    public long   getLastModifiedTime() { return jdoGetlastModifiedTime_(this); }
    public String getLastModifiedBy() { return jdoGetlastModifiedBy_(this); }
    public void setCreatedBy(String createdBy) { jdoSetcreatedBy_(this, createdBy); }
    public void setLastModifiedTime(long lastModifiedTime_) { jdoSetlastModifiedTime_(this, new Long(lastModifiedTime_)); }
    public void setLastModifiedBy(String lastModifiedBy_) { jdoSetlastModifiedBy_(this, lastModifiedBy_); }
    
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated on first read from name. When neither is set, the
        // AttributeNotSetException thrown by getName inside generateDisplayName passes straight to
        // the caller.
        if (!hasDisplayName()) {
            // generate name and store in non deterministic store if jdo object in persistent store
            jdoSetdisplayName_(this, generateDisplayName());
            // Only a managed record, one whose StateManager supplies a PersistenceManager, has the
            // generated name written back through updatePersistentObjectJdoName. A transient
            // record just keeps it in memory.
            if (this.jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
            }
        }
        return jdoGetdisplayName_(this); 
    }
    public void setDisplayName(String displayName_) { jdoSetdisplayName_(this, displayName_); }
    public boolean hasDisplayName() { return jdoGetdisplayName_(this) != null; } 
    
    
    public Guid getKeyGuid() throws AttributeNotSetException {
        // An unset keyGuid and an unparsable one both surface as AttributeNotSetException, so
        // callers cannot tell them apart. A parse failure is logged first with the offending
        // string.
        if (jdoGetkeyGuid_(this) == null) { throw new AttributeNotSetException(); }
        try {
            return new Guid(jdoGetkeyGuid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[]{jdoGetkeyGuid_(this)}));
            throw new AttributeNotSetException();
        }
    }
    public void setKeyGuid(Guid keyGuid_) { jdoSetkeyGuid_(this, keyGuid_.toString()); }
    public boolean hasKeyGuid() { return jdoGetkeyGuid_(this) != null; }
    
    
    public String getName() throws AttributeNotSetException {
        if (jdoGetname_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetname_(this);
    }
    public void setName(String name_) { jdoSetname_(this, name_); }
    public boolean hasName() { return jdoGetname_(this) != null; }
    
    public ScopeElement[] getExcludes() throws AttributeNotSetException {
        if (jdoGetexcludes_(this) == null) { throw new AttributeNotSetException(); }
        // Copies the list into a new array of the same size, in list order. Each element is cast
        // to ScopeElement, so the list must hold only such objects or the cast fails.
        ScopeElement[] r = new ScopeElement[jdoGetexcludes_(this).size()];
        Iterator iter = jdoGetexcludes_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (ScopeElement) iter.next();
            i++;
            
        }
        return r;
    }
    public void setExcludes(ScopeElement[] excludes_) { 
        // A fresh Vector replaces the list before copying, so earlier entries are dropped rather
        // than merged. Entries are added without the duplicate check that addExcludes makes. A
        // null array fails at its length read after the list has already been emptied.
        jdoSetexcludes_(this, new Vector()); 
        for (int i = 0; i < excludes_.length; i++) {
            jdoGetexcludes_(this).add(excludes_[i]);
        }
    }
    public boolean hasExcludes() { return jdoGetexcludes_(this) != null; }
    /**
     * Returns true only when obj was not already present, as judged by the list's contains and
     * hence by equals. A duplicate leaves the list unchanged and returns false.
     */
    public boolean addExcludes(ScopeElement obj) {
        if (jdoGetexcludes_(this) == null) {
            jdoSetexcludes_(this, new Vector());
        }
        if (!jdoGetexcludes_(this).contains(obj)) {
            jdoGetexcludes_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeExcludes(ScopeElement obj) {
        // An unset list is replaced with an empty Vector, so removing from a record without
        // excludes sets the field to an empty list and returns false.
        if (jdoGetexcludes_(this) == null) {
            jdoSetexcludes_(this, new Vector());
        }
        if (jdoGetexcludes_(this).contains(obj)) {
            jdoGetexcludes_(this).remove(obj);
            return true;
        }
        return false;
    }
    
    /** Name of the managed system to which the component belongs, if available */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetmanagedSystemName_(this);
    }
    public void setManagedSystemName(String managedSystemName_) { jdoSetmanagedSystemName_(this, managedSystemName_); }
    public boolean hasManagedSystemName() { return jdoGetmanagedSystemName_(this) != null; }    
    
    
    /**
     * The IP address for which the managed system is valid
     */
    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetcontextIp_(this);
    }
    public void setContextIp(String contextIp_) { jdoSetcontextIp_(this, contextIp_); }
    public boolean hasContextIp() { return jdoGetcontextIp_(this) != null; }
    
    /** model object property */
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetobjectType_(this);
    }
    
    /** model object property */
    public void    setObjectType(String objectType_) { jdoSetobjectType_(this, objectType_); }
    public boolean hasObjectType() { return jdoGetobjectType_(this) != null; }
    
    /** model object property */
    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetbidiFormat_(this);
    }
    public void    setBidiFormat(String bidiFormat_) { jdoSetbidiFormat_(this, bidiFormat_); }
    public boolean hasBidiFormat() { return jdoGetbidiFormat_(this) != null; }
    
    /** model object property */
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetCDMSource_(this);
    }
    public void    setCDMSource(String CDMSource_) { jdoSetCDMSource_(this, CDMSource_); }
    public boolean hasCDMSource() { return jdoGetCDMSource_(this) != null; }
    
    /** model object property */
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetlabel_(this);
    }
    public void    setLabel(String label_) { jdoSetlabel_(this, label_); }
    public boolean hasLabel() { return jdoGetlabel_(this) != null; }
    
    /** model object property */
    public int  getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetbidiFlag_(this).intValue();
    }
    public void    setBidiFlag(int bidiFlag_) { jdoSetbidiFlag_(this, new Integer(bidiFlag_)); }
    public boolean hasBidiFlag() { return jdoGetbidiFlag_(this) != null; }
    
    /** model object property */
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetdescription_(this);
    }
    public void    setDescription(String description_) { jdoSetdescription_(this, description_); }
    public boolean hasDescription() { return jdoGetdescription_(this) != null; }
    
    /** model object property */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) { throw new AttributeNotSetException(); }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }
    public void    setGuid(Guid guid_) { jdoSetguid_(this, guid_.toString()); }
    public boolean hasGuid() { return jdoGetguid_(this) != null; }
    
    /** model object property */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetadminState_(this).intValue();
    }
    public void    setAdminState(int adminState_) { jdoSetadminState_(this, new Integer(adminState_)); }
    public boolean hasAdminState() { return jdoGetadminState_(this) != null; }
    
    /** discovery source's identifier of a discovery object */
    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String sourceToken_) { jdoSetsourceToken_(this, sourceToken_); }
    public boolean hasSourceToken() { return jdoGetsourceToken_(this) != null; }
    
    
    /**
     * Get all objects of this jdo type of the current version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the BaseJdo query with this class and the context's version.
        // excludeSubclass is passed through unchanged, and the PersistenceManager comes from the
        // context.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ScopeElementJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Get all objects with the provided runId for this jdo type of the
     * current version.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Runs the same query narrowed to the run id of the current request context. A context
        // without a request context fails at that lookup.
        return getAllWithRunId(ScopeElementJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Garbage collect objects of this jdo type of the current version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the BaseJdo collector for this class and the context's version. The whole
        // context is handed on as well.
        gcJdo(ScopeElementJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Return a map of attributes that are set in this Jdo object.
     */
    public Map getAllAttributes() {
        // Keys are the field names without the trailing underscore. deleted, version, createdBy,
        // lastModifiedTime and lastModifiedBy are put even when null. Every other attribute except
        // cmdbSource is added only when its has method reports it set, so these catch blocks log
        // only if a getter disagrees with its has method.
        Map  m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        // cmdbSource is put even when it is null. Only a stored string that fails to parse leaves
        // the key out, after the failure is logged.
        try { m.put("cmdbSource", getCmdbSource()); } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try { if (hasKeyGuid()) { m.put("keyGuid", getKeyGuid());              } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasName()) { m.put("name", getName());                     } } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasExcludes()) { m.put("excludes", getExcludes());              } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasManagedSystemName()) { m.put("managedSystemName", getManagedSystemName());   } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasContextIp()) { m.put("contextIp", getContextIp());              } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try { if (hasObjectType()) { m.put("objectType", getObjectType());            } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasBidiFormat()) { m.put("bidiFormat", getBidiFormat());            } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasCDMSource()) { m.put("CDMSource", getCDMSource());             } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasLabel()) { m.put("label", getLabel());                   } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasBidiFlag()) { m.put("bidiFlag", new Integer(getBidiFlag()));            } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasDescription()) { m.put("description", getDescription());           } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasGuid()) { m.put("guid", getGuid());                    } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { if (hasAdminState()) { m.put("adminState", new Integer(getAdminState()));           } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the static accessor instead of getLastModifiedTime, so a null Long goes
        // into the map as null instead of failing on unboxing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try { if (hasSourceToken()) { m.put("sourceToken", getSourceToken());          } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Guarded by hasDisplayName, so listing attributes never triggers display-name generation
        // or its write-back to the store.
        try { if (hasDisplayName()) { m.put("displayName" , getDisplayName());         } } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        return m;
    }
    
    /**
     * Generate a display name for this object.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The display name is just the name, passed through purifyString with 192, the same
        // argument used when name is stored. getName throws while name is unset, so no display
        // name can be produced without a name.
        String name = "";
        String str  = "";
        str = "" + getName();
        name = name + str;
        return purifyString(name, 192);
    }
    
    /*
     * static methods that perform lookup or persistence given an object 
     * assume the JDO objects keys are set in the object
     * the methods will find the JDO object from the SOT when an object is provided
     * and set the jdo object appropriately as well
     */
    
    /**
     * Persists JDO objects representing the passed in object and
     * all its sub-objects by iterating and branching over the object
     * to populate the objs JDO reference and sub-objects.
     * <p>
     * If the JDO object does not exist it will be created with its primary key 
     * field set; JDO field and its-sub objects JDO's fields are updated where 
     * new information is set in the object.
     * Null fields in the object (or null sub-objects) are ignored so that information is not
     * removed from one sub-system by another sub-system inadvertently.
     * If updating atop an existing JDO Object information is overwritten
     * if the JDO object is deleted or the request priority value is not
     * greater than that of the JDO object. 
     * <p>
     * JDO (and its sub-objects) is persisted to the PersistenceManager; objects
     * are morphed to the most correct class where possible.
     * <p>
     * Returns the JDO object.
     */
    public static ScopeElementJdo persistJdo(ScopeElement obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // The token-to-guid map collected during the run is thrown away. persistJdo2 is the
        // variant that returns it.
        return persistJdo(obj, new HashMap(), ctx);
    }
     
    /* collects source token to guid mappings into stknGuidMap */
    public static ScopeElementJdo persistJdo(ScopeElement obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure while computing guids, including errors, is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With aliasing enabled, computed guids are correlated before any lookup or write. The
            // same property is checked again below before updateGuids runs.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // All changes for this object and the elements it excludes are queued in one map.
        // updatePersistentStore applies them only after the whole tree has been walked, so a
        // MissingKeyException thrown during the walk means this call writes nothing to the store.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        ScopeElementJdo jdo = 
          ScopeElementJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        ScopeElementJdo.updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
        // Guid updates run only after the store update, and only when aliasing is enabled, which
        // is the same setting checked before correlateGuids.
        if (Props.getTopomgrGuidAliasing()) {
        	updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        return jdo;        
    }

    public static ScopeElementJdo persistJdo(ScopeElement obj, 
                                 List guidMap,
                                 TopologyActionContext ctx,
                                 Set processedObjs,
                                 JdoUpdateMap updateMap,
                                 Map stknGuidMap) 
        throws AccessException, MissingKeyException {            

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Pending updates are searched before the store, so an object reached twice in one run
        // resolves to the record already queued instead of creating a second one.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // With no match, a new record is created under the top guid. Without a top guid the
            // object cannot be keyed, so the failure is logged and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[]{obj}));
                throw new MissingKeyException();
            }
            ScopeElementJdo jdo = new ScopeElementJdo(masterGuid, ctx); // creates pk            
            // objects without source token are collected under the "" key
            try {
                // A source token maps to the record's guid, and a repeated token keeps the last
                // guid. Objects without a token share one HashSet under the empty-string key. For
                // example, two token-less objects with guids G1 and G2 leave the empty key mapped
                // to the set of G1 and G2.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")){
                    // The set is fetched, extended and put back under the same key. The cast
                    // relies on the empty-string entry holding a Set, so callers must not put
                    // anything else under that key.
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The record is queued as new before its fields are filled. findJdo calls made while
            // excludes are walked therefore find it in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            // overwrite is true for a new record, so every attribute the object has is queued.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
            
        } else {
            // A no-op update registers the existing record in the update map, where later finds in
            // this run look first, even when no field changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); // do nothing by default
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")){
                    Set s = (Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Worked example: an existing record at priority 5 is overwritten by a request at 3 or
            // at 5, but not by one at 7. A request at 7 can still fill fields that are null. A
            // deleted record is overwritten whatever the priorities.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            // A deleted match is revived by queuing deleted as false, so the persist brings it
            // back instead of creating a duplicate.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Only a strictly lower request number is stored. At equal priority the record keeps
            // its number, although overwrite is still true.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // There are three cases by class. If the record is this class or a subclass, it is
            // updated in place. If it is a superclass, it is rebuilt as this class with its key
            // kept. If it is unrelated, it is queued for deletion and a new record of this class
            // is filled.
            if (ScopeElementJdo.class.isAssignableFrom(existingJdo.getClass())) {
                
                ((ScopeElementJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // The run id is refreshed only in the in-place case. The morph and replace cases
                // get the run id from the constructor's context.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
                
            } else if (existingJdo.getClass().isAssignableFrom(ScopeElementJdo.class)) {
                // morph up
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // will need to change the class of the particular object
                ScopeElementJdo jdo = null;
                try {
                    // The new record reuses the existing guid, and its constructor-built pk is
                    // then replaced by the existing pk, so the morphed record keeps the original
                    // key.
                    jdo = new ScopeElementJdo(existingJdo.getGuid(), ctx);              // creates pk
                    jdo.setPk(existingJdo.getPk()); // fix pk w/ existing entry
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                } 
                // Stored fields are copied across first, then morphJdo receives both records, and
                // only then is the incoming object applied. Because of this order, the incoming
                // values land on top of the copied ones instead of being overwritten by them.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                
            } else { // just create new jdo object; delete existing
                log_.debug("Want class ScopeElementJdo, got " + existingJdo.getClass().getName());
                // The unrelated record is marked deleted. The replacement is built from the same
                // guid, so it gets a pk from that guid and the context version.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    ScopeElementJdo jdo = new ScopeElementJdo(existingJdo.getGuid(), ctx);  // creates pk
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);                    
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // double-check to find objectToReturn, waterfall test if not found
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A missing match, or a match of another class, gives null. findJdoTest then runs only for
        // its logged field comparisons, the error is logged, and null is returned to the caller.
        ScopeElementJdo objToReturn = (foundJdo instanceof ScopeElementJdo) ? (ScopeElementJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof ScopeElementJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{"ScopeElementJdo"}));
        }
        return objToReturn;
    }

    public static Map persistJdo2(ScopeElement obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
    	// Works like the two-argument persistJdo but hands back the token map: source tokens
    	// mapped to guids, plus an empty-string entry holding a Set of guids for objects without a
    	// token. The persisted record itself is not returned.
    	Map stknGuidMap = new HashMap();
    	ScopeElementJdo.persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }
    
    /**
     * Find JDO object by the guid of the passed in object.
     */
    public static BaseJdo getJdoByGuid(ScopeElement obj, TopologyActionContext ctx)
    {
        try {
            // An object without a guid gives null without any lookup. Otherwise the Guid overload
            // resolves the guid through aliasing before querying.
            if (!obj.hasGuid() || (obj.getGuid() == null)) { return null; }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        } 
        return null;        
    }
    
    /**
     * Find JDO object by the master guid computed for the object.
     */
    public static BaseJdo getJdo(ScopeElement obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) 
        throws MissingKeyException {
         
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // A failure while computing guids returns null here, whereas persistJdo turns the same
        // failure into MissingKeyException.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;            
        }
        // When getMasterGuid gives null, the result depends on the top guid. If getTopGuid gives a
        // guid, null is returned; if it gives none, MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;            
        }
    }
          
    /**
     * Find JDO object by Guid. Uses GuidAliasing to find the master guid.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) 

    {
        Guid master;
        try {
            // The guid is first mapped to its master through GuidAliasing. A guid without a master
            // gives null, and any exception is logged and also gives null, so callers cannot tell
            // a failure from a miss.
            master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;					
        } 
    }
    
    /**
     * Find JDO object by Guid.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) 
    {	
        // This method never throws. Query errors are logged and reported as null, the same result
        // as no match.
        try 
        {
			// Only the guid is bound as a parameter; the version is concatenated into the filter.
			// For version 7 the filter reads guid_ == param1 && version_ == 7, so only records of
			// the context's version match.
			String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ScopeElementJdo.class, ctx.getPersistenceManager());
			if (result != null) {
                log_.debug("com.seldelor.platform.model.discovery.scope.ScopeElement found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;					
        }
    }
    
    /**
     * Find object. -
     * 1. find in the current session by looking for guid in the updated objects
     * 2. find it in the persistent store
     */
    public static BaseJdo findJdo(ScopeElement obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)   
        throws MissingKeyException {
        
        // The top guid, not the master guid, is the key matched against pending records. The store
        // is then queried by the master guid. Without a top guid the object cannot be located, and
        // MissingKeyException is thrown.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // A pending record whose guid cannot be read is logged and skipped, so one bad entry does
        // not stop the scan of the others.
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
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Without a master guid the store is not searched and null is returned.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Find object. -
     * 1. find in the current session by looking for unique keys in the 
     *    updated objects 
     * 2. find it in the persistent store
     */
    public static BaseJdo findJdo(ScopeElement obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)   
        throws MissingKeyException {        

        // A MissingKeyException from the key-based search is replaced by one carrying the class
        // name. Any other result, found or null, is passed through unchanged.
        boolean missingKey = false;
        // first find the specific Jdo to search for
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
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
     * Find object.
     * 1. find in the current session by looking for unique keys in the updated objects 
     * 2. find it in the persistent store
     */
    public static BaseJdo findSpecificJdo(ScopeElement obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)   
        throws MissingKeyException {
        
         // This search extracts the object's name and keyGuid once and tests each pending record
         // of this class with sameJdo against them. Only when none matches is the store searched,
         // through getJdo by master guid.
         Map objKeys = null;
         try {
                      
            Set updatedJdos = updateMap.getJdos();
            // retrieve objkeys
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof ScopeElementJdo){
                    if (((ScopeElementJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {return j;} 
                }
            }
            // then, seek jdo from PM
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
         } finally {
             // The key map is cleared in finally, so it is emptied whether a match, a miss or an
             // exception ended the search.
             if (objKeys != null) {
                 objKeys.clear();
                 objKeys = null;
             }
         }
        
        return null;
    }
        
    
    /**
     * Find object by looking for unique keys in the updated objects 
     * with a waterfall test for equality of all specified fields,
     * then in the persistent store.
     * returns null if not found.
     */
    public static BaseJdo findJdoTest(ScopeElement obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)   
        throws MissingKeyException {
        
         // Runs the same two-stage search as findSpecificJdo, but pending records are tested with
         // sameJdoTest, which compares only the keys the object has and logs each mismatch.
         // persistJdo calls it for that logging when its final lookup fails.
         BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
         if (jdo != null) {
             return jdo;
         }
    
        return null;
    }
    
    
    public static BaseJdo findSpecificJdoTest(ScopeElement obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)   
            throws MissingKeyException {
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof ScopeElement) {
                if (((ScopeElementJdo)j).sameJdoTest(obj, ctx, updateMap)) return j; 
            }
        }
        // then, seek jdo from PM
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
        
    
    /**
     * Check if this is the same object as this JDO object 
     * by comparing the key fields, which must be set.
     * If any attributes are unequal return false
     */
    public boolean sameJdo(ScopeElement obj, Map objKeys, 
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        
        // Both name and keyGuid must be present in objKeys, and a missing key means not the same.
        // On the record's side, each value is what findLatestValue gives for the field with the
        // stored value as default. For example, keys name a and keyGuid G match a record holding a
        // and G, but keys with only name a never match.
        boolean notSame = false;
        
        // Each step runs only while all earlier steps matched, so the first mismatch skips the
        // rest.
        if (!notSame) {
            if (objKeys.get("name")!=null){
                String objVal =  (String) objKeys.get("name"); 
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                // The name is compared with stringCompare, whereas keyGuid below uses Guid.equals.
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true; /* name must exist */
            }
        }
        
        if (!notSame) {
            if (objKeys.get("keyGuid")!=null){
                Guid objVal = (Guid) objKeys.get("keyGuid");
                // A stored keyGuid that is unset or fails to parse becomes a null default for
                // findLatestValue.
                Guid defaultVal = null;
                try {
                    defaultVal = getKeyGuid();
                } catch (AttributeNotSetException ex) {
                    // not set, default stays null
                }
                Guid jdoVal = (Guid) findLatestValue(this, "keyGuid", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true; /* keyGuid must exist */
            }
        }
        
        if (!notSame)
            return true;        
        return false;
    }
    
    /**
     * Waterfall test for equality of all specified key fields of the
     * object against this JDO object; mismatches are logged.
     * Returns true if all specified key fields match.
     */
    public boolean sameJdoTest(ScopeElement obj, TopologyActionContext ctx, 
            JdoUpdateMap updateMap) throws MissingKeyException {
        
        // Unlike sameJdo, a key the object lacks is not compared at all, so an object with neither
        // name nor keyGuid matches any record. Each mismatch is logged together with a new
        // Exception, which puts the calling stack in the log.
        boolean notSame = false;
        
        if (!notSame) {
            try { 
                if (obj.hasName()) {
                    /* purified the same way as when it was stored in the jdo field */
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) { 
                        notSame = true; 
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }                    
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
                notSame = true;
            }
        }
        
        try {
            // This step is skipped once name has mismatched or failed to read, so at most one
            // field mismatch is logged per call.
            if (!notSame && obj.hasKeyGuid()) {
                Guid objVal = obj.getKeyGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getKeyGuid();
                } catch (AttributeNotSetException ex) {
                    // not set, default stays null
                }
                Guid jdoVal = (Guid) findLatestValue(this, "keyGuid", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) { 
                    notSame = true; 
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "keyGuid"}), new Exception());
            notSame = true;
        }

        if (!notSame) { return true; }
        return false;
    }
    
    public static Map getJdoKeys(ScopeElement obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        
        // Builds the key map that sameJdo expects. name is purified with the same 192 argument
        // used when name is stored, and keyGuid is kept as a Guid. An absent or unreadable
        // attribute is left out, which makes sameJdo report a mismatch against every record.
        Map keys = new HashMap(13);
        
        try { 
            if (obj.hasName()) { 
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }
       
        try {
            if (obj.hasKeyGuid()) {
                keys.put("keyGuid", obj.getKeyGuid());               
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "keyGuid"}), new Exception());
        }

        return keys;
    }
    
    public boolean similarJdo(ScopeElementJdo obj) {
        
        // Compares two stored records instead of a model object against a record. Both must have
        // name and keyGuid set and equal; name is compared as stored strings and keyGuid as parsed
        // Guids. compareJdo uses this to pair entries of two excludes lists, and any missing or
        // unparsable key means not similar.
        if (obj == null) { return false; }
        
        boolean notSimilar = false;
        
        if (!notSimilar) {
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
                if (!jdoGetname_(this).equals(jdoGetname_(obj))) { notSimilar = true; } 
            } else { notSimilar = true; }
        }
        if (!notSimilar) {
            try {
                if (jdoGetkeyGuid_(this) != null && jdoGetkeyGuid_(obj) != null) {
                    if (!getKeyGuid().equals(obj.getKeyGuid())) { notSimilar = true; } 
                } else { notSimilar = true; }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }
    
    /*
     * Update the passed in JDO object from the object; the method
     * updates certain fields and iterates and branches over sub-objects.
     * Fields already set in the JDO object are only replaced if overwrite is set.
     */
    public void updateJdoByObj(ScopeElement obj, 
                            List guidMap, 
                            TopologyActionContext ctx, 
                            Set processedObjs,
                            JdoUpdateMap updateMap,
                            Map stknGuidMap,
                            boolean updateNow,
                            boolean overwrite) 
        throws MissingKeyException {
            
        // A model object already handled in this run is skipped. Together with the add that marks
        // it processed below, this ends recursion when excludes lists refer back to an object.
        if (processedObjs.contains(obj)) { return; }


        try {
        
            // The bidi format comes from the record if it has one, otherwise from the request, and
            // otherwise from the fixed default below.
            String bidiFormat = null;
            if (hasBidiFormat()) { bidiFormat = getBidiFormat(); } 
            else { bidiFormat = ctx.getRequestContext().getBidiFormat(); }
       
            if (bidiFormat == null) {
                // default format
                bidiFormat = "ILYNN";
            }
            // set this on obj to start with
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // The request's bidi flag was read into bidiFlag before obj is changed, so the string
            // steps below test the request's flag, not the 3 written onto obj here. obj is the
            // caller's model object and is modified by these two calls.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
    
            // set all the attributes in the JDO object
            try {      
                // Most attribute steps follow one rule: a value is queued only when obj has it and
                // the record's field is null or overwrite is set. updateNow also writes the field
                // at once; persistJdo passes false and leaves the write to the queued update.
                if (obj.hasKeyGuid() && ( jdoGetkeyGuid_(this) == null ||  overwrite)) {
                    updateMap.add(this, new JdoGuidUpdate(this, "keyGuid", obj.getKeyGuid().toString(), null, false));
                    if (updateNow) setKeyGuid(obj.getKeyGuid());
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {      
                if (obj.hasName() && ( jdoGetname_(this) == null ||  overwrite)) {
                    // String attributes are purified before storing. When obj has a bidi format
                    // and the request flag is not 3, the purified string is then transformed with
                    // obj's bidi format.
                    String strVal = purifyString(obj.getName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,  obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow) jdoSetname_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
            // obj is marked processed after its key fields are queued but before its excludes are
            // walked, so a cycle through excludes stops at this object instead of recursing.
            processedObjs.add(obj);
        
            try {    
                // Each non-null exclude is persisted through persistOther with the same guid map,
                // processed set, update map and token map. Null entries are logged as a warning
                // and skipped.
                if (obj.hasExcludes()) {
                    ScopeElement[] array = obj.getExcludes();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                      
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                        new Object[]{OBJECT_CLASS_NAME}));
                            } else {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // The cast expects persistOther to return a ScopeElementJdo. A
                                // record of another class raises ClassCastException, which the
                                // outer catch turns into MissingKeyException.
                                newSet.add((ScopeElementJdo)bj);
                                
                            }
                        }
                    }
                    // The excluded elements are persisted even when overwrite is false; only
                    // replacing the stored list depends on it. The list is replaced as a whole and
                    // is never merged with the stored entries.
                    if (( jdoGetexcludes_(this) == null || overwrite)) {
                        updateMap.add(this, new JdoArrayUpdate(this, "excludes", (ScopeElement[]) newSet.toArray(new ScopeElement[0]), false, null, false));
                        if (updateNow) { 
                            log_.debug("Updating Now " + "excludes");
                            jdoSetexcludes_(this, newSet); 
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
            try {      
                if (obj.hasManagedSystemName() && ( jdoGetmanagedSystemName_(this) == null ||  overwrite)) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,  obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow) jdoSetmanagedSystemName_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {      
                if (obj.hasContextIp() && ( jdoGetcontextIp_(this) == null ||  overwrite)) {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,  obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) jdoSetcontextIp_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {      
                // objectType is queued whenever obj has it, without the null-or-overwrite test the
                // other attributes use. An AttributeNotSetException here is ignored without
                // logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) jdoSetobjectType_(this, obj.getObjectType());
                }
            } catch (AttributeNotSetException ex) {
                // ignored
            }
            
            try {      
                // obj's bidi format is read after it was set at the start of this method, so this
                // step depends on what obj returns after that call.
                if (obj.hasBidiFormat() && ( jdoGetbidiFormat_(this) == null ||  overwrite)) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,  obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow) jdoSetbidiFormat_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {      
                if (obj.hasCDMSource() && ( jdoGetCDMSource_(this) == null ||  overwrite)) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,  obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) jdoSetCDMSource_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {      
                if (obj.hasLabel() && ( jdoGetlabel_(this) == null ||  overwrite)) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,  obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) jdoSetlabel_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {      
                // obj's bidi flag is read after the setBidiFlag(3) call at the start of this
                // method.
                if (obj.hasBidiFlag() && ( jdoGetbidiFlag_(this) == null ||  overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {      
                if (obj.hasDescription() && (jdoGetdescription_(this) == null || overwrite)) {
                    // The description goes through purifyBlob instead of purifyString with a
                    // length argument. It then gets the same optional bidi transformation as the
                    // other strings.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) jdoSetdescription_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            
            try {      
                if (obj.hasAdminState() && ( jdoGetadminState_(this) == null ||  overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) jdoSetadminState_(this, new Integer(obj.getAdminState()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

                         
            try {      
                if (obj.hasSourceToken() && ( jdoGetsourceToken_(this) == null ||  overwrite)) {
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,  obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) jdoSetsourceToken_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
        } catch (Exception ex) {
            // Any other exception escaping the attribute steps is logged and rethrown as
            // MissingKeyException, so callers see one checked exception type. A
            // MissingKeyException from a nested persist passes through unchanged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        
        // A target of another class is logged and left unchanged. For a matching target, each
        // non-null stored field is copied through the static setters, so a StateManager on the
        // target sees the changes. pk, version, runId, priority, deleted and cmdbSource are not
        // copied, and persistJdo sets the pk itself during a morph.
        if (!(copyToJdo instanceof ScopeElementJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ScopeElementJdo jdo = (ScopeElementJdo) copyToJdo;
        
        try {
            if (jdoGetkeyGuid_(this) != null) jdoSetkeyGuid_(jdo, jdoGetkeyGuid_(this));
            if (jdoGetname_(this) != null) jdoSetname_(jdo, jdoGetname_(this));
            // The excludes list is handed over as the same List reference, so both records share
            // one list after the copy.
            if (jdoGetexcludes_(this) != null) jdoSetexcludes_(jdo, jdoGetexcludes_(this));
            if (jdoGetmanagedSystemName_(this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            if (jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            if (jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            if (jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            if (jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetdisplayName_(this) != null) { jdoSetdisplayName_(jdo, jdoGetdisplayName_(this)); }
            if (jdoGetlastModifiedBy_(this) != null) { jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this)); }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    
    /**
     * These are left empty, so removing or deleting references does nothing for this class.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }
    
    /**
     * Undelete the JDO object.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // This only clears the deleted flag. No field values are restored.
        undelete();
    }
    
    /**
     * Compare this object with the other object and returns
     * informational results in a compare result.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, 
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        // Starts a fresh pair map, so cycle detection covers only this one comparison.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this object with the other object and returns
     * informational results in a compare result.
     * refMap records already compared pairs to handle circular references.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, 
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // A pair already under comparison gives an empty result. This ends cycles such as two
        // records that exclude each other.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }
        // Fields compared are keyGuid, name, excludes, managedSystemName, createdBy, bidiFormat,
        // label, bidiFlag, description, guid, adminState, lastModifiedTime, sourceToken and
        // lastModifiedBy. Other fields, such as pk, version, priority and contextIp, never enter
        // the result. includeDynamic and includeDeep are only passed on to nested comparisons.
        ObjectCompareResults results = new ObjectCompareResults(this, other);
        // The pair is registered before any field is compared, so a nested comparison that reaches
        // the same pair stops at the check above.
        refMap.put(this, other, results);
            
        ScopeElementJdo obj;
        try {
            
            // An argument of another class leaves the result empty instead of failing.
            obj = (ScopeElementJdo) other;
        } catch (Exception ex) { return results; }
        
        // primitive data type attributes
        if (jdoGetkeyGuid_(this) != null || jdoGetkeyGuid_(obj) != null) {                     // check for attribute diffs
            // Each attribute is reported only when it differs, that is, null on exactly one side
            // or unequal values; two nulls or equal values add nothing. For example, name a
            // against b adds a name entry holding a and b, and null against b adds one holding
            // null and b.
            if (jdoGetkeyGuid_(this) == null) { 
                results.addNestedResults("keyGuid", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetkeyGuid_(obj))); 
            } else if (jdoGetkeyGuid_(obj) == null) { 
                results.addNestedResults("keyGuid", 
                                    new PrimitiveCompareResults(jdoGetkeyGuid_(this), 
                                                                null)); 
            } else if (!jdoGetkeyGuid_(this).equals(jdoGetkeyGuid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = keyGuid");
                results.addNestedResults("keyGuid", 
                                    new PrimitiveCompareResults(jdoGetkeyGuid_(this), 
                                                                jdoGetkeyGuid_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {                     // check for attribute diffs
            if (jdoGetname_(this) == null) { 
                results.addNestedResults("name", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetname_(obj))); 
            } else if (jdoGetname_(obj) == null) { 
                results.addNestedResults("name", 
                                    new PrimitiveCompareResults(jdoGetname_(this), 
                                                                null)); 
            } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = name");
                results.addNestedResults("name", 
                                    new PrimitiveCompareResults(jdoGetname_(this), 
                                                                jdoGetname_(obj))); 
            }
        }
        
        // List handling - shared with collections handling ...
        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Excludes entries are paired by similarJdo, not by equality. Worked example: left holds A
        // and B, right holds B2 and C, and B is similar to B2. B is compared deeply with B2 and
        // kept only if differences exist, A is reported as left missing and C as right missing.
        Collection left  = jdoGetexcludes_(this);
        Collection right = jdoGetexcludes_(obj);
        
        // Empty and null lists are treated alike, so an empty list against a null one reports
        // nothing.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            // two pass algorithm - first get all similar ... then do deeper compare
            // on similar pairs ... then identify missing and new.
            if (left != null) {  
                Iterator leftIter  = left.iterator();
                while (leftIter.hasNext()) {
                    ScopeElementJdo jdoLeft = (ScopeElementJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            ScopeElementJdo jdoRight = (ScopeElementJdo) rightIter.next();
                            // Each left entry uses only the first similar entry on the right. Its
                            // nested comparison shares refMap, which guards against cycles.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                                                                                                 includeDynamic,
                                                                                                 includeDeep,
                                                                                                 refMap);
                                if (!r.isEmpty()) { arrayCmp.addNestedResultsMatch(r); }
                                matchFound =  true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) { 
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = " + "excludes" + ", left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null)); 
                    }
                }
            }
            if (right != null) {  
                Iterator rightIter  = right.iterator();
                while (rightIter.hasNext()) {
                    ScopeElementJdo jdoRight = (ScopeElementJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) { 
                        Iterator leftIter  = left.iterator();
                        while (leftIter.hasNext()) {
                            ScopeElementJdo jdoLeft = (ScopeElementJdo) leftIter.next();
                            // This pass only finds right entries with no similar left entry.
                            // Matched pairs were already compared in the first pass and are not
                            // compared again.
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound =  true; // match already added earlier...
                                break;
                            }
                        }
                    }
                    if (!matchFound) { 
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = " + "excludes" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));           }
                }
            }
        }
        // The excludes entry is added only when some nested, left-missing or right-missing result
        // was recorded.
        if (!arrayCmp.isEmpty()) { results.addNestedResults("excludes", arrayCmp); }
        
        // primitive data type attributes
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {                     // check for attribute diffs
            if (jdoGetmanagedSystemName_(this) == null) { 
                results.addNestedResults("managedSystemName", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetmanagedSystemName_(obj))); 
            } else if (jdoGetmanagedSystemName_(obj) == null) { 
                results.addNestedResults("managedSystemName", 
                                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), 
                                                                null)); 
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", 
                                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), 
                                                                jdoGetmanagedSystemName_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {                     // check for attribute diffs
            if (jdoGetcreatedBy_(this) == null) { 
                results.addNestedResults("createdBy", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetcreatedBy_(obj))); 
            } else if (jdoGetcreatedBy_(obj) == null) { 
                results.addNestedResults("createdBy", 
                                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), 
                                                                null)); 
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = createdBy");
                results.addNestedResults("createdBy", 
                                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), 
                                                                jdoGetcreatedBy_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {                     // check for attribute diffs
            if (jdoGetbidiFormat_(this) == null) { 
                results.addNestedResults("bidiFormat", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetbidiFormat_(obj))); 
            } else if (jdoGetbidiFormat_(obj) == null) { 
                results.addNestedResults("bidiFormat", 
                                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), 
                                                                null)); 
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", 
                                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), 
                                                                jdoGetbidiFormat_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {                     // check for attribute diffs
            if (jdoGetlabel_(this) == null) { 
                results.addNestedResults("label", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetlabel_(obj))); 
            } else if (jdoGetlabel_(obj) == null) { 
                results.addNestedResults("label", 
                                    new PrimitiveCompareResults(jdoGetlabel_(this), 
                                                                null)); 
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = label");
                results.addNestedResults("label", 
                                    new PrimitiveCompareResults(jdoGetlabel_(this), 
                                                                jdoGetlabel_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {                     // check for attribute diffs
            if (jdoGetbidiFlag_(this) == null) { 
                results.addNestedResults("bidiFlag", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetbidiFlag_(obj))); 
            } else if (jdoGetbidiFlag_(obj) == null) { 
                results.addNestedResults("bidiFlag", 
                                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), 
                                                                null)); 
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", 
                                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), 
                                                                jdoGetbidiFlag_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {                     // check for attribute diffs
            if (jdoGetdescription_(this) == null) { 
                results.addNestedResults("description", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetdescription_(obj))); 
            } else if (jdoGetdescription_(obj) == null) { 
                results.addNestedResults("description", 
                                    new PrimitiveCompareResults(jdoGetdescription_(this), 
                                                                null)); 
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = description");
                results.addNestedResults("description", 
                                    new PrimitiveCompareResults(jdoGetdescription_(this), 
                                                                jdoGetdescription_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {                     // check for attribute diffs
            if (jdoGetguid_(this) == null) { 
                results.addNestedResults("guid", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetguid_(obj))); 
            } else if (jdoGetguid_(obj) == null) { 
                results.addNestedResults("guid", 
                                    new PrimitiveCompareResults(jdoGetguid_(this), 
                                                                null)); 
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = guid");
                results.addNestedResults("guid", 
                                    new PrimitiveCompareResults(jdoGetguid_(this), 
                                                                jdoGetguid_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {                     // check for attribute diffs
            if (jdoGetadminState_(this) == null) { 
                results.addNestedResults("adminState", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetadminState_(obj))); 
            } else if (jdoGetadminState_(obj) == null) { 
                results.addNestedResults("adminState", 
                                    new PrimitiveCompareResults(jdoGetadminState_(this), 
                                                                null)); 
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = adminState");
                results.addNestedResults("adminState", 
                                    new PrimitiveCompareResults(jdoGetadminState_(this), 
                                                                jdoGetadminState_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {                     // check for attribute diffs
            // Timestamps are compared as boxed Long values, so any difference in milliseconds is
            // reported.
            if (jdoGetlastModifiedTime_(this) == null) { 
                results.addNestedResults("lastModifiedTime", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetlastModifiedTime_(obj))); 
            } else if (jdoGetlastModifiedTime_(obj) == null) { 
                results.addNestedResults("lastModifiedTime", 
                                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), 
                                                                null)); 
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", 
                                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), 
                                                                jdoGetlastModifiedTime_(obj))); 
            }
        }
        
        // primitive data type attributes
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {                     // check for attribute diffs
            if (jdoGetsourceToken_(this) == null) { 
                results.addNestedResults("sourceToken", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetsourceToken_(obj))); 
            } else if (jdoGetsourceToken_(obj) == null) { 
                results.addNestedResults("sourceToken", 
                                    new PrimitiveCompareResults(jdoGetsourceToken_(this), 
                                                                null)); 
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", 
                                    new PrimitiveCompareResults(jdoGetsourceToken_(this), 
                                                                jdoGetsourceToken_(obj))); 
            }
        }

        // primitive data type attributes
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {                     // check for attribute diffs
            if (jdoGetlastModifiedBy_(this) == null) { 
                results.addNestedResults("lastModifiedBy", 
                                    new PrimitiveCompareResults(null, 
                                                                jdoGetlastModifiedBy_(obj))); 
            } else if (jdoGetlastModifiedBy_(obj) == null) { 
                results.addNestedResults("lastModifiedBy", 
                                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), 
                                                                null)); 
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", 
                                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), 
                                                                jdoGetlastModifiedBy_(obj))); 
            }
        }
        
        return results;

    }
    
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        
        // Asks whether any stored record with this guid exists at a version other than 0. The guid
        // is bound as a parameter, and the extra true argument is passed on to runQuerySingle
        // unchanged.
        String filter = "guid_ == guidParam" +  
                        " && version_ != 0"; 
        
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        
        return runQuerySingle(filter, paramDecl, paramList, ScopeElementJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    
    static Class class$(String className) {
        try {
            // Resolves a class by name for the static JDO tables. A missing class becomes
            // NoClassDefFoundError, which is unchecked, so the method can be called from static
            // field initializers.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        
        // The instance is bound to sm with jdoFlags set to 1, so the static getters consult the
        // StateManager instead of reading fields directly. The pk is then copied from the object
        // id.
        ScopeElementJdo result = new ScopeElementJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        
        // Works like the form above but takes no object id, so the pk stays null on the new
        // instance.
        ScopeElementJdo result = new ScopeElementJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * Managed field names sorted by character order, which puts CDMSource_ first. A name's
     * position is its relative field number, used by every switch and accessor below.
     * jdoFieldTypes and jdoFieldFlags describe the same positions, and all three arrays must stay
     * aligned.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "excludes_", "guid_", "keyGuid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, at the same positions as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21 };
    /**
     * Never assigned here, so registration passes null as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned here, so it stays 0 and absolute field numbers equal the positions in
     * jdoFieldNames; for example, field 17 is name_ and field 19 is pk_.
     */
    private static int jdoInheritedFieldCount;
    static {
        // This block must follow the array declarations above, because static initializers run in
        // textual order and the arrays would otherwise still be null. JDOImplHelper keeps the
        // registered instance and calls jdoNewInstance on it to make new ones.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ScopeElementJdo());
    }
    
    /**
     * This count must equal the length of jdoFieldNames. Adding a field means updating it, the
     * three arrays, every switch and a pair of accessors.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }
    
    public void jdoReplaceField(int fieldNumber) {
        
        // A field number below the inherited count or past the last position throws
        // IllegalArgumentException. Each case asks the StateManager for the new value through the
        // method that matches the field's type and casts object values back.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException();  }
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
        case 10: excludes_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: keyGuid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default:  throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields(int[] fieldNumbers) {
        
        // Applies jdoReplaceField in array order; a bad number stops the loop after earlier fields
        // were replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }
    
    public void jdoProvideField(int fieldNumber) {
        
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException();  }
        // Hands the current value of one field to the StateManager. Positions match
        // jdoReplaceField, and unknown numbers throw IllegalArgumentException.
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
        case 10: jdoStateManager.providedObjectField(this, fieldNumber, excludes_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, keyGuid_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default:  throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields(int[] fieldNumbers) {
        
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }
    
    protected void jdoCopyField(ScopeElementJdo objPC, int fieldNumber) {
        
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException();  }
        // Copies one field directly from objPC without going through any StateManager. In the
        // excludes case both objects end up sharing the same List.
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
        case 10: excludes_ = objPC.excludes_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: keyGuid_ = objPC.keyGuid_;
        return;
        case 13: label_ = objPC.label_;
        return;
        case 14: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 15: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 16: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 17: name_ = objPC.name_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default:  throw new IllegalArgumentException();
        }
    }
    
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        
        ScopeElementJdo other = (ScopeElementJdo) obj;
        // Both objects must share one StateManager, and it must be non-null. These checks run
        // before any field is copied, so a failure leaves this object untouched; an argument of
        // another class fails earlier at the cast.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException();  }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }
    
    public PersistenceManager jdoGetPersistenceManager() {
        
        // A null StateManager means the object is not managed. These queries then return null or
        // false, and the notification methods that follow do nothing.
        if (jdoStateManager == null) { return null; }
        else return jdoStateManager.getPersistenceManager(this);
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
    
    /**
     * Set by jdoReplaceStateManager or jdoNewInstance. While it is null, every accessor and query
     * above works on the plain fields.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read by every static getter and most setters to decide whether the StateManager must be
     * consulted. jdoNewInstance sets it to 1, and jdoReplaceFlags takes it from the StateManager.
     */
    protected transient byte jdoFlags;
    
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        
        // An existing StateManager decides on its own replacement. Only the first assignment, made
        // when none is set, requires the JDOPermission check under an installed SecurityManager.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }
    
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        
        ScopeElementJdoKey o = (ScopeElementJdoKey) oid;
        // Position 19 is pk_, the only key field, so it alone goes into the object id. An object
        // id of another class fails at the cast.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }
    
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        
        ScopeElementJdoKey o = (ScopeElementJdoKey) oid;
        o.pk_ = pk_;
    }
    
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        
        ScopeElementJdoKey o = (ScopeElementJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }
    
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        
        ScopeElementJdoKey o = (ScopeElementJdoKey) oid;
        pk_ = o.pk_;
    }
    
    public Object jdoNewObjectIdInstance(String key) {
        
        return new ScopeElementJdoKey(key);
    }
    
    public Object jdoNewObjectIdInstance() {
        
        return new ScopeElementJdoKey();
    }
    
    /**
     * The getters below share one read pattern. With jdoFlags at or below 0, or with no
     * StateManager, the field is returned directly. Otherwise it is returned directly only when
     * the StateManager reports it loaded, and fetched through the StateManager when it is not.
     */
    public final static String jdoGetCDMSource_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }
    
    /**
     * The setters below share one write pattern. With jdoFlags exactly 0, or with no StateManager,
     * the field is assigned directly. Otherwise the StateManager receives both the old and the new
     * value, and a negative flag, unlike in the getters, still routes the write there.
     */
    public final static void jdoSetCDMSource_(ScopeElementJdo objPC, String val) {
        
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
    
    public final static Integer jdoGetadminState_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }
    
    public final static void jdoSetadminState_(ScopeElementJdo objPC, Integer val) {
        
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
    
    public final static Integer jdoGetbidiFlag_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }
    
    public final static void jdoSetbidiFlag_(ScopeElementJdo objPC, Integer val) {
        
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
    
    public final static String jdoGetbidiFormat_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }
    
    public final static void jdoSetbidiFormat_(ScopeElementJdo objPC, String val) {
        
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
    
    public final static String jdoGetcmdbSource_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }
    
    public final static void jdoSetcmdbSource_(ScopeElementJdo objPC, String val) {
        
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
    
    public final static String jdoGetcontextIp_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }
    
    public final static void jdoSetcontextIp_(ScopeElementJdo objPC, String val) {
        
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
    
    public final static String jdoGetcreatedBy_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }
    
    public final static void jdoSetcreatedBy_(ScopeElementJdo objPC, String val) {
        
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
    
    /**
     * The boolean and primitive accessors use the typed StateManager methods, so no cast or boxing
     * is involved.
     */
    public final static boolean jdoGetdeleted_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }
    
    public final static void jdoSetdeleted_(ScopeElementJdo objPC, boolean val) {
        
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
    
    public final static String jdoGetdescription_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }
    
    public final static void jdoSetdescription_(ScopeElementJdo objPC, String val) {
        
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
    
    public final static String jdoGetdisplayName_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }
    
    public final static void jdoSetdisplayName_(ScopeElementJdo objPC, String val) {
        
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
    
    public final static List jdoGetexcludes_(ScopeElementJdo objPC) {
        
        // Unlike the other getters there is no jdoFlags test. Whenever a StateManager is present
        // the loaded check is made, whatever the flags.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.excludes_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.excludes_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.excludes_);
    }
    
    public final static void jdoSetexcludes_(ScopeElementJdo objPC, List val) {
        
        // Without a jdoFlags test, this setter routes the write through any present StateManager,
        // even when jdoFlags is 0.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.excludes_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.excludes_, val);
    }
    
    public final static String jdoGetguid_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }
    
    public final static void jdoSetguid_(ScopeElementJdo objPC, String val) {
        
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
    
    public final static String jdoGetkeyGuid_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.keyGuid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.keyGuid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.keyGuid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.keyGuid_);
    }
    
    public final static void jdoSetkeyGuid_(ScopeElementJdo objPC, String val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.keyGuid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.keyGuid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.keyGuid_, val);
    }
    
    public final static String jdoGetlabel_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_);
    }
    
    public final static void jdoSetlabel_(ScopeElementJdo objPC, String val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_, val);
    }
    
    public final static String jdoGetlastModifiedBy_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_);
    }
    
    public final static void jdoSetlastModifiedBy_(ScopeElementJdo objPC, String val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_, val);
    }
    
    public final static Long jdoGetlastModifiedTime_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_);
    }
    
    public final static void jdoSetlastModifiedTime_(ScopeElementJdo objPC, Long val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_, val);
    }
    
    public final static String jdoGetmanagedSystemName_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_);
    }
    
    public final static void jdoSetmanagedSystemName_(ScopeElementJdo objPC, String val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_, val);
    }
    
    public final static String jdoGetname_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_);
    }
    
    public final static void jdoSetname_(ScopeElementJdo objPC, String val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_, val);
    }
    
    public final static String jdoGetobjectType_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }
    
    public final static void jdoSetobjectType_(ScopeElementJdo objPC, String val) {
        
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
    
    public final static String jdoGetpk_(ScopeElementJdo objPC) {
        
        // The primary key is returned straight from the field, with no flag test and no
        // StateManager call.
        return objPC.pk_;
    }
    
    public final static void jdoSetpk_(ScopeElementJdo objPC, String val) {
        
        // Writes go through the StateManager whenever one is present, regardless of jdoFlags.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_, val);
    }
    
    public final static int jdoGetpriority_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        // When the field is not loaded, the StateManager's getIntField receives the current value
        // and supplies the one returned.
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }
    
    public final static void jdoSetpriority_(ScopeElementJdo objPC, int val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }
    
    public final static long jdoGetrunId_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        // Runs the same read path with the long variant; the run id has no boxed form, so unset
        // reads as 0.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }
    
    public final static void jdoSetrunId_(ScopeElementJdo objPC, long val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_, val);
    }
    
    public final static String jdoGetsourceToken_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }
    
    public final static void jdoSetsourceToken_(ScopeElementJdo objPC, String val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }
    
    public final static long jdoGetversion_(ScopeElementJdo objPC) {
        
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        // The version is read like the other long field. The constructor sets it from the context,
        // and it is part of every store query by guid.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }
    
    public final static void jdoSetversion_(ScopeElementJdo objPC, long val) {
        
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }
    
    private static final long serialVersionUID = -4815688036403438374L;
    private void writeObject(ObjectOutputStream out) throws IOException {
        
        // ensures that the object is loaded from the data store while it is
        // still managed by its StateManager before it is serialized
        
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
        
        // Only non-transient fields are restored. The object comes back unmanaged, with a null
        // StateManager and flags at 0, so its accessors read the fields directly.
        in.defaultReadObject();
    }
    
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: this class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String key is used as it is. Any other key, null included, is converted with
	 * String.valueOf, so null becomes the text null before a new ScopeElementJdoKey is built.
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
        // Guard for pairs already met in this merge comparison. The nested compareJdo call starts
        // its own map, so pairs recorded here are only checked at this level.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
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

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(ScopeElement obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // overwrite is true and updateNow is false, the same arguments persistJdo uses for a newly
        // created record.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
