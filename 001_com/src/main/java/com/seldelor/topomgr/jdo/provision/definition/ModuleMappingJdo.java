package com.seldelor.topomgr.jdo.provision.definition;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.provision.definition.ContainerInstance;
import com.seldelor.platform.model.provision.definition.HostInstance;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class ModuleMappingJdo  extends BaseJdo implements PersistenceCapable, ModuleMapping {
    /**
     * getClassName returns this model interface name, not the name of this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.provision.definition.ModuleMapping";
    private static Logger log_ = LogFactory.getLogger(ModuleMappingJdo.class);

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * These public fields are the persistent state listed by name in jdoFieldNames. The accessors
     * below read and write them through the jdoGet and jdoSet helpers rather than directly.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public List containerInstances_;
    public String moduleDefinitionName_;
    public List hostInstances_;
    public String moduleDefinitionVersion_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;

    /**
     * A null guid gets a freshly generated one. Otherwise the given guid is kept.
     */
    public ModuleMappingJdo(Guid guid, TopologyActionContext ctx) {
        super();
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The pk is built from the guid and the context version, so the guid has to be set
            // first. The same guid under a different version gives a different pk.
            setPk(constructPk(this.getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user in the session is recorded by name. No session, or any other
            // session, records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // Copied from createdBy, so this line must stay after the createdBy branch.
            setLastModifiedBy(this.getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This is the constructor used for registration with the JDO implementation. It sets no guid,
     * pk, version or audit fields.
     */
    public ModuleMappingJdo() {
        super();
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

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
     * This only sets the deleted flag. undelete clears it again.
     */
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    /**
     * The deleted flag is set before the guid is read, so if the guid is unset the object stays
     * marked deleted even though nothing is added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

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

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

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
     * The display name is generated on first read and kept in the field. When the object is
     * attached to a persistence manager, the stored name is updated as well.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, this.generateDisplayName());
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

    public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    }

    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Elements are copied in list order into a new array, so changing the array does not change
     * the stored list. A null list is reported as unset, while an empty list gives an empty array.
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
     * The stored list is replaced by a new Vector before copying. A null array therefore throws
     * NullPointerException after the old list is already gone.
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
     * Duplicates are detected with equals and not added, and false is returned for them.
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
     * A null list is replaced by an empty one even when nothing is removed. After this call,
     * hasContainerInstances() is always true.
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
     * This behaves like getContainerInstances: an ordered copy, and a null list is reported as
     * unset.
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
     * This behaves like addContainerInstances: duplicates are not added, and false is returned for
     * them.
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
     * A null list becomes an empty one here too, so hasHostInstances() is true afterwards.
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
     * The value is stored boxed, so null means unset and 0 is a real flag value.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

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
     * The source is stored as a string. A string that does not parse as a Guid is logged and
     * reported the same way as an unset value.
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
     * A null guid throws NullPointerException before anything is stored.
     */
    public void setCmdbSource(Guid guid) {
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * An unparsable stored guid surfaces as AttributeNotSetException, the same as an unset one.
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
     * Stored boxed, so null means unset and 0 is a real state.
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
     * Only objects stored under the context's version are returned.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ModuleMappingJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * The results are narrowed further to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ModuleMappingJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
            excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ModuleMappingJdo.class, ctx.getVersion(), ctx);
    }

    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$provision$definition$ModuleMappingJdo;

    private static int jdoInheritedFieldCount;

    /**
     * Index i of jdoFieldNames, jdoFieldTypes and jdoFieldFlags describes the same field, so
     * adding, renaming or reordering a persistent field needs the matching edit in all three
     * arrays. There are 26 entries in each.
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
     * Each cached Class is looked up on its first use and reused by later entries, so the many
     * String entries resolve the class only once.
     */
    private static Class[] jdoFieldTypes = new Class[] {
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Boolean.TYPE, 
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$L$B != null ? class$L$B : (class$L$B = class$("[B")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), 
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), 
        class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Integer.TYPE, Long.TYPE, class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Long.TYPE
    };
    private static byte[] jdoFieldFlags = new byte[] {
        21, 21, 21, 21, 21, 
        21, 10, 21, 21, 21, 
        21, 21, 26, 21, 10, 
        21, 21, 21, 21, 21, 
        21, 24, 21, 21, 21, 
        21
    };
    /**
     * This is never assigned, so the class is registered with no persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // Registration needs the three metadata arrays above already filled, which holds because
        // static initializers run in source order and they are declared before this block. The new
        // instance comes from the no-argument constructor, so that constructor has to work without
        // a context.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$provision$definition$ModuleMappingJdo != null
                ? class$Lcom$collation$topomgr$jdo$provision$definition$ModuleMappingJdo
                : (class$Lcom$collation$topomgr$jdo$provision$definition$ModuleMappingJdo = class$("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ModuleMappingJdo());
    }

    /**
     * The state manager and flags are transient, so they are not part of the serialized form.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    /**
     * This value is fixed so that serialized instances stay compatible when the class changes.
     */
    private static final long serialVersionUID = -6710902852553092310L;
}
