package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Persistence-capable JDO implementation of a WebSphere user registry.
public class WebSphereUserRegistryJdo extends BaseJdo implements WebSphereUserRegistry, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(WebSphereUserRegistryJdo.class);

    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new registry with identity and audit fields filled from ctx. Any exception,
     * including a null ctx or request context, is logged and not rethrown, so fields after the
     * failing step stay unset.
     */
    public WebSphereUserRegistryJdo(final Guid rootGuid, final TopologyActionContext ctx) {
        super();

        jdoSetattrPrios_(this, null);

        try {
            // A null rootGuid gets a freshly generated unique guid; otherwise the given guid is
            // reused.
            if (rootGuid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(rootGuid);
            }
            // Must follow setGuid, because the key is built from getGuid() and that throws
            // AttributeNotSetException while the guid is unset.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Without a session context, or for a user who is not a regular user, the creator is
            // recorded as "system".
            if (ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser()) {
                setCreatedBy("system");
            }
            else {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }

            // A new object reads as last modified by its creator, at construction time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * Sets no guid, key or audit fields. The static block uses this constructor for the prototype
     * instance it registers.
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




    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /** Internal use only. */
    public void setDeleted(boolean d) {
        jdoSetdeleted_(this, d);
    }

    /** Mark the object to be deleted. */
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    /** Mark the object to be deleted. */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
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
        // Boxed because lastModifiedTime_ is a Long field.
        jdoSetlastModifiedTime_(this, new Long(l));
    }


    /** Internal use only. */
    public void setLastModifiedBy(final String s) {
        jdoSetlastModifiedBy_(this, s);
    }

    /** Get the objects displayName. */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                // Set name to generated name, and update object context
                jdoSetdisplayName_(this, generateDisplayName());
                if (jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }

        return jdoGetdisplayName_(this);
    }

    /** Sets the objects displayName. */
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /** Check if the objects displayName has been set. */
    public boolean hasDisplayName() {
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
        // True only when a priorities string is stored; the constructors start it as null.
        boolean hasAttrPrios;

        hasAttrPrios = false;

        if (jdoGetattrPrios_(this) != null) hasAttrPrios = true;

        return hasAttrPrios;
    }

    /**
     * A null field means unset, so this throws instead of returning null. The other has-checked
     * getters follow the same rule.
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



    /**
     * The null check comes before unboxing the stored Boolean, so an unset value throws
     * AttributeNotSetException instead of NullPointerException.
     */
    public boolean getIgnoreCase() throws AttributeNotSetException {
        if (jdoGetignoreCase_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetignoreCase_(this);
    }

    public void setIgnoreCase(final boolean ignoreCase) {
        // Stored boxed so that null can still mean "not set".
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
        if (jdoGetparentWebSphereUserRegistry_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetparentWebSphereUserRegistry_(this);
    }

    /** Set the objects parent. */
    public void setParent(final com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings parent) {


        // Only WebSphereGlobalSecuritySettingsJdo instances are accepted; any other implementation
        // throws ClassCastException. Null passes the cast and clears the parent.
        jdoSetparentWebSphereUserRegistry_(this, (WebSphereGlobalSecuritySettingsJdo)parent);
    }

    /**
    * Check if the objects WebSphereGlobalSecuritySettings parent has been set.
    * @return true if the parent has been set.
    */
    public boolean hasParent() {
        return jdoGetparentWebSphereUserRegistry_(this) != null;
    }


    /**
     * The null check comes before unboxing the stored Integer.
     */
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




    /**
     * Returns a new array filled in list order. An empty list gives a zero-length array; only a
     * null list throws.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }

        Role[] r = new com.seldelor.platform.model.topology.process.Role[jdoGetroles_(this).size()];

        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while(iter.hasNext()) {
            r[i] = (com.seldelor.platform.model.topology.process.Role)iter.next();
            i++;
        }

        return r;

    }

    /**
     * Replaces any existing list with a new Vector and adds the elements through the getter.
     * Duplicates in roles are kept, unlike with addRoles. If roles is null, the call throws
     * NullPointerException after the list has already been reset to empty.
     */
    public void setRoles(final com.seldelor.platform.model.topology.process.Role[] roles) {

        jdoSetroles_(this, new java.util.Vector());

        for(int i=0;i<roles.length;i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
    * Check if the objects roles has been set.
    * @return true if at least one relationship exists.
    */
    public boolean hasRoles() {
        // True even for an empty list; only a null list counts as unset.
        return jdoGetroles_(this) != null;
    }

    /**
    * Add the given Role to the objects roles.
    * @returns true if the relationship was introduced; false if
    *          the relationship was already there.
    */
    public boolean addRoles(final com.seldelor.platform.model.topology.process.Role obj) {
        // The list is created on the first add. contains() compares with equals, so an equal Role
        // is not added twice.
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
        // A null list is replaced by an empty one, so hasRoles() returns true after this call even
        // though nothing was removed. Only the first equal element is removed.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new java.util.Vector());
        }
        if (jdoGetroles_(this).contains(obj)) {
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




    /**
     * The null check comes before unboxing the stored Integer.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }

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


    /**
     * The source is kept as a string and parsed into a new Guid on every call. A stored string
     * that cannot be parsed is logged and reported as AttributeNotSetException.
     */
    public Guid getCmdbSource() throws AttributeNotSetException {

        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }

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

        // Stored as the guid's string form; a null guid throws NullPointerException.
        jdoSetcmdbSource_(this, guid.toString());
    }

    /**
    * Check if the objects cmdbSource has been set.
    * @return true if the attribute has been set.
    */
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }


    /**
     * Parsed from the stored string on each call, so callers get a new Guid each time. A malformed
     * value is logged and reported as unset.
     */
    public Guid getGuid() throws AttributeNotSetException {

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

        // Stored as the guid's string form; a null guid throws NullPointerException.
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


    /**
     * The null check comes before unboxing the stored Integer.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }

    /** Internal use only. */
    public void setAdminState(final int adminState) {
        // Boxed so that null can still mean "not set".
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
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo;

    /**
     * Wrapper-typed fields use null to mean "not set". version_, deleted_, runId_ and priority_
     * are primitives and always have a value.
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
    public com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo parentWebSphereUserRegistry_;
    public java.lang.Integer limit_;
    public java.util.List roles_;
    public java.lang.String managedSystemName_;
    public java.lang.String objectType_;
    public byte[] extendedAttributes_;
    public java.lang.Integer bidiFlag_;
    public java.lang.String description_;
    public java.lang.String cmdbSource_;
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


        // One type per entry of jdoFieldNames, in the same alphabetical order, 30 in all. Index 8
        // (deleted_) is Boolean.TYPE and index 11 (extendedAttributes_) is the byte-array class
        // "[B". Reordering either table without the other misaligns every field after that point.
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


        // One flag byte per field, in the same order as jdoFieldNames; it must stay at 30 entries.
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


        // Registers the field tables with the JDO runtime, together with a prototype made by the
        // no-argument constructor. jdoPersistenceCapableSuperclass is never assigned, so null is
        // passed for it.
        JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo"))),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new WebSphereUserRegistryJdo());

        // end code block for setup code

    }

}
