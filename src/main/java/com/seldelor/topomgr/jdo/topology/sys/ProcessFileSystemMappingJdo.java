/*
 * Persists the ProcessFileSystemMapping model as a JDO persistence-capable object: a link from a
 * runtime process parent to a file system, with a list of roles. Every field is read and written
 * through static jdoGet/jdoSet accessors. These defer to an attached StateManager and use the raw
 * field when none is attached. The persistJdo methods compute guids for an incoming object,
 * optionally merge duplicate masters, find or create the matching jdo, and queue each attribute
 * change in a JdoUpdateMap that updatePersistentStore then applies. Lookups check jdos already in
 * that map before querying the store by guid and version.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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
 * Jdo implementation of an <code>ProcessFileSystemMapping</code> object.
 */

public class ProcessFileSystemMappingJdo
  extends BaseJdo
  implements ProcessFileSystemMapping, PersistenceCapable
{
  /**
   * Method to obtain the fully qualified name of the java interface that this
   * class implements.
   */
  public String getClassName()
  {
    // Returns the model interface name, not this class's name. updateJdoByObj passes it to BiDi
    // normalization as the owning class of each normalized attribute.
    return OBJECT_CLASS_NAME;
  }

  /**
   * Logging utility for this class.
   */
  private static Logger log_ = LogFactory.getLogger(ProcessFileSystemMappingJdo.class);

  /**
   * The fully qualified name of the java interface that this class implements.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping";

  ///////////////////////////////////////////////////////////////////////////
  // JDO fields
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Version of the current persistent copy.
   */
  public long version_;
  /**
   * Primary key of the jdo object, built from the guid and the version.
   */
  public String pk_;

  /**
   * The deleted flag is represented by this field.
   */
  public boolean deleted_;

  /**
   * The runId attribute is represented by this field.
   */
  public long runId_;

  /**
   * The priority attribute is represented by this field.
   */
  public int priority_;

  /**
   * The createdBy attribute is represented by this field.
   */
  public String createdBy_;

  /**
   * The lastModifiedTime attribute is represented by this field.
   */
  public Long lastModifiedTime_;

  /**
   * The lastModifiedBy attribute is represented by this field.
   */
  public String lastModifiedBy_;

  /**
   * Displayname of the current model object.
   */
  public String displayName_;

  /**
   * String representation of a hash map.  The map contains
   * contributing mss guids associated with the attributes
   * that the contributing mss guids provided.
   */
  public String attrPrios_;

  /**
   * The attribute fileSystem_ is represented by this field.
   */
  public FileSystemJdo fileSystem_;

  /**
   * The attribute parent_ is represented by this field.
   */
  public RuntimeProcessJdo parentProcessFileSystemMapping_;

  /**
   * The attribute roles_ is represented by this field.
   */
  public List roles_;

  /**
   * The attribute managedSystemName_ is represented by this field.
   */
  public String managedSystemName_;

  /**
   * The attribute objectType_ is represented by this field.
   */
  public String objectType_;

  /**
   * The attribute extendedAttributes_ is represented by this field.
   */
  public byte[] extendedAttributes_;

  /**
   * The attribute bidiFlag_ is represented by this field.
   */
  public Integer bidiFlag_;

  /**
   * The attribute description_ is represented by this field.
   */
  public String description_;

  /**
   * The attribute cmdbSource_ is represented by this field.
   */
  public String cmdbSource_;

  /**
   * The attribute guid_ is represented by this field.
   */
  public String guid_;

  /**
   * The attribute CDMSource_ is represented by this field.
   */
  public String CDMSource_;

  /**
   * The attribute adminState_ is represented by this field.
   */
  public Integer adminState_;

  /**
   * The attribute sourceToken_ is represented by this field.
   */
  public String sourceToken_;

  /**
   * The attribute contextIp_ is represented by this field.
   */
  public String contextIp_;

  /**
   * The attribute label_ is represented by this field.
   */
  public String label_;

  /**
   * The attribute bidiFormat_ is represented by this field.
   */
  public String bidiFormat_;

  ///////////////////////////////////////////////////////////////////////////
  // Methods
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Constructs a <code>ProcessFileSystemMappingJdo</code> with the given guid
   * (a new one is generated when <code>null</code>) for the given context.
   */

  public ProcessFileSystemMappingJdo(Guid guid, TopologyActionContext ctx)
  {
    // Both constructors clear attrPrios_ first and call the inherited setAttrPrioCache last, so a
    // new object starts with no recorded attribute sources.
    jdoSetattrPrios_(this, null);

    try
    {
      // A null guid means a brand-new object, so a fresh unique id becomes its guid. Otherwise the
      // caller's guid is kept. persistJdo relies on this when it creates a jdo under a computed
      // master guid or builds a replacement for a superclass row.
      if (guid == null)
      {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        setGuid(guid);
      }
      // setGuid must run first, because getGuid reads the field back and would throw
      // AttributeNotSetException if it were still null. The key combines that guid with the
      // context's version, the same version stored in version_.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Run id and priority come from the request context. When the same object is persisted
      // again, persistJdo compares these stored values with the new request's values to decide
      // whether to queue updates.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // A user name is taken only from a session context that exists and reports a regular user;
      // otherwise createdBy is "system". lastModifiedBy then copies createdBy, so a new object
      // names the same creator and modifier.
      if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    }
    catch (Exception ex)
    {
      // Any failure, such as a guid whose string form cannot be parsed back, is printed and logged
      // but not rethrown. The object is then returned with only the fields set before the failure.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used by jdoNewInstance and by the class registration below. It sets no guid, key or version;
   * the state manager or later setters supply those.
   */
  public ProcessFileSystemMappingJdo()
  {
    jdoSetattrPrios_(this, null);
    setAttrPrioCache();
  }

  /**
   * Get the version of this <code>ProcessFileSystemMapping</code>
   * @return Version of the current persistent copy.
   */
  public long getVersion()
  {
    // Like every accessor here, this goes through a static jdoGet or jdoSet method. That way an
    // instance attached to a state manager can have the value loaded, or the change tracked,
    // instead of the field being touched directly.
    return jdoGetversion_(this);
  }

  public void setVersion(long version)
  {
    jdoSetversion_(this, version);
  }

  /**
   * Get the primary key of the jdo object.
   * @return The primary key of the jdo object, built from the guid and the version.
   */
  public String getPk()
  {
    // jdoGetpk_ always returns the raw field. jdoNewInstance copies the key from the object id
    // into pk_, so the key is present even before other fields are loaded.
    return jdoGetpk_(this);
  }

  public void setPk(String pk)
  {
    jdoSetpk_(this, pk);
  }

  /**
   * Get the value of the deleted attribute.
   * @return the value of the deleted attribute
   */
  public boolean getDeleted()
  {
    return jdoGetdeleted_(this);
  }

  /**
   * Set the deleted attribute.
   * @param d Deleted flag for the current model object.
   */
  public void setDeleted(boolean d)
  {
    jdoSetdeleted_(this, d);
  }

  /**
   * Delete this <code>ProcessFileSystemMapping</code>
   */
  public void delete()
  {
    // Deletion is only a flag, and the row stays stored. undelete, restoreJdo or a later
    // persistJdo of the same object clears the flag again.
    jdoSetdeleted_(this, true);
  }

  public void delete(Set removedGuidSet) throws AttributeNotSetException
  {
    jdoSetdeleted_(this, true);
    // The flag is set before the guid is read. If getGuid throws AttributeNotSetException, the
    // object stays flagged as deleted but is not added to removedGuidSet.
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  /**
   * Undelete this object.
   */
  public void undelete()
  {
    jdoSetdeleted_(this, false);
  }

  /**
   * Get the value of the runId attribute.
   * @return the value of the runId attribute
   */
  public long getRunId()
  {
    // getAllWithRunId filters stored rows on this value, which persistJdo stamps with the id of
    // the request that created or last visited the row.
    return jdoGetrunId_(this);
  }

  /**
   * Set the runId attribute.
   * @param id Id of the import/reconcile process that last visited this object.
   */
  public void setRunId(long id)
  {
    jdoSetrunId_(this, id);
  }

  /**
   * Get the value of the priority attribute.
   * @return the value of the priority attribute
   */
  public int getPriority()
  {
    // A lower number wins: persistJdo replaces the stored priority only when the request's
    // priority is a smaller number.
    return jdoGetpriority_(this);
  }

  /**
   * Set the priority attribute.
   * @param priority Priority of the import/reconcile process that last visited this object.
   */
  public void setPriority(int priority)
  {
    jdoSetpriority_(this, priority);
  }

  /**
   * Get the value of the createdBy attribute.
   * @return the value of the createdBy attribute
   */
  public String getCreatedBy()
  {
    return jdoGetcreatedBy_(this);
  }

  /**
   * Get the value of the lastModifiedTime attribute.
   * @return the value of the attribute lastModifiedTime
   */
  public long getLastModifiedTime()
  {
    // Unboxes the stored Long. A null lastModifiedTime_, as on an instance built by the
    // no-argument constructor, therefore throws NullPointerException here rather than
    // AttributeNotSetException.
    return jdoGetlastModifiedTime_(this);
  }

  /**
   * Get the value of the lastModifiedBy attribute.
   * @return the value of the lastModifiedBy attribute
   */
  public String getLastModifiedBy()
  {
    return jdoGetlastModifiedBy_(this);
  }

  /**
   * Set the value of the createdBy attribute.
   * @param createdBy The createdBy attribute.
   */
  public void setCreatedBy(String createdBy)
  {
    jdoSetcreatedBy_(this, createdBy);
  }

  /**
   * Sets the last modified time.
   * @param lastModifiedTime The last modified time
   */
  public void setLastModifiedTime(long lastModifiedTime)
  {
    // Stored as a nullable Long. getAllAttributes and the compare methods read that wrapper
    // directly, while getLastModifiedTime unboxes it.
    jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
  }

  /**
   * Sets the last modified by.
   * @param lastModifiedBy The person who last modified this
   * <code>ProcessFileSystemMapping</code>
   */
  public void setLastModifiedBy(String lastModifiedBy)
  {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * This method obtains the display name of this
   * <code>ProcessFileSystemMapping</code>. If none is set, one is generated.
   * An <I>AttributeNotSetException</I> object is thrown if it cannot be generated.
   * @return A string value indicating the display name of this object.
   */
  public String getDisplayName() throws AttributeNotSetException
  {
    // A missing display name is generated on first read and cached in the field. getAllAttributes,
    // by contrast, only reads a name that is already set.
    if (hasDisplayName() == false)
    {
      try
      {
        jdoSetdisplayName_(this, generateDisplayName());

        // update database row with the generated display name
        if( ((PersistenceCapable)this).jdoGetPersistenceManager() != null )
        {
          // Only an instance attached to a persistence manager writes the generated name back to
          // its stored row. An unattached instance keeps the name in memory only.
          updatePersistentObjectJdoName(
              ((PersistenceCapable)this).jdoGetPersistenceManager()
              , this.getGuid()
              , jdoGetdisplayName_(this) );
        }
      }
      catch (Exception ex)
      {
        // Every failure is rethrown as a plain AttributeNotSetException without the cause. This
        // includes generateDisplayName's own AttributeNotSetException when neither the parent nor
        // the file system yields a name.
        log_.error("Unable to set displayname to the generated displayname:  " + ex);
        ex.printStackTrace();
        throw new AttributeNotSetException();
      }
    }

    return (jdoGetdisplayName_(this));
  }

  /**
   * This method sets the displayname for this
   * <code>ProcessFileSystemMapping</code>.
   */
  public void setDisplayName(String displayName)
  {
    jdoSetdisplayName_(this, displayName);
  }

  /**
   * This method checks whether this <code>ProcessFileSystemMapping</code> has
   * been assigned a displayName.
   * @return TRUE if the object has a displayName; FALSE otherwise.
   */
  public boolean hasDisplayName()
  {
    boolean hasDisplayName = true;

    // Only null counts as missing. An empty string is kept and returned without triggering
    // generation.
    if ((jdoGetdisplayName_(this) == null))
    {
      hasDisplayName = false;
    }

    return (hasDisplayName);
  }

  /**
   * Set the String representation of a hash map.  The map contains
   * contributing mss guids associated with the attributes
   * that the contributing mss guids provided.
   * @param attrPrios String object representing the hash map
   */
  public void setAttrPrios(String attrPrios)
  {
    jdoSetattrPrios_(this, attrPrios);
  }

  /**
   * Return the String representation of a hash map.  The map contains
   * contributing mss guids associated with the attributes
   * that the contributing mss guids provided.
   * @return String object representing the hash map
   */
  public String getAttrPrios()
  {
    return jdoGetattrPrios_(this);
  }

  /**
   * Method to check whether or not the contained string representation of
   * a hashMap contains previously updated attributes
   * @return boolean true if previous updates exist, false otherwise
   */
  public boolean hasAttrPrios()
  {
    boolean hasAttrPrios = false;
    // persistJdo reads the stored attrPrios string only when this is true. It passes that string
    // to updateJdoByObj as the record of which source supplied each attribute.
    if (jdoGetattrPrios_(this) != null)
    {
      hasAttrPrios = true;
    }
    return hasAttrPrios;
  }

  /**
   * Gets the <i>fileSystem</i> attribute from this
   * <code>ProcessFileSystemMapping</code> object.
   * @return A filesystem object assigned to this <code>ProcessFileSystemMapping</code>.
   * @exception AttributeNotSetException Thrown if a <code>fileSystem</code>
     is not set on this <code>ProcessFileSystemMapping</code> object.
   */
  public FileSystem getFileSystem() throws AttributeNotSetException
  {
    // The has/get pairs share one contract: hasX tests the field for null, and getX throws
    // AttributeNotSetException on null. Callers test first or catch, as getAllAttributes and
    // updateJdoByObj do.
    if (jdoGetfileSystem_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return (jdoGetfileSystem_(this));
  }

  /**
   * Updates the <i>fileSystem</i> attribute of this
   * <code>ProcessFileSystemMapping</code> object.
   * @param fileSystem The new <code>fileSystem</code> for this <code>ProcessFileSystemMapping</code>
     object.
   */
  public void setFileSystem(FileSystem fileSystem)
  {
    // The argument is cast to FileSystemJdo, so a FileSystem implementation that is not a
    // FileSystemJdo fails with ClassCastException. Passing null stores null and clears the link.
    jdoSetfileSystem_(this, (FileSystemJdo) fileSystem);
  }

  /**
   * Determines if this <code>ProcessFileSystemMapping</code> object has a <code>
     fileSystem</code> assigned.
   * @return Returns <I>true</I> if this <code>ProcessFileSystemMapping</code> has a
     <I>fileSystem</I> assigned to it.
   */
  public boolean hasFileSystem()
  {
    return (jdoGetfileSystem_(this) != null);
  }

  /**
   * Gets the <i>parent</i> attribute from this
   * <code>ProcessFileSystemMapping</code> object.
   * @return A runtime process object assigned to this <code>ProcessFileSystemMapping</code>.
   * @exception AttributeNotSetException Thrown if a <code>parent</code>
     is not set on this <code>ProcessFileSystemMapping</code> object.
   */
  public RuntimeProcess getParent() throws AttributeNotSetException
  {
    if (jdoGetparentProcessFileSystemMapping_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return (jdoGetparentProcessFileSystemMapping_(this));
  }

  /**
   * Updates the <i>parent</i> attribute of this
   * <code>ProcessFileSystemMapping</code> object.
   * @param parent The new <code>parent</code> for this <code>ProcessFileSystemMapping</code>
     object.
   */
  public void setParent(RuntimeProcess parent)
  {
    // The parent is stored in parentProcessFileSystemMapping_ and must be a RuntimeProcessJdo.
    // updateJdoByObj also adds this jdo to that parent's fileSystemMappings list; this setter does
    // not.
    jdoSetparentProcessFileSystemMapping_(this, (RuntimeProcessJdo) parent);
  }

  /**
   * Determines if this <code>ProcessFileSystemMapping</code> object has a <code>
     parent</code> assigned.
   * @return Returns <I>true</I> if this <code>ProcessFileSystemMapping</code> has a
     <I>parent</I> assigned to it.
   */
  public boolean hasParent()
  {
    return (jdoGetparentProcessFileSystemMapping_(this) != null);
  }

  //////////////////////////////////////////////////////////
  /// Multi-valued attributes
  //////////////////////////////////////////////////////////

  public Role[] getRoles() throws AttributeNotSetException
  {
    if (jdoGetroles_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    else
    {
      // Copies the stored list into a new array in iteration order, and an empty list gives an
      // empty array. Changing the array does not change the stored list.
      Role[] r = new Role[jdoGetroles_(this).size()];
      Iterator iter = jdoGetroles_(this).iterator();
      int i = 0;
      while (iter.hasNext())
      {
        r[i] = (Role) iter.next();
        i++;
      }
      return r;
    }
  }

  public void setRoles(Role[] roles)
  {
    // A new Vector replaces the old list before copying, so duplicates and null entries are kept
    // exactly as given. A null array throws NullPointerException after the field has already been
    // reset to an empty list.
    jdoSetroles_(this, new Vector());
    for (int i = 0; i < roles.length; i++)
    {
      jdoGetroles_(this).add(roles[i]);
    }
  }

  public boolean hasRoles()
  {
    // True even for an empty list; getRoles then returns a zero-length array.
    return (jdoGetroles_(this) != null);
  }

  public boolean addRoles(Role obj)
  {
    // The list is created on demand, and a role is appended only when contains finds no equal
    // element. The list therefore behaves as a set under Role.equals, and the result tells whether
    // it changed.
    if (jdoGetroles_(this) == null)
    {
      jdoSetroles_(this, new Vector());
    }
    if (jdoGetroles_(this).contains(obj) == false)
    {
      jdoGetroles_(this).add(obj);
      return true;
    }
    else
    {
      return false;
    }
  }

  public boolean removeRoles(Role obj)
  {
    // An absent list is replaced by an empty one even though nothing can be removed. After this
    // call hasRoles reports true, even when the call returned false.
    if (jdoGetroles_(this) == null)
    {
      jdoSetroles_(this, new Vector());
    }
    if (jdoGetroles_(this).contains(obj) == true)
    {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Gets the <i>managedSystemName</i> attribute from this
   * <code>ProcessFileSystemMapping</code> object.
   * @return A string that describes what managedSystemName is associated with this
   * <code>ProcessFileSystemMapping</code>.
   * @exception AttributeNotSetException Thrown if a <code>managedSystemName</code>
     is not set on this <code>ProcessFileSystemMapping</code> object.
   */
  public String getManagedSystemName() throws AttributeNotSetException
  {
    if (jdoGetmanagedSystemName_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return (jdoGetmanagedSystemName_(this));
  }

  /**
   * Updates the <i>managedSystemName</i> attribute of this
   * <code>ProcessFileSystemMapping</code> object.
   * @param managedSystemName The new <code>managedSystemName</code> for this <code>
    ProcessFileSystemMapping</code> object.
   */
  public void setManagedSystemName(String managedSystemName)
  {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  /**
   * Determines if this <code>ProcessFileSystemMapping</code> object has a <code>
    managedSystemName</code> assigned.
   * @return Returns <I>true</I> if this <code>ProcessFileSystemMapping</code> has a
     <I>managedSystemName</I> assigned to it.
   */
  public boolean hasManagedSystemName()
  {
    return (jdoGetmanagedSystemName_(this) != null);
  }

  public String getObjectType()
  throws AttributeNotSetException
  {
    if (jdoGetobjectType_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return (jdoGetobjectType_(this));
  }

  public void setObjectType(String objectType)
  {
    jdoSetobjectType_(this, objectType);
  }

  public boolean hasObjectType()
  {
    return (jdoGetobjectType_(this) != null);
  }

  /**
   * Get the value of the extendedAttributes property, which is a byte[].
     * @return The binary data blob value of this object.
   */
  public byte[] getExtendedAttributes()
  throws AttributeNotSetException
  {
    if (jdoGetextendedAttributes_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    // Returns the stored array itself, so writing into it changes this jdo. updateJdoByObj clones
    // the incoming array before queuing it.
    return (jdoGetextendedAttributes_(this));
  }

  /**
   * Set the value of the extendedAttributes property, which is a byte[].
   * @param extendedAttributes The new binary data blob value of this object
   */
  public void setExtendedAttributes(byte[] extendedAttributes)
  {
    jdoSetextendedAttributes_(this, extendedAttributes);
  }

  /**
   * Method to check whether or not extended attributes have been assigned to this object.
   * @return boolean true if extended attributes have been assigned, false otherwise.
   */
  public boolean hasExtendedAttributes()
  {
    return (jdoGetextendedAttributes_(this) != null);
  }

    public int getBidiFlag()
    throws AttributeNotSetException
    {
        if( jdoGetbidiFlag_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        // The stored Integer is unboxed. updateJdoByObj reads an incoming object's flag through
        // this method to choose the BiDi handling.
        return(jdoGetbidiFlag_(this).intValue());
    }

    /**
     * BiDi Flag value set. A calling program sets this to one of four values
     * to indicate how sensitive this string is to BiDi translation.
     * 1 --> Unknown, 2 --> Has Format, 3 --> Conduit, 4 --> LTR.
     */
    public void setBidiFlag(int bidiFlag)
    {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag()
    {
        return(jdoGetbidiFlag_(this) != null );
    }

    /**
     * Get the value of the description property, which is a string.
     * @return The data value of this object.
     * @exception AttributeNotSetException The description is null.
     */
    public String getDescription()
    throws AttributeNotSetException
    {
        if( jdoGetdescription_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return(jdoGetdescription_(this));
    }

    /**
     * Set the value of the description property, which is a string.
     * @param description The new data value of this object.
     */
    public void setDescription(String description)
    {
        jdoSetdescription_(this, description );
    }

    /**
     * Method to check whether or not a description has been assigned to this object.
     * @return boolean true if description has been assigned, false otherwise.
     */
    public boolean hasDescription()
    {
        return(jdoGetdescription_(this) != null );
    }

    public Guid getCmdbSource()
    throws AttributeNotSetException
    {
        if( jdoGetcmdbSource_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        try
        {
            // A new Guid is parsed from the stored string on each call. A malformed string is
            // logged and reported as AttributeNotSetException, so callers cannot tell it apart
            // from an unset value.
            return( new Guid( jdoGetcmdbSource_(this) ) );
        }
        catch( GuidFormatException ex )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Set the value of the cmdbSource property.
     * @param guid The new data value of this object.
     */
    public void setCmdbSource(Guid guid)
    {
        // A null guid throws NullPointerException from toString, so this setter cannot clear the
        // field.
        jdoSetcmdbSource_(this, guid.toString());
    }

    /**
     * Method to check whether or not a cmdbSource has been assigned to this object.
     * @return boolean true if cmdbSource has been assigned, false otherwise.
     */
    public boolean hasCmdbSource()
    {
        return(jdoGetcmdbSource_(this) != null );
    }

    ///////////////////////////////////////////////////////////////////////////////////

    public Guid getGuid()
    throws AttributeNotSetException
    {
        if( jdoGetguid_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        try
        {
            // Each call returns a newly parsed Guid, so guids must be compared with equals, as
            // findJdo does, not by identity.
            return( new Guid( jdoGetguid_(this) ) );
        }
        catch( GuidFormatException ex )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid)
    {
        // Stored as the Guid's string form. getJdoByGuidInternal and versionedJdoExists pass that
        // same form as the guid query parameter.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid()
    {
        return(jdoGetguid_(this) != null );
    }

    public String getCDMSource()
    throws AttributeNotSetException
    {
        if( jdoGetCDMSource_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        // CDMSource is copied by copyJdo and written by updateJdoByObj, but it is left out of both
        // compare methods.
        return(jdoGetCDMSource_(this));
    }

    public void setCDMSource( String CDMSource)
    {
        jdoSetCDMSource_(this,CDMSource);
    }
    public boolean hasCDMSource()
    {
        return (jdoGetCDMSource_(this) != null);
    }

    public int  getAdminState()
    throws AttributeNotSetException
    {
        if( jdoGetadminState_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        // The stored Integer is unboxed to int for the caller.
        return( jdoGetadminState_(this) );
    }

    public void setAdminState( int adminState )
    {
        jdoSetadminState_(this,new Integer(adminState));
    }
    public boolean hasAdminState()
    {
        return (jdoGetadminState_(this) != null);
    }

    public String  getSourceToken()
    throws AttributeNotSetException
    {
        if( jdoGetsourceToken_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        // persistJdo uses this value as the key under which it records the resolved guid in
        // stknGuidMap.
        return( jdoGetsourceToken_(this) );
    }

    public void setSourceToken( String sourceToken)
    {
        jdoSetsourceToken_(this,sourceToken);
    }
    public boolean hasSourceToken()
    {
        return (jdoGetsourceToken_(this) != null);
    }

    public String  getContextIp()
    throws AttributeNotSetException
    {
        if( jdoGetcontextIp_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return( jdoGetcontextIp_(this) );
    }

    public void setContextIp( String contextIp)
    {
        jdoSetcontextIp_(this,contextIp);
    }
    public boolean hasContextIp()
    {
        return (jdoGetcontextIp_(this) != null);
    }

    /**
   * This method obtains the label of this
   * <code>ProcessFileSystemMapping</code>. An <I>AttributeNotSetException</I> object is
   * thrown if the object doesn't have a label attribute.
   * @return A string value indicating the label of this object.
   */
  public String getLabel()
  throws AttributeNotSetException
  {
    if (jdoGetlabel_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return (jdoGetlabel_(this));
  }

  /**
   * This method sets the label for this
   * <code>ProcessFileSystemMapping</code>.
   */
  public void setLabel( String label )
  {
    jdoSetlabel_(this, label);
  }

  /**
   * This method checks whether this <code>ProcessFileSystemMapping</code> has
   * been assigned a label.
   * @return TRUE if the object has a label; FALSE otherwise.
   */
  public boolean hasLabel()
  {
    return (jdoGetlabel_(this) != null);
  }


    public String  getBidiFormat()
    throws AttributeNotSetException
    {
        if( jdoGetbidiFormat_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return( jdoGetbidiFormat_(this) );
    }

    /**
     * Sets the BiDi format of this object.
     */
    public void setBidiFormat(String numberListString)
    {
        jdoSetbidiFormat_(this, numberListString);
    }

    public boolean hasBidiFormat()
    {
        return(jdoGetbidiFormat_(this) != null );
    }

  /**
   * Obtains all of the stored <code>ProcessFileSystemMapping</code>s.
   * @param ctx Topomgr user session context.
   * @param excludeSubclass If true, objects of subclasses are excluded.
   */

  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Only rows of the context's version are queried, through the context's persistence manager.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ProcessFileSystemMappingJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Obtains all of the stored <code>ProcessFileSystemMapping</code>s with the run id of the context.
   * @param ctx Topomgr user session context.
   * @param excludeSubclass If true, objects of subclasses are excluded.
   */

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // The run id comes from the request context. persistJdo stamps that id on rows it creates and
    // on existing rows it visits, so this returns the rows persistJdo has handled in that run.
    return getAllWithRunId(ProcessFileSystemMappingJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    // The class and the context's version select what the inherited gcJdo processes.
    gcJdo(ProcessFileSystemMappingJdo.class, ctx.getVersion(), ctx);
    return;
  }

  /**
   * Gets all of the attributes associated with this
   * <code>ProcessFileSystemMapping</code> stored in a map. An attribute is stored in the map under its
   * attribute name.
   * @return A map object containing all of the attributes contained within
   * this <code>ProcessFileSystemMapping</code>.
   */

  public Map getAllAttributes()
  {
    // Keys are the interface attribute names, e.g. parent rather than
    // parentProcessFileSystemMapping_. deleted, version, lastModifiedBy, createdBy and
    // lastModifiedTime are always put, even when null; every other attribute is put only when its
    // has check passes. pk, runId, priority and attrPrios are not included.
    Map m = new HashMap(13);
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    // Each attribute has its own try, so an AttributeNotSetException on one attribute is logged
    // and the remaining attributes are still collected.
    try
    {
      if (hasFileSystem())
      {
        m.put("fileSystem", getFileSystem());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasParent())
      {
        m.put("parent", getParent());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasRoles())
      {
        // getRoles returns a fresh array. extendedAttributes, put below, is the stored array
        // itself.
        m.put("roles", getRoles());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasManagedSystemName())
      {
        m.put("managedSystemName", getManagedSystemName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasObjectType())
      {
        m.put("objectType", getObjectType());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if( hasDisplayName() )
      {
        // Guarded by hasDisplayName, so building the map never triggers display-name generation or
        // the write-back in getDisplayName.
        m.put( "displayName", getDisplayName() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
    try
    {
      if( hasExtendedAttributes() )
      {
        m.put( "extendedAttributes", getExtendedAttributes() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
    try
    {
      if( hasBidiFlag() )
      {
        m.put( "bidiFlag", new Integer( getBidiFlag() ) );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
        m.put( "lastModifiedBy", getLastModifiedBy() );
    try
    {
      if( hasDescription() )
      {
        m.put( "description", getDescription() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
    try
    {
      if( hasCmdbSource() )
      {
        m.put( "cmdbSource", getCmdbSource() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
        m.put( "createdBy", getCreatedBy() );
    try
    {
      if( hasGuid() )
      {
        m.put( "guid", getGuid() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
    try
    {
      if( hasCDMSource() )
      {
        m.put( "CDMSource", getCDMSource() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
    try
    {
      if( hasAdminState() )
      {
        m.put( "adminState", new Integer( getAdminState() ) );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
    try
    {
      if( hasSourceToken() )
      {
        m.put( "sourceToken", getSourceToken() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
    try
    {
      if( hasContextIp() )
      {
        m.put( "contextIp", getContextIp() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
    try
    {
      if( hasLabel() )
      {
        m.put( "label", getLabel() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
    try
    {
      if( hasBidiFormat() )
      {
        m.put( "bidiFormat", getBidiFormat() );
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }
        // Put as the raw Long from the accessor, so when no time was set the value is null rather
        // than an exception.
        m.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );

    return m;
  }

  /**
   * Returns a string containing a unique "human readable" description about the object.
   */
  public String generateDisplayName()
  throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start" );

    // The name is the parent's generated name, a colon, then the file system's generated name;
    // parent "proc1" and file system "/var" give "proc1:/var". If either part is missing or empty,
    // the whole name comes from generateDisplayNameWithNamingRule0 instead. An empty fallback
    // throws AttributeNotSetException.
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    if( true )
    {

      if( hasParent() )
      {
        // Calls the parent's generateDisplayName, not getDisplayName, so the parent's stored
        // display name is neither used nor updated. An AttributeNotSetException from that call
        // propagates out of this method.
        str = "" + ((BaseJdo)getParent()).generateDisplayName();
      }
      else
      {
        attrNotSet = true;
      }
      if( attrNotSet || str==null || str.equals("") )
      {
        log_.debug("attribute parent not set");
        // With no parent, the fallback still uses the file system: file system "/var" alone gives
        // ":/var". With neither part the fallback gives "", which throws just below.
        name = generateDisplayNameWithNamingRule0();
        if( name==null || name.equals("") )
        {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
      else
      {
        name = name + str;
        disabled = false;

        if( hasFileSystem() )
        {
          str = "" + ((BaseJdo)getFileSystem()).generateDisplayName();
        }
        else
        {
          attrNotSet = true;
        }
        if( attrNotSet || str==null || str.equals("") )
        {
          log_.debug("attribute fileSystem not set");
          // With a parent but no file system, the fallback gives the parent's name alone, e.g.
          // "proc1", without the colon.
          name = generateDisplayNameWithNamingRule0();
          if( name==null || name.equals("") )
          {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
        else
        {
          name = name + ":" ;
          name = name + str;
        }
      }
    }

    // The assembled name is passed through the inherited purifyString with 192 before
    // getDisplayName caches it.
    return purifyString(name,192);
  }

  /**
   * Used internally by generateDisplayName
   */
  private String generateDisplayNameWithNamingRule0()
  throws AttributeNotSetException
  {
    // Each missing or empty part is logged and skipped rather than thrown, so the caller decides
    // whether an empty result is an error. Errors from the related objects' own name generation
    // still propagate.
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if( hasParent() )
    {
      str = "" + ((BaseJdo)getParent()).generateDisplayName();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute parent is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") )
    {
      log_.debug("attribute parent not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name = name + str;
    }

    disabled = false;
    attrNotSet = false;
    if( hasFileSystem() )
    {
      str = "" + ((BaseJdo)getFileSystem()).generateDisplayName();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug( "attribute fileSystem is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") )
    {
      log_.debug("attribute fileSystem not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      // The colon is added even when the parent part was skipped, which is why a file system alone
      // gives a leading colon.
      name = name + ":";
      name = name + str;
    }

    return name;
  }

  /**
   * Adds a new object to the data store or updates the existing one
   * with the attribute values from the given object.
   * @param obj      The object to persist.
   * @param ctx Topomgr context object for this action.
   */
  public static ProcessFileSystemMappingJdo persistJdo(
    ProcessFileSystemMapping obj,
    TopologyActionContext ctx )
  throws AccessException, MissingKeyException, GuidExistsException
  {
    // A fresh source-token map is used here and then dropped. Callers that need the token-to-guid
    // entries use persistJdo3 or the Map overload.
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping, TopologyActionContext)");
    ProcessFileSystemMappingJdo returnValue=null;

    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping, TopologyActionContext)" );
    return returnValue;
  }

  public static ProcessFileSystemMappingJdo persistJdo(
    ProcessFileSystemMapping obj,
    Map stknGuidMap,
    TopologyActionContext ctx
  )  throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // dependencyMap is only a working map for computeGuidResults. guidMap receives the guid
    // results that getTopGuid, getMasterGuid and findJdo consult, both for obj and for the objects
    // it references.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // Every change in this call, including changes to referenced objects, is collected here.
    // updatePersistentStore applies them together after the recursive persist returns.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging runs only when both reconciliation flags in props are on and more than one stored
      // master guid matches obj. Otherwise guidMap is used as computed.
      if( props.getReconciliationEnhancementsEnabled()  && props.getReconciliationMergeEnabled() )
      {
        List masterGuids = getGuidMasters(obj, guidMap);

        if( masterGuids != null && masterGuids.size() > 1 )
        {
          ArrayList masterJdos = new ArrayList();

          for( int i = 0; i < masterGuids.size(); i++ )
          {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // getJdoByGuidInternal gives null when no row exists for a master in this version.
            // That null stays in the list, and the merge loop skips it.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx) );

          }

          // When no durable master is chosen, nothing is reordered or merged.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if( durableJdo != null ) {

          // now separate the durable jdo from the masterJdos arraylist
          masterJdos.remove(durableJdo);

          //get the GuidResult so we can move the masterGuid value
          // that corresponds to our durableJdo to the start of the list.
          GuidResult gResult = getGuidResult(guidMap, obj);

          // The durable guid is moved to the front of obj's guid list, so it leads obj's guid
          // result; e.g. [g2, g1] with g1 durable becomes [g1, g2].
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove( durableGuid );
          guids.add(0, durableGuid);

          for( int i = 0; i < masterJdos.size(); i++ )
          {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

            if( transientJdo != null )
            {
              // Each other master found in the store is merged into the durable jdo through
              // updateMap. The merge is therefore applied together with the rest of this call's
              // updates.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx );
            }

          }
          }
        }
      }

      if( props.getTopomgrGuidAliasing() )
      {
        // With guid aliasing on, the computed guids are correlated for the context version before
        // any lookup. updateGuids later writes the aliasing on a separate connection.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch( Throwable ex )
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // processedObjs starts empty for each top-level call, so an object reached twice through
    // references is updated only once.
    ProcessFileSystemMappingJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

    // Must follow the recursive persist, so that every queued insert and update, including those
    // for referenced objects, is present when the store is changed.
    updatePersistentStore( updateMap, ctx, stknGuidMap );

    log_.debug( "Updating GUIDs" );
    if( props.getTopomgrGuidAliasing() )
    {
      // The connection comes from the Kodo persistence manager and is closed in finally, even when
      // updateGuids throws. A failure to close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

      try
      {
        updateGuids(guidMap, conn);
      }
      finally
      {
        try
        {
          conn.close();
        }
        catch( Exception ex )
        {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug( "Updating GUIDs - done" );
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping, Map, TopologyActionContext)" );
    // The returned jdo may be null when the final lookup in the recursive persistJdo fails; that
    // case is logged there.
    return jdo;
  }

  public static ProcessFileSystemMappingJdo persistJdo(
    ProcessFileSystemMapping obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap
  ) throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for a new jdo. For an existing jdo it carries the stored attribute-source string
    // into updateJdoByObj for its prioritization checks.
    String attrPriosFromDb = null;

    try
    {
      // The parent is persisted before this object's own lookup, so the parent's jdo is already in
      // updateMap when updateJdoByObj links to it. A missing parent attribute is only logged;
      // GuidExistsException is rethrown.
      if (obj.hasParent())
      {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
      }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw (ex);
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo searches updateMap first and then the store. It throws MissingKeyException when obj
    // has no top guid, so masterGuid below is non-null whenever this returns null.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if( existingJdo == null )
    {
      // A new jdo takes obj's top guid, the same guid findJdo compared queued jdos against. The
      // closing findJdo can therefore find this jdo among the queued ones.
      Guid masterGuid = getTopGuid(guidMap, obj);

      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }

      ProcessFileSystemMappingJdo jdo =
        new ProcessFileSystemMappingJdo( masterGuid, ctx );


      try
      {
        // stknGuidMap records which guid each incoming object resolved to. A source token maps to
        // that guid; objects without a token have their guids pooled in a Set under the
        // empty-string key. E.g. token "t1" for guid g1 plus two untokenized objects with g2 and
        // g3 give {"t1"=g1, ""={g2,g3}}.
        if( obj.hasSourceToken() )
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        {
          if( stknGuidMap.containsKey("") )
          {
            Set s = (Set)stknGuidMap.get("");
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
      catch( AttributeNotSetException ex )
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // JdoNewUpdate registers the new jdo for insertion before the attribute updates that
      // updateJdoByObj queues for it.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try
      {
        // attrPriosFromDb is still null here, so a new jdo has no stored attribute sources to
        // weigh against.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw (ex);
      }
    }
    else
    {
      // A no-op entry puts the existing jdo into updateMap, so later findJdo calls in this run can
      // find it there without another store query.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      if( (existingJdo!=null) && (existingJdo.hasAttrPrios()) )
      {
        // get the attrPrios String out from the jdo
        attrPriosFromDb = existingJdo.getAttrPrios();
        if( attrPriosFromDb!=null )
        {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
        }
      }

      // Same source-token bookkeeping as for a new jdo, using the existing jdo's guid.
      try
      {
        if( obj.hasSourceToken() )
        {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else
        {
          if( stknGuidMap.containsKey("") )
          {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A soft-deleted row that appears again in incoming data is revived by a queued
      // deleted=false update.
      if( existingJdo.getDeleted() == true )
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Priority only moves to a lower number: stored 5 with request 3 queues 3, while stored 3
      // with request 5 keeps 3.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Three cases by stored class. The same class or a subclass is updated in place. A
      // superclass row is replaced by a new instance of this class. Any other class is only logged
      // and gets no attribute updates.
      if (ProcessFileSystemMappingJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((ProcessFileSystemMappingJdo) existingJdo).updateJdoByObj(
            obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw (ex);
        }
        // The run id is stamped only in this in-place branch and only when it differs, so a second
        // visit in the same run queues no runId update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(ProcessFileSystemMappingJdo.class))
      {
        ProcessFileSystemMappingJdo jdo;
        // The replacement keeps the stored guid and primary key, and receives the stored
        // attributes through existingJdo.copyJdo. morphJdo then records the exchange in updateMap
        // before the incoming values are applied on top.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        try
        {
          jdo = new ProcessFileSystemMappingJdo(existingJdo.getGuid(), ctx);
          jdo.setPk( existingJdo.getPk() );
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Without a readable guid the replacement cannot be built, so the call fails with
          // MissingKeyException.
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try
        {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw (ex);
        }
      }
      else
      {
        // existingJdo is neither a superclass nor a subclass of this class
        try
        {
          // Logs the guid, the expected class and the stored class. No attribute of that jdo is
          // updated.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                           new Object[]{existingJdo.getGuid().toString(), "ProcessFileSystemMappingJdo", existingJdo.getClass().getName()}));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    //return the object from updateMap
    ProcessFileSystemMappingJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // The result is looked up again through findJdo, so the caller gets whichever jdo updateMap
      // or the store now holds under obj's top guid.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (ProcessFileSystemMappingJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
      // A jdo of another class under this guid fails the cast. After its guid is read,
      // GuidExistsException carrying the existing jdo is raised and passed on by the inner catch.
      // If that guid cannot be read, the error is only logged and null is returned.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
      }
      catch (AttributeNotSetException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw (iex);
      }
    }

    if (objToReturn == null || !(objToReturn instanceof ProcessFileSystemMappingJdo))
    {
      // On a null result, findJdoTest repeats the search with sameJdoTest, which logs each key
      // attribute that fails to match. The error is logged afterwards, and null is still returned.
      findJdoTest( obj, ctx, updateMap );

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ProcessFileSystemMappingJdo"}));
    }

    return objToReturn;
  }

  public static ProcessFileSystemMappingJdo persistJdo3(
    ProcessFileSystemMapping obj,
    TopologyActionContext ctx,
    Map stknGuidMap )
  throws AccessException, MissingKeyException, GuidExistsException
  {
    // Same as the Map overload of persistJdo with the arguments reordered. The caller keeps the
    // source-token map and can read the token-to-guid entries afterwards.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping, TopologyActionContext, Map" );
    ProcessFileSystemMappingJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping, TopologyActionContext, Map" );
    return returnValue;
  }

  public static BaseJdo getJdoByGuid(ProcessFileSystemMapping obj,
                                     TopologyActionContext ctx )
  {
    try
    {
      // An object without a guid gives null without any query. Otherwise its guid is resolved
      // through aliasing by the Guid overload.
      if( !obj.hasGuid() || obj.getGuid()==null )
      {
        return null;
      }
      return getJdoByGuid(obj.getGuid(),ctx);
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    }
    return null;
  }

  public static BaseJdo getJdo(
    ProcessFileSystemMapping obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Resolves obj through its own guid computation, independent of any guidMap the caller holds.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch( Throwable ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // A failed guid computation gives null rather than an exception.
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    // When there is no master guid, the result is null if a top guid exists. MissingKeyException
    // is thrown only when neither exists.
    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) == null)
      {
        // no guid matches found
        throw new MissingKeyException();
      }
      return null;
    }

    try
    {
      // Any failure of the store query is logged and gives null, the same result as a missing row.
      BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);

      if (jdo != null)
      {
        return jdo;
      }

      return null;
    }
    catch( Throwable ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  public static BaseJdo getJdoByGuid(Guid guid,
                                     TopologyActionContext ctx)
  {
    // The guid may be an alias: GuidAliasing.findMaster maps it to its master for the context
    // version, and that master is then looked up. Any exception is logged and gives null.
    Connection conn = null;

    try
    {
      conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

      Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);

      if( master==null )
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo not found : "+guid);
        return null;
      }

      return getJdoByGuidInternal(master,ctx);
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
      return null;
    }
    finally
    {
      try
      {
        // Closed in finally on every path. When getConnection itself failed, conn is null and the
        // resulting exception is only logged.
        conn.close();
      }
      catch( Exception ex )
      {
        log_.error("Unexpected error", ex);
      }
    }
  }

  protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                     TopologyActionContext ctx)
  {
    try
    {
      // The version is written into the filter text, while the guid goes in as a declared String
      // parameter. Version 7 gives the filter guid_ == param1 && version_ == 7.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add( guid.toString() );
      String paramDecl = "java.lang.String param1";
      BaseJdo result =
        runQuerySingle( filter, paramDecl, paramList, ProcessFileSystemMappingJdo.class,
                        ctx.getPersistenceManager() );

      if( result!=null )
      {
        log_.debug("com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping found : "+guid);
        return result;
      }
      else
      {
          // A missing row is only logged at debug level and gives null, which callers treat as not
          // stored.
          log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo not found - "+filter );
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
      return null;
    }

    return null;
  }

  public static BaseJdo findJdo(ProcessFileSystemMapping obj, List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Lookup order matters. Jdos already queued in updateMap are searched first by obj's top guid,
    // so objects created earlier in this run but not yet written are found. Only then is the store
    // queried, by the master guid.
    Guid guid = getTopGuid(guidMap, obj);

    if( guid == null )
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
      throw new MissingKeyException();
    }
    log_.debug( "Looking for object " + obj + " with GUID " + guid );

    // First check the updateMap for a jdo with this GUID.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j = null;

    while( iter.hasNext() )
    {
      j = (BaseJdo)iter.next();

      try
      {
        if( j.getGuid().equals(guid) )
        {
          log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
          return j;
        }
      }
      catch( AttributeNotSetException ex )
      {
        // A queued jdo whose guid cannot be read is logged and skipped, and the search goes on.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if( masterGuid == null )
    {
        // No master guid means nothing stored can match, so null tells persistJdo to create a new
        // jdo.
        return null;
    }

    BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);

    return jdo;
  }

  public static BaseJdo findJdo(ProcessFileSystemMapping obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Wraps findSpecificJdo: a MissingKeyException becomes one naming the model interface, and a
    // found jdo or null is passed through.
    boolean missingKey = false;

    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

      if( jdo != null )
      {
        return jdo;
      }
    }
    catch( MissingKeyException mkex )
    {
      missingKey = true;
    }

    if( missingKey )
    {
      throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping");
    }
    else
    {
        return null;
    }
  }

  public static BaseJdo findSpecificJdo(ProcessFileSystemMapping obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException
  {
    // First check the updateMap for a matching jdo, then the data store.
    Set updatedJdos = updateMap.getJdos();
    BaseJdo j = null;
    Map objKeys = null;
    try
    {
      // Matching here is by key attributes, not by guid. getJdoKeys resolves obj's file system and
      // parent to their jdos, and each ProcessFileSystemMappingJdo in updateMap is tested against
      // them with sameJdo.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext() )
      {
        j = (BaseJdo)iter.next();
        if( (j instanceof ProcessFileSystemMappingJdo) )
        {
          if( ((ProcessFileSystemMappingJdo)j).sameJdo(obj,objKeys,ctx,updateMap) == true )
          {
            return j; // The jdo is found in the updateMap return here.
          }
        }
      }

      // When no queued jdo matches, the search falls back to getJdo, which computes obj's guids
      // and reads the store.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null)
      {
        return jdo;
      }
      else
      {
        return null;
      }

    }
    finally
    {
      if( objKeys!=null )  {
        // The key map is cleared in finally, on every path including exceptions.
        objKeys.clear();
        objKeys = null;
      }
    }

  }

  /**
   * Variant of findJdo that uses findSpecificJdoTest.
   */
  public static BaseJdo findJdoTest(ProcessFileSystemMapping obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException
  {
    // persistJdo uses this to log which key attributes failed to match after its own lookup gave
    // no jdo.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null)
    {
      return jdo;
    }

    return null;
  }

  /**
   * Variant of findSpecificJdo that compares with sameJdoTest, which logs any mismatch.
   */
  public static BaseJdo findSpecificJdoTest(ProcessFileSystemMapping obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException
  {
    // First check the updateMap for a matching jdo, then the data store.
    Set updatedJdos = updateMap.getJdos();
    BaseJdo j = null;

    // Same search as findSpecificJdo, but each candidate is compared with sameJdoTest. That method
    // resolves the keys itself and logs each mismatch with a stack trace.
    Iterator iter = updatedJdos.iterator();
    while( iter.hasNext() )
    {
      j = (BaseJdo)iter.next();
      if( (j instanceof ProcessFileSystemMapping) )
      {
        if( ((ProcessFileSystemMappingJdo)j).sameJdoTest(obj,ctx,updateMap) == true )
        {
          return j; // The jdo is found in the updateMap return here.
        }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if (jdo != null)
    {
      return jdo;
    }

    return null;
  }

  public boolean sameJdo( ProcessFileSystemMapping obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    // Both keys are required: a key missing or null in objKeys, e.g. because obj has no file
    // system, counts as a mismatch. The stored side is read through findLatestValue with updateMap
    // and compared with jdoCompare. The parent is read under "parent", the name updateJdoByObj
    // uses for its parent update.
    boolean notSame = false;

      if (notSame == false)
         {
      if (objKeys.get("fileSystem") != null)
            {
            BaseJdo objVal = (BaseJdo)objKeys.get("fileSystem");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "fileSystem", jdoGetfileSystem_(this), updateMap);
            if (!jdoCompare(objVal,jdoVal))
               {
                notSame = true;
               }
            }
         else
            notSame = true;
      }


      if (notSame == false)
         {
      if (objKeys.get("parentProcessFileSystemMapping") != null)
            {
            BaseJdo objVal = (BaseJdo)objKeys.get("parentProcessFileSystemMapping");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentProcessFileSystemMapping_(this), updateMap);
            if (!jdoCompare(objVal,jdoVal))
               {
                notSame = true;
               }
            }
         else
            notSame = true;
      }

    if( !notSame )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public boolean sameJdoTest( ProcessFileSystemMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    // Unlike sameJdo, an attribute that obj does not have is skipped instead of counting as a
    // mismatch, so obj with a matching file system and no parent is the same. Keys are resolved
    // here with FileSystemJdo.findJdo and RuntimeProcessJdo.findJdo, and a MissingKeyException
    // from either propagates.
    boolean notSame = false;

      if (notSame == false)
         {
         try
            {
            if (obj.hasFileSystem())
               {
               BaseJdo objVal = FileSystemJdo.findJdo(obj.getFileSystem(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "fileSystem", jdoGetfileSystem_(this), updateMap);
               if (!jdoCompare(objVal,jdoVal))
                  {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping",jdoVal,objVal}),new Exception() );
                  }
               }
            }
         catch( AttributeNotSetException ex )
            {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping","fileSystem"}),new Exception());
            notSame = true;
            }
      }

      try
         {
         if (notSame == false)
            {
            if (obj.hasParent())
               {
               BaseJdo objVal = RuntimeProcessJdo.findJdo(obj.getParent(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentProcessFileSystemMapping_(this), updateMap);
               if (!jdoCompare(objVal,jdoVal))
                  {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping",jdoVal,objVal}),new Exception() );
                  }
               }
            }
         }
      catch( AttributeNotSetException ex )
         {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping","parent"}),new Exception());
         notSame = true;
         }

    if( !notSame )
    {
      return true;
    } else {
      return false;
    }
  }

  public static Map getJdoKeys(ProcessFileSystemMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Keys go under fileSystem and parentProcessFileSystemMapping, the names sameJdo reads. A
    // missing attribute or a MissingKeyException leaves the key out, and a lookup returning null
    // stores null; sameJdo treats both as a mismatch.
    Map keys = new HashMap(13);

      try
         {
         if (obj.hasFileSystem())
            {
            keys.put("fileSystem", FileSystemJdo.findJdo(obj.getFileSystem(), ctx, updateMap));
            }
         }
      catch( AttributeNotSetException ex )
         {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping","fileSystem"}),new Exception());
         }
      catch( MissingKeyException mkex )
         {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
         }

      try
         {
         if (obj.hasParent())
            {
            keys.put("parentProcessFileSystemMapping", RuntimeProcessJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
         }
      catch( AttributeNotSetException ex )
         {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping","parent"}),new Exception());
         }
      catch( MissingKeyException mkex )
         {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
         }

    return keys;
  }

  public boolean similarJdo(ProcessFileSystemMappingJdo obj)
  {
    // Similarity depends only on the file system: both sides need one, and the two file systems
    // must be similar. Parent and roles are ignored. A null argument or a missing file system on
    // either side gives false.
    if (obj == null)
    {
      return false;
    }

    boolean notSimilar = false;

    if (notSimilar == false)
    {
      if ( (jdoGetfileSystem_(this) == null) || (jdoGetfileSystem_(obj) == null) )
      {
        notSimilar = true;
      }
      else
      if (!jdoGetfileSystem_(this).similarJdo(jdoGetfileSystem_(obj)))
      {
        notSimilar = true;
      }
    }

    if( !notSimilar )
    {
      return true;
    } else {
      return false;
    }
  }

  public void updateJdoByObj(
    ProcessFileSystemMapping obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap,
    String attrPriosFromDb)
  throws MissingKeyException, GuidExistsException
  {
    // attrsThatWereSet and classNames come from updateMap, so every object in this persist call
    // shares them. This interface name is appended before the prioritization checks below receive
    // the list.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping");

    Guid mssGuid = ctx.getMssGuid();
    // Without apc_, every attribute is written and incomingDataSourceId keeps its initial value.
    // That initial value is still what gets recorded in attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if( apc_!=null )
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
    }

    // An object already handled in this call returns before any update is queued for it.
    if( processedObjs.contains(obj) )
    {
      return;
    }
    try
    {
        // BiDi handling chooses a format and whether to transform strings. A format already stored
        // on this jdo wins. Otherwise obj's flag decides: 2 takes obj's own format, 1 detects one
        // automatically, and 3 or 4 turn transformation off. With no flag, or any other value, the
        // request context's format is used, and a null context format turns transformation off.
        // E.g. nothing stored, flag 2 and obj format F: F is used and strings are transformed.
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;


        if( hasBidiFormat() )
        {
            bidiFormat = getBidiFormat();
        }

        if( obj.hasBidiFlag() )
        {
            int bidiFlag = obj.getBidiFlag();

            // 2: has format
            if( bidiFlag == 2 )
            {
                endLookup = true;
                if( (bidiFormat == null) && (obj.hasBidiFormat()) )
                {
                    bidiFormat = obj.getBidiFormat();
                }
            }
            // 1: unknown
            else if( bidiFlag == 1 )
            {
                endLookup = true;
                if( bidiFormat == null )
                {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            }
            // 3: conduit, 4: LTR
            else if( (bidiFlag == 3) || (bidiFlag == 4) )
            {
                endLookup = true;
                bidiTransform = false;
            }
        }

        if( !endLookup )
        {
             String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

             if( ctxBidiFormat == null )
             {
                 bidiTransform = false;
             }
             else if( bidiFormat == null )
             {
                 bidiFormat = ctxBidiFormat;
             }
        }

        // The chosen format is written back onto obj, or null when it is missing or fails
        // BiDiEngine verification. The bidiFormat step near the end therefore stores this chosen
        // value rather than what the caller sent.
        if( (bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
        {
            obj.setBidiFormat(null);
        }
        else
        {
            obj.setBidiFormat(bidiFormat);
        }

      try
      {
        if (obj.hasParent())
        {
          // The parent is found here, not persisted, because persistJdo persisted it before this
          // jdo was looked up. When it is found, both sides of the link are queued: this jdo's
          // parent, and this jdo added to the parent's fileSystemMappings list. Each mapping
          // already in that list is then registered in updateMap with a no-op update. When it is
          // not found, no link is written.
          RuntimeProcessJdo parentJdo =
            (RuntimeProcessJdo) RuntimeProcessJdo.findJdo
            (obj.getParent(),guidMap, ctx, updateMap);
          if (parentJdo != null)
          {
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false) );
            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "fileSystemMappings", this, Uses.class, false));

            List xl = RuntimeProcessJdo.jdoGetfileSystemMappings_
             (parentJdo);

            if (xl != null)
            {
              Iterator xlIter = xl.iterator();

              while (xlIter.hasNext())
              {
                BaseJdo xlJdo = (BaseJdo) xlIter.next();
                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
              }
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
        if (obj.hasFileSystem())
        {
          BaseJdo bj = null;

          try
          {
            // Unlike the parent, the file system is persisted here, recursively. The returned jdo
            // is linked only if prioritization allows.
            bj = (FileSystemJdo) persistOther(obj.getFileSystem(),
                                              guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
          catch (GuidExistsException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw (ex);
          }

          boolean shouldWrite = true;
          if( apc_!=null )
          {
            // checkPrioritization weighs the incoming data source against the sources stored per
            // attribute in attrPriosFromDb. Every later attribute except objectType and
            // lastModifiedTime goes through the same check.
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileSystem" );
          }
          if( shouldWrite == true )
          {
            updateMap.add(this, new JdoObjectUpdate(this, "fileSystem", bj, false, Uses.class, false));
            String tmp = "fileSystem";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            // Recorded under the lower-cased attribute name with the incoming source id, e.g.
            // "fileSystem" becomes "filesystem". buildAttrPrioString later turns these entries
            // into the new attrPrios.
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      // obj is marked processed after its parent and file system are handled and before its roles
      // are persisted. A role whose persistence reaches obj again therefore returns at the check
      // above.
      processedObjs.add(obj);
      try
      {
        if (obj.hasRoles())
        {
          // Each non-null role is persisted recursively and collected, and null entries are warned
          // about and dropped. An empty incoming array still queues an update carrying zero roles
          // when prioritization allows.
          Role[] array = obj.getRoles();

          List newSet = new Vector();
          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[i],
                                             guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                  newSet.add((RoleJdo) bj);
                }
                catch (GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                  throw (ex);
                }
              }
            }
          }

          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
          }
          if( shouldWrite == true )
          {
            // The whole collected list goes into one array update, rather than one update per
            // role.
            updateMap.add(
              this, new JdoArrayUpdate(
              this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true ) );
            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
        if (obj.hasManagedSystemName())
        {
          // Strings are purified first and BiDi-normalized second, and only when transformation is
          // on. CDMSource, sourceToken, contextIp, label and bidiFormat follow the same order;
          // description uses purifyBlob instead.
          String strVal = purifyString(obj.getManagedSystemName(),192);
          if( bidiTransform )
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName", this.getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
          }
          if( shouldWrite == true )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal ));
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try
      {
        if (obj.hasObjectType())
        {
          // objectType is written without a prioritization check and is not recorded in
          // attrsThatWereSet, so it never appears in the rebuilt attrPrios.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType() ));
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try
      {
          if (obj.hasExtendedAttributes())
          {
            boolean shouldWrite = true;
            if( apc_!= null )
            {
              shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
            }

            byte[] newByte = new byte[1];
            if ( shouldWrite == true )
            {
               // The incoming array is cloned so that later changes to the caller's array cannot
               // reach the queued update.
               newByte = (byte[]) obj.getExtendedAttributes().clone();
               updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte ));
               String tmp = "extendedAttributes";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer( incomingDataSourceId );
               attrsThatWereSet.put(tmp,tmpInt);
            }
          }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // 3: conduit
      obj.setBidiFlag(3);

      // obj's flag was set to 3 just above, so this branch always runs and stores 3 when
      // prioritization allows. The caller's original flag was used only by the BiDi choice at the
      // top of this method.
      try
      {
          if (obj.hasBidiFlag())
          {
            boolean shouldWrite = true;
            if( apc_!=null )
            {
              shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
            }
            if( shouldWrite == true )
            {
              updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer( obj.getBidiFlag() ) ));
              String tmp = "bidiFlag";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer( incomingDataSourceId );
              attrsThatWereSet.put(tmp,tmpInt);
            }
          }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
        if (obj.hasDescription())
        {
          // Description goes through purifyBlob instead of purifyString with a length.
          String strVal = purifyBlob(obj.getDescription());
          if( bidiTransform )
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description", this.getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
          }
          if( shouldWrite == true )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal ));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
        if (obj.hasCmdbSource())
        {
          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
          }
          if( shouldWrite == true )
          {
            // cmdbSource is queued as a guid string through JdoGuidUpdate and is never
            // BiDi-normalized.
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false ));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
        if ( obj.hasCDMSource())
        {
          // CDMSource is written here but is excluded from both compare methods.
          String strVal = purifyString(obj.getCDMSource(), 192 );
          if( bidiTransform )
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",  this.getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
          }
          if( shouldWrite == true )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal ));
              String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
        if (obj.hasAdminState())
        {
          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
          }
          if( shouldWrite == true )
          {
            // adminState is boxed and, like cmdbSource, skips BiDi normalization.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState()) ));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try
      {
        if ( obj.hasSourceToken())
        {
          String strVal = purifyString(obj.getSourceToken(), 192 );
          if( bidiTransform )
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",  this.getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
          }
          if( shouldWrite == true )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal ));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try
      {
        if ( obj.hasContextIp())
        {
          String strVal = purifyString(obj.getContextIp(), 192 );
          if( bidiTransform )
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",  this.getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
          }
          if( shouldWrite == true )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal ));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try
      {
        if ( obj.hasLabel())
        {
          String strVal = purifyString(obj.getLabel(), 192 );
          if( bidiTransform )
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",  this.getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
          }
          if( shouldWrite == true )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal ));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try
      {
        if ( obj.hasBidiFormat())
        {
          String strVal = purifyString(obj.getBidiFormat(), 192 );
          if( bidiTransform )
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",  this.getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if( apc_!=null )
          {
            shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
          }
          if( shouldWrite == true )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal ));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer( incomingDataSourceId );
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // Update timestamp if requested by the context.
      try
      {
        // Runs only when the context asks. Unlike the other attributes, the key keeps its case and
        // the value is the time as a string, e.g. 12345 becomes "12345".
        boolean updateTimestamp = ctx.getUpdateTimestamp();

        if( updateTimestamp )
        {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsThatWereSet.put("lastModifiedTime",tmp);
        }
      }
      catch( Exception ex )
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try
      {
        // When both reconciliation flags are on, the attribute-source string is rebuilt from the
        // stored sources and everything recorded in attrsThatWereSet. This step must come after
        // every attribute step so that record is complete. A null result queues nothing.
        if( recFeaturesEnabled && recAttrPrioEnabled )
        {
          String attrPriosTmp = null;
          if( apc_ != null )
          {
            attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
          }
          if( attrPriosTmp != null )
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp ));
          }
        }
      }
      catch( Exception ex )
      {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg,ex);
      }

    }
    catch( Exception ex )
    {
      // Each attribute's AttributeNotSetException is handled in place, so this catches only other
      // failures. MissingKeyException and GuidExistsException keep their type; anything else
      // becomes MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if (ex instanceof MissingKeyException)
      {
        throw (MissingKeyException) ex;
      }
      else
      if (ex instanceof GuidExistsException)
      {
        throw (GuidExistsException)ex;
      }
      else
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // A target of another class is logged and left untouched.
    if ((copyToJdo instanceof ProcessFileSystemMappingJdo) == false)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    ProcessFileSystemMappingJdo jdo = (ProcessFileSystemMappingJdo) copyToJdo;

    try
    {
      // Only non-null fields are copied, so a value already on the target is never cleared. Parent
      // and file system pass through updateMap.checkForMorphTarget before being set. The target
      // keeps its own key, version, deleted flag, run id, priority and attrPrios.
      if (jdoGetparentProcessFileSystemMapping_(this) != null)
      {
        jdoSetparentProcessFileSystemMapping_(jdo, (RuntimeProcessJdo) updateMap.checkForMorphTarget(jdoGetparentProcessFileSystemMapping_(this)));
      }

      if (jdoGetfileSystem_(this) != null)
      {
        jdoSetfileSystem_(jdo, (FileSystemJdo) updateMap.checkForMorphTarget(jdoGetfileSystem_(this)));
      }

      if (jdoGetroles_(this) != null)
      {
        // The roles list is shared, not copied, so both jdos then hold the same List.
        // extendedAttributes likewise shares the array.
        jdoSetroles_(jdo, jdoGetroles_(this));
      }

      if (jdoGetmanagedSystemName_(this) != null)
      {
        jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
      }

      if (jdoGetobjectType_(this) != null)
      {
          jdoSetobjectType_(jdo, jdoGetobjectType_(this));
        }

      if (jdoGetdisplayName_(this) != null)
      {
        jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
      }

      if (jdoGetextendedAttributes_(this) != null)
      {
        jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
      }

      if (jdoGetbidiFlag_(this) != null)
      {
        jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
      }

      if (jdoGetlastModifiedBy_(this) != null)
      {
        jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
      }

      if (jdoGetdescription_(this) != null)
      {
        jdoSetdescription_(jdo, jdoGetdescription_(this));
      }

      if (jdoGetcmdbSource_(this) != null)
      {
        jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
      }

      if (jdoGetcreatedBy_(this) != null)
      {
        jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
      }

      if (jdoGetguid_(this) != null)
      {
        jdoSetguid_(jdo, jdoGetguid_(this));
      }

      if (jdoGetCDMSource_(this) != null)
      {
        jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
      }

      if (jdoGetadminState_(this) != null)
      {
        jdoSetadminState_(jdo, jdoGetadminState_(this));
      }

      if (jdoGetsourceToken_(this) != null)
      {
        jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
      }

      if (jdoGetcontextIp_(this) != null)
      {
        jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
      }

      if (jdoGetlabel_(this) != null)
      {
        jdoSetlabel_(jdo, jdoGetlabel_(this));
      }

      if (jdoGetbidiFormat_(this) != null)
      {
        jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
      }
        if (jdoGetlastModifiedTime_(this) != null)
        {
          jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
        }
    }
    catch (Exception ex)
    {
      // A failure part-way leaves the fields copied so far in place and is only logged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  public void removeJdoRefs(TopologyActionContext ctx)
  {
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  throws AttributeNotSetException
  {
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  throws AttributeNotSetException
  {
  }

  public void restoreJdo(TopologyActionContext ctx)
  {
      // Restoring only clears the deleted flag.
      undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
      // Starts a fresh pair map for each top-level comparison.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {

    // The pair is recorded before any field is compared. A reference cycle that reaches the same
    // pair again therefore gets an empty result instead of recursing without end.
    if (refMap.get(this, o) != null)
    {
      //object of this id has already been compared.
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = new ObjectCompareResults(this, o);

    refMap.put(this, o, results);

    ProcessFileSystemMappingJdo obj;

    try
    {
      // An argument of another class returns the result with no nested entries, the same as for an
      // equal object.
      obj = (ProcessFileSystemMappingJdo) o;
    }
    catch (Exception ex)
    {
      return results;
    }

    // For fileSystem, one side missing gives a nested result with null on that side. When both are
    // present the comparison recurses, and the nested result is kept only when it is not empty.
    if ((jdoGetfileSystem_(this) == null) && (jdoGetfileSystem_(obj) != null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = fileSystem" );
      results.addNestedResults("fileSystem", new ObjectCompareResults(null, jdoGetfileSystem_(obj)));
    }
    else if ((jdoGetfileSystem_(this) != null) && (jdoGetfileSystem_(obj) == null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = fileSystem" );
      results.addNestedResults("fileSystem", new ObjectCompareResults(jdoGetfileSystem_(this), null));
    }
    else if ((jdoGetfileSystem_(this) != null) || (jdoGetfileSystem_(obj) != null))
    {
      ObjectCompareResults r = jdoGetfileSystem_(this).compareJdo(jdoGetfileSystem_(obj), includeDynamic, includeDeep, refMap);
      if (r.isEmpty() == false)
      {
        results.addNestedResults("fileSystem", r);
      }
    }
    // Roles are matched by similarJdo, not by position. Each left role pairs with the first
    // similar right role and is compared deeply; unmatched left roles are reported as left-only. A
    // second pass reports right roles with no similar left role. E.g. left {A, B} and right {A2},
    // with A similar to A2, give the A/A2 differences plus B as left-only.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Collection left = jdoGetroles_(this);
    Collection right = jdoGetroles_(obj);

    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)))
    {

      if (left != null)
      {
        Iterator leftIter = left.iterator();

        while (leftIter.hasNext())
        {
          RoleJdo jdoLeft = (RoleJdo) leftIter.next();
          boolean matchFound = false;

          if (right != null)
          {
            Iterator rightIter = right.iterator();

            while (rightIter.hasNext())
            {
              RoleJdo jdoRight = (RoleJdo) rightIter.next();

              if (jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);

                if (r.isEmpty() == false)
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (matchFound == false)
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = roles, left missing" );
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // The second pass only checks for a similar partner and never compares deeply, so each
      // matched pair is compared once, from the left side.
      if (right != null)
      {
        Iterator rightIter = right.iterator();

        while (rightIter.hasNext())
        {
          RoleJdo jdoRight = (RoleJdo) rightIter.next();
          boolean matchFound = false;

          if (left != null)
          {
            Iterator leftIter = left.iterator();

            while (leftIter.hasNext())
            {
              RoleJdo jdoLeft = (RoleJdo) leftIter.next();

              if (jdoRight.similarJdo(jdoLeft))
              {
                matchFound = true;
                break;
              }
            }
          }
          if (matchFound == false)
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = roles, right missing" );
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty())
    {
      results.addNestedResults("roles", arrayCmp);
    }

    // Each primitive follows one pattern: if one side is null the other value is reported, two
    // non-null values are reported only when unequal, and two nulls report nothing.
    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null))
    {
      if (jdoGetmanagedSystemName_(this) == null)
      {
        results.addNestedResults("managedSystemName",
                                 new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
      }
      else if (jdoGetmanagedSystemName_(obj) == null)
      {
        results.addNestedResults("managedSystemName",
                                 new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                                                             null));
      }
      else if (jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) == false)
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = managedSystemName" );
        results.addNestedResults("managedSystemName",
                                 new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                                                             jdoGetmanagedSystemName_(obj)));
      }
    }

      // extendedAttributes, objectType and displayName are not compared here; compareJdoForMerge
      // adds extendedAttributes.
      if( (jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null) )
      {
          if( jdoGetbidiFlag_(this) == null )
          {
              results.addNestedResults("bidiFlag",new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ));
          }
          else if( jdoGetbidiFlag_(obj) == null )
          {
              results.addNestedResults("bidiFlag",new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ));
          }
          else if( jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = bidiFlag" );

              results.addNestedResults("bidiFlag",new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ));
          }
      }
        if( (jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null) )
        {
            if( jdoGetlastModifiedBy_(this) == null )
            {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ));
            }
            else if( jdoGetlastModifiedBy_(obj) == null )
            {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ));
            }
            else if( jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)) == false )
            {
              log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = lastModifiedBy" );

                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ));
            }
        }
      if( (jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null) )
      {
          if( jdoGetdescription_(this) == null )
          {
              results.addNestedResults("description",new PrimitiveCompareResults( null, jdoGetdescription_(obj) ));
          }
          else if( jdoGetdescription_(obj) == null )
          {
              results.addNestedResults("description",new PrimitiveCompareResults( jdoGetdescription_(this), null ));
          }
          else if( jdoGetdescription_(this).equals(jdoGetdescription_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = description" );

              results.addNestedResults("description",new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(obj) ));
          }
      }
      if( (jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null) )
      {
          if( jdoGetcmdbSource_(this) == null )
          {
              results.addNestedResults("cmdbSource",new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ));
          }
          else if( jdoGetcmdbSource_(obj) == null )
          {
              results.addNestedResults("cmdbSource",new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ));
          }
          else if( jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = cmdbSource" );

              results.addNestedResults("cmdbSource",new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ));
          }
      }
        if( (jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null) )
        {
            if( jdoGetcreatedBy_(this) == null )
            {
                results.addNestedResults("createdBy",new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ));
            }
            else if( jdoGetcreatedBy_(obj) == null )
            {
                results.addNestedResults("createdBy",new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ));
            }
            else if( jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)) == false )
            {
              log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = createdBy" );

                results.addNestedResults("createdBy",new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ));
            }
        }
      if( (jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null) )
      {
          if( jdoGetguid_(this) == null )
          {
              results.addNestedResults("guid",new PrimitiveCompareResults( null, jdoGetguid_(obj) ));
          }
          else if( jdoGetguid_(obj) == null )
          {
              results.addNestedResults("guid",new PrimitiveCompareResults( jdoGetguid_(this), null ));
          }
          else if( jdoGetguid_(this).equals(jdoGetguid_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = guid" );

              results.addNestedResults("guid",new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(obj) ));
          }
      }
      //CDMSource is not compared
      if( (jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null) )
      {
          if( jdoGetadminState_(this) == null )
          {
              results.addNestedResults("adminState",new PrimitiveCompareResults( null, jdoGetadminState_(obj) ));
          }
          else if( jdoGetadminState_(obj) == null )
          {
              results.addNestedResults("adminState",new PrimitiveCompareResults( jdoGetadminState_(this), null ));
          }
          else if( jdoGetadminState_(this).equals(jdoGetadminState_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = adminState" );

              results.addNestedResults("adminState",new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(obj) ));
          }
      }
      if( (jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null) )
      {
          if( jdoGetsourceToken_(this) == null )
          {
              results.addNestedResults("sourceToken",new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ));
          }
          else if( jdoGetsourceToken_(obj) == null )
          {
              results.addNestedResults("sourceToken",new PrimitiveCompareResults( jdoGetsourceToken_(this), null ));
          }
          else if( jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = sourceToken" );

              results.addNestedResults("sourceToken",new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ));
          }
      }
      if( (jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null) )
      {
          if( jdoGetlabel_(this) == null )
          {
              results.addNestedResults("label",new PrimitiveCompareResults( null, jdoGetlabel_(obj) ));
          }
          else if( jdoGetlabel_(obj) == null )
          {
              results.addNestedResults("label",new PrimitiveCompareResults( jdoGetlabel_(this), null ));
          }
          else if( jdoGetlabel_(this).equals(jdoGetlabel_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = label" );

              results.addNestedResults("label",new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(obj) ));
          }
      }
      if( (jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null) )
      {
          if( jdoGetbidiFormat_(this) == null )
          {
              results.addNestedResults("bidiFormat",new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ));
          }
          else if( jdoGetbidiFormat_(obj) == null )
          {
              results.addNestedResults("bidiFormat",new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ));
          }
          else if( jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = bidiFormat" );

              results.addNestedResults("bidiFormat",new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ));
          }
      }
    // lastModifiedTime is compared too, so two jdos that differ only in when they were modified
    // still produce a difference.
    if( (jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null) )
    {
        if( jdoGetlastModifiedTime_(this) == null )
        {
            results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ));
        }
        else if( jdoGetlastModifiedTime_(obj) == null )
        {
            results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ));
        }
        else if( jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)) == false )
        {
          log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = lastModifiedTime" );

            results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ));
        }
    }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
      // Same walk as compareJdo, recursing through compareJdoForMerge on the file system and on
      // matched roles, and it also compares extendedAttributes.
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {

    // Same cycle guard as compareJdo, applied to its own pair map.
    if (refMap.get(this, o) != null)
    {
      //object of this id has already been compared.
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = new ObjectCompareResults(this, o);

    refMap.put(this, o, results);

    ProcessFileSystemMappingJdo obj;

    try
    {
      obj = (ProcessFileSystemMappingJdo) o;
    }
    catch (Exception ex)
    {
      return results;
    }

    if ((jdoGetfileSystem_(this) == null) && (jdoGetfileSystem_(obj) != null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = fileSystem" );
      results.addNestedResults("fileSystem", new ObjectCompareResults(null, jdoGetfileSystem_(obj)));
    }
    else if ((jdoGetfileSystem_(this) != null) && (jdoGetfileSystem_(obj) == null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = fileSystem" );
      results.addNestedResults("fileSystem", new ObjectCompareResults(jdoGetfileSystem_(this), null));
    }
    else if ((jdoGetfileSystem_(this) != null) || (jdoGetfileSystem_(obj) != null))
    {
      // The nested file system comparison also uses the merge variant, so the whole subtree is
      // compared with the merge rules.
      ObjectCompareResults r = jdoGetfileSystem_(this).compareJdoForMerge(jdoGetfileSystem_(obj), includeDynamic, includeDeep, refMap);
      if (r.isEmpty() == false)
      {
        results.addNestedResults("fileSystem", r);
      }
    }
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Collection left = jdoGetroles_(this);
    Collection right = jdoGetroles_(obj);

    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)))
    {

      if (left != null)
      {
        Iterator leftIter = left.iterator();

        while (leftIter.hasNext())
        {
          RoleJdo jdoLeft = (RoleJdo) leftIter.next();
          boolean matchFound = false;

          if (right != null)
          {
            Iterator rightIter = right.iterator();

            while (rightIter.hasNext())
            {
              RoleJdo jdoRight = (RoleJdo) rightIter.next();

              if (jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);

                if (r.isEmpty() == false)
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (matchFound == false)
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = roles, left missing" );
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if (right != null)
      {
        Iterator rightIter = right.iterator();

        while (rightIter.hasNext())
        {
          RoleJdo jdoRight = (RoleJdo) rightIter.next();
          boolean matchFound = false;

          if (left != null)
          {
            Iterator leftIter = left.iterator();

            while (leftIter.hasNext())
            {
              RoleJdo jdoLeft = (RoleJdo) leftIter.next();

              if (jdoRight.similarJdo(jdoLeft))
              {
                matchFound = true;
                break;
              }
            }
          }
          if (matchFound == false)
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = roles, right missing" );
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty())
    {
      results.addNestedResults("roles", arrayCmp);
    }

    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null))
    {
      if (jdoGetmanagedSystemName_(this) == null)
      {
        results.addNestedResults("managedSystemName",
                                 new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
      }
      else if (jdoGetmanagedSystemName_(obj) == null)
      {
        results.addNestedResults("managedSystemName",
                                 new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                                                             null));
      }
      else if (jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) == false)
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = managedSystemName" );
        results.addNestedResults("managedSystemName",
                                 new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                                                             jdoGetmanagedSystemName_(obj)));
      }
    }

      // Arrays.equals compares contents, so two distinct arrays holding the same bytes count as
      // equal.
      if( (jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(obj) != null) )
      {
          if( jdoGetextendedAttributes_(this) == null )
          {
              results.addNestedResults("extendedAttributes",new PrimitiveCompareResults( null, jdoGetextendedAttributes_(obj) ));
          }
          else if( jdoGetextendedAttributes_(obj) == null )
          {
              results.addNestedResults("extendedAttributes",new PrimitiveCompareResults( jdoGetextendedAttributes_(this), null ));
          }
          else if( Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = extendedAttributes" );

              results.addNestedResults("extendedAttributes",new PrimitiveCompareResults( jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj) ));
          }
      }
      if( (jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null) )
      {
          if( jdoGetbidiFlag_(this) == null )
          {
              results.addNestedResults("bidiFlag",new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ));
          }
          else if( jdoGetbidiFlag_(obj) == null )
          {
              results.addNestedResults("bidiFlag",new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ));
          }
          else if( jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = bidiFlag" );

              results.addNestedResults("bidiFlag",new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ));
          }
      }
        if( (jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null) )
        {
            if( jdoGetlastModifiedBy_(this) == null )
            {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ));
            }
            else if( jdoGetlastModifiedBy_(obj) == null )
            {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ));
            }
            else if( jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)) == false )
            {
              log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = lastModifiedBy" );

                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ));
            }
        }
      if( (jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null) )
      {
          if( jdoGetdescription_(this) == null )
          {
              results.addNestedResults("description",new PrimitiveCompareResults( null, jdoGetdescription_(obj) ));
          }
          else if( jdoGetdescription_(obj) == null )
          {
              results.addNestedResults("description",new PrimitiveCompareResults( jdoGetdescription_(this), null ));
          }
          else if( jdoGetdescription_(this).equals(jdoGetdescription_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = description" );

              results.addNestedResults("description",new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(obj) ));
          }
      }
      if( (jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null) )
      {
          if( jdoGetcmdbSource_(this) == null )
          {
              results.addNestedResults("cmdbSource",new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ));
          }
          else if( jdoGetcmdbSource_(obj) == null )
          {
              results.addNestedResults("cmdbSource",new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ));
          }
          else if( jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = cmdbSource" );

              results.addNestedResults("cmdbSource",new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ));
          }
      }
        if( (jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null) )
        {
            if( jdoGetcreatedBy_(this) == null )
            {
                results.addNestedResults("createdBy",new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ));
            }
            else if( jdoGetcreatedBy_(obj) == null )
            {
                results.addNestedResults("createdBy",new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ));
            }
            else if( jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)) == false )
            {
              log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = createdBy" );

                results.addNestedResults("createdBy",new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ));
            }
        }
      if( (jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null) )
      {
          if( jdoGetguid_(this) == null )
          {
              results.addNestedResults("guid",new PrimitiveCompareResults( null, jdoGetguid_(obj) ));
          }
          else if( jdoGetguid_(obj) == null )
          {
              results.addNestedResults("guid",new PrimitiveCompareResults( jdoGetguid_(this), null ));
          }
          else if( jdoGetguid_(this).equals(jdoGetguid_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = guid" );

              results.addNestedResults("guid",new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(obj) ));
          }
      }
      //CDMSource is not compared
      if( (jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null) )
      {
          if( jdoGetadminState_(this) == null )
          {
              results.addNestedResults("adminState",new PrimitiveCompareResults( null, jdoGetadminState_(obj) ));
          }
          else if( jdoGetadminState_(obj) == null )
          {
              results.addNestedResults("adminState",new PrimitiveCompareResults( jdoGetadminState_(this), null ));
          }
          else if( jdoGetadminState_(this).equals(jdoGetadminState_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = adminState" );

              results.addNestedResults("adminState",new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(obj) ));
          }
      }
      if( (jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null) )
      {
          if( jdoGetsourceToken_(this) == null )
          {
              results.addNestedResults("sourceToken",new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ));
          }
          else if( jdoGetsourceToken_(obj) == null )
          {
              results.addNestedResults("sourceToken",new PrimitiveCompareResults( jdoGetsourceToken_(this), null ));
          }
          else if( jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = sourceToken" );

              results.addNestedResults("sourceToken",new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ));
          }
      }
      if( (jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null) )
      {
          if( jdoGetlabel_(this) == null )
          {
              results.addNestedResults("label",new PrimitiveCompareResults( null, jdoGetlabel_(obj) ));
          }
          else if( jdoGetlabel_(obj) == null )
          {
              results.addNestedResults("label",new PrimitiveCompareResults( jdoGetlabel_(this), null ));
          }
          else if( jdoGetlabel_(this).equals(jdoGetlabel_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = label" );

              results.addNestedResults("label",new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(obj) ));
          }
      }
      if( (jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null) )
      {
          if( jdoGetbidiFormat_(this) == null )
          {
              results.addNestedResults("bidiFormat",new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ));
          }
          else if( jdoGetbidiFormat_(obj) == null )
          {
              results.addNestedResults("bidiFormat",new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ));
          }
          else if( jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)) == false )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = bidiFormat" );

              results.addNestedResults("bidiFormat",new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ));
          }
      }
    if( (jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null) )
    {
        if( jdoGetlastModifiedTime_(this) == null )
        {
            results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ));
        }
        else if( jdoGetlastModifiedTime_(obj) == null )
        {
            results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ));
        }
        else if( jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)) == false )
        {
          log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = lastModifiedTime" );

            results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ));
        }
    }
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // True when any row with this guid has a version other than 0. The context's version plays no
    // part in the filter.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));

    return runQuerySingle(filter, paramDecl, paramList, ProcessFileSystemMappingJdo.class,
                          ctx.getPersistenceManager(), true) != null;
  }

///////////////////////////////////////////////////////////////////////////
// JDO Implementation
///////////////////////////////////////////////////////////////////////////
  private static final long serialVersionUID = 5010437430281200911L;

  /**
   * Zero because there is no persistence-capable superclass (jdoPersistenceCapableSuperclass is
   * null), so every absolute field number equals this class's own index.
   */
  private static int jdoInheritedFieldCount = 0;

  // cached Class objects used by the field type table below
  static Class class$Ljava$lang$String;
  /**
   * Class objects cached for the type table. Each is filled through class$ the first time it is
   * needed and reused afterwards.
   */
  static Class class$Ljava$lang$Integer;
  static Class class$L$B;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo;
  static Class class$Ljava$util$List;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$ProcessFileSystemMappingJdo;

  /**
   * The three tables run in parallel: index i in names, types and flags describes one field. That
   * index is the field number used by jdoReplaceField, jdoProvideField, jdoCopyField and the
   * jdoGet/jdoSet accessors. Names are in alphabetical order, e.g. 0 is CDMSource_ and 25 is
   * version_, so adding a field renumbers every field after it.
   */
  private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "fileSystem_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentProcessFileSystemMapping_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "version_" };
  /**
   * Types in the same order, e.g. index 8 (deleted_) is boolean.class and index 11
   * (extendedAttributes_) is the byte-array class.
   */
  private static Class[] jdoFieldTypes = { class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Integer != null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Integer != null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), boolean.class, class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$L$B != null?class$L$B:(class$L$B=class$("[B")), class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo != null?class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo:(class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo=class$("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Long != null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo != null?class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo:(class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo=class$("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo")), class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), int.class, class$Ljava$util$List != null?class$Ljava$util$List:(class$Ljava$util$List=class$("java.util.List")), long.class, class$Ljava$lang$String != null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), long.class };
  /**
   * One flag per field, in the same order. Its length, like that of the other two tables, must
   * match the 26 reported by jdoGetManagedFieldCount.
   */
  private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 21, 21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 21 };
  private static Class jdoPersistenceCapableSuperclass = null;
  /**
   * Transient, so Java serialization writes neither field. A deserialized copy has no state
   * manager, and its accessors use the raw fields.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Starts at 0; jdoNewInstance sets it to 1, and jdoReplaceFlags takes the state manager's value.
   * The flag-checked getters read the raw field when it is 0 or below, and the setters when it is
   * 0.
   */
  protected transient byte jdoFlags;

  static
  {
    // Registration at class load gives the JDO runtime the field tables and a prototype instance
    // built by the no-argument constructor.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$ProcessFileSystemMappingJdo != null?class$Lcom$collation$topomgr$jdo$topology$sys$ProcessFileSystemMappingJdo:(class$Lcom$collation$topomgr$jdo$topology$sys$ProcessFileSystemMappingJdo=class$("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo")),
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                new ProcessFileSystemMappingJdo());
  }

  public PersistenceCapable jdoNewInstance(StateManager sm, Object o)
  {
    // The new instance is bound to sm with jdoFlags 1, so the flag-checked accessors consult the
    // state manager. pk_ is filled from the object id o.
    ProcessFileSystemMappingJdo result = new ProcessFileSystemMappingJdo();

    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(o);

    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    // Same as above but without an object id, so pk_ stays unset.
    ProcessFileSystemMappingJdo result = new ProcessFileSystemMappingJdo();

    result.jdoStateManager = sm;
    result.jdoFlags = 1;

    return result;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // Must equal the length of the field tables.
    return 26;
  }

  public void jdoReplaceField(int index)
  {
    // Field numbers are absolute. Subtracting the inherited count gives this class's index; a
    // negative result is rejected here, and anything above 25 by the default case.
    index -= jdoInheritedFieldCount;

    if (index < 0)
      {
      throw new IllegalArgumentException();
      }

    // The state manager supplies the new value for the numbered field. Each case number is the
    // field's position in jdoFieldNames, e.g. case 12 is fileSystem_.
    switch (index)
      {
      case 0:
         CDMSource_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 1:
         adminState_ = (Integer)jdoStateManager.replacingObjectField(this,index+jdoInheritedFieldCount);
         return;
      case 2:
         attrPrios_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 3:
         bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this,index+jdoInheritedFieldCount);
         return;
      case 4:
         bidiFormat_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 5:
         cmdbSource_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 6:
         contextIp_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 7:
         createdBy_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 8:
         deleted_ = jdoStateManager.replacingBooleanField(this,index+jdoInheritedFieldCount);
         return;
      case 9:
         description_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 10:
         displayName_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 11:
         extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this,index+jdoInheritedFieldCount);
         return;
      case 12:
         fileSystem_ = (FileSystemJdo)jdoStateManager.replacingObjectField(this,index+jdoInheritedFieldCount);
         return;
      case 13:
         guid_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 14:
         label_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 15:
         lastModifiedBy_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 16:
         lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this,index+jdoInheritedFieldCount);
         return;
      case 17:
         managedSystemName_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 18:
         objectType_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 19:
         parentProcessFileSystemMapping_ = (RuntimeProcessJdo)jdoStateManager.replacingObjectField(this,index+jdoInheritedFieldCount);
         return;
      case 20:
         pk_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 21:
         priority_ = jdoStateManager.replacingIntField(this,index+jdoInheritedFieldCount);
         return;
      case 22:
         roles_ = (List)jdoStateManager.replacingObjectField(this,index+jdoInheritedFieldCount);
         return;
      case 23:
         runId_ = jdoStateManager.replacingLongField(this,index+jdoInheritedFieldCount);
         return;
      case 24:
         sourceToken_ = jdoStateManager.replacingStringField(this,index+jdoInheritedFieldCount);
         return;
      case 25:
         version_ = jdoStateManager.replacingLongField(this,index+jdoInheritedFieldCount);
         return;
      default:
         throw new IllegalArgumentException();
      }
  }

  public void jdoReplaceFields(int[] fields)
  {
    // Replaces the fields in the order given. An unknown number throws part-way, leaving the
    // earlier fields already replaced.
    for (int i = 0; i < fields.length; i++)
      {
        jdoReplaceField(fields[i]);
      }
  }

  public void jdoProvideField(int index)
  {
    index -= jdoInheritedFieldCount;

    if (index < 0)
      {
      throw new IllegalArgumentException();
      }

    // Hands the current raw value of the numbered field to the state manager, using the same
    // numbering as jdoReplaceField.
    switch (index)
      {
      case 0:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,CDMSource_);
         return;
      case 1:
         jdoStateManager.providedObjectField(this,index+jdoInheritedFieldCount,adminState_);
         return;
      case 2:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,attrPrios_);
         return;
      case 3:
         jdoStateManager.providedObjectField(this,index+jdoInheritedFieldCount,bidiFlag_);
         return;
      case 4:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,bidiFormat_);
         return;
      case 5:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,cmdbSource_);
         return;
      case 6:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,contextIp_);
         return;
      case 7:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,createdBy_);
         return;
      case 8:
         jdoStateManager.providedBooleanField(this,index+jdoInheritedFieldCount,deleted_);
         return;
      case 9:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,description_);
         return;
      case 10:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,displayName_);
         return;
      case 11:
         jdoStateManager.providedObjectField(this,index+jdoInheritedFieldCount,extendedAttributes_);
         return;
      case 12:
         jdoStateManager.providedObjectField(this,index+jdoInheritedFieldCount,fileSystem_);
         return;
      case 13:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,guid_);
         return;
      case 14:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,label_);
         return;
      case 15:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,lastModifiedBy_);
         return;
      case 16:
         jdoStateManager.providedObjectField(this,index+jdoInheritedFieldCount,lastModifiedTime_);
         return;
      case 17:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,managedSystemName_);
         return;
      case 18:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,objectType_);
         return;
      case 19:
         jdoStateManager.providedObjectField(this,index+jdoInheritedFieldCount,parentProcessFileSystemMapping_);
         return;
      case 20:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,pk_);
         return;
      case 21:
         jdoStateManager.providedIntField(this,index+jdoInheritedFieldCount,priority_);
         return;
      case 22:
         jdoStateManager.providedObjectField(this,index+jdoInheritedFieldCount,roles_);
         return;
      case 23:
         jdoStateManager.providedLongField(this,index+jdoInheritedFieldCount,runId_);
         return;
      case 24:
         jdoStateManager.providedStringField(this,index+jdoInheritedFieldCount,sourceToken_);
         return;
      case 25:
         jdoStateManager.providedLongField(this,index+jdoInheritedFieldCount,version_);
         return;
      default:
         throw new IllegalArgumentException();
      }
  }

  public void jdoProvideFields(int[] fields)
  {
    for (int i = 0; i < fields.length; i++)
      {
        jdoProvideField(fields[i]);
      }
  }

  protected void jdoCopyField(ProcessFileSystemMappingJdo obj, int index)
  {
    index -= jdoInheritedFieldCount;

    if (index < 0)
      {
      throw new IllegalArgumentException();
      }

    // Copies the raw field from obj with no state manager call. References such as roles_ and
    // extendedAttributes_ are shared, not duplicated.
    switch (index)
      {
      case 0:
         this.CDMSource_ = obj.CDMSource_;
         return;
      case 1:
         this.adminState_ = obj.adminState_;
         return;
      case 2:
         this.attrPrios_ = obj.attrPrios_;
         return;
      case 3:
         this.bidiFlag_ = obj.bidiFlag_;
         return;
      case 4:
         this.bidiFormat_ = obj.bidiFormat_;
         return;
      case 5:
         this.cmdbSource_ = obj.cmdbSource_;
         return;
      case 6:
         this.contextIp_ = obj.contextIp_;
         return;
      case 7:
         this.createdBy_ = obj.createdBy_;
         return;
      case 8:
         this.deleted_ = obj.deleted_;
         return;
      case 9:
         this.description_ = obj.description_;
         return;
      case 10:
         this.displayName_ = obj.displayName_;
         return;
      case 11:
         this.extendedAttributes_ = obj.extendedAttributes_;
         return;
      case 12:
         this.fileSystem_ = obj.fileSystem_;
         return;
      case 13:
         this.guid_ = obj.guid_;
         return;
      case 14:
         this.label_ = obj.label_;
         return;
      case 15:
         this.lastModifiedBy_ = obj.lastModifiedBy_;
         return;
      case 16:
         this.lastModifiedTime_ = obj.lastModifiedTime_;
         return;
      case 17:
         this.managedSystemName_ = obj.managedSystemName_;
         return;
      case 18:
         this.objectType_ = obj.objectType_;
         return;
      case 19:
         this.parentProcessFileSystemMapping_ = obj.parentProcessFileSystemMapping_;
         return;
      case 20:
         this.pk_ = obj.pk_;
         return;
      case 21:
         this.priority_ = obj.priority_;
         return;
      case 22:
         this.roles_ = obj.roles_;
         return;
      case 23:
         this.runId_ = obj.runId_;
         return;
      case 24:
         this.sourceToken_ = obj.sourceToken_;
         return;
      case 25:
         this.version_ = obj.version_;
         return;
      default:
         throw new IllegalArgumentException();
      }
  }

  public void jdoCopyFields(Object obj, int[] fields)
  {
    ProcessFileSystemMappingJdo objTyped = (ProcessFileSystemMappingJdo)obj;
    // Both instances must share the same non-null state manager. Otherwise
    // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
    if (objTyped.jdoStateManager != jdoStateManager)
      {
      throw new IllegalArgumentException();
      }
    if (jdoStateManager == null)
      {
      throw new IllegalStateException();
      }
    for (int i = 0; i < fields.length; i++)
      {
        jdoCopyField(objTyped, fields[i]);
      }
  }

  public PersistenceManager jdoGetPersistenceManager()
  {
    PersistenceManager result = null;
    // With no state manager, this method and the status queries below answer null or false, e.g.
    // for an object built with new and not yet persisted.
    if (jdoStateManager == null) return result;
    result = jdoStateManager.getPersistenceManager(this);
    return result;
  }

  public Object jdoGetObjectId()
  {
    Object result = null;
    if (jdoStateManager == null) return result;
    result = jdoStateManager.getObjectId(this);
    return result;
  }

  public Object jdoGetTransactionalObjectId()
  {
    Object result = null;
    if (jdoStateManager == null) return result;
    result = jdoStateManager.getTransactionalObjectId(this);
    return result;
  }

  public boolean jdoIsDeleted()
  {
    boolean result = false;
    if (jdoStateManager == null) return result;
    result = jdoStateManager.isDeleted(this);
    return result;
  }

  public boolean jdoIsDirty()
  {
    boolean result = false;
    if (jdoStateManager == null) return result;
    result = jdoStateManager.isDirty(this);
    return result;
  }

  public boolean jdoIsNew()
  {
    boolean result = false;
    if (jdoStateManager == null) return result;
    result = jdoStateManager.isNew(this);
    return result;
  }

  public boolean jdoIsPersistent()
  {
    boolean result = false;
    if (jdoStateManager == null) return result;
    result = jdoStateManager.isPersistent(this);
    return result;
  }

  public boolean jdoIsTransactional()
  {
    boolean result = false;
    if (jdoStateManager == null) return result;
    result = jdoStateManager.isTransactional(this);
    return result;
  }

  public void jdoPreSerialize()
  {
    if (jdoStateManager == null) return;
    jdoStateManager.preSerialize(this);
  }

  public void jdoMakeDirty(String fieldName)
  {
    if (jdoStateManager == null) return;
    jdoStateManager.makeDirty(this,fieldName);
  }

  public void jdoReplaceFlags()
  {
    if (jdoStateManager == null) return;
    jdoFlags = jdoStateManager.replacingFlags(this);
  }

  public synchronized void jdoReplaceStateManager(StateManager sm)
      throws SecurityException
  {
    if (jdoStateManager == null)
    {
         // When a security manager is installed, the first assignment is checked against
         // JDOPermission.SET_STATE_MANAGER. Later replacements are decided by the current state
         // manager. The method is synchronized so the null check and the assignment cannot
         // interleave between threads.
         SecurityManager security = System.getSecurityManager();
         if (security != null)
            {
            security.checkPermission(JDOPermission.SET_STATE_MANAGER);
               }
               jdoStateManager = sm;
      return;
    }
    jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
  }

  /**
   * pk_ is the only key field, at number 20 plus the inherited count, and the object id is a
   * ProcessFileSystemMappingJdoKey.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object obj)
  {
    ((ProcessFileSystemMappingJdoKey)obj).pk_ = fm.fetchStringField(20+jdoInheritedFieldCount);
  }

  public void jdoCopyKeyFieldsToObjectId(Object obj)
  {
    ProcessFileSystemMappingJdoKey o = (ProcessFileSystemMappingJdoKey)obj;
    int base = jdoInheritedFieldCount;
    o.pk_ = pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object obj)
  {
    ProcessFileSystemMappingJdoKey o = (ProcessFileSystemMappingJdoKey)obj;
    fm.storeStringField(20+jdoInheritedFieldCount, o.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object obj)
  {
    ProcessFileSystemMappingJdoKey o = (ProcessFileSystemMappingJdoKey)obj;
    // Used by jdoNewInstance so that a new instance carries its key before any other field is
    // loaded.
    pk_ = o.pk_;
  }

  public Object jdoNewObjectIdInstance(String pkvalue)
  {
    // Builds the object id from a key string, the same value that is stored in pk_.
    return new ProcessFileSystemMappingJdoKey(pkvalue);
  }

  public Object jdoNewObjectIdInstance()
  {
    return new ProcessFileSystemMappingJdoKey();
  }

  public static final String jdoGetCDMSource_(ProcessFileSystemMappingJdo that)
  {
    // Getter pattern for most fields. With jdoFlags 0 or below, no state manager, or the field
    // already loaded, the raw field is returned. Otherwise the state manager supplies the value,
    // receiving the raw field as the current one.
    if (that.jdoFlags <= 0) return that.CDMSource_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.CDMSource_;
    int field = 0 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.CDMSource_;
    return sm.getStringField(that,field,that.CDMSource_);
  }

  public static final void jdoSetCDMSource_(ProcessFileSystemMappingJdo obj, String val)
  {
    // Setter pattern. With jdoFlags 0 or no state manager, the field is assigned directly.
    // Otherwise the state manager receives the old and new values and performs the assignment
    // itself.
    if (obj.jdoFlags == 0)
    {
      obj.CDMSource_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.CDMSource_ = val;
      return;
    }
    sm.setStringField(obj,0 + jdoInheritedFieldCount,obj.CDMSource_,val);
  }

  public static final Integer jdoGetadminState_(ProcessFileSystemMappingJdo that)
  {
    // Field 1. The nullable Integer lets hasAdminState tell an unset value apart from 0.
    if (that.jdoFlags <= 0) return that.adminState_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.adminState_;
    int field = 1 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.adminState_;
    return (Integer)sm.getObjectField(that,field,that.adminState_);
  }

  public static final void jdoSetadminState_(ProcessFileSystemMappingJdo obj, Integer val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.adminState_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.adminState_ = val;
      return;
    }
    sm.setObjectField(obj,1 + jdoInheritedFieldCount,obj.adminState_,val);
  }

  public static final String jdoGetattrPrios_(ProcessFileSystemMappingJdo that)
  {
    // Field 2, the attribute-source string that updateJdoByObj rebuilds.
    if (that.jdoFlags <= 0) return that.attrPrios_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.attrPrios_;
    int field = 2 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.attrPrios_;
    return sm.getStringField(that,field,that.attrPrios_);
  }

  public static final void jdoSetattrPrios_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.attrPrios_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.attrPrios_ = val;
      return;
    }
    sm.setStringField(obj,2 + jdoInheritedFieldCount,obj.attrPrios_,val);
  }

  public static final Integer jdoGetbidiFlag_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.bidiFlag_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.bidiFlag_;
    int field = 3 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.bidiFlag_;
    return (Integer)sm.getObjectField(that,field,that.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(ProcessFileSystemMappingJdo obj, Integer val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.bidiFlag_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.bidiFlag_ = val;
      return;
    }
    sm.setObjectField(obj,3 + jdoInheritedFieldCount,obj.bidiFlag_,val);
  }

  public static final String jdoGetbidiFormat_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.bidiFormat_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.bidiFormat_;
    int field = 4 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.bidiFormat_;
    return sm.getStringField(that,field,that.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.bidiFormat_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.bidiFormat_ = val;
      return;
    }
    sm.setStringField(obj,4 + jdoInheritedFieldCount,obj.bidiFormat_,val);
  }

  public static final String jdoGetcmdbSource_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.cmdbSource_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.cmdbSource_;
    int field = 5 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.cmdbSource_;
    return sm.getStringField(that,field,that.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.cmdbSource_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.cmdbSource_ = val;
      return;
    }
    sm.setStringField(obj,5 + jdoInheritedFieldCount,obj.cmdbSource_,val);
  }

  public static final String jdoGetcontextIp_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.contextIp_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.contextIp_;
    int field = 6 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.contextIp_;
    return sm.getStringField(that,field,that.contextIp_);
  }

  public static final void jdoSetcontextIp_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.contextIp_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.contextIp_ = val;
      return;
    }
    sm.setStringField(obj,6 + jdoInheritedFieldCount,obj.contextIp_,val);
  }

  public static final String jdoGetcreatedBy_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.createdBy_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.createdBy_;
    int field = 7 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.createdBy_;
    return sm.getStringField(that,field,that.createdBy_);
  }

  public static final void jdoSetcreatedBy_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.createdBy_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.createdBy_ = val;
      return;
    }
    sm.setStringField(obj,7 + jdoInheritedFieldCount,obj.createdBy_,val);
  }

  public static final boolean jdoGetdeleted_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.deleted_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.deleted_;
    int field = 8 + jdoInheritedFieldCount;
    // Field 8 is a primitive boolean, so it is never null; a new instance without a state manager
    // reads false.
    if (sm.isLoaded(that,field)) return that.deleted_;
    return sm.getBooleanField(that,field,that.deleted_);
  }

  public static final void jdoSetdeleted_(ProcessFileSystemMappingJdo obj, boolean val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.deleted_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.deleted_ = val;
      return;
    }
    sm.setBooleanField(obj,8 + jdoInheritedFieldCount,obj.deleted_,val);
  }

  public static final String jdoGetdescription_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.description_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.description_;
    int field = 9 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.description_;
    return sm.getStringField(that,field,that.description_);
  }

  public static final void jdoSetdescription_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.description_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.description_ = val;
      return;
    }
    sm.setStringField(obj,9 + jdoInheritedFieldCount,obj.description_,val);
  }

  public static final String jdoGetdisplayName_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.displayName_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.displayName_;
    int field = 10 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.displayName_;
    return sm.getStringField(that,field,that.displayName_);
  }

  public static final void jdoSetdisplayName_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.displayName_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.displayName_ = val;
      return;
    }
    sm.setStringField(obj,10 + jdoInheritedFieldCount,obj.displayName_,val);
  }

  public static final byte[] jdoGetextendedAttributes_(ProcessFileSystemMappingJdo that)
  {
    // There is no jdoFlags check for this field: whenever a state manager is attached, it is asked
    // unless the field is loaded. fileSystem_, the parent and roles_ use the same form.
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.extendedAttributes_;
    int field = 11 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.extendedAttributes_;
    return (byte[])sm.getObjectField(that,field,that.extendedAttributes_);
  }

  public static final void jdoSetextendedAttributes_(ProcessFileSystemMappingJdo obj, byte[] val)
  {
    // The same holds for the setter: with a state manager attached, every write goes through it,
    // whatever jdoFlags holds.
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.extendedAttributes_ = val;
      return;
    }
    sm.setObjectField(obj,11 + jdoInheritedFieldCount,obj.extendedAttributes_,val);
  }

  public static final FileSystemJdo jdoGetfileSystem_(ProcessFileSystemMappingJdo that)
  {
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.fileSystem_;
    int field = 12 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.fileSystem_;
    // Field 12, the file system reference.
    return (FileSystemJdo)sm.getObjectField(that,field,that.fileSystem_);
  }

  public static final void jdoSetfileSystem_(ProcessFileSystemMappingJdo obj, FileSystemJdo val)
  {
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.fileSystem_ = val;
      return;
    }
    sm.setObjectField(obj,12 + jdoInheritedFieldCount,obj.fileSystem_,val);
  }

  public static final String jdoGetguid_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.guid_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.guid_;
    int field = 13 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.guid_;
    return sm.getStringField(that,field,that.guid_);
  }

  public static final void jdoSetguid_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.guid_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.guid_ = val;
      return;
    }
    sm.setStringField(obj,13 + jdoInheritedFieldCount,obj.guid_,val);
  }

  public static final String jdoGetlabel_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.label_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.label_;
    int field = 14 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.label_;
    return sm.getStringField(that,field,that.label_);
  }

  public static final void jdoSetlabel_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.label_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.label_ = val;
      return;
    }
    sm.setStringField(obj,14 + jdoInheritedFieldCount,obj.label_,val);
  }

  public static final String jdoGetlastModifiedBy_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.lastModifiedBy_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.lastModifiedBy_;
    int field = 15 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.lastModifiedBy_;
    return sm.getStringField(that,field,that.lastModifiedBy_);
  }

  public static final void jdoSetlastModifiedBy_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.lastModifiedBy_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.lastModifiedBy_ = val;
      return;
    }
    sm.setStringField(obj,15 + jdoInheritedFieldCount,obj.lastModifiedBy_,val);
  }

  public static final Long jdoGetlastModifiedTime_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.lastModifiedTime_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.lastModifiedTime_;
    int field = 16 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.lastModifiedTime_;
    return (Long)sm.getObjectField(that,field,that.lastModifiedTime_);
  }

  public static final void jdoSetlastModifiedTime_(ProcessFileSystemMappingJdo obj, Long val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.lastModifiedTime_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.lastModifiedTime_ = val;
      return;
    }
    sm.setObjectField(obj,16 + jdoInheritedFieldCount,obj.lastModifiedTime_,val);
  }

  public static final String jdoGetmanagedSystemName_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.managedSystemName_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.managedSystemName_;
    int field = 17 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.managedSystemName_;
    return sm.getStringField(that,field,that.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.managedSystemName_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.managedSystemName_ = val;
      return;
    }
    sm.setStringField(obj,17 + jdoInheritedFieldCount,obj.managedSystemName_,val);
  }

  public static final String jdoGetobjectType_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.objectType_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.objectType_;
    int field = 18 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.objectType_;
    return sm.getStringField(that,field,that.objectType_);
  }

  public static final void jdoSetobjectType_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.objectType_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.objectType_ = val;
      return;
    }
    sm.setStringField(obj,18 + jdoInheritedFieldCount,obj.objectType_,val);
  }

  public static final RuntimeProcessJdo jdoGetparentProcessFileSystemMapping_(ProcessFileSystemMappingJdo that)
  {
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.parentProcessFileSystemMapping_;
    int field = 19 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.parentProcessFileSystemMapping_;
    // Field 19, the parent RuntimeProcessJdo, read through the state manager in the same way as
    // the file system.
    return (RuntimeProcessJdo)sm.getObjectField(that,field,that.parentProcessFileSystemMapping_);
  }

  public static final void jdoSetparentProcessFileSystemMapping_(ProcessFileSystemMappingJdo obj, RuntimeProcessJdo val)
  {
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.parentProcessFileSystemMapping_ = val;
      return;
    }
    sm.setObjectField(obj,19 + jdoInheritedFieldCount,obj.parentProcessFileSystemMapping_,val);
  }

  public static final String jdoGetpk_(ProcessFileSystemMappingJdo that)
  {
    // The key is read straight from the field with no state manager call; its value comes from the
    // object id.
    return that.pk_;
  }

  public static final void jdoSetpk_(ProcessFileSystemMappingJdo obj, String val)
  {
    // Unlike the key getter, writes go through an attached state manager.
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.pk_ = val;
      return;
    }
    sm.setStringField(obj,20 + jdoInheritedFieldCount,obj.pk_,val);
  }

  public static final int jdoGetpriority_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.priority_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.priority_;
    int field = 21 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.priority_;
    return sm.getIntField(that,field,that.priority_);
  }

  public static final void jdoSetpriority_(ProcessFileSystemMappingJdo obj, int val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.priority_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.priority_ = val;
      return;
    }
    sm.setIntField(obj,21 + jdoInheritedFieldCount,obj.priority_,val);
  }

  public static final List jdoGetroles_(ProcessFileSystemMappingJdo that)
  {
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.roles_;
    int field = 22 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.roles_;
    // Field 22. The List returned is the stored one, so adding to it, as addRoles does, changes
    // this jdo's roles directly.
    return (List)sm.getObjectField(that,field,that.roles_);
  }

  public static final void jdoSetroles_(ProcessFileSystemMappingJdo obj, List val)
  {
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.roles_ = val;
      return;
    }
    sm.setObjectField(obj,22 + jdoInheritedFieldCount,obj.roles_,val);
  }

  public static final long jdoGetrunId_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.runId_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.runId_;
    int field = 23 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.runId_;
    return sm.getLongField(that,field,that.runId_);
  }

  public static final void jdoSetrunId_(ProcessFileSystemMappingJdo obj, long val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.runId_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.runId_ = val;
      return;
    }
    sm.setLongField(obj,23 + jdoInheritedFieldCount,obj.runId_,val);
  }

  public static final String jdoGetsourceToken_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.sourceToken_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.sourceToken_;
    int field = 24 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.sourceToken_;
    return sm.getStringField(that,field,that.sourceToken_);
  }

  public static final void jdoSetsourceToken_(ProcessFileSystemMappingJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.sourceToken_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.sourceToken_ = val;
      return;
    }
    sm.setStringField(obj,24 + jdoInheritedFieldCount,obj.sourceToken_,val);
  }

  public static final long jdoGetversion_(ProcessFileSystemMappingJdo that)
  {
    if (that.jdoFlags <= 0) return that.version_;
    StateManager sm = that.jdoStateManager;
    if (sm == null) return that.version_;
    int field = 25 + jdoInheritedFieldCount;
    if (sm.isLoaded(that,field)) return that.version_;
    return sm.getLongField(that,field,that.version_);
  }

  public static final void jdoSetversion_(ProcessFileSystemMappingJdo obj, long val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.version_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.version_ = val;
      return;
    }
    sm.setLongField(obj,25 + jdoInheritedFieldCount,obj.version_,val);
  }

  static Class class$(String className)
  {
    try
    {
      // Loads a class by name for the type table and the static registration.
      // ClassNotFoundException becomes NoClassDefFoundError, so a missing type fails class
      // initialization.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out)
      throws IOException
  {
    // jdoPreSerialize lets an attached state manager prepare the instance before
    // defaultWriteObject writes its fields. Without a state manager it does nothing.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
  {
    // Default deserialization restores the fields; the transient state manager and flags come back
    // unset.
    in.defaultReadObject();
  }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: this class never reports a detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is converted with String.valueOf, so null becomes the key "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
