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
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.topology.relation.StoredOn;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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


   /**
    * An unset value is reported by exception, not by returning null. Call hasAssetID first to
    * avoid it.
    */
   public String getAssetID() throws com.seldelor.platform.model.AttributeNotSetException {
      if (jdoGetassetID_(this) == null) {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return jdoGetassetID_(this);
   }

   public void setAssetID(String assetID) {
      jdoSetassetID_(this, assetID);
   }

   public boolean hasAssetID() {
      return(jdoGetassetID_(this) != null);
   }

   public String getAssetTag() throws com.seldelor.platform.model.AttributeNotSetException {
      if (jdoGetassetTag_(this) == null) {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return jdoGetassetTag_(this);
   }

   public void setAssetTag(String assetTag) {
      jdoSetassetTag_(this, assetTag);
   }

   public boolean hasAssetTag() {
      return(jdoGetassetTag_(this) != null);
   }

   public String getCICategory() throws com.seldelor.platform.model.AttributeNotSetException {
      if (jdoGetCICategory_(this) == null) {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return jdoGetCICategory_(this);
   }

   public void setCICategory(String ciCategory) {
      jdoSetCICategory_(this, ciCategory);
   }

   public boolean hasCICategory() {
      return(jdoGetCICategory_(this) != null);
   }

   /**
    * The value is held as an Integer so that unset stays distinguishable from 0.
    */
   public int getLastAuditState() throws com.seldelor.platform.model.AttributeNotSetException {
      if (jdoGetlastAuditState_(this) == null) {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return jdoGetlastAuditState_(this).intValue();
   }

   public void setLastAuditState(int lastAuditState) {
      // Setting any int, including 0, makes hasLastAuditState return true.
      jdoSetlastAuditState_(this, new Integer(lastAuditState));
   }

   public boolean hasLastAuditState() {
      return(jdoGetlastAuditState_(this) != null);
   }

   /**
    * Return all objects of this type for the version of the given context.
    */
   public static java.util.Collection getAll(
      com.seldelor.topomgr.context.TopologyActionContext ctx,
      boolean excludeSubclass)
   {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      // Delegates with this class as the extent, so excludeSubclass decides whether
      // SoftwareImageJdo subclasses are included.
      return getAll(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class,
                    ctx.getVersion(),
                    excludeSubclass,
                    pm);
   } // end method getAll()

   /**
    * Return all objects of this type for the version and run id of the
    * given context.
    */
   public static java.util.Collection getAllWithRunId(
      com.seldelor.topomgr.context.TopologyActionContext ctx,
      boolean excludeSubclass)
   {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class,
                             ctx.getVersion(),
                             ctx.getRequestContext().getRunId(),
                             excludeSubclass,
                             pm); 
   } // end method getAllWithRunId()

   /**
    * Garbage-collect objects of this type for the version of the given context.
    */
   public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
      gcJdo(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class,
            ctx.getVersion(),
            ctx);
   } // end method gcJdo()

   /**
    * Return a Map of all the attribute names and values that are set in a
    * given jdo object.
    */
   public java.util.Map getAllAttributes() {
      // Unset attributes are left out of the map rather than stored as null. deleted, version,
      // cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always put.
      java.util.Map m = new java.util.HashMap(13);
      // Primitive attributes
      m.put("deleted", new Boolean(getDeleted()));
      // Primitive getters are boxed so they can go into the map.
      m.put("version", new Long(getVersion()));
      // Non-primitive attributes.
      try { m.put("cmdbSource", getCmdbSource()); }
      catch (com.seldelor.platform.model.GuidFormatException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.16"),
            ex);
      }
      // Each has-check guards its getter, so the catch is reached only if the getter still reports
      // the attribute as unset.
      try { if (hasProductName()) m.put("productName", getProductName()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLibrary()) m.put("library", getLibrary()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasStatus()) m.put("status", new Integer(getStatus())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasProductVersion()) m.put("productVersion", getProductVersion()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasType()) m.put("type", getType()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasFile()) m.put("file", getFile()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasContextIp()) m.put("contextIp", getContextIp()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      m.put("createdBy", getCreatedBy());
      try { if (hasObjectType()) m.put("objectType", getObjectType()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasCDMSource()) m.put("CDMSource", getCDMSource()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLabel()) m.put("label", getLabel()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasDescription()) m.put("description", getDescription()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasGuid()) m.put("guid", getGuid()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasAdminState()) m.put("adminState", new Integer(getAdminState())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
      try { if (hasSourceToken()) m.put("sourceToken", getSourceToken()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasDisplayName()) m.put("displayName", getDisplayName()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      m.put("lastModifiedBy", getLastModifiedBy());
      try { if (hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLastAuditTime()) m.put("lastAuditTime", new Long(getLastAuditTime())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLifecycleState()) m.put("lifecycleState", new Integer(getLifecycleState())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasPrimaryOwner()) m.put("primaryOwner", getPrimaryOwner()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasAssetID()) m.put("assetID", getAssetID()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasAssetTag()) m.put("assetTag", getAssetTag()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasCICategory()) m.put("CICategory", getCICategory()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLastAuditState()) m.put("lastAuditState", new Integer(getLastAuditState())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      return m;
   } // end method getAllAttributes()

   /**
    * Generate a display name for a given SoftwareImage object:
    *    <productName>:<productVersion>.
    */
   public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
      // Joins product name and version with a colon, for example "httpd" and "2.4" give
      // "httpd:2.4". The result is passed to purifyString with 192 as the length argument.
      String name = "";
      String str = "";
      // Use the sources productName.
      str = "" + getProductName();
      name += str;
      // Use the sources productVersion.
      str = "" + getProductVersion();
      name += ":" + str;
      return purifyString(name, 192);
   } // end method generateDisplayName()

   /**
    * Persist the given com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo object tree in the database
    * using Guid naming.  The given context must be a TopologyActionContext.
    */
   public static SoftwareImageJdo persistJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx) 
      throws java.rmi.AccessException,
             com.ibm.cdb.topomgr.MissingKeyException
   {
      // Source-token results are collected in a throwaway map. Use persistJdo2 to receive them.
      return persistJdo(obj, new java.util.HashMap(), ctx);
   } // end method persistJdo()

   /**
    * Persist the given com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo object tree in the database
    * using Guid naming.  The given context must be a TopologyActionContext.
    */
   public static SoftwareImageJdo persistJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         Map stknGuidMap,
         com.seldelor.topomgr.context.TopologyActionContext ctx) 
      throws java.rmi.AccessException,
             com.ibm.cdb.topomgr.MissingKeyException
   {
      com.seldelor.platform.model.util.NamingUtility namingUtil =
            com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
      java.util.HashMap dependencyMap = new java.util.HashMap(13);
      List guidMap = null;
      try {
         // Compute the list of generated guids.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

         // With guid aliasing on, the computed guids are correlated before any lookup. updateGuids
         // runs only after the store write below, so the two calls must stay on either side of
         // updatePersistentStore.
         if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap);       
         }
      }
      catch (Throwable ex) {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),
                    ex);
         throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Add the top-level object and call the recursive updater.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo jdo =
            persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap); 

      // Write the collected updates to the persistent store.
      updatePersistentStore(updateMap, ctx);
      log_.debug("Updating GUIDs");
      if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
         updateGuids(guidMap); 
      }
      log_.debug("Updating GUIDs - done");
      return(jdo);
   } // end method persistJdo()

   /**
    * Persist the given com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo object tree in the database
    * using Guid naming.  The given context must be a TopologyActionContext.
    */
   public static SoftwareImageJdo persistJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         List guidMap,
         com.seldelor.topomgr.context.TopologyActionContext ctx,
         Set processedObjs,
         JdoUpdateMap updateMap,
         Map stknGuidMap)
      throws java.rmi.AccessException,
             com.ibm.cdb.topomgr.MissingKeyException
   {
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // Get the guid that is expected for this object.
      // Check to see if it exists in the persistent store.
      com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null) {
         // With no match, the top guid from the computed list becomes the identity of the new
         // record. Without one the object cannot be named, so persisting stops.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.5", new Object[] { obj }));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
         }
         // Create a new Jdo instance and fill it from the object.
         com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo jdo =
            new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo(masterGuid, ctx);
         try {
            // stknGuidMap holds mixed values. A source token maps to a single Guid, while objects
            // without a token pile up in a Set of Guids under the "" key. Callers must check the
            // value type for that key.
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
                if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // The new instance is registered in updateMap before updateJdoByObj runs. A recursive
         // findJdo for the same guid therefore finds it there instead of creating a second one.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
         // A brand-new record is always filled with overwrite true, since there is nothing stored
         // to protect.
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      else {
         // Found a match.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         try {
             if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
             } else {
                if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
             }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // An existing record is overwritten when it was marked deleted or when the request
         // priority is numerically equal to or below the stored one. For example, request 2
         // against stored 3 overwrites; request 4 against stored 3 only fills in, as
         // updateJdoByObj is called with overwrite false.
         boolean overwrite = existingJdo.getDeleted() ||
                     (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

         // existing Jdo must have deleted flag set to false and update priority
         if (existingJdo.getDeleted()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }         
         // The stored priority is only ever lowered, and only on a strict less-than. An equal
         // priority allows overwrite but queues no priority update.
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(
                                    ctx.getRequestContext().getPriority())));
         }
         
         // Same class or a subclass: the stored record is updated in place. Only this branch
         // brings runId up to the current request's run.
         if (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class.isAssignableFrom(
               existingJdo.getClass()))
         {
            ((SoftwareImageJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                  existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         }
         else if (existingJdo.getClass().isAssignableFrom(
                   com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class))
         {
            // A morph is needed.
            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
            com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo jdo;
            try {
               jdo = new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            // The existing attributes are copied before the morph is queued, and only then does
            // updateJdoByObj apply the incoming values on top of them.
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            // Do an explicit update of the attributes and dependents.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         }
         else {
             // Unrelated class: mark the existing one deleted and create a new one.
             log_.debug("Want class SoftwareImageJdo, got "+existingJdo.getClass().getName());
             updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                existingJdo, "deleted", new Boolean(true)));
             try {
                com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo jdo =
                   new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo(existingJdo.getGuid(), ctx);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
             }
             catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }  
         }
      }
      // The lookup is repeated after all updates were queued. updateMap is searched first, so this
      // returns the instance that will be written, whichever branch ran.
      BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
      SoftwareImageJdo objToReturn = (foundJdo instanceof SoftwareImageJdo) ? (SoftwareImageJdo)foundJdo : null;
      if ((objToReturn == null) || (!(objToReturn instanceof SoftwareImageJdo))) {
         findJdoTest(obj, ctx, updateMap);
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                    new Object[] { "SoftwareImageJdo"}));
      }
      return(objToReturn);
   } // end method persistJdo()

   public static Map persistJdo2(com.seldelor.platform.model.topology.app.SoftwareImage obj, 
                                                com.seldelor.topomgr.context.TopologyActionContext ctx) 
      throws java.rmi.AccessException,
             com.ibm.cdb.topomgr.MissingKeyException
   {   
      // Returns the token-to-guid map built during persistence, including the "" entry holding a
      // Set of guids for objects without a source token.
      Map stknGuidMap = new HashMap();
      persistJdo(obj, stknGuidMap, ctx);
      return(stknGuidMap);
   }
   
   public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      // If the object has no guid, return null.
      try {
         // An object without a guid cannot be looked up directly, so null is returned rather than
         // an exception.
         if (obj.hasGuid() == false || obj.getGuid() == null) {
            return(null);
         }
         return(getJdoByGuid(obj.getGuid(), ctx));
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return(null);
   } // end method getJdoByGuid()

   public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx,
         JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
   {
      com.seldelor.platform.model.util.NamingUtility namingUtil =
            com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
      java.util.HashMap dependencyMap = new java.util.HashMap(13);
      List guidMap = null;
      try {
         // Compute the list of generated guids.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      }
      catch (Throwable ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),
         ex);
         return(null);
      }
      // No master guid but a top guid means the object is nameable yet not stored: null is
      // returned. With neither, the object has no usable key.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         if (getTopGuid(guidMap, obj) == null) {
            throw new com.ibm.cdb.topomgr.MissingKeyException();
         }
         else {
            return(null);
         }
      }
      try {
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return(null);
      }
   }
   
   /**
    * Given a guid, find and return the appropriate Jdo object.
    * Return null if none found.
    */
   public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(
         com.seldelor.platform.model.Guid guid,
         com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      try {
         // The given guid may be an alias, so it is resolved to its master first. An unknown alias
         // returns null without querying.
         Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid);

         if (master == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo not found : " + guid); 
            return null;
         }
         else {
            return getJdoByGuidInternal(master, ctx);
         }
      }
      catch (Exception ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      }
      return null;
   } // end method getJdoByGuid()

   protected static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuidInternal(
                                com.seldelor.platform.model.Guid guid,
                                com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      try {
         // Matches both guid and the context version. The same guid can exist under several
         // versions, and only the current one is wanted. The guid is bound as a String parameter.
         String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
         List paramList = new java.util.Vector();
         paramList.add(guid.toString());
         String paramDecl;
         paramDecl = "java.lang.String param1";
         com.ibm.cdb.topomgr.jdo.BaseJdo result =
            runQuerySingle(filter, paramDecl, paramList,
                           com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class,
                           ctx.getPersistenceManager());
         if (result != null) {
            log_.debug("com.seldelor.platform.model.topology.app.SoftwareImage found : "+guid); 
            return result;
         }
         else {
             log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo not found - "+filter);
         }
      }
      catch (Exception ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);                   
      }
      return null;
   }
   
   /**
    * Looks in the updateMap first, then in the persistent store.
    */
   public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         List guidMap,
         com.seldelor.topomgr.context.TopologyActionContext ctx, 
         JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
   {  
      // The top guid is used to search the pending updates, whereas the store lookup below uses
      // the master guid.
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.5", new Object[] { obj }));
         throw new com.ibm.cdb.topomgr.MissingKeyException();
      }
      
      log_.debug("Looking for object "+obj+" with GUID "+guid);

      // Objects already queued in this persist run win over the stored copy. This keeps repeated
      // references within one tree pointing at one instance.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext() ) {
         com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
         try{
            if(j.getGuid().equals(guid)){
               log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
               return j;
            }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }  
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // A computed top guid with no master guid means nothing is stored yet. The caller then
      // creates a new record.
      if (masterGuid == null) {
         return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx, 
         JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
   {
   
        boolean missingKey = false;
        
        
        try{
           com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap); 
           if (jdo != null){
              return jdo;
           }
        }
        catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
           // A missing key from findSpecificJdo is rethrown with the model type name as its
           // message. A plain miss returns null.
           missingKey = true;}
        
        if(missingKey) {
          throw new com.ibm.cdb.topomgr.MissingKeyException(
                 "com.seldelor.platform.model.topology.app.SoftwareImage");
        }    
        return null;
    }    

    /**
     * This method searches the given JdoUpdateMap and the persistent store
     * for an existing Bean for which the sameJdo() method returns true for
     * the given SoftwareImage. It searches the persistent store only if the update
     * map does not have a matching BaseJdo. If a matching BaseJdo is not found
     * it returns null.
     *
     * @param obj        The software image object for which a Jdo is being searched.
     * @param ctx        the context for this action
     * @param updateMap  the TopoJdoUpdateMap for the transaction.
     * @return Either an existing Bean for which the sameJdo() method returns true for
     *         the given software image argument or null in the absence of one.
     * @see com.seldelor.topomgr.context.TopologyActionContext
     * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo
    findSpecificJdo(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Declared outside the try so the finally block can see it. It stays null if getUpdateMap
        // or getJdoKeys throws.
        Map objKeys = null;

        try {
            // Look in the update map first.
            Set updatedJdos = updateMap.getJdos();

            // Get all the keys associated with the software image object.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            BaseJdo j;

            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();

                // Entries already in the update map take precedence over the persistent store, so
                // a bean created or changed earlier in this transaction is found before any stored
                // copy.
                if ((j instanceof SoftwareImageJdo) &&
                        ((SoftwareImageJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    // One of the jdo's of the update map is a match.
                    return j;
                }
            }

            // Look in persistence only if updateMap does not have a Jdo.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            // Runs both on return and on exception, and empties the key map, which may hold a
            // reference to a library bean.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * This method searches the given JdoUpdateMap and the persistent store
     * for an existing Bean for which the sameJdoTest() method returns true for
     * the given SoftwareImage. It searches the update map first
     * and the persistent store next.
     * If a matching BaseJdo is not found it returns null.
     *
     * @param obj        The software image object for which a Jdo is being searched.
     * @param ctx        the context for this action
     * @param updateMap  the TopoJdoUpdateMap for the transaction.
     * @return Either an existing Bean for which the sameJdoTest() method returns true for
     *         the given software image argument or null in the absence of one.
     * @see com.seldelor.topomgr.context.TopologyActionContext
     * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo
    findJdoTest(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Only delegates. The update map and then the persistent store are searched by
        // findSpecificJdoTest.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    /**
     * This method searches for an existing Bean for which the sameJdoTest() method returns true for
     * the given SoftwareImage. It searches the given JdoUpdateMap first and the persistent
     * store next.
     * If a matching BaseJdo is not found it returns null;
     *
     * @param obj        The software image object for which a Jdo is being searched.
     * @param ctx        the context for this action
     * @param updateMap  the TopoJdoUpdateMap for the transaction.
     * @return Either an existing Bean for which the sameJdoTest() method returns true for
     *         the SoftwareImage argument or null in the absence of one.
     * @see com.seldelor.topomgr.context.TopologyActionContext
     * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo
    findSpecificJdoTest(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                        com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Look in the update map first.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            // The candidate is compared with sameJdoTest, which reads the attributes from obj
            // directly instead of a prepared key map.
            if ((j instanceof SoftwareImage) &&
                    ((SoftwareImageJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                // One of the jdo's of the update map is a match.
                return j;
            }
        }

        // Look in persistence only if updateMap does not have a Jdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    /**
     * This method compares the given key values of a SoftwareImage with the
     * latest values of this Jdo. Returns true if product version, product name
     * and library all match, or if the managed system name matches.
     *
     * @param obj        The SoftwareImage object.
     * @param ctx        The topology action context.
     * @param objKeys    the JDO keys of the given software image.
     * @param updateMap  The updateMap.
     * @return           true if beans are same, false otherwise.
     */

    public boolean sameJdo(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                           final Map objKeys,
                           final com.seldelor.topomgr.context.TopologyActionContext ctx,
                           final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

        boolean notSame = false;

        if (!notSame) {
            // A key missing from objKeys counts as a mismatch for its whole key set. So an image
            // with no product version can only match through the managed system name.
            if (objKeys.get("productVersion") != null) {
                final String objVal = (String) objKeys.get("productVersion");
                final String jdoVal = (String) findLatestValue(this, "productVersion",
                                                               jdoGetproductVersion_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("productName") != null) {
                final String objVal = (String) objKeys.get("productName");
                final String jdoVal = (String) findLatestValue(this, "productName",
                                                               jdoGetproductName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            // The library key holds the DefinitiveSoftwareLibraryJdo that getJdoKeys resolved, so
            // it is compared with jdoCompare as a bean, not as a string.
            if (objKeys.get("library") != null) {
                final BaseJdo objVal = (BaseJdo) objKeys.get("library");
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "library", jdoGetlibrary_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        // The first key set failed, so the flag is cleared and the managed system name is tried on
        // its own. Without this reset the second set could never match.
        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                final String objVal = (String) objKeys.get("managedSystemName");
                final String jdoVal = (String) findLatestValue(this, "managedSystemName",
                                                               jdoGetmanagedSystemName_(this), updateMap);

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
     * This method is used to compare the state of the given SoftwareImage with
     * that of this Bean. This method gets the attribute values from the
     * SoftwareImage object instead of the Bean. Returns true if the
     * beans are same; mismatches are logged.
     *
     * @param obj       The SoftwareImage object.
     * @param ctx       The topology action context.
     * @param updateMap The updateMap.
     * @return          true if beans are same, false otherwise.
     * @exception       MissingKeyException if the library Jdo cannot be looked up
     */
    public boolean sameJdoTest(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                               final com.seldelor.topomgr.context.TopologyActionContext ctx,
                               final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasProductVersion()) {
                    // The 192 passed to purifyString must stay the same here, in getJdoKeys and
                    // for every string key. Otherwise the value from the image and the stored
                    // value are prepared differently and stop comparing equal.
                    final String objVal = purifyString(obj.getProductVersion(), 192);
                    final String jdoVal = (String) findLatestValue(this, "productVersion",
                                                                   jdoGetproductVersion_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception() is not thrown. It only puts a stack trace in the
                        // log, showing which caller hit the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString
                                ("Jdo.E.8", new Object[]
                                        {"com.seldelor.platform.model.topology.app.SoftwareImage", jdoVal, objVal}
                                ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.9", new Object[]
                                {"com.seldelor.platform.model.topology.app.SoftwareImage", "productVersion"}
                        ), new Exception());
                notSame = true;
            }
        }

        try {
            // Unlike sameJdo, an attribute the image does not have is skipped rather than counted
            // as a mismatch. An image with none of the three first-set attributes therefore
            // matches on the first set. Only a differing value, or a getter that throws, rejects
            // the set.
            if (!notSame && obj.hasProductName()) {
                final String objVal = purifyString(obj.getProductName(), 192);
                final String jdoVal = (String) findLatestValue(this, "productName",
                                                               jdoGetproductName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                            ("Jdo.E.8", new Object[]
                                    {"com.seldelor.platform.model.topology.app.SoftwareImage", jdoVal, objVal}
                            ), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "productName"}
                    ), new Exception());
            notSame = true;
        }

        try {
            if (!notSame && obj.hasLibrary()) {
                // A MissingKeyException from the library lookup is not caught here and leaves this
                // method. In getJdoKeys the same failure is only logged.
                final BaseJdo objVal = DefinitiveSoftwareLibraryJdo.findJdo(obj.getLibrary(), ctx, updateMap);
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "library", jdoGetlibrary_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                            ("Jdo.E.8", new Object[]
                                    {"com.seldelor.platform.model.topology.app.SoftwareImage", jdoVal, objVal}
                            ), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "library"}
                    ), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }
        // The first key set failed, so the flag is cleared before the managed system name is tried
        // on its own.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    final String objVal = purifyString(obj.getManagedSystemName(), 192);
                    final String jdoVal = (String) findLatestValue(this, "managedSystemName",
                                                                   jdoGetmanagedSystemName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString
                                ("Jdo.E.8", new Object[]
                                        {"com.seldelor.platform.model.topology.app.SoftwareImage", jdoVal, objVal}
                                ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.9", new Object[]
                                {"com.seldelor.platform.model.topology.app.SoftwareImage", "managedSystemName"}
                        ), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * This method is used to construct the keys of a JDO from the attribute
     * values of the given SoftwareImage.
     *
     * @param obj        The SoftwareImage whose JDO needs to be found.
     * @param ctx        the context for the action
     * @param updateMap  the JdoUpdateMap
     * @return           Map of key field values.
     */
    public static java.util.Map getJdoKeys(final com.seldelor.platform.model.topology.app.SoftwareImage obj,
                                           com.seldelor.topomgr.context.TopologyActionContext ctx,
                                           com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        // At most four keys are put. A key is left out when the image lacks the attribute, when
        // its getter throws AttributeNotSetException, or when the library lookup throws
        // MissingKeyException. Failures are logged and never rethrown, so the caller always gets a
        // map, possibly empty.
        Map keys = new HashMap(13);

        try {
            if (obj.hasProductVersion()) {
                keys.put("productVersion", purifyString(obj.getProductVersion(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "productVersion"}
                    ), new Exception());
        }

        try {
            if (obj.hasProductName()) {
                keys.put("productName", purifyString(obj.getProductName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "productName"}
                    ), new Exception());
        }

        try {
            if (obj.hasLibrary()) {
                // The library is stored as its resolved bean, not the model object, so sameJdo can
                // compare it with the library bean held by this Jdo.
                keys.put("library", DefinitiveSoftwareLibraryJdo.findJdo(obj.getLibrary(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "library"}
                    ), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasManagedSystemName()) {
                // Each attribute has its own try block, so one failing getter does not stop the
                // others from being collected.
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                    ("Jdo.E.9", new Object[]
                            {"com.seldelor.platform.model.topology.app.SoftwareImage", "managedSystemName"}
                    ), new Exception());
        }

        return keys;
    }

    /**
     * This method is used to compare bean instances.  It tests if the given bean is similar to
     * this bean.
     *
     * @param obj The bean being compared to this bean.
     * @return    true if the beans are similar
     */
    public boolean similarJdo(final SoftwareImageJdo obj) {
        // Unlike sameJdo, this compares the stored fields of both beans directly, without
        // findLatestValue or the update map.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            // A null on either side counts as not similar, even when both are null.
            if ((jdoGetproductVersion_(this) != null) &&
                    (jdoGetproductVersion_(obj) != null)) {
                if (!jdoGetproductVersion_(this).equals(jdoGetproductVersion_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if ((jdoGetproductName_(this) != null) &&
                    (jdoGetproductName_(obj) != null)) {
                if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if ((jdoGetlibrary_(this) != null) &&
                    (jdoGetlibrary_(obj) != null)) {
                // Libraries are compared recursively with their own similarJdo, not with equals.
                if (!jdoGetlibrary_(this).similarJdo(jdoGetlibrary_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        // The first key set failed, so the flag is cleared and only the managed system name
        // decides.
        notSimilar = false;

        if (!notSimilar) {
            // Both names must be non-null and equal for the beans to be similar through this key.
            if ((jdoGetmanagedSystemName_(this) != null) &&
                    (jdoGetmanagedSystemName_(obj) != null)) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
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
	 * Update the Jdo object from a generic language object
	 */
	public void updateJdoByObj(SoftwareImage obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
                               JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) 
		throws MissingKeyException
	{
		// Each source object is applied at most once per pass. A repeat visit returns at once and
		// queues nothing.
		if (processedObjs.contains(obj)) return;
		try {
			BaseJdo bj;
            String bidiFormat = null;

			/*
			 * Setup BiDi attributes of current obj
			 */ 
            if (this.hasBidiFormat()) {
                // The format comes from the first source that has one: this stored instance, then
                // the request context, then the fixed default below.
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
			
            // This is read from the request context, not from obj, and before obj's flag is
            // overwritten. Every string transformation below runs only when this request value is
            // not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            // The caller's object is changed here: its flag is forced to 3 and its format is
            // replaced by the one chosen above. The bidiFormat and bidiFlag blocks further down
            // copy these values, so a stored flag becomes 3 rather than the request's flag.
            obj.setBidiFlag(3);
            
			/*
			 * Process all attributes
			 */ 			
			
			try { if (obj.hasLibrary()) {
				// The referenced library is persisted even when this field keeps its current
				// value, because the null and overwrite check comes after. If the result is not of
				// the cast type, the exception is not an AttributeNotSetException. It reaches the
				// outer catch and skips every later field.
				bj = (DefinitiveSoftwareLibraryJdo) persistOther(obj.getLibrary(), guidMap, ctx, 
																 processedObjs, updateMap, stknGuidMap);
				if (this.jdoGetlibrary_(this) == null || overwrite) {
					// The queued update records the relation type StoredOn. File uses Realizes and
					// primary owner uses Owns.
					updateMap.add(this, new JdoObjectUpdate(this, "library", bj, false, StoredOn.class, false));
					if (updateNow) this.jdoSetlibrary_(this, (DefinitiveSoftwareLibraryJdo) bj);
				}
    		}} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				// Fill only when empty. An existing value is kept unless overwrite is true.
				if (obj.hasProductName() && (this.jdoGetproductName_(this) == null || overwrite)) {
                     // Every string field here goes through purifyString with a length of 192. The
                     // description uses purifyBlob, which takes no length.
                     String strVal =  purifyString(obj.getProductName(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofproductName");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     // The change is always queued in updateMap. updateNow decides only whether
                     // this instance also takes the value at once.
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "productName", strVal));
					if (updateNow) this.jdoSetproductName_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasProductVersion() && (this.jdoGetproductVersion_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getProductVersion(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofproductVersion");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "productVersion", strVal));
					if (updateNow) this.jdoSetproductVersion_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasManagedSystemName() && (this.jdoGetmanagedSystemName_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getManagedSystemName(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofmanagedSystemName");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow) this.jdoSetmanagedSystemName_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			// obj is marked processed only at this point. The library reference above is persisted
			// while obj is not yet marked, so a cycle back to obj from there passes the guard at
			// the top again. The file and primary owner references are persisted after the mark.
			processedObjs.add(obj);
			try {
				if (obj.hasStatus() && (this.jdoGetstatus_(this) == null || overwrite)) {
					// Primitive values are boxed so that null can still mean "not set" in the
					// check above.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "status", new Integer(obj.getStatus())));
					if (updateNow) this.jdoSetstatus_(this,  new Integer(obj.getStatus()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasType() && (this.jdoGettype_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getType(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf oftype");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
					if (updateNow) this.jdoSettype_(this,  strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try { if (obj.hasFile()) {
				bj = (DataFileJdo) persistOther(obj.getFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				if (this.jdoGetfile_(this) == null || overwrite) {
					// The last flag is true here and false for the library and primary owner
					// updates.
					updateMap.add(this, new JdoObjectUpdate(this, "file", bj, false, Realizes.class, true));
					if (updateNow) this.jdoSetfile_(this, (DataFileJdo) bj);
				}
    		}} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasContextIp() && (this.jdoGetcontextIp_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getContextIp(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofcontextIp");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow) this.jdoSetcontextIp_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				// Unlike the other fields, objectType is written whenever obj has one, whatever
				// this instance holds and whatever overwrite says. A missing value is ignored
				// without logging.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow) this.jdoSetobjectType_(this,  obj.getObjectType());
				} 
			} catch (AttributeNotSetException ex) {}
			try {
				// This writes the format set on obj above, after the same transformation the other
				// strings get.
				if (obj.hasBidiFormat() && (this.jdoGetbidiFormat_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getBidiFormat(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofbidiFormat");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow) this.jdoSetbidiFormat_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasCDMSource() && (this.jdoGetCDMSource_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getCDMSource(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofCDMSource");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow) this.jdoSetCDMSource_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLabel() && (this.jdoGetlabel_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getLabel(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf oflabel");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow) this.jdoSetlabel_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasBidiFlag() && (this.jdoGetbidiFlag_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow) this.jdoSetbidiFlag_(this,  new Integer(obj.getBidiFlag()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasDescription() && (this.jdoGetdescription_(this) == null || overwrite)) {
                     // The description goes through purifyBlob rather than the 192-length string
                     // path. It is still transformed when the flag allows.
                     String strVal =  purifyBlob(obj.getDescription());
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofdescription");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow) this.jdoSetdescription_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasAdminState() && (this.jdoGetadminState_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow) this.jdoSetadminState_(this,  new Integer(obj.getAdminState()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasSourceToken() && (this.jdoGetsourceToken_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getSourceToken(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofsourceToken");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow) this.jdoSetsourceToken_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLastLifecycleStateTime() && (this.jdoGetlastLifecycleStateTime_(this) == null || overwrite)) {
					// Times are stored as Long and the states as Integer, so each null check works
					// on the wrapper.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
					if (updateNow) this.jdoSetlastLifecycleStateTime_(this,  new Long(obj.getLastLifecycleStateTime()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLastAuditTime() && (this.jdoGetlastAuditTime_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
					if (updateNow) this.jdoSetlastAuditTime_(this,  new Long(obj.getLastAuditTime()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLifecycleState() && (this.jdoGetlifecycleState_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
					if (updateNow) this.jdoSetlifecycleState_(this,  new Integer(obj.getLifecycleState()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try { if (obj.hasPrimaryOwner()) {
				bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				if (this.jdoGetprimaryOwner_(this) == null || overwrite) {
					updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));
					if (updateNow) this.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) bj);
				}
    		}} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasAssetID() && (this.jdoGetassetID_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getAssetID(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofassetID");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
					if (updateNow) this.jdoSetassetID_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasAssetTag() && (this.jdoGetassetTag_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getAssetTag(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofassetTag");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
					if (updateNow) this.jdoSetassetTag_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasCICategory() && (this.jdoGetCICategory_(this) == null || overwrite)) {
                     String strVal =  purifyString(obj.getCICategory(),192);
                     if (obj.hasBidiFormat() && bidiFlag != 3) {
                         log_.debug("BiDi Transf ofCICategory");              
                         strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                     }		
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
					if (updateNow) this.jdoSetCICategory_(this, strVal);
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
			try {
				if (obj.hasLastAuditState() && (this.jdoGetlastAuditState_(this) == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
					if (updateNow) this.jdoSetlastAuditState_(this,  new Integer(obj.getLastAuditState()));
				} 
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
		} catch (Exception ex) {
            // Any exception that escapes the per-field catches stops the rest of the update.
            // Fields already applied stay as they are.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
            // Exceptions of other types are replaced by a new MissingKeyException that carries
            // only a message, not the original cause.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
	}

	/**
	 * No references are removed for this type.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {}
	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}

	/**
	 * Copy field values from this jdo instance into the jdo instance provided
	 * by the copyToJdo parameter
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of any other type is logged, and nothing is copied.
		if (!(copyToJdo instanceof SoftwareImageJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SoftwareImageJdo jdo = (SoftwareImageJdo) copyToJdo;
		try {
			// Copy persistent fields
			if (this.jdoGetlibrary_(this) != null) this.jdoSetlibrary_(jdo, (DefinitiveSoftwareLibraryJdo) updateMap.checkForMorphTarget(this.jdoGetlibrary_(this)));
			// A null field in this instance leaves the target's value in place, so the copy merges
			// into the target rather than replacing it.
			if (this.jdoGetproductName_(this) != null) this.jdoSetproductName_(jdo, this.jdoGetproductName_(this));
			if (this.jdoGetproductVersion_(this) != null) this.jdoSetproductVersion_(jdo, this.jdoGetproductVersion_(this));
			if (this.jdoGetmanagedSystemName_(this) != null) this.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
			if (this.jdoGetstatus_(this) != null) this.jdoSetstatus_(jdo, this.jdoGetstatus_(this));
			if (this.jdoGettype_(this) != null) this.jdoSettype_(jdo, this.jdoGettype_(this));
			if (this.jdoGetfile_(this) != null) this.jdoSetfile_(jdo, this.jdoGetfile_(this));
			if (this.jdoGetcontextIp_(this) != null) this.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
			// createdBy, guid, lastModifiedTime, displayName and lastModifiedBy are copied here,
			// although updateJdoByObj never sets them.
			if (this.jdoGetcreatedBy_(this) != null) this.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
			if (this.jdoGetobjectType_(this) != null) this.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
			if (this.jdoGetbidiFormat_(this) != null) this.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
			if (this.jdoGetCDMSource_(this) != null) this.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
			if (this.jdoGetlabel_(this) != null) this.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
			if (this.jdoGetbidiFlag_(this) != null) this.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
			if (this.jdoGetdescription_(this) != null) this.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
			if (this.jdoGetguid_(this) != null) this.jdoSetguid_(jdo, this.jdoGetguid_(this));
			if (this.jdoGetadminState_(this) != null) this.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
			if (this.jdoGetlastModifiedTime_(this) != null) this.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
			if (this.jdoGetsourceToken_(this) != null) this.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
			if (this.jdoGetdisplayName_(this) != null) this.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
			if (this.jdoGetlastModifiedBy_(this) != null) this.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
			if (this.jdoGetlastLifecycleStateTime_(this) != null) this.jdoSetlastLifecycleStateTime_(jdo, this.jdoGetlastLifecycleStateTime_(this));
			if (this.jdoGetlastAuditTime_(this) != null) this.jdoSetlastAuditTime_(jdo, this.jdoGetlastAuditTime_(this));
			if (this.jdoGetlifecycleState_(this) != null) this.jdoSetlifecycleState_(jdo, this.jdoGetlifecycleState_(this));
			if (this.jdoGetprimaryOwner_(this) != null) this.jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo) updateMap.checkForMorphTarget(this.jdoGetprimaryOwner_(this)));
			if (this.jdoGetassetID_(this) != null) this.jdoSetassetID_(jdo, this.jdoGetassetID_(this));
			if (this.jdoGetassetTag_(this) != null) this.jdoSetassetTag_(jdo, this.jdoGetassetTag_(this));
			if (this.jdoGetCICategory_(this) != null) this.jdoSetCICategory_(jdo, this.jdoGetCICategory_(this));
			if (this.jdoGetlastAuditState_(this) != null) this.jdoSetlastAuditState_(jdo, this.jdoGetlastAuditState_(this));
		} catch (Exception ex) {
			// A failure partway through leaves the fields copied before it on the target. No
			// exception reaches the caller.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, 
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        // Each top-level call starts with its own empty map, so visited pairs are never shared
        // between separate comparisons.
        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /** Compares this object with another, field by field; refMap records pairs already compared. */
    public ObjectCompareResults compareJdo(BaseJdo o, 
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // When the pair is already in refMap, a new empty result is returned rather than the
        // stored one. A pair reached again through a cycle therefore adds nothing to the caller's
        // result, and its differences are reported only at the first visit.
        if (refMap.get(this, o) != null) {
            // this pair has been compared before, so skip it
            return new ObjectCompareResults(this, o);
        }

        // The pair is put into refMap before the cast and before any nested comparison. If
        // library, file or primaryOwner lead back to this same pair, the check above then stops
        // the recursion. If the put came after the nested calls, a cycle of references would
        // recurse without end.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // add this comparison into the refMap
        refMap.put(this, o, results);

        SoftwareImageJdo obj;

        try {
            // A failed cast returns results with no nested entries. The pair stays in refMap, so a
            // later visit of the same pair within this comparison also yields an empty result. A
            // null argument casts without error and goes on to the field reads.
            obj = (SoftwareImageJdo)o;
        } catch (Exception e) {
            // incompatible comparison
            return results;
        }

        // Scalar fields all follow this pattern. If both are null, nothing is recorded. If only
        // one is null, an entry is recorded with null on that side. If both are set, equals
        // decides. For example, productName "A" against null gives an entry ("A", null), and "A"
        // against "A" gives none.
        if (jdoGetproductName_(this) != null ||
            jdoGetproductName_(obj) != null) {
            // The one-sided null cases are recorded without a debug line; only the both-set,
            // unequal case below writes one.
            if (jdoGetproductName_(this) == null) {
                results.addNestedResults("productName", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetproductName_(obj)));
            } else if (jdoGetproductName_(obj) == null) {
                results.addNestedResults("productName", 
                                         new PrimitiveCompareResults(jdoGetproductName_(this),
                                                                     null));
            } else {
                // Both values are non-null here, so calling equals on this side cannot dereference
                // null.
                if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = productName");
                    results.addNestedResults("productName", 
                                             new PrimitiveCompareResults(jdoGetproductName_(this),
                                                                         jdoGetproductName_(obj)));
                }
            }
        }
        // Reference fields follow a different pattern from the scalar ones. If exactly one side is
        // null, the whole object is recorded against null and a debug line is written. If both are
        // set, the referenced objects are compared recursively. If both are null, nothing is
        // recorded.
        if (jdoGetlibrary_(this) == null &&
            jdoGetlibrary_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = library");
            results.addNestedResults("library",
                                     new ObjectCompareResults(null, jdoGetlibrary_(obj)));
        } else if (jdoGetlibrary_(this) != null &&
                    jdoGetlibrary_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = library");
            results.addNestedResults("library",
                                     new ObjectCompareResults(jdoGetlibrary_(this), null));
        } else if (jdoGetlibrary_(this) != null ||
                    jdoGetlibrary_(obj) != null) {
            // includeDynamic and includeDeep are passed on only through these nested calls; the
            // scalar comparisons in this method never read them. The same refMap is passed down so
            // that visited pairs are shared across the whole object graph.
            ObjectCompareResults r = jdoGetlibrary_(this).compareJdo(jdoGetlibrary_(obj),
                                                                  includeDynamic,
                                                                  includeDeep,
                                                                  refMap);
            // An empty nested result means no difference was found. It also comes back empty for a
            // pair already in refMap or an object of an incompatible type. In all of these cases
            // no entry is added for library.
            if (!r.isEmpty()) {
                results.addNestedResults("library", r);
            }
        }
        // Same scalar pattern as productName: both null records nothing, one null records that
        // side as null, and both set uses equals.
        if (jdoGetstatus_(this) != null ||
            jdoGetstatus_(obj) != null) {
            if (jdoGetstatus_(this) == null) {
                results.addNestedResults("status", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetstatus_(obj)));
            } else if (jdoGetstatus_(obj) == null) {
                results.addNestedResults("status", 
                                         new PrimitiveCompareResults(jdoGetstatus_(this),
                                                                     null));
            } else {
                if (!jdoGetstatus_(this).equals(jdoGetstatus_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = status");
                    results.addNestedResults("status", 
                                             new PrimitiveCompareResults(jdoGetstatus_(this),
                                                                         jdoGetstatus_(obj)));
                }
            }
        }
        if (jdoGetproductVersion_(this) != null ||
            jdoGetproductVersion_(obj) != null) {
            if (jdoGetproductVersion_(this) == null) {
                results.addNestedResults("productVersion", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetproductVersion_(obj)));
            } else if (jdoGetproductVersion_(obj) == null) {
                results.addNestedResults("productVersion", 
                                         new PrimitiveCompareResults(jdoGetproductVersion_(this),
                                                                     null));
            } else {
                if (!jdoGetproductVersion_(this).equals(jdoGetproductVersion_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = productVersion");
                    results.addNestedResults("productVersion", 
                                             new PrimitiveCompareResults(jdoGetproductVersion_(this),
                                                                         jdoGetproductVersion_(obj)));
                }
            }
        }
        if (jdoGettype_(this) != null ||
            jdoGettype_(obj) != null) {
            if (jdoGettype_(this) == null) {
                results.addNestedResults("type", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGettype_(obj)));
            } else if (jdoGettype_(obj) == null) {
                results.addNestedResults("type", 
                                         new PrimitiveCompareResults(jdoGettype_(this),
                                                                     null));
            } else {
                if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = type");
                    results.addNestedResults("type", 
                                             new PrimitiveCompareResults(jdoGettype_(this),
                                                                         jdoGettype_(obj)));
                }
            }
        }
        // The file reference uses the reference-field pattern: one-sided nulls are recorded whole,
        // and both-set values are compared recursively.
        if (jdoGetfile_(this) == null &&
            jdoGetfile_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = file");
            results.addNestedResults("file",
                                     new ObjectCompareResults(null, jdoGetfile_(obj)));
        } else if (jdoGetfile_(this) != null &&
                    jdoGetfile_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = file");
            results.addNestedResults("file",
                                     new ObjectCompareResults(jdoGetfile_(this), null));
        } else if (jdoGetfile_(this) != null ||
                    jdoGetfile_(obj) != null) {
            // Same recursive comparison as for library; file's nested result is added only when it
            // is non-empty.
            ObjectCompareResults r = jdoGetfile_(this).compareJdo(jdoGetfile_(obj),
                                                                  includeDynamic,
                                                                  includeDeep,
                                                                  refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("file", r);
            }
        }
        // Scalar pattern; the entry is keyed "managedSystemName", matching the accessor name.
        if (jdoGetmanagedSystemName_(this) != null ||
            jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", 
                                         new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                                                                     null));
            } else {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", 
                                             new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                                                                         jdoGetmanagedSystemName_(obj)));
                }
            }
        }
        if (jdoGetcreatedBy_(this) != null ||
            jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", 
                                         new PrimitiveCompareResults(jdoGetcreatedBy_(this),
                                                                     null));
            } else {
                if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = createdBy");
                    results.addNestedResults("createdBy", 
                                             new PrimitiveCompareResults(jdoGetcreatedBy_(this),
                                                                         jdoGetcreatedBy_(obj)));
                }
            }
        }
        // Scalar pattern; bidiFormat and bidiFlag are compared independently of each other.
        if (jdoGetbidiFormat_(this) != null ||
            jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", 
                                         new PrimitiveCompareResults(jdoGetbidiFormat_(this),
                                                                     null));
            } else {
                if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", 
                                             new PrimitiveCompareResults(jdoGetbidiFormat_(this),
                                                                         jdoGetbidiFormat_(obj)));
                }
            }
        }
        if (jdoGetlabel_(this) != null ||
            jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", 
                                         new PrimitiveCompareResults(jdoGetlabel_(this),
                                                                     null));
            } else {
                if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = label");
                    results.addNestedResults("label", 
                                             new PrimitiveCompareResults(jdoGetlabel_(this),
                                                                         jdoGetlabel_(obj)));
                }
            }
        }
        if (jdoGetbidiFlag_(this) != null ||
            jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", 
                                         new PrimitiveCompareResults(jdoGetbidiFlag_(this),
                                                                     null));
            } else {
                if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", 
                                             new PrimitiveCompareResults(jdoGetbidiFlag_(this),
                                                                         jdoGetbidiFlag_(obj)));
                }
            }
        }
        if (jdoGetdescription_(this) != null ||
            jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", 
                                         new PrimitiveCompareResults(jdoGetdescription_(this),
                                                                     null));
            } else {
                if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = description");
                    results.addNestedResults("description", 
                                             new PrimitiveCompareResults(jdoGetdescription_(this),
                                                                         jdoGetdescription_(obj)));
                }
            }
        }
        // guid is compared like any other scalar. A differing guid adds one more entry and does
        // not stop the remaining fields from being compared.
        if (jdoGetguid_(this) != null ||
            jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", 
                                         new PrimitiveCompareResults(jdoGetguid_(this),
                                                                     null));
            } else {
                if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = guid");
                    results.addNestedResults("guid", 
                                             new PrimitiveCompareResults(jdoGetguid_(this),
                                                                         jdoGetguid_(obj)));
                }
            }
        }
        if (jdoGetadminState_(this) != null ||
            jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", 
                                         new PrimitiveCompareResults(jdoGetadminState_(this),
                                                                     null));
            } else {
                if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = adminState");
                    results.addNestedResults("adminState", 
                                             new PrimitiveCompareResults(jdoGetadminState_(this),
                                                                         jdoGetadminState_(obj)));
                }
            }
        }
        // Timestamps are compared with equals like the other scalars, so a change only in
        // lastModifiedTime still makes the result non-empty.
        if (jdoGetlastModifiedTime_(this) != null ||
            jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", 
                                         new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                                                                     null));
            } else {
                if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", 
                                             new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                                                                         jdoGetlastModifiedTime_(obj)));
                }
            }
        }
        if (jdoGetsourceToken_(this) != null ||
            jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", 
                                         new PrimitiveCompareResults(jdoGetsourceToken_(this),
                                                                     null));
            } else {
                if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken", 
                                             new PrimitiveCompareResults(jdoGetsourceToken_(this),
                                                                         jdoGetsourceToken_(obj)));
                }
            }
        }
        if (jdoGetlastModifiedBy_(this) != null ||
            jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", 
                                         new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                                                                     null));
            } else {
                if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", 
                                             new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                                                                         jdoGetlastModifiedBy_(obj)));
                }
            }
        }
        // Compared by equals alone. Values that differ at all produce an entry, with no tolerance
        // applied.
        if (jdoGetlastLifecycleStateTime_(this) != null ||
            jdoGetlastLifecycleStateTime_(obj) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastLifecycleStateTime_(obj)));
            } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
                results.addNestedResults("lastLifecycleStateTime", 
                                         new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),
                                                                     null));
            } else {
                if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastLifecycleStateTime");
                    results.addNestedResults("lastLifecycleStateTime", 
                                             new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),
                                                                         jdoGetlastLifecycleStateTime_(obj)));
                }
            }
        }
        if (jdoGetlastAuditTime_(this) != null ||
            jdoGetlastAuditTime_(obj) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastAuditTime_(obj)));
            } else if (jdoGetlastAuditTime_(obj) == null) {
                results.addNestedResults("lastAuditTime", 
                                         new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                                                                     null));
            } else {
                if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastAuditTime");
                    results.addNestedResults("lastAuditTime", 
                                             new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                                                                         jdoGetlastAuditTime_(obj)));
                }
            }
        }
        // Scalar pattern; lifecycleState is compared separately from lastLifecycleStateTime, so
        // either one alone can produce an entry.
        if (jdoGetlifecycleState_(this) != null ||
            jdoGetlifecycleState_(obj) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlifecycleState_(obj)));
            } else if (jdoGetlifecycleState_(obj) == null) {
                results.addNestedResults("lifecycleState", 
                                         new PrimitiveCompareResults(jdoGetlifecycleState_(this),
                                                                     null));
            } else {
                if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lifecycleState");
                    results.addNestedResults("lifecycleState", 
                                             new PrimitiveCompareResults(jdoGetlifecycleState_(this),
                                                                         jdoGetlifecycleState_(obj)));
                }
            }
        }
        // The primaryOwner reference uses the reference-field pattern.
        if (jdoGetprimaryOwner_(this) == null &&
            jdoGetprimaryOwner_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner",
                                     new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        } else if (jdoGetprimaryOwner_(this) != null &&
                    jdoGetprimaryOwner_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner",
                                     new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (jdoGetprimaryOwner_(this) != null ||
                    jdoGetprimaryOwner_(obj) != null) {
            // Same recursive comparison as for library. primaryOwner may lead back to objects
            // already in refMap, and those pairs come back empty.
            ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj),
                                                                  includeDynamic,
                                                                  includeDeep,
                                                                  refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("primaryOwner", r);
            }
        }
        if (jdoGetassetID_(this) != null ||
            jdoGetassetID_(obj) != null) {
            if (jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetassetID_(obj)));
            } else if (jdoGetassetID_(obj) == null) {
                results.addNestedResults("assetID", 
                                         new PrimitiveCompareResults(jdoGetassetID_(this),
                                                                     null));
            } else {
                if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = assetID");
                    results.addNestedResults("assetID", 
                                             new PrimitiveCompareResults(jdoGetassetID_(this),
                                                                         jdoGetassetID_(obj)));
                }
            }
        }
        if (jdoGetassetTag_(this) != null ||
            jdoGetassetTag_(obj) != null) {
            if (jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetassetTag_(obj)));
            } else if (jdoGetassetTag_(obj) == null) {
                results.addNestedResults("assetTag", 
                                         new PrimitiveCompareResults(jdoGetassetTag_(this),
                                                                     null));
            } else {
                if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = assetTag");
                    results.addNestedResults("assetTag", 
                                             new PrimitiveCompareResults(jdoGetassetTag_(this),
                                                                         jdoGetassetTag_(obj)));
                }
            }
        }
        // Scalar pattern; the key "CICategory" keeps the capitalisation of its accessor.
        if (jdoGetCICategory_(this) != null ||
            jdoGetCICategory_(obj) != null) {
            if (jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetCICategory_(obj)));
            } else if (jdoGetCICategory_(obj) == null) {
                results.addNestedResults("CICategory", 
                                         new PrimitiveCompareResults(jdoGetCICategory_(this),
                                                                     null));
            } else {
                if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = CICategory");
                    results.addNestedResults("CICategory", 
                                             new PrimitiveCompareResults(jdoGetCICategory_(this),
                                                                         jdoGetCICategory_(obj)));
                }
            }
        }
        // This is the last field checked; nothing after it adds entries before the result is
        // returned.
        if (jdoGetlastAuditState_(this) != null ||
            jdoGetlastAuditState_(obj) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastAuditState_(obj)));
            } else if (jdoGetlastAuditState_(obj) == null) {
                results.addNestedResults("lastAuditState", 
                                         new PrimitiveCompareResults(jdoGetlastAuditState_(this),
                                                                     null));
            } else {
                if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastAuditState");
                    results.addNestedResults("lastAuditState", 
                                             new PrimitiveCompareResults(jdoGetlastAuditState_(this),
                                                                         jdoGetlastAuditState_(obj)));
                }
            }
        }

        // The result is empty only when every field matched, the pair was incompatible, or the
        // pair was already in refMap. Callers use isEmpty to tell, as the nested checks above do.
        return results;
    }

    /**
     * No references are cleared on delete; library, file and primaryOwner are left as they are.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tctx) {
        // nothing to do here
    }

    /**
     * removedGuidSet is not read, and nothing in this body throws AttributeNotSetException.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tctx,
            Set removedGuidSet) throws AttributeNotSetException {
       // nothing to do here
    }

    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring consists only of undelete(); referenced objects are not restored from here.
        undelete();
    }

	/**
	 * True when some stored instance has this object's guid and a non-zero version_. The guid is
	 * read through its static accessor, so an unloaded guid is fetched before the query runs.
	 */
	public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext context) {
		String filter = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		java.util.List vals = new java.util.Vector();
		vals.add( jdoGetguid_(this) );
		return runQuerySingle(filter, params, vals, com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class, context.getPersistenceManager(), true) != null;
	}
	/**
	 * Flag 1 makes accessors consult the state manager. The key is copied after the manager is
	 * set. Throws ClassCastException unless obid is a SoftwareImageJdoKey.
	 */
	public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager, Object obid) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo result = new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(obid);
		return result;
	}

	/**
	 * Same as the other overload, but pk_ stays null until the state manager fills the key.
	 */
	public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo result = new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Must equal the number of persistent fields declared above and the 35 switch cases (0 to 34).
	 * A mismatch makes valid indexes fall into the default branch and throw.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 35;
	}

	/**
	 * Replaces one field with the value the state manager supplies. Cases follow the field names
	 * in sorted order, uppercase first (CDMSource_, CICategory_, adminState_, ...). Adding or
	 * renaming a field shifts every later case. The change must then be matched in
	 * jdoProvideField, jdoCopyField, the key index 25 and jdoGetManagedFieldCount.
	 */
	public void jdoReplaceField(int index) {
		// The state manager passes absolute indexes, with inherited fields first. With 10
		// inherited fields, index 35 is relative 25 (pk_). Anything below the inherited count is
		// rejected here, not passed to a superclass.
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0)
			throw new IllegalArgumentException();
		switch (relativeIndex) {
			case 0:
				this.CDMSource_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.CICategory_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.assetID_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.assetTag_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 6:
				this.bidiFormat_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.cmdbSource_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.contextIp_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 9:
				this.createdBy_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 10:
				// Primitive fields (deleted_, priority_, runId_, version_) use typed calls and
				// cannot hold null. Integer and Long wrappers go through the object-field calls
				// and may be null.
				this.deleted_ = jdoStateManager.replacingBooleanField(this, index);
				return;
			case 11:
				this.description_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 12:
				this.displayName_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 13:
				this.file_ = (com.seldelor.topomgr.jdo.topology.sys.DataFileJdo) jdoStateManager.replacingObjectField(this, index);
				return;
			case 14:
				this.guid_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 15:
				this.label_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 16:
				this.lastAuditState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 17:
				this.lastAuditTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
				return;
			case 18:
				this.lastLifecycleStateTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
				return;
			case 19:
				this.lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 20:
				this.lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
				return;
			case 21:
				this.library_ = (com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo) jdoStateManager.replacingObjectField(this, index);
				return;
			case 22:
				this.lifecycleState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 23:
				this.managedSystemName_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 24:
				this.objectType_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 25:
				this.pk_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 26:
				this.primaryOwner_ = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, index);
				return;
			case 27:
				this.priority_ = jdoStateManager.replacingIntField(this, index);
				return;
			case 28:
				this.productName_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 29:
				this.productVersion_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 30:
				this.runId_ = jdoStateManager.replacingLongField(this, index);
				return;
			case 31:
				this.sourceToken_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 32:
				this.status_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 33:
				this.type_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 34:
				this.version_ = jdoStateManager.replacingLongField(this, index);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; ++i)
			jdoReplaceField(fields[i]);
	}

	/**
	 * Hands the current value to the state manager without loading it first. A field that was
	 * never loaded is given as its Java default or null.
	 */
	public void jdoProvideField(int index) {
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0)
			throw new IllegalArgumentException();
		switch (relativeIndex) {
			case 0:
				jdoStateManager.providedStringField(this, index, this.CDMSource_);
				return;
			case 1:
				jdoStateManager.providedStringField(this, index, this.CICategory_);
				return;
			case 2:
				jdoStateManager.providedObjectField(this, index, this.adminState_);
				return;
			case 3:
				jdoStateManager.providedStringField(this, index, this.assetID_);
				return;
			case 4:
				jdoStateManager.providedStringField(this, index, this.assetTag_);
				return;
			case 5:
				jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
				return;
			case 6:
				jdoStateManager.providedStringField(this, index, this.bidiFormat_);
				return;
			case 7:
				jdoStateManager.providedStringField(this, index, this.cmdbSource_);
				return;
			case 8:
				jdoStateManager.providedStringField(this, index, this.contextIp_);
				return;
			case 9:
				jdoStateManager.providedStringField(this, index, this.createdBy_);
				return;
			case 10:
				jdoStateManager.providedBooleanField(this, index, this.deleted_);
				return;
			case 11:
				jdoStateManager.providedStringField(this, index, this.description_);
				return;
			case 12:
				jdoStateManager.providedStringField(this, index, this.displayName_);
				return;
			case 13:
				jdoStateManager.providedObjectField(this, index, this.file_);
				return;
			case 14:
				jdoStateManager.providedStringField(this, index, this.guid_);
				return;
			case 15:
				jdoStateManager.providedStringField(this, index, this.label_);
				return;
			case 16:
				jdoStateManager.providedObjectField(this, index, this.lastAuditState_);
				return;
			case 17:
				jdoStateManager.providedObjectField(this, index, this.lastAuditTime_);
				return;
			case 18:
				jdoStateManager.providedObjectField(this, index, this.lastLifecycleStateTime_);
				return;
			case 19:
				jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
				return;
			case 20:
				jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
				return;
			case 21:
				jdoStateManager.providedObjectField(this, index, this.library_);
				return;
			case 22:
				jdoStateManager.providedObjectField(this, index, this.lifecycleState_);
				return;
			case 23:
				jdoStateManager.providedStringField(this, index, this.managedSystemName_);
				return;
			case 24:
				jdoStateManager.providedStringField(this, index, this.objectType_);
				return;
			case 25:
				jdoStateManager.providedStringField(this, index, this.pk_);
				return;
			case 26:
				jdoStateManager.providedObjectField(this, index, this.primaryOwner_);
				return;
			case 27:
				jdoStateManager.providedIntField(this, index, this.priority_);
				return;
			case 28:
				jdoStateManager.providedStringField(this, index, this.productName_);
				return;
			case 29:
				jdoStateManager.providedStringField(this, index, this.productVersion_);
				return;
			case 30:
				jdoStateManager.providedLongField(this, index, this.runId_);
				return;
			case 31:
				jdoStateManager.providedStringField(this, index, this.sourceToken_);
				return;
			case 32:
				jdoStateManager.providedObjectField(this, index, this.status_);
				return;
			case 33:
				jdoStateManager.providedStringField(this, index, this.type_);
				return;
			case 34:
				jdoStateManager.providedLongField(this, index, this.version_);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; ++i)
			jdoProvideField(fields[i]);
	}

	/**
	 * Copies references, not deep copies. library_, file_ and primaryOwner_ end up shared with the
	 * original.
	 */
	protected void jdoCopyField (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo original, int index) {
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0)
			throw new IllegalArgumentException();
		switch (relativeIndex) {
			case 0:
				this.CDMSource_ = original.CDMSource_;
				return;
			case 1:
				this.CICategory_ = original.CICategory_;
				return;
			case 2:
				this.adminState_ = original.adminState_;
				return;
			case 3:
				this.assetID_ = original.assetID_;
				return;
			case 4:
				this.assetTag_ = original.assetTag_;
				return;
			case 5:
				this.bidiFlag_ = original.bidiFlag_;
				return;
			case 6:
				this.bidiFormat_ = original.bidiFormat_;
				return;
			case 7:
				this.cmdbSource_ = original.cmdbSource_;
				return;
			case 8:
				this.contextIp_ = original.contextIp_;
				return;
			case 9:
				this.createdBy_ = original.createdBy_;
				return;
			case 10:
				this.deleted_ = original.deleted_;
				return;
			case 11:
				this.description_ = original.description_;
				return;
			case 12:
				this.displayName_ = original.displayName_;
				return;
			case 13:
				this.file_ = original.file_;
				return;
			case 14:
				this.guid_ = original.guid_;
				return;
			case 15:
				this.label_ = original.label_;
				return;
			case 16:
				this.lastAuditState_ = original.lastAuditState_;
				return;
			case 17:
				this.lastAuditTime_ = original.lastAuditTime_;
				return;
			case 18:
				this.lastLifecycleStateTime_ = original.lastLifecycleStateTime_;
				return;
			case 19:
				this.lastModifiedBy_ = original.lastModifiedBy_;
				return;
			case 20:
				this.lastModifiedTime_ = original.lastModifiedTime_;
				return;
			case 21:
				this.library_ = original.library_;
				return;
			case 22:
				this.lifecycleState_ = original.lifecycleState_;
				return;
			case 23:
				this.managedSystemName_ = original.managedSystemName_;
				return;
			case 24:
				this.objectType_ = original.objectType_;
				return;
			case 25:
				this.pk_ = original.pk_;
				return;
			case 26:
				this.primaryOwner_ = original.primaryOwner_;
				return;
			case 27:
				this.priority_ = original.priority_;
				return;
			case 28:
				this.productName_ = original.productName_;
				return;
			case 29:
				this.productVersion_ = original.productVersion_;
				return;
			case 30:
				this.runId_ = original.runId_;
				return;
			case 31:
				this.sourceToken_ = original.sourceToken_;
				return;
			case 32:
				this.status_ = original.status_;
				return;
			case 33:
				this.type_ = original.type_;
				return;
			case 34:
				this.version_ = original.version_;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Throws ClassCastException if other is not a SoftwareImageJdo. The mismatch is checked first,
	 * so two instances that both lack a state manager pass it and fail the null check instead.
	 */
	public void jdoCopyFields(Object other, int[] fields) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo original = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo) other;
		if (original.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		// Stops at the first bad index with earlier fields already copied; there is no rollback.
		// The same holds in jdoReplaceFields and jdoProvideFields.
		for (int i = 0; i < fields.length; ++i)
			jdoCopyField(original, fields[i]);
	}

	/**
	 * Returns null rather than throwing when the instance is transient. The status checks below
	 * return false in the same case.
	 */
	public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

    /**
     * Does nothing when no state manager is attached, so serializing a transient instance needs no
     * setup.
     */
    public void jdoPreSerialize() {
		if (this.jdoStateManager == null)
			return;
		else
			jdoStateManager.preSerialize(this);
    }

	/**
	 * Ignored without a state manager, so a transient instance cannot be marked dirty.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (this.jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Only a state manager can change the flags. Without one they keep whatever value they have,
	 * and 1 from jdoNewInstance.
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null)
			return;
		else
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot both install a manager on the same instance.
	 */
	public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager stateManager) 
			throws SecurityException {
		// A current state manager decides what replaces it and may refuse. Only the first
		// assignment, from null, is checked against the security manager's SET_STATE_MANAGER
		// permission.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
		} else {
	    	SecurityManager security = System.getSecurityManager();
	    	if (security != null) {
	    		security.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = stateManager;
		}
	}

	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, Object objectId) {
		// pk_ is the only key field, and 25 is its relative index in the switch order. This must
		// change if fields are inserted before pk_ alphabetically.
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey oid = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey) objectId;
		oid.pk_ = fm.fetchStringField(25 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object objectId) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey oid = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey) objectId;
		oid.pk_ = this.pk_;
	}

	/**
	 * The reverse of the copy above: the key's pk_ is handed to the consumer under pk_'s absolute
	 * index.
	 */
	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, Object objectId) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey oid = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey) objectId;
		fm.storeStringField(25 + jdoInheritedFieldCount, oid.pk_);
	}

	/** Throws a ClassCastException if the object id is not a SoftwareImageJdoKey. */
	public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey oid = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey)objectId;
		this.pk_ = oid.pk_;
	}

	/**
	 * The string becomes the key directly; no check that it matches this instance's pk_.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey();
	}

	public static final String jdoGetCDMSource_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		// A flag of zero or below lets reads use the field directly. jdoNewInstance sets 1, so a
		// managed instance checks with its state manager until the flags are replaced.
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		// An instance with no state manager is transient, so the plain field is the only copy.
		if (sm == null) {
			return objPC.CDMSource_;
		}
		// A field that is already loaded is returned without another call. Otherwise the state
		// manager may load it and returns the value, with the current one passed along.
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
			return objPC.CDMSource_;
		return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, String val) {
		// Writes bypass the state manager only when the flag is exactly 0. A negative flag still
		// allows direct reads but sends writes through the state manager.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		// Both the old and the new value are handed over, so the state manager can record the
		// change; the field is not assigned here.
		sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
	}

	public static final String jdoGetCICategory_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CICategory_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CICategory_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
			return objPC.CICategory_;
		return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_, val);
	}

	public static final java.lang.Integer jdoGetadminState_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.adminState_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.adminState_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2))
			return objPC.adminState_;
		return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
	}

	public static final void jdoSetadminState_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
	}

	public static final String jdoGetassetID_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.assetID_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.assetID_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3))
			return objPC.assetID_;
		return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_);
	}

	public static final void jdoSetassetID_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.assetID_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.assetID_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_, val);
	}

	public static final String jdoGetassetTag_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.assetTag_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.assetTag_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4))
			return objPC.assetTag_;
		return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_);
	}

	public static final void jdoSetassetTag_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.assetTag_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.assetTag_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_, val);
	}

	public static final java.lang.Integer jdoGetbidiFlag_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.bidiFlag_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.bidiFlag_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5))
			return objPC.bidiFlag_;
		return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
	}

    /**
     * Mutator fuer "bidiFlag".
     * @param bidiFlag_ Neuer "Integer"-Wert fuer "bidiFlag"
     */
public static final void jdoSetbidiFlag_(SoftwareImageJdo _jdo, java.lang.Integer bidiFlag_) {
// Only a zero flag skips the state manager on writes. A negative flag, which still allows direct
// reads, does not.
if (_jdo.jdoFlags == 0) {
  _jdo.bidiFlag_ = bidiFlag_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
// Without a state manager the instance is unmanaged, so the value is stored directly and no change
// is recorded.
if (_stateManager == null) {
  _jdo.bidiFlag_ = bidiFlag_;
  return;
}
// The old and new values are both handed to the state manager. This method does not assign the
// field itself, so on this path the field changes only if the manager writes it.
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 5, 
  _jdo.bidiFlag_, 
  bidiFlag_);
}
    /**
     * Accessor fuer "bidiFormat".
     * @return "bidiFormat"-Attributwert
     */
public static final java.lang.String jdoGetbidiFormat_(SoftwareImageJdo _jdo) {
// A flag of zero or below allows a direct read, and the state manager is consulted only for
// positive flags. A null _jdo throws NullPointerException on this first field access.
if (_jdo.jdoFlags <= 0) {
  return _jdo.bidiFormat_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.bidiFormat_;
}
// The absolute index must match the one the setter uses for the same field, offset 6 here. A
// mismatch would read or mark a different field.
int _memberIndex = jdoInheritedFieldCount + 6;
// A field reported as loaded already holds its persistent value, so it is returned without a
// further manager call.
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.bidiFormat_;
}
// The manager supplies the value to return, and the current field content goes along as the
// default. The getter returns the manager's result, not the field.
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.bidiFormat_);
}
    /**
     * Mutator fuer "bidiFormat".
     * @param bidiFormat_ Neuer "String"-Wert fuer "bidiFormat"
     */
public static final void jdoSetbidiFormat_(SoftwareImageJdo _jdo, java.lang.String bidiFormat_) {
if (_jdo.jdoFlags == 0) {
  _jdo.bidiFormat_ = bidiFormat_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.bidiFormat_ = bidiFormat_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 6, 
  _jdo.bidiFormat_, 
  bidiFormat_);
}
    /**
     * Accessor fuer "cmdbSource".
     * @return "cmdbSource"-Attributwert
     */
public static final java.lang.String jdoGetcmdbSource_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.cmdbSource_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.cmdbSource_;
}
int _memberIndex = jdoInheritedFieldCount + 7;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.cmdbSource_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.cmdbSource_);
}
    /**
     * Mutator fuer "cmdbSource".
     * @param cmdbSource_ Neuer "String"-Wert fuer "cmdbSource"
     */
public static final void jdoSetcmdbSource_(SoftwareImageJdo _jdo, java.lang.String cmdbSource_) {
if (_jdo.jdoFlags == 0) {
  _jdo.cmdbSource_ = cmdbSource_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.cmdbSource_ = cmdbSource_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 7, 
  _jdo.cmdbSource_, 
  cmdbSource_);
}
    /**
     * Accessor fuer "contextIp".
     * @return "contextIp"-Attributwert
     */
public static final java.lang.String jdoGetcontextIp_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.contextIp_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.contextIp_;
}
int _memberIndex = jdoInheritedFieldCount + 8;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.contextIp_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.contextIp_);
}
    /**
     * Mutator fuer "contextIp".
     * @param contextIp_ Neuer "String"-Wert fuer "contextIp"
     */
public static final void jdoSetcontextIp_(SoftwareImageJdo _jdo, java.lang.String contextIp_) {
if (_jdo.jdoFlags == 0) {
  _jdo.contextIp_ = contextIp_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.contextIp_ = contextIp_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 8, 
  _jdo.contextIp_, 
  contextIp_);
}
    /**
     * Accessor fuer "createdBy".
     * @return "createdBy"-Attributwert
     */
public static final java.lang.String jdoGetcreatedBy_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.createdBy_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.createdBy_;
}
int _memberIndex = jdoInheritedFieldCount + 9;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.createdBy_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.createdBy_);
}
    /**
     * Mutator fuer "createdBy".
     * @param createdBy_ Neuer "String"-Wert fuer "createdBy"
     */
public static final void jdoSetcreatedBy_(SoftwareImageJdo _jdo, java.lang.String createdBy_) {
if (_jdo.jdoFlags == 0) {
  _jdo.createdBy_ = createdBy_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.createdBy_ = createdBy_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 9, 
  _jdo.createdBy_, 
  createdBy_);
}
    /**
     * Accessor fuer "deleted".
     * @return "deleted"-Attributwert
     */
public static final boolean jdoGetdeleted_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.deleted_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.deleted_;
}
int _memberIndex = jdoInheritedFieldCount + 10;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.deleted_;
}
// A primitive boolean uses the typed boolean calls, so the result can never be null.
return (boolean)_stateManager.getBooleanField(
  _jdo, _memberIndex, _jdo.deleted_);
}
    /**
     * Mutator fuer "deleted".
     * @param deleted_ Neuer "boolean"-Wert fuer "deleted"
     */
public static final void jdoSetdeleted_(SoftwareImageJdo _jdo, boolean deleted_) {
if (_jdo.jdoFlags == 0) {
  _jdo.deleted_ = deleted_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.deleted_ = deleted_;
  return;
}
_stateManager.setBooleanField(_jdo, 
  jdoInheritedFieldCount + 10, 
  _jdo.deleted_, 
  deleted_);
}
    /**
     * Accessor fuer "description".
     * @return "description"-Attributwert
     */
public static final java.lang.String jdoGetdescription_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.description_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.description_;
}
int _memberIndex = jdoInheritedFieldCount + 11;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.description_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.description_);
}
    /**
     * Mutator fuer "description".
     * @param description_ Neuer "String"-Wert fuer "description"
     */
public static final void jdoSetdescription_(SoftwareImageJdo _jdo, java.lang.String description_) {
if (_jdo.jdoFlags == 0) {
  _jdo.description_ = description_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.description_ = description_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 11, 
  _jdo.description_, 
  description_);
}
    /**
     * Accessor fuer "displayName".
     * @return "displayName"-Attributwert
     */
public static final java.lang.String jdoGetdisplayName_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.displayName_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.displayName_;
}
int _memberIndex = jdoInheritedFieldCount + 12;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.displayName_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.displayName_);
}
    /**
     * Mutator fuer "displayName".
     * @param displayName_ Neuer "String"-Wert fuer "displayName"
     */
public static final void jdoSetdisplayName_(SoftwareImageJdo _jdo, java.lang.String displayName_) {
if (_jdo.jdoFlags == 0) {
  _jdo.displayName_ = displayName_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.displayName_ = displayName_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 12, 
  _jdo.displayName_, 
  displayName_);
}
    /**
     * Accessor fuer "file".
     * @return "file"-Attributwert
     */
public static final com.seldelor.topomgr.jdo.topology.sys.DataFileJdo jdoGetfile_(SoftwareImageJdo _jdo) {
// There is no jdoFlags shortcut here. With a manager attached, every read asks isLoaded first,
// even when the flags would let the simple fields be read directly.
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.file_;
}
int _memberIndex = jdoInheritedFieldCount + 13;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.file_;
}
return (com.seldelor.topomgr.jdo.topology.sys.DataFileJdo)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.file_);
}
    /**
     * Mutator fuer "file".
     * @param file_ Neuer "DataFileJdo"-Wert fuer "file"
     */
public static final void jdoSetfile_(SoftwareImageJdo _jdo, com.seldelor.topomgr.jdo.topology.sys.DataFileJdo file_) {
// Setting a reference on an attached instance always goes through the state manager, whatever
// jdoFlags holds.
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.file_ = file_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 13, 
  _jdo.file_, 
  file_);
}
    /**
     * Accessor fuer "guid".
     * @return "guid"-Attributwert
     */
public static final java.lang.String jdoGetguid_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.guid_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.guid_;
}
int _memberIndex = jdoInheritedFieldCount + 14;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.guid_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.guid_);
}
    /**
     * Mutator fuer "guid".
     * @param guid_ Neuer "String"-Wert fuer "guid"
     */
public static final void jdoSetguid_(SoftwareImageJdo _jdo, java.lang.String guid_) {
if (_jdo.jdoFlags == 0) {
  _jdo.guid_ = guid_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.guid_ = guid_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 14, 
  _jdo.guid_, 
  guid_);
}
    /**
     * Accessor fuer "label".
     * @return "label"-Attributwert
     */
public static final java.lang.String jdoGetlabel_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.label_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.label_;
}
int _memberIndex = jdoInheritedFieldCount + 15;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.label_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.label_);
}
    /**
     * Mutator fuer "label".
     * @param label_ Neuer "String"-Wert fuer "label"
     */
public static final void jdoSetlabel_(SoftwareImageJdo _jdo, java.lang.String label_) {
if (_jdo.jdoFlags == 0) {
  _jdo.label_ = label_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.label_ = label_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 15, 
  _jdo.label_, 
  label_);
}
    /**
     * Accessor fuer "lastAuditState".
     * @return "lastAuditState"-Attributwert
     */
public static final java.lang.Integer jdoGetlastAuditState_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastAuditState_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastAuditState_;
}
int _memberIndex = jdoInheritedFieldCount + 16;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastAuditState_;
}
// Boxed Integer and Long fields go through getObjectField and setObjectField, not the int or long
// calls, so a null value is kept as null.
return (java.lang.Integer)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lastAuditState_);
}
    /**
     * Mutator fuer "lastAuditState".
     * @param lastAuditState_ Neuer "Integer"-Wert fuer "lastAuditState"
     */
public static final void jdoSetlastAuditState_(SoftwareImageJdo _jdo, java.lang.Integer lastAuditState_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastAuditState_ = lastAuditState_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastAuditState_ = lastAuditState_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 16, 
  _jdo.lastAuditState_, 
  lastAuditState_);
}
    /**
     * Accessor fuer "lastAuditTime".
     * @return "lastAuditTime"-Attributwert
     */
public static final java.lang.Long jdoGetlastAuditTime_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastAuditTime_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastAuditTime_;
}
int _memberIndex = jdoInheritedFieldCount + 17;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastAuditTime_;
}
return (java.lang.Long)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lastAuditTime_);
}
    /**
     * Mutator fuer "lastAuditTime".
     * @param lastAuditTime_ Neuer "Long"-Wert fuer "lastAuditTime"
     */
public static final void jdoSetlastAuditTime_(SoftwareImageJdo _jdo, java.lang.Long lastAuditTime_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastAuditTime_ = lastAuditTime_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastAuditTime_ = lastAuditTime_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 17, 
  _jdo.lastAuditTime_, 
  lastAuditTime_);
}
    /**
     * Accessor fuer "lastLifecycleStateTime".
     * @return "lastLifecycleStateTime"-Attributwert
     */
public static final java.lang.Long jdoGetlastLifecycleStateTime_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastLifecycleStateTime_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastLifecycleStateTime_;
}
int _memberIndex = jdoInheritedFieldCount + 18;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastLifecycleStateTime_;
}
return (java.lang.Long)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lastLifecycleStateTime_);
}
    /**
     * Mutator fuer "lastLifecycleStateTime".
     * @param lastLifecycleStateTime_ Neuer "Long"-Wert fuer "lastLifecycleStateTime"
     */
public static final void jdoSetlastLifecycleStateTime_(SoftwareImageJdo _jdo, java.lang.Long lastLifecycleStateTime_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 18, 
  _jdo.lastLifecycleStateTime_, 
  lastLifecycleStateTime_);
}
    /**
     * Accessor fuer "lastModifiedBy".
     * @return "lastModifiedBy"-Attributwert
     */
public static final java.lang.String jdoGetlastModifiedBy_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastModifiedBy_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastModifiedBy_;
}
int _memberIndex = jdoInheritedFieldCount + 19;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastModifiedBy_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.lastModifiedBy_);
}
    /**
     * Mutator fuer "lastModifiedBy".
     * @param lastModifiedBy_ Neuer "String"-Wert fuer "lastModifiedBy"
     */
public static final void jdoSetlastModifiedBy_(SoftwareImageJdo _jdo, java.lang.String lastModifiedBy_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastModifiedBy_ = lastModifiedBy_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastModifiedBy_ = lastModifiedBy_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 19, 
  _jdo.lastModifiedBy_, 
  lastModifiedBy_);
}
    /**
     * Accessor fuer "lastModifiedTime".
     * @return "lastModifiedTime"-Attributwert
     */
public static final java.lang.Long jdoGetlastModifiedTime_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastModifiedTime_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastModifiedTime_;
}
int _memberIndex = jdoInheritedFieldCount + 20;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastModifiedTime_;
}
return (java.lang.Long)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lastModifiedTime_);
}
    /**
     * Mutator fuer "lastModifiedTime".
     * @param lastModifiedTime_ Neuer "Long"-Wert fuer "lastModifiedTime"
     */
public static final void jdoSetlastModifiedTime_(SoftwareImageJdo _jdo, java.lang.Long lastModifiedTime_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastModifiedTime_ = lastModifiedTime_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastModifiedTime_ = lastModifiedTime_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 20, 
  _jdo.lastModifiedTime_, 
  lastModifiedTime_);
}
    /**
     * Accessor fuer "library".
     * @return "library"-Attributwert
     */
public static final com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo jdoGetlibrary_(SoftwareImageJdo _jdo) {
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.library_;
}
int _memberIndex = jdoInheritedFieldCount + 21;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.library_;
}
return (com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.library_);
}
    /**
     * Mutator fuer "library".
     * @param library_ Neuer "DefinitiveSoftwareLibraryJdo"-Wert fuer "library"
     */
public static final void jdoSetlibrary_(SoftwareImageJdo _jdo, com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo library_) {
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.library_ = library_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 21, 
  _jdo.library_, 
  library_);
}
    /**
     * Accessor fuer "lifecycleState".
     * @return "lifecycleState"-Attributwert
     */
public static final java.lang.Integer jdoGetlifecycleState_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lifecycleState_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lifecycleState_;
}
int _memberIndex = jdoInheritedFieldCount + 22;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lifecycleState_;
}
return (java.lang.Integer)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lifecycleState_);
}
    /**
     * Mutator fuer "lifecycleState".
     * @param lifecycleState_ Neuer "Integer"-Wert fuer "lifecycleState"
     */
public static final void jdoSetlifecycleState_(SoftwareImageJdo _jdo, java.lang.Integer lifecycleState_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lifecycleState_ = lifecycleState_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lifecycleState_ = lifecycleState_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 22, 
  _jdo.lifecycleState_, 
  lifecycleState_);
}
    /**
     * Accessor fuer "managedSystemName".
     * @return "managedSystemName"-Attributwert
     */
public static final java.lang.String jdoGetmanagedSystemName_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.managedSystemName_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.managedSystemName_;
}
int _memberIndex = jdoInheritedFieldCount + 23;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.managedSystemName_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.managedSystemName_);
}
    /**
     * Mutator fuer "managedSystemName".
     * @param managedSystemName_ Neuer "String"-Wert fuer "managedSystemName"
     */
public static final void jdoSetmanagedSystemName_(SoftwareImageJdo _jdo, java.lang.String managedSystemName_) {
if (_jdo.jdoFlags == 0) {
  _jdo.managedSystemName_ = managedSystemName_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.managedSystemName_ = managedSystemName_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 23, 
  _jdo.managedSystemName_, 
  managedSystemName_);
}
    /**
     * Accessor fuer "objectType".
     * @return "objectType"-Attributwert
     */
public static final java.lang.String jdoGetobjectType_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.objectType_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.objectType_;
}
int _memberIndex = jdoInheritedFieldCount + 24;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.objectType_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.objectType_);
}
    /**
     * Mutator fuer "objectType".
     * @param objectType_ Neuer "String"-Wert fuer "objectType"
     */
public static final void jdoSetobjectType_(SoftwareImageJdo _jdo, java.lang.String objectType_) {
if (_jdo.jdoFlags == 0) {
  _jdo.objectType_ = objectType_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.objectType_ = objectType_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 24, 
  _jdo.objectType_, 
  objectType_);
}
    /**
     * Accessor fuer "pk".
     * @return "pk"-Attributwert
     */
public static final java.lang.String jdoGetpk_(SoftwareImageJdo _jdo) {
// The key is always read straight from the field. It is never loaded through the state manager,
// whatever jdoFlags holds.
return _jdo.pk_;
}
    /**
     * Mutator fuer "pk".
     * @param pk_ Neuer "String"-Wert fuer "pk"
     */
public static final void jdoSetpk_(SoftwareImageJdo _jdo, java.lang.String pk_) {
// A key write on an attached instance still goes through the state manager at offset 25, so the
// manager sees the change even though reads bypass it.
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.pk_ = pk_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 25, 
  _jdo.pk_, 
  pk_);
}
    /**
     * Accessor fuer "primaryOwner".
     * @return "primaryOwner"-Attributwert
     */
public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareImageJdo _jdo) {
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.primaryOwner_;
}
int _memberIndex = jdoInheritedFieldCount + 26;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.primaryOwner_;
}
return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.primaryOwner_);
}
    /**
     * Mutator fuer "primaryOwner".
     * @param primaryOwner_ Neuer "OrganizationalEntityJdo"-Wert fuer "primaryOwner"
     */
public static final void jdoSetprimaryOwner_(SoftwareImageJdo _jdo, com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_) {
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.primaryOwner_ = primaryOwner_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 26, 
  _jdo.primaryOwner_, 
  primaryOwner_);
}
    /**
     * Accessor fuer "priority".
     * @return "priority"-Attributwert
     */
public static final int jdoGetpriority_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.priority_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.priority_;
}
// priority has the highest offset, 27, as the last field in alphabetical order.
int _memberIndex = jdoInheritedFieldCount + 27;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.priority_;
}
// The int-typed manager call keeps the value primitive, and an unset priority reads as 0.
return (int)_stateManager.getIntField(
  _jdo, _memberIndex, _jdo.priority_);
}

	/**
	 * Writes go straight to the field only when jdoFlags is 0 or no state manager is attached. Any
	 * other flag value sends the write through the state manager so the change is tracked.
	 */
	public static final void jdoSetpriority_(SoftwareImageJdo obj, int newInt) {
		if (obj.jdoFlags == 0) {
			obj.priority_ = newInt;
		}
		else if (obj.jdoStateManager == null) {
			obj.priority_ = newInt;
		}
		else {
			// The old value is passed along with the new one. If jdoInheritedFieldCount is 10,
			// this is absolute field 37.
			obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 27, obj.priority_, newInt);
		}
	}

	/**
	 * Reads use the field directly when jdoFlags is 0 or negative. Otherwise, if the state manager
	 * reports the field not loaded, it supplies the value.
	 */
	public static final String jdoGetproductName_(SoftwareImageJdo obj) {
		String result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.productName_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.productName_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 28)) {
			result_ = obj.productName_;
		}
		else {
			result_ = (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 28, obj.productName_);
		}
		return result_;
	}

	public static final void jdoSetproductName_(SoftwareImageJdo obj, String newStr) {
		if (obj.jdoFlags == 0) {
			obj.productName_ = newStr;
		}
		else if (obj.jdoStateManager == null) {
			obj.productName_ = newStr;
		}
		else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 28, obj.productName_, newStr);
		}
	}

	public static final String jdoGetproductVersion_(SoftwareImageJdo obj) {
		String result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.productVersion_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.productVersion_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 29)) {
			result_ = obj.productVersion_;
		}
		else {
			result_ = (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 29, obj.productVersion_);
		}
		return result_;
	}

	public static final void jdoSetproductVersion_(SoftwareImageJdo obj, String newStr) {
		if (obj.jdoFlags == 0) {
			obj.productVersion_ = newStr;
		}
		else if (obj.jdoStateManager == null) {
			obj.productVersion_ = newStr;
		}
		else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 29, obj.productVersion_, newStr);
		}
	}

	public static final long jdoGetrunId_(SoftwareImageJdo obj) {
		long result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.runId_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.runId_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 30)) {
			result_ = obj.runId_;
		}
		else {
			result_ = obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 30, obj.runId_);
		}
		return result_;
	}

	public static final void jdoSetrunId_(SoftwareImageJdo obj, long newLong) {
		if (obj.jdoFlags == 0) {
			obj.runId_ = newLong;
		}
		else if (obj.jdoStateManager == null) {
			obj.runId_ = newLong;
		}
		else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 30, obj.runId_, newLong);
		}
	}

	public static final String jdoGetsourceToken_(SoftwareImageJdo obj) {
		String result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.sourceToken_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.sourceToken_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 31)) {
			result_ = obj.sourceToken_;
		}
		else {
			result_ = (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 31, obj.sourceToken_);
		}
		return result_;
	}

	public static final void jdoSetsourceToken_(SoftwareImageJdo obj, String newStr) {
		if (obj.jdoFlags == 0) {
			obj.sourceToken_ = newStr;
		}
		else if (obj.jdoStateManager == null) {
			obj.sourceToken_ = newStr;
		}
		else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 31, obj.sourceToken_, newStr);
		}
	}

	/**
	 * status_ is an Integer, so it goes through the object accessors. Null is a valid value here.
	 */
	public static final Integer jdoGetstatus_(SoftwareImageJdo obj) {
		Integer result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.status_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.status_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 32)) {
			result_ = obj.status_;
		}
		else {
			result_ = (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 32, obj.status_);
		}
		return result_;
	}

	public static final void jdoSetstatus_(SoftwareImageJdo obj, Integer newObj) {
		if (obj.jdoFlags == 0) {
			obj.status_ = newObj;
		}
		else if (obj.jdoStateManager == null) {
			obj.status_ = newObj;
		}
		else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 32, obj.status_, newObj);
		}
	}

	public static final String jdoGettype_(SoftwareImageJdo obj) {
		String result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.type_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.type_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 33)) {
			result_ = obj.type_;
		}
		else {
			result_ = (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 33, obj.type_);
		}
		return result_;
	}

	public static final void jdoSettype_(SoftwareImageJdo obj, String newStr) {
		if (obj.jdoFlags == 0) {
			obj.type_ = newStr;
		}
		else if (obj.jdoStateManager == null) {
			obj.type_ = newStr;
		}
		else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 33, obj.type_, newStr);
		}
	}

	public static final long jdoGetversion_(SoftwareImageJdo obj) {
		long result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.version_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.version_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 34)) {
			result_ = obj.version_;
		}
		else {
			result_ = obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 34, obj.version_);
		}
		return result_;
	}

	public static final void jdoSetversion_(SoftwareImageJdo obj, long newLong) {
		if (obj.jdoFlags == 0) {
			obj.version_ = newLong;
		}
		else if (obj.jdoStateManager == null) {
			obj.version_ = newLong;
		}
		else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 34, obj.version_, newLong);
		}
	}
	private void writeObject(ObjectOutputStream out) throws IOException {
		// This must run before defaultWriteObject, which writes the fields exactly as they stand.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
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
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * ClassNotFoundException is turned into NoClassDefFoundError, so the static initializers above
     * can call this without handling a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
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
