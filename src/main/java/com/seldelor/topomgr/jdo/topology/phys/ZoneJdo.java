/*
 * Persists Zone model objects as JDO rows built on the SiteInfoJdo attributes, adding a list of
 * containing sites, a zone name and a zone number. The static persistJdo path computes guids and,
 * when enabled, merges duplicate stored masters. It then finds the matching JDO, first among JDOs
 * already queued in a JdoUpdateMap and then in the store, creating or morphing one when needed.
 * Every attribute change is queued through updateJdoByObj, and the whole map is flushed with
 * updatePersistentStore. generateDisplayName walks a chain of twelve naming rules, each falling
 * back to the next. Field access goes through static jdoGet and jdoSet helpers that consult the
 * JDO state manager, using field numbers offset by the inherited field count that the static
 * initializer registers with JDOImplHelper.
 */
package com.seldelor.topomgr.jdo.topology.phys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.Zone;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Stores a Zone on top of the SiteInfoJdo attributes it inherits, and also implements the Zone
 * model interface so the same instance can be read through it. It adds three managed fields after
 * the inherited ones, and every field-number switch below depends on that order.
 */
public class ZoneJdo extends SiteInfoJdo implements PersistenceCapable, Zone
{
  private static final long serialVersionUID = 9067184759154977580L;
  private static Logger log_ = LogFactory.getLogger(ZoneJdo.class);
  /**
   * Fully qualified name of the model interface. getClassName returns it, updateJdoByObj appends
   * it to the update map's class-name list, and the mismatch log messages include it.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.Zone";

  /**
   * Sites linked through the federates relationship. Null means never set, which
   * getContainingSiteForZone reports as AttributeNotSetException, while an empty list yields an
   * empty array. Code in this class reads and writes the field through the static helpers so that
   * the state manager sees each access; a direct assignment does not.
   */
  public List containingSiteForZone_;
  /**
   * The zone name and zone number are nullable strings, and null is what the has methods treat as
   * unset.
   */
  public String zoneName_;
  public String zoneNumber_;

  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a new instance for one request. A null guid is replaced by a freshly generated one, and
   * the primary key combines the guid with the context version. The creator is the session user
   * only for a regular user and "system" otherwise. Any exception is printed and logged rather
   * than thrown, so the steps after the failing call are skipped and the caller still receives the
   * object.
   */
  public ZoneJdo(Guid guid, TopologyActionContext ctx)
  {
    super();
    try
    {
      if(guid == null)
      {
        this.setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      }
      else
      {
        this.setGuid(guid);
      }
      // The primary key is derived from the guid, so the guid must be set before this step.
      this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
      this.setVersion(ctx.getVersion());
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setDeleted(false);
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
      {
        this.setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
        this.setCreatedBy("system");
      }
      // Last-modified starts equal to created-by, stamped with the current wall-clock time in
      // milliseconds.
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());
      this.setAttrPrioCache();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used by jdoNewInstance and by the class registration in the static initializer. It sets no
   * guid, key, version or audit fields.
   */
  public ZoneJdo()
  {
    super();
    this.setAttrPrioCache();
  }

  // The import/export naming
  // Corresponds to the containingSiteForZone role, in the federates relationship.
  public com.seldelor.platform.model.topology.admin.SiteInfo[] getContainingSiteForZone() throws AttributeNotSetException
  {
    // Copies the stored list into a new array in the list's iteration order. An unset list throws,
    // while an empty list returns a zero-length array.
    if(jdoGetcontainingSiteForZone_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    com.seldelor.platform.model.topology.admin.SiteInfo[] r = new com.seldelor.platform.model.topology.admin.SiteInfo[jdoGetcontainingSiteForZone_(this).size()];
    java.util.Iterator iter = jdoGetcontainingSiteForZone_(this).iterator();
    int i = 0;
    while(iter.hasNext())
    {
      r[i] = (com.seldelor.platform.model.topology.admin.SiteInfo) iter.next();
      i++;
    }
    return r;
  }

  // The import/export naming
  // Corresponds to the containingSiteForZone role, in the federates relationship.
  public void setContainingSiteForZone(com.seldelor.platform.model.topology.admin.SiteInfo[] sites)
  {
    // Replaces any previous list with a fresh Vector and then fills it, so the given array fully
    // replaces the old membership and duplicates are kept. sites must not be null: a null array
    // throws NullPointerException in the loop after the list has already been reset to empty.
    jdoSetcontainingSiteForZone_(this, new Vector());
    for(int i = 0; i < sites.length; i++ )
    {
      jdoGetcontainingSiteForZone_(this).add(sites[i]);
    }
  }
  public boolean hasContainingSiteForZone()
  {
    // An empty list still counts as set; only null reads as absent.
    return jdoGetcontainingSiteForZone_(this) != null;
  }

   // JDO naming
   // Corresponds to the containingSiteForZone role, in the federates relationship.
   // This is considered an addXX(single value) not an addAllXX(collection) and thus should only return true/false
  public boolean addContainingSiteForZone(com.seldelor.platform.model.topology.admin.SiteInfo obj)
  {
    // Creates the list on first use, then appends obj only when no equal element is present. For
    // example, adding the same site twice returns true and then false, leaving one entry.
    if(jdoGetcontainingSiteForZone_(this) == null)
    {
      jdoSetcontainingSiteForZone_(this, new Vector());
    }
    if(!jdoGetcontainingSiteForZone_(this).contains(obj))
    {
      jdoGetcontainingSiteForZone_(this).add(obj);
      return true;
    }
    return false;
  }
  // JDO naming
  // Corresponds to the containingSiteForZone role, in the federates relationship.
  // This is considered a removeXX instead of a removeAllXX and thus should only return true/false
  public boolean removeContainingSiteForZone(com.seldelor.platform.model.topology.admin.SiteInfo obj)
  {
    // Even removal creates an empty list when none exists, so after this call
    // hasContainingSiteForZone returns true. Vector.remove drops only the first equal element.
    if(jdoGetcontainingSiteForZone_(this) == null)
    {
      jdoSetcontainingSiteForZone_(this, new Vector());
    }
    if(jdoGetcontainingSiteForZone_(this).contains(obj))
    {
      jdoGetcontainingSiteForZone_(this).remove(obj);
      return true;
    }
    return false;
  }


  public String getZoneName() throws AttributeNotSetException
  {
    // Null is the only unset state; an empty string is returned as is.
    if(jdoGetzoneName_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetzoneName_(this);
  }
  public void setZoneName(String zoneName)
  {
    // Passing null makes the name unset again, so hasZoneName turns false and getZoneName throws.
    jdoSetzoneName_(this, zoneName);
  }
  public boolean hasZoneName()
  {
    return jdoGetzoneName_(this) != null;
  }

  public String getZoneNumber() throws AttributeNotSetException
  {
    // Same null convention as the zone name: only null throws, and an empty string is returned.
    if(jdoGetzoneNumber_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetzoneNumber_(this);
  }
  public void setZoneNumber(String zoneNumber)
  {
    jdoSetzoneNumber_(this, zoneNumber);
  }
  public boolean hasZoneNumber()
  {
    return jdoGetzoneNumber_(this) != null;
  }

  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Returns every stored ZoneJdo for the context's version through the shared BaseJdo query.
    // excludeSubclass is passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ZoneJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Like getAll, but also restricted to the run id of the current request.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(ZoneJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    // Hands cleanup of ZoneJdo rows for the context version to the shared BaseJdo routine.
    gcJdo(ZoneJdo.class, ctx.getVersion(), ctx);
  }

  public Map getAllAttributes()
  {
     // Starts from the inherited attribute map and adds only the attributes that are set, so a
     // missing key means unset rather than a null value. The site list is stored as an array, not
     // as the list. Each getter is guarded by its has check, so the catch blocks only log.
     Map m = super.getAllAttributes();
     try{if(hasContainingSiteForZone()) { m.put("containingSiteForZone",getContainingSiteForZone()); } } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
     try{if(hasZoneName()) { m.put("zoneName",getZoneName()); } } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
     try{if(hasZoneNumber()) { m.put("zoneNumber",getZoneNumber()); } } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
     return m;
  }

  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean temporary = false;
    temporary = false;
    // The zone name alone is preferred: a set, non-empty name such as "North" becomes the display
    // name directly. Because str is built by concatenation it is never null, so only an unset or
    // empty name goes to the naming-rule chain.
    if(hasZoneName()){
      str = "" + getZoneName();
    }
    else {attrNotSet = true;}
    if(!attrNotSet && str != null && !str.equals("")) {name = name + str;}
    else 
    {
      log_.debug("attribute zoneName not set");
      // The chain returns an empty string only when even the last rule finds nothing, and this
      // method turns that into an AttributeNotSetException.
      name = generateDisplayNameWithNamingRule0();
      //check name null is needed because attribute might be optional.
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    return BaseJdo.purifyString(name,192);
  }

  // Each naming rule falls back to the next one when its attributes are not usable.
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  { //zoneName,zoneNumber,
    // Rule 0 ends with zoneName alone only when zoneNumber is unset; when zoneNumber is set, the
    // work passes to rule 1. generateDisplayName calls this rule only when zoneName is unset or
    // empty, so here the first test always hands over to rule 1.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasZoneName()){
      str = "" + getZoneName();
    }
    else {attrNotSet = true;}
    // The temporary pair drives every rule. temporary marks an attribute whose absence lets the
    // rule finish with what it has, and temporaryExist records whether that attribute is set. With
    // both false, as here, the attribute is required, and an unset or empty value hands over to
    // the next rule.
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute zoneName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute zoneName not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {name = name + str;}
    // From here zoneNumber is optional. When it is unset, the first branch only logs and the rule
    // returns the name built so far. When it is set, temporaryExist makes the second branch true
    // and rule 1 is asked instead.
    temporary = true;
    if(hasZoneNumber()){
      temporaryExist = true;
    }
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute zoneNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute zoneNumber not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  { //zoneName,zoneNumber,
    // Rule 1 requires both zoneName and zoneNumber and joins them with a colon; for example
    // "North" and "7" give "North:7". Any unset or empty value sends the work to rule 2.
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasZoneName()){
      str = "" + getZoneName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute zoneName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute zoneName not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {name = name + str;}
    temporary = false;
    if(hasZoneNumber()){
      str = "" + getZoneNumber();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute zoneNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute zoneNumber not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
  { //geographyForSite<geography>.displayName,zoneName,zoneNumber,
    // Rule 2 starts with the display name of the geography object, which is computed through that
    // object's own generateDisplayName and may throw AttributeNotSetException. It then adds
    // zoneName and finishes only when zoneNumber is unset; for example geography "EU" and zone
    // "North" give "EU:North".
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasGeographyForSite()){
      str = "" + ((BaseJdo) getGeographyForSite()).generateDisplayName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute geographyForSite is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute geographyForSite not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {name = name + str;}
    temporary = false;
    if(hasZoneName()){
      str = "" + getZoneName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute zoneName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute zoneName not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {name = name + ":" + str;}
    temporary = true;
    if(hasZoneNumber()){
      temporaryExist = true;
    }
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute zoneNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute zoneNumber not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
  { //geographyForSite<geography>.displayName,zoneName,zoneNumber,
    // Rule 3 requires the geography display name, zoneName and zoneNumber, giving for example
    // "EU:North:7". If any of them is unset or empty, the work goes to rule 4.
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasGeographyForSite()){
      str = "" + ((BaseJdo) getGeographyForSite()).generateDisplayName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute geographyForSite is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute geographyForSite not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    } else {name = name + str;}
    temporary = false;
    if(hasZoneName()){
      str = "" + getZoneName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute zoneName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute zoneName not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    } else {name = name + ":" + str;}
    temporary = false;
    if(hasZoneNumber()){
      str = "" + getZoneNumber();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute zoneNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute zoneNumber not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
  { //geographyForSite<geography>.displayName,siteName<siteInfo>,siteNumber<siteInfo>,
    // Rule 4 moves to the inherited site attributes: the geography display name plus siteName,
    // finishing only when siteNumber is unset. For example geography "EU" and site "HQ" with no
    // site number give "EU:HQ". Adding site number "3" sends the work to rule 5, which gives
    // "EU:HQ:3".
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasGeographyForSite()){
      str = "" + ((BaseJdo) getGeographyForSite()).generateDisplayName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute geographyForSite is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute geographyForSite not set or null value");
      name = generateDisplayNameWithNamingRule5();
      log_.debug("name4=" + name);
      return name;
    } else {name = name + str;}
    temporary = false;
    if(hasSiteName()){
      str = "" + getSiteName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute siteName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute siteName not set or null value");
      name = generateDisplayNameWithNamingRule5();
      log_.debug("name4=" + name);
      return name;
    } else {name = name + ":" + str;}
    temporary = true;
    if(hasSiteNumber()){
      temporaryExist = true;
    }
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute siteNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute siteNumber not set or null value");
      name = generateDisplayNameWithNamingRule5();
      log_.debug("name4=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException
  { //geographyForSite<geography>.displayName,siteName<siteInfo>,siteNumber<siteInfo>,
    // Rule 5 needs geography, siteName and siteNumber all set and non-empty. A missing geography
    // in rules 2 to 5 drops the chain to rule 6, which no longer uses geography.
    log_.debug("generateDisplayNameWithNamingRule5() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasGeographyForSite()){
      str = "" + ((BaseJdo) getGeographyForSite()).generateDisplayName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute geographyForSite is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute geographyForSite not set or null value");
      name = generateDisplayNameWithNamingRule6();
      log_.debug("name5=" + name);
      return name;
    } else {name = name + str;}
    temporary = false;
    if(hasSiteName()){
      str = "" + getSiteName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute siteName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute siteName not set or null value");
      name = generateDisplayNameWithNamingRule6();
      log_.debug("name5=" + name);
      return name;
    } else {name = name + ":" + str;}
    temporary = false;
    if(hasSiteNumber()){
      str = "" + getSiteNumber();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute siteNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute siteNumber not set or null value");
      name = generateDisplayNameWithNamingRule6();
      log_.debug("name5=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException
  { //siteName<siteInfo>,siteNumber<siteInfo>,
    // Rule 6 uses siteName alone when siteNumber is unset, and defers to rule 7 when it is set.
    log_.debug("generateDisplayNameWithNamingRule6() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasSiteName()){
      str = "" + getSiteName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute siteName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute siteName not set or null value");
      name = generateDisplayNameWithNamingRule7();
      log_.debug("name6=" + name);
      return name;
    } else {name = name + str;}
    temporary = true;
    if(hasSiteNumber()){
      temporaryExist = true;
    }
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute siteNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute siteNumber not set or null value");
      name = generateDisplayNameWithNamingRule7();
      log_.debug("name6=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule7() throws AttributeNotSetException
  { //siteName<siteInfo>,siteNumber<siteInfo>,
    // Rule 7 joins siteName and siteNumber, for example "HQ:3", and otherwise hands over to the
    // inherited name in rule 8.
    log_.debug("generateDisplayNameWithNamingRule7() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasSiteName()){
      str = "" + getSiteName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute siteName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute siteName not set or null value");
      name = generateDisplayNameWithNamingRule8();
      log_.debug("name7=" + name);
      return name;
    } else {name = name + str;}
    temporary = false;
    if(hasSiteNumber()){
      str = "" + getSiteNumber();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute siteNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute siteNumber not set or null value");
      name = generateDisplayNameWithNamingRule8();
      log_.debug("name7=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule8() throws AttributeNotSetException
  { //name<topologyObject>,
    // Rule 8 uses the inherited name attribute on its own, with no second attribute, and otherwise
    // moves on to the region rules.
    log_.debug("generateDisplayNameWithNamingRule8() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasName()){
      str = "" + getName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute name is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule9();
      log_.debug("name8=" + name);
      return name;
    } else {name = name + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule9() throws AttributeNotSetException
  { //regionName<region>,regionNumber<region>,
    // Rule 9 returns regionName alone when regionNumber is unset, and defers to rule 10 when it is
    // set.
    log_.debug("generateDisplayNameWithNamingRule9() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasRegionName()){
      str = "" + getRegionName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute regionName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute regionName not set or null value");
      name = generateDisplayNameWithNamingRule10();
      log_.debug("name9=" + name);
      return name;
    } else {name = name + str;}
    temporary = true;
    if(hasRegionNumber()){
      temporaryExist = true;
    }
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute regionNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute regionNumber not set or null value");
      name = generateDisplayNameWithNamingRule10();
      log_.debug("name9=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule10() throws AttributeNotSetException
  { //regionName<region>,regionNumber<region>,
    // Rule 10 joins regionName and regionNumber with a colon, and otherwise falls to the last
    // rule.
    log_.debug("generateDisplayNameWithNamingRule10() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasRegionName()){
      str = "" + getRegionName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute regionName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute regionName not set or null value");
      name = generateDisplayNameWithNamingRule11();
      log_.debug("name10=" + name);
      return name;
    } else {name = name + str;}
    temporary = false;
    if(hasRegionNumber()){
      str = "" + getRegionNumber();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute regionNumber is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute regionNumber not set or null value");
      name = generateDisplayNameWithNamingRule11();
      log_.debug("name10=" + name);
      return name;
    } else {name = name + ":" + str;}
    return name;
  }
  private String generateDisplayNameWithNamingRule11() throws AttributeNotSetException
  { //managedSystemName<physicalLocation>,
    // Rule 11 ends the chain and never delegates. It returns managedSystemName, or an empty string
    // after an info log, which generateDisplayName then turns into AttributeNotSetException.
    log_.debug("generateDisplayNameWithNamingRule11() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean temporary = false;
    boolean temporaryExist = false;
    temporary = false;
    if(hasManagedSystemName()){
      str = "" + getManagedSystemName();
    }
    else {attrNotSet = true;}
    if(temporary && !temporaryExist)
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if((temporary && temporaryExist) || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {name = name + str;}
    return name;
  }

  public static ZoneJdo persistJdo(Zone obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // Single-object entry point. A fresh source-token map is created per call, so the caller
    // cannot see which guids were recorded.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.Zone, TopologyActionContext)");
    ZoneJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.Zone, TopologyActionContext)");
    return returnValue;
  }

  public static ZoneJdo persistJdo(Zone obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.Zone, Map, TopologyActionContext)");
    // Runs the full persist cycle for one object. It computes candidate guids, optionally merges
    // duplicate stored masters and correlates guid aliases, then queues all changes in one
    // JdoUpdateMap. It writes them with updatePersistentStore and finally rewrites guids over a
    // JDBC connection. stknGuidMap collects source-token-to-guid pairs for the caller.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // Shared by the merge step and the later persist step, so merge changes and attribute changes
    // are flushed together.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging runs only when both reconciliation settings are on and the object resolves to more
      // than one master guid. With zero or one master there is nothing to merge.
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
        List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
        if(masterGuids != null && masterGuids.size() > 1)
        {
          ArrayList masterJdos = new ArrayList();
          for(int i = 0; i < masterGuids.size(); i++ )
          {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // Each master guid is resolved to its stored JDO; entries that come back null are
            // skipped in the merge loop below.
            BaseJdo aMasterJdo = (BaseJdo) BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx);
            masterJdos.add(i, aMasterJdo);
          }
          // MergeUtility chooses the master that survives. When it chooses none, no merge happens
          // and the guids keep their computed order.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if(durableJdo != null) {
          //  Remove the durable node from the masters to be merged - all
          //  other masters are merged into the durable master.
          masterJdos.remove(durableJdo);
          GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Moves the durable guid to the front of this object's guid list; for example [g2, g1,
          // g3] with durable g1 becomes [g1, g2, g3]. List.remove drops only the first occurrence.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for(int i = 0; i < masterJdos.size(); i++ )
          {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if(transientJdo != null)
            {
              // Each remaining master is merged into the durable one, and the resulting changes
              // are queued in updateMap rather than written yet.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      if(props.getTopomgrGuidAliasing())
      {
        // With guid aliasing on, the computed guids are correlated for the context version before
        // lookup, and rewritten in the store after the flush below.
        BaseJdo.correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch(Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Runs the find-or-create step with an empty processed set. The persistence of related sites
    // shares this same set and updateMap.
    ZoneJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Nothing queued above reaches the store before this call.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if(props.getTopomgrGuidAliasing())
    {
      PersistenceManager pm = ctx.getPersistenceManager();
      // The JDBC connection is taken from the Kodo persistence manager, so this branch needs a
      // Kodo-backed context; any other manager makes the cast throw ClassCastException.
      Connection conn = (Connection) ((KodoPersistenceManager) pm).getConnection();
      try
      {
        BaseJdo.updateGuids(guidMap, conn);
      }
      finally
      {
        try
        {
          // The connection is closed in the finally block even when updateGuids throws. A failure
          // while closing is only logged, so it does not replace the earlier exception.
          conn.close();
        }
        catch(Exception ex)
        {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.Zone, Map, TopologyActionContext)");
    return jdo;
  }

  public static ZoneJdo persistJdo(Zone obj, List guidMap, TopologyActionContext ctx,
    Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
    // Find-or-create step. It returns the ZoneJdo that now stands for obj, after queuing creation,
    // undelete, priority, run-id and attribute updates in updateMap. attrPriosFromDb stays null
    // for a new object and is read from the stored row for an existing one, so prioritization can
    // weigh earlier data sources.
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo checks JDOs already in updateMap before the store, so an object handled earlier in
    // the same request is reused rather than created twice.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if(existingJdo == null)
    { // New CI == New JDO
      Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
      if(masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }

      // A new JDO takes the top guid of the computed list as its own guid.
      ZoneJdo jdo = new ZoneJdo(masterGuid, ctx);
      try
      {
        // A source token maps directly to the new guid. Objects without a token are gathered in a
        // Set stored under the "" key, so several token-less objects in one request all keep their
        // guids; the set is extended in place and stored back under the same key.
        if(obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        {
          if(stknGuidMap.containsKey(""))
          {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Registering the JdoNewUpdate before updateJdoByObj puts this JDO among updateMap's JDOs,
      // where the attribute updates and the later findJdo scan can reach it.
      updateMap.add(jdo, new JdoNewUpdate(jdo));

      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try
      {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(GuidExistsException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else
    { // Existing CI
      // A no-op entry registers the existing JDO in updateMap, so later lookups in this request
      // find it there before querying the store.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      if(existingJdo != null && existingJdo.hasAttrPrios())
      {
        // retrieve encoded string from db, regardless of whether there's a match.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null)
        {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try
      {
        if(obj.hasSourceToken())
        { // If this object has a SourceToken
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else
        { // this object has no src token, so we place it in a bucket
          // that is accessible by the "null key"
          if(stknGuidMap.containsKey(""))
          { // The bucket exists, we must add our object to this existing set
            Set s = (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          { // We must create a new set and add it to the map
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }

        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Persisting an object that is marked deleted queues deleted=false, reviving it.
      if(existingJdo.getDeleted())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Lower numbers win. For example, a stored priority of 5 and a request priority of 3 queue
      // priority 3, while a request priority of 7 leaves 5.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The stored type decides among three cases. A ZoneJdo or subclass is updated in place, and
      // a superclass of ZoneJdo is replaced by a new ZoneJdo with the same guid and primary key.
      // Any unrelated type is only logged, leaving the stored object unchanged.
      if(ZoneJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((ZoneJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // The run id is queued only after the attribute update succeeds, and only when it differs.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if(existingJdo.getClass().isAssignableFrom(ZoneJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        ZoneJdo jdo;
        try
        {
          // The replacement keeps the stored guid and primary key. copyJdo then copies the stored
          // fields across and morphJdo is handed the same updateMap before the incoming attributes
          // are applied.
          jdo = new ZoneJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try
        {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else
      {
        try
        {
          // A stored object of an unrelated type is left as it is; only the mismatch is logged,
          // and the final check below decides what is returned.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "ZoneJdo", existingJdo.getClass().getName()}));
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // Do a final sanity check to ensure we return an entry of the proper JDO type
    ZoneJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // The lookup is repeated after all updates, and its result must be a ZoneJdo; a found object
      // of another type makes the cast throw.
      bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (ZoneJdo) bjdo;
    }
    catch(ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
        bjdo.getGuid();
        // A result of the wrong type becomes a GuidExistsException carrying the existing JDO,
        // which the inner catch logs and rethrows to the caller. Only a missing guid on that
        // object is swallowed here.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch(AttributeNotSetException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch(GuidExistsException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // A null result does not throw. The diagnostic lookup logs which key checks failed, an error
    // is logged, and null goes back to the caller.
    if(objToReturn == null || !(objToReturn instanceof ZoneJdo))
    {
     // this block is for debugging only.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ZoneJdo"}));
    }
    return objToReturn;
  }

  public static ZoneJdo persistJdo3(Zone obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
    // Same as persistJdo(obj, stknGuidMap, ctx), with the map last in the argument list.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.Zone, TopologyActionContext, Map");
    ZoneJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.Zone, TopologyActionContext, Map");
    return returnValue;
  }

  public static BaseJdo getJdoByGuid(Zone obj, TopologyActionContext ctx)
  {
    try
    {
      // Looks up only by the guid the object already carries. An object without one yields null,
      // and so does an unset-guid exception after it is logged.
      if(obj.hasGuid() && (obj.getGuid() != null))
      {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  public static BaseJdo getJdo(Zone obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  { //returns JDO without checking updateMap
    // Store-only lookup by the computed master guid. An object with no usable key at all throws
    // MissingKeyException. One whose keys are valid but match no stored master returns null. Guid
    // computation or query failures are logged and also return null.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
    if(masterGuid == null)
    {
      if(BaseJdo.getTopGuid(guidMap, obj) == null)
      {
        throw new MissingKeyException();
      }
      else
      {
        return null;
      }
    }

    try
    {
      BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
      return jdo;
    }
    catch(Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  public static BaseJdo findJdo(Zone obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Resolves obj in two steps: first any JDO in updateMap whose guid equals the top guid, then
    // the stored JDO for the master guid. The top guid is required, so an object with no
    // computable guid throws MissingKeyException, while a missing master guid just means no stored
    // match.
    Guid guid = BaseJdo.getTopGuid(guidMap, obj);
    if(guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
  while(iter.hasNext())
  {
    BaseJdo j = (BaseJdo) iter.next();
    try
            {
      // A JDO in updateMap without a guid is logged and skipped rather than ending the search.
      if(j.getGuid().equals(guid))
      {
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
      }
    }
          catch(AttributeNotSetException ex)
          {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
  }

  Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
  if(masterGuid == null)
  {
    return null;
  }
  return getJdoByGuidInternal(masterGuid, ctx);
  }

  public static BaseJdo findJdo(Zone obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Tries the Zone-specific key match first and the SiteInfoJdo lookup second. A
    // MissingKeyException from the first lookup is remembered, and a second one is rethrown only
    // if both failed that way; when only the second fails, null is returned. A null from the first
    // lookup also falls through to the SiteInfoJdo lookup.
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null)
      {
        return jdo;
      }
} catch (MissingKeyException mkex) {missingKey = true;}
    try
    {
      BaseJdo  jdo = SiteInfoJdo.findJdo(obj, ctx, updateMap);
      return jdo;
    }
    catch (MissingKeyException mkex) {
      if (missingKey) {
              throw new MissingKeyException("com.seldelor.platform.model.topology.phys.Zone");
            }
            return null;
    }
  }

  //look for specific JDO extended class and attempt findJdo with it.
  public static BaseJdo findSpecificJdo(Zone obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
     // Key-based search. It builds the Zone key map once, compares it with sameJdo against each
     // ZoneJdo pending in updateMap, and only then falls back to the computed-guid lookup in the
     // store. The finally block clears the key map however the method exits, including a
     // MissingKeyException from getJdo.
     Map objKeys = null;
     try{
       Set updatedJdos = updateMap.getJdos();
       objKeys = getJdoKeys(obj, ctx, updateMap);
       Iterator iter = updatedJdos.iterator();
       while (iter.hasNext()) // input obj hasn't been persisted, search in current context
       {
         BaseJdo j = (BaseJdo) iter.next();
         if (j instanceof ZoneJdo && ((ZoneJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
         {
           return j;
         }
       }
       BaseJdo jdo;
       jdo = getJdo(obj, ctx, updateMap);
       if (jdo != null)
       {
         return jdo;
       }
       return null;
     }
     finally
     {
       if(objKeys != null)
       {
         objKeys.clear();
         objKeys = null;
       }
     }
  }

  public static BaseJdo findJdoTest(Zone obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
     BaseJdo jdo;
     // Diagnostic twin of the three-argument findJdo, reached from persistJdo only when no ZoneJdo
     // could be returned. It uses sameJdoTest, which logs each attribute that does not match.
     // Unlike findJdo, it lets MissingKeyException from either lookup reach the caller.
     jdo = findSpecificJdoTest(obj, ctx, updateMap);
     if (jdo != null)
     {
       return jdo;
     }
     jdo = SiteInfoJdo.findJdoTest(obj, ctx, updateMap);
     if (jdo != null)
     {
       return jdo;
     }
     return null;
  }

  public static BaseJdo findSpecificJdoTest(Zone obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
     // Scans pending JDOs like findSpecificJdo, but reads attributes straight from obj through
     // sameJdoTest instead of using a precomputed key map.
     Set updatedJdos = updateMap.getJdos();
     Iterator iter = updatedJdos.iterator();
     while (iter.hasNext()) // input obj hasn't been persisted, search in current context
     {
       BaseJdo j = (BaseJdo) iter.next();
       if (j instanceof Zone && ((ZoneJdo) j).sameJdoTest(obj, ctx, updateMap))
       {
         return j;
       }
     }
     BaseJdo jdo;
     jdo = getJdo(obj, ctx, updateMap);
     if (jdo != null)
     {
       return jdo;
     }
     return null;
  }

  public boolean sameJdo(Zone obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Tries four key sets in order and returns true on the first that fully matches: zoneName,
    // zoneNumber and geographyForSite twice, then zoneName and zoneNumber twice. A key absent or
    // null in objKeys fails its set. Every set includes zoneName and zoneNumber, so both must be
    // present and equal, and geographyForSite alone never makes a match. findLatestValue receives
    // updateMap, so values queued in this request are compared too.
    boolean notSame = false;

    if(!notSame)
    {
      if(objKeys.get("zoneName") != null)
      {
        String objVal = (String) objKeys.get("zoneName");
        String jdoVal = (String) findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          notSame = true;
        }
      }
    if(!notSame)
    {
      if(objKeys.get("zoneNumber") != null)
      {
        String objVal = (String) objKeys.get("zoneNumber");
        String jdoVal = (String) findLatestValue(this, "zoneNumber", jdoGetzoneNumber_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          notSame = true;
        }
      }
    if(!notSame)
    {
      if(objKeys.get("geographyForSite") != null)
      {
        BaseJdo objVal = (BaseJdo) objKeys.get("geographyForSite");
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "geographyForSite", jdoGetgeographyForSite_(this), updateMap);
        // Geography is compared as a resolved JDO through jdoCompare, not by its display name.
        if(!jdoCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          // With geography missing from objKeys, this set fails here. For example, keys "North"
          // and "7" without geography can still match through the third set below.
          notSame = true;
        }
      }
    if(!notSame)
    {
      return true;
    }
    // Resetting notSame starts the next key set from a clean state.
    notSame = false;
    if(!notSame)
    {
      if(objKeys.get("zoneName") != null)
      {
        String objVal = (String) objKeys.get("zoneName");
        String jdoVal = (String) findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          notSame = true;
        }
      }
    if(!notSame)
    {
      if(objKeys.get("zoneNumber") != null)
      {
        String objVal = (String) objKeys.get("zoneNumber");
        String jdoVal = (String) findLatestValue(this, "zoneNumber", jdoGetzoneNumber_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          notSame = true;
        }
      }
    if(!notSame)
    {
      if(objKeys.get("geographyForSite") != null)
      {
        BaseJdo objVal = (BaseJdo) objKeys.get("geographyForSite");
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "geographyForSite", jdoGetgeographyForSite_(this), updateMap);
        if(!jdoCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          notSame = true;
        }
      }
    if(!notSame)
    {
      return true;
    }
    notSame = false;
    if(!notSame)
    {
      if(objKeys.get("zoneName") != null)
      {
        String objVal = (String) objKeys.get("zoneName");
        String jdoVal = (String) findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          notSame = true;
        }
      }
    if(!notSame)
    {
      if(objKeys.get("zoneNumber") != null)
      {
        String objVal = (String) objKeys.get("zoneNumber");
        String jdoVal = (String) findLatestValue(this, "zoneNumber", jdoGetzoneNumber_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          notSame = true;
        }
      }
    if(!notSame)
    {
      return true;
    }
    notSame = false;
    if(!notSame)
    {
      if(objKeys.get("zoneName") != null)
      {
        String objVal = (String) objKeys.get("zoneName");
        String jdoVal = (String) findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          notSame = true;
        }
      }
    if(!notSame)
    {
      if(objKeys.get("zoneNumber") != null)
      {
        String objVal = (String) objKeys.get("zoneNumber");
        String jdoVal = (String) findLatestValue(this, "zoneNumber", jdoGetzoneNumber_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
      }
    }
        else {
          notSame = true;
        }
      }
    if(!notSame)
    {
      return true;
    }
    return false;
  }

  public boolean sameJdoTest(Zone obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
     // Unlike sameJdo, attributes that obj does not set are skipped rather than counted as
     // mismatches, so an object with none of the three attributes matches the first set at once.
     // Each mismatch is logged with both values and a fresh Exception for a stack trace. An
     // attribute that claims to be set but cannot be read counts as a mismatch.
     boolean notSame = false;
    if(!notSame)
    {
      try
      {
        if(obj.hasZoneName()) {
          // Values go through purifyString with the same arguments used in getJdoKeys and
          // updateJdoByObj before they are compared.
          String objVal = BaseJdo.purifyString(obj.getZoneName(), 192);
          String jdoVal = (String) findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
            {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
        }
      }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneName"}),new Exception());
        notSame = true;
      }
    }
    try
    {
      if(!notSame && obj.hasZoneNumber()) {
        String objVal = BaseJdo.purifyString(obj.getZoneNumber(), 192);
        String jdoVal = (String) findLatestValue(this, "zoneNumber", jdoGetzoneNumber_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
      }
    }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneNumber"}),new Exception());
      notSame = true;
    }

    try {
                if (!notSame && obj.hasGeographyForSite()) {
                    // The geography is resolved to a JDO through GeographyJdo.findJdo before
                    // jdoCompare. A MissingKeyException from that lookup is not caught here and
                    // leaves the method.
                    BaseJdo objVal = (BaseJdo) GeographyJdo.findJdo(obj.getGeographyForSite(),  ctx,  updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "geographyForSite", jdoGetgeographyForSite_(this), updateMap);
          if(!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
                    }
            }
      }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"geographyForSite"}),new Exception());
      notSame = true;
    }
    if(!notSame)
    {
      return true;
    }
    notSame = false;
    if(!notSame)
    {
      try
      {
        if(obj.hasZoneName()) {
          String objVal = BaseJdo.purifyString(obj.getZoneName(), 192);
          String jdoVal = (String) findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
            {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
        }
      }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneName"}),new Exception());
        notSame = true;
      }
    }
    try
            {
      if(!notSame && obj.hasZoneNumber()) {
        String objVal = BaseJdo.purifyString(obj.getZoneNumber(), 192);
        String jdoVal = (String) findLatestValue(this, "zoneNumber", jdoGetzoneNumber_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
      }
    }
    }
          catch(AttributeNotSetException ex)
          {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneNumber"}),new Exception());
      notSame = true;
    }

    try {
                if (!notSame && obj.hasGeographyForSite()) {
                    BaseJdo objVal = (BaseJdo) GeographyJdo.findJdo(obj.getGeographyForSite(),  ctx,  updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "geographyForSite", jdoGetgeographyForSite_(this), updateMap);
          if(!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
                    }
            }
      }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"geographyForSite"}),new Exception());
      notSame = true;
    }
    if(!notSame)
    {
      return true;
    }
    notSame = false;
    if(!notSame)
    {
      try
      {
        if(obj.hasZoneName()) {
          String objVal = BaseJdo.purifyString(obj.getZoneName(), 192);
          String jdoVal = (String) findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
            {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
        }
      }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneName"}),new Exception());
        notSame = true;
      }
    }
    try
            {
      if(!notSame && obj.hasZoneNumber()) {
        String objVal = BaseJdo.purifyString(obj.getZoneNumber(), 192);
        String jdoVal = (String) findLatestValue(this, "zoneNumber", jdoGetzoneNumber_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
      }
    }
    }
          catch(AttributeNotSetException ex)
          {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneNumber"}),new Exception());
      notSame = true;
    }
    if(!notSame)
    {
      return true;
    }
    notSame = false;
    if(!notSame)
    {
      try
      {
        if(obj.hasZoneName()) {
          String objVal = BaseJdo.purifyString(obj.getZoneName(), 192);
          String jdoVal = (String) findLatestValue(this, "zoneName", jdoGetzoneName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
            {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
        }
      }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneName"}),new Exception());
        notSame = true;
      }
    }
    try
            {
      if(!notSame && obj.hasZoneNumber()) {
        String objVal = BaseJdo.purifyString(obj.getZoneNumber(), 192);
        String jdoVal = (String) findLatestValue(this, "zoneNumber", jdoGetzoneNumber_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
      }
    }
    }
          catch(AttributeNotSetException ex)
          {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneNumber"}),new Exception());
      notSame = true;
    }
    if(!notSame)
    {
      return true;
    }
     return false;
  }

  public static Map getJdoKeys(Zone obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Builds the key map used by sameJdo. Each attribute set on obj is purified, and geography is
    // resolved to its JDO; an attribute that cannot be read or resolved is logged and left out.
    // The later blocks compute and put the same keys again, and since HashMap.put replaces the
    // value, the map ends with at most three keys: zoneName, zoneNumber and geographyForSite.
    Map keys = new HashMap(13);
    try
    {
      if(obj.hasZoneName()) {
        keys.put("zoneName", BaseJdo.purifyString(obj.getZoneName(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneName"}),new Exception());
    }
    try
    {
      if(obj.hasZoneNumber()) {
        keys.put("zoneNumber", BaseJdo.purifyString(obj.getZoneNumber(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneNumber"}),new Exception());
    }
    try
    {
      if(obj.hasGeographyForSite()) {
        // A null result is stored as a null value, which sameJdo treats like a missing key. A
        // MissingKeyException is logged and leaves the key out.
        keys.put("geographyForSite", GeographyJdo.findJdo(obj.getGeographyForSite(),  ctx,  updateMap));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"geographyForSite"}),new Exception());
    }
    catch(MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if(obj.hasZoneName()) {
        keys.put("zoneName", BaseJdo.purifyString(obj.getZoneName(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneName"}),new Exception());
    }
    try
    {
      if(obj.hasZoneNumber()) {
        keys.put("zoneNumber", BaseJdo.purifyString(obj.getZoneNumber(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneNumber"}),new Exception());
    }
    try
    {
      if(obj.hasGeographyForSite()) {
        keys.put("geographyForSite", GeographyJdo.findJdo(obj.getGeographyForSite(),  ctx,  updateMap));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"geographyForSite"}),new Exception());
    }
    catch(MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if(obj.hasZoneName()) {
        keys.put("zoneName", BaseJdo.purifyString(obj.getZoneName(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneName"}),new Exception());
    }
    try
    {
      if(obj.hasZoneNumber()) {
        keys.put("zoneNumber", BaseJdo.purifyString(obj.getZoneNumber(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneNumber"}),new Exception());
    }
    try
    {
      if(obj.hasZoneName()) {
        keys.put("zoneName", BaseJdo.purifyString(obj.getZoneName(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneName"}),new Exception());
    }
    try
    {
      if(obj.hasZoneNumber()) {
        keys.put("zoneNumber", BaseJdo.purifyString(obj.getZoneNumber(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,"zoneNumber"}),new Exception());
    }
    return keys;
  }

  public boolean similarJdo(ZoneJdo obj)
  {
    // Two zones are similar only when both have a non-null managedSystemName and the names are
    // equal. A null argument or a missing name on either side gives false. The name is read
    // through the PhysicalLocationJdo field helper on both objects.
    if(obj == null)
    {
      return false;
    }
    boolean notSimilar = false;
    if(!notSimilar)
    {
      if(jdoGetmanagedSystemName_((PhysicalLocationJdo)this) != null && jdoGetmanagedSystemName_((PhysicalLocationJdo)obj) != null)
      {
        if(!jdoGetmanagedSystemName_((PhysicalLocationJdo)this).equals(jdoGetmanagedSystemName_((PhysicalLocationJdo)obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
    if(!notSimilar)
    {
      return true;
    }
    return false;
  }

  public void updateJdoByObj(Zone obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                              JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws
          MissingKeyException, GuidExistsException {
        // Turns obj's attributes into queued updates on this JDO, lets SiteInfoJdo handle the
        // inherited attributes, then persists and links the containing sites. Nothing is written
        // directly: each change becomes a JdoPrimitiveUpdate or JdoArrayUpdate that
        // updatePersistentStore applies later. classNames comes from updateMap and has this
        // class's name appended before any attribute is checked.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);  // ZoneJdo

        Guid mssGuid;
        // The value -99999 stays as the data source id whenever apc_ is null, and it is still
        // recorded against each written attribute.
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();
        mssGuid = ctx.getMssGuid();
        // When apc_ is set, the incoming data source id and the per-attribute sources parsed from
        // attrPriosFromDb feed every checkPrioritization call below. Without it, every set
        // attribute is written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs returns here with nothing queued.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            boolean bidiTransform = true;
            String bidiFormat = null;
            int bidiFlag;
            boolean endLookup = false;
            // BiDi format resolution starts from this JDO's stored format, and obj's flag then
            // decides. Flag 2 takes obj's own format when none is stored, flag 1 detects one from
            // obj, and flags 3 and 4 switch transformation off. Any other flag, or no flag, leaves
            // the decision to the request context.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    // take the format given by the object, if not yet set
                    if (bidiFormat == null &&
                            obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    // determine the format dynamically, if not yet set
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 ||
                        bidiFlag == 4) {
                    // do not perform BiDi transform
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // if flags not set inside of object, check context
            if (!endLookup) {
                // The request context decides only when obj's flag did not. No context format
                // means no transformation; otherwise the context format fills a format that is
                // still empty.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // no BiDi transform
                    bidiTransform = false;
                } else {
                    // explicit BiDi format
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // sanity check bidiFormat before setting it in the object
            if (bidiFormat != null &&
                    BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // Only a verified format is stored on obj; otherwise obj's format is cleared.
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            try {
                if (obj.hasZoneName()) {
                    // Each string attribute is purified, normalized for BiDi when bidiTransform is
                    // on, and queued only if prioritization allows. A written attribute is
                    // recorded under its lower-cased name with the incoming data source id; for
                    // example zoneName is recorded as zonename.
                    String strVal = BaseJdo.purifyString(obj.getZoneName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of zoneName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "zoneName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "zoneName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "zoneName", strVal));
                        String tmp = "zoneName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasZoneNumber()) {
                    String strVal = BaseJdo.purifyString(obj.getZoneNumber(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of zoneNumber");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "zoneNumber", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "zoneNumber");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "zoneNumber", strVal));
                        String tmp = "zoneNumber";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

           //call updateJdoByObj of the superclass as well to set the superclass attributes
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass call comes after this class's own attributes and before the site
            // list, and it receives the same processedObjs and updateMap.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
              // The site list is rebuilt from obj. Each non-null site is persisted through
              // persistOther in the same updateMap, and null entries only produce a warning. The
              // queued JdoArrayUpdate carries the Federates relationship class. A present but null
              // or all-null array still queues an update with no sites when prioritization allows.
              if(obj.hasContainingSiteForZone())
              {
                com.seldelor.platform.model.topology.admin.SiteInfo[] array = obj.getContainingSiteForZone();
                List newSet = new Vector();
                if (array != null) {
                  for(int i = 0; i < array.length; i++ )
                  {
                    if (array[i] == null) {
                      log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.admin.SiteInfo"}));
                    } else {
                      try {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs,  updateMap, stknGuidMap);
                        // The cast requires persistOther to return a SiteInfoJdo for every site.
                        newSet.add((SiteInfoJdo)bj);
                      } catch(GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                      }
                    }
                  }
                }
                boolean shouldWrite = true;
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "containingSiteForZone");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoArrayUpdate(this, "containingSiteForZone", (com.seldelor.platform.model.topology.admin.SiteInfo[]) newSet.toArray(new com.seldelor.platform.model.topology.admin.SiteInfo[0]), false, com.seldelor.platform.model.topology.relation.Federates.class, false));
                    String tmp = "containingSiteForZone";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
              }
            } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        } catch(Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        // MissingKeyException and GuidExistsException keep their type. Every other failure,
        // including runtime exceptions from BiDi handling or prioritization, becomes a
        // MissingKeyException.
        if(ex instanceof MissingKeyException)
        {
            throw (MissingKeyException) ex;
        }
        if(ex instanceof GuidExistsException)
        {
            throw (GuidExistsException) ex;
        }
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // Copy superclass fields if applicable
    super.copyJdo(copyToJdo, updateMap);

    // The superclass has already copied its fields by the time a non-ZoneJdo target is detected,
    // so such a target receives only the inherited fields.
    if(!(copyToJdo instanceof ZoneJdo))
  {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    return;
  }
    ZoneJdo jdo = (ZoneJdo)copyToJdo;
    try {
    // Only non-null fields are copied, so a field that is unset here keeps whatever value the
    // target already had. Writes go through the jdoSet helpers, so the target's state manager, if
    // any, sees them.
    if(jdoGetzoneName_(this) != null)
    { //set
      jdoSetzoneName_(jdo, jdoGetzoneName_(this));
    }
    if(jdoGetzoneNumber_(this) != null)
    { //set
      jdoSetzoneNumber_(jdo, jdoGetzoneNumber_(this));
    }
    if(jdoGetcontainingSiteForZone_(this) != null)
    {
      jdoSetcontainingSiteForZone_(jdo, jdoGetcontainingSiteForZone_(this));
    }
  }
  catch(Exception ex)
  {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
  }

  }

  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // Reference cleanup is left entirely to SiteInfoJdo; this class adds no handling of its own
    // for the site list.
    super.removeJdoRefs(ctx);
  }
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring only clears the deleted state through undelete; the context argument is not used.
    this.undelete();
  }

   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a fresh pair map for each top-level comparison.
    return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Check the TwoDimensionalMap
    if(refMap.get(this, o) != null)
    {
      // A pair already recorded in refMap yields an empty result instead of being compared again.
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    ZoneJdo obj;
    try
    {
        // When o is not a ZoneJdo, only the inherited comparison is returned.
        obj = (ZoneJdo) o;
    }
    catch(Exception ex)
    {
        return results;
    }
    // Each string field adds a nested result only when the values differ. One side null records
    // the other side alone, both non-null are compared with equals, and both null adds nothing.
    // compareJdo leaves containingSiteForZone out; compareJdoForMerge compares it as well.
    if(jdoGetzoneName_(this) != null || jdoGetzoneName_(obj) != null)
    {
      if(jdoGetzoneName_(this) == null) // Left missing
      {
        results.addNestedResults("zoneName", new PrimitiveCompareResults(null, jdoGetzoneName_(obj)));
      }
      else
      {
        if(jdoGetzoneName_(obj) == null) // Right missing
        {
          results.addNestedResults("zoneName", new PrimitiveCompareResults(jdoGetzoneName_(this), null));
        }
        else
        {
          if(!jdoGetzoneName_(this).equals(jdoGetzoneName_(obj)))
          {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.ZoneJdo - Diff = zoneName");
            results.addNestedResults("zoneName", new PrimitiveCompareResults(jdoGetzoneName_(this), jdoGetzoneName_(obj)));
          }
        }
      }
    }
    if(jdoGetzoneNumber_(this) != null || jdoGetzoneNumber_(obj) != null)
    {
      if(jdoGetzoneNumber_(this) == null) // Left missing
      {
        results.addNestedResults("zoneNumber", new PrimitiveCompareResults(null, jdoGetzoneNumber_(obj)));
      }
      else
      {
        if(jdoGetzoneNumber_(obj) == null) // Right missing
        {
          results.addNestedResults("zoneNumber", new PrimitiveCompareResults(jdoGetzoneNumber_(this), null));
        }
        else
        {
          if(!jdoGetzoneNumber_(this).equals(jdoGetzoneNumber_(obj)))
          {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.ZoneJdo - Diff = zoneNumber");
            results.addNestedResults("zoneNumber", new PrimitiveCompareResults(jdoGetzoneNumber_(this), jdoGetzoneNumber_(obj)));
          }
        }
      }
    }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Check the TwoDimensionalMap
    if(refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    ZoneJdo obj;
    try
    {
        obj = (ZoneJdo) o;
    }
    catch(Exception ex)
    {
        return results;
    }
    // Sites are paired by similarJdo rather than by position or guid. For example, left sites A
    // and B against right sites B2 and C, where only B and B2 are similar, give a nested
    // comparison for B, a left-only entry for A and a right-only entry for C.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Collection left = jdoGetcontainingSiteForZone_(this);
    Collection right = jdoGetcontainingSiteForZone_(obj);
    // When both sides are null or empty, no array entry is added at all.
    if((left == null || left.size() == 0) && (right == null || right.size() == 0))
      {
      // Don't include when there are no entries
    }
    else
    {
      if(left != null)
      {
        Iterator leftIter = left.iterator();
        while(leftIter.hasNext())
        {
          SiteInfoJdo jdoLeft = (SiteInfoJdo) leftIter.next();
          boolean matchFound = false;

          if(right != null)
          {
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext())
              {
              SiteInfoJdo jdoRight = (SiteInfoJdo) rightIter.next();
              // Each left element is paired only with the first similar right element, and the
              // nested comparison is kept only when it found differences.
              if(jdoLeft.similarJdo(jdoRight))
                {
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                if(!r.isEmpty())
            {
                  arrayCmp.addNestedResultsMatch(r);
            }
                matchFound = true;
                break;
              }
            }
          }
          if(!matchFound) // Diff = arrayElementLeft
          {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.ZoneJdo - Diff = containingSiteForZone, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if(right != null)
      {
        // The right-hand pass only looks for unmatched elements, because matched pairs were
        // already compared in the left-hand pass.
        Iterator rightIter = right.iterator();
        while(rightIter.hasNext())
        {
          SiteInfoJdo jdoRight = (SiteInfoJdo) rightIter.next();
          boolean matchFound = false;

          if(left != null)
          {
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext())
              {
              SiteInfoJdo jdoLeft = (SiteInfoJdo) leftIter.next();
              if(jdoRight.similarJdo(jdoLeft))
                {
                matchFound = true;
                break;
              }
            }
          }
          if(!matchFound) // Diff = arrayElementRight
          {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.ZoneJdo - Diff = containingSiteForZone, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }

    if(!arrayCmp.isEmpty())
    {
      results.addNestedResults("containingSiteForZone", arrayCmp);
    }

    if(jdoGetzoneName_(this) != null || jdoGetzoneName_(obj) != null)
    {
      if(jdoGetzoneName_(this) == null) // Left missing
      {
        results.addNestedResults("zoneName", new PrimitiveCompareResults(null, jdoGetzoneName_(obj)));
      }
      else
      {
        if(jdoGetzoneName_(obj) == null) // Right missing
        {
          results.addNestedResults("zoneName", new PrimitiveCompareResults(jdoGetzoneName_(this), null));
        }
        else
        {
          if(!jdoGetzoneName_(this).equals(jdoGetzoneName_(obj)))
          {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.ZoneJdo - Diff = zoneName");
            results.addNestedResults("zoneName", new PrimitiveCompareResults(jdoGetzoneName_(this), jdoGetzoneName_(obj)));
          }
        }
      }
    }

    if(jdoGetzoneNumber_(this) != null || jdoGetzoneNumber_(obj) != null)
    {
      if(jdoGetzoneNumber_(this) == null) // Left missing
      {
        results.addNestedResults("zoneNumber", new PrimitiveCompareResults(null, jdoGetzoneNumber_(obj)));
      }
      else
      {
        if(jdoGetzoneNumber_(obj) == null) // Right missing
        {
          results.addNestedResults("zoneNumber", new PrimitiveCompareResults(jdoGetzoneNumber_(this), null));
        }
        else
        {
          if(!jdoGetzoneNumber_(this).equals(jdoGetzoneNumber_(obj)))
          {
             log_.debug("com.seldelor.topomgr.jdo.topology.phys.ZoneJdo - Diff = zoneNumber");
            results.addNestedResults("zoneNumber", new PrimitiveCompareResults(jdoGetzoneNumber_(this), jdoGetzoneNumber_(obj)));
          }
        }
      }
    }
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // Asks the store whether a ZoneJdo row with this guid has a version other than 0. The method
    // returns true when the query returns any object.
    final String GUID_FILTER = "guid_ == guidParam && version_ != 0";

    final String GUID_DECLARATION = "java.lang.String guidParam";
    List paramList = null;

    paramList = new Vector();
    // The guid is read through the PhysicalLocationJdo field helper and bound to guidParam.
    paramList.add(PhysicalLocationJdo.jdoGetguid_((PhysicalLocationJdo)this));

    Object o = runQuerySingle(GUID_FILTER, GUID_DECLARATION, paramList, ZoneJdo.class, ctx.getPersistenceManager(), true);

    if(o != null)
    {
      return true;
    }
    return false;
  }

  static Class class$(String className)
  {
    try
    {

      // Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. The
      // static initializer uses it to fill the class caches on first use.
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }

  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
  {
    // Creates an instance bound to the given state manager with jdoFlags set to 1, so the field
    // helpers below route reads and writes through the manager. It then copies the key fields from
    // the object id.
    ZoneJdo jdo = new ZoneJdo();

    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    // Same as the version with an object id, except that no key fields are copied.
    ZoneJdo jdo = new ZoneJdo();

    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // Own fields are numbered after all inherited ones, so three are added to the inherited count.
    return 3 + com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int i)
  {
    // Absolute field numbers below the inherited count belong to superclasses. The rest map to 0,
    // 1 and 2 in the order of jdoFieldNames; for example, with 20 inherited fields, number 22
    // selects zoneNumber_.
    int relativeIndex = i - ZoneJdo.jdoInheritedFieldCount;

    if(relativeIndex < 0)
    {
      super.jdoReplaceField(i);
    }
    else
    {
      switch (relativeIndex)
      {
        case 0:
          // The field is assigned directly here because the state manager is supplying the value.
          containingSiteForZone_ = (List) jdoStateManager.replacingObjectField(this, i);

          break;
        case 1:
          zoneName_ = jdoStateManager.replacingStringField(this, i);

          break;
        case 2:
          zoneNumber_ = jdoStateManager.replacingStringField(this, i);

          break;
        default:
          // A number past the three own fields is rejected.
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField(int i)
  {
    // Mirror of jdoReplaceField: it hands each field's current value to the state manager, using
    // the same numbering.
    int relativeIndex = i - ZoneJdo.jdoInheritedFieldCount;

    if(relativeIndex < 0)
    {
      super.jdoProvideField(i);
    }
    else
    {
      switch (relativeIndex)
      {
        case 0:
          jdoStateManager.providedObjectField(this, i, containingSiteForZone_);

          break;
        case 1:
          jdoStateManager.providedStringField(this, i, zoneName_);

          break;
        case 2:
          jdoStateManager.providedStringField(this, i, zoneNumber_);

          break;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(ZoneJdo jdo, int i)
  {
    // Copies one field from another instance using the same numbering, reading that object's
    // fields directly.
    int relativeIndex = i - ZoneJdo.jdoInheritedFieldCount;

    if(relativeIndex < 0)
    {
      super.jdoCopyField(jdo, i);
    }
    else
    {
      switch (relativeIndex)
      {
        case 0:
          containingSiteForZone_ = jdo.containingSiteForZone_;

          break;
        case 1:
          zoneName_ = jdo.zoneName_;

          break;
        case 2:
          zoneNumber_ = jdo.zoneNumber_;

          break;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoCopyFields(Object o, int[] fieldNumbers)
  {
    ZoneJdo jdo = (ZoneJdo) o;

    // Both instances must share one state manager, and it must not be null. Two unmanaged
    // instances pass the first check and fail the second.
    if(jdo.jdoStateManager != jdoStateManager)
    {
      throw new IllegalArgumentException();
    }

    if(jdoStateManager == null)
    {
      throw new IllegalStateException();
    }

    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoCopyField(jdo, fieldNumbers[i]);
    }
  }

  /**
   * Number of managed fields in all superclasses. It is set once in the static initializer and
   * used as the offset for this class's field numbers.
   */
  private static int jdoInheritedFieldCount;

  /**
   * The names, types and flags arrays are parallel, with one entry per own field in field-number
   * order.
   */
  private static String[] jdoFieldNames;

  private static Class[] jdoFieldTypes;

  private static byte[] jdoFieldFlags;

  private static Class jdoPersistenceCapableSuperclass;

  /**
   * Lazily filled Class caches used by the static initializer.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$admin$SiteInfoJdo;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$String;
  static Class class$Lcom$collation$topomgr$jdo$topology$phys$ZoneJdo;

  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    // jdoPreSerialize runs before the default write so the state manager can prepare the instance
    // before its fields are written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
  }

  static {
    // The inherited count must be set before registration, since the field helpers add it to every
    // own field number. Registration with JDOImplHelper passes the metadata arrays and a prototype
    // built with the no-argument constructor, so setAttrPrioCache runs during class
    // initialization.
    ZoneJdo.jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo.jdoGetManagedFieldCount();

    // Records SiteInfoJdo as the persistence-capable superclass.
    ZoneJdo.jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Lcom$collation$topomgr$jdo$topology$admin$SiteInfoJdo != null
      ? com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Lcom$collation$topomgr$jdo$topology$admin$SiteInfoJdo
      : (com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Lcom$collation$topomgr$jdo$topology$admin$SiteInfoJdo = com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo"));

    ZoneJdo.jdoFieldNames = new String[] {
      "containingSiteForZone_", "zoneName_", "zoneNumber_"
    };
    ZoneJdo.jdoFieldTypes = new Class[] {
      com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Ljava$util$List != null
      ? com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Ljava$util$List
      : (com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Ljava$util$List = com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$("java.util.List")),
      com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Ljava$lang$String != null
      ? com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Ljava$lang$String
      : (com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Ljava$lang$String = com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$("java.lang.String")),
      com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Ljava$lang$String != null
      ? com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Ljava$lang$String
      : (com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Ljava$lang$String = com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$("java.lang.String"))
    };
    ZoneJdo.jdoFieldFlags = new byte[] {
      10, 21, 21
    };
    JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Lcom$collation$topomgr$jdo$topology$phys$ZoneJdo != null
      ? com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Lcom$collation$topomgr$jdo$topology$phys$ZoneJdo
      : (com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$Lcom$collation$topomgr$jdo$topology$phys$ZoneJdo = com.seldelor.topomgr.jdo.topology.phys.ZoneJdo.class$(
        "com.seldelor.topomgr.jdo.topology.phys.ZoneJdo")), ZoneJdo.jdoFieldNames, ZoneJdo.jdoFieldTypes, ZoneJdo.jdoFieldFlags,
      ZoneJdo.jdoPersistenceCapableSuperclass, new ZoneJdo());
  }

  public static final List jdoGetcontainingSiteForZone_(ZoneJdo jdo)
  {
    // Without a state manager the field is read directly. With one, an already loaded field is
    // also read directly, and otherwise the manager supplies it. Unlike the string helpers, this
    // one does not check jdoFlags.
    if(jdo.jdoStateManager == null)
    {
      return jdo.containingSiteForZone_;
    }

    int i = ZoneJdo.jdoInheritedFieldCount + 0;

    if(jdo.jdoStateManager.isLoaded(jdo, i))
    {
      return jdo.containingSiteForZone_;
    }

    return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.containingSiteForZone_);
  }

  public static final void jdoSetcontainingSiteForZone_(ZoneJdo jdo, List containingSiteForZone_)
  {
    // With a state manager, the write goes through setObjectField with the old and new values, and
    // the field itself is not assigned here.
    if(jdo.jdoStateManager == null)
    {
      jdo.containingSiteForZone_ = containingSiteForZone_;

      return;
    }

    jdo.jdoStateManager.setObjectField(jdo, ZoneJdo.jdoInheritedFieldCount + 0, jdo.containingSiteForZone_, containingSiteForZone_);
  }

  public static final String jdoGetzoneName_(ZoneJdo jdo)
  {
    // A jdoFlags value at or below zero allows a direct read without asking the state manager. A
    // positive value, such as the 1 set by jdoNewInstance, goes on to the loaded check.
    if(jdo.jdoFlags <= 0)
    {
      return jdo.zoneName_;
    }

    if(jdo.jdoStateManager == null)
    {
      return jdo.zoneName_;
    }

    int i = ZoneJdo.jdoInheritedFieldCount + 1;

    if(jdo.jdoStateManager.isLoaded(jdo, i))
    {
      return jdo.zoneName_;
    }

    return jdo.jdoStateManager.getStringField(jdo, i, jdo.zoneName_);
  }

  public static final void jdoSetzoneName_(ZoneJdo jdo, String zoneName_)
  {
    // Only a jdoFlags value of exactly zero allows a direct write. With any other value and a
    // state manager present, the write goes through setStringField.
    if(jdo.jdoFlags == 0)
    {
      jdo.zoneName_ = zoneName_;

      return;
    }

    if(jdo.jdoStateManager == null)
    {
      jdo.zoneName_ = zoneName_;

      return;
    }

    jdo.jdoStateManager.setStringField(jdo, ZoneJdo.jdoInheritedFieldCount + 1, jdo.zoneName_, zoneName_);
  }

  public static final String jdoGetzoneNumber_(ZoneJdo jdo)
  {
    // Same read rules as the zoneName helper, using own field offset 2.
    if(jdo.jdoFlags <= 0)
    {
      return jdo.zoneNumber_;
    }

    if(jdo.jdoStateManager == null)
    {
      return jdo.zoneNumber_;
    }

    int i = ZoneJdo.jdoInheritedFieldCount + 2;

    if(jdo.jdoStateManager.isLoaded(jdo, i))
    {
      return jdo.zoneNumber_;
    }

    return jdo.jdoStateManager.getStringField(jdo, i, jdo.zoneNumber_);
  }

  public static final void jdoSetzoneNumber_(ZoneJdo jdo, String zoneNumber_)
  {
    // Same write rules as the zoneName helper, using own field offset 2.
    if(jdo.jdoFlags == 0)
    {
      jdo.zoneNumber_ = zoneNumber_;

      return;
    }

    if(jdo.jdoStateManager == null)
    {
      jdo.zoneNumber_ = zoneNumber_;

      return;
    }

    jdo.jdoStateManager.setStringField(jdo, ZoneJdo.jdoInheritedFieldCount + 2, jdo.zoneNumber_, zoneNumber_);
  }
}
