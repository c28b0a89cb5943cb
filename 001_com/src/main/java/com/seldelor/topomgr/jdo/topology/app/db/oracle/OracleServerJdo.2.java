package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of OracleServer. Every attribute is read and written through the jdoGet/jdoSet
 * accessors, and a null field means "not set". Getters throw AttributeNotSetException instead of
 * returning null, so callers are expected to test with the matching has-method first.
 */
public class OracleServerJdo extends BaseJdo implements PersistenceCapable
                                   , OracleServer {

    private static Logger log_;

    /**
     * Returns a new array copied from the stored collection, in the collection's iteration order.
     * Changing the array does not change the stored roles. A set but empty list yields a
     * zero-length array; only an unset list throws.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if ( jdoGetroles_(this) == null )
            throw new AttributeNotSetException();

        Role[] r = new Role[ jdoGetroles_(this).size() ];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            r[i] = (Role)iter.next();
            i++;
        }

        return r;
    }
    /**
     * Sets the value of a List of Role objects. This replaces the
     * previous List with the one that is specified. To add to the
     * existing List, use the addRoles() method.
     */
    @SuppressWarnings("unchecked")
    public void setRoles(Role[] roles) {
        // The old list is discarded before any element is copied. Duplicates in the array are
        // kept, unlike addRoles(). A null array fails at roles.length after the previous list has
        // already been replaced by an empty one.
        jdoSetroles_(this,new Vector<Role>());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
     * Checks if the List of Role objects has been set.
     */
    public boolean hasRoles() {
        return ( jdoGetroles_(this) != null );
    }
    /**
     * Adds a Role to the List of Role objects if it is not already in it.
     */
    @SuppressWarnings("unchecked")
    public boolean addRoles(Role obj) {


        // The first add creates the list, after which hasRoles() is true. Duplicates are detected
        // with contains(), which uses equals(); a duplicate is not added and the method returns
        // false.
        if ( jdoGetroles_(this) == null )
            jdoSetroles_(this,new Vector<Role>());
        if ( !jdoGetroles_(this).contains(obj) ) {
            jdoGetroles_(this).add(obj);
            return true;

        } else
            return false;

    }
    /**
     * Removes a Role from the List of Role objects if it exists.
     */
    public boolean removeRoles(Role obj) {


        // An unset list is replaced by an empty one before the lookup, so hasRoles() returns true
        // after this call even when nothing was removed and false is returned.
        if ( jdoGetroles_(this) == null )
            jdoSetroles_(this,new Vector<Role>());
        if ( jdoGetroles_(this).contains(obj) ) {
            jdoGetroles_(this).remove(obj);
            return true;

        } else
            return false;

    }
    public String getManagedSystemName() throws AttributeNotSetException {
        if ( jdoGetmanagedSystemName_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetmanagedSystemName_(this);

    }
    public void setManagedSystemName(String value) {
        jdoSetmanagedSystemName_(this,value);

    }
    public boolean hasManagedSystemName() {
        return ( jdoGetmanagedSystemName_(this) != null );

    }
    @Override
    public String getObjectType() throws AttributeNotSetException {
        if ( jdoGetobjectType_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetobjectType_(this);

    }
    @Override
    public void setObjectType(String value) {
        jdoSetobjectType_(this,value);

    }
    @Override
    public boolean hasObjectType() {
        return ( jdoGetobjectType_(this) != null );

    }
    /**
     * Returns the stored array as held by the persistent field. Check hasExtendedAttributes()
     * first, because an unset value throws.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if ( jdoGetextendedAttributes_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetextendedAttributes_(this);

    }
    public void setExtendedAttributes(byte[] value) {
        jdoSetextendedAttributes_(this,value);

    }
    public boolean hasExtendedAttributes() {
        return ( jdoGetextendedAttributes_(this) != null );

    }
    /**
     * Unboxes the stored Integer. An unset flag throws rather than defaulting to 0.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if ( jdoGetbidiFlag_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetbidiFlag_(this).intValue() );

    }
    public void setBidiFlag(int value) {
        // Numeric attributes are boxed so that a null field can mean "not set". For example,
        // setBidiFlag(0) makes hasBidiFlag() true and getBidiFlag() return 0, whereas a never-set
        // flag throws.
        jdoSetbidiFlag_(this,new Integer(value));

    }
    public boolean hasBidiFlag() {
        return ( jdoGetbidiFlag_(this) != null );

    }
    public String getDescription() throws AttributeNotSetException {
        if ( jdoGetdescription_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetdescription_(this);

    }
    public void setDescription(String value) {
        jdoSetdescription_(this,value);

    }
    public boolean hasDescription() {
        return ( jdoGetdescription_(this) != null );

    }
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if ( jdoGetcmdbSource_(this) == null )
            throw new AttributeNotSetException();

          try {
             // The value is stored as a string and parsed into a new Guid on every call. A
             // malformed stored string is logged and then reported as AttributeNotSetException, so
             // hasCmdbSource() can return true while this getter still throws.
             return new Guid( jdoGetcmdbSource_(this) );
          } catch ( GuidFormatException ex ) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
          }


    }
    @Override
    public void setCmdbSource(Guid guid) {
        // The Guid is stored as its string form. A null guid throws NullPointerException at
        // toString() and leaves the stored value unchanged, so this setter cannot clear the
        // attribute.
        jdoSetcmdbSource_(this,guid.toString());

    }
    public boolean hasCmdbSource() {
        return ( jdoGetcmdbSource_(this) != null );
 }
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if ( jdoGetguid_(this) == null )
            throw new AttributeNotSetException();

          try {
             // The value is parsed from its stored string on each call, as in getCmdbSource(). A
             // string that fails to parse is logged and surfaces as AttributeNotSetException even
             // though hasGuid() returned true.
             return new Guid( jdoGetguid_(this) );
          } catch ( GuidFormatException ex ) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
          }


    }
    public void setGuid(Guid guid) {
        // Stored as a string, as in setCmdbSource(). A null guid throws before anything is
        // written.
        jdoSetguid_(this,guid.toString());

    }
    public boolean hasGuid() {
        return ( jdoGetguid_(this) != null );
 }
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if ( jdoGetCDMSource_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetCDMSource_(this);

    }
    @Override
    public void setCDMSource(String value) {
        jdoSetCDMSource_(this,value);

    }
    public boolean hasCDMSource() {
        return ( jdoGetCDMSource_(this) != null );

    }
    public int getAdminState() throws AttributeNotSetException {
        if ( jdoGetadminState_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetadminState_(this).intValue() );

    }
    public void setAdminState(int value) {
        jdoSetadminState_(this,new Integer(value));

    }
    public boolean hasAdminState() {
        return ( jdoGetadminState_(this) != null );

    }
    public String getSourceToken() throws AttributeNotSetException {
        if ( jdoGetsourceToken_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetsourceToken_(this);

    }
    public void setSourceToken(String value) {
        jdoSetsourceToken_(this,value);

    }
    public boolean hasSourceToken() {
        return ( jdoGetsourceToken_(this) != null );

    }
    public String getContextIp() throws AttributeNotSetException {
        if ( jdoGetcontextIp_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetcontextIp_(this);

    }
    public void setContextIp(String value) {
        jdoSetcontextIp_(this,value);

    }
    public boolean hasContextIp() {
        return ( jdoGetcontextIp_(this) != null );

    }
    @Override
    public String getLabel() throws AttributeNotSetException {
        if ( jdoGetlabel_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetlabel_(this);

    }
    @Override
    public void setLabel(String value) {
        jdoSetlabel_(this,value);

    }
    @Override
    public boolean hasLabel() {
        return ( jdoGetlabel_(this) != null );

    }
    public String getBidiFormat() throws AttributeNotSetException {
        if ( jdoGetbidiFormat_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetbidiFormat_(this);

    }
    public void setBidiFormat(String value) {
        jdoSetbidiFormat_(this,value);

    }
    public boolean hasBidiFormat() {
        return ( jdoGetbidiFormat_(this) != null );

    }
    public String getConfigLastUpdate() throws AttributeNotSetException {
        if ( jdoGetconfigLastUpdate_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetconfigLastUpdate_(this);

    }
    public void setConfigLastUpdate(String value) {
        jdoSetconfigLastUpdate_(this,value);

    }
    public boolean hasConfigLastUpdate() {
        return ( jdoGetconfigLastUpdate_(this) != null );

    }
    public String getAssetTag() throws AttributeNotSetException {
        if ( jdoGetassetTag_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetassetTag_(this);

    }
    public void setAssetTag(String value) {
        jdoSetassetTag_(this,value);

    }
    public boolean hasAssetTag() {
        return ( jdoGetassetTag_(this) != null );

    }
    public int getLifecycleState() throws AttributeNotSetException {
        if ( jdoGetlifecycleState_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetlifecycleState_(this).intValue() );

    }
    public void setLifecycleState(int value) {
        jdoSetlifecycleState_(this,new Integer(value));

    }
    public boolean hasLifecycleState() {
        return ( jdoGetlifecycleState_(this) != null );

    }
    /**
     * Unboxes the stored Long. An unset time throws rather than defaulting to 0.
     */
    public long getLastAuditTime() throws AttributeNotSetException {
        if ( jdoGetlastAuditTime_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetlastAuditTime_(this).longValue() );

    }
    public void setLastAuditTime(long value) {
        jdoSetlastAuditTime_(this,new Long(value));

    }
    public boolean hasLastAuditTime() {
        return ( jdoGetlastAuditTime_(this) != null );

    }
    public String getAssetID() throws AttributeNotSetException {
        if ( jdoGetassetID_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetassetID_(this);

    }
    public void setAssetID(String value) {
        jdoSetassetID_(this,value);

    }
    public boolean hasAssetID() {
        return ( jdoGetassetID_(this) != null );

    }
    public String getCICategory() throws AttributeNotSetException {
        if ( jdoGetCICategory_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetCICategory_(this);

    }
    public void setCICategory(String value) {
        jdoSetCICategory_(this,value);

    }
    public boolean hasCICategory() {
        return ( jdoGetCICategory_(this) != null );

    }
    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if ( jdoGetlastLifecycleStateTime_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetlastLifecycleStateTime_(this).longValue() );

    }
    public void setLastLifecycleStateTime(long value) {
        jdoSetlastLifecycleStateTime_(this,new Long(value));

    }
    public boolean hasLastLifecycleStateTime() {
        return ( jdoGetlastLifecycleStateTime_(this) != null );

    }
    /**
     * Returns the stored OrganizationalEntityJdo through its OrganizationalEntity interface.
     */
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
        if ( jdoGetprimaryOwner_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetprimaryOwner_(this);

    }
    public void setPrimaryOwner(OrganizationalEntity owner) {
        // The value is cast to OrganizationalEntityJdo, so any other OrganizationalEntity
        // implementation throws ClassCastException. A null owner passes the cast and clears the
        // attribute, which makes hasPrimaryOwner() false.
        jdoSetprimaryOwner_(this,(OrganizationalEntityJdo)owner);

    }
    public boolean hasPrimaryOwner() {
        return ( jdoGetprimaryOwner_(this) != null );

    }
    public int getLastAuditState() throws AttributeNotSetException {
        if ( jdoGetlastAuditState_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetlastAuditState_(this).intValue() );

    }
    public void setLastAuditState(int value) {
        jdoSetlastAuditState_(this,new Integer(value));

    }
    public boolean hasLastAuditState() {
        return ( jdoGetlastAuditState_(this) != null );

    }

    /** This method returns a Collection of the items of this class
     * that have the version of the given context.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass ) {

      PersistenceManager pm = ctx.getPersistenceManager();
      // Only items whose version matches the context's version are returned. The subclass filter
      // is passed through unchanged.
      return getAll(OracleServerJdo.class,
                    ctx.getVersion(),
                excludeSubclass,
                    pm);
    }
  /** This method returns a Collection of the items of this class
   * that have the version and runId of the given context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {

      PersistenceManager pm = ctx.getPersistenceManager();
    // Like getAll(), but the items must also match the run id taken from the context's request
    // context.
    return getAllWithRunId(OracleServerJdo.class,
                         ctx.getVersion(),
                         ctx.getRequestContext().getRunId(),
                         excludeSubclass,
                         pm);
  }

  /* Garbage-collects the items of this class for the 'version'
   * in the TopologyActionContext provided.
   */
  public static void gcJdo(TopologyActionContext ctx) {

    // Collection is limited to this class and to the context's version.
    gcJdo(OracleServerJdo.class, ctx.getVersion(),ctx);

  }
    /**
     * Method implemented to return all attributes in a Map.
     * @return a Map object containing all the attributes of the object.
     */
    @Override
    public Map getAllAttributes() {
        // Each optional attribute is added only when its has-check passes, so a missing key means
        // the attribute is unset. A getter that still throws is logged and its key is left out;
        // this way one bad attribute never aborts the whole map. Unguarded entries such as
        // deleted, version, createdBy, lastModifiedBy and lastModifiedTime are always present.
        Map m = new HashMap(13);
        m.put("deleted",new Boolean(getDeleted()));
        m.put("version",new Long(getVersion()));
        try {
            if ( hasConfigContents() ) {
                m.put("configContents",getConfigContents());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasConfigFile() ) {
                m.put("configFile",getConfigFile());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasInstances() ) {
                m.put("instances",getInstances());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasHost() ) {
                m.put("host",getHost());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasListeners() ) {
                m.put("listeners",getListeners());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasRoles() ) {
                // The map receives a fresh array copy of the roles, not the stored list.
                m.put("roles",getRoles());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasManagedSystemName() ) {
                m.put("managedSystemName",getManagedSystemName());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasObjectType() ) {
                m.put("objectType",getObjectType());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasDisplayName() ) {
                m.put("displayName",getDisplayName());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasExtendedAttributes() ) {
                m.put("extendedAttributes",getExtendedAttributes());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasBidiFlag() ) {
                // The primitive result is boxed again so that it can be stored in the map.
                m.put("bidiFlag",new Integer(getBidiFlag()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        // This entry has no has-check and no catch, so the key is added with whatever the getter
        // returns.
        m.put("lastModifiedBy",getLastModifiedBy());
        try {
            if ( hasDescription() ) {
                m.put("description",getDescription());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasCmdbSource() ) {
                // getCmdbSource() can throw even after hasCmdbSource() passes, when the stored
                // string is malformed. That case lands in the catch below, and the key is omitted.
                m.put("cmdbSource",getCmdbSource());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        m.put("createdBy",getCreatedBy());
        try {
            if ( hasGuid() ) {
                // A guid string that cannot be parsed is caught below, and the map then has no
                // "guid" key.
                m.put("guid",getGuid());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasCDMSource() ) {
                m.put("CDMSource",getCDMSource());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasAdminState() ) {
                m.put("adminState",new Integer(getAdminState()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasSourceToken() ) {
                m.put("sourceToken",getSourceToken());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasContextIp() ) {
                m.put("contextIp",getContextIp());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLabel() ) {
                m.put("label",getLabel());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasBidiFormat() ) {
                m.put("bidiFormat",getBidiFormat());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        // Always added. The getter's long is boxed here, not checked for being set.
        m.put("lastModifiedTime",new Long(getLastModifiedTime()));
        try {
            if ( hasConfigLastUpdate() ) {
                m.put("configLastUpdate",getConfigLastUpdate());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasAssetTag() ) {
                m.put("assetTag",getAssetTag());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLifecycleState() ) {
                m.put("lifecycleState",new Integer(getLifecycleState()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLastAuditTime() ) {
                m.put("lastAuditTime",new Long(getLastAuditTime()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasAssetID() ) {
                m.put("assetID",getAssetID());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasCICategory() ) {
                m.put("CICategory",getCICategory());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLastLifecycleStateTime() ) {
                m.put("lastLifecycleStateTime",new Long(getLastLifecycleStateTime()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasPrimaryOwner() ) {
                m.put("primaryOwner",getPrimaryOwner());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLastAuditState() ) {
                m.put("lastAuditState",new Integer(getLastAuditState()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return m;
    }

}
