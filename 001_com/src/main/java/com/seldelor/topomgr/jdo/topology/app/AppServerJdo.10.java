package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.AppServer;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of AppServer. Every field read and write goes through a static jdoGet or jdoSet
 * helper, so that an attached JDO StateManager can load fields on demand and record changes. Each
 * field has a fixed absolute number: jdoInheritedFieldCount plus a relative index from 0 to 23.
 */
public class AppServerJdo extends BaseJdo
  implements PersistenceCapable, AppServer
{
  /**
   * Offset for this class's field numbers, placed after the fields counted for BaseJdo. Every
   * helper adds it to its relative index, so the relative indices must stay unique and match the
   * numbering the state manager uses. A mismatch reads or writes the wrong field.
   */
  private static int jdoInheritedFieldCount;

  /**
   * Transient, so a serialized copy comes back with no state manager, and every helper then reads
   * and writes the raw field.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Follows the JDO flag convention. 0 allows direct reads and writes, a negative value allows
   * direct reads only, and a positive value sends both through the state manager. Transient, so it
   * reads as 0 after deserialization.
   */
  protected transient byte jdoFlags;
  /**
   * Assigning these public fields directly skips the state manager, so the change is not reported.
   * The jdoSet helpers below are the reporting route.
   */
  public boolean deleted_;
  public String createdBy_;
  public String displayName_;
  public String executableName_;
  public String CDMSource_;
  public String attrPrios_;
  public List configContents_;
  public String cmdbSource_;
  public String contextIp_;
  public String guid_;
  public String description_;
  public String bidiFormat_;
  public String assetTag_;
  public Integer adminState_;
  public Integer bidiFlag_;
  public String assetID_;
  public String CICategory_;
  public List ZReportFiles_;
  public String configLastUpdate_;
  public ConfigFileJdo configFile_;
  public List containers_;
  public List appDescriptors_;
  public byte[] extendedAttributes_;
  public ExecutableFileJdo executable_;

  /**
   * Relative index 0. The indices follow the sorted order of the field names, capitals first:
   * CDMSource_ 0, CICategory_ 1, ZReportFiles_ 2, adminState_ 3, and so on up to guid_ 23.
   * executableName_ is 20 and executable_ is 21 because 'N' sorts before '_'.
   */
  public static final void jdoSetCDMSource_(AppServerJdo paramAppServerJdo, String paramString)
  {
    // A write goes straight to the field only when the flags are exactly 0. With a negative value
    // (reads only), the write still goes through the state manager if one is attached.
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.CDMSource_ = paramString;
      return;
    }
    // With no state manager the object is unmanaged, and the value is stored as given, null
    // included.
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.CDMSource_ = paramString;
      return;
    }
    // Passes both the current and the new value. The field itself is not assigned here, so the new
    // value takes effect only once the state manager stores it back.
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 0, paramAppServerJdo.CDMSource_, paramString);
  }

  /**
   * This getter pattern is shared by the String, Integer and boolean fields. Flags of 0 or less,
   * no state manager, or a field already loaded each return the raw field with no further state
   * manager call.
   */
  public static final String jdoGetCICategory_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.CICategory_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.CICategory_;
    // isLoaded is asked only when the flags are positive and a state manager exists, so the null
    // check above must stay before it.
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 1)) return paramAppServerJdo.CICategory_;
    // The field is not loaded yet, so the state manager supplies the value, given the current raw
    // value as input. The result is returned but not assigned to the field here.
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 1, paramAppServerJdo.CICategory_);
  }

  /**
   * Relative index 1; same direct-or-delegate rule as jdoSetCDMSource_.
   */
  public static final void jdoSetCICategory_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.CICategory_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.CICategory_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 1, paramAppServerJdo.CICategory_, paramString);
  }

  /**
   * The List, reference and byte[] fields skip the jdoFlags test. Whenever a state manager is
   * attached, every read asks isLoaded and every write goes through it, whatever the flags say.
   * Relative index 2.
   */
  public static final List jdoGetZReportFiles_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.ZReportFiles_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 2)) return paramAppServerJdo.ZReportFiles_;
    return (List)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 2, paramAppServerJdo.ZReportFiles_);
  }

  public static final void jdoSetZReportFiles_(AppServerJdo paramAppServerJdo, List paramList)
  {
    // On the unmanaged path the caller's List instance itself is kept, not a copy, so later
    // changes to that list show through this field.
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.ZReportFiles_ = paramList;
      return;
    }
    // Same hand-over as the String setters, through setObjectField.
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 2, paramAppServerJdo.ZReportFiles_, paramList);
  }

  /**
   * Integer fields use the object-typed calls with a cast. The cast throws ClassCastException if
   * the state manager returns another type. Relative index 3.
   */
  public static final Integer jdoGetadminState_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.adminState_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.adminState_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 3)) return paramAppServerJdo.adminState_;
    return (Integer)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 3, paramAppServerJdo.adminState_);
  }

  /**
   * Assigns directly only for flags of exactly 0 or no state manager. Otherwise setObjectField at
   * relative index 3.
   */
  public static final void jdoSetadminState_(AppServerJdo paramAppServerJdo, Integer paramInteger)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.adminState_ = paramInteger;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.adminState_ = paramInteger;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 3, paramAppServerJdo.adminState_, paramInteger);
  }

  /**
   * Relative index 4. A List field, so it is read through the state manager whenever one is
   * attached.
   */
  public static final List jdoGetappDescriptors_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.appDescriptors_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 4)) return paramAppServerJdo.appDescriptors_;
    return (List)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 4, paramAppServerJdo.appDescriptors_);
  }

  public static final void jdoSetappDescriptors_(AppServerJdo paramAppServerJdo, List paramList)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.appDescriptors_ = paramList;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 4, paramAppServerJdo.appDescriptors_, paramList);
  }

  public static final String jdoGetassetID_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.assetID_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.assetID_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 5)) return paramAppServerJdo.assetID_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 5, paramAppServerJdo.assetID_);
  }

  public static final void jdoSetassetID_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.assetID_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.assetID_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 5, paramAppServerJdo.assetID_, paramString);
  }

  public static final String jdoGetassetTag_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.assetTag_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.assetTag_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 6)) return paramAppServerJdo.assetTag_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 6, paramAppServerJdo.assetTag_);
  }

  public static final void jdoSetassetTag_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.assetTag_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.assetTag_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 6, paramAppServerJdo.assetTag_, paramString);
  }

  public static final String jdoGetattrPrios_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.attrPrios_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.attrPrios_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 7)) return paramAppServerJdo.attrPrios_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 7, paramAppServerJdo.attrPrios_);
  }

  public static final void jdoSetattrPrios_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.attrPrios_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.attrPrios_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 7, paramAppServerJdo.attrPrios_, paramString);
  }

  public static final Integer jdoGetbidiFlag_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.bidiFlag_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.bidiFlag_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 8)) return paramAppServerJdo.bidiFlag_;
    return (Integer)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 8, paramAppServerJdo.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(AppServerJdo paramAppServerJdo, Integer paramInteger)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.bidiFlag_ = paramInteger;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.bidiFlag_ = paramInteger;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 8, paramAppServerJdo.bidiFlag_, paramInteger);
  }

  public static final String jdoGetbidiFormat_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.bidiFormat_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.bidiFormat_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 9)) return paramAppServerJdo.bidiFormat_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 9, paramAppServerJdo.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.bidiFormat_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.bidiFormat_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 9, paramAppServerJdo.bidiFormat_, paramString);
  }

  public static final String jdoGetcmdbSource_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.cmdbSource_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.cmdbSource_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 10)) return paramAppServerJdo.cmdbSource_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 10, paramAppServerJdo.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.cmdbSource_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.cmdbSource_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 10, paramAppServerJdo.cmdbSource_, paramString);
  }

  /**
   * Relative index 11, on the same flag-free path as the other List fields.
   */
  public static final List jdoGetconfigContents_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.configContents_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 11)) return paramAppServerJdo.configContents_;
    return (List)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 11, paramAppServerJdo.configContents_);
  }

  public static final void jdoSetconfigContents_(AppServerJdo paramAppServerJdo, List paramList)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.configContents_ = paramList;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 11, paramAppServerJdo.configContents_, paramList);
  }

  /**
   * Relative index 12. The state manager's result is cast to ConfigFileJdo.
   */
  public static final ConfigFileJdo jdoGetconfigFile_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.configFile_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 12)) return paramAppServerJdo.configFile_;
    return (ConfigFileJdo)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 12, paramAppServerJdo.configFile_);
  }

  public static final void jdoSetconfigFile_(AppServerJdo paramAppServerJdo, ConfigFileJdo paramConfigFileJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.configFile_ = paramConfigFileJdo;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 12, paramAppServerJdo.configFile_, paramConfigFileJdo);
  }

  public static final String jdoGetconfigLastUpdate_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.configLastUpdate_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.configLastUpdate_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 13)) return paramAppServerJdo.configLastUpdate_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 13, paramAppServerJdo.configLastUpdate_);
  }

  public static final void jdoSetconfigLastUpdate_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.configLastUpdate_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.configLastUpdate_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 13, paramAppServerJdo.configLastUpdate_, paramString);
  }

  public static final List jdoGetcontainers_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.containers_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 14)) return paramAppServerJdo.containers_;
    return (List)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 14, paramAppServerJdo.containers_);
  }

  public static final void jdoSetcontainers_(AppServerJdo paramAppServerJdo, List paramList)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.containers_ = paramList;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 14, paramAppServerJdo.containers_, paramList);
  }

  public static final String jdoGetcontextIp_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.contextIp_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.contextIp_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 15)) return paramAppServerJdo.contextIp_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 15, paramAppServerJdo.contextIp_);
  }

  public static final void jdoSetcontextIp_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.contextIp_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.contextIp_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 15, paramAppServerJdo.contextIp_, paramString);
  }

  public static final String jdoGetcreatedBy_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.createdBy_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.createdBy_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 16)) return paramAppServerJdo.createdBy_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 16, paramAppServerJdo.createdBy_);
  }

  public static final void jdoSetcreatedBy_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.createdBy_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.createdBy_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 16, paramAppServerJdo.createdBy_, paramString);
  }

  /**
   * deleted_ is the only primitive field and uses getBooleanField and setBooleanField. On an
   * unmanaged new instance it reads false until set. Relative index 17.
   */
  public static final boolean jdoGetdeleted_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.deleted_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.deleted_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 17)) return paramAppServerJdo.deleted_;
    return paramAppServerJdo.jdoStateManager.getBooleanField(paramAppServerJdo, jdoInheritedFieldCount + 17, paramAppServerJdo.deleted_);
  }

  public static final void jdoSetdeleted_(AppServerJdo paramAppServerJdo, boolean paramBoolean)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.deleted_ = paramBoolean;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.deleted_ = paramBoolean;
      return;
    }
    paramAppServerJdo.jdoStateManager.setBooleanField(paramAppServerJdo, jdoInheritedFieldCount + 17, paramAppServerJdo.deleted_, paramBoolean);
  }

  public static final String jdoGetdescription_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.description_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.description_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 18)) return paramAppServerJdo.description_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 18, paramAppServerJdo.description_);
  }

  public static final void jdoSetdescription_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.description_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.description_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 18, paramAppServerJdo.description_, paramString);
  }

  public static final String jdoGetdisplayName_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.displayName_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.displayName_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 19)) return paramAppServerJdo.displayName_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 19, paramAppServerJdo.displayName_);
  }

  public static final void jdoSetdisplayName_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.displayName_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.displayName_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 19, paramAppServerJdo.displayName_, paramString);
  }

  /**
   * Relative index 20, one below executable_, because "executableName_" sorts before
   * "executable_".
   */
  public static final String jdoGetexecutableName_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.executableName_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.executableName_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 20)) return paramAppServerJdo.executableName_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 20, paramAppServerJdo.executableName_);
  }

  public static final void jdoSetexecutableName_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.executableName_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.executableName_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 20, paramAppServerJdo.executableName_, paramString);
  }

  /**
   * Relative index 21. An ExecutableFileJdo reference, delegated whenever a state manager is
   * attached.
   */
  public static final ExecutableFileJdo jdoGetexecutable_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.executable_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 21)) return paramAppServerJdo.executable_;
    return (ExecutableFileJdo)paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 21, paramAppServerJdo.executable_);
  }

  public static final void jdoSetexecutable_(AppServerJdo paramAppServerJdo, ExecutableFileJdo paramExecutableFileJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.executable_ = paramExecutableFileJdo;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 21, paramAppServerJdo.executable_, paramExecutableFileJdo);
  }

  /**
   * Relative index 22. The array is stored and returned by reference, so changing its bytes in
   * place does not pass through jdoSetextendedAttributes_.
   */
  public static final byte[] jdoGetextendedAttributes_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.extendedAttributes_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 22)) return paramAppServerJdo.extendedAttributes_;
    return (byte[])paramAppServerJdo.jdoStateManager.getObjectField(paramAppServerJdo, jdoInheritedFieldCount + 22, paramAppServerJdo.extendedAttributes_);
  }

  public static final void jdoSetextendedAttributes_(AppServerJdo paramAppServerJdo, byte[] paramArrayOfByte)
  {
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.extendedAttributes_ = paramArrayOfByte;
      return;
    }
    paramAppServerJdo.jdoStateManager.setObjectField(paramAppServerJdo, jdoInheritedFieldCount + 22, paramAppServerJdo.extendedAttributes_, paramArrayOfByte);
  }

  /**
   * Relative index 23, the highest here, so this class takes 24 field numbers after the inherited
   * ones.
   */
  public static final String jdoGetguid_(AppServerJdo paramAppServerJdo)
  {
    if (paramAppServerJdo.jdoFlags <= 0) return paramAppServerJdo.guid_;
    if (paramAppServerJdo.jdoStateManager == null) return paramAppServerJdo.guid_;
    if (paramAppServerJdo.jdoStateManager.isLoaded(paramAppServerJdo, jdoInheritedFieldCount + 23)) return paramAppServerJdo.guid_;
    return (String)paramAppServerJdo.jdoStateManager.getStringField(paramAppServerJdo, jdoInheritedFieldCount + 23, paramAppServerJdo.guid_);
  }

  public static final void jdoSetguid_(AppServerJdo paramAppServerJdo, String paramString)
  {
    if (paramAppServerJdo.jdoFlags == 0) {
      paramAppServerJdo.guid_ = paramString;
      return;
    }
    if (paramAppServerJdo.jdoStateManager == null) {
      paramAppServerJdo.guid_ = paramString;
      return;
    }
    paramAppServerJdo.jdoStateManager.setStringField(paramAppServerJdo, jdoInheritedFieldCount + 23, paramAppServerJdo.guid_, paramString);
  }
}
