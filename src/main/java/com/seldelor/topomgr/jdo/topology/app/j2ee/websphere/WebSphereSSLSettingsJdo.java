package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.relation.Accepts;
import com.seldelor.platform.model.topology.relation.Rejects;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo;
import com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * WebSphereSSLSettingsJdo - JDO implementation of STKN class
 * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings
 */


public class WebSphereSSLSettingsJdo extends
    BaseJdo implements WebSphereSSLSettings, PersistenceCapable {

  /**
   * One logger shared by every instance and by the static lookup helpers; the lookups log at debug
   * level and the failure paths at error level with localized message keys.
   */
  private static Logger log_ = LogFactory.getLogger(WebSphereSSLSettingsJdo.class);
  /**
   * Model interface name passed into the Jdo.E.8 and Jdo.E.9 messages that sameJdoTest and
   * getJdoKeys log, so those messages name the model type rather than this persistent class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings";

  
  /**
   * Version of the topology this record belongs to; the constructor copies it from the context,
   * getJdoByGuidInternal puts it into its query filter, and versionedJdoExists looks for records
   * of the same guid whose version is not 0.
   */
  public long version_;


  /**
   * The only key field: jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move just this
   * value between the record and a WebSphereSSLSettingsJdoKey, so two records with equal pk_ share
   * one object id.
   */
  public String pk_;


  /**
   * Soft-delete flag; persistJdo treats a deleted record as overwritable by the incoming request
   * and queues a reset of this flag to false when it revives one.
   */
  public boolean deleted_;


  /**
   * Run id of the request that last touched the record; persistJdo queues a new value when it
   * differs from the current request's run id, and getAllWithRunId filters on it.
   */
  public long runId_;


  /**
   * Priority of the request that wrote the record; a request whose priority number is lower or
   * equal may overwrite set attributes, and a strictly lower number replaces this value.
   */
  public int priority_;


  /**
   * Kept as the string form of a Guid and parsed again on every getCmdbSource call.
   */
  public String cmdbSource_;


  /**
   * Name of the session user when the creating request came from a regular user, otherwise the
   * literal "system", as chosen in the constructor.
   */
  public String createdBy_;


  /**
   * Boxed so that copyJdo and compareJdo can tell an unset time (null) from a set one.
   */
  public Long lastModifiedTime_;


  public String lastModifiedBy_;


  /**
   * Filled lazily by getDisplayName from the alias when still null.
   */
  public String displayName_;


  /**
   * From here on the model attributes use wrapper or reference types where null means "not set":
   * each getter throws AttributeNotSetException on null, each has-method returns false,
   * getAllAttributes leaves the key out, copyJdo skips the field and compareJdo records a
   * one-sided difference.
   */
  public String securityLevel_;


  /**
   * A Boolean rather than a boolean so that false and "never set" stay distinct; the same holds
   * for default_, enableCryptoHardwareSupport_ and sslEnabled_.
   */
  public Boolean clientAuthentication_;


  public String serverKeyAlias_;


  public String trustFileFormat_;


  public Boolean default_;


  public Boolean enableCryptoHardwareSupport_;


  public String keyFileName_;


  public String clientKeyAlias_;


  public String keyFileFormat_;


  /**
   * Owning global security settings record; together with alias_ it forms the identity that
   * sameJdo, sameJdoTest and getJdoKeys compare.
   */
  public WebSphereGlobalSecuritySettingsJdo parentWebSphereSSLSettings_;


  /**
   * Second half of the identity and the sole source of the generated display name.
   */
  public String alias_;


  public String trustFileName_;


  /**
   * List of certificate file records; updateJdoByObj fills it with CertificateFileJdo instances
   * and queues it with the Rejects relation type.
   */
  public List revokeCaCertificateFiles_; // of CertificateFile


  /**
   * Boxed like the other numeric attributes so zero and unset stay distinct.
   */
  public Integer sslPort_;


  /**
   * Key file record queued with the Uses relation type by updateJdoByObj.
   */
  public PrivateKeyFileJdo privateKeyFile_;


  /**
   * Certificate file record queued with the Uses relation type by updateJdoByObj.
   */
  public CertificateFileJdo caCertificateFile_;


  /**
   * List of certificate file records queued with the Accepts relation type by updateJdoByObj.
   */
  public List acceptCaCertificateFiles_; // of CertificateFile


  public String cipherSuite_;


  public Integer sessionCacheTimeout_;


  public Boolean sslEnabled_;


  /**
   * Certificate file record queued with the Uses relation type by updateJdoByObj.
   */
  public CertificateFileJdo certificateFile_;


  public String managedSystemName_;


  /**
   * Copied from the request context in the constructor, so a record can carry it even when the
   * model object never set it.
   */
  public String contextIp_;


  /**
   * The only attribute updateJdoByObj writes without checking overwrite, and it is not passed
   * through purifyString.
   */
  public String objectType_;


  /**
   * Read back by updateJdoByObj as the first choice of format for the bidi string transformation.
   */
  public String bidiFormat_;


  public String CDMSource_;


  public String label_;


  /**
   * Boxed numeric flag; updateJdoByObj sets the incoming object's flag to 3 before it copies
   * attributes.
   */
  public Integer bidiFlag_;


  public String description_;


  /**
   * String form of the Guid; queries match it against a string parameter, and getGuid parses it
   * again on each call.
   */
  public String guid_;


  public Integer adminState_;


  /**
   * When present on the model object, persistJdo uses it as the key under which the record's GUID
   * is put into the source-token map.
   */
  public String sourceToken_;


/**
 * Returns the model interface name, the same text as OBJECT_CLASS_NAME, rather than the name of
 * this persistent class.
 */
public String getClassName()
{
  return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings";
 }

	/**
	 * Builds a fresh record for the request in ctx: the GUID is taken or generated, the key is
	 * derived from GUID and version, and version, run id, priority and context IP come from the
	 * context. A failure in any step, a null ctx included, is logged as Jdo.E.0 and swallowed,
	 * leaving the fields set up to that point.
	 */
	public WebSphereSSLSettingsJdo(Guid guid,
			                    TopologyActionContext ctx) {
    try {
      if (guid==null) {
        // No GUID from the caller, as when persistJdo is not involved, so a new unique id is
        // generated and wrapped as a Guid.
        setGuid (constructGuid (IdGenerator.generateUniqueId ()));
      } else {
        setGuid (guid);
      }
      // Must follow setGuid because constructPk reads the GUID back; the same GUID in two versions
      // gives two different keys, so each version gets its own row.
      setPk (constructPk (getGuid(), ctx.getVersion()));

      setVersion (ctx.getVersion());
      setRunId (ctx.getRequestContext().getRunId());
      setPriority (ctx.getRequestContext().getPriority());
      setContextIp (ctx.getRequestContext().getContextIp());
      // A new record starts live; only delete or a queued update marks it deleted.
      setDeleted (false);
      // if the transaction is through external interface,
      // set attributes createdBy, lastModifiedBy to be the user
      // performing the transaction, otherwise it is for populating
      // default CDM objects through a system process
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        // Regular-user sessions record the user's name; a missing session or a non-regular user
        // falls to the else branch.
        setCreatedBy (ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy ("system");
      }
      // The creator is also the first modifier, so a new record never has a null lastModifiedBy
      // after a successful constructor run.
      setLastModifiedBy (getCreatedBy());
      // Milliseconds since the epoch at construction time, boxed by the setter.
      setLastModifiedTime (System.currentTimeMillis());
    } catch (Exception ex) {
      log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), ex);
    }
  }

  /**
   * Constructor for PersistenceCapable, should not be
   * used by application code.
   */
  public WebSphereSSLSettingsJdo() {
  }


 public long getVersion()
 {
  return version_;
 }


public void setVersion(long version)
{
  version_ = version;
}


/* start getter and setter for attribute 'pk' */
public String getPk()
{
  return pk_;
}


public void setPk(String pk)
{
  pk_ = pk;
}

/* start getter and setter for attribute 'deleted' */
public boolean getDeleted()
{
  return deleted_;
}


public void setDeleted(boolean deleted)
{
  deleted_ = deleted;
}


/**
 * Only flips the in-memory flag; nothing is queued in an update map here.
 */
public void delete()
{
  deleted_ = true;
}

/**
 * Marks the record deleted and records its GUID in the caller's set so the caller can act on all
 * removed GUIDs together.
 */
public void delete(Set removedGuidSet) throws AttributeNotSetException
{
    // Set before getGuid is called, so when guid_ is unset the record is already flagged deleted
    // by the time AttributeNotSetException leaves the method.
    deleted_ = true;
    removedGuidSet.add (getGuid());
    log_.debug ("added " + getGuid().toString() + "to removedGuidSet.");
}


/**
 * Used by restoreJdo; like delete it changes only the in-memory flag.
 */
public void undelete()
{
  deleted_ = false;
}


/* start getter and setter for attribute 'runId' */
public long getRunId()
{
  return runId_;
}


public void setRunId(long id)
{
  runId_ = id;
}


/* start getter and setter for attribute 'priority' */
public int getPriority()
{
  return priority_;
}


public void setPriority(int priority)
{
  priority_ = priority;
}


/* start getter and setter for attribute 'cmdbSource' */
public Guid getCmdbSource () throws GuidFormatException
{
  // Unlike the other attribute getters, an unset source yields null instead of
  // AttributeNotSetException, which lets getAllAttributes store a null value under the key.
  if (cmdbSource_ == null) {
    return null;
  }
  // A new Guid is parsed on each call; a malformed string is logged as Jdo.E.2 with the bad text
  // and the GuidFormatException is rethrown to the caller.
  try {
    return new Guid (cmdbSource_);
  } catch (GuidFormatException ex) {
    log_.error (TopomgrLocalizedMessages.getFormattedString (
        "Jdo.E.2", new Object[] {cmdbSource_}));
    throw ex;
  }
}


public void setCmdbSource (Guid cmdbSource)
{
  // The argument must be non-null because its toString result is what gets stored.
  cmdbSource_ = cmdbSource.toString();
}


public String getCreatedBy()
{
 return createdBy_;
}


public long getLastModifiedTime()
{
 return lastModifiedTime_;
}


public String getLastModifiedBy()
{
 return lastModifiedBy_;
}


public void setCreatedBy(String createdBy)
{
 createdBy_ = createdBy;
}


public void setLastModifiedTime(long time)
{
 // Boxes the primitive so the field keeps its nullable Long form used by copyJdo and compareJdo.
 lastModifiedTime_ = new Long(time);
}


public void setLastModifiedBy(String lastModifiedBy)
{
 lastModifiedBy_ = lastModifiedBy;
}


/* start getter and setter for attribute 'displayName' */
public String getDisplayName() throws AttributeNotSetException
{
  // Generates the name from the alias on first use and, when the record is attached to a
  // persistence manager, writes it back through updatePersistentObjectJdoName under this record's
  // GUID; a detached record keeps it in memory only. Without an alias, generateDisplayName throws
  // and displayName_ stays null.
  if (!hasDisplayName())
  {
    displayName_ = generateDisplayName();
    // jdoGetPersistenceManager returns null when no state manager is attached, which is what
    // separates a managed record from a detached one here.
    if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
      // write back the displayName
      updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
    }
  }
  return displayName_;
}


public void setDisplayName(String displayName)
{
  displayName_ = displayName;
}


/**
 * Reports only a stored name, so callers such as getAllAttributes can check it without triggering
 * generation and write-back.
 */
public boolean hasDisplayName()
{
  return displayName_ != null;
}


/* start getter and setter for attribute 'securityLevel' */
public String getSecurityLevel() throws AttributeNotSetException
{
  // The pattern for every plain attribute getter: an unset value is an exception, not a null
  // return, so callers test the matching has-method first, as getAllAttributes and updateJdoByObj
  // do.
  if (securityLevel_ == null)
  {
    throw new AttributeNotSetException();
  }
  return securityLevel_;
}


public void setSecurityLevel(String securityLevel)
{
  securityLevel_ = securityLevel;
}


public boolean hasSecurityLevel()
{
  return securityLevel_ != null;
}


/* start getter and setter for attribute 'clientAuthentication' */
public boolean getClientAuthentication() throws AttributeNotSetException
{
  if (clientAuthentication_ == null)
  {
    throw new AttributeNotSetException();
  }
  // Unboxes the stored Boolean; reached only when the value is non-null.
  return clientAuthentication_.booleanValue();
}


/**
 * Wrapping the primitive in a new Boolean is what makes hasClientAuthentication return true
 * afterwards, even for false.
 */
public void setClientAuthentication(boolean clientAuthentication)
{
  clientAuthentication_ = new Boolean(clientAuthentication);
}


public boolean hasClientAuthentication()
{
  return clientAuthentication_ != null;
}


/* start getter and setter for attribute 'serverKeyAlias' */
public String getServerKeyAlias() throws AttributeNotSetException
{
  if (serverKeyAlias_ == null)
  {
    throw new AttributeNotSetException();
  }
  return serverKeyAlias_;
}


public void setServerKeyAlias(String serverKeyAlias)
{
  serverKeyAlias_ = serverKeyAlias;
}


public boolean hasServerKeyAlias()
{
  return serverKeyAlias_ != null;
}


/* start getter and setter for attribute 'trustFileFormat' */
public String getTrustFileFormat() throws AttributeNotSetException
{
  if (trustFileFormat_ == null)
  {
    throw new AttributeNotSetException();
  }
  return trustFileFormat_;
}


public void setTrustFileFormat(String trustFileFormat)
{
  trustFileFormat_ = trustFileFormat;
}


public boolean hasTrustFileFormat()
{
  return trustFileFormat_ != null;
}


/* start getter and setter for attribute 'default' */
public boolean getDefault() throws AttributeNotSetException
{
  if (default_ == null)
  {
    throw new AttributeNotSetException();
  }
  return default_.booleanValue();
}


public void setDefault(boolean isDefault)
{
  // Stores a wrapper so hasDefault becomes true even for false; the parameter name differs from
  // the attribute name only in spelling.
  default_ = new Boolean(isDefault);
}


public boolean hasDefault()
{
  return default_ != null;
}


/* start getter and setter for attribute 'enableCryptoHardwareSupport' */
public boolean getEnableCryptoHardwareSupport() throws AttributeNotSetException
{
  if (enableCryptoHardwareSupport_ == null)
  {
    throw new AttributeNotSetException();
  }
  return enableCryptoHardwareSupport_.booleanValue();
}


public void setEnableCryptoHardwareSupport(boolean enableCryptoHardwareSupport)
{
  enableCryptoHardwareSupport_ = new Boolean(enableCryptoHardwareSupport);
}


public boolean hasEnableCryptoHardwareSupport()
{
  return enableCryptoHardwareSupport_ != null;
}


/* start getter and setter for attribute 'keyFileName' */
public String getKeyFileName() throws AttributeNotSetException
{
  if (keyFileName_ == null)
  {
    throw new AttributeNotSetException();
  }
  return keyFileName_;
}


public void setKeyFileName(String keyFileName)
{
  keyFileName_ = keyFileName;
}


public boolean hasKeyFileName()
{
  return keyFileName_ != null;
}


/* start getter and setter for attribute 'clientKeyAlias' */
public String getClientKeyAlias() throws AttributeNotSetException
{
  if (clientKeyAlias_ == null)
  {
    throw new AttributeNotSetException();
  }
  return clientKeyAlias_;
}


public void setClientKeyAlias(String clientKeyAlias)
{
  clientKeyAlias_ = clientKeyAlias;
}


public boolean hasClientKeyAlias()
{
  return clientKeyAlias_ != null;
}


/* start getter and setter for attribute 'keyFileFormat' */
public String getKeyFileFormat() throws AttributeNotSetException
{
  if (keyFileFormat_ == null)
  {
    throw new AttributeNotSetException();
  }
  return keyFileFormat_;
}


public void setKeyFileFormat(String keyFileFormat)
{
  keyFileFormat_ = keyFileFormat;
}


public boolean hasKeyFileFormat()
{
  return keyFileFormat_ != null;
}


/* start getter and setter for attribute 'parentWebSphereSSLSettings' */
public WebSphereGlobalSecuritySettings getParent() throws AttributeNotSetException
{
  // Returns the stored record typed as the model interface; the identity checks in sameJdo use the
  // same field through findLatestValue.
  if (parentWebSphereSSLSettings_ == null)
  {
    throw new AttributeNotSetException();
  }
  return parentWebSphereSSLSettings_;
}


public void setParent(WebSphereGlobalSecuritySettings parent)
{
  // The cast only accepts the persistent implementation; another implementation of the interface
  // causes a ClassCastException, while null passes the cast and clears the parent.
  parentWebSphereSSLSettings_ = (WebSphereGlobalSecuritySettingsJdo)parent;
}


public boolean hasParent()
{
  return parentWebSphereSSLSettings_ != null;
}


/* start getter and setter for attribute 'alias' */
public String getAlias() throws AttributeNotSetException
{
  if (alias_ == null)
  {
    throw new AttributeNotSetException();
  }
  return alias_;
}


public void setAlias(String alias)
{
  alias_ = alias;
}


public boolean hasAlias()
{
  return alias_ != null;
}


/* start getter and setter for attribute 'trustFileName' */
public String getTrustFileName() throws AttributeNotSetException
{
  if (trustFileName_ == null)
  {
    throw new AttributeNotSetException();
  }
  return trustFileName_;
}


public void setTrustFileName(String trustFileName)
{
  trustFileName_ = trustFileName;
}


public boolean hasTrustFileName()
{
  return trustFileName_ != null;
}


/**
 * Copies the list into a new array in iteration order, so changing the array does not change the
 * stored list; an empty list gives a zero-length array and an unset list throws.
 */
public CertificateFile[] getRevokeCaCertificateFiles() throws AttributeNotSetException
{
  if (revokeCaCertificateFiles_ == null)
  {
    throw new AttributeNotSetException();
  }
  CertificateFile [] r = new CertificateFile[revokeCaCertificateFiles_.size()];
  Iterator iter = revokeCaCertificateFiles_.iterator();
  int i=0;
  while (iter.hasNext())
  {
    // Elements reach the list through the setter, add or updateJdoByObj, all of which put
    // CertificateFile instances in it.
    r[i] = (CertificateFile) iter.next();
    i++;
  }
  return r;
}


/**
 * Replaces the whole list with a new Vector holding the array elements in order; unlike
 * addRevokeCaCertificateFiles it keeps duplicates and null entries, and the array itself must be
 * non-null.
 */
public void setRevokeCaCertificateFiles(CertificateFile[] files)
{
  revokeCaCertificateFiles_ = new Vector();
  for (int i=0; i<files.length; i++)
  {
    revokeCaCertificateFiles_.add(files[i]);
  }
}


public boolean hasRevokeCaCertificateFiles()
{
  return revokeCaCertificateFiles_ != null;
}


/**
 * Creates the list on first use and adds obj only when no equal element is present, returning true
 * only in that case; adding the same file twice gives true then false and leaves one entry.
 */
public boolean addRevokeCaCertificateFiles(CertificateFile obj)
{
  if (revokeCaCertificateFiles_ == null)
  {
    revokeCaCertificateFiles_ = new Vector();
  }
  if (!revokeCaCertificateFiles_.contains(obj))
  {
    revokeCaCertificateFiles_.add(obj);
    return true;
  }
  return false;
}


/**
 * On an unset list it first creates an empty one, so after a remove hasRevokeCaCertificateFiles
 * returns true even though nothing was removed and the method returns false.
 */
public boolean removeRevokeCaCertificateFiles(CertificateFile obj)
{
  if (revokeCaCertificateFiles_ == null)
  {
    revokeCaCertificateFiles_ = new Vector();
  }
  if (revokeCaCertificateFiles_.contains(obj))
  {
    // Vector.remove takes out only the first equal element; since addRevokeCaCertificateFiles
    // refuses duplicates, a list built only through it holds at most one.
    revokeCaCertificateFiles_.remove(obj);
    return true;
  }
  return false;
}


/* start getter and setter for attribute 'sslPort' */
public int getSslPort() throws AttributeNotSetException
{
  if (sslPort_ == null)
  {
    throw new AttributeNotSetException();
  }
  // Unboxes the stored Integer; a stored 0 is returned as 0, distinct from the unset case that
  // throws.
  return sslPort_.intValue();
}


public void setSslPort(int sslPort)
{
  sslPort_ = new Integer(sslPort);
}


public boolean hasSslPort()
{
  return sslPort_ != null;
}


public PrivateKeyFile getPrivateKeyFile() throws AttributeNotSetException
{
  if (privateKeyFile_ == null)
  {
    throw new AttributeNotSetException();
  }
  // Returns the stored persistent record, which updateJdoByObj obtains from persistOther rather
  // than from the model object itself.
  return privateKeyFile_;
}


public void setPrivateKeyFile(PrivateKeyFile privateKeyFile)
{
  // Cast to the persistent type; a non-persistent implementation causes a ClassCastException, and
  // null clears the field.
  privateKeyFile_ = (PrivateKeyFileJdo)privateKeyFile;
}


public boolean hasPrivateKeyFile()
{
  return privateKeyFile_ != null;
}


public CertificateFile getCaCertificateFile() throws AttributeNotSetException
{
  if (caCertificateFile_ == null)
  {
    throw new AttributeNotSetException();
  }
  return caCertificateFile_;
}


public void setCaCertificateFile(CertificateFile caCertificateFile)
{
  caCertificateFile_ = (CertificateFileJdo)caCertificateFile;
}


public boolean hasCaCertificateFile()
{
  return caCertificateFile_ != null;
}


/**
 * Same copy-out as the revoke list: a fresh array in list order, zero length for an empty list, an
 * exception for an unset one.
 */
public CertificateFile[] getAcceptCaCertificateFiles() throws AttributeNotSetException
{
  if (acceptCaCertificateFiles_ == null)
  {
    throw new AttributeNotSetException();
  }
  CertificateFile [] r = new CertificateFile[acceptCaCertificateFiles_.size()];
  Iterator iter = acceptCaCertificateFiles_.iterator();
  int i=0;
  while (iter.hasNext())
  {
    r[i] = (CertificateFile) iter.next();
    i++;
  }
  return r;
}


/**
 * Replaces the accept list with the array's elements in order, keeping duplicates and nulls; the
 * array must be non-null.
 */
public void setAcceptCaCertificateFiles(CertificateFile[] files)
{
  acceptCaCertificateFiles_ = new Vector();
  for (int i=0; i<files.length; i++)
  {
    acceptCaCertificateFiles_.add(files[i]);
  }
}


public boolean hasAcceptCaCertificateFiles()
{
  return acceptCaCertificateFiles_ != null;
}


/**
 * Adds only elements not already present by equals; the return value tells whether the list grew.
 */
public boolean addAcceptCaCertificateFiles(CertificateFile obj)
{
  if (acceptCaCertificateFiles_ == null)
  {
    acceptCaCertificateFiles_ = new Vector();
  }
  if (!acceptCaCertificateFiles_.contains(obj))
  {
    acceptCaCertificateFiles_.add(obj);
    return true;
  }
  return false;
}


/**
 * Like the revoke variant, a remove on an unset list leaves an empty list behind, so
 * hasAcceptCaCertificateFiles turns true.
 */
public boolean removeAcceptCaCertificateFiles(CertificateFile obj)
{
  if (acceptCaCertificateFiles_ == null)
  {
    acceptCaCertificateFiles_ = new Vector();
  }
  if (acceptCaCertificateFiles_.contains(obj))
  {
    acceptCaCertificateFiles_.remove(obj);
    return true;
  }
  return false;
}


/* start getter and setter for attribute 'cipherSuite' */
public String getCipherSuite() throws AttributeNotSetException
{
  if (cipherSuite_ == null)
  {
    throw new AttributeNotSetException();
  }
  return cipherSuite_;
}


public void setCipherSuite(String cipherSuite)
{
  cipherSuite_ = cipherSuite;
}


public boolean hasCipherSuite()
{
  return cipherSuite_ != null;
}


/* start getter and setter for attribute 'sessionCacheTimeout' */
public int getSessionCacheTimeout() throws AttributeNotSetException
{
  if (sessionCacheTimeout_ == null)
  {
    throw new AttributeNotSetException();
  }
  return sessionCacheTimeout_.intValue();
}


public void setSessionCacheTimeout(int sessionCacheTimeout)
{
  sessionCacheTimeout_ = new Integer(sessionCacheTimeout);
}


public boolean hasSessionCacheTimeout()
{
  return sessionCacheTimeout_ != null;
}


/* start getter and setter for attribute 'sslEnabled' */
public boolean getSslEnabled() throws AttributeNotSetException
{
  if (sslEnabled_ == null)
  {
    throw new AttributeNotSetException();
  }
  return sslEnabled_.booleanValue();
}


public void setSslEnabled(boolean sslEnabled)
{
  sslEnabled_ = new Boolean(sslEnabled);
}


public boolean hasSslEnabled()
{
  return sslEnabled_ != null;
}


public CertificateFile getCertificateFile() throws AttributeNotSetException
{
  if (certificateFile_ == null)
  {
    throw new AttributeNotSetException();
  }
  return certificateFile_;
}


public void setCertificateFile(CertificateFile certificateFile)
{
  certificateFile_ = (CertificateFileJdo)certificateFile;
}


public boolean hasCertificateFile()
{
  return certificateFile_ != null;
}


/* start getter and setter for attribute 'managedSystemName' */
public String getManagedSystemName() throws AttributeNotSetException
{
  if (managedSystemName_ == null)
  {
    throw new AttributeNotSetException();
  }
  return managedSystemName_;
}


public void setManagedSystemName(String managedSystemName)
{
  managedSystemName_ = managedSystemName;
}


public boolean hasManagedSystemName()
{
  return managedSystemName_ != null;
}


/* start getter and setter for attribute 'contextIp' */
public String getContextIp() throws AttributeNotSetException
{
  if (contextIp_ == null)
  {
    throw new AttributeNotSetException();
  }
  return contextIp_;
}


public void setContextIp(String contextIp)
{
  contextIp_ = contextIp;
}


public boolean hasContextIp()
{
  return contextIp_ != null;
}


/* start getter and setter for attribute 'objectType' */
public String getObjectType() throws AttributeNotSetException
{
  if (objectType_ == null)
  {
    throw new AttributeNotSetException();
  }
  return objectType_;
}


public void setObjectType(String objectType)
{
  objectType_ = objectType;
}


public boolean hasObjectType()
{
  return objectType_ != null;
}


/* start getter and setter for attribute 'bidiFormat' */
public String getBidiFormat() throws AttributeNotSetException
{
  if (bidiFormat_ == null)
  {
    throw new AttributeNotSetException();
  }
  return bidiFormat_;
}


public void setBidiFormat(String bidiFormat)
{
  bidiFormat_ = bidiFormat;
}


public boolean hasBidiFormat()
{
  return bidiFormat_ != null;
}


/* start getter and setter for attribute 'CDMSource' */
public String getCDMSource() throws AttributeNotSetException
{
  if (CDMSource_ == null)
  {
    throw new AttributeNotSetException();
  }
  return CDMSource_;
}


public void setCDMSource(String cdmSource)
{
  CDMSource_ = cdmSource;
}


public boolean hasCDMSource()
{
  return CDMSource_ != null;
}


/* start getter and setter for attribute 'label' */
public String getLabel() throws AttributeNotSetException
{
  if (label_ == null)
  {
    throw new AttributeNotSetException();
  }
  return label_;
}


public void setLabel(String label)
{
  label_ = label;
}


public boolean hasLabel()
{
  return label_ != null;
}


/* start getter and setter for attribute 'bidiFlag' */
public int getBidiFlag() throws AttributeNotSetException
{
  if (bidiFlag_ == null)
  {
    throw new AttributeNotSetException();
  }
  return bidiFlag_.intValue();
}


public void setBidiFlag(int bidiFlag)
{
  bidiFlag_ = new Integer(bidiFlag);
}


public boolean hasBidiFlag()
{
  return bidiFlag_ != null;
}


/* start getter and setter for attribute 'description' */
public String getDescription() throws AttributeNotSetException
{
  if (description_ == null)
  {
    throw new AttributeNotSetException();
  }
  return description_;
}


public void setDescription(String description)
{
  description_ = description;
}


public boolean hasDescription()
{
  return description_ != null;
}


/* start getter and setter for attribute 'guid' */
public Guid getGuid() throws AttributeNotSetException
{
  // Parses the stored string into a new Guid on every call; a malformed string is logged as
  // Jdo.E.2 and reported as AttributeNotSetException, not as GuidFormatException as in
  // getCmdbSource.
  if (guid_ == null)
  {
    throw new AttributeNotSetException();
  }
  try {
    return new Guid (guid_);
  } catch (GuidFormatException ex) {
    log_.error (TopomgrLocalizedMessages.getFormattedString (
        "Jdo.E.2", new Object[] {guid_}));
    throw new AttributeNotSetException();
  }
}


public void setGuid(Guid guid)
{
  // The Guid must be non-null because its toString result is stored; queries later compare that
  // exact string.
  guid_ = guid.toString();
}


public boolean hasGuid()
{
  return guid_ != null;
}


/* start getter and setter for attribute 'adminState' */
public int getAdminState() throws AttributeNotSetException
{
  if (adminState_ == null)
  {
    throw new AttributeNotSetException();
  }
  return adminState_.intValue();
}


public void setAdminState(int adminState)
{
  adminState_ = new Integer(adminState);
}


public boolean hasAdminState()
{
  return adminState_ != null;
}


/* start getter and setter for attribute 'sourceToken' */
public String getSourceToken() throws AttributeNotSetException
{
  if (sourceToken_ == null)
  {
    throw new AttributeNotSetException();
  }
  return sourceToken_;
}


public void setSourceToken(String sourceToken)
{
  sourceToken_ = sourceToken;
}


public boolean hasSourceToken()
{
  return sourceToken_ != null;
}


/**
 * All records of this class in the context's version, read through the context's persistence
 * manager; excludeSubclass is passed through to BaseJdo.getAll.
 */
public static Collection getAll(TopologyActionContext ctx,
      boolean excludeSubclass)
{
  PersistenceManager pm = ctx.getPersistenceManager();

  return BaseJdo.getAll(WebSphereSSLSettingsJdo.class,
                  ctx.getVersion(), excludeSubclass, pm);
}

/**
 * Like getAll but also restricted to the run id of the current request.
 */
public static Collection getAllWithRunId(TopologyActionContext ctx,
  boolean excludeSubclass)
{
  PersistenceManager pm = ctx.getPersistenceManager();

  return BaseJdo.getAllWithRunId(WebSphereSSLSettingsJdo.class,
                  ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
}

/**
 * Delegates to the inherited gcJdo for this class and the context's version.
 */
public static void gcJdo(TopologyActionContext ctx)
{
  gcJdo(WebSphereSSLSettingsJdo.class,
                  ctx.getVersion(), ctx);
}

/**
 * Builds a name-to-value map of the record for callers outside JDO: deleted, version, cmdbSource,
 * createdBy, lastModifiedTime and lastModifiedBy are put unconditionally, the other attributes
 * only when their has-method is true. Primitives are boxed and the two file lists are copied into
 * arrays; pk, runId, priority and attrPrios are not included.
 */
public Map getAllAttributes()
 {
   // 13 is only the starting capacity; up to 39 keys are put, and the HashMap grows as needed.
   Map m = new HashMap (13);
   
        /* compulsory field: deleted */
    m.put ("deleted", new Boolean(getDeleted()));
        /* compulsory field: version */
    m.put ("version", new Long (getVersion()));
    
        /* compulsory field: cmdbSource */
    try {
      // An unset source is stored as a null value under the key; a malformed one is logged as
      // Jdo.E.16 and the key is left out.
      m.put ("cmdbSource", getCmdbSource());
    } catch (GuidFormatException ex) {
      log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.16"), ex);
    }
        //compulsory for STKN field: securityLevel
    try {
      if (hasSecurityLevel()) {
        m.put ("securityLevel", getSecurityLevel());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
      //compulsory for STKN field: clientAuthentication
    try {
      if (hasClientAuthentication()) {
        m.put ("clientAuthentication", new Boolean(getClientAuthentication()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: serverKeyAlias
    try {
      if (hasServerKeyAlias()) {
        m.put ("serverKeyAlias", getServerKeyAlias());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: trustFileFormat
    try {
      if (hasTrustFileFormat()) {
        m.put ("trustFileFormat", getTrustFileFormat());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
      //compulsory for STKN field: default
    try {
      if (hasDefault()) {
        m.put ("default", new Boolean(getDefault()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
      //compulsory for STKN field: enableCryptoHardwareSupport
    try {
      if (hasEnableCryptoHardwareSupport()) {
        m.put ("enableCryptoHardwareSupport", new Boolean(getEnableCryptoHardwareSupport()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: keyFileName
    try {
      if (hasKeyFileName()) {
        m.put ("keyFileName", getKeyFileName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: clientKeyAlias
    try {
      if (hasClientKeyAlias()) {
        m.put ("clientKeyAlias", getClientKeyAlias());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: keyFileFormat
    try {
      if (hasKeyFileFormat()) {
        m.put ("keyFileFormat", getKeyFileFormat());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: parent
    try {
      if (hasParent()) {
        m.put ("parent", getParent());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: alias
    try {
      if (hasAlias()) {
        m.put ("alias", getAlias());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: trustFileName
    try {
      if (hasTrustFileName()) {
        m.put ("trustFileName", getTrustFileName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: revokeCaCertificateFiles
    try {
      if (hasRevokeCaCertificateFiles()) {
        // Goes through the getter, so the map receives an array copy and changes to it do not
        // reach the stored list.
        m.put ("revokeCaCertificateFiles", getRevokeCaCertificateFiles());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
      //compulsory for STKN field: sslPort
    try {
      if (hasSslPort()) {
        m.put ("sslPort", new Integer(getSslPort()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: privateKeyFile
    try {
      if (hasPrivateKeyFile()) {
        m.put ("privateKeyFile", getPrivateKeyFile());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: caCertificateFile
    try {
      if (hasCaCertificateFile()) {
        m.put ("caCertificateFile", getCaCertificateFile());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: acceptCaCertificateFiles
    try {
      if (hasAcceptCaCertificateFiles()) {
        m.put ("acceptCaCertificateFiles", getAcceptCaCertificateFiles());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: cipherSuite
    try {
      if (hasCipherSuite()) {
        m.put ("cipherSuite", getCipherSuite());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
      //compulsory for STKN field: sessionCacheTimeout
    try {
      if (hasSessionCacheTimeout()) {
        m.put ("sessionCacheTimeout", new Integer(getSessionCacheTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
      //compulsory for STKN field: sslEnabled
    try {
      if (hasSslEnabled()) {
        m.put ("sslEnabled", new Boolean(getSslEnabled()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: certificateFile
    try {
      if (hasCertificateFile()) {
        m.put ("certificateFile", getCertificateFile());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: managedSystemName
    try {
      if (hasManagedSystemName()) {
        m.put ("managedSystemName", getManagedSystemName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: contextIp
    try {
      if (hasContextIp()) {
        m.put ("contextIp", getContextIp());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        /* compulsory field: createdBy */
    m.put ("createdBy", getCreatedBy());
        //compulsory for STKN field: objectType
    try {
      if (hasObjectType()) {
        m.put ("objectType", getObjectType());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: bidiFormat
    try {
      if (hasBidiFormat()) {
        m.put ("bidiFormat", getBidiFormat());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: CDMSource
    try {
      if (hasCDMSource()) {
        m.put ("CDMSource", getCDMSource());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: label
    try {
      if (hasLabel()) {
        m.put ("label", getLabel());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
      //compulsory for STKN field: bidiFlag
    try {
      if (hasBidiFlag()) {
        m.put ("bidiFlag", new Integer(getBidiFlag()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: description
    try {
      if (hasDescription()) {
        m.put ("description", getDescription());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: guid
    try {
      if (hasGuid()) {
        // getGuid can still throw here when the stored string is malformed; the catch logs Jdo.E.1
        // and the key is left out.
        m.put ("guid", getGuid());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
      //compulsory for STKN field: adminState
    try {
      if (hasAdminState()) {
        m.put ("adminState", new Integer(getAdminState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        /* compulsory field: lastModifiedTime */
    m.put ("lastModifiedTime", jdoGetlastModifiedTime_(this));
    
        //compulsory for STKN field: sourceToken
    try {
      if (hasSourceToken()) {
        m.put ("sourceToken", getSourceToken());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        //compulsory for STKN field: displayName
    try {
      if (hasDisplayName()) {
        // Guarded by hasDisplayName, so building the map never generates a name or writes one
        // back.
        m.put ("displayName", getDisplayName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error (
        TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    }
    
        /* compulsory field: lastModifiedBy */
    m.put ("lastModifiedBy", getLastModifiedBy());
    
   // The map is a new HashMap per call; the caller may change it without affecting the record.
   return m;
 }

  /**
   * builds the display name from the alias
   */
  public String generateDisplayName () throws AttributeNotSetException {
// Builds the display name from the alias alone; for alias "a" the name is "a" before purifyString
// is applied with the 192 limit used for string attributes elsewhere in this class.
String name = "" ;
String str = "" ;


// getAlias throws when no alias is set, so no name is generated and getDisplayName leaves
// displayName_ null.
str = "" + getAlias();

  name = name + str ;

  // The same purifyString call with 192 that updateJdoByObj applies to the alias before storing
  // it.
  return purifyString (name, 192);
}



    /**
     * STKN util function to create WebSphereSSLSettingsJdo
     * from corresponding STKN object, if the JDO is not found.
     * If the JDO is found, it is updated from the object's values.
     * @param obj WebSphereSSLSettings
     * @return WebSphereSSLSettingsJdo the corresponding JDO
     */

    public static WebSphereSSLSettingsJdo persistJdo (WebSphereSSLSettings obj,
                                      TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // Convenience form: the source-token map it builds is dropped, so callers that need the
        // token-to-GUID results use persistJdo2 instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level persist: computes candidate GUIDs for obj and its dependencies, optionally
     * correlates them, runs the recursive persistJdo to fill a fresh update map, applies that map
     * to the store, and, with aliasing on, updates the GUIDs last. Nothing is written before the
     * whole object graph has been turned into queued updates.
     */
    public static WebSphereSSLSettingsJdo persistJdo (WebSphereSSLSettings obj,
                                      Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // Passed to computeGuidResults and not read again in this method.
      HashMap dependencyMap = new HashMap (13);
      List guidMap = null;
      try {
        // computeGuidResults fills guidMap with the candidate GUIDs for obj and its dependencies.
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
        // correlate before updating persistent store
        if (Props.getTopomgrGuidAliasing ()) {
          // Correlation runs before the recursive pass so that findJdo and getTopGuid already see
          // the correlated GUID list.
          correlateGuids (guidMap);
        }
      } catch (Throwable ex) {
        // Any Throwable from GUID computation or correlation, errors included, becomes a
        // MissingKeyException, so the recursive pass never runs on a null guidMap.
        log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Collects every queued creation and attribute change for this object and its dependencies;
      // nothing reaches the store until updatePersistentStore reads it.
      JdoUpdateMap updateMap = new JdoUpdateMap ();
      // A fresh processedObjs set per top-level call; updateJdoByObj returns early for objects
      // already in it, which stops recursion through objects that refer back to one another.
      WebSphereSSLSettingsJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Applies all queued updates in one step after the whole graph has been processed.
      updatePersistentStore (updateMap, ctx);

      log_.debug ("Updating GUIDs");
      if (Props.getTopomgrGuidAliasing ()) {
        // GUID updates run only after the store has been updated and only when aliasing is
        // switched on, the same switch that guards correlateGuids.
        updateGuids(guidMap);
      }
      log_.debug ("Updating GUIDs - done");
      // May be null when the record could not be found again after the updates were queued.
      return jdo;
    }


    /**
     * Recursive persist for one object within a shared update map: the parent is handled first,
     * then the record is found or created and its attributes queued. guidMap, processedObjs,
     * updateMap and stknGuidMap are shared with every other object persisted in the same call.
     */
    public static WebSphereSSLSettingsJdo persistJdo (WebSphereSSLSettings obj,
                                      List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                                      Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
        // Parent
        try {
          // The parent goes first so that its record is already in the update map when
          // updateJdoByObj looks it up to link this record; a parent lookup failure is logged as
          // Jdo.E.1 and the object is still persisted.
          if (obj.hasParent()) {
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        WebSphereSSLSettingsJdo jdo = null;
        // Searches the update map by top GUID first and then the store by master GUID, so an
        // object met twice in one request maps to one record.
        BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);

        if (existingJdo == null ) {

            // no existing jdo.. need to create new one

            Guid guidVal = getTopGuid(guidMap, obj);
            // Without a top GUID there is nothing to name a new record with, so the object is
            // rejected with MissingKeyException after logging Jdo.E.5.
            if (guidVal == null) {
                log_.error (TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The new record takes the top GUID and gets its key, version, run id, priority and
            // creator from the context.
            jdo = new WebSphereSSLSettingsJdo(guidVal, ctx);

            // need to add to stknGuidMap
            Set s;
            try {
            // Objects with a source token map that token to the new GUID; objects without one are
            // collected together as a Set of GUIDs under an empty-string key.
            if (obj.hasSourceToken())
            {               
              stknGuidMap.put(obj.getSourceToken(), guidVal);
            }
            else
            {
              // The stored Set is changed in place and then removed and put back under the same
              // key, so the net effect is only the added GUID; a set holding g1 becomes one
              // holding g1 and g2.
              if (stknGuidMap.containsKey(""))
              {
                s = (Set) stknGuidMap.get("");
                s.add(guidVal);
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              }
              else
              {
                s = new HashSet();
                s.add(guidVal);
                stknGuidMap.put("", s);
              }
            }
            } catch (AttributeNotSetException ex) {
              // A failure reading the source token is logged as Jdo.E.3; the record is still
              // queued and updated below.
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // add to update map
            updateMap.add(jdo, new JdoNewUpdate (jdo));
            // The record has just been queued as a creation; updateJdoByObj then runs with
            // updateNow false and overwrite true, since a new record has no stored values to
            // protect.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + guidVal);
            // update to reflect the set of attributes and use the update map
            jdo.updateJdoByObj(obj, guidMap,
                    ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Registering the existing record with a no-op update puts it into the update map,
            // where later findJdo calls in the same request find it by GUID.
            updateMap.add(existingJdo,  new JdoNoOpUpdate (existingJdo));
            // need to add to stknGuidMap
            Set s;
            try {
            if (obj.hasSourceToken()) {
              // Same token bookkeeping as for a new record, but using the GUID the existing record
              // already has.
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else
            {
              if (stknGuidMap.containsKey(""))
              {
                s = (Set) stknGuidMap.get("");
                s.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              }
              else
              {
                s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("", s);
              }
            }
            } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // overwrite the existing values if the existing JDO is deleted
            // or the request priority value does not exceed the existing one
            boolean overwrite = existingJdo.getDeleted() ||
                        (ctx.getRequestContext().getPriority() <=
                                existingJdo.getPriority());

            // If deleted flag of the Jdo is set to
            // true, then we need to store that as a modification
            if (existingJdo.getDeleted()) {
              // Reviving a deleted record is queued as an explicit change of deleted to false,
              // since the existing record is otherwise left as found.
              updateMap.add(existingJdo, new JdoPrimitiveUpdate (existingJdo,
                            "deleted", new Boolean(false)));
            }

            // Priorities compare as numbers where lower wins: request 2 against stored 5
            // overwrites and queues priority 2; request 5 against 5 overwrites and queues nothing;
            // request 7 against 5 does not overwrite, so only unset attributes are filled.
            if (ctx.getRequestContext().getPriority() <
                     existingJdo.getPriority()) {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate (existingJdo,
                            "priority",
                            new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass of it, so it is updated in place with
            // the overwrite decision made above.
            if (WebSphereSSLSettingsJdo.class.isAssignableFrom (existingJdo.getClass())) {
              ((WebSphereSSLSettingsJdo) existingJdo).updateJdoByObj(obj, guidMap,
                          ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

              // The run id is restamped only when it differs, so a record touched again in the
              // same run gets no extra update.
              if (existingJdo.getRunId() !=
                                ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate (existingJdo,
                            "runId", new Long (ctx.getRequestContext().getRunId())));
              }

            } else if ( existingJdo.getClass().isAssignableFrom (WebSphereSSLSettingsJdo.class) ) {
                // need to morph the object from its current class to the
                // class being created
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The stored record is of a superclass: a new record of this class with the same
                // GUID is built, given the stored key, filled with the stored attributes, morphed
                // in the update map, and then updated from the request.
                WebSphereSSLSettingsJdo jdo1;
                try {
                  jdo1 = new WebSphereSSLSettingsJdo(existingJdo.getGuid(), ctx);
                  // Keeping the stored key gives the replacement the same object id as the record
                  // it replaces, instead of the key the constructor derived.
                  jdo1.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                  // Without the stored GUID or key the morph cannot proceed, so it is reported as
                  // MissingKeyException after logging Jdo.E.3.
                  throw new MissingKeyException();
                }

                // first we need to copy the attributes of the existing jdo to the new jdo
                existingJdo.copyJdo(jdo1, updateMap);
                // Runs after the stored attributes were copied and before the request values are
                // applied, so request values win wherever overwrite allows.
                morphJdo(existingJdo, jdo1, updateMap);

                // update to reflect the set of attributes and use the update map
                jdo1.updateJdoByObj(obj, guidMap,
                          ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
              // The stored record's class is unrelated to this one, so it cannot be morphed: it is
              // queued as deleted and a new record of this class is built with the same GUID.
              log_.debug("Want class " + "WebSphereSSLSettingsJdo" + ", got " + existingJdo.getClass().getName());
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
              // can't morph - create a new WebSphereSSLSettingsJdo with the same guid
              try {
                // Unlike the morph branch, this record keeps the key its constructor derived from
                // the GUID and the context version.
                WebSphereSSLSettingsJdo jdo1= new WebSphereSSLSettingsJdo(existingJdo.getGuid(), ctx);

                // update to reflect the set of attributes and use the update map
                jdo1.updateJdoByObj(obj, guidMap,
                        ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
              } catch (AttributeNotSetException ex) {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
              }
            }
        }

        // The result comes from a fresh lookup by top GUID instead of a local variable, so the
        // same code serves the create, update, morph and replace branches; anything found that is
        // not of this class gives null.
        BaseJdo foundJdo = findJdo (obj, guidMap, ctx, updateMap);
        WebSphereSSLSettingsJdo objToReturn = (foundJdo instanceof WebSphereSSLSettingsJdo) ? (WebSphereSSLSettingsJdo) foundJdo : null;
        if ((objToReturn != null) && (objToReturn instanceof WebSphereSSLSettingsJdo)) {
          return objToReturn;
        }
        else
        {
          // Only runs for its logging: findJdoTest reports which identity attribute failed to
          // match, and its result is not used.
          findJdoTest(obj, ctx, updateMap);
          log_.error (TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.6", new Object[] {"WebSphereSSLSettingsJdo"}));
          return null;
        }
    }

    /**
     * Persists WebSphereSSLSettingsJdo
     * and returns the source token to GUID map
     */
    public static Map persistJdo2(WebSphereSSLSettings obj,
                                      TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // Same as persistJdo but hands back the source-token map: each source token maps to a GUID
        // and objects without a token are gathered under the empty-string key.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

   /**
    * get WebSphereSSLSettings Jdo object
    * from corresponding STKN WebSphereSSLSettings object.
    * @param obj WebSphereSSLSettings object
    * @return WebSphereSSLSettingsJdo object
    */
  public static BaseJdo getJdoByGuid (WebSphereSSLSettings obj,
                               TopologyActionContext ctx) {
      // Looks up the record by the GUID the model object carries, resolving it to its master
      // first; an object without a GUID gives null.
      try {
          if (!obj.hasGuid() || obj.getGuid() == null) {
              return null;
          }

          return getJdoByGuid (obj.getGuid(), ctx);

      } catch (AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
      }

      return null;
  }

  /**
   * Looks up the stored record for obj by its master GUID without touching any update map; returns
   * null when GUID computation fails or when only a top GUID exists, and throws
   * MissingKeyException when neither GUID can be derived.
   */
  public static BaseJdo getJdo (WebSphereSSLSettings obj,
                              TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
          // Any Throwable from the naming utility is logged as Jdo.E.4 and treated as not found.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
        }


         // use master guid to check if there is a JDO for it
        Guid guid = getMasterGuid(guidMap, obj);
        // A top GUID without a master means the object has a name but no stored record yet, so the
        // result is null rather than an exception.
        if (guid == null)
        {
          Guid topguid = getTopGuid(guidMap, obj);
          if (topguid == null)
          {
            throw new MissingKeyException();
          }
          return null;
        }
        try {
          // Query failures are already caught inside getJdoByGuidInternal, so this catch is
          // reached only by errors it lets through.
          return getJdoByGuidInternal(guid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
   }


    /**
     * Maps the GUID to its master through GuidAliasing before querying, so any alias of a record
     * finds the same record; an unknown GUID or any exception gives null.
     */
    public static BaseJdo getJdoByGuid (Guid guid, TopologyActionContext ctx) {
        try {
            Guid master = GuidAliasing.findMaster (guid);
            if (master == null) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSSLSettingsJdo" +
                        " not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal (master, ctx);

        } catch (Exception ex) {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.17"), ex);
        }

        return null;
    }


    /**
     * Runs one JDOQL query for this class in the context's version; the GUID goes in as a declared
     * String parameter while the version is written into the filter as a literal, so version 3
     * gives "guid_ == param1 && version_ == 3".
     */
    protected static BaseJdo getJdoByGuidInternal (Guid guid, TopologyActionContext ctx) {
        try {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector ();
            paramList.add (guid.toString());
            String paramDecl = "java.lang.String param1";

            // runQuerySingle is given this class and the context's persistence manager, and a null
            // result falls through to the debug message below.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                    WebSphereSSLSettingsJdo.class, ctx.getPersistenceManager());

            if (result != null) {
                log_.debug(
                        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings found : " +
                        guid);
                return result;
            }

            // Reached when no record matches; the method then returns null without throwing.
            log_.debug ("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSSLSettingsJdo not found - " + filter);

        } catch (Exception ex) {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.18"), ex);
        }

        return null;
    }

   /**
    * Finds the record for obj in two stages: first any record in the update map whose GUID equals
    * obj's top GUID, whatever its class, then the stored record for the master GUID. A missing top
    * GUID is an error, a missing master GUID only means "not stored".
    */
   public static BaseJdo findJdo (WebSphereSSLSettings obj, List guidMap,
                                      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // look for the object in the update map by its top GUID
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error (TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // A linear scan over every record queued so far, so an object processed earlier in the
        // same request is found before any store query.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // Records whose GUID cannot be read are logged as Jdo.E.3 and skipped rather than
                // ending the search.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            }
        }

        // try finding one in the JDO cache
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means the object has never been stored, so there is nothing to query for.
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal (masterGuid, ctx);
   }

	/** Look up the object based on its identity attributes
	 */
   public static BaseJdo findJdo (WebSphereSSLSettings obj,
       TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
     // Looks up the record by identity attributes rather than by GUID; a MissingKeyException from
     // the specific lookup is rethrown with the model type name as its message.
     boolean missingKey = false;

     // find based on the entity type specific JDO
     try {
       // A non-null match returns at once, so the missing-key flag is only set when
       // findSpecificJdo threw.
       BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
       if (jdo != null)
           return jdo;
     }
     catch (MissingKeyException mkex) {
      missingKey = true;
     }

     // Reached only after the exception was caught; a lookup that simply found nothing returns
     // null below.
     if (missingKey) {
       throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings");
     }

     return null;
   }

	 /** find the object in updateMap and in the JDO cache
	 *  using the sameJdo method for equals
	  */
  public static BaseJdo findSpecificJdo (WebSphereSSLSettings obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;

    try {
         Set updatedJdos = updateMap.getJdos();
         // The keys are built once per search so the parent record is looked up once, not once per
         // record compared.
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) {
           BaseJdo j = (BaseJdo)iter.next();
           if ( (j instanceof WebSphereSSLSettingsJdo) &&
               ((WebSphereSSLSettingsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
             return j;
           }
         }

         // No queued record matched, so the stored record for obj's master GUID is tried; getJdo
         // may throw MissingKeyException when no GUID can be derived.
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if (jdo != null)
           return jdo;

        return null;
    } finally {
      // Clearing the key map drops its reference to the parent record as soon as the search ends.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * verbose version to isolate cause of no jdo found
   */
  public static BaseJdo findJdoTest (WebSphereSSLSettings obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
       // Same search as findJdo but through findSpecificJdoTest, whose identity check logs every
       // mismatch it meets.
       BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
       if (jdo != null)
           return jdo;

       return null;
  }

  /**
   * verbose version to isolate cause of no jdo found
   */
  public static BaseJdo findSpecificJdoTest (WebSphereSSLSettings obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
         // Unlike findSpecificJdo, it compares attributes straight from the model object through
         // sameJdoTest instead of a prepared key map.
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) {
           BaseJdo j = (BaseJdo)iter.next();
           // The test is against the model interface before the cast to this persistent class.
           if (j instanceof WebSphereSSLSettings) {
             if ( ((WebSphereSSLSettingsJdo)j).sameJdoTest(obj, ctx, updateMap)) {
               return j;
             }
           }
         }
         // Same master-GUID fallback as findSpecificJdo.
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if (jdo != null)
           return jdo;

        return null;
  }



  /**
   * True only when objKeys holds both a parent and an alias and both equal this record's latest
   * values as returned by findLatestValue; a key missing from the map counts as a mismatch, so
   * keys with an alias but no parent give false.
   */
  public boolean sameJdo(WebSphereSSLSettings obj, Map objKeys,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

         //compulsory for STKN field: parent
       if (!notSame) {
        // A parent key whose value is null, as when getJdoKeys could not find the parent record,
        // is treated the same as a missing key.
        if (objKeys.get("parentWebSphereSSLSettings") != null) {
          BaseJdo objVal = (BaseJdo) objKeys.get("parentWebSphereSSLSettings");
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentWebSphereSSLSettings_, updateMap);
         if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }

        } else
          notSame = true;
        }

         //compulsory for STKN field: alias
       if (!notSame) {
        // Checked only when the parent matched; the first mismatch decides the result.
        if (objKeys.get("alias") != null) {
          String objVal = (String) objKeys.get("alias");
          String jdoVal = (String) findLatestValue(this, "alias", alias_, updateMap);
         if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }

        } else
          notSame = true;
        }
      // The flag starts false and any failed check sets it, so the result is its negation.
      if (!notSame) {
        return true;
      } else
        return false;
  }

  /**
   * Verbose identity check used only for diagnosis: unlike sameJdo, a parent or alias that obj
   * does not have is skipped and counts as matching, and each mismatch or read failure is logged
   * with a new Exception so the log carries a stack trace.
   */
  public boolean sameJdoTest(WebSphereSSLSettings obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

         //compulsory for STKN field: parent
         if (!notSame) {
          try {
            if (obj.hasParent()) {
            // The parent is resolved afresh through WebSphereGlobalSecuritySettingsJdo.findJdo; a
            // MissingKeyException from it leaves this method.
            BaseJdo objVal = (BaseJdo) WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentWebSphereSSLSettings_, updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
                // Jdo.E.8 carries the model type name, this record's value and the incoming value,
                // in that order.
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
            }
            }
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
            // A parent that cannot be read counts as a mismatch, not as a skipped attribute.
            notSame = true;
          }
         }

         // One try covers the alias check so that a read failure is logged as Jdo.E.9 naming alias
         // and counts as a mismatch.
         try {
         //compulsory for STKN field: alias
         if (!notSame) {
         if (obj.hasAlias()) {
           // Purified with the same 192 limit used when the alias is stored, so the comparison is
           // between values in stored form.
           String objVal = purifyString(obj.getAlias(), 192);
           String jdoVal = (String) findLatestValue(this, "alias", alias_, updateMap);
           if (!stringCompare(objVal, jdoVal)) {
             notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
           }
         }
         }
       } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "alias"}), new Exception());
        notSame = true;
       }

      if (!notSame) {
        return true;
      } else
        return false;
  }

    /**
     * returns a map of field=value for the object
     * to be used in searching jdo objects
     */
    public static Map getJdoKeys (WebSphereSSLSettings obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Prepares the identity values sameJdo compares against: under
        // "parentWebSphereSSLSettings" the parent's persistent record as found by its own findJdo,
        // under "alias" the purified alias. Read failures and a missing parent key are logged and
        // leave the entry out.
        Map keys = new HashMap (13);

         //compulsory for STKN field: parent
         try {
            if (obj.hasParent()) {
              // When the parent record is not found the key is still put with a null value, which
              // sameJdo treats like a missing parent.
              keys.put ("parentWebSphereSSLSettings",
                WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
          } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
          } catch (MissingKeyException mkex) {
            // A parent whose identity cannot be resolved is logged with Jdo.E.1 and left out of
            // the map.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), mkex);
          }

         //compulsory for STKN field: alias
         try {
         if (obj.hasAlias()) {
           // Purified with the 192 limit so that it equals the form updateJdoByObj stores in
           // alias_.
           keys.put ("alias", purifyString (obj.getAlias(), 192));
         }
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "alias"}), new Exception());

        }

        return keys;
    }


    /**
     * loose similarity check on the alias
     * - do not return true when there is doubt about matching
     */
    public boolean similarJdo(WebSphereSSLSettingsJdo obj) {
        // Matches two records on alias alone with String.equals, so the check is case-sensitive; a
        // null argument or a null alias on either side gives false, so two records without aliases
        // are never similar.
        if (obj == null) return false;

        boolean notSimilar = false;
         //compulsory for STKN field: alias
         if (!notSimilar) {
         // Both aliases must be set; "a" and "a" match, while "a" and null or null and null do
         // not.
         if (alias_ != null && obj.alias_ != null) {
           if (!alias_.equals(obj.alias_)) {
             notSimilar = true;
           }
         } else {
           notSimilar = true;
          }
         }

        if (!notSimilar) {
          return true;
        } else
          return false;
    }


    /**
     * function to update JDO from STKN object
     * @param obj WebSphereSSLSettings
     */
    public void updateJdoByObj(WebSphereSSLSettings obj,
                            List guidMap, TopologyActionContext ctx,
                            Set processedObjs, JdoUpdateMap updateMap,
                            Map inputStknGuidMap, boolean updateNow, boolean overwrite)
                            throws MissingKeyException {

	   // An object already handled in this persist call is skipped, which ends recursion through
	   // the certificate files and the parent.
	   if (processedObjs.contains(obj)) {
	    return;
        }
		// we will try and catch all exceptions here so that at
		// least partial data is updated
        try {

		// BiDiEngine.BiDiStringTransformation() is applied to String attributes
		// when the request context's bidi flag is not 3. The bidi format is taken
		// from this JDO if set, otherwise from the request context.
		String bidiFormatForTransformations = null;
		// The bidi format comes from this record when set, otherwise from the request context, and
		// falls back to "ILYNN" when both are null.
		if (hasBidiFormat()) {
		  bidiFormatForTransformations = getBidiFormat();
		} else {
		  bidiFormatForTransformations= ctx.getRequestContext().getBidiFormat();
		}
		if (bidiFormatForTransformations==null) {
		  bidiFormatForTransformations = "ILYNN";
		}
		// Read once here; every string attribute below is transformed only when this flag is not 3
		// and obj has a bidi format.
		int bidiFlagInRequestContext = ctx.getRequestContext().getBidiFlag();

		 // These two calls change the caller's model object, not this record: its bidi format
		 // becomes the resolved one and its flag becomes 3.
		 int bidiObjFlag = 3;
		 obj.setBidiFormat( bidiFormatForTransformations );
		 obj.setBidiFlag(bidiObjFlag);

                 // Parent
        try {
          if (obj.hasParent()) {
            WebSphereGlobalSecuritySettingsJdo parentJdo = (WebSphereGlobalSecuritySettingsJdo)
                        WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
            // When the parent record is found, the parent update is queued whether or not
            // overwrite is set; an unresolved parent leaves the field untouched.
            if (parentJdo != null) {
              updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
              if (parentWebSphereSSLSettings_ == null || overwrite) {
                // Every caller shown passes false, so the field changes only when the queued
                // update is applied.
                if (updateNow) {
                  log_.debug ("Updating Now parentWebSphereSSLSettings");
                  this.parentWebSphereSSLSettings_ = parentJdo;
                }

                // Adds this record to the parent's sslSettings list with the Uses relation type,
                // done only when this record had no parent or overwrite is set.
                updateMap.add(parentJdo,
                    new JdoArrayAddUpdate(parentJdo, "sslSettings",
                       this, Uses.class, false));

                // Each record already in the parent's sslSettings list is registered with a no-op
                // update, so all of them are present in the update map.
                List xl = parentJdo.sslSettings_;
                if (xl != null) {
                  Iterator xlIter = xl.iterator();
                  while (xlIter.hasNext()) {
                    BaseJdo xlJdo = (BaseJdo)xlIter.next();
                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                  }
                }
              }
            }
          }
        } catch (AttributeNotSetException ex) {
          // A parent that cannot be read is logged and the remaining attributes are still
          // processed.
          log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
       try {
       //compulsory for STKN field: alias
       if (obj.hasAlias()) {
         // The pattern for string attributes: fill when unset or when overwrite is true, purify
         // with the 192 limit, bidi-transform when allowed, then queue the value; with alias_
         // "old" and overwrite false the stored alias is kept.
         if (alias_ == null || overwrite)  {
           String strVal = purifyString(obj.getAlias(), 192);
           // The transform uses the format now on obj, which is the one resolved above.
           if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
             log_.debug ("BiDi Transf of"+"alias");
             strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
           }
           // need to set an update
           updateMap.add(this, new JdoPrimitiveUpdate (this, "alias", strVal));
           // Applied in memory only when the caller asks for it; otherwise the queued update
           // carries the value.
           if (updateNow) {
             alias_ = strVal;
           }
         }
       }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
      // The object is marked processed after the parent and the alias, which form its identity,
      // and before any attribute that recurses into another object.
      processedObjs.add(obj);
                 try {
                //compulsory for STKN field: securityLevel
                if (obj.hasSecurityLevel()) {
                  // A stored value is kept unless overwrite is true; updateJdoByObj never clears a
                  // value that obj lacks.
                  if (securityLevel_ == null || overwrite)  {
                    String strVal = purifyString(obj.getSecurityLevel(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"securityLevel");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "securityLevel", strVal));
                    if (updateNow) {
                      securityLevel_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: clientAuthentication
                if (obj.hasClientAuthentication()) {
                  // Boolean attributes are queued as new Boolean wrappers and skip purifyString
                  // and the bidi transform.
                  if (clientAuthentication_ == null || overwrite)  {
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "clientAuthentication",
                      new Boolean (obj.getClientAuthentication())));
                    if (updateNow) {
                      clientAuthentication_ = new Boolean (obj.getClientAuthentication());
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: serverKeyAlias
                if (obj.hasServerKeyAlias()) {
                  // Same fill rule as the alias: unset or overwrite, then purify, transform and
                  // queue.
                  if (serverKeyAlias_ == null || overwrite)  {
                    String strVal = purifyString(obj.getServerKeyAlias(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"serverKeyAlias");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "serverKeyAlias", strVal));
                    if (updateNow) {
                      serverKeyAlias_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: trustFileFormat
                if (obj.hasTrustFileFormat()) {
                  if (trustFileFormat_ == null || overwrite)  {
                    String strVal = purifyString(obj.getTrustFileFormat(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"trustFileFormat");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "trustFileFormat", strVal));
                    if (updateNow) {
                      trustFileFormat_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: default
                if (obj.hasDefault()) {
                  // Same rule as the other Boolean attributes; only the presence of the value on
                  // obj decides whether anything is queued.
                  if (default_ == null || overwrite)  {
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "default",
                      new Boolean (obj.getDefault())));
                    if (updateNow) {
                      default_ = new Boolean (obj.getDefault());
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: enableCryptoHardwareSupport
                if (obj.hasEnableCryptoHardwareSupport()) {
                  if (enableCryptoHardwareSupport_ == null || overwrite)  {
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "enableCryptoHardwareSupport",
                      new Boolean (obj.getEnableCryptoHardwareSupport())));
                    if (updateNow) {
                      enableCryptoHardwareSupport_ = new Boolean (obj.getEnableCryptoHardwareSupport());
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: keyFileName
                if (obj.hasKeyFileName()) {
                  if (keyFileName_ == null || overwrite)  {
                    String strVal = purifyString(obj.getKeyFileName(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"keyFileName");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "keyFileName", strVal));
                    if (updateNow) {
                      keyFileName_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: clientKeyAlias
                if (obj.hasClientKeyAlias()) {
                  if (clientKeyAlias_ == null || overwrite)  {
                    String strVal = purifyString(obj.getClientKeyAlias(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"clientKeyAlias");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "clientKeyAlias", strVal));
                    if (updateNow) {
                      clientKeyAlias_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: keyFileFormat
                if (obj.hasKeyFileFormat()) {
                  if (keyFileFormat_ == null || overwrite)  {
                    String strVal = purifyString(obj.getKeyFileFormat(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"keyFileFormat");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "keyFileFormat", strVal));
                    if (updateNow) {
                      keyFileFormat_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: trustFileName
                if (obj.hasTrustFileName()) {
                  if (trustFileName_ == null || overwrite)  {
                    String strVal = purifyString(obj.getTrustFileName(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"trustFileName");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "trustFileName", strVal));
                    if (updateNow) {
                      trustFileName_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: revokeCaCertificateFiles
                if (obj.hasRevokeCaCertificateFiles()) {
                  // Each non-null file is persisted through persistOther before the overwrite
                  // decision, so the file records exist and are updated even when this list is
                  // kept as it is.
                  CertificateFile [] array = obj.getRevokeCaCertificateFiles();
                  List newSet = new Vector();
                  BaseJdo bj;
                  if (array != null) {
                    for (int i=0; i<array.length; i++) {
                      // Null entries are skipped with a Jdo.W.15 warning naming the file type; an
                      // array of a, null and b gives a two-record list and one warning.
                      if (array[i] == null) {
                        log_.warning (TopomgrLocalizedMessages.getFormattedString (
                          "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.CertificateFile"}));
                      } else {
                        // persistOther returns the file's persistent record, which is what goes
                        // into the new list.
                        bj = (BaseJdo) persistOther(array[i], guidMap, ctx, processedObjs, updateMap, inputStknGuidMap);
                        newSet.add((CertificateFileJdo)bj);
                      }
                    }
                  }
                  // If the existing property value is null or if we need to overwrite
                  // Then we are good to add the entire list as a single update to the
                  // revokeCaCertificateFiles property
                  if (revokeCaCertificateFiles_ == null || overwrite) {
                    // The whole list is queued as one array update with the Rejects relation type,
                    // replacing the stored list rather than merging into it.
                    updateMap.add(this, new JdoArrayUpdate(this, "revokeCaCertificateFiles",
                                newSet.toArray(new CertificateFile[0]), false,
                                Rejects.class, false));
                    if (updateNow) {
                      log_.debug ("Updating Now revokeCaCertificateFiles");
                      // With updateNow false in every caller shown, the field keeps its old list
                      // until the queued update is applied.
                      this.revokeCaCertificateFiles_ = newSet;
                    }
                  }

                }
                  } catch (AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                  }
                 try {
                //compulsory for STKN field: sslPort
                if (obj.hasSslPort()) {
                  // Integer attributes are boxed into new Integer wrappers and queued under the
                  // same unset-or-overwrite rule.
                  if (sslPort_ == null || overwrite)  {
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "sslPort",
                      new Integer (obj.getSslPort())));
                    if (updateNow) {
                      sslPort_ = new Integer (obj.getSslPort());
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                  //compulsory for STKN field: privateKeyFile
                  if (obj.hasPrivateKeyFile()) {
                    // The key file record is persisted before the overwrite check, like the list
                    // entries, so it exists even when this reference is kept.
                    BaseJdo bj = (PrivateKeyFileJdo) persistOther(obj.getPrivateKeyFile(),
                        guidMap, ctx, processedObjs, updateMap, inputStknGuidMap);
                    if (privateKeyFile_ == null || overwrite) {
                      // Queued as an object update with the Uses relation type.
                      updateMap.add(this, new JdoObjectUpdate(this, "privateKeyFile",
                                bj, false, Uses.class, false));
                      if (updateNow) {
                        privateKeyFile_ = (PrivateKeyFileJdo) bj;
                      }
                    }
                  }

                } catch (AttributeNotSetException ex) {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
                 try {
                  //compulsory for STKN field: caCertificateFile
                  if (obj.hasCaCertificateFile()) {
                    // Same order as privateKeyFile: persist first, then link only when unset or
                    // overwrite is true.
                    BaseJdo bj = (CertificateFileJdo) persistOther(obj.getCaCertificateFile(),
                        guidMap, ctx, processedObjs, updateMap, inputStknGuidMap);
                    if (caCertificateFile_ == null || overwrite) {
                      updateMap.add(this, new JdoObjectUpdate(this, "caCertificateFile",
                                bj, false, Uses.class, false));
                      if (updateNow) {
                        caCertificateFile_ = (CertificateFileJdo) bj;
                      }
                    }
                  }

                } catch (AttributeNotSetException ex) {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
                 try {
                //compulsory for STKN field: acceptCaCertificateFiles
                if (obj.hasAcceptCaCertificateFiles()) {
                  // Same handling as the revoke list, but the update below uses the Accepts
                  // relation type.
                  CertificateFile [] array = obj.getAcceptCaCertificateFiles();
                  List newSet = new Vector();
                  BaseJdo bj;
                  if (array != null) {
                    for (int i=0; i<array.length; i++) {
                      if (array[i] == null) {
                        log_.warning (TopomgrLocalizedMessages.getFormattedString (
                          "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.CertificateFile"}));
                      } else {
                        bj = (BaseJdo) persistOther(array[i], guidMap, ctx, processedObjs, updateMap, inputStknGuidMap);
                        newSet.add((CertificateFileJdo)bj);
                      }
                    }
                  }
                  // If the existing property value is null or if we need to overwrite
                  // Then we are good to add the entire list as a single update to the
                  // acceptCaCertificateFiles property
                  if (acceptCaCertificateFiles_ == null || overwrite) {
                    // Replaces the stored accept list with the new one as a single update.
                    updateMap.add(this, new JdoArrayUpdate(this, "acceptCaCertificateFiles",
                                newSet.toArray(new CertificateFile[0]), false,
                                Accepts.class, false));
                    if (updateNow) {
                      log_.debug ("Updating Now acceptCaCertificateFiles");
                      this.acceptCaCertificateFiles_ = newSet;
                    }
                  }

                }
                  } catch (AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                  }
                 try {
                //compulsory for STKN field: cipherSuite
                if (obj.hasCipherSuite()) {
                  // Same fill rule as the other string attributes.
                  if (cipherSuite_ == null || overwrite)  {
                    String strVal = purifyString(obj.getCipherSuite(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"cipherSuite");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "cipherSuite", strVal));
                    if (updateNow) {
                      cipherSuite_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: sessionCacheTimeout
                if (obj.hasSessionCacheTimeout()) {
                  if (sessionCacheTimeout_ == null || overwrite)  {
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "sessionCacheTimeout",
                      new Integer (obj.getSessionCacheTimeout())));
                    if (updateNow) {
                      sessionCacheTimeout_ = new Integer (obj.getSessionCacheTimeout());
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: sslEnabled
                if (obj.hasSslEnabled()) {
                  if (sslEnabled_ == null || overwrite)  {
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "sslEnabled",
                      new Boolean (obj.getSslEnabled())));
                    if (updateNow) {
                      sslEnabled_ = new Boolean (obj.getSslEnabled());
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                  //compulsory for STKN field: certificateFile
                  if (obj.hasCertificateFile()) {
                    // Persisted and then linked with the Uses relation type under the same rule as
                    // the other file references.
                    BaseJdo bj = (CertificateFileJdo) persistOther(obj.getCertificateFile(),
                        guidMap, ctx, processedObjs, updateMap, inputStknGuidMap);
                    if (certificateFile_ == null || overwrite) {
                      updateMap.add(this, new JdoObjectUpdate(this, "certificateFile",
                                bj, false, Uses.class, false));
                      if (updateNow) {
                        certificateFile_ = (CertificateFileJdo) bj;
                      }
                    }
                  }

                } catch (AttributeNotSetException ex) {
                  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
                 try {
                //compulsory for STKN field: managedSystemName
                if (obj.hasManagedSystemName()) {
                  if (managedSystemName_ == null || overwrite)  {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"managedSystemName");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "managedSystemName", strVal));
                    if (updateNow) {
                      managedSystemName_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: contextIp
                if (obj.hasContextIp()) {
                  if (contextIp_ == null || overwrite)  {
                    // The incoming value may replace the contextIp the constructor copied from the
                    // request context, subject to the usual rule.
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"contextIp");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "contextIp", strVal));
                    if (updateNow) {
                      contextIp_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 // objectType is queued whenever obj has one, with no overwrite check, no purify
                 // step and no bidi transform, and a read failure is dropped without logging.
                 try {
                //compulsory for STKN field: objectType
                if (obj.hasObjectType()) {
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "objectType",
                      obj.getObjectType()));
                    if (updateNow) {
                      objectType_ = obj.getObjectType();
                    }
                }
             } catch (AttributeNotSetException ex) {
            }
                 try {
                //compulsory for STKN field: bidiFormat
                if (obj.hasBidiFormat()) {
                  if (bidiFormat_ == null || overwrite)  {
                    // The bidi format attribute itself goes through the same purify and transform
                    // steps as the other strings.
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"bidiFormat");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "bidiFormat", strVal));
                    if (updateNow) {
                      bidiFormat_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: CDMSource
                if (obj.hasCDMSource()) {
                  if (CDMSource_ == null || overwrite)  {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"CDMSource");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "CDMSource", strVal));
                    if (updateNow) {
                      CDMSource_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: label
                if (obj.hasLabel()) {
                  if (label_ == null || overwrite)  {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"label");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "label", strVal));
                    if (updateNow) {
                      label_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: bidiFlag
                if (obj.hasBidiFlag()) {
                  // Since obj's flag was set to 3 above, the value queued here comes from the flag
                  // set on obj at the start of this method.
                  if (bidiFlag_ == null || overwrite)  {
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "bidiFlag",
                      new Integer (obj.getBidiFlag())));
                    if (updateNow) {
                      bidiFlag_ = new Integer (obj.getBidiFlag());
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: description
                if (obj.hasDescription()) {
                  if (description_ == null || overwrite)  {
                    // The description goes through purifyBlob, with no 192 argument, instead of
                    // purifyString.
                    String strVal = purifyBlob(obj.getDescription());
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"description");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "description", strVal));
                    if (updateNow) {
                      description_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: adminState
                if (obj.hasAdminState()) {
                  // Integer attribute, boxed and queued under the unset-or-overwrite rule.
                  if (adminState_ == null || overwrite)  {
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "adminState",
                      new Integer (obj.getAdminState())));
                    if (updateNow) {
                      adminState_ = new Integer (obj.getAdminState());
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
                 try {
                //compulsory for STKN field: sourceToken
                if (obj.hasSourceToken()) {
                  if (sourceToken_ == null || overwrite)  {
                    // The source token is purified and transformed like any other string before it
                    // is stored.
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlagInRequestContext != 3)) {
                      log_.debug ("BiDi Transf of"+"sourceToken");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    // need to set an update
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "sourceToken", strVal));
                    if (updateNow) {
                      sourceToken_ = strVal;
                    }
                  }
                }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }
            
        } catch (Exception ex) {
          // Any exception not caught by an attribute's own handler is logged as Jdo.E.10; a
          // MissingKeyException is rethrown as is and anything else becomes a MissingKeyException,
          // while updates already queued stay in the update map.
          log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
          if (ex instanceof MissingKeyException) {
            throw (MissingKeyException) ex;
          } else {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString ("Jdo.E.3"));
          }
        }
    }



 /**
  * Copies this record's attributes into another record of this class, skipping fields that are
  * null here so the target keeps its own values there. References and lists are assigned, not
  * duplicated, so both records then share the same list objects; pk, version, deleted, runId,
  * priority and attrPrios are not copied.
  */
 public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of any other class is logged as Jdo.E.11 and left unchanged.
        if (!(copyToJdo instanceof WebSphereSSLSettingsJdo)) {
          log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.11"));
          return;
        }

        WebSphereSSLSettingsJdo jdo = (WebSphereSSLSettingsJdo) copyToJdo;

        try {
        
         //STKN compulsory field: parentWebSphereSSLSettings
        if (parentWebSphereSSLSettings_ != null) {
            // The parent alone is passed through updateMap.checkForMorphTarget before being
            // stored; the other references are copied as they are.
            jdo.parentWebSphereSSLSettings_ = (WebSphereGlobalSecuritySettingsJdo) updateMap.checkForMorphTarget(parentWebSphereSSLSettings_);
          }
      
         //STKN compulsory field: alias
        if (alias_ != null) {
            jdo.alias_ = alias_;
          }
      
         //STKN compulsory field: securityLevel
        if (securityLevel_ != null) {
            jdo.securityLevel_ = securityLevel_;
          }
      
         //STKN compulsory field: clientAuthentication
        if (clientAuthentication_ != null) {
            jdo.clientAuthentication_ = clientAuthentication_;
          }
      
         //STKN compulsory field: serverKeyAlias
        if (serverKeyAlias_ != null) {
            jdo.serverKeyAlias_ = serverKeyAlias_;
          }
      
         //STKN compulsory field: trustFileFormat
        if (trustFileFormat_ != null) {
            jdo.trustFileFormat_ = trustFileFormat_;
          }
      
         //STKN compulsory field: default
        if (default_ != null) {
            jdo.default_ = default_;
          }
      
         //STKN compulsory field: enableCryptoHardwareSupport
        if (enableCryptoHardwareSupport_ != null) {
            jdo.enableCryptoHardwareSupport_ = enableCryptoHardwareSupport_;
          }
      
         //STKN compulsory field: keyFileName
        if (keyFileName_ != null) {
            jdo.keyFileName_ = keyFileName_;
          }
      
         //STKN compulsory field: clientKeyAlias
        if (clientKeyAlias_ != null) {
            jdo.clientKeyAlias_ = clientKeyAlias_;
          }
      
         //STKN compulsory field: keyFileFormat
        if (keyFileFormat_ != null) {
            jdo.keyFileFormat_ = keyFileFormat_;
          }
      
         //STKN compulsory field: trustFileName
        if (trustFileName_ != null) {
            jdo.trustFileName_ = trustFileName_;
          }
      
         //STKN compulsory field: revokeCaCertificateFiles
        if (revokeCaCertificateFiles_ != null) {
            // The target receives the same List instance, so a later change through either record
            // shows in both.
            jdo.revokeCaCertificateFiles_ = revokeCaCertificateFiles_;
          }
      
         //STKN compulsory field: sslPort
        if (sslPort_ != null) {
            jdo.sslPort_ = sslPort_;
          }
      
         //STKN compulsory field: privateKeyFile
        if (privateKeyFile_ != null) {
            jdo.privateKeyFile_ = privateKeyFile_;
          }
      
         //STKN compulsory field: caCertificateFile
        if (caCertificateFile_ != null) {
            jdo.caCertificateFile_ = caCertificateFile_;
          }
      
         //STKN compulsory field: acceptCaCertificateFiles
        if (acceptCaCertificateFiles_ != null) {
            jdo.acceptCaCertificateFiles_ = acceptCaCertificateFiles_;
          }
      
         //STKN compulsory field: cipherSuite
        if (cipherSuite_ != null) {
            jdo.cipherSuite_ = cipherSuite_;
          }
      
         //STKN compulsory field: sessionCacheTimeout
        if (sessionCacheTimeout_ != null) {
            jdo.sessionCacheTimeout_ = sessionCacheTimeout_;
          }
      
         //STKN compulsory field: sslEnabled
        if (sslEnabled_ != null) {
            jdo.sslEnabled_ = sslEnabled_;
          }
      
         //STKN compulsory field: certificateFile
        if (certificateFile_ != null) {
            jdo.certificateFile_ = certificateFile_;
          }
      
         //STKN compulsory field: managedSystemName
        if (managedSystemName_ != null) {
            jdo.managedSystemName_ = managedSystemName_;
          }
      
        // cmdbSource is copied as its stored string, without parsing it.
        if (cmdbSource_ != null) {
            jdo.cmdbSource_ = cmdbSource_;
          }
      
         //STKN compulsory field: contextIp
        if (contextIp_ != null) {
            jdo.contextIp_ = contextIp_;
          }
      
        /* compulsory field: createdBy */
          if (createdBy_ != null) {
            jdo.createdBy_ = createdBy_;
          }
      
         //STKN compulsory field: objectType
        if (objectType_ != null) {
            jdo.objectType_ = objectType_;
          }
      
         //STKN compulsory field: bidiFormat
        if (bidiFormat_ != null) {
            jdo.bidiFormat_ = bidiFormat_;
          }
      
         //STKN compulsory field: CDMSource
        if (CDMSource_ != null) {
            jdo.CDMSource_ = CDMSource_;
          }
      
         //STKN compulsory field: label
        if (label_ != null) {
            jdo.label_ = label_;
          }
      
         //STKN compulsory field: bidiFlag
        if (bidiFlag_ != null) {
            jdo.bidiFlag_ = bidiFlag_;
          }
      
         //STKN compulsory field: description
        if (description_ != null) {
            jdo.description_ = description_;
          }
      
         //STKN compulsory field: guid
        if (guid_ != null) {
            // The GUID string is copied as well, so the target answers to the same GUID
            // afterwards.
            jdo.guid_ = guid_;
          }
      
         //STKN compulsory field: adminState
        if (adminState_ != null) {
            jdo.adminState_ = adminState_;
          }
      
        /* compulsory field: lastModifiedTime */
          if (lastModifiedTime_ != null) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
          }
      
         //STKN compulsory field: sourceToken
        if (sourceToken_ != null) {
            jdo.sourceToken_ = sourceToken_;
          }
      
         //STKN compulsory field: displayName
        if (displayName_ != null) {
            jdo.displayName_ = displayName_;
          }
      
        /* compulsory field: lastModifiedBy */
          if (lastModifiedBy_ != null) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
          }
      
        } catch (Exception ex) {
          // A failure during copying is logged as Jdo.E.12 and the fields copied before it stay in
          // the target.
          log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.12"), ex);
        }
       }


    /**
     * no child JDO references to remove
     * @param ctx container for persist mgr
     * and other context information
     */
    public void removeJdoRefs (TopologyActionContext ctx) {
    }
    
    /**
    * no child JDO references to remove
    * @param ctx container for persist mgr
    * and other context information
    */
    public void removeJdoRefs (TopologyActionContext ctx, Set removedJdoSet)
        throws AttributeNotSetException {
    }
    /**
    * no child JDO references to delete
    * @param ctx container for persist mgr
    * and other context information
    */
    public void deleteJdoRefs (TopologyActionContext ctx) {
    }
    
    /**
      * no child JDO references to delete
      * @param ctx container for persist mgr
      * and other context information
      */
    public void deleteJdoRefs (TopologyActionContext ctx, Set removedJdoSet)
        throws AttributeNotSetException {
    }
    /**
      * restores the object by undeleting it
      * @param ctx container for persist mgr
      * and other context information
      */
    public void restoreJdo (TopologyActionContext ctx) {
        // Only clears the in-memory flag; no update is queued here.
        undelete ();
    }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
    boolean includeDeep) {
    // Starts with an empty pair map, so a top-level comparison has no pairs recorded yet.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
    boolean includeDeep, TwoDimensionalMap refMap) {

    // The pair is stored before any field is compared, so a reference chain that leads back to
    // this pair through the file records gets an empty result instead of recursing.
    if ( refMap.get(this,o) != null ) {
        return new ObjectCompareResults(this,o);
    }

    ObjectCompareResults results = new ObjectCompareResults(this,o);
    refMap.put(this,o,results);

    WebSphereSSLSettingsJdo obj;
    try {
      // When o is not of this class the ClassCastException is caught and the result has no nested
      // entries.
      obj = (WebSphereSSLSettingsJdo) o;
    } catch (Exception ex) {
      return results;
    }


      
        //compulsory for STKN field: securityLevel
        if ( securityLevel_ != null || obj.securityLevel_ != null ) {
           // The pattern for each attribute: both null gives no entry, one null gives an entry
           // with null on that side, and unequal values give an entry with both; "A" against "B"
           // yields a PrimitiveCompareResults of "A" and "B".
           if ( securityLevel_ == null ) {
             results.addNestedResults("securityLevel", new PrimitiveCompareResults(null,obj.securityLevel_));
            } else
              if ( obj.securityLevel_ == null ) {
               results.addNestedResults("securityLevel", new PrimitiveCompareResults(securityLevel_,null));
                 } else
                   if ( !securityLevel_.equals(obj.securityLevel_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "securityLevel");
                    results.addNestedResults("securityLevel",new PrimitiveCompareResults(securityLevel_,obj.securityLevel_));
                  }
         } 
      
        //compulsory for STKN field: clientAuthentication
        if ( clientAuthentication_ != null || obj.clientAuthentication_ != null ) {
           if ( clientAuthentication_ == null ) {
             results.addNestedResults("clientAuthentication", new PrimitiveCompareResults(null,obj.clientAuthentication_));
            } else
              if ( obj.clientAuthentication_ == null ) {
               results.addNestedResults("clientAuthentication", new PrimitiveCompareResults(clientAuthentication_,null));
                 } else
                   if ( !clientAuthentication_.equals(obj.clientAuthentication_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "clientAuthentication");
                    results.addNestedResults("clientAuthentication",new PrimitiveCompareResults(clientAuthentication_,obj.clientAuthentication_));
                  }
         } 
      
        //compulsory for STKN field: serverKeyAlias
        if ( serverKeyAlias_ != null || obj.serverKeyAlias_ != null ) {
           if ( serverKeyAlias_ == null ) {
             results.addNestedResults("serverKeyAlias", new PrimitiveCompareResults(null,obj.serverKeyAlias_));
            } else
              if ( obj.serverKeyAlias_ == null ) {
               results.addNestedResults("serverKeyAlias", new PrimitiveCompareResults(serverKeyAlias_,null));
                 } else
                   if ( !serverKeyAlias_.equals(obj.serverKeyAlias_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "serverKeyAlias");
                    results.addNestedResults("serverKeyAlias",new PrimitiveCompareResults(serverKeyAlias_,obj.serverKeyAlias_));
                  }
         } 
      
        //compulsory for STKN field: trustFileFormat
        if ( trustFileFormat_ != null || obj.trustFileFormat_ != null ) {
           if ( trustFileFormat_ == null ) {
             results.addNestedResults("trustFileFormat", new PrimitiveCompareResults(null,obj.trustFileFormat_));
            } else
              if ( obj.trustFileFormat_ == null ) {
               results.addNestedResults("trustFileFormat", new PrimitiveCompareResults(trustFileFormat_,null));
                 } else
                   if ( !trustFileFormat_.equals(obj.trustFileFormat_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "trustFileFormat");
                    results.addNestedResults("trustFileFormat",new PrimitiveCompareResults(trustFileFormat_,obj.trustFileFormat_));
                  }
         } 
      
        //compulsory for STKN field: default
        if ( default_ != null || obj.default_ != null ) {
           if ( default_ == null ) {
             results.addNestedResults("default", new PrimitiveCompareResults(null,obj.default_));
            } else
              if ( obj.default_ == null ) {
               results.addNestedResults("default", new PrimitiveCompareResults(default_,null));
                 } else
                   if ( !default_.equals(obj.default_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "default");
                    results.addNestedResults("default",new PrimitiveCompareResults(default_,obj.default_));
                  }
         } 
      
        //compulsory for STKN field: enableCryptoHardwareSupport
        if ( enableCryptoHardwareSupport_ != null || obj.enableCryptoHardwareSupport_ != null ) {
           if ( enableCryptoHardwareSupport_ == null ) {
             results.addNestedResults("enableCryptoHardwareSupport", new PrimitiveCompareResults(null,obj.enableCryptoHardwareSupport_));
            } else
              if ( obj.enableCryptoHardwareSupport_ == null ) {
               results.addNestedResults("enableCryptoHardwareSupport", new PrimitiveCompareResults(enableCryptoHardwareSupport_,null));
                 } else
                   if ( !enableCryptoHardwareSupport_.equals(obj.enableCryptoHardwareSupport_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "enableCryptoHardwareSupport");
                    results.addNestedResults("enableCryptoHardwareSupport",new PrimitiveCompareResults(enableCryptoHardwareSupport_,obj.enableCryptoHardwareSupport_));
                  }
         } 
      
        //compulsory for STKN field: keyFileName
        if ( keyFileName_ != null || obj.keyFileName_ != null ) {
           if ( keyFileName_ == null ) {
             results.addNestedResults("keyFileName", new PrimitiveCompareResults(null,obj.keyFileName_));
            } else
              if ( obj.keyFileName_ == null ) {
               results.addNestedResults("keyFileName", new PrimitiveCompareResults(keyFileName_,null));
                 } else
                   if ( !keyFileName_.equals(obj.keyFileName_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "keyFileName");
                    results.addNestedResults("keyFileName",new PrimitiveCompareResults(keyFileName_,obj.keyFileName_));
                  }
         } 
      
        //compulsory for STKN field: clientKeyAlias
        if ( clientKeyAlias_ != null || obj.clientKeyAlias_ != null ) {
           if ( clientKeyAlias_ == null ) {
             results.addNestedResults("clientKeyAlias", new PrimitiveCompareResults(null,obj.clientKeyAlias_));
            } else
              if ( obj.clientKeyAlias_ == null ) {
               results.addNestedResults("clientKeyAlias", new PrimitiveCompareResults(clientKeyAlias_,null));
                 } else
                   if ( !clientKeyAlias_.equals(obj.clientKeyAlias_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "clientKeyAlias");
                    results.addNestedResults("clientKeyAlias",new PrimitiveCompareResults(clientKeyAlias_,obj.clientKeyAlias_));
                  }
         } 
      
        //compulsory for STKN field: keyFileFormat
        if ( keyFileFormat_ != null || obj.keyFileFormat_ != null ) {
           if ( keyFileFormat_ == null ) {
             results.addNestedResults("keyFileFormat", new PrimitiveCompareResults(null,obj.keyFileFormat_));
            } else
              if ( obj.keyFileFormat_ == null ) {
               results.addNestedResults("keyFileFormat", new PrimitiveCompareResults(keyFileFormat_,null));
                 } else
                   if ( !keyFileFormat_.equals(obj.keyFileFormat_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "keyFileFormat");
                    results.addNestedResults("keyFileFormat",new PrimitiveCompareResults(keyFileFormat_,obj.keyFileFormat_));
                  }
         } 
      
        //compulsory for STKN field: alias
        if ( alias_ != null || obj.alias_ != null ) {
           if ( alias_ == null ) {
             results.addNestedResults("alias", new PrimitiveCompareResults(null,obj.alias_));
            } else
              if ( obj.alias_ == null ) {
               results.addNestedResults("alias", new PrimitiveCompareResults(alias_,null));
                 } else
                   if ( !alias_.equals(obj.alias_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "alias");
                    results.addNestedResults("alias",new PrimitiveCompareResults(alias_,obj.alias_));
                  }
         } 
      
        //compulsory for STKN field: trustFileName
        if ( trustFileName_ != null || obj.trustFileName_ != null ) {
           if ( trustFileName_ == null ) {
             results.addNestedResults("trustFileName", new PrimitiveCompareResults(null,obj.trustFileName_));
            } else
              if ( obj.trustFileName_ == null ) {
               results.addNestedResults("trustFileName", new PrimitiveCompareResults(trustFileName_,null));
                 } else
                   if ( !trustFileName_.equals(obj.trustFileName_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "trustFileName");
                    results.addNestedResults("trustFileName",new PrimitiveCompareResults(trustFileName_,obj.trustFileName_));
                  }
         } 
      
        //compulsory for STKN field: revokeCaCertificateFiles
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Iterator leftIter;
        // The two file lists are matched element by element: each left file is paired with the
        // first right file that similarJdo accepts and the pair compared in depth, unmatched left
        // files become left-only entries, and a second pass records right files with no similar
        // left file as right-only entries.
        Collection left = revokeCaCertificateFiles_;
        Iterator rightIter;
        Collection right = obj.revokeCaCertificateFiles_;
        // A null list and an empty list are treated alike, so comparing an unset list with an
        // empty one records nothing.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0) ) {
            if ( left != null ) {
              leftIter = left.iterator();
              while ( leftIter.hasNext() ) {
                CertificateFileJdo jdoLeft = (CertificateFileJdo) leftIter.next();
                boolean matchFound = false;
                if ( right != null ) {
                  rightIter = right.iterator();
                  while ( rightIter.hasNext() ) {
                    CertificateFileJdo jdoRight = (CertificateFileJdo) rightIter.next();
                    if ( jdoLeft.similarJdo(jdoRight) ) {
                      // The nested comparison shares refMap, so a file compared earlier in this
                      // run is not compared again.
                      ObjectCompareResults r = (jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap));
                      if ( !r.isEmpty() ) {  
                        arrayCmp.addNestedResultsMatch( r );
                      }
                      // Only the first similar right file is used, so a left file never matches
                      // two right files.
                      matchFound = true;
                      break;
                    }
                  }
                }
                if ( !matchFound ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "revokeCaCertificateFiles" + ", left missing");
                    arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoLeft,null) );
                }
              }
            }
            if ( right != null ) {
              rightIter = right.iterator();
              while ( rightIter.hasNext() ) {
                CertificateFileJdo jdoRight = (CertificateFileJdo) rightIter.next();
                boolean matchFound = false;
                if ( left != null ) {
                  leftIter = left.iterator();
                  while ( leftIter.hasNext() ) {
                    CertificateFileJdo jdoLeft = (CertificateFileJdo) leftIter.next();
                    // The second pass only detects right files with no match; pairs that match
                    // were already compared in the first pass.
                    if ( jdoRight.similarJdo(jdoLeft) ) {
                      matchFound = true;  
                      break;
                    }
                  }
                }
                if ( !matchFound ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "revokeCaCertificateFiles" + ", right missing");
                    arrayCmp.addNestedResultsRight( new ObjectCompareResults(null,jdoRight) );
                }
              }
            }
        }
        // The list entry is added only when some element differed.
        if (!arrayCmp.isEmpty()) {results.addNestedResults("revokeCaCertificateFiles", arrayCmp);}
      
        //compulsory for STKN field: sslPort
        if ( sslPort_ != null || obj.sslPort_ != null ) {
           if ( sslPort_ == null ) {
             results.addNestedResults("sslPort", new PrimitiveCompareResults(null,obj.sslPort_));
            } else
              if ( obj.sslPort_ == null ) {
               results.addNestedResults("sslPort", new PrimitiveCompareResults(sslPort_,null));
                 } else
                   if ( !sslPort_.equals(obj.sslPort_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "sslPort");
                    results.addNestedResults("sslPort",new PrimitiveCompareResults(sslPort_,obj.sslPort_));
                  }
         } 
      
        //compulsory for STKN field: privateKeyFile
        if ( privateKeyFile_ == null && obj.privateKeyFile_ != null ) {
         // For single references, a null on one side is recorded as an ObjectCompareResults with
         // null on that side.
         log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "privateKeyFile");
         results.addNestedResults("privateKeyFile", new ObjectCompareResults(null,obj.privateKeyFile_));
        } else
         if ( privateKeyFile_ != null && obj.privateKeyFile_ == null ) {
          log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "privateKeyFile");
           results.addNestedResults("privateKeyFile", new ObjectCompareResults(privateKeyFile_,null));
         } else
           if ( privateKeyFile_ != null || obj.privateKeyFile_ != null ) {
            // Reached only when both references are non-null, since the branches above take the
            // one-null cases and this test fails when both are null.
            ObjectCompareResults r = (privateKeyFile_.compareJdo(obj.privateKeyFile_,includeDynamic,includeDeep,refMap));
            if ( !r.isEmpty() ) {
              results.addNestedResults("privateKeyFile",r);
            }
          }
      
        //compulsory for STKN field: caCertificateFile
        if ( caCertificateFile_ == null && obj.caCertificateFile_ != null ) {
         log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "caCertificateFile");
         results.addNestedResults("caCertificateFile", new ObjectCompareResults(null,obj.caCertificateFile_));
        } else
         if ( caCertificateFile_ != null && obj.caCertificateFile_ == null ) {
          log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "caCertificateFile");
           results.addNestedResults("caCertificateFile", new ObjectCompareResults(caCertificateFile_,null));
         } else
           if ( caCertificateFile_ != null || obj.caCertificateFile_ != null ) {
            ObjectCompareResults r = (caCertificateFile_.compareJdo(obj.caCertificateFile_,includeDynamic,includeDeep,refMap));
            if ( !r.isEmpty() ) {
              results.addNestedResults("caCertificateFile",r);
            }
          }
      
        //compulsory for STKN field: acceptCaCertificateFiles
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Iterator leftIter1;
        Collection left1 = acceptCaCertificateFiles_;
        Iterator rightIter1;
        Collection right1 = obj.acceptCaCertificateFiles_;
        // The accept lists are compared with the same two passes as the revoke lists, using their
        // own iterators and result object.
        if ((left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0) ) {
            if ( left1 != null ) {
              leftIter1 = left1.iterator();
              while ( leftIter1.hasNext() ) {
                CertificateFileJdo jdoLeft = (CertificateFileJdo) leftIter1.next();
                boolean matchFound = false;
                if ( right1 != null ) {
                  rightIter1 = right1.iterator();
                  while ( rightIter1.hasNext() ) {
                    CertificateFileJdo jdoRight = (CertificateFileJdo) rightIter1.next();
                    if ( jdoLeft.similarJdo(jdoRight) ) {
                      ObjectCompareResults r = (jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap));
                      if ( !r.isEmpty() ) {  
                        arrayCmp1.addNestedResultsMatch( r );
                      }
                      matchFound = true;
                      break;
                    }
                  }
                }
                if ( !matchFound ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "acceptCaCertificateFiles" + ", left missing");
                    arrayCmp1.addNestedResultsLeft( new ObjectCompareResults(jdoLeft,null) );
                }
              }
            }
            if ( right1 != null ) {
              rightIter1 = right1.iterator();
              while ( rightIter1.hasNext() ) {
                CertificateFileJdo jdoRight = (CertificateFileJdo) rightIter1.next();
                boolean matchFound = false;
                if ( left1 != null ) {
                  leftIter1 = left1.iterator();
                  while ( leftIter1.hasNext() ) {
                    CertificateFileJdo jdoLeft = (CertificateFileJdo) leftIter1.next();
                    if ( jdoRight.similarJdo(jdoLeft) ) {
                      matchFound = true;  
                      break;
                    }
                  }
                }
                if ( !matchFound ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "acceptCaCertificateFiles" + ", right missing");
                    arrayCmp1.addNestedResultsRight( new ObjectCompareResults(null,jdoRight) );
                }
              }
            }
        }
        // Attached under its field name only when some element differed.
        if (!arrayCmp1.isEmpty()) {results.addNestedResults("acceptCaCertificateFiles", arrayCmp1);}
      
        //compulsory for STKN field: cipherSuite
        if ( cipherSuite_ != null || obj.cipherSuite_ != null ) {
           if ( cipherSuite_ == null ) {
             results.addNestedResults("cipherSuite", new PrimitiveCompareResults(null,obj.cipherSuite_));
            } else
              if ( obj.cipherSuite_ == null ) {
               results.addNestedResults("cipherSuite", new PrimitiveCompareResults(cipherSuite_,null));
                 } else
                   if ( !cipherSuite_.equals(obj.cipherSuite_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "cipherSuite");
                    results.addNestedResults("cipherSuite",new PrimitiveCompareResults(cipherSuite_,obj.cipherSuite_));
                  }
         } 
      
        //compulsory for STKN field: sessionCacheTimeout
        if ( sessionCacheTimeout_ != null || obj.sessionCacheTimeout_ != null ) {
           if ( sessionCacheTimeout_ == null ) {
             results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(null,obj.sessionCacheTimeout_));
            } else
              if ( obj.sessionCacheTimeout_ == null ) {
               results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(sessionCacheTimeout_,null));
                 } else
                   if ( !sessionCacheTimeout_.equals(obj.sessionCacheTimeout_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "sessionCacheTimeout");
                    results.addNestedResults("sessionCacheTimeout",new PrimitiveCompareResults(sessionCacheTimeout_,obj.sessionCacheTimeout_));
                  }
         } 
      
        //compulsory for STKN field: sslEnabled
        if ( sslEnabled_ != null || obj.sslEnabled_ != null ) {
           if ( sslEnabled_ == null ) {
             results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null,obj.sslEnabled_));
            } else
              if ( obj.sslEnabled_ == null ) {
               results.addNestedResults("sslEnabled", new PrimitiveCompareResults(sslEnabled_,null));
                 } else
                   if ( !sslEnabled_.equals(obj.sslEnabled_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "sslEnabled");
                    results.addNestedResults("sslEnabled",new PrimitiveCompareResults(sslEnabled_,obj.sslEnabled_));
                  }
         } 
      
        //compulsory for STKN field: certificateFile
        if ( certificateFile_ == null && obj.certificateFile_ != null ) {
         log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "certificateFile");
         results.addNestedResults("certificateFile", new ObjectCompareResults(null,obj.certificateFile_));
        } else
         if ( certificateFile_ != null && obj.certificateFile_ == null ) {
          log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "certificateFile");
           results.addNestedResults("certificateFile", new ObjectCompareResults(certificateFile_,null));
         } else
           if ( certificateFile_ != null || obj.certificateFile_ != null ) {
            // Both references are non-null here, and the nested result is attached only when it is
            // non-empty.
            ObjectCompareResults r = (certificateFile_.compareJdo(obj.certificateFile_,includeDynamic,includeDeep,refMap));
            if ( !r.isEmpty() ) {
              results.addNestedResults("certificateFile",r);
            }
          }
      
        //compulsory for STKN field: managedSystemName
        if ( managedSystemName_ != null || obj.managedSystemName_ != null ) {
           if ( managedSystemName_ == null ) {
             results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,obj.managedSystemName_));
            } else
              if ( obj.managedSystemName_ == null ) {
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_,null));
                 } else
                   if ( !managedSystemName_.equals(obj.managedSystemName_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "managedSystemName");
                    results.addNestedResults("managedSystemName",new PrimitiveCompareResults(managedSystemName_,obj.managedSystemName_));
                  }
         } 
      
        //compulsory for STKN field: createdBy
        if ( createdBy_ != null || obj.createdBy_ != null ) {
           if ( createdBy_ == null ) {
             results.addNestedResults("createdBy", new PrimitiveCompareResults(null,obj.createdBy_));
            } else
              if ( obj.createdBy_ == null ) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_,null));
                 } else
                   if ( !createdBy_.equals(obj.createdBy_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "createdBy");
                    results.addNestedResults("createdBy",new PrimitiveCompareResults(createdBy_,obj.createdBy_));
                  }
         } 
      
        //compulsory for STKN field: bidiFormat
        if ( bidiFormat_ != null || obj.bidiFormat_ != null ) {
           if ( bidiFormat_ == null ) {
             results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,obj.bidiFormat_));
            } else
              if ( obj.bidiFormat_ == null ) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_,null));
                 } else
                   if ( !bidiFormat_.equals(obj.bidiFormat_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "bidiFormat");
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults(bidiFormat_,obj.bidiFormat_));
                  }
         } 
      
        //compulsory for STKN field: label
        if ( label_ != null || obj.label_ != null ) {
           if ( label_ == null ) {
             results.addNestedResults("label", new PrimitiveCompareResults(null,obj.label_));
            } else
              if ( obj.label_ == null ) {
               results.addNestedResults("label", new PrimitiveCompareResults(label_,null));
                 } else
                   if ( !label_.equals(obj.label_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "label");
                    results.addNestedResults("label",new PrimitiveCompareResults(label_,obj.label_));
                  }
         } 
      
        //compulsory for STKN field: bidiFlag
        if ( bidiFlag_ != null || obj.bidiFlag_ != null ) {
           if ( bidiFlag_ == null ) {
             results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,obj.bidiFlag_));
            } else
              if ( obj.bidiFlag_ == null ) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_,null));
                 } else
                   if ( !bidiFlag_.equals(obj.bidiFlag_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "bidiFlag");
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(bidiFlag_,obj.bidiFlag_));
                  }
         } 
      
        //compulsory for STKN field: description
        if ( description_ != null || obj.description_ != null ) {
           if ( description_ == null ) {
             results.addNestedResults("description", new PrimitiveCompareResults(null,obj.description_));
            } else
              if ( obj.description_ == null ) {
               results.addNestedResults("description", new PrimitiveCompareResults(description_,null));
                 } else
                   if ( !description_.equals(obj.description_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "description");
                    results.addNestedResults("description",new PrimitiveCompareResults(description_,obj.description_));
                  }
         } 
      
        //compulsory for STKN field: guid
        if ( guid_ != null || obj.guid_ != null ) {
           // The GUID strings are compared too, so records from different GUIDs always show a guid
           // entry.
           if ( guid_ == null ) {
             results.addNestedResults("guid", new PrimitiveCompareResults(null,obj.guid_));
            } else
              if ( obj.guid_ == null ) {
               results.addNestedResults("guid", new PrimitiveCompareResults(guid_,null));
                 } else
                   if ( !guid_.equals(obj.guid_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "guid");
                    results.addNestedResults("guid",new PrimitiveCompareResults(guid_,obj.guid_));
                  }
         } 
      
        //compulsory for STKN field: adminState
        if ( adminState_ != null || obj.adminState_ != null ) {
           if ( adminState_ == null ) {
             results.addNestedResults("adminState", new PrimitiveCompareResults(null,obj.adminState_));
            } else
              if ( obj.adminState_ == null ) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_,null));
                 } else
                   if ( !adminState_.equals(obj.adminState_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "adminState");
                    results.addNestedResults("adminState",new PrimitiveCompareResults(adminState_,obj.adminState_));
                  }
         } 
      
        //compulsory for STKN field: lastModifiedTime
        if ( lastModifiedTime_ != null || obj.lastModifiedTime_ != null ) {
           if ( lastModifiedTime_ == null ) {
             results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,obj.lastModifiedTime_));
            } else
              if ( obj.lastModifiedTime_ == null ) {
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_,null));
                 } else
                   if ( !lastModifiedTime_.equals(obj.lastModifiedTime_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "lastModifiedTime");
                    results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(lastModifiedTime_,obj.lastModifiedTime_));
                  }
         } 
      
        //compulsory for STKN field: sourceToken
        if ( sourceToken_ != null || obj.sourceToken_ != null ) {
           if ( sourceToken_ == null ) {
             results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,obj.sourceToken_));
            } else
              if ( obj.sourceToken_ == null ) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_,null));
                 } else
                   if ( !sourceToken_.equals(obj.sourceToken_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "sourceToken");
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults(sourceToken_,obj.sourceToken_));
                  }
         } 
      
        //compulsory for STKN field: lastModifiedBy
        if ( lastModifiedBy_ != null || obj.lastModifiedBy_ != null ) {
           if ( lastModifiedBy_ == null ) {
             results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,obj.lastModifiedBy_));
            } else
              if ( obj.lastModifiedBy_ == null ) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_,null));
                 } else
                   if ( !lastModifiedBy_.equals(obj.lastModifiedBy_) ) {
                    log_.debug(WebSphereSSLSettingsJdo.class.getName() + " - Diff = " + "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(lastModifiedBy_,obj.lastModifiedBy_));
                  }
         } 
      
      // parent, cmdbSource, contextIp, objectType, CDMSource, displayName and the primitive
      // bookkeeping fields are not compared, and includeDynamic and includeDeep are only passed on
      // to nested comparisons.
      return results;
  }

       /**
         * checks whether a versioned copy of this JDO exists
         * @param ctx container for persist mgr
         * and other context information
         * @return true if a JDO with this guid and a non-zero version is found
         */
        public boolean versionedJdoExists(TopologyActionContext ctx) {
            // Any record of this class with the same GUID and a version other than 0 counts,
            // whichever version this record itself has.
            String filter = "guid_ == guidParam && version_ != 0";

            String paramDecl = "java.lang.String guidParam";
            List paramList = new Vector ();
            // The GUID is passed as a parameter string in the same form guid_ is stored in.
            paramList.add(guid_);
            return runQuerySingle(filter, paramDecl, paramList,
                    WebSphereSSLSettingsJdo.class, ctx.getPersistenceManager(), true) != null;
        }


    /**
     * Resolves a class by name for the static field tables below; a missing class becomes a
     * NoClassDefFoundError carrying the original message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance managed by sm with its key taken from oid; the flags value 1 is
     * positive, so the flag-checked getters below ask sm for fields it has not marked loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereSSLSettingsJdo result = new WebSphereSSLSettingsJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Copies pk_ out of the id object, the only key field.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other factory but leaves the key unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereSSLSettingsJdo result = new WebSphereSSLSettingsJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names of the 42 managed fields in sorted order, uppercase first, so "CDMSource_" is number
     * 0, "pk_" is 28 and "version_" is 41; this order must match jdoFieldTypes, jdoFieldFlags and
     * every switch below.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "acceptCaCertificateFiles_", "adminState_", "alias_", "bidiFlag_", "bidiFormat_", "caCertificateFile_", "certificateFile_", "cipherSuite_", "clientAuthentication_", "clientKeyAlias_", "cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_", "displayName_", "enableCryptoHardwareSupport_", "guid_", "keyFileFormat_", "keyFileName_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentWebSphereSSLSettings_", "pk_", "priority_", "privateKeyFile_", "revokeCaCertificateFiles_", "runId_", "securityLevel_", "serverKeyAlias_", "sessionCacheTimeout_", "sourceToken_", "sslEnabled_", "sslPort_", "trustFileFormat_", "trustFileName_", "version_" };
    /**
     * One type per name in the same order; deleted_, priority_, runId_ and version_ use the
     * primitive TYPE classes because those fields are primitives.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.util.List"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo"), class$("com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Boolean"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo"), class$("java.lang.String"), Integer.TYPE, class$("com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo"), class$("java.util.List"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per managed field in the same order, handed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags = { 21, 10, 21, 21, 21, 21, 26, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 26, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither of these two fields is assigned in this class, so registerClass receives a null
     * superclass and jdoInheritedFieldCount stays 0, making absolute and local field numbers
     * equal.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field tables with the JDO helper when the class is loaded, together with a
        // prototype instance made by the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSSLSettingsJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereSSLSettingsJdo());
    }

    /**
     * Equals the length of jdoFieldNames; adding a persistent field means changing this count and
     * all the tables together.
     */
    protected static int jdoGetManagedFieldCount() { return 42; }

    /**
     * Loads one field from the state manager by its absolute number; with no inherited fields,
     * number 28 sets pk_ and numbers below 0 or above 41 throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // List, reference and boxed fields are fetched through replacingObjectField and cast to
        // their declared type.
        case 1: acceptCaCertificateFiles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: alias_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: caCertificateFile_ = (CertificateFileJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: certificateFile_ = (CertificateFileJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: cipherSuite_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: clientAuthentication_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 10: clientKeyAlias_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: default_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        // Primitive fields use the typed replacing calls, so deleted_, priority_, runId_ and
        // version_ are never null.
        case 15: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 16: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: enableCryptoHardwareSupport_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: keyFileFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: keyFileName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: parentWebSphereSSLSettings_ = (WebSphereGlobalSecuritySettingsJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 30: privateKeyFile_ = (PrivateKeyFileJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: revokeCaCertificateFiles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 33: securityLevel_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: serverKeyAlias_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 35: sessionCacheTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 36: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 37: sslEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 38: sslPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 39: trustFileFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 40: trustFileName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 41: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField in array order; a bad number stops the loop with the fields
        // before it already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands one field's current value to the state manager, numbered as in jdoReplaceField, with
     * the same out-of-range checks.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, acceptCaCertificateFiles_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, alias_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, caCertificateFile_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, certificateFile_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, cipherSuite_);
        return;
        case 9: jdoStateManager.providedObjectField(this, fieldNumber, clientAuthentication_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, clientKeyAlias_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, default_);
        return;
        case 15: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, enableCryptoHardwareSupport_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, keyFileFormat_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, keyFileName_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, parentWebSphereSSLSettings_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 29: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, privateKeyFile_);
        return;
        case 31: jdoStateManager.providedObjectField(this, fieldNumber, revokeCaCertificateFiles_);
        return;
        case 32: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, securityLevel_);
        return;
        case 34: jdoStateManager.providedStringField(this, fieldNumber, serverKeyAlias_);
        return;
        case 35: jdoStateManager.providedObjectField(this, fieldNumber, sessionCacheTimeout_);
        return;
        case 36: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 37: jdoStateManager.providedObjectField(this, fieldNumber, sslEnabled_);
        return;
        case 38: jdoStateManager.providedObjectField(this, fieldNumber, sslPort_);
        return;
        case 39: jdoStateManager.providedStringField(this, fieldNumber, trustFileFormat_);
        return;
        case 40: jdoStateManager.providedStringField(this, fieldNumber, trustFileName_);
        return;
        case 41: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides each listed field in array order.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by number; references and lists are shared, not
     * duplicated.
     */
    protected void jdoCopyField(WebSphereSSLSettingsJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: acceptCaCertificateFiles_ = objPC.acceptCaCertificateFiles_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: alias_ = objPC.alias_;
        return;
        case 4: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 5: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 6: caCertificateFile_ = objPC.caCertificateFile_;
        return;
        case 7: certificateFile_ = objPC.certificateFile_;
        return;
        case 8: cipherSuite_ = objPC.cipherSuite_;
        return;
        case 9: clientAuthentication_ = objPC.clientAuthentication_;
        return;
        case 10: clientKeyAlias_ = objPC.clientKeyAlias_;
        return;
        case 11: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 12: contextIp_ = objPC.contextIp_;
        return;
        case 13: createdBy_ = objPC.createdBy_;
        return;
        case 14: default_ = objPC.default_;
        return;
        case 15: deleted_ = objPC.deleted_;
        return;
        case 16: description_ = objPC.description_;
        return;
        case 17: displayName_ = objPC.displayName_;
        return;
        case 18: enableCryptoHardwareSupport_ = objPC.enableCryptoHardwareSupport_;
        return;
        case 19: guid_ = objPC.guid_;
        return;
        case 20: keyFileFormat_ = objPC.keyFileFormat_;
        return;
        case 21: keyFileName_ = objPC.keyFileName_;
        return;
        case 22: label_ = objPC.label_;
        return;
        case 23: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 24: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 25: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 26: objectType_ = objPC.objectType_;
        return;
        case 27: parentWebSphereSSLSettings_ = objPC.parentWebSphereSSLSettings_;
        return;
        case 28: pk_ = objPC.pk_;
        return;
        case 29: priority_ = objPC.priority_;
        return;
        case 30: privateKeyFile_ = objPC.privateKeyFile_;
        return;
        case 31: revokeCaCertificateFiles_ = objPC.revokeCaCertificateFiles_;
        return;
        case 32: runId_ = objPC.runId_;
        return;
        case 33: securityLevel_ = objPC.securityLevel_;
        return;
        case 34: serverKeyAlias_ = objPC.serverKeyAlias_;
        return;
        case 35: sessionCacheTimeout_ = objPC.sessionCacheTimeout_;
        return;
        case 36: sourceToken_ = objPC.sourceToken_;
        return;
        case 37: sslEnabled_ = objPC.sslEnabled_;
        return;
        case 38: sslPort_ = objPC.sslPort_;
        return;
        case 39: trustFileFormat_ = objPC.trustFileFormat_;
        return;
        case 40: trustFileName_ = objPC.trustFileName_;
        return;
        case 41: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must be attached to the same non-null state manager; a different manager
     * gives IllegalArgumentException, a missing one IllegalStateException, and another class a
     * ClassCastException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebSphereSSLSettingsJdo other = (WebSphereSSLSettingsJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A detached instance has no persistence manager, which getDisplayName relies on to decide
        // whether to write back.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // The status queries from here to jdoIsTransactional all answer false for a detached
        // instance and otherwise ask the state manager.
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Detached instances need no preparation before serialization.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Without a state manager the call does nothing.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * The first attachment checks the SET_STATE_MANAGER permission when a SecurityManager is
     * installed; later changes are delegated to the current manager's replacingStateManager, whose
     * result becomes the new manager.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebSphereSSLSettingsJdoKey o = (WebSphereSSLSettingsJdoKey) oid;
        // The key field is number 28 offset by the inherited count, matching pk_'s place in
        // jdoFieldNames.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 28);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSphereSSLSettingsJdoKey o = (WebSphereSSLSettingsJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSphereSSLSettingsJdoKey o = (WebSphereSSLSettingsJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 28, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSphereSSLSettingsJdoKey o = (WebSphereSSLSettingsJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an id object of the key class from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new WebSphereSSLSettingsJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebSphereSSLSettingsJdoKey();
    }

    /**
     * The read pattern for flag-checked fields: a non-positive flags value, no state manager or a
     * field marked loaded all return the field itself; otherwise the state manager supplies the
     * value.
     */
    public final static String jdoGetCDMSource_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * The write pattern: flags 0 or no state manager write the field directly; otherwise the state
     * manager gets the old and new value and the field is not assigned here.
     */
    public final static void jdoSetCDMSource_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    /**
     * Unlike the flag-checked getters, this one consults the state manager whenever one is
     * attached, whatever jdoFlags holds; the other list and reference fields read the same way.
     */
    public final static List jdoGetacceptCaCertificateFiles_(WebSphereSSLSettingsJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.acceptCaCertificateFiles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.acceptCaCertificateFiles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.acceptCaCertificateFiles_);
    }

    public final static void jdoSetacceptCaCertificateFiles_(WebSphereSSLSettingsJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.acceptCaCertificateFiles_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.acceptCaCertificateFiles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.acceptCaCertificateFiles_, val);
    }

    public final static Integer jdoGetadminState_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSphereSSLSettingsJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    /**
     * Field number 3, the alias used for identity checks and the display name.
     */
    public final static String jdoGetalias_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.alias_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.alias_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.alias_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.alias_);
    }

    public final static void jdoSetalias_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.alias_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.alias_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.alias_, val);
    }

    public final static Integer jdoGetbidiFlag_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSphereSSLSettingsJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }

    /**
     * Reference field read without the flags check, like the lists.
     */
    public final static CertificateFileJdo jdoGetcaCertificateFile_(WebSphereSSLSettingsJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.caCertificateFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.caCertificateFile_;
        return (CertificateFileJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.caCertificateFile_);
    }

    public final static void jdoSetcaCertificateFile_(WebSphereSSLSettingsJdo objPC, CertificateFileJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.caCertificateFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.caCertificateFile_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.caCertificateFile_, val);
    }

    public final static CertificateFileJdo jdoGetcertificateFile_(WebSphereSSLSettingsJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.certificateFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.certificateFile_;
        return (CertificateFileJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.certificateFile_);
    }

    public final static void jdoSetcertificateFile_(WebSphereSSLSettingsJdo objPC, CertificateFileJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.certificateFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.certificateFile_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.certificateFile_, val);
    }

    public final static String jdoGetcipherSuite_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cipherSuite_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cipherSuite_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.cipherSuite_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.cipherSuite_);
    }

    public final static void jdoSetcipherSuite_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cipherSuite_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cipherSuite_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.cipherSuite_, val);
    }

    public final static Boolean jdoGetclientAuthentication_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.clientAuthentication_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.clientAuthentication_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.clientAuthentication_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.clientAuthentication_);
    }

    public final static void jdoSetclientAuthentication_(WebSphereSSLSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.clientAuthentication_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.clientAuthentication_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.clientAuthentication_, val);
    }

    public final static String jdoGetclientKeyAlias_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.clientKeyAlias_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.clientKeyAlias_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.clientKeyAlias_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.clientKeyAlias_);
    }

    public final static void jdoSetclientKeyAlias_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.clientKeyAlias_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.clientKeyAlias_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.clientKeyAlias_, val);
    }

    public final static String jdoGetcmdbSource_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.createdBy_, val);
    }

    public final static Boolean jdoGetdefault_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.default_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.default_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.default_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.default_);
    }

    public final static void jdoSetdefault_(WebSphereSSLSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.default_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.default_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.default_, val);
    }

    /**
     * The only primitive boolean field; the state manager call returns the primitive directly.
     */
    public final static boolean jdoGetdeleted_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 15, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSphereSSLSettingsJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 15, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.displayName_, val);
    }

    public final static Boolean jdoGetenableCryptoHardwareSupport_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.enableCryptoHardwareSupport_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.enableCryptoHardwareSupport_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.enableCryptoHardwareSupport_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.enableCryptoHardwareSupport_);
    }

    public final static void jdoSetenableCryptoHardwareSupport_(WebSphereSSLSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.enableCryptoHardwareSupport_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.enableCryptoHardwareSupport_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.enableCryptoHardwareSupport_, val);
    }

    /**
     * Field number 19; the stored GUID string read here is what the queries compare.
     */
    public final static String jdoGetguid_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.guid_, val);
    }

    public final static String jdoGetkeyFileFormat_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.keyFileFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.keyFileFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.keyFileFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.keyFileFormat_);
    }

    public final static void jdoSetkeyFileFormat_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.keyFileFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.keyFileFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.keyFileFormat_, val);
    }

    public final static String jdoGetkeyFileName_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.keyFileName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.keyFileName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.keyFileName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.keyFileName_);
    }

    public final static void jdoSetkeyFileName_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.keyFileName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.keyFileName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.keyFileName_, val);
    }

    public final static String jdoGetlabel_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSphereSSLSettingsJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_, val);
    }

    /**
     * The parent reference is read without the flags check, like the other reference fields.
     */
    public final static WebSphereGlobalSecuritySettingsJdo jdoGetparentWebSphereSSLSettings_(WebSphereSSLSettingsJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebSphereSSLSettings_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.parentWebSphereSSLSettings_;
        return (WebSphereGlobalSecuritySettingsJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.parentWebSphereSSLSettings_);
    }

    public final static void jdoSetparentWebSphereSSLSettings_(WebSphereSSLSettingsJdo objPC, WebSphereGlobalSecuritySettingsJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebSphereSSLSettings_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebSphereSSLSettings_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.parentWebSphereSSLSettings_, val);
    }

    /**
     * Field number 28, the key field also copied by the object-id methods.
     */
    public final static String jdoGetpk_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_, val);
    }

    /**
     * Primitive int field number 29 read through getIntField.
     */
    public final static int jdoGetpriority_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSphereSSLSettingsJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_, val);
    }

    public final static PrivateKeyFileJdo jdoGetprivateKeyFile_(WebSphereSSLSettingsJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.privateKeyFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.privateKeyFile_;
        return (PrivateKeyFileJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.privateKeyFile_);
    }

    public final static void jdoSetprivateKeyFile_(WebSphereSSLSettingsJdo objPC, PrivateKeyFileJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.privateKeyFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.privateKeyFile_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.privateKeyFile_, val);
    }

    /**
     * List field number 31 read without the flags check.
     */
    public final static List jdoGetrevokeCaCertificateFiles_(WebSphereSSLSettingsJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.revokeCaCertificateFiles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.revokeCaCertificateFiles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.revokeCaCertificateFiles_);
    }

    public final static void jdoSetrevokeCaCertificateFiles_(WebSphereSSLSettingsJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.revokeCaCertificateFiles_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.revokeCaCertificateFiles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.revokeCaCertificateFiles_, val);
    }

    /**
     * Primitive long field number 32, compared with the request's run id by persistJdo.
     */
    public final static long jdoGetrunId_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSphereSSLSettingsJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_, val);
    }

    public final static String jdoGetsecurityLevel_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.securityLevel_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.securityLevel_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.securityLevel_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.securityLevel_);
    }

    public final static void jdoSetsecurityLevel_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.securityLevel_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.securityLevel_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.securityLevel_, val);
    }

    public final static String jdoGetserverKeyAlias_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serverKeyAlias_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverKeyAlias_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.serverKeyAlias_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.serverKeyAlias_);
    }

    public final static void jdoSetserverKeyAlias_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverKeyAlias_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverKeyAlias_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.serverKeyAlias_, val);
    }

    public final static Integer jdoGetsessionCacheTimeout_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sessionCacheTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sessionCacheTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.sessionCacheTimeout_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 35, objPC.sessionCacheTimeout_);
    }

    public final static void jdoSetsessionCacheTimeout_(WebSphereSSLSettingsJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.sessionCacheTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sessionCacheTimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 35, objPC.sessionCacheTimeout_, val);
    }

    public final static String jdoGetsourceToken_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_, val);
    }

    public final static Boolean jdoGetsslEnabled_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sslEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sslEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37)) return objPC.sslEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 37, objPC.sslEnabled_);
    }

    public final static void jdoSetsslEnabled_(WebSphereSSLSettingsJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.sslEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sslEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 37, objPC.sslEnabled_, val);
    }

    public final static Integer jdoGetsslPort_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sslPort_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sslPort_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 38)) return objPC.sslPort_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 38, objPC.sslPort_);
    }

    public final static void jdoSetsslPort_(WebSphereSSLSettingsJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.sslPort_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sslPort_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 38, objPC.sslPort_, val);
    }

    public final static String jdoGettrustFileFormat_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.trustFileFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.trustFileFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 39)) return objPC.trustFileFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 39, objPC.trustFileFormat_);
    }

    public final static void jdoSettrustFileFormat_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.trustFileFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.trustFileFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 39, objPC.trustFileFormat_, val);
    }

    public final static String jdoGettrustFileName_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.trustFileName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.trustFileName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 40)) return objPC.trustFileName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 40, objPC.trustFileName_);
    }

    public final static void jdoSettrustFileName_(WebSphereSSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.trustFileName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.trustFileName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 40, objPC.trustFileName_, val);
    }

    /**
     * Field number 41, the last in jdoFieldNames and the last managed field.
     */
    public final static long jdoGetversion_(WebSphereSSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 41)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 41, objPC.version_);
    }

    public final static void jdoSetversion_(WebSphereSSLSettingsJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 41, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // The default serialization writes the non-transient fields only, so jdoStateManager,
        // jdoFlags and attrPrios_ are not written.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports a detached state, whatever its state manager is.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into its String.valueOf form before the key is built, so a
	 * Long 42 becomes "42" and a null argument becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a merge comparison with an empty pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in the map yields an empty result at once.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo records the same result object under the pair before it compares any field.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Stored only in memory; copyJdo, getAllAttributes and compareJdo do not use it, and
     * serialization drops it.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * True only after a non-null setAttrPrios call on this same in-memory instance.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
