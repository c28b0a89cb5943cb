package com.seldelor.topomgr.jdo.topology.app.web.iis;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent IIs web server. Every attribute is held as an object reference, and null means unset.
 * The has methods report presence, the get methods throw AttributeNotSetException when the
 * attribute is unset, and the setters that box a primitive always leave the attribute present.
 */
public class IIsWebServerJdo extends BaseJdo implements IIsWebServer, PersistenceCapable
{
  private static Logger log_;

  // Parent accessors
  
  public boolean hasParent()
  {
    return jdoGetparentIIsWebServer_(this) != null;
  }

  // Attribute accessors

  public String getIIsPath() throws AttributeNotSetException
  {
    if (jdoGetIIsPath_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetIIsPath_(this);
  }

  public void setIIsPath(String IIsPath)
  {
    jdoSetIIsPath_(this, IIsPath);
  }

  public boolean hasIIsPath()
  {
    return jdoGetIIsPath_(this) != null;
  }

  /**
   * Stored as a Boolean, so null means unset and stays distinct from false. contentIndexed follows
   * the same rule.
   */
  public boolean getDontLog() throws AttributeNotSetException
  {
    if (jdoGetdontLog_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetdontLog_(this).booleanValue();
  }

  public void setDontLog(boolean dontLog)
  {
    jdoSetdontLog_(this, new Boolean(dontLog));
  }

  public boolean hasDontLog()
  {
    return jdoGetdontLog_(this) != null;
  }

  public String getServerBindings() throws AttributeNotSetException
  {
    if (jdoGetserverBindings_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetserverBindings_(this);
  }

  public void setServerBindings(String serverBindings)
  {
    jdoSetserverBindings_(this, serverBindings);
  }

  public boolean hasServerBindings()
  {
    return jdoGetserverBindings_(this) != null;
  }

  public IIsWebVirtualDir getRoot() throws AttributeNotSetException
  {
    if (jdoGetroot_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetroot_(this);
  }

  public void setRoot(IIsWebVirtualDir root)
  {
    // Only IIsWebVirtualDirJdo instances are accepted; any other IIsWebVirtualDir implementation
    // throws ClassCastException. Null passes the cast and clears the root, which makes hasRoot()
    // false.
    jdoSetroot_(this, (IIsWebVirtualDirJdo) root);
  }

  public boolean hasRoot()
  {
    return jdoGetroot_(this) != null;
  }

  /**
   * Returns a new array in the list's iteration order; an empty list gives a zero-length array.
   * Reordering or replacing entries in the returned array does not change the stored list.
   */
  public IIsParameter[] getIIsParameters() throws AttributeNotSetException
  {
    if (jdoGetIIsParameters_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    IIsParameter[] ret = new IIsParameter[jdoGetIIsParameters_(this).size()];
    Iterator iter = jdoGetIIsParameters_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      ret[i] = (IIsParameter) iter.next();
      i++;
    }
    return ret;
  }

  /**
   * Replaces the whole list. Unlike addIIsParameters, this keeps duplicates and the array order.
   * The empty Vector is stored before the array is read, so a null array throws
   * NullPointerException and leaves the list empty, not as it was. An empty array leaves the
   * attribute set but empty.
   */
  public void setIIsParameters(IIsParameter[] IIsParameters)
  {
    jdoSetIIsParameters_(this, new Vector());
    for (int i = 0; i < IIsParameters.length; i++)
    {
      jdoGetIIsParameters_(this).add(IIsParameters[i]);
    }
  }

  public boolean hasIIsParameters()
  {
    return jdoGetIIsParameters_(this) != null;
  }

  /**
   * Creates the list on first use. Matching uses equals(), so adding an equal parameter a second
   * time returns false and only one copy is stored.
   */
  public boolean addIIsParameters(IIsParameter obj)
  {
    if (jdoGetIIsParameters_(this) == null)
    {
      jdoSetIIsParameters_(this, new Vector());
    }
    if (!jdoGetIIsParameters_(this).contains(obj))
    {
      jdoGetIIsParameters_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Removing from an unset list first creates an empty one. Afterwards hasIIsParameters() is true
   * and getIIsParameters() returns an empty array instead of throwing. Vector.remove drops only
   * the first equal element, so when setIIsParameters stored a duplicate, one copy stays and
   * contains() still finds it.
   */
  public boolean removeIIsParameters(IIsParameter obj)
  {
    if (jdoGetIIsParameters_(this) == null)
    {
      jdoSetIIsParameters_(this, new Vector());
    }
    if (jdoGetIIsParameters_(this).contains(obj))
    {
      jdoGetIIsParameters_(this).remove(obj);
      return true;
    }
    return false;
  }

  public boolean getContentIndexed() throws AttributeNotSetException
  {
    if (jdoGetcontentIndexed_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetcontentIndexed_(this).booleanValue();
  }

  public void setContentIndexed(boolean contentIndexed)
  {
    jdoSetcontentIndexed_(this, new Boolean(contentIndexed));
  }

  public boolean hasContentIndexed()
  {
    return jdoGetcontentIndexed_(this) != null;
  }

  /**
   * Same as getIIsParameters: a new array in list order, zero-length when the list is empty.
   */
  public Role[] getRoles() throws AttributeNotSetException
  {
    if (jdoGetroles_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    Role[] ret = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      ret[i] = (Role) iter.next();
      i++;
    }
    return ret;
  }

  /**
   * Same rules as setIIsParameters: duplicates are kept, and a null array throws after the list
   * has already been emptied.
   */
  public void setRoles(Role[] roles_)
  {
    jdoSetroles_(this, new Vector());
    for (int i = 0; i < roles_.length; i++)
    {
      jdoGetroles_(this).add(roles_[i]);
    }
  }

  public boolean hasRoles()
  {
    return jdoGetroles_(this) != null;
  }

  /**
   * Same as addIIsParameters: the list is created on first use and equal roles are stored once.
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
   * Same rules as removeIIsParameters: an unset list becomes an empty one, so hasRoles() turns
   * true, and only the first equal role is removed.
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

  public String getManagedSystemName() throws AttributeNotSetException
  {
    if (jdoGetmanagedSystemName_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(String managedSystemName)
  {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  public boolean hasManagedSystemName()
  {
    return jdoGetmanagedSystemName_(this) != null;
  }

  @Override
  public String getObjectType() throws AttributeNotSetException
  {
    if (jdoGetobjectType_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  @Override
  public void setObjectType(String objectType)
  {
    jdoSetobjectType_(this, objectType);
  }

  @Override
  public boolean hasObjectType()
  {
    return jdoGetobjectType_(this) != null;
  }

  public byte[] getExtendedAttributes() throws AttributeNotSetException
  {
    if (jdoGetextendedAttributes_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes(byte[] extendedAttributes)
  {
    jdoSetextendedAttributes_(this, extendedAttributes);
  }

  public boolean hasExtendedAttributes()
  {
    return jdoGetextendedAttributes_(this) != null;
  }

  /**
   * Stored as an Integer, so unset (null) stays distinct from 0. adminState follows the same rule.
   */
  public int getBidiFlag() throws AttributeNotSetException
  {
    if (jdoGetbidiFlag_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag(int bidiFlag)
  {
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  public boolean hasBidiFlag()
  {
    return jdoGetbidiFlag_(this) != null;
  }

  public String getDescription() throws AttributeNotSetException
  {
    if (jdoGetdescription_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }

  public void setDescription(String description)
  {
    jdoSetdescription_(this, description);
  }

  public boolean hasDescription()
  {
    return jdoGetdescription_(this) != null;
  }

  /**
   * cmdbSource is stored as a string and parsed on every read. A string that is present but not a
   * valid Guid is logged and reported as AttributeNotSetException, so hasCmdbSource() can be true
   * while this getter throws.
   */
  @Override
  public Guid getCmdbSource() throws AttributeNotSetException
  {
    if (jdoGetcmdbSource_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    try
    {
      return new Guid(jdoGetcmdbSource_(this));
    }
    catch (com.seldelor.platform.model.GuidFormatException e)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
      throw new AttributeNotSetException();
    }
  }

  @Override
  public void setCmdbSource(Guid cmdbSource)
  {
    // A null Guid throws NullPointerException from toString() before anything is stored, so this
    // setter cannot clear the attribute.
    jdoSetcmdbSource_(this, cmdbSource.toString());
  }

  public boolean hasCmdbSource()
  {
    return jdoGetcmdbSource_(this) != null;
  }

  /**
   * Same as getCmdbSource: an unparsable stored string is logged and reported as unset, even
   * though hasGuid() is true.
   */
  @Override
  public Guid getGuid() throws AttributeNotSetException
  {
    if (jdoGetguid_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    try
    {
      return new Guid(jdoGetguid_(this));
    }
    catch (com.seldelor.platform.model.GuidFormatException e)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  public void setGuid(Guid guid)
  {
    // A null Guid throws NullPointerException here, so guid cannot be cleared through this setter.
    jdoSetguid_(this, guid.toString());
  }

  public boolean hasGuid()
  {
    return jdoGetguid_(this) != null;
  }

  @Override
  public String getCDMSource() throws AttributeNotSetException
  {
    if (jdoGetCDMSource_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetCDMSource_(this);
  }

  @Override
  public void setCDMSource(String CDMSource)
  {
    jdoSetCDMSource_(this, CDMSource);
  }

  public boolean hasCDMSource()
  {
    return jdoGetCDMSource_(this) != null;
  }

  public int getAdminState() throws AttributeNotSetException
  {
    if (jdoGetadminState_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this).intValue();
  }

  public void setAdminState(int adminState)
  {
    jdoSetadminState_(this, new Integer(adminState));
  }

  public boolean hasAdminState()
  {
    return jdoGetadminState_(this) != null;
  }

  public String getSourceToken() throws AttributeNotSetException
  {
    if (jdoGetsourceToken_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetsourceToken_(this);
  }

  public void setSourceToken(String sourceToken)
  {
    jdoSetsourceToken_(this, sourceToken);
  }

  public boolean hasSourceToken()
  {
    return jdoGetsourceToken_(this) != null;
  }

  public String getContextIp() throws AttributeNotSetException
  {
    if (jdoGetcontextIp_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetcontextIp_(this);
  }

  public void setContextIp(String contextIp)
  {
    jdoSetcontextIp_(this, contextIp);
  }

  public boolean hasContextIp()
  {
    return jdoGetcontextIp_(this) != null;
  }

  @Override
  public String getLabel() throws AttributeNotSetException
  {
    if (jdoGetlabel_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetlabel_(this);
  }

  @Override
  public void setLabel(String label)
  {
    jdoSetlabel_(this, label);
  }

  @Override
  public boolean hasLabel()
  {
    return jdoGetlabel_(this) != null;
  }

  public String getBidiFormat() throws AttributeNotSetException
  {
    if (jdoGetbidiFormat_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat(String bidiFormat)
  {
    jdoSetbidiFormat_(this, bidiFormat);
  }

  public boolean hasBidiFormat()
  {
    return jdoGetbidiFormat_(this) != null;
  }

  /**
   * Uses the persistence manager and version taken from the context; excludeSubclass is passed
   * through unchanged.
   */
  public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(IIsWebServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Takes the same inputs as getAll plus the run id from the context's request context, which
   * therefore must not be null.
   */
  public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(IIsWebServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Runs with the version taken from the same context.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(IIsWebServerJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Builds a map from attribute name to value for the attributes that are present. Each optional
   * attribute is checked with its has method first, so unset ones are left out instead of being
   * mapped to null. A getter that still throws is logged and skipped, so one bad value, such as an
   * unparsable guid, does not drop the rest. deleted, version, lastModifiedBy, createdBy and
   * lastModifiedTime are put without a check, so those keys are always present. Primitive values
   * are boxed, IIsParameters and roles go in as arrays, and guid and cmdbSource go in as Guid
   * objects rather than strings.
   */
  @Override
  public Map getAllAttributes()
  {
    Map attrs = new HashMap(13);
    // Check for deleted
    attrs.put("deleted", new Boolean(getDeleted()));
    // Check for version
    attrs.put("version", new Long(getVersion()));
    // Check for optional attribute: accessFlags
    try
    {
      if (hasAccessFlags())
      {
        attrs.put("accessFlags", getAccessFlags());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: appPoolId
    try
    {
      if (hasAppPoolId())
      {
        attrs.put("appPoolId", getAppPoolId());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: IIsParametersRaw
    try
    {
      if (hasIIsParametersRaw())
      {
        attrs.put("IIsParametersRaw", getIIsParametersRaw());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: name
    try
    {
      if (hasName())
      {
        attrs.put("name", getName());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: dirBrowseFlags
    try
    {
      if (hasDirBrowseFlags())
      {
        attrs.put("dirBrowseFlags", getDirBrowseFlags());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: rootPath
    try
    {
      if (hasRootPath())
      {
        attrs.put("rootPath", getRootPath());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: appIsolation
    try
    {
      if (hasAppIsolation())
      {
        attrs.put("appIsolation", getAppIsolation());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: webVirtualDirs
    try
    {
      if (hasWebVirtualDirs())
      {
        attrs.put("webVirtualDirs", getWebVirtualDirs());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: secureBindings
    try
    {
      if (hasSecureBindings())
      {
        attrs.put("secureBindings", getSecureBindings());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for Reference: parent
    try
    {
      if (hasParent())
      {
        attrs.put("parent", getParent());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: IIsPath
    try
    {
      if (hasIIsPath())
      {
        attrs.put("IIsPath", getIIsPath());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: dontLog
    try
    {
      if (hasDontLog())
      {
        attrs.put("dontLog", new Boolean(getDontLog()));
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: serverBindings
    try
    {
      if (hasServerBindings())
      {
        attrs.put("serverBindings", getServerBindings());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for Reference: root
    try
    {
      if (hasRoot())
      {
        attrs.put("root", getRoot());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: IIsParameters
    try
    {
      if (hasIIsParameters())
      {
          IIsParameter[] IIsParameters = getIIsParameters();
          attrs.put("IIsParameters", IIsParameters);
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for contentIndexed
    try
    {
      if (hasContentIndexed())
      {
        attrs.put("contentIndexed", new Boolean(getContentIndexed()));
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: roles
    try
    {
      if (hasRoles())
      {
          Role[] roles_ = getRoles();
          attrs.put("roles", roles_);
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for managedSystemName
    try
    {
      if ( hasManagedSystemName() )
      {
        attrs.put("managedSystemName", getManagedSystemName());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for objectType
    try
    {
      if ( hasObjectType() )
      {
        attrs.put("objectType", getObjectType());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for displayName
    try
    {
      if ( hasDisplayName() )
      {
        attrs.put("displayName", getDisplayName());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for extendedAttributes
    try
    {
      if ( hasExtendedAttributes() )
      {
        attrs.put("extendedAttributes", getExtendedAttributes());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for bidiFlag
    try
    {
      if ( hasBidiFlag() )
      {
        attrs.put("bidiFlag", new Integer(getBidiFlag()));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for lastModifiedBy
    attrs.put("lastModifiedBy", getLastModifiedBy());
    // Check for description
    try
    {
      if ( hasDescription() )
      {
        attrs.put("description", getDescription());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for cmdbSource
    try
    {
      // A stored cmdbSource that does not parse ends up in the catch below, and the key is left
      // out of the map.
      if ( hasCmdbSource() )
      {
        attrs.put("cmdbSource", getCmdbSource());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for createdBy
    attrs.put("createdBy", getCreatedBy());
    // Check for guid
    try
    {
      // As with cmdbSource, a guid string that does not parse is logged and left out.
      if ( hasGuid() )
      {
        attrs.put("guid", getGuid());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for CDMSource
    try
    {
      if ( hasCDMSource() )
      {
        attrs.put("CDMSource", getCDMSource());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for adminState
    try
    {
      if ( hasAdminState() )
      {
        attrs.put("adminState", new Integer(getAdminState()));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for sourceToken
    try
    {
      if ( hasSourceToken() )
      {
        attrs.put("sourceToken", getSourceToken());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for contextIp
    try
    {
      if ( hasContextIp() )
      {
        attrs.put("contextIp", getContextIp());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for label
    try
    {
      if ( hasLabel() )
      {
        attrs.put("label", getLabel());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for bidiFormat
    try
    {
      if ( hasBidiFormat() )
      {
        attrs.put("bidiFormat", getBidiFormat());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for lastModifiedTime
    attrs.put("lastModifiedTime", new Long(getLastModifiedTime()));
    // Return map
    return attrs;
  }

}
