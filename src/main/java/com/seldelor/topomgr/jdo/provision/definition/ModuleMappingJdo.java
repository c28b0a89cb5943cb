/*
 * Maps one ModuleMapping model object, with its module definition name and version, host and
 * container instance lists and common audit fields, onto a JDO persistence-capable record. The
 * static persistJdo entry points compute the object's GUIDs through the naming utility, optionally
 * merge duplicate masters and correlate aliases, then call the recursive persistJdo, which finds
 * or creates the record and has updateJdoByObj queue field changes into a shared JdoUpdateMap that
 * updatePersistentStore applies in one step. During persistence, lookups search the records
 * already queued in that map before querying the database by GUID and version. Property accessors
 * read and write through the static jdoGet/jdoSet helpers, which defer to an attached
 * StateManager, and compareJdo and compareJdoForMerge build field-by-field difference trees
 * between two records.
 */
package com.seldelor.topomgr.jdo.provision.definition;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.provision.definition.ContainerInstance;
import com.seldelor.platform.model.provision.definition.HostInstance;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ModuleMappingJdo  extends BaseJdo implements PersistenceCapable, ModuleMapping {
    /**
     * Model interface name returned by getClassName and passed to every BiDi normalization call as
     * the class that owns the normalized attribute.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.provision.definition.ModuleMapping";
    private static Logger log_ = LogFactory.getLogger(ModuleMappingJdo.class);

    /**
     * Reports the model interface name rather than this JDO class's own name.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Persistent state, one field per entry in jdoFieldNames. The fields are public, but the
     * methods of this class read and write them through the static jdoGet/jdoSet helpers so that a
     * StateManager sees each access.
     */
    public long version_;
    /**
     * The only primary-key field. It is built by constructPk from the GUID and version, and the
     * key-copy methods move it to and from ModuleMappingJdoKey.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete, undelete, restoreJdo and the persist path change this flag and
     * never remove the record.
     */
    public boolean deleted_;
    /**
     * Run that last touched the record. The persist path queues a change only when the request's
     * run differs from this value.
     */
    public long runId_;
    /**
     * Holds the lowest value any request has supplied, because persist queues a change only when
     * the incoming priority is smaller.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that an unset time is null. setLastModifiedTime boxes the long, and
     * getLastModifiedTime unboxes it, so that getter needs a non-null value.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Serialized attribute-priority string. updateJdoByObj parses it through apc_ and queues a
     * rebuilt string in its place.
     */
    public String attrPrios_;
    /**
     * Holds the records of contained instances that persistOther returned. getContainerInstances
     * casts each element to the model interface when it builds its array.
     */
    public List containerInstances_;
    public String moduleDefinitionName_;
    public List hostInstances_;
    public String moduleDefinitionVersion_;
    public String objectType_;
    /**
     * Raw byte content. updateJdoByObj queues a clone of the incoming array, and
     * compareJdoForMerge compares the bytes by content.
     */
    public byte[] extendedAttributes_;
    /**
     * Boxed so that null can mean unset for hasBidiFlag. updateJdoByObj branches on the values 1,
     * 2, 3 and 4 of the incoming object's flag.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * Stores the GUID as its string form. getGuid parses it into a new Guid on every call.
     */
    public String guid_;
    public String CDMSource_;
    /**
     * Boxed so that null can mean unset. getAdminState unboxes it and throws when it is null.
     */
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;

    /**
     * Creates a new record for a GUID under the context's version. A null GUID is replaced by a
     * freshly generated one, and the key is derived from the GUID and the version. Run and
     * priority come from the request, and the creator is the session user for regular users or
     * "system" otherwise. lastModifiedBy starts equal to createdBy and the timestamp starts at
     * now. Exceptions are logged and not thrown, so any step after a failing one stays unset.
     */
    public ModuleMappingJdo(Guid guid, TopologyActionContext ctx) {
        super();
        // Clears attrPrios before setAttrPrioCache runs at the end of the constructor.
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // Reads back the GUID set just above, so this line must follow setGuid.
            setPk(constructPk(this.getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority are taken from the request context, so a record always starts
            // with the values of the request that created it.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The session context is checked for null first, so work that has no session, or a
            // session that is not a regular user, is attributed to "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            setLastModifiedBy(this.getCreatedBy());
            // Milliseconds from System.currentTimeMillis, boxed into the Long field by
            // setLastModifiedTime.
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration block. It sets no GUID, key or audit
     * fields; those come from the StateManager or from the caller afterwards.
     */
    public ModuleMappingJdo() {
        super();
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /**
     * Version of the topology this record belongs to. getAll, gcJdo and the GUID queries all
     * filter on it.
     */
    public long getVersion() {
        return jdoGetversion_(this);
    }

    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    public String getPk() {
        return jdoGetpk_(this);
    }

    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * Soft delete: only the flag changes. The removeJdoRefs and deleteJdoRefs hooks are separate,
     * and they do nothing in this class.
     */
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    /**
     * Sets the deleted flag first and then records the GUID in removedGuidSet. Because the flag is
     * set before getGuid runs, an unset GUID throws AttributeNotSetException with the object
     * already marked deleted.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the flag directly without queueing an update. restoreJdo uses this method.
     */
    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    public long getRunId() {
        return jdoGetrunId_(this);
    }

    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    /**
     * Returns the primitive priority. Lower values win in the persist path, where only a smaller
     * incoming priority is queued.
     */
    public int getPriority() {
        return jdoGetpriority_(this);
    }

    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /**
     * Unboxes the stored Long, so the time must be set. The GUID constructor sets it; the no-arg
     * constructor leaves it null until the StateManager loads a value.
     */
    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long time) {
        jdoSetlastModifiedTime_(this, new Long(time));
    }

    public void setLastModifiedBy(String createdBy) {
        jdoSetlastModifiedBy_(this, createdBy);
    }

    /**
     * Fills in the display name on first use. When none is stored, it generates one from the
     * module definition name and version and stores it. If the record is managed by a persistence
     * manager, it also passes the new name to updatePersistentObjectJdoName. Any failure on that
     * path surfaces as AttributeNotSetException, so callers see the same exception for a failed
     * generation and for an unset attribute.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, this.generateDisplayName());
                // Only a managed record has a persistence manager, so a transient record keeps the
                // generated name in memory until it is stored.
                if (this.jdoGetPersistenceManager() != null) {
                    this.updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
                }
            }
            catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /**
     * Tests only the stored value. It stays false until getDisplayName or setDisplayName stores a
     * name, and a generated name counts once it has been stored.
     */
    public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    }

    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /**
     * True exactly when a priority string is stored. The persist path checks this method before it
     * reads stored priorities from an existing record.
     */
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Copies the stored list into a new array in list order. An empty list gives an empty array,
     * and an unset list throws AttributeNotSetException. Each element is cast to
     * ContainerInstance, so the list may hold only such objects.
     */
    public ContainerInstance[] getContainerInstances() throws AttributeNotSetException {
        if (jdoGetcontainerInstances_(this) == null) {
            throw new AttributeNotSetException();
        }
        ContainerInstance[] result = new ContainerInstance[jdoGetcontainerInstances_(this).size()];
        Iterator iter = jdoGetcontainerInstances_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (ContainerInstance) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces any existing list with a fresh Vector that holds the array's elements in order. The
     * array must not be null, because its length is read; null elements are kept as given.
     */
    public void setContainerInstances(ContainerInstance[] instances) {
        jdoSetcontainerInstances_(this, new Vector());
        for (int i = 0; i < instances.length; i++) {
            jdoGetcontainerInstances_(this).add(instances[i]);
        }
    }

    public boolean hasContainerInstances() {
        return jdoGetcontainerInstances_(this) != null;
    }

    /**
     * Creates the list on first use and appends only when contains finds no equal element, then
     * returns whether the list changed. A second add of an equal instance returns false and leaves
     * the list as it was.
     */
    public boolean addContainerInstances(ContainerInstance obj) {
        if (jdoGetcontainerInstances_(this) == null) {
            jdoSetcontainerInstances_(this, new Vector());
        }
        if (!jdoGetcontainerInstances_(this).contains(obj)) {
            jdoGetcontainerInstances_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * An unset list is first replaced by an empty Vector. Calling remove on an unset list
     * therefore makes hasContainerInstances true and returns false.
     */
    public boolean removeContainerInstances(ContainerInstance obj) {
        if (jdoGetcontainerInstances_(this) == null) {
            jdoSetcontainerInstances_(this, new Vector());
        }
        if (jdoGetcontainerInstances_(this).contains(obj)) {
            jdoGetcontainerInstances_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Throws AttributeNotSetException when the name is unset. As with the other optional getters,
     * callers use hasModuleDefinitionName first to avoid the exception.
     */
    public String getModuleDefinitionName() throws AttributeNotSetException {
        if (jdoGetmoduleDefinitionName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmoduleDefinitionName_(this);
    }

    public void setModuleDefinitionName(String moduleDefinitionName) {
        jdoSetmoduleDefinitionName_(this, moduleDefinitionName);
    }

    public boolean hasModuleDefinitionName() {
        return jdoGetmoduleDefinitionName_(this) != null;
    }

    /**
     * Follows the same rules as getContainerInstances: a fresh array in list order, an empty array
     * for an empty list, an exception for an unset list, and a cast of each element to
     * HostInstance.
     */
    public HostInstance[] getHostInstances() throws AttributeNotSetException {
        if (jdoGethostInstances_(this) == null) {
            throw new AttributeNotSetException();
        }
        HostInstance[] result = new HostInstance[jdoGethostInstances_(this).size()];
        Iterator iter = jdoGethostInstances_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (HostInstance) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces the list with a new Vector built from the array, which must not be null.
     */
    public void setHostInstances(HostInstance[] instances) {
        jdoSethostInstances_(this, new Vector());
        for (int i = 0; i < instances.length; i++) {
            jdoGethostInstances_(this).add(instances[i]);
        }
    }

    public boolean hasHostInstances() {
        return jdoGethostInstances_(this) != null;
    }

    /**
     * Adds only instances that the list does not already contain by equals, and creates the list
     * on first use.
     */
    public boolean addHostInstances(HostInstance obj) {
        if (jdoGethostInstances_(this) == null) {
            jdoSethostInstances_(this, new Vector());
        }
        if (!jdoGethostInstances_(this).contains(obj)) {
            jdoGethostInstances_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Like removeContainerInstances, this turns an unset list into an empty one even when nothing
     * is removed.
     */
    public boolean removeHostInstances(HostInstance obj) {
        if (jdoGethostInstances_(this) == null) {
            jdoSethostInstances_(this, new Vector());
        }
        if (jdoGethostInstances_(this).contains(obj)) {
            jdoGethostInstances_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * The version is kept as a String. With the name, it forms the matching key and the display
     * name.
     */
    public String getModuleDefinitionVersion() throws AttributeNotSetException {
        if (jdoGetmoduleDefinitionVersion_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmoduleDefinitionVersion_(this);
    }

    public void setModuleDefinitionVersion(String moduleDefinitionVersion) {
        jdoSetmoduleDefinitionVersion_(this, moduleDefinitionVersion);
    }

    public boolean hasModuleDefinitionVersion() {
        return jdoGetmoduleDefinitionVersion_(this) != null;
    }

    /**
     * Throws AttributeNotSetException when the type is unset. updateJdoByObj copies this attribute
     * without purification or a prioritization check.
     */
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * Unboxes the stored Integer. An unset flag throws instead of returning a default value.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Boxes the value. updateJdoByObj always queues 3 for this attribute, after it first sets that
     * value on the incoming object.
     */
    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Parses the stored string into a Guid on every call. A stored value that is not a valid GUID
     * is logged and reported as AttributeNotSetException, the same exception as for an unset
     * value.
     */
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{
                jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the Guid's string form. The argument must not be null, because toString is called on
     * it.
     */
    public void setCmdbSource(Guid guid) {
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Parses the stored string the same way as getCmdbSource. When findJdo scans the update map,
     * it logs and skips a record whose GUID cannot be read this way.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{
                jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the string form of the Guid. The argument must not be null, because toString is
     * called on it.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    public void setCDMSource(String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    /**
     * Unboxes the stored Integer, and throws AttributeNotSetException when the state is unset.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Returns every ModuleMappingJdo in the context's version through the inherited getAll.
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ModuleMappingJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricts the result to the request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ModuleMappingJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
            excludeSubclass, pm);
    }

    /**
     * Delegates cleanup for this class and the context's version to the inherited gcJdo, together
     * with the full context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ModuleMappingJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Class caches that are filled on first use. The jdoFieldTypes initializer and the
     * registration block fill each one through class$ the first time its ternary finds it null.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$provision$definition$ModuleMappingJdo;

    /**
     * Never assigned in this class, so it stays 0. Every absolute field number is the local index
     * plus this value, and the field switches subtract it while the accessors add it.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Persistent field names, in the order that defines each field's local index. This order,
     * jdoFieldTypes, jdoFieldFlags, and the case numbers in jdoReplaceField, jdoProvideField,
     * jdoCopyField and the accessors must all agree. The names are sorted by character code, so
     * "CDMSource_", which starts with an uppercase letter, is index 0 and "version_" is index 25.
     */
    private static String[] jdoFieldNames = new String[] {
        "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", 
        "cmdbSource_", "containerInstances_", "contextIp_", "createdBy_", "deleted_", 
        "description_", "displayName_", "extendedAttributes_", "guid_", "hostInstances_", 
        "label_", "lastModifiedBy_", "lastModifiedTime_", "moduleDefinitionName_", "moduleDefinitionVersion_", 
        "objectType_", "pk_", "priority_", "runId_", "sourceToken_", 
        "version_"
    };
    /**
     * Declared type for each field, in jdoFieldNames order. Primitive fields use the TYPE
     * constants: deleted_ as boolean at 9, priority_ as int at 22, and runId_ and version_ as long
     * at 23 and 25. "[B" is the JVM name of byte[], used for extendedAttributes_ at 12.
     */
    private static Class[] jdoFieldTypes = new Class[] {
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Boolean.TYPE, 
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$L$B != null ? class$L$B : (class$L$B = class$("[B")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), 
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Integer.TYPE, Long.TYPE, class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Long.TYPE
    };
    /**
     * One flag byte per field, in the same order as jdoFieldNames, handed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags = new byte[] {
        21, 21, 21, 21, 21, 
        21, 10, 21, 21, 21, 
        21, 21, 26, 21, 10, 
        21, 21, 21, 21, 21, 
        21, 24, 21, 21, 21, 
        21
    };
    /**
     * Never assigned in this class, so registration passes null as the persistent superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // Runs after the static arrays above have been initialized, because static initializers
        // execute in text order; moved above them, this block would register null arrays.
        // Registration also builds one instance with the no-arg constructor as its prototype, so
        // that constructor runs during class initialization.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$provision$definition$ModuleMappingJdo != null
                ? class$Lcom$collation$topomgr$jdo$provision$definition$ModuleMappingJdo
                : (class$Lcom$collation$topomgr$jdo$provision$definition$ModuleMappingJdo = class$("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ModuleMappingJdo());
    }

    /**
     * Transient, so it is not serialized. When it is null, the object is unmanaged and every
     * accessor reads and writes the fields directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient. The getters read the fields directly when this value is 0 or below and consult
     * the StateManager otherwise. jdoNewInstance sets it to 1, so reads of unloaded fields go
     * through the manager.
     */
    protected transient byte jdoFlags;
    private static final long serialVersionUID = -6710902852553092310L;

    // ----------------------------------------------------------------------
    // utility method
    //
    // required methods used in the Topologer program
    //
    // ----------------------------------------------------------------------
    /**
     * get all Attributes of the Jdo object.
     * @return the map of the attributes of the object, keyed by attribute name
     */     
    @Override
    public Map getAllAttributes()
    {        
        // Only attributes that are set get keys. The exceptions are deleted, version,
        // lastModifiedBy, createdBy and lastModifiedTime, which are always put, and the three
        // object-typed ones among them may map to null. Values take the getters' forms: arrays for
        // the instance lists, Guid objects for guid and cmdbSource, and boxed numbers for
        // primitives. attrPrios, pk, runId and priority are not included.
        Map m = new HashMap(13);

        // adding all the string attribute (could be set or null)
        // primitive attributes
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        if (true)
        {
            try {
                if (hasContainerInstances())
                {
                    // getContainerInstances returns a fresh array, so the map holds a snapshot of
                    // the list taken at this call.
                    m.put("containerInstances", getContainerInstances());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasModuleDefinitionName())
                {
                    m.put("moduleDefinitionName", getModuleDefinitionName());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasHostInstances())
                {
                    // Like the container entry, this is an array copy made at call time. The map
                    // is not tied to the persistent list.
                    m.put("hostInstances", getHostInstances());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasModuleDefinitionVersion())
                {
                    m.put("moduleDefinitionVersion", getModuleDefinitionVersion());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasObjectType())
                {
                    m.put("objectType", getObjectType());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasDisplayName())
                {
                    // hasDisplayName guards this call, so getDisplayName only returns the stored
                    // name and never generates or pushes a new one from here.
                    m.put("displayName", getDisplayName());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasExtendedAttributes())
                {
                    m.put("extendedAttributes", getExtendedAttributes());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasBidiFlag())
                {
                    // bidiFlag is boxed back into an Integer, because the map holds objects only.
                    m.put("bidiFlag", new Integer(getBidiFlag()));
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        if (true)
        {
            try {
                if (hasDescription())
                {
                    m.put("description", getDescription());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasCmdbSource())
                {
                    // A malformed stored cmdbSource makes getCmdbSource throw. The catch below
                    // logs it, and the key is left out of the map.
                    m.put("cmdbSource", getCmdbSource());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        m.put("createdBy", getCreatedBy());
        if (true)
        {
            try {
                if (hasGuid())
                {
                    // The value is a Guid object parsed from the stored string, not the raw string
                    // held in guid_.
                    m.put("guid", getGuid());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasCDMSource())
                {
                    m.put("CDMSource", getCDMSource());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasAdminState())
                {
                    m.put("adminState", new Integer(getAdminState()));
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasSourceToken())
                {
                    m.put("sourceToken", getSourceToken());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasContextIp())
                {
                    m.put("contextIp", getContextIp());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasLabel())
                {
                    m.put("label", getLabel());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasBidiFormat())
                {
                    m.put("bidiFormat", getBidiFormat());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        // Read through the raw accessor so that the boxed Long, possibly null, goes into the map
        // without the unboxing that getLastModifiedTime performs.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        return m;
    }

    /**
     * generate the display name for this object
     * @return java.lang.String
     */
    @Override
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // The display name is moduleDefinitionName + ":" + moduleDefinitionVersion, e.g. "core:3".
        // A missing version falls back to the name alone.
        log_.debug("generateDisplayName() start");
        //generate name based on attribute
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean hack = false;
        hack = false;
        // the name is built from moduleDefinitionName + ":" + moduleDefinitionVersion
        if( hasModuleDefinitionName() )
        {
            str += getModuleDefinitionName();
        }
        else
        {
            attrNotSet = true;
        }
        // Only a non-empty name continues with the main rule. A missing or empty name falls to the
        // alternate rule in the else branch.
        if ( ( !attrNotSet ) && str != null && !str.equals("") )
        {
            name += str;
            hack = false;
            // another attribute or relationship to construct the base name
            if( hasModuleDefinitionVersion() )
            {
                str = "" + getModuleDefinitionVersion();
            }
            else
            {
                attrNotSet = true;
            }
            // When the version is missing or empty, the alternate rule is used instead. With the
            // name "core" and no version, it returns just "core".
            if ( ( !attrNotSet ) && (str != null)&& (!str.equals("")) )
            {
            name += ":" + str;
            }
            else
            {
                log_.debug("attribute moduleDefinitionVersion not set");
                //cannot construct display name with the current naming rule
                //try the alternate naming rule
                name = generateDisplayNameWithNamingRule0();
                // In this branch the name is set, so the alternate rule returns at least the name,
                // and this test only catches an empty result.
                if ( name == null || name.equals("") )
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else
        {  
            log_.debug("attribute moduleDefinitionName not set");
            //cannot construct display name with the current naming rule
            //try to construct name with additional naming rules if exist
            name = generateDisplayNameWithNamingRule0();
            // With no name but a version "3", the alternate rule returns ":3", which is accepted
            // here. Only an empty result, with both parts missing, throws.
            if ( name == null || name.equals("") )
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
        // Every result, from either rule, passes through purifyString with the same 192 argument
        // that getJdoKeys and updateJdoByObj apply to the key attributes.
        return purifyString(name, 192);
    }

    /**
     * generate the display name for this class using the alternate naming rule
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {

        // Appends each part that is set and non-empty. Name only gives "core", version only gives
        // ":3", both give "core:3", and neither gives an empty string, which the caller rejects.
        // The colon is added with the version even when no name comes before it.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        //generate name based on attribute
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean hack = false;
        boolean enableName = false;

        hack = false;
        // the name is built from moduleDefinitionName + ":" + moduleDefinitionVersion,
        // leaving out the parts that are not set
        if( hasModuleDefinitionName() )
        {
            str = "" + getModuleDefinitionName();
        }
        else
        {
            attrNotSet = true;
        }
        if (hack ==  false || enableName == true)
        {
            if ( (hack && enableName) || attrNotSet  || (str == null)|| (str.equals("")) )
            {
                log_.debug("attribute moduleDefinitionName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {

            name += str;
            }
        }
        else
        {
        log_.debug("attribute moduleDefinitionName is disabled and not set");
        } 
        hack = false;
        // attrNotSet is reset so that a missing name does not also suppress the version part.
        attrNotSet = false;
        if( hasModuleDefinitionVersion() )
        {
            str = "" + getModuleDefinitionVersion();
        }
        else
        {
            attrNotSet = true;
        }
        if (hack ==  false || enableName == true)
        {
            if ( (hack && enableName) || attrNotSet  || (str == null)|| (str.equals("")) )
            {
                log_.debug("attribute moduleDefinitionVersion not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {

            name += ":" + str;
            }
        }
        else
        {
        log_.debug("attribute moduleDefinitionVersion is disabled and not set");
        } 
        return name;
    }

    /**
     * persist all the objects that are reachable from this Jdo object (topmost operation
     * for Jdo creation).
     * @param obj com.seldelor.platform.model.provision.definition.ModuleMapping
     * @param ctx com.seldelor.topomgr.context.TopologyActionContext
     * @return ModuleMappingJdo
     * @exception MissingKeyException
     * @exception GuidExistsException
     */     
    public static ModuleMappingJdo persistJdo(ModuleMapping obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry that starts with a new empty source-token map, so the caller cannot
        // see which GUIDs were assigned. The Map overload collects them.
        log_.debug("ENTRY: persistJDO"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, TopologyActionContext)");
        ModuleMappingJdo returnValue = null;
        // default for sourceToken/GUID map is an empty map
	returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, TopologyActionContext)");
        return returnValue;

    }  
    /**
     * persist all the objects that are reachable from this Jdo object (topmost operation
     * for Jdo creation).
     * @param obj com.seldelor.platform.model.provision.definition.ModuleMapping
     * @param stknGuidMap keyed on sourceToken, elements are masterGuid
     * @param ctx com.seldelor.topomgr.context.TopologyActionContext
     * @return ModuleMappingJdo
     * @exception MissingKeyException
     * @exception GuidExistsException
     */     
    public static ModuleMappingJdo persistJdo(ModuleMapping obj, Map stknGuidMap, 
    					TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Runs the whole persistence of one model object in a fixed order. It computes the GUID
        // results, optionally merges duplicate masters and correlates aliases, queues every change
        // through the recursive persistJdo, and applies the queue with updatePersistentStore. When
        // GUID aliasing is on, it finally rewrites GUIDs over a JDBC connection. Any Throwable in
        // the first phase becomes MissingKeyException with the Jdo.E.4 message, and the original
        // is only logged.
        log_.debug("ENTRY: persistJDO"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, Map, TopologyActionContext)");
            
        // The naming utility computes the GUID results. Its failures are caught below together
        // with the rest of this phase.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap ( 13 );
        List guidMap = null;
        // One update map collects the queued changes of this object, its contained instances and
        // any merged records, so updatePersistentStore applies them together.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // The returned list is what getTopGuid, getMasterGuid, getGuidResult and
            // getGuidMasters read later, and all of the following steps depend on it.
            guidMap = namingUtil.computeGuidResults (
                                                        (com.seldelor.platform.model.ModelObject) obj,
                                                        dependencyMap,
                                                        ctx.getVersion());

            // 
            // if topomgr is to perform merge
            //    check if Jdos exist for several master guids of this object;
            //    if so, take the durable one and merge the transient ones into it.
            // else
            //    just use the guid 
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Merging requires both reconciliation flags. getGuidMasters lists the master
                // GUIDs that guidMap holds for obj.
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when the object resolves to two or more masters. With one
                // master or none, the GUIDs are used as computed.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Index i of masterJdos matches index i of masterGuids. An entry is null
                        // when no record exists for that master, and the merge loop skips such
                        // entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // determineDurableMasterJdo picks the record that survives. When it returns
                    // null, nothing is merged and the GUID list stays as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // always use durable GUID
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at index 0 moves the durable GUID to the front
                    // without duplicating it. For a list [g2, g1] with g1 durable, the result is
                    // [g1, g2].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    
                    for(int i=0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        //
                        // merge all other objects into durableJdo
                        // add these merged CIs to updateMap

                        if (transientJdo != null)
                        {
                            // Each remaining record is merged into the durable one, and the
                            // merge's changes are queued in updateMap, so the same
                            // updatePersistentStore call writes them.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                        
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                // Runs before anything is queued, and only when the aliasing property is on. The
                // later updateGuids call depends on the same property.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set starts the recursion. Contained instances share that set and
        // the update map with this call.
        ModuleMappingJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing has been written before this point. All queued creates and field updates for the
        // whole object tree are applied here.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug( "Updating GUIDs" );
        if (props.getTopomgrGuidAliasing())
        {
            // Obtain a database connection used for updating GUIDs.
            KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
            // The connection obtained here is closed in the finally block even when updateGuids
            // throws, and a failure while closing is only logged.
            Connection conn = (Connection) kpm.getConnection();
    
            try
            {
                updateGuids( guidMap, conn );
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch ( Exception ex )
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );
        
        log_.debug("EXIT:  persistJDO"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the record for obj, queues its field updates, and returns the
     * ModuleMappingJdo that a second lookup finds afterwards. A new record uses the top GUID. An
     * existing record of this class or a subclass is updated in place; one of a superclass is
     * replaced by a new ModuleMappingJdo that carries its GUID, key and fields; one of an
     * unrelated class is only logged. In every case stknGuidMap records the GUID chosen for obj.
     */
    public static ModuleMappingJdo persistJdo(ModuleMapping obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new record, so updateJdoByObj sees no stored priorities and apc_ parses
        // a null string.
        String attrPriosFromDb = null;
	ctx.getAuditLog();
	ctx.getPersistenceManager();

	// is it already persistent ?
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

	if ( existingJdo == null ) {
            // new object
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID there is no identity to create, so no record is built and
            // MissingKeyException is thrown.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
                throw new MissingKeyException();
            }
            // Built from the top GUID and the context. The constructor sets the key, version, run,
            // priority, creator and timestamps before any model values are queued.
            ModuleMappingJdo jdo = new ModuleMappingJdo(masterGuid, ctx);

            //
            // update the stknGuidMap
            //
            try
            {
                // Objects that have a source token map it to their GUID. Objects without one are
                // collected together, as a Set of GUIDs, under the empty-string key, so that
                // entry's value is a Set rather than a Guid.
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Reuses the Set that is already present, so several objects without a token
                    // in one run accumulate in the same Set.
                    if(stknGuidMap.containsKey("") )
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                   else
                   {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                   }
               }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // JdoNewUpdate queues the creation. Because the record is in updateMap from here on,
            // the findJdo call at the end finds it by GUID before it has been stored.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try {
                // Model values are queued against the new record. A GuidExistsException raised for
                // a contained instance is logged and rethrown to the caller.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }  // new instances

        } else {
            // existingJdo with same master found. But, is the instance persistent ?
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            //
            // prioritization
            //
            // load prio string from existingJdo to take decision to 
            // really set each field of input obj
            if(existingJdo != null && existingJdo.hasAttrPrios()){
                // Stored priorities are read before any update is queued, so the prioritization
                // decisions in updateJdoByObj compare against the existing record's string.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null){
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //
            // update the stknGuidMap
            //
            try
            {
                // Same map rule as for new records, but with the existing record's GUID, which may
                // differ from the top GUID computed for obj.
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey("") )
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                   else
                   {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                   }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // do updates for fields that are not a part of the GUID

            // if the object was previously deleted, it should be "undeleted".  Update
            // the deleted field.
            if(existingJdo.getDeleted()){
                // A previously deleted record is revived by queueing deleted=false, not by
                // changing the field directly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean (false)) );
            }

            // update the priority (keep the lower priority value) if it is changing
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) 
            {
                // Example: with a stored priority of 5, a request priority of 2 queues 2, while a
                // request of 7 leaves 5 in place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())) );
            }
	    
            // ModuleMappingJdo.class.isAssignableFrom(the stored class) is true for this class and
            // for its subclasses, so those records are updated in place.
            if ( ModuleMappingJdo.class.isAssignableFrom( existingJdo.getClass() ))  {
                // same type
                try {
                    ((ModuleMappingJdo)existingJdo).updateJdoByObj(obj, 
                            guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // do updates for fields that are not a part of the GUID
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is queued only when it differs. Only this branch refreshes it; a
                    // morphed record already carries the request's run from its constructor.
                    updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } 
            else if ( existingJdo.getClass().isAssignableFrom( ModuleMappingJdo.class )) {
                // Reached when the stored record's class is a superclass of this one.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                //
                // existing object is of a super class: morph it into this class
                //

                ModuleMappingJdo jdo; 
                try {
                    // The replacement keeps the old GUID and primary key, so it takes over the
                    // same identity. Its other constructor fields come from the current context.
                    jdo = new ModuleMappingJdo(((BaseJdo) 
                        existingJdo).getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
		}
    
		// Copies the old record's fields onto the replacement, then gives morphJdo both records
		// and the update map. The model object's values are queued after that, so they follow the
		// copied ones.
		existingJdo.copyJdo(jdo, updateMap);
                morphJdo (existingJdo, jdo, updateMap);
	      	try {
		    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} 
                catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}
            }
            else
            {
	    // an unrelated class exists with the same GUID
                try
                    {  
                        // An unrelated record owns this GUID, so nothing is updated. The error
                        // names the GUID, this class and the stored class, and the final lookup
                        // below then handles the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                        new Object [] {
                            ((BaseJdo)existingJdo).getGuid().toString(), 
                             "ModuleMappingJdo",
                             existingJdo.getClass().getName() }  ));                     
                    } 
                    catch (AttributeNotSetException ex) 
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
            }
        }

        ModuleMappingJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Looks the record up again instead of reusing a local variable, so every branch,
            // including the morph, returns whatever updateMap now holds under the GUID.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ModuleMappingJdo) bjdo;
        }
        catch (ClassCastException  ex) 
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           try
           {
              // getGuid is read only to confirm that the found record has a GUID. If it has none,
              // the exception is logged and the method goes on to return null.
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
           }
           catch (AttributeNotSetException iex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           }
           catch (GuidExistsException iex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
               throw iex;
           }
        }

      // A null result triggers findJdoTest, which repeats a key-based lookup and logs each key
      // attribute that differs, before the Jdo.E.6 error is logged. The null is still returned to
      // the caller.
      if (objToReturn == null || ! (objToReturn instanceof ModuleMappingJdo)) {
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {  "ModuleMappingJdo"}  ));
       }

       return objToReturn;
    }


    /**
     * persist all the objects that are reachable from this Jdo object (topmost operation
     * for Jdo creation).
     * @param obj com.seldelor.platform.model.provision.definition.ModuleMapping
     * @param ctx com.seldelor.topomgr.context.TopologyActionContext
     * @param stknGuidMap the sourceToken to GUID map to be populated
     * @return ModuleMappingJdo
     * @exception MissingKeyException
     * @exception GuidExistsException
     */     
    public static ModuleMappingJdo persistJdo3(ModuleMapping obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered, so the caller's
        // map receives the source-token entries.
        log_.debug("ENTRY: persistJdo3"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, TopologyActionContext, Map");
        ModuleMappingJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * retrieve the Jdo object from database based on the GUID of the given object. If
     * the object has no GUID or the Jdo does not exist, null is returned.
     * @param obj com.seldelor.platform.model.provision.definition.ModuleMapping
     * @param ctx com.seldelor.topomgr.context.TopologyActionContext
     * @return the matching BaseJdo or null
     */     
    public static BaseJdo getJdoByGuid(ModuleMapping obj, TopologyActionContext ctx)
    {
        // Returns null when the model object has no GUID. Otherwise it resolves the GUID through
        // the alias-aware getJdoByGuid(Guid, ctx). An AttributeNotSetException is logged and also
        // yields null.
        try { 
            if ( !obj.hasGuid() ) {
                return null;
            }
            if ( obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }          
        return null;
    }

    /**
     * retrieve the Jdo object from database based on the objects master GUID.
     *
     * @param obj
     * @param ctx
     * @return the matching BaseJdo or null
     * @exception MissingKeyException if no GUID can be computed for the object
     */
    public static BaseJdo getJdo(ModuleMapping obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Computes the GUID results afresh and fetches the record for the master GUID; updateMap
        // is not consulted here. Naming or query failures are logged and return null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults( (com.seldelor.platform.model.ModelObject)obj,
                                                     dependencyMap,
                                                     ctx.getVersion() );
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }

        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null )
        {
            // A missing master with a present top GUID only means that no stored master exists
            // yet, so the method returns null. With no top GUID either, the object has no key, and
            // MissingKeyException is thrown.
            if ( getTopGuid( guidMap, obj ) == null )
            {
                throw new MissingKeyException();
            }
            return null;
        }

        try
        {
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }
    }

	/**
	 * Resolves an alias to its master GUID over a JDBC connection from the persistence manager,
	 * then loads the master's record; an unknown GUID gives null. Exceptions are logged as
	 * Jdo.E.17 and return null, and the finally block closes the connection.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try{
			conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo not found : " + guid);
				return null;
			} else
				return getJdoByGuidInternal(master, ctx);
		}catch(Exception ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				conn.close();
			} catch(Exception ex){
				log_.error("Unexpected error", ex);
			}
		}
	}

	/**
	 * Queries this class for a single record whose guid_ equals the GUID and whose version_ equals
	 * the context's version. The version is written into the filter text, while the GUID is bound
	 * as param1; for example, version 7 gives "guid_ == param1 && version_ == 7". No alias
	 * resolution happens here, so callers pass master GUIDs. Failures are logged as Jdo.E.18 and
	 * return null.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ModuleMappingJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.provision.definition.ModuleMapping found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
				return null;
		}
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findJdo(ModuleMapping obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Needs a top GUID and throws MissingKeyException without one. Records queued in updateMap
		// are checked first, by GUID equality only and whatever their class, so a record created
		// earlier in this run is found before it is stored. Only then is the database queried for
		// the master GUID; a missing master gives null.
		Guid guid = getTopGuid(guidMap, (ModuleMapping) obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Check through the jdos in the updateMap first
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j +
					" for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// A queued record whose GUID cannot be read is logged and skipped, and the scan
				// continues with the next record.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, (ModuleMapping) obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findJdo(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Key-based lookup without a precomputed guidMap. It delegates to findSpecificJdo, and a
		// MissingKeyException from there is replaced by a new one that carries the model class
		// name.
		boolean missingKey = false;
		try{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		}catch(MissingKeyException mkex){
			missingKey = true;
		}

		if(missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.provision.definition.ModuleMapping");

		return null;
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findSpecificJdo(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Matches queued ModuleMappingJdo records by their key attributes through sameJdo, then
		// falls back to the GUID lookup in getJdo. objKeys is built once for the whole scan and
		// cleared in the finally block.
		Map objKeys = null;
		try{
			// Check through the jdos in the updateMap first
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof ModuleMappingJdo) {
					if (((ModuleMappingJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
						return j;
					}
				}
			}

			// Reached only when no queued record matches. getJdo computes the GUIDs itself and may
			// throw MissingKeyException, which passes out of this method.
			BaseJdo jdo = getJdo((ModuleMapping) obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

		}finally {
			if(objKeys != null){
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findJdoTest(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Diagnostic counterpart of findJdo, used after a failed persist. Its sameJdoTest checks
		// log every key attribute that differs.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
	}

	/**
	 * @param obj Object
	 * @param ctx Topology action context
	 * @return BaseJdo
	 */
	public static BaseJdo findSpecificJdoTest(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Check through the jdos in the updateMap first
		Set updatedJdos = updateMap.getJdos();
		// Matching ignores key attributes that obj lacks, unlike findSpecificJdo, so this scan can
		// accept records that the stricter one rejects.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof ModuleMapping) {
				if (((ModuleMappingJdo)j).sameJdoTest(obj, ctx, updateMap)){
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo((ModuleMapping) obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * @param obj obj
	 * @param ctx Topology action context
	 * @return boolean
	 */
	public boolean sameJdo(ModuleMapping obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// True only when objKeys holds both moduleDefinitionName and moduleDefinitionVersion, and
		// each equals by stringCompare the value that findLatestValue gives for this record from
		// its field and updateMap. A key missing from objKeys makes the result false, so an object
		// without both keys never matches a queued record. The checks stop at the first mismatch.
		boolean notSame = false;

		if (!notSame) {
			String objVal;
			String jdoVal;
			if (objKeys.get("moduleDefinitionName") != null) {
				objVal = (String) objKeys.get("moduleDefinitionName");
				jdoVal = (String) findLatestValue(this, "moduleDefinitionName", jdoGetmoduleDefinitionName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}						
		if (!notSame) {
			String objVal;
			String jdoVal;
			if (objKeys.get("moduleDefinitionVersion") != null) {
				objVal = (String) objKeys.get("moduleDefinitionVersion");
				jdoVal = (String) findLatestValue(this, "moduleDefinitionVersion", jdoGetmoduleDefinitionVersion_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}						
		
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * @param obj obj
	 * @param ctx Topology action context
	 * @return boolean
	 */
	public boolean sameJdoTest(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Works like sameJdo but reads obj directly, purifying each value with purifyString(…,
		// 192) as getJdoKeys does. An attribute that obj lacks is skipped and does not fail the
		// match. A mismatch or an unreadable attribute makes the result false and logs an error
		// with a new Exception for its stack trace.
		boolean notSame = false;

		if (!notSame) {
			try{
				if (obj.hasModuleDefinitionName()) {
					String objVal = purifyString(obj.getModuleDefinitionName(), 192);
					String jdoVal = (String) findLatestValue(this, "moduleDefinitionName", jdoGetmoduleDefinitionName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", jdoVal, objVal } ),
								new Exception());
					}
				}
			}catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", "moduleDefinitionName" } ),
						new Exception());
				notSame = true;
			}
		}
		try{
			if (!notSame) {
				if (obj.hasModuleDefinitionVersion()) {
					String objVal = purifyString(obj.getModuleDefinitionVersion(), 192);
					String jdoVal = (String) findLatestValue(this, "moduleDefinitionVersion", jdoGetmoduleDefinitionVersion_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", jdoVal, objVal } ),
								new Exception());
					}
				}
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", "moduleDefinitionVersion" } ),
					new Exception());
			notSame = true;
		}
		
		if (!notSame) {
			return true;
		}
		return false;
	}
	
	/**
	 * Builds the key map that sameJdo reads: the purified name and version under their attribute
	 * names, each present only if it is set on obj. A read failure is logged and leaves that key
	 * out, which makes sameJdo return false.
	 */
	public static Map getJdoKeys(ModuleMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	
		Map keys = new HashMap(13);

		try{
			if (obj.hasModuleDefinitionName()) {
				keys.put("moduleDefinitionName", purifyString(obj.getModuleDefinitionName(), 192));
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", "moduleDefinitionName" } ),
					new Exception());
		}
		try{
			if (obj.hasModuleDefinitionVersion()) {
				keys.put("moduleDefinitionVersion", purifyString(obj.getModuleDefinitionVersion(), 192));
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.provision.definition.ModuleMapping", "moduleDefinitionVersion" } ),
					new Exception());
		}
		
		return keys;
	}

	/**
	 * Pairs two records when both have non-null, equal module definition names and versions. A
	 * null argument, or a null key on either side, gives false. The comparison uses String.equals
	 * on the raw fields, with no purification and no pending values.
	 */
	public boolean similarJdo(ModuleMappingJdo obj) {
		if (obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
					if (jdoGetmoduleDefinitionName_(this) != null && jdoGetmoduleDefinitionName_(obj) != null) {
						if (!jdoGetmoduleDefinitionName_(this).equals(jdoGetmoduleDefinitionName_(obj))) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
		}
		if (!notSimilar) {
					if (jdoGetmoduleDefinitionVersion_(this) != null && jdoGetmoduleDefinitionVersion_(obj) != null) {
						if (!jdoGetmoduleDefinitionVersion_(this).equals(jdoGetmoduleDefinitionVersion_(obj))) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
		}	
		
		if (!notSimilar) {
			return true;
		}
		return false;
	}

   /**
    * Copies the fields of the supplied ModuleMapping object into the update map
    * of this jdo object, BiDi-normalising string attributes where needed and
    * honouring attribute prioritization.
    *
    * @param obj the model object to be used as the source of the data
    *
    * @param guidMap passed on when persisting the contained instances, to collect
    *                GUIDs that cannot be resolved at this point.
    *
    * @exception MissingKeyException Raised if persisting fails for any reason other
    *                                than an existing GUID.
    * @throws GuidExistsException Raised if a contained instance has a GUID that
    *                             already exists.
    */

   public void updateJdoByObj(ModuleMapping obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

      // Get the maps
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      // classNames and attrsThatWereSet belong to the shared update map. Entries added here stay
      // visible to later calls in the same run and to buildAttrPrioString at the end.
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.provision.definition.ModuleMapping");   
      
      // The context's GUID for the incoming data source. apc_ turns it into the numeric data
      // source id used in every prioritization check.
      Guid mssGuid = ctx.getMssGuid();

      // Stays at this value when apc_ is null, and is then recorded as the source of every
      // attribute written.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if(apc_!=null){
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);         
         // Parses the priorities stored with the existing record. For a new record,
         // attrPriosFromDb is null.
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // An object already processed in this run is skipped, which stops cycles through contained
      // instances. By then classNames has already received this model name.
      if (processedObjs.contains(obj)) {
          return;
      }

      try {
         // BiDi Normalization handling:
         // before we update from the map, check if we have bidiFormat to process the comming values + 
         // we verify if the value is still in the valid range or if it was resetted.
         String bidiFormat = null;
         // endLookup records that bidiFlag has settled the decision. bidiTransform starts true and
         // is turned off only by flag 3 or 4, or by a missing context format.
         boolean endLookup = false;
         boolean bidiTransform=true;
         // A format stored on the record wins. The object's format and the context's format are
         // used only when none is stored.
         if (hasBidiFormat()) { // check if there are already bidiFormat on DB entry for overwritten attributes
            bidiFormat = getBidiFormat();
         }
         // Resolution by bidiFlag: 2 takes the object's own format, 1 asks BiDiEngine to detect
         // one, and 3 or 4 turn normalization off. Any other value, or no flag, falls through to
         // the request context.
         if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag==2) {   // means it could be explicitly got, so that we can reuse it for processing
               endLookup = true;
               if(bidiFormat==null) { // test as well from object, because db entry cannot be overwritten with an empty value
                  if (obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
               }
            } else if (bidiFlag==1){  // just try to detect Format and use it only if resolvable
               endLookup = true;
               if(bidiFormat==null) { // dont overwrite it if it already set to DB detected format
                  // Detection runs only when the record stores no format. A null result later
                  // clears obj's format.
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }} else if ((bidiFlag==3) || (bidiFlag==4)) {  // means object data already normalized
               endLookup = true;
               bidiTransform=false;
            }
         }
         // Check further at request context:
         if (!endLookup) {
             // When no flag has decided, a null context format disables normalization, and a
             // context format is used only if the record stores none. Example: no flag, context
             // format F and no stored format means normalization runs with F.
             String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
             if(ctxBidiFormat==null){
                bidiTransform=false;  
             }else{
		         if (bidiFormat==null) {  // test as well from ctx, because db entry cannot be overwritten with an empty value
                    bidiFormat =  ctxBidiFormat;
             }}
         }

		 // Keep the final format only if it is valid:
		 if ((bidiFormat!=null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
		   // The incoming object itself is changed here. The bidiFormat queued further below is
		   // the resolved valid format, and a null or invalid format clears it.
		   obj.setBidiFormat(bidiFormat);
  		 } else  { // otherwise clear it
			obj.setBidiFormat(null);  			
		 }

		 
         try {
         if (obj.hasModuleDefinitionName()) {
            // Key attributes are handled first, each in the same steps: purify, normalize when
            // enabled, ask apc_ whether this data source may overwrite the attribute, then queue
            // the update and record the writing source. The other string attributes below repeat
            // this pattern.
            String strVal = purifyString(obj.getModuleDefinitionName(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of moduleDefinitionName");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"moduleDefinitionName",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "moduleDefinitionName");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "moduleDefinitionName", strVal));
                String tmp = "moduleDefinitionName";
                // Names are lowercased before they are recorded, so "moduleDefinitionName" is
                // stored as "moduledefinitionname" in attrsThatWereSet.
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasModuleDefinitionVersion()) {
            String strVal = purifyString(obj.getModuleDefinitionVersion(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of moduleDefinitionVersion");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"moduleDefinitionVersion",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "moduleDefinitionVersion");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "moduleDefinitionVersion", strVal));
                String tmp = "moduleDefinitionVersion";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Marked processed only after the key attributes are queued and before contained instances
      // are persisted. A cycle that leads back to obj through them stops at the check above.
      processedObjs.add(obj);

      try {
         if (obj.hasContainerInstances()) {
            // Each contained instance is persisted through persistOther, which shares guidMap,
            // processedObjs, updateMap and stknGuidMap. The returned record is cast to
            // ContainerInstanceJdo and added to the new list. Null elements are skipped with a
            // warning, so the written list can be shorter than the input array.
            ContainerInstance[] array = obj.getContainerInstances();
            List newSet = new Vector();
            if (array != null) {
               for (int i = 0; i < array.length; i++) {
                  if (array[i] == null) {
                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.provision.definition.ContainerInstance" }));
                  } else {
                     try {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((ContainerInstanceJdo)bj);
                     }catch(GuidExistsException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        // A GuidExistsException from a contained instance stops the whole update
                        // and reaches the caller unchanged through the outer catch.
                        throw ex;
                     }
                  }
               }
            }
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "containerInstances");
            }
            if (shouldWrite) {
                // The whole list is queued as one JdoArrayUpdate. The instances have already been
                // persisted, even when prioritization then refuses to write the list.
                updateMap.add(this, new JdoArrayUpdate(this, "containerInstances", (ContainerInstance[])newSet.toArray(new ContainerInstance[0]),false, null, false));
                String tmp = "containerInstances";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasHostInstances()) {
            // Handled the same way as containerInstances, with each persisted record cast to
            // HostInstanceJdo.
            HostInstance[] array = obj.getHostInstances();
            List newSet = new Vector();
            if (array != null) {
               for (int i = 0; i < array.length; i++) {
                  if (array[i] == null) {
                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.provision.definition.HostInstance" }));
                  } else {
                     try {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((HostInstanceJdo)bj);
                     }catch(GuidExistsException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                     }
                  }
               }
            }
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "hostInstances");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoArrayUpdate(this, "hostInstances", (HostInstance[])newSet.toArray(new HostInstance[0]),false, null, false));
                String tmp = "hostInstances";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasObjectType()) {
                // objectType is queued without purification, normalization or a prioritization
                // check, and it is not recorded in attrsThatWereSet.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasExtendedAttributes()) {
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "extendedAttributes");
            }
            byte[] newByte = new byte[1];
            if (shouldWrite) {
               // A clone is queued, so later changes to the caller's array do not alter the
               // pending update.
               newByte = (byte[])obj.getExtendedAttributes().clone();
               updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
               String tmp = "extendedAttributes";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Set before the bidiFlag block, so hasBidiFlag is always true there and 3 is the value
      // queued. This also changes the caller's model object; an incoming object that carries flag
      // 3 skips normalization in the resolution above.
      obj.setBidiFlag(3);  // mark the data as normalized

      try {
         if (obj.hasBidiFlag()) {
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "bidiFlag");
            }
            if (shouldWrite) {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
               String tmp = "bidiFlag";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasDescription()) {
                       // description uses purifyBlob, with no length argument, instead of
                       // purifyString with 192.
                       String strVal = purifyBlob(obj.getDescription());
                       // 3. Normalize the attribute if necessary:
                       if(bidiTransform){ // bidiFormat may be null here
                            log_.debug("BiDi Transf of description");
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);   
                       }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "description");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                String tmp = "description";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasCmdbSource()) {
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "cmdbSource");
            }
            if (shouldWrite) {
                // cmdbSource is queued as a JdoGuidUpdate that holds the GUID's string form, not
                // as a primitive update.
                updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                String tmp = "cmdbSource";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasCDMSource()) {
            // CDMSource is handled like the key attributes: purified, normalized when enabled, and
            // written only if apc_ allows it.
            String strVal = purifyString(obj.getCDMSource(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of CDMSource");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "CDMSource");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                String tmp = "CDMSource";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasAdminState()) {
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "adminState");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                String tmp = "adminState";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasSourceToken()) {
            // The stored sourceToken is the purified and possibly normalized value, while
            // stknGuidMap was keyed earlier with the raw token from obj.
            String strVal = purifyString(obj.getSourceToken(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of sourceToken");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "sourceToken");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                String tmp = "sourceToken";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasContextIp()) {
            String strVal = purifyString(obj.getContextIp(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of contextIp");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "contextIp");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                String tmp = "contextIp";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasLabel()) {
            String strVal = purifyString(obj.getLabel(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of label");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "label");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                String tmp = "label";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasBidiFormat()) {
            // The bidiFormat written here is the one resolved and stored on obj above, and it is
            // itself passed through normalization when normalization is enabled.
            String strVal = purifyString(obj.getBidiFormat(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of bidiFormat");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "bidiFormat");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                String tmp = "bidiFormat";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
  
      // Set the lastModifiedTime attr
      try{
        // The timestamp is refreshed only when the context asks for it. The entry is recorded
        // under the key "lastModifiedTime", not lowercased, with the millisecond value as a
        // String, unlike the Integer source ids stored for the other attributes.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if(updateTimestamp){
            log_.info("Set lastModifiedTime to current time.");
            
            long timeMillis = System.currentTimeMillis();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
            attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      }catch(Exception ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try{
          if (recFeaturesEnabled){
              if(recAttrPrioEnabled){
                String attrPriosTmp = null;
                if(apc_!=null){
                   // The priority string is rebuilt from all class names seen, the stored
                   // per-attribute sources, the attributes written in this run, and the incoming
                   // source id. It is queued only when both reconciliation flags are on, apc_ is
                   // present and a string comes back. Errors here are logged and do not stop the
                   // update.
                   attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                }
                if(attrPriosTmp != null){
                   updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                }
              } 
          }
      }catch(Exception ex){
          String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
          errorMsg = errorMsg + " attrPrios"; 
          log_.error(errorMsg, ex);
      }
      }
      catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         // MissingKeyException and GuidExistsException pass through unchanged. Any other exception
         // is logged and replaced by MissingKeyException with the Jdo.E.3 message.
         if(ex instanceof MissingKeyException)
            throw (MissingKeyException)ex;
         else if(ex instanceof GuidExistsException)
            throw (GuidExistsException)ex;
         else
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
   }

  /**
   * Copies the non-null fields of this record directly onto another ModuleMappingJdo through the
   * jdoSet helpers, without going through updateMap. Key, version, run, priority, deleted and
   * attrPrios are not copied, and the instance lists are passed to the target as the same List
   * objects. A target of another class is rejected with an error, and an exception part way is
   * logged, leaving in place the fields copied so far.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap jdoMap) {
    if (!(copyToJdo instanceof ModuleMappingJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    ModuleMappingJdo jdo = (ModuleMappingJdo) copyToJdo;
    try {
      if (jdoGetmoduleDefinitionName_(this) != null) {
        jdoSetmoduleDefinitionName_(jdo, jdoGetmoduleDefinitionName_(this));
      }
      if (jdoGetmoduleDefinitionVersion_(this) != null) {
        jdoSetmoduleDefinitionVersion_(jdo, jdoGetmoduleDefinitionVersion_(this));
      }
      if (jdoGetcontainerInstances_(this) != null) {
        jdoSetcontainerInstances_(jdo, jdoGetcontainerInstances_(this));
      }
      if (jdoGethostInstances_(this) != null) {
        jdoSethostInstances_(jdo, jdoGethostInstances_(this));
      }
      if (jdoGetobjectType_(this) != null) {
        jdoSetobjectType_(jdo, jdoGetobjectType_(this));
      }
      if (jdoGetdisplayName_(this) != null) {
        jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
      }
      if (jdoGetextendedAttributes_(this) != null) {
        jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
      }
      if (jdoGetbidiFlag_(this) != null) {
        jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
      }
      if (jdoGetlastModifiedBy_(this) != null) {
        jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
      }
      if (jdoGetdescription_(this) != null) {
        jdoSetdescription_(jdo, jdoGetdescription_(this));
      }
      if (jdoGetcmdbSource_(this) != null) {
        jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
      }
      if (jdoGetcreatedBy_(this) != null) {
        jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
      }
      if (jdoGetguid_(this) != null) {
        jdoSetguid_(jdo, jdoGetguid_(this));
      }
      if (jdoGetCDMSource_(this) != null) {
        jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
      }
      if (jdoGetadminState_(this) != null) {
        jdoSetadminState_(jdo, jdoGetadminState_(this));
      }
      if (jdoGetsourceToken_(this) != null) {
        jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
      }
      if (jdoGetcontextIp_(this) != null) {
        jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
      }
      if (jdoGetlabel_(this) != null) {
        jdoSetlabel_(jdo, jdoGetlabel_(this));
      }
      if (jdoGetbidiFormat_(this) != null) {
        jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
      }
      if (jdoGetlastModifiedTime_(this) != null) {
        jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
      }
    } catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }

  }

  /**
   * The reference cleanup hooks are empty for this class: nothing is removed or deleted, and
   * removedGuidSet is left unchanged.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {}

  public void removeJdoRefs(TopologyActionContext ctx,
      java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {}

  public void deleteJdoRefs(TopologyActionContext ctx) {}

  public void deleteJdoRefs(TopologyActionContext ctx,
      java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {}

  /**
   * Restoring only clears the deleted flag directly; no update is queued.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    this.undelete();
  }

  /**
   * Starts a comparison with an empty TwoDimensionalMap of visited pairs.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(
      BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep,
        new com.seldelor.platform.util.TwoDimensionalMap());
  }

  public com.seldelor.comparison.ObjectCompareResults compareJdo(
      BaseJdo o, boolean includeDynamic, boolean includeDeep,
      com.seldelor.platform.util.TwoDimensionalMap refMap) {

    // includeDynamic and includeDeep are only passed on to the nested comparisons. This method
    // does not compare objectType, displayName, extendedAttributes, CDMSource, contextIp,
    // attrPrios, pk, version, runId, priority or deleted.
    com.seldelor.comparison.ObjectCompareResults r = null;
    // A pair already in refMap returns an empty result, which stops endless recursion when
    // instances refer back. The pair is registered before the nested comparisons, so such a loop
    // ends here.
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }

    com.seldelor.comparison.ObjectCompareResults results
        = new com.seldelor.comparison.ObjectCompareResults(this, o);
    refMap.put(this, o, results);
    ModuleMappingJdo obj;
    // An argument of another class yields the registered result with no differences recorded.
    try {
      obj = (ModuleMappingJdo) o;
    } catch (Exception e) {
      return results;
    }

    com.seldelor.comparison.ArrayCompareResults arrayCmp
        = new com.seldelor.comparison.ArrayCompareResults();
    // Lists are matched by similarJdo, not by position. Each left element is paired with the first
    // similar right element and compared recursively, an unpaired left element is reported as
    // left-only, and a second pass reports right elements that have no similar left element.
    // Example: left [A, B] and right [A'] with A similar to A' compares A with A' and reports B as
    // left-only.
    java.util.Collection left = jdoGetcontainerInstances_(this);
    java.util.Collection right = jdoGetcontainerInstances_(obj);
    boolean matchFound;
    // Skipped entirely when both lists are null or empty, so a null list and an empty list compare
    // as equal.
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
      if (left != null) {
        ContainerInstanceJdo jdoLeft;
        for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
          matchFound = false;
          jdoLeft = (ContainerInstanceJdo) leftIter.next();
          if (right != null) {
            ContainerInstanceJdo jdoRight;
            for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
              jdoRight = (ContainerInstanceJdo) rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          } // if (right != null)

          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = containerInstances, left missing");
            arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
                jdoLeft, null));
          }
        }
      } // if (left != null)

      if (right != null) {
        ContainerInstanceJdo jdoRight;
        for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
          matchFound = false;
          jdoRight = (ContainerInstanceJdo) rightIter.next();
          if (left != null) {
            ContainerInstanceJdo jdoLeft;
            for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
              jdoLeft = (ContainerInstanceJdo) leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          } // if (left != null)

          if (!matchFound) {

            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = containerInstances, right missing");
            arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
                null, jdoRight));
          }
        }
      } // if (right != null)

    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("containerInstances", arrayCmp);
    }
    // Every primitive field below follows one rule: a null on one side only, or two unequal
    // values, adds a PrimitiveCompareResults that holds both values. Two nulls or two equal values
    // add nothing.
    if (jdoGetmoduleDefinitionName_(this) != null || jdoGetmoduleDefinitionName_(obj) != null) {
      if (jdoGetmoduleDefinitionName_(this) == null) {
        results.addNestedResults("moduleDefinitionName",
            new com.seldelor.comparison.PrimitiveCompareResults(null,
                jdoGetmoduleDefinitionName_(obj)));
      } else {
        if (jdoGetmoduleDefinitionName_(obj) == null) {
          results.addNestedResults("moduleDefinitionName",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionName_(
                  this), null));
        } else {
          if (!jdoGetmoduleDefinitionName_(this).equals(jdoGetmoduleDefinitionName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = moduleDefinitionName");
            results.addNestedResults("moduleDefinitionName",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionName_(
                    this), jdoGetmoduleDefinitionName_(obj)));
          }
        } // jdoGetmoduleDefinitionName_ not null
      } // if (jdoGetmoduleDefinitionName_(this) != null)
    }
    // A fresh result holder for the second list, so container differences are not mixed into
    // hostInstances.
    arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
    left = jdoGethostInstances_(this);
    right = jdoGethostInstances_(obj);
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
      if (left != null) {
        HostInstanceJdo jdoLeft;
        for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
          matchFound = false;
          jdoLeft = (HostInstanceJdo) leftIter.next();
          if (right != null) {
            HostInstanceJdo jdoRight;
            for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
              jdoRight = (HostInstanceJdo) rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          } // if (right != null)

          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = hostInstances, left missing");
            arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
                jdoLeft, null));
          }
        }
      } // if (left != null)

      if (right != null) {
        HostInstanceJdo jdoRight;
        for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
          matchFound = false;
          jdoRight = (HostInstanceJdo) rightIter.next();
          if (left != null) {
            HostInstanceJdo jdoLeft;
            for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
              jdoLeft = (HostInstanceJdo) leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          } // if (left != null)

          if (!matchFound) {

            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = hostInstances, right missing");
            arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
                null, jdoRight));
          }
        }
      } // if (right != null)

    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("hostInstances", arrayCmp);
    }
    if (jdoGetmoduleDefinitionVersion_(this) != null
        || jdoGetmoduleDefinitionVersion_(obj) != null) {
      if (jdoGetmoduleDefinitionVersion_(this) == null) {
        results.addNestedResults("moduleDefinitionVersion",
            new com.seldelor.comparison.PrimitiveCompareResults(null,
                jdoGetmoduleDefinitionVersion_(obj)));
      } else {
        if (jdoGetmoduleDefinitionVersion_(obj) == null) {
          results.addNestedResults("moduleDefinitionVersion",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionVersion_(
                  this), null));
        } else {
          if (!jdoGetmoduleDefinitionVersion_(this).equals(jdoGetmoduleDefinitionVersion_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = moduleDefinitionVersion");
            results.addNestedResults("moduleDefinitionVersion",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionVersion_(
                    this), jdoGetmoduleDefinitionVersion_(obj)));
          }
        } // jdoGetmoduleDefinitionVersion_ not null
      } // if (jdoGetmoduleDefinitionVersion_(this) != null)
    }
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
      } else {
        if (jdoGetbidiFlag_(obj) == null) {
          results.addNestedResults("bidiFlag",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
        } else {
          if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = bidiFlag");
            results.addNestedResults("bidiFlag",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),
                    jdoGetbidiFlag_(obj)));
          }
        } // jdoGetbidiFlag_ not null
      } // if (jdoGetbidiFlag_(this) != null)
    }
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      } else {
        if (jdoGetlastModifiedBy_(obj) == null) {
          results.addNestedResults("lastModifiedBy",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                  null));
        } else {
          if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                    jdoGetlastModifiedBy_(obj)));
          }
        } // jdoGetlastModifiedBy_ not null
      } // if (jdoGetlastModifiedBy_(this) != null)
    }
    if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      } else {
        if (jdoGetdescription_(obj) == null) {
          results.addNestedResults("description",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),
                  null));
        } else {
          if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = description");
            results.addNestedResults("description",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),
                    jdoGetdescription_(obj)));
          }
        } // jdoGetdescription_ not null
      } // if (jdoGetdescription_(this) != null)
    }
    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
      } else {
        if (jdoGetcmdbSource_(obj) == null) {
          results.addNestedResults("cmdbSource",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
        } else {
          if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = cmdbSource");
            results.addNestedResults("cmdbSource",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),
                    jdoGetcmdbSource_(obj)));
          }
        } // jdoGetcmdbSource_ not null
      } // if (jdoGetcmdbSource_(this) != null)
    }
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      } else {
        if (jdoGetcreatedBy_(obj) == null) {
          results.addNestedResults("createdBy",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
        } else {
          if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = createdBy");
            results.addNestedResults("createdBy",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),
                    jdoGetcreatedBy_(obj)));
          }
        } // jdoGetcreatedBy_ not null
      } // if (jdoGetcreatedBy_(this) != null)
    }
    // guid_ is compared as its stored string, so two records with the same GUID written in
    // different string forms would be reported as different.
    if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(obj)));
      } else {
        if (jdoGetguid_(obj) == null) {
          results.addNestedResults("guid",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
        } else {
          if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = guid");
            results.addNestedResults("guid",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),
                    jdoGetguid_(obj)));
          }
        } // jdoGetguid_ not null
      } // if (jdoGetguid_(this) != null)
    }
    if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      } else {
        if (jdoGetadminState_(obj) == null) {
          results.addNestedResults("adminState",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
        } else {
          if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = adminState");
            results.addNestedResults("adminState",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),
                    jdoGetadminState_(obj)));
          }
        } // jdoGetadminState_ not null
      } // if (jdoGetadminState_(this) != null)
    }
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      } else {
        if (jdoGetsourceToken_(obj) == null) {
          results.addNestedResults("sourceToken",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
        } else {
          if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = sourceToken");
            results.addNestedResults("sourceToken",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),
                    jdoGetsourceToken_(obj)));
          }
        } // jdoGetsourceToken_ not null
      } // if (jdoGetsourceToken_(this) != null)
    }
    if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      } else {
        if (jdoGetlabel_(obj) == null) {
          results.addNestedResults("label",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
        } else {
          if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = label");
            results.addNestedResults("label",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),
                    jdoGetlabel_(obj)));
          }
        } // jdoGetlabel_ not null
      } // if (jdoGetlabel_(this) != null)
    }
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      } else {
        if (jdoGetbidiFormat_(obj) == null) {
          results.addNestedResults("bidiFormat",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
        } else {
          if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = bidiFormat");
            results.addNestedResults("bidiFormat",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),
                    jdoGetbidiFormat_(obj)));
          }
        } // jdoGetbidiFormat_ not null
      } // if (jdoGetbidiFormat_(this) != null)
    }
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime",
            new com.seldelor.comparison.PrimitiveCompareResults(null,
                jdoGetlastModifiedTime_(obj)));
      } else {
        if (jdoGetlastModifiedTime_(obj) == null) {
          results.addNestedResults("lastModifiedTime",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                  null));
        } else {
          // lastModifiedTime is compared as a Long, so two records written at different moments
          // always show a difference here.
          if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                    jdoGetlastModifiedTime_(obj)));
          }
        } // jdoGetlastModifiedTime_ not null
      } // if (jdoGetlastModifiedTime_(this) != null)
    }
    // An empty result means that no compared field or list differs. Fields outside the compared
    // set cannot make it non-empty.
    return results;
  }

    /**
    * compareJdoForMerge.
    *
    * compares the local object to the object specified by the argument.
    *
    * @param o the object to compare
    * @param includeDynamic whether to include dynamic fields in comparison
    * @param includeDeep whether to include all nested fields in comparison;
    *        if set to false, comparison is limited to the first level of nested
    *        fields.
    *
    * @return ObjectCompareResults containing whatever differences exist.
    */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep) {
        // Starts a merge comparison with an empty map of visited pairs.
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
     * Same structure and pair guard as compareJdo, but recurses through compareJdoForMerge for
     * paired instances and also compares extendedAttributes. The other fields that compareJdo
     * leaves out are left out here too.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic,boolean includeDeep,TwoDimensionalMap map) {
        //first check to make sure we haven't done this comparison already
        if(map.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults res = new ObjectCompareResults(this,o);
        map.put(this,o,res);

        ModuleMappingJdo obj;
        try {
            obj = (ModuleMappingJdo)o;
        } catch(Exception e) {
            //not comparing the same objects, this is an error
            return res;
        }

        //Check containerInstances
        ArrayCompareResults acr = new ArrayCompareResults();
        java.util.Collection leftcoll = jdoGetcontainerInstances_(this);
        java.util.Collection rightcoll = jdoGetcontainerInstances_(obj);
        if((leftcoll != null && leftcoll.size() != 0) || (rightcoll != null && rightcoll.size() != 0)) {
            //iterate over left list and find any not present in right list
            if(leftcoll != null) {
                java.util.Iterator iter1 = leftcoll.iterator();
                while(iter1.hasNext()) {
                    ContainerInstanceJdo leftjdo = (ContainerInstanceJdo)iter1.next();
                    boolean match_found = false;
                    if(rightcoll != null) {
                        java.util.Iterator iter2 = rightcoll.iterator();
                        while(iter2.hasNext()) {
                            ContainerInstanceJdo rightjdo = (ContainerInstanceJdo)iter2.next();
                            if(leftjdo.similarJdo(rightjdo)) {
                                match_found = true;
                                ObjectCompareResults r;
                                r = leftjdo.compareJdoForMerge(rightjdo,includeDynamic,includeDeep,map);
                                if(!r.isEmpty()) {
                                    acr.addNestedResultsMatch(r);
                                }
                                break;
                            }
                        }
                    }
                    if(!match_found) {
                        //no corresponding version on right side
                        log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = containerInstances, left missing");
                        ObjectCompareResults r;
                        r = new ObjectCompareResults(leftjdo,null);
                        acr.addNestedResultsLeft(r);
                    }
                }
            }
            if(rightcoll != null) {
                //iterate over right list and find any not present in left
                java.util.Iterator iter2 = rightcoll.iterator();
                while(iter2.hasNext()) {
                    ContainerInstanceJdo rightjdo = (ContainerInstanceJdo)iter2.next();
                    boolean match_found = false;
                    if(leftcoll != null) {
                        java.util.Iterator iter1 = leftcoll.iterator();
                        while(iter1.hasNext()) {
                            ContainerInstanceJdo leftjdo = (ContainerInstanceJdo)iter1.next();
                            if(rightjdo.similarJdo(leftjdo)) {
                                match_found = true;
                                break;
                            }
                        }
                    }
                    if(!match_found) {
                        //no corresponding version on left side
                        log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = containerInstances, right missing");
                        ObjectCompareResults r;
                        r = new ObjectCompareResults(null,rightjdo);
                        acr.addNestedResultsRight(r);
                    }
                }
            }
        }
        if(!acr.isEmpty()) {
            res.addNestedResults("containerInstances",acr);
        }

        //Check moduleDefinitionName
        if(jdoGetmoduleDefinitionName_(this) != null || jdoGetmoduleDefinitionName_(obj) != null) {
            if(jdoGetmoduleDefinitionName_(this) == null) {
                res.addNestedResults("moduleDefinitionName",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetmoduleDefinitionName_(obj)));
            } else if(jdoGetmoduleDefinitionName_(obj) == null) {
                res.addNestedResults("moduleDefinitionName",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionName_(this),null));
            } else if(!jdoGetmoduleDefinitionName_(this).equals(jdoGetmoduleDefinitionName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = moduleDefinitionName");
                res.addNestedResults("moduleDefinitionName",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionName_(this),jdoGetmoduleDefinitionName_(obj)));
            } 
        }

        //Check hostInstances
        acr = new ArrayCompareResults();
        java.util.Collection leftcoll1 = jdoGethostInstances_(this);
        java.util.Collection rightcoll1 = jdoGethostInstances_(obj);
        if((leftcoll1 != null && leftcoll1.size() != 0) || (rightcoll1 != null && rightcoll1.size() != 0)) {
            //iterate over left list and find any not present in right list
            if(leftcoll1 != null) {
                java.util.Iterator iter1 = leftcoll1.iterator();
                while(iter1.hasNext()) {
                    HostInstanceJdo leftjdo = (HostInstanceJdo)iter1.next();
                    boolean match_found = false;
                    if(rightcoll1 != null) {
                        java.util.Iterator iter2 = rightcoll1.iterator();
                        while(iter2.hasNext()) {
                            HostInstanceJdo rightjdo = (HostInstanceJdo)iter2.next();
                            if(leftjdo.similarJdo(rightjdo)) {
                                match_found = true;
                                ObjectCompareResults r;
                                r = leftjdo.compareJdoForMerge(rightjdo,includeDynamic,includeDeep,map);
                                if(!r.isEmpty()) {
                                    acr.addNestedResultsMatch(r);
                                }
                                break;
                            }
                        }
                    }
                    if(!match_found) {
                        //no corresponding version on right side
                        log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = hostInstances, left missing");
                        ObjectCompareResults r;
                        r = new ObjectCompareResults(leftjdo,null);
                        acr.addNestedResultsLeft(r);
                    }
                }
            }
            if(rightcoll1 != null) {
                //iterate over right list and find any not present in left
                java.util.Iterator iter2 = rightcoll1.iterator();
                while(iter2.hasNext()) {
                    HostInstanceJdo rightjdo = (HostInstanceJdo)iter2.next();
                    boolean match_found = false;
                    if(leftcoll1 != null) {
                        java.util.Iterator iter1 = leftcoll1.iterator();
                        while(iter1.hasNext()) {
                            HostInstanceJdo leftjdo = (HostInstanceJdo)iter1.next();
                            if(rightjdo.similarJdo(leftjdo)) {
                                match_found = true;
                                break;
                            }
                        }
                    }
                    if(!match_found) {
                        //no corresponding version on left side
                        log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = hostInstances, right missing");
                        ObjectCompareResults r;
                        r = new ObjectCompareResults(null,rightjdo);
                        acr.addNestedResultsRight(r);
                    }
                }
            }
        }
        if(!acr.isEmpty()) {
            res.addNestedResults("hostInstances",acr);
        }

        //Check moduleDefinitionVersion
        if(jdoGetmoduleDefinitionVersion_(this) != null || jdoGetmoduleDefinitionVersion_(obj) != null) {
            if(jdoGetmoduleDefinitionVersion_(this) == null) {
                res.addNestedResults("moduleDefinitionVersion",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetmoduleDefinitionVersion_(obj)));
            } else if(jdoGetmoduleDefinitionVersion_(obj) == null) {
                res.addNestedResults("moduleDefinitionVersion",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionVersion_(this),null));
            } else if(!jdoGetmoduleDefinitionVersion_(this).equals(jdoGetmoduleDefinitionVersion_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = moduleDefinitionVersion");
                res.addNestedResults("moduleDefinitionVersion",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionVersion_(this),jdoGetmoduleDefinitionVersion_(obj)));
            } 
        }

        //Check extendedAttributes (compared by content)
        if(jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null) {
            if(jdoGetextendedAttributes_(this) == null) {
                res.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetextendedAttributes_(obj)));
            } else if(jdoGetextendedAttributes_(obj) == null) {
                res.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
            } else if(!java.util.Arrays.equals(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = extendedAttributes");
                res.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(obj)));
            } 
        }

        //Check bidiFlag
        if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if(jdoGetbidiFlag_(this) == null) {
                res.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            } else if(jdoGetbidiFlag_(obj) == null) {
                res.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            } else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = bidiFlag");
                res.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            } 
        }

        //Check lastModifiedBy
        if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if(jdoGetlastModifiedBy_(this) == null) {
                res.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            } else if(jdoGetlastModifiedBy_(obj) == null) {
                res.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            } else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = lastModifiedBy");
                res.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            } 
        }

        //Check description
        if(jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if(jdoGetdescription_(this) == null) {
                res.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            } else if(jdoGetdescription_(obj) == null) {
                res.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),null));
            } else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = description");
                res.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            } 
        }

        //Check cmdbSource
        if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if(jdoGetcmdbSource_(this) == null) {
                res.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            } else if(jdoGetcmdbSource_(obj) == null) {
                res.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            } else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = cmdbSource");
                res.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            } 
        }

        //Check createdBy
        if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if(jdoGetcreatedBy_(this) == null) {
                res.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            } else if(jdoGetcreatedBy_(obj) == null) {
                res.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            } else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = createdBy");
                res.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            } 
        }

        //Check guid
        if(jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if(jdoGetguid_(this) == null) {
                res.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetguid_(obj)));
            } else if(jdoGetguid_(obj) == null) {
                res.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),null));
            } else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = guid");
                res.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            } 
        }

        //Check adminState
        if(jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if(jdoGetadminState_(this) == null) {
                res.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            } else if(jdoGetadminState_(obj) == null) {
                res.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),null));
            } else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = adminState");
                res.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            } 
        }

        //Check sourceToken
        if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if(jdoGetsourceToken_(this) == null) {
                res.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            } else if(jdoGetsourceToken_(obj) == null) {
                res.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            } else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = sourceToken");
                res.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            } 
        }

        //Check label
        if(jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if(jdoGetlabel_(this) == null) {
                res.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            } else if(jdoGetlabel_(obj) == null) {
                res.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),null));
            } else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = label");
                res.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            } 
        }

        //Check bidiFormat
        if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if(jdoGetbidiFormat_(this) == null) {
                res.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            } else if(jdoGetbidiFormat_(obj) == null) {
                res.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            } else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = bidiFormat");
                res.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            } 
        }

        //Check lastModifiedTime
        if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if(jdoGetlastModifiedTime_(this) == null) {
                res.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            } else if(jdoGetlastModifiedTime_(obj) == null) {
                res.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            } else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo - Diff = lastModifiedTime");
                res.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            } 
        }

        return res;
    }

    /**
    * versionedJdoExists.
    *
    * Checks whether a versioned object with this object's guid exists.
    * The input object can be in any state, it is not necessary for it
    * to be populated.
    *
    * @param ctx topology context object.
    *
    * @return true if object exists, false if not.
    */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for any record with this GUID whose version_ is not 0, whatever the context's
        // version is. The GUID is read from the raw field, so an unset GUID is passed to the query
        // as null.
        String filter,decl;
        java.util.List params;

        //all of the necessary fields in filter, decl, params

        filter = "guid_ == guidParam && version_ != 0";
	decl = "java.lang.String guidParam";
	params = new java.util.Vector();
	params.add(jdoGetguid_(this));
        return runQuerySingle(filter,decl,params,
                ModuleMappingJdo.class,ctx.getPersistenceManager(),true) != null;
    }

    /*
     * Below are the class-level and instance-level methods added to
     * all PersistenceCapable classes
     */

    /**
    * jdoGetManagedFieldCount
    *
    * The number of flags needed to designate which fields are managed.
    *
    */
    protected static int jdoGetManagedFieldCount()
    {
        // Must equal the length of jdoFieldNames, 26, and the number of cases in each field
        // switch.
        return 26;
    }

    /**
    * jdoNewInstance
    *
    * Creates a new instance
    * @param jdoStateManager StateManager
    * @return the new instance
    */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
    {
        // Builds an empty instance attached to the given StateManager with jdoFlags set to 1, so
        // the accessors fetch unloaded fields through the manager.
        ModuleMappingJdo obj = new ModuleMappingJdo();
        obj.jdoStateManager = jdoStateManager;
        obj.jdoFlags = 1;

        return obj;
    }

    /**
    * jdoNewInstance
    *
    * Creates a new instance
    * @param jdoStateManager StateManager
    * @param oid Oid of the object
    * @return the new instance with its key fields copied from oid
    */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager,Object oid)
    {
        // Does the same as the single-argument form, then copies the key from oid, which must be a
        // ModuleMappingJdoKey.
        ModuleMappingJdo obj = new ModuleMappingJdo();
        obj.jdoStateManager = jdoStateManager;
        obj.jdoFlags = 1;
        obj.jdoCopyKeyFieldsFromObjectId(oid);

        return obj;
    }

    // Field numbers are counted after the fields inherited from BaseJdo.
    public void jdoReplaceField(int i)
    {
        // Subtracts jdoInheritedFieldCount to get the local index. Each case pulls the field's new
        // value from the StateManager with the method that matches its type, and an index outside
        // 0..25 throws IllegalArgumentException. For example, absolute field 21 replaces pk_.
        switch(i - jdoInheritedFieldCount)
        {
        case 0:
            CDMSource_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 1:
            adminState_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;

        case 2:
            attrPrios_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 3:
            bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;

        case 4:
            bidiFormat_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 5:
            cmdbSource_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 6:
            // Object-typed fields, meaning the lists, the boxed numbers and the byte array, use
            // the object variant and are cast to their declared type.
            containerInstances_ = (List)jdoStateManager.replacingObjectField(this, i);
            return;

        case 7:
            contextIp_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 8:
            createdBy_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 9:
            // The primitive fields, deleted_, priority_, runId_ and version_, use the typed
            // variants, so no cast or unboxing is needed.
            deleted_ = jdoStateManager.replacingBooleanField(this, i);
            return;

        case 10:
            description_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 11:
            displayName_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 12:
            extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, i);
            return;

        case 13:
            guid_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 14:
            hostInstances_ = (List)jdoStateManager.replacingObjectField(this, i);
            return;

        case 15:
            label_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 16:
            lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 17:
            lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, i);
            return;

        case 18:
            moduleDefinitionName_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 19:
            moduleDefinitionVersion_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 20:
            objectType_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 21:
            pk_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 22:
            priority_ = jdoStateManager.replacingIntField(this, i);
            return;

        case 23:
            runId_ = jdoStateManager.replacingLongField(this, i);
            return;

        case 24:
            sourceToken_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 25:
            version_ = jdoStateManager.replacingLongField(this, i);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Applies jdoReplaceField to each number in turn. An invalid number stops the loop with an
     * exception after the earlier fields have been replaced.
     */
    public void jdoReplaceFields(int ai[])
    {
        for(int i = 0; i < ai.length; i++)
            jdoReplaceField(ai[i]);

    }

    /**
     * The reverse of jdoReplaceField: it hands the current raw field value to the StateManager
     * under the same numbering, without going through the accessors.
     */
    public void jdoProvideField(int i)
    {
        switch(i - jdoInheritedFieldCount)
        {
        case 0:
            jdoStateManager.providedStringField(this, i, CDMSource_);
            return;

        case 1:
            jdoStateManager.providedObjectField(this, i, adminState_);
            return;

        case 2:
            jdoStateManager.providedStringField(this, i, attrPrios_);
            return;

        case 3:
            jdoStateManager.providedObjectField(this, i, bidiFlag_);
            return;

        case 4:
            jdoStateManager.providedStringField(this, i, bidiFormat_);
            return;

        case 5:
            jdoStateManager.providedStringField(this, i, cmdbSource_);
            return;

        case 6:
            jdoStateManager.providedObjectField(this, i, containerInstances_);
            return;

        case 7:
            jdoStateManager.providedStringField(this, i, contextIp_);
            return;

        case 8:
            jdoStateManager.providedStringField(this, i, createdBy_);
            return;

        case 9:
            jdoStateManager.providedBooleanField(this, i, deleted_);
            return;

        case 10:
            jdoStateManager.providedStringField(this, i, description_);
            return;

        case 11:
            jdoStateManager.providedStringField(this, i, displayName_);
            return;

        case 12:
            jdoStateManager.providedObjectField(this, i, extendedAttributes_);
            return;

        case 13:
            jdoStateManager.providedStringField(this, i, guid_);
            return;

        case 14:
            jdoStateManager.providedObjectField(this, i, hostInstances_);
            return;

        case 15:
            jdoStateManager.providedStringField(this, i, label_);
            return;

        case 16:
            jdoStateManager.providedStringField(this, i, lastModifiedBy_);
            return;

        case 17:
            jdoStateManager.providedObjectField(this, i, lastModifiedTime_);
            return;

        case 18:
            jdoStateManager.providedStringField(this, i, moduleDefinitionName_);
            return;

        case 19:
            jdoStateManager.providedStringField(this, i, moduleDefinitionVersion_);
            return;

        case 20:
            jdoStateManager.providedStringField(this, i, objectType_);
            return;

        case 21:
            jdoStateManager.providedStringField(this, i, pk_);
            return;

        case 22:
            jdoStateManager.providedIntField(this, i, priority_);
            return;

        case 23:
            jdoStateManager.providedLongField(this, i, runId_);
            return;

        case 24:
            jdoStateManager.providedStringField(this, i, sourceToken_);
            return;

        case 25:
            jdoStateManager.providedLongField(this, i, version_);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Provides each listed field in order. An invalid number throws partway through the array.
     */
    public void jdoProvideFields(int ai[])
    {
        for(int i = 0; i < ai.length; i++)
            jdoProvideField(ai[i]);

    }

    /**
     * Copies one raw field from another instance by number. Reference fields, including the lists
     * and the byte array, end up shared between the two instances.
     */
    protected void jdoCopyField(ModuleMappingJdo modulemappingjdo, int i)
    {
        switch(i - jdoInheritedFieldCount)
        {
        case 0:
            CDMSource_ = modulemappingjdo.CDMSource_;
            return;

        case 1:
            adminState_ = modulemappingjdo.adminState_;
            return;

        case 2:
            attrPrios_ = modulemappingjdo.attrPrios_;
            return;

        case 3:
            bidiFlag_ = modulemappingjdo.bidiFlag_;
            return;

        case 4:
            bidiFormat_ = modulemappingjdo.bidiFormat_;
            return;

        case 5:
            cmdbSource_ = modulemappingjdo.cmdbSource_;
            return;

        case 6:
            containerInstances_ = modulemappingjdo.containerInstances_;
            return;

        case 7:
            contextIp_ = modulemappingjdo.contextIp_;
            return;

        case 8:
            createdBy_ = modulemappingjdo.createdBy_;
            return;

        case 9:
            deleted_ = modulemappingjdo.deleted_;
            return;

        case 10:
            description_ = modulemappingjdo.description_;
            return;

        case 11:
            displayName_ = modulemappingjdo.displayName_;
            return;

        case 12:
            extendedAttributes_ = modulemappingjdo.extendedAttributes_;
            return;

        case 13:
            guid_ = modulemappingjdo.guid_;
            return;

        case 14:
            hostInstances_ = modulemappingjdo.hostInstances_;
            return;

        case 15:
            label_ = modulemappingjdo.label_;
            return;

        case 16:
            lastModifiedBy_ = modulemappingjdo.lastModifiedBy_;
            return;

        case 17:
            lastModifiedTime_ = modulemappingjdo.lastModifiedTime_;
            return;

        case 18:
            moduleDefinitionName_ = modulemappingjdo.moduleDefinitionName_;
            return;

        case 19:
            moduleDefinitionVersion_ = modulemappingjdo.moduleDefinitionVersion_;
            return;

        case 20:
            objectType_ = modulemappingjdo.objectType_;
            return;

        case 21:
            pk_ = modulemappingjdo.pk_;
            return;

        case 22:
            priority_ = modulemappingjdo.priority_;
            return;

        case 23:
            runId_ = modulemappingjdo.runId_;
            return;

        case 24:
            sourceToken_ = modulemappingjdo.sourceToken_;
            return;

        case 25:
            version_ = modulemappingjdo.version_;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int ai[])
    {
        // The other object must share this object's StateManager, and that manager must not be
        // null; otherwise IllegalArgumentException or IllegalStateException is thrown before
        // anything is copied. When both managers are null, the first check passes and the second
        // throws.
        if(((ModuleMappingJdo)obj).jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < ai.length; i++)
            jdoCopyField((ModuleMappingJdo)obj, ai[i]);

    }

    /**
     * Returns null when the instance is unmanaged. getDisplayName uses this to decide whether to
     * push a newly generated name.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * These state queries return null or false for an unmanaged instance and otherwise ask the
     * StateManager.
     */
    public Object jdoGetObjectId()
    {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isTransactional(this);
    }

    /**
     * Lets the StateManager prepare the instance before it is serialized. writeObject calls it,
     * and it does nothing when the instance is unmanaged.
     */
    public void jdoPreSerialize()
    {
        if(jdoStateManager == null)
        {
            return;
        } else
        {
            jdoStateManager.preSerialize(this);
            return;
        }
    }

    /**
     * Marks the named field dirty through the StateManager. The call is ignored when the instance
     * is unmanaged.
     */
    public void jdoMakeDirty(String s)
    {
        if(jdoStateManager == null)
        {
            return;
        } else
        {
            jdoStateManager.makeDirty(this, s);
            return;
        }
    }

    /**
     * Refreshes jdoFlags from the StateManager, which decides whether the accessors read fields
     * directly.
     */
    public void jdoReplaceFlags()
    {
        if(jdoStateManager == null)
        {
            return;
        } else
        {
            jdoFlags = jdoStateManager.replacingFlags(this);
            return;
        }
    }

    public void jdoReplaceStateManager(StateManager statemanager)
        throws SecurityException
    {
        // Synchronized so that two threads cannot attach managers at the same time. An existing
        // manager decides the replacement itself. Attaching the first manager requires
        // JDOPermission.SET_STATE_MANAGER when a security manager is installed.
        synchronized(this)
        {
            if(jdoStateManager != null)
            {
                jdoStateManager = jdoStateManager.replacingStateManager(this, statemanager);
                return;
            }
            SecurityManager securitymanager = System.getSecurityManager();
            if(securitymanager != null)
                securitymanager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = statemanager;
        }
    }

    /**
     * pk_ is the only key field. Its absolute number, 21 plus the inherited count, must match its
     * position in jdoFieldNames.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier objectidfieldsupplier, Object obj)
    {
        ((ModuleMappingJdoKey)obj).pk_ = objectidfieldsupplier.fetchStringField(21 + jdoInheritedFieldCount);
    }

    /**
     * Copies pk_ straight into the key object, which must be a ModuleMappingJdoKey.
     */
    public void jdoCopyKeyFieldsToObjectId(Object obj)
    {
        ((ModuleMappingJdoKey)obj).pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer objectidfieldconsumer, Object obj)
    {
        // Hands the key object's pk_ to the consumer under the same field number used in
        // jdoCopyKeyFieldsToObjectId.
        objectidfieldconsumer.storeStringField(21 + jdoInheritedFieldCount, ((ModuleMappingJdoKey)obj).pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object obj)
    {
        // Sets pk_ directly, bypassing jdoSetpk_ and the StateManager; jdoNewInstance relies on
        // this before any field is loaded.
        pk_ = ((ModuleMappingJdoKey)obj).pk_;
    }

    /**
     * Builds a key from its string form, which ModuleMappingJdoKey parses.
     */
    public Object jdoNewObjectIdInstance(String s)
    {
        return new ModuleMappingJdoKey(s);
    }

    public Object jdoNewObjectIdInstance()
    {
        return new ModuleMappingJdoKey();
    }

    /**
     * Accessor pattern for most fields. The field is read directly when jdoFlags is 0 or below,
     * when the instance is unmanaged, or when the field is loaded. Otherwise the StateManager is
     * asked, given the current value, and its answer is returned. The number passed is the field's
     * local index plus jdoInheritedFieldCount.
     */
    public static final String jdoGetCDMSource_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.CDMSource_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.CDMSource_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 0))
            return modulemappingjdo.CDMSource_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 0, modulemappingjdo.CDMSource_);
    }

    /**
     * Setter pattern: the field is assigned directly when jdoFlags is 0 or the instance is
     * unmanaged. Otherwise the StateManager receives the old and new values and performs the
     * update itself.
     */
    public static final void jdoSetCDMSource_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.CDMSource_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.CDMSource_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 0, modulemappingjdo.CDMSource_, s);
            return;
        }
    }

    public static final Integer jdoGetadminState_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.adminState_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.adminState_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 1))
            return modulemappingjdo.adminState_;
        else
            return (Integer)modulemappingjdo.jdoStateManager.getObjectField(modulemappingjdo, jdoInheritedFieldCount + 1, modulemappingjdo.adminState_);
    }

    public static final void jdoSetadminState_(ModuleMappingJdo modulemappingjdo, Integer integer)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.adminState_ = integer;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.adminState_ = integer;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setObjectField(modulemappingjdo, jdoInheritedFieldCount + 1, modulemappingjdo.adminState_, integer);
            return;
        }
    }

    /**
     * attrPrios uses local index 2. Both constructors set it to null through this setter before
     * setAttrPrioCache runs.
     */
    public static final String jdoGetattrPrios_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.attrPrios_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.attrPrios_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 2))
            return modulemappingjdo.attrPrios_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 2, modulemappingjdo.attrPrios_);
    }

    public static final void jdoSetattrPrios_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.attrPrios_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.attrPrios_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 2, modulemappingjdo.attrPrios_, s);
            return;
        }
    }

    public static final Integer jdoGetbidiFlag_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.bidiFlag_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.bidiFlag_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 3))
            return modulemappingjdo.bidiFlag_;
        else
            return (Integer)modulemappingjdo.jdoStateManager.getObjectField(modulemappingjdo, jdoInheritedFieldCount + 3, modulemappingjdo.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(ModuleMappingJdo modulemappingjdo, Integer integer)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.bidiFlag_ = integer;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.bidiFlag_ = integer;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setObjectField(modulemappingjdo, jdoInheritedFieldCount + 3, modulemappingjdo.bidiFlag_, integer);
            return;
        }
    }

    public static final String jdoGetbidiFormat_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.bidiFormat_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.bidiFormat_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 4))
            return modulemappingjdo.bidiFormat_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 4, modulemappingjdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.bidiFormat_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.bidiFormat_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 4, modulemappingjdo.bidiFormat_, s);
            return;
        }
    }

    public static final String jdoGetcmdbSource_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.cmdbSource_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.cmdbSource_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 5))
            return modulemappingjdo.cmdbSource_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 5, modulemappingjdo.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.cmdbSource_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.cmdbSource_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 5, modulemappingjdo.cmdbSource_, s);
            return;
        }
    }

    /**
     * Unlike the string accessors, this one has no jdoFlags test: a managed instance always asks
     * the StateManager unless the list is loaded.
     */
    public static final List jdoGetcontainerInstances_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.containerInstances_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 6))
            return modulemappingjdo.containerInstances_;
        else
            return (List)modulemappingjdo.jdoStateManager.getObjectField(modulemappingjdo, jdoInheritedFieldCount + 6, modulemappingjdo.containerInstances_);
    }

    /**
     * Also ignores jdoFlags, so every change to a managed instance goes through setObjectField.
     */
    public static final void jdoSetcontainerInstances_(ModuleMappingJdo modulemappingjdo, List list)
    {
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.containerInstances_ = list;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setObjectField(modulemappingjdo, jdoInheritedFieldCount + 6, modulemappingjdo.containerInstances_, list);
            return;
        }
    }

    public static final String jdoGetcontextIp_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.contextIp_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.contextIp_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 7))
            return modulemappingjdo.contextIp_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 7, modulemappingjdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.contextIp_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.contextIp_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 7, modulemappingjdo.contextIp_, s);
            return;
        }
    }

    public static final String jdoGetcreatedBy_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.createdBy_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.createdBy_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 8))
            return modulemappingjdo.createdBy_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 8, modulemappingjdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(ModuleMappingJdo jdo, String createdBy) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy;
        } else if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = createdBy;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8,
                    jdo.createdBy_, createdBy);
        }
    }

    /**
     * Boolean variant of the accessor pattern, with local index 9.
     */
    public static final boolean jdoGetdeleted_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.deleted_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
            return jdo.deleted_;
        }
        return stateManager.getBooleanField(jdo, jdoInheritedFieldCount + 9,
                jdo.deleted_);
    }

    public static final void jdoSetdeleted_(ModuleMappingJdo jdo, boolean deleted) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted;
        } else if (jdo.jdoStateManager == null) {
            jdo.deleted_ = deleted;
        } else {
            jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 9,
                    jdo.deleted_, deleted);
        }
    }

    public static final String jdoGetdescription_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.description_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
            return jdo.description_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 10,
                jdo.description_);
    }

    public static final void jdoSetdescription_(ModuleMappingJdo jdo, String description) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description;
        } else if (jdo.jdoStateManager == null) {
            jdo.description_ = description;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10,
                    jdo.description_, description);
        }
    }

    public static final String jdoGetdisplayName_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.displayName_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
            return jdo.displayName_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 11,
                jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(ModuleMappingJdo jdo, String displayName) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName;
        } else if (jdo.jdoStateManager == null) {
            jdo.displayName_ = displayName;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11,
                    jdo.displayName_, displayName);
        }
    }

    /**
     * Follows the same flag-free pattern as the list fields, with local index 12.
     */
    public static final byte[] jdoGetextendedAttributes_(ModuleMappingJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.extendedAttributes_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
            return jdo.extendedAttributes_;
        }
        return (byte[]) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 12,
                jdo.extendedAttributes_);
    }

    /**
     * Ignores jdoFlags like the list setters. An unmanaged instance stores the given array
     * reference as it is.
     */
    public static final void jdoSetextendedAttributes_(ModuleMappingJdo jdo,
            byte[] extendedAttributes) {
        if (jdo.jdoStateManager == null) {
            jdo.extendedAttributes_ = extendedAttributes;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12,
                    jdo.extendedAttributes_, extendedAttributes);
        }
    }

    public static final String jdoGetguid_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.guid_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
            return jdo.guid_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 13,
                jdo.guid_);
    }

    public static final void jdoSetguid_(ModuleMappingJdo jdo, String guid) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid;
        } else if (jdo.jdoStateManager == null) {
            jdo.guid_ = guid;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13,
                    jdo.guid_, guid);
        }
    }

    /**
     * Host list accessor with the same flag-free rules as containerInstances, at local index 14.
     */
    public static final List jdoGethostInstances_(ModuleMappingJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.hostInstances_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) {
            return jdo.hostInstances_;
        }
        return (List) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 14,
                jdo.hostInstances_);
    }

    public static final void jdoSethostInstances_(ModuleMappingJdo jdo, List hostInstances) {
        if (jdo.jdoStateManager == null) {
            jdo.hostInstances_ = hostInstances;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14,
                    jdo.hostInstances_, hostInstances);
        }
    }

    public static final String jdoGetlabel_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.label_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) {
            return jdo.label_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 15,
                jdo.label_);
    }

    public static final void jdoSetlabel_(ModuleMappingJdo jdo, String label) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label;
        } else if (jdo.jdoStateManager == null) {
            jdo.label_ = label;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15,
                    jdo.label_, label);
        }
    }

    public static final String jdoGetlastModifiedBy_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedBy_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
            return jdo.lastModifiedBy_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 16,
                jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(ModuleMappingJdo jdo, String lastModifiedBy) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = lastModifiedBy;
        } else if (jdo.jdoStateManager == null) {
            jdo.lastModifiedBy_ = lastModifiedBy;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16,
                    jdo.lastModifiedBy_, lastModifiedBy);
        }
    }

    /**
     * Boxed Long handled through the object variants, so null is a valid returned value here.
     */
    public static final Long jdoGetlastModifiedTime_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedTime_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) {
            return jdo.lastModifiedTime_;
        }
        return (Long) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 17,
                jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(ModuleMappingJdo jdo,
            Long lastModifiedTime) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = lastModifiedTime;
        } else if (jdo.jdoStateManager == null) {
            jdo.lastModifiedTime_ = lastModifiedTime;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17,
                    jdo.lastModifiedTime_, lastModifiedTime);
        }
    }

    public static final String jdoGetmoduleDefinitionName_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.moduleDefinitionName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.moduleDefinitionName_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)) {
            return jdo.moduleDefinitionName_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 18,
                jdo.moduleDefinitionName_);
    }

    public static final void jdoSetmoduleDefinitionName_(ModuleMappingJdo jdo,
            String moduleDefinitionName) {
        if (jdo.jdoFlags == 0) {
            jdo.moduleDefinitionName_ = moduleDefinitionName;
        } else if (jdo.jdoStateManager == null) {
            jdo.moduleDefinitionName_ = moduleDefinitionName;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18,
                    jdo.moduleDefinitionName_, moduleDefinitionName);
        }
    }

    public static final String jdoGetmoduleDefinitionVersion_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.moduleDefinitionVersion_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.moduleDefinitionVersion_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
            return jdo.moduleDefinitionVersion_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 19,
                jdo.moduleDefinitionVersion_);
    }

    public static final void jdoSetmoduleDefinitionVersion_(ModuleMappingJdo jdo,
            String moduleDefinitionVersion) {
        if (jdo.jdoFlags == 0) {
            jdo.moduleDefinitionVersion_ = moduleDefinitionVersion;
        } else if (jdo.jdoStateManager == null) {
            jdo.moduleDefinitionVersion_ = moduleDefinitionVersion;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 19,
                    jdo.moduleDefinitionVersion_, moduleDefinitionVersion);
        }
    }

    public static final String jdoGetobjectType_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.objectType_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.objectType_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)) {
            return jdo.objectType_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 20,
                jdo.objectType_);
    }

    public static final void jdoSetobjectType_(ModuleMappingJdo jdo, String objectType) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = objectType;
        } else if (jdo.jdoStateManager == null) {
            jdo.objectType_ = objectType;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20,
                    jdo.objectType_, objectType);
        }
    }

    /**
     * Reads pk_ directly in every state; this key accessor never fetches through the StateManager.
     */
    public static final String jdoGetpk_(ModuleMappingJdo jdo) {
        return jdo.pk_;
    }

    /**
     * Ignores jdoFlags: a managed instance always routes a key change through the StateManager.
     */
    public static final void jdoSetpk_(ModuleMappingJdo jdo, String pk) {
        if (jdo.jdoStateManager == null) {
            jdo.pk_ = pk;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21,
                    jdo.pk_, pk);
        }
    }

    /**
     * int variant of the accessor pattern, with local index 22.
     */
    public static final int jdoGetpriority_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.priority_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.priority_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
            return jdo.priority_;
        }
        return stateManager.getIntField(jdo, jdoInheritedFieldCount + 22,
                jdo.priority_);
    }

    public static final void jdoSetpriority_(ModuleMappingJdo jdo, int priority) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = priority;
        } else if (jdo.jdoStateManager == null) {
            jdo.priority_ = priority;
        } else {
            jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 22,
                    jdo.priority_, priority);
        }
    }

    /**
     * long variant, with local index 23.
     */
    public static final long jdoGetrunId_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.runId_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.runId_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)) {
            return jdo.runId_;
        }
        return stateManager.getLongField(jdo, jdoInheritedFieldCount + 23,
                jdo.runId_);
    }

    public static final void jdoSetrunId_(ModuleMappingJdo jdo, long runId) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = runId;
        } else if (jdo.jdoStateManager == null) {
            jdo.runId_ = runId;
        } else {
            jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 23,
                    jdo.runId_, runId);
        }
    }

    public static final String jdoGetsourceToken_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.sourceToken_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.sourceToken_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)) {
            return jdo.sourceToken_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 24,
                jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(ModuleMappingJdo jdo, String sourceToken) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = sourceToken;
        } else if (jdo.jdoStateManager == null) {
            jdo.sourceToken_ = sourceToken;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24,
                    jdo.sourceToken_, sourceToken);
        }
    }

    /**
     * long variant for the version, with local index 25, the last in jdoFieldNames.
     */
    public static final long jdoGetversion_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.version_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.version_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) {
            return jdo.version_;
        }
        return stateManager.getLongField(jdo, jdoInheritedFieldCount + 25,
                jdo.version_);
    }

    public static final void jdoSetversion_(ModuleMappingJdo jdo, long version) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = version;
        } else if (jdo.jdoStateManager == null) {
            jdo.version_ = version;
        } else {
            jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 25,
                    jdo.version_, version);
        }
    }

    // Lets the persistence layer load all fields before the default serialization.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        // Only non-transient fields are written, so the StateManager and jdoFlags are never part
        // of the stream.
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Restores the fields only. jdoStateManager and jdoFlags come back as null and 0, so the
        // copy reads and writes its fields directly.
        stream.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Detachment is not supported, so this always reports false.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is converted with String.valueOf before parsing, so a null argument becomes
	 * the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * Resolves a class by name for the cached Class fields. A missing class becomes
     * NoClassDefFoundError, an Error, because the static initializers that call this cannot throw
     * checked exceptions.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
