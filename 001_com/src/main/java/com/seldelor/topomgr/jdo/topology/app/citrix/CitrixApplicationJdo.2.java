package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a CitrixApplication. Each attribute lives in a field reached only through the
 * jdoGet and jdoSet accessors, and a null field means the attribute was never set. In that case
 * getX throws AttributeNotSetException, while hasX makes the same null check without throwing.
 */
public class CitrixApplicationJdo
extends SoftwareModuleJdo
implements CitrixApplication, PersistenceCapable
{
  /**
   * The null check comes before unboxing. Calling intValue on a null field would raise
   * NullPointerException instead of the checked AttributeNotSetException that callers handle.
   * Every getter below follows this pattern.
   */
  public int   getDefaultWindowType() throws AttributeNotSetException
  {
    if (jdoGetdefaultWindowType_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultWindowType_(this)).intValue();
  }

  public void setDefaultWindowType(int val)
  {
    // Boxing keeps "set to 0" distinct from "unset", so after any setX call hasX is true whatever
    // the value.
    jdoSetdefaultWindowType_(this, (new Integer(val)));
  }

  public boolean hasDefaultWindowType()
  {
    return (jdoGetdefaultWindowType_(this) != null);
  }

  public int getDefaultWindowWidth() throws AttributeNotSetException
  {
    if (jdoGetdefaultWindowWidth_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultWindowWidth_(this)).intValue();
  }

  public void setDefaultWindowWidth(int val)
  {
    jdoSetdefaultWindowWidth_(this, (new Integer(val)));
  }

  public boolean hasDefaultWindowWidth()
  {
    return (jdoGetdefaultWindowWidth_(this) != null);
  }

  public String getDefaultInitProg() throws AttributeNotSetException
  {
    if (jdoGetdefaultInitProg_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultInitProg_(this));
  }

  public void setDefaultInitProg(String val)
  {
    jdoSetdefaultInitProg_(this, val);
  }

  public boolean hasDefaultInitProg()
  {
    return (jdoGetdefaultInitProg_(this) != null);
  }

  public int getDefaultEncryption() throws AttributeNotSetException
  {
    if (jdoGetdefaultEncryption_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultEncryption_(this)).intValue();
  }

  public void setDefaultEncryption(int val)
  {
    jdoSetdefaultEncryption_(this, (new Integer(val)));
  }

  public boolean hasDefaultEncryption()
  {
    return (jdoGetdefaultEncryption_(this) != null);
  }

  public int getPublishingFlags() throws AttributeNotSetException
  {
    if (jdoGetpublishingFlags_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetpublishingFlags_(this)).intValue();
  }

  public void setPublishingFlags(int val)
  {
    jdoSetpublishingFlags_(this, (new Integer(val)));
  }

  public boolean hasPublishingFlags()
  {
    return (jdoGetpublishingFlags_(this) != null);
  }

  public int getPNFolder() throws AttributeNotSetException
  {
    if (jdoGetPNFolder_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetPNFolder_(this)).intValue();
  }

  public void setPNFolder(int val)
  {
    jdoSetPNFolder_(this, (new Integer(val)));
  }

  public boolean hasPNFolder()
  {
    return (jdoGetPNFolder_(this) != null);
  }

  public String getDefaultWorkDir() throws AttributeNotSetException
  {
    if (jdoGetdefaultWorkDir_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultWorkDir_(this));
  }

  public void setDefaultWorkDir(String val)
  {
    jdoSetdefaultWorkDir_(this, val);
  }

  public boolean hasDefaultWorkDir()
  {
    return (jdoGetdefaultWorkDir_(this) != null);
  }

  public CitrixFarm getCitrixFarm() throws AttributeNotSetException
  {
    if (jdoGetcitrixFarm_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetcitrixFarm_(this));
  }

  public void setCitrixFarm(CitrixFarm val)
  {
    // The cast ties the farm to the JDO class. Passing any other CitrixFarm type throws
    // ClassCastException, while null passes the cast and returns the attribute to the unset state.
    jdoSetcitrixFarm_(this, (CitrixFarmJdo)val);
  }

  public boolean hasCitrixFarm()
  {
    return (jdoGetcitrixFarm_(this) != null);
  }

  public int getMFAttributes() throws AttributeNotSetException
  {
    if (jdoGetMFAttributes_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetMFAttributes_(this)).intValue();
  }

  public void setMFAttributes(int val)
  {
    jdoSetMFAttributes_(this, (new Integer(val)));
  }

  public boolean hasMFAttributes()
  {
    return (jdoGetMFAttributes_(this) != null);
  }

  public int getPNAttributes() throws AttributeNotSetException
  {
    if (jdoGetPNAttributes_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetPNAttributes_(this)).intValue();
  }

  public void setPNAttributes(int val)
  {
    jdoSetPNAttributes_(this, (new Integer(val)));
  }

  public boolean hasPNAttributes()
  {
    return (jdoGetPNAttributes_(this) != null);
  }

  /**
   * The identifier is boxed as a Long, so the full 64-bit range survives the round trip through
   * the stored field.
   */
  public long getApplicationID() throws AttributeNotSetException
  {
    if (jdoGetapplicationID_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetapplicationID_(this)).longValue();
  }

  public void setApplicationID(long val)
  {
    jdoSetapplicationID_(this, (new Long(val)));
  }

  public boolean hasApplicationID()
  {
    return (jdoGetapplicationID_(this) != null);
  }

  public String getBrowserName() throws AttributeNotSetException
  {
    if (jdoGetbrowserName_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetbrowserName_(this));
  }

  public void setBrowserName(String val)
  {
    jdoSetbrowserName_(this, val);
  }

  public boolean hasBrowserName()
  {
    return (jdoGetbrowserName_(this) != null);
  }

  public int getDefaultSoundType() throws AttributeNotSetException
  {
    if (jdoGetdefaultSoundType_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultSoundType_(this)).intValue();
  }

  public void setDefaultSoundType(int val)
  {
    jdoSetdefaultSoundType_(this, (new Integer(val)));
  }

  public boolean hasDefaultSoundType()
  {
    return (jdoGetdefaultSoundType_(this) != null);
  }

  public int getDefaultWindowScale() throws AttributeNotSetException
  {
    if (jdoGetdefaultWindowScale_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetdefaultWindowScale_(this)).intValue();
  }

  public void setDefaultWindowScale(int val)
  {
    jdoSetdefaultWindowScale_(this, (new Integer(val)));
  }

  public boolean hasDefaultWindowScale()
  {
    return (jdoGetdefaultWindowScale_(this) != null);
  }

  public CitrixUser[] getUsers() throws AttributeNotSetException
  {
    if (jdoGetusers_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    // The array is sized from the stored collection and filled in its iteration order. With the
    // Vector used here, users come back in insertion order. Every element must be a CitrixUser or
    // the cast fails.
    CitrixUser[] arr = new CitrixUser[(jdoGetusers_(this)).size()];
    Iterator iter = (jdoGetusers_(this)).iterator();
    int i = 0;
    while (iter.hasNext()) {
      arr[i] = (CitrixUser)iter.next();
      i++;
    }

    return arr;
  }

  public void setUsers(CitrixUser[] val)
  {
    // The stored list is replaced, not merged, and duplicates in the array are kept as given. A
    // null array throws NullPointerException after this reset, which leaves an empty list behind.
    jdoSetusers_(this, new Vector());
    for (int i = 0; i < val.length; i++) {
      (jdoGetusers_(this)).add(val[i]);
    }
  }

  public boolean hasUsers()
  {
    return (jdoGetusers_(this) != null);
  }

  /**
   * Creates the list on first use, so the first add makes hasUsers true. Membership goes through
   * contains, which uses equals, so an equal user is not added twice and the call returns false.
   */
  public boolean addUsers(CitrixUser val)
  {
    if (jdoGetusers_(this) == null) {
      jdoSetusers_(this, (new Vector()));
    }

    if (!(jdoGetusers_(this)).contains(val)) {
      (jdoGetusers_(this)).add(val);
      return (true);
    }

    return (false);
  }

  public boolean removeUsers(CitrixUser val)
  {
    // An unset list becomes an empty one even when nothing is removed. After this call hasUsers is
    // true, and getUsers returns an empty array instead of throwing AttributeNotSetException.
    if (jdoGetusers_(this) == null) {
      jdoSetusers_(this, (new Vector()));
    }

    // Vector.remove drops only the first equal element. Duplicates supplied through setUsers stay
    // in the list until removed again.
    if ((jdoGetusers_(this)).contains(val)) {
      (jdoGetusers_(this)).remove(val);
      return (true);
    }

    return (false);
  }

  public int getRelease() throws AttributeNotSetException
  {
    if (jdoGetrelease_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetrelease_(this)).intValue();
  }

  public void setRelease(int val)
  {
    jdoSetrelease_(this, (new Integer(val)));
  }

  public boolean hasRelease()
  {
    return (jdoGetrelease_(this) != null);
  }

  public int getMajorVersion() throws AttributeNotSetException
  {
    if (jdoGetmajorVersion_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetmajorVersion_(this)).intValue();
  }

  public void setMajorVersion(int val)
  {
    jdoSetmajorVersion_(this, (new Integer(val)));
  }

  public boolean hasMajorVersion()
  {
    return (jdoGetmajorVersion_(this) != null);
  }

  public int getLevel() throws AttributeNotSetException
  {
    if (jdoGetlevel_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlevel_(this)).intValue();
  }

  public void setLevel(int val)
  {
    jdoSetlevel_(this, (new Integer(val)));
  }

  public boolean hasLevel()
  {
    return (jdoGetlevel_(this) != null);
  }

  public String getBuildLevel() throws AttributeNotSetException
  {
    if (jdoGetbuildLevel_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetbuildLevel_(this));
  }

  public void setBuildLevel(String val)
  {
    jdoSetbuildLevel_(this, val);
  }

  public boolean hasBuildLevel()
  {
    return (jdoGetbuildLevel_(this) != null);
  }

  public String getVersionString() throws AttributeNotSetException
  {
    if (jdoGetversionString_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetversionString_(this));
  }

  public void setVersionString(String val)
  {
    jdoSetversionString_(this, val);
  }

  public boolean hasVersionString()
  {
    return (jdoGetversionString_(this) != null);
  }

  public int getModifier() throws AttributeNotSetException
  {
    if (jdoGetmodifier_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetmodifier_(this)).intValue();
  }

  public void setModifier(int val)
  {
    jdoSetmodifier_(this, (new Integer(val)));
  }

  public boolean hasModifier()
  {
    return (jdoGetmodifier_(this) != null);
  }

  public String getConfigLastUpdate() throws AttributeNotSetException
  {
    if (jdoGetconfigLastUpdate_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetconfigLastUpdate_(this));
  }

  public void setConfigLastUpdate(String val)
  {
    jdoSetconfigLastUpdate_(this, val);
  }

  public boolean hasConfigLastUpdate()
  {
    return (jdoGetconfigLastUpdate_(this) != null);
  }

  public String getAssetTag() throws AttributeNotSetException
  {
    if (jdoGetassetTag_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetassetTag_(this));
  }

  public void setAssetTag(String val)
  {
    jdoSetassetTag_(this, val);
  }

  public boolean hasAssetTag()
  {
    return (jdoGetassetTag_(this) != null);
  }

  public int getLifecycleState() throws AttributeNotSetException
  {
    if (jdoGetlifecycleState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlifecycleState_(this)).intValue();
  }

  public void setLifecycleState(int val)
  {
    jdoSetlifecycleState_(this, (new Integer(val)));
  }

  public boolean hasLifecycleState()
  {
    return (jdoGetlifecycleState_(this) != null);
  }

  public long getLastAuditTime() throws AttributeNotSetException
  {
    if (jdoGetlastAuditTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlastAuditTime_(this)).longValue();
  }

  public void setLastAuditTime(long val)
  {
    jdoSetlastAuditTime_(this, (new Long(val)));
  }

  public boolean hasLastAuditTime()
  {
    return (jdoGetlastAuditTime_(this) != null);
  }

  public String getAssetID() throws AttributeNotSetException
  {
    if (jdoGetassetID_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetassetID_(this));
  }

  public void setAssetID(String val)
  {
    jdoSetassetID_(this, val);
  }

  public boolean hasAssetID()
  {
    return (jdoGetassetID_(this) != null);
  }

  public String getCICategory() throws AttributeNotSetException
  {
    if (jdoGetCICategory_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetCICategory_(this));
  }

  public void setCICategory(String val)
  {
    jdoSetCICategory_(this, val);
  }

  public boolean hasCICategory()
  {
    return (jdoGetCICategory_(this) != null);
  }

  public long getLastLifecycleStateTime() throws AttributeNotSetException
  {
    if (jdoGetlastLifecycleStateTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlastLifecycleStateTime_(this)).longValue();
  }

  public void setLastLifecycleStateTime(long val)
  {
    jdoSetlastLifecycleStateTime_(this, (new Long(val)));
  }

  public boolean hasLastLifecycleStateTime()
  {
    return (jdoGetlastLifecycleStateTime_(this) != null);
  }

  public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
  {
    if (jdoGetprimaryOwner_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetprimaryOwner_(this));
  }

  public void setPrimaryOwner(OrganizationalEntity val)
  {
    // The same rule as the farm setter applies. The owner must be an OrganizationalEntityJdo, and
    // null clears it.
    jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)val);
  }

  public boolean hasPrimaryOwner()
  {
    return (jdoGetprimaryOwner_(this) != null);
  }

  public int getLastAuditState() throws AttributeNotSetException
  {
    if (jdoGetlastAuditState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return (jdoGetlastAuditState_(this)).intValue();
  }

  public void setLastAuditState(int val)
  {
    jdoSetlastAuditState_(this, (new Integer(val)));
  }

  public boolean hasLastAuditState()
  {
    return (jdoGetlastAuditState_(this) != null);
  }

  /**
   * Takes the persistence manager and version from the context. excludeSubclass is passed
   * unchanged to the inherited query helper, and this class literal names the type to fetch.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return (getAll(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo.class, ctx.getVersion(), excludeSubclass, pm));
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    // Works like getAll, but also passes the run id taken from the request context. A context
    // without a request context fails here with NullPointerException.
    return (getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    // Delegates with this class literal and the context's version, and passes the context itself
    // on as well.
    gcJdo(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo.class, ctx.getVersion(), ctx);
  }
}
