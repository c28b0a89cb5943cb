package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class DefinitiveSoftwareLibraryJdo extends BaseJdo implements PersistenceCapable, DefinitiveSoftwareLibrary {
  /**
   * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this class.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  private static Logger log_ = LogFactory.getLogger(DefinitiveSoftwareLibraryJdo.class);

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
  public Integer lifecycleState_;
  public String assetTag_;
  public String DSLName_;
  public List images_;
  public Long lastAuditTime_;
  public String assetID_;
  public String CICategory_;
  public Long lastLifecycleStateTime_;
  public OrganizationalEntityJdo primaryOwner_;
  public Integer lastAuditState_;
  public List roles_;
  public String managedSystemName_;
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
   * Builds a new library whose pk, version, run id and priority all come from ctx. Any exception,
   * including one from a null ctx, is logged and not rethrown, so the object can come back with
   * only the fields set before the failure.
   */
  public DefinitiveSoftwareLibraryJdo(Guid aDefinitiveSoftwareLibravID, TopologyActionContext ctx) {
    jdoSetattrPrios_(this, null);
    try {
      // The guid must be set before the pk, because constructPk reads it back through getGuid.
      if (aDefinitiveSoftwareLibravID == null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else setGuid(aDefinitiveSoftwareLibravID);
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Without a session, or for a user that is not regular, the creator is recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // Copies createdBy, so this must stay after the branch above.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception e) {
      e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

  /**
   * Jdo enhancement need this.
   */
  public DefinitiveSoftwareLibraryJdo() {
    // Sets no guid, pk or times; getLastModifiedTime throws NullPointerException on such an
    // instance until setLastModifiedTime is called.
    jdoSetattrPrios_(this, null);
    setAttrPrioCache();
  }

  public long getVersion() {
    return jdoGetversion_(this);
  }

  public void setVersion(long aValue) {
    jdoSetversion_(this, aValue);
  }

  public String getPk() {
    return jdoGetpk_(this);
  }

  public void setPk(String aValue) {
    jdoSetpk_(this, aValue);
  }

  public boolean getDeleted() {
    return jdoGetdeleted_(this);
  }

  public void setDeleted(boolean aBoolean) {
    jdoSetdeleted_(this, aBoolean);
  }

  public void delete() {
    jdoSetdeleted_(this, true);
  }

  /**
   * deleted_ is set before getGuid is read, so if getGuid throws AttributeNotSetException the
   * object stays marked deleted and nothing is added to removeGuidSet. removeGuidSet must not be
   * null.
   */
  public void delete(Set removeGuidSet) throws AttributeNotSetException {
    jdoSetdeleted_(this, true);
    removeGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  public void undelete() {
    jdoSetdeleted_(this, false);
  }

  public long getRunId() {
     return jdoGetrunId_(this);
  }

  public void setRunId(long runId) {
     jdoSetrunId_(this,runId);
  }

  public int getPriority() {
    return jdoGetpriority_(this);
  }

  public void setPriority(int priority) {
    jdoSetpriority_(this,priority);
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  /**
   * Unboxes the stored Long, so a missing value throws NullPointerException rather than
   * AttributeNotSetException.
   */
  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this).longValue();
  }

  public String getLastModifiedBy() {
    return (String)jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy)
  {
    jdoSetcreatedBy_(this, createdBy);
  }

  public void setLastModifiedTime(long aModifiedTime)
  {
    jdoSetlastModifiedTime_(this, new Long(aModifiedTime));
  }

  public void setLastModifiedBy(String aLastModifiedBy)
  {
    jdoSetlastModifiedBy_(this, aLastModifiedBy);
  }

  /**
   * Generates a name on first use and stores it; when attached to a persistence manager the
   * persisted name is updated as well. Any failure is rethrown as AttributeNotSetException, but
   * the generated name stays set when only the update failed, so later calls return it without
   * trying the update again.
   */
  public java.lang.String getDisplayName() throws AttributeNotSetException
  {
    if (!hasDisplayName()) {

      try {
          jdoSetdisplayName_(this, generateDisplayName());

          // If the object is attached to a persistence manager, update its persisted jdo name.

          if (this.jdoGetPersistenceManager()!= null) {
            updatePersistentObjectJdoName((javax.jdo.PersistenceManager)this.jdoGetPersistenceManager(),getGuid(),(java.lang.String)jdoGetdisplayName_(this));
          }
      } catch (Exception e) {
        log_.error("Unable to set displayname to the generated displayname: "+" " + e);
	e.printStackTrace();
        throw new AttributeNotSetException();
      }
    }
   return (java.lang.String)jdoGetdisplayName_(this);
  }

  public void setDisplayName(java.lang.String value)
  {
   jdoSetdisplayName_(this, value);
  }

  public boolean hasDisplayName()
  {

    return  (jdoGetdisplayName_(this) != null);
  }

  public void setAttrPrios(String ex)
  {
   jdoSetattrPrios_(this, ex);
  }

  public String getAttrPrios()
  {
    return jdoGetattrPrios_(this);
  }

  public boolean hasAttrPrios()
  {
    boolean result = false;
    if(jdoGetattrPrios_(this)!=null)
    {
      result = true;
    }
    return result;
  }

  public int getLifecycleState() throws AttributeNotSetException
  {
    if (jdoGetlifecycleState_(this)==null) throw new AttributeNotSetException();
    return (int)jdoGetlifecycleState_(this);
  }

  public void setLifecycleState(int value)
  {
   jdoSetlifecycleState_(this, new Integer(value));
  }

  public boolean hasLifecycleState()
  {
    return  (jdoGetlifecycleState_(this) != null);
  }

  public java.lang.String getAssetTag() throws AttributeNotSetException
  {
    if (jdoGetassetTag_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetassetTag_(this);
  }

  public void setAssetTag(java.lang.String value)
  {
   jdoSetassetTag_(this, value);
  }

  public boolean hasAssetTag()
  {
    return  (jdoGetassetTag_(this) != null);
  }

  public java.lang.String getDSLName() throws AttributeNotSetException
  {
    if (jdoGetDSLName_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetDSLName_(this);
  }

  public void setDSLName(java.lang.String value)
  {
   jdoSetDSLName_(this, value);
  }

  public boolean hasDSLName()
  {
    return  (jdoGetDSLName_(this) != null);
  }

  /**
   * Returns a new array in list order; an empty list gives an empty array and a null list throws
   * AttributeNotSetException. Changing the array does not change the list.
   */
  public SoftwareImage[] getImages() throws AttributeNotSetException
  {
    if (jdoGetimages_(this)==null) throw new AttributeNotSetException();
    SoftwareImage result[] = new SoftwareImage[jdoGetimages_(this).size()];
    Iterator iter = jdoGetimages_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      result[i] = (SoftwareImage)iter.next();
      i++;
    }

    return result;
  }

  /**
   * Replaces the list with a new Vector before copying, so a null argument throws
   * NullPointerException after the old list is already gone. Duplicates are kept here, unlike in
   * addImages.
   */
  public void setImages(SoftwareImage[] inImages)
  {
    jdoSetimages_(this, new Vector());
    for (int i = 0; i < inImages.length; i++)
    {
      jdoGetimages_(this).add(inImages[i]);
    }
  }

  public boolean hasImages()
  {
      return  (jdoGetimages_(this) != null);
  }

  /**
   * Duplicates are judged by equals; returns false and leaves the list as it is when obj is
   * already present.
   */
  public boolean addImages(SoftwareImage obj)
  {
    if (jdoGetimages_(this) == null)
    {
      jdoSetimages_(this, new Vector());
    }
    if (!jdoGetimages_(this).contains(obj))
    {
      jdoGetimages_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * On a null list this leaves an empty list behind, so hasImages turns true even though nothing
   * was removed. Vector.remove drops only the first equal element, so one call removes one copy of
   * a duplicate left by setImages.
   */
  public boolean removeImages(SoftwareImage obj)
  {
    if (jdoGetimages_(this) == null)
    {
      jdoSetimages_(this, new Vector());
    }
    if (jdoGetimages_(this).contains(obj))
    {
      jdoGetimages_(this).remove(obj);
      return true;
    }
    return false;
  }

  public long getLastAuditTime() throws AttributeNotSetException
  {
    if (jdoGetlastAuditTime_(this)==null) throw new AttributeNotSetException();
    return (long)jdoGetlastAuditTime_(this).longValue();
  }

  public void setLastAuditTime(long value)
  {
   jdoSetlastAuditTime_(this, new Long(value));
  }

  public boolean hasLastAuditTime()
  {
    return  (jdoGetlastAuditTime_(this) != null);
  }

  public java.lang.String getAssetID() throws AttributeNotSetException
  {
    if (jdoGetassetID_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetassetID_(this);
  }

  public void setAssetID(java.lang.String value)
  {
   jdoSetassetID_(this, value);
  }

  public boolean hasAssetID()
  {
    return  (jdoGetassetID_(this) != null);
  }

  public java.lang.String getCICategory() throws AttributeNotSetException
  {
    if (jdoGetCICategory_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetCICategory_(this);
  }

  public void setCICategory(java.lang.String value)
  {
   jdoSetCICategory_(this, value);
  }

  public boolean hasCICategory()
  {
    return  (jdoGetCICategory_(this) != null);
  }

  public long getLastLifecycleStateTime() throws AttributeNotSetException
  {
    if (jdoGetlastLifecycleStateTime_(this)==null) throw new AttributeNotSetException();
    return (long)jdoGetlastLifecycleStateTime_(this).longValue();
  }

  public void setLastLifecycleStateTime(long value)
  {
   jdoSetlastLifecycleStateTime_(this, new Long(value));
  }

  public boolean hasLastLifecycleStateTime()
  {
    return  (jdoGetlastLifecycleStateTime_(this) != null);
  }

  public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
  {
    if (jdoGetprimaryOwner_(this)==null) throw new AttributeNotSetException();
    return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)jdoGetprimaryOwner_(this);
  }

  /**
   * A value that is not an OrganizationalEntityJdo fails with ClassCastException; null is stored
   * as it is.
   */
  public void setPrimaryOwner(OrganizationalEntity value)
  {
   jdoSetprimaryOwner_(this,(OrganizationalEntityJdo) value);
  }

  public boolean hasPrimaryOwner()
  {
    return  (jdoGetprimaryOwner_(this) != null);
  }

  public int getLastAuditState() throws AttributeNotSetException
  {
    if (jdoGetlastAuditState_(this)==null) throw new AttributeNotSetException();
    return (int)jdoGetlastAuditState_(this);
  }

  public void setLastAuditState(int value)
  {
   jdoSetlastAuditState_(this, new Integer(value));
  }

  public boolean hasLastAuditState()
  {
    return  (jdoGetlastAuditState_(this) != null);
  }

  /**
   * Same rules as getImages: new array in list order, empty list gives an empty array, null list
   * throws.
   */
  public Role[] getRoles() throws AttributeNotSetException
  {
    if (jdoGetroles_(this)==null) throw new AttributeNotSetException();
    Role result[] = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      result[i] = (Role)iter.next();
      i++;
    }

    return result;
  }

  /**
   * Same as setImages: the old list is replaced first, duplicates are kept, and a null argument
   * throws NullPointerException.
   */
  public void setRoles(Role[] inRoles)
  {
    jdoSetroles_(this, new Vector());
    for (int i = 0; i < inRoles.length; i++)
    {
      jdoGetroles_(this).add(inRoles[i]);
    }
  }

  public boolean hasRoles()
  {
      return  (jdoGetroles_(this) != null);
  }

  /**
   * Duplicates are judged by equals; returns false without change when obj is already present.
   */
  public boolean addRoles(Role obj)
  {
    if (jdoGetroles_(this) == null)
    {
      jdoSetroles_(this, new Vector());
    }
    if (!jdoGetroles_(this).contains(obj))
    {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * On a null list this leaves an empty list behind, so hasRoles turns true; only the first equal
   * element is removed.
   */
  public boolean removeRoles(Role obj)
  {
    if (jdoGetroles_(this) == null)
    {
      jdoSetroles_(this, new Vector());
    }
    if (jdoGetroles_(this).contains(obj))
    {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  public java.lang.String getManagedSystemName() throws AttributeNotSetException
  {
    if (jdoGetmanagedSystemName_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(java.lang.String value)
  {
   jdoSetmanagedSystemName_(this, value);
  }

  public boolean hasManagedSystemName()
  {
    return  (jdoGetmanagedSystemName_(this) != null);
  }

  public java.lang.String getObjectType() throws AttributeNotSetException
  {
    if (jdoGetobjectType_(this)==null) throw new AttributeNotSetException();
    return (java.lang.String)jdoGetobjectType_(this);
  }

  public void setObjectType(java.lang.String value)
  {
   jdoSetobjectType_(this, value);
  }

  public boolean hasObjectType()
  {
    return  (jdoGetobjectType_(this) != null);
  }

  public byte[] getExtendedAttributes() throws AttributeNotSetException
  {
    if (jdoGetextendedAttributes_(this)==null) throw new AttributeNotSetException();
    return (byte[])jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes(byte[] value)
  {
   jdoSetextendedAttributes_(this, value);
  }

  public boolean hasExtendedAttributes()
  {
    return  (jdoGetextendedAttributes_(this) != null);
  }

  public int getBidiFlag() throws AttributeNotSetException
  {
    if (jdoGetbidiFlag_(this)==null) throw new AttributeNotSetException();
    return (int)jdoGetbidiFlag_(this);
  }

  public void setBidiFlag(int value)
  {
   jdoSetbidiFlag_(this, new Integer(value));
  }

  public boolean hasBidiFlag()
  {
    return  (jdoGetbidiFlag_(this) != null);
  }

  protected transient StateManager jdoStateManager;

  protected transient byte jdoFlags;

  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary";

  /**
   * Field numbers for this class start at zero, with no inherited persistent fields before them.
   */
  private static int jdoInheritedFieldCount = 0;

  // Cached Class objects, resolved lazily through class$
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Integer;
  static Class class$L$B;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$Long;

  static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;

  static Class class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo;

  /**
   * Parallel to jdoFieldTypes and jdoFieldFlags: entry n of each describes the same field, and all
   * three hold 34 entries. Names are in plain string order, uppercase first, so a new persistent
   * field must go in at its sorted place in all three arrays at once.
   */
  private static String jdoFieldNames[] =
                new String[] {"CDMSource_","CICategory_","DSLName_",
                                  "adminState_","assetID_","assetTag_",
                                  "attrPrios_","bidiFlag_",
                                  "bidiFormat_","cmdbSource_",
                                  "contextIp_","createdBy_","deleted_",
                                  "description_","displayName_",
                                  "extendedAttributes_","guid_","images_",
                                  "label_","lastAuditState_",
                                  "lastAuditTime_",
                                  "lastLifecycleStateTime_",
                                  "lastModifiedBy_","lastModifiedTime_",
                                  "lifecycleState_","managedSystemName_",
                                  "objectType_","pk_","primaryOwner_",
                                  "priority_","roles_","runId_",
                                  "sourceToken_","version_"};

  /**
   * Must match jdoFieldNames position by position; for example index 12 is deleted_, hence
   * Boolean.TYPE, and index 15 is extendedAttributes_, hence the byte array class.
   */
  private static Class jdoFieldTypes[] =
                new Class[] {
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   Boolean.TYPE,
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                   class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
                   class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
                   class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                   Integer.TYPE,
                   class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
                   Long.TYPE,
                   class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
                   Long.TYPE};

  /**
   * One flag byte per entry of jdoFieldNames, in the same order.
   */
  private static byte jdoFieldFlags[] = new byte[] {21,21,21,21,21,
                                                        21,21,21,21,21,
                                                        21,21,21,21,21,
                                                        26,21,10,21,21,
                                                        21,21,21,21,21,
                                                        21,21,24,26,21,
                                                        10,21,21,21};

  private static Class jdoPersistenceCapableSuperclass;

  static {
    // Runs while the class initializes, so the three field arrays above must stay declared before
    // this block; if moved below it, they would still be null when passed in. The instance made by
    // the no-arg constructor is the one registered with the JDO helper for this class.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo
            : (class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo = class$("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new DefinitiveSoftwareLibraryJdo());
  }

  /**
   * Fixed so that serialized instances stay readable; changing it stops existing streams from
   * being read back.
   */
  private static final long serialVersionUID = -5437417959721689409L;


}
