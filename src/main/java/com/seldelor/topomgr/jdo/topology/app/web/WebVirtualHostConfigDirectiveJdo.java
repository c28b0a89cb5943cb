/*
 * Maps a discovered web virtual host configuration directive onto a persistent row and keeps the
 * two in step. The persistJdo entry points compute GUIDs through the naming utility, then look for
 * an existing JDO, first among pending updates and then in the store. Depending on what they find,
 * they create, update, morph or replace a row, and updateJdoByObj merges the discovered attributes
 * under priority and overwrite rules. Changes are not written field by field: they are recorded in
 * one JdoUpdateMap, which updatePersistentStore applies at the end. The parent is persisted before
 * the directive itself, and a processedObjs set shared across the whole pass stops repeated
 * visits. The rest covers key-based lookups, field-by-field comparison and the PersistenceCapable
 * plumbing, which moves fields to and from a state manager by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.web;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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
 * JDO form of a web virtual host configuration directive. Each row is keyed by a pk built from
 * GUID and version. Its identity within a virtual host is the pair of parent and purified name.
 */
public class WebVirtualHostConfigDirectiveJdo extends BaseJdo implements WebVirtualHostConfigDirective, PersistenceCapable
{
  /**
   * Shared by all instances. Many failure paths below log here and carry on instead of throwing,
   * so the log is often the only sign that a step was skipped.
   */
  private static Logger log_ = LogFactory.getLogger( WebVirtualHostConfigDirectiveJdo.class );
    /**
     * Fully qualified name of the model interface. getClassName returns it, so callers see the
     * model type rather than this JDO class.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective";
    /**
     * The constructor builds pk_ from this value and the GUID, and getJdoByGuidInternal filters
     * rows on both. It is part of how a row is found, not just a counter.
     */
    public long version_;
    /**
     * The only object-id key field. The key copy methods move only this field into and out of
     * WebVirtualHostConfigDirectiveJdoKey.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete and undelete only flip it in memory, while persistJdo clears or
     * sets it through the update map when it finds an existing row.
     */
    public boolean deleted_;
    /**
     * Run id of the request that created the row. persistJdo refreshes it through the update map
     * on the in-place path whenever the request's run id differs.
     */
    public long runId_;
    /**
     * Priority of the request that created the row. persistJdo only ever lowers it, when a request
     * arrives with a strictly smaller number.
     */
    public int priority_;
    /**
     * Holds the string form of a Guid. getCmdbSource parses it back on every call, and
     * setCmdbSource stores toString of the argument.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed Long so the store can hold null. getAllAttributes reads it through the static
     * accessor, so an unloaded value is fetched from the state manager and a null one is passed on
     * as null.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached result of generateDisplayName. null means not yet generated, and getDisplayName uses
     * that as its trigger to generate it.
     */
    public String displayName_;
    /**
     * Owning virtual host. Together with name_ it forms the naming key pair that sameJdo compares.
     */
    public WebVirtualHostJdo parentWebVirtualHostConfigDirective_;
    /**
     * Stored after purifyString with a limit of 192 and, unless the request's bidi flag is 3,
     * after the bidi transformation. getJdoKeys purifies the incoming name the same way before
     * comparing.
     */
    public String name_;
    /**
     * Linked through a ConfiguredUsing relation recorded by updateJdoByObj. compareJdo follows it
     * recursively.
     */
    public WebModuleJdo module_;
    public String value_;
    public String managedSystemName_;
    public String contextIp_;
    /**
     * Unlike the other string attributes, updateJdoByObj stores it exactly as given, with no
     * purification and no bidi transformation.
     */
    public String objectType_;
    /**
     * Format resolved by updateJdoByObj before it transforms strings. Once set here it takes
     * precedence over the request's own format on later merges.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null can mean unset. Whenever updateJdoByObj writes this flag, the value
     * written is 3.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * String form of the Guid. setGuid stores toString and getGuid parses it back, so a malformed
     * value only shows up when the GUID is read.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * Stored purified. persistJdo also uses obj's raw token as a key in the source-token map.
     */
    public String sourceToken_;

    /**
     * Returns the model interface name, not the JDO class name.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * A null guid gets a freshly generated one. The pk is derived from the GUID and the context
     * version. createdBy is the session user only for a regular user, otherwise "system".
     * Exceptions are logged, not thrown, and may leave the object partly initialised.
     */
    public WebVirtualHostConfigDirectiveJdo( Guid guid, TopologyActionContext ctx )
    {
        // One try covers every step, so a failure stops the setters that follow. For example, a
        // context whose request context is null leaves guid, pk and version set, but runId,
        // priority, contextIp, deleted and the creator fields keep their defaults.
        try
        {
            // Both branches must run before constructPk, because the pk step reads the GUID back
            // through getGuid.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId())); 
            else
                setGuid(guid); 
            // Reads the GUID back through getGuid, so setGuid must already have run. A malformed
            // GUID raises AttributeNotSetException here, which ends initialisation at this point.
            setPk(constructPk(getGuid(),
                              ctx.getVersion()));
            // getJdoByGuidInternal later filters on this version, so a row created in one context
            // version is not found from another.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // At creation the modifier is always the creator.
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds at construction, boxed by the setter.
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Leaves every field at its default. jdoNewInstance and the static registration use this
     * constructor, and the state manager fills the fields afterwards.
     */
    public WebVirtualHostConfigDirectiveJdo()
    {
    }
    
    public long getVersion()
    {
        return version_;
    }
    public void setVersion(long version)
    {
        version_ = version;
    }
    public String getPk()
    {
        return pk_;
    }
    public void setPk(String pk)
    {
        pk_ = pk;
    }
    public boolean getDeleted()
    {
        return deleted_;
    }
    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }
    /**
     * Flips only the in-memory flag. It records nothing in an update map and adds no GUID to any
     * removed set.
     */
    public void delete() 
    {
        deleted_ = true;
    }
    /**
     * removedGuidSet must be non-null; the GUID must be set, or AttributeNotSetException is
     * thrown.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException 
    {
        // The flag is set before the GUID is read. If getGuid throws, the object is already marked
        // deleted but the set is unchanged.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " +getGuid().toString() +"to removedGuidSet.");
    }
    public void undelete() 
    {
        deleted_ = false;
    }
    public long getRunId()
    {
        return runId_;
    }
    public void setRunId(long id)
    {
        runId_ = id;
    }
    public int getPriority()
    {
      return priority_;
    }
    public void setPriority(int priority)
    {
      priority_ = priority;
    }
    /**
     * Unlike the other getters, returns null when unset. A malformed stored value is logged and
     * the format exception rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
        if (cmdbSource_ == null)
            return null;
        try
        {
            // A new Guid is built on each call, so changing the returned object does not affect
            // this field.
            return new Guid(cmdbSource_);
        }
        catch ( GuidFormatException ex )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {cmdbSource_}));
            // Rethrown after logging. getAllAttributes catches it, and because the throw happens
            // before its put runs, the cmdbSource key is then left out.
            throw ex;
        }
    }
    public void setCmdbSource(Guid cmdbSource)
    {
      // cmdbSource must not be null; toString on null throws NullPointerException.
      cmdbSource_ = cmdbSource.toString();
    }
    public String getCreatedBy()
    {
      return createdBy_;
    }
    public long getLastModifiedTime()
    {
      // Unboxes the stored Long, so call this only after a time has been set; the no-argument
      // constructor leaves it null.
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
    public void setLastModifiedTime(long lastModifiedTime)
    {
      // Boxes the primitive. This setter cannot reset the time to null.
      lastModifiedTime_ = new Long(lastModifiedTime);
    }
    public void setLastModifiedBy(String lastModifiedBy)
    {
      lastModifiedBy_ = lastModifiedBy;
    }
    /**
     * The display name is generated on first use. When attached to a persistence manager, the
     * generated name is also written to the stored object. Throws AttributeNotSetException when
     * name is unset.
     */
    public String getDisplayName()
      throws AttributeNotSetException
    {
      // The name is generated at most once while displayName_ stays non-null. Later calls return
      // the cached value even if name_ has changed since.
      if (!hasDisplayName())
      {
        // If generateDisplayName throws because name is unset, displayName_ stays null and the
        // next call tries again.
        displayName_ = generateDisplayName();
        if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
          updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
      }
      return displayName_;
    }
    public void setDisplayName(String displayName)
    {
      displayName_ = displayName;
    }
    public boolean hasDisplayName()
    {
      return (displayName_ != null);
    }
  public WebVirtualHost getParent()
    throws AttributeNotSetException
  {
      // Unset is signalled by an exception. Callers that must not fail check hasParent first, as
      // getAllAttributes and persistJdo do.
      if ( parentWebVirtualHostConfigDirective_ == null)
          throw new AttributeNotSetException();
    return parentWebVirtualHostConfigDirective_;
  }
  public void setParent(WebVirtualHost parent)
  {
    // The parent must be a WebVirtualHostJdo; any other implementation throws ClassCastException.
    parentWebVirtualHostConfigDirective_ = (WebVirtualHostJdo) parent;
  }
  public boolean hasParent()
  {
      return (parentWebVirtualHostConfigDirective_ != null);
    }
  /**
   * Returns the stored name, which has already been purified and possibly transformed, not the
   * text the discovered object held.
   */
  public String getName()
    throws AttributeNotSetException
  {
      if ( name_ == null )
          throw new AttributeNotSetException();
    return name_;
  }
  public void setName(String name)
  {
    name_ = name;
  }
  public boolean hasName()
  {
      return (name_ != null);
    }
  /**
   * Returns the WebModuleJdo itself, typed as the model interface.
   */
  public WebModule getModule()
    throws AttributeNotSetException
  {
      if ( module_ == null )
          throw new AttributeNotSetException();
    return module_;
  }
  public void setModule(WebModule module)
  {
    // The module must be a WebModuleJdo; any other implementation throws ClassCastException.
    module_ = (WebModuleJdo) module;
  }
  public boolean hasModule()
  {
      return (module_ != null);
    }
  public String getValue()
    throws AttributeNotSetException
  {
      if ( value_ == null )
          throw new AttributeNotSetException();
    return value_;
  }
  public void setValue(String value)
  {
    value_ = value;
  }
  public boolean hasValue()
  {
      return (value_ != null);
    }
  public String getManagedSystemName()
    throws AttributeNotSetException
  {
      if ( managedSystemName_ == null )
          throw new AttributeNotSetException();
    return managedSystemName_;
  }
  public void setManagedSystemName(String managedSystemName)
  {
    managedSystemName_ = managedSystemName;
  }
  public boolean hasManagedSystemName()
  {
      return (managedSystemName_ != null);
    }
  public String getContextIp()
    throws AttributeNotSetException
  {
      if ( contextIp_ == null )
          throw new AttributeNotSetException();
    return contextIp_;
  }
  public void setContextIp(String contextIp)
  {
    contextIp_ = contextIp;
  }
  public boolean hasContextIp()
  {
      return (contextIp_ != null);
    }
  public String getObjectType()
    throws AttributeNotSetException
  {
      if ( objectType_ == null )
          throw new AttributeNotSetException();
    return objectType_;
  }
  public void setObjectType(String objectType)
  {
    objectType_ = objectType;
  }
  public boolean hasObjectType()
  {
      return (objectType_ != null);
    }
  public String getBidiFormat()
    throws AttributeNotSetException
  {
      if ( bidiFormat_ == null )
          throw new AttributeNotSetException();
    return bidiFormat_;
  }
  public void setBidiFormat(String bidiFormat)
  {
    bidiFormat_ = bidiFormat;
  }
  public boolean hasBidiFormat()
  {
      return (bidiFormat_ != null);
    }
  public String getCDMSource()
    throws AttributeNotSetException
  {
      if ( CDMSource_ == null )
          throw new AttributeNotSetException();
    return CDMSource_;
  }
  public void setCDMSource(String CDMSource)
  {
    CDMSource_ = CDMSource;
  }
  public boolean hasCDMSource()
  {
      return (CDMSource_ != null);
    }
  public String getLabel()
    throws AttributeNotSetException
  {
      if ( label_ == null )
          throw new AttributeNotSetException();
    return label_;
  }
  public void setLabel(String label)
  {
    label_ = label;
  }
  public boolean hasLabel()
  {
      return (label_ != null);
    }
  /**
   * Unboxes the stored Integer after the null check. After any merge that wrote the flag, this
   * returns 3.
   */
  public int getBidiFlag()
    throws AttributeNotSetException
  {
      if ( bidiFlag_ == null )
          throw new AttributeNotSetException();
    return bidiFlag_.intValue();
  }
  public void setBidiFlag(int bidiFlag)
  {
    bidiFlag_ = new Integer(bidiFlag);
  }
  public boolean hasBidiFlag()
  {
      return (bidiFlag_ != null);
    }
  public String getDescription()
    throws AttributeNotSetException
  {
      if ( description_ == null )
          throw new AttributeNotSetException();
    return description_;
  }
  public void setDescription(String description)
  {
    description_ = description;
  }
  public boolean hasDescription()
  {
      return (description_ != null);
    }
  /**
   * A malformed stored GUID is reported as unset, not as a format error.
   */
  public Guid getGuid()
      throws AttributeNotSetException
    {
      if ( guid_ == null)
          throw new AttributeNotSetException();
      try
      {
        return new Guid(guid_);
      }
      catch ( GuidFormatException ex )
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {guid_}));
        throw new AttributeNotSetException();
      }
    }

    public void setGuid(Guid guid)
    {
      // A null Guid throws NullPointerException from toString. The constructor avoids this by
      // generating a GUID when it is given null.
      guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
      return (guid_ != null);
    }

  public int getAdminState()
    throws AttributeNotSetException
  {
      if ( adminState_ == null )
          throw new AttributeNotSetException();
    return adminState_.intValue();
  }
  public void setAdminState(int adminState)
  {
    adminState_ = new Integer(adminState);
  }
  public boolean hasAdminState()
  {
      return (adminState_ != null);
    }
  public String getSourceToken()
    throws AttributeNotSetException
  {
      if ( sourceToken_ == null )
          throw new AttributeNotSetException();
    return sourceToken_;
  }
  public void setSourceToken(String sourceToken)
  {
    sourceToken_ = sourceToken;
  }
  public boolean hasSourceToken()
  {
      return (sourceToken_ != null);
    }

    /**
     * Limited to the context's version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      // Delegates to the BaseJdo helper with this class and the context version, passing
      // excludeSubclass through unchanged.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(WebVirtualHostConfigDirectiveJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Narrows the result to rows carrying the current request's run id as well as the context
     * version.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(WebVirtualHostConfigDirectiveJdo.class,ctx.getVersion(),
                             ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Scoped to this class and the context version. The BaseJdo helper decides what is collected.
     */
    public static void gcJdo(TopologyActionContext ctx) {
      gcJdo(WebVirtualHostConfigDirectiveJdo.class, ctx.getVersion(), ctx);
    }
    /**
     * Unset optional attributes are left out rather than mapped to null. deleted, version,
     * cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always present, and
     * cmdbSource may map to null.
     */
    public Map getAllAttributes() {
      // The map can hold up to 22 keys; 13 is only the initial capacity, and HashMap grows as
      // needed. pk, runId and priority never appear in it.
      Map attributes = new HashMap(13);
      // Keys are model attribute names, not field names. For example, the field
      // parentWebVirtualHostConfigDirective_ appears under the key parent.
      attributes.put("deleted", new Boolean(this.getDeleted()));
      attributes.put("version",new Long(this.getVersion()));
      // A malformed stored value makes getCmdbSource throw before put runs, so the key is then
      // missing rather than mapped to null.
      try{attributes.put("cmdbSource", this.getCmdbSource());}
      catch ( GuidFormatException ex )
      {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);}
      // parent maps to the WebVirtualHostJdo object itself, not to its GUID or name.
      try{if (this.hasParent()) attributes.put("parent", this.getParent());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      try{if (this.hasName()) attributes.put("name", this.getName());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      // module likewise maps to the WebModuleJdo object.
      try{if (this.hasModule()) attributes.put("module", this.getModule());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      try{if (this.hasValue()) attributes.put("value", this.getValue());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      try{if (this.hasManagedSystemName()) attributes.put("managedSystemName", this.getManagedSystemName());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      try{if (this.hasContextIp()) attributes.put("contextIp", this.getContextIp());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      attributes.put("createdBy", this.getCreatedBy());
      try{if (this.hasObjectType()) attributes.put("objectType", this.getObjectType());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      try{if (this.hasBidiFormat()) attributes.put("bidiFormat", this.getBidiFormat());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      try{if (this.hasCDMSource()) attributes.put("CDMSource", this.getCDMSource());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      try{if (this.hasLabel()) attributes.put("label", this.getLabel());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      // bidiFlag and adminState are boxed again here because their getters return int.
      try{if (this.hasBidiFlag()) attributes.put("bidiFlag", new Integer(this.getBidiFlag()));}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      try{if (this.hasDescription()) attributes.put("description", this.getDescription());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        // guid is added as a freshly parsed Guid. A malformed stored string makes getGuid throw
        // and leaves the key out.
        try{if (this.hasGuid()) attributes.put("guid",this.getGuid());}
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);}
      try{if (this.hasAdminState()) attributes.put("adminState", new Integer(this.getAdminState()));}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      // Read through the static accessor rather than getLastModifiedTime. A null time goes in as
      // null instead of failing on unboxing, and an unloaded value is fetched through the state
      // manager.
      attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
      try{if (this.hasSourceToken()) attributes.put("sourceToken", this.getSourceToken());}
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      try{
        // The hasDisplayName guard keeps this read from triggering generation and its store write.
        if (this.hasDisplayName()) attributes.put("displayName", this.getDisplayName());
      }
      catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      // Read directly with no has-check, so the key is present even when the value is null, as
      // with createdBy.
      attributes.put("lastModifiedBy", this.getLastModifiedBy());
      return attributes;
    }

    /**
    * Generates the displayName for this object by appending the naming
    * attribute's value to a string. The purify function is called over this
    * whole string to remove the characters not valid for names.
    *
    * If a naming attribute is changed, this function should also be updated to
    * reflect the changes.
    */
    public String generateDisplayName()
      throws AttributeNotSetException
    {
      // Uses name only. For example, a name of "Listen" yields purifyString("Listen", 192).
      // getName throws when name is unset, so the text "null" never appears.
      String name = "";
      String nameValue = "";
	  nameValue = "" + this.getName();name += nameValue;
      return purifyString(name,192);
    }

    /**
     * Uses a fresh source-token map, which is then discarded.
     */
    public static WebVirtualHostConfigDirectiveJdo persistJdo(WebVirtualHostConfigDirective obj,
                                      TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
    // Callers that need the token map back use persistJdo2 instead.
    return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * All changes are gathered in one updateMap and applied in a single updatePersistentStore
     * call. Any failure in guid computation, merging or correlation is logged and reported as a
     * MissingKeyException, so nothing is persisted from a null or partial guidMap.
     */
    public static WebVirtualHostConfigDirectiveJdo persistJdo(WebVirtualHostConfigDirective obj,
                                        Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        // guidMap comes from the naming utility. Every later lookup in this pass, including those
        // for the parent and the module, reads its GUIDs from this one list.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try{
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		  // Aliasing is controlled by a property. When it is on, correlation runs before any
		  // lookup in this pass.
		  if (Props.getTopomgrGuidAliasing())
			correlateGuids(guidMap);
		  }
        catch (Throwable ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

    // This one update map collects every change of the pass, including those for the parent and
    // the module. The store therefore receives them together.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    WebVirtualHostConfigDirectiveJdo jdo = persistJdo(obj, guidMap, ctx,
                               new HashSet(), updateMap,
                               stknGuidMap);
    // If the core persistJdo throws, this line is never reached and the collected updates are not
    // applied.
    updatePersistentStore(updateMap, ctx);

	// Update Guid with actual runtime value, if necessary
	log_.debug("Updating GUIDs");
	// Alias GUIDs are correlated before the persist and updated after the store write, and only
	// when aliasing is enabled.
	if (Props.getTopomgrGuidAliasing())
		updateGuids(guidMap);
	log_.debug("Updating GUIDs - done");

    // May be null when the final lookup in the core persistJdo found no JDO of this class; that
    // case is only logged there.
    return jdo;
    }


    /**
     * Core persist step. The parent is persisted first so that the parent lookup inside
     * updateJdoByObj finds it among the pending updates. Then an existing JDO is looked up by
     * GUID, and one of four paths runs: create a new JDO, update in place, morph a superclass row
     * into this class, or replace a row of an unrelated class.
     */
    public static WebVirtualHostConfigDirectiveJdo persistJdo(WebVirtualHostConfigDirective obj,
                                        List guidMap,
                                        TopologyActionContext ctx,
                                        Set processedObjs,
                                        JdoUpdateMap updateMap,
                                        Map stknGuidMap) throws GuidExistsException, AccessException,
                                                                MissingKeyException
    {
      try
      {
        // A parent that cannot be read is logged, and the directive is still persisted, just
        // without its parent being stored first.
        if (obj.hasParent())
          persistOther((com.seldelor.platform.model.topology.app.web.WebVirtualHost)obj.getParent(),
          guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
      catch (AttributeNotSetException ex) {
    	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
      }
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // null means neither the pending updates nor the store hold a row for obj's GUIDs. A
      // MissingKeyException from the lookup propagates to the caller.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null)
      {
    // The top GUID from guidMap becomes the new row's identity. Without one nothing can be
    // created, so the persist stops with MissingKeyException.
    Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                new Object[] { obj }));

              throw new MissingKeyException();
           }
      // The constructor fills version, pk, runId, priority, context IP and creator from ctx before
      // any attribute of obj is applied.
      WebVirtualHostConfigDirectiveJdo jdo = new WebVirtualHostConfigDirectiveJdo(masterGuid, ctx);
          // stknGuidMap maps each source token to its GUID. Objects without a token have their
          // GUIDs pooled in one Set under the empty-string key, so values in this map are either a
          // Guid or a Set.
          try {
            if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
            else {
              // The Set under the empty key is extended and put back under the same key. For
              // example, two token-less directives persisted with one map leave a single Set of
              // two GUIDs under the empty key.
              if (stknGuidMap.containsKey(""))
              {
                Set guidSet = (Set)stknGuidMap.get("");
                guidSet.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);
              } else {
                Set guidSet = new HashSet();
                guidSet.add(masterGuid);
              stknGuidMap.put("", guidSet);
              }
            }
          }
       catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }
          // Registered before updateJdoByObj so that GUID lookups made during this pass (findJdo
          // scans updateMap) resolve to this new JDO instead of searching the store. A new JDO
          // always takes every attribute, since overwrite is true.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object "+jdo+" to updateMap with GUID " +masterGuid);
       // updateNow is false, so this call only records updates. The new JDO's fields keep their
       // constructor values until the update map is applied.
       jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      else
      {       
        // The object already exists, just update the existing JDO...
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

          // Same token bookkeeping as the create path, but keyed to the existing row's GUID. A row
          // without a GUID is logged and gets no entry.
          try {
            if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            else {
              if (stknGuidMap.containsKey(""))
              {
                Set guidSet = (Set)stknGuidMap.get("");
                guidSet.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);
              } else {
                Set guidSet = new HashSet();
                guidSet.add(existingJdo.getGuid());
              stknGuidMap.put("", guidSet);
              }
            }
          }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // Lower priority numbers win. A deleted row is always overwritten. For example, with an
        // existing priority of 5, a request at 3 overwrites and lowers the stored priority to 3, a
        // request at 5 overwrites and keeps 5, and a request at 7 only fills attributes that are
        // still null.
        boolean overwrite = existingJdo.getDeleted() ||
          ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

        // Undeleting goes through the update map, so existingJdo's in-memory flag stays true until
        // the map is applied.
        if (existingJdo.getDeleted())
          updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

        // Strictly lower only. A request at equal priority may overwrite attributes, but no
        // priority update is recorded for it.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
          updateMap.add(existingJdo,
             new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

        // Three cases by class: the row is of this class or a subclass, the row's class is a
        // superclass of this one, or the two classes are unrelated.
        if (WebVirtualHostConfigDirectiveJdo.class.isAssignableFrom(existingJdo.getClass()))
        {
          ((WebVirtualHostConfigDirectiveJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                        stknGuidMap, false, overwrite);
          // runId is refreshed only on this in-place path. The morph and replace paths get the
          // request's runId from the constructor.
          if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
            updateMap.add(existingJdo,
             new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
        else if (existingJdo.getClass().isAssignableFrom(WebVirtualHostConfigDirectiveJdo.class))
        {
          // The class needs to be morphed into this one
          log_.debug("Need to morph - Object exists with super class " +
              existingJdo.getClass()); 
          // The replacement takes the existing row's GUID. copyJdo then carries over the old
          // non-null field values, morphJdo is recorded, and only then are the discovered values
          // merged on top with the computed overwrite.
          WebVirtualHostConfigDirectiveJdo jdo;
       try {
		  jdo = new WebVirtualHostConfigDirectiveJdo(existingJdo.getGuid(), ctx);          
          // The constructor derived a pk from GUID and version; the old pk replaces it so the
          // morphed object keeps the existing row's key.
          jdo.setPk(existingJdo.getPk());
        }
       catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           // Unlike the replace path below, a GUID that cannot be read here aborts the whole
           // persist.
           throw new MissingKeyException();
       }
          // copyJdo must run before updateJdoByObj, because the null-or-overwrite guards there
          // read the fields it fills. In the other order, every attribute would look unset and
          // obj's values would always be taken.
          existingJdo.copyJdo(jdo, updateMap);
          morphJdo (existingJdo, jdo , updateMap);
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                        stknGuidMap, false, overwrite);
        }
        else
        {
          // An unrelated class holds this GUID. The old row is marked deleted through the map, and
          // a fresh JDO of this class is built without copying anything from it.
          log_.debug("Want class WebVirtualHostConfigDirectiveJdo, got " +
              existingJdo.getClass().getName());          
          updateMap.add(existingJdo,
             new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
      try {
        WebVirtualHostConfigDirectiveJdo jdo =
          new WebVirtualHostConfigDirectiveJdo(existingJdo.getGuid(), ctx);
        // Unlike the create path, no JdoNewUpdate is registered for this JDO before the merge. It
        // enters updateMap only through the updates that updateJdoByObj records for it.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,                        stknGuidMap, false, overwrite);
       }
       catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }
        }
      }
      // Looks the object up again so the caller receives the instance now tracked in updateMap. On
      // null, the diagnostic lookup logs which key attribute failed to match.
      BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
      // A JDO of another class found here gives null rather than a ClassCastException.
      WebVirtualHostConfigDirectiveJdo objToReturn = (foundJdo instanceof WebVirtualHostConfigDirectiveJdo) ? (WebVirtualHostConfigDirectiveJdo)foundJdo : null;
      if (objToReturn == null || !(objToReturn instanceof WebVirtualHostConfigDirectiveJdo))
      {  
        // The result of this diagnostic lookup is discarded. It runs only for the mismatch
        // messages it logs.
        findJdoTest ( obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                new Object[] {"WebVirtualHostConfigDirectiveJdo"}));
      }
      return objToReturn;

    }

    /**
     * Same as persistJdo, but returns the source-token map, whose values are a Guid per token or a
     * Set under the empty-string key.
     */
    public static Map persistJdo2(WebVirtualHostConfigDirective obj,
                    TopologyActionContext ctx) throws GuidExistsException, AccessException,
                                                      MissingKeyException
    {
    // The same map object is filled by persistJdo and handed back to the caller.
    Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
    }
    /**
     * Returns null when obj carries no GUID.
     */
    public static BaseJdo getJdoByGuid(WebVirtualHostConfigDirective obj,
                     TopologyActionContext ctx)
    {
        try
      {
        // Both a failed has-check and a null GUID count as no GUID and give null.
        if (!obj.hasGuid() || obj.getGuid() == null)
          return null;
        return getJdoByGuid(obj.getGuid(), ctx);
      }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       return null;
        }
    }

    /**
     * Returns the stored JDO for obj's master GUID. It returns null when GUIDs cannot be computed
     * or when a top GUID exists without a master, meaning nothing is stored yet. It throws
     * MissingKeyException only when neither GUID exists.
     */
    public static BaseJdo getJdo(WebVirtualHostConfigDirective obj, TopologyActionContext ctx,
                   JdoUpdateMap updateMap) throws MissingKeyException
    {
     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
           // Computed without alias correlation, unlike the persistJdo path.
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    // The master GUID, not the top GUID, is used for the store query.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null)
        throw new MissingKeyException();
      return null;
    }
        try
      {
        // No alias lookup happens here. The master GUID goes straight to the versioned query.
        return getJdoByGuidInternal(masterGuid, ctx);
      }
        catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       return null;
        }
    }
    /**
     * The GUID is resolved to its alias master before the query. An unknown GUID, or any
     * exception, yields null.
     */
    public static BaseJdo getJdoByGuid(Guid guid,
                     TopologyActionContext ctx)
    {
        try
      {
        // The given GUID may be an alias. Only the master it resolves to is queried.
        Guid master = GuidAliasing.findMaster(guid);
        if (master == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo not found : " + guid);
          return null;
        }
        return getJdoByGuidInternal(master, ctx);
      }
        catch (Exception ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
       return null;
        }
    }
    /**
     * The GUID is bound as a query parameter, while the context version is written into the filter
     * text. Only the row of this version matches. Failures are logged and give null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
                        TopologyActionContext ctx)
    {
        try
      { 
    // Example: for context version 4 the filter reads guid_ == param1 && version_ == 4, with
    // param1 bound to the GUID's string form.
    String filter = "guid_ == param1 &&" +
          " version_ == " + ctx.getVersion();
    List paramList = new Vector();
    paramList.add(guid.toString());
    String paramDecl = "java.lang.String param1";
    // Returns the single matching row of this class for that GUID and version, or null.
    BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebVirtualHostConfigDirectiveJdo.class,
                   ctx.getPersistenceManager());
    if (result != null) {
      log_.debug("com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective found : " + guid);
      return result;
    }
    // A null here is not itself an error. getJdo and findJdo rely on it to mean that nothing is
    // stored yet.
    log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo not found - "
        + filter);
    return null;
      }
      catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
     return null;
      }
    }

    /**
     * GUID-based lookup. Pending updates are searched by top GUID first, then the store by master
     * GUID. JDOs without a GUID are logged and skipped. A missing top GUID throws
     * MissingKeyException.
     */
    public static BaseJdo findJdo(WebVirtualHostConfigDirective obj, List guidMap,
                    TopologyActionContext ctx,
                    JdoUpdateMap updateMap) throws MissingKeyException
    {
    Guid guid = getTopGuid(guidMap, obj);

    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] { obj }));

      throw new MissingKeyException();
     }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Scanning pending JDOs first means an object created earlier in the same pass, and not yet
    // stored, is still found by its GUID.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      // Every JDO in the map is considered regardless of class, so the match may be of another
      // type. The core persistJdo deals with that through its class checks.
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        // This needs to be in a try because some JDOs may not have a
        // GUID
        if (j.getGuid().equals(guid))
        {
        log_.debug("Found jdo " +j+ " for object " + obj + " with GUID "
                + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj) ;
    // A missing master GUID is not an error here and gives null, unlike a missing top GUID above.
    if (masterGuid == null) return null;
    return getJdoByGuidInternal(masterGuid, ctx);
    }



    /**
     * Any MissingKeyException from the specific lookup is rethrown carrying the model class name.
     */
    public static BaseJdo findJdo(WebVirtualHostConfigDirective obj, TopologyActionContext ctx,
                    JdoUpdateMap updateMap) throws MissingKeyException
    {
    boolean missingKey = false;
        try {
      // A null result falls through to the final return null.
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
        catch (MissingKeyException mkex) {
      missingKey = true;
        }
        // The rethrown exception names the model type, so the caller can tell which kind of object
        // lacked a key.
        if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective");
    return null;
    }

    /**
     * Key-based lookup. Pending JDOs of this class are scanned first, then the store is queried
     * through the computed master GUID.
     */
    public static BaseJdo findSpecificJdo(WebVirtualHostConfigDirective obj, TopologyActionContext ctx,
                    JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Cleared in finally so the resolved parent JDO in the key map is not held after the
        // lookup, whether it returns or throws.
        Map objKeys = null;
        try {
          Set updatedJdos = updateMap.getJdos();
      // The keys are built once and reused for every pending JDO in the loop.
      objKeys = getJdoKeys (obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        // Only JDOs of this class or a subclass are key-compared; the others are skipped.
        if (j instanceof WebVirtualHostConfigDirectiveJdo &&                ((WebVirtualHostConfigDirectiveJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
      }
          // Falls back to a GUID-based store lookup when no pending JDO matches the keys.
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null)
              return jdo;
        }
        finally {
          if (objKeys != null)
          {
              objKeys.clear();
              objKeys = null;
          }
        }

    return null;
    }

    /**
     * Diagnostic twin of findJdo. It uses sameJdoTest, which logs each mismatch, and lets
     * MissingKeyException escape unchanged.
     */
    public static BaseJdo findJdoTest(WebVirtualHostConfigDirective obj, TopologyActionContext ctx,
                    JdoUpdateMap updateMap) throws MissingKeyException
    {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

      if (jdo != null)   return jdo; return null;
    }

    /**
     * Compares obj against each pending JDO directly instead of building a key map first. The
     * store fallback is the same as in findSpecificJdo.
     */
    public static BaseJdo findSpecificJdoTest(WebVirtualHostConfigDirective obj, TopologyActionContext ctx,
                    JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof WebVirtualHostConfigDirective &&
           ((WebVirtualHostConfigDirectiveJdo)j).sameJdoTest(obj, ctx, updateMap))
        return j;
    }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

    return null;
    }

    /**
     * Match on the naming keys, parent and purified name. Both keys must be present in objKeys; a
     * missing key means no match, even when this JDO also lacks that value. findLatestValue lets
     * pending updates in updateMap count, not just stored fields.
     */
    public boolean sameJdo(WebVirtualHostConfigDirective obj, Map objKeys, TopologyActionContext ctx,
                   JdoUpdateMap updateMap)
    {
        // Once one key fails, notSame skips the checks that follow.
        boolean notSame = false;

        // Check parentWebVirtualHostConfigDirective
        if (!notSame)
        {
      if (objKeys.get("parentWebVirtualHostConfigDirective")!= null)
      {
                  BaseJdo objVal = (BaseJdo)objKeys.get("parentWebVirtualHostConfigDirective");
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
                                                          parentWebVirtualHostConfigDirective_, updateMap);
                  // The parent key holds the JDO found for obj's parent, not the model object, so
                  // jdoCompare compares JDO with JDO.
                  if(!jdoCompare(objVal, jdoVal))
                      notSame = true;
      }
      else
        notSame = true;                 
        }

        // Check name
        if (!notSame)
        {
      if (objKeys.get("name")!= null)
      {
                  String  objVal = (String)objKeys.get("name");
                  String jdoVal = (String)findLatestValue(this, "name",
                                                          name_, updateMap);
                  // Both sides have been purified to 192 characters before this comparison.
                  if(!stringCompare(objVal, jdoVal))
                      notSame = true;
      }
      else
        notSame = true;                 
        }


        // Example: a JDO under the same host named Listen matches an obj named Listen. A different
        // host or name gives false, and so does an obj with no parent.
        if (!notSame)
            return true;
    else
      return false;
    }
    /**
     * Diagnostic counterpart of sameJdo. Here an attribute that obj lacks is skipped instead of
     * failing the match. Each mismatch is logged with a fresh exception so the log carries a stack
     * trace.
     */
    public boolean sameJdoTest(WebVirtualHostConfigDirective obj, TopologyActionContext ctx,
                   JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;

        // Check parentWebVirtualHostConfigDirective
        if (!notSame)
        {
          try{
            if (obj.hasParent())
            {
                    // Resolves obj's parent to a JDO afresh on each call, whereas sameJdo reads it
                    // from a prebuilt key map.
                    BaseJdo objVal = (WebVirtualHostJdo.findJdo((WebVirtualHost)obj.getParent(), ctx,                        updateMap));
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
                                                            parentWebVirtualHostConfigDirective_, updateMap);
                    if(!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                              new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective", jdoVal, objVal}), new Exception());
                    }
            }
          }
          catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                  new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective",
                                                "parent"}), new Exception());
            notSame = true;
          }
        }

        // Check name
        try{
          // The name check is guarded by notSame, so a parent mismatch skips it.
          if (!notSame && obj.hasName())
          {
                  String objVal = obj.getName();
            // Purified the same way as in getJdoKeys, so this comparison matches sameJdo's.
            objVal=purifyString(objVal,192);
                  String jdoVal = (String)findLatestValue(this, "name",
                                                          name_, updateMap);
                  if(!stringCompare(objVal, jdoVal))
                  {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                            new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective", jdoVal, objVal}), new Exception());
                  }
          }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                  new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective",
                                                "name"}), new Exception());
            notSame = true;
        }


        if (!notSame)
            return true;
        else
      return false;

    }
    /**
     * Builds the naming keys for sameJdo. The parent is resolved to its JDO, and the name is
     * purified with the same limit used when storing it, so keys compare like for like. A key that
     * cannot be built is logged and left out, which makes sameJdo report no match.
     */
    public static Map getJdoKeys(WebVirtualHostConfigDirective obj, TopologyActionContext ctx,
                   JdoUpdateMap updateMap)
    {
        // The key names must match the ones sameJdo reads: parentWebVirtualHostConfigDirective and
        // name.
        Map keys = new HashMap(13);
      try{
         if (obj.hasParent())
             {
             // findJdo may return null. That null is stored, and sameJdo then treats the parent
             // key as absent and reports no match.
             keys.put("parentWebVirtualHostConfigDirective",
                 WebVirtualHostJdo.findJdo((WebVirtualHost)(obj.getParent()), ctx,
                updateMap));
             }
     }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective",
                                              "parent"}), new Exception());
        }
       catch ( MissingKeyException mkex ) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );        
       }
      try{
        if (obj.hasName())
        {
          String objVal = obj.getName();
          // Example: getName returns the raw discovered name, and the key holds purifyString of it
          // with a limit of 192.
          objVal=purifyString(objVal,192);
          keys.put("name", objVal);
        }
      }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                  new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective",
                                                "name"}), new Exception());
        }
   
        return keys;
    }
  /**
   * Only names are compared, and both must be non-null to count as similar.
   */
  public boolean similarJdo(WebVirtualHostConfigDirectiveJdo obj) {
    // Compares the stored names with equals. Purification was already applied when they were
    // stored.
    if (obj == null)
      return false;

    boolean notSimilar = false;

    if (!notSimilar) {
      // Two JDOs that both lack a name are not similar; a null on either side is enough to fail.
      if (name_ != null && obj.name_ != null) {
        if (!name_.equals(obj.name_))
          notSimilar = true;
      } else
        notSimilar = true;
    }

    if (!notSimilar)
      return true;
    else
      return false;
  }

    /**
     * Folds the discovered obj into this JDO. Every change is recorded in updateMap, and the
     * fields here are assigned directly only when updateNow is true. Each attribute is taken when
     * obj has it and either this JDO's value is null or overwrite is true. Returns at once for an
     * obj already in processedObjs, so repeated or circular visits in one pass do nothing.
     */
    public void updateJdoByObj(WebVirtualHostConfigDirective obj, List guidMap, TopologyActionContext ctx,
                 Set processedObjs, JdoUpdateMap updateMap,
                 Map stknGuidMap, boolean updateNow, boolean overwrite) throws
                                               MissingKeyException
    {
        // processedObjs is shared across the whole pass, including the parent and module calls. As
        // a HashSet, it tests membership by the model object's equals and hashCode.
        if (processedObjs.contains(obj))
          return;

        try
      {
        // Determine the bidi format
        String bidiFormat = null;
        // The JDO's own stored format wins over the request's. The request format is used only
        // until a format has been stored.
        if (hasBidiFormat())
          bidiFormat = getBidiFormat();
        else
          bidiFormat = ctx.getRequestContext().getBidiFormat();

        // This fixed default applies only when neither this JDO nor the request carries a format.
        if (bidiFormat == null)
          bidiFormat = "ILYNN";
        // The transform decision uses the request's flag as read here, before obj's flag is
        // overwritten with 3.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        // First update bidiFormat
        obj.setBidiFormat(bidiFormat);
        // This changes the caller's obj. Because bidiFormat was set on the line above, every later
        // obj.hasBidiFormat() is true, so the string transforms below depend only on the request's
        // bidiFlag. For example, a request flag of 3 stores values purified but untransformed, and
        // any other flag runs each value through BiDiEngine with this format.
        obj.setBidiFlag(3);

        // Update parentWebVirtualHostConfigDirective
        WebVirtualHostJdo parentJdo = null;
        try {
            if (obj.hasParent())
            {
       // The parent must already have a JDO, pending or stored. If none is found, nothing about
       // the parent is recorded and no error is raised.
       parentJdo =
        (WebVirtualHostJdo)WebVirtualHostJdo.findJdo((WebVirtualHost)(obj.getParent()), guidMap, ctx,
                                 updateMap);
        if (parentJdo != null)
        {
      // The parent link update is recorded whenever the parent is found, whatever overwrite says.
      // Only the direct assignment and the parent's directives entry are gated.
      updateMap.add(this, new JdoParentUpdate(this, "parent",
                                            parentJdo, null, false));

              // With updateNow false, the field is not set here. The recorded parent update takes
              // effect when the map is applied, and this block only adds the directives entry.
              if (parentWebVirtualHostConfigDirective_ == null || overwrite)
              {
                 if (updateNow)
                 {
                   log_.debug("Updating Now parentWebVirtualHostConfigDirective");
                   parentWebVirtualHostConfigDirective_=parentJdo;
                 }

        // Make a note of the parent
          updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "directives", this,
                           Contains.class, false));

        // Reads the parent's list field directly. If the parent has no list yet, no sibling
        // entries are added.
        List directives = parentJdo.directives_;
        if (directives != null)
        {
          // Indicate that other directives shouldn't be removed
          Iterator directivesIter = directives.iterator();
          while (directivesIter.hasNext())
          {
                      BaseJdo directiveJdo = (BaseJdo)directivesIter.next();
                      // No changes are being done to these objects, so make sure to add a NO-OP
                      updateMap.add(directiveJdo, new JdoNoOpUpdate(directiveJdo));
          }
        }
      }
        }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      // Update name
      try{
        // Example with overwrite false: a stored name keeps its value even if obj brings a
        // different one, while a null stored name takes obj's.
        if (obj.hasName() &&
            (name_ == null || overwrite))
        {
            String strVal = obj.getName();
          // Purified before the bidi transformation, so the transformation works on the
          // already-limited text.
          strVal=purifyString(strVal,192);

          if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "name");
                    strVal = BiDiEngine.BiDiStringTransformation(
                               strVal, obj.getBidiFormat(), null);
                }

            // Recorded in the map whatever updateNow says; the direct field write below only
            // mirrors it.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
              if (updateNow) name_ = strVal;
            }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Marked as processed after parent and name but before the module is persisted, so a
      // re-entry for this same obj through persistOther returns immediately.
      processedObjs.add(obj);
   // Update module
      try {
        if (obj.hasModule())
        {
          // The module is always persisted; only the link from this directive is subject to the
          // null-or-overwrite rule.
          BaseJdo bj = (WebModuleJdo)persistOther((com.seldelor.platform.model.topology.app.web.WebModule)(obj.getModule()),
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          // The link is recorded with ConfiguredUsing as its relation type. The cast above
          // requires persistOther to return a WebModuleJdo or null.
          if (module_ == null || overwrite)
          {
            updateMap.add(this, new JdoObjectUpdate(this, "module", bj, false,
                              ConfiguredUsing.class, true));
            if (updateNow) module_ = (WebModuleJdo)bj;
          }

        }
      }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update value
      try{
        // value follows the same purify, transform and null-or-overwrite steps as name.
        if (obj.hasValue() &&
            (value_ == null || overwrite))
        {
            String strVal = obj.getValue();
          strVal=purifyString(strVal,192);

          if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "value");
                    strVal = BiDiEngine.BiDiStringTransformation(
                               strVal, obj.getBidiFormat(), null);
                }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "value", strVal));
              if (updateNow) value_ = strVal;
            }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update managedSystemName
      try{
        // managedSystemName follows the same purify, transform and null-or-overwrite steps as
        // name.
        if (obj.hasManagedSystemName() &&
            (managedSystemName_ == null || overwrite))
        {
            String strVal = obj.getManagedSystemName();
          strVal=purifyString(strVal,192);

          if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "managedSystemName");
                    strVal = BiDiEngine.BiDiStringTransformation(
                               strVal, obj.getBidiFormat(), null);
                }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
              if (updateNow) managedSystemName_ = strVal;
            }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update contextIp
      try{
        // On a freshly created JDO, contextIp_ already holds the request's context IP from the
        // constructor. The create path still takes obj's value, because it passes overwrite as
        // true.
        if (obj.hasContextIp() &&
            (contextIp_ == null || overwrite))
        {
            String strVal = obj.getContextIp();
          strVal=purifyString(strVal,192);

          if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "contextIp");
                    strVal = BiDiEngine.BiDiStringTransformation(
                               strVal, obj.getBidiFormat(), null);
                }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
              if (updateNow) contextIp_ = strVal;
            }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update objectType
      try{
        // objectType is copied unpurified, with no null-or-overwrite guard, and a missing value is
        // ignored without logging.
        if (obj.hasObjectType())
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          if (updateNow) objectType_ = obj.getObjectType();
        }
      }        
        catch(AttributeNotSetException ex) {
        }
      // Update bidiFormat
      try{
        // Always true for obj at this point, because of the assignment above, so the stored format
        // is the resolved one whenever the field is null or overwrite is true.
        if (obj.hasBidiFormat() &&
            (bidiFormat_ == null || overwrite))
        {
            String strVal = obj.getBidiFormat();
          // The resolved format is itself purified and, when the flag is not 3, passed through the
          // bidi transformation using itself as the format.
          strVal=purifyString(strVal,192);

          if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "bidiFormat");
                    strVal = BiDiEngine.BiDiStringTransformation(
                               strVal, obj.getBidiFormat(), null);
                }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
              if (updateNow) bidiFormat_ = strVal;
            }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update CDMSource
      try{
        if (obj.hasCDMSource() &&
            (CDMSource_ == null || overwrite))
        {
            String strVal = obj.getCDMSource();
          strVal=purifyString(strVal,192);

          if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "CDMSource");
                    strVal = BiDiEngine.BiDiStringTransformation(
                               strVal, obj.getBidiFormat(), null);
                }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
              if (updateNow) CDMSource_ = strVal;
            }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update label
      try{
        if (obj.hasLabel() &&
            (label_ == null || overwrite))
        {
            String strVal = obj.getLabel();
          strVal=purifyString(strVal,192);

          if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "label");
                    strVal = BiDiEngine.BiDiStringTransformation(
                               strVal, obj.getBidiFormat(), null);
                }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
              if (updateNow) label_ = strVal;
            }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update bidiFlag
      try{
        // obj's flag was forced to 3 above, so this stores 3 whenever the field is null or
        // overwrite is true.
        if (obj.hasBidiFlag() &&
            (bidiFlag_ == null || overwrite))
        {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                if (updateNow) bidiFlag_ = new Integer(obj.getBidiFlag());
            }
      }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update description
      try{
        // Descriptions go through purifyBlob rather than the 192-limited purifyString used for the
        // other strings.
        if (obj.hasDescription() &&
            (description_ == null || overwrite))
        {
            String strVal = obj.getDescription();
          strVal=purifyBlob(strVal);

          if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "description");
                    strVal = BiDiEngine.BiDiStringTransformation(
                               strVal, obj.getBidiFormat(), null);
                }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
              if (updateNow) description_ = strVal;
            }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update adminState
      try{
        if (obj.hasAdminState() &&
            (adminState_ == null || overwrite))
        {
          // adminState is an int copied as is, with no string processing.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
          if (updateNow) adminState_ = new Integer(obj.getAdminState());
        }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      // Update sourceToken
      try{
        if (obj.hasSourceToken() &&
            (sourceToken_ == null || overwrite))
        {
            // The stored token is purified, while the key that persistJdo puts in the source-token
            // map is obj's raw token.
            String strVal = obj.getSourceToken();
          strVal=purifyString(strVal,192);

          if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "sourceToken");
                    strVal = BiDiEngine.BiDiStringTransformation(
                               strVal, obj.getBidiFormat(), null);
                }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
              if (updateNow) sourceToken_ = strVal;
            }
      }        
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      }
      catch (Exception ex)
    {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          // A MissingKeyException keeps its own message, and any other exception is wrapped, so
          // callers see one checked type. Updates already added to updateMap before the failure
          // stay there.
          if (ex instanceof MissingKeyException)
            throw (MissingKeyException)ex;
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
    }

    /**
     * Copies only non-null fields, so values already in the target survive. version, pk, deleted,
     * runId, priority and cmdbSource are not copied and keep the target's own values. The parent
     * is re-pointed at its morph target when one is registered.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Only a JDO of this class or a subclass can receive the copy. Any other target is logged and
    // left untouched.
    if (!(copyToJdo instanceof WebVirtualHostConfigDirectiveJdo))
    {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    WebVirtualHostConfigDirectiveJdo jdo = (WebVirtualHostConfigDirectiveJdo)copyToJdo;
      try
    {
          if (parentWebVirtualHostConfigDirective_ != null) {
            jdo.parentWebVirtualHostConfigDirective_ =
              (WebVirtualHostJdo)updateMap.checkForMorphTarget(parentWebVirtualHostConfigDirective_);
        }
          // A null here never clears a value the target already holds.
          if (name_ != null) jdo.name_ = name_;
          if (module_ != null) jdo.module_ = module_;
          if (value_ != null) jdo.value_ = value_;
          if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;
          if (cmdbSource_ != null) jdo.cmdbSource_ = cmdbSource_;
          if (contextIp_ != null) jdo.contextIp_ = contextIp_;
          // Example: the morph target's constructor already set createdBy from the session. The
          // old row's creator, when present, replaces it.
          if (createdBy_ != null) jdo.createdBy_ = createdBy_;
          if (objectType_ != null) jdo.objectType_ = objectType_;
          if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;
          if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;
          if (label_ != null) jdo.label_ = label_;
          if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;
          if (description_ != null) jdo.description_ = description_;
          // The GUID is copied too, although the morph target was constructed with the same GUID.
          if (guid_ != null) jdo.guid_ = guid_;
          if (adminState_ != null) jdo.adminState_ = adminState_;
          // The old row's modification time and modifier replace the ones stamped by the target's
          // constructor, when present.
          if (lastModifiedTime_ != null) jdo.lastModifiedTime_ = lastModifiedTime_;
          if (sourceToken_ != null) jdo.sourceToken_ = sourceToken_;
          if (displayName_ != null) jdo.displayName_ = displayName_;
          if (lastModifiedBy_ != null) jdo.lastModifiedBy_ = lastModifiedBy_;
      }
      catch (Exception ex)
    {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
    }

    /**
     * This method and its overload have no body, so calling them has no effect on this object or
     * the store.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
    }

    /**
     * Like removeJdoRefs, both overloads have no body, so deleting this object touches no other
     * rows through these calls.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
    }

    /**
     * Only the deleted flag is cleared; attribute values are left as they are.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
    undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    // A fresh pair map for each top-level call means memoisation spans only one comparison tree.
    return compareJdo(o, includeDynamic, includeDeep,
              new TwoDimensionalMap());
    }

    /**
     * refMap memoises compared pairs, so a pair already seen returns an empty result; this stops
     * recursion on cyclic references through module. A non-matching class also gives an empty
     * result. parent, contextIp, objectType and CDMSource are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                         TwoDimensionalMap refMap)
    {
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);

    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // Registered before any field is compared, so a cycle that reaches this same pair again
    // returns early with an empty result.
    refMap.put(this, o, results);

        WebVirtualHostConfigDirectiveJdo obj;

        try {
          obj = (WebVirtualHostConfigDirectiveJdo) o;
    }
        catch (Exception ex)
    {
      return results;
        }

      // Example: name_ Listen against a null name records the pair (Listen, null). Two nulls
      // record nothing, and two equal strings record nothing.
      if (name_ != null || obj.name_ != null) {
        if (name_ == null)
          results.addNestedResults("name", 
            new PrimitiveCompareResults(null, obj.name_));
        else if (obj.name_ == null)
          results.addNestedResults("name", 
            new PrimitiveCompareResults(name_, null));
        else if (!name_.equals(obj.name_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = name");
          results.addNestedResults("name", 
            new PrimitiveCompareResults(name_, obj.name_));
        }
      }

    if (module_ == null && obj.module_ != null)
    {
        log_.debug(
              "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = module");
      results.addNestedResults("module", new ObjectCompareResults(null, obj.module_));
    }
    else if (module_ != null && obj.module_ == null)
    {
        log_.debug(
              "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = module");
      results.addNestedResults("module", new ObjectCompareResults(module_, null));
    }
    else if (module_ != null || obj.module_ != null)
    {
      // Reached only when both modules are set. The nested comparison shares refMap, and an empty
      // nested result is dropped.
      ObjectCompareResults moduleResults =
        module_.compareJdo(obj.module_, includeDynamic, includeDeep, refMap);
      if (!moduleResults.isEmpty())
        results.addNestedResults("module", moduleResults);
    } 

      if (value_ != null || obj.value_ != null) {
        if (value_ == null)
          results.addNestedResults("value", 
            new PrimitiveCompareResults(null, obj.value_));
        else if (obj.value_ == null)
          results.addNestedResults("value", 
            new PrimitiveCompareResults(value_, null));
        else if (!value_.equals(obj.value_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = value");
          results.addNestedResults("value", 
            new PrimitiveCompareResults(value_, obj.value_));
        }
      }

      if (managedSystemName_ != null || obj.managedSystemName_ != null) {
        if (managedSystemName_ == null)
          results.addNestedResults("managedSystemName", 
            new PrimitiveCompareResults(null, obj.managedSystemName_));
        else if (obj.managedSystemName_ == null)
          results.addNestedResults("managedSystemName", 
            new PrimitiveCompareResults(managedSystemName_, null));
        else if (!managedSystemName_.equals(obj.managedSystemName_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = managedSystemName");
          results.addNestedResults("managedSystemName", 
            new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
        }
      }

      if (createdBy_ != null || obj.createdBy_ != null) {
        if (createdBy_ == null)
          results.addNestedResults("createdBy", 
            new PrimitiveCompareResults(null, obj.createdBy_));
        else if (obj.createdBy_ == null)
          results.addNestedResults("createdBy", 
            new PrimitiveCompareResults(createdBy_, null));
        else if (!createdBy_.equals(obj.createdBy_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = createdBy");
          results.addNestedResults("createdBy", 
            new PrimitiveCompareResults(createdBy_, obj.createdBy_));
        }
      }

      if (bidiFormat_ != null || obj.bidiFormat_ != null) {
        if (bidiFormat_ == null)
          results.addNestedResults("bidiFormat", 
            new PrimitiveCompareResults(null, obj.bidiFormat_));
        else if (obj.bidiFormat_ == null)
          results.addNestedResults("bidiFormat", 
            new PrimitiveCompareResults(bidiFormat_, null));
        else if (!bidiFormat_.equals(obj.bidiFormat_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", 
            new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
        }
      }

      if (label_ != null || obj.label_ != null) {
        if (label_ == null)
          results.addNestedResults("label", 
            new PrimitiveCompareResults(null, obj.label_));
        else if (obj.label_ == null)
          results.addNestedResults("label", 
            new PrimitiveCompareResults(label_, null));
        else if (!label_.equals(obj.label_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = label");
          results.addNestedResults("label", 
            new PrimitiveCompareResults(label_, obj.label_));
        }
      }

      // Boxed Integers are compared with equals, so two flags of 3 count as equal even when they
      // are different objects.
      if (bidiFlag_ != null || obj.bidiFlag_ != null) {
        if (bidiFlag_ == null)
          results.addNestedResults("bidiFlag", 
            new PrimitiveCompareResults(null, obj.bidiFlag_));
        else if (obj.bidiFlag_ == null)
          results.addNestedResults("bidiFlag", 
            new PrimitiveCompareResults(bidiFlag_, null));
        else if (!bidiFlag_.equals(obj.bidiFlag_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", 
            new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
        }
      }

      if (description_ != null || obj.description_ != null) {
        if (description_ == null)
          results.addNestedResults("description", 
            new PrimitiveCompareResults(null, obj.description_));
        else if (obj.description_ == null)
          results.addNestedResults("description", 
            new PrimitiveCompareResults(description_, null));
        else if (!description_.equals(obj.description_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = description");
          results.addNestedResults("description", 
            new PrimitiveCompareResults(description_, obj.description_));
        }
      }

        // Compared as stored strings. version_ is not compared, so two rows for the same GUID in
        // different versions show no guid difference.
        if (guid_ != null || obj.guid_ != null)
      {
          if ( guid_ == null )
            results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
          else if ( obj.guid_ == null )
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            else if (!guid_.equals(obj.guid_))
            {
              log_.debug(
                "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = guid");              
              results.addNestedResults("guid", 
                new PrimitiveCompareResults(guid_, obj.guid_));
            }
      }

      if (adminState_ != null || obj.adminState_ != null) {
        if (adminState_ == null)
          results.addNestedResults("adminState", 
            new PrimitiveCompareResults(null, obj.adminState_));
        else if (obj.adminState_ == null)
          results.addNestedResults("adminState", 
            new PrimitiveCompareResults(adminState_, null));
        else if (!adminState_.equals(obj.adminState_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = adminState");
          results.addNestedResults("adminState", 
            new PrimitiveCompareResults(adminState_, obj.adminState_));
        }
      }

      // Boxed Longs compared by value with equals.
      if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
        if (lastModifiedTime_ == null)
          results.addNestedResults("lastModifiedTime", 
            new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        else if (obj.lastModifiedTime_ == null)
          results.addNestedResults("lastModifiedTime", 
            new PrimitiveCompareResults(lastModifiedTime_, null));
        else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = lastModifiedTime");
          results.addNestedResults("lastModifiedTime", 
            new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
        }
      }

      if (sourceToken_ != null || obj.sourceToken_ != null) {
        if (sourceToken_ == null)
          results.addNestedResults("sourceToken", 
            new PrimitiveCompareResults(null, obj.sourceToken_));
        else if (obj.sourceToken_ == null)
          results.addNestedResults("sourceToken", 
            new PrimitiveCompareResults(sourceToken_, null));
        else if (!sourceToken_.equals(obj.sourceToken_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = sourceToken");
          results.addNestedResults("sourceToken", 
            new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
        }
      }

      if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
        if (lastModifiedBy_ == null)
          results.addNestedResults("lastModifiedBy", 
            new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        else if (obj.lastModifiedBy_ == null)
          results.addNestedResults("lastModifiedBy", 
            new PrimitiveCompareResults(lastModifiedBy_, null));
        else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
          log_.debug(
            "com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", 
            new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
        }
      }

    return results;
    }

    /**
     * True when any row with this GUID has a version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Example: for a GUID stored in versions 0 and 2, the version 2 row matches and the result is
    // true. With only a version 0 row it is false.
    String filter = "guid_ == guidParam &&" +
        " version_ != 0";

    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);
    // Passes an extra true flag to runQuerySingle. Only whether the result is null matters here.
    return (runQuerySingle(filter, paramDecl, paramList, WebVirtualHostConfigDirectiveJdo.class,
                   ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, because the static tables below cannot be
     * built without it.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a blank instance bound to sm, with pk_ filled from the object id. The state manager
     * supplies the other fields later.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebVirtualHostConfigDirectiveJdo result = new WebVirtualHostConfigDirectiveJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other jdoNewInstance, but leaves pk_ unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebVirtualHostConfigDirectiveJdo result = new WebVirtualHostConfigDirectiveJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Sorted by character code, which puts CDMSource_ first. A field's index here is its case
     * number in the switch methods below and its offset from jdoInheritedFieldCount.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "module_", "name_", "objectType_", "parentWebVirtualHostConfigDirective_", "pk_", "priority_", "runId_", "sourceToken_", "value_", "version_" };
    /**
     * Parallel to jdoFieldNames, entry by entry. Primitive fields use the TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * Parallel to the two arrays above; registration receives the values unchanged.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so registration receives null for it.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0, and field numbers equal the indexes in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class loads and hands the field tables and a blank instance to
        // JDOImplHelper.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostConfigDirectiveJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebVirtualHostConfigDirectiveJdo());
    }

    /**
     * 25 matches the length of each field table above.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    public void jdoReplaceField(int fieldNumber) {
        // Example: fieldNumber 16 gives i equal to 16 and refreshes name_ from the state manager.
        // A number below jdoInheritedFieldCount or above 24 throws IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: module_ = (WebModuleJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentWebVirtualHostConfigDirective_ = (WebVirtualHostJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: value_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order. An invalid number throws partway, leaving
     * the fields before it already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: it hands the current value of one field to the state manager
     * by number.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, module_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentWebVirtualHostConfigDirective_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, value_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field by number from another instance directly, without going through the state
     * manager.
     */
    protected void jdoCopyField(WebVirtualHostConfigDirectiveJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: module_ = objPC.module_;
        return;
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentWebVirtualHostConfigDirective_ = objPC.parentWebVirtualHostConfigDirective_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: value_ = objPC.value_;
        return;
        case 24: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager; otherwise nothing is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebVirtualHostConfigDirectiveJdo other = (WebVirtualHostConfigDirectiveJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Returns null for an unmanaged instance, which getDisplayName uses to decide whether to write
     * the generated name back.
     */
    public PersistenceManager jdoGetPersistenceManager() {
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

    /**
     * An unmanaged instance reports false here, whatever the soft-delete flag deleted_ holds.
     */
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    /**
     * Like jdoIsDeleted, these state queries answer false for an unmanaged instance rather than
     * throwing.
     */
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
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Ignored when the instance is unmanaged.
     */
    public void jdoMakeDirty(String fieldName) {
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
     * A manager that is already set decides its own replacement. Only the first assignment is
     * checked against the security manager, and only when one is installed.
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

    /**
     * 19 is the index of pk_ in jdoFieldNames, the only key field.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebVirtualHostConfigDirectiveJdoKey o = (WebVirtualHostConfigDirectiveJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    /**
     * Copies pk_ straight into the key object, without the state manager.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebVirtualHostConfigDirectiveJdoKey o = (WebVirtualHostConfigDirectiveJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebVirtualHostConfigDirectiveJdoKey o = (WebVirtualHostConfigDirectiveJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebVirtualHostConfigDirectiveJdoKey o = (WebVirtualHostConfigDirectiveJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key object from a string; jdoNewObjectIdInstance(Object) below routes through here.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new WebVirtualHostConfigDirectiveJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebVirtualHostConfigDirectiveJdoKey();
    }

    /**
     * Reads the field directly when jdoFlags is zero or below, when unmanaged, or when the field
     * is loaded. Otherwise it asks the state manager, passing the current value. The accessors
     * that follow use the same pattern.
     */
    public final static String jdoGetCDMSource_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writes directly when jdoFlags is zero or the instance is unmanaged. Otherwise the state
     * manager receives both the old and the new value. The setters that follow use the same
     * pattern.
     */
    public final static void jdoSetCDMSource_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebVirtualHostConfigDirectiveJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebVirtualHostConfigDirectiveJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    /**
     * Boolean variant of the same read pattern, backing the soft-delete flag.
     */
    public final static boolean jdoGetdeleted_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebVirtualHostConfigDirectiveJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * Used by getAllAttributes. The boxed result may be null, unlike getLastModifiedTime.
     */
    public final static Long jdoGetlastModifiedTime_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebVirtualHostConfigDirectiveJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    /**
     * Has no jdoFlags check: the state manager is consulted whenever one is present.
     */
    public final static WebModuleJdo jdoGetmodule_(WebVirtualHostConfigDirectiveJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.module_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.module_;
        return (WebModuleJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.module_);
    }

    public final static void jdoSetmodule_(WebVirtualHostConfigDirectiveJdo objPC, WebModuleJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.module_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.module_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.module_, val);
    }

    public final static String jdoGetname_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    public final static void jdoSetname_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    /**
     * Like the module accessor, has no jdoFlags check before consulting the state manager.
     */
    public final static WebVirtualHostJdo jdoGetparentWebVirtualHostConfigDirective_(WebVirtualHostConfigDirectiveJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebVirtualHostConfigDirective_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentWebVirtualHostConfigDirective_;
        return (WebVirtualHostJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentWebVirtualHostConfigDirective_);
    }

    public final static void jdoSetparentWebVirtualHostConfigDirective_(WebVirtualHostConfigDirectiveJdo objPC, WebVirtualHostJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebVirtualHostConfigDirective_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebVirtualHostConfigDirective_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentWebVirtualHostConfigDirective_, val);
    }

    /**
     * Reads the key field under the same pattern as the other string accessors.
     */
    public final static String jdoGetpk_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebVirtualHostConfigDirectiveJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebVirtualHostConfigDirectiveJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    public final static String jdoGetvalue_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.value_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.value_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.value_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.value_);
    }

    public final static void jdoSetvalue_(WebVirtualHostConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.value_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.value_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.value_, val);
    }

    /**
     * Primitive long variant of the read pattern, for the version used in lookups.
     */
    public final static long jdoGetversion_(WebVirtualHostConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(WebVirtualHostConfigDirectiveJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization of non-transient fields. jdoStateManager, jdoFlags and attrPrios_
        // are transient and are not written.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf, so a null argument becomes the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Checked before calling compareJdo, so a pair already compared in the same tree is not
        // compared again.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
