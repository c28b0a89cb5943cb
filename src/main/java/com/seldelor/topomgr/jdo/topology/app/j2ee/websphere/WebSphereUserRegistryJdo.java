/*
 * Persists one user registry item of the topology model through JDO and keeps the stored record in
 * step with an in-memory object that implements WebSphereUserRegistry. The static persistJdo entry
 * points compute GUID results for the model object, optionally merge duplicate master records and
 * correlate aliased GUIDs. updateJdoByObj then turns every set attribute into a queued update
 * inside one shared JdoUpdateMap, which is handed to updatePersistentStore as a batch. Lookups
 * check JDOs already queued in that map first, then run JDOQL queries on guid_ and version_, with
 * GuidAliasing mapping aliases to master GUIDs. The rest compares records into nested
 * ObjectCompareResults and implements PersistenceCapable: every persistent field is read and
 * written through static jdoGet/jdoSet accessors that defer to the attached StateManager by the
 * field's index in the sorted jdoFieldNames table.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Vector;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// Persistence-capable JDO implementation of a WebSphere user registry.
public class WebSphereUserRegistryJdo extends BaseJdo implements WebSphereUserRegistry, PersistenceCapable {

    /**
     * Shared by instances and static helpers alike. Most failures in this class are logged here
     * under a localized message key and then either swallowed or turned into
     * AttributeNotSetException or MissingKeyException, so the log is often the only trace of the
     * original cause.
     */
    private static Logger log_ = LogFactory.getLogger(WebSphereUserRegistryJdo.class);

    /**
     * Fully qualified name of the model interface, not of this JDO class. getClassName returns it,
     * and updateJdoByObj passes it to BiDi normalization as the owning class of each attribute.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new JDO that is not yet persistent for the current action. A null rootGuid gets a
     * freshly generated GUID, and any other value is reused as given. persistJdo relies on this
     * for both brand-new records and morph targets that must keep an existing GUID. The primary
     * key is derived from the GUID and the context version, so the same GUID in another version
     * yields a different pk.
     */
    public WebSphereUserRegistryJdo(final Guid rootGuid, final TopologyActionContext ctx) {
        super();

        // No state manager is attached yet and jdoFlags is still 0, so this writes attrPrios_
        // directly and starts the prioritization string out cleared.
        jdoSetattrPrios_(this, null);

        try {
            if (rootGuid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(rootGuid);
            }
            // The pk is built from getGuid, so setGuid must run first. Both setters reach the raw
            // fields directly because no state manager is attached at this point.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request, so a freshly created record already
            // carries this run's values. For existing records persistJdo instead compares both
            // against the request and queues updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // A new record starts undeleted. An existing deleted record is revived later through a
            // queued JdoPrimitiveUpdate, not through this setter.
            setDeleted(false);

            // Only a session that reports a regular user is credited by user name. A missing
            // session, or any session that is not a regular user, is recorded with the literal
            // creator "system".
            if (ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser()) {
                setCreatedBy("system");
            }
            else {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }

            // A new record starts with its last modifier equal to its creator, and with the
            // current wall-clock time in milliseconds as its modification time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            // Any failure is logged and swallowed, such as a context whose request context is
            // null. The constructor then returns normally, and fields not reached keep their
            // defaults, such as a null pk or a version of 0.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * No-argument constructor used by jdoNewInstance and by the static initializer to register a
     * prototype. It sets no GUID, pk or version, so such an instance only becomes meaningful once
     * the state manager replaces its fields or another JDO is copied into it.
     */
    public WebSphereUserRegistryJdo() {
        super();

        jdoSetattrPrios_(this, null);

        setAttrPrioCache();
    }

    public long getVersion() {


        return jdoGetversion_(this);
    }

    /** Internal use only. */
    public void setVersion(long version) {
        jdoSetversion_(this, version);

    }

    public String getPk() {
        return jdoGetpk_(this);
    }

    /** Internal use only. */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }




    /**
     * Reads a primitive flag, so a record that never had it set reads as false instead of
     * throwing, unlike the wrapper-backed attribute getters further down.
     */
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /** Internal use only. */
    public void setDeleted(boolean d) {
        jdoSetdeleted_(this, d);
    }

    /** Mark the object to be deleted. */
    public void delete() {
        // Sets the flag only; no references are removed here, and deleteJdoRefs for this class
        // does nothing either.
        jdoSetdeleted_(this, true);
    }

    /** Mark the object to be deleted. */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the GUID is read. If the GUID is unset, the object stays marked
        // deleted while AttributeNotSetException escapes, and nothing is added to removedGuidSet.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /** Mark the object to be un-deleted. */
    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    public long getRunId() {
        return jdoGetrunId_(this);
    }

    /** Internal use only. */
    public void setRunId(final long id) {
        jdoSetrunId_(this, id);
    }

    public int getPriority() {
        return jdoGetpriority_(this);
    }

    /** Internal use only. */
    public void setPriority(final int priority) {
        jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    /** Internal use only. */
    public void setCreatedBy(final String s) {
        jdoSetcreatedBy_(this, s);
    }

    /** Internal use only. */
    public void setLastModifiedTime(final long l) {
        // Boxes the primitive because lastModifiedTime_ is a Long field that can be null on
        // records stored without it. getAllAttributes and copyJdo pass that field along through
        // the raw accessor.
        jdoSetlastModifiedTime_(this, new Long(l));
    }


    /** Internal use only. */
    public void setLastModifiedBy(final String s) {
        jdoSetlastModifiedBy_(this, s);
    }

    /** Get the objects displayName. */
    public String getDisplayName() throws AttributeNotSetException {
        // The name is produced lazily on first read. When no displayName is stored,
        // generateDisplayName builds one from registryType or the parent's generated name, and the
        // result is kept on this object, so later reads return it without regenerating.
        if (!hasDisplayName()) {
            try {
                // Set name to generated name, and update object context
                jdoSetdisplayName_(this, generateDisplayName());
                // Only an object attached to a persistence manager also gets its stored name
                // updated through updatePersistentObjectJdoName. A transient object keeps the
                // generated name in memory only.
                if (jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                // Every failure here is logged and replaced by a fresh AttributeNotSetException,
                // including the one thrown when no name can be generated, so callers see a single
                // exception type without the cause.
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }

        // After generation this is the purified result of generateDisplayName. Otherwise it is
        // whatever setDisplayName or the store put there.
        return jdoGetdisplayName_(this);
    }

    /** Sets the objects displayName. */
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /** Check if the objects displayName has been set. */
    public boolean hasDisplayName() {
        // Unlike getDisplayName, this never triggers generation, so an object whose name would
        // still be derived on demand reports false.
        return jdoGetdisplayName_(this) != null;
    }

    /** Internal use only. */
    public void setAttrPrios(final String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    /** Internal use only. */
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /** Internal use only. */
    public boolean hasAttrPrios() {
        boolean hasAttrPrios;

        hasAttrPrios = false;

        if (jdoGetattrPrios_(this) != null) hasAttrPrios = true;

        return hasAttrPrios;
    }

    /**
     * Attribute getters of this shape treat a null field as unset and throw
     * AttributeNotSetException instead of returning null. Callers are expected to check the
     * matching has method first, as getAllAttributes and updateJdoByObj do.
     */
    public String getRegistryType() throws AttributeNotSetException {
        if (jdoGetregistryType_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetregistryType_(this);
    }

    public void setRegistryType(final String registryType) {
        jdoSetregistryType_(this, registryType);
    }

    /**
    * Check if the objects registryType has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasRegistryType() {
        // registryType is one of the two keys that sameJdo matches on and the only input to
        // similarJdo, so whether it is set decides whether two registries can be paired.
        return jdoGetregistryType_(this) != null;
    }



    public String getRealm() throws AttributeNotSetException {
        if (jdoGetrealm_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetrealm_(this);
    }

    public void setRealm(final String realm) {
        jdoSetrealm_(this, realm);
    }

    /**
    * Check if the objects realm has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasRealm() {
        return jdoGetrealm_(this) != null;
    }



    public boolean getIgnoreCase() throws AttributeNotSetException {
        if (jdoGetignoreCase_(this) == null) {
            throw new AttributeNotSetException();
        }

        // The stored Boolean is unboxed on return. The null check above is what keeps an unset
        // value from failing here.
        return jdoGetignoreCase_(this);
    }

    public void setIgnoreCase(final boolean ignoreCase) {
        // Boxing lets a null field mean unset. That is why ignoreCase_, limit_, bidiFlag_ and
        // adminState_ are wrapper types even though their getters return primitives.
        jdoSetignoreCase_(this, new Boolean(ignoreCase));
    }

    /**
    * Check if the objects ignoreCase has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasIgnoreCase() {
        return jdoGetignoreCase_(this) != null;
    }



    public String getServerId() throws AttributeNotSetException {
        if (jdoGetserverId_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetserverId_(this);
    }

    public void setServerId(final String serverId) {
        jdoSetserverId_(this, serverId);
    }

    /**
    * Check if the objects serverId has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasServerId() {
        return jdoGetserverId_(this) != null;
    }



    /** Get the objects parent. */
    public WebSphereGlobalSecuritySettings getParent() throws AttributeNotSetException {
        // Returns the stored JDO typed as the model interface it implements.
        // generateDisplayNameWithNamingRule0 casts it back to BaseJdo to ask it for a name.
        if (jdoGetparentWebSphereUserRegistry_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetparentWebSphereUserRegistry_(this);
    }

    /** Set the objects parent. */
    public void setParent(final com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings parent) {


        // The argument must be a WebSphereGlobalSecuritySettingsJdo or null. Any other
        // implementation of the model interface fails this cast with ClassCastException.
        jdoSetparentWebSphereUserRegistry_(this, (WebSphereGlobalSecuritySettingsJdo)parent);
    }

    /**
    * Check if the objects WebSphereGlobalSecuritySettings parent has been set.
    * @return true if the parent has been set.
    */
    public boolean hasParent() {
        // The parent is the second identifying key used by getJdoKeys and sameJdo. With it unset,
        // attribute-based matching against queued JDOs always reports no match.
        return jdoGetparentWebSphereUserRegistry_(this) != null;
    }


    public int getLimit() throws AttributeNotSetException {
        if (jdoGetlimit_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetlimit_(this);
    }

    public void setLimit(final int limit) {
        jdoSetlimit_(this, new Integer(limit));
    }

    /**
    * Check if the objects limit has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasLimit() {
        return jdoGetlimit_(this) != null;
    }




    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }

        // The returned array is a fresh snapshot in list order. An empty list gives an empty array
        // rather than an exception, and changing the array does not touch roles_.
        Role[] r = new com.seldelor.platform.model.topology.process.Role[jdoGetroles_(this).size()];

        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while(iter.hasNext()) {
            r[i] = (com.seldelor.platform.model.topology.process.Role)iter.next();
            i++;
        }

        return r;

    }

    public void setRoles(final com.seldelor.platform.model.topology.process.Role[] roles) {

        // A new Vector replaces the old list instead of clearing it, so a List shared with another
        // JDO through copyJdo is left as it was. roles must not be null.
        jdoSetroles_(this, new java.util.Vector());

        for(int i=0;i<roles.length;i++) {
            // Elements are added as given, so duplicates and null entries in the array are kept,
            // unlike with addRoles, which rejects duplicates.
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
    * Check if the objects roles has been set.
    * @return true if at least one relationship exists.
    */
    public boolean hasRoles() {
        // Reports true as soon as a List exists, even an empty one. An object whose roles were all
        // removed, or that went through removeRoles once, still reports true.
        return jdoGetroles_(this) != null;
    }

    /**
    * Add the given Role to the objects roles.
    * @returns true if the relationship was introduced; false if
    *          the relationship was already there.
    */
    public boolean addRoles(final com.seldelor.platform.model.topology.process.Role obj) {
        // The list is created on the first add. contains relies on the role's equals, so a role
        // equal to one already present is refused. Example: adding r1 twice returns true and then
        // false, leaving a single entry.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new java.util.Vector());
        }
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
    * Removes the given Role from the objects roles.
    * @param obj the com.seldelor.platform.model.topology.process.Role that should be removed.
    * @return true if the relation was removed; false if the Role was not in the objects roles collection.
    */
    public boolean removeRoles(final com.seldelor.platform.model.topology.process.Role obj) {
        // Removing from an unset list first creates an empty one. A removal that finds nothing
        // still leaves hasRoles reporting true afterwards.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new java.util.Vector());
        }
        if (jdoGetroles_(this).contains(obj)) {
            // Vector.remove(Object) drops only the first equal element, so a duplicate added
            // through setRoles survives one removal.
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }




    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(final String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
    * Check if the objects managedSystemName has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }




    /** Returns the Topology object's class name */
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetobjectType_(this);
    }

    /** Sets the Topology object's class name */
    public void setObjectType(final String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    /** Checks if the Topology object's class name is set */
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }




    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }

        // Returns the stored array itself, not a copy, so writing into it changes this JDO's
        // field. updateJdoByObj clones the incoming array before queuing it.
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(final byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
    * Check if the objects extendedAttributes has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }




    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }

        // Unboxed on return. updateJdoByObj branches on the values 1, 2, 3 and 4 of the incoming
        // object's flag.
        return jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(final int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
    * Check if the objects bidiFlag has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }




    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetdescription_(this);
    }

    public void setDescription(final String description) {
        jdoSetdescription_(this, description);
    }

    /**
    * Check if the objects description has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }


    public Guid getCmdbSource() throws AttributeNotSetException {

        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }

        // cmdbSource_ holds a GUID in string form, and each call parses a new Guid. A string that
        // does not parse is logged and reported as unset rather than as a format error.
        try {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }

    }

    /** Internal use only. */
    public void setCmdbSource(final Guid guid) {

        // Stores the string form that getCmdbSource parses back. A null guid fails here with
        // NullPointerException.
        jdoSetcmdbSource_(this, guid.toString());
    }

    /**
    * Check if the objects cmdbSource has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }


    public Guid getGuid() throws AttributeNotSetException {

        // Uses the same string-backed scheme as cmdbSource and parses on every call. A null field
        // and an unparsable one both surface as AttributeNotSetException, which the lookup loop in
        // findJdo skips over.
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }

        try {
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }

    }

    /** Internal use only. */
    public void setGuid(final Guid guid) {

        // The pk built in the constructor is derived from the GUID at that moment. Changing the
        // GUID later through this setter does not change pk_.
        jdoSetguid_(this, guid.toString());
    }

        /**
         * Check if the objects guid has been set.
         *
         * @return true if the attribute has been set.
         */
        public boolean hasGuid() {
            return jdoGetguid_(this) != null;
        }




    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetCDMSource_(this);
    }

    public void setCDMSource(final String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }

    /**
    * Check if the objects CDMSource has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }


    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }

    /** Internal use only. */
    public void setAdminState(final int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    /**
    * Check if the objects adminState has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }



    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(final String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
    * Check if the objects sourceToken has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }



    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetcontextIp_(this);
    }

    public void setContextIp(final String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
    * Check if the objects contextIp has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }




    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetlabel_(this);
    }

    public void setLabel(final String label) {
        jdoSetlabel_(this, label);
    }

    /**
    * Check if the objects label has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }


    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }

        // A format stored here takes precedence in updateJdoByObj over both the incoming object's
        // format and the request's format.
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(final String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
    * Check if the objects bidiFormat has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }



    /**
    * JDO generated
    */
    private static int jdoInheritedFieldCount;

    /**
    * JDO generated
    */
    private static String[] jdoFieldNames;

    /**
    * JDO generated
    */
    private static Class[] jdoFieldTypes;

    /**
    * JDO generated
    */
    private static byte[] jdoFieldFlags;

    /**
    * JDO generated
    */
    private static Class jdoPersistenceCapableSuperclass;

    /**
    * JDO generated
    */
    private static final long serialVersionUID = -8300725760416016956L;

    /**
    * JDO generated
    */
    protected transient StateManager jdoStateManager;

    /**
    * JDO generated
    */
    protected transient byte jdoFlags;

    // Lazily resolved class references used by the field type table.
    static Class class$Ljava$lang$String;
    /**
     * These statics cache Class objects that class$ resolves the first time the static initializer
     * needs each type, so each type name is looked up with Class.forName only once.
     */
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo;

    /**
     * Persistent state. The state manager addresses each field by its index in the sorted
     * jdoFieldNames table, not by this declaration order. Code should go through the jdoGet/jdoSet
     * accessors so loading and change tracking happen. Wrapper-typed fields use null to mean
     * unset.
     */
    public long version_;
    public java.lang.String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public java.lang.String createdBy_;
    public java.lang.Long lastModifiedTime_;
    public java.lang.String lastModifiedBy_;
    public java.lang.String displayName_;
    public java.lang.String attrPrios_;
    public java.lang.String registryType_;
    public java.lang.String realm_;
    public java.lang.Boolean ignoreCase_;
    public java.lang.String serverId_;
    /**
     * Reference to the owning security settings JDO. updateJdoByObj queues this link together with
     * an addition to the parent's userRegistries list.
     */
    public com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo parentWebSphereUserRegistry_;
    public java.lang.Integer limit_;
    /**
     * List of role JDOs. getRoles exposes it as an array, and the persist path replaces it as a
     * whole through a JdoArrayUpdate.
     */
    public java.util.List roles_;
    public java.lang.String managedSystemName_;
    public java.lang.String objectType_;
    /**
     * Opaque bytes stored as given. compareJdoForMerge compares them by content with
     * Arrays.equals, and compareJdo leaves them out.
     */
    public byte[] extendedAttributes_;
    public java.lang.Integer bidiFlag_;
    public java.lang.String description_;
    public java.lang.String cmdbSource_;
    /**
     * String form of the object's GUID. Together with version_ it is the basis of the JDOQL
     * lookups in getJdoByGuidInternal and versionedJdoExists.
     */
    public java.lang.String guid_;
    public java.lang.String CDMSource_;
    public java.lang.Integer adminState_;
    public java.lang.String sourceToken_;
    public java.lang.String contextIp_;
    public java.lang.String label_;
    public java.lang.String bidiFormat_;


    /**
    * JDO generated
    */
    static {

        // start code block for setup code

        jdoFieldNames = (new String[] {
        "CDMSource_",
        "adminState_",
        "attrPrios_",
        "bidiFlag_",
        "bidiFormat_",
        "cmdbSource_",
        "contextIp_",
        "createdBy_",
        "deleted_",
        "description_",
        "displayName_",
        "extendedAttributes_",
        "guid_",
        "ignoreCase_",
        "label_",
        "lastModifiedBy_",
        "lastModifiedTime_",
        "limit_",
        "managedSystemName_",
        "objectType_",
        "parentWebSphereUserRegistry_",
        "pk_",
        "priority_",
        "realm_",
        "registryType_",
        "roles_",
        "runId_",
        "serverId_",
        "sourceToken_",
        "version_"
        });


        // One type per entry of jdoFieldNames, in the same order. deleted_, priority_, runId_ and
        // version_ use the primitive TYPE constants, and the rest resolve through class$. Adding
        // or reordering a field means editing both tables, every switch below and the numeric
        // offsets in the accessors together.
        jdoFieldTypes = (new Class[] {
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        Boolean.TYPE,
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$L$B != null ? class$L$B : (class$L$B = class$("[B"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long"))),
        (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        Integer.TYPE,
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
        Long.TYPE,
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
        Long.TYPE
        });


        // One flag byte per field, in the same order as the name and type tables, handed unchanged
        // to JDOImplHelper.registerClass.
        jdoFieldFlags = (new byte[] {
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)26,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)26,
        (byte)24,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)10,
        (byte)21,
        (byte)21,
        (byte)21,
        (byte)21
        });


        // Registers the field metadata and a prototype instance with JDOImplHelper so the JDO
        // runtime can create instances through jdoNewInstance. jdoPersistenceCapableSuperclass is
        // never assigned in this class, so it is passed as null.
        JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo"))),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new WebSphereUserRegistryJdo());

        // end code block for setup code

    }

  /**
   * Returns every stored instance for the context's version through BaseJdo.getAll.
   * excludeSubclass is passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(WebSphereUserRegistryJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Same as getAll, but limited to records carrying the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(WebSphereUserRegistryJdo.class, ctx.getVersion(),
                                   ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates version-scoped cleanup of this class to BaseJdo.gcJdo with the whole context.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    BaseJdo.gcJdo(WebSphereUserRegistryJdo.class, ctx.getVersion(), ctx);
  }

  /*
   * Map Creator
   */

  /**
   * Returns a map of all of the attributes of the object,
   * where the Map key is the attribute name and the value is the Java Object
   * attribute value.
   */
  public Map getAllAttributes() {
    // Keys are model attribute names without the trailing underscore. deleted, version,
    // lastModifiedBy, createdBy and lastModifiedTime are always present, the last three possibly
    // as null. Every other attribute appears only when its has method reports it set, so the catch
    // blocks only log. pk, runId, priority and attrPrios are never included.
    Map m = new HashMap(13);
    // getDeleted() does not throw an AttributeNotSetException
    // it simply returns its current value.  If not set, it is false
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try {
      if (hasRegistryType()) m.put("registryType", getRegistryType());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasRealm()) m.put("realm", getRealm());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasIgnoreCase()) m.put("ignoreCase", new Boolean(getIgnoreCase()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasServerId()) m.put("serverId", getServerId());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasParent()) m.put("parent", getParent());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLimit()) m.put("limit", new Integer(getLimit()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasRoles()) m.put("roles", getRoles());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasObjectType()) m.put("objectType", getObjectType());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // hasDisplayName is checked first, so building this map never triggers display name
      // generation or a write to the store.
      if (hasDisplayName()) m.put("displayName", getDisplayName());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasExtendedAttributes()) m.put("extendedAttributes", getExtendedAttributes());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    m.put("lastModifiedBy", getLastModifiedBy());
    try {
      if (hasDescription()) m.put("description", getDescription());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // The value is a parsed Guid. A stored string that does not parse makes getCmdbSource throw,
      // and the key is simply left out after logging.
      if (hasCmdbSource()) m.put("cmdbSource", getCmdbSource());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    m.put("createdBy", getCreatedBy());
    try {
      if (hasGuid()) m.put("guid", getGuid());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCDMSource()) m.put("CDMSource", getCDMSource());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAdminState()) m.put("adminState", new Integer(getAdminState()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasSourceToken()) m.put("sourceToken", getSourceToken());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasContextIp()) m.put("contextIp", getContextIp());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLabel()) m.put("label", getLabel());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // The Long is stored as held, including null when no modification time was ever set, instead
    // of going through the primitive getter.
    m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    return m;
  }

  /* displayName Generator */

  /**
   * Generates the DisplayName for this object
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    // Naming rule: a non-empty registryType alone becomes the name. Otherwise the name falls back
    // to generateDisplayNameWithNamingRule0, and an empty fallback throws
    // AttributeNotSetException. Example: registryType "LDAP" gives "LDAP" whatever the parent is.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;

    disabled = false;
    
    if (this.hasRegistryType()) {
      str = "" + this.getRegistryType();
    } else {
      attrNotSet = true;
    }

    //there has to be at least one valid attribute
    if (attrNotSet || str == null || str.equals("")) {
     //some attributes are not set or null
      log_.debug("attribute registryType not set");

      // This branch is reached only when registryType is unset or empty. Inside the fallback the
      // registryType step therefore appends nothing, and the result is the parent's generated name
      // or an empty string.
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }

    } else {
      /**
       *  valid attribute and not empty string
       */
      name = name + str;
    }

    // Both branches go through purifyString with limit 192, the same call getJdoKeys and
    // updateJdoByObj apply to registryType, so generated names and stored attribute text are
    // processed alike.
    name = purifyString (name, 192);

    return name;
  }

  // Generate displayName from the parent's displayName and the registryType
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    // Builds the parent's name, then ":" and registryType, each part only when present and
    // non-empty. Example: parent name "Sec1" with registryType "LDAP" gives "Sec1:LDAP", and no
    // parent with registryType "LDAP" gives ":LDAP".
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    
    boolean disabledExist = false;
    disabled = false;
    
    if (this.hasParent()) {
      // Asks the parent JDO to generate its own name rather than reading its stored displayName,
      // so the parent's naming rule is applied recursively. The cast requires the parent to be a
      // BaseJdo.
      str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    
    if (disabled && ! disabledExist) {
        log_.debug("attribute parent is disabled and not set");
    } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
      // A missing or empty part is only logged. The method still returns whatever it has built,
      // possibly an empty string, and leaves the decision to throw to generateDisplayName.
      log_.debug("attribute parent not set or null value");

      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + str;
    }

    disabled = false;
    attrNotSet = false;
    
    // A parent whose name is empty yields ":LDAP".
    if (this.hasRegistryType()) {
      str = "" + this.getRegistryType();
    } else {
      attrNotSet = true;
    }
    
    if (disabled && ! disabledExist) {
        log_.debug("attribute registryType is disabled and not set");
    } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute registryType not set or null value");

      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + ":" + str;
    }

    return name;
  }

  /* Persist methods */

  /**
   * Persists a WebSphereUserRegistry, and all of the attributes and objects it depends on
   * @param WebSphereUserRegistry obj to persist
   * @return the persisted object and all of its attributes
   * @exception MissingKeyException is thrown if a needed key (usually on a peer) is not present
   * @exception GuidExistsException is thrown if a new peer GUID is generated, but one also exists
   */
  public static WebSphereUserRegistryJdo persistJdo(WebSphereUserRegistry obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException,  GuidExistsException {

    // Starts with an empty source-token map, for callers that do not need to read back the
    // token-to-GUID entries collected during the persist.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, TopologyActionContext)");
    WebSphereUserRegistryJdo returnValue = null;

    // now call the persistJdo which takes a Map as a parameter
    returnValue = WebSphereUserRegistryJdo.persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, TopologyActionContext)");
    return returnValue;
  }


  /**
   * Persists a WebSphereUserRegistry, and all of the attributes and objects it depends on
   * @param WebSphereUserRegistry obj to persist
   * @return the persisted object and all of its attributes
   * @exception MissingKeyException is thrown if a needed key (usually on a peer) is not present
   * @exception GuidExistsException is thrown if a new peer GUID is generated, but one also exists
   */
  public static WebSphereUserRegistryJdo persistJdo(WebSphereUserRegistry obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {

    // Top-level persist. It resolves GUIDs, optionally merges duplicate masters, queues all work
    // for obj and its dependencies into one JdoUpdateMap, hands that map to updatePersistentStore,
    // and finally writes GUID aliases. stknGuidMap gains a source-token-to-GUID entry for each
    // object processed.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, Map, TopologyActionContext)");
    
    // The naming utility comes from a shared helper. It computes the GUID results for obj and
    // everything obj depends on, for the context version.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Receives dependency information from computeGuidResults. It is not read again in this
    // method.
    HashMap dependencyMap = new HashMap(13);

    // Holds work for this unit - example: is this a new or existing object
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // Holds resolved guids for the object
    List guidMap = null;
    try
    {
        // guidMap is a List of GuidResult entries covering obj and its dependencies, and every
        // later lookup uses it. If this call throws, the catch below stops the persist before
        // anything is queued.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap,  ctx.getVersion());
        
        // Merging runs only when both reconciliation switches are on. With either switch off,
        // several masters for one object are left as they are.
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
        {
            // Collate all of the master guids together
            List masterGuids = BaseJdo.getGuidMasters(obj,guidMap);
            
            // If there is more than one master, call the merge utility
            if (masterGuids != null && masterGuids.size()>1)
            {
              // Retrieve JDOs for each of the masters
              ArrayList masterJdos = new ArrayList();
              Guid aMasterGuid;
              // Collects one JDO per master GUID, possibly null when a master has no stored
              // record. Index i of masterJdos matches index i of masterGuids.
              for(int i=0; i<masterGuids.size(); i++) {       
                  aMasterGuid = ((Guid)masterGuids.get(i));
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }
              
              // When no durable master can be chosen, the merge is skipped entirely and the GUID
              // order is left unchanged.
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              if (durableJdo != null) {
      
              // This creates a list of JDOs not containing the durable master
              masterJdos.remove(durableJdo);
              
              // reorder guidList on GuidResult for object being processed
              GuidResult gResult = BaseJdo.getGuidResult(guidMap,obj);
              // This is the GuidResult for obj itself. Its list is edited in place, so the reorder
              // below is seen by every later use of guidMap.
              List guids = gResult.getGuidList();
              
              // Remove durable master from guidList and then reinsert it in position 0
              Guid durableGuid = durableJdo.getGuid();
              // Moves the durable master to the front. Example: list [A, B, C] with durable B
              // becomes [B, A, C]. If B was absent, remove does nothing and B is still inserted
              // first.
              guids.remove(durableGuid);
              guids.add(0,durableGuid);
      
              // Merge each transient master into the Durable master
              BaseJdo transientJdo;
              // Every remaining master is merged into the durable one, with updates queued in
              // updateMap, so the merges reach the store together with the rest of this persist.
              for(int i=0; i<masterJdos.size(); i++)
              {
                transientJdo = (BaseJdo) masterJdos.get(i);
                
                // Skip masters for which no JDO was found
                if (transientJdo != null)
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
              }
            }
        }
        
        // With aliasing enabled, the GUIDs in guidMap are correlated before anything is persisted.
        // The alias rows themselves are written after the store update, through updateGuids.
        if (props.getTopomgrGuidAliasing())
        {
           // need to correlate guids for obj
           correlateGuids(guidMap, ctx.getVersion()); 
        }
    }
    catch(Throwable ex)
    {
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // now call the persistJdo which takes a List of Guids as a parameter
    WebSphereUserRegistryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Now that work is mapped out, need to go through and persist this work
    updatePersistentStore( updateMap, ctx, stknGuidMap);
    
    // Now apply any redundant Guids
    log_.debug("Updating GUIDs");    
    if (props.getTopomgrGuidAliasing())
    {
      // Takes a raw JDBC connection from the Kodo persistence manager for the alias update. It is
      // closed in the finally block even when updateGuids throws, and a failing close is only
      // logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try
      {
        updateGuids(guidMap, conn);
      }
      finally
      {
         try
         {
            conn.close();
         }
        catch(Exception ex)
        {
            log_.error("Unexpected error", ex);  
        }
      }
    }      
    log_.debug("Updating GUIDs - done"); 

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, Map, TopologyActionContext)");
    
    // May be null when the final lookup in the recursive persistJdo found no usable JDO. The
    // queued work has been handed to the store regardless.
    return jdo;
  }
  
  /**
   * Persists an WebSphereUserRegistry, and all of the attributes and objects it depends on
   *
   * The guidMap contains the GUIDs for this WebSphereUserRegistry in position 0, and
   * for each of its peers following it. The objOnStack is a set which contains
   * objects which are being processed further up the call path.
   *
   * @param obj CI being processed
   * @param guidMap List of GUIDs for the object being processed
   * @param objOnStack Objects anywhere up the call path
   * @param updateMap Map for work - examples: new guids created, attributes to match
   * @return the persisted object and all of its attributes
   * @exception GuidExistsException is thrown if a new peer GUID is generated, but one also exists
   */
  public static WebSphereUserRegistryJdo persistJdo(WebSphereUserRegistry obj, List guidMap, TopologyActionContext ctx, Set objOnStack, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {


    // Stays null for a new object. For an existing one it carries the stored attribute
    // prioritization string into updateJdoByObj.
    String attrPriosFromDb = null;

    // persist all attribute of peer type that are not yet persisted.
   
    try {
      // The parent is persisted before updateJdoByObj runs, and updateJdoByObj then looks the
      // parent JDO up with findJdo. A parent with unreadable attributes is logged and skipped,
      // while a GUID conflict aborts the whole persist.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, objOnStack, updateMap, stknGuidMap);
      }

    } catch (AttributeNotSetException ex) {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }


      ctx.getAuditLog();
      ctx.getPersistenceManager();

      WebSphereUserRegistryJdo jdo;
      // Looks first among JDOs already queued in updateMap, then in the store through the master
      // GUID. An object met twice in one persist therefore resolves to the same JDO.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // 0.) Does not exist yet
      // Create it with the guid at position 0

      if (existingJdo == null) {
        // A new object takes the top GUID from guidMap as its identity. Without one no key exists,
        // and the persist fails with MissingKeyException.
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
        }
        jdo = new WebSphereUserRegistryJdo(masterGuid, ctx);
        
        //save in stknGuidMap
        try {
           // Records the GUID under the object's source token, replacing any earlier GUID for the
           // same token. Objects without a token are collected together in one Set stored under
           // the key "".
           if(obj.hasSourceToken()){
             stknGuidMap.put(obj.getSourceToken(), masterGuid);              
           
           } else {

              if(stknGuidMap.containsKey("")){
                   Set s = (Set) stknGuidMap.get("");
                   s.add(masterGuid);
                   stknGuidMap.remove("");
                   stknGuidMap.put("", s);
              }else{
                   Set s = new HashSet();
                   s.add(masterGuid);
                   stknGuidMap.put("", s);            
              }
           }
         } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}
        
        // Registering a JdoNewUpdate marks this JDO as new in updateMap. The attribute updates
        // that follow are queued against it in the same map.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        //  actually copy in all of the attributes - even for new object
        try {
              jdo.updateJdoByObj(obj, guidMap, ctx, objOnStack, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
        }

      }
      else {
        // 1.) Exists already
        // 1b) Make sure that its Deleted flag is turned off
        // 1c) Make sure the run id is set to this run
        // 1d) Make sure the priority is set to this run

        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        //Get attr prios from persistence storage
        if (existingJdo != null && existingJdo.hasAttrPrios()) {
           // The stored prioritization string lets updateJdoByObj decide, attribute by attribute,
           // whether the incoming data source may overwrite the stored value.
           attrPriosFromDb = existingJdo.getAttrPrios();
           if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);   
        }        

        //save in stknGuidMap
        try {
           if(obj.hasSourceToken()){
             stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); 
           
           } else {

              if(stknGuidMap.containsKey("")){
                   Set s = (Set) stknGuidMap.get("");
                   s.add(existingJdo.getGuid());
                   stknGuidMap.remove("");
                   stknGuidMap.put("", s);
              }else{
                   Set s = new HashSet();
                   s.add(existingJdo.getGuid());
                   stknGuidMap.put("", s);              
              }
           }
         } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}
      
        
        // Seeing the object again revives a deleted record, through a queued update rather than a
        // direct write to the field.
        if (existingJdo.getDeleted()) {
           updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // Priority only moves to a smaller number. A stored 5 with a request of 3 queues an update
        // to 3, while a request of 7 leaves 5 in place.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        // The exact class or a subclass is updated in place. A superclass record is morphed into
        // this class in the next branch, and a record of any other class is only logged.
        if(WebSphereUserRegistryJdo.class.isAssignableFrom(existingJdo.getClass())) {

          //  Actually update the values of all of the attributes if it is the correct type
          try {
            ((WebSphereUserRegistryJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, objOnStack, updateMap, stknGuidMap, attrPriosFromDb);
          } catch(GuidExistsException ex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  throw ex;
          }
          // Update the run id if object found and no wrong class
          if (existingJdo.getRunId() !=  ctx.getRequestContext().getRunId()) {
              // The run id is refreshed only on this branch. A morphed record gets the run id from
              // the new JDO's constructor, and an unrelated class keeps its old one.
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
          }

        } else if(existingJdo.getClass().isAssignableFrom(WebSphereUserRegistryJdo.class)) {

          // The existing object is of a super class of this one.
          // Create a new object with the same attribute values as "obj",
          // but with a pk identical to the object being morphed.
          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
          try {
            // The replacement keeps the existing GUID and pk, so it takes over the stored
            // identity, while version, run id and priority come from the current context.
            jdo = new WebSphereUserRegistryJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
          } catch (AttributeNotSetException ex) {
            // can't happen - already found existingJdo
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            throw new MissingKeyException();
          }

          // Copy all information from the JDO on the master side to the Results JDO we created
          existingJdo.copyJdo(jdo, updateMap);
          
          // And Update the old object for all of the that has now moved to the new object
          morphJdo(existingJdo, jdo, updateMap);

          //  Actually update the values of all of the attributes if it is the correct type
          try {
                // Copying and morphing happen before this call, so the incoming model values are
                // applied on top of the old record's values, not the other way round.
                jdo.updateJdoByObj(obj, guidMap, ctx, objOnStack, updateMap, stknGuidMap, attrPriosFromDb);
          } catch(GuidExistsException ex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
          }
        } else {
            //existingJdo is of an unrelated class; it is neither updated nor morphed
            try {
              // Nothing beyond the earlier no-op, undelete and priority updates is queued for such
              // a record. The final lookup below can then return this foreign JDO, and the cast
              // there fails.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] {existingJdo.getGuid().toString(),"WebSphereUserRegistryJdo",existingJdo.getClass().getName()}));
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}
          }
      }

      // 2.) Confirm that there was no problem with rolling up priorities and returning changes.
      //
      //  I.e. this will be correct if priorities are evaluated up the stack, but let's
      //  double check in case a path is detected where this is not true.
      //

      WebSphereUserRegistryJdo objToReturn = null;
      BaseJdo bjdo = null;
      try
      {
          // Lookup in updateMap via it's pk
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          // Repeats the lookup against the now filled updateMap. A JDO of another class fails this
          // cast and is reported as a GUID conflict in the catch.
          objToReturn = (WebSphereUserRegistryJdo) bjdo;
      }
      catch(ClassCastException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // the JDO found for obj is of a different class
          try
          {
            // The found JDO's GUID is read before the conflict is raised. If it cannot be read,
            // the failure is logged and the method falls through with a null result instead of
            // throwing.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
          catch(AttributeNotSetException iex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          }
          catch(GuidExistsException iex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
              throw iex;
          }
      }

      if (objToReturn == null || ! (objToReturn instanceof WebSphereUserRegistryJdo)) {
        // findJdoTest repeats the lookup with sameJdoTest, which logs each mismatching attribute
        // with a stack trace. Its result is discarded, and this method still returns null.
        findJdoTest(obj, ctx, updateMap);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"WebSphereUserRegistryJdo"}));
      }

    return objToReturn;
  }



  public static WebSphereUserRegistryJdo persistJdo3(WebSphereUserRegistry obj, TopologyActionContext ctx, Map stknGuidMap)
  throws AccessException, MissingKeyException,  GuidExistsException {
    // Same as the persistJdo that takes a map, but with a caller-supplied token map the caller can
    // read afterwards. The map comes after the context here, the reverse of persistJdo(obj, map,
    // ctx).
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, TopologyActionContext, Map");
    WebSphereUserRegistryJdo returnValue = null;

    // now call the persistJdo which takes a Map as a parameter
    returnValue = WebSphereUserRegistryJdo.persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, TopologyActionContext, Map");
    return returnValue;

  }

  /*
   * Find methods
   */

  /**
   * Returns the JDO associated with this object.  This is typically used by a CDM action
   * to quickly retrieve an already persisted object
   * @param obj the object whose GUID is looked up
   * @param ctx Transaction coontext for this action
   * @return the object's JDO version, or null if the object has no guid
   */
  public static BaseJdo getJdoByGuid(WebSphereUserRegistry obj, TopologyActionContext ctx) {
     // Uses only the GUID already set on the model object, without computing GUID results. An
     // object without a GUID gives null, and alias resolution happens in getJdoByGuid(Guid, ctx).
     try {
      if (obj.hasGuid() && obj.getGuid() != null) {
       return getJdoByGuid(obj.getGuid(), ctx);
      }
     } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

     return null;
  }

	public static BaseJdo getJdo(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		// get the GUID of the object

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Resolves the master GUID from freshly computed GUID results and loads that record from
		// the store. Unlike findJdo, it never looks at JDOs queued in updateMap.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// A failure in GUID computation is logged and treated as not found, rather than as a
			// missing key.
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master but a top GUID means obj has a key but no stored record yet, so the result is
		// null. No top GUID at all means obj cannot be identified, and MissingKeyException is
		// thrown.
		if (masterGuid == null) {
			/* Even the topGuid cannot be resolved, we cannot handle this guid */
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    return null;
		}
	}

	/**
	 * @param guid - Guid of the object to find
	 * @param ctx - TopologyActionContext
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx ) {
		// Maps the given GUID to its master through GuidAliasing before querying, so callers may
		// pass any GUID recorded as an alias. Every failure, including failing to obtain a
		// connection, is logged and reported as null.
		Connection conn = null;
		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		    Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
		    if (master == null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo not found : " + guid);
				    return null;
		    }	    


			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			// Closing runs on every path. Any exception from close, including when no connection
			// was obtained, is logged and ignored.
			try {
	    	    conn.close();
	        } catch (Exception ex) {
	          log_.error("Unexpected error", ex);
	        }
		}
	}

	/**
	 * @param guid - Guid of the object to find
	 * @param ctx - TopologyActionContext
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

		// Queries exactly one record by GUID and version, without alias resolution, so the caller
		// must pass a master GUID. The GUID is bound as a declared String parameter, while the
		// version is written into the filter as a literal. Example for version 3: guid_ == param1
		// && version_ == 3.
		try {

			// Form query
			String filter = "guid_ == param1" + " && " +
				            "version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			// Run query
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
						WebSphereUserRegistryJdo.class, ctx.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo not found - " + filter);
				return null;
			}

		} catch (Exception ex) {
		    // Query errors are logged and reported as null, the same as no match, so callers
		    // cannot tell the two apart.
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}

	}

	/**
	 * Lookup order: first JDOs of any class already queued in updateMap whose GUID equals the top
	 * GUID, then the stored record of the master GUID. Matching any class is what lets persistJdo
	 * detect superclass records to morph and records of foreign classes.
	 */
	public static BaseJdo findJdo(WebSphereUserRegistry obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		// Find the top Guid

		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Try to find a matching jdo object for the object in the jdomap

		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
			    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			    // A queued JDO without a readable GUID cannot match. It is skipped instead of
			    // ending the search.
			    continue; // continue with next j
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			// Without a master GUID there can be no stored record yet, so this is a plain miss,
			// not a missing key.
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Attribute-based lookup that needs no guidMap: it matches on registryType and the parent
	 * instead of GUID lists. A missing key from the specific lookup is rethrown with the model
	 * class name as message, and a plain miss gives null.
	 */
	public static BaseJdo findJdo(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		boolean missingKey = false;

		//try - find specific jdo *************************************************

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true; // continue
		}

		//no jdo found so far - either because key child not found or because of no match

		if (missingKey) {
			throw new MissingKeyException(WebSphereUserRegistry.class.getName());
		} else {
			return null; // no match
		}
	}

	/**
	 * Keys are built once from obj. Queued JDOs of this class are then matched with sameJdo, and
	 * only when none matches is the store consulted through getJdo, which can itself throw
	 * MissingKeyException.
	 */
	public static BaseJdo findSpecificJdo(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		Map objKeys = null;

		try {

			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);
			// check if matching jdo exists in jdo map
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
				BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof WebSphereUserRegistryJdo) && ((WebSphereUserRegistryJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			// check if matching jdo exists in database
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			//not found
			return null;

		} finally {
			// The key map is cleared on every exit, including a thrown MissingKeyException,
			// dropping its references to parent JDOs.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	// Find Jdo (testing) **********************************************************

	// Variants of the lookup that check the model attributes against the stored jdo values.
	public static BaseJdo findJdoTest(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		//try - find specific jdo *************************************************

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		// Unlike findJdo, this path does not catch MissingKeyException, so a missing key reaches
		// the caller unchanged.
		if (jdo != null) {
			return jdo;
		}

		return null; // no match
	}

	public static BaseJdo findSpecificJdoTest(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		//check for specific jdo ************************************************

		Set updatedJdos = updateMap.getJdos();

		// check if matching jdo exists in jdo map
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
		  // Queued JDOs are checked with sameJdoTest, which only compares attributes obj actually
		  // has. A queued JDO can therefore match an obj with fewer attributes set.
		  BaseJdo j = (BaseJdo)iter.next();
		  if ((j instanceof WebSphereUserRegistry) && ((WebSphereUserRegistryJdo)j).sameJdoTest(obj, ctx, updateMap)) {
		    return j;
		  }
		}

		// check if matching jdo exists in database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
		  return jdo;
		} else {
		  return null;
		}
	}

	// Same Jdo **************************************************************************************

	public boolean sameJdo(WebSphereUserRegistry obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Both identifying keys, registryType and the parent JDO, must be present in objKeys and
		// equal the value findLatestValue returns for this JDO given updateMap. Example: keys
		// {registryType "LDAP", parent P} match only a JDO whose looked-up registryType is "LDAP"
		// and whose parent compares equal to P under jdoCompare.
		boolean notSame = false;

		// a missing key value counts as no match
		//compare 'registryType'
		if (notSame == false) {
			if (objKeys.get("registryType") != null) {
				String objVal = (String)objKeys.get("registryType");
				String jdoVal = (String)findLatestValue(this, "registryType", jdoGetregistryType_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		//compare 'parent'
		if (notSame == false) {
			// getJdoKeys stores the parent under "parentWebSphereUserRegistry", while
			// findLatestValue is asked for the attribute name "parent". Both spellings must stay
			// in step with those methods.
			if (objKeys.get("parentWebSphereUserRegistry") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereUserRegistry");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebSphereUserRegistry_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		//return result

		if (!notSame) return true;
		return false;
	}

	// Same Jdo (testing) **************************************************************************************

	public boolean sameJdoTest(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

		// Diagnostic counterpart of sameJdo. Attributes unset on obj are not compared, so they
		// never cause a mismatch, while each real mismatch is logged with a new Exception to
		// capture the call stack. The parent is looked up afresh with findJdo instead of coming
		// from a prepared key map.
		boolean notSame = false;

		//compare 'registryType'
		if (notSame == false) {
			try {
				if (obj.hasRegistryType()) {
					String objVal = purifyString(obj.getRegistryType(), 192);
					String jdoVal = (String)findLatestValue(this, "registryType", jdoGetregistryType_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
			    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", "registryType"}), new Exception());
			    // An attribute that has reported set but cannot be read counts as a mismatch, so
			    // the check fails rather than matching on missing data.
			    notSame = true;
			}
		}

		//compare 'parent'
		try {
			if (!notSame) {
				if (obj.hasParent()) {
					BaseJdo objVal = WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebSphereUserRegistry_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", jdoVal, objVal}), new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", "parent"}), new Exception());
		    notSame = true;
		}

		//return result

		if (!notSame) return true;
		return false;
	}

	public static Map getJdoKeys(WebSphereUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Produces at most two keys. An attribute that is unset or unreadable, or for the parent
		// cannot be resolved, is left out, which makes sameJdo report no match. registryType is
		// purified the same way as in updateJdoByObj, so keys compare like stored values.
		Map keys = new HashMap(13);

		try {
			if (obj.hasRegistryType()) {
				keys.put("registryType", 
					purifyString(obj.getRegistryType(), 192));
			}
		} catch (AttributeNotSetException ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", "registryType"}), new Exception());
		}

		try {
			if (obj.hasParent()) {
				// The value can be null when the parent's own lookup finds nothing. sameJdo treats
				// a null value the same as a missing key.
				keys.put("parentWebSphereUserRegistry", 
					WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
		    // A parent that cannot be keyed is logged and left out rather than propagated.
		    // findSpecificJdo then continues and falls back to getJdo.
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;
	}

	// Similar Jdo ************************************************************************************

	/**
	 * @param obj the Jdo to compare with
	 * @return boolean whether the Jdo and this object has similar values
	 */
	public boolean similarJdo(WebSphereUserRegistryJdo obj) {
		// Similarity is registryType equality with both sides set. Example: "LDAP" against "LDAP"
		// is similar, "LDAP" against null is not, and null against null is not either.
		if (obj == null) return false;

		boolean notSimilar = false;

		//compare 'registryType'
		if (!notSimilar) {
			if ((jdoGetregistryType_(this) != null && jdoGetregistryType_(obj) != null && !jdoGetregistryType_(this).equals(jdoGetregistryType_(obj))) 
				|| (jdoGetregistryType_(this) == null || jdoGetregistryType_(obj) == null))
				notSimilar = true;
		}

		//return result

		if (!notSimilar) return true;
		return false;
	}

  /**
   * Turns every attribute set on obj into a queued update on this JDO inside updateMap; nothing
   * goes through the setters. attrsThatWereSet and classNames come from updateMap, so entries
   * build up across all objects in one persist. apc_, when present, decides per attribute whether
   * the incoming data source may overwrite the stored one.
   */
  public void updateJdoByObj(WebSphereUserRegistry obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

    //attrsThatWereSet map can be later compared with values from the db
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

    // classNames array is to be provided to and filled by the attribute prioritization ctrl class
    ArrayList classNames = updateMap.getClassNames();
   
    // add name of class that calls the attr prio class
    classNames.add(WebSphereUserRegistry.class.getName());

    // get the MSS GUID 
    Guid mssGuid = ctx.getMssGuid();

    //init 'incomingDataSourceId'
    int incomingDataSourceId = -99999;

    // init the HashMap attrsAndDataSourcesInDb
    HashMap attrsAndDataSourcesInDb = new HashMap(); 

    // Without apc_, every attribute is written and incomingDataSourceId keeps its initial -99999,
    // which is then the value recorded for each written attribute.
    if(apc_!=null){
      // convert mssGuid to data source id
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      // parse the attrPriosFromDb string from the JDO into a map object
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
      
    // if this object has been updated already, do not put it aboard again
    if (processedObjs.contains(obj)) {
      // An object already handled in this persist is skipped. processedObjs is passed on through
      // persistOther, so a chain of persists that leads back to obj stops here. classNames has
      // already been extended even when the object is skipped.
      return;
    }
    
    // add all update operations to the updateMap.

    try {

      // BiDi transformation
      //====================>     
      String bidiFormat = null;
      // endLookup marks that the flag on obj has already settled the format. bidiTransform starts
      // true and is cleared by flags 3 and 4, or by a request that carries no format.
      boolean endLookup = false;
      boolean bidiTransform = true;

      // Check bidi format of JDO already in database
      if (hasBidiFormat()) {
         bidiFormat = getBidiFormat();
      }

      // Check the bidiFlag on the incoming model object (bidi decision)
      if (obj.hasBidiFlag()) {
         // Flag 2 adopts obj's own format when none is stored, 1 asks BiDiEngine to detect one,
         // and 3 or 4 turn transformation off. Any other value leaves endLookup false, so the
         // request context decides below.
         int bidiFlag = obj.getBidiFlag();

         // Bi-directional transformation (normalization) required
         if (bidiFlag == 2) {
            endLookup = true;
            if (bidiFormat == null) {
               if (obj.hasBidiFormat()) {
                  bidiFormat = obj.getBidiFormat();
               }
            }
         }
         // Attempt automatic detection of bi-directional Format
         else if ( bidiFlag == 1) {
            endLookup = true;
            if (bidiFormat == null) {
               // Detection runs only when no format is stored on this JDO.
               bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
         }
         // bi-directional transformation is not required
         else if ( bidiFlag == 3 ||
                   bidiFlag == 4       ) {
            endLookup = true;
            bidiTransform = false;
         }
      }

      // If bidi format not yet determined by endLookup...
      // check context to determine bidi format presence/absence
      if (endLookup == false) {

         // Obtain bidi format from CDM context
         String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
         // Without a flag decision the request decides. A request without a format disables
         // transformation, even when a format is stored on this JDO.
         if (ctxBidiFormat == null) {
            bidiTransform = false;
         } else {
            // use jdo-derived bidi format if non-null else...
            // use bidi format given by CDM client
            if (bidiFormat == null) {
               bidiFormat = ctxBidiFormat;
            }
         }
      }

      // Update model object with the bidiFormat if it passes the sanity check,
      // otherwise clear it on the model object
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
         // The chosen format is written back onto obj, or cleared there when it fails
         // verification. The bidiFormat attribute persisted at the end of this method therefore
         // reflects this decision.
         obj.setBidiFormat(bidiFormat);
      } else {
         obj.setBidiFormat(null);
      }

      // Parent.  Note: Assumes the the parent has already been placed in the JDO.
      try {
        // Parent linking needs the parent JDO to be reachable through findJdo with the same
        // guidMap. persistJdo persists the parent first for this; if the parent is still not
        // found, no link is queued.
        if (obj.hasParent()) {
          // First look up the parent object
          WebSphereGlobalSecuritySettingsJdo parentJdo = (WebSphereGlobalSecuritySettingsJdo) 
                     WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          // Now if we've found the parent then update the parent
          if (parentJdo != null) {

            // Both sides of the link are queued: this JDO's parent field, and an addition to the
            // parent's userRegistries list tagged with the GivesDetails relation class.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

            // add this registry to the parent's userRegistries collection
            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "userRegistries", this, GivesDetails.class, false));

            // add a no-op update for each registry already linked to the parent
            List xl = WebSphereGlobalSecuritySettingsJdo.jdoGetuserRegistries_(parentJdo);
            if (xl != null) {
              for (Iterator xlIter = xl.iterator(); xlIter.hasNext();) {
                BaseJdo xlJdo = (BaseJdo) xlIter.next();
                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
              }
            }
          } // if parent != null
        }  // if parent exists
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        // Pattern used for each text attribute: purify, BiDi-normalize when bidiTransform is set,
        // ask apc_ whether this source may write, then queue a JdoPrimitiveUpdate and record the
        // attribute under its lower-cased name with the incoming source id. Example: registryType
        // written from source 7 adds "registrytype" mapped to 7.
        if (obj.hasRegistryType()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getRegistryType(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of registryType");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "registryType", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 // checkPrioritization sees each attribute's stored source, parsed from attrPriosFromDb. A
		 // false answer queues nothing and records nothing, so the stored value and its source
		 // entry stay as they were.
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"registryType");
	       }
	       
	       if(shouldWrite == true){
		 // The value is queued in updateMap instead of being set through setRegistryType, so it
		 // reaches this JDO as part of the map's batched work.
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "registryType",strVal));
		 String tmp ="registryType";
		 // Lower-casing gives the key spelling used in attrsThatWereSet. "registryType" becomes
		 // "registrytype", and "CDMSource" further down becomes "cdmsource".
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
           
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      // Prevent recursion.
      processedObjs.add(obj);
     
      // Basic string attribute
      try {

        // obj was added to processedObjs just above, before roles are persisted. A role persist
        // that leads back to this registry returns at the guard at the top instead of recursing.
        if (obj.hasRealm()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getRealm(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of realm");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "realm", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"realm");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "realm",strVal));
		 String tmp ="realm";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
	        
               
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      try {

        // Non-text attributes skip purification and BiDi normalization. The Boolean is boxed for
        // the update.
        if (obj.hasIgnoreCase()) {

          // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"ignoreCase");
	       }
	       
	       if(shouldWrite == true){
		 // getIgnoreCase is read only after the prioritization check, so a refused write never
		 // reads the value at all.
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "ignoreCase",new Boolean(obj.getIgnoreCase())));
		 String tmp ="ignoreCase";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
    
      // Basic string attribute
      try {

        if (obj.hasServerId()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getServerId(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of serverId");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "serverId", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"serverId");
	       }
	       
	       if(shouldWrite == true){
		  updateMap.add(this, new JdoPrimitiveUpdate(this, "serverId",strVal));
		  String tmp ="serverId";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      
      
      try {

        if (obj.hasLimit()) {

          // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"limit");
	       }
	       
	       if(shouldWrite == true){
		 // limit follows the same path as ignoreCase: boxed, not normalized, and written only when
		 // apc_ allows it or is absent.
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "limit",new Integer(obj.getLimit())));
		 String tmp ="limit";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      
      try {

        // Each non-null role is persisted first through persistOther, sharing processedObjs and
        // updateMap. The resulting JDOs go into one JdoArrayUpdate tagged with ControlsAccess.
        // Example: [r1, null, r2] logs one warning and queues a two-element array.
        if (obj.hasRoles()) {

          // Reassng and persist array.

          // Build up a new list of the persisted roles
          Role[] array = obj.getRoles();
          // newSet is built from scratch and holds only the roles present on obj in this call.
          List newSet = new Vector();
          BaseJdo bj;

          if (array != null) {
            for (int i=0; i<array.length; i++) {
              if (array[i] == null) {
                 log_.warning(TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15", new Object [] {Role.class.getName()}));
              } else {
                try {
                       bj = persistOther(array[i], guidMap, ctx, processedObjs,
				 updateMap, stknGuidMap);
                       // persistOther must return a RoleJdo here; any other JDO type fails this
                       // cast.
                       newSet.add((RoleJdo) bj);
                 } catch(GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw(ex);
                  }
               }
            }
          }

	       // The prioritization check happens after the roles were persisted. A refused write
	       // still leaves the role JDOs and their own updates queued in updateMap.
	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"roles");
	       }
	       
	       if(shouldWrite == true){
		  // The array holds RoleJdo instances typed as the model Role interface.
		  updateMap.add(this, 
				new JdoArrayUpdate(this, "roles", 
						   (Role[]) newSet.toArray(new Role[0]), false,
                       /*Class controlsInverseClass*/ControlsAccess.class, true
                          ));
		  String tmp ="roles";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 

        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        if (obj.hasManagedSystemName()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getManagedSystemName(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of managedSystemName");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "managedSystemName", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"managedSystemName");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName",strVal));
		 String tmp ="managedSystemName";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
	    
      // Basic int attribute
      try {

        // objectType bypasses prioritization and BiDi normalization and is not recorded in
        // attrsThatWereSet, so it is written whenever obj has it.
        if (obj.hasObjectType()) {

          // Reassng and persist JDO attribute.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));

        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
   
      try {

        if (obj.hasExtendedAttributes()) {

          // Reassng and persist JDO attribute.
       
    	       boolean shouldWrite = true;
    	       
    	       if(apc_!=null){
    		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"extendedAttributes");
    	       }
    	       
    	       byte [] newByte = new byte[1];
    	       
    	       // The incoming array is cloned before queuing, so later changes to obj's array do
    	       // not alter the pending update.
    	       if(shouldWrite == true){
                  
                  // Make a copy.

                  newByte = (byte[]) obj.getExtendedAttributes().clone();
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte)); 
    		  
    		  String tmp ="extendedAttributes";
    		  tmp=tmp.toLowerCase();
    		  Integer tmpInt = new Integer(incomingDataSourceId);
    		  attrsThatWereSet.put(tmp,tmpInt);
    	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      // obj's flag is overwritten with 3 before it is persisted. The flag queued below is
      // therefore the value the decision above reads as needing no transformation, and obj itself
      // is changed by this call.
      obj.setBidiFlag(3);
      try {

        if (obj.hasBidiFlag()) {

          // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"bidiFlag");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",new Integer(obj.getBidiFlag())));
		 String tmp ="bidiFlag";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
	        
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        // description goes through purifyBlob instead of purifyString with a limit, unlike the
        // other text attributes.
        if (obj.hasDescription()) {

          // Reassng and persist JDO attribute.
          
          String strVal = purifyBlob(obj.getDescription());

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of description");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "description", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"description");
	       }
	       
	       if(shouldWrite == true){
		  updateMap.add(this, new JdoPrimitiveUpdate(this, "description",strVal));
		  String tmp ="description";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 

        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        if (obj.hasCmdbSource()) {

          // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"cmdbSource");
	       }
	       
	       if(shouldWrite == true){
		  // The GUID is parsed back from obj and queued as a JdoGuidUpdate in string form,
		  // matching how cmdbSource_ is stored. A malformed value throws AttributeNotSetException,
		  // and the attribute is skipped.
		  updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(),null,false));
		  String tmp ="cmdbSource";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        if (obj.hasCDMSource()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getCDMSource(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of CDMSource");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "CDMSource", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"CDMSource");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource",strVal));
		 String tmp ="CDMSource";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      
      try {

        if (obj.hasAdminState()) {
	   // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"adminState");
	       }
	       
	       if(shouldWrite == true){
		  updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",new Integer(obj.getAdminState())));
		  String tmp ="adminState";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 	
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
	    
      try {

        // The stored sourceToken is the purified and possibly normalized text, while persistJdo
        // keyed stknGuidMap with the raw value from obj.
        if (obj.hasSourceToken()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getSourceToken(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of sourceToken");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "sourceToken", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"sourceToken");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken",strVal));
		 String tmp ="sourceToken";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
	  
      try {

        if (obj.hasContextIp()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getContextIp(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of contextIp");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "contextIp", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"contextIp");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp",strVal));
		 String tmp ="contextIp";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        if (obj.hasLabel()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getLabel(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of label");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "label", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"label");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "label",strVal));
		 String tmp ="label";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      try {

        // obj's bidiFormat was set or cleared by the decision at the top of this method, so a
        // format that failed verification is not persisted here.
        if (obj.hasBidiFormat()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getBidiFormat(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of bidiFormat");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "bidiFormat", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"bidiFormat");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat",strVal));
		 String tmp ="bidiFormat";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       }

        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      // Call last to ensure timestamps are persisted 
      try {
        // Reassng and persist last modified time to show oject has been written to the JDO.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        // Timestamps are written only when the context asks for it. Unlike other attributes, the
        // entry goes into attrsThatWereSet under the mixed-case key lastModifiedTime, with the
        // millis as a String rather than a source id.
        if (updateTimestamp == true) {
           log_.info("Set lastModifiedTime to current time.");
	   long timeMillis = System.currentTimeMillis();               
           // The same millis value is queued and recorded, so the stored time and the recorded
           // string match.
           updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

           Long tmpTime = new Long(timeMillis);                     
           String tmp = tmpTime.toString();                         
           attrsThatWereSet.put("lastModifiedTime", tmp);                                         
        }
      } catch (Exception ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
         try{
	   // The prioritization string is rebuilt from the stored sources and this call's
	   // attrsThatWereSet only when both flags are on and apc_ exists. A null result queues
	   // nothing.
	   if(recFeaturesEnabled==true && recAttrPrioEnabled==true){
	     String attrPriosTmp=null;
	     if(apc_!=null){
	       attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
	     }
	     if(attrPriosTmp != null){
	       updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios",attrPriosTmp));
	     }
	   }
         } catch (Exception ex){
           String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
           errorMsg += " attrPrios";
           log_.error(errorMsg, ex);
        }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // The inner catches only handle AttributeNotSetException, so everything else lands here. The
      // two declared exceptions are rethrown as they are, and anything else becomes a
      // MissingKeyException.
      if(ex instanceof MissingKeyException){
	throw (MissingKeyException) ex;
      } else if(ex instanceof GuidExistsException){
	throw (GuidExistsException) ex;
      }
      // The new exception carries only a localized message; the original cause survives only in
      // the log entry above.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // Used when morphing a superclass record. Every non-null attribute is copied into the
        // target through the accessors, while version, pk, deleted, runId, priority and attrPrios
        // keep the target's own values.
        if (!(copyToJdo instanceof WebSphereUserRegistryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereUserRegistryJdo objCopy = (WebSphereUserRegistryJdo) copyToJdo;

        try {

            //Now copy the required property/associations
            //Attribute : property - parentWebSphereUserRegistry
            if (jdoGetparentWebSphereUserRegistry_(this) != null) {
                // The parent passes through updateMap.checkForMorphTarget before being stored on
                // the copy; every other value is copied as it is.
                jdoSetparentWebSphereUserRegistry_(objCopy, (WebSphereGlobalSecuritySettingsJdo) updateMap.checkForMorphTarget(jdoGetparentWebSphereUserRegistry_(this)));
            }

            //Attribute : property - registryType
            if (jdoGetregistryType_(this) != null) {
                jdoSetregistryType_(objCopy, jdoGetregistryType_(this));
            }

            //Attribute : property - realm
            if (jdoGetrealm_(this) != null) {
                jdoSetrealm_(objCopy, jdoGetrealm_(this));
            }

            //Attribute : property - ignoreCase
            if (jdoGetignoreCase_(this) != null) {
                jdoSetignoreCase_(objCopy, jdoGetignoreCase_(this));
            }

            //Attribute : property - serverId
            if (jdoGetserverId_(this) != null) {
                jdoSetserverId_(objCopy, jdoGetserverId_(this));
            }

            //Attribute : property - limit
            if (jdoGetlimit_(this) != null) {
                jdoSetlimit_(objCopy, jdoGetlimit_(this));
            }

            //Attribute : property - roles
            if (jdoGetroles_(this) != null) {
                // The roles List is shared, not copied, so both JDOs hold the same List object
                // after this call.
                jdoSetroles_(objCopy, jdoGetroles_(this));
            }

            //Attribute : property - managedSystemName
            if (jdoGetmanagedSystemName_(this) != null) {
                jdoSetmanagedSystemName_(objCopy, jdoGetmanagedSystemName_(this));
            }

            //Attribute : property - objectType
            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(objCopy, jdoGetobjectType_(this));
            }

            //Attribute : property - displayName
            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(objCopy, jdoGetdisplayName_(this));
            }

            //Attribute : multi-valued - extendedAttributes - byte[]
            if (jdoGetextendedAttributes_(this) != null) {               
                // The byte array is shared by reference as well.
                byte [] valData = jdoGetextendedAttributes_(this);                
                jdoSetextendedAttributes_(objCopy, valData);                
            }            

            //Attribute : property - bidiFlag
            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(objCopy, jdoGetbidiFlag_(this));
            }

            //Attribute : property - lastModifiedBy
            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(objCopy, jdoGetlastModifiedBy_(this));
            }

            //Attribute : property - description
            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(objCopy, jdoGetdescription_(this));
            }

            //Attribute : property - cmdbSource
            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(objCopy, jdoGetcmdbSource_(this));
            }

            //Attribute : property - createdBy
            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(objCopy, jdoGetcreatedBy_(this));
            }

            //Attribute : property - guid
            if (jdoGetguid_(this) != null) {
                jdoSetguid_(objCopy, jdoGetguid_(this));
            }

            //Attribute : property - CDMSource
            if (jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(objCopy, jdoGetCDMSource_(this));
            }

            //Attribute : property - adminState
            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(objCopy, jdoGetadminState_(this));
            }

            //Attribute : property - sourceToken
            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(objCopy, jdoGetsourceToken_(this));
            }

            //Attribute : property - contextIp
            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(objCopy, jdoGetcontextIp_(this));
            }

            //Attribute : property - label
            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(objCopy, jdoGetlabel_(this));
            }

            //Attribute : property - bidiFormat
            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(objCopy, jdoGetbidiFormat_(this));
            }

            //Attribute : property - lastModifiedTime
            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(objCopy, jdoGetlastModifiedTime_(this));
            }

        } catch (Exception e) {
            // A failure stops the copy part-way and is only logged, leaving the target with the
            // fields copied so far.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * This is a hook-point for performing any additional clean-up that needs to be done in response to
     * removal of this entity.  Additional references to the entity should be removed here, as well
     * any entities which would not make sense alone.  Eg. ntcomputersystems without a
     * coreipaddress.
     * @param ctx context providing access to the necessary components to perform the clean-up
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) { 
        // Both removal hooks do nothing for this class, and removedGuidSet is left unchanged.
        return;
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        return;           
    }


    /**
     * This is a hook-point for performing any additional clean-up that needs to be done in response to
     * deletion of this entity.  Additional references to the entity should be removed here, as well
     * any entities which would not make sense alone.  Eg. ntcomputersystems without a
     * coreipaddress.
     * @param ctx context providing access to the necessary components to perform the clean-up
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Both deletion hooks likewise do nothing; only the deleted flag set elsewhere marks the
        // record.
        return;
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        return;           
    }

    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted flag, directly through the accessor rather than
        // through a queued update.
        this.undelete();
    }

   
    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo baseJdo, boolean includeDynamic,
            boolean includeDeep) {

        // Starts a fresh pair map, so all nested role comparisons made during this call share one
        // cycle guard.
        return compareJdo(baseJdo, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    /** Compare object, returns set of compare results
     * @param o object to be compared with 'this'
     * @param refMap reference to other previously compared normalized objects
     * @return compare results
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // check to see if these two have been compared previously, and if so return empty results
        if (refMap.get(this, o) != null) {
            // A pair already in refMap has been or is being compared. Returning empty results
            // stops endless recursion through nested role comparisons.
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The result is registered before any nested comparison, so a cycle back to this same pair
        // stops at the check above.
        refMap.put(this, o, results);
        WebSphereUserRegistryJdo jdo;
        try {
            // A right side of another class makes this cast fail, and the empty results already
            // stored in refMap are returned.
            jdo = (WebSphereUserRegistryJdo) o;
        }
        catch (Exception e) {
            return results;
        }
        // Each attribute block records a difference when exactly one side is null or when equals
        // fails; two nulls record nothing. parent, objectType, displayName, CDMSource, contextIp
        // and extendedAttributes are not compared in this method.
        if (WebSphereUserRegistryJdo.jdoGetregistryType_(this) !=null || WebSphereUserRegistryJdo.jdoGetregistryType_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetregistryType_(this) == null) {
                results.addNestedResults("registryType", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetregistryType_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetregistryType_(jdo) == null) {
                    results.addNestedResults("registryType", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetregistryType_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetregistryType_(this).equals(WebSphereUserRegistryJdo.jdoGetregistryType_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = registryType");
                        results.addNestedResults("registryType", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetregistryType_(this), WebSphereUserRegistryJdo.jdoGetregistryType_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetrealm_(this) !=null || WebSphereUserRegistryJdo.jdoGetrealm_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetrealm_(this) == null) {
                results.addNestedResults("realm", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetrealm_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetrealm_(jdo) == null) {
                    results.addNestedResults("realm", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetrealm_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetrealm_(this).equals(WebSphereUserRegistryJdo.jdoGetrealm_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = realm");
                        results.addNestedResults("realm", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetrealm_(this), WebSphereUserRegistryJdo.jdoGetrealm_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetignoreCase_(this) !=null || WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetignoreCase_(this) == null) {
                results.addNestedResults("ignoreCase", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo) == null) {
                    results.addNestedResults("ignoreCase", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetignoreCase_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetignoreCase_(this).equals(WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = ignoreCase");
                        results.addNestedResults("ignoreCase", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetignoreCase_(this), WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetserverId_(this) !=null || WebSphereUserRegistryJdo.jdoGetserverId_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetserverId_(this) == null) {
                results.addNestedResults("serverId", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetserverId_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetserverId_(jdo) == null) {
                    results.addNestedResults("serverId", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetserverId_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetserverId_(this).equals(WebSphereUserRegistryJdo.jdoGetserverId_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = serverId");
                        results.addNestedResults("serverId", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetserverId_(this), WebSphereUserRegistryJdo.jdoGetserverId_(jdo)));
                    }
                }
            }
        }
        // Wrapper equals compares values, so two separate Integer objects holding 5 count as
        // equal.
        if (WebSphereUserRegistryJdo.jdoGetlimit_(this) !=null || WebSphereUserRegistryJdo.jdoGetlimit_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetlimit_(this) == null) {
                results.addNestedResults("limit", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetlimit_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetlimit_(jdo) == null) {
                    results.addNestedResults("limit", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlimit_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetlimit_(this).equals(WebSphereUserRegistryJdo.jdoGetlimit_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = limit");
                        results.addNestedResults("limit", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlimit_(this), WebSphereUserRegistryJdo.jdoGetlimit_(jdo)));
                    }
                }
            }
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection thisRoles = WebSphereUserRegistryJdo.jdoGetroles_(this);
        Collection otherRoles = WebSphereUserRegistryJdo.jdoGetroles_(jdo);
        // Roles are paired with RoleJdo.similarJdo. A role with a similar partner is compared
        // recursively, keeping only non-empty results, and unpaired roles are recorded as
        // left-only or right-only. Example: this [A, B] and other [A2, C] with A similar to A2
        // gives a nested result if A and A2 differ, B left-only and C right-only.
        if ((thisRoles != null && thisRoles.size() != 0) || (otherRoles != null && otherRoles.size() != 0)) {
            Iterator thisIter;
            RoleJdo rg1;
            if (thisRoles != null) {
                Iterator iter = thisRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo rg = (RoleJdo) iter.next();
                    // look for rg in otherRoles
                    boolean found = false;
                    if (otherRoles != null) {
                        thisIter = otherRoles.iterator();
                        while (thisIter.hasNext()) {
                            rg1 = (RoleJdo) thisIter.next();
                            // The first similar partner wins, so a second similar role on the
                            // other side is never compared against the same left role.
                            if (rg.similarJdo(rg1)) {
                                // we found a similar role so do nested compare
                                ObjectCompareResults comp = rg.compareJdo(rg1, includeDynamic, includeDeep, refMap);
                                if (!comp.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(comp);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        // no match on other side so record this role as left only
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(rg, null));
                    }
                }
            }
            if (otherRoles != null) {
                thisIter = otherRoles.iterator();
                while (thisIter.hasNext()) {
                    rg1 = (RoleJdo) thisIter.next();
                    // look for rg1 in thisRoles
                    boolean found = false;
                    Iterator iter = null;
                    if (thisRoles != null) {
                        iter = thisRoles.iterator();
                        while (iter.hasNext()) {
                            RoleJdo rg = (RoleJdo) iter.next();
                            // This second pass only finds right-side roles with no similar left
                            // partner. Matched pairs were already compared in the first pass.
                            if (rg1.similarJdo(rg)) {
                                // match - we counted this earlier - do nothing
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        // no match - record this role as right only
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rg1));
                    }
                }
            }
        }
        // An empty array result is not added, so equal role sets leave no roles entry at all.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("roles", arrayCmp);
        }
        if (WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this) !=null || WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo) == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this).equals(WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this), WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetbidiFlag_(this) !=null || WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo) == null) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetbidiFlag_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetbidiFlag_(this).equals(WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetbidiFlag_(this), WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this) !=null || WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo) == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this).equals(WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this), WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetdescription_(this) !=null || WebSphereUserRegistryJdo.jdoGetdescription_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetdescription_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetdescription_(jdo) == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetdescription_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetdescription_(this).equals(WebSphereUserRegistryJdo.jdoGetdescription_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetdescription_(this), WebSphereUserRegistryJdo.jdoGetdescription_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetcmdbSource_(this) !=null || WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo) == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetcmdbSource_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetcmdbSource_(this).equals(WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetcmdbSource_(this), WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetcreatedBy_(this) !=null || WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo) == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetcreatedBy_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetcreatedBy_(this).equals(WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetcreatedBy_(this), WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo)));
                    }
                }
            }
        }
        // GUIDs are compared as strings, so two records with different GUIDs always show a guid
        // difference here.
        if (WebSphereUserRegistryJdo.jdoGetguid_(this) !=null || WebSphereUserRegistryJdo.jdoGetguid_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetguid_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetguid_(jdo) == null) {
                    results.addNestedResults("guid", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetguid_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetguid_(this).equals(WebSphereUserRegistryJdo.jdoGetguid_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = guid");
                        results.addNestedResults("guid", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetguid_(this), WebSphereUserRegistryJdo.jdoGetguid_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetadminState_(this) !=null || WebSphereUserRegistryJdo.jdoGetadminState_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetadminState_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetadminState_(jdo) == null) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetadminState_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetadminState_(this).equals(WebSphereUserRegistryJdo.jdoGetadminState_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetadminState_(this), WebSphereUserRegistryJdo.jdoGetadminState_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetsourceToken_(this) !=null || WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo) == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetsourceToken_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetsourceToken_(this).equals(WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetsourceToken_(this), WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetlabel_(this) !=null || WebSphereUserRegistryJdo.jdoGetlabel_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetlabel_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetlabel_(jdo) == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlabel_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetlabel_(this).equals(WebSphereUserRegistryJdo.jdoGetlabel_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlabel_(this), WebSphereUserRegistryJdo.jdoGetlabel_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetbidiFormat_(this) !=null || WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo) == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetbidiFormat_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetbidiFormat_(this).equals(WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetbidiFormat_(this), WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo)));
                    }
                }
            }
        }
        // lastModifiedTime is compared as well, so records written at different times differ in
        // that entry even when all else matches.
        if (WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this) !=null || WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo) == null) {
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this).equals(WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = lastModifiedTime");
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this), WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo)));
                    }
                }
            }
        }
        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
       // Starts a fresh pair map, the same way the public compareJdo does.
       return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Uses the same cycle guard and role pairing as compareJdo, but nested roles use
     * compareJdoForMerge and extendedAttributes is included. Arrays.equals means equal contents
     * held in different arrays do not count as a difference.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdoRight, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        WebSphereUserRegistryJdo jdoLeft = this;
        if (refMap.get(jdoLeft, jdoRight) != null) {
            // We've already worked through these two JDO's, so we'll just return a top-level OCR
            return new ObjectCompareResults(jdoLeft, jdoRight);
        }

        ObjectCompareResults ocr = new ObjectCompareResults(jdoLeft, jdoRight);
        // Registered before any nested work, for the same cycle reason as in compareJdo.
        refMap.put(jdoLeft, jdoRight, ocr);
        WebSphereUserRegistryJdo jdoRightCast = null;
        try {
            jdoRightCast = (WebSphereUserRegistryJdo) jdoRight;
        } catch (Exception e) {
            return ocr;
        }

        // The jdoGet calls are static accessors reached through jdoLeft. The argument, not
        // jdoLeft, decides which object is read.
        if (jdoLeft.jdoGetregistryType_(jdoLeft) != null || jdoLeft.jdoGetregistryType_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetregistryType_(jdoLeft) == null)
                ocr.addNestedResults("registryType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetregistryType_(jdoRightCast)));
            else if (jdoLeft.jdoGetregistryType_(jdoRightCast) == null)
                ocr.addNestedResults("registryType", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetregistryType_(jdoLeft), null));
            else if (!jdoLeft.jdoGetregistryType_(jdoLeft).equals(jdoLeft.jdoGetregistryType_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = registryType");
                ocr.addNestedResults("registryType", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetregistryType_(jdoLeft), jdoLeft.jdoGetregistryType_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetrealm_(jdoLeft) != null || jdoLeft.jdoGetrealm_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetrealm_(jdoLeft) == null)
                ocr.addNestedResults("realm", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetrealm_(jdoRightCast)));
            else if (jdoLeft.jdoGetrealm_(jdoRightCast) == null)
                ocr.addNestedResults("realm", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetrealm_(jdoLeft), null));
            else if (!jdoLeft.jdoGetrealm_(jdoLeft).equals(jdoLeft.jdoGetrealm_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = realm");
                ocr.addNestedResults("realm", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetrealm_(jdoLeft), jdoLeft.jdoGetrealm_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetignoreCase_(jdoLeft) != null || jdoLeft.jdoGetignoreCase_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetignoreCase_(jdoLeft) == null)
                ocr.addNestedResults("ignoreCase", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetignoreCase_(jdoRightCast)));
            else if (jdoLeft.jdoGetignoreCase_(jdoRightCast) == null)
                ocr.addNestedResults("ignoreCase", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetignoreCase_(jdoLeft), null));
            else if (!jdoLeft.jdoGetignoreCase_(jdoLeft).equals(jdoLeft.jdoGetignoreCase_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = ignoreCase");
                ocr.addNestedResults("ignoreCase", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetignoreCase_(jdoLeft), jdoLeft.jdoGetignoreCase_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetserverId_(jdoLeft) != null || jdoLeft.jdoGetserverId_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetserverId_(jdoLeft) == null)
                ocr.addNestedResults("serverId", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetserverId_(jdoRightCast)));
            else if (jdoLeft.jdoGetserverId_(jdoRightCast) == null)
                ocr.addNestedResults("serverId", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetserverId_(jdoLeft), null));
            else if (!jdoLeft.jdoGetserverId_(jdoLeft).equals(jdoLeft.jdoGetserverId_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = serverId");
                ocr.addNestedResults("serverId", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetserverId_(jdoLeft), jdoLeft.jdoGetserverId_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetlimit_(jdoLeft) != null || jdoLeft.jdoGetlimit_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetlimit_(jdoLeft) == null)
                ocr.addNestedResults("limit", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetlimit_(jdoRightCast)));
            else if (jdoLeft.jdoGetlimit_(jdoRightCast) == null)
                ocr.addNestedResults("limit", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlimit_(jdoLeft), null));
            else if (!jdoLeft.jdoGetlimit_(jdoLeft).equals(jdoLeft.jdoGetlimit_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = limit");
                ocr.addNestedResults("limit", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlimit_(jdoLeft), jdoLeft.jdoGetlimit_(jdoRightCast)));
            }
        }
        ArrayCompareResults acr = new ArrayCompareResults();
        java.util.Collection left = jdoLeft.jdoGetroles_(jdoLeft);
        java.util.Collection right = jdoLeft.jdoGetroles_(jdoRightCast);
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    RoleJdo jdoCollectionLeft = (RoleJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            RoleJdo jdoCollectionRight = (RoleJdo) rightIter.next();
                            if (jdoCollectionLeft.similarJdo(jdoCollectionRight)) {
                                // Nested role comparisons use the merge variant and share refMap,
                                // so cycles through roles stop at the pair check.
                                ObjectCompareResults acOCR = jdoCollectionLeft.compareJdoForMerge(jdoCollectionRight, includeDynamic, includeDeep, refMap);
                                if (!acOCR.isEmpty())
                                    acr.addNestedResultsMatch(acOCR); // Only add if diff was found
                                matchFound = true;
                                break;  // We've got the matching Jdo, break
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = roles, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(jdoCollectionLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    RoleJdo jdoCollectionRight = (RoleJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            RoleJdo jdoCollectionLeft = (RoleJdo) leftIter.next();
                            if (jdoCollectionRight.similarJdo(jdoCollectionLeft)) {
                                matchFound = true;
                                break;  // We've got the matching Jdo, break
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = roles, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, jdoCollectionRight));
                    }
                }
            }
        }
        if (!acr.isEmpty())
            ocr.addNestedResults("roles", acr);
        if (jdoLeft.jdoGetmanagedSystemName_(jdoLeft) != null || jdoLeft.jdoGetmanagedSystemName_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetmanagedSystemName_(jdoLeft) == null)
                ocr.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetmanagedSystemName_(jdoRightCast)));
            else if (jdoLeft.jdoGetmanagedSystemName_(jdoRightCast) == null)
                ocr.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetmanagedSystemName_(jdoLeft), null));
            else if (!jdoLeft.jdoGetmanagedSystemName_(jdoLeft).equals(jdoLeft.jdoGetmanagedSystemName_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = managedSystemName");
                ocr.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetmanagedSystemName_(jdoLeft), jdoLeft.jdoGetmanagedSystemName_(jdoRightCast)));
            }
        }
        // compareJdo leaves this field out; here byte content is compared, not array identity.
        if (jdoLeft.jdoGetextendedAttributes_(jdoLeft) != null || jdoLeft.jdoGetextendedAttributes_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetextendedAttributes_(jdoLeft) == null)
                ocr.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetextendedAttributes_(jdoRightCast)));
            else if (jdoLeft.jdoGetextendedAttributes_(jdoRightCast) == null)
                ocr.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetextendedAttributes_(jdoLeft), null));
            else if (!java.util.Arrays.equals(jdoLeft.jdoGetextendedAttributes_(jdoLeft), jdoLeft.jdoGetextendedAttributes_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = extendedAttributes");
                ocr.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetextendedAttributes_(jdoLeft), jdoLeft.jdoGetextendedAttributes_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetbidiFlag_(jdoLeft) != null || jdoLeft.jdoGetbidiFlag_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetbidiFlag_(jdoLeft) == null)
                ocr.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetbidiFlag_(jdoRightCast)));
            else if (jdoLeft.jdoGetbidiFlag_(jdoRightCast) == null)
                ocr.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetbidiFlag_(jdoLeft), null));
            else if (!jdoLeft.jdoGetbidiFlag_(jdoLeft).equals(jdoLeft.jdoGetbidiFlag_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = bidiFlag");
                ocr.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetbidiFlag_(jdoLeft), jdoLeft.jdoGetbidiFlag_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetlastModifiedBy_(jdoLeft) != null || jdoLeft.jdoGetlastModifiedBy_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetlastModifiedBy_(jdoLeft) == null)
                ocr.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetlastModifiedBy_(jdoRightCast)));
            else if (jdoLeft.jdoGetlastModifiedBy_(jdoRightCast) == null)
                ocr.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlastModifiedBy_(jdoLeft), null));
            else if (!jdoLeft.jdoGetlastModifiedBy_(jdoLeft).equals(jdoLeft.jdoGetlastModifiedBy_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = lastModifiedBy");
                ocr.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlastModifiedBy_(jdoLeft), jdoLeft.jdoGetlastModifiedBy_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetdescription_(jdoLeft) != null || jdoLeft.jdoGetdescription_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetdescription_(jdoLeft) == null)
                ocr.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetdescription_(jdoRightCast)));
            else if (jdoLeft.jdoGetdescription_(jdoRightCast) == null)
                ocr.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetdescription_(jdoLeft), null));
            else if (!jdoLeft.jdoGetdescription_(jdoLeft).equals(jdoLeft.jdoGetdescription_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = description");
                ocr.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetdescription_(jdoLeft), jdoLeft.jdoGetdescription_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetcmdbSource_(jdoLeft) != null || jdoLeft.jdoGetcmdbSource_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetcmdbSource_(jdoLeft) == null)
                ocr.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetcmdbSource_(jdoRightCast)));
            else if (jdoLeft.jdoGetcmdbSource_(jdoRightCast) == null)
                ocr.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetcmdbSource_(jdoLeft), null));
            else if (!jdoLeft.jdoGetcmdbSource_(jdoLeft).equals(jdoLeft.jdoGetcmdbSource_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = cmdbSource");
                ocr.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetcmdbSource_(jdoLeft), jdoLeft.jdoGetcmdbSource_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetcreatedBy_(jdoLeft) != null || jdoLeft.jdoGetcreatedBy_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetcreatedBy_(jdoLeft) == null)
                ocr.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetcreatedBy_(jdoRightCast)));
            else if (jdoLeft.jdoGetcreatedBy_(jdoRightCast) == null)
                ocr.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetcreatedBy_(jdoLeft), null));
            else if (!jdoLeft.jdoGetcreatedBy_(jdoLeft).equals(jdoLeft.jdoGetcreatedBy_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = createdBy");
                ocr.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetcreatedBy_(jdoLeft), jdoLeft.jdoGetcreatedBy_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetguid_(jdoLeft) != null || jdoLeft.jdoGetguid_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetguid_(jdoLeft) == null)
                ocr.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetguid_(jdoRightCast)));
            else if (jdoLeft.jdoGetguid_(jdoRightCast) == null)
                ocr.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetguid_(jdoLeft), null));
            else if (!jdoLeft.jdoGetguid_(jdoLeft).equals(jdoLeft.jdoGetguid_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = guid");
                ocr.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetguid_(jdoLeft), jdoLeft.jdoGetguid_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetadminState_(jdoLeft) != null || jdoLeft.jdoGetadminState_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetadminState_(jdoLeft) == null)
                ocr.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetadminState_(jdoRightCast)));
            else if (jdoLeft.jdoGetadminState_(jdoRightCast) == null)
                ocr.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetadminState_(jdoLeft), null));
            else if (!jdoLeft.jdoGetadminState_(jdoLeft).equals(jdoLeft.jdoGetadminState_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = adminState");
                ocr.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetadminState_(jdoLeft), jdoLeft.jdoGetadminState_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetsourceToken_(jdoLeft) != null || jdoLeft.jdoGetsourceToken_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetsourceToken_(jdoLeft) == null)
                ocr.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetsourceToken_(jdoRightCast)));
            else if (jdoLeft.jdoGetsourceToken_(jdoRightCast) == null)
                ocr.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetsourceToken_(jdoLeft), null));
            else if (!jdoLeft.jdoGetsourceToken_(jdoLeft).equals(jdoLeft.jdoGetsourceToken_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = sourceToken");
                ocr.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetsourceToken_(jdoLeft), jdoLeft.jdoGetsourceToken_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetlabel_(jdoLeft) != null || jdoLeft.jdoGetlabel_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetlabel_(jdoLeft) == null)
                ocr.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetlabel_(jdoRightCast)));
            else if (jdoLeft.jdoGetlabel_(jdoRightCast) == null)
                ocr.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlabel_(jdoLeft), null));
            else if (!jdoLeft.jdoGetlabel_(jdoLeft).equals(jdoLeft.jdoGetlabel_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = label");
                ocr.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlabel_(jdoLeft), jdoLeft.jdoGetlabel_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetbidiFormat_(jdoLeft) != null || jdoLeft.jdoGetbidiFormat_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetbidiFormat_(jdoLeft) == null)
                ocr.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetbidiFormat_(jdoRightCast)));
            else if (jdoLeft.jdoGetbidiFormat_(jdoRightCast) == null)
                ocr.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetbidiFormat_(jdoLeft), null));
            else if (!jdoLeft.jdoGetbidiFormat_(jdoLeft).equals(jdoLeft.jdoGetbidiFormat_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = bidiFormat");
                ocr.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetbidiFormat_(jdoLeft), jdoLeft.jdoGetbidiFormat_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetlastModifiedTime_(jdoLeft) != null || jdoLeft.jdoGetlastModifiedTime_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetlastModifiedTime_(jdoLeft) == null)
                ocr.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetlastModifiedTime_(jdoRightCast)));
            else if (jdoLeft.jdoGetlastModifiedTime_(jdoRightCast) == null)
                ocr.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlastModifiedTime_(jdoLeft), null));
            else if (!jdoLeft.jdoGetlastModifiedTime_(jdoLeft).equals(jdoLeft.jdoGetlastModifiedTime_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = lastModifiedTime");
                ocr.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlastModifiedTime_(jdoLeft), jdoLeft.jdoGetlastModifiedTime_(jdoRightCast)));
            }
        }
        return ocr;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext topoContext) {
        // Looks for a stored record with this guid and a non-zero version
        String filter = "guid_ == guidParam && version_ != 0";
        // Unlike getJdoByGuidInternal, the version is not taken from the context, so a match in
        // any version other than 0 counts.
        String variables = "java.lang.String guidParam";
        List parameters = new Vector();
        parameters.add(jdoGetguid_(this));
        Object result = runQuerySingle(filter, variables, parameters, WebSphereUserRegistryJdo.class, topoContext.getPersistenceManager(), true);
        return result != null;
    }

    static Class class$(String className) {
        try {
            // Resolves a class name for the cached Class fields. A missing class becomes
            // NoClassDefFoundError, so the static initializer fails at once instead of registering
            // incomplete metadata.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
  {
    WebSphereUserRegistryJdo result = new WebSphereUserRegistryJdo();
    // The instance comes from the no-argument constructor, so attrPrios_ starts cleared before the
    // state manager is attached.
    result.jdoStateManager = sm;
    // With jdoFlags at 1, every accessor below consults the state manager instead of the raw
    // field, for reads as well as writes.
    result.jdoFlags = 1;
    // Only the pk_ key is taken from oid; all other fields are left for the state manager to
    // replace.
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
  {
    WebSphereUserRegistryJdo result = new WebSphereUserRegistryJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // Must equal the length of jdoFieldNames and the number of cases in each switch below, which
    // is 30.
    return 30;
  }

	public void jdoReplaceField(int jdoFieldNumber) {
		// Field numbers are absolute. Subtracting jdoInheritedFieldCount, which nothing in this
		// class assigns and so stays 0, gives the index into jdoFieldNames. Each case pulls a new
		// value with the replacing method matching the field's declared type.
		int $fldIndex = (jdoFieldNumber - jdoInheritedFieldCount);
		if ($fldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch ($fldIndex) {
		case 0:
			CDMSource_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 1:
			adminState_ = ((Integer) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 2:
			attrPrios_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 3:
			bidiFlag_ = ((Integer) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 4:
			bidiFormat_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 5:
			cmdbSource_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 6:
			contextIp_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 7:
			createdBy_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 8:
			deleted_ = ((boolean) (jdoStateManager.replacingBooleanField(this, jdoFieldNumber)));
			break;
		case 9:
			description_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 10:
			displayName_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 11:
			// Object-typed fields come through replacingObjectField and are cast to the declared
			// type, so a value of another type fails here with ClassCastException.
			extendedAttributes_ = ((byte[]) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 12:
			guid_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 13:
			ignoreCase_ = ((Boolean) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 14:
			label_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 15:
			lastModifiedBy_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 16:
			lastModifiedTime_ = ((Long) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 17:
			limit_ = ((Integer) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 18:
			managedSystemName_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 19:
			objectType_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 20:
			parentWebSphereUserRegistry_ = ((WebSphereGlobalSecuritySettingsJdo) (jdoStateManager
					.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 21:
			pk_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 22:
			priority_ = ((int) (jdoStateManager.replacingIntField(this, jdoFieldNumber)));
			break;
		case 23:
			realm_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 24:
			registryType_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 25:
			roles_ = ((List) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 26:
			runId_ = ((long) (jdoStateManager.replacingLongField(this, jdoFieldNumber)));
			break;
		case 27:
			serverId_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 28:
			sourceToken_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 29:
			version_ = ((long) (jdoStateManager.replacingLongField(this, jdoFieldNumber)));
			break;
		default:
			// Indexes of 30 and above are rejected in the same way as negative ones.
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] jdoFieldNumbers) {
		// Fields are replaced one at a time in the given order. An invalid number stops the loop
		// with IllegalArgumentException after the earlier fields were already replaced.
		for (int $i = 0; ($i < jdoFieldNumbers.length); $i++) {
			jdoReplaceField(jdoFieldNumbers[$i]);
		}
	}

	public void jdoProvideField(int jdoFieldNumber) {
		// Mirror of jdoReplaceField: hands the current raw value to the state manager with the
		// same index mapping, so both switches must list the fields in the same order.
		int $fldIndex = (jdoFieldNumber - jdoInheritedFieldCount);
		if ($fldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch ($fldIndex) {
		case 0:
			jdoStateManager.providedStringField(this, jdoFieldNumber, CDMSource_);
			break;
		case 1:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, adminState_);
			break;
		case 2:
			jdoStateManager.providedStringField(this, jdoFieldNumber, attrPrios_);
			break;
		case 3:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, bidiFlag_);
			break;
		case 4:
			jdoStateManager.providedStringField(this, jdoFieldNumber, bidiFormat_);
			break;
		case 5:
			jdoStateManager.providedStringField(this, jdoFieldNumber, cmdbSource_);
			break;
		case 6:
			jdoStateManager.providedStringField(this, jdoFieldNumber, contextIp_);
			break;
		case 7:
			jdoStateManager.providedStringField(this, jdoFieldNumber, createdBy_);
			break;
		case 8:
			// Primitive fields use the typed provided methods, so they are passed without boxing.
			jdoStateManager.providedBooleanField(this, jdoFieldNumber, deleted_);
			break;
		case 9:
			jdoStateManager.providedStringField(this, jdoFieldNumber, description_);
			break;
		case 10:
			jdoStateManager.providedStringField(this, jdoFieldNumber, displayName_);
			break;
		case 11:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, extendedAttributes_);
			break;
		case 12:
			jdoStateManager.providedStringField(this, jdoFieldNumber, guid_);
			break;
		case 13:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, ignoreCase_);
			break;
		case 14:
			jdoStateManager.providedStringField(this, jdoFieldNumber, label_);
			break;
		case 15:
			jdoStateManager.providedStringField(this, jdoFieldNumber, lastModifiedBy_);
			break;
		case 16:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, lastModifiedTime_);
			break;
		case 17:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, limit_);
			break;
		case 18:
			jdoStateManager.providedStringField(this, jdoFieldNumber, managedSystemName_);
			break;
		case 19:
			jdoStateManager.providedStringField(this, jdoFieldNumber, objectType_);
			break;
		case 20:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, parentWebSphereUserRegistry_);
			break;
		case 21:
			jdoStateManager.providedStringField(this, jdoFieldNumber, pk_);
			break;
		case 22:
			jdoStateManager.providedIntField(this, jdoFieldNumber, priority_);
			break;
		case 23:
			jdoStateManager.providedStringField(this, jdoFieldNumber, realm_);
			break;
		case 24:
			jdoStateManager.providedStringField(this, jdoFieldNumber, registryType_);
			break;
		case 25:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, roles_);
			break;
		case 26:
			jdoStateManager.providedLongField(this, jdoFieldNumber, runId_);
			break;
		case 27:
			jdoStateManager.providedStringField(this, jdoFieldNumber, serverId_);
			break;
		case 28:
			jdoStateManager.providedStringField(this, jdoFieldNumber, sourceToken_);
			break;
		case 29:
			jdoStateManager.providedLongField(this, jdoFieldNumber, version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] jdoFieldNumbers) {
		for (int $i = 0; ($i < jdoFieldNumbers.length); $i++) {
			jdoProvideField(jdoFieldNumbers[$i]);
		}
	}

	/**
	 * Copies raw values from obj without the accessors, so no change tracking takes place. The
	 * roles List and the byte array end up shared by reference.
	 */
	protected void jdoCopyField(WebSphereUserRegistryJdo obj, int jdoFieldNumber) {
		int $fldIndex = (jdoFieldNumber - jdoInheritedFieldCount);
		if ($fldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch ($fldIndex) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			break;
		case 1:
			adminState_ = obj.adminState_;
			break;
		case 2:
			attrPrios_ = obj.attrPrios_;
			break;
		case 3:
			bidiFlag_ = obj.bidiFlag_;
			break;
		case 4:
			bidiFormat_ = obj.bidiFormat_;
			break;
		case 5:
			cmdbSource_ = obj.cmdbSource_;
			break;
		case 6:
			contextIp_ = obj.contextIp_;
			break;
		case 7:
			createdBy_ = obj.createdBy_;
			break;
		case 8:
			deleted_ = obj.deleted_;
			break;
		case 9:
			description_ = obj.description_;
			break;
		case 10:
			displayName_ = obj.displayName_;
			break;
		case 11:
			extendedAttributes_ = obj.extendedAttributes_;
			break;
		case 12:
			guid_ = obj.guid_;
			break;
		case 13:
			ignoreCase_ = obj.ignoreCase_;
			break;
		case 14:
			label_ = obj.label_;
			break;
		case 15:
			lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		case 16:
			lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		case 17:
			limit_ = obj.limit_;
			break;
		case 18:
			managedSystemName_ = obj.managedSystemName_;
			break;
		case 19:
			objectType_ = obj.objectType_;
			break;
		case 20:
			parentWebSphereUserRegistry_ = obj.parentWebSphereUserRegistry_;
			break;
		case 21:
			pk_ = obj.pk_;
			break;
		case 22:
			priority_ = obj.priority_;
			break;
		case 23:
			realm_ = obj.realm_;
			break;
		case 24:
			registryType_ = obj.registryType_;
			break;
		case 25:
			roles_ = obj.roles_;
			break;
		case 26:
			runId_ = obj.runId_;
			break;
		case 27:
			serverId_ = obj.serverId_;
			break;
		case 28:
			sourceToken_ = obj.sourceToken_;
			break;
		case 29:
			version_ = obj.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object obj, int[] jdoFieldNumbers) {
		// obj must be of this class; another type fails this cast before the state manager check.
		WebSphereUserRegistryJdo o = ((WebSphereUserRegistryJdo) (obj));
		// Both instances must share the same, non-null state manager. Otherwise copying is refused
		// before any field changes.
		if ((o.jdoStateManager != jdoStateManager)) {
			throw new IllegalArgumentException();
		}
		if ((jdoStateManager == null)) {
			throw new IllegalStateException();
		}
		for (int $i = 0; ($i < jdoFieldNumbers.length); $i++) {
			jdoCopyField(o, jdoFieldNumbers[$i]);
		}
	}

	public PersistenceManager jdoGetPersistenceManager() {
		// Lifecycle queries answer null or false for an unmanaged instance and otherwise defer to
		// the state manager.
		return ((jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this));
	}

	public Object jdoGetObjectId() {
		return ((jdoStateManager == null) ? null : jdoStateManager.getObjectId(this));
	}

	public Object jdoGetTransactionalObjectId() {
		return ((jdoStateManager == null) ? null : jdoStateManager.getTransactionalObjectId(this));
	}

	public boolean jdoIsDeleted() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isDeleted(this));
	}

	public boolean jdoIsDirty() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isDirty(this));
	}

	public boolean jdoIsNew() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isNew(this));
	}

	public boolean jdoIsPersistent() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isPersistent(this));
	}

	public boolean jdoIsTransactional() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isTransactional(this));
	}

	public void jdoPreSerialize() {
		// An unmanaged instance needs no preparation before serialization.
		if ((jdoStateManager == null)) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		if ((jdoStateManager == null)) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if ((jdoStateManager == null)) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		// A managed instance lets its current state manager approve the replacement. An unmanaged
		// one is checked against the JDOPermission for setting a state manager when a
		// SecurityManager is installed. synchronized keeps two threads from attaching different
		// managers at the same time.
		if ((jdoStateManager != null)) {
			this.jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if ((security != null)) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;
		}
	}

	/**
	 * Index 21 is pk_ in jdoFieldNames, the only key field. oid must be a
	 * WebSphereUserRegistryJdoKey.
	 */
	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object oid) {
		((WebSphereUserRegistryJdoKey) (oid)).pk_ = ((String) (fm.fetchStringField((21 + jdoInheritedFieldCount))));
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		((WebSphereUserRegistryJdoKey) (oid)).pk_ = pk_;
	}

	/**
	 * The reverse direction: pushes the key's pk_ into the consumer under the same field number
	 * 21.
	 */
	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object oid) {
		WebSphereUserRegistryJdoKey k;
		k = ((WebSphereUserRegistryJdoKey) (oid));
		fm.storeStringField((21 + jdoInheritedFieldCount), k.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		// Used by jdoNewInstance(sm, oid), so a new instance has its identity before any other
		// field is loaded.
		pk_ = ((WebSphereUserRegistryJdoKey) (oid)).pk_;
	}

	/**
	 * Builds an identity object from its string form.
	 */
	public Object jdoNewObjectIdInstance(String jdoKey) {
		return new WebSphereUserRegistryJdoKey(jdoKey);
	}

	/**
	 * An empty identity object for the runtime to fill in.
	 */
	public Object jdoNewObjectIdInstance() {
		return new WebSphereUserRegistryJdoKey();
	}

	/**
	 * Getter pattern used for most fields. With jdoFlags at or below 0, with no state manager, or
	 * with the field already loaded, the raw field is returned; otherwise the state manager loads
	 * it, with the raw value as fallback. Offset 0 is CDMSource_'s position in jdoFieldNames.
	 */
	public static final String jdoGetCDMSource_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.CDMSource_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.CDMSource_;
		}
		int field = (0 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.CDMSource_;
		}
		return sm.getStringField(jdo, field, jdo.CDMSource_);
	}

	/**
	 * Setter pattern. jdoFlags 0 or no state manager writes the field directly, which is how the
	 * constructors set values. Otherwise the state manager receives the old and the new value and
	 * handles the write.
	 */
	public static final void jdoSetCDMSource_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.CDMSource_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.CDMSource_ = val;
			return;
		}
		sm.setStringField(jdo, (0 + jdoInheritedFieldCount), jdo.CDMSource_, val);
	}

	/**
	 * Integer-typed fields go through getObjectField and a cast. Offset 1 is adminState_ in the
	 * name table.
	 */
	public static final Integer jdoGetadminState_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.adminState_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.adminState_;
		}
		int field = (1 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.adminState_;
		}
		return ((Integer) (sm.getObjectField(jdo, field, jdo.adminState_)));
	}

	public static final void jdoSetadminState_(WebSphereUserRegistryJdo jdo, Integer val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.adminState_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.adminState_ = val;
			return;
		}
		sm.setObjectField(jdo, (1 + jdoInheritedFieldCount), jdo.adminState_, val);
	}

	/**
	 * Offset 2 is attrPrios_. The constructors clear the field through the matching setter.
	 */
	public static final String jdoGetattrPrios_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.attrPrios_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.attrPrios_;
		}
		int field = (2 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.attrPrios_;
		}
		return sm.getStringField(jdo, field, jdo.attrPrios_);
	}

	public static final void jdoSetattrPrios_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.attrPrios_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.attrPrios_ = val;
			return;
		}
		sm.setStringField(jdo, (2 + jdoInheritedFieldCount), jdo.attrPrios_, val);
	}

	/**
	 * Offset 3 is bidiFlag_; a null here is what hasBidiFlag reports as unset.
	 */
	public static final Integer jdoGetbidiFlag_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.bidiFlag_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.bidiFlag_;
		}
		int field = (3 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.bidiFlag_;
		}
		return ((Integer) (sm.getObjectField(jdo, field, jdo.bidiFlag_)));
	}

	public static final void jdoSetbidiFlag_(WebSphereUserRegistryJdo jdo, Integer val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.bidiFlag_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(jdo, (3 + jdoInheritedFieldCount), jdo.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.bidiFormat_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.bidiFormat_;
		}
		int field = (4 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.bidiFormat_;
		}
		return sm.getStringField(jdo, field, jdo.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.bidiFormat_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.bidiFormat_ = val;
			return;
		}
		sm.setStringField(jdo, (4 + jdoInheritedFieldCount), jdo.bidiFormat_, val);
	}

	public static final String jdoGetcmdbSource_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.cmdbSource_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.cmdbSource_;
		}
		int field = (5 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.cmdbSource_;
		}
		return sm.getStringField(jdo, field, jdo.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.cmdbSource_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.cmdbSource_ = val;
			return;
		}
		sm.setStringField(jdo, (5 + jdoInheritedFieldCount), jdo.cmdbSource_, val);
	}

	public static final String jdoGetcontextIp_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.contextIp_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.contextIp_;
		}
		int field = (6 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.contextIp_;
		}
		return sm.getStringField(jdo, field, jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.contextIp_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.contextIp_ = val;
			return;
		}
		sm.setStringField(jdo, (6 + jdoInheritedFieldCount), jdo.contextIp_, val);
	}

	public static final String jdoGetcreatedBy_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.createdBy_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.createdBy_;
		}
		int field = (7 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.createdBy_;
		}
		return sm.getStringField(jdo, field, jdo.createdBy_);
	}

	public static final void jdoSetcreatedBy_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.createdBy_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.createdBy_ = val;
			return;
		}
		sm.setStringField(jdo, (7 + jdoInheritedFieldCount), jdo.createdBy_, val);
	}

    /**
     * Long-typed accessors use getLongField and setLongField. Offset 29 is version_, the last
     * entry in jdoFieldNames.
     */
    public static final long jdoGetversion_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.version_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.version_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 29)) {
            return jdo.version_;
        }
        return sm.getLongField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 29, jdo.version_);
    }

    public static final void jdoSetversion_ (WebSphereUserRegistryJdo jdo, long val) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.version_ = val;
            return;
        }
        sm.setLongField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 29, jdo.version_, val);
    }
    // The primary key is read straight from the field, never through the state manager.
    public static final String jdoGetpk_ (WebSphereUserRegistryJdo jdo) {
        return jdo.pk_;
    }

    /**
     * Unlike the other setters there is no jdoFlags shortcut. A managed instance always routes a
     * pk change through the state manager at offset 21, the identity field.
     */
    public static final void jdoSetpk_ (WebSphereUserRegistryJdo jdo, String val) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.pk_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 21, jdo.pk_, val);
    }

    /**
     * Boolean accessors use the typed state manager methods. Offset 8 is deleted_.
     */
    public static final boolean jdoGetdeleted_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.deleted_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 8)) {
            return jdo.deleted_;
        }
        return sm.getBooleanField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 8, jdo.deleted_);
    }

    public static final void jdoSetdeleted_ (WebSphereUserRegistryJdo jdo, boolean val) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.deleted_ = val;
            return;
        }
        sm.setBooleanField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 8, jdo.deleted_, val);
    }
    /**
     * Offset 26 is runId_. persistJdo compares this against the request's run id before queuing an
     * update.
     */
    public static final long jdoGetrunId_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.runId_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.runId_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 26)) {
            return jdo.runId_;
        }
        return sm.getLongField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 26, jdo.runId_);
    }

    public static final void jdoSetrunId_ (WebSphereUserRegistryJdo jdo, long val) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.runId_ = val;
            return;
        }
        sm.setLongField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 26, jdo.runId_, val);
    }
    /**
     * Offset 22 is priority_, an int read through getIntField.
     */
    public static final int jdoGetpriority_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.priority_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.priority_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 22)) {
            return jdo.priority_;
        }
        return sm.getIntField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 22, jdo.priority_);
    }

    public static final void jdoSetpriority_ (WebSphereUserRegistryJdo jdo, int val) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.priority_ = val;
            return;
        }
        sm.setIntField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 22, jdo.priority_, val);
    }
    /**
     * Offset 16 is lastModifiedTime_, held as a Long so that it can be null.
     */
    public static final java.lang.Long jdoGetlastModifiedTime_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.lastModifiedTime_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 16)) {
            return jdo.lastModifiedTime_;
        }
        return (java.lang.Long)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 16, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_ (WebSphereUserRegistryJdo jdo, java.lang.Long val) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 16, jdo.lastModifiedTime_, val);
    }
    public static final java.lang.String jdoGetlastModifiedBy_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.lastModifiedBy_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 15)) {
            return jdo.lastModifiedBy_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 15, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 15, jdo.lastModifiedBy_, val);
    }
    public static final java.lang.String jdoGetdescription_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.description_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 9)) {
            return jdo.description_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 9, jdo.description_);
    }

    public static final void jdoSetdescription_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.description_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 9, jdo.description_, val);
    }
    /**
     * Offset 12 is guid_, the field the JDOQL queries in this class filter on.
     */
    public static final java.lang.String jdoGetguid_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.guid_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 12)) {
            return jdo.guid_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 12, jdo.guid_);
    }

    public static final void jdoSetguid_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.guid_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 12, jdo.guid_, val);
    }
    public static final java.lang.String jdoGetsourceToken_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.sourceToken_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.sourceToken_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 28)) {
            return jdo.sourceToken_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 28, jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.sourceToken_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 28, jdo.sourceToken_, val);
    }
    public static final java.lang.String jdoGetlabel_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.label_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 14)) {
            return jdo.label_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 14, jdo.label_);
    }

    public static final void jdoSetlabel_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.label_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 14, jdo.label_, val);
    }
    public static final java.lang.String jdoGetmanagedSystemName_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.managedSystemName_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.managedSystemName_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 18)) {
            return jdo.managedSystemName_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 18, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.managedSystemName_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 18, jdo.managedSystemName_, val);
    }
    public static final java.lang.String jdoGetobjectType_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.objectType_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.objectType_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 19)) {
            return jdo.objectType_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 19, jdo.objectType_);
    }

    public static final void jdoSetobjectType_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.objectType_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 19, jdo.objectType_, val);
    }
    /**
     * This pair, and those for parentWebSphereUserRegistry_ and roles_, skip the jdoFlags
     * shortcut. Whenever a state manager is attached, it is asked unless the field is already
     * loaded. Offset 11 is extendedAttributes_.
     */
    public static final byte[] jdoGetextendedAttributes_ (WebSphereUserRegistryJdo jdo) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.extendedAttributes_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 11)) {
            return jdo.extendedAttributes_;
        }
        return (byte[])sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 11, jdo.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_ (WebSphereUserRegistryJdo jdo, byte[] val) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 11, jdo.extendedAttributes_, val);
    }
    /**
     * Offset 20 is the parent reference, returned as the JDO type rather than the model interface.
     */
    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo jdoGetparentWebSphereUserRegistry_ (WebSphereUserRegistryJdo jdo) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.parentWebSphereUserRegistry_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 20)) {
            return jdo.parentWebSphereUserRegistry_;
        }
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 20, jdo.parentWebSphereUserRegistry_);
    }

    public static final void jdoSetparentWebSphereUserRegistry_ (WebSphereUserRegistryJdo jdo, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo val) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.parentWebSphereUserRegistry_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 20, jdo.parentWebSphereUserRegistry_, val);
    }
    public static final java.lang.String jdoGetrealm_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.realm_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.realm_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 23)) {
            return jdo.realm_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 23, jdo.realm_);
    }

    public static final void jdoSetrealm_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.realm_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.realm_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 23, jdo.realm_, val);
    }
    public static final java.lang.String jdoGetregistryType_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.registryType_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.registryType_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 24)) {
            return jdo.registryType_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 24, jdo.registryType_);
    }

    public static final void jdoSetregistryType_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.registryType_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.registryType_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 24, jdo.registryType_, val);
    }
    public static final java.lang.Integer jdoGetlimit_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.limit_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.limit_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 17)) {
            return jdo.limit_;
        }
        return (java.lang.Integer)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 17, jdo.limit_);
    }

    public static final void jdoSetlimit_ (WebSphereUserRegistryJdo jdo, java.lang.Integer val) {
        if (jdo.jdoFlags == 0) {
            jdo.limit_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.limit_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 17, jdo.limit_, val);
    }
    /**
     * Offset 25 is roles_. The List returned here is what getRoles copies into an array.
     */
    public static final java.util.List jdoGetroles_ (WebSphereUserRegistryJdo jdo) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.roles_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 25)) {
            return jdo.roles_;
        }
        return (java.util.List)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 25, jdo.roles_);
    }

    /**
     * setRoles and the lazy creation in addRoles and removeRoles go through here. Later add and
     * remove calls change the same List object in place.
     */
    public static final void jdoSetroles_ (WebSphereUserRegistryJdo jdo, java.util.List val) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.roles_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 25, jdo.roles_, val);
    }
    public static final java.lang.String jdoGetserverId_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.serverId_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.serverId_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 27)) {
            return jdo.serverId_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 27, jdo.serverId_);
    }

    public static final void jdoSetserverId_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.serverId_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.serverId_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 27, jdo.serverId_, val);
    }
    public static final java.lang.Boolean jdoGetignoreCase_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.ignoreCase_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.ignoreCase_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 13)) {
            return jdo.ignoreCase_;
        }
        return (java.lang.Boolean)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 13, jdo.ignoreCase_);
    }

    public static final void jdoSetignoreCase_ (WebSphereUserRegistryJdo jdo, java.lang.Boolean val) {
        if (jdo.jdoFlags == 0) {
            jdo.ignoreCase_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.ignoreCase_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 13, jdo.ignoreCase_, val);
    }
    /**
     * Offset 10 is displayName_. getDisplayName reads it through this accessor to decide whether
     * to generate a name.
     */
    public static final java.lang.String jdoGetdisplayName_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.displayName_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 10)) {
            return jdo.displayName_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 10, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.displayName_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 10, jdo.displayName_, val);
    }
    // Loads all persistent fields before the default serialization writes them.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Restores fields only. The transient jdoStateManager and jdoFlags come back as null and
        // 0, so a deserialized instance reads and writes its fields directly.
        stream.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached, and jdoGetVersion above gives null when no state
	 * manager is attached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any identity value that is not a String is turned into text first. Integer 42 becomes "42",
	 * and null becomes "null" through String.valueOf.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
