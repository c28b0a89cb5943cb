package com.seldelor.topomgr.jdo.topology.app.citrix;

/**
 * Persistent farm record. Each attribute is held as a nullable object, and null means "not set".
 * Each getter throws AttributeNotSetException while its attribute is null, and each has* method
 * tests for that state without throwing.
 */
public class CitrixFarmJdo extends com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo
  implements com.seldelor.platform.model.topology.app.citrix.CitrixFarm,
javax.jdo.spi.PersistenceCapable {
  


  /**
   * Replaces the whole list with a new Vector rather than merging into the old one. Unlike
   * addZones, this keeps duplicates in the array in their given order. A null array throws
   * NullPointerException at zones.length, after the old list has already been replaced by an empty
   * one.
   */
  public void setZones(com.seldelor.platform.model.topology.app.citrix.CitrixZone[] zones) {    jdoSetzones_(this, new java.util.Vector());
    for (int i = 0; i < zones.length; i++) {
      jdoGetzones_(this).add(zones[i]);
    }
    }

  public boolean hasZones() {
    return jdoGetzones_(this) != null;
  }

  /**
   * Adds only when the list does not already contain an equal element (by equals), and returns
   * whether it was added. An unset list is created empty first, so the first add always succeeds.
   */
  public boolean addZones(com.seldelor.platform.model.topology.app.citrix.CitrixZone obj) {
    if (jdoGetzones_(this) == null) {
      jdoSetzones_(this, new java.util.Vector());
    }
    if (!jdoGetzones_(this).contains(obj)) {
      jdoGetzones_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * On a list that was never set, this first stores an empty list and then returns false. After
   * that call hasZones reports true and getZones, if present, would see an empty list rather than
   * an unset attribute.
   */
  public boolean removeZones(com.seldelor.platform.model.topology.app.citrix.CitrixZone obj) {
    if (jdoGetzones_(this) == null) {
      jdoSetzones_(this, new java.util.Vector());
    }
    if (jdoGetzones_(this).contains(obj)) {
      jdoGetzones_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * An unset list throws, but a list that was set empty returns a zero-length array, so callers
   * can tell "unknown" from "none". The array is newly built on each call, so changing it does not
   * change the stored list.
   */
  public com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder[] getServerFolders()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetserverFolders_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    // Sized from the list's size() before iterating. Three stored folders give an array of length
    // 3, filled in iteration order.
    com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder[] result = new com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder[jdoGetserverFolders_(this).size()];
    java.util.Iterator iter = jdoGetserverFolders_(this).iterator();
    int i = 0;
    while(iter.hasNext()){
      result[i] = (com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder)iter.next();
      i++;
    }
    return result;
  }

  public void setServerFolders(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder[] serverFolders) {    jdoSetserverFolders_(this, new java.util.Vector());
    for (int i = 0; i < serverFolders.length; i++) {
      jdoGetserverFolders_(this).add(serverFolders[i]);
    }
    }

  public boolean hasServerFolders() {
    return jdoGetserverFolders_(this) != null;
  }

  public boolean addServerFolders(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj) {
    if (jdoGetserverFolders_(this) == null) {
      jdoSetserverFolders_(this, new java.util.Vector());
    }
    if (!jdoGetserverFolders_(this).contains(obj)) {
      jdoGetserverFolders_(this).add(obj);
      return true;
    }
    return false;
  }

  public boolean removeServerFolders(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj) {
    if (jdoGetserverFolders_(this) == null) {
      jdoSetserverFolders_(this, new java.util.Vector());
    }
    if (jdoGetserverFolders_(this).contains(obj)) {
      jdoGetserverFolders_(this).remove(obj);
      return true;
    }
    return false;
  }

  public String getDSODBC()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetDSODBC_(this)== null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetDSODBC_(this);
  }

  /**
   * Passing null unsets the attribute, so hasDSODBC turns false and getDSODBC throws again.
   */
  public void setDSODBC(String dsodbc) {    
    jdoSetDSODBC_(this, (String)dsodbc);
  }

  public boolean hasDSODBC() {
    return jdoGetDSODBC_(this) != null;
  }

  public com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool getLicensePool()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetlicensePool_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetlicensePool_(this);
  }
  
  /**
   * The cast means only CitrixLicensePoolJdo instances can be stored. Any other CitrixLicensePool
   * implementation throws ClassCastException here. A null passes the cast and returns the
   * attribute to the unset state.
   */
  public void setLicensePool(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool licensePool) {    
        jdoSetlicensePool_(this, (com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo)licensePool);
  }

  public boolean hasLicensePool() {
    return jdoGetlicensePool_(this) != null;
  }

  public String getDegradationBias()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetdegradationBias_(this)== null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetdegradationBias_(this);
  }

  public void setDegradationBias(String degradationBias) {    
    jdoSetdegradationBias_(this, (String)degradationBias);
  }

  public boolean hasDegradationBias() {
    return jdoGetdegradationBias_(this) != null;
  }

  public boolean getEnableAutoClientReconnect()
    throws com.seldelor.platform.model.AttributeNotSetException{
    // The stored value is a Boolean that is unboxed on return. This check stops a
    // NullPointerException from unboxing and turns it into AttributeNotSetException.
    if (jdoGetenableAutoClientReconnect_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetenableAutoClientReconnect_(this);
  }

  /**
   * Wrapping the primitive always stores a non-null value. Once this setter has been called,
   * hasEnableAutoClientReconnect stays true, because no boolean argument can unset it.
   */
  public void setEnableAutoClientReconnect(boolean enableAutoClientReconnect) {    
    jdoSetenableAutoClientReconnect_(this, new Boolean(enableAutoClientReconnect));
  }

  public boolean hasEnableAutoClientReconnect() {
    return jdoGetenableAutoClientReconnect_(this) != null;
  }

  public com.seldelor.platform.model.topology.net.IpAddress getLocalIp()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetlocalIp_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetlocalIp_(this);
  }
  
  /**
   * Same rule as setLicensePool: the argument must be an IpAddressJdo, or null to unset.
   */
  public void setLocalIp(com.seldelor.platform.model.topology.net.IpAddress localIp) {    
        jdoSetlocalIp_(this, (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)localIp);
  }

  public boolean hasLocalIp() {
    return jdoGetlocalIp_(this) != null;
  }

  public boolean getLegacyICADisplayCompatibleMode()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetlegacyICADisplayCompatibleMode_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetlegacyICADisplayCompatibleMode_(this);
  }

  public void setLegacyICADisplayCompatibleMode(boolean legacyICADisplayCompatibleMode) {    
    jdoSetlegacyICADisplayCompatibleMode_(this, new Boolean(legacyICADisplayCompatibleMode));
  }

  public boolean hasLegacyICADisplayCompatibleMode() {
    return jdoGetlegacyICADisplayCompatibleMode_(this) != null;
  }

  public boolean getSNMPLogoffTrap()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetSNMPLogoffTrap_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetSNMPLogoffTrap_(this);
  }

  public void setSNMPLogoffTrap(boolean snmpLogoffTrap) {    
    jdoSetSNMPLogoffTrap_(this, new Boolean(snmpLogoffTrap));
  }

  public boolean hasSNMPLogoffTrap() {
    return jdoGetSNMPLogoffTrap_(this) != null;
  }

  public boolean getRASRespondToClientBroadcast()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetRASRespondToClientBroadcast_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetRASRespondToClientBroadcast_(this);
  }

  public void setRASRespondToClientBroadcast(boolean rasRespondToClientBroadcast) {    
    jdoSetRASRespondToClientBroadcast_(this, new Boolean(rasRespondToClientBroadcast));
  }

  public boolean hasRASRespondToClientBroadcast() {
    return jdoGetRASRespondToClientBroadcast_(this) != null;
  }

  public boolean getLogAutoReconnectAttempts()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetlogAutoReconnectAttempts_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetlogAutoReconnectAttempts_(this);
  }

  public void setLogAutoReconnectAttempts(boolean logAutoReconnectAttempts) {    
    jdoSetlogAutoReconnectAttempts_(this, new Boolean(logAutoReconnectAttempts));
  }

  public boolean hasLogAutoReconnectAttempts() {
    return jdoGetlogAutoReconnectAttempts_(this) != null;
  }

  public int getSNMPThresholdValue()
    throws com.seldelor.platform.model.AttributeNotSetException{
    // Stored as an Integer and unboxed on return. The null check keeps an unset value from
    // surfacing as NullPointerException.
    if (jdoGetSNMPThresholdValue_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetSNMPThresholdValue_(this);
  }

  /**
   * No range check is made, so zero and negative values are stored as given.
   */
  public void setSNMPThresholdValue(int snmpThresholdValue) {    
    jdoSetSNMPThresholdValue_(this, new Integer(snmpThresholdValue));
  }

  public boolean hasSNMPThresholdValue() {
    return jdoGetSNMPThresholdValue_(this) != null;
  }

  public com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder[] getAppFolders()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetappFolders_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder[] result = new com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder[jdoGetappFolders_(this).size()];
    java.util.Iterator iter = jdoGetappFolders_(this).iterator();
    int i = 0;
    while(iter.hasNext()){
      result[i] = (com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder)iter.next();
      i++;
    }
    return result;
  }

  /**
   * Same replace semantics as setZones: the old list is discarded, duplicates are kept, and a null
   * array throws after the list has already been reset.
   */
  public void setAppFolders(com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder[] appFolders) {    jdoSetappFolders_(this, new java.util.Vector());
    for (int i = 0; i < appFolders.length; i++) {
      jdoGetappFolders_(this).add(appFolders[i]);
    }
    }

  public boolean hasAppFolders() {
    return jdoGetappFolders_(this) != null;
  }

  public boolean addAppFolders(com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder obj) {
    if (jdoGetappFolders_(this) == null) {
      jdoSetappFolders_(this, new java.util.Vector());
    }
    if (!jdoGetappFolders_(this).contains(obj)) {
      jdoGetappFolders_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Same as removeZones: an unset list becomes an empty one even though nothing is removed.
   */
  public boolean removeAppFolders(com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder obj) {
    if (jdoGetappFolders_(this) == null) {
      jdoSetappFolders_(this, new java.util.Vector());
    }
    if (jdoGetappFolders_(this).contains(obj)) {
      jdoGetappFolders_(this).remove(obj);
      return true;
    }
    return false;
  }

  public boolean getNotifyDegradation()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetnotifyDegradation_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetnotifyDegradation_(this);
  }

  public void setNotifyDegradation(boolean notifyDegradation) {    
    jdoSetnotifyDegradation_(this, new Boolean(notifyDegradation));
  }

  public boolean hasNotifyDegradation() {
    return jdoGetnotifyDegradation_(this) != null;
  }

  public boolean getUseClientLocalTime()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetuseClientLocalTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetuseClientLocalTime_(this);
  }

  public void setUseClientLocalTime(boolean useClientLocalTime) {    
    jdoSetuseClientLocalTime_(this, new Boolean(useClientLocalTime));
  }

  public boolean hasUseClientLocalTime() {
    return jdoGetuseClientLocalTime_(this) != null;
  }

  public boolean getDCRespondToClientBroadcast()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetDCRespondToClientBroadcast_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetDCRespondToClientBroadcast_(this);
  }

  public void setDCRespondToClientBroadcast(boolean dcRespondToClientBroadcast) {    
    jdoSetDCRespondToClientBroadcast_(this, new Boolean(dcRespondToClientBroadcast));
  }

  public boolean hasDCRespondToClientBroadcast() {
    return jdoGetDCRespondToClientBroadcast_(this) != null;
  }

  public boolean getSNMPDisconnectTrap()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetSNMPDisconnectTrap_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetSNMPDisconnectTrap_(this);
  }

  public void setSNMPDisconnectTrap(boolean snmpDisconnectTrap) {    
    jdoSetSNMPDisconnectTrap_(this, new Boolean(snmpDisconnectTrap));
  }

  public boolean hasSNMPDisconnectTrap() {
    return jdoGetSNMPDisconnectTrap_(this) != null;
  }

  public boolean getEnableSNMPAgent()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetenableSNMPAgent_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetenableSNMPAgent_(this);
  }

  public void setEnableSNMPAgent(boolean enableSNMPAgent) {    
    jdoSetenableSNMPAgent_(this, new Boolean(enableSNMPAgent));
  }

  public boolean hasEnableSNMPAgent() {
    return jdoGetenableSNMPAgent_(this) != null;
  }

  public boolean getDiscardRedundantGraphics()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetdiscardRedundantGraphics_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetdiscardRedundantGraphics_(this);
  }

  public void setDiscardRedundantGraphics(boolean discardRedundantGraphics) {    
    jdoSetdiscardRedundantGraphics_(this, new Boolean(discardRedundantGraphics));
  }

  public boolean hasDiscardRedundantGraphics() {
    return jdoGetdiscardRedundantGraphics_(this) != null;
  }

  public int getMaxConnectionsPerUser()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetmaxConnectionsPerUser_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetmaxConnectionsPerUser_(this);
  }

  /**
   * No range check is made, so any int, including zero or a negative value, is stored.
   */
  public void setMaxConnectionsPerUser(int maxConnectionsPerUser) {    
    jdoSetmaxConnectionsPerUser_(this, new Integer(maxConnectionsPerUser));
  }

  public boolean hasMaxConnectionsPerUser() {
    return jdoGetmaxConnectionsPerUser_(this) != null;
  }

  public boolean getSNMPLogonTrap()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetSNMPLogonTrap_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetSNMPLogonTrap_(this);
  }

  public void setSNMPLogonTrap(boolean snmpLogonTrap) {    
    jdoSetSNMPLogonTrap_(this, new Boolean(snmpLogonTrap));
  }

  public boolean hasSNMPLogonTrap() {
    return jdoGetSNMPLogonTrap_(this) != null;
  }

    
  /**
   * Fetches every stored farm for the context's version through the context's persistence manager.
   * excludeSubclass is passed straight to the shared lookup.
   */
  public static java.util.Collection getAll(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo.class,  ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Like getAll, but also narrows the lookup to the run id taken from the context's request
   * context.
   */
  public static java.util.Collection getAllWithRunId(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Runs the shared gcJdo for this class at the context's version.
   */
  public static void gcJdo(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {
    gcJdo(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo.class, ctx.getVersion(), ctx);
  }
}
