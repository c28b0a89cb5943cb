package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an HTTPConnector. Every attribute is held as a nullable object, and null
 * means "not set". Getters throw AttributeNotSetException for null, and each has* method reports
 * presence without throwing. Primitive getters unbox, so callers should check has* first instead
 * of relying on a default such as 0 or false.
 */
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, PersistenceCapable {
  private static Logger log_;

  /**
   * Loads every stored instance for the context's version through the context's
   * PersistenceManager. When excludeSubclass is true, the query passes that flag so subclasses are
   * left out.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(HTTPConnectorJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Like getAll, but also filtered by the run id taken from the context's request context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(HTTPConnectorJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates to the shared gcJdo with this class and the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(HTTPConnectorJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Absent means never set. It is not the same as false.
   */
  public boolean getAllowChunking()
  throws AttributeNotSetException {
    if (jdoGetallowChunking_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetallowChunking_(this).booleanValue();
  }

  /**
   * Primitive setters always store a non-null boxed value. A boolean or int attribute therefore
   * cannot be unset through its setter, while String attributes can be cleared by passing null.
   */
  public void setAllowChunking(boolean allowChunking) {
    jdoSetallowChunking_(this, new Boolean(allowChunking));
  }

  public boolean hasAllowChunking() {
    return (jdoGetallowChunking_(this) != null);
  }

  /**
   * The value is returned as stored. No range check is made against getMinProcessors().
   */
  public int getMaxProcessors()
  throws AttributeNotSetException {
    if (jdoGetmaxProcessors_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmaxProcessors_(this).intValue();
  }

  public void setMaxProcessors(int maxProcessors) {
    jdoSetmaxProcessors_(this, new Integer(maxProcessors));
  }

  public boolean hasMaxProcessors() {
    return (jdoGetmaxProcessors_(this) != null);
  }

  public int getConnectionLinger()
  throws AttributeNotSetException {
    if (jdoGetconnectionLinger_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetconnectionLinger_(this).intValue();
  }

  public void setConnectionLinger(int connectionLinger) {
    jdoSetconnectionLinger_(this, new Integer(connectionLinger));
  }

  public boolean hasConnectionLinger() {
    return (jdoGetconnectionLinger_(this) != null);
  }

  /**
   * Returned as stored. Nothing here limits it to a valid port range.
   */
  public int getProxyPort()
  throws AttributeNotSetException {
    if (jdoGetproxyPort_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetproxyPort_(this).intValue();
  }

  public void setProxyPort(int proxyPort) {
    jdoSetproxyPort_(this, new Integer(proxyPort));
  }

  public boolean hasProxyPort() {
    return (jdoGetproxyPort_(this) != null);
  }

  public boolean getEnableLookups()
  throws AttributeNotSetException {
    if (jdoGetenableLookups_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetenableLookups_(this).booleanValue();
  }

  public void setEnableLookups(boolean enableLookups) {
    jdoSetenableLookups_(this, new Boolean(enableLookups));
  }

  public boolean hasEnableLookups() {
    return (jdoGetenableLookups_(this) != null);
  }

  /**
   * The parent is read through the parentHTTPConnector field, not a field named parent.
   */
  public com.seldelor.platform.model.topology.app.web.WebContainer getParent()
  throws AttributeNotSetException {
    if (jdoGetparentHTTPConnector_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetparentHTTPConnector_(this);
  }

  /**
   * Any WebContainer that is not a WebContainerJdo fails here with ClassCastException. Null passes
   * the cast and clears the parent, so hasParent() becomes false.
   */
  public void setParent(com.seldelor.platform.model.topology.app.web.WebContainer parent) {
    jdoSetparentHTTPConnector_(this, (WebContainerJdo)parent);
  }

  public boolean hasParent() {
    return (jdoGetparentHTTPConnector_(this) != null);
  }

  public String getProxyName()
  throws AttributeNotSetException {
    if (jdoGetproxyName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetproxyName_(this);
  }

  public void setProxyName(String proxyName) {
    jdoSetproxyName_(this, proxyName);
  }

  public boolean hasProxyName() {
    return (jdoGetproxyName_(this) != null);
  }

  public boolean getDisableUploadTime()
  throws AttributeNotSetException {
    if (jdoGetdisableUploadTime_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdisableUploadTime_(this).booleanValue();
  }

  public void setDisableUploadTime(boolean disableUploadTime) {
    jdoSetdisableUploadTime_(this, new Boolean(disableUploadTime));
  }

  public boolean hasDisableUploadTime() {
    return (jdoGetdisableUploadTime_(this) != null);
  }

  public String getProtocolHandlerClassName()
  throws AttributeNotSetException {
    if (jdoGetprotocolHandlerClassName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetprotocolHandlerClassName_(this);
  }

  public void setProtocolHandlerClassName(String protocolHandlerClassName) {
    jdoSetprotocolHandlerClassName_(this, protocolHandlerClassName);
  }

  public boolean hasProtocolHandlerClassName() {
    return (jdoGetprotocolHandlerClassName_(this) != null);
  }

  public String getCompression()
  throws AttributeNotSetException {
    if (jdoGetcompression_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetcompression_(this);
  }

  public void setCompression(String compression) {
    jdoSetcompression_(this, compression);
  }

  public boolean hasCompression() {
    return (jdoGetcompression_(this) != null);
  }

  public com.seldelor.platform.model.topology.net.BindAddress getPrimarySAP()
  throws AttributeNotSetException {
    if (jdoGetprimarySAP_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetprimarySAP_(this);
  }

  /**
   * Only BindAddressJdo instances can be stored, and other implementations throw
   * ClassCastException. Null clears the value.
   */
  public void setPrimarySAP(com.seldelor.platform.model.topology.net.BindAddress primarySAP) {
    jdoSetprimarySAP_(this, (BindAddressJdo)primarySAP);
  }

  public boolean hasPrimarySAP() {
    return (jdoGetprimarySAP_(this) != null);
  }

  public String getName()
  throws AttributeNotSetException {
    if (jdoGetname_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetname_(this);
  }

  public void setName(String name) {
    jdoSetname_(this, name);
  }

  public boolean hasName() {
    return (jdoGetname_(this) != null);
  }

  public String getScheme()
  throws AttributeNotSetException {
    if (jdoGetscheme_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetscheme_(this);
  }

  public void setScheme(String scheme) {
    jdoSetscheme_(this, scheme);
  }

  public boolean hasScheme() {
    return (jdoGetscheme_(this) != null);
  }

  public int getBufferSize()
  throws AttributeNotSetException {
    if (jdoGetbufferSize_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbufferSize_(this).intValue();
  }

  public void setBufferSize(int bufferSize) {
    jdoSetbufferSize_(this, new Integer(bufferSize));
  }

  public boolean hasBufferSize() {
    return (jdoGetbufferSize_(this) != null);
  }

  public String getIntegralScheme()
  throws AttributeNotSetException {
    if (jdoGetintegralScheme_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetintegralScheme_(this);
  }

  public void setIntegralScheme(String integralScheme) {
    jdoSetintegralScheme_(this, integralScheme);
  }

  public boolean hasIntegralScheme() {
    return (jdoGetintegralScheme_(this) != null);
  }

  public int getDebug()
  throws AttributeNotSetException {
    if (jdoGetdebug_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdebug_(this).intValue();
  }

  public void setDebug(int debug) {
    jdoSetdebug_(this, new Integer(debug));
  }

  public boolean hasDebug() {
    return (jdoGetdebug_(this) != null);
  }

  public int getAcceptCount()
  throws AttributeNotSetException {
    if (jdoGetacceptCount_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetacceptCount_(this).intValue();
  }

  public void setAcceptCount(int acceptCount) {
    jdoSetacceptCount_(this, new Integer(acceptCount));
  }

  public boolean hasAcceptCount() {
    return (jdoGetacceptCount_(this) != null);
  }

  public boolean getSecure()
  throws AttributeNotSetException {
    if (jdoGetsecure_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsecure_(this).booleanValue();
  }

  public void setSecure(boolean secure) {
    jdoSetsecure_(this, new Boolean(secure));
  }

  public boolean hasSecure() {
    return (jdoGetsecure_(this) != null);
  }

  public int getConfidentialPort()
  throws AttributeNotSetException {
    if (jdoGetconfidentialPort_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetconfidentialPort_(this).intValue();
  }

  public void setConfidentialPort(int confidentialPort) {
    jdoSetconfidentialPort_(this, new Integer(confidentialPort));
  }

  public boolean hasConfidentialPort() {
    return (jdoGetconfidentialPort_(this) != null);
  }

  public int getMinProcessors()
  throws AttributeNotSetException {
    if (jdoGetminProcessors_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetminProcessors_(this).intValue();
  }

  public void setMinProcessors(int minProcessors) {
    jdoSetminProcessors_(this, new Integer(minProcessors));
  }

  public boolean hasMinProcessors() {
    return (jdoGetminProcessors_(this) != null);
  }

  public int getIntegralPort()
  throws AttributeNotSetException {
    if (jdoGetintegralPort_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetintegralPort_(this).intValue();
  }

  public void setIntegralPort(int integralPort) {
    jdoSetintegralPort_(this, new Integer(integralPort));
  }

  public boolean hasIntegralPort() {
    return (jdoGetintegralPort_(this) != null);
  }

  public int getPort()
  throws AttributeNotSetException {
    if (jdoGetport_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetport_(this).intValue();
  }

  public void setPort(int port) {
    jdoSetport_(this, new Integer(port));
  }

  public boolean hasPort() {
    return (jdoGetport_(this) != null);
  }

  public Role [] getRoles()
  throws AttributeNotSetException {
    if (jdoGetroles_(this) == null) {
      throw new AttributeNotSetException();
    }
    // The copy follows the stored collection's iteration order. An empty collection gives an empty
    // array, not an exception. Filling the returned array does not change the stored roles.
    Role [] r = new Role[jdoGetroles_(this).size()];
    java.util.Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      r[i] = (Role)iter.next();
      i++;
    }
    return r;
  }

  /**
   * The stored list is always replaced by a new Vector, never merged. Duplicates in the array are
   * kept, unlike addRoles. A null array throws NullPointerException after the old list has already
   * been swapped for an empty one.
   */
  public void setRoles(Role[] roles) {
    jdoSetroles_(this, new Vector<Role>());
    for (int i = 0; i < roles.length; i++) {
      jdoGetroles_(this).add(roles[i]);
    }
  }

  public boolean hasRoles() {
    return (jdoGetroles_(this) != null);
  }

  /**
   * Duplicates are rejected with equals() via contains(), and the list is created on first use.
   * Returns true only when obj was actually appended.
   */
  public boolean addRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector<Role>());
    }
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * A missing list is first replaced by an empty one, so after this call hasRoles() is true even
   * when nothing was removed. Only the first element equal to obj is dropped.
   */
  public boolean removeRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector<Role>());
    }
    if (jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  public String getManagedSystemName()
  throws AttributeNotSetException {
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(String managedSystemName) {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  public boolean hasManagedSystemName() {
    return (jdoGetmanagedSystemName_(this) != null);
  }

  /**
   * Throws when the type is unset, just like the connector-specific attributes.
   */
  @Override
  public String getObjectType()
  throws AttributeNotSetException {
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
    return (jdoGetobjectType_(this) != null);
  }

  /**
   * Returns the array obtained from the field accessor. An empty array still counts as set.
   */
  public byte[] getExtendedAttributes()
  throws AttributeNotSetException {
    if (jdoGetextendedAttributes_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes(byte[] extendedAttributes) {
    jdoSetextendedAttributes_(this, extendedAttributes);
  }

  public boolean hasExtendedAttributes() {
    return (jdoGetextendedAttributes_(this) != null);
  }

  public int getBidiFlag()
  throws AttributeNotSetException {
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag(int bidiFlag) {
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  public boolean hasBidiFlag() {
    return (jdoGetbidiFlag_(this) != null);
  }

  public String getDescription()
  throws AttributeNotSetException {
    if (jdoGetdescription_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }

  public void setDescription(String description) {
    jdoSetdescription_(this, description);
  }

  public boolean hasDescription() {
    return (jdoGetdescription_(this) != null);
  }

  /**
   * Same rule as getGuid: text that does not parse as a Guid is logged under Jdo.E.2 and surfaces
   * as AttributeNotSetException, while hasCmdbSource() stays true.
   */
  @Override
  public com.seldelor.platform.model.Guid getCmdbSource()
  throws AttributeNotSetException {
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      try {
        return new Guid(jdoGetcmdbSource_(this));
      }
      catch (GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
        new Object[] {jdoGetcmdbSource_(this)}));
        throw new AttributeNotSetException();
      }
    }
  }

  /**
   * Only the string form is kept. A null guid throws NullPointerException, so this setter cannot
   * clear the value.
   */
  @Override
  public void setCmdbSource(com.seldelor.platform.model.Guid guid) {
    jdoSetcmdbSource_(this, guid.toString());
  }

  public boolean hasCmdbSource() {
    return (jdoGetcmdbSource_(this) != null);
  }

  /**
   * The guid is stored as a string and parsed on every call, so each call returns a new Guid. If
   * the stored text cannot be parsed, the error is logged and the value is reported as not set.
   * hasGuid() still returns true in that case.
   */
  @Override
  public com.seldelor.platform.model.Guid getGuid()
  throws AttributeNotSetException {
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      try {
        return new Guid(jdoGetguid_(this));
      }
      catch (GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
        new Object[] {jdoGetguid_(this)}));
        throw new AttributeNotSetException();
      }
    }
  }

  /**
   * Stores guid.toString(). Passing null throws NullPointerException rather than unsetting the
   * guid.
   */
  public void setGuid(com.seldelor.platform.model.Guid guid) {
    jdoSetguid_(this, guid.toString());
  }

  public boolean hasGuid() {
    return (jdoGetguid_(this) != null);
  }

  @Override
  public String getCDMSource()
  throws AttributeNotSetException {
    if (jdoGetCDMSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetCDMSource_(this);
  }

  @Override
  public void setCDMSource(String CDMSource) {
    jdoSetCDMSource_(this, CDMSource);
  }

  public boolean hasCDMSource() {
    return (jdoGetCDMSource_(this) != null);
  }

  public int getAdminState()
  throws AttributeNotSetException {
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this).intValue();
  }

  public void setAdminState(int adminState) {
    jdoSetadminState_(this, new Integer(adminState));
  }

  public boolean hasAdminState() {
    return (jdoGetadminState_(this) != null);
  }

  public String getSourceToken()
  throws AttributeNotSetException {
    if (jdoGetsourceToken_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsourceToken_(this);
  }

  public void setSourceToken(String sourceToken) {
    jdoSetsourceToken_(this, sourceToken);
  }

  public boolean hasSourceToken() {
    return (jdoGetsourceToken_(this) != null);
  }

  public String getContextIp()
  throws AttributeNotSetException {
    if (jdoGetcontextIp_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetcontextIp_(this);
  }

  public void setContextIp(String contextIp) {
    jdoSetcontextIp_(this, contextIp);
  }

  public boolean hasContextIp() {
    return (jdoGetcontextIp_(this) != null);
  }

  @Override
  public String getLabel()
  throws AttributeNotSetException {
    if (jdoGetlabel_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlabel_(this);
  }

  @Override
  public void setLabel(String label) {
    jdoSetlabel_(this, label);
  }

  @Override
  public boolean hasLabel() {
    return (jdoGetlabel_(this) != null);
  }

  public String getBidiFormat()
  throws AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat(String bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
  }

  public boolean hasBidiFormat() {
    return (jdoGetbidiFormat_(this) != null);
  }

}
