package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Iterator;
import java.util.Vector;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

    /**
     * All getters of this class follow the same rule: they throw AttributeNotSetException when the
     * field is null, so the matching has-method should be checked first. Setters always box the
     * value, so a primitive setter can never clear the attribute.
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

    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlastLifecycleStateTime_(this).longValue();
    }

    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
    }

    public boolean hasLastLifecycleStateTime() {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    public long getLastAuditTime() throws AttributeNotSetException {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditTime_(this).longValue();
    }

    public void setLastAuditTime(long lastAuditTime) {
        jdoSetlastAuditTime_(this, new Long(lastAuditTime));
    }

    public boolean hasLastAuditTime() {
        return jdoGetlastAuditTime_(this) != null;
    }

    public int getLifecycleState() throws AttributeNotSetException {
        if (jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlifecycleState_(this).intValue();
    }

    public void setLifecycleState(int lifecycleState) {
        jdoSetlifecycleState_(this, new Integer(lifecycleState));
    }

    public boolean hasLifecycleState() {
        return jdoGetlifecycleState_(this) != null;
    }

    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprimaryOwner_(this);
    }

    public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
        // The cast requires the owner passed in to be an OrganizationalEntityJdo. Any other
        // OrganizationalEntity implementation throws ClassCastException here.
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) primaryOwner);
    }

    public boolean hasPrimaryOwner() {
        return jdoGetprimaryOwner_(this) != null;
    }

    public String getAssetID() throws AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetassetID_(this);
    }

    public void setAssetID(String assetID) {
        jdoSetassetID_(this, assetID);
    }

    public boolean hasAssetID() {
        return jdoGetassetID_(this) != null;
    }

    public String getAssetTag() throws AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetassetTag_(this);
    }

    public void setAssetTag(String assetTag) {
        jdoSetassetTag_(this, assetTag);
    }

    public boolean hasAssetTag() {
        return jdoGetassetTag_(this) != null;
    }

    public String getCICategory() throws AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCICategory_(this);
    }

    public void setCICategory(String CICategory) {
        jdoSetCICategory_(this, CICategory);
    }

    public boolean hasCICategory() {
        return jdoGetCICategory_(this) != null;
    }

    public int getLastAuditState() throws AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditState_(this).intValue();
    }

    public void setLastAuditState(int lastAuditState) {
        jdoSetlastAuditState_(this, new Integer(lastAuditState));
    }

    public boolean hasLastAuditState() {
        return jdoGetlastAuditState_(this) != null;
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The query is limited to objects of the context's version. excludeSubclass controls
        // whether subclass instances are returned as well.
        return BaseJdo.getAll(SoftwareProductJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but further limited to the run id of the current request.
        return BaseJdo.getAllWithRunId(SoftwareProductJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(SoftwareProductJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * returns all attributes of this model object as a Map containing the
     * attributes' names and values.
     *
     * @return Map containing all attributes
     */
    public Map getAllAttributes() {
        // Every optional attribute is copied only when set. A failure on one attribute is logged
        // and that key is left out, so the map can be partial but is always returned. The keys
        // deleted, version, createdBy, lastModifiedTime and lastModifiedBy are always present.
        // cmdbSource is left out only when its GUID cannot be parsed.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(this.getDeleted()));
        attributes.put("version", new Long(this.getVersion()));
        try {
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException gfe) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), gfe);
        }
        try {
            if (hasProductName()) {
                attributes.put("productName", getProductName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManufacturerName()) {
                attributes.put("manufacturerName", getManufacturerName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasType()) {
                attributes.put("type", getType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasProductId()) {
                attributes.put("productId", getProductId());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLevel()) {
                attributes.put("level", new Integer(getLevel()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasMajorVersion()) {
                attributes.put("majorVersion", new Integer(getMajorVersion()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasRelease()) {
                attributes.put("release", new Integer(getRelease()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasModifier()) {
                attributes.put("modifier", new Integer(getModifier()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasVersionString()) {
                attributes.put("versionString", getVersionString());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasLastLifecycleStateTime()) {
                attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditTime()) {
                attributes.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLifecycleState()) {
                attributes.put("lifecycleState", new Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasPrimaryOwner()) {
                attributes.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetID()) {
                attributes.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetTag()) {
                attributes.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCICategory()) {
                attributes.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditState()) {
                attributes.put("lastAuditState", new Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        return attributes;
    }

    /**
     * generates an appropriate DisplayName
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The parts are joined in a fixed order, manufacturer:product:version. For example,
        // manufacturer "M", product "P" and version "1.0" give "M:P:1.0" before the result is
        // passed to purifyString with the limit 192. An AttributeNotSetException from any getter
        // propagates, and no name is produced.
        String name = "";
        String part = "";
        part = "" + getManufacturerName();
        name += part;
        part = "" + getProductName();
        name += ":" + part;
        part = "" + getVersionString();
        name += ":" + part;
        return purifyString(name, 192);
    }

    /**
     * Persists the given object and returns its JDO.
     */
    public static SoftwareProductJdo persistJdo(SoftwareProduct obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        // A throwaway map is passed in, so the source-token entries collected during persistence
        // are not returned to the caller.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Computes the GUIDs of the given object, persists it and writes the
     * collected updates to the persistent store.
     */
    public static SoftwareProductJdo persistJdo(SoftwareProduct obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure while computing GUIDs is logged and reported as a MissingKeyException, so
            // nothing is persisted from a null GUID list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With aliasing on, GUIDs are correlated before any lookup and updated only after the
            // store is written. The store write in between uses the correlated GUIDs.
            if (Props.getTopomgrGuidAliasing()) {
                BaseJdo.correlateGuids(guidMap);
            }
        } catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // This call only collects changes in updateMap. Nothing reaches the store until
        // updatePersistentStore runs on the next line. A fresh processed-object set is used for
        // each top-level call.
        SoftwareProductJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        BaseJdo.updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            BaseJdo.updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Creates, updates or morphs the JDO for the given object, recording the
     * changes in the update map.
     */
    public static SoftwareProductJdo persistJdo(SoftwareProduct obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Without an existing row, a new object needs the top GUID from the computed list. If
            // there is none, nothing is recorded in the update map and MissingKeyException is
            // thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                Object[] mesgParams = { obj };
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", mesgParams));
                throw new MissingKeyException();
            } // end if
            SoftwareProductJdo jdo = new SoftwareProductJdo(masterGuid, ctx);
            try {
                // The source-token map holds two kinds of values: a token maps to the single
                // master GUID of the object that carried it, while every object without a token
                // adds its GUID to one shared Set stored under the key "". Code reading the ""
                // entry must cast it to Set, as below, so nothing else may be stored under that
                // key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")){
                    Set sourceGuids = (Set)stknGuidMap.get("");
                    sourceGuids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceGuids);
                }  else {
                    Set sourceGuids = new HashSet();
                    sourceGuids.add(masterGuid);
                    stknGuidMap.put("", sourceGuids);
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            // The new object is registered as a new-object update before its attributes are filled
            // in. The attribute updates made by updateJdoByObj are added to the map after this
            // entry.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // The final true forces overwriting, because a freshly created object has no earlier
            // values to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // The existing object is registered in the update map even when no attribute changes,
            // so later steps of this call see it as part of the batch.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")){
                    Set sourceGuids = (Set)stknGuidMap.get("");
                    sourceGuids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceGuids);
                } else {
                    Set sourceGuids = new HashSet();
                    sourceGuids.add(existingJdo.getGuid());
                    stknGuidMap.put("", sourceGuids);
                }                
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }

            // decide from the deleted flag and the priorities whether existing values may be overwritten
            boolean overwrite =
                existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            // A deleted row is always overwritten, whatever its priority, and is revived by
            // resetting the deleted flag within the same batch of updates.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // A lower priority number wins. For example, a request at priority 2 against a row at
            // 3 overwrites it and lowers the row's priority to 2. A request at 3 against a row at
            // 3 overwrites it but records no priority change. A request at 4 against a row at 3
            // leaves the existing values alone unless the row is deleted.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The stored row is of this class or a subclass, so it is updated in place and stamped
            // with the current run id. The run id is stamped only when it differs, to avoid a
            // redundant update.
            if (SoftwareProductJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((SoftwareProductJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(SoftwareProductJdo.class)) {
                // The stored row is of a superclass, so it is morphed. A new object takes over the
                // same GUID and primary key, receives the old values, is swapped in through
                // morphJdo, and only then gets the incoming values. If the GUID cannot be read,
                // the whole call fails with MissingKeyException.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SoftwareProductJdo jdo;
                try {
                    jdo = new SoftwareProductJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                BaseJdo.morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Here, unlike the morph branch, a GUID that cannot be read is only logged. The
                // old row is still marked deleted, but no replacement is built.
                log_.debug("Want class SoftwareProductJdo, got " + existingJdo.getClass().getName());
                // unrelated class: mark it deleted and create a new object with the same GUID
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    SoftwareProductJdo jdo = new SoftwareProductJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }
        }
        // The object is looked up again so the result reflects the new, updated or morphed
        // instance. If nothing is found, the error is logged and null is returned, so callers must
        // handle a null result.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        SoftwareProductJdo objToReturn = (foundJdo instanceof SoftwareProductJdo) ? (SoftwareProductJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof SoftwareProductJdo)) {
            findJdoTest(obj, ctx, updateMap);
            Object[] mesgParams = { "SoftwareProductJdo" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", mesgParams));
        }
        return objToReturn;
    }

	/* ------------------------------------------------------------------------ */
	public static Map persistJdo2(SoftwareProduct obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		Map stknGuidMap = new HashMap();

		// The map is filled by persistJdo and returned as is.
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

    /* ------------------------------------------------------------------------ */
    public static BaseJdo getJdoByGuid(SoftwareProduct obj, TopologyActionContext ctx)
    {
		BaseJdo jdo;
        try
        {
            // An object without a GUID yields null instead of an exception.
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }
            jdo = getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
        return jdo;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo getJdo(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		Guid objGuid = null;

		try
		{
			// Any Throwable from GUID computation is logged and treated as not found rather than
			// propagated.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// Only a master GUID leads to a store lookup. Having only a top GUID returns null without
		// querying, and having neither is reported as MissingKeyException.
		objGuid = getMasterGuid(guidMap, obj);
		if (objGuid == null)
		{
			objGuid = getTopGuid(guidMap, obj);
			if (objGuid == null)
			{
				throw new MissingKeyException();
			}
			return null;
		}

		try
		{
			return getJdoByGuidInternal(objGuid, ctx);
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

    /* ------------------------------------------------------------------------ */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
		BaseJdo jdo;
		Guid objGuid;
        try
        {
			// The GUID is first mapped through GuidAliasing.findMaster and the query uses that
			// result. A null result means not found.
			objGuid = GuidAliasing.findMaster(guid);
            if (objGuid == null)
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo not found : " + guid);
                return null; 
            }
            jdo = getJdoByGuidInternal(objGuid, ctx);
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }

        return jdo;
    }

    /* ------------------------------------------------------------------------ */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
		BaseJdo jdo = null;

        try
        {
            // Rows are limited to the context's version, so the same GUID under another version is
            // not returned. The GUID is bound as a String parameter, while the version is
            // concatenated into the filter text.
            String filter = "guid_ == param1" + " && " + "version_ == " + ctx.getVersion();
            List paramList = new Vector();
            String paramDecl = "";
            paramList.add(guid.toString());
            paramDecl = "java.lang.String param1";
            jdo = runQuerySingle(filter, paramDecl, paramList, SoftwareProductJdo.class, ctx.getPersistenceManager());
            if (jdo != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.SoftwareProduct found : " + guid);
                return jdo;
            }
			// Reached only when the query returns no row; jdo is still null here.
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo not found - " + filter);
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }

		return jdo;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findJdo(SoftwareProduct obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = null;
        BaseJdo j;
        Guid masterGuid;
        BaseJdo jdo;

        guid = BaseJdo.getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Objects already touched in this update are searched first, by exact top GUID, before the
        // store is queried by master GUID.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

		// A null master GUID ends the search with null, and so does a master GUID with no stored
		// row.
		masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid != null)
		{
			jdo = getJdoByGuidInternal(masterGuid, ctx);
			if (jdo != null)
			{
				return jdo;
			}
		}
        else
        {
            return null;
        }

        return null;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findJdo(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }

        // The caught exception is dropped and a new one naming the model class is thrown. Any
        // other outcome without a match returns null.
        if (missingKey)
        {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareProduct");
        }

        return null; 
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findSpecificJdo(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try 
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are read once and reused for every pending object. The finally block clears
            // them on every exit, including a MissingKeyException thrown by getJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof SoftwareProductJdo) && ((SoftwareProductJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }
            // The store is consulted only when no pending object matches, so a match within the
            // current update wins over the stored copy.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findJdoTest(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    /* ------------------------------------------------------------------------ */
    public static BaseJdo findSpecificJdoTest(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			// Unlike findSpecificJdo, no key map is built. Each comparison reads the object's own
			// attributes and logs every mismatch.
			if ((j instanceof SoftwareProduct) && ((SoftwareProductJdo)j).sameJdoTest(obj, ctx, updateMap))
			{
				return j;
			}
		}

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /* ------------------------------------------------------------------------ */
    // Same when product name, manufacturer and version match, or else when product id and manufacturer match.
    public boolean sameJdo(SoftwareProduct obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        if (!notSame)
        {
            // A key absent from objKeys fails the whole first set, not just this field.
            if (objKeys.get("productName") != null)
            {
                String objVal = (String)objKeys.get("productName");
                // findLatestValue gets the update map and the stored field as fallback, so a value
                // already changed earlier in the same update is compared rather than the stored
                // one.
                String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            if (objKeys.get("manufacturerName") != null)
            {
                String objVal = (String)objKeys.get("manufacturerName");
                String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            if (objKeys.get("versionString") != null)
            {
                String objVal = (String)objKeys.get("versionString");
                String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        // The second key set is judged afresh, so a failure in the first set must not carry over.
        notSame = false;
        if (!notSame)
        {
            if (objKeys.get("productId") != null)
            {
                String objVal = (String)objKeys.get("productId");
                String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            // manufacturerName appears in both key sets, so a mismatched or absent manufacturer
            // fails the match whatever the other keys say.
            if (objKeys.get("manufacturerName") != null)
            {
                String objVal = (String)objKeys.get("manufacturerName");
                String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /* ------------------------------------------------------------------------ */
    // Like sameJdo, but reads the keys from the object itself and logs each mismatch.
    public boolean sameJdoTest(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        if (!notSame)
        {
            try
            {
                // Here an attribute the object does not have is skipped rather than failing the
                // set, unlike sameJdo. So an object with none of productName, manufacturerName and
                // versionString set matches on the first set.
                if (obj.hasProductName())
                {
                    // Values pass through purifyString with 192, as in getJdoKeys, so both tests
                    // compare keys in the same form.
                    String objVal = purifyString(obj.getProductName(), 192);
                    String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                // A getter that throws even though the has check passed counts as a mismatch for
                // the current set.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "productName"}), new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasManufacturerName())
            {
                String objVal = purifyString(obj.getManufacturerName(), 192);
                String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "manufacturerName"}), new Exception());
            notSame = true;
        }
        try
        {
            if (!notSame && obj.hasVersionString())
            {
                String objVal = purifyString(obj.getVersionString(), 192);
                String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "versionString"}), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        notSame = false;
        if (!notSame)
        {
            try
            {
                if (obj.hasProductId())
                {
                    String objVal = purifyString(obj.getProductId(), 192);
                    String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "productId"}), new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasManufacturerName())
            {
                String objVal = purifyString(obj.getManufacturerName(), 192);
                String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "manufacturerName"}), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /* ------------------------------------------------------------------------ */
    public static Map getJdoKeys(SoftwareProduct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // A key is present only when the object has the attribute and its getter succeeds. A
        // failure is logged and the key left out, which makes sameJdo fail any set that needs it.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasProductName())
            {
                keys.put("productName", purifyString(obj.getProductName(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "productName"}), new Exception());
        }
        try
        {
            if (obj.hasManufacturerName())
            {
                keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "manufacturerName"}), new Exception());
        }
        try
        {
            if (obj.hasVersionString())
            {
                keys.put("versionString", purifyString(obj.getVersionString(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "versionString"}), new Exception());
        }
        try
        {
            if (obj.hasProductId())
            {
                keys.put("productId", purifyString(obj.getProductId(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "productId"}), new Exception());
        }
        try
        {
            if (obj.hasManufacturerName())
            {
                keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareProduct", "manufacturerName"}), new Exception());
        }
        return keys;
    }

    /* ------------------------------------------------------------------------ */
    // Similar when product name, manufacturer and version match, or else when product id and manufacturer match.
    public boolean similarJdo(SoftwareProductJdo obj)
    {
        // A null argument is never similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;
        if (!notSimilar)
        {
            // Compares stored fields directly with equals, without findLatestValue or
            // purifyString. A null on either side fails the set.
            if ((jdoGetproductName_(this) != null) && (jdoGetproductName_(obj) != null))
            {
                if (!(jdoGetproductName_(this)).equals(jdoGetproductName_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if ((jdoGetmanufacturerName_(this) != null) && (jdoGetmanufacturerName_(obj) != null))
            {
                if (!(jdoGetmanufacturerName_(this)).equals(jdoGetmanufacturerName_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if ((jdoGetversionString_(this) != null) && (jdoGetversionString_(obj) != null))
            {
                if (!(jdoGetversionString_(this)).equals(jdoGetversionString_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;
        if (!notSimilar)
        {
            if ((jdoGetproductId_(this) != null) && (jdoGetproductId_(obj) != null))
            {
                if (!(jdoGetproductId_(this)).equals(jdoGetproductId_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if ((jdoGetmanufacturerName_(this) != null) && (jdoGetmanufacturerName_(obj) != null))
            {
                if (!(jdoGetmanufacturerName_(this)).equals(jdoGetmanufacturerName_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

    /**
     * Copies attributes from the model object obj into this persistent object and records each
     * change in updateMap. guidMap, ctx, processedObjs, updateMap and stknGuidMap are passed on to
     * persistOther for the primary owner. overwrite lets incoming values replace values already
     * present. updateNow also applies each change to this object at once. A model object already
     * in processedObjs is skipped entirely.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.SoftwareProduct obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, boolean updateNow, boolean overwrite) throws com.ibm.cdb.topomgr.MissingKeyException {
        // Check if this Jdo is already processed.
        if(processedObjs.contains(obj)) {
            // We need this to prevent infinite recursion, so every jdo
            // should be processed exactly once.

            return;
        }

        try {
            // Format resolution order is this JDO's stored format first, then the request's
            // format, then the fixed default below. A format already stored on this JDO therefore
            // wins over the request.
            String bidiFormat = null;
            if(hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();

            // The default applies only when neither this JDO nor the request context supplies a
            // format.
            if(bidiFormat == null)
                bidiFormat = "ILYNN";
            // Every string field decides whether to transform using this request-level flag, read
            // before the incoming object's flag is forced to 3. Strings are transformed only when
            // the request flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // force the format
            obj.setBidiFormat(bidiFormat);
            // The incoming object's format and flag are overwritten here, so the values the caller
            // sent are lost. The BidiFormat and BidiFlag fields further down store these forced
            // values. Every BiDi transformation below also uses the format set on the previous
            // line, not the one the object arrived with.
            obj.setBidiFlag(3);

            // ManufacturerName
             try {
                // Every field below follows this rule. It is written only when the incoming object
                // has a value and either this JDO's current value is null or overwrite is true.
                // The change is always queued in updateMap, but the setter runs now only when
                // updateNow is true. Otherwise the field keeps its old value until the map is
                // applied. Strings pass through purifyString with a limit of 192 before any BiDi
                // transformation.
                if(obj.hasManufacturerName() && (jdoGetmanufacturerName_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getManufacturerName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "manufacturerName");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturerName", strVal));
                    if(updateNow){
     jdoSetmanufacturerName_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Each field has its own catch, so an unset attribute is logged and the remaining
                // fields are still processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ProductName
             try {
                if(obj.hasProductName() && (jdoGetproductName_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getProductName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "productName");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "productName", strVal));
                    if(updateNow){
     jdoSetproductName_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // VersionString
             try {
                if(obj.hasVersionString() && (jdoGetversionString_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getVersionString(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "versionString");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
                    if(updateNow){
     jdoSetversionString_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ProductId
             try {
                if(obj.hasProductId() && (jdoGetproductId_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getProductId(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "productId");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "productId", strVal));
                    if(updateNow){
     jdoSetproductId_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Marking the model object as processed here, before PrimaryOwner, means a cycle that
            // leads back to this object through persistOther returns early at the top instead of
            // recursing. Moving this below the PrimaryOwner block would drop that protection. The
            // fields before this point hold only primitives and start no recursion. If an
            // exception is thrown after this line, the object stays marked, so a later call for
            // the same object in the same set returns without retrying.
            processedObjs.add(obj);

            // Type
             try {
                if(obj.hasType() && (jdoGettype_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getType(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "type");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                    if(updateNow){
     jdoSettype_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Level
             try {
                if(obj.hasLevel() && (jdoGetlevel_(this) == null || overwrite)) {

                    // Numeric values are boxed into Integer or Long. A stored 0 is therefore not
                    // null, and it is kept unless overwrite is true.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
                    if(updateNow){
     jdoSetlevel_(this, new Integer(obj.getLevel()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // MajorVersion
             try {
                if(obj.hasMajorVersion() && (jdoGetmajorVersion_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
                    if(updateNow){
     jdoSetmajorVersion_(this, new Integer(obj.getMajorVersion()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Release
             try {
                if(obj.hasRelease() && (jdoGetrelease_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
                    if(updateNow){
     jdoSetrelease_(this, new Integer(obj.getRelease()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Modifier
             try {
                if(obj.hasModifier() && (jdoGetmodifier_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
                    if(updateNow){
     jdoSetmodifier_(this, new Integer(obj.getModifier()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ManagedSystemName
             try {
                if(obj.hasManagedSystemName() && (jdoGetmanagedSystemName_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "managedSystemName");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if(updateNow){
     jdoSetmanagedSystemName_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ContextIp
             try {
                if(obj.hasContextIp() && (jdoGetcontextIp_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "contextIp");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if(updateNow){
     jdoSetcontextIp_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ObjectType
             try {
                // Unlike every other field, objectType has no null-or-overwrite check. Whenever
                // the incoming object carries it, it is queued and, with updateNow, set. If it is
                // unset, the exception is ignored without logging.
                if(obj.hasObjectType()) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if(updateNow){
     jdoSetobjectType_(this, obj.getObjectType());
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            }

            // BidiFormat
             try {
                if(obj.hasBidiFormat() && (jdoGetbidiFormat_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "bidiFormat");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if(updateNow){
     jdoSetbidiFormat_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // CDMSource
             try {
                if(obj.hasCDMSource() && (jdoGetCDMSource_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "CDMSource");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if(updateNow){
     jdoSetCDMSource_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Label
             try {
                if(obj.hasLabel() && (jdoGetlabel_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "label");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if(updateNow){
     jdoSetlabel_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // BidiFlag
             try {
                // Because the incoming object's flag was forced to 3 above, this field receives 3
                // whenever it is written.
                if(obj.hasBidiFlag() && (jdoGetbidiFlag_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if(updateNow){
     jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Description
             try {
                if(obj.hasDescription() && (jdoGetdescription_(this) == null || overwrite)) {

                    // Description goes through purifyBlob instead of purifyString, with no 192
                    // limit.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "description");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if(updateNow){
     jdoSetdescription_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // AdminState
             try {
                if(obj.hasAdminState() && (jdoGetadminState_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if(updateNow){
     jdoSetadminState_(this, new Integer(obj.getAdminState()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // SourceToken
             try {
                if(obj.hasSourceToken() && (jdoGetsourceToken_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "sourceToken");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if(updateNow){
     jdoSetsourceToken_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // LastLifecycleStateTime
             try {
                if(obj.hasLastLifecycleStateTime() && (jdoGetlastLifecycleStateTime_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                    if(updateNow){
     jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // LastAuditTime
             try {
                if(obj.hasLastAuditTime() && (jdoGetlastAuditTime_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    if(updateNow){
     jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // LifecycleState
             try {
                if(obj.hasLifecycleState() && (jdoGetlifecycleState_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if(updateNow){
     jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // PrimaryOwner
            try {
                if(obj.hasPrimaryOwner()) {

                    // We have to marshal the current pc, if it is 
                    // not marshaled already.
                    BaseJdo bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                    // Set the reference only if it is not set yet or
                    // when overwriting.
                    if(jdoGetprimaryOwner_(this) == null || overwrite) {
                        // The reference update is registered together with the Owns relation
                        // class.
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, com.seldelor.platform.model.topology.relation.Owns.class, false));
                        if(updateNow)
                                   jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)bj);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // AssetID
             try {
                if(obj.hasAssetID() && (jdoGetassetID_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getAssetID(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "assetID");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                    if(updateNow){
     jdoSetassetID_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // AssetTag
             try {
                if(obj.hasAssetTag() && (jdoGetassetTag_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getAssetTag(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "assetTag");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                    if(updateNow){
     jdoSetassetTag_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // CICategory
             try {
                if(obj.hasCICategory() && (jdoGetCICategory_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getCICategory(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "CICategory");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                    if(updateNow){
     jdoSetCICategory_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // LastAuditState
             try {
                if(obj.hasLastAuditState() && (jdoGetlastAuditState_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    if(updateNow){
     jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch(Exception ex) {
            // Any exception from the body ends the update, including runtime ones and a
            // ClassCastException from the owner cast. It is logged, and a MissingKeyException is
            // rethrown as it is. Anything else becomes a new MissingKeyException with a localized
            // message. Fields already set through updateNow stay set, and entries already added to
            // updateMap remain.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
                throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            else
                throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    /**
     * Copies this product's attributes onto another SoftwareProductJdo. Only attributes that are
     * not null are copied, so the target keeps its own values wherever this object has none.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
		// A target of any other type is left untouched; the call only logs an error.
		if( ! (copyToJdo instanceof SoftwareProductJdo) )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		SoftwareProductJdo jdo = (SoftwareProductJdo) copyToJdo;

		// copy every attribute that is set on this object onto the target
		try
		{
			// A null here means the attribute is unset, so it is skipped rather than written. This
			// means a copy can never clear a value that is already on the target.
			if(this.jdoGetmanufacturerName_(this) != null) jdo.jdoSetmanufacturerName_(jdo, this.jdoGetmanufacturerName_(this));
			if(this.jdoGetproductName_(this) != null) jdo.jdoSetproductName_(jdo, this.jdoGetproductName_(this));
			if(this.jdoGetversionString_(this) != null) jdo.jdoSetversionString_(jdo, this.jdoGetversionString_(this));
			if(this.jdoGetproductId_(this) != null) jdo.jdoSetproductId_(jdo, this.jdoGetproductId_(this));
			if(this.jdoGettype_(this) != null) jdo.jdoSettype_(jdo, this.jdoGettype_(this));
			if(this.jdoGetlevel_(this) != null) jdo.jdoSetlevel_(jdo, this.jdoGetlevel_(this));
			if(this.jdoGetmajorVersion_(this) != null) jdo.jdoSetmajorVersion_(jdo, this.jdoGetmajorVersion_(this));
			if(this.jdoGetrelease_(this) != null) jdo.jdoSetrelease_(jdo, this.jdoGetrelease_(this));
			if(this.jdoGetmodifier_(this) != null) jdo.jdoSetmodifier_(jdo, this.jdoGetmodifier_(this));
			if(this.jdoGetmanagedSystemName_(this) != null) jdo.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
			if(this.jdoGetcmdbSource_(this) != null) jdo.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
			if(this.jdoGetcontextIp_(this) != null) jdo.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
			if(this.jdoGetcreatedBy_(this) != null) jdo.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
			if(this.jdoGetobjectType_(this) != null) jdo.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
			if(this.jdoGetbidiFormat_(this) != null) jdo.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
			if(this.jdoGetCDMSource_(this) != null) jdo.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
			if(this.jdoGetlabel_(this) != null) jdo.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
			if(this.jdoGetbidiFlag_(this) != null) jdo.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
			if(this.jdoGetdescription_(this) != null) jdo.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
			if(this.jdoGetguid_(this) != null) jdo.jdoSetguid_(jdo, this.jdoGetguid_(this));
			if(this.jdoGetadminState_(this) != null) jdo.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
			if(this.jdoGetlastModifiedTime_(this) != null) jdo.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
			if(this.jdoGetsourceToken_(this) != null) jdo.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
			if(this.jdoGetdisplayName_(this) != null) jdo.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
			if(this.jdoGetlastModifiedBy_(this) != null) jdo.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
			if(this.jdoGetlastLifecycleStateTime_(this) != null) jdo.jdoSetlastLifecycleStateTime_(jdo, this.jdoGetlastLifecycleStateTime_(this));
			if(this.jdoGetlastAuditTime_(this) != null) jdo.jdoSetlastAuditTime_(jdo, this.jdoGetlastAuditTime_(this));
			if(this.jdoGetlifecycleState_(this) != null) jdo.jdoSetlifecycleState_(jdo, this.jdoGetlifecycleState_(this));
			if(this.jdoGetprimaryOwner_(this) != null) jdo.jdoSetprimaryOwner_(jdo, this.jdoGetprimaryOwner_(this));
			if(this.jdoGetassetID_(this) != null) jdo.jdoSetassetID_(jdo, this.jdoGetassetID_(this));
			if(this.jdoGetassetTag_(this) != null) jdo.jdoSetassetTag_(jdo, this.jdoGetassetTag_(this));
			if(this.jdoGetCICategory_(this) != null) jdo.jdoSetCICategory_(jdo, this.jdoGetCICategory_(this));
			if(this.jdoGetlastAuditState_(this) != null) jdo.jdoSetlastAuditState_(jdo, this.jdoGetlastAuditState_(this));
			
		}
		catch (Exception ex)
		{
			// Attributes copied before the failure stay on the target, so a failed copy can leave
			// it partly updated. The error is logged and not rethrown.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	
	/**
	 * This and the three methods below do nothing for this class, so calling them leaves the
	 * object unchanged.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctxt)
	{
	}
	
	@Override
	public void removeJdoRefs(TopologyActionContext ctxt, Set guidSet) throws AttributeNotSetException
	{
	}
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctxt)
	{
	}
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctxt, Set guidSet) throws AttributeNotSetException
	{
	}
	
    /**
     * Restoring only calls undelete(); the context is not consulted.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctxt)
	{
		undelete();
	}

    /**
     * Starts the full comparison with a new, empty TwoDimensionalMap, so nothing from an earlier
     * comparison carries into this one.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo compareToJdo, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(compareToJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

  /**
   * Compares this software product with another one field by field and
   * records each difference in the returned results.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // Cycle guard. The map is keyed by the (this, o) pair and shared across the whole recursive
    // comparison, so a pair found here is already being compared higher up the call chain. A fresh
    // empty results object is returned instead of the stored one, so the caller attaches nothing
    // for this pair and the recursion through primaryOwner ends instead of looping.
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o); // return empty results object
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The pair must be registered before any field is compared, because the primaryOwner step
    // recurses with the same map and a path leading back to this pair has to find the entry. The
    // stored object is the same one that is filled in below and returned.
    refMap.put(this, o, results); // save diff results for later cycle
                                    // detection
    SoftwareProductJdo obj;
    // If the other object is of another class, the cast throws and is caught. The results already
    // registered in the map are then returned with no differences recorded.
    try {
      obj = (SoftwareProductJdo) o;
    } catch (Exception ex) {
      return results;
    }
    // Each simple field follows the same pattern. If both values are null, no entry is made. If
    // only one is null, a PrimitiveCompareResults is recorded with null on that side. If both are
    // set, they are compared with equals and recorded only when unequal. For example, productName
    // "a" here and null in obj records ("a", null) under "productName". The string passed to
    // addNestedResults is the name under which that field's difference is recorded.
    if (jdoGetproductName_(this) != null || jdoGetproductName_(obj) != null) {
      if (jdoGetproductName_(this) == null)
        results.addNestedResults("productName", new PrimitiveCompareResults(
            null, jdoGetproductName_(obj)));
      else if (jdoGetproductName_(obj) == null)
        results.addNestedResults("productName", new PrimitiveCompareResults(
            jdoGetproductName_(this), null));
      else if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj))) {
        // Only the unequal-values case is logged. The one-sided null cases above are recorded
        // without a log line.
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "productName");
        results.addNestedResults("productName", new PrimitiveCompareResults(
            jdoGetproductName_(this), jdoGetproductName_(obj)));
      }
    }
    if (jdoGetmanufacturerName_(this) != null || jdoGetmanufacturerName_(obj) != null) {
      if (jdoGetmanufacturerName_(this) == null)
        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(
            null, jdoGetmanufacturerName_(obj)));
      else if (jdoGetmanufacturerName_(obj) == null)
        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(
            jdoGetmanufacturerName_(this), null));
      else if (!jdoGetmanufacturerName_(this).equals(jdoGetmanufacturerName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "manufacturerName");
        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(
            jdoGetmanufacturerName_(this), jdoGetmanufacturerName_(obj)));
      }
    }
    if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
      if (jdoGettype_(this) == null)
        results.addNestedResults("type", new PrimitiveCompareResults(null,
            jdoGettype_(obj)));
      else if (jdoGettype_(obj) == null)
        results.addNestedResults("type", new PrimitiveCompareResults(
            jdoGettype_(this), null));
      else if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "type");
        results.addNestedResults("type", new PrimitiveCompareResults(
            jdoGettype_(this), jdoGettype_(obj)));
      }
    }
    if (jdoGetproductId_(this) != null || jdoGetproductId_(obj) != null) {
      if (jdoGetproductId_(this) == null)
        results.addNestedResults("productId", new PrimitiveCompareResults(
            null, jdoGetproductId_(obj)));
      else if (jdoGetproductId_(obj) == null)
        results.addNestedResults("productId", new PrimitiveCompareResults(
            jdoGetproductId_(this), null));
      else if (!jdoGetproductId_(this).equals(jdoGetproductId_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "productId");
        results.addNestedResults("productId", new PrimitiveCompareResults(
            jdoGetproductId_(this), jdoGetproductId_(obj)));
      }
    }
    if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
      if (jdoGetlevel_(this) == null)
        results.addNestedResults("level", new PrimitiveCompareResults(null,
            jdoGetlevel_(obj)));
      else if (jdoGetlevel_(obj) == null)
        results.addNestedResults("level", new PrimitiveCompareResults(
            jdoGetlevel_(this), null));
      else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "level");
        results.addNestedResults("level", new PrimitiveCompareResults(
            jdoGetlevel_(this), jdoGetlevel_(obj)));
      }
    }
    if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
      if (jdoGetmajorVersion_(this) == null)
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(
            null, jdoGetmajorVersion_(obj)));
      else if (jdoGetmajorVersion_(obj) == null)
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(
            jdoGetmajorVersion_(this), null));
      else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "majorVersion");
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(
            jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
      }
    }
    if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
      if (jdoGetrelease_(this) == null)
        results.addNestedResults("release", new PrimitiveCompareResults(null,
            jdoGetrelease_(obj)));
      else if (jdoGetrelease_(obj) == null)
        results.addNestedResults("release", new PrimitiveCompareResults(
            jdoGetrelease_(this), null));
      else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "release");
        results.addNestedResults("release", new PrimitiveCompareResults(
            jdoGetrelease_(this), jdoGetrelease_(obj)));
      }
    }
    if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
      if (jdoGetmodifier_(this) == null)
        results.addNestedResults("modifier", new PrimitiveCompareResults(
            null, jdoGetmodifier_(obj)));
      else if (jdoGetmodifier_(obj) == null)
        results.addNestedResults("modifier", new PrimitiveCompareResults(
            jdoGetmodifier_(this), null));
      else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "modifier");
        results.addNestedResults("modifier", new PrimitiveCompareResults(
            jdoGetmodifier_(this), jdoGetmodifier_(obj)));
      }
    }
    if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
      if (jdoGetversionString_(this) == null)
        results.addNestedResults("versionString", new PrimitiveCompareResults(
            null, jdoGetversionString_(obj)));
      else if (jdoGetversionString_(obj) == null)
        results.addNestedResults("versionString", new PrimitiveCompareResults(
            jdoGetversionString_(this), null));
      else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "versionString");
        results.addNestedResults("versionString", new PrimitiveCompareResults(
            jdoGetversionString_(this), jdoGetversionString_(obj)));
      }
    }
    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
      if (jdoGetmanagedSystemName_(this) == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
            null, jdoGetmanagedSystemName_(obj)));
      else if (jdoGetmanagedSystemName_(obj) == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
            jdoGetmanagedSystemName_(this), null));
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
            jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
      }
    }
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
      if (jdoGetcreatedBy_(this) == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            null, jdoGetcreatedBy_(obj)));
      else if (jdoGetcreatedBy_(obj) == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            jdoGetcreatedBy_(this), null));
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }
    }
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
      if (jdoGetbidiFormat_(this) == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            null, jdoGetbidiFormat_(obj)));
      else if (jdoGetbidiFormat_(obj) == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            jdoGetbidiFormat_(this), null));
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }
    }
    if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
      if (jdoGetlabel_(this) == null)
        results.addNestedResults("label", new PrimitiveCompareResults(null,
            jdoGetlabel_(obj)));
      else if (jdoGetlabel_(obj) == null)
        results.addNestedResults("label", new PrimitiveCompareResults(
            jdoGetlabel_(this), null));
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "label");
        results.addNestedResults("label", new PrimitiveCompareResults(
            jdoGetlabel_(this), jdoGetlabel_(obj)));
      }
    }
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
      if (jdoGetbidiFlag_(this) == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            null, jdoGetbidiFlag_(obj)));
      else if (jdoGetbidiFlag_(obj) == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            jdoGetbidiFlag_(this), null));
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }
    }
    if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
      if (jdoGetdescription_(this) == null)
        results.addNestedResults("description", new PrimitiveCompareResults(
            null, jdoGetdescription_(obj)));
      else if (jdoGetdescription_(obj) == null)
        results.addNestedResults("description", new PrimitiveCompareResults(
            jdoGetdescription_(this), null));
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "description");
        results.addNestedResults("description", new PrimitiveCompareResults(
            jdoGetdescription_(this), jdoGetdescription_(obj)));
      }
    }
    // guid goes through the same comparison as the descriptive fields. Two products that differ
    // only in guid still produce a "guid" entry.
    if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
      if (jdoGetguid_(this) == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(null,
            jdoGetguid_(obj)));
      else if (jdoGetguid_(obj) == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(
            jdoGetguid_(this), null));
      else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),
            jdoGetguid_(obj)));
      }
    }
    if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
      if (jdoGetadminState_(this) == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            null, jdoGetadminState_(obj)));
      else if (jdoGetadminState_(obj) == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            jdoGetadminState_(this), null));
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            jdoGetadminState_(this), jdoGetadminState_(obj)));
      }
    }
    // Timestamps are compared with equals like every other field. A change in lastModifiedTime
    // alone is enough to make the results non-empty.
    if (jdoGetlastModifiedTime_(this) != null
        || jdoGetlastModifiedTime_(obj) != null) {
      if (jdoGetlastModifiedTime_(this) == null)
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      else if (jdoGetlastModifiedTime_(obj) == null)
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastModifiedTime");
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      }
    }
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
      if (jdoGetsourceToken_(this) == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            null, jdoGetsourceToken_(obj)));
      else if (jdoGetsourceToken_(obj) == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            jdoGetsourceToken_(this), null));
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }
    }
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
      if (jdoGetlastModifiedBy_(this) == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            null, jdoGetlastModifiedBy_(obj)));
      else if (jdoGetlastModifiedBy_(obj) == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            jdoGetlastModifiedBy_(this), null));
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      }
    }
    // Same null handling as the other fields. The condition is split over two lines only because
    // of its length.
    if (jdoGetlastLifecycleStateTime_(this) != null
        || jdoGetlastLifecycleStateTime_(obj) != null) {
      if (jdoGetlastLifecycleStateTime_(this) == null)
        results.addNestedResults("lastLifecycleStateTime",
            new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
      else if (jdoGetlastLifecycleStateTime_(obj) == null)
        results.addNestedResults("lastLifecycleStateTime",
            new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
      else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime",
            new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
      }
    }
    if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
      if (jdoGetlastAuditTime_(this) == null)
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(
            null, jdoGetlastAuditTime_(obj)));
      else if (jdoGetlastAuditTime_(obj) == null)
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(
            jdoGetlastAuditTime_(this), null));
      else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(
            jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
      }
    }
    if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
      if (jdoGetlifecycleState_(this) == null)
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(
            null, jdoGetlifecycleState_(obj)));
      else if (jdoGetlifecycleState_(obj) == null)
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(
            jdoGetlifecycleState_(this), null));
      else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(
            jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
      }
    }
    // primaryOwner is compared as an object rather than as a primitive value. When only one side
    // is null, the difference is recorded as an ObjectCompareResults with null on the missing
    // side. This case is also logged, whereas the primitive fields record one-sided nulls without
    // a log line.
    if (jdoGetprimaryOwner_(this) == null
       && jdoGetprimaryOwner_(obj) != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(null,
            jdoGetprimaryOwner_(obj)));
    }
    else if (jdoGetprimaryOwner_(this) != null
        && jdoGetprimaryOwner_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this),
            null));
    }
   else if (jdoGetprimaryOwner_(this) != null
        || jdoGetprimaryOwner_(obj) != null) {
      // Recurses into the owner's own comparison with the same map. An owner whose references lead
      // back to a pair already under comparison gets the empty result from the cycle guard. The
      // two flags are only passed through at this point.
      ObjectCompareResults r =(jdoGetprimaryOwner_(this)).compareJdo(
          jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
      // A nested comparison is attached only if it found differences. Owners that compare equal
      // therefore leave no primaryOwner entry.
      if (!r.isEmpty())
        results.addNestedResults("primaryOwner", r);
    }
    
    if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
      if (jdoGetassetID_(this) == null)
        results.addNestedResults("assetID", new PrimitiveCompareResults(
            null, jdoGetassetID_(obj)));
      else if (jdoGetassetID_(obj) == null)
        results.addNestedResults("assetID", new PrimitiveCompareResults(
            jdoGetassetID_(this), null));
      else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(
            jdoGetassetID_(this), jdoGetassetID_(obj)));
      }
    }
    if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
      if (jdoGetassetTag_(this) == null)
        results.addNestedResults("assetTag", new PrimitiveCompareResults(
            null, jdoGetassetTag_(obj)));
      else if (jdoGetassetTag_(obj) == null)
        results.addNestedResults("assetTag", new PrimitiveCompareResults(
            jdoGetassetTag_(this), null));
      else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(
            jdoGetassetTag_(this), jdoGetassetTag_(obj)));
      }
    }
    if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
      if (jdoGetCICategory_(this) == null)
        results.addNestedResults("CICategory", new PrimitiveCompareResults(
            null, jdoGetCICategory_(obj)));
      else if (jdoGetCICategory_(obj) == null)
        results.addNestedResults("CICategory", new PrimitiveCompareResults(
            jdoGetCICategory_(this), null));
      else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(
            jdoGetCICategory_(this), jdoGetCICategory_(obj)));
      }
    }
    if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
      if (jdoGetlastAuditState_(this) == null)
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(
            null, jdoGetlastAuditState_(obj)));
      else if (jdoGetlastAuditState_(obj) == null)
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(
            jdoGetlastAuditState_(this), null));
      else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(
            jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
      }
    }
    // The returned object is the same instance stored in the map. It has no nested entries when
    // every field matches, and also when the cast above failed.
    return results;
  }

    /* (non-Javadoc)
     * @see com.seldelor.platform.model.topology.app.SoftwareProduct#versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext)
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext tCtx) 
    {

        // Matches any stored SoftwareProductJdo with the same guid and a non-zero version_. A
        // stored copy of this same object also matches if its version_ is non-zero.
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String queryParameters = "java.lang.String guidParam";

        List<Object> queryIn = new Vector<Object>();
        queryIn.add(jdoGetguid_(this));
        Object tJdo = runQuerySingle( queryFilter, queryParameters, queryIn, SoftwareProductJdo.class, tCtx.getPersistenceManager(), true);
        // A null result means no match; any match at all gives true.
        if (tJdo == null)
        {
            return false;
        }
        return true;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * need no try block. Only the message is kept, not the cause.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException localClassNotFoundException) {

            throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        SoftwareProductJdo jdo = new SoftwareProductJdo();
        jdo.jdoStateManager = jdoStateManager;
        // Flag 1 makes every read through the static getters ask whether the field is loaded.
        jdo.jdoFlags = 1;
        // The object id must be a SoftwareProductJdoKey; its pk_ becomes this instance's primary
        // key.
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        SoftwareProductJdo jdo = new SoftwareProductJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // One managed field per switch case, 0 to 37; this count must equal the number of cases.
        return 38;
    }

    // Field numbers are relative to the inherited field count, in alphabetical field order.
    public void jdoReplaceField(int i) {
        // Local numbers run from 0 to 37, matching jdoGetManagedFieldCount. Upper-case names sort
        // before lower-case ones, so CDMSource_ is 0 and adminState_ is 2. Adding or renaming a
        // persistent field shifts these numbers here, in jdoProvideField and jdoCopyField, in the
        // accessors and in the key methods, and all of them must change together.
        int i1 = i - jdoInheritedFieldCount;
        // A number below the inherited count throws IllegalArgumentException; it is not handed on
        // to a superclass.
        if (i1 < 0) {
            throw new IllegalArgumentException();
        }
        switch (i1) {
            case 0:
                CDMSource_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 1:
                CICategory_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 2:
                // The state manager must supply an Integer here; any other type fails the cast
                // with ClassCastException.
                adminState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 3:
                assetID_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 4:
                assetTag_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 5:
                bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 6:
                bidiFormat_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 7:
                cmdbSource_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 8:
                contextIp_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 9:
                createdBy_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 10:
                deleted_ = jdoStateManager.replacingBooleanField(this, i);
                return;
            case 11:
                description_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 12:
                displayName_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 13:
                guid_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 14:
                label_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 15:
                lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 16:
                lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 17:
                lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 18:
                lastModifiedBy_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 19:
                lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 20:
                level_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 21:
                lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 22:
                majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 23:
                managedSystemName_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 24:
                manufacturerName_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 25:
                modifier_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 26:
                objectType_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 27:
                pk_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 28:
                // primaryOwner_ refers to another persistent object and travels as an object field
                // like the boxed values.
                primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, i);
                return;
            case 29:
                priority_ = jdoStateManager.replacingIntField(this, i);
                return;
            case 30:
                productId_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 31:
                productName_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 32:
                release_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 33:
                runId_ = jdoStateManager.replacingLongField(this, i);
                return;
            case 34:
                sourceToken_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 35:
                type_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 36:
                versionString_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 37:
                version_ = jdoStateManager.replacingLongField(this, i);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] is) {
        // Fields are replaced in array order. An invalid number throws after the earlier ones are
        // already replaced, and an empty array does nothing.
        for (int i = 0; i < is.length; i++) {
            jdoReplaceField(is[i]);
        }
    }

    public void jdoProvideField(int i) {
        int i1 = i - jdoInheritedFieldCount;
        if (i1 < 0) {
            throw new IllegalArgumentException();
        }
        switch (i1) {
            case 0:
                jdoStateManager.providedStringField(this, i, CDMSource_);
                return;
            case 1:
                jdoStateManager.providedStringField(this, i, CICategory_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, i, adminState_);
                return;
            case 3:
                jdoStateManager.providedStringField(this, i, assetID_);
                return;
            case 4:
                jdoStateManager.providedStringField(this, i, assetTag_);
                return;
            case 5:
                jdoStateManager.providedObjectField(this, i, bidiFlag_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, i, bidiFormat_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, i, cmdbSource_);
                return;
            case 8:
                jdoStateManager.providedStringField(this, i, contextIp_);
                return;
            case 9:
                jdoStateManager.providedStringField(this, i, createdBy_);
                return;
            case 10:
                jdoStateManager.providedBooleanField(this, i, deleted_);
                return;
            case 11:
                jdoStateManager.providedStringField(this, i, description_);
                return;
            case 12:
                jdoStateManager.providedStringField(this, i, displayName_);
                return;
            case 13:
                jdoStateManager.providedStringField(this, i, guid_);
                return;
            case 14:
                jdoStateManager.providedStringField(this, i, label_);
                return;
            case 15:
                jdoStateManager.providedObjectField(this, i, lastAuditState_);
                return;
            case 16:
                jdoStateManager.providedObjectField(this, i, lastAuditTime_);
                return;
            case 17:
                jdoStateManager.providedObjectField(this, i, lastLifecycleStateTime_);
                return;
            case 18:
                jdoStateManager.providedStringField(this, i, lastModifiedBy_);
                return;
            case 19:
                jdoStateManager.providedObjectField(this, i, lastModifiedTime_);
                return;
            case 20:
                jdoStateManager.providedObjectField(this, i, level_);
                return;
            case 21:
                jdoStateManager.providedObjectField(this, i, lifecycleState_);
                return;
            case 22:
                jdoStateManager.providedObjectField(this, i, majorVersion_);
                return;
            case 23:
                jdoStateManager.providedStringField(this, i, managedSystemName_);
                return;
            case 24:
                jdoStateManager.providedStringField(this, i, manufacturerName_);
                return;
            case 25:
                jdoStateManager.providedObjectField(this, i, modifier_);
                return;
            case 26:
                jdoStateManager.providedStringField(this, i, objectType_);
                return;
            case 27:
                jdoStateManager.providedStringField(this, i, pk_);
                return;
            case 28:
                jdoStateManager.providedObjectField(this, i, primaryOwner_);
                return;
            case 29:
                jdoStateManager.providedIntField(this, i, priority_);
                return;
            case 30:
                jdoStateManager.providedStringField(this, i, productId_);
                return;
            case 31:
                jdoStateManager.providedStringField(this, i, productName_);
                return;
            case 32:
                jdoStateManager.providedObjectField(this, i, release_);
                return;
            case 33:
                jdoStateManager.providedLongField(this, i, runId_);
                return;
            case 34:
                jdoStateManager.providedStringField(this, i, sourceToken_);
                return;
            case 35:
                jdoStateManager.providedStringField(this, i, type_);
                return;
            case 36:
                jdoStateManager.providedStringField(this, i, versionString_);
                return;
            case 37:
                jdoStateManager.providedLongField(this, i, version_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] is) {
        // Same order rule as jdoReplaceFields: earlier fields are already provided when a bad
        // number throws.
        for (int i = 0; i < is.length; i++) {
            jdoProvideField(is[i]);
        }
    }

    protected void jdoCopyField(SoftwareProductJdo jdo, int i) {
        int i1 = i - jdoInheritedFieldCount;
        if (i1 < 0) {
            throw new IllegalArgumentException();
        }
        switch (i1) {
            case 0:
                CDMSource_ = jdo.CDMSource_;
                return;
            case 1:
                CICategory_ = jdo.CICategory_;
                return;
            case 2:
                adminState_ = jdo.adminState_;
                return;
            case 3:
                assetID_ = jdo.assetID_;
                return;
            case 4:
                assetTag_ = jdo.assetTag_;
                return;
            case 5:
                bidiFlag_ = jdo.bidiFlag_;
                return;
            case 6:
                bidiFormat_ = jdo.bidiFormat_;
                return;
            case 7:
                cmdbSource_ = jdo.cmdbSource_;
                return;
            case 8:
                contextIp_ = jdo.contextIp_;
                return;
            case 9:
                createdBy_ = jdo.createdBy_;
                return;
            case 10:
                deleted_ = jdo.deleted_;
                return;
            case 11:
                description_ = jdo.description_;
                return;
            case 12:
                displayName_ = jdo.displayName_;
                return;
            case 13:
                guid_ = jdo.guid_;
                return;
            case 14:
                label_ = jdo.label_;
                return;
            case 15:
                lastAuditState_ = jdo.lastAuditState_;
                return;
            case 16:
                lastAuditTime_ = jdo.lastAuditTime_;
                return;
            case 17:
                lastLifecycleStateTime_ = jdo.lastLifecycleStateTime_;
                return;
            case 18:
                lastModifiedBy_ = jdo.lastModifiedBy_;
                return;
            case 19:
                lastModifiedTime_ = jdo.lastModifiedTime_;
                return;
            case 20:
                level_ = jdo.level_;
                return;
            case 21:
                lifecycleState_ = jdo.lifecycleState_;
                return;
            case 22:
                majorVersion_ = jdo.majorVersion_;
                return;
            case 23:
                managedSystemName_ = jdo.managedSystemName_;
                return;
            case 24:
                manufacturerName_ = jdo.manufacturerName_;
                return;
            case 25:
                modifier_ = jdo.modifier_;
                return;
            case 26:
                objectType_ = jdo.objectType_;
                return;
            case 27:
                pk_ = jdo.pk_;
                return;
            case 28:
                primaryOwner_ = jdo.primaryOwner_;
                return;
            case 29:
                priority_ = jdo.priority_;
                return;
            case 30:
                productId_ = jdo.productId_;
                return;
            case 31:
                productName_ = jdo.productName_;
                return;
            case 32:
                release_ = jdo.release_;
                return;
            case 33:
                runId_ = jdo.runId_;
                return;
            case 34:
                sourceToken_ = jdo.sourceToken_;
                return;
            case 35:
                type_ = jdo.type_;
                return;
            case 36:
                versionString_ = jdo.versionString_;
                return;
            case 37:
                version_ = jdo.version_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object o, int[] is) {
        // Any other class throws ClassCastException before either state manager is checked.
        SoftwareProductJdo jdo = (SoftwareProductJdo) o;
        // Both objects must share one state manager. A mismatch throws IllegalArgumentException
        // before the null check, so only two instances without a state manager reach
        // IllegalStateException.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < is.length; i++) {
            // Values are copied by reference, so afterwards primaryOwner_ points to the same
            // object in both instances.
            jdoCopyField(jdo, is[i]);
        }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a state manager the object is transient: id and manager queries return null,
        // state queries return false, and the void callbacks do nothing.
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String s) {
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.makeDirty(this, s);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) {
            return;
        }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so two threads cannot both install a first state manager. Once one is set,
     * whatever the current manager's replacingStateManager returns is stored. The permission check
     * guards only the first assignment and is skipped when no security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager jdoStateManager) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, jdoStateManager);
            return;
        }
        // Setting the first state manager requires permission
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null) {
            // Without JDOPermission.SET_STATE_MANAGER this throws SecurityException and the field
            // stays null.
            securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        this.jdoStateManager = jdoStateManager;
    }

    /**
     * pk_ is local field 27, and this offset must match its case in jdoReplaceField and
     * jdoProvideField, or the object id is built from a different field.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object o) {
        ((SoftwareProductJdoKey) o).pk_ = supplier.fetchStringField(27 + jdoInheritedFieldCount);
    }

    /**
     * pk_ is the only key field, so it is all that goes into the object id.
     */
    public void jdoCopyKeyFieldsToObjectId(Object o) {
        SoftwareProductJdoKey key = (SoftwareProductJdoKey) o;
        int jdoInheritedFieldCount = SoftwareProductJdo.jdoInheritedFieldCount;
        key.pk_ = pk_;
    }

    /**
     * Field number 27 must stay in step with pk_'s position in the switch cases.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object o) {
        SoftwareProductJdoKey key = (SoftwareProductJdoKey) o;
        consumer.storeStringField(27 + jdoInheritedFieldCount, key.pk_);
    }

    /**
     * The object id must be a SoftwareProductJdoKey; any other class throws ClassCastException.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object o) {
        pk_ = ((SoftwareProductJdoKey) o).pk_;
    }

    public Object jdoNewObjectIdInstance(String s) {
        return new SoftwareProductJdoKey(s);
    }

    public Object jdoNewObjectIdInstance() {
        return new SoftwareProductJdoKey();
    }

    public static final String jdoGetCDMSource_(SoftwareProductJdo jdo) {
        // Reads go straight to the field when the flags allow it or there is no state manager.
        // Otherwise a field not yet loaded is fetched from the state manager, which is given the
        // current value.
        if (jdo.jdoFlags <= 0) {
            return jdo.CDMSource_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.CDMSource_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.CDMSource_;
        }
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.CDMSource_);
    }

    public static final void jdoSetCDMSource_(SoftwareProductJdo jdo, String s) {
        // The field is assigned here only when the flags are exactly 0 or there is no state
        // manager. Otherwise this method does not assign it; the state manager receives the old
        // and the new value. A negative flag therefore reads directly but not writes.
        if (jdo.jdoFlags == 0) {
            jdo.CDMSource_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.CDMSource_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, s);
    }

    public static final String jdoGetCICategory_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.CICategory_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.CICategory_;
        }
        int i = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.CICategory_;
        }
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.CICategory_);
    }

    public static final void jdoSetCICategory_(SoftwareProductJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.CICategory_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.CICategory_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_, s);
    }

    public static final Integer jdoGetadminState_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.adminState_;
        }
        int i = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.adminState_;
        }
        // A value of any type other than Integer from the state manager fails this cast.
        return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.adminState_);
    }

    public static final void jdoSetadminState_(SoftwareProductJdo jdo, Integer adminState_) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = adminState_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.adminState_ = adminState_;
            return;
        }
        // adminState_ is local field 2, the same number its case uses in jdoReplaceField.
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_, adminState_);
    }

    /**
     * Returns the field directly unless the flags are positive, a manager is attached and the
     * field is not loaded; only then is the manager asked. A null jdo throws NullPointerException
     * on the first line.
     */
    public static final String jdoGetassetID_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.assetID_;
        }
        // The manager is read into a local once, so the null check and the later calls use the
        // same reference even if the field is replaced between them.
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.assetID_;
        }
        // A loaded field already holds its current value, so the manager is not consulted.
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 3))) {
            return jdo.assetID_;
        }
        // The current value is passed in and the manager decides what is returned. This getter
        // never stores the result into assetID_.
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 3), jdo.assetID_));
    }

    /**
     * The field is written directly only when the flags are exactly zero or no manager is
     * attached. A negative flag permits direct reads but still sends writes to the manager.
     */
    public static final void jdoSetassetID_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.assetID_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.assetID_ = value;
            return;
        } else {
            // Both the old and the new value go to the manager, and this branch never assigns
            // assetID_ itself. The field only changes if the manager writes it back.
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 3), jdo.assetID_, value);
            return;
        }
    }

    public static final String jdoGetassetTag_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.assetTag_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.assetTag_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 4))) {
            return jdo.assetTag_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 4), jdo.assetTag_));
    }

    public static final void jdoSetassetTag_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.assetTag_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.assetTag_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 4), jdo.assetTag_, value);
            return;
        }
    }

    /**
     * bidiFlag_ is an Integer, so the untyped object calls are used and the result is cast. The
     * Long fields and the other Integer fields follow the same rule.
     */
    public static final Integer jdoGetbidiFlag_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.bidiFlag_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 5))) {
            return jdo.bidiFlag_;
        }
        // If the manager returns anything other than an Integer or null, this cast throws
        // ClassCastException.
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 5), jdo.bidiFlag_));
    }

    public static final void jdoSetbidiFlag_(SoftwareProductJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0L) {
            jdo.bidiFlag_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.bidiFlag_ = value;
            return;
        } else {
            // Object fields are handed over as references with no copy made here, so the manager
            // and the caller may share the same wrapper instance.
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 5), jdo.bidiFlag_, value);
            return;
        }
    }

    public static final String jdoGetbidiFormat_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.bidiFormat_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 6))) {
            return jdo.bidiFormat_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 6), jdo.bidiFormat_));
    }

    public static final void jdoSetbidiFormat_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.bidiFormat_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.bidiFormat_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 6), jdo.bidiFormat_, value);
            return;
        }
    }

    public static final String jdoGetcmdbSource_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.cmdbSource_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 7))) {
            return jdo.cmdbSource_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 7), jdo.cmdbSource_));
    }

    public static final void jdoSetcmdbSource_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.cmdbSource_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.cmdbSource_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 7), jdo.cmdbSource_, value);
            return;
        }
    }

    public static final String jdoGetcontextIp_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.contextIp_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 8))) {
            return jdo.contextIp_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 8), jdo.contextIp_));
    }

    public static final void jdoSetcontextIp_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.contextIp_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.contextIp_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 8), jdo.contextIp_, value);
            return;
        }
    }

    public static final String jdoGetcreatedBy_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.createdBy_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 9))) {
            return jdo.createdBy_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 9), jdo.createdBy_));
    }

    public static final void jdoSetcreatedBy_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.createdBy_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.createdBy_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 9), jdo.createdBy_, value);
            return;
        }
    }

    /**
     * This follows the same path as the other getters, but the boolean calls keep the value
     * unboxed.
     */
    public static final boolean jdoGetdeleted_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.deleted_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 10))) {
            return jdo.deleted_;
        }
        // Unlike the object getters, no cast is needed here, and a missing value cannot come back
        // as null.
        return stateManager.getBooleanField(jdo, (jdoInheritedFieldCount + 10), jdo.deleted_);
    }

    /**
     * A write through this setter goes to the manager whenever the flags are non-zero and a
     * manager is attached. Assigning deleted_ directly does not notify the manager.
     */
    public static final void jdoSetdeleted_(SoftwareProductJdo jdo, boolean value) {
        if (jdo.jdoFlags == 0L) {
            jdo.deleted_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.deleted_ = value;
            return;
        } else {
            stateManager.setBooleanField(jdo, (jdoInheritedFieldCount + 10), jdo.deleted_, value);
            return;
        }
    }

    public static final String jdoGetdescription_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.description_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 11))) {
            return jdo.description_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 11), jdo.description_));
    }

    public static final void jdoSetdescription_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.description_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.description_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 11), jdo.description_, value);
            return;
        }
    }

    public static final String jdoGetdisplayName_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.displayName_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 12))) {
            return jdo.displayName_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 12), jdo.displayName_));
    }

    public static final void jdoSetdisplayName_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.displayName_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.displayName_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 12), jdo.displayName_, value);
            return;
        }
    }

    /**
     * guid_ is read through the same mediated path as the other fields. Code that relies on it
     * must call this getter rather than the field so that an unloaded value is fetched.
     */
    public static final String jdoGetguid_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.guid_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 13))) {
            return jdo.guid_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 13), jdo.guid_));
    }

    public static final void jdoSetguid_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.guid_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.guid_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 13), jdo.guid_, value);
            return;
        }
    }

    public static final String jdoGetlabel_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.label_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 14))) {
            return jdo.label_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 14), jdo.label_));
    }

    public static final void jdoSetlabel_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.label_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.label_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 14), jdo.label_, value);
            return;
        }
    }

    public static final Integer jdoGetlastAuditState_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditState_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastAuditState_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 15))) {
            return jdo.lastAuditState_;
        }
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 15), jdo.lastAuditState_));
    }

    public static final void jdoSetlastAuditState_(SoftwareProductJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastAuditState_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastAuditState_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 15), jdo.lastAuditState_, value);
            return;
        }
    }

    /**
     * The Long time fields are boxed, so an unset time is null rather than zero. Callers that
     * unbox the result must check for null first.
     */
    public static final Long jdoGetlastAuditTime_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastAuditTime_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 16))) {
            return jdo.lastAuditTime_;
        }
        return ((Long) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 16), jdo.lastAuditTime_));
    }

    public static final void jdoSetlastAuditTime_(SoftwareProductJdo jdo, Long value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastAuditTime_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastAuditTime_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 16), jdo.lastAuditTime_, value);
            return;
        }
    }

    public static final Long jdoGetlastLifecycleStateTime_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastLifecycleStateTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastLifecycleStateTime_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 17))) {
            return jdo.lastLifecycleStateTime_;
        }
        return ((Long) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 17), jdo.lastLifecycleStateTime_));
    }

    public static final void jdoSetlastLifecycleStateTime_(SoftwareProductJdo jdo, Long value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastLifecycleStateTime_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastLifecycleStateTime_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 17), jdo.lastLifecycleStateTime_, value);
            return;
        }
    }

    public static final String jdoGetlastModifiedBy_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedBy_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 18))) {
            return jdo.lastModifiedBy_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 18), jdo.lastModifiedBy_));
    }

    public static final void jdoSetlastModifiedBy_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastModifiedBy_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastModifiedBy_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 18), jdo.lastModifiedBy_, value);
            return;
        }
    }

    /**
     * Offset 19 sits between lastModifiedBy_ at 18 and level_ at 20. Inserting a field name that
     * sorts between them would shift every offset from here on.
     */
    public static final Long jdoGetlastModifiedTime_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedTime_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 19))) {
            return jdo.lastModifiedTime_;
        }
        return ((Long) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 19), jdo.lastModifiedTime_));
    }

    public static final void jdoSetlastModifiedTime_(SoftwareProductJdo jdo, Long value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastModifiedTime_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastModifiedTime_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 19), jdo.lastModifiedTime_, value);
            return;
        }
    }

    public static final Integer jdoGetlevel_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.level_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.level_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 20))) {
            return jdo.level_;
        }
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 20), jdo.level_));
    }

    public static final void jdoSetlevel_(SoftwareProductJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0L) {
            jdo.level_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.level_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 20), jdo.level_, value);
            return;
        }
    }

    public static final Integer jdoGetlifecycleState_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lifecycleState_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lifecycleState_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 21))) {
            return jdo.lifecycleState_;
        }
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 21), jdo.lifecycleState_));
    }

    public static final void jdoSetlifecycleState_(SoftwareProductJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lifecycleState_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lifecycleState_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 21), jdo.lifecycleState_, value);
            return;
        }
    }

    /**
     * majorVersion_ has the highest offset here, 22. With an inherited count of 10 it is absolute
     * field 32.
     */
    public static final Integer jdoGetmajorVersion_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.majorVersion_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.majorVersion_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 22))) {
            return jdo.majorVersion_;
        }
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 22), jdo.majorVersion_));
    }

	// Field accessors: read or write the field directly unless a state manager mediates access.

	public static final void jdoSetmajorVersion_(SoftwareProductJdo jdo, Integer value) {
		// Any nonzero flag sends the write through the state manager, if one is attached, so it
		// can record the change.
		if (jdo.jdoFlags == 0) {
			jdo.majorVersion_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.majorVersion_ = value;
			return;
		}
		// Both the current and the new value are passed so the state manager can compare them or
		// keep the old one.
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.majorVersion_, value);
	}

	public static final String jdoGetmanagedSystemName_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.managedSystemName_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.managedSystemName_;
		// A field that is already loaded is returned as is; only an unloaded field goes to the
		// state manager. The in-memory value is passed along as the fallback.
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 23))
			return jdo.managedSystemName_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.managedSystemName_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.managedSystemName_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_, value);
	}

	public static final String jdoGetmanufacturerName_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.manufacturerName_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.manufacturerName_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 24))
			return jdo.manufacturerName_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.manufacturerName_);
	}

	public static final void jdoSetmanufacturerName_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.manufacturerName_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.manufacturerName_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.manufacturerName_, value);
	}

	public static final Integer jdoGetmodifier_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.modifier_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.modifier_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 25))
			return jdo.modifier_;
		return (Integer)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.modifier_);
	}

	public static final void jdoSetmodifier_(SoftwareProductJdo jdo, Integer value) {
		if (jdo.jdoFlags == 0) {
			jdo.modifier_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.modifier_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.modifier_, value);
	}

	public static final String jdoGetobjectType_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.objectType_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.objectType_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 26))
			return jdo.objectType_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_);
	}

	public static final void jdoSetobjectType_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.objectType_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.objectType_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_, value);
	}

	/**
	 * Never consults the flags or the state manager; it always returns the field as held.
	 */
	public static final String jdoGetpk_(SoftwareProductJdo jdo) {
		return jdo.pk_;
	}

	public static final void jdoSetpk_(SoftwareProductJdo jdo, String value) {
		// Ignores jdoFlags. A managed instance always routes key changes through the state
		// manager, even when the flags would allow a direct write.
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.pk_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.pk_, value);
	}

	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareProductJdo jdo) {
		// Unlike the other getters, this skips the flag check, so the state manager decides
		// whenever one is attached.
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.primaryOwner_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 28))
			return jdo.primaryOwner_;
		return (OrganizationalEntityJdo)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 28, jdo.primaryOwner_);
	}

	/**
	 * Also ignores jdoFlags, so any attached state manager sees every owner change.
	 */
	public static final void jdoSetprimaryOwner_(SoftwareProductJdo jdo, OrganizationalEntityJdo value) {
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.primaryOwner_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 28, jdo.primaryOwner_, value);
	}

	/**
	 * Same flag-then-state-manager order as the other getters, using the primitive int variants.
	 */
	public static final int jdoGetpriority_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.priority_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.priority_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 29))
			return jdo.priority_;
		return stateManager.getIntField(jdo, jdoInheritedFieldCount + 29, jdo.priority_);
	}

	public static final void jdoSetpriority_(SoftwareProductJdo jdo, int value) {
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.priority_ = value;
			return;
		}
		stateManager.setIntField(jdo, jdoInheritedFieldCount + 29, jdo.priority_, value);
	}

	public static final String jdoGetproductId_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.productId_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.productId_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 30))
			return jdo.productId_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 30, jdo.productId_);
	}

	public static final void jdoSetproductId_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.productId_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.productId_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 30, jdo.productId_, value);
	}

	public static final String jdoGetproductName_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.productName_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.productName_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 31))
			return jdo.productName_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 31, jdo.productName_);
	}

	public static final void jdoSetproductName_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.productName_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.productName_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 31, jdo.productName_, value);
	}

	public static final Integer jdoGetrelease_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.release_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.release_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 32))
			return jdo.release_;
		return (Integer)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 32, jdo.release_);
	}

	public static final void jdoSetrelease_(SoftwareProductJdo jdo, Integer value) {
		if (jdo.jdoFlags == 0) {
			jdo.release_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.release_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 32, jdo.release_, value);
	}

	/**
	 * Long variant of the same rules. runId_ and version_ both use the getLongField and
	 * setLongField paths.
	 */
	public static final long jdoGetrunId_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.runId_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.runId_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 33))
			return jdo.runId_;
		return stateManager.getLongField(jdo, jdoInheritedFieldCount + 33, jdo.runId_);
	}

	public static final void jdoSetrunId_(SoftwareProductJdo jdo, long value) {
		if (jdo.jdoFlags == 0) {
			jdo.runId_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.runId_ = value;
			return;
		}
		stateManager.setLongField(jdo, jdoInheritedFieldCount + 33, jdo.runId_, value);
	}

	public static final String jdoGetsourceToken_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.sourceToken_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.sourceToken_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 34))
			return jdo.sourceToken_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 34, jdo.sourceToken_);
	}

	public static final void jdoSetsourceToken_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.sourceToken_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.sourceToken_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 34, jdo.sourceToken_, value);
	}

	public static final String jdoGettype_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.type_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.type_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 35))
			return jdo.type_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 35, jdo.type_);
	}

	public static final void jdoSettype_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.type_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.type_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 35, jdo.type_, value);
	}

	public static final String jdoGetversionString_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.versionString_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.versionString_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 36))
			return jdo.versionString_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 36, jdo.versionString_);
	}

	public static final void jdoSetversionString_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.versionString_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.versionString_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 36, jdo.versionString_, value);
	}

	/**
	 * Index 37 is the last one. A new field whose name sorts after version_ would become 38 and
	 * shift nothing else; one that sorts earlier shifts every later index.
	 */
	public static final long jdoGetversion_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.version_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.version_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 37))
			return jdo.version_;
		return stateManager.getLongField(jdo, jdoInheritedFieldCount + 37, jdo.version_);
	}

	public static final void jdoSetversion_(SoftwareProductJdo jdo, long value) {
		if (jdo.jdoFlags == 0) {
			jdo.version_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.version_ = value;
			return;
		}
		stateManager.setLongField(jdo, jdoInheritedFieldCount + 37, jdo.version_, value);
	}

	/**
	 * The JDO hook runs before defaultWriteObject so the fields are prepared while the state
	 * manager is still reachable. Otherwise unloaded fields would be written with whatever default
	 * sits in memory.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Only the non-transient fields are restored. The copy comes back with a null state
		// manager and zero flags, so it reads and writes its fields without any persistence
		// mediation.
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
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
}
