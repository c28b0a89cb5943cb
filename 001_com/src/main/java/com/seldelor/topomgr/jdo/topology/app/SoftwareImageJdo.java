package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class SoftwareImageJdo extends BaseJdo
                         implements PersistenceCapable, SoftwareImage {

   private static Logger log_ = LogFactory.getLogger(SoftwareImageJdo.class);
   static final String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.app.SoftwareImage";

   // jdo fields
   public long                              version_;
   public String                            pk_;
   public boolean                           deleted_;
   public long                              runId_;
   public int                               priority_;
   public String                            cmdbSource_;
   public String                            createdBy_;
   public Long                              lastModifiedTime_;
   public String                            lastModifiedBy_;
   public String                            displayName_;
   public String productName_;
   public DefinitiveSoftwareLibraryJdo library_;
   public Integer                            status_;
   public String productVersion_;
   public String                            type_;
   public DataFileJdo                       file_;
   public String                            managedSystemName_;
   public String                            contextIp_;
   public String                            objectType_;
   public String                            bidiFormat_;
   public String                            CDMSource_;
   public String                            label_;
   public Integer                            bidiFlag_;
   public String                            description_;
   public String                            guid_;
   public Integer                            adminState_;
   public String                            sourceToken_;
   public Long                              lastLifecycleStateTime_;
   public Long                              lastAuditTime_;
   public Integer                            lifecycleState_;
   public OrganizationalEntityJdo        primaryOwner_;
   public String                            assetID_;
   public String                            assetTag_;
   public String                            CICategory_;
   public Integer                            lastAuditState_;

   private static int jdoInheritedFieldCount;
   static Class class$Ljava$lang$String;
   static Class class$Ljava$lang$Integer;
   static Class class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo;
   static Class class$Ljava$lang$Long;
   static Class class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo;
   static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
   static Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareImageJdo;
   /**
    * The names are in alphabetical order, and jdoFieldTypes and jdoFieldFlags are read in parallel
    * by index. Adding, removing or moving a name means changing all three arrays at the same
    * position, or fields get paired with the wrong type and flag.
    */
   private static String[] jdoFieldNames = {"CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "file_", "guid_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "library_", "lifecycleState_", "managedSystemName_", "objectType_", "pk_", "primaryOwner_", "priority_", "productName_", "productVersion_", "runId_", "sourceToken_", "status_", "type_", "version_"};
   /**
    * Each entry is the type of the field named at the same index in jdoFieldNames. For example,
    * index 13 is file_ and holds DataFileJdo, and index 34 is version_ and holds long.class.
    */
   private static Class[] jdoFieldTypes = {
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      boolean.class,
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo!=null?class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo:(class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo=class$("com.seldelor.topomgr.jdo.topology.sys.DataFileJdo")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")),
      class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")),
      class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")),
      class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo!=null?class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo:(class$Lcom$collation$topomgr$jdo$topology$app$DefinitiveSoftwareLibraryJdo=class$("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo")),
      class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo!=null?class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo:(class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo=class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
      int.class,
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      long.class,
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")),
      class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")),
      long.class};
   /**
    * These entries also line up by index. The entries for file_ (13), library_ (21) and
    * primaryOwner_ (26) differ from the rest, and so does the one for pk_ (25), so each flag must
    * move along with its name.
    */
   private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 24, 26, 21, 21, 21, 21, 21, 21, 21, 21};
   private static Class jdoPersistenceCapableSuperclass;
   protected transient StateManager jdoStateManager;
   protected transient byte jdoFlags;

   static {
      // Registration runs once when the class loads. It passes a throwaway instance built with the
      // no-argument constructor, so that constructor must stay public and free of side effects.
      // jdoPersistenceCapableSuperclass is passed while it is still null.
      JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$SoftwareImageJdo!=null?class$Lcom$collation$topomgr$jdo$topology$app$SoftwareImageJdo:(class$Lcom$collation$topomgr$jdo$topology$app$SoftwareImageJdo=class$("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo")),
          jdoFieldNames,
          jdoFieldTypes,
          jdoFieldFlags,
          jdoPersistenceCapableSuperclass,
          new SoftwareImageJdo());

   }

   /**
    * Keep this fixed so serialized instances stay readable. jdoStateManager and jdoFlags are
    * transient and are not serialized.
    */
   private static final long serialVersionUID = -9158466271709984195L;

 /**
  * This returns the model interface name, not this class's name.
  */
 public String getClassName() {
   return OBJECT_CLASS_NAME;
 }
 public long getVersion(){
    return jdoGetversion_(this);
  }


   public String getPk(){
     return jdoGetpk_(this);
   }

   public boolean getDeleted(){
      return jdoGetdeleted_(this);
    }

   public long getRunId() {
      return jdoGetrunId_(this);
    }

   public void setRunId(long id) {
      jdoSetrunId_(this,id);
    }

  public int getPriority() {
    return jdoGetpriority_( this );
  }

  public void    setPriority(int priority) {
    jdoSetpriority_(this, priority);
  }

  /**
   * Unlike the other getters, an unset value returns null here instead of throwing. A malformed
   * stored value is logged and the GuidFormatException is rethrown.
   */
  public Guid getCmdbSource() throws GuidFormatException {
    if(jdoGetcmdbSource_(this) == null)
      return null;

    try {
      return new Guid(jdoGetcmdbSource_(this));
    } catch (GuidFormatException e) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
      throw e;
    }

  }

  /**
   * cmdbSource must not be null, because toString() is called on it.
   */
  public void setCmdbSource(Guid cmdbSource) {
    jdoSetcmdbSource_(this, cmdbSource.toString());
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  /**
   * This unboxes without a null check. It only works once lastModifiedTime_ has been set, which
   * the context constructor does and the no-argument constructor does not.
   */
  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_( this ).longValue();
  }

  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  public void setLastModifiedTime(long lastModifiedTime) {
     jdoSetlastModifiedTime_( this, new Long( lastModifiedTime ));
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * Constructor
   * @param  guid  The guid of the new object.  If null will be 
   * generated.
   * @param  ctx   The context supplying version, run id, priority and user.
   */
  public SoftwareImageJdo(Guid guid, TopologyActionContext ctx) {
    // The guid must be set before the pk, because constructPk reads it back through getGuid().
    super();
    try {
      if(guid == null)
        this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        this.setGuid(guid);
      this.setPk(constructPk(this.getGuid(),ctx.getVersion()));
      this.setVersion(ctx.getVersion());
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setContextIp(ctx.getRequestContext().getContextIp());
      
      this.setDeleted(false);
      // The user name is recorded only for a regular user in a session. Otherwise the creator is
      // "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        this.setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        this.setCreatedBy("system");
      }
      // This runs after createdBy is settled, so a new object starts with the same creator and
      // last modifier.
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());
    } catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

   public void setVersion(long version){
      jdoSetversion_(this, version);
  }
   public void setPk(String pk){
      jdoSetpk_(this, pk);
  }
   public void setDeleted(boolean deleted ){
     jdoSetdeleted_(this, deleted);
  }

  public void delete(){
    jdoSetdeleted_(this, true);
  }
  
  /**
   * The deleted flag is set before the guid is read. If the guid is missing,
   * AttributeNotSetException is thrown with the object already marked deleted and nothing added to
   * the set.
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    jdoSetdeleted_(this, true);

    // add the guid to the removed set
    removedGuidSet.add(this.getGuid());
    log_.debug("added "+this.getGuid().toString()+"to removedGuidSet.");
    
   
  }

  public void undelete(){
     jdoSetdeleted_(this, false);
  }
  /**
   * Used by JDO registration and by the persistence layer. It sets no fields, so
   * getLastModifiedTime() fails until a time is stored.
   */
  public SoftwareImageJdo(){
    super();
  }

  /**
   * A missing name is generated and stored on first read. If the object is attached to a
   * persistence manager, the stored name is also pushed through updatePersistentObjectJdoName.
   * This getter can therefore write, and it needs a valid guid when attached.
   */
  public String getDisplayName() throws AttributeNotSetException {
    if(!this.hasDisplayName()) {
      this.setDisplayName(generateDisplayName());
      if((this.jdoGetPersistenceManager() != null))
        updatePersistentObjectJdoName(this.jdoGetPersistenceManager(),this.getGuid(),jdoGetdisplayName_(this));
    }
    return jdoGetdisplayName_(this);
  }

  public void setDisplayName(String displayName) {
    jdoSetdisplayName_(this, displayName);
  }

  /**
   * This checks the raw field and never triggers generation.
   */
  public boolean hasDisplayName() {
    return jdoGetdisplayName_(this) != null;
  }


  /**
   * Every getter below follows the same rule: a null field means unset and throws
   * AttributeNotSetException. The matching has method tests the same null condition, so call it
   * first to avoid the exception.
   */
  public String getProductName() throws AttributeNotSetException {
    if(jdoGetproductName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetproductName_(this);
  }


  public void setProductName(String productName) {
    jdoSetproductName_(this, productName);
  }


  public boolean hasProductName() {
    return jdoGetproductName_(this) != null;
  }


  public DefinitiveSoftwareLibrary getLibrary() throws
      AttributeNotSetException {
    if(jdoGetlibrary_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlibrary_(this);
  }


  /**
   * The argument must be a DefinitiveSoftwareLibraryJdo, or the cast throws ClassCastException. A
   * null argument passes the cast and clears the link.
   */
  public void setLibrary(DefinitiveSoftwareLibrary library) {
    jdoSetlibrary_(this, (DefinitiveSoftwareLibraryJdo)library);
  }


  public boolean hasLibrary() {
    return jdoGetlibrary_(this) != null;
  }


  /**
   * The null check must come first, because the return unboxes the Integer.
   */
  public int getStatus() throws AttributeNotSetException {
    if(jdoGetstatus_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetstatus_(this);
  }


  /**
   * A primitive argument means this setter can never clear the field back to unset.
   */
  public void setStatus(int status) {
    jdoSetstatus_(this, new Integer(status));
  }


  public boolean hasStatus() {
    return jdoGetstatus_(this) != null;
  }


  public String getProductVersion() throws AttributeNotSetException {
    if(jdoGetproductVersion_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetproductVersion_(this);
  }


  public void setProductVersion(String productVersion) {
    jdoSetproductVersion_(this, productVersion);
  }


  public boolean hasProductVersion() {
    return jdoGetproductVersion_(this) != null;
  }


  public String getType() throws AttributeNotSetException {
    if(jdoGettype_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGettype_(this);
  }


  public void setType(String type) {
    jdoSettype_(this, type);
  }


  public boolean hasType() {
    return jdoGettype_(this) != null;
  }


  public DataFile getFile() throws AttributeNotSetException {
    if(jdoGetfile_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetfile_(this);
  }


  /**
   * The argument must be a DataFileJdo, or the cast throws ClassCastException. Null clears the
   * link.
   */
  public void setFile(DataFile file) {
    jdoSetfile_(this, (DataFileJdo)file);
  }


  public boolean hasFile() {
    return jdoGetfile_(this) != null;
  }


  public String getManagedSystemName() throws AttributeNotSetException {
    if(jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }


  public void setManagedSystemName(String managedSystemName) {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }


  public boolean hasManagedSystemName() {
    return jdoGetmanagedSystemName_(this) != null;
  }


  public String getContextIp() throws AttributeNotSetException {
    if(jdoGetcontextIp_(this) == null) {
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


  public String getObjectType() throws AttributeNotSetException {
    if(jdoGetobjectType_(this) == null) {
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


  public String getBidiFormat() throws AttributeNotSetException {
    if(jdoGetbidiFormat_(this) == null) {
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


  public String getCDMSource() throws AttributeNotSetException {
    if(jdoGetCDMSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetCDMSource_(this);
  }


  public void setCDMSource(String CDMSource) {
    jdoSetCDMSource_(this, CDMSource);
  }


  public boolean hasCDMSource() {
    return jdoGetCDMSource_(this) != null;
  }


  public String getLabel() throws AttributeNotSetException {
    if(jdoGetlabel_(this) == null) {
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


  public int getBidiFlag() throws AttributeNotSetException {
    if(jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this);
  }


  public void setBidiFlag(int bidiFlag) {
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }


  public boolean hasBidiFlag() {
    return jdoGetbidiFlag_(this) != null;
  }


  public String getDescription() throws AttributeNotSetException {
    if(jdoGetdescription_(this) == null) {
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
   * get the guid for the SoftwareImage.
   * @throws AttributeNotSetException if the guid is not set or malformed
   */
  public Guid getGuid() throws AttributeNotSetException {
    if(jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      return new Guid(jdoGetguid_(this));
    } catch (GuidFormatException e) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * set the guid of the SoftwareImage.
   * @param guid
   */
  public void setGuid(Guid guid) {
    jdoSetguid_(this, guid.toString());
  }

  /**
   * returns if the guid for this SoftwareImage exist.
   */
  public boolean hasGuid() {
    return jdoGetguid_(this) != null;
  }


  public int getAdminState() throws AttributeNotSetException {
    if(jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this);
  }


  public void setAdminState(int adminState) {
    jdoSetadminState_(this, new Integer(adminState));
  }


  public boolean hasAdminState() {
    return jdoGetadminState_(this) != null;
  }


  public String getSourceToken() throws AttributeNotSetException {
    if(jdoGetsourceToken_(this) == null) {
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
    if(jdoGetlastLifecycleStateTime_(this) == null) {
      throw new AttributeNotSetException();
    }
    // The null check above guards this unboxing.
    return jdoGetlastLifecycleStateTime_(this).longValue();
  }


  public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
    jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
  }


  public boolean hasLastLifecycleStateTime() {
    return jdoGetlastLifecycleStateTime_(this) != null;
  }


  public long getLastAuditTime() throws AttributeNotSetException {
    if(jdoGetlastAuditTime_(this) == null) {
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
    if(jdoGetlifecycleState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlifecycleState_(this);
  }


  public void setLifecycleState(int lifecycleState) {
    jdoSetlifecycleState_(this, new Integer(lifecycleState));
  }


  public boolean hasLifecycleState() {
    return jdoGetlifecycleState_(this) != null;
  }


  public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
    if(jdoGetprimaryOwner_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetprimaryOwner_(this);
  }


  /**
   * The argument must be an OrganizationalEntityJdo, or the cast throws ClassCastException. Null
   * clears the owner.
   */
  public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
    jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
  }


  public boolean hasPrimaryOwner() {
    return jdoGetprimaryOwner_(this) != null;
  }


}
