package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class SoftwareProductJdo
    extends BaseJdo
    implements PersistenceCapable, SoftwareProduct
{
    private static Logger log_ = LogFactory.getLogger(SoftwareProductJdo.class);

    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.SoftwareProduct";

    /**
     * Every persistent field is named in jdoFieldNames by its exact spelling. Renaming one here
     * needs the same change there, moved to its new sorted position.
     */
    public long version_;
    public String pk_;
    public boolean  deleted_;
    public long runId_;

    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    public String displayName_;
    public String productName_;
    public String manufacturerName_;
    public String type_;
    public String productId_;
    public Integer level_;
    public Integer majorVersion_;
    public Integer release_;
    public Integer modifier_;
    public String versionString_;
    public String managedSystemName_; 
    public String contextIp_;

    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so Java serialization skips the state manager and the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareProductJdo;
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1614346365886158994L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // Names are kept in String sort order, where uppercase sorts before lowercase:
        // "CDMSource_" comes before "adminState_", and "versionString_" before "version_". A
        // name's index is also its index in jdoFieldTypes and jdoFieldFlags. A new field must go
        // in at its sorted position in all three arrays, or every later field gets the wrong type
        // and flags.
        jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_",
                "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "guid_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_",
                "lastModifiedTime_", "level_", "lifecycleState_", "majorVersion_", "managedSystemName_",
                "manufacturerName_", "modifier_", "objectType_", "pk_", "primaryOwner_", "priority_", "productId_",
                "productName_", "release_", "runId_", "sourceToken_", "type_", "versionString_", "version_"};
        // There is one entry per name above, in the same order. Primitive fields use the primitive
        // class (deleted_ boolean, priority_ int, runId_ and version_ long); every other entry
        // must match the declared wrapper or reference type exactly. Each ternary looks its Class
        // up once and caches it in the matching static field.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
                : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                int.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // There are 38 entries, positional like the types. pk_ (index 27) and primaryOwner_ (index
        // 28) carry values different from the rest, so any shift in the name order moves those
        // values onto other fields.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                21, 21, 21, 21, 21, 21, 24, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21};
        // Registration runs once, when the class initializes. It passes a prototype built with the
        // no-argument constructor, so that constructor must exist and must not need a
        // TopologyActionContext.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$SoftwareProductJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$SoftwareProductJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareProductJdo = class$("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SoftwareProductJdo());
    }

    /**
     * Returns the model interface name, not the name of this class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // default constructor, necessary for JDO
    public SoftwareProductJdo()
    {
    }

    /**
     * Builds a new record for the version held in ctx, and a null guid gets a freshly generated
     * id. Any exception is logged and swallowed, including one from a null ctx or a missing
     * request context. The caller then receives an object holding only the fields set before the
     * failure.
     */
    public SoftwareProductJdo(Guid guid, TopologyActionContext ctx)    {
        try
        {
            if (guid == null){
                this.setGuid(constructGuid(IdGenerator
                       .generateUniqueId()));
            }
            else
            {
                this.setGuid(guid);
            }

            // The pk is derived from the guid, so the guid must be set first; getGuid throws
            // AttributeNotSetException if it is not.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            this.setDeleted(false);

            // Only a regular user's session is recorded by name; a null session or any other kind
            // of session records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            // Copies the creator, so it must follow the createdBy branch; a new record starts with
            // creator and last modifier equal.
            this.setLastModifiedBy(this.getCreatedBy());
            // Wall-clock milliseconds, taken once at construction.
            this.setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
}

    public long getVersion() {
        
        return this.jdoGetversion_(this);
    }

    public void setVersion(long version) {
        this.jdoSetversion_(this, version);
    }

    public String getPk() {
        return this.jdoGetpk_(this);
    }

    public void setPk(String pk) {
        this.jdoSetpk_(this, pk);
    }

    public boolean getDeleted() {
        
        return this.jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) {
        this.jdoSetdeleted_(this, deleted);
    }
    
    /**
     * Marks the record deleted without removing it; undelete clears the flag.
     */
    public void delete()    {
        this.jdoSetdeleted_(this, true);
    }

    /**
     * The deleted flag is set before the guid is read. If getGuid throws or removedGuidSet is
     * null, the object stays marked deleted without being added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        this.jdoSetdeleted_(this, true);
    
        removedGuidSet.add(this.getGuid());
        SoftwareProductJdo.log_.debug("added "
                            + this.getGuid().toString()
                            + "to removedGuidSet.");
    }

    public void undelete()
    {
        this.jdoSetdeleted_(this, false);
    }

    public long getRunId()
    {
        
        return this.jdoGetrunId_(this);
    }

    public void setRunId(long id)
    {
        this.jdoSetrunId_(this, id);
    }

    public int getPriority()
    {
        return this.jdoGetpriority_(this);
    }

    public void setPriority(int priority)
    {
        this.jdoSetpriority_(this, priority);
    }

    /**
     * Unlike the other getters, an unset value returns null instead of throwing.
     */
    public Guid getCmdbSource()
        throws GuidFormatException
    {
        if (this.jdoGetcmdbSource_(this) == null)
        {
            return null;
        }
        else
        {
            try
            {
                return new Guid(this.jdoGetcmdbSource_(this));
            }
            catch (GuidFormatException ex)
            {
                // A malformed stored value is logged and the GuidFormatException is rethrown, not
                // converted as it is in getGuid.
                SoftwareProductJdo.log_.error(TopomgrLocalizedMessages
                               .getFormattedString("Jdo.E.2",
                                                   new Object[]{this.jdoGetcmdbSource_(this)}));
                throw ex;
            }
        }
    }

    public void setCmdbSource(Guid cmdbSource)
    {
        // The Guid is stored in string form. A null argument throws NullPointerException, so this
        // setter cannot clear the value.
        this.jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    public String getCreatedBy()
    {
        return this.jdoGetcreatedBy_(this);
    }

    public long getLastModifiedTime()
    {
        return this.jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy()
    {
        return this.jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy)
    {
        this.jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long time)
    {
        this.jdoSetlastModifiedTime_(this, new Long(time));
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        this.jdoSetlastModifiedBy_(this, lastModifiedBy);
    }
    
    /** getDisplayName
     * generates the display name when none is set, and stores it in the persistent object if it is managed
     * @return String the displayName
     * @throws AttributeNotSetException
     */
    public String getDisplayName()
        throws AttributeNotSetException
    {
        // The name is generated only while none is set, and once stored it is kept. A later change
        // in what generateDisplayName reads has no effect until setDisplayName(null) clears the
        // name.
        if (!this.hasDisplayName())
        {
            this.jdoSetdisplayName_(this, this.generateDisplayName());
            // An object with no persistence manager only gets the in-memory value.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            {
                // getGuid can throw AttributeNotSetException here, after the generated name has
                // already been stored in the field.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), 
                                              this.getGuid(),
                                              this.jdoGetdisplayName_(this));
            }
        }
        return this.jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName)
    {
        this.jdoSetdisplayName_(this, displayName);
    }

    public boolean hasDisplayName()
    {
        return this.jdoGetdisplayName_(this) != null;
    }

    /**
     * getProductName
     * 
     * @return string <p>
     * 
     */
    public String getProductName()   
        throws AttributeNotSetException
    {
        // Every String getter of this kind throws AttributeNotSetException on null instead of
        // returning it; the matching has method tests for a value first.
        if (this.jdoGetproductName_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetproductName_(this);
    }

    /**
     * setProductName
     * 
     * @param productName <p>
     *            string <p>
     * 
     */
    public void setProductName(String productName)
    {
        this.jdoSetproductName_(this, productName);
    }

    /**
     * hasProductName
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasProductName()
    {
        return this.jdoGetproductName_(this) != null;
    }

    /**
     * getManufacturerName
     * 
     * @return string <p>
     * 
     */
    public String getManufacturerName()   
        throws AttributeNotSetException
    {
        if (this.jdoGetmanufacturerName_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetmanufacturerName_(this);
    }

    /**
     * setManufacturerName
     * 
     * @param manufacturerName <p>
     *            string <p>
     * 
     */
    public void setManufacturerName(String manufacturerName)
    {
        this.jdoSetmanufacturerName_(this, manufacturerName);
    }

    /**
     * hasManufacturerName
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasManufacturerName()
    {
        return this.jdoGetmanufacturerName_(this) != null;
    }

    /**
     * getType
     * 
     * @return string <p>
     * 
     */
    public String getType()   
        throws AttributeNotSetException
    {
        if (this.jdoGettype_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGettype_(this);
    }

    /**
     * setType
     * 
     * @param type <p>
     *            string <p>
     * 
     */
    public void setType(String type)
    {
        this.jdoSettype_(this, type);
    }

    /**
     * hasType
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasType()
    {
        return this.jdoGettype_(this) != null;
    }

    /**
     * getProductId
     * 
     * @return string <p>
     * 
     */
    public String getProductId()   
        throws AttributeNotSetException
    {
        if (this.jdoGetproductId_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetproductId_(this);
    }

    /**
     * setProductId
     * 
     * @param productId <p>
     *            string <p>
     * 
     */
    public void setProductId(String productId)
    {
        this.jdoSetproductId_(this, productId);
    }

    /**
     * hasProductId
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasProductId()
    {
        return this.jdoGetproductId_(this) != null;
    }

    /**
     * getLevel
     * 
     * @return integer <p>
     * 
     */
    public int getLevel() 
        throws AttributeNotSetException
    {
        // This check guards the unboxing below, since a stored null would otherwise throw
        // NullPointerException; callers test hasLevel first. majorVersion, release, modifier and
        // bidiFlag follow the same pattern.
        if (this.jdoGetlevel_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetlevel_(this).intValue();
    }

    /**
     * setLevel
     * 
     * @param level <p>
     *            integer <p>
     * 
     */
    public void setLevel(int level)
    {
        // The int is boxed before storing. Since an int cannot be null, a value set here cannot be
        // unset through this setter.
        this.jdoSetlevel_(this, new Integer(level));
    }

    /**
     * hasLevel
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasLevel()
    {
        return this.jdoGetlevel_(this) != null;
    }

    /**
     * getMajorVersion
     * 
     * @return integer <p>
     * 
     */
    public int getMajorVersion() 
        throws AttributeNotSetException
    {
        if (this.jdoGetmajorVersion_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetmajorVersion_(this).intValue();
    }

    /**
     * setMajorVersion
     * 
     * @param majorVersion <p>
     *            integer <p>
     * 
     */
    public void setMajorVersion(int majorVersion)
    {
        this.jdoSetmajorVersion_(this, new Integer(majorVersion));
    }

    /**
     * hasMajorVersion
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasMajorVersion()
    {
        return this.jdoGetmajorVersion_(this) != null;
    }

    /**
     * getRelease
     * 
     * @return integer <p>
     * 
     */
    public int getRelease()   
        throws AttributeNotSetException
    {
        if (this.jdoGetrelease_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetrelease_(this).intValue();
    }

    /**
     * setRelease
     * 
     * @param release <p>
     *            integer <p>
     * 
     */
    public void setRelease(int release)
    {
        this.jdoSetrelease_(this, new Integer(release));
    }

    /**
     * hasRelease
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasRelease()
    {
        return this.jdoGetrelease_(this) != null;
    }

    /**
     * getModifier
     * 
     * @return integer <p>
     * 
     */
    public int getModifier()   
        throws AttributeNotSetException
    {
        if (this.jdoGetmodifier_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetmodifier_(this).intValue();
    }

    /**
     * setModifier
     * 
     * @param modifier <p>
     *            integer <p>
     * 
     */
    public void setModifier(int modifier)
    {
        this.jdoSetmodifier_(this, new Integer(modifier));
    }

    /**
     * hasModifier
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasModifier()
    {
        return this.jdoGetmodifier_(this) != null;
    }

    /**
     * getVersionString
     * 
     * @return string <p>
     * 
     */
    public String getVersionString()   
        throws AttributeNotSetException
    {
        if (this.jdoGetversionString_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetversionString_(this);
    }

    /**
     * setVersionString
     * 
     * @param versionString <p>
     *            string <p>
     * 
     */
    public void setVersionString(String versionString)
    {
        this.jdoSetversionString_(this, versionString);
    }

    /**
     * hasVersionString
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasVersionString()
    {
        return this.jdoGetversionString_(this) != null;
    }

    /**
     * getManagedSystemName
     * 
     * @return string <p>
     * 
     */
    public String getManagedSystemName()   
        throws AttributeNotSetException
    {
        if (this.jdoGetmanagedSystemName_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetmanagedSystemName_(this);
    }

    /**
     * setManagedSystemName
     * 
     * @param managedSystemName <p>
     *            string <p>
     * 
     */
    public void setManagedSystemName(String managedSystemName)
    {
        this.jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * hasManagedSystemName
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasManagedSystemName()
    {
        return this.jdoGetmanagedSystemName_(this) != null;
    }

    /**
     * getContextIp
     * 
     * @return string <p>
     * 
     */
    public String getContextIp()   
        throws AttributeNotSetException
    {
        if (this.jdoGetcontextIp_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetcontextIp_(this);
    }

    /**
     * setContextIp
     * 
     * @param contextIp <p>
     *            string <p>
     * 
     */
    public void setContextIp(String contextIp)
    {
        this.jdoSetcontextIp_(this, contextIp);
    }

    /**
     * hasContextIp
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasContextIp()
    {
        return this.jdoGetcontextIp_(this) != null;
    }

    /**
     * getObjectType
     * 
     * @return string <p>
     * 
     */
    public String getObjectType()   
        throws AttributeNotSetException
    {
        if (this.jdoGetobjectType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return this.jdoGetobjectType_(this);
    }

    /**
     * setObjectType
     * 
     * @param objectType <p>
     *            string <p>
     * 
     */
    public void setObjectType(String objectType)
    {
        this.jdoSetobjectType_(this, objectType);
    }

     /**
      * hasObjectType
      * 
      * @return boolean <p>
      * 
      */
     public boolean hasObjectType()
        {
            return this.jdoGetobjectType_(this) != null;
        }

     /**
      * getBidiFormat
      * 
      * @return string <p>
      * 
      */
     public String getBidiFormat()   
        throws AttributeNotSetException
     {
         if (this.jdoGetbidiFormat_(this) == null)
            {
                throw new AttributeNotSetException();
            }
            return this.jdoGetbidiFormat_(this);
        }

     /**
      * setBidiFormat
      * 
      * @param bidiFormat <p>
      *            string <p>
      * 
      */
     public void setBidiFormat(String bidiFormat)
        {
            this.jdoSetbidiFormat_(this, bidiFormat);
        }

     /**
      * hasBidiFormat
      * 
      * @return boolean <p>
      * 
      */
     public boolean hasBidiFormat()
        {
            return this.jdoGetbidiFormat_(this) != null;
        }

     /**
      * getCDMSource
      * 
      * @return string <p>
      * 
      */
     public String getCDMSource()   
       throws AttributeNotSetException
    {
            if (this.jdoGetCDMSource_(this) == null)
            {
                throw new AttributeNotSetException();
            }
            return this.jdoGetCDMSource_(this);
        }

     /**
      * setCDMSource
      * 
      * @param CDMSource <p>
      *            string <p>
      * 
      */
     public void setCDMSource(String CDMSource)
        {
            this.jdoSetCDMSource_(this, CDMSource);
        }

     /**
      * hasCDMSource
      * 
      * @return boolean <p>
      * 
      */
     public boolean hasCDMSource()
        {
            return this.jdoGetCDMSource_(this) != null;
        }

     /**
      * getLabel
      * 
      * @return string <p>
      * 
      */
     public String getLabel()   
        throws AttributeNotSetException
    {
            if (this.jdoGetlabel_(this) == null)
            {
                throw new AttributeNotSetException();
            }
            return this.jdoGetlabel_(this);
        }

     /**
      * setLabel
      * 
      * @param label <p>
      *            string <p>
      * 
      */
     public void setLabel(String label)
        {
            this.jdoSetlabel_(this, label);
        }

     /**
      * hasLabel
      * 
      * @return boolean <p>
      * 
      */
     public boolean hasLabel()
        {
            return this.jdoGetlabel_(this) != null;
        }

     /**
      * getBidiFlag
      * 
      * @return integer <p>
      * 
      */
     public int getBidiFlag()   
        throws AttributeNotSetException
    {
            if (this.jdoGetbidiFlag_(this) == null)
            {
                throw new AttributeNotSetException();
            }
            return this.jdoGetbidiFlag_(this).intValue();
        }

     /**
      * setBidiFlag
      * 
      * @param bidiFlag <p>
      *            integer <p>
      * 
      */
     public void setBidiFlag(int bidiFlag)
        {
            this.jdoSetbidiFlag_(this, new Integer(bidiFlag));
        }

     /**
      * hasBidiFlag
      * 
      * @return boolean <p>
      * 
      */
     public boolean hasBidiFlag()
        {
            return this.jdoGetbidiFlag_(this) != null;
        }

     /**
      * getDescription
      * 
      * @return string <p>
      * 
      */
     public String getDescription()   
        throws AttributeNotSetException
    {
            if (this.jdoGetdescription_(this) == null)
            {
                throw new AttributeNotSetException();
            }
            return this.jdoGetdescription_(this);
        }

     /**
      * setDescription
      * 
      * @param description <p>
      *            string <p>
      * 
      */
     public void setDescription(String description)
        {
            this.jdoSetdescription_(this, description);
        }

     /**
      * hasDescription
      * 
      * @return boolean <p>
      * 
      */
     public boolean hasDescription()
        {
            return this.jdoGetdescription_(this) != null;
        }

     /**
      * getGuid
      * 
      * @return Guid <p>
      * 
      */
     public Guid getGuid()
        throws AttributeNotSetException
    {
        if (this.jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        }

        // The guid is stored as a string and parsed again on every call.
        try
        {
            return new Guid(this.jdoGetguid_(this));
        }
        catch (GuidFormatException ex)
        {
            // A malformed stored string is logged and reported as AttributeNotSetException, the
            // same as a missing one. So hasGuid can return true while getGuid throws.
            SoftwareProductJdo.log_.error(TopomgrLocalizedMessages
                               .getFormattedString("Jdo.E.2",
                                                   new Object[]{this.jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * setGuid
     * 
     * @param guid <p>
     *            Guid <p>
     * 
     */
    public void setGuid(Guid guid)
    {
        // Stored in string form; a null guid throws NullPointerException before anything is
        // written.
        this.jdoSetguid_(this, guid.toString());

    }

    /**
     * hasGuid
     * 
     * @return boolean <p>
     * 
     */
    public boolean hasGuid()
    {
        return this.jdoGetguid_(this) != null;
    }

}
