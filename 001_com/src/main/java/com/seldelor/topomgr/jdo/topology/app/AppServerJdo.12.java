package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.AppServer;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class AppServerJdo extends BaseJdo implements PersistenceCapable, AppServer {

  public long version_;

  public SoftwareInstallationJdo softwareInstallation_;

  public Integer status_;

  public String vendorName_;

  public String sourceToken_;

  /**
   * Count of managed fields declared above this class. Each field here is numbered as this count
   * plus a fixed offset, so a count of 10 makes sourceToken_ field 58. Offsets 47 to 51 must match
   * the state manager's numbering.
   */
  private static int jdoInheritedFieldCount;

  protected transient StateManager jdoStateManager;

  protected transient byte jdoFlags;

  /**
   * This setter has no flag check: whenever a state manager is attached, the change goes through
   * it.
   */
  public static final void jdoSetsoftwareInstallation_(AppServerJdo objPC,
                                                       SoftwareInstallationJdo val) {
     if (objPC.jdoStateManager == null)
        objPC.softwareInstallation_ = val;
     else
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 47,
                                             objPC.softwareInstallation_, val);
  }

  /**
   * Reads the field directly when the flag is zero or negative, when no state manager is attached,
   * or when the field is already loaded. Otherwise the state manager supplies the value and is
   * given the current one.
   */
  public static final String jdoGetsourceToken_(AppServerJdo objPC) {
    if (objPC.jdoFlags <= 0) 
       return objPC.sourceToken_; 
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null)
       return objPC.sourceToken_; 
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 48))
       return objPC.sourceToken_; 
    return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 48,
                                              objPC.sourceToken_); 
  }

  /**
   * Writes straight to the field only when the flag is exactly zero or no state manager is
   * attached. Otherwise the state manager receives both the old and the new value.
   */
  public static final void jdoSetsourceToken_(AppServerJdo objPC, String val) {
     if (objPC.jdoFlags == 0) {
       objPC.sourceToken_ = val;
       return;
     }
    if (objPC.jdoStateManager == null)
       objPC.sourceToken_ = val;
     else
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 48,
                                             objPC.sourceToken_, val);
  }

  /**
   * Same read rule as jdoGetsourceToken_, at offset 49.
   */
  public static final Integer jdoGetstatus_(AppServerJdo objPC) {
    if (objPC.jdoFlags <= 0) 
       return objPC.status_; 
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null)
       return objPC.status_; 
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 49))
       return objPC.status_; 
    return (Integer)stateManager.getObjectField(objPC,
                                                jdoInheritedFieldCount + 49,
                                                objPC.status_);
  }

  public static final void jdoSetstatus_(AppServerJdo objPC, Integer val) {
     if (objPC.jdoFlags == 0) {
       objPC.status_ = val;
       return;
     }
    if (objPC.jdoStateManager == null)
       objPC.status_ = val;
     else
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 49,
                                             objPC.status_, val);
  }

  public static final String jdoGetvendorName_(AppServerJdo objPC) {
    if (objPC.jdoFlags <= 0) 
       return objPC.vendorName_; 
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null)
       return objPC.vendorName_; 
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 50))
       return objPC.vendorName_; 
    return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 50,
                                              objPC.vendorName_); 
  }

  public static final void jdoSetvendorName_(AppServerJdo objPC, String val) {
     if (objPC.jdoFlags == 0) {
       objPC.vendorName_ = val;
       return;
     }
    if (objPC.jdoStateManager == null)
       objPC.vendorName_ = val;
     else
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 50,
                                             objPC.vendorName_, val);
  }

  public static final long jdoGetversion_(AppServerJdo objPC) {
    if (objPC.jdoFlags <= 0) 
       return objPC.version_; 
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null)
       return objPC.version_; 
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 51))
       return objPC.version_; 
    return stateManager.getLongField(objPC, jdoInheritedFieldCount + 51,
                                     objPC.version_); 
  }

  public static final void jdoSetversion_(AppServerJdo objPC, long val) {
     if (objPC.jdoFlags == 0) {
       objPC.version_ = val;
       return;
     }
    if (objPC.jdoStateManager == null)
       objPC.version_ = val;
     else
        objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 51,
                                           objPC.version_, val);
  }

  private void writeObject(java.io.ObjectOutputStream out) throws IOException{
    // Runs before the default write so the state manager can fill in fields before they are
    // captured.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * The state manager and flags are transient, so a deserialized object comes back with a null
   * manager and zero flags, and its accessors then use the fields directly.
   */
  private void readObject(java.io.ObjectInputStream in)  throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }
}
