/*
 * Stores a discovery-template filter set as a JDO persistent record and decides how an incoming
 * FilterSet model object is written. The static persistJdo chain computes GUID results, can merge
 * duplicate masters and alias GUIDs, and then finds or creates the matching FilterSetJdo. It looks
 * first among the JDOs already queued in a JdoUpdateMap and then in the database by master GUID
 * and version. updateJdoByObj turns each set attribute of the model into a queued update in that
 * map instead of writing fields directly, and it recurses into the parent template and child
 * filters, using processedObjs to avoid repeats. The model accessors read and write fields through
 * the static jdoGet/jdoSet mediators, which hand control to an attached StateManager.
 */
package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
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
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Each instance mirrors one stored filter set record for a GUID and version. The model-facing
 * getters and setters wrap the 25 persistent fields, and the PersistenceCapable methods let the
 * JDO runtime load, read and write those fields by number. Instances come from persistJdo, from
 * jdoNewInstance when the runtime loads a record, or from the morph path that replaces a
 * superclass record.
 */
public class FilterSetJdo
    extends BaseJdo
    implements PersistenceCapable, FilterSet
{

// Constants

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.template.FilterSet";

  private static Logger log_ = LogFactory.getLogger(FilterSetJdo.class);

// Persistent fields

  public long version_;
  /**
   * Primary key string built by constructPk from the GUID and the version. It is the only field
   * mirrored into FilterSetJdoKey, so two versions of one GUID are distinct records.
   */
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  /**
   * Attribute priority string. Both constructors clear it, and persistJdo reads the stored value
   * of an existing record and hands it on to updateJdoByObj.
   */
  public String attrPrios_;
  /**
   * Boxed Integer and Long fields use null to mean the attribute is unset. Their public getters
   * test for null and throw AttributeNotSetException instead of unboxing it.
   */
  public Integer boolExp_;
  /**
   * Owning template, exposed through getParent and setParent and queued under the attribute name
   * "parent". sameJdo and getJdoKeys use it as the only identity key of a filter set.
   */
  public TemplateJdo parentFilterSet_;
  /**
   * Child filters held as FilterJdo objects. The public setters always install a fresh Vector,
   * while copyJdo and jdoCopyField make two JDOs share the same List instance.
   */
  public List filterList_;
  public String objectType_;
  /**
   * Opaque byte payload. updateJdoByObj queues a clone of the model's array, and only
   * compareJdoForMerge compares it, by content with Arrays.equals.
   */
  public byte[] extendedAttributes_;
  /**
   * BiDi processing flag. updateJdoByObj reads the incoming model value, 1 to 4, to choose a
   * format and then always stores 3.
   */
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  /**
   * GUID kept as a string. getGuid parses it into a Guid on every call, and setGuid stores
   * guid.toString().
   */
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  public String bidiFormat_;

// JDO metadata and state

  private static int jdoInheritedFieldCount;
  /**
   * Field names in alphabetical order; the position of a name is its relative field number. The
   * switch cases in jdoReplaceField, jdoProvideField and jdoCopyField, and the constants in the
   * mediators, must all follow this same order.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Null while the object is transient or after deserialization. The mediators then read and write
   * the plain field, and state queries such as jdoIsPersistent answer false.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Set to 1 by jdoNewInstance and later by jdoReplaceFlags. Most getters skip the state manager
   * while it is 0 or below, and most setters while it is exactly 0.
   */
  protected transient byte jdoFlags;

  // cached Class lookups used by the static initializer
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Integer;
  /**
   * Class object for byte[], looked up through its array descriptor name and used as the type of
   * extendedAttributes_.
   */
  static Class class$L$B;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo;
  static Class class$Lcom$collation$topomgr$jdo$discovery$template$FilterSetJdo;

  /**
   * Default constructor
   */
  public FilterSetJdo()
  {
    // Leaves guid, pk and version unset. This form is used by jdoNewInstance, where the state
    // manager or an object id fills them, and by the static registration of the class.
    super();
    // attrPrios_ is reset to null before setAttrPrioCache runs, so a new instance starts without
    // any stored attribute priority string.
    jdoSetattrPrios_(this, null);
    setAttrPrioCache();
  }

  /**
   * Constructor containing initial "wad" of values based on the passed guid
   * @param guid The Guid of the BaseJdo object or null for a new guid.
   * @param ctx The TopologyActionContext used for this store operation
   */
  public FilterSetJdo(Guid guid, TopologyActionContext ctx)
  {
    super();
    jdoSetattrPrios_(this, null);
    try
    {
      // A null guid means a new record, which gets a freshly generated unique id. A given GUID is
      // kept as it is, which lets the morph path in persistJdo rebuild an existing record under
      // its old identity.
      if(guid == null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else setGuid(guid);

      // The GUID must be set first because getGuid throws when it is unset. The pk joins that GUID
      // with the context version, so version 1 and version 2 of one GUID get separate keys.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());

      // runId and priority come from the request being processed. For existing records, persistJdo
      // changes them later through queued updates instead.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());

      setDeleted(false);
      // A regular session user is recorded as the creator; requests without a session context, or
      // from users that are not regular, are attributed to "system". The same name is then copied
      // into lastModifiedBy.
      if ((ctx.getSessionContext() != null)
          && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    }
    catch(Exception ex)
    {
      // Failures are printed and logged but not rethrown, so the caller still receives the object
      // with whatever fields were set before the exception.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

    /**
     * Returns the model interface name, not this class name. updateJdoByObj adds it to the update
     * map's class names and passes it to BiDi normalization.
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }

    public long getVersion() { return jdoGetversion_(this); }
    public void setVersion(long version) { jdoSetversion_(this, version); }

    public String getPk() { return jdoGetpk_(this); }
    public void setPk(String pk) { jdoSetpk_(this, pk); }

    public boolean getDeleted() { return jdoGetdeleted_(this); }
    public void setDeleted(boolean deleted) { jdoSetdeleted_(this, deleted); }
    public void delete() { jdoSetdeleted_(this, true); }
    /**
     * Sets the deleted flag before reading the GUID. A record with no GUID is therefore still
     * marked deleted, but it throws AttributeNotSetException and is not added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
      jdoSetdeleted_(this, true);
      removedGuidSet.add(getGuid());
      log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    public void undelete() { jdoSetdeleted_(this, false); }

    public long getRunId() { return jdoGetrunId_(this); }
    public void setRunId(long id) { jdoSetrunId_(this, id); }
    public int getPriority() { return jdoGetpriority_(this); }
    public void setPriority(int priority) { jdoSetpriority_(this, priority); }

    public String getCreatedBy() { return jdoGetcreatedBy_(this); }
    /**
     * Unboxes the stored Long without a null check. The GUID constructor always sets a time, but
     * an instance from the no-argument constructor has none until a setter or the state manager
     * supplies one, and until then this throws NullPointerException.
     */
    public long getLastModifiedTime() { return jdoGetlastModifiedTime_(this).longValue(); }
    public String getLastModifiedBy() { return jdoGetlastModifiedBy_(this); }

    public void setCreatedBy(String createdBy) { jdoSetcreatedBy_(this, createdBy); }
    public void setLastModifiedTime(long lastModifiedTime) { jdoSetlastModifiedTime_(this, new Long(lastModifiedTime)); }
    public void setLastModifiedBy(String lastModifiedBy) { jdoSetlastModifiedBy_(this, lastModifiedBy); }




  /**
   * A missing display name is generated on first read from the parent template. When the object is
   * attached to a persistence manager, the generated name is also passed to
   * updatePersistentObjectJdoName. Any failure in generation or in that update is logged and
   * reported as AttributeNotSetException, and by then the field may already hold the generated
   * name.
   */
  public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());

                if (jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception e) {
                log_.error("Unable to set displayname to the generated displayname:  " + e);
                e.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
  }

    public void setDisplayName(String displayName) { jdoSetdisplayName_(this, displayName); }
    public boolean hasDisplayName() { return (jdoGetdisplayName_(this) != null); }



    /**
     * Sets the entire attrPrios string
     */
    public void setAttrPrios(String attrPrios)
    {
       jdoSetattrPrios_(this, attrPrios);
    }

    /**
     * Returns the entire attrPrios string
     */
    public String getAttrPrios()
    {
       return jdoGetattrPrios_(this);
    }

   public boolean hasAttrPrios()
   {
      boolean hasAttrPrios = false;
      if (jdoGetattrPrios_(this) != null) hasAttrPrios = true;
      return hasAttrPrios;
   }


    /**
     * Unboxes the Integer only after the null check, so an unset value surfaces as
     * AttributeNotSetException rather than NullPointerException. getBidiFlag and getAdminState
     * follow the same pattern.
     */
    public int getBoolExp ()
      throws AttributeNotSetException
    {
      if(jdoGetboolExp_(this) == null) throw new AttributeNotSetException();
      return jdoGetboolExp_(this);
    }
    public void setBoolExp (int boolExp) { jdoSetboolExp_(this, new Integer(boolExp)); }
    public boolean hasBoolExp () { return (jdoGetboolExp_(this) != null); }

    public Template getParent ()
      throws AttributeNotSetException
    {
      if(jdoGetparentFilterSet_(this) == null) throw new AttributeNotSetException();
      return jdoGetparentFilterSet_(this);
    }
    /**
     * Casts to TemplateJdo, so passing any other Template implementation fails with
     * ClassCastException. A null argument clears the parent and makes hasParent false.
     */
    public void setParent (Template parent) { jdoSetparentFilterSet_(this, (TemplateJdo)parent); }
    public boolean hasParent () { return (jdoGetparentFilterSet_(this) != null); }

    /**
     * Copies the list into a new array in iteration order, so changes to the array do not reach
     * the stored list. Each element is cast to Filter, so the list must hold only Filter
     * instances.
     */
    public Filter[] getFilterList ()
      throws AttributeNotSetException
    {
      if(jdoGetfilterList_(this) == null) throw new AttributeNotSetException();
      Filter[] r = new Filter[jdoGetfilterList_(this).size()];
      Iterator iter = jdoGetfilterList_(this).iterator();
      int i = 0;
      while(iter.hasNext())
      {
        r[i] = (Filter)iter.next();
        i++;
      }
      return r;
    }
    /**
     * Replaces the whole list with a new Vector filled in array order. Unlike addFilterList it
     * keeps duplicates. A null array throws NullPointerException after the old list has already
     * been replaced by an empty one.
     */
    public void setFilterList (Filter[] obj)
    {
      jdoSetfilterList_( this, new Vector() );
      for (int i = 0; i < obj.length; i++ ) jdoGetfilterList_(this).add(obj[i]);
    }
    public boolean hasFilterList () { return (jdoGetfilterList_(this) != null); }
    /**
     * Creates the list on first use and appends only when no equal element is present. Returns
     * true for an addition and false for a duplicate, using the element's equals.
     */
    public boolean addFilterList(Filter obj)
    {
      if (jdoGetfilterList_(this) == null) jdoSetfilterList_( this, new Vector() );
      if (!jdoGetfilterList_(this).contains(obj))
      {
        jdoGetfilterList_(this).add(obj);
        return true;
      }
      return false;
    }
    /**
     * An unset list is replaced by an empty Vector even though nothing can be removed from it, so
     * hasFilterList returns true after this call. Returns true only when an equal element was
     * found and removed.
     */
    public boolean removeFilterList(Filter obj)
    {
      if (jdoGetfilterList_(this) == null) jdoSetfilterList_( this, new Vector() );
      if (jdoGetfilterList_(this).contains(obj))
      {
        jdoGetfilterList_(this).remove(obj);
        return true;
      }
      return false;
    }

  public String getObjectType ()
    throws AttributeNotSetException
  {
    if(jdoGetobjectType_(this) == null) throw new AttributeNotSetException();
    return jdoGetobjectType_(this);
  }
    public void setObjectType (String objectType) { jdoSetobjectType_(this, objectType); }
    public boolean hasObjectType () { return (jdoGetobjectType_(this) != null); }


    /**
     * When no state manager is attached, this returns the field's own array, not a copy.
     */
    public byte[] getExtendedAttributes ()
      throws AttributeNotSetException
    {
      if(jdoGetextendedAttributes_(this) == null) throw new AttributeNotSetException();

      return jdoGetextendedAttributes_(this);
    }
    public void setExtendedAttributes (byte[] extendedAttributes) { jdoSetextendedAttributes_(this, extendedAttributes); }
    public boolean hasExtendedAttributes () { return (jdoGetextendedAttributes_(this) != null); }

    public int getBidiFlag ()
      throws AttributeNotSetException
    {
      if(jdoGetbidiFlag_(this) == null) throw new AttributeNotSetException();
      return jdoGetbidiFlag_(this);
    }
    public void setBidiFlag (int bidiFlag) { jdoSetbidiFlag_(this, new Integer(bidiFlag)); }
    public boolean hasBidiFlag () { return (jdoGetbidiFlag_(this) != null); }


  public String getDescription ()
    throws AttributeNotSetException
  {
    if(jdoGetdescription_(this) == null) throw new AttributeNotSetException();
    return jdoGetdescription_(this);
  }
    public void setDescription (String description) { jdoSetdescription_(this, description); }
    public boolean hasDescription () { return (jdoGetdescription_(this) != null); }

    /**
     * Parses the string into a new Guid on every call. A value that does not parse is logged with
     * its text and reported as AttributeNotSetException, so hasCmdbSource can be true while this
     * getter throws.
     */
    public Guid getCmdbSource ()
      throws AttributeNotSetException
    {
      if(jdoGetcmdbSource_(this) == null) throw new AttributeNotSetException();
      try
      {
        return new Guid(jdoGetcmdbSource_(this));
      }
      catch(GuidFormatException ex)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.2",new Object[]{jdoGetcmdbSource_(this)}));
        throw new AttributeNotSetException();
      }
    }
    /**
     * Stores guid.toString(), so a null argument throws NullPointerException instead of clearing
     * the attribute; setGuid behaves the same way.
     */
    public void setCmdbSource (Guid guid) { jdoSetcmdbSource_(this, guid.toString()); }
    public boolean hasCmdbSource () { return (jdoGetcmdbSource_(this) != null); }

   /**
    * Parses guid_ on every call, as getCmdbSource does. Many lookups here, including findJdo and
    * the source-token bookkeeping, go through it and therefore catch AttributeNotSetException.
    */
   public Guid getGuid() throws AttributeNotSetException
   {
     if(jdoGetguid_(this) == null) throw
       new AttributeNotSetException();
     try
     {
       return new Guid(jdoGetguid_(this));
     }
     catch(GuidFormatException ex)
     {
       log_.error(TopomgrLocalizedMessages.getFormattedString(
         "Jdo.E.2",new Object[]{jdoGetguid_(this)}));
       throw new AttributeNotSetException();
     }
   }
   public void setGuid(Guid guid) { jdoSetguid_(this, guid.toString()); }
   public boolean hasGuid() { return jdoGetguid_(this) != null; }

    public String getCDMSource ()
      throws AttributeNotSetException
    {
      if(jdoGetCDMSource_(this) == null) throw new AttributeNotSetException();
      return jdoGetCDMSource_(this);
    }

    public void setCDMSource (String CDMSource) { jdoSetCDMSource_(this, CDMSource); }
    public boolean hasCDMSource () { return (jdoGetCDMSource_(this) != null); }

    public int getAdminState ()
      throws AttributeNotSetException
    {
      if(jdoGetadminState_(this) == null) throw new AttributeNotSetException();
      return jdoGetadminState_(this);
    }
    public void setAdminState (int adminState) { jdoSetadminState_(this, new Integer(adminState)); }
    public boolean hasAdminState () { return (jdoGetadminState_(this) != null); }

    public String getSourceToken ()
      throws AttributeNotSetException
    {
      if(jdoGetsourceToken_(this) == null) throw new AttributeNotSetException();
      return jdoGetsourceToken_(this);
    }
    public void setSourceToken (String sourceToken) { jdoSetsourceToken_(this, sourceToken); }
    public boolean hasSourceToken () { return (jdoGetsourceToken_(this) != null); }

    public String getContextIp ()
      throws AttributeNotSetException
    {
      if(jdoGetcontextIp_(this) == null) throw new AttributeNotSetException();
      return jdoGetcontextIp_(this);
    }
    public void setContextIp (String contextIp) { jdoSetcontextIp_(this, contextIp); }
    public boolean hasContextIp () { return (jdoGetcontextIp_(this) != null); }

    public String getLabel ()
      throws AttributeNotSetException
    {
      if(jdoGetlabel_(this) == null) throw new AttributeNotSetException();
      return jdoGetlabel_(this);
    }
    public void setLabel (String label) { jdoSetlabel_(this, label); }
    public boolean hasLabel () { return (jdoGetlabel_(this) != null); }

    public String getBidiFormat ()
      throws AttributeNotSetException
    {
      if(jdoGetbidiFormat_(this) == null) throw new AttributeNotSetException();
      return jdoGetbidiFormat_(this);
    }
    public void setBidiFormat (String bidiFormat) { jdoSetbidiFormat_(this, bidiFormat); }
    public boolean hasBidiFormat () { return (jdoGetbidiFormat_(this) != null); }



  /**
   * Loads the stored records of this class for the context version through BaseJdo.getAll.
   * excludeSubclass is passed on and decides whether subclass records are included.
   */
  public static Collection getAll(TopologyActionContext ctx,
                                  boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(FilterSetJdo.class,
                   ctx.getVersion(),
                   excludeSubclass, pm);
  }

  /**
   * Like getAll, but narrowed to records whose runId matches the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                  boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(FilterSetJdo.class,
                   ctx.getVersion(),
                   ctx.getRequestContext().getRunId(),
                   excludeSubclass, pm);
  }

  /**
   * Hands garbage collection of this class's records for the context version to BaseJdo.gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    BaseJdo.gcJdo(FilterSetJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Builds a map keyed by model attribute name. deleted, version, lastModifiedBy, createdBy and
   * lastModifiedTime are always present, possibly with null values, and the other attributes
   * appear only when set. Each getter has its own try block, so one failing attribute is logged
   * and the rest are still collected. pk, runId, priority and attrPrios are never included.
   */
  public Map getAllAttributes()
  {
    Map m = new HashMap(13);
    m.put("deleted", new Boolean(this.getDeleted()));
    m.put("version", new Long(this.getVersion()));
    try
    {
      if (this.hasBoolExp()) m.put("boolExp", new Integer(this.getBoolExp()));
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (this.hasParent()) m.put("parent", this.getParent());
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (this.hasFilterList()) m.put("filterList", this.getFilterList());
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
        if (this.hasObjectType()) m.put("objectType", this.getObjectType());
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
       // hasDisplayName is checked first, so this call never triggers display name generation.
       if (this.hasDisplayName()) m.put("displayName", this.getDisplayName());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try
    {
      if (this.hasExtendedAttributes()) m.put("extendedAttributes", this.getExtendedAttributes());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try
    {
      if (this.hasBidiFlag()) m.put("bidiFlag", new Integer(this.getBidiFlag()));
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    m.put("lastModifiedBy", this.getLastModifiedBy());
    try
    {
      if (this.hasDescription()) m.put("description", this.getDescription());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try
    {
      // A cmdbSource string that fails to parse is logged by getCmdbSource and again here, and is
      // then left out of the map.
      if (this.hasCmdbSource()) m.put("cmdbSource", this.getCmdbSource());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    m.put("createdBy", this.getCreatedBy());
    try
    {
      if (this.hasGuid()) m.put("guid", this.getGuid());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try
    {
      if (this.hasCDMSource()) m.put("CDMSource", this.getCDMSource());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try
    {
      if (this.hasAdminState()) m.put("adminState", new Integer(this.getAdminState()));
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try
    {
      if (this.hasSourceToken()) m.put("sourceToken", this.getSourceToken());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try
    {
      if (this.hasContextIp()) m.put("contextIp", this.getContextIp());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try
    {
      if (this.hasLabel()) m.put("label", this.getLabel());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try
    {
      if (this.hasBidiFormat()) m.put("bidiFormat", this.getBidiFormat());
    }
    catch (AttributeNotSetException e)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // The raw Long is put directly, bypassing getLastModifiedTime, so an unset time appears as a
    // null value instead of throwing.
    m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

    return m;
  }//end getAllAttributes()


  /**
   * The display name is the parent template's own generated display name. For example, a parent
   * that generates "T1" yields purifyString("T1", 192). Without a parent, or when the parent
   * yields an empty string, generateDisplayNameWithNamingRule0 is tried, and an empty result from
   * it raises AttributeNotSetException.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
       log_.debug("generateDisplayName() start");

       String name = "";

       String str = "";
       boolean attrNotSet = false;
       boolean disabled = false;

       log_.debug("temporary hack");
       disabled = false;

        // getParent returns the stored TemplateJdo, which is called through BaseJdo. Any exception
        // from the parent's generation propagates to the caller.
        if(hasParent()) {
            str = str + ((BaseJdo)this.getParent()).generateDisplayName();
        } else {
           attrNotSet = true;
        }

       if( attrNotSet || (str == null) || str.equals(""))
       {
           //attribute parent not set or value null;
           log_.debug("attribute parent not set");
           name = generateDisplayNameWithNamingRule0();
           if((name == null) || name.equals("")){
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException("DisplayName cannot be generated.");
           }
       }
       else
       {
           name = name + str;
       }
    // The combined name is passed through purifyString with a limit of 192 before it is returned.
    String returnStr = purifyString(name, 192);
    return returnStr;
  }

  /**
   * Repeats the parent-based rule: it returns the parent's display name, or an empty string with
   * an info log when there is no parent. disabled and disabledExist are fixed at false, so the
   * first branch never runs, and an empty result makes generateDisplayName throw.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
     log_.debug("generateDisplayNameWithNamingRule0() start");

     String name = "";
     String str = "";
     boolean attrNotSet = false;
     boolean disabled = false;
     boolean disabledExist = false;

     disabled = false;


     if(hasParent())
     {
        str = str + ((BaseJdo)this.getParent()).generateDisplayName();
     }
     else
     {
         attrNotSet = true;
     }

     if(disabled && (!disabledExist))
     {
         //attribute parent is disabled and not set.
         log_.debug("attribute parent is disabled and not set");
     }
     else if((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
     {
        log_.debug("attribute parent not set or null value");
        log_.info("unexpected error: cannot generate displayName");
     }
     else
     {
        name = name + str;
     }

     return name;
  }
/**
   * Creates an equivalent JDO instance, persists it, and returns it.
   * @param obj Object to create a FilterSetJdo for
   * @param ctx TopologyActionContext
   * @exception MissingKeyException, GuidExistsException, AccessException
   */
  static public FilterSetJdo persistJdo(FilterSet obj,
                                          TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // Starts a fresh, empty source-token map for this call, so the caller cannot see the
    // token-to-GUID entries it collects.
    log_.debug(
      "ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.FilterSet, "
      + "TopologyActionContext)");

    FilterSetJdo returnValue = null;

    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug(
      "EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.FilterSet, "
      + "TopologyActionContext)");

    return(returnValue);
  }

  /**
   * Top-level store path. It computes GUID results, can merge and alias them, and queues every
   * change for this object, its parent and its filters into one JdoUpdateMap. It then applies that
   * map with updatePersistentStore and finally records GUID aliases, filling stknGuidMap along the
   * way.
   */
  static public FilterSetJdo persistJdo(FilterSet obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug(
      "ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.FilterSet, "
      + "Map, TopologyActionContext)");

    /* compute GuidResults */
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // dependencyMap is handed to computeGuidResults. updateMap collects every queued change and is
    // used by both the merge step and the six-argument persistJdo, so merge updates are applied
    // together with the object's own.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try
    {
       // Failures anywhere in this first phase, including merge and correlation, are logged and
       // reported as a MissingKeyException, so nothing is stored from a null or partial guidMap.
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

       /* Determine if specific enhancements should be applied */
       if (props.getReconciliationEnhancementsEnabled()){
         // Merging runs only when reconciliation enhancements and merge are both enabled in props
         // and the object resolves to more than one master GUID. Each master's record is loaded
         // for the context version; a record that cannot be found stays in the list as null so
         // indexes keep matching.
         if(props.getReconciliationMergeEnabled()) {
            List masterGuids = getGuidMasters(obj, guidMap);
            if (masterGuids != null && masterGuids.size() > 1) {
               ArrayList masterJdos = new ArrayList();

               /* Gather the JDOs */
               for (int i = 0; i < masterGuids.size(); i++) {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }

               /* Determine the durable JDO */
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               // When no durable record can be chosen, the merge is skipped and the GUID list
               // keeps its computed order. Otherwise the durable JDO is taken out of the list
               // first, so it is never merged into itself.
               if (durableJdo != null) {

               /* Put the durable GUID first in the guid list */
               masterJdos.remove(durableJdo);
               // The GUID list returned for this object is reordered. For example, [A, B, C] with
               // durable B becomes [B, A, C], so the durable GUID comes first.
               GuidResult gResult = getGuidResult(guidMap, obj);
               List guids = gResult.getGuidList();

               Guid durableGuid = durableJdo.getGuid();
               guids.remove(durableGuid);
               guids.add(0, durableGuid);
               // Each merge is called with policy index 0. Null entries for masters that could not
               // be loaded are skipped, and every change from mergeCIs lands in updateMap.
               int mergePolicyIndex = 0;

               /* do merge*/
               for (int i = 0; i < masterJdos.size(); i++) {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if (transientJdo != null) MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, mergePolicyIndex, ctx);
               }
               }
            }
         }
      }

       // With aliasing on, correlateGuids links the computed GUIDs for this version. Any Throwable
       // in this whole first phase becomes a MissingKeyException.
       if (props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
    }
    catch(Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }


    // This call only queues changes for the object, its parent template and its filters.
    // updatePersistentStore then applies the whole map together with stknGuidMap.
    FilterSetJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);


    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // updateGuids works on a raw JDBC connection taken from the Kodo persistence manager. The
      // finally block closes it even when updateGuids throws, and a failure to close is only
      // logged.
      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

      try
      {
        // Create a master mapping for each unique puddle
        updateGuids(guidMap, conn);
      }
      finally
      {
        try
        {
          conn.close();
        }
        catch(Exception ex)
        {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug(
      "EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.FilterSet, "
      + "Map, TopologyActionContext)");

    return(jdo);
  }



  /**
   * Creates an equivalent JDO instance, persists it, and returns it.
   * @param obj Object object to create a BaseJdo for
   * @param ctx TopologyActionContext
   * @return A JDO instance persisted
   */
  static public FilterSetJdo persistJdo(FilterSet obj,
                                          List guidMap,
                                          TopologyActionContext ctx,
                                          Set processedObjs,
                                          JdoUpdateMap updateMap,
                                          Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
               // Stays null for a new record. For an existing record it takes the stored attribute
               // priority string before being passed to updateJdoByObj.
               String attrPriosFromDb = null;


        try {
           // The parent template is persisted before this object is looked up or updated. An unset
           // parent is only logged, while a GUID clash is rethrown.
           if(obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch(AttributeNotSetException anse)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        catch (GuidExistsException guidEx) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), guidEx);
           throw guidEx;
        }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Looks first among the JDOs already in updateMap by top GUID, then in the database by master
    // GUID. A null result means no record exists yet.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);


    if(existingJdo == null)
    {
      // Time to create one!
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top GUID the object cannot be keyed, so it is rejected with MissingKeyException
      // before any record is created.
      if(masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      // The new record takes the master GUID; the constructor sets its pk and version from the
      // context.
      FilterSetJdo jdo = new FilterSetJdo(masterGuid, ctx);

      // add to Source Token GUID map
      try {
        // stknGuidMap holds two kinds of value. A source token maps to a single Guid, and the
        // empty-string key maps to a Set of GUIDs of objects without a token. A repeated token
        // overwrites the earlier GUID.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
          // We dont have a source token
          if(stknGuidMap.containsKey("")) {
            // We already have a no-token list, so add to it
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            // The set was already changed in place, so removing it and putting it back under the
            // same key leaves the map's content unchanged.
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            // Create a new "notoken" list
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Persistence done below
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      // The new JDO is queued with JdoNewUpdate before updateJdoByObj adds its attribute updates.
      // Those updates come only from the attributes set on obj.
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException guidEx) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), guidEx);
        throw guidEx;
      }
    }
    else
    {
      // The existing record is entered into updateMap with a no-op change, and its stored
      // attribute priorities are kept for updateJdoByObj.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if (existingJdo != null && existingJdo.hasAttrPrios() )
      {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null)
          {
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
      }


      // add to Source Token GUID map
      try {
        // Same token bookkeeping as for a new record, but using the existing record's GUID.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else {
          // We dont have a source token
          if(stknGuidMap.containsKey("")) {
            // We already have a no-token list, so add to it
            Set s = (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            // Create a new "notoken" list
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A previously deleted record that is seen again is undeleted through a queued update.
      if (existingJdo.getDeleted()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

      // A lower number wins. An existing priority of 5 with a request priority of 2 queues an
      // update to 2, while a request priority of 7 leaves 5 in place.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // An existing record of this class or a subclass is updated in place. Its runId is changed
      // to the current run only when it differs.
      if(FilterSetJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try {
                 FilterSetJdo jObj = (FilterSetJdo)existingJdo;

                 jObj.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException guidEx) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), guidEx);
           throw guidEx;
        }
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      }
      else if(existingJdo.getClass().isAssignableFrom(FilterSetJdo.class))
      {
        // Need to morph...
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // An existing record of a superclass is morphed. A new FilterSetJdo keeps its GUID and pk,
        // copyJdo copies its set attributes, morphJdo is called with both, and updateJdoByObj then
        // applies obj to the new instance.
        FilterSetJdo jdo;
        try {
          jdo = new FilterSetJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException guidEx) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), guidEx);
          throw guidEx;
        }
      }
      else
      {
        // Object already exists, but not of the right subclass!
        try {
          // A record of an unrelated class under the same GUID is only logged and nothing is
          // updated. The lookup below may then fail its cast.
          log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),
                                       "FilterSetJdo",
                                       existingJdo.getClass().getName() }));
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

    }

    /* Verify proper JDO type returned */
    FilterSetJdo objToReturn = null;
    BaseJdo bjdo = null;
    try{
      // The object is looked up again, so the returned instance is whichever JDO now represents
      // it, such as one queued above.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (FilterSetJdo)bjdo;
    } catch (ClassCastException ce) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);
       try {
         // A JDO under this object's key that is not a FilterSetJdo becomes a GuidExistsException
         // carrying the existing record. If its GUID cannot be read, only a log entry remains and
         // null is returned.
         bjdo.getGuid();
         throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
       } catch (AttributeNotSetException ae) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
       }
       catch (GuidExistsException edx) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), edx);
         throw edx;
       }
    }

    // findJdoTest is called only for its diagnostic logging, and null is returned to the caller.
    if (objToReturn == null || !(objToReturn instanceof FilterSetJdo)){
       findJdoTest(obj, ctx, updateMap);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"FilterSetJdo"}));
    }

    return objToReturn;
  }

/**
 * Same as the three-argument persistJdo, but the caller supplies the source-token map and can then
 * read the collected token-to-GUID entries.
 */
static public FilterSetJdo persistJdo3(FilterSet obj,
                                          TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug(
      "ENTRY: persistJdo3(com.seldelor.platform.model.discovery.template.FilterSet, "
      + "TopologyActionContext, Map");

    FilterSetJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug(
      "EXIT:  persistJdo3(com.seldelor.platform.model.discovery.template.FilterSet, "
      + "TopologyActionContext, Map");

    return(returnValue);
  }


  /**
   * Returns a JDO by guid or null if the guid is null or not found
   */
  static public BaseJdo getJdoByGuid(FilterSet obj, TopologyActionContext ctx)
  {
    // An object without a GUID gives null. Otherwise its GUID is resolved through the alias table
    // by the Guid overload.
    try
    {
      if(!obj.hasGuid() || (obj.getGuid() == null)) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Find the stored FilterSetJdo equivalent to the passed FilterSet
   * @param obj Object FilterSet
   * @param ctx TopologyActionContext
   * @return the FilterSetJdo stored under the master GUID, or null if there is none
   * @throws MissingKeyException if no GUID can be computed for the object
   */
  static public BaseJdo getJdo(FilterSet obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {

    // GUID results are computed afresh for obj against the context version. Any failure in that
    // step gives null instead of an exception.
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
      // Technically we could continue on (worst case scenario is GUID puddles),
      // but let's be safe and bail.
    return null;
    }

    // A top GUID without a master GUID means the object has a key but no stored master, so null is
    // returned. No GUID at all raises MissingKeyException.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null)
    {
      // If there is no object at all then we should throw MissingKeyException
      // Otherwise, there is no master
      if(getTopGuid(guidMap, obj) == null)
      {
        throw new MissingKeyException();
      }
      else return null;
    }

    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch(Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Returns a JDO by master guid or null if the guid is null or not found
   */
  static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    // Resolves guid to its master through GuidAliasing over a JDBC connection, then loads the
    // record under that master. An unknown GUID or any failure yields null, and the finally block
    // tries to close the connection in every case.
    Connection conn = null;

    try
    {
      conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if(master == null)
      {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo not found : " + guid);
        return null;
      }

      return getJdoByGuidInternal(master, ctx);
    }
    catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    }
    finally
    {
      try
      {
        conn.close();
      }
      catch(Exception ex)
      {
        log_.error("Unexpected error", ex);
      }
    }
  }

  /**
   * Returns a JDO by guid from the database or null
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // The GUID goes in as a declared query parameter, while the version is written into the
      // filter text. For version 3 the filter reads guid_ == param1 && version_ == 3.
      String filter = "guid_ == param1" + " && " + "version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      // Any exception while building or running the query is logged and gives null.
      BaseJdo result = BaseJdo.runQuerySingle(
        filter,
        paramDecl,
        paramList,
        FilterSetJdo.class,
        ctx.getPersistenceManager());

      if(result != null)
      {
      log_.debug(FilterSet.class.getCanonicalName() + " found : " + guid);
        return result;
      }

      log_.debug("Unexpected error - " + FilterSetJdo.class.getCanonicalName() + " not found - " + filter);
      return null;
    }
    catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * Returns cached jDO JDO instance(s) in memory or null.
   * Searches JdoUpdateMap first, and then cache if not found.
   */
  static public BaseJdo findJdo(FilterSet obj,
                                          List guidMap,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    //first, look in updateMap
    Guid guid = getTopGuid(guidMap, obj);
    // Without a top GUID the object cannot be matched at all, so MissingKeyException is raised
    // before any search.
    if(guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Each queued JDO is compared by GUID regardless of its class, so a record of another class
    // with the same GUID is returned too. JDOs whose GUID cannot be read are logged and skipped.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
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
    } // end while

    // The database is searched only when nothing queued matches, and then by master GUID. An
    // object with no master yet gives null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) return null;

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Returns cached jDO JDO instance(s) in memory or null.
   * Searches JdoUpdateMap first, and then cache if not found.
   */
  static public BaseJdo findJdo(FilterSet obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Tries only the key-based search. A MissingKeyException from it is rethrown as a new one
    // carrying the FilterSet class name, and a plain miss returns null.
    boolean missingKey = false; // special case

    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null) return jdo;
    }
    catch(MissingKeyException mkex)
    {
      missingKey = true;
    }




    if(missingKey)
    throw new MissingKeyException(FilterSet.class.getCanonicalName());
    return null;
  }



    /**
     * Returns cached jDO JDO instance(s) in memory or null.
     * Searches JdoUpdateMap first, and then cache if not found.
     */
    static public BaseJdo findSpecificJdo(FilterSet obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
      throws MissingKeyException
    {
       /**
        * check Cache
        */
       //Get all FilterSetJdo from JdoUpdateMap

       Map objKeys = null;

       // Identity here is the parent template. getJdoKeys resolves obj's parent once, queued
       // FilterSetJdos are checked against it with sameJdo, and only if none match is getJdo
       // tried, which searches by computed GUIDs. The finally block clears the key map whether a
       // match was found or an exception escaped.
       try{

           Set updatedJdos = updateMap.getJdos();


           objKeys = getJdoKeys(obj, ctx, updateMap);

           Iterator iter2 = updatedJdos.iterator();
           while (iter2.hasNext())
           {
               BaseJdo j = (BaseJdo)iter2.next();
               /**
                * check instanceof same JDO type
                */
               if (j instanceof FilterSetJdo)
               {
                   //cast j to FilterSetJdo
                   if (((FilterSetJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
               }
           } // end while

           /**
               check database
            */
           BaseJdo jdo = getJdo(obj, ctx, updateMap);
           if (jdo != null) return jdo;
           else return null;
       }finally{
          if (objKeys != null){
               objKeys.clear();
               objKeys = null;
          }
       }
    }


  /**
   * Returns cached jDO JDO instance(s) in memory or null.
   * Searches JdoUpdateMap first, and then cache if not found.
   * TEST METHOD ONLY.  DO NOT USE EXCEPT FOR DEBUGGING
   */
  static public BaseJdo findJdoTest(FilterSet obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
    throws MissingKeyException
  {
      // Debug form of findJdo. It leaves MissingKeyException unwrapped and relies on sameJdoTest,
      // which logs each mismatch.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null) return jdo;

    return null;
  }



    /**
     * Returns cached jDO JDO instance(s) in memory or null.
     * Searches JdoUpdateMap first, and then cache if not found.
     * TEST METHOD ONLY.  DO NOT USE EXCEPT FOR DEBUGGING
     */
    static public BaseJdo findSpecificJdoTest(FilterSet obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
      throws MissingKeyException
    {
       /**
        * check Cache
        */
       //Get all FilterSetJdo from JdoUpdateMap


           Set updatedJdos = updateMap.getJdos();

           // Unlike findSpecificJdo, candidates are chosen by instanceof FilterSet, and
           // sameJdoTest resolves the parent again for each candidate.
           Iterator iter2 = updatedJdos.iterator();
           while (iter2.hasNext())
           {
               BaseJdo j = (BaseJdo)iter2.next();
               /**
                * check instanceof same JDO type
                */
               if (j instanceof FilterSet )
               {
                   //cast j to FilterSetJdo
                   if (((FilterSetJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
               }
           } // end while



           /**
               check database
            */
           BaseJdo jdo = getJdo(obj, ctx, updateMap);
           if (jdo != null) return jdo;
           else return null;

    }




  /**
   * Method for equality checking.
   * Returns true if keys match and false otherwise
   *  NOTE:  This method is only called internally
   */
  public boolean sameJdo(FilterSet obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Matches only on the parent template. It is true when objKeys holds a parent and jdoCompare
    // finds it equal to the value findLatestValue returns for this JDO's "parent" given its stored
    // field and updateMap. An objKeys without a parent entry, or with null there, always gives
    // false, so parentless filter sets never match by key.
    boolean notSame = false;

    if (!notSame && ( objKeys.get("parentFilterSet") != null))
    {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentFilterSet");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentFilterSet_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) notSame = true;
    }
    else notSame = true;



    if (!notSame) {
      return true;
    }

    return false;

  }





  /**
   * Method for equality checking.
   * Returns true if keys match and false otherwise
   *  NOTE:  This method is only called internally
   *  TEST METHOD ONLY.  DO NOT USE EXCEPT FOR DEBUGGING
   */
  public boolean sameJdoTest(FilterSet obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Unlike sameJdo, an obj without a parent counts as the same. A differing parent, or one that
    // cannot be read, gives false and logs an error with a stack trace.
    boolean notSame = false;

    if (!notSame) 
     {
        try
        {
           if(obj.hasParent())
           {
              BaseJdo objVal = TemplateJdo.findJdo(obj.getParent(), ctx, updateMap);

              BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentFilterSet_(this), updateMap);

              if (!jdoCompare(objVal, jdoVal))
              {
                 notSame = true;
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{FilterSet.class.getName(), jdoVal, objVal}), new Exception());
              }
          }
        }
        catch(AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{FilterSet.class.getName(), "parent"}), new Exception());


           notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }

    return false;

  }


  /**
   * The only key is "parentFilterSet", the parent resolved through TemplateJdo.findJdo. It is
   * absent when obj has no parent or the lookup throws. It may hold null when the parent is not
   * found, which sameJdo treats like absence.
   */
  static public Map getJdoKeys(FilterSet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
      Map keys = new HashMap(13);


      try
      {
          if(obj.hasParent())
          {
              keys.put("parentFilterSet", TemplateJdo.findJdo(obj.getParent(), ctx, updateMap));
          }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{FilterSet.class.getName(), "parent"}), new Exception());
      }
      catch(MissingKeyException mkex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }


      return keys;
  }



  /**
   * Method for equality checking.
   * Returns true if all attribute values (except objectGuid) match and false otherwise
   */
  public boolean similarJdo(FilterSetJdo obj)
  {
    // No attributes are compared, so any non-null argument is reported as similar and null as not
    // similar.
    if(obj == null) return false;
    boolean notSimilar = false;


    if (!notSimilar) {
      return true;
    }

    return false;

  }

  /**
   * updateJdoByObj is for use by subclasses only!
   * @param obj The object with which to update the current jdo
   * @param ctx TopologyActionContext
   */
  public void updateJdoByObj(FilterSet obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
     // attrsThatWereSet and classNames belong to updateMap and are shared by every object in the
     // batch. The class name is appended on every call, even when the object was already
     // processed.
     HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
     ArrayList classNames = updateMap.getClassNames();
     classNames.add(OBJECT_CLASS_NAME);
     ctx.getMssGuid();


    // processedObjs prevents repeat work and loops, since the parent and the child filters can
    // lead back here. obj is added only after its parent link has been queued.
    if (processedObjs.contains(obj)) return;

    try
    {
        /** To determine encoded Bidi Attribute Values, and to map them to
         *  Order-Neutral format.
         */
        String bidiFormat = null;
        // endLookup records that the model's bidiFlag decided the format. bidiTransform says
        // whether the string attributes below go through BiDi normalization.
        boolean endLookup = false;
        boolean bidiTransform = true; // does caller request a Bidi transf.?

        // Get Override Bidi Format
        if (hasBidiFormat())
        {
            // A format already stored on this JDO takes precedence over any format from obj or
            // from the request.
            bidiFormat = getBidiFormat();
        }

        if (obj.hasBidiFlag())
        {
            // Flag 2 takes obj's own format when none is stored, flag 1 detects one automatically
            // from obj, flags 3 and 4 turn transformation off, and any other value falls through
            // to the request. For example, flag 2 with obj format F and no stored format gives
            // format F with transformation on.
            int bit = obj.getBidiFlag();
            if (bit == 2)
            {
                endLookup = true;
                if ((bidiFormat == null) && (obj.hasBidiFormat()))
                {
                   bidiFormat = obj.getBidiFormat();
                }
            }
            else if (bit == 1)
            {
                endLookup = true; // no BidiFormat disco when flag=1
                if (bidiFormat == null)
                {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            }
            else if (bit == 3 || bit == 4)
            {
                endLookup = true;
                bidiTransform = false;  // never do transform
            }
        }

        // If bidiFlag unset or of another value, fall back to the request's format
        if (!endLookup)
        {
            // Without a deciding flag, the request's format is used when nothing is stored. A
            // request with no format turns transformation off, even if a stored format exists.
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null)
            {
                bidiTransform = false; // RTS does not support Bidi, so no transforms
            }
            else
            {
               if (bidiFormat == null) bidiFormat = ctxBidiFormat;
            }
        }

        // The chosen format is written back onto the incoming obj, or cleared when it is missing
        // or rejected by verifyBiDiFormatValue. The bidiFormat queued at the end therefore
        // reflects this decision, not the caller's original value.
        if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
        {
            obj.setBidiFormat(null);
        } else obj.setBidiFormat(bidiFormat);


        try
        {
           if(obj.hasParent())
           {
              // The parent is resolved against guidMap and updateMap; if it is not found, no link
              // is queued. When it is found, both sides are queued: this JDO's parent and the
              // template's filterSet.
              TemplateJdo parentJdo = (TemplateJdo)TemplateJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
              if (parentJdo != null)
              {
                 updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                 updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "filterSet", this, true, null, false));
                 // The filterSet the template currently holds is also entered into updateMap with
                 // a no-op change.
                 BaseJdo xJdo = TemplateJdo.jdoGetfilterSet_(parentJdo);
                 if (xJdo != null) updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
              }
           }
        }
        catch(AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      processedObjs.add(obj);


      try
      {
         if(obj.hasBoolExp()) updateMap.add(this, new JdoPrimitiveUpdate(
                                   this,
                                   "boolExp",
                                   new Integer(obj.getBoolExp())));
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasFilterList())
        {
          // The filter list is rebuilt from obj. Null entries are skipped with a warning, each
          // filter without a parent is pointed at obj, and each one is persisted through
          // persistOther. For example, [f1, null, f2] becomes a two-element list that replaces the
          // stored one through a single JdoArrayUpdate.
          Filter[] array = obj.getFilterList();
          List newSet = new Vector();
          if(array != null) {
            for(int i = 0; i < array.length; i++)
            {
              if (array[i] == null) 
              {
                 log_.warning(
                    TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.W.15", new Object[] {"com.seldelor.platform.model.discovery.template.Filter"}));
                 continue;
              }


              try
              {
                 // The model filter's parent is set to obj before the filter is persisted. When
                 // reading that parent fails, it is set anyway.
                 if(!array[i].hasParent() || (array[i].getParent() == null)) array[i].setParent(obj);
              }
              catch(AttributeNotSetException ex)
              {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  array[i].setParent(obj);
              }
              try
              {
                  // persistOther's result is cast to FilterJdo. A GUID clash from any child is
                  // rethrown and ends the whole update.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((FilterJdo)bj);
              }
              catch(GuidExistsException guidEx)
              {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), guidEx);
                  throw guidEx;
              }
            }
          }
          updateMap.add(this, new JdoArrayUpdate(this, "filterList", newSet.toArray(new Filter[0]), true, null, false));
        }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasObjectType()) updateMap.add(this, new JdoPrimitiveUpdate(
                           this,
                           "objectType",
                           obj.getObjectType()));
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if(obj.hasExtendedAttributes()) {
          // The array is cloned, so later changes to obj's array do not alter the queued value.
          byte[] newByte = (byte[])obj.getExtendedAttributes().clone();
          updateMap.add(this, new JdoPrimitiveUpdate(
             this,
             "extendedAttributes",
             newByte));
        }
      }
       catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The incoming obj is set to flag 3 before queuing, so the stored bidiFlag is always 3 and
      // the hasBidiFlag test that follows is always true.
      obj.setBidiFlag(3); // flag 3: stored values get no further BiDi transform
      try
      {
         if(obj.hasBidiFlag()) {
            updateMap.add(this, new JdoPrimitiveUpdate(
               this,
               "bidiFlag",
               new Integer(obj.getBidiFlag())));
         }
      }
       catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
			   if (obj.hasDescription())
			   {
			     String strVal = obj.getDescription();

            // description is cleaned with purifyBlob, while the other string attributes go through
            // purifyString with 192. Each is then BiDi-normalized when bidiTransform is on.
            strVal = purifyBlob(strVal);
            if (bidiTransform)
            {
               log_.debug("BiDi Transf of description");
               strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                           (strVal, "description", getClassName(), bidiFormat);
            }

				    updateMap.add(this, new JdoPrimitiveUpdate(
				      this,
				      "description",
				      strVal));
        }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // cmdbSource is queued in its string form through JdoGuidUpdate, not as a primitive
        // update.
        if (obj.hasCmdbSource()) updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
      }
       catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasCDMSource())
        {
          String strVal = obj.getCDMSource();
          strVal = purifyString(strVal, 192);
             if (bidiTransform)
	         {
                log_.debug("BiDi Transf of CDMSource");
	            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                   (strVal, "CDMSource", getClassName(), bidiFormat);
	         }
           updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
	     }
      }
       catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
       try
      {
        if (obj.hasAdminState()) updateMap.add(this, new JdoPrimitiveUpdate(
            this,
            "adminState",
            new Integer(obj.getAdminState())));
      }
       catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasSourceToken())
	    {
         String strVal = obj.getSourceToken();
         strVal = purifyString(strVal, 192);
             if (bidiTransform)
	         {
                log_.debug("BiDi Transf of sourceToken");
	            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                   (strVal, "sourceToken", getClassName(), bidiFormat);
	         }
          updateMap.add(this, new JdoPrimitiveUpdate(
            this,
            "sourceToken",
            strVal));
	    }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasContextIp())
        {
           String strVal = obj.getContextIp();
           strVal = purifyString(strVal, 192);
              if (bidiTransform)
              {
                 log_.debug("BiDi Transf of contextIp");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                       (strVal, "contextIp", getClassName(), bidiFormat);
              }
                  updateMap.add(this, new JdoPrimitiveUpdate(
            this,
            "contextIp",
            strVal));
        }
       }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasLabel())
        {
          String strVal = obj.getLabel();
          strVal = purifyString(strVal, 192);
             if (bidiTransform)
	         {
                log_.debug("BiDi Transf of label");
	            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                   (strVal, "label", getClassName(), bidiFormat);
	         }
          updateMap.add(this, new JdoPrimitiveUpdate(
            this,
            "label",
            strVal));
        }
       }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // Because obj's bidiFormat was rewritten above, this queues the verified format. When the
        // format was cleared, nothing is queued and the stored value is left as it was.
        if (obj.hasBidiFormat()) {
            String strVal = obj.getBidiFormat();
            strVal = purifyString(strVal, 192);
             if (bidiTransform)
             {
                log_.debug("BiDi Transf of bidiFormat");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                   (strVal, "bidiFormat", getClassName(), bidiFormat);
             }

          updateMap.add(this, new JdoPrimitiveUpdate(
                                   this,
                                   "bidiFormat",
                                strVal));
        }
       }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

       try
       {
           // lastModifiedTime changes only when the context asks for timestamps. The same value is
           // also put into attrsThatWereSet as a decimal string for the persistent store update.
           boolean updateTimestamp = ctx.getUpdateTimestamp();
           if (updateTimestamp)
           {
              log_.info("Set lastModifiedTime to current time.");

              long timeMillis = System.currentTimeMillis();
              updateMap.add(this, new JdoPrimitiveUpdate(
                      this,
                      "lastModifiedTime",
                      timeMillis));

              /* Save last modified timestamp for persistent store update */
              Long tmpTime = new Long(timeMillis);
              String tmp = tmpTime.toString();
              attrsThatWereSet.put("lastModifiedTime",tmp);

           }
       }
       catch (Exception ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }

    }
    catch(Exception ex)
    {
      // MissingKeyException and GuidExistsException pass through unchanged, and any other
      // exception is wrapped in a MissingKeyException. Updates queued before the failure remain in
      // updateMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
      {
         throw (MissingKeyException) ex;
      }
      else if (ex instanceof GuidExistsException)
      {
         throw (GuidExistsException) ex;
      }
      else
      {
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * copy attributes into copyToJdo passed, but not the primary key or the
   * version.  For adjusting JDO with subclass details only!
   * @param copyToJdo The BaseJdo (which should be of subclass type) to copy attributes to
   * @param updateMap The JdoUpdateMap to track this change
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The target must be a FilterSetJdo; anything else is logged and left untouched.
    if(!(copyToJdo instanceof FilterSetJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    FilterSetJdo jdo = (FilterSetJdo)copyToJdo;

    try
    {
    // Each non-null field is written straight onto the target through its setters, not through
    // updateMap. pk, version, deleted, runId, priority and attrPrios are not copied. The parent
    // reference is first passed through updateMap.checkForMorphTarget.
    if(jdoGetparentFilterSet_(this) != null) jdoSetparentFilterSet_(jdo, (TemplateJdo)updateMap.checkForMorphTarget(jdoGetparentFilterSet_(this)));

    if(jdoGetboolExp_(this) != null) jdoSetboolExp_(jdo, jdoGetboolExp_(this));

    if(jdoGetfilterList_(this) != null) {
      // The target receives the same List instance, and each child FilterJdo gets a queued parent
      // update pointing at the target.
      jdoSetfilterList_(jdo, jdoGetfilterList_(this));
      // Fix this internal reference
      if(jdoGetfilterList_(jdo) != null)
      {
        Iterator iter = jdoGetfilterList_(jdo).iterator();
        while(iter.hasNext())
        {
          FilterJdo child = (FilterJdo)iter.next();
          updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
        }
      }
    }
    if(jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));

    if(jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));

    if(jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));

    if(jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));

    if(jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
    if(jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
    if(jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
    if(jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));

    if(jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
    if(jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
    if(jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
    if(jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
    if(jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
    if(jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));

    if(jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));

    // Any exception while copying is logged, leaving the target with the fields copied so far.
    if(jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

    }
    catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Only the filterList children are passed on; the parent template is left alone. The
   * deleteJdoRefs overloads below do the same.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    removeOthers(jdoGetfilterList_(this), ctx);
  }

  /**
   * Removes the filterList children, recording the removed GUIDs in removedGuidSet.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
  {
    removeOthers(jdoGetfilterList_(this), ctx, removedGuidSet);

  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    deleteOthers(jdoGetfilterList_(this), ctx);
  }

  /**
   * Deletes the filterList children, recording the removed GUIDs in removedGuidSet.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    deleteOthers(jdoGetfilterList_(this), ctx, removedGuidSet);
  }
  /**
   * Clears only the deleted flag of this record; the child filters keep their own state.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();

  }

  /**
   * Starts a comparison with a fresh refMap, which records each pair already visited.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already visited gets an empty result instead of a second comparison, which ends
    // recursion when JDOs refer to each other. The real result for that pair is the one stored on
    // the first visit.
    if(refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

    ObjectCompareResults results = new ObjectCompareResults(this, o);
    refMap.put(this, o, results);
    FilterSetJdo obj;
    try
    {
      // An argument that is not a FilterSetJdo yields the empty result without comparing anything.
      obj = (FilterSetJdo)o;
    }
    catch(Exception ex) { return results; }

    // Examine all (update) attributes
    if(jdoGetboolExp_(this) != null || jdoGetboolExp_(obj) != null) {
      // Each scalar attribute adds one nested result when exactly one side is null or when both
      // differ by equals. objectType, extendedAttributes, CDMSource, contextIp, displayName and
      // attrPrios are not compared here; compareJdoForMerge adds extendedAttributes.
      if(jdoGetboolExp_(this) == null) results.addNestedResults("boolExp", new PrimitiveCompareResults(null, jdoGetboolExp_(obj)));
      else if(jdoGetboolExp_(obj) == null) results.addNestedResults("boolExp", new PrimitiveCompareResults(jdoGetboolExp_(this), null));
      else if(!jdoGetboolExp_(this).equals(jdoGetboolExp_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = boolExp");
        results.addNestedResults("boolExp", new PrimitiveCompareResults(jdoGetboolExp_(this), jdoGetboolExp_(obj)));
      }
    }
     /** [List] filterList */
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetfilterList_(this);

    Collection right = jdoGetfilterList_(obj);
    // Filters are paired by similarJdo, not by position. Each left filter is compared with the
    // first similar right filter and is reported left-only when none exists. Then each right
    // filter without a similar left one is reported right-only. For lists of n and m filters, each
    // pass makes up to n times m checks.
    if((left != null && left.size() != 0) || (right != null && right.size() != 0))
    {
      boolean matchFound;
      if(left != null)
      {
        Iterator leftIter = left.iterator();
        while(leftIter.hasNext())
        {
          FilterJdo jdoLeft = (FilterJdo)leftIter.next();
          matchFound = false;
          // Need to scan through the other Collection for a match
          if(right != null)
          {
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext())
            {
              FilterJdo jdoRight = (FilterJdo)rightIter.next();

              // Only matched pairs are compared deeply, with the same refMap, and an empty nested
              // result is dropped.
              if(jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if(!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                  matchFound = true;
                break;
              }
            }
          }
          if(!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = filterList, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // The second pass only tests for presence, so a right filter that matched in the first pass
      // is not compared again.
      if(right != null)
      {
        Iterator rightIter = right.iterator();

        while(rightIter.hasNext())
        {
          FilterJdo jdoRight = (FilterJdo)rightIter.next();

          matchFound = false;
          // Need to scan through the other Collection for a match
          if(left != null)
          {
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext())
            {
              FilterJdo jdoLeft = (FilterJdo)leftIter.next();

              if(jdoRight.similarJdo(jdoLeft))
              {
                matchFound = true;
                break;
              }
            }
          }
          if(!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = filterList, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }

    }
    // filterList is recorded only when the element comparison found a difference.
    if(!arrayCmp.isEmpty()) results.addNestedResults("filterList", arrayCmp);
    if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
      if(jdoGetbidiFlag_(this) == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
      else if(jdoGetbidiFlag_(obj) == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }
    }
    if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
      if(jdoGetlastModifiedBy_(this) == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      else if(jdoGetlastModifiedBy_(obj) == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      }
    }
    if(jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
      if(jdoGetdescription_(this) == null) results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      else if(jdoGetdescription_(obj) == null) results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
      }
    }
    if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
      if(jdoGetcmdbSource_(this) == null) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
      else if(jdoGetcmdbSource_(obj) == null) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
      }
    }
    if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
      if(jdoGetcreatedBy_(this) == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      else if(jdoGetcreatedBy_(obj) == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }
    }
    if(jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
      if(jdoGetguid_(this) == null) results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
      else if(jdoGetguid_(obj) == null) results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
      }
    }
    if(jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
      if(jdoGetadminState_(this) == null) results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      else if(jdoGetadminState_(obj) == null) results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
      }
    }
    if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
      if(jdoGetsourceToken_(this) == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      else if(jdoGetsourceToken_(obj) == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }
    }
    if(jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
      if(jdoGetlabel_(this) == null) results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      else if(jdoGetlabel_(obj) == null) results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
      }
    }
    if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
      if(jdoGetbidiFormat_(this) == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      else if(jdoGetbidiFormat_(obj) == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }
    }
    // lastModifiedTime is compared as a Long, so two records stored at different times always
    // differ here.
    if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
      if(jdoGetlastModifiedTime_(this) == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      else if(jdoGetlastModifiedTime_(obj) == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      }
    }

    return results;
  }

    /**
     * Same comparison as compareJdo, with extendedAttributes added and filters compared through
     * compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if(refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        FilterSetJdo obj;
        try
        {
            obj = (FilterSetJdo)o;
        }
        catch(Exception ex) { return results; }

        // Examine all (update) attributes
        if(jdoGetboolExp_(this) != null || jdoGetboolExp_(obj) != null) {
            if(jdoGetboolExp_(this) == null) results.addNestedResults("boolExp", new PrimitiveCompareResults(null, jdoGetboolExp_(obj)));
            else if(jdoGetboolExp_(obj) == null) results.addNestedResults("boolExp", new PrimitiveCompareResults(jdoGetboolExp_(this), null));
            else if(!jdoGetboolExp_(this).equals(jdoGetboolExp_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = boolExp");
                results.addNestedResults("boolExp", new PrimitiveCompareResults(jdoGetboolExp_(this), jdoGetboolExp_(obj)));
            }
        }
        /** [List] filterList */
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetfilterList_(this);

        Collection right = jdoGetfilterList_(obj);
        if((left != null && left.size() != 0) || (right != null && right.size() != 0))
        {
            boolean matchFound;
            if(left != null)
            {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext())
                {
                    FilterJdo jdoLeft = (FilterJdo)leftIter.next();
                    matchFound = false;
                    // Need to scan through the other Collection for a match
                    if(right != null)
                    {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext())
                        {
                            FilterJdo jdoRight = (FilterJdo)rightIter.next();

                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = filterList, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null)
            {
                Iterator rightIter = right.iterator();

                while(rightIter.hasNext())
                {
                    FilterJdo jdoRight = (FilterJdo)rightIter.next();

                    matchFound = false;
                    // Need to scan through the other Collection for a match
                    if(left != null)
                    {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext())
                        {
                            FilterJdo jdoLeft = (FilterJdo)leftIter.next();

                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = filterList, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }

        }
        if(!arrayCmp.isEmpty()) results.addNestedResults("filterList", arrayCmp);
        // extendedAttributes is compared only in this merge variant. Its contents are tested with
        // Arrays.equals, because equals on arrays compares references.
        if(jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null) {
            if(jdoGetextendedAttributes_(this) == null) results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
            else if(jdoGetextendedAttributes_(obj) == null) results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if(!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
            }
        }
        if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if(jdoGetbidiFlag_(this) == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            else if(jdoGetbidiFlag_(obj) == null) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if(jdoGetlastModifiedBy_(this) == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            else if(jdoGetlastModifiedBy_(obj) == null) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if(jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if(jdoGetdescription_(this) == null) results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            else if(jdoGetdescription_(obj) == null) results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if(jdoGetcmdbSource_(this) == null) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            else if(jdoGetcmdbSource_(obj) == null) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if(jdoGetcreatedBy_(this) == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            else if(jdoGetcreatedBy_(obj) == null) results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        if(jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if(jdoGetguid_(this) == null) results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            else if(jdoGetguid_(obj) == null) results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if(jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if(jdoGetadminState_(this) == null) results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            else if(jdoGetadminState_(obj) == null) results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if(jdoGetsourceToken_(this) == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            else if(jdoGetsourceToken_(obj) == null) results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if(jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if(jdoGetlabel_(this) == null) results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            else if(jdoGetlabel_(obj) == null) results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if(jdoGetbidiFormat_(this) == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            else if(jdoGetbidiFormat_(obj) == null) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if(jdoGetlastModifiedTime_(this) == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            else if(jdoGetlastModifiedTime_(obj) == null) results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }

        return results;
    }



  /**
   * Looks for a record with this GUID under any version other than 0, subclasses included, and
   * returns true if one exists.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam"
      + " && " + "version_ != 0";

    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));

    BaseJdo jdo = BaseJdo.runQuerySingle(
        filter,
        paramDecl,
        paramList,
        FilterSetJdo.class,
        ctx.getPersistenceManager(),
        true); // include subclass
    return (jdo != null);
    }

  /**
   * Loads a class by name for the static initializer. A missing class turns the
   * ClassNotFoundException into NoClassDefFoundError, which fails class initialization.
   */
  static Class class$(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

// PersistenceCapable implementation

  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid)
  {
    // Instances built for the runtime start with flags 1 and the given state manager. They take
    // their pk from the object id, so the key is known before any other field is loaded.
    FilterSetJdo jdo = new FilterSetJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  /**
   * Same, without an object id; pk stays unset until the state manager supplies it.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    FilterSetJdo jdo = new FilterSetJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * Must equal the length of jdoFieldNames, 25, and the number of cases in each field switch.
   */
  protected static int jdoGetManagedFieldCount() { return 25; }

  // field numbers follow the alphabetical order of jdoFieldNames
  public void jdoReplaceField(int fieldNumber)
  {
    // Field numbers become indexes of jdoFieldNames by subtracting the inherited count. For
    // example, number 13 selects filterList_, which takes the List the state manager supplies.
    // Numbers below the inherited count or above 24 are rejected.
    int relative = fieldNumber - jdoInheritedFieldCount;
    if(relative < 0) throw new IllegalArgumentException();
    switch(relative)
    {
      case 0: CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 1: adminState_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 2: attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 3: bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 4: bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 5: boolExp_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 6: cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 7: contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 8: createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); return;
      case 10: description_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 11: displayName_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 12: extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 13: filterList_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 14: guid_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 15: label_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 16: lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 17: lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 18: objectType_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 19: parentFilterSet_ = (TemplateJdo)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 20: pk_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 21: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); return;
      case 22: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); return;
      case 23: sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); return;
      default: throw new IllegalArgumentException();
    }
  }

  /**
   * Replaces the numbered fields in array order. An invalid number throws and leaves the later
   * fields unreplaced.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for(int i = 0; i < fieldNumbers.length; i++) jdoReplaceField(fieldNumbers[i]);
  }

  /**
   * Counterpart of jdoReplaceField: hands the current value of the numbered field to the state
   * manager, using the typed method that matches its declared type.
   */
  public void jdoProvideField(int fieldNumber)
  {
    int relative = fieldNumber - jdoInheritedFieldCount;
    if(relative < 0) throw new IllegalArgumentException();
    switch(relative)
    {
      case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_); return;
      case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_); return;
      case 2: jdoStateManager.providedStringField(this, fieldNumber, attrPrios_); return;
      case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_); return;
      case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_); return;
      case 5: jdoStateManager.providedObjectField(this, fieldNumber, boolExp_); return;
      case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_); return;
      case 7: jdoStateManager.providedStringField(this, fieldNumber, contextIp_); return;
      case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_); return;
      case 9: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_); return;
      case 10: jdoStateManager.providedStringField(this, fieldNumber, description_); return;
      case 11: jdoStateManager.providedStringField(this, fieldNumber, displayName_); return;
      case 12: jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_); return;
      case 13: jdoStateManager.providedObjectField(this, fieldNumber, filterList_); return;
      case 14: jdoStateManager.providedStringField(this, fieldNumber, guid_); return;
      case 15: jdoStateManager.providedStringField(this, fieldNumber, label_); return;
      case 16: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_); return;
      case 17: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_); return;
      case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_); return;
      case 19: jdoStateManager.providedObjectField(this, fieldNumber, parentFilterSet_); return;
      case 20: jdoStateManager.providedStringField(this, fieldNumber, pk_); return;
      case 21: jdoStateManager.providedIntField(this, fieldNumber, priority_); return;
      case 22: jdoStateManager.providedLongField(this, fieldNumber, runId_); return;
      case 23: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_); return;
      case 24: jdoStateManager.providedLongField(this, fieldNumber, version_); return;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for(int i = 0; i < fieldNumbers.length; i++) jdoProvideField(fieldNumbers[i]);
  }

  /**
   * Plain field assignment from other; lists and arrays are shared, not copied.
   */
  protected void jdoCopyField(FilterSetJdo other, int fieldNumber)
  {
    int relative = fieldNumber - jdoInheritedFieldCount;
    if(relative < 0) throw new IllegalArgumentException();
    switch(relative)
    {
      case 0: CDMSource_ = other.CDMSource_; return;
      case 1: adminState_ = other.adminState_; return;
      case 2: attrPrios_ = other.attrPrios_; return;
      case 3: bidiFlag_ = other.bidiFlag_; return;
      case 4: bidiFormat_ = other.bidiFormat_; return;
      case 5: boolExp_ = other.boolExp_; return;
      case 6: cmdbSource_ = other.cmdbSource_; return;
      case 7: contextIp_ = other.contextIp_; return;
      case 8: createdBy_ = other.createdBy_; return;
      case 9: deleted_ = other.deleted_; return;
      case 10: description_ = other.description_; return;
      case 11: displayName_ = other.displayName_; return;
      case 12: extendedAttributes_ = other.extendedAttributes_; return;
      case 13: filterList_ = other.filterList_; return;
      case 14: guid_ = other.guid_; return;
      case 15: label_ = other.label_; return;
      case 16: lastModifiedBy_ = other.lastModifiedBy_; return;
      case 17: lastModifiedTime_ = other.lastModifiedTime_; return;
      case 18: objectType_ = other.objectType_; return;
      case 19: parentFilterSet_ = other.parentFilterSet_; return;
      case 20: pk_ = other.pk_; return;
      case 21: priority_ = other.priority_; return;
      case 22: runId_ = other.runId_; return;
      case 23: sourceToken_ = other.sourceToken_; return;
      case 24: version_ = other.version_; return;
      default: throw new IllegalArgumentException();
    }
  }

  /**
   * Both objects must be managed by the same non-null state manager, and the checks run before any
   * field is copied.
   */
  public void jdoCopyFields(Object source, int[] fieldNumbers)
  {
    FilterSetJdo other = (FilterSetJdo)source;
    if(other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if(jdoStateManager == null) throw new IllegalStateException();
    for(int i = 0; i < fieldNumbers.length; i++) jdoCopyField(other, fieldNumbers[i]);
  }

  /**
   * Returns null for a transient object; getDisplayName relies on this to decide whether to push a
   * generated name.
   */
  public PersistenceManager jdoGetPersistenceManager()
  {
    if(jdoStateManager == null) return null;
    return jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId()
  {
    if(jdoStateManager == null) return null;
    return jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId()
  {
    if(jdoStateManager == null) return null;
    return jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted()
  {
    if(jdoStateManager == null) return false;
    return jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty()
  {
    if(jdoStateManager == null) return false;
    return jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew()
  {
    if(jdoStateManager == null) return false;
    return jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent()
  {
    if(jdoStateManager == null) return false;
    return jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional()
  {
    if(jdoStateManager == null) return false;
    return jdoStateManager.isTransactional(this);
  }

  public void jdoPreSerialize()
  {
    if(jdoStateManager == null) return;
    jdoStateManager.preSerialize(this);
  }

  public void jdoMakeDirty(String fieldName)
  {
    if(jdoStateManager == null) return;
    jdoStateManager.makeDirty(this, fieldName);
  }

  public void jdoReplaceFlags()
  {
    if(jdoStateManager == null) return;
    jdoFlags = jdoStateManager.replacingFlags(this);
  }

  /**
   * Once a state manager is attached, it decides on its own replacement. Only the first attachment
   * is checked against the security manager's SET_STATE_MANAGER permission. The method is
   * synchronized so two threads cannot attach at once.
   */
  public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException
  {
    if(this.jdoStateManager != null)
    {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
      return;
    }
    SecurityManager securityManager = System.getSecurityManager();
    if(securityManager != null) securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
    this.jdoStateManager = stateManager;
  }

  /**
   * Index 20 is pk_'s position in jdoFieldNames; the key object holds only this one field.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid)
  {
    ((FilterSetJdoKey)oid).pk_ = supplier.fetchStringField(20 + jdoInheritedFieldCount);
  }

  /**
   * Copies pk_ straight from the field, without asking the state manager.
   */
  public void jdoCopyKeyFieldsToObjectId(Object oid)
  {
    FilterSetJdoKey key = (FilterSetJdoKey)oid;
    key.pk_ = pk_;
  }

  /**
   * Hands the key's pk to the consumer under pk_'s field number.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid)
  {
    FilterSetJdoKey key = (FilterSetJdoKey)oid;
    consumer.storeStringField(20 + jdoInheritedFieldCount, key.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object oid)
  {
    pk_ = ((FilterSetJdoKey)oid).pk_;
  }

  public Object jdoNewObjectIdInstance(String key) { return new FilterSetJdoKey(key); }

  public Object jdoNewObjectIdInstance() { return new FilterSetJdoKey(); }

// Mediated field access

  public static final String jdoGetCDMSource_(FilterSetJdo jdo)
  {
    // Mediated read: the plain field is returned while flags are 0 or below, while no state
    // manager is attached, or when the field is already loaded. Otherwise the state manager
    // fetches it, given the current value. The other getters below repeat this pattern with their
    // own field number.
    if(jdo.jdoFlags <= 0) return jdo.CDMSource_;
    if(jdo.jdoStateManager == null) return jdo.CDMSource_;
    int i = jdoInheritedFieldCount + 0;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.CDMSource_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.CDMSource_);
  }

  public static final void jdoSetCDMSource_(FilterSetJdo jdo, String value)
  {
    // Mediated write: with flags 0 or no state manager, the field is assigned directly. Otherwise
    // the state manager receives the old and new values and performs the change.
    if(jdo.jdoFlags == 0) { jdo.CDMSource_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.CDMSource_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
  }

  public static final Integer jdoGetadminState_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.adminState_;
    if(jdo.jdoStateManager == null) return jdo.adminState_;
    int i = jdoInheritedFieldCount + 1;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.adminState_;
    return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.adminState_);
  }

  public static final void jdoSetadminState_(FilterSetJdo jdo, Integer value)
  {
    if(jdo.jdoFlags == 0) { jdo.adminState_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.adminState_ = value; return; }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_, value);
  }

  public static final String jdoGetattrPrios_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.attrPrios_;
    if(jdo.jdoStateManager == null) return jdo.attrPrios_;
    int i = jdoInheritedFieldCount + 2;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.attrPrios_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.attrPrios_);
  }

  public static final void jdoSetattrPrios_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.attrPrios_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.attrPrios_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.attrPrios_, value);
  }

  public static final Integer jdoGetbidiFlag_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.bidiFlag_;
    if(jdo.jdoStateManager == null) return jdo.bidiFlag_;
    int i = jdoInheritedFieldCount + 3;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.bidiFlag_;
    return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(FilterSetJdo jdo, Integer value)
  {
    if(jdo.jdoFlags == 0) { jdo.bidiFlag_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.bidiFlag_ = value; return; }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.bidiFlag_, value);
  }

  public static final String jdoGetbidiFormat_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.bidiFormat_;
    if(jdo.jdoStateManager == null) return jdo.bidiFormat_;
    int i = jdoInheritedFieldCount + 4;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.bidiFormat_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.bidiFormat_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.bidiFormat_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFormat_, value);
  }

  public static final Integer jdoGetboolExp_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.boolExp_;
    if(jdo.jdoStateManager == null) return jdo.boolExp_;
    int i = jdoInheritedFieldCount + 5;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.boolExp_;
    return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.boolExp_);
  }

  public static final void jdoSetboolExp_(FilterSetJdo jdo, Integer value)
  {
    if(jdo.jdoFlags == 0) { jdo.boolExp_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.boolExp_ = value; return; }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.boolExp_, value);
  }

  public static final String jdoGetcmdbSource_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.cmdbSource_;
    if(jdo.jdoStateManager == null) return jdo.cmdbSource_;
    int i = jdoInheritedFieldCount + 6;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.cmdbSource_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.cmdbSource_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.cmdbSource_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_, value);
  }

  public static final String jdoGetcontextIp_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.contextIp_;
    if(jdo.jdoStateManager == null) return jdo.contextIp_;
    int i = jdoInheritedFieldCount + 7;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.contextIp_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.contextIp_);
  }

  public static final void jdoSetcontextIp_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.contextIp_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.contextIp_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.contextIp_, value);
  }

  public static final String jdoGetcreatedBy_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.createdBy_;
    if(jdo.jdoStateManager == null) return jdo.createdBy_;
    int i = jdoInheritedFieldCount + 8;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.createdBy_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.createdBy_);
  }

  public static final void jdoSetcreatedBy_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.createdBy_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.createdBy_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.createdBy_, value);
  }

  public static final boolean jdoGetdeleted_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.deleted_;
    if(jdo.jdoStateManager == null) return jdo.deleted_;
    int i = jdoInheritedFieldCount + 9;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.deleted_;
    return jdo.jdoStateManager.getBooleanField(jdo, i, jdo.deleted_);
  }

  public static final void jdoSetdeleted_(FilterSetJdo jdo, boolean value)
  {
    if(jdo.jdoFlags == 0) { jdo.deleted_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.deleted_ = value; return; }
    jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 9, jdo.deleted_, value);
  }

  public static final String jdoGetdescription_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.description_;
    if(jdo.jdoStateManager == null) return jdo.description_;
    int i = jdoInheritedFieldCount + 10;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.description_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.description_);
  }

  public static final void jdoSetdescription_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.description_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.description_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.description_, value);
  }

  public static final String jdoGetdisplayName_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.displayName_;
    if(jdo.jdoStateManager == null) return jdo.displayName_;
    int i = jdoInheritedFieldCount + 11;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.displayName_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.displayName_);
  }

  public static final void jdoSetdisplayName_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.displayName_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.displayName_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.displayName_, value);
  }

  public static final byte[] jdoGetextendedAttributes_(FilterSetJdo jdo)
  {
    // extendedAttributes_, filterList_ and parentFilterSet_ skip the flag test, so once a state
    // manager is attached, every read and write of them goes through it.
    if(jdo.jdoStateManager == null) return jdo.extendedAttributes_;
    int i = jdoInheritedFieldCount + 12;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.extendedAttributes_;
    return (byte[])jdo.jdoStateManager.getObjectField(jdo, i, jdo.extendedAttributes_);
  }

  public static final void jdoSetextendedAttributes_(FilterSetJdo jdo, byte[] value)
  {
    if(jdo.jdoStateManager == null) { jdo.extendedAttributes_ = value; return; }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.extendedAttributes_, value);
  }

  public static final List jdoGetfilterList_(FilterSetJdo jdo)
  {
    if(jdo.jdoStateManager == null) return jdo.filterList_;
    int i = jdoInheritedFieldCount + 13;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.filterList_;
    return (List)jdo.jdoStateManager.getObjectField(jdo, i, jdo.filterList_);
  }

  public static final void jdoSetfilterList_(FilterSetJdo jdo, List value)
  {
    if(jdo.jdoStateManager == null) { jdo.filterList_ = value; return; }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.filterList_, value);
  }

  public static final String jdoGetguid_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.guid_;
    if(jdo.jdoStateManager == null) return jdo.guid_;
    int i = jdoInheritedFieldCount + 14;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.guid_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.guid_);
  }

  public static final void jdoSetguid_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.guid_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.guid_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.guid_, value);
  }

  public static final String jdoGetlabel_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.label_;
    if(jdo.jdoStateManager == null) return jdo.label_;
    int i = jdoInheritedFieldCount + 15;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.label_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.label_);
  }

  public static final void jdoSetlabel_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.label_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.label_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.label_, value);
  }

  public static final String jdoGetlastModifiedBy_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.lastModifiedBy_;
    if(jdo.jdoStateManager == null) return jdo.lastModifiedBy_;
    int i = jdoInheritedFieldCount + 16;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.lastModifiedBy_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.lastModifiedBy_);
  }

  public static final void jdoSetlastModifiedBy_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.lastModifiedBy_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.lastModifiedBy_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedBy_, value);
  }

  public static final Long jdoGetlastModifiedTime_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.lastModifiedTime_;
    if(jdo.jdoStateManager == null) return jdo.lastModifiedTime_;
    int i = jdoInheritedFieldCount + 17;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.lastModifiedTime_;
    return (Long)jdo.jdoStateManager.getObjectField(jdo, i, jdo.lastModifiedTime_);
  }

  public static final void jdoSetlastModifiedTime_(FilterSetJdo jdo, Long value)
  {
    if(jdo.jdoFlags == 0) { jdo.lastModifiedTime_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.lastModifiedTime_ = value; return; }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedTime_, value);
  }

  public static final String jdoGetobjectType_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.objectType_;
    if(jdo.jdoStateManager == null) return jdo.objectType_;
    int i = jdoInheritedFieldCount + 18;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.objectType_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.objectType_);
  }

  public static final void jdoSetobjectType_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.objectType_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.objectType_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.objectType_, value);
  }

  public static final TemplateJdo jdoGetparentFilterSet_(FilterSetJdo jdo)
  {
    if(jdo.jdoStateManager == null) return jdo.parentFilterSet_;
    int i = jdoInheritedFieldCount + 19;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.parentFilterSet_;
    return (TemplateJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.parentFilterSet_);
  }

  public static final void jdoSetparentFilterSet_(FilterSetJdo jdo, TemplateJdo value)
  {
    if(jdo.jdoStateManager == null) { jdo.parentFilterSet_ = value; return; }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.parentFilterSet_, value);
  }

  public static final String jdoGetpk_(FilterSetJdo jdo)
  {
    // pk_ is returned directly, without consulting the state manager, whatever the flags.
    return jdo.pk_;
  }

  public static final void jdoSetpk_(FilterSetJdo jdo, String value)
  {
    // Writes of pk_ still go through the state manager when one is attached, regardless of flags.
    if(jdo.jdoStateManager == null) { jdo.pk_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.pk_, value);
  }

  public static final int jdoGetpriority_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.priority_;
    if(jdo.jdoStateManager == null) return jdo.priority_;
    int i = jdoInheritedFieldCount + 21;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.priority_;
    return jdo.jdoStateManager.getIntField(jdo, i, jdo.priority_);
  }

  public static final void jdoSetpriority_(FilterSetJdo jdo, int value)
  {
    if(jdo.jdoFlags == 0) { jdo.priority_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.priority_ = value; return; }
    jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 21, jdo.priority_, value);
  }

  public static final long jdoGetrunId_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.runId_;
    if(jdo.jdoStateManager == null) return jdo.runId_;
    int i = jdoInheritedFieldCount + 22;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.runId_;
    return jdo.jdoStateManager.getLongField(jdo, i, jdo.runId_);
  }

  public static final void jdoSetrunId_(FilterSetJdo jdo, long value)
  {
    if(jdo.jdoFlags == 0) { jdo.runId_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.runId_ = value; return; }
    jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 22, jdo.runId_, value);
  }

  public static final String jdoGetsourceToken_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.sourceToken_;
    if(jdo.jdoStateManager == null) return jdo.sourceToken_;
    int i = jdoInheritedFieldCount + 23;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.sourceToken_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.sourceToken_);
  }

  public static final void jdoSetsourceToken_(FilterSetJdo jdo, String value)
  {
    if(jdo.jdoFlags == 0) { jdo.sourceToken_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.sourceToken_ = value; return; }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.sourceToken_, value);
  }

  public static final long jdoGetversion_(FilterSetJdo jdo)
  {
    if(jdo.jdoFlags <= 0) return jdo.version_;
    if(jdo.jdoStateManager == null) return jdo.version_;
    int i = jdoInheritedFieldCount + 24;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.version_;
    return jdo.jdoStateManager.getLongField(jdo, i, jdo.version_);
  }

  public static final void jdoSetversion_(FilterSetJdo jdo, long value)
  {
    if(jdo.jdoFlags == 0) { jdo.version_ = value; return; }
    if(jdo.jdoStateManager == null) { jdo.version_ = value; return; }
    jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 24, jdo.version_, value);
  }

  /**
   * jdoPreSerialize lets the state manager prepare the fields before default serialization. The
   * state manager and flags are transient and are not written.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  /**
   * A deserialized copy has no state manager and flags 0, so all its mediated reads and writes use
   * the plain fields.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
  }

    /**
     * Runs once when the class loads. It resolves the field types, builds the three parallel
     * metadata arrays, and registers the class with JDOImplHelper together with a prototype
     * instance.
     */
    static
        {
        class$Ljava$lang$String = class$("java.lang.String");
        class$Ljava$lang$Integer = class$("java.lang.Integer");
        class$L$B = class$("[B");
        class$Ljava$util$List = class$("java.util.List");
        class$Ljava$lang$Long = class$("java.lang.Long");
        class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo = class$("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo");
        class$Lcom$collation$topomgr$jdo$discovery$template$FilterSetJdo = class$("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo");

        // Must keep the same order as jdoFieldTypes, jdoFieldFlags and the switch cases; index i
        // of every array describes the same field.
        jdoFieldNames = new String[] {
            "CDMSource_",
            "adminState_",
            "attrPrios_",
            "bidiFlag_",
            "bidiFormat_",
            "boolExp_",
            "cmdbSource_",
            "contextIp_",
            "createdBy_",
            "deleted_",
            "description_",
            "displayName_",
            "extendedAttributes_",
            "filterList_",
            "guid_",
            "label_",
            "lastModifiedBy_",
            "lastModifiedTime_",
            "objectType_",
            "parentFilterSet_",
            "pk_",
            "priority_",
            "runId_",
            "sourceToken_",
            "version_"
        };
        // Primitive fields use boolean.class, int.class and long.class, and the others use the
        // cached Class objects.
        jdoFieldTypes = new Class[] {
            class$Ljava$lang$String,
            class$Ljava$lang$Integer,
            class$Ljava$lang$String,
            class$Ljava$lang$Integer,
            class$Ljava$lang$String,
            class$Ljava$lang$Integer,
            class$Ljava$lang$String,
            class$Ljava$lang$String,
            class$Ljava$lang$String,
            boolean.class,
            class$Ljava$lang$String,
            class$Ljava$lang$String,
            class$L$B,
            class$Ljava$util$List,
            class$Ljava$lang$String,
            class$Ljava$lang$String,
            class$Ljava$lang$String,
            class$Ljava$lang$Long,
            class$Ljava$lang$String,
            class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo,
            class$Ljava$lang$String,
            int.class,
            long.class,
            class$Ljava$lang$String,
            long.class
        };
        // One flag byte per field, positioned like jdoFieldNames; a new field needs an entry here
        // too.
        jdoFieldFlags = new byte[] {
            21,
            21,
            21,
            21,
            21,
            21,
            21,
            21,
            21,
            21,
            21,
            21,
            26,
            10,
            21,
            21,
            21,
            21,
            21,
            26,
            24,
            21,
            21,
            21,
            21
        };
        // The prototype is built with the no-argument constructor, so registration runs that
        // constructor once, including setAttrPrioCache.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$discovery$template$FilterSetJdo,
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FilterSetJdo());
        }
    /**
     * Fixed serialization id, checked when a stream is read back.
     */
    private static final long serialVersionUID = -6502343877064040853L;
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached. jdoGetVersion above asks the state manager and gives null for a
	 * transient object.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is converted with String.valueOf before the key is built, so an Integer 7
	 * becomes "7" and a null argument becomes the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
