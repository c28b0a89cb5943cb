package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.process.Role;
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

/**
 * JDO persistence-capable form of an Exchange administrative group. Every persistent value here is
 * read and written through the jdoGet/jdoSet accessors so a state manager can track loads and
 * changes. Optional attributes are null when unset, and their getters throw
 * AttributeNotSetException rather than return null.
 */
public class ExchangeAdministrativeGroupJdo extends BaseJdo implements PersistenceCapable,
        ExchangeAdministrativeGroup {

  private static Logger log_;

  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup";

  @Override
  public String getClassName() {
    return "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup";
  }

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

  public List servers_;

  public String distinguishedName_;

  public String administrativeGroupName_;

  public List folderTrees_;

  public List routingGroups_;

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
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;
  /**
   * Class lookups are cached in these fields the first time the static initializer needs them.
   */
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Integer;
  static Class class$L$B;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo;

  private static final long serialVersionUID = -6727665878604352951L;

  // registers the persistent field metadata of this class with the JDO implementation
  static {
    // The logger is set first because the registration below builds an instance, and that
    // constructor runs during this initializer.
    log_ = LogFactory.getLogger(ExchangeAdministrativeGroupJdo.class);
    // Names are in alphabetical order. jdoFieldTypes and jdoFieldFlags hold one entry per name at
    // the same index, 29 in each array. Adding or removing a field must change all three arrays at
    // the same position, or types and flags would pair with the wrong field.
    jdoFieldNames = new String[] { "CDMSource_", "adminState_", "administrativeGroupName_", "attrPrios_",
        "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_",
        "displayName_", "distinguishedName_", "extendedAttributes_", "folderTrees_", "guid_", "label_",
        "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_",
        "roles_", "routingGroups_", "runId_", "servers_", "sourceToken_", "version_" };
    jdoFieldTypes = new Class[] {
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
            : (class$Ljava$lang$String = class$("java.lang.String")),
        boolean.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
        class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
            : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        int.class,
        class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
        long.class,
        class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        long.class };
    // One flag byte per field, in the same order as jdoFieldNames. For example, the 14th entry
    // (26) belongs to extendedAttributes_ and the 22nd (24) belongs to pk_.
    jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 21, 21, 21, 21, 21,
        21, 24, 21, 10, 10, 21, 10, 21, 21 };
    // Registers the metadata with a prototype instance made by the no-arg constructor, so that
    // constructor must work without a TopologyActionContext.
    JDOImplHelper.registerClass(
        class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo
            : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new ExchangeAdministrativeGroupJdo());
  }

  /**
   * Builds a new group for the given context, and a null guid gets a freshly generated one. The
   * primary key combines the guid with the context version, so the guid must be set before the
   * key. Any exception is printed and logged, not thrown, so a failure part way leaves the later
   * attributes unset. A null ctx, for instance, leaves only the guid in place.
   */
  public ExchangeAdministrativeGroupJdo(Guid guid, TopologyActionContext ctx) {
    // attrPrios starts as null before the cache is set up at the end.
    jdoSetattrPrios_(this, null);

    try {
      // fill in Guid info if none is supplied
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // construct pk
      setPk(constructPk(getGuid(), ctx.getVersion()));

      // fill in cdb attributes
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());

      setDeleted(false);
      // Only a session that reports a regular user is recorded as creator. With no session, or any
      // other session, the creator is "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() == true) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }

      // A new object starts with its modifier equal to its creator and its modification time set
      // to the current time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  // Used by JDO; an instance is registered with JDOImplHelper in the static initializer
  public ExchangeAdministrativeGroupJdo() {
    jdoSetattrPrios_(this, null);

    setAttrPrioCache();
  }

  @Override
  public long getVersion() {
    return jdoGetversion_(this);
  }

  public void setVersion(long version) {
    jdoSetversion_(this, version);
  }

  @Override
  public String getPk() {
    return jdoGetpk_(this);
  }

  public void setPk(String pk) {
    jdoSetpk_(this, pk);
  }

  @Override
  public boolean getDeleted() {
    return jdoGetdeleted_(this);
  }

  public void setDeleted(boolean deleted) {
    jdoSetdeleted_(this, deleted);
  }

  @Override
  public void delete() {
    jdoSetdeleted_(this, true);
  }

  @Override
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    jdoSetdeleted_(this, true);

    // add to the removedGuidSet set
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  @Override
  public void undelete() {
    jdoSetdeleted_(this, false);
  }

  @Override
  public long getRunId() {
    return jdoGetrunId_(this);
  }

  @Override
  public void setRunId(long id) {
    jdoSetrunId_(this, id);
  }

  @Override
  public int getPriority() {
    return jdoGetpriority_(this);
  }

  @Override
  public void setPriority(int priority) {
    jdoSetpriority_(this, priority);
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  @Override
  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this);
  }

  @Override
  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  @Override
  public void setLastModifiedTime(long time) {
    jdoSetlastModifiedTime_(this, new Long(time));
  }

  @Override
  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * This will generate a display name on the fly
   */
  @Override
  public String getDisplayName() throws AttributeNotSetException {
    // The name is generated only while none is stored. Once one is set, later calls return it
    // unchanged.
    if (!hasDisplayName()) {
      try {
        // generate the displayname
        jdoSetdisplayName_(this, generateDisplayName());

        // If this object is managed with JDO, set this displayname back on this object.
        if (this.jdoGetPersistenceManager() != null) {
          updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
        }

      } catch (Exception ex) {
        log_.error("Unable to set displayname to the generated displayname:  " + ex);
        ex.printStackTrace();
        throw new AttributeNotSetException();
      }
    }
    return jdoGetdisplayName_(this);
  }

  @Override
  public void setDisplayName(String displayName) {
    jdoSetdisplayName_(this, displayName);
  }

  @Override
  public boolean hasDisplayName() {
    return jdoGetdisplayName_(this) != null ? true : false;
  }

  @Override
  public void setAttrPrios(String attrPrios) {
    jdoSetattrPrios_(this, attrPrios);
  }

  @Override
  public String getAttrPrios() {
    return jdoGetattrPrios_(this);
  }

  @Override
  public boolean hasAttrPrios() {
    boolean hasAttrPrios = false;
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios = true;
    }

    return hasAttrPrios;
  }

  /**
   * Copies the list into a new array in list order. An unset list throws, and an empty list gives
   * an empty array. An element that is not an ExchangeServer throws ClassCastException.
   */
  public ExchangeServer[] getServers() throws AttributeNotSetException {
    if (jdoGetservers_(this) == null) {
      throw new AttributeNotSetException();
    }

    ExchangeServer [] result = new ExchangeServer [jdoGetservers_(this).size()];
    Iterator iter = jdoGetservers_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result [i] = (ExchangeServer) iter.next();
      i++;
    }

    return result;
  }

  /**
   * Replaces the whole list, keeping order and duplicates. The list is reset before the loop, so a
   * null array throws NullPointerException with the list already empty.
   */
  public void setServers(ExchangeServer [] servers) {
    jdoSetservers_(this, new Vector<Object>());
    for (int i = 0; i < servers.length; i++) {
      jdoGetservers_(this).add(servers[i]);
    }
  }

  public boolean hasServers() {
    return jdoGetservers_(this) == null ? false : true;
  }

  /**
   * Appends only if no equal element is present and reports whether it was added. An unset list is
   * created first.
   */
  public boolean addServers(ExchangeServer obj) {
    if (jdoGetservers_(this) == null) {
      jdoSetservers_(this, new Vector<Object>());
    }

    if (!jdoGetservers_(this).contains(obj)) {
      jdoGetservers_(this).add(obj);
      return true;
    }

    return false;
  }

  /**
   * An unset list is replaced by an empty one, so after this call hasServers() is true even when
   * nothing was removed. Only the first equal element is removed.
   */
  public boolean removeServers(ExchangeServer obj) {
    if (jdoGetservers_(this) == null) {
      jdoSetservers_(this, new Vector<Object>());
    }

    if (jdoGetservers_(this).contains(obj)) {
      jdoGetservers_(this).remove(obj);
      return true;
    }

    return false;
  }

  public String getDistinguishedName() throws AttributeNotSetException {
    if (jdoGetdistinguishedName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdistinguishedName_(this);
  }

  public void setDistinguishedName(String distinguishedName) {
    jdoSetdistinguishedName_(this, distinguishedName);
  }

  public boolean hasDistinguishedName() {
    return jdoGetdistinguishedName_(this) != null ? true : false;
  }

  public String getAdministrativeGroupName() throws AttributeNotSetException {
    if (jdoGetadministrativeGroupName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadministrativeGroupName_(this);
  }

  public void setAdministrativeGroupName(String administrativeGroupName) {
    jdoSetadministrativeGroupName_(this, administrativeGroupName);
  }

  public boolean hasAdministrativeGroupName() {
    return jdoGetadministrativeGroupName_(this) != null ? true : false;
  }

  /**
   * Follows the same rules as getServers, for ExchangeFolderTree elements.
   */
  public ExchangeFolderTree[] getFolderTrees() throws AttributeNotSetException {
    if (jdoGetfolderTrees_(this) == null) {
      throw new AttributeNotSetException();
    }

    ExchangeFolderTree [] result = new ExchangeFolderTree [jdoGetfolderTrees_(this).size()];
    Iterator iter = jdoGetfolderTrees_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result [i] = (ExchangeFolderTree) iter.next();
      i++;
    }

    return result;
  }

  /**
   * Follows the same rules as setServers: a null array throws after the list is already emptied.
   */
  public void setFolderTrees(ExchangeFolderTree [] folderTrees) {
    jdoSetfolderTrees_(this, new Vector<Object>());
    for (int i = 0; i < folderTrees.length; i++) {
      jdoGetfolderTrees_(this).add(folderTrees[i]);
    }
  }

  public boolean hasFolderTrees() {
    return jdoGetfolderTrees_(this) == null ? false : true;
  }

  public boolean addFolderTrees(ExchangeFolderTree obj) {
    if (jdoGetfolderTrees_(this) == null) {
      jdoSetfolderTrees_(this, new Vector<Object>());
    }

    if (!jdoGetfolderTrees_(this).contains(obj)) {
      jdoGetfolderTrees_(this).add(obj);
      return true;
    }

    return false;
  }

  /**
   * As with removeServers, this leaves an empty list behind when none was set, so hasFolderTrees()
   * becomes true.
   */
  public boolean removeFolderTrees(ExchangeFolderTree obj) {
    if (jdoGetfolderTrees_(this) == null) {
      jdoSetfolderTrees_(this, new Vector<Object>());
    }

    if (jdoGetfolderTrees_(this).contains(obj)) {
      jdoGetfolderTrees_(this).remove(obj);
      return true;
    }

    return false;
  }

  /**
   * Follows the same rules as getServers, for ExchangeRoutingGroup elements.
   */
  public ExchangeRoutingGroup[] getRoutingGroups() throws AttributeNotSetException {
    if (jdoGetroutingGroups_(this) == null) {
      throw new AttributeNotSetException();
    }

    ExchangeRoutingGroup [] result = new ExchangeRoutingGroup [jdoGetroutingGroups_(this).size()];
    Iterator iter = jdoGetroutingGroups_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result [i] = (ExchangeRoutingGroup) iter.next();
      i++;
    }

    return result;
  }

  /**
   * Follows the same rules as setServers: a null array throws after the list is already emptied.
   */
  public void setRoutingGroups(ExchangeRoutingGroup [] routingGroups) {
    jdoSetroutingGroups_(this, new Vector<Object>());
    for (int i = 0; i < routingGroups.length; i++) {
      jdoGetroutingGroups_(this).add(routingGroups[i]);
    }
  }

  public boolean hasRoutingGroups() {
    return jdoGetroutingGroups_(this) == null ? false : true;
  }

  public boolean addRoutingGroups(ExchangeRoutingGroup obj) {
    if (jdoGetroutingGroups_(this) == null) {
      jdoSetroutingGroups_(this, new Vector<Object>());
    }

    if (!jdoGetroutingGroups_(this).contains(obj)) {
      jdoGetroutingGroups_(this).add(obj);
      return true;
    }

    return false;
  }

  /**
   * As with removeServers, this leaves an empty list behind when none was set, so
   * hasRoutingGroups() becomes true.
   */
  public boolean removeRoutingGroups(ExchangeRoutingGroup obj) {
    if (jdoGetroutingGroups_(this) == null) {
      jdoSetroutingGroups_(this, new Vector<Object>());
    }

    if (jdoGetroutingGroups_(this).contains(obj)) {
      jdoGetroutingGroups_(this).remove(obj);
      return true;
    }

    return false;
  }

  /**
   * Follows the same rules as getServers, for Role elements.
   */
  public Role[] getRoles() throws AttributeNotSetException {
    if (jdoGetroles_(this) == null) {
      throw new AttributeNotSetException();
    }

    Role [] result = new Role [jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result [i] = (Role) iter.next();
      i++;
    }

    return result;
  }

  /**
   * Follows the same rules as setServers: a null array throws after the list is already emptied.
   */
  public void setRoles(Role [] roles) {
    jdoSetroles_(this, new Vector<Object>());
    for (int i = 0; i < roles.length; i++) {
      jdoGetroles_(this).add(roles[i]);
    }
  }

  public boolean hasRoles() {
    return jdoGetroles_(this) == null ? false : true;
  }

  public boolean addRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector<Object>());
    }

    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }

    return false;
  }

  /**
   * As with removeServers, this leaves an empty list behind when none was set, so hasRoles()
   * becomes true.
   */
  public boolean removeRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector<Object>());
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

  public void setManagedSystemName(String managedSystemName) {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  public boolean hasManagedSystemName() {
    return jdoGetmanagedSystemName_(this) != null ? true : false;
  }

  @Override
  public String getObjectType() throws AttributeNotSetException {
    if (jdoGetobjectType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  @Override
  public void setObjectType(String objectType) {
    jdoSetobjectType_(this, objectType);
  }

  @Override
  public boolean hasObjectType() {
    return jdoGetobjectType_(this) != null ? true : false;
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
    return jdoGetextendedAttributes_(this) != null ? true : false;
  }

  /**
   * An unset flag throws instead of returning a default such as 0.
   */
  public int getBidiFlag() throws AttributeNotSetException {
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag(int bidiFlag) {
    // The flag is stored boxed, so null can mark it as unset.
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  public boolean hasBidiFlag() {
    return jdoGetbidiFlag_(this) != null ? true : false;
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
    return jdoGetdescription_(this) != null ? true : false;
  }

  @Override
  public Guid getCmdbSource() throws AttributeNotSetException {
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    // The value is stored as text. A string that is not a valid Guid is logged and reported as
    // AttributeNotSetException, the same as an unset value.
    try {
      return new Guid(jdoGetcmdbSource_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
          new Object[] { jdoGetcmdbSource_(this) }));
      throw new AttributeNotSetException();
    }
  }

  @Override
  public void setCmdbSource(Guid guid) {
    // The Guid is stored as its string form, and a null guid throws NullPointerException.
    jdoSetcmdbSource_(this, guid.toString());
  }

  public boolean hasCmdbSource() {
    return jdoGetcmdbSource_(this) != null ? true : false;
  }

  @Override
  public Guid getGuid() throws AttributeNotSetException {
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      // The value is parsed again on every call. A malformed stored string is logged and reported
      // as unset.
      return new Guid(jdoGetguid_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
          new Object[] { jdoGetguid_(this) }));
      throw new AttributeNotSetException();
    }
  }

  public void setGuid(Guid guid) {
    // The Guid is stored as its string form, and a null guid throws NullPointerException. The
    // constructor always passes either the caller's guid or a generated one.
    jdoSetguid_(this, guid.toString());
  }

  public boolean hasGuid() {
    return jdoGetguid_(this) != null ? true : false;
  }
}
